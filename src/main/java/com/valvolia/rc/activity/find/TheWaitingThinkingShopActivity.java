/*
 * Lists the current shop's tasks in two tabs, to take effect and ended, and opens a task's details
 * when it is clicked. onCreate sets up the list and click handler, creates the presenter, then
 * selects the first tab. Each tab switch writes its state code into the shared request map and
 * asks the presenter for data, which comes back through setData. Pull refresh and load more only
 * stop their spinners and request nothing.
 */
package com.valvolia.rc.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.TheWaitingThinkingAdapter;
import com.valvolia.rc.bean.TheWaitingThinkingBean;
import com.valvolia.rc.presenter.TheWaitingThinkingManagementPresenter;
import com.valvolia.rc.presenter.TheWaitingThinkingManagementPresenterImpl;
import com.valvolia.rc.view.TheWaitingThinkingManagementView;

import java.util.ArrayList;
import java.util.HashMap;

/*
 * 寻邻 待思考 店        没有删除的功能
 * */
public class TheWaitingThinkingShopActivity extends BaseActivity implements TheWaitingThinkingManagementView {

    private XRecyclerView mRecyclerView;
    private TextView mToTakeEffectText;
    private View mToTakeEffectLine;
    private TextView mTheEndText;
    private View mTheEndLine;
    private LinearLayoutManager layoutManager;
    private TheWaitingThinkingAdapter adapter;
    private TheWaitingThinkingManagementPresenter presenter;
    /**
     * Reused for every request. Each tab switch overwrites the same "task_state" key, so only one
     * state is sent at a time.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_waiting_thinking_shop_layout);
        mToTakeEffectText = (TextView) findViewById(R.id.mToTakeEffectText);
        mToTakeEffectLine = findViewById(R.id.mToTakeEffectLine);
        mTheEndText = (TextView) findViewById(R.id.mTheEndText);
        mTheEndLine = findViewById(R.id.mTheEndLine);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(15);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setLoadingMoreEnabled(true);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new TheWaitingThinkingAdapter(this);

        mRecyclerView.setAdapter(adapter);

        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Ends at once without reloading, so the list changes only when the tab is
                // switched.
                mRecyclerView.refreshComplete();

            }

            @Override
            public void onLoadMore() {
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });

        adapter.setmOnItemClickListener(new TheWaitingThinkingAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, int type, TheWaitingThinkingBean theWaitingThinkingBean) {
                Intent theWaitingThinkingOtherStoreActivity = new Intent(getApplicationContext(), TheWaitingThinkingStoreDetailsActivity.class);
                // The shop code comes from app-wide user data, not from the clicked task.
                theWaitingThinkingOtherStoreActivity.putExtra("shop_code", RCApplication.getUserData("user_shop_code"));
                theWaitingThinkingOtherStoreActivity.putExtra("id", theWaitingThinkingBean.getTask_id());

                //2是待生效，4结束的不能编辑
                theWaitingThinkingOtherStoreActivity.putExtra("isCanEdit", theWaitingThinkingBean.getTask_state().equals("2"));
                theWaitingThinkingOtherStoreActivity.putExtra("from", "TheWaitingThinkingShopActivity");
                startActivity(theWaitingThinkingOtherStoreActivity);
            }
        });

        presenter = new TheWaitingThinkingManagementPresenterImpl(this);
        // This call must follow the presenter's creation, because onShowTakeEffect loads data
        // immediately.
        onShowTakeEffect(true);
    }

    public void onToTakeEffect(View v) {
        onShowTakeEffect(true);
    }

    public void onTheEnd(View v) {
        onShowTakeEffect(false);
    }

    private void onGetData(String task_state) {
        hashMap.put("task_state", task_state);
        presenter.loadData(this, hashMap);
    }

    private void onShowTakeEffect(boolean isTakeEffect) {
        // Keeps the text selection and the underline in step, so exactly one of each pair is
        // active.
        mToTakeEffectText.setSelected(isTakeEffect);
        mToTakeEffectLine.setVisibility(isTakeEffect ? View.VISIBLE : View.INVISIBLE);
        mTheEndLine.setVisibility(isTakeEffect ? View.INVISIBLE : View.VISIBLE);
        mTheEndText.setSelected(!isTakeEffect);
        //2是待生效，4是已结束
        onGetData(isTakeEffect ? "2" : "4");
    }

    @Override
    public void setData(ArrayList<TheWaitingThinkingBean> mlist) {
        // Replaces the list with the result for the selected tab.
        adapter.fillList(mlist);
    }

    @Override
    public void setDeleteData(String desc) {

    }
}
