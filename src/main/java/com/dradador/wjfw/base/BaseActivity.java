/*
 * Base activity that hides the window title and registers each instance with AppManager. After
 * every content change it looks up a title text view and a back button in the layout, sets a fixed
 * title and makes the back button finish the activity. Helper methods choose a layout or a target
 * activity from a user-type string. The logging helpers tag messages with the concrete activity's
 * simple class name.
 */
package com.dradador.wjfw.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradador.wjfw.R;
import com.dradador.wjfw.application.AppManager;

/**
 * activity 基类，处理 title
 */
public abstract class BaseActivity extends AppCompatActivity {

    private final String LAWYER = "0";
    private final String NOT_LAWYER = "1";
    private TextView txtDetailTitle;
    private ImageView btnDetailBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏
        // "2" matches neither code in judgeUserType, so no layout is set here.
        judgeUserType("2", 0); // 判断是不是执业律师
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // onContentChanged fires after each setContentView, so the title views are searched only
        // once a layout exists. This call resolves to the String overload below, not to
        // Activity.setTitle(CharSequence).
        setTitle("吴 江 法 务");
    }

    /**
     * Both recognised codes load the same layout; any other string leaves the content view
     * unchanged.
     */
    public void judgeUserType(String isLawyer, int layoutId) {
        if (isLawyer.equals(LAWYER)) {
            setContentView(layoutId);
        } else if (isLawyer.equals(NOT_LAWYER)) {
            setContentView(layoutId);
        }
    }

    /**
     * Starts lawyerIntent for "0" and lawyerNotIntent for "1". Any other value starts nothing, and
     * a null isLawyer throws.
     */
    public void judgeUserTypeToActivity(String isLawyer, Intent lawyerIntent,
                                        Intent lawyerNotIntent) {
        if (isLawyer.equals(LAWYER)) {
            startActivity(lawyerIntent);
        } else if (isLawyer.equals(NOT_LAWYER)) {
            startActivity(lawyerNotIntent);
        }
    }

    public void setTitle(String title) {
        try {
            // If the layout lacks either view, initLceView throws and the title text and back
            // handler are skipped.
            initLceView(getWindow().getDecorView());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        txtDetailTitle.setText(title);
        btnDetailBack.setVisibility(View.VISIBLE);
        btnDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
    /**
     * Found views are cached in the fields, so they are not searched again even after the content
     * view changes.
     */
    public void initLceView(View v) {
        if (txtDetailTitle == null) {
            txtDetailTitle = (TextView) v.findViewById(R.id.txt_detail_title);
        }
        if (btnDetailBack == null) {
            btnDetailBack = (ImageView) v.findViewById(R.id.btn_detail_back);
        }
        if (txtDetailTitle == null) {
            throw new NullPointerException("txtDetailTitle is not null!");
        }
        if (btnDetailBack == null) {
            throw new NullPointerException("btnDetailBack is not null!");
        }
    }

    protected void debug(Activity activity, String msg) {
        Log.d(activity.getClass().getSimpleName(), msg);
    }

    protected void info(Activity activity, String msg) {
        Log.i(activity.getClass().getSimpleName(), msg);
    }

    protected void warn(Activity activity, String msg) {
        Log.w(activity.getClass().getSimpleName(), msg);
    }

    protected void error(Activity activity, String msg) {
        Log.e(activity.getClass().getSimpleName(), msg);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);

    }


}
