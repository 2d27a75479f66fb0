/*
 * Tests the taps in the mine tab's rows and in the publish, exam-analysis and return-visit member
 * lists, finding each view by the text it shows. Each test runs after logIn, which sets the user
 * data, and then gives the server JSON and opens a screen. Views are found by their text. inRow
 * climbs from that text to the nearest ancestor holding a given id and so reaches a control in the
 * same row. opened reads the next started intent and skips the permission requests that the main
 * screen starts on its own. Most tests then check the intent's component and extras, a toast's
 * text or a request parameter.
 */
package com.valvolia.rc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.StandInServerTest;
import com.valvolia.rc.activity.find.CompanyNoticeUrlDetailsActivity;
import com.valvolia.rc.activity.home.CustomerWardrobeActivity;
import com.valvolia.rc.activity.home.MineMemberNextActivity;
import com.valvolia.rc.activity.home.MorePersonStockListingActivity;
import com.valvolia.rc.activity.home.QuickReturnVisitRecordsActivity;
import com.valvolia.rc.activity.mine.ExchangeActivity;
import com.valvolia.rc.activity.mine.MineFragmentActivity;
import com.valvolia.rc.activity.mine.MineExchangeActivity;
import com.valvolia.rc.activity.mine.MinePublishActivity;
import com.valvolia.rc.activity.mine.ToCurrencyDetailActivity;
import com.valvolia.rc.activity.mine.UpgradeStrategyActivity;
import com.valvolia.rc.activity.more.ProblemsOfStatisticalActivity;
import com.valvolia.rc.activity.more.ProblemsOfStatisticalNextActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The taps of the list rows from item_mine… to item_records…, made where a finger would touch them on a common phone's screen. */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class RowControlsMiToReTest extends StandInServerTest {

    /**
     * Runs before every test so each screen opens for a user of type 1 with manage type 1 in shop
     * S01.
     */
    @Before
    public void logIn() {
        RCApplication.setUserData("User_Type", "1");
        RCApplication.setUserData("user_manage_type", "1");
        RCApplication.setUserData("user_shop_code", "S01");
    }

    /** Waits until the screen shows text, then taps the view that shows it. */
    private static void tapText(Activity screen, String text) {
        // Waiting first makes sure the text is drawn before withText searches the decor view for
        // it.
        waitShows(screen, text);
        tap(withText(screen.getWindow().getDecorView(), text));
    }

    /** The view with id in the row of the screen's list that shows text. */
    private static View inRow(Activity screen, String text, int id) {
        waitShows(screen, text);
        View view = withText(screen.getWindow().getDecorView(), text);
        // Walks up from the text view to the first ancestor that contains a view with id; that
        // ancestor is taken as the row, so the control found is in the same row as the text.
        while (view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        return view.findViewById(id);
    }

    /** The next screen the activity started, past the permission requests the main screen makes on its own. */
    private static Intent opened(Activity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Permission-request intents are removed from the queue and skipped; the result is the
        // first other intent, or null if there is none.
        while (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
            next = shadowOf(screen).getNextStartedActivity();
        }
        return next;
    }

    private static String nextScreen(Activity screen) {
        return opened(screen).getComponent().getClassName();
    }

    /** Scrolls the mine tab's list to its last row, the income row, and taps the view there that shows text. */
    private static void tapInLastRow(MainActivity activity, String text) {
        waitShows(activity, text);
        RecyclerView list = null;
        // Keeps the list of the last MineFragmentActivity found among the fragments; if there is
        // none, list stays null.
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            list = tab instanceof MineFragmentActivity ? tab.getView().findViewById(R.id.mRecyclerView) : list;
        }
        // The income row is last, so scrolling to the adapter's last position brings it into view,
        // and laying out the decor view draws it before its text is looked up.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        tap(withText(lay(activity.getWindow().getDecorView()), text));
    }

    /** Opens the main screen on the mine tab, whose list rows come from the answer to capiv1/lslamy/index. */
    private MainActivity mineTab() throws Exception {
        // The mine index reply pairs each of the user's ua_ figures with a level_ target, for
        // example 7 of 7 days used and 3 of 9 coins.
        answer("capiv1/lslamy/index", "{\"user_name\":\"王芳\",\"rol_type\":\"1\",\"dep_name\":\"华东区\",\"level_id\":\"2\","
                + "\"ua_use_days\":\"7\",\"level_use_days\":\"7\",\"ua_access_account\":\"3\",\"level_access_account\":\"9\","
                + "\"ua_share_count\":\"1\",\"level_share_count\":\"4\",\"ua_share_account\":\"2\",\"level_share_account\":\"6\","
                + "\"ua_max_sales\":\"5000\",\"level_manage_sales\":\"8000\",\"ua_current_account\":\"88\",\"ua_income_account\":\"120\"}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The list rows appear only once the mine tab has been tapped.
        tap(activity.findViewById(R.id.mMineTab));
        return activity;
    }

    @Test
    public void mineTabLevelRowOpensTheHelpDocumentForTheUsersType() throws Exception {
        // Set before the main screen opens; the help entry is expected to pass this stored url for
        // the user's type 1.
        RCApplication.setUserData("hd_url_1", "https://help.example/manager");
        MainActivity activity = mineTab();
        tapText(activity, "帮助文档");
        Intent next = opened(activity);
        assertEquals(CompanyNoticeUrlDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://help.example/manager", next.getStringExtra("url"));
    }

    @Test
    public void mineTabOnlineServiceSaysSoWhenWeChatCannotTakeTheChat() throws Exception {
        MainActivity activity = mineTab();
        tapText(activity, "在线客服");
        // The check is on the latest toast's exact text, so any other toast shown after the tap
        // would make it fail.
        assertEquals("访问人数太多，请明天再访问", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mineTabUpgradeRowMarksTheReachedTargetAndOpensTheStrategy() throws Exception {
        MainActivity activity = mineTab();
        // Days read 7/7, which reaches the target, while coins read 3/9, which does not.
        waitShows(activity, "7/7天", "3/9币");
        // Counts the reached marks: the screen text gets a leading "|", and splitting on the mark
        // set between two separators with limit -1 gives one piece more than there are marks.
        // Exactly 1 means only the days target shows as reached.
        assertEquals("days reached, coins and shares not", 1, ("|" + shown(activity)).split("\\|已达成\\|", -1).length - 1);
        tapText(activity, "升级策略");
        assertEquals(UpgradeStrategyActivity.class.getName(), nextScreen(activity));
    }

    @Test
    public void mineTabIncomeRowOpensExchangeRecordsAndCoinDetails() throws Exception {
        MainActivity activity = mineTab();
        // Each tap calls tapInLastRow again because the earlier tap may have moved the list, and
        // the call scrolls it back to the income row.
        tapInLastRow(activity, "去兑换");
        Intent exchange = opened(activity);
        assertEquals(ExchangeActivity.class.getName(), exchange.getComponent().getClassName());
        // The exchange screen gets ua_current_account, 88, as money.
        assertEquals("88", exchange.getStringExtra("money"));
        tapInLastRow(activity, "我的兑换");
        assertEquals(MineExchangeActivity.class.getName(), nextScreen(activity));
        tapInLastRow(activity, "单币详情");
        Intent detail = opened(activity);
        assertEquals(ToCurrencyDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The coin detail screen gets level_id, 2, under the key Level_id.
        assertEquals("2", detail.getStringExtra("Level_id"));
    }

    @Test
    public void minePublishCancelsAGiftNobodyExchanged() throws Exception {
        // The one gift has zero exchanges, so its row offers the cancel action.
        answer("capiv1/lslamy/mypublish", "{\"data\":[{\"gift_id\":\"g8\",\"gift_name\":\"水杯\",\"gift_price\":\"30\",\"gift_exchange_usercount\":\"0\","
                + "\"gift_exchange_quantity\":\"0\",\"gift_total_quantity\":\"5\",\"gift_add_date\":\"2026-11-02\"}]}");
        answer("capiv1/lslamy/cancelpublish", "{\"text\":\"已取消发布\"}");
        MinePublishActivity screen = open(MinePublishActivity.class);
        tapText(screen, "取消发布");
        // The cancel request completes later, so the test waits for the reply's text to appear as
        // a toast before checking the gift_id that was sent.
        waitFor(() -> "已取消发布".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("g8", param("capiv1/lslamy/cancelpublish", "gift_id"));
    }

    @Test
    public void problemsOfStatisticalRowOpensTheShopsOfItsQuestion() throws Exception {
        // The question row shows v3 followed by ">", so the tap target below is "2>".
        answer("capiv1/lslaexam/problemanalyse", "{\"data\":[{\"num\":\"1\",\"ettiName\":\"陈列\",\"etqDesc\":\"橱窗整洁\",\"etqId\":\"q1\",\"v1\":\"3\",\"v3\":\"2\"}]}");
        ProblemsOfStatisticalActivity screen = open(ProblemsOfStatisticalActivity.class, "date", "2026-12-01", "ete_id", "4",
                "shops", "S01", "type", "1", "name", "标准模板");
        tapText(screen, "2>");
        Intent next = opened(screen);
        assertEquals(ProblemsOfStatisticalNextActivity.class.getName(), next.getComponent().getClassName());
        // The next screen gets the question's etqId under the key etq_id.
        assertEquals("q1", next.getStringExtra("etq_id"));
    }

    /** The return-visit member list (k 2) with one member not yet visited. */
    private MineMemberNextActivity members() throws Exception {
        // One member in new_data_no whose is_visit_state is "0", so the row lists the member as
        // not yet visited.
        answer("capiv1/lslavip/myvipdetail", "{\"new_data_no\":[{\"vip_no\":\"V1\",\"cust_name\":\"张三\",\"cust_sex\":\"2\","
                + "\"is_favorite\":\"N\",\"mobile\":\"13800000000\",\"user_name\":\"王芳\",\"shop_code\":\"S01\",\"is_visit_state\":\"0\","
                + "\"is_visit_no\":\"A3\",\"is_heimingdan\":\"0\",\"is_shougong\":\"0\",\"sign_jisuan\":\"2\",\"is_xingbiao\":\"0\"}]}");
        // k "2" with this title opens the list of members still waiting for a return visit.
        return open(MineMemberNextActivity.class, "k", "2", "title", "待回访", "shop", "S01", "r_shops", "S01");
    }

    @Test
    public void memberRowChoosesTheMemberAndMarksAFavourite() throws Exception {
        MineMemberNextActivity screen = members();
        tap(inRow(screen, "张三", R.id.mChooseRL));
        // The stock-listing handler is called directly with a null view; it passes the chosen
        // members' vip_no values, here only V1, as vips.
        screen.onStockListingClick(null);
        Intent stock = opened(screen);
        assertEquals(MorePersonStockListingActivity.class.getName(), stock.getComponent().getClassName());
        assertEquals("V1", stock.getStringExtra("vips"));

        // The favourite reply is given only now, just before the tap that sends the favourite
        // request.
        answer("capiv1/lslavip/favorite", "{\"text\":\"ok\"}");
        // is_favorite is "N", so the mark starts unselected and the tap should send type "1",
        // meaning add.
        assertFalse(inRow(screen, "张三", R.id.mLoveText).isSelected());
        tap(inRow(screen, "张三", R.id.mLoveRL));
        waitFor(() -> inRow(screen, "张三", R.id.mLoveText).isSelected());
        assertEquals("1", param("capiv1/lslavip/favorite", "type"));
    }

    @Test
    public void memberRowCallsOpensTheWardrobeAndRecordsAQuickVisit() throws Exception {
        MineMemberNextActivity screen = members();
        tapText(screen, "13800000000");
        Intent call = opened(screen);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13800000000", call.getDataString());

        tap(inRow(screen, "张三", R.id.mLookDetailLL));
        Intent wardrobe = opened(screen);
        assertEquals(CustomerWardrobeActivity.class.getName(), wardrobe.getComponent().getClassName());
        assertEquals("V1", wardrobe.getStringExtra("vip_no"));

        // The quick-visit bar must already be visible in this member's row before its text is
        // tapped.
        assertTrue(inRow(screen, "张三", R.id.mBottomReturnLL).isShown());
        tapText(screen, "快速回访");
        assertEquals(QuickReturnVisitRecordsActivity.class.getName(), nextScreen(screen));
    }
}
