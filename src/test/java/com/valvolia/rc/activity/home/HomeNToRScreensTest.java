/*
 * Robolectric tests open home-module screens with intent extras and prime a JSON reply for each
 * server path a screen calls with answer. They then check the laid-out texts, the parameters each
 * request sent (read back with param), toasts, dialogs, popups and the results handed back. A
 * @Before hook puts a logged-in user into RCApplication user data ahead of every test. The private
 * helpers flatten a list row into its texts joined by bars, and read a hand-drawn title bar's
 * title by reflection. Loads land asynchronously, so most checks follow a waitFor poll rather than
 * coming straight after the screen opens.
 */
package com.valvolia.rc.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.StandInServerTest;
import com.valvolia.rc.bean.BehaviorSurveillanceBean;
import com.valvolia.rc.bean.MemberInformationBean;
import com.valvolia.rc.bean.MineMemberNextBean;
import com.valvolia.rc.bean.ReturnVisitToRecordBean;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

public class HomeNToRScreensTest extends StandInServerTest {

    /**
     * Runs before every test, so each screen finds these three keys set. The visit tests compare
     * record owners against the user id u7 set here, so changing it changes which visits count as
     * the user's own.
     */
    @Before
    public void logIn() {
        RCApplication.setUserData("c", "c01");
        RCApplication.setUserData("user", "u7");
        RCApplication.setUserData("token", "t1");
    }

    /** Lays the list out and gives the texts of the row at position, joined by "|" ("" while it has no such row). */
    private static String row(RecyclerView list, int position) {
        // lay runs first so the layout manager has attached views to find. findViewByPosition
        // gives null for a position that is not laid out yet, and the empty string that results
        // lets waitFor keep polling instead of failing on null.
        View row = lay(list).getLayoutManager().findViewByPosition(position);
        return row == null ? "" : shown(row);
    }

    /** Waits until the row at position shows text, and gives its texts. */
    private static String rowOnceShown(RecyclerView list, int position, String text) {
        // The condition only yields a boolean, so the row is read once more after the wait to hand
        // back its texts.
        waitFor(() -> row(list, position).contains(text));
        return row(list, position);
    }

    /** The title a hand-drawn title bar draws. */
    private static String title(View titleView) {
        // title_String is private to the title view's class, so it is read by reflection. If that
        // field is renamed, every title assertion fails with the AssertionError thrown by field.
        return (String) field(titleView, "title_String");
    }

    /**
     * getDeclaredField looks only at fields declared on owner's runtime class, not inherited ones.
     * Any reflection failure is rethrown as AssertionError, so the test fails with the cause
     * attached and callers need no throws clause. It also lets a test poll a private field until
     * it is no longer null.
     */
    private static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void notOpenStoreNumListsTheShopsOfItsSort() throws Exception {
        answer("capiv1/lslamonitor/twodetail", "{\"data\":[{\"shop_code\":\"S01\",\"shop_name\":\"东门店\",\"open_date\":\"2026-12-01\"}]}");
        // Only v3_shops is filled. With type 3 the screen sends that shop list as detail_info and
        // the type itself as detail_id, which the last two assertions check.
        BehaviorSurveillanceBean bean = new Gson().fromJson("{\"v3_shops\":\"S01,S02\"}", BehaviorSurveillanceBean.class);
        NotOpenStoreNumActivity activity = open(NotOpenStoreNumActivity.class,
                new Intent().putExtra("type", 3).putExtra("bean", bean).putExtra("day", "2026-12-13"));
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        // The one reply item becomes one adapter item. Its row reads shop code, name and opening
        // date, each text followed by a bar.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("S01|东门店|2026-12-01|", row(list, 0));
        assertEquals("未开单门店", title(activity.findViewById(R.id.mTitleView)));
        assertEquals("S01,S02", param("capiv1/lslamonitor/twodetail", "detail_info"));
        assertEquals("3", param("capiv1/lslamonitor/twodetail", "detail_id"));
    }

    @Test
    public void newCollocationShowsTheAddTileThenThePickedImages() {
        NewCollocationActivity activity = open(NewCollocationActivity.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        // Before anything is picked, the adapter holds a single item, the add tile.
        assertEquals(1, list.getAdapter().getItemCount());
        ArrayList<String> picked = new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg"));
        // Request code 1001 with two paths under "result" grows the list to three items: the two
        // images plus the add tile.
        activity.onActivityResult(1001, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", picked));
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void radioShopListsTheGroupsAndHandsBackTheChosenShop() throws Exception {
        answer("capiv1/lsladaily/usergroup", "{\"data\":[{\"group_code\":\"G1\",\"group_name\":\"华东区\"}]}");
        RadioShopActivity activity = open(RadioShopActivity.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        // The single group is looked for at position 1, not 0, and its row starts with an index 1
        // before the group code and name.
        assertEquals("1|G1|华东区|", rowOnceShown(list, 1, "G1"));
        // The picked shop coming back from the child screen is passed on as this screen's OK
        // result; only the shop extra is checked.
        activity.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("group_code", "G1").putExtra("shop", "S01").putExtra("shop_name", "东门店"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("S01", shadowOf(activity).getResultIntent().getStringExtra("shop"));
    }

    @Test
    public void returnWayListsTheWaysAndHandsBackTheTappedOne() throws Exception {
        answer("capiv1/lslavip/modelist", "{\"data\":[{\"mode_id\":\"2\",\"mode_name\":\"电话\"}]}");
        ReturnWayActivity activity = open(ReturnWayActivity.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        assertEquals("电话|", rowOnceShown(list, 1, "电话"));
        // Tapping the row's root view sets the result with that row's mode_id and finishes in the
        // same click, so no wait is needed before the assertions.
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.mRootLL).performClick();
        assertEquals("2", shadowOf(activity).getResultIntent().getStringExtra("mode_id"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reviewRecordsListsTheShareCommentsAndRefusesAnEmptyOne() throws Exception {
        answer("capiv1/lslashare/comment", "{\"data\":[{\"user_name\":\"王芳\",\"sc_add_date\":\"2026-12-13\",\"sc_content\":\"好看\"}]}");
        ReviewRecordsActivity activity = open(ReviewRecordsActivity.class, new Intent().putExtra("share_id", "sh9"));
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        String row = rowOnceShown(list, 1, "好看");
        // The comment row is checked with contains, and share_id goes out as the request
        // parameter.
        assertTrue(row, row.contains("王芳|2026-12-13|好看|"));
        assertEquals("sh9", param("capiv1/lslashare/comment", "share_id"));
        ((TextView) activity.findViewById(R.id.mCommentEdit)).setText("  ");
        activity.onSend(null);
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void referToTheCaseListsTheCasesOfTheReport() throws Exception {
        // Here the case carries an empty picture list under pic; the next test leaves pic out
        // entirely.
        answer("capiv1/lsladaily/reportexample", "{\"data\":[{\"shop_code\":\"S01\",\"shop_name\":\"东门店\",\"sr_strategy\":\"主推外套\",\"pic\":{\"data\":[]}}]}");
        ReferToTheCaseActivity activity = open(ReferToTheCaseActivity.class, new Intent().putExtra("title", "陈列")
                .putExtra("srt_id", "r3").putExtra("day", "2026-12-13").putExtra("reference_shop", "S01"));
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        String row = rowOnceShown(list, 1, "主推外套");
        assertTrue(row, row.contains("东门店|主推外套|"));
        // The title extra shows in the tip text wrapped in dashes, while srt_id and day go out as
        // request parameters.
        assertEquals("-陈列-", text(activity, R.id.mTipText));
        assertEquals("r3", param("capiv1/lsladaily/reportexample", "srt_id"));
        assertEquals("2026-12-13", param("capiv1/lsladaily/reportexample", "day"));
    }

    @Test
    public void referToTheCaseListsACaseWithoutPictures() throws Exception {
        // Same reply without the pic key. The row must still bind, so a case with no picture list
        // still lists.
        answer("capiv1/lsladaily/reportexample", "{\"data\":[{\"shop_code\":\"S01\",\"shop_name\":\"东门店\",\"sr_strategy\":\"主推外套\"}]}");
        ReferToTheCaseActivity activity = open(ReferToTheCaseActivity.class, new Intent().putExtra("title", "陈列")
                .putExtra("srt_id", "r3").putExtra("day", "2026-12-13").putExtra("reference_shop", "S01"));
        String row = rowOnceShown(activity.findViewById(R.id.mRecyclerView), 1, "主推外套");
        assertTrue(row, row.contains("东门店|主推外套|"));
    }

    @Test
    public void returnVisitStatisticsTablesTheAreaCountsAndExportsThem() throws Exception {
        // text names the table columns by id and label, and data holds one row keyed by those ids.
        // The count 12 lands under the second label.
        answer("capiv1/lslavip5/threeinfo", "{\"data\":[{\"name\":\"华东区\",\"n1\":\"12\"}],"
                + "\"text\":[{\"id\":\"name\",\"name\":\"区域\"},{\"id\":\"n1\",\"name\":\"回访数\"}]}");
        ReturnVisitStatisticsActivity activity = open(ReturnVisitStatisticsActivity.class,
                new Intent().putExtra("shops", "S01,S02").putExtra("day", "2026-12-13"));
        View table = activity.findViewById(R.id.mytable);
        // lay sits inside the poll so the table is laid out again before its texts are read each
        // time.
        waitFor(() -> shown(lay(table)).contains("12"));
        assertTrue(shown(table), shown(table).contains("回访数|"));
        assertEquals("S01,S02", param("capiv1/lslavip5/threeinfo", "shops"));
        // Export uses its own path. Tapping the title bar's right action sends the shown rows as
        // data, and the returned file name appears in the latest dialog.
        answer("capiv1/lslaexport/threeinfo", "{\"url\":\"http://files.example/visits.xls\"}");
        tapTitleRight(activity);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("visits.xls"));
        assertTrue(param("capiv1/lslaexport/threeinfo", "data").contains("华东区"));
    }

    @Test
    public void returnVisitToRecordShowsTheMemberAndTheVisits() throws Exception {
        // The visit's user_id u8 differs from the logged-in u7, and vis_state 0 shows as the
        // in-progress label; both matter to the delete check below.
        answer("capiv1/lslavip/visitlist", "{\"data\":[{\"vis_date\":\"2026-12-10\",\"user_name\":\"李娜\",\"node_name\":\"生日\","
                + "\"mode_name\":\"电话\",\"vis_state\":\"0\",\"user_id\":\"u8\",\"share_id\":\"s1\"}]}");
        MemberInformationBean member = new Gson().fromJson("{\"vip_no\":\"V1\",\"cust_name\":\"张敏\",\"born_date\":\"1990-05-01\","
                + "\"mobile\":\"13800000000\",\"days\":\"30\",\"sale_date\":\"2026-11-13\",\"is_favorite\":\"N\",\"cust_sex\":\"2\"}",
                MemberInformationBean.class);
        ReturnVisitToRecordActivity activity = open(ReturnVisitToRecordActivity.class, new Intent().putExtra("bean", member));
        assertEquals("张敏", text(activity, R.id.mNameText));
        assertEquals("13800000000", text(activity, R.id.mPhoneText));
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        String row = rowOnceShown(list, 0, "李娜");
        assertTrue(row, row.contains("2026-12-10|李娜|生日|电话|回访中|"));
        assertEquals("V1", param("capiv1/lslavip/visitlist", "vip_no"));
        // The row is slid open before its delete text can be tapped.
        slideOpen(list.getLayoutManager().findViewByPosition(0));
        // Deletion is refused with the toast because the visit belongs to another user, even
        // though it is still in progress.
        tap(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.mDeleteText));
        assertEquals("只能删除回访中，且是自己创建的", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void quickReturnVisitRecordsFillsTheNodeForTheMemberAndAsksForTheScript() throws Exception {
        answer("capiv1/lslavip/nodelist", "{\"data\":[{\"node_id\":\"n2\",\"node_name\":\"30天未消费\",\"node_words\":\"您好，新品到店\"}]}");
        // The report's vip_age 36 differs from the bean's 35. The name line waits for 36, so the
        // age shown comes from this reply, not from the intent.
        answer("capiv1/lslawardrobe/myitemsreport", "{\"vip_p0\":\"\",\"vip_age\":\"36\"}");
        MineMemberNextBean member = new Gson().fromJson("{\"vip_no\":\"V1\",\"cust_name\":\"张敏\",\"vip_age\":\"35\",\"days\":\"30\","
                + "\"shop_code\":\"S01\",\"mobile\":\"13800000000\",\"is_favorite\":\"Y\",\"cust_sex\":\"2\"}", MineMemberNextBean.class);
        QuickReturnVisitRecordsActivity activity = open(QuickReturnVisitRecordsActivity.class,
                new Intent().putExtra("bean", member).putExtra("isNew", true));
        // Both texts come from separate requests, so the test waits until both have landed.
        waitFor(() -> text(activity, R.id.mNoteText).equals("30天未消费") && text(activity, R.id.mNameText).equals("张敏 36岁"));
        assertEquals("您好，新品到店", text(activity, R.id.mReturnContentEdit));
        // The member's days value 30 goes out as days for the node list, and its shop_code goes to
        // the report request.
        assertEquals("30", param("capiv1/lslavip/nodelist", "days"));
        assertEquals("S01", param("capiv1/lslawardrobe/myitemsreport", "shop_code"));
        ((TextView) activity.findViewById(R.id.mReturnContentEdit)).setText("");
        activity.findViewById(R.id.mBottomRL).performClick();
        assertEquals("请输入回访话术", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newShareSendsAPartnerShareOrAsksForContent() throws Exception {
        answer("capiv1/lslashare/add", "{\"text\":\"分享成功\"}");
        // An empty shop_code, type 3 and a type_value; the title stays the plain share title.
        NewShareActivity activity = open(NewShareActivity.class, new Intent().putExtra("shop_code", "")
                .putExtra("type_value", "I100").putExtra("type", "3"));
        assertEquals("分享", title(activity.findViewById(R.id.mTitleView)));
        // The first tap has neither content nor picture, so it is refused before any request is
        // sent.
        activity.findViewById(R.id.mBottomLL).performClick();
        assertEquals("分享内容和图片不能同时为空", ShadowToast.getTextOfLatestToast());
        ((TextView) activity.findViewById(R.id.mContentEdit)).setText("新款到店");
        // With content filled in, the share is sent. The screen then finishes and toasts the
        // reply's text field.
        activity.findViewById(R.id.mBottomLL).performClick();
        // isFinishing is polled because the send completes asynchronously.
        waitFor(activity::isFinishing);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertEquals("新款到店", param("capiv1/lslashare/add", "content"));
        assertEquals("I100", param("capiv1/lslashare/add", "type_value"));
    }

    @Test
    public void newShareTellsWhenAPictureUploadFails() throws Exception {
        answer("capiv1/lslashare/add", "{\"text\":\"分享成功\"}");
        NewShareActivity activity = open(NewShareActivity.class, new Intent().putExtra("shop_code", "")
                .putExtra("type_value", "I100").putExtra("type", "3"));
        // One picked local file under request code 1001, with only the share path primed, so the
        // picture upload fails and the screen reports that instead of finishing.
        activity.onActivityResult(1001, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result",
                new ArrayList<>(Arrays.asList(data.newFile("1.jpg").getPath()))));
        activity.findViewById(R.id.mBottomLL).performClick();
        waitFor(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void partnersShareListsTheSharesOfTheWholePeriod() throws Exception {
        answer("capiv1/lslashare/find", "{\"data\":[{\"share_id\":\"sh1\",\"user_name\":\"王芳\",\"share_content\":\"橱窗换新\",\"shop_name\":\"东门店\"}]}");
        // sday and eday of ALL ask for the whole period and are sent unchanged, as is type_value.
        PartnersShareActivity activity = open(PartnersShareActivity.class, new Intent().putExtra("sday", "ALL").putExtra("eday", "ALL")
                .putExtra("types", "2").putExtra("type_value", "连带率"));
        assertEquals("伙伴分享", title(activity.findViewById(R.id.mTitleView)));
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        String row = rowOnceShown(list, 1, "橱窗换新");
        assertTrue(row, row.contains("王芳"));
        assertEquals("ALL", param("capiv1/lslashare/find", "sday"));
        assertEquals("连带率", param("capiv1/lslashare/find", "type_value"));
    }

    @Test
    public void partnersShareLoadsTheFirstPageAgainOnReturn() throws Exception {
        StringBuilder shares = new StringBuilder();
        // Builds five share items joined by commas, with ids sh1 to sh5 and contents numbered the
        // same way.
        for (int i = 1; i <= 5; i++) {
            shares.append(i > 1 ? "," : "").append("{\"share_id\":\"sh").append(i).append("\",\"user_name\":\"王芳\",\"share_content\":\"分享")
                    .append(i).append("\"}");
        }
        answer("capiv1/lslashare/find", "{\"data\":[" + shares + "]}");
        // Built with a controller rather than open so the same activity can be paused and resumed.
        ActivityController<PartnersShareActivity> screen = Robolectric.buildActivity(PartnersShareActivity.class, new Intent()
                .putExtra("sday", "ALL").putExtra("eday", "ALL").putExtra("types", "2").putExtra("type_value", "连带率")).setup();
        RecyclerView list = screen.get().findViewById(R.id.mRecyclerView);
        // Positions 1 to 5 hold the five items. Waiting for position 5 makes sure the first load
        // has finished before the pause.
        rowOnceShown(list, 5, "分享5");
        // Resuming sends a second request, two in all with the first load, and it asks for page 1
        // again rather than the next page.
        screen.pause().resume();
        waitFor(() -> server.requests().size() == 2);
        assertEquals("1", param("capiv1/lslashare/find", "page"));
    }

    @Test
    public void parameterSettingsShowsTheStoredRangesAndSavesDefaultsForEmptyFields() {
        // Only p2 is stored beforehand. The other ranges fall back to defaults, so the cost text
        // shows 50-120 with nothing saved for it.
        RCApplication.setUserData("ParameterSettingsActivity_p2", "45-80");
        ParameterSettingsActivity activity = open(ParameterSettingsActivity.class, new Intent());
        assertEquals("45-80", text(activity, R.id.mBuyAgainDayText));
        assertEquals("50-120", text(activity, R.id.mCostOneText));
        ((TextView) activity.findViewById(R.id.mNewMemberDayEdit)).setText("");
        tapTitleRight(activity);
        assertEquals("30", RCApplication.getUserData("ParameterSettingsActivity_p1"));
        assertEquals("45-80", RCApplication.getUserData("ParameterSettingsActivity_p2"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void personSearchFindsPeopleByDepartmentAndHandsBackTheTappedOne() throws Exception {
        answer("capiv1/lslashare/searchshopusers", "{\"data\":[{\"dep_id\":\"d1\",\"dep_name\":\"东门店\",\"user_id\":\"u9\","
                + "\"user_name\":\"王芳\",\"tit_name\":\"店长\",\"user_mobile\":\"13900000000\"}]}");
        // isSingle asks for one person, handed back under user_ids.
        PersonSearchActivity activity = open(PersonSearchActivity.class, new Intent().putExtra("isSingle", true));
        TextView search = activity.findViewById(R.id.mSearchEdit);
        search.setText("王");
        // The search editor action sends the typed text as the search parameter.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The decor view is laid out so the result list has views before it is looked up.
        lay(activity.getWindow().getDecorView());
        // The id lookup is scoped to the parent of suspension_bar, so the list found is the one
        // beside that bar.
        RecyclerView people = ((View) activity.findViewById(R.id.suspension_bar).getParent()).findViewById(R.id.mRecyclerView);
        // Results are grouped: position 0 is the department header and position 1 the person under
        // it, with name and title.
        assertEquals("东门店|", rowOnceShown(people, 0, "东门店"));
        assertTrue(row(people, 1), row(people, 1).contains("王芳|店长|"));
        assertEquals("王", param("capiv1/lslashare/searchshopusers", "search"));
        people.getLayoutManager().findViewByPosition(1).findViewById(R.id.mRootRL).performClick();
        assertEquals("u9", shadowOf(activity).getResultIntent().getStringExtra("user_ids"));
    }

    @Test
    public void performanceMonitoringStoreListsTheShopsOfTheArea() throws Exception {
        // v1 is the opening date and v2, v3 are the figures. The row prefixes rank No.1, puts the
        // date in brackets and adds a percent sign to v3.
        answer("capiv1/lslamonitor/onedetail", "{\"data\":[{\"code\":\"S01\",\"name\":\"东门店\",\"v1\":\"2020-01-01\",\"v2\":\"8800\",\"v3\":\"95.5\"}]}");
        PerformanceMonitoringStoreActivity activity = open(PerformanceMonitoringStoreActivity.class, new Intent().putExtra("day", "2026-12-13")
                .putExtra("sort", "3").putExtra("sort_type", "1").putExtra("shops", "S01,S02"));
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        String row = rowOnceShown(list, 1, "东门店");
        assertTrue(row, row.contains("No.1东门店(开业日期:2020-01-01)|8800|95.5%|"));
        assertEquals("S01,S02", param("capiv1/lslamonitor/onedetail", "shops"));
        assertEquals("3", param("capiv1/lslamonitor/onedetail", "sort"));
    }

    @Test
    public void newTheCargoPlanShowsTheItemThenTheSizesOfTheTwoShops() throws Exception {
        // The item reply fills the price, shown with a currency sign. The size reply is only asked
        // for once an out shop is chosen.
        answer("capiv1/lslaformm/iteminfo", "{\"data\":{\"item_id\":\"I100\",\"sale_price\":\"299\"},\"data_pic\":[]}");
        answer("capiv1/lslaallot/getsizes", "{\"data\":[{\"size_id\":\"M\",\"stock_qtys_out\":\"5\",\"sale_qtys_out\":\"2\","
                + "\"stock_qtys_in\":\"1\",\"sale_qtys_in\":\"3\",\"num\":\"0\"}],\"sale_price\":\"299\"}");
        // out_shop_code is empty, so only the in shop shows, as code dash name, and the colour
        // shows as description slash id.
        NewTheCargoPlanActivity activity = open(NewTheCargoPlanActivity.class, new Intent().putExtra("in_shop_code", "S01")
                .putExtra("out_shop_code", "").putExtra("in_shop_name", "东门店").putExtra("out_shop_name", "")
                .putExtra("item_id", "I100").putExtra("color_id", "01").putExtra("color_desc", "黑色"));
        assertEquals("S01-东门店", text(activity, R.id.mInStoreCodeText));
        assertEquals("黑色/01", text(activity, R.id.mColorText));
        waitFor(() -> text(activity, R.id.mMoneyText).equals("￥299"));
        assertEquals("I100", param("capiv1/lslaformm/iteminfo", "item_id"));
        // Adding sizes with no out shop chosen is refused with a toast asking for one.
        activity.onAddClick(null);
        assertEquals("请选择调出方", ShadowToast.getTextOfLatestToast());
        // Request code 1 brings back the picked out shop, which starts the size request with both
        // shop codes.
        activity.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("shop", "S02").putExtra("shop_name", "西门店"));
        RecyclerView sizes = activity.findViewById(R.id.mRecyclerView);
        String row = rowOnceShown(sizes, 0, "M|");
        // After the size id, the row shows out stock 5, out sales 2, in stock 1 and in sales 3, in
        // that order.
        assertTrue(row, row.startsWith("M|5|2|1|3|"));
        assertEquals("S02", param("capiv1/lslaallot/getsizes", "shop_code_out"));
        assertEquals("S01", param("capiv1/lslaallot/getsizes", "shop_code_in"));
    }

    @Test
    public void newTheCargoPlanOffersTheColoursOfTheItemNowEntered() throws Exception {
        answer("capiv1/lslaformm/iteminfo", "{\"data\":{\"item_id\":\"I100\",\"sale_price\":\"299\"},\"data_pic\":[]}");
        answer("capiv1/lslaallot/getcolors", "{\"data\":[{\"color_id\":\"01\",\"color_desc\":\"黑色\"}]}");
        NewTheCargoPlanActivity activity = open(NewTheCargoPlanActivity.class, new Intent().putExtra("in_shop_code", "S01")
                .putExtra("in_shop_name", "东门店").putExtra("item_id", "I100"));
        waitFor(() -> text(activity, R.id.mMoneyText).equals("￥299"));
        // Tapping the colour text asks for the colours of the item number shown in the field at
        // that moment.
        activity.findViewById(R.id.mColorText).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow first = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(shown(first.getContentView()).contains("黑色|"));
        // The first popup is closed through its cancel text before the item number changes.
        first.getContentView().findViewById(R.id.mCancelText).performClick();

        ((TextView) activity.findViewById(R.id.mItemNumberText)).setText("I200");
        answer("capiv1/lslaallot/getcolors", "{\"data\":[{\"color_id\":\"02\",\"color_desc\":\"白色\"}]}");
        activity.findViewById(R.id.mColorText).performClick();
        waitFor(() -> shown(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).contains("白色|"));
        assertEquals("I200", param("capiv1/lslaallot/getcolors", "type_value"));
    }

    @Test
    public void numberOfSalesFirstShowsTheTotalsAndOpensTheShopsWithoutSales() throws Exception {
        // count_shop1 feeds the not-opened count and count_shop3 the normal count; data_shop1
        // lists the shops behind the not-opened count.
        answer("capiv1/lsladaily/saleshopindex", "{\"total_sale_amt\":\"128000\",\"total_sale_rate\":\"80\",\"total_sale_disc\":\"45\","
                + "\"count_shop1\":\"3\",\"data_shop1\":\"S01,S02,S03\",\"count_shop2\":\"1\",\"count_shop3\":\"5\",\"count_shop4\":\"2\"}");
        NumberOfSalesFirstActivity activity = open(NumberOfSalesFirstActivity.class, new Intent());
        waitFor(() -> text(activity, R.id.mSalesMoneyText).equals("128000"));
        assertEquals("3", text(activity, R.id.mNotOpenOrderText));
        assertEquals("5", text(activity, R.id.mNormalStoreText));
        // With no shops extra, the screen asks for ALL.
        assertEquals("ALL", param("capiv1/lsladaily/saleshopindex", "shops"));
        // Tapping the not-opened count starts the sales list for exactly those shops.
        activity.onNotOpenOrderClick(null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NumberOfSalesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("S01,S02,S03", next.getStringExtra("shops"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void numberOfSalesFirstOpensTheDaysPerformanceReportFromItsBottomEntry() {
        NumberOfSalesFirstActivity activity = open(NumberOfSalesFirstActivity.class, new Intent());
        tap(withText(activity.getWindow().getDecorView(), "日度绩效报表"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DayPerformanceReportActivity.class.getName(), next.getComponent().getClassName());
        // The report opens for the same day the screen shows as its start time.
        assertEquals(text(activity, R.id.mStartTimeText), next.getStringExtra("day"));
    }

    @Test
    public void numberOfSalesTablesTheShops() throws Exception {
        // Column labels come from text, and cell values come from data keyed by id.
        answer("capiv1/lsladaily/saleshoplist", "{\"data\":[{\"shop_name\":\"东门店\",\"shop_code\":\"S01\",\"amt\":\"8800\"}],"
                + "\"text\":[{\"id\":\"shop_name\",\"name\":\"店铺\"},{\"id\":\"amt\",\"name\":\"销售额\"}]}");
        NumberOfSalesActivity activity = open(NumberOfSalesActivity.class, new Intent().putExtra("shops", "S01,S02")
                .putExtra("sday", "2026-12-13").putExtra("eday", "2026-12-13").putExtra("title", "昨日销量排行").putExtra("type", "1"));
        assertEquals("昨日销量排行", title(activity.findViewById(R.id.mTitleView)));
        View table = activity.findViewById(R.id.mytable);
        waitFor(() -> shown(lay(table)).contains("8800"));
        // The shop name cell ends with > while the amount label does not.
        assertTrue(shown(table), shown(table).contains("东门店>|"));
        assertTrue(shown(table), shown(table).contains("销售额|"));
        assertEquals("S01,S02", param("capiv1/lsladaily/saleshoplist", "shops"));
    }

    @Test
    public void numberOfSalesShowsAFailedLoad() {
        // Nothing is primed for the list path, so the load fails with HTTP 404 and the status line
        // is toasted.
        open(NumberOfSalesActivity.class, new Intent().putExtra("shops", "S01").putExtra("title", "昨日销量排行").putExtra("type", "1"));
        waitFor(() -> "HTTP 404 Not Found".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void numberOfSalesShowsAReplyWithoutDataAsAnError() throws Exception {
        // A reply with column labels but no data array counts as a failure, and the whole reply
        // body is toasted.
        String reply = "{\"text\":[{\"id\":\"shop_name\",\"name\":\"店铺\"}]}";
        answer("capiv1/lsladaily/saleshoplist", reply);
        open(NumberOfSalesActivity.class, new Intent().putExtra("shops", "S01").putExtra("title", "昨日销量排行").putExtra("type", "1"));
        waitFor(() -> reply.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void productPerformanceOffersTheServersYearsAndAsksForTheStyleCount() throws Exception {
        // The head reply supplies one year, which the year popup lists at position 1.
        answer("capiv1/lslaformm/head", "{\"c_data\":[],\"sea_data\":[{\"sea_name\":\"冬\"}],\"year_data\":[\"2026\"]}");
        ProductPerformanceActivity activity = open(ProductPerformanceActivity.class, new Intent().putExtra("date", "2026-12-13").putExtra("shops", "S01,S02"));
        // The given date becomes the end date, and the start date is six days earlier, a seven-day
        // span counting both ends.
        assertEquals("2026-12-13", text(activity, R.id.mEndTimeText));
        assertEquals("2026-12-07", text(activity, R.id.mStartTimeText));
        assertEquals("S01,S02", text(activity, R.id.mStoreChooseTipText));
        // yearList stays null until the head reply is parsed, so the private field is polled
        // before the popup is opened.
        waitFor(() -> field(activity, "yearList") != null);
        activity.onYearTip(activity.findViewById(R.id.mYearTipText));
        RecyclerView years = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.mRecyclerView);
        assertTrue(row(years, 1), row(years, 1).contains("2026"));
        ((TextView) activity.findViewById(R.id.mRateEdit)).setText("");
        activity.onRate(null);
        assertEquals("请输入单款数量", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void productSalesAreaRankingListsTheShopsSellingTheStyleAndExportsThem() throws Exception {
        answer("capiv1/lslaformm/saletopbottomdetail", "{\"data\":[{\"shop_code\":\"S01\",\"shop_name\":\"东门店\",\"sale_qtys\":\"30\","
                + "\"stock_qtys\":\"12\",\"sale_disc\":\"90\"}]}");
        ProductSalesAreaRankingActivity activity = open(ProductSalesAreaRankingActivity.class, new Intent().putExtra("sday", "2026-12-01")
                .putExtra("eday", "2026-12-13").putExtra("shops", "S01,S02").putExtra("item_id", "I100").putExtra("color_id", "01")
                .putExtra("color_desc", "黑色").putExtra("from", "RateOfContributionActivity").putExtra("is_top", "Y").putExtra("f_type", "5"));
        // The title is the item id.
        assertEquals("I100", title(activity.findViewById(R.id.mTitleView)));
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        String row = rowOnceShown(list, 1, "东门店");
        // The row shows code dash name, current stock with a trailing > and the sold quantity.
        assertTrue(row, row.contains("S01-东门店>|") && row.contains("现存:12件>|") && row.contains("30|"));
        assertEquals("I100", param("capiv1/lslaformm/saletopbottomdetail", "item_id"));
        // is_top Y goes out as type 2.
        assertEquals("2", param("capiv1/lslaformm/saletopbottomdetail", "type"));
        answer("capiv1/lslaformm/exportitemcolorsize", "{\"url\":\"http://files.example/shops.xls\"}");
        tapTitleRight(activity);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("shops.xls"));
        // f_type passes through to the export request, and the dialog shows the returned file
        // name.
        assertEquals("5", param("capiv1/lslaformm/exportitemcolorsize", "f_type"));
    }

    @Test
    public void rateOfContributionShowsTheTopStylesAndTheirShare() throws Exception {
        // Per-style rows come from data and the summary from other: count_skc, count_tshop and
        // rate_gongxian fill the SKC, shop count and overall rate texts.
        answer("capiv1/lslaformm/itemsaletop", "{\"data\":[{\"item_id\":\"I100\",\"color_id\":\"01\",\"ic_name\":\"外套\",\"color_desc\":\"黑色\","
                + "\"rate_gongxian\":\"12.5\",\"sale_qtys\":\"30\",\"sale_disc\":\"90\"}],"
                + "\"other\":{\"count_skc\":\"20\",\"sale_amt\":\"88000\",\"rate_gongxian\":\"35.5\",\"count_tshop\":\"8\"}}");
        RateOfContributionActivity activity = open(RateOfContributionActivity.class, new Intent().putExtra("top_n", "10")
                .putExtra("sday", "2026-12-07").putExtra("eday", "2026-12-13").putExtra("year", "ALL").putExtra("shops", "S01,S02")
                .putExtra("season", "ALL").putExtra("category", "ALL").putExtra("r_shops", "S01,S02"));
        // top_n 10 appears in the title and goes out as the top parameter.
        assertEquals("销售前10大单款贡献率", title(activity.findViewById(R.id.mTitleView)));
        waitFor(() -> text(activity, R.id.mSKCText).equals("SKC数:20"));
        assertEquals("总店数:8", text(activity, R.id.mAllStoreNumText));
        assertEquals("35.5%", text(activity, R.id.mRateText));
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        // The row shows item id slash colour id, name slash colour, and the style's rate with a
        // percent sign and a trailing >.
        String row = rowOnceShown(list, 1, "I100/01");
        assertTrue(row, row.contains("外套/黑色|") && row.contains("12.5%>|"));
        assertEquals("10", param("capiv1/lslaformm/itemsaletop", "top"));
    }

    @Test
    public void recordsOfConsumptionListsTheMembersReceipts() throws Exception {
        answer("capiv1/lslashoppingguide/vipdetail", "{\"data\":[{\"inv_no\":\"X001\",\"inv_no_new\":\"X001\",\"sale_date\":\"2026-12-01\","
                + "\"shop_code\":\"S01\",\"shop_name\":\"东门店\",\"item_num\":\"2\",\"inv_money\":\"598\",\"item_info\":{\"data\":[]}}],\"is_view_money\":\"1\"}");
        RecordsOfConsumptionActivity activity = open(RecordsOfConsumptionActivity.class, new Intent().putExtra("from", "ReturnVisitToRecordActivity")
                .putExtra("vip_no", "V1").putExtra("sday", "").putExtra("eday", ""));
        assertEquals("消费记录", title(activity.findViewById(R.id.mTitleView)));
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        String row = rowOnceShown(list, 1, "X001");
        // The row labels receipt number, date and shop, with the shop given as name dash code.
        assertTrue(row, row.contains("小票:X001|") && row.contains("日期:2026-12-01|") && row.contains("消费店铺:东门店-S01"));
        assertEquals("V1", param("capiv1/lslashoppingguide/vipdetail", "vip_no"));
    }

    @Test
    public void newAddReturnVisitToRecordShowsTheFinishedVisit() throws Exception {
        // vis_state 1 marks a finished visit; the detail is loaded by share_id.
        answer("capiv1/lslavip/detailvisit", "{\"share_id\":\"s1\",\"vip_name\":\"张敏\",\"vis_date\":\"2026-12-10\",\"node_name\":\"生日\","
                + "\"mode_id\":\"1\",\"mode_name\":\"电话\",\"vis_content\":\"生日快乐\",\"vis_extra\":\"\",\"share_url\":\"\",\"vip_sex\":\"2\","
                + "\"vis_state\":\"1\",\"res_name\":\"已到店\",\"voucher_url\":\"\"}");
        // The record's user_id matches the logged-in u7 from logIn.
        ReturnVisitToRecordBean record = new Gson().fromJson("{\"share_id\":\"s1\",\"vis_state\":\"1\",\"user_id\":\"u7\"}", ReturnVisitToRecordBean.class);
        NewAddReturnVisitToRecordActivity activity = open(NewAddReturnVisitToRecordActivity.class,
                new Intent().putExtra("from", "ReturnVisitToRecordActivity").putExtra("bean", record));
        assertEquals("回访详情", title(activity.findViewById(R.id.mTitleView)));
        waitFor(() -> text(activity, R.id.mNameText).equals("张敏"));
        assertEquals("生日", text(activity, R.id.mNodeNameText));
        assertEquals("电话", text(activity, R.id.mReturnWayText));
        assertEquals("生日快乐", text(activity, R.id.mReturnContentEdit));
        // The result name is shown after its label.
        assertEquals("回访结果：已到店", text(activity, R.id.mReturnResultText));
        assertEquals("s1", param("capiv1/lslavip/detailvisit", "share_id"));
    }

    @Test
    public void newAddReturnVisitToRecordSavesAnUnfinishedVisitWithEightPictures() throws Exception {
        StringBuilder pictures = new StringBuilder();
        // Eight picture paths are built, listed under data_img with count 8.
        for (int i = 1; i <= 8; i++) {
            pictures.append(i > 1 ? "," : "").append("\"http://img.example/").append(i).append(".jpg\"");
        }
        answer("capiv1/lslavip/detailvisit", "{\"share_id\":\"s1\",\"vip_name\":\"张敏\",\"mode_id\":\"1\",\"mode_name\":\"电话\","
                + "\"vis_content\":\"生日快乐\",\"vip_sex\":\"2\",\"vis_state\":\"0\",\"voucher_url\":\"\",\"data_img\":{\"count\":8,\"data\":[" + pictures + "]}}");
        answer("capiv1/lslavip/editvisit", "{\"text\":\"保存成功\"}");
        ReturnVisitToRecordBean record = new Gson().fromJson("{\"share_id\":\"s1\",\"vis_state\":\"0\"}", ReturnVisitToRecordBean.class);
        NewAddReturnVisitToRecordActivity activity = open(NewAddReturnVisitToRecordActivity.class,
                new Intent().putExtra("from", "ReturnVisitToRecordActivity").putExtra("bean", record));
        waitFor(() -> text(activity, R.id.mNameText).equals("张敏"));
        // The title bar's right action saves the unfinished visit.
        tapTitleRight(activity);
        // Two requests in all: the detail load and the save.
        waitFor(() -> server.requests().size() == 2);
        // All eight pictures are sent back as a JSON array under urls.
        assertEquals(8, new JSONArray(param("capiv1/lslavip/editvisit", "urls")).length());
    }

    @Test
    public void newAddReturnVisitToRecordWantsAVoucherBeforeFinishing() {
        // Opened from the node picker, the screen takes member and node from the extras, and no
        // request is primed.
        NewAddReturnVisitToRecordActivity activity = open(NewAddReturnVisitToRecordActivity.class, new Intent().putExtra("from", "SelectTheNodeActivity")
                .putExtra("vip_no", "V1").putExtra("vip_name", "张敏").putExtra("vip_sex", "2").putExtra("node_id", "n2")
                .putExtra("node_name", "生日").putExtra("node_words", "生日快乐"));
        assertEquals("张敏", text(activity, R.id.mNameText));
        assertEquals("生日快乐", text(activity, R.id.mReturnContentEdit));
        // Finishing a visit with no voucher added is refused with a toast.
        activity.onFinishReturn(null);
        assertEquals("请先添加回访凭证", ShadowToast.getTextOfLatestToast());
    }
}
