/*
 * Lets the user pick one title from a list and returns it to the caller. The presenter loads the
 * list once with an empty parameter map, the adapter shows it, and a tap puts the chosen bean in
 * the result intent under the bean key and finishes. The list's refresh and load-more callbacks
 * only end their indicators and never reload.
 */
package com.valvolia.rc.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.ChooseExecutorAdapter;
import com.valvolia.rc.bean.TheWaitingThinkingDetailsBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.ChooseTitlePresenter;
import com.valvolia.rc.presenter.ChooseTitlePresenterImpl;
import com.valvolia.rc.view.ChooseExecutorView;

import java.util.ArrayList;
import java.util.HashMap;

public class ChooseTitleActivity extends BaseActivity implements ChooseExecutorView {

    private MineTitleRightHaveImgView mTitleView;
    private XRecyclerView mRecyclerView;
    private ChooseExecutorAdapter adapter;
    private LinearLayoutManager layoutManager;
    private ChooseTitlePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_executor_layout);

        this.mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        this.mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        this.mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);

        this.mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        this.mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        // With load-more turned off the list is a single page, though the listener below still
        // answers onLoadMore by marking that there is no more.
        this.mRecyclerView.setLoadingMoreEnabled(false);
        this.layoutManager = new LinearLayoutManager(this);
        this.layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.mRecyclerView.setLayoutManager(layoutManager);
        this.adapter = new ChooseExecutorAdapter(this);
        this.mRecyclerView.setAdapter(this.adapter);
        this.mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh only stops the indicator; nothing is reloaded, so the rows stay as first
                // loaded.
                mRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });

        this.mTitleView.setTitleString("选择职衔");

        this.adapter.setmOnItemClickListener(new ChooseExecutorAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, TheWaitingThinkingDetailsBean.TaskShopsBean obj) {
                Intent mIntent = new Intent();
                // This putExtra call compiles only if the bean is Serializable or Parcelable; the
                // caller reads it back from the bean extra after RESULT_OK.
                mIntent.putExtra("bean", obj);
                setResult(RESULT_OK, mIntent);
                finish();
            }
        });

        this.presenter= new ChooseTitlePresenterImpl(this);
        // An empty map sends the list request with no filters.
        this.presenter.loadData(this,new HashMap<String, String>());
    }

    @Override
    public void setData(ArrayList<TheWaitingThinkingDetailsBean.TaskShopsBean> mList) {
        this.adapter.fillList(mList);
    }
}
