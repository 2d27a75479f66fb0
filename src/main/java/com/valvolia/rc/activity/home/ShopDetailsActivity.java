/*
 * Shows daily figures for the one shop whose code comes in the "shop" extra, for a date shown in a
 * label. It also offers a favourite toggle and two ways into InventoryQueryTwoActivity: a text
 * search, and a camera barcode scan. Loads go through onGetData or onChooseDateSuccess to the
 * presenter; setData fills the header and list, and both setData and onError end the
 * pull-to-refresh. A scan needs camera permission, then the CaptureActivity result is posted to a
 * Handler, which asks the presenter for a bar-number lookup; setBarNoData then opens the inventory
 * screen or shows a toast. The favourite state and a search gate are held in fields shared across
 * these callbacks.
 */
package com.valvolia.rc.activity.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.ShopFragmentAdapter;
import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.popupWindow.SwitchUserPopupWindow;
import com.valvolia.rc.presenter.BarcodeTypePresenter;
import com.valvolia.rc.presenter.BarcodeTypePresenterImpl;
import com.valvolia.rc.presenter.ShopFragmentPresenter;
import com.valvolia.rc.presenter.ShopFragmentPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.ShopFragmentView;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopDetailsActivity extends BaseActivity implements View.OnClickListener, ShopFragmentAdapter.onItemClickListener, ShopFragmentView {

    private TextView mShopNameText;
    private TextView mDateChooseText;
    private LinearLayout mDateChooseLL;
    private RelativeLayout mLoveRL;
    private ImageView mLoveImg;
    private TextView mAreaText;
    private TextView mOpenDateText;
    private TextView mLevelText;
    private XRecyclerView mRecyclerView;

    private ShopFragmentAdapter adapter;

    private ShopFragmentPresenter presenter;

    private String TAG = "ShopDetailsActivity";

    /**
     * `Is_favorite` holds the current favourite flag (1 means favourited) and is handed to the
     * presenter on every click. `numSearch` lets only the first search after each resume open a
     * new screen.
     */
    private int Is_favorite = 0, numSearch = 1;

    private BarcodeTypePresenter barcodeTypePresenter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_details_layout);

        mLoveRL = findViewById(R.id.mLoveRL);
        mLevelText = findViewById(R.id.mLevelText);
        mAreaText = findViewById(R.id.mAreaText);
        mLoveImg = findViewById(R.id.mLoveImg);
        mOpenDateText = findViewById(R.id.mOpenDateText);
        mShopNameText = findViewById(R.id.mShopNameText);
        mDateChooseText = findViewById(R.id.mDateChooseText);
        mDateChooseLL = findViewById(R.id.mDateChooseLL);
        mRecyclerView = findViewById(R.id.mRecyclerView);

        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        // Only pull-to-refresh reloads this screen; more loading is off.
        mRecyclerView.setLoadingMoreEnabled(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mDateChooseLL.setOnClickListener(this);
        mLoveRL.setOnClickListener(this);

        adapter = new ShopFragmentAdapter(this);
        adapter.setmOnItemClickListener(this);
        adapter.setManager(true);
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull reloads using whatever date the label currently shows.
                onGetData();
            }

            @Override
            public void onLoadMore() {
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });

        // The label doubles as the date store. onGetData strips the "日期" prefix again, so an extra
        // of "D" is shown as "日期D" and sent as day "D".
        mDateChooseText.setText("日期" + getIntent().getStringExtra("date"));

        presenter = new ShopFragmentPresenterImpl(this);
        barcodeTypePresenter = new BarcodeTypePresenterImpl();

        // The first load runs right away; the spinner is stopped later by setData or onError.
        onGetData();

        barcodeTypePresenter.loadBarcodeTypeData(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-arms the search gate after returning from the screen that a search opened.
        numSearch = 1;
    }
    
    private void onGetData() {
        HashMap params = new HashMap<>();
        // A blank label sends an empty day. Otherwise only the prefix is removed; the remaining
        // text is not trimmed.
        params.put("day", !Utils.isNull(mDateChooseText.getText().toString().trim()) ? mDateChooseText.getText().toString().replace("日期", "") : "");
        params.put("shop", getIntent().getStringExtra("shop"));
        presenter.loadData(this, Common.HTTP_LSLADAILY_AREASHOP, params);
    }

    @Override
    public void onClick(View view) {
        // Both the date row and the favourite row go to the presenter with the date label and the
        // current favourite flag, so the presenter sees the state set by setData or by the
        // favourite callbacks.
        presenter.onClickListener(this, view, mDateChooseText, null, Is_favorite, null);
    }

    @Override
    public void onChooseSwitchUserPopupWindow(SwitchUserPopupWindow mSwitchUserPopupWindow) {

    }

    @Override
    public void onItemClickListener(int code, BaseBean bean) {
        // Item code 38 opens the barcode scanner. Every other code is passed to the presenter
        // together with the date label.
        if (code != 38) {
            presenter.onClickAdapterItemListener(this, code, bean, mDateChooseText, false);
        } else {
            // Camera permission is requested first. A rationale dialog is shown when the library
            // asks for one, and a denial only shows a toast.
            AndPermission.with(this)
                    .requestCode(100)
                    .permission(Manifest.permission.CAMERA)
                    .rationale((requestCode, rationale) ->
                            AndPermission.rationaleDialog(ShopDetailsActivity.this, rationale)
                                    .show()
                    )
                    .callback(new PermissionListener() {
                        @Override
                        public void onSucceed(int requestCode,  List<String> grantedPermissions) {
                            Intent intent = new Intent(ShopDetailsActivity.this, CaptureActivity.class);
                            // 扫描配置
                            ZxingConfig config = new ZxingConfig();
                            config.setPlayBeep(true);//是否播放扫描声音
                            config.setShake(true);//是否震动
                            config.setDecodeBarCode(true);//是否扫描条形码
                            config.setReactColor(R.color.orange_D9A145);//设置扫描框四个角的颜色
                            config.setFrameLineColor(R.color.orange_D9A145);//设置扫描框边框颜色
                            config.setScanLineColor(R.color.orange_D9A145);//设置扫描线的颜色
                            config.setFullScreenScan(false);//设为false则只会在扫描框中扫描
                            config.setShowAlbum(false);//是否显示相册
                            config.setFullScreen(true);//是否全屏

                            // Both scanner options are derived from the user's "code" value, and
                            // the all-codes flag is true only when that value equals "ALL".
                            config.setAllCode(RCApplication.getUserData("code").equals("ALL"));
                            config.setOnlyBarcode(RCApplication.getUserData("code"));

                            intent.putExtra("zxingConfig", config);
                            // Request code 2 is the one onActivityResult checks for.
                            startActivityForResult(intent, 2);
                        }

                        @Override
                        public void onFailed(int requestCode,  List<String> deniedPermissions) {
                            ToastUtils.showTextToast(ShopDetailsActivity.this, "您拒绝授予相机权限，因此不能使用此功能");
                        }
                    })
                    .start();
        }
    }

    @Override
    public void onSearchClickListener(String search) {
        // Example: a first search for "X" raises numSearch to 2 and opens the inventory screen, so
        // a second callback before onResume is ignored. A blank search leaves the gate open.
        if (numSearch == 1) {
            if (!Utils.isNull(search)) {
                numSearch++;

                Intent intent = new Intent(this, InventoryQueryTwoActivity.class);
                intent.putExtra("ic_id", "ALL");
                intent.putExtra("item_id", search);
                intent.putExtra("type", "1");
                // The optional "shops" extra is forwarded, or an empty string when the caller did
                // not set one.
                intent.putExtra("shops", getIntent().hasExtra("shops") ? getIntent().getStringExtra("shops") : "");
                intent.putExtra("look_single_store", true);
                intent.putExtra("shop_code", getIntent().getStringExtra("shop"));
                intent.putExtra("cType", "1");
                intent.putExtra("type_value", "1-3");
                intent.putExtra("from", "ShopDetailsActivity");
                startActivity(intent);
            }
        }

        // The soft keyboard is hidden on every search callback, whether or not a screen was
        // opened.
        Utils.getSystemHideSoftInputFromWindow(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Guarded so teardown still works if onCreate did not get as far as creating the
        // presenter.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful scanner result with data is handled; cancelling the scan does nothing.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            String standard = data.getStringExtra("codedContent");

            if (!Utils.isNull(standard)) {
                // The barcode goes through the handler, so the lookup runs in a later message on
                // the main thread instead of inside onActivityResult.
                Message message = new Message();
                Bundle data_all = new Bundle();
                data_all.putString("bar_no", standard);
                message.setData(data_all);
                mHandler.sendMessage(message);
            } else {
                // This branch runs only for empty content, so the toast shows the prefix with no
                // value.
                ToastUtils.showTextToast(this, "扫描结果为:" + standard);
            }
        }
    }

    // Looks up the scanned barcode
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            HashMap params_barcode = new HashMap<>();
            params_barcode.put("bar_no", msg.getData().getString("bar_no"));
            // The answer comes back through setBarNoData.
            presenter.loadBarNoData(ShopDetailsActivity.this, params_barcode);
        }
    };

    @Override
    public void setData(ArrayList<BaseBean> list, String shopName, String area, String level, String openDate, int is_favorite) {
        mShopNameText.setText(shopName);
        mAreaText.setText(area + "㎡");
        mLevelText.setText(level + "级");
        mOpenDateText.setText("开业日期：" + openDate);

        // Stored so the next click on the favourite row reflects what the server reported.
        Is_favorite = is_favorite;
        if (is_favorite == 1) {
            mLoveImg.setBackgroundResource(R.mipmap.orange_all_store_love);
        } else {
            mLoveImg.setBackgroundResource(R.mipmap.orange_all_store_not_love);
        }

        adapter.fillList(list);

        // Ends the refresh spinner for both the first load and later pulls.
        mRecyclerView.refreshComplete();
    }

    @Override
    public void setBarNoData(String item_id) {
        // When the lookup yields no usable item id, only a toast is shown.
        if (Utils.isNullNumber(item_id)) {
            ToastUtils.showTextToast(this, "条码不存在");
        } else {
            Intent intent = new Intent(this, InventoryQueryTwoActivity.class);
            intent.putExtra("ic_id", "ALL");
            intent.putExtra("item_id", item_id);
            intent.putExtra("type", "1");
            intent.putExtra("shops", getIntent().hasExtra("shops") ? getIntent().getStringExtra("shops") : "");
            // Unlike the search path, this adds "r_shops" from user data and omits "cType",
            // "type_value" and "from".
            intent.putExtra("r_shops", RCApplication.getUserData("user_reference_stock_shop"));
            intent.putExtra("look_single_store", true);
            intent.putExtra("shop_code", getIntent().getStringExtra("shop"));
            startActivity(intent);
        }
    }

    @Override
    public void onError(String msg) {
        // Stops the spinner so a failed load does not leave it running.
        mRecyclerView.refreshComplete();
        ToastUtils.showTextToast(this, msg);
    }

    @Override
    public void onLoveSuccess(String msg) {
        ToastUtils.showTextToast(this, msg);

        // Updates the flag locally so the next click toggles from the new state.
        Is_favorite = 1;
        mLoveImg.setBackgroundResource(R.mipmap.orange_all_store_love);
    }

    @Override
    public void onCancelLoveSuccess(String msg) {
        ToastUtils.showTextToast(this, msg);

        // Resets the flag to 0 so the next click on the favourite row starts from the unfavourited
        // state.
        Is_favorite = 0;
        mLoveImg.setBackgroundResource(R.mipmap.orange_all_store_not_love);
    }

    @Override
    public void onChooseDateSuccess(String date) {
        HashMap params = new HashMap<>();
        // The chosen date is sent as given, without the label parsing that onGetData performs.
        params.put("day", date);
        params.put("shop", getIntent().getStringExtra("shop"));
        presenter.loadData(this, Common.HTTP_LSLADAILY_AREASHOP, params);
    }
}
