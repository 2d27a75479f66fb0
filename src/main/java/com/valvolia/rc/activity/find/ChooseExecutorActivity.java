/*
 * Shows a list of task-shop entries for the shop code passed in the launching intent and hands the
 * tapped entry back to the caller. onCreate sets up the XRecyclerView with pull-to-refresh only,
 * attaches the adapter and asks the presenter to load data. Results come back through setData,
 * which fills the adapter. A tap puts the chosen bean into a result intent under "bean" with
 * RESULT_OK and finishes the activity.
 */
package com.valvolia.rc.activity.find;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.ChooseExecutorAdapter;
import com.valvolia.rc.bean.TheWaitingThinkingDetailsBean;
import com.valvolia.rc.presenter.ChooseExecutorPresenter;
import com.valvolia.rc.presenter.ChooseExecutorPresenterImpl;
import com.valvolia.rc.view.ChooseExecutorView;

import java.util.ArrayList;
import java.util.HashMap;

//选择执行人员（点击后返回所选项）
public class ChooseExecutorActivity extends BaseActivity implements ChooseExecutorView {

    private XRecyclerView mRecyclerView;

    private LinearLayoutManager layoutManager;
    private ChooseExecutorAdapter adapter;

    private ChooseExecutorPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_executor_layout);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        // The refresh spinner and arrow are styled, and load-more is switched off, so the list
        // shows only what the single request returns.
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setLoadingMoreEnabled(false);//禁止记载更多
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new ChooseExecutorAdapter(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh only stops the indicator and sends no new request, so the list stays
                // as first loaded.
                mRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // If load-more fires anyway, it is closed at once and marked as having no more
                // items.
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);

            }
        });
        adapter.setmOnItemClickListener(new ChooseExecutorAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, TheWaitingThinkingDetailsBean.TaskShopsBean bean) {
                // The bean goes out under key "bean", so the caller reads it from the result
                // intent when the result code is RESULT_OK; this putExtra overload needs the bean
                // type to be Serializable or Parcelable.
                Intent intent = new Intent();
                intent.putExtra("bean", bean);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        //请求数据
        presenter = new ChooseExecutorPresenterImpl(this);
        // The only request parameter is shop_code from the launching intent; if the caller did not
        // supply it, the map holds null for that key.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("shop_code", getIntent().getStringExtra("shop_code"));
        presenter.loadData(this, paramsMap);
    }

    @Override
    public void setData(ArrayList<TheWaitingThinkingDetailsBean.TaskShopsBean> list) {
        // Each delivery replaces the adapter's contents rather than appending to them.
        adapter.fillList(list);
    }


}
