/*
 * Single-choice version of the person list. It uses the same layout, adapter, presenter and name
 * search as the multi-select screen. The difference is that tapping a row at once returns that
 * person and closes the screen. onCreate sets up the list and search, hides the select-all text
 * and the bottom area, then asks the presenter for data. The presenter fills the list through
 * setData. The tapped row's id, name, mobile and the incoming dep_ids are sent back straight from
 * the click handler, so setChooseReturnData does nothing.
 */
package com.valvolia.rc.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
 * 人员选择(单选)
 * */
public class PersonnelSelectionSingleActivity extends BaseActivity implements PersonnelSelectionView {

    private MineTitleRightHaveImgView mTitleView;// 头部自定义
    private XRecyclerView mRecyclerView;// 核心显示数据RecyclerView
    private LinearLayoutManager layoutManager;// RecyclerView的管理器
    private PersonnelSelectionAdapter adapter;// RecyclerView的适配器
    private LinearLayout mBottomLL;// 底部操作区域
    private EditText mSearchEdit;// 搜索框
    private PersonnelSelectionPresenter presenter;// 人员选择的业务逻辑
    /**
     * Null until setData runs; the search handler skips filtering while it is null.
     */
    private ArrayList<PersonnelSelectionBean> localList = null;// 本地数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personnel_selection_layout);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mSearchEdit = (EditText) findViewById(R.id.mSearchEdit);
        mBottomLL = (LinearLayout) findViewById(R.id.mBottomLL);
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
                // Only dismisses the pull-to-refresh indicator; nothing is reloaded.
                mRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });
        adapter.setmOnItemClickListener(new PersonnelSelectionAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, PersonnelSelectionBean bean) {
                // 点击某条数据后
                // 1. 改变选择状态
                adapter.getItem(position).setChoose(!bean.isChoose());
                // The choice flag is flipped and redrawn, but the screen finishes right after, so
                // the returned extras come from the bean itself.
                adapter.notifyDataSetChanged();
                Intent intent = new Intent();
                intent.putExtra("dep_ids",getIntent().getStringExtra("dep_ids"));
                // Appending "" turns each value into a String; a null field becomes the text
                // "null".
                intent.putExtra("user_ids",bean.getUser_id()+"");
                intent.putExtra("user_name",bean.getUser_name()+"");
                intent.putExtra("phone",bean.getUser_mobile()+"");
                // Sets the result and closes on the first tap, so at most one person is returned.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Blanks the title's right-hand text; no right-click listener is registered on this
        // screen.
        mTitleView.setRightString("");
        // Hides the bottom area, so nothing on this screen calls the presenter's return step.
        mBottomLL.setVisibility(View.GONE);
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A null KeyEvent comes from soft keyboard actions; hardware keys are handled only
                // on key down.
                if(event==null || event.getAction()==KeyEvent.ACTION_DOWN){
                    if(localList!=null) {
                        // An empty or whitespace-only query shows the whole localList again.
                        if (Utils.isNull(mSearchEdit.getText().toString().trim())) {
                            adapter.fillList(localList);
                        } else {
                            ArrayList<PersonnelSelectionBean> list = new ArrayList<>();
                            for (int index = 0; index < localList.size(); index++) {
                                // Keeps names that contain the trimmed query, e.g. "Wei" matches
                                // "Li Wei"; the match is case-sensitive.
                                if (localList.get(index).getUser_name().contains(mSearchEdit.getText().toString().trim())) {
                                    list.add(localList.get(index));
                                }
                            }
                            adapter.fillList(list);
                        }
                    }
                }
                // Returns false so the editor's default action handling still runs.
                return false;
            }
        });
        // 1. 请求数据
        HashMap<String, String> hp = new HashMap<>();
        // Only "depts" is sent, with no "is_all" key; a missing "dep_ids" extra puts null in the
        // map.
        hp.put("depts", getIntent().getStringExtra("dep_ids"));
        // Created right before loadData, the first place it is needed.
        presenter = new PersonnelSelectionPresenterImpl(this);
        presenter.loadData(this, hp);
    }

    /**
     * 设置人员数据
     */
    @Override
    public void setData(ArrayList<PersonnelSelectionBean> list) {
        // Keeps the full list as the source for later searches.
        this.localList = list;
        adapter.fillList(list);
    }

    /**
     * Left empty because the result is sent from the row click handler instead.
     */
    @Override
    public void setChooseReturnData(Intent intent) {
    }
}
