package com.valvolia.rc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.valvolia.rc.activity.LoginActivity;
import com.valvolia.rc.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The program's start (README): the stand-in server answers from the sample data in stubs/data, the
 * launcher screen logs in as the sample user, and the texts of the main screen it reaches are printed.
 */
public class StartTest extends StandInServerTest {

    @Override
    protected File dataFolder() {
        return new File("stubs/data");
    }

    @Test
    public void logsInAsTheSampleUserAndShowsTheMainScreen() {
        // These two values are stored before the activity is built, so the login screen reads them
        // when setup() creates it.
        RCApplication.setUserData("login_first_dialog", "false");
        RCApplication.setUserData("AgreementChoose", "1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.mCorporateAccountEdit)).setText("606088");
        ((EditText) login.findViewById(R.id.mNumberEdit)).setText("wangfang");
        ((EditText) login.findViewById(R.id.mPassWordEdit)).setText("sample");
        login.findViewById(R.id.mLoginBtn).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // returns it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        Intent next = shadowOf(login).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        List<String> texts = new ArrayList<>();
        // shown gives the screen's texts joined by "|"; the pipe is escaped because split takes a
        // regular expression.
        waitFor(() -> {
            // Cleared on every poll, so after the wait the list holds only the last reading and
            // not earlier ones as well.
            texts.clear();
            texts.addAll(Arrays.asList(shown(main).split("\\|")));
            return texts.contains("A01-东门店");
        });
        System.out.println("Main screen of " + RCApplication.getUserData("user_name") + ": " + texts);
        assertTrue(texts.contains("我的"));
        // The list's text is the failure message, so a stray "null" or "%%" is shown along with
        // every text around it.
        assertFalse(texts.toString(), texts.toString().contains("null") || texts.toString().contains("%%"));
    }
}
