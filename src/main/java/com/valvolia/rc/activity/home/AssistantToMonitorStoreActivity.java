/*
 * Displays a vertical list of stores and opens a shop details screen for the store the user taps.
 * The presenter is created with this activity as its view, and its results come back through
 * setData, which fills the adapter. Each tap reads the launching intent when it happens. The
 * tapped row's code and the intent's "day" value and area shop code are passed on to
 * ShopDetailsActivity.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.AssistantToMonitorStoreAdapter;
import com.valvolia.rc.bean.AssistantToMonitorBean;
import com.valvolia.rc.bean.AssistantToMonitorStoreBean;
import com.valvolia.rc.presenter.AssistantToMonitorStorePresenter;
import com.valvolia.rc.presenter.AssistantToMonitorStorePresenterImpl;
import com.valvolia.rc.view.AssistantToMonitorStoreView;

import java.util.ArrayList;
import java.util.HashMap;

public class AssistantToMonitorStoreActivity extends BaseActivity implements AssistantToMonitorStoreView {
    private RecyclerView mRecyclerView;
    private LinearLayoutManager manager;
    private AssistantToMonitorStoreAdapter adapter;
    private AssistantToMonitorStorePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assistant_to_monitor_store_layout);
        mRecyclerView = (RecyclerView)findViewById(R.id.mRecyclerView);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new AssistantToMonitorStoreAdapter(this);
        mRecyclerView.setAdapter(adapter);
        adapter.setMonItemClickListener(new AssistantToMonitorStoreAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, AssistantToMonitorStoreBean item) {
                // The "bean" extra is optional. When the launcher did not supply it, this is null
                // and the "shops" value below falls back to an empty string.
                AssistantToMonitorBean in_bean = (AssistantToMonitorBean)getIntent().getSerializableExtra("bean");
                Intent intent = new Intent(AssistantToMonitorStoreActivity.this,ShopDetailsActivity.class);
                // The value read under "day" is forwarded under the key "date", so the two screens
                // use different key names for it.
                intent.putExtra("date",getIntent().getStringExtra("day"));
                intent.putExtra("shop",item.getCode());
                intent.putExtra("shops",(in_bean == null)?"":in_bean.getArea_shop_code());
                startActivity(intent);
            }
        });
        // The presenter is created after the adapter exists, so setData always has an adapter to
        // fill when results arrive.
        presenter = new AssistantToMonitorStorePresenterImpl(this);
        // An empty parameter map is passed, so this screen adds no query values of its own.
        presenter.loadData(this,new HashMap<String,String>());
    }

    @Override
    public void setData(ArrayList<AssistantToMonitorStoreBean> list) {
        adapter.fillList(list);
    }
}
