/*
 * Shows a read-only list of query records from the selectList intent extra in an XRecyclerView
 * with pull-to-refresh. Nothing is fetched here. A refresh ends at once and the list stays as it
 * was received.
 */
package com.valvolia.rc.activity.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.NumberOfQueriesAdapter;
import com.valvolia.rc.bean.ToCurrencyDetailBean;

import java.util.ArrayList;
import java.util.List;

public class NumberOfQueriesActivity extends BaseActivity {
    private XRecyclerView mRecyclerView;
    private NumberOfQueriesAdapter adapter;
    private LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_of_queries_layout);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setPullRefreshEnabled(true);
        // Loading more is off, since the whole list arrives with the intent.
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.getDefaultFootView().setNoMoreHint("这回真的没有了，兄弟");

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // No data source is attached, so a refresh only stops the progress indicator.
                mRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });

        adapter=new NumberOfQueriesAdapter(this);
        // A missing extra gives an empty list instead of null, so the adapter always receives a
        // list. The cast expects the sender to have put a List of these beans.
        List<ToCurrencyDetailBean.SelectDataBean.DataBean> list=getIntent().getSerializableExtra("selectList")==null ?
                new ArrayList<ToCurrencyDetailBean.SelectDataBean.DataBean>():(List<ToCurrencyDetailBean.SelectDataBean.DataBean>)  getIntent().getSerializableExtra("selectList");

        adapter.fillList(list);
        mRecyclerView.setAdapter(adapter);
    }


}
