/*
 * Robolectric tests for the message centre (`PushMessageUI` with its unread and read tab
 * fragments) and for the receiver of notification-opened broadcasts, each run against a test
 * server started in `setUp` and stopped in `tearDown`. Other users' actions are posted straight to
 * the server API by the static helpers `ask`, `answer`, `complain`, `mediate` and `accept`. Each
 * test then logs a user in with `TestApp.login`, opens the centre from `MainActivity` or sends a
 * push broadcast, and checks the rows shown, the intents started and the server's message state
 * read back through `messages`. Because the lists load asynchronously, assertions about rows or
 * server state go through `waitUntil` rather than being checked once.
 */
package com.dradador.wjfw.module.jpush.ui;

import static com.dradador.wjfw.TestApp.nextStarted;
import static com.dradador.wjfw.TestApp.open;
import static com.dradador.wjfw.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.dradador.wjfw.R;
import com.dradador.wjfw.TestApp;
import com.dradador.wjfw.module.mine.ui.LawyorReplayActivity;
import com.dradador.wjfw.module.mine.ui.LawyorServiceEvaluateActivity;
import com.dradador.wjfw.module.mine.ui.LoginActivity;
import com.dradador.wjfw.module.mine.ui.MediationDetailActivity;
import com.dradador.wjfw.module.mine.ui.NotCompleteDetail;
import com.dradador.wjfw.module.mine.ui.mediat.MediatDetailActivity;
import com.dradador.wjfw.module.sys.ui.MainActivity;
import com.dradador.wjfw.module.sys.ui.StartUI;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import cn.jpush.android.api.JPushInterface;

/** The message centre, opening a message, and the push notification receiver. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
    /**
     * User guids are built by appending a suffix to the shared prefix `U`, so `CITIZEN`, `LAWYER`
     * and `MEDIATOR` differ only in their last three characters.
     */
    private static final String U = "9d1f3c2e-0000-4000-8000-000000000", CITIZEN = U + "001", LAWYER = U + "101", MEDIATOR = U + "302";
    /**
     * `ORG` is the organisation a mediation is filed with in `mediate`, and `DEPT` is the
     * department a complaint names in `complain`.
     */
    private static final String ORG = "c3a0e1f0-0000-4000-8000-000000000002", DEPT = "464363e8-7de8-4d7b-90f9-1ffaae0fcabe";

    @Before
    public void setUp() throws Exception {
        // Every test posts to and reads from this server, so it must be running before any helper
        // below is called.
        TestApp.startServer();
    }

    @After
    public void tearDown() {
        TestApp.stopServer();
    }

    @Test
    public void messageCentreListsDeletesAndClears() throws Exception {
        // Together these three steps leave the citizen three unread messages: the lawyer's answer,
        // the closed complaint and the accepted mediation.
        answer(ask("工资被拖欠"));
        complain("物业乱收费");
        accept(mediate());
        String read = messages(CITIZEN, "0").get(0).getAsJsonObject().get("GUID").getAsString();
        // `Guids` is sent as a comma-terminated list, even when it holds a single guid.
        post("api/Sys_UserMessage/ReadOrDelMessageInfo", "Guids", read + ",", "Type", "Read", "UserGuid", CITIZEN);
        TestApp.login("13800000000", "123456");
        PushMessageUI ui = openCentre();
        RecyclerView unread = list(ui, UnReadMessageFragment.class), readList = list(ui, ReadMessageFragment.class);
        waitUntil(() -> rows(unread) == 2 && rows(readList) == 1);
        View complaint = row(unread, "您的举报监督已办结：物业乱收费");
        assertEquals("[监督检查]", text(complaint, R.id.type));
        // The time shown must equal the server's `CREATETIME` string unchanged; index 0 is now the
        // complaint, the newest message still unread.
        assertEquals(messages(CITIZEN, "0").get(0).getAsJsonObject().get("CREATETIME").getAsString(), text(complaint, R.id.detail_time));
        assertEquals("[法律咨询]", text(row(unread, "王律师回复了您的法律咨询：工资被拖欠"), R.id.type));
        assertEquals("[矛盾调解]", text(row(readList, "您的调解申请已受理：邻里纠纷（张明）"), R.id.type));

        TabLayout tabs = ui.findViewById(R.id.sliding_tabs);
        tabs.getTabAt(1).select();
        ui.findViewById(R.id.img_market).performClick();
        waitUntil(() -> messages(CITIZEN, "1").size() == 0 && rows(readList) == 0);
        assertEquals(2, messages(CITIZEN, "0").size());
        tabs.getTabAt(0).select();
        // A row's own delete button removes just that message, so the total on the server falls
        // from 2 to 1.
        complaint.findViewById(R.id.btnDelete).performClick();
        waitUntil(() -> messages(CITIZEN, "").size() == 1 && rows(unread) == 1);
        ui.findViewById(R.id.img_market).performClick();
        waitUntil(() -> messages(CITIZEN, "").size() == 0 && rows(unread) == 0);
    }

    @Test
    public void deleteOnEitherTabDeletesEveryPageListed() throws Exception {
        // Each question reaches the lawyer as an unread message, so 22 questions give 22; marking
        // 11 of them read splits them 11 and 11 across the two tabs.
        for (int i = 0; i < 22; i++) ask("问题" + i);
        JsonArray all = messages(LAWYER, "0");
        for (int i = 0; i < 11; i++) {
            post("api/Sys_UserMessage/ReadOrDelMessageInfo", "Guids", all.get(i).getAsJsonObject().get("GUID").getAsString() + ",", "Type", "Read", "UserGuid", LAWYER);
        }
        TestApp.login("lawyer1", "123456");
        PushMessageUI ui = openCentre();
        RecyclerView unread = list(ui, UnReadMessageFragment.class), readList = list(ui, ReadMessageFragment.class);
        // Each tab first loads a page of 10, and pulling up fetches the rest, bringing each list
        // to 11.
        waitUntil(() -> listed(unread) == 10 && listed(readList) == 10);
        TestApp.pullUp(unread);
        TestApp.pullUp(readList);
        waitUntil(() -> listed(unread) == 11 && listed(readList) == 11);
        ui.findViewById(R.id.img_market).performClick();
        // Clearing the unread tab must delete the message loaded on the second page as well, so
        // the server ends with no unread messages, not one left over.
        waitUntil(() -> messages(LAWYER, "0").size() == 0);
        ((TabLayout) ui.findViewById(R.id.sliding_tabs)).getTabAt(1).select();
        ui.findViewById(R.id.img_market).performClick();
        waitUntil(() -> messages(LAWYER, "").size() == 0);
    }

    @Test
    public void citizenOpensAnswerComplaintAndMediationMessages() throws Exception {
        answer(ask("工资被拖欠"));
        String petition = complain("物业乱收费"), med = mediate();
        accept(med);
        TestApp.login("13800000000", "123456");
        PushMessageUI ui = openCentre();
        RecyclerView unread = list(ui, UnReadMessageFragment.class);
        // The citizen gets exactly three messages; the opens below rely on the titles set by
        // `ask`, `complain` and `mediate`.
        waitUntil(() -> rows(unread) == 3);

        row(unread, "王律师回复了您的法律咨询：工资被拖欠").findViewById(R.id.detail_item).performClick();
        Intent evaluate = nextStarted();
        assertEquals(LawyorServiceEvaluateActivity.class.getName(), evaluate.getComponent().getClassName());
        assertEquals(LAWYER, evaluate.getStringExtra("lawyer_guid"));
        // The answer text set in `answer` arrives as the first entry of the `laywer_list` extra.
        assertEquals("可以申请劳动仲裁", evaluate.getStringArrayListExtra("laywer_list").get(0));
        LawyorServiceEvaluateActivity rating = open(evaluate);
        assertEquals("王律师", text(rating, R.id.tex_lawyer_name));

        row(unread, "您的举报监督已办结：物业乱收费").findViewById(R.id.detail_item).performClick();
        Intent complaint = nextStarted();
        assertEquals(petition, complaint.getStringExtra("Petitionguid"));
        NotCompleteDetail detail = open(complaint);
        waitUntil(() -> "张明".equals(text(detail, R.id.tv_petition_name)));

        row(unread, "您的调解申请已受理：邻里纠纷（张明）").findViewById(R.id.detail_item).performClick();
        Intent mediation = nextStarted();
        assertEquals(med, mediation.getStringExtra("guid"));
        MediationDetailActivity progress = open(mediation);
        waitUntil(() -> text(progress, R.id.litigant_name).contains("张明"));
        // Opening a message marks it read on the server, so after three opens all three have moved
        // from unread to read.
        waitUntil(() -> messages(CITIZEN, "0").size() == 0 && messages(CITIZEN, "1").size() == 3);

        // With the server down, opening the answer message shows a network-error toast and starts
        // nothing, so the centre needs a server response before it launches the target screen.
        TestApp.server.stop();
        row(unread, "王律师回复了您的法律咨询：工资被拖欠").findViewById(R.id.detail_item).performClick();
        waitUntil(() -> String.valueOf(TestApp.toast()).startsWith("网络错误"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void lawyerAndMediatorOpenTheirWorkFromMessages() throws Exception {
        String consult = ask("工资被拖欠"), med = mediate();
        accept(med);
        TestApp.login("lawyer1", "123456");
        PushMessageUI ui = openCentre();
        RecyclerView unread = list(ui, UnReadMessageFragment.class);
        // The lawyer sees only the question; the mediation message goes to the mediator.
        waitUntil(() -> rows(unread) == 1);
        unread.getChildAt(0).findViewById(R.id.detail_item).performClick();
        Intent reply = nextStarted();
        assertEquals(consult, reply.getStringExtra("Consultationguid"));
        LawyorReplayActivity replay = open(reply);
        waitUntil(() -> "工资被拖欠".equals(text(replay, R.id.consult_theme)));
        assertEquals(View.VISIBLE, replay.findViewById(R.id.replay_linear).getVisibility());

        TestApp.login("mediator2", "123456");
        PushMessageUI centre = openCentre();
        RecyclerView cases = list(centre, UnReadMessageFragment.class);
        waitUntil(() -> rows(cases) == 1);
        // For the mediator, a mediation message opens the case handling screen keyed by
        // `item_guid`, with its start button and second panel shown.
        cases.getChildAt(0).findViewById(R.id.detail_item).performClick();
        Intent work = nextStarted();
        assertEquals(MediatDetailActivity.class.getName(), work.getComponent().getClassName());
        assertEquals(med, work.getStringExtra("item_guid"));
        MediatDetailActivity desk = open(work);
        assertEquals("开始办理", text(desk, R.id.btn_wait));
        assertEquals(View.VISIBLE, desk.findViewById(R.id.ll_two).getVisibility());
        // Opening the message again moves it to read on the server.
        waitUntil(() -> messages(MEDIATOR, "1").size() == 1);
    }

    @Test
    public void pushOpensTheSubjectForALoggedInUser() throws Exception {
        String consult = ask("工资被拖欠"), med = mediate();
        answer(consult);
        accept(med);
        TestApp.login("mediator2", "123456");
        // A push's `type` picks the target: "2" opens a mediation, "0" a consultation and "1" a
        // complaint, and the screen depends on who is logged in, as the three pushes below show.
        push(med, "2");
        Intent work = nextStarted();
        assertEquals(MediatDetailActivity.class.getName(), work.getComponent().getClassName());
        assertEquals(med, work.getStringExtra("item_guid"));
        // A mediation opened from a push carries `tag` 1; the default of 0 would show the extra
        // was missing.
        assertEquals(1, work.getIntExtra("tag", 0));
        waitUntil(() -> messages(MEDIATOR, "1").size() == 1);

        TestApp.login("lawyer1", "123456");
        push(consult, "0");
        LawyorReplayActivity replay = open(nextStarted());
        waitUntil(() -> "工资被拖欠".equals(text(replay, R.id.consult_theme)));

        TestApp.login("13800000000", "123456");
        // The same consultation push takes the citizen to the evaluation screen, keyed by
        // `consult_guid` instead of the lawyer's view.
        push(consult, "0");
        Intent evaluate = nextStarted();
        assertEquals(LawyorServiceEvaluateActivity.class.getName(), evaluate.getComponent().getClassName());
        assertEquals(consult, evaluate.getStringExtra("consult_guid"));
    }

    @Test
    public void pushAsksForLoginOrStartsTheAppAndLoginSetsTheAlias() throws Exception {
        TestApp.login("13800000000", "123456");
        // Logging in sets the push alias to "WJ_" followed by the phone number, and logging out
        // below resets it to the empty string.
        assertEquals("WJ_13800000000", JPushInterface.getAlias());
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.rb_mine).performClick();
        waitUntil(() -> main.findViewById(R.id.btn_exit) != null);
        main.findViewById(R.id.btn_exit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "".equals(JPushInterface.getAlias()));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Once logged out, opening a push leads to the login screen with a toast, not to the
        // complaint.
        push(complain("物业乱收费"), "1");
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("请先登录再查看消息", TestApp.toast());
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningAppProcessInfo push = new ActivityManager.RunningAppProcessInfo();
        push.processName = "com.dradador.wjfw:pushcore";
        // When the running process list holds only the push core process, the receiver launches
        // `StartUI` whatever the guid, which is why "x" is enough here.
        shadowOf(am).setProcesses(Collections.singletonList(push));
        push("x", "1");
        assertEquals(StartUI.class.getName(), nextStarted().getComponent().getClassName());
    }

    // ---- the user's way in ----

    private static PushMessageUI openCentre() throws Exception {
        // The message icon on `MainActivity` starts the centre, and the intent it started is then
        // opened here as an activity.
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.img_message).performClick();
        Intent next = nextStarted();
        return open(next);
    }

    private static RecyclerView list(PushMessageUI ui, Class<?> tab) {
        for (Fragment f : ui.getSupportFragmentManager().getFragments()) {
            // Tabs are matched by exact class, so a subclass of the tab fragment would not be
            // found.
            if (f.getClass() == tab) return f.getView().findViewById(R.id.recycleView);
        }
        throw new AssertionError("no tab " + tab);
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    private static String text(Activity in, int id) {
        return text(in.getWindow().getDecorView(), id);
    }

    /** Message rows shown (the list's load-more footer aside). */
    private static int rows(RecyclerView list) {
        int n = 0;
        // Only views holding a `detail_msg` count, so the load-more footer is left out.
        for (int i = 0; i < list.getChildCount(); i++) if (list.getChildAt(i).findViewById(R.id.detail_msg) != null) n++;
        return n;
    }

    /** Messages the list holds, those scrolled out of sight included. */
    private static int listed(RecyclerView list) {
        // The adapter count includes rows scrolled off screen, which `rows` cannot see; the paging
        // test needs it for that reason.
        return ((BaseRecyclerAdapter) list.getAdapter()).getAdapterItemCount();
    }

    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only views currently laid out are searched, and a title that matches nothing fails
            // the test with `AssertionError`.
            TextView t = list.getChildAt(i).findViewById(R.id.detail_msg);
            if (t != null && title.equals(t.getText().toString())) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + title);
    }

    /** The push service's broadcast when the user opens a notification. */
    private static void push(String guid, String type) {
        Intent i = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The extras JSON is built by string concatenation with the guid and type the receiver
        // reads back.
        i.putExtra(JPushInterface.EXTRA_EXTRA, "{\"guid\":\"" + guid + "\",\"type\":\"" + type + "\"}");
        RuntimeEnvironment.getApplication().sendBroadcast(i);
        // Idling the main looper delivers the broadcast before the caller checks which activity
        // was started.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- the other users' events, posted to the server as their apps would ----

    private static JsonObject post(String path, String... kv) throws Exception {
        JsonObject r = TestApp.post(path, kv);
        // The whole response is the failure message, so a failed API call shows what the server
        // returned.
        assertEquals(r.toString(), true, r.get("succ").getAsBoolean());
        return r;
    }

    /** The user's messages on the server, newest first; read "" for all. */
    private static JsonArray messages(String user, String read) throws Exception {
        // `IsRead` takes "0" for unread, "1" for read and "" for both, the three values the tests
        // use.
        return post("api/Sys_UserMessage/GetMessageCenterInfo", "ToUserID", user, "IsRead", read).getAsJsonObject("data").getAsJsonArray("rmlist");
    }

    /** The citizen asks a question; the server gives it to every lawyer. Returns its guid. */
    private static String ask(String title) throws Exception {
        post("api/CaseSubmit/PostFileAndData", "tableType", "0", "CREATEUSERID", CITIZEN, "CONSULTATIONTITLE", title,
                "CONSULTATIONCONTENT", "三个月没发工资", "CONSULTATIONTYPE", "t0102", "CONSULTATIONNAME", "张明");
        // The new question's guid is read from `TEMP1` of the lawyer's newest unread message, so
        // this works only if that message is first in the list.
        return messages(LAWYER, "0").get(0).getAsJsonObject().get("TEMP1").getAsString();
    }

    private static void answer(String consult) throws Exception {
        post("api/LegalConsultation/legalAnswerAdd", "Consultationguid", consult, "Lawyerguid", LAWYER, "Createusername", "王律师",
                "Answercontent", "可以申请劳动仲裁", "UserGuid", LAWYER);
    }

    /** The mediator of the case's organisation accepts it. */
    private static void accept(String med) throws Exception {
        post("api/SP_Mediate/SPMediateSLBL", "MediateGuid", med, "MediateType", "1", "UserGuid", MEDIATOR);
    }

    /** The citizen files a complaint and its department closes it. Returns its guid. */
    private static String complain(String name) throws Exception {
        post("api/CaseSubmit/PostFileAndData", "tableType", "1", "CREATEUSERID", CITIZEN, "PERSONNAME", "张明", "APPEAL", "请求查处",
                "CASENAME", name, "RELATEDDEPT", DEPT);
        // The first entry of the citizen's petition list is taken as the complaint just filed, and
        // the server is then told to close it, which sends the citizen the closure message.
        String guid = post("api/Petition/GetPetitionListByUserGuid", "UserGuid", CITIZEN).getAsJsonObject("data")
                .getAsJsonArray("PetitionInfo").get(0).getAsJsonObject().get("GUID").getAsString();
        TestApp.server.closeComplaint(guid);
        return guid;
    }

    /** The citizen applies for mediation at the mediator's organisation. Returns its guid. */
    private static String mediate() throws Exception {
        post("api/CaseSubmit/PostFileAndData", "tableType", "2", "CREATEUSERID", CITIZEN, "Personname", "张明", "Eventtype", "邻里纠纷",
                "Eventdescription", "楼上漏水", "DEPTID", ORG, "partyList", "[]");
        // As in `ask`, the guid comes from `TEMP1` of the newest unread message, here the
        // mediator's.
        return messages(MEDIATOR, "0").get(0).getAsJsonObject().get("TEMP1").getAsString();
    }
}
