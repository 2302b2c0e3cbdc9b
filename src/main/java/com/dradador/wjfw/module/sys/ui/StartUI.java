/*
 * Splash screen that, when auto-login is enabled, posts the stored credentials to the login
 * endpoint and copies the returned user profile into the user_info preferences and
 * SharePrefManager. A background thread waits about one second and then routes to the guide or to
 * the main screen. Nothing in the routing waits for or checks the login result. Routing depends
 * only on the is_user_guide_showed flag that NoticeGuideUI sets.
 */
package com.dradador.wjfw.module.sys.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import com.dradador.wjfw.R;
import com.dradador.wjfw.common.OKManager;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.home.bean.SJBMBean;
import com.dradador.wjfw.utils.PrefUtils;
import com.dradador.wjfw.utils.UrlUtil;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StartUI extends Activity {

  private SharedPreferences sp;

  RelativeLayout mRelativeLayout;
  public static StartUI instance;
  private OKManager mOkmanager = OKManager.getInstance();

  private HashMap<String, String> mForm;
  private String login_url = UrlUtil.http("/api/NetUserLogin/UserLoginInfo");

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.start_ui);
    mRelativeLayout = (RelativeLayout) findViewById(R.id.rl_root);

    //初始化闪屏自自动登陆
    if (SharePrefManager.isAutoLogin()) {
      autoLogin();
    }
    instance = this;
    // Sleeping on a separate thread keeps the splash visible for about a second without blocking
    // the UI thread. jumpNextPager is then called from this background thread and starts the next
    // activity and finishes this one from there.
    new Thread(new Runnable() {
      @Override
      public void run() {
        try {
          Thread.sleep(1000);
        } catch (InterruptedException e) {
          // An interrupt only shortens the wait; navigation still happens.
          e.printStackTrace();
        }
        jumpNextPager();
      }
    }).start();
  }


  //自动登陆
  private void autoLogin() {
    mForm = new HashMap<>();
    // username and pwd come from values saved earlier in SharePrefManager; the remaining fields
    // are constants sent on every request.
    mForm.put("username", SharePrefManager.getLoginId());
    mForm.put("pwd", SharePrefManager.getAccountPwd());
    mForm.put("userguid", "");
    mForm.put("usertype", "");
    mForm.put("dataSource", "1");
    mForm.put("areaId", "ExampleVendor");
    mForm.put("encryptpass", "123456");
    mOkmanager.sendComplexForm(login_url, mForm, new OKManager.Func4() {
      @Override
      public List<SJBMBean> onResponse(JSONObject json) {
        Log.e("TAG", json.toString());
        if (json != null) {
          try {
            Log.e("TAG", json.getString("msg"));
            // A missing key makes getJSONObject or getString throw JSONException, which skips the
            // whole save. Nothing partial is written, because every read comes before the editor
            // is opened.
            JSONObject jo = json.getJSONObject("data");
            String GUID = jo.getString("GUID");
            // For a JSON null, getString returns the text "null"; each field maps that text to an
            // empty string before it is stored.
            if (GUID.equals("null")) {
              GUID = "";
            }
            // Only the alias is trimmed; every other field is stored exactly as received.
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
              DEPT_GUID = "";
            }

            String QY_Name = jo.getString("QY_Name");
            if (QY_Name.equals("null")) {
              QY_Name = "";
            }
            String QY_code = jo.getString("QY_Code");
            if (QY_code.equals("null")) {
              QY_code = "";
            }

            String QY_Address = jo.getString("QY_Address");
            if (QY_Address.equals("null")) {
              QY_Address = "";
            }

            String ISBIND = jo.getString("ISBIND");
            if (ISBIND.equals("null")) {
              ISBIND = "";
            }
            String QY_Phone = jo.getString("QY_Phone");
            if (QY_Phone.equals("null")) {
              QY_Phone = "";
            }

            // All seventeen values go to the user_info file in one commit, which writes
            // synchronously. Some keys differ from the JSON names, for example PICTURE is stored
            // as PHOTOURL and UserType as USERTYPE.
            sp = getSharedPreferences("user_info", MODE_PRIVATE);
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
            editor.putString("DEPTGUID", DEPT_GUID);
            editor.putString("QY_Name", QY_Name);
            editor.putString("QY_code", QY_code);
            editor.putString("QY_Address", QY_Address);
            editor.putString("ISBIND", ISBIND);
            editor.putString("QY_Phone", QY_Phone);
            editor.commit();
            // Eight of the values are mirrored into SharePrefManager, with USERCODE stored as the
            // ID card and USERNAME as the login id. The login flag is set only after all of them,
            // so a JSONException earlier leaves it unchanged.
            SharePrefManager.setDeptId(DEPT_GUID);
            SharePrefManager.setAppUserType(USERTYPE);
            SharePrefManager.setMobile(MOBILE);
            SharePrefManager.setRealName(ALIASNAME);
            SharePrefManager.setIdCard(USERCODE);
            SharePrefManager.setAddress(ADDRESS);
            SharePrefManager.setGuid(GUID);
            SharePrefManager.setLoginId(USERNAME);
            SharePrefManager.setIsLogin(true);

            Log.e("user_info", "信息保存成功");
            Log.e("1234", "1234");
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
        // No code here uses the callback's return value; it is null in every case.
        return null;
      }
    });
  }

  /**
   * 开启渐变动画
   */
  private void startAnim() {
    // 动画集合
    AnimationSet set = new AnimationSet(false);

    // 旋转
    RotateAnimation rotate = new RotateAnimation(0, 360,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    // All three animations run together for 2000 ms around the view's center: one full turn while
    // growing from zero size and fading in, each holding its final state when done.
    rotate.setDuration(2000);// 设置动画持续时间
    rotate.setFillAfter(true);// 动画执行完后是否停留在执行完的状态

    // 缩放
    ScaleAnimation scale = new ScaleAnimation(0, 1, 0, 1,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    scale.setDuration(2000);
    scale.setFillAfter(true);

    AlphaAnimation alpha = new AlphaAnimation(0, 1);
    alpha.setDuration(2000);
    alpha.setFillAfter(true);

    set.addAnimation(rotate);
    set.addAnimation(scale);
    set.addAnimation(alpha);

    set.setAnimationListener(new AnimationListener() {

      // 动画开始时回调
      @Override
      public void onAnimationStart(Animation animation) {
      }

      // 动画执行完毕时回调
      @Override
      public void onAnimationEnd(Animation animation) {
        jumpNextPager();
      }

      // 动画重复执行时回调
      @Override
      public void onAnimationRepeat(Animation animation) {
      }
    });

    // 启动动画
    mRelativeLayout.startAnimation(set);

  }

  /**
   * 跳转到下一个页面
   */
  private void jumpNextPager() {

    // 是否已展示过引导页
    boolean isFirstEnter = PrefUtils.getBoolean(this,
            "is_user_guide_showed", false);

    // A missing preference reads as false, so a fresh install goes to the guide first; despite its
    // name, isFirstEnter is true once the guide has been completed.
    if (!isFirstEnter) {
      // 进入向导界面
      Intent intent = new Intent(this, NoticeGuideUI.class);
      startActivity(intent);
    } else {
      // 进主页面
      startActivity(new Intent(this, MainActivity.class));
    }

    // finish() runs in both branches, so the back key never returns to the splash.
    finish();// 关闭当前页面

  }

}
