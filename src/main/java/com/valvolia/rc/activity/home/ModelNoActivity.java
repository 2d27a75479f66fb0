/*
 * Shows a vertical, pull-to-refresh list of ten blank ModelNoBean entries, built by getList and
 * handed to the adapter before it is attached. Refresh finishes at once, and load-more is switched
 * off. Three click handlers lead to other screens: the title's right button opens
 * NewCollocationActivity, any list item opens CollocationDetailsActivity, and the detail row opens
 * ItemDetailsActivity.
 */
package com.valvolia.rc.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.ModelNoAdapter;
import com.valvolia.rc.bean.ModelNoBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;

import java.util.ArrayList;

public class ModelNoActivity extends BaseActivity {

    private MineTitleRightHaveImgView mTitleView;
    private XRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private ModelNoAdapter adapter;
    private RelativeLayout mLookDetailRL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_model_no_list_layout);
        mLookDetailRL = findViewById(R.id.mLookDetailRL);
        mTitleView = findViewById(R.id.mTitleView);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(15);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        // Only pull-to-refresh stays active, so the list never grows past what getList returned.
        mRecyclerView.setLoadingMoreEnabled(false);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new ModelNoAdapter(this);
        // The list is filled before setAdapter, so the first layout already shows all ten rows.
        adapter.fillList(getList());
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh has no data source behind it; it only closes the header indicator at
                // once, and the rows stay as built.
                mRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // This ends load-more and marks the list as having no more data, in case the
                // callback is ever reached.
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });

        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                Intent intent = new Intent(getApplicationContext(), NewCollocationActivity.class);
                startActivity(intent);
            }
        });

        adapter.setmOnItemClickListener(new ModelNoAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(Context context, int position, ModelNoBean bean) {
                Intent intent = new Intent(context, CollocationDetailsActivity.class);
                startActivity(intent);
            }
        });

        mLookDetailRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ItemDetailsActivity.class);
                // Both extras are present but empty, so the target screen receives the keys with
                // no values.
                intent.putExtra("color_desc", "");
                intent.putExtra("item_id", "");
                startActivity(intent);
            }
        });
    }

    /**
     * Builds a new list of ten default-constructed beans on each call; onCreate uses it once to
     * seed the adapter.
     */
    public ArrayList<ModelNoBean> getList() {
        ArrayList<ModelNoBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            ModelNoBean bean = new ModelNoBean();
            list.add(bean);
        }
        return list;
    }
}
