/*
 * Reads its two extras once in onCreate: the title is shown as given, and isPrivacyPolicy picks
 * one of two string resources for the body. A missing flag counts as false and shows the user
 * agreement.
 */
package com.valvolia.rc.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;

/**
 * Shows the privacy policy (extra isPrivacyPolicy true, from login) or the user agreement (from
 * Mine), under the title its caller passes.
 */
public class UserAgreementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement_layout);
        ((TextView) findViewById(R.id.mTitleText)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.mContentText)).setText(getIntent().getBooleanExtra("isPrivacyPolicy", false)
                ? R.string.privacy_policy_text : R.string.user_agreement_text);
    }
}
