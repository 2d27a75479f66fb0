/*
 * Shows a month calendar of daily sales totals and lets the user change month, pick stores and
 * open related screens. onGetData builds the request for the month shown and hands it to the
 * presenter, which answers through setData, setShowView and setExportData. The month title text in
 * mYearText is shared state: the export buttons, the monthly-sales link and the store-reload
 * handler all parse it back into a year and month. Month loads are driven by the calendar's
 * month-change listener, so any scroll (arrows, date picker or an incoming day) reloads the data.
 * Store changes come back through onActivityResult and trigger a reload of the month shown.
 */
package com.valvolia.rc.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.codbking.widget.bean.DateType;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.TheDailySalesPresenter;
import com.valvolia.rc.presenter.TheDailySalesPresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.DensityUtil;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.TheDailySalesView;

import java.util.HashMap;
import java.util.Map;

/**
 * 每日销售
 */
public class TheDailySalesActivity extends BaseActivity implements TheDailySalesView {

    /**
     * Built in onCreate before any load; all data requests and exports go through it.
     */
    private TheDailySalesPresenter presenter;
    private RelativeLayout mLatestYearRL;
    private TextView mYearText;
    private RelativeLayout mNextYearRL;
    private CalendarView mCalendarView;
    private RelativeLayout mStoreScopeRL;
    private TextView mStoreChooseTipText;
    private TextView mTotalSaleAmtText;
    private LinearLayout mBottomLL;
    private RelativeLayout mExportRL;
    private TextView mOneClassText;
    private MineTitleRightHaveImgView mTitleView;
    private RelativeLayout mExportTheTargetRL;
    /**
     * Group selection returned by the store picker, sent back to it on the next pick so the picker
     * can restore its state.
     */
    private String groups = "";

    /**
     * Reloads the month shown by parsing the title text. For "2024年5月" the split on 年 gives "2024"
     * and "5月", and removing 月 leaves 5, so onGetData(2024, 5) runs. If the text holds no 年 the
     * split has one part and nothing is loaded.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String s = mYearText.getText().toString();
            String[] split = s.split("年");
            if (split.length > 1) {
                onGetData(Integer.valueOf(split[0]), Integer.valueOf(split[1].replace("月", "")));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_daily_sales_layout);
        mOneClassText = findViewById(R.id.mOneClassText);
        mTitleView = findViewById(R.id.mTitleView);
        mLatestYearRL = findViewById(R.id.mLatestYearRL);
        mYearText = findViewById(R.id.mYearText);
        mNextYearRL = findViewById(R.id.mNextYearRL);
        mCalendarView = findViewById(R.id.calendarView);
        mStoreScopeRL = findViewById(R.id.mStoreScopeRL);
        mStoreChooseTipText = findViewById(R.id.mStoreChooseTipText);
        mTotalSaleAmtText = findViewById(R.id.mTotalSaleAmtText);
        mBottomLL = findViewById(R.id.mBottomLL);
        mExportRL = findViewById(R.id.mExportRL);
        mExportTheTargetRL = findViewById(R.id.mExportTheTargetRL);
        //添加一些初始化数据
        presenter = new TheDailySalesPresenterImpl(this);
        presenter.loadShowView(this);

        // Export buttons and the monthly-sales link exist only when User_Type is "1"; for other
        // values the bottom bar keeps its layout visibility.
        if (RCApplication.getUserData("User_Type").equals("1")) {
            mBottomLL.setVisibility(View.VISIBLE);
            mExportRL.setOnClickListener(view -> {
                // Turns the title into a first-of-month date: "2024年5月" becomes "2024-5-" and then
                // "2024-5-01". The month is not zero-padded.
                String s = mYearText.getText().toString().trim().replace("年", "-").replace("月", "-");
                // Both export buttons send the same store text and date and differ only in the
                // last argument, "1" here and "2" below.
                presenter.loadExportData(this, mStoreChooseTipText.getText().toString().trim(), s + "01", "1");
            });
            mExportTheTargetRL.setOnClickListener(view -> {
                String s = mYearText.getText().toString().trim().replace("年", "-").replace("月", "-");
                presenter.loadExportData(this, mStoreChooseTipText.getText().toString().trim(), s + "01", "2");
            });
            // The monthly-sales link is added only when is_view_monthly_sales is also "1"; it
            // passes the same store text and first-of-month date to TheMonthlySalesActivity.
            if (RCApplication.getUserData("is_view_monthly_sales").equals("1")) {
                mTitleView.setRightString("每月销售");
                mTitleView.setmOnRightClickListener(() -> {
                    String s = mYearText.getText().toString().trim().replace("年", "-").replace("月", "-");
                    Intent intent = new Intent(TheDailySalesActivity.this, TheMonthlySalesActivity.class);
                    intent.putExtra("shops", mStoreChooseTipText.getText().toString().trim());
                    intent.putExtra("day", s + "01");
                    startActivity(intent);
                });
            }
        }
        // An incoming day is expected as three dash-separated numbers (year-month-day); it moves
        // the calendar there before the first load, so that load and the title use that month.
        if (getIntent().hasExtra("day") && !Utils.isNull(getIntent().getStringExtra("day"))) {
            String[] split = getIntent().getStringExtra("day").split("-");
            mCalendarView.updateCurrentDayByDate(getIntent().getStringExtra("day"));
            mCalendarView.scrollToCalendar(Integer.valueOf(split[0]), Integer.valueOf(split[1]), Integer.valueOf(split[2]));
        }
        mStoreChooseTipText.setText("" + getIntent().getStringExtra("shops"));
        // The title is underlined HTML; toString() on the result drops the markup, which is why
        // the parsers above see plain "year年month月" text.
        mYearText.setText(Html.fromHtml("<u>" + mCalendarView.getCurYear() + "年" + mCalendarView.getCurMonth() + "月</u>"));
        // Needed because the month-change listener is attached only after this, so the initial
        // month would otherwise never be loaded.
        onGetData(mCalendarView.getCurYear(), mCalendarView.getCurMonth());
        // Every month change, from the arrow buttons, the date picker or scrollToCalendar, lands
        // here and refetches that month.
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                mYearText.setText(Html.fromHtml("<u>" + year + "年" + month + "月</u>"));
                onGetData(year, month);
            }
        });
        mLatestYearRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCalendarView.scrollToPre();
            }
        });
        mNextYearRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCalendarView.scrollToNext();
            }
        });
        mYearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker returns "yyyy-MM-dd"; only year and month are used and the calendar
                // is scrolled to day 1, and the month-change listener then loads the data.
                DateUtils.showDatePickDialog(TheDailySalesActivity.this, DateType.TYPE_YMD, mYearText, "选择每日销售年月", 15, "yyyy-MM-dd", new DateUtils.onSureDatePickDialogListener() {
                    @Override
                    public void mOnSureDatePickDialogListener(Activity activity, String time) {
                        String[] split = time.split("-");
                        if (split.length > 1) {
                            mCalendarView.scrollToCalendar(Integer.valueOf(split[0]), Integer.valueOf(split[1]), 1);
                        }
                    }
                });
            }
        });
        mStoreScopeRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only User_Type "1" may change stores; the picker result comes back with request
                // code 1.
                if (RCApplication.getUserData("User_Type").equals("1")) {
                    Intent intent = new Intent(TheDailySalesActivity.this, DoubleShopActivity.class);
                    intent.putExtra("groups", Utils.isNull(groups) ? "" : groups);
                    TheDailySalesActivity.this.startActivityForResult(intent, 1);
                } else {
                    ToastUtils.showTextToast(TheDailySalesActivity.this, "店铺不能选择");
                }
            }
        });
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Only a tap by the user opens the memo screen; programmatic selection passes
                // isClick false and is ignored.
                if (isClick) {
                    Intent intent = new Intent(TheDailySalesActivity.this, TheMemoActivity.class);
                    // The date is built unpadded, for example 2024, 5, 3 gives "2024-5-3".
                    intent.putExtra("date", calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
                    if (getIntent().hasExtra("shop_code")) {
                        intent.putExtra("shop_code", getIntent().getStringExtra("shop_code"));
                    }
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Collects the query for one month: the store text (empty when blank), the month's last day
     * and day count from DateUtils, year, month and a fixed sort of "1".
     */
    private void onGetData(int year, int month) {
        HashMap<String, String> map = new HashMap<>();
        map.put("shops", Utils.isNull(mStoreChooseTipText.getText().toString().trim()) ? "" : mStoreChooseTipText.getText().toString().trim());
        map.put("day", DateUtils.getLastDayOfMonth(year, month));
        map.put("num", "" + DateUtils.getDaysByYearMonth(year, month));
        map.put("year", "" + year);
        map.put("month", "" + month);
        map.put("sort", "1");
        presenter.loadData(this, map);
    }

    @Override
    public void setData(Map<String, Calendar> new_ReservationList, String totalAmount) {
        mTotalSaleAmtText.setText("销售金额合计:" + totalAmount);
        mCalendarView.setSchemeDate(new_ReservationList);
        mCalendarView.setCalendarItemHeight(DensityUtil.dip2px(this, 80));
    }

    @Override
    public void setShowView(String title, String oneClass) {
        mTitleView.setTitleString(title);
        mOneClassText.setText(oneClass);
    }

    @Override
    public void setExportData(String url) {
        final ShowOutputSuccessPathDialogFragment fragment = new ShowOutputSuccessPathDialogFragment();
        fragment.setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {
                                    @Override
                                    public void onDialogListenerCallback(String s) {
                                        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                        cm.setText(s);
                                        Toast.makeText(getApplication(), "复制成功", Toast.LENGTH_SHORT).show();
                                    }
                                }
                , url);
        fragment.show(getSupportFragmentManager(), "TheDailySalesActivity");
        // show() only schedules the fragment transaction, so running it now makes getDialog()
        // return the dialog instead of null on the next line.
        getSupportFragmentManager().executePendingTransactions();
        fragment.getDialog().setCanceledOnTouchOutside(false);  //这句是设置点击对话框外部，对话框是不会消失得
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 1 (the store picker) is handled; other results are
        // ignored, and a null intent leaves the current stores unchanged.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 1:
                        if (null == data) {
                            return;
                        }
                        String shops = data.getStringExtra("shops");
                        groups = data.getStringExtra("groups");
                        mStoreChooseTipText.setText("" + shops);
                        // Stores the new store text first, then posts to the handler, which
                        // reloads the month currently shown in the title with those stores.
                        mHandler.sendEmptyMessage(1);
                        break;
                }
                break;
        }
    }
}
