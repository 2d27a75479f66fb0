/*
 * Lists stores for the group value passed in the shops extra. The extra goes to the presenter
 * unchanged, under the same key, as the only query field. The presenter returns rows through
 * setData, which fills ShopChooseAdapter. The load starts once in onCreate, so a new list needs a
 * new launch of the screen.
 */
package com.valvolia.rc.activity.more;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.ShopChooseAdapter;
import com.valvolia.rc.bean.DoubleShopTwoBean;
import com.valvolia.rc.presenter.ShopListPresenter;
import com.valvolia.rc.presenter.ShopListPresenterImpl;
import com.valvolia.rc.view.ShopView;

import java.util.ArrayList;
import java.util.HashMap;

public class ShopListActivity extends BaseActivity implements ShopView {
    private RecyclerView mRecyclerView;
    private LinearLayoutManager manager;
    private ShopChooseAdapter adapter;
    private ShopListPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_list_layout);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new ShopChooseAdapter(this);
        mRecyclerView.setAdapter(adapter);
        presenter = new ShopListPresenterImpl(this);
        HashMap<String, String> map = new HashMap<>();
        // A missing extra puts a null value under shops; the map is built here, before the
        // presenter is created or called.
        map.put("shops", getIntent().getStringExtra("shops"));
        presenter.loadData(this, map);
    }

    @Override
    public void setData(ArrayList<DoubleShopTwoBean> data) {
        adapter.fillList(data);
    }

    @Override
    public void onSureView(Intent intent) {

    }
}
