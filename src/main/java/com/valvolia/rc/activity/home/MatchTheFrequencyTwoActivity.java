/*
 * Shows a paged list of items returned by the presenter, moving the first item of the first page
 * into a header (rank, price, a count and an image) and putting the rest into a pull-to-refresh
 * list. onCreate wires the views and the list's refresh and load-more callbacks, then asks the
 * presenter for page 1 of the "ALL" type, and the presenter answers through setData. The fields
 * page and parameterType are shared by the refresh listener, the filter popup callback and
 * setData. Each fresh load first resets page to 1, and setData advances page only when a full page
 * arrives. A new popup is built on each click and is dismissed on pause.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.MatchTheFrequencyAdapter;
import com.valvolia.rc.bean.MatchTheFrequencyBean;
import com.valvolia.rc.mineView.MLImageView;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.mineView.popupWindow.MatchTheFrequencyTwoRightTopPopupWindow;
import com.valvolia.rc.presenter.MatchTheFrequencyPresenter;
import com.valvolia.rc.presenter.MatchTheFrequencyPresenterImpl;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.MatchTheFrequencyView;

import java.util.ArrayList;

/**
 * 类说明
 * 匹配频次列表
 */
public class MatchTheFrequencyTwoActivity extends BaseActivity implements MatchTheFrequencyView {

    private MineTitleRightHaveImgView mTitleView;
    private TextView mLookDetailText;
    private MLImageView mItemImg;
    private TextView mItemText;
    private TextView mRankedText;
    private TextView mDrugDayText;
    private TextView mItemTipText;
    private TextView mRightText;
    private LinearLayout mColorLL;
    private TextView mCraneQuotationText;
    private XRecyclerView mRecyclerView;
    private MatchTheFrequencyAdapter adapter;
    private LinearLayoutManager layoutManager;
    private MatchTheFrequencyTwoRightTopPopupWindow popupWindow;
    private MatchTheFrequencyPresenter presenter;
    //每页加载数量
    private int maxNum = 20;
    /**
     * Next page to request. It starts at 1 and is reset to 1 on refresh or on a filter change.
     * setData increments it only after a full page, so with 20 rows per page a reply of 20 moves
     * it from 1 to 2, while a reply of 13 leaves it unchanged.
     */
    private int page = 1;
    /**
     * Filter key sent with every load. The popup callback replaces it with the chosen key, while
     * the title shows the matching display value instead.
     */
    private String parameterType = "ALL";//默认

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_the_frequency_list_layout);
        mTitleView = findViewById(R.id.mTitleView);
        mLookDetailText = findViewById(R.id.mLookDetailText);
        mItemImg = findViewById(R.id.mItemImg);
        mItemText = findViewById(R.id.mItemText);
        mRankedText = findViewById(R.id.mRankedText);
        mDrugDayText = findViewById(R.id.mDrugDayText);
        mItemTipText = findViewById(R.id.mItemTipText);
        mRightText = findViewById(R.id.mRightText);
        mColorLL = findViewById(R.id.mColorLL);
        mCraneQuotationText = findViewById(R.id.mCraneQuotationText);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mTitleView.setTitleString(getString(R.string.match_the_frequency_of));
        adapter = new MatchTheFrequencyAdapter(this);
        adapter.setActivity(this);
        mRecyclerView.setAdapter(adapter);
        // Refresh restarts at page 1. Load-more reuses the current page, which setData has already
        // advanced past the last full page, so it fetches the next one.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                presenter.loadData(MatchTheFrequencyTwoActivity.this, page, parameterType);
            }

            @Override
            public void onLoadMore() {
                presenter.loadData(MatchTheFrequencyTwoActivity.this, page, parameterType);
            }
        });
        // The title's right text starts as the raw key "ALL" and later holds the popup's display
        // value. That text is what the popup is given as the current choice.
        mTitleView.setRightString(parameterType);
        mLookDetailText.setVisibility(View.VISIBLE);

        // A new popup is built on every click so it receives the current right text. Choosing an
        // entry updates the title, stores the key and reloads from page 1, which setData treats as
        // a replacement rather than an append.
        mRightText.setOnClickListener(view -> {
            if (popupWindow != null) {
                popupWindow = null;
            }
            popupWindow = new MatchTheFrequencyTwoRightTopPopupWindow(this, mTitleView.getRightString(), (key, value) -> {
                mTitleView.setRightString(value);
                parameterType = key;
                page = 1;
                presenter.loadData(MatchTheFrequencyTwoActivity.this, page, parameterType);
            });
            if (!popupWindow.isShowing()) {
                popupWindow.showAsDropDown(mRightText);
            }
        });
        // The refresh and popup callbacks use presenter, but they only fire after this assignment.
        // The first load asks for page 1 with "ALL".
        presenter = new MatchTheFrequencyPresenterImpl(this);
        presenter.loadData(this, page, parameterType);
    }

    /**
     * Handles one page from the presenter. Rows for any page other than 1 are appended, and page 1
     * replaces the list. In both cases a reply of exactly maxNum rows advances page and keeps
     * load-more on, while anything shorter turns it off; for example, a 20-row reply on page 1
     * sets page to 2.
     */
    @Override
    public void setData(ArrayList<MatchTheFrequencyBean> list) {
        // Stops the refresh and loading indicator whichever branch runs.
        mRecyclerView.refreshComplete();
        if (page != 1) {
            adapter.appendList(list);
            if (list.size() == maxNum) {
                page++;
                mRecyclerView.setNoMore(false);
            } else {
                mRecyclerView.setNoMore(true);
            }
        } else {
            if (list.size() == maxNum) {
                page++;
                mRecyclerView.setNoMore(false);
            } else {
                mRecyclerView.setNoMore(true);
            }
            // On the first page the first row moves into the header and is removed before filling.
            // A 20-row reply therefore shows 1 header item and 19 list rows, while the full-page
            // check above has already counted all 20. An empty reply leaves the header as it was
            // and empties the list.
            if (list.size() > 0) {
                setView(list.get(0));
                list.remove(0);
            }
            adapter.fillList(list);
        }
    }

    /**
     * Fills the header from one bean, and the rank is always shown as 1. Each call replaces both
     * click listeners, which capture this bean, so they open screens for the latest header item. A
     * null item id is passed on as an empty string.
     */
    private void setView(MatchTheFrequencyBean bean) {
        mItemTipText.setText(Html.fromHtml(this.getString(R.string.frequency_data_two)));
        mItemText.setText("" + bean.getItem_id());
        mRankedText.setText("1");
        mCraneQuotationText.setText("￥" + bean.getSale_price());
        mDrugDayText.setText("" + bean.getCount_invno());
        ImageUtils.setImageLoader(this, mItemImg, bean.getItem_file());
        mItemImg.setOnClickListener(view -> {
            Intent intent = new Intent(this, ItemDetailsActivity.class);
            intent.putExtra("item_id", Utils.isNull(bean.getItem_id()) ? "" : bean.getItem_id());
            startActivity(intent);
        });
        mLookDetailText.setOnClickListener(view -> {
            Intent intent = new Intent(this, CommodityMatchingInventoryQueryActivity.class);
            intent.putExtra("item_id", Utils.isNull(bean.getItem_id()) ? "" : bean.getItem_id());
            startActivity(intent);
        });
    }

    /**
     * Dismisses and drops any open popup when the screen pauses; the next click builds a fresh
     * one.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }
}
