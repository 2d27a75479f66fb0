/*
 * Shows shop classes that the presenter loads into a vertical list. onSure hands the adapter to
 * the presenter with loadStructuralData. The choice reaches the caller only through the
 * setStructuralData callback, which returns "types" and "ts" as the activity result and finishes
 * the activity.
 */
package com.valvolia.rc.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.ShopClassAdapter;
import com.valvolia.rc.bean.ShopClassBean;
import com.valvolia.rc.presenter.ShopClassPresenter;
import com.valvolia.rc.presenter.ShopClassPresenterImpl;
import com.valvolia.rc.view.ShopClassView;

import java.util.ArrayList;
import java.util.HashMap;

public class ShopClassActivity extends BaseActivity implements ShopClassView {

    private RecyclerView mRecyclerView;

    private LinearLayoutManager manager;
    private ShopClassAdapter adapter;
    private ShopClassPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_class_layout);

        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);

        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        adapter = new ShopClassAdapter(this, this);
        mRecyclerView.setAdapter(adapter);

        presenter = new ShopClassPresenterImpl(this);

        // The load request carries no parameters.
        HashMap params = new HashMap<>();
        presenter.loadData(this, params);
    }

    public void onSure(View view) {
        // The presenter is given the whole adapter rather than a selection. Nothing is returned
        // here; the result leaves through setStructuralData.
        presenter.loadStructuralData(adapter);
    }

    @Override
    public void setData(ArrayList<ShopClassBean> list) {
        adapter.fillList(list);
    }

    @Override
    public void setStructuralData(String types, String ts) {
        Intent intent = new Intent();
        intent.putExtra("types", types);
        intent.putExtra("ts", ts);
        // The two strings are passed on exactly as the presenter supplied them.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
