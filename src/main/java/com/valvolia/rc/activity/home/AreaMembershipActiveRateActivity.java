/*
 * Shows member active rates per area for a date and store list passed in by the launching screen.
 * The rates appear in a pull-to-refresh list that can switch into an analysis mode. getData picks
 * between the presenter's two loads by its flag, and setData ends the refresh and fills the
 * adapter. Row clicks report a type from the adapter. Types 1 and 4 open per-shop screens for the
 * tapped row, type 2 switches the adapter to analysis and loads the analysis data, and type 3
 * opens the area member statistics screen.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.MembershipActiveRateAdapter;
import com.valvolia.rc.bean.AreaMembershipActiveRateBean;
import com.valvolia.rc.presenter.AreaMembershipActiveRatePresenter;
import com.valvolia.rc.presenter.AreaMembershipActiveRatePresenterImpl;
import com.valvolia.rc.view.MembershipActiveRateView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 区域会员活跃率
 * */
public class AreaMembershipActiveRateActivity extends BaseActivity implements MembershipActiveRateView {
    private TextView mDateChooseText;
    private XRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private MembershipActiveRateAdapter adapter;
    private AreaMembershipActiveRatePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_membership_active_rate_layout);
        mDateChooseText = findViewById(R.id.mDateChooseText);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(false);//关闭加载下一页
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip), getString(R.string.not_more_tip));
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new MembershipActiveRateAdapter(this);
        adapter.setShowImg(false);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads the plain list, so the adapter leaves analysis mode first.
                adapter.setShowAnalysis(false);
                getData(false);
            }

            @Override
            public void onLoadMore() {
                //让上拉加载更多不能使用
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });
        mRecyclerView.setAdapter(adapter);
        // The date extra is only displayed here. Each request and drill-down reads it again from
        // the intent, not from this view.
        mDateChooseText.setText(getIntent().getStringExtra("date"));
        presenter = new AreaMembershipActiveRatePresenterImpl(this);
        // The first load is the plain list. Analysis mode is entered only through a type-2 row
        // click.
        getData(false);
        adapter.setmOnItemClickListener(new MembershipActiveRateAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, int type, AreaMembershipActiveRateBean bean) {
                switch (type) {
                    case 1:
                        // Drill-downs for types 1 and 4 use the tapped row's area shop code. Type
                        // 3 instead passes the whole shops extra from this screen's intent.
                        Intent intent = new Intent(AreaMembershipActiveRateActivity.this, MembershipActiveRateActivity.class);
                        intent.putExtra("shops", bean.getArea_shop_code());
                        intent.putExtra("day", getIntent().getStringExtra("date"));
                        startActivity(intent);
                        break;
                    case 2:
                        // The adapter switches mode before the request, so the rows arriving in
                        // setData are shown as analysis. A pull-down refresh switches back.
                        adapter.setShowAnalysis(true);
                        getData(true);
                        break;
                    case 3:
                        intent = new Intent(AreaMembershipActiveRateActivity.this, AreaMemberPerformanceStatisticsActivity.class);
                        intent.putExtra("shops", getIntent().getStringExtra("shops"));
                        startActivity(intent);
                        break;
                    case 4:
                        intent = new Intent(AreaMembershipActiveRateActivity.this, ReturnVisitStatisticsActivity.class);
                        intent.putExtra("shops", bean.getArea_shop_code());
                        intent.putExtra("day", getIntent().getStringExtra("date"));
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * Both loads send the same params: type fixed to "1", with shops and day taken from the
     * intent. isAnalysis only chooses loadMemberPerformanceData over loadData.
     */
    public void getData(boolean isAnalysis) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("shops", getIntent().getStringExtra("shops"));
        params.put("day", getIntent().getStringExtra("date"));
        if (isAnalysis) {
            presenter.loadMemberPerformanceData(this, params);
        } else {
            presenter.loadData(this, params);
        }
    }

    @Override
    public void setData(ArrayList<AreaMembershipActiveRateBean> list) {
        // Ends the refresh spinner on every delivery, including after a type-2 analysis load that
        // was started without a pull-down.
        mRecyclerView.refreshComplete();
        adapter.fillList(list);
    }
}
