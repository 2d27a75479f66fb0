/*
 * Robolectric tests that each open one home-area activity, give it a canned JSON reply, and check
 * both what it renders and what it sends. A test first registers a body for an endpoint constant
 * from Common with answer. It then calls open with the activity class and alternating extra names
 * and values, and polls with waitShows or waitFor, because the reply arrives after open returns.
 * Once the expected text is on screen, param reads one parameter of the request the activity made,
 * which ties the shown figures to the query. An endpoint given no answer fails, and the
 * failed-load tests depend on that; logIn runs first in every test and sets the user data that the
 * screens read.
 */
package com.valvolia.rc.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.Gson;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.StandInServerTest;
import com.valvolia.rc.bean.BehaviorSurveillanceBean;
import com.valvolia.rc.bean.ManagementFragmentBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.xclchart.LineChart02View;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;


/**
 * Every test starts from the same user data set in logIn. A test that needs another value, such as
 * the second photo test, overwrites one key before calling open so the activity reads the new
 * value on creation.
 */
public class HomeSToWScreensTest extends StandInServerTest {

    /**
     * Runs before each test so every screen finds a logged-in user: user type 2, manage type 4,
     * own shop S01. Many tests pass S01 as their shop extra, which is the same code stored under
     * user_shop_code here.
     */
    @Before
    public void logIn() {
        RCApplication.setUserData("c", "c01");
        RCApplication.setUserData("user", "u7");
        RCApplication.setUserData("User_Type", "2");
        RCApplication.setUserData("user_manage_type", "4");
        RCApplication.setUserData("user_shop_code", "S01");
    }

    @Test
    public void salesFiveBeforeContributionListsTheTopShops() throws Exception {
        // One shop row. The list joins shop_code and shop_name with a dash, so S01 and the name
        // become the single line waited for below, and v2 is shown as given, already carrying its
        // percent sign.
        answer(Common.HTTP_LSLAFORMM_SALETOPFIVE, "{\"data\":[{\"shop_code\":\"S01\",\"shop_name\":\"一号店\",\"v1\":\"1200\",\"v2\":\"30%\",\"v3\":\"5\",\"v4\":\"8\"}]}");
        SalesFiveBeforeContributionActivity activity = open(SalesFiveBeforeContributionActivity.class,
                "sday", "2026-12-01", "eday", "2026-12-13", "year", "2026", "shops", "", "season", "冬", "category", "C1", "top", "5");
        waitShows(activity, "S01-一号店");
        waitShows(activity, "30%");
        // The top extra is forwarded unchanged as the request's top parameter, so the list size is
        // decided by the server and not cut on the device.
        assertEquals("5", param(Common.HTTP_LSLAFORMM_SALETOPFIVE, "top"));
    }

    @Test
    public void salesFiveBeforeContributionDetailsListsTheShopsItems() throws Exception {
        // The item line joins itemId, a slash, colorId and colorDesc, with no separator between
        // the last two. I9, 01 and the colour text therefore render as I9/01 followed directly by
        // the colour. v1 is shown after a label with the ￥ sign.
        answer(Common.HTTP_LSLAFORMM_SALETOPFIVEDETAIL, "{\"data\":[{\"itemId\":\"I9\",\"colorId\":\"01\",\"colorDesc\":\"黑\",\"salePrice\":\"299\",\"v1\":\"598\",\"v2\":\"2\",\"v3\":\"7\",\"v4\":\"10%\"}]}");
        SalesFiveBeforeContributionDetailsActivity activity = open(SalesFiveBeforeContributionDetailsActivity.class,
                "sday", "2026-12-01", "eday", "2026-12-13", "shop_code", "S01", "top", "5");
        waitShows(activity, "I9/01黑");
        waitShows(activity, "销售额:￥598");
        // The shop_code extra reaches the detail request under the same name.
        assertEquals("S01", param(Common.HTTP_LSLAFORMM_SALETOPFIVEDETAIL, "shop_code"));
    }

    @Test
    public void salesGuideListsTheDaysGuides() throws Exception {
        answer(Common.HTTP_LSLADAILY_REPORTCOMMENTLIST, "{\"data\":[{\"share_id\":\"g1\",\"user_name\":\"王芳\",\"share_content\":\"橱窗换季\",\"share_forward_count\":\"2\"}]}");
        // is_can_edit is passed as a boolean, not a string. open therefore has to accept mixed
        // value types in its name and value pairs.
        SalesGuideActivity activity = open(SalesGuideActivity.class, "day", "2026-12-13", "is_can_edit", false, "shop_code", "S01");
        waitShows(activity, "橱窗换季");
        // The heading's number in brackets counts the rows in the reply's data array, which is one
        // here.
        waitShows(activity, "最新指引(1)");
    }

    @Test
    public void salesLeadRanksTheShops() throws Exception {
        // The rank prefix comes from the row's position in data and not from any field, so the
        // first row reads No.1. The 900 waited for comes from d2.
        answer(Common.HTTP_LSLADAILY_SALEDAYSDETAIL, "{\"data\":[{\"code\":\"S01\",\"name\":\"一号店\",\"d1\":\"1200\",\"d2\":\"900\",\"d3\":\"75\",\"d4\":\"10\",\"d5\":\"3\"}]}");
        SalesLeadActivity activity = open(SalesLeadActivity.class, "sday", "2026-12-01", "eday", "2026-12-13", "shops", "S01");
        waitShows(activity, "No.1 一号店");
        waitShows(activity, "900");
        // sday passes through to the request exactly as given in the extra, with no reformatting.
        assertEquals("2026-12-01", param(Common.HTTP_LSLADAILY_SALEDAYSDETAIL, "sday"));
    }

    @Test
    public void salesRecoveryConditionsReturnsTheChosenFilter() {
        // No reply is registered, because this filter screen only echoes its extras and returns a
        // result.
        SalesRecoveryConditionsActivity activity = open(SalesRecoveryConditionsActivity.class, "shops", "S01,S02");
        waitShows(activity, "S01,S02");
        // onSalesClick with a null view selects the sales sort, and onRefresh then finishes with
        // RESULT_OK. The chosen sort is not sent in the result intent. It is written to user data
        // under NumberOfSales_sort as 2, which is why the last assert reads RCApplication.
        activity.onSalesClick(null);
        activity.onRefresh();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("S01,S02", shadowOf(activity).getResultIntent().getStringExtra("shops"));
        assertEquals("2", RCApplication.getUserData("NumberOfSales_sort"));
    }

    @Test
    public void salesReportShowsTheTemplateOfANewReport() throws Exception {
        // With sd_id 0 the screen asks the template endpoint, whereas sd_id r1 in the next two
        // tests asks the detail endpoint. One template t1 renders as (1) plus its name.
        answer(Common.HTTP_LSLADAILY_REPORTTEMPLATE, "{\"data\":[{\"srt_id\":\"t1\",\"srt_name\":\"陈列\"}]}");
        SalesReportActivity activity = open(SalesReportActivity.class, "shop_name", "一号店", "state", "未提交", "shop_code", "S01",
                "sd_id", "0", "is_can_edit", true, "day", "2026-12-13");
        waitShows(activity, "(1) 陈列");
        // The footer counts the templates returned, one here.
        waitShows(activity, "-以下1条报告数据");
        // Saving a report whose content and pictures are both empty is refused with a toast,
        // checked right after the call.
        activity.onSave(null);
        assertEquals("内容和图片不能同时为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void salesReportKeepsAPhotoAddedToSevenSavedOnes() throws Exception {
        // Overrides the manage type 4 from logIn before the activity is created, so this screen
        // reads 3.
        RCApplication.setUserData("user_manage_type", "3");
        StringBuilder photos = new StringBuilder();
        // Builds seven quoted URLs, with a comma before every one but the first. i=1 yields
        // "…/1.jpg" and i=2 yields ,"…/2.jpg", through to 7.jpg. The result becomes the pic.data
        // array of the single saved template.
        for (int i = 1; i <= 7; i++) {
            photos.append(i > 1 ? "," : "").append("\"http://img.example/").append(i).append(".jpg\"");
        }
        answer(Common.HTTP_LSLADAILY_REPORTDETAIL, "{\"content\":{\"data\":[{\"srt_id\":\"t1\",\"srt_name\":\"陈列\",\"pic\":{\"data\":[" + photos + "]}}]}}");
        // The upload reply's path is what the newly added photo is recorded as in the report
        // content.
        answer(Common.HTTP_ATTACHMENT_LSLAUPLOAD, "{\"path\":\"report/8.jpg\"}");
        SalesReportActivity activity = open(SalesReportActivity.class, "shop_name", "一号店", "state", "未提交", "shop_code", "S01",
                "sd_id", "r1", "is_can_edit", true, "day", "2026-12-13");
        waitShows(activity, "(1) 陈列");
        // newFile creates 8.jpg on disk so the upload can read it. The failure test below only
        // builds a path under the same root and never creates the file.
        String photo = data.newFile("8.jpg").getPath();
        // Delivers the picker result straight to onActivityResult with request code 1001 and the
        // chosen paths under the key result.
        activity.onActivityResult(1001, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", new ArrayList<>(Arrays.asList(photo))));
        // The upload finishes asynchronously, so the test waits until the returned path prefix
        // appears in getContent.
        waitFor(() -> activity.getContent().contains("report"));
        // getContent is a JSON array of templates whose pic field holds a JSON-array string, so
        // two parses are needed to reach the photo list.
        JSONArray pic = new JSONArray(new JSONArray(activity.getContent()).getJSONObject(0).getString("pic"));
        // Seven saved photos plus one new one give 8. The uploaded path sits last at index 7,
        // which shows the earlier seven are kept and the new one is appended rather than replacing
        // them.
        assertEquals(8, pic.length());
        assertEquals("report/8.jpg", pic.getString(7));
    }

    @Test
    public void salesReportTellsWhenAPhotoUploadFails() throws Exception {
        answer(Common.HTTP_LSLADAILY_REPORTDETAIL, "{\"content\":{\"data\":[{\"srt_id\":\"t1\",\"srt_name\":\"陈列\",\"pic\":{\"data\":[\"http://img.example/1.jpg\"]}}]}}");
        answer(Common.HTTP_ATTACHMENT_LSLAUPLOAD, "{\"path\":\"report/2.jpg\"}");
        SalesReportActivity activity = open(SalesReportActivity.class, "shop_name", "一号店", "state", "未提交", "shop_code", "S01",
                "sd_id", "r1", "is_can_edit", true, "day", "2026-12-13");
        waitShows(activity, "(1) 陈列");
        // This path under the temporary root is never created. Uploading 2.jpg therefore fails
        // even though an upload reply is registered, and the failure comes from the missing file,
        // not from the server.
        String gone = new File(data.getRoot(), "2.jpg").getPath();
        activity.onActivityResult(1001, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", new ArrayList<>(Arrays.asList(gone))));
        // The failure is reported through a toast, so the test waits for that text and not for a
        // change in the content.
        waitFor(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
        // After a failed upload the registered path must not reach the content, so only the one
        // saved URL remains.
        assertFalse(activity.getContent().contains("report"));
    }

    @Test
    public void salesTrendsTabulatesTheWeeks() throws Exception {
        // title lists column ids and their headings, and each data row is keyed by those same ids.
        // The table therefore shows the week 2026-50 under yw and 12 under v1.
        answer(Common.HTTP_LSLAFORMM_SALECURVE, "{\"title\":[{\"id\":\"yw\",\"name\":\"周\"},{\"id\":\"v1\",\"name\":\"销量\"}],"
                + "\"data\":[{\"yw\":\"2026-50\",\"v1\":\"12\"}]}");
        SalesTrendsActivity activity = open(SalesTrendsActivity.class, "shops", "S01", "item_id", "I9");
        waitShows(activity, "2026-50");
        waitShows(activity, "12");
        // item_id is forwarded unchanged, together with the shops extra.
        assertEquals("I9", param(Common.HTTP_LSLAFORMM_SALECURVE, "item_id"));
    }

    @Test
    public void salesTrendsShowsAFailedLoad() {
        // No reply is registered, so the request gets a 404. The screen shows the HTTP status line
        // itself as a toast.
        open(SalesTrendsActivity.class, "shops", "S01", "item_id", "I9");
        waitFor(() -> "HTTP 404 Not Found".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void salesTrendsChartDrawsTheCountsAndSwitchesToAmounts() throws Exception {
        // One week has v1 8 and v2 12. The chart first plots the v2 values, and tapping the
        // title's right control switches it to v1, hence 12.0 and then 8.0.
        answer(Common.HTTP_LSLAFORMM_SALECURVEV2, "{\"max_v1\":\"20\",\"max_v2\":\"30\",\"data\":[{\"yw\":\"50\",\"v1\":\"8\",\"v2\":\"12\"}]}");
        SalesTrendsChartActivity activity = open(SalesTrendsChartActivity.class, "shops", "S01", "item_id", "I9");
        LineChart02View chart = activity.findViewById(R.id.mLineChartView);
        // The series stays null until the reply is parsed, so a non-null series marks that the
        // load has finished.
        waitFor(() -> chart.getDataSeries() != null);
        assertEquals(Arrays.asList(12.0), chart.getDataSeries());
        tapTitleRight(activity);
        assertEquals(Arrays.asList(8.0), chart.getDataSeries());
    }

    @Test
    public void salesTrendsChartKeepsBothCurvesOnTheWeeksWhenACountIsBlank() throws Exception {
        // Week 49 has a blank v1 that is plotted as 0.0 rather than dropped. Both curves keep two
        // points over the same weeks: v2 gives 5.0 and 12.0, and v1 gives 0.0 and 8.0.
        answer(Common.HTTP_LSLAFORMM_SALECURVEV2, "{\"max_v1\":\"20\",\"max_v2\":\"30\",\"data\":[{\"yw\":\"49\",\"v1\":\"\",\"v2\":\"5\"},"
                + "{\"yw\":\"50\",\"v1\":\"8\",\"v2\":\"12\"}]}");
        SalesTrendsChartActivity activity = open(SalesTrendsChartActivity.class, "shops", "S01", "item_id", "I9");
        LineChart02View chart = activity.findViewById(R.id.mLineChartView);
        waitFor(() -> chart.getDataSeries() != null);
        assertEquals(Arrays.asList(5.0, 12.0), chart.getDataSeries());
        tapTitleRight(activity);
        assertEquals(Arrays.asList(0.0, 8.0), chart.getDataSeries());
    }

    @Test
    public void selectRecordListsTheNodesVisits() throws Exception {
        // The visit row shows mode_name after a label, and vis_content as given.
        answer(Common.HTTP_LSLAVIP_NVISITLIST, "{\"data\":[{\"user_name\":\"王芳\",\"vis_date\":\"2026-12-12\",\"mode_name\":\"电话\",\"res_name\":\"成功\",\"vis_content\":\"已回访\"}]}");
        SelectRecordActivity activity = open(SelectRecordActivity.class, "node_id", "n1");
        waitShows(activity, "回访方式:电话");
        waitShows(activity, "已回访");
        // The node_id extra is sent under the same name.
        assertEquals("n1", param(Common.HTTP_LSLAVIP_NVISITLIST, "node_id"));
    }

    @Test
    public void selectRecordOpensTheTappedPictureOfAVisit() throws Exception {
        // The visit's pic.data holds an empty first path and p/2.jpg second.
        answer(Common.HTTP_LSLAVIP_NVISITLIST, "{\"data\":[{\"user_name\":\"王芳\",\"vis_content\":\"已回访\",\"pic\":{\"data\":[\"\",\"p/2.jpg\"]}}]}");
        SelectRecordActivity activity = open(SelectRecordActivity.class, "node_id", "n1");
        waitShows(activity, "已回访");
        // The picture strip is the first child of mMultiImageView, and its second child is the one
        // tapped.
        ViewGroup pictures = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.mMultiImageView)).getChildAt(0);
        tap(pictures.getChildAt(1));
        Intent pager = shadowOf(activity).getNextStartedActivity();
        // The pager receives only the non-empty path, prefixed with Common.Img_path, so its list
        // has one entry. The position is 0, the index within that list, not the tapped view index
        // 1.
        assertEquals(Arrays.asList(Common.Img_path + "p/2.jpg"), pager.getStringArrayListExtra("imgurls"));
        assertEquals(0, pager.getIntExtra("position", -1));
    }

    @Test
    public void selectTheNodeListsNodesAndAsksForOne() throws Exception {
        // A node row joins node_no, a list mark, a label and node_name, so node 1 renders as the
        // line waited for.
        answer(Common.HTTP_LSLAVIP_NODELIST, "{\"data\":[{\"node_id\":\"n1\",\"node_no\":\"1\",\"node_name\":\"售后三天\",\"node_words\":\"您好\"}]}");
        SelectTheNodeActivity activity = open(SelectTheNodeActivity.class, "shop_code", "S01", "vip_no", "V1", "vip_name", "李四");
        waitShows(activity, "1、操作节点:售后三天");
        // Confirming with no node picked is refused with a toast, before any save request.
        tapTitleRight(activity);
        assertEquals("请选择节点", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shopChooseListsTheGroupsShops() throws Exception {
        answer(Common.HTTP_LSLADAILY_USERGROUPSHOP, "{\"data\":[{\"shop_code\":\"S01\",\"shop_name\":\"一号店\"}]}");
        ShopChooseActivity activity = open(ShopChooseActivity.class, "group_code", "G1");
        waitShows(activity, "一号店");
        // The group_code extra is sent under the parameter name groups.
        assertEquals("G1", param(Common.HTTP_LSLADAILY_USERGROUPSHOP, "groups"));
    }

    @Test
    public void shopClassListsTheShopTypes() throws Exception {
        answer(Common.HTTP_LSLADAILY_SHOPTYPE, "{\"data\":[{\"st_type_code\":\"T1\",\"st_type_name\":\"商圈\",\"data\":[{\"st_code\":\"A\",\"st_name\":\"商场\"}]}]}");
        // An empty types extra still loads and shows the whole type list; the nested st_code rows
        // are not checked.
        ShopClassActivity activity = open(ShopClassActivity.class, "types", "");
        waitShows(activity, "商圈");
    }

    @Test
    public void shopAssistantShowsTheStaffsResults() throws Exception {
        // d3 80 renders with a percent sign as 80%. data_a is empty, so only the header figures
        // are checked.
        answer(Common.HTTP_LSLADAILY_STAFFINDEX, "{\"data\":{\"shop_code\":\"S01\",\"shop_name\":\"一号店\",\"shop_area\":\"120\",\"shop_level\":\"A\","
                + "\"open_date\":\"2020-01-01\",\"d1\":\"1000\",\"d2\":\"800\",\"d3\":\"80\",\"data_a\":[]}}");
        ShopAssistantActivity activity = open(ShopAssistantActivity.class, "staff_id", "E1", "select_user_id", "u8", "shop_code", "S01",
                "staff_name", "李四", "day", "2026-12-13", "r_shops", "S01", "is_show_staff", "1");
        waitShows(activity, "S01-一号店");
        waitShows(activity, "80%");
        // The staff_id extra is sent as select_staff_id.
        assertEquals("E1", param(Common.HTTP_LSLADAILY_STAFFINDEX, "select_staff_id"));
    }

    @Test
    public void shopDetailsShowsTheShop() throws Exception {
        // The details screen also requests the staff ranking. An empty ranking_day is registered
        // so that call succeeds instead of failing with 404.
        answer(Common.HTTP_LSLADAILY_STAFFRANKING, "{\"ranking_day\":[]}");
        answer(Common.HTTP_LSLADAILY_AREASHOP, "{\"data\":[{\"shop_code\":\"S01\",\"shop_name\":\"一号店\",\"shop_area\":\"120\",\"shop_level\":\"A\",\"open_date\":\"2020-01-01\"}],"
                + "\"text\":{},\"view_text\":{}}");
        ShopDetailsActivity activity = open(ShopDetailsActivity.class, "date", "2026-12-13", "shop", "S01", "shops", "S01");
        waitShows(activity, "S01-一号店");
        // shop_area 120 is shown with a ㎡ suffix.
        waitShows(activity, "120㎡");
        // The shop extra, not shops, fills the request's shop parameter.
        assertEquals("S01", param(Common.HTTP_LSLADAILY_AREASHOP, "shop"));
    }

    @Test
    public void shopDetailsKeepsTheBarcodeTypeWhenTheServerHasNone() throws Exception {
        // Seeds a barcode type before opening, and the server then answers the barcode request
        // with null data.
        RCApplication.setUserData("code", "EAN13");
        answer(Common.HTTP_LSLAFORMM_BARCODETYPE, "{\"data\":null}");
        answer(Common.HTTP_LSLADAILY_STAFFRANKING, "{\"ranking_day\":[]}");
        answer(Common.HTTP_LSLADAILY_AREASHOP, "{\"data\":[{\"shop_code\":\"S01\",\"shop_name\":\"一号店\"}],\"text\":{},\"view_text\":{}}");
        ShopDetailsActivity activity = open(ShopDetailsActivity.class, "date", "2026-12-13", "shop", "S01", "shops", "S01");
        waitShows(activity, "S01-一号店");
        // Waits until the barcode request has been made and the server has nothing in flight, then
        // stops the server so no later reply can arrive. The stored EAN13 surviving shows that
        // null data does not overwrite it.
        waitFor(() -> server.requests().stream().anyMatch(request -> request.path.equals(Common.HTTP_LSLAFORMM_BARCODETYPE)) && !server.busy());
        stopServer();
        assertEquals("EAN13", RCApplication.getUserData("code"));
    }

    @Test
    public void shopLayoutListsTheShopsPicturesAndSaysWhenThereIsNoPlan() throws Exception {
        answer(Common.HTTP_LSLADAILY_SHOPSHOWPICLIST, "{\"data\":[{\"share_id\":\"p1\",\"user_name\":\"王芳\",\"share_content\":\"新陈列\"}]}");
        // An empty data string from the layout-plan endpoint means no plan exists for the shop.
        answer(Common.HTTP_LSLAFORMM_SHOPPICONE, "{\"data\":\"\"}");
        ShopLayoutActivity activity = open(ShopLayoutActivity.class, "is_can_edit", true, "shop_code", "S01", "shop_name", "一号店", "shops", "", "eday", "2026-12-13");
        waitShows(activity, "新陈列");
        assertEquals("S01", param(Common.HTTP_LSLADAILY_SHOPSHOWPICLIST, "shop_code"));
        // onDecorationPlanClick with a null view checks the loaded plan and answers with the
        // no-plan toast. The test waits because the toast can follow the request.
        activity.onDecorationPlanClick(null);
        waitFor(() -> "该店铺没有装修平面图".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void singleStoresSellTheTopNumberPairsBothRankings() throws Exception {
        // Two rankings, t1 and t2, with one row each. Both prices render with ￥, showing that both
        // lists are filled from one reply.
        answer(Common.HTTP_LSLAFORMIS_ISALETOP, "{\"t1\":{\"data\":[{\"item_id\":\"I9\",\"color_desc\":\"黑\",\"sale_price\":\"299\",\"ranking\":\"1\"}]},"
                + "\"t2\":{\"data\":[{\"item_id\":\"I8\",\"color_desc\":\"白\",\"sale_price\":\"199\"}]}}");
        SingleStoresSellTheTopNumberActivity activity = open(SingleStoresSellTheTopNumberActivity.class, "shop_name", "一号店", "shop", "S01",
                "top_n", "50", "sday", "2026-12-01", "eday", "2026-12-13", "year", "2026", "shops", "S01", "season", "冬", "category", "ALL");
        waitShows(activity, "￥299");
        waitShows(activity, "￥199");
        // The top_n extra is sent as top.
        assertEquals("50", param(Common.HTTP_LSLAFORMIS_ISALETOP, "top"));
    }

    @Test
    public void sizeMatchingListListsTheSizes() throws Exception {
        // One size row; v1 and v2 are shown as given.
        answer(Common.HTTP_LSLAFORMM_SIZELIST, "{\"data\":[{\"size_id\":\"XL\",\"v1\":\"35\",\"v2\":\"20%\"}]}");
        SizeMatchingListActivity activity = open(SizeMatchingListActivity.class, "sday", "2026-12-01", "eday", "2026-12-13", "shops", "S01",
                "year", "2026", "season", "冬", "category", "ALL", "cname", "全部");
        waitShows(activity, "XL");
        waitShows(activity, "20%");
    }

    @Test
    public void stockListingListsTheMembersRecommendations() throws Exception {
        // The item line joins item_id, color_id and color_desc with labels, and memo follows its
        // own label.
        answer(Common.HTTP_LSLAWARDROBE_ORDERLIST, "{\"data\":[{\"cust_name\":\"李四\",\"mobile\":\"138\",\"item_id\":\"I9\",\"color_id\":\"01\",\"color_desc\":\"黑\",\"size_id\":\"L\",\"memo\":\"合身\"}]}");
        StockListingActivity activity = open(StockListingActivity.class, "vip_no", "V1", "shop_code", "S01", "r_shops", "S01");
        waitShows(activity, "货号:I9/颜色:01/黑");
        waitShows(activity, "推荐理由:合身");
        // The vip_no extra is sent as vips, and type is fixed at 1 without coming from any extra.
        assertEquals("V1", param(Common.HTTP_LSLAWARDROBE_ORDERLIST, "vips"));
        assertEquals("1", param(Common.HTTP_LSLAWARDROBE_ORDERLIST, "type"));
    }

    @Test
    public void storeBriefingListsTheAreasShops() throws Exception {
        // count_total fills the footer's shop count, and text and view_text supply column labels.
        answer(Common.HTTP_LSLADAILY_SHOPLIST, "{\"count_total\":\"1\",\"text\":{\"d5\":\"客单\"},\"view_text\":{\"view1\":\"客流\"},"
                + "\"data\":[{\"shop_code\":\"S01\",\"shop_name\":\"一号店\",\"d1\":\"1200\"}]}");
        StoreBriefingActivity activity = open(StoreBriefingActivity.class, "from", "StoreBriefing", "shops", "S01,S02", "group_code", "sc", "date", "2026-12-13");
        waitShows(activity, "S01-一号店");
        waitShows(activity, "-共1个店铺-");
        // The whole comma-separated shops extra is forwarded as one parameter value.
        assertEquals("S01,S02", param(Common.HTTP_LSLADAILY_SHOPLIST, "shops"));
    }

    @Test
    public void storeBriefingListsTheShopsOfAnAnswerWithoutViewLabels() throws Exception {
        // This reply has no view_text key at all; the screen must still list the shop and the
        // footer.
        answer(Common.HTTP_LSLADAILY_SHOPLIST, "{\"count_total\":\"1\",\"text\":{\"d5\":\"客单\"},"
                + "\"data\":[{\"shop_code\":\"S01\",\"shop_name\":\"一号店\",\"d1\":\"1200\"}]}");
        StoreBriefingActivity activity = open(StoreBriefingActivity.class, "from", "StoreBriefing", "shops", "S01", "group_code", "sc", "date", "2026-12-13");
        // waitShows also accepts several texts and waits until each is shown.
        waitShows(activity, "S01-一号店", "-共1个店铺-");
    }

    @Test
    public void storeCategoryTurnoverListsTheShopsOfTheCategory() throws Exception {
        // This screen puts the name before the code, one name and S01 joined by a dash, the
        // reverse of most other lists. d0 12 renders as 12%.
        answer(Common.HTTP_LSLAFORMM_SHOPSTURNOVER, "{\"data\":[{\"shop_code\":\"S01\",\"shop_name\":\"一号店\",\"d0\":\"12\",\"d1\":\"30\",\"d2\":\"8\",\"d3\":\"2\"}]}");
        StoreCategoryTurnoverActivity activity = open(StoreCategoryTurnoverActivity.class, "ic_id", "C1", "is_acc", "0", "ic_name", "上衣",
                "is_category", true, "top_n", "10", "sday", "2026-12-01", "eday", "2026-12-13", "year", "2026", "shops", "S01", "season", "冬", "type", "1");
        waitShows(activity, "一号店-S01");
        waitShows(activity, "12%");
        // The ic_id extra is forwarded under the same name.
        assertEquals("C1", param(Common.HTTP_LSLAFORMM_SHOPSTURNOVER, "ic_id"));
    }

    @Test
    public void storeDeliveryPerformanceListsTheShops() throws Exception {
        // shop_area renders with ㎡, and count_total fills the footer.
        answer(Common.HTTP_LSLADAILY_SENDSHOPLIST, "{\"count_total\":\"1\",\"text\":{},\"data\":[{\"shop_code\":\"S01\",\"shop_name\":\"一号店\",\"shop_area\":\"120\"}]}");
        StoreDeliveryPerformanceActivity activity = open(StoreDeliveryPerformanceActivity.class, "shops", "S01", "is_all", false, "date", "2026-12-13");
        waitShows(activity, "一号店");
        waitShows(activity, "120㎡");
        waitShows(activity, "-共1个店铺-");
    }

    @Test
    public void storeDisplayTabulatesTheShopsClasses() throws Exception {
        // The header joins code and name with a dash and appends " >". skc_rate 50 gains a percent
        // sign.
        answer(Common.HTTP_LSLAFORMM_SHOPSHOWINFO, "{\"data\":[{\"class_name\":\"上衣\",\"skc_qtys\":\"10\",\"stock_skc_qtys\":\"5\",\"skc_rate\":\"50\",\"item_rate\":\"20\"}]}");
        StoreDisplayActivity activity = open(StoreDisplayActivity.class, "shop_code", "S01", "shop_name", "一号店", "shops", "S01", "day", "2026-12-13");
        waitShows(activity, "S01-一号店 >");
        waitShows(activity, "上衣");
        waitShows(activity, "50%");
        assertEquals("S01", param(Common.HTTP_LSLAFORMM_SHOPSHOWINFO, "shop_code"));
    }

    @Test
    public void storeDisplayEarlyWarningTabulatesTheShops() throws Exception {
        answer(Common.HTTP_LSLAFORMM_SHOPSHOW, "{\"data\":[{\"shop_code\":\"S01\",\"shop_name\":\"一号店\",\"skc_qtys\":\"10\",\"skc_rate\":\"45\",\"item_rate\":\"30\"}]}");
        StoreDisplayEarlyWarningActivity activity = open(StoreDisplayEarlyWarningActivity.class, "shops", "S01", "day", "2026-12-13");
        waitShows(activity, "一号店>");
        waitShows(activity, "45%");
        // sort 1 is sent even though no extra provides it, so it is the screen's default.
        assertEquals("1", param(Common.HTTP_LSLAFORMM_SHOPSHOW, "sort"));
    }

    @Test
    public void storeKPIManifestationShowsTheShopsKPIs() throws Exception {
        // plan_amt 10000 is shown with a thousands separator as 10,000. Each category is numbered
        // in brackets from its position, so the first reads (1).
        answer(Common.HTTP_LSLADAILY_SHOPKPI, "{\"plan_amt\":\"10000\",\"sale_amt\":\"8000\",\"data\":[{\"n\":\"销售\",\"data\":[{\"type\":\"1\",\"n\":\"客单价\",\"c_text\":\"同比\",\"lower\":\"N\"}]}]}");
        StoreKPIManifestationActivity activity = open(StoreKPIManifestationActivity.class, "shop", "S01", "shop_name", "一号店", "date", "2026-12-13", "show_type", 0, "shops", "S02");
        waitShows(activity, "10,000");
        waitShows(activity, "(1)销售");
        waitShows(activity, "客单价");
        // The shops extra S02 fills the shops parameter, separately from the shop extra S01.
        assertEquals("S02", param(Common.HTTP_LSLADAILY_SHOPKPI, "shops"));
    }

    @Test
    public void storeKPIManifestationComparesTheWeekWithTheSameWeekOfLastYear() throws Exception {
        answer(Common.HTTP_LSLADAILY_SHOPKPI, "{\"plan_amt\":\"10000\",\"sale_amt\":\"8000\",\"data\":[]}");
        // show_type 3 asks for the week around the date. 2026-12-10 is a Thursday, so sday becomes
        // that week's Monday, 2026-12-07, and csday is the same calendar date one year earlier,
        // 2025-12-07.
        open(StoreKPIManifestationActivity.class, "shop", "S01", "shop_name", "一号店", "date", "2026-12-10", "show_type", 3, "shops", "S02");
        // Only the request parameters are checked, so waiting for any request is enough.
        waitFor(() -> !server.requests().isEmpty());
        assertEquals("2026-12-07", param(Common.HTTP_LSLADAILY_SHOPKPI, "sday"));
        assertEquals("2025-12-07", param(Common.HTTP_LSLADAILY_SHOPKPI, "csday"));
    }

    @Test
    public void storeKPIRankedRanksTheShopsAndRefusesABelowAverageShare() throws Exception {
        // share_rule is shown as given. With isCanShare false, onMineShare refuses and names the
        // title extra in its toast.
        answer(Common.HTTP_LSLADAILY_SHOPKPIDETAIL, "{\"my_account\":\"3\",\"share_rule\":\"5元\",\"data\":[{\"shop_code\":\"S01\",\"shop_name\":\"一号店\",\"compareItem1\":\"98\"}]}");
        StoreKPIRankedActivity activity = open(StoreKPIRankedActivity.class, "title", "客单价", "type", "1", "sday", "2026-12-01", "eday", "2026-12-13",
                "isCanShare", false, "shop_code", "S01");
        waitShows(activity, "一号店");
        waitShows(activity, "98");
        waitShows(activity, "5元");
        activity.onMineShare(null);
        assertEquals("你的客单价低于平均值，不可以分享", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storeMembershipListsTheStaff() throws Exception {
        // A staff row shows user_name and count_total; count_distribute is not checked.
        answer(Common.HTTP_LSLAVIP_MYSTAFFVIP, "{\"data\":[{\"user_name\":\"王芳\",\"user_erp\":\"E1\",\"count_total\":\"40\",\"count_distribute\":\"4\"}]}");
        StoreMembershipActivity activity = open(StoreMembershipActivity.class, "shop", "S01");
        waitShows(activity, "王芳");
        waitShows(activity, "40");
        // The shop extra is sent under the same name.
        assertEquals("S01", param(Common.HTTP_LSLAVIP_MYSTAFFVIP, "shop"));
    }

    @Test
    public void storeProductPerformanceShowsTheShopsFiguresAndAsksForACount() throws Exception {
        // The first data_a row holds column labels, and the second holds values whose v1 label is
        // shown followed by a colon. s1 is shown as given.
        answer(Common.HTTP_LSLAGOODS_SINDEX, "{\"s1\":\"12,345\",\"data_a\":[{\"v2\":\"折扣\",\"v3\":\"件单价\",\"v4\":\"连带率\"},"
                + "{\"v1\":\"本期\",\"v2\":\"0.85\",\"v3\":\"199\",\"v4\":\"1.6\"}],\"data_b\":[],\"data_c\":[]}");
        StoreProductPerformanceActivity activity = open(StoreProductPerformanceActivity.class, "look_single_store", true, "shops", "S01,S02",
                "shop_code", "S01", "shop_name", "一号店", "date", "2026-12-13");
        waitShows(activity, "12,345");
        waitShows(activity, "本期:");
        waitShows(activity, "0.85");
        // The date 2026-12-13 yields an sday of 2026-12-01, the first day of the same month.
        assertEquals("2026-12-01", param(Common.HTTP_LSLAGOODS_SINDEX, "sday"));
        // onRate with the count field left empty is refused with a toast.
        activity.onRate(null);
        assertEquals("请输入单款数量", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storeSearchFindsShopsByKeyword() throws Exception {
        answer(Common.HTTP_LSLADAILY_SEARCH, "{\"data\":[{\"shop_code\":\"S01\",\"shop_name\":\"一号店\",\"group_name\":\"华东\"}]}");
        // The search starts from the IME send action on the edit field, not from a button.
        StoreSearchActivity activity = open(StoreSearchActivity.class, "date", "2026-12-13");
        EditText search = activity.findViewById(R.id.mSearchEdit);
        search.setText("一号");
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // A result row shows the shop code followed by group_name in parentheses.
        waitShows(activity, "S01(华东)");
        assertEquals("一号", param(Common.HTTP_LSLADAILY_SEARCH, "keyword"));
    }

    @Test
    public void storeSearchShowsTheServersReason() throws Exception {
        // A reply carrying only reason, without data, is reported by showing that reason as a
        // toast.
        answer(Common.HTTP_LSLADAILY_SEARCH, "{\"reason\":\"没有查询权限\"}");
        // No extras are passed; the search still runs, so the date extra is not required.
        StoreSearchActivity activity = open(StoreSearchActivity.class);
        EditText search = activity.findViewById(R.id.mSearchEdit);
        search.setText("一号");
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> "没有查询权限".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theBriefingShowsTheTotalsAndTheAreas() throws Exception {
        // total_sale_amt is already formatted and shown as given. Area rows are numbered No.n from
        // position, and d2 60 renders as 60%.
        answer(Common.HTTP_LSLADAILY_SALEDAYS, "{\"total_sale_amt\":\"56,000\",\"total_sale_rate\":\"80\",\"total_sale_disc\":\"5\","
                + "\"text\":{\"view1\":\"销售额\"},\"data\":[{\"name\":\"一区\",\"d1\":\"3000\",\"d2\":\"60\"}]}");
        TheBriefingActivity activity = open(TheBriefingActivity.class);
        waitShows(activity, "56,000");
        waitShows(activity, "No.1 一区");
        waitShows(activity, "60%");
    }

    @Test
    public void theCargoPlanListsThePlans() throws Exception {
        // One transfer plan. Each side joins a label, code and name, as in the lines waited for
        // below.
        answer(Common.HTTP_LSLAALLOT_LIST, "{\"data\":[{\"sa_id\":\"A1\",\"shop_code_out\":\"S01\",\"shop_name_out\":\"一号店\",\"shop_code_in\":\"S02\",\"shop_name_in\":\"二号店\",\"data\":[]}]}");
        TheCargoPlanActivity activity = open(TheCargoPlanActivity.class);
        waitShows(activity, "调出方:S01-一号店");
        waitShows(activity, "调入方:S02-二号店");
        // The default tab loads with sort 1.
        assertEquals("1", param(Common.HTTP_LSLAALLOT_LIST, "sort"));
    }

    @Test
    public void theCargoPlanListsThePlansOfATabAfterAFailedLoad() throws Exception {
        // No reply is registered yet, so the first load fails. The test waits until the loading
        // dialog has closed so that only the next load can use the reply registered below.
        TheCargoPlanActivity activity = open(TheCargoPlanActivity.class);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        answer(Common.HTTP_LSLAALLOT_LIST, "{\"data\":[{\"sa_id\":\"A1\",\"shop_code_out\":\"S01\",\"shop_name_out\":\"一号店\",\"shop_code_in\":\"S02\",\"shop_name_in\":\"二号店\",\"data\":[]}]}");
        // Tapping the transfer-in tab reloads with sort 2 and now receives the registered reply.
        tap(activity.findViewById(R.id.mTransferredToPartyText));
        waitShows(activity, "调出方:S01-一号店");
        assertEquals("2", param(Common.HTTP_LSLAALLOT_LIST, "sort"));
    }

    @Test
    public void theDailySalesShowsTheMonthsTotalAndKeepsAShopUsersShops() throws Exception {
        // The total is shown after its label exactly as sent.
        answer(Common.HTTP_LSLADAILY_NEARWEEK, "{\"total_sale_amt\":\"12,000\",\"data\":[{\"sale_date\":\"2026-12-01\",\"sale_amt\":\"400\",\"achieve_rate\":\"80\",\"growth_rate\":\"5\"}]}");
        TheDailySalesActivity activity = open(TheDailySalesActivity.class, "day", "2026-12-13", "shops", "S01", "shop_code", "S01", "shop_name", "一号店", "is_sales", true);
        waitShows(activity, "销售金额合计:12,000");
        // month 12 is derived from the day extra 2026-12-13.
        assertEquals("12", param(Common.HTTP_LSLADAILY_NEARWEEK, "month"));
        // With these extras, tapping the store scope row refuses the change with a toast instead
        // of opening a chooser.
        tap(activity.findViewById(R.id.mStoreScopeRL));
        assertEquals("店铺不能选择", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMemoShowsTheDaysNotes() throws Exception {
        // data1 and data2 fill the date header, and data3 prefills the note field checked below.
        answer(Common.HTTP_LSLADAILY_MEMOLIST, "{\"data1\":\"12月13日\",\"data2\":\"周日\",\"data3\":\"盘点\","
                + "\"data_dz\":[{\"um_id\":\"m1\",\"um_type\":\"1\",\"num\":\"1\",\"user_name\":\"王芳\",\"um_memo\":\"补货\"}],\"data_gk\":[]}");
        TheMemoActivity activity = open(TheMemoActivity.class, "date", "2026-12-13", "shop_code", "S01");
        waitShows(activity, "12月13日");
        waitShows(activity, "补货");
        assertEquals("盘点", ((EditText) activity.findViewById(R.id.mNoteEdit)).getText().toString());
    }

    @Test
    public void theMonitoringCenterShowsTheAreaAndItsPerformance() throws Exception {
        answer(Common.HTTP_LSLAMONITOR_ONE, "{\"data\":[{\"name\":\"一区\",\"v1\":\"3\",\"v2\":\"4500\"}]}");
        // The area figures arrive as a bean extra, not from the server. D1 5000 is shown as 5,000.
        ManagementFragmentBean area = new ManagementFragmentBean();
        area.setD1("5000");
        area.setM1("90000");
        area.setM13("较上期:12%");
        area.setM16("3");
        TheMonitoringCenterActivity activity = open(TheMonitoringCenterActivity.class, "bean", area, "date", "2026-12-13");
        waitShows(activity, "5,000");
        waitShows(activity, "12%");
        // The row joins the rank, name and v1 as the shop count in brackets.
        waitShows(activity, "No.1一区(店铺数:3)");
        assertEquals("2026-12-13", param(Common.HTTP_LSLAMONITOR_ONE, "day"));
    }

    @Test
    public void theMonthlySalesTabulatesTheMonths() throws Exception {
        answer(Common.HTTP_LSLADAILY_NEARMONTH, "{\"data\":[{\"name\":\"2026-11\",\"plan_amt_this\":\"10000\",\"sale_amt_this\":\"8000\",\"a_rate\":\"80%\","
                + "\"d_rate\":\"0.9\",\"sale_amt_last_this\":\"7000\",\"rate\":\"14%\",\"d_rate_last\":\"0.8\"}]}");
        // mShopNameText is passed in as a ready-made header string.
        TheMonthlySalesActivity activity = open(TheMonthlySalesActivity.class, "shops", "S01", "day", "2026-12-13", "mShopNameText", "S01-一号店");
        waitShows(activity, "2026-11");
        waitShows(activity, "8000");
        assertEquals("S01", param(Common.HTTP_LSLADAILY_NEARMONTH, "shops"));
    }

    @Test
    public void thisMonthHairBandsListsTheMonthsSharesAndRefusesAPastMonth() throws Exception {
        answer(Common.HTTP_LSLADAILY_REFERENCESLIST, "{\"data\":[{\"share_id\":\"s1\",\"user_name\":\"王芳\",\"share_content\":\"冬装上新\"}]}");
        ThisMonthHairBandsActivity activity = open(ThisMonthHairBandsActivity.class);
        waitShows(activity, "冬装上新");
        // Without extras the list starts at the current month, so sday always ends in -01.
        assertTrue(param(Common.HTTP_LSLADAILY_REFERENCESLIST, "sday").endsWith("-01"));
        // Selecting the latest month and then tapping the title's right control refuses a new
        // entry with a toast.
        activity.onLatestMonthClick(null);
        tapTitleRight(activity);
        assertEquals("新建的日期不能小于本月", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void turnoverListsTheShopsLossRates() throws Exception {
        // The v1 to v3 strings carry two rates split by a pipe and are shown as they are.
        answer(Common.HTTP_LSLAGOODS_ZZYLIST, "{\"data\":[{\"shop_code\":\"S01\",\"shop_name\":\"一号店\",\"v1\":\"10%|20%\",\"v2\":\"5%|6%\",\"v3\":\"7%|8%\"}]}");
        TurnoverActivity activity = open(TurnoverActivity.class, "sday", "2026-12-01", "eday", "2026-12-13", "year", "2026", "shops", "S01", "season", "冬");
        waitShows(activity, "S01-一号店>");
        waitShows(activity, "10%|20%");
        assertEquals("2026", param(Common.HTTP_LSLAGOODS_ZZYLIST, "year"));
    }

    @Test
    public void twoDaysUnusedStaffListsTheStaff() throws Exception {
        answer(Common.HTTP_LSLAMONITOR_TWODETAIL, "{\"count\":\"1\",\"data\":[{\"shop_name\":\"一号店\",\"open_date\":\"2020-01-01\",\"user_name\":\"李四\",\"user_manage_type\":\"4\"}]}");
        // A Gson-built bean carries only v7_users u8, which the request sends as detail_info.
        BehaviorSurveillanceBean behaviour = new Gson().fromJson("{\"v7_users\":\"u8\"}", BehaviorSurveillanceBean.class);
        TwoDaysUnusedStaffActivity activity = open(TwoDaysUnusedStaffActivity.class, "bean", behaviour, "day", "2026-12-13", "title", "2");
        waitShows(activity, "李四");
        waitShows(activity, "2020-01-01");
        assertEquals("u8", param(Common.HTTP_LSLAMONITOR_TWODETAIL, "detail_info"));
    }

    @Test
    public void unsalableGoodsMonitoringTableOffersTheServersYears() throws Exception {
        // year_data lists the selectable years; the year extra is empty, so nothing is
        // preselected.
        answer(Common.HTTP_LSLAFORMM_HEAD, "{\"c_data\":[],\"sea_data\":[{\"sea_name\":\"冬\"}],\"year_data\":[\"2026\"]}");
        UnsalableGoodsMonitoringTableActivity activity = open(UnsalableGoodsMonitoringTableActivity.class, "sday", "2026-12-01", "eday", "2026-12-13",
                "shops", "S01", "year", "", "season", "", "category", "ALL", "category_text", "全部");
        waitShows(activity, "S01");
        // The private yearList field is non-null only after the head reply is parsed. Opening the
        // year popup earlier would show no years, so the test polls it by reflection.
        Field years = UnsalableGoodsMonitoringTableActivity.class.getDeclaredField("yearList");
        years.setAccessible(true);
        waitFor(() -> {
            try {
                return years.get(activity) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        activity.onYearTip(activity.findViewById(R.id.mYearTipText));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Measures the popup at an exact width of 1080 and a height of at most 1920, then lays it
        // out, so shown can read the text of its laid-out rows.
        popup.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        popup.layout(0, 0, 1080, popup.getMeasuredHeight());
        assertTrue(shown(popup).contains("2026"));
    }

    @Test
    public void unsalableGoodsMonitoringTablePrintListsTheShops() throws Exception {
        answer(Common.HTTP_LSLAFORMM_SALEBOTTOMMONITOR, "{\"data\":[{\"shop_code\":\"S01\",\"shop_name\":\"一号店\",\"skc\":\"12\",\"stock_qtys\":\"30\",\"stock_amt\":\"3000\"}]}");
        UnsalableGoodsMonitoringTablePrintActivity activity = open(UnsalableGoodsMonitoringTablePrintActivity.class, "sday", "2026-12-01", "eday", "2026-12-13",
                "shops", "S01", "year", "2026", "season", "冬", "category", "ALL", "days", "30-60", "skc", "", "type", "1", "sort", "1", "out_type", "2", "items", "");
        waitShows(activity, "S01-一号店>");
        waitShows(activity, "3000");
        // The days range extra is forwarded unchanged.
        assertEquals("30-60", param(Common.HTTP_LSLAFORMM_SALEBOTTOMMONITOR, "days"));
    }

    @Test
    public void unsalableGoodsMonitoringTablePrintEndsAFailedPullToRefresh() {
        // No reply is registered, so both the initial load and the pull-to-refresh load fail.
        UnsalableGoodsMonitoringTablePrintActivity activity = open(UnsalableGoodsMonitoringTablePrintActivity.class, "shops", "S01", "days", "30-60");
        // Waits for the first request to finish before pulling, so the pull starts a second
        // request and does not join the first.
        waitFor(() -> server.requests().size() == 1 && !server.busy());
        pullDown(activity);
        waitFor(() -> server.requests().size() == 2 && !server.busy());
        // After the failed refresh the pull header goes back to its idle label, which shows the
        // refresh state was ended.
        waitShows(activity, "下拉刷新");
    }

    @Test
    public void wardrobeListsTheMembersPurchases() throws Exception {
        // sale_date carries a time, and only its date part is expected on screen. The purchased
        // item shows color_desc and size_id split by a slash.
        answer(Common.HTTP_LSLASHOPPINGGUIDE_VIPDETAIL, "{\"data\":[{\"sale_date\":\"2026-12-01 10:00:00\",\"item_info\":{\"data\":"
                + "[{\"item_id\":\"I9\",\"color_desc\":\"黑\",\"size_id\":\"L\",\"sale_price\":\"299\",\"ic_prop\":\"1\"}]}}]}");
        WardrobeActivity activity = open(WardrobeActivity.class, "vip_no", "V1");
        waitShows(activity, "黑/L");
        waitShows(activity, "2026-12-01");
        // The vip_no extra is sent under the same name.
        assertEquals("V1", param(Common.HTTP_LSLASHOPPINGGUIDE_VIPDETAIL, "vip_no"));
    }
}
