/*
 * Exercises the mediator's workbench screens against the test server, with cases created the way
 * the citizen's app posts them. apply() sends a multipart application and returns the case guid.
 * advance() and session() push earlier mediator steps straight to the server so that a test can
 * start from a chosen state, and detail()/mpi() read the stored case back for assertions. The UI
 * is driven through local helpers: workbench() and openRow() follow the activities that get
 * started, choose() picks from the latest dialog, and click() idles the main looper after every
 * tap. The STATE values asserted are 2 after accepting, 3 after agreeing or a continued session, 4
 * after a successful session, 6 after a decline and 1 after forwarding.
 */
package com.dradador.wjfw.module.mine.ui.mediat;

import static com.dradador.wjfw.TestApp.nextStarted;
import static com.dradador.wjfw.TestApp.open;
import static com.dradador.wjfw.TestApp.text;
import static com.dradador.wjfw.TestApp.toast;
import static com.dradador.wjfw.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dradador.wjfw.R;
import com.dradador.wjfw.TestApp;
import com.dradador.wjfw.module.home.ui.ConflictMediationActivity;
import com.dradador.wjfw.module.mine.ui.MediaVersionActivity;
import com.dradador.wjfw.module.mine.ui.MediationVersionActivity;
import com.dradador.wjfw.module.mine.ui.MyBusinessActivity;
import com.dradador.wjfw.module.sys.ui.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** The mediator's work on applications citizens posted as their app does. */
@RunWith(RobolectricTestRunner.class)
public class MediatorJobsTest {
    /**
     * Guids for the citizen who applies and for mediator2, who works the cases; SONGLING is the
     * department every application is filed with.
     */
    private static final String CITIZEN = "9d1f3c2e-0000-4000-8000-000000000001";
    private static final String MEDIATOR2 = "9d1f3c2e-0000-4000-8000-000000000302";
    private static final String SONGLING = "c3a0e1f0-0000-4000-8000-000000000002";

    @Before
    public void setUp() throws Exception {
        // Runs before every test; apply posts to the server, so it must be up first.
        TestApp.startServer();
    }

    @After
    public void tearDown() {
        TestApp.stopServer();
    }

    @Test
    public void workbenchAcceptsThenStartsMediationAndCaseMovesTabs() throws Exception {
        // A fresh case shows its accept button, and the session form llTwo stays GONE.
        String id = apply("李四", "320584198001015678");
        TestApp.login("mediator2", "123456");
        MediaVersionActivity bench = workbench();
        MediatDetailActivity detail = openRow(bench, "普通民商事纠纷（李四）");
        // tvName is filled from the detail reply, so it is polled before the buttons are checked.
        waitUntil(() -> "李四".equals(detail.tvName.getText().toString()));
        assertEquals(View.VISIBLE, detail.btnWait.getVisibility());
        assertEquals(View.GONE, detail.llTwo.getVisibility());
        click(detail.btnWait);
        waitUntil(detail::isFinishing);
        assertEquals("受理成功", toast());
        // Accepting sets STATE 2 and leaves a message for the citizen in the message center.
        assertEquals("2", mpi(id).get("STATE").getAsString());
        assertTrue(TestApp.post("api/Sys_UserMessage/GetMessageCenterInfo", "ToUserID", CITIZEN).toString().contains("您的调解申请已受理"));

        MediaVersionActivity bench2 = workbench();
        // A new workbench shows nothing in its first tab, so the accepted case is looked for under
        // rb_stay.
        waitUntil(() -> find(bench2.getWindow().getDecorView(), "暂无数据") != null);
        click(bench2.findViewById(R.id.rb_stay));
        MediatDetailActivity start = openRow(bench2, "普通民商事纠纷（李四）");
        assertEquals("开始办理", start.btnWait.getText().toString());
        click(start.btnWait);
        // The agreement choice is checked first and the coordination date second; each missing one
        // gives its own toast and the screen stays open.
        assertEquals("请选择是否同意调解", toast());
        click(start.llSfty);
        choose("是");
        assertEquals("协调时间不能为空", toast());
        click(start.llXtsj);
        // Picking day 15 in the date dialog makes the shown date end in -15 whatever the current
        // month.
        choose("15");
        String day = start.tvAgreeTime.getText().toString();
        assertTrue(day.endsWith("-15"));
        click(start.btnWait);
        waitUntil(start::isFinishing);
        assertEquals("已同意调解", toast());
        assertEquals("3", mpi(id).get("STATE").getAsString());
        // The stored AGREEDATE must equal the shown text, so the display format is also the stored
        // format.
        assertEquals(day, mpi(id).get("AGREEDATE").getAsString());
    }

    @Test
    public void mediatorFindsAPersonsCasesByIdCard() throws Exception {
        apply("周七", "320584199202023456");
        apply("吴八", "320584199303034567");
        TestApp.login("13800000000", "123456");
        MainActivity home = open(MainActivity.class);
        click(home.findViewById(R.id.layout_conflict_mediation));
        // For the citizen the search icon on the mediation form is GONE; the rest of this test
        // shows it only to a mediator.
        assertEquals(View.GONE, ((Activity) open(nextStarted())).findViewById(R.id.img_market).getVisibility());
        TestApp.login("mediator2", "123456");
        MainActivity main = open(MainActivity.class);
        click(main.findViewById(R.id.layout_conflict_mediation));
        ConflictMediationActivity form = open(nextStarted());
        click(form.findViewById(R.id.img_market));
        // The search opens as a PopupWindow, fetched through the shadow of the application.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        EditText idCard = pop.findViewById(R.id.et_search);
        // Seventeen digits, one short of eighteen, get the invalid-id toast.
        idCard.setText("32058419920202345");
        click(pop.findViewById(R.id.btn_search));
        assertEquals("请输入正确的身份证号码", toast());
        idCard.setText("320584199202023456");
        click(pop.findViewById(R.id.btn_search));
        waitUntil(() -> find(form.getWindow().getDecorView(), "普通民商事纠纷（周七）") != null);
        assertEquals(View.VISIBLE, form.findViewById(R.id.lawyer_consult_fragment).getVisibility());
        // Only the case of the id card searched for is listed; the other applicant's case stays
        // absent.
        assertNull(find(form.getWindow().getDecorView(), "普通民商事纠纷（吴八）"));
    }

    @Test
    public void sessionIsRecordedOnlyWhenCompleteAndTheDetailShowsIt() throws Exception {
        String id = apply("张三", "320584198502024567");
        // Types 1 and then 3 put the case where the rb_in tab lists it before the UI ever sees it.
        advance(id, "1", "3");
        TestApp.login("mediator2", "123456");
        MediaVersionActivity bench = workbench();
        click(bench.findViewById(R.id.rb_in));
        MediatDetailActivity d = openRow(bench, "普通民商事纠纷（张三）");
        assertEquals(View.VISIBLE, d.llProcess.getVisibility());
        // The organisation and the mediator's name are prefilled from the server.
        assertEquals("松陵镇人民调解委员会", d.etTjjg.getText().toString());
        assertEquals("钱调解", d.etZzxtr.getText().toString());
        click(d.btnIn);
        // Validation order is date, then agreement, then amount; the amount is asked for only
        // after "调解成功" makes llMoney visible.
        assertEquals("协调时间不能为空", toast());
        click(d.llTime);
        choose("20");
        d.etTjdd.setText("松陵镇调解室");
        d.etDsrzz.setText("要求恢复通道");
        d.etQtdsrzz.setText("愿意调整装修");
        d.etResult.setText("双方达成协议");
        click(d.btnIn);
        assertEquals("调解协议不能为空", toast());
        click(d.llTjxy);
        choose("调解成功");
        assertEquals(View.VISIBLE, d.llMoney.getVisibility());
        click(d.btnIn);
        assertEquals("调解金额不能为空", toast());
        d.etMoney.setText("5000");
        click(d.btnIn);
        waitUntil(d::isFinishing);
        assertEquals("提交成功", toast());
        // The screen logs every reply to a session post under "123": one means the incomplete taps posted nothing.
        assertEquals(1, ShadowLog.getLogsForTag("123").size());
        // Index 0 of ProcessList is the session posted here, since this case had none before.
        JsonObject row = detail(id).getAsJsonArray("ProcessList").get(0).getAsJsonObject();
        assertEquals("4", mpi(id).get("STATE").getAsString());
        assertEquals("5000", row.get("AGREEMENTMONEY").getAsString());
        // TEMP1 holds the text that etXtsj showed when the session was submitted.
        assertEquals(d.etXtsj.getText().toString(), row.get("TEMP1").getAsString());

        MediaVersionActivity bench2 = workbench();
        click(bench2.findViewById(R.id.rb_done));
        MediatDetailActivity done = openRow(bench2, "普通民商事纠纷（张三）");
        // The recorded session is read from child 1 of llOtherProcess, so two children are waited
        // for.
        waitUntil(() -> done.llOtherProcess.getChildCount() == 2);
        View history = done.llOtherProcess.getChildAt(1);
        assertEquals("调解成功", ((TextView) history.findViewById(R.id.tv_dcxy)).getText().toString());
        assertEquals("松陵镇调解室", ((TextView) history.findViewById(R.id.tv_tjjd)).getText().toString());
        // A case in the done tab offers tvGoon to start a further session.
        assertEquals(View.VISIBLE, done.tvGoon.getVisibility());
    }

    @Test
    public void endedCaseContinuesWithAFurtherSession() throws Exception {
        String id = apply("陈九", "320584198603035678");
        advance(id, "1", "3");
        // Session outcome code 2 puts the case in the done tab, where the further session is
        // started.
        session(id, "2");
        TestApp.login("mediator2", "123456");
        MediaVersionActivity bench = workbench();
        click(bench.findViewById(R.id.rb_done));
        MediatDetailActivity d = openRow(bench, "普通民商事纠纷（陈九）");
        waitUntil(() -> d.tvGoon.getVisibility() == View.VISIBLE);
        click(d.tvGoon);
        GoOnMediate goOn = open(nextStarted());
        click(goOn.etXtsj);
        choose("12");
        goOn.etTjdd.setText("松陵镇调解室");
        goOn.etDsrzz.setText("赔偿三千");
        goOn.etQtdsrzz.setText("最多两千");
        goOn.etResult.setText("双方同意再谈");
        click(goOn.btnIn);
        assertEquals("调解协议不能为空", toast());
        click(goOn.llXiyi);
        choose("有待继续调解");
        click(goOn.btnIn);
        waitUntil(goOn::isFinishing);
        assertEquals("提交成功", toast());
        // With the outcome "有待继续调解" the case goes back to STATE 3, and ProcessList now holds both
        // sessions.
        assertEquals("3", mpi(id).get("STATE").getAsString());
        assertEquals(2, detail(id).getAsJsonArray("ProcessList").size());
    }

    @Test
    public void gradesShowAsAppliedAndSavingChangesThem() throws Exception {
        // Five extras are read as the applied grades, in the order scale, intensity, dispute
        // grade, warning level, evaluation.
        String id = apply("赵六", "320584198704046789", "群体性事件", "高", "复杂", "黄", "存在反复");
        TestApp.login("mediator2", "123456");
        MediatDetailActivity d = openRow(workbench(), "普通民商事纠纷（赵六）");
        // The grades screen is opened only once the detail has its CASE_EVALUATION value.
        waitUntil(() -> d.CASE_EVALUATION != null);
        click(d.tvSjdj);
        Activity grades = open(nextStarted());
        // Each grade lands in its own view: the scale in tv_sjgm, the dispute grade in tv_jfdj and
        // the intensity in tv_jlcd.
        assertEquals("群体性事件", text(grades, R.id.tv_sjgm));
        assertEquals("复杂", text(grades, R.id.tv_jfdj));
        assertEquals("高", text(grades, R.id.tv_jlcd));
        click(grades.findViewById(R.id.ll_jlcd));
        choose("低");
        click(grades.findViewById(R.id.ll_jfdj));
        choose("重大复杂");
        click(grades.findViewById(R.id.btn_save));
        waitUntil(grades::isFinishing);
        assertEquals("保存成功", toast());
        assertEquals("低", mpi(id).get("EVENT_INTENSITY").getAsString());
        assertEquals("重大复杂", mpi(id).get("DISPUTE_GRADE").getAsString());
        // The warning level was not touched, so it keeps its applied value.
        assertEquals("黄", mpi(id).get("WARNING_LEVEL").getAsString());
    }

    @Test
    public void forwardingNeedsEveryChoiceAndMovesTheCaseToTheTarget() throws Exception {
        String id = apply("孙十", "320584198805057890");
        TestApp.login("mediator2", "123456");
        MediatDetailActivity d = openRow(workbench(), "普通民商事纠纷（孙十）");
        click(d.tvSubmit);
        Activity t = open(nextStarted());
        TestApp.waitForLists(t, "townArray");
        // Each step is a toast expected from transmit, the id name of the picker to open (looked
        // up through getIdentifier) and the item to pick; the empty id in the last step stops the
        // loop after its toast.
        String[][] steps = {{"请选择乡镇", "town_linear", "松陵镇"}, {"请选择乡/社区", "village_linear", "东门村"},
                {"请选择基层组织", "jicengzuzhi_linear", "专业调委会"}, {"请选择调解机构", "", ""}};
        for (String[] step : steps) {
            click(t.findViewById(R.id.btn_transmit));
            assertEquals(step[0], toast());
            if (step[1].isEmpty()) break;
            click(t.findViewById(t.getResources().getIdentifier(step[1], "id", t.getPackageName())));
            choose(step[2]);
        }
        // Answering "否" and then "是" checks that the choice can be changed; after "是" the
        // organisation is picked next.
        click(t.findViewById(R.id.yesOrNo_linear));
        choose("否");
        click(t.findViewById(R.id.yesOrNo_linear));
        choose("是");
        click(t.findViewById(R.id.tijieJigou_linear));
        choose("道路交通事故人民调解委员会");
        click(t.findViewById(R.id.btn_transmit));
        assertEquals("请选择转发原因", toast());
        click(t.findViewById(R.id.ll_zfyy));
        choose("本机构暂无能力办理");
        click(t.findViewById(R.id.btn_transmit));
        waitUntil(t::isFinishing);
        assertEquals("转发成功", toast());
        // After forwarding, the workbench is started again, and mediator2's first tab shows
        // nothing.
        MediaVersionActivity bench = open(nextStarted());
        waitUntil(() -> find(bench.getWindow().getDecorView(), "暂无数据") != null);
        // The case now belongs to the chosen organisation and is back at STATE 1.
        assertEquals("道路交通事故人民调解委员会", mpi(id).get("DEPTNAME").getAsString());
        assertEquals("1", mpi(id).get("STATE").getAsString());
    }

    @Test
    public void otherOrganisationsSeeNothingUngradedCasesAskForGradesAndDeclineEndsTheCase() throws Exception {
        String id = apply("郑一", "320584198906068901");
        // mediator3 is logged in to check that a case filed with SONGLING leaves mediator3's
        // workbench empty.
        TestApp.login("mediator3", "123456");
        MediaVersionActivity other = workbench();
        waitUntil(() -> find(other.getWindow().getDecorView(), "暂无数据") != null);

        TestApp.login("mediator2", "123456");
        MediatDetailActivity d = openRow(workbench(), "普通民商事纠纷（郑一）");
        waitUntil(() -> d.CASE_EVALUATION != null);
        click(d.tvSjdj);
        Activity grades = open(nextStarted());
        // The case was applied without grades, so saving right away asks for the event scale
        // first.
        click(grades.findViewById(R.id.btn_save));
        assertEquals("请选择事件规模", toast());

        advance(id, "1");
        MediaVersionActivity bench = workbench();
        click(bench.findViewById(R.id.rb_stay));
        MediatDetailActivity stay = openRow(bench, "普通民商事纠纷（郑一）");
        click(stay.llSfty);
        choose("否");
        // Answering "否" hides the coordination date, so the decline needs no date.
        assertEquals(View.GONE, stay.llXtsj.getVisibility());
        click(stay.btnWait);
        waitUntil(stay::isFinishing);
        assertEquals("已不同意调解", toast());
        assertEquals("6", mpi(id).get("STATE").getAsString());
        assertTrue(TestApp.post("api/Sys_UserMessage/GetMessageCenterInfo", "ToUserID", CITIZEN).toString().contains("不同意调解"));
    }

    @Test
    public void secondWorkbenchListsEachCaseOnceAndOpensItsFilesByType() throws Exception {
        // Two file names attach two files, giving the two document icons opened below.
        String id = apply("钱二", "320584199101011234", "notes.txt", "old.doc");
        TestApp.login("mediator2", "123456");
        // No screen starts this second workbench, so it is opened as the first screen of its flow.
        MediationVersionActivity bench = open(MediationVersionActivity.class);
        Activity pend = openRow(bench, "普通民商事纠纷（钱二）");
        waitUntil(() -> "钱二".equals(text(pend, R.id.tv_name)));
        // The case shows up exactly once in the visible tab.
        assertEquals(1, rows(bench));
        // Neither attachment is an image, so ll_image gets no children.
        assertEquals(0, ((ViewGroup) pend.findViewById(R.id.ll_image)).getChildCount());
        // The type handed on follows the file extension: .txt gives text/plain and .doc gives
        // application/msword.
        assertEquals("text/plain", opened(pend, 0));
        assertEquals("application/msword", opened(pend, 1));

        advance(id, "1");
        click(bench.findViewById(R.id.rb_stay));
        Activity stay = openRow(bench, "普通民商事纠纷（钱二）");
        waitUntil(() -> "钱二".equals(text(stay, R.id.tv_name)));
        assertEquals(1, rows(bench));
        // In the rb_stay tab btn_save reads "开始办理".
        assertEquals("开始办理", text(stay, R.id.btn_save));
    }

    @Test
    public void secondWorkbenchRecordsOnlyACompleteSessionAndTheCaseEndsInTheDoneTab() throws Exception {
        String id = apply("刘三", "320584199202021234", "notes.txt", "old.doc");
        advance(id, "1", "3");
        // Session code 3 keeps the case in progress, with one earlier session shown in lv_process.
        session(id, "3");
        TestApp.login("mediator2", "123456");
        MediationVersionActivity bench = open(MediationVersionActivity.class);
        click(bench.findViewById(R.id.rb_in));
        Activity more = openRow(bench, "普通民商事纠纷（刘三）");
        ListView history = more.findViewById(R.id.lv_process);
        waitUntil(() -> history.getChildCount() == 1);
        assertEquals(1, rows(bench));
        assertEquals("松陵镇人民调解委员会", ((TextView) history.getChildAt(0).findViewById(R.id.tv_tjjg)).getText().toString());
        assertEquals("未达成", ((TextView) history.getChildAt(0).findViewById(R.id.tv_result)).getText().toString());
        assertEquals("text/plain", opened(more, 0));
        assertEquals("application/msword", opened(more, 1));
        click(more.findViewById(R.id.btn_save));
        assertEquals("协调时间不能为空", toast());
        click(more.findViewById(R.id.ll_xtsj));
        choose("20");
        View form = more.findViewById(R.id.ll_process);
        // All four free-text fields get the same text; only the date, the agreement and the amount
        // are validated here.
        for (int field : new int[]{R.id.et_tjdd, R.id.et_dsrzz, R.id.et_qtdsrzz, R.id.et_result}) {
            ((EditText) form.findViewById(field)).setText("双方当面协商");
        }
        click(more.findViewById(R.id.ll_tjxy));
        choose("调解成功");
        click(more.findViewById(R.id.btn_save));
        assertEquals("调解金额不能为空", toast());
        ((EditText) form.findViewById(R.id.et_money)).setText("3000");
        click(more.findViewById(R.id.btn_save));
        waitUntil(more::isFinishing);
        assertEquals("提交成功", toast());
        // Exactly one session post gets a reply, so the two incomplete taps posted nothing.
        assertEquals(1, ShadowLog.getLogsForTag("123").size());
        assertEquals("4", mpi(id).get("STATE").getAsString());

        click(bench.findViewById(R.id.rb_done));
        MediatDetailActivity done = openRow(bench, "普通民商事纠纷（刘三）");
        // Three children are expected in llOtherProcess, one more than the single-session case
        // above, since there are now two sessions.
        waitUntil(() -> done.llOtherProcess.getChildCount() == 3);
        assertEquals(1, rows(bench));
        assertEquals(View.VISIBLE, done.llOtherProcess.getVisibility());
        assertEquals(View.GONE, done.btnWait.getVisibility());
    }

    // ---- helpers ----

    /**
     * A citizen's mediation application posted as the citizen's app does; returns the case guid. extra: the five
     * grades it is applied with, or else the names of the files attached (each file's text is its name).
     */
    private static String apply(String name, String idCard, String... extra) throws Exception {
        // Exactly five extras are taken as grades; any other count, zero included, means file
        // names, and the grades are then sent empty.
        String[] g = extra.length == 5 ? extra : new String[]{"", "", "", "", ""};
        MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
        String[] kv = {"tableType", "2", "UserGuid", CITIZEN, "CREATEUSERID", CITIZEN, "Persontype", "1", "Personname", name,
                "Personidcard", idCard, "Personphone", "13800000000", "Incidentdate", "2024-3-5", "Eventtype", "普通民商事纠纷",
                "Placetown", "松陵镇", "Placevillage", "东门村", "OPPOSITENAME", "现场基层组织", "Accidenttype", "0",
                "Ispolicehandle", "1", "Iscourt", "0", "Eventdescription", "邻居装修占用公共通道，多次协商未果。",
                "partyList", "[{\"OPPOSITENAME\":\"王五\",\"OPPOSITETYPE\":\"1\",\"OPPOSITEPHONE\":\"13600000000\"}]",
                "DEPTID", SONGLING, "DEPTNAME", "松陵镇人民调解委员会", "UserName", "13800000000", "Event_scale", g[0],
                "Event_intensity", g[1], "Dispute_grade", g[2], "Warning_level", g[3], "Case_evaluation", g[4]};
        // kv holds name, value pairs, so it has to keep an even length.
        for (int i = 0; i < kv.length; i += 2) b.addFormDataPart(kv[i], kv[i + 1]);
        for (String file : extra.length == 5 ? new String[0] : extra) {
            // Each file's content is its own name, sent as application/octet-stream, so the type
            // checked later comes from the screen and not from the upload.
            b.addFormDataPart("file", file, RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        // A reply msg other than "提交成功" fails the test here.
        assertEquals("提交成功", TestApp.post("api/CaseSubmit/PostFileAndData", b.build()).get("msg").getAsString());
        // Each test applies with its own id card, so index 0 of the UserCode list is the case just
        // posted.
        return TestApp.post("api/SP_Mediate/SP_Mediate_ListInfo", "UserCode", idCard).getAsJsonObject("data")
                .getAsJsonArray("splist").get(0).getAsJsonObject().get("Guid").getAsString();
    }

    /** The mediator's earlier steps on a case, straight to the server (SPMediateSLBL types). */
    private static void advance(String guid, String... types) throws Exception {
        for (String type : types) {
            // The types are posted in the given order as mediator2; a reply whose succ is false
            // fails the test with the whole reply as its message.
            JsonObject r = TestApp.post("api/SP_Mediate/SPMediateSLBL", "MediateGuid", guid, "MediateType", type, "sendMessage", "2024-3-10",
                    "UserGuid", MEDIATOR2);
            assertTrue(r.toString(), r.get("succ").getAsBoolean());
        }
    }

    /** An earlier session of the case with this outcome code, straight to the server as the mediator's app posts it. */
    private static void session(String guid, String agreement) throws Exception {
        TestApp.post("api/SP_Mediate/SPMediateProcess", "MEDIATEGUID", guid, "UserGuid", MEDIATOR2, "DEPTNAME", "松陵镇人民调解委员会",
                "ORGPERSONNAME", "钱调解", "ORGPERSONPHONE", "13700000002", "MEDIATEDATE", "2024-3-8", "MEDIATEADDRESS", "村委会",
                "PARTYADVOCATE", "赔偿", "OPPOSITEADVOCATE", "不赔", "MEDIATERESULT", "未达成", "AGREEMENTMONEY", "",
                "MEDIATEAGREEMENT", agreement);
    }

    /** The case as the server stores it (the mediator's detail reply). */
    private static JsonObject detail(String guid) throws Exception {
        // Read as mediator2, the account the cases are filed for.
        return TestApp.post("api/SP_Mediate/SPMediateDetails", "Guid", guid, "UserGuid", MEDIATOR2).getAsJsonObject("data");
    }

    private static JsonObject mpi(String guid) throws Exception {
        // mpi is the case record itself, holding STATE, the grades, the dates and DEPTNAME.
        return detail(guid).getAsJsonObject("mpi");
    }

    /** My business → 矛盾调解 workbench, as the logged-in mediator reaches it. */
    private static MediaVersionActivity workbench() throws Exception {
        // Opens MyBusinessActivity directly instead of going through Main, relying on the login
        // done before.
        MyBusinessActivity business = open(MyBusinessActivity.class);
        click(business.findViewById(R.id.ll_buss_xietiao));
        return open(nextStarted());
    }

    /** Rows of the list that the second workbench (MediationVersionActivity) shows. */
    private static int rows(MediationVersionActivity bench) {
        for (Fragment f : bench.getSupportFragmentManager().getFragments()) {
            // Counts the list in the first visible fragment, which is the tab on show; -1 means no
            // fragment is visible and fails any equality check.
            if (f.isVisible()) return ((ListView) f.getView().findViewById(R.id.lv)).getCount();
        }
        return -1;
    }

    /** Taps the case screen's i-th document icon and returns the type the document is handed on with. */
    private static String opened(Activity screen, int i) {
        ((ViewGroup) screen.findViewById(R.id.ll_doc)).getChildAt(i).findViewById(R.id.wenjian_img).performClick();
        // The intent that the tap starts carries the type, read without starting the next
        // activity.
        return nextStarted().getType();
    }

    /** Waits for the row with this title in the shown tab, taps it and opens the detail it starts. */
    private static <T extends Activity> T openRow(Activity list, String title) throws Exception {
        // The row is waited for first because the tab fills from an asynchronous reply.
        waitUntil(() -> find(list.getWindow().getDecorView(), title) != null);
        tap(find(list.getWindow().getDecorView(), title));
        return open(nextStarted());
    }

    /** Taps the row, day or item with this text in the dialog shown last, once it shows. */
    private static void choose(String text) {
        // A one-slot array lets the lambda hand the view it finds back to the enclosing method.
        View[] v = new View[1];
        waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // The assignment inside the condition keeps the matching view from the poll that
            // succeeded.
            return d != null && d.isShowing() && (v[0] = find(d.getWindow().getDecorView(), text)) != null;
        });
        tap(v[0]);
    }

    private static void tap(View v) {
        View c = v;
        while (!c.hasOnClickListeners() && !(c.getParent() instanceof AbsListView)) c = (View) c.getParent();
        if (c.getParent() instanceof AbsListView) {
            AbsListView list = (AbsListView) c.getParent();
            // List rows are tapped through performItemClick with their position, which is what
            // fires the list's OnItemClickListener.
            list.performItemClick(c, list.getPositionForView(c), 0);
        } else {
            click(c);
        }
    }

    /** A tap; idling after it lets ButterKnife's debounce take the next tap. */
    private static void click(View v) {
        v.performClick();
        // Idling runs the pending main-thread work, including a debounce reset, so the following
        // tap is not dropped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View root, String text) {
        // EditTexts are skipped so that typed values never match a label, and isShown leaves out
        // views in hidden tabs or dialogs.
        if (root instanceof TextView && !(root instanceof EditText) && text.equals(((TextView) root).getText().toString())
                && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }
}
