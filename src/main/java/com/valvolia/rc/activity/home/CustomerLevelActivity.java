/*
 * Shows a list of customer levels loaded by a presenter and lets the user mark any number of them.
 * The presenter delivers rows through setData, which fills the adapter. Item taps flip each row's
 * choose flag. The title bar's right button joins the names of the marked rows with commas,
 * returns them as the "content" extra with RESULT_OK and closes the screen.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.CustomerLevelAdapter;
import com.valvolia.rc.bean.CustomerLevelBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.CustomerLevelPresenter;
import com.valvolia.rc.presenter.CustomerLevelPresenterImpl;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.CustomerLevelView;

import java.util.ArrayList;
import java.util.HashMap;

public class CustomerLevelActivity extends BaseActivity implements CustomerLevelView {
    private MineTitleRightHaveImgView mTitleView;
    private RecyclerView mRecyclerView;
    private CustomerLevelAdapter adapter;
    private LinearLayoutManager manager;
    private CustomerLevelPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_level_layout);
        mTitleView = findViewById(R.id.mTitleView);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(manager);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        adapter=new CustomerLevelAdapter(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(manager);
        adapter.setMonItemClickListener(new CustomerLevelAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, CustomerLevelBean bean) {
                // Flips the row's choose flag, and notifyDataSetChanged then redraws the whole
                // list so the mark updates.
                adapter.getItem(position).setChoose(bean.isChoose()?false:true);
                adapter.notifyDataSetChanged();
            }
        });
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                ArrayList<CustomerLevelBean>  beans=(ArrayList<CustomerLevelBean>) adapter.getDataList();
                // With no rows loaded the button does nothing and the screen stays open.
                if(beans!=null&&beans.size()>0){
                    String content="";
                    for (CustomerLevelBean bean:beans){
                        if(bean.isChoose()){
                            // Each chosen name gets a leading comma, so choosing A and B builds
                            // ",A,B".
                            content+=","+bean.getVl_name();
                        }
                    }
                    // Removing only the first comma turns ",A,B" into "A,B"; with nothing chosen,
                    // content stays empty and is still returned with RESULT_OK.
                    if(!Utils.isNull(content)&&content.contains(",")){
                        content = content.replaceFirst(",", "");
                    }
                    Intent intent=new Intent();
                    intent.putExtra("content",content);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });

        presenter =new CustomerLevelPresenterImpl(this);
        // Loads with an empty parameter map, and the results come back through setData.
        presenter.loadData(this,new HashMap<>());
    }


    @Override
    public void setData(ArrayList<CustomerLevelBean> beans) {
        adapter.fillList(beans);
    }
}
