/*
 * Runs the monitoring-center screen. It has four collapsible sections (performance, behavior,
 * member, clerk), each backed by a RecyclerView and an adapter, plus a header of day and month
 * completion rates and store counts. onCreate binds the views and item-click handlers, restores
 * the saved performance sort, then asks the presenter for header and performance data. The other
 * three sections fetch when their toggle opens them. Every request and drill-down reads the date
 * back out of mDateChooseText as the trimmed text after the 期 character, so that label is the
 * shared source of the query date. The TheMonitoringCenterView overrides at the bottom only hand
 * lists to adapters or values to header widgets.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.AssistantToMonitorAdapter;
import com.valvolia.rc.adapter.BehaviorSurveillanceAdapter;
import com.valvolia.rc.adapter.MemberOfTheMonitorAdapter;
import com.valvolia.rc.adapter.PerformanceMonitoringAdapter;
import com.valvolia.rc.bean.AssistantToMonitorBean;
import com.valvolia.rc.bean.BehaviorSurveillanceBean;
import com.valvolia.rc.bean.MemberOfTheMonitorBean;
import com.valvolia.rc.bean.PerformanceMonitoringBean;
import com.valvolia.rc.mineView.OnlineInventoryNumberDialogFragment;
import com.valvolia.rc.mineView.xclchart.CircleChart04OrangeView;
import com.valvolia.rc.presenter.TheMonitoringCenterPresenter;
import com.valvolia.rc.presenter.TheMonitoringCenterPresenterImpl;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.TheMonitoringCenterView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 监控中心
 * */

public class TheMonitoringCenterActivity extends BaseActivity implements TheMonitoringCenterView {

    /**
     * Holds "日期 " plus the intent date. Every query and drill-down recovers the date as the
     * trimmed text after 期, so changing this label's format changes what each request sends.
     */
    private TextView mDateChooseText;//日期选择控件

    private CircleChart04OrangeView mDayCircleView;//完成率
    private CircleChart04OrangeView mMonthCircleView;

    private TextView mDayFinishNumText;//日完成数
    private TextView mMonthFinishNumText;

    private TextView mAllStoreNumText;//总店铺数
    private TextView mComparedToTheComparableText;//较上期

    /**
     * Each section has the same five pieces: a toggle image whose selected state means expanded, a
     * container shown or hidden with it, the list, its layout manager and its adapter.
     */
    private RelativeLayout mPerformanceMonitoringRL;//业绩监控
    private RecyclerView mPerformanceMonitoringRecyclerView;
    private LinearLayoutManager mPerformanceMonitoringManager;
    private PerformanceMonitoringAdapter performanceMonitoringAdapter;
    private ImageView mPerformanceMonitoringImg;

    private ImageView mBehaviorSurveillanceImg;//行为监控
    private RelativeLayout mBehaviorSurveillanceRL;
    private RecyclerView mBehaviorSurveillanceRecyclerView;
    private LinearLayoutManager mBehaviorSurveillanceManager;
    private BehaviorSurveillanceAdapter behaviorSurveillanceAdapter;

    private ImageView mMemberOfTheMonitorImg;//会员监控
    private RelativeLayout mMemberOfTheMonitorRL;
    private RecyclerView mMemberOfTheMonitorRecyclerView;
    private LinearLayoutManager mMemberOfTheMonitorManager;
    private MemberOfTheMonitorAdapter memberOfTheMonitorAdapter;

    private ImageView mAssistantToMonitorImg;//店员监控
    private RelativeLayout mAssistantToMonitorRL;
    private RecyclerView mAssistantToMonitorRecyclerView;
    private LinearLayoutManager mAssistantToMonitorManager;
    private AssistantToMonitorAdapter assistantToMonitorAdapter;


    private TheMonitoringCenterPresenter presenter;

    /**
     * Column code of the active performance sort, sent as "sort" and persisted under the same key.
     * "3" is used when nothing is saved. Only codes 2 to 9 have a toggle flag below.
     */
    private String performanceMonitoring_sort = "3";//业绩监督传递参数
    /**
     * One flag per sortable column 2 to 9. true means the next tap on that column requests
     * sort_type "1", and false means it requests "2". A tap on a column whose flag is true also
     * resets every other flag to true, so at most one flag is false after any tap or after the
     * restore in onCreate.
     */
    private boolean isFirst_2 = true;
    private boolean isFirst_3 = true;
    private boolean isFirst_4 = true;
    private boolean isFirst_5 = true;
    private boolean isFirst_6 = true;
    private boolean isFirst_7 = true;
    private boolean isFirst_8 = true;
    private boolean isFirst_9 = true;

    /**
     * Direction sent with the performance request and the store drill-down. It starts as "1" on
     * each launch and is never persisted, unlike the sort column.
     */
    private String sort_type = "1";

    /**
     * Unused-days count, sent as "n" with the behavior request and passed as the title of the
     * unused-staff screen. It is replaced by whatever string the dialog returns, with no parsing
     * or range check.
     */
    private String day = "7";

    /**
     * Order matters here. Views are bound before the date label is set, and each adapter is
     * attached before its listener. The presenter is created before the saved sort is restored and
     * before the two initial loads, because onGetPerformanceMonitoringData calls the presenter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_monitoring_center_layout);

        mMonthCircleView = (CircleChart04OrangeView)findViewById(R.id.mMonthCircleView);
        mDayFinishNumText = (TextView)findViewById(R.id.mDayFinishNumText);
        mDayCircleView = (CircleChart04OrangeView)findViewById(R.id.mDayCircleView);
        mDateChooseText = (TextView)findViewById(R.id.mDateChooseText);
        mAllStoreNumText = (TextView)findViewById(R.id.mAllStoreNumText);
        mMonthFinishNumText = (TextView)findViewById(R.id.mMonthFinishNumText);
        mComparedToTheComparableText = (TextView)findViewById(R.id.mComparedToTheComparableText);

        mPerformanceMonitoringRecyclerView = (RecyclerView)findViewById(R.id.mPerformanceMonitoringRecyclerView);
        mPerformanceMonitoringRL = (RelativeLayout)findViewById(R.id.mPerformanceMonitoringRL);
        mPerformanceMonitoringImg = (ImageView)findViewById(R.id.mPerformanceMonitoringImg);

        mBehaviorSurveillanceImg = (ImageView)findViewById(R.id.mBehaviorSurveillanceImg);
        mBehaviorSurveillanceRL = (RelativeLayout)findViewById(R.id.mBehaviorSurveillanceRL);
        mBehaviorSurveillanceRecyclerView = (RecyclerView)findViewById(R.id.mBehaviorSurveillanceRecyclerView);

        mMemberOfTheMonitorImg = (ImageView)findViewById(R.id.mMemberOfTheMonitorImg);
        mMemberOfTheMonitorRL = (RelativeLayout)findViewById(R.id.mMemberOfTheMonitorRL);
        mMemberOfTheMonitorRecyclerView= (RecyclerView)findViewById(R.id.mMemberOfTheMonitorRecyclerView);

        mAssistantToMonitorImg = (ImageView)findViewById(R.id.mAssistantToMonitorImg);
        mAssistantToMonitorRL = (RelativeLayout)findViewById(R.id.mAssistantToMonitorRL);
        mAssistantToMonitorRecyclerView = (RecyclerView)findViewById(R.id.mAssistantToMonitorRecyclerView);

        //日期赋值
        String mDate = getIntent().getStringExtra("date");
        // If the "date" extra is missing, getStringExtra returns null and string concatenation
        // makes the label "日期 null". Every request would then send the day string "null".
        mDateChooseText.setText("日期 "+mDate);//日期

        //业绩数据条
        mPerformanceMonitoringManager = new LinearLayoutManager(this);
        mPerformanceMonitoringManager.setOrientation(LinearLayoutManager.VERTICAL);
        mPerformanceMonitoringRecyclerView.setLayoutManager(mPerformanceMonitoringManager);
        // All four lists get this same setup: a vertical LinearLayoutManager, nested scrolling
        // disabled and not focusable. setHasFixedSize tells RecyclerView that content changes do
        // not change the list's own size.
        mPerformanceMonitoringRecyclerView.setNestedScrollingEnabled(false);
        mPerformanceMonitoringRecyclerView.setHasFixedSize(true);
        mPerformanceMonitoringRecyclerView.setFocusable(false);
        performanceMonitoringAdapter = new PerformanceMonitoringAdapter(this);
        mPerformanceMonitoringRecyclerView.setAdapter(performanceMonitoringAdapter);


        // The performance section starts expanded, so the first tap on its toggle collapses it and
        // fetches nothing. Its initial fetch happens at the end of onCreate instead.
        mPerformanceMonitoringImg.setSelected(true);
        mPerformanceMonitoringRL.setVisibility(View.VISIBLE);
        // A type of -1 drills into the tapped bean's area. Any other type is treated as a sort
        // column: it updates the flags and sort_type, saves the column and reloads the list.
        performanceMonitoringAdapter.setmOnItemClickListener(new PerformanceMonitoringAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int pos, PerformanceMonitoringBean bean, int type) {
                if (type == -1) {
                    String mData = mDateChooseText.getText().toString().trim();
                    //跳转日业绩达成明细报表
                    Intent i = new Intent(TheMonitoringCenterActivity.this, PerformanceMonitoringStoreActivity.class);
                    // Sends the label date plus the current sort column and direction, so the
                    // store report is queried with the same sort values as this list.
                    // bean.getArea_shop_code supplies the area.
                    i.putExtra("day",mData.substring(mData.indexOf("期")+ 1,mData.length()).trim());//日期
                    i.putExtra("sort",performanceMonitoring_sort);//类型
                    i.putExtra("sort_type",sort_type);//升降序
                    i.putExtra("shops",bean.getArea_shop_code());//地区
                    startActivity(i);
                } else {
                    // Switches on type as a string. Types outside 2 to 9 match no case, so
                    // sort_type and the flags stay as they were, but the code below still saves
                    // that type and reloads with it.
                    switch (type + "") {
                        case "2":
                            // Worked example: with column 3 active (isFirst_3 false), tapping
                            // column 4 finds isFirst_4 true, so it sets it false with sort_type
                            // "1" and resets isFirst_3 to true. Tapping 4 again finds it false and
                            // sets it true with "2". A third tap takes the first branch again with
                            // "1". Cases 3 to 9 repeat this pattern for their own flag.
                            if (isFirst_2) {
                                isFirst_2 = false;
                                sort_type = "1";

                                isFirst_3 = true;
                                isFirst_4 = true;
                                isFirst_5 = true;
                                isFirst_6 = true;
                                isFirst_7 = true;
                                isFirst_8 = true;
                                isFirst_9 = true;
                            } else {
                                // A repeat tap on the active column sets its flag back to true so
                                // the next tap alternates to "1" again. The other flags are
                                // already true and need no reset.
                                isFirst_2 = true;
                                sort_type = "2";
                            }
                            break;
                        case "3":
                            if (isFirst_3) {
                                isFirst_3 = false;
                                sort_type = "1";

                                isFirst_2 = true;
                                isFirst_4 = true;
                                isFirst_5 = true;
                                isFirst_6 = true;
                                isFirst_7 = true;
                                isFirst_8 = true;
                                isFirst_9 = true;
                            } else {
                                isFirst_3 = true;
                                sort_type = "2";
                            }
                            break;
                        case "4":
                            if (isFirst_4) {
                                isFirst_4 = false;
                                sort_type = "1";

                                isFirst_3 = true;
                                isFirst_2 = true;
                                isFirst_5 = true;
                                isFirst_6 = true;
                                isFirst_7 = true;
                                isFirst_8 = true;
                                isFirst_9 = true;
                            } else {
                                isFirst_4 = true;
                                sort_type = "2";
                            }
                            break;
                        case "5":
                            if (isFirst_5) {
                                isFirst_5 = false;
                                sort_type = "1";

                                isFirst_4 = true;
                                isFirst_3 = true;
                                isFirst_2 = true;
                                isFirst_6 = true;
                                isFirst_7 = true;
                                isFirst_8 = true;
                                isFirst_9 = true;
                            } else {
                                isFirst_5 = true;
                                sort_type = "2";
                            }
                            break;
                        case "6":
                            if (isFirst_6) {
                                isFirst_6 = false;
                                sort_type = "1";

                                isFirst_4 = true;
                                isFirst_3 = true;
                                isFirst_2 = true;
                                isFirst_5 = true;
                                isFirst_7 = true;
                                isFirst_8 = true;
                                isFirst_9 = true;
                            } else {
                                isFirst_6 = true;
                                sort_type = "2";
                            }
                            break;
                        case "7":
                            if (isFirst_7) {
                                isFirst_7 = false;
                                sort_type = "1";

                                isFirst_4 = true;
                                isFirst_3 = true;
                                isFirst_2 = true;
                                isFirst_5 = true;
                                isFirst_6 = true;
                                isFirst_8 = true;
                                isFirst_9 = true;
                            } else {
                                isFirst_7 = true;
                                sort_type = "2";
                            }
                            break;
                        case "8":
                            if (isFirst_8) {
                                isFirst_8 = false;
                                sort_type = "1";

                                isFirst_3 = true;
                                isFirst_2 = true;
                                isFirst_4 = true;
                                isFirst_5 = true;
                                isFirst_6 = true;
                                isFirst_7 = true;
                                isFirst_9 = true;
                            } else {
                                isFirst_8 = true;
                                sort_type = "2";
                            }
                            break;
                        case "9":
                            if (isFirst_9) {
                                isFirst_9 = false;
                                sort_type = "1";

                                isFirst_3 = true;
                                isFirst_2 = true;
                                isFirst_4 = true;
                                isFirst_5 = true;
                                isFirst_6 = true;
                                isFirst_7 = true;
                                isFirst_8 = true;
                            } else {
                                isFirst_9 = true;
                                sort_type = "2";
                            }
                            break;
                    }

                    // The column is saved before reloading so it survives a restart. sort_type is
                    // not saved, so after a restart the restored column starts again from "1".
                    RCApplication.setUserData("performanceMonitoring_sort", type + "");//排序方式
                    // Assigned before the reload because onGetPerformanceMonitoringData reads this
                    // field. setPerformanceMonitoringData hands the same value to the adapter when
                    // rows arrive.
                    performanceMonitoring_sort = type+"";
                    onGetPerformanceMonitoringData();
                }
            }
        });

        //行为监控
        mBehaviorSurveillanceManager = new LinearLayoutManager(this);
        mBehaviorSurveillanceManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBehaviorSurveillanceRecyclerView.setLayoutManager(mBehaviorSurveillanceManager);
        mBehaviorSurveillanceRecyclerView.setNestedScrollingEnabled(false);
        mBehaviorSurveillanceRecyclerView.setHasFixedSize(true);
        mBehaviorSurveillanceRecyclerView.setFocusable(false);
        behaviorSurveillanceAdapter = new BehaviorSurveillanceAdapter(this);
        mBehaviorSurveillanceRecyclerView.setAdapter(behaviorSurveillanceAdapter);
        // sort picks the target: 3, 4 and 5 share the store screen and pass sort along as "type",
        // 7 opens the staff screen, and 8 opens the days dialog. Any other value does nothing.
        behaviorSurveillanceAdapter.setMonItemClickListener(new BehaviorSurveillanceAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, int sort, BehaviorSurveillanceBean bean) {
                String mData = mDateChooseText.getText().toString().trim();
                // This local day is the query date taken from the label, and it shadows the day
                // field. That is why the unused-days count is reached as
                // TheMonitoringCenterActivity.this.day below.
                String day = mData.substring(mData.indexOf("期") + 1).trim();
                switch (sort){
                    case 3:case 4:case 5:
                        Intent intent = new Intent(TheMonitoringCenterActivity.this, NotOpenStoreNumActivity.class);
                        intent.putExtra("type", sort);//条件分类
                        intent.putExtra("bean", bean);//数据
                        intent.putExtra("day", day);//日期
                        startActivity(intent);
                        break;
                    case 7:
                        Intent i = new Intent(TheMonitoringCenterActivity.this, TwoDaysUnusedStaffActivity.class);
                        i.putExtra("bean", bean);//数据
                        i.putExtra("day", day);//日期
                        // The title extra is the current unused-days count, not the date. The date
                        // travels separately as "day".
                        i.putExtra("title", TheMonitoringCenterActivity.this.day);//标题
                        startActivity(i);
                        break;
                    case 8:
                        OnlineInventoryNumberDialogFragment onlineInventoryNumberDialogFragment = new OnlineInventoryNumberDialogFragment();
                        // The dialog is seeded with the current count and the prompt. On confirm,
                        // the returned string becomes the new count and goes to the adapter for
                        // display. The keyboard is then hidden, and the behavior list is fetched
                        // again with the new n.
                        onlineInventoryNumberDialogFragment.setContentText(new OnlineInventoryNumberDialogFragment.onDialogListenerCallback() {
                            @Override
                            public void onDialogListenerCallback(String string) {
                                TheMonitoringCenterActivity.this.day = string;
                                behaviorSurveillanceAdapter.setDay(string);
                                behaviorSurveillanceAdapter.notifyDataSetChanged();
                                Utils.getSystemHideSoftInputFromWindow(TheMonitoringCenterActivity.this);
                                onBehaviorSurveillanceData();//刷新数据
                            }
                        }, TheMonitoringCenterActivity.this.day,"请输入未使用天数");
                        onlineInventoryNumberDialogFragment.show(TheMonitoringCenterActivity.this.getSupportFragmentManager(), "TheMonitoringCenterActivity");
                        // show() only schedules the fragment transaction. Executing it now creates
                        // the dialog, so getDialog() on the next line returns it instead of null.
                        getSupportFragmentManager().executePendingTransactions();
                        onlineInventoryNumberDialogFragment.getDialog().setCanceledOnTouchOutside(false);
                        break;
                }
            }
        });

        //会员监控
        mMemberOfTheMonitorManager = new LinearLayoutManager(this);
        mMemberOfTheMonitorManager.setOrientation(LinearLayoutManager.VERTICAL);
        mMemberOfTheMonitorRecyclerView.setLayoutManager(mMemberOfTheMonitorManager);
        mMemberOfTheMonitorRecyclerView.setNestedScrollingEnabled(false);
        mMemberOfTheMonitorRecyclerView.setHasFixedSize(true);
        mMemberOfTheMonitorRecyclerView.setFocusable(false);
        memberOfTheMonitorAdapter  = new MemberOfTheMonitorAdapter(this);
        mMemberOfTheMonitorRecyclerView.setAdapter(memberOfTheMonitorAdapter);
        // Member and clerk rows open their store screens with the row bean and the label date. The
        // beans go into the Intent as extras, which putExtra accepts only for Serializable or
        // Parcelable types.
        memberOfTheMonitorAdapter.setMonItemClickListener(new MemberOfTheMonitorAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, MemberOfTheMonitorBean memberOfTheMonitorBean) {
                String mData = mDateChooseText.getText().toString().trim();
                Intent i = new Intent(TheMonitoringCenterActivity.this, MemberOfTheMonitorStoreActivity.class);
                i.putExtra("bean",memberOfTheMonitorBean);
                i.putExtra("day", mData.substring(mData.indexOf("期") + 1).trim());
                startActivity(i);
            }
        });

        //店员监控
        mAssistantToMonitorManager = new LinearLayoutManager(this);
        mAssistantToMonitorManager.setOrientation(LinearLayoutManager.VERTICAL);
        mAssistantToMonitorRecyclerView.setLayoutManager(mAssistantToMonitorManager);
        mAssistantToMonitorRecyclerView.setNestedScrollingEnabled(false);
        mAssistantToMonitorRecyclerView.setHasFixedSize(true);
        mAssistantToMonitorRecyclerView.setFocusable(false);
        assistantToMonitorAdapter  = new AssistantToMonitorAdapter(this);
        mAssistantToMonitorRecyclerView.setAdapter(assistantToMonitorAdapter);
        assistantToMonitorAdapter.setMonItemClickListener(new AssistantToMonitorAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, AssistantToMonitorBean assistantToMonitorBean) {
                String mData = mDateChooseText.getText().toString().trim();
                Intent i = new Intent(TheMonitoringCenterActivity.this, AssistantToMonitorStoreActivity.class);
                i.putExtra("bean",assistantToMonitorBean);
                i.putExtra("day", mData.substring(mData.indexOf("期") + 1).trim());
                startActivity(i);
            }
        });

        // Every fetch path in this activity goes through this presenter, so it must exist before
        // the first load below.
        presenter = new TheMonitoringCenterPresenterImpl(this);//实例

        //排序方式
        if(Utils.isNull(RCApplication.getUserData("performanceMonitoring_sort"))){
            // With nothing saved, column 3 is used but isFirst_3 stays true. The first tap on
            // column 3 therefore requests sort_type "1" again, the same direction as the initial
            // load.
            performanceMonitoring_sort = "3";
        }else{
            // Marking the saved column's flag false means the next tap on that column requests
            // sort_type "2". A saved value outside 2 to 9 is still used as the sort but sets no
            // flag.
            performanceMonitoring_sort = RCApplication.getUserData("performanceMonitoring_sort");
            switch (performanceMonitoring_sort){
                case "2": isFirst_2 = false; break;
                case "3": isFirst_3 = false; break;
                case "4": isFirst_4 = false; break;
                case "5": isFirst_5 = false; break;
                case "6": isFirst_6 = false; break;
                case "7": isFirst_7 = false; break;
                case "8": isFirst_8 = false; break;
                case "9": isFirst_9 = false; break;
            }
        }
        // Both initial requests go out here. Header values are rendered by setHeadData and
        // performance rows by setPerformanceMonitoringData.
        presenter.loadHeadData(this);//获取头部数据
        onGetPerformanceMonitoringData();
    }

    /**
     * Builds the performance request from shared state: the day from the label, the sort column
     * and the direction. It runs at startup, when the performance section reopens and after each
     * column tap.
     */
    private void onGetPerformanceMonitoringData() {
        String mData = mDateChooseText.getText().toString().trim();
        HashMap<String, String> params = new HashMap<>();
        params.put("day", mData.substring(mData.indexOf("期") + 1).trim());//日期
        params.put("sort", performanceMonitoring_sort);//排序
        params.put("sort_type",sort_type);
        presenter.loadPerformanceMonitoringData(this, params);//获取业绩监控数据
    }

    //业绩监控
    public void onPerformanceMonitoring(View v){
        // The toggle image's selected state is the expanded flag. The method flips it, shows or
        // hides the container to match, and refetches only when opening, so each reopen uses the
        // current date and sort.
        mPerformanceMonitoringImg.setSelected(!mPerformanceMonitoringImg.isSelected());
        mPerformanceMonitoringRL.setVisibility(mPerformanceMonitoringImg.isSelected()?View.VISIBLE:View.GONE);
        if(mPerformanceMonitoringImg.isSelected()){
            onGetPerformanceMonitoringData();//获取业绩监控数据
        }
    }

    //行为监控
    public void onBehaviorSurveillance(View v){
        // Same toggle pattern. Opening the section refetches with the current unused-days count.
        mBehaviorSurveillanceImg.setSelected(!mBehaviorSurveillanceImg.isSelected());
        mBehaviorSurveillanceRL.setVisibility(mBehaviorSurveillanceImg.isSelected()?View.VISIBLE:View.GONE);
        if(mBehaviorSurveillanceImg.isSelected()){
            onBehaviorSurveillanceData();//获取行为监控数据
        }
    }

    /**
     * Public because the dialog callback also calls it. It sends the label date as "day" and the
     * day field as "n".
     */
    public void onBehaviorSurveillanceData(){
        String mData = mDateChooseText.getText().toString().trim();
        //获取行为监控数据
        HashMap<String, String> params = new HashMap<>();
        params.put("day", mData.substring(mData.indexOf("期") + 1).trim());//日期
        params.put("n",day);//天数
        presenter.loadBehaviorSurveillanceData(this, params);
    }

    //会员监控
    public void onMemberOfTheMonitor(View v){
        // The member and clerk sections build their one-parameter request inline each time they
        // open. Collapsing a section sends no request.
        mMemberOfTheMonitorImg.setSelected(!mMemberOfTheMonitorImg.isSelected());
        mMemberOfTheMonitorRL.setVisibility(mMemberOfTheMonitorImg.isSelected()?View.VISIBLE:View.GONE);
        if(mMemberOfTheMonitorImg.isSelected()){
            String mData = mDateChooseText.getText().toString().trim();
            HashMap<String, String> params = new HashMap<>();
            params.put("day", mData.substring(mData.indexOf("期") + 1).trim());
            presenter.loadMemberOfTheMonitorData(this, params);//获取会员监控数据
        }
    }

    //店员监控
    public void onAssistantToMonitor(View v){
        mAssistantToMonitorImg.setSelected(!mAssistantToMonitorImg.isSelected());
        mAssistantToMonitorRL.setVisibility(mAssistantToMonitorImg.isSelected()?View.VISIBLE:View.GONE);
        if(mAssistantToMonitorImg.isSelected()){
            String mData = mDateChooseText.getText().toString().trim();
            HashMap<String, String> params = new HashMap<>();
            params.put("day", mData.substring(mData.indexOf("期") + 1).trim());
            presenter.loadAssistantToMonitorData(this, params);//获取店员监控数据
        }
    }

    @Override
    public void setPerformanceMonitoringData(ArrayList<PerformanceMonitoringBean> performanceMonitoringBeen) {
        // setSort runs before fillList, so the adapter already has the active column when the new
        // rows are filled in.
        performanceMonitoringAdapter.setSort(performanceMonitoring_sort);
        performanceMonitoringAdapter.fillList(performanceMonitoringBeen);
    }

    @Override
    public void setBehaviorSurveillanceData(ArrayList<BehaviorSurveillanceBean> behaviorSurveillanceBeen) {
        behaviorSurveillanceAdapter.fillList(behaviorSurveillanceBeen);
    }

    @Override
    public void setMemberOfTheMonitorData(ArrayList<MemberOfTheMonitorBean> memberOfTheMonitorBeen) {
        memberOfTheMonitorAdapter.fillList(memberOfTheMonitorBeen);
    }

    @Override
    public void setAssistantToMonitorData(ArrayList<AssistantToMonitorBean> assistantToMonitorBeans) {
        assistantToMonitorAdapter.fillList(assistantToMonitorBeans);
    }

    /**
     * Rates go to the two circle charts as floats. Counts and the comparison text are shown
     * exactly as the strings given, with no formatting.
     */
    @Override
    public void setHeadData(float mDayFinishNumRate, float mMonthFinishNumRate, String mDayFinishNum, String mMonthFinishNum, String mAllStoreNum, String mComparedToTheComparable) {
        mDayCircleView.setPercentage(mDayFinishNumRate);
        mMonthCircleView.setPercentage(mMonthFinishNumRate);
        mDayFinishNumText.setText(mDayFinishNum);//日完成数
        mAllStoreNumText.setText(mAllStoreNum);//总店铺数
        mMonthFinishNumText.setText(mMonthFinishNum);//月完成数
        mComparedToTheComparableText.setText(mComparedToTheComparable);//较上期
    }
}
