/*
 * Builds a search box and a vertical RecyclerView bound to a BusinessCircleMapAdapter. Within this
 * class nothing loads data into the adapter, and the lifecycle overrides only call through to
 * BaseActivity.
 */
package com.valvolia.rc.activity.more;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.BusinessCircleMapAdapter;

/**
 * Extends BaseActivity directly and implements no view interface, so no presenter calls back into
 * it.
 */
public class BusinessCircleChooseMapActivity extends BaseActivity {

    private EditText mSearchEdit;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager manager;
    private BusinessCircleMapAdapter adapter;
    private String city = "广州";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_circle_choose_map_layout);
        mSearchEdit = findViewById(R.id.mSearchEdit);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new BusinessCircleMapAdapter(this);
        // The adapter receives the activity as its context, as the other choose screens do.
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
