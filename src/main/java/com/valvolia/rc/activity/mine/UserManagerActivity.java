/*
 * Lists departments for user management, offers an in-memory name search, and opens a department's
 * users when a row is tapped. onGetData asks the presenter for departments from
 * Common.HTTP_LSLASHARE_USERDEPT with an empty dep_ids. setData keeps the full result in loaclList
 * and shows it. The search filters loaclList rather than querying again. A pull-down calls
 * onGetData, which replaces both loaclList and the list on screen. The bottom bar is made visible
 * only when user_manage_type is "1".
 */
package com.valvolia.rc.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.UserManagerAdapter;
import com.valvolia.rc.bean.DepartmentChooseBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.presenter.DepartmentChoosePresenter;
import com.valvolia.rc.presenter.DepartmentChoosePresenterImpl;
import com.valvolia.rc.view.DepartmentChooseView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 功能描述:用户管理页面
 */
public class UserManagerActivity extends BaseActivity implements DepartmentChooseView {

	private EditText mSearchEdit;
	private XRecyclerView mRecyclerView;
	private LinearLayoutManager layoutManager;
	private UserManagerAdapter adapter;

	private DepartmentChoosePresenter presenter;

	private LinearLayout mBottomLL;
	/**
	 * Holds the full, unfiltered result so that each search starts from every department and
	 * searches do not narrow one another. While it is null, before the first setData, searching
	 * does nothing.
	 */
	private ArrayList<DepartmentChooseBean> loaclList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_manager_layout);
		mSearchEdit = findViewById(R.id.mSearchEdit);
		mRecyclerView = findViewById(R.id.mRecyclerView);
		mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
		mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);

		mRecyclerView.setLoadingMoreEnabled(false);//不开启加载更多
		layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerView.setLayoutManager(layoutManager);
		mBottomLL = findViewById(R.id.mBottomLL);
		adapter = new UserManagerAdapter(this);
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

		// Only the value "1" changes the bottom bar's visibility here; any other value leaves it
		// as the layout set it.
		if (RCApplication.getUserData("user_manage_type").equals("1"))
			mBottomLL.setVisibility(View.VISIBLE);

		adapter.setmOnItemClickListener(new UserManagerAdapter.onItemClickListener() {
			@Override
			public void onItemClickListener(Context mContext, int position, DepartmentChooseBean bean) {
				Intent intent = new Intent(mContext, UserManagerNextActivity.class);
				// The department id is sent under the key "dep_ids", which UserManagerNextActivity
				// reads back under that name.
				intent.putExtra("dep_ids", bean.getDep_id());
				startActivity(intent);
			}
		});

		mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Reacts to the IME send action or to an Enter key event. event can be null for
				// IME actions, so it is checked before its key code is read.
				if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
					if (loaclList != null) {
						ArrayList<DepartmentChooseBean> list = new ArrayList<>();
						for (int i = 0; i < loaclList.size(); i++) {
							// This is a case-sensitive substring match. An empty query matches
							// every department, so submitting an empty box shows the full list
							// again.
							if (loaclList.get(i).getDep_name().contains(mSearchEdit.getText().toString().trim())) {
								list.add(loaclList.get(i));
							}
						}
						adapter.fillList(list);
					}
				}
				// Returning false leaves the editor's default handling of the action in place.
				return false;
			}
		});


		// The presenter is created before the first onGetData call just below.
		presenter = new DepartmentChoosePresenterImpl(this);

		onGetData();
	}

	/**
	 * 获取当前页面数据
	 */
	private void onGetData() {
		HashMap<String, Object> object = new HashMap<>();
		object.put("dep_ids", "");
		presenter.loadData(this, Common.HTTP_LSLASHARE_USERDEPT, object);
	}

	/**
	 * 业务监控
	 *
	 * @param view
	 */
	public void onBusinessSupervisor(View view) {
		Intent intent = new Intent(this, BusinessMonitorActivity.class);
		intent.putExtra("title", getString(R.string.business_supervisor));
		startActivity(intent);
	}

	/**
	 * 设置请求成功的数据
	 *
	 * @param list
	 */
	@Override
	public void setData(ArrayList<DepartmentChooseBean> list) {
		// Storing the unfiltered list means a refresh drops any search filter that was shown.
		loaclList = list;
		mRecyclerView.refreshComplete();
		adapter.fillList(list);
	}
}
