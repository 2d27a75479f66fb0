/*
 * Shows a store's or store group's sales for a date range, listed in a RecyclerView. The query
 * holds the two date texts, a sort code taken from the toggle label, and a shop value. The shop
 * value comes from either the chosen store's code or the group scope text, depending on which of
 * the two was last picked. Loads start only from the title's right button, the sort toggle, or a
 * store or group result coming back. The presenter sends rows back through setData. Tapping a row
 * opens that store's product performance for the same dates and shop value.
 */
package com.valvolia.rc.activity.more;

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
import com.valvolia.rc.activity.home.DoubleShopActivity;
import com.valvolia.rc.activity.home.StoreProductPerformanceActivity;
import com.valvolia.rc.activity.home.StoreSearchActivity;
import com.valvolia.rc.adapter.RealTimeSalesAdapter;
import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.bean.RealTimeSalesTwoBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.RealTimeSalesPresenter;
import com.valvolia.rc.presenter.RealTimeSalesPresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.RealTimeSalesView;

import java.util.ArrayList;
import java.util.HashMap;

public class RealTimeSalesActivity extends BaseActivity implements View.OnClickListener, RealTimeSalesView {
    private MineTitleRightHaveImgView mTitleView;
    private TextView mStartTimeText, mEndTimeText;
    private RecyclerView mRecyclerView;
    private RealTimeSalesAdapter adapter;
    private TextView mStoreNameText, mStoreTheScopeOfText, mClassChooseText;
    /**
     * Read once when the activity is built; later replaced by the groups a DoubleShopActivity
     * result sends back, and passed to that screen on its next launch.
     */
    private String groups = RCApplication.getUserData("user_select_group_code");
    /**
     * Holds the code of a single chosen store. The name text is the only thing that decides
     * whether this is used, so it must stay in step with mStoreNameText.
     */
    private String shop_code = "";
    private RealTimeSalesPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_time_sales_layout);
        mTitleView = findViewById(R.id.mTitleView);
        mStartTimeText = findViewById(R.id.mStartTimeText);
        mEndTimeText = findViewById(R.id.mEndTimeText);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mStoreNameText = findViewById(R.id.mStoreNameText);
        mStoreTheScopeOfText = findViewById(R.id.mStoreTheScopeOfText);
        mClassChooseText = findViewById(R.id.mClassChooseText);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new RealTimeSalesAdapter(this);
        mRecyclerView.setAdapter(adapter);
        mStartTimeText.setText(DateUtils.getTodayDate());
        mEndTimeText.setText(DateUtils.getTodayDate());
        mClassChooseText.setOnClickListener(this);
        // Only user type "1" can pick a store or a group; both fields start empty. Every other
        // user is fixed to their own shop: shop_code is set and both texts are filled, so the name
        // text is non-empty and queries use shop_code.
        if (RCApplication.getUserData("User_Type").equals("1")) {
            mStoreNameText.setOnClickListener(this);
            mStoreTheScopeOfText.setOnClickListener(this);
            mStoreNameText.setText("");
            mStoreTheScopeOfText.setText("");
        } else {
            shop_code = RCApplication.getUserData("user_shop_code");
            mStoreNameText.setText(RCApplication.getUserData("shop_name") + "-" + RCApplication.getUserData("user_shop_code"));
            mStoreTheScopeOfText.setText(RCApplication.getUserData("user_shop_code"));
        }
        adapter.setOnItemClickListener(new RealTimeSalesAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(RealTimeSalesTwoBean bean) {
                Intent intent = new Intent(RealTimeSalesActivity.this, StoreProductPerformanceActivity.class);
                intent.putExtra("from", "RealTimeSalesActivity");
                intent.putExtra("look_single_store", true);
                intent.putExtra("sday", mStartTimeText.getText().toString().trim());
                intent.putExtra("eday", mEndTimeText.getText().toString().trim());
                // Uses the same shop rule as onGetData, so the detail screen covers the same
                // stores as the list; the tapped row's code and name are sent separately.
                intent.putExtra("shops", Utils.isNull(mStoreNameText.getText().toString().trim()) ? mStoreTheScopeOfText.getText().toString().trim() : shop_code);
                intent.putExtra("shop_code", bean.getKhdm() + "");
                intent.putExtra("shop_name", bean.getKhmc());
                startActivity(intent);
            }
        });
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                onGetData();
            }
        });
        presenter = new RealTimeSalesPresenterImpl(this);
    }

    /**
     * Builds the query from what is on screen right now, so the labels and shop_code must be up to
     * date before this is called.
     */
    private void onGetData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("sday", mStartTimeText.getText().toString().trim());
        map.put("eday", mEndTimeText.getText().toString().trim());
        // The sort code is "1" only when the label equals the sales_money string exactly; any
        // other label, including yield_rate, sends "2".
        map.put("sort", mClassChooseText.getText().toString().trim().equals(getString(R.string.sales_money)) ? "1" : "2");
        // An empty store name means a group was picked (or nothing was), so the scope text is sent
        // as is. Example: after picking store A01 named X, the name reads "X-A01", the scope is
        // empty, and shops is "A01".
        map.put("shops", Utils.isNull(mStoreNameText.getText().toString().trim()) ? mStoreTheScopeOfText.getText().toString().trim() : shop_code);
        presenter.loadData(this, map);
    }

    /**
     * Writes the picked date into mStartTimeText as yyyy-MM-dd; nothing reloads until a later
     * trigger calls onGetData.
     */
    public void onChooseStartDate(View view) {
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mStartTimeText, "选择开始日期", 5,
                "yyyy-MM-dd", null);
    }

    public void onChooseEndDate(View view) {
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mEndTimeText, "选择结束日期", 5,
                "yyyy-MM-dd", null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mStoreNameText:
                startActivityForResult(new Intent(this, StoreSearchActivity.class), 1);
                break;
            case R.id.mStoreTheScopeOfText:
                Intent intent = new Intent(this, DoubleShopActivity.class);
                intent.putExtra("groups", groups);
                startActivityForResult(intent, 2);
                break;
            // Switches the label between the two sort strings and reloads at once, so the sort
            // code in the query follows the new label.
            case R.id.mClassChooseText:
                if (mClassChooseText.getText().toString().trim().equals(getString(R.string.sales_money))) {
                    mClassChooseText.setText(getString(R.string.yield_rate));
                } else {
                    mClassChooseText.setText(getString(R.string.sales_money));
                }
                onGetData();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results leave the current selection and list unchanged.
        if (resultCode == RESULT_OK && data != null) {
            Message message = new Message();
            message.what = 1;
            switch (requestCode) {
                // A store result and a group result each clear the other's text. This keeps the
                // empty-name test in onGetData pointing at the latest choice.
                case 1:
                    shop_code = data.getStringExtra("shop_code");
                    mStoreNameText.setText(data.getStringExtra("shop_name") + "-" + data.getStringExtra("shop_code"));
                    mStoreTheScopeOfText.setText("");
                    // The reload is posted, not called, so onGetData runs on the main looper after
                    // onActivityResult returns.
                    mHandler.sendMessage(message);
                    break;
                case 2:
                    groups = data.getStringExtra("groups");
                    mStoreTheScopeOfText.setText("" + data.getStringExtra("shops"));
                    mStoreNameText.setText("");
                    mHandler.sendMessage(message);
                    break;
            }

        }
    }

    /**
     * Only what == 1 triggers a reload; onActivityResult sends exactly this message after either
     * kind of selection.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                onGetData();
            }
        }
    };

    @Override
    public void setData(ArrayList<BaseBean> data) {
        adapter.fillList(data);
    }
}
