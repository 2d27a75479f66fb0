/*
 * Drives the password-change screen in its first-login mode and checks what leaves the device. A
 * valid change is posted once, with both the old and the new password hashed, and the plain new
 * password is kept in user data for the next login. A mismatch, or a new password that breaks the
 * length or strength rule switched on through user data, is refused with a toast before any
 * request is recorded. Replies come from the base class's scripted server, and each test waits
 * until the screen has reacted.
 */
package com.valvolia.rc.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.StandInServerTest;
import com.valvolia.rc.utils.SHA1;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Login opens this screen with is_first when the server asks for a new password. */
public class ModifyPasswordActivityTest extends StandInServerTest {

    /**
     * Builds and starts the screen with is_first set to "1", then fills the three fields in the
     * order current, new, repeat. mPassWordEdit is the repeat field.
     */
    private ModifyPasswordActivity open(String now, String next, String again) {
        ModifyPasswordActivity activity = Robolectric.buildActivity(ModifyPasswordActivity.class,
                new Intent().putExtra("is_first", "1")).setup().get();
        ((EditText) activity.findViewById(R.id.mNowPasswordEdit)).setText(now);
        ((EditText) activity.findViewById(R.id.mNumberEdit)).setText(next);
        ((EditText) activity.findViewById(R.id.mPassWordEdit)).setText(again);
        return activity;
    }

    @Test
    public void theNewPasswordIsSentHashedAndKeptForTheNextLogin() throws Exception {
        answer("capiv1/lslamy/chgpwdnew", "{\"text\":\"修改成功\"}");
        ModifyPasswordActivity activity = open("old1", "new2", "new2");

        // The handler is called directly, so a null view is enough. waitFor holds until the reply
        // makes the screen finish, and only then is the toast checked.
        activity.onSubmit(null);
        waitFor(activity::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(SHA1.getDigestOfString("new2"), server.requests().get(0).params.get("new"));
        assertEquals(SHA1.getDigestOfString("old1"), server.requests().get(0).params.get("old"));
        // is_first reaches the request unchanged from the extra that open puts on the intent.
        assertEquals("1", server.requests().get(0).params.get("is_first"));
        assertEquals("new2", RCApplication.getUserData("Password"));
    }

    @Test
    public void aMismatchOrAWeakPasswordIsRefusedBeforeAnythingIsSent() {
        open("old1", "new2", "new3").onSubmit(null);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        // With these two settings, the 3-letter password fails on length and the 7-letter
        // all-letter one fails on strength.
        RCApplication.setUserData("is_login_check_pwd", "1");
        RCApplication.setUserData("is_login_check_pwd_3", "6");
        open("old1", "abc", "abc").onSubmit(null);
        assertEquals("新密码长度不能小于6位", ShadowToast.getTextOfLatestToast());
        open("old1", "abcdefg", "abcdefg").onSubmit(null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("新密码强度太低"));
        assertEquals(0, server.requests().size());
    }
}
