/*
 * Shows a product performance summary for a date range, a matching comparison range, a shop scope,
 * a year, a season and a category, and links out to more detailed reports. The filters live in the
 * screen's text views plus the category_id, class_id, groups and shops fields. getBaseData reads
 * those texts into a map for the presenter, which answers through onData (year and season choices)
 * and onBaseData (turnover, discount and ranking tables). Filter values change through date
 * pickers, season and year popups, and two picker activities whose results arrive in
 * onActivityResult. Each report handler copies the current filter values into Intent extras, so a
 * report opens with whatever the screen shows at the moment of the tap.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.bean.ChooseSeaBean;
import com.valvolia.rc.bean.ClassBean;
import com.valvolia.rc.bean.ProductPerformanceBean;
import com.valvolia.rc.mineView.popupWindow.ChooseSeaPopupWindow;
import com.valvolia.rc.presenter.ProductPerformancePresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.ProductPerformanceView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @desc 商品业绩分析
 */

public class ManagementProductPerformanceActivity extends BaseActivity implements ProductPerformanceView, View.OnClickListener {

    /**
     * Collapsible panel of extra report links, shown and hidden by onOtherReport together with the
     * arrow in mOtherReportImg.
     */
    private LinearLayout mOtherReportLL;
    private ImageView mOtherReportImg;

    /**
     * mSwitch keeps its on or off state only through setSelected; onAnalysisOfCommodityStructure
     * turns that state into the is_acc extra.
     */
    private TextView mStartTimeText, mSwitch;
    private TextView mEndTimeText;
    private TextView mThisSameStartTimeText;
    private TextView mThisSameEndTimeText;
    private TextView mStoreChooseTipText;
    /**
     * Filled from the shop picker result (request code 1); groups is sent back to the picker on
     * the next open so it can start from the earlier choice.
     */
    public String groups = "", shops = "";
    private TextView mYearTipText;
    private TextView mQuarterTipText;
    private TextView mCategoryTipText;
    /**
     * Start as "ALL", and may be replaced in onCreate by the values this user saved earlier, or by
     * a category picker result (request code 2).
     */
    public String category_id = "ALL", class_id = "ALL";
    /**
     * Both popups are created lazily on the first tap and reused after that.
     */
    private ChooseSeaPopupWindow chooseYearPopupWindow;
    private ChooseSeaPopupWindow chooseSeaPopupWindow;

    private ProductPerformancePresenterImpl presenter;

    /**
     * Stay null until onData runs; the year and season taps check for null and do nothing before
     * then.
     */
    private ArrayList<ChooseSeaBean> seaList, yearList;

    private TextView mTurnoverText;

    /**
     * Top-N style inputs; each one is read as trimmed text only when its report is launched, with
     * no numeric check except in onRate.
     */
    private EditText mInventoryEdit, mDetonationModelEdit, mSalesAfterEdit, mStockAnalysisEdit, mRateEdit, mInventoryTwoEdit, mLastParagraphEdit;

    //折扣
    private TextView mDiscountNameText, mPriceNameText, mJointRateNameText;
    /**
     * Row of current-period values in the discount table, filled from discount row 1 in
     * onBaseData.
     */
    private TextView mDateText, mDiscountText, mPriceText, mJointRateText;
    /**
     * Row of comparison-period values in the discount table, filled from discount rows at index 2
     * and above.
     */
    private TextView mSameDateText, mDiscountIndexText, mPriceIndexText, mJointRateIndexText;
    //商品销售排行
    private TextView mOneNameText, mTwoNameText, mThreeNameText, mFourNameText, mFiveNameText;
    /**
     * Second row of the ranking table (ranking index 1); the name row above takes index 0 and the
     * index row below takes index 2.
     */
    private TextView mOneText, mTwoText, mThreeText, mFourText, mFiveText;
    private TextView mOneIndexText, mTwoIndexText, mThreeIndexText, mFourIndexText, mFiveIndexText;

    /**
     * The five ranking panels; these are the only views given this activity as click listener, so
     * onClick sees only their ids.
     */
    private LinearLayout mOneLL, mTwoLL, mThreeLL,mFourLL,mFiveLL;
    private EditText mSalesFiveBeforeContributionEdit;

    /**
     * Binds every view, starts the presenter, fills the filter texts from the launching Intent and
     * saved user data, then loads the summary. getBaseData must run last because it reads the
     * filter texts set above it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_management_product_performance_layout);


        mOtherReportLL = (LinearLayout) findViewById(R.id.mOtherReportLL);
        mOtherReportImg = (ImageView) findViewById(R.id.mOtherReportImg);

        mSwitch = (TextView) findViewById(R.id.mSwitch);
        mStartTimeText = (TextView) findViewById(R.id.mStartTimeText);
        mEndTimeText = (TextView) findViewById(R.id.mEndTimeText);
        mThisSameStartTimeText = (TextView) findViewById(R.id.mThisSameStartTimeText);
        mThisSameEndTimeText = (TextView) findViewById(R.id.mThisSameEndTimeText);
        mStoreChooseTipText = (TextView) findViewById(R.id.mStoreChooseTipText);
        mYearTipText = (TextView) findViewById(R.id.mYearTipText);
        mQuarterTipText = (TextView) findViewById(R.id.mQuarterTipText);
        mCategoryTipText = (TextView) findViewById(R.id.mCategoryTipText);

        mInventoryEdit = (EditText) findViewById(R.id.mInventoryEdit);//商品销售排行前*商品零售情况
        mDetonationModelEdit = (EditText) findViewById(R.id.mDetonationModelEdit);//多门店热销
        mSalesAfterEdit = (EditText) findViewById(R.id.mSalesAfterEdit);//销售排行前*的小店
        mStockAnalysisEdit = (EditText) findViewById(R.id.mStockAnalysisEdit);//商品断码分析
        mRateEdit = (EditText) findViewById(R.id.mRateEdit);//商品贡献率
        mInventoryTwoEdit = (EditText) findViewById(R.id.mInventoryTwoEdit);//多门店滞销
        mLastParagraphEdit = (EditText) findViewById(R.id.mLastParagraphEdit);//分类销售占比前N个分类

        mDiscountNameText = (TextView) findViewById(R.id.mDiscountNameText);
        mPriceNameText = (TextView) findViewById(R.id.mPriceNameText);
        mJointRateNameText = (TextView) findViewById(R.id.mJointRateNameText);
        mDateText = (TextView) findViewById(R.id.mDateText);
        mDiscountText = (TextView) findViewById(R.id.mDiscountText);
        mPriceText = (TextView) findViewById(R.id.mPriceText);
        mJointRateText = (TextView) findViewById(R.id.mJointRateText);
        mSameDateText = (TextView) findViewById(R.id.mSameDateText);
        mDiscountIndexText = (TextView) findViewById(R.id.mDiscountIndexText);
        mPriceIndexText = (TextView) findViewById(R.id.mPriceIndexText);
        mJointRateIndexText = (TextView) findViewById(R.id.mJointRateIndexText);

        mOneNameText = (TextView) findViewById(R.id.mOneNameText);
        mTwoNameText = (TextView) findViewById(R.id.mTwoNameText);
        mThreeNameText = (TextView) findViewById(R.id.mThreeNameText);
        mFourNameText = (TextView) findViewById(R.id.mFourNameText);
        mFiveNameText = (TextView) findViewById(R.id.mFiveNameText);
        mOneText = (TextView) findViewById(R.id.mOneText);
        mTwoText = (TextView) findViewById(R.id.mTwoText);
        mThreeText = (TextView) findViewById(R.id.mThreeText);
        mFourText = (TextView) findViewById(R.id.mFourText);
        mFiveText = (TextView) findViewById(R.id.mFiveText);
        mOneIndexText = (TextView) findViewById(R.id.mOneIndexText);
        mTwoIndexText = (TextView) findViewById(R.id.mTwoIndexText);
        mThreeIndexText = (TextView) findViewById(R.id.mThreeIndexText);
        mFourIndexText = (TextView) findViewById(R.id.mFourIndexText);
        mFiveIndexText = (TextView) findViewById(R.id.mFiveIndexText);

        mTurnoverText = (TextView) findViewById(R.id.mTurnoverText);
        mOneLL = (LinearLayout) findViewById(R.id.mOneLL);
        mTwoLL = (LinearLayout) findViewById(R.id.mTwoLL);
        mThreeLL = (LinearLayout) findViewById(R.id.mThreeLL);
        mFourLL = (LinearLayout) findViewById(R.id.mFourLL);
        mFiveLL = (LinearLayout) findViewById(R.id.mFiveLL);

        mSalesFiveBeforeContributionEdit = (EditText) findViewById(R.id.mSalesFiveBeforeContributionEdit);

        mOneLL.setOnClickListener(this);
        mTwoLL.setOnClickListener(this);
        mThreeLL.setOnClickListener(this);
        mFourLL.setOnClickListener(this);
        mFiveLL.setOnClickListener(this);

        presenter = new ProductPerformancePresenterImpl(this);
        // Called with an empty map; until onData delivers the year and season lists, the year and
        // season popups stay closed.
        presenter.loadData(this, new HashMap<String, String>());

        mSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSwitch.setSelected(!mSwitch.isSelected());
            }
        });
        // Starts unselected, so is_acc goes out as "N" until the user taps the switch.
        mSwitch.setSelected(false);

        // Two entry paths. From RealTimeSalesActivity the sday and eday extras are used as they
        // are. Otherwise the date extra is the end date and the start is the first day of that
        // month. In both paths the comparison dates come from DateUtils.getAtTheSameTimeDate
        // applied to the chosen start and end.
        if (getIntent().hasExtra("from") && getIntent().getStringExtra("from").equals("RealTimeSalesActivity")) {
            mStartTimeText.setText(getIntent().getStringExtra("sday"));
            mEndTimeText.setText(getIntent().getStringExtra("eday"));

            mThisSameStartTimeText.setText(DateUtils.getAtTheSameTimeDate(mStartTimeText.getText().toString()));
            mThisSameEndTimeText.setText(DateUtils.getAtTheSameTimeDate(mEndTimeText.getText().toString()));
        } else {
            mStartTimeText.setText(DateUtils.getThisMonthFirstDay(getIntent().getStringExtra("date")));
            mEndTimeText.setText(getIntent().getStringExtra("date"));

            mThisSameStartTimeText.setText(DateUtils.getAtTheSameTimeDate(mStartTimeText.getText().toString()));
            // Uses the raw date extra, which is the same text just placed in mEndTimeText.
            mThisSameEndTimeText.setText(DateUtils.getAtTheSameTimeDate(getIntent().getStringExtra("date")));
        }
        // A shops extra wins; without it, the shop_code extra is shown as the shop scope.
        mStoreChooseTipText.setText(getIntent().hasExtra("shops")?getIntent().getStringExtra("shops"):getIntent().getStringExtra("shop_code"));

        // Saved keys are the current user value with a suffix appended, so each user keeps their
        // own category choice. All three values are restored only when the saved category label is
        // not empty according to Utils.isNull.
        if (!Utils.isNull(RCApplication.getUserData(RCApplication.getUserData("user") + "mCategoryTipText"))) {
            category_id = RCApplication.getUserData(RCApplication.getUserData("user") + "category_id");
            class_id = RCApplication.getUserData(RCApplication.getUserData("user") + "class_id");
            mCategoryTipText.setText(RCApplication.getUserData(RCApplication.getUserData("user") + "mCategoryTipText"));
        }

        getBaseData();
    }

    /**
     * Sends the date range, the comparison range, year, shops and season as trimmed display text.
     * Category is not part of this request.
     */
    private void getBaseData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("sday", mStartTimeText.getText().toString().trim());
        map.put("eday", mEndTimeText.getText().toString().trim());
        map.put("csday",mThisSameStartTimeText.getText().toString().trim());
        map.put("ceday",mThisSameEndTimeText.getText().toString().trim());
        map.put("year", mYearTipText.getText().toString().trim());
        map.put("shops", mStoreChooseTipText.getText().toString().trim());
        map.put("season", mQuarterTipText.getText().toString().trim());

        presenter.loadBaseData(this, map, true);
    }

    public void onRefresh(View view) {
        getBaseData();
    }

    /**
     * Flips the extra report panel and swaps the arrow icon so it matches the new state.
     */
    public void onOtherReport(View view) {
        if (mOtherReportLL.getVisibility() == View.VISIBLE) {
            mOtherReportLL.setVisibility(View.GONE);
            mOtherReportImg.setImageResource(R.mipmap.orange_find_frame_right_go);
        } else {
            mOtherReportLL.setVisibility(View.VISIBLE);
            mOtherReportImg.setImageResource(R.mipmap.orange_open_the_arrow);
        }
    }

    /**
     * 选择开始日期
     *
     * @param view
     */
    public void onChooseStartDate(View view) {
        // Also passes both comparison date views, so the helper receives them along with the start
        // date view it sets.
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mStartTimeText, mThisSameStartTimeText,
                mThisSameEndTimeText, "选择开始日期", 15, "yyyy-MM-dd");
    }

    /**
     * 选择结束日期
     *
     * @param view
     */
    public void onChooseEndDate(View view) {
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mEndTimeText, mThisSameStartTimeText,
                mThisSameEndTimeText, "选择结束日期", 15, "yyyy-MM-dd");
    }

    /**
     * 选择同期开始日期
     *
     * @param view
     */
    public void onChooseThisSameStartDate(View view) {
        // The comparison pickers receive only their own view, so picking a comparison date leaves
        // the main range unchanged.
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mThisSameStartTimeText,
                "选择同期开始日期", 15, "yyyy-MM-dd", null);
    }

    /**
     * 选择同期结束日期
     *
     * @param view
     */
    public void onChooseThisSameEndDate(View view) {
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mThisSameEndTimeText,
                "选择同期结束日期", 15, "yyyy-MM-dd", null);
    }

    /**
     * 选择门店范围
     *
     * @param view
     */
    public void onStoreScope(View view) {
        // Request code 1 is handled by case 1 in onActivityResult, which stores shops and groups
        // and updates the shop text.
        Intent intent = new Intent(this, DoubleShopActivity.class);
        intent.putExtra("groups", Utils.isNull(groups) ? "" : groups);
        intent.putExtra("from", "StoreProductPerformanceActivity");
        startActivityForResult(intent, 1);
    }

    /**
     * 选择年度
     *
     * @param view
     */
    public void onYearTip(View view) {
        // The popup is built on the first tap from whatever yearList holds then, and is reused
        // afterwards. A later reassignment of yearList in onData does not reach a popup that
        // already exists. Nothing opens until onData has delivered the years.
        if (yearList == null) {
            return;
        }
        // The listener writes the chosen year into mYearTipText and closes the popup; the choice
        // takes effect only on the next getBaseData or report launch.
        if (chooseYearPopupWindow == null) {
            chooseYearPopupWindow = new ChooseSeaPopupWindow(this, "年度", yearList, new ChooseSeaPopupWindow.onChooseReturnListener() {
                @Override
                public void onChooseReturnListener(String content) {
                    mYearTipText.setText(content);
                    chooseYearPopupWindow.dismiss();
                }
            });
        }
        chooseYearPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * 选择季节
     *
     * @param view
     */
    public void onQuarterTip(View view) {
        if (seaList == null) {
            return;
        }
        // Same lazy pattern as the year popup, using seaList and writing into mQuarterTipText.
        if (chooseSeaPopupWindow == null) {
            chooseSeaPopupWindow = new ChooseSeaPopupWindow(this, "季度", seaList, new ChooseSeaPopupWindow.onChooseReturnListener() {
                @Override
                public void onChooseReturnListener(String content) {
                    mQuarterTipText.setText(content);
                    chooseSeaPopupWindow.dismiss();
                }
            });
        }
        chooseSeaPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * 选择商品范围
     *
     * @param view
     */
    public void onCategoryTip(View view) {
        // Request code 2 sends the current ids and is handled by case 2 in onActivityResult, which
        // also saves the choice for this user.
        Intent intent = new Intent(this, CategorySelectionActivity.class);
        intent.putExtra("class_id", class_id);
        intent.putExtra("category_id", category_id);
        startActivityForResult(intent, 2);
    }

    /**
     * 周转率
     *
     * @param view
     */
    public void onTurnover(View view) {
        // This report receives only the main date range, year, shops and season, without the
        // comparison range or category.
        Intent intent = new Intent(this, TurnoverActivity.class);
        intent.putExtra("sday", mStartTimeText.getText().toString().trim());
        intent.putExtra("eday", mEndTimeText.getText().toString().trim());
        intent.putExtra("year", mYearTipText.getText().toString().trim());
        intent.putExtra("shops", mStoreChooseTipText.getText().toString().trim());
        intent.putExtra("season", mQuarterTipText.getText().toString().trim());

        startActivity(intent);
    }

    /**
     * 滞销商品监控表
     *
     * @param view
     */
    public void onUnsalableGoodsMonitoringTableClick(View view) {
        // Besides category_id, the shown category label is sent as category_text.
        Intent intent = new Intent(this, UnsalableGoodsMonitoringTableActivity.class);
        intent.putExtra("sday", mStartTimeText.getText().toString().trim());
        intent.putExtra("eday", mEndTimeText.getText().toString().trim());
        intent.putExtra("shops", mStoreChooseTipText.getText().toString().trim());
        intent.putExtra("year", mYearTipText.getText().toString().trim());
        intent.putExtra("season", mQuarterTipText.getText().toString().trim());
        intent.putExtra("category", category_id);
        intent.putExtra("category_text", mCategoryTipText.getText().toString().trim());
        startActivity(intent);
    }

    /**
     * 商品明细结构
     *
     * @param view
     */
    public void onAnalysisOfCommodityStructure(View view) {
        // The report is skipped only when User_Type is "2" and rol_id is "14" together; any other
        // combination opens it. top_n comes from mInventoryEdit and is_acc is "Y" or "N" from the
        // switch.
        if (!RCApplication.getUserData("User_Type").equals("2") || !RCApplication.getUserData("rol_id").equals("14")) {

            Intent intent = new Intent(this, AnalysisOfCommodityStructureActivity.class);
            intent.putExtra("sday", mStartTimeText.getText().toString().trim());
            intent.putExtra("eday", mEndTimeText.getText().toString().trim());
            intent.putExtra("csday",mThisSameStartTimeText.getText().toString().trim());
            intent.putExtra("ceday",mThisSameEndTimeText.getText().toString().trim());

            intent.putExtra("year", mYearTipText.getText().toString().trim());
            intent.putExtra("shops", mStoreChooseTipText.getText().toString().trim());
            intent.putExtra("season", mQuarterTipText.getText().toString().trim());
            intent.putExtra("category", category_id);
            intent.putExtra("top_n", mInventoryEdit.getText().toString().trim());
            intent.putExtra("is_acc", mSwitch.isSelected() ? "Y" : "N");
            startActivity(intent);
        }
    }

    /**
     * 销售排行前*商品
     *
     * @param view
     */
    public void onSalesBefore(View view) {
        // onInventory opens the same activity; the from extra ("onSalesBefore" or "onInventory")
        // and a different top_n input tell the two uses apart.
        Intent intent = new Intent(this, ManyStoresSellTheTopNumberActivity.class);
        intent.putExtra("from", "onSalesBefore");
        intent.putExtra("top_n", mInventoryEdit.getText().toString().trim());
        intent.putExtra("sday", mStartTimeText.getText().toString().trim());
        intent.putExtra("eday", mEndTimeText.getText().toString().trim());
        intent.putExtra("year", mYearTipText.getText().toString().trim());
        intent.putExtra("shops", mStoreChooseTipText.getText().toString().trim());
        intent.putExtra("season", mQuarterTipText.getText().toString().trim());
        intent.putExtra("category", category_id);
        // r_shops is the untrimmed shop text, or an empty string when Utils.isNull judges it
        // empty; shops is the trimmed text.
        intent.putExtra("r_shops", Utils.isNull(mStoreChooseTipText.getText().toString()) ? "" : mStoreChooseTipText.getText().toString());
        startActivity(intent);
    }

    /**
     * 多门店热销
     *
     * @param view
     */
    public void onSalesBeforeHot(View view) {
        Intent intent = new Intent(this, HotStyleActivity.class);
        intent.putExtra("top_n", mDetonationModelEdit.getText().toString().trim());
        intent.putExtra("sday", mStartTimeText.getText().toString().trim());
        intent.putExtra("eday", mEndTimeText.getText().toString().trim());
        intent.putExtra("year", mYearTipText.getText().toString().trim());
        intent.putExtra("shops", mStoreChooseTipText.getText().toString().trim());
        intent.putExtra("season", mQuarterTipText.getText().toString().trim());
        intent.putExtra("category", category_id);
        intent.putExtra("from", "StoreProductPerformanceActivity");
        startActivity(intent);
    }

    /**
     * 销售排行前*小店
     *
     * @param view
     */
    public void onSalesAfter(View view) {
        // The shop_code extra here is a boolean that is true only when this screen itself was
        // opened with a shop_code extra, in which case shop_name is forwarded as well.
        Intent intent = new Intent(this, AfterSalesSeveralBigActivity.class);
        intent.putExtra("top_n", mSalesAfterEdit.getText().toString().trim());
        intent.putExtra("sday", mStartTimeText.getText().toString().trim());
        intent.putExtra("eday", mEndTimeText.getText().toString().trim());
        intent.putExtra("year", mYearTipText.getText().toString().trim());
        intent.putExtra("r_shops", Utils.isNull(mStoreChooseTipText.getText().toString()) ? "" : mStoreChooseTipText.getText().toString());
        intent.putExtra("shops", mStoreChooseTipText.getText().toString().trim());
        intent.putExtra("season", mQuarterTipText.getText().toString().trim());
        intent.putExtra("category", category_id);
        if(getIntent().hasExtra("shop_code")) {
            intent.putExtra("shop_code",true);
            intent.putExtra("shop_name",getIntent().getStringExtra("shop_name"));
        }else {
            intent.putExtra("shop_code",false);
        }
        startActivity(intent);
    }

    /**
     * 商品断码分析
     *
     * @param view
     */
    public void onStockAnalysis(View view) {
        Intent intent = new Intent(this, CommodityShortageAnalysisActivity.class);
        intent.putExtra("sday", mStartTimeText.getText().toString().trim());
        intent.putExtra("eday", mEndTimeText.getText().toString().trim());
        intent.putExtra("csday",mThisSameStartTimeText.getText().toString().trim());
        intent.putExtra("ceday",mThisSameEndTimeText.getText().toString().trim());
        intent.putExtra("year", mYearTipText.getText().toString().trim());
        intent.putExtra("shops", mStoreChooseTipText.getText().toString().trim());
        intent.putExtra("season", mQuarterTipText.getText().toString().trim());
        intent.putExtra("category", category_id);
        // isSingle is always false from this screen, and otb carries the text of
        // mStockAnalysisEdit.
        intent.putExtra("isSingle", false);
        intent.putExtra("otb", mStockAnalysisEdit.getText().toString().trim());
        intent.putExtra("r_shops", Utils.isNull(mStoreChooseTipText.getText().toString()) ? "" : mStoreChooseTipText.getText().toString());
        startActivity(intent);
    }

    /**
     * 进销存查询
     *
     * @param view
     */
    public void onInventoryQuery(View view) {
        // No dates are sent here. shop_code is forced to an empty string and look_single_store
        // passes on this screen's own extra, which defaults to false.
        Intent intent = new Intent(this, InventoryQueryActivity.class);
        intent.putExtra("year", mYearTipText.getText().toString().trim());
        intent.putExtra("shops", mStoreChooseTipText.getText().toString().trim());
        intent.putExtra("season", mQuarterTipText.getText().toString().trim());
        intent.putExtra("shop_code", "");
        intent.putExtra("category", category_id);
        intent.putExtra("look_single_store", getIntent().getBooleanExtra("look_single_store", false));
        intent.putExtra("r_shops", !Utils.isNull(mStoreChooseTipText.getText().toString()) ? mStoreChooseTipText.getText().toString() : "");
        startActivity(intent);
    }

    /**
     * 尺码表
     *
     * @param view
     */
    public void onSizeTable(View view) {
        Intent intent = new Intent(this, SizeMatchingListActivity.class);
        intent.putExtra("sday", mStartTimeText.getText().toString().trim());
        intent.putExtra("eday", mEndTimeText.getText().toString().trim());
        intent.putExtra("csday",mThisSameStartTimeText.getText().toString().trim());
        intent.putExtra("ceday",mThisSameEndTimeText.getText().toString().trim());
        intent.putExtra("year", mYearTipText.getText().toString().trim());
        intent.putExtra("shops", mStoreChooseTipText.getText().toString().trim());
        intent.putExtra("season", mQuarterTipText.getText().toString().trim());
        intent.putExtra("category", category_id);
        intent.putExtra("cname", mCategoryTipText.getText().toString().trim());
        startActivity(intent);
    }

    /**
     * 贡献率
     *
     * @param view
     */
    public void onRate(View view) {
        // The only report that checks its input first: with an empty count it shows a toast asking
        // for a single-style quantity and opens nothing.
        if (!Utils.isNull(mRateEdit.getText().toString().trim())) {
            Intent intent = new Intent(this, RateOfContributionActivity.class);
            intent.putExtra("top_n", mRateEdit.getText().toString().trim());
            intent.putExtra("sday", mStartTimeText.getText().toString().trim());
            intent.putExtra("eday", mEndTimeText.getText().toString().trim());
            intent.putExtra("year", mYearTipText.getText().toString().trim());
            intent.putExtra("shops", mStoreChooseTipText.getText().toString().trim());
            intent.putExtra("season", mQuarterTipText.getText().toString().trim());
            intent.putExtra("category", category_id);
            intent.putExtra("r_shops", Utils.isNull(mStoreChooseTipText.getText().toString()) ? "" : mStoreChooseTipText.getText().toString());
            startActivity(intent);
        } else {
            ToastUtils.showTextToast(this, "请输入单款数量");
        }
    }

    /**
     * 多门店滞销
     *
     * @param view
     */
    public void onInventory(View view) {
        Intent intent = new Intent(this, ManyStoresSellTheTopNumberActivity.class);
        intent.putExtra("top_n", mInventoryTwoEdit.getText().toString().trim());
        intent.putExtra("sday", mStartTimeText.getText().toString().trim());
        intent.putExtra("eday", mEndTimeText.getText().toString().trim());
        intent.putExtra("year", mYearTipText.getText().toString().trim());
        intent.putExtra("shops", mStoreChooseTipText.getText().toString().trim());
        intent.putExtra("season", mQuarterTipText.getText().toString().trim());
        intent.putExtra("category", category_id);
        intent.putExtra("r_shops", Utils.isNull(mStoreChooseTipText.getText().toString()) ? "" : mStoreChooseTipText.getText().toString());
        intent.putExtra("from", "onInventory");
        startActivity(intent);
    }

    /**
     * 调货计划
     *
     * @param view
     */
    public void onTheCargoPlan(View view) {
        // Opens with no filter extras, so the current date, shop and category choices are not
        // passed on.
        startActivity(new Intent(this, TheCargoPlanActivity.class));
    }

    /**
     * 分类销售占比前N个分类
     *
     * @param view
     */
    public void onLastParagraphClick(View view) {
        Intent intent = new Intent(this, LastParagraphActivity.class);
        intent.putExtra("sday", mStartTimeText.getText().toString().trim());
        intent.putExtra("eday", mEndTimeText.getText().toString().trim());
        intent.putExtra("year", mYearTipText.getText().toString().trim());
        intent.putExtra("shops", mStoreChooseTipText.getText().toString().trim());
        intent.putExtra("season", mQuarterTipText.getText().toString().trim());
        intent.putExtra("category", category_id);
        // These two reports take their count under the key "top" rather than "top_n".
        intent.putExtra("top", mLastParagraphEdit.getText().toString().trim());
        startActivity(intent);
    }



    /**
     * 品类销售占比前N个商品
     *
     * @param view
     */
    public void onSalesFiveBeforeContributionClick(View view) {
        Intent intent = new Intent(this, SalesFiveBeforeContributionActivity.class);
        intent.putExtra("sday", mStartTimeText.getText().toString().trim());
        intent.putExtra("eday", mEndTimeText.getText().toString().trim());
        intent.putExtra("year", mYearTipText.getText().toString().trim());
        intent.putExtra("shops", mStoreChooseTipText.getText().toString().trim());
        intent.putExtra("season", mQuarterTipText.getText().toString().trim());
        intent.putExtra("category", category_id);
        intent.putExtra("top", mSalesFiveBeforeContributionEdit.getText().toString().trim());
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are applied only for RESULT_OK with a non-null Intent; a cancelled picker
        // leaves all filters unchanged.
        if (resultCode == RESULT_OK) {
            if (data == null)
                return;
            switch (requestCode) {
                case 1:
                    shops = data.getStringExtra("shops");
                    groups = data.getStringExtra("groups");
                    mStoreChooseTipText.setText("" + shops);
                    break;
                case 2:
                    // Updates the in-memory ids and the label, then saves all three under
                    // user-prefixed keys, so the choice comes back the next time onCreate restores
                    // it.
                    category_id = data.getStringExtra("category_id");
                    mCategoryTipText.setText(data.getStringExtra("category_text"));
                    class_id = data.getStringExtra("class_id");

                    RCApplication.setUserData(RCApplication.getUserData("user") + "category_id", category_id);
                    RCApplication.setUserData(RCApplication.getUserData("user") + "mCategoryTipText", data.getStringExtra("category_text"));
                    RCApplication.setUserData(RCApplication.getUserData("user") + "class_id", class_id);
                    break;
            }
        }
    }


    @Override
    public void onData(ArrayList<ChooseSeaBean> years, ArrayList<ChooseSeaBean> seasons, ArrayList<ClassBean> classes) {
        // years feeds the year list and seasons feeds the season list. The two are easy to swap
        // by mistake.
        this.seaList = seasons;
        this.yearList = years;
    }

    /**
     * Fills fixed table cells by row index. Discount row 0 gives the column headers, row 1 the
     * current-period values with V1 plus a colon as the row label, and every later row writes into
     * the comparison row. With three rows, each table row is filled once. Ranking rows 0, 1 and 2
     * fill the name, value and index rows; rows after index 2 are ignored.
     */
    @Override
    public void onBaseData(String turnover, ArrayList<ProductPerformanceBean> discount, ArrayList<ProductPerformanceBean> ranking, ArrayList<ProductPerformanceBean> stores) {
        mTurnoverText.setText(turnover);
        //折扣
        if (discount.size() > 0) {
            for (int i = 0; i < discount.size(); i++) {
                if (i == 0) {
                    mDiscountNameText.setText("" + discount.get(i).getV2());
                    mPriceNameText.setText("" + discount.get(i).getV3());
                    mJointRateNameText.setText("" + discount.get(i).getV4());
                } else if (i == 1) {
                    mDateText.setText(discount.get(i).getV1() + ":");
                    mDiscountText.setText("" + discount.get(i).getV2());
                    mPriceText.setText("" + discount.get(i).getV3());
                    mJointRateText.setText("" + discount.get(i).getV4());
                } else {
                    mSameDateText.setText(discount.get(i).getV1() + ":");
                    mDiscountIndexText.setText("" + discount.get(i).getV2());
                    mPriceIndexText.setText("" + discount.get(i).getV3());
                    mJointRateIndexText.setText("" + discount.get(i).getV4());
                }
            }
        }

        //商品销售排行
        if (ranking.size() > 0) {
            for (int i = 0; i < ranking.size(); i++) {
                if (i == 0) {
                    mOneNameText.setText("" + ranking.get(i).getV1());
                    mTwoNameText.setText("" + ranking.get(i).getV2());
                    mThreeNameText.setText("" + ranking.get(i).getV3());
                    mFourNameText.setText("" + ranking.get(i).getV4());
                    mFiveNameText.setText("" + ranking.get(i).getV5());
                } else if (i == 1) {
                    mOneText.setText("" + ranking.get(i).getV1());
                    mTwoText.setText("" + ranking.get(i).getV2());
                    mThreeText.setText("" + ranking.get(i).getV3());
                    mFourText.setText("" + ranking.get(i).getV4());
                    mFiveText.setText("" + ranking.get(i).getV5());
                }else if (i == 2) {
                    mOneIndexText.setText("" + ranking.get(i).getV1());
                    mTwoIndexText.setText("" + ranking.get(i).getV2());
                    mThreeIndexText.setText("" + ranking.get(i).getV3());
                    mFourIndexText.setText("" + ranking.get(i).getV4());
                    mFiveIndexText.setText("" + ranking.get(i).getV5());
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each of the five panels opens a ranking with type "1" to "5". Panel one opens the item
        // ranking with year, season and category. The others open RecordsOfConsumptionActivity
        // with only the dates, shops and a title naming the items-per-order size.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.mOneLL:
                intent = new Intent(this, ItemRankListActivity.class);
                intent.putExtra("sday", mStartTimeText.getText().toString().trim());
                intent.putExtra("eday", mEndTimeText.getText().toString().trim());
                intent.putExtra("shops", mStoreChooseTipText.getText().toString().trim());
                intent.putExtra("year", mYearTipText.getText().toString().trim());
                intent.putExtra("season", mQuarterTipText.getText().toString().trim());
                intent.putExtra("category", category_id);
                intent.putExtra("type", "1");
                intent.putExtra("from", "AListOfItemsActivity");
                break;
            case R.id.mTwoLL:
                intent = new Intent(this, RecordsOfConsumptionActivity.class);
                intent.putExtra("from", "AListOfItemsActivity");
                intent.putExtra("sday", mStartTimeText.getText().toString().trim());
                intent.putExtra("eday", mEndTimeText.getText().toString().trim());
                intent.putExtra("shops", mStoreChooseTipText.getText().toString().trim());
                intent.putExtra("type", "2");
                intent.putExtra("title", "2件单排行");
                break;
            case R.id.mThreeLL:
                intent = new Intent(this, RecordsOfConsumptionActivity.class);
                intent.putExtra("from", "AListOfItemsActivity");
                intent.putExtra("sday", mStartTimeText.getText().toString().trim());
                intent.putExtra("eday", mEndTimeText.getText().toString().trim());
                intent.putExtra("shops", mStoreChooseTipText.getText().toString().trim());
                intent.putExtra("type", "3");
                intent.putExtra("title", "3件单排行");
                break;
            case R.id.mFourLL:
                intent = new Intent(this, RecordsOfConsumptionActivity.class);
                intent.putExtra("from", "AListOfItemsActivity");
                intent.putExtra("sday", mStartTimeText.getText().toString().trim());
                intent.putExtra("eday", mEndTimeText.getText().toString().trim());
                intent.putExtra("shops", mStoreChooseTipText.getText().toString().trim());
                intent.putExtra("type", "4");
                intent.putExtra("title", "4件单排行");
                break;
            case R.id.mFiveLL:
                intent = new Intent(this, RecordsOfConsumptionActivity.class);
                intent.putExtra("from", "AListOfItemsActivity");
                intent.putExtra("sday", mStartTimeText.getText().toString().trim());
                intent.putExtra("eday", mEndTimeText.getText().toString().trim());
                intent.putExtra("shops", mStoreChooseTipText.getText().toString().trim());
                intent.putExtra("type", "5");
                intent.putExtra("title", "5+件单排行");
                break;
        }
        startActivity(intent);
    }
}
