/*
 * Lists the available return-visit methods and hands the tapped one back to the caller. onCreate
 * loads the list once through the presenter with empty params, and setData fills the adapter. An
 * item tap puts mode_id and mode_name into a result intent with RESULT_OK and finishes.
 * Pull-to-refresh only ends the refresh indicator without reloading, and load-more is turned off.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.ReturnRecordAdapter;
import com.valvolia.rc.bean.ReturnWayBean;
import com.valvolia.rc.presenter.ReturnWayPresenter;
import com.valvolia.rc.presenter.ReturnWayPresenterImpl;
import com.valvolia.rc.view.ReturnWayView;

import java.util.ArrayList;
import java.util.HashMap;

public class ReturnWayActivity extends BaseActivity implements ReturnWayView {

    private XRecyclerView mRecyclerView;

    private LinearLayoutManager layoutManager;
    private ReturnRecordAdapter adapter;
    private ReturnWayPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_return_way_layout);

        mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(15);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        // With loading more disabled, only the pull-to-refresh gesture reaches the listener.
        mRecyclerView.setLoadingMoreEnabled(false);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new ReturnRecordAdapter(this);
        mRecyclerView.setAdapter(adapter);

        //刷新加载更多
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // No reload happens here; the indicator is simply stopped.
                mRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // Also marks the list as having no more items, should load-more ever fire.
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });

        adapter.setmOnItemClickListener(new ReturnRecordAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, ReturnWayBean bean) {

                Intent intent = new Intent();
                intent.putExtra("mode_id",bean.getMode_id());
                intent.putExtra("mode_name",bean.getMode_name());
                // The caller receives mode_id and mode_name through its activity result when it
                // started this screen for a result.
                setResult(RESULT_OK,intent);
                finish();
            }
        });



        presenter = new ReturnWayPresenterImpl(this);
        presenter.loadData(ReturnWayActivity.this,new HashMap<>());

    }


    @Override
    public void setData(ArrayList<ReturnWayBean> list) {
        // Stops any running refresh indicator before the new list is filled in.
        mRecyclerView.refreshComplete();
        adapter.fillList(list);
    }
}
