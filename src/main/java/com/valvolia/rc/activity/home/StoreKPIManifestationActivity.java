/*
 * Shows one store's KPI list for a date range and its same-period comparison range, measured
 * against reference stores. onCreate fills the dates from the "date" extra according to
 * "show_type", and fills the store and reference stores from extras. It then calls onGetData,
 * which sends every filter field to the presenter, and the presenter answers with setData.
 * Pull-to-refresh and the title's right button call onGetData again. The date pickers and the
 * store choosers only change the fields on screen, and the new values take effect at the next
 * onGetData. Tapping an item opens StoreKPIRankedActivity with the range of the last request, but
 * only if reference stores are set.
 */
package com.valvolia.rc.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.KPIManifestationAdapter;
import com.valvolia.rc.bean.KPIManifestationBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.KPIManifestationPresenter;
import com.valvolia.rc.presenter.KPIManifestationPresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.KPIManifestationView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class StoreKPIManifestationActivity extends BaseActivity implements KPIManifestationView{

    private XRecyclerView mRecyclerView;
    private KPIManifestationAdapter adapter;
    private TextView mStartTimeText;
    private TextView mEndTimeText;
    /**
     * Range of the last request, copied in onGetData and passed to the ranked screen. Dates edited
     * on screen but not yet requested are not used here.
     */
    private String sday="",eday="";
    /**
     * Store code sent as "shop". It comes from the "shop" extra or from the RadioShopActivity
     * result.
     */
    private String shop="";
    /**
     * Groups returned by DoubleShopActivity, sent back to it the next time it is opened.
     */
    private String groups="";
    private TextView mStoreChooseTipText;
    private TextView mReferToTheStoreTipText;
    private MineTitleRightHaveImgView mTitleView;
    private TextView mThisSameStartTimeText;
    private TextView mThisSameEndTimeText;
    private TextView mTopRL;
    private KPIManifestationPresenter presenter;
    private LinearLayoutManager layoutManager;
    private TextView mSalesTargetText;
    private TextView mSalesMoneyText;
    private LinearLayout mShowOnlyAreaKpiStoreLL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_kpi_manifestation_layout);
        mStartTimeText = findViewById(R.id.mStartTimeText);
        mEndTimeText = findViewById(R.id.mEndTimeText);
        mStoreChooseTipText = findViewById(R.id.mStoreChooseTipText);
        mThisSameStartTimeText = findViewById(R.id.mThisSameStartTimeText);
        mThisSameEndTimeText = findViewById(R.id.mThisSameEndTimeText);
        mTopRL = findViewById(R.id.mTopRL);
        mReferToTheStoreTipText = findViewById(R.id.mReferToTheStoreTipText);
        mSalesTargetText = findViewById(R.id.mSalesTargetText);
        mSalesMoneyText = findViewById(R.id.mSalesMoneyText);
        mTitleView = findViewById(R.id.mTitleView);
        mShowOnlyAreaKpiStoreLL = findViewById(R.id.mShowOnlyAreaKpiStoreLL);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        // Only pull-to-refresh is used. If load-more fires, it ends at once and marks the list as
        // complete.
        mRecyclerView.setLoadingMoreEnabled(false);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);  //设置为一个线性布局方式，默认为VERTICAL（标准的listview形式）
        mRecyclerView.setLayoutManager(layoutManager);  //给RecyclerView设置布局管理器

        // Turns on the section used only by the per-store view of this shared layout.
        mShowOnlyAreaKpiStoreLL.setVisibility(View.VISIBLE);
        mTitleView.setTitleString(getString(R.string.store_kpi_manifestation));
        mTopRL.setText(getString(R.string.now_shop));
        adapter = new KPIManifestationAdapter(this,"StoreKPIManifestationActivity");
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
                Intent intent=new Intent(context, StoreKPIRankedActivity.class);
                intent.putExtra("title",bean.getN()+"");//n
                intent.putExtra("type",bean.getUpload_type()+"");//upload_type
                intent.putExtra("sday", sday);
                intent.putExtra("eday", eday);
                // Sharing is allowed only when the item's lower flag is "N".
                intent.putExtra("isCanShare",bean.getLower().equals("N"));
                intent.putExtra("shop_code",shop);
                // The ranked screen needs reference stores, so with an empty field the user only
                // gets a toast.
                if(Utils.isNull(mReferToTheStoreTipText.getText().toString().trim())){//参考店铺为空
                    ToastUtils.showTextToast(StoreKPIManifestationActivity.this,"请选择参考店铺");
                }else{
                    intent.putExtra("shops",mReferToTheStoreTipText.getText().toString().trim());
                    startActivity(intent);
                }
            }
        });
        // show_type 2 uses the date as both start and end, 3 runs from the week's first day to the
        // date, and 4 from the month's first day to the date. Each same-period date is
        // getAtTheSameTimeDate of the matching main date. Any other value, including the default
        // 0, leaves the dates as the layout sets them.
        switch (getIntent().getIntExtra("show_type",0)){
            case 2:
                mStartTimeText.setText(getIntent().getStringExtra("date")+"");
                mEndTimeText.setText(getIntent().getStringExtra("date")+"");
                mThisSameStartTimeText.setText(DateUtils.getAtTheSameTimeDate(getIntent().getStringExtra("date")+""));
                mThisSameEndTimeText.setText(DateUtils.getAtTheSameTimeDate(getIntent().getStringExtra("date")+""));
                break;
            case 3:
                mStartTimeText.setText(DateUtils.getFirstDayOfWeek(getIntent().getStringExtra("date")));
                mEndTimeText.setText(getIntent().getStringExtra("date")+"");
                mThisSameStartTimeText.setText(DateUtils.getAtTheSameTimeDate(DateUtils.getFirstDayOfWeek(getIntent().getStringExtra("date"))));
                mThisSameEndTimeText.setText(DateUtils.getAtTheSameTimeDate(getIntent().getStringExtra("date")+""));
                break;
            case 4:
                mStartTimeText.setText(DateUtils.getThisMonthFirstDay(getIntent().getStringExtra("date")+""));
                mEndTimeText.setText(getIntent().getStringExtra("date")+"");
                mThisSameStartTimeText.setText(DateUtils.getAtTheSameTimeDate(DateUtils.getThisMonthFirstDay(getIntent().getStringExtra("date")+"")));
                mThisSameEndTimeText.setText(DateUtils.getAtTheSameTimeDate(getIntent().getStringExtra("date")+""));
                break;
        }
        shop=getIntent().getStringExtra("shop");
        // Shown as name-code.
        mStoreChooseTipText.setText(getIntent().getStringExtra("shop_name")+"-"+getIntent().getStringExtra("shop"));
        // Without a "shops" extra the field stays empty, so onGetData falls back to the
        // "group_code" extra.
        mReferToTheStoreTipText.setText(getIntent().hasExtra("shops")?getIntent().getStringExtra("shops"):"");
        presenter = new KPIManifestationPresenterImpl(this);
        // The presenter must be created before this first request.
        onGetData();
    }

    public void onChooseStartDate(View view){
        // The local picker also recalculates the matching same-period date.
        showDatePickDialog(StoreKPIManifestationActivity.this, DateType.TYPE_YMD,mStartTimeText,"选择开始日期",5,"yyyy-MM-dd");
    }

    public void onChooseEndDate(View view){
        showDatePickDialog(StoreKPIManifestationActivity.this, DateType.TYPE_YMD,mEndTimeText,"选择结束日期",5,"yyyy-MM-dd");
    }

    public void onChooseThisSameStartDate(View view){
        // The same-period pickers use the DateUtils version and set only their own field.
        DateUtils.showDatePickDialog(StoreKPIManifestationActivity.this, DateType.TYPE_YMD,mThisSameStartTimeText,"选择同期开始日期",5,"yyyy-MM-dd",null);
    }

    public void onChooseThisSameEndDate(View view){
        DateUtils.showDatePickDialog(StoreKPIManifestationActivity.this, DateType.TYPE_YMD,mThisSameEndTimeText,"选择同期开始日期",5,"yyyy-MM-dd",null);
    }

    public void onChooseStore(View view){
        // Only user type "1" may change the store; for any other type the tap does nothing. The
        // answer comes back as request 1.
        if(RCApplication.getUserData("User_Type").equals("1")) {
            Intent intent = new Intent(StoreKPIManifestationActivity.this, RadioShopActivity.class);
            startActivityForResult(intent, 1);
        }
    }

    public void onReferToTheStore(View view){
        Intent intent = new Intent(StoreKPIManifestationActivity.this, DoubleShopActivity.class);
        // Sends the last returned groups, or "" if none were ever chosen, and expects the answer
        // as request 2.
        intent.putExtra("groups", Utils.isNull(groups)?"":groups);
        startActivityForResult(intent,2);
    }

    /**
     * Picks a date within a 5-year range and writes it to the given field as yyyy-MM-dd. The
     * matching same-period field is chosen by the title: the start-date title updates the
     * same-period start, and any other title updates the same-period end.
     */
    public void showDatePickDialog(Context context,DateType type,TextView view,String title,int yearLimt,String messageFormat) {
        DatePickDialog dialog = new DatePickDialog(context);
        dialog.setYearLimt(yearLimt);
        dialog.setTitle( title);
        dialog.setType(type);
        dialog.setMessageFormat(messageFormat);
        dialog.setOnChangeLisener(null);
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
                view.setText(""+format.format(date));
                if(title.equals("选择开始日期")) {
                    mThisSameStartTimeText.setText(DateUtils.getAtTheSameTimeDate(""+format.format(date)));
                }else{
                    mThisSameEndTimeText.setText(DateUtils.getAtTheSameTimeDate(""+format.format(date)));
                }
            }
        });
        dialog.show();
    }

    /**
     * Builds the request from the text fields shown on screen, so any date picked since the last
     * load is used. Reference stores are sent as "shops" when set. Otherwise "group" is sent, but
     * only if the "group_code" extra exists, so the two keys are never sent together.
     */
    private void onGetData(){
        HashMap<String,String> maps=new HashMap<>();
        maps.put("sday", mStartTimeText.getText().toString().trim());
        maps.put("eday", mEndTimeText.getText().toString().trim());
        maps.put("csday", mThisSameStartTimeText.getText().toString().trim());
        maps.put("ceday", mThisSameEndTimeText.getText().toString().trim());
        maps.put("shop", shop);
        if(!Utils.isNull(mReferToTheStoreTipText.getText().toString().trim())){//参考店铺不为空
            maps.put("shops",mReferToTheStoreTipText.getText().toString().trim());
        }else {
            if (getIntent().hasExtra("group_code")) {
                maps.put("group", getIntent().getStringExtra("group_code"));
            }
        }
        presenter.loadData(this, maps, Common.HTTP_LSLADAILY_SHOPKPI);
        // Recorded only when a request is sent, so item taps always use the range behind the list
        // on screen.
        sday = mStartTimeText.getText().toString().trim();
        eday = mEndTimeText.getText().toString().trim();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setData(ArrayList<KPIManifestationBean> list,String salesTarget,String salesMoney) {
        // Ends the refresh spinner before the totals and the list are filled.
        mRecyclerView.refreshComplete();
        mSalesTargetText.setText(""+salesTarget);
        mSalesMoneyText.setText(""+salesMoney);
        adapter.fillList(list);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if(resultCode==RESULT_OK&&null!=data) {
            switch (requestCode) {
                case 1:
                    // Only the label and code change. The list reloads only on the next refresh or
                    // title button tap.
                    mStoreChooseTipText.setText(data.getStringExtra("shop_name") + "-" + data.getStringExtra("shop"));
                    this.shop = data.getStringExtra("shop");
                    break;
                case 2:
                    // This field is the source of "shops" in onGetData and in item taps.
                    mReferToTheStoreTipText.setText(data.getStringExtra("shops"));
                    groups=data.getStringExtra("groups");
                    break;
            }
        }
    }
}
