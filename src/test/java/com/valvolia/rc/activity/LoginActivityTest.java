/*
 * Tests the login screen. openLogin stores two user-data flags and builds the activity before each
 * test. logIn fills the company, user and password fields and clicks the login button. A good
 * login takes two requests: authn sends the company code and returns c and a uri, and
 * resttokennew, sent to that uri, returns the token and userInfo, which end up in RCApplication's
 * user data. Empty fields, and an answer that carries a reason, must stop before any screen is
 * started.
 */
package com.valvolia.rc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.StandInServerTest;
import com.valvolia.rc.activity.mine.UserAgreementActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends StandInServerTest {

    /**
     * Built anew for each test by openLogin.
     */
    private LoginActivity activity;

    @Before
    public void openLogin() {
        // Stored before the build, so the activity reads them during setup().
        RCApplication.setUserData("login_first_dialog", "false");
        RCApplication.setUserData("AgreementChoose", "1");
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void logIn(String company, String user, String password) {
        ((EditText) activity.findViewById(R.id.mCorporateAccountEdit)).setText(company);
        ((EditText) activity.findViewById(R.id.mNumberEdit)).setText(user);
        ((EditText) activity.findViewById(R.id.mPassWordEdit)).setText(password);
        activity.findViewById(R.id.mLoginBtn).performClick();
    }

    @Test
    public void goodLoginStoresTheUserAndOpensTheMainScreen() throws Exception {
        answer("sapiv1/authorize/authn", "{\"c\":\"c01\",\"uri\":\"" + server.url() + "\",\"help_docs\":{\"data\":[]}}");
        answer("capiv1/authlogin/resttokennew", "{\"login_state\":\"1\",\"token\":\"t1\",\"userInfo\":{\"user_id\":\"u7\","
                + "\"user_name\":\"王芳\",\"rol_type\":\"2\",\"user_manage_type\":\"4\",\"rol_id\":\"14\",\"user_shop_code\":\"S01\"}}");

        logIn("606088", "wangfang", "secret");
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Requests are recorded in order: index 0 is authn, carrying the company number as
        // authcode, and index 1 carries the c from authn's answer.
        assertEquals("606088", server.requests().get(0).params.get("authcode"));
        assertEquals("c01", server.requests().get(1).params.get("c"));
        // rol_type "2" becomes User_Type, and user_id "u7" becomes user.
        assertEquals("2", RCApplication.getUserData("User_Type"));
        assertEquals("4", RCApplication.getUserData("user_manage_type"));
        assertEquals("t1", RCApplication.getUserData("token"));
        assertEquals("u7", RCApplication.getUserData("user"));
    }

    @Test
    public void aLoginAnswerWithoutHelpDocumentsStillOpensTheMainScreen() throws Exception {
        // Neither help_docs nor most userInfo fields are present; login must still complete.
        answer("sapiv1/authorize/authn", "{\"c\":\"c01\",\"uri\":\"" + server.url() + "\"}");
        answer("capiv1/authlogin/resttokennew", "{\"login_state\":\"1\",\"token\":\"t1\",\"userInfo\":{\"user_id\":\"u7\",\"rol_type\":\"2\"}}");

        logIn("606088", "wangfang", "secret");
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("t1", RCApplication.getUserData("token"));
    }

    @Test
    public void eachEmptyFieldGivesItsMessageAndSendsNothing() {
        // Each call leaves exactly one field empty, and the latest toast is read after each one.
        logIn("", "wangfang", "secret");
        assertEquals("请输入企业号", ShadowToast.getTextOfLatestToast());
        logIn("606088", "", "secret");
        assertEquals("请输入手机号或账号", ShadowToast.getTextOfLatestToast());
        logIn("606088", "wangfang", "");
        assertEquals("请输入密码号", ShadowToast.getTextOfLatestToast());
        // None of the three attempts reached the server, and none started a screen.
        assertEquals(0, server.requests().size());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void anAnswerWithAReasonShowsItAndLogsNobodyIn() throws Exception {
        // The answer has only a reason, with no c or uri, so no second request can follow.
        answer("sapiv1/authorize/authn", "{\"reason\":\"企业号不存在\"}");

        logIn("999", "wangfang", "secret");
        waitFor(() -> "企业号不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).peekNextStartedActivity());
        // The token stays the empty string that no login has replaced.
        assertEquals("", RCApplication.getUserData("token"));
    }

    @Test
    public void thePrivacyPolicyOpensFromLogin() {
        // Called directly with a null view; the handler is expected to open the policy without
        // using its argument.
        activity.onLookAgreementClick(null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        UserAgreementActivity policy = Robolectric.buildActivity(UserAgreementActivity.class, next).setup().get();
        assertEquals("隐私政策", ((TextView) policy.findViewById(R.id.mTitleText)).getText().toString());
        assertEquals(policy.getString(R.string.privacy_policy_text), ((TextView) policy.findViewById(R.id.mContentText)).getText().toString());
    }
}
