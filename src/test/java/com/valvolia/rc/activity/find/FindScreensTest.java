/*
 * Robolectric tests for the task, notice, share and people-picking screens, each run against the
 * local test server set up by StandInServerTest. A test first writes the JSON answer for every
 * path its screen calls, then opens the screen with its intent extras and waits until the answer's
 * text is shown. It then taps, types or calls a screen method as a user's action would, and checks
 * the toast, the result intent, the next started activity, or the parameters of the last request
 * the server recorded. logIn fills the shared user data before every test, so user u7, shop S01
 * and department 7 reach requests, results and download folders. Tests of rejected input compare
 * the server's request count with the requests the screen makes on opening, which shows that
 * nothing more was sent.
 */
package com.valvolia.rc.activity.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.StandInServerTest;
import com.valvolia.rc.bean.TheWaitingThinkingBean;
import com.valvolia.rc.bean.TheWaitingThinkingDetailsBean;
import com.valvolia.rc.mineView.SlideRecyclerView;
import com.valvolia.rc.utils.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;


public class FindScreensTest extends StandInServerTest {

    @Before
    public void logIn() {
        RCApplication.setUserData("user", "u7");
        // Type 1 holds for every test except waitingThinkingShopOpensTheShopsTask, which sets 2
        // before opening its screen.
        RCApplication.setUserData("User_Type", "1");
        RCApplication.setUserData("user_manage_type", "1");
        RCApplication.setUserData("user_shop_code", "S01");
        RCApplication.setUserData("dep_id", "7");
    }

    /** Taps the row or button that shows text: the nearest view around it that listens for clicks. */
    private static void tap(Activity activity, String text) {
        // The whole window is laid out first so that the inherited tap can measure the target. A
        // TextView matches when it contains text, so the first match in tree order wins, e.g. a
        // search for a name also hits a longer label that includes that name.
        View view = findView(lay(activity.getWindow().getDecorView()), text);
        // Climbs from the matched TextView to its nearest ancestor with a click listener, e.g.
        // from a name inside a list row up to the row layout that holds the listener. The tap then
        // lands on the view that reacts. A TextView that has its own listener is tapped as it is.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        // The inherited tap fails on a zero-size view, scrolls the view into sight, sends a down
        // and an up event at its middle through the root, then runs the main looper so that the
        // click's work is done before the test asserts.
        tap(view);
    }

    /** Taps the view with id in the list row that shows text. */
    private static void tapRow(Activity activity, String text, int id) {
        // The row is the ancestor whose parent is the RecyclerView, so the id below is looked up
        // only in the row that shows text and not in other rows that use the same ids.
        View row = findView(lay(activity.getWindow().getDecorView()), text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // A SlideRecyclerView row shows its buttons, such as mDeleteText, only after it is dragged
        // to the left, so the row is slid open first. A row in a plain RecyclerView is tapped as
        // it lies.
        if (row.getParent() instanceof SlideRecyclerView) {
            slideOpen(row);
        }
        tap(row.findViewById(id));
    }

    /**
     * Searches depth first in child order and returns the first TextView whose text contains text,
     * or null when none does. It differs from the inherited withText, which needs the whole text
     * to match.
     */
    private static View findView(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The shop_code extra goes out as the shopusers request's parameter. Tapping a user finishes
     * the screen with RESULT_OK and hands back that user's row as a serialized TaskShopsBean under
     * bean.
     */
    @Test
    public void chooseExecutorListsTheShopsUsers() throws Exception {
        // The answer is written before the screen opens, because the screen requests this path
        // while it is being set up.
        answer("capiv1/lslatask/shopusers", "[{\"user_id\":\"u1\",\"user_name\":\"李娜\",\"shop_code\":\"S01\"}]");
        ChooseExecutorActivity activity = open(ChooseExecutorActivity.class, intent(ChooseExecutorActivity.class).putExtra("shop_code", "S01"));
        // waitShows keeps running the main thread until some TextView's whole text equals the
        // name, which means the answer has arrived and been bound to a row.
        waitShows(activity, "李娜");
        assertEquals("S01", param("capiv1/lslatask/shopusers", "shop_code"));
        tap(activity, "李娜");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The returned bean carries u1, the user_id of the tapped row, so the result comes from
        // the tapped entry.
        assertEquals("u1", ((TheWaitingThinkingDetailsBean.TaskShopsBean) shadowOf(activity).getResultIntent().getSerializableExtra("bean")).getUser_id());
    }

    /**
     * The notice row shows the user name and the department joined by a hyphen. Tapping the
     * subject starts the next screen with the notice's memo_id.
     */
    @Test
    public void companyNoticeListsTheNotices() throws Exception {
        answer("capiv1/lslashare/memolist", "{\"data\":[{\"memo_id\":\"m1\",\"memo_no\":\"N001\",\"memo_subject\":\"春季陈列\","
                + "\"memo_pub_time\":\"2026-03-01\",\"user_name\":\"王芳\",\"dep_name\":\"运营部\",\"is_favorite\":\"0\"}]}");
        CompanyNoticeActivity activity = open(CompanyNoticeActivity.class, intent(CompanyNoticeActivity.class));
        waitShows(activity, "春季陈列");
        // contains runs on the whole shown text, so the joined pair need not be the entire text of
        // a single TextView.
        assertTrue(shown(activity).contains("王芳-运营部"));
        tap(activity, "春季陈列");
        assertEquals("m1", shadowOf(activity).getNextStartedActivity().getStringExtra("memo_id"));
    }

    /**
     * The same answer without is_favorite; the test passes only if the list still shows the notice
     * when that field is absent.
     */
    @Test
    public void companyNoticeListsANoticeWithoutAFavoriteMark() throws Exception {
        answer("capiv1/lslashare/memolist", "{\"data\":[{\"memo_id\":\"m1\",\"memo_no\":\"N001\",\"memo_subject\":\"春季陈列\","
                + "\"memo_pub_time\":\"2026-03-01\",\"user_name\":\"王芳\",\"dep_name\":\"运营部\"}]}");
        CompanyNoticeActivity activity = open(CompanyNoticeActivity.class, intent(CompanyNoticeActivity.class));
        waitShows(activity, "春季陈列");
    }

    /**
     * The detail answer holds no pictures and one file path. The test checks that the request
     * carries memo_id and that the author, both read counts and the file's name appear.
     */
    @Test
    public void companyNoticeDetailsShowsTheNoticeAndItsFiles() throws Exception {
        answer("capiv1/lslashare/memodetail", "{\"memo_id\":\"m1\",\"memo_subject\":\"春季陈列\",\"user_id\":\"u9\",\"user_name\":\"王芳\","
                + "\"dep_name\":\"运营部\",\"memo_pub_date\":\"2026-03-01\",\"memo_text\":\"请按新标准陈列\",\"read_count_yes\":3,"
                + "\"read_count_no\":2,\"is_favorite\":\"0\",\"data_img\":{\"count\":0,\"data\":[]},"
                + "\"data_file\":{\"count\":1,\"data\":[\"files/guide.pdf\"]}}");
        CompanyNoticeDetailsActivity activity = open(CompanyNoticeDetailsActivity.class, intent(CompanyNoticeDetailsActivity.class).putExtra("memo_id", "m1"));
        waitShows(activity, "请按新标准陈列");
        assertEquals("m1", param("capiv1/lslashare/memodetail", "memo_id"));
        assertTrue(shown(activity).contains("王芳-运营部"));
        // read_count_yes 3 and read_count_no 2 each appear after its label, with one space between
        // label and number.
        assertTrue(shown(activity).contains("已读 3"));
        assertTrue(shown(activity).contains("未读 2"));
        // Only the file's name is looked for, so the check holds whether the screen shows the bare
        // name or the full files/ path.
        assertTrue(shown(activity).contains("guide.pdf"));
    }

    /**
     * Picks the option mChooseFourText, types a reason and taps the title bar's right end to
     * submit. The screen finishes after the server answers and shows the answer's text field as a
     * toast.
     */
    @Test
    public void complaintSendsTheWrittenReason() throws Exception {
        answer("capiv1/lslamy/savecomplain", "{\"text\":\"投诉已提交\"}");
        ComplaintsActivity activity = open(ComplaintsActivity.class, intent(ComplaintsActivity.class).putExtra("share_id", "s5"));
        tap(activity.findViewById(R.id.mChooseFourText));
        ((EditText) activity.findViewById(R.id.mContentEdit)).setText("图片与实物严重不符合要求");
        tapTitleRight(activity);
        // isFinishing turns true only after the answer has come back, so the request is complete
        // before its parameters are read.
        waitFor(activity::isFinishing);
        assertEquals("投诉已提交", ShadowToast.getTextOfLatestToast());
        assertEquals("s5", param("capiv1/lslamy/savecomplain", "share_id"));
        // The typed text goes out unchanged as content, next to the share_id taken from the extra.
        assertEquals("图片与实物严重不符合要求", param("capiv1/lslamy/savecomplain", "content"));
    }

    /**
     * With an option picked but no reason typed, submitting only shows a toast. A count of zero
     * requests also shows that this screen calls the server neither on opening nor on the rejected
     * submit.
     */
    @Test
    public void complaintWithoutAReasonIsNotSent() {
        ComplaintsActivity activity = open(ComplaintsActivity.class, intent(ComplaintsActivity.class).putExtra("share_id", "s5"));
        tap(activity.findViewById(R.id.mChooseFourText));
        tapTitleRight(activity);
        assertEquals("请输入理由", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests().size());
    }

    /**
     * Two departments, 3 and 7. Department 7 is also the dep_id stored in logIn.
     */
    private static final String DEPARTMENTS = "{\"data\":[{\"dep_id\":\"3\",\"dep_name\":\"运营部\",\"user_count\":\"4\"},"
            + "{\"dep_id\":\"7\",\"dep_name\":\"商品部\",\"user_count\":\"2\"}]}";

    /**
     * Opened from QueryActivity, the screen at first lists only department 7, although the answer
     * holds both. Checking it and confirming returns its id and name.
     */
    @Test
    public void departmentChooseReturnsTheCheckedDepartmentsToQuery() throws Exception {
        answer("capiv1/lslashare/dept", DEPARTMENTS);
        DepartmentChooseActivity activity = open(DepartmentChooseActivity.class, intent(DepartmentChooseActivity.class)
                .putExtra("dep_ids", "").putExtra("from", "QueryActivity"));
        waitShows(activity, "商品部");
        assertFalse(shown(activity).contains("运营部"));
        tap(activity, "商品部");
        tap(activity, "确定");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // dep_ids and dep_names come back as single values here because only one department was
        // checked.
        assertEquals("7", shadowOf(activity).getResultIntent().getStringExtra("dep_ids"));
        assertEquals("商品部", shadowOf(activity).getResultIntent().getStringExtra("dep_names"));
    }

    /**
     * Opened from PublishGiftActivity, confirming with no department checked shows a toast and
     * starts no other screen, so a department must be chosen first.
     */
    @Test
    public void departmentChooseWantsADepartmentBeforeChoosingPeople() throws Exception {
        answer("capiv1/lslashare/dept", DEPARTMENTS);
        DepartmentChooseActivity activity = open(DepartmentChooseActivity.class, intent(DepartmentChooseActivity.class)
                .putExtra("dep_ids", "").putExtra("from", "PublishGiftActivity"));
        waitShows(activity, "商品部");
        tap(activity, "确定");
        assertEquals("请选择部门", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Tapping mALLText loads the departments again, and department 3 then shows. Tapping it starts
     * the single-person picker with that department's id.
     */
    @Test
    public void departmentChooseSingleOpensThePeopleOfTheTappedDepartment() throws Exception {
        answer("capiv1/lslashare/dept", DEPARTMENTS);
        DepartmentChooseSingleActivity activity = open(DepartmentChooseSingleActivity.class, intent(DepartmentChooseSingleActivity.class).putExtra("dep_ids", ""));
        waitShows(activity, "商品部");
        // performClick calls the listener directly, without the layout and touch events that tap
        // uses.
        activity.findViewById(R.id.mALLText).performClick();
        waitShows(activity, "运营部");
        // param reads the last dept request, the one made after the tap, and its isArea is 0.
        assertEquals("0", param("capiv1/lslashare/dept", "isArea"));
        tap(activity, "运营部");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonnelSelectionSingleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("dep_ids"));
    }

    /**
     * The users extra goes out unchanged as the users parameter. The title extra becomes the shown
     * title, and mSureText hands the same users string back.
     */
    @Test
    public void distributedObjectShowsTheGivenUsersAndReturnsThem() throws Exception {
        answer("capiv1/lslashare/users", "{\"data\":[{\"user_id\":\"u1\",\"user_name\":\"李娜\",\"dep_id\":\"3\"},"
                + "{\"user_id\":\"u2\",\"user_name\":\"张伟\",\"dep_id\":\"7\"}]}");
        DistributedObjectActivity activity = open(DistributedObjectActivity.class, intent(DistributedObjectActivity.class)
                .putExtra("users", "u1,u2").putExtra("from", "PublishCompanyNoticeActivity").putExtra("isShowDelete", true).putExtra("title", "阅读人员"));
        waitShows(activity, "张伟");
        assertEquals("u1,u2", param("capiv1/lslashare/users", "users"));
        assertTrue(shown(activity).contains("阅读人员"));
        tap(activity.findViewById(R.id.mSureText));
        assertEquals("u1,u2", shadowOf(activity).getResultIntent().getStringExtra("users"));
    }

    /**
     * Tapping the third star and then sure sends value 3 with type 1 for the share from the extra.
     * The answer's text is shown as a toast, and the screen finishes.
     */
    @Test
    public void evaluationSendsTheStars() throws Exception {
        answer("capiv1/lslashare/sharescore", "{\"text\":\"评价成功\"}");
        EvaluationActivity activity = open(EvaluationActivity.class, intent(EvaluationActivity.class).putExtra("share_id", "s5"));
        activity.findViewById(R.id.mStarThreeImg).performClick();
        activity.findViewById(R.id.mSureText).performClick();
        waitFor(activity::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals("s5", param("capiv1/lslashare/sharescore", "share_id"));
        assertEquals("1", param("capiv1/lslashare/sharescore", "type"));
        assertEquals("3", param("capiv1/lslashare/sharescore", "value"));
    }

    /**
     * Sure without a star shows a toast and sends nothing. The screen makes no request on opening,
     * so the count stays at zero.
     */
    @Test
    public void evaluationWithoutStarsIsNotSent() {
        EvaluationActivity activity = open(EvaluationActivity.class, intent(EvaluationActivity.class).putExtra("share_id", "s5"));
        activity.findViewById(R.id.mSureText).performClick();
        assertEquals("请评星级", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests().size());
    }

    /**
     * The shop name and department name are joined with a slash in a row. The sday extra goes out
     * unchanged as the request's sday.
     */
    @Test
    public void hitListRanksTheSharers() throws Exception {
        answer("capiv1/lslashare/ranking", "{\"data\":[{\"user_id\":\"u1\",\"user_name\":\"李娜\",\"shop_name\":\"南京店\",\"dep_name\":\"运营部\","
                + "\"total_score\":\"48\",\"count_share\":\"12\",\"total_use\":\"30\"}]}");
        HitListActivity activity = open(HitListActivity.class, intent(HitListActivity.class)
                .putExtra("shops", "S01").putExtra("deps", "3").putExtra("sday", "2026-03-01").putExtra("eday", "2026-03-31"));
        waitShows(activity, "南京店/运营部");
        assertEquals("2026-03-01", param("capiv1/lslashare/ranking", "sday"));
        assertTrue(shown(activity).contains("李娜"));
        assertTrue(shown(activity).contains("48"));
    }

    /**
     * The attachfull answer body is saved under the name extra, in the notice folder that
     * RCApplication.getResPath gives for user u7, the user set in logIn.
     */
    @Test
    public void lookPdfDownloadsTheFileIntoTheUsersNoticeFolder() throws Exception {
        answer("capiv1/attachment/attachfull", "%PDF-1.4 guide");
        LookPDFActivity activity = open(LookPDFActivity.class, intent(LookPDFActivity.class).putExtra("url", "files/guide.pdf").putExtra("name", "guide.pdf"));
        File file = new File(RCApplication.getResPath("u7", "notice"), "guide.pdf");
        // Waits for the file to exist, for it to be non-empty and for the progress bar to be gone,
        // all three together, so that the read below sees the finished download.
        waitFor(() -> file.isFile() && file.length() > 0 && activity.findViewById(R.id.number_progress_bar).getVisibility() == View.GONE);
        // The saved bytes equal the answer body, and the url extra goes out as filepath.
        assertEquals("%PDF-1.4 guide", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        assertEquals("files/guide.pdf", param("capiv1/attachment/attachfull", "filepath"));
    }

    /**
     * complete_rate 66.7 is shown with a percent sign added. The month's end date sent as eday
     * equals DateUtils.getTodayDate at the time of the test.
     */
    @Test
    public void performanceAnalysisListsThisMonthsExecution() throws Exception {
        answer("capiv1/lslatask/analyse", "{\"data\":[{\"user_id\":\"u1\",\"user_name\":\"李娜\",\"sale_rate\":\"85\",\"task_count\":\"9\","
                + "\"complete_count\":\"6\",\"complete_rate\":\"66.7\"}]}");
        PerformanceAnalysisActivity activity = open(PerformanceAnalysisActivity.class, intent(PerformanceAnalysisActivity.class));
        waitShows(activity, "66.7%");
        assertTrue(shown(activity).contains("李娜"));
        assertEquals(DateUtils.getTodayDate(), param("capiv1/lslatask/analyse", "eday"));
    }

    /**
     * Tapping mPerformPersonText loads the leader list and shows each executor with a title. The
     * right end of the embedded mDistributedObjectView bar starts DistributedObjectActivity with
     * isShowDelete set to true.
     */
    @Test
    public void newTheWaitingThinkingListsTheExecutorsToChooseFrom() throws Exception {
        answer("capiv1/lslatask/leaderlist", "{\"data\":[{\"user_id\":\"u1\",\"user_name\":\"李娜\",\"dep_name\":\"运营部\","
                + "\"tit_name\":\"店长\",\"shop_count\":\"5\"}]}");
        NewTheWaitingThinkingActivity activity = open(NewTheWaitingThinkingActivity.class, intent(NewTheWaitingThinkingActivity.class)
                .putExtra("add", "add").putExtra("isCanEdit", true));
        tap(activity.findViewById(R.id.mPerformPersonText));
        waitShows(activity, "李娜");
        assertTrue(shown(activity).contains("店长"));
        // tapTitleRight also accepts any bar-like view, so here it taps the right end of this
        // inner view and not of the screen's own title.
        tapTitleRight(activity.findViewById(R.id.mDistributedObjectView));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DistributedObjectActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isShowDelete", false));
    }

    /**
     * Saving a new task with an empty name shows a toast and sends no request.
     */
    @Test
    public void newTheWaitingThinkingWantsAName() {
        NewTheWaitingThinkingActivity activity = open(NewTheWaitingThinkingActivity.class, intent(NewTheWaitingThinkingActivity.class)
                .putExtra("add", "add").putExtra("isCanEdit", true));
        tapTitleRight(activity);
        assertEquals("事项名称不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests().size());
    }

    /**
     * Builds the task bean these detail screens take through the bean extra. Only id, type and
     * state are set, and the screens read the rest from the server's answer.
     */
    private static TheWaitingThinkingBean task(String id, String type, String state) {
        TheWaitingThinkingBean bean = new TheWaitingThinkingBean();
        bean.setTask_id(id);
        bean.setTask_type(type);
        bean.setTask_state(state);
        return bean;
    }

    /**
     * The bean's task id t1 goes out as id. pass_rate 60 is shown as 60%. Tapping an executor row
     * opens store details with a bean whose task id is that row's manager_task_id, t11, not t1.
     */
    @Test
    public void performPersonDetailsShowsTheTaskAndItsExecutors() throws Exception {
        answer("capiv1/lslatask/detailparentmanager", "{\"task_id\":\"t1\",\"task_name\":\"春季陈列\",\"task_state\":\"2\",\"fquser_id\":\"u9\","
                + "\"fquser_name\":\"王芳\",\"task_managers\":[{\"manager_task_id\":\"t11\",\"tmuser_id\":\"u1\",\"user_name\":\"李娜\","
                + "\"task_state\":\"2\",\"shop_count\":\"5\",\"check_count\":\"3\",\"pass_rate\":\"60\"}]}");
        PerformPersonTheWaitingThinkingDetailsActivity activity = open(PerformPersonTheWaitingThinkingDetailsActivity.class,
                intent(PerformPersonTheWaitingThinkingDetailsActivity.class).putExtra("bean", task("t1", "2", "2")).putExtra("isCanEdit", false));
        waitShows(activity, "60%");
        assertEquals("t1", param("capiv1/lslatask/detailparentmanager", "id"));
        assertTrue(shown(activity).contains("春季陈列"));
        assertTrue(shown(activity).contains("李娜"));
        tap(activity, "李娜");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PerformStoreTheWaitingThinkingDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("t11", ((TheWaitingThinkingBean) next.getSerializableExtra("bean")).getTask_id());
    }

    /**
     * The answer is for a task in state 1 and has no task_managers field. The test passes only if
     * the editable screen still fills mNameEdit with task_name.
     */
    @Test
    public void performPersonDetailsShowAPlannedTaskWithoutExecutors() throws Exception {
        answer("capiv1/lslatask/detailparentmanager", "{\"task_id\":\"t1\",\"task_name\":\"春季陈列\",\"task_state\":\"1\",\"fquser_id\":\"u7\","
                + "\"fquser_name\":\"王芳\"}");
        PerformPersonTheWaitingThinkingDetailsActivity activity = open(PerformPersonTheWaitingThinkingDetailsActivity.class,
                intent(PerformPersonTheWaitingThinkingDetailsActivity.class).putExtra("bean", task("t1", "2", "1")).putExtra("isCanEdit", true));
        // mNameEdit is an edit field, so its text is read directly; waitShows reads the shown text
        // instead.
        waitFor(() -> "春季陈列".equals(((TextView) activity.findViewById(R.id.mNameEdit)).getText().toString()));
    }

    /**
     * The remark extra fills the form before any request. Submitting sends the id, detail_state 2
     * and the remark as task_result1, and the screen then finishes with the answer's text as a
     * toast.
     */
    @Test
    public void performRequiredSubmitsTheExecutionResult() throws Exception {
        answer("capiv1/lslatask/detailnew", "{\"text\":\"提交成功\"}");
        PerformRequiredActivity activity = open(PerformRequiredActivity.class, intent(PerformRequiredActivity.class)
                .putExtra("type", "14").putExtra("title", "执行结果").putExtra("id", "t1").putExtra("shop_code", "S01")
                .putExtra("task_remark", "已按要求完成陈列").putExtra("remark_pic", "null").putExtra("task_attachment", "").putExtra("isCanEdit", true));
        assertTrue(shown(activity).contains("已按要求完成陈列"));
        tapTitleRight(activity);
        waitFor(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("t1", param("capiv1/lslatask/detailnew", "id"));
        assertEquals("2", param("capiv1/lslatask/detailnew", "detail_state"));
        assertEquals("已按要求完成陈列", param("capiv1/lslatask/detailnew", "task_result1"));
    }

    /**
     * A shop row with check_state 1 shows the label the test asserts. Tapping the row opens that
     * shop's details with the shop's code and the task id t2 from the bean.
     */
    @Test
    public void performStoreDetailsShowsTheTaskShops() throws Exception {
        answer("capiv1/lslatask/detailmanager", "{\"task_name\":\"春季陈列\",\"task_state\":\"2\",\"task_pid\":\"0\",\"fquser_id\":\"u7\","
                + "\"fquser_name\":\"王芳\",\"task_shops\":[{\"shop_code\":\"S01\",\"shop_name\":\"南京店\",\"user_id\":\"u1\","
                + "\"user_name\":\"李娜\",\"detail_state\":\"2\",\"check_state\":\"1\"}]}");
        PerformStoreTheWaitingThinkingDetailsActivity activity = open(PerformStoreTheWaitingThinkingDetailsActivity.class,
                intent(PerformStoreTheWaitingThinkingDetailsActivity.class).putExtra("bean", task("t2", "1", "2")).putExtra("isCanEdit", false));
        waitShows(activity, "南京店");
        assertEquals("t2", param("capiv1/lslatask/detailmanager", "id"));
        assertTrue(shown(activity).contains("春季陈列"));
        assertTrue(shown(activity).contains("已审核"));
        tap(activity, "南京店");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TheWaitingThinkingStoreDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("S01", next.getStringExtra("shop_code"));
        assertEquals("t2", next.getStringExtra("id"));
    }

    /**
     * In an editable task in state 1, onAddOrEffect is called directly with mTwoText. The first
     * call fails on the empty name. After the only shop row is deleted and a name is typed, the
     * second call fails on the missing shop executors.
     */
    @Test
    public void performStoreDetailsTakesNoTaskEffectWithoutShops() throws Exception {
        answer("capiv1/lslatask/detailmanager", "{\"task_name\":\"\",\"task_state\":\"1\",\"task_pid\":\"0\",\"fquser_id\":\"u7\","
                + "\"fquser_name\":\"王芳\",\"task_shops\":[{\"shop_code\":\"S01\",\"shop_name\":\"南京店\",\"user_id\":\"u1\","
                + "\"user_name\":\"李娜\",\"detail_state\":\"0\",\"check_state\":\"0\"}]}");
        PerformStoreTheWaitingThinkingDetailsActivity activity = open(PerformStoreTheWaitingThinkingDetailsActivity.class,
                intent(PerformStoreTheWaitingThinkingDetailsActivity.class).putExtra("bean", task("t2", "1", "1")).putExtra("isCanEdit", true));
        waitShows(activity, "南京店");
        activity.onAddOrEffect(activity.findViewById(R.id.mTwoText));
        assertEquals("事项名称不能为空", ShadowToast.getTextOfLatestToast());
        // The shop row sits in a slide list, so tapRow drags it open before it taps the delete
        // button.
        tapRow(activity, "南京店", R.id.mDeleteText);
        assertFalse(shown(activity).contains("南京店"));
        ((EditText) activity.findViewById(R.id.mNameEdit)).setText("春季陈列");
        activity.onAddOrEffect(activity.findViewById(R.id.mTwoText));
        assertEquals("店铺执行人不能为空", ShadowToast.getTextOfLatestToast());
        // The one request is the detailmanager load made on opening. Neither rejected call nor the
        // row delete reached the server.
        assertEquals(1, server.requests().size());
    }

    /**
     * Two people in department 3. Only u1 has user_mobile, which the single-person picker returns
     * as phone.
     */
    private static final String PEOPLE = "{\"data\":[{\"user_id\":\"u1\",\"user_name\":\"李娜\",\"dep_id\":\"3\",\"dep_name\":\"运营部\","
            + "\"user_mobile\":\"13800000001\"},{\"user_id\":\"u2\",\"user_name\":\"张伟\",\"dep_id\":\"3\",\"dep_name\":\"运营部\"}]}";

    /**
     * The dep_ids extra goes out as depts. Tapping a person checks them, and confirming returns
     * that user's id in user_ids.
     */
    @Test
    public void personnelSelectionReturnsTheChosenPeople() throws Exception {
        answer("capiv1/lslashare/deptusers", PEOPLE);
        PersonnelSelectionActivity activity = open(PersonnelSelectionActivity.class, intent(PersonnelSelectionActivity.class)
                .putExtra("dep_ids", "3").putExtra("from", "PublishGiftActivity"));
        waitShows(activity, "张伟");
        assertEquals("3", param("capiv1/lslashare/deptusers", "depts"));
        tap(activity, "张伟");
        tap(activity, "确定");
        assertEquals("u2", shadowOf(activity).getResultIntent().getStringExtra("user_ids"));
    }

    /**
     * u2 is checked before the search. After the search only the first person is shown, yet
     * confirming still returns u2, so a check outlasts a filter that hides its row.
     */
    @Test
    public void personnelSelectionSearchesFromTheKeyboardAndKeepsThePeopleChosenBefore() throws Exception {
        answer("capiv1/lslashare/deptusers", PEOPLE);
        PersonnelSelectionActivity activity = open(PersonnelSelectionActivity.class, intent(PersonnelSelectionActivity.class)
                .putExtra("dep_ids", "3").putExtra("from", "PublishGiftActivity"));
        waitShows(activity, "张伟");
        tap(activity, "张伟");
        EditText search = activity.findViewById(R.id.mSearchEdit);
        search.setText("李");
        // onEditorAction with IME_ACTION_SEARCH does what the keyboard's search key does, and the
        // filter runs without any request.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertFalse(shown(activity).contains("张伟"));
        assertTrue(shown(activity).contains("李娜"));
        tap(activity, "确定");
        assertEquals("u2", shadowOf(activity).getResultIntent().getStringExtra("user_ids"));
    }

    /**
     * One tap on a row finishes the picker at once and returns that person's id and mobile. The
     * check runs right after the tap because tap already ran the main looper.
     */
    @Test
    public void personnelSelectionSingleReturnsTheTappedPerson() throws Exception {
        answer("capiv1/lslashare/deptusers", PEOPLE);
        PersonnelSelectionSingleActivity activity = open(PersonnelSelectionSingleActivity.class, intent(PersonnelSelectionSingleActivity.class).putExtra("dep_ids", "3"));
        waitShows(activity, "李娜");
        tap(activity, "李娜");
        assertTrue(activity.isFinishing());
        assertEquals("u1", shadowOf(activity).getResultIntent().getStringExtra("user_ids"));
        assertEquals("13800000001", shadowOf(activity).getResultIntent().getStringExtra("phone"));
    }

    /**
     * On opening, the screen loads the taken-back notice and fills the form with it. Confirming
     * publishes it again with the same memo_id, subject and users.
     */
    @Test
    public void publishCompanyNoticeRepublishesATakenBackNotice() throws Exception {
        answer("capiv1/lslashare/cancelmemodetail", "{\"memo_id\":\"m3\",\"memo_subject\":\"春季陈列\",\"memo_text\":\"请按新标准陈列\","
                + "\"memo_url\":\"\",\"users\":\"u1,u2\",\"data_img\":{\"count\":0,\"data\":[]}}");
        answer("capiv1/lslashare/publishmemo", "{\"text\":\"发布成功\"}");
        PublishCompanyNoticeActivity activity = open(PublishCompanyNoticeActivity.class, intent(PublishCompanyNoticeActivity.class));
        waitShows(activity, "请按新标准陈列");
        tap(activity, "确定");
        waitFor(activity::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals("m3", param("capiv1/lslashare/publishmemo", "memo_id"));
        assertEquals("春季陈列", param("capiv1/lslashare/publishmemo", "subject"));
        assertEquals("u1,u2", param("capiv1/lslashare/publishmemo", "users"));
    }

    /**
     * Two picked pictures are uploaded before publishing, and one of them cannot be uploaded. The
     * screen then shows a failure toast, closes its progress dialog and never calls publishmemo.
     */
    @Test
    public void publishCompanyNoticeSendsNoPicturesWhenOneUploadFails() throws Exception {
        answer("capiv1/lslashare/cancelmemodetail", "{\"memo_id\":\"m3\",\"memo_subject\":\"春季陈列\",\"memo_text\":\"请按新标准陈列\","
                + "\"memo_url\":\"\",\"users\":\"u1,u2\",\"data_img\":{\"count\":0,\"data\":[]}}");
        answer("capiv1/attachment/lslaupload", "{\"path\":\"memo/2.jpg\"}");
        answer("capiv1/lslashare/publishmemo", "{\"text\":\"发布成功\"}");
        PublishCompanyNoticeActivity activity = open(PublishCompanyNoticeActivity.class, intent(PublishCompanyNoticeActivity.class));
        waitShows(activity, "请按新标准陈列");
        // No file is ever created at this path. data.newFile does create 2.jpg, as an empty file.
        String gone = new File(data.getRoot(), "1.jpg").getPath();
        // Calls onActivityResult directly, as a picker would answer, with the two paths under
        // result.
        activity.onActivityResult(1001, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result",
                new ArrayList<>(Arrays.asList(gone, data.newFile("2.jpg").getPath()))));
        tap(activity, "确定");
        // Waiting until the server is no longer busy ensures that every upload request has been
        // answered, so the absence of publishmemo below is final.
        waitFor(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()) && !server.busy());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(server.requests().toString().contains("publishmemo"));
    }

    /**
     * No answer is written for this screen. The wait ensures that its one request on opening has
     * reached the server, and confirming with no readers then shows the toast.
     */
    @Test
    public void publishCompanyNoticeWantsReaders() {
        PublishCompanyNoticeActivity activity = open(PublishCompanyNoticeActivity.class, intent(PublishCompanyNoticeActivity.class));
        waitFor(() -> server.requests().size() == 1);
        tap(activity, "确定");
        assertEquals("请选择阅读人员", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The ALL entry comes first, followed by types t1 and t2. The answer lists no departments.
     */
    private static final String SHARE_TYPES = "{\"type_data\":[{\"id\":\"ALL\",\"name\":\"全部类别\"},{\"id\":\"t1\",\"name\":\"陈列分享\"},"
            + "{\"id\":\"t2\",\"name\":\"搭配分享\"}],\"dep_data\":[]}";

    /**
     * The stored dep_name is shown. Choosing t1 and tapping the search button returns types t1 and
     * deps 7, the dep_id stored in logIn, since the answer lists no departments.
     */
    @Test
    public void queryReturnsTheChosenShareTypes() throws Exception {
        RCApplication.setUserData("dep_name", "商品部");
        answer("capiv1/lslashare/search", SHARE_TYPES);
        QueryActivity activity = open(QueryActivity.class, intent(QueryActivity.class));
        waitShows(activity, "陈列分享");
        assertTrue(shown(activity).contains("商品部"));
        tap(activity, "陈列分享");
        tap(activity, "查询");
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("t1", result.getStringExtra("types"));
        assertEquals("7", result.getStringExtra("deps"));
    }

    /**
     * With two types checked, the store-share entry shows a toast and starts nothing, because that
     * list only counts a single type.
     */
    @Test
    public void queryStoreShareTakesOneTypeOnly() throws Exception {
        answer("capiv1/lslashare/search", SHARE_TYPES);
        QueryActivity activity = open(QueryActivity.class, intent(QueryActivity.class));
        waitShows(activity, "陈列分享");
        tap(activity, "陈列分享");
        tap(activity, "搭配分享");
        tap(activity, "门店分享");
        assertEquals("店铺分享清单仅支持单类别统计", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * A reader row joins department and name with a hyphen. The type and memo_id extras go out
     * unchanged.
     */
    @Test
    public void readPersonListShowsTheReaders() throws Exception {
        answer("capiv1/lslashare/memoreader", "{\"data\":[{\"memo_id\":\"m1\",\"user_name\":\"李娜\",\"dep_name\":\"运营部\",\"read_date\":\"2026-03-02\"}]}");
        ReadPersonListActivity activity = open(ReadPersonListActivity.class, intent(ReadPersonListActivity.class).putExtra("type", "1").putExtra("memo_id", "m1"));
        waitShows(activity, "运营部-李娜");
        assertTrue(shown(activity).contains("2026-03-02"));
        assertEquals("1", param("capiv1/lslashare/memoreader", "type"));
        assertEquals("m1", param("capiv1/lslashare/memoreader", "memo_id"));
    }

    /**
     * A shop row joins shop_code and shop_name with a hyphen. The type extra goes out as the
     * checking request's type.
     */
    @Test
    public void storeShareListCountsEachShopsShares() throws Exception {
        answer("capiv1/lslashare/checking", "{\"data\":[{\"shop_code\":\"S01\",\"shop_name\":\"南京店\",\"share_date\":\"2026-03-02\",\"count_share\":\"7\"}]}");
        StoreShareListActivity activity = open(StoreShareListActivity.class, intent(StoreShareListActivity.class).putExtra("shops", "S01")
                .putExtra("sday", "2026-03-01").putExtra("eday", "2026-03-07").putExtra("type", "t1").putExtra("typeName", "陈列分享"));
        waitShows(activity, "S01-南京店");
        assertTrue(shown(activity).contains("2026-03-02"));
        assertEquals("t1", param("capiv1/lslashare/checking", "type"));
    }

    /**
     * The fquser_id extra goes out unchanged, and each row shows task_state_text.
     */
    @Test
    public void taskListShowsThePersonsTasks() throws Exception {
        answer("capiv1/lslatask/taskuserrecords", "{\"data\":[{\"task_id\":\"t1\",\"task_name\":\"春季陈列\",\"confirm_time\":\"2026-03-03\","
                + "\"task_state_text\":\"已完成\"}]}");
        TaskListActivity activity = open(TaskListActivity.class, intent(TaskListActivity.class).putExtra("fquser_id", "u1")
                .putExtra("sday", "2026-03-01").putExtra("eday", "2026-03-31"));
        waitShows(activity, "春季陈列");
        assertTrue(shown(activity).contains("已完成"));
        assertEquals("u1", param("capiv1/lslatask/taskuserrecords", "fquser_id"));
    }

    /**
     * One task in state 2 of type 1, shared by the management list and the shop list.
     */
    private static final String TASKS = "{\"data\":[{\"task_id\":\"t1\",\"task_name\":\"春季陈列\",\"task_remark\":\"按新标准\",\"task_state\":\"2\","
            + "\"task_time\":\"2026-03-01\",\"task_type\":\"1\",\"user_name\":\"王芳\"}]}";

    /**
     * The management list asks for task_state 2. Tapping a task opens the store details screen.
     */
    @Test
    public void waitingThinkingManagementListsTheTakenEffectTasks() throws Exception {
        answer("capiv1/lslatask/taskrecords", TASKS);
        TheWaitingThinkingManagementActivity activity = open(TheWaitingThinkingManagementActivity.class, intent(TheWaitingThinkingManagementActivity.class));
        waitShows(activity, "春季陈列");
        assertEquals("2", param("capiv1/lslatask/taskrecords", "task_state"));
        tap(activity, "春季陈列");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PerformStoreTheWaitingThinkingDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Deleting from the slide menu a task in state 2 only shows a toast. The single request, the
     * list load, shows that no delete was sent.
     */
    @Test
    public void waitingThinkingManagementDeletesOnlyTasksInTheMaking() throws Exception {
        answer("capiv1/lslatask/taskrecords", TASKS);
        TheWaitingThinkingManagementActivity activity = open(TheWaitingThinkingManagementActivity.class, intent(TheWaitingThinkingManagementActivity.class));
        waitShows(activity, "春季陈列");
        tapRow(activity, "春季陈列", R.id.mDeleteText);
        assertEquals("只能删除制作中的待办事项", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.requests().size());
    }

    /**
     * With User_Type 2 the shop list shows task_remark. Tapping a task opens its shop details with
     * shop S01, task t1 and editing allowed.
     */
    @Test
    public void waitingThinkingShopOpensTheShopsTask() throws Exception {
        RCApplication.setUserData("User_Type", "2");
        answer("capiv1/lslatask/taskrecords", TASKS);
        TheWaitingThinkingShopActivity activity = open(TheWaitingThinkingShopActivity.class, intent(TheWaitingThinkingShopActivity.class));
        waitShows(activity, "按新标准");
        tap(activity, "春季陈列");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TheWaitingThinkingStoreDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("S01", next.getStringExtra("shop_code"));
        assertEquals("t1", next.getStringExtra("id"));
        assertTrue(next.getBooleanExtra("isCanEdit", false));
    }

    /**
     * A result row joins shop_name and shop_code with a hyphen, in that order. The id extra goes
     * out as id.
     */
    @Test
    public void waitingThinkingOtherStoreShowsTheOtherShopsResults() throws Exception {
        answer("capiv1/lslatask/detailshops", "{\"id\":\"t1\",\"task_name\":\"春季陈列\",\"fquser_name\":\"王芳\",\"detail_data\":["
                + "{\"shop_name\":\"上海店\",\"shop_code\":\"S02\",\"zxuser_name\":\"张伟\",\"task_result1\":\"橱窗已换\",\"task_detail_id\":\"d2\"}]}");
        TheWaitingThinkingOtherStoreActivity activity = open(TheWaitingThinkingOtherStoreActivity.class, intent(TheWaitingThinkingOtherStoreActivity.class)
                .putExtra("id", "t1").putExtra("task_detail_id", "d1"));
        waitShows(activity, "上海店-S02");
        assertTrue(shown(activity).contains("橱窗已换"));
        assertEquals("t1", param("capiv1/lslatask/detailshops", "id"));
    }

    /**
     * Shared by two tests. It opens a shop's result with one comment, in editable mode and from
     * the shop list.
     */
    private TheWaitingThinkingStoreDetailsActivity openStoreDetails() throws Exception {
        answer("capiv1/lslatask/detailshop", "{\"task_detail_id\":\"d1\",\"task_id\":\"t1\",\"task_name\":\"春季陈列\",\"fquser_name\":\"王芳\","
                + "\"shop_code\":\"S01\",\"shop_name\":\"南京店\",\"zxuser_name\":\"李娜\",\"task_state\":\"2\",\"task_result1\":\"橱窗已换\","
                + "\"comments\":[{\"user_name\":\"张伟\",\"add_time\":\"2026-03-04\",\"content\":\"做得好\"}]}");
        return open(TheWaitingThinkingStoreDetailsActivity.class, intent(TheWaitingThinkingStoreDetailsActivity.class)
                .putExtra("shop_code", "S01").putExtra("id", "t1").putExtra("isCanEdit", true).putExtra("from", "TheWaitingThinkingShopActivity"));
    }

    /**
     * The starter's name is shown after its label. The shop name and code are joined, and the
     * result text and the comment are shown.
     */
    @Test
    public void waitingThinkingStoreDetailsShowsTheTaskResultAndComments() throws Exception {
        TheWaitingThinkingStoreDetailsActivity activity = openStoreDetails();
        waitShows(activity, "发起人:王芳");
        assertTrue(shown(activity).contains("南京店-S01"));
        assertTrue(shown(activity).contains("橱窗已换"));
        assertTrue(shown(activity).contains("做得好"));
        assertEquals("S01", param("capiv1/lslatask/detailshop", "shop_code"));
    }

    /**
     * The first answer carries a picture and the second does not. The test passes only if the
     * picture view is hidden after the screen reloads the result.
     */
    @Test
    public void waitingThinkingStoreDetailsDropsThePhotosAResultNoLongerHas() throws Exception {
        String result = "{\"task_detail_id\":\"d1\",\"task_id\":\"t1\",\"task_name\":\"春季陈列\",\"shop_code\":\"S01\","
                + "\"shop_name\":\"南京店\",\"task_state\":\"2\",\"task_result1\":\"橱窗已换\"";
        answer("capiv1/lslatask/detailshop", result + ",\"result_pic\":[\"p/1.jpg\"]}");
        // An ActivityController is kept, unlike with open, so that the screen can be paused and
        // resumed later.
        ActivityController<TheWaitingThinkingStoreDetailsActivity> screen = Robolectric.buildActivity(TheWaitingThinkingStoreDetailsActivity.class,
                intent(TheWaitingThinkingStoreDetailsActivity.class, "shop_code", "S01", "id", "t1", "isCanEdit", true)).setup();
        RecyclerView list = screen.get().findViewById(R.id.mRecyclerView);
        // The list is laid out inside the wait, because a RecyclerView creates its rows only
        // during layout, and the picture view exists only once a row exists.
        waitFor(() -> lay(list).findViewById(R.id.mMultiImageView) != null && list.findViewById(R.id.mMultiImageView).isShown());
        answer("capiv1/lslatask/detailshop", result.replace("橱窗已换", "橱窗重做") + "}");
        // Pausing and then resuming makes the screen load the result again, and it picks up the
        // rewritten answer.
        screen.pause().resume();
        waitShows(screen.get(), "橱窗重做");
        assertFalse(list.findViewById(R.id.mMultiImageView).isShown());
    }

    /**
     * Tapping the comment area in the list opens the input. Sending it empty shows a toast, and
     * the one request is still the detail load.
     */
    @Test
    public void waitingThinkingStoreDetailsSendsNoEmptyComment() throws Exception {
        TheWaitingThinkingStoreDetailsActivity activity = openStoreDetails();
        waitShows(activity, "做得好");
        tap(((RecyclerView) activity.findViewById(R.id.mRecyclerView)).findViewById(R.id.mCommentLL));
        tap(activity.findViewById(R.id.sendIv));
        assertEquals("评论的内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.requests().size());
    }

    /**
     * The name extra is shown. The video plays from the downloaded file in user u7's notice
     * folder, and that file holds the answer body.
     */
    @Test
    public void videoPlaybackDownloadsAndPlaysTheVideo() throws Exception {
        answer("capiv1/attachment/attachfull", "mp4 bytes");
        VideoPlaybackActivity activity = open(VideoPlaybackActivity.class, intent(VideoPlaybackActivity.class).putExtra("url", "files/show.mp4").putExtra("name", "show.mp4"));
        assertTrue(shown(activity).contains("show.mp4"));
        VideoView video = activity.findViewById(R.id.videoView);
        waitFor(() -> shadowOf(video).getVideoPath() != null);
        File file = new File(RCApplication.getResPath("u7", "notice"), "show.mp4");
        // Both paths go through File so that the comparison ignores path-form differences such as
        // a trailing separator.
        assertEquals(file.getPath(), new File(shadowOf(video).getVideoPath()).getPath());
        assertEquals("mp4 bytes", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        assertEquals("files/show.mp4", param("capiv1/attachment/attachfull", "filepath"));
    }

    /**
     * The three addresses point at the server, but no answers are written, because only the
     * pager's state is checked. Position 1 is shown as 2/3, since the counter counts from one.
     */
    @Test
    public void imagePagerOpensOnTheTappedPicture() {
        ArrayList<String> urls = new ArrayList<>();
        urls.add(server.url() + "a.png");
        urls.add(server.url() + "b.png");
        urls.add(server.url() + "c.png");
        ImagePagerActivity activity = open(ImagePagerActivity.class, intent(ImagePagerActivity.class).putStringArrayListExtra("imgurls", urls).putExtra("position", 1));
        assertTrue(shown(activity).contains("2/3"));
        ViewPager pager = activity.findViewById(R.id.mViewPager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(3, pager.getAdapter().getCount());
    }

    @Test
    public void companyNoticeUrlDetailsLoadsTheLink() {
        CompanyNoticeUrlDetailsActivity activity = open(CompanyNoticeUrlDetailsActivity.class, intent(CompanyNoticeUrlDetailsActivity.class)
                .putExtra("title", "公告详情").putExtra("content", "请按新标准陈列").putExtra("url", "www.example.com/n/1"));
        WebView web = activity.findViewById(R.id.mWebView);
        assertEquals("http://www.example.com/n/1", shadowOf(web).getLastLoadedUrl());
    }
}
