/*
 * Lists membership figures per user for the shop given in the launching intent, and opens a
 * drill-down screen when a row is tapped. onCreate only sets up the list, adapter and presenter.
 * The load happens in onResume through onData, so the list is fetched again each time the screen
 * returns to the foreground. The presenter hands results back through setData, which replaces the
 * adapter's contents.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.MemberImplementationProgressAdapter;
import com.valvolia.rc.bean.StoreMembershipBean;
import com.valvolia.rc.presenter.StoreMembershipPresenter;
import com.valvolia.rc.presenter.StoreMembershipPresenterImpl;
import com.valvolia.rc.view.StoreMembershipView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 类说明
 * 顾客会员实施进度
 */
public class MemberImplementationProgressActivity extends BaseActivity implements StoreMembershipView {

    private LinearLayoutManager manager;
    private RecyclerView mRecyclerView;
    private MemberImplementationProgressAdapter adapter;
    private StoreMembershipPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_implementation_progress_layout);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new MemberImplementationProgressAdapter(this);
        mRecyclerView.setAdapter(adapter);
        presenter = new StoreMembershipPresenterImpl(this);
        // Tapping a row opens the next screen with these extras: the row's all_vip_no as "d", its
        // user id as "select_user_id", and a title built from its user name. Fixed values are set
        // for detail_id, k and is_chiyou. The date range, shop, r_shops, levels and ages extras
        // are copied unchanged from this screen's own intent, and any that are absent here arrive
        // as null.
        adapter.setOnItemClickListener(new MemberImplementationProgressAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, StoreMembershipBean bean) {
                Intent intent = new Intent(MemberImplementationProgressActivity.this, MineMemberNextActivity.class);
                intent.putExtra("d", bean.getAll_vip_no() + "");
                intent.putExtra("detail_id", "2");
                intent.putExtra("k", "2");
                intent.putExtra("is_chiyou", "1");
                intent.putExtra("title", bean.getUser_name() + "会员分配数");
                intent.putExtra("select_user_id", bean.getUser_id() + "");
                intent.putExtra("eday", getIntent().getStringExtra("eday"));
                intent.putExtra("sday", getIntent().getStringExtra("sday"));
                intent.putExtra("shop", getIntent().getStringExtra("shop"));
                intent.putExtra("r_shops", getIntent().getStringExtra("r_shops"));
                intent.putExtra("levels", getIntent().getStringExtra("levels"));
                intent.putExtra("ages", getIntent().getStringExtra("ages"));
                startActivity(intent);
            }
        });

    }

    /**
     * Sends only the shop extra. The other filters received in the intent are not part of this
     * request and are only forwarded when a row is tapped.
     */
    public void onData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("shop", getIntent().getStringExtra("shop"));
        presenter.loadData(this, params);
    }

    /**
     * Loading here rather than in onCreate means the list is fetched on first show and again after
     * every return from another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        onData();
    }

    /**
     * Replaces the whole list with the presenter's result.
     */
    @Override
    public void setData(ArrayList<StoreMembershipBean> list) {
        adapter.fillList(list);
    }
}
