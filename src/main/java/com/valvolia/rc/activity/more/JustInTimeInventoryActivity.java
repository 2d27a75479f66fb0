/*
 * Looks up current stock for one or more chosen shops and opens a detail screen for a row or a
 * typed item code. No query runs in onCreate. A load starts only after a shop is picked, the
 * title's right button is tapped with a shop shown, or the list is pulled to refresh. The shop
 * picker returns its result in onActivityResult, which stores the selection and posts a message.
 * The Handler then calls onGetData, which sends the shop text to the presenter. The presenter's
 * results come back through setData.
 */
package com.valvolia.rc.activity.more;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.home.DoubleShopActivity;
import com.valvolia.rc.adapter.InventoryQueryAdapter;
import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.bean.InventoryQueryBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.InventoryQueryPresenter;
import com.valvolia.rc.presenter.InventoryQueryPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.InventoryQueryView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 即时库存
 */

public class JustInTimeInventoryActivity extends BaseActivity implements InventoryQueryView {
    private XRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private InventoryQueryAdapter adapter;
    private InventoryQueryPresenter presenter;
    private TextView mStoreNameText;
    private EditText mSearchEdit;
    private MineTitleRightHaveImgView mTitleView;
    private RelativeLayout mRightRL;
    /**
     * Holds the picker's last "groups" value so it can be sent back to the picker next time; it
     * starts empty.
     */
    private String groups ="";

    /**
     * Only what == 1 is handled. sendMessage queues it, so the load runs on a later loop pass
     * after onActivityResult has returned.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_just_in_time_inventory_layout);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mRightRL = (RelativeLayout) findViewById(R.id.mRightRL);
        mSearchEdit = (EditText) findViewById(R.id.mSearchEdit);
        mStoreNameText = (TextView) findViewById(R.id.mStoreNameText);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        // Loading more is switched off. If onLoadMore still fires, it just closes the footer and
        // marks the list as having no more rows, because every query returns all rows at once.
        mRecyclerView.setLoadingMoreEnabled(false);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new InventoryQueryAdapter(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                onGetData();
            }

            @Override
            public void onLoadMore() {
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });
        // A user of type "2" gets their own shop code filled in, so they can refresh without
        // picking a shop first.
        if(RCApplication.getUserData("User_Type").equals("2")){
            mStoreNameText.setText("" + RCApplication.getUserData("user_shop_code"));
        }
        adapter.setmOnItemClickListener(new InventoryQueryAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, InventoryQueryBean mBean) {
                Intent intent = new Intent(getApplication(), JustInTimeInventoryTwoActivity.class);
                // A row click asks for one ic_id across all items ("ALL"). A null bean sends an
                // empty ic_id instead.
                intent.putExtra("ic_id", mBean != null ? mBean.getIc_id() : "");
                intent.putExtra("item_id", "ALL");
                // The trimmed shop text is sent, or "" when Utils.isNull treats it as empty.
                intent.putExtra("shops", Utils.isNull(mStoreNameText.getText().toString().trim()) ? "" : mStoreNameText.getText().toString().trim());
                startActivity(intent);
            }
        });

        // The right-hand search area does the reverse of a row click: ic_id is "ALL" and item_id
        // is the text typed into the search box.
        mRightRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplication(), JustInTimeInventoryTwoActivity.class);
                intent.putExtra("ic_id", "ALL");
                intent.putExtra("item_id", mSearchEdit.getText().toString().trim());
                intent.putExtra("shops", Utils.isNull(mStoreNameText.getText().toString().trim()) ? "" : mStoreNameText.getText().toString().trim());
                startActivity(intent);
            }
        });

        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                // An empty shop field blocks the query and shows a prompt. The pull-to-refresh
                // path calls onGetData without this check.
                if (!Utils.isNull(mStoreNameText.getText().toString())) {
                    onGetData();
                } else {
                    ToastUtils.showTextToast(JustInTimeInventoryActivity.this, "请选择店铺");
                }
            }
        });

        mStoreNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JustInTimeInventoryActivity.this, DoubleShopActivity.class);
                intent.putExtra("groups",groups);
                // Request code 1 is the only one onActivityResult acts on.
                startActivityForResult(intent, 1);
            }
        });

        presenter = new InventoryQueryPresenterImpl(this);
    }

    private void onGetData() {
        HashMap<String, String> params = new HashMap<>();
        // The raw shop text is sent untrimmed, unlike the trimmed value passed to the detail
        // screen.
        params.put("shops", mStoreNameText.getText().toString());
        presenter.loadData(this, params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is used only when the picker returned RESULT_OK with data for request 1;
        // cancelling leaves the shop and groups unchanged.
        if (resultCode == RESULT_OK && data != null && requestCode == 1) {
            groups = data.getStringExtra("groups");
            mStoreNameText.setText("" + data.getStringExtra("shops"));
            Message msg = new Message();
            msg.what = 1;
            mHandler.sendMessage(msg);
        }
    }

    @Override
    public void setData(ArrayList<BaseBean> list) {
        // Stops the pull-to-refresh spinner before the adapter's contents are replaced.
        mRecyclerView.refreshComplete();
        adapter.fillList(list);
    }

    @Override
    public void setBarNoData(String itemId) {

    }
}
