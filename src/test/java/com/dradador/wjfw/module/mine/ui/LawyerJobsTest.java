/*
 * Exercises the lawyer side of legal consultations under Robolectric against the test server.
 * ask() posts questions straight to the server as a citizen; the lawyer's screens then list,
 * filter, answer and open them, and the server is queried directly to confirm what a reply stored.
 * Lists are read through titles() and row(), which force a RecyclerView layout so that rows exist
 * as views. Several screens are built through Robolectric activity controllers so that recreate()
 * can simulate turning the phone. listsShownAfterTap() counts the list fragments a search tap
 * creates, which each test expects to be exactly one.
 */
package com.dradador.wjfw.module.mine.ui;

import static com.dradador.wjfw.TestApp.nextStarted;
import static com.dradador.wjfw.TestApp.open;
import static com.dradador.wjfw.TestApp.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.dradador.wjfw.R;
import com.dradador.wjfw.TestApp;
import com.dradador.wjfw.module.home.ui.GridViewDetailImageActivity;
import com.dradador.wjfw.module.home.ui.LegalAdviceLawyerActivity;
import com.dradador.wjfw.module.jpush.ui.PushMessageUI;
import com.dradador.wjfw.module.sys.ui.MainActivity;
import com.dradador.wjfw.utils.UrlUtil;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class LawyerJobsTest {

    /**
     * GUID carried by every posted question as creator and user; later server queries use it to
     * find the citizen's consultation and messages.
     */
    private static final String CITIZEN = "9d1f3c2e-0000-4000-8000-000000000001";
    /**
     * GUID standing for lawyer1 when answers are posted to the server directly.
     */
    private static final String LAWYER1 = "9d1f3c2e-0000-4000-8000-000000000101";

    @Before
    public void setUp() throws Exception {
        TestApp.startServer();
    }

    @After
    public void tearDown() {
        TestApp.stopServer();
    }

    @Test
    public void lawyerBrowsesAndFiltersConsultations() throws Exception {
        ask("t0101", "邻居打人怎么处理", "邻居打伤了我的手臂，应该怎么办呢？");
        ask("t0102", "借款不还如何起诉", "朋友借款两万元一直不还，如何起诉？");
        TestApp.login("lawyer1", "123456");
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.layout_legal_advice).performClick();
        // Built through a controller from the started intent, not with open(), so that recreate()
        // is available to simulate a rotation.
        ActivityController<LegalAdviceLawyerActivity> screen = Robolectric.buildActivity(LegalAdviceLawyerActivity.class, nextStarted()).setup();
        waitUntil(() -> titles(screen.get()).size() == 2);
        // Turning the phone recreates the screen and its list.
        LegalAdviceLawyerActivity list = screen.recreate().get();
        // After recreation the full list comes back, with the question posted later shown above
        // the earlier one.
        waitUntil(() -> titles(list).equals(Arrays.asList("借款不还如何起诉", "邻居打人怎么处理")));

        EditText keyword = list.findViewById(R.id.clur_type);
        keyword.setText("借款");
        // Action code 0 fires the field's editor action, the keyboard's submit, which filters the
        // list by the keyword.
        keyword.onEditorAction(0);
        waitUntil(() -> titles(list).equals(Arrays.asList("借款不还如何起诉")));

        // The keyword is emptied first so that the type picked next is the only filter.
        keyword.setText("");
        list.findViewById(R.id.keyword_type).performClick();
        // The type picker is a dialog, so its RecyclerView is taken from the latest dialog and its
        // first row is tapped.
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.rececycle);
        row(types, 0).findViewById(R.id.text).performClick();
        assertEquals("刑事类", ((TextView) list.findViewById(R.id.keyword_type)).getText().toString());
        // After the type is chosen, a search tap must create exactly one list fragment.
        assertEquals(1, listsShownAfterTap(list));
        waitUntil(() -> titles(list).equals(Arrays.asList("邻居打人怎么处理")));
        // Each row's label joins the questioner kind and the type name, as the first row shows.
        assertEquals("个人-刑事类", ((TextView) row(list.findViewById(R.id.recycleView), 0).findViewById(R.id.img_question)).getText().toString());

        // Tapping reply on the row opens LawyorReplayActivity with the question's title and
        // content.
        row(list.findViewById(R.id.recycleView), 0).findViewById(R.id.lawyer_replay).performClick();
        LawyorReplayActivity reply = open(nextStarted());
        assertEquals("邻居打人怎么处理", ((TextView) reply.findViewById(R.id.consult_theme)).getText().toString());
        assertEquals("发布内容：邻居打伤了我的手臂，应该怎么办呢？", ((TextView) reply.findViewById(R.id.consult_content)).getText().toString());
    }

    @Test
    public void lawyerAnswersQuestionWaitingForHim() throws Exception {
        ask("t0103", "行政处罚不服怎么办", "被罚款五千元，不服如何申请复议？");
        ask("t0102", "婚前财产怎么认定", "婚前买的房子离婚时怎么分？");
        TestApp.login("lawyer1", "123456");
        MyBusinessActivity business = open(MyBusinessActivity.class);
        business.findViewById(R.id.ll_lawyer_wait_answer).performClick();
        // Set up and recreated at once, so every later check runs on the rebuilt screen.
        WaitLawyerAnswerActivity waiting = Robolectric.buildActivity(WaitLawyerAnswerActivity.class, nextStarted()).setup()
                .recreate().get(); // the phone is turned
        waitUntil(() -> titles(waiting).size() == 2);
        ((EditText) waiting.findViewById(R.id.clur_type)).setText("复议");
        assertEquals(1, listsShownAfterTap(waiting));
        waitUntil(() -> titles(waiting).equals(Arrays.asList("行政处罚不服怎么办")));
        row(waiting.findViewById(R.id.recycleView), 0).findViewById(R.id.lawyer_replay).performClick();

        LawyorReplayActivity reply = open(nextStarted());
        assertEquals(View.VISIBLE, reply.findViewById(R.id.replay_linear).getVisibility());
        // Submitting with no text is refused with a toast.
        reply.findViewById(R.id.consult_submit).performClick();
        assertEquals("请输入回复内容", TestApp.toast());
        shadowOf(Looper.getMainLooper()).idle(); // a moment between two taps (ButterKnife ignores a second tap in the same frame)
        ((EditText) reply.findViewById(R.id.legal_advice_content)).setText("可在六十日内申请行政复议。");
        reply.findViewById(R.id.consult_submit).performClick();
        // A successful reply closes the screen.
        waitUntil(reply::isFinishing);
        assertEquals("回复成功", TestApp.toast());

        // Opened afresh, the waiting list no longer shows the answered question.
        WaitLawyerAnswerActivity waitingNow = open(WaitLawyerAnswerActivity.class);
        waitUntil(() -> titles(waitingNow).equals(Arrays.asList("婚前财产怎么认定")));
        business.findViewById(R.id.ll_lawyer_answer).performClick();
        // The answered list, also recreated, shows that question instead.
        LawyerAnswerActivity answered = Robolectric.buildActivity(LawyerAnswerActivity.class, nextStarted()).setup().recreate().get();
        waitUntil(() -> titles(answered).equals(Arrays.asList("行政处罚不服怎么办")));
        row(answered.findViewById(R.id.recycleView), 0).findViewById(R.id.lawyer_replay).performClick();
        LawyorReplayActivity again = open(nextStarted());
        // The reopened question lists exactly one answer, holding the text just sent.
        waitUntil(() -> ((ViewGroup) again.findViewById(R.id.lawyer_list_linear)).getChildCount() == 1);
        assertEquals("可在六十日内申请行政复议。", ((TextView) again.findViewById(R.id.zaici_replay_content)).getText().toString());
        ((EditText) answered.findViewById(R.id.clur_type)).setText("复议");
        assertEquals(1, listsShownAfterTap(answered));
        waitUntil(() -> titles(answered).equals(Arrays.asList("行政处罚不服怎么办")));

        // Server-side check made as the citizen: the first consultation listed for this creator
        // carries the lawyer's answer text.
        JsonObject mine = TestApp.post("api/LegalConsultation/legalConsultList", "CreateUserId", CITIZEN, "State", "4", "PageIndex", "1", "PageSize", "10")
                .getAsJsonObject("data").getAsJsonArray("legalconsultinfo").get(0).getAsJsonObject();
        assertEquals("可在六十日内申请行政复议。", mine.getAsJsonArray("LegalAnswerListNew").get(0).getAsJsonObject().get("Answercontent").getAsString());
        // The citizen also gets an unread message whose TEMP1 holds that consultation's Guid.
        JsonObject message = TestApp.post("api/Sys_UserMessage/GetMessageCenterInfo", "ToUserID", CITIZEN, "IsRead", "0", "BJGuid", "")
                .getAsJsonObject("data").getAsJsonArray("rmlist").get(0).getAsJsonObject();
        assertEquals(mine.get("Guid").getAsString(), message.get("TEMP1").getAsString());

        TestApp.stopServer(); // a pull to refresh that fails leaves no stale row behind
        ((XRefreshView) answered.findViewById(R.id.refreshlayout)).startRefresh();
        waitUntil(() -> answered.findViewById(R.id.nocontent).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) answered.findViewById(R.id.recycleView)).getChildCount());
    }

    @Test
    public void attachmentsOpenInTheirViewers() throws Exception {
        // The image bytes come from a file served by the test server; the PDF is a minimal header
        // and end marker.
        byte[] png = get("files/img/photo.png"), pdf = "%PDF-1.4\n%%EOF\n".getBytes("UTF-8");
        // ask() takes file arguments as pairs of name and bytes: here an image, an audio clip, a
        // PDF and a spreadsheet.
        ask("t02", "上诉期限是多久", "一审判决后多久可以提起上诉？", "photo.png", png, "voice.wav", new byte[64], "judgement.pdf", pdf, "fees.xls", new byte[16]);
        TestApp.login("lawyer1", "123456");
        WaitLawyerAnswerActivity waiting = open(WaitLawyerAnswerActivity.class);
        waitUntil(() -> titles(waiting).size() == 1);
        row(waiting.findViewById(R.id.recycleView), 0).findViewById(R.id.lawyer_replay).performClick();
        LawyorReplayActivity reply = open(nextStarted());
        ViewGroup images = reply.findViewById(R.id.image_linear), documents = reply.findViewById(R.id.wenjian_linear);
        // Attachments load asynchronously: one image row and two document rows are expected, while
        // the .wav appears as the audio button.
        waitUntil(() -> images.getChildCount() == 1 && documents.getChildCount() == 2);
        assertEquals(View.VISIBLE, reply.findViewById(R.id.audio_wav).getVisibility());

        images.getChildAt(0).findViewById(R.id.image).performClick();
        GridViewDetailImageActivity full = open(nextStarted());
        waitUntil(() -> ((ImageView) full.findViewById(R.id.detail_img)).getDrawable() != null);
        // The full-size image is loaded through Glide, which yields a GlideBitmapDrawable.
        assertTrue(((ImageView) full.findViewById(R.id.detail_img)).getDrawable() instanceof GlideBitmapDrawable);

        // A one-element array lets the lambda hand back the MediaPlayer that the player screen
        // creates.
        MediaPlayer[] created = new MediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((player, shadow) -> created[0] = player);
        reply.findViewById(R.id.audio_wav).performClick();
        Intent audio = nextStarted();
        assertTrue(audio.getStringExtra("url").endsWith(".wav"));
        // ShadowMediaPlayer only accepts data sources it has media info for; this registers the
        // clip's URL with a 3000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getStringExtra("url")), new ShadowMediaPlayer.MediaInfo(3000, 0));
        MediaPlayerActivity player = open(audio);
        // Controls on the player screen are found by their visible text.
        button(player, "播放").performClick();
        waitUntil(() -> created[0].isPlaying());
        button(player, "退出").performClick();
        assertTrue(player.isFinishing());

        documents.getChildAt(0).findViewById(R.id.wenjian_img).performClick();
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The viewer intent points to a local file holding exactly the uploaded PDF bytes.
        assertArrayEquals(pdf, Files.readAllBytes(new File(view.getData().getPath()).toPath()));
        // From here Robolectric refuses to start an activity that no installed component resolves,
        // so the spreadsheet's view intent fails as it would on a phone without a suitable app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        documents.getChildAt(1).findViewById(R.id.wenjian_img).performClick();
        waitUntil(() -> "您的手机上没有打开该文档的软件，无法打开".equals(TestApp.toast()));
        // With the server stopped, opening the PDF again ends in the network error toast.
        TestApp.stopServer();
        documents.getChildAt(0).findViewById(R.id.wenjian_img).performClick();
        waitUntil(() -> "网络错误，打开文档失败".equals(TestApp.toast()));
    }

    @Test
    public void onlyLawyersReachTheLawyerScreens() throws Exception {
        // A mediator is not a lawyer: the legal advice entry only shows a refusal and starts
        // nothing, and the lawyer section of the business screen is hidden.
        TestApp.login("mediator1", "123456");
        open(MainActivity.class).findViewById(R.id.layout_legal_advice).performClick();
        assertEquals("您无访问权限", TestApp.toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(View.GONE, open(MyBusinessActivity.class).findViewById(R.id.ll_lawyer_type).getVisibility());
    }

    @Test
    public void replyAreaClosesPastTheDeadlineOrAfterFiveAnswersAndOpensFromMessages() throws Exception {
        ask("t0102", "房屋租赁押金不退", "房东到期不退押金三千元，怎么办？");
        TestApp.login("lawyer1", "123456");
        PushMessageUI messages = open(PushMessageUI.class);
        // Push message rows keep their text in detail_msg, so titles() is read with that id.
        waitUntil(() -> titles(messages, R.id.detail_msg).size() == 1);
        row(messages.findViewById(R.id.recycleView), 0).findViewById(R.id.detail_item).performClick();
        LawyorReplayActivity fromMessage = open(nextStarted());
        waitUntil(() -> "房屋租赁押金不退".equals(((TextView) fromMessage.findViewById(R.id.consult_theme)).getText().toString()));
        assertEquals(View.VISIBLE, fromMessage.findViewById(R.id.replay_linear).getVisibility());
        // A moment eleven days back, 11 × 86,400,000 = 950,400,000 ms before now, written in the
        // date format this screen reads.
        String elevenDaysAgo = new SimpleDateFormat("yyyy/M/d HH:mm:ss").format(new Date(System.currentTimeMillis() - 11 * 86400000L));
        // Same intent with only Lastanswerdate replaced, so the date alone is what hides the reply
        // area.
        LawyorReplayActivity late = open(new Intent(fromMessage.getIntent()).putExtra("Lastanswerdate", elevenDaysAgo));
        assertEquals(View.GONE, late.findViewById(R.id.replay_linear).getVisibility());

        String consult = fromMessage.getIntent().getStringExtra("Consultationguid");
        // Five answers are posted to the server directly as lawyer1, without going through the
        // reply screen.
        for (int i = 1; i <= 5; i++) {
            TestApp.post("api/LegalConsultation/legalAnswerAdd", "Consultationguid", consult, "Lawyerguid", LAWYER1, "Createusername", "王律师",
                    "Answercontent", "第" + i + "次回复", "UserGuid", LAWYER1, "UserType", "sys");
        }
        LawyerAnswerActivity answered = open(LawyerAnswerActivity.class);
        waitUntil(() -> titles(answered).size() == 1);
        row(answered.findViewById(R.id.recycleView), 0).findViewById(R.id.lawyer_replay).performClick();
        LawyorReplayActivity full = open(nextStarted());
        // All five answers are listed, and both the reply area and its buttons are hidden.
        waitUntil(() -> ((ViewGroup) full.findViewById(R.id.lawyer_list_linear)).getChildCount() == 5);
        assertEquals(View.GONE, full.findViewById(R.id.replay_linear).getVisibility());
        assertEquals(View.GONE, full.findViewById(R.id.replay_button_linear).getVisibility());
    }

    /**
     * Returns the first view in the window whose text contains the label; when none does, get(0)
     * throws IndexOutOfBoundsException.
     */
    private static View button(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** The titles the list on this screen shows, once the server has answered. */
    private static List<String> titles(Activity screen) {
        return titles(screen, R.id.consult_contents);
    }

    /**
     * Waits for the list and its adapter, lays it out, then collects the given TextView's text
     * from each laid-out row, skipping rows without that view; only rows that fit within the
     * 4000-pixel height are seen.
     */
    private static List<String> titles(Activity screen, int id) {
        List<String> out = new ArrayList<>();
        waitUntil(() -> {
            RecyclerView rv = screen.findViewById(R.id.recycleView);
            return rv != null && rv.getAdapter() != null;
        });
        RecyclerView rv = screen.findViewById(R.id.recycleView);
        layout(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(id);
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }

    /** The row at this position once the list has laid it out. */
    private static View row(RecyclerView rv, int position) {
        layout(rv);
        // findViewHolderForAdapterPosition returns null for a row that was not laid out, so a
        // position outside the list fails here with a NullPointerException.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layout(RecyclerView rv) {
        // Measures and lays out at a fixed 480 by 4000 pixels, so rows become child views even
        // though no real window drives layout.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
    }

    /** A tap (down, then up) on the search icon at the right end of the keyword field. */
    private static void tapSearchIcon(EditText keyword) {
        // The tap point is 40 px in from the right edge at mid-height; for a 300 by 60 field that
        // is (260, 30).
        float x = keyword.getWidth() - 40, y = keyword.getHeight() / 2f;
        // A down event at time 0 and an up at time 10 reach the field's touch handling as one tap.
        keyword.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        keyword.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps the search icon and counts the list fragments the screen then puts up. */
    private static int listsShownAfterTap(FragmentActivity screen) {
        // The counter sits in an array so the anonymous callback can change it; registering with
        // false counts only this manager's own fragments, not nested ones.
        int[] lists = {0};
        screen.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                lists[0]++;
            }
        }, false);
        tapSearchIcon(screen.findViewById(R.id.clur_type));
        // Idling the main looper lets the fragment transactions the tap posted run before the
        // count is read.
        shadowOf(Looper.getMainLooper()).idle();
        return lists[0];
    }

    /** The citizen's question, posted as the citizen's app posts it. */
    private static void ask(String type, String title, String content, Object... files) throws Exception {
        MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
        String[] kv = {"CONSULTATIONNAME", "张明", "IDNUM", "", "CONSULTATIONADDRESS", "", "CONSULTATIONTYPE", type,
                "CONSULTATIONTITLE", title, "CONSULTATIONCONTENT", content, "SOURCE", "APP", "CREATEUSERID", CITIZEN,
                "CREATEUSERNAME", "张明", "UserGuid", CITIZEN, "UserType", "net", "DataSource", "1", "tableType", "0"};
        // Fields go in as name and value pairs, hence the step of two.
        for (int i = 0; i < kv.length; i += 2) b.addFormDataPart(kv[i], kv[i + 1]);
        // Files follow the same pairing of a String name and byte[] content, each under the part
        // name file; an odd count makes the cast or the index fail.
        for (int i = 0; i < files.length; i += 2) {
            b.addFormDataPart("file", (String) files[i], RequestBody.create(MediaType.parse("application/octet-stream"), (byte[]) files[i + 1]));
        }
        // The server must report succ true, or the test fails before any screen is opened.
        assertEquals(true, TestApp.post("api/CaseSubmit/PostFileAndData", b.build()).get("succ").getAsBoolean());
    }

    private static byte[] get(String path) throws Exception {
        // Fetches raw bytes from a path on the test server at the address UrlUtil.http builds.
        return new OkHttpClient().newCall(new Request.Builder().url(UrlUtil.http(path)).build()).execute().body().bytes();
    }

}
