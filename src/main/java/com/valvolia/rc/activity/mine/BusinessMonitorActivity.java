/*
 * Lists the people in a business-monitoring relation and lets the user add people through a
 * department picker or delete one by sliding its row. The title extra picks the mode: when it
 * equals the business_supervisor string the supervisor calls are used, otherwise the subordinate
 * calls, each sent with the edit_user_id extra. Adding runs from onActivityResult through the
 * handler to a save request, and a successful save reloads the whole list. A delete removes only
 * its own row, once the presenter confirms it.
 */
package com.valvolia.rc.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.find.DepartmentChooseActivity;
import com.valvolia.rc.adapter.BusinessMonitorAdapter;
import com.valvolia.rc.bean.BusinessMonitorBean;
import com.valvolia.rc.mineView.SlideRecyclerView;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.BusinessMonitorPresenter;
import com.valvolia.rc.presenter.BusinessMonitorPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.view.BusinessMonitorView;

import java.util.ArrayList;
import java.util.HashMap;

public class BusinessMonitorActivity extends BaseActivity implements BusinessMonitorView {

    private MineTitleRightHaveImgView mTitleView;
    private SlideRecyclerView mRecyclerView;
    private BusinessMonitorPresenter presenter;
    private BusinessMonitorAdapter adapter;

    /**
     * User ids from the picker, kept in a field so the handler can send them after
     * onActivityResult has returned.
     */
    private String user_ids = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_monitor_layout);

        this.mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        this.mRecyclerView = (SlideRecyclerView) findViewById(R.id.mRecyclerView);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        this.mRecyclerView.setLayoutManager(manager);
        this.adapter = new BusinessMonitorAdapter(this);
        this.mRecyclerView.setAdapter(adapter);

        this.adapter.setmDeleteItemListener(new BusinessMonitorAdapter.deleteItemListener() {
            @Override
            public void onDeleteItemListener(int position) {
                // The position goes into the request so onDeletePersonData can remove the same row
                // when the answer arrives; the user id is read from the adapter at that position
                // when the tap happens.
                HashMap<String,String> hashMap = new HashMap<>();
                hashMap.put("position",position+"");
                hashMap.put("select_user_id",adapter.getDataList().get(position).getAccepter_user_id());
                // Calling equals on the title extra means the activity needs a non-null title
                // extra; the same test picks the mode in the handler and in onGetListData.
                if(getIntent().getStringExtra("title").equals(getString(R.string.business_supervisor))){
                    presenter.loadDeletePersonData(BusinessMonitorActivity.this,hashMap);

                }else{
                    hashMap.put("edit_user_id",getIntent().getStringExtra("edit_user_id"));
                    presenter.loadTheSubordinateListDeletePersonData(BusinessMonitorActivity.this,hashMap);
                }
            }
        });

        this.mTitleView.setTitleString(getIntent().getStringExtra("title"));
        this.mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                Intent mIntent = new Intent(BusinessMonitorActivity.this, DepartmentChooseActivity.class);
                mIntent.putExtra("dep_ids", "");
                mIntent.putExtra("from","PublishGiftActivity");
                startActivityForResult(mIntent, 2);
            }
        });

        this.presenter = new BusinessMonitorPresenterImpl(this);
        onGetListData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any OK result that carries data is taken as the
        // picker's reply; a cancelled pick changes nothing.
        if (resultCode == RESULT_OK && data != null) {
            this.user_ids = data.getStringExtra("user_ids");
            // Posting to the handler instead of saving here makes the save run on the main thread
            // after onActivityResult returns.
            mHandler.sendEmptyMessage(1);
        }
    }

    @Override
    public void setData(ArrayList<BusinessMonitorBean> mList) {
        this.adapter.fillList(mList);
    }

    @Override
    public void onSaveNewPersonData(String message) {
        // New people are not inserted locally; they show up when the reloaded list arrives.
        onGetListData();
    }

    @Override
    public void onDeletePersonData(String message, int position) {

        // Removes the row at the position sent with the delete request and closes the slid-open
        // menu on it.
        this.adapter.removeItem(position);
        this.mRecyclerView.closeMenu();
        ToastUtils.showTextToast(this,message);
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The message's what value is never read, so any message sends the current user_ids.
            super.handleMessage(msg);

            HashMap<String,String> hashMap = new HashMap<>();
            hashMap.put("user_ids",user_ids);

            if(getIntent().getStringExtra("title").equals(getString(R.string.business_supervisor))){
                presenter.loadSaveNewPersonData(BusinessMonitorActivity.this,hashMap);

            }else{
                hashMap.put("edit_user_id",getIntent().getStringExtra("edit_user_id"));
                presenter.loadTheSubordinateListSaveNewPersonData(BusinessMonitorActivity.this,hashMap);
            }
        }
    };

    private void onGetListData(){
        if(getIntent().getStringExtra("title").equals(getString(R.string.business_supervisor))){
            // Supervisor mode loads with an empty map, and subordinate mode adds edit_user_id.
            presenter.loadData(this,new HashMap<String, String>());

        }else{
            HashMap<String,String> hashMap = new HashMap<>();
            hashMap.put("edit_user_id",getIntent().getStringExtra("edit_user_id"));
            presenter.loadTheSubordinateListData(this,hashMap);
        }
    }
}
