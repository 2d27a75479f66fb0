/*
 * Shows one store's product-performance summary and serves as a starting point for drill-down
 * screens that reuse the same filters. onCreate binds the views and asks
 * ProductPerformancePresenterImpl for the year and season choices. It then fills the date range,
 * same-period range, store text and saved category from the launching Intent and per-user storage,
 * and calls getBaseData. The presenter answers through the ProductPerformanceView callbacks:
 * onData keeps the year and season lists for the pickers, and onBaseData writes turnover,
 * discount, ranking and per-store rows into fixed text views. The filter texts and the
 * category_id, class_id and groups fields are shared state that every navigation handler reads at
 * click time and copies into Intent extras.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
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
 * 店铺商品表现
 */
public class StoreProductPerformanceActivity extends BaseActivity implements ProductPerformanceView, View.OnClickListener {

    /**
     * Filter display fields. Their shown text is itself the filter value that getBaseData and the
     * navigation handlers send. mYearTipText and mQuarterTipText change only through the popups
     * opened by onYearTip and onQuarterTip.
     */
    private TextView mSwitch, mStartTimeText, mEndTimeText, mSwitchStore,
            mThisSameStartTimeText, mThisSameEndTimeText, mStoreChooseTipText,
            mYearTipText, mQuarterTipText, mCategoryTipText;
    /**
     * Inputs read at click time as top_n, otb and range bounds. None is parsed here, so blank or
     * non-numeric text is passed on as typed; onRate is the only handler that refuses a blank
     * value.
     */
    private EditText mDetonationModelEdit, mRateEdit, mInventoryTwoEdit, mInventoryEditStore, mStockAnalysisEditScore,
            mBreakCodeInventoryStartEdit, mBreakCodeInventoryEndEdit;

    /**
     * Three-column discount block filled by onBaseData: captions come from discount row 0, values
     * from row 1, and index values from the later rows.
     */
    private TextView mDiscountNameText, mPriceNameText, mJointRateNameText;
    private TextView mDiscountText, mPriceText, mJointRateText;
    private TextView mDiscountIndexText, mPriceIndexText, mJointRateIndexText;
    /**
     * Row labels built from V1 of discount row 1 and of the later rows, each with a colon
     * appended.
     */
    private TextView mDateText, mSameDateText;

    /**
     * Five-column ranking block. Names, values and index texts come from ranking rows 0, 1 and 2
     * in that order.
     */
    private TextView mOneNameText, mTwoNameText, mThreeNameText, mFourNameText, mFiveNameText;
    private TextView mOneText, mTwoText, mThreeText, mFourText, mFiveText;
    private TextView mOneIndexText, mTwoIndexText, mThreeIndexText, mFourIndexText, mFiveIndexText;

    /**
     * mTurnoverText shows the turnover string exactly as onBaseData receives it. mMineStoreTipText
     * shows the code and name of this screen's store.
     */
    private TextView mTurnoverText, mMineStoreTipText;

    /**
     * Same five-column layout as the ranking block, but fed from the stores list of onBaseData.
     */
    private TextView mStoreOneNameText, mStoreTwoNameText, mStoreThreeNameText, mStoreFourNameText, mStoreFiveNameText;
    private TextView mStoreOneText, mStoreTwoText, mStoreThreeText, mStoreFourText, mStoreFiveText;
    private TextView mStoreOneIndexText, mStoreTwoIndexText, mStoreThreeIndexText, mStoreFourIndexText, mStoreFiveIndexText;

    /**
     * Created in onCreate with this activity as its view, so its results come back through onData
     * and onBaseData.
     */
    private ProductPerformancePresenterImpl presenter;

    /**
     * Both stay null until onData runs. While its list is null, onYearTip or onQuarterTip returns
     * without showing anything.
     */
    private ArrayList<ChooseSeaBean> seaList, yearList;

    /**
     * Built on the first tap and then reused, so later taps show the same popup instance.
     */
    private ChooseSeaPopupWindow chooseSeaPopupWindow, chooseYearPopupWindow;
    /**
     * Clickable rows of the ranking and store blocks. onClick tells them apart by view id and maps
     * each one to a type code.
     */
    private LinearLayout mOneLL, mTwoLL, mThreeLL, mFourLL, mFiveLL;
    private LinearLayout mStoreOneLL, mStoreTwoLL, mStoreThreeLL, mStoreFourLL, mStoreFiveLL, mMineStoreLL;


    /**
     * Store-group selection. It is sent to DoubleShopActivity and replaced by that screen's
     * result, and it is taken from the groups extra when the Intent has one.
     */
    public String groups = "";
    /**
     * Selected stores returned by DoubleShopActivity. The same value is shown in
     * mStoreChooseTipText, and requests read that text.
     */
    public String shops = "";
    /**
     * Category filter, ALL until a saved choice or a CategorySelectionActivity result replaces it.
     * class_id changes together with it and is sent back to that picker when it reopens.
     */
    public String category_id = "ALL";
    public String class_id = "ALL";

    /**
     * The order matters here. Views are bound before any text is set, and the dates and store text
     * are filled before getBaseData reads them, so getBaseData runs last. The year and season tips
     * are not set here, so the first request sends their initial text.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_product_performance_layout);

        mSwitch = (TextView) findViewById(R.id.mSwitch);
        mStartTimeText = (TextView) findViewById(R.id.mStartTimeText);
        mEndTimeText = (TextView) findViewById(R.id.mEndTimeText);
        mThisSameStartTimeText = (TextView) findViewById(R.id.mThisSameStartTimeText);
        mThisSameEndTimeText = (TextView) findViewById(R.id.mThisSameEndTimeText);
        mStoreChooseTipText = (TextView) findViewById(R.id.mStoreChooseTipText);
        mYearTipText = (TextView) findViewById(R.id.mYearTipText);
        mQuarterTipText = (TextView) findViewById(R.id.mQuarterTipText);
        mCategoryTipText = (TextView) findViewById(R.id.mCategoryTipText);
        mDetonationModelEdit = (EditText) findViewById(R.id.mDetonationModelEdit);
        mMineStoreLL = (LinearLayout) findViewById(R.id.mMineStoreLL);
        mMineStoreTipText = (TextView) findViewById(R.id.mMineStoreTipText);
        mRateEdit = (EditText) findViewById(R.id.mRateEdit);
        mInventoryTwoEdit = (EditText) findViewById(R.id.mInventoryTwoEdit);
        mSwitchStore = (TextView) findViewById(R.id.mSwitchStore);
        mInventoryEditStore = (EditText) findViewById(R.id.mInventoryEditStore);
        mStockAnalysisEditScore = (EditText) findViewById(R.id.mStockAnalysisEditScore);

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

        mStoreOneNameText = (TextView) findViewById(R.id.mStoreOneNameText);
        mStoreTwoNameText = (TextView) findViewById(R.id.mStoreTwoNameText);
        mStoreThreeNameText = (TextView) findViewById(R.id.mStoreThreeNameText);
        mStoreFourNameText = (TextView) findViewById(R.id.mStoreFourNameText);
        mStoreFiveNameText = (TextView) findViewById(R.id.mStoreFiveNameText);
        mStoreOneText = (TextView) findViewById(R.id.mStoreOneText);
        mStoreTwoText = (TextView) findViewById(R.id.mStoreTwoText);
        mStoreThreeText = (TextView) findViewById(R.id.mStoreThreeText);
        mStoreFourText = (TextView) findViewById(R.id.mStoreFourText);
        mStoreFiveText = (TextView) findViewById(R.id.mStoreFiveText);
        mStoreOneIndexText = (TextView) findViewById(R.id.mStoreOneIndexText);
        mStoreTwoIndexText = (TextView) findViewById(R.id.mStoreTwoIndexText);
        mStoreThreeIndexText = (TextView) findViewById(R.id.mStoreThreeIndexText);
        mStoreFourIndexText = (TextView) findViewById(R.id.mStoreFourIndexText);
        mStoreFiveIndexText = (TextView) findViewById(R.id.mStoreFiveIndexText);

        mOneLL = (LinearLayout) findViewById(R.id.mOneLL);
        mTwoLL = (LinearLayout) findViewById(R.id.mTwoLL);
        mThreeLL = (LinearLayout) findViewById(R.id.mThreeLL);
        mFourLL = (LinearLayout) findViewById(R.id.mFourLL);
        mFiveLL = (LinearLayout) findViewById(R.id.mFiveLL);

        mStoreOneLL = (LinearLayout) findViewById(R.id.mStoreOneLL);
        mStoreTwoLL = (LinearLayout) findViewById(R.id.mStoreTwoLL);
        mStoreThreeLL = (LinearLayout) findViewById(R.id.mStoreThreeLL);
        mStoreFourLL = (LinearLayout) findViewById(R.id.mStoreFourLL);
        mStoreFiveLL = (LinearLayout) findViewById(R.id.mStoreFiveLL);
        mBreakCodeInventoryStartEdit = (EditText) findViewById(R.id.mBreakCodeInventoryStartEdit);
        mBreakCodeInventoryEndEdit = (EditText) findViewById(R.id.mBreakCodeInventoryEndEdit);

        // Only these ten rows use this class's onClick. The other handlers are separate public
        // methods that take the clicked View.
        mOneLL.setOnClickListener(this);
        mTwoLL.setOnClickListener(this);
        mThreeLL.setOnClickListener(this);
        mFourLL.setOnClickListener(this);
        mFiveLL.setOnClickListener(this);

        mStoreOneLL.setOnClickListener(this);
        mStoreTwoLL.setOnClickListener(this);
        mStoreThreeLL.setOnClickListener(this);
        mStoreFourLL.setOnClickListener(this);
        mStoreFiveLL.setOnClickListener(this);


        // The choice lists are requested with an empty parameter map, before any filter field is
        // filled.
        presenter = new ProductPerformancePresenterImpl(this);
        presenter.loadData(StoreProductPerformanceActivity.this, new HashMap<String, String>());

        // Keeps the empty default when the Intent has no groups extra. If the extra is present,
        // its value is taken even when it is null.
        groups = getIntent().hasExtra("groups") ? getIntent().getStringExtra("groups") : groups;

        // Made visible here and never hidden anywhere else in this class. onStockAnalysis relies
        // on this when it picks the single shop code.
        mMineStoreLL.setVisibility(View.VISIBLE);
        // The label reads shop code, a dash, then the shop name. When Utils.isNull holds for the
        // name, only the code and dash remain; for example, code A01 with no name gives A01-.
        mMineStoreTipText.setText(getIntent().getStringExtra("shop_code") + "-" + (Utils.isNull(getIntent().getStringExtra("shop_name")) ? "" : getIntent().getStringExtra("shop_name")));


        // Toggle for the accumulate flag. onAnalysisOfCommodityStructure sends its selected state
        // as is_acc Y or N, and it is not part of the summary request.
        mSwitchStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSwitchStore.setSelected(!mSwitchStore.isSelected());
            }
        });

        // Starts unselected on every creation, so is_acc begins as N.
        mSwitchStore.setSelected(false);

        // When the caller is RealTimeSalesActivity, the range is copied from its sday and eday
        // extras. Any other caller supplies a single date extra, used as the end date, and the
        // start comes from DateUtils.getThisMonthFirstDay of that date. In both branches the
        // same-period dates come from DateUtils.getAtTheSameTimeDate applied to the displayed
        // start and end.
        if (getIntent().hasExtra("from") && getIntent().getStringExtra("from").equals("RealTimeSalesActivity")) {
            mStartTimeText.setText(getIntent().getStringExtra("sday"));
            mEndTimeText.setText(getIntent().getStringExtra("eday"));
            mThisSameStartTimeText.setText(DateUtils.getAtTheSameTimeDate(mStartTimeText.getText().toString()));
            mThisSameEndTimeText.setText(DateUtils.getAtTheSameTimeDate(mEndTimeText.getText().toString()));
        } else {
            mStartTimeText.setText(DateUtils.getThisMonthFirstDay(getIntent().getStringExtra("date")));
            mEndTimeText.setText(getIntent().getStringExtra("date"));
            mThisSameStartTimeText.setText(DateUtils.getAtTheSameTimeDate(mStartTimeText.getText().toString()));
            mThisSameEndTimeText.setText(DateUtils.getAtTheSameTimeDate(mEndTimeText.getText().toString()));
        }
        // Prefers a shops extra over shop_code, so the store tip falls back to the single store
        // when no list is passed.
        mStoreChooseTipText.setText(getIntent().hasExtra("shops") ? getIntent().getStringExtra("shops") : getIntent().getStringExtra("shop_code"));

        // Restores the category that onActivityResult case 2 saved under keys prefixed with the
        // user value. For example, user u1 reads u1category_id, u1class_id and u1mCategoryTipText.
        // Only the saved text is tested; when it is missing, category_id and class_id keep ALL.
        if (!Utils.isNull(RCApplication.getUserData(RCApplication.getUserData("user") + "mCategoryTipText"))) {
            category_id = RCApplication.getUserData(RCApplication.getUserData("user") + "category_id");
            class_id = RCApplication.getUserData(RCApplication.getUserData("user") + "class_id");
            mCategoryTipText.setText(RCApplication.getUserData(RCApplication.getUserData("user") + "mCategoryTipText"));
        }

        getBaseData();
    }

    /**
     * Builds the summary request from the displayed texts, so the request matches what the user
     * sees. It sends both shops (the chosen list) and shop_code (this screen's store). Category is
     * not among the parameters, so changing the category does not affect this summary. Results
     * return through onBaseData.
     */
    private void getBaseData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("sday", mStartTimeText.getText().toString().trim());
        params.put("eday", mEndTimeText.getText().toString().trim());
        params.put("csday", mThisSameStartTimeText.getText().toString().trim());
        params.put("ceday", mThisSameEndTimeText.getText().toString().trim());
        params.put("year", mYearTipText.getText().toString().trim());
        params.put("shops", mStoreChooseTipText.getText().toString().trim());
        params.put("shop_code", getIntent().getStringExtra("shop_code"));
        params.put("season", mQuarterTipText.getText().toString().trim());
        presenter.loadBaseData(StoreProductPerformanceActivity.this, params, false);
    }

    /**
     * Changing filters only updates fields. After onCreate, this is the only path in this class
     * that reloads the summary.
     */
    public void onBaseRefresh(View view) {
        getBaseData();
    }

    /**
     * Besides the start view, it hands over the same-period start and end views, which the
     * same-period pickers below do not do.
     */
    public void onChooseStartDate(View view) {
        DateUtils.showDatePickDialog(StoreProductPerformanceActivity.this, DateType.TYPE_YMD, mStartTimeText, mThisSameStartTimeText, mThisSameEndTimeText, "选择开始日期", 15, "yyyy-MM-dd");
    }

    /**
     * Same as the start picker, for the end date, again passing both same-period views.
     */
    public void onChooseEndDate(View view) {
        DateUtils.showDatePickDialog(StoreProductPerformanceActivity.this, DateType.TYPE_YMD, mEndTimeText, mThisSameStartTimeText, mThisSameEndTimeText, "选择结束日期", 15, "yyyy-MM-dd");
    }

    /**
     * Edits only this same-period date and leaves the main range as it is, so the two ranges can
     * drift apart from the derived pairing set in onCreate.
     */
    public void onChooseThisSameStartDate(View view) {
        DateUtils.showDatePickDialog(StoreProductPerformanceActivity.this, DateType.TYPE_YMD, mThisSameStartTimeText, "选择同期开始日期", 15, "yyyy-MM-dd", null);
    }

    /**
     * Same-period counterpart for the end date; only this one view is passed.
     */
    public void onChooseThisSameEndDate(View view) {
        DateUtils.showDatePickDialog(StoreProductPerformanceActivity.this, DateType.TYPE_YMD, mThisSameEndTimeText, "选择同期结束日期", 15, "yyyy-MM-dd", null);
    }

    /**
     * Request code 1 marks the store-selection result handled in onActivityResult. groups is sent
     * as an empty string when Utils.isNull holds for it.
     */
    public void onStoreScope(View view) {
        Intent intent = new Intent(StoreProductPerformanceActivity.this, DoubleShopActivity.class);
        intent.putExtra("groups", Utils.isNull(groups) ? "" : groups);
        intent.putExtra("from", "StoreProductPerformanceActivity");
        startActivityForResult(intent, 1);
    }

    /**
     * Does nothing until onData has delivered yearList. The first tap builds the popup; each
     * choice writes the name into mYearTipText and dismisses the popup. The summary is not
     * reloaded when a year is chosen.
     */
    public void onYearTip(View view) {
        if (yearList == null) {
            return;
        }
        if (chooseYearPopupWindow == null) {
            chooseYearPopupWindow = new ChooseSeaPopupWindow(StoreProductPerformanceActivity.this, "年度", yearList, new ChooseSeaPopupWindow.onChooseReturnListener() {
                @Override
                public void onChooseReturnListener(String chooseName) {
                    mYearTipText.setText(chooseName);
                    chooseYearPopupWindow.dismiss();
                }
            });
            chooseYearPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        } else {
            chooseYearPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Season counterpart of onYearTip, using seaList and mQuarterTipText, with the same creation
     * on first tap and later reuse.
     */
    public void onQuarterTip(View view) {
        if (seaList == null) {
            return;
        }
        if (chooseSeaPopupWindow == null) {
            chooseSeaPopupWindow = new ChooseSeaPopupWindow(StoreProductPerformanceActivity.this, "季度", seaList, new ChooseSeaPopupWindow.onChooseReturnListener() {
                @Override
                public void onChooseReturnListener(String chooseName) {
                    mQuarterTipText.setText(chooseName);
                    chooseSeaPopupWindow.dismiss();
                }
            });
            chooseSeaPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        } else {
            chooseSeaPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Sends the current class and category so the picker starts from them. The answer returns
     * under request code 2.
     */
    public void onCategoryTip(View view) {
        Intent intent = new Intent(StoreProductPerformanceActivity.this, CategorySelectionActivity.class);
        intent.putExtra("class_id", class_id);
        intent.putExtra("category_id", category_id);
        startActivityForResult(intent, 2);
    }

    /**
     * For User_Type 2 with rol_id 14, the tap does nothing. Otherwise the full filter set is sent,
     * with top_n from mInventoryEditStore and is_acc set to Y when mSwitchStore is selected and N
     * when it is not.
     */
    public void onAnalysisOfCommodityStructure(View view) {
        if (RCApplication.getUserData("User_Type").equals("2") && RCApplication.getUserData("rol_id").equals("14")) {
            // this user type and role do not open the structure analysis
        } else {
            Intent intent = new Intent(StoreProductPerformanceActivity.this, AnalysisOfCommodityStructureActivity.class);
            intent.putExtra("sday", mStartTimeText.getText().toString().trim());
            intent.putExtra("eday", mEndTimeText.getText().toString().trim());
            intent.putExtra("csday", mThisSameStartTimeText.getText().toString().trim());
            intent.putExtra("ceday", mThisSameEndTimeText.getText().toString().trim());
            intent.putExtra("year", mYearTipText.getText().toString().trim());
            intent.putExtra("shops", mStoreChooseTipText.getText().toString().trim());
            intent.putExtra("season", mQuarterTipText.getText().toString().trim());
            intent.putExtra("category", category_id);
            intent.putExtra("top_n", mInventoryEditStore.getText().toString().trim());
            intent.putExtra("is_acc", mSwitchStore.isSelected() ? "Y" : "N");
            intent.putExtra("shop_code", getIntent().getStringExtra("shop_code"));
            intent.putExtra("shop_name", getIntent().getStringExtra("shop_name"));
            startActivity(intent);
        }
    }

    /**
     * Passes the chosen stores twice: trimmed as shops and untrimmed as r_shops, with r_shops
     * empty when Utils.isNull holds. shop_name falls back to an empty string only when the extra
     * is absent.
     */
    public void onUnsoldGoodsAnalysis(View view) {
        Intent intent = new Intent(StoreProductPerformanceActivity.this, DrugActivity.class);
        intent.putExtra("sday", mStartTimeText.getText().toString().trim());
        intent.putExtra("eday", mEndTimeText.getText().toString().trim());
        intent.putExtra("year", mYearTipText.getText().toString().trim());
        intent.putExtra("shops", mStoreChooseTipText.getText().toString().trim());
        intent.putExtra("season", mQuarterTipText.getText().toString().trim());
        intent.putExtra("category", category_id);
        intent.putExtra("shop_code", getIntent().getStringExtra("shop_code"));
        intent.putExtra("r_shops", Utils.isNull(mStoreChooseTipText.getText().toString()) ? "" : mStoreChooseTipText.getText().toString());
        intent.putExtra("shop_name", getIntent().hasExtra("shop_name") ? getIntent().getStringExtra("shop_name") : "");
        startActivity(intent);
    }

    /**
     * Sends the same extras as onInventoryQuery, plus type 4 and a type_value range joined by a
     * dash. For example, inputs 10 and 20 give 10-20, and two blank inputs give just a dash; the
     * bounds are not checked here.
     */
    public void onBreakCodeInventory(View view) {
        Intent intent = new Intent(StoreProductPerformanceActivity.this, InventoryQueryActivity.class);
        intent.putExtra("year", mYearTipText.getText().toString().trim());
        intent.putExtra("shops", mStoreChooseTipText.getText().toString().trim());
        intent.putExtra("season", mQuarterTipText.getText().toString().trim());
        intent.putExtra("shop_code", getIntent().getStringExtra("shop_code"));
        intent.putExtra("category", category_id);
        // look_single_store is forwarded from the launching Intent, and is false when that Intent
        // did not set it.
        intent.putExtra("look_single_store", getIntent().getBooleanExtra("look_single_store", false));
        intent.putExtra("r_shops", Utils.isNull(mStoreChooseTipText.getText().toString()) ? "" : mStoreChooseTipText.getText().toString());
        intent.putExtra("shop_name", getIntent().getStringExtra("shop_name"));
        intent.putExtra("type", "4");
        intent.putExtra("type_value", mBreakCodeInventoryStartEdit.getText().toString().trim() + "-" + mBreakCodeInventoryEndEdit.getText().toString().trim());
        startActivity(intent);
    }

    /**
     * The store code travels under the key shop here, not shop_code. top_n comes from
     * mInventoryEditStore, the same field onAnalysisOfCommodityStructure reads.
     */
    public void onSalesBefore(View view) {
        Intent intent = new Intent(StoreProductPerformanceActivity.this, SingleStoresSellTheTopNumberActivity.class);
        intent.putExtra("shop_name", getIntent().hasExtra("shop_name") ? getIntent().getStringExtra("shop_name") : "");
        intent.putExtra("shop", getIntent().getStringExtra("shop_code"));
        intent.putExtra("top_n", mInventoryEditStore.getText().toString().trim());
        intent.putExtra("sday", mStartTimeText.getText().toString().trim());
        intent.putExtra("eday", mEndTimeText.getText().toString().trim());
        intent.putExtra("year", mYearTipText.getText().toString().trim());
        intent.putExtra("shops", mStoreChooseTipText.getText().toString().trim());
        intent.putExtra("season", mQuarterTipText.getText().toString().trim());
        intent.putExtra("category", category_id);
        intent.putExtra("r_shops", !Utils.isNull(mStoreChooseTipText.getText().toString()) ? mStoreChooseTipText.getText().toString() : "");
        startActivity(intent);
    }

    /**
     * top_n comes from mDetonationModelEdit. Unlike the store-based screens, this one sends no
     * shop_code or r_shops, only the shops text.
     */
    public void onSalesBeforeHot(View view) {
        Intent intent = new Intent(StoreProductPerformanceActivity.this, HotStyleActivity.class);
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
     * shops and isSingle depend on mMineStoreLL being visible. onCreate makes it visible and
     * nothing here hides it, so shops carries the shop_code extra and isSingle is true, while the
     * chosen list still goes as r_shops. otb comes from mStockAnalysisEditScore.
     */
    public void onStockAnalysis(View view) {
        Intent intent = new Intent(StoreProductPerformanceActivity.this, CommodityShortageAnalysisActivity.class);
        intent.putExtra("sday", mStartTimeText.getText().toString().trim());
        intent.putExtra("eday", mEndTimeText.getText().toString().trim());
        intent.putExtra("csday", mThisSameStartTimeText.getText().toString().trim());
        intent.putExtra("ceday", mThisSameEndTimeText.getText().toString().trim());
        intent.putExtra("year", mYearTipText.getText().toString().trim());
        intent.putExtra("shops", mMineStoreLL.getVisibility() == View.VISIBLE ? getIntent().getStringExtra("shop_code") : mStoreChooseTipText.getText().toString().trim());
        intent.putExtra("season", mQuarterTipText.getText().toString().trim());
        intent.putExtra("category", category_id);
        intent.putExtra("isSingle", mMineStoreLL.getVisibility() == View.VISIBLE);
        intent.putExtra("otb", mStockAnalysisEditScore.getText().toString().trim());
        intent.putExtra("r_shops", Utils.isNull(mStoreChooseTipText.getText().toString()) ? "" : mStoreChooseTipText.getText().toString());
        intent.putExtra("shop_name", getIntent().getStringExtra("shop_name"));
        startActivity(intent);
    }

    /**
     * Opens the inventory query without the type and type_value extras that onBreakCodeInventory
     * adds.
     */
    public void onInventoryQuery(View view) {
        Intent intent = new Intent(StoreProductPerformanceActivity.this, InventoryQueryActivity.class);
        intent.putExtra("year", mYearTipText.getText().toString().trim());
        intent.putExtra("shops", mStoreChooseTipText.getText().toString().trim());
        intent.putExtra("season", mQuarterTipText.getText().toString().trim());
        intent.putExtra("shop_code", getIntent().getStringExtra("shop_code"));
        intent.putExtra("category", category_id);
        intent.putExtra("look_single_store", getIntent().getBooleanExtra("look_single_store", false));
        intent.putExtra("r_shops", Utils.isNull(mStoreChooseTipText.getText().toString()) ? "" : mStoreChooseTipText.getText().toString());
        intent.putExtra("shop_name", getIntent().getStringExtra("shop_name"));
        startActivity(intent);
    }

    /**
     * The only handler that validates its input: a blank count shows a toast and no screen opens.
     * Any non-blank text, numeric or not, is sent as top_n.
     */
    public void onRate(View view) {
        if (Utils.isNull(mRateEdit.getText().toString().trim())) {
            ToastUtils.showTextToast(StoreProductPerformanceActivity.this, "请输入单款数量");
        } else {
            Intent intent = new Intent(StoreProductPerformanceActivity.this, RateOfContributionActivity.class);
            intent.putExtra("top_n", mRateEdit.getText().toString().trim());
            intent.putExtra("sday", mStartTimeText.getText().toString().trim());
            intent.putExtra("eday", mEndTimeText.getText().toString().trim());
            intent.putExtra("year", mYearTipText.getText().toString().trim());
            intent.putExtra("shops", mStoreChooseTipText.getText().toString().trim());
            intent.putExtra("season", mQuarterTipText.getText().toString().trim());
            intent.putExtra("category", category_id);
            intent.putExtra("r_shops", Utils.isNull(mStoreChooseTipText.getText().toString()) ? "" : mStoreChooseTipText.getText().toString());
            startActivity(intent);
        }
    }

    /**
     * top_n comes from mInventoryTwoEdit, and the from extra is onInventory rather than this
     * activity's name.
     */
    public void onInventory(View view) {
        Intent intent = new Intent(StoreProductPerformanceActivity.this, ManyStoresSellTheTopNumberActivity.class);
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
     * Sends the displayed category text as cname alongside category_id.
     */
    public void onSizeTable(View view) {
        Intent intent = new Intent(StoreProductPerformanceActivity.this, SizeMatchingListActivity.class);
        intent.putExtra("sday", mStartTimeText.getText().toString().trim());
        intent.putExtra("eday", mEndTimeText.getText().toString().trim());
        intent.putExtra("csday", mThisSameStartTimeText.getText().toString().trim());
        intent.putExtra("ceday", mThisSameEndTimeText.getText().toString().trim());
        intent.putExtra("year", mYearTipText.getText().toString().trim());
        intent.putExtra("shops", mStoreChooseTipText.getText().toString().trim());
        intent.putExtra("season", mQuarterTipText.getText().toString().trim());
        intent.putExtra("shop_code", getIntent().getStringExtra("shop_code"));
        intent.putExtra("category", category_id);
        intent.putExtra("cname", mCategoryTipText.getText().toString().trim());
        startActivity(intent);
    }

    /**
     * Opens the plan screen with no extras, so none of the filters reach it.
     */
    public void onTheCargoPlan(View view) {
        startActivity(new Intent(StoreProductPerformanceActivity.this, TheCargoPlanActivity.class));
    }

    /**
     * A result counts only with RESULT_OK and non-null data, so a cancelled picker leaves every
     * field unchanged. Neither case reloads the summary.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                // Store picker result from onStoreScope. It replaces shops and groups and shows
                // shops in the store tip that requests read.
                case 1:
                    shops = data.getStringExtra("shops");
                    groups = data.getStringExtra("groups");
                    mStoreChooseTipText.setText("" + shops);
                    break;
                // Category picker result from onCategoryTip. It updates the fields and label, then
                // saves all three values so onCreate restores them next time.
                case 2:
                    category_id = data.getStringExtra("category_id");
                    mCategoryTipText.setText(data.getStringExtra("category_text"));
                    class_id = data.getStringExtra("class_id");

                    // Each key is the user value plus a suffix; for example, user u1 gives
                    // u1category_id.
                    RCApplication.setUserData(RCApplication.getUserData("user") + "category_id", category_id);
                    RCApplication.setUserData(RCApplication.getUserData("user") + "mCategoryTipText", data.getStringExtra("category_text"));
                    RCApplication.setUserData(RCApplication.getUserData("user") + "class_id", class_id);
                    break;
            }
        }
    }

    /**
     * classList is not kept. Storing the other two lists is what lets onYearTip and onQuarterTip
     * open their popups.
     */
    @Override
    public void onData(ArrayList<ChooseSeaBean> yearList, ArrayList<ChooseSeaBean> seaList, ArrayList<ClassBean> classList) {
        this.seaList = seaList;
        this.yearList = yearList;
    }

    /**
     * Fills fixed views by row position: row 0 holds captions, row 1 the current values, and later
     * rows the index values. An empty list leaves the previous texts in place. The "" + prefix
     * turns each value into a String for setText.
     */
    @Override
    public void onBaseData(String turnover, ArrayList<ProductPerformanceBean> discount, ArrayList<ProductPerformanceBean> ranking, ArrayList<ProductPerformanceBean> stores) {
        mTurnoverText.setText(turnover);

        // Discount rows use V2 to V4 for the three columns, and V1 of rows 1 and later becomes the
        // row label. Every row from 2 on writes the same index views, so with four rows the fourth
        // one is shown.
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

        // Only rows 0 to 2 of ranking are shown: captions, then values, then index. Any further rows
        // are ignored, unlike in the discount and store blocks.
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
                } else if (i == 2) {
                    mOneIndexText.setText("" + ranking.get(i).getV1());
                    mTwoIndexText.setText("" + ranking.get(i).getV2());
                    mThreeIndexText.setText("" + ranking.get(i).getV3());
                    mFourIndexText.setText("" + ranking.get(i).getV4());
                    mFiveIndexText.setText("" + ranking.get(i).getV5());
                }
            }
        }

        // The row layout matches ranking, but every row after the second writes the index line, so
        // the last row is the one displayed. An empty list keeps the old texts.
        if (stores.size() > 0) {
            for (int i = 0; i < stores.size(); i++) {
                if (i == 0) {
                    mStoreOneNameText.setText("" + stores.get(i).getV1());
                    mStoreTwoNameText.setText("" + stores.get(i).getV2());
                    mStoreThreeNameText.setText("" + stores.get(i).getV3());
                    mStoreFourNameText.setText("" + stores.get(i).getV4());
                    mStoreFiveNameText.setText("" + stores.get(i).getV5());
                } else if (i == 1) {
                    mStoreOneText.setText("" + stores.get(i).getV1());
                    mStoreTwoText.setText("" + stores.get(i).getV2());
                    mStoreThreeText.setText("" + stores.get(i).getV3());
                    mStoreFourText.setText("" + stores.get(i).getV4());
                    mStoreFiveText.setText("" + stores.get(i).getV5());
                } else {
                    mStoreOneIndexText.setText("" + stores.get(i).getV1());
                    mStoreTwoIndexText.setText("" + stores.get(i).getV2());
                    mStoreThreeIndexText.setText("" + stores.get(i).getV3());
                    mStoreFourIndexText.setText("" + stores.get(i).getV4());
                    mStoreFiveIndexText.setText("" + stores.get(i).getV5());
                }
            }
        }
    }

    /**
     * Maps each clickable row to a screen. Row one opens ItemRankListActivity with year, season
     * and category. Rows two to five open RecordsOfConsumptionActivity with type 2 to 5 and a
     * title, but without year, season or category.
     */
    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.mOneLL:
                intent = new Intent(StoreProductPerformanceActivity.this, ItemRankListActivity.class);
                intent.putExtra("sday", mStartTimeText.getText().toString().trim());
                intent.putExtra("eday", mEndTimeText.getText().toString().trim());
                intent.putExtra("shops", mOneLL.getId() == R.id.mStoreOneLL ? getIntent().getStringExtra("shop_code") : mStoreChooseTipText.getText().toString().trim());
                intent.putExtra("type", "1");
                intent.putExtra("year", mYearTipText.getText().toString().trim());
                intent.putExtra("season", mQuarterTipText.getText().toString().trim());
                intent.putExtra("category", category_id);
                intent.putExtra("from", "AListOfItemsActivity");
                break;
            case R.id.mTwoLL:
            case R.id.mStoreTwoLL:
                intent = new Intent(StoreProductPerformanceActivity.this, RecordsOfConsumptionActivity.class);
                intent.putExtra("from", "AListOfItemsActivity");
                intent.putExtra("sday", mStartTimeText.getText().toString().trim());
                intent.putExtra("eday", mEndTimeText.getText().toString().trim());
                // A store-block row sends this screen's shop_code, and a ranking row sends the
                // chosen store list; for example, tapping mStoreTwoLL sends the shop_code extra.
                intent.putExtra("shops", v.getId() == R.id.mStoreTwoLL ? getIntent().getStringExtra("shop_code") : mStoreChooseTipText.getText().toString().trim());
                intent.putExtra("type", "2");
                intent.putExtra("title", "2件单排行");
                break;
            case R.id.mThreeLL:
            case R.id.mStoreThreeLL:
                intent = new Intent(StoreProductPerformanceActivity.this, RecordsOfConsumptionActivity.class);
                intent.putExtra("from", "AListOfItemsActivity");
                intent.putExtra("sday", mStartTimeText.getText().toString().trim());
                intent.putExtra("eday", mEndTimeText.getText().toString().trim());
                intent.putExtra("shops", v.getId() == R.id.mStoreThreeLL ? getIntent().getStringExtra("shop_code") : mStoreChooseTipText.getText().toString().trim());
                intent.putExtra("type", "3");
                intent.putExtra("title", "3件单排行");
                break;
            case R.id.mFourLL:
            case R.id.mStoreFourLL:
                intent = new Intent(StoreProductPerformanceActivity.this, RecordsOfConsumptionActivity.class);
                intent.putExtra("from", "AListOfItemsActivity");
                intent.putExtra("sday", mStartTimeText.getText().toString().trim());
                intent.putExtra("eday", mEndTimeText.getText().toString().trim());
                intent.putExtra("shops", v.getId() == R.id.mStoreFourLL ? getIntent().getStringExtra("shop_code") : mStoreChooseTipText.getText().toString().trim());
                intent.putExtra("type", "4");
                intent.putExtra("title", "4件单排行");
                break;
            case R.id.mFiveLL:
            case R.id.mStoreFiveLL:
                intent = new Intent(StoreProductPerformanceActivity.this, RecordsOfConsumptionActivity.class);
                intent.putExtra("from", "AListOfItemsActivity");
                intent.putExtra("sday", mStartTimeText.getText().toString().trim());
                intent.putExtra("eday", mEndTimeText.getText().toString().trim());
                intent.putExtra("shops", v.getId() == R.id.mStoreFiveLL ? getIntent().getStringExtra("shop_code") : mStoreChooseTipText.getText().toString().trim());
                intent.putExtra("type", "5");
                intent.putExtra("title", "5+件单排行");
                break;
            // Store-block counterpart of row one. Here v.getId() equals mStoreOneLL, so shops
            // takes the shop_code extra.
            case R.id.mStoreOneLL:
                intent = new Intent(StoreProductPerformanceActivity.this, ItemRankListActivity.class);
                intent.putExtra("sday", mStartTimeText.getText().toString().trim());
                intent.putExtra("eday", mEndTimeText.getText().toString().trim());
                intent.putExtra("shops", v.getId() == R.id.mStoreOneLL ? getIntent().getStringExtra("shop_code") : mStoreChooseTipText.getText().toString().trim());
                intent.putExtra("type", "1");
                intent.putExtra("year", mYearTipText.getText().toString().trim());
                intent.putExtra("season", mQuarterTipText.getText().toString().trim());
                intent.putExtra("category", category_id);
                intent.putExtra("from", "AListOfItemsActivity");
                break;

        }
        // Only the ten rows registered in onCreate reach this method, and each one has a case that
        // assigns intent before this call.
        startActivity(intent);
    }
}
