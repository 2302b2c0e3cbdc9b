/*
 * Collects a legal consultation (name, theme, content and a consultation type) with up to five
 * photos and one audio clip, then hands it to LegalAdviceUserModel for submission. Photos come
 * from the camera or a picker through onActivityResult, which appends each file to files and, via
 * updateGridView, adds its path to imagesList ahead of the trailing "+" entry that the grid shows.
 * Audio comes from the recorder library or a picker, and its position in files is kept in index so
 * the delete button can remove it. The type popup sets the consultTypeCode that submit sends, and
 * picFile and audioPath survive recreation through the saved state.
 */
package com.dradador.wjfw.module.home.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cafe.adriel.androidaudiorecorder.AndroidAudioRecorder;
import cafe.adriel.androidaudiorecorder.model.AudioChannel;
import cafe.adriel.androidaudiorecorder.model.AudioSampleRate;
import cafe.adriel.androidaudiorecorder.model.AudioSource;

import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.common.cache.FileManager;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.home.adapter.GalleryAdapter;
import com.dradador.wjfw.module.home.model.LegalAdviceUserModel;
import com.dradador.wjfw.utils.FileManagerUtils;
import com.dradador.wjfw.utils.ToastUtil;
import com.dradador.wjfw.utils.UriUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

//法律咨询界面
public class LegalAdviceActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {


    @BindView(R.id.legal_advice_username)
    EditText legalAdviceUsername;
    @BindView(R.id.legal_advice_ID_number)
    EditText legalAdviceIDNumber;
    @BindView(R.id.legal_advice_theme)
    EditText legalAdviceTheme;
    @BindView(R.id.legal_advice_address)
    EditText legalAdviceAddress;
    @BindView(R.id.legal_advice_content)
    EditText legalAdviceContent;
    @BindView(R.id.legal_advice_type)
    TextView legalAdviceType;
    @BindView(R.id.image_girde)
    GridView imageGirde;
    @BindView(R.id.legal_advice_submit)
    Button legalAdviceSubmit;
    @BindView(R.id.legal_advice_cancel)
    Button legalAdviceCancel;
    @BindView(R.id.total_photo_number)
    TextView totalPhotoNumber;
    @BindView(R.id.lawyer_record)
    ImageView lawyer_record;
    @BindView(R.id.delete_audio)
    ImageView delete_audio;
    /**
     * Paths of the chosen photos in grid order, ending with the "+" marker, which is the add_photo
     * drawable id turned into a string; the checks for the marker here compare against that same
     * string.
     */
    private List<String> imagesList;
    /**
     * File the camera is told to write into, or the picked photo; it is set before the result
     * arrives, which is why it is saved in onSaveInstanceState.
     */
    private File picFile;
    private Bitmap picBitmap;
    /**
     * Screen width in pixels, used to size the grid once it holds several photos.
     */
    private int gridViewWidth;//手机宽度
    private int gridViewHeight;//手机高度
    private GalleryAdapter galleryAdapter;
    private Map<String, byte[]> fileMap;
    /**
     * Shared by the photo and audio source dialogs; each builds a new one, and their buttons
     * dismiss it.
     */
    private Dialog uploadDialog;//拍照上传弹出框

    /**
     * Request codes handed to startActivityForResult or the recorder and matched again in
     * onActivityResult.
     */
    private final int TAKE_PHOTO = 1;//拍照
    private final int LOCAL_PHOTO = 2;//本地照片
    private final int RECORD_AUDIO = 4;//录音
    private final int LOCAL_AUDIO = 5;//本地选择音频
    /**
     * Set before the recorder starts, so the RECORD_AUDIO result knows which file to read.
     */
    private String audioPath = null;//录音文件路径
    private File audioFile = null;//录音文件
    /**
     * Photos and audio in the order they were added; this list, not imagesList, is what submit
     * uploads.
     */
    private ArrayList<File> files;//添加到服务器的集合
    /**
     * Stays valid while only appends follow the audio, since later photos go behind it; submit
     * recomputes it after pruning.
     */
    private int index;//录音在files集合中的位置

    /**
     * Replaced each time the type popup opens; onClick and the key listener dismiss whichever one
     * is current.
     */
    private PopupWindow popupWindow;
    /**
     * Check images inside the popup, one per consultation type, looked up again each time the
     * popup is built.
     */
    private ImageView img_lh;
    private ImageView img_ms;
    private ImageView img_xs;
    private ImageView img_ss;
    private LegalAdviceUserModel adviceUserModel;
    /**
     * Label shown in legalAdviceType, kept in step with consultTypeCode by onClick.
     */
    private String consultType = "刑事类";
    private String consultTypeCode = "t0101";//t0101代表刑事类，t0102代表民商类，t0103代表行政类，t02代表诉讼程序类

    /**
     * Binds views, restores the camera and recorder file locations, prefills the name from
     * SharePrefManager and seeds the grid with just the "+" entry, so the photo count starts at
     * zero.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_advice);
        ButterKnife.bind(this);
        setTitle("法律咨询");
        // The camera or recorder may return to a recreated screen (e.g. turned meanwhile).
        if (savedInstanceState != null) {
            picFile = (File) savedInstanceState.getSerializable("picFile");
            audioPath = savedInstanceState.getString("audioPath");
        }

        //赋初值
        delete_audio.setVisibility(View.GONE);
        legalAdviceUsername.setText(SharePrefManager.getRealName());
        fileMap = new HashMap<>();
        adviceUserModel = new LegalAdviceUserModel(LegalAdviceActivity.this);

        // The label starts as 刑事类 to match the default code t0101 in consultTypeCode.
        legalAdviceType.setText(consultType);

        //拍照上传所需
        DisplayMetrics dm = new DisplayMetrics();
        // Screen metrics are read once here; updateGridView uses the width later.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        gridViewWidth = dm.widthPixels;
        gridViewHeight = dm.heightPixels;
        imagesList = new ArrayList<>();
        //末尾的“+”项，以资源id字符串标识
        imagesList.add(R.drawable.add_photo + "");
        galleryAdapter = new GalleryAdapter(this, imagesList);
        imageGirde.setAdapter(galleryAdapter);
        files = new ArrayList<>();

        imageGirde.setOnItemClickListener(this);
        // A long press shows the delete icon on a photo tile but not on the "+" tile; returning
        // true consumes the press, so onItemClick does not also fire.
        imageGirde.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i("jc", "---执行了onItemLongClick");
                if (imagesList.get(position).equals(R.drawable.add_photo + "")) {
                    view.findViewById(R.id.image_delete).setVisibility(View.GONE);
                } else {
                    view.findViewById(R.id.image_delete).setVisibility(View.VISIBLE);
                }
                return true;
            }
        });
    }

    /**
     * Routes the form's buttons. Submit goes ahead only after validate passes; cancel finishes;
     * the type label opens the popup; the record icon opens the audio source dialog unless a
     * non-empty recording is already attached; the delete icon drops the audio.
     */
    @OnClick({R.id.legal_advice_submit, R.id.legal_advice_cancel, R.id.lawyer_record, R.id.legal_advice_type, R.id.delete_audio})
    public void onActivityClick(View view) {
        switch (view.getId()) {
            //提交
            case R.id.legal_advice_submit:
                //验证校验
                if (!validate()) return;
                // A photo deleted in the grid leaves the upload list too, and the recording's position follows.
                for (int i = files.size() - 1; i >= 0; i--) if (files.get(i) != audioFile && !imagesList.contains(files.get(i).getAbsolutePath())) files.remove(i);
                index = files.indexOf(audioFile);
                // consultTypeCode, not the consultType label, is the type code sent with the
                // request. files holds photos and any audio together.
                adviceUserModel.submit(legalAdviceUsername.getText().toString(), consultTypeCode, legalAdviceTheme.getText().toString(), legalAdviceContent.getText().toString(),
                        files, new IBaseResultListener<String>() {
                            @Override
                            public void onLoadSuccess(String response) {
                                // The reply must be JSON with "msg" and "succ"; a missing key or
                                // an unparsable body throws and is reported as 提交失败 by the catch.
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String msg = jsonObject.getString("msg");
                                    boolean succ = jsonObject.getBoolean("succ");

                                    Log.e("test", jsonObject.toString());
                                    Log.e("测试数据", msg);
                                    if (succ== true)
                                    {
                                        // The toast and finish are posted through runOnUiThread,
                                        // so they run on the main thread whichever thread delivers
                                        // the reply; the form closes only when succ is true.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastUtil.showToast(LegalAdviceActivity.this,"尊敬的用户，您的咨询已受理，待审核通过后2个工作日内将有专业律师予以答复，敬请关注“吴江法务”平台推送信息，感谢您的配合。");
                                                LegalAdviceActivity.this.finish();
                                            }
                                        });
                                    } else
                                    {
                                        ToastUtil.showToast(LegalAdviceActivity.this,"提交失败");
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtil.showToast(LegalAdviceActivity.this,"提交失败");
                                }
                            }

                            @Override
                            public void onLoadFailed(String error) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.showToast(LegalAdviceActivity.this, "提交失败");
                                    }
                                });
                            }
                        });

                break;
            //取消
            case R.id.legal_advice_cancel:
                finish();
                break;

            //法律咨询类型选择
            case R.id.legal_advice_type:
                // The popup layout is inflated fresh on every tap and passed to setPopupWindow.
                View popupView = getLayoutInflater().inflate(R.layout.popup_consult_type, null);
                setPopupWindow(popupView);

                break;

            //律师录音
            case R.id.lawyer_record:
                // All three must hold: a path, a non-empty file there, and an attached audioFile.
                // After delete_audio clears audioFile, a new clip can be chosen even though
                // audioPath still names the old one.
                if (audioPath != null && new File(audioPath).length() > 0 && audioFile != null) {
                    ToastUtil.showToast(LegalAdviceActivity.this, "录音文件已上传，请勿重复上传");
                } else {
                    selectAudio();
                }
                break;

            //删除音频
            case R.id.delete_audio:
                delete_audio.setVisibility(View.GONE);
                // Removes by position, so index must point at the audio entry; audioFile is
                // cleared afterwards so the record icon opens the dialog again.
                files.remove(index);
                audioFile = null;
                break;
        }
    }

    //校验
    public boolean validate() {
        boolean valid = false;
        if (TextUtils.isEmpty(legalAdviceUsername.getText().toString())) {
            ToastUtil.showToast(this, "姓名不能为空");
        } else if (legalAdviceUsername.getText().toString().length() > 6 || legalAdviceUsername.getText().toString().length() < 2) {
            ToastUtil.showToast(this, "请输入2-6个汉字");
            legalAdviceUsername.setText("");
        } else if (TextUtils.isEmpty(legalAdviceTheme.getText().toString())) {
            ToastUtil.showToast(this, "咨询主题不能为空");
        } else if (legalAdviceTheme.getText().toString().length() < 5) {
            ToastUtil.showToast(this, "咨询主题不能少于5个字");
        } else if (TextUtils.isEmpty(legalAdviceContent.getText().toString())) {
            ToastUtil.showToast(this, "咨询内容不能为空");
        } else if (legalAdviceContent.getText().toString().length() < 10) {
            ToastUtil.showToast(this, "咨询内容不能少于10个字");
        } else {
            valid = true;
        }
        return valid;
    }

    //拍照、相册、录音及本地音频的回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TAKE_PHOTO:
                    // The camera wrote into picFile through EXTRA_OUTPUT, so the result intent is
                    // not read here.
                    picBitmap = FileManager.compressPicture(LegalAdviceActivity.this, picFile);
                    files.add(picFile);
                    updateGridView();
                    break;
                case LOCAL_PHOTO:
                    Uri uri = data.getData();
                    // A picked photo is turned from its content Uri into a file path before it can
                    // join files.
                    String picPath = UriUtil.getPathByUri4kitkat(LegalAdviceActivity.this, uri);
                    picFile = FileManagerUtils.createNewFile(picPath);
                    picBitmap = FileManager.compressPicture(LegalAdviceActivity.this, picFile);
                    files.add(picFile);
                    updateGridView();
                    break;
                case RECORD_AUDIO:
                    Log.i("jc", "filepath---" + audioPath);
                    ToastUtil.showToast(LegalAdviceActivity.this, "录制成功");
                    audioFile = new File(audioPath);
                    // The recorder can return OK with an empty file. Such a file is not added, and
                    // because its length is 0 the record icon still offers a new recording.
                    if (audioFile.length() > 0) {
                        files.add(audioFile);
                        // The audio is appended last, so its position is the final index: with two
                        // photos already in files it becomes 2.
                        index = files.size() - 1;
                        delete_audio.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtil.showToast(LegalAdviceActivity.this, "录制失败,请重新录制");
                    }
                    break;
                case LOCAL_AUDIO:
                    if ((audioFile != null && audioFile.length() > 0)) {
                        ToastUtil.showToast(LegalAdviceActivity.this, "音频已上传，请勿重复上传");
                    }
                    // The picked audio's file path is read from the MediaStore DATA column of the
                    // returned Uri.
                    Uri audio_uri = data.getData();
                    ContentResolver cr = this.getContentResolver();
                    String[] projection = {MediaStore.Audio.Media.DATA};
                    Cursor cursor = cr.query(audio_uri, projection, null, null, null);
                    // No row or no path column (a document or cloud provider) leaves nothing to add.
                    if (cursor != null && cursor.moveToFirst() && cursor.getColumnIndex(MediaStore.Audio.Media.DATA) >= 0) {
                        int column_index = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);
                        audioPath = cursor.getString(column_index);
                        cursor.close();
                        Log.i("jc", "--" + audioPath);
                        audioFile = new File(audioPath);
                        Log.i("jc", "--" + audioPath + "音频大小" + audioFile.length());
                        // 20 * 1024 * 1024 = 20,971,520 bytes. A larger file is rejected, no audio
                        // counts as attached, and the method returns before super.onActivityResult.
                        if (audioFile.length() > (20 * 1024 * 1024)) {
                            Toast.makeText(LegalAdviceActivity.this, "音频频大小超过20M，无法上传", Toast.LENGTH_SHORT).show();
                            audioFile = null;
                            return;
                        } else {
                            files.add(audioFile);
                            index = files.size() - 1;
                            delete_audio.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (cursor != null) cursor.close();
                        return;
                    }
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Only the two target locations are saved; files and imagesList are created empty again in
     * onCreate after recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("picFile", picFile);
        outState.putString("audioPath", audioPath);
    }

    //将新照片插入到“+”之前并刷新网格
    public void updateGridView() {
        if (imagesList.size() > 0) {
            imagesList.add(imagesList.size() - 1, picFile.getAbsolutePath());
        } else {
            imagesList.add(picFile.getAbsolutePath());
        }
        // From four photos on (five entries with the marker), the grid gets a fixed height of 475
        // pixels and nearly the full screen width.
        if (imagesList.size() > 4) {
            Log.i("jc", "imagesList.size()>3");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(((gridViewWidth - 20)), 475);
            imageGirde.setLayoutParams(layoutParams);
        }
        galleryAdapter.notifyDataSetChanged();
        // The count shown leaves out the marker, so five entries show 4.
        totalPhotoNumber.setText(String.format(getResources().getString(R.string.total_photo_number), imagesList.size() - 1));
    }

    /**
     * Tapping "+" opens the source dialog. Tapping a photo whose delete icon is showing only hides
     * the icon; otherwise the photo opens full size in GridViewDetailImageActivity, with its path
     * passed as "path".
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (imagesList.get(position).equals(R.drawable.add_photo + "")) {
            view.findViewById(R.id.image_delete).setVisibility(View.GONE);
            selectPhoto();
        } else {
            if (view.findViewById(R.id.image_delete).getVisibility() == View.VISIBLE) {
                view.findViewById(R.id.image_delete).setVisibility(View.GONE);
            } else {
                Intent intent = new Intent(LegalAdviceActivity.this, GridViewDetailImageActivity.class);
                intent.putExtra("path", imagesList.get(position));
                startActivity(intent);
                overridePendingTransition(R.anim.scale_in, R.anim.scale_exit);
            }
        }
    }

    //选择图片来源
    public void selectPhoto() {
        if (imagesList.size() > 5) {
            ToastUtil.showToast(LegalAdviceActivity.this, "最多上传5张照片");
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_upload_photos_layout, null);
        uploadDialog = new AlertDialog.Builder(this).create();
        uploadDialog.show();
        uploadDialog.getWindow().setContentView(view);
        uploadDialog.setCanceledOnTouchOutside(false);
        Button takePhoto = view.findViewById(R.id.take_photo);
        Button localPhoto = view.findViewById(R.id.local_photo);
        //调用系统拍照
        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera writes into a fresh file named by picFile, because the full image
                // goes to EXTRA_OUTPUT rather than back in the result.
                Intent tIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                picFile = FileManagerUtils.createNewFile();
                tIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(picFile));
                startActivityForResult(tIntent, TAKE_PHOTO);
                uploadDialog.dismiss();
            }
        });
        //调用相册
        localPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iconIntent;
                // ACTION_GET_CONTENT with CATEGORY_OPENABLE asks only for JPEG content that can be
                // opened as a stream.
                iconIntent = new Intent(Intent.ACTION_GET_CONTENT);
                iconIntent.addCategory(Intent.CATEGORY_OPENABLE);
                iconIntent.setType("image/jpeg");
                startActivityForResult(iconIntent, LOCAL_PHOTO);
                uploadDialog.dismiss();

            }
        });
    }

    //选择音频来源
    public void selectAudio() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_upload_photos_layout, null);
        uploadDialog = new AlertDialog.Builder(this).create();
        uploadDialog.show();
        uploadDialog.getWindow().setContentView(view);
        uploadDialog.setCanceledOnTouchOutside(false);
        TextView title = view.findViewById(R.id.title);
        Button recordAudio = view.findViewById(R.id.take_photo);
        Button localAudio = view.findViewById(R.id.local_photo);

        title.setText("音频上传");
        recordAudio.setText("录制上传");
        localAudio.setText("本地上传");
        //调用录音
        recordAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new file path is reserved and stored before recording, so onActivityResult and
                // a recreated activity know where the clip went.
                audioPath = FileManagerUtils.createAudioFile().getAbsolutePath();
                // Records stereo at 48 kHz from the microphone, waits for the user to start and
                // keeps the screen on; the result returns under RECORD_AUDIO.
                AndroidAudioRecorder.with(LegalAdviceActivity.this)
                        .setFilePath(audioPath)
                        .setColor(ContextCompat.getColor(LegalAdviceActivity.this, R.color.back_btn_green))
                        .setRequestCode(RECORD_AUDIO)
                        .setSource(AudioSource.MIC)
                        .setChannel(AudioChannel.STEREO)
                        .setSampleRate(AudioSampleRate.HZ_48000)
                        .setAutoStart(false)
                        .setKeepDisplayOn(true)
                        // Start recording
                        .record();
                uploadDialog.dismiss();
            }
        });
        //调用存储空间中的录音
        localAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iconIntent;
                iconIntent = new Intent(Intent.ACTION_GET_CONTENT);
                iconIntent.setType("audio/*");
                startActivityForResult(iconIntent, LOCAL_AUDIO);
                uploadDialog.dismiss();

            }
        });
    }

    //弹出法律咨询类型的弹框
    public void setPopupWindow(View popupView) {
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(dw);
        backgroundAlpha(this, 0.5f);
        // A freshly built window is not yet showing, so it is shown at the bottom with its
        // animation and the soft keyboard is hidden.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.setAnimationStyle(R.style.popup_anim);
            popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        }

        // Back or Menu pressed down while the popup has focus closes it, and the key is consumed.
        popupWindow.getContentView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean handled = false;
                if ((keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) || (keyCode == KeyEvent.KEYCODE_MENU && event.getAction() == KeyEvent.ACTION_DOWN)) {

                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    handled = true;

                }
                return handled;
            }
        });

        //监听窗口消失事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(LegalAdviceActivity.this, 1f);
            }
        });

        //初始化
        img_lh = popupView.findViewById(R.id.img_lh);
        img_ms = popupView.findViewById(R.id.img_ms);
        img_xs = popupView.findViewById(R.id.img_xs);
        img_ss = popupView.findViewById(R.id.img_ss);
        //设置监听
        LinearLayout lihun = popupView.findViewById(R.id.lihun);
        lihun.setOnClickListener(this);
        LinearLayout mingshi = popupView.findViewById(R.id.mingshi);
        mingshi.setOnClickListener(this);
        LinearLayout xingshi = popupView.findViewById(R.id.xingshi);
        xingshi.setOnClickListener(this);
        LinearLayout susong = popupView.findViewById(R.id.susongchengxu);
        susong.setOnClickListener(this);
        Button popup_close = popupView.findViewById(R.id.popup_close);
        popup_close.setOnClickListener(this);

        // Exactly one check image is visible for each of the four codes, matching the choice last
        // made in onClick.
        if (consultTypeCode.equals("t0101")) {
            img_lh.setVisibility(View.VISIBLE);
            img_ms.setVisibility(View.GONE);
            img_xs.setVisibility(View.GONE);
            img_ss.setVisibility(View.GONE);
        } else if (consultTypeCode.equals("t0102")) {
            img_ms.setVisibility(View.VISIBLE);
            img_lh.setVisibility(View.GONE);
            img_xs.setVisibility(View.GONE);
            img_ss.setVisibility(View.GONE);
        } else if (consultTypeCode.equals("t0103")) {
            img_xs.setVisibility(View.VISIBLE);
            img_lh.setVisibility(View.GONE);
            img_ms.setVisibility(View.GONE);
            img_ss.setVisibility(View.GONE);
        } else if (consultTypeCode.equals("t02")) {
            img_ss.setVisibility(View.VISIBLE);
            img_lh.setVisibility(View.GONE);
            img_ms.setVisibility(View.GONE);
            img_xs.setVisibility(View.GONE);
        }

    }

    /**
     * Sets the alpha of the given activity's window and turns on dim-behind; 0.5f half-fades the
     * form under the popup and 1f restores it.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * Each type row sets both the label and the code that submit sends, and moves the check image;
     * the popup stays open until it is closed. Every click, close included, rewrites the label
     * from consultType, which leaves it unchanged on close.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lihun:
                img_lh.setVisibility(View.VISIBLE);
                img_ms.setVisibility(View.GONE);
                img_xs.setVisibility(View.GONE);
                img_ss.setVisibility(View.GONE);
                consultType = "刑事类";
                consultTypeCode = "t0101";
                break;
            case R.id.mingshi:
                img_ms.setVisibility(View.VISIBLE);
                img_lh.setVisibility(View.GONE);
                img_xs.setVisibility(View.GONE);
                img_ss.setVisibility(View.GONE);
                consultType = "民商类";
                consultTypeCode = "t0102";
                break;
            case R.id.xingshi:
                img_xs.setVisibility(View.VISIBLE);
                img_lh.setVisibility(View.GONE);
                img_ms.setVisibility(View.GONE);
                img_ss.setVisibility(View.GONE);
                consultType = "行政类";
                consultTypeCode = "t0103";
                break;

            case R.id.susongchengxu:
                img_xs.setVisibility(View.GONE);
                img_lh.setVisibility(View.GONE);
                img_ms.setVisibility(View.GONE);
                img_ss.setVisibility(View.VISIBLE);
                consultType = "诉讼程序类";
                consultTypeCode = "t02";
                break;
            case R.id.popup_close:
                // Dismissing fires the dismiss listener, which restores the window's alpha.
                popupWindow.dismiss();
                break;
        }
        legalAdviceType.setText(consultType);
    }
}
