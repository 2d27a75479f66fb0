/*
 * Shows a vertical list of comparison rows loaded through a presenter, and opens
 * AllThePerformanceComparisonNextActivity when a row is tapped. onCreate sets up the RecyclerView
 * and adapter first, then the click listener, and only then creates the presenter and calls
 * loadData, so the adapter already exists when setData fills it. The "day" extra this screen
 * received is passed on unchanged, together with the tapped row's code and name.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.AllThePerformanceComparisonAdapter;
import com.valvolia.rc.bean.AllThePerformanceComparisonBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.AllThePerformanceComparisonPresenter;
import com.valvolia.rc.presenter.AllThePerformanceComparisonPresenterImpl;
import com.valvolia.rc.view.AllThePerformanceComparisonView;

import java.util.ArrayList;

public class AllThePerformanceComparisonActivity extends BaseActivity implements AllThePerformanceComparisonView {
    private MineTitleRightHaveImgView mTitleView;
    private RecyclerView mRecyclerView;
    private AllThePerformanceComparisonAdapter adapter;
    private LinearLayoutManager manager;
    private AllThePerformanceComparisonPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_the_performance_comparison_layout);
        mTitleView = findViewById(R.id.mTitleView);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new AllThePerformanceComparisonAdapter(this);
        mRecyclerView.setAdapter(adapter);

        // Rows in this top-level list are always marked as navigable, while the area screen takes
        // the same flag from its "isCanNext" extra.
        adapter.setCanNext(true);
        mTitleView.setTitleString("总体销售诊断");
        // Each tap passes the bean's code as "code" and its name as "title". "day" is read from
        // this activity's own intent, so the next screen gets null there if the caller supplied
        // none.
        adapter.setMonItemClickListener((pos, bean) -> {
            Intent intent = new Intent(this, AllThePerformanceComparisonNextActivity.class);
            intent.putExtra("code", bean.getCode());
            intent.putExtra("title", bean.getName());
            intent.putExtra("day", getIntent().getStringExtra("day"));
            startActivity(intent);
        });
        // The activity is both the view given to the presenter's constructor and the argument to
        // loadData.
        presenter = new AllThePerformanceComparisonPresenterImpl(this);
        presenter.loadData(this);
    }

    @Override
    public void setData(ArrayList<AllThePerformanceComparisonBean> list) {
        adapter.fillList(list);
    }

}
