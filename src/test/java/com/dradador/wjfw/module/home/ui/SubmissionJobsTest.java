/*
 * Fills in and submits the home screen's four citizen forms (legal question, enterprise question,
 * mediation application and complaint) under Robolectric against a test server, then reads the
 * stored records back through api to check what was sent. The helpers at the end drive what a form
 * hands off to other screens. Dialog and popup lists are searched by label in the latest dialog's
 * view tree. Gallery, camera and recorder screens are answered by passing a result to the intent
 * the form last started for a result, after writing the file the form expects. Validation tests
 * tap submit after each field change, so each toast shows the first check that is still failing.
 * TestApp.login picks the user whose profile the forms prefill and whose role the home tiles
 * check.
 */
package com.dradador.wjfw.module.home.ui;

import static com.dradador.wjfw.TestApp.click;
import static com.dradador.wjfw.TestApp.nextStarted;
import static com.dradador.wjfw.TestApp.open;
import static com.dradador.wjfw.TestApp.text;
import static com.dradador.wjfw.TestApp.toast;
import static com.dradador.wjfw.TestApp.type;
import static com.dradador.wjfw.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dradador.wjfw.R;
import com.dradador.wjfw.TestApp;
import com.dradador.wjfw.module.mine.ui.LoginActivity;
import com.dradador.wjfw.module.mine.ui.PersonInfo;
import com.dradador.wjfw.module.sys.ui.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A citizen's legal question, enterprise question, mediation application and complaint. */
@RunWith(RobolectricTestRunner.class)
public class SubmissionJobsTest {

    /**
     * The citizen account's id as the server stores it; the api queries use it to find what the
     * logged-in citizen submitted.
     */
    public static final String CITIZEN = "9d1f3c2e-0000-4000-8000-000000000001";

    @Before
    public void setUp() throws Exception {
        // Every test starts on a freshly started server, so the api queries that expect no
        // records, or exactly one, see only what that test sent.
        TestApp.startServer();
    }

    @After
    public void tearDown() {
        TestApp.stopServer();
    }

    @Test
    public void legalQuestionWithPhotosAndRecordingIsStored() throws Exception {
        // fromHome logs in as the citizen, taps the tile, accepts any notice dialog and opens the
        // form the tile started.
        LegalAdviceActivity a = fromHome(R.id.layout_legal_advice);
        assertEquals("张明", text(a, R.id.legal_advice_username));
        click(a, R.id.legal_advice_type);
        // The type picker is a PopupWindow, not a dialog, so its mingshi entry is reached through
        // the application's latest popup.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.mingshi).performClick();
        assertEquals("民商类", text(a, R.id.legal_advice_type));
        GridView grid = a.findViewById(R.id.image_girde);
        for (int i = 0; i < 5; i++) pickPhoto(a, grid, "p" + i + ".jpg");
        // After five photos, cell 5 is the add tile, and tapping it gives the limit toast instead
        // of a picker.
        tapCell(grid, 5);
        assertEquals("最多上传5张照片", toast());
        deletePhoto(grid, 1);
        // Deleting p1 leaves four photos plus the add tile, five cells in all.
        assertEquals(5, grid.getAdapter().getCount());
        // Earlier starts are cleared so that nextStarted returns the preview started by the tap
        // below.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tapCell(grid, 1);
        // With p1 gone, cell 1 now holds p2, and the preview receives that file's path.
        assertTrue(nextStarted().getStringExtra("path").endsWith("p2.jpg"));
        record(a, R.id.lawyer_record);
        type(a, R.id.legal_advice_theme, "邻居占用车位");
        type(a, R.id.legal_advice_content, "邻居长期占用我家车位，协商无果，怎么办？");
        click(a, R.id.legal_advice_submit);
        waitUntil(a::isFinishing);
        assertTrue(toast().startsWith("尊敬的用户，您的咨询已受理"));

        // The server is fresh for each test, so the first record under CITIZEN is the one just
        // submitted.
        JSONObject c = api("api/LegalConsultation/legalConsultList", "CreateUserId", CITIZEN, "State", "1,2,3")
                .getJSONObject("data").getJSONArray("legalconsultinfo").getJSONObject(0);
        assertEquals("邻居占用车位", c.getString("ConsultAtionTitle"));
        // The type is stored as a code, not as the label shown on the form.
        assertEquals("t0102", c.getString("ConsultAtionType"));
        JSONArray files = api("api/LegalConsultation/legalConsultDetails", "Guid", c.getString("Guid"))
                .getJSONObject("data").getJSONArray("Ascfilelist");
        // The deleted p1 is absent, and the recording appears as .wav because names() reduces it
        // to its extension.
        assertEquals("[.wav, p0.jpg, p2.jpg, p3.jpg, p4.jpg]", names(files));
    }

    @Test
    public void enterpriseQuestionWithServerSubTypeIsStored() throws Exception {
        CompanyLawActivity a = fromHome(R.id.layout_weibo);
        click(a, R.id.legal_advice_type_info);
        // The sub-type list can't open before a main type is chosen; the tap only shows a toast.
        assertEquals("请选择投诉大类", toast());
        click(a, R.id.legal_advice_type);
        item("用工管理");
        assertEquals("用工管理", text(a, R.id.legal_advice_type));
        click(a, R.id.legal_advice_type_info);
        // The sub-types come from the server and open as their own list screen; the test waits for
        // its three entries and picks row 1.
        pickListed(open(nextStarted()), 3, 1);
        assertEquals("社会保险", text(a, R.id.legal_advice_type_info));
        pickPhoto(a, a.findViewById(R.id.image_girde), "c.jpg");
        record(a, R.id.lawyer_record);
        type(a, R.id.legal_advice_theme, "员工社保缴纳");
        type(a, R.id.legal_advice_content, "试用期员工是否必须缴纳社会保险？");
        click(a, R.id.legal_advice_submit);
        waitUntil(a::isFinishing);
        assertEquals("提交成功，等待律师回复", toast());

        String guid = api("api/LegalConsultation/legalConsultList", "CreateUserId", CITIZEN, "State", "1,2,3")
                .getJSONObject("data").getJSONArray("legalconsultinfo").getJSONObject(0).getString("Guid");
        JSONObject c = api("api/LegalConsultation/LegalSysDetails", "Guid", guid).getJSONObject("data");
        // The three fields are joined so one assert shows main type, sub-type and title together.
        assertEquals("用工管理 社会保险 员工社保缴纳", c.getString("Contypename") + " " + c.getString("Temp1") + " " + c.getString("Consultationtitle"));
        assertEquals("[.wav, c.jpg]", names(c.getJSONArray("ascfilelist")));
    }

    @Test
    public void mediationApplicationReachesTheChosenOrganisation() throws Exception {
        login();
        open(MainActivity.class).findViewById(R.id.layout_conflict_mediation).performClick();
        ConflictMediationActivity a = open(nextStarted());
        assertEquals("张明", text(a, R.id.contact_person));
        type(a, R.id.other_contact_person, "李强");
        type(a, R.id.other_contact_number, "13911112222");
        // Each tap adds an empty party row at the end of add_otherperson, so the last two children
        // are the rows just added.
        click(a, R.id.add_person);
        click(a, R.id.add_person);
        ViewGroup box = a.findViewById(R.id.add_otherperson);
        int rows = box.getChildCount();
        View first = box.getChildAt(rows - 2), second = box.getChildAt(rows - 1);
        ((EditText) first.findViewById(R.id.other_contact_person)).setText("赵一");
        ((EditText) second.findViewById(R.id.other_contact_person)).setText("钱二");
        ((EditText) second.findViewById(R.id.other_contact_number)).setText("13900000022");
        second.findViewById(R.id.other_clur_type).performClick();
        choose("企业");
        assertEquals("企业名称", ((TextView) second.findViewById(R.id.mediation_name)).getText().toString().trim());
        // Choosing 企业 as the main other party's type also changes the second added row's label to
        // 其他当事人.
        click(a, R.id.other_conflict_type_linear);
        choose("企业");
        assertEquals("其他当事人", ((TextView) second.findViewById(R.id.litigant_name)).getText().toString());
        // Deleting the first added row moves the second one up into its place.
        first.findViewById(R.id.other_delete).performClick();
        assertEquals(rows - 1, box.getChildCount());
        assertEquals(second, box.getChildAt(rows - 2));
        second.findViewById(R.id.other_clur_type).performClick();
        choose("个人");
        assertEquals("当 事 人", ((TextView) second.findViewById(R.id.mediation_name)).getText().toString().trim());
        click(a, R.id.event_happened_time);
        // The date picker is a dialog whose day entries are found by label; 12 is the first view
        // whose text contains that label.
        choose("12");
        type(a, R.id.edit_content, "邻居装修噪音扰民，多次协商无果。");
        GridView grid = a.findViewById(R.id.image_girde);
        pickPhoto(a, grid, "m1.jpg");
        pickPhoto(a, grid, "m2.jpg");
        // Deleting photo 0 drops m1, so only m2 is uploaded.
        deletePhoto(grid, 0);
        click(a, R.id.confilct_next);
        // The second page's pickers read classifyArray and townArray, so the test waits for both
        // lists to be loaded before opening them.
        TestApp.waitForLists(a, "classifyArray", "townArray");
        click(a, R.id.classify_type);
        choose("普通民商事纠纷");
        click(a, R.id.paichusuo_current_unit_linear);
        choose("否");
        click(a, R.id.classify_town_linear);
        choose("松陵镇");
        click(a, R.id.classify_village_linear);
        choose("东门村");
        click(a, R.id.classify_current_unit_linear);
        choose("东门村人民调解委员会");
        click(a, R.id.submit_mediation);
        waitUntil(a::isFinishing);
        assertTrue(toast().startsWith("尊敬的用户，您的调解申请已受理"));

        JSONObject d = api("api/SP_Mediate/SP_MediateListInfo_New", "UserGuid", "9d1f3c2e-0000-4000-8000-000000000303", "Type", "1")
                .getJSONObject("data").getJSONArray("splist").getJSONObject(0);
        JSONObject m = api("api/SP_Mediate/SPMediateDetails", "Guid", d.getString("Guid")).getJSONObject("data");
        JSONObject mpi = m.getJSONObject("mpi");
        // Town and village are stored together as one address string, and the fields are joined so
        // one assert shows them all.
        assertEquals("张明 普通民商事纠纷 松陵镇东门村 1 东门村人民调解委员会", mpi.getString("PERSONNAME") + " " + mpi.getString("EVENTTYPE")
                + " " + mpi.getString("PLACEADDRESS") + " " + mpi.getString("ISPOLICEHANDLE") + " " + mpi.getString("DEPTNAME"));
        // The party list holds the main other party and the one remaining added row; 赵一 went with
        // the deleted row, and no type or label is sent.
        assertEquals("[{\"PARTYINFO\":\"李强 13911112222\"},{\"PARTYINFO\":\"钱二 13900000022\"}]", mpi.getJSONArray("party").toString());
        assertEquals("[m2.jpg]", names(m.getJSONArray("FileList")));
    }

    @Test
    public void complaintWithServerMatterIsStored() throws Exception {
        SupervisedCheckActivity a = fromHome(R.id.layout_supervision_inspection);
        // Name, phone, ID and residence are prefilled from the logged-in user's profile.
        assertEquals("张明 13800000000 320584199001011234 松陵镇东门路1号", text(a, R.id.et_petition_name) + " "
                + text(a, R.id.et_petition_phone) + " " + text(a, R.id.et_petition_id) + " " + text(a, R.id.et_petition_alive));
        type(a, R.id.et_petition_address, "吴江区松陵镇");
        click(a, R.id.ll_petition_type);
        item("个人");
        click(a, R.id.ll_petition_department);
        item("法院");
        click(a, R.id.ll_petition_matter);
        Activity matters = open(nextStarted());
        // The matter list comes from the server; it must hold two entries, and row 1 is picked.
        pickListed(matters, 2, 1);
        // A second quick tap, on another row, as the list closes: the first pick stands.
        ListView rows = matters.findViewById(R.id.lv_item);
        // The late tap goes through the same list screen after the pick, and the assert below
        // shows that it doesn't replace the chosen matter.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        assertEquals("执行不力", text(a, R.id.tv_petition_matter));
        click(a, R.id.ll_sjgj_police);
        item("是");
        type(a, R.id.et_petition_content, "判决生效一年仍未执行。");
        click(a, R.id.btn_petition_submit);
        // Answering 是 to the police question makes the officer's name required.
        assertEquals("干警姓名不能为空", toast());
        type(a, R.id.et_gjxm_name, "王警官");
        pickPhoto(a, a.findViewById(R.id.gv_image_group), "s1.jpg");
        // Earlier starts are cleared so that nextStarted returns the home screen that a successful
        // submit starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(a, R.id.btn_petition_submit);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(toast().startsWith("尊敬的用户，您的投诉已受理"));

        String guid = api("api/Petition/GetPetitionListByUserGuid", "UserGuid", CITIZEN, "Type", "0")
                .getJSONObject("data").getJSONArray("PetitionInfo").getJSONObject(0).getString("GUID");
        JSONObject p = api("api/Petition/GetPetitionDetails", "Petitionguid", guid).getJSONObject("data");
        // The complaint's stored fields are joined in this order so one assert covers every value
        // the form sent.
        assertEquals("0 法院 执行不力 1 王警官 吴江区松陵镇 判决生效一年仍未执行。", p.getString("PERSONTYPE") + " " + p.getString("RELATEDDEPTNAME") + " "
                + p.getString("CASENAME") + " " + p.getString("OBJECTTYPE") + " " + p.getString("OBJECTNAME") + " "
                + p.getString("HOUSEHOLDREGISTER") + " " + p.getString("APPEAL"));
    }

    @Test
    public void questionFormChecksStopSubmitInOrder() throws Exception {
        login();
        LegalAdviceActivity a = open(LegalAdviceActivity.class);
        int submit = R.id.legal_advice_submit;
        type(a, R.id.legal_advice_username, "");
        expect(a, submit, "姓名不能为空");
        type(a, R.id.legal_advice_username, "张");
        // A one-character name breaks the 2–6 character rule, and the field is emptied as well.
        expect(a, submit, "请输入2-6个汉字");
        assertEquals("", text(a, R.id.legal_advice_username));
        type(a, R.id.legal_advice_username, "张明");
        expect(a, submit, "咨询主题不能为空");
        type(a, R.id.legal_advice_theme, "车位问题");
        // 车位问题 has four characters, one under the five-character minimum for a title.
        expect(a, submit, "咨询主题不能少于5个字");
        type(a, R.id.legal_advice_theme, "邻居占用车位");
        expect(a, submit, "咨询内容不能为空");
        type(a, R.id.legal_advice_content, "车位被占怎么办");
        // 车位被占怎么办 has seven characters, under the ten-character minimum for the content.
        expect(a, submit, "咨询内容不能少于10个字");

        CompanyLawActivity c = open(CompanyLawActivity.class);
        type(c, R.id.legal_advice_theme, "员工社保缴纳");
        type(c, R.id.legal_advice_content, "试用期员工是否必须缴纳社会保险？");
        // On the enterprise form, the type is checked before anything else; once it is chosen, the
        // missing detail type fails next.
        expect(c, submit, "咨询类型不能为空");
        click(c, R.id.legal_advice_type);
        item("企业监管");
        expect(c, submit, "咨询详情不能为空");
        // No failed check may reach the server, so no record exists in any of the four states.
        assertEquals(0, api("api/LegalConsultation/legalConsultList", "CreateUserId", CITIZEN, "State", "1,2,3,4")
                .getJSONObject("data").getJSONArray("legalconsultinfo").length());
    }

    @Test
    public void mediationFormChecksStopSubmitThenTheCourtVenueIsSent() throws Exception {
        login();
        ConflictMediationActivity a = open(ConflictMediationActivity.class);
        int submit = R.id.submit_mediation;
        // Contact name and phone are prefilled, so the first check to fail is the other party's
        // name.
        expect(a, submit, "请输入其他当事人姓名");
        type(a, R.id.other_contact_person, "李强");
        type(a, R.id.contact_person, "");
        expect(a, submit, "请输入当事人姓名");
        type(a, R.id.contact_person, "张明");
        type(a, R.id.contact_number, "");
        expect(a, submit, "请输入联系电话");
        type(a, R.id.contact_number, "13800000000");
        expect(a, submit, "请输入事发日期");
        click(a, R.id.event_happened_time);
        choose("12");
        expect(a, submit, "请选择事发所在地");
        // The unit picker refuses to open before a location is chosen and shows the same toast as
        // submit.
        expect(a, R.id.classify_current_unit_linear, "请选择事发所在地");
        TestApp.waitForLists(a, "townArray");
        click(a, R.id.classify_town_linear);
        choose("同里镇");
        click(a, R.id.classify_village_linear);
        choose("北联村");
        expect(a, submit, "请选择组织机构");
        click(a, R.id.classify_current_unit_linear);
        choose("区人民调解委员会");
        type(a, R.id.edit_content, "噪音扰民");
        // 噪音扰民 has four characters, under the ten-character minimum for the summary.
        expect(a, submit, "事件摘要描述不得低于10字");
        type(a, R.id.edit_content, "邻居装修噪音扰民，多次协商无果。");
        click(a, R.id.add_person);
        // A newly added empty party row fails the name check even though every other field is now
        // complete.
        expect(a, submit, "请输入当事人姓名");
        assertEquals(0, api("api/Mediate/Mediate_ListInfo", "UserGuid", CITIZEN, "Type", "1").getJSONObject("data").getJSONArray("list").length());

        ViewGroup box = a.findViewById(R.id.add_otherperson);
        ((EditText) box.getChildAt(box.getChildCount() - 1).findViewById(R.id.other_contact_person)).setText("赵一");
        TestApp.waitForLists(a, "classifyArray");
        click(a, R.id.classify_type);
        choose("法院诉调对接");
        // Choosing 法院诉调对接 brings up the court unit picker, and 乡镇法庭 there is sent as ISCOURT 1.
        click(a, R.id.fayuan_current_unit_linear);
        choose("乡镇法庭");
        click(a, R.id.classify_current_unit_linear);
        choose("区人民调解委员会");
        click(a, submit);
        waitUntil(a::isFinishing);
        String guid = api("api/Mediate/Mediate_ListInfo", "UserGuid", CITIZEN, "Type", "1").getJSONObject("data").getJSONArray("list").getJSONObject(0).getString("Guid");
        assertEquals("1", api("api/SP_Mediate/SPMediateDetails", "Guid", guid).getJSONObject("data").getJSONObject("mpi").getString("ISCOURT"));
    }

    @Test
    public void complaintFormChecksStopSubmitAndAReplyAfterLeavingFindsNoScreen() throws Exception {
        login();
        ActivityController<SupervisedCheckActivity> c = Robolectric.buildActivity(SupervisedCheckActivity.class).setup();
        SupervisedCheckActivity a = c.get();
        int submit = R.id.btn_petition_submit;
        int[] prefilled = {R.id.et_petition_name, R.id.et_petition_phone, R.id.et_petition_id};
        String[] empty = {"联系人姓名或者单位名称不能为空", "联系电话不能为空", "身份证号码或者组织编号不能为空"};
        for (int i = 0; i < prefilled.length; i++) {
            String was = text(a, prefilled[i]);
            // A field holding only a space fails the same check as an empty one. The loop puts
            // each field's original value back, so the next check is reached.
            type(a, prefilled[i], " ");
            expect(a, submit, empty[i]);
            type(a, prefilled[i], was);
        }
        expect(a, submit, "户籍地址不能为空");
        type(a, R.id.et_petition_address, "吴江区松陵镇");
        type(a, R.id.et_petition_alive, "");
        expect(a, submit, "实际居住地不能为空");
        type(a, R.id.et_petition_alive, "松陵镇东门路1号");
        expect(a, submit, "信访人类别不能为空");
        click(a, R.id.ll_petition_type);
        item("企业");
        // Choosing 企业 relabels the ID field as 组织编号; spaces are removed because the label is
        // padded with them.
        assertEquals("组织编号", text(a, R.id.tv_petition_id).replace(" ", ""));
        expect(a, submit, "涉及部门不能为空");
        click(a, R.id.ll_petition_department);
        item("检察院");
        expect(a, submit, "投诉事项不能为空");
        click(a, R.id.ll_petition_matter);
        pickListed(open(nextStarted()), 2, 0);
        expect(a, submit, "来访诉求不能为空");
        // An empty Type returns every complaint of the user, and none has been stored so far.
        assertEquals(0, api("api/Petition/GetPetitionListByUserGuid", "UserGuid", CITIZEN, "Type", "")
                .getJSONObject("data").getJSONArray("PetitionInfo").length());

        // Complete, sent, and left before the server's reply comes: the reply finds no screen.
        type(a, R.id.et_petition_content, "判决生效一年仍未执行。");
        a.findViewById(submit).performClick();
        // The form is destroyed right after the submit tap, before the reply arrives.
        c.pause().stop().destroy();
        TestApp.waitForReplies();
        // The complaint is stored even though its screen is gone, and the reply arriving at no
        // screen doesn't fail the test.
        assertEquals(1, api("api/Petition/GetPetitionListByUserGuid", "UserGuid", CITIZEN, "Type", "")
                .getJSONObject("data").getJSONArray("PetitionInfo").length());
    }

    @Test
    public void audioThatCannotBeAttachedLeavesTheChoiceOpen() throws Exception {
        File big = new File(RuntimeEnvironment.getApplication().getFilesDir(), "big.mp3");
        try (RandomAccessFile f = new RandomAccessFile(big, "rw")) {
            // setLength makes the file one byte over 20 MB without writing any data.
            f.setLength(20 * 1024 * 1024 + 1);
        }
        for (Class<? extends Activity> form : Arrays.asList(LegalAdviceActivity.class, CompanyLawActivity.class)) {
            Activity a = open(form);
            // An item of a cloud provider has no file path; a local file is over 20 MB.
            pickAudio(a, Uri.parse("content://cloud.example/1"), "_display_name", "clip.mp3");
            pickAudio(a, Uri.parse("content://media.example/1"), MediaStore.Audio.Media.DATA, big.getPath());
            assertEquals("音频频大小超过20M，无法上传", toast());
            click(a, R.id.lawyer_record);
            // After both rejected picks, the record button still opens the choice dialog.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void photoTakenWhileTheFormIsRecreatedIsKept() throws Exception {
        shoot(Robolectric.buildActivity(CompanyLawActivity.class).setup(), R.id.image_girde);
        ActivityController<SupervisedCheckActivity> check = Robolectric.buildActivity(SupervisedCheckActivity.class).setup();
        shoot(check, R.id.gv_image_group);
        // After the form is recreated around the camera, the complaint form's frame_container
        // holds one child view.
        assertEquals(1, ((ViewGroup) check.get().findViewById(R.id.frame_container)).getChildCount());
    }

    @Test
    public void homeTilesGateTheFormsByRole() throws Exception {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        click(main, R.id.layout_legal_advice);
        // With no one logged in, the legal-advice tile shows this toast and starts the login
        // screen.
        assertEquals("你没有权限访问，请登录", toast());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The user logs in and comes back to the same home screen.
        home.pause().stop();
        TestApp.login("lawyer1", "123456");
        home.restart().resume();
        for (int tile : new int[]{R.id.layout_conflict_mediation, R.id.layout_weibo, R.id.layout_supervision_inspection}) {
            // The toast is reset for each tile so that each assert sees only that tile's toast.
            ShadowToast.reset();
            click(main, tile);
            assertEquals("您无访问权限", toast());
        }
        TestApp.login("mediator1", "123456");
        main = open(MainActivity.class);
        // A mediator is refused legal advice but gets the mediation form.
        click(main, R.id.layout_legal_advice);
        assertEquals("您无访问权限", toast());
        click(main, R.id.layout_conflict_mediation);
        assertEquals(ConflictMediationActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void editedProfileIsWhatTheFormsPrefillAndSend() throws Exception {
        login();
        PersonInfo info = open(new Intent(RuntimeEnvironment.getApplication(), PersonInfo.class)
                .putExtra("guid", CITIZEN).putExtra("type", "net"));
        type(info, R.id.et_user_name, "张新明");
        type(info, R.id.et_user_phone, "13811112222");
        // The toast is reset first, so the wait below ends on the save reply's toast and not on an
        // older one.
        ShadowToast.reset();
        click(info, R.id.btn_user_save);
        waitUntil(() -> toast() != null);
        // Forms opened after the save prefill the edited name and phone.
        assertEquals("张新明", text(open(LegalAdviceActivity.class), R.id.legal_advice_username));
        ConflictMediationActivity m = open(ConflictMediationActivity.class);
        assertEquals("张新明 13811112222", text(m, R.id.contact_person) + " " + text(m, R.id.contact_number));
    }

    // ---- helpers ----

    private static void login() throws Exception {
        // The citizen logs in by phone number, and the forms prefill from this account's profile.
        TestApp.login("13800000000", "123456");
    }

    private <T extends Activity> T fromHome(int tile) throws Exception {
        login();
        MainActivity main = open(MainActivity.class);
        main.findViewById(tile).performClick();
        // Some tiles show a notice dialog first; its positive button is pressed when there is one,
        // and the form's intent is started only after that.
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        if (notice != null) notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return open(nextStarted());
    }

    /** Taps a button and checks the toast it shows. */
    private static void expect(Activity a, int id, String toast) {
        // The toast is reset first so that an earlier toast can't pass the check; if the tap shows
        // no toast, the assert compares with toast()'s empty value.
        ShadowToast.reset();
        click(a, id);
        assertEquals(toast, toast());
    }

    /** Taps the entry showing this label in the latest dialog (bottom-sheet lists, the date picker). */
    private static void choose(String label) {
        // A one-element array lets the lambda store the found view, because a lambda can't assign
        // a local variable.
        View[] v = new View[1];
        // The search is retried until the dialog's tree holds a matching view, because list
        // dialogs may fill in after they show. The first match in depth-first order wins, and
        // matching is by contains.
        waitUntil(() -> (v[0] = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label)) != null);
        v[0].performClick();
    }

    /** Picks an entry on a dialog-styled list screen once the server's list has arrived. */
    private static void pickListed(Activity pick, int count, int pos) {
        ListView list = pick.findViewById(R.id.lv_item);
        // Waiting for an exact count both waits for the server's list and checks its length.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
    }

    /** Taps the entry with this label in the latest list dialog. */
    private static void item(String label) {
        // The main looper runs first so that the dialog opened by the last click is showing before
        // it is searched.
        shadowOf(Looper.getMainLooper()).idle();
        ListView lv = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // The item must match the label exactly, as given by String.valueOf; if no item
            // matches, the test fails.
            if (label.equals(String.valueOf(lv.getAdapter().getItem(i)))) {
                lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
                return;
            }
        }
        throw new AssertionError("no " + label);
    }

    private static ListView findList(View v) {
        // Depth-first search returns the first ListView found, or null when the tree has none.
        if (v instanceof ListView) return (ListView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView f = findList(((ViewGroup) v).getChildAt(i));
            if (f != null) return f;
        }
        return null;
    }

    /** The shown view whose text contains the label, laying out lists not laid out yet. */
    public static View find(View v, String label) {
        // Hidden or gone views and their whole subtrees are skipped.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof RecyclerView && ((RecyclerView) v).getChildCount() == 0) {
            // An empty RecyclerView is measured 1080 wide and at most 4000 tall, then laid out, so
            // that its rows exist as views to search.
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            v.layout(0, 0, 1080, v.getMeasuredHeight());
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(label)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), label);
            if (f != null) return f;
        }
        return null;
    }

    private static View tapCell(GridView grid, int pos) {
        // The cell comes from the adapter rather than from the grid's children, so it works
        // without a layout pass.
        View cell = grid.getAdapter().getView(pos, null, grid);
        grid.performItemClick(cell, pos, pos);
        return cell;
    }

    /** Taps the add tile, chooses the gallery and returns a picked image file. */
    private static void pickPhoto(Activity a, GridView grid, String name) throws Exception {
        // The last cell is the add tile, and its local_photo choice starts the gallery pick that
        // the result below answers.
        tapCell(grid, grid.getAdapter().getCount() - 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.local_photo).performClick();
        File f = new File(a.getFilesDir(), name);
        write(f, 32);
        Intent pick = lastForResult(a);
        // The result intent carries a file URI to the 32-byte file just written into the app's
        // files dir.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    /** Taps the add tile and the camera; the form is recreated (turned, say) before the camera returns its photo. */
    private static void shoot(ActivityController<? extends Activity> c, int gridId) throws Exception {
        tapCell(c.get().findViewById(gridId), 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.take_photo).performClick();
        ShadowActivity.IntentForResult shot = shadowOf(c.get()).getNextStartedActivityForResult();
        // The file is written at the output URI the form gave the camera, because a camera result
        // carries no data.
        write(new File(((Uri) shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), 32);
        // The activity is recreated before the result, and the result goes to the new instance
        // with null data.
        c.recreate();
        shadowOf(c.get()).callOnActivityResult(shot.requestCode, Activity.RESULT_OK, null);
        // Two cells, the kept photo and the add tile, show that the photo survived the recreation.
        assertEquals(2, ((GridView) c.get().findViewById(gridId)).getAdapter().getCount());
    }

    /** Taps the record button and 本地上传, and picks an item that the provider describes by one column. */
    private static void pickAudio(Activity a, Uri item, String column, String value) {
        click(a, R.id.lawyer_record);
        ShadowDialog.getLatestDialog().findViewById(R.id.local_photo).performClick();
        RoboCursor row = new RoboCursor();
        // A one-row cursor with a single column is registered for the item's URI, so the form's
        // query on that URI returns it.
        row.setColumnNames(Collections.singletonList(column));
        row.setResults(new Object[][]{{value}});
        shadowOf(a.getContentResolver()).setCursor(item, row);
        shadowOf(a).receiveResult(lastForResult(a), Activity.RESULT_OK, new Intent().setData(item));
    }

    /** Long-presses a photo and taps its delete badge. */
    private static void deletePhoto(GridView grid, int pos) {
        View cell = grid.getAdapter().getView(pos, null, grid);
        // The grid's long-click listener is called directly, and the delete badge is then tapped
        // on that same cell view.
        grid.getOnItemLongClickListener().onItemLongClick(grid, cell, pos, pos);
        cell.findViewById(R.id.image_delete).performClick();
    }

    /** Records a clip: the recorder writes the file it was given, then reports back. */
    private static void record(Activity a, int button) throws Exception {
        click(a, button);
        ShadowDialog.getLatestDialog().findViewById(R.id.take_photo).performClick();
        Intent rec = lastForResult(a);
        // The recorder intent names the file to record into; writing 64 bytes there before the
        // result makes the clip exist.
        write(new File(rec.getStringExtra("filePath")), 64);
        shadowOf(a).receiveResult(rec, Activity.RESULT_OK, new Intent());
    }

    private static Intent lastForResult(Activity a) {
        Intent last = null;
        // Every queued for-result start is drained, and the last one with a non-negative request
        // code is kept; if there is none, the result is null.
        for (org.robolectric.shadows.ShadowActivity.IntentForResult r; (r = shadowOf(a).getNextStartedActivityForResult()) != null; ) if (r.requestCode >= 0) last = r.intent;
        return last;
    }

    private static void write(File f, int size) throws Exception {
        // Parent directories are created first, because camera and recorder paths may point into
        // folders that don't exist yet.
        f.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(f)) {
            o.write(new byte[size]);
        }
    }

    /** The uploaded files' names, sorted, a recording shown as its extension. */
    private static String names(JSONArray files) throws Exception {
        List<String> out = new ArrayList<>();
        // Any name ending in .wav is reduced to .wav, and the list is sorted, so asserts depend on
        // neither the recording's name nor the upload order.
        for (int i = 0; i < files.length(); i++) out.add(files.getJSONObject(i).getString("Filerealname").replaceAll(".*\\.wav$", ".wav"));
        Collections.sort(out);
        return out.toString();
    }

    /** Asks the server replacement directly, as another user or the operator would. */
    public static JSONObject api(String path, String... kv) throws Exception {
        // TestApp.post takes alternating key and value strings; its reply is turned into text and
        // parsed again as a JSONObject.
        return new JSONObject(TestApp.post(path, kv).toString());
    }
}
