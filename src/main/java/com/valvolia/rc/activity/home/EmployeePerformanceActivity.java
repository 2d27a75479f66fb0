/*
 * Lists employee guide-achievement results in a two-column grid, and lets the user narrow the
 * ranking, export the data and open a guide chart. Each query sends top together with the day,
 * type and type_value extras from the launching intent to the presenter. setData fills the grid
 * and keeps the raw reply in data. onExport sends that kept reply back with the day, so an export
 * reflects the last loaded result. The presenter reports the produced file path through
 * setOutputSuccessData, which offers to copy it.
 */
package com.valvolia.rc.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.EmployeePerformanceAdapter;
import com.valvolia.rc.bean.EmployeePerformanceBean;
import com.valvolia.rc.mineView.FiltrateDialogFragment;
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.presenter.EmployeePerformancePresenter;
import com.valvolia.rc.presenter.EmployeePerformancePresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.EmployeePerformanceView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 函数说明：员工业绩引导达成查询
 */
public class EmployeePerformanceActivity extends BaseActivity implements EmployeePerformanceView {

    private XRecyclerView mRecyclerView;
    private GridLayoutManager layoutManager;
    private EmployeePerformanceAdapter adapter;
    /**
     * Ranking size sent as the top parameter; it starts at 30 and is replaced by whatever the
     * filter dialog returns.
     */
    private String top = "30";
    private EmployeePerformancePresenter presenter;
    /**
     * Empty until the first setData, so an export tapped before any load sends an empty data
     * value.
     */
    private String data = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_performance_layout);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(15);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setLoadingMoreEnabled(false);
        layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new EmployeePerformanceAdapter(this);
        mRecyclerView.setAdapter(adapter);

        // Pull to refresh only hides the indicator and reloads nothing; load more is switched off
        // above, and its handler also marks the list as having no more.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });

        adapter.setActivity(this);
        presenter = new EmployeePerformancePresenterImpl(this);

        // The first query uses the default top of 30.
        onGetData();

    }

    private void onGetData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("top", "" + top);
        map.put("day", getIntent().getStringExtra("day"));
        map.put("type", getIntent().getStringExtra("type"));
        map.put("type_value", getIntent().getStringExtra("type_value"));
        presenter.loadData(this, map);
    }

    public void onExport(View view) {
        HashMap<String, String> map = new HashMap<>();
        map.put("day", getIntent().getStringExtra("day"));
        map.put("data", data);
        presenter.loadOutputData(this, map);
    }

    public void onScreening(View view) {
        FiltrateDialogFragment fragment = new FiltrateDialogFragment();
        // The entered value is stored in top before the check, so an empty entry is kept and
        // becomes the preset next time, though no query is sent for it.
        fragment.setContentText(top -> {
            EmployeePerformanceActivity.this.top = top;
            if (Utils.isNull(top)) {
                ToastUtils.showTextToast(getApplicationContext(), "筛选条件不能为空");
            } else {
                onGetData();
            }
        }, top, "筛选排名");
        fragment.show(getSupportFragmentManager(), "EmployeePerformanceActivity");
        // show() only queues the fragment transaction; running it now creates the dialog, so
        // getDialog() on the next line is not null.
        getSupportFragmentManager().executePendingTransactions();
        fragment.getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void setData(ArrayList<EmployeePerformanceBean> data, String response) {
        // The raw reply returned with the list is kept for the next export.
        this.data = response;
        mRecyclerView.refreshComplete();
        adapter.fillList(data);
    }

    @Override
    public void setOutputSuccessData(String pathString) {
        ShowOutputSuccessPathDialogFragment fragment = new ShowOutputSuccessPathDialogFragment();
        fragment.setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String pathString) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // This pathString is the value the dialog hands back to its callback, not the
                // method parameter it shadows.
                cm.setText(pathString);
                Toast.makeText(EmployeePerformanceActivity.this.getApplication(), "复制成功", Toast.LENGTH_SHORT).show();
            }
        }, pathString);
        fragment.show(getSupportFragmentManager(), "EmployeePerformanceActivity");
        // As in onScreening, flushing the transaction lets the dialog be configured straight after
        // show().
        getSupportFragmentManager().executePendingTransactions();
        fragment.getDialog().setCanceledOnTouchOutside(false);
    }

    public void onGuideChart(View view) {
        Intent intent = new Intent(this, GuideChartActivity.class);
        intent.putExtra("type_value", getIntent().getStringExtra("type_value"));
        intent.putExtra("day", getIntent().getStringExtra("day"));
        intent.putExtra("is_shop", false);
        intent.putExtra("isShowPersonList", false);
        // groups is optional on the incoming intent; when it is absent an empty string is
        // forwarded, so the chart always receives the extra.
        intent.putExtra("groups", getIntent().hasExtra("groups") ? getIntent().getStringExtra("groups") : "");
        startActivity(intent);
    }
}
