/*
 * Lists the users of the department whose id arrives in the dep_ids extra, with a status filter,
 * an in-memory search, and links to add or edit a user. onResume reloads through the presenter, so
 * returning from ModifyUserActivity shows fresh data. Pull-down refresh and a choice in the status
 * popup also reload, and every reload uses the current is_all. setData keeps the full result in
 * loaclList, which the search filters. is_all holds the chosen popup position as a string and
 * starts at "0".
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
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.UserManagerNextAdapter;
import com.valvolia.rc.bean.PersonnelSelectionBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.mineView.popupWindow.UserManagerNextPopupWindow;
import com.valvolia.rc.presenter.PersonnelSelectionPresenter;
import com.valvolia.rc.presenter.PersonnelSelectionPresenterImpl;
import com.valvolia.rc.view.PersonnelSelectionView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 功能描述:用户管理下级页面
 */
public class UserManagerNextActivity extends BaseActivity implements PersonnelSelectionView {

	private MineTitleRightHaveImgView mTitleView;

	private EditText mSearchEdit;
	private TextView mNoConditionsText;
	private XRecyclerView mRecyclerView;
	private LinearLayoutManager layoutManager;
	private UserManagerNextAdapter adapter;

	private PersonnelSelectionPresenter presenter;
	/**
	 * Position chosen in the status popup, sent as is_all: "0" labels effective, "1" all, "2"
	 * other.
	 */
	private String is_all = "0";

	/**
	 * Unfiltered result of the last load; it stays null until the first setData, and until then
	 * searching does nothing.
	 */
	private ArrayList<PersonnelSelectionBean> loaclList;

	private UserManagerNextPopupWindow popupWindow;//选择状态

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_manager_next_layout);
		mTitleView = findViewById(R.id.mTitleView);
		mSearchEdit = findViewById(R.id.mSearchEdit);
		mNoConditionsText = findViewById(R.id.mNoConditionsText);
		mRecyclerView = findViewById(R.id.mRecyclerView);
		mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
		mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);

		mRecyclerView.setLoadingMoreEnabled(false);//不开启加载更多
		layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerView.setLayoutManager(layoutManager);

		adapter = new UserManagerNextAdapter(this, this);
		mRecyclerView.setAdapter(adapter);
		mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
			@Override
			public void onRefresh() {

				onGetData(is_all);
			}

			@Override
			public void onLoadMore() {


				mRecyclerView.loadMoreComplete();
				mRecyclerView.setNoMore(true);
			}
		});

		mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
			@Override
			public void onRightClickListener() {
				Intent intent = new Intent(UserManagerNextActivity.this, ModifyUserActivity.class);
				// Adding a user forwards this page's department id as dep_id and marks the request
				// with from = "new".
				intent.putExtra("dep_id", getIntent().getStringExtra("dep_ids"));
				intent.putExtra("from", "new");
				startActivity(intent);
			}
		});

		mSearchEdit.setHint("请输入姓名/账户");

		adapter.setmOnItemClickListener(new UserManagerNextAdapter.onItemClickListener() {
			@Override
			public void onItemClickListener(Context mContext, int position, PersonnelSelectionBean bean) {
				Intent intent = new Intent(mContext, ModifyUserActivity.class);
				// Editing passes from = "modify" together with the tapped user's id.
				intent.putExtra("from", "modify");
				intent.putExtra("search_user_id", bean.getUser_id());
				startActivity(intent);
			}
		});

		mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
					if (loaclList != null) {
						ArrayList<PersonnelSelectionBean> list = new ArrayList<>();
						for (int i = 0; i < loaclList.size(); i++) {
							// A user matches when the trimmed query is a case-sensitive substring
							// of the name, the user id or the mobile number. An empty query
							// matches everyone.
							if (loaclList.get(i).getUser_name().contains(mSearchEdit.getText().toString().trim())
									|| loaclList.get(i).getUser_id().contains(mSearchEdit.getText().toString().trim())
									|| loaclList.get(i).getUser_mobile().contains(mSearchEdit.getText().toString().trim())
									) {
								list.add(loaclList.get(i));
							}
						}
						adapter.fillList(list);
					}
				}
				return false;
			}
		});


		// No load is made here; the first request comes from onResume, which runs after onCreate,
		// so presenter is already set by then.
		presenter = new PersonnelSelectionPresenterImpl(this);
	}

	/**
	 * 获取当前页面数据
	 */
	private void onGetData(String is_all) {
		HashMap<String, Object> object = new HashMap<>();
		// The department id comes straight from the caller's dep_ids extra.
		object.put("depts", getIntent().getStringExtra("dep_ids"));
		object.put("is_all", is_all);
		presenter.loadData(this, object);
	}

	/**
	 * 排序
	 *
	 * @param view
	 */
	public void onRanked(View view) {

		// The popup is created lazily and receives is_all only when it is built. After a choice it
		// is dismissed and set to null, so the next tap builds a new popup that sees the updated
		// value.
		if (popupWindow == null) {
			popupWindow = new UserManagerNextPopupWindow(this, is_all, new UserManagerNextPopupWindow.onChooseStateItemClickListener() {
				@Override
				public void onChooseItemClickListener(int postion) {
					// For example, choosing position 2 sets is_all to "2", shows the other label,
					// and reloads with is_all = "2".
					is_all = postion + "";
					onMakeRankedView(postion);
					if (popupWindow != null) {
						popupWindow.dismiss();
						popupWindow = null;
					}

					onGetData(is_all);
				}
			});
		}
		popupWindow.showAsDropDown(view);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on first display and on every return to this screen, reloading with the current
		// status.
		onGetData(is_all);
	}

	private void onMakeRankedView(int postion) {
		// A position outside 0 to 2 leaves the label unchanged.
		switch (postion) {
			case 0:
				mNoConditionsText.setText(getString(R.string.effective));
				break;
			case 1:
				mNoConditionsText.setText(getString(R.string.all));
				break;
			case 2:
				mNoConditionsText.setText(getString(R.string.other));
				break;
		}
	}

	/**
	 * 业务监控
	 *
	 * @param view
	 */
	public void onBusinessSupervisor(View view) {
	}

	/**
	 * 设置请求成功的数据
	 *
	 * @param list
	 */
	@Override
	public void setData(ArrayList<PersonnelSelectionBean> list) {
		// The unfiltered list is kept for search, and any filter on screen is dropped in favour of
		// the new result.
		loaclList = list;
		mRecyclerView.refreshComplete();
		adapter.fillList(list);
	}

	@Override
	public void setChooseReturnData(Intent intent) {

	}
}
