package com.valvolia.rc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.StandInServerTest;
import com.valvolia.rc.activity.find.PerformPersonTheWaitingThinkingDetailsActivity;
import com.valvolia.rc.activity.find.PerformStoreTheWaitingThinkingDetailsActivity;
import com.valvolia.rc.activity.find.QueryActivity;
import com.valvolia.rc.activity.home.EndTheReturnVisitInformationActivity;
import com.valvolia.rc.activity.home.FillInTheGuideActivity;
import com.valvolia.rc.activity.home.NumberOfSalesActivity;
import com.valvolia.rc.activity.home.NumberOfSalesFirstActivity;
import com.valvolia.rc.activity.home.QuickReturnVisitRecordsActivity;
import com.valvolia.rc.activity.home.RateOfContributionActivity;
import com.valvolia.rc.activity.home.RecordsOfConsumptionActivity;
import com.valvolia.rc.activity.home.ReturnWayActivity;
import com.valvolia.rc.activity.home.SalesRecoveryConditionsActivity;
import com.valvolia.rc.activity.home.SalesTrendsActivity;
import com.valvolia.rc.activity.home.SelectTheNodeActivity;
import com.valvolia.rc.activity.home.StoreProductPerformanceActivity;
import com.valvolia.rc.activity.home.TheDailySalesActivity;
import com.valvolia.rc.activity.home.TheMonitoringCenterActivity;
import com.valvolia.rc.activity.mine.SwitchUserActivity;
import com.valvolia.rc.activity.more.AWeekHasActivity;
import com.valvolia.rc.activity.more.MainProductListActivity;
import com.valvolia.rc.activity.more.NewAWeekHasActivity;
import com.valvolia.rc.activity.more.TourShopDetailsActivity;
import com.valvolia.rc.bean.ManagementFragmentBean;
import com.valvolia.rc.bean.MineMemberNextBean;
import com.valvolia.rc.bean.TheWaitingThinkingBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.GsonUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The controls of the screens n to z, the dialogs, popups and tab frames, tapped where a user taps them. */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ScreenControlsNToZTest extends StandInServerTest {

    /**
     * Runs before every test. The id u7 must match the originator that answerShopTask is given for
     * the void and end controls to appear.
     */
    @Before
    public void logIn() {
        RCApplication.setUserData("user", "u7");
        RCApplication.setUserData("User_Type", "1");
    }

    /**
     * Builds the intent for a task-detail screen carrying task t2 in the given state, with editing
     * turned off.
     */
    private static Intent task(Class<?> screen, String state) {
        TheWaitingThinkingBean bean = new TheWaitingThinkingBean();
        bean.setTask_id("t2");
        bean.setTask_state(state);
        return intent(screen).putExtra("bean", bean).putExtra("isCanEdit", false);
    }

    /** An effective shop task started by originator, with one shop whose executor is chosen. */
    private void answerShopTask(String originator) throws Exception {
        // The originator id is spliced into fquser_id. When it equals the logged-in user u7 the
        // screen offers void and end, and when it differs it does not.
        answer(Common.HTTP_LSLATASK_DETAILMANAGER, "{\"task_name\":\"春季陈列\",\"task_state\":\"2\",\"task_pid\":\"0\",\"fquser_id\":\"" + originator
                + "\",\"fquser_name\":\"王芳\",\"task_shops\":[{\"shop_code\":\"S01\",\"shop_name\":\"南京店\",\"user_id\":\"u1\","
                + "\"user_name\":\"李娜\",\"detail_state\":\"2\",\"check_state\":\"1\"}]}");
    }

    @Test
    public void theOriginatorVoidsAnEffectiveShopTask() throws Exception {
        answerShopTask("u7");
        answer(Common.HTTP_LSLATASK_TASKNEW, "{\"text\":\"操作成功\"}");
        PerformStoreTheWaitingThinkingDetailsActivity activity = open(PerformStoreTheWaitingThinkingDetailsActivity.class,
                task(PerformStoreTheWaitingThinkingDetailsActivity.class, "2"));
        waitShows(activity, "南京店");
        // Voiding first opens a confirm dialog fragment, which is looked up by its tag. Only
        // tapping sure in that dialog sends task_state 3 and finishes the screen.
        tap(activity.findViewById(R.id.mCancelText));
        DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("EmployeePerformanceActivity");
        tap(confirm.getDialog().findViewById(R.id.mSureText));
        waitFor(activity::isFinishing);
        assertEquals("3", param(Common.HTTP_LSLATASK_TASKNEW, "task_state"));
    }

    @Test
    public void anotherUserGetsNoVoidOrEndOnAShopTask() throws Exception {
        // The originator u9 is not the logged-in u7, so the void control stays hidden.
        answerShopTask("u9");
        PerformStoreTheWaitingThinkingDetailsActivity activity = open(PerformStoreTheWaitingThinkingDetailsActivity.class,
                task(PerformStoreTheWaitingThinkingDetailsActivity.class, "2"));
        waitShows(activity, "南京店");
        assertFalse(activity.findViewById(R.id.mCancelText).isShown());
    }

    @Test
    public void theOriginatorEndsAnEffectivePersonTask() throws Exception {
        // The reply has one manager, u1, with pass_rate 60, which the screen shows as 60%. Waiting
        // for that text means the reply has been bound.
        answer("capiv1/lslatask/detailparentmanager", "{\"task_id\":\"t2\",\"task_name\":\"春季陈列\",\"task_state\":\"2\",\"fquser_id\":\"u7\","
                + "\"fquser_name\":\"王芳\",\"task_managers\":[{\"manager_task_id\":\"t11\",\"tmuser_id\":\"u1\",\"user_name\":\"李娜\","
                + "\"task_state\":\"2\",\"shop_count\":\"5\",\"check_count\":\"3\",\"pass_rate\":\"60\"}]}");
        answer(Common.HTTP_LSLATASK_TASKNEW, "{\"text\":\"操作成功\"}");
        PerformPersonTheWaitingThinkingDetailsActivity activity = open(PerformPersonTheWaitingThinkingDetailsActivity.class,
                task(PerformPersonTheWaitingThinkingDetailsActivity.class, "2"));
        waitShows(activity, "60%");
        // The third child of the bottom bar ends the task. It sends task_state 4 and lists the
        // manager ids, here only u1, in task_managers.
        tap(((ViewGroup) activity.findViewById(R.id.mBottomLL)).getChildAt(2));
        waitFor(activity::isFinishing);
        assertEquals("4", param(Common.HTTP_LSLATASK_TASKNEW, "task_state"));
        assertEquals("u1", param(Common.HTTP_LSLATASK_TASKNEW, "task_managers"));
    }

    @Test
    public void theDailySalesExportsTheShownMonth() throws Exception {
        // The near-week reply gives the total the screen shows. The detail reply answers the
        // export request.
        answer(Common.HTTP_LSLADAILY_NEARWEEK, "{\"total_sale_amt\":\"12,000\",\"data\":[]}");
        answer(Common.HTTP_LSLADAILY_NEARWEEKDETAIL, "{\"url\":\"http://files.example/daily.xls\"}");
        TheDailySalesActivity activity = open(TheDailySalesActivity.class, "day", "2026-12-13", "shops", "S01", "is_sales", true);
        waitShows(activity, "销售金额合计:12,000");
        tap(activity.findViewById(R.id.mExportRL));
        waitFor(() -> server.requests().stream().anyMatch(r -> r.path.equals(Common.HTTP_LSLADAILY_NEARWEEKDETAIL)));
        assertEquals("1", param(Common.HTTP_LSLADAILY_NEARWEEKDETAIL, "type"));
        // The export asks for the first day of the shown month, not the day the screen was opened
        // with, along with the shops extra.
        assertEquals("2026-12-01", param(Common.HTTP_LSLADAILY_NEARWEEKDETAIL, "day"));
        assertEquals("S01", param(Common.HTTP_LSLADAILY_NEARWEEKDETAIL, "shops"));
    }

    @Test
    public void aShopUserIsShownNoExport() throws Exception {
        // A shop user, type 2, is shown no export-target row on the same screen.
        RCApplication.setUserData("User_Type", "2");
        answer(Common.HTTP_LSLADAILY_NEARWEEK, "{\"total_sale_amt\":\"12,000\",\"data\":[]}");
        TheDailySalesActivity activity = open(TheDailySalesActivity.class, "day", "2026-12-13", "shops", "S01", "shop_code", "S01", "is_sales", true);
        waitShows(activity, "销售金额合计:12,000");
        assertFalse(activity.findViewById(R.id.mExportTheTargetRL).isShown());
    }

    @Test
    public void theMonitoringCenterFoldsOneSectionAndOpensAnother() throws Exception {
        // Each monitoring section has its own reply with one area. The second section's v1 of 40
        // is shown as a percentage.
        answer(Common.HTTP_LSLAMONITOR_ONE, "{\"data\":[{\"name\":\"一区\",\"v1\":\"3\",\"v2\":\"4500\"}]}");
        answer(Common.HTTP_LSLAMONITOR_TWO, "{\"data\":[{\"name\":\"二区\",\"v1\":\"40\",\"v2\":\"6\"}]}");
        ManagementFragmentBean area = new ManagementFragmentBean();
        area.setM13("较上期:12%");
        area.setM16("3");
        // Only m13 and m16 of the bean are set. The date extra is what the second section sends as
        // day.
        TheMonitoringCenterActivity activity = open(TheMonitoringCenterActivity.class, "bean", area, "date", "2026-12-13");
        waitShows(activity, "No.1一区(店铺数:3)");
        // Tapping the first section's image folds it so its row is no longer shown. Tapping the
        // second section's image opens that section and fetches its reply.
        tap(activity.findViewById(R.id.mPerformanceMonitoringImg));
        assertFalse(shown(activity).contains("No.1一区(店铺数:3)"));
        tap(activity.findViewById(R.id.mBehaviorSurveillanceImg));
        waitShows(activity, "No.1二区", "40%");
        assertEquals("2026-12-13", param(Common.HTTP_LSLAMONITOR_TWO, "day"));
    }

    @Test
    public void numberOfSalesOpensItsConditions() {
        NumberOfSalesActivity activity = open(NumberOfSalesActivity.class, "shops", "S01", "sday", "2026-12-01", "eday", "2026-12-13",
                "title", "销售数量", "type", "1");
        // The conditions control passes on the shops extra to the conditions screen.
        tap(activity.findViewById(R.id.mConditionsText));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SalesRecoveryConditionsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("S01", next.getStringExtra("shops"));
    }

    @Test
    public void salesTrendsOffersNoConditionsItCannotOpen() {
        SalesTrendsActivity activity = open(SalesTrendsActivity.class, "shops", "S01", "item_id", "I9");
        // The conditions control is laid out with zero width, so it takes no space and cannot be
        // tapped.
        View conditions = lay(activity.getWindow().getDecorView()).findViewById(R.id.mConditionsText);
        assertEquals(0, conditions.getWidth());
    }

    @Test
    public void storeProductPerformanceAsksForAllYearsAndSeasonsUntilOneIsPicked() throws Exception {
        // Without a year or season picked, the first index request asks for ALL of both.
        answer(Common.HTTP_LSLAGOODS_SINDEX, "{\"s1\":\"12,345\",\"data_a\":[],\"data_b\":[],\"data_c\":[]}");
        StoreProductPerformanceActivity activity = open(StoreProductPerformanceActivity.class, "shops", "S01",
                "shop_code", "S01", "shop_name", "一号店", "date", "2026-12-13");
        waitFor(() -> server.requests().stream().anyMatch(r -> r.path.equals(Common.HTTP_LSLAGOODS_SINDEX)));
        assertEquals("ALL", param(Common.HTTP_LSLAGOODS_SINDEX, "year"));
        assertEquals("ALL", param(Common.HTTP_LSLAGOODS_SINDEX, "season"));
    }

    @Test
    public void storeProductPerformanceClassRowOpensTheRankingOfItsPieceCountForTheChosenShops() throws Exception {
        // The first object in data_b holds the piece-count labels and the second holds their
        // values. The 2-piece column shows 30.
        answer(Common.HTTP_LSLAGOODS_SINDEX, "{\"s1\":\"1\",\"data_a\":[],\"data_b\":[{\"v1\":\"单件单\",\"v2\":\"2件单\",\"v3\":\"3件单\","
                + "\"v4\":\"4件单\",\"v5\":\"5+件单\"},{\"v1\":\"40\",\"v2\":\"30\",\"v3\":\"20\",\"v4\":\"6\",\"v5\":\"4\"}],\"data_c\":[]}");
        StoreProductPerformanceActivity activity = open(StoreProductPerformanceActivity.class, "shops", "S01,S02",
                "shop_code", "S01", "shop_name", "一号店", "date", "2026-12-13");
        waitShows(activity, "2件单", "30");
        tap(withText(activity.getWindow().getDecorView(), "2件单"));
        Intent ranking = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecordsOfConsumptionActivity.class.getName(), ranking.getComponent().getClassName());
        // The tapped column's position gives type 2, and its title is the label followed by the
        // ranking word. shops is the whole shops extra, S01,S02, not the single shop_code.
        assertEquals("2", ranking.getStringExtra("type"));
        assertEquals("2件单排行", ranking.getStringExtra("title"));
        assertEquals("S01,S02", ranking.getStringExtra("shops"));
    }

    @Test
    public void storeProductPerformanceContributionRateFarDownOpensWithTheCountTyped() throws Exception {
        answer(Common.HTTP_LSLAGOODS_SINDEX, "{\"s1\":\"1\",\"data_a\":[],\"data_b\":[],\"data_c\":[]}");
        StoreProductPerformanceActivity activity = open(StoreProductPerformanceActivity.class, "shops", "S01,S02",
                "shop_code", "S01", "shop_name", "一号店", "date", "2026-12-13");
        ((EditText) activity.findViewById(R.id.mRateEdit)).setText("20");
        // The contribution-rate row sits far down the screen. Tapping it passes the typed 20 as
        // top_n together with the shops extra.
        tap(withText(activity.getWindow().getDecorView(), "单款贡献率"));
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(RateOfContributionActivity.class.getName(), rate.getComponent().getClassName());
        assertEquals("20", rate.getStringExtra("top_n"));
        assertEquals("S01,S02", rate.getStringExtra("shops"));
    }

    @Test
    public void theMineDrawerSwitchesTheUser() {
        // The drawer lives in the full MainActivity. The mine tab is selected first, then the left
        // button slides the drawer open, and settle lets it finish moving before its switch-user
        // entry is tapped.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(activity.findViewById(R.id.mMineTab));
        tap(activity.findViewById(R.id.mShowLeftRL));
        settle(activity);
        tap(activity.findViewById(R.id.mExchangeNumberText));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SwitchUserActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Lets a sliding drawer finish moving, drawing the screen frame by frame as the clock runs. */
    private static void settle(AppCompatActivity activity) {
        // The bitmap is 1080 by 1920 pixels, which is the 360 by 640 dp screen at the xxhdpi
        // factor of 3. Each of the 60 frames advances the main looper by 16 ms, about 960 ms in
        // all, and redraws so the drawer animation progresses.
        View root = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            lay(root).draw(canvas);
        }
        // Fails here if the drawer has not come far enough after the frames for its entry to be
        // shown.
        assertTrue(activity.findViewById(R.id.mExchangeNumberText).isShown());
    }

    @Test
    public void aNewWeekPlansProductRowOpensTheProductList() {
        // An empty wp_id opens the screen for a new week plan.
        NewAWeekHasActivity screen = open(NewAWeekHasActivity.class, "wp_id", "");
        tap(screen.findViewById(R.id.mMainProductText));
        assertEquals(MainProductListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void quickReturnVisitEntriesOpenTheirPickersAndTheEndOfTheVisit() throws Exception {
        // The node list reply has one node, shown by name once loaded. The member bean is parsed
        // from JSON in the same way server data would be.
        answer("capiv1/lslavip/nodelist", "{\"data\":[{\"node_id\":\"n2\",\"node_name\":\"30天未消费\",\"node_words\":\"您好\"}]}");
        MineMemberNextBean member = GsonUtils.GsonToBean("{\"vip_no\":\"V1\",\"cust_name\":\"张敏\",\"days\":\"30\",\"shop_code\":\"S01\","
                + "\"mobile\":\"\",\"is_favorite\":\"N\",\"cust_sex\":\"2\"}", MineMemberNextBean.class);
        QuickReturnVisitRecordsActivity screen = open(QuickReturnVisitRecordsActivity.class,
                intent(QuickReturnVisitRecordsActivity.class, "bean", member).putExtra("isNew", true));
        waitShows(screen, "30天未消费");
        tap(screen.findViewById(R.id.mNoteText));
        Intent node = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectTheNodeActivity.class.getName(), node.getComponent().getClassName());
        // The node picker is told it serves a quick visit through isFast. The end-of-visit screen
        // is started with isShowShareButton false.
        assertTrue(node.getBooleanExtra("isFast", false));
        tap(screen.findViewById(R.id.mReturnWayText));
        assertEquals(ReturnWayActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        tap(withText(screen.getWindow().getDecorView(), "结束回访"));
        Intent end = shadowOf(screen).getNextStartedActivity();
        assertEquals(EndTheReturnVisitInformationActivity.class.getName(), end.getComponent().getClassName());
        assertFalse(end.getBooleanExtra("isShowShareButton", true));
    }

    @Test
    public void aFinishedToursSummaryOpensItsText() throws Exception {
        // A finished tour, state 2, shows its summary. Tapping the summary opens the guide screen
        // with that text as srt_guide.
        answer("capiv1/lslaexam/detail", "{\"er_state\":\"2\",\"er_summary\":\"陈列整齐\",\"er_total_score\":\"90\",\"ete_total_score\":\"100\"}");
        TourShopDetailsActivity screen = open(TourShopDetailsActivity.class, "er_id", "12", "er_state", "2", "shop_code", "S01", "shop_name", "南门店");
        waitShows(screen, "陈列整齐");
        tap(screen.findViewById(R.id.mTheInspectionSummaryText));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(FillInTheGuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("陈列整齐", next.getStringExtra("srt_guide"));
    }

    @Test
    public void theWeekPlansStateWordsAskForThePlansOfTheirState() throws Exception {
        answer(Common.HTTP_LSLAWEEKPLAN_LIST, "{\"data\":[]}");
        AWeekHasActivity screen = open(AWeekHasActivity.class);
        // Opening the screen sends the first list request. Each state word then sends one more,
        // and waiting on the count ensures the new request is in before param reads it.
        waitFor(() -> server.requests().size() == 1);
        tap(withText(screen.getWindow().getDecorView(), "制作中"));
        waitFor(() -> server.requests().size() == 2);
        // The in-making word asks for state 1 and the in-progress word for state 2.
        assertEquals("1", param(Common.HTTP_LSLAWEEKPLAN_LIST, "state"));
        tap(withText(screen.getWindow().getDecorView(), "进行中"));
        waitFor(() -> server.requests().size() == 3);
        assertEquals("2", param(Common.HTTP_LSLAWEEKPLAN_LIST, "state"));
    }

    @Test
    public void theQuerysDateSortWordIsTheSortItLights() {
        QueryActivity screen = open(QueryActivity.class);
        View date = withText(screen.getWindow().getDecorView(), "日期排序");
        // Another sort is lit first, so tapping date must actually move the selection back. The
        // query's result intent then carries sort 1.
        tap(withText(screen.getWindow().getDecorView(), "商品数量排序"));
        tap(date);
        assertTrue(date.isSelected());
        tap(withText(screen.getWindow().getDecorView(), "查询"));
        assertEquals("1", shadowOf(screen).getResultIntent().getStringExtra("sort"));
    }

    @Test
    public void numberOfSalesFirstOpensTheShopsWithoutSalesFromTheirWord() throws Exception {
        // The reply gives a count of 3 shops without sales and their codes. The screen shows the
        // count, and tapping the word opens the sales count screen with those codes as shops.
        answer(Common.HTTP_LSLADAILY_SALESHOPINDEX, "{\"count_shop1\":\"3\",\"data_shop1\":\"S01,S02,S03\"}");
        NumberOfSalesFirstActivity screen = open(NumberOfSalesFirstActivity.class, new Intent());
        waitFor(() -> text(screen, R.id.mNotOpenOrderText).equals("3"));
        tap(withText(screen.getWindow().getDecorView(), "未开单门店"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NumberOfSalesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("S01,S02,S03", next.getStringExtra("shops"));
    }
}
