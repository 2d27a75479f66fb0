/*
 * Shows the sales-lead list for the date range and shops passed in the intent. It has two tabs: a
 * ranked list (type "2", "All") and a list of shops with no orders (type "1"). Each tab button
 * calls setChooseView to change the header and column labels, then onGetData to rebuild the
 * request. The presenter answers through setData, which replaces the whole list. onRanked changes
 * the ordering: on the All tab it opens a popup to pick the ranking measure, and on the
 * not-ordered tab it flips the sort direction.
 */
package com.valvolia.rc.activity.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.SalesLeadAdapter;
import com.valvolia.rc.bean.SalesLeadBean;
import com.valvolia.rc.mineView.popupWindow.TheBriefingPopupWindow;
import com.valvolia.rc.presenter.SalesLeadPresenter;
import com.valvolia.rc.presenter.SalesLeadPresenterImpl;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.SalesLeadView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 描述：销售线索
 */
public class SalesLeadActivity extends BaseActivity implements SalesLeadView {

    private TextView mALLText, mOneText, mTwoText, mThreeText, mFourText, mFiveText, mDidNotOrderText, mRankedText;
    private View mAllLine, mDidNotOrderLine;
    private LinearLayout mSixLL;
    private LinearLayoutManager manager;
    private SalesLeadAdapter adapter;
    /**
     * Created again on every All-tab sort tap. The field keeps the latest one so the click
     * callback and onDestroy can dismiss it.
     */
    private TheBriefingPopupWindow popupWindow; //综合排行
    private ImageView mRightImg;
    /**
     * Direction for the not-ordered tab: "1" pairs with the down arrow and "2" with the up arrow.
     */
    private String sort_type = "1"; //未下单排序条件
    /**
     * The ranking label chosen in the popup. onALL restores it when the user comes back to the All
     * tab.
     */
    private String sortValue = "销售金额";
    private RecyclerView mRecyclerView;
    private SalesLeadPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_lead_layout);
        mALLText = (TextView) findViewById(R.id.mALLText);
        mAllLine = findViewById(R.id.mAllLine);
        mOneText = (TextView) findViewById(R.id.mOneText);
        mTwoText = (TextView) findViewById(R.id.mTwoText);
        mThreeText = (TextView) findViewById(R.id.mThreeText);
        mFourText = (TextView) findViewById(R.id.mFourText);
        mFiveText = (TextView) findViewById(R.id.mFiveText);
        mSixLL = (LinearLayout) findViewById(R.id.mSixLL);
        mDidNotOrderText = (TextView) findViewById(R.id.mDidNotOrderText);
        mDidNotOrderLine = findViewById(R.id.mDidNotOrderLine);
        mRankedText = (TextView) findViewById(R.id.mRankedText);
        mRightImg = (ImageView) findViewById(R.id.mRightImg);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new SalesLeadAdapter(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(manager);
        adapter.setMonItemClickListener(new SalesLeadAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, SalesLeadBean bean) {
                // Opens store details with the start day and shops from this screen's intent, not
                // the end day.
                presenter.toStoreDetailsActivity(SalesLeadActivity.this, getIntent().getStringExtra("sday"), bean, getIntent().getStringExtra("shops"));
            }
        });
        // The presenter is created before onALL(null), because onALL sends the first request
        // through it.
        presenter = new SalesLeadPresenterImpl(this);
        onALL(null);
    }

    /**
     * 获取数据
     */
    private void onGetData(String type, String sort) {
        HashMap<String, String> map = new HashMap<>();
        // A missing start day, end day or shop list is sent as an empty string rather than left
        // out.
        map.put("sday", Utils.isNull(getIntent().getStringExtra("sday")) ? "" :getIntent().getStringExtra("sday"));
        map.put("eday", Utils.isNull(getIntent().getStringExtra("eday")) ? "" :getIntent().getStringExtra("eday"));
        map.put("shops", !Utils.isNull(getIntent().getStringExtra("shops")) ? getIntent().getStringExtra("shops") :"");
        map.put("type", type);  //2是已排行  1是未下单
        // The sort key depends on the selected tab. On All it is "2" when the label shows sales
        // money and "3" otherwise; on the not-ordered tab it is always "1", and the direction
        // travels in sort_type.
        if (mALLText.isSelected()) {
            map.put("sort", mRankedText.getText().toString().trim().equals(getString(R.string.sales_money)) ? "2" : "3");
        }else map.put("sort", "1");
        map.put("sort_type", sort);
        presenter.loadData(this, map);
    }

    /**
     * 点击全部
     */
    public void onALL(View view) {
        mRankedText.setText(sortValue);
        mRightImg.setImageResource(R.mipmap.green_down_img);
        adapter.setType("2");
        // The All tab shows five column labels and the sixth column layout. The adapter is
        // switched to type "2" before the request so new rows bind in that layout.
        setChooseView(true, false, getString(R.string.sales_money), getString(R.string.yield_rate),
                getString(R.string.discount), getString(R.string.members_of), getString(R.string.open_num_text), "");
        onGetData("2", "1");
    }

    /**
     * 点击未下单
     */
    public void onDidNotOrder(View view) {
        // The arrow image is left as it is here, and entering this tab always requests with
        // sort_type "1", whatever sort_type holds.
        mRankedText.setText(R.string.sales_target);
        adapter.setType("1");
        setChooseView(false, true, getString(R.string.sales_target), getString(R.string.sales_money),
                getString(R.string.yield_rate), getString(R.string.discount), getString(R.string.sales_number_two), "");
        onGetData("1", "1");
    }

    /**
     * 设置标题状态
     */
    public void setChooseView(boolean allSelect, boolean didNot, String one, String two, String three, String four, String five, String six) {
        mALLText.setSelected(allSelect);
        mAllLine.setVisibility(allSelect ? View.VISIBLE : View.INVISIBLE);
        mDidNotOrderText.setSelected(didNot);
        mDidNotOrderLine.setVisibility(didNot ? View.VISIBLE : View.INVISIBLE);
        // The sixth column appears only on the All tab. The six argument is not used.
        mSixLL.setVisibility(allSelect ? View.VISIBLE : View.GONE);
        mOneText.setText(one);
        mTwoText.setText(two);
        mThreeText.setText(three);
        mFourText.setText(four);
        mFiveText.setText(five);
    }

    /**
     * 切换排序
     */
    public void onRanked(View view) {
        if (mALLText.isSelected()) {
            // The popup opens with the current measure marked: "2" for sales money, otherwise "3".
            // A pick of 2 sets the sales-money label and any other pick sets yield rate, then the
            // ranked list reloads.
            popupWindow = new TheBriefingPopupWindow(this, "2", mRankedText.getText().toString().trim().equals(getString(R.string.sales_money)) ? "2" : "3", new TheBriefingPopupWindow.onChooseStateItemClickListener() {
                @Override
                public void onChooseItemClickListener(int type) {
                    sortValue = getString(type == 2 ? R.string.sales_money : R.string.yield_rate);
                    mRankedText.setText(sortValue);
                    popupWindow.dismiss();
                    onGetData("2", "1");
                }
            });
            popupWindow.showAsDropDown(mRankedText);
        } else {
            // Each tap flips between "1" and "2" and swaps the arrow to match. Two taps return to
            // the first order.
            if (sort_type.equals("1")) {
                sort_type = "2";
                mRightImg.setImageResource(R.mipmap.green_up_img);
            } else {
                sort_type = "1";
                mRightImg.setImageResource(R.mipmap.green_down_img);
            }
            onGetData("1", sort_type);
        }
    }

    @Override
    public void setData(ArrayList<SalesLeadBean> list) {
        // Each response replaces the list. This screen has no paging.
        adapter.fillList(list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes an open popup when the activity is destroyed, so its window does not outlive the
        // activity.
        if (popupWindow != null)
            popupWindow.dismiss();
    }
}
