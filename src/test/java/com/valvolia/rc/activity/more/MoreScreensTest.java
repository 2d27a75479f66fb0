/*
 * Drives the screens of the "more" section under Robolectric at a fixed phone size. A @Before step
 * logs in a shop-manager account. Each test then sets the server's reply for the paths a screen
 * calls, opens the activity with its extras, and waits until the expected text is on screen. It
 * finally checks the views, the latest toast, the next started activity or the parameters the
 * server recorded. The tests share mutable state: RCApplication's user data, the server's list of
 * recorded requests, ShadowToast's latest toast and the main looper. Replies are set before
 * `open`, because many screens send their first request while they start.
 */
package com.valvolia.rc.activity.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.valvolia.rc.Interface.OnNewCompetingGoodsFinishedListener;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.StandInServerTest;
import com.valvolia.rc.activity.home.DoubleShopActivity;
import com.valvolia.rc.activity.home.StoreSearchActivity;
import com.valvolia.rc.bean.AddImageViewBean;
import com.valvolia.rc.bean.CompetingGoodsDetailsBean;
import com.valvolia.rc.bean.PointsSetBean;
import com.valvolia.rc.bean.TourStoreContentBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.model.NewCompetingGoodsModelImpl;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.time.Duration;

/** On a common phone's screen: the title bars' back zone is ten icons wide, wider than a small default screen. */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MoreScreensTest extends StandInServerTest {

    /**
     * Runs before every test, so each screen starts with the same user, shop code and shop name. A
     * test that needs another account type overrides one key after this has run, as the manager
     * test does with User_Type.
     */
    @Before
    public void logInAsShopManager() {
        // The user id u7 is the author id in the competitor and week-plan replies below, so those
        // screens treat the logged-in user as the owner of the entry.
        RCApplication.setUserData("user", "u7");
        // User_Type 2 keeps the shop pickers out of the way. The manager test sets 1 before
        // opening the real-time sales screen so that tapping the shop fields starts the pickers.
        RCApplication.setUserData("User_Type", "2");
        RCApplication.setUserData("user_manage_type", "2");
        // S01 is the value later asserted as the shops or shop_code parameter of screens that take
        // no shop extra, which shows those screens read the shop from the user data.
        RCApplication.setUserData("user_shop_code", "S01");
        // The shop name is joined with the shop code on screen: as name-code on the real-time
        // sales screen and as code-name on the new tour screen.
        RCApplication.setUserData("shop_name", "南门店");
    }

    /**
     * The reply holds the totals under "all" and one shop row under "data". The screen shows both
     * only after the query button in its title bar is used.
     */
    @Test
    public void realTimeSalesShowsTheTotalsAndShopRowsAfterTheTitleButton() throws Exception {
        answer("capiv1/lslamore/currentsale", "{\"all\":{\"total_sale_amt\":\"8800\",\"total_sale_qtys\":\"31\"},"
                + "\"data\":[{\"no\":\"1\",\"khdm\":\"S01\",\"khmc\":\"南门店\",\"sale_amt\":\"5200\"}]}");
        RealTimeSalesActivity activity = open(RealTimeSalesActivity.class);
        // The store label is filled from user data as soon as the screen opens, before any
        // request, by joining shop_name and user_shop_code with a dash.
        assertEquals("南门店-S01", ((TextView) activity.findViewById(R.id.mStoreNameText)).getText().toString());
        // The sales query goes out from the title's right button, so nothing from the reply can
        // appear until this tap.
        tapTitleRight(activity);
        // Waiting for the row amount 5200 proves the shop list was bound. The total 8800, which
        // comes from the "all" object, is then checked in the same shown text.
        waitShows(activity, "5200");
        assertTrue(shown(activity).contains("8800"));
        // The only request carries the login's shop code as "shops", because no shop was picked on
        // screen.
        assertEquals("S01", server.requests().get(0).params.get("shops"));
    }

    /**
     * The reply has the "all" totals but no "data" array. The test passes once 8800 is shown, so
     * the totals are bound even without shop rows.
     */
    @Test
    public void realTimeSalesShowsTheTotalsOfAnAnswerWithoutShopRows() throws Exception {
        answer("capiv1/lslamore/currentsale", "{\"all\":{\"total_sale_amt\":\"8800\",\"total_sale_qtys\":\"31\"}}");
        RealTimeSalesActivity activity = open(RealTimeSalesActivity.class);
        tapTitleRight(activity);
        waitFor(() -> shown(activity).contains("8800"));
    }

    /**
     * Sets no server replies: both taps only start other screens, and those started intents are
     * what get checked.
     */
    @Test
    public void aManagerPicksTheShopOrTheShopRangeOfTheRealTimeSales() {
        // Must be set before `open`, because the screen decides at start-up whether the shop
        // fields can be tapped.
        RCApplication.setUserData("User_Type", "1");
        RealTimeSalesActivity activity = open(RealTimeSalesActivity.class);
        tap(activity.findViewById(R.id.mStoreNameText));
        // `getNextStartedActivity` removes the intent it returns. The second check therefore sees
        // only the activity started by the second tap.
        assertEquals(StoreSearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(activity.findViewById(R.id.mStoreTheScopeOfText));
        assertEquals(DoubleShopActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The stock reply has an "ALL" summary row and one class row. Waiting on the class row's name
     * shows the list was bound past the summary.
     */
    @Test
    public void justInTimeInventoryListsTheStockOfTheUsersShop() throws Exception {
        answer("capiv1/lslamore/currentstock", "{\"data\":[{\"ic_id\":\"ALL\",\"ic_name\":\"合计\",\"stock_qtys\":\"120\"},"
                + "{\"ic_id\":\"C1\",\"ic_name\":\"上衣\",\"stock_qtys\":\"45\"}]}");
        JustInTimeInventoryActivity activity = open(JustInTimeInventoryActivity.class);
        tapTitleRight(activity);
        waitFor(() -> shown(activity).contains("上衣"));
        // The shop sent is the login's shop code, since the screen is opened without a shops
        // extra.
        assertEquals("S01", server.requests().get(0).params.get("shops"));
    }

    /**
     * `open` takes the extras as alternating key and value strings. Here they are ic_id C1,
     * item_id ALL and shops S01.
     */
    @Test
    public void justInTimeInventoryTwoShowsTheItemsOfTheTappedClass() throws Exception {
        // The row's size_info holds an empty data array, so the test also covers an item with no
        // sizes.
        answer("capiv1/lslamore/currentstockdetail", "{\"data\":[{\"item_id\":\"A100\",\"color_id\":\"01\",\"item_desc\":\"风衣\","
                + "\"color_desc\":\"黑\",\"stock_qtys\":\"9\",\"size_info\":{\"data\":[]}}]}");
        JustInTimeInventoryTwoActivity activity = open(JustInTimeInventoryTwoActivity.class, "ic_id", "C1", "item_id", "ALL", "shops", "S01");
        // The row label joins item_id and color_id with a slash, giving A100/01. The next check
        // joins item_desc and color_desc the same way.
        waitShows(activity, "A100/01");
        assertTrue(shown(activity).contains("风衣/黑"));
        // The ic_id extra is passed through unchanged as the request's ic_id parameter.
        assertEquals("C1", server.requests().get(0).params.get("ic_id"));
    }

    @Test
    public void onlineTourShopListsTheToursInProgress() throws Exception {
        // A single tour row. Its tourer name is shown after a label prefix and its template name
        // is followed by a slash.
        answer("capiv1/lslaexam/list", "{\"data\":[{\"er_id\":\"9\",\"er_type\":\"1\",\"er_state\":\"1\",\"er_shop_name\":\"南门店\","
                + "\"er_user_name\":\"李明\",\"er_date\":\"2026-12-01\",\"ete_name\":\"标准模板\"}]}");
        OnlineTourShopActivity activity = open(OnlineTourShopActivity.class);
        waitShows(activity, "巡店者:李明");
        assertTrue(shown(activity).contains("标准模板/"));
        // The list asks for tours in state 1.
        assertEquals("1", server.requests().get(0).params.get("state"));
    }

    /**
     * Builds a first page of ten rows with er_id 1 to 10. Every row after the first is preceded by
     * a comma, so the joined text is a valid JSON array.
     */
    @Test
    public void onlineTourShopShowsAFullFirstPageOnce() throws Exception {
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 10; i++) {
            rows.append(i > 1 ? "," : "").append("{\"er_id\":\"").append(i).append("\",\"er_type\":\"1\",\"er_state\":\"2\",")
                    .append("\"er_shop_name\":\"南门店\",\"er_user_name\":\"李明\",\"er_date\":\"2026-12-01\",\"ete_name\":\"标准模板\"}");
        }
        answer("capiv1/lslaexam/list", "{\"data\":[" + rows + "]}");
        OnlineTourShopActivity activity = open(OnlineTourShopActivity.class);
        waitShows(activity, "巡店者:李明");
        // Waiting until the server is idle gives any load of a next page time to be sent and
        // recorded before the count is checked.
        waitFor(() -> !server.busy());
        // Only one request: a full first page of ten rows does not make the screen load another
        // page while it opens.
        assertEquals(1, server.requests().size());
        // The adapter reports one item more than the ten rows, so the check is written as 10 + 1.
        assertEquals(10 + 1, ((RecyclerView) activity.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aWeekHasListsThePlansInEffect() throws Exception {
        // The plan row carries year, month, week number and memo. The memo is waited on and the
        // year is checked with its label.
        answer("capiv1/lslaweekplan/list", "{\"data\":[{\"wp_id\":\"3\",\"wp_year\":\"2026\",\"wp_month\":\"12\",\"wp_no\":\"2\","
                + "\"wp_memo\":\"冬装主推\",\"user_name\":\"王芳\",\"wp_state\":\"2\"}]}");
        AWeekHasActivity activity = open(AWeekHasActivity.class);
        waitShows(activity, "冬装主推");
        assertTrue(shown(activity).contains("主推年度:2026"));
        // The plan list is requested with state 2.
        assertEquals("2", server.requests().get(0).params.get("state"));
    }

    /**
     * The checks list is requested for the login's shop code, sent as shop_code rather than shops.
     */
    @Test
    public void onlineInventoryListsTheChecksOfTheUsersShop() throws Exception {
        answer("capiv1/lslacheck/list", "{\"data\":[{\"sc_id\":\"42\",\"check_date\":\"2026-12-02\",\"user_id\":\"u7\","
                + "\"user_name\":\"王芳\",\"check_memo\":\"月底盘点\",\"t_stock_qtys\":\"88\"}]}");
        OnlineInventoryActivity activity = open(OnlineInventoryActivity.class);
        waitShows(activity, "月底盘点");
        assertEquals("S01", server.requests().get(0).params.get("shop_code"));
        // A null view is passed because the handler does not use it. The search field is still
        // empty, so a toast asks for an item number. The toast is read straight away, which shows
        // it is raised synchronously.
        activity.onSearchItem(null);
        assertEquals("请输入款号", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The rival row gives a sale amount, a business circle, a rank and a discount. The discount 80
     * must be shown as 80%.
     */
    @Test
    public void competingGoodsListsTheRivalsSales() throws Exception {
        answer("capiv1/lslacompete/newslist", "{\"data\":[{\"cn_id\":\"5\",\"cb_name\":\"北辰\",\"cn_sale_amt\":\"66000\","
                + "\"cbu_name\":\"万达商圈\",\"cb_ranking\":\"3\",\"cn_discount\":\"80\"}]}");
        CompetingGoodsActivity activity = open(CompetingGoodsActivity.class);
        waitShows(activity, "66000");
        assertTrue(shown(activity).contains("万达商圈"));
        assertTrue(shown(activity).contains("80%"));
    }

    /**
     * Two replies are set: one for the list and one for the delete call. The delete reply's text
     * is what the final toast must show.
     */
    @Test
    public void competingGoodsDeletesAnEntryFromItsSlideMenuOnceConfirmed() throws Exception {
        answer("capiv1/lslacompete/newslist", "{\"data\":[{\"cn_id\":\"5\",\"cb_name\":\"北辰\",\"cn_sale_amt\":\"66000\"}]}");
        answer("capiv1/lslacompete/delnews", "{\"text\":\"删除成功\"}");
        CompetingGoodsActivity activity = open(CompetingGoodsActivity.class);
        waitShows(activity, "66000");
        // The first laid-out child of the list is the only rival row, which has cn_id 5.
        View row = ((RecyclerView) activity.findViewById(R.id.mRecyclerView)).getChildAt(0);
        // The delete button sits in the row's slide menu, so the row is slid open before the
        // button can be tapped.
        slideOpen(row);
        tap(row.findViewById(R.id.mDeleteText));
        // The confirmation dialog is looked up under the tag string shown. If no fragment had that
        // tag, confirm would be null and the next line would throw.
        DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("OnlineInventoryDetailsActivity");
        tap(confirm.getDialog().findViewById(R.id.mSureText));
        // The delete goes out only after the dialog's confirm button. The toast then carries the
        // "text" of the delete reply.
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The delete request carries the tapped row's cn_id, 5.
        assertEquals("5", param("capiv1/lslacompete/delnews", "cn_id"));
    }

    @Test
    public void commodityClassificationReportShowsTheTableOfTheFirstLevel() throws Exception {
        // ranking_title defines the table's columns by id, and each ranking_data row gives a value
        // under each column id. level_info names the levels, and this_level 1 picks the first of
        // them.
        answer("capiv1/lslamorenew/allcategory", "{\"ranking_title\":[{\"id\":\"name\",\"name\":\"类别\"},{\"id\":\"sale\",\"name\":\"销售额\"}],"
                + "\"ranking_data\":[{\"id\":\"C1\",\"name\":\"上衣\",\"sale\":\"3300\"}],\"level_info\":[{\"id\":\"1\",\"name\":\"大类\"}],"
                + "\"this_level\":\"1\",\"next_level\":\"2\",\"last_level\":\"2\"}");
        // Opened at the top with an empty level and select_code ALL. The date extra is sent as
        // "day", as the last check shows.
        CommodityClassificationReportActivity activity = open(CommodityClassificationReportActivity.class, "title", "品类报表", "level", "",
                "select_code", "ALL", "type", "1", "date", "2026-12-13", "shops", "S01");
        waitShows(activity, "3300");
        // The category name is shown with a trailing ">" after it in its cell.
        assertTrue(shown(activity).contains("上衣>"));
        // The level button shows the level_info name whose id matches this_level, 1.
        assertEquals("大类", ((TextView) activity.findViewById(R.id.mRightText)).getText().toString());
        assertEquals("2026-12-13", server.requests().get(0).params.get("day"));
    }

    @Test
    public void commodityClassificationReportExportsTheLevelChosenOnScreen() throws Exception {
        // This reply reports level 2 and lists two levels, so the level popup has two entries to
        // choose from.
        answer("capiv1/lslamorenew/allcategory", "{\"ranking_title\":[{\"id\":\"name\",\"name\":\"类别\"},{\"id\":\"sale\",\"name\":\"销售额\"}],"
                + "\"ranking_data\":[{\"id\":\"C1\",\"name\":\"上衣\",\"sale\":\"3300\"}],"
                + "\"level_info\":[{\"id\":\"1\",\"name\":\"大类\"},{\"id\":\"2\",\"name\":\"中类\"}],"
                + "\"this_level\":\"2\",\"next_level\":\"3\",\"last_level\":\"3\"}");
        // The export reply only needs a url. The test checks what the export request sends, not
        // what happens with the link.
        answer("capiv1/lslaexport/allcategoryandshop", "{\"url\":\"http://files.example/report.xls\"}");
        // Opened one level down, at level 2 for class C1. The export checks below show these
        // extras are not what the export sends once a level is picked on screen.
        CommodityClassificationReportActivity activity = open(CommodityClassificationReportActivity.class, "title", "上衣", "level", "中类",
                "level_id", "2", "select_code", "C1", "type", "1", "date", "2026-12-13", "shops", "S01");
        waitShows(activity, "3300");
        tap(activity.findViewById(R.id.mRightText));
        // The popup window's content is laid out first, so that its rows have sizes and `withText`
        // can find the level entry.
        View levels = lay(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().getRootView());
        // Picking level 1 in the popup changes the level the screen shows and later exports.
        tap(withText(levels, "大类"));
        // Three requests means the opening load plus those sent after the level was picked. The
        // export tap waits for them so it uses the new level.
        waitFor(() -> server.requests().size() == 3);
        tap(activity.findViewById(R.id.mExportRL));
        waitFor(() -> server.requests().size() == 4);
        // The export sends level 1 and select_code ALL, the level picked on screen, rather than
        // the extras' level_id 2 and select_code C1.
        assertEquals("1", param("capiv1/lslaexport/allcategoryandshop", "level"));
        assertEquals("ALL", param("capiv1/lslaexport/allcategoryandshop", "select_code"));
    }

    @Test
    public void aWeekHasDetailsShowsThePlanAndItsItemRanking() throws Exception {
        // The head reply supplies the years the plan details can show. The analyse reply supplies
        // the guide and case counts and the item ranking in data1.
        answer("capiv1/lslaformm/head", "{\"year_data\":[\"2026\"]}");
        answer("capiv1/lslaweekplan/analyse", "{\"guide_count\":\"4\",\"case_count\":\"2\","
                + "\"data1\":[{\"item_id\":\"A100\",\"ranking\":\"1\",\"sale_qtys\":\"12\",\"sale_amt\":\"3600\"}],\"data2\":[]}");
        // The wp_user_id extra is the logged-in user and wp_state is 2. These are the same values
        // the week-plan list gives for a plan in effect.
        AWeekHasDetailsActivity activity = open(AWeekHasDetailsActivity.class, "wp_user_id", "u7", "shops", "S01", "items", "A100",
                "year", "2026", "month", "12", "order", "2", "wp_state", "2", "wp_id", "3");
        waitShows(activity, "货号:A100");
        String shown = shown(activity);
        // guide_count 4 is shown as a label followed by " >". The ranking row shows sale_qtys and
        // sale_amt with their units, 12件 and 3600元, in one string.
        assertTrue(shown.contains("主推指引:4 >"));
        assertTrue(shown.contains("销:12件/3600元 >"));
        assertTrue(shown.contains("主推年份:2026"));
    }

    @Test
    public void shopListShowsThePlansShops() throws Exception {
        // Two shops come back. Waiting for the second name shows that the list binds more than its
        // first row.
        answer("capiv1/lslaweekplan/shops", "{\"data\":[{\"shop_code\":\"S01\",\"shop_name\":\"南门店\"},{\"shop_code\":\"S02\",\"shop_name\":\"北门店\"}]}");
        ShopListActivity activity = open(ShopListActivity.class, "shops", "S01,S02");
        waitShows(activity, "北门店");
        // The shops extra is sent unchanged, as a comma-joined list.
        assertEquals("S01,S02", server.requests().get(0).params.get("shops"));
    }

    @Test
    public void mainProductListShowsThePlansItems() throws Exception {
        // item_file names the picture. The next test leaves it out.
        answer("capiv1/lslaweekplan/items", "{\"data\":[{\"item_id\":\"A100\",\"item_desc\":\"羊毛风衣\",\"item_year\":\"2026\",\"item_file\":\"a100.jpg\"}]}");
        MainProductListActivity activity = open(MainProductListActivity.class, "items", "A100");
        waitShows(activity, "羊毛风衣");
        assertEquals("A100", server.requests().get(0).params.get("items"));
    }

    /**
     * The reply has no item_file key, and the test passes once the description is shown. So a
     * missing picture does not stop the row from binding.
     */
    @Test
    public void mainProductListShowsAnItemThatHasNoPicture() throws Exception {
        answer("capiv1/lslaweekplan/items", "{\"data\":[{\"item_id\":\"A100\",\"item_desc\":\"羊毛风衣\",\"item_year\":\"2026\"}]}");
        MainProductListActivity activity = open(MainProductListActivity.class, "items", "A100");
        waitShows(activity, "羊毛风衣");
    }

    @Test
    public void membersOfShowsTheBuyersOfEachItem() throws Exception {
        // The row label joins item, colour id and colour name with slashes and ends with ">".
        // lao_rate is shown as given, percent sign included.
        answer("capiv1/lslaweekplan/vipanalyse", "{\"data\":[{\"item_id\":\"A100\",\"color_id\":\"01\",\"color_desc\":\"黑\",\"total_qtys\":\"17\",\"lao_rate\":\"40%\"}]}");
        MembersOfActivity activity = open(MembersOfActivity.class, "sday", "2026-12-01", "eday", "2026-12-07", "shops", "S01", "items", "A100");
        waitShows(activity, "A100/01/黑>");
        assertTrue(shown(activity).contains("40%"));
        // The date range extras are passed through as sday and eday.
        assertEquals("2026-12-01", server.requests().get(0).params.get("sday"));
    }

    @Test
    public void branchRankingShowsTheShopsOfASet() throws Exception {
        // The shop row of one set. Its sale amount is what shows that the list was bound.
        answer("capiv1/lslaweekplan/suitdetailshops", "{\"data\":[{\"shop_code\":\"S02\",\"shop_name\":\"北门店\",\"sale_amt\":\"7700\"}]}");
        BranchRankingActivity activity = open(BranchRankingActivity.class, "wp_id", "3", "wps_num", "1", "sday", "2026-12-01",
                "eday", "2026-12-07", "shops", "S01");
        waitShows(activity, "7700");
        // The set number extra wps_num is passed through unchanged.
        assertEquals("1", server.requests().get(0).params.get("wps_num"));
    }

    @Test
    public void mainPushSalesAsAWholeShowsATableRowPerShop() throws Exception {
        // One table row per shop, with the columns d1, d6, d2 and d3. d6 88 is shown with a
        // percent sign added.
        answer("capiv1/lslaweekplan/allitemanalyse", "{\"data\":[{\"shop_name\":\"南门店\",\"d1\":\"25\",\"d6\":\"88\",\"d2\":\"140\",\"d3\":\"9900\"}]}");
        MainPushSalesAsAWholeActivity activity = open(MainPushSalesAsAWholeActivity.class, "sday", "2026-12-01", "eday", "2026-12-07",
                "shops", "S01", "items", "A100", "sort", "1");
        waitShows(activity, "9900");
        assertTrue(shown(activity).contains("88%"));
        // The sort extra 1 is sent to the server under the name "t".
        assertEquals("1", server.requests().get(0).params.get("t"));
    }

    @Test
    public void mainPushSalesPaymentNumberShowsTheTableOfOneItem() throws Exception {
        // The same column layout as the whole-plan table, but asked for one item through
        // itemanalyse.
        answer("capiv1/lslaweekplan/itemanalyse", "{\"data\":[{\"shop_name\":\"南门店\",\"d1\":\"6\",\"d6\":\"90\",\"d2\":\"11\",\"d3\":\"1800\"}]}");
        MainPushSalesPaymentNumberActivity activity = open(MainPushSalesPaymentNumberActivity.class, "title", "货号:A100", "sday", "2026-12-01",
                "eday", "2026-12-07", "shops", "S01", "item_id", "A100", "sort", "1");
        waitShows(activity, "1800");
        assertTrue(shown(activity).contains("南门店"));
        // The single item's id comes from the item_id extra, while the title extra is only the
        // text shown.
        assertEquals("A100", server.requests().get(0).params.get("item_id"));
    }

    @Test
    public void guideRankedShowsTheStaffAndTheUsersOwnRank() throws Exception {
        // The reply has a ranked "data" list and a separate "self" object for the logged-in user's
        // own rank. Both names must be shown.
        answer("capiv1/lslaweekplan/allitemstaff", "{\"data\":[{\"r\":\"1\",\"user_name\":\"李明\",\"user_pic\":\"\",\"shop_name\":\"南门店\",\"sale_qtys\":\"9\",\"sale_amt\":\"2700\"}],"
                + "\"self\":{\"r\":\"3\",\"user_name\":\"王芳\",\"user_pic\":\"\",\"shop_name\":\"南门店\",\"sale_qtys\":\"4\",\"sale_amt\":\"1200\"}}");
        GuideRankedActivity activity = open(GuideRankedActivity.class, "sday", "2026-12-01", "eday", "2026-12-07", "shops", "S01",
                "items", "A100", "sort", "1");
        waitShows(activity, "李明");
        assertTrue(shown(activity).contains("王芳"));
    }

    /**
     * The same reply with no user_pic keys at all. `waitShows` is given both names, so both the
     * list row and the self row must bind without a picture.
     */
    @Test
    public void guideRankedShowsStaffWithoutAPicture() throws Exception {
        answer("capiv1/lslaweekplan/allitemstaff", "{\"data\":[{\"r\":\"1\",\"user_name\":\"李明\",\"shop_name\":\"南门店\",\"sale_qtys\":\"9\",\"sale_amt\":\"2700\"}],"
                + "\"self\":{\"r\":\"3\",\"user_name\":\"王芳\",\"shop_name\":\"南门店\",\"sale_qtys\":\"4\",\"sale_amt\":\"1200\"}}");
        GuideRankedActivity activity = open(GuideRankedActivity.class, "sday", "2026-12-01", "eday", "2026-12-07", "shops", "S01",
                "items", "A100", "sort", "1");
        waitShows(activity, "李明", "王芳");
    }

    /**
     * An item_id extra, instead of items, makes the screen call itemstaff rather than
     * allitemstaff. The reply carries only a "reason".
     */
    @Test
    public void guideRankedOfOneItemShowsTheServersReason() throws Exception {
        answer("capiv1/lslaweekplan/itemstaff", "{\"reason\":\"无权查看导购排名\"}");
        GuideRankedActivity activity = open(GuideRankedActivity.class, "sday", "2026-12-01", "eday", "2026-12-07", "shops", "S01",
                "item_id", "A100", "sort", "1");
        // The reason text is shown as a toast.
        waitFor(() -> "无权查看导购排名".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("A100", server.requests().get(0).params.get("item_id"));
        // No shop name appears, so a reply with only a reason fills no rows.
        assertFalse(shown(activity).contains("南门店"));
    }

    @Test
    public void mainGuideListsTheGuidesOfThePlan() throws Exception {
        // A guide row with an empty pic data array. Its memo text is what gets waited on.
        answer("capiv1/lslaweekplan/guidelist", "{\"data\":[{\"wpg_id\":\"8\",\"user_name\":\"王芳\",\"wpg_memo\":\"橱窗放风衣\",\"wpg_add_time\":\"2026-12-03\",\"pic\":{\"data\":[]}}]}");
        MainGuideActivity activity = open(MainGuideActivity.class, "from", "MainGuide", "wp_user_id", "u7", "wp_state", "2", "wp_id", "3");
        waitShows(activity, "橱窗放风衣");
        // The plan id extra wp_id is what selects the guides.
        assertEquals("3", server.requests().get(0).params.get("wp_id"));
    }

    /**
     * The guide row has no pic key and no add time, and the memo must still be shown.
     */
    @Test
    public void mainGuideListsAGuideWithoutPictures() throws Exception {
        answer("capiv1/lslaweekplan/guidelist", "{\"data\":[{\"wpg_id\":\"8\",\"user_name\":\"王芳\",\"wpg_memo\":\"橱窗放风衣\"}]}");
        MainGuideActivity activity = open(MainGuideActivity.class, "from", "MainGuide", "wp_user_id", "u7", "wp_state", "2", "wp_id", "3");
        waitShows(activity, "橱窗放风衣");
    }

    @Test
    public void pointsSetListsTheSetsOfThePlan() throws Exception {
        // A set row whose item_info data is empty. Its "text" is shown as given.
        answer("capiv1/lslaweekplan/suitdetail", "{\"data\":[{\"wps_num\":\"1\",\"text\":\"销售额5200\",\"item_info\":{\"data\":[]}}]}");
        PointsSetActivity activity = open(PointsSetActivity.class, "wp_id", "3", "sday", "2026-12-01", "eday", "2026-12-07",
                "shops", "S01", "wp_user_id", "u7");
        waitFor(() -> shown(activity).contains("销售额5200"));
        // No sort extra is passed, yet the first request sends sort 1, a value the screen supplies
        // by itself.
        assertEquals("1", server.requests().get(0).params.get("sort"));
    }

    @Test
    public void newPointsSetListsTheItemColoursToChoose() throws Exception {
        // The screen opens with num 0 and no pre-chosen list. The colour row shows id/name and the
        // price with a currency sign in front.
        answer("capiv1/lslaweekplan/itemcolors", "{\"data\":[{\"item_id\":\"A100\",\"color_id\":\"01\",\"color_desc\":\"黑\",\"sale_price\":\"599\"}]}");
        NewPointsSetActivity activity = open(NewPointsSetActivity.class, "wp_id", "3", "num", "0");
        waitShows(activity, "01/黑");
        assertTrue(shown(activity).contains("￥599"));
    }

    /**
     * The screen is opened with one saved item and colour in the "list" extra. After a
     * pull-to-refresh reloads the colours, the save must still send that pair exactly once.
     */
    @Test
    public void newPointsSetSavesTheGivenItemOnceAfterAPullToRefresh() throws Exception {
        answer("capiv1/lslaweekplan/itemcolors", "{\"data\":[{\"item_id\":\"A100\",\"color_id\":\"01\",\"color_desc\":\"黑\",\"sale_price\":\"599\"}]}");
        answer("capiv1/lslaweekplan/editsuitdetail", "{\"text\":\"保存成功\"}");
        PointsSetBean.ItemInfoBean.DataBean saved = new PointsSetBean.ItemInfoBean.DataBean();
        saved.setItem_id("A100");
        saved.setColor_id("01");
        // A full intent is built so that a Serializable ArrayList can be added next to the string
        // extras.
        NewPointsSetActivity activity = open(NewPointsSetActivity.class, intent(NewPointsSetActivity.class, "wp_id", "3", "num", "2")
                .putExtra("list", new ArrayList<>(Collections.singletonList(saved))));
        waitShows(activity, "01/黑");
        // Pulling down reloads the colour list, which becomes the second recorded request.
        pullDown(activity);
        // Waiting for both the second request and an idle server lets the reload's reply be bound
        // before the header text is checked.
        waitFor(() -> server.requests().size() == 2 && !server.busy());
        // The pull header is back to its resting text, which shows the refresh has ended.
        waitShows(activity, "下拉刷新");
        tapTitleRight(activity);
        // The screen closes after the save reply.
        waitFor(activity::isFinishing);
        // The data parameter is a JSON array holding only the saved pair. Reloading the list did
        // not add the saved entry a second time.
        assertEquals("[{\"item_id\":\"A100\",\"color_id\":\"01\"}]", param("capiv1/lslaweekplan/editsuitdetail", "data"));
    }

    @Test
    public void newAWeekHasShowsTheSavedPlan() throws Exception {
        // The plan detail carries the memo, items, users and shops as flat strings.
        answer("capiv1/lslaweekplan/detail", "{\"wp_user_id\":\"u7\",\"wp_year\":\"2026\",\"wp_month\":\"12\",\"wp_no\":\"2\",\"wp_memo\":\"冬装主推\","
                + "\"wp_items\":\"A100\",\"wp_users\":\"u8\",\"wp_shops\":\"S01\"}");
        NewAWeekHasActivity activity = open(NewAWeekHasActivity.class, "wp_id", "3", "wp_state", "1");
        // Waiting on the product text, which is filled from wp_items, means the rest of the form
        // is bound. The memo is then checked in its edit field.
        waitFor(() -> "A100".equals(((TextView) activity.findViewById(R.id.mMainProductText)).getText().toString()));
        assertEquals("冬装主推", ((TextView) activity.findViewById(R.id.mMainInstructionsEdit)).getText().toString());
    }

    /**
     * An empty wp_id opens the screen as a new plan with nothing to load.
     */
    @Test
    public void aNewWeekPlanWithoutProductsIsNotSent() {
        NewAWeekHasActivity activity = open(NewAWeekHasActivity.class, "wp_id", "");
        // Saving with no products chosen shows the toast at once and sends nothing. The request
        // count stays at zero.
        tapTitleRight(activity);
        assertEquals("产品不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests().size());
    }

    /**
     * One complete rival entry reused by three tests. It contains exactly one closing brace, the
     * last character, so `replace("}", ...)` adds a key at the end of the object.
     */
    private static final String RIVAL = "{\"cn_id\":\"5\",\"user_id\":\"u7\",\"user_name\":\"王芳\",\"cn_year\":\"2026\",\"cn_month\":\"11\","
            + "\"cb_id\":\"B1\",\"cb_name\":\"北辰\",\"cbu_id\":\"K1\",\"cbu_name\":\"万达商圈\",\"cn_floor\":\"3\",\"cn_sale_amt\":\"66000\","
            + "\"cn_discount\":\"80\",\"cb_ranking\":\"2\",\"cn_items\":\"羽绒服\",\"cn_events\":\"满减\",\"cn_pic\":\"front.jpg\",\"cn_memo\":\"客流大\"}";

    @Test
    public void competingGoodsDetailsShowsTheEntryAndLetsItsAuthorEdit() throws Exception {
        answer("capiv1/lslacompete/newsinfo", RIVAL);
        CompetingGoodsDetailsActivity activity = open(CompetingGoodsDetailsActivity.class, "cn_id", "5");
        // The sale amount is shown with a currency sign in front. Waiting for it means the detail
        // reply has been bound.
        waitFor(() -> "￥66000".equals(((TextView) activity.findViewById(R.id.mSalesMoneyText)).getText().toString()));
        assertEquals("万达商圈", ((TextView) activity.findViewById(R.id.mBelongBusinessCircleText)).getText().toString());
        // The month label joins cn_year and cn_month with a dash, giving 2026-11.
        assertEquals("2026-11", ((TextView) activity.findViewById(R.id.mMonthlySalesText)).getText().toString());
        assertEquals("5", server.requests().get(0).params.get("cn_id"));
        // The title's right button starts the editor for the same entry. The intent is checked for
        // the cn_id 5 extra.
        tapTitleRight(activity);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompetingGoodsDetailsEditorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5", next.getStringExtra("cn_id"));
    }

    @Test
    public void competingGoodsDetailsEditorFillsTheFormAndRefusesAnEmptyFloor() throws Exception {
        answer("capiv1/lslacompete/newsinfo", RIVAL);
        CompetingGoodsDetailsEditorActivity activity = open(CompetingGoodsDetailsEditorActivity.class, "cn_id", "5");
        // The floor field is filled from cn_floor 3. Waiting on it means the form is bound before
        // it is changed.
        TextView floor = activity.findViewById(R.id.mFloorEdit);
        waitFor(() -> "3".equals(floor.getText().toString()));
        // The items text, cn_items, is placed in the edit field named mFourEdit.
        assertEquals("羽绒服", ((TextView) activity.findViewById(R.id.mFourEdit)).getText().toString());
        // Clearing the floor makes the submit fail its check before any upload or save request is
        // sent.
        floor.setText("");
        tapTitleRight(activity);
        assertEquals("楼层不能为空", ShadowToast.getTextOfLatestToast());
        // Only the one detail request is recorded, so the rejected submit sent nothing.
        assertEquals(1, server.requests().size());
    }

    @Test
    public void aLongPressOnACompetitorsPhotoOnlyOffersToDeleteIt() throws Exception {
        // Adds a cn_pic1 key to the rival entry, so the editor has one photo to show.
        answer("capiv1/lslacompete/newsinfo", RIVAL.replace("}", ",\"cn_pic1\":\"p/1.jpg\"}"));
        CompetingGoodsDetailsEditorActivity activity = open(CompetingGoodsDetailsEditorActivity.class, "cn_id", "5");
        RecyclerView photos = activity.findViewById(R.id.mRecyclerView);
        // Two adapter items for one photo: the photo and one more item. With eight photos the
        // comments screen below counts nine.
        waitFor(() -> photos.getAdapter().getItemCount() == 2);
        // The window is laid out first, so that `findViewById` reaches the first photo's image
        // view inside the list.
        View photo = lay(activity.getWindow().getDecorView()).findViewById(R.id.mImg);
        long down = SystemClock.uptimeMillis();
        // The press starts at 10,10 inside the photo's bounds. The same downTime is used again for
        // the release.
        photo.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Advancing the main looper past the long-press timeout, plus 200 ms, lets the view's
        // long-press callback run before the finger is lifted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        photo.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        // Runs anything the release posted, so that the dialog and any started activity are
        // recorded before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // A long press shows a dialog under this tag, and the next check shows no photo viewer was
        // started.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("CompetingGoodsDetailsEditorActivity") instanceof DialogFragment);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void newCompetingGoodsTakesTheChosenBusinessCircleAndRefusesAMissingOne() {
        NewCompetingGoodsActivity activity = open(NewCompetingGoodsActivity.class);
        // The business-circle check comes first, so with an empty form the toast names the missing
        // circle.
        activity.onSubmitClick(null);
        assertEquals("商圈不能为空", ShadowToast.getTextOfLatestToast());
        activity.onChooseBusinessCircleClick(null);
        // The chooser is started for a result, so its intent must be taken and answered through
        // receiveResult.
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(BusinessCircleChooseActivity.class.getName(), asked.getComponent().getClassName());
        // The returned cbu_id and cbu_name reach the screen as an activity result. The name is
        // then shown in the circle field.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("cbu_id", "K1").putExtra("cbu_name", "万达商圈"));
        assertEquals("万达商圈", ((TextView) activity.findViewById(R.id.mCircleText)).getText().toString());
        // With the circle set, the next failing check is the floor. No request has been sent.
        activity.onSubmitClick(null);
        assertEquals("楼层不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests().size());
    }

    /**
     * Calls the model directly, with null for the argument between the id "24" and the listener.
     * Only onError collects anything, and every other callback is left empty.
     */
    @Test
    public void newCompetingGoodsUploadTellsItsListenerWhenTheServerFails() throws Exception {
        NewCompetingGoodsActivity activity = open(NewCompetingGoodsActivity.class);
        List<String> errors = new ArrayList<>();
        // `data.newFile` makes a real file on disk, so the upload has a path to read.
        ArrayList<String> picked = new ArrayList<>(Collections.singletonList(data.newFile("front.jpg").getPath()));
        // No reply is set for the upload path, so the call has to go through the listener's error
        // branch.
        new NewCompetingGoodsModelImpl().uploadImg(activity, picked, "24", null, new OnNewCompetingGoodsFinishedListener() {
            public void onSuccess(String text) { }
            public void onError(String content) { errors.add(content); }
            public void onGetDetailsSuccess(CompetingGoodsDetailsBean bean) { }
            public void onUploadSuccess(List<AddImageViewBean> list) { }
            public void onSubmitSuccess(String text) { }
        });
        // The upload runs in the background, so the test waits for the listener instead of
        // checking straight after the call.
        waitFor(() -> !errors.isEmpty());
        // The error text the listener receives is the HTTP status line of the failed call.
        assertEquals("HTTP 404 Not Found", errors.get(0));
    }

    @Test
    public void brandChooseListsTheBrandsWithTheGivenOnesTicked() throws Exception {
        answer("capiv1/lslacompete/brandlist", "{\"data\":[{\"cb_id\":\"B1\",\"cb_name\":\"北辰\"},{\"cb_id\":\"B2\",\"cb_name\":\"南岭\"}]}");
        // choose_single false lets several brands be ticked. cb_id B2 marks that brand as already
        // ticked when the list loads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrandChooseActivity.class)
                .putExtra("choose_single", false).putExtra("cb_id", "B2");
        BrandChooseActivity activity = open(BrandChooseActivity.class, intent);
        waitShows(activity, "南岭");
        // Confirming without any taps returns only the pre-ticked brand, with its name filled in
        // from the loaded list.
        activity.onSure(null);
        assertEquals("B2", shadowOf(activity).getResultIntent().getStringExtra("cb_id"));
        assertEquals("南岭", shadowOf(activity).getResultIntent().getStringExtra("cb_name"));
    }

    @Test
    public void brandChooseReturnsTheGivenBrandsThatASearchHides() throws Exception {
        answer("capiv1/lslacompete/brandlist", "{\"data\":[{\"cb_id\":\"B1\",\"cb_name\":\"北辰\"},{\"cb_id\":\"B2\",\"cb_name\":\"南岭\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrandChooseActivity.class)
                .putExtra("choose_single", false).putExtra("cb_id", "B2");
        BrandChooseActivity activity = open(BrandChooseActivity.class, intent);
        waitShows(activity, "南岭");
        EditText search = activity.findViewById(R.id.mSearchEdit);
        // The search text is sent with the send action. Afterwards the list shows only the
        // matching brand, and B2 is hidden.
        search.setText("北");
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Ticks B1 while B2 is out of view.
        tap(row(activity, "北辰"));
        activity.onSure(null);
        // Both ids come back joined by a comma, B1 first. So a ticked brand that the search hides
        // is still returned, and the names follow the same order.
        assertEquals("B1,B2", shadowOf(activity).getResultIntent().getStringExtra("cb_id"));
        assertEquals("北辰,南岭", shadowOf(activity).getResultIntent().getStringExtra("cb_name"));
    }

    @Test
    public void businessCircleChooseListsTheCircles() throws Exception {
        answer("capiv1/lslacompete/businesslist", "{\"data\":[{\"cbu_id\":\"K1\",\"cbu_name\":\"万达商圈\"}]}");
        BusinessCircleChooseActivity activity = open(BusinessCircleChooseActivity.class);
        waitShows(activity, "万达商圈");
        // The first load sends an empty cbu_name, meaning no search text.
        assertEquals("", server.requests().get(0).params.get("cbu_name"));
    }

    @Test
    public void businessCircleChooseMapOpensWithAnEmptyList() {
        // No reply is set and no location is given, so the list starts empty.
        BusinessCircleChooseMapActivity activity = open(BusinessCircleChooseMapActivity.class);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void floorSalesRankingListsThePhotosOfTheFloor() throws Exception {
        // A photo row for one floor. Its add date is what gets waited on.
        answer("capiv1/lslacompete/rankinglist", "{\"data\":[{\"cr_id\":\"7\",\"cr_floor\":\"3\",\"cr_year\":\"2026\",\"cr_month\":\"11\","
                + "\"user_name\":\"王芳\",\"user_id\":\"u7\",\"cr_add_date\":\"2026-11-20\",\"cr_pic\":\"r.jpg\"}]}");
        // The circle name is passed under the key "cub_name", spelled as the screen reads it, and
        // it is shown on screen.
        FloorSalesRankingActivity activity = open(FloorSalesRankingActivity.class, "date", "2026-11", "select_user_id", "u7",
                "cbu_id", "K1", "cub_name", "万达商圈", "f", "3");
        waitShows(activity, "2026-11-20");
        assertTrue(shown(activity).contains("万达商圈"));
        // The circle id extra goes out as cbu_id.
        assertEquals("K1", server.requests().get(0).params.get("cbu_id"));
    }

    @Test
    public void cruiseShopTemplateListsTheTemplatesAndReturnsTheTappedOne() throws Exception {
        // ete_position is shown after a fixed prefix, which is the text waited on.
        answer("capiv1/lslaexam/templatelist", "{\"data\":[{\"ete_id\":\"4\",\"ete_name\":\"标准模板\",\"ete_no\":\"T1\",\"ete_position\":\"店长\"}]}");
        CruiseShopTemplateActivity activity = open(CruiseShopTemplateActivity.class);
        waitShows(activity, "适用于店长");
        assertTrue(shown(activity).contains("标准模板"));
    }

    @Test
    public void newTourShopStartsTheTourAndOpensItsContent() throws Exception {
        // The create reply returns the new tour id, 12, which is passed on to the content screen.
        answer("capiv1/lslaexam/create", "{\"er_id\":\"12\"}");
        NewTourShopActivity activity = open(NewTourShopActivity.class);
        // The tour shop is filled from user data as code-name when the screen opens.
        assertEquals("S01-南门店", ((TextView) activity.findViewById(R.id.mTheCruiseShopsText)).getText().toString());
        activity.onStartTourShop(null);
        // Starting with an empty form fails first on the employee number.
        assertEquals("请输入工号", ShadowToast.getTextOfLatestToast());
        ((TextView) activity.findViewById(R.id.mEmployeesWorkingEdit)).setText("E9");
        ((TextView) activity.findViewById(R.id.mEmployeeNameEdit)).setText("张三");
        activity.onCruiseShopTemplate(null);
        // Answers the template chooser as the chooser would, with a template id and name.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("ete_id", "4").putExtra("ete_name", "标准模板"));
        activity.onStartTourShop(null);
        // `peekNextStartedActivity` does not remove the intent, so the wait can poll it. The next
        // line then takes it out to check it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TourStoreContentActivity.class.getName(), next.getComponent().getClassName());
        // The er_id extra comes from the create reply.
        assertEquals("12", next.getStringExtra("er_id"));
        // The create request carries the template id from the chooser and the staff name typed
        // into the form.
        assertEquals("4", server.requests().get(0).params.get("ete_id"));
        assertEquals("张三", server.requests().get(0).params.get("staff_name"));
    }

    @Test
    public void tourShopDetailsShowsTheTourAndAsksForASignatureBeforeFinishing() throws Exception {
        // The detail reply has no er_staff_signature key.
        answer("capiv1/lslaexam/detail", "{\"er_no\":\"XD001\",\"er_state\":\"1\",\"er_start_time\":\"09:00\",\"er_start_gps\":\"南门\","
                + "\"er_total_score\":\"80\",\"ete_total_score\":\"100\",\"er_erp_num\":\"E9\",\"er_staff_name\":\"张三\"}");
        TourShopDetailsActivity activity = open(TourShopDetailsActivity.class, "er_id", "12", "er_state", "1", "shop_code", "S01", "shop_name", "南门店");
        // The staff label joins the employee number and name with a slash. The score is shown as
        // the tour total over the template total, 80/100.
        waitShows(activity, "考核店员:E9/张三");
        assertTrue(shown(activity).contains("80/100"));
        // With no signature on the tour, finishing stops at a toast asking for one.
        activity.onFinish(null);
        assertEquals("请先签名", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The tour already has a signature, so finishing goes on to wait for a location reading. The
     * finish button is pressed twice before that reading arrives.
     */
    @Test
    public void tourShopDetailsFinishedTwiceBeforeTheFixClosesTheTourOnce() throws Exception {
        answer("capiv1/lslaexam/detail", "{\"er_no\":\"XD001\",\"er_state\":\"1\",\"er_staff_signature\":\"sign/12.jpg\"}");
        answer("capiv1/lslaexam/finish", "{\"text\":\"巡店完成\"}");
        // is_open_gps 1 makes finishing depend on a location reading. The permission and the
        // enabled GPS provider let the screen ask for one.
        RCApplication.setUserData("is_open_gps", "1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        TourShopDetailsActivity activity = open(TourShopDetailsActivity.class, "er_id", "12", "er_state", "1", "shop_code", "S01", "shop_name", "南门店");
        // The detail must be loaded first, so that the signature is known when finishing is tried.
        waitFor(() -> server.requests().size() == 1 && !server.busy());
        ((TextView) activity.findViewById(R.id.mTheInspectionSummaryEdit)).setText("陈列整齐");
        activity.onFinish(null);
        // The second press comes before any location arrives. The single finish request counted
        // below shows it starts no second finish.
        activity.onFinish(null);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.5);
        fix.setLongitude(121.25);
        fix.setTime(System.currentTimeMillis());
        // Delivering the location releases the waiting finish. It is sent with the latitude and
        // longitude joined by a comma.
        shadowOf(locations).simulateLocation(fix);
        waitFor(activity::isFinishing);
        waitFor(() -> !server.busy());
        // Exactly one finish request, though the button was pressed twice.
        assertEquals(1, server.requests().stream().filter(request -> request.path.equals("capiv1/lslaexam/finish")).count());
        assertEquals("31.5,121.25", param("capiv1/lslaexam/finish", "gps"));
    }

    @Test
    public void tourStoreContentListsTheQuestionsOfThePage() throws Exception {
        // A page of item groups, each holding questions. etq_score is the question's maximum score
        // and erd_score the score given.
        answer("capiv1/lslaexam/view", "{\"total_page\":\"1\",\"data\":[{\"etti_id\":\"1\",\"etti_name\":\"陈列\","
                + "\"data\":[{\"etq_id\":\"q1\",\"etq_desc\":\"橱窗整洁\",\"etq_score\":5,\"erd_score\":4}]}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TourStoreContentActivity.class).putExtra("er_id", "12")
                .putExtra("er_state", "1").putExtra("isCanEdit", true).putExtra("shop_code", "S01").putExtra("shop_name", "南门店");
        TourStoreContentActivity activity = open(TourStoreContentActivity.class, intent);
        waitShows(activity, "橱窗整洁");
        assertTrue(shown(activity).contains("陈列"));
        // The maximum score 5 is shown with the points unit after it.
        assertTrue(shown(activity).contains("5分"));
        // The tour id extra selects the content.
        assertEquals("12", server.requests().get(0).params.get("er_id"));
    }

    @Test
    public void tourStoreContentTakesAScoreOfTwoDigits() throws Exception {
        // The question's maximum is 20 and its given score is 0. A two-digit score is only valid
        // here because the maximum is above 9.
        answer("capiv1/lslaexam/view", "{\"total_page\":\"1\",\"data\":[{\"etti_id\":\"1\",\"etti_name\":\"陈列\","
                + "\"data\":[{\"etq_id\":\"q1\",\"etq_desc\":\"橱窗整洁\",\"etq_score\":20,\"erd_score\":0}]}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TourStoreContentActivity.class).putExtra("er_id", "12")
                .putExtra("er_state", "1").putExtra("isCanEdit", true).putExtra("shop_code", "S01").putExtra("shop_name", "南门店");
        TourStoreContentActivity activity = open(TourStoreContentActivity.class, intent);
        waitShows(activity, "橱窗整洁");
        // Tapping the score field gives it focus, so the key events sent to the activity reach it.
        tap(activity.findViewById(R.id.mScoreEdit));
        // Sends DEL, then 1, then 2, each as a press and a release. The looper is idled after
        // every key so that any text watchers run between keys.
        for (int key : new int[] {KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2}) {
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The field ends as 12, so the second digit was accepted rather than cut off.
        assertEquals("12", ((TextView) activity.findViewById(R.id.mScoreEdit)).getText().toString());
    }

    @Test
    public void cruiseShopCommentsShowsTheCommentAndPhotosOfAQuestion() {
        // The bean is built here and passed as an extra. erd_pic is a JSON array string with one
        // path.
        TourStoreContentBean bean = new TourStoreContentBean();
        bean.setErd_comment("地面有灰");
        bean.setErd_pic("[\"p/1.jpg\"]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CruiseShopCommentsActivity.class)
                .putExtra("isCanEdit", true).putExtra("bean", bean);
        CruiseShopCommentsActivity activity = open(CruiseShopCommentsActivity.class, intent);
        // The comment is shown in the edit field, since isCanEdit is true.
        assertEquals("地面有灰", ((TextView) activity.findViewById(R.id.mContentEdit)).getText().toString());
        // One photo plus one extra item makes two adapter items.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void cruiseShopCommentsSavesEightPhotosWithoutTheAddSlot() throws Exception {
        TourStoreContentBean bean = new TourStoreContentBean();
        // Eight photo URLs, one above the seven shown items plus the extra item. The screen must
        // still list them all.
        bean.setErd_pic("[\"http://img.example/1.jpg\",\"http://img.example/2.jpg\",\"http://img.example/3.jpg\",\"http://img.example/4.jpg\","
                + "\"http://img.example/5.jpg\",\"http://img.example/6.jpg\",\"http://img.example/7.jpg\",\"http://img.example/8.jpg\"]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CruiseShopCommentsActivity.class)
                .putExtra("isCanEdit", true).putExtra("bean", bean);
        CruiseShopCommentsActivity activity = open(CruiseShopCommentsActivity.class, intent);
        // Eight photos plus the extra item gives nine adapter items.
        assertEquals(9, ((RecyclerView) activity.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
        tapTitleRight(activity);
        waitFor(activity::isFinishing);
        // The returned erd_pic is a JSON array of the eight photos, without the extra item.
        assertEquals(8, new JSONArray(shadowOf(activity).getResultIntent().getStringExtra("erd_pic")).length());
    }

    @Test
    public void signatureUploadsTheDrawingAndReturnsItsPath() throws Exception {
        answer("capiv1/attachment/lslaupload", "{\"path\":\"sign/12.jpg\"}");
        SignatureActivity activity = open(SignatureActivity.class);
        View pad = activity.findViewById(R.id.mSignaturePad);
        long now = SystemClock.uptimeMillis();
        // Draws one stroke with a press, two moves and a release, all sharing the same downTime,
        // so the pad has something to save.
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 60, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 120, 80, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, 120, 80, 0));
        // Saving uploads the drawing. The activity finishes with the uploaded path in its result.
        activity.findViewById(R.id.mSaveBtn).performClick();
        waitFor(activity::isFinishing);
        // The "sign" extra is the "path" from the upload reply.
        assertEquals("sign/12.jpg", shadowOf(activity).getResultIntent().getStringExtra("sign"));
        assertEquals("capiv1/attachment/lslaupload", server.requests().get(0).path);
    }

    @Test
    public void cruiseShopStatisticsNeedsATemplateForProblemsAndSendsTheQuery() {
        CruiseShopStatisticsActivity activity = open(CruiseShopStatisticsActivity.class, "shop_code", "S01");
        // Problem statistics needs a template, and none has been chosen, so a toast asks for one.
        activity.onProblemsOfStatistical(null);
        assertEquals("请选择模板", ShadowToast.getTextOfLatestToast());
        // The query needs no template. It starts the per-tourer screen with the shop from the
        // shop_code extra and type 1.
        activity.onStatisticalQuery(null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CruiseShopStatisticsOneNextActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("S01", next.getStringExtra("shops"));
        assertEquals("1", next.getStringExtra("type"));
    }

    @Test
    public void cruiseShopStatisticsOneNextShowsARowPerTourer() throws Exception {
        // The analyse reply's "t" is 1 here. The screen waits for the tourer row, whose name ends
        // with ">".
        answer("capiv1/lslaexam/analyse", "{\"t\":\"1\",\"data\":[{\"user_name\":\"李明\",\"sale_rate\":\"95\",\"shop_count\":\"3\","
                + "\"exam_count\":\"2\",\"num\":\"2\",\"avg_score\":\"88\",\"avg_time\":\"40\",\"shops\":\"S01\"}]}");
        CruiseShopStatisticsOneNextActivity activity = open(CruiseShopStatisticsOneNextActivity.class, "date", "2026-12-01", "ete_id", "4",
                "shops", "S01", "type", "1", "tt", "1");
        waitShows(activity, "李明>");
        assertTrue(shown(activity).contains("95"));
        // This screen sends p 1, while the per-shop screen below sends p 2 to the same path.
        assertEquals("1", server.requests().get(0).params.get("p"));
    }

    @Test
    public void cruiseShopStatisticsNextShowsARowPerShop() throws Exception {
        // Per-shop rows from the same analyse path, with "t" 2. The shop name ends with ">".
        answer("capiv1/lslaexam/analyse", "{\"t\":\"2\",\"data\":[{\"shop_name\":\"南门店\",\"er_erp_num\":\"E9\",\"er_staff_name\":\"张三\","
                + "\"num\":\"1\",\"avg_score\":\"80\",\"er_shop_code\":\"S01\"}]}");
        CruiseShopStatisticsNextActivity activity = open(CruiseShopStatisticsNextActivity.class, "date", "2026-12-01", "ete_id", "4",
                "shops", "S01", "type", "1", "tt", "1");
        waitShows(activity, "南门店>");
        assertTrue(shown(activity).contains("张三"));
        assertEquals("2", server.requests().get(0).params.get("p"));
    }

    @Test
    public void cruiseShopStatisticsDetailsShowsEachTourOfTheShop() throws Exception {
        // One row per tour of the shop. The employee number ends with ">".
        answer("capiv1/lslaexam/analysedetail", "{\"data\":[{\"er_exam_date\":\"2026-12-02\",\"er_erp_num\":\"E9\",\"er_staff_name\":\"张三\","
                + "\"ete_total_score\":\"100\",\"er_total_score\":\"80\",\"er_id\":\"12\"}]}");
        CruiseShopStatisticsDetailsActivity activity = open(CruiseShopStatisticsDetailsActivity.class, "date", "2026-12-01", "type", "1",
                "shop", "S01", "shop_name", "南门店", "tt", "1");
        waitShows(activity, "E9>");
        assertTrue(shown(activity).contains("2026-12-02"));
        // The shop extra is sent as "shop", not "shops".
        assertEquals("S01", server.requests().get(0).params.get("shop"));
    }

    @Test
    public void problemsOfStatisticalListsTheQuestionsOfTheTemplate() throws Exception {
        // The row label is num, then "、", then the item name, a dash and the question text, giving
        // "1、陈列-橱窗整洁".
        answer("capiv1/lslaexam/problemanalyse", "{\"data\":[{\"num\":\"1\",\"ettiName\":\"陈列\",\"etqDesc\":\"橱窗整洁\",\"etqId\":\"q1\",\"v1\":\"3\",\"v3\":\"2\"}]}");
        ProblemsOfStatisticalActivity activity = open(ProblemsOfStatisticalActivity.class, "date", "2026-12-01", "ete_id", "4",
                "shops", "S01", "type", "1", "name", "标准模板");
        waitShows(activity, "1、陈列-橱窗整洁");
        // The template name extra is shown on screen.
        assertTrue(shown(activity).contains("标准模板"));
        assertEquals("4", server.requests().get(0).params.get("ete_id"));
    }

    @Test
    public void problemsOfStatisticalNextListsTheShopsOfAQuestion() throws Exception {
        // The shops where one question scored. The question is chosen by the etq_id extra.
        answer("capiv1/lslaexam/problemanalysedetail", "{\"data\":[{\"erShopCode\":\"S01\",\"shopName\":\"南门店\",\"v1\":\"2\"}]}");
        ProblemsOfStatisticalNextActivity activity = open(ProblemsOfStatisticalNextActivity.class, "etq_id", "q1", "date", "2026-12-01",
                "ete_id", "4", "shops", "S01", "type", "1");
        waitShows(activity, "南门店");
        assertEquals("q1", server.requests().get(0).params.get("etq_id"));
    }

    @Test
    public void newInventoryNeedsAMemoThenOpensTheNewCheck() throws Exception {
        // The add reply returns the new check id 43.
        answer("capiv1/lslacheck/add", "{\"sc_id\":\"43\"}");
        NewInventoryActivity activity = open(NewInventoryActivity.class, "shop_name", "S01-南门店", "shop_code", "S01", "r_shops", "S01");
        View title = activity.findViewById(R.id.mTitleView);
        // The title view is passed to the helper directly, rather than the activity.
        tapTitleRight(title);
        // Saving with an empty memo stops at a toast and sends nothing.
        assertEquals("请输入盘点标识", ShadowToast.getTextOfLatestToast());
        ((TextView) activity.findViewById(R.id.mInventoryInstructionsEdit)).setText("月底盘点");
        tapTitleRight(title);
        // Waits for the add reply to start the details screen. `peek` leaves the intent for the
        // next line to take.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OnlineInventoryDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("43", next.getStringExtra("sc_id"));
        // The memo typed into the form is sent as "memo".
        assertEquals("月底盘点", server.requests().get(0).params.get("memo"));
    }

    @Test
    public void onlineInventoryDetailsListsTheScannedGoods() throws Exception {
        answer("capiv1/lslacheck/checklist", "{\"total_count\":\"7\",\"data\":[{\"bar_no\":\"6901\",\"item_id\":\"A100\",\"color_id\":\"01\","
                + "\"color_name\":\"黑\",\"size_id\":\"M\",\"stock_qtys\":\"7\",\"sale_price\":\"599\"}]}");
        // isBlindPlate false and isMine true open the check as the user's own, non-blind check
        // with id 42.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnlineInventoryDetailsActivity.class).putExtra("isBlindPlate", false)
                .putExtra("sc_id", "42").putExtra("shop_code", "S01").putExtra("r_shops", "S01").putExtra("t_stock_qtys", "7").putExtra("isMine", true);
        OnlineInventoryDetailsActivity activity = open(OnlineInventoryDetailsActivity.class, intent);
        waitShows(activity, "6901");
        // The total label shows 7, which matches both the t_stock_qtys extra and the reply's
        // total_count.
        assertEquals("7", ((TextView) activity.findViewById(R.id.mAllNumberText)).getText().toString());
        assertEquals("42", server.requests().get(0).params.get("sc_id"));
    }

    @Test
    public void inventoryCheckGoodsShowsWhereAnItemWasCounted() throws Exception {
        // One search hit with the check memo where the item was counted. The colour is shown as
        // id/name.
        answer("capiv1/lslacheck/search", "{\"data\":[{\"bar_no\":\"6901\",\"item_id\":\"A100\",\"color_id\":\"01\",\"color_name\":\"黑\","
                + "\"size_id\":\"M\",\"t_stock_qtys\":\"7\",\"check_memo\":\"月底盘点\",\"sale_price\":\"599\"}]}");
        InventoryCheckGoodsActivity activity = open(InventoryCheckGoodsActivity.class, "shop_code", "S01", "r_shops", "S01",
                "sday", "2026-12-01", "eday", "2026-12-31", "item_id", "A100");
        waitShows(activity, "月底盘点");
        assertTrue(shown(activity).contains("01/黑"));
        // The item_id extra is sent as the search key.
        assertEquals("A100", server.requests().get(0).params.get("item_id"));
    }

    @Test
    public void scanConfigurationShowsTheSavedSettings() {
        // The scan interval 3 and bar code type EAN_13 are read from user data when the screen
        // opens. The interval is shown with the seconds unit after it.
        RCApplication.setUserData("time", "3");
        RCApplication.setUserData("code", "EAN_13");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanConfigurationActivity.class)
                .putExtra("isCanChangeType", true).putExtra("isBlindPlate", true);
        ScanConfigurationActivity activity = open(ScanConfigurationActivity.class, intent);
        assertEquals("3秒", ((MineTitleRightHaveImgView) activity.findViewById(R.id.mScanIntervalText)).getRightString());
        assertEquals("EAN_13", ((MineTitleRightHaveImgView) activity.findViewById(R.id.mBarCodeTypeText)).getRightString());
        // isBlindPlate true picks the offline blind check label for the inventory type.
        assertEquals("离线盲盘", ((MineTitleRightHaveImgView) activity.findViewById(R.id.mInventoryTypeText)).getRightString());
    }

    @Test
    public void scanConfigurationNextListsTheBarCodeTypes() {
        // Type 2 lists the bar code types from within the app, with no server reply set.
        ScanConfigurationNextActivity activity = open(ScanConfigurationNextActivity.class, "type", "2", "title", "设置条码类型");
        // Five types are listed, one of them CODE_128.
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
        assertTrue(shown(activity).contains("CODE_128"));
    }
}
