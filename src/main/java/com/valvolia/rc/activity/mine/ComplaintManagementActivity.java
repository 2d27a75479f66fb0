/*
 * Shows complaints in three tabs (pending, processed and appeals) as a paged pull-to-refresh list.
 * The selected state of the three tab labels, set by setShowView, decides which request
 * onRefreshData sends. page tracks the next page to fetch. Results come back from the presenter
 * through setData, which replaces or extends the adapter's list and advances page only after a
 * full page of five.
 */
package com.valvolia.rc.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.ComplaintManagementAdapter;
import com.valvolia.rc.bean.ComplaintManagementBean;
import com.valvolia.rc.presenter.ComplaintManagementPresenter;
import com.valvolia.rc.presenter.ComplaintManagementPresenterImpl;
import com.valvolia.rc.view.ComplaintManagementView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 申诉管理
 */

public class ComplaintManagementActivity extends BaseActivity implements ComplaintManagementView{

    private TextView mToAcceptText;
    private View mToAcceptLine;
    private TextView mHasBeenAcceptedText;
    private View mHasBeenAcceptedLine;
    private TextView mAComplaintText;
    private View mAComplaintLine;
    private XRecyclerView mRecyclerView;
    private ComplaintManagementAdapter adapter;
    private LinearLayoutManager layoutManager;
    private ComplaintManagementPresenter presenter;
    private TextView mTipText;
    /**
     * Next page to request: reset to 1 by tab switches, pull-to-refresh and onResume, and advanced
     * only in setData.
     */
    private int page = 1;//当前页

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_management_layout);
        mToAcceptText = (TextView) findViewById(R.id.mToAcceptText);
        mToAcceptLine =  findViewById(R.id.mToAcceptLine);
        mHasBeenAcceptedText = (TextView) findViewById(R.id.mHasBeenAcceptedText);
        mHasBeenAcceptedLine =  findViewById(R.id.mHasBeenAcceptedLine);
        mAComplaintText = (TextView) findViewById(R.id.mAComplaintText);
        mAComplaintLine =  findViewById(R.id.mAComplaintLine);
        mTipText = (TextView) findViewById(R.id.mTipText);
        adapter = new ComplaintManagementAdapter(this);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);//设置上下拉刷新图标
        mRecyclerView.setLoadingMoreEnabled(true);//设置允许上拉加载
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes setData replace the list instead of appending to it.
                page = 1;
                onRefreshData();
            }

            @Override
            public void onLoadMore() {
                // No increment here, because setData already moved page forward when the previous
                // page came back full.
                onRefreshData();
            }
        });
        mRecyclerView.setAdapter(adapter);
        adapter.setMonItemClickListener(new ComplaintManagementAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, ComplaintManagementBean bean) {
                Intent intent = new Intent(ComplaintManagementActivity.this, ToAcceptComplaintsActivity.class);
                // scp_id is turned into a String with +"" so the detail screen receives a string
                // extra, whichever tab the row came from.
                intent.putExtra("scp_id", bean.getScp_id()+"");
                startActivity(intent);
            }
        });
        // Selects the pending tab before any load; the first fetch happens in onResume, which runs
        // after onCreate and uses the presenter created below.
        setShowView(true, false, false);
        presenter = new ComplaintManagementPresenterImpl(this);
    }

    private void onRefreshData(){
        // The tab is read back from the labels' selected state, so setShowView must have run
        // first; with no label selected the appeals request is sent.
        if (mToAcceptText.isSelected()){
            onGetData("1", "1");
        }else if (mHasBeenAcceptedText.isSelected()){
            onGetData("1", "2");
        }else {
            onGetData("2", "");
        }
    }

    private void onGetData(String type, String state){
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page+"");
        // Only type "1" carries a state, and both list tabs share one presenter call; for example,
        // the processed tab on page 2 sends {page: "2", state: "2"}. Any other type sends page
        // alone to the appeals call.
        if (type.equals("1")){
            map.put("state", state);
            presenter.loadToAcceptAndHasBeenAcceptedData(this, map);
        }else{
            presenter.loadAComplaintData(this, map);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the current tab from page 1 each time the screen comes back to the front, such
        // as after the detail screen closes.
        page = 1;
        onRefreshData();
    }

    /**
     * 待处理投诉
     * @param view
     */
    public void onToAccept(View view){
        page = 1;
        setShowView(true, false, false);
        onGetData("1", "1");
    }
    /**
     * 已处理投诉
     * @param view
     */
    public void onHasBeenAccepted(View view){
        page = 1;
        setShowView(false, true, false);
        onGetData("1", "2");
    }
    /**
     * 申诉
     * @param view
     */
    public void onAComplaint(View view){
        page = 1;
        setShowView(false, false, true);
        onGetData("2", "");
    }

    public void setShowView(boolean isToAccept, boolean isHasBeenAccepted, boolean isAComplaint){
        mToAcceptText.setSelected(isToAccept);
        mHasBeenAcceptedText.setSelected(isHasBeenAccepted);
        mAComplaintText.setSelected(isAComplaint);
        // Callers pass exactly one true flag; the underline follows the first true one in order,
        // and all false shows the appeals underline.
        if (isToAccept){
            mToAcceptLine.setVisibility(View.VISIBLE);
            mHasBeenAcceptedLine.setVisibility(View.INVISIBLE);
            mAComplaintLine.setVisibility(View.INVISIBLE);
        }else if (isHasBeenAccepted){
            mToAcceptLine.setVisibility(View.INVISIBLE);
            mHasBeenAcceptedLine.setVisibility(View.VISIBLE);
            mAComplaintLine.setVisibility(View.INVISIBLE);
        }else{
            mToAcceptLine.setVisibility(View.INVISIBLE);
            mHasBeenAcceptedLine.setVisibility(View.INVISIBLE);
            mAComplaintLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setData(ArrayList<ComplaintManagementBean> datas) {
        // Stops the pull-down or load-more spinner before the list changes.
        mRecyclerView.refreshComplete();
        if (page == 1){
            adapter.fillList(datas);
        }else{
            adapter.appendList(datas);
        }
        // Five items count as a full page: with 5 rows on page 1, page becomes 2 and loading more
        // stays on; with 3 rows the list is marked finished. A last page of exactly five costs one
        // more request that returns fewer.
        if (datas.size() == 5){
            page++;
            mRecyclerView.setNoMore(false);
        }else{
            mRecyclerView.setNoMore(true);
        }
        // Shows the total rows now held by the adapter, not only this page.
        mTipText.setText("-以下"+adapter.getDataListSize()+"条报告数据-");
    }
}
