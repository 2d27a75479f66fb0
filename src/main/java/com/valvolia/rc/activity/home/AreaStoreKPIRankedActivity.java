/*
 * Lists per-store rankings for the one KPI picked on the previous screen. Every query parameter
 * (sday, eday, type, shops) is read from the launching intent, so a pull-to-refresh repeats
 * exactly the same request. The presenter returns the rows through setData, which fills the
 * adapter. A store tap or the share button opens PartnersShareActivity with types "2" and the KPI
 * title.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.AreaStoreKPIRankedAdapter;
import com.valvolia.rc.bean.AreaStoreKpiRankedBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.AreaStoreKPIRankedPresenter;
import com.valvolia.rc.presenter.AreaStoreKPIRankedPresenterImpl;
import com.valvolia.rc.view.AreaKStoreKPIRankedView;

import java.util.ArrayList;
import java.util.HashMap;

public class AreaStoreKPIRankedActivity extends BaseActivity implements AreaKStoreKPIRankedView {

    private TextView mKPINameText;

    private MineTitleRightHaveImgView mTitleView;
    private LinearLayoutManager layoutManager;
    private XRecyclerView mRecyclerView;
    private AreaStoreKPIRankedAdapter adapter;
    private AreaStoreKPIRankedPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_area_store_kpi_ranked_layout);
        super.onCreate(savedInstanceState);

        mTitleView=findViewById(R.id.mTitleView);
        mKPINameText=findViewById(R.id.mKPINameText);

        // The "title" extra serves as both the KPI label and the title suffix; if it is missing,
        // the concatenated title ends in "null".
        mKPINameText.setText(getIntent().getStringExtra("title"));
        mTitleView.setTitleString("区域店铺KPI排名"+"-"+getIntent().getStringExtra("title"));

        mRecyclerView=findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(15);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        // Paging is off; onLoadMore below only closes the footer.
        mRecyclerView.setLoadingMoreEnabled(false);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        adapter=new AreaStoreKPIRankedAdapter(AreaStoreKPIRankedActivity.this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                onGetData();
            }

            @Override
            public void onLoadMore() {
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });

        adapter.setmOnItemClickListener(new AreaStoreKPIRankedAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position, AreaStoreKpiRankedBean bean) {
                // A store tap forwards that store's code but no dates, while the share button
                // below forwards the dates but no shops.
                Intent intent=new Intent(AreaStoreKPIRankedActivity.this, PartnersShareActivity.class);
                intent.putExtra("shops",bean.getShop_code());
                intent.putExtra("types","2");
                intent.putExtra("type_value",getIntent().getStringExtra("title"));
                startActivity(intent);
            }
        });

        // Created before onGetData, which calls into it at once.
        presenter=new AreaStoreKPIRankedPresenterImpl(AreaStoreKPIRankedActivity.this);
        onGetData();
    }

    /**
     * Keeps no state of its own; missing extras go into the map as null values.
     */
    private void onGetData() {
        HashMap<String,String> map=new HashMap<>();
        map.put("sday",getIntent().getStringExtra("sday"));
        map.put("eday",getIntent().getStringExtra("eday"));
        map.put("type",getIntent().getStringExtra("type"));
        map.put("shops",getIntent().getStringExtra("shops"));
        presenter.loadData(AreaStoreKPIRankedActivity.this,map);
    }

    public void onPartnersShare(View view){
        Intent intent=new Intent(AreaStoreKPIRankedActivity.this, PartnersShareActivity.class);
        intent.putExtra("sday",getIntent().getStringExtra("sday"));
        intent.putExtra("eday",getIntent().getStringExtra("eday"));
        intent.putExtra("types","2");
        intent.putExtra("type_value",getIntent().getStringExtra("title"));
        startActivity(intent);
    }

    @Override
    public void setData(ArrayList<AreaStoreKpiRankedBean> beanArrayList) {
        // Stops the refresh indicator before the new rows replace the list.
        mRecyclerView.refreshComplete();
        adapter.fillList(beanArrayList);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity itself is torn down.
        presenter.onDestroy();
        super.onDestroy();
    }
}
