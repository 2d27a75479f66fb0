/*
 * Shows a list of tasks for one user over a day range, taken from the "fquser_id", "sday" and
 * "eday" intent extras. onCreate sets up an XRecyclerView with pull-to-refresh on and load-more
 * off, then asks the presenter for the data once. The presenter answers through setData, which
 * fills the adapter. A pull-down only ends the refresh indicator without asking the presenter
 * again, so the rows stay those from the first load.
 */
package com.valvolia.rc.activity.find;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.TaskListAdapter;
import com.valvolia.rc.bean.TaskListBean;
import com.valvolia.rc.presenter.TaskListPresenter;
import com.valvolia.rc.presenter.TaskListPresenterImpl;
import com.valvolia.rc.view.TaskListView;

import java.util.ArrayList;
import java.util.HashMap;

public class TaskListActivity extends BaseActivity implements TaskListView {

    private XRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private TaskListAdapter adapter;
    private TaskListPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_list_layout);

        mRecyclerView = findViewById(R.id.mRecyclerView);

        mRecyclerView = findViewById(R.id.mRecyclerView);
        // -1：系统默认进度样式
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setPullRefreshEnabled(true);
        // Paging is off; if onLoadMore still fires, it just closes the footer and marks the list
        // as finished.
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip), getString(R.string.not_more_tip));
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new TaskListAdapter(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refreshing sends no new request; it only closes the indicator so the pull-down
                // gesture completes.
                mRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });


        presenter = new TaskListPresenterImpl(this);
        // The three extras go to the presenter as they are; a missing extra is stored as a null
        // value under its key.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("fquser_id", getIntent().getStringExtra("fquser_id"));
        hashMap.put("sday", getIntent().getStringExtra("sday"));
        hashMap.put("eday", getIntent().getStringExtra("eday"));
        presenter.loadData(this, hashMap);
    }

    @Override
    public void setData(ArrayList<TaskListBean> dataList) {
        // Only the adapter is updated, because refresh does not wait on this callback.
        adapter.fillList(dataList);
    }
}
