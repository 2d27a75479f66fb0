/*
 * Reuses the top-level list layout for a drill-down screen whose behaviour depends on the boolean
 * "isCanNext" extra, which is false when absent. The title is the incoming "title" extra plus a
 * fixed suffix. When isCanNext is false, the fourth and fifth header texts switch to the
 * compared_with_the_same and sequential strings, and the adapter is told its rows are not
 * navigable. Tapping a row opens AllThePerformanceComparisonNextDetailsActivity, forwarding day,
 * isCanNext and shops from this intent along with the row's code and name. Rows arrive through
 * loadData and the setData callback.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.AllThePerformanceComparisonAdapter;
import com.valvolia.rc.bean.AllThePerformanceComparisonBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.AllThePerformanceComparisonPresenter;
import com.valvolia.rc.presenter.AllThePerformanceComparisonPresenterImpl;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.AllThePerformanceComparisonView;

import java.util.ArrayList;

public class AllThePerformanceComparisonAreaActivity extends BaseActivity implements AllThePerformanceComparisonView {
    private MineTitleRightHaveImgView mTitleView;
    private RecyclerView mRecyclerView;
    private AllThePerformanceComparisonAdapter adapter;
    private LinearLayoutManager manager;
    private AllThePerformanceComparisonPresenter presenter;
    /**
     * Header cells from the shared layout. They are rewritten only when isCanNext is false;
     * otherwise they keep the layout's own text.
     */
    private TextView mFourText, mFiveText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_the_performance_comparison_layout);
        mTitleView = findViewById(R.id.mTitleView);
        mFourText = findViewById(R.id.mFourText);
        mFiveText = findViewById(R.id.mFiveText);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new AllThePerformanceComparisonAdapter(this);

        // When Utils.isNull flags the title extra, an empty string is used in its place. For
        // example, a title of "East" gives "East" followed by the suffix, and no title gives the
        // suffix alone.
        mTitleView.setTitleString((Utils.isNull(getIntent().getStringExtra("title")) ? "" : getIntent().getStringExtra("title")) + "绩效分析");
        mRecyclerView.setAdapter(adapter);
        // Uses the same default of false as the check below, so the adapter flag and the header
        // labels always agree.
        adapter.setCanNext(getIntent().getBooleanExtra("isCanNext", false));
        if (!getIntent().getBooleanExtra("isCanNext", false)) {
            mFourText.setText(getString(R.string.compared_with_the_same));
            mFiveText.setText(getString(R.string.sequential));
        }
        adapter.setMonItemClickListener(new AllThePerformanceComparisonAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, AllThePerformanceComparisonBean bean) {
                // The details screen gets isCanNext and shops exactly as this screen received
                // them, so the flag carries one level further down. The row's code and name
                // replace the incoming ones.
                Intent intent = new Intent(AllThePerformanceComparisonAreaActivity.this, AllThePerformanceComparisonNextDetailsActivity.class);
                intent.putExtra("day", getIntent().getStringExtra("day"));
                intent.putExtra("code", bean.getCode());
                intent.putExtra("title", bean.getName());
                intent.putExtra("from", "AllThePerformanceComparisonAreaActivity");
                intent.putExtra("isCanNext", getIntent().getBooleanExtra("isCanNext", false));
                intent.putExtra("shops", getIntent().getStringExtra("shops"));
                startActivity(intent);
            }
        });
        // The presenter is created after the adapter and listener exist, as on the top-level
        // screen.
        presenter = new AllThePerformanceComparisonPresenterImpl(this);
        presenter.loadData(this);
    }

    @Override
    public void setData(ArrayList<AllThePerformanceComparisonBean> list) {
        adapter.fillList(list);
    }

}
