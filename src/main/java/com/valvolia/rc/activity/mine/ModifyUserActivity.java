/*
 * Runs a form that either creates a new user account or edits an existing one, depending on the
 * "from" intent extra. In edit mode the presenter fetches the user by "search_user_id" and hands
 * the result back through setDetailsData, which fills the widgets and seeds bean, classbean,
 * taskShopsBean and chooseStateType. Each editable row opens a picker or editor with
 * startActivityForResult, and onActivityResult routes request codes 1 to 10 and 1001 back into the
 * matching field. The title bar's right button checks the fields in a fixed order and then sends
 * one parameter map to the presenter. The presenter reports back through setNewMakeData,
 * setDeleteData and setUnbundlingEquipmentData.
 */
package com.valvolia.rc.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.home.RadioShopActivity;
import com.valvolia.rc.bean.ClassBean;
import com.valvolia.rc.bean.ModifyUserBean;
import com.valvolia.rc.bean.TheWaitingThinkingDetailsBean;
import com.valvolia.rc.bean.TypeBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.MLImageView;
import com.valvolia.rc.mineView.WarningDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.mineView.popupWindow.ChooseUseStatePopupWindow;
import com.valvolia.rc.presenter.ModifyUserPresenter;
import com.valvolia.rc.presenter.ModifyUserPresenterImpl;
import com.valvolia.rc.utils.AndPermissionUtils;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.PSGlideUtil;
import com.valvolia.rc.utils.SHA1;
import com.valvolia.rc.utils.SexChooseUtil;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.ModifyUserView;
import com.yuyh.library.imgsel.common.Constant;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

/**
 * Takes three kinds of events: row taps from MineTitleRightHaveImgView, which are dispatched by
 * the row's label text; presenter callbacks through ModifyUserView; and plain view clicks for the
 * four group rows and the unbind button.
 */
public class ModifyUserActivity extends BaseActivity implements
        MineTitleRightHaveImgView.onMineViewClickListener,
        ModifyUserView, View.OnClickListener {

    /**
     * Built in onCreate with this activity as its view, before any load call, and every network
     * request on this screen goes through it.
     */
    private ModifyUserPresenter presenter;
    private MLImageView mHeadLeftImg;
    private MineTitleRightHaveImgView mTitleView;
    private EditText mNameEdit;
    private TextView mSexEdit;
    private MineTitleRightHaveImgView mPhoneNumberText;
    private MineTitleRightHaveImgView mPassWordText;
    private MineTitleRightHaveImgView mTitleText;
    private MineTitleRightHaveImgView mRoleManagerText;
    private MineTitleRightHaveImgView mBelongStoreText;
    private MineTitleRightHaveImgView mERPNumberText;
    private RelativeLayout mBasedOnGroupingRL;
    private RelativeLayout mPerformanceAccountingGroupRL;
    private RelativeLayout mLookGroupRL;
    private RelativeLayout mInventoryViewGroupingRL;
    private MineTitleRightHaveImgView mUseStateText;
    private MineTitleRightHaveImgView mNatureOfTheUserText;
    private LinearLayout mTheSubordinateListLL;
    private MineTitleRightHaveImgView mTheSubordinateListText;
    private LinearLayout mBottomLL;
    private TextView mBasedOnGroupingText;
    private TextView mPerformanceAccountingGroupText;
    private TextView mLookGroupText;
    private TextView mInventoryViewGroupingText;
    private LinearLayout mUnbundlingEquipmentLL;
    private TextView mUnbundlingEquipmentText;
    private TextView mUnbundlingEquipmentBtn;

    /**
     * Built lazily on the first "使用状态" tap and reused after that, so its callback is registered
     * only once.
     */
    private ChooseUseStatePopupWindow popupWindow;
    /**
     * State code sent as user_state; it comes from the popup's type or from the loaded details,
     * and while it is empty saving is blocked.
     */
    private String chooseStateType = "";
    /**
     * Paths returned by the image picker; only the first entry is previewed and uploaded.
     */
    private ArrayList<String> backPics;
    /**
     * Server path of an avatar uploaded on this screen, written from the upload thread; it stays
     * empty unless an upload succeeds, and an empty value is sent as "".
     */
    private String user_pic = "";
    /**
     * Plain text from the password editor (request code 2); it is hashed only at save time, and
     * while it is empty the save sends the loaded bean's stored password unchanged.
     */
    private String user_pwd = "";
    /**
     * Selected role; its class_id, ic_id and ic_code become rol_type, rol_id and manage_type in
     * the save map, and its ic_code also drives the user-nature label.
     */
    private ClassBean classbean = null;//用户角色
    /**
     * Selected title; only its user_id is read, and it is sent as tit_id.
     */
    private TheWaitingThinkingDetailsBean.TaskShopsBean taskShopsBean = null;//职衔
    /**
     * Details of the user being edited; it stays null in create mode, and several save and delete
     * paths fall back to the intent or to "" when it is null.
     */
    private ModifyUserBean bean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_user_layout);
        mHeadLeftImg = (MLImageView) findViewById(R.id.mHeadLeftImg);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mNameEdit = (EditText) findViewById(R.id.mNameEdit);
        mSexEdit = (TextView) findViewById(R.id.mSexEdit);
        mPhoneNumberText = (MineTitleRightHaveImgView) findViewById(R.id.mPhoneNumberText);
        mPassWordText = (MineTitleRightHaveImgView) findViewById(R.id.mPassWordText);
        mTitleText = (MineTitleRightHaveImgView) findViewById(R.id.mTitleText);
        mRoleManagerText = (MineTitleRightHaveImgView) findViewById(R.id.mRoleManagerText);
        mBelongStoreText = (MineTitleRightHaveImgView) findViewById(R.id.mBelongStoreText);
        mERPNumberText = (MineTitleRightHaveImgView) findViewById(R.id.mERPNumberText);
        mBasedOnGroupingRL = (RelativeLayout) findViewById(R.id.mBasedOnGroupingRL);
        mPerformanceAccountingGroupRL = (RelativeLayout) findViewById(R.id.mPerformanceAccountingGroupRL);
        mLookGroupRL = (RelativeLayout) findViewById(R.id.mLookGroupRL);
        mInventoryViewGroupingRL = (RelativeLayout) findViewById(R.id.mInventoryViewGroupingRL);
        mBasedOnGroupingText = (TextView) findViewById(R.id.mBasedOnGroupingText);
        mPerformanceAccountingGroupText = (TextView) findViewById(R.id.mPerformanceAccountingGroupText);
        mLookGroupText = (TextView) findViewById(R.id.mLookGroupText);
        mInventoryViewGroupingText = (TextView) findViewById(R.id.mInventoryViewGroupingText);
        mUseStateText = (MineTitleRightHaveImgView) findViewById(R.id.mUseStateText);
        mNatureOfTheUserText = (MineTitleRightHaveImgView) findViewById(R.id.mNatureOfTheUserText);
        mTheSubordinateListLL = (LinearLayout) findViewById(R.id.mTheSubordinateListLL);
        mTheSubordinateListText = (MineTitleRightHaveImgView) findViewById(R.id.mTheSubordinateListText);
        mBottomLL = (LinearLayout) findViewById(R.id.mBottomLL);
        mUnbundlingEquipmentLL = (LinearLayout) findViewById(R.id.mUnbundlingEquipmentLL);
        mUnbundlingEquipmentText = (TextView) findViewById(R.id.mUnbundlingEquipmentText);
        mUnbundlingEquipmentBtn = (TextView) findViewById(R.id.mUnbundlingEquipmentBtn);
        // The presenter has to exist before the edit branch below calls loadDetailsData.
        presenter = new ModifyUserPresenterImpl(this);
        // The "from" extra is compared directly, so the launching intent must supply it; "new"
        // selects create mode and any other value selects edit mode.
        if (getIntent().getStringExtra("from").equals("new")) {
            mTitleView.setTitleString("新建用户");
        } else {
            mTitleView.setTitleString("修改用户");
            // The subordinate list and the bottom bar with the delete action are shown only when
            // an existing user is being edited.
            mTheSubordinateListLL.setVisibility(View.VISIBLE);
            mBottomLL.setVisibility(View.VISIBLE);
            // The device-unbind row appears only when MAC login checking is on, the logged-in
            // user's User_Type is "1" and their manage type is "1" or "2"; the click listener is
            // attached only in that case.
            if (RCApplication.getUserData("is_login_check_mac").equals("1") && RCApplication.getUserData("User_Type").equals("1") && (RCApplication.getUserData("user_manage_type").equals("1") || RCApplication.getUserData("user_manage_type").equals("2"))) {
                mUnbundlingEquipmentLL.setVisibility(View.VISIBLE);
                mUnbundlingEquipmentBtn.setOnClickListener(this);
            } else {
                mUnbundlingEquipmentLL.setVisibility(View.GONE);
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("search_user_id", getIntent().getStringExtra("search_user_id"));
            // The details arrive asynchronously through setDetailsData, so the fields stay blank
            // until then.
            presenter.loadDetailsData(this, map);
        }

        // All these rows report to onMineViewClickListener, which tells them apart by the label
        // string they pass.
        mRoleManagerText.setOnMineViewClickListener(this);
        mPassWordText.setOnMineViewClickListener(this);
        mTitleText.setOnMineViewClickListener(this);
        mBelongStoreText.setOnMineViewClickListener(this);
        mPhoneNumberText.setOnMineViewClickListener(this);
        mUseStateText.setOnMineViewClickListener(this);
        mERPNumberText.setOnMineViewClickListener(this);
        mTheSubordinateListText.setOnMineViewClickListener(this);

        //头像
        mHeadLeftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1001 identifies the avatar pick when the result comes back in
                // onActivityResult.
                AndPermissionUtils.setAndPermissionPhoto(ModifyUserActivity.this, 1, 1001);
            }
        });
        //性别
        mSexEdit.setOnClickListener(view -> {
            Utils.getSystemHideSoftInputFromWindow(this);
            // The order of the options depends on the current value: if "女" is shown the list is 男
            // then 女, otherwise 女 then 男. The wheel's position indexes this same list, so the
            // chosen name is read back from it.
            ArrayList<TypeBean> list = new ArrayList<>();
            if (mSexEdit.getText().toString().trim().equals("女")) {
                list.add(new TypeBean(0, "男"));
                list.add(new TypeBean(1, "女"));
            } else {
                list.add(new TypeBean(1, "女"));
                list.add(new TypeBean(0, "男"));
            }
            SexChooseUtil.alertBottomWheelOption(this, list, new SexChooseUtil.OnWheelViewClick() {
                @Override
                public void onClick(View selectedMainView, int position) {
                    mSexEdit.setText(list.get(position).getName());
                }
            });
        });
        //右上角按钮
        mTitleView.setmOnRightClickListener(() -> {
            // The checks run in order and stop at the first failure, which shows one toast, so a
            // later empty field is reported only after the earlier ones are filled.
            if (Utils.isNull(mNameEdit.getText().toString().trim())) {
                ToastUtils.showTextToast(this, "请输入用户姓名");
            } else if (Utils.isNull(mSexEdit.getText().toString().trim())) {
                ToastUtils.showTextToast(this, "请选择性别");
            } else if (Utils.isNull(mPhoneNumberText.getRightString())) {
                ToastUtils.showTextToast(this, "请输入手机号码");
            } else if (Utils.isNull(mPassWordText.getRightString()) && getIntent().getStringExtra("from").equals("new")) {
                ToastUtils.showTextToast(this, "请输入密码");
            } else if (bean != null && Utils.isNull(bean.getUser_pwd())) {
                ToastUtils.showTextToast(this, "请输入密码");
            } else if (Utils.isNull(mTitleText.getRightString())) {
                ToastUtils.showTextToast(this, "请选择职衔");
            } else if (Utils.isNull(chooseStateType)) {
                ToastUtils.showTextToast(this, "请选择使用状态");
            } else if (Utils.isNull(mRoleManagerText.getRightString())) {
                ToastUtils.showTextToast(this, "请选择用户角色");
            } else if (classbean != null && classbean.getClass_id().equals("2") && Utils.isNull(mBelongStoreText.getRightString())) {
                ToastUtils.showTextToast(this, "请选择所属店铺");
            } else if (Utils.isNull(mBasedOnGroupingText.getText().toString())) {
                ToastUtils.showTextToast(this, "请选择基础分组");
            } else if (Utils.isNull(mPerformanceAccountingGroupText.getText().toString())) {
                ToastUtils.showTextToast(this, "请选择业绩核算分组");
            } else if (Utils.isNull(mLookGroupText.getText().toString())) {
                ToastUtils.showTextToast(this, "请选择查看分组");
            } else if (Utils.isNull(mInventoryViewGroupingText.getText().toString())) {
                ToastUtils.showTextToast(this, "请选择库存查看分组");
            } else {
                HashMap<String, String> map = new HashMap<>();
                // In create mode the department comes from the launching intent; in edit mode the
                // user keeps their loaded department.
                map.put("dep_id", bean == null ? getIntent().getStringExtra("dep_id") : bean.getDep_id());
                map.put("user_state", chooseStateType);
                map.put("user_pic", Utils.isNull(user_pic) ? "" : user_pic);
                map.put("user_name", mNameEdit.getText().toString().trim());
                // Any sex text other than "男" is sent as "2", which mirrors setDetailsData, where
                // "1" is shown as 男 and anything else as 女.
                map.put("user_sex", mSexEdit.getText().toString().trim().equals("男") ? "1" : "2");
                map.put("user_mobile", mPhoneNumberText.getRightString());
                // An empty user_pwd means the password was not changed, so the stored value is
                // resent as it is; otherwise the new plain text is sent as its SHA1 digest.
                map.put("user_pwd", Utils.isNull(user_pwd) ? bean.getUser_pwd() : SHA1.getDigestOfString(user_pwd));
                // After a load, taskShopsBean and classbean are rebuilt from the details; in
                // create mode they come only from the title and role pickers.
                map.put("tit_id", taskShopsBean.getUser_id());
                map.put("rol_type", classbean.getClass_id());
                map.put("rol_id", classbean.getIc_id());
                map.put("manage_type", classbean.getIc_code());
                map.put("shop_code", Utils.isNull(mBelongStoreText.getRightString()) ? "" : mBelongStoreText.getRightString());
                map.put("user_erp", Utils.isNull(mERPNumberText.getRightString()) ? "" : mERPNumberText.getRightString());
                // The group fields are sent as their displayed text, trimmed, exactly as
                // GroupSelectionActivity returned it.
                map.put("manage_group_code", mBasedOnGroupingText.getText().toString().trim());//基础分组
                map.put("sale_group_code", mPerformanceAccountingGroupText.getText().toString().trim());//业绩核算分组
                map.put("select_group_code", mLookGroupText.getText().toString().trim());//查看分组
                map.put("stock_group_code", mInventoryViewGroupingText.getText().toString().trim());//库存查看分组
                // Type "1" creates a user; type "2" updates the user identified by edit_user_id.
                if (getIntent().getStringExtra("from").equals("new")) {
                    map.put("type", "1");
                } else {
                    map.put("type", "2");
                    map.put("edit_user_id", bean != null ? bean.getUser_id() : "");
                }
                // On success the presenter calls setNewMakeData, which shows a toast and closes
                // the screen.
                presenter.loadNewMakeData(this, map);
            }
        });
        mPerformanceAccountingGroupRL.setOnClickListener(this);
        mBasedOnGroupingRL.setOnClickListener(this);
        mLookGroupRL.setOnClickListener(this);
        mInventoryViewGroupingRL.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a different result code and leaves every field as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                backPics = data.getStringArrayListExtra("result");
                // Empties the image picker library's shared image list once this result has been
                // read.
                Constant.imageList.clear();
                if (backPics != null && backPics.size() > 0) {
                    // The preview loads from the local path right away, while the upload runs on a
                    // separate thread so the network call stays off the UI thread.
                    PSGlideUtil.loadImage(ModifyUserActivity.this, backPics.get(0), mHeadLeftImg);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String data = ImageUtils.uploadImage(Common.HTTP_ATTACHMENT_LSLAUPLOAD, backPics.get(0), "1", "");
                                // The upload response is split on "#" and its first part becomes
                                // user_pic; for example "a#b" gives "a". If the upload throws, the
                                // error is only printed and user_pic keeps its previous value.
                                String str[] = data.split("#");
                                if (str != null && str.length > 0) {
                                    user_pic = str[0];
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
                mPhoneNumberText.setRightString(data.getStringExtra("content"));
            } else if (requestCode == 2) {
                // The plain password is kept for hashing at save time, and the row shows only a
                // mask of the same length.
                user_pwd = data.getStringExtra("content");
                setmPassWordTextStart(user_pwd);
            } else if (requestCode == 3) {
                taskShopsBean = (TheWaitingThinkingDetailsBean.TaskShopsBean) data.getSerializableExtra("bean");
                mTitleText.setRightString(taskShopsBean.getUser_name());
            } else if (requestCode == 4) {
                mERPNumberText.setRightString(data.getStringExtra("content"));
            } else if (requestCode == 5) {
                // After a new role is picked, onDoClassContent refreshes both the role label and
                // the user-nature label.
                classbean = (ClassBean) data.getSerializableExtra("bean");
                onDoClassContent();
            } else if (requestCode == 6) {
                mBelongStoreText.setRightString(data.getStringExtra("shop"));
            } else if (requestCode == 7) {
                // Picking the base group also fills any of the other three group fields that are
                // still empty. For example, base "G1" with an empty view group sets the view group
                // to "G1" but leaves a sales group that is already set unchanged.
                mBasedOnGroupingText.setText(data.getStringExtra("groups"));
                if (Utils.isNull(mPerformanceAccountingGroupText.getText().toString().trim())) {
                    mPerformanceAccountingGroupText.setText(data.getStringExtra("groups"));
                }
                if (Utils.isNull(mLookGroupText.getText().toString().trim())) {
                    mLookGroupText.setText(data.getStringExtra("groups"));
                }
                if (Utils.isNull(mInventoryViewGroupingText.getText().toString().trim())) {
                    mInventoryViewGroupingText.setText(data.getStringExtra("groups"));
                }
            } else if (requestCode == 8) {
                // Codes 8, 9 and 10 each update only their own group field and never copy the
                // value into the others.
                mPerformanceAccountingGroupText.setText(data.getStringExtra("groups"));
            } else if (requestCode == 9) {
                mLookGroupText.setText(data.getStringExtra("groups"));
            } else if (requestCode == 10) {
                mInventoryViewGroupingText.setText(data.getStringExtra("groups"));
            }
        }
    }

    /**
     * Shows "IT" as the role name when ic_id is "9", otherwise ic_name. It then maps ic_code "1"
     * to "4" to a user-nature label, and any other code leaves the previous nature text. That
     * nature text is checked again in onClick to decide whether the base group may be edited.
     */
    private void onDoClassContent() {
        if (classbean != null) {
            mRoleManagerText.setRightString(classbean.getIc_id().equals("9") ? "IT" : classbean.getIc_name());
            switch (classbean.getIc_code()) {
                case "1":
                    mNatureOfTheUserText.setRightString("超级管理员");
                    break;
                case "2":
                    mNatureOfTheUserText.setRightString("区域管理员");
                    break;
                case "3":
                    mNatureOfTheUserText.setRightString("店铺负责人");
                    break;
                case "4":
                    mNatureOfTheUserText.setRightString("普通用户");
                    break;
            }
        }
    }

    @Override
    public void onMineViewClickListener(String content) {
        // Tells rows apart by their exact label string, so a row whose label matches no case does
        // nothing when tapped.
        switch (content) {
            case "手机号码":
                Intent intent3 = new Intent(this, EditCommonActivity.class);
                intent3.putExtra("title", "编辑手机号码");
                intent3.putExtra("hint", "请输入手机号码");
                intent3.putExtra("showNote", false);
                intent3.putExtra("content", mPhoneNumberText.getRightString());
                // Request codes pair each launch with its branch in onActivityResult: 1 phone, 2
                // password, 3 title, 4 ERP number, 5 role, 6 shop.
                startActivityForResult(intent3, 1);
                break;
            case "职衔":
                startActivityForResult(new Intent(this, ChooseTitleActivity.class), 3);
                break;
            case "用户角色":
                startActivityForResult(new Intent(this, UseRoleChooseActivity.class), 5);
                break;
            case "所属店铺(店铺适用)":
                startActivityForResult(new Intent(this, RadioShopActivity.class), 6);
                break;
            case "密码":
                Intent intent = new Intent(this, EditCommonActivity.class);
                intent.putExtra("title", "编辑密码");
                intent.putExtra("hint", "请输入密码");
                intent.putExtra("showNote", false);
                // The password editor always opens empty and is never prefilled with the current
                // value.
                intent.putExtra("content", "");
                startActivityForResult(intent, 2);
                break;
            case "使用状态":
                if (popupWindow == null) {
                    popupWindow = new ChooseUseStatePopupWindow(this, new ChooseUseStatePopupWindow.onChooseReturnListener() {
                        @Override
                        public void onChooseReturnListener(String content, String type) {
                            mUseStateText.setRightString(content);
                            chooseStateType = type;
                        }
                    });
                    popupWindow.showAtLocation(mTitleView, Gravity.CENTER, 0, 0);
                } else {
                    popupWindow.showAtLocation(mTitleView, Gravity.CENTER, 0, 0);
                }
                break;
            case "ERP工号(店铺适用)":
                Intent intent4 = new Intent(this, EditCommonActivity.class);
                intent4.putExtra("title", "编辑ERP工号");
                intent4.putExtra("hint", "请输入ERP工号");
                intent4.putExtra("showNote", false);
                intent4.putExtra("content", mERPNumberText.getRightString());
                startActivityForResult(intent4, 4);
                break;
            case "下属列表":
                Intent intent5 = new Intent(this, BusinessMonitorActivity.class);
                intent5.putExtra("title", getString(R.string.the_subordinate_list));
                // With no loaded user, "0" is passed as the user id.
                intent5.putExtra("edit_user_id", bean != null ? bean.getUser_id() : "0");
                startActivity(intent5);
                break;

        }

    }

    /**
     * 删除用户
     *
     * @param view
     */
    public void onDelete(View view) {
        // Sends the loaded user's id, or "" if none was loaded; the outcome comes back through
        // setDeleteData.
        presenter.loadDeleteData(this, getSupportFragmentManager(), bean != null ? bean.getUser_id() : "");
    }

    @Override
    public void setDetailsData(ModifyUserBean bean) {
        // The reference is stored even when it is null, but a null result leaves every field
        // unchanged.
        this.bean = bean;
        if (bean != null) {
            mNameEdit.setText("" + bean.getUser_name());
            mSexEdit.setText(bean.getUser_sex().equals("1") ? "男" : "女");
            mPhoneNumberText.setRightString("" + bean.getUser_mobile());
            // Builds a title object that holds only tit_id, so the user can save without opening
            // the title picker again.
            taskShopsBean = new TheWaitingThinkingDetailsBean.TaskShopsBean();
            taskShopsBean.setUser_id("" + bean.getTit_id());
            mTitleText.setRightString("" + bean.getTit_name());
            // The raw state code is kept for saving; codes other than "0", "1" and "2" are shown
            // as "未启用" and sent back unchanged.
            chooseStateType = bean.getUser_state();
            // The password row is cleared, and user_pwd stays empty, so saving without a new
            // password resends the stored one.
            mPassWordText.setRightString("");
            switch (chooseStateType) {
                case "0":
                    mUseStateText.setRightString("停止");
                    break;
                case "1":
                    mUseStateText.setRightString("正常");
                    break;
                case "2":
                    mUseStateText.setRightString("锁定");
                    break;
                default:
                    mUseStateText.setRightString("未启用");
            }
            // Rebuilds the role object from the loaded fields so the save map reads role data the
            // same way as after a pick in the role chooser.
            classbean = new ClassBean();
            classbean.setClass_id(bean.getRol_type());
            classbean.setIc_id(bean.getRol_id());
            classbean.setIc_code(bean.getUser_manage_type());
            classbean.setIc_name("" + bean.getRol_name());
            onDoClassContent();
            mBelongStoreText.setRightString("" + bean.getUser_shop_code());
            mERPNumberText.setRightString("" + bean.getUser_erp());
            mBasedOnGroupingText.setText("" + bean.getUser_manage_group_code());
            mPerformanceAccountingGroupText.setText("" + bean.getUser_sale_group_code());
            mLookGroupText.setText("" + bean.getUser_select_group_code());
            mInventoryViewGroupingText.setText("" + bean.getUser_stock_group_code());
            //区域管理员不能修改其他管理员，只能查看
            if (RCApplication.getUserData("user_manage_type").equals("2") && (bean.getUser_manage_type().equals("2") || bean.getUser_manage_type().equals("1")) && !RCApplication.getUserData("user").equals(bean.getUser_id())) {
                mTitleView.setRightString("");
                mTitleView.setmOnRightClickListener(null);

            }
            // The unbind button's selected state tracks whether a device MAC is bound, and onClick
            // acts on the button only while it is selected.
            mUnbundlingEquipmentText.setText(bean.getMac_code());
            if (Utils.isNull(bean.getMac_code())) {
                mUnbundlingEquipmentBtn.setSelected(false);
            } else {
                mUnbundlingEquipmentBtn.setSelected(true);
            }

            // A picture value that contains "http" is used as it is; otherwise it is treated as a
            // relative path and prefixed with Common.Img_path.
            if (!Utils.isNull(bean.getUser_pic())) {
                //加载头像
                ImageUtils.setHeadImageLoader(this, mHeadLeftImg, (bean.getUser_pic().contains("http")) ? bean.getUser_pic() : Common.Img_path + bean.getUser_pic());
            }
        }

    }

    @Override
    public void setNewMakeData(String hintString) {
        ToastUtils.showTextToast(this, hintString);
        finish();
    }

    @Override
    public void setDeleteData(String hintString, boolean isOk) {
        ToastUtils.showTextToast(this, hintString);
        if (isOk) {
            finish();
        }
    }

    @Override
    public void setUnbundlingEquipmentData(String hintString) {
        ToastUtils.showTextToast(this, hintString);
        // Clearing the MAC text and deselecting the button makes later taps on the button do
        // nothing.
        mUnbundlingEquipmentText.setText("");
        mUnbundlingEquipmentBtn.setSelected(false);
    }

    /**
     * Shows one asterisk per character, so "abc123" becomes "******"; null or empty input clears
     * the row.
     */
    private void setmPassWordTextStart(String content) {
        String thisString = "";
        if (!Utils.isNull(content)) {
            for (int i = 0; i < content.length(); i++) {
                thisString += "*";
            }
            mPassWordText.setRightString(thisString);
        } else {
            mPassWordText.setRightString("");
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent ;
        switch (view.getId()) {
            case R.id.mUnbundlingEquipmentBtn://解绑
                // A confirmation dialog comes first; only its callback sends the unbind request,
                // with search_user_id or "" if the extra is missing.
                if (mUnbundlingEquipmentBtn.isSelected()) {
                    WarningDialogFragment dialogFragment = new WarningDialogFragment();
                    dialogFragment.setContentText(this, new WarningDialogFragment.onDialogListenerCallback() {
                        @Override
                        public void onDialogListenerCallback(String string) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("search_user_id", Utils.isNull(getIntent().getStringExtra("search_user_id")) ? "" : getIntent().getStringExtra("search_user_id"));
                            presenter.loadUnbundlingEquipmentData(ModifyUserActivity.this, map);
                        }
                    }, "确定解绑该用户设备？", "提示");
                    dialogFragment.show(getSupportFragmentManager(), "ModifyUserActivity2");
                    // Running the pending transaction makes the dialog exist right away, so
                    // getDialog() returns it for the outside-touch setting instead of null.
                    getSupportFragmentManager().executePendingTransactions();
                    dialogFragment.getDialog().setCanceledOnTouchOutside(false);
                }
                break;
            case R.id.mPerformanceAccountingGroupRL://业绩核算分组
                intent = new Intent(ModifyUserActivity.this, GroupSelectionActivity.class);
                // The "from" extra tells GroupSelectionActivity which field it is editing, and the
                // current text is passed along as "groups".
                intent.putExtra("from", "mPerformanceAccountingGroupText");
                intent.putExtra("groups", mPerformanceAccountingGroupText.getText().toString().trim());
                startActivityForResult(intent, 8);
                break;
            case R.id.mBasedOnGroupingRL://基础分组
                // The base group can always be edited in create mode. In edit mode, a logged-in
                // user with manage type "2" may change it only for users labelled 店铺负责人 or 普通用户,
                // while every other manage type may change it without restriction.
                if (getIntent().getStringExtra("from").equals("new")) {
                    intent = new Intent(ModifyUserActivity.this, GroupSelectionActivity.class);
                    intent.putExtra("from", "mBasedOnGroupingText");
                    intent.putExtra("groups", mBasedOnGroupingText.getText().toString().trim());
                    startActivityForResult(intent, 7);
                } else {
                    if (RCApplication.getUserData("user_manage_type").equals("2")) {
                        if (mNatureOfTheUserText.getRightString().equals("店铺负责人") || mNatureOfTheUserText.getRightString().equals("普通用户")) {
                            intent = new Intent(ModifyUserActivity.this, GroupSelectionActivity.class);
                            intent.putExtra("from", "mBasedOnGroupingText");
                            intent.putExtra("groups", mBasedOnGroupingText.getText().toString().trim());
                            startActivityForResult(intent, 7);
                        } else {
                            ToastUtils.showTextToast(this, "无权限修改此分组");
                        }
                    } else {
                        intent = new Intent(ModifyUserActivity.this, GroupSelectionActivity.class);
                        intent.putExtra("from", "mBasedOnGroupingText");
                        intent.putExtra("groups", mBasedOnGroupingText.getText().toString().trim());
                        startActivityForResult(intent, 7);
                    }
                }
                break;
            case R.id.mLookGroupRL://查看分组
                intent = new Intent(ModifyUserActivity.this, GroupSelectionActivity.class);
                intent.putExtra("from", "mLookGroupText");
                intent.putExtra("groups", mLookGroupText.getText().toString().trim());
                startActivityForResult(intent, 9);
                break;
            case R.id.mInventoryViewGroupingRL://库存查看分组
                intent = new Intent(ModifyUserActivity.this, GroupSelectionActivity.class);
                intent.putExtra("from", "mInventoryViewGroupingText");
                intent.putExtra("groups", mInventoryViewGroupingText.getText().toString().trim());
                startActivityForResult(intent, 10);
                break;
        }
    }
}
