/*
 * Drives the citizen's follow-up screens end to end. Each test first puts data on the server with
 * api(...), the way the citizen's forms would, and then logs in and walks Mine → My business → an
 * entry through myBusiness. Steps taken by a lawyer or a mediator are posted with api while the
 * citizen's list is still open. The test then taps a tab on that list and waits for the new text
 * to show. waitFor and tapRow look up views by their visible text rather than by id, so every
 * check depends on the exact strings the server returns.
 */
package com.dradador.wjfw.module.mine.ui;

import static com.dradador.wjfw.TestApp.click;
import static com.dradador.wjfw.TestApp.nextStarted;
import static com.dradador.wjfw.TestApp.open;
import static com.dradador.wjfw.TestApp.text;
import static com.dradador.wjfw.TestApp.toast;
import static com.dradador.wjfw.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.dradador.wjfw.module.home.ui.SubmissionJobsTest.CITIZEN;
import static com.dradador.wjfw.module.home.ui.SubmissionJobsTest.api;
import static com.dradador.wjfw.module.home.ui.SubmissionJobsTest.find;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import com.dradador.wjfw.R;
import com.dradador.wjfw.TestApp;
import com.dradador.wjfw.module.sys.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The citizen follows up their consultations, mediation applications and complaints under 我的业务. */
@RunWith(RobolectricTestRunner.class)
public class MyBusinessCitizenJobsTest {

    /**
     * Server user guids, used as the answering lawyer and the acting mediator in the api calls
     * below.
     */
    private static final String LAWYER1 = "9d1f3c2e-0000-4000-8000-000000000101";
    private static final String MEDIATOR3 = "9d1f3c2e-0000-4000-8000-000000000303";

    @Before
    public void setUp() throws Exception {
        // Runs before every test; each test reads back what it posted, so the server must be up
        // before askQuestion or myBusiness runs.
        TestApp.startServer();
    }

    @After
    public void tearDown() {
        TestApp.stopServer();
    }

    @Test
    public void consultationListedAsSubmittedThenAnswered() throws Exception {
        // The question is posted before the list opens, so it is there on the first load; the
        // returned guid is what the lawyer's answer is attached to.
        String guid = askQuestion();
        MyConsultActivity a = myBusiness(R.id.ll_legal_advice);
        waitFor(a, "家里老人遗嘱如何做公证才有效？");
        // The answer is posted while the list is on screen, as a lawyer would post it from another
        // device.
        api("api/LegalConsultation/legalAnswerAdd", "Consultationguid", guid, "Lawyerguid", LAWYER1, "Answercontent", "请携带身份证到公证处办理。");
        // The test relies on this tab switch to bring the answer text into the list; without it
        // the next wait never succeeds.
        a.findViewById(R.id.yihuifu).performClick();
        waitFor(a, "请携带身份证到公证处办理。");
    }

    @Test
    public void consultationDetailListsLawyersAndEvaluationIsStored() throws Exception {
        String guid = askQuestion();
        // Unlike the first test, the answer exists before the list is opened.
        api("api/LegalConsultation/legalAnswerAdd", "Consultationguid", guid, "Lawyerguid", LAWYER1, "Answercontent", "请携带身份证到公证处办理。");
        MyConsultActivity list = myBusiness(R.id.ll_legal_advice);
        list.findViewById(R.id.yihuifu).performClick();
        waitFor(list, "请携带身份证到公证处办理。");
        list.findViewById(R.id.see_detail).performClick();
        // Built through Robolectric.buildActivity instead of open so that the controller is kept
        // for the recreate call below.
        ActivityController<SeeDetailActivity> shown = Robolectric.buildActivity(SeeDetailActivity.class, nextStarted()).setup();
        waitFor(shown.get(), "王律师");
        SeeDetailActivity detail = shown.recreate().get(); // the phone is turned
        // The recreated screen has to load the lawyer again, so this checks that the detail
        // survives a configuration change.
        waitFor(detail, "王律师");
        assertTrue(find(detail.getWindow().getDecorView(), "请携带身份证到公证处办理。") != null);

        detail.findViewById(R.id.lawyer_evaluate).performClick();
        LawyorServiceEvaluateActivity e = open(nextStarted());
        assertEquals("王律师", text(e, R.id.tex_lawyer_name));
        // Submit is refused with no rating first, then with a rating but no text; the two toasts
        // pin down the order of these checks.
        click(e, R.id.consult_submit);
        assertEquals("请进行评分", toast());
        ((RatingBar) e.findViewById(R.id.rating_bar)).setRating(4);
        click(e, R.id.consult_submit);
        assertEquals("请输入评价内容", toast());
        ((EditText) e.findViewById(R.id.legal_advice_content)).setText("回复及时，很专业");
        click(e, R.id.consult_submit);
        // The screen finishes only after a successful submit, so waiting on isFinishing ensures
        // the reply has arrived before the toast is read.
        waitUntil(e::isFinishing);
        assertEquals("提交成功", toast());

        // The list is still open underneath, so its see_detail button opens a fresh detail that
        // has to load the stored evaluation.
        list.findViewById(R.id.see_detail).performClick();
        SeeDetailActivity reopened = open(nextStarted());
        waitFor(reopened, "王律师");
        reopened.findViewById(R.id.lawyer_evaluate).performClick();
        LawyorServiceEvaluateActivity again = open(nextStarted());
        // A stored evaluation comes back read-only: its text and the rating of 4 are shown, the
        // text field is disabled and submit is GONE.
        assertEquals("回复及时，很专业", text(again, R.id.legal_advice_content));
        assertEquals(4f, ((RatingBar) again.findViewById(R.id.rating_bar)).getRating(), 0f);
        assertFalse(again.findViewById(R.id.legal_advice_content).isEnabled());
        assertEquals(View.GONE, again.findViewById(R.id.consult_submit).getVisibility());
    }

    @Test
    public void mediationListedByStateAndDetailShowsPartiesAndSessions() throws Exception {
        // tableType 2 posts a mediation application; the guid comes from mediationGuid when the
        // reply's succ is true and is null otherwise.
        String guid = api("api/CaseSubmit/PostFileAndData", "tableType", "2", "CREATEUSERID", CITIZEN,
                "Personname", "张明", "Personphone", "13800000000", "Eventtype", "邻里纠纷",
                "Placetown", "松陵镇", "Placevillage", "东门村", "Eventdescription", "邻居装修噪音扰民，多次协商无果。",
                "DEPTID", "c3a0e1f0-0000-4000-8000-000000000003", "partyList", "[{\"OPPOSITENAME\":\"李强\",\"OPPOSITEPHONE\":\"13911112222\",\"OPPOSITETYPE\":\"1\"}]")
                .getBoolean("succ") ? mediationGuid() : null;
        MyMediationActivity a = myBusiness(R.id.ll_conflict_mediation);
        waitFor(a, "邻里纠纷（张明）");
        // The mediator accepts the case with MediateType 1 and then records a session; the final
        // assertion expects that session row to show the label for MEDIATEAGREEMENT 3.
        api("api/SP_Mediate/SPMediateSLBL", "MediateGuid", guid, "UserGuid", MEDIATOR3, "MediateType", "1");
        api("api/SP_Mediate/SPMediateProcess", "MEDIATEGUID", guid, "UserGuid", MEDIATOR3, "MEDIATEAGREEMENT", "3",
                "DEPTNAME", "东门村人民调解委员会", "ORGPERSONNAME", "陈调解", "ORGPERSONPHONE", "13700000003", "MEDIATEDATE", "2024-5-20",
                "MEDIATEADDRESS", "东门村村委会", "PARTYADVOCATE", "停止夜间施工", "OPPOSITEADVOCATE", "白天施工", "MEDIATERESULT", "继续协商");
        // Switches the open list to the tv_finish tab, where the case is expected after the
        // session.
        a.findViewById(R.id.tv_finish).performClick();
        waitFor(a, "邻里纠纷（张明）");
        tapRow(a, "邻里纠纷（张明）");
        MediationDetailActivity d = open(nextStarted());
        // Waits for three separate loads: exactly one session row, the applicant name and at least
        // one party; reading any sooner would see empty views.
        waitUntil(() -> ((ListView) d.findViewById(R.id.lv_item)).getCount() == 1 && !text(d, R.id.litigant_name).isEmpty()
                && ((ListView) d.findViewById(R.id.lv_otherName)).getCount() > 0);
        assertEquals("张明 13800000000 松陵镇东门村 东门村人民调解委员会", text(d, R.id.litigant_name) + " " + text(d, R.id.litigant_number)
                + " " + text(d, R.id.happend_place) + " " + text(d, R.id.mediation_jigou));
        ListView parties = d.findViewById(R.id.lv_otherName), sessions = d.findViewById(R.id.lv_item);
        assertEquals(View.VISIBLE, parties.getVisibility());
        // A zero height would hide rows even though getCount is positive, so both heights are
        // checked on top of the counts.
        assertTrue(parties.getLayoutParams().height > 0 && sessions.getLayoutParams().height > 0);
        // Rows are built straight from the adapter, which works whether or not the ListView has
        // laid them out yet.
        assertTrue(find(parties.getAdapter().getView(0, null, parties), "李强 13911112222") != null);
        View session = sessions.getAdapter().getView(0, null, sessions);
        assertTrue(find(session, "陈调解") != null && find(session, "有待继续调解") != null);
    }

    @Test
    public void complaintListedUntilClosedAndDetailShowsItsState() throws Exception {
        // tableType 1 posts a complaint; the detail later shows the RELATEDDEPT department's name
        // in tv_sjbm.
        api("api/CaseSubmit/PostFileAndData", "tableType", "1", "CREATEUSERID", CITIZEN, "PERSONNAME", "张明",
                "RELATEDDEPT", "0fcfea46-0149-40bf-90dc-ec51fe92019d", "CASENAME", "执行不力", "APPEAL", "判决生效一年仍未执行。");
        MySuperviseActivity a = myBusiness(R.id.ll_supervise);
        waitFor(a, "判决生效一年仍未执行。");
        tapRow(a, "判决生效一年仍未执行。");
        NotCompleteDetail open = open(nextStarted());
        waitUntil(() -> "执行不力".equals(text(open, R.id.tv_tssx)));
        assertEquals("张明 法院 判决生效一年仍未执行。", text(open, R.id.tv_petition_name) + " " + text(open, R.id.tv_sjbm) + " " + text(open, R.id.tv_csnr));
        // A visible btn_undone is what marks the complaint as still open.
        assertEquals(View.VISIBLE, open.findViewById(R.id.btn_undone).getVisibility());

        // The complaint is closed directly on the test server, using the GUID at index 0 of the
        // citizen's Type 0 list.
        TestApp.server.closeComplaint(api("api/Petition/GetPetitionListByUserGuid", "UserGuid", CITIZEN, "Type", "0")
                .getJSONObject("data").getJSONArray("PetitionInfo").getJSONObject(0).getString("GUID"));
        a.findViewById(R.id.rb_done).performClick();
        waitFor(a, "判决生效一年仍未执行。");
        tapRow(a, "判决生效一年仍未执行。");
        NotCompleteDetail done = open(nextStarted());
        waitUntil(() -> done.findViewById(R.id.btn_done).getVisibility() == View.VISIBLE);
        // Once the complaint is closed, the detail shows btn_done and hides btn_undone.
        assertEquals(View.GONE, done.findViewById(R.id.btn_undone).getVisibility());
    }

    // ---- helpers ----

    /** The citizen's question as the legal-question form leaves it on the server. */
    private static String askQuestion() throws Exception {
        api("api/CaseSubmit/PostFileAndData", "tableType", "0", "CREATEUSERID", CITIZEN, "CONSULTATIONNAME", "张明",
                "CONSULTATIONTYPE", "t0102", "CONSULTATIONTITLE", "遗嘱公证问题", "CONSULTATIONCONTENT", "家里老人遗嘱如何做公证才有效？");
        // The first entry of the list, filtered by states 1 to 4, is taken as the guid of the
        // question just posted.
        return api("api/LegalConsultation/legalConsultList", "CreateUserId", CITIZEN, "State", "1,2,3,4")
                .getJSONObject("data").getJSONArray("legalconsultinfo").getJSONObject(0).getString("Guid");
    }

    private static String mediationGuid() throws Exception {
        // Index 0 of the citizen's Type 1 list is taken as the guid of the application just
        // posted.
        return api("api/Mediate/Mediate_ListInfo", "UserGuid", CITIZEN, "Type", "1").getJSONObject("data").getJSONArray("list")
                .getJSONObject(0).getString("Guid");
    }

    /** Logs in as the citizen and goes Mine → 我的业务 → the entry. */
    private static <T extends Activity> T myBusiness(int entry) throws Exception {
        // Logging in before MainActivity opens is what makes the Mine tab show the citizen's menu.
        TestApp.login("13800000000", "123456");
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.rb_mine).performClick();
        click(main, R.id.ll_my_business);
        MyBusinessActivity business = open(nextStarted());
        click(business, entry);
        // Returns the activity that the entry starts; its type is whatever the caller assigns it
        // to.
        return open(nextStarted());
    }

    /** Taps the list row showing this text. */
    private static void tapRow(Activity a, String label) {
        // find returns the first shown view whose text matches exactly; the loop then climbs to
        // the nearest ancestor that has a click listener and taps it.
        View v = find(a.getWindow().getDecorView(), label);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    private static void waitFor(Activity a, String label) {
        // Polls until the label appears anywhere in the window, covering replies that come back
        // asynchronously.
        waitUntil(() -> find(a.getWindow().getDecorView(), label) != null);
    }
}
