/*
 * Lists the rows for one item over the date range and shop passed in the Intent. The list is
 * loaded once through the presenter when the screen opens, and setData fills the adapter. Tapping
 * a row opens InventoryDetailsActivity for that row's item, color and size. The caller's shop
 * list, date range, shop and in/out shop extras are forwarded with it. Pull-to-refresh only stops
 * the spinner and does not reload.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.InventoryListOfIndividualProductsAdapter;
import com.valvolia.rc.bean.InventoryListOfIndividualProductsBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.InventoryListOfIndividualProductsPresenter;
import com.valvolia.rc.presenter.InventoryListOfIndividualProductsPresenterImpl;
import com.valvolia.rc.view.InventoryListOfIndividualProductsView;

import java.util.ArrayList;
import java.util.HashMap;

public class InventoryListOfIndividualProductsActivity extends BaseActivity implements InventoryListOfIndividualProductsView {
    private MineTitleRightHaveImgView mTitleView;
    private XRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private InventoryListOfIndividualProductsAdapter adapter;
    private InventoryListOfIndividualProductsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_list_of_individual_products_layout);
        mTitleView = findViewById(R.id.mTitleView);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        //设置刷新样式
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        //设置等待框样式
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        //是否启用下拉刷新功能
        mRecyclerView.setPullRefreshEnabled(true);
        //是否启用上拉加载功能
        mRecyclerView.setLoadingMoreEnabled(false);
        //设置默认显示的字符样式
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip), getString(R.string.not_more_tip));

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh does not re-query. The data is requested only once, in onCreate.
                mRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // Paging is disabled above, so this only closes the footer and marks the end.
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });

        adapter = new InventoryListOfIndividualProductsAdapter(this);
        mRecyclerView.setAdapter(adapter);
        adapter.setmOnItemClickListener(new InventoryListOfIndividualProductsAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, InventoryListOfIndividualProductsBean bean) {
                // These keys must match the ones InventoryDetailsActivity reads.
                Intent intent = new Intent(getApplicationContext(), InventoryDetailsActivity.class);
                intent.putExtra("item_id", bean.getItem_id());
                intent.putExtra("color_id", bean.getColor_id());
                intent.putExtra("size_id", bean.getSize_id());
                intent.putExtra("color_desc", bean.getColor_desc());
                // putExtra with a null value still creates the key. So in the details screen
                // hasExtra("r_shops") and hasExtra("sday") are always true, and r_shops, sday,
                // eday and shop are all sent, as "" when their value is null or empty.
                intent.putExtra("r_shops", getIntent().getStringExtra("r_shops"));

                intent.putExtra("sday", getIntent().getStringExtra("sday"));
                intent.putExtra("eday", getIntent().getStringExtra("eday"));
                intent.putExtra("shop", getIntent().getStringExtra("shop"));

                // Shop extras the caller did not pass are sent as "". The details screen then
                // falls back to the clicked row's shop.
                intent.putExtra("in_shop_code", getIntent().hasExtra("in_shop_code") ? getIntent().getStringExtra("in_shop_code") : "");
                intent.putExtra("in_shop_name", getIntent().hasExtra("in_shop_name") ? getIntent().getStringExtra("in_shop_name") : "");
                intent.putExtra("out_shop_code", getIntent().hasExtra("out_shop_code") ? getIntent().getStringExtra("out_shop_code") : "");
                intent.putExtra("out_shop_name", getIntent().hasExtra("out_shop_name") ? getIntent().getStringExtra("out_shop_name") : "");
                intent.putExtra("size_id", bean.getSize_id());
                startActivity(intent);
            }
        });

        // A missing item_id shows as the text "null".
        mTitleView.setTitleString(getIntent().getStringExtra("item_id") + "");

        presenter = new InventoryListOfIndividualProductsPresenterImpl(this);
        // Date range, shop and item_id go into the request as received, possibly null. is_top
        // becomes "" when the caller did not pass it.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("sday", getIntent().getStringExtra("sday"));
        hashMap.put("eday", getIntent().getStringExtra("eday"));
        hashMap.put("shop", getIntent().getStringExtra("shop"));
        hashMap.put("item_id", getIntent().getStringExtra("item_id"));
        hashMap.put("is_top", getIntent().hasExtra("is_top") ? getIntent().getStringExtra("is_top") : "");
        presenter.loadData(this, hashMap);
    }

    @Override
    public void setData(ArrayList<InventoryListOfIndividualProductsBean> list) {
        // Stops any running refresh spinner and replaces the adapter's rows with the new list.
        mRecyclerView.refreshComplete();
        adapter.fillList(list);
    }
}
