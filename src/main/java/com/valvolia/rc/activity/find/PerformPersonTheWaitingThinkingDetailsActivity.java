/*
 * Shows one task's details to its executor and lets it be saved, made effective, cancelled or
 * ended. onCreate reads the serialized bean extra, picks an editable or a read-only list adapter
 * by its task_state, and asks the presenter for details, which come back through setDetailsData
 * and the two list setters. The requirements and distribution screens are opened for a result, and
 * what they return is kept in fields. onSaveOrEffect later packs those fields with the name and
 * manager ids into a map for the presenter, and setData then hands the submitted state back to the
 * caller and closes.
 */
package com.valvolia.rc.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.home.DoubleShopActivity;
import com.valvolia.rc.adapter.NewTheWaitingThinkingPerformPersonAdapter;
import com.valvolia.rc.adapter.PerformPersonTheWaitingThinkingDetailsAdapter;
import com.valvolia.rc.bean.NewTheWaitingThinkingPerformPersonBean;
import com.valvolia.rc.bean.TheWaitingThinkingBean;
import com.valvolia.rc.bean.TheWaitingThinkingPerformPersonDetailsBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.SlideRecyclerView;
import com.valvolia.rc.mineView.WarningDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.TheWaitingThinkingPerformPersonDetailsPresenter;
import com.valvolia.rc.presenter.TheWaitingThinkingPerformPersonDetailsPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.TheWaitingThinkingPerformPersonDetailsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @describe 执行人 新代办事项详情
 */
public class PerformPersonTheWaitingThinkingDetailsActivity extends BaseActivity implements MineTitleRightHaveImgView.onMineViewClickListener,
        TheWaitingThinkingPerformPersonDetailsView {

    private MineTitleRightHaveImgView mTitleView;
    private TextView mTwoText;
    private EditText mNameEdit;
    private LinearLayout mBottomLL, mPerformStoreLL, mPerformPersonLL;
    private SlideRecyclerView mRecyclerView0;
    /**
     * Set only when the task opens in state "1"; otherwise detailsAdapter is set instead, so
     * exactly one of the two is non-null, which getTaskManagers relies on.
     */
    private NewTheWaitingThinkingPerformPersonAdapter editorAdapter;
    private PerformPersonTheWaitingThinkingDetailsAdapter detailsAdapter;
    /**
     * users comes from the details response and is replaced by the result of the distribution
     * screen; groups is only handed to the shop picker.
     */
    private String users = "", groups = "";
    private MineTitleRightHaveImgView mRequirementsView, mDistributedObjectView, mTheOriginatorView;
    /**
     * Holds the last request parameters: first the details query, then each submitted save, so
     * setData can read the task_state that was just sent.
     */
    private HashMap<String, String> hashMap;
    private LinearLayout mPerformPersonTwoLL, mPerformShopLL;
    /**
     * Requirement text, picture and attachment, loaded from the details response and replaced by
     * the requirements screen result, then sent as they are on save.
     */
    private String task_remark = "", remark_pic = "", task_attachment = "";
    private TheWaitingThinkingPerformPersonDetailsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_waiting_thinking_details_layout);
        mTitleView = findViewById(R.id.mTitleView);
        mTwoText = findViewById(R.id.mTwoText);
        mNameEdit = findViewById(R.id.mNameEdit);
        mBottomLL = findViewById(R.id.mBottomLL);
        mPerformStoreLL = findViewById(R.id.mPerformStoreLL);
        mPerformPersonLL = findViewById(R.id.mPerformPersonLL);
        mPerformPersonTwoLL = findViewById(R.id.mPerformPersonTwoLL);
        mPerformShopLL = findViewById(R.id.mPerformShopLL);
        mRequirementsView = findViewById(R.id.mRequirementsView);
        mDistributedObjectView = findViewById(R.id.mDistributedObjectView);
        mTheOriginatorView = findViewById(R.id.mTheOriginatorView);
        mRecyclerView0 = findViewById(R.id.mRecyclerView0);

        //不显示 执行门店
        mPerformStoreLL.setVisibility(View.GONE);
        mPerformShopLL.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager0 = new LinearLayoutManager(this);
        linearLayoutManager0.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView0.setLayoutManager(linearLayoutManager0);

        mRequirementsView.setOnMineViewClickListener(this);
        mDistributedObjectView.setOnMineViewClickListener(this);

        presenter = new TheWaitingThinkingPerformPersonDetailsPresenterImpl(this);
        // The bean extra must be present with a non-null task_state, or the equals call below
        // throws.
        TheWaitingThinkingBean bean = (TheWaitingThinkingBean) getIntent().getSerializableExtra("bean");
        // State "1" (saved draft) gets the editable list with a delete callback and a Save label
        // on mTwoText; any other state gets the read-only list.
        if (bean.getTask_state().equals("1")) {
            editorAdapter = new NewTheWaitingThinkingPerformPersonAdapter(this);
            mRecyclerView0.setAdapter(editorAdapter);
            mTwoText.setVisibility(View.VISIBLE);
            mTwoText.setText(getString(R.string.save));
            mPerformPersonLL.setVisibility(View.VISIBLE);
            editorAdapter.setmDeleteItemListener(new NewTheWaitingThinkingPerformPersonAdapter.deleteItemListener() {
                @Override
                public void onDeleteItemListener(int position) {
                    editorAdapter.removeItem(position);
                }
            });
        } else {
            detailsAdapter = new PerformPersonTheWaitingThinkingDetailsAdapter(this);
            mRecyclerView0.setAdapter(detailsAdapter);
            mPerformPersonTwoLL.setVisibility(View.VISIBLE);
            mPerformPersonLL.setVisibility(View.GONE);
            //执行人进入门店交流
            detailsAdapter.setmOnItemClickListener(new PerformPersonTheWaitingThinkingDetailsAdapter.onItemClickListener() {
                @Override
                public void onItemClickListener(int position, TheWaitingThinkingPerformPersonDetailsBean.TaskManagersBean taskManagersBean) {
                    // Opens the store-level detail for the tapped manager's own task, built from
                    // that manager's task id and state.
                    Intent intent = new Intent(getApplicationContext(), PerformStoreTheWaitingThinkingDetailsActivity.class);
                    TheWaitingThinkingBean bean1 = new TheWaitingThinkingBean();
                    bean1.setTask_id(taskManagersBean.getManager_task_id()+"");
                    bean1.setTask_state(taskManagersBean.getTask_state()+"");
                    intent.putExtra("bean",bean1);
                    // Editing there is allowed only when that manager task's state is "1"; if
                    // Utils.isNull reports the state empty, editing is off.
                    if (!Utils.isNull(taskManagersBean.getTask_state())) {
                        intent.putExtra("isCanEdit", taskManagersBean.getTask_state().equals("1"));
                    } else {
                        intent.putExtra("isCanEdit", false);
                    }
                    startActivity(intent);
                }
            });
        }
        hashMap = new HashMap<>();
        // The "" + prefix turns a null id or state into the text "null" rather than throwing.
        hashMap.put("id", "" + bean.getTask_id());
        hashMap.put("task_state", "" + bean.getTask_state());
        presenter.loadDetailsData(this, hashMap, Common.HTTP_LSLATASK_DETAILPARENTMANAGER);
    }

    /**
     * Confirming the dialog calls onAddOrEffect with the same view, so that view's label picks the
     * task_state to send.
     */
    public void onCancel(View view) {
        WarningDialogFragment warningDialogFragment = new WarningDialogFragment();
        warningDialogFragment.setContentText(this, new WarningDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String content) {
                onAddOrEffect(view);
            }
        }, "是否确定取消此任务？", "提示");
        warningDialogFragment.show(getSupportFragmentManager(), "EmployeePerformanceActivity");
        // executePendingTransactions makes the dialog exist now, so getDialog is non-null on the
        // next line.
        getSupportFragmentManager().executePendingTransactions();
        warningDialogFragment.getDialog().setCanceledOnTouchOutside(false);
    }

    /**
     * Passes the clicked view so its label, not a flag, decides the state to send.
     */
    public void onAddOrEffect(View view) {
        onSaveOrEffect((TextView) view, false);
    }

    public void onChoosePerformStore(View view) {
        Intent intent = new Intent(this, DoubleShopActivity.class);
        intent.putExtra("groups", groups);
        // Without a true isCanEdit extra the picker is not opened; its result code 1 changes
        // nothing in onActivityResult.
        if (getIntent().getBooleanExtra("isCanEdit", false))
            startActivityForResult(intent, 1);
    }

    /**
     * Builds a fresh save map from the current fields and the manager ids. With isSave true the
     * state is always "1" and view is not read, which lets the back-press path pass null.
     * Otherwise the trimmed label picks the state: save gives 1, to take effect 2, cancel 3, end
     * 4, and an unmatched label leaves task_state out. The request goes out only when the name is
     * not empty; otherwise a toast is shown.
     */
    private void onSaveOrEffect(TextView view, boolean isSave) {
        hashMap = new HashMap<>();
        hashMap.put("task_name", Utils.isNull(mNameEdit.getText().toString().trim()) ? "" : mNameEdit.getText().toString().trim());
        hashMap.put("task_remark", task_remark);
        hashMap.put("remark_pic", remark_pic);
        hashMap.put("task_users", users);
        hashMap.put("task_attachment", task_attachment);
        hashMap.put("task_type", "2");
        TheWaitingThinkingBean bean = (TheWaitingThinkingBean) getIntent().getSerializableExtra("bean");
        hashMap.put("id", bean.getTask_id());
        //分已保存和已生效
        //需要区分已生效还是取消 已结束
        hashMap.put("task_managers", getTaskManagers() + "");
        if (isSave) {
            hashMap.put("task_state", "1");
        } else {
            if (view.getText().toString().trim().equals(getString(R.string.save))) {
                hashMap.put("task_state", "1");
            } else if (view.getText().toString().trim().equals(getString(R.string.to_take_effect))) {
                hashMap.put("task_state", "2");
            } else if (view.getText().toString().trim().equals(getString(R.string.ps_cancel))) {
                hashMap.put("task_state", "3");
            } else if (view.getText().toString().trim().equals(getString(R.string.the_end))) {
                hashMap.put("task_state", "4");
            }
        }
        if (!Utils.isNull(mNameEdit.getText().toString().trim())) {
            presenter.loadData(this, hashMap);
        } else {
            ToastUtils.showTextToast(this, "事项名称不能为空");
        }
    }

    /**
     * Same path as onAddOrEffect; the label of the tapped view decides the state sent.
     */
    public void onFinish(View view) {
        onAddOrEffect(view);
    }

    /**
     * The clicked view's name string routes the click; the requirements screen returns through
     * code 3 and the distribution screen through code 2, and both get the isCanEdit extra passed
     * on.
     */
    @Override
    public void onMineViewClickListener(String name) {
        switch (name) {
            case "执行要求":
                Intent intent2 = new Intent(this, PerformRequiredActivity.class);
                // The type "13" is passed as it is.
                intent2.putExtra("type", "13");
                intent2.putExtra("task_remark", task_remark);
                intent2.putExtra("remark_pic", remark_pic);
                intent2.putExtra("task_attachment", task_attachment);
                intent2.putExtra("title", getString(R.string.perform_required));
                intent2.putExtra("isCanEdit", getIntent().getBooleanExtra("isCanEdit", false));
                startActivityForResult(intent2, 3);
                break;
            case "分发对象":
                Intent intent = new Intent(this, DistributedObjectActivity.class);
                intent.putExtra("users", users);
                intent.putExtra("from", "NewTheWaitingThinkingActivity");
                intent.putExtra("title", getString(R.string.distributed_object));
                intent.putExtra("isShowDelete", getIntent().getBooleanExtra("isCanEdit", false));
                startActivityForResult(intent, 2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or data-less results are ignored, so the fields keep their values; a returned
        // extra that is missing would set the field to null.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1:
                    break;
                case 2:
                    users = data.getStringExtra("users");
                    break;
                case 3:
                    task_remark = data.getStringExtra("task_remark");
                    remark_pic = data.getStringExtra("remark_pic");
                    task_attachment = data.getStringExtra("task_attachment");
                    break;
            }
        }
    }

    @Override
    public void setData(String data) {
        ToastUtils.showTextToast(this, data);
        Intent intent = new Intent();
        // Reports back the state of the last sent map; onCreate always builds a map, so the "2"
        // fallback only applies if hashMap were null.
        intent.putExtra("state", hashMap != null ? hashMap.get("task_state") : "2");
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void setDetailsData(TheWaitingThinkingPerformPersonDetailsBean bean, String remark_pic, String users) {
        if (bean != null) {
            mNameEdit.setText(bean.getTask_name());
            mTheOriginatorView.setRightString(bean.getFquser_name() + "");
            // The name is editable only in state "1".
            mNameEdit.setEnabled(bean.getTask_state().equals("1"));
            switch (bean.getTask_state()) {
                //已保存可编辑 显示已生效
                case "1":
                    mTwoText.setVisibility(View.VISIBLE);
                    mTwoText.setText(getString(R.string.to_take_effect));
                    break;
                case "2":
                    //已生效的事项，判断是否是自己发起的，不是就不可操作
                    mBottomLL.setVisibility(RCApplication.getUserData("user").equals(bean.getFquser_id()) ? View.VISIBLE : View.GONE);
                    mTwoText.setVisibility(View.GONE);
                    break;
                case "3":
                case "4":
                    mTwoText.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }

            // Server values overwrite the local requirement and distribution fields with whatever
            // the details carry.
            task_remark = bean.getTask_remark();
            task_attachment = bean.getTask_attachment();
            this.remark_pic = remark_pic;
            this.users = users;
        }
    }

    @Override
    public void setEditorListData(ArrayList<NewTheWaitingThinkingPerformPersonBean> data) {
        // Pairs with the state "1" branch of onCreate, the only one that sets editorAdapter.
        editorAdapter.fillList(data);
    }

    @Override
    public void setNotEditorListData(ArrayList<TheWaitingThinkingPerformPersonDetailsBean.TaskManagersBean> data) {
        // Pairs with the non-draft branch of onCreate, the only one that sets detailsAdapter.
        detailsAdapter.fillList(data);
    }

    /**
     * Joins manager ids from whichever adapter is active by prefixing each with a comma, then
     * drops the first character. Example: ids 5 and 9 give ",5,9", then "5,9"; an empty list stays
     * "" because it has no comma.
     */
    private String getTaskManagers() {
        String manager = "";
        if (editorAdapter != null) {
            List<NewTheWaitingThinkingPerformPersonBean> dataList = editorAdapter.getDataList();
            for (NewTheWaitingThinkingPerformPersonBean bean : dataList) {
                manager += "," + bean.getUser_id();
            }
        } else {
            List<TheWaitingThinkingPerformPersonDetailsBean.TaskManagersBean> dataList = detailsAdapter.getDataList();
            for (TheWaitingThinkingPerformPersonDetailsBean.TaskManagersBean bean : dataList) {
                manager += "," + bean.getTmuser_id();
            }
        }
        if (manager.contains(",")) {
            manager = manager.substring(1, manager.length());
        }
        return manager;
    }

    @Override
    public void onBackNewTheWaitingThinking() {
        //草稿状态保存
        TheWaitingThinkingBean bean = (TheWaitingThinkingBean) getIntent().getSerializableExtra("bean");
        // Only a draft asks before leaving. Confirming saves with isSave true, so task_state is
        // "1" whatever the button labels say, and setData then finishes; any other state closes at
        // once.
        if (bean.getTask_state().equals("1")) {
            WarningDialogFragment warningDialogFragment = new WarningDialogFragment();
            warningDialogFragment.setContentText(this, new WarningDialogFragment.onDialogListenerCallback() {
                @Override
                public void onDialogListenerCallback(String content) {
                    onSaveOrEffect(null, true);
                }
            }, "是否保存当前数据？", "提示");
            warningDialogFragment.show(getSupportFragmentManager(), "NewTheWaitingThinkingActivity");
            getSupportFragmentManager().executePendingTransactions();
            warningDialogFragment.getDialog().setCanceledOnTouchOutside(false);
        } else {
            finish();
        }
    }
}
