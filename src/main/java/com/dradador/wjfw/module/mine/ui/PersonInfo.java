/*
 * Shows the signed-in account's profile in one of three panels and lets the user of the "net"
 * panel edit and save it. initView reads cached values from the "user_info" preferences and fills
 * all three panels. It then makes visible the one panel that matches the "type" intent extra.
 * onClick routes the six buttons: the password buttons open other screens, while save runs
 * validate, gatherForm and submitForm in that order and then closes the screen. submitForm posts
 * the edited fields through OKManager and, in its response callback, writes the returned profile
 * back to "user_info" and SharePrefManager, which is where initView reads from the next time the
 * screen opens.
 */
package com.dradador.wjfw.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dradador.wjfw.GlideRoundTransform;
import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;
import com.dradador.wjfw.common.OKManager;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.utils.UrlUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonInfo extends BaseActivity {

    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.et_user_id)
    EditText etUserId;
    @BindView(R.id.et_user_phone)
    EditText etUserPhone;
    @BindView(R.id.et_user_job)
    EditText etUserJob;
    @BindView(R.id.et_user_address)
    EditText etUserAddress;
    @BindView(R.id.btn_user_change_password)
    Button btnUserChangePassword;
    @BindView(R.id.btn_user_save)
    Button btnUserSave;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.iv_lawyer_photo)
    ImageView ivLawyerPhoto;
    @BindView(R.id.tv_lawyer_name)
    TextView tvLawyerName;
    @BindView(R.id.tv_lawyer_field)
    TextView tvLawyerField;
    @BindView(R.id.tv_lawyer_type)
    TextView tvLawyerType;
    @BindView(R.id.tv_lawyer_phone)
    TextView tvLawyerPhone;
    @BindView(R.id.btn_lawyer_change_pass)
    Button btnLawyerChangePass;
    @BindView(R.id.btn_lawyer_forget_pass)
    Button btnLawyerForgetPass;
    @BindView(R.id.ll_lawyer)
    LinearLayout llLawyer;
    @BindView(R.id.iv_mediation_photo)
    ImageView ivMediationPhoto;
    @BindView(R.id.tv_mediation_name)
    TextView tvMediationName;
    @BindView(R.id.tv_mediation_field)
    TextView tvMediationField;
    @BindView(R.id.tv_mediation_type)
    TextView tvMediationType;
    @BindView(R.id.tv_mediation_phone)
    TextView tvMediationPhone;
    @BindView(R.id.ll_mediation)
    LinearLayout llMediation;
    @BindView(R.id.btn_mediation_change_pass)
    Button btnMediationChangePass;
    @BindView(R.id.btn_mediation_forget_pass)
    Button btnMediationForgetPass;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Handle on the "user_info" preferences; assigned in initView and assigned again inside the
     * response callback before writing.
     */
    private SharedPreferences sp;
    private String guid = "00000";
    /**
     * Replaced in initView by the "type" intent extra, which picks the visible panel: "sys" shows
     * the lawyer panel, "net" the user panel, "mediate" the mediation panel.
     */
    private String type = "sys";
    /**
     * Full address of the profile-update endpoint, built once per instance by UrlUtil.http from
     * this relative path.
     */
    private String change_info = UrlUtil.http("api/UserRegister/UpdateUserInfo");
    private OKManager mOKManager = OKManager.getInstance();
    /**
     * Rebuilt by gatherForm on every save; onClick checks it before submitting.
     */
    private HashMap<String, String> mForm;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_info);
        // Binding must follow setContentView so the @BindView fields point at real views before
        // initView writes to them.
        ButterKnife.bind(this);
        setTitle("个人信息");
        initView();
    }

    private void initView() {
        guid = getIntent().getStringExtra("guid");
        type = getIntent().getStringExtra("type");

        sp = getSharedPreferences("user_info", Activity.MODE_PRIVATE);
        // Every cached value is read with an empty-string default and trimmed, so a key that was
        // never written shows as blank rather than null.
        String name = sp.getString("ALIASNAME", "").trim();
        String id = sp.getString("USERCODE", "").trim();
        String phone = sp.getString("MOBILE", "").trim();
        String address = sp.getString("ADDRESS", "").trim();
        String job = sp.getString("POSTCODE", "").trim();
        String good_filed = sp.getString("GOODFILED", "").trim();
        String dept_name = sp.getString("DEPTNAME", "").trim();
        final String photo_url = sp.getString("PHOTOURL", "").trim();

        Log.e("photo_url", photo_url);

        // Any other type value leaves all three panels at the visibility the layout declares.
        if (type.equals("sys")) {
            llLawyer.setVisibility(View.VISIBLE);
        } else if (type.equals("net")) {
            llUser.setVisibility(View.VISIBLE);
        } else if (type.equals("mediate")) {
            llMediation.setVisibility(View.VISIBLE);
        }
        // All three panels are filled whatever the type, so only the visibility switch decides
        // what the user sees.
        etUserId.setText(id);
        etUserName.setText(name);
        etUserPhone.setText(phone);
        etUserAddress.setText(address);
        etUserJob.setText(job);

        tvLawyerName.setText(name);
        tvLawyerField.setText(good_filed);
        tvLawyerPhone.setText(phone);
        tvLawyerType.setText(dept_name);

        tvMediationName.setText(name);
        // Unlike the lawyer panel, the mediation panel puts the department name in its field slot
        // and a fixed role label in its type slot.
        tvMediationField.setText(dept_name);
        tvMediationType.setText("矛盾调解员");
        // A stored text "null" is blanked only for the mediation phone; the user and lawyer phone
        // views show the string unchanged.
        if (phone.equals("null")) {
            tvMediationPhone.setText("");
        } else {
            tvMediationPhone.setText(phone);
        }

        // Both photo views load the same cached URL with rounded corners, and a URL that fails to
        // load shows the icon_mine_login drawable instead.
        Glide.with(this)
                .load(photo_url)
                .transform(new GlideRoundTransform(this))
                .error(R.drawable.icon_mine_login)
                .into(ivMediationPhoto);

        Glide.with(this)
                .load(photo_url)
                .transform(new GlideRoundTransform(this))
                .error(R.drawable.icon_mine_login)
                .into(ivLawyerPhoto);

    }

    /**
     * Checks phone, name, ID number, address and job in that order and stops at the first empty
     * one with a toast naming it, so each tap shows at most one message. Text is not trimmed here,
     * so a field holding only spaces passes and is then sent as an empty string after gatherForm
     * trims it.
     */
    private boolean validate() {
        if (TextUtils.isEmpty(etUserPhone.getText().toString())) {
            Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(etUserName.getText().toString())) {
            Toast.makeText(this, "姓名不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(etUserId.getText().toString())) {
            Toast.makeText(this, "身份证号码不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(etUserAddress.getText().toString())) {
            Toast.makeText(this, "居住地不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(etUserJob.getText().toString())) {
            Toast.makeText(this, "现职业不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Creates a new map on each call, stores it in mForm and also returns it; the fixed entries
     * sit beside the five trimmed field values, keyed with the same names initView reads from
     * preferences.
     */
    private HashMap<String, String> gatherForm() {
        mForm = new HashMap<>();
        mForm.put("UserGuid", SharePrefManager.getGuid());
        mForm.put("user_Type", SharePrefManager.getAppUserType());
        mForm.put("DataSource", "0");
        mForm.put("AreaId", "dradador");
        mForm.put("EncryptPass", "123456");
        mForm.put("ALIASNAME", etUserName.getText().toString().trim());
        mForm.put("USERCODE", etUserId.getText().toString().trim());
        mForm.put("ADDRESS", etUserAddress.getText().toString().trim());
        mForm.put("MOBILE", etUserPhone.getText().toString().trim());
        mForm.put("POSTCODE", etUserJob.getText().toString().trim());
        return mForm;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The annotation names all six buttons, and the binding class forwards each of their clicks
     * here.
     */
    @OnClick({R.id.btn_user_change_password, R.id.btn_user_save, R.id.btn_lawyer_change_pass, R.id.btn_lawyer_forget_pass, R.id.btn_mediation_change_pass, R.id.btn_mediation_forget_pass})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_user_change_password:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            case R.id.btn_user_save:
                // The screen closes as soon as submitForm returns; the reply is handled later in
                // the OKManager callback.
                if (validate()) {
                    gatherForm();
                    if (null != mForm) {
                        submitForm(mForm);
                        finish();
                    }

                }
                break;
            case R.id.btn_lawyer_change_pass:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            case R.id.btn_lawyer_forget_pass:
                startActivity(new Intent(this, ForgetPasswordUI.class));
                break;

            case R.id.btn_mediation_change_pass:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            case R.id.btn_mediation_forget_pass:
                startActivity(new Intent(this, ForgetPasswordUI.class));
                break;
        }
    }

    /**
     * Builds the request from the current edit texts with user_Type fixed to "net", sends it to
     * change_info, and handles the reply in the Func4 callback, which always returns null.
     */
    private void submitForm(HashMap<String, String> mForm) {


        HashMap<String, String> requestForm = new HashMap<>();
        requestForm.put("UserGuid", SharePrefManager.getGuid());
        requestForm.put("user_Type", "net");
        requestForm.put("DataSource", "0");
        requestForm.put("AreaId", "dradador");
        requestForm.put("EncryptPass", "123456");
        requestForm.put("ALIASNAME", etUserName.getText().toString().trim());
        requestForm.put("USERCODE", etUserId.getText().toString().trim());
        requestForm.put("ADDRESS", etUserAddress.getText().toString().trim());
        requestForm.put("MOBILE", etUserPhone.getText().toString().trim());
        requestForm.put("POSTCODE", etUserJob.getText().toString().trim());


        mOKManager.sendComplexForm(change_info, requestForm, new OKManager.Func4() {

            @Override
            public <T> T onResponse(JSONObject json) {


                try {
                    JSONObject jo;
                    // getString throws JSONException on a missing key. A reply without "msg" or
                    // "data", or a data object lacking any key read below, therefore jumps to the
                    // catch and nothing is cached.
                    String msg = json.getString("msg");
                    Log.e("TAG", msg);
                    Toast.makeText(PersonInfo.this, msg, Toast.LENGTH_SHORT).show();
                    jo = json.getJSONObject("data");

                    // org.json's getString returns the text "null" for a JSON null, so each such
                    // value is turned into an empty string before caching; for example
                    // {"MOBILE":null} is stored as "".
                    String GUID = jo.getString("GUID");
                    if (GUID.equals("null")) {
                        GUID = "";
                    }
                    String ALIASNAME = jo.getString("ALIASNAME").trim();
                    if (ALIASNAME.equals("null")) {
                        ALIASNAME = "";
                    }
                    String ADDRESS = jo.getString("ADDRESS");
                    if (ADDRESS.equals("null")) {
                        ADDRESS = "";
                    }
                    String MOBILE = jo.getString("MOBILE");
                    if (MOBILE.equals("null")) {
                        MOBILE = "";
                    }
                    String POSTCODE = jo.getString("POSTCODE");
                    if (POSTCODE.equals("null")) {
                        POSTCODE = "";
                    }
                    String USERNAME = jo.getString("USERNAME");
                    if (USERNAME.equals("null")) {
                        USERNAME = "";
                    }
                    String USERTYPE = jo.getString("UserType");
                    if (USERTYPE.equals("null")) {
                        USERTYPE = "";
                    }
                    String USERCODE = jo.getString("USERCODE");
                    if (USERCODE.equals("null")) {
                        USERCODE = "";
                    }
                    String PHOTO_URL = jo.getString("PICTURE");
                    if (PHOTO_URL.equals("null")) {
                        PHOTO_URL = "";
                    }
                    String GOOD_FILED = jo.getString("GoodField");
                    if (GOOD_FILED.equals("null")) {
                        GOOD_FILED = "";
                    }
                    String DEPT_NAME = jo.getString("DeptName");
                    if (DEPT_NAME.equals("null")) {
                        DEPT_NAME = "";
                    }
                    String DEPT_GUID = jo.getString("DeptGuid");
                    if (DEPT_GUID.equals("null")) {

                    }
                    String QY_Name = jo.getString("QY_Name");
                    if (QY_Name.equals("null")) {

                    }
                    String QY_code = jo.getString("QY_Code");
                    if (QY_code.equals("null")) {

                    }
                    String QY_Address = jo.getString("QY_Address");
                    if (QY_Address.equals("null")) {

                    }

                    String ISBIND = jo.getString("ISBIND");
                    if (ISBIND.equals("null")) {

                    }
                    String QY_Phone = jo.getString("QY_Phone");
                    if (QY_Phone.equals("null")) {

                    }
                    // The editor writes every key initView reads, plus GUID, USERNAME and
                    // USERTYPE. commit writes synchronously, so the values are persisted before
                    // the SharePrefManager updates run.
                    sp = getSharedPreferences("user_info", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("GUID", GUID);
                    editor.putString("ALIASNAME", ALIASNAME);
                    editor.putString("ADDRESS", ADDRESS);
                    editor.putString("MOBILE", MOBILE);
                    editor.putString("POSTCODE", POSTCODE);
                    editor.putString("USERNAME", USERNAME);
                    editor.putString("USERTYPE", USERTYPE);
                    editor.putString("USERCODE", USERCODE);
                    editor.putString("PHOTOURL", PHOTO_URL);
                    editor.putString("GOODFILED", GOOD_FILED);
                    editor.putString("DEPTNAME", DEPT_NAME);
                    editor.commit();
                    // The forms prefill and send the copies written at login, so they change too.
                    SharePrefManager.setRealName(ALIASNAME);
                    SharePrefManager.setMobile(MOBILE);
                    SharePrefManager.setIdCard(USERCODE);
                    SharePrefManager.setAddress(ADDRESS);


                } catch (JSONException e) {
                    // A parse failure is only printed; the msg toast may already have been shown
                    // by then.
                    e.printStackTrace();
                }
                return null;
            }
        });

    }


}
