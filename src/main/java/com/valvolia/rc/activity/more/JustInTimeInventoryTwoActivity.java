/*
 * Shows stock detail for the shops, ic_id and item_id passed in the Intent, and loads as soon as
 * it opens. Each load, including pull-to-refresh, reads the same three extras again, so a refresh
 * repeats the identical query. Tapping a row flips that row's expanded state.
 */
package com.valvolia.rc.activity.more;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.InventoryQueryTwoAdapter;
import com.valvolia.rc.bean.InventoryQueryTwoBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.presenter.InventoryQueryTwoPresenter;
import com.valvolia.rc.presenter.InventoryQueryTwoPresenterImpl;
import com.valvolia.rc.view.InventoryQueryTwoView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 即时库存二
 */

public class JustInTimeInventoryTwoActivity extends BaseActivity implements InventoryQueryTwoView {
    private XRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private InventoryQueryTwoAdapter adapter;
    private InventoryQueryTwoPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_query_two_layout);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        // Paging is off: onLoadMore only closes the footer and sets no-more, because one request
        // returns the full list.
        mRecyclerView.setLoadingMoreEnabled(false);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new InventoryQueryTwoAdapter(this, false);
        adapter.setActivity(this);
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
        adapter.setmOnItemClickListener(new InventoryQueryTwoAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, InventoryQueryTwoBean bean) {
                // The flag is flipped on the adapter's own list entry at that position and set to
                // the opposite of the clicked bean's value. The whole list then redraws.
                adapter.getDataList().get(position).setShowALl(!bean.isShowALl());
                adapter.notifyDataSetChanged();
            }
        });

        presenter = new InventoryQueryTwoPresenterImpl(this);
        // The first load starts here, once the presenter exists, so onGetData never runs with a
        // null presenter.
        onGetData();
    }

    private void onGetData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("shops", getIntent().getStringExtra("shops"));
        params.put("ic_id", getIntent().getStringExtra("ic_id"));
        params.put("item_id", getIntent().getStringExtra("item_id"));
        // The endpoint constant is passed to loadData, so the presenter call also names which
        // request to make.
        presenter.loadData(this, params, Common.HTTP_LSLAMORE_CURRENTSTOCKDETAIL);
    }

    @Override
    public void setData(ArrayList<InventoryQueryTwoBean> list) {
        // Ends the refresh animation, then hands the new rows to the adapter.
        mRecyclerView.refreshComplete();
        adapter.fillList(list);
    }
}
