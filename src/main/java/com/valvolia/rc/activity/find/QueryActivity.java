/*
 * Collects filters for a share list (department, store, date range, share name, share categories
 * and sort order) and either returns them to the caller as a result or opens the leaderboard or
 * the store share list with a subset of them. Department and store choices come back from picker
 * screens through onActivityResult into dep_ids and shops, and the category grid is filled by the
 * presenter through setData. In the grid, the item with id "ALL" and the specific categories are
 * never chosen together.
 */
package com.valvolia.rc.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.home.DoubleShopActivity;
import com.valvolia.rc.adapter.ShareClassAdapter;
import com.valvolia.rc.bean.DepartmentChooseBean;
import com.valvolia.rc.bean.ShareClassBean;
import com.valvolia.rc.presenter.QueryPresenter;
import com.valvolia.rc.presenter.QueryPresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.view.QueryView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 筛选
 */

public class QueryActivity extends BaseActivity implements QueryView {

    private TextView mDepartmentChooseTipText,mStoreChooseTipText;//选择部门text,选择门店text

    private TextView mStartTimeText,mEndTimeText;//起始日期，结束日期

    private EditText mShareNameEdit;//分享名称

    private TextView mDateText,mGoodsNumberText;

    private RecyclerView mRecyclerView;
    private GridLayoutManager gridLayoutManager;
    private ShareClassAdapter adapter;

    private QueryPresenter presenter;


    /**
     * Store selection returned by DoubleShopActivity; empty until one is made, and shown as it is
     * in the store tip text.
     */
    private String shops="";
    /**
     * Starts as the user's stored department and is replaced by the department picker's result.
     */
    private String dep_ids="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_layout);

        mDepartmentChooseTipText=(TextView) findViewById(R.id.mDepartmentChooseTipText);
        mStoreChooseTipText=(TextView) findViewById(R.id.mStoreChooseTipText);

        mStartTimeText=(TextView) findViewById(R.id.mStartTimeText);
        mEndTimeText=(TextView) findViewById(R.id.mEndTimeText);
        mShareNameEdit=(EditText) findViewById(R.id.mShareNameEdit);

        mDateText=(TextView) findViewById(R.id.mDateText);
        mGoodsNumberText=(TextView) findViewById(R.id.mGoodsNumberText);

        mRecyclerView=(RecyclerView) findViewById(R.id.mRecyclerView);
        gridLayoutManager = new GridLayoutManager(QueryActivity.this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        adapter=new ShareClassAdapter(QueryActivity.this);
        mRecyclerView.setAdapter(adapter);

        adapter.setmOnItemClickListener(new ShareClassAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int layoutPosition, ShareClassBean bean) {
                // Choosing ALL first clears every other category, while unchoosing it clears
                // nothing else; toggling any other category clears ALL. E.g. with categories 2 and
                // 3 chosen, tapping ALL leaves only ALL chosen, and tapping 2 next leaves only 2.
                if(bean.getId().equals("ALL")) {
                    if (!bean.isIs_choose()) {
                        for (int i = 0; i < adapter.getDataListSize(); i++) {
                            if (!adapter.getDataList().get(i).getId().equals("ALL")) {
                                adapter.getDataList().get(i).setIs_choose(false);
                            }
                        }
                    }
                    adapter.getDataList().get(layoutPosition).setIs_choose(!bean.isIs_choose());
                }else{
                    for (int i = 0; i < adapter.getDataListSize(); i++) {
                        if (adapter.getDataList().get(i).getId().equals("ALL")) {
                            adapter.getDataList().get(i).setIs_choose(false);
                        }
                    }
                    adapter.getDataList().get(layoutPosition).setIs_choose(!bean.isIs_choose());
                }
                adapter.notifyDataSetChanged();
            }
        });


        // Date order is the default sort, and the range defaults to
        // DateUtils.getThisDateSevenDay(today, 7) as start and today as end.
        mDateText.setSelected(true);
        mStartTimeText.setText(DateUtils.getThisDateSevenDay(DateUtils.getTodayDate(),7)+"");
        mEndTimeText.setText(DateUtils.getTodayDate()+"");
        dep_ids=RCApplication.getUserData("dep_id");//获取部门
        mDepartmentChooseTipText.setText(RCApplication.getUserData("dep_name"));
        presenter=new QueryPresenterImpl(this);
        /*获取分享类别*/
        HashMap<String,String> params=new HashMap<>();
        // The categories come back through setData.
        presenter.loadData(QueryActivity.this,params);
    }

    /**
     * 部门选择
     * @param view
     */
    public void onChooseDepartment(View view){
        Intent intent=new Intent(QueryActivity.this,DepartmentChooseActivity.class);
        // The department picker receives the current ids and replies under request code 2 with
        // dep_ids and dep_names.
        intent.putExtra("dep_ids",dep_ids);
        intent.putExtra("from","QueryActivity");
        startActivityForResult(intent,2);
    }
    /**
     * 门店选择
     * @param view
     */
    public void onChooseStore(View view) {
        Intent intent=new Intent(QueryActivity.this,DoubleShopActivity.class);
        // The store picker is started with an empty groups value and replies under request code 1
        // with shops.
        intent.putExtra("groups","");
        startActivityForResult(intent,1);
    }

    /**
     * 起始日期
     * @param view
     */
    public void onChooseStartDate(View view){
        // Each date dialog writes its pick straight into the given text view, and that text is
        // what every query path reads back.
        DateUtils.showDatePickDialog(QueryActivity.this, DateType.TYPE_YMD,mStartTimeText,"选择开始日期",15,"yyyy-MM-dd",null);
    }
    /**
     * 结束日期
     * @param view
     */
    public void onChooseEndDate(View view){
        DateUtils.showDatePickDialog(QueryActivity.this, DateType.TYPE_YMD,mEndTimeText,"选择结束日期",15,"yyyy-MM-dd",null);
    }

    /**
     * 日期排序
     * @param view
     */
    public void onDateOrderClick(View view){
        // The selected state of the two sort labels is the sort choice; the two handlers keep
        // exactly one selected.
        mDateText.setSelected(true);
        mGoodsNumberText.setSelected(false);
    }

    /**
     * 商品数量排序
     * @param view
     */
    public void onGoodsNumberClick(View view){
        mDateText.setSelected(false);
        mGoodsNumberText.setSelected(true);
    }


    /**
     * 查看分享点击事件
     * @param view
     */
    public void onQueryListener(View view){
        // Hands the filters back to the starting screen and closes; types is the comma-joined list
        // of chosen category ids from getTypes.
        Intent intent=new Intent();
        intent.putExtra("shops",shops);
        intent.putExtra("deps",dep_ids);
        intent.putExtra("sday",mStartTimeText.getText().toString());
        intent.putExtra("eday",mEndTimeText.getText().toString());
        intent.putExtra("name",mShareNameEdit.getText().toString().trim());
        intent.putExtra("types",getTypes());
        intent.putExtra("sort",mDateText.isSelected()?"1":"2");//1：日期排序；2：商品数量排序
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * 排行榜点击事件
     * @param view
     */
    public void onHitListListener(View view){
        // The leaderboard receives only stores, departments and dates; name, categories and sort
        // are not passed.
        Intent intent=new Intent(QueryActivity.this,HitListActivity.class);
        intent.putExtra("shops",shops);
        intent.putExtra("deps",dep_ids);
        intent.putExtra("sday",mStartTimeText.getText().toString());
        intent.putExtra("eday",mEndTimeText.getText().toString());
        startActivity(intent);
    }

    /**
     * 门店分享清单
     * @param view
     */
    public void onStoreShareClick(View view){
        // The store share list takes one category: more than one chosen stops with a toast, none
        // sends an empty type and typeName, and one sends its id, which may be "ALL".
        String typeId="";
        String typeName="";
        int count=0;
        for (ShareClassBean bean:adapter.getDataList()) {
            if (bean.isIs_choose()) {
                typeId=bean.getId();
                count++;
                typeName=bean.getName();
            }
        }
        if (count > 1) {
            ToastUtils.showTextToast(QueryActivity.this, "店铺分享清单仅支持单类别统计");
            return;
        }
        Intent intent=new Intent(QueryActivity.this,StoreShareListActivity.class);
        intent.putExtra("shops",shops);
        intent.putExtra("sday",mStartTimeText.getText().toString());
        intent.putExtra("eday",mEndTimeText.getText().toString());
        intent.putExtra("type",typeId);
        intent.putExtra("typeName",typeName);
        startActivity(intent);
    }



    /**
     * 门店、部门选择返回值
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK){
            // A result without data is ignored; request 1 is the store picker and 2 the department
            // picker.
            if (data != null) {
                switch (requestCode) {
                    case 1:
                        shops = data.getStringExtra("shops");
                        mStoreChooseTipText.setText("" + shops);
                        break;
                    case 2:
                        dep_ids = data.getStringExtra("dep_ids");
                        String dep_names = data.getStringExtra("dep_names");
                        mDepartmentChooseTipText.setText("" + dep_names);
                        break;
                }
            }
        }
    }

    /**
     * 分享类别返回值
     * @param shareClassList
     */
    @Override
    public void setData(ArrayList<ShareClassBean> shareClassList, ArrayList<DepartmentChooseBean> departmentList) {
        // Only the category list is used; the department list is not read here.
        adapter.fillList(shareClassList);
    }

    /**
     * 已选分享类别
     * @return
     */
    public String getTypes(){
        // Appends "," plus the id of each chosen category and then drops the first comma: ids 3
        // and 5 give ",3,5" and then "3,5"; with none chosen the result is an empty string.
        String types="";
        for (ShareClassBean bean:adapter.getDataList()) {
            if (bean.isIs_choose()) {
                types+=","+bean.getId();
            }
        }
        return types.contains(",") ? types.replaceFirst(",","") : types;
    }

}
