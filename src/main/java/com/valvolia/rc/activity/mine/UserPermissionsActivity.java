/*
 * Shows a vertical XRecyclerView of user permission rows whose chosen flag toggles when a row is
 * tapped. onCreate sets up the recycler view and adapter, has onInit build ten default
 * UserPermissionBean items, hands them to the adapter with fillList, and then attaches the click
 * listener that edits the adapter's own data list.
 */
package com.valvolia.rc.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.UserPermissionAdapter;
import com.valvolia.rc.bean.UserPermissionBean;

import java.util.ArrayList;

public class UserPermissionsActivity extends BaseActivity {
    private XRecyclerView mRecyclerView;
    private UserPermissionAdapter adapter;

    private ArrayList<UserPermissionBean> list;
    private LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_permission_layout);

        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);

        mRecyclerView.setRefreshProgressStyle(15);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setLoadingMoreEnabled(false);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new UserPermissionAdapter(this);
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            // Loading more is switched off above; if this still fires, it ends the load at once
            // and marks that no more data exists, so the footer stops asking.
            @Override
            public void onLoadMore() {
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });
        // Must come before fillList, because list stays null until onInit creates it.
        onInit();
        adapter.fillList(list);
        adapter.setmOnItemClickListener(new UserPermissionAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(Context context, int position, UserPermissionBean bean) {

                // Sets the stored item's chosen flag to the opposite of the clicked bean's flag,
                // then redraws every row, since the whole data set is reported as changed.
                adapter.getDataList().get(position).setChoose(!bean.isChoose());
                adapter.notifyDataSetChanged();

            }
        });
    }
    public void onInit(){
        list = new ArrayList<>();
        for (int i = 0 ;i<10;i++){
            list.add(new UserPermissionBean());
        }
    }
}
