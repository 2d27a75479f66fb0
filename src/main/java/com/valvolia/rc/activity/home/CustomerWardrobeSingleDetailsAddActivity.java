/*
 * Shows a two-column grid of items that is paged 20 at a time. The isALL extra picks all-items
 * mode or the other list, and decides which presenter load, title button and memo editor apply.
 * The three sort tabs set an order code and the switch adds a "1"/"0" flag. Each sort change,
 * switch toggle or refresh starts again from page 1. Results replace or extend the grid and move
 * page forward only when a full page arrives. In all-items mode, tapping an item toggles its
 * choose flag and the title button sends the adapter's list as recommendations, closing the screen
 * on success. Memo edits are limited to a matching store manager; the stored item, colour and memo
 * reach the presenter through a handler message.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.mine.EditCommonActivity;
import com.valvolia.rc.adapter.CustomerWardrobeSingleDetailsAddAdapter;
import com.valvolia.rc.bean.CustomerWardrobeSingleDetailsAddBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.CustomerWardrobeSingleDetailsAddPresenter;
import com.valvolia.rc.presenter.CustomerWardrobeSingleDetailsAddPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.view.CustomerWardrobeSingleDetailsAddView;

import java.util.ArrayList;

/**
 * @describe 客户衣橱单品选择
 */

public class CustomerWardrobeSingleDetailsAddActivity extends BaseActivity implements CustomerWardrobeSingleDetailsAddView {

    private MineTitleRightHaveImgView mTitleView;
    private XRecyclerView mRecyclerView;
    private GridLayoutManager layoutManager;
    private CustomerWardrobeSingleDetailsAddAdapter adapter;
    private CustomerWardrobeSingleDetailsAddPresenter presenter;
    private TextView mInventoryNumText;
    private View mInventoryLineView;
    private TextView mRecommendedNumText;
    private View mRecommendedNumLineView;
    private TextView mPriceText;
    private View mPriceLineView;
    private TextView mSwitch;

    /**
     * page is the next page to request; it moves forward only in onAllListSuccess.
     */
    private int page = 1;
    /**
     * choosePosition, itemId and colorId identify the row whose memo is being edited, set when the
     * edit starts.
     */
    private int choosePosition = 0;
    /**
     * Order codes are "1", "2" and "3" for the three sort tabs; the default matches the one set by
     * onRecommendedNumClick.
     */
    private String order = "2";
    private String itemId = "";
    private String colorId = "";
    private String memo = "";

    /**
     * Any message runs the save with the fields stored for the current edit.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            presenter.loadModifyMemoData(CustomerWardrobeSingleDetailsAddActivity.this, itemId, colorId, memo);
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_customer_wardrobe_single_details_add_layout);

        super.onCreate(savedInstanceState);

        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        // Two items per row, scrolling vertically.
        layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mInventoryNumText = (TextView) findViewById(R.id.mInventoryNumText);
        mInventoryLineView = findViewById(R.id.mInventoryLineView);
        mRecommendedNumText = (TextView) findViewById(R.id.mRecommendedNumText);
        mRecommendedNumLineView = findViewById(R.id.mRecommendedNumLineView);
        mPriceText = (TextView) findViewById(R.id.mPriceText);
        mPriceLineView = findViewById(R.id.mPriceLineView);
        mSwitch = (TextView) findViewById(R.id.mSwitch);

        mTitleView.setTitleString(getIntent().getStringExtra("title"));

        adapter = new CustomerWardrobeSingleDetailsAddAdapter(this);
        adapter.setActivity(this);
        // isALL is read from the intent again wherever the mode matters, so it stays fixed for
        // this screen.
        adapter.setAll(getIntent().getBooleanExtra("isALL", false));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1, so the result replaces the grid.
                page = 1;
                if (getIntent().getBooleanExtra("isALL", false)) {
                    presenter.loadAllList(CustomerWardrobeSingleDetailsAddActivity.this, page, order, mSwitch.isSelected() ? "1" : "0");
                } else {
                    presenter.loadLoveList(CustomerWardrobeSingleDetailsAddActivity.this, page, order, mSwitch.isSelected() ? "1" : "0");
                }
            }

            @Override
            public void onLoadMore() {
                // page already points past the last loaded page, so it is not incremented here.
                if (getIntent().getBooleanExtra("isALL", false)) {
                    presenter.loadAllList(CustomerWardrobeSingleDetailsAddActivity.this, page, order, mSwitch.isSelected() ? "1" : "0");
                } else {
                    presenter.loadLoveList(CustomerWardrobeSingleDetailsAddActivity.this, page, order, mSwitch.isSelected() ? "1" : "0");
                }
            }
        });

        adapter.setMonItemClickListener(new CustomerWardrobeSingleDetailsAddAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(final int position, int flag, CustomerWardrobeSingleDetailsAddBean bean) {
                switch (flag) {
                    case 1: {
                        // Flag 1 flips the choose flag on the adapter's item at that position and
                        // redraws the grid.
                        adapter.getItem(position).setChoose(!bean.isChoose());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                    case 2: {
                        if (getIntent().getBooleanExtra("isALL", false)) {
                            // All three user values must match, the last one against the shop_code
                            // extra; otherwise only a toast is shown.
                            if (RCApplication.getUserData("User_Type").equals("2") &&
                                    RCApplication.getUserData("user_manage_type").equals("3") &&
                                    RCApplication.getUserData("user_shop_code").equals(getIntent().getStringExtra("shop_code"))) {

                                // These are kept for the handler, because the edit result only
                                // returns the text.
                                itemId = bean.getItem_id();
                                colorId = bean.getColor_id();
                                choosePosition = position;

                                Intent intent = new Intent(CustomerWardrobeSingleDetailsAddActivity.this, EditCommonActivity.class);
                                intent.putExtra("title", "推荐理由");
                                intent.putExtra("content", bean.getMemo());
                                intent.putExtra("isCan", true);
                                intent.putExtra("showNote", true);
                                intent.putExtra("item_id", bean.getItem_id());
                                startActivityForResult(intent, 101);
                            } else {
                                ToastUtils.showTextToast(CustomerWardrobeSingleDetailsAddActivity.this, "只有本店店长才可以修改推荐理由");
                            }
                        } else {
                            // In the other mode the memo opens read-only (isCan false) without
                            // asking for a result, so nothing comes back to onActivityResult.
                            Intent intent = new Intent(CustomerWardrobeSingleDetailsAddActivity.this, EditCommonActivity.class);
                            intent.putExtra("title", "推荐理由");
                            intent.putExtra("content", bean.getMemo());
                            intent.putExtra("isCan", false);
                            intent.putExtra("showNote", true);
                            intent.putExtra("item_id", bean.getItem_id());
                            startActivity(intent);
                        }

                    }
                    break;
                }
            }
        });

        presenter = new CustomerWardrobeSingleDetailsAddPresenterImpl(this);

        if (getIntent().getBooleanExtra("isALL", false)) {
            mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
                @Override
                public void onRightClickListener() {
                    // The adapter's whole data list is sent; the presenter decides what to do with
                    // the choose flags on it.
                    presenter.loadRecommendedData(CustomerWardrobeSingleDetailsAddActivity.this,
                            (ArrayList) adapter.getDataList());
                }
            });
            // The first load uses page 1, order "2" and the switch's starting state.
            presenter.loadAllList(this, page, order, mSwitch.isSelected() ? "1" : "0");
        } else {
            // In this mode the title's right button has no text and no listener.
            mTitleView.setRightString("");
            mTitleView.setmOnRightClickListener(null);
            presenter.loadLoveList(this, page, order, mSwitch.isSelected() ? "1" : "0");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101: {
                    memo = data.getStringExtra("content");
                    // The memo is stored before the message is queued, so the handler sends the
                    // new text.
                    mHandler.sendEmptyMessage(1);
                }
                break;
            }
        }
    }

    /**
     * Each sort tab sets its order code, then onDoStoringView redraws the tabs and reloads.
     */
    public void onInventoryNumClick(View v) {
        order = "1";
        onDoStoringView(true, false, false);
    }

    public void onRecommendedNumClick(View v) {
        order = "2";
        onDoStoringView(false, true, false);
    }

    public void onPriceClick(View v) {
        order = "3";
        onDoStoringView(false, false, true);
    }

    public void onSwitchClick(View v) {
        // The switch's selected state is sent as "1" or "0" with every load.
        mSwitch.setSelected(!mSwitch.isSelected());

        page = 1;

        if (getIntent().getBooleanExtra("isALL", false)) {
            presenter.loadAllList(this, page, order, mSwitch.isSelected() ? "1" : "0");
        } else {
            presenter.loadLoveList(this, page, order, mSwitch.isSelected() ? "1" : "0");
        }
    }

    /**
     * Callers pass exactly one true flag; that tab is selected and its underline shown, and the
     * other two are cleared before reloading from page 1.
     */
    private void onDoStoringView(boolean isOne, boolean isTwo, boolean isThree) {
        mInventoryNumText.setSelected(isOne);
        mInventoryLineView.setVisibility(isOne ? View.VISIBLE : View.INVISIBLE);
        mRecommendedNumText.setSelected(isTwo);
        mRecommendedNumLineView.setVisibility(isTwo ? View.VISIBLE : View.INVISIBLE);
        mPriceText.setSelected(isThree);
        mPriceLineView.setVisibility(isThree ? View.VISIBLE : View.INVISIBLE);

        page = 1;

        if (getIntent().getBooleanExtra("isALL", false)) {
            presenter.loadAllList(this, page, order, mSwitch.isSelected() ? "1" : "0");
        } else {
            presenter.loadLoveList(this, page, order, mSwitch.isSelected() ? "1" : "0");
        }
    }

    @Override
    public void onAllListSuccess(ArrayList<CustomerWardrobeSingleDetailsAddBean> mArrayList) {
        // The refresh or load-more indicator is stopped before the result is applied.
        mRecyclerView.refreshComplete();
        // A page other than 1 means a load-more result: for example, after page 1 returns 20 items
        // page becomes 2; load more asks for page 2 and, if 20 come back, page becomes 3, while 12
        // items would mark the end.
        if (page != 1) {
            adapter.appendList(mArrayList);

            // Exactly 20 items count as a full page; anything shorter, including an empty list,
            // ends paging.
            if (mArrayList.size() == 20) {
                mRecyclerView.setNoMore(false);
                page++;
            } else {
                mRecyclerView.setNoMore(true);
            }
        } else {
            // A page 1 result replaces the grid instead of appending.
            adapter.fillList(mArrayList);

            if (mArrayList.size() == 20) {
                page++;
                mRecyclerView.setNoMore(false);
            } else {
                mRecyclerView.setNoMore(true);
            }
        }
    }

    @Override
    public void onRecommendedSuccess(String msgStr) {
        ToastUtils.showTextToast(CustomerWardrobeSingleDetailsAddActivity.this, msgStr);
        // The screen closes once the recommendation is accepted.
        finish();
    }

    @Override
    public void onModifyMemoSuccess(String msgStr) {
        // The memo stored from the edit result is written to the row, not msgStr, which is only
        // shown as a toast.
        adapter.getItem(choosePosition).setMemo(memo);
        adapter.notifyDataSetChanged();
        ToastUtils.showTextToast(CustomerWardrobeSingleDetailsAddActivity.this, msgStr);
    }

}
