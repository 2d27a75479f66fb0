/*
 * Shows a list that the presenter loads with an empty parameter map; setData sets the screen title
 * and fills the adapter. Tapping a row opens ShopDetailsActivity with the "day" extra from this
 * screen's intent, the row's shop code, and the area shop codes taken from the
 * BehaviorSurveillanceBean passed in as "bean".
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.NotOpenStoreNumAdapter;
import com.valvolia.rc.bean.BehaviorSurveillanceBean;
import com.valvolia.rc.bean.NotOpenStoreNumBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.NotOpenStoreNumPresenter;
import com.valvolia.rc.presenter.NotOpenStoreNumPresenterImpl;
import com.valvolia.rc.view.NotOpenStoreNumView;

import java.util.ArrayList;
import java.util.HashMap;

//未开单店

public class NotOpenStoreNumActivity extends BaseActivity implements NotOpenStoreNumView {

    private MineTitleRightHaveImgView mTitleView;

    private RecyclerView mRecyclerView;

    private LinearLayoutManager manager;
    private NotOpenStoreNumAdapter adapter;

    private NotOpenStoreNumPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_not_open_store_num_layout);

        mTitleView = findViewById(R.id.mTitleView);

        mRecyclerView = findViewById(R.id.mRecyclerView);

        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new NotOpenStoreNumAdapter(this);
        mRecyclerView.setAdapter(adapter);

        adapter.setMonItemClickListener(new NotOpenStoreNumAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, NotOpenStoreNumBean bean) {
                // The bean is read from the intent on each tap; without it the "shops" extra
                // becomes an empty string.
                BehaviorSurveillanceBean b = (BehaviorSurveillanceBean) getIntent().getSerializableExtra("bean");
                Intent intent = new Intent(NotOpenStoreNumActivity.this, ShopDetailsActivity.class);
                intent.putExtra("date", getIntent().getStringExtra("day"));
                intent.putExtra("shop", bean.getShop_code());
                intent.putExtra("shops", b == null ? (""): (b.getArea_shop_code()) );
                startActivity(intent);
            }
        });
        presenter = new NotOpenStoreNumPresenterImpl(this);

        // No filters are sent; the request is built with an empty map.
        HashMap<String, Object> map = new HashMap<>();
        presenter.loadData(this, map);
    }

    @Override
    public void setData(ArrayList<NotOpenStoreNumBean> mList, String title) {
        // The title comes from the same response as the rows.
        mTitleView.setTitleString(title);
        adapter.fillList(mList);
    }
}
