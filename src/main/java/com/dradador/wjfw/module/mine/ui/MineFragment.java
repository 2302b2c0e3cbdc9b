/*
 * Builds the personal page. It shows the signed-in user's name and avatar from the user_info
 * preferences and routes taps on its rows to other screens, to sharing, to the version check or to
 * sign-out. A GUID of "0" means signed out and hides the business row; any other value shows that
 * row and the exit button. onCreateView reads this state once through initView, and onResume reads
 * it again, so coming back from login or settings refreshes the page. Sign-out writes GUID "0"
 * back, which is the value every other method tests.
 */
package com.dradador.wjfw.module.mine.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;

import com.bumptech.glide.Glide;
import com.dradador.wjfw.GlideRoundTransform;
import com.dradador.wjfw.R;
import com.dradador.wjfw.application.BaseApplication;
import com.dradador.wjfw.base.BaseFragment;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.jpush.JPushUtil;
import com.dradador.wjfw.module.mine.bean.User;
import com.dradador.wjfw.module.sys.ui.MainActivity;
import com.dradador.wjfw.module.sys.ui.NoticeGuideUI;

/**
 * @description 我的Fragment
 */
@SuppressLint("Login")
public class MineFragment extends BaseFragment {

    /**
     * 显示文本标题
     */
    private TextView txtDetailTitle;

    /**
     * This field is set by findViewById in initView and then again by ButterKnife.bind; both point
     * at the same view.
     */
    @BindView(R.id.ll_my_business)
    LinearLayout llMyBusiness;

    private Button btnExit;
    private LinearLayout llUserPhone;
    SharedPreferences sp;
    private TextView tvUserPhone;
    TextView tvUserName;
    ImageView ivUserPic;
    String name;
    private String guid;
    private String type = "net";

    @BindView(R.id.rl_login)
    LinearLayout rlLogin;
    @BindView(R.id.ll_feed_back)
    LinearLayout llFeedBack;
    @BindView(R.id.ll_check_version)
    LinearLayout llCheckVersion;
    @BindView(R.id.ll_about_help)
    LinearLayout llAboutHelp;
    @BindView(R.id.ll_friend_recommend)
    LinearLayout llFriendRecommend;
    @BindView(R.id.ll_new_guide)
    LinearLayout llNewGuide;
    @BindView(R.id.ll_sys_setting)
    LinearLayout llSysSetting;

    private Context mContext;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mine, container,
                false);

        // initView runs before ButterKnife.bind, so it looks up its own views with findViewById;
        // the bound fields are not yet set at that point.
        initView(rootView);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    /**
     * 初始化控件
     *
     * @param view
     */
    private void initView(View view) {
        txtDetailTitle = (TextView) view
                .findViewById(R.id.txt_detail_title);

        llMyBusiness = (LinearLayout) view.findViewById(R.id.ll_my_business);

        txtDetailTitle.setText(R.string.tab_mine);
        btnExit = (Button) view.findViewById(R.id.btn_exit);
        llUserPhone = (LinearLayout) view.findViewById(R.id.ll_user_phone);
        tvUserPhone = (TextView) view.findViewById(R.id.tv_user_phone);
        tvUserName = (TextView) view.findViewById(R.id.tv_user_name);
        ivUserPic = (ImageView) view.findViewById(R.id.iv_user_pic);
        // user_info is the store the page reads for the session: GUID, ALIASNAME and PHOTOURL are
        // read here, and cancelDialog resets GUID.
        sp = getActivity().getSharedPreferences("user_info",
                Context.MODE_PRIVATE);
        guid = sp.getString("GUID", "");
        name = sp.getString("ALIASNAME", "");
        String photo_url = sp.getString("PHOTOURL", "");
        User user = new User();
        // Only a stored GUID string other than "0" counts as signed in; no boolean flag is checked
        // here.
        if (!guid.equals("0")) {
            llMyBusiness.setVisibility(View.VISIBLE);
            btnExit.setVisibility(View.VISIBLE);
            tvUserName.setText(user.getALIASNAME());
            // A stored literal "null" string is shown as blank. onResume instead checks for an
            // empty name, so the two paths can show different text.
            if (name.equals("null")) {
                tvUserName.setText("");
            } else {
                tvUserName.setText(name);
            }

            // Glide loads the avatar through the round transform and shows icon_mine_login when
            // loading fails.
            Glide.with(getActivity()).load(photo_url).transform(new GlideRoundTransform(getActivity())).error(R.drawable.icon_mine_login).into(ivUserPic);
        } else {
            llMyBusiness.setVisibility(View.GONE);
        }
    }

    /**
     * A single handler for every listed id; ButterKnife calls it on each tap, and the switch picks
     * the action by view id.
     */
    @OnClick({R.id.rl_login, R.id.ll_my_business, R.id.ll_feed_back, R.id.ll_friend_recommend, R.id.ll_sys_setting, R.id.ll_new_guide, R.id.ll_check_version, R.id.ll_about_help, R.id.btn_exit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_login:
                // The login row acts only when signed out. When a user is signed in, a tap does
                // nothing.
                if (guid.equals("0")) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivityForResult(intent,1);
                }
                break;

            case R.id.ll_my_business:
                Intent businessIntent = new Intent(getActivity(), MyBusinessActivity.class);
                startActivity(businessIntent);
                break;

            case R.id.ll_friend_recommend:
                showShare(getActivity(), null, true);
                break;

            case R.id.ll_feed_back:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;

            case R.id.ll_sys_setting:
                // The app user type is set to "0" on every visit to settings, before the settings
                // activity starts.
                SharePrefManager.setAppUserType("0");
                startActivity(new Intent(getActivity(), SysSettingActivity.class));
                break;

            case R.id.ll_new_guide:
                Intent guideIntent = new Intent(getActivity(), NoticeGuideUI.class);
                // Passes the caller's name under CLASS_NAME to the guide screen.
                guideIntent.putExtra("CLASS_NAME", "MineFragment");
                startActivity(guideIntent);
                break;


            case R.id.ll_check_version:
                // The version check goes through the application instance, not this fragment.
                BaseApplication.getInstance().checkUpgraded();
                break;

            case R.id.ll_about_help:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.btn_exit:
                // Sign-out is not done directly; the dialog must be confirmed first.
                cancelDialog();
                break;
            default:
                break;
        }
    }

    //分享应用
    public static void showShare(Context context, String platformToShare,
                                 boolean showContentEdit) {
        // Static, so any screen with a Context can open the share panel. A false showContentEdit
        // makes the share silent, with no edit page, and a true one shows the edit page.
        OnekeyShare oks = new OnekeyShare();
        oks.setSilent(!showContentEdit);
        // With a null platformToShare no platform is set, so the choice is left to the panel.
        if (platformToShare != null) {
            oks.setPlatform(platformToShare);
        }
        // 令编辑页面显示为Dialog模式
        oks.setTheme(OnekeyShareTheme.CLASSIC);
        // The classic theme is set first and dialog mode after it, so the edit page shows as a
        // dialog.
        oks.setDialogMode();
        // 在自动授权时可以禁用SSO方式
        oks.disableSSOWhenAuthorize();
        // title标题，印象笔记、邮箱、信息、微信、人人网、QQ和QQ空间使用
        oks.setTitle("便民服务");
        // titleUrl是标题的网络链接，仅在人人网和QQ空间使用
        oks.setTitleUrl("http://www.legal-portal.example/");
        // text是分享文本，所有平台都需要这个字段
        oks.setText(context.getString(R.string.app_name));
        oks.setImageUrl("http://203.0.113.10:8002/Content/default/Images/AndroidApp.png");

        // url仅在微信（包括好友和朋友圈）中使用
        oks.setUrl("http://www.legal-portal.example/");
        // comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment(context.getString(R.string.share));
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite("便民服务");
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl("http://www.legal-portal.example/");
        // The venue name, description and coordinates are fixed values sent with every share,
        // whatever the caller passes.
        oks.setVenueName("便民服务");
        oks.setVenueDescription("便民服务");
        oks.setLatitude(23.169f);
        oks.setLongitude(112.908f);
        // 启动分享GUI
        oks.show(context);
    }

    /**
     * Asks for confirmation before signing out. Only the positive button changes any state; the
     * negative one just closes the dialog.
     */
    private void cancelDialog() {
        AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(getActivity());
        normalDialog.setIcon(R.mipmap.icon_app);
        normalDialog.setTitle("便民服务APP");
        normalDialog.setMessage("是否要注销登录?");
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // GUID and ISBIND are both set to "0" and saved with commit, which writes
                        // synchronously, so the values are stored before the next screen starts.
                        sp = getActivity().getSharedPreferences("user_info",
                                                                       Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("GUID", "0");
                        editor.putString("ISBIND", "0");
                        editor.commit();
                        // The login and auto-login flags held by SharePrefManager are cleared as
                        // well, so both stores agree that the user is signed out.
                        SharePrefManager.setIsLogin(false);
                        SharePrefManager.setAutoLogin(false);
                        // Push setup is run again with an empty string and null once the account
                        // is signed out.
                        JPushUtil.initJPush(getActivity(), "", null);
                        // MainActivity is started afterwards; this fragment does not finish its
                        // own activity here.
                        startActivity(new Intent(getActivity(), MainActivity.class));
                    }
                });
        normalDialog.setNegativeButton("关闭",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        // 显示
        normalDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        sp = getActivity().getSharedPreferences("user_info",
                Context.MODE_PRIVATE);
        guid = sp.getString("GUID", "");
        name = sp.getString("ALIASNAME", "");
        String photo_url = sp.getString("PHOTOURL", "");
        // Same GUID test as in initView: only "0" counts as signed out.
        if (!guid.equals("0")) {
            llMyBusiness.setVisibility(View.VISIBLE);
            btnExit.setVisibility(View.VISIBLE);


            // An empty name shows 未实名 (not real-name verified), which differs from initView, where
            // only the literal "null" is blanked.
            if ("".equals(name)) {
                tvUserName.setText("未实名");
            } else {
                tvUserName.setText(name);
            }
            // Loads the avatar again with the same round transform and error icon as initView.
            Glide.with(getActivity()).load(photo_url).transform(new GlideRoundTransform(getActivity())).error(R.drawable.icon_mine_login).into(ivUserPic);
        } else {
            llMyBusiness.setVisibility(View.GONE);
        }


    }
}
