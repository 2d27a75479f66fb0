/*
 * Shows KPI results for a set of area stores over a date range, compared against a second "same
 * period" range. onCreate fills the four date fields from the launching intent's "date" and
 * "show_type" and seeds the store label from its "shops" extra. onGetData reads those fields into
 * a request map and hands it to the presenter, which calls back setData to fill the totals and the
 * list. Refresh, the title's right button, the shop chooser result and the date pickers all work
 * on the same fields and on the sday/eday/shops/groups fields, which item taps and the report
 * button forward to other screens.
 */
package com.valvolia.rc.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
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
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.KPIManifestationView;

import java.util.ArrayList;
import java.util.HashMap;

public class AreaStoreKPIManifestationActivity extends BaseActivity implements KPIManifestationView {

    private TextView mStartTimeText;
    private TextView mEndTimeText;
    private TextView mThisSameStartTimeText;
    private TextView mThisSameEndTimeText;
    private TextView mSalesTargetText, mSalesMoneyText;

    private MineTitleRightHaveImgView mTitleView;
    private LinearLayoutManager layoutManager;
    private XRecyclerView mRecyclerView;
    private KPIManifestationAdapter adapter;
    private KPIManifestationPresenter presenter;

    private LinearLayout mReferToTheStoreLL, mShowOnlyAreaKpiStoreLL;
    private TextView mStoreChooseTipText;

    private RelativeLayout mBottomRL;

    /**
     * sday, eday and shops are a snapshot taken by each onGetData call, so a list item tap
     * forwards the range that was actually loaded even if the date fields were edited since;
     * groups only holds the group selection returned by the shop chooser and is sent back to it
     * next time; all start empty.
     */
    private String sday = "", eday = "", shops = "", groups = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the base class's onCreate runs with the
        // content view already in place.
        setContentView(R.layout.activity_area_kpi_manifestation_layout);
        super.onCreate(savedInstanceState);

        mStartTimeText=findViewById(R.id.mStartTimeText);
        mEndTimeText=findViewById(R.id.mEndTimeText);
        mThisSameStartTimeText=findViewById(R.id.mThisSameStartTimeText);
        mThisSameEndTimeText=findViewById(R.id.mThisSameEndTimeText);
        mSalesTargetText=findViewById(R.id.mSalesTargetText);
        mSalesMoneyText=findViewById(R.id.mSalesMoneyText);

        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mReferToTheStoreLL = (LinearLayout) findViewById(R.id.mReferToTheStoreLL);
        mShowOnlyAreaKpiStoreLL = (LinearLayout) findViewById(R.id.mShowOnlyAreaKpiStoreLL);
        mBottomRL = (RelativeLayout) findViewById(R.id.mBottomRL);
        mStoreChooseTipText = (TextView) findViewById(R.id.mStoreChooseTipText);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        // Only pull-to-refresh is used; the list comes back whole, so onLoadMore below just closes
        // the footer and marks that there is nothing more.
        mRecyclerView.setLoadingMoreEnabled(false);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        mShowOnlyAreaKpiStoreLL.setVisibility(View.VISIBLE);
        mReferToTheStoreLL.setVisibility(View.GONE);
        mTitleView.setTitleString(getString(R.string.area_store_kpi_manifestation));
        mBottomRL.setVisibility(View.VISIBLE);

        adapter = new KPIManifestationAdapter(AreaStoreKPIManifestationActivity.this,"AreaStoreKPIManifestationActivity");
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

        // Re-runs the query with whatever the date fields and store label hold right now.
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                onGetData();
            }
        });

        adapter.setmOnItemClickListener(new KPIManifestationAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(Context context, KPIManifestationBean bean) {
                // Opens the per-store ranking for the tapped KPI; the "" + concatenation turns a
                // null name or upload type into the text "null" rather than a missing extra.
                Intent intent = new Intent(context, AreaStoreKPIRankedActivity.class);
                intent.putExtra("title", "" + bean.getN());
                intent.putExtra("type", "" + bean.getUpload_type());
                intent.putExtra("sday", sday);
                intent.putExtra("eday", eday);
                intent.putExtra("shops", shops);
                startActivity(intent);
            }
        });

        // show_type decides how the range is built from the single "date" extra; for 4 or 8 the
        // start is the first day of that date's month and the end is the date itself, and each
        // comparison field is getAtTheSameTimeDate of the matching main field; 2 and 6 use one
        // day, 3 and 7 start from the week's first day, and any other value leaves the fields as
        // the layout defines them.
        switch (getIntent().getIntExtra("show_type",0)) {
            case 2:
                //按日查看
                mStartTimeText.setText(""+getIntent().getStringExtra("date"));
                mEndTimeText.setText(""+getIntent().getStringExtra("date"));
                mThisSameStartTimeText.setText(DateUtils.getAtTheSameTimeDate(""+getIntent().getStringExtra("date")));
                mThisSameEndTimeText.setText(DateUtils.getAtTheSameTimeDate(""+getIntent().getStringExtra("date")));
                break;
            case 4:
                //按月查看
                mStartTimeText.setText(DateUtils.getThisMonthFirstDay(""+getIntent().getStringExtra("date")));
                mEndTimeText.setText(""+getIntent().getStringExtra("date"));
                mThisSameStartTimeText.setText(DateUtils.getAtTheSameTimeDate(DateUtils.getThisMonthFirstDay(""+getIntent().getStringExtra("date"))));
                mThisSameEndTimeText.setText(DateUtils.getAtTheSameTimeDate(""+getIntent().getStringExtra("date")));
                break;
            case 6:
                mStartTimeText.setText(""+getIntent().getStringExtra("date"));
                mEndTimeText.setText(""+getIntent().getStringExtra("date"));
                mThisSameStartTimeText.setText(DateUtils.getAtTheSameTimeDate(""+getIntent().getStringExtra("date")));
                mThisSameEndTimeText.setText(DateUtils.getAtTheSameTimeDate(""+getIntent().getStringExtra("date")));
                break;
            case 3:
            case 7:
                //按周查看
                mStartTimeText.setText(DateUtils.getFirstDayOfWeek(getIntent().getStringExtra("date")));
                mEndTimeText.setText(""+getIntent().getStringExtra("date"));
                // The comparison start is the same-period date of the current start, as in the
                // other cases.
                mThisSameStartTimeText.setText(DateUtils.getAtTheSameTimeDate(mStartTimeText.getText().toString().trim()));
                mThisSameEndTimeText.setText(DateUtils.getAtTheSameTimeDate(""+getIntent().getStringExtra("date")));
                break;
            case 8:
                //按月查看
                mStartTimeText.setText(DateUtils.getThisMonthFirstDay(""+getIntent().getStringExtra("date")));
                mEndTimeText.setText(""+getIntent().getStringExtra("date"));
                mThisSameStartTimeText.setText(DateUtils.getAtTheSameTimeDate(DateUtils.getThisMonthFirstDay(""+getIntent().getStringExtra("date"))));
                mThisSameEndTimeText.setText(DateUtils.getAtTheSameTimeDate(""+getIntent().getStringExtra("date")));
                break;
        }
        // The label is seeded from the intent, and onGetData copies it back into shops after the
        // first request.
        mStoreChooseTipText.setText(getIntent().getStringExtra("shops"));
        // The presenter has to exist before the first onGetData, because onGetData calls
        // presenter.loadData straight away.
        presenter = new KPIManifestationPresenterImpl(AreaStoreKPIManifestationActivity.this);
        onGetData();
    }

    /**
     * Sends the four dates exactly as the fields show them; on the first call shops is still
     * empty, so the "shops" extra from the intent is used, and later calls use the stored shops
     * value whenever Utils.isNull does not treat it as empty.
     */
    private void onGetData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("sday", mStartTimeText.getText().toString().trim());
        map.put("eday", mEndTimeText.getText().toString().trim());
        map.put("csday", mThisSameStartTimeText.getText().toString().trim());
        map.put("ceday", mThisSameEndTimeText.getText().toString().trim());
        map.put("shops", Utils.isNull(shops) ? getIntent().getStringExtra("shops") : shops);
        presenter.loadData(AreaStoreKPIManifestationActivity.this, map, Common.HTTP_LSLADAILY_AREASHOPSKPI);
        // The snapshot is taken after the request is issued, and shops is read from the label, so
        // a null chooser result that onActivityResult rendered as "null" would be stored as that
        // text.
        sday = mStartTimeText.getText().toString().trim();
        eday = mEndTimeText.getText().toString().trim();
        shops = mStoreChooseTipText.getText().toString().trim();
    }

    public void onChooseStartDate(View view) {
        // The start and end pickers also receive both comparison fields, whereas the comparison
        // pickers below pass only their own field and a trailing null.
        DateUtils.showDatePickDialog(AreaStoreKPIManifestationActivity.this, DateType.TYPE_YMD, mStartTimeText, mThisSameStartTimeText, mThisSameEndTimeText, "选择开始日期", 5, "yyyy-MM-dd");
    }

    public void onChooseEndDate(View view) {
        DateUtils.showDatePickDialog(AreaStoreKPIManifestationActivity.this, DateType.TYPE_YMD, mEndTimeText, mThisSameStartTimeText, mThisSameEndTimeText, "选择结束日期", 5, "yyyy-MM-dd");
    }

    public void onChooseThisSameStartDate(View view) {
        DateUtils.showDatePickDialog(AreaStoreKPIManifestationActivity.this, DateType.TYPE_YMD, mThisSameStartTimeText, "选择同期开始日期", 5, "yyyy-MM-dd", null);
    }

    public void onChooseThisSameEndDate(View view) {
        DateUtils.showDatePickDialog(AreaStoreKPIManifestationActivity.this, DateType.TYPE_YMD, mThisSameEndTimeText, "选择同期结束日期", 5, "yyyy-MM-dd", null);
    }

    public void onChooseStore(View view) {
        Intent intent = new Intent(AreaStoreKPIManifestationActivity.this, DoubleShopActivity.class);
        intent.putExtra("groups", groups);
        // Request code 1 has to match the check in onActivityResult, or the chosen stores are
        // ignored.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picking stores only updates shops, groups and the label; nothing is reloaded until the
        // user pulls to refresh or taps the title's right button.
        if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
            shops = data.getStringExtra("shops");
            groups = data.getStringExtra("groups");
            mStoreChooseTipText.setText("" + shops);
        }
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Unlike an item tap, the report takes the dates as the fields show them now, while shops is
     * the last loaded or last chosen value; "type" is fixed at "2" for this screen.
     */
    public void onLookReport(View view) {
        Intent intent = new Intent(AreaStoreKPIManifestationActivity.this, KpiComprehensiveAnalysisActivity.class);
        intent.putExtra("sday", mStartTimeText.getText().toString().trim());
        intent.putExtra("eday", mEndTimeText.getText().toString().trim());
        intent.putExtra("csday", mThisSameStartTimeText.getText().toString().trim());
        intent.putExtra("ceday", mThisSameEndTimeText.getText().toString().trim());
        intent.putExtra("shops", shops);
        intent.putExtra("type", "2");
        startActivity(intent);
    }

    @Override
    public void setData(ArrayList<KPIManifestationBean> beanArrayList, String mSalesTargetText, String mSalesMoneyText) {
        // Ends the pull-to-refresh indicator; the parameters shadow the two total fields, hence
        // the explicit this.
        mRecyclerView.refreshComplete();
        this.mSalesTargetText.setText("" + mSalesTargetText);
        this.mSalesMoneyText.setText("" + mSalesMoneyText);
        adapter.fillList(beanArrayList);
    }


}
