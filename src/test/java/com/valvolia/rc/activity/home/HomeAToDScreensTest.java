/*
 * Drives the home screens A to D under Robolectric, one test per screen behaviour, against canned
 * answers the test server gives for each request path. Each test sets its answers with answer(),
 * opens the activity with intent extras, and polls with waitFor() until the asynchronous load has
 * filled a list, a text or a table. It then checks rows bound through the list's own adapter, plus
 * the query parameters the screen sent, read back with param(). Many tests then tap the title
 * bar's right end and check the follow-up: a second request, a started activity, a returned result
 * or an export dialog. logIn() writes the same user record before every test, and a few tests add
 * report settings on top of it before opening their screen.
 */
package com.valvolia.rc.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.StandInServerTest;
import com.valvolia.rc.activity.find.ImagePagerActivity;
import com.valvolia.rc.adapter.CustomerLevelAdapter;
import com.valvolia.rc.bean.AssistantToMonitorBean;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.mineView.tablefixheader.DayPerformanceReportTableAdapter;
import com.valvolia.rc.mineView.tablefixheader.ReturnVisitStatisticsTableAdapter;
import com.valvolia.rc.mineView.tablefixheader.TableFixHeaders;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The home screens A to D, each opened as its caller opens it and fed by the stand-in server. Drawn
 * natively, so the title bars' icons have their real sizes and their right ends can be tapped.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeAToDScreensTest extends StandInServerTest {

    /**
     * Runs before each test so every screen reads a logged-in user with a shop and a list of
     * reference shops. Tests that need item_report_type or data_item_nosale set those keys
     * themselves before opening the screen.
     */
    @Before
    public void logIn() {
        RCApplication.setUserData("c", "c01");
        RCApplication.setUserData("user", "u7");
        RCApplication.setUserData("User_Type", "2");
        RCApplication.setUserData("user_manage_type", "1");
        RCApplication.setUserData("user_shop_code", "S01");
        RCApplication.setUserData("user_reference_shop", "S01,S02");
    }

    /**
     * Returns 0 while the list has no adapter yet. This lets waitFor() conditions poll from the
     * moment the screen opens instead of failing on a null adapter.
     */
    private static int count(View root, int listId) {
        // The cast covers XRecyclerView lists too. Their adapter count includes extra rows around
        // the answered items, which is why some tests wait for more rows than the answer holds.
        RecyclerView.Adapter adapter = ((RecyclerView) root.findViewById(listId)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Binds row position of the list as the list itself would and gives its texts. */
    @SuppressWarnings("unchecked")
    private static String row(View root, int listId, int position) {
        // No layout pass is needed here, so a row can be read even when it would sit off screen.
        RecyclerView list = root.findViewById(listId);
        RecyclerView.Adapter adapter = list.getAdapter();
        // The view type is asked for the position first. In lists whose position 0 is a header,
        // position 1 then gets an item holder built from the item layout, not the header one.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        // Binding through the adapter runs the same code the list runs while scrolling, so the
        // texts match what the screen would draw for that position.
        adapter.bindViewHolder(holder, position);
        return shown(holder.itemView);
    }

    /** Waits for the export answer's address to show in the screen's dialog. */
    private static void waitForExportDialog(FragmentActivity activity, String tag, String url) {
        // The dialog is only added once the export answer has arrived, so the fragment is looked
        // up by tag until it appears. Both callers use the activity's simple class name as the
        // tag.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // The dialog has its own window, separate from the activity's decor view, so its texts are
        // read from that window.
        contains(shown(dialog.getDialog().getWindow().getDecorView()), url);
    }

    private static void contains(String text, String part) {
        // The message carries the whole shown text, so a failure shows what the screen held
        // instead of the part alone.
        assertTrue("'" + part + "' not in " + text, text.contains(part));
    }

    @Test
    public void abnormalShopShowsBothTabsLists() throws Exception {
        // The first tab's answer. m3 arrives as a bare number, and the row is expected to show it
        // with a percent sign added.
        answer("capiv1/lsladaily/pshopsa", "{\"shops\":\"S01\",\"data\":[{\"shop_code\":\"S01\",\"shop_name\":\"南京店\",\"m1\":\"1200\",\"m3\":-5.5,\"m3_ranking\":2,\"m6\":\"1\",\"m8\":\"2\",\"m9\":\"3\"}]}");
        // The second tab's answer nests its list under ps. The e_text entries form a summary row
        // ahead of the shops.
        answer("capiv1/lsladaily/pshops", "{\"ps\":{\"shops\":\"S01\",\"e_text\":[{\"n\":\"异常\",\"v\":\"3\"}],"
                + "\"data\":[{\"s\":\"S02\",\"n\":\"北京店\",\"achieve_rate\":45.5,\"t\":[\"无票\"]}]}}");
        AbnormalShopActivity activity = open(AbnormalShopActivity.class, "date", "2026-12-13");
        // The two fragments are taken in the order the fragment manager holds them: index 0 for
        // the first tab, index 1 for the second.
        View a = activity.getSupportFragmentManager().getFragments().get(0).getView();
        View b = activity.getSupportFragmentManager().getFragments().get(1).getView();
        // The second tab counts two rows for one shop: the e_text summary at position 0 and the
        // shop at position 1. Both tabs are waited on together because each loads on its own.
        waitFor(() -> count(a, R.id.mRecyclerView) == 1 && count(b, R.id.mRecyclerView) == 2);

        contains(shown(a), "2026-12-13");
        // The first tab joins name and code with a dash, name first.
        contains(row(a, R.id.mRecyclerView, 0), "南京店-S01");
        contains(row(a, R.id.mRecyclerView, 0), "-5.5%");
        contains(row(b, R.id.mRecyclerView, 0), "异常|3");
        // The second tab puts the code first and then the name, separated by two spaces.
        contains(row(b, R.id.mRecyclerView, 1), "S02  北京店");
        contains(row(b, R.id.mRecyclerView, 1), "无票");

        // A finger on a sort header's word selects that header and turns its arrow at each tap.
        tap(withText(a, "同比销额下降"));
        assertTrue(a.findViewById(R.id.mDownPlaceText).isSelected());
        assertFalse(a.findViewById(R.id.mOnYieldRateText).isSelected());
        // getCreatedFromResId gives the resource a drawable was made from, so the arrows are
        // compared by resource id rather than by pixels.
        assertEquals(R.mipmap.blue_order_down, shadowOf(((ImageView) a.findViewById(R.id.mDownPlaceImg)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.gray_order, shadowOf(((ImageView) a.findViewById(R.id.mOnYieldRateImg)).getDrawable()).getCreatedFromResId());
        // A second tap on the same header keeps it selected and turns its arrow from down to up.
        tap(withText(a, "同比销额下降"));
        assertEquals(R.mipmap.blue_order_up, shadowOf(((ImageView) a.findViewById(R.id.mDownPlaceImg)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void performanceComparisonListsTheIndexes() throws Exception {
        answer("capiv1/lslatotal/indexpage", "{\"data\":[{\"code\":\"K1\",\"name\":\"销售额\",\"num\":\"1\",\"v1\":\"9000\",\"v2\":\"-3%\",\"v3\":\"4%\"}]}");
        View root = open(AllThePerformanceComparisonActivity.class, "day", "2026-12-13").getWindow().getDecorView();
        waitFor(() -> count(root, R.id.mRecyclerView) == 1);
        // The expected row is each shown text followed by a bar: rank number, index name with its
        // drill-down mark, then v1, v2 and v3 as given.
        assertEquals("1|销售额>|9000|-3%|4%|", row(root, R.id.mRecyclerView, 0));
        // The day extra is expected to reach the request unchanged under the same key.
        assertEquals("2026-12-13", param("capiv1/lslatotal/indexpage", "day"));
    }

    @Test
    public void performanceComparisonNextListsTheAreasOfAnIndex() throws Exception {
        answer("capiv1/lslatotal/indexareadetail", "{\"data\":[{\"code\":\"A1\",\"name\":\"华东区\",\"area_shop_code\":\"S01\",\"v1\":\"800\",\"v2\":\"1%\",\"v3\":\"2%\"}]}");
        View root = open(AllThePerformanceComparisonNextActivity.class, "code", "K1", "title", "销售额", "day", "2026-12-13").getWindow().getDecorView();
        waitFor(() -> count(root, R.id.mRecyclerView) == 1);
        // Here the code column leads. Both the area name and v1 carry the drill-down mark, unlike
        // the index page, where only the name does.
        assertEquals("A1|华东区>|800>|1%|2%|", row(root, R.id.mRecyclerView, 0));
        assertEquals("K1", param("capiv1/lslatotal/indexareadetail", "code"));
    }

    @Test
    public void performanceComparisonAreaListsTheAreasIndexes() throws Exception {
        answer("capiv1/lslatotal/areapage", "{\"data\":[{\"code\":\"K2\",\"name\":\"客单价\",\"num\":\"2\",\"v1\":\"300\",\"v2\":\"5%\",\"v3\":\"6%\"}]}");
        // The boolean isCanNext is put on separately, and the activity is built from the finished
        // intent, because all of intent()'s pairs here are strings.
        Intent intent = intent(AllThePerformanceComparisonAreaActivity.class, "from", "AllThePerformanceComparisonNextDetailsActivity",
                "day", "2026-12-13", "title", "华东区", "shops", "S01");
        intent.putExtra("isCanNext", true);
        View root = Robolectric.buildActivity(AllThePerformanceComparisonAreaActivity.class, intent).setup().get().getWindow().getDecorView();
        waitFor(() -> count(root, R.id.mRecyclerView) == 1);
        // The row layout matches the index page: number, name with mark, then the three figures.
        assertEquals("2|客单价>|300|5%|6%|", row(root, R.id.mRecyclerView, 0));
        // The shops extra is expected to be forwarded as the shops parameter.
        assertEquals("S01", param("capiv1/lslatotal/areapage", "shops"));
    }

    @Test
    public void performanceComparisonDetailsListsTheShops() throws Exception {
        answer("capiv1/lslatotal/indexshopdetail", "{\"data\":[{\"code\":\"1\",\"name\":\"南京店\",\"shop_code\":\"S01\",\"v1\":\"700\",\"v2\":\"-1%\",\"v3\":\"2%\"}]}");
        View root = open(AllThePerformanceComparisonNextDetailsActivity.class, "day", "2026-12-13", "code", "K1", "title", "销售额", "shops", "S01")
                .getWindow().getDecorView();
        waitFor(() -> count(root, R.id.mRecyclerView) == 1);
        // The row shows shop_code and name joined by a dash. The answer's own code field is not
        // the prefix shown.
        contains(row(root, R.id.mRecyclerView, 0), "S01-南京店>");
        contains(row(root, R.id.mRecyclerView, 0), "700>");
        assertEquals("S01", param("capiv1/lslatotal/indexshopdetail", "shops"));
    }

    @Test
    public void abnormalShopAreaNextListsTheAreasShops() throws Exception {
        answer("capiv1/lsladaily/pshopsa", "{\"shops\":\"S03\",\"data\":[{\"shop_code\":\"S03\",\"shop_name\":\"苏州店\",\"m1\":\"800\",\"m3\":2.5,\"m6\":\"1\",\"m8\":\"2\",\"m9\":\"3\"}]}");
        AbnormalShopFragmentAAreaNextActivity activity = open(AbnormalShopFragmentAAreaNextActivity.class, "date", "2026-12-13", "shops", "S03");
        View root = activity.getWindow().getDecorView();
        waitFor(() -> count(root, R.id.mRecyclerView) == 1);
        contains(row(root, R.id.mRecyclerView, 0), "苏州店-S03");
        assertEquals("S03", param("capiv1/lsladaily/pshopsa", "shops"));
        // type is not among the extras, so the screen adds it to the request itself.
        assertEquals("1", param("capiv1/lsladaily/pshopsa", "type"));

        tapTitleRight(activity);
        // The first load was request 0, so a size of 2 means the title tap made exactly one new
        // request.
        waitFor(() -> server.requests().size() == 2);
        // The title's right end asks the same path again rather than opening another screen.
        assertEquals("capiv1/lsladaily/pshopsa", server.requests().get(1).path);
    }

    /**
     * One group holding one KPI. Screens fed with it show the group row numbered "(1)" at position
     * 1 and the KPI at position 2, with a header row at 0.
     */
    private static final String KPI = "{\"plan_amt\":\"50000\",\"sale_amt\":\"42000\",\"data\":[{\"n\":\"销售指标\",\"data\":"
            + "[{\"type\":\"3\",\"n\":\"客单价\",\"avg\":\"300\",\"c_rate\":\"5\",\"c_text\":\"同比\",\"lower\":\"100\",\"rate\":\"320\",\"high\":\"500\"}]}]}";

    @Test
    public void areaKpiManifestationShowsTargetsAndKpis() throws Exception {
        answer("capiv1/lsladaily/areakpi", KPI);
        Intent intent = intent(AreaKPIManifestationActivity.class, "date", "2026-12-13");
        // show_type is an int extra, so it goes on the intent directly and the activity is built
        // from that intent.
        intent.putExtra("show_type", 6);
        AreaKPIManifestationActivity activity = Robolectric.buildActivity(AreaKPIManifestationActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> count(root, R.id.mRecyclerView) >= 3);
        // The plan amount "50000" is expected shown with a thousands separator, as "50,000".
        assertEquals("50,000", ((TextView) root.findViewById(R.id.mSalesTargetText)).getText().toString());
        contains(row(root, R.id.mRecyclerView, 1), "(1)销售指标");
        contains(row(root, R.id.mRecyclerView, 2), "客单价");
        // With show type 6 the given date is sent as the span's start.
        assertEquals("2026-12-13", param("capiv1/lsladaily/areakpi", "sday"));

        tapTitleRight(activity);
        waitFor(() -> server.requests().size() == 2);
        // The reload after the title tap still sends the given day as eday, so this show type
        // spans a single day.
        assertEquals("2026-12-13", param("capiv1/lsladaily/areakpi", "eday"));
    }

    @Test
    public void areaStoreKpiManifestationShowsTheShopsKpis() throws Exception {
        answer("capiv1/lsladaily/areashopskpi", KPI);
        Intent intent = intent(AreaStoreKPIManifestationActivity.class, "date", "2026-12-13", "shops", "S01");
        intent.putExtra("show_type", 6);
        View root = Robolectric.buildActivity(AreaStoreKPIManifestationActivity.class, intent).setup().get().getWindow().getDecorView();
        waitFor(() -> count(root, R.id.mRecyclerView) >= 3);
        // The sale amount "42000" is expected grouped as "42,000", in the same way as the plan
        // amount on the area screen.
        assertEquals("42,000", ((TextView) root.findViewById(R.id.mSalesMoneyText)).getText().toString());
        contains(row(root, R.id.mRecyclerView, 2), "客单价");
        assertEquals("S01", param("capiv1/lsladaily/areashopskpi", "shops"));
    }

    @Test
    public void areaStoreKpiManifestationComparesAWeekWithTheSameWeekAYearBefore() throws Exception {
        answer("capiv1/lsladaily/areashopskpi", KPI);
        Intent intent = intent(AreaStoreKPIManifestationActivity.class, "date", "2026-12-13", "shops", "S01");
        // Show type 3 makes the screen work out its own span from the given day instead of sending
        // that day alone.
        intent.putExtra("show_type", 3);
        open(AreaStoreKPIManifestationActivity.class, intent);
        // Only the first request is needed, since the span is computed before the first load.
        waitFor(() -> !server.requests().isEmpty());
        // With show type 3, sday is expected six days before the given day, so the request covers
        // the seven days ending on it.
        assertEquals("2026-12-07", param("capiv1/lsladaily/areashopskpi", "sday"));
        // The comparison span is the same week one year earlier: csday is one year before sday,
        // and ceday is one year before the given day.
        assertEquals("2025-12-07", param("capiv1/lsladaily/areashopskpi", "csday"));
        assertEquals("2025-12-13", param("capiv1/lsladaily/areashopskpi", "ceday"));
    }

    @Test
    public void areaKpiRankedListsTheAreas() throws Exception {
        answer("capiv1/lsladaily/areakpidetail", "{\"data\":[{\"shop_code\":\"A1\",\"shop_name\":\"华东区\",\"compareItem1\":\"320\"}]}");
        View root = open(AreaKPIRankedActivity.class, "title", "客单价", "type", "3", "sday", "2026-12-01", "eday", "2026-12-13").getWindow().getDecorView();
        waitFor(() -> count(root, R.id.mRecyclerView) >= 2);
        // The KPI name label comes from the title extra, not from the answer.
        assertEquals("客单价", ((TextView) root.findViewById(R.id.mKPINameText)).getText().toString());
        // Position 0 is a header. The first area comes at position 1 with its rank 1 added by the
        // screen, followed by shop_name and compareItem1.
        assertEquals("1|华东区|320|", row(root, R.id.mRecyclerView, 1));
        assertEquals("3", param("capiv1/lsladaily/areakpidetail", "type"));
    }

    @Test
    public void areaStoreKpiRankedListsTheShops() throws Exception {
        answer("capiv1/lsladaily/areashopskpidetail", "{\"data\":[{\"shop_code\":\"S01\",\"shop_name\":\"南京店\",\"compareItem1\":\"280\"}]}");
        View root = open(AreaStoreKPIRankedActivity.class, "title", "客单价", "type", "3", "sday", "2026-12-01", "eday", "2026-12-13", "shops", "S01")
                .getWindow().getDecorView();
        waitFor(() -> count(root, R.id.mRecyclerView) >= 2);
        // The shop row shows shop_name directly followed by its compareItem1 figure.
        contains(row(root, R.id.mRecyclerView, 1), "南京店|280");
        assertEquals("S01", param("capiv1/lsladaily/areashopskpidetail", "shops"));
    }

    @Test
    public void aListOfItemsShowsTheGuidesOfTheChosenRanking() throws Exception {
        answer("capiv1/lslashoppingguide/staffdetail", "{\"data\":[{\"user_name\":\"李娜\",\"user_manage_type\":\"3\",\"rol_type\":\"2\",\"rol_id\":\"14\","
                + "\"shop_code\":\"S01\",\"shop_name\":\"南京店\",\"order_num\":\"12\",\"staff_id\":\"st1\"}]}");
        AListOfItemsActivity activity = open(AListOfItemsActivity.class, "sday", "2026-12-01", "eday", "2026-12-13", "shops", "S01", "rightTop", "2件单排行", "type", "2");
        View root = activity.getWindow().getDecorView();
        waitFor(() -> count(root, R.id.mRecyclerView) >= 2);
        String guide = row(root, R.id.mRecyclerView, 1);
        // The guide's name is expected followed by a role label in parentheses, worked out from
        // the role fields in the answer.
        contains(guide, "李娜(店长)");
        contains(guide, "南京店-S01");
        contains(guide, "12");
        assertEquals("2", param("capiv1/lslashoppingguide/staffdetail", "type"));
        // The first load is expected to ask for page 1.
        assertEquals("1", param("capiv1/lslashoppingguide/staffdetail", "page"));

        tapTitleRight(activity);
        // getNextStartedActivity returns the intent of the activity the tap started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecordsOfConsumptionActivity.class.getName(), next.getComponent().getClassName());
        // The rightTop extra that named the ranking becomes the title of the started screen.
        assertEquals("2件单排行", next.getStringExtra("title"));
    }

    @Test
    public void afterSalesSeveralBigListsTheWorstSellers() throws Exception {
        // Set before opening, so the screen reads the setting when it builds its first request.
        RCApplication.setUserData("item_report_type", "1");
        answer("capiv1/lslaformm/salebottom", "{\"data\":[{\"item_id\":\"I100\",\"ic_name\":\"衬衫\",\"color_id\":\"01\",\"color_desc\":\"白\","
                + "\"sale_disc\":\"85\",\"sale_qtys\":\"2\",\"stock_qtys\":\"40\",\"item_file\":\"a.jpg\"}]}");
        View root = open(AfterSalesSeveralBigActivity.class, "top_n", "10", "sday", "2026-12-01", "eday", "2026-12-13", "year", "ALL",
                "r_shops", "S01", "shops", "S01", "season", "ALL", "category", "ALL").getWindow().getDecorView();
        waitFor(() -> count(root, R.id.mRecyclerView) >= 2);
        String item = row(root, R.id.mRecyclerView, 1);
        contains(item, "衬衫");
        contains(item, "I100");
        // Sale and stock quantities are expected with a unit after the number, not as bare
        // numbers.
        contains(item, "销售:2件");
        contains(item, "库存:40件");
        // The top_n extra is expected to be sent under the shorter key top.
        assertEquals("10", param("capiv1/lslaformm/salebottom", "top"));
    }

    /**
     * One category with current figures and a previous block. The screen is expected to pair some
     * current figures with their previous values.
     */
    private static final String STRUCTURE = "{\"title\":{\"max_qtys\":\"100\",\"min_qtys\":\"10\",\"max_sku\":\"9\",\"min_sku\":\"1\"},\"data\":["
            + "{\"ic_id\":\"01\",\"ic_name\":\"上衣\",\"ic_kids\":\"0101\",\"turn_weeks\":\"3\",\"sales_sku\":\"7\",\"sale_qtys\":\"20\",\"sale_amt\":\"4000\","
            + "\"disc_rate\":\"88\",\"rate1\":\"40\",\"rate2\":\"50\",\"rate3\":\"30\",\"rate4\":\"35\",\"stock_sku\":\"9\",\"stock_qtys\":\"50\",\"stock_amt\":\"9000\","
            + "\"previous\":{\"sales_sku\":\"6\",\"sale_qtys\":\"18\",\"sale_amt\":\"3500\",\"rate1\":\"38\",\"rate2\":\"45\"}}]}";

    @Test
    public void commodityStructureShowsEachCategory() throws Exception {
        RCApplication.setUserData("item_report_type", "1");
        answer("capiv1/lslaformm/structure", STRUCTURE);
        View root = open(AnalysisOfCommodityStructureActivity.class, "sday", "2026-12-01", "eday", "2026-12-13", "csday", "2025-12-01",
                "ceday", "2025-12-13", "year", "ALL", "shops", "S01", "season", "ALL", "category", "ALL", "top_n", "10", "is_acc", "N").getWindow().getDecorView();
        waitFor(() -> count(root, R.id.mRecyclerView) >= 2);
        String category = row(root, R.id.mRecyclerView, 1);
        contains(category, "上衣");
        // The turn weeks figure carries the drill-down mark after two spaces.
        contains(category, "流转周:3  >");
        // SKC is shown as the current sales_sku over the previous one: 7 and 6 give "7/6".
        contains(category, "SKC:7/6");
        contains(category, "50件");
        assertEquals("1", param("capiv1/lslaformm/structure", "type"));
    }

    @Test
    public void commodityStructureListFillsTheTable() throws Exception {
        RCApplication.setUserData("item_report_type", "1");
        answer("capiv1/lslaformm/structure", STRUCTURE);
        AnalysisOfCommodityStructureListActivity activity = open(AnalysisOfCommodityStructureListActivity.class, "sday", "2026-12-01", "eday", "2026-12-13",
                "shops", "S01", "type", "3", "year", "ALL", "season", "ALL", "category", "ALL", "is_acc", "N", "sort", "1");
        TableFixHeaders table = activity.findViewById(R.id.mytable);
        // The table's adapter is only set once the answer has arrived, so waiting for it stands in
        // for waiting on the load.
        waitFor(() -> table.getAdapter() != null);
        ReturnVisitStatisticsTableAdapter cells =
                (ReturnVisitStatisticsTableAdapter) table.getAdapter();
        assertEquals(1, cells.getRowCount());
        // Column -1 is the row header. shown() separates texts with bars, and removing them
        // compares the header's texts as one string.
        assertEquals("上衣>", shown(cells.getView(0, -1, null, table)).replace("|", ""));
        // Cell (0, 3) is the first row's fourth data column, filled from the category's sale_qtys.
        assertEquals("20", cells.getCellString(0, 3));
        // Row -1 is the column header, so (-1, 0) is the first column's title.
        assertEquals("流转周", cells.getCellString(-1, 0));
    }

    @Test
    public void areaDeliveryPerformanceShowsEachArea() throws Exception {
        // The text object supplies column titles. sd3 and sw3 arrive as numbers, not strings.
        answer("capiv1/lsladaily/sendarealist", "{\"count_total\":\"1\",\"text\":{\"sw4\":\"周同比\",\"sw5\":\"率\",\"sm5\":\"月同比\",\"sm6\":\"率\",\"sm7\":\"环比\",\"sm8\":\"率\"},"
                + "\"data\":[{\"area_shop_code\":\"S01\",\"group_name\":\"华东区\",\"sd1\":\"1200\",\"sd2\":\"1500\",\"sd3\":80,\"sw1\":\"8000\",\"sw2\":\"9000\",\"sw3\":0.9,"
                + "\"sw4\":\"7000\",\"sw5\":\"5%\",\"sm1\":\"30000\",\"sm2\":\"40000\",\"sm3\":75,\"sm4\":60,\"sm5\":\"28000\",\"sm6\":\"7%\",\"sm7\":\"29000\",\"sm8\":\"3%\"}]}");
        View root = open(AreaDeliveryPerformanceActivity.class, "date", "2026-12-13", "shops", "S01").getWindow().getDecorView();
        waitFor(() -> count(root, R.id.mRecyclerView) >= 3);
        // count_total fills the total label around the number of areas.
        assertEquals("-共1个区域-", ((TextView) root.findViewById(R.id.mTotalAllStoreNumberText)).getText().toString());
        String area = row(root, R.id.mRecyclerView, 1);
        contains(area, "(1)华东区");
        contains(area, "1200");
        // The monthly figure "30000" is expected grouped as "30,000".
        contains(area, "30,000");
        assertEquals("2026-12-13", param("capiv1/lsladaily/sendarealist", "day"));
    }

    @Test
    public void areaDeliveryPerformanceAsksOnceForTheNextPageWhileItIsOnItsWay() throws Exception {
        // A minimal area, enough for a row to bind. The same area is answered three times per
        // page.
        String area = "{\"area_shop_code\":\"S01\",\"group_name\":\"华东区\",\"sw4\":\"7000\",\"sm5\":\"28000\",\"sm7\":\"29000\"}";
        // A count_total of six against three areas per answer means one more page should be asked
        // for after the first.
        answer("capiv1/lsladaily/sendarealist", "{\"count_total\":\"6\",\"text\":{},\"data\":[" + area + "," + area + "," + area + "]}");
        AreaDeliveryPerformanceActivity screen = open(AreaDeliveryPerformanceActivity.class, "date", "2026-12-13", "shops", "S01");
        XRecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // The list's count runs two above the areas held, so three areas give five.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        list.scrollToPosition(4);
        // Laying out the screen lets the list know position 4 is now on screen before it is told
        // the scroll has stopped.
        lay(screen.getWindow().getDecorView());
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // A second stop signal, sent before the next page arrives, acts like a second scroll to
        // the end while the first request is still pending.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // The wait also needs the server idle, so no further request can still be on its way when
        // the requests are counted.
        waitFor(() -> list.getAdapter().getItemCount() >= 8 && !server.busy());
        // Two requests, the first page and one next page, show the second stop signal did not ask
        // again.
        assertEquals(2, server.requests().size());
        // Six areas plus the two extra rows give eight.
        assertEquals(8, list.getAdapter().getItemCount());
    }

    @Test
    public void areaMembershipActiveRateShowsEachArea() throws Exception {
        // The first entry, code ALL, is a total, and the area follows it.
        answer("capiv1/lslavip5/oneinfo", "{\"data\":[{\"code\":\"ALL\",\"name\":\"全部\",\"a1\":\"900\",\"a2\":\"1\",\"a3\":\"2\",\"a4\":\"3\",\"a5\":\"4\",\"a6\":\"5\"},"
                + "{\"code\":\"A1\",\"name\":\"华东区\",\"area_shop_code\":\"S01\",\"a1\":\"500\",\"a2\":\"60\",\"a3\":\"7\",\"a4\":\"8\",\"a5\":\"9\",\"a6\":\"10\"}]}");
        View root = open(AreaMembershipActiveRateActivity.class, "date", "2026-12-13", "shops", "S01").getWindow().getDecorView();
        waitFor(() -> count(root, R.id.mRecyclerView) >= 3);
        assertEquals("2026-12-13", ((TextView) root.findViewById(R.id.mDateChooseText)).getText().toString());
        // The area sits at position 2, after a header and the ALL total row, and shows as
        // code-name.
        String area = row(root, R.id.mRecyclerView, 2);
        contains(area, "A1-华东区");
        contains(area, "500");
        // type is not among the extras, so the screen fills it in itself.
        assertEquals("1", param("capiv1/lslavip5/oneinfo", "type"));
    }

    @Test
    public void areaMemberPerformanceStatisticsShowsTotalsAndRows() throws Exception {
        answer("capiv1/lslavip/newactiverate", "{\"vip_youxiao\":\"1200\",\"vip_xiaofei\":\"300\",\"vip_activerate\":\"25\","
                + "\"data\":[{\"name\":\"新增会员\",\"v\":\"40\",\"cv\":\"35\",\"r\":\"14%\"}]}");
        AreaMemberPerformanceStatisticsActivity activity = open(AreaMemberPerformanceStatisticsActivity.class, "shops", "S01");
        View root = activity.getWindow().getDecorView();
        waitFor(() -> count(root, R.id.mRecyclerView) == 1);
        assertEquals("1200", ((TextView) root.findViewById(R.id.mEffectMemberText)).getText().toString());
        // vip_activerate "25" is expected with a percent sign added.
        assertEquals("25%", ((TextView) root.findViewById(R.id.mRateText)).getText().toString());
        // The screen numbers the row itself (1) ahead of the answer's name and figures.
        assertEquals("1|新增会员|40|35|14%|", row(root, R.id.mRecyclerView, 0));
        // type 2 is not among the extras, so the screen adds it to its request.
        assertEquals("2", param("capiv1/lslavip/newactiverate", "type"));
        assertEquals("S01", param("capiv1/lslavip/newactiverate", "shops"));

        tapTitleRight(activity);
        waitFor(() -> server.requests().size() == 2);
        // The reload from the title tap keeps sending the same shops extra.
        assertEquals("S01", param("capiv1/lslavip/newactiverate", "shops"));
    }

    @Test
    public void assistantToMonitorStoreListsTheAreasShops() throws Exception {
        answer("capiv1/lslamonitor/fourdetail", "{\"data\":[{\"code\":\"S01\",\"name\":\"南京店\",\"v1\":\"3\",\"v2\":\"4\",\"v3\":\"5\",\"v4\":\"6\"}]}");
        // The bean is parsed from JSON so it carries only area_shop_code. That is the field this
        // screen reads to fill its request.
        AssistantToMonitorBean area = GsonUtils.GsonToBean(
                "{\"area_shop_code\":\"S01,S02\"}", AssistantToMonitorBean.class);
        Intent intent = intent(AssistantToMonitorStoreActivity.class, "day", "2026-12-13");
        intent.putExtra("bean", area);
        View root = Robolectric.buildActivity(AssistantToMonitorStoreActivity.class, intent).setup().get().getWindow().getDecorView();
        // Two rows: a header at position 0 and the one shop at position 1.
        waitFor(() -> count(root, R.id.mRecyclerView) == 2);
        // The shop's name is prefixed with its rank, then its four figures follow.
        assertEquals("No.1南京店|3|4|5|6|", row(root, R.id.mRecyclerView, 1));
        // The shops parameter comes from the bean's area_shop_code, not from a shops extra.
        assertEquals("S01,S02", param("capiv1/lslamonitor/fourdetail", "shops"));
    }

    @Test
    public void assistantProductPerformanceShowsTheAreaAndShopFigures() throws Exception {
        // The head answer fills the year and season choices. Its own lists are small but
        // non-empty.
        answer("capiv1/lslaformm/head", "{\"c_data\":[],\"sea_data\":[{\"sea_name\":\"春\"}],\"year_data\":[\"2026\"]}");
        // In data_b, the first entry names the figures and the second gives their values. data_c
        // runs name, shop value, shop index.
        answer("capiv1/lslagoods/sindex", "{\"s1\":\"1\",\"data_a\":[],\"data_b\":[{\"v1\":\"销售额\",\"v2\":\"件数\",\"v3\":\"折扣\",\"v4\":\"SKC\",\"v5\":\"库存\"},"
                + "{\"v1\":\"9000\",\"v2\":\"30\",\"v3\":\"88%\",\"v4\":\"12\",\"v5\":\"400\"}],"
                + "\"data_c\":[{\"v1\":\"店销售额\"},{\"v1\":\"3000\"},{\"v1\":\"12%\"}]}");
        AssistantProductPerformanceActivity activity = open(AssistantProductPerformanceActivity.class, "sday", "2026-12-13", "eday", "2026-12-13",
                "year", "ALL", "season", "ALL", "shop_name", "南京店", "shop_code", "S01", "shops", "S01,S02");
        TextView areaSales = activity.findViewById(R.id.mOneText);
        // This screen has no list, so the wait is on the first figure's text.
        waitFor(() -> areaSales.getText().toString().equals("9000"));
        assertEquals("销售额", ((TextView) activity.findViewById(R.id.mOneNameText)).getText().toString());
        assertEquals("3000", ((TextView) activity.findViewById(R.id.mStoreOneText)).getText().toString());
        assertEquals("12%", ((TextView) activity.findViewById(R.id.mStoreOneIndexText)).getText().toString());
        // The shop label joins the shop_code and shop_name extras with a dash, code first.
        assertEquals("S01-南京店", ((TextView) activity.findViewById(R.id.mMineStoreTipText)).getText().toString());
    }

    @Test
    public void assistantProductPerformanceOpensNoYearChoiceBeforeTheYearsArrive() {
        // No answers are set here, so the year and season data never arrive.
        AssistantProductPerformanceActivity activity = open(AssistantProductPerformanceActivity.class, "sday", "2026-12-13", "eday", "2026-12-13",
                "year", "ALL", "season", "ALL", "shop_name", "南京店", "shop_code", "S01", "shops", "S01,S02");
        // The handlers are called directly with their views, as a click would call them, before
        // any year list has arrived.
        activity.onYearTip(activity.findViewById(R.id.mYearTipText));
        activity.onQuarterTip(activity.findViewById(R.id.mQuarterTipText));
        // No popup window is expected while there is nothing to choose from.
        assertEquals(null, shadowOf(activity.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void categorySelectionShowsClassesAndCategories() throws Exception {
        answer("capiv1/lslaformm/headnew", "{\"class\":{\"cl_data\":[{\"class_id\":\"C1\",\"class_name\":\"服装\"}]},"
                + "\"category\":{\"c_data\":[{\"ic_id\":\"01\",\"ic_name\":\"上衣\",\"class_id\":\"C1\"}]}}");
        CategorySelectionActivity activity = open(CategorySelectionActivity.class, "class_id", "ALL", "category_id", "ALL");
        View root = activity.getWindow().getDecorView();
        // The left list holds an ALL entry ahead of the one answered class, giving two rows.
        waitFor(() -> count(root, R.id.mLeftRecyclerView) == 2);
        contains(row(root, R.id.mLeftRecyclerView, 0), "ALL");
        contains(row(root, R.id.mLeftRecyclerView, 1), "服装");
        // The right list shows the categories answered for the classes.
        contains(row(root, R.id.mRightRecyclerView, 0), "上衣");

        tapTitleRight(activity);
        // With ALL for both class and category, confirming finishes with RESULT_OK and hands both
        // ids back unchanged.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("ALL", shadowOf(activity).getResultIntent().getStringExtra("category_id"));
        assertEquals("ALL", shadowOf(activity).getResultIntent().getStringExtra("class_id"));
    }

    @Test
    public void categorySelectionWithNoCategoryChosenAsksForOne() throws Exception {
        answer("capiv1/lslaformm/headnew", "{\"class\":{\"cl_data\":[{\"class_id\":\"C1\",\"class_name\":\"服装\"}]},"
                + "\"category\":{\"c_data\":[{\"ic_id\":\"01\",\"ic_name\":\"上衣\",\"class_id\":\"C1\"}]}}");
        // Category "09" matches nothing in the answer, so no category is chosen when the screen
        // opens.
        CategorySelectionActivity activity = open(CategorySelectionActivity.class, "class_id", "ALL", "category_id", "09");
        View root = activity.getWindow().getDecorView();
        // Waiting on the right list makes sure the answer has been applied before the tap.
        waitFor(() -> count(root, R.id.mRightRecyclerView) == 1);
        tapTitleRight(activity);
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast());
        // The screen stays open after the toast, so the user can still pick a category.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void chooseSizeListsTheClassSizes() throws Exception {
        answer("capiv1/lslavip/classsizeinfo", "{\"data\":[{\"size_id\":\"M\"},{\"size_id\":\"L\"}]}");
        Intent intent = intent(ChooseSizeActivity.class, "id", "C1", "vip_no", "V9");
        // isSingeProduct is a boolean, so it is put on the intent apart from the string pairs.
        intent.putExtra("isSingeProduct", false);
        View root = Robolectric.buildActivity(ChooseSizeActivity.class, intent).setup().get().getWindow().getDecorView();
        waitFor(() -> count(root, R.id.mRecyclerView) == 2);
        contains(row(root, R.id.mRecyclerView, 1), "L");
        // The id extra is sent as class_code.
        assertEquals("C1", param("capiv1/lslavip/classsizeinfo", "class_code"));
    }

    @Test
    public void collocationDetailsOpensItsPicturesLarge() {
        // No answer is set, because the pictures come from the screen itself.
        CollocationDetailsActivity activity = open(CollocationDetailsActivity.class);
        ViewGroup pictures = activity.findViewById(R.id.mMultiImageView);
        // Three children, each a row of pictures.
        assertEquals(3, pictures.getChildCount());
        // The third row's third picture. With three rows of three, that is index 2*3+2 = 8.
        tap(((ViewGroup) pictures.getChildAt(2)).getChildAt(2));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), next.getComponent().getClassName());
        // Every picture's address is passed, nine in all, so the pager can move between them.
        assertEquals(9, next.getStringArrayListExtra("imgurls").size());
        // The position matches the picture tapped: index 8.
        assertEquals(8, next.getIntExtra("position", -1));
    }

    @Test
    public void commodityMatchingInventoryQueryListsTheShopsStock() throws Exception {
        answer("capiv1/lslaformm/stockshopitem", "{\"total_stock_qtys\":\"17\",\"data\":[{\"shop_code\":\"S01\",\"shop_name\":\"南京店\",\"stock_qtys\":\"17\"}]}");
        View root = open(CommodityMatchingInventoryQueryActivity.class, "item_id", "I100").getWindow().getDecorView();
        waitFor(() -> count(root, R.id.mRecyclerView) == 1);
        // The total stock figure is expected after a fixed label, not alone.
        assertEquals("总库存件数:17", ((TextView) root.findViewById(R.id.mShopText)).getText().toString());
        // The row is code-name followed by the stock quantity.
        assertEquals("S01-南京店|17|", row(root, R.id.mRecyclerView, 0));
        assertEquals("I100", param("capiv1/lslaformm/stockshopitem", "item_id"));
    }

    @Test
    public void commodityShortageAnalysisListsTheShortItems() throws Exception {
        answer("capiv1/lslaformm/oos", "{\"data\":[{\"item_id\":\"I100\",\"color_id\":\"01\",\"color_desc\":\"白\",\"size_id\":\"M\",\"short_qtys\":\"5\","
                + "\"sale_qtys\":\"9\",\"stock_qtys\":\"1\",\"turn_weeks\":\"2\"}]}");
        Intent intent = intent(CommodityShortageAnalysisActivity.class, "sday", "2026-12-01", "eday", "2026-12-13", "csday", "2025-12-01", "ceday", "2025-12-13",
                "year", "ALL", "shops", "S01", "season", "ALL", "category", "ALL", "otb", "3", "r_shops", "S01");
        // isSingle is a boolean and is added apart from the string pairs.
        intent.putExtra("isSingle", false);
        View root = Robolectric.buildActivity(CommodityShortageAnalysisActivity.class, intent).setup().get().getWindow().getDecorView();
        waitFor(() -> count(root, R.id.mRecyclerView) >= 2);
        String item = row(root, R.id.mRecyclerView, 1);
        // The item id carries the drill-down mark after two spaces.
        contains(item, "I100  >");
        // Colour id and description are joined by a slash.
        contains(item, "01/白");
        contains(item, "M");
        // The otb extra is expected to reach the request unchanged.
        assertEquals("3", param("capiv1/lslaformm/oos", "otb"));
    }

    @Test
    public void customerLevelMarksTheLevelsAlreadyChosen() throws Exception {
        answer("capiv1/lslavip/viplevels", "{\"data\":[{\"vl_name\":\"金卡\"},{\"vl_name\":\"银卡\"}]}");
        // The content extra lists the levels already chosen. Here it names only the second
        // answered level.
        CustomerLevelActivity activity = open(CustomerLevelActivity.class, "content", "银卡");
        View root = activity.getWindow().getDecorView();
        waitFor(() -> count(root, R.id.mRecyclerView) == 2);
        contains(row(root, R.id.mRecyclerView, 0), "金卡");
        RecyclerView list = root.findViewById(R.id.mRecyclerView);
        CustomerLevelAdapter levels = (CustomerLevelAdapter) list.getAdapter();
        // Levels are matched to the content extra by name, so only the named one starts chosen.
        assertFalse(levels.getItem(0).isChoose());
        assertTrue(levels.getItem(1).isChoose());

        tapTitleRight(activity);
        // With no change, the returned content equals the level that came in.
        assertEquals("银卡", shadowOf(activity).getResultIntent().getStringExtra("content"));
    }

    @Test
    public void customerWardrobeShowsTheMemberTheirClassesAndTheSeasonTabs() throws Exception {
        answer("capiv1/lslawardrobe/vipsea", "{\"data\":[{\"code\":\"26SS\",\"name\":\"2026春夏\",\"month_s\":\"1\",\"month_e\":\"6\"},"
                + "{\"code\":\"26AW\",\"name\":\"2026秋冬\",\"month_s\":\"7\",\"month_e\":\"12\"}]}");
        answer("capiv1/lslawardrobe/vipinfo", "{\"vip_info\":{\"shop_code\":\"S01\",\"cust_name\":\"张三\",\"mobile\":\"13800000000\",\"days\":\"12\","
                + "\"vip_age\":\"30\",\"cust_sex\":\"2\",\"is_favorite\":\"N\",\"vip_no\":\"V9\",\"born_date\":\"1996-01-01\",\"age_months\":\"20\",\"vip_level\":\"金卡\",\"vip_points\":\"80\"}}");
        answer("capiv1/lslawardrobe/myitemsreport", "{\"vip_p0\":\"\",\"vip_age\":\"31\",\"data\":[{\"code\":\"K1\",\"name\":\"上衣\",\"count_v\":\"2\",\"count_r\":\"3\",\"count_t\":\"40\"}]}");
        // All three answers are set before opening, because the screen asks for seasons, member
        // info and the items report at start.
        CustomerWardrobeActivity activity = open(CustomerWardrobeActivity.class, "shop_code", "S01", "vip_no", "V9", "r_shops", "S01", "vip_shop_code", "S01", "staff_id", "st1");
        View root = activity.getWindow().getDecorView();
        // The seasons' answer and the member's both ask for the list; the list's age stands once both are in.
        waitFor(() -> count(root, R.id.mRecyclerView) == 1
                && "张三 31岁".contentEquals(((TextView) root.findViewById(R.id.mNameText)).getText()));
        // The mobile number is shown as answered.
        assertEquals("13800000000", ((TextView) root.findViewById(R.id.mPhoneText)).getText().toString());
        // The label joins birthday, membership age in months, level and points with slashes.
        assertEquals("生日:1996-01-01/会龄:20月/金卡/积分:80", ((TextView) root.findViewById(R.id.mLabelText)).getText().toString());
        // Each class row is numbered with a dot and its name carries the drill-down mark, followed
        // by the three counts.
        assertEquals("1.上衣>|2|3|40|", row(root, R.id.mRecyclerView, 0));
        // Both answered seasons are expected to show as tab names.
        waitShows(activity, "2026春夏", "2026秋冬");

        // A finger on a season's name selects that season and asks for the list again.
        // shown() lays the list over the whole screen, so the screen is laid out afresh before a finger reaches the tabs above it
        root.findViewById(R.id.mRecyclerView).requestLayout();
        // The count before the tap is kept so that the request the tap causes can be found by its
        // index.
        int requests = server.requests().size();
        tap(withText(root, "2026秋冬"));
        assertTrue(root.findViewById(R.id.mSpringWinterText).isSelected());
        assertFalse(root.findViewById(R.id.mSpringSummerText).isSelected());
        // The chosen tab's underline becomes visible along with its selected state.
        assertEquals(View.VISIBLE, root.findViewById(R.id.mSpringWinterLineView).getVisibility());
        waitFor(() -> server.requests().size() == requests + 1);
        // Switching season asks for the items report again, not for the member info.
        assertEquals("capiv1/lslawardrobe/myitemsreport", server.requests().get(requests).path);
    }

    @Test
    public void customerWardrobeAsksForTheOppositeFavouriteAtEachTap() throws Exception {
        answer("capiv1/lslawardrobe/vipinfo", "{\"vip_info\":{\"shop_code\":\"S01\",\"cust_name\":\"张三\",\"is_favorite\":\"N\",\"vip_no\":\"V9\"}}");
        answer("capiv1/lslavip/favorite", "{\"text\":\"ok\"}");
        CustomerWardrobeActivity activity = open(CustomerWardrobeActivity.class, "shop_code", "S01", "vip_no", "V9", "r_shops", "S01", "vip_shop_code", "S01", "staff_id", "st1");
        ImageView star = activity.findViewById(R.id.mLoveImg);
        // The first member info says not a favourite, so the star starts empty.
        waitFor(() -> star.getDrawable() != null && shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.orange_empty_star);
        // From the tap on, the server holds the member as a favourite.
        answer("capiv1/lslawardrobe/vipinfo", "{\"vip_info\":{\"shop_code\":\"S01\",\"cust_name\":\"张三\",\"is_favorite\":\"Y\",\"vip_no\":\"V9\"}}");
        tap(activity.findViewById(R.id.mNameLL));
        waitFor(() -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.orange_star);
        // The first tap, made while not a favourite, sends type 1.
        assertEquals("1", param("capiv1/lslavip/favorite", "type"));
        tap(activity.findViewById(R.id.mNameLL));
        waitFor(() -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.orange_empty_star);
        // The second tap, made while a favourite, sends type 2, and the star turns empty again.
        assertEquals("2", param("capiv1/lslavip/favorite", "type"));
    }

    @Test
    public void customerWardrobeSingleDetailsShowsBoughtAndRecommendedItems() throws Exception {
        answer("capiv1/lslawardrobe/myitemspic", "{\"data1\":[{\"item_id\":\"I100\",\"color_id\":\"01\",\"color_desc\":\"白\",\"max_sale_date\":\"2026-11-02 10:00:00\",\"sale_price2\":\"8\"}],"
                + "\"data2\":[{\"item_id\":\"I200\",\"color_id\":\"02\",\"color_desc\":\"黑\",\"memo\":\"百搭\",\"item_recommend_id\":\"R1\"}]}");
        CustomerWardrobeSingleDetailsActivity activity = open(CustomerWardrobeSingleDetailsActivity.class,
                "title", "上衣", "vip_no", "V9", "vip_sea_code", "ALL", "itemcalss_code", "K1", "shop_code", "S01");
        View root = activity.getWindow().getDecorView();
        // Bought items fill the left list from data1 and recommended items fill the right list
        // from data2, so both are waited on.
        waitFor(() -> count(root, R.id.mLeftRecyclerView) == 1 && count(root, R.id.mRightRecyclerView) == 1);
        contains(row(root, R.id.mLeftRecyclerView, 0), "颜色:01/白");
        // Only the date part of max_sale_date is expected after the purchase-date label.
        contains(row(root, R.id.mLeftRecyclerView, 0), "购买日期:2026-11-02");
        contains(row(root, R.id.mRightRecyclerView, 0), "颜色:02/黑");
        contains(row(root, R.id.mRightRecyclerView, 0), "百搭");
        // The extra keeps the key as spelled, itemcalss_code, both in the intent and in the
        // request.
        assertEquals("K1", param("capiv1/lslawardrobe/myitemspic", "itemcalss_code"));

        tapTitleRight(activity);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomerWardrobeSingleDetailsAddActivity.class.getName(), next.getComponent().getClassName());
        // isALL is expected true on the intent that opens the add screen.
        assertTrue(next.getBooleanExtra("isALL", false));
        assertEquals("K1", next.getStringExtra("itemcalss_code"));
    }

    @Test
    public void customerWardrobeSingleDetailsAddListsTheShopsItems() throws Exception {
        answer("capiv1/lslawardrobe/myitemslist", "{\"data\":[{\"item_id\":\"I300\",\"color_id\":\"03\",\"color_desc\":\"红\",\"recommend_count\":\"4\",\"s_qtys\":\"11\",\"memo\":\"新款\"}]}");
        Intent intent = intent(CustomerWardrobeSingleDetailsAddActivity.class, "title", "上衣", "vip_no", "V9", "vip_sea_code", "ALL", "itemcalss_code", "K1", "shop_code", "S01");
        // isALL is a boolean and is put on the intent apart from the string pairs.
        intent.putExtra("isALL", true);
        CustomerWardrobeSingleDetailsAddActivity activity = Robolectric.buildActivity(CustomerWardrobeSingleDetailsAddActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> count(root, R.id.mRecyclerView) >= 2);
        String item = row(root, R.id.mRecyclerView, 1);
        contains(item, "颜色:03/红");
        // The recommend and stock counts share one text, separated by a run of spaces.
        contains(item, "推荐数:4     库存数:11");
        contains(item, "新款");
        // order is not among the extras, so the screen chooses it.
        assertEquals("2", param("capiv1/lslawardrobe/myitemslist", "order"));

        tapTitleRight(activity);
        // With nothing picked, confirming only toasts.
        assertEquals("请选择推荐的产品", ShadowToast.getTextOfLatestToast());
        // No recommend request follows the toast: the only request is the first load.
        assertEquals(1, server.requests().size());
    }

    @Test
    public void dayPerformanceReportFillsTheTableFromTheColumnsGiven() throws Exception {
        // text_new defines the columns by id. The group_name column becomes the row header, which
        // leaves two data columns.
        answer("capiv1/lsladaily/daysalegroup", "{\"text_new\":[{\"id\":\"group_name\",\"name\":\"区域\"},{\"id\":\"sale\",\"name\":\"销售\"},"
                + "{\"id\":\"rate\",\"name\":\"达成\",\"week\":\"周一\"}],\"data\":[{\"group_name\":\"华东区\",\"area_shop_code\":\"S01\",\"sale\":\"9000\",\"rate\":\"90%\"}]}");
        DayPerformanceReportActivity activity = open(DayPerformanceReportActivity.class, "day", "2026-12-13");
        TableFixHeaders table = activity.findViewById(R.id.mytable);
        waitFor(() -> table.getAdapter() != null);
        DayPerformanceReportTableAdapter cells =
                (DayPerformanceReportTableAdapter) table.getAdapter();
        assertEquals(1, cells.getRowCount());
        // Two columns, because group_name went to the row header: 3 ids minus 1 gives 2.
        assertEquals(2, cells.getColumnCount());
        contains(shown(cells.getView(0, -1, null, table)), "华东区>");
        assertEquals("9000", cells.getCellString(0, 0));
        // A column with a week value titles itself as week and name joined by "&".
        assertEquals("周一&达成", cells.getCellString(-1, 1));
        assertEquals("2026-12-13", param("capiv1/lsladaily/daysalegroup", "day"));

        // The export answer is set just before the tap, so only the export path answers it.
        answer("capiv1/lslaexport/daysaleshop", "{\"url\":\"http://files.example/day.xls\"}");
        tapTitleRight(activity);
        waitForExportDialog(activity, "DayPerformanceReportActivity", "http://files.example/day.xls");
        // The export request is expected to send type 1, which the test does not pass in.
        assertEquals("1", param("capiv1/lslaexport/daysaleshop", "type"));
    }

    @Test
    public void dayPerformanceReportShowsAFailedLoad() {
        // No answer is set, and the failed load's status line is expected as a toast.
        open(DayPerformanceReportActivity.class, "day", "2026-12-13");
        waitFor(() -> "HTTP 404 Not Found".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void dayPerformanceReportShowsAReplyWithoutDataAsAnError() throws Exception {
        String reply = "{\"text_new\":[{\"id\":\"group_name\",\"name\":\"区域\"}]}";
        // The reply has columns but no data list.
        answer("capiv1/lsladaily/daysalegroup", reply);
        open(DayPerformanceReportActivity.class, "day", "2026-12-13");
        // The whole reply text is expected as the toast, not a parsed message.
        waitFor(() -> reply.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void distributionCalculatedWorksOutTheTargetsAndReturnsTheMatch() {
        // The screen needs no server answer and no extras.
        DistributionCalculatedActivity activity = open(DistributionCalculatedActivity.class);
        ((TextView) activity.findViewById(R.id.mOneEdit)).setText("1000");
        ((TextView) activity.findViewById(R.id.mTwoEdit)).setText("10");
        ((TextView) activity.findViewById(R.id.mThreeEdit)).setText("30");
        ((TextView) activity.findViewById(R.id.mFiveEdit)).setText("50");
        // Results are read right after setText with no wait, so the screen is expected to
        // recompute on each text change.
        assertEquals("100", ((TextView) activity.findViewById(R.id.mNumberOfCustomersText)).getText().toString());
        assertEquals("70", ((TextView) activity.findViewById(R.id.mRateText)).getText().toString());
        assertEquals("30", ((TextView) activity.findViewById(R.id.mNewNumText)).getText().toString());
        assertEquals("35", ((TextView) activity.findViewById(R.id.mMatchText)).getText().toString());
        // onDo is called with a null view, so the handler must not read its view argument.
        activity.onDo(null);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The returned match equals the value shown on screen.
        assertEquals("35", shadowOf(activity).getResultIntent().getStringExtra("match"));
    }

    @Test
    public void distributionCalculatedRoundsUpOnlyWhatIsNotWhole() {
        DistributionCalculatedActivity activity = open(DistributionCalculatedActivity.class);
        ((TextView) activity.findViewById(R.id.mOneEdit)).setText("1000");
        ((TextView) activity.findViewById(R.id.mTwoEdit)).setText("10");
        ((TextView) activity.findViewById(R.id.mThreeEdit)).setText("50");
        ((TextView) activity.findViewById(R.id.mFourEdit)).setText("14");
        ((TextView) activity.findViewById(R.id.mFiveEdit)).setText("14");
        // With these inputs the new target and the match are expected to be the whole number 7.
        assertEquals("7", ((TextView) activity.findViewById(R.id.mNewTargetText)).getText().toString());
        assertEquals("7", ((TextView) activity.findViewById(R.id.mMatchText)).getText().toString());
        ((TextView) activity.findViewById(R.id.mOneEdit)).setText("2000");
        ((TextView) activity.findViewById(R.id.mTwoEdit)).setText("20");
        // Doubling the first two inputs keeps their ratio, so the results stay 7 and no rounding
        // step adds one.
        assertEquals("7", ((TextView) activity.findViewById(R.id.mNewTargetText)).getText().toString());
        assertEquals("7", ((TextView) activity.findViewById(R.id.mMatchText)).getText().toString());
    }

    @Test
    public void doubleShopListsTheGroupsAndPassesTheChosenOnes() throws Exception {
        answer("capiv1/lsladaily/usergroup", "{\"data\":[{\"group_code\":\"G1\",\"group_name\":\"华东\"},{\"group_code\":\"G2\",\"group_name\":\"华北\"}]}");
        // The groups extra marks G2 as already chosen.
        DoubleShopActivity activity = open(DoubleShopActivity.class, "groups", "G2");
        View root = activity.getWindow().getDecorView();
        // At least three rows: a header and the two answered groups.
        waitFor(() -> count(root, R.id.mRecyclerView) >= 3);
        contains(row(root, R.id.mRecyclerView, 1), "G1|华东");
        activity.onSure(null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DoubleShopTwoActivity.class.getName(), next.getComponent().getClassName());
        // Only the chosen group's code and name are passed on.
        assertEquals("G2", next.getStringExtra("groups"));
        assertEquals("华北", next.getStringExtra("groupName"));
    }

    @Test
    public void doubleShopTwoListsTheGroupsShopsAndReturnsThem() throws Exception {
        answer("capiv1/lsladaily/usergroupshopnew", "{\"data\":[{\"shop_code\":\"S01\",\"shop_name\":\"南京店\",\"open_date\":\"2020-01-01\"},"
                + "{\"shop_code\":\"S02\",\"shop_name\":\"苏州店\",\"open_date\":\"2021-01-01\"}]}");
        // The groups extra is forwarded to the request that lists the groups' shops.
        DoubleShopTwoActivity activity = open(DoubleShopTwoActivity.class, "groups", "G2", "ts", "ALL", "groupName", "华北", "day", "ALL");
        View root = activity.getWindow().getDecorView();
        waitFor(() -> count(root, R.id.mRecyclerView) >= 3);
        // Position 2 holds the second shop, after a header row and the first shop.
        contains(row(root, R.id.mRecyclerView, 2), "S02|苏州店");
        assertEquals("G2", param("capiv1/lsladaily/usergroupshopnew", "groups"));
        activity.onSure(null);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Both listed shops come back, comma-joined in list order.
        assertEquals("S01,S02", shadowOf(activity).getResultIntent().getStringExtra("shops"));
    }

    @Test
    public void drugListsTheSlowSellingBands() throws Exception {
        RCApplication.setUserData("item_report_type", "1");
        // This path answers with a bare JSON array, not an object holding data.
        answer("capiv1/lslaformm/salebottomitems", "[{\"data_item_nosale\":\"x1\",\"id\":\"1\",\"name\":\"30天未动销\",\"skc_qtys\":\"12\",\"stock_qtys\":\"340\",\"min\":\"30\",\"max\":\"60\"}]");
        View root = open(DrugActivity.class, "sday", "2026-12-13", "eday", "2026-12-13", "year", "ALL", "category", "ALL", "season", "ALL",
                "shop_code", "S01", "r_shops", "S01", "shop_name", "南京店").getWindow().getDecorView();
        waitFor(() -> count(root, R.id.mRecyclerView) >= 2);
        // The band row shows id, name, SKC count and stock count.
        assertEquals("1|30天未动销|12|340|", row(root, R.id.mRecyclerView, 1));
        assertEquals("1", param("capiv1/lslaformm/salebottomitems", "type"));
    }

    @Test
    public void drugEmptiesTheListWhenTheOtherWayHasNoBands() throws Exception {
        RCApplication.setUserData("item_report_type", "1");
        answer("capiv1/lslaformm/salebottomitems", "[{\"data_item_nosale\":\"x1\",\"id\":\"1\",\"name\":\"30天未动销\",\"skc_qtys\":\"12\",\"stock_qtys\":\"340\",\"min\":\"30\",\"max\":\"60\"}]");
        DrugActivity activity = open(DrugActivity.class, "sday", "2026-12-13", "eday", "2026-12-13", "year", "ALL", "category", "ALL", "season", "ALL",
                "shop_code", "S01", "r_shops", "S01", "shop_name", "南京店");
        View root = activity.getWindow().getDecorView();
        waitFor(() -> count(root, R.id.mRecyclerView) >= 2);
        // The row count is kept so the check can tell that exactly one band row went.
        int rows = count(root, R.id.mRecyclerView);
        answer("capiv1/lslaformm/salebottomitems", "[]");
        // Switching the sale way asks again with type 2, and the empty answer clears the band.
        activity.onSaleWayClick(null);
        // One row fewer: the single band goes and the list's other row stays.
        waitFor(() -> count(root, R.id.mRecyclerView) == rows - 1);
        assertEquals("2", param("capiv1/lslaformm/salebottomitems", "type"));
    }

    @Test
    public void drugListShowsTheBandsItems() throws Exception {
        RCApplication.setUserData("item_report_type", "1");
        // data_item_nosale is read from the user record and sent with the detail request.
        RCApplication.setUserData("data_item_nosale", "x1");
        answer("capiv1/lslaformm/salebottomitemsdetail", "{\"data\":[{\"item_id\":\"I100\",\"color_id\":\"01\",\"color_desc\":\"白\",\"sale_price\":\"199\","
                + "\"t_stock_qtys\":\"8\",\"days\":\"45\"}]}");
        DrugListActivity activity = open(DrugListActivity.class, "from", "DrugActivity", "title", "30天未动销", "shop_code", "S01", "sday", "2026-12-13",
                "eday", "2026-12-13", "r_shops", "S01", "type", "1", "shop_name", "南京店", "no", "1", "days", "30-60");
        View root = activity.getWindow().getDecorView();
        waitFor(() -> count(root, R.id.mRecyclerView) >= 2);
        String item = row(root, R.id.mRecyclerView, 1);
        contains(item, "I100");
        contains(item, "01/白");
        // The sale price is expected with a currency sign before it.
        contains(item, "￥199");
        contains(item, "45");
        assertEquals("x1", param("capiv1/lslaformm/salebottomitemsdetail", "data_item_nosale"));

        answer("capiv1/lslaexport/salebottomitemsdetail", "{\"url\":\"http://files.example/drug.xls\"}");
        tapTitleRight(activity);
        waitForExportDialog(activity, "DrugListActivity", "http://files.example/drug.xls");
        // The no extra is expected to reach the export request unchanged.
        assertEquals("1", param("capiv1/lslaexport/salebottomitemsdetail", "no"));
    }

    @Test
    public void drugRankedListsTheShopsHoldingTheItem() throws Exception {
        answer("capiv1/lslaformm/salebottomitemsranking", "{\"data\":[{\"shop_code\":\"S01\",\"shop_name\":\"南京店\",\"t_stock_qtys\":\"8\",\"days\":\"45\"}]}");
        View root = open(DrugRankedActivity.class, "item_id", "I100", "color_id", "01", "color_desc", "白", "type", "1", "sday", "2026-12-13",
                "eday", "2026-12-13", "shops", "S01", "days", "30-60").getWindow().getDecorView();
        waitFor(() -> count(root, R.id.mRecyclerView) == 1);
        // The row shows code-name, then stock quantity and days.
        contains(row(root, R.id.mRecyclerView, 0), "S01-南京店|8|45|");
        assertEquals("I100", param("capiv1/lslaformm/salebottomitemsranking", "item_id"));
    }

    @Test
    public void anAnswerWithAReasonIsToastedAndShowsNothing() throws Exception {
        // A reply carrying reason in place of data.
        answer("capiv1/lslavip/viplevels", "{\"reason\":\"无权查看会员等级\"}");
        View root = open(CustomerLevelActivity.class, "content", "").getWindow().getDecorView();
        waitFor(() -> "无权查看会员等级".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing is listed after such a reply: no adapter, or one with no rows, both count as 0.
        assertEquals(0, count(root, R.id.mRecyclerView));
    }
}
