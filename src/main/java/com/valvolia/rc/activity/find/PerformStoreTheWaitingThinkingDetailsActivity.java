/*
 * Shows one task's details and lets the user edit it, change its execution state or cancel it.
 * onCreate requests the details by task id, and the presenter fills the screen through
 * setDetailsData. The shop list, executors, recipients and requirements are edited in child
 * screens that report back through onActivityResult. Several fields mirror the on-screen data: the
 * comma-joined shop codes, the group, user, remark, picture and attachment strings, and the
 * executor flag. Every save, state change or back-save goes through onSaveOrEffect, which builds
 * one request map. On success the presenter calls setData, which returns the chosen task_state to
 * the caller.
 */
package com.valvolia.rc.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.home.DoubleShopActivity;
import com.valvolia.rc.activity.home.KpiComprehensiveAnalysisActivity;
import com.valvolia.rc.adapter.NewTheWaitingThinkingAdapter;
import com.valvolia.rc.bean.TheWaitingThinkingBean;
import com.valvolia.rc.bean.TheWaitingThinkingDetailsBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.SlideRecyclerView;
import com.valvolia.rc.mineView.WarningDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.TheWaitingThinkingDetailsPresenter;
import com.valvolia.rc.presenter.TheWaitingThinkingDetailsPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.TheWaitingThinkingDetailsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as both the presenter's view callback and the click listener for the title rows. Its intent
 * must carry a serializable "bean" extra, because the task id is read from it without a null
 * check.
 */
public class PerformStoreTheWaitingThinkingDetailsActivity extends BaseActivity implements MineTitleRightHaveImgView.onMineViewClickListener, TheWaitingThinkingDetailsView {
    private MineTitleRightHaveImgView mTitleView;
    private LinearLayout mBottomLL;
    private TextView mTwoText;
    private TextView mCancelText;
    private SlideRecyclerView mRecyclerView0;
    private MineTitleRightHaveImgView mRequirementsView;
    private MineTitleRightHaveImgView mPerformShopView;
    private MineTitleRightHaveImgView mTheOriginatorView;
    private MineTitleRightHaveImgView mDistributedObjectView;
    private TheWaitingThinkingDetailsPresenter presenter;
    private NewTheWaitingThinkingAdapter adapter;
    /**
     * Comma-separated shop codes with no leading comma once normalised, for example "A,B". It is
     * passed to the KPI screen and to the perform-shop request.
     */
    private String shops = "";
    private String users = "";
    private String groups = "";
    private String task_remark = "";
    private String remark_pic = "";
    private String task_attachment = "";
    private View mBottomLineView;
    private EditText mNameEdit;
    /**
     * Despite the name, true means submission is blocked. It is set when the list is empty or a
     * shop has no executor name, and it is only refreshed when getTaskShops runs.
     */
    private boolean isAllHaveExecutor = true;
    /**
     * Index of the last clicked shop row. Request code 4 writes the chosen executor into this row,
     * so it must still be valid when the result arrives.
     */
    public int choosePosition = -1;
    /**
     * Starts as the detail-request map holding only "id". Each submit replaces it, and setData
     * reads its task_state afterwards.
     */
    private HashMap<String, String> hashMap = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_waiting_thinking_details_layout);
        mTitleView = findViewById(R.id.mTitleView);
        mPerformShopView = findViewById(R.id.mPerformShopView);
        mTwoText = findViewById(R.id.mTwoText);
        mNameEdit = findViewById(R.id.mNameEdit);
        mBottomLL = findViewById(R.id.mBottomLL);
        mRequirementsView = findViewById(R.id.mRequirementsView);
        mDistributedObjectView = findViewById(R.id.mDistributedObjectView);
        mTheOriginatorView = findViewById(R.id.mTheOriginatorView);
        mRecyclerView0 = findViewById(R.id.mRecyclerView0);
        mCancelText = findViewById(R.id.mCancelText);
        mBottomLineView = findViewById(R.id.mBottomLineView);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView0.setLayoutManager(mLayoutManager);
        adapter = new NewTheWaitingThinkingAdapter(this);
        mRecyclerView0.setAdapter(adapter);
        // Deleting a row must also rebuild the shops string, or KPI analysis and later shop
        // requests would still include the removed code.
        adapter.setmDeleteItemListener(new NewTheWaitingThinkingAdapter.deleteItemListener() {
            @Override
            public void onDeleteItemListener(int position) {
                adapter.removeItem(position);
                onGetShops();
            }
        });
        adapter.setmOnItemClickListener(new NewTheWaitingThinkingAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, TheWaitingThinkingDetailsBean.TaskShopsBean item, boolean isChooseExeutor) {
                choosePosition = position;
                Intent intent;
                // The adapter decides which action applies. Choosing an executor returns with
                // request code 4, while the other branch only opens a read-only store view and
                // expects no result.
                if (isChooseExeutor) {
                    intent = new Intent(PerformStoreTheWaitingThinkingDetailsActivity.this, ChooseExecutorActivity.class);
                    intent.putExtra("shop_code", item.getShop_code());
                    startActivityForResult(intent, 4);
                } else {
                    intent = new Intent(PerformStoreTheWaitingThinkingDetailsActivity.this, TheWaitingThinkingStoreDetailsActivity.class);
                    intent.putExtra("shop_code", item.getShop_code());
                    // Passes an empty id when the launching intent has no "bean" extra, instead of
                    // reading it unchecked.
                    intent.putExtra("id", getIntent().hasExtra("bean") ? ((TheWaitingThinkingBean) getIntent().getSerializableExtra("bean")).getTask_id() : "");
                    intent.putExtra("isCanEdit", false);
                    intent.putExtra("from", "NewTheWaitingThinkingActivity");
                    startActivity(intent);
                }
            }
        });
        mRequirementsView.setOnMineViewClickListener(this);
        mDistributedObjectView.setOnMineViewClickListener(this);
        mPerformShopView.setOnMineViewClickListener(this);
        presenter = new TheWaitingThinkingDetailsPresenterImpl(this);
        mTitleView.setTitleString(getString(R.string.the_waiting_thinking_of_details));
        TheWaitingThinkingBean bean = (TheWaitingThinkingBean) getIntent().getSerializableExtra("bean");
        hashMap = new HashMap<>();
        hashMap.put("id", bean.getTask_id() + "");
        presenter.loadDetailsData(this, hashMap, Common.HTTP_LSLATASK_DETAILMANAGER);
    }

    /**
     * Rebuilds shops from the adapter's current rows. For codes A and B, temp becomes ",A,B" and
     * then "A,B". An empty list gives "".
     */
    private void onGetShops() {
        String temp = "";
        for (TheWaitingThinkingDetailsBean.TaskShopsBean item : adapter.getDataList()) {
            temp = temp + "," + item.getShop_code();
        }
        // replaceFirst strips only the single leading comma added before the first code.
        shops = temp.contains(",") ? temp.replaceFirst(",", "") : temp;
    }

    /**
     * Submits only after confirmation. The task_state comes from the clicked view's text, so this
     * handler relies on the button's label matching one of the state strings.
     */
    public void onCancel(final View view) {
        WarningDialogFragment mWarningDialogFragment = new WarningDialogFragment();
        mWarningDialogFragment.setContentText(this, new WarningDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String password) {
                onAddOrEffect(view);
            }
        }, "是否确定取消此任务？", "提示");
        mWarningDialogFragment.show(getSupportFragmentManager(), "EmployeePerformanceActivity");
        getSupportFragmentManager().executePendingTransactions();
        mWarningDialogFragment.getDialog().setCanceledOnTouchOutside(false);
    }

    public void onAddOrEffect(View view) {
        onSaveOrEffect((TextView) view, false);
    }

    /**
     * view may be null only when isAutoSave is true, since that branch never reads it. The field
     * hashMap is replaced, so setData later reports this request's state.
     */
    private void onSaveOrEffect(TextView view, boolean isAutoSave) {
        hashMap = new HashMap<>();
        hashMap.put("task_name", Utils.isNull(mNameEdit.getText().toString().trim()) ? "" : mNameEdit.getText().toString().trim());
        hashMap.put("task_remark", task_remark);
        hashMap.put("remark_pic", remark_pic);
        hashMap.put("task_users", users);
        hashMap.put("task_attachment", task_attachment);
        hashMap.put("id", ((TheWaitingThinkingBean) getIntent().getSerializableExtra("bean")).getTask_id());
        // Must run before the isAllHaveExecutor check below, because getTaskShops is what updates
        // that flag.
        hashMap.put("task_shops", getTaskShops() + "");
        if (isAutoSave) {
            hashMap.put("task_state", "1");
        } else {
            // Maps button text to task_state: save gives 1, take effect gives 2, cancel gives 3,
            // end gives 4. Text matching none of these leaves task_state out of the request.
            if (view.getText().toString().trim().equals(getString(R.string.save)))
                hashMap.put("task_state", "1");
            else if (view.getText().toString().trim().equals(getString(R.string.to_take_effect)))
                hashMap.put("task_state", "2");
            else if (view.getText().toString().trim().equals(getString(R.string.ps_cancel)))
                hashMap.put("task_state", "3");
            else if (view.getText().toString().trim().equals(getString(R.string.the_end)))
                hashMap.put("task_state", "4");
        }
        // Validation comes after the map is built. An empty name or any shop without an executor
        // shows a toast and sends nothing.
        if (Utils.isNull(mNameEdit.getText().toString().trim()))
            ToastUtils.showTextToast(this, "事项名称不能为空");
        else if (isAllHaveExecutor)
            ToastUtils.showTextToast(this, "店铺执行人不能为空");
        else
            presenter.loadData(this, hashMap);
    }

    /**
     * Ends the task straight away when every shop is finished. Otherwise it first asks the user to
     * confirm that they want to end it with shops unfinished.
     */
    public void onFinish(final View view) {
        if (getTaskShopsFinish()) {
            onAddOrEffect(view);
        } else {
            WarningDialogFragment mWarningDialogFragment = new WarningDialogFragment();
            mWarningDialogFragment.setContentText(this, new WarningDialogFragment.onDialogListenerCallback() {
                @Override
                public void onDialogListenerCallback(String password) {
                    onAddOrEffect(view);

                }
            }, "尚有任务未完成,是否确定完结？", "提示");
            mWarningDialogFragment.show(getSupportFragmentManager(), "EmployeePerformanceActivity");
            getSupportFragmentManager().executePendingTransactions();
            mWarningDialogFragment.getDialog().setCanceledOnTouchOutside(false);
        }
    }

    /**
     * Dispatches on the row's title text. The perform-shop row's label changes to the KPI analysis
     * string in states 2 to 4, so the same view can reach a different case. Request codes are 1
     * for shops, 2 for recipients and 3 for requirements.
     */
    @Override
    public void onMineViewClickListener(String title) {
        Intent intent;
        switch (title) {
            case "执行要求":
                intent = new Intent(this, PerformRequiredActivity.class);
                intent.putExtra("type", "13");
                intent.putExtra("task_remark", task_remark);
                intent.putExtra("remark_pic", remark_pic);
                intent.putExtra("task_attachment", task_attachment);
                intent.putExtra("title", getString(R.string.perform_required));
                intent.putExtra("isCanEdit", getIntent().getBooleanExtra("isCanEdit", false));
                startActivityForResult(intent, 3);
                break;
            case "KPI对标分析":
                intent = new Intent(this, KpiComprehensiveAnalysisActivity.class);
                intent.putExtra("shops", shops);
                intent.putExtra("type", "3");
                startActivity(intent);
                break;
            case "分发对象":
                intent = new Intent(this, DistributedObjectActivity.class);
                intent.putExtra("users", users);
                intent.putExtra("from", "NewTheWaitingThinkingActivity");
                intent.putExtra("title", getString(R.string.distributed_object));
                intent.putExtra("isShowDelete", getIntent().getBooleanExtra("isCanEdit", false));
                startActivityForResult(intent, 2);
                break;
            case "执行店铺":
                intent = new Intent(this, DoubleShopActivity.class);
                intent.putExtra("groups", groups);
                // The shop picker opens only when the caller allowed editing. Otherwise the click
                // does nothing.
                if (getIntent().getBooleanExtra("isCanEdit", false))
                    startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers leave all state unchanged.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case 1:
                        // Appends the picked codes to the existing list rather than replacing it.
                        // When shops was empty, the result starts with a comma.
                        shops = shops + "," + data.getStringExtra("shops");
                        groups = data.getStringExtra("groups");
                        // Defers the perform-shop request through mHandler. Its reply reaches
                        // setPerformShopData, which refills the list and normalises shops.
                        if (!Utils.isNull(shops)) {
                            Message message = new Message();
                            message.what = 1;
                            mHandler.sendMessage(message);
                        }
                        break;
                    case 2:
                        users = data.getStringExtra("users");
                        break;
                    case 3:
                        task_remark = data.getStringExtra("task_remark");
                        remark_pic = data.getStringExtra("remark_pic");
                        task_attachment = data.getStringExtra("task_attachment");
                        break;
                    case 4:
                        TheWaitingThinkingDetailsBean.TaskShopsBean bean = (TheWaitingThinkingDetailsBean.TaskShopsBean)
                                data.getSerializableExtra("bean");
                        if (bean != null) {
                            // Updates the row in place using choosePosition, then refreshes the
                            // list so the new executor name shows. A null bean leaves the row
                            // untouched.
                            adapter.getDataList().get(choosePosition).setUser_id(bean.getUser_id());
                            adapter.getDataList().get(choosePosition).setUser_name(bean.getUser_name());
                            adapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        }
    }

    /**
     * Created on the thread that builds the activity and bound to its looper. Message 1 sends the
     * current shops string to loadPerformShopData.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("shops", shops);
                presenter.loadPerformShopData(PerformStoreTheWaitingThinkingDetailsActivity.this, hashMap);
            }
        }
    };

    @Override
    public void setData(String str) {
        ToastUtils.showTextToast(this, str);
        Intent intent = new Intent();
        // The caller receives the task_state just submitted. The "2" fallback applies only if
        // hashMap is null.
        intent.putExtra("state", hashMap != null ? hashMap.get("task_state") : "2");
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Serialises rows as {shop_code, user_id}. For rows [A with name, B without name], it returns
     * only A's object and sets the flag true. When every row has a name, it returns all of them
     * and the flag is false.
     */
    public JSONArray getTaskShops() {
        JSONArray jsonArray = new JSONArray();
        if (adapter.getDataListSize() > 0) {
            for (TheWaitingThinkingDetailsBean.TaskShopsBean item : adapter.getDataList()) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("shop_code", item.getShop_code());
                    jsonObject.put("user_id", item.getUser_id());
                    // Returns at the first row with no executor name, so later rows are neither
                    // checked nor added.
                    if (Utils.isNull(item.getUser_name())) {
                        isAllHaveExecutor = true;
                        return jsonArray;
                    } else {
                        isAllHaveExecutor = false;
                        jsonArray.put(jsonObject);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return jsonArray;
        }
        // An empty shop list also blocks submission, through the same flag.
        isAllHaveExecutor = true;
        return jsonArray;
    }

    /**
     * True for an empty list. It returns false as soon as a shop has check_state "0" with
     * detail_state "0" or "1". Any other combination counts as finished.
     */
    public boolean getTaskShopsFinish() {
        if (adapter.getDataListSize() > 0) {
            for (TheWaitingThinkingDetailsBean.TaskShopsBean item : adapter.getDataList()) {
                if (
                        (item.getCheck_state().equals("0") && item.getDetail_state().equals("0"))
                                ||
                                (item.getCheck_state().equals("0") && item.getDetail_state().equals("1"))
                ) {
                    return false;
                }
            }
            return true;
        } else {
            return true;
        }
    }

    /**
     * Replaces the adapter's rows with the server's shop list, then rebuilds shops from those rows
     * so both stay in step.
     */
    @Override
    public void setPerformShopData(ArrayList<TheWaitingThinkingDetailsBean.TaskShopsBean> mList) {
        adapter.fillList(mList);
        onGetShops();
    }

    /**
     * Draws the screen for the task state. State 1 is editable, with the take-effect button and
     * editable rows. State 2 shows the bottom bar only to the originator, and hides cancel for
     * tasks whose task_pid is not "0". States 3 and 4 hide the second button.
     */
    @Override
    public void setDetailsData(TheWaitingThinkingDetailsBean bean, String remark_pic, String users) {
        if (bean != null) {
            mNameEdit.setText(bean.getTask_name());
            mTheOriginatorView.setRightString(bean.getFquser_name() + "");
            // The task name can be edited only in state 1.
            mNameEdit.setEnabled(bean.getTask_state().equals("1") ? true : false);
            switch (bean.getTask_state()) {
                case "1":
                    mTwoText.setVisibility(View.VISIBLE);
                    mTwoText.setText(getString(R.string.to_take_effect));
                    adapter.setCanEdit(true);
                    break;
                case "2":
                    mTwoText.setVisibility(View.GONE);
                    mPerformShopView.setLeftString(getString(R.string.kpi_comprehensive_analysis_of));
                    if (bean.getTask_pid().equals("0")) {
                        // Compares the logged-in user, from the application's stored "user" data,
                        // with the originator id, so only the originator gets the bottom bar.
                        if (RCApplication.getUserData("user").equals(bean.getFquser_id()))
                            mBottomLL.setVisibility(View.VISIBLE);
                    } else {
                        if (RCApplication.getUserData("user").equals(bean.getFquser_id())) {
                            mBottomLL.setVisibility(View.VISIBLE);
                            mCancelText.setVisibility(View.GONE);
                            mBottomLineView.setVisibility(View.GONE);
                        } else {
                            mBottomLL.setVisibility(View.GONE);
                        }
                    }
                    break;
                case "3":
                case "4":
                    mPerformShopView.setLeftString(getString(R.string.kpi_comprehensive_analysis_of));
                    mTwoText.setVisibility(View.GONE);
                    break;
            }
            // Appends each code to the current shops string and then strips one leading comma.
            // Starting from "" with codes A and B, this gives "A,B".
            if (bean.getTask_shops() != null) {
                adapter.fillList(bean.getTask_shops());
                for (TheWaitingThinkingDetailsBean.TaskShopsBean item : bean.getTask_shops()) {
                    shops = shops + "," + item.getShop_code();
                }
                shops = shops.contains(",") ? shops.replaceFirst(",", "") : shops;
            }
            // These values are kept so the requirements screen and later saves send back what the
            // server returned.
            this.task_remark = bean.getTask_remark();
            this.task_attachment = bean.getTask_attachment();
            this.remark_pic = remark_pic;
            this.users = users;
        }
    }

    /**
     * Uses the state from the launching bean, not the reloaded details. A draft in state 1 asks
     * whether to save; any other state just closes.
     */
    @Override
    public void onBackNewTheWaitingThinking() {
        if (((TheWaitingThinkingBean) getIntent().getSerializableExtra("bean")).getTask_state().equals("1")) {
            WarningDialogFragment mWarningDialogFragment = new WarningDialogFragment();
            mWarningDialogFragment.setContentText(this, new WarningDialogFragment.onDialogListenerCallback() {
                @Override
                public void onDialogListenerCallback(String password) {
                    // Passes a null view with isAutoSave true, so task_state is forced to 1.
                    // Validation still applies, and the screen closes only if the save succeeds.
                    onSaveOrEffect(null, true);
                }
            }, "是否保存当前数据？", "提示");
            mWarningDialogFragment.show(getSupportFragmentManager(), "NewTheWaitingThinkingActivity");
            getSupportFragmentManager().executePendingTransactions();
            mWarningDialogFragment.getDialog().setCanceledOnTouchOutside(false);
        } else finish();
    }
}
