/*
 * Drives the "mine" tab: it builds a cached root view holding a locked side drawer and a
 * pull-to-refresh list, asks MineFragmentPresenter for the user's details and fills the header,
 * the drawer rows and the list when onDetailsData is called back. Details are loaded on the first
 * visible view creation, when the visibility hint turns true, when the fragment is unhidden and on
 * pull-to-refresh. Clicks arrive through three listeners: list items by an integer type, plain
 * views by id, and drawer rows by their label text. head_path, Level_id and Ua_current_account are
 * filled by onDetailsData and passed on to the screens it opens, while settings persist through
 * RCApplication user-data keys. A new avatar goes from the image picker through a background
 * upload and back to the main thread through the Handler.
 */
package com.valvolia.rc.activity.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.LoginActivity;
import com.valvolia.rc.activity.find.CompanyNoticeUrlDetailsActivity;
import com.valvolia.rc.activity.find.ImagePagerActivity;
import com.valvolia.rc.activity.more.ScanConfigurationNextActivity;
import com.valvolia.rc.adapter.MineFragmentAdapter;
import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.bean.MineFragmentBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.MLImageView;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.MineFragmentPresenter;
import com.valvolia.rc.presenter.MineFragmentPresenterImpl;
import com.valvolia.rc.utils.DataCleanManager;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.FileUtils;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.LogUtil;
import com.valvolia.rc.utils.PSGlideUtil;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.MineFragmentView;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.ycbjie.ycupdatelib.UpdateFragment;
import com.ycbjie.ycupdatelib.UpdateUtils;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.Constant;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.json.JSONException;

/**
 * 描述:我的页面
 */

public class MineFragmentActivity extends SupportFragment implements MineFragmentAdapter.onClickListener, View.OnClickListener, MineFragmentView, MineTitleRightHaveImgView.onMineViewClickListener {


    private String TAG = "MineFragmentActivity";

    //左侧菜单
    private DrawerLayout mDrawerLayout;
    /**
     * Header views on the main page; each field with Left in its name is the drawer counterpart of
     * a header view, and onDetailsData writes the same name, department text and avatar to both.
     */
    private TextView mNameText;
    private MLImageView mHeadImg;
    private LinearLayout left;
    private LinearLayout mUserManagerLL;
    private RelativeLayout mShowLeftRL;
    private RelativeLayout mCloseLeftRL;
    private LinearLayout mLoginOutLL;
    /**
     * Drawer rows of this type report clicks to onMineViewClickListener with the row's label text,
     * not with a view id.
     */
    private MineTitleRightHaveImgView mExchangeNumberText;
    private MineTitleRightHaveImgView mEnterpriseText;
    private MineTitleRightHaveImgView mAboutText;
    private MineTitleRightHaveImgView mUserManagerText;
    private TextView mMineAreaShopNameText;
    private MineTitleRightHaveImgView mPhoneNumberText;
    private MineTitleRightHaveImgView mPrivacyPolicyText;
    private TextView mMineAreaShopNameLeftText;
    private MLImageView mHeadLeftImg;
    private ImageView mMineLevelImg;
    private TextView mNameLeftText;
    private MineTitleRightHaveImgView mCheckUpdateText;
    private MineTitleRightHaveImgView mModifyPasswordText;
    private MineTitleRightHaveImgView mClearCacheText;
    private MineTitleRightHaveImgView mComplaintManagementText;
    /**
     * Selected state mirrors the stored "UserListShow" key: onClick writes it and onDetailsData
     * reads it back.
     */
    private TextView mSwitch;
    private MineTitleRightHaveImgView mDataSynchronizationText;
    private MineTitleRightHaveImgView mUserAgreementText;
    private LinearLayout mDataSynchronizationLL;
    private MineTitleRightHaveImgView mSettingNormalFontText;
    /**
     * Selected state mirrors the stored "isNormal" key, restored in onDetailsData and toggled by
     * the "设置默认字体" row.
     */
    private TextView mSwitchFont;
    private LinearLayout mSetManagerPageLL;
    private MineTitleRightHaveImgView mSetManagerPageText;//设置首页
    private MineTitleRightHaveImgView mSetCodeText;
    private XRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    //适配器
    private MineFragmentAdapter adapter;
    //是否对用户可见
    private boolean isVisibleToUser;
    //是否第一次进来
    private boolean isFirstCome = true;
    //选择图片返回值
    private ArrayList<String> backPics;
    //头像地址
    private String head_path = "";
    //等级
    private String Level_id = "";
    /**
     * Root view cached across onCreateView calls, so the layout is inflated once and its views
     * keep their contents when the fragment's view is rebuilt.
     */
    private ViewGroup mView;
    /**
     * Balance taken from the last details load and passed as the "money" extra to
     * ExchangeActivity; stays "" until the first load.
     */
    private String Ua_current_account = "";
    /**
     * Created in onCreateView, so it is null whenever a visibility callback arrives before the
     * first view creation; the callbacks that check for null skip the load in that case.
     */
    private MineFragmentPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    /**
     * Hosts that page fragments may call this before onCreateView, so views and presenter are only
     * touched when they already exist.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Kept so that onCreateView can run the first load itself when the page became visible
        // before its view existed.
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            if (mUserManagerLL != null) {
                onShowOrDismissManagerUserView();
            }
            if (presenter != null) {
                presenter.getDetails(getActivity(), new HashMap<>());
            }
        }
    }

    /**
     * Used with show/hide fragment transactions: the details are reloaded every time the page is
     * shown again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            presenter.getDetails(getActivity(), new HashMap<>());
        }
    }

    //显示或隐藏用户管理
    private void onShowOrDismissManagerUserView() {
        // Only the stored manage types "1" and "2" show the user-management row; any other value,
        // for example "3", hides it.
        if ((RCApplication.getUserData("user_manage_type").equals("1") || RCApplication.getUserData("user_manage_type").equals("2"))) {
            mUserManagerLL.setVisibility(View.VISIBLE);
        } else {
            mUserManagerLL.setVisibility(View.GONE);
        }
    }

    /**
     * Releases the presenter when the fragment is destroyed; the presenter exists only if
     * onCreateView ran.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated only on the first call; later calls reuse the same tree and return it again.
        if (mView == null) {
            mView = (ViewGroup) inflater.inflate(R.layout.mine_frame_layout, container, false);
        }
        // 缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除
        ViewGroup parent = (ViewGroup) mView.getParent();
        // A cached view still attached to its previous container would make the new container's
        // addView throw IllegalStateException, so it is detached first.
        if (parent != null) {
            parent.removeView(mView);
        }
        // The lookups run on every call, even for the cached tree, and return the same view
        // objects each time.
        mDrawerLayout = mView.findViewById(R.id.drawer_layout);
        mNameText = mView.findViewById(R.id.mNameText);
        mHeadImg = mView.findViewById(R.id.mHeadImg);
        left = mView.findViewById(R.id.left);
        mUserManagerLL = mView.findViewById(R.id.mUserManagerLL);
        mShowLeftRL = mView.findViewById(R.id.mShowLeftRL);
        mCloseLeftRL = mView.findViewById(R.id.mCloseLeftRL);
        mLoginOutLL = mView.findViewById(R.id.mLoginOutLL);
        mExchangeNumberText = mView.findViewById(R.id.mExchangeNumberText);
        mEnterpriseText = mView.findViewById(R.id.mEnterpriseText);
        mAboutText = mView.findViewById(R.id.mAboutText);
        mUserManagerText = mView.findViewById(R.id.mUserManagerText);
        mMineAreaShopNameText = mView.findViewById(R.id.mMineAreaShopNameText);
        mPhoneNumberText = mView.findViewById(R.id.mPhoneNumberText);
        mPrivacyPolicyText = mView.findViewById(R.id.mPrivacyPolicyText);
        //初始化第二部分
        mMineAreaShopNameLeftText = mView.findViewById(R.id.mMineAreaShopNameLeftText);
        mHeadLeftImg = mView.findViewById(R.id.mHeadLeftImg);
        mMineLevelImg = mView.findViewById(R.id.mMineLevelImg);
        mNameLeftText = mView.findViewById(R.id.mNameLeftText);
        mCheckUpdateText = mView.findViewById(R.id.mCheckUpdateText);
        mModifyPasswordText = mView.findViewById(R.id.mModifyPasswordText);
        mClearCacheText = mView.findViewById(R.id.mClearCacheText);
        mComplaintManagementText = mView.findViewById(R.id.mComplaintManagementText);
        mSwitch = mView.findViewById(R.id.mSwitch);
        mDataSynchronizationText = mView.findViewById(R.id.mDataSynchronizationText);
        mUserAgreementText = mView.findViewById(R.id.mUserAgreementText);
        mDataSynchronizationLL = mView.findViewById(R.id.mDataSynchronizationLL);
        mSettingNormalFontText = mView.findViewById(R.id.mSettingNormalFontText);
        mSwitchFont = mView.findViewById(R.id.mSwitchFont);
        mSetManagerPageLL = mView.findViewById(R.id.mSetManagerPageLL);
        mSetManagerPageText = mView.findViewById(R.id.mSetManagerPageText);
        mSetCodeText = mView.findViewById(R.id.mSetCodeText);
        mRecyclerView = mView.findViewById(R.id.mRecyclerView);
        // Pull-to-refresh stays enabled while load-more is turned off; the onLoadMore callback
        // below only ends any load at once and marks the list as having no more items.
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setLoadingMoreProgressStyle(7);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setLoadingMoreEnabled(false);
        // A pull reloads the details; the spinner is stopped by refreshComplete inside
        // onDetailsData.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                if (presenter != null) {
                    presenter.getDetails(getActivity(), new HashMap<>());
                }
            }

            @Override
            public void onLoadMore() {
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });
        // List item clicks come back to onClickListener(type, bean), where the type picks the
        // screen to open.
        adapter = new MineFragmentAdapter(getActivity());
        adapter.setmOnClickListener(this);
        mRecyclerView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        //左侧菜单
        mShowLeftRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout.openDrawer(left);
            }
        });
        mCloseLeftRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout.closeDrawer(left);
            }
        });


        // Locked closed, so a swipe cannot open the drawer and only the mShowLeftRL button opens
        // it; the listener below unlocks it while open so it can be swiped shut, and locks it
        // again once closed.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                mDrawerLayout.setClickable(true);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                mDrawerLayout.setClickable(false);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
//        初始化点击事件
        mCheckUpdateText.setRightString(Utils.getCurrentVersion());
        // The logout row, the two avatars and mSwitch go to onClick by view id; the rows below go
        // to onMineViewClickListener by their label.
        mLoginOutLL.setOnClickListener(this);
        mHeadLeftImg.setOnClickListener(this);
        mHeadImg.setOnClickListener(this);
        mSwitch.setOnClickListener(this);
        mExchangeNumberText.setOnMineViewClickListener(this);
        mEnterpriseText.setOnMineViewClickListener(this);
        mAboutText.setOnMineViewClickListener(this);
        mUserManagerText.setOnMineViewClickListener(this);
        mCheckUpdateText.setOnMineViewClickListener(this);
        mClearCacheText.setOnMineViewClickListener(this);
        mModifyPasswordText.setOnMineViewClickListener(this);
        mComplaintManagementText.setOnMineViewClickListener(this);
        mDataSynchronizationText.setOnMineViewClickListener(this);
        mUserAgreementText.setOnMineViewClickListener(this);
        mSettingNormalFontText.setOnMineViewClickListener(this);
        mSetManagerPageText.setOnMineViewClickListener(this);
        mSetCodeText.setOnMineViewClickListener(this);
        mPrivacyPolicyText.setOnMineViewClickListener(this);
        // Created after every view is looked up, so presenter callbacks can write to the views; a
        // new presenter is made on each onCreateView call.
        presenter = new MineFragmentPresenterImpl(this);
        //用户管理判断
        onShowOrDismissManagerUserView();
        //第一次进来，且为当前页的时候
        if (isFirstCome && isVisibleToUser) {
            // The flag is cleared so this path loads only once; e.g. if the visibility hint came
            // true while the presenter was still null, this is where that first load happens.
            isFirstCome = false;
            presenter.getDetails(getActivity(), new HashMap<>());
        }
        // Shows the current cache size on the clear-cache row each time the view is created.
        onCleanData();
        return mView;
    }


    /***
     * 计算缓存
     */
    private void onCleanData() {
        // If the size calculation throws, the trace is printed and the row keeps its previous
        // text.
        try {// 获取当前的缓存数量
            String currentSize = DataCleanManager.getTotalCacheSize(getActivity());
            mClearCacheText.setRightString(currentSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击事件
     *
     * @param type
     * @param mBaseBean
     */
    @Override
    public void onClickListener(int type, BaseBean mBaseBean) {
        // Item types come from MineFragmentAdapter; any type without a case here does nothing.
        switch (type) {
            case 1:
                //升级策略
                startActivity(new Intent(getActivity(), UpgradeStrategyActivity.class));
                break;
            case 4:
                Intent toCurrencyDetailActivityIntent = new Intent(getActivity(), ToCurrencyDetailActivity.class);
                toCurrencyDetailActivityIntent.putExtra("head_path", head_path);
                // Name and department are read back from the header TextViews, so they carry
                // whatever the last onDetailsData wrote, or the layout's text before any load.
                toCurrencyDetailActivityIntent.putExtra("name", mNameText.getText().toString().trim());
                toCurrencyDetailActivityIntent.putExtra("department", mMineAreaShopNameText.getText().toString().trim());
                toCurrencyDetailActivityIntent.putExtra("Level_id", Level_id);
                toCurrencyDetailActivityIntent.putExtra("from", "MineFragmentActivity");
                // The detail screen opens on the range from the first day of the current month to
                // today.
                toCurrencyDetailActivityIntent.putExtra("sday", DateUtils.getMonthFirstDay());//本月第一天
                toCurrencyDetailActivityIntent.putExtra("eday", DateUtils.getTodayDate());//今天
                startActivity(toCurrencyDetailActivityIntent);
                break;
            case 5:
                Intent mTodayIntent = new Intent(getActivity(), IncomeRankedActivity.class);
                mTodayIntent.putExtra("from", "month");
                startActivity(mTodayIntent);
                break;
            case 6:
                Intent mShopHomeIntent = new Intent(getActivity(), ExchangeActivity.class);
                mShopHomeIntent.putExtra("head_path", head_path);
                mShopHomeIntent.putExtra("name", mNameText.getText().toString());
                mShopHomeIntent.putExtra("money", Ua_current_account);
                startActivity(mShopHomeIntent);
                break;
            case 7:
                //我兑的
                startActivity(new Intent(getActivity(), MineExchangeActivity.class));
                break;
            case 8:
                Intent mYesterdayIntent = new Intent(getActivity(), IncomeRankedActivity.class);
                mYesterdayIntent.putExtra("from", "yesterday");
                startActivity(mYesterdayIntent);
                break;
            case 9:
                Intent mFileIntent = new Intent(getActivity(), CompanyNoticeUrlDetailsActivity.class);
                mFileIntent.putExtra("title", getString(R.string.help_document));
                mFileIntent.putExtra("content", "文档说明");
                // The help-document URL key depends on the stored user type: "1" reads "hd_url_1",
                // any other value reads "hd_url_2".
                mFileIntent.putExtra("url", RCApplication.getUserData(RCApplication.getUserData("User_Type").equals("1") ? "hd_url_1" : "hd_url_2"));
                startActivity(mFileIntent);
                break;
            case 10:
                //微信联系客服中心
                // 1.需要客服的企业ID
                String appId = "YOUR_WECHAT_APP_ID";
                String corpId = "YOUR_CORP_ID"; // 必填
                String url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"; // 必填
                // 2.检查当前微信版本是否支持进入客户会话的功能。
                IWXAPI api = WXAPIFactory.createWXAPI(getContext(), appId);
                // The chat request is sent only when the installed app reports a supported API
                // level at least equal to this threshold; otherwise only a toast is shown.
                if (api.getWXAppSupportAPI() >= 671090490) {
                    // 3.设置请求
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = corpId; // 企业ID
                    req.url = url; // URL地址
                    // 4.发送请求
                    api.sendReq(req);
                } else {
                    ToastUtils.showTextToast(getActivity(),"访问人数太多，请明天再访问");
                }
                break;
        }
    }

    //左侧菜单点击事件
    @Override
    public void onClick(View v) {
        // Dispatches the clicks registered with setOnClickListener by view id.
        switch (v.getId()){
            case R.id.mExchangeNumberText:
                startActivity(new Intent(getActivity(), SwitchUserActivity.class));
                break;
            case R.id.mHeadImg:
                ArrayList<String> datas = new ArrayList<>();
                // The viewer gets one entry, head_path, which is still "" when no avatar has been
                // loaded or uploaded.
                datas.add(head_path);
                ImagePagerActivity.startImagePagerActivity(getActivity(), datas, 0);
                break;
            case R.id.mHeadLeftImg:
                //选择照片
                ImageUtils.getISNavInstance();
                // Camera and storage permissions are requested with code 100; once granted, the
                // picker is opened with request code 1001, whose result is handled in
                // onActivityResult.
                AndPermission.with(this).requestCode(100)
                        .permission(Manifest.permission.CAMERA)
                        .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .rationale((requestCode, rationale) -> AndPermission.rationaleDialog(getActivity(), rationale).show())
                        .callback(new PermissionListener() {
                            @Override
                            public void onSucceed(int requestCode, List<String> grantPermissions) {
                                // 权限申请成功回调。

                                // 这里的requestCode就是申请时设置的requestCode。
                                // 和onActivityResult()的requestCode一样，用来区分多个不同的请求。
                                ISListConfig config = ImageUtils.getISListConfig(true,1);
                                ISNav.getInstance().toListActivity(MineFragmentActivity.this, config, 1001);
                            }

                            @Override
                            public void onFailed(int requestCode, List<String> deniedPermissions) {
                                // 权限申请失败回调。
                                ToastUtils.showTextToast(getActivity(), "您拒绝授予相机权限，因此不能使用此功能");
                            }
                        }).start();
                break;
            case R.id.mLoginOutLL:
                //退出登录
                presenter.loginOut(getActivity(), new HashMap<>());
                break;
            case R.id.mSwitch:
                //转账显示列表开关
                mSwitch.setSelected(!mSwitch.isSelected());
                RCApplication.setUserData("UserListShow", mSwitch.isSelected() ? "true" : "false");
                break;
        }
    }

    /**
     * Clears the stored session keys, turns "isCanAutoLogin" to "false", signs the profile off in
     * MobclickAgent, sends the local "activity_finish2" broadcast for listening screens and opens
     * LoginActivity.
     */
    @Override
    public void onLoginOut(String mMessage) {
        RCApplication.setUserData("c", "");
        RCApplication.setUserData("uri", "");
        RCApplication.setUserData("Authorization", "");
        RCApplication.setUserData("token", "");
        RCApplication.setUserData("isCanAutoLogin", "false");
        MobclickAgent.onProfileSignOff();
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("activity_finish2"));
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    /**
     * Stored switch and home-page settings are applied first, then the server values; each call
     * refills every field, so a pull-to-refresh gives the same result as the first load.
     */
    @Override
    public void onDetailsData(MineFragmentBean mDatas, ArrayList<BaseBean> mList) {
        // 展开列表显示
        mSwitch.setSelected(RCApplication.getUserData("UserListShow").equals("true"));
        //字体
        mSwitchFont.setSelected(RCApplication.getUserData("isNormal").equals("true"));
        //设置首页初始化
        mSetManagerPageText.setRightString(Utils.isNull(RCApplication.getUserData("SetManagerPageActivity_name")) ? "官方预设" : RCApplication.getUserData("SetManagerPageActivity_name"));
        // Saved for the exchange screen opened by list type 6.
        Ua_current_account = mDatas.getUa_current_account();
        mRecyclerView.refreshComplete();
        // The + "" concatenation turns a null name into the text "null" rather than throwing.
        mNameText.setText(mDatas.getUser_name() + "");
        mNameLeftText.setText(mDatas.getUser_name() + "");
        mEnterpriseText.setRightString(RCApplication.getUserData("Enterprise"));
        mSetCodeText.setRightString(Utils.isNull(RCApplication.getUserData("code")) ? "" : RCApplication.getUserData("code"));
        // Role type "1" shows only the department, shows the home-page row, and shows the sync row
        // when "is_appm_getdata" is "1". Any other role shows "department-shop", e.g. "East-Store
        // 5"; there the sync row can appear only for manage type "3" with "is_apps_getdata" set to
        // "1", and every other manage type hides it.
        if (mDatas.getRol_type().equals("1")) {
            mMineAreaShopNameText.setText(mDatas.getDep_name() + "");
            mMineAreaShopNameLeftText.setText(mDatas.getDep_name() + "");
            //设置首页
            mSetManagerPageLL.setVisibility(View.VISIBLE);
            //是否显示数据同步
            if (RCApplication.getUserData("is_appm_getdata").equals("1")) {
                mDataSynchronizationLL.setVisibility(View.VISIBLE);
            }
        } else {
            if (RCApplication.getUserData("user_manage_type").equals("3")) {
                //是否显示数据同步
                if (RCApplication.getUserData("is_apps_getdata").equals("1")) {
                    mDataSynchronizationLL.setVisibility(View.VISIBLE);
                }
            } else {
                mDataSynchronizationLL.setVisibility(View.GONE);
            }
            mMineAreaShopNameText.setText(mDatas.getDep_name() + "" + "-" + mDatas.getShop_name() + "");
            mMineAreaShopNameLeftText.setText(mDatas.getDep_name() + "" + "-" + mDatas.getShop_name() + "");
        }

        // The adapter is refilled with the full list on every load.
        adapter.fillList(mList);
        //头像
        if (!Utils.isNull(mDatas.getUser_pic())) {
            // A value containing "http" is used as is; any other value is treated as relative and
            // prefixed, e.g. "u/1.jpg" becomes Common.Img_path + "u/1.jpg". An empty picture
            // leaves head_path at its previous value.
            head_path = mDatas.getUser_pic().contains("http") ? mDatas.getUser_pic() : Common.Img_path + mDatas.getUser_pic();
        }
        setHeadImg(head_path);
        mPhoneNumberText.setRightString(mDatas.getUser_mobile() + "");

        // Kept for the currency-detail screen; levels "1" to "9" pick a badge, and any other value
        // leaves the badge that was set before.
        Level_id = mDatas.getLevel_id();
        switch (mDatas.getLevel_id()) {
            case "1":
                mMineLevelImg.setBackgroundResource(R.mipmap.level_light_one);
                break;
            case "2":
                mMineLevelImg.setBackgroundResource(R.mipmap.level_light_two);
                break;
            case "3":
                mMineLevelImg.setBackgroundResource(R.mipmap.level_light_three);
                break;
            case "4":
                mMineLevelImg.setBackgroundResource(R.mipmap.level_light_four);
                break;
            case "5":
                mMineLevelImg.setBackgroundResource(R.mipmap.level_light_five);
                break;
            case "6":
                mMineLevelImg.setBackgroundResource(R.mipmap.level_light_six);
                break;
            case "7":
                mMineLevelImg.setBackgroundResource(R.mipmap.level_light_seven);
                break;
            case "8":
                mMineLevelImg.setBackgroundResource(R.mipmap.level_light_eight);
                break;
            case "9":
                mMineLevelImg.setBackgroundResource(R.mipmap.level_light_nine);
                break;
        }
    }

    /**
     * Called back after the presenter's cache-clearing request and shows its message.
     */
    @Override
    public void onClearTheCacheSuccess(String mMesseage) {
        ToastUtils.showTextToast(getActivity(), mMesseage);
    }


    /**
     * 设置头像
     *
     * @param headStr
     */
    private void setHeadImg(String headStr) {
        // The same image goes to both the drawer avatar and the header avatar, so the two always
        // match.
        ImageUtils.setHeadImageLoader(getActivity(), mHeadLeftImg, headStr);
        ImageUtils.setHeadImageLoader(getActivity(), mHeadImg, headStr);
    }


    //左侧菜单点击
    @Override
    public void onMineViewClickListener(String mName) {
        // Rows are matched by exact label text, so changing a row's label in the layout without
        // changing it here leaves that row with no action.
        switch (mName) {
            case "切换用户":
                startActivity(new Intent(getActivity(), SwitchUserActivity.class));
                break;
            case "修改密码":
                Intent mModifyPasswordIntent = new Intent(getActivity(), ModifyPasswordActivity.class);
                mModifyPasswordIntent.putExtra("is_first", "0");
                startActivity(mModifyPasswordIntent);
                break;
            case "用户管理":
                startActivity(new Intent(getActivity(), UserManagerActivity.class));
                break;
            case "投诉管理":
                startActivity(new Intent(getActivity(), ComplaintManagementActivity.class));
                break;
            case "用户协议":
                Intent mUserAgreementIntent = new Intent(getActivity(), UserAgreementActivity.class);
                mUserAgreementIntent.putExtra("title", "用户协议");
                mUserAgreementIntent.putExtra("isPrivacyPolicy",false);
                startActivity(mUserAgreementIntent);
                break;
            case "隐私政策":
                Intent mPrivacyPolicyIntent = new Intent(getActivity(), UserAgreementActivity.class);
                mPrivacyPolicyIntent.putExtra("title", "隐私政策");
                mPrivacyPolicyIntent.putExtra("isPrivacyPolicy",true);
                startActivity(mPrivacyPolicyIntent);
                break;
            case "关于三云":
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case "条码类型":
                Intent intent = new Intent(getActivity(), ScanConfigurationNextActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("title", "设置条码类型");
                // Request code 1 leads onActivityResult to post message 2, which reloads the code
                // row from the stored "code" key.
                startActivityForResult(intent, 1);
                break;
            case "设置首页":
                startActivity(new Intent(getActivity(), SetManagerPageActivity.class));
                break;
            case "清除缓存":
                try {
                    // Any failure while clearing is ignored, and the row is set to "0KB" whether
                    // or not the clearing finished.
                    DataCleanManager.clearAllCache(getActivity());
                    FileUtils.delFiles(RCApplication.SD_BASE_PATH + "imgCeche");
                    UpdateUtils.clearDownload(getActivity());
                } catch (Exception e) {
                }
                mClearCacheText.setRightString("0KB");
                // Only manage type "1" also asks the presenter to clear its cache, which answers
                // through onClearTheCacheSuccess.
                if (RCApplication.getUserData("user_manage_type").equals("1")) {
                    presenter.loadClearTheCache(getActivity(), new HashMap<>());
                }
                break;
            case "数据同步":
                startActivity(new Intent(getActivity(), DataSynchronizationActivity.class));
                break;
            case "检查更新":
                //检测更新
                if (!RCApplication.getUserData("Version").equals(Utils.getVersion(getContext()) + "")) {
                    AndPermission.with(this).requestCode(100)
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .callback(new PermissionListener() {
                                @Override
                                public void onSucceed(int requestCode, List<String> grantPermissions) {
                                    // 权限申请成功回调。
                                    // 这里的requestCode就是申请时设置的requestCode。
                                    // 和onActivityResult()的requestCode一样，用来区分多个不同的请求。
                                    UpdateFragment.showFragment(getActivity(), true, RCApplication.getUserData("Update_link"),
                                            "lslapp_" + RCApplication.getUserData("Version"), RCApplication.getUserData("Update_desc"), "com.valvolia.rc");
                                }

                                @Override
                                public void onFailed(int requestCode, List<String> deniedPermissions) {
                                    // 权限申请失败回调。
                                    // 这里的requestCode就是申请时设置的requestCode。
                                    AndPermission.defaultSettingDialog(getActivity(), 400)
                                            .setTitle("权限申请失败")
                                            .setMessage("您拒绝了我们必要的写入文件的权限，无法更新版本，请在设置中授权！")
                                            .setPositiveButton("好，去设置")
                                            .show();
                                }
                            }).start();
                } else {
                    ToastUtils.showTextToast(getActivity(), "已是最新版本");
                }
                break;
            case "设置默认字体":
                // Toggles the font switch and stores the new state under "isNormal".
                if (mSwitchFont.isSelected()) {
                    mSwitchFont.setSelected(false);
                    RCApplication.setUserData("isNormal", "false");
                } else {
                    mSwitchFont.setSelected(true);
                    RCApplication.setUserData("isNormal", "true");
                }
                // Unlike logout, "isCanAutoLogin" is set to "true" before the broadcast closes the
                // screens and LoginActivity is opened again.
                RCApplication.setUserData("isCanAutoLogin", "true");
                MobclickAgent.onProfileSignOff();
                //关闭界面发送广播
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("activity_finish2"));
                //进行跳转
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.e("TAG", "==onActivityResult==");
        // Results are handled only when RESULT_OK is returned; a cancelled picker or barcode
        // screen changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                //选择图片返回
                backPics = data.getStringArrayListExtra("result");
                Constant.imageList.clear();
                if (backPics != null && backPics.size() > 0) {
                    // The picked file is shown in the drawer avatar at once, before the upload
                    // finishes.
                    PSGlideUtil.loadImage(getActivity(), backPics.get(0), mHeadLeftImg);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {

                            try {
                                // The upload is a blocking network call, so it runs on a new
                                // thread instead of the main thread.
                                String result = ImageUtils.uploadImage(Common.HTTP_ATTACHMENT_LSLAUPLOAD, backPics.get(0), "10", "");
                                // The reply's first '#'-separated part is taken as the new path; a
                                // reply with no '#', e.g. "x.jpg", splits into ["x.jpg"], so the
                                // length is still 1.
                                String[] rs = result.split("#");
                                if (rs != null) {
                                    int len = rs.length;
                                    if (len > 0) {
                                        if (!Utils.isNull(rs[0]))
                                            head_path = rs[0].contains("http") ? rs[0] : Common.Img_path + rs[0];
                                        // The view update is posted to the handler because the
                                        // views cannot be changed from this worker thread; the
                                        // message is sent even when rs[0] is empty, which redraws
                                        // the previous head_path.
                                        Message msg = new Message();
                                        msg.what = 1;
                                        handler.sendMessage(msg);
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }
            } else if (requestCode == 1) {
                //条码类型设置界面返回
                Message msg = new Message();
                msg.what = 2;
                handler.sendMessage(msg);
            }
        }
    }

    /**
     * Created with the no-argument constructor, so it is tied to the looper of the thread that
     * builds the fragment; what 1 redraws both avatars and what 2 redraws the code row.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    setHeadImg(head_path);
                    break;
                case 2:
                    //条码类型设置界面返回
                    mSetCodeText.setRightString(Utils.isNull(RCApplication.getUserData("code")) ? "" : RCApplication.getUserData("code"));
                    break;
            }
            super.handleMessage(msg);
        }
    };
}
