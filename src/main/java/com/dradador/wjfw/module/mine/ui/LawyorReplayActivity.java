/*
 * Shows one legal consultation to the replying lawyer and lets them post a reply. onCreate fills
 * the header from intent extras and hides the reply panels once the last answer is more than 10
 * days old. A DetailInfoModel fetch adds attachment icons and earlier answers in its callback, and
 * applies the same limits. Tapping an attachment opens a player or an image viewer, or goes
 * through downLoadAndOpen, which downloads the file and hands it to another app. onActivityClick
 * submits the typed text through LegalAdviceLawReplayModel, and onKeyDown returns to StartUI when
 * no instance of it exists.
 */
package com.dradador.wjfw.module.mine.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.home.bean.LAdviReplaySubmitResultBean;
import com.dradador.wjfw.module.home.model.LegalAdviceLawReplayModel;
import com.dradador.wjfw.module.home.ui.GridViewDetailImageActivity;
import com.dradador.wjfw.module.mine.bean.ResultDetailInfoBean;
import com.dradador.wjfw.module.mine.model.DetailInfoModel;
import com.dradador.wjfw.module.sys.ui.StartUI;
import com.dradador.wjfw.okhttp.OkHttpUtils;
import com.dradador.wjfw.okhttp.callback.FileCallBack;
import com.dradador.wjfw.utils.FileManagerUtils;
import com.dradador.wjfw.utils.ToastUtil;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import okhttp3.Call;

public class LawyorReplayActivity extends BaseActivity {
    /**
     * ButterKnife writes these fields from the generated binding, so they must stay non-private
     * and their ids must match the layout.
     */
    @BindView(R.id.consult_person) TextView consultPerson;//咨询人
    @BindView(R.id.consult_theme) TextView consultTheme;//咨询主题
    @BindView(R.id.consult_time) TextView consultTime;//咨询时间
    @BindView(R.id.consult_content) TextView consultContent;//咨询内容
    @BindView(R.id.legal_advice_content) EditText legalAdviceContent;//回复内容
    @BindView(R.id.consult_cancel) Button consultCancel;//取消
    @BindView(R.id.consult_submit) Button consultSubmit;//提交
    @BindView(R.id.lawyer_list_linear) LinearLayout lawyer_list_linear;//再次回复内容
    @BindView(R.id.rating_bar) MaterialRatingBar materialRatingBar;//评价
    @BindView(R.id.ratingbar_linear) LinearLayout ratingbar_linear;//评价
    @BindView(R.id.image_linear) LinearLayout image_linear;//附件添加View
    @BindView(R.id.audio_wav) ImageView audio_wav;
    @BindView(R.id.replay_button_linear) LinearLayout replay_button_linear;//再次回复按钮
    @BindView(R.id.replay_linear) LinearLayout replay_linear;//再次回复
    @BindView(R.id.wenjian_linear) LinearLayout wenjian_linear;
    private DetailInfoModel detailInfoModel;
    private LegalAdviceLawReplayModel lawReplayModel;
    /**
     * Consultation id from the intent, used both to fetch the details and as the target of the
     * submitted reply.
     */
    private String Consultationguid;
    private String Consultationname;
    private String Consultationtitle;
    private String Lastanswerdate;
    private String Createtime;
    private String ConsultContent;
    private int count;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lawyor_replay);
        // Must follow setContentView, because binding looks up views in the inflated layout and
        // every later setText or visibility call uses those fields.
        ButterKnife.bind(this);
        setTitle("律师回复");
        Consultationguid = getIntent().getStringExtra("Consultationguid");
        detailInfoModel = new DetailInfoModel(this);
        // Passes the consultation id and the signed-in user's guid from SharePrefManager; all
        // result handling happens in the listener.
        detailInfoModel.getDetailInfo(Consultationguid, SharePrefManager.getGuid(), new IBaseResultListener<ResultDetailInfoBean>() {
            @Override
            public void onLoadSuccess(final ResultDetailInfoBean resultDetailInfoBean) {
                // Any exception in this body, including a date that fails to parse, is caught at
                // the end, and the steps after the failing one are skipped.
                try {
                    if (resultDetailInfoBean.isSucc()) {
                        // The header uses server values only when the extra "remote" equals "set";
                        // otherwise it keeps the extras written at the end of onCreate.
                        if("set".equals(getIntent().getStringExtra("remote"))){
                            consultPerson.setText(resultDetailInfoBean.getData().getConsultationname()+"                                  ");
                            consultTheme.setText(resultDetailInfoBean.getData().getConsultationtitle());
                            consultTime.setText(resultDetailInfoBean.getData().getCreatetime());//发布日期
                            consultContent.setText("发布内容："+resultDetailInfoBean.getData().getConsultationcontent());
                            // A message opens this without Lastanswerdate, so the 10-day check
                            // below also runs here on the server's date.
                            if (new Date().getTime() > new SimpleDateFormat("yyyy/M/d HH:mm:ss").parse(resultDetailInfoBean.getData().getLastanswerdate()).getTime() + 10*24*60*60*1000) {
                                replay_button_linear.setVisibility(View.GONE);
                                replay_linear.setVisibility(View.GONE);
                            }
                        }
                        // Attachments are sorted by a substring of their path: .wav, then .xlsx or
                        // .xls, then .docx or .txt, then .pdf, and anything else is loaded as an
                        // image; the first match wins.
                        if (resultDetailInfoBean.getData().getAscfilelist()!=null&&resultDetailInfoBean.getData().getAscfilelist().size()>0) {
                            for (int i=0;i<resultDetailInfoBean.getData().getAscfilelist().size();i++){
                                // There is only one audio_wav view, so with several .wav files
                                // each pass replaces the click listener, and the last one found is
                                // the one played.
                                if (resultDetailInfoBean.getData().getAscfilelist().get(i).getFilepath().contains(".wav")) {
                                    audio_wav.setVisibility(View.VISIBLE);
                                    // Copied to a final local because the anonymous listener
                                    // captures it; on tap it indexes back into the attachment
                                    // list.
                                    final int index = i;
                                    audio_wav.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(LawyorReplayActivity.this, MediaPlayerActivity.class);
                                            intent.putExtra("url",resultDetailInfoBean.getData().getAscfilelist().get(index).getFilepath());
                                            startActivity(intent);
                                        }
                                    });
                                }else if (resultDetailInfoBean.getData().getAscfilelist().get(i).getFilepath().contains(".xlsx")||resultDetailInfoBean.getData().getAscfilelist().get(i).getFilepath().contains(".xls")){
                                    wenjian_linear.setVisibility(View.VISIBLE);
                                    // Each document gets its own inflated item_add_wenjian row
                                    // appended to wenjian_linear, and the MIME type passed on
                                    // click decides which apps can open it.
                                    View img_view = getLayoutInflater().inflate(R.layout.item_add_wenjian, null);
                                    ImageView excel_img = (ImageView) img_view.findViewById(R.id.wenjian_img);
                                    excel_img.setImageResource(R.drawable.excel);
                                    wenjian_linear.addView(img_view);
                                    final int index = i;
                                    excel_img.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            downLoadAndOpen(resultDetailInfoBean.getData().getAscfilelist().get(index).getFilepath(),resultDetailInfoBean.getData().getAscfilelist().get(index).getFilerealname(),"application/vnd.ms-excel");
                                        }
                                    });
                                }else if (resultDetailInfoBean.getData().getAscfilelist().get(i).getFilepath().contains(".docx")||resultDetailInfoBean.getData().getAscfilelist().get(i).getFilepath().contains(".txt")){
                                    wenjian_linear.setVisibility(View.VISIBLE);
                                    View word_view = getLayoutInflater().inflate(R.layout.item_add_wenjian, null);
                                    ImageView word_img = (ImageView) word_view.findViewById(R.id.wenjian_img);
                                    word_img.setImageResource(R.drawable.word);
                                    wenjian_linear.addView(word_view);
                                    final int index = i;
                                    word_img.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            downLoadAndOpen(resultDetailInfoBean.getData().getAscfilelist().get(index).getFilepath(),resultDetailInfoBean.getData().getAscfilelist().get(index).getFilerealname(),"application/msword");
                                        }
                                    });
                                }else if (resultDetailInfoBean.getData().getAscfilelist().get(i).getFilepath().contains(".pdf")){
                                    wenjian_linear.setVisibility(View.VISIBLE);
                                    View pdf_view = getLayoutInflater().inflate(R.layout.item_add_wenjian, null);
                                    ImageView pdf_img = (ImageView) pdf_view.findViewById(R.id.wenjian_img);
                                    pdf_img.setImageResource(R.drawable.pdf);
                                    wenjian_linear.addView(pdf_view);
                                    final int index = i;
                                    pdf_img.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            downLoadAndOpen(resultDetailInfoBean.getData().getAscfilelist().get(index).getFilepath(),resultDetailInfoBean.getData().getAscfilelist().get(index).getFilerealname(),"application/pdf");
                                        }
                                    });
                                }else {
                                    // Fallback branch: a path with none of the extensions above,
                                    // for example one ending in ".jpg", is shown through Glide,
                                    // with wdzx_img_p01 if loading fails.
                                    image_linear.setVisibility(View.VISIBLE);
                                    View view = getLayoutInflater().inflate(R.layout.item_image_add, null);
                                    image_linear.addView(view);
                                    ImageView imageView = (ImageView) view.findViewById(R.id.image);
                                    Glide.with(LawyorReplayActivity.this)
                                            .load(resultDetailInfoBean.getData().getAscfilelist().get(i).getFilepath())
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .error(R.drawable.wdzx_img_p01)
                                            .into(imageView);
                                    final int index = i;
                                    imageView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Opens the full-size viewer with only this one path
                                            // under "url".
                                            Intent intent = new Intent(LawyorReplayActivity.this, GridViewDetailImageActivity.class);
                                            intent.putExtra("url",resultDetailInfoBean.getData().getAscfilelist().get(index).getFilepath());
                                            startActivity(intent);
                                        }
                                    });
                                }
                        }
                            // Hides the image row when every attachment went to the audio or
                            // document branches and no image child was added.
                            if (image_linear.getChildCount()<=0){
                                image_linear.setVisibility(View.GONE);
                            }
                        }else {
                            image_linear.setVisibility(View.GONE);
                        }
                        if(resultDetailInfoBean.getData().getLegalanswerlist()!=null&&resultDetailInfoBean.getData().getLegalanswerlist().size()>0){
                            Log.i("jc",resultDetailInfoBean.getData().getLegalanswerlist().size()+"--");
                            // One activity_zaicihuifu_linear row per answer, in list order; only
                            // the first row gets the "首次回复：" label, and later rows keep the
                            // layout's own text.
                            for (int i=0;i<resultDetailInfoBean.getData().getLegalanswerlist().size();i++){
                                View view = getLayoutInflater().inflate(R.layout.activity_zaicihuifu_linear, null);
                                lawyer_list_linear.addView(view);
                                TextView text_time_count = (TextView) view.findViewById(R.id.text_time_count);
                                if (i==0) {
                                    text_time_count.setText("首次回复：");
                                }
                                TextView zaici_replay_content = (TextView) view.findViewById(R.id.zaici_replay_content);
                                zaici_replay_content.setText(resultDetailInfoBean.getData().getLegalanswerlist().get(i).getAnswercontent());
                            }
                            // Exactly five answers closes further replies, hiding the same panels
                            // as the 10-day rule.
                            if (resultDetailInfoBean.getData().getLegalanswerlist().size()==5){
                                replay_button_linear.setVisibility(View.GONE);
                                replay_linear.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // The request reached the server but isSucc was false, so the screen keeps
                        // whatever the extras supplied.
                        ToastUtil.showToast(LawyorReplayActivity.this, "获取详情失败");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadFailed(String error) {
                ToastUtil.showToast(LawyorReplayActivity.this, "网络错误" + error);
            }
        });
        // Created here and used only by the submit handler.
        lawReplayModel = new LegalAdviceLawReplayModel(this);
        Consultationname = getIntent().getStringExtra("Consultationname");
        Consultationtitle = getIntent().getStringExtra("Consultationtitle");
        // Must match "yyyy/M/d HH:mm:ss", for example "2020/3/7 09:05:00". Otherwise (or when absent,
        // as from a message) parse throws, and the reply panels keep their layout visibility.
        Lastanswerdate = getIntent().getStringExtra("Lastanswerdate");
        //判断是否已超过10天
        SimpleDateFormat format = new SimpleDateFormat("yyyy/M/d HH:mm:ss");
        // The current time is formatted and parsed back through the same pattern, which drops
        // milliseconds, so now has whole-second precision.
        String time = format.format(new Date());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/M/d HH:mm:ss");
        Date now = null;
        Date lastAnswer = null;
        try {
            now = sdf.parse(time);
            lastAnswer = sdf.parse(Lastanswerdate);
            // Strictly greater: a time exactly 864,000,000 ms after the last answer still allows a
            // reply, and any later time hides both panels.
            if (now.getTime()>(lastAnswer.getTime() + 10*24*60*60*1000)) {
                replay_button_linear.setVisibility(View.GONE);
                replay_linear.setVisibility(View.GONE);
                Log.e("time","111");
            }else {
                // Set explicitly so the panels show within the window regardless of their
                // visibility in the layout.
                replay_button_linear.setVisibility(View.VISIBLE);
                replay_linear.setVisibility(View.VISIBLE);
                Log.e("time","222");
            }
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        Createtime = getIntent().getStringExtra("Createtime");
        ConsultContent = getIntent().getStringExtra("content");
        // Header text from extras; when they are absent, string concatenation shows "null" in
        // consultPerson and consultContent, while setText(null) leaves the other two empty.
        consultPerson.setText(Consultationname+"                                  ");
        consultTheme.setText(Consultationtitle);
        consultTime.setText(Createtime);
        consultContent.setText("发布内容："+ConsultContent);
    }

    /**
     * Both buttons reach this through the binding's debounced listener, which passes the tapped
     * view.
     */
    @OnClick({R.id.consult_cancel, R.id.consult_submit})
    public void onActivityClick(View view) {
        switch (view.getId()) {
            case R.id.consult_cancel:
                finish();
                break;
            case R.id.consult_submit://提交
                // Only an empty string is rejected; whitespace-only text is submitted.
                if(TextUtils.isEmpty(legalAdviceContent.getText().toString())){
                    ToastUtil.showToast(this,"请输入回复内容");
                }else {
                    // Sends the consultation id, the signed-in user's guid and real name from
                    // SharePrefManager, and the typed text.
                    lawReplayModel.submitLawReplay(Consultationguid, SharePrefManager.getGuid(), SharePrefManager.getRealName(), legalAdviceContent.getText().toString(), new IBaseResultListener<LAdviReplaySubmitResultBean>() {
                        @Override
                        public void onLoadSuccess(LAdviReplaySubmitResultBean lAdviReplaySubmitResultBean) {
                            Log.i("jc","--"+lAdviReplaySubmitResultBean.isSucc());
                            if (lAdviReplaySubmitResultBean.isSucc()) {
                                Log.i("jc",lAdviReplaySubmitResultBean.getData());
                                ToastUtil.showToast(LawyorReplayActivity.this, "回复成功");
                            }
                            // Closes the screen after any success callback, whether or not isSucc
                            // is true; only the toast depends on it.
                            finish();
                        }
                        @Override
                        public void onLoadFailed(String error) {
                        }
                    });
                }
                break;
        }
    }
    //下载文件后用能处理该类型的应用打开
    public void downLoadAndOpen(final String url, final String fileName, final String type){
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(FileManagerUtils.createWenJianFile(), fileName)
        {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Download failure only shows a toast; nothing is opened.
                ToastUtil.showToast(LawyorReplayActivity.this, "网络错误，打开文档失败");
            }

            @Override
            public void onResponse(File response, int id) {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri uri = Uri.fromFile(new File(response.getAbsolutePath()));
                    intent.setDataAndType(uri, type);
                    startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                    ToastUtil.showToast(LawyorReplayActivity.this, "您的手机上没有打开该文档的软件，无法打开");
                }
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Only Back is intercepted; other keys go to the default handler.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            Log.i("jc","执行了back方法");
            // When StartUI.instance is null, Back starts StartUI as the root of a fresh task
            // instead of simply closing, and returns true so the default Back handling does not
            // also run.
            if(StartUI.instance==null){
                Log.i("jc","StartUI.instance==null");
                Intent intent = new Intent(this,StartUI.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }
}
