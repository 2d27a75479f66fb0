/*
 * Shows one shop's member counts in three clickable three-column grids and opens detail or
 * statistics screens carrying the same filters. Every reload goes through onGetMineMember: it
 * builds a request map from the launching intent's extras, the stored parameter settings and the
 * on-screen level, age and points fields, then passes it to the presenter. The presenter calls
 * setData, which fills the grids and records the applied age and points ranges. Reloads happen in
 * onResume, on the refresh button, after the frequency calculation finishes and after parameter
 * settings return OK. The level text set by the level picker is read straight from its TextView by
 * the reload and by every screen opened from here.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.MineMemberAdapter;
import com.valvolia.rc.adapter.MineMemberThreeAdapter;
import com.valvolia.rc.adapter.MineMemberTwoAdapter;
import com.valvolia.rc.bean.MembershipActiveRateBean;
import com.valvolia.rc.bean.MineMemberBean;
import com.valvolia.rc.mineView.WarningDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.MineMemberPresenter;
import com.valvolia.rc.presenter.MineMemberPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.MineMemberView;

import java.util.ArrayList;
import java.util.HashMap;

public class MineMemberActivity extends BaseActivity implements MineMemberView {

    private RecyclerView mRecyclerView;
    private RecyclerView mOneRecyclerView;
    private RecyclerView mThreeRecyclerView;
    private MineTitleRightHaveImgView mTitleView;
    private GridLayoutManager gridLayoutManager;
    private GridLayoutManager oneGridLayoutManager;
    private GridLayoutManager twoGridLayoutManager;
    private MineMemberAdapter adapter;
    private MineMemberTwoAdapter twoAdapter;
    private MineMemberThreeAdapter threeAdapter;
    private TextView mShopText;
    private EditText mSearchEdit;
    private TextView mLevelChooseTipText;
    private MineTitleRightHaveImgView mMemberStoreRankText;
    private EditText mStartAgeEdit;
    private EditText mEndAgeEdit;
    private LinearLayout mBottomLL;
    private MineTitleRightHaveImgView mMemberImplementationProgressText;
    private MineTitleRightHaveImgView mMemberPerformanceStatisticsText;
    private MineTitleRightHaveImgView mMemberConsumptionStatisticsText;
    private MineMemberPresenter presenter;
    private EditText mStartScoreEdit;
    private EditText mEndScoreEdit;
    private TextView mTwoRightText;
    private TextView mThreeRightTwoText;
    private TextView mTipText;
    /**
     * Last age range applied by setData, as "start-end" or "ALL". It is forwarded to the detail,
     * consumption and progress screens, so they match the grid on screen rather than unsubmitted
     * edits.
     */
    private String ages = "ALL";
    /**
     * Last points range applied by setData, in the same "start-end" or "ALL" form as ages.
     */
    private String points = "ALL";
    private TextView mIntelligentDistributionText;


    /**
     * Runs a reload when a message with what == 1 arrives. onActivityResult posts that message
     * after the parameter settings screen returns OK, so the reload happens on a later pass of the
     * main loop.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                onGetMineMember();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_member_layout);
        initView();
    }

    private void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        mOneRecyclerView = (RecyclerView) findViewById(R.id.mOneRecyclerView);
        mThreeRecyclerView = (RecyclerView) findViewById(R.id.mThreeRecyclerView);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mShopText = (TextView) findViewById(R.id.mShopText);
        mSearchEdit = (EditText) findViewById(R.id.mSearchEdit);
        mLevelChooseTipText = (TextView) findViewById(R.id.mLevelChooseTipText);
        mMemberStoreRankText = (MineTitleRightHaveImgView) findViewById(R.id.mMemberStoreRankText);
        mStartAgeEdit = (EditText) findViewById(R.id.mStartAgeEdit);
        mEndAgeEdit = (EditText) findViewById(R.id.mEndAgeEdit);
        mBottomLL = (LinearLayout) findViewById(R.id.mBottomLL);
        mMemberImplementationProgressText = (MineTitleRightHaveImgView) findViewById(R.id.mMemberImplementationProgressText);
        mMemberPerformanceStatisticsText = (MineTitleRightHaveImgView) findViewById(R.id.mMemberPerformanceStatisticsText);
        mMemberConsumptionStatisticsText = (MineTitleRightHaveImgView) findViewById(R.id.mMemberConsumptionStatisticsText);
        mStartScoreEdit = (EditText) findViewById(R.id.mStartScoreEdit);
        mEndScoreEdit = (EditText) findViewById(R.id.mEndScoreEdit);
        mTwoRightText = (TextView) findViewById(R.id.mTwoRightText);
        mThreeRightTwoText = (TextView) findViewById(R.id.mThreeRightTwoText);
        mTipText = (TextView) findViewById(R.id.mTipText);
        mIntelligentDistributionText = (TextView) findViewById(R.id.mIntelligentDistributionText);

        // Each grid has three columns, so items fill rows left to right; for example, seven items
        // take three rows, with one item in the last row.
        gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);

        oneGridLayoutManager = new GridLayoutManager(this, 3);
        oneGridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mOneRecyclerView.setLayoutManager(oneGridLayoutManager);
        mOneRecyclerView.setNestedScrollingEnabled(false);
        mOneRecyclerView.setHasFixedSize(true);
        mOneRecyclerView.setFocusable(false);

        twoGridLayoutManager = new GridLayoutManager(this, 3);
        twoGridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mThreeRecyclerView.setLayoutManager(twoGridLayoutManager);
        mThreeRecyclerView.setNestedScrollingEnabled(false);
        mThreeRecyclerView.setHasFixedSize(true);
        mThreeRecyclerView.setFocusable(false);

        // twoAdapter backs mOneRecyclerView and adapter backs mRecyclerView; setData relies on
        // this pairing when it hands out the three lists.
        twoAdapter = new MineMemberTwoAdapter(this);
        mOneRecyclerView.setAdapter(twoAdapter);

        adapter = new MineMemberAdapter(this);
        mRecyclerView.setAdapter(adapter);

        threeAdapter = new MineMemberThreeAdapter(this);
        mThreeRecyclerView.setAdapter(threeAdapter);

        // All three grids send a tapped cell to onCommon, which opens the detail list for that
        // cell.
        adapter.setMonItemClickListener(new MineMemberAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, MineMemberBean mineMemberBean) {
                onCommon(mineMemberBean);
            }
        });

        twoAdapter.setMonItemClickListener((position, mineMemberBean) -> {
            onCommon(mineMemberBean);
        });

        threeAdapter.setMonItemClickListener((position, mineMemberBean) -> {
            onCommon(mineMemberBean);
        });

        // The spans cover characters 7 to 9 and 18 to 20, which are the two-character words for
        // blue and green. Transparent text over a blue or green background turns each word into a
        // colour swatch that matches the grid's cell colours.
        SpannableString mLevelChooseTipDS = new SpannableString("说明：宫格内部蓝色为系统计算的标签，绿色为人工修改过的标签，点击色块可进行标签修改。");
        mLevelChooseTipDS.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 7, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mLevelChooseTipDS.setSpan(new BackgroundColorSpan(Color.BLUE), 7, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mLevelChooseTipDS.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 18, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mLevelChooseTipDS.setSpan(new BackgroundColorSpan(Color.GREEN), 18, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTipText.setText(mLevelChooseTipDS);

        // With isGoneBottom set to true, the four action controls are hidden, leaving the grids,
        // filters and tip visible.
        if (getIntent().hasExtra("isGoneBottom") && getIntent().getBooleanExtra("isGoneBottom", false)) {
            mTwoRightText.setVisibility(View.GONE);
            mBottomLL.setVisibility(View.GONE);
            mThreeRightTwoText.setVisibility(View.GONE);
            mIntelligentDistributionText.setVisibility(View.GONE);
        }

        // Shows shop code and shop name as "code-name". A missing extra is concatenated as the
        // text "null".
        mShopText.setText(getIntent().getStringExtra("shop") + "-" + getIntent().getStringExtra("shop_name"));

        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                Intent mIntent = new Intent(MineMemberActivity.this, ParameterSettingsActivity.class);
                // Request code 1 is handled in onActivityResult, which reloads the grids after the
                // settings are saved.
                startActivityForResult(mIntent, 1);
            }
        });

        mMemberConsumptionStatisticsText.setOnMineViewClickListener(new MineTitleRightHaveImgView.onMineViewClickListener() {
            @Override
            public void onMineViewClickListener(String s) {
                //跳转消费统计
                Intent intent = new Intent(MineMemberActivity.this, MemberPerformanceActivity.class);
                intent.putExtra("shop", getIntent().getStringExtra("shop"));
                intent.putExtra("eday", getIntent().getStringExtra("eday"));
                intent.putExtra("sday", getIntent().getStringExtra("sday"));
                // An empty level text is sent as "ALL", the same default the reload request uses.
                intent.putExtra("levels", Utils.isNull(mLevelChooseTipText.getText().toString().trim()) ? "ALL" : mLevelChooseTipText.getText().toString().trim());
                intent.putExtra("ages",ages);
                startActivity(intent);
            }
        });

        mMemberPerformanceStatisticsText.setOnMineViewClickListener(new MineTitleRightHaveImgView.onMineViewClickListener() {
            @Override
            public void onMineViewClickListener(String s) {
                //跳转业绩统计
                Intent intentData = new Intent(MineMemberActivity.this, MemberPerformanceStatisticsActivity.class);
                intentData.putExtra("shops", getIntent().getStringExtra("shop"));
                intentData.putExtra("shop_name", getIntent().getStringExtra("shop_name"));
                intentData.putExtra("eday", getIntent().getStringExtra("eday"));
                intentData.putExtra("sday", getIntent().getStringExtra("sday"));
                startActivity(intentData);
            }
        });

        mMemberStoreRankText.setOnMineViewClickListener(new MineTitleRightHaveImgView.onMineViewClickListener() {
            @Override
            public void onMineViewClickListener(String s) {
                //跳转排行榜
                Intent intent = new Intent(MineMemberActivity.this, MemberStoreRankActivity.class);
                // Only r_shops is forwarded here; dates and filters are not passed to the rank
                // screen.
                intent.putExtra("r_shops", getIntent().getStringExtra("r_shops"));
                startActivity(intent);
            }
        });

        mMemberImplementationProgressText.setOnMineViewClickListener(new MineTitleRightHaveImgView.onMineViewClickListener() {
            @Override
            public void onMineViewClickListener(String s) {
                //跳转执行进度
                Intent mIntentData = new Intent(MineMemberActivity.this, MemberImplementationProgressActivity.class);
                mIntentData.putExtra("shop", getIntent().getStringExtra("shop"));
                mIntentData.putExtra("eday", getIntent().getStringExtra("eday"));
                mIntentData.putExtra("sday", getIntent().getStringExtra("sday"));
                mIntentData.putExtra("r_shops", getIntent().getStringExtra("r_shops"));
                mIntentData.putExtra("levels", Utils.isNull(mLevelChooseTipText.getText().toString().trim())?"ALL":mLevelChooseTipText.getText().toString().trim());
                mIntentData.putExtra("ages",ages);
                startActivity(mIntentData);
            }
        });

        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search runs for an editor action without a KeyEvent, or on the key-down of a
                // hardware key, so one press opens the result screen once.
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    // A blank query shows a toast and opens nothing. Otherwise the result screen
                    // opens with fixed values ("ALL" for d, "1" for k and detail_id, and a
                    // total-members title) plus the shop, dates and current filters.
                    if (!Utils.isNull(mSearchEdit.getText().toString().trim())) {
                        Intent intent = new Intent(MineMemberActivity.this, MineMemberNextActivity.class);
                        intent.putExtra("d", "ALL");
                        intent.putExtra("k", "1");
                        intent.putExtra("search", mSearchEdit.getText().toString().trim());
                        intent.putExtra("detail_id", "1");
                        intent.putExtra("title", "会员总数");
                        intent.putExtra("shop", getIntent().getStringExtra("shop"));
                        intent.putExtra("eday", getIntent().getStringExtra("eday"));
                        intent.putExtra("sday", getIntent().getStringExtra("sday"));
                        intent.putExtra("select_user_id", RCApplication.getUserData("user"));
                        intent.putExtra("is_chiyou", "0");
                        intent.putExtra("r_shops", getIntent().getStringExtra("r_shops"));
                        intent.putExtra("levels", !Utils.isNull(mLevelChooseTipText.getText().toString().trim()) ? mLevelChooseTipText.getText().toString().trim() : "ALL");
                        intent.putExtra("ages",ages);
                        intent.putExtra("points", points);
                        startActivity(intent);
                    } else {
                        ToastUtils.showTextToast(MineMemberActivity.this, "请输入姓名/手机号");
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the search.
                return false;
            }
        });

        // The presenter is created last in initView. onResume runs after onCreate, so it exists
        // before the first onGetMineMember call.
        presenter = new MineMemberPresenterImpl(this, null);
    }

    public void onIntelligentDistributionClick(View view) {
        // Both distribution buttons open the same screen and differ only in the type extra: "1"
        // here and "2" in onIntelligentDistributionTwoClick.
        Intent intent = new Intent(this, IntelligentMembershipAllocationActivity.class);
        intent.putExtra("shop",getIntent().getStringExtra("shop"));
        intent.putExtra("type","1");
        startActivity(intent);
    }

    public void onFrequencyCalculationClick(View view) {
        WarningDialogFragment mDialogFragment = new WarningDialogFragment();
        mDialogFragment.setContentText(this, new WarningDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String str) {
                // Runs only after the user confirms. The presenter reports completion through
                // setAddVipSignData, which reloads the grids.
                presenter.loadAddvipsignData(MineMemberActivity.this);
            }
        }, "是否确认执行频次计算？", "提示");
        mDialogFragment.show(getSupportFragmentManager(), "MineMemberActivity");
        // show() only schedules the fragment transaction. Executing it at once creates the dialog,
        // so getDialog() returns it on the next line instead of null.
        getSupportFragmentManager().executePendingTransactions();
        mDialogFragment.getDialog().setCanceledOnTouchOutside(false);
    }

    public void onIntelligentDistributionTwoClick(View view) {
        Intent intent = new Intent(this, IntelligentMembershipAllocationActivity.class);
        intent.putExtra("shop",getIntent().getStringExtra("shop"));
        intent.putExtra("type","2");
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen becomes visible, including on first display and after
        // returning from any screen opened here.
        onGetMineMember();
    }

    /**
     * Opens the detail list for a grid cell only when Utils.isNullNumber rejects the cell's C
     * value as text. The cell's K value is sent as both k and detail_id, and N becomes the title.
     * The select_user_id extra falls back to the logged-in user when none was passed in.
     * is_show_staff defaults to "0".
     */
    public void onCommon(MineMemberBean mineMemberBean) {
        if (!Utils.isNullNumber(mineMemberBean.getC() + "")) {
            Intent intent = new Intent(MineMemberActivity.this, MineMemberNextActivity.class);
            intent.putExtra("d", mineMemberBean.getD() + "");
            intent.putExtra("k", mineMemberBean.getK() + "");
            intent.putExtra("detail_id", mineMemberBean.getK() + "");
            intent.putExtra("title", mineMemberBean.getN() + "");
            intent.putExtra("shop", getIntent().getStringExtra("shop"));
            intent.putExtra("eday", getIntent().getStringExtra("eday"));
            intent.putExtra("sday", getIntent().getStringExtra("sday"));
            intent.putExtra("select_user_id", Utils.isNull(getIntent().getStringExtra("select_user_id"))?RCApplication.getUserData("user"):getIntent().getStringExtra("select_user_id"));
            intent.putExtra("r_shops", getIntent().getStringExtra("r_shops"));
            intent.putExtra("levels", Utils.isNull(mLevelChooseTipText.getText().toString().trim())?"ALL":mLevelChooseTipText.getText().toString().trim());
            intent.putExtra("ages",ages);
            intent.putExtra("points", points);
            intent.putExtra("is_show_staff",Utils.isNull(getIntent().getStringExtra("is_show_staff"))?"0":getIntent().getStringExtra("is_show_staff"));
            startActivity(intent);
        }
    }

    public void onRefreshClick(View mView) {
        //刷新
        onGetMineMember();
    }

    public void onCustomerLevelClick(View mView) {
        //客户等级
        Intent intent = new Intent(MineMemberActivity.this, CustomerLevelActivity.class);
        intent.putExtra("content", mLevelChooseTipText.getText().toString().trim());
        // Request code 2 returns the chosen level text. onActivityResult writes it into
        // mLevelChooseTipText, and the onResume that follows reloads with it.
        startActivityForResult(intent, 2);
    }

    /**
     * Builds the request from three sources: intent extras (shop, dates, staff selection), stored
     * parameter settings (p1 to p9 and is_add_oldvip) and the filter fields on screen. It then
     * starts the load, whose result reaches setData.
     */
    private void onGetMineMember() {
        HashMap<String, String> map = new HashMap<>();
        map.put("shop", getIntent().getStringExtra("shop"));
        map.put("sday", getIntent().getStringExtra("sday"));
        map.put("eday", getIntent().getStringExtra("eday"));
        // When is_show_staff is "1", the request uses the passed select_user_id, or an empty
        // string if none was given. Otherwise it always uses the logged-in user, ignoring any
        // passed id.
        if(getIntent().hasExtra("is_show_staff") && getIntent().getStringExtra("is_show_staff").equals("1")){
            map.put("select_user_id",Utils.isNull(getIntent().getStringExtra("select_user_id"))?"":getIntent().getStringExtra("select_user_id"));
        }else{
            map.put("select_user_id",RCApplication.getUserData("user"));
        }

        // Each parameter uses the value saved under its ParameterSettingsActivity key, or a
        // built-in default when that value is empty; for example, an unset p2 is sent as "60-90".
        map.put("p1",Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p1"))?"30":RCApplication.getUserData("ParameterSettingsActivity_p1"));
        map.put("p2",Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p2"))?"60-90":RCApplication.getUserData("ParameterSettingsActivity_p2"));
        map.put("p3",Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p3"))?"90-360":RCApplication.getUserData("ParameterSettingsActivity_p3"));
        map.put("p4",Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p4"))?"360":RCApplication.getUserData("ParameterSettingsActivity_p4"));
        map.put("p5",Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p5"))?"1-270":RCApplication.getUserData("ParameterSettingsActivity_p5"));
        map.put("p6",Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p6"))?"1-50":RCApplication.getUserData("ParameterSettingsActivity_p6"));
        map.put("p7",Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p7"))?"1000-500000":RCApplication.getUserData("ParameterSettingsActivity_p7"));
        // For p8, only a saved value has its percent signs stripped; for example, "50%-100%" is
        // sent as "50-100". The default is already stored without them.
        map.put("p8",Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p8"))?"50-100":RCApplication.getUserData("ParameterSettingsActivity_p8").replaceAll("%", ""));
        map.put("p9",Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_p9"))?"50-120":RCApplication.getUserData("ParameterSettingsActivity_p9"));
        map.put("is_add_oldvip",Utils.isNull(RCApplication.getUserData("ParameterSettingsActivity_is_add_oldvip"))?"2":RCApplication.getUserData("ParameterSettingsActivity_is_add_oldvip"));

        map.put("levels", Utils.isNull(mLevelChooseTipText.getText().toString().trim())?"ALL":mLevelChooseTipText.getText().toString().trim());
        map.put("is_show_staff",Utils.isNull(getIntent().getStringExtra("is_show_staff"))?"0":getIntent().getStringExtra("is_show_staff"));
        // An age range is sent only when both fields are filled. A field that Utils.isNullNumber
        // rejects counts as 0 in the comparison; for example, 20 and 30 send "20-30". If the end
        // is below the start, as with 40 and 30, a toast is shown and the request goes out without
        // an ages entry.
        if (!Utils.isNull(mStartAgeEdit.getText().toString().trim()) && !Utils.isNull(mEndAgeEdit.getText().toString().trim())) {
            int isStart = !Utils.isNullNumber(mStartAgeEdit.getText().toString().trim()) ? Integer.valueOf(mStartAgeEdit.getText().toString().trim()) : 0;
            int isEnd = !Utils.isNullNumber(mEndAgeEdit.getText().toString().trim()) ? Integer.valueOf(mEndAgeEdit.getText().toString().trim()) : 0;
            if (isEnd >= isStart) {
                map.put("ages", mStartAgeEdit.getText().toString().trim() + "-" + mEndAgeEdit.getText().toString().trim());
            } else {
                ToastUtils.showTextToast(MineMemberActivity.this, "结束年龄要大于开始年龄");
            }
        } else {
            // With either age field empty, ages is "ALL" even if the other field holds a number.
            map.put("ages", "ALL");
        }

        // Points follow the same rules as ages: both filled and end at least start sends
        // "start-end"; for example, 100 and 500 send "100-500".
        if (!Utils.isNull(mStartScoreEdit.getText().toString().trim()) && !Utils.isNull(mEndScoreEdit.getText().toString().trim())) {
            int isStart = !Utils.isNullNumber(mStartScoreEdit.getText().toString().trim()) ? Integer.valueOf(mStartScoreEdit.getText().toString().trim()) : 0;
            int idEnd = !Utils.isNullNumber(mEndScoreEdit.getText().toString().trim()) ? Integer.valueOf(mEndScoreEdit.getText().toString().trim()) : 0;
            if (idEnd >= isStart) {
                map.put("points", mStartScoreEdit.getText().toString().trim() + "-" + mEndScoreEdit.getText().toString().trim());
            } else {
                ToastUtils.showTextToast(MineMemberActivity.this, "结束积分要大于开始积分");
            }
        } else {
            map.put("points", "ALL");
        }
        presenter.loadData(this, map);
    }

    @Override
    public void setData(ArrayList<MineMemberBean> mOne, ArrayList<MineMemberBean> mTwo, ArrayList<MineMemberBean> mThree) {
        // Recomputed from the edit fields when the result arrives, so a field left empty gives
        // "ALL" and the detail screens receive the range now shown in the fields.
        if (!Utils.isNull(mStartAgeEdit.getText().toString().trim()) && !Utils.isNull(mEndAgeEdit.getText().toString().trim())) {
            ages = mStartAgeEdit.getText().toString().trim() + "-" + mEndAgeEdit.getText().toString().trim();
        } else {
            ages = "ALL";
        }

        if (!Utils.isNull(mStartScoreEdit.getText().toString().trim()) && !Utils.isNull(mEndScoreEdit.getText().toString().trim())) {
            points = mStartScoreEdit.getText().toString().trim() + "-" + mEndScoreEdit.getText().toString().trim();
        } else {
            points = "ALL";
        }
        // mOne fills the grid in mOneRecyclerView, mTwo the grid in mRecyclerView and mThree the
        // grid in mThreeRecyclerView.
        twoAdapter.fillList(mOne);
        adapter.fillList(mTwo);
        threeAdapter.fillList(mThree);
    }

    @Override
    public void setAddVipSignData(String mData) {
        onGetMineMember();
    }

    @Override
    public void setMemberActiveRateData(MembershipActiveRateBean membershipActiveRateBean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are acted on. A cancelled settings or level screen leaves the
        // grids and level text unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    Message message = new Message();
                    message.what = 1;
                    mHandler.sendMessage(message);
                    break;
                case 2:
                    // The returned level text is shown as is. The reload in onResume, and any
                    // screen opened afterwards, read it from this TextView.
                    mLevelChooseTipText.setText(data.getStringExtra("content"));
                    break;
                default:
                    break;
            }
        }
    }
}
