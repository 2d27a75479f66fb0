/*
 * Lists monitored stores from the presenter and opens a store detail screen when one is tapped.
 * The load is made once in onCreate with an empty parameter map. Results arrive through setData,
 * which replaces the adapter's list.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.MemberOfTheMonitorAdapter;
import com.valvolia.rc.bean.MemberOfTheMonitorBean;
import com.valvolia.rc.presenter.MemberOfTheMonitorStorePresenter;
import com.valvolia.rc.presenter.MemberOfTheMonitorStorePresenterImpl;
import com.valvolia.rc.view.MemberOfTheMonitorStoreView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 类说明
 * 会员分配监控门店
 */
public class MemberOfTheMonitorStoreActivity extends BaseActivity implements MemberOfTheMonitorStoreView {
    private LinearLayoutManager manager;
    private RecyclerView mRecyclerView;
    private MemberOfTheMonitorAdapter adapter;
    private MemberOfTheMonitorStorePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_of_the_monitor_store_layout);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new MemberOfTheMonitorAdapter(this);
        mRecyclerView.setAdapter(adapter);
        // The tapped row supplies the shop code, while the day and the shop code list come from
        // this screen's own intent. The "day" extra is forwarded under the key "date", and if no
        // "bean" extra was passed, shops is sent as an empty string.
        adapter.setMonItemClickListener(new MemberOfTheMonitorAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, MemberOfTheMonitorBean bean) {
                MemberOfTheMonitorBean areaBean = (MemberOfTheMonitorBean) getIntent().getSerializableExtra("bean");
                Intent intent = new Intent(MemberOfTheMonitorStoreActivity.this, ShopDetailsActivity.class);
                intent.putExtra("date", getIntent().getStringExtra("day"));
                intent.putExtra("shop", bean.getCode());
                String shops = "";
                if (areaBean != null) {
                    shops = areaBean.getArea_shop_code();
                }
                intent.putExtra("shops", shops);
                startActivity(intent);
            }
        });
        // The request carries no parameters, so the list does not depend on the launching intent.
        presenter = new MemberOfTheMonitorStorePresenterImpl(this);
        presenter.loadData(this, new HashMap<>());
    }

    /**
     * Replaces the whole list with each result.
     */
    @Override
    public void setData(ArrayList<MemberOfTheMonitorBean> list) {
        adapter.fillList(list);
    }
}
