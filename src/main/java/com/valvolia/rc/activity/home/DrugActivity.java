/*
 * Lists rows from DrugPresenterImpl for the shop, dates and filters in the launching intent, in
 * one of two modes picked by the two header texts, and opens DrugListActivity for a tapped row.
 * The chosen mode persists across visits in RCApplication user data under "DrugActivity_type".
 * onCreate reads it to preselect a text, and each fetch in onGetData writes it back. Every mode
 * switch calls onGetData, which adds type 1 or 2 to the request, and the results arrive in
 * setData.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.DrugAdapter;
import com.valvolia.rc.bean.DrugBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.DrugPresenter;
import com.valvolia.rc.presenter.DrugPresenterImpl;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.DrugView;

import java.util.ArrayList;
import java.util.HashMap;

public class DrugActivity extends BaseActivity implements DrugView {

    /**
     * The two texts act as a radio pair: one is selected at a time, and that choice decides the
     * type sent in requests and passed to the next screen.
     */
    private TextView mOrderWayText, mSaleWayText;
    private MineTitleRightHaveImgView mTitleView;
    private XRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private DrugAdapter adapter;
    private DrugPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug_layout);
        mOrderWayText = (TextView) findViewById(R.id.mOrderWayText);
        mSaleWayText = (TextView) findViewById(R.id.mSaleWayText);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip), getString(R.string.not_more_tip));
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh only ends the indicator; reloading happens through the mode clicks.
                mRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });
        adapter = new DrugAdapter(this);
        mRecyclerView.setAdapter(adapter);
        presenter = new DrugPresenterImpl(this);
        // With no saved mode, the order-way text is preselected.
        if (Utils.isNull(RCApplication.getUserData("DrugActivity_type"))) {
            mOrderWayText.setSelected(true);
            mSaleWayText.setSelected(false);
        } else {
            // Either goods string restores order way, including the "_two" string that onGetData
            // writes; any other saved value selects sale way.
            if (RCApplication.getUserData("DrugActivity_type").equals(getString(R.string.according_to_the_goods)) || RCApplication.getUserData("DrugActivity_type").equals(getString(R.string.according_to_the_goods_two))) {
                mOrderWayText.setSelected(true);
                mSaleWayText.setSelected(false);
            } else {
                mOrderWayText.setSelected(false);
                mSaleWayText.setSelected(true);
            }
        }
        onGetData();
        // Each tap opens DrugListActivity with from="DrugActivity", which sends that screen down
        // its single-load path rather than paging.
        adapter.setMonItemClickListener((position, data) -> {
            Intent intent = new Intent(this, DrugListActivity.class);
            intent.putExtra("from", "DrugActivity");
            intent.putExtra("title", data.getName());
            // The row's nosale data goes through RCApplication user data rather than as an extra.
            RCApplication.setUserData("data_item_nosale", data.getData_item_nosale());
            intent.putExtra("shop_code", getIntent().getStringExtra("shop_code"));
            intent.putExtra("sday", getIntent().getStringExtra("sday"));
            intent.putExtra("eday", getIntent().getStringExtra("eday"));
            intent.putExtra("r_shops", getIntent().getStringExtra("r_shops"));
            // 1 for order way and 2 for sale way, the same mapping as the request type in
            // onGetData.
            intent.putExtra("type", mOrderWayText.isSelected() ? "1" : "2");
            intent.putExtra("shop_name", getIntent().getStringExtra("shop_name"));
            intent.putExtra("no", data.getId());
            // The range is sent as text; min 30 and max 60 give "30-60".
            intent.putExtra("days", data.getMin() + "-" + data.getMax());
            startActivity(intent);
        });
    }

    private void onGetData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("sday", getIntent().getStringExtra("sday"));
        params.put("eday", getIntent().getStringExtra("eday"));
        params.put("shop_code", getIntent().getStringExtra("shop_code"));
        // Extras absent from the intent go into the map as null values.
        params.put("year", getIntent().getStringExtra("year"));
        params.put("season", getIntent().getStringExtra("season"));
        params.put("category", getIntent().getStringExtra("category"));
        // The mode string is saved on every fetch, so the next launch preselects the mode last
        // used.
        if (mOrderWayText.isSelected()) {
            params.put("type", "1");
            RCApplication.setUserData("DrugActivity_type", getString(R.string.according_to_the_goods_two));
        } else {
            params.put("type", "2");
            RCApplication.setUserData("DrugActivity_type", getString(R.string.according_to_the_sales_two));
        }
        presenter.loadData(DrugActivity.this, params);
    }

    /**
     * Selecting a mode refetches at once, even when that text was already selected.
     */
    public void onOrderWayClick(View view) {
        mOrderWayText.setSelected(true);
        mSaleWayText.setSelected(false);
        onGetData();
    }

    public void onSaleWayClick(View view) {
        mSaleWayText.setSelected(true);
        mOrderWayText.setSelected(false);
        onGetData();
    }

    @Override
    public void setData(ArrayList<DrugBean> list) {
        adapter.fillList(list);
    }
}
