/*
 * Shows a list from the presenter in a pull-to-refresh XRecyclerView. loadData(this, false)
 * fetches the list and loadData(this, true), triggered by the title's right button, requests an
 * export. List results arrive in setData; export results arrive in setExportData, which opens a
 * dialog whose text can be copied. Item clicks of type 1 open ItemDetailsActivity, and clicks of
 * type 2 open ProductSalesAreaRankingActivity with the launching intent's day range and shops
 * forwarded.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.ClipboardManager;
import android.widget.Toast;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.LastParagraphAdapter;
import com.valvolia.rc.bean.LastParagraphBean;
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.LastParagraphPresenter;
import com.valvolia.rc.presenter.LastParagraphPresenterImpl;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.LastParagraphView;

import java.util.ArrayList;

public class LastParagraphActivity extends BaseActivity implements LastParagraphView{

    private XRecyclerView mRecyclerView;
    private LastParagraphAdapter adapter;
    private LinearLayoutManager manager;
    private LastParagraphPresenter presenter;
    private MineTitleRightHaveImgView mTitleView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_last_paragraph_layout);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mTitleView = findViewById(R.id.mTitleView);
        manager = new LinearLayoutManager(this);
        adapter = new LastParagraphAdapter(this);
        adapter.setActivity(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip),getString(R.string.not_more_tip));
        // Pull-to-refresh reloads the whole list. Load-more finishes immediately and marks the
        // list as having no more, so every item comes from the single full load.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                LastParagraphActivity.this.presenter.loadData(LastParagraphActivity.this,false);
            }

            @Override
            public void onLoadMore() {
                LastParagraphActivity.this.mRecyclerView.loadMoreComplete();
                LastParagraphActivity.this.mRecyclerView.setNoMore(true);
            }
        });
        // Only click types 1 and 2 start a screen; any other type is ignored. A null color id or
        // color description is passed on as "" so the target never receives a null extra, while
        // item_id is passed unchanged.
        adapter.setOnItemCLickListener((position, type, data) -> {
            if (type == 1){
                Intent intent = new Intent(this, ItemDetailsActivity.class);
                intent.putExtra("color_desc", Utils.isNull(data.getColorDesc()) ? "" : data.getColorDesc());
                intent.putExtra("color_id", Utils.isNull(data.getColorId()) ? "" : data.getColorId());
                intent.putExtra("item_id", data.getItemId());
                startActivity(intent);
            }else if (type == 2){
                // sday, eday and shops come straight from this activity's own launching intent.
                // The remaining extras are fixed literals for this screen.
                Intent intent = new Intent(this, ProductSalesAreaRankingActivity.class);
                intent.putExtra("sday", getIntent().getStringExtra("sday"));
                intent.putExtra("eday", getIntent().getStringExtra("eday"));
                intent.putExtra("shops", getIntent().getStringExtra("shops"));
                intent.putExtra("item_id", data.getItemId());
                intent.putExtra("color_id", Utils.isNull(data.getColorId()) ? "" : data.getColorId());
                intent.putExtra("is_top", "Y");
                intent.putExtra("from", "onSalesBefore");
                intent.putExtra("color_desc", Utils.isNull(data.getColorDesc()) ? "" : data.getColorDesc());
                intent.putExtra("is_paragraph","1");
                intent.putExtra("f_type","6");
                startActivity(intent);
            }
        });
        // The default title is kept unless a "top" extra is present; for example top "20" gives
        // "销售前20常青款分析".
        if (!Utils.isNull(getIntent().getStringExtra("top"))){
            mTitleView.setTitleString("销售前" + getIntent().getStringExtra("top") + "常青款分析");
        }
        mTitleView.setmOnRightClickListener(() -> {
            LastParagraphActivity.this.presenter.loadData(LastParagraphActivity.this,true);
        });
        // The listeners above only reach the presenter when they fire, so creating it here, after
        // they are registered, is fine. The first load is a plain list fetch, not an export.
        presenter = new LastParagraphPresenterImpl(this);
        presenter.loadData(this,false);
    }

    @Override
    public void setData(ArrayList<LastParagraphBean> data) {
        // Ends the pull-refresh indicator whether this result came from a pull or from the initial
        // load, then hands the list to the adapter.
        mRecyclerView.refreshComplete();
        adapter.fillList(data);
    }

    @Override
    public void setExportData(String data) {
        ShowOutputSuccessPathDialogFragment fragment = new ShowOutputSuccessPathDialogFragment();
        // Tapping the dialog's copy action copies its text to the clipboard and shows a toast.
        fragment.setContentText((string) -> {
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cmb.setText(string);
            Toast.makeText(getApplication(),"复制成功",Toast.LENGTH_SHORT).show();
        }, data);
        fragment.show(getSupportFragmentManager(),"LastParagraphActivity");
        // Runs the pending show now so that getDialog() is available on the next line.
        getSupportFragmentManager().executePendingTransactions();
        fragment.getDialog().setCanceledOnTouchOutside(false);
    }
}
