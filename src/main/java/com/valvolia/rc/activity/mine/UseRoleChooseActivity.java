/*
 * Lists the region or province role choices in a plain vertical list. The presenter loads them
 * once with no parameters, and setData hands the result to the adapter. onCancel closes the screen
 * without a choice.
 */
package com.valvolia.rc.activity.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.UseRoleChooseAdapter;
import com.valvolia.rc.bean.UseRoleChooseBean;
import com.valvolia.rc.presenter.UseRoleChoosePresenter;
import com.valvolia.rc.presenter.UseRoleChoosePresenterImpl;
import com.valvolia.rc.view.UseRoleChooseView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 功能描述:大区或者省区角色选择页面
 */
public class UseRoleChooseActivity extends BaseActivity implements UseRoleChooseView {

	private RecyclerView mRecyclerView;
	private LinearLayoutManager manager;
	private UseRoleChooseAdapter adapter;

	private UseRoleChoosePresenter presenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_use_role_choose_layout);
		mRecyclerView = findViewById(R.id.mRecyclerView);

		manager = new LinearLayoutManager(this);
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerView.setLayoutManager(manager);

		adapter = new UseRoleChooseAdapter(this, this);
		mRecyclerView.setAdapter(adapter);

		presenter = new UseRoleChoosePresenterImpl(this);
		// This is the only load; the list is not refreshed while the activity stays open.
		presenter.loadData(this, new HashMap<>());
	}

	/**
	 * Returns to the previous screen without choosing a role.
	 */
	public void onCancel(View view) {
		finish();
	}

	@Override
	public void setData(ArrayList<UseRoleChooseBean> data) {
		adapter.fillList(data);
	}
}
