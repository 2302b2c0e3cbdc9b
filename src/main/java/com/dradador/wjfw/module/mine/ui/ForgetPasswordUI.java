/*
 * Resets a forgotten password using the phone number, a new password entered twice, and a
 * verification code. Tapping send builds the code-request form, posts it, and starts a two-minute
 * countdown on the send label when the server reports success. Tapping save runs
 * validateContent(), builds the reset form, posts it, and opens LoginActivity on success. Both
 * paths share mForm, which each gather method replaces just before its submit method is called.
 */
package com.dradador.wjfw.module.mine.ui;

import android.content.Intent;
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
import com.dradador.wjfw.utils.CountDownTimerUtils;
import com.dradador.wjfw.utils.ToastUtil;
import com.dradador.wjfw.utils.UrlUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordUI extends BaseActivity {
    @BindView(R.id.et_register_phone)
    EditText etRegisterPhone;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_confirm_new_password)
    EditText etConfirmNewPassword;
    @BindView(R.id.et_verification)
    EditText etVerification;
    @BindView(R.id.tv_send_verification)
    TextView tvSendVerification;
    @BindView(R.id.btn_save)
    Button btnSave;
    /**
     * Holds the form built by the latest gather call. onClick passes it straight to submitForm or
     * submitFormMail.
     */
    private HashMap<String, String> mForm;
    private OKManager mOKManager = OKManager.getInstance();
    private String mail_url = UrlUtil.http("api/UserRegister/GetMessage");
    private String forget_password_url = UrlUtil.http("api/NetUserLogin/ForgetPwdInfo");

    private CountDownTimerUtils mCountDownTimerUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forget_password_ui);
        ButterKnife.bind(this);
        setTitle("忘记密码");
        initView();
    }

    private void initView() {
        // A mismatch between the two new passwords is caught here, on focus loss, and again by
        // validateContent() on save.
        etConfirmNewPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (!etConfirmNewPassword.getText().toString().equals(etNewPassword.getText().toString())) {
                        Toast.makeText(ForgetPasswordUI.this, "前后密码不一致，请重新输入", Toast.LENGTH_SHORT).show();
                        etConfirmNewPassword.setText("");
                    }
                }
            }
        });
    }

    /**
     * Unlike the code request, UserGuid and UserType are fixed to "1" and some key names are lower
     * camel case. The confirm field is not sent.
     */
    private HashMap<String, String> gatherFormParameter() {
        mForm = new HashMap<>();
        mForm.put("PhoneNum", etRegisterPhone.getText().toString());
        mForm.put("Password", etNewPassword.getText().toString());
        mForm.put("CodeNum", etVerification.getText().toString());
        mForm.put("UserGuid", "1");
        mForm.put("UserType", "1");
        mForm.put("dataSource", "1");
        mForm.put("areaId", "DradaDor");
        mForm.put("encryptPass", "123456");
        // only the keys are logged, the form holds the new password and the code
        Log.e("TAG", mForm.keySet().toString());
        return mForm;
    }

    @OnClick({R.id.tv_send_verification, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send_verification:
                // An empty phone stops the request; otherwise the form is built and posted at
                // once.
                if (TextUtils.isEmpty(etRegisterPhone.getText().toString())) {
                    ToastUtil.showToast(this,"请输入正确的手机号码");
                }else {
                    gatherFormMail();
                    if (mForm != null) {
                        submitFormMail(mForm);
                    }
                }
                break;
            case R.id.btn_save:
                // The reset is posted only when every field passes validateContent().
                // gatherFormParameter() runs after validation so it reads the checked values.
                if (validateContent()) {
                    gatherFormParameter();
                    if (mForm != null)
                        submitForm(mForm);
                }
                break;
        }
    }

    /**
     * Only the first empty or mismatched field is reported.
     */
    public boolean validateContent(){
        // Checks phone, new password, confirm, match and code in that order. An empty confirm gets
        // its own message rather than the mismatch message.
        boolean isValidate=true;
        if (TextUtils.isEmpty(etRegisterPhone.getText().toString())){
            ToastUtil.showToast(this,"手机号不能为空");
            isValidate=false;
        }else if (TextUtils.isEmpty(etNewPassword.getText().toString())){
            ToastUtil.showToast(this,"密码不能为空");
            isValidate=false;
        }else if (TextUtils.isEmpty(etConfirmNewPassword.getText().toString())){
            ToastUtil.showToast(this,"请再次输入新密码");
            isValidate=false;
        }else if (!etConfirmNewPassword.getText().toString().equals(etNewPassword.getText().toString())){
            ToastUtil.showToast(this,"前后密码不一致，请重新输入");
            isValidate=false;
        }else if (TextUtils.isEmpty(etVerification.getText().toString())){
            ToastUtil.showToast(this,"验证码不能为空");
            isValidate=false;
        }
        return isValidate;
    }
    /**
     * A null response is skipped. A missing msg or succ key is caught, so in both cases no toast
     * appears and no countdown starts.
     */
    private void submitFormMail(HashMap<String, String> data) {
        mOKManager.sendComplexForm(mail_url, data, new OKManager.Func4() {
            @Override
            public <T> T onResponse(JSONObject jsonObject) {
                if (jsonObject != null) {
                    Log.e("jsonObject", jsonObject.toString());
                    try {
                        String msg = jsonObject.getString("msg");
                        boolean succ = jsonObject.getBoolean("succ");

                        Toast.makeText(ForgetPasswordUI.this,msg,Toast.LENGTH_SHORT).show();
                        if(succ){
                            // The arguments are 120000 ms total and 1000 ms ticks, so the send
                            // label counts down for two minutes.
                            mCountDownTimerUtils = new CountDownTimerUtils(tvSendVerification, 120000, 1000);
                            mCountDownTimerUtils.start();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }
        });
    }
    /**
     * Builds the code request keyed by PhoneNo. Here UserGuid is blank, whereas
     * ChangePasswordActivity sends the stored GUID.
     */
    private HashMap<String,String> gatherFormMail(){
        mForm=new HashMap<>();
        mForm.put("PhoneNo", etRegisterPhone.getText().toString());
        mForm.put("RealName","");
        mForm.put("UserGuid","");
        mForm.put("user_Type","");
        mForm.put("DataSource","0");
        mForm.put("AreaId","dradador");
        mForm.put("EncryptPass","123456");
        return  mForm;
    }
    /**
     * The server message is shown only when succ is true, so a rejected reset shows no toast.
     */
    private void submitForm(HashMap<String, String> data) {
        mOKManager.sendComplexForm(forget_password_url, data, new OKManager.Func4() {
            @Override
            public <T> T onResponse(JSONObject t) {
                Log.e("忘记密码", t.toString());
                try {
                    String msg = t.getString("msg");
                    boolean succ=t.getBoolean("succ");
                        if(succ){
                            Toast.makeText(ForgetPasswordUI.this,msg,Toast.LENGTH_SHORT).show();
                            // Opens the login screen without finishing this one.
                            startActivity(new Intent(ForgetPasswordUI.this,LoginActivity.class));
                        }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
