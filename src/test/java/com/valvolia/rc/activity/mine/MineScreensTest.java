/*
 * Robolectric tests that drive the screens of the "mine" package. They log a user in, set JSON
 * replies for server paths, open a screen, and then check the text it shows, the toasts, the
 * request parameters sent and the next activity started. Each test reads requests by index from
 * server.requests(), so the position of a call in a test shows the order in which the screen sent
 * its calls. Helpers inherited from StandInServerTest do the opening, waiting and row lookup. The
 * static helpers here add touches, typing and form filling.
 */
package com.valvolia.rc.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.StandInServerTest;
import com.valvolia.rc.bean.DoubleShopBean;
import com.valvolia.rc.bean.ToCurrencyDetailBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class MineScreensTest extends StandInServerTest {

    /**
     * Runs before every test, so each screen starts with the same stored user values that
     * RCApplication.setUserData keeps.
     */
    @Before
    public void logIn() {
        RCApplication.setUserData("c", "c01");
        RCApplication.setUserData("user", "u7");
        RCApplication.setUserData("User_Type", "1");
        RCApplication.setUserData("user_manage_type", "1");
        RCApplication.setUserData("user_shop_code", "S01");
    }

    /** Draws the view as the screen shows it, then touches it at x, halfway down, and lets go. */
    private static void tap(View view, float x) {
        // Math.max(1, …) keeps Bitmap.createBitmap from throwing on a view that has not been laid
        // out, since it rejects a width or height of zero.
        view.draw(new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888)));
        // Touches the vertical middle of the view, so a view 80 pixels high gets y = 40 whatever x
        // the caller picks.
        float y = view.getHeight() / 2f;
        // Both events share time 0 and one point, so the view sees a press and release with no
        // movement or delay between them, which is a plain tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Sets the text straight on the EditText, with no key events, so text watchers see one change
     * holding the whole string.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutActivity about = open(AboutActivity.class);
        // The two spaces between the name and the number are part of the label the screen builds.
        assertEquals("三云零售链  5.9.2", ((TextView) about.findViewById(R.id.mVisionText)).getText().toString());
    }

    @Test
    public void upgradeStrategyShowsTheGroupsAndRules() throws Exception {
        // The first rule's content holds bold tags, and the test expects "满十万", so the screen
        // renders the markup rather than showing the tags.
        answer("capiv1/lslamy/upgrade", "{\"data\":[{\"title\":\"区域升级\",\"data\":[{\"rule_name\":\"规则一\",\"rule_content\":\"满<b>十万</b>\"}]},"
                + "{\"title\":\"店铺升级\",\"data\":[{\"rule_name\":\"规则二\",\"rule_content\":\"满五万\"}]}]}");
        UpgradeStrategyActivity screen = open(UpgradeStrategyActivity.class);
        // Waits for the last rule of the last group, so the checks that follow run only after the
        // whole list has been bound.
        waitFor(() -> shown(screen).contains("规则二"));
        waitShows(screen, "区域升级", "规则一", "满十万", "店铺升级", "满五万");
    }

    @Test
    public void useRoleChooseShowsTheThreeRoleGroups() throws Exception {
        answer("capiv1/lslamy/userrole", "{\"manager\":{\"name\":\"管理层\",\"data\":[{\"rol_name\":\"总经理\",\"rol_id\":\"1\"}]},"
                + "\"user_manage_type\":{\"name\":\"区域\",\"data\":[{\"rol_name\":\"大区经理\",\"rol_id\":\"2\"}]},"
                + "\"shop\":{\"name\":\"店铺\",\"data\":[{\"rol_name\":\"店长\",\"rol_id\":\"3\"}]}}");
        UseRoleChooseActivity screen = open(UseRoleChooseActivity.class);
        waitFor(() -> shown(screen).contains("店长"));
        waitShows(screen, "管理层", "总经理", "区域", "大区经理", "店铺");
    }

    @Test
    public void useRoleChooseShowsTheGroupsTheAnswerHoldsWhenOneIsMissing() throws Exception {
        // This reply has no "manager" group, and the screen must still show the two groups it does
        // hold.
        answer("capiv1/lslamy/userrole", "{\"user_manage_type\":{\"name\":\"区域\",\"data\":[{\"rol_name\":\"大区经理\",\"rol_id\":\"2\"}]},"
                + "\"shop\":{\"name\":\"店铺\",\"data\":[{\"rol_name\":\"店长\",\"rol_id\":\"3\"}]}}");
        UseRoleChooseActivity screen = open(UseRoleChooseActivity.class);
        waitFor(() -> shown(screen).contains("店长"));
        waitShows(screen, "区域", "大区经理", "店铺");
    }

    @Test
    public void chooseTitleListsTheTitles() throws Exception {
        answer("capiv1/lslamy/usertitle", "{\"data\":[{\"tit_id\":\"1\",\"tit_name\":\"督导\"},{\"tit_id\":\"2\",\"tit_name\":\"店员\"}]}");
        ChooseTitleActivity screen = open(ChooseTitleActivity.class);
        waitFor(() -> shown(screen).contains("店员"));
        waitShows(screen, "督导");
    }

    @Test
    public void mineExchangeListShowsWhoExchangedTheGift() throws Exception {
        // gex_state "3" is expected to appear as "已签收".
        answer("capiv1/lslamy/exchangeusers", "{\"data\":[{\"gift_name\":\"保温杯\",\"gex_user_name\":\"李雷\",\"gex_user_phone\":\"138\","
                + "\"gex_quantity\":\"2\",\"gex_submit_date\":\"2026-12-01\",\"gift_user_name\":\"韩梅\",\"gift_phone\":\"139\",\"gex_state\":\"3\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineExchangeListActivity.class);
        intent.putExtra("gift_id", "g9");
        MineExchangeListActivity screen = open(MineExchangeListActivity.class, intent);
        waitFor(() -> shown(screen).contains("保温杯"));
        waitShows(screen, "兑换人:李雷", "兑换数量:2", "受理人:韩梅", "已签收");
        // The gift_id passed in the intent extra has to reach the first request unchanged.
        assertEquals("g9", server.requests().get(0).params.get("gift_id"));
    }

    @Test
    public void reasonForCancellationSendsTheReason() throws Exception {
        answer("capiv1/lslamy/giftcancel", "{\"text\":\"已取消\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReasonForCancellationActivity.class);
        intent.putExtra("gex_id", "x5");
        ReasonForCancellationActivity screen = open(ReasonForCancellationActivity.class, intent);
        // The first tap comes with an empty reason and must only toast. Because of that, request
        // index 0 below is the one sent after the reason is typed.
        tapTitleRight(screen);
        assertEquals("取消兑换理由不能为空", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.mContentText, "缺货");
        tapTitleRight(screen);
        // The screen finishes only after the server's reply, and the toast then shows that reply's
        // "text".
        waitFor(screen::isFinishing);
        assertEquals("已取消", ShadowToast.getTextOfLatestToast());
        assertEquals("x5", server.requests().get(0).params.get("gex_id"));
        assertEquals("缺货", server.requests().get(0).params.get("reason"));
    }

    @Test
    public void setManagerPageMarksTheStoredHomePage() {
        // The stored code "003" is expected to mark the "销售追踪" row. The preset row stays unmarked,
        // as the two visibility checks show.
        RCApplication.setUserData("SetManagerPageActivity_code", "003");
        SetManagerPageActivity screen = open(SetManagerPageActivity.class);
        waitShows(screen, "官方预设", "销售追踪", "商品表现");
        assertEquals(View.VISIBLE, row(screen, "销售追踪").findViewById(R.id.mRightChooseImg).getVisibility());
        assertEquals(View.GONE, row(screen, "官方预设").findViewById(R.id.mRightChooseImg).getVisibility());
    }

    @Test
    public void numberOfQueriesListsTheQueriesItIsGiven() {
        // The rows travel as a serializable ArrayList in the intent, so the screen needs no
        // request. The count "12" is shown with a "次" suffix as "12次".
        ArrayList<ToCurrencyDetailBean.SelectDataBean.DataBean> list = new ArrayList<>();
        ToCurrencyDetailBean.SelectDataBean.DataBean row = new ToCurrencyDetailBean.SelectDataBean.DataBean();
        row.setV("库存查询");
        row.setCount_num("12");
        row.setCount_rate("0.5");
        list.add(row);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NumberOfQueriesActivity.class);
        intent.putExtra("selectList", list);
        waitShows(open(NumberOfQueriesActivity.class, intent), "库存查询", "12次", "0.5");
    }

    @Test
    public void numberOfShareListsTheSharesItIsGiven() {
        ArrayList<ToCurrencyDetailBean.ShareDataBean.DataBeanX> list = new ArrayList<>();
        ToCurrencyDetailBean.ShareDataBean.DataBeanX row = new ToCurrencyDetailBean.ShareDataBean.DataBeanX();
        row.setV("新品分享");
        row.setCount_num("3");
        row.setCount_rate("1.5");
        list.add(row);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NumberOfShareActivity.class);
        intent.putExtra("shareList", list);
        waitShows(open(NumberOfShareActivity.class, intent), "新品分享", "3次", "1.5");
    }

    @Test
    public void userPermissionsShowsTenNumberedRows() {
        UserPermissionsActivity screen = open(UserPermissionsActivity.class);
        // Checks the first and last of the ten numbered rows.
        waitShows(screen, "1", "10");
    }

    @Test
    public void businessMonitorListsTheSupervisors() throws Exception {
        answer("capiv1/lslamy/accepterlist", "{\"data\":[{\"user_name\":\"赵敏\",\"dep_name\":\"华东区\",\"accepter_user_id\":\"9\"}]}");
        // The title extra chooses which list is loaded. "业务督导" leads to the accepterlist reply set
        // above.
        BusinessMonitorActivity screen = open(BusinessMonitorActivity.class, intent(BusinessMonitorActivity.class, "title", "业务督导"));
        waitFor(() -> shown(screen).contains("赵敏"));
        waitShows(screen, "华东区");
        // The delete reply is set before the swipe, so it is ready when the delete text is tapped.
        answer("capiv1/lslamy/deleteaccepter", "{\"text\":\"删除成功\"}");
        // The row has to be slid open first, or the delete text cannot be reached by a tap.
        slideOpen(row(screen, "赵敏"));
        tap(row(screen, "赵敏").findViewById(R.id.mDeleteText));
        waitFor(() -> !shown(screen).contains("赵敏"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Index 1 is the delete call, since index 0 was the list load. The row's accepter_user_id
        // is sent as select_user_id.
        assertEquals("9", server.requests().get(1).params.get("select_user_id"));
    }

    @Test
    public void businessMonitorListsTheSubordinatesOfTheEditedUser() throws Exception {
        // The title "下属列表" together with an edit_user_id makes the screen call leaderlist, and the
        // first request must carry that user id.
        answer("capiv1/lslamy/leaderlist", "{\"data\":[{\"user_name\":\"周芷若\",\"dep_name\":\"华南区\",\"accepter_user_id\":\"8\"}]}");
        BusinessMonitorActivity screen = open(BusinessMonitorActivity.class,
                intent(BusinessMonitorActivity.class, "title", "下属列表", "edit_user_id", "u3"));
        waitFor(() -> shown(screen).contains("周芷若"));
        assertEquals("u3", server.requests().get(0).params.get("edit_user_id"));
    }

    @Test
    public void complaintManagementListsThePendingComplaints() throws Exception {
        // With is_accepter "1" and scp_state "1" the row offers "去受理". The footer counts the one
        // row returned.
        answer("capiv1/lslamy/complainlist", "{\"is_accepter\":\"1\",\"data\":[{\"scp_id\":\"s1\",\"scp_add_date\":\"2026-12-01\","
                + "\"scp_content\":\"虚假宣传\",\"scp_state\":\"1\",\"share_type_text\":\"新品\",\"share_add_date\":\"2026-11-30\","
                + "\"share_content\":\"新款上市\",\"accept_user_info\":{},\"data_img\":{\"data\":[]},\"share_user_info\":{\"user_name\":\"张三\",\"dep_name\":\"华东\",\"shop_name\":\"南京店\"}}]}");
        ComplaintManagementActivity screen = open(ComplaintManagementActivity.class);
        waitFor(() -> shown(screen).contains("张三"));
        waitShows(screen, "投诉原因:虚假宣传", "新款上市", "去受理", "-以下1条报告数据-");
        // The list is opened on its pending state, sent as "1".
        assertEquals("1", server.requests().get(0).params.get("state"));
    }

    @Test
    public void complaintManagementLoadsTheNextPageAtTheEndOfTheList() throws Exception {
        StringBuilder complaints = new StringBuilder();
        // Builds five complaint objects, ids s1 to s5 and contents 投诉1 to 投诉5. Only the first
        // object gets no leading comma, so the joined text stays valid JSON.
        for (int i = 1; i <= 5; i++) {
            complaints.append(i > 1 ? "," : "").append("{\"scp_id\":\"s").append(i).append("\",\"scp_content\":\"投诉").append(i)
                    .append("\",\"scp_state\":\"1\",\"accept_user_info\":{},\"data_img\":{\"data\":[]},\"share_user_info\":{\"user_name\":\"张三\"}}");
        }
        answer("capiv1/lslamy/complainlist", "{\"is_accepter\":\"1\",\"data\":[" + complaints + "]}");
        ComplaintManagementActivity screen = open(ComplaintManagementActivity.class);
        waitFor(() -> shown(screen).contains("投诉原因:投诉5"));
        XRecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // Scrolls to the adapter's last item so the list's end is in view.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Lays out the window so the scroll position applies before the idle-state check reads it.
        lay(screen.getWindow().getDecorView());
        // Reporting the scroll as idle lets XRecyclerView check whether the end was reached and
        // start loading more.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitFor(() -> server.requests().size() == 2);
        // The load-more request asks for page "2", one past the first load.
        assertEquals("2", server.requests().get(1).params.get("page"));
    }

    @Test
    public void complaintManagementListsAComplaintWithoutPicturesSharerOrAccepter() throws Exception {
        // This reply has no pictures, sharer or accepter objects at all, and the row must still
        // bind.
        answer("capiv1/lslamy/complainlist", "{\"is_accepter\":\"1\",\"data\":[{\"scp_id\":\"s1\",\"scp_add_date\":\"2026-12-01\","
                + "\"scp_content\":\"虚假宣传\",\"scp_state\":\"1\",\"share_content\":\"新款上市\"}]}");
        ComplaintManagementActivity screen = open(ComplaintManagementActivity.class);
        waitShows(screen, "投诉原因:虚假宣传", "新款上市", "-以下1条报告数据-");
    }

    @Test
    public void editCommonOffersTheServersNotes() throws Exception {
        answer("capiv1/lslawardrobe/shopreasonlist", "{\"data\":[{\"memo\":\"面料舒适\"}]}");
        // showNote true lets the note picker be used. The "content" extra fills the edit box, as
        // the next check confirms.
        EditCommonActivity screen = open(EditCommonActivity.class, intent(EditCommonActivity.class,
                "title", "推荐理由", "content", "好看", "item_id", "i4").putExtra("showNote", true));
        assertEquals("好看", ((TextView) screen.findViewById(R.id.mContentText)).getText().toString());
        // Asking for notes sends the item_id from the intent and lists each "memo" from the reply.
        screen.onChooseNoteClick(null);
        waitFor(() -> shown(screen).contains("面料舒适"));
        assertEquals("i4", server.requests().get(0).params.get("item_id"));
    }

    @Test
    public void exchangeShowsTheGiftsAndTheBalance() throws Exception {
        answer("capiv1/lslamy/allgifts", "{\"text1\":\"本月可兑\",\"text2\":\"已兑3件\",\"data\":[{\"gift_id\":\"g1\",\"gift_name\":\"保温杯\","
                + "\"user_name\":\"王芳\",\"gift_exchange_quantity\":\"1\",\"gift_total_quantity\":\"5\",\"gift_price\":\"20\"}]}");
        // The "money" extra "88" is shown as "88L币". The row shows exchanged over total quantity,
        // 1 and 5, as "1/5".
        ExchangeActivity screen = open(ExchangeActivity.class, intent(ExchangeActivity.class, "name", "王芳", "money", "88", "head_path", ""));
        waitFor(() -> shown(screen).contains("保温杯"));
        waitShows(screen, "王芳", "88L币", "本月可兑", "已兑3件", "发布者:王芳", "1/5", "20L币");
        tapTitleRight(screen);
        // Tapping the title's right side opens a popup. Robolectric's latest popup window is the
        // one to check.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        // Choosing the accept entry starts MineAcceptActivity and also dismisses the popup.
        menu.getContentView().findViewById(R.id.mMineAcceptText).performClick();
        assertEquals(MineAcceptActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!menu.isShowing());
    }

    @Test
    public void giftDetailsShowsTheGiftAndRefusesAnEmptyQuantity() throws Exception {
        answer("capiv1/lslamy/giftdetail", "{\"gift_name\":\"保温杯\",\"user_name\":\"王芳\",\"gift_price\":\"20\",\"gift_exchange_quantity\":\"3\","
                + "\"gift_total_quantity\":\"20\",\"gift_start_date\":\"2026-12-01\",\"gift_end_date\":\"2026-12-31\",\"gift_info\":\"304不锈钢\"}");
        GiftDetailsActivity screen = open(GiftDetailsActivity.class, intent(GiftDetailsActivity.class, "gift_id", "g1", "money", "88"));
        waitFor(() -> shown(screen).contains("保温杯"));
        // Stock shown is total minus exchanged: 20 − 3 gives "(17)个".
        waitShows(screen, "发布者:王芳", "20L币", "有货", "已兑换数:3", "(17)个", "304不锈钢");
        assertEquals("g1", server.requests().get(0).params.get("gift_id"));
        // With no quantity typed, exchanging stops at a toast.
        screen.onExchangeNow(null);
        assertEquals("兑换数量不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void giftDetailsShowsAGiftNotYetExchanged() throws Exception {
        // With gift_exchange_quantity absent, the count shown is the full total "(20)个", so the
        // missing value counts as zero.
        answer("capiv1/lslamy/giftdetail", "{\"gift_name\":\"保温杯\",\"user_name\":\"王芳\",\"gift_price\":\"20\",\"gift_total_quantity\":\"20\"}");
        GiftDetailsActivity screen = open(GiftDetailsActivity.class, intent(GiftDetailsActivity.class, "gift_id", "g1", "money", "88"));
        waitFor(() -> shown(screen).contains("保温杯"));
        waitShows(screen, "有货", "(20)个");
    }

    @Test
    public void giftsPicturesReturnsTheChosenPicture() throws Exception {
        answer("capiv1/lslamy/giftpic", "{\"data\":[{\"n\":\"杯子\",\"p\":\"gift/cup.png\"},{\"n\":\"雨伞\",\"p\":\"gift/umbrella.png\"}]}");
        GiftsPicturesActivity screen = open(GiftsPicturesActivity.class);
        // Submitting before a picture is chosen only toasts.
        screen.onSubmit(null);
        assertEquals("请选择礼品图", ShadowToast.getTextOfLatestToast());
        waitFor(() -> shown(screen).contains("雨伞"));
        // Clicking a row's root view chooses that picture. Its "p" path is then returned under
        // "path" in the result intent.
        row(screen, "雨伞").findViewById(R.id.mRootRL).performClick();
        screen.onSubmit(null);
        assertEquals("gift/umbrella.png", shadowOf(screen).getResultIntent().getStringExtra("path"));
    }

    @Test
    public void giftsPicturesTellsOfAFailedUploadAndReturnsNoPath() throws Exception {
        GiftsPicturesActivity screen = open(GiftsPicturesActivity.class);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(data.newFile("cup.jpg").getPath());
        // Hands back one picked file as the picker would, under request code 1001 and key
        // "result". This test sets no reply for the upload, and the screen is expected to report
        // "图片上传失败".
        screen.onActivityResult(1001, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", picked));
        waitFor(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
        screen.findViewById(R.id.mChooseText).performClick();
        screen.onSubmit(null);
        assertEquals("请选择礼品图", ShadowToast.getTextOfLatestToast());
        // After the failed upload no picture counts as chosen, so submit still refuses and the
        // screen stays open.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void groupSelectionListsTheGroupsAndReturnsTheChosenOnes() throws Exception {
        answer("capiv1/lslamy/allgroup", "{\"data\":[{\"group_code\":\"G1\",\"group_name\":\"华东组\"},{\"group_code\":\"G2\",\"group_name\":\"华南组\"}]}");
        // "groups" G2 comes in as already chosen, and "from" names the field the pick is for.
        GroupSelectionActivity screen = open(GroupSelectionActivity.class,
                intent(GroupSelectionActivity.class, "from", "mLookGroupText", "groups", "G2"));
        waitFor(() -> shown(screen).contains("华南组"));
        waitShows(screen, "G1", "华东组");
        // Clicking the choose area of a row adds that group, while clicking the row itself opens
        // ModifyGroupActivity for that group's bean.
        row(screen, "华东组").findViewById(R.id.mChooseLL).performClick();
        row(screen, "华南组").performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ModifyGroupActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("G2", ((DoubleShopBean) next.getSerializableExtra("bean")).getGroup_code());
        screen.onSure(null);
        // The result joins the preset G2 and the newly chosen G1 as "G1,G2".
        assertEquals("G1,G2", shadowOf(screen).getResultIntent().getStringExtra("groups"));
    }

    @Test
    public void incomeRankedShowsTheRankingAndTheUsersOwnPlace() throws Exception {
        answer("capiv1/lslamy/accountranking", "{\"self_user\":{\"rank\":\"7\",\"user_name\":\"王芳\",\"ual_money\":\"66\"},"
                + "\"data\":[{\"rank\":1,\"user_name\":\"李雷\",\"ual_money\":\"300\",\"use_count\":\"12\"}]}");
        // "from" "month" is sent to the server as type "1".
        IncomeRankedActivity screen = open(IncomeRankedActivity.class, intent(IncomeRankedActivity.class, "from", "month"));
        waitFor(() -> shown(screen).contains("李雷"));
        // Each ranking row shows ual_money with use_count in brackets, 300 and 12 giving
        // "300(12)". self_user fills the user's own place.
        waitShows(screen, "300(12)", "王芳", "66");
        assertEquals("7", ((TextView) screen.findViewById(R.id.mMineRankedText)).getText().toString());
        assertEquals("1", server.requests().get(0).params.get("type"));
    }

    @Test
    public void mineAcceptListsTheExchangesToHandleAndOpensTheCancelReason() throws Exception {
        answer("capiv1/lslamy/myconfirm", "{\"data\":[{\"gex_id\":\"x5\",\"gift_name\":\"保温杯\",\"gift_price\":\"20\",\"user_name\":\"王芳\","
                + "\"gex_quantity\":\"1\",\"gex_user_name\":\"李雷\",\"gex_user_phone\":\"138\",\"gex_submit_date\":\"2026-12-02\",\"gex_state\":\"1\"}]}");
        MineAcceptActivity screen = open(MineAcceptActivity.class);
        waitFor(() -> shown(screen).contains("保温杯"));
        // gex_state "1" shows as "未受理".
        waitShows(screen, "20L币", "兑换人:李雷", "未受理");
        // The row's first state button opens the cancel-reason screen. The row's gex_id is passed
        // on as the extra.
        tap(row(screen, "保温杯").findViewById(R.id.mStateBtnOneText));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ReasonForCancellationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("x5", next.getStringExtra("gex_id"));
    }

    @Test
    public void mineExchangeListsTheUsersExchanges() throws Exception {
        answer("capiv1/lslamy/myexchange", "{\"data\":[{\"gex_id\":\"x6\",\"gift_name\":\"雨伞\",\"gift_price\":\"15\",\"user_name\":\"王芳\","
                + "\"gex_quantity\":\"2\",\"gift_user_name\":\"韩梅\",\"gift_phone\":\"139\",\"gex_submit_date\":\"2026-12-03\",\"gex_state\":\"2\"}]}");
        MineExchangeActivity screen = open(MineExchangeActivity.class);
        waitFor(() -> shown(screen).contains("雨伞"));
        waitShows(screen, "15L币", "兑换数量:2", "受理人:韩梅", "已发放");
    }

    @Test
    public void minePublishListsTheUsersGiftsAndOpensWhoExchangedOne() throws Exception {
        answer("capiv1/lslamy/mypublish", "{\"data\":[{\"gift_id\":\"g7\",\"gift_name\":\"台灯\",\"gift_price\":\"50\",\"gift_exchange_usercount\":\"2\","
                + "\"gift_exchange_quantity\":\"3\",\"gift_total_quantity\":\"10\",\"gift_add_date\":\"2026-11-01\"}]}");
        MinePublishActivity screen = open(MinePublishActivity.class);
        waitFor(() -> shown(screen).contains("台灯"));
        // The row shows exchanged quantity over total, 3 and 10 giving "兑换数量:3/10", and the user
        // count with a "人" suffix.
        waitShows(screen, "50L币", "兑换人数:2人", "兑换数量:3/10", "发布日期:2026-11-01");
        // The row's first state button opens who exchanged this gift, passing its gift_id.
        tap(row(screen, "台灯").findViewById(R.id.mStateBtnOneText));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MineExchangeListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("g7", next.getStringExtra("gift_id"));
    }

    @Test
    public void minePublishListsAGiftWithoutAnExchangedCount() throws Exception {
        // The reply lacks the price and the exchange counts, and the row must still show.
        answer("capiv1/lslamy/mypublish", "{\"data\":[{\"gift_id\":\"g7\",\"gift_name\":\"台灯\",\"gift_total_quantity\":\"10\"}]}");
        MinePublishActivity screen = open(MinePublishActivity.class);
        waitShows(screen, "台灯");
    }

    @Test
    public void modifyGroupShowsTheGroupAndItsShops() throws Exception {
        answer("capiv1/lsladaily/usergroupshop", "{\"data\":[{\"shop_code\":\"S01\",\"shop_name\":\"南京店\"}]}");
        // The bean is built with Gson from the same field names the server uses, then passed as
        // the serializable "bean" extra.
        DoubleShopBean group = new Gson().fromJson("{\"group_code\":\"G1\",\"group_name\":\"华东组\",\"group_order_seq\":\"3\"}", DoubleShopBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyGroupActivity.class);
        intent.putExtra("bean", group);
        ModifyGroupActivity screen = open(ModifyGroupActivity.class, intent);
        waitFor(() -> shown(screen).contains("南京店"));
        waitShows(screen, "华东组", "3", "S01");
        // The group's code is sent under the key "groups" to load its shops.
        assertEquals("G1", server.requests().get(0).params.get("groups"));
    }

    @Test
    public void modifyUserShowsTheUsersDetails() throws Exception {
        answer("capiv1/lslamy/userinfo", "{\"user_id\":\"u5\",\"user_name\":\"李雷\",\"user_sex\":\"1\",\"user_mobile\":\"13800000000\","
                + "\"tit_id\":\"2\",\"tit_name\":\"店员\",\"user_state\":\"1\",\"rol_type\":\"2\",\"rol_id\":\"14\",\"user_manage_type\":\"4\","
                + "\"rol_name\":\"导购\",\"user_shop_code\":\"S01\",\"user_erp\":\"E9\",\"user_manage_group_code\":\"G1\","
                + "\"user_sale_group_code\":\"G2\",\"user_select_group_code\":\"G3\",\"user_stock_group_code\":\"G4\",\"mac_code\":\"\"}");
        // "from" "modify" loads an existing user by search_user_id. Compare "new" further down,
        // which sends nothing before validation.
        ModifyUserActivity screen = open(ModifyUserActivity.class, intent(ModifyUserActivity.class, "from", "modify", "search_user_id", "u5"));
        waitFor(() -> shown(screen).contains("李雷"));
        // With this reply the sex shows as "男", and the four group codes appear.
        waitShows(screen, "男", "G1", "G2", "G3", "G4");
        assertEquals("13800000000", ((MineTitleRightHaveImgView) screen.findViewById(R.id.mPhoneNumberText)).getRightString());
        assertEquals("普通用户", ((MineTitleRightHaveImgView) screen.findViewById(R.id.mNatureOfTheUserText)).getRightString());
        assertEquals("正常", ((MineTitleRightHaveImgView) screen.findViewById(R.id.mUseStateText)).getRightString());
        assertEquals("u5", server.requests().get(0).params.get("search_user_id"));
        // Taps 100 pixels in from the row's left edge. Editing the phone opens EditCommonActivity
        // titled "编辑手机号码", with the current number as its content.
        tap(screen.findViewById(R.id.mPhoneNumberText), 100);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(EditCommonActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("编辑手机号码", next.getStringExtra("title"));
        assertEquals("13800000000", next.getStringExtra("content"));
    }

    @Test
    public void publishGiftRefusesAGiftWithoutPictureThenPublishes() throws Exception {
        answer("capiv1/lslamy/publishgift", "{\"text\":\"发布成功\"}");
        PublishGiftActivity screen = open(PublishGiftActivity.class);
        // Submitting before a picture is chosen only toasts and sends nothing, so request index 0
        // below is the publish call.
        screen.onSubmit(null);
        assertEquals("请选择礼物图", ShadowToast.getTextOfLatestToast());
        fillGift(screen);
        screen.onSubmit(null);
        waitFor(screen::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals("gift/cup.png", server.requests().get(0).params.get("pic"));
        assertEquals("保温杯", server.requests().get(0).params.get("name"));
    }

    @Test
    public void publishGiftKeepsTheStoresWhenTheDirectionalPickIsCancelled() throws Exception {
        answer("capiv1/lslamy/publishgift", "{\"text\":\"发布成功\"}");
        PublishGiftActivity screen = open(PublishGiftActivity.class);
        // The store-range picker's result supplies both shops and groups.
        screen.onSuitableForStoreRange(null);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("shops", "S01,S02").putExtra("groups", "G1"));
        screen.onDirectionalPersonnel(null);
        // The personnel picker returns RESULT_CANCELED with no data. The earlier store choice must
        // survive that.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        fillGift(screen);
        screen.onSubmit(null);
        waitFor(screen::isFinishing);
        // The publish then goes out as type "3", with the shop list as type_value.
        assertEquals("3", server.requests().get(0).params.get("type"));
        assertEquals("S01,S02", server.requests().get(0).params.get("type_value"));
    }

    /** Picks the gift picture and fills the gift's fields, as a user does before publishing. */
    private static void fillGift(PublishGiftActivity screen) {
        // Asks for the picture picker, then feeds its started intent a result with "path", as
        // GiftsPicturesActivity returns one.
        screen.onUpDataImg(null);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("path", "gift/cup.png"));
        type(screen, R.id.mGiftNameEdit, "保温杯");
        type(screen, R.id.mInventoryEdit, "10");
        type(screen, R.id.mExchangeMoneyEdit, "20");
        // Fills each gift field with a plain number, so none of the field checks on submit can
        // stop the publish.
        type(screen, R.id.mBalanceNotLessThanEdit, "0");
        type(screen, R.id.mLimitExchangeNumberEdit, "1");
    }

    @Test
    public void toCurrencyDetailShowsTheEarningsAndOpensTheQueries() throws Exception {
        answer("capiv1/lslamy/accountdetail", "{\"select_money\":\"5\",\"share_money\":\"3\",\"select_data\":{\"data\":[{\"v\":\"库存查询\","
                + "\"count_num\":\"12\",\"count_rate\":\"0.5\"}]},\"share_data\":{\"data\":[]}}");
        // "from" "IncomeRankedActivity" plus the user and date range extras are what the detail
        // screen reads. The "user" extra is sent in the request.
        ToCurrencyDetailActivity screen = open(ToCurrencyDetailActivity.class, intent(ToCurrencyDetailActivity.class,
                "from", "IncomeRankedActivity", "name", "李雷", "user", "u5", "department", "华东", "shop_name", "南京店",
                "rol_type", "2", "Level_id", "3", "head_path", "", "sday", "2026-12-01", "eday", "2026-12-14"));
        // select_money "5" and share_money "3" are shown with a "币" suffix. Waiting on the first
        // shows the reply has been applied.
        waitFor(() -> "5币".equals(((MineTitleRightHaveImgView) screen.findViewById(R.id.mQueryToCurrencyText)).getRightString()));
        assertEquals("3币", ((MineTitleRightHaveImgView) screen.findViewById(R.id.mShareToCurrencyText)).getRightString());
        // Department and shop are joined with a hyphen, giving "华东-南京店".
        waitShows(screen, "李雷", "华东-南京店", "2026-12-01", "2026-12-14");
        assertEquals("u5", server.requests().get(0).params.get("user"));
        tap(screen.findViewById(R.id.mNumberOfQueriesText), 100);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NumberOfQueriesActivity.class.getName(), next.getComponent().getClassName());
        // Opening the query counts passes the reply's one select_data row on as the "selectList"
        // extra.
        assertEquals(1, ((List<?>) next.getSerializableExtra("selectList")).size());
    }

    @Test
    public void userManagerListsTheDepartmentsAndOpensOne() throws Exception {
        answer("capiv1/lslashare/userdept", "{\"data\":[{\"dep_id\":\"d2\",\"dep_name\":\"华东区\",\"user_count\":\"8\"}]}");
        UserManagerActivity screen = open(UserManagerActivity.class);
        waitFor(() -> shown(screen).contains("华东区"));
        waitShows(screen, "8");
        // Tapping a department's root view opens its users, passing dep_id on as "dep_ids".
        tap(row(screen, "华东区").findViewById(R.id.mRootLL));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(UserManagerNextActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("d2", next.getStringExtra("dep_ids"));
    }

    @Test
    public void userManagerNextListsTheDepartmentsUsers() throws Exception {
        answer("capiv1/lslashare/deptusers", "{\"data\":[{\"user_id\":\"u5\",\"user_name\":\"李雷\",\"user_mobile\":\"138\",\"rol_type\":\"2\",\"user_state\":\"1\"}]}");
        UserManagerNextActivity screen = open(UserManagerNextActivity.class, intent(UserManagerNextActivity.class, "dep_ids", "d2"));
        waitFor(() -> shown(screen).contains("李雷"));
        // With rol_type "2" and user_state "1", this list shows "店铺" and "正常".
        waitShows(screen, "店铺", "正常");
        // The "dep_ids" extra is sent to the server under the key "depts".
        assertEquals("d2", server.requests().get(0).params.get("depts"));
    }

    @Test
    public void switchUserListsTheStoredUsers() {
        // Entries of type 1 show a mark and enterprise-user joined by a hyphen. The type 2 entry
        // is the "添加用户" row.
        RCApplication.setUserData("switch_user_list", "[{\"mark\":\"北京账号\",\"enterprise\":\"606088\",\"user\":\"wangfang\",\"type\":1},{\"type\":2}]");
        SwitchUserActivity screen = open(SwitchUserActivity.class);
        waitShows(screen, "北京账号", "606088-wangfang");
        row(screen, "添加用户").performClick();
        assertEquals(NewSwitchUserActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newSwitchUserAsksForEachFieldThenStoresTheUser() {
        NewSwitchUserActivity screen = open(NewSwitchUserActivity.class);
        // Saving with every field empty stops at the first missing field, the mark.
        screen.findViewById(R.id.mSaveBtn).performClick();
        assertEquals("请输入标识", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.mLogoEdit, "上海账号");
        type(screen, R.id.mCorporateAccountEdit, "606088");
        type(screen, R.id.mNumberEdit, "lilei");
        type(screen, R.id.mPassWordEdit, "secret");
        screen.findViewById(R.id.mSaveBtn).performClick();
        assertTrue(screen.isFinishing());
        // Saving stores the new user in the switch_user_list entry and closes the screen, with no
        // server call.
        assertTrue(RCApplication.getUserData("switch_user_list").contains("上海账号"));
    }

    @Test
    public void toAcceptComplaintsWantsAReasonThenAcceptsTheComplaint() throws Exception {
        answer("capiv1/lslamy/acceptcomplain", "{\"text\":\"已受理\"}");
        ToAcceptComplaintsActivity screen = open(ToAcceptComplaintsActivity.class, intent(ToAcceptComplaintsActivity.class, "scp_id", "s1"));
        // After these three choices the screen still reports that no reason is picked when the
        // title is tapped.
        screen.onChooseOne(null);
        screen.onChooseTwo(null);
        screen.onChooseThree(null);
        tapTitleRight(screen);
        assertEquals("请选择一项接受的理由", ShadowToast.getTextOfLatestToast());
        // Only this later choice leads to result "2". The deduct and hide flags go out as "1" and
        // "0", with the typed info.
        screen.onChooseTwo(null);
        type(screen, R.id.mContentEdit, "属实");
        tapTitleRight(screen);
        waitFor(screen::isFinishing);
        assertEquals("已受理", ShadowToast.getTextOfLatestToast());
        assertEquals("s1", server.requests().get(0).params.get("scp_id"));
        assertEquals("2", server.requests().get(0).params.get("result"));
        assertEquals("1", server.requests().get(0).params.get("is_deduct"));
        assertEquals("0", server.requests().get(0).params.get("is_hide"));
        assertEquals("属实", server.requests().get(0).params.get("info"));
    }

    @Test
    public void newGroupWantsACodeThenCreatesTheGroup() throws Exception {
        // Creating a group takes two calls, so both replies are set up front. The final toast is
        // the second reply's text.
        answer("capiv1/lslamy/addgroup", "{\"text\":\"ok\"}");
        answer("capiv1/lslamy/addgroupshop", "{\"text\":\"新建成功\"}");
        NewGroupActivity screen = open(NewGroupActivity.class);
        tapTitleRight(screen);
        assertEquals("请输入分组代号", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.mGroupCodeNameEdit, "G9");
        type(screen, R.id.mGroupNameEdit, "西南组");
        tapTitleRight(screen);
        waitFor(screen::isFinishing);
        assertEquals("新建成功", ShadowToast.getTextOfLatestToast());
        assertEquals("西南组", server.requests().get(0).params.get("group_name"));
        // The second call, addgroupshop, carries the typed group code.
        assertEquals("capiv1/lslamy/addgroupshop", server.requests().get(1).path);
        assertEquals("G9", server.requests().get(1).params.get("group_code"));
    }

    @Test
    public void modifyUserAsksANewUsersName() {
        // "from" "new" opens an empty form for department d2.
        ModifyUserActivity screen = open(ModifyUserActivity.class, intent(ModifyUserActivity.class, "from", "new", "dep_id", "d2"));
        tapTitleRight(screen);
        assertEquals("请输入用户姓名", ShadowToast.getTextOfLatestToast());
        // With no name, validation stops before any request is sent.
        assertEquals(0, server.requests().size());
    }

    @Test
    public void dataSynchronizationShowsTheLastJobAndWantsAShop() throws Exception {
        // Start 08:00 and end 08:05 on the same day give "5min". The state text is added in
        // brackets as "5min(已完成)".
        answer("capiv1/lsladaily/lastdata", "{\"data\":{\"state\":\"5\",\"state_text\":\"已完成\",\"add_date\":\"2026-12-14 08:00\","
                + "\"end_date\":\"2026-12-14 08:05\",\"job_shops\":\"S01,S02\"}}");
        DataSynchronizationActivity screen = open(DataSynchronizationActivity.class);
        waitFor(() -> shown(screen).contains("S01,S02"));
        assertEquals("5min(已完成)", ((MineTitleRightHaveImgView) screen.findViewById(R.id.mLastTimeText)).getRightString());
        assertEquals("2026-12-14 08:00", ((MineTitleRightHaveImgView) screen.findViewById(R.id.mStartTimeText)).getRightString());
        // For this finished job the in-progress panel is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.mDoingLL).getVisibility());
        // Starting a sync with no shop chosen only toasts.
        tapTitleRight(screen);
        assertEquals("请选择店铺", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editCommonRefusesAShortPassword() {
        // Turns on the password rule for the edit screen, so a new password is checked for length.
        RCApplication.setUserData("is_login_check_pwd", "1");
        EditCommonActivity screen = open(EditCommonActivity.class, intent(EditCommonActivity.class,
                "title", "编辑密码", "hint", "请输入密码", "content", "").putExtra("showNote", false));
        // "abc123" has six characters, below the eight the screen requires.
        type(screen, R.id.mContentText, "abc123");
        tapTitleRight(screen);
        assertEquals("新密码长度不能小于8位", ShadowToast.getTextOfLatestToast());
    }
}
