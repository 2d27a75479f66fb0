/*
 * Lists member performance records for one shop, either members who have spent or members who have
 * not, and lets the user narrow, search, sort, mark and export them. onCreate builds the filter
 * header, restores the saved date preset and sends the first request. Requests go through the
 * presenter with a parameter map made from the header controls. The presenter answers through
 * setData, which stores the full list in resultList and passes it through the local toggle filters
 * into the adapter. The visibility of mExpendedMemberTextLine is the mode flag that refresh, sort,
 * export and reload all read, and choosePosition, vip_no and pic carry state between a row tap and
 * the asynchronous callback that follows it.
 */
package com.valvolia.rc.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.codbking.widget.bean.DateType;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.find.ImagePagerActivity;
import com.valvolia.rc.adapter.MemberPerformanceAdapter;
import com.valvolia.rc.bean.MemberPerformanceBean;
import com.valvolia.rc.bean.MineMemberNextBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.mineView.popupWindow.MemberPerformanceRankedPopupWindow;
import com.valvolia.rc.mineView.popupWindow.MemberPerformanceRankedTwoPopupWindow;
import com.valvolia.rc.presenter.MemberPerformancePresenter;
import com.valvolia.rc.presenter.MemberPerformancePresenterImpl;
import com.valvolia.rc.utils.AndPermissionUtils;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.MemberPerformanceView;
import com.yuyh.library.imgsel.common.Constant;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

/**
 * 顾客绩效
 */
public class MemberPerformanceActivity extends BaseActivity implements View.OnClickListener, MemberPerformanceRankedPopupWindow.onChooseStateItemClickListener, MemberPerformanceAdapter.onItemClickListener, MemberPerformanceView {
    private XRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private MemberPerformanceAdapter adapter;
    private View headerView;
    /**
     * The two underline views mark the active tab; code reads mExpendedMemberTextLine being
     * VISIBLE as "spent members mode" and INVISIBLE as "not-spent members mode".
     */
    private View mNotExpendedMemberLine, mExpendedMemberTextLine;
    private TextView mNotExpendedMemberText, mExpendedMemberText, mALlText, mLoveText, mThisMonthBirthdayText, mNotReturnText, mBrushToChooseText, mStartTimeText, mEndTimeText;
    private RelativeLayout mRefreshRL;
    private EditText mSearchEdit;
    private TextView mOneYearMemberText, mOneBigYearMemberText;
    private TextView mThisDayText, mYesterdayText, mThisWeekText, mLastWeekText, mThisMonthText;
    private TextView mLevelChooseTipText;
    private MineTitleRightHaveImgView mTitleView;
    private EditText mStartAgeEdit, mEndAgeEdit, mStartScoreEdit, mEndScoreEdit;
    //全选
    private TextView mChooseALLText;
    //绩效排序选择
    private MemberPerformanceRankedPopupWindow popupWindow;
    /**
     * Each popup field is non-null only while that popup is showing; dismissing sets it back to
     * null so the next tap builds a fresh one.
     */
    private MemberPerformanceRankedTwoPopupWindow twoPopupWindow;
    /**
     * Sort code sent as "order" in spent-members requests; the default "4" is the value
     * onChooseItemClickListener assigns for sort choice 1.
     */
    private String order = "4";
    /**
     * Sort code sent as "order" in not-spent requests; only "1" or "2" are ever assigned.
     */
    private String orderTwo = "1";
    private MemberPerformancePresenter presenter;
    //列表数据
    private ArrayList<MemberPerformanceBean> resultList;
    //选中的位置
    private int choosePosition = 0;
    /**
     * Image paths returned by the picker for request 1001; only the first is uploaded.
     */
    private ArrayList<String> backPics;
    /**
     * First '#'-separated part of the upload response, written on the upload thread and read on
     * the main thread after message 2.
     */
    private String pic = "";
    /**
     * Member number of the row whose header photo is being uploaded, set before the picker opens.
     */
    private String vip_no = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The header is inflated with no parent because XRecyclerView adds it as a list header
        // below, so the filter controls scroll with the rows.
        setContentView(R.layout.activity_member_performance_layout);
        //头部视图
        headerView = LayoutInflater.from(this).inflate(R.layout.activity_member_performance_header_layout, null);
        //未消费会员
        mNotExpendedMemberText = headerView.findViewById(R.id.mNotExpendedMemberText);
        mNotExpendedMemberLine = headerView.findViewById(R.id.mNotExpendedMemberLine);
        //已消费会员
        mExpendedMemberText = headerView.findViewById(R.id.mExpendedMemberText);
        mExpendedMemberTextLine = headerView.findViewById(R.id.mExpendedMemberTextLine);
        //全部
        mALlText = headerView.findViewById(R.id.mALlText);
        //点赞
        mLoveText = headerView.findViewById(R.id.mLoveText);
        //本月生日
        mThisMonthBirthdayText = headerView.findViewById(R.id.mThisMonthBirthdayText);
        //本期未归会员
        mNotReturnText = headerView.findViewById(R.id.mNotReturnText);
        //内容选择
        mBrushToChooseText = headerView.findViewById(R.id.mBrushToChooseText);
        //日期区间
        mStartTimeText = headerView.findViewById(R.id.mStartTimeText);
        mEndTimeText = headerView.findViewById(R.id.mEndTimeText);
        //刷新
        mRefreshRL = headerView.findViewById(R.id.mRefreshRL);
        //输入框
        mSearchEdit = headerView.findViewById(R.id.mSearchEdit);
        //本店一年内会员
        mOneYearMemberText = headerView.findViewById(R.id.mOneYearMemberText);
        mOneBigYearMemberText = headerView.findViewById(R.id.mOneBigYearMemberText);
        //本月
        mThisDayText = headerView.findViewById(R.id.mThisDayText);
        //上月
        mYesterdayText = headerView.findViewById(R.id.mYesterdayText);
        //近三个月
        mThisWeekText = headerView.findViewById(R.id.mThisWeekText);
        //近半年
        mLastWeekText = headerView.findViewById(R.id.mLastWeekText);
        //近一年
        mThisMonthText = headerView.findViewById(R.id.mThisMonthText);
        //会员等级
        mLevelChooseTipText = headerView.findViewById(R.id.mLevelChooseTipText);
        //年龄
        mStartAgeEdit = headerView.findViewById(R.id.mStartAgeEdit);
        mEndAgeEdit = headerView.findViewById(R.id.mEndAgeEdit);
        //会员积分
        mStartScoreEdit = headerView.findViewById(R.id.mStartScoreEdit);
        mEndScoreEdit = headerView.findViewById(R.id.mEndScoreEdit);
        //全选
        mChooseALLText = headerView.findViewById(R.id.mChooseALLText);
        //显示排序选择
        mBrushToChooseText.setVisibility(View.VISIBLE);
        //头部
        mTitleView = findViewById(R.id.mTitleView);
        //列表
        mRecyclerView = findViewById(R.id.mRecyclerView);
        // Header must be added before the adapter is set so it appears above the first row.
        mRecyclerView.addHeaderView(headerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(true);
        // Footer texts shown while loading more and when there is nothing more.
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip), getString(R.string.not_more_tip));
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new MemberPerformanceAdapter(this);
        adapter.setActivity(this);
        adapter.setmOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
        // Pull-to-refresh resets the toggles to All and reloads the current mode; loading more is
        // not paged.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //刷新
                ChooseALL();
                // Closes the spent-members sort popup so it doesn't stay open over a reloading
                // list.
                onDismissPopupWindow();
                if (mExpendedMemberTextLine.getVisibility() == View.VISIBLE) {
                    onIsExpendedMemberGetData();
                } else {
                    onNotIsExpendedMemberGetData();
                }
            }

            @Override
            public void onLoadMore() {
                // The whole list arrives in one request, so load-more completes at once and marks
                // the list as having no more rows.
                onDismissPopupWindow();
                // 加载更多
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });
        //搜索
        mSearchEdit.setOnEditorActionListener((v, actionId, event) -> {
            //搜索
            if (!Utils.isNull(mSearchEdit.getText().toString().trim())) {
                // Searches only resultList by substring of name or mobile, so active toggles are
                // ignored; for example "138" keeps every member whose mobile contains "138". An
                // empty query shows resultList again.
                ArrayList<MemberPerformanceBean> list = new ArrayList<>();
                for (int i = 0; i < resultList.size(); i++) {
                    if (resultList.get(i).getCust_name().contains(mSearchEdit.getText().toString().trim()) || resultList.get(i).getMobile().contains(mSearchEdit.getText().toString().trim())) {
                        list.add(resultList.get(i));
                    }
                }
                adapter.fillList(list);
                Utils.getSystemHideSoftInputFromWindow(this);
            } else {
                adapter.fillList(resultList);
                Utils.getSystemHideSoftInputFromWindow(this);
            }
            // Returning true consumes the editor action so the keyboard action does not also run
            // its default.
            return true;
        });
        //默认全部
        mALlText.setSelected(true);
        //默认选择近一个月
        mStartTimeText.setText(getIntent().hasExtra("from") ? getIntent().getStringExtra("sday") : DateUtils.getThisDateSevenDay(DateUtils.getTodayDate(), 30));
        // With a "from" extra the caller's sday and eday are used; otherwise dates come from today
        // via DateUtils. The preset block below overwrites both texts whenever the saved preset is
        // empty or one of "one" to "five".
        mEndTimeText.setText(getIntent().hasExtra("from") ? getIntent().getStringExtra("eday") : DateUtils.getTodayDate());
        //默认本月
        if (Utils.isNull(RCApplication.getUserData("MemberPerformanceActivity_choose_day"))) {
            setChooseDayText(true, false, false, false, false);
            setDateText(DateUtils.getMonthFirstDay(), DateUtils.getTodayDate());
        } else {
            // A stored value outside "one" to "five" matches no case, leaving both the dates and
            // the preset highlight unchanged.
            switch (RCApplication.getUserData("MemberPerformanceActivity_choose_day")) {
                case "one":
                    setDateText(DateUtils.getMonthFirstDay(), DateUtils.getTodayDate());
                    setChooseDayText(true, false, false, false, false);
                    break;
                case "two":
                    setDateText(DateUtils.getBeforeFirstMonthDate(), DateUtils.getBeforeLastMonthDate());
                    setChooseDayText(false, true, false, false, false);
                    break;
                case "three":
                    setDateText(DateUtils.getBeforeDateMoreMonth(3), DateUtils.getTodayDate());
                    setChooseDayText(false, false, true, false, false);
                    break;
                case "four":
                    setDateText(DateUtils.getBeforeDateMoreMonth(6), DateUtils.getTodayDate());
                    setChooseDayText(false, false, false, true, false);
                    break;
                case "five":
                    setDateText(DateUtils.getBeforeDateMoreMonth(12), DateUtils.getTodayDate());
                    setChooseDayText(false, false, false, false, true);
                    break;
            }
        }
        //设置会员等级
        if (!Utils.isNull(getIntent().getStringExtra("levels")) && !getIntent().getStringExtra("levels").equals("ALL")) {
            // "ALL" from the caller means no level filter, so the hint text is left as it is.
            mLevelChooseTipText.setText(getIntent().getStringExtra("levels"));
        }
        //设置年龄
        if (!Utils.isNull(getIntent().getStringExtra("ages")) && !getIntent().getStringExtra("ages").equals("ALL") && getIntent().getStringExtra("ages").contains("-")) {
            // An ages extra like "20-30" splits into "20" for the start field and "30" for the end
            // field; without a "-" the fields stay empty.
            String[] ss = getIntent().getStringExtra("ages").split("-");
            if (ss != null) {
                if (ss.length > 0) {
                    mStartAgeEdit.setText(ss[0]);
                }
                if (ss.length > 1) {
                    mEndAgeEdit.setText(ss[1]);
                }
            }
        }
        //头部
        mTitleView.setRightImg(R.mipmap.white_export);
        // Export sends the tab's label and the adapter's current rows, so searched or toggled rows
        // are what get exported, not the whole resultList.
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                //导出
                presenter.loadExportData(MemberPerformanceActivity.this, mExpendedMemberTextLine.getVisibility() == View.VISIBLE ? "已消费会员" : "未消费会员", (ArrayList<MemberPerformanceBean>) adapter.getDataList());
            }
        });
        //点击
        mNotExpendedMemberText.setOnClickListener(this);
        mExpendedMemberText.setOnClickListener(this);
        mALlText.setOnClickListener(this);
        mNotReturnText.setOnClickListener(this);
        mLoveText.setOnClickListener(this);
        mThisMonthBirthdayText.setOnClickListener(this);
        mOneYearMemberText.setOnClickListener(this);
        mOneBigYearMemberText.setOnClickListener(this);
        mRefreshRL.setOnClickListener(this);
        mBrushToChooseText.setOnClickListener(this);
        mThisDayText.setOnClickListener(this);
        mYesterdayText.setOnClickListener(this);
        mThisWeekText.setOnClickListener(this);
        mLastWeekText.setOnClickListener(this);
        mThisMonthText.setOnClickListener(this);
        mChooseALLText.setOnClickListener(this);
        //data
        presenter = new MemberPerformancePresenterImpl(this);
        // The presenter must exist before the first load, which always asks for the not-spent
        // members with orderTwo.
        onNotIsExpendedMemberGetData();
    }

    /**
     * 未消费用户
     */
    private void onNotIsExpendedMemberGetData() {
        // Resets the select-all label because onClick decides between select and deselect by
        // reading this text.
        mChooseALLText.setText("全选");
        HashMap<String, String> map = new HashMap<>();
        // The map takes shop from the launching intent and the date range from the header texts;
        // getMemberData then adds levels, ages and points before the request is sent.
        map.put("shop", getIntent().getStringExtra("shop"));
        map.put("sday", mStartTimeText.getText().toString().trim());
        map.put("eday", mEndTimeText.getText().toString().trim());
        map.put("order", orderTwo);
        getMemberData(map);
        // The final argument tells the presenter which mode the request is for: false here, true
        // in the spent-members loader.
        presenter.loadData(this, map, false);
    }

    /**
     * 消费用户
     */
    private void onIsExpendedMemberGetData() {
        mChooseALLText.setText("全选");
        HashMap<String, String> map = new HashMap<>();
        map.put("shop", getIntent().getStringExtra("shop"));
        map.put("sday", mStartTimeText.getText().toString().trim());
        map.put("eday", mEndTimeText.getText().toString().trim());
        // Uses the spent-members sort code, which keeps its last chosen value when switching tabs.
        map.put("order", order);
        getMemberData(map);
        presenter.loadData(this, map, true);
    }

    /**
     * Takes the clicked View, the signature Android uses for onClick handlers named in XML; the
     * picker only writes the chosen date into the text, and the next reload reads it.
     */
    public void onChooseStartDate(View view) {
        //开始日期
        DateUtils.showDatePickDialog(MemberPerformanceActivity.this, DateType.TYPE_YMD, mStartTimeText, "选择开始日期", 5, "yyyy-MM-dd", null);
    }

    public void onChooseEndDate(View view) {
        //结束日期
        DateUtils.showDatePickDialog(MemberPerformanceActivity.this, DateType.TYPE_YMD, mEndTimeText, "选择结束日期", 5, "yyyy-MM-dd", null);

    }

    /**
     * Request code 2 is handled in onActivityResult, which writes the returned level text and then
     * reloads.
     */
    public void onCustomerLevelClick(View view) {
        //会员等级
        Intent intent = new Intent(MemberPerformanceActivity.this, CustomerLevelActivity.class);
        intent.putExtra("content", mLevelChooseTipText.getText().toString().trim());
        startActivityForResult(intent, 2);
    }

    private void getMemberData(HashMap<String, String> map) {
        // An empty level hint is sent as "ALL".
        map.put("levels", Utils.isNull(mLevelChooseTipText.getText().toString().trim()) ? "ALL" : mLevelChooseTipText.getText().toString().trim());
        //年龄
        if (!Utils.isNull(mStartAgeEdit.getText().toString().trim()) && !Utils.isNull(mEndAgeEdit.getText().toString().trim())) {
            // Text that Utils.isNullNumber rejects counts as 0 for the comparison only; the
            // trimmed text itself is what goes into the map.
            int startNum = !Utils.isNullNumber(mStartAgeEdit.getText().toString().trim()) ? Integer.valueOf(mStartAgeEdit.getText().toString().trim()) : 0;
            int endNum = !Utils.isNullNumber(mEndAgeEdit.getText().toString().trim()) ? Integer.valueOf(mEndAgeEdit.getText().toString().trim()) : 0;
            // Start 20 and end 30 sends "20-30"; start 30 and end 20 shows a toast and puts no
            // "ages" key, and the request still goes out.
            if (endNum >= startNum) {
                map.put("ages", mStartAgeEdit.getText().toString().trim() + "-" + mEndAgeEdit.getText().toString().trim());
            } else {
                ToastUtils.showTextToast(MemberPerformanceActivity.this, "结束年龄要大于开始年龄");
            }
        } else {
            map.put("ages", "ALL");
        }
        //积分
        if (Utils.isNull(mStartScoreEdit.getText().toString().trim()) || Utils.isNull(mEndScoreEdit.getText().toString().trim())) {
            map.put("points", "ALL");
        } else {
            int startNum = !Utils.isNullNumber(mStartScoreEdit.getText().toString().trim()) ? Integer.valueOf(mStartScoreEdit.getText().toString().trim()) : 0;
            int endNum = !Utils.isNullNumber(mEndScoreEdit.getText().toString().trim()) ? Integer.valueOf(mEndScoreEdit.getText().toString().trim()) : 0;
            if (endNum >= startNum) {
                map.put("points", mStartScoreEdit.getText().toString().trim() + "-" + mEndScoreEdit.getText().toString().trim());
            } else {
                ToastUtils.showTextToast(MemberPerformanceActivity.this, "结束积分要大于开始积分");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mNotExpendedMemberText:
                //未消费用户
                orderTwo = "1";
                mBrushToChooseText.setText(getString(R.string.not_cost_day));
                mNotExpendedMemberLine.setVisibility(View.VISIBLE);
                mExpendedMemberTextLine.setVisibility(View.INVISIBLE);
                onNotIsExpendedMemberGetData();
                break;
            case R.id.mExpendedMemberText:
                //已消费用户
                mNotExpendedMemberLine.setVisibility(View.INVISIBLE);
                mExpendedMemberTextLine.setVisibility(View.VISIBLE);
                onIsExpendedMemberGetData();
                break;
            case R.id.mALlText:
                //全部
                ChooseALL();
                // All clears every toggle and shows the unfiltered resultList.
                adapter.fillList(resultList);
                break;
            case R.id.mLoveText:
                //喜爱
                mALlText.setSelected(false);
                mLoveText.setSelected(!mLoveText.isSelected());
                getResultList();

                break;
            case R.id.mThisMonthBirthdayText:
                //本月生日
                mALlText.setSelected(false);
                mThisMonthBirthdayText.setSelected(!mThisMonthBirthdayText.isSelected());
                getResultList();
                break;
            case R.id.mNotReturnText:
                //未归会员
                mALlText.setSelected(false);
                mNotReturnText.setSelected(!mNotReturnText.isSelected());
                getResultList();
                break;
            case R.id.mOneYearMemberText:
                //本店一年内会员
                mALlText.setSelected(false);
                // The within-one-year and over-one-year toggles exclude each other: selecting one
                // deselects the other.
                mOneBigYearMemberText.setSelected(false);
                mOneYearMemberText.setSelected(!mOneYearMemberText.isSelected());
                getResultList();
                break;
            case R.id.mOneBigYearMemberText:
                //本店一年以上会员
                mALlText.setSelected(false);
                mOneYearMemberText.setSelected(false);
                mOneBigYearMemberText.setSelected(!mOneBigYearMemberText.isSelected());
                getResultList();
                break;
            case R.id.mRefreshRL:
                //刷新
                ChooseALL();
                onRefreshData();
                break;
            // The popup shown depends on the mode; each is built only when its field is null, so
            // tapping again while one is open does nothing.
            case R.id.mBrushToChooseText:
                //选择
                if (mExpendedMemberTextLine.getVisibility() == View.VISIBLE) {
                    if (popupWindow == null) {
                        // The spent-members popup starts on the saved sort choice, or "1" when
                        // none is saved.
                        popupWindow = new MemberPerformanceRankedPopupWindow(this, Utils.isNull(RCApplication.getUserData("MemberPerformanceActivitySort")) ? "1" : RCApplication.getUserData("MemberPerformanceActivitySort"), this);
                        popupWindow.showAsDropDown(v);
                    }
                } else {
                    if (twoPopupWindow == null) {
                        twoPopupWindow = new MemberPerformanceRankedTwoPopupWindow(this, orderTwo, new MemberPerformanceRankedTwoPopupWindow.onChooseStateItemClickListener() {
                            @Override
                            public void onChooseItemClickListener(int sort) {
                                // Choice 1 sets orderTwo "1" and choice 2 sets "2"; any other
                                // value leaves orderTwo as it was but still reloads.
                                switch (sort) {
                                    case 1:
                                        orderTwo = "1";
                                        mBrushToChooseText.setText(getString(R.string.not_cost_day));
                                        break;
                                    case 2:
                                        orderTwo = "2";
                                        mBrushToChooseText.setText(getString(R.string.remaining_points));
                                        break;
                                }
                                twoPopupWindow.dismiss();
                                // Clearing the field lets the next tap open a new popup.
                                twoPopupWindow = null;
                                onNotIsExpendedMemberGetData();
                            }
                        });
                        twoPopupWindow.showAsDropDown(v);
                    }
                }
                break;
            case R.id.mThisDayText:
                //本月
                setDateText(DateUtils.getMonthFirstDay(), DateUtils.getTodayDate());
                // Each date preset saves its key so onCreate restores the same range next time,
                // then reloads the current mode.
                RCApplication.setUserData("MemberPerformanceActivity_choose_day", "one");
                setChooseDayText(true, false, false, false, false);
                onRefreshData();
                break;
            case R.id.mYesterdayText:
                //上月
                setDateText(DateUtils.getBeforeFirstMonthDate(), DateUtils.getBeforeLastMonthDate());
                RCApplication.setUserData("MemberPerformanceActivity_choose_day", "two");
                setChooseDayText(false, true, false, false, false);
                onRefreshData();
                break;
            case R.id.mThisWeekText:
                //近三个月
                setDateText(DateUtils.getBeforeDateMoreMonth(3), DateUtils.getTodayDate());
                RCApplication.setUserData("MemberPerformanceActivity_choose_day", "three");
                setChooseDayText(false, false, true, false, false);
                onRefreshData();
                break;
            case R.id.mLastWeekText:
                //近半年
                setDateText(DateUtils.getBeforeDateMoreMonth(6), DateUtils.getTodayDate());
                RCApplication.setUserData("MemberPerformanceActivity_choose_day", "four");
                setChooseDayText(false, false, false, true, false);
                onRefreshData();
                break;
            case R.id.mThisMonthText:
                //近一年
                setDateText(DateUtils.getBeforeDateMoreMonth(12), DateUtils.getTodayDate());
                RCApplication.setUserData("MemberPerformanceActivity_choose_day", "five");
                setChooseDayText(false, false, false, false, true);
                onRefreshData();
                break;
            case R.id.mChooseALLText:
                //全选
                if (mChooseALLText.getText().toString().trim().equals("全选")) {
                    //全选
                    mChooseALLText.setText("反选");
                    for (int i = 0; i < adapter.getDataListSize(); i++) {
                        adapter.getItem(i).setChoose(true);
                    }

                } else {
                    //反选
                    mChooseALLText.setText("全选");
                    for (int i = 0; i < adapter.getDataListSize(); i++) {
                        adapter.getItem(i).setChoose(false);
                    }

                }
                // Rows are changed in place, so the adapter has to be told to redraw.
                adapter.notifyDataSetChanged();
                break;
        }
    }

    private void onRefreshData() {
        // Reloads whichever mode the underline shows; a GONE underline matches neither case and
        // nothing loads.
        switch (mExpendedMemberTextLine.getVisibility()) {
            case View.VISIBLE:
                onIsExpendedMemberGetData();
                break;
            case View.INVISIBLE:
                onNotIsExpendedMemberGetData();
                break;
        }
    }

    private void setDateText(String startDate, String endDate) {
        mStartTimeText.setText(startDate);
        mEndTimeText.setText(endDate);
    }

    /**
     * Each call here passes exactly one true, so only one preset button appears selected.
     */
    private void setChooseDayText(boolean flag, boolean flag1, boolean flag2, boolean flag3, boolean flag4) {
        //本月
        mThisDayText.setSelected(flag);
        //上月
        mYesterdayText.setSelected(flag1);
        //近三个月
        mThisWeekText.setSelected(flag2);
        //近半年
        mLastWeekText.setSelected(flag3);
        //近一年
        mThisMonthText.setSelected(flag4);
    }

    /**
     * Resets the local toggles to All without touching the search text or the adapter's rows.
     */
    private void ChooseALL() {
        mALlText.setSelected(true);
        mLoveText.setSelected(false);
        mThisMonthBirthdayText.setSelected(false);
        mNotReturnText.setSelected(false);
        mOneBigYearMemberText.setSelected(false);
        mOneYearMemberText.setSelected(false);
    }

    @Override
    public void onChooseItemClickListener(int sort) {
        onDismissPopupWindow();
        RCApplication.setUserData("MemberPerformanceActivitySort", sort + "");
        switch (sort) {
            case 1:
                order = "4";
                mBrushToChooseText.setText(getString(R.string.not_cost_day));
                break;
            case 2:
                order = "1";
                mBrushToChooseText.setText(getString(R.string.cost_money));
                break;
            case 3:
                order = "2";
                mBrushToChooseText.setText(getString(R.string.cost_number));
                break;
            case 4:
                order = "3";
                mBrushToChooseText.setText(getString(R.string.discount));
                break;
            case 5:
                order = "5";
                mBrushToChooseText.setText(getString(R.string.remaining_points));
                break;
        }
        onIsExpendedMemberGetData();
    }

    /**
     * Only the spent-members popup is closed here; the not-spent popup closes itself in its own
     * callback.
     */
    private void onDismissPopupWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public void onItemClickListener(int position, int state, MemberPerformanceBean bean) {
        switch (state) {
            case 1:
                // Saved so onGoodOrNotSuccess can flip the right row once the server answers.
                choosePosition = position;
                HashMap<String, String> map = new HashMap<>();
                map.put("vip_no", bean.getVip_no());
                map.put("vip_name", bean.getCust_name());
                map.put("vip_birthday", bean.getBorn_date());
                map.put("vip_mobile", bean.getMobile());
                // The request type is "2" when the member is currently a favorite and "1"
                // otherwise.
                map.put("type", bean.getIs_favorite().equals("Y") ? "2" : "1");
                presenter.loadGoodOrNotData(MemberPerformanceActivity.this, map);
                break;
            case 2:
                Utils.callPhone(this, bean.getMobile());
                break;
            case 3:
                Intent intent = new Intent(MemberPerformanceActivity.this, CustomerWardrobeActivity.class);
                // The row's shop code is sent both as shop_code and as vip_shop_code; r_shops
                // falls back to an empty string when the launching intent has none.
                intent.putExtra("shop_code", "" + bean.getShop_code());
                intent.putExtra("r_shops", getIntent().hasExtra("r_shops") ? getIntent().getStringExtra("r_shops") : "");
                intent.putExtra("vip_no", "" + bean.getVip_no());
                intent.putExtra("vip_shop_code", "" + bean.getShop_code());
                intent.putExtra("staff_id", bean.getStaff_id());
                startActivity(intent);
                break;
            case 4:
                //绩效选中
                adapter.getItem(position).setChoose(!bean.isChoose());
                adapter.notifyDataSetChanged();
                break;
            case 5:
                // With a stored photo the viewer opens it, adding Common.Img_path in front when
                // the value has no "http"; without one, the row and member are remembered and the
                // photo picker is requested with code 1001.
                if (!Utils.isNull(bean.getP0())) {
                    ArrayList<String> backPics = new ArrayList<>();
                    backPics.add(bean.getP0().contains("http") ? bean.getP0() : Common.Img_path + bean.getP0());
                    ImagePagerActivity.startImagePagerActivity(MemberPerformanceActivity.this, backPics, 0);
                } else {
                    choosePosition = position;
                    vip_no = bean.getVip_no();
                    AndPermissionUtils.setAndPermissionPhoto(MemberPerformanceActivity.this, 1, 1001);
                }
                break;
            case 7:
                // Copies only the marking fields into the bean passed to the mark-editing screen;
                // request code 1 reloads the list when it returns OK.
                MineMemberNextBean bean1 = new MineMemberNextBean();
                bean1.setCust_name(bean.getCust_name());
                bean1.setSign_jisuan(bean.getSign_jisuan());
                bean1.setIs_heimingdan(bean.getIs_heimingdan());
                bean1.setIs_xingbiao(bean.getIs_xingbiao());
                bean1.setIs_shougong(bean.getIs_shougong());
                bean1.setSign_shougong(bean.getSign_shougong());
                Intent intent1 = new Intent(MemberPerformanceActivity.this, MarkChangedActivity.class);
                intent1.putExtra("vip_no", bean.getVip_no());
                intent1.putExtra("shop_code", bean.getShop_code());
                intent1.putExtra("bean", bean1);
                startActivityForResult(intent1, 1);
                break;
        }
    }

    /**
     * Applies every selected toggle in turn. The first selected filter scans resultList to fill
     * list; later filters only remove non-matching entries from it.
     */
    public void getResultList() {
        // For example, with favorite and not-returned both selected, the favorite block scans
        // resultList into list and the not-returned block then removes entries whose is_visit is
        // not "N".
        ArrayList<MemberPerformanceBean> list = new ArrayList<>();
        boolean filtered = false;
        //喜爱
        if (mLoveText.isSelected()) {
            if (!filtered) {
                filtered = true;
                for (MemberPerformanceBean bean : resultList) {
                    if (bean.getIs_favorite().equals("Y")) {
                        list.add(bean);
                    }
                }
            } else {
                // After a removal the index steps back so the element that shifted into that slot
                // is checked too.
                for (int i = 0; i < list.size(); i++) {
                    if (!list.get(i).getIs_favorite().equals("Y")) {
                        list.remove(i);
                        i--;
                    }
                }
            }
        }
        //本月生日
        if (mThisMonthBirthdayText.isSelected()) {
            if (!filtered) {
                filtered = true;
                for (MemberPerformanceBean bean : resultList) {
                    if (mThisMonthBirthdayText.isSelected()) {
                        //同月
                        if (DateUtils.isTheSameMonth(mStartTimeText.getText().toString().trim(), mEndTimeText.getText().toString().trim(), bean.getBorn_month())) {
                            list.add(bean);
                        }
                    }
                }
            } else {
                for (int i = 0; i < list.size(); i++) {
                    if (!DateUtils.isTheSameMonth(mStartTimeText.getText().toString().trim(), mEndTimeText.getText().toString().trim(), list.get(i).getBorn_month())) {
                        list.remove(i);
                        i--;
                    }
                }
            }
        }
        //本店一年内会员
        if (mOneYearMemberText.isSelected()) {
            if (!filtered) {
                filtered = true;
                for (MemberPerformanceBean bean : resultList) {
                    // Within one year includes exactly 365 days.
                    if (bean.getAge_days() < 365 || bean.getAge_days() == 365) {
                        list.add(bean);
                    }
                }
            } else {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getAge_days() > 365) {
                        list.remove(i);
                        i--;
                    }
                }
            }
        }
        //本店一年以上会员
        if (mOneBigYearMemberText.isSelected()) {
            if (!filtered) {
                filtered = true;
                for (MemberPerformanceBean bean : resultList) {
                    if (bean.getAge_days() > 365) {
                        list.add(bean);
                    }
                }
            } else {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getAge_days() < 365) {
                        list.remove(i);
                        i--;
                    }
                }
            }
        }
        //未归会员
        if (mNotReturnText.isSelected()) {
            if (!filtered) {
                filtered = true;
                for (MemberPerformanceBean bean : resultList) {
                    if (bean.getIs_visit().equals("N")) {
                        list.add(bean);
                    }
                }
            } else {
                for (int i = 0; i < list.size(); i++) {
                    if (!list.get(i).getIs_visit().equals("N")) {
                        list.remove(i);
                        i--;
                    }
                }
            }
        }
        // When no toggle is left selected, All is re-selected and the full list is shown; when
        // toggles are selected but nothing matches, an empty list is shown.
        if (!mLoveText.isSelected() && !mThisMonthBirthdayText.isSelected() && !mNotReturnText.isSelected() && !mOneYearMemberText.isSelected() && !mOneBigYearMemberText.isSelected()) {
            mALlText.setSelected(true);
            adapter.fillList(resultList);
        } else {
            adapter.fillList(list);
        }
    }

    @Override
    public void setData(ArrayList<MemberPerformanceBean> resultList, boolean isExpendedMember) {
        // Keeps the unfiltered list for search and toggle filtering, and shows it through the
        // selected toggles.
        this.resultList = resultList;
        // Stops the pull-to-refresh spinner, since each refresh ends with this callback.
        mRecyclerView.refreshComplete();
        getResultList();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent makes later getIntent reads, such as shop and r_shops, use the new
        // extras.
        setIntent(intent);
        //默认选择近一个月
        mStartTimeText.setText(getIntent().hasExtra("from") ? getIntent().getStringExtra("sday") : DateUtils.getThisDateSevenDay(getIntent().getStringExtra("sday"), 30));
        mEndTimeText.setText(getIntent().getStringExtra("eday"));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Reloads go through mHandler, so they run on the main thread after the
                    // current callback returns.
                    Message message = new Message();
                    message.what = 1;
                    mHandler.sendMessage(message);
                    break;
                case 2:
                    //会员等级选择
                    mLevelChooseTipText.setText(data.getStringExtra("content"));
                    Message message1 = new Message();
                    message1.what = 1;
                    mHandler.sendMessage(message1);
                    break;
                //拍照回调
                case 1001:
                    backPics = data.getStringArrayListExtra("result");
                    // Clears the picker library's shared selection so the next pick starts empty.
                    Constant.imageList.clear();
                    if (backPics != null && backPics.size() > 0) {
                        // The upload does network I/O, so it runs on a new thread; Android forbids
                        // network calls on the main thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The upload response is split on '#', and only its first part
                                    // is kept as the stored photo path.
                                    String[] rc = ImageUtils.uploadImage(Common.HTTP_ATTACHMENT_LSLAUPLOAD, backPics.get(0), "23", "").split("#");
                                    if (rc != null && rc.length > 0) {
                                        pic = rc[0];
                                        Message message = new Message();
                                        message.what = 2;
                                        mHandler.sendMessage(message);
                                    }
                                } catch (IOException e) {
                                    // On an I/O or JSON error nothing is sent to the handler, so
                                    // the photo is not updated and no message is shown.
                                    e.printStackTrace();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    }
                    break;
            }
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so
     * handleMessage runs on the main thread where views and the presenter may be used.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    //刷新
                    onRefreshData();
                    break;
                case 2:
                    //这是上传照片
                    if (!Utils.isNull(pic)) {
                        //上传
                        presenter.loadUpHeaderImageData(MemberPerformanceActivity.this, vip_no, pic);
                    } else {
                        ToastUtils.showTextToast(MemberPerformanceActivity.this, "上传头像不能为空");
                    }
                    break;
            }
        }
    };

    @Override
    public void onGoodOrNotSuccess(String response) {
        //更新
        adapter.getDataList().get(choosePosition).setIs_favorite(adapter.getDataList().get(choosePosition).getIs_favorite().equals("N") ? "Y" : "N");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onUpHeaderSuccess(String response) {
        if (!Utils.isNull(response)) {
            // Stores the returned photo path, adding Common.Img_path in front when it has no
            // "http", so the row shows the new photo.
            adapter.getItem(choosePosition).setP0(!response.contains("http") ? Common.Img_path + response : response);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onExportSuccess(String response) {
        // The dialog shows the export path; its callback copies the text to the clipboard with
        // android.text.ClipboardManager.
        ShowOutputSuccessPathDialogFragment dialog = new ShowOutputSuccessPathDialogFragment();
        dialog.setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String content) {
                ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clip.setText(content);
                Toast.makeText(getApplication(), "复制成功", Toast.LENGTH_SHORT).show();
            }
        }, response);
        dialog.show(getSupportFragmentManager(), "MemberPerformanceActivity");
        // Runs the pending show at once so getDialog returns the dialog before it is made
        // non-cancelable by outside touches.
        getSupportFragmentManager().executePendingTransactions();
        dialog.getDialog().setCanceledOnTouchOutside(false);
    }
}
