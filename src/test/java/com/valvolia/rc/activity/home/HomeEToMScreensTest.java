/*
 * Drives the home screens from E to M in Robolectric. Each test queues a JSON reply for a server
 * path with answer, then opens the activity with the extras its caller sends. It waits until the
 * expected text is on screen and then checks the parameters the screen put on its requests through
 * server.requests(). Requests are kept in send order, so get(0) is a screen's first call and
 * get(1) its second. Some cases seed application user data through RCApplication before opening,
 * so the value is in place when the screen starts.
 */
package com.valvolia.rc.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.StandInServerTest;
import com.valvolia.rc.bean.MemberOfTheMonitorBean;
import com.valvolia.rc.bean.MineMemberNextBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.GsonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/** The home screens E to M, each opened as its caller opens it and fed by the stand-in server. */
public class HomeEToMScreensTest extends StandInServerTest {

    /**
     * Returns the popup most recently shown anywhere in the application, or null before any popup
     * has been shown. Callers poll it for non-null before they read its content view.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * One reply carries two ranking lists, a daily one and a total one. Each row is shown with its
     * rank in front of the name, as "1. " and then the name. The daily row also shows its shop
     * name beside it.
     */
    @Test
    public void employeePerformanceShowsTheDailyAndTotalRankings() throws Exception {
        answer("capiv1/lsladaily/staffranking", "{\"ranking_day\":[{\"user_name\":\"王芳\",\"inv_money\":\"1200\",\"ach_rate\":\"80%\","
                + "\"shop_name\":\"一号店\",\"user_picture\":\"\"}],\"ranking_total\":[{\"user_name\":\"李娜\",\"inv_money\":\"35000\","
                + "\"ach_rate\":\"95%\",\"user_picture\":\"\"}]}");
        Activity screen = open(EmployeePerformanceActivity.class, "type", "1", "type_value", "A01", "day", "2026-12-13", "groups", "");
        waitShows(screen, "1. 王芳", "1. 李娜", "一号店");
        // The type_value extra goes onto the request unchanged, under the same key.
        assertEquals("A01", server.requests().get(0).params.get("type_value"));
    }

    /**
     * The daily row here has no user_picture key and the total list is empty. The one daily row
     * must still be listed with its rank and shop.
     */
    @Test
    public void employeePerformanceShowsStaffWithoutAPicture() throws Exception {
        answer("capiv1/lsladaily/staffranking", "{\"ranking_day\":[{\"user_name\":\"王芳\",\"inv_money\":\"1200\",\"ach_rate\":\"80%\","
                + "\"shop_name\":\"一号店\"}],\"ranking_total\":[]}");
        Activity screen = open(EmployeePerformanceActivity.class, "type", "1", "type_value", "A01", "day", "2026-12-13", "groups", "");
        waitShows(screen, "1. 王芳", "一号店");
    }

    /**
     * No request is made. The body text comes straight from the srt_guide extra, and title is a
     * separate extra.
     */
    @Test
    public void fillInTheGuideShowsTheTextItWasGiven() {
        Activity screen = open(FillInTheGuideActivity.class, "title", "考核总结", "srt_guide", "陈列整齐");
        assertEquals("陈列整齐", text(screen, R.id.mContentText));
    }

    /**
     * is_shop and isShowPersonList are boolean extras, so intent builds the string extras and
     * putExtra adds the two booleans.
     */
    @Test
    public void guideChartListsTheShopsPeople() throws Exception {
        answer("capiv1/lslashare/shopusers", "{\"data\":[{\"user_id\":\"u1\",\"user_name\":\"王芳\",\"user_erp\":\"E01\",\"user_state\":\"1\"}]}");
        Activity screen = open(GuideChartActivity.class, intent(GuideChartActivity.class, "day", "2026-12-13", "type_value", "S01",
                "shop", "S01").putExtra("is_shop", true).putExtra("isShowPersonList", true));
        waitShows(screen, "王芳", "E01");
        // The shop extra is sent under the name shop_code, not shop.
        assertEquals("S01", server.requests().get(0).params.get("shop_code"));
    }

    @Test
    public void guideChartListShowsTheRanking() throws Exception {
        // Seeds User_Type in application user data before the screen opens.
        RCApplication.setUserData("User_Type", "1");
        answer("capiv1/lslashoppingguide/ranking", "{\"is_view_money\":\"1\",\"data\":[{\"now_rank\":\"1\",\"user_name\":\"王芳\","
                + "\"user_manage_type\":\"3\",\"shop_name\":\"一号店\",\"sale_amt\":\"1200\",\"sale_amt_tq\":\"1100\",\"last_rank\":\"2\"}]}");
        Activity screen = open(GuideChartListActivity.class, intent(GuideChartListActivity.class, "sday", "2026-12-01", "eday", "2026-12-13",
                "csday", "2025-12-01", "ceday", "2025-12-13", "shops", "S01", "order", "1").putExtra("is_shop", false));
        // Worked row: user_manage_type "3" puts the shop-manager suffix in brackets after the
        // name. sale_amt 1200 and sale_amt_tq 1100 are joined as "￥1200  /￥1100", with two spaces
        // before the slash. last_rank 2 appears as the same-period rank "同期: 2".
        waitShows(screen, "王芳(店长)", "一号店", "￥1200  /￥1100", "同期: 2");
        // The shops extra passes through under the same name.
        assertEquals("S01", server.requests().get(0).params.get("shops"));
    }

    @Test
    public void hotStyleTabulatesEachShop() throws Exception {
        // Seeds item_report_type as "1" before the screen opens.
        RCApplication.setUserData("item_report_type", "1");
        // The top50 list is empty and a single shop row carries the totals. Its name, code, sales
        // amount and hot quantity each appear as a cell.
        answer("capiv1/lslaformm/saletoprate", "{\"top50\":[],\"data\":[{\"name\":\"一号店\",\"code\":\"S01\",\"sales_amount\":\"5000\","
                + "\"hot_num\":\"3\",\"hot_qtys\":\"42\"}]}");
        Activity screen = open(HotStyleActivity.class, "top_n", "10", "sday", "2026-12-01", "eday", "2026-12-13", "year", "2026",
                "shops", "S01", "season", "冬", "category", "", "from", "StoreProductPerformanceActivity");
        waitShows(screen, "一号店", "S01", "5000", "42");
        // The top_n extra is sent as the request parameter top.
        assertEquals("10", server.requests().get(0).params.get("top"));
    }

    @Test
    public void hotStyleListShowsTheShopsHotItems() throws Exception {
        // item_report_type is seeded again, since each test sets up its own user data.
        RCApplication.setUserData("item_report_type", "1");
        answer("capiv1/lslaformm/saletopratedetail", "{\"data\":[{\"item_id\":\"K100\",\"item_desc\":\"羊毛大衣\",\"sale_qtys\":\"9\","
                + "\"sale_amt\":\"8100\",\"stock_qtys\":\"30\",\"stock_qtys_shop\":\"4\",\"item_file\":\"\"}]}");
        // The top50 extra is a JSON array string, here an empty one.
        Activity screen = open(HotStyleListActivity.class, "sday", "2026-12-01", "eday", "2026-12-13", "shops", "S01",
                "shop_name", "一号店", "from", "StoreProductPerformanceActivity", "top50", "[]");
        // Polls the visible text for the item id, its description and the stock_qtys of 30.
        // stock_qtys_shop 4 is not checked.
        waitFor(() -> shown(screen).contains("K100") && shown(screen).contains("羊毛大衣") && shown(screen).contains("30"));
    }

    @Test
    public void endTheReturnVisitInformationOffersTheServersResults() throws Exception {
        // Two results are returned: one with res_state "1" and one with res_state "0".
        answer("capiv1/lslavip/resultlist", "{\"data\":[{\"res_id\":\"1\",\"res_name\":\"已预约到店\",\"res_state\":\"1\"},"
                + "{\"res_id\":\"2\",\"res_name\":\"无人接听\",\"res_state\":\"0\"}]}");
        // With the share button hidden, the result popup opens without any tap once the list
        // arrives, so the test only waits for it.
        open(EndTheReturnVisitInformationActivity.class, intent(EndTheReturnVisitInformationActivity.class).putExtra("isShowShareButton", false));
        waitFor(() -> popup() != null);
        // Flattens the popup's content view to its text, so the list can be searched as one
        // string.
        String popup = shown(popup().getContentView());
        // Only the result whose res_state is "1" is offered.
        assertTrue(popup, popup.contains("已预约到店"));
        // The res_state "0" entry must be absent from the popup.
        assertFalse(popup, popup.contains("无人接听"));
    }

    /**
     * Walks the screen through choosing a result and then switching to the failure option. The
     * earlier choice must not survive that switch.
     */
    @Test
    public void endTheReturnVisitInformationHandsBackNoResultOnceFailureIsChosen() throws Exception {
        answer("capiv1/lslavip/resultlist", "{\"data\":[{\"res_id\":\"1\",\"res_name\":\"已预约到店\",\"res_state\":\"1\"},"
                + "{\"res_id\":\"2\",\"res_name\":\"无人接听\",\"res_state\":\"0\"}]}");
        EndTheReturnVisitInformationActivity screen = open(EndTheReturnVisitInformationActivity.class,
                intent(EndTheReturnVisitInformationActivity.class).putExtra("isShowShareButton", true));
        // Opens the result popup by hand, with null passed as the clicked view.
        screen.onReturnResult(null);
        waitFor(() -> popup() != null && popup().isShowing());
        RecyclerView results = lay(popup().getContentView()).findViewById(R.id.mRecyclerView);
        // Clicking the first row, the res_state "1" result, copies its name into the result field.
        results.getChildAt(0).findViewById(R.id.mRootRL).performClick();
        assertEquals("已预约到店", text(screen, R.id.mReturnResultText));

        // Reopens the same popup. The wait checks isShowing, because the popup already exists from
        // the first opening.
        screen.onReturnResult(null);
        waitFor(() -> popup().isShowing());
        // Choosing the failure option, the "失败" text, clears the chosen result.
        withText(popup().getContentView(), "失败").performClick();
        // onSure therefore refuses the form with the toast asking for completion info, and the
        // screen stays open.
        screen.onSure(null);
        assertEquals("请选择完结信息", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    /**
     * Age input is checked before any request is made.
     */
    @Test
    public void intelligentMembershipAllocationCountsTheMatchingMembers() throws Exception {
        // c_total 30 feeds the total count, and c6 12 feeds the first of the per-group counts.
        answer("capiv1/lslavip/myvipcounts", "{\"c6\":\"12\",\"c7\":\"7\",\"c8\":\"5\",\"c9\":\"3\",\"c10\":\"2\",\"c11\":\"1\","
                + "\"s_data\":{\"k\":\"v\"},\"c_total\":\"30\"}");
        IntelligentMembershipAllocationActivity screen = open(IntelligentMembershipAllocationActivity.class, "shop", "S01", "type", "1");
        ((EditText) screen.findViewById(R.id.mThreeStartEdit)).setText("");
        screen.onRefresh(null);
        // An empty start-age box is refused with the start-age-cannot-be-zero toast.
        assertEquals("开始年龄不能为0", ShadowToast.getTextOfLatestToast());
        // server.requests() stays empty, so the refusal happens before anything is sent.
        assertEquals(0, server.requests().size());

        ((EditText) screen.findViewById(R.id.mThreeStartEdit)).setText("18");
        ((EditText) screen.findViewById(R.id.mThreeEndEdit)).setText("60");
        ((EditText) screen.findViewById(R.id.mFourStartEdit)).setText("5");
        ((EditText) screen.findViewById(R.id.mFourEndEdit)).setText("10");
        ((EditText) screen.findViewById(R.id.mFiveStartEdit)).setText("0");
        ((EditText) screen.findViewById(R.id.mFiveEndEdit)).setText("1000");
        // With all three ranges filled, the refresh sends one request.
        screen.onRefresh(null);
        // The total of 30 is the sign that the reply has been applied, so the other fields are
        // read after it without waiting.
        waitFor(() -> text(screen, R.id.mTotalNumPersonText).equals("30"));
        assertEquals("12", text(screen, R.id.mSixPersonNumText));
        // The first pair of boxes becomes ages "18-60": start and end joined by a hyphen.
        assertEquals("18-60", server.requests().get(0).params.get("ages"));
    }

    /**
     * Fixes a 360 by 640 dp, xxhdpi screen for this case only, so the tapped text is laid out at a
     * known size.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void intelligentMembershipAllocationOpensTheMatchRuleCalculatorBelowTheFilters() {
        IntelligentMembershipAllocationActivity screen = open(IntelligentMembershipAllocationActivity.class, "shop", "S01", "type", "1");
        // Tapping the match-rule settings text starts the calculator screen. Only the class of the
        // started intent is checked.
        tap(withText(screen.getWindow().getDecorView(), "匹配规则设置"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DistributionCalculatedActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void inventoryTabulatesTheShopsBills() throws Exception {
        // Table headers come from the text list, and each data row is read by those ids. The
        // column with id stock is headed by its name and shows 120 for the one shop.
        answer("capiv1/lsladaily/shopbill", "{\"text\":[{\"id\":\"shop_name\",\"name\":\"店铺\"},{\"id\":\"stock\",\"name\":\"库存件数\"}],"
                + "\"data\":[{\"shop_name\":\"一号店\",\"stock\":\"120\"}]}");
        Activity screen = open(InventoryActivity.class, "day", "2026-12-13", "sort", "1", "sort_type", "desc", "group_id", "G1",
                "from", "StoreBriefing", "shops", "S01");
        waitShows(screen, "库存件数", "一号店", "120");
        // The shops extra passes through under the same name.
        assertEquals("S01", server.requests().get(0).params.get("shops"));
    }

    @Test
    public void inventoryDetailsListsTheStockOfEachShop() throws Exception {
        // Shop code and name are shown joined by a hyphen, with the phone number beside them.
        answer("capiv1/lslaformm/stockshopdetal", "{\"data\":[{\"shop_code\":\"S01\",\"shop_name\":\"一号店\",\"shop_telno\":\"0571-1234\","
                + "\"stock_qtys\":\"6\",\"sale_qtys\":\"2\"}]}");
        Activity screen = open(InventoryDetailsActivity.class, "item_id", "K100", "color_id", "01", "size_id", "M", "r_shops", "S01",
                "from", "InventoryQueryActivity");
        waitShows(screen, "S01-一号店", "0571-1234");
        // The size field shows the size_id extra, not a value from the reply.
        assertEquals("M", text(screen, R.id.mSizeText));
    }

    @Test
    public void inventoryListOfIndividualProductsListsEachColourAndSize() throws Exception {
        // Colour shows as id slash description after its label, and size after its label. The sale
        // and stock quantities, 3 and 8, each carry a piece suffix.
        answer("capiv1/lslaforms/saletopbottomdetail", "{\"data\":[{\"item_id\":\"K100\",\"color_id\":\"01\",\"color_desc\":\"黑色\","
                + "\"size_id\":\"M\",\"sale_qtys\":\"3\",\"stock_qtys\":\"8\",\"instock_qtys\":\"0\"}]}");
        Activity screen = open(InventoryListOfIndividualProductsActivity.class, "sday", "2026-12-01", "eday", "2026-12-13", "shop", "S01",
                "r_shops", "S01", "is_top", "N", "item_id", "K100", "out_shop_code", "S01", "out_shop_name", "一号店", "color_id", "01");
        waitShows(screen, "颜色:01/黑色", "尺码:M", "3件", "8件");
    }

    @Test
    public void inventoryQueryShowsTheStockByCategoryAndAsksForAnItemNumber() throws Exception {
        // The ALL row feeds the summary, giving "SKC:40". The C1 row is listed as a category with
        // 120 pieces, and its stock_amt_rate of 44 is shown as a percentage.
        answer("capiv1/lslaformm/stock", "{\"data\":[{\"ic_id\":\"ALL\",\"ic_name\":\"全部\",\"stock_qtys\":\"900\",\"stock_amt\":\"81000\","
                + "\"stock_sku\":\"40\"},{\"ic_id\":\"C1\",\"ic_name\":\"大衣\",\"stock_qtys\":\"120\",\"stock_amt\":\"36000\","
                + "\"stock_sku\":\"9\",\"stock_qtys_rate\":\"13\",\"stock_amt_rate\":\"44\"}]}");
        Activity screen = open(InventoryQueryActivity.class, intent(InventoryQueryActivity.class, "year", "ALL", "shops", "S01",
                "r_shops", "S09", "shop_code", "S01", "season", "ALL", "category", "ALL").putExtra("look_single_store", true));
        waitShows(screen, "SKC:40", "品类:大衣", "件数  120", "占比  44%");
        // The shops extra is sent, not r_shops, although both are given.
        assertEquals("S01", server.requests().get(0).params.get("shops"));

        ((EditText) screen.findViewById(R.id.mSearchEdit)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入款号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inventoryQueryTwoFallsBackToTheMnemonicCodeWhenTheItemNumberFindsNothing() throws Exception {
        // stockdetail answers with an empty data list, which leads the screen to ask
        // stockdetailzjm next.
        answer("capiv1/lslaformm/stockdetail", "{\"data\":[]}");
        answer("capiv1/lslaformm/stockdetailzjm", "{\"data\":[{\"item_id\":\"K100\",\"color_id\":\"01\",\"item_desc\":\"羊毛大衣\","
                + "\"color_desc\":\"黑色\",\"stock_qtys\":\"6\",\"sale_price\":\"899\",\"item_file\":\"\","
                + "\"size_info\":{\"count\":1,\"data\":[{\"s_id\":\"M\",\"s_qtys\":\"6\",\"s_qtys_in\":\"0\"}]}}]}");
        Activity screen = open(InventoryQueryTwoActivity.class, intent(InventoryQueryTwoActivity.class, "ic_id", "ALL", "item_id", "K100",
                "type", "1", "shops", "S01", "shop_code", "S01", "from", "ShopFragmentActivity").putExtra("look_single_store", true));
        // Worked row: the ids are joined as "K100/01" and the description and colour name are
        // joined the same way. The stock of 6 carries a piece suffix and the sale price a yuan
        // sign.
        waitShows(screen, "K100/01", "羊毛大衣/黑色", "6件", "￥899");
        // The fallback is the second request in order.
        assertEquals("capiv1/lslaformm/stockdetailzjm", server.requests().get(1).path);
        // The fallback carries the item id under item_key instead of item_id.
        assertEquals("K100", server.requests().get(1).params.get("item_key"));
    }

    @Test
    public void itemDetailsDescribesTheItem() throws Exception {
        // is_exist_pic "0" together with an empty data_pic list covers an item with no pictures.
        answer("capiv1/lslaformm/iteminfo", "{\"data\":{\"item_desc\":\"羊毛大衣\",\"item_year\":\"2026\",\"sea_name\":\"冬\","
                + "\"sale_price\":\"899\",\"item_text\":\"双面羊毛\",\"item_file\":\"\",\"is_exist_pic\":\"0\"},\"data_pic\":[]}");
        Activity screen = open(ItemDetailsActivity.class, "item_id", "K100");
        // Waits on the name field as the sign the reply has landed. The description is then read
        // without waiting.
        waitFor(() -> text(screen, R.id.mNameText).equals("羊毛大衣"));
        assertEquals("双面羊毛", text(screen, R.id.mDescribeText));
        // The item_id extra is sent unchanged.
        assertEquals("K100", server.requests().get(0).params.get("item_id"));
    }

    /**
     * A new intent on a running screen must replace the item. The title and the sales screen it
     * opens must both use the second id.
     */
    @Test
    public void itemDetailsTakesTheItemOfANewIntent() throws Exception {
        answer("capiv1/lslaformm/iteminfo", "{\"data\":{\"item_desc\":\"羊毛大衣\",\"is_exist_pic\":\"0\"},\"data_pic\":[]}");
        ActivityController<ItemDetailsActivity> controller =
                Robolectric.buildActivity(ItemDetailsActivity.class, intent(ItemDetailsActivity.class, "item_id", "K100")).setup();
        controller.newIntent(intent(ItemDetailsActivity.class, "item_id", "K200"));
        ItemDetailsActivity screen = controller.get();
        // Both requests hit the same answered path, one per item id. Waiting for the second one
        // shows that the new intent has been handled.
        waitFor(() -> server.requests().size() == 2);
        assertEquals("K200", text(screen, R.id.mTitleText));
        screen.onASinglePhoneSales(null);
        // The single-item sales action forwards the current item id, which must now be K200.
        assertEquals("K200", shadowOf(screen).getNextStartedActivity().getStringExtra("item_id"));
    }

    @Test
    public void itemRankNeedsBothPricesAndThenOpensTheList() {
        // is_shop is false here, so the shops extra is what the store tip shows.
        ItemRankActivity screen = open(ItemRankActivity.class, intent(ItemRankActivity.class, "sday", "2026-12-01", "eday", "2026-12-13",
                "shops", "S01").putExtra("is_shop", false));
        assertEquals("S01", text(screen, R.id.mStoreChooseTipText));
        ((EditText) screen.findViewById(R.id.mStartPriceEdit)).setText("");
        // The print action checks the start price before it opens anything.
        screen.onPrintTable(null);
        // The toast says the unit price cannot be empty.
        assertEquals("客单价不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.mStartPriceEdit)).setText("300");
        // Once the start price is filled with 300, print opens the list screen.
        screen.onPrintTable(null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ItemRankListActivity.class.getName(), next.getComponent().getClassName());
        // The start price is forwarded as samt, and the start date goes along as sday.
        assertEquals("300", next.getStringExtra("samt"));
        assertEquals("2026-12-01", next.getStringExtra("sday"));
    }

    @Test
    public void itemRankListShowsTheOrdersItems() throws Exception {
        // Colour is shown as id slash name, and the price with a yuan sign.
        answer("capiv1/lslashoppingguide/itemorderdetail", "{\"data\":[{\"item_id\":\"K100\",\"color_id\":\"01\",\"color_desc\":\"黑色\","
                + "\"sale_price\":\"899\",\"t_stock_qtys\":\"5\"}]}");
        Activity screen = open(ItemRankListActivity.class, intent(ItemRankListActivity.class, "from", "ItemRankActivity", "sday", "2026-12-01",
                "eday", "2026-12-13", "shops", "S01", "is_hide", "0", "samt", "500", "eamt", "1000").putExtra("is_shop", false));
        waitShows(screen, "K100", "01/黑色", "￥899");
        // The samt extra is sent as is.
        assertEquals("500", server.requests().get(0).params.get("samt"));
    }

    @Test
    public void itemRateOfContributionRanksTheShopsForTheItem() throws Exception {
        // The shop cell is code and name joined by a hyphen with a trailing arrow. rate_gongxian
        // 35 is shown with a percent sign.
        answer("capiv1/lslaformm/itemsaletopdetail", "{\"data\":[{\"shop_code\":\"S01\",\"shop_name\":\"一号店\",\"sale_amt\":\"8100\","
                + "\"rate_gongxian\":\"35\",\"sale_qtys\":\"9\",\"stock_qtys\":\"4\",\"sale_disc\":\"88\"}]}");
        Activity screen = open(ItemRateOfContributionActivity.class, "sday", "2026-12-01", "eday", "2026-12-13", "shops", "S01",
                "item_id", "K100", "color_id", "01", "sale_amt", "8100");
        waitShows(screen, "S01-一号店>", "8100", "35%");
        // The item_id extra reaches the request unchanged.
        assertEquals("K100", server.requests().get(0).params.get("item_id"));
    }

    @Test
    public void kpiComprehensiveAnalysisOffersTheServersKpis() throws Exception {
        // The KPI choices come from the server list, and each one is offered by its name.
        answer("capiv1/lsladaily/kpitext", "{\"data\":[{\"id\":1,\"name\":\"代号\"},{\"id\":2,\"name\":\"销售额\"}]}");
        Activity screen = open(KpiComprehensiveAnalysisActivity.class, "sday", "2026-12-01", "eday", "2026-12-13", "csday", "2025-12-01",
                "ceday", "2025-12-13", "type", "1");
        waitShows(screen, "代号", "销售额");
        // The type extra is sent unchanged.
        assertEquals("1", server.requests().get(0).params.get("type"));
    }

    @Test
    public void kpiComprehensiveAnalysisReportTabulatesTheChosenKpis() throws Exception {
        // Header ids are matched to data keys by prefix: text id 1 reads item1 and id 2 reads
        // item2, so the sales header lines up with 56000.
        answer("capiv1/lsladaily/kpiselect", "{\"text\":[{\"id\":\"1\",\"name\":\"店铺\"},{\"id\":\"2\",\"name\":\"销售额\"}],"
                + "\"data\":[{\"item1\":\"一号店\",\"item2\":\"56000\"}]}");
        Activity screen = open(KpiComprehensiveAnalysisReportActivity.class, "type", "1", "sday", "2026-12-01", "eday", "2026-12-13",
                "csday", "2025-12-01", "ceday", "2025-12-13", "sindex", "1", "kpis", "1,2");
        waitShows(screen, "销售额", "一号店", "56000");
        // The comma-joined kpis extra goes out as one string.
        assertEquals("1,2", server.requests().get(0).params.get("kpis"));
    }

    @Test
    public void lastParagraphListsTheEvergreenItems() throws Exception {
        // v1, v2 and v3 are shown as given, including the negative -5.
        answer("capiv1/lslaformm/saletoponehundred", "{\"data\":[{\"item_id\":\"K100\",\"color_id\":\"01\",\"ic_name\":\"大衣\","
                + "\"color_desc\":\"黑色\",\"v1\":\"120\",\"v2\":\"30\",\"v3\":\"-5\"}]}");
        Activity screen = open(LastParagraphActivity.class, "sday", "2026-12-01", "eday", "2026-12-13", "year", "2026", "shops", "S01",
                "season", "冬", "category", "C1", "top", "50");
        waitShows(screen, "K100/01", "大衣/黑色", "120", "-5");
        assertEquals("50", server.requests().get(0).params.get("top"));
        // is_export "0" is sent although no extra asks for it.
        assertEquals("0", server.requests().get(0).params.get("is_export"));
    }

    @Test
    public void lookShowsTheShareWithItsCommentsAndLikes() throws Exception {
        // The likers are joined into one line followed by their count of 2. The one comment's text
        // appears below the share.
        answer("capiv1/lslashare/detail", "{\"user_name\":\"王芳\",\"user_id\":\"u1\",\"share_add_date\":\"2026-12-13 10:00\","
                + "\"share_content\":\"新品陈列\",\"share_comment_count\":\"1\",\"share_liked_count\":\"2\",\"share_forward_count\":\"0\","
                + "\"is_liked\":\"0\",\"data_img\":{\"data\":[]},\"data_comment\":{\"data\":[{\"user_name\":\"李娜\",\"sc_content\":\"很好看\","
                + "\"sc_add_date\":\"2026-12-13\"}]},\"data_like\":{\"data\":[{\"user_name\":\"李娜\"},{\"user_name\":\"张伟\"}]}}");
        LookActivity screen = open(LookActivity.class, intent(LookActivity.class, "share_id", "9", "from", "FindFragmentModelImpl")
                .putExtra("isShowRightTop", false));
        waitShows(screen, "王芳", "新品陈列", "李娜，张伟等2人觉得很赞", "很好看");
        // share_id is sent as given.
        assertEquals("9", server.requests().get(0).params.get("share_id"));

        // Sending with an empty comment box is refused with the empty-comment toast.
        screen.onSend(null);
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lookShowsAShareWithoutCommentsOrLikes() throws Exception {
        // The reply has no data_img, data_comment or data_like keys, yet the author and content
        // must still show.
        answer("capiv1/lslashare/detail", "{\"user_name\":\"王芳\",\"user_id\":\"u1\",\"share_add_date\":\"2026-12-13 10:00\","
                + "\"share_content\":\"新品陈列\",\"share_comment_count\":\"0\",\"share_liked_count\":\"0\",\"is_liked\":\"0\"}");
        LookActivity screen = open(LookActivity.class, intent(LookActivity.class, "share_id", "9", "from", "FindFragmentModelImpl")
                .putExtra("isShowRightTop", false));
        waitShows(screen, "王芳", "新品陈列");
    }

    @Test
    public void lookAreaListsTheAreas() throws Exception {
        // count_total 3 becomes the heading for three areas, and each row is numbered from (1). A
        // field's label comes from the text map, so d9 reads as its label, a colon and 450.
        answer("capiv1/lsladaily/arealist", "{\"count_total\":\"3\",\"text\":{\"d8\":\"折率\",\"d9\":\"客单价\"},\"view_text\":{\"view1\":\"件数\"},"
                + "\"data\":[{\"group_name\":\"华东区\",\"area_shop_code\":\"A01\",\"d1\":\"12000\",\"d2\":\"15000\",\"d3\":80,\"d9\":\"450\"}]}");
        Activity screen = open(LookAreaActivity.class, "shops", "A01", "date", "2026-12-13");
        waitShows(screen, "-共3个区域-", "(1)华东区", "客单价: 450");
        // The date extra is sent as the day parameter.
        assertEquals("2026-12-13", server.requests().get(0).params.get("day"));
    }

    @Test
    public void lookAreaListsTheAreasWithoutTheViewLabels() throws Exception {
        // Same screen, with no view_text map and fewer d fields. The heading, numbered row and
        // labelled d9 still appear.
        answer("capiv1/lsladaily/arealist", "{\"count_total\":\"1\",\"text\":{\"d9\":\"客单价\"},"
                + "\"data\":[{\"group_name\":\"华东区\",\"area_shop_code\":\"A01\",\"d1\":\"12000\",\"d9\":\"450\"}]}");
        Activity screen = open(LookAreaActivity.class, "shops", "A01", "date", "2026-12-13");
        waitShows(screen, "-共1个区域-", "(1)华东区", "客单价: 450");
    }

    @Test
    public void managementProductPerformanceShowsTheTurnoverAndAsksForATopCount() throws Exception {
        // head fills the filter choices and mindex fills the figures. Both paths are answered
        // before opening.
        answer("capiv1/lslaformm/head", "{\"c_data\":[],\"sea_data\":[{\"sea_name\":\"冬\"}],\"year_data\":[\"2026\"]}");
        // In data_a the first row holds labels and the second holds values. So v1 "本期" becomes the
        // date label with a colon, and v2 88% becomes the discount.
        answer("capiv1/lslagoods/mindex", "{\"s1\":\"56000\",\"data_a\":[{\"v2\":\"折扣\",\"v3\":\"客单价\",\"v4\":\"连带率\"},"
                + "{\"v1\":\"本期\",\"v2\":\"88%\",\"v3\":\"450\",\"v4\":\"1.8\"}],\"data_b\":[]}");
        ManagementProductPerformanceActivity screen = open(ManagementProductPerformanceActivity.class,
                intent(ManagementProductPerformanceActivity.class, "date", "2026-12-13", "shops", "A01").putExtra("look_single_store", false));
        // The s1 value of 56000 in the turnover field is the sign that the mindex reply has been
        // applied.
        waitFor(() -> text(screen, R.id.mTurnoverText).equals("56000"));
        assertEquals("本期:", text(screen, R.id.mDateText));
        assertEquals("88%", text(screen, R.id.mDiscountText));

        ((EditText) screen.findViewById(R.id.mRateEdit)).setText("");
        // An empty count box makes onRate show the enter-quantity toast.
        screen.onRate(null);
        assertEquals("请输入单款数量", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void manyStoresSellTheTopNumberRanksTheItems() throws Exception {
        RCApplication.setUserData("item_report_type", "1");
        // The ids are joined by a slash, and category and colour likewise. The sale and stock
        // quantities carry their labels and a piece suffix.
        answer("capiv1/lslaformm/saletop", "{\"data\":[{\"item_id\":\"K100\",\"color_id\":\"01\",\"ic_name\":\"大衣\",\"color_desc\":\"黑色\","
                + "\"sale_qtys\":\"9\",\"stock_qtys\":\"30\",\"sale_disc\":\"88\",\"sale_stock_disc\":\"23\",\"item_file\":\"\"}]}");
        Activity screen = open(ManyStoresSellTheTopNumberActivity.class, "from", "onSalesBefore", "top_n", "20", "sday", "2026-12-01",
                "eday", "2026-12-13", "year", "2026", "shops", "S01", "season", "冬", "category", "C1", "r_shops", "S01");
        waitShows(screen, "K100/01", "大衣/黑色", "销售:9件", "现存:30件");
        // The top_n extra is sent as top.
        assertEquals("20", server.requests().get(0).params.get("top"));

        ((EditText) screen.findViewById(R.id.mSearchEdit)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("请输入款号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void markChangedBlacklistsTheCustomerAndCloses() throws Exception {
        answer("capiv1/lslavip/editvipsign", "{\"text\":\"已加入黑名单\"}");
        // Builds the member bean from JSON, the same way the caller would hand it over.
        MineMemberNextBean bean = GsonUtils.GsonToBean("{\"cust_name\":\"张三\",\"vip_no\":\"V1\",\"shop_code\":\"S01\",\"is_shougong\":\"1\","
                + "\"sign_shougong\":\"2\",\"is_xingbiao\":\"0\"}", MineMemberNextBean.class);
        MarkChangedActivity screen = open(MarkChangedActivity.class, intent(MarkChangedActivity.class, "k", "1", "vip_no", "V1",
                "shop_code", "S01").putExtra("bean", bean));
        // The name shown on open comes from the bean, after the customer-name label.
        assertEquals("顾客姓名:张三", text(screen, R.id.mNameText));
        // The blacklist action posts is_heimingdan "1" with the vip_no. It shows the server's text
        // as a toast and then finishes.
        screen.onAddCustomersToTheBlacklistClick(null);
        waitFor(screen::isFinishing);
        assertEquals("已加入黑名单", ShadowToast.getTextOfLatestToast());
        assertEquals("1", server.requests().get(0).params.get("is_heimingdan"));
        assertEquals("V1", server.requests().get(0).params.get("vip_no"));
    }

    @Test
    public void markChangedShowsAFailedChange() {
        // No reply is set for the change path.
        MarkChangedActivity screen = open(MarkChangedActivity.class, "vip_no", "V1", "shop_code", "S01");
        screen.onAddCustomersToTheBlacklistClick(null);
        // The call ends in the HTTP 404 toast, and the screen must stay open.
        waitFor(() -> "HTTP 404 Not Found".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void matchTheFrequencyShowsTheTopItemAndTheRest() throws Exception {
        // The first item in data1 fills the header item field. Both items appear in the list with
        // their prices.
        answer("capiv1/lslashoppingguide/itemdetailall", "{\"data1\":[{\"item_id\":\"K100\",\"sale_price\":\"899\",\"count_invno\":\"12\","
                + "\"item_file\":\"\"},{\"item_id\":\"K200\",\"sale_price\":\"399\",\"count_invno\":\"7\",\"item_file\":\"\"}]}");
        Activity screen = open(MatchTheFrequencyActivity.class, "top", "7", "item_id", "K900");
        waitShows(screen, "K100", "￥899", "K200", "￥399");
        assertEquals("K100", text(screen, R.id.mItemText));
        // The top extra is sent as is.
        assertEquals("7", server.requests().get(0).params.get("top"));
    }

    @Test
    public void matchTheFrequencyTwoShowsTheItemsBoughtWithIt() throws Exception {
        // Same header and list split, here for the bought-together path.
        answer("capiv1/lslashoppingguide/detailtotalitemdpnew", "{\"data\":[{\"item_id\":\"K100\",\"sale_price\":\"899\",\"count_invno\":\"12\","
                + "\"item_file\":\"\"},{\"item_id\":\"K200\",\"sale_price\":\"399\",\"count_invno\":\"7\",\"item_file\":\"\"}]}");
        Activity screen = open(MatchTheFrequencyTwoActivity.class, "sday", "2026-12-01", "eday", "2026-12-13", "type", "1",
                "item_id", "K900", "color_id", "01", "shops", "S01");
        waitShows(screen, "K100", "K200", "￥399");
        assertEquals("K100", text(screen, R.id.mItemText));
        // The color_id extra goes onto the request.
        assertEquals("01", server.requests().get(0).params.get("color_id"));
    }

    @Test
    public void memberImplementationProgressListsEachGuidesMembers() throws Exception {
        // count_distribute 25 is shown with a trailing arrow and the total of 40 without one.
        answer("capiv1/lslavip/mystaffvip", "{\"data\":[{\"user_id\":\"u1\",\"user_name\":\"王芳\",\"user_erp\":\"E01\",\"count_total\":\"40\","
                + "\"count_distribute\":\"25\",\"count_recommend\":\"6\",\"count_share\":\"3\",\"count_sale\":\"9\"}]}");
        Activity screen = open(MemberImplementationProgressActivity.class, "shop", "S01", "sday", "2026-12-01", "eday", "2026-12-13",
                "r_shops", "S01", "levels", "ALL", "ages", "ALL");
        waitShows(screen, "王芳", "E01", "40", "25>");
        assertEquals("S01", server.requests().get(0).params.get("shop"));
    }

    /**
     * The distribution needs a chosen guide. The first request lists the guides, and the second
     * performs the hand-over.
     */
    @Test
    public void memberOfTheDistributionNeedsAGuideAndThenHandsTheMembersOver() throws Exception {
        answer("capiv1/lslavip/mystaffvip", "{\"data\":[{\"user_id\":\"u1\",\"user_name\":\"王芳\",\"user_erp\":\"E01\",\"count_total\":\"40\","
                + "\"count_distribute\":\"25\"}]}");
        answer("capiv1/lslavip/distribute", "{\"text\":\"分配成功\"}");
        MemberOfTheDistributionActivity screen = open(MemberOfTheDistributionActivity.class, "shop", "S01", "vips", "V1,V2");
        waitShows(screen, "王芳", "E01", "40");
        screen.onMemberOfTheDistribution(null);
        // Before any row is chosen, the action is refused with the choose-member toast.
        assertEquals("请选择会员", ShadowToast.getTextOfLatestToast());

        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // Tapping a row's top area selects that guide.
        tap(list.getChildAt(0).findViewById(R.id.mTopLL));
        screen.onMemberOfTheDistribution(null);
        waitFor(screen::isFinishing);
        assertEquals("分配成功", ShadowToast.getTextOfLatestToast());
        // The second request sends the chosen row's user_id as select_user_id, with the vips extra
        // unchanged.
        assertEquals("u1", server.requests().get(1).params.get("select_user_id"));
        assertEquals("V1,V2", server.requests().get(1).params.get("vips"));
    }

    @Test
    public void memberOfTheMonitorStoreListsTheAreasShops() throws Exception {
        answer("capiv1/lslavip/activerate", "{\"data\":[{\"code\":\"S01\",\"name\":\"一号店\",\"v1\":\"500\",\"v2\":\"320\",\"v3\":\"120\","
                + "\"v4\":\"37.5\",\"v5\":\"8\",\"v6\":\"2\"}]}");
        // The area arrives as a bean extra and not as strings.
        MemberOfTheMonitorBean area = GsonUtils.GsonToBean("{\"area_shop_code\":\"A01\",\"name\":\"华东区\"}", MemberOfTheMonitorBean.class);
        Activity screen = open(MemberOfTheMonitorStoreActivity.class, intent(MemberOfTheMonitorStoreActivity.class, "day", "2026-12-13")
                .putExtra("bean", area));
        // Rows are numbered "No." plus the rank in front of the name. v4 37.5 is shown with a
        // percent sign.
        waitShows(screen, "No.1一号店", "500", "37.5%");
        // The bean's area_shop_code becomes shops.
        assertEquals("A01", server.requests().get(0).params.get("shops"));
        // sday is the first day of the month of the day extra.
        assertEquals("2026-12-01", server.requests().get(0).params.get("sday"));
    }

    @Test
    public void memberPerformanceListsTheMembersWhoDidNotBuy() throws Exception {
        // A full member row of the no-purchase list. Only name, mobile and guide name are checked.
        answer("capiv1/lslavip/nobuy", "{\"data\":[{\"cust_name\":\"张三\",\"cust_sex\":\"1\",\"is_favorite\":\"N\",\"age_months\":\"14\","
                + "\"vip_level\":\"金卡\",\"vip_points\":\"300\",\"born_date\":\"1990-05-01\",\"mobile\":\"13800000000\",\"user_name\":\"王芳\","
                + "\"days\":\"30\",\"sale_date\":\"2026-11-13\",\"sum_inv_money\":\"899\",\"order_num\":\"3\",\"discount_rate\":\"88\","
                + "\"is_heimingdan\":\"0\",\"is_shougong\":\"0\",\"sign_jisuan\":\"1\",\"is_xingbiao\":\"0\",\"is_visit\":\"N\","
                + "\"age_days\":400,\"born_month\":\"05\",\"vip_no\":\"V1\"}]}");
        Activity screen = open(MemberPerformanceActivity.class, "shop", "S01", "eday", "2026-12-13", "sday", "2026-12-01",
                "levels", "ALL", "ages", "ALL");
        waitShows(screen, "张三", "13800000000", "王芳");
        assertEquals("S01", server.requests().get(0).params.get("shop"));
    }

    @Test
    public void memberPerformanceShowsOnlyTheMembersMatchingEveryChosenFilter() throws Exception {
        // Fields shared by both members. Neither member is a favourite.
        String member = "\"cust_sex\":\"1\",\"is_favorite\":\"N\",\"age_months\":\"14\",\"vip_points\":\"300\",\"user_name\":\"王芳\","
                + "\"days\":\"30\",\"is_heimingdan\":\"0\",\"is_shougong\":\"0\",\"sign_jisuan\":\"1\",\"is_xingbiao\":\"0\",\"age_days\":400";
        // The two rows differ only in name, mobile and is_visit: one member is not revisited, the
        // other is.
        answer("capiv1/lslavip/nobuy", "{\"data\":[{\"cust_name\":\"张三\",\"mobile\":\"13800000000\",\"is_visit\":\"N\"," + member + "},"
                + "{\"cust_name\":\"李四\",\"mobile\":\"13900000000\",\"is_visit\":\"Y\"," + member + "}]}");
        Activity screen = open(MemberPerformanceActivity.class, "shop", "S01", "eday", "2026-12-13", "sday", "2026-12-01",
                "levels", "ALL", "ages", "ALL");
        waitShows(screen, "张三", "李四");
        // Chooses the favourite filter first, which neither member matches.
        tap(withText(screen.getWindow().getDecorView(), "关注"));
        // Adds the not-revisited filter, which the first member alone matches.
        tap(withText(screen.getWindow().getDecorView(), "未回访"));
        // Both members stay hidden, because filters combine: a member must match every filter
        // chosen.
        assertFalse(shown(screen).contains("张三"));
        assertFalse(shown(screen).contains("李四"));
    }

    @Test
    public void memberPerformanceStatisticsShowsTheActiveRate() throws Exception {
        answer("capiv1/lslavip/newactiverate", "{\"vip_youxiao\":\"500\",\"vip_xiaofei\":\"120\",\"vip_activerate\":\"24\","
                + "\"data\":[{\"name\":\"新会员\",\"v\":\"30\",\"cv\":\"25\",\"r\":\"20\"}]}");
        Activity screen = open(MemberPerformanceStatisticsActivity.class, "shops", "S01", "shop_name", "一号店", "eday", "2026-12-13",
                "sday", "2026-12-01");
        // vip_activerate 24 is shown as "24%", and the test waits on it before reading the rest.
        waitFor(() -> text(screen, R.id.mRateText).equals("24%"));
        // vip_youxiao 500 is the effective member count.
        assertEquals("500", text(screen, R.id.mEffectMemberText));
        // The store heading is built from the code and shop_name extras, joined by a hyphen.
        waitShows(screen, "S01-一号店", "新会员", "30", "25");
    }

    @Test
    public void memberSizeShowsEachSizeClassWithTheMembersSize() throws Exception {
        // The first reply is a JSON array whose first element lists the size classes C1 and C2.
        answer("capiv1/lslavip/vipbases", "[{\"data_ics\":[{\"code\":\"C1\",\"name\":\"上衣\"},{\"code\":\"C2\",\"name\":\"裤子\"}]}]");
        // The second reply gives the member's size for C1 only, so C1 shows XL and C2 shows the
        // choose prompt.
        answer("capiv1/lslavip/vicslist", "{\"data\":[{\"class_code\":\"C1\",\"size\":\"XL\"}]}");
        Activity screen = open(MemberSizeActivity.class, "vip_no", "V1");
        waitShows(screen, "上衣", "XL", "裤子", "请选择");
        // The vip_no goes on the second request, the size list.
        assertEquals("V1", server.requests().get(1).params.get("vip_no"));
    }

    @Test
    public void memberStoreRankOpensTheChosenRanking() {
        // No request is made. The r_shops extra is shown as the store tip.
        MemberStoreRankActivity screen = open(MemberStoreRankActivity.class, "r_shops", "S01,S02");
        assertEquals("S01,S02", text(screen, R.id.mStoreChooseTipText));
        // The birthday choice sets type "2" and its title.
        screen.onBirthdayMemberClick(null);
        // Print then opens the next screen with those values, passing r_shops on as shops.
        screen.onPrintTable(null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MemberStoreRankNextActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("type"));
        assertEquals("生日会员", next.getStringExtra("title"));
        assertEquals("S01,S02", next.getStringExtra("shops"));
    }

    @Test
    public void memberStoreRankNextRanksTheShops() throws Exception {
        answer("capiv1/lslavip/shopranking", "{\"data\":[{\"shop_code\":\"S01\",\"shop_name\":\"一号店\",\"count_vip\":\"88\","
                + "\"count_vip_sale\":\"40\",\"rate\":\"45%\"}]}");
        Activity screen = open(MemberStoreRankNextActivity.class, "title", "生日会员", "sday", "2026-12-01", "eday", "2026-12-13",
                "shops", "S01", "type", "2");
        // Shop code and name are joined by a hyphen, and the rate is shown as given.
        waitShows(screen, "S01-一号店", "88", "45%");
        assertEquals("2", server.requests().get(0).params.get("type"));
    }

    @Test
    public void membershipActiveRateListsTheShops() throws Exception {
        // The a2 value of 321 is shown for the shop.
        answer("capiv1/lslavip5/oneinfo", "{\"data\":[{\"code\":\"S01\",\"name\":\"一号店\",\"a1\":\"500\",\"a2\":\"321\",\"a3\":\"120\","
                + "\"a4\":\"37\",\"a5\":\"9\",\"a6\":\"2\"}]}");
        Activity screen = open(MembershipActiveRateActivity.class, "shops", "A01", "day", "2026-12-13");
        waitShows(screen, "S01-一号店", "321");
        // The shops extra is sent as is.
        assertEquals("A01", server.requests().get(0).params.get("shops"));
    }

    @Test
    public void mineMemberShowsTheThreeGroupsOfCounts() throws Exception {
        // Seeds the current user id in user data.
        RCApplication.setUserData("user", "u7");
        answer("capiv1/lslavip/myvip", "{\"data1\":[{\"n\":\"会员总数\",\"c\":\"517\",\"fc\":\"333333\",\"b\":\"1\",\"k\":\"1\",\"d\":\"ALL\"}],"
                + "\"data2\":[{\"n\":\"新入会员\",\"c\":\"31\",\"fc\":\"FB2818\",\"b\":\"0\"}],"
                + "\"data3\":[{\"n\":\"沉睡会员\",\"c\":\"82\",\"fc\":\"333333\",\"b\":\"0\"}]}");
        Activity screen = open(MineMemberActivity.class, "shop", "S01", "sday", "2026-11-13", "eday", "2026-12-13", "shop_name", "一号店",
                "r_shops", "S01");
        waitShows(screen, "S01-一号店", "会员总数", "517", "新入会员", "31", "沉睡会员", "82");
        // The user id from user data is sent as select_user_id.
        assertEquals("u7", server.requests().get(0).params.get("select_user_id"));
    }

    @Test
    public void mineMemberNextListsTheMembersAndNeedsAChoiceForTheStockList() throws Exception {
        // The sign_jisuan, is_shougong and other flags are included so the row renders.
        answer("capiv1/lslavip/myvipdetailall", "{\"data\":[{\"vip_no\":\"V1\",\"cust_name\":\"张三\",\"cust_sex\":\"2\",\"is_favorite\":\"N\","
                + "\"mobile\":\"13800000000\",\"user_name\":\"王芳\",\"vip_points\":\"300\",\"age_months\":\"14\",\"days\":\"30\","
                + "\"is_visit_state\":\"0\",\"is_heimingdan\":\"0\",\"is_shougong\":\"0\",\"sign_jisuan\":\"2\",\"is_xingbiao\":\"0\"}]}");
        MineMemberNextActivity screen = open(MineMemberNextActivity.class, "d", "ALL", "k", "1", "search", "张", "detail_id", "1",
                "title", "会员总数", "shop", "S01", "eday", "2026-12-13", "sday", "2026-11-13", "select_user_id", "u7", "is_chiyou", "0",
                "r_shops", "S01", "levels", "ALL", "ages", "ALL", "points", "ALL");
        waitShows(screen, "张三", "13800000000");
        // The search extra is sent as given.
        assertEquals("张", server.requests().get(0).params.get("search"));

        // The stock-list action with no member chosen is refused with the choose-member toast.
        screen.onStockListingClick(null);
        assertEquals("请选择会员", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mineMemberNextSearchesAllLoadedRowsAgainAfterAnEarlierSearch() throws Exception {
        // The format fills vip_no and mobile from the first argument, which %1$s repeats, and the
        // name from the second. Row 1 is therefore V1 with a mobile ending in 1.
        String row = "{\"vip_no\":\"V%s\",\"cust_name\":\"%s\",\"cust_sex\":\"2\",\"is_favorite\":\"N\",\"mobile\":\"1380000000%1$s\",\"user_name\":\"王芳\","
                + "\"vip_points\":\"300\",\"age_months\":\"14\",\"days\":\"30\",\"is_visit_state\":\"0\",\"is_heimingdan\":\"0\",\"is_shougong\":\"0\","
                + "\"sign_jisuan\":\"2\",\"is_xingbiao\":\"0\"}";
        // With k "3", the rows come in data_no and data_yes is empty.
        answer(Common.HTTP_LSLAVIP_MYVIPDETAIL, "{\"data_yes\":[],\"data_no\":[" + String.format(row, 1, "张三") + "," + String.format(row, 2, "李四") + "]}");
        MineMemberNextActivity screen = open(MineMemberNextActivity.class, "k", "3", "shop", "S01", "title", "会员");
        waitShows(screen, "张三", "李四");
        EditText search = screen.findViewById(R.id.mSearchEdit);
        search.setText("张");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The first search hides the row that does not match.
        assertFalse(shown(screen).contains("李四"));
        search.setText("李");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The second search runs over every loaded row again, not only the rows the first search
        // left, so the hidden row comes back.
        assertTrue(shown(screen).contains("李四"));
    }

    @Test
    public void mineMemberNextTellsWhenTheAvatarUploadFails() throws Exception {
        MineMemberNextActivity screen = open(MineMemberNextActivity.class, "k", "3", "shop", "S01", "title", "会员");
        // Request code 1001 with a path to a file that was never created, and no upload reply is
        // set.
        screen.onActivityResult(1001, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result",
                new ArrayList<>(Arrays.asList(new File(data.getRoot(), "1.jpg").getPath()))));
        // The upload fails and the upload-failed toast is shown.
        waitFor(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void modelNoOffersItsRowsAndTheItemDetails() {
        // No reply is needed for any step.
        ModelNoActivity screen = open(ModelNoActivity.class);
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // The returned text is not used. The call comes before getChildAt so the rows are present.
        shown(screen);
        // The second row opens the collocation details.
        list.getChildAt(1).findViewById(R.id.mRootLL).performClick();
        assertEquals(CollocationDetailsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The detail area opens item details.
        screen.findViewById(R.id.mLookDetailRL).performClick();
        assertEquals(ItemDetailsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void modifyShareNeedsTextOrPicturesAndThenSavesTheGuide() throws Exception {
        answer("capiv1/lslaweekplan/guideupdate", "{\"text\":\"修改成功\"}");
        Activity screen = open(ModifyShareActivity.class, "type", "21", "content", "", "wp_id", "W1", "share_url", "",
                "remark_pic", "[]", "share_id", "G9");
        // With empty content and no pictures, submit shows the content-and-pictures toast.
        screen.findViewById(R.id.mBottomLL).performClick();
        assertEquals("分享内容和图片不能同时为空", ShadowToast.getTextOfLatestToast());
        // Nothing has been sent yet.
        assertEquals(0, server.requests().size());

        ((EditText) screen.findViewById(R.id.mContentEdit)).setText("橱窗换新");
        screen.findViewById(R.id.mBottomLL).performClick();
        // After text is entered, guideupdate is sent and the screen finishes.
        waitFor(screen::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("橱窗换新", server.requests().get(0).params.get("memo"));
        // The share_id extra goes out as wpg_id, and the entered text as memo.
        assertEquals("G9", server.requests().get(0).params.get("wpg_id"));
    }

    @Test
    public void modifyShareSendsNoPicturesWhenOneUploadFails() throws Exception {
        // An upload reply exists, so only the missing file can fail the batch.
        answer(Common.HTTP_ATTACHMENT_LSLAUPLOAD, "{\"path\":\"share/2.jpg\"}");
        answer("capiv1/lslaweekplan/guideupdate", "{\"text\":\"修改成功\"}");
        ModifyShareActivity screen = open(ModifyShareActivity.class, "type", "21", "content", "橱窗换新", "wp_id", "W1", "share_url", "",
                "remark_pic", "[]", "share_id", "G9");
        String gone = new File(data.getRoot(), "1.jpg").getPath();
        // Two pictures are picked: the first path was never created and the second is a real empty
        // file.
        screen.onActivityResult(1001, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result",
                new ArrayList<>(Arrays.asList(gone, data.newFile("2.jpg").getPath()))));
        screen.findViewById(R.id.mBottomLL).performClick();
        // Waits for the toast and for the server to be idle, so no request is still in flight when
        // guideupdate's absence is checked.
        waitFor(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()) && !server.busy());
        // The progress dialog must be closed after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // No guideupdate request may have been sent.
        assertFalse(server.requests().toString().contains("guideupdate"));

        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // Deletes the first picture twice, each time by long press and confirm, which removes both
        // picked pictures.
        for (int i = 0; i < 2; i++) {
            shown(screen);
            list.getChildAt(0).findViewById(R.id.mImg).performLongClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.mSureText).performClick();
        }
        screen.findViewById(R.id.mBottomLL).performClick();
        waitFor(screen::isFinishing);
        // With no pictures left, the save sends pics as an empty string.
        assertEquals("", param("capiv1/lslaweekplan/guideupdate", "pics"));
    }

    /**
     * With no picture chosen, the list holds just the add slot.
     */
    @Test
    public void modifyShareKeepsTheAddSlotWhenItAloneIsDeleted() {
        ModifyShareActivity screen = open(ModifyShareActivity.class, "type", "21", "content", "", "wp_id", "W1", "share_url", "",
                "remark_pic", "[]", "share_id", "G9");
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        shown(screen);
        list.getChildAt(0).findViewById(R.id.mImg).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mSureText).performClick();
        // Deleting that slot leaves one item.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void monthlyPerformanceReportTabulatesEachArea() throws Exception {
        // Headers come from the text ids. The area row has an area_shop_code, and its name shows
        // with a trailing arrow.
        answer("capiv1/lsladaily/monthsalegroup", "{\"text\":[{\"id\":\"name\",\"name\":\"区域\"},{\"id\":\"total\",\"name\":\"销售合计\"}],"
                + "\"data\":[{\"name\":\"华东区\",\"total\":\"560000\",\"area_shop_code\":\"A01\"}]}");
        Activity screen = open(MonthlyPerformanceReportActivity.class, "year", "2026");
        waitShows(screen, "销售合计", "华东区>", "560000");
        // The year extra is sent as is.
        assertEquals("2026", server.requests().get(0).params.get("year"));
    }

    @Test
    public void morePersonStockListingListsTheMembersOrders() throws Exception {
        answer("capiv1/lslawardrobe/orderlist", "{\"data\":[{\"bar_no\":\"6900001\",\"item_id\":\"K100\",\"color_id\":\"01\","
                + "\"color_desc\":\"黑色\",\"size_id\":\"M\",\"stock_qtys\":\"6\",\"order_qtys\":\"2\"}]}");
        Activity screen = open(MorePersonStockListingActivity.class, "vips", "V1,V2", "shop_code", "S01", "r_shops", "S01");
        // Each field has its own label: barcode, item, colour id and name, size, the stock of 6
        // and the demand of 2.
        waitShows(screen, "条码:6900001", "货号:K100", "颜色:01/黑色", "尺码:M", "现存数:6", "需求数:2");
        assertEquals("S01", server.requests().get(0).params.get("shop_code"));
        // type "2" is sent although no extra supplies it.
        assertEquals("2", server.requests().get(0).params.get("type"));
    }
}
