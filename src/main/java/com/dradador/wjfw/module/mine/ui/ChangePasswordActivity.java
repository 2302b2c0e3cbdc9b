/*
 * Lets a user change their password by entering the old password, a new one twice, and a
 * verification code sent to the phone. onCreate fills the phone field from the user_info
 * preferences. Tapping send posts a code request and, on success, starts a countdown on the send
 * label. Tapping save checks the fields, posts the change form and opens LoginActivity on success.
 * Both gather methods rebuild the shared mForm, and onClick then hands it to OKManager, so each
 * gather call must come directly before its send.
 */
package com.dradador.wjfw.module.mine.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;
import com.dradador.wjfw.common.OKManager;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.utils.CountDownTimerUtils;
import com.dradador.wjfw.utils.UrlUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改密码
 */

public class ChangePasswordActivity extends BaseActivity {
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_first_password)
    EditText etFirstPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_confirm_new_password)
    EditText etConfirmNewPassword;
    @BindView(R.id.tv_send_mail)
    TextView tvSendMail;
    @BindView(R.id.et_change_yzm)
    EditText etChangeYzm;
    @BindView(R.id.btn_save)
    Button btnSave;
    /**
     * Both endpoints are built once from relative paths through UrlUtil.http.
     */
    private String change_password = UrlUtil.http("api/SysUsers/UpdatePwdByLawyer");
    private String mail_url=UrlUtil.http("api/UserRegister/GetMessage");
    private OKManager mOKManager=OKManager.getInstance();
    /**
     * Replaced by gatherForm() or gatherMailForm() and read by onClick right after, so it always
     * holds the most recently gathered form.
     */
    private HashMap<String,String> mForm;
    /**
     * A new timer is created for each successful code request.
     */
    private CountDownTimerUtils mCountDownTimerUtils;
    private SharedPreferences sp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        setTitle("修改密码");
        // The phone comes from the MOBILE key. If nothing is stored, the field starts empty and
        // validate() blocks a save until it is filled.
        sp = getSharedPreferences("user_info", MODE_PRIVATE);
        String phone = sp.getString("MOBILE", "");
        etPhoneNumber.setText(phone);
        initView();
    }

    private void initView() {
        // A mismatch clears the confirm field when it loses focus. validate() compares the two
        // fields again on save, since focus may never leave the confirm field.
        etConfirmNewPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    if(!etConfirmNewPassword.getText().toString().equals(etNewPassword.getText().toString())){
                        Toast.makeText(ChangePasswordActivity.this,"前后密码不一致，请重新输入",Toast.LENGTH_SHORT).show();
                        etConfirmNewPassword.setText("");
                    }
                }
            }
        });
    }

    /**
     * Builds the change request from the fields plus the stored user GUID and user type. The
     * confirm field is not sent; validate() only compares it with the new password.
     */
    private HashMap<String,String>  gatherForm(){
        mForm=new HashMap<>();
        mForm.put("oldPwd",etFirstPassword.getText().toString());
        mForm.put("UserGuid", SharePrefManager.getGuid());
        mForm.put("Password",etNewPassword.getText().toString());
        mForm.put("Code",etChangeYzm.getText().toString());
        mForm.put("UserPhone",etPhoneNumber.getText().toString());
        mForm.put("usertype",SharePrefManager.getAppUserType());
        mForm.put("DataSource","0");
        mForm.put("AreaId","DradaDor");
        mForm.put("EncryptPass","123456");
        return  mForm;
    }

    /**
     * Builds the code request keyed by PhoneNo. It carries the stored user GUID, while the name
     * and type are left blank.
     */
    private  HashMap<String,String> gatherMailForm(){
        mForm=new HashMap<>();
        mForm.put("PhoneNo", etPhoneNumber.getText().toString());
        mForm.put("RealName","");
        mForm.put("UserGuid",SharePrefManager.getGuid());
        mForm.put("user_Type","");
        mForm.put("DataSource","0");
        mForm.put("AreaId","dradador");
        mForm.put("EncryptPass","123456");
        return  mForm;
    }
    /**
     * Checks phone, old password, new password, match and code in that order, and shows a toast
     * only for the first failure. For example, an empty old password and an empty code together
     * report only the old password. An empty new password is caught before the match check is
     * reached.
     */
    public boolean validate(){
        boolean isValidate=true;
        if (TextUtils.isEmpty(etPhoneNumber.getText().toString())){
            Toast.makeText(this,"手机号不能为空",Toast.LENGTH_SHORT).show();
            isValidate=false;
        }else if (TextUtils.isEmpty(etFirstPassword.getText().toString())){
            Toast.makeText(this,"初始密码不能为空",Toast.LENGTH_SHORT).show();
            isValidate=false;
        }else if(TextUtils.isEmpty(etNewPassword.getText().toString())){
            Toast.makeText(this,"新密码不能为空",Toast.LENGTH_SHORT).show();
            isValidate=false;
        }else if(!etConfirmNewPassword.getText().toString().equals(etNewPassword.getText().toString())){
            Toast.makeText(this,"前后密码不一致，请重新输入",Toast.LENGTH_SHORT).show();
            isValidate=false;
        }else if(TextUtils.isEmpty(etChangeYzm.getText().toString())){
            Toast.makeText(this,"验证码不能为空",Toast.LENGTH_SHORT).show();
            isValidate=false;
        }

        return isValidate;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Each branch builds mForm and then posts it. The two requests differ only in their form,
     * endpoint and success action.
     */
    @OnClick({R.id.tv_send_mail, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send_mail:
                // The phone is trimmed here, so a value of only spaces counts as empty for the
                // code request.
                if (TextUtils.isEmpty(etPhoneNumber.getText().toString().trim())) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    break;
                }
                else {
                    gatherMailForm();
                    if(mForm!=null){
                        // The callback reads msg and succ. If either key is missing, the
                        // JSONException is caught and printed, and no countdown starts.
                        mOKManager.sendComplexForm(mail_url, mForm, new OKManager.Func4() {
                            @Override
                            public  <T> T onResponse(JSONObject t) {
                                Log.e("TTTmail",t.toString());
                                try {
                                    String msg = t.getString("msg");
                                    boolean succ=t.getBoolean("succ");
                                    Toast.makeText(ChangePasswordActivity.this,msg,Toast.LENGTH_SHORT).show();
                                    if(succ){
                                        // The arguments are 120000 ms and 1000 ms: two minutes in
                                        // one-second ticks, shown on the send label.
                                        mCountDownTimerUtils = new CountDownTimerUtils(tvSendMail, 120000, 1000);
                                        mCountDownTimerUtils.start();
                                    }


                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                return null;
                            }
                        });
                    }

                    break;
                }
            case R.id.btn_save:
                // Save goes ahead only when validate() passes. gatherForm() then refreshes mForm
                // from the current field values.
                if(validate()){
                    gatherForm();
                    if(mForm!=null){
                        mOKManager.sendComplexForm(change_password, mForm, new OKManager.Func4() {
                            @Override
                            public <T> T onResponse(JSONObject t) {
                                Log.e("222222",t.toString());
                                try {
                                    String msg = t.getString("msg");
                                    boolean succ=t.getBoolean("succ");
                                    // The server's message is shown whether or not the change
                                    // succeeded.
                                    Toast.makeText(ChangePasswordActivity.this,msg,Toast.LENGTH_SHORT).show();
                                    if(succ){
                                        // Success opens the login screen, but this activity is not
                                        // finished here.
                                        startActivity(new Intent(ChangePasswordActivity.this,LoginActivity.class));
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                return null;
                            }
                        });
                    }
                }
                break;
        }
    }
}
