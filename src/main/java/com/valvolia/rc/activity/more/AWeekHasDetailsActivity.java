/*
 * Shows sales figures for one weekly plan's items in a two-column grid, filtered by shop, date
 * range, category and year, and sorted by money or by number. Plan data arrives as intent extras;
 * filter values live in view texts and the three id fields, and onGetData reads them all into one
 * presenter request. Pickers for shops and categories report back through onActivityResult. The
 * year list arrives once through onYearData and feeds a popup. Filter changes only update state;
 * the query reruns at startup and when the title's right button is pressed. Other handlers forward
 * the current filters to detail screens.
 */
package com.valvolia.rc.activity.more;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.home.CategorySelectionActivity;
import com.valvolia.rc.activity.home.DoubleShopActivity;
import com.valvolia.rc.activity.home.ItemDetailsActivity;
import com.valvolia.rc.adapter.AWeekHasDetailsAdapter;
import com.valvolia.rc.bean.AWeekHasDetailsBean;
import com.valvolia.rc.bean.ChooseSeaBean;
import com.valvolia.rc.bean.ClassBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.mineView.popupWindow.ChooseSeaPopupWindow;
import com.valvolia.rc.presenter.AWeekHasDetailsPresenter;
import com.valvolia.rc.presenter.AWeekHasDetailsPresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.AWeekHasDetailsView;

import java.util.ArrayList;
import java.util.HashMap;

public class AWeekHasDetailsActivity extends BaseActivity implements AWeekHasDetailsAdapter.onItemClickListener, AWeekHasDetailsView {

    private MineTitleRightHaveImgView mTitleView;

    private TextView mYearText, mMonthText, mOrderText, mStartTimeText, mEndTimeText, mStoreChooseTipText, mMoneyText, mNumberText, mMainGuideText, mCategoryTipText, mTheDisplayCaseText, mYearTipText;

    private RecyclerView mRecyclerView;

    private AWeekHasDetailsAdapter adapter;

    private GridLayoutManager layoutManager;

    /**
     * These are passed back into the shop and category pickers, so each picker opens with the last
     * choice. category_id is also sent as the category filter.
     */
    private String groups = "", category_id = "ALL", class_id = "ALL";

    private ChooseSeaPopupWindow chooseYearPopupWindow;

    /**
     * Stays null until onYearData arrives; until then onYearTip ignores taps.
     */
    private ArrayList<ChooseSeaBean> yearList;

    private AWeekHasDetailsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a_week_has_details_layotu);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mYearText = (TextView) findViewById(R.id.mYearText);
        mMonthText = (TextView) findViewById(R.id.mMonthText);
        mOrderText = (TextView) findViewById(R.id.mOrderText);
        mStartTimeText = (TextView) findViewById(R.id.mStartTimeText);
        mEndTimeText = (TextView) findViewById(R.id.mEndTimeText);
        mStoreChooseTipText = (TextView) findViewById(R.id.mStoreChooseTipText);
        mMoneyText = (TextView) findViewById(R.id.mMoneyText);
        mNumberText = (TextView) findViewById(R.id.mNumberText);
        mMainGuideText = (TextView) findViewById(R.id.mMainGuideText);
        mCategoryTipText = (TextView) findViewById(R.id.mCategoryTipText);
        mTheDisplayCaseText = (TextView) findViewById(R.id.mTheDisplayCaseText);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        mYearTipText = (TextView) findViewById(R.id.mYearTipText);

        // Lays items out in two columns that scroll vertically.
        layoutManager = new GridLayoutManager(AWeekHasDetailsActivity.this, 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new AWeekHasDetailsAdapter(this);
        adapter.setActivity(this);
        adapter.setmOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);

        // Money is the default sort, so requests send sort "1" until the number tab is chosen.
        setShowView(true);

        // The start date comes from DateUtils with offset 6 from today, and the end date is today.
        // Both are read back as text by every request.
        mStartTimeText.setText((DateUtils.getThisDateSevenDay(DateUtils.getTodayDate(), 6)) + "");
        mEndTimeText.setText(DateUtils.getTodayDate() + "");

        // User_Type "2" users get their own shop code and cannot open the shop picker. Other users
        // start with the shops extra. A missing value becomes the text "null" through the string
        // concatenation.
        if (RCApplication.getUserData("User_Type").equals("2")) {
            mStoreChooseTipText.setText(RCApplication.getUserData("user_shop_code") + "");
        } else {
            mStoreChooseTipText.setText(getIntent().getStringExtra("shops") + "");
        }

        // The header labels come straight from the extras. A missing extra shows as "null".
        mYearText.setText("主推年份:" + getIntent().getStringExtra("year"));
        mMonthText.setText("月度:" + getIntent().getStringExtra("month"));
        mOrderText.setText("序号:" + getIntent().getStringExtra("order"));

        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                // Pressing the title's right button reruns the query with whatever filters are
                // currently shown.
                onGetData();
            }
        });

        presenter = new AWeekHasDetailsPresenterImpl(this);

        // Year options are requested with an empty map, and the presenter returns them through
        // onYearData.
        presenter.loadYearData(this, new HashMap<String, Object>());

        onGetData();
    }

    private void onGetData() {
        HashMap<String, Object> map = new HashMap<>();
        // Empty shop text is sent as "", empty year text as "ALL", and a missing wp_id as "". The
        // sort is "1" for money and "2" for number.
        map.put("shops", Utils.isNull(mStoreChooseTipText.getText().toString()) ? "" : mStoreChooseTipText.getText().toString());
        map.put("items", getIntent().getStringExtra("items"));
        map.put("sday", mStartTimeText.getText().toString().trim());
        map.put("eday", mEndTimeText.getText().toString().trim());
        map.put("sort", mMoneyText.isSelected() ? "1" : "2");
        map.put("wp_id", !Utils.isNull(getIntent().getStringExtra("wp_id")) ? getIntent().getStringExtra("wp_id") : "");
        map.put("category", category_id);
        map.put("year", Utils.isNull(mYearTipText.getText().toString().trim()) ? "ALL" : mYearTipText.getText().toString().trim());
        presenter.loadData(this, map);
    }

    public void onChooseStartDate(View view) {
        // The picker writes the chosen date directly into the text view in yyyy-MM-dd form, and
        // the next request reads it from there.
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mStartTimeText, "选择开始日期", 5, "yyyy-MM-dd", null);
    }

    public void onChooseEndDate(View view) {
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mEndTimeText, "选择结束日期", 5, "yyyy-MM-dd", null);
    }

    public void onStoreScope(View view) {
        // Only non-"2" users may open the shop picker, which is request code 1. Others get a toast
        // instead.
        if (!RCApplication.getUserData("User_Type").equals("2")) {
            Intent intent = new Intent(this, DoubleShopActivity.class);
            intent.putExtra("groups", groups);
            startActivityForResult(intent, 1);
        } else {
            ToastUtils.showTextToast(this, "店铺员工不能选择店铺");
        }
    }

    /**
     * onMoney and onNumber only switch the selection. The new sort applies at the next onGetData
     * or navigation.
     */
    public void onMoney(View view) {
        setShowView(true);
    }

    public void onNumber(View view) {
        setShowView(false);
    }

    public void onCategoryTip(View view) {
        // Request code 2; the current class and category ids are passed so the picker can show
        // them.
        Intent intent = new Intent(this, CategorySelectionActivity.class);
        intent.putExtra("class_id", class_id);
        intent.putExtra("category_id", category_id);
        startActivityForResult(intent, 2);
    }

    public void onYearTip(View view) {
        // Nothing opens until the year list has arrived.
        if (yearList == null) {
            return;
        }
        // The popup is built once over yearList and reused. A choice writes the year text, which
        // the next request reads.
        if (chooseYearPopupWindow == null) {
            chooseYearPopupWindow = new ChooseSeaPopupWindow(this, "年度", yearList, new ChooseSeaPopupWindow.onChooseReturnListener() {
                @Override
                public void onChooseReturnListener(String company) {
                    mYearTipText.setText(company);
                    chooseYearPopupWindow.dismiss();
                }
            });
            chooseYearPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        } else {
            chooseYearPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }

    public void onMembersOf(View view) {
        Intent intent = new Intent(this, MembersOfActivity.class);
        intent.putExtra("sday", mStartTimeText.getText().toString().trim());
        intent.putExtra("eday", mEndTimeText.getText().toString().trim());

        // User_Type "2" users forward the original shops extra rather than the displayed shop
        // code. Other users forward the displayed shops, or "" if none are shown.
        if (RCApplication.getUserData("User_Type").equals("2")) {
            intent.putExtra("shops", getIntent().getStringExtra("shops"));
        } else {
            intent.putExtra("shops", Utils.isNull(mStoreChooseTipText.getText().toString()) ? "" : mStoreChooseTipText.getText().toString().trim());
        }
        intent.putExtra("items", getIntent().getStringExtra("items"));
        startActivity(intent);
    }

    public void onTheOverallContrast(View view) {
        Intent intent = new Intent(this, MainPushSalesAsAWholeActivity.class);
        intent.putExtra("sday", mStartTimeText.getText().toString().trim());
        intent.putExtra("eday", mEndTimeText.getText().toString().trim());
        intent.putExtra("sort", mMoneyText.isSelected() ? "1" : "2");
        if (RCApplication.getUserData("User_Type").equals("2")) {
            intent.putExtra("shops", getIntent().getStringExtra("shops"));
        } else {
            intent.putExtra("shops", Utils.isNull(mStoreChooseTipText.getText().toString()) ? "" : mStoreChooseTipText.getText().toString().trim());
        }
        intent.putExtra("items", getIntent().getStringExtra("items"));
        startActivity(intent);
    }

    public void onMainGuide(View view) {
        // onMainGuide and onTheDisplayCase open the same screen with the same plan extras. Only
        // the from value differs.
        Intent intent = new Intent(this, MainGuideActivity.class);
        intent.putExtra("wp_user_id", Utils.isNull(getIntent().getStringExtra("wp_user_id")) ? "" : getIntent().getStringExtra("wp_user_id"));
        intent.putExtra("wp_id", !Utils.isNull(getIntent().getStringExtra("wp_id")) ? getIntent().getStringExtra("wp_id") : "");
        intent.putExtra("wp_state", getIntent().getStringExtra("wp_state"));
        intent.putExtra("from", "MainGuide");
        startActivity(intent);
    }

    public void onTheDisplayCase(View view) {
        Intent intent = new Intent(this, MainGuideActivity.class);
        intent.putExtra("wp_user_id", Utils.isNull(getIntent().getStringExtra("wp_user_id")) ? "" : getIntent().getStringExtra("wp_user_id"));
        intent.putExtra("wp_id", !Utils.isNull(getIntent().getStringExtra("wp_id")) ? getIntent().getStringExtra("wp_id") : "");
        intent.putExtra("wp_state", getIntent().getStringExtra("wp_state"));
        intent.putExtra("from", "TheDisplayCase");
        startActivity(intent);
    }

    public void onPointsSetClick(View view) {
        Intent intent = new Intent(this, PointsSetActivity.class);
        intent.putExtra("wp_id", Utils.isNull(getIntent().getStringExtra("wp_id")) ? "" : getIntent().getStringExtra("wp_id"));
        intent.putExtra("sday", mStartTimeText.getText().toString().trim());
        intent.putExtra("eday", mEndTimeText.getText().toString().trim());
        // This forwards the displayed shop text for every user type, unlike the handlers above.
        intent.putExtra("shops", !Utils.isNull(mStoreChooseTipText.getText().toString()) ? mStoreChooseTipText.getText().toString().trim() : "");
        intent.putExtra("wp_user_id", getIntent().getStringExtra("wp_user_id"));
        startActivity(intent);
    }

    public void setShowView(Boolean showView) {
        // Money and number are kept mutually exclusive; true selects money.
        mMoneyText.setSelected(showView);
        mNumberText.setSelected(!showView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing. Code 1 stores the shops and groups; code 2 stores the
        // category id, its label and the class id.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                mStoreChooseTipText.setText(data.getStringExtra("shops") + "");
                groups = data.getStringExtra("groups");
            } else if (requestCode == 2) {
                category_id = data.getStringExtra("category_id");
                mCategoryTipText.setText(data.getStringExtra("category_text"));
                class_id = data.getStringExtra("class_id");
            }
        }
    }

    @Override
    public void onItemClickListener(int position, int type, AWeekHasDetailsBean bean) {
        // Type 1 opens item details. Type 2 opens the item's payment figures with the current
        // dates, shops and sort.
        if (type == 1) {
            Intent intent = new Intent(this, ItemDetailsActivity.class);
            intent.putExtra("item_id", bean.getItem_id());
            startActivity(intent);
        } else if (type == 2) {
            Intent intent = new Intent(this, MainPushSalesPaymentNumberActivity.class);
            intent.putExtra("title", "货号:" + bean.getItem_id());
            intent.putExtra("sday", mStartTimeText.getText().toString().trim());
            intent.putExtra("eday", mEndTimeText.getText().toString().trim());
            if (RCApplication.getUserData("User_Type").equals("2")) {
                intent.putExtra("shops", getIntent().getStringExtra("shops"));
            } else {
                intent.putExtra("shops", Utils.isNull(mStoreChooseTipText.getText().toString()) ? "" : mStoreChooseTipText.getText().toString().trim());
            }
            intent.putExtra("item_id", bean.getItem_id());
            intent.putExtra("sort", mMoneyText.isSelected() ? "1" : "2");
            startActivity(intent);
        }
    }

    @Override
    public void setData(ArrayList<AWeekHasDetailsBean> data, String mainGuide, String displayCase) {
        // The guide and display labels are rebuilt on every load, and the grid is replaced, not
        // appended.
        mMainGuideText.setText("主推指引:" + mainGuide + " >");
        mTheDisplayCaseText.setText("陈列案列:" + displayCase + " >");
        adapter.fillList(data);
    }

    @Override
    public void onYearData(ArrayList<ChooseSeaBean> data, ArrayList<ChooseSeaBean> data2, ArrayList<ClassBean> data3) {
        // Only the first list is kept; the other two lists the presenter returns are ignored here.
        yearList = data;
    }


}
