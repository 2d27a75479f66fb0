/*
 * Shows a shop's daily summary screen inside a fragment: header details such as shop name, area,
 * level and opening date, plus a list of entries loaded for one chosen day. onCreateView builds
 * the views once and creates the presenters. The presenter is asked to load data and reports back
 * through the ShopFragmentView callbacks setData, setBarNoData and onError. A barcode scan runs in
 * this order: camera permission, CaptureActivity, onActivityResult, mHandler,
 * presenter.loadBarNoData, then setBarNoData opens InventoryQueryTwoActivity. The date shown in
 * mDateChooseText is also the "day" sent with every load, so that text is shared state between the
 * UI and the requests.
 */
package com.valvolia.rc.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.adapter.ShopFragmentAdapter;
import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.popupWindow.SwitchUserPopupWindow;
import com.valvolia.rc.presenter.BarcodeTypePresenter;
import com.valvolia.rc.presenter.BarcodeTypePresenterImpl;
import com.valvolia.rc.presenter.ShopFragmentPresenter;
import com.valvolia.rc.presenter.ShopFragmentPresenterImpl;
import com.valvolia.rc.utils.DateUtils;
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

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 说明:门店
 */
public class ShopFragmentActivity extends SupportFragment implements View.OnClickListener, ShopFragmentAdapter.onItemClickListener, ShopFragmentView {
    private TextView mNameText, mLevelText, mAreaText, mOpenDateText, mShopNameText, mDateChooseText;
    private LinearLayout mSwitchUserLL, mDateChooseLL;
    private XRecyclerView mRecyclerView;
    private ShopFragmentAdapter adapter;
    private RelativeLayout mScanningRL;
    protected View mStatusBarView;
    private String TAG = "ShopFragmentActivity";
    /**
     * Stays true until onCreateView does the first load; after that, onResume reloads through
     * getData instead.
     */
    private boolean isFirstCome = true;
    /**
     * Reset to 1 in onResume; onSearchClickListener opens the query screen only while it is 1 and
     * then raises it, so repeated search callbacks open at most one screen per resume.
     */
    private int numSearch = 1;

    /**
     * The inflated root is kept across onCreateView calls and reused rather than inflated again.
     */
    private ViewGroup mView;
    /**
     * Copied from setUserVisibleHint and starts false; both the first load in onCreateView and
     * every reload in getData need it to be true.
     */
    private boolean isVisibleToUser;
    private ShopFragmentPresenter presenter;
    private BarcodeTypePresenter barcodeTypePresenter = null;
    /**
     * Received from the presenter through onChooseSwitchUserPopupWindow, passed back to it on
     * clicks, and dismissed in onPause.
     */
    private SwitchUserPopupWindow popupWindow;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    //可见时重新加载数据
    public void getData() {
        // Does nothing while the fragment is not marked visible; the null checks cover calls made
        // before onCreateView has created the presenters.
        if (isVisibleToUser) {
            if (presenter != null) {
                onGetData();
            }
            if (barcodeTypePresenter != null) {
                barcodeTypePresenter.loadBarcodeTypeData(getActivity());
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView == null) {
            mView = (ViewGroup) inflater.inflate(R.layout.shop_frame_layout, container, false);
        }
        // A view can have only one parent, so the cached root is detached from its old container
        // before it is returned again; otherwise attaching it would throw IllegalStateException.
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }

        mSwitchUserLL = mView.findViewById(R.id.mSwitchUserLL);
        mNameText = mView.findViewById(R.id.mNameText);
        mLevelText = mView.findViewById(R.id.mLevelText);
        mAreaText = mView.findViewById(R.id.mAreaText);
        mOpenDateText = mView.findViewById(R.id.mOpenDateText);

        mShopNameText = mView.findViewById(R.id.mShopNameText);
        mDateChooseText = mView.findViewById(R.id.mDateChooseText);
        mDateChooseLL = mView.findViewById(R.id.mDateChooseLL);

        mScanningRL = mView.findViewById(R.id.mScanningRL);

        mRecyclerView = mView.findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        // Only pull-to-refresh is used; onLoadMore below just closes the footer and marks that
        // there is no more data.
        mRecyclerView.setLoadingMoreEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        mDateChooseLL.setOnClickListener(this);
        mSwitchUserLL.setOnClickListener(this);
        mScanningRL.setOnClickListener(this);
        adapter = new ShopFragmentAdapter(getActivity());
        adapter.setmOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads for whatever date the header text currently shows.
                onGetData();
            }

            @Override
            public void onLoadMore() {
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });

        // Defaults to yesterday's date, prefixed with the "日期 " label that onGetData strips again
        // before sending.
        mDateChooseText.setText("日期 "+DateUtils.getYesterdayDay());

        // Both presenters are created again on each onCreateView, and the view passes itself in to
        // receive the callbacks.
        presenter = new ShopFragmentPresenterImpl(this);
        barcodeTypePresenter = new BarcodeTypePresenterImpl();
        // The first load happens here only if the fragment is already visible; isFirstCome is
        // cleared so later loads come from onResume.
        if (isVisibleToUser && isFirstCome) {
            isFirstCome = false;
            onGetData();
            barcodeTypePresenter.loadBarcodeTypeData(getActivity());
        }
        return mView;
    }

    private void onGetData() {
        HashMap<String, String> map = new HashMap<>();
        // Derives the request day from the label: for example "日期 X" becomes "X" after "日期" is
        // removed and the result is trimmed.
        map.put("day", mDateChooseText.getText().toString().replace("日期", "").trim());
        map.put("shop", RCApplication.getUserData("user_shop_code"));
        map.put("is_app_senddata",RCApplication.getUserData("is_app_senddata"));
        // The presenter answers through setData on success or onError on failure.
        presenter.loadData(getActivity(), Common.HTTP_LSLADAILY_SHOPINDEX, map);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        addStatusBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    //添加状态栏占位视图
    private void addStatusBar() {
        // The null check makes sure only one spacer is inserted, even though the same root view is
        // reused across view recreations; index 0 places it above all other children.
        if (mStatusBarView == null) {
            mStatusBarView = new View(getContext());
            int widthPixels = getResources().getDisplayMetrics().widthPixels;
            int statusBarHeight = Utils.getStatusBarHeight(getActivity());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(widthPixels, statusBarHeight);
            mStatusBarView.setLayoutParams(params);
            mStatusBarView.requestLayout();
            if (mView != null) {
                mView.addView(mStatusBarView, 0);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Scanning is handled here; every other click, such as the date or switch-user rows, goes
        // to the presenter together with the date and name labels and the current popup window.
        if (v.getId() == R.id.mScanningRL) {
            onScanningCode();
        } else {
            presenter.onClickListener(getActivity(), v, mDateChooseText, mNameText,0,popupWindow);
        }
    }

    //扫描二维码
    public void onScanningCode() {
        // Asks for the camera permission first. CaptureActivity starts only when it is granted,
        // under request code 2, which onActivityResult checks.
        AndPermission.with(getActivity())
                .requestCode(100)
                .permission("android.permission.CAMERA")
                .rationale((requestCode, rationale) -> AndPermission.rationaleDialog(getContext(), rationale).show())
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantedPermissions) {
                        // 权限申请成功回调。
                        Intent intent = new Intent(getActivity(), CaptureActivity.class);
                        // ZxingConfig是配置类
                        ZxingConfig config = new ZxingConfig();
                        config.setPlayBeep(true);//是否播放扫描声音
                        config.setShake(true);//是否震动
                        config.setDecodeBarCode(true);//是否扫描条形码
                        config.setReactColor(R.color.orange_D9A145);//设置扫描框四个角的颜色
                        config.setFrameLineColor(R.color.orange_D9A145);//设置扫描框边框颜色
                        config.setScanLineColor(R.color.orange_D9A145);//设置扫描线的颜色
                        config.setFullScreenScan(false);//是否全屏扫描
                        config.setShowAlbum(false);//是否显示相册
                        config.setFullScreen(true);//是否全屏显示

                        // When the user's "code" setting is "ALL", all code types are scanned; any
                        // other value is handed to setOnlyBarcode instead.
                        config.setAllCode(RCApplication.getUserData("code").equals("ALL")? true : false);

                        if (!RCApplication.getUserData("code").equals("ALL")) {
                            config.setOnlyBarcode(RCApplication.getUserData("code"));
                        }

                        intent.putExtra("zxingConfig", config);
                        startActivityForResult(intent, 2);
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        // 权限申请失败回调。
                        ToastUtils.showTextToast(getActivity(), "您拒绝授予相机权限，因此不能使用此功能");
                    }
                })
                .start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results from the scanner started with request code 2 and confirmed with RESULT_OK
        // are handled; a cancelled scan is ignored.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                // A non-empty result is queued to mHandler; an empty one only shows a toast with
                // the raw content.
                if (!Utils.isNull(content)) {
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("bar_no", content);
                    message.setData(bundle);
                    mHandler.sendMessage(message);
                } else {
                    ToastUtils.showTextToast(getActivity(), "扫描结果为:" + content);
                }
            }
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the fragment, and it
     * runs the barcode lookup when the queued message is handled.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            HashMap<String, String> map = new HashMap<>();
            map.put("bar_no", message.getData().getString("bar_no"));
            // The lookup result comes back through setBarNoData.
            presenter.loadBarNoData(getActivity(), map);

        }
    };

    @Override
    public void onItemClickListener(int position, BaseBean baseBean) {
        // An item at adapter position 38 starts the scanner instead of being passed to the
        // presenter.
        if (position == 38) {
            onScanningCode();
        } else {
            presenter.onClickAdapterItemListener(getActivity(), position, baseBean, mDateChooseText, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables one search navigation each time the fragment resumes.
        numSearch = 1;
        // After the first load has happened, every resume reloads through getData, which still
        // needs the visible flag.
        if (!isFirstCome) {
            getData();
        }
    }

    @Override
    public void onSearchClickListener(String itemId) {
        // Ignores empty item ids and any callbacks after the first one since the last resume.
        if (numSearch == 1 && !Utils.isNull(itemId)) {
            numSearch = numSearch + 1;
            Intent intent = new Intent(getActivity(), InventoryQueryTwoActivity.class);
            intent.putExtra("ic_id", "ALL");
            intent.putExtra("item_id", itemId);
            intent.putExtra("type", "1");
            intent.putExtra("shops", RCApplication.getUserData("user_reference_stock_shop"));
            intent.putExtra("look_single_store", true);
            intent.putExtra("shop_code", RCApplication.getUserData("user_shop_code"));
            intent.putExtra("cType", "1");
            intent.putExtra("type_value", "1-3");

            intent.putExtra("from","ShopFragmentActivity");
            startActivity(intent);
        }
        // The soft keyboard is hidden whether or not navigation happened.
        Utils.getSystemHideSoftInputFromWindow(getActivity());
    }

    @Override
    public void onCancelLoveSuccess(String data) {

    }

    @Override
    public void onLoveSuccess(String data) {

    }

    @Override
    public void setData(ArrayList<BaseBean> arrayList, String shopName, String area, String level, String openDate, int isFavorite) {
        // The switch-user row is shown only when the "UserListShow" setting is exactly "true". Its
        // label falls back to "切换账号" when "UserOnlyTip" is empty.
        if (RCApplication.getUserData("UserListShow").equals("true")) {
            mSwitchUserLL.setVisibility(View.VISIBLE);
            mNameText.setText(Utils.isNull(RCApplication.getUserData("UserOnlyTip"))?"切换账号":RCApplication.getUserData("UserOnlyTip"));
        } else {
            mSwitchUserLL.setVisibility(View.GONE);
        }


        mShopNameText.setText(shopName);
        mAreaText.setText(area + "㎡");
        mLevelText.setText(level + "级");
        mOpenDateText.setText("开业日期：" + openDate);
        // Replaces the list contents, then stops the pull-to-refresh indicator started by
        // onRefresh.
        adapter.fillList(arrayList);
        mRecyclerView.refreshComplete();
    }

    @Override
    public void setBarNoData(String data) {
        // A value that Utils.isNullNumber rejects means the barcode did not match and only a toast
        // is shown; otherwise the value is used as the item id for the inventory query.
        if (Utils.isNullNumber(data)) {
            ToastUtils.showTextToast(getActivity(), "条码不存在");
        } else {
            Intent intent = new Intent(getActivity(), InventoryQueryTwoActivity.class);
            intent.putExtra("ic_id", "ALL");
            intent.putExtra("item_id", data);
            intent.putExtra("type", "1");
            // Unlike the search path, this one sends user_reference_shop as "shops" and the stock
            // shop list separately as "r_shops".
            intent.putExtra("shops", RCApplication.getUserData("user_reference_shop"));
            intent.putExtra("r_shops", RCApplication.getUserData("user_reference_stock_shop"));
            intent.putExtra("look_single_store", true);
            intent.putExtra("shop_code", RCApplication.getUserData("user_shop_code"));
            startActivity(intent);
        }
    }

    @Override
    public void onChooseDateSuccess(String data) {
        // Reloads using the date label the presenter has just updated.
        onGetData();
    }

    @Override
    public void onChooseSwitchUserPopupWindow(SwitchUserPopupWindow window) {
        this.popupWindow = window;
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showTextToast(getActivity(), msg);
        // Also stops the refresh indicator, so a failed pull-to-refresh does not keep spinning.
        mRecyclerView.refreshComplete();
    }
}
