/*
 * Tests DataRequestModel against the server that StandInServerTest provides. Each test registers a
 * reply for a path with answer, sends one request from an AboutActivity through send, and waits
 * for the callback or a UI effect to appear. The callback writes "ok …" or "error …" into results,
 * so each outcome is checked as one string. logIn stores the company, user and token before every
 * test. The tests cover a plain answer, a reason, a reason with is_jump, the Invalid API Key reply
 * and a path with no reply.
 */
package com.valvolia.rc.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.StandInServerTest;
import com.valvolia.rc.activity.LoginActivity;
import com.valvolia.rc.activity.mine.AboutActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Every screen's request goes through DataRequestModel, which sorts the server's answers. */
public class DataRequestModelTest extends StandInServerTest {

    private AboutActivity activity;
    /**
     * Filled by the callback in send, in the order the answers arrive; tests poll it with waitFor
     * rather than reading it right after send.
     */
    private final List<String> results = new ArrayList<>();

    @Before
    public void logIn() {
        RCApplication.setUserData("c", "c01");
        RCApplication.setUserData("user", "u7");
        RCApplication.setUserData("token", "t1");
        // The user data is stored before the activity is built, so the request carries c01 and u7,
        // and token t1 is there for the is_jump test to see cleared.
        activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
    }

    private void send(String path) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                results.add("ok " + response);
            }

            @Override
            public void onError(String error) {
                results.add("error " + error);
            }
        }).sendRequest(activity, new HashMap<>(), path, false);
    }

    @Test
    public void anAnswerGoesToTheCallerWithTheUsersCompanyAndLogin() throws Exception {
        answer("capiv1/lslamy/index", "{\"user_name\":\"王芳\"}");

        send(Common.HTTP_LSLAMY_INDEX);
        waitFor(() -> !results.isEmpty());
        // The reply body reaches onSuccess whole, as the raw JSON text, not as parsed fields.
        assertEquals("ok {\"user_name\":\"王芳\"}", results.get(0));
        assertEquals("c01", server.requests().get(0).params.get("c"));
        assertEquals("u7", server.requests().get(0).params.get("user"));
    }

    @Test
    public void aReasonIsShownAndGoesToTheCallerAsAnError() throws Exception {
        answer("capiv1/lslamy/index", "{\"reason\":\"无权限\"}");

        send(Common.HTTP_LSLAMY_INDEX);
        waitFor(() -> !results.isEmpty());
        // A reason without is_jump is shown as a toast and also passed to onError, with the reason
        // text alone as the error.
        assertEquals("error 无权限", results.get(0));
        assertEquals("无权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReasonThatAsksToLogInAgainClearsTheLoginOnceConfirmed() throws Exception {
        answer("capiv1/lslamy/index", "{\"reason\":\"账号已在其他设备登录\",\"is_jump\":\"1\"}");

        send(Common.HTTP_LSLAMY_INDEX);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("账号已在其他设备登录", ((TextView) dialog.findViewById(R.id.mContentText)).getText().toString());
        // The login survives while the dialog is open; only pressing its confirm button clears it.
        assertEquals("t1", RCApplication.getUserData("token"));

        dialog.findViewById(R.id.mSureText).performClick();
        // After confirming, the token is empty, auto login is off, LoginActivity is started, and
        // the caller gets neither callback.
        assertEquals("", RCApplication.getUserData("token"));
        assertEquals("false", RCApplication.getUserData("isCanAutoLogin"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(results.isEmpty());
    }

    @Test
    public void anInvalidKeyLogsOutAtOnce() throws Exception {
        answer("capiv1/lslamy/index", "{\"reason\":\"Invalid API Key.\"}");

        send(Common.HTTP_LSLAMY_INDEX);
        // Unlike the is_jump case, no dialog or toast comes first: LoginActivity is started
        // directly and the stored uri is emptied.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", RCApplication.getUserData("uri"));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedRequestIsAnErrorForTheCaller() {
        send(Common.HTTP_LSLAMY_INDEX);
        waitFor(() -> !results.isEmpty());
        // No reply is registered for this path, so the server answers 404 and its status line
        // reaches onError as the error text.
        assertEquals("error HTTP 404 Not Found", results.get(0));
    }
}
