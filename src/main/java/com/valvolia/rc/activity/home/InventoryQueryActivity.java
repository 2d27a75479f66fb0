/*
 * Lists inventory summary rows for the shops, year, season and category passed in the launching
 * Intent, and opens InventoryQueryTwoActivity for detail. The detail screen opens from a tapped
 * row, from an item-number search, from a mnemonic-code search, or from a scanned barcode. For a
 * barcode, the presenter first resolves it through setBarNoData. cType and typeValue are shared
 * state: the top-right popup changes cType, and a dialog fills typeValue when "4" is chosen. Both
 * values go into every list request and every detail Intent. The presenter is built at the end of
 * onCreate, just before the first load, because onGetData uses it.
 */
package com.valvolia.rc.activity.home;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.InventoryQueryAdapter;
import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.bean.InventoryQueryBean;
import com.valvolia.rc.mineView.ParameterSettingsDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.mineView.popupWindow.InventoryQueryRightTopPopupWindow;
import com.valvolia.rc.presenter.InventoryQueryPresenter;
import com.valvolia.rc.presenter.InventoryQueryPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.InventoryQueryView;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InventoryQueryActivity extends BaseActivity implements InventoryQueryView {
    private RelativeLayout mRightRL;
    private MineTitleRightHaveImgView mTitleView;
    private EditText mSearchEdit;
    private EditText mMnemonicCodeEdit;
    private RelativeLayout mMnemonicCodeRL;
    private XRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private InventoryQueryAdapter adapter;
    private TextView mRightText;
    /**
     * Quantity filter sent as "type" in list requests and forwarded as "cType". It is "1" unless
     * the Intent supplies "type" or the popup picks another value.
     */
    private String cType = "1";
    /**
     * Two bounds joined by "-", for example "1-3". They are only sent to the server when cType is
     * "4", and they are split on "-" to prefill the settings dialog.
     */
    private String typeValue = "1-3";
    private InventoryQueryRightTopPopupWindow rightTwopPopupWindow;
    private ParameterSettingsDialogFragment parameterSettingsDialogFragment;
    private InventoryQueryPresenter presenter;

    /**
     * Receives the scanned barcode posted from onActivityResult and asks the presenter to resolve
     * it. The answer comes back through setBarNoData.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("bar_no", msg.getData().getString("bar_no"));
            presenter.loadBarNoData(InventoryQueryActivity.this, params);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_query_layout);
        mTitleView = findViewById(R.id.mTitleView);
        mRightRL = findViewById(R.id.mRightRL);
        mSearchEdit = findViewById(R.id.mSearchEdit);
        mMnemonicCodeEdit = findViewById(R.id.mMnemonicCodeEdit);
        mMnemonicCodeRL = findViewById(R.id.mMnemonicCodeRL);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mRightText = findViewById(R.id.mRightText);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        // The whole list arrives in one request, so there is no paging and pull-to-refresh simply
        // reloads it.
        mRecyclerView.setLoadingMoreEnabled(false);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new InventoryQueryAdapter(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                onGetData();
            }

            @Override
            public void onLoadMore() {
                // Only one page exists, so a load-more event just closes the footer and marks the
                // list as finished.
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });

        // A tapped row opens detail for its ic_id, with item_id "ALL" and search type "1". A null
        // bean sends an empty ic_id. Shop extras are copied through and default to "" or false
        // when the caller did not supply them.
        adapter.setmOnItemClickListener(new InventoryQueryAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, InventoryQueryBean bean) {
                Intent intent = new Intent(getApplication(), InventoryQueryTwoActivity.class);
                if (bean != null) {
                    intent.putExtra("ic_id", bean.getIc_id());
                } else {
                    intent.putExtra("ic_id", "");
                }
                intent.putExtra("item_id", "ALL");
                intent.putExtra("type", "1");
                intent.putExtra("r_shops", getIntent().hasExtra("r_shops") ? getIntent().getStringExtra("r_shops") : "");
                intent.putExtra("shops", getIntent().hasExtra("shops") ? getIntent().getStringExtra("shops") : "");
                intent.putExtra("look_single_store", getIntent().hasExtra("look_single_store") ? getIntent().getBooleanExtra("look_single_store", false) : false);
                intent.putExtra("shop_code", getIntent().hasExtra("shop_code") ? getIntent().getStringExtra("shop_code") : "");
                intent.putExtra("cType", cType);
                intent.putExtra("in_shop_name", getIntent().hasExtra("shop_name") ? getIntent().getStringExtra("shop_name") : "");
                // The bounds are forwarded only for cType "4". Any other cType sends the default
                // "1-3", even if the caller preset a different type_value.
                intent.putExtra("type_value", cType.equals("4") ? typeValue : "1-3");
                boolean isGlasses = false;
                // isGlasses is true only when the row name is non-empty and contains the given
                // substring. The detail screen hands this flag to its filter dialog.
                if (bean != null && !Utils.isNull(bean.getIc_name())) {
                    isGlasses = bean.getIc_name().contains("镜片");
                }
                intent.putExtra("isGlasses", isGlasses);
                startActivity(intent);
            }
        });

        mRightRL.setOnClickListener(v -> onSearchItemId());

        // Returning true consumes every editor action, but only the search action starts a lookup.
        mSearchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearchItemId();
            }
            return true;
        });

        mMnemonicCodeRL.setOnClickListener(v -> onSearchMnemonicCode());

        mMnemonicCodeEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearchMnemonicCode();
            }
            return true;
        });

        // A caller can preset the bounds. If it also passes "type", the caller's type becomes
        // cType and the title shows the specified-count label instead of the all label.
        if (getIntent().hasExtra("type_value")) {
            typeValue = getIntent().getStringExtra("type_value");
        }

        if (getIntent().hasExtra("type")) {
            cType = getIntent().getStringExtra("type");
            mTitleView.setRightString("指定件数");
        } else {
            mTitleView.setRightString("全部");
        }

        mRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any popup already showing is dismissed before a new one is built, so only one is
                // ever open. The popup gets the current title label so it can mark the current
                // choice.
                if (rightTwopPopupWindow != null) {
                    rightTwopPopupWindow.dismiss();
                    rightTwopPopupWindow = null;
                }
                rightTwopPopupWindow = new InventoryQueryRightTopPopupWindow(InventoryQueryActivity.this, mTitleView.getRightString(), new InventoryQueryRightTopPopupWindow.onChooseStateItemClickListener() {
                    @Override
                    public void onChooseItemClickListener(String type, String typeStr) {
                        // The label and cType change as soon as an item is picked, before any
                        // reload happens.
                        mTitleView.setRightString(typeStr);
                        cType = type;
                        switch (type) {
                            case "4":
                                // For "4", current bounds such as "1-3" split into "1" and "3" to
                                // prefill the dialog. Only confirming the dialog writes "a-b" back
                                // into typeValue and reloads the list.
                                String[] business = typeValue.split("-");
                                if (parameterSettingsDialogFragment != null) {
                                    parameterSettingsDialogFragment = null;
                                }
                                parameterSettingsDialogFragment = new ParameterSettingsDialogFragment();
                                parameterSettingsDialogFragment.setContentText(InventoryQueryActivity.this, new ParameterSettingsDialogFragment.onDialogListenerCallback() {
                                    @Override
                                    public void onDialogListenerCallback(String value1st, String value2nd) {
                                        typeValue = value1st + "-" + value2nd;
                                        onGetData();
                                    }
                                }, business[0], business[1]);
                                parameterSettingsDialogFragment.show(getSupportFragmentManager(), "InventoryQueryActivity");
                                // Forcing the pending transaction makes getDialog() return the
                                // created dialog, so setCanceledOnTouchOutside can be applied to
                                // it.
                                getSupportFragmentManager().executePendingTransactions();
                                parameterSettingsDialogFragment.getDialog().setCanceledOnTouchOutside(false);
                                break;
                            default:
                                // Any choice other than "4" resets the bounds to "1-3" and reloads
                                // at once.
                                typeValue = "1-3";
                                onGetData();
                                break;
                        }
                    }
                });
                if (rightTwopPopupWindow != null && !rightTwopPopupWindow.isShowing()) {
                    rightTwopPopupWindow.showAsDropDown(mRightText);
                }
            }
        });
        // Must run before onGetData, which calls the presenter.
        presenter = new InventoryQueryPresenterImpl(this);
        onGetData();
    }

    //助记码搜索
    private void onSearchMnemonicCode() {
        // Blank or whitespace-only input shows a toast. Otherwise the trimmed text opens detail
        // with search type "2", which the detail screen sends as item_key to the mnemonic
        // endpoint.
        if (Utils.isNull(mMnemonicCodeEdit.getText().toString().trim())) {
            ToastUtils.showTextToast(InventoryQueryActivity.this, "请输入助记码");
        } else {
            onGoNextActivity(mMnemonicCodeEdit.getText().toString().trim(), "2");
        }
    }

    /**
     * Same check as the mnemonic search, but uses search type "1", so the text is sent as item_id
     * to the stock-detail endpoint.
     */
    private void onSearchItemId() {
        if (Utils.isNull(mSearchEdit.getText().toString().trim())) {
            ToastUtils.showTextToast(InventoryQueryActivity.this, "请输入款号");
        } else {
            onGoNextActivity(mSearchEdit.getText().toString().trim(), "1");
        }
    }

    /**
     * ic_id is "ALL" here, so only the search text narrows the items. The type argument selects
     * the endpoint the detail screen calls.
     */
    private void onGoNextActivity(String searchText, String type) {
        Intent intent = new Intent(getApplication(), InventoryQueryTwoActivity.class);
        intent.putExtra("ic_id", "ALL");
        intent.putExtra("item_id", searchText);
        intent.putExtra("type", type);
        intent.putExtra("shops", getIntent().hasExtra("shops") ? getIntent().getStringExtra("shops") : "");
        intent.putExtra("r_shops", getIntent().hasExtra("r_shops") ? getIntent().getStringExtra("r_shops") : "");
        intent.putExtra("look_single_store", getIntent().hasExtra("look_single_store") ? getIntent().getBooleanExtra("look_single_store", false) : false);
        intent.putExtra("shop_code", getIntent().hasExtra("shop_code") ? getIntent().getStringExtra("shop_code") : "");
        intent.putExtra("cType", cType);
        intent.putExtra("type_value", cType.equals("4") ? typeValue : "1-3");
        intent.putExtra("in_shop_name", getIntent().hasExtra("shop_name") ? getIntent().getStringExtra("shop_name") : "");
        startActivity(intent);
    }

    /**
     * Asks for camera permission with request code 100. Once it is granted, the scanner starts
     * with request code 2, which onActivityResult matches. A denial only shows a toast.
     */
    public void onScanning(View v) {
        AndPermission.with(this)
                .requestCode(100)
                .permission(Manifest.permission.CAMERA)
                .rationale((requestCode, rationale) -> AndPermission.rationaleDialog(InventoryQueryActivity.this, rationale).show())
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantPermissions) {
                        Intent intent = new Intent(InventoryQueryActivity.this, CaptureActivity.class);
                        ZxingConfig config = new ZxingConfig();
                        config.setPlayBeep(true);//是否播放扫描声音
                        config.setShake(true);//是否震动
                        config.setDecodeBarCode(true);//是否扫描条形码
                        config.setReactColor(R.color.orange_D9A145);//设置扫描框四个角的颜色
                        config.setFrameLineColor(R.color.orange_D9A145);//设置扫描框边框颜色
                        config.setScanLineColor(R.color.orange_D9A145);//设置扫描线的颜色
                        config.setFullScreenScan(false);//是否全屏扫描
                        config.setShowAlbum(false);
                        config.setFullScreen(true);
                        config.setAllCode(true);
                        intent.putExtra("zxingConfig", config);
                        startActivityForResult(intent, 2);
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        ToastUtils.showTextToast(InventoryQueryActivity.this, "您拒绝授予相机权限，因此不能使用此功能");
                    }
                }).start();
    }

    //获取结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 with RESULT_OK and non-null data is handled. Non-empty codedContent
        // is posted to mHandler for lookup, while empty content is shown in a toast instead.
        if (requestCode == 2) {
            //处理扫描结果，按条码查询
            if (RESULT_OK == resultCode) {
                if (data != null) {
                    String content = data.getStringExtra("codedContent");
                    if (!Utils.isNull(content)) {
                        Message message = new Message();
                        Bundle mBundle = new Bundle();
                        mBundle.putString("bar_no", content);
                        message.setData(mBundle);
                        mHandler.sendMessage(message);
                    } else {
                        ToastUtils.showTextToast(InventoryQueryActivity.this, "扫描结果为:" + content);
                    }
                }
            }
        }
    }

    /**
     * shops is the single shop_code when look_single_store is true, and the shops extra otherwise.
     * year, season and category pass through unchanged and are null when absent. type_value is
     * added only for cType "4".
     */
    private void onGetData() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("shops", getIntent().getBooleanExtra("look_single_store", false) ? getIntent().getStringExtra("shop_code") : getIntent().getStringExtra("shops"));
        params.put("year", getIntent().getStringExtra("year"));
        params.put("season", getIntent().getStringExtra("season"));
        params.put("category", getIntent().getStringExtra("category"));
        params.put("type", cType);
        if (cType.equals("4")) {
            params.put("type_value", typeValue);
        }
        presenter.loadData(this, params);
    }

    @Override
    public void setData(ArrayList<BaseBean> data) {
        // Stops the refresh indicator, then replaces the whole list with the new rows.
        mRecyclerView.refreshComplete();
        adapter.fillList(data);
    }

    @Override
    public void setBarNoData(String data) {
        // A null-like number means the barcode is unknown, and a toast is shown. Any other value
        // is treated as the item number and opened as search type "1".
        if (Utils.isNullNumber(data)) {
            ToastUtils.showTextToast(this, "条码不存在");
        } else {
            onGoNextActivity(data, "1");
        }
    }
}
