/*
 * Shows a lawyer's profile and the user's consultation with its replies, and lets the user rate
 * the lawyer's service and post a written evaluation. onCreate fills the profile from intent
 * extras and the consultation header from SharePrefManager. If the intent carries a star count
 * above zero, the screen becomes read-only and shows the earlier evaluation. Replies come from the
 * "laywer_list" extra: the first goes into replay_content and each later one into an inflated row.
 * The rating listener stores stars in rating_count, which the submit handler needs to be non-zero,
 * along with non-empty text, before posting JSON.
 */
package com.dradador.wjfw.module.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.mine.bean.RequestLDUserEvaluate;
import com.dradador.wjfw.module.sys.ui.StartUI;
import com.dradador.wjfw.okhttp.OkHttpUtils;
import com.dradador.wjfw.okhttp.callback.StringCallback;
import com.dradador.wjfw.utils.ToastUtil;
import com.dradador.wjfw.utils.UrlUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 律师服务评价
 */
public class LawyorServiceEvaluateActivity extends BaseActivity {
    /**
     * Id of the consultation being rated, read from the "consult_guid" extra and passed into
     * RequestLDUserEvaluate on submit.
     */
    private String consult_guid;
    @BindView(R.id.replay_content)
    TextView replay_content;
    @BindView(R.id.consult_submit)
    Button consult_submit;
    @BindView(R.id.legal_advice_content)
    EditText legal_advice_content;
    @BindView(R.id.rating_bar)
    MaterialRatingBar materialRatingBar;
    @BindView(R.id.lawyer_img)
    CircleImageView lawyerImg;
    @BindView(R.id.tex_lawyer_name)
    TextView texLawyerName;
    @BindView(R.id.tex_lawyer_has)
    TextView texLawyerHas;
    @BindView(R.id.tex_lawyer_type)
    TextView texLawyerType;
    @BindView(R.id.tex_lawyer_house)
    TextView texLawyerHouse;
    @BindView(R.id.tex_lawyer_number)
    TextView texLawyerNumber;
    @BindView(R.id.consult_title)
    TextView consultTitle;
    @BindView(R.id.consult_create_time)
    TextView consultCreateTime;
    @BindView(R.id.consult_person)
    TextView consultPerson;
    @BindView(R.id.consult_content)
    TextView consultContent;
    private TextView tex_lawyer_name;
    private TextView consult_title;
    private TextView consult_person;
    private TextView consult_create_time;
    private TextView consult_content;
    /**
     * Looked up by hand in onCreate and used as the Glide target; it points to the same view as
     * the bound lawyerImg.
     */
    private CircleImageView lawyer_img;
    private String lawyer_guid;
    private String lawyerName;
    private String lawyer_has;
    private String lawyer_type;
    private String lawyer_house;
    private String lawyer_number;
    /**
     * Whole stars chosen on the bar; the cast truncates, so a rating of 3.5 is sent as 3. Zero
     * means not rated yet and blocks submitting.
     */
    private int rating_count = 0;
    /**
     * Fixed values handed to the evaluation request on every submit.
     */
    public final String AreaId = "dradador";
    public final String EncryptPass = "123456";
    public final String DataSource = "0";
    private String create_guid;
    private ArrayList<String> arrayList;
    @BindView(R.id.linear_add)
    LinearLayout linear_add;
    private String Consultationguid = "";
    private TextView tex_lawyer_house;
    private TextView tex_lawyer_type;
    private TextView tex_lawyer_has;
    private TextView tex_lawyer_number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_lawyor_service_replay);
        // Must follow setContentView, because the generated binding looks every field up in the
        // inflated layout.
        ButterKnife.bind(this);


        setTitle("律师服务评价");
        consult_guid = getIntent().getStringExtra("consult_guid");
        lawyer_guid = getIntent().getStringExtra("lawyer_guid");
        arrayList = new ArrayList<>();
        lawyer_img = (CircleImageView) findViewById(R.id.lawyer_img);
        replay_content.requestFocus();
        texLawyerName.setText(getIntent().getStringExtra("lawyerName"));
        texLawyerHouse.setText("所在单位：" + getIntent().getStringExtra("lawyer_house"));
        String specialty = getIntent().getStringExtra("lawyer_has");
        // A missing extra or the literal text "null" both show as an empty specialty.
        if (specialty == null || specialty.equals("null")) {
            specialty = "";
        }
        texLawyerHas.setText("擅长领域：" + specialty);
        texLawyerNumber.setText("联系电话：" + getIntent().getStringExtra("lawyer_number"));
        texLawyerType.setText("类型：" + getIntent().getStringExtra("lawyer_type"));
        // Loads the picture URL from the extras, caches it on disk, and falls back to a bundled
        // drawable if loading fails.
        Glide.with(this).load(getIntent().getStringExtra("lawyer_img")).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.wdzx_img_p01).into(lawyer_img);

        // The consultation header comes from stored preferences, not from the intent;
        // concatenating with "" turns a null value into the text "null".
        consultTitle.setText("" + SharePrefManager.getMyJszFilePath());
        consultCreateTime.setText("" + SharePrefManager.getMyJszPhotoGuid());
        consultPerson.setText(SharePrefManager.getLoginId());
        consultContent.setText("发布内容：" + SharePrefManager.getAccidentInfo());
        // A positive star count means an evaluation already exists. With 4 stars, the bar is set
        // to four of four, the touch listener swallows every touch so the rating can't change, the
        // text is filled and disabled, and the submit button is hidden.
        if (getIntent().getIntExtra("lawyer_evaluate_star", 0) > 0) {
            materialRatingBar.setNumStars(getIntent().getIntExtra("lawyer_evaluate_star", 0));
            materialRatingBar.setRating(getIntent().getIntExtra("lawyer_evaluate_star", 0));
            materialRatingBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            legal_advice_content.setText(getIntent().getStringExtra("lawyer_evaluate_content"));
            legal_advice_content.setEnabled(false);
            consult_submit.setVisibility(View.GONE);
        }
        // Replaces the empty list created above with the reply list passed in by the caller.
        arrayList = getIntent().getStringArrayListExtra("laywer_list");
        // The rating listener is only registered inside this branch, so with no replies
        // rating_count stays 0 and submit always asks for a rating.
        if (arrayList.size() > 0) {
            replay_content
                    .setText("" + arrayList.get(0));
            materialRatingBar
                    .setOnRatingChangeListener(new MaterialRatingBar.OnRatingChangeListener() {
                        @Override
                        public void onRatingChanged(
                                MaterialRatingBar ratingBar, float rating) {
                            rating_count = (int) rating;
                        }
                    });
            // Starts at 1 because reply 0 already went into replay_content; with 3 replies, two
            // extra rows are added to linear_add.
            for (int i = 1; i < arrayList.size(); i++) {
                View view = getLayoutInflater().inflate(
                        R.layout.activity_zaicihuifu_linear, null);
                linear_add.addView(view);
                TextView zaici_replay_content = (TextView) view
                        .findViewById(R.id.zaici_replay_content);
                zaici_replay_content.setText(arrayList.get(i));

            }

        }
    }

    /**
     * Wired through the generated binding's debouncing listener rather than an XML onClick.
     */
    @OnClick({R.id.consult_submit})
    public void onActivityClick(View view) {
        switch (view.getId()) {
            case R.id.consult_submit:
                // Rating is checked before text, so a user missing both sees only the rating
                // prompt first.
                if (rating_count == 0) {
                    ToastUtil.showToast(this, "请进行评分");
                } else if (legal_advice_content.getText().toString().length() <= 0) {
                    ToastUtil.showToast(this, "请输入评价内容");
                } else {
                    // Posts the evaluation as a UTF-8 JSON body; the user's stored guid fills two
                    // of the request's arguments.
                    OkHttpUtils.postString().url(UrlUtil.http("api/LegalConsultation/legalEvaluationAdd")).
                            content(new Gson(). //设置传入参数
                                    toJson(new RequestLDUserEvaluate(AreaId, consult_guid, SharePrefManager.getGuid(), SharePrefManager.getRealName(), 1,
                                    EncryptPass, legal_advice_content.getText().toString(), rating_count, lawyer_guid, SharePrefManager.getGuid(),
                                    SharePrefManager.getAppUserType()
                            ))).mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .build()
                            .execute(new StringCallback() {

                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    // The screen stays open on failure, so the same input can be
                                    // submitted again.
                                    ToastUtil.showToast(LawyorServiceEvaluateActivity.this, "提交失败");
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    // Any response counts as success; the body is not inspected
                                    // before the toast and finish.
                                    ToastUtil.showToast(LawyorServiceEvaluateActivity.this, "提交成功");
                                    finish();
                                }
                            });
                }
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the start screen is not alive, Back relaunches StartUI in a cleared task instead of
        // leaving an empty stack, and returns true so the default handling is skipped; otherwise
        // Back behaves normally.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.i("jc", "执行了back方法");
            if (null == StartUI.instance) {
                Log.i("jc", "StartUI.instance==null");
                Intent intent = new Intent(this, StartUI.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                this.startActivity(intent);
                this.finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
