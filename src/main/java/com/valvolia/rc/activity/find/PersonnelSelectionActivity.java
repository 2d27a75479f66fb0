/*
 * Shows a searchable list of people and lets the user pick several of them. The chosen people go
 * back to the calling screen. onCreate sets up the list, the row toggles, a select-all button in
 * the title and the search box, then builds the presenter and requests data. The presenter calls
 * back setData, which keeps the full result in localList and shows it. onSure hands a list to the
 * presenter, which calls back setChooseReturnData to set the result and close.
 */
package com.valvolia.rc.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.PersonnelSelectionAdapter;
import com.valvolia.rc.bean.PersonnelSelectionBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.PersonnelSelectionPresenter;
import com.valvolia.rc.presenter.PersonnelSelectionPresenterImpl;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.PersonnelSelectionView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 人员选择
 * */
public class PersonnelSelectionActivity extends BaseActivity implements PersonnelSelectionView {

    private MineTitleRightHaveImgView mTitleView;// 头部自定义
    private XRecyclerView mRecyclerView;// 核心显示数据RecyclerView
    private LinearLayoutManager layoutManager;// RecyclerView的管理器
    private PersonnelSelectionAdapter adapter;// RecyclerView的适配器
    private EditText mSearchEdit;// 搜索框
    private PersonnelSelectionPresenter presenter;// 人员选择的业务逻辑
    /**
     * Stays null until setData runs, so a search before the data arrives changes nothing.
     */
    private ArrayList<PersonnelSelectionBean> localList = null;// 本地数据


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personnel_selection_layout);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mSearchEdit = (EditText) findViewById(R.id.mSearchEdit);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);

        // 初始化RecyclerView
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setLoadingMoreEnabled(false);// 禁止加载更多
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new PersonnelSelectionAdapter(this);
        adapter.setActivity(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh only dismisses the indicator; no data is requested again.
                mRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                mRecyclerView.loadMoreComplete();
                // Load-more is disabled above; if it still fires, it ends at once and is marked as
                // having no more items.
                mRecyclerView.setNoMore(true);
            }
        });
        adapter.setmOnItemClickListener(new PersonnelSelectionAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, PersonnelSelectionBean bean) {
                // 点击某条数据后
                // 1. 改变选择状态
                adapter.getItem(position).setChoose(!bean.isChoose());
                // Redraws every row so the toggled row shows its new state.
                adapter.notifyDataSetChanged();
            }
        });
        // 全选按钮的点击事件
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                if(adapter.getDataListSize()>0) {
                    // The right-hand label names the next action: while it reads "choose all", a
                    // click selects every row and switches the label; otherwise it clears every
                    // row and switches back.
                    if (mTitleView.getRightString().equals(getString(R.string.choose_all))) {
                        mTitleView.setRightString(getString(R.string.not_choose_all));
                        // Acts only on the adapter's current list, which after a search holds just
                        // the matching rows.
                        for (PersonnelSelectionBean bean : adapter.getDataList()) {
                            bean.setChoose(true);
                        }
                    } else {
                        mTitleView.setRightString(getString(R.string.choose_all));
                        for (PersonnelSelectionBean bean : adapter.getDataList()) {
                            bean.setChoose(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Soft keyboard actions come with a null KeyEvent; key presses filter on key down.
                if(event==null || event.getAction()==KeyEvent.ACTION_DOWN){
                    if(localList!=null) {
                        // A blank or whitespace-only query restores the full localList.
                        if (Utils.isNull(mSearchEdit.getText().toString().trim())) {
                            adapter.fillList(localList);
                        } else {
                            // The filtered list holds the same bean objects as localList, not
                            // copies.
                            ArrayList<PersonnelSelectionBean> list = new ArrayList<>();
                            for (int index = 0; index < localList.size(); index++) {
                                // Case-sensitive substring match from String.contains, e.g. the
                                // query "Li" keeps "Li Wei" but not "li wei".
                                if (localList.get(index).getUser_name().contains(mSearchEdit.getText().toString().trim())) {
                                    list.add(localList.get(index));
                                }
                            }
                            adapter.fillList(list);
                        }
                    }
                }
                // Returning false leaves the editor free to run its default handling of the
                // action.
                return false;
            }
        });
        // Must come before onGetData, which calls the presenter.
        presenter = new PersonnelSelectionPresenterImpl(this);
        onGetData();
    }

    /**
     * 加载人员数据
     */
    private void onGetData() {
        HashMap<String, String> hp = new HashMap<>();
        // Forwards the caller's "dep_ids" extra under the key "depts"; if the extra is missing,
        // the map holds null.
        hp.put("depts", getIntent().getStringExtra("dep_ids"));
        // Sent as the fixed string "0"; the single-choice screen leaves this key out.
        hp.put("is_all", "0");
        presenter.loadData(this, hp);
    }

    /**
     * 点击确定后
     */
    public void onSure(View view) {
        // The presenter is given the full loaded list, or the adapter's list before any load.
        presenter.loadChooseReturnData(getIntent(), localList != null ? localList : (ArrayList<PersonnelSelectionBean>) adapter.getDataList());
    }

    /**
     * 设置人员数据
     */
    @Override
    public void setData(ArrayList<PersonnelSelectionBean> list) {
        // Keeps the unfiltered list for later searches and for onSure.
        this.localList = list;
        adapter.fillList(list);
    }

    /**
     * 设置选择人员后的返回页面的数据
     */
    @Override
    public void setChooseReturnData(Intent intent) {
        // The presenter supplies the intent; RESULT_OK plus finish returns it to the calling
        // screen.
        setResult(RESULT_OK, intent);
        finish();
    }
}
