/*
 * Tests that the entries in rows of several list screens open the right screens, and checks the
 * extras those screens get. The screens covered are the manager home tab, the member lists, the
 * active-rate areas, the guide posts, the frequent matches and the top sellers. Most tests give
 * the server JSON for each path, open the screen, find a row by its adapter position and tap an
 * entry in it. entry scrolls the list and lays out the window before it looks up a row, because a
 * RecyclerView only holds views for rows it has laid out. opens first empties the activity's queue
 * of started intents, so the intent it returns is the one the tap started.
 */
package com.valvolia.rc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.StandInServerTest;
import com.valvolia.rc.activity.home.AbnormalShopActivity;
import com.valvolia.rc.activity.home.AllThePerformanceComparisonActivity;
import com.valvolia.rc.activity.home.AreaDeliveryPerformanceActivity;
import com.valvolia.rc.activity.home.AreaMemberPerformanceStatisticsActivity;
import com.valvolia.rc.activity.home.AreaMembershipActiveRateActivity;
import com.valvolia.rc.activity.home.AreaStoreKPIManifestationActivity;
import com.valvolia.rc.activity.find.CompanyNoticeUrlDetailsActivity;
import com.valvolia.rc.activity.home.ChooseSizeActivity;
import com.valvolia.rc.activity.home.CommodityMatchingInventoryQueryActivity;
import com.valvolia.rc.activity.home.CustomerWardrobeActivity;
import com.valvolia.rc.activity.home.EmployeePerformanceActivity;
import com.valvolia.rc.activity.home.InventoryQueryActivity;
import com.valvolia.rc.activity.home.LookActivity;
import com.valvolia.rc.activity.home.LookAreaActivity;
import com.valvolia.rc.activity.home.ManagementFragmentActivity;
import com.valvolia.rc.activity.home.ManagementProductPerformanceActivity;
import com.valvolia.rc.activity.home.MemberPerformanceActivity;
import com.valvolia.rc.activity.home.MemberSizeActivity;
import com.valvolia.rc.activity.home.MatchTheFrequencyActivity;
import com.valvolia.rc.activity.home.MembershipActiveRateActivity;
import com.valvolia.rc.activity.home.ManyStoresSellTheTopNumberActivity;
import com.valvolia.rc.activity.home.NumberOfSalesFirstActivity;
import com.valvolia.rc.activity.home.ProductSalesAreaRankingActivity;
import com.valvolia.rc.activity.home.ReturnVisitStatisticsActivity;
import com.valvolia.rc.activity.home.ReviewRecordsActivity;
import com.valvolia.rc.activity.home.SalesTrendsActivity;
import com.valvolia.rc.activity.home.TheBriefingActivity;
import com.valvolia.rc.activity.home.TheDailySalesActivity;
import com.valvolia.rc.activity.home.TheMonitoringCenterActivity;
import com.valvolia.rc.activity.home.WardrobeActivity;
import com.valvolia.rc.activity.more.MainGuideActivity;
import com.valvolia.rc.exchange.Common;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** Taps the entries of the rows whose layouts run from item_ma… to item_me…, where a finger would. */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class RowControlsMaToMeTest extends StandInServerTest {

    /**
     * One area object for the manager home reply; %s becomes its area_shop_code. Some figures (d3,
     * w3, m3, m4) are plain numbers and the rest are strings.
     */
    private static final String AREA = "{\"area_shop_code\":\"%s\",\"d1\":\"5000\",\"d2\":\"8000\",\"d3\":6250,\"w1\":\"30000\","
            + "\"w2\":\"50000\",\"w3\":6000,\"m1\":\"90000\",\"m2\":\"120000\",\"m3\":7500,\"m4\":5000,\"v1\":\"320\"}";

    /** A manager's main screen whose home tab lists the areas given, the first as the overview. */
    private MainActivity managerHome(String... shops) throws Exception {
        // Joins one AREA object per shop with commas and no leading comma: for "S01" and "S09"
        // this gives two objects separated by one comma.
        StringBuilder data = new StringBuilder();
        for (String shop : shops) {
            data.append(data.length() == 0 ? "" : ",").append(String.format(AREA, shop));
        }
        answer(Common.HTTP_LSLADAILY_AREAINDEX, "{\"data\":[" + data + "],\"text\":{},\"view_text\":{}}");
        // Both user settings are set before MainActivity is built so its home tab shows the
        // manager list.
        RCApplication.setUserData("User_Type", "1");
        RCApplication.setUserData("user_manage_type", "1");
        // setup() runs the activity through create, start and resume, so the fragments exist when
        // home() looks for them.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The wait ends once the list counts two rows more than there are areas, for example 3
        // rows for a single area.
        waitFor(() -> home(activity).getAdapter().getItemCount() >= 2 + shops.length);
        return activity;
    }

    private static RecyclerView home(MainActivity activity) {
        // The first fragment of type ManagementFragmentActivity is taken as the home tab; any
        // others are ignored.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ManagementFragmentActivity) {
                return fragment.getView().findViewById(R.id.mRecyclerView);
            }
        }
        throw new AssertionError("no manager home");
    }

    /** The view with id in the list's row at position (the list's own count, headers included), scrolled into sight. */
    private static View entry(RecyclerView list, int position, int id) {
        // Scrolling and then laying out the whole window makes the layout manager bind the row at
        // position; without the layout pass findViewByPosition could return null for a row that is
        // off screen.
        list.scrollToPosition(position);
        lay(list.getRootView());
        return list.getLayoutManager().findViewByPosition(position).findViewById(id);
    }

    /** Taps the entry, checks that it opened screen and gives the intent that opened it. */
    private static Intent opens(Class<?> screen, Activity activity, View entry) {
        // drops what the screen started before, such as its permission requests
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        tap(entry);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // assertTrue runs before getComponent(), so a tap that opens nothing fails with this
        // message instead of a null dereference.
        assertTrue("the tap opened nothing", next != null);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void theManagersOverviewRowOpensEachOfItsEntries() throws Exception {
        // Set before the home screen is built; this test taps the monitoring-center entry with
        // this setting in place.
        RCApplication.setUserData("is_app_monitor", "1");
        // A single area whose area_shop_code is "S01,S02", so the overview row sits at position 1
        // and the period blocks pass that comma-joined text on unchanged as shops.
        MainActivity activity = managerHome("S01,S02");
        RecyclerView list = home(activity);

        opens(LookAreaActivity.class, activity, entry(list, 1, R.id.mLookAreaLL));
        opens(TheBriefingActivity.class, activity, entry(list, 1, R.id.mTheBriefingLL));
        opens(TheMonitoringCenterActivity.class, activity, entry(list, 1, R.id.mTheMonitoringCenterRL));
        opens(AllThePerformanceComparisonActivity.class, activity, entry(list, 1, R.id.mThePerformanceComparisonRL));
        opens(NumberOfSalesFirstActivity.class, activity, entry(list, 1, R.id.mNumberOfSalesRL));
        Intent daily = opens(TheDailySalesActivity.class, activity, entry(list, 1, R.id.mEveryDaySaleText));
        // The default is false, so only an extra explicitly set to true passes.
        assertTrue(daily.getBooleanExtra("is_sales", false));
        int[] periods = {R.id.mTodayDataLL, R.id.mThisWeekLL, R.id.mMonthDataLL};
        for (int i = 0; i < periods.length; i++) {
            Intent kpi = opens(AreaStoreKPIManifestationActivity.class, activity, entry(list, 1, periods[i]));
            // On the home overview the three period blocks open the KPI screen with show_type 6, 7
            // and 8, unlike the 2, 3 and 4 that the area screen's rows use.
            assertEquals(6 + i, kpi.getIntExtra("show_type", 0));
            assertEquals("S01,S02", kpi.getStringExtra("shops"));
        }
    }

    @Test
    public void theManagersFiguresRowOpensStaffGoodsShopsMembersAndStock() throws Exception {
        // With one area the figures row is at position 2, right after the overview row at position
        // 1.
        MainActivity activity = managerHome("S01");
        RecyclerView list = home(activity);

        opens(EmployeePerformanceActivity.class, activity, entry(list, 2, R.id.mEmployeePerformanceLL));
        opens(ManagementProductPerformanceActivity.class, activity, entry(list, 2, R.id.mProductPerformanceRL));
        opens(AbnormalShopActivity.class, activity, entry(list, 2, R.id.mLookAbnormalShopRL));
        opens(AreaMembershipActiveRateActivity.class, activity, entry(list, 2, R.id.mMemberPerformanceRL));
        opens(InventoryQueryActivity.class, activity, entry(list, 2, R.id.mInventoryQueryRL));
    }

    @Test
    public void aManagerWhoSendsGoodsReachesTheDeliveryPerformanceAndTheDailyShipments() throws Exception {
        // With this setting the figures row is expected to hold the delivery-performance and
        // daily-shipment entries.
        RCApplication.setUserData("is_app_senddata", "1");
        MainActivity activity = managerHome("S01");
        RecyclerView list = home(activity);

        opens(AreaDeliveryPerformanceActivity.class, activity, entry(list, 2, R.id.mDeliveryPerformanceRL));
        Intent shipments = opens(TheDailySalesActivity.class, activity, entry(list, 2, R.id.mEveryDayShipmentText));
        // The default is true, so only an extra explicitly set to false passes; this separates
        // shipments from the sales opened through the same screen.
        assertFalse(shipments.getBooleanExtra("is_sales", true));
    }

    @Test
    public void aCollectedShopsRowOpensItsMembersGoodsAndStaff() throws Exception {
        // With two areas the second one, S09, gets its own row at position 4, and its member entry
        // passes S09 as shops.
        MainActivity activity = managerHome("S01", "S09");
        RecyclerView list = home(activity);

        Intent members = opens(MembershipActiveRateActivity.class, activity, entry(list, 4, R.id.mMemberPerformanceRL));
        assertEquals("S09", members.getStringExtra("shops"));
        opens(ManagementProductPerformanceActivity.class, activity, entry(list, 4, R.id.mProductPerformanceRL));
        opens(EmployeePerformanceActivity.class, activity, entry(list, 4, R.id.mEmployeePerformanceLL));
    }

    @Test
    public void aMemberRowOpensTheWardrobeDialsMarksAFavouriteAndIsChosen() throws Exception {
        // One member row. is_favorite is "N", so the favourite mark starts unselected and a tap
        // should ask to add it.
        answer(Common.HTTP_LSLAVIP_NOBUY, "{\"data\":[{\"cust_name\":\"张三\",\"cust_sex\":\"1\",\"is_favorite\":\"N\",\"age_months\":\"14\","
                + "\"vip_points\":\"300\",\"mobile\":\"13800000000\",\"user_name\":\"王芳\",\"days\":\"30\",\"is_heimingdan\":\"0\","
                + "\"is_shougong\":\"0\",\"sign_jisuan\":\"1\",\"is_xingbiao\":\"0\",\"vip_no\":\"V1\",\"shop_code\":\"S01\"}]}");
        answer(Common.HTTP_LSLAVIP_FAVORITE, "{\"text\":\"已关注\"}");
        MemberPerformanceActivity screen = open(MemberPerformanceActivity.class, "shop", "S01", "eday", "2026-12-13",
                "sday", "2026-12-01", "levels", "ALL", "ages", "ALL");
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // Position 2 below is the first member row; the rows before it are not member rows.
        waitShows(screen, "张三");

        // Both the name and the not-returned text open the wardrobe; the name's intent is checked
        // for the member's vip_no.
        Intent wardrobe = opens(CustomerWardrobeActivity.class, screen, entry(list, 2, R.id.mNameText));
        assertEquals("V1", wardrobe.getStringExtra("vip_no"));
        opens(CustomerWardrobeActivity.class, screen, entry(list, 2, R.id.mNotReturnText));
        tap(entry(list, 2, R.id.mPhoneText));
        // The dial intent is read directly rather than through opens, which compares a component
        // class, and this intent is checked by its action and tel: data instead.
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());

        // The favourite request completes later, so the test waits for the heart to turn selected
        // and then checks that type "1" was sent, meaning add.
        tap(entry(list, 2, R.id.mLoveRL));
        waitFor(() -> entry(list, 2, R.id.mLoveText).isSelected());
        assertEquals("1", param(Common.HTTP_LSLAVIP_FAVORITE, "type"));

        // Choosing changes the row's selected state at once, with no request, so no wait is
        // needed.
        tap(entry(list, 2, R.id.mChooseRL));
        assertTrue(entry(list, 2, R.id.mChooseRL).isSelected());
    }

    @Test
    public void aMemberSizeRowOpensTheSizesToChooseAndTheWardrobe() throws Exception {
        // The vipbases reply is a top-level array whose first element lists one category, C1,
        // under data_ics.
        answer("capiv1/lslavip/vipbases", "[{\"data_ics\":[{\"code\":\"C1\",\"name\":\"上衣\"}]}]");
        // An empty vicslist means no size is set yet, so the row shows the prompt to choose rather
        // than a size.
        answer("capiv1/lslavip/vicslist", "{\"data\":[]}");
        MemberSizeActivity screen = open(MemberSizeActivity.class, "vip_no", "V1");
        waitShows(screen, "上衣", "请选择", "查看");
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);

        // getChildAt(0) is enough here because the single category row is the first child and is
        // already on screen.
        Intent sizes = opens(ChooseSizeActivity.class, screen, list.getChildAt(0).findViewById(R.id.mModifySizeRL));
        // The category code C1 goes to the size chooser as id and to the wardrobe as class_code.
        assertEquals("C1", sizes.getStringExtra("id"));
        Intent wardrobe = opens(WardrobeActivity.class, screen, list.getChildAt(0).findViewById(R.id.mLookRL));
        assertEquals("C1", wardrobe.getStringExtra("class_code"));
    }

    @Test
    public void anAreasActiveRateRowsOpenTheWholeAreaAnalysisAndReturnVisits() throws Exception {
        // The reply holds an ALL summary row and one area, A1; only the area row carries an
        // area_shop_code.
        answer("capiv1/lslavip5/oneinfo", "{\"data\":[{\"code\":\"ALL\",\"name\":\"全部\",\"a1\":\"900\"},"
                + "{\"code\":\"A1\",\"name\":\"华东区\",\"area_shop_code\":\"S01\",\"a1\":\"500\"}]}");
        AreaMembershipActiveRateActivity screen = open(AreaMembershipActiveRateActivity.class, "date", "2026-12-13", "shops", "S01");
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // Area rows are labelled code-dash-name, here "A1-" followed by the area name.
        waitShows(screen, "A1-华东区");

        // Position 1 is the ALL row and position 2 is the A1 row.
        opens(AreaMemberPerformanceStatisticsActivity.class, screen, entry(list, 1, R.id.mALLText));
        Intent visits = opens(ReturnVisitStatisticsActivity.class, screen, entry(list, 2, R.id.mReturnVisitStatisticsLL));
        assertEquals("S01", visits.getStringExtra("shops"));
        opens(MembershipActiveRateActivity.class, screen, entry(list, 2, R.id.mLookStoreDetailsLL));

        // The second-level reply is given only now, just before the analysis tap, since only this
        // tap requests it.
        answer(Common.HTTP_LSLAVIP5_TWOINFO, "{\"data\":[{\"code\":\"A1\",\"b1\":\"777\"}]}");
        tap(entry(list, 2, R.id.mAnalysisText));
        // "777" is the b1 value for A1, so it shows only after the analysis reply has been drawn
        // into the row.
        waitShows(screen, "777");
        // The analysis request carries the row's area_shop_code as shops.
        assertEquals("S01", param(Common.HTTP_LSLAVIP5_TWOINFO, "shops"));
    }

    @Test
    public void aGuidePostOpensItselfItsLinkAndItsReadingRecord() throws Exception {
        answer("capiv1/lslaweekplan/guidelist", "{\"data\":[{\"wpg_id\":\"8\",\"user_name\":\"王芳\",\"wpg_memo\":\"橱窗放风衣\","
                + "\"wpg_url\":\"${server}guide.html\",\"pic\":{\"data\":[]}}]}");
        MainGuideActivity screen = open(MainGuideActivity.class, "from", "MainGuide", "wp_user_id", "u7", "wp_state", "2", "wp_id", "3");
        waitShows(screen, "橱窗放风衣", "链接详情", "阅读记录");
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);

        // This list has no header, so the one post is at position 0; its content opens the post
        // itself with its wpg_id.
        Intent post = opens(LookActivity.class, screen, entry(list, 0, R.id.mContentText));
        assertEquals("8", post.getStringExtra("wpg_id"));
        opens(CompanyNoticeUrlDetailsActivity.class, screen, entry(list, 0, R.id.mUrlLL));
        opens(ReviewRecordsActivity.class, screen, entry(list, 0, R.id.mLookAllLL));
    }

    @Test
    public void aFrequentMatchRowOpensTheStockOfItsItem() throws Exception {
        // Two matched items with empty item_file values; the list's first position is not an item
        // row, so K200 sits at position 1.
        answer("capiv1/lslashoppingguide/itemdetailall", "{\"data1\":[{\"item_id\":\"K100\",\"item_file\":\"\"},"
                + "{\"item_id\":\"K200\",\"item_file\":\"\"}]}");
        MatchTheFrequencyActivity screen = open(MatchTheFrequencyActivity.class, "top", "7", "item_id", "K900");
        waitShows(screen, "K200");
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);

        Intent stock = opens(CommodityMatchingInventoryQueryActivity.class, screen, entry(list, 1, R.id.mLookDetailText));
        assertEquals("K200", stock.getStringExtra("item_id"));
    }

    @Test
    public void aTopSellerRowOpensTheAreasThatSoldIt() throws Exception {
        // Set before the screen opens; both top-seller tests use this report type.
        RCApplication.setUserData("item_report_type", "1");
        answer("capiv1/lslaformm/saletop", "{\"data\":[{\"item_id\":\"K100\",\"ic_name\":\"大衣\",\"sale_qtys\":\"9\","
                + "\"stock_qtys\":\"30\",\"sale_disc\":\"88\",\"sale_stock_disc\":\"23\",\"item_file\":\"\"}]}");
        ManyStoresSellTheTopNumberActivity screen = openTopSellers();
        // The row shows the sold count from sale_qtys as "销售:9件" and sale_stock_disc with a
        // percent sign.
        waitShows(screen, "销售:9件", "23%");
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);

        // Position 1 is the only top-seller row; the entry that holds its sales share opens the
        // area ranking for K100.
        Intent areas = opens(ProductSalesAreaRankingActivity.class, screen, entry(list, 1, R.id.mSalesAccountedForOneLL));
        assertEquals("K100", areas.getStringExtra("item_id"));
    }

    @Test
    public void aTopSellerRowLoadsTheSoldOutRatesWhoseRowsOpenTheSalesTrend() throws Exception {
        RCApplication.setUserData("item_report_type", "1");
        answer("capiv1/lslaformm/saletop", "{\"data\":[{\"item_id\":\"K100\",\"sale_qtys\":\"9\",\"stock_qtys\":\"30\",\"item_file\":\"\"}]}");
        answer("capiv1/lslaformm/saletopdetail", "{\"data\":[{\"item_id\":\"K200\",\"sale_qtys\":\"4\",\"stock_qtys\":\"0\","
                + "\"item_file\":\"\",\"sale_info\":{\"sale_rate\":\"35\",\"s_date\":\"2026-11-01\",\"e_date\":\"2026-12-10\"}}]}");
        ManyStoresSellTheTopNumberActivity screen = openTopSellers();
        waitShows(screen, "销售:9件");
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);

        // Tapping the sold-out rate loads the detail list into the same row; nothing is requested
        // for it before this tap.
        tap(entry(list, 1, R.id.mSoldOutRateRL));
        // The detail row shows sale_rate with a percent sign, the first-sale date from s_date, and
        // its own sold count followed by ">".
        waitShows(screen, "35%", "首销日期:2026-11-01", "销售:4件>");
        // The detail request carries the screen's shops extra, S01.
        assertEquals("S01", param("capiv1/lslaformm/saletopdetail", "shops"));
        // The trend entry belongs to the detail item, so it passes K200 and not the outer K100.
        Intent trend = opens(SalesTrendsActivity.class, screen, entry(list, 1, R.id.mSalesTrendsText));
        assertEquals("K200", trend.getStringExtra("item_id"));
    }

    /** The top sellers of shop S01, as the store screen's 销售前N大 opens them. */
    private static ManyStoresSellTheTopNumberActivity openTopSellers() {
        // from is "onSalesBefore" and the extras cover top_n, the date range, year, season,
        // category and both shops and r_shops, all for S01.
        return open(ManyStoresSellTheTopNumberActivity.class, "from", "onSalesBefore", "top_n", "20",
                "sday", "2026-12-01", "eday", "2026-12-13", "year", "2026", "shops", "S01", "season", "冬", "category", "C1", "r_shops", "S01");
    }
}
