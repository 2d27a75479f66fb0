package com.valvolia.rc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.StandInServerTest;
import com.valvolia.rc.activity.find.TheWaitingThinkingOtherStoreActivity;
import com.valvolia.rc.activity.find.TheWaitingThinkingStoreDetailsActivity;
import com.valvolia.rc.activity.home.GuideChartActivity;
import com.valvolia.rc.activity.home.InventoryQueryActivity;
import com.valvolia.rc.activity.home.MineMemberActivity;
import com.valvolia.rc.activity.home.SalesGuideActivity;
import com.valvolia.rc.activity.home.SalesReportActivity;
import com.valvolia.rc.activity.home.ShopFragmentActivity;
import com.valvolia.rc.activity.home.ShopLayoutActivity;
import com.valvolia.rc.activity.home.StoreKPIManifestationActivity;
import com.valvolia.rc.activity.home.StoreProductPerformanceActivity;
import com.valvolia.rc.activity.home.TheDailySalesActivity;
import com.valvolia.rc.activity.more.OnlineTourShopActivity;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.ShowVoteDialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The controls of the rows item_ret... to item_z... reached from the screens that show them: the shop
 * manager's home entries and the task result rows of a shop's and the other shops' results.
 */
public class RowControlsReToZTest extends StandInServerTest {

    /**
     * Both fields are set only by openShopHome and read by opens, so every test that calls opens
     * must call openShopHome first or it fails on a null main or list.
     */
    private MainActivity main;
    private View list;

    /** Opens the shop manager's home tab on its shop's figures with no staff ranking rows. */
    private void openShopHome() throws Exception {
        // The ranking reply is empty, so the home tab has only the shop's own figures. The shop
        // index reply supplies shop code A01, the shop name, and sd_id 9, which later tests expect
        // to find in the extras of the screens the home entries start.
        answer(Common.HTTP_LSLADAILY_STAFFRANKING, "{\"ranking_day\":[]}");
        answer(Common.HTTP_LSLADAILY_SHOPINDEX, "{\"data\":[{\"shop_code\":\"A01\",\"shop_name\":\"东门店\",\"is_confirm\":1,"
                + "\"comment_count\":2,\"sd_id\":\"9\",\"d1\":\"8800\",\"w1\":\"52000\",\"m1\":\"201000\",\"o3\":\"45\"}],"
                + "\"text\":{\"o3\":\"未回访\"},\"view_text\":{\"view1\":\"进店人数\"}}");
        // User type 2, manage type 3 and shop code A01 are stored before buildActivity so they are
        // in place while the activity sets up. The shop code matches the one in the reply.
        RCApplication.setUserData("User_Type", "2");
        RCApplication.setUserData("user_manage_type", "3");
        RCApplication.setUserData("user_shop_code", "A01");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Keeps the view of the ShopFragmentActivity fragment. If no such fragment is attached,
        // list stays null and the first tap in opens fails.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ShopFragmentActivity) {
                list = fragment.getView().findViewById(R.id.mRecyclerView);
            }
        }
        // Waits until the inventory row exists in a laid-out tree, which happens only after the
        // reply has been bound into the list. Tapping earlier would hit views that are not there
        // yet.
        waitFor(() -> lay(main.getWindow().getDecorView()).findViewById(R.id.mInventoryQueryRL) != null);
    }

    /** Taps the home row's view with id and gives the screen that the tap started, which must be screen. */
    private Intent opens(int id, Class<?> screen) {
        // Lays the window out again before every tap so the row has real bounds, even after an
        // earlier tap started a screen or changed the list.
        lay(main.getWindow().getDecorView());
        tap(list.findViewById(id));
        Intent next = shadowOf(main).getNextStartedActivity();
        // The class names are compared instead of reading the Intent directly. A tap that starts
        // nothing then fails as a mismatch against null rather than as a NullPointerException.
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    @Test
    public void shopHomeDayWeekAndMonthFiguresOpenTheShopsKpiAndTheDailySales() throws Exception {
        openShopHome();
        // The day, week and month tiles differ only in show_type: 2, 3 and 4. The default of 0
        // cannot match any of them, so a missing extra fails the test.
        assertEquals(2, opens(R.id.mTodayDataLL, StoreKPIManifestationActivity.class).getIntExtra("show_type", 0));
        assertEquals(3, opens(R.id.mThisWeekDataLL, StoreKPIManifestationActivity.class).getIntExtra("show_type", 0));
        Intent month = opens(R.id.mMonthDataLL, StoreKPIManifestationActivity.class);
        assertEquals(4, month.getIntExtra("show_type", 0));
        assertEquals("A01", month.getStringExtra("shop"));
        // The daily sales link passes the shop under shop_code, while the month tile passes it
        // under shop. Each screen is checked under its own key.
        assertEquals("A01", opens(R.id.mEveryDaySaleText, TheDailySalesActivity.class).getStringExtra("shop_code"));
    }

    @Test
    public void shopHomeMenuEntriesOpenTheirScreensForTheShop() throws Exception {
        openShopHome();
        // Each menu entry uses its own key for the shop: shop_code, shop, keys, or shop_name for
        // the layout. The report entry instead carries the submitted state and the sd_id 9 from
        // the reply.
        assertEquals("A01", opens(R.id.mInventoryQueryRL, InventoryQueryActivity.class).getStringExtra("shop_code"));
        assertEquals("A01", opens(R.id.mMemberPerformanceRL, MineMemberActivity.class).getStringExtra("shop"));
        assertEquals("A01", opens(R.id.mProductPerformanceRL, StoreProductPerformanceActivity.class).getStringExtra("shop_code"));
        Intent report = opens(R.id.mStoreReportRL, SalesReportActivity.class);
        assertEquals("已提交", report.getStringExtra("state"));
        assertEquals("9", report.getStringExtra("sd_id"));
        assertEquals("A01", opens(R.id.mSalesGuideRL, SalesGuideActivity.class).getStringExtra("shop_code"));
        assertEquals("东门店", opens(R.id.mStoreLayoutRL, ShopLayoutActivity.class).getStringExtra("shop_name"));
        assertEquals("A01", opens(R.id.mCruiseShopRecordsRL, OnlineTourShopActivity.class).getStringExtra("keys"));
    }

    @Test
    public void shopHomeStaffEntriesOpenTheGuideChartWithOrWithoutThePeople() throws Exception {
        openShopHome();
        // Each default is the opposite of the expected value, so the check passes only if the
        // extra is actually present. The staff row starts the chart without the person list, and
        // the name tip starts it with the list.
        assertFalse(opens(R.id.mLookMemberRL, GuideChartActivity.class).getBooleanExtra("isShowPersonList", true));
        Intent people = opens(R.id.mNameTextTip, GuideChartActivity.class);
        assertTrue(people.getBooleanExtra("isShowPersonList", false));
        assertEquals("A01", people.getStringExtra("shop"));
    }

    /**
     * Waits only until any request to path has been recorded. Its parameters are read afterwards
     * with param.
     */
    private void waitForRequest(String path) {
        waitFor(() -> server.requests().stream().anyMatch(r -> r.path.equals(path)));
    }

    private TheWaitingThinkingStoreDetailsActivity storeDetails() throws Exception {
        // The reply gives detail d1, state 2, can_check Y and liked_count 4. The result text and
        // the 4 are awaited before returning, so later taps land on a screen that is already
        // bound.
        answer(Common.HTTP_LSLATASK_DETAILSHOP, "{\"task_detail_id\":\"d1\",\"task_id\":\"t1\",\"task_name\":\"春季陈列\","
                + "\"shop_code\":\"S01\",\"shop_name\":\"南京店\",\"task_state\":\"2\",\"task_result1\":\"橱窗已换\",\"can_check\":\"Y\","
                + "\"comment_count\":\"0\",\"liked_count\":\"4\"}");
        // The screen is opened as editable and as if reached from the shop task list. The booleans
        // are passed through the same varargs as the strings.
        TheWaitingThinkingStoreDetailsActivity activity = open(TheWaitingThinkingStoreDetailsActivity.class,
                "shop_code", "S01", "id", "t1", "isCanEdit", true, "from", "TheWaitingThinkingShopActivity");
        waitShows(activity, "橱窗已换", "4");
        return activity;
    }

    @Test
    public void aShopsResultRowOpensTheCommentBarAndLikesTheResult() throws Exception {
        // The like reply is primed before the screen opens, so the request sent by the later tap
        // gets an answer.
        answer(Common.HTTP_LSLATASK_DETAILLIKE, "{\"text\":\"点赞成功\"}");
        TheWaitingThinkingStoreDetailsActivity activity = storeDetails();
        View otherShops = activity.findViewById(R.id.mOtherStoreDoExampleView);
        assertTrue(otherShops.isShown());
        tap(activity.findViewById(R.id.mCommentLL));
        assertTrue(activity.findViewById(R.id.editTextBodyLl).isShown());
        // The comment bar and the other shops' link share the screen. Opening the bar hides the
        // link, which was shown just before.
        assertFalse("the comment bar takes the place of the other shops' link", otherShops.isShown());

        tap(activity.findViewById(R.id.mGoodLL));
        waitForRequest(Common.HTTP_LSLATASK_DETAILLIKE);
        // The like carries the task_detail_id d1 taken from the detail reply.
        assertEquals("d1", param(Common.HTTP_LSLATASK_DETAILLIKE, "task_detail_id"));
    }

    @Test
    public void aShopsResultRowAsksWhyForARejectionAndPassesTheResult() throws Exception {
        answer(Common.HTTP_LSLATASK_DETAILCHECK, "{\"text\":\"审核成功\"}");
        TheWaitingThinkingStoreDetailsActivity activity = storeDetails();
        // A rejection first asks for a reason in a ShowVoteDialogFragment tagged with the
        // activity's name. No check request may be sent until that reason is given.
        tap(activity.findViewById(R.id.mTaskSayNoText));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("TheWaitingThinkingStoreDetailsActivity")
                instanceof ShowVoteDialogFragment);
        assertTrue(server.requests().stream().noneMatch(r -> r.path.equals(Common.HTTP_LSLATASK_DETAILCHECK)));

        tap(activity.findViewById(R.id.mTaskPassText));
        waitForRequest(Common.HTTP_LSLATASK_DETAILCHECK);
        // Passing sends check_state 1 and sends the detail id under the key id, not
        // task_detail_id.
        assertEquals("1", param(Common.HTTP_LSLATASK_DETAILCHECK, "check_state"));
        assertEquals("d1", param(Common.HTTP_LSLATASK_DETAILCHECK, "id"));
    }

    @Test
    public void anotherShopsResultRowOpensTheCommentBarAndLikesTheResult() throws Exception {
        // The reply lists one other shop, S02, with detail d2. Its row title joins the shop name
        // and code with a dash, which is what waitShows looks for.
        answer(Common.HTTP_LSLATASK_DETAILSHOPS, "{\"id\":\"t1\",\"task_name\":\"春季陈列\",\"detail_data\":[{\"shop_name\":\"上海店\","
                + "\"shop_code\":\"S02\",\"task_result1\":\"橱窗已换\",\"task_detail_id\":\"d2\",\"liked_count\":\"1\"}]}");
        answer(Common.HTTP_LSLATASK_DETAILLIKE, "{\"text\":\"点赞成功\"}");
        // The task_detail_id d1 given here is the opening shop's own detail. The like must carry
        // d2 from the tapped row, which shows the row's own id is used.
        TheWaitingThinkingOtherStoreActivity activity = open(TheWaitingThinkingOtherStoreActivity.class, "id", "t1", "task_detail_id", "d1");
        waitShows(activity, "上海店-S02");
        View commentBar = activity.findViewById(R.id.editTextBodyLl);
        // The comment bar starts hidden on this screen and is shown only by the row's comment
        // control.
        assertFalse(commentBar.isShown());
        tap(activity.findViewById(R.id.mCommentLL));
        assertTrue(commentBar.isShown());

        tap(activity.findViewById(R.id.mGoodLL));
        waitForRequest(Common.HTTP_LSLATASK_DETAILLIKE);
        assertEquals("d2", param(Common.HTTP_LSLATASK_DETAILLIKE, "task_detail_id"));
    }
}
