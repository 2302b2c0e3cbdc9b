package com.dradador.wjfw.module.mine.ui.mediat;

import static com.dradador.wjfw.TestApp.nextStarted;
import static com.dradador.wjfw.TestApp.open;
import static com.dradador.wjfw.TestApp.toast;
import static com.dradador.wjfw.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import com.dradador.wjfw.R;
import com.dradador.wjfw.TestApp;
import com.dradador.wjfw.module.mine.ui.MediaVersionActivity;
import com.dradador.wjfw.module.mine.ui.MyBusinessActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The mediator's work (J45–J51) on applications citizens posted as their app does (J29). */
@RunWith(RobolectricTestRunner.class)
public class MediatorJobsTest {
    private static final String CITIZEN = "9d1f3c2e-0000-4000-8000-000000000001";
    private static final String MEDIATOR2 = "9d1f3c2e-0000-4000-8000-000000000302";
    private static final String SONGLING = "c3a0e1f0-0000-4000-8000-000000000002";

    @Before
    public void setUp() throws Exception {
        TestApp.startServer();
    }

    @After
    public void tearDown() {
        TestApp.stopServer();
    }

    @Test
    public void workbenchAcceptsThenStartsMediationAndCaseMovesTabs() throws Exception {
        String id = apply("李四", "320584198001015678");
        TestApp.login("mediator2", "123456");
        MediaVersionActivity bench = workbench();
        MediatDetailActivity detail = openRow(bench, "普通民商事纠纷（李四）");
        waitUntil(() -> "李四".equals(detail.tvName.getText().toString()));
        assertEquals(View.VISIBLE, detail.btnWait.getVisibility());
        assertEquals(View.GONE, detail.llTwo.getVisibility());
        click(detail.btnWait);
        waitUntil(detail::isFinishing);
        assertEquals("受理成功", toast());
        assertEquals("2", mpi(id).get("STATE").getAsString());
        assertTrue(post("api/Sys_UserMessage/GetMessageCenterInfo", "ToUserID", CITIZEN).toString().contains("您的调解申请已受理"));

        MediaVersionActivity bench2 = workbench();
        waitUntil(() -> find(bench2.getWindow().getDecorView(), "暂无数据") != null);
        click(bench2.findViewById(R.id.rb_stay));
        MediatDetailActivity start = openRow(bench2, "普通民商事纠纷（李四）");
        assertEquals("开始办理", start.btnWait.getText().toString());
        click(start.btnWait);
        assertEquals("请选择是否同意调解", toast());
        click(start.llSfty);
        choose("是");
        assertEquals("协调时间不能为空", toast());
        click(start.llXtsj);
        choose("15");
        String day = start.tvAgreeTime.getText().toString();
        assertTrue(day.endsWith("-15"));
        click(start.btnWait);
        waitUntil(start::isFinishing);
        assertEquals("已同意调解", toast());
        assertEquals("3", mpi(id).get("STATE").getAsString());
        assertEquals(day, mpi(id).get("AGREEDATE").getAsString());
    }

    // ---- helpers ----

    /** A citizen's mediation application (J29) posted as the citizen's app does; returns the case guid. */
    private static String apply(String name, String idCard, String... grades) throws Exception {
        String[] g = grades.length == 5 ? grades : new String[]{"", "", "", "", ""};
        MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
        String[] kv = {"tableType", "2", "UserGuid", CITIZEN, "CREATEUSERID", CITIZEN, "Persontype", "1", "Personname", name,
                "Personidcard", idCard, "Personphone", "13800000000", "Incidentdate", "2024-3-5", "Eventtype", "普通民商事纠纷",
                "Placetown", "松陵镇", "Placevillage", "东门村", "OPPOSITENAME", "现场基层组织", "Accidenttype", "0",
                "Ispolicehandle", "1", "Iscourt", "0", "Eventdescription", "邻居装修占用公共通道，多次协商未果。",
                "partyList", "[{\"OPPOSITENAME\":\"王五\",\"OPPOSITETYPE\":\"1\",\"OPPOSITEPHONE\":\"13600000000\"}]",
                "DEPTID", SONGLING, "DEPTNAME", "松陵镇人民调解委员会", "UserName", "13800000000", "Event_scale", g[0],
                "Event_intensity", g[1], "Dispute_grade", g[2], "Warning_level", g[3], "Case_evaluation", g[4]};
        for (int i = 0; i < kv.length; i += 2) b.addFormDataPart(kv[i], kv[i + 1]);
        assertEquals("提交成功", call("api/CaseSubmit/PostFileAndData", b.build()).get("msg").getAsString());
        return post("api/SP_Mediate/SP_Mediate_ListInfo", "UserCode", idCard).getAsJsonObject("data")
                .getAsJsonArray("splist").get(0).getAsJsonObject().get("Guid").getAsString();
    }

    private static JsonObject post(String path, String... kv) throws Exception {
        FormBody.Builder b = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) b.add(kv[i], kv[i + 1]);
        return call(path, b.build());
    }

    private static JsonObject call(String path, RequestBody body) throws Exception {
        String url = "http://127.0.0.1:" + TestApp.server.port() + "/" + path;
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(url).post(body).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    /** The case as the server stores it (the mediator's detail reply). */
    private static JsonObject detail(String guid) throws Exception {
        return post("api/SP_Mediate/SPMediateDetails", "Guid", guid, "UserGuid", MEDIATOR2).getAsJsonObject("data");
    }

    private static JsonObject mpi(String guid) throws Exception {
        return detail(guid).getAsJsonObject("mpi");
    }

    /** My business → 矛盾调解 workbench, as the logged-in mediator reaches it. */
    private static MediaVersionActivity workbench() throws Exception {
        MyBusinessActivity business = open(MyBusinessActivity.class);
        click(business.findViewById(R.id.ll_buss_xietiao));
        return open(nextStarted());
    }

    /** Waits for the row with this title in the shown tab, taps it and opens the detail it starts. */
    private static <T extends Activity> T openRow(Activity list, String title) throws Exception {
        waitUntil(() -> find(list.getWindow().getDecorView(), title) != null);
        tap(find(list.getWindow().getDecorView(), title));
        return open(nextStarted());
    }

    /** Taps the row, day or item with this text in the dialog shown last. */
    private static void choose(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        waitUntil(() -> find(d.getWindow().getDecorView(), text) != null);
        tap(find(d.getWindow().getDecorView(), text));
        waitUntil(() -> true);
    }

    private static void tap(View v) {
        View c = v;
        while (!c.hasOnClickListeners() && !(c.getParent() instanceof AbsListView)) c = (View) c.getParent();
        if (c.getParent() instanceof AbsListView) {
            AbsListView list = (AbsListView) c.getParent();
            list.performItemClick(c, list.getPositionForView(c), 0);
        } else {
            click(c);
        }
    }

    /** A tap; idling after it lets ButterKnife's debounce take the next tap. */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View root, String text) {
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
