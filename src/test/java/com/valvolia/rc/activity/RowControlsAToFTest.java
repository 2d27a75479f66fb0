/*
 * Taps the controls inside list rows on several screens and checks what each one starts. logIn
 * stores one user for every test. Each test registers canned JSON, opens a screen and waits for
 * the row texts, then finds a row by one of its texts with row(). opened taps a control and takes
 * the intent it started, and assertOpens compares that intent's target class. Extras on the intent
 * are checked against values traced from the answer or from the screen's own extras.
 */
package com.valvolia.rc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.StandInServerTest;
import com.valvolia.rc.activity.find.CompanyNoticeActivity;
import com.valvolia.rc.activity.find.CompanyNoticeDetailsActivity;
import com.valvolia.rc.activity.find.CompanyNoticeUrlDetailsActivity;
import com.valvolia.rc.activity.find.ImagePagerActivity;
import com.valvolia.rc.activity.find.LookPDFActivity;
import com.valvolia.rc.activity.find.QueryActivity;
import com.valvolia.rc.activity.find.ReadPersonListActivity;
import com.valvolia.rc.activity.find.TheWaitingThinkingManagementActivity;
import com.valvolia.rc.activity.find.VideoPlaybackActivity;
import com.valvolia.rc.activity.home.AreaDeliveryPerformanceActivity;
import com.valvolia.rc.activity.home.DrugListActivity;
import com.valvolia.rc.activity.home.DrugRankedActivity;
import com.valvolia.rc.activity.home.LookActivity;
import com.valvolia.rc.activity.home.ManagementProductPerformanceActivity;
import com.valvolia.rc.activity.home.NewTheCargoPlanActivity;
import com.valvolia.rc.activity.home.ReviewRecordsActivity;
import com.valvolia.rc.activity.home.StoreDeliveryPerformanceActivity;
import com.valvolia.rc.activity.home.TheDailySalesActivity;
import com.valvolia.rc.activity.home.ThisMonthHairBandsActivity;
import com.valvolia.rc.activity.mine.ComplaintManagementActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The tappable parts of the list rows item_a… to item_f…, tapped where a finger would on the screen
 * that shows the row, each opening what its code opens.
 */
public class RowControlsAToFTest extends StandInServerTest {

    /**
     * Shared by the find-tab tests: the header's count 3 and two titles, and one share s1 with a
     * link and one comment.
     */
    private static final String FIND = "{\"db_count\":\"3\",\"db_title\":\"盘点提醒\",\"tg_title\":\"春季陈列\",\"data\":[{\"share_id\":\"s1\","
            + "\"share_content\":\"新款到店\",\"user_name\":\"李娜\",\"share_url\":\"http://shop.example/new\",\"is_liked\":\"0\","
            + "\"data_comment\":{\"data\":[{\"user_name\":\"王芳\",\"sc_content\":\"好看\"}]}}]}";

    /**
     * Runs before each test, so every screen opened reads this user, shop S01 and department 7.
     */
    @Before
    public void logIn() {
        RCApplication.setUserData("user", "u7");
        RCApplication.setUserData("User_Type", "1");
        RCApplication.setUserData("user_manage_type", "1");
        RCApplication.setUserData("user_shop_code", "S01");
        RCApplication.setUserData("dep_id", "7");
    }

    /** Taps the view with id in row and gives the screen it started. */
    private static Intent opened(Activity activity, View row, int id) {
        tap(row.findViewById(id));
        // getNextStartedActivity removes the intent it returns, so each later call sees only what
        // the next tap starts.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue("nothing opened", next != null);
        return next;
    }

    private static void assertOpens(Class<?> screen, Intent next) {
        // Only the target class name is compared; the extras are checked by the callers.
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    /** The main screen on its find tab, showing the server's header and one share. */
    private MainActivity findTab() throws Exception {
        // Registered before the tab is opened, so the tab's first find request gets this answer.
        answer("capiv1/lslashare/find", FIND);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(activity.findViewById(R.id.mFindTab));
        waitShows(activity, "新款到店");
        return activity;
    }

    @Test
    public void findHeaderEntriesShowTheirLabelsAndCountsAndOpenTheirScreens() throws Exception {
        MainActivity activity = findTab();
        // The header shows db_count "3" and the two titles from FIND, next to fixed labels such as
        // 企业公告 and 查询.
        waitShows(activity, "企业公告", "春季陈列", "待办事项", "盘点提醒", "3", "查询", "本月发圈");
        View header = row(activity, "企业公告");

        assertOpens(CompanyNoticeActivity.class, opened(activity, header, R.id.mTheCompanyNoticeRL));
        assertOpens(TheWaitingThinkingManagementActivity.class, opened(activity, header, R.id.mTheWaitingThinkingRL));
        Intent query = opened(activity, header, R.id.mLookNewRL);
        assertOpens(QueryActivity.class, query);
        // The default of true means that a false result proves the extra was set to false.
        assertFalse(query.getBooleanExtra("isArea", true));
        assertOpens(ThisMonthHairBandsActivity.class, opened(activity, header, R.id.mThisMonthHairBandsRL));
    }

    @Test
    public void findHeaderFiltersAreLabelledAndReloadTheShares() throws Exception {
        MainActivity activity = findTab();
        waitShows(activity, "按部门", "全部", "按评分");
        View header = row(activity, "企业公告");

        // Tapping 按评分 reloads with score_type "1" and empty deps; tapping 按部门 reloads with deps
        // "7" (the stored dep_id) and score_type "ALL".
        tap(withText(header, "按评分"));
        waitFor(() -> "1".equals(param("capiv1/lslashare/find", "score_type")));
        assertEquals("", param("capiv1/lslashare/find", "deps"));
        // The header row is found again by its text after the reload rather than reused.
        tap(withText(row(activity, "企业公告"), "按部门"));
        waitFor(() -> "7".equals(param("capiv1/lslashare/find", "deps")));
        assertEquals("ALL", param("capiv1/lslashare/find", "score_type"));
    }

    @Test
    public void findShareRowOpensThePostItsLinkAndAllItsComments() throws Exception {
        MainActivity activity = findTab();
        // 链接详情 stands for share_url, and 王芳 and 好看 come from data_comment.
        waitShows(activity, "链接详情", "王芳", "好看", "查看全部评论");
        View share = row(activity, "新款到店");

        // The whole row opens the post, the link area opens the URL screen, and 查看全部评论 opens the
        // comment list, all for share s1.
        Intent post = opened(activity, share, R.id.mItemView);
        assertOpens(LookActivity.class, post);
        assertEquals("s1", post.getStringExtra("share_id"));
        Intent link = opened(activity, share, R.id.mUrlLL);
        assertOpens(CompanyNoticeUrlDetailsActivity.class, link);
        assertEquals("http://shop.example/new", link.getStringExtra("url"));
        Intent comments = opened(activity, share, R.id.mLookAllLL);
        assertOpens(ReviewRecordsActivity.class, comments);
        assertEquals("s1", comments.getStringExtra("share_id"));
    }

    @Test
    public void findShareRowSharesLikesAndOpensTheCommentBox() throws Exception {
        MainActivity activity = findTab();
        waitShows(activity, "分享", "评论");
        View share = row(activity, "新款到店");

        tap(share.findViewById(R.id.mShareLL));
        // The share tap ends in a toast saying WeChat must be installed, because the test device
        // has no WeChat.
        waitFor(() -> "请先安装微信应用,再使用".equals(ShadowToast.getTextOfLatestToast()));

        // Registered only now, because the share tap sends no request.
        answer("capiv1/lslashare/addliked", "{\"share_id\":\"s1\",\"share_content\":\"新款到店\",\"is_liked\":\"1\",\"share_liked_count\":\"1\"}");
        tap(share.findViewById(R.id.mGoodLL));
        waitFor(() -> server.requests().stream().anyMatch(r -> r.path.equals("capiv1/lslashare/addliked")));
        assertEquals("s1", param("capiv1/lslashare/addliked", "share_id"));
        // The share's is_liked is "0", so tapping 点赞 sends type "1".
        assertEquals("1", param("capiv1/lslashare/addliked", "type"));

        tap(share.findViewById(R.id.mCommentLL));
        // Visibility is read directly instead of through isShown, so the bar's ancestors do not
        // matter.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.editTextBodyLl).getVisibility());
    }

    @Test
    public void noticeFileRowsOpenThePdfOrTheVideo() throws Exception {
        // The notice has 3 read and 2 unread, and two files whose extensions pick the screen each
        // opens.
        answer("capiv1/lslashare/memodetail", "{\"memo_id\":\"m1\",\"memo_subject\":\"春季陈列\",\"user_id\":\"u9\",\"user_name\":\"王芳\","
                + "\"dep_name\":\"运营部\",\"memo_pub_date\":\"2026-03-01\",\"memo_text\":\"请按新标准陈列\",\"read_count_yes\":3,"
                + "\"read_count_no\":2,\"is_favorite\":\"0\",\"data_img\":{\"count\":2,\"data\":[\"img/a.jpg\",\"img/b.jpg\"]},"
                + "\"data_file\":{\"count\":2,\"data\":[\"files/guide.pdf\",\"files/show.mp4\"]}}");
        CompanyNoticeDetailsActivity activity = open(CompanyNoticeDetailsActivity.class, "memo_id", "m1");
        // The counts show as "已读 3" and "未读 2", and each file shows as a bullet before its name
        // without its folder.
        waitShows(activity, "已读 3", "未读 2", "•guide.pdf", "•show.mp4");
        View notice = activity.getWindow().getDecorView();

        Intent read = opened(activity, notice, R.id.mReadPersonText);
        assertOpens(ReadPersonListActivity.class, read);
        // The read list opens with type "1" and the not-read list with type "0".
        assertEquals("1", read.getStringExtra("type"));
        assertEquals("0", opened(activity, notice, R.id.mNotReadPersonText).getStringExtra("type"));

        // A .pdf file opens LookPDFActivity and a .mp4 file opens VideoPlaybackActivity; both pass
        // the file name without its folder.
        Intent pdf = opened(activity, row(activity, "•guide.pdf"), R.id.mUrlLL);
        assertOpens(LookPDFActivity.class, pdf);
        assertEquals("guide.pdf", pdf.getStringExtra("name"));
        Intent video = opened(activity, row(activity, "•show.mp4"), R.id.mUrlLL);
        assertOpens(VideoPlaybackActivity.class, video);
        assertEquals("show.mp4", video.getStringExtra("name"));
    }

    @Test
    public void drugListRowOffersTheTransferAndTheRanking() throws Exception {
        // With item_report_type "1" and from DrugActivity, the screen loads salebottomitemsdetail.
        RCApplication.setUserData("item_report_type", "1");
        answer("capiv1/lslaformm/salebottomitemsdetail", "{\"data\":[{\"item_id\":\"I100\",\"color_id\":\"01\",\"color_desc\":\"白\","
                + "\"sale_price\":\"199\",\"t_stock_qtys\":\"8\",\"days\":\"45\"}]}");
        DrugListActivity activity = open(DrugListActivity.class, "from", "DrugActivity", "title", "30天未动销", "shop_code", "S01",
                "sday", "2026-12-13", "eday", "2026-12-13", "r_shops", "S01", "type", "1", "shop_name", "南京店", "no", "1", "days", "30-60");
        // The colour shows as color_id, a slash, then color_desc: "01" and "白" give "01/白".
        waitShows(activity, "I100", "01/白", "调货", "排行");
        View item = row(activity, "I100");

        Intent transfer = opened(activity, item, R.id.mDoInText);
        assertOpens(NewTheCargoPlanActivity.class, transfer);
        // The transfer's out_shop_code comes from the screen's shop_code extra S01, and item_id
        // comes from the row.
        assertEquals("S01", transfer.getStringExtra("out_shop_code"));
        assertEquals("I100", transfer.getStringExtra("item_id"));
        Intent ranking = opened(activity, item, R.id.mDrugRankedLL);
        assertOpens(DrugRankedActivity.class, ranking);
        // The ranking receives the screen's own days extra "30-60".
        assertEquals("30-60", ranking.getStringExtra("days"));
    }

    @Test
    public void unsalableTableRowsHideTheTransferAndTheColourTheyDoNotUse() throws Exception {
        // With item_report_type "2" and opened from the monitoring table, the screen loads
        // salebottommonitor.
        RCApplication.setUserData("item_report_type", "2");
        answer("capiv1/lslaformm/salebottommonitor", "{\"data\":[{\"item_id\":\"I200\",\"color_id\":\"02\",\"color_desc\":\"黑\","
                + "\"sale_price\":\"299\",\"stock_qtys\":\"40\",\"rate\":\"25\",\"stock_qtys_t\":\"160\",\"shop_count\":\"4\",\"shop_count_t\":\"9\"}]}");
        DrugListActivity activity = open(DrugListActivity.class, "from", "UnsalableGoodsMonitoringTableActivity", "title", "30-60天",
                "sday", "2026-12-13", "eday", "2026-12-13", "shops", "S01", "r_shops", "S01", "days", "30-60", "type", "1", "out_type", "1");
        // The rate "25" shows as "25%"; the remaining numbers are stock_qtys, stock_qtys_t and
        // shop_count_t as given.
        waitShows(activity, "I200", "滞销门店数", "40", "25%", "160", "9");
        // All of the row's texts in one string, so the checks below cover every view in the row.
        String item = shown(row(activity, "I200"));

        assertFalse(item, item.contains("调货"));
        assertFalse(item, item.contains("02/黑"));
        assertTrue(item, item.contains("排行"));
    }

    @Test
    public void areaDeliveryRowOpensTheAreasStoresShipmentsAndProducts() throws Exception {
        // The area holds shops S01 and S02; this list is what the stores screen receives as its
        // shops extra.
        answer("capiv1/lsladaily/sendarealist", "{\"count_total\":\"1\",\"text\":{},\"data\":[{\"area_shop_code\":\"S01,S02\","
                + "\"group_name\":\"华东区\",\"sd1\":\"1200\",\"sd2\":\"1500\",\"sd3\":80,\"sw3\":0.9,\"sm3\":75,\"sm4\":60}]}");
        AreaDeliveryPerformanceActivity activity = open(AreaDeliveryPerformanceActivity.class, "date", "2026-12-13", "shops", "S01");
        waitShows(activity, "(1)华东区", "商品业绩", "每日发货");
        View area = row(activity, "(1)华东区");

        Intent stores = opened(activity, area, R.id.mLookAreaRL);
        assertOpens(StoreDeliveryPerformanceActivity.class, stores);
        assertEquals("S01,S02", stores.getStringExtra("shops"));
        // is_all defaults to true, so false proves that the area row sets it.
        assertFalse(stores.getBooleanExtra("is_all", true));
        Intent shipments = opened(activity, area, R.id.mEveryDayShipmentText);
        assertOpens(TheDailySalesActivity.class, shipments);
        // is_sales defaults to true, so false means shipments are opened rather than sales.
        assertFalse(shipments.getBooleanExtra("is_sales", true));
        assertOpens(ManagementProductPerformanceActivity.class, opened(activity, area, R.id.mProductPerformanceText));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void complaintPictureOpensTheViewerBeforeItLoads() throws Exception {
        // The three picture paths are never loaded, so the tap happens before any picture has
        // loaded.
        answer("capiv1/lslamy/complainlist", "{\"is_accepter\":\"1\",\"data\":[{\"scp_id\":\"s1\",\"scp_state\":\"1\",\"share_content\":\"新款上市\","
                + "\"accept_user_info\":{},\"data_img\":{\"data\":[\"none/a.jpg\",\"none/b.jpg\",\"none/c.jpg\"]},\"share_user_info\":{}}]}");
        ComplaintManagementActivity activity = open(ComplaintManagementActivity.class);
        ViewGroup pictures = row(activity, "新款上市").findViewById(R.id.mMultiImageView);

        // The second child of the picture grid's first child is tapped, and the viewer must open
        // at position 1.
        tap(((ViewGroup) pictures.getChildAt(0)).getChildAt(1));
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertOpens(ImagePagerActivity.class, viewer);
        assertEquals(1, viewer.getIntExtra("position", -1));
    }
}
