/*
 * Login screen that collects an enterprise code, a user and a password, gates login on the privacy
 * agreement, and hands the request to a LoginPresenter. The presenter's results come back through
 * setData or onErrorData. The agreement choice is saved as AgreementChoose and copied into
 * initPushSDK_agreed, which BaseActivity reads to start push and analytics. A successful login
 * stores the credentials and profile fields in user data, so onResume can refill the fields and
 * log in again by itself while isCanAutoLogin is "true". The login state returned by the server
 * decides between opening MainActivity and showing a dialog that leads to ModifyPasswordActivity.
 */
package com.valvolia.rc.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.mine.ModifyPasswordActivity;
import com.valvolia.rc.activity.mine.UserAgreementActivity;
import com.valvolia.rc.bean.LoginBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.ClearEditText;
import com.valvolia.rc.mineView.WarningDialogFragment;
import com.valvolia.rc.mineView.WarningOnlyButtonDialogFragment;
import com.valvolia.rc.mineView.WarningTwoDialogFragment;
import com.valvolia.rc.presenter.LoginPresenter;
import com.valvolia.rc.presenter.LoginPresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.LoginView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class LoginActivity extends BaseActivity implements TextWatcher, LoginView {
    /**
     * Created in onCreate and released in onDestroy; it reports back through setData or
     * onErrorData on this view.
     */
    private LoginPresenter presenter;
    private String TAG = "LoginActivity";

    /**
     * Enterprise code, sent as authcode and saved as Enterprise.
     */
    private ClearEditText mCorporateAccountEdit;

    /**
     * Phone number or account, sent as user and saved as User.
     */
    private ClearEditText mNumberEdit;

    /**
     * Password, sent as password and saved as Password.
     */
    private ClearEditText mPassWordEdit;

    // 登录按钮
    private Button mLoginBtn;

    /**
     * A tap anywhere on the root layout hides the soft keyboard.
     */
    private LinearLayout mRootLL;

    /**
     * Agree toggle. It and the disagree toggle below are mutually exclusive, and their selected
     * state mirrors AgreementChoose.
     */
    private TextView mAgreementChooseText;

    private TextView mNotAgreementChooseText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_layout);
        // Makes the status and navigation bars translucent on API 19 and later.
        initState();
        mAgreementChooseText = findViewById(R.id.mAgreementChooseText);
        mNotAgreementChooseText = findViewById(R.id.mNotAgreementChooseText);
        mRootLL = findViewById(R.id.mRootLL);
        mCorporateAccountEdit = findViewById(R.id.mCorporateAccountEdit);
        mNumberEdit = findViewById(R.id.mNumberEdit);
        mLoginBtn = findViewById(R.id.mLoginBtn);
        mPassWordEdit = findViewById(R.id.mPassWordEdit);
        presenter = new LoginPresenterImpl(this);

        // All three fields share afterTextChanged, which recomputes the login button's selected
        // look.
        mCorporateAccountEdit.addTextChangedListener(this);
        mNumberEdit.addTextChangedListener(this);
        mPassWordEdit.addTextChangedListener(this);


        mRootLL.setOnClickListener(v -> Utils.getSystemHideSoftInputFromWindow(LoginActivity.this));
        // Restores the saved agreement choice. With nothing saved, both toggles stay unselected
        // and initPushSDK_agreed is left unchanged.
        if (!Utils.isNull(RCApplication.getUserData("AgreementChoose"))) {
            if (RCApplication.getUserData("AgreementChoose").equals("1")) {
                mAgreementChooseText.setSelected(true);
                mNotAgreementChooseText.setSelected(false);
                // This rewrites the push flag after BaseActivity.onCreate has already read it for
                // this screen, so the change takes effect on later screens.
                RCApplication.setUserData("initPushSDK_agreed", "1");
            } else {
                mAgreementChooseText.setSelected(false);
                mNotAgreementChooseText.setSelected(true);
                RCApplication.setUserData("initPushSDK_agreed", "0");
            }
        }
        mAgreementChooseText.setOnClickListener(v -> {
            mAgreementChooseText.setSelected(true);
            mNotAgreementChooseText.setSelected(false);
            RCApplication.setUserData("AgreementChoose", "1");
            RCApplication.setUserData("initPushSDK_agreed", "1");
        });
        mNotAgreementChooseText.setOnClickListener(v -> {
            mAgreementChooseText.setSelected(false);
            mNotAgreementChooseText.setSelected(true);
            RCApplication.setUserData("AgreementChoose", "0");
            RCApplication.setUserData("initPushSDK_agreed", "0");
        });
        mLoginBtn.setOnClickListener(v -> onLoginListener());


        //单按钮提示框
        if (Utils.isNull(RCApplication.getUserData("login_first_dialog"))) {
            warningOnlyButtonDialogFragment = new WarningOnlyButtonDialogFragment();
            warningOnlyButtonDialogFragment.setContentText(LoginActivity.this, s -> {
                onLookAgreementClick(null);
                warningOnlyButtonDialogFragment.dismiss();
            }, "请仔细阅读<<隐私政策>>后,使用", "提示", "查看协议");
            warningOnlyButtonDialogFragment.show(getSupportFragmentManager(), "WarningOnlyButtonDialogFragment");
            // executePendingTransactions performs the show immediately instead of queuing it.
            getSupportFragmentManager().executePendingTransactions();
        }
    }

    /**
     * Shared by the first-run notice, the login-state dialogs and the error dialog; each new
     * dialog replaces the reference.
     */
    private WarningOnlyButtonDialogFragment warningOnlyButtonDialogFragment = null;

    /**
     * Takes a View so a layout click can call it; the first-run dialog passes null.
     */
    public void onLookAgreementClick(View view) {
        Intent mIntent = new Intent(this, UserAgreementActivity.class);
        mIntent.putExtra("isPrivacyPolicy", true);
        mIntent.putExtra("title", "隐私政策");
        startActivity(mIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // login_first is set to "1" on every resume.
        RCApplication.setUserData("login_first", "1");
        // Saved credentials exist only after a successful login. If isCanAutoLogin is also "true",
        // login starts without user action each time this screen resumes.
        if (!Utils.isNull(RCApplication.getUserData("Enterprise"))) {
            mCorporateAccountEdit.setText(RCApplication.getUserData("Enterprise"));
            mNumberEdit.setText(RCApplication.getUserData("User"));
            mPassWordEdit.setText(RCApplication.getUserData("Password"));
            if (RCApplication.getUserData("isCanAutoLogin").equals("true")) {
                onLoginListener();
            }
        }
    }


    /*点击登录*/
    public void onLoginListener() {

        // Checks the trimmed fields in order and shows one toast for the first empty one, so input
        // made only of spaces counts as empty.
        if (Utils.isNull(mCorporateAccountEdit.getText().toString().trim())) {
            ToastUtils.showTextToast(LoginActivity.this, "请输入企业号");
        } else if (Utils.isNull(mNumberEdit.getText().toString().trim())) {
            ToastUtils.showTextToast(LoginActivity.this, "请输入手机号或账号");
        } else if (Utils.isNull(mPassWordEdit.getText().toString().trim())) {
            ToastUtils.showTextToast(LoginActivity.this, "请输入密码号");
        } else {
            // For this one fixed enterprise code, login is refused until the agree toggle is
            // chosen. The dialog cannot be closed by tapping outside it, and its callback does
            // nothing.
            if (mCorporateAccountEdit.getText().toString().trim().equals("606088")
                    && !RCApplication.getUserData("AgreementChoose").equals("1")) {
                WarningDialogFragment t = new WarningDialogFragment();
                t.setContentText(this, s -> {

                }, "请勾选同意协议按钮，才能登录?", "提示");
                t.show(getSupportFragmentManager(), "LoginActivity2");
                getSupportFragmentManager().executePendingTransactions();
                //点击Dialog边缘以外，dialog不消失
                t.getDialog().setCanceledOnTouchOutside(false);
            } else {
                // For other codes without agreement, a two-button dialog asks about using device
                // info for push. Answer "1" only selects agreement and does not log in, so the
                // user must tap login again. Any other answer logs in without changing the
                // agreement.
                if (!RCApplication.getUserData("AgreementChoose").equals("1")) {
                    // 双按钮提示框
                    WarningTwoDialogFragment t = new WarningTwoDialogFragment();
                    t.setContentText(this, s -> {
                        if (s.equals("1")) {
                            mAgreementChooseText.setSelected(true);
                            mNotAgreementChooseText.setSelected(false);
                            RCApplication.setUserData("AgreementChoose", "1");
                            RCApplication.setUserData("initPushSDK_agreed", "1");
                        } else {
                            toLogin();
                        }
                    }, "是否同意授权获取手机设备信息，以使用推送功能？", "提示");
                    t.show(getSupportFragmentManager(), "LoginActivity3");
                    getSupportFragmentManager().executePendingTransactions();
                    //点击Dialog边缘以外，dialog消失
                    t.getDialog().setCanceledOnTouchOutside(true);
                } else {
                    toLogin();
                }
            }
        }
    }

    private void toLogin() {
        // Clears the stored token before each attempt; setData stores the new one.
        RCApplication.setUserData("token", "");
        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("authcode", mCorporateAccountEdit.getText().toString().trim());
        mHashMap.put("user", mNumberEdit.getText().toString().trim());
        mHashMap.put("password", mPassWordEdit.getText().toString().trim());
        // Device model, OS version and app version go with the credentials. is_login is "1" after
        // any earlier success and empty otherwise, and mobile_sys is always "2".
        mHashMap.put("loginclass1", "" + Utils.getSystemModel());
        mHashMap.put("loginclass2", "" + Utils.getSystemVersion());
        mHashMap.put("version", "" + Utils.getCurrentVersion());
        mHashMap.put("is_login", !Utils.isNull(RCApplication.getUserData("is_login")) ? RCApplication.getUserData("is_login") : "");
        mHashMap.put("mobile_sys", "2");
        // device_token is read from user data as it is.
        mHashMap.put("device_token", RCApplication.getUserData("device_token"));
        presenter.loadData(this, mHashMap);
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }


    public void onForgetPasswordListener(View view) {
        ToastUtils.showTextToast(LoginActivity.this, "尚未开发");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Uses raw lengths, not trimmed ones. Fields holding only spaces select the button, yet
        // onLoginListener still rejects them.
        if (mCorporateAccountEdit.getText().toString().length() > 0 &&
                mNumberEdit.getText().toString().length() > 0 &&
                mPassWordEdit.getText().toString().length() > 0) {
            mLoginBtn.setSelected(true);
        } else {
            mLoginBtn.setSelected(false);
        }
    }

    @Override
    public void setData(LoginBean data) {
        // A null result leaves the screen unchanged.
        if (data != null) {
            RCApplication.setUserData("login_first_dialog", "false");
            // The credentials are taken from the fields, not the response, and saved for the
            // refill and auto-login in onResume.
            RCApplication.setUserData("Enterprise", mCorporateAccountEdit.getText().toString().trim());
            RCApplication.setUserData("User", mNumberEdit.getText().toString().trim());
            RCApplication.setUserData("Password", mPassWordEdit.getText().toString().trim());
            RCApplication.setUserData("isCanAutoLogin", "true");
            RCApplication.setUserData("User_Type", data.getUserInfo().getRol_type());
            RCApplication.setUserData("user_manage_type", data.getUserInfo().getUser_manage_type());
            RCApplication.setUserData("rol_id", data.getUserInfo().getRol_id());
            RCApplication.setUserData("user_shop_code", data.getUserInfo().getUser_shop_code());
            RCApplication.setUserData("user", data.getUserInfo().getUser_id());
            if (!Utils.isNull(data.getUserInfo().getUser_pic())) {
                // Relative picture paths get Common.Img_path as a prefix, and values containing
                // http are kept. For example, a/b.jpg becomes Common.Img_path + "a/b.jpg".
                RCApplication.setUserData("user_pic", data.getUserInfo().getUser_pic().contains("http") ? data.getUserInfo().getUser_pic() : Common.Img_path + data.getUserInfo().getUser_pic());
            }
            RCApplication.setUserData("token", data.getToken());
            RCApplication.setUserData("user_sex", data.getUserInfo().getUser_sex() + "");
            RCApplication.setUserData("user_name", data.getUserInfo().getUser_name());
            RCApplication.setUserData("is_login", "1");
            RCApplication.setUserData("user_erp", data.getUserInfo().getUser_erp());
            RCApplication.setUserData("level_id", data.getUserInfo().getLevel_id() + "");
            RCApplication.setUserData("user_select_group_code", data.getUserInfo().getUser_select_group_code() + "");
            RCApplication.setUserData("user_select_group_count", data.getUserInfo().getUser_select_group_count());
            // Both report dates restart at yesterday after every login.
            RCApplication.setUserData("ManagementFragmentActivityDate", DateUtils.getYesterdayDay());
            RCApplication.setUserData("ShopFragmentActivityDate", DateUtils.getYesterdayDay());
            RCApplication.setUserData("user_reference_shop", data.getUserInfo().getUser_reference_shop());
            RCApplication.setUserData("user_reference_stock_shop", data.getUserInfo().getUser_reference_stock_shop());
            RCApplication.setUserData("shop_name", data.getUserInfo().getShop_name());
            RCApplication.setUserData("dep_id", data.getUserInfo().getDep_id());
            RCApplication.setUserData("dep_name", data.getUserInfo().getDep_name());
            RCApplication.setUserData("is_accepter", data.getUserInfo().getIs_accepter());
            RCApplication.setUserData("share_example", data.getUserInfo().getShare_example());
            // code and time get the defaults "ALL" and "2" only when unset, so earlier choices
            // survive a new login.
            if (Utils.isNull(RCApplication.getUserData("code"))) {
                RCApplication.setUserData("code", "ALL");
            }
            if (Utils.isNull(RCApplication.getUserData("time"))) {
                RCApplication.setUserData("time", "2");
            }

            MobclickAgent.onProfileSignIn(data.getUserInfo().getUser_id());

            // States "2" and "3" keep this screen and, on confirm, open ModifyPasswordActivity
            // with is_first "1" or "0". State "1" and every other value open MainActivity and
            // finish this screen.
            switch (data.getLogin_state()) {
                case "1":
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    finish();
                    break;
                case "2":
                    warningOnlyButtonDialogFragment = new WarningOnlyButtonDialogFragment();
                    warningOnlyButtonDialogFragment.setContentText(LoginActivity.this, new WarningOnlyButtonDialogFragment.onDialogListenerCallback() {
                        @Override
                        public void onDialogListenerCallback(String s) {
                            Intent mIntent = new Intent(LoginActivity.this, ModifyPasswordActivity.class);
                            mIntent.putExtra("is_first", "1");
                            // This screen is not finished, so returning from the password screen
                            // lands here, where onResume may log in again with the saved
                            // credentials.
                            startActivity(mIntent);
                        }
                    }, data.getText(), "提示", "确定");
                    warningOnlyButtonDialogFragment.show(getSupportFragmentManager(), "WarningOnlyButtonDialogFragment");
                    getSupportFragmentManager().executePendingTransactions();
                    //点击Dialog边缘以外，dialog不消失
                    warningOnlyButtonDialogFragment.getDialog().setCanceledOnTouchOutside(false);
                    break;
                case "3":
                    warningOnlyButtonDialogFragment = new WarningOnlyButtonDialogFragment();
                    warningOnlyButtonDialogFragment.setContentText(LoginActivity.this, s -> {
                        Intent mIntent = new Intent(LoginActivity.this, ModifyPasswordActivity.class);
                        mIntent.putExtra("is_first", "0");
                        startActivity(mIntent);
                    }, data.getText(), "提示", "确定");
                    warningOnlyButtonDialogFragment.show(getSupportFragmentManager(), "WarningOnlyButtonDialogFragment");
                    getSupportFragmentManager().executePendingTransactions();
                    //点击Dialog边缘以外，dialog不消失
                    warningOnlyButtonDialogFragment.getDialog().setCanceledOnTouchOutside(false);
                    break;
                default:
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    finish();
                    break;
            }
        }
    }

    @Override
    public void onErrorData(String data) {
        // Each error builds a fresh dialog that shows the presenter's message and is dismissed by
        // its button.
        warningOnlyButtonDialogFragment = null;
        warningOnlyButtonDialogFragment = new WarningOnlyButtonDialogFragment();
        warningOnlyButtonDialogFragment.setContentText(LoginActivity.this, s -> warningOnlyButtonDialogFragment.dismiss(), data, "提示", "确定");
        warningOnlyButtonDialogFragment.show(getSupportFragmentManager(), "WarningOnlyButtonDialogFragment");
        getSupportFragmentManager().executePendingTransactions();
        //点击Dialog边缘以外，dialog不消失
        warningOnlyButtonDialogFragment.getDialog().setCanceledOnTouchOutside(false);
    }

    private void initState() {
        // Both translucent flags need API 19 or later; older devices keep opaque bars.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }
}
