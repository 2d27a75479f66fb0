/*
 * Lists saved user accounts, stored as JSON under the user data key "switch_user_list", and lets
 * rows be deleted. onResume rebuilds the list from storage each time the screen returns. onPause
 * posts a message whose handler writes the adapter's data back, but only when its size conditions
 * hold.
 */
package com.valvolia.rc.activity.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.SwitchUserAdapter;
import com.valvolia.rc.bean.SwitchUserBean;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.mineView.SlideRecyclerView;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;

/**
 * 切换用户
 */
public class SwitchUserActivity extends BaseActivity implements SwitchUserAdapter.deleteItemListener {
    private MineTitleRightHaveImgView mTitleView;
    private SlideRecyclerView mRecyclerView;
    private SwitchUserAdapter adapter;
    /**
     * Owned by the activity and refilled in onResume; its size is compared with the adapter's data
     * when saving.
     */
    private ArrayList<SwitchUserBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_user_layout);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mTitleView.setTitleString("切换用户");
        mRecyclerView = (SlideRecyclerView) findViewById(R.id.mRecyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        adapter = new SwitchUserAdapter(this);
        adapter.setmDeleteItemListener(this);
        list = new ArrayList<SwitchUserBean>();
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!Utils.isNull(RCApplication.getUserData("switch_user_list"))) {
            ArrayList<SwitchUserBean> beanlist = (ArrayList<SwitchUserBean>) GsonUtils.GsonToList(RCApplication.getUserData("switch_user_list"), SwitchUserBean.class);
            list.clear();
            list.addAll(beanlist);
        } else {
            SwitchUserBean userBean = new SwitchUserBean();
            userBean.setType(2);
            list.clear();
            list.add(userBean);
        }
        adapter.fillList(list);
    }

    @Override
    public void onDeleteItemListener(int position) {
        // Positions at or past the end of the list are ignored.
        if (list.size() > position) {
            adapter.removeItem(position);
            adapter.notifyDataSetChanged();
            mRecyclerView.closeMenu();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The save runs later on the handler's thread after onPause returns, not inline.
        mHandler.sendMessage(new Message());
    }

    //保存删除后的用户列表
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (list.size() > 1 && list.size() != adapter.getDataListSize()) {
                RCApplication.setUserData("switch_user_list",GsonUtils.GsonString(adapter.getDataList()));
            }
        }
    };
}
