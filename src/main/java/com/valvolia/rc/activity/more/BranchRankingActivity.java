/*
 * Shows branch rankings as a vertical list. onCreate attaches a BranchRankingAdapter to the
 * RecyclerView and then asks a BranchRankingPresenterImpl to load data. The presenter returns its
 * results through the BranchRankingView callback setData.
 */
package com.valvolia.rc.activity.more;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.BranchRankingAdapter;
import com.valvolia.rc.bean.BranchRankingBean;
import com.valvolia.rc.presenter.BranchRankingPresenter;
import com.valvolia.rc.presenter.BranchRankingPresenterImpl;
import com.valvolia.rc.view.BranchRankingView;

import java.util.ArrayList;

/**
 * 作用：分店排名
 */

public class BranchRankingActivity extends BaseActivity implements BranchRankingView {

    private RecyclerView mRecyclerView;
    private LinearLayoutManager manager;
    private BranchRankingAdapter adapter;
    private BranchRankingPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branch_ranking_layout);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new BranchRankingAdapter(this);
        mRecyclerView.setAdapter(adapter);
        // The activity is passed in as the view, so the presenter's results come back through
        // setData below.
        presenter = new BranchRankingPresenterImpl(this);
        // This runs after the adapter is set, because setData writes straight into the adapter.
        presenter.loadData(this);
    }

    @Override
    public void setData(ArrayList<BranchRankingBean> list) {
        // Passes the presenter's list to the adapter as it is; the activity keeps no copy.
        adapter.fillList(list);
    }

}
