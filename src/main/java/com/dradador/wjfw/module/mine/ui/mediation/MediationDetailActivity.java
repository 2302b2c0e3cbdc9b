/*
 * Shows one mediation case, fetched from the server with the case guid passed in the launching
 * intent. The detail response fills the person fields, turns each attachment into a tappable icon
 * chosen by its file type, and lists the involved parties in a list nested inside the scroll view.
 * The user can pick whether to agree and a coordination date; saving posts those with the case
 * guid and, on success, broadcasts a refresh and closes. State is shared across callbacks: the
 * grade fields set by the detail response are read by the grading screen launcher, and mediatetype
 * set by the agree dialog is read when saving.
 */
package com.dradador.wjfw.module.mine.ui.mediation;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aigestudio.datepicker.cons.DPMode;
import cn.aigestudio.datepicker.views.DatePicker;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;
import com.dradador.wjfw.common.OKManager;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.home.ui.GridViewDetailImageActivity;
import com.dradador.wjfw.module.mine.bean.MediationDetailBean;
import com.dradador.wjfw.module.mine.bean.NamePhoneBean;
import com.dradador.wjfw.module.mine.ui.MediaPlayerActivity;
import com.dradador.wjfw.module.mine.ui.SjdjActivity;
import com.dradador.wjfw.module.mine.ui.TransmitActivity;
import com.dradador.wjfw.module.sys.ui.StartUI;
import com.dradador.wjfw.okhttp.OkHttpUtils;
import com.dradador.wjfw.okhttp.callback.FileCallBack;
import com.dradador.wjfw.utils.FileManagerUtils;
import com.dradador.wjfw.utils.ToastUtil;
import com.dradador.wjfw.utils.UrlUtil;
import com.dradador.wjfw.widget.MyListView;
import com.dradador.wjfw.widget.MyScrollView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Two HTTP requests go through the shared okManager: the detail load started from onCreate and the
 * handling request sent from the save button. Both read item_guid from the intent.
 */
public class MediationDetailActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    private List<MediationDetailBean> list;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.audio_wav)
    ImageView audioWav;
    @BindView(R.id.ll_doc)
    LinearLayout llDoc;
    @BindView(R.id.ll_image)
    LinearLayout llImage;
    @BindView(R.id.tv_agree_time)
    TextView tvAgreeTime;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.ll_xtsj)
    LinearLayout llXtsj;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_sjdj)
    TextView tvSjdj;
    @BindView(R.id.ll_sfty)
    LinearLayout llSfty;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.ll_attachment)
    LinearLayout llAttachment;
    /**
     * One singleton client, used for both the detail request and the save request.
     */
    private OKManager okManager = OKManager.getInstance();
    /**
     * Detail endpoint, posted once from initData with the case guid and current user guid.
     */
    private String detail_url = UrlUtil.http("api/SP_Mediate/SPMediateDetails");
    /**
     * Sent as MediateType on save. It stays "1" unless the agree dialog sets "3" for yes or "6"
     * for no, so saving without opening the dialog posts "1".
     */
    private String mediatetype = "1";
    /**
     * Replaced with a fresh map before each request, so keys from the detail form never leak into
     * the save form.
     */
    private HashMap<String, String> mForm;
    @BindView(R.id.lv_other_name)
    MyListView lvOtherName;
    /**
     * Filled by the detail response and handed by reference to the adapter, so both always see the
     * same list object.
     */
    private List<NamePhoneBean> namePhoneList;
    NamePhoneAdapter namephoneadapter;
    @BindView(R.id.myScrollView)
    MyScrollView myScrollView;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.textView)
    TextView textView;
    /**
     * Case id from the intent extra "item_guid"; sent as Guid in the detail form and as
     * MediateGuid in the save form.
     */
    private String item_guid;
    /**
     * Intent extra "tag", defaulting to 0; only the value 1 changes behaviour here.
     */
    private int tag;
    //事件规模等级
    String EVENT_SCALE;
    //涉及对象分类
    String EVENT_INTENSITY;
    //事件等级
    String DISPUTE_GRADE;
    //预警等级
    String WARNING_LEVEL;
    //处理权限
    String CASE_EVALUATION;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mediation_detail);
        ButterKnife.bind(this);
        namePhoneList = new ArrayList<>();
        item_guid = getIntent().getStringExtra("item_guid");
        tag = getIntent().getIntExtra("tag", 0);
        // The five grade values passed on are null until the detail response has been parsed,
        // because they are only assigned in that callback.
        tvSjdj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MediationDetailActivity.this, SjdjActivity.class);
                intent.putExtra("item_guid", item_guid);
                intent.putExtra("EVENT_SCALE", EVENT_SCALE);
                intent.putExtra("EVENT_INTENSITY", EVENT_INTENSITY);
                intent.putExtra("DISPUTE_GRADE", DISPUTE_GRADE);
                intent.putExtra("WARNING_LEVEL", WARNING_LEVEL);
                intent.putExtra("CASE_EVALUATION", CASE_EVALUATION);
                intent.putExtra("flag", "1");
                startActivity(intent);
            }
        });
        // With tag 1 the agree section is shown and the save button is relabelled; the same tag
        // later makes an agree choice mandatory before saving.
        if (tag == 1) {//代办详情进入
            llTwo.setVisibility(View.VISIBLE);
            btnSave.setText("开始办理");
        }
        // Starts the detail request and attaches the party list adapter; the views filled by the
        // response are already bound at this point.
        initData();

        // The top-right text becomes a forward action, handled by the tv_submit case in onClick,
        // which opens the forwarding screen.
        tvSubmit.setText("转发");
        tvSubmit.setVisibility(View.VISIBLE);

        // Keeps the nested list from taking focus and gives it the enclosing scroll view to
        // coordinate scrolling with.
        lvOtherName.setFocusable(false);
        lvOtherName.setScrollView(myScrollView);
    }

    private void initView() {
        lvOtherName.setFocusable(false);
        lvOtherName.setScrollView(myScrollView);
        lvOtherName.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:

                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:

                        break;

                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        if (view.getLastVisiblePosition() == view.getCount() - 1) {
                            lvOtherName.setNotAllowParentScroll(false);
                            myScrollView.setAllowChildViewScroll(false);
                        }
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

            }
        });
        myScrollView.setScrollViewListener(new MyScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
                int[] scrollLocation = new int[2];
                myScrollView.getLocationOnScreen(scrollLocation);
                int[] listLocation = new int[2];
                lvOtherName.getLocationOnScreen(listLocation);
                if (listLocation[1] == scrollLocation[1]) {
                    myScrollView.setAllowChildViewScroll(true);
                    lvOtherName.setNotAllowParentScroll(true);
                } else {
                    myScrollView.setAllowChildViewScroll(false);
                }
            }
        });


        main.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lvOtherName.getLayoutParams();
                layoutParams.height = main.getHeight();
                lvOtherName.setLayoutParams(layoutParams);
            }
        });
    }


    /**
     * Builds the detail form, posts it, and parses the reply into views. The adapter is created
     * right after the request is sent, wrapping the same namePhoneList that the callback appends
     * to and then passes to setList.
     */
    private void initData() {
        mForm = new HashMap<>();
        mForm.put("Guid", item_guid);
        mForm.put("UserGuid", SharePrefManager.getGuid());
        mForm.put("user_Type", "");
        mForm.put("DataSource", "");
        mForm.put("AreaId", "dradador");
        mForm.put("EncryptPass", "ENCRYPT_PASS_PLACEHOLDER");
        // The callback reads data.mpi for the text fields and the party array, and data.FileList
        // for attachments; its return value is either the filled list or null.
        okManager.sendComplexForm(detail_url, mForm, new OKManager.Func4() {
            @Override
            public List<NamePhoneBean> onResponse(JSONObject object) {
                try {
                    // Each getX call throws JSONException on a missing key, which jumps to the
                    // catch. Attachment views already added stay on screen, while fields parsed
                    // after that point are never set.
                    JSONObject data = object.getJSONObject("data");
                    JSONObject mpi = data.getJSONObject("mpi");
                    String name = mpi.getString("PERSONNAME");
                    String phone = mpi.getString("PERSONPHONE");
                    String time = mpi.getString("INCIDENTDATE");
                    String sfszd = mpi.getString("PLACEADDRESS");
                    String tjjg = mpi.getString("DEPTNAME");
                    String desc = mpi.getString("EVENTDESCRIPTION");
                    JSONArray jsonFileList = data.getJSONArray("FileList");
                    Log.e("jsonFileList", jsonFileList.toString());
                    // One view per attachment; each listener captures that entry's final filePath
                    // and fileName.
                    for (int i = 0; i < jsonFileList.length(); i++) {
                        JSONObject file = jsonFileList.getJSONObject(i);
                        final String filePath = file.getString("Filepath");
                        final String fileName = file.getString("Filerealname");
                        Log.e("filePath", filePath);
                        // Types are matched with contains, not endsWith, and the first branch that
                        // matches wins. ".xlsx" already contains ".xls", so that check covers
                        // both, as the ".doc" check covers ".docx". There is a single audio view, so
                        // with several .wma files the listener for the last one is the one kept.
                        if (filePath.contains(".wma")) {
                            // The audio icon is a single fixed view, shown only when an audio
                            // attachment exists; tapping it plays the file path in the media
                            // player screen.
                            audioWav.setVisibility(View.VISIBLE);
                            audioWav.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(MediationDetailActivity.this, MediaPlayerActivity.class);
                                    intent.putExtra("url", filePath);
                                    startActivity(intent);
                                }
                            });
                        } else if (filePath.contains(".xlsx") || filePath.contains(".xls")) {
                            // Every spreadsheet adds its own icon to llDoc. Tapping it downloads
                            // the file and opens it as an Excel document.
                            llDoc.setVisibility(View.VISIBLE);
                            View img_view = getLayoutInflater().inflate(R.layout.item_add_wenjian, null);
                            ImageView excel_img = (ImageView) img_view.findViewById(R.id.wenjian_img);
                            excel_img.setImageResource(R.drawable.excel);
                            llDoc.addView(img_view);
                            excel_img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    downLoadAndOpen(filePath, fileName, "application/vnd.ms-excel");
                                }
                            });
                        } else if (filePath.contains(".doc")) {
                            // Word files get their own icon; the MIME type passed on is
                            // application/msword.
                            llDoc.setVisibility(View.VISIBLE);
                            View word_view = getLayoutInflater().inflate(R.layout.item_add_wenjian, null);
                            ImageView word_img = (ImageView) word_view.findViewById(R.id.wenjian_img);
                            word_img.setImageResource(R.drawable.word);
                            llDoc.addView(word_view);
                            word_img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    downLoadAndOpen(filePath, fileName, "application/msword");
                                }
                            });
                        } else if (filePath.contains(".txt")) {
                            // Text files reuse the document row layout with a text icon and open
                            // as text/plain.
                            llDoc.setVisibility(View.VISIBLE);
                            View word_view = getLayoutInflater().inflate(R.layout.item_add_wenjian, null);
                            ImageView word_img = (ImageView) word_view.findViewById(R.id.wenjian_img);
                            word_img.setImageResource(R.drawable.icon_text);
                            llDoc.addView(word_view);
                            word_img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    downLoadAndOpen(filePath, fileName, "text/plain");
                                }
                            });
                        } else if (filePath.contains(".pdf")) {
                            // PDFs open as application/pdf through the same download helper.
                            llDoc.setVisibility(View.VISIBLE);
                            View pdf_view = getLayoutInflater().inflate(R.layout.item_add_wenjian, null);
                            ImageView pdf_img = (ImageView) pdf_view.findViewById(R.id.wenjian_img);
                            pdf_img.setImageResource(R.drawable.pdf);
                            llDoc.addView(pdf_view);
                            pdf_img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    downLoadAndOpen(filePath, fileName, "application/pdf");
                                }
                            });
                        } else {
                            // Any path that matched none of the extensions above is treated as an
                            // image: Glide loads it with full disk caching and shows a fallback
                            // drawable if loading fails. Tapping it opens the full-size viewer.
                            llImage.setVisibility(View.VISIBLE);
                            View image_view = getLayoutInflater().inflate(R.layout.item_image_add, null);
                            llImage.addView(image_view);
                            ImageView imageView = (ImageView) image_view.findViewById(R.id.image);
                            Glide.with(MediationDetailActivity.this).load(filePath).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.wdzx_img_p01).into(imageView);
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(MediationDetailActivity.this, GridViewDetailImageActivity.class);
                                    intent.putExtra("url", filePath);
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                    // Kept in fields only so the grading screen launcher can pass them on later.
                    EVENT_SCALE =mpi.getString("EVENT_SCALE");//事件规模等级
                    EVENT_INTENSITY = mpi.getString("EVENT_INTENSITY");//涉及对象分类
                    DISPUTE_GRADE = mpi.getString("DISPUTE_GRADE"); //事件等级
                    WARNING_LEVEL = mpi.getString("WARNING_LEVEL"); //预警等级
                    CASE_EVALUATION = mpi.getString("CASE_EVALUATION"); //处理权限
                    tvName.setText(name);
                    tvPhone.setText(phone);
                    tvTime.setText(time);
                    tvAddress.setText(sfszd);
                    tvDepartment.setText(tjjg);
                    etContent.setText(desc);
                    // Each party entry's PARTYINFO string becomes one NamePhoneBean row, in the
                    // order the array gives.
                    JSONArray parties = mpi.getJSONArray("party");
                    for (int j = 0; j < parties.length(); j++) {
                        JSONObject party = parties.getJSONObject(j);
                        String namePhone = party.getString("PARTYINFO");
                        NamePhoneBean namePhoneBean = new NamePhoneBean();
                        namePhoneBean.setPARTYINFO(namePhone);
                        namePhoneList.add(namePhoneBean);
                    }
                    // Re-sets the same list and calls notifyDataSetChanged so the rows appear.
                    namephoneadapter.setList(namePhoneList);
                    return namePhoneList;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached only after a JSONException.
                return null;
            }
        });
        // The adapter reads namePhoneList by reference; until the response arrives the list is
        // empty and getCount returns 0.
        namephoneadapter = new NamePhoneAdapter(namePhoneList);
        lvOtherName.setAdapter(namephoneadapter);
    }

    /**
     * The activity only receives touches that no view consumed. Press disables child scrolling in
     * the scroll view and release enables it again; returning false leaves the event unhandled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                myScrollView.setAllowChildViewScroll(false);

                break;
            case MotionEvent.ACTION_UP:
                myScrollView.setAllowChildViewScroll(true);
                break;
        }
        return false;
    }

    /**
     * One handler for the date row, the agree row, the save button and the forward text, switched
     * on view id.
     */
    @OnClick({R.id.btn_save, R.id.ll_xtsj, R.id.ll_sfty, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_xtsj:
                View agreeTimeView = LayoutInflater.from(this).inflate(R.layout.activity_date_picker, null);
                // show() runs before setContentView because AlertDialog installs its own layout
                // during the first show, which would replace the custom date picker view.
                final Dialog selectTimeDialog = new AlertDialog.Builder(MediationDetailActivity.this).create();
                selectTimeDialog.show();
                selectTimeDialog.getWindow().setContentView(agreeTimeView);
                // Touching outside does not close it; it closes on a picked date or on back.
                selectTimeDialog.setCanceledOnTouchOutside(false);
                DatePicker picker = (DatePicker) agreeTimeView.findViewById(R.id.main_dp);
                picker.setDate(2017, 3);
                // Single mode lets only one day be chosen; that date string is later sent as
                // sendMessage.
                picker.setMode(DPMode.SINGLE);
                picker.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {
                    @Override
                    public void onDatePicked(String date) {
                        // The picked date is both displayed and used as the value read back when
                        // saving.
                        tvAgreeTime.setText(date);
                        selectTimeDialog.dismiss();
                    }
                });
                break;
            case R.id.ll_sfty:
                showTyxtDialog();
                break;
            case R.id.btn_save:
                // Only screens opened with tag 1 require an agree answer; others can save with
                // tvAgree empty.
                if (tag == 1) {
                    if (TextUtils.isEmpty(tvAgree.getText().toString())) {
                        Toast.makeText(this, "请选择是否同意调解", Toast.LENGTH_SHORT).show();
                        // The break leaves the switch, so no request is sent.
                        break;
                    }
                }

                mForm = new HashMap<>();
                mForm.put("MediateGuid", item_guid);
                mForm.put("MediateType", mediatetype);
                // The coordination time text goes out as sendMessage and may be empty if no date
                // was picked.
                mForm.put("sendMessage", tvAgreeTime.getText().toString());
                mForm.put("UserGuid", SharePrefManager.getGuid());
                mForm.put("user_Type", "");
                // DataSource is "0" here while the detail request sends an empty string.
                mForm.put("DataSource", "0");
                mForm.put("AreaId", "dradador");
                mForm.put("EncryptPass", "ENCRYPT_PASS_PLACEHOLDER");
                okManager.sendComplexForm(UrlUtil.http("api/SP_Mediate/SPMediateSLBL"), mForm, new OKManager.Func4() {
                    @Override
                    public <T> T onResponse(JSONObject jsonObject) {
                        try {
                            String data = jsonObject.getString("data");
                            boolean succ = jsonObject.getBoolean("succ");
                            // Only a true succ shows the server message, broadcasts and closes. A
                            // false succ does nothing visible, and the screen stays open.
                            if (succ) {
                                Toast.makeText(MediationDetailActivity.this, data, Toast.LENGTH_SHORT).show();
                                // The same intent goes through the local broadcast manager and the
                                // system-wide broadcast, so receivers registered either way get
                                // "refresh".
                                Intent intent = new Intent("android.intent.action.CART_BROADCAST");
                                intent.putExtra("data", "refresh");
                                LocalBroadcastManager.getInstance(MediationDetailActivity.this).sendBroadcast(intent);
                                sendBroadcast(intent);

                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                });
                break;
            case R.id.tv_submit:
                // Forwarding only needs the case guid, passed under the key "guid".
                Intent intent = new Intent(MediationDetailActivity.this, TransmitActivity.class);
                intent.putExtra("guid", item_guid);
                startActivity(intent);
                break;
        }
    }

    /**
     * Single-choice dialog with "否" preselected at index 0. Picking "是" (index 1) shows the time
     * row and sets mediatetype to "3". Picking "否" (index 0) hides it and sets "6".
     */
    private void showTyxtDialog() {
        final String[] items = {"否", "是"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("是否同意协调");
        builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog closes on the first tap, so a choice is applied immediately without a
                // confirm button.
                dialog.dismiss();
                if (items[which].equals("是")) {
                    llXtsj.setVisibility(View.VISIBLE);
                    mediatetype = "3";
                    tvAgree.setText(items[which]);
                    // This check only warns; the early return comes after mediatetype and tvAgree
                    // are already set, so the yes choice still takes effect.
                    if (TextUtils.isEmpty(tvAgreeTime.getText().toString())) {
                        Toast.makeText(MediationDetailActivity.this, "协调时间不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if (items[which].equals("否")) {
                    llXtsj.setVisibility(View.GONE);
                    mediatetype = "6";
                    tvAgree.setText(items[which]);
                }
                tvAgree.setText(items[which]);
            }
        });
        builder.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the back key is pressed and StartUI.instance is null, StartUI is relaunched in a
        // new, cleared task and this screen finishes. Other keys, and back while StartUI.instance
        // is set, go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (StartUI.instance == null)) {
            Intent intent = new Intent(MediationDetailActivity.this, StartUI.class);
            // CLEAR_TASK together with NEW_TASK drops every activity in the task before StartUI
            // starts.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /*
     * 下载并打开文件，例如xls、doc、pdf等文件
     */
    public void downLoadAndOpen(String url, String fileName, final String type) {
        // The download is saved under only the last path part of fileName, in the directory from
        // createWenJianFile, and is then opened with the given MIME type.
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(FileManagerUtils.createWenJianFile(), new File(fileName).getName()) {
            // Any download failure only shows a toast; no file is opened.
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showToast(MediationDetailActivity.this, "网络错误，打开文档失败");
            }

            @Override
            public void onResponse(File response, int id) {
                // startActivity throws when no installed app handles the MIME type, and the catch
                // turns that into the "no app can open it" toast.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // The viewer starts in a new task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri uri = Uri.fromFile(new File(response.getAbsolutePath()));
                    intent.setDataAndType(uri, type);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast(MediationDetailActivity.this, "您的手机上没有打开该文档的软件，无法打开");
                }
            }
        });
    }

    /**
     * Shows each party's PARTYINFO text as one row. The list can be swapped with setList, which
     * refreshes the view.
     */
    public class NamePhoneAdapter extends BaseAdapter {
        private List<NamePhoneBean> list;

        public void setList(List<NamePhoneBean> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        public NamePhoneAdapter(List<NamePhoneBean> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so getView is never asked for a row then.
            return list != null ? list.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return list != null ? list.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Standard holder reuse: a new row inflates the layout and stores its TextView in the
            // tag, and a recycled row reads it back.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.other_name, null);
                holder = new ViewHolder();
                holder.namePhone = (TextView) convertView.findViewById(R.id.other_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Position is within range because getCount reports this same list's size.
            NamePhoneBean namePhoneBean = list.get(position);
            String phone = namePhoneBean.getPARTYINFO();
            holder.namePhone.setText(phone);
            return convertView;
        }

        /**
         * Caches the single TextView of a row so recycled rows skip findViewById.
         */
        class ViewHolder {
            TextView namePhone;

        }
    }

}
