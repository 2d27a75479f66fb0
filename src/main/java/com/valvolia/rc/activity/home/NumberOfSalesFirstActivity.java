/*
 * Shows a sales summary for a chosen date range and set of shops, with a sales amount, two
 * percentage charts and four clickable shop-count boxes. onCreate restores the last period, sort
 * field and sort direction from RCApplication user data, then triggers one period handler, which
 * fills the date texts and asks the presenter to load. onSuccess fills the charts and boxes and
 * stores four shop ID strings that the box handlers later send to NumberOfSalesActivity. The date
 * texts, the shop text and titleClass are shared state read by onGetData and by every navigation
 * handler, and onSortCommon writes the choices back so the next onCreate restores them.
 */
package com.valvolia.rc.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.mineView.ShadowDrawable;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.mineView.xclchart.CircleChart04OrangeView;
import com.valvolia.rc.presenter.NumberOfSalesFirstPresenter;
import com.valvolia.rc.presenter.NumberOfSalesFirstPresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.LogUtil;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.NumberOfSalesFirstView;

import java.util.HashMap;

public class NumberOfSalesFirstActivity extends BaseActivity implements NumberOfSalesFirstView {

    private TextView mThisDayText;
    private TextView mYesterdayText;
    private TextView mThisWeekText;
    private TextView mLastWeekText;
    private TextView mThisMonthText;
    private TextView mLastMonthText;
    private TextView mStartTimeText;
    private TextView mEndTimeText;
    private TextView mStoreChooseTipText;
    private CircleChart04OrangeView mFinishRateView;
    private CircleChart04OrangeView mDishRateView;
    private TextView mYieldRateText;
    private TextView mSalesText;
    private TextView mAscendingText;
    private TextView mDescendingOrderText;
    private TextView mSalesMoneyText;
    private TextView mNotOpenOrderText;
    private TextView mNotUpToStandardText;
    private TextView mNormalStoreText;
    private TextView mPaintShopText;
    private MineTitleRightHaveImgView mTitleView;
    private RelativeLayout mNotOpenOrderRL;
    private RelativeLayout mNotUpToStandardRL;
    private RelativeLayout mNormalStoreRL;
    private RelativeLayout mPaintShopRL;
    private LinearLayout mBottomThreeLL;
    private NumberOfSalesFirstPresenter presenter;
    /**
     * Group selection returned by DoubleShopActivity; it is sent back to that screen so the
     * previous choice can be shown again.
     */
    private String groups = "";
    /**
     * Label of the active preset period, such as "本日"; it is empty after a manual date pick,
     * prefixes the title passed to the detail screen, and is saved as NumberOfSales_day.
     */
    private String titleClass  ="";
    /**
     * Group name returned with the shop choice; the handler appends it to the title when it is not
     * null or empty.
     */
    private String groupName="";


    /**
     * Rebuilds the title as the base string plus "-" and groupName, or the base string alone when
     * there is no group; the message's what value is not checked. Because the Handler is created
     * with the activity, it runs on the thread that built the activity.
     */
    private Handler mHandler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (Utils.isNull(groupName)){
                mTitleView.setTitleString(getString(R.string.number_of_sales));
            }else{
                mTitleView.setTitleString(getString(R.string.number_of_sales)+"-"+groupName);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_of_sales_first_layout);
        mTitleView = findViewById(R.id.mTitleView);
        mThisDayText = findViewById(R.id.mThisDayText);
        mYesterdayText = findViewById(R.id.mYesterdayText);
        mThisWeekText = findViewById(R.id.mThisWeekText);
        mLastWeekText = findViewById(R.id.mLastWeekText);
        mThisMonthText = findViewById(R.id.mThisMonthText);
        mLastMonthText = findViewById(R.id.mLastMonthText);
        mStartTimeText = findViewById(R.id.mStartTimeText);
        mEndTimeText = findViewById(R.id.mEndTimeText);
        mStoreChooseTipText = findViewById(R.id.mStoreChooseTipText);
        mFinishRateView = findViewById(R.id.mFinishRateView);
        mDishRateView = findViewById(R.id.mDishRateView);
        mYieldRateText = findViewById(R.id.mYieldRateText);
        mSalesText = findViewById(R.id.mSalesText);
        mAscendingText = findViewById(R.id.mAscendingText);
        mDescendingOrderText = findViewById(R.id.mDescendingOrderText);
        mSalesMoneyText = findViewById(R.id.mSalesMoneyText);
        mNotOpenOrderText = findViewById(R.id.mNotOpenOrderText);
        mNotUpToStandardText = findViewById(R.id.mNotUpToStandardText);
        mNormalStoreText = findViewById(R.id.mNormalStoreText);
        mPaintShopText = findViewById(R.id.mPaintShopText);
        mNotOpenOrderRL = findViewById(R.id.mNotOpenOrderRL);
        mNotUpToStandardRL = findViewById(R.id.mNotUpToStandardRL);
        mNormalStoreRL = findViewById(R.id.mNormalStoreRL);
        mPaintShopRL = findViewById(R.id.mPaintShopRL);
        mBottomThreeLL = findViewById(R.id.mBottomThreeLL);


        // The bottom report section is shown only when the stored flag is exactly "1"; a missing
        // value or any other value hides it.
        if (Utils.isNull(RCApplication.getUserData("is_view_allmonthsale"))){
            mBottomThreeLL.setVisibility(View.GONE);
        }else{
            if (RCApplication.getUserData("is_view_allmonthsale").equals("1")){
                mBottomThreeLL.setVisibility(View.VISIBLE);
            }else {
                mBottomThreeLL.setVisibility(View.GONE);
            }
        }
        ShadowDrawable.setShadowDrawable(mNotOpenOrderRL, getResources().getColor(R.color.red), 10, R.color.backGroundColor, 3, 2, 2);
        ShadowDrawable.setShadowDrawable(mNotUpToStandardRL,getResources().getColor(R.color.yellow), 10, R.color.yellow, 3,  2, 2);
        ShadowDrawable.setShadowDrawable(mNormalStoreRL, getResources().getColor(R.color.backGroundColor), 10, R.color.backGroundColor, 3,  2, 2);
        ShadowDrawable.setShadowDrawable(mPaintShopRL, getResources().getColor(R.color.green), 10, R.color.green, 3,  2, 2);

        // Starts with the user's reference shop; if that text is empty, onGetData sends "ALL"
        // instead.
        mStoreChooseTipText.setText(RCApplication.getUserData("user_reference_shop"));

        // The sort field is saved as "1" for yield rate and "2" for sales by onSortCommon, so a
        // missing value or "1" selects yield rate and anything else selects sales.
        if (Utils.isNull(RCApplication.getUserData("NumberOfSales_sort"))){
            mYieldRateText.setSelected(true);
        }else{
            if (RCApplication.getUserData("NumberOfSales_sort").equals("1")){
                mYieldRateText.setSelected(true);
            }else{
                mSalesText.setSelected(true);
            }
        }

        LogUtil.e("TAG",RCApplication.getUserData("NumberOfSales_sort_type"));

        // The sort direction uses the same encoding: a missing value or "1" selects ascending, and
        // any other value selects descending.
        if (Utils.isNull(RCApplication.getUserData("NumberOfSales_sort_type"))){
            mAscendingText.setSelected(true);
        }else{
            if (RCApplication.getUserData("NumberOfSales_sort_type").equals("1")){
                mAscendingText.setSelected(true);
            }else{
                mDescendingOrderText.setSelected(true);
            }
        }
        // The presenter must exist before the period dispatch below, because every period handler
        // ends in onGetData, which calls presenter.loadData.
        presenter = new NumberOfSalesFirstPresenterImpl(this);
        // With no saved period, yesterday is the default. A saved empty label, written after a
        // manual date pick, matches no case, so no dates are set and nothing loads until the user
        // refreshes.
        if (Utils.isNull(RCApplication.getUserData("NumberOfSales_day"))){
            onYesterdayClick(null);
        }else{
            switch (RCApplication.getUserData("NumberOfSales_day")){
                case "本日":
                    onThisDayClick(null);
                    break;
                case "本周":
                    onThisWeekClick(null);
                    break;
                case "上周":
                    onLastWeekClick(null);
                    break;
                case "本月":
                    onThisMonthClick(null);
                    break;
                case "上月":
                    onLastMonthClick(null);
                    break;
                case "昨日":
                    onYesterdayClick(null);
                    break;
            }
        }

        // The title's right-side button reloads with whatever dates and shops are currently
        // displayed.
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                onGetData();
            }
        });
    }

    /**
     * Builds request parameters from the visible texts, using fallbacks for empty fields: start
     * becomes the month's first day, end becomes today, and shops becomes "ALL". For example,
     * after picking only a start date with the end text still empty, the request covers that start
     * date through today.
     */
    private void onGetData(){
        HashMap<String,String> params = new HashMap<>();
        // Trimming first means a field holding only spaces also falls back to the default.
        params.put("sday",Utils.isNull(mStartTimeText.getText().toString().trim())? DateUtils.getMonthFirstDay():mStartTimeText.getText().toString().trim());
        params.put("eday",Utils.isNull(mEndTimeText.getText().toString().trim())?DateUtils.getTodayDate():mEndTimeText.getText().toString().trim());
        params.put("shops",Utils.isNull(mStoreChooseTipText.getText().toString().trim())?"ALL":mStoreChooseTipText.getText().toString().trim());
        presenter.loadData(this,params);
    }

    /**
     * 刷新
     * @param view
     */
    public void onRefresh(View view){
        onGetData();
    }

    /**
     * 本日
     * @param view
     */
    public void onThisDayClick(View view){
        setDateText(DateUtils.getTodayDate(),DateUtils.getTodayDate());
        titleClass = "本日";
        setChooseDayText(true,false,false,false,false,false);
        onGetData();
    }

    /**
     * 昨日
     * @param view
     */
    public void onYesterdayClick(View view){
        setDateText(DateUtils.getYesterdayDay(),DateUtils.getYesterdayDay());
        setChooseDayText(false,true,false,false,false,false);
        titleClass = "昨日";
        onGetData();
    }

    /**
     * 本周
     * @param view
     */
    public void onThisWeekClick(View view){
        // The week range comes back as one comma-joined string. If splitting gives fewer than two
        // parts, the date texts keep their previous values, but the highlight and the load still
        // go ahead.
        String [] listTimeInterval = DateUtils.getTimeInterval().split(",");
        if (listTimeInterval.length>1){
            setDateText(listTimeInterval[0],listTimeInterval[1]);
        }
        setChooseDayText(false,false,true,false,false,false);
        titleClass = "本周";
        onGetData();
    }

    /**
     * 上周
     * @param view
     */
    public void onLastWeekClick(View view){
        // Same as this week, using the previous week's comma-joined range.
        String [] listLastTimeInterval = DateUtils.getLastTimeInterval().split(",");
        if (listLastTimeInterval.length>1){
            setDateText(listLastTimeInterval[0],listLastTimeInterval[1]);
        }
        setChooseDayText(false,false,false,true,false,false);
        titleClass = "上周";
        onGetData();
    }

    /**
     * 本月
     * @param view
     */
    public void onThisMonthClick(View view){
        // Covers the current month from its first to its last day.
        setDateText(DateUtils.getMonthFirstDay(),DateUtils.getMonthLatetDay());
        setChooseDayText(false,false,false,false,true,false);
        titleClass = "本月";
        onGetData();
    }

    /**
     * 上月
     * @param view
     */
    public void onLastMonthClick(View view){
        // Covers the previous month from its first to its last day.
        setDateText(DateUtils.getBeforeFirstMonthDate(),DateUtils.getBeforeLastMonthDate());
        setChooseDayText(false,false,false,false,false,true);
        titleClass = "上月";
        onGetData();
    }

    /**
     * 起始日期
     * @param view
     */
    public void onStartTimeClick(View view){
        // The picker writes the chosen date into mStartTimeText. The callback only clears
        // titleClass and all period highlights, because the range no longer matches a preset; it
        // does not reload, so the refresh action is needed.
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mStartTimeText, "选择开始日期", 20, "yyyy-MM-dd", new DateUtils.onSureDatePickDialogListener() {
            @Override
            public void mOnSureDatePickDialogListener(Activity mActivity, String timeStr) {
                titleClass = "";
                setChooseDayText(false,false,false,false,false,false);
            }
        });
    }

    /**
     * 结束日期
     * @param view
     */
    public void onEndTimeClick(View view){
        // Same as the start picker but for the end date text, with the same clearing of the period
        // label and highlights and no automatic reload.
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mEndTimeText, "选择结束日期", 20, "yyyy-MM-dd", new DateUtils.onSureDatePickDialogListener() {
            @Override
            public void mOnSureDatePickDialogListener(Activity mActivity, String timeStr) {
                titleClass = "";
                setChooseDayText(false,false,false,false,false,false);
            }
        });
    }

    /**
     * 选择门店
     * @param view
     */
    public void onChooseStoreClick(View view){
        // Request code 1 is the only case onActivityResult handles; the previous groups value is
        // passed so the chooser can start from it.
        Intent intent = new Intent(this,DoubleShopActivity.class);
        intent.putExtra("groups",Utils.isNull(groups)?"":groups);
        startActivityForResult(intent,1);
    }

    /**
     * 到达率
     * @param view
     */
    public void onYieldRateClick(View view){
        // Keeps exactly one of the two sort-field buttons selected; the choice takes effect only
        // when onSortCommon saves it before navigation.
        mYieldRateText.setSelected(true);
        mSalesText.setSelected(false);
    }

    /**
     * 销售
     * @param view
     */
    public void onSalesClick(View view){
        mSalesText.setSelected(true);
        mYieldRateText.setSelected(false);
    }

    /**
     * 升序
     * @param view
     */
    public void onAscendingClick(View view){
        // Keeps exactly one direction button selected; like the sort field, it is saved only by
        // onSortCommon.
        mAscendingText.setSelected(true);
        mDescendingOrderText.setSelected(false);
    }

    /**
     * 降序
     * @param view
     */
    public void onDescendingOrderClick(View view){
        mDescendingOrderText.setSelected(true);
        mAscendingText.setSelected(false);
    }



    /**
     * 底部跳转
     * @param view
     */
    public void onBottomClick(View view){
        // Saves the sort and period choices first, then opens the detail list for the displayed
        // shop text and dates with type "1"; onBottomTwoClick differs only in sending type "2".
        onSortCommon();
        Intent intent = new Intent(this,NumberOfSalesActivity.class);
        intent.putExtra("shops",mStoreChooseTipText.getText().toString());
        intent.putExtra("sday",mStartTimeText.getText().toString().trim());
        intent.putExtra("eday",mEndTimeText.getText().toString().trim());
        intent.putExtra("title",titleClass + getString(R.string.number_of_sales));
        intent.putExtra("type","1");
        startActivity(intent);
    }

    /**
     * 底部跳转
     * @param view
     */
    public void onBottomTwoClick(View view){
        // Same navigation as onBottomClick but with type "2".
        onSortCommon();
        Intent intent = new Intent(this,NumberOfSalesActivity.class);
        intent.putExtra("shops",mStoreChooseTipText.getText().toString());
        intent.putExtra("sday",mStartTimeText.getText().toString().trim());
        intent.putExtra("eday",mEndTimeText.getText().toString().trim());
        intent.putExtra("title",titleClass + getString(R.string.number_of_sales));
        intent.putExtra("type","2");
        startActivity(intent);
    }

    /**
     * 月度绩效报表
     * @param view
     */
    public void onBottomThreeClick(View view){
        // Opens the monthly report for the year taken from the start date text. Sort choices are
        // not saved here.
        Intent intent = new Intent(this,MonthlyPerformanceReportActivity.class);
        intent.putExtra("year", DateUtils.getDateYear(mStartTimeText.getText().toString().trim()));
        startActivity(intent);
    }

    /**
     * 日度绩效报表
     * @param view
     */
    public void onBottomFourClick(View view){
        // Opens the daily report for the start date only; the end date is ignored.
        Intent intent = new Intent(this,DayPerformanceReportActivity.class);
        intent.putExtra("day",mStartTimeText.getText().toString().trim());
        startActivity(intent);
    }

    /**
     * 未开单的店铺
     * @param view
     */
    public void onNotOpenOrderClick(View view){
        // Uses the not-opened shop IDs stored by the most recent onSuccess rather than the
        // displayed shop selection. If no load has succeeded in this session, the value from an
        // earlier session is sent.
        onSortCommon();
        Intent intent = new Intent(this,NumberOfSalesActivity.class);
        intent.putExtra("shops",RCApplication.getUserData("NumberOfSalesFirst_data_shop1"));
        intent.putExtra("sday",mStartTimeText.getText().toString().trim());
        intent.putExtra("eday",mEndTimeText.getText().toString().trim());
        intent.putExtra("title",titleClass + getString(R.string.number_of_sales));
        intent.putExtra("type","1");
        startActivity(intent);
    }

    /**
     * 未达不标准的店铺
     * @param view
     */
    public void onNotUpToStandardClick(View view){
        // Same as onNotOpenOrderClick, but with the second stored ID string, the below-standard
        // shops.
        onSortCommon();
        Intent intent = new Intent(this,NumberOfSalesActivity.class);
        intent.putExtra("shops",RCApplication.getUserData("NumberOfSalesFirst_data_shop2"));
        intent.putExtra("sday",mStartTimeText.getText().toString().trim());
        intent.putExtra("eday",mEndTimeText.getText().toString().trim());
        intent.putExtra("title",titleClass + getString(R.string.number_of_sales));
        intent.putExtra("type","1");
        startActivity(intent);
    }

    /**
     * 正常开单的店铺
     * @param view
     */
    public void onNormalStoreClick(View view){
        // Same pattern using the third stored ID string, the normal shops.
        onSortCommon();
        Intent intent = new Intent(this,NumberOfSalesActivity.class);
        intent.putExtra("shops",RCApplication.getUserData("NumberOfSalesFirst_data_shop3"));
        intent.putExtra("sday",mStartTimeText.getText().toString().trim());
        intent.putExtra("eday",mEndTimeText.getText().toString().trim());
        intent.putExtra("title",titleClass  + getString(R.string.number_of_sales));
        intent.putExtra("type","1");
        startActivity(intent);
    }

    /**
     * 卖得漆的店铺
     * @param view
     */
    public void onPaintShopClick(View view){
        // Same pattern using the fourth stored ID string, the best-selling shops.
        onSortCommon();
        Intent intent = new Intent(this,NumberOfSalesActivity.class);
        intent.putExtra("shops",RCApplication.getUserData("NumberOfSalesFirst_data_shop4"));
        intent.putExtra("sday",mStartTimeText.getText().toString().trim());
        intent.putExtra("eday",mEndTimeText.getText().toString().trim());
        intent.putExtra("title",titleClass + getString(R.string.number_of_sales));
        intent.putExtra("type","1");
        startActivity(intent);
    }




    /**
     * 设置日期选择文字
     * @param mThisDay 本日
     * @param mYesterday 昨日
     * @param mThisWeek 本周
     * @param mLastWeek 上周
     * @param mThisMonth 本月
     * @param mLastMonth 上月
     */
    private void setChooseDayText(boolean mThisDay,boolean mYesterday,boolean mThisWeek,boolean mLastWeek,boolean mThisMonth,boolean mLastMonth){
        // Passing all false, as the date pickers do, leaves no period button highlighted.
        mThisDayText.setSelected(mThisDay);
        mYesterdayText.setSelected(mYesterday);
        mThisWeekText.setSelected(mThisWeek);
        mLastWeekText.setSelected(mLastWeek);
        mThisMonthText.setSelected(mThisMonth);
        mLastMonthText.setSelected(mLastMonth);
    }

    /**
     * Persists the selections as "1"/"2" codes and the period label so that onCreate restores
     * them. A manual range saves an empty label, which onCreate's switch does not match.
     */
    public void onSortCommon(){
        RCApplication.setUserData("NumberOfSales_sort",mYieldRateText.isSelected()?"1":"2");
        RCApplication.setUserData("NumberOfSales_sort_type",mAscendingText.isSelected()?"1":"2");
        RCApplication.setUserData("NumberOfSales_day",titleClass);
    }

    /**
     * 显示开始结束日期
     * @param startStr 开始日期
     * @param endStr 结束日期
     */
    private void setDateText(String startStr,String endStr){
        // Only updates the texts; loading happens separately through onGetData.
        mStartTimeText.setText(startStr);
        mEndTimeText.setText(endStr);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with data is handled; a cancelled chooser leaves the shops,
        // groups and title unchanged.
        if (resultCode == Activity.RESULT_OK && data != null){
            switch (requestCode){
                case 1:
                    // The new shop text is shown and the title is rebuilt through the handler, but
                    // no reload is started; the refresh action picks up the new shops.
                    String shops = data.getStringExtra("shops");
                    groups = data.getStringExtra("groups");
                    groupName = data.getStringExtra("groupName");
                    mStoreChooseTipText.setText(""+shops);
                    mHandler.sendEmptyMessage(1);
                    break;
            }
        }
    }

    @Override
    public void onSuccess(String data, String finishRate, String discountRate, String shop1, String shops1, String shop2,
                          String shops2, String shop3, String shops3, String shop4, String shops4) {
        // finishRate: 销售达成率
        // discountRate: 销售折扣率
        // shop1: 当前日期未开单店铺数量
        // shops1: 当前日期未开单门店ID
        // shop2: 当前日期开单不达标门店数量
        // shops2: 当前日期开单不达标门店ID串
        // shop3: 当前日期正常门店数量
        // shops3: 当前日期正常门店ID串
        // shop4: 当前日期畅销门店数量
        // shops4: 当前日期畅销门店ID串

        if (!Utils.isNullNumber(finishRate)){
            // A rate that is not null or empty but will not parse as a float shows as 0 instead of
            // throwing.
            try {
                mFinishRateView.setPercentage(Float.valueOf(finishRate));
            }catch (Exception e){
                mFinishRateView.setPercentage(0f);
            }
            mDishRateView.setPercentage(45f);
        }else{
            mFinishRateView.setPercentage(0f);
        }

        // The discount chart follows the same rule: a parsed value, 0 on a parse failure, and 0
        // when the rate is null or empty.
        if (!Utils.isNullNumber(discountRate)){
            try {
                mDishRateView.setPercentage(Float.valueOf(discountRate));
            }catch (Exception e){
                mDishRateView.setPercentage(0f);
            }

        }else{
            mDishRateView.setPercentage(0f);
        }

        // String concatenation shows the amount exactly as the presenter delivered it.
        mSalesMoneyText.setText(""+data);

        // The four counts are shown as delivered, in the box order of not opened, below standard,
        // normal and best-selling.
        mNotOpenOrderText.setText(shop1);
        mNotUpToStandardText.setText(shop2);
        mNormalStoreText.setText(shop3);
        mPaintShopText.setText(shop4);

        // The ID strings are stored under four fixed keys, and the matching box click handler
        // reads each one back as the shops extra.
        RCApplication.setUserData("NumberOfSalesFirst_data_shop1",shops1);
        RCApplication.setUserData("NumberOfSalesFirst_data_shop2",shops2);
        RCApplication.setUserData("NumberOfSalesFirst_data_shop3",shops3);
        RCApplication.setUserData("NumberOfSalesFirst_data_shop4",shops4);

    }

    @Override
    public void onError(String errorMsg) {
        // Shows the presenter's error text; the charts and boxes keep whatever the last successful
        // load displayed.
        ToastUtils.showTextToast(this,errorMsg);
    }
}
