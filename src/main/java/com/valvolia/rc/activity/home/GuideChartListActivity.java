/*
 * Shows a paged ranking list of staff rows for the date range and shops passed in the launching
 * intent, plus a summary block of five counts that can be shown. onGetData builds the request from
 * intent extras and the current page, then hands it to the presenter, which answers through
 * setData, setOneNumberData or setOutputSuccessData. The page counter and the haveSelf flag are
 * shared between those callbacks and the click handlers. setData advances the page only after a
 * full page arrives, and haveSelf decides whether the first row counts as the user's own row. Most
 * clicks open another screen carrying the same sday, eday and shops extras.
 */
package com.valvolia.rc.activity.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.GuideChartListAdapter;
import com.valvolia.rc.bean.GuideChartListBean;
import com.valvolia.rc.bean.GuideChartListOneNumberBean;
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.GuideChartListPresenter;
import com.valvolia.rc.presenter.GuideChartListPresenterImpl;
import com.valvolia.rc.view.GuideChartListView;

import java.util.ArrayList;
import java.util.HashMap;

public class GuideChartListActivity extends BaseActivity implements GuideChartListView, View.OnClickListener{
    private MineTitleRightHaveImgView mTitleView;
    /**
     * Next page number to request. It starts at 1, is reset to 1 on pull-to-refresh, and is
     * advanced only in setData when a full page came back. For example, after a first page of 20
     * rows it is 2, so the next load-more sends page=2.
     */
    private int page = 1;
    private GuideChartListPresenter presenter;
    private LinearLayout mOneNumberLL,mOneLL,mTwoLL,mThreeLL,mFourLL,mFiveLL;
    private TextView mOneIndexText,mTwoIndexText,mThreeIndexText,mFourIndexText,mFiveIndexText;
    private TextView mOneText,mTwoText,mThreeText,mFourText,mFiveText;
    private LinearLayoutManager layoutManager;
    private GuideChartListAdapter adapter;
    private XRecyclerView mRecyclerView;
    /**
     * True when the first-page response reported a row for the current user. It is taken only from
     * first-page responses, and it makes row 0 taps in columns 3 to 7 behave like taps on the
     * summary block.
     */
    private boolean haveSelf = false;
    /**
     * Last money-visibility value received in setData, kept so setOneNumberData can apply it again
     * after refilling the adapter from its own response.
     */
    private String is_view_money = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_chart_list_layout);
        mOneNumberLL = findViewById(R.id.mOneNumberLL);
        mTitleView = findViewById(R.id.mTitleView);
        mOneText = findViewById(R.id.mOneText);
        mTwoText = findViewById(R.id.mTwoText);
        mThreeText = findViewById(R.id.mThreeText);
        mFourText = findViewById(R.id.mFourText);
        mFiveText = findViewById(R.id.mFiveText);

        mOneIndexText = findViewById(R.id.mOneIndexText);
        mTwoIndexText = findViewById(R.id.mTwoIndexText);
        mThreeIndexText = findViewById(R.id.mThreeIndexText);
        mFourIndexText = findViewById(R.id.mFourIndexText);
        mFiveIndexText = findViewById(R.id.mFiveIndexText);
        mOneLL = findViewById(R.id.mOneLL);
        mTwoLL = findViewById(R.id.mTwoLL);
        mThreeLL = findViewById(R.id.mThreeLL);
        mFourLL = findViewById(R.id.mFourLL);
        mFiveLL = findViewById(R.id.mFiveLL);

        mRecyclerView = findViewById(R.id.mRecyclerView);

        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip), getString(R.string.not_more_tip));
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new GuideChartListAdapter(this);
        adapter.setActivity(this);
        mRecyclerView.setAdapter(adapter);
        // Refresh resets the page before loading, so setData sees page 1 and replaces the list.
        // Load-more keeps the current page, which setData has already moved past the rows on
        // screen.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                onGetData(false);
            }

            @Override
            public void onLoadMore() {
                onGetData(false);
            }

        });
        mOneLL.setOnClickListener(this);
        mTwoLL.setOnClickListener(this);
        mThreeLL.setOnClickListener(this);
        mFourLL.setOnClickListener(this);
        mFiveLL.setOnClickListener(this);
        // The title's right button opens the consumption records in ranking mode. The single shop
        // extra is forwarded only when is_shop is true, while is_shop itself is always forwarded
        // and defaults to false.
        mTitleView.setmOnRightClickListener(() -> {
            Intent intent = new Intent(GuideChartListActivity.this,RecordsOfConsumptionActivity.class);
            intent.putExtra("from","bigRanking");
            intent.putExtra("shops",getIntent().getStringExtra("shops"));
            intent.putExtra("sday",getIntent().getStringExtra("sday"));
            intent.putExtra("eday",getIntent().getStringExtra("eday"));
            if(getIntent().getBooleanExtra("is_shop",false)){
                intent.putExtra("shop",getIntent().getStringExtra("shop"));
            }
            intent.putExtra("is_shop",getIntent().getBooleanExtra("is_shop",false));
            startActivity(intent);
        });
        // The adapter reports which part of a row was tapped as item. Value 1 opens that staff
        // member's consumption records, 2 asks the presenter for summary counts of the rows now
        // listed, 3 to 7 open the per-count rankings, and 8 repeats the current query as an
        // export.
        adapter.setmOnItemClickListener((context,item,position,bean) -> {
            switch (item){
                case 1:
                    Intent intent0 = new Intent(context, RecordsOfConsumptionActivity.class);
                    intent0.putExtra("from","GuideChartListActivity_guide");
                    intent0.putExtra("title",""+bean.getUser_name());
                    intent0.putExtra("staff_id",""+bean.getStaff_id());
                    intent0.putExtra("user_id",bean.getUser_id());
                    intent0.putExtra("shop_code",bean.getShop_code());
                    intent0.putExtra("sday",getIntent().getStringExtra("sday"));
                    intent0.putExtra("eday",getIntent().getStringExtra("eday"));
                    startActivity(intent0);
                    break;
                case 2:
                    presenter.loadOneNumberData(this,(ArrayList<GuideChartListBean>) adapter.getDataList());
                    break;
                case 3:
                    // When haveSelf is set, row 0 is the user's own row, so its tap goes to the
                    // matching summary-block handler and opens the item list instead of a
                    // per-staff ranking. Cases 4 to 7 follow the same rule with mTwoLL to mFiveLL.
                    if(position == 0&&haveSelf){
                        onClick(mOneLL);
                    }else{
                        Intent intent1 = new Intent(GuideChartListActivity.this,ItemRankListActivity.class);
                        intent1.putExtra("sday",getIntent().getStringExtra("sday"));
                        intent1.putExtra("eday",getIntent().getStringExtra("eday"));
                        intent1.putExtra("type","1");
                        intent1.putExtra("staff_id",bean.getStaff_id());
                        intent1.putExtra("shops",getIntent().getStringExtra("shops"));
                        intent1.putExtra("from","GuideChartListActivity");
                        startActivity(intent1);
                    }
                    break;
                case 4:
                    if(position == 0&&haveSelf){
                        onClick(mTwoLL);
                    }else{
                        Intent intent1 = new Intent(this, RecordsOfConsumptionActivity.class);
                        intent1.putExtra("from","GuideChartListActivity");
                        intent1.putExtra("sday",getIntent().getStringExtra("sday"));
                        intent1.putExtra("eday",getIntent().getStringExtra("eday"));
                        intent1.putExtra("type","2");
                        intent1.putExtra("staff_id",bean.getStaff_id());
                        intent1.putExtra("shops",getIntent().getStringExtra("shops"));
                        intent1.putExtra("title","2件单排行");
                        startActivity(intent1);
                    }
                    break;
                case 5:
                    if(position == 0&&haveSelf){
                        onClick(mThreeLL);
                    }else{
                        Intent intent1 = new Intent(this, RecordsOfConsumptionActivity.class);
                        intent1.putExtra("from","GuideChartListActivity");
                        intent1.putExtra("sday",getIntent().getStringExtra("sday"));
                        intent1.putExtra("eday",getIntent().getStringExtra("eday"));
                        intent1.putExtra("staff_id",bean.getStaff_id());
                        intent1.putExtra("type","3");
                        intent1.putExtra("shops",getIntent().getStringExtra("shops"));
                        intent1.putExtra("title","3件单排行");
                        startActivity(intent1);
                    }
                    break;
                case 6:
                    if(position == 0&&haveSelf){
                        onClick(mFourLL);
                    }else{
                        Intent intent1 = new Intent(this, RecordsOfConsumptionActivity.class);
                        intent1.putExtra("from","GuideChartListActivity");
                        intent1.putExtra("sday",getIntent().getStringExtra("sday"));
                        intent1.putExtra("eday",getIntent().getStringExtra("eday"));
                        intent1.putExtra("staff_id",bean.getStaff_id());
                        intent1.putExtra("type","4");
                        intent1.putExtra("title","4件单排行");
                        intent1.putExtra("shops",getIntent().getStringExtra("shops"));
                        startActivity(intent1);
                    }
                    break;
                case 7:
                    if(position == 0&&haveSelf){
                        onClick(mFiveLL);
                    }else{
                        Intent intent1 = new Intent(this, RecordsOfConsumptionActivity.class);
                        intent1.putExtra("from","GuideChartListActivity");
                        intent1.putExtra("sday",getIntent().getStringExtra("sday"));
                        intent1.putExtra("eday",getIntent().getStringExtra("eday"));
                        intent1.putExtra("staff_id",bean.getStaff_id());
                        intent1.putExtra("shops",getIntent().getStringExtra("shops"));
                        intent1.putExtra("type","5");
                        intent1.putExtra("title","5件单排行");
                        startActivity(intent1);
                    }
                    break;
                case 8:
                    // Export repeats the current request, including the current page value, with
                    // is_export set to 1.
                    onGetData(true);
                    break;
            }
        });
        // The presenter must exist before the first onGetData call, which uses it at once.
        presenter = new GuideChartListPresenterImpl(this);
        onGetData(false);
    }
    /**
     * Builds the request from the launching intent's extras plus the current page; an extra
     * missing from the intent goes into the map as a null value. With is_output true, the same
     * query gains is_export=1, so an export covers the same range, shops, order and page as the
     * list.
     */
    private void onGetData(boolean is_output){
        HashMap<String, String> map = new HashMap<>();
        map.put("sday",getIntent().getStringExtra("sday"));
        map.put("eday",getIntent().getStringExtra("eday"));
        map.put("csday",getIntent().getStringExtra("csday"));
        map.put("ceday",getIntent().getStringExtra("ceday"));
        map.put("shops",getIntent().getStringExtra("shops"));
        map.put("order",getIntent().getStringExtra("order"));
        map.put("page",page+"");
        if(is_output){
            map.put("is_export","1");
        }
        presenter.loadData(this,map);
    }

    @Override
    public void setData(ArrayList<GuideChartListBean> mArray, boolean haveSelf,String selfUserId,String is_view_money) {
        mRecyclerView.refreshComplete();
        adapter.setIs_view_money(is_view_money);

        // page is still 1 only for a first-page response, since page grows only below. haveSelf is
        // taken from the server only then, so later pages cannot clear it.
        if(page==1){
            this.haveSelf = haveSelf;
        }
        this.is_view_money = is_view_money;
        // A later page counts as full at 20 rows. A full page advances page and keeps load-more
        // on, while a shorter one ends the list. For example, if page 3 returns 20 rows, page
        // becomes 4; if page 4 then returns 7 rows, page stays 4 and no more loads are offered.
        if(page!=1){
            if(mArray.size()==20){
                page+=1;
                mRecyclerView.setNoMore(false);
            }else{
                mRecyclerView.setNoMore(true);
            }
            adapter.appendList(mArray);
        }else{
            // When the user's own row is included, the first page holds one extra row, so 21 rows
            // counts as full. Without it, the limit is 20, as on later pages.
            if(haveSelf){
                if(mArray.size()==21){
                    page+=1;
                    mRecyclerView.setNoMore(false);
                }else{
                    mRecyclerView.setNoMore(true);
                }
            }else{
                if(mArray.size()==20){
                    page+=1;
                    mRecyclerView.setNoMore(false);
                }else{
                    mRecyclerView.setNoMore(true);
                }
            }
            // The first page replaces whatever the adapter held, so a refresh drops every page
            // appended before it.
            adapter.fillList(mArray);
        }
    }

    /**
     * Replaces the list with the rows returned for the summary request and applies the money flag
     * saved by setData again. The summary block is filled only on the first call, while it is
     * still hidden, and only when the list has no own row. Once it is visible, later calls leave
     * its texts unchanged, and a null bean makes it visible with its layout defaults.
     */
    @Override
    public void setOneNumberData(ArrayList<GuideChartListBean> mArray,GuideChartListOneNumberBean mBean) {
        adapter.setIs_view_money(is_view_money);
        adapter.fillList(mArray);
        adapter.notifyDataSetChanged();
        if(mOneNumberLL.getVisibility()==View.GONE&&!haveSelf){
            mOneNumberLL.setVisibility(View.VISIBLE);
            if(mBean!=null){
                mOneText.setText(""+mBean.getV1());
                mTwoText.setText(""+mBean.getV2());
                mThreeText.setText(""+mBean.getV3());
                mFourText.setText(""+mBean.getV4());
                mFiveText.setText(""+mBean.getV5());
                mOneIndexText.setText(mBean.getV1_r());
                mTwoIndexText.setText(mBean.getV2_r());
                mThreeIndexText.setText(mBean.getV3_r());
                mFourIndexText.setText(mBean.getV4_r());
                mFiveIndexText.setText(mBean.getV5_r());
            }
        }
    }

    /**
     * Shows the export result text in a dialog. The dialog's callback copies the chosen string to
     * the clipboard and confirms with a toast.
     */
    @Override
    public void setOutputSuccessData(String res) {
        ShowOutputSuccessPathDialogFragment fragment = new ShowOutputSuccessPathDialogFragment();
        fragment.setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String string) {
                ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clip.setText(string);
                Toast.makeText(getApplication(), "复制成功", Toast.LENGTH_SHORT).show();
            }
        },res);
        fragment.show(getSupportFragmentManager(), "GuideChartListActivity");
        // 强制立即执行事务
        getSupportFragmentManager().executePendingTransactions();
        // 获取Dialog对象并设置点击外部不可取消
        Dialog dialog = fragment.getDialog();
        // getDialog returns the dialog only after the show transaction has run, so the
        // executePendingTransactions call above must stay before this line or the dialog here
        // would be null.
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Opens the item list for one summary cell, where type 1 to 5 picks the ranking and rightTop
     * its label. Item clicks on the user's own row also come here. An id outside the five cells
     * still starts the activity, carrying only the date and shop extras.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this,AListOfItemsActivity.class);
        intent.putExtra("sday",getIntent().getStringExtra("sday"));
        intent.putExtra("eday",getIntent().getStringExtra("eday"));
        intent.putExtra("shops",getIntent().getStringExtra("shops"));
        switch (v.getId()){
            case R.id.mOneLL:
                intent.putExtra("rightTop","货品排行");
                intent.putExtra("type","1");
                break;
            case R.id.mTwoLL:
                intent.putExtra("rightTop","2件单排行");
                intent.putExtra("type","2");
                break;
            case R.id.mThreeLL:
                intent.putExtra("rightTop","3件单排行");
                intent.putExtra("type","3");
                break;
            case R.id.mFourLL:
                intent.putExtra("rightTop","4件单排行");
                intent.putExtra("type","4");
                break;
            case R.id.mFiveLL:
                intent.putExtra("rightTop","5+件单排行");
                intent.putExtra("type","5");
                break;
        }
        startActivity(intent);
    }
}
