/*
 * Shows a multi-select list of departments, loaded through DepartmentChoosePresenter with the
 * intent's dep_ids and an isArea flag of "1" for the area tab or "0" for the all tab. The "from"
 * extra steers the flow. From QueryActivity, confirming returns the comma-joined ids and names
 * straight to the caller. Otherwise the chosen ids go to PersonnelSelectionActivity, and the title
 * search opens PersonSearchActivity; both use request code 2, and their OK result is relayed
 * unchanged to this screen's caller before it finishes. The caller's "list" extra is forwarded to
 * those screens unless the caller is PublishGiftActivity.
 */
package com.valvolia.rc.activity.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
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
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.DepartmentChooseView;

import java.util.ArrayList;
import java.util.HashMap;

public class DepartmentChooseActivity extends BaseActivity implements DepartmentChooseAdapter.onItemClickListener, DepartmentChooseView {
    private MineTitleRightHaveImgView mTitleView;
    private TextView mAreaText;
    private TextView mALLText;
    private XRecyclerView mRecyclerView;
    private DepartmentChooseAdapter adapter;
    private LinearLayoutManager layoutManager;
    private DepartmentChoosePresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_department_choose_layout);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mAreaText = (TextView) findViewById(R.id.mAreaText);
        mALLText = (TextView) findViewById(R.id.mALLText);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        // Pull-to-refresh only plays its animation: onRefresh ends it at once without reloading.
        // Load-more is switched off.
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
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
                // Completes immediately, so a pull never fetches data again; only the tab handlers
                // call getData.
                mRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // Marks the list as having no more pages, since all departments arrive in one
                // response.
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                Intent intent = new Intent(DepartmentChooseActivity.this, PersonSearchActivity.class);
                // A PublishGiftActivity caller is tagged by name instead of having its list
                // forwarded.
                if (getIntent().getStringExtra("from").equals("PublishGiftActivity")){
                    intent.putExtra("from","PublishGiftActivity");
                }else{
                    intent.putExtra("list",getIntent().getSerializableExtra("list"));
                }
                // Marks the search as multi-select, whereas the single-choice screen passes true.
                intent.putExtra("isSingle",false);
                startActivityForResult(intent,2);
            }
        });
        // The search icon is hidden for QueryActivity callers, but the right-click listener above
        // stays attached.
        if (!getIntent().getStringExtra("from").equals("QueryActivity")){
            mTitleView.setRightImg(R.mipmap.white_search);
        }
        // Marks the area tab selected to match the initial getData("1") load.
        mAreaText.setSelected(true);
        presenter = new DepartmentChoosePresenterImpl(this);
        getData("1");
    }

    /**
     * Each call sends a fresh request. The response reaches setData, which refills the adapter, so
     * choices made before switching tabs are replaced by the new list.
     */
    public void getData(String isArea){
        HashMap<String,String> map = new HashMap<>();
        map.put("dep_ids",getIntent().getStringExtra("dep_ids"));
        map.put("isArea",isArea);
        presenter.loadData(DepartmentChooseActivity.this, Common.HTTP_LSLASHARE_DEPT,map);
    }

    /**
     * The button's own label holds the toggle state. When it reads 全选, every item is marked chosen
     * and the label becomes 反选; any other label clears every item and sets the label back to 全选.
     */
    public void onChooseALL(View view){
        TextView textView = (TextView) view;
        for (int i = 0; i < adapter.getDataListSize(); i++) {
            adapter.getDataList().get(i).setChoose(textView.getText().toString().trim().equals("全选"));
        }
        adapter.notifyDataSetChanged();
        if (textView.getText().toString().trim().equals("全选")){
            textView.setText("反选");
        }else{
            textView.setText("全选");
        }
    }

    public void onAreaClick(View view){
        mAreaText.setSelected(true);
        mALLText.setSelected(false);
        getData("1");
    }

    public void onALLClick(View view){
        mAreaText.setSelected(false);
        mALLText.setSelected(true);
        getData("0");
    }

    /**
     * Ids and names are each built with a leading comma that replaceFirst then strips. Chosen ids
     * 3 and 7 give ",3,7" and then "3,7"; with nothing chosen both strings stay "".
     */
    public void onSure(View view){
        String ids="";
        String names="";
        for (int i = 0; i < adapter.getDataListSize(); i++) {
            if (adapter.getDataList().get(i).isChoose()){
                ids+=","+adapter.getDataList().get(i).getDep_id();
                names+=","+adapter.getDataList().get(i).getDep_name();
            }
        }
        // QueryActivity callers get the result at once, even when it is empty.
        if (getIntent().getStringExtra("from").equals("QueryActivity")){
            Intent intent = new Intent();
            intent.putExtra("dep_ids",ids.contains(",")?ids.replaceFirst(",",""):ids);
            intent.putExtra("dep_names",names.contains(",")?names.replaceFirst(",",""):names);
            setResult(RESULT_OK,intent);
            finish();
        }else{
            Intent intent = new Intent(this,PersonnelSelectionActivity.class);
            intent.putExtra("dep_ids",ids.contains(",")?ids.replaceFirst(",",""):ids);
            if (getIntent().getStringExtra("from").equals("PublishGiftActivity")){
                intent.putExtra("from","PublishGiftActivity");
            }else{
                intent.putExtra("list",getIntent().getSerializableExtra("list"));
            }
            // For other callers an empty selection shows a toast and stays on this screen instead
            // of opening personnel selection.
            if (Utils.isNull(ids)){
                ToastUtils.showTextToast(this,"请选择部门");
            }else {
                startActivityForResult(intent,2);
            }
        }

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
        adapter.getDataList().get(position).setChoose(!data.isChoose());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setData(ArrayList<DepartmentChooseBean> data) {
        adapter.fillList(data);
    }
}
