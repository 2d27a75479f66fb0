/*
 * Gathers the inputs for a sales report and passes them to GuideChartListActivity. Those inputs
 * are a date range, a comparison range, a store label and a sort metric. onCreate fills in default
 * dates and picks the label text from the launching intent. When that intent sets
 * isShowPersonList, it also loads a person list through a presenter, which answers through
 * setListData and setTerminationSuccess. Tapping a list item either opens a detail screen or,
 * after a confirmation dialog, asks the presenter to terminate that account. The fields groups,
 * shops and order are shared between the selection handlers and the store-choice and print steps.
 */
package com.valvolia.rc.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.mine.ToCurrencyDetailActivity;
import com.valvolia.rc.adapter.GuideChartPersonListAdapter;
import com.valvolia.rc.bean.GuideChartPersonListBean;
import com.valvolia.rc.mineView.WarningDialogFragment;
import com.valvolia.rc.presenter.GuideChartPersonListPresenter;
import com.valvolia.rc.presenter.GuideChartPersonListPresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.GuideChartPersonListView;

import java.util.ArrayList;

/*
导购报表*/

public class GuideChartActivity extends BaseActivity implements GuideChartPersonListView {
    private TextView mStoreChooseTipText;
    private TextView mStartTimeText;
    private TextView mEndTimeText;
    private TextView mThisSameStartTimeText;
    private TextView mThisSameEndTimeText;
    private TextView mSalesText;
    private TextView mOpenNumText;
    private TextView mTheGuestUnitPriceText;
    private TextView mJointRateText;
    /**
     * Stays empty until DoubleShopActivity returns a result. onChooseStore sends it only when the
     * launching intent has no "groups" extra of its own.
     */
    private String groups = "";
    private String shops = "";
    /**
     * Sort code sent as "order": "1" for sales, "5" for open number, "3" for guest unit price and
     * "4" for joint rate, as set by the four tab handlers below.
     */
    private String order = "1";
    private LinearLayout mPersonListLL;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager manager;
    private GuideChartPersonListAdapter adapter;
    /**
     * Created only in person-list mode, like adapter. The two view callbacks at the bottom use
     * adapter.
     */
    private GuideChartPersonListPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_chart_layout);
        mStoreChooseTipText = findViewById(R.id.mStoreChooseTipText);
        mStartTimeText = findViewById(R.id.mStartTimeText);
        mEndTimeText = findViewById(R.id.mEndTimeText);
        mThisSameStartTimeText = findViewById(R.id.mThisSameStartTimeText);
        mThisSameEndTimeText = findViewById(R.id.mThisSameEndTimeText);

        mSalesText = findViewById(R.id.mSalesText);
        mOpenNumText = findViewById(R.id.mOpenNumText);
        mTheGuestUnitPriceText = findViewById(R.id.mTheGuestUnitPriceText);
        mJointRateText = findViewById(R.id.mJointRateText);
        mPersonListLL = findViewById(R.id.mPersonListLL);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // The initial tab selection matches the default order of "1".
        mSalesText.setSelected(true);
        mOpenNumText.setSelected(false);
        mJointRateText.setSelected(false);
        mTheGuestUnitPriceText.setSelected(false);
        // In person-list mode the label shows the "shop" extra and the list section is made
        // visible. Each of the other branches only sets the label text.
        if (getIntent().getBooleanExtra("isShowPersonList", false)) {
            mStoreChooseTipText.setText(getIntent().getStringExtra("shop") + "");
            mPersonListLL.setVisibility(View.VISIBLE);
            adapter = new GuideChartPersonListAdapter(this);
            mRecyclerView.setAdapter(adapter);
            presenter = new GuideChartPersonListPresenterImpl(this);
            presenter.loadListData(this);
            adapter.setMonItemClickListener(new GuideChartPersonListAdapter.onItemClickListener() {
                @Override
                public void onItemClickListener(int tag, int type, final GuideChartPersonListBean bean) {
                    if (type == 1) {
                        Intent intent = new Intent(GuideChartActivity.this, ToCurrencyDetailActivity.class);
                        intent.putExtra("head_path", bean.getUser_pic());
                        intent.putExtra("name", bean.getUser_name());
                        intent.putExtra("department", Utils.isNull(bean.getDep_name()) ? "" : bean.getDep_name());
                        intent.putExtra("Level_id", Utils.isNull(bean.getLevel_id()) ? "" : bean.getLevel_id());
                        intent.putExtra("shop_name", Utils.isNull(bean.getShop_name()) ? "" : bean.getShop_name());
                        intent.putExtra("from", "GuideChartActivity");
                        // The detail screen always gets the range from the first of the month to
                        // today, not the dates chosen on this screen.
                        intent.putExtra("sday", DateUtils.getMonthFirstDay());
                        intent.putExtra("eday", DateUtils.getTodayDate());
                        intent.putExtra("user", bean.getUser_id() + "");
                        intent.putExtra("rol_type", "2");
                        startActivity(intent);
                    } else if (type == 2) {
                        // Only users whose state is "1" get the confirmation dialog. After a
                        // successful termination their state is set to "2", so the dialog is not
                        // offered again.
                        if (bean.getUser_state().equals("1")) {
                            final WarningDialogFragment dialogFragment = new WarningDialogFragment();
                            dialogFragment.setContentText(GuideChartActivity.this, new WarningDialogFragment.onDialogListenerCallback() {
                                @Override
                                public void onDialogListenerCallback(String e) {
                                    presenter.loadTerminationData(GuideChartActivity.this, bean.getUser_id(), tag);
                                }
                            }, "确定终止" + bean.getUser_name() + "账号？", "提示");
                            dialogFragment.show(getSupportFragmentManager(), "GuideChartActivity");
                            // Forces the show transaction to run at once, so getDialog() on the
                            // next line refers to the created dialog.
                            getSupportFragmentManager().executePendingTransactions();
                            dialogFragment.getDialog().setCanceledOnTouchOutside(false);
                        }
                    }
                }
            });
        } else if (getIntent().hasExtra("shop")) {
            // For user type "2" the label shows type_value even when a shop extra is present.
            if (RCApplication.getUserData("User_Type").equals("2"))
                mStoreChooseTipText.setText(getIntent().getStringExtra("type_value") + "");
            else
                mStoreChooseTipText.setText(getIntent().getStringExtra("shop") + "");
        } else if (getIntent().hasExtra("type_value")) {
            mStoreChooseTipText.setText(getIntent().getStringExtra("type_value") + "");
        }

        //本月一号--昨天--上个月--上个月最后一天
        if (DateUtils.getMonthFirstDay().equals(DateUtils.getTodayDate())) {
            mStartTimeText.setText(DateUtils.getBeforeFirstMonthDate());
            mEndTimeText.setText(DateUtils.getBeforeLastMonthDate());
            mThisSameStartTimeText.setText(DateUtils.getAtTheSameTimeTwoDate(mStartTimeText.getText().toString()));
        } else {
            mStartTimeText.setText(DateUtils.getMonthFirstDay());
            mEndTimeText.setText(DateUtils.getYesterdayDay());
            mThisSameStartTimeText.setText(DateUtils.getBeforeFirstMonthDate());
        }

        // Runs after both branches because it reads whichever end date was just set.
        mThisSameEndTimeText.setText(DateUtils.getAtTheSameTimeTwoDate(mEndTimeText.getText().toString()));

    }

    /**
     * The comparison text views are passed along with the start field, unlike the single-field
     * calls for the comparison dates.
     */
    public void onChooseStartDate(View view) {
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mStartTimeText, mThisSameStartTimeText, mThisSameEndTimeText, "选择开始日期", 5, "yyyy-MM-dd");
    }

    public void onChooseEndDate(View view) {
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mEndTimeText, mThisSameStartTimeText, mThisSameEndTimeText, "选择结束日期", 5, "yyyy-MM-dd");
    }

    public void onChooseThisSameStartDate(View view) {
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mThisSameStartTimeText, "选择同期开始日期", 5, "yyyy-MM-dd", null);
    }

    public void onChooseThisSameEndDate(View view) {
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mThisSameEndTimeText, "选择同期结束日期", 5, "yyyy-MM-dd", null);
    }

    /**
     * Request code 1 must match the check in onActivityResult.
     */
    public void onChooseStore(View view) {
        Intent intent = new Intent(this, DoubleShopActivity.class);
        intent.putExtra("groups", getIntent().hasExtra("groups") ? getIntent().getStringExtra("groups") : groups);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or null result leaves shops, groups and the label unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                if (data != null) {
                    shops = data.getStringExtra("shops");
                    groups = data.getStringExtra("groups");
                    // The label text, not the shops field, is what onPrintTable later sends as
                    // "shops".
                    mStoreChooseTipText.setText(shops + "");
                }
            }
        }
    }

    /**
     * Each tab handler selects exactly one of the four metric views and records its sort code.
     */
    public void onSales(View view) {
        mSalesText.setSelected(true);
        mOpenNumText.setSelected(false);
        mJointRateText.setSelected(false);
        mTheGuestUnitPriceText.setSelected(false);
        order = "1";
    }

    public void onOpenNum(View view) {
        mSalesText.setSelected(false);
        mOpenNumText.setSelected(true);
        mJointRateText.setSelected(false);
        mTheGuestUnitPriceText.setSelected(false);
        order = "5";
    }

    public void onTheGuestUnitPrice(View view) {
        mTheGuestUnitPriceText.setSelected(true);
        mJointRateText.setSelected(false);
        mSalesText.setSelected(false);
        mOpenNumText.setSelected(false);
        order = "3";

    }

    public void onJointRate(View view) {
        mJointRateText.setSelected(true);
        mSalesText.setSelected(false);
        mOpenNumText.setSelected(false);
        mTheGuestUnitPriceText.setSelected(false);
        order = "4";

    }

    /**
     * Sends the trimmed text of each date view and of the label, so any manual date or store
     * change is carried over. "shop" is added only when the launching intent has is_shop set to
     * true.
     */
    public void onPrintTable(View view) {
        Intent intent = new Intent(this, GuideChartListActivity.class);
        intent.putExtra("sday", mStartTimeText.getText().toString().trim());
        intent.putExtra("eday", mEndTimeText.getText().toString().trim());
        intent.putExtra("csday", mThisSameStartTimeText.getText().toString().trim());
        intent.putExtra("ceday", mThisSameEndTimeText.getText().toString().trim());
        intent.putExtra("shops", mStoreChooseTipText.getText().toString().trim());
        intent.putExtra("order", order);
        if (getIntent().getBooleanExtra("is_shop", false)) {
            intent.putExtra("shop", getIntent().getStringExtra("shop"));
        }
        intent.putExtra("is_shop", getIntent().getBooleanExtra("is_shop", false));
        startActivity(intent);
    }


    @Override
    public void setListData(ArrayList<GuideChartPersonListBean> bean) {
        // Presenter callback after loadListData. It replaces the adapter's contents with the
        // loaded list.
        adapter.fillList(bean);
    }

    @Override
    public void setTerminationSuccess(String bean, int tag) {
        // The state change is skipped when tag is not below the current list size. The toast with
        // the returned message is shown in every case.
        if (adapter.getDataList().size() > tag) {
            adapter.getDataList().get(tag).setUser_state("2");
            adapter.notifyDataSetChanged();
        }
        ToastUtils.showTextToast(GuideChartActivity.this, bean);
    }
}
