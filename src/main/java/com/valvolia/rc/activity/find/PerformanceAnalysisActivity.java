/*
 * Shows a list of performance analysis rows for a date range, which defaults to the first day of
 * the month through today. The date pickers only change the two text views. Data is fetched when
 * the screen opens and each time the title's right button is tapped. The presenter returns rows
 * through setData, which first passes the current range to the adapter.
 */
package com.valvolia.rc.activity.find;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.PerformanceAnalysisAdapter;
import com.valvolia.rc.bean.PerformanceAnalysisBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.PerformanceAnalysisPresenter;
import com.valvolia.rc.presenter.PerformanceAnalysisPresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.view.PerformanceAnalysisView;

import java.util.ArrayList;
import java.util.HashMap;

public class PerformanceAnalysisActivity extends BaseActivity implements PerformanceAnalysisView {
    private MineTitleRightHaveImgView mTitleView;
    private TextView mStartTimeText;
    private TextView mEndTimeText;
    private XRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private PerformanceAnalysisPresenter presenter;
    private PerformanceAnalysisAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_analysis_layout);
        mTitleView = findViewById(R.id.mTitleView);
        mStartTimeText = (TextView) findViewById(R.id.mStartTimeText);
        mEndTimeText = (TextView) findViewById(R.id.mEndTimeText);
        mRecyclerView = findViewById(R.id.mRecyclerView);

        mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(false);// 不启用上拉加载更多
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip), getString(R.string.not_more_tip));
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new PerformanceAnalysisAdapter(this);
        mRecyclerView.setAdapter(adapter);
        // Pull-to-refresh only ends the spinner and fetches nothing. Load-more is disabled above,
        // and if it ever fires it marks the list as having no more items.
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
        // The right title button is the only way to apply newly picked dates.
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                onGetData();
            }
        });
        // The default range is the first day of the current month through today.
        mStartTimeText.setText(DateUtils.getMonthFirstDay() + "");
        mEndTimeText.setText(DateUtils.getTodayDate() + "");
        presenter = new PerformanceAnalysisPresenterImpl(this);
        onGetData();
    }

    /**
     * Reads both dates from the text views at the time of the call. sday and eday are the range's
     * start and end dates.
     */
    private void onGetData() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("sday", mStartTimeText.getText().toString().trim());
        hashMap.put("eday", mEndTimeText.getText().toString().trim());
        presenter.loadData(this, hashMap);
    }

    public void onChooseStartDate(View view) {
        // Writes the picked date into the start text view as yyyy-MM-dd. No request is sent until
        // onGetData runs again.
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mStartTimeText, "选择开始日期", 5, "yyyy-MM-dd", null);
    }

    public void onChooseEndDate(View view) {
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mEndTimeText, "选择结束日期", 5, "yyyy-MM-dd", null);
    }

    @Override
    public void setData(ArrayList<PerformanceAnalysisBean> mList) {
        // Reads the range from the text views, not from the request. Dates changed after the
        // request but before the reply would label the rows with the new range.
        adapter.setDate(mStartTimeText.getText().toString(), mEndTimeText.getText().toString());
        adapter.fillList(mList);
    }
}
