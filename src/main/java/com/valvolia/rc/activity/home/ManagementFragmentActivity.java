/*
 * Shows a management overview list for one date, loaded page by page through
 * ManagementFragmentPresenter and drawn by ManagementFragmentAdapter. The presenter reports back
 * through the ManagementFragmentView callbacks: setData fills the list, setD89Data patches one row
 * with D8/D9 values, and setErrorData ends a refresh. The shared page counter ties these together,
 * so a request, its list result and its follow-up D89 call all refer to the same page. A camera
 * scan or a search key leads to an inventory query screen. After the first login, the first list
 * result can also open a configured start screen.
 */
package com.valvolia.rc.activity.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.adapter.ManagementFragmentAdapter;
import com.valvolia.rc.bean.ManagementFragmentBean;
import com.valvolia.rc.mineView.popupWindow.SwitchUserPopupWindow;
import com.valvolia.rc.presenter.BarcodeTypePresenter;
import com.valvolia.rc.presenter.BarcodeTypePresenterImpl;
import com.valvolia.rc.presenter.ManagementFragmentPresenter;
import com.valvolia.rc.presenter.ManagementFragmentPresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.ManagementFragmentView;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.yzq.zxinglibrary.common.Constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Presenter callbacks and click events all arrive on this fragment, which holds the list state
 * between them.
 */
public class ManagementFragmentActivity extends SupportFragment implements View.OnClickListener, ManagementFragmentAdapter.onItemClickListener, ManagementFragmentView {
    private String TAG = "ManagementFragmentActivity";
    private ViewGroup mView;
    private TextView mNameText;
    private LinearLayout mSwitchUserLL;
    private XRecyclerView mRecyclerView;
    private LinearLayout mDateChooseLL;
    private TextView mDateChooseText;
    private SwitchUserPopupWindow popupWindow;
    private RelativeLayout mSearchRL;
    private ManagementFragmentAdapter adapter;
    private ManagementFragmentPresenter presenter;
    /**
     * Last visibility hint. onCreateView uses it to start the first load when the hint came before
     * the view existed.
     */
    private boolean isVisibleToUser;
    /**
     * Makes sure the first-visible load in onCreateView runs only once for the life of the
     * fragment.
     */
    private boolean isFirstCome = true;
    /**
     * Page to request next. It is reset to 1 on refresh or date change, and setData raises it to 2
     * after a page-1 result.
     */
    private int page = 1;
    /**
     * Search gate. Only the first non-empty search after each onResume opens the inventory query.
     */
    private int numSearch = 1;
    /**
     * Footer view for load-more. It is built only when report_db_type is "2".
     */
    private View view = null;
    /**
     * Footer label. Its text doubles as the state that decides whether a footer tap loads more.
     */
    private TextView mFootView;



    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * presenter is null until onCreateView has run, so a hint that arrives earlier only records
     * the flag. The load for that case happens at the end of onCreateView.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser){
            // 页面显示的时候执行的一些操作

            if (presenter != null){
                page = 1;
                onGetData();
            }
            if (barcodeTypePresenter != null){
                barcodeTypePresenter.loadBarcodeTypeData(getActivity());
            }
        }
    }
    /**
     * Reads the date from the label and removes only the "日期" prefix, so "日期 X" is sent as " X"
     * with its leading space. The label view must already be bound, so this can only run after
     * onCreateView.
     */
    private void onGetData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("day",mDateChooseText.getText().toString().replaceAll("日期",""));
        map.put("is_app_senddata", RCApplication.getUserData("is_app_senddata"));
        map.put("page", page + "");
        presenter.loadData(getActivity(),map);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated once and reused. A reused root must be taken out of its old
        // parent before it is returned, because Android rejects a view that already has a parent.
        if (mView == null){
            mView = (ViewGroup) inflater.inflate(R.layout.management_frame_layout, container,false);
        }
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null){
            parent.removeView(mView);
        }
        mNameText = (TextView) mView.findViewById(R.id.mNameText);
        mSwitchUserLL = (LinearLayout) mView.findViewById(R.id.mSwitchUserLL);
        mRecyclerView = (XRecyclerView) mView.findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        // Paging with a tappable footer is used only when report_db_type is "2". For any other
        // value the list is one unpaged load.
        if(RCApplication.getUserData("report_db_type").equals("2")){
            mRecyclerView.setLoadingMoreEnabled(true);
            view = LayoutInflater.from(getActivity()).inflate(R.layout.xrecyclerview_footview_layout, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(params);
            mFootView = (TextView) view.findViewById(R.id.mFootView);
            mRecyclerView.setFootView(view, new CustomFooterViewCallBack() {

                @Override
                public void onLoadingMore(View view) {
                }

                @Override
                public void onLoadMoreComplete(View view) {
                }

                // The list's no-more state also sets the footer text, "没有更多了" for no more or
                // "点击加载更多" for tap to load more. The footer click below depends on that text.
                @Override
                public void onSetNoMore(View view, boolean noMore) {
                    if(noMore){
                        mFootView.setText("没有更多了");
                    }else{
                        mFootView.setText("点击加载更多");
                    }
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(RCApplication.getUserData("report_db_type").equals("2")){
                        // A tap fetches the next page only while the footer shows the tap-to-load
                        // label. Once setData has marked no more, taps do nothing.
                        if(mFootView.getText().equals("点击加载更多")){
                            onGetData();
                        }
                    }else {
                        mRecyclerView.loadMoreComplete();
                        mRecyclerView.setNoMore(true);
                    }
                }
            });
        }else {
            mRecyclerView.setLoadingMoreEnabled(false);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        mDateChooseLL = (LinearLayout) mView.findViewById(R.id.mDateChooseLL);
        mDateChooseText = (TextView) mView.findViewById(R.id.mDateChooseText);
        mSearchRL = (RelativeLayout) mView.findViewById(R.id.mSearchRL);

        adapter = new ManagementFragmentAdapter(getActivity());
        adapter.setmOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always starts again from page 1. setData then replaces the list
                // instead of appending to it.
                page = 1;
                onGetData();
            }

            @Override
            public void onLoadMore() {
                // Load-more sends whatever page setData left in page, which is 2 after a
                // first-page result.
                if(RCApplication.getUserData("report_db_type").equals("2")){
                    onGetData();
                }else {
                    mRecyclerView.loadMoreComplete();
                    mRecyclerView.setNoMore(true);
                }
            }
        });

        mSearchRL.setOnClickListener(this);
        mDateChooseLL.setOnClickListener(this);
        mSwitchUserLL.setOnClickListener(this);
        // The label starts at yesterday's date with the "日期 " prefix that onGetData strips off.
        mDateChooseText.setText("日期 " + DateUtils.getYesterdayDay());
        // Both presenters are created on every view creation, which is what makes
        // setUserVisibleHint start reloading from then on.
        presenter = new ManagementFragmentPresenterImpl(this);
        barcodeTypePresenter = new BarcodeTypePresenterImpl();

        // Covers the case where the fragment was already visible before its view existed. Without
        // this, nothing would load until the next visibility change.
        if (isVisibleToUser && isFirstCome) {
            isFirstCome = false;
            onGetData();
            barcodeTypePresenter.loadBarcodeTypeData(getActivity());
        }
        return mView;
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so mView is already set when the status bar spacer is inserted.
        addStatusBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null){
            presenter.onDestroy();
        }
    }

    protected View mStatusBarView;
    /**
     * Adds a spacer the height of the status bar at index 0 of the root. It is created only once,
     * and since the root view is reused, later view creations do not add a second one.
     */
    private void addStatusBar() {
        //初始化状态栏View
        if (mStatusBarView == null) {
            mStatusBarView = new View(getContext());
            int widthPixels = getResources().getDisplayMetrics().widthPixels;
            int statusBarHeight = Utils.getStatusBarHeight(getActivity());
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(widthPixels, statusBarHeight);
            mStatusBarView.setLayoutParams(lp);
            mStatusBarView.requestLayout();
            //添加到根布局顶部
            if (mView != null) {
                mView.addView(mStatusBarView, 0);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The search, date and switch-user areas all go to the presenter. popupWindow stays null
        // until the presenter hands one over through setSwitchUserPopupWindowData.
        presenter.onClickListener(getActivity(),v,mDateChooseText,popupWindow,mNameText);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting here allows one more search to open the inventory query after returning to the
        // screen.
        numSearch = 1;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the switch-user popup so it does not stay open over another screen.
        if (popupWindow != null){
            popupWindow.dismiss();
        }
    }

    @Override
    public void onItemClickListener(int position, ManagementFragmentBean bean) {
        // Item 36 starts the camera scan. Every other item is handled by the presenter, which also
        // gets the current date label.
        if (position != 36){
            presenter.onClickAdapterItemListener(getActivity(),position,bean,mDateChooseText);
        }else {
            AndPermission.with(getActivity())
                .requestCode(100)
                .permission(Manifest.permission.CAMERA)
                .rationale((requestCode, rationale) -> AndPermission.rationaleDialog(getContext(), rationale).show())
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                        // 跳转到扫描二维码
                        Intent intent = new Intent(getActivity(), CaptureActivity.class);
                        ZxingConfig config = new ZxingConfig();
                        config.setPlayBeep(true);
                        config.setShake(true);
                        config.setDecodeBarCode(true);
                        config.setReactColor(R.color.orange_D9A145);
                        config.setFrameLineColor(R.color.orange_D9A145);
                        config.setScanLineColor(R.color.orange_D9A145);
                        config.setFullScreenScan(false);
                        config.setShowAlbum(false);
                        config.setFullScreen(true);
                        // When the "code" user setting is "ALL", all code types are decoded. The
                        // raw setting is also passed to setOnlyBarcode.
                        config.setAllCode(RCApplication.getUserData("code").equals("ALL"));
                        config.setOnlyBarcode(RCApplication.getUserData("code"));
                        intent.putExtra(Constant.INTENT_ZXING_CONFIG, config);
                        // REQUEST_CODE (2) is the value onActivityResult checks to recognise the
                        // scan result.
                        startActivityForResult(intent, REQUEST_CODE);
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        ToastUtils.showTextToast(getActivity(),"您拒绝授予相机权限，因此不能使用此功能");
                    }
                }).start();
        }
    }
    private static final int REQUEST_CODE = 2;
    /**
     * Sends the scanned bar_no to the presenter from a message. The no-argument Handler uses the
     * looper of the thread that creates the fragment.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("bar_no", msg.getData().getString("bar_no"));
            presenter.loadBarNoData(getActivity(),hashMap);
        }
    };
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //扫描二维码
        if (requestCode == REQUEST_CODE) {
            // Only a successful scan with returned data goes on. A cancelled scan is ignored
            // without any message.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String content = data.getStringExtra(Constant.CODED_CONTENT);

                    // Non-empty content is looked up through mHandler. Empty content only shows a
                    // toast containing the result.
                    if (!Utils.isNull(content)){
                        Message msg = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("bar_no", content);
                        msg.setData(bundle);
                        mHandler.sendMessage(msg);
                    }else {
                        ToastUtils.showTextToast(getActivity(), "扫描结果为:" + content);
                    }
                }
            }
        }
    }
    @Override
    public void onSearchClickListener(String key) {
        Utils.getSystemHideSoftInputFromWindow(getActivity());
        // numSearch goes from 1 to 2 on the first non-empty key, so repeated search events do not
        // open several query screens before onResume resets it.
        if (numSearch == 1 && !Utils.isNull(key)){
            numSearch++;
            toInventoryQueryTwoActivity(key);
        }
    }

    /**
     * Both the search key and a barcode found by setBarNoData end up here, passed as item_id with
     * fixed values for the other extras.
     */
    private void toInventoryQueryTwoActivity(String key) {
        Intent intent = new Intent(getActivity(), InventoryQueryTwoActivity.class);
        intent.putExtra("ic_id", "ALL");
        intent.putExtra("item_id", key);
        intent.putExtra("type", "1");
        intent.putExtra("shops", RCApplication.getUserData("user_reference_stock_shop"));
        intent.putExtra("look_single_store", false);
        intent.putExtra("shop_code", "");
        intent.putExtra("cType", "1");
        intent.putExtra("type_value", "1-3");
        intent.putExtra("from", "ManagementFragmentActivity");
        startActivity(intent);
    }

    private BarcodeTypePresenter barcodeTypePresenter = null;
    @Override
    public void setData(ArrayList<ManagementFragmentBean> datas) {
        // The switch-user row is shown only when UserListShow is "true". Its label uses
        // UserOnlyTip, or "切换账号" when that setting is empty.
        if (RCApplication.getUserData("UserListShow").equals("true")){
            mSwitchUserLL.setVisibility(View.VISIBLE);
            mNameText.setText(Utils.isNull(RCApplication.getUserData("UserOnlyTip")) ? "切换账号"
                    : RCApplication.getUserData("UserOnlyTip"));
        }else {
            mSwitchUserLL.setVisibility(View.GONE);
        }
        // Stops the pull-to-refresh indicator for both paged and unpaged results.
        mRecyclerView.refreshComplete();
        if(RCApplication.getUserData("report_db_type").equals("2")){
            // Worked example of one refresh followed by one load-more. page 1: the list is
            // replaced, loadD89Data gets 1, page becomes 2 and more is allowed. The next result,
            // for page 2: no more is set, rows are appended, and loadD89Data gets 2. page stays 2
            // after that.
            if (page == 1){
                adapter.fillList(datas);

                // The shop code comes from the first row, or "" when the page is empty. The
                // current page number is passed along and comes back as the page in
                // setD89Data.
                presenter.loadD89Data(getActivity(),RCApplication.getUserData("ManagementFragmentActivityDate").trim(),datas.size() > 0 ? datas.get(0).getArea_shop_code() : "",page);
                page+=1;
                mRecyclerView.setNoMore(false);
            }else {
                // A second page always ends paging, whether or not it brought any rows. An empty
                // page only sets no-more.
                mRecyclerView.setNoMore(true);
                if (datas.size() > 0){
                    adapter.appendList(datas);
                    presenter.loadD89Data(getActivity(),RCApplication.getUserData("ManagementFragmentActivityDate").trim(),datas.size()>0? datas.get(0).getArea_shop_code():"", page);
                }
            }
        }else {
            // Without paging, each result replaces the whole list.
            adapter.fillList(datas);
        }
        /* 判断进来的第一个界面是不是设置的第一个界面 */
        if (RCApplication.getUserData("User_Type").equals("1") && RCApplication.getUserData("login_first").equals("1")) {
            // login_first is cleared before the redirect, so the start screen opens only once per
            // login, even if setData runs again.
            RCApplication.setUserData("login_first", "0");
            if (!Utils.isNull(RCApplication.getUserData("SetManagerPageActivity_code"))) {
                // Each stored code opens a different screen. An unknown code opens nothing.
                switch (RCApplication.getUserData("SetManagerPageActivity_code")) {
                    case "002":
                        Intent theBriefingIntent = new Intent(getActivity(), TheBriefingActivity.class);
                        startActivity(theBriefingIntent);
                        break;
                    case "003":
                        // 今日销量排行
                        Intent numberOfSalesFirstIntent = new Intent(getActivity(), NumberOfSalesFirstActivity.class);
                        startActivity(numberOfSalesFirstIntent);
                        break;
                    case "004":
                        // 销售趋势对比
                        Intent allThePerformanceComparisonActivityIntent = new Intent(getActivity(), AllThePerformanceComparisonActivity.class);
                        allThePerformanceComparisonActivityIntent.putExtra("day", mDateChooseText.getText().toString().replaceAll("日期",""));
                        startActivity(allThePerformanceComparisonActivityIntent);
                        break;
                    case "005":
                        // 监控中心
                        if (datas.size() > 0) {
                            Intent theMonitoringCenterIntent = new Intent(getActivity(), TheMonitoringCenterActivity.class);
                            theMonitoringCenterIntent.putExtra("bean", datas.get(0));
                            theMonitoringCenterIntent.putExtra("date", mDateChooseText.getText().toString().replaceAll("日期",""));
                            startActivity(theMonitoringCenterIntent);
                        }
                        break;
                    case "006":
                        // 地区会员活跃率
                        if (datas.size() > 0) {
                            Intent areaMembershipActiveRateIntent = new Intent(getActivity(), AreaMembershipActiveRateActivity.class);
                            areaMembershipActiveRateIntent.putExtra("shops", datas.get(0).getArea_shop_code());
                            areaMembershipActiveRateIntent.putExtra("date", mDateChooseText.getText().toString().replaceAll("日期", ""));
                            startActivity(areaMembershipActiveRateIntent);
                        }
                        break;
                    case "007":
                        // 商品表现
                        if (datas.size() > 0) {
                            Intent managementProductPerformanceIntent = new Intent(getActivity(), ManagementProductPerformanceActivity.class);
                            managementProductPerformanceIntent.putExtra("date", mDateChooseText.getText().toString().replaceAll("日期",""));
                            managementProductPerformanceIntent.putExtra("look_single_store", false);
                            managementProductPerformanceIntent.putExtra("shops", datas.get(0).getArea_shop_code());
                            startActivity(managementProductPerformanceIntent);
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void setChooseDateData(String date) {
        // Unlike onGetData, the day comes from the presenter's argument and not from the label.
        // Going back to page 1 means setData will replace the list.
        page = 1;
        HashMap<String, String> map = new HashMap<>();
        map.put("day",date);
        map.put("is_app_senddata", RCApplication.getUserData("is_app_senddata"));
        map.put("page", page + "");
        presenter.loadData(getActivity(),map);
    }

    @Override
    public void setD89Data(int page, String D8,String D9) {
        if(page != 1){
            if(RCApplication.getUserData("is_app_senddata").equals("1")){
                if(adapter.getDataList().size() > 3){
                    adapter.getDataList().get(3).setD8(D8);
                    adapter.getDataList().get(3).setD9(D9);
                    adapter.notifyDataSetChanged();
                }
            }else {
                if(adapter.getDataList().size() > 2){
                    adapter.getDataList().get(2).setD8(D8);
                    adapter.getDataList().get(2).setD9(D9);
                    adapter.notifyDataSetChanged();
                }
            }
        }else {
            if(adapter.getDataList().size() > 0){
                adapter.getDataList().get(0).setD8(D8);
                adapter.getDataList().get(0).setD9(D9);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setSwitchUserPopupWindowData(SwitchUserPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void setBarNoData(String data) {
        // When Utils.isNullNumber(data) is true, a toast says "条码不存在" (the barcode does not
        // exist). Otherwise the returned value becomes the item_id of the inventory query.
        if (Utils.isNullNumber(data)){
            ToastUtils.showTextToast(getActivity(), "条码不存在");
        }else {
            toInventoryQueryTwoActivity(data);
        }
    }

    @Override
    public void setErrorData(String errorMsg) {
        ToastUtils.showTextToast(getActivity(), errorMsg);
        // Also stops the refresh indicator, which would otherwise keep spinning after a failed
        // load.
        mRecyclerView.refreshComplete();
    }
}
