/*
 * Tests the main screen's tabs. open stores a role, a manage type and shop A01, then builds
 * MainActivity. tab finds the fragment of a given class among those the fragment manager holds.
 * Each test registers canned answers first, opens or switches a tab, and polls the tab's views
 * until the answered data appears. shownText lays a list out and reads the text of its first
 * matching view.
 */
package com.valvolia.rc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.codbking.widget.DatePickDialog;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.StandInServerTest;
import com.valvolia.rc.activity.find.FindFragmentActivity;
import com.valvolia.rc.activity.home.ManagementFragmentActivity;
import com.valvolia.rc.activity.home.ShopAssistantFragmentActivity;
import com.valvolia.rc.activity.home.ShopFragmentActivity;
import com.valvolia.rc.activity.mine.MineFragmentActivity;
import com.valvolia.rc.activity.more.MoreFragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends StandInServerTest {

    /**
     * Stored before the build, because the main screen picks its home tab from these values while
     * it is created.
     */
    private MainActivity open(String userType, String manageType) {
        RCApplication.setUserData("User_Type", userType);
        RCApplication.setUserData("user_manage_type", manageType);
        RCApplication.setUserData("user_shop_code", "A01");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns the first fragment of the type. A missing tab fails the test with the type's name
     * instead of returning null.
     */
    private static <T extends Fragment> T tab(MainActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " tab");
    }

    /** Lays the list out as a screen would and returns the text of its first view with id, if any. */
    private static String shownText(RecyclerView list, int id) {
        // lay returns the list it laid out, so the lookup runs on bound rows. A null result means
        // no row is shown yet, which the callers' equals checks treat as not ready.
        TextView text = lay(list).findViewById(id);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void theHomeTabFollowsTheRoleStoredAtLogin() {
        // Role pairs map to home tabs: User_Type 1 with manage type 1 gives the management home, 2
        // with 3 gives the shop home, and 2 with 4 gives the shop assistant home.
        tab(open("1", "1"), ManagementFragmentActivity.class);
        tab(open("2", "3"), ShopFragmentActivity.class);
        tab(open("2", "4"), ShopAssistantFragmentActivity.class);
    }

    @Test
    public void shopHomeShowsItsShopAndTheVersionAnswerIsKeptForTheUpdateCheck() throws Exception {
        answer("sapiv1/authorize/version", "{\"version\":\"9.1\",\"update_link\":\"${server}rc.apk\",\"update_desc\":\"新版本\","
                + "\"more_functions\":{\"data\":[{\"func_code\":\"M001\",\"func_name\":\"实时销售\"}]}}");
        answer("capiv1/lsladaily/staffranking", "{\"ranking_day\":[]}");
        answer("capiv1/lsladaily/shopindex", "{\"data\":[{\"shop_code\":\"A01\",\"shop_name\":\"东店\",\"shop_area\":\"120\","
                + "\"shop_level\":\"2\",\"open_date\":\"2020-05-01\",\"is_confirm\":1,\"comment_count\":3}],\"text\":{},\"view_text\":{}}");
        MainActivity activity = open("2", "3");
        TextView shopName = tab(activity, ShopFragmentActivity.class).getView().findViewById(R.id.mShopNameText);

        // The shop name is shown as shop_code, a hyphen, then shop_name: "A01" and "东店" give
        // "A01-东店".
        waitFor(() -> shopName.getText().toString().equals("A01-东店"));
        assertEquals("9.1", RCApplication.getUserData("Version"));
        assertEquals(server.url() + "rc.apk", RCApplication.getUserData("Update_link"));
        assertTrue(activity.findViewById(R.id.mHomeTab).isSelected());
    }

    @Test
    public void shopHomeShowsTheListOfAShopWithoutADataRow() throws Exception {
        answer("capiv1/lsladaily/staffranking", "{\"ranking_day\":[]}");
        // With an empty data array the list still shows a row, and its report state reads 未提交.
        answer("capiv1/lsladaily/shopindex", "{\"data\":[],\"text\":{},\"view_text\":{}}");
        MainActivity activity = open("2", "3");
        RecyclerView list = tab(activity, ShopFragmentActivity.class).getView().findViewById(R.id.mRecyclerView);

        waitFor(() -> "未提交".equals(shownText(list, R.id.mStoreReportStateText)));
    }

    @Test
    public void aFingerOnTheManagersHomeDateOpensTheDatePicker() {
        // The manager's home comes from role 1 and manage type 1.
        TextView date = tab(open("1", "1"), ManagementFragmentActivity.class).getView().findViewById(R.id.mDateChooseText);
        tap(date);
        // getLatestDialog returns the last dialog created; it must be the date picker, and it must
        // be open.
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof DatePickDialog);
        assertTrue(picker.isShowing());
    }

    @Test
    public void theMoreTabShowsTheFunctionsTheServerGave() throws Exception {
        answer("sapiv1/authorize/version", "{\"version\":\"9.1\",\"more_functions\":{\"data\":["
                + "{\"func_code\":\"M001\",\"func_name\":\"实时销售\"},{\"func_code\":\"M002\",\"func_name\":\"巡店\"}]}}");
        MainActivity activity = open("1", "1");

        activity.findViewById(R.id.mMoreTab).performClick();
        RecyclerView list = tab(activity, MoreFragmentActivity.class).getView().findViewById(R.id.mRecyclerView);
        // The first row's name is the func_name of the first function in the answer.
        waitFor(() -> "实时销售".equals(shownText(list, R.id.mNameText)));
        assertTrue(activity.findViewById(R.id.mMoreTab).isSelected());
    }

    @Test
    public void theFindTabShowsTheSharesTheServerGave() throws Exception {
        answer("capiv1/lslashare/find", "{\"db_count\":\"3\",\"db_title\":\"待办事项\",\"tg_title\":\"公告\","
                + "\"data\":[{\"share_content\":\"新款到店\",\"user_name\":\"李娜\"}]}");
        MainActivity activity = open("1", "1");

        activity.findViewById(R.id.mFindTab).performClick();
        RecyclerView list = tab(activity, FindFragmentActivity.class).getView().findViewById(R.id.mRecyclerView);
        waitFor(() -> "新款到店".equals(shownText(list, R.id.mContentText)));
        // The first recorded find request asks for page 1.
        assertEquals("1", server.requests().stream().filter(r -> r.path.equals("capiv1/lslashare/find")).findFirst().get().params.get("page"));
    }

    @Test
    public void theMineTabMarksASalesGoalThatWasPassed() throws Exception {
        // ua_max_sales 9000 is above level_manage_sales 8000, and this is the case where the
        // marker row at 428 must be shown.
        answer("capiv1/lslamy/index", "{\"user_name\":\"王芳\",\"rol_type\":\"1\",\"level_id\":\"2\",\"ua_max_sales\":\"9000\",\"level_manage_sales\":\"8000\"}");
        MainActivity activity = open("1", "1");

        activity.findViewById(R.id.mMineTab).performClick();
        RecyclerView list = tab(activity, MineFragmentActivity.class).getView().findViewById(R.id.mRecyclerView);
        // The wait passes once the list has bound the row holding mThreeDataOneText.
        waitFor(() -> shownText(list, R.id.mThreeDataOneText) != null);
        assertTrue(list.findViewById(R.id.mThreeStateLL).isShown());
    }

    @Test
    public void theMineTabShowsTheUserTheServerDescribes() throws Exception {
        // Both sales values are "0" here; the test checks only the name and that the tab is
        // selected.
        answer("capiv1/lslamy/index", "{\"user_name\":\"王芳\",\"rol_type\":\"1\",\"dep_name\":\"华东区\",\"level_id\":\"2\",\"ua_max_sales\":\"0\",\"level_manage_sales\":\"0\"}");
        MainActivity activity = open("1", "1");

        activity.findViewById(R.id.mMineTab).performClick();
        TextView name = tab(activity, MineFragmentActivity.class).getView().findViewById(R.id.mNameText);
        waitFor(() -> name.getText().toString().equals("王芳"));
        assertTrue(activity.findViewById(R.id.mMineTab).isSelected());
    }
}
