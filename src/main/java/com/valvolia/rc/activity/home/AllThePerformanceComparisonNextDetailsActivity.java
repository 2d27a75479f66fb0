/*
 * Detail list at the bottom of the sales-diagnosis drill-down. Its fourth and fifth header texts
 * are always set to the compared_with_the_same and sequential strings. Tapping a row reports a
 * type: type 1 opens ShopDetailsActivity for that row's shop code, and type 2 reopens the area
 * screen for the row with isCanNext false. The "day" and "shops" extras this screen received flow
 * into type 1; type 2 takes only "day" from this screen's intent. Rows arrive through the
 * presenter's loadData and the setData callback.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.AllThePerformanceComparisonNextDetailsAdapter;
import com.valvolia.rc.bean.AllThePerformanceComparisonNextDetailsBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.AllThePerformanceComparisonNextDetailsPresenter;
import com.valvolia.rc.presenter.AllThePerformanceComparisonNextDetailsPresenterImpl;
import com.valvolia.rc.view.AllThePerformanceComparisonNextDetailsView;

import java.util.ArrayList;

public class AllThePerformanceComparisonNextDetailsActivity extends BaseActivity implements AllThePerformanceComparisonNextDetailsView {
    private MineTitleRightHaveImgView mTitleView;
    private RecyclerView mRecyclerView;
    private AllThePerformanceComparisonNextDetailsAdapter adapter;
    private LinearLayoutManager manager;
    private AllThePerformanceComparisonNextDetailsPresenter presenter;
    private TextView mFiveText, mFourText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_the_performance_comparison_next_detais_layout);
        mTitleView = findViewById(R.id.mTitleView);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mFiveText = findViewById(R.id.mFiveText);
        mFourText = findViewById(R.id.mFourText);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new AllThePerformanceComparisonNextDetailsAdapter(this);
        mRecyclerView.setAdapter(adapter);
        // Set unconditionally, whereas the area screen changes these labels only when isCanNext is
        // false.
        mFourText.setText(getString(R.string.compared_with_the_same));
        mFiveText.setText(getString(R.string.sequential));
        mTitleView.setTitleString("销售诊断-" + getIntent().getStringExtra("title"));
        adapter.setMonItemClickListener((pos, type, bean) -> {
            // Only types 1 and 2 lead anywhere; any other value does nothing.
            switch (type) {
                case 1:
                    Intent intent = new Intent(AllThePerformanceComparisonNextDetailsActivity.this, ShopDetailsActivity.class);
                    // ShopDetailsActivity receives the day under the key "date", not "day", along
                    // with the row's shop code and the shops filter this screen was given.
                    intent.putExtra("date", getIntent().getStringExtra("day"));
                    intent.putExtra("shop", bean.getShop_code());
                    intent.putExtra("shops", getIntent().getStringExtra("shops"));
                    startActivity(intent);
                    break;
                case 2:
                    // With isCanNext false, the area screen shows non-navigable rows and the
                    // comparison header labels, and the row's shop_code becomes its shops filter.
                    Intent intent1 = new Intent(AllThePerformanceComparisonNextDetailsActivity.this, AllThePerformanceComparisonAreaActivity.class);
                    intent1.putExtra("day", getIntent().getStringExtra("day"));
                    intent1.putExtra("title", bean.getName());
                    intent1.putExtra("shops", bean.getShop_code());
                    intent1.putExtra("isCanNext", false);
                    intent1.putExtra("from", "AllThePerformanceComparisonNextDetailsActivity");
                    startActivity(intent1);
                    break;

            }

        });
        presenter = new AllThePerformanceComparisonNextDetailsPresenterImpl(this);
        presenter.loadData(this);
    }

    @Override
    public void setData(ArrayList<AllThePerformanceComparisonNextDetailsBean> list) {
        adapter.fillList(list);
    }

}
