/*
 * Checks the reply bar on four list screens and one detail screen. Each test first registers
 * canned JSON with answer for the screen's list request and for its comment-send request, then
 * opens the screen and waits until the row text is shown. replyThroughTheBar checks that the bar
 * starts hidden, taps the row's comment view, types the reply and taps 发送. assertSent then reads
 * the recorded request to check the row's key and the reply text. The bar must be hidden again at
 * the end, either at once or after polling.
 */
package com.valvolia.rc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.StandInServerTest;
import com.valvolia.rc.activity.find.FindFragmentActivity;
import com.valvolia.rc.activity.find.TheWaitingThinkingOtherStoreActivity;
import com.valvolia.rc.activity.find.TheWaitingThinkingStoreDetailsActivity;
import com.valvolia.rc.activity.home.SalesGuideActivity;
import com.valvolia.rc.activity.more.MainGuideActivity;
import com.valvolia.rc.exchange.Common;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The reply bars of the share, guide and task-result lists: hidden when the screen opens, shown by a
 * row's comment tap with its reply box and 发送, and 发送 sends the typed reply for that row.
 */
public class CommentBarsTest extends StandInServerTest {

    /**
     * Checks the bar and its views are hidden on the laid-out screen, taps the row's comment, checks
     * the reply box and 发送 show, types reply and taps 发送.
     */
    private static void replyThroughTheBar(View screen, View commentTap, String reply) {
        // All three views are looked up under the given root, which can be a whole window's decor
        // view or a single fragment's view.
        View bar = screen.findViewById(R.id.editTextBodyLl);
        View box = screen.findViewById(R.id.circleEt);
        View send = screen.findViewById(R.id.sendIv);
        // The root is laid out before the visibility checks, so isShown is judged on a laid-out
        // tree.
        lay(screen.getRootView());
        assertFalse(bar.isShown());
        assertFalse("the reply box hides with its bar", box.isShown());
        assertFalse("发送 hides with its bar", send.isShown());

        // After the tap only the box and 发送 are checked; the bar itself is left to each test.
        tap(commentTap);
        assertTrue(box.isShown());
        assertTrue(send.isShown());
        ((EditText) box).setText(reply);
        tap(send);
    }

    /** The view with id in the first row the laid-out list shows. */
    private static View inFirstRow(View screen, int id) {
        // A RecyclerView has no row children until it is laid out, so without this the lookup
        // below would find nothing.
        lay(screen.getRootView());
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // findViewById returns the first match in child order, which is the first row the list
        // shows.
        return list.findViewById(id);
    }

    /** Waits for the request to path and checks that it names the row by key and carries reply. */
    private void assertSent(String path, String key, String id, String reply) {
        // The wait passes once any recorded request went to path; param then reads that request's
        // parameters.
        waitFor(() -> server.requests().stream().anyMatch(r -> r.path.equals(path)));
        assertEquals(id, param(path, key));
        assertEquals(reply, param(path, "content"));
    }

    @Test
    public void aGuideRowsCommentOpensTheBarAndSendsTheReplyForThatGuide() throws Exception {
        // The send answer repeats the row, so the list still has valid data after the reply.
        answer(Common.HTTP_LSLAWEEKPLAN_GUIDELIST, "{\"data\":[{\"wpg_id\":\"8\",\"user_name\":\"王芳\",\"wpg_memo\":\"橱窗放风衣\",\"pic\":{\"data\":[]}}]}");
        answer(Common.HTTP_LSLAWEEKPLAN_ADDGUIDECOMMENT, "{\"wpg_id\":\"8\",\"user_name\":\"王芳\",\"wpg_memo\":\"橱窗放风衣\",\"pic\":{\"data\":[]}}");
        // Extras go in as name and value pairs; wp_id and the other values are only what the
        // screen needs in order to load.
        MainGuideActivity screen = open(MainGuideActivity.class, "from", "MainGuide", "wp_user_id", "u7", "wp_state", "2", "wp_id", "3");
        waitShows(screen, "橱窗放风衣");
        View root = screen.getWindow().getDecorView();

        replyThroughTheBar(root, inFirstRow(root, R.id.mCommentLL), "风衣要挂正");
        assertSent(Common.HTTP_LSLAWEEKPLAN_ADDGUIDECOMMENT, "wpg_id", "8", "风衣要挂正");
        // Polled rather than checked at once, so the bar may close any time after 发送.
        waitFor(() -> !screen.findViewById(R.id.editTextBodyLl).isShown());
    }

    /** The sales guide's code is the shop layout's and this month's shares' too. */
    @Test
    public void aSalesGuideRowsCommentOpensTheBarAndSendsTheReplyForThatShare() throws Exception {
        answer(Common.HTTP_LSLADAILY_REPORTCOMMENTLIST, "{\"data\":[{\"share_id\":\"g1\",\"user_name\":\"王芳\",\"share_content\":\"橱窗换季\"}]}");
        answer(Common.HTTP_LSLASHARE_ADDCOMMENT, "{\"share_id\":\"g1\",\"user_name\":\"王芳\",\"share_content\":\"橱窗换季\"}");
        // is_can_edit is passed as a boolean extra, not a string.
        SalesGuideActivity screen = open(SalesGuideActivity.class, "day", "2026-12-13", "is_can_edit", false, "shop_code", "S01");
        waitShows(screen, "橱窗换季");
        View root = screen.getWindow().getDecorView();

        replyThroughTheBar(root, inFirstRow(root, R.id.mCommentLL), "换得好");
        assertSent(Common.HTTP_LSLASHARE_ADDCOMMENT, "share_id", "g1", "换得好");
        waitFor(() -> !screen.findViewById(R.id.editTextBodyLl).isShown());
    }

    /** The find tab's code is the partners' shares' too. */
    @Test
    public void aFindTabSharesCommentOpensTheBarAndSendsTheReplyForThatShare() throws Exception {
        // Stored before MainActivity is built, so the find tab reads this user when it loads.
        RCApplication.setUserData("user", "u7");
        RCApplication.setUserData("User_Type", "1");
        RCApplication.setUserData("user_manage_type", "1");
        answer(Common.HTTP_LSLASHARE_FIND, "{\"data\":[{\"share_id\":\"s1\",\"share_content\":\"新款到店\",\"user_name\":\"李娜\",\"is_liked\":\"0\"}]}");
        answer(Common.HTTP_LSLASHARE_ADDCOMMENT, "{\"share_id\":\"s1\",\"share_content\":\"新款到店\",\"user_name\":\"李娜\",\"is_liked\":\"0\"}");
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(screen.findViewById(R.id.mFindTab));
        waitShows(screen, "新款到店");
        // The loop keeps the view of the last FindFragmentActivity it finds. If no such fragment
        // exists, tab stays null and the calls below fail.
        View tab = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            tab = fragment instanceof FindFragmentActivity ? fragment.getView() : tab;
        }

        // The bar is looked up inside the tab's view, not the activity's window.
        replyThroughTheBar(tab, inFirstRow(tab, R.id.mCommentLL), "想要一件");
        assertSent(Common.HTTP_LSLASHARE_ADDCOMMENT, "share_id", "s1", "想要一件");
        // Fetched outside the lambda, because a lambda can only use effectively final locals.
        View bar = tab.findViewById(R.id.editTextBodyLl);
        waitFor(() -> !bar.isShown());
    }

    @Test
    public void anotherShopsResultCommentOpensTheBarAndSendsTheReplyForThatResult() throws Exception {
        // The row's task_detail_id d2 differs from the d1 the screen is opened with. The check at
        // 182 therefore proves that the tapped row's id is sent, not the screen's.
        answer(Common.HTTP_LSLATASK_DETAILSHOPS, "{\"id\":\"t1\",\"task_name\":\"春季陈列\",\"detail_data\":[{\"shop_name\":\"上海店\","
                + "\"shop_code\":\"S02\",\"task_result1\":\"橱窗已换\",\"task_detail_id\":\"d2\",\"comments\":[{\"user_name\":\"张伟\",\"content\":\"不错\"}]}]}");
        answer(Common.HTTP_LSLATASK_DETAILCOMMENT, "{\"user_name\":\"王芳\",\"content\":\"学到了\",\"add_time\":\"2026-12-13\"}");
        TheWaitingThinkingOtherStoreActivity screen = open(TheWaitingThinkingOtherStoreActivity.class, "id", "t1", "task_detail_id", "d1");
        waitShows(screen, "上海店-S02");
        View root = screen.getWindow().getDecorView();

        replyThroughTheBar(root, inFirstRow(root, R.id.mCommentLL), "学到了");
        // Checked right after the tap, without waiting, so closing the bar does not depend on the
        // server's answer.
        assertFalse("发送 closes the bar", screen.findViewById(R.id.editTextBodyLl).isShown());
        assertSent(Common.HTTP_LSLATASK_DETAILCOMMENT, "task_detail_id", "d2", "学到了");
    }

    /** This screen has no keyboard watcher: the bar shows until 发送, which brings the other shops' link back. */
    @Test
    public void theShopsResultCommentOpensTheBarAndSendsTheReplyThenShowsTheOtherShopsLinkAgain() throws Exception {
        // The shop answer supplies task_detail_id d1, and the intent carries no task_detail_id.
        // The d1 expected at 199 can therefore only come from this answer.
        answer(Common.HTTP_LSLATASK_DETAILSHOP, "{\"task_detail_id\":\"d1\",\"task_id\":\"t1\",\"task_name\":\"春季陈列\","
                + "\"shop_code\":\"S01\",\"shop_name\":\"南京店\",\"task_state\":\"2\",\"task_result1\":\"橱窗已换\",\"comment_count\":\"0\"}");
        answer(Common.HTTP_LSLATASK_DETAILCOMMENT, "{\"user_name\":\"王芳\",\"content\":\"很整齐\",\"add_time\":\"2026-12-13\"}");
        TheWaitingThinkingStoreDetailsActivity screen = open(TheWaitingThinkingStoreDetailsActivity.class,
                "shop_code", "S01", "id", "t1", "isCanEdit", true, "from", "TheWaitingThinkingShopActivity");
        waitShows(screen, "橱窗已换");
        View root = screen.getWindow().getDecorView();

        replyThroughTheBar(root, inFirstRow(root, R.id.mCommentLL), "很整齐");
        assertFalse(screen.findViewById(R.id.editTextBodyLl).isShown());
        // The other shops' link is visible again once 发送 has closed the bar.
        assertTrue(screen.findViewById(R.id.mOtherStoreDoExampleView).isShown());
        assertSent(Common.HTTP_LSLATASK_DETAILCOMMENT, "task_detail_id", "d1", "很整齐");
    }
}
