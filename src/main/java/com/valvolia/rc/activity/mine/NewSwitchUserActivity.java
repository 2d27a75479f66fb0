/*
 * Adds an account entry to the switch-user list, which is kept in RCApplication user data as a
 * JSON array. The save button requires mark, enterprise, user and password to be filled. It then
 * builds a SwitchUserBean of type 1 with now set to false, inserts it into the stored list, writes
 * the list back and closes. This code keeps an entry of type 2 at the end of the list and places
 * new accounts just before it.
 */
package com.valvolia.rc.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.bean.SwitchUserBean;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.mineView.ClearEditText;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;

public class NewSwitchUserActivity extends BaseActivity{
    private String TAG=NewSwitchUserActivity.class.getSimpleName();

    private ClearEditText mLogoEdit, //标识
            mCorporateAccountEdit, //所属企业
            mNumberEdit, //手机号或员工号
            mPassWordEdit; //密码

    private Button mSaveBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_switch_user_layout);
        mLogoEdit=(ClearEditText)findViewById(R.id.mLogoEdit);
        mCorporateAccountEdit=(ClearEditText)findViewById(R.id.mCorporateAccountEdit);
        mNumberEdit=(ClearEditText)findViewById(R.id.mNumberEdit);
        mPassWordEdit=(ClearEditText)findViewById(R.id.mPassWordEdit);
        mSaveBtn=(Button) findViewById(R.id.mSaveBtn);

        mSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in screen order, and the first empty one is reported with its
                // own string resource.
                if (Utils.isNull(mLogoEdit.getText().toString()))
                {
                    ToastUtils.showTextToast(NewSwitchUserActivity.this, getString(R.string.not_logo_tip));
                    return;
                }
                if (Utils.isNull(mCorporateAccountEdit.getText().toString()))
                {
                    ToastUtils.showTextToast(NewSwitchUserActivity.this, getString(R.string.not_corporate_account_tip));
                    return;
                }
                if (Utils.isNull(mNumberEdit.getText().toString()))
                {
                    ToastUtils.showTextToast(NewSwitchUserActivity.this, getString(R.string.not_phone_or_number_tip));
                    return;
                }
                if (Utils.isNull(mPassWordEdit.getText().toString()))
                {
                    ToastUtils.showTextToast(NewSwitchUserActivity.this, getString(R.string.not_password_tip));
                    return;
                }


            SwitchUserBean bean=new SwitchUserBean();
            bean.setNow(false);
            bean.setPassword(mPassWordEdit.getText().toString().trim());
            bean.setUser(mNumberEdit.getText().toString().trim());

            bean.setMark(mLogoEdit.getText().toString().trim());
            bean.setEnterprise(mCorporateAccountEdit.getText().toString().trim());
            // Type 1 marks a stored account, as opposed to the type-2 entry kept last.
            bean.setType(1);

            String user=RCApplication.getUserData("switch_user_list");
                ArrayList<SwitchUserBean>list=null;
                // With nothing stored yet, the list starts as a single empty type-2 bean, so the
                // insert below has a last element to go before.
                if (Utils.isNull(user)){
                    list=new ArrayList<>();
                    SwitchUserBean userBean=new SwitchUserBean();
                    userBean.setType(2);
                    list.add(userBean);
                }
                else {
                    list= (ArrayList<SwitchUserBean>) GsonUtils.GsonToList(user,SwitchUserBean.class);
                }
                // Inserting at size-1 keeps the type-2 entry last: [a, t2] becomes [a, new, t2],
                // and [t2] becomes [new, t2].
                list.add(list.size()-1,bean);
                // The whole list is serialized again and replaces the previous stored value.
                RCApplication.setUserData("switch_user_list",GsonUtils.GsonString(list));
                NewSwitchUserActivity.this.finish();
            }
        });

    }
}
