/*
 * Checks the profile screen and the role-dependent My business menu for a citizen, a lawyer and a
 * mediator, all logging in with the same password. business() logs in and goes Main → Mine → My
 * business; profile() and assertOpens start from that screen and follow the activity it starts
 * through nextStarted. A saved profile is verified twice: in the stored user record through
 * AccountJobsTest.user, and by reopening the profile from the same My business screen, which stays
 * open.
 */
package com.dradador.wjfw.module.mine.ui;

import static com.dradador.wjfw.TestApp.click;
import static com.dradador.wjfw.TestApp.nextStarted;
import static com.dradador.wjfw.TestApp.open;
import static com.dradador.wjfw.TestApp.text;
import static com.dradador.wjfw.TestApp.toast;
import static com.dradador.wjfw.TestApp.type;
import static com.dradador.wjfw.TestApp.waitUntil;
import static com.dradador.wjfw.module.mine.ui.AccountJobsTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.dradador.wjfw.R;
import com.dradador.wjfw.TestApp;
import com.dradador.wjfw.module.sys.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The profile and My business, for a citizen, a lawyer and a mediator. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAndBusinessTest {

    @Before
    public void setUp() throws Exception {
        TestApp.startServer();
    }

    @After
    public void tearDown() {
        TestApp.stopServer();
    }

    @Test
    public void citizenEditsProfileAndSeesItOnReopening() throws Exception {
        // This one business screen is reused later to reopen the profile after saving.
        MyBusinessActivity business = business("13800000000");
        PersonInfo info = profile(business);
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_user).getVisibility());
        assertEquals("张明", text(info, R.id.et_user_name));
        type(info, R.id.et_user_name, "张新明");
        type(info, R.id.et_user_id, "320584199202023456");
        type(info, R.id.et_user_phone, "13811112222");
        type(info, R.id.et_user_address, "盛泽镇西环路8号");
        type(info, R.id.et_user_job, "工程师");
        click(info, R.id.btn_user_save);
        // The screen finishes right on save, but the success toast comes later, so the toast is
        // polled.
        assertTrue(info.isFinishing());
        waitUntil(() -> "修改成功".equals(toast()));
        // The record is looked up by the new phone number, which shows that the phone change was
        // stored; the job text lands in the POSTCODE column.
        Map<String, String> stored = user("13811112222");
        assertEquals("张新明", stored.get("ALIASNAME"));
        assertEquals("320584199202023456", stored.get("USERCODE"));
        assertEquals("盛泽镇西环路8号", stored.get("ADDRESS"));
        assertEquals("工程师", stored.get("POSTCODE"));

        PersonInfo again = profile(business);
        assertEquals("张新明", text(again, R.id.et_user_name));
        assertEquals("320584199202023456", text(again, R.id.et_user_id));
        assertEquals("13811112222", text(again, R.id.et_user_phone));
        assertEquals("盛泽镇西环路8号", text(again, R.id.et_user_address));
        assertEquals("工程师", text(again, R.id.et_user_job));
    }

    @Test
    public void profileSaveNeedsEveryField() throws Exception {
        PersonInfo info = profile(business("13800000000"));
        int[] fields = {R.id.et_user_phone, R.id.et_user_name, R.id.et_user_id, R.id.et_user_address, R.id.et_user_job};
        // toasts[i] is the message for fields[i], so the two arrays must stay index-aligned.
        String[] toasts = {"手机号不能为空", "姓名不能为空", "身份证号码不能为空", "居住地不能为空", "现职业不能为空"};
        for (int i = fields.length - 1; i >= 0; i--) { // checked in this order, the first empty one is told
            // Example: at i = 4 only et_user_job is empty, so the job toast is expected; at i = 0
            // all five fields are empty and the phone toast must come out first.
            type(info, fields[i], "");
            click(info, R.id.btn_user_save);
            assertEquals(toasts[i], toast());
        }
        // No save went through: the screen is still open and the stored name is unchanged.
        assertFalse(info.isFinishing());
        assertEquals("张明", user("13800000000").get("ALIASNAME"));
    }

    @Test
    public void eachRoleSeesItsOwnMenuAndItsEntriesOpen() throws Exception {
        // Each role is a separate login; which of ll_user, ll_lawyer_type or ll_xietiao is visible
        // tells which menu the screen built.
        MyBusinessActivity citizen = business("13800000000");
        assertMenu(citizen, R.id.ll_user);
        assertOpens(citizen, R.id.ll_legal_advice, MyConsultActivity.class);
        assertOpens(citizen, R.id.ll_conflict_mediation, MyMediationActivity.class);
        assertOpens(citizen, R.id.ll_supervise, MySuperviseActivity.class);

        MyBusinessActivity lawyer = business("lawyer1");
        assertMenu(lawyer, R.id.ll_lawyer_type);
        assertOpens(lawyer, R.id.ll_lawyer_wait_answer, WaitLawyerAnswerActivity.class);
        assertOpens(lawyer, R.id.ll_lawyer_answer, LawyerAnswerActivity.class);

        MyBusinessActivity mediator = business("mediator1");
        assertMenu(mediator, R.id.ll_xietiao);
        assertOpens(mediator, R.id.ll_buss_xietiao, MediaVersionActivity.class);
    }

    @Test
    public void lawyerAndMediatorSeeTheirDataReadOnly() throws Exception {
        PersonInfo info = profile(business("lawyer1"));
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_lawyer).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.ll_user).getVisibility());
        assertEquals("王律师", text(info, R.id.tv_lawyer_name));
        assertEquals("民商事纠纷", text(info, R.id.tv_lawyer_field));
        assertEquals("吴江明正律师事务所", text(info, R.id.tv_lawyer_type));
        assertEquals("13900000001", text(info, R.id.tv_lawyer_phone));

        info = profile(business("mediator1"));
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_mediation).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.ll_user).getVisibility());
        assertEquals("赵调解", text(info, R.id.tv_mediation_name));
        assertEquals("区人民调解委员会", text(info, R.id.tv_mediation_field));
        assertEquals("矛盾调解员", text(info, R.id.tv_mediation_type));
        assertEquals("13700000001", text(info, R.id.tv_mediation_phone));
    }

    /** Logs in, then opens My business from the Mine tab as the user would. */
    private static MyBusinessActivity business(String name) throws Exception {
        TestApp.login(name, "123456");
        MainActivity main = open(MainActivity.class);
        click(main, R.id.rb_mine);
        // The Mine page's content is waited for before its entry is read, since a null here would
        // fail the visibility check.
        waitUntil(() -> main.findViewById(R.id.ll_my_business) != null);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_my_business).getVisibility());
        click(main, R.id.ll_my_business);
        return open(nextStarted());
    }

    private static PersonInfo profile(MyBusinessActivity business) throws Exception {
        // Every call starts a new PersonInfo, so each one loads the profile afresh.
        click(business, R.id.ll_person_info);
        return open(nextStarted());
    }

    private static void assertMenu(Activity business, int shown) {
        // Exactly one of the three role blocks is VISIBLE, and each of the others must be GONE,
        // not just INVISIBLE.
        for (int id : new int[]{R.id.ll_user, R.id.ll_lawyer_type, R.id.ll_xietiao}) {
            assertEquals(id == shown ? View.VISIBLE : View.GONE, business.findViewById(id).getVisibility());
        }
    }

    private static void assertOpens(Activity business, int entry, Class<? extends Activity> screen) throws Exception {
        click(business, entry);
        Activity opened = open(nextStarted());
        assertEquals(screen, opened.getClass());
        // The opened screen must still be running, not closed during its own startup.
        assertFalse(opened.isFinishing());
    }

}
