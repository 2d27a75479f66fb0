/*
 * Starts a data synchronisation for one chosen day and a set of shops, and shows whether a sync
 * job is still running or has finished. On open, the date defaults to today, a store manager's own
 * shop is filled in, and the presenter is asked for the current job status, which comes back
 * through setDoingOrFinishData. The title's right action sends the sync request. Its reply arrives
 * in setData, which shows any message and then, through mHandler, asks for the job status again.
 * Other roles pick shops in a separate screen whose result lands in onActivityResult.
 */
package com.valvolia.rc.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.home.DoubleShopActivity;
import com.valvolia.rc.bean.DataSynchronizationBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.DataSynchronizationPresenter;
import com.valvolia.rc.presenter.DataSynchronizationPresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.DataSynchronizationView;

import java.util.HashMap;

/**
 * 数据同步页面
 */

public class DataSynchronizationActivity extends BaseActivity implements View.OnClickListener, DataSynchronizationView {

    private MineTitleRightHaveImgView mTitleView;
    private RelativeLayout mNowDateRL;
    private TextView mNowDateTipText;
    private RelativeLayout mStoreScopeRL;
    private TextView mStoreChooseTipText;
    private LinearLayout mDoingLL;
    private TextView mDoingText;
    private LinearLayout mFinishLL;
    private MineTitleRightHaveImgView mLastTimeText;
    private MineTitleRightHaveImgView mStartTimeText;
    private MineTitleRightHaveImgView mEndTimeText;
    private TextView mExtractedStoreText;

    /**
     * Group IDs returned by the shop picker, kept so they can be handed back to it on its next
     * launch.
     */
    private String groups = "";//组织ID集合

    private DataSynchronizationPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_synchronization_layout);
        mNowDateRL = (RelativeLayout) findViewById(R.id.mNowDateRL);
        mNowDateTipText = (TextView) findViewById(R.id.mNowDateTipText);
        mStoreScopeRL = (RelativeLayout) findViewById(R.id.mStoreScopeRL);
        mStoreChooseTipText = (TextView) findViewById(R.id.mStoreChooseTipText);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mDoingLL = (LinearLayout) findViewById(R.id.mDoingLL);
        mDoingText = (TextView) findViewById(R.id.mDoingText);
        mFinishLL = (LinearLayout) findViewById(R.id.mFinishLL);
        mLastTimeText = (MineTitleRightHaveImgView) findViewById(R.id.mLastTimeText);
        mStartTimeText = (MineTitleRightHaveImgView) findViewById(R.id.mStartTimeText);
        mEndTimeText = (MineTitleRightHaveImgView) findViewById(R.id.mEndTimeText);
        mExtractedStoreText = (TextView) findViewById(R.id.mExtractedStoreText);

        mNowDateTipText.setText(DateUtils.getTodayDate());
        mNowDateRL.setOnClickListener(this);
        mStoreScopeRL.setOnClickListener(this);
        // Role "3" is the store manager: the shop field is fixed to the user's own shop code and
        // the picker is refused in onClick.
        if(RCApplication.getUserData("user_manage_type").equals("3")){//店长
            mStoreChooseTipText.setText(RCApplication.getUserData("user_shop_code"));
        }
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                HashMap<String, String> map = new HashMap<>();
                // Start and end day are both the picked date, so each request covers a single day.
                map.put("sday", mNowDateTipText.getText().toString().trim());
                map.put("eday", mNowDateTipText.getText().toString().trim());
                map.put("shops", mStoreChooseTipText.getText().toString().trim());
                map.put("type", "0");
                // The map is built first but only sent when a shop is filled in; an empty shop
                // field stops here with a toast.
                if (Utils.isNull(mStoreChooseTipText.getText().toString().trim())){
                    ToastUtils.showTextToast(DataSynchronizationActivity.this, "请选择店铺");
                    return;
                }
                // presenter is assigned further down in onCreate, before the title can be tapped.
                presenter.loadData(DataSynchronizationActivity.this, map);
            }
        });
        // Created after the listener is set but before the status request, which needs it.
        presenter = new DataSynchronizationPresenterImpl(this);
        presenter.loadDoingOrFinishData(this, new HashMap<>());
    }

    /**
     * Created while the activity is constructed, so it runs on that thread's looper; posting a
     * message defers the status reload until after setData has returned.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            presenter.loadDoingOrFinishData(DataSynchronizationActivity.this, new HashMap<>());
        }
    };

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.mNowDateRL://选择同步日期
                // The picker writes the chosen date straight into mNowDateTipText, which the sync
                // request later reads.
                DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mNowDateTipText ,
                        "选择同步日期", 5, "yyyy-MM-dd", null);
                break;
            case R.id.mStoreScopeRL://选择门店范围
                // Only roles other than store manager may open the picker; request code 1 ties its
                // result to the case handled in onActivityResult.
                if (!RCApplication.getUserData("user_manage_type").equals("3")) {//店长不能选择
                    Intent intent = new Intent(this, DoubleShopActivity.class);
                    intent.putExtra("groups", Utils.isNull(groups) ? "" : groups);
                    startActivityForResult(intent, 1);
                }else{
                    ToastUtils.showTextToast(DataSynchronizationActivity.this, "不能选择店铺");
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing Intent leaves both the shop text and groups unchanged.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1://门店选择
                    String stringExtra = data.getStringExtra("shops");
                    // Stored so onClick can pass it to the picker the next time it opens.
                    groups = data.getStringExtra("groups");
                    mStoreChooseTipText.setText(stringExtra+"");
                    break;
            }
        }
    }

    @Override
    public void setData(String data) {
        // An empty reply shows no toast, but the status is still reloaded.
        if (!Utils.isNull(data)){
            ToastUtils.showTextToast(this, data);
        }
        mHandler.sendEmptyMessage(1);
    }

    @Override
    public void setDoingOrFinishData(DataSynchronizationBean data) {
        // State "1" shows the in-progress panel with its text; any other state hides it and shows
        // the finished panel with the time fields and the shops the job covered.
        if (data.getState().equals("1")){
            mDoingLL.setVisibility(View.VISIBLE);
            mFinishLL.setVisibility(View.GONE);
            mDoingText.setText(data.getState_text()+"");
        }else{
            mFinishLL.setVisibility(View.VISIBLE);
            mDoingLL.setVisibility(View.GONE);
            mLastTimeText.setRightString(data.getState()+"min("+data.getState_text()+")");
            mStartTimeText.setRightString(data.getAdd_date()+"");
            mEndTimeText.setRightString(data.getEnd_date()+"");
            mExtractedStoreText.setText(data.getJob_shops()+"");
        }
    }
}
