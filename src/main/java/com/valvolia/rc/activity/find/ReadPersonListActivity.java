/*
 * Shows a pull-to-refresh list of people tied to one memo, using the "memo_id" and "type" extras
 * of the launching intent. onCreate sets up the list, picks the title from "type", and makes the
 * first request through onGetData. The presenter answers through setData, which stops the refresh
 * indicator and hands the rows to the adapter. Each pull-down goes through onGetData again, so a
 * refresh always resends the same memo and type. Load-more is turned off, so the list holds only
 * what one request returns.
 */
package com.valvolia.rc.activity.find;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.ReadPersonListAdapter;
import com.valvolia.rc.bean.ReadPersonListBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.ReadPersonListPresenter;
import com.valvolia.rc.presenter.ReadPersonListPresenterImpl;
import com.valvolia.rc.view.ReadPersonListView;

import java.util.ArrayList;
import java.util.HashMap;

public class ReadPersonListActivity extends BaseActivity implements ReadPersonListView {

    private MineTitleRightHaveImgView mTitleView;
    private XRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private ReadPersonListAdapter adapter;
    private ReadPersonListPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_person_list_layout);

        mTitleView = findViewById(R.id.mTitleView);
        mRecyclerView = findViewById(R.id.mRecyclerView);

        mRecyclerView = findViewById(R.id.mRecyclerView);
        // -1：系统默认进度样式
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setFootViewText("加载...", "兄弟，这会真的没有了");
        // Paging is off because each request returns the whole list; the onLoadMore handler below
        // only closes the footer and marks the list as finished.
        mRecyclerView.setLoadingMoreEnabled(false);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new ReadPersonListAdapter(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                onGetData();
            }

            @Override
            public void onLoadMore() {
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });

        // The intent must carry a "type" extra, or equals on null throws; "1" gives the
        // reading-record title and any other value the unread-people title.
        mTitleView.setTitleString(getIntent().getStringExtra("type").equals("1") ? "阅读记录" : "未读人员");
        presenter = new ReadPersonListPresenterImpl(this);
        onGetData();
    }

    /**
     * Builds a fresh parameter map from the intent extras on each call, so the first load and
     * every refresh send identical parameters.
     */
    private void onGetData() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("memo_id", getIntent().getStringExtra("memo_id"));
        hashMap.put("type", getIntent().getStringExtra("type"));
        presenter.loadData(this, hashMap);
    }


    @Override
    public void setData(ArrayList<ReadPersonListBean> dataList) {
        // setData answers both the first load and pull-downs, and ending the refresh here stops
        // the spinner a pull-down started; on the first load there is none to stop.
        mRecyclerView.refreshComplete();
        adapter.fillList(dataList);
    }
}
