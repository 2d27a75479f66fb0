/*
 * Lists member counts for the store given in the "shop" extra and lets the user drill into one
 * entry. onCreate sets up a vertical list, creates the presenter and requests data using only the
 * shop code. The presenter delivers rows through setData, which passes them to the adapter.
 * Tapping a row opens the member detail screen, forwarding this screen's date, shop, level and age
 * filters together with that row's member total and user id.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.StoreMembershipAdapter;
import com.valvolia.rc.bean.StoreMembershipBean;
import com.valvolia.rc.presenter.StoreMembershipPresenter;
import com.valvolia.rc.presenter.StoreMembershipPresenterImpl;
import com.valvolia.rc.view.StoreMembershipView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 类描述：会员管理
 */
public class StoreMembershipActivity extends BaseActivity implements StoreMembershipView {
    private RecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private StoreMembershipAdapter adapter;
    private StoreMembershipPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_membership_layout);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter=new StoreMembershipAdapter(StoreMembershipActivity.this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        presenter=new StoreMembershipPresenterImpl(StoreMembershipActivity.this);
        // Only the shop code is sent here; the other filter extras this screen receives are used
        // only when a row is tapped.
        HashMap<String,String> map=new HashMap<>();
        map.put("shop",getIntent().getStringExtra("shop"));
        presenter.loadData(StoreMembershipActivity.this,map);
        adapter.setMonItemClickListener(new StoreMembershipAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, StoreMembershipBean bean) {
                // The total and user id are turned into text through empty-string concatenation.
                // detail_id, k and is_chiyou are always sent as "1", and the title joins the row's
                // user name with the member-total label.
                Intent intent=new Intent(StoreMembershipActivity.this,MineMemberNextActivity.class);
                intent.putExtra("d",""+bean.getAll_vip_no());
                intent.putExtra("detail_id","1");
                intent.putExtra("k","1");
                intent.putExtra("is_chiyou","1");
                intent.putExtra("title",bean.getUser_name()+"会员总数");
                intent.putExtra("select_user_id",""+bean.getUser_id());
                intent.putExtra("eday",getIntent().getStringExtra("eday"));
                intent.putExtra("sday",getIntent().getStringExtra("sday"));
                intent.putExtra("shop",getIntent().getStringExtra("shop"));
                intent.putExtra("r_shops",getIntent().getStringExtra("r_shops"));
                intent.putExtra("levels",getIntent().getStringExtra("levels"));//会员层级
                intent.putExtra("ages",getIntent().getStringExtra("ages"));
                startActivity(intent);

            }
        });
    }



    @Override
    public void setData(ArrayList<StoreMembershipBean> list) {
        // Rows from the presenter go straight to the adapter; this list has no refresh control to
        // stop.
        adapter.fillList(list);
    }
}
