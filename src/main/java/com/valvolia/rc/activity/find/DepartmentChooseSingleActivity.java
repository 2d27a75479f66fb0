/*
 * Single-choice version of the department picker. It uses the same layout and presenter, but hides
 * the choose-all text and bottom bar and always shows the search icon. Tapping a department marks
 * only that one and immediately opens PersonnelSelectionSingleActivity with its id. The search
 * opens PersonSearchActivity with isSingle true. An OK result from either screen, both on request
 * code 2, is relayed to this screen's caller, which then finishes.
 */
package com.valvolia.rc.activity.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.home.PersonSearchActivity;
import com.valvolia.rc.adapter.DepartmentChooseAdapter;
import com.valvolia.rc.bean.DepartmentChooseBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.DepartmentChoosePresenter;
import com.valvolia.rc.presenter.DepartmentChoosePresenterImpl;
import com.valvolia.rc.view.DepartmentChooseView;

import java.util.ArrayList;
import java.util.HashMap;

public class DepartmentChooseSingleActivity extends BaseActivity implements DepartmentChooseAdapter.onItemClickListener, DepartmentChooseView {
    private MineTitleRightHaveImgView mTitleView;
    private TextView mAreaText;
    private TextView mALLText;
    private XRecyclerView mRecyclerView;
    private DepartmentChooseAdapter adapter;
    private LinearLayoutManager layoutManager;
    private DepartmentChoosePresenter presenter;
    private TextView mChooseText;
    private LinearLayout mBottomLL;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_department_choose_layout);
        mAreaText = (TextView) findViewById(R.id.mAreaText);
        mALLText = (TextView) findViewById(R.id.mALLText);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mChooseText = (TextView) findViewById(R.id.mChooseText);
        mBottomLL = (LinearLayout) findViewById(R.id.mBottomLL);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        // Load-more is disabled and the refresh listener below only ends the animation, so data
        // loads only through getData.
        mRecyclerView.setLoadingMoreEnabled(false);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new DepartmentChooseAdapter(this);
        mRecyclerView.setAdapter(adapter);
        adapter.setmOnItemClickListener(this);

        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });
        // Unlike the multi-select screen, the search icon does not depend on the caller.
        mTitleView.setRightImg(R.mipmap.white_search);
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                Intent intent = new Intent(DepartmentChooseSingleActivity.this, PersonSearchActivity.class);
                // Flags the search as single-choice, and no caller list or "from" tag is
                // forwarded.
                intent.putExtra("isSingle",true);
                startActivityForResult(intent,2);
            }
        });
        mAreaText.setSelected(true);
        // Hiding these views removes the choose-all and confirm controls, so the only way onward
        // is tapping a row or searching.
        mChooseText.setVisibility(View.GONE);
        mBottomLL.setVisibility(View.GONE);
        presenter = new DepartmentChoosePresenterImpl(this);
        getData("1");
    }

    /**
     * Sends the intent's dep_ids with isArea "1" (area) or "0" (all). The response reaches
     * setData, which refills the list.
     */
    public void getData(String isArea){
        HashMap<String,String> map = new HashMap<>();
        map.put("dep_ids",getIntent().getStringExtra("dep_ids"));
        map.put("isArea",isArea);
        presenter.loadData(DepartmentChooseSingleActivity.this, Common.HTTP_LSLASHARE_DEPT,map);
    }

    /**
     * The area and all tab handlers keep exactly one tab selected and reload the list for that
     * scope.
     */
    public void onAreaClick(View view){
        mAreaText.setSelected(true);
        mALLText.setSelected(false);
        getData("1");
    }

    public void onALLClick(View view){
        mALLText.setSelected(true);
        mAreaText.setSelected(false);
        getData("0");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 2 && data!=null){
            setResult(RESULT_OK,data);
            finish();
        }
    }

    @Override
    public void onItemClickListener(Context context, int position, DepartmentChooseBean data) {
        for (DepartmentChooseBean bean:adapter.getDataList()){
            bean.setChoose(false);
        }
        adapter.getDataList().get(position).setChoose(true);
        adapter.notifyDataSetChanged();
        Intent intent = new Intent(this,PersonnelSelectionSingleActivity.class);
        intent.putExtra("dep_ids",""+data.getDep_id());
        startActivityForResult(intent,2);
    }

    @Override
    public void setData(ArrayList<DepartmentChooseBean> data) {
        adapter.fillList(data);
    }
}
