/*
 * Sales-diagnosis sub-page: a list whose rows support two tap actions, told apart by the type
 * value the adapter reports. Type 1 opens the details screen for the code this screen was opened
 * with, narrowed by the row's area_shop_code passed as "shops". Type 2 opens the area screen for
 * the row itself, with isCanNext set to true. The title puts a fixed prefix before the incoming
 * "title" extra. Rows come from AllThePerformanceComparisonNextPresenterImpl through loadData and
 * the setData callback.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.AllThePerformanceComparisonNextAdapter;
import com.valvolia.rc.bean.AllThePerformanceComparisonNextBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.AllThePerformanceComparisonNextPresenter;
import com.valvolia.rc.presenter.AllThePerformanceComparisonNextPresenterImpl;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.AllThePerformanceComparisonNextView;

import java.util.ArrayList;

/*
 *销售诊断-子类页面
 * */
public class AllThePerformanceComparisonNextActivity extends BaseActivity implements AllThePerformanceComparisonNextView {
    private MineTitleRightHaveImgView mTitleView;
    private RecyclerView mRecyclerView;
    private AllThePerformanceComparisonNextAdapter adapter;
    private LinearLayoutManager manager;
    private AllThePerformanceComparisonNextPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_the_performance_comparison_next_layout);
        mTitleView = findViewById(R.id.mTitleView);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new AllThePerformanceComparisonNextAdapter(this);
        mRecyclerView.setAdapter(adapter);
        // If Utils.isNull flags the title extra, only the prefix is shown; otherwise the prefix is
        // followed by the title, e.g. the prefix then "North".
        mTitleView.setTitleString("销售诊断-" + (Utils.isNull(getIntent().getStringExtra("title")) ? "" : getIntent().getStringExtra("title")));
        adapter.setMonItemClickListener(new AllThePerformanceComparisonNextAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int pos, int type, AllThePerformanceComparisonNextBean bean) {
                // Only types 1 and 2 are handled; any other type value the adapter reports leaves
                // the tap with no effect.
                switch (type) {
                    case 1:
                        Intent intent = new Intent(AllThePerformanceComparisonNextActivity.this, AllThePerformanceComparisonNextDetailsActivity.class);
                        intent.putExtra("day", getIntent().getStringExtra("day"));
                        // Unlike type 2, code and title come from this activity's own intent
                        // rather than from the bean. The details screen therefore stays on the
                        // parent item and only the shops filter changes per row.
                        intent.putExtra("code", getIntent().getStringExtra("code"));
                        intent.putExtra("title", Utils.isNull(getIntent().getStringExtra("title")) ? "" : getIntent().getStringExtra("title"));
                        // Concatenating with "" stores the extra as a String, which the details
                        // screen reads back with getStringExtra.
                        intent.putExtra("shops", "" + bean.getArea_shop_code());
                        startActivity(intent);
                        break;
                    case 2:
                        Intent intent1 = new Intent(AllThePerformanceComparisonNextActivity.this, AllThePerformanceComparisonAreaActivity.class);
                        intent1.putExtra("from", "AllThePerformanceComparisonNextDetailsActivity");
                        intent1.putExtra("day", getIntent().getStringExtra("day"));
                        intent1.putExtra("title", bean.getName());
                        // True here makes the area screen's rows navigable and leaves its header
                        // labels as the layout defines them.
                        intent1.putExtra("isCanNext", true);
                        // The row's area_shop_code becomes the shops filter, which the area screen
                        // forwards to the details screen when one of its rows is tapped.
                        intent1.putExtra("shops", bean.getArea_shop_code());
                        startActivity(intent1);
                        break;

                }

            }
        });
        presenter = new AllThePerformanceComparisonNextPresenterImpl(this);
        presenter.loadData(this);
    }

    @Override
    public void setData(ArrayList<AllThePerformanceComparisonNextBean> list) {
        adapter.fillList(list);
    }

}
