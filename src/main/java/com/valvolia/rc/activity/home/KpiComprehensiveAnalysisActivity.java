/*
 * Lets the user pick KPI items from a four-column grid, choose one of them as the sort item, and
 * open a report screen for stores (type "1") or areas (type "2"). onCreate sets up the grid and
 * listeners, restores the sort item saved for the current type, and asks the presenter for the KPI
 * list, which arrives through setData. Tapping an item toggles its selection; long-pressing makes
 * it the sort item and selects it. The title's right button builds the report intent from the
 * chosen ids, the sort index and the dates. It saves the choices under keys suffixed with the
 * type, and starts the report only when item 1 or 2 is selected.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.KpiComprehensiveAnalysisAdapter;
import com.valvolia.rc.bean.KpiComprehensiveAnalysisBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.KpiComprehensiveAnalysisPresenter;
import com.valvolia.rc.presenter.KpiComprehensiveAnalysisPresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.view.KpiComprehensiveAnalysisView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 分 区域/门店
 */
public class KpiComprehensiveAnalysisActivity extends BaseActivity implements KpiComprehensiveAnalysisView {
    private LinearLayout mTimeLL;
    private TextView mStartTimeText, mEndTimeText,
            mThisSameStartTimeText, mThisSameEndTimeText, mClassNameText;
    private XRecyclerView mRecyclerView;
    private KpiComprehensiveAnalysisPresenter presenter;
    private GridLayoutManager layoutManager;
    private KpiComprehensiveAnalysisAdapter adapter;
    /**
     * Shows the name of the current sort item; empty text means no sort item.
     */
    private TextView mOrderText;
    /**
     * Comma-joined ids of the selected items, rebuilt from scratch on every getKpis call.
     */
    private String kpis = "";
    /**
     * Id of the sort item as a String; "0" means no sort item is chosen.
     */
    private String sindex = "0";
    /**
     * Replaced by the intent's "type" extra in onCreate and flipped between "1" and "2" by
     * onExchange. It is also the suffix of every key saved through RCApplication.
     */
    private String type = "2"; //1 门店，2 区域
    private MineTitleRightHaveImgView mTitleView;
    /**
     * false：不能输出
     * true：可以输出
     */
    private boolean isCanOutput = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kpi_comprehensive_analysis_layout);

        mTimeLL = (LinearLayout) findViewById(R.id.mTimeLL);
        mStartTimeText = (TextView) findViewById(R.id.mStartTimeText);
        mEndTimeText = (TextView) findViewById(R.id.mEndTimeText);
        mThisSameStartTimeText = (TextView) findViewById(R.id.mThisSameStartTimeText);
        mThisSameEndTimeText = (TextView) findViewById(R.id.mThisSameEndTimeText);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mClassNameText = (TextView) findViewById(R.id.mClassNameText);

        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(15);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mOrderText = (TextView) findViewById(R.id.mOrderText);
        // The whole KPI list comes in one load, so load-more is disabled.
        mRecyclerView.setLoadingMoreEnabled(false);
        layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new KpiComprehensiveAnalysisAdapter(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh only closes the indicator; it does not reload data.
                mRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });

        // The intent must carry a "type" extra, because the next line calls equals on it.
        type = getIntent().getStringExtra("type");

        // Only type "3" shows the date row. Both dates default to today, and the same-period dates
        // are derived from today by DateUtils.getAtTheSameTimeDate.
        if (type.equals("3")) {
            mTimeLL.setVisibility(View.VISIBLE);
            mStartTimeText.setText(DateUtils.getTodayDate());
            mEndTimeText.setText(DateUtils.getTodayDate());
            mThisSameStartTimeText.setText(DateUtils.getAtTheSameTimeDate(DateUtils.getTodayDate()));
            mThisSameEndTimeText.setText(DateUtils.getAtTheSameTimeDate(DateUtils.getTodayDate()));
        }
        // Restores the sort item saved for this type before the grid data arrives.
        onSetDefaultData();
        adapter.setmOnItemClickListener(new KpiComprehensiveAnalysisAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, KpiComprehensiveAnalysisBean bean) {
                // Toggles the tapped row's selection. The new value is the opposite of the bean's
                // current flag.
                adapter.getDataList().get(position).setChoose(!bean.isChoose());
                adapter.notifyDataSetChanged();
                // Unselecting the row that is the current sort item clears the sort text and
                // resets sindex to "0", so the report is never sorted by an unselected item.
                if (adapter.getDataList().get(position).getName().equals(mOrderText.getText())
                        && !adapter.getDataList().get(position).isChoose()) {
                    mOrderText.setText("");
                    sindex = "0";
                }
            }
        });

        adapter.setmOnItemLongClickListener(new KpiComprehensiveAnalysisAdapter.onItemLongClickListener() {
            @Override
            public void onItemLongClickListener(int position, KpiComprehensiveAnalysisBean bean) {
                // A long press sets the sort item and forces that row to be selected, so the sort
                // item is always among the selected ids.
                mOrderText.setText("" + bean.getName());
                adapter.getDataList().get(position).setChoose(true);
                adapter.notifyDataSetChanged();
                sindex = "" + bean.getId();
            }
        });

        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                Intent intent = new Intent(getApplicationContext(), KpiComprehensiveAnalysisReportActivity.class);
                intent.putExtra("type", type);
                // When the date row is visible (type "3"), the dates picked here are sent.
                // Otherwise the four dates this screen received are passed on unchanged.
                if (mTimeLL.getVisibility() == View.VISIBLE) {
                    intent.putExtra("sday", mStartTimeText.getText().toString().trim());
                    intent.putExtra("eday", mEndTimeText.getText().toString().trim());
                    intent.putExtra("csday", mThisSameStartTimeText.getText().toString().trim());
                    intent.putExtra("ceday", mThisSameEndTimeText.getText().toString().trim());
                } else {
                    intent.putExtra("sday", getIntent().getStringExtra("sday"));
                    intent.putExtra("eday", getIntent().getStringExtra("eday"));
                    intent.putExtra("csday", getIntent().getStringExtra("csday"));
                    intent.putExtra("ceday", getIntent().getStringExtra("ceday"));
                }
                intent.putExtra("sindex", sindex);
                // getKpis must run before the isCanOutput check below, because it recomputes that
                // flag from the current selection.
                intent.putExtra("kpis", getKpis());
                if (getIntent().hasExtra("shops"))
                    intent.putExtra("shops", getIntent().getStringExtra("shops"));
                // The report opens only if id 1 or 2 is selected. Before it opens, the selection,
                // sort text and sindex are saved under keys suffixed with the type, and
                // onSetDefaultData reads the last two back.
                if (isCanOutput) {
                    RCApplication.setUserData("KpiComprehensiveAnalysisActivity" + type, kpis);
                    RCApplication.setUserData("KpiComprehensiveAnalysisActivity_order_text" + type, mOrderText.getText().toString().trim());
                    RCApplication.setUserData("KpiComprehensiveAnalysisActivity_order_sindex" + type, sindex);
                    startActivity(intent);
                } else {
                    ToastUtils.showTextToast(getApplicationContext(), "代号或名称，必须选择一个");
                }

            }
        });

        presenter = new KpiComprehensiveAnalysisPresenterImpl(this);
        onGetData();
    }


    private void onSetDefaultData() {
        // Reads the saved sort text and index using the same type-suffixed keys that the
        // right-button handler writes.
        mOrderText.setText("" + RCApplication.getUserData("KpiComprehensiveAnalysisActivity_order_text" + type));
        sindex = RCApplication.getUserData("KpiComprehensiveAnalysisActivity_order_sindex" + type);
    }

    private void onGetData() {
        // The load request carries only the current type, so switching type changes which list is
        // fetched.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type", type);
        presenter.loadData(this, hashMap);
    }

    /**
     * 弹出时间选择器。选择时间
     */
    public void onChooseStartDate(View view) {
        // The start-date picker is also given both same-period views, while the same-period
        // pickers below receive only their own view and null.
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mStartTimeText, mThisSameStartTimeText, mThisSameEndTimeText, "选择开始日期", 5, "yyyy-MM-dd");
    }

    /**
     * 弹出时间选择器。选择时间
     */
    public void onChooseEndDate(View view) {
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mEndTimeText, mThisSameStartTimeText, mThisSameEndTimeText, "选择结束日期", 5, "yyyy-MM-dd");
    }

    public void onChooseThisSameStartDate(View view) {
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mThisSameStartTimeText, "选择同期开始日期", 5, "yyyy-MM-dd", null);
    }

    public void onChooseThisSameEndDate(View view) {
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mThisSameEndTimeText, "选择同期结束日期", 5, "yyyy-MM-dd", null);
    }

    /**
     * 切换 门店、区域
     */
    public void onExchange(View v) {
        // Any label other than make_area switches to area, so the first tap from an unknown label
        // lands on type "2".
        if (mClassNameText.getText().equals(getString(R.string.make_area))) {
            mClassNameText.setText(getString(R.string.make_store));
            type = "1";

        } else {
            mClassNameText.setText(getString(R.string.make_area));
            type = "2";
        }
        // The saved sort item for the new type is restored before its list is reloaded, so the
        // sort text matches the new type.
        onSetDefaultData();
        onGetData();
    }

    @Override
    public void setData(ArrayList<KpiComprehensiveAnalysisBean> mList) {
        adapter.fillList(mList);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity is torn down.
        presenter.onDestroy();
        super.onDestroy();
    }

    public String getKpis() {
        kpis = "";
        isCanOutput = false;
        // The adapter's list is cast to ArrayList; a null list leaves kpis empty and isCanOutput
        // false.
        ArrayList<KpiComprehensiveAnalysisBean> list = (ArrayList<KpiComprehensiveAnalysisBean>) adapter.getDataList();
        if (list != null)
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isChoose()) {
                    // Example: if the selected ids are 3, 1 and 7, kpis becomes ",3,1,7", and
                    // isCanOutput turns true because id 1 is among them.
                    kpis = kpis + "," + list.get(i).getId();
                    if ((list.get(i).getId() == 1) || (list.get(i).getId() == 2)) {
                        isCanOutput = true;
                    }
                }
            }
        // Only the leading comma is removed, so ",3,1,7" returns "3,1,7". With no selection, the
        // empty string is returned as it is.
        return kpis.contains(",") ? kpis.replaceFirst(",", "") : kpis;
    }
}
