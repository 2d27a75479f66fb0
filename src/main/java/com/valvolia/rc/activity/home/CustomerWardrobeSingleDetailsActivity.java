/*
 * Shows one customer's wardrobe data as two vertical lists. Both lists are reloaded through the
 * presenter each time the screen resumes, and the presenter's callbacks below fill them. Rows in
 * the right list can be deleted after a confirmation dialog, or have their memo edited in
 * EditCommonActivity. An edit stores the row's recommend id and position when the row is tapped
 * and the returned text when the result arrives, then a handler message asks the presenter to save
 * them. The title's right button opens the item-selection screen in all-items mode, passing on
 * this screen's customer extras.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.mine.EditCommonActivity;
import com.valvolia.rc.adapter.CustomerWardrobeSingleDetailsLeftAdapter;
import com.valvolia.rc.adapter.CustomerWardrobeSingleDetailsRightAdapter;
import com.valvolia.rc.bean.CustomerWardrobeSingleDetailsLeftBean;
import com.valvolia.rc.bean.CustomerWardrobeSingleDetailsRightBean;
import com.valvolia.rc.mineView.WarningDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.CustomerWardrobeSingleDetailsPresenter;
import com.valvolia.rc.presenter.CustomerWardrobeSingleDetailsPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.view.CustomerWardrobeSingleDetailsView;

import java.util.ArrayList;

/**
 * @describe 客户衣橱单品详情
 */

public class CustomerWardrobeSingleDetailsActivity extends BaseActivity implements CustomerWardrobeSingleDetailsView {

    private MineTitleRightHaveImgView mTitleView;
    private RecyclerView mLeftRecyclerView;
    private RecyclerView mRightRecyclerView;
    private LinearLayoutManager leftLayoutManager;
    private LinearLayoutManager rightLayoutManager;

    private CustomerWardrobeSingleDetailsLeftAdapter leftAdapter;
    private CustomerWardrobeSingleDetailsRightAdapter rightAdapter;

    private CustomerWardrobeSingleDetailsPresenter presenter;

    /**
     * memo, itemRecommendId and choosePosition carry one edit from the row tap to the handler: id
     * and position are set on the tap, memo when the result comes back.
     */
    private String memo = "";
    private String itemRecommendId = "";
    private int choosePosition = 0;

    /**
     * Any message triggers the save, whatever its what value; the fields read here must already
     * hold the edit's values when it is sent.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            presenter.loadModifyMemoData(CustomerWardrobeSingleDetailsActivity.this, itemRecommendId, memo, choosePosition);
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place while BaseActivity's
        // onCreate runs.
        setContentView(R.layout.activity_customer_wardrobe_single_details_layout);

        super.onCreate(savedInstanceState);

        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mLeftRecyclerView = (RecyclerView) findViewById(R.id.mLeftRecyclerView);
        mRightRecyclerView = (RecyclerView) findViewById(R.id.mRightRecyclerView);

        leftLayoutManager = new LinearLayoutManager(this);
        leftLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLeftRecyclerView.setLayoutManager(leftLayoutManager);

        rightLayoutManager = new LinearLayoutManager(this);
        rightLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRightRecyclerView.setLayoutManager(rightLayoutManager);

        leftAdapter = new CustomerWardrobeSingleDetailsLeftAdapter(this);
        leftAdapter.setActivity(this);
        mLeftRecyclerView.setAdapter(leftAdapter);

        rightAdapter = new CustomerWardrobeSingleDetailsRightAdapter(this);
        rightAdapter.setActivity(this);
        mRightRecyclerView.setAdapter(rightAdapter);

        // Appending an empty string turns a missing title extra into the text null rather than
        // passing null on.
        mTitleView.setTitleString(getIntent().getStringExtra("title") + "");
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                // The selection screen gets isALL true plus the same title, customer and shop
                // extras this screen received.
                Intent intent = new Intent(CustomerWardrobeSingleDetailsActivity.this, CustomerWardrobeSingleDetailsAddActivity.class);
                intent.putExtra("isALL", true);
                intent.putExtra("title", getIntent().getStringExtra("title") + "");
                intent.putExtra("vip_no", getIntent().getStringExtra("vip_no"));
                intent.putExtra("vip_sea_code", getIntent().getStringExtra("vip_sea_code"));
                intent.putExtra("itemcalss_code", getIntent().getStringExtra("itemcalss_code"));
                intent.putExtra("shop_code", getIntent().getStringExtra("shop_code"));
                startActivity(intent);
            }
        });

        rightAdapter.setmOnItemClickListener(new CustomerWardrobeSingleDetailsRightAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(final int position, int flag, final CustomerWardrobeSingleDetailsRightBean bean) {
                // Flag 1 asks to delete the row and flag 2 edits its memo; any other flag does
                // nothing.
                switch (flag) {
                    case 1: {
                        WarningDialogFragment mMineWarningDialog = new WarningDialogFragment();
                        mMineWarningDialog.setContentText(CustomerWardrobeSingleDetailsActivity.this, new WarningDialogFragment.onDialogListenerCallback() {
                            @Override
                            public void onDialogListenerCallback(String mString) {
                                // The dialog's string argument is ignored; the tapped position is
                                // passed through so onDeleteSuccess removes the same row.
                                presenter.loadDeleteData(CustomerWardrobeSingleDetailsActivity.this, bean.getItem_recommend_id(), position);
                            }
                        }, "是否确定删除此推荐？", "提示");
                        mMineWarningDialog.show(getSupportFragmentManager(), "CustomerWardrobeSingleDetailsActivity");
                        // Running pending transactions makes show() take effect now, so
                        // getDialog() has a dialog to configure on the next line.
                        getSupportFragmentManager().executePendingTransactions();
                        mMineWarningDialog.getDialog().setCanceledOnTouchOutside(false);
                    }
                    break;
                    case 2: {
                        // The result intent only carries the text, so the row's id and position
                        // are kept here for the save.
                        itemRecommendId = bean.getItem_recommend_id();
                        choosePosition = position;

                        Intent intent = new Intent(CustomerWardrobeSingleDetailsActivity.this, EditCommonActivity.class);
                        intent.putExtra("title", "推荐理由");
                        intent.putExtra("content", bean.getMemo());
                        intent.putExtra("isCan", true);
                        intent.putExtra("showNote", true);
                        intent.putExtra("item_id", bean.getItem_id());
                        // Request code 101 is the one onActivityResult matches.
                        startActivityForResult(intent, 101);
                    }
                    break;
                }
            }
        });

        // Listeners above use the presenter only when they fire, after this assignment.
        presenter = new CustomerWardrobeSingleDetailsPresenterImpl(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so both lists are refetched after returning from the selection or
        // edit screens.
        presenter.loadData(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and results without data are ignored.
        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101: {
                    memo = data.getStringExtra("content");
                    // The memo is stored first, then the save is queued on the handler instead of
                    // running inside onActivityResult.
                    mHandler.sendEmptyMessage(1);
                }
                break;
            }
        }
    }

    @Override
    public void onListSuccess(ArrayList<CustomerWardrobeSingleDetailsLeftBean> mLeftList, ArrayList<CustomerWardrobeSingleDetailsRightBean> mRightList) {
        // Each adapter is given its whole new list.
        leftAdapter.fillList(mLeftList);
        rightAdapter.fillList(mRightList);
    }

    @Override
    public void onDeleteSuccess(boolean success, String msg, int position) {
        // On failure nothing changes and no message is shown.
        if (success) {
            rightAdapter.removeItem(position);
            ToastUtils.showTextToast(CustomerWardrobeSingleDetailsActivity.this, msg);
        }
    }

    @Override
    public void onModifyMemoSuccess(boolean success, String msg, int position) {
        if (success) {
            // The text the presenter hands back as msg becomes the row's memo, at the position
            // stored when the edit began.
            rightAdapter.getItem(position).setMemo(msg);
            rightAdapter.notifyDataSetChanged();
        }
    }
}
