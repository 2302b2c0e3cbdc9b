/*
 * Sends the typed feedback, together with the stored user guid, to the feedback endpoint through
 * OKManager. It shows the server's msg and closes the screen only when the reply's succ is true.
 */
package com.dradador.wjfw.module.mine.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;
import com.dradador.wjfw.common.OKManager;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.utils.ToastUtil;
import com.dradador.wjfw.utils.UrlUtil;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 意见反馈：把输入的内容发给服务器
 */
public class FeedbackActivity extends BaseActivity {

    private EditText etFeedback;
    /**
     * The full URL comes from UrlUtil.http and is built when the activity instance is created.
     */
    private String feedback_url = UrlUtil.http("api/Feedback/AddFeedback");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        setTitle("意见反馈");
        etFeedback = (EditText) findViewById(R.id.et_feedback);
        findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    private void send() {
        // The input is trimmed, so text of only spaces counts as empty and is refused with a toast
        // before any request is made.
        String content = etFeedback.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast(this, "请输入反馈内容");
            return;
        }
        HashMap<String, String> form = new HashMap<>();
        form.put("UserGuid", SharePrefManager.getGuid());
        form.put("Content", content);
        OKManager.getInstance().sendComplexForm(feedback_url, form, new OKManager.Func4() {
            @Override
            public <T> T onResponse(JSONObject json) {
                // optString returns an empty string when msg is absent, so a toast still shows.
                ToastUtil.showToast(FeedbackActivity.this, json.optString("msg"));
                if (json.optBoolean("succ")) {
                    finish();
                }
                // The callback's generic return value is not used here, so it returns null.
                return null;
            }
        });
    }
}
