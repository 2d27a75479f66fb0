/*
 * Lists point settings in one of two orderings, chosen by two tabs that send "1" (mOrderText) or
 * "2" (mSaleMoneyText) to the presenter. The whole list is reloaded on pull-to-refresh, on a tab
 * change and after an edit screen returns success. Adding and editing are enabled only when the
 * "wp_user_id" extra matches the logged-in user. Each presenter reply goes to setData or
 * onErrorData, and both end the pull-to-refresh state.
 */
package com.valvolia.rc.activity.more;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.PointsSetAdapter;
import com.valvolia.rc.bean.PointsSetBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.PointsSetPresenter;
import com.valvolia.rc.presenter.PointsSetPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.view.PointsSetView;

import java.io.Serializable;
import java.util.ArrayList;

public class PointsSetActivity extends BaseActivity implements PointsSetView {

    private XRecyclerView mRecyclerView;
    private TextView mOrderText,mSaleMoneyText;
    private LinearLayoutManager manager;
    private MineTitleRightHaveImgView mTitleView;
    private PointsSetAdapter adapter;
    private PointsSetPresenter presenter;

    /**
     * Message 1 reloads the list for the selected tab. It is posted from onActivityResult, so the
     * reload runs as a later main-thread message. The null check covers a message arriving before
     * presenter is assigned.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what){
                case 1:{
                    if(presenter != null){
                        presenter.loadData(PointsSetActivity.this,mOrderText.isSelected() ? "1" : "2");
                    }
                    break;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points_set_layout);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setPullRefreshEnabled(true);
        // Only pull-to-refresh is used. Load-more is turned off, so each load replaces the whole
        // list and onLoadMore is left empty.
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip),getString(R.string.not_more_tip));
        mOrderText = findViewById(R.id.mOrderText);
        mSaleMoneyText = findViewById(R.id.mSaleMoneyText);
        mTitleView = findViewById(R.id.mTitleView);
        adapter = new PointsSetAdapter(this);
        adapter.setActivity(this);
        mRecyclerView.setAdapter(adapter);

        // The order tab starts selected, so the first load at the end of onCreate asks for "1".
        mOrderText.setSelected(true);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // presenter is assigned at the end of onCreate, before any user pull can fire
                // this.
                presenter.loadData(PointsSetActivity.this,mOrderText.isSelected() ? "1" :"2");
            }

            @Override
            public void onLoadMore() {

            }
        });

        // Only the owner gets the add button and row clicks. For other users no right-click or
        // item listener is registered here.
        if(getIntent().getStringExtra("wp_user_id").equals(RCApplication.getUserData("user"))){
            mTitleView.setRightImg(R.mipmap.white_add);
            mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
                @Override
                public void onRightClickListener() {
                    Intent intent = new Intent(PointsSetActivity.this, NewPointsSetActivity.class);
                    intent.putExtra("wp_id",getIntent().getStringExtra("wp_id"));
                    // A "num" of "0" opens the edit screen for a new entry, while editing an
                    // existing row passes its wps_num and item list instead. Both use request code
                    // 1, so onActivityResult reloads the list on success.
                    intent.putExtra("num","0");
                    PointsSetActivity.this.startActivityForResult(intent,1);
                }
            });


            adapter.setMonItemClickListener(new PointsSetAdapter.onItemClickListener() {
                @Override
                public void onItemClickListener(int position, int what, PointsSetBean item) {
                    // what 1 edits the row. what 2 opens the branch ranking for that row's
                    // wps_num, passing through this screen's date range and shops extras.
                    switch (what){
                        case 1:{
                            Intent intent = new Intent(PointsSetActivity.this, NewPointsSetActivity.class);
                            intent.putExtra("wp_id",getIntent().getStringExtra("wp_id"));
                            intent.putExtra("num",item.getWps_num());
                            intent.putExtra("list",(Serializable)item.getItem_info().getData());
                            PointsSetActivity.this.startActivityForResult(intent,1);
                            break;
                        }
                        case 2:{
                            Intent intent = new Intent(PointsSetActivity.this, BranchRankingActivity.class);
                            intent.putExtra("wp_id",getIntent().getStringExtra("wp_id"));
                            intent.putExtra("wps_num",item.getWps_num());
                            intent.putExtra("sday",getIntent().getStringExtra("sday"));
                            intent.putExtra("eday",getIntent().getStringExtra("eday"));
                            intent.putExtra("shops",getIntent().getStringExtra("shops"));
                            startActivity(intent);
                            break;
                        }
                    }
                }
            });

        }


        presenter = new PointsSetPresenterImpl(this);
        presenter.loadData(PointsSetActivity.this,mOrderText.isSelected() ? "1" : "2");

    }

    /**
     * Tab handlers wired from the layout; they switch the selected state and reload with the
     * matching code.
     */
    public void onOrder(View view){
        mSaleMoneyText.setSelected(false);
        mOrderText.setSelected(true);


        presenter.loadData(PointsSetActivity.this,"1");

    }

    public void onSaleMoney(View view){
        mOrderText.setSelected(false);
        mSaleMoneyText.setSelected(true);

        presenter.loadData(PointsSetActivity.this,"2");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for results from request code 1 that came back with RESULT_OK; a cancelled
        // edit leaves the list unchanged.
        if(requestCode == 1 && resultCode == RESULT_OK){
            mHandler.sendEmptyMessage(1);
        }
    }

    @Override
    public void setData(ArrayList<PointsSetBean> list) {
        // refreshComplete stops the pull-to-refresh indicator before the list is replaced.
        // onErrorData does the same so that a failed load does not leave the indicator spinning.
        mRecyclerView.refreshComplete();
        adapter.fillList(list);
    }

    @Override
    public void onErrorData(String msg) {
        mRecyclerView.refreshComplete();
        ToastUtils.showTextToast(PointsSetActivity.this,msg);
    }
}
