/*
 * Shows a vertical list of drug ranking rows. onCreate builds the list and adapter, titles the
 * page from three intent extras and asks the presenter to load. The presenter hands the rows back
 * through setData, which passes them to the adapter.
 */
package com.valvolia.rc.activity.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.DrugRankedAdapter;
import com.valvolia.rc.bean.DrugRankedBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.DrugRankedPresenter;
import com.valvolia.rc.presenter.DrugRankedPresenterImpl;
import com.valvolia.rc.view.DrugRankedView;

import java.util.ArrayList;

/**
 * 函数说明：药品排名
 */
public class DrugRankedActivity extends BaseActivity implements DrugRankedView {

    private MineTitleRightHaveImgView mTitleView;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager manager;
    private DrugRankedAdapter adapter;
    private DrugRankedPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug_ranked_layout);
        mTitleView = findViewById(R.id.mTitleView);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new DrugRankedAdapter(this);
        mRecyclerView.setAdapter(adapter);

        // The title joins the extras item_id, color_id and color_desc with slashes, so A1, 03 and
        // red give A1/03/red.
        mTitleView.setTitleString(getIntent().getStringExtra("item_id") + "/" + getIntent().getStringExtra("color_id") + "/" + getIntent().getStringExtra("color_desc"));

        // The adapter is attached before loadData runs, so setData finds it set even if the
        // presenter replies at once.
        presenter = new DrugRankedPresenterImpl(this);
        presenter.loadData(this);
    }

    @Override
    public void setData(ArrayList<DrugRankedBean> data) {
        // Each reply goes to fillList as a whole list; the adapter decides how it is shown.
        adapter.fillList(data);
    }
}
