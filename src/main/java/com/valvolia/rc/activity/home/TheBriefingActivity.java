/*
 * Shows a sales briefing screen. A date range, a store filter and a ranking mode are read from
 * on-screen text views and sent to a presenter, which answers through setData with a sales figure,
 * two percentage charts, seven counters and a list. The range comes from six preset buttons whose
 * dates come from DateUtils, and the chosen preset is stored under a user-data key so the next
 * launch restores it. Every refresh path funnels into onGetData, which rebuilds the request from
 * the views' current text, so those views act as the screen's shared state. The ranking mode is
 * derived each time by comparing mRankedText with the yield-rate string: "1" if equal, otherwise
 * "2".
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.TheBriefingAdapter;
import com.valvolia.rc.bean.TheBriefingBean;
import com.valvolia.rc.bean.TheBriefingTextBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.mineView.popupWindow.TheBriefingPopupWindow;
import com.valvolia.rc.mineView.xclchart.CircleChart04View;
import com.valvolia.rc.presenter.TheBriefingPresenter;
import com.valvolia.rc.presenter.TheBriefingPresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.TheBriefingView;

import java.util.ArrayList;
import java.util.HashMap;

public class TheBriefingActivity extends BaseActivity implements View.OnClickListener,TheBriefingView {

    private TheBriefingPresenter presenter;
    private MineTitleRightHaveImgView mTitleView;
    private LinearLayoutManager manager;
    private RecyclerView mRecyclerView;
    private TheBriefingAdapter adapter;
    private TextView mThisDayText,mYesterdayText,mThisWeekText,mLastWeekText,mThisMonthText,mLastMonthText;
    private TextView mStartTimeText,mEndTimeText,mSalesMoneyText,mStoreChooseTipText,mRankedText;
    private CircleChart04View mFinishRateView,mDishRateView;
    private TheBriefingPopupWindow popupWindow;
    private TextView mOneText,mTwoText,mThreeText,mFourText,mFiveText,mSixText,mSevenText;
    /**
     * Group selection returned by the store picker, handed back to the picker on its next open;
     * stays empty until a picker result arrives.
     */
    private String groups = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_briefing_layout);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mThisDayText = (TextView) findViewById(R.id.mThisDayText);
        mYesterdayText = (TextView) findViewById(R.id.mYesterdayText);
        mThisWeekText = (TextView) findViewById(R.id.mThisWeekText);
        mLastWeekText = (TextView) findViewById(R.id.mLastWeekText);
        mThisMonthText = (TextView) findViewById(R.id.mThisMonthText);
        mLastMonthText = (TextView) findViewById(R.id.mLastMonthText);
        mStartTimeText = (TextView) findViewById(R.id.mStartTimeText);
        mEndTimeText = (TextView) findViewById(R.id.mEndTimeText);
        mSalesMoneyText = (TextView) findViewById(R.id.mSalesMoneyText);
        mStoreChooseTipText = (TextView) findViewById(R.id.mStoreChooseTipText);
        mRankedText = (TextView) findViewById(R.id.mRankedText);

        mOneText = (TextView) findViewById(R.id.mOneText);
        mTwoText = (TextView) findViewById(R.id.mTwoText);
        mThreeText = (TextView) findViewById(R.id.mThreeText);
        mFourText = (TextView) findViewById(R.id.mFourText);
        mFiveText = (TextView) findViewById(R.id.mFiveText);
        mSixText = (TextView) findViewById(R.id.mSixText);
        mSevenText = (TextView) findViewById(R.id.mSevenText);

        mFinishRateView = (CircleChart04View) findViewById(R.id.mFinishRateView);
        mDishRateView = (CircleChart04View) findViewById(R.id.mDishRateView);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);

        adapter = new TheBriefingAdapter(this);
        mRecyclerView.setAdapter(adapter);


        // With no stored preset, yesterday is used as both start and end and its button is
        // selected, as in case "two"; this default is not written to user data until a preset is
        // clicked.
        if(Utils.isNull(RCApplication.getUserData("TheBriefingActivity_choose_day"))){
            setChooseDayText(false,true,false,false,false,false);
            setDateText(DateUtils.getYesterdayDay(),DateUtils.getYesterdayDay());
        }else{
            String day = RCApplication.getUserData("TheBriefingActivity_choose_day");
            // A stored value matching no case leaves both the date views and every button's
            // selection untouched.
            switch (day){
                case "one":
                    setDateText(DateUtils.getTodayDate(), DateUtils.getTodayDate());
                    setChooseDayText(true, false, false, false, false, false);
                    break;
                case "two":
                    setDateText(DateUtils.getYesterdayDay(), DateUtils.getYesterdayDay());
                    setChooseDayText(false, true, false, false, false, false);
                    break;
                case "three":
                    // The week range arrives as one "start,end" string; if the split yields fewer
                    // than two parts the date views keep their layout text, yet the button is
                    // still marked selected.
                    String[] dateThree = DateUtils.getTimeInterval().split(",");
                    if(dateThree.length>1){
                        setDateText(dateThree[0], dateThree[1]);
                    }
                    setChooseDayText(false, false, true, false, false, false);
                    break;
                case "four":
                    String[] dateFour = DateUtils.getLastTimeInterval().split(",");
                    if(dateFour.length>1){
                        setDateText(dateFour[0],dateFour[1]);
                    }
                    setChooseDayText(false, false, false, true, false, false);
                    break;
                case "five":
                    setDateText(DateUtils.getMonthFirstDay(), DateUtils.getMonthLatetDay());
                    setChooseDayText(false, false, false, false, true, false);
                    break;
                case "six":
                    setDateText(DateUtils.getBeforeFirstMonthDate(), DateUtils.getBeforeLastMonthDate());
                    setChooseDayText(false, false, false, false, false, true);
                    break;
            }

        }

        // The title-bar button re-requests with whatever ranking mode mRankedText currently shows.
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                onGetData(mRankedText.getText().equals(getString(R.string.yield_rate))?"1":"2");
            }
        });
        // The presenter must exist before onGetData runs, since onGetData calls
        // presenter.loadData; this first request always asks for mode "1", whatever mRankedText
        // shows.
        presenter = new TheBriefingPresenterImpl(this);
        onGetData("1");
        adapter.setMonItemClickListener(new TheBriefingAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, TheBriefingBean bean) {
                // A tapped row opens a detail screen through the presenter, passing the displayed
                // date range and that row's shops value.
                presenter.onToActivity(TheBriefingActivity.this,mStartTimeText.getText().toString().trim(),mEndTimeText.getText().toString().trim(),bean.getShops());
            }
        });
        mThisDayText.setOnClickListener(this);
        mYesterdayText.setOnClickListener(this);
        mThisWeekText.setOnClickListener(this);
        mLastWeekText.setOnClickListener(this);
        mThisMonthText.setOnClickListener(this);
        mLastMonthText.setOnClickListener(this);




    }

    /**
     * Opens a ranking popup, passing the current mode so it can reflect it. In the callback, state
     * 1 shows the yield-rate label and any other state the sales-money label, then the request
     * uses ""+state, e.g. state 2 sends "2".
     */
    public void onRanked(View v){
        popupWindow = new TheBriefingPopupWindow(this,"1", mRankedText.getText().toString().trim().equals( getString(R.string.yield_rate))?"1":"2", new TheBriefingPopupWindow.onChooseStateItemClickListener() {
            @Override
            public void onChooseItemClickListener(int state) {
                mRankedText.setText(state==1?R.string.yield_rate:R.string.sales_money);
                popupWindow.dismiss();
                onGetData(""+state);
            }
        });
        popupWindow.showAsDropDown(mRankedText);
    }

    public void onChooseStartDate(View v){
        // The picker is given mStartTimeText as its target; no request is sent here, so a new date
        // takes effect only on the next refresh, and the previously selected preset stays
        // highlighted.
        DateUtils.showDatePickDialog(this,DateType.TYPE_YMD,mStartTimeText,"选择开始日期",20,"yyyy-MM-dd",null);
    }

    public void onChooseEndDate(View v){
        DateUtils.showDatePickDialog(this,DateType.TYPE_YMD,mEndTimeText,"选择结束日期",20,"yyyy-MM-dd",null);
    }

    /**
     * Request code 1 is the one onActivityResult matches.
     */
    public void onChooseStore(View v){
        Intent i = new Intent(this,DoubleShopActivity.class);
        i.putExtra("groups",Utils.isNull(groups)?"":groups);
        startActivityForResult(i,1);
    }

    public void onRefresh(View v){
        onGetData(mRankedText.getText().toString().trim().equals(getString(R.string.yield_rate))?"1":"2");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // popupWindow is created only in onRanked, so it is null unless the popup was opened at
        // least once.
        if(popupWindow!=null){
            popupWindow.dismiss();
        }
    }

    /**
     * sort_type is always "1"; sort carries the ranking mode. shops is the raw text of
     * mStoreChooseTipText, so whatever that view shows before any store is picked is sent as-is.
     */
    private void onGetData(String sort){
        HashMap<String,String> params = new HashMap<>();
        params.put("sday",mStartTimeText.getText().toString().trim());
        params.put("eday",mEndTimeText.getText().toString().trim());
        params.put("shops",mStoreChooseTipText.getText().toString());
        params.put("sort_type","1");
        params.put("sort",sort);
        presenter.loadData(this,params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.mThisDayText:
                setDateText(DateUtils.getTodayDate(), DateUtils.getTodayDate());
                RCApplication.setUserData("TheBriefingActivity_choose_day","one");
                setChooseDayText(true, false, false, false, false, false);
                break;
            case R.id.mYesterdayText:
                setDateText(DateUtils.getYesterdayDay(), DateUtils.getYesterdayDay());
                RCApplication.setUserData("TheBriefingActivity_choose_day","two");
                setChooseDayText(false, true, false, false, false, false);
                break;
            case R.id.mThisWeekText:
                String[] dateThree = DateUtils.getTimeInterval().split(",");
                if(dateThree.length>1){
                    setDateText(dateThree[0], dateThree[1]);
                }
                RCApplication.setUserData("TheBriefingActivity_choose_day","three");
                setChooseDayText(false, false, true, false, false, false);
                break;
            case R.id.mLastWeekText:
                String[] dateFour = DateUtils.getLastTimeInterval().split(",");
                if(dateFour.length>1){
                    setDateText(dateFour[0],dateFour[1]);
                }
                RCApplication.setUserData("TheBriefingActivity_choose_day","four");
                setChooseDayText(false, false, false, true, false, false);
                break;
            case R.id.mThisMonthText:
                setDateText(DateUtils.getMonthFirstDay(), DateUtils.getMonthLatetDay());
                RCApplication.setUserData("TheBriefingActivity_choose_day","five");
                setChooseDayText(false, false, false, false, true, false);
                break;
            case R.id.mLastMonthText:
                setDateText(DateUtils.getBeforeFirstMonthDate(), DateUtils.getBeforeLastMonthDate());
                RCApplication.setUserData("TheBriefingActivity_choose_day","six");
                setChooseDayText(false, false, false, false, false, true);
                break;
        }
        // Runs after every click, even for an id the switch does not match, so each click sends
        // one request with the current mode.
        onGetData(mRankedText.getText().toString().trim().equals( getString(R.string.yield_rate))?"1":"2");
    }

    /**
     * At every call site exactly one argument is true, so one preset button at a time appears
     * selected.
     */
    private void setChooseDayText(boolean isToDay,boolean isYesterDay,boolean isWeek,boolean isLastWeek,boolean isThisMonth,boolean isLastMonth){
        mThisDayText.setSelected(isToDay);
        mYesterdayText.setSelected(isYesterDay);
        mThisWeekText.setSelected(isWeek);
        mLastWeekText.setSelected(isLastWeek);
        mThisMonthText.setSelected(isThisMonth);
        mLastMonthText.setSelected(isLastMonth);
    }

    private void setDateText(String start_date,String end_date){
        mStartTimeText.setText(start_date);
        mEndTimeText.setText(end_date);
    }

    /**
     * Any message, whatever its what value, triggers a reload. Because sendEmptyMessage queues the
     * message, the request runs after onActivityResult has returned.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            onGetData(mRankedText.getText().toString().trim().equals(getString(R.string.yield_rate))?"1":"2");
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with non-null data is handled; cancelling the picker leaves the store
        // filter and groups unchanged.
        if(resultCode == RESULT_OK&&data!=null){
            switch (requestCode){
                case 1:
                    String shop_dms = data.getStringExtra("shops");
                    groups = data.getStringExtra("groups");
                    // The ""+ concatenation turns a missing "shops" extra into the text "null",
                    // which onGetData would then send.
                    mStoreChooseTipText.setText(""+shop_dms);
                    mHandler.sendEmptyMessage(1);
                    break;
            }
        }
    }

    @Override
    public void setData(String sales_money, float finish_rate, float discount_rate, ArrayList<TheBriefingBean> good_item_list, TheBriefingTextBean numbers) {
        mSalesMoneyText.setText(sales_money);
        mDishRateView.setPercentage(discount_rate);
        mFinishRateView.setPercentage(finish_rate);
        // When numbers is null the seven counters keep their previous text while the money, charts
        // and list still update.
        if(numbers!=null){
            mOneText.setText(""+numbers.getView1());
            mTwoText.setText(""+numbers.getView2());
            mThreeText.setText(""+numbers.getView3());
            mFourText.setText(""+numbers.getView4());
            mFiveText.setText(""+numbers.getView5());
            mSixText.setText(""+numbers.getView6());
            mSevenText.setText(""+numbers.getView7());
        }
        adapter.fillList(good_item_list);
    }


}
