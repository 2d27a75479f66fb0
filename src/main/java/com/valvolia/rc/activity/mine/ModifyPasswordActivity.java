/*
 * Collects the current password and a new one typed twice, checks them locally, then sends SHA1
 * digests of both through ModifyPasswordPresenterImpl. The presenter answers through the
 * ModifyPasswordView methods. setData stores the new password and closes the screen. setErrorData
 * shows the server message in a one-button dialog that cannot be dismissed by touching outside it.
 */
package com.valvolia.rc.activity.mine;

import android.os.Bundle;
import android.view.View;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.mineView.ClearEditText;
import com.valvolia.rc.mineView.WarningOnlyButtonDialogFragment;
import com.valvolia.rc.presenter.ModifyPasswordPresenter;
import com.valvolia.rc.presenter.ModifyPasswordPresenterImpl;
import com.valvolia.rc.utils.SHA1;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.ModifyPasswordView;

import java.util.HashMap;

public class ModifyPasswordActivity extends BaseActivity implements ModifyPasswordView {
    /**
     * Read only by onSubmit; the third field must equal the second before any strength rule is
     * applied to it.
     */
    private ClearEditText mNowPasswordEdit, //当前密码
            mNumberEdit, //新密码
            mPassWordEdit; //再次输入新密码

    private ModifyPasswordPresenter presenter;

    /**
     * Replaced on every error so each message gets a fresh fragment, and the callback dismisses
     * that same instance.
     */
    private WarningOnlyButtonDialogFragment warningOnlyButtonDialogFragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password_layout);
        mNowPasswordEdit = (ClearEditText) findViewById(R.id.mNowPasswordEdit);
        mNumberEdit = (ClearEditText) findViewById(R.id.mNumberEdit);
        mPassWordEdit = (ClearEditText) findViewById(R.id.mPassWordEdit);
    }

    /**
     * Checks run in order and stop at the first failure with a toast. Each field must be non-empty
     * after trimming and the new and repeated values must be equal. Minimum length and character
     * mix are checked only when the is_login_check_pwd flag is "1".
     */
    public void onSubmit(View v){
        if(Utils.isNull(mNowPasswordEdit.getText().toString().trim())){
            ToastUtils.showTextToast(this,"请输入当前密码");
            return;
        }

        if(Utils.isNull(mNumberEdit.getText().toString().trim())){
            ToastUtils.showTextToast(this,"请输入新密码");
            return;
        }

        if(Utils.isNull(mPassWordEdit.getText().toString().trim())){
            ToastUtils.showTextToast(this,"请再次输入密码");
            return;
        }

        if(!mNumberEdit.getText().toString().trim().equals(mPassWordEdit.getText().toString().trim())){
            ToastUtils.showTextToast(this,"两次输入的密码不一致");
            return;
        }

        if(RCApplication.getUserData("is_login_check_pwd").equals("1")){
            // Minimum length defaults to 8 and is replaced by is_login_check_pwd_3 when that holds
            // a number; with "6", a five-character entry such as "ab1c2" is rejected.
            int pawNum=8;
            if(!Utils.isNullNumber(RCApplication.getUserData("is_login_check_pwd_3"))){
                pawNum=Integer.valueOf(RCApplication.getUserData("is_login_check_pwd_3"));
            }
            if (mPassWordEdit.getText().toString().trim().length() < pawNum) {
                ToastUtils.showTextToast(this, "新密码长度不能小于" + pawNum + "位");
                return;
            }
            // Testing the repeat field is equivalent to testing the new one, because the equality
            // check above has already passed.
            if (!Utils.isLetterDigit(mPassWordEdit.getText().toString().trim())) {
                ToastUtils.showTextToast(this, "新密码强度太低，必须由数字＋字母＋英文字符组成");
                return;
            }
        }

        // Only digests of the trimmed passwords are sent; is_first is forwarded from the launching
        // intent and is null when that extra is absent.
        HashMap<String,String>map=new HashMap<>();
        map.put("new", SHA1.getDigestOfString(mPassWordEdit.getText().toString().trim()));
        map.put("old",SHA1.getDigestOfString(mNowPasswordEdit.getText().toString().trim()));
        map.put("is_first",getIntent().getStringExtra("is_first"));

        // A new presenter is built on each submit, so every tap that passes validation starts its
        // own request.
        presenter = new ModifyPasswordPresenterImpl(this);
        presenter.loadData(this, map);
    }

    @Override
    public void setData(String tip) {
        // On success the trimmed new password is stored in plain form under Password and
        // isCanAutoLogin is set to "true", before the server tip is shown and the screen closes.
        RCApplication.setUserData("isCanAutoLogin", "true");
        RCApplication.setUserData("Password",mPassWordEdit.getText().toString().trim());
        ToastUtils.showTextToast(this,tip);
        finish();
    }

    @Override
    public void setErrorData(String content) {
        warningOnlyButtonDialogFragment = null;
        warningOnlyButtonDialogFragment = new WarningOnlyButtonDialogFragment();
        warningOnlyButtonDialogFragment.setContentText(this, new WarningOnlyButtonDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String code) {
                warningOnlyButtonDialogFragment.dismiss();
            }
        },content, "提示", "确定");
        warningOnlyButtonDialogFragment.show(getSupportFragmentManager(),"WarningOnlyButtonDialogFragment");
        // show() only commits a fragment transaction; executing pending transactions now creates
        // the dialog, so getDialog() on the next line returns it instead of null.
        getSupportFragmentManager().executePendingTransactions();
        warningOnlyButtonDialogFragment.getDialog().setCanceledOnTouchOutside(false);
    }
}
