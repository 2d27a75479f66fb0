package com.valvolia.rc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.StandInServerTest;
import com.valvolia.rc.activity.find.ComplaintsActivity;
import com.valvolia.rc.activity.find.DistributedObjectActivity;
import com.valvolia.rc.activity.home.DoubleShopActivity;
import com.valvolia.rc.activity.home.EndTheReturnVisitInformationActivity;
import com.valvolia.rc.activity.home.InventoryQueryActivity;
import com.valvolia.rc.activity.home.InventoryQueryTwoActivity;
import com.valvolia.rc.activity.home.ManagementProductPerformanceActivity;
import com.valvolia.rc.activity.home.ManyStoresSellTheTopNumberActivity;
import com.valvolia.rc.activity.home.MineMemberActivity;
import com.valvolia.rc.activity.home.MineMemberNextActivity;
import com.valvolia.rc.activity.home.StoreKPIManifestationActivity;
import com.valvolia.rc.activity.home.StoreKPIRankedActivity;
import com.valvolia.rc.activity.mine.DataSynchronizationActivity;
import com.valvolia.rc.activity.mine.GroupSelectionActivity;
import com.valvolia.rc.activity.mine.ModifyUserActivity;
import com.valvolia.rc.activity.more.JustInTimeInventoryActivity;
import com.valvolia.rc.exchange.Common;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The controls of screens activity_a… to activity_m… that a user reaches and what they send. */
public class ScreenControlsAToMTest extends StandInServerTest {

    @Test
    public void aNewUsersFormHasNoSubordinatesNorDeleteAndAsksForTheSex() {
        // A form opened with from "new" and department d2 has no user to load. It hides the
        // subordinate list and offers no delete entry.
        ModifyUserActivity screen = open(ModifyUserActivity.class, "from", "new", "dep_id", "d2");
        assertFalse(screen.findViewById(R.id.mTheSubordinateListText).isShown());
        assertFalse(shown(screen).contains("删除|"));
        ((EditText) screen.findViewById(R.id.mNameEdit)).setText("李雷");
        // The name is filled in but the sex is left unchosen. Saving stops at the toast, and the
        // zero request count shows nothing was sent.
        tapTitleRight(screen);
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests().size());
    }

    @Test
    public void modifyUserDeletesTheShownUserOnceConfirmed() throws Exception {
        // The userinfo reply describes user u5, which the form loads because search_user_id is u5.
        // The test waits for the loaded name to appear in the name field before going on.
        answer("capiv1/lslamy/userinfo", "{\"user_id\":\"u5\",\"user_name\":\"李雷\",\"user_sex\":\"1\",\"user_mobile\":\"138\",\"tit_name\":\"店员\","
                + "\"user_state\":\"1\",\"rol_type\":\"2\",\"rol_id\":\"14\",\"user_manage_type\":\"4\",\"rol_name\":\"导购\",\"mac_code\":\"\"}");
        answer(Common.HTTP_LSLAMY_DELUSER, "{\"text\":\"删除成功\"}");
        ModifyUserActivity screen = open(ModifyUserActivity.class, "from", "modify", "search_user_id", "u5");
        waitFor(() -> "李雷".equals(((EditText) screen.findViewById(R.id.mNameEdit)).getText().toString()));
        assertTrue(screen.findViewById(R.id.mTheSubordinateListText).isShown());
        // The first child of the bottom bar is the delete entry. It only opens a confirm dialog,
        // and the request goes out and the screen finishes only after the sure button in that
        // dialog is tapped.
        tap(((ViewGroup) screen.findViewById(R.id.mBottomLL)).getChildAt(0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.mSureText));
        waitFor(screen::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The deleted user's id is sent as edit_user_id.
        assertEquals("u5", param(Common.HTTP_LSLAMY_DELUSER, "edit_user_id"));
    }

    @Test
    public void aReadOnlyRecipientListOffersNoConfirmNorClear() throws Exception {
        answer("capiv1/lslashare/users", "{\"data\":[{\"user_id\":\"u1\",\"user_name\":\"李娜\",\"dep_id\":\"3\"}]}");
        // isShowDelete is added with putExtra because it is a boolean, while the intent helper
        // takes string pairs. With it set to false, the list from the notice details shows neither
        // the confirm nor the clear control.
        DistributedObjectActivity screen = open(DistributedObjectActivity.class, intent(DistributedObjectActivity.class,
                "users", "u1", "from", "CompanyNoticeDetailsActivity", "title", "阅读人员").putExtra("isShowDelete", false));
        waitShows(screen, "李娜");
        assertFalse(screen.findViewById(R.id.mSureText).isShown());
        assertFalse(screen.findViewById(R.id.mDeleteText).isShown());
    }

    @Test
    public void storeKpiRowsWaitForAReferenceShopPickedOnTheScreen() throws Exception {
        // The KPI reply has one group with one row named in n. Its lower flag is N.
        answer(Common.HTTP_LSLADAILY_SHOPKPI, "{\"plan_amt\":\"10000\",\"sale_amt\":\"8000\",\"data\":[{\"n\":\"销售\",\"data\":"
                + "[{\"type\":\"1\",\"n\":\"客单价\",\"c_text\":\"同比\",\"lower\":\"N\"}]}]}");
        StoreKPIManifestationActivity screen = open(StoreKPIManifestationActivity.class, "shop", "S01", "shop_name", "一号店",
                "date", "2026-12-13", "show_type", 2);
        waitShows(screen, "客单价");
        View row = screen.findViewById(R.id.mRootRL);
        // Until a reference shop is picked, tapping the row only shows the toast.
        // peekNextStartedActivity checks that nothing was started without using up the queue.
        tap(row);
        assertEquals("请选择参考店铺", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).peekNextStartedActivity());

        // shown() lays the list over the whole screen, so the screen is laid out afresh before a finger reaches the row above it
        screen.findViewById(R.id.mRecyclerView).requestLayout();
        tap(screen.findViewById(R.id.mReferToTheStoreLL));
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(DoubleShopActivity.class.getName(), pick.getComponent().getClassName());
        // Stands in for the picker returning shops S02 and group G1. The screen shows S02 once the
        // result has been taken in.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("shops", "S02").putExtra("groups", "G1"));
        waitShows(screen, "S02");
        tap(row);
        Intent ranked = shadowOf(screen).getNextStartedActivity();
        assertEquals(StoreKPIRankedActivity.class.getName(), ranked.getComponent().getClassName());
        // After the pick, the same row opens the ranked screen and passes on the picked shops, not
        // the shop the screen was opened for.
        assertEquals("S02", ranked.getStringExtra("shops"));
    }

    @Test
    public void managementProductPerformanceAsksForAllYearsAndSeasonsUntilPicked() throws Exception {
        // The filter head reply has empty class, season and year lists, so nothing can be picked.
        // The first index request therefore asks for ALL years and ALL seasons.
        answer("capiv1/lslaformm/head", "{\"c_data\":[],\"sea_data\":[],\"year_data\":[]}");
        answer(Common.HTTP_LSLAGOODS_MINDEX, "{\"s1\":\"56000\",\"data_a\":[],\"data_b\":[]}");
        open(ManagementProductPerformanceActivity.class, intent(ManagementProductPerformanceActivity.class, "date", "2026-12-13", "shops", "A01"));
        waitFor(() -> server.requests().stream().anyMatch(r -> r.path.equals(Common.HTTP_LSLAGOODS_MINDEX)));
        assertEquals("ALL", param(Common.HTTP_LSLAGOODS_MINDEX, "year"));
        assertEquals("ALL", param(Common.HTTP_LSLAGOODS_MINDEX, "season"));
    }

    @Test
    public void justInTimeInventoryWantsAShopBeforeItAsks() {
        // With user type 1 and no shop chosen, tapping the title's right control shows the toast
        // and sends nothing.
        RCApplication.setUserData("User_Type", "1");
        JustInTimeInventoryActivity screen = open(JustInTimeInventoryActivity.class);
        tapTitleRight(screen);
        assertEquals("请选择店铺", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests().size());
    }

    @Test
    public void aComplaintSendsTheWordingOfTheChosenReason() throws Exception {
        answer(Common.HTTP_LSLAMY_SAVECOMPLAIN, "{\"text\":\"投诉已提交\"}");
        ComplaintsActivity screen = open(ComplaintsActivity.class, "share_id", "s5");
        // The second reason is chosen. The request's content is that reason's wording, not its
        // position in the list.
        tap(screen.findViewById(R.id.mChooseTwoText));
        tapTitleRight(screen);
        waitFor(screen::isFinishing);
        assertEquals("图片模糊或与实物不符", param(Common.HTTP_LSLAMY_SAVECOMPLAIN, "content"));
    }

    @Test
    public void aNewUsersInventoryGroupOpensTheGroupPicker() {
        ModifyUserActivity screen = open(ModifyUserActivity.class, "from", "new", "dep_id", "d2");
        // The group picker is told through from which field asked, using the field's id name.
        tap(screen.findViewById(R.id.mInventoryViewGroupingText));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(GroupSelectionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("mInventoryViewGroupingText", next.getStringExtra("from"));
    }

    @Test
    public void inventoryQuerySearchesTheTypedItemNumber() throws Exception {
        answer("capiv1/lslaformm/stock", "{\"data\":[]}");
        InventoryQueryActivity screen = open(InventoryQueryActivity.class, "shops", "S01");
        ((EditText) screen.findViewById(R.id.mSearchEdit)).setText("K100");
        // The item-number search passes the typed text as item_id with type 1, and opens the
        // second query screen instead of sending a request from this one.
        tap(withText(screen.getWindow().getDecorView(), "款号搜索"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(InventoryQueryTwoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("K100", next.getStringExtra("item_id"));
        assertEquals("1", next.getStringExtra("type"));
    }

    @Test
    public void dataSynchronizationPicksItsShopsOnTheScopeRow() {
        DataSynchronizationActivity screen = open(DataSynchronizationActivity.class);
        // The scope row starts the shop picker, DoubleShopActivity.
        tap(screen.findViewById(R.id.mStoreChooseTipText));
        assertEquals(DoubleShopActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theShareRowOfAVisitsEndTicksItsBox() {
        // The share row is present only because isShowShareButton is true. Tapping its label
        // selects the tick box next to it.
        EndTheReturnVisitInformationActivity screen = open(EndTheReturnVisitInformationActivity.class,
                intent(EndTheReturnVisitInformationActivity.class).putExtra("isShowShareButton", true));
        tap(withText(screen.getWindow().getDecorView(), "分享"));
        assertTrue(screen.findViewById(R.id.mChooseText).isSelected());
    }

    @Test
    public void topSellersSwitchToArticleNumbers() throws Exception {
        answer(Common.HTTP_LSLAFORMM_SALETOPNEW, "{\"data\":[]}");
        ManyStoresSellTheTopNumberActivity screen = open(ManyStoresSellTheTopNumberActivity.class, "from", "onSalesBefore", "top_n", "20",
                "sday", "2026-12-01", "eday", "2026-12-13", "year", "2026", "shops", "S01", "season", "冬", "category", "C1");
        // Switching the top list to article numbers sends a new request with is_paragraph 2.
        tap(withText(screen.getWindow().getDecorView(), "按货号"));
        waitFor(() -> server.requests().stream().anyMatch(r -> r.path.equals(Common.HTTP_LSLAFORMM_SALETOPNEW)));
        assertEquals("2", param(Common.HTTP_LSLAFORMM_SALETOPNEW, "is_paragraph"));
    }

    /**
     * The fixed phone-sized screen and native graphics give real sizes, so the lowest entry sits
     * where a user would have to scroll to reach it.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aMemberGroupOpensItsMembersAndTheLowestEntryScrollsIntoReach() throws Exception {
        // The reply has one group each in data1 and data2. The gold-card group has k 3.
        answer("capiv1/lslavip/myvip", "{\"data1\":[{\"n\":\"全部会员\",\"c\":\"517\",\"fc\":\"333333\",\"b\":\"1\",\"k\":\"1\",\"d\":\"ALL\"}],"
                + "\"data2\":[{\"n\":\"金卡会员\",\"c\":\"31\",\"fc\":\"FB2818\",\"b\":\"0\",\"k\":\"3\",\"d\":\"LEVEL\"}],"
                + "\"data3\":[]}");
        MineMemberActivity screen = open(MineMemberActivity.class, "shop", "S01", "sday", "2026-11-13", "eday", "2026-12-13",
                "shop_name", "一号店", "r_shops", "S01");
        // Tapping a group opens its member list with the group's title, its k, and the screen's
        // shop.
        tap(row(screen, "金卡会员"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MineMemberNextActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("金卡会员", next.getStringExtra("title"));
        assertEquals("3", next.getStringExtra("k"));
        assertEquals("S01", next.getStringExtra("shop"));

        tap(withText(screen.getWindow().getDecorView(), "按消费频次分配"));
        // The entry for distributing by consumption frequency, lowest on the screen, starts a
        // screen with type 2.
        assertEquals("2", shadowOf(screen).getNextStartedActivity().getStringExtra("type"));
    }
}
