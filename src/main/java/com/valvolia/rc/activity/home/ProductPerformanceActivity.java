/*
 * Collects report filters and launches report screens with them: a date range, a comparison date
 * range, a shop scope, a year, a season, a category, several top-N counts and an exclude toggle.
 * onCreate binds the views and asks the presenter for the year and season lists, which come back
 * through onData. It then picks single-shop or multi-shop mode from the launching Intent and seeds
 * the dates from its extras. Shop and category picks return through onActivityResult with request
 * codes 1 and 2, updating the fields that later launches read. Each report handler reads the
 * on-screen values at click time and puts them into the Intent extras of the screen it starts.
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
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.ProductPerformanceView;
import com.valvolia.rc.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * ++++++++货品业绩的首页++++++++++
 */

public class ProductPerformanceActivity extends BaseActivity implements ProductPerformanceView {

    /**
     * Its selected state is the toggle value; only onAnalysisOfCommodityStructure reads it,
     * sending "Y" or "N" as is_acc.
     */
    private TextView mSwitch;            //是否剔除货品
    private TextView mStartTimeText;     //选择开始时间
    private TextView mEndTimeText;       //选择结束时间
    private TextView mThisSameStartTimeText; //选择同比开始时间
    private TextView mThisSameEndTimeText;   //选择同比结束时间
    private TextView mStoreChooseTipText;    //店铺选择
    private TextView mYearTipText;           //年度选择
    private TextView mQuarterTipText;        //季度选择
    private TextView mCategoryTipText;       //品类分析选择

    /**
     * Sent as top_n by both onAnalysisOfCommodityStructure and onSalesBefore.
     */
    private EditText mInventoryEdit;         //销售排名前多少
    /**
     * Sent as top_n to HotStyleActivity by onSalesBeforeHot.
     */
    private EditText mDetonationModelEdit;   //日销爆款
    /**
     * Sent as top_n to AfterSalesSeveralBigActivity by onSalesAfter.
     */
    private EditText mSalesAfterEdit;        //售罄款前多少名

    /**
     * Sent as the otb extra by onStockAnalysis.
     */
    private EditText mStockAnalysisEdit;    //库存分析
    /**
     * onRate refuses to launch while this is blank, then sends it as top_n.
     */
    private EditText mRateEdit;             //贡献率
    /**
     * Sent as top_n by onInventory.
     */
    private EditText mInventoryTwoEdit;     //每家门店

    private TextView mSaleAfterTipText;     //售罄前50款
    private TextView mStockAnalysisTipText; //门店库存分析
    private TextView mInventoryQueryTipText;//库存查询

    /**
     * Made visible only in multi-shop mode, when no shop_code extra arrived.
     */
    private LinearLayout mHotLL;
    /**
     * Made visible only in single-shop mode, so onSalesAfter and onStockAnalysis read its
     * visibility as the single-shop flag.
     */
    private LinearLayout mMineStoreLL;      //点击进入我的店铺
    private TextView mMineStoreTipText;     //我的店铺
    private LinearLayout mRateLL;           //贡献率
    /**
     * Relabelled in single-shop mode; otherwise keeps its layout text.
     */
    private TextView mStoreScopeText;         //店铺范围标题

    private ProductPerformancePresenterImpl presenter;

    /**
     * Both lists stay null until onData runs, and the year and season handlers do nothing until
     * then.
     */
    private ArrayList<ChooseSeaBean> yearList;
    private ArrayList<ChooseSeaBean> seaList;

    /**
     * Passed to DoubleShopActivity and replaced by whatever that screen returns, so the picker can
     * start from the previous selection.
     */
    public String groups = "";
    /**
     * Holds the last returned shop selection, but the launches read mStoreChooseTipText, not this
     * field.
     */
    public String shops = "";
    /**
     * Created on first tap and reused afterwards, so it keeps the list it was built with.
     */
    private ChooseSeaPopupWindow chooseSeaPopupWindow; //季度展示
    private ChooseSeaPopupWindow chooseYearPopupWindow; //年度展示
    /**
     * Both ids start as "ALL" until CategorySelectionActivity returns a choice. Both are sent back
     * to it so it can show the current selection.
     */
    public String category_id = "ALL";
    public String class_id = "ALL";


    /**
     * Order matters: views must be bound before the mode branch and date seeding write to them,
     * and the presenter is created before any data can reach onData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_performance_layout);

        mSwitch = findViewById(R.id.mSwitch);
        mStartTimeText = findViewById(R.id.mStartTimeText);
        mEndTimeText = findViewById(R.id.mEndTimeText);
        mThisSameStartTimeText = findViewById(R.id.mThisSameStartTimeText);
        mThisSameEndTimeText = findViewById(R.id.mThisSameEndTimeText);
        mStoreChooseTipText = findViewById(R.id.mStoreChooseTipText);
        mYearTipText = findViewById(R.id.mYearTipText);
        mQuarterTipText = findViewById(R.id.mQuarterTipText);
        mCategoryTipText = findViewById(R.id.mCategoryTipText);
        mInventoryEdit = findViewById(R.id.mInventoryEdit);
        mDetonationModelEdit = findViewById(R.id.mDetonationModelEdit);
        mSalesAfterEdit = findViewById(R.id.mSalesAfterEdit);
        mStockAnalysisEdit = findViewById(R.id.mStockAnalysisEdit);
        mSaleAfterTipText = findViewById(R.id.mSaleAfterTipText);
        mHotLL = findViewById(R.id.mHotLL);
        mStockAnalysisTipText = findViewById(R.id.mStockAnalysisTipText);
        mInventoryQueryTipText = findViewById(R.id.mInventoryQueryTipText);
        mMineStoreLL = findViewById(R.id.mMineStoreLL);
        mMineStoreTipText = findViewById(R.id.mMineStoreTipText);
        mStoreScopeText = findViewById(R.id.mStoreScopeText);
        mRateLL = findViewById(R.id.mRateLL);
        mRateEdit = findViewById(R.id.mRateEdit);
        mInventoryTwoEdit = findViewById(R.id.mInventoryTwoEdit);

        presenter = new ProductPerformancePresenterImpl(this);
        // Loads with empty parameters; the year and season lists arrive asynchronously in onData.
        presenter.loadData(this,new HashMap<String, String>());

        // Single-shop mode depends only on whether the shop_code extra is present.
        if (getIntent().hasExtra("shop_code")) {   //点击单个店铺进入界面
            // groups is overwritten only if a groups extra exists; otherwise it stays "".
            groups = getIntent().hasExtra("groups") ? getIntent().getStringExtra("groups") : groups;
            mMineStoreLL.setVisibility(View.VISIBLE);
            mMineStoreTipText.setText(getIntent().getStringExtra("shop_code"));
            mSaleAfterTipText.setText(getString(R.string.three_sales_after));
            mStockAnalysisTipText.setText(getString(R.string.four_analysis_of_commodity_shortage));
            mInventoryQueryTipText.setText(getString(R.string.five_inventory_inquiry));
            mStoreScopeText.setText("参考店铺");
        } else {
            // Multi-shop mode shows the hot-style and contribution-rate sections, which
            // single-shop mode leaves as the layout has them.
            mHotLL.setVisibility(View.VISIBLE);
            mRateLL.setVisibility(View.VISIBLE);
        }
        mSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //是否剔除货品控制
                mSwitch.setSelected(!mSwitch.isSelected());
            }
        });
        // Starts unselected, so is_acc is "N" unless the user taps it.
        mSwitch.setSelected(false);   //默认不剔除

        // Only the presence of this key matters; its value is never read.
        if(getIntent().hasExtra("RealTimeSalesActivity")){//从实时销售过来的
            mStartTimeText.setText(getIntent().getStringExtra("sday"));
            mEndTimeText.setText(getIntent().getStringExtra("eday"));
            // The comparison dates are computed from the start and end dates just set. For
            // example, sday "2023-03-01" gives the comparison start
            // getAtTheSameTimeDate("2023-03-01").
            mThisSameStartTimeText.setText(DateUtils.getAtTheSameTimeDate(mStartTimeText.getText().toString()));
            mThisSameEndTimeText.setText(DateUtils.getAtTheSameTimeDate(getIntent().getStringExtra("eday")));
        }else {
            // The start date is derived from the "date" extra with offset 6, and the end date is
            // that extra unchanged.
            mStartTimeText.setText(DateUtils.getThisDateSevenDay(getIntent().getStringExtra("date"), 6));
            mEndTimeText.setText(getIntent().getStringExtra("date"));
            mThisSameStartTimeText.setText(DateUtils.getAtTheSameTimeDate(mStartTimeText.getText().toString()));
            mThisSameEndTimeText.setText(DateUtils.getAtTheSameTimeDate(getIntent().getStringExtra("date")));
        }
        // The shops extra wins when present; otherwise the shop code is shown as the scope.
        mStoreChooseTipText.setText(getIntent().hasExtra("shops")?getIntent().getStringExtra("shops"):getIntent().getStringExtra("shop_code"));
    }

    /**
     * 选择开始时间
     */
    public void onChooseStartDate(View v) {
        // Unlike the comparison-date pickers, this overload also receives both comparison-date
        // views along with the start-date view.
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mStartTimeText, mThisSameStartTimeText, mThisSameEndTimeText, "选择开始日期", 5, "yyyy-MM-dd");
    }

    /**
     * 选择结束时间
     */
    public void onChooseEndDate(View v) {
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mEndTimeText, mThisSameStartTimeText, mThisSameEndTimeText, "选择结束日期", 5, "yyyy-MM-dd");
    }

    /**
     * 选择同期开始时间
     */
    public void onChooseThisSameStartDate(View v) {
        // The comparison pickers get only their own view plus a trailing null, so picking here
        // touches nothing else.
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mThisSameStartTimeText, "选择同期开始日期", 5, "yyyy-MM-dd", null);
    }

    /**
     * 选择同期结束时间
     */
    public void onChooseThisSameEndDate(View v) {
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mThisSameEndTimeText, "选择同期结束日期", 5, "yyyy-MM-dd", null);
    }

    /**
     * 进销存选择店铺
     */
    public void onStoreScope(View v) {
        Intent intent = new Intent(this, DoubleShopActivity.class);
        // Sends "" when Utils.isNull judges groups empty, so the picker never gets the raw value
        // in that case.
        intent.putExtra("groups", Utils.isNull(groups) ? "" : groups);
        intent.putExtra("from", "ProductPerformanceActivity");
        // Request code 1 is what onActivityResult matches to update the shop scope.
        startActivityForResult(intent, 1);

    }

    /**
     * 店内展示年度展示
     */
    public void onYearTip(View v) {
        // Nothing opens until onData has delivered the years.
        if (yearList == null) {
            return;
        }
        // Built lazily from yearList on first tap; later taps reshow the same window.
        if (chooseYearPopupWindow == null) {
            // Picking an entry writes its text into mYearTipText, which every report launch then
            // sends as year.
            chooseYearPopupWindow = new ChooseSeaPopupWindow(this, "年度", yearList, new ChooseSeaPopupWindow.onChooseReturnListener() {
                @Override
                public void onChooseReturnListener(String text) {
                    mYearTipText.setText(text);
                    chooseYearPopupWindow.dismiss();
                }
            });
            chooseYearPopupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        } else {
            chooseYearPopupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 店内展示季度展示
     */
    public void onQuarterTip(View v) {
        // Same guard as onYearTip: no season list yet means no popup.
        if (seaList == null) {
            return;
        }
        if (chooseSeaPopupWindow == null) {
            // The chosen text becomes mQuarterTipText, which launches send as season.
            chooseSeaPopupWindow = new ChooseSeaPopupWindow(this, "季度", seaList, new ChooseSeaPopupWindow.onChooseReturnListener() {
                @Override
                public void onChooseReturnListener(String text) {
                    mQuarterTipText.setText(text);
                    chooseSeaPopupWindow.dismiss();
                }
            });
            chooseSeaPopupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        } else {
            chooseSeaPopupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 品类分析的分类
     */
    public void onCategoryTip(View v) {
        Intent intent = new Intent(this, CategorySelectionActivity.class);
        // Current ids are passed in; the result with request code 2 replaces them.
        intent.putExtra("class_id", class_id);
        intent.putExtra("category_id", category_id);
        startActivityForResult(intent, 2);

    }

    /*
     * 商品结构
     */
    public void onAnalysisOfCommodityStructure(View v) {
        // Launches unless both checks match: User_Type "2" with rol_id "14" does nothing, while
        // User_Type "2" with rol_id "5" launches.
        if(!RCApplication.getUserData("User_Type").equals("2")||!RCApplication.getUserData("rol_id").equals("14")) {
            Intent intent = new Intent(this, AnalysisOfCommodityStructureActivity.class);
            intent.putExtra("sday",mStartTimeText.getText().toString().trim());
            intent.putExtra("eday",mEndTimeText.getText().toString().trim());
            intent.putExtra("csday",mThisSameStartTimeText.getText().toString().trim());
            intent.putExtra("ceday",mThisSameEndTimeText.getText().toString().trim());
            intent.putExtra("year",mYearTipText.getText().toString().trim());
            intent.putExtra("shops",mStoreChooseTipText.getText().toString().trim());
            intent.putExtra("season",mQuarterTipText.getText().toString().trim());
            intent.putExtra("category",category_id);
            intent.putExtra("top_n",mInventoryEdit.getText().toString().trim());
            // The only launch that forwards the exclude toggle.
            intent.putExtra("is_acc",mSwitch.isSelected()?"Y":"N");
            // In single-shop mode the shop code and the shop_name from the launching Intent are
            // added.
            if(getIntent().hasExtra("shop_code")) {
                intent.putExtra("shop_code",  mMineStoreTipText.getText().toString().trim());
                intent.putExtra("shop_name", getIntent().getStringExtra("shop_name"));
            }
            startActivity(intent);
        }

    }

    /*
     * 销售前X款 跳转
     */
    public void onSalesBefore(View v) {
        Intent intent;
        // Multi-shop and single-shop use different screens. The "from" value separates this launch
        // from onInventory, which opens the same multi-shop screen.
        if(!getIntent().hasExtra("shop_code")) {//多家
            intent = new Intent(this, ManyStoresSellTheTopNumberActivity.class);
            intent.putExtra("from", "onSalesBefore");
        }else {//单个
            intent = new Intent(this, SingleStoresSellTheTopNumberActivity.class);
            intent.putExtra("shop",  mMineStoreTipText.getText().toString().trim());
        }
            // These extras are shared by both targets.
            intent.putExtra("top_n",mInventoryEdit.getText().toString().trim());
            intent.putExtra("sday",mStartTimeText.getText().toString().trim());
            intent.putExtra("eday",mEndTimeText.getText().toString().trim());
            intent.putExtra("year",mYearTipText.getText().toString().trim());
            intent.putExtra("shops",mStoreChooseTipText.getText().toString().trim());
            intent.putExtra("season",mQuarterTipText.getText().toString().trim());
            intent.putExtra("category",category_id);
            // r_shops is the untrimmed selector text, or "" when Utils.isNull reports it empty,
            // while shops is the trimmed text.
            intent.putExtra("r_shops", Utils.isNull(mStoreChooseTipText.getText().toString())?"":mStoreChooseTipText.getText().toString());
            startActivity(intent);
    }

    /*
     * 日销爆款 跳转
     */
    public void onSalesBeforeHot(View v) {
        Intent intent = new Intent(this, HotStyleActivity.class);
            // Uses the daily hot-style count, not mInventoryEdit.
            intent.putExtra("top_n",mDetonationModelEdit.getText().toString().trim());
            intent.putExtra("sday",mStartTimeText.getText().toString().trim());
            intent.putExtra("eday",mEndTimeText.getText().toString().trim());
            intent.putExtra("year",mYearTipText.getText().toString().trim());
            intent.putExtra("shops",mStoreChooseTipText.getText().toString().trim());
            intent.putExtra("season",mQuarterTipText.getText().toString().trim());
            intent.putExtra("category",category_id);
            intent.putExtra("from","ProductPerformanceActivity");
            startActivity(intent);
    }
    /*
     * 售罄款 跳转
     */
    public void onSalesAfter(View v) {
        Intent intent = new Intent(this, AfterSalesSeveralBigActivity.class);
            intent.putExtra("top_n",mSalesAfterEdit.getText().toString().trim());
            intent.putExtra("sday",mStartTimeText.getText().toString().trim());
            intent.putExtra("eday",mEndTimeText.getText().toString().trim());
            intent.putExtra("year",mYearTipText.getText().toString().trim());
            intent.putExtra("r_shops",Utils.isNull(mStoreChooseTipText.getText().toString())?"":mStoreChooseTipText.getText().toString());
            // In single-shop mode shops is the single shop code from mMineStoreTipText; otherwise
            // it is the selector text.
            intent.putExtra("shops",mMineStoreLL.getVisibility()==View.VISIBLE?mMineStoreTipText.getText().toString():mStoreChooseTipText.getText().toString().trim());
            intent.putExtra("season",mQuarterTipText.getText().toString().trim());
            intent.putExtra("category",category_id);
            // Here shop_code is a boolean saying whether single-shop mode is active, not the code
            // itself.
            intent.putExtra("shop_code",getIntent().hasExtra("shop_code"));
            startActivity(intent);
    }
    /*
     * 商品缺货分析
     */
    public void onStockAnalysis(View v) {
        Intent intent = new Intent(this, CommodityShortageAnalysisActivity.class);
            intent.putExtra("sday",mStartTimeText.getText().toString().trim());
            intent.putExtra("eday",mEndTimeText.getText().toString().trim());
            intent.putExtra("csday",mThisSameStartTimeText.getText().toString().trim());
            intent.putExtra("ceday",mThisSameEndTimeText.getText().toString().trim());
            intent.putExtra("year",mYearTipText.getText().toString().trim());
            intent.putExtra("shops",mMineStoreLL.getVisibility()==View.VISIBLE?mMineStoreTipText.getText().toString():mStoreChooseTipText.getText().toString().trim());
            intent.putExtra("season",mQuarterTipText.getText().toString().trim());
            intent.putExtra("category",category_id);
            // isSingle follows the same visibility check used for shops above.
            intent.putExtra("isSingle", mMineStoreLL.getVisibility() == View.VISIBLE);
            intent.putExtra("otb", mStockAnalysisEdit.getText().toString().trim());
            intent.putExtra("r_shops", Utils.isNull(mStoreChooseTipText.getText().toString())?"":mStoreChooseTipText.getText().toString());
            startActivity(intent);

    }
    /*
     * 库存查询
     */
    public void onInventoryQuery(View v) {
        Intent intent = new Intent(this, InventoryQueryActivity.class);
            intent.putExtra("year",mYearTipText.getText().toString().trim());
            intent.putExtra("shops",mStoreChooseTipText.getText().toString().trim());
            intent.putExtra("season",mQuarterTipText.getText().toString().trim());
            // shop_code is sent in both modes, whatever mMineStoreTipText holds.
            intent.putExtra("shop_code",mMineStoreTipText.getText().toString().trim());
            intent.putExtra("category",category_id);
            // Forwarded from the launching Intent, defaulting to false when absent.
            intent.putExtra("look_single_store",getIntent().getBooleanExtra("look_single_store",false));
            intent.putExtra("r_shops",Utils.isNull(mStoreChooseTipText.getText().toString())?"":mStoreChooseTipText.getText().toString());
            startActivity(intent);
    }


    /**
     * 贡献率
     */
    public void onRate(View v) {
        // A blank count shows a toast and stops here, so RateOfContributionActivity never gets an
        // empty top_n from this screen.
        if(Utils.isNull(mRateEdit.getText().toString().trim())){
            ToastUtils.showTextToast(this,"请输入单款数量");
            return;
        }
        Intent intent = new Intent(this, RateOfContributionActivity.class);
        intent.putExtra("top_n",mRateEdit.getText().toString().trim());
        intent.putExtra("sday",mStartTimeText.getText().toString().trim());
        intent.putExtra("eday",mEndTimeText.getText().toString().trim());
        intent.putExtra("year",mYearTipText.getText().toString().trim());
        intent.putExtra("shops",mStoreChooseTipText.getText().toString().trim());
        intent.putExtra("season",mQuarterTipText.getText().toString().trim());
        intent.putExtra("category",category_id);
        intent.putExtra("r_shops",Utils.isNull(mStoreChooseTipText.getText().toString())?"":mStoreChooseTipText.getText().toString());
        startActivity(intent);
    }
    /**
     *
     * 库存
     */
    public void onInventory(View v) {
        // Same target as multi-shop onSalesBefore, but top_n comes from mInventoryTwoEdit and
        // "from" is "onInventory".
        Intent intent = new Intent(this, ManyStoresSellTheTopNumberActivity.class);
        intent.putExtra("top_n",mInventoryTwoEdit.getText().toString().trim());
        intent.putExtra("sday",mStartTimeText.getText().toString().trim());
        intent.putExtra("eday",mEndTimeText.getText().toString().trim());
        intent.putExtra("year",mYearTipText.getText().toString().trim());
        intent.putExtra("shops",mStoreChooseTipText.getText().toString().trim());
        intent.putExtra("season",mQuarterTipText.getText().toString().trim());
        intent.putExtra("category",category_id);
        intent.putExtra("r_shops",Utils.isNull(mStoreChooseTipText.getText().toString())?"":mStoreChooseTipText.getText().toString());
        intent.putExtra("from","onInventory");
        startActivity(intent);
    }

    /**
     * Dispatches on the request codes set by onStoreScope (1) and onCategoryTip (2).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks or a missing result Intent leave every filter unchanged.
        if (resultCode == RESULT_OK&&data!=null) {
            switch (requestCode) {
                case 1:   //店铺选择
                    // Updates both stored fields and the label; the label is what later launches
                    // send as shops.
                    shops = data.getStringExtra("shops");
                    groups=data.getStringExtra("groups");
                    mStoreChooseTipText.setText("" + shops);
                    break;
                case 2:   //品类选择
                    // The id is stored for launches, and the display text is shown separately from
                    // category_text.
                    category_id = data.getStringExtra("category_id");
                    mCategoryTipText.setText(data.getStringExtra("category_text"));
                    class_id = data.getStringExtra("class_id");
                    break;
            }
        }
    }

    @Override
    public void onData(ArrayList<ChooseSeaBean> year, ArrayList<ChooseSeaBean> sea, ArrayList<ClassBean> class_list) {
        // Keeps the lists for the popups; class_list is ignored here.
        seaList = sea;
        yearList = year;
    }

    // This screen never calls loadBaseData, so nothing arrives here.
    @Override
    public void onBaseData(String turnover, ArrayList<ProductPerformanceBean> beans, ArrayList<ProductPerformanceBean> beans2, ArrayList<ProductPerformanceBean> beans3) {
    }
}
