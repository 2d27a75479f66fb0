/*
 * Tests that tapping parts of two list screens, the guide ranking and the area list, opens the
 * right next screen with the right extras. It also checks that these taps send the right requests
 * to the server. Each test first gives the server a JSON reply for the screen's path and opens the
 * screen. It then taps a view inside the row that shows a given text and reads the intent that the
 * tap started from the activity's shadow. The guide-ranking tests all begin from guideChartList,
 * which sets the user type before the screen opens so the own row gets its own layout.
 */
package com.valvolia.rc.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.StandInServerTest;
import com.valvolia.rc.activity.home.AListOfItemsActivity;
import com.valvolia.rc.activity.home.AreaStoreKPIManifestationActivity;
import com.valvolia.rc.activity.home.EmployeePerformanceActivity;
import com.valvolia.rc.activity.home.GuideChartListActivity;
import com.valvolia.rc.activity.home.LookAreaActivity;
import com.valvolia.rc.activity.home.ManagementProductPerformanceActivity;
import com.valvolia.rc.activity.home.MembershipActiveRateActivity;
import com.valvolia.rc.activity.home.RecordsOfConsumptionActivity;
import com.valvolia.rc.activity.home.StoreBriefingActivity;
import com.valvolia.rc.activity.home.TheDailySalesActivity;

import org.junit.Test;

/** The tappable parts of the list rows item_fl… to item_l…, tapped where a finger would on the screen that shows them. */
public class RowControlsFToLTest extends StandInServerTest {

    /**
     * The ranking path serves two purposes: the first list load, and the export request that the
     * export test sends to it again.
     */
    private static final String RANKING = "capiv1/lslashoppingguide/ranking";

    /** Taps the view with id in the row that shows text and gives the screen this opened. */
    private static Intent tapOpens(Activity activity, String text, int id) {
        // getNextStartedActivity takes the oldest started intent off the shadow's queue, so each
        // call sees only what the tap before it started, provided nothing else was queued.
        tap(row(activity, text).findViewById(id));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // An empty queue gives null, and failing here with a clear message stops the caller from
        // reaching getComponent() on null.
        if (next == null) {
            throw new AssertionError("the tap opened nothing");
        }
        return next;
    }

    /** The guide ranking with the user's own row (the "mine" layout) above one other guide's row. */
    private GuideChartListActivity guideChartList() throws Exception {
        // Set before the reply and the open so the screen reads this user type when it builds its
        // rows.
        RCApplication.setUserData("User_Type", "1");
        // The reply holds a self object, the user's own ranking with staff 7 in shop S01, and a
        // data array with one other guide, staff 9 in shop S02, so the list shows exactly two
        // guide rows.
        answer(RANKING, "{\"is_view_money\":\"1\",\"self\":{\"now_rank\":\"5\",\"user_name\":\"李娜\",\"user_manage_type\":\"1\","
                + "\"rol_type\":\"1\",\"staff_id\":\"7\",\"user_id\":\"u7\",\"shop_code\":\"S01\"},\"data\":[{\"now_rank\":\"1\","
                + "\"user_name\":\"王芳\",\"user_manage_type\":\"1\",\"rol_type\":\"1\",\"staff_id\":\"9\",\"user_id\":\"u9\",\"shop_code\":\"S02\"}]}");
        // is_shop is false, so the screen ranks guides rather than shops for the shops and date
        // range passed as extras.
        GuideChartListActivity screen = open(GuideChartListActivity.class, intent(GuideChartListActivity.class, "sday", "2026-12-01",
                "eday", "2026-12-13", "shops", "S01").putExtra("is_shop", false));
        waitShows(screen, "李娜", "王芳");
        return screen;
    }

    @Test
    public void guideRowsOpenTheGuidesConsumptionRecords() throws Exception {
        GuideChartListActivity screen = guideChartList();
        // The other guide's row passes its own staff_id, 9, not the user's.
        Intent other = tapOpens(screen, "王芳", R.id.mRootLL);
        assertEquals(RecordsOfConsumptionActivity.class.getName(), other.getComponent().getClassName());
        assertEquals("9", other.getStringExtra("staff_id"));
        // The own row passes staff 7 and also its shop_code, which this test checks only on the
        // own row.
        Intent mine = tapOpens(screen, "李娜", R.id.mRootLL);
        assertEquals("7", mine.getStringExtra("staff_id"));
        assertEquals("S01", mine.getStringExtra("shop_code"));
    }

    @Test
    public void lookButtonFillsTheOrderSizeCellsWhichOpenTheirRankings() throws Exception {
        GuideChartListActivity screen = guideChartList();
        // The quantities reply gives per-staff cells v1 to v5 for staff 9 in data, and a separate
        // data_t row with its own v1 to v5 and a rate v1_r.
        answer("capiv1/lslashoppingguide/rankingqtys", "{\"data\":[{\"staff_id\":\"9\",\"v1\":\"11\",\"v2\":\"12\",\"v3\":\"13\",\"v4\":\"14\","
                + "\"v5\":\"15\"}],\"data_t\":[{\"v1\":\"21\",\"v2\":\"22\",\"v3\":\"23\",\"v4\":\"24\",\"v5\":\"25\",\"v1_r\":\"30%\"}]}");
        tap(row(screen, "王芳").findViewById(R.id.mLookOneRL));
        // "12" is the v2 cell of staff 9, while "21" and "30%" come from the data_t row, so all
        // three show only after the quantities reply has been drawn.
        waitShows(screen, "12", "21", "30%");
        // The staffs parameter lists every staff id on screen, own first, each followed by a
        // comma: 7 then 9 gives "7,9,".
        assertEquals("7,9,", param("capiv1/lslashoppingguide/rankingqtys", "staffs"));

        // The cell showing "12" is the second order-size cell (mTwoLL), so it opens the
        // consumption records with type "2" for staff 9.
        Intent twoPiece = tapOpens(screen, "12", R.id.mTwoLL);
        assertEquals(RecordsOfConsumptionActivity.class.getName(), twoPiece.getComponent().getClassName());
        assertEquals("2", twoPiece.getStringExtra("type"));
        assertEquals("9", twoPiece.getStringExtra("staff_id"));
        // The data_t cell showing "21" sits in the first cell (mOneLL) and opens the item list
        // with type "1", not the consumption records.
        Intent ownItems = tapOpens(screen, "21", R.id.mOneLL);
        assertEquals(AListOfItemsActivity.class.getName(), ownItems.getComponent().getClassName());
        assertEquals("1", ownItems.getStringExtra("type"));
    }

    @Test
    public void exportOnEitherRowAsksTheServerForTheExport() throws Exception {
        GuideChartListActivity screen = guideChartList();
        // Replacing the reply for the ranking path means the export request gets back a url object
        // instead of a ranking.
        answer(RANKING, "{\"url\":\"http://files.example/guide.xls\"}");
        tap(row(screen, "王芳").findViewById(R.id.mExportText));
        // Request 1 was the first ranking load, so a count of 2 means the export request has
        // arrived before its parameter is read.
        waitFor(() -> server.requests().size() == 2);
        assertEquals("1", param(RANKING, "is_export"));
        tap(row(screen, "李娜").findViewById(R.id.mExportText));
        // A third request proves the own row's export button also sends its own request rather
        // than reusing the first.
        waitFor(() -> server.requests().size() == 3);
        assertEquals("1", param(RANKING, "is_export"));
    }

    @Test
    public void areaRowEntriesOpenTheirScreensForTheArea() throws Exception {
        // The reply holds one group whose area_shop_code is A01; text and view_text carry the
        // column labels the row shows.
        answer("capiv1/lsladaily/arealist", "{\"count_total\":\"1\",\"text\":{\"d8\":\"折率\",\"d9\":\"客单价\"},\"view_text\":{\"view1\":\"件数\"},"
                + "\"data\":[{\"group_name\":\"华东区\",\"group_code\":\"G1\",\"area_shop_code\":\"A01\",\"d1\":\"12000\",\"d3\":80}]}");
        Activity screen = open(LookAreaActivity.class, "shops", "A01", "date", "2026-12-13");
        // The row's label is its position in parentheses followed by the group name, so the first
        // and only row reads "(1)" plus the name.
        String area = "(1)华东区";

        Intent stores = tapOpens(screen, area, R.id.mLookAreaLL);
        assertEquals(StoreBriefingActivity.class.getName(), stores.getComponent().getClassName());
        assertEquals("G1", stores.getStringExtra("group_code"));
        // The three period blocks are expected to open the KPI screen with show_type 2, 3 and 4 in
        // order, which is why the check uses i + 2.
        int[] blocks = {R.id.mTodayDataLL, R.id.mThisWeekLL, R.id.mMonthDataLL};
        for (int i = 0; i < blocks.length; i++) {
            Intent kpi = tapOpens(screen, area, blocks[i]);
            assertEquals(AreaStoreKPIManifestationActivity.class.getName(), kpi.getComponent().getClassName());
            assertEquals(i + 2, kpi.getIntExtra("show_type", 0));
        }
        Intent daily = tapOpens(screen, area, R.id.mEveryDaySaleText);
        assertEquals(TheDailySalesActivity.class.getName(), daily.getComponent().getClassName());
        // The daily-sales screen gets the area's area_shop_code as shops, not its group_code.
        assertEquals("A01", daily.getStringExtra("shops"));
        assertEquals(MembershipActiveRateActivity.class.getName(),
                tapOpens(screen, area, R.id.mLookMemberPerformanceText).getComponent().getClassName());
        assertEquals(ManagementProductPerformanceActivity.class.getName(),
                tapOpens(screen, area, R.id.mLookProductPerformanceText).getComponent().getClassName());
        Intent staff = tapOpens(screen, area, R.id.mLookEmployeePerformanceText);
        assertEquals(EmployeePerformanceActivity.class.getName(), staff.getComponent().getClassName());
        // The staff screen instead gets the group_code, under the key groups.
        assertEquals("G1", staff.getStringExtra("groups"));
    }
}
