/*
 * Lists stock-count records for one shop within a date range. The presenter returns them one page
 * at a time, and this screen routes to the detail, new-count, style-number search and barcode-scan
 * screens. The shop defaults to the user's own, and User_Type "1" may pick another through
 * RadioShopActivity (request 1). A scan result comes back under request 2 and, like a style-number
 * search, opens InventoryCheckGoodsActivity with the shop and the date range. isScanning is set
 * just before the scanner launches and is read by onResume, which reloads page 1 only while it is
 * false. An export result appears in a dialog that can copy its text to the clipboard.
 */
package com.valvolia.rc.activity.more;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.ClipboardManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.codbking.widget.bean.DateType;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.home.RadioShopActivity;
import com.valvolia.rc.adapter.OnlineInventoryAdapter;
import com.valvolia.rc.bean.OnlineInventoryBean;
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.mineView.SlideRecyclerView;
import com.valvolia.rc.presenter.OnlineInventoryPresenter;
import com.valvolia.rc.presenter.OnlineInventoryPresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.OnlineInventoryView;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OnlineInventoryActivity extends BaseActivity implements OnlineInventoryView {

    private SlideRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private LayoutInflater inflater;
    private OnlineInventoryAdapter adapter;
    private TextView mStartTimeText;
    private TextView mTipText;
    private OnlineInventoryPresenter presenter;
    private String shop_code = "";
    /**
     * Next page to request. It is reset to 1 by onResume and onRefresh and is incremented in
     * setData only after a full page of 20 arrives.
     */
    private int page = 1;
    private EditText mItemEdit;
    private TextView mEndTimeText;
    private TextView mStoreChooseTipText;
    /**
     * True only between launching the scanner and the next action that clears it. While it is
     * true, onResume skips the reload; for example, a cancelled scan returns with it still true,
     * so the list is kept as it was.
     */
    private boolean isScanning = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_online_inventory_layout);

        mStoreChooseTipText = (TextView) findViewById(R.id.mStoreChooseTipText);
        mStartTimeText = (TextView) findViewById(R.id.mStartTimeText);
        mEndTimeText = (TextView) findViewById(R.id.mEndTimeText);
        mItemEdit = (EditText) findViewById(R.id.mItemEdit);
        mRecyclerView = (SlideRecyclerView) findViewById(R.id.mRecyclerView);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        inflater = LayoutInflater.from(this);
        // The footer is inflated without a parent, so layout params are set explicitly to make it
        // span the full width; its mTipText also serves as the load-more button.
        View view = inflater.inflate(R.layout.item_online_tour_shop_two_layout, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mTipText = (TextView) view.findViewById(R.id.mTipText);
        adapter = new OnlineInventoryAdapter(this);
        adapter.addFooterView(view);
        mRecyclerView.setAdapter(adapter);

        mTipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps act only when the label shows the load-more text, which setData sets after
                // a full page; the "no more" text ignores taps.
                if (mTipText.getText().toString().trim().equals("点击加载更多")) {
                    onGetData();
                }
            }
        });
        // The default shop is the user's own code and name; the label always reads as "code-name".
        mStoreChooseTipText.setText(RCApplication.getUserData("user_shop_code") + "-" + RCApplication.getUserData("shop_name"));
        shop_code = RCApplication.getUserData("user_shop_code");
        // The range defaults to the first and last day of the month, as returned by DateUtils, and
        // is sent as sday and eday.
        mStartTimeText.setText(DateUtils.getMonthFirstDay());
        mEndTimeText.setText(DateUtils.getMonthLatetDay());

        adapter.setMonItemDeleteOnClickListener(new OnlineInventoryAdapter.onItemDeleteOnClickListener() {
            @Override
            public void onItemDeleteOnClickListener(int position, OnlineInventoryBean onlineInventoryBean) {
                isScanning = false;
                // Only the creator (user_id equal to the user data "user") may delete. The row
                // position travels in the params so that setDeleteData can remove that row;
                // otherwise the swipe menu is closed.
                if (onlineInventoryBean.getUser_id().equals(RCApplication.getUserData("user"))) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("sc_id", onlineInventoryBean.getSc_id());
                    params.put("position", position + "");
                    presenter.loadDeleteData(OnlineInventoryActivity.this, params);
                } else {
                    ToastUtils.showTextToast(OnlineInventoryActivity.this, "不能删除别人建立的盘点");
                    mRecyclerView.closeMenu();
                }

            }
        });

        adapter.setMonItemClickListener(new OnlineInventoryAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, OnlineInventoryBean onlineInventoryBean) {
                isScanning = false;
                Intent intent = new Intent(OnlineInventoryActivity.this, OnlineInventoryDetailsActivity.class);
                // The detail screen gets its own scanner config plus the count id, the shop, the
                // stock quantity, and whether the current user created the count.
                intent.putExtra("isBlindPlate", onlineInventoryBean.isBlindPlate());
                //扫一扫配置
                ZxingConfig config = new ZxingConfig();
                config.setPlayBeep(true);
                config.setShake(true);
                config.setDecodeBarCode(true);
                config.setReactColor(R.color.blue_07fefe);
                config.setFrameLineColor(R.color.blue_07fefe);
                config.setScanLineColor(R.color.blue_07fefe);
                config.setFullScreenScan(true);//是否全屏扫码  默认为true  设为false则只会在扫描框中扫码
                config.setShowAlbum(false);//是否扫描图片
                config.setFullScreen(false);//是否全屏
                // All codes are enabled when the user data "code" is "ALL", and that same string
                // is passed to setOnlyBarcode.
                config.setAllCode(RCApplication.getUserData("code").equals("ALL"));
                config.setOnlyBarcode(RCApplication.getUserData("code"));
                intent.putExtra("zxingConfig", config);
                intent.putExtra("sc_id", onlineInventoryBean.getSc_id());
                intent.putExtra("shop_code", shop_code);
                intent.putExtra("r_shops", shop_code);
                intent.putExtra("t_stock_qtys", onlineInventoryBean.getT_stock_qtys());
                intent.putExtra("isMine", onlineInventoryBean.getUser_id().equals(RCApplication.getUserData("user")));
                startActivity(intent);
            }
        });

        mItemEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action, such as Done or Enter, runs the search with a null view.
                // Returning false lets the keyboard's default handling continue.
                onSearchItem(null);
                return false;
            }
        });

        // The presenter is created last; onResume always follows onCreate, so the first onGetData
        // finds it set.
        presenter = new OnlineInventoryPresenterImpl(this);
    }

    private void onGetData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("sday", mStartTimeText.getText().toString().trim());
        params.put("eday", mEndTimeText.getText().toString().trim());
        params.put("shop_code", shop_code);
        // No request is sent while shop_code is empty, although the params are still built.
        if (!Utils.isNull(shop_code)) {
            presenter.loadData(this, params);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on the first display and after every return from a child screen, except while
        // a scan is pending.
        if (!isScanning) {
            page = 1;
            onGetData();
        }
    }


    /**
     * 选择店铺
     *
     * @param view
     */
    public void onStoreScope(View view) {
        // Only User_Type "1" can change shop; for other users the tap does nothing.
        if (RCApplication.getUserData("User_Type").equals("1")) {
            startActivityForResult(new Intent(this, RadioShopActivity.class), 1);
        }
    }


    /**
     * 选择开始日期
     *
     * @param view
     */
    public void onChooseStartDate(View view) {
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mStartTimeText, "选择开始日期", 5, "yyyy-MM-dd", null);

    }

    /**
     * 选择结束日期
     *
     * @param view
     */
    public void onChooseEndDate(View view) {
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mEndTimeText, "选择结束日期", 5, "yyyy-MM-dd", null);

    }

    /**
     * 刷新
     *
     * @param view
     */
    public void onRefresh(View view) {
        // Resetting to page 1 makes setData replace the list instead of appending to it.
        page = 1;
        onGetData();
    }


    /**
     * 导出
     *
     * @param view
     */
    public void onExport(View view) {
        // The export uses the current date range and shop; the result arrives in setExportData.
        presenter.loadExportData(this, mStartTimeText.getText().toString().trim(), mEndTimeText.getText().toString().trim(), shop_code);
    }


    /**
     * 新增盘点
     *
     * @param view
     */
    public void onAdd(View view) {
        // Adding and scanning both need a shop, checked through Utils.isNullShop on the label
        // text.
        if (Utils.isNullShop(mStoreChooseTipText.getText().toString())) {
            ToastUtils.showTextToast(this, getString(R.string.please_select_the_shop));
            return;
        }
        isScanning = false;
        Intent intent = new Intent(this, NewInventoryActivity.class);
        // The full "code-name" label is passed as shop_name.
        intent.putExtra("shop_name", mStoreChooseTipText.getText().toString());
        intent.putExtra("shop_code", shop_code);
        intent.putExtra("r_shops", shop_code);
        startActivity(intent);
    }

    /**
     * 扫一扫
     *
     * @param view
     */
    public void onScanning(View view) {
        if (Utils.isNullShop(mStoreChooseTipText.getText().toString())) {
            ToastUtils.showTextToast(this, getString(R.string.please_select_the_shop));
            return;
        }
        // Camera permission is requested with code 100, and a rationale dialog is shown if needed.
        // Only when it is granted are isScanning set and the scanner started for result 2.
        AndPermission.with(this)
                .requestCode(100)
                .permission(Manifest.permission.CAMERA)
                .rationale((requestCode, rationale) -> AndPermission.rationaleDialog(OnlineInventoryActivity.this, rationale).show())
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantedPermissions) {
                        isScanning = true;
                        //扫一扫
                        Intent intent = new Intent(OnlineInventoryActivity.this, CaptureActivity.class);
                        /*ZxingConfig是配置类
                        *可以设置是否显示底部布局，闪光灯，相册，
                        * 是否播放提示音  震动
                        * 设置扫描框颜色等
                        * */
                        ZxingConfig config = new ZxingConfig();
                        config.setPlayBeep(true);
                        config.setShake(true);
                        config.setDecodeBarCode(true);
                        config.setReactColor(R.color.blue_07fefe);
                        config.setFrameLineColor(R.color.blue_07fefe);
                        config.setScanLineColor(R.color.blue_07fefe);
                        config.setFullScreenScan(true);//是否全屏扫码  默认为true  设为false则只会在扫描框中扫码
                        config.setShowAlbum(false);//是否扫描图片
                        config.setFullScreen(false);//是否全屏
                        config.setAllCode(RCApplication.getUserData("code").equals("ALL"));
                        config.setOnlyBarcode(RCApplication.getUserData("code"));
                        intent.putExtra("zxingConfig", config);
                        startActivityForResult(intent, 2);
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        ToastUtils.showTextToast(OnlineInventoryActivity.this, "您拒绝授予相机权限，因此不能使用此功能");
                    }
                }).start();
    }


    /**
     * 搜索单项
     *
     * @param view
     */
    public void onSearchItem(View view) {
        isScanning = false;
        // Blank input shows a toast and stops; a search sends only a style number, with bar_no
        // left empty.
        if (Utils.isNull(mItemEdit.getText().toString().trim())) {
            ToastUtils.showTextToast(this, "请输入款号");
            return;
        }
        onStartInventoryCheckGoodsActivity(mItemEdit.getText().toString().trim(), "");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1:
                    isScanning = false;
                    // The list is not reloaded here. onResume follows with isScanning false, so
                    // page 1 is then fetched for the new shop.
                    shop_code = data.getStringExtra("shop");
                    mStoreChooseTipText.setText(data.getStringExtra("shop") + "-" + data.getStringExtra("shop_name"));
                    break;
                case 2:
                    //扫描结果回调
                    if (data != null) {
                        // The scanner returns its text under the key "codedContent". An empty
                        // result only shows a toast, and isScanning stays true.
                        String bar_no = data.getStringExtra("codedContent");
                        if (!Utils.isNull(bar_no)) {
                            onStartInventoryCheckGoodsActivity("", bar_no);
                        } else {
                            ToastUtils.showTextToast(this, "扫描结果为:" + bar_no);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 跳转单据
     *
     * @param item_id
     * @param bar_no
     */
    private void onStartInventoryCheckGoodsActivity(String item_id, String bar_no) {
        // item_id and bar_no are added only when non-empty, so a search carries only item_id and a
        // scan carries only bar_no.
        isScanning = false;
        Intent intent = new Intent(this, InventoryCheckGoodsActivity.class);
        intent.putExtra("shop_code", shop_code);
        intent.putExtra("r_shops", shop_code);
        intent.putExtra("sday", mStartTimeText.getText().toString());
        intent.putExtra("eday", mEndTimeText.getText().toString().trim());
        if (!Utils.isNull(item_id)) {
            intent.putExtra("item_id", "" + item_id);
        }
        if (!Utils.isNull(bar_no)) {
            intent.putExtra("bar_no", "" + bar_no);
        }
        startActivity(intent);
    }


    @Override
    public void setData(ArrayList<OnlineInventoryBean> list) {
        // Page 1 replaces the list and later pages append to it. For example, 20 rows move page to
        // 2 and show load-more; a following page of 7 rows is appended, shows "no more", and
        // leaves page at 2.
        if (page == 1) {
            adapter.fillList(list);
        } else {
            adapter.appendList(list);
        }
        if (list.size() == 20) {
            page++;
            mTipText.setText("点击加载更多");
        } else {
            mTipText.setText("没有更多了");
        }
    }

    @Override
    public void setDeleteData(int position) {
        // position is the one sent with the delete request; the swipe menu is closed afterwards.
        adapter.removeItem(position);
        mRecyclerView.closeMenu();
    }

    @Override
    public void setExportData(String result) {
        ShowOutputSuccessPathDialogFragment dialogFragment = new ShowOutputSuccessPathDialogFragment();
        // The dialog's callback copies the given content with android.text.ClipboardManager and
        // confirms with a toast.
        dialogFragment.setContentText((content -> {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(content);
            Toast.makeText(OnlineInventoryActivity.this.getApplication(), "复制成功", Toast.LENGTH_SHORT).show();
        }), result);
        dialogFragment.show(getSupportFragmentManager(), "OnlineInventoryActivity");
        // show() commits asynchronously. Running the pending transactions creates the dialog now,
        // so getDialog() is not null when setCanceledOnTouchOutside is applied.
        getSupportFragmentManager().executePendingTransactions();
        dialogFragment.getDialog().setCanceledOnTouchOutside(false);


    }
}
