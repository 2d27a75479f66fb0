/*
 * Shows a pull-to-refresh ranking list of areas for one KPI. The KPI name, date range and type
 * come from the launching screen as intent extras. onCreate builds the list and presenter, then
 * requests data. The presenter answers through setData, which stops the refresh spinner and hands
 * the rows to the adapter. The same request runs again on every pull-down, and the presenter is
 * released in onDestroy.
 */
package com.valvolia.rc.activity.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.AreaKPIRankedAdapter;
import com.valvolia.rc.bean.AreaKpiRankedBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.AreaKPIRankedPresenter;
import com.valvolia.rc.presenter.AreaKPIRankedPresenterImpl;
import com.valvolia.rc.view.AreaKPIRankedView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 区域KPI排名
 * */
public class AreaKPIRankedActivity extends BaseActivity implements AreaKPIRankedView {
    private MineTitleRightHaveImgView mTitleView;
    private TextView mKPINameText;
    private XRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private AreaKPIRankedAdapter adapter;
    private ArrayList<AreaKpiRankedBean> list;
    private AreaKPIRankedPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_kpi_ranked_layout);
        mTitleView = findViewById(R.id.mTitleView);
        mKPINameText = findViewById(R.id.mKPINameText);
        mKPINameText.setText(getIntent().getStringExtra("title"));
        mTitleView.setTitleString("区域KPI排名-" + getIntent().getStringExtra("title"));
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(15);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setLoadingMoreEnabled(false);//没有更多
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new AreaKPIRankedAdapter(this);
        mRecyclerView.setAdapter(adapter);
        // A pull-down re-sends the same request built from the unchanged intent extras. Load-more
        // is turned off above; if it still fires, it is closed at once and marked as having no
        // more pages.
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
        // Must exist before the first onGetData call, which calls into it.
        presenter = new AreaKPIRankedPresenterImpl(this);
        onGetData();
    }

    /**
     * Builds the request only from the launching intent, so sday, eday and type stay the same for
     * the life of this screen. A missing extra is put into the map as null.
     */
    private void onGetData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("sday", getIntent().getStringExtra("sday"));
        params.put("eday", getIntent().getStringExtra("eday"));
        params.put("type", getIntent().getStringExtra("type"));
        presenter.loadData(this, params);
    }

    public void initData() {
        list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            AreaKpiRankedBean bean = new AreaKpiRankedBean();
            list.add(bean);
        }
    }

    @Override
    public void setData(ArrayList<AreaKpiRankedBean> list) {
        // Ends the pull-to-refresh state before filling, so the header collapses whether or not
        // the list has rows.
        mRecyclerView.refreshComplete();
        adapter.fillList(list);
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter before the activity itself is torn down.
        presenter.onDestroy();
        super.onDestroy();
    }
}
