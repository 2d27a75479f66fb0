/*
 * Shows the upgrade strategy entries in a pull-to-refresh list with load-more turned off. The
 * presenter loads the entries with an empty parameter map once in onCreate and again on each
 * pull-down. setData stops the refresh indicator and hands the new list to the adapter.
 */
package com.valvolia.rc.activity.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.UpgradeStrategyAdapter;
import com.valvolia.rc.bean.UpgradeStrategyBean;
import com.valvolia.rc.presenter.UpgradeStrategyPresenter;
import com.valvolia.rc.presenter.UpgradeStrategyPresenterImpl;
import com.valvolia.rc.view.UpgradeStrategyView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 功能描述:升级策略页面
 */
public class UpgradeStrategyActivity extends BaseActivity implements UpgradeStrategyView {

	private XRecyclerView mRecyclerView;
	private LinearLayoutManager layoutManager;
	private UpgradeStrategyAdapter adapter;

	private UpgradeStrategyPresenter presenter;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_upgrade_strategy_layout);
		mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);

		mRecyclerView = findViewById(R.id.mRecyclerView);
		mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
		mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
		mRecyclerView.setFootViewText("加载...", "兄弟，这会真的没有了");

		mRecyclerView.setLoadingMoreEnabled(false);//不开启加载更多
		layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerView.setLayoutManager(layoutManager);

		adapter = new UpgradeStrategyAdapter(this);
		mRecyclerView.setAdapter(adapter);
		mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
			@Override
			public void onRefresh() {

				// presenter is assigned further down in onCreate; this listener only fires on a
				// later pull-down, by which time it is set.
				presenter.loadData(UpgradeStrategyActivity.this, new HashMap<>());
			}

			@Override
			public void onLoadMore() {


				// There is no paging, so a load-more request is closed at once and the footer is
				// marked as having nothing more.
				mRecyclerView.loadMoreComplete();
				mRecyclerView.setNoMore(true);
			}
		});

		presenter = new UpgradeStrategyPresenterImpl(this);
		presenter.loadData(this, new HashMap<>());
	}

	/**
	 * 设置请求成功的数据
	 *
	 * @param list
	 */
	@Override
	public void setData(ArrayList<UpgradeStrategyBean> list) {
		// Ends the pull-down state started by onRefresh before the adapter receives the new list.
		mRecyclerView.refreshComplete();
		adapter.fillList(list);
	}
}
