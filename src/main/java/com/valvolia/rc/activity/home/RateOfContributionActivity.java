/*
 * Shows a top-N style contribution screen. It reads its query parameters from the launching
 * Intent, sends them through RateOfContributionPresenterImpl, and fills a pull-to-refresh list and
 * summary totals when the presenter calls back through ManyStoresSellTheNumberView.
 * Pull-to-refresh, the two sort toggles and the title's right image all go through onGetData,
 * which differs only in the is_export and sort flags. Item clicks from the adapter either open
 * other screens with the same date range and shop extras, or, for type 3, request sold-out data
 * that replaces the list. The data string kept from the latest setData is the state carried from
 * one load into a later type 3 request.
 */
package com.valvolia.rc.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.RateOfContributionAdapter;
import com.valvolia.rc.bean.ManyStoresSellTheTopNumberBean;
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.RateOfContributionPresenter;
import com.valvolia.rc.presenter.RateOfContributionPresenterImpl;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.ManyStoresSellTheNumberView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as the adapter's click listener and as the presenter's view, so results arrive through
 * setData, setSoldOutRateData and setExportData.
 */
public class RateOfContributionActivity extends BaseActivity implements RateOfContributionAdapter.OnItemClickListener, ManyStoresSellTheNumberView {

    private XRecyclerView mRecyclerView;
    private RateOfContributionAdapter adapter;
    private LinearLayoutManager layoutManager;
    private RateOfContributionPresenter presenter;
    private MineTitleRightHaveImgView mTitleView;
    private TextView mStoreAllText, mSalesText;
    /**
     * Stays empty until the first setData call, then holds the datas string from the most recent
     * load so a type 3 click can send it back as the "data" parameter.
     */
    private String data = "";  //款式

    private TextView mAllStoreNumText, mSKCText, mSaleMoneyText, mRateText,mRateOneText;
    private RelativeLayout mBottomRL;
    private LinearLayout mRateLL, mContributionLL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_many_stores_sell_the_top_number_layout);
        mSKCText = (TextView) findViewById(R.id.mSKCText);
        mSaleMoneyText = (TextView) findViewById(R.id.mSaleMoneyText);
        mRateText = (TextView) findViewById(R.id.mRateText);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mRateLL = (LinearLayout) findViewById(R.id.mRateLL);
        mRateOneText = (TextView) findViewById(R.id.mRateOneText);
        mAllStoreNumText = (TextView) findViewById(R.id.mAllStoreNumText);
        mBottomRL = (RelativeLayout) findViewById(R.id.mBottomRL);
        mContributionLL = (LinearLayout) findViewById(R.id.mContributionLL);
        mSalesText = (TextView) findViewById(R.id.mSalesText);
        mStoreAllText = (TextView) findViewById(R.id.mStoreAllText);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);//设置刷新视图样式
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);//设置加载更多视图样式
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);//自定义上拉下拉视图
        mRecyclerView.setPullRefreshEnabled(true);//设置是否能下拉更新视图
        mRecyclerView.setLoadingMoreEnabled(true);//设置是否能上拉加载更多
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip), getString(R.string.not_more_tip));
        layoutManager = new LinearLayoutManager(this);//获取布局管理器
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置成垂直布局
        mRecyclerView.setLayoutManager(layoutManager);
        // Refresh reloads with the current sort, while load-more fetches nothing, because each
        // request returns the whole top-N list at once.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {//设置刷新和加载监听事件
            @Override
            public void onRefresh() {
                onGetData(false);
            }

            @Override
            public void onLoadMore() {
                // Ends the load-more spinner at once and marks the list complete, so the footer
                // shows the not-more text instead of paging.
                mRecyclerView.loadMoreComplete();
                //设置数据是都全部加载完
                mRecyclerView.setNoMore(true);
            }
        });
        // These summary sections are hidden in the shared layout and are shown only for this
        // screen.
        mRateLL.setVisibility(View.VISIBLE);
        mBottomRL.setVisibility(View.VISIBLE);
        mContributionLL.setVisibility(View.VISIBLE);
        adapter = new RateOfContributionAdapter(this);
        adapter.setmOnItemClickListener(this);
        adapter.setActivity(this);
        mRecyclerView.setAdapter(adapter);
        mTitleView.setRightImg(R.mipmap.white_export);
        // The title embeds the top_n extra, so for top_n "10" it reads 销售前10大单款贡献率.
        mTitleView.setTitleString("销售前" + getIntent().getStringExtra("top_n") + "大单款贡献率");

        // Code sort is the default, and it must be selected before the first onGetData so that
        // request sends sort "1".
        mStoreAllText.setSelected(true);
        // Tapping the export image repeats the current query with is_export "1", and the result
        // comes back through setExportData instead of setData.
        mTitleView.setmOnRightClickListener(() -> {
            onGetData(true);
        });
        onGetData(false);
    }

    /*  获取数据*/
    private void onGetData(boolean isExport) {
        // Every request copies the filters from the launching Intent, so refresh, re-sort and
        // export all query the same period, shops, year, season, category and top count.
        HashMap<String, String> map = new HashMap<>();
        map.put("sday", getIntent().getStringExtra("sday"));
        map.put("eday", getIntent().getStringExtra("eday"));
        map.put("shops", getIntent().getStringExtra("shops"));
        map.put("year", getIntent().getStringExtra("year"));
        map.put("season", getIntent().getStringExtra("season"));
        map.put("category", getIntent().getStringExtra("category"));
        map.put("top", getIntent().getStringExtra("top_n"));
        map.put("is_export", isExport ? "1" : "0");//[0:显示数据1:导出数据]
        // The sort flag follows the toggle state, so the request sends "1" while the style-code
        // label is selected and "2" otherwise.
        map.put("sort", mStoreAllText.isSelected() ? "1" : "2");//[1: 按款式代码排序 2: 按销售金额排序]
        // The presenter is assigned here, and onCreate always calls this method, so the type 3
        // click branch below can rely on a non-null presenter.
        presenter = new RateOfContributionPresenterImpl(this);
        presenter.loadData(this, map, isExport);
    }

    @Override
    public void OnItemClickListener(int position, int type, ManyStoresSellTheTopNumberBean o) {
        // The type value chosen by the adapter picks the action, and any type other than 1 to 4
        // does nothing.
        switch (type) {
            case 1:
                Intent intent = new Intent(this, ItemDetailsActivity.class);
                intent.putExtra("item_id", o.getItemId());
                intent.putExtra("color_id", o.getColorId());
                intent.putExtra("color_desc", o.getColorDesc());
                startActivity(intent);
                break;//款式详情
            case 2:
                Intent intent1 = new Intent(this, ProductSalesAreaRankingActivity.class);
                intent1.putExtra("sday", getIntent().getStringExtra("sday"));
                intent1.putExtra("eday", getIntent().getStringExtra("eday"));
                intent1.putExtra("shops", getIntent().getStringExtra("shops"));
                intent1.putExtra("item_id", o.getItemId());
                intent1.putExtra("color_id", o.getColorId());
                intent1.putExtra("color_desc", o.getColorDesc());
                intent1.putExtra("from", "RateOfContributionActivity");
                intent1.putExtra("is_top", "Y");
                intent1.putExtra("f_type", "5");
                startActivity(intent1);
                break;//销售地区排行
            case 3:
                // Unlike the other cases, this one does not open a screen; it asks the presenter
                // for sold-out data, which comes back through setSoldOutRateData.
                HashMap<String, String> map = new HashMap<>();
                map.put("sday", getIntent().getStringExtra("sday"));
                map.put("eday", getIntent().getStringExtra("eday"));
                map.put("shops", getIntent().getStringExtra("shops"));
                // This uses the data string from the last setData rather than the clicked item, so
                // the request is the same whichever row is tapped.
                map.put("data", data);
                presenter.loadSoldOutRateData(this, map);
                break;//原款式断码信息
            case 4:
                Intent intent2 = new Intent(this, ItemRateOfContributionActivity.class);
                intent2.putExtra("sday", getIntent().getStringExtra("sday"));
                intent2.putExtra("eday", getIntent().getStringExtra("eday"));
                intent2.putExtra("shops", getIntent().getStringExtra("shops"));
                intent2.putExtra("item_id", o.getItemId());
                intent2.putExtra("color_id", o.getColorId());
                intent2.putExtra("sale_amt", o.getSaleAmt());
                startActivity(intent2);
                break;//款式贡献率
        }
    }

    /*
     * 跳转页面
     * */
    public void onStoreHotStyleNumber(View view) {
        // Passes on the full filter set, including top_n, year, season and category, so the
        // hot-style screen can repeat the same query.
        Intent intent = new Intent(this, HotStyleActivity.class);
        intent.putExtra("top_n", getIntent().getStringExtra("top_n"));
        intent.putExtra("sday", getIntent().getStringExtra("sday"));
        intent.putExtra("eday", getIntent().getStringExtra("eday"));
        intent.putExtra("year", getIntent().getStringExtra("year"));
        intent.putExtra("shops", getIntent().getStringExtra("shops"));
        intent.putExtra("season", getIntent().getStringExtra("season"));
        intent.putExtra("category", getIntent().getStringExtra("category"));
        intent.putExtra("from", "RateOfContributionActivity");
        startActivity(intent);
    }

    /*按款式代码排序*/
    public void onStoreAllClick(View view) {
        // The two labels act as a pair of radio buttons, and the selected state is what onGetData
        // reads to set the sort flag.
        mStoreAllText.setSelected(true);
        mSalesText.setSelected(false);
        onGetData(false);
    }

    /*按销售额排序*/
    public void onSalesClick(View view) {
        // Selecting the sales label makes the next request send sort "2"; the data is then
        // reloaded with the same filters.
        mStoreAllText.setSelected(false);
        mSalesText.setSelected(true);
        onGetData(false);
    }

    /*数据*/
    @Override
    public void setData(ArrayList<ManyStoresSellTheTopNumberBean> mDatas, String datas, String skcNumText, String saleMoneyText, String rateText, String storeNum) {
        mAllStoreNumText.setText("总店数:" + storeNum);
        // When Utils.isNull reports no rate, the remainder is shown as 100%.
        if (Utils.isNull(rateText)) {
            mRateOneText.setText("100%");
        } else {
            // Shows the share outside the top styles: for rateText "37.5", v is 100 - 37.5 = 62.5,
            // and that value is formatted by Utils.getTowFormat before "%" is added.
            float v = 100 - Float.valueOf(rateText);
            mRateOneText.setText(Utils.getTowFormat(Double.valueOf(v)) + "%");
        }
        mSKCText.setText("SKC数:" + skcNumText);
        mSaleMoneyText.setText(saleMoneyText);
        mRateText.setText(rateText + "%");
        // Stops the pull-to-refresh spinner, because both the first load and later refreshes
        // finish in this callback.
        mRecyclerView.refreshComplete();
        // Saved for a later type 3 click, which sends it as the "data" parameter.
        data = datas;
        adapter.fillList(mDatas);
    }

    /*断码数据*/
    @Override
    public void setSoldOutRateData(ArrayList<ManyStoresSellTheTopNumberBean> mDatas) {
        // Replaces the list contents with the sold-out rows but leaves the summary texts from the
        // last setData in place.
        mRecyclerView.refreshComplete();
        adapter.fillList(mDatas);
    }

    /*导出返回数据*/
    @Override
    public void setExportData(String path) {
        ShowOutputSuccessPathDialogFragment createUserDialog = new ShowOutputSuccessPathDialogFragment();
        // The callback receives a string from the dialog and puts it on the clipboard with the
        // platform clipboard service, then confirms with a toast.
        createUserDialog.setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String type) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(type);
                Toast.makeText(getApplication(), "复制成功", Toast.LENGTH_SHORT).show();
            }
        }, path);
        createUserDialog.show(getSupportFragmentManager(), "RateOfContributionActivity");
        // show only queues a fragment transaction; running it now creates the dialog so that
        // getDialog on the next line returns it instead of null.
        getSupportFragmentManager().executePendingTransactions();
        // Stops taps outside the dialog from closing it, so the path stays on screen until the
        // user closes it or copies it.
        createUserDialog.getDialog().setCanceledOnTouchOutside(false);
    }
}
