/*
 * Collects the fields for a new task and submits them through the presenter. Each field is filled
 * by launching a picker screen for a result: request 1 picks shops and groups, 2 picks users, 3
 * edits the requirement text, picture and attachment, and 4 picks a user for one shop row. The
 * returned strings are kept in fields until onAdd packs them into a map. A tab toggle switches
 * between the shop list and the person list. Both adapters and the toggle state go to the
 * presenter on submit, and the presenter answers through the set... callbacks.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.home.DoubleShopActivity;
import com.valvolia.rc.adapter.NewTheWaitingThinkingAdapter;
import com.valvolia.rc.adapter.NewTheWaitingThinkingPerformPersonAdapter;
import com.valvolia.rc.bean.NewTheWaitingThinkingPerformPersonBean;
import com.valvolia.rc.bean.TheWaitingThinkingDetailsBean;
import com.valvolia.rc.mineView.SlideRecyclerView;
import com.valvolia.rc.mineView.WarningDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.NewTheWaitingThinkingPresenter;
import com.valvolia.rc.presenter.NewTheWaitingThinkingPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.NewTheWaitingThinkingView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 新增待处理事宜页面
 */
public class NewTheWaitingThinkingActivity extends BaseActivity implements MineTitleRightHaveImgView.onMineViewClickListener, NewTheWaitingThinkingView {

    /**标题*/
    private MineTitleRightHaveImgView mTitleView;
    /**
     * Set from the store picker's result and then replaced by the string the presenter passes to
     * setPerformShopData. It is sent as "shops" when shop details are loaded.
     */
    private String shops = "";//执行门店List
    /**
     * Filled by the request-2 result and submitted as "task_users". It is also handed back to the
     * picker so the current choice can be shown again.
     */
    private String users = "";//分发对象List，选择后，获得。
    /**
     * Only round-tripped: sent to the shop picker and replaced by what it returns.
     */
    private String groups = "";//分组List
    /**
     * These three start as empty strings and are replaced together by the request-3 result. They
     * are passed back to the requirement editor when it is reopened.
     */
    private String task_remark = "";//执行要求文本
    private String remark_pic = "";//执行要求文本备注图标
    private String task_attachment = "";//执行要求文本附件
    /**名称*/
    private EditText mNameEdit;
    /**执行门店LL*/
    private LinearLayout mPerformStoreLL;
    /**执行人员LL*/
    private LinearLayout mPerformPersonLL;
    /**門店选择利益*/
    private RelativeLayout mRightRL;
    /**待处理事宜新增弹出适配器*/
    private NewTheWaitingThinkingAdapter adapter;
    /**执行要求*/
    private MineTitleRightHaveImgView mRequirementsView;
    /**分发对象*/
    private MineTitleRightHaveImgView mDistributedObjectView;
    /**发起人*/
    private MineTitleRightHaveImgView mTheOriginatorView;
    /**执行人员*/
    private TextView mPerformPersonText;
    /**执行人员底部横线*/
    private View mPerformPersonLineView;
    /**执行门店底部横线*/
    private View mPerformShopLineView;
    /**执行门店*/
    private TextView mPerformShopText;
    /**执行门店RecyclerView*/
    private SlideRecyclerView mPerformStoreRecyclerView;
    /**执行人员RecyclerView*/
    private SlideRecyclerView mPerformPersonRecyclerView;
    /**执行人员适配器*/
    private NewTheWaitingThinkingPerformPersonAdapter performPersonAdapter;
    private NewTheWaitingThinkingPresenter presenter;
    /**
     * Index of the shop row whose executor is being picked, or -1 before any row is tapped. The
     * request-4 result uses it to pick the row to update.
     */
    public int choosePosition = -1;//选择人员的门店
    /**
     * Built by onAdd and read by setData for "task_state". It stays null if the screen closes
     * without a submit attempt.
     */
    private HashMap<String,String> hashMap = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_the_waiting_thinking_layout);
        mTitleView = findViewById(R.id.mTitleView);
        mNameEdit = findViewById(R.id.mNameEdit);
        mPerformStoreLL = findViewById(R.id.mPerformStoreLL);
        mPerformPersonLL = findViewById(R.id.mPerformPersonLL);
        mRightRL = findViewById(R.id.mRightRL);
        mRequirementsView = findViewById(R.id.mRequirementsView);
        mDistributedObjectView = findViewById(R.id.mDistributedObjectView);
        mTheOriginatorView = findViewById(R.id.mTheOriginatorView);

        mPerformPersonText = findViewById(R.id.mPerformPersonText);
        mPerformPersonLineView = findViewById(R.id.mPerformPersonLineView);
        mPerformShopLineView = findViewById(R.id.mPerformShopLineView);
        mPerformShopText = findViewById(R.id.mPerformShopText);
        mPerformStoreRecyclerView = findViewById(R.id.mPerformStoreRecyclerView);
        mPerformPersonRecyclerView = findViewById(R.id.mPerformPersonRecyclerView);

        LinearLayoutManager storeManager = new LinearLayoutManager(this);
        storeManager.setOrientation(LinearLayoutManager.VERTICAL);
        mPerformStoreRecyclerView.setLayoutManager(storeManager);

        LinearLayoutManager personManager = new LinearLayoutManager(this);
        personManager.setOrientation(LinearLayoutManager.VERTICAL);
        mPerformPersonRecyclerView.setLayoutManager(personManager);

        // Both adapters are created before the presenter because onAdd hands them to it.
        adapter = new NewTheWaitingThinkingAdapter(this);
        performPersonAdapter = new NewTheWaitingThinkingPerformPersonAdapter(this);
        mPerformPersonRecyclerView.setAdapter(performPersonAdapter);
        mPerformStoreRecyclerView.setAdapter(adapter);
        //点击删除按钮的回调
        performPersonAdapter.setmDeleteItemListener(new NewTheWaitingThinkingPerformPersonAdapter.deleteItemListener() {
            @Override
            public void onDeleteItemListener(int position) {
                performPersonAdapter.removeItem(position);
            }
        });

        //点击删除按钮的回调
        adapter.setmDeleteItemListener(new NewTheWaitingThinkingAdapter.deleteItemListener() {
            @Override
            public void onDeleteItemListener(int position) {
                adapter.removeItem(position);
            }
        });

        adapter.setmOnItemClickListener(new NewTheWaitingThinkingAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, TheWaitingThinkingDetailsBean.TaskShopsBean bean, boolean b) {
                // Stored before launching because the chosen user arrives later in
                // onActivityResult, which has no other way to know the row.
                choosePosition = position;
                //跳入选择执行人员页面
                Intent intent = new Intent(NewTheWaitingThinkingActivity.this, ChooseExecutorActivity.class);
                intent.putExtra("shop_code",bean.getShop_code());
                // Request code 4 routes the returned bean to the row update in onActivityResult.
                startActivityForResult(intent,4);
            }
        });
        mRequirementsView.setOnMineViewClickListener(this);
        mDistributedObjectView.setOnMineViewClickListener(this);

        presenter = new NewTheWaitingThinkingPresenterImpl(this);
        mTheOriginatorView.setRightString(RCApplication.getUserData("user_name"));
        // Lets the shop list be edited, so rows can be deleted or tapped to choose an executor.
        adapter.setCanEdit(true);
        //默认选择门店
        mPerformShopText.setSelected(true);
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                // Submitting from the title's right action goes through the same onAdd as the save
                // prompt on back.
                onAdd();
            }
        });
    }

    /**
     * Shops and per-row executors are not put in the map. The presenter receives them through the
     * adapters instead. A blank name is sent as an empty string.
     */
    private void onAdd() {
        hashMap = new HashMap<>();
        hashMap.put("task_name", Utils.isNull(mNameEdit.getText().toString().trim())?"":mNameEdit.getText().toString().trim());
        hashMap.put("task_remark", task_remark);
        hashMap.put("remark_pic", remark_pic);
        hashMap.put("task_users", users);
        hashMap.put("task_attachment", task_attachment);
        hashMap.put("id","0");//0则是新增
        hashMap.put("task_state","1");
        // The last argument is true while the shop tab is active and false while the person tab is
        // shown.
        presenter.loadData(this,hashMap,adapter,performPersonAdapter,mPerformShopText.isSelected());
    }

    //选择執行門店
    public void onChoosePerformStore(View view) {
        //分組ID
        Intent intent = new Intent(this, DoubleShopActivity.class);
        // Passing the current groups lets the picker restore the earlier group choice.
        intent.putExtra("groups",groups);
        startActivityForResult(intent, 1);
    }

    public void onPerformShop(View view) {
        // Switches to the shop tab without reloading anything; the shop list keeps its rows.
        setChooseView(true);
    }

    public void onPerformPerson(View view) {
        setChooseView(false);
        //如果执行人员列表没数据，加载数据
        if(performPersonAdapter.getDataListSize() == 0){
            presenter.loadPerformPersonData(this,new HashMap<String, String>());
        }
    }

    /**
     * Indicator lines use INVISIBLE so they keep their space, while the two list panels use GONE
     * so only one takes room. mRightRL, the shop picker entry, shows only in shop mode.
     */
    private void setChooseView(boolean isPerformShop) {
        mPerformShopLineView.setVisibility(isPerformShop?View.VISIBLE:View.INVISIBLE);
        mPerformShopText.setSelected(isPerformShop);
        mPerformPersonLineView.setVisibility(isPerformShop?View.INVISIBLE:View.VISIBLE);
        mPerformPersonText.setSelected(!isPerformShop);
        mPerformStoreLL.setVisibility(isPerformShop?View.VISIBLE:View.GONE);
        mPerformPersonLL.setVisibility(isPerformShop?View.GONE:View.VISIBLE);
        mRightRL.setVisibility(isPerformShop?View.VISIBLE:View.GONE);
    }

    @Override
    public void onMineViewClickListener(String title) {
        // Dispatch is by the clicked view's title text, so these literals must match the titles
        // exactly. Any other title is ignored.
        switch (title){
            case "执行要求":
                Intent intent = new Intent(this, PerformRequiredActivity.class);
                intent.putExtra("type", "13");
                intent.putExtra("task_remark", task_remark);
                intent.putExtra("remark_pic", remark_pic);
                intent.putExtra("task_attachment", task_attachment);
                intent.putExtra("title", getString(R.string.perform_required));
                // Edit permission comes from the intent that opened this screen and defaults to
                // false when absent.
                intent.putExtra("isCanEdit", getIntent().getBooleanExtra("isCanEdit",false));
                startActivityForResult(intent, 3);
                break;

            case "分发对象":
                //分发对象
                Intent intent1 = new Intent(this,DistributedObjectActivity.class);
                intent1.putExtra("users",users);
                intent1.putExtra("from","NewTheWaitingThinkingActivity");
                intent1.putExtra("title",getString(R.string.distributed_object));
                intent1.putExtra("isShowDelete",getIntent().getBooleanExtra("isCanEdit",false));
                startActivityForResult(intent1,2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing result intent leaves every stored value unchanged.
        if(resultCode == RESULT_OK && data != null){
            switch (requestCode){
                case 1:
                    shops = data.getStringExtra("shops");
                    groups = data.getStringExtra("groups");
                    // Shop details are requested only when the picker returned shops. The groups
                    // value is stored either way.
                    if(!Utils.isNull(shops)){
                        Message msg = new Message();
                        msg.what = 1;
                        // The load is posted to mHandler, so it runs after onActivityResult
                        // returns rather than inside it.
                        mHandler.sendMessage(msg);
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
                    // For example, tapping row 2 sets choosePosition to 2. The returned bean's
                    // user_id and user_name are then copied onto row 2, and the list is redrawn.
                    TheWaitingThinkingDetailsBean.TaskShopsBean bean = (TheWaitingThinkingDetailsBean.TaskShopsBean) data.getSerializableExtra("bean");
                    if(null != bean){
                        adapter.getDataList().get(choosePosition).setUser_id(bean.getUser_id());
                        adapter.getDataList().get(choosePosition).setUser_name(bean.getUser_name());
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    /**
     * Created without an explicit Looper, so it binds to the thread that builds this activity, the
     * main thread. Message 1 is the only one it handles.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 1){
                HashMap<String, String> map = new HashMap<>();
                map.put("shops",shops);
                presenter.loadPerformShopData(NewTheWaitingThinkingActivity.this,map);
            }
        }
    };

    @Override
    public void setData(String msg) {
        ToastUtils.showTextToast(this, msg);
        //提交后返回，刷新上一页
        Intent intent = new Intent();
        intent.putExtra("state", hashMap != null?hashMap.get("task_state") : "2");
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void setPerformPersonData(ArrayList<NewTheWaitingThinkingPerformPersonBean> data) {
        // Fills the person list. This is the data requested the first time the person tab opens.
        performPersonAdapter.fillList(data);
    }

    @Override
    public void setPerformShopData(ArrayList<TheWaitingThinkingDetailsBean.TaskShopsBean> data,String shops) {
        // The presenter's shops string replaces the picker's value, so later loads use what the
        // presenter reports.
        this.shops = shops;
        adapter.fillList(data);
    }

    @Override
    public void onBackNewTheWaitingThinking() {
        // Only a non-empty name triggers the save prompt. Otherwise the screen closes without
        // submitting.
        if(!Utils.isNull(mNameEdit.getText().toString().trim())){
            WarningDialogFragment warningDialogFragment = new WarningDialogFragment();
            warningDialogFragment.setContentText(this, new WarningDialogFragment.onDialogListenerCallback() {
                @Override
                public void onDialogListenerCallback(String text) {
                    // Confirming the prompt submits the form. The screen closes only if the
                    // presenter later calls setData.
                    onAdd();
                }
            }, "是否保存当前数据？","提示");
            warningDialogFragment.show(getSupportFragmentManager(), "NewTheWaitingThinkingActivity");
            // Forces the show transaction to run now, so getDialog() on the next line returns the
            // created dialog.
            getSupportFragmentManager().executePendingTransactions();
            warningDialogFragment.getDialog().setCanceledOnTouchOutside(false);
        }else{
            finish();
        }
    }
}
