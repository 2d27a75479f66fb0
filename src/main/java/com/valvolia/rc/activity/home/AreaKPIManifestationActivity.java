/*
 * Shows KPI figures per area for a date range and a comparison range, both held in on-screen text
 * fields that act as the query state. onCreate seeds the four dates from the date extra according
 * to show_type and then loads. Refreshing or tapping the title's right image reloads with whatever
 * dates the fields show at that moment. The presenter returns the rows plus two totals through
 * setData. Tapping a row, or the report button, opens a further screen with dates taken from this
 * screen.
 */
package com.valvolia.rc.activity.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.KPIManifestationAdapter;
import com.valvolia.rc.bean.KPIManifestationBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.KPIManifestationPresenter;
import com.valvolia.rc.presenter.KPIManifestationPresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.view.KPIManifestationView;

import java.util.ArrayList;
import java.util.HashMap;

public class AreaKPIManifestationActivity extends BaseActivity implements KPIManifestationView {

    private XRecyclerView mRecyclerView;
    private TextView mStartTimeText, mEndTimeText, mThisSameStartTimeText,
            mThisSameEndTimeText, mSalesTargetText, mSalesMoneyText;
    private MineTitleRightHaveImgView mTitleView;
    private RelativeLayout mBottomRL;

    private KPIManifestationAdapter adapter;

    private LinearLayoutManager layoutManager;

    private KPIManifestationPresenter presenter;

    /**
     * Range last sent to the server, copied in onGetData. Row taps pass the dates the shown rows
     * were loaded for, even if the fields have been edited since.
     */
    private String sday = "", eday = "";

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_kpi_manifestation_layout);
        mStartTimeText = (TextView) findViewById(R.id.mStartTimeText);
        mEndTimeText = (TextView) findViewById(R.id.mEndTimeText);
        mThisSameStartTimeText = (TextView) findViewById(R.id.mThisSameStartTimeText);
        mThisSameEndTimeText = (TextView) findViewById(R.id.mThisSameEndTimeText);
        mSalesTargetText = (TextView) findViewById(R.id.mSalesTargetText);
        mSalesMoneyText = (TextView) findViewById(R.id.mSalesMoneyText);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mBottomRL = (RelativeLayout) findViewById(R.id.mBottomRL);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        // Load-more is off, and onLoadMore still ends any load at once and marks no more, so all
        // rows come from a single request.
        mRecyclerView.setLoadingMoreEnabled(false);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new KPIManifestationAdapter(this, "AreaKPIManifestationActivity");
        mRecyclerView.setAdapter(adapter);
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

        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                onGetData();
            }
        });
        adapter.setmOnItemClickListener(new KPIManifestationAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(Context context, KPIManifestationBean bean) {
                Intent intent = new Intent(context, AreaKPIRankedActivity.class);
                intent.putExtra("title",""+bean.getN());
                intent.putExtra("type",""+bean.getUpload_type());
                intent.putExtra("sday",sday);
                intent.putExtra("eday",eday);
                context.startActivity(intent);
            }
        });
        mBottomRL.setVisibility(View.VISIBLE);

        // show_type picks how the range is seeded from the date extra. 6 uses the date as both
        // ends, while 7 and 8 compute the start with DateUtils and end on the date. Each
        // comparison date is DateUtils.getAtTheSameTimeDate of the matching end. Any other value,
        // including the default 0, leaves the fields as the layout sets them.
        int show_type =   getIntent().getIntExtra("show_type", 0);
        switch (show_type) {
            case 6:
                mStartTimeText.setText(""+getIntent().getStringExtra("date"));
                mEndTimeText.setText(""+getIntent().getStringExtra("date"));
                mThisSameStartTimeText.setText(DateUtils.getAtTheSameTimeDate(""+getIntent().getStringExtra("date")));
                mThisSameEndTimeText.setText(DateUtils.getAtTheSameTimeDate(""+getIntent().getStringExtra("date")));
                break;
            case 7:
                mStartTimeText.setText(DateUtils.getThisDateSevenDay(""+getIntent().getStringExtra("date"),7));
                mEndTimeText.setText(""+getIntent().getStringExtra("date"));
                mThisSameStartTimeText.setText(DateUtils.getAtTheSameTimeDate(DateUtils.getThisDateSevenDay(""+getIntent().getStringExtra("date"),7)));
                mThisSameEndTimeText.setText(DateUtils.getAtTheSameTimeDate(""+getIntent().getStringExtra("date")));
                break;
            case 8:
                mStartTimeText.setText(DateUtils.getThisMonthFirstDay(""+getIntent().getStringExtra("date")));
                mEndTimeText.setText(""+getIntent().getStringExtra("date"));
                mThisSameStartTimeText.setText(DateUtils.getAtTheSameTimeDate(DateUtils.getThisMonthFirstDay(""+getIntent().getStringExtra("date"))));
                mThisSameEndTimeText.setText(DateUtils.getAtTheSameTimeDate(""+getIntent().getStringExtra("date")));
                break;
        }


        presenter = new KPIManifestationPresenterImpl(this);
        onGetData();
    }

    /**
     * Builds the request from the trimmed field texts, so every load reflects dates changed
     * through the pickers; Common.HTTP_LSLADAILY_AREAKPI is passed as the endpoint.
     */
    private void onGetData() {
        HashMap<String, String> para = new HashMap();
        para.put("sday", mStartTimeText.getText().toString().trim());
        para.put("eday", mEndTimeText.getText().toString().trim());
        para.put("csday", mThisSameStartTimeText.getText().toString().trim());
        para.put("ceday", mThisSameEndTimeText.getText().toString().trim());
        presenter.loadData(this, para, Common.HTTP_LSLADAILY_AREAKPI);
        // sday and eday are updated only after the request is issued; row taps read them.
        sday = mStartTimeText.getText().toString().trim();
        eday = mEndTimeText.getText().toString().trim();
    }

    public void onChooseStartDate(View view) {
        // The start and end pickers also receive both comparison-date fields, while the comparison
        // pickers below pass only their own field and null. The text fields are the only store for
        // dates, so a picked date takes effect at the next onGetData.
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mStartTimeText, mThisSameStartTimeText, mThisSameEndTimeText,
                "选择开始日期", 5, "yyyy-MM-dd");
    }

    public void onChooseEndDate(View view) {
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mEndTimeText, mThisSameStartTimeText, mThisSameEndTimeText,
                "选择结束日期", 5, "yyyy-MM-dd");
    }

    public void onChooseThisSameStartDate(View view) {
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mThisSameStartTimeText,
                "选择同期开始日期", 5, "yyyy-MM-dd", null);
    }

    public void onChooseThisSameEndDate(View view) {
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mThisSameEndTimeText,
                "选择同期结束日期", 5, "yyyy-MM-dd", null);
    }

    /**
     * Opens the comprehensive analysis screen with the fields' current dates, not the last loaded
     * ones, and type "1".
     */
    public void onLookReport(View view) {
        Intent intent = new Intent(this, KpiComprehensiveAnalysisActivity.class);
        intent.putExtra("sday", mStartTimeText.getText().toString().trim());
        intent.putExtra("eday", mEndTimeText.getText().toString().trim());
        intent.putExtra("csday", mThisSameStartTimeText.getText().toString().trim());
        intent.putExtra("ceday", mThisSameEndTimeText.getText().toString().trim());
        intent.putExtra("type", "1");
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity's own teardown.
        presenter.onDestroy();
        super.onDestroy();
    }

    @SuppressLint({"SetTextI18n", "WrongConstant"})
    @Override
    public void setData(ArrayList<KPIManifestationBean> mList, String mTotal, String mThisMonthAchievement) {
        // Stops the refresh indicator, then shows the two totals as received and replaces the
        // whole list; this screen has no paging.
        mRecyclerView.refreshComplete();
        mSalesTargetText.setText("" + mTotal);
        mSalesMoneyText.setText("" + mThisMonthAchievement);
        adapter.fillList(mList);
    }

}
