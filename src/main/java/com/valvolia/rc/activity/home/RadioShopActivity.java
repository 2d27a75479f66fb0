/*
 * Shows the shop groups returned by GroupPresenter in a vertical pull-to-refresh list and passes a
 * shop choice back to the caller. The presenter is given an empty parameter map and answers
 * through setData. Tapping a group opens ShopChooseActivity with that group's code; when it
 * returns RESULT_OK, its group code, shop and shop name are forwarded as this screen's result and
 * this screen closes.
 */
package com.valvolia.rc.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.RadioShopAdapter;
import com.valvolia.rc.bean.DoubleShopBean;
import com.valvolia.rc.presenter.GroupPresenter;
import com.valvolia.rc.presenter.GroupPresenterImpl;
import com.valvolia.rc.view.GroupView;

import java.util.ArrayList;
import java.util.HashMap;

public class RadioShopActivity extends BaseActivity implements GroupView{
    private XRecyclerView mRecyclerView;
    private RadioShopAdapter adapter;
    private LinearLayoutManager layoutManager;

    private GroupPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radio_shop_activity);

        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(15);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        // Paging is off, so the list holds only what setData supplies.
        mRecyclerView.setLoadingMoreEnabled(false);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new RadioShopAdapter(this);
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // Should load-more ever fire, it is ended at once and the list is marked as having
                // nothing more.
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });

        adapter.setmOnItemClickListener(new RadioShopAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(Context context, int position, DoubleShopBean bean) {
                Intent intent = new Intent(context, ShopChooseActivity.class);
                intent.putExtra("group_code",bean.getGroup_code());
                startActivityForResult(intent,1);
            }
        });

        presenter = new GroupPresenterImpl(this);
        presenter.loadData(this,new HashMap<String, String>());
    }

    @Override
    public void setData(ArrayList<DoubleShopBean> beanArrayList) {
        // The adapter is filled with the presenter's list; whether it replaces or appends depends
        // on RadioShopAdapter.fillList.
        adapter.fillList(beanArrayList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer carrying data closes this screen. The three extras are copied
        // unchanged to the caller, so a cancelled shop choice leaves the group list open.
        if(requestCode == 1 && resultCode == RESULT_OK){
            if (data != null){
                Intent intent = new Intent();
                intent.putExtra("group_code",data.getStringExtra("group_code"));
                intent.putExtra("shop",data.getStringExtra("shop"));
                intent.putExtra("shop_name",data.getStringExtra("shop_name"));
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
