/*
 * Collects a company legal-advice request and submits it through CompanyLawModel: a name prefilled
 * from SharePrefManager.getRealName(), a theme, content, a category picked from a fixed list, a
 * detail text, photos and an audio clip. Photos come from the camera or a picker, and audio from
 * AndroidAudioRecorder or a picker. Each result returns in onActivityResult, which appends the
 * File to files and, for photos, adds the path to imagesList, the list the grid shows. Opening the
 * detail screen needs type_guid, which is set only when a category is picked. The detail text
 * comes back as an EventBus event, delivered between registration in onCreate and unregistration
 * in onDestroy.
 */
package com.dradador.wjfw.module.home.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import com.dradador.wjfw.module.home.CompanyLawTypeInfo;
import com.dradador.wjfw.module.home.adapter.GalleryAdapter;
import com.dradador.wjfw.module.home.bean.CompanyTypeBean;
import com.dradador.wjfw.module.home.model.CompanyLawModel;
import com.dradador.wjfw.module.home.model.CompanyTypeInfoModel;
import com.dradador.wjfw.module.home.model.CompanyTypeModel;
import com.dradador.wjfw.utils.FileManagerUtils;
import com.dradador.wjfw.utils.ToastUtil;
import com.dradador.wjfw.utils.UriUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Description :企业法务
 */
public class CompanyLawActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.legal_advice_username)
    EditText legalAdviceUsername;
    @BindView(R.id.conflict_type_linear)
    LinearLayout conflictTypeLinear;
    @BindView(R.id.legal_advice_theme)
    EditText legalAdviceTheme;
    @BindView(R.id.legal_advice_content)
    EditText legalAdviceContent;
    @BindView(R.id.legal_advice_type)
    TextView legalAdviceType;
    @BindView(R.id.legal_advice_type_info)
    TextView legalAdviceTypeInfo;
    @BindView(R.id.legal_advice_ID_number)
    EditText legalAdviceIDNumber;
    @BindView(R.id.legal_advice_address)
    EditText legalAdviceAddress;
    @BindView(R.id.legal_advice_submit)
    Button legalAdviceSubmit;
    @BindView(R.id.legal_advice_cancel)
    Button legalAdviceCancel;
    @BindView(R.id.image_girde)
    GridView imageGirde;
    @BindView(R.id.lawyer_record)
    ImageView lawyer_record;
    @BindView(R.id.delete_audio)
    ImageView delete_audio;

    @BindView(R.id.total_photo_number)
    TextView totalPhotoNumber;
    /**
     * Adapter of the photo grid, built over imagesList, so the grid is refreshed by changing that
     * list and calling notifyDataSetChanged, as updateGridView does.
     */
    private GalleryAdapter galleryAdapter;
    /**
     * Paths shown in the grid. It starts with the string form of the R.drawable.group_1 resource
     * id, which acts as the add-photo tile. Tile checks compare against that string, and new photo
     * paths go in before it so it stays last.
     */
    private List<String> imagesList;
    /**
     * Screen width in pixels, taken in onCreate; updateGridView uses it, less 20, as the grid
     * width once the grid grows.
     */
    private int gridViewWidth;
    private int gridViewHeight;
    private File picFile;
    private Dialog uploadDialog;
    /**
     * Request codes that select the branches of onActivityResult, so they must stay distinct.
     * RECORD_AUDIO is also handed to the recorder as its request code.
     */
    private final int TAKE_PHOTO = 1;
    private final int LOCAL_PHOTO = 2;
    private final int RECORD_AUDIO = 4;
    private final int LOCAL_AUDIO = 5;
    private PopupWindow popupWindow;
    private Bitmap picBitmap;
    /**
     * Files passed to CompanyLawModel.submit; each photo or audio file accepted in
     * onActivityResult is appended here in arrival order.
     */
    private ArrayList<File> files;
    private String audioPath = null;
    private File audioFile = null;
    /**
     * Identifier of the chosen category, set only in selectType; while it is null the detail
     * screen will not open.
     */
    private String type_guid;
    private CompanyLawModel companyLawModel;
    private CompanyTypeModel companyTypeModel;
    private CompanyTypeBean companyTypeBean;
    /**
     * Category names copied from the company-type response in onCreate; it stays empty until that
     * call succeeds.
     */
    private String[] typeArray = new String[]{};
    private CompanyTypeInfoModel companyTypeInfoModel;
    /**
     * Position of the recorded or picked audio in files. It is set when the audio is appended and is used
     * by the delete_audio button to take that entry back out.
     */
    private int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_law);
        ButterKnife.bind(this);
        setTitle("企业法务");
        // The camera or recorder may return to a recreated screen (e.g. turned meanwhile).
        if (savedInstanceState != null) {
            picFile = (File) savedInstanceState.getSerializable("picFile");
            audioPath = savedInstanceState.getString("audioPath");
        }
        // The audio delete button is shown only after an audio file has been appended to files.
        delete_audio.setVisibility(View.GONE);
        legalAdviceUsername.setText(SharePrefManager.getRealName());
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        companyLawModel = new CompanyLawModel(this);
        EventBus.getDefault().register(this);

        //获取公司类型
        companyTypeModel = new CompanyTypeModel(this);
        // Loads company types asynchronously. On success each entry's name is copied by position,
        // so typeArray[i] matches result.getData().get(i). A response with isSucc() false leaves
        // earlier values as they were, and a failed call only shows a toast.
        companyTypeModel.getCompanyTypes(new IBaseResultListener<CompanyTypeBean>() {
            @Override
            public void onLoadSuccess(CompanyTypeBean result) {
                if (result.isSucc()) {
                    companyTypeBean = new CompanyTypeBean();
                    companyTypeBean = result;
                    Log.e("resut", result.toString());
                    typeArray = new String[result.getData().size()];
                    for (int i = 0; i < result.getData().size(); i++) {
                        typeArray[i] = result.getData().get(i).getCOMPANYTYPENAME();
                    }
                }
            }

            @Override
            public void onLoadFailed(String error) {
                ToastUtil.showToast(CompanyLawActivity.this, "网络错误" + error);
            }
        });


        //创建存放添加图片的数组
        gridViewWidth = dm.widthPixels;
        gridViewHeight = dm.heightPixels;
        imagesList = new ArrayList<>();
        // Seeds the grid with the add-photo tile alone, so a new screen shows one tile and no
        // photos.
        imagesList.add(R.drawable.group_1 + "");
        galleryAdapter = new GalleryAdapter(CompanyLawActivity.this, imagesList);
        imageGirde.setAdapter(galleryAdapter);
        //上传到服务器图片的路径数组
        files = new ArrayList<File>();
        imageGirde.setOnItemClickListener(this);
        // A long press reveals the delete icon on a photo tile, never on the add tile. It returns
        // true so the press is consumed and no click follows.
        imageGirde.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (imagesList.get(position).equals(R.drawable.group_1 + "")) {
                    view.findViewById(R.id.image_delete).setVisibility(View.GONE);
                } else {
                    view.findViewById(R.id.image_delete).setVisibility(View.VISIBLE);
                }
                return true;
            }
        });

    }

    @OnClick({R.id.legal_advice_type, R.id.legal_advice_type_info,
            R.id.lawyer_record, R.id.delete_audio, R.id.legal_advice_cancel, R.id.legal_advice_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.legal_advice_type:
                selectType();
                break;
            case R.id.legal_advice_type_info:
                // The detail screen needs the category identifier, so it opens only after
                // selectType has set type_guid; the category label goes along as its title.
                if (type_guid == null) {
                    Toast.makeText(this, "请选择投诉大类", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(this, CompanyLawyerInfoDialog.class);
                    intent.putExtra("title", legalAdviceType.getText().toString());
                    intent.putExtra("type_guid", type_guid);
                    startActivity(intent);
                }
                break;
            case R.id.lawyer_record:
                // A new audio is refused only while the earlier file holds data and audioFile
                // still refers to it. After delete_audio clears audioFile, the source dialog opens
                // again.
                if (audioPath != null) {
                    File file = new File(audioPath);
                    if (file.length() > 0 && audioFile != null) {
                        ToastUtil.showToast(this, "录音文件已上传，请勿重复上传");
                        return;
                    }
                }
                selectAudio();
                break;
            case R.id.delete_audio:
                // Takes the audio entry out by its stored position and clears audioFile, so the
                // record button accepts a new clip.
                delete_audio.setVisibility(View.GONE);
                files.remove(index);
                audioFile = null;

                break;
            case R.id.legal_advice_cancel:
                finish();
                break;
            case R.id.legal_advice_submit:
                // validate stops at the first failing field and shows its message, so nothing is
                // sent until every check passes.
                if (validate()) {
                    // A photo deleted in the grid leaves the upload list too, and the recording's position follows.
                    for (int i = files.size() - 1; i >= 0; i--) if (files.get(i) != audioFile && !imagesList.contains(files.get(i).getAbsolutePath())) files.remove(i);
                    // Removals above can shift positions, so the audio entry's position is looked
                    // up again and stored in index.
                    index = files.indexOf(audioFile);
                    //提交数据
                    companyLawModel.submit(legalAdviceUsername.getText().toString(),
                            legalAdviceTheme.getText().toString(),
                            legalAdviceContent.getText().toString(),
                            legalAdviceType.getText().toString(),
                            legalAdviceTypeInfo.getText().toString(),
                            files, new IBaseResultListener<String>() {
                                @Override
                                public void onLoadSuccess(String response) {
                                    // The response is a JSON object: its boolean succ decides the
                                    // outcome and its msg is shown on success. A missing key or
                                    // malformed text falls into the catch and is reported as a
                                    // failure.
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        final String msg = jsonObject.getString("msg");
                                        Log.e("mmmmmmm", msg);
                                        boolean succ = jsonObject.getBoolean("succ");
                                        if (succ) {
                                            // runOnUiThread puts the toast and finish on the main
                                            // thread, whatever thread delivers the response.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ToastUtil.showToast(CompanyLawActivity.this, msg);
                                                    finish();
                                                }
                                            });

                                        } else {
                                            ToastUtil.showToast(CompanyLawActivity.this, "提交失败");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ToastUtil.showToast(CompanyLawActivity.this, "提交失败");
                                    }
                                }

                                @Override
                                public void onLoadFailed(String error) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.showToast(CompanyLawActivity.this, "提交失败");
                                        }
                                    });
                                }
                            });
                }
                break;
        }
    }

    private void selectType() {
        // Labels are fixed here and each maps to its own identifier below; the label placed in
        // legalAdviceType is what submit sends as the type.
        final String[] items = new String[]{"企业监管", "企业治理", "用工管理", "合同管理", "经营服务", "知识产权", "企业维权"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The labels are distinct, so exactly one comparison matches the tapped item and
                // type_guid gets that label's identifier.
                if (items[which].equals("企业监管")) {
                    type_guid = "CFC3628B25844CEB8565998BC5ABB9C8";
                }
                if (items[which].equals("企业治理")) {
                    type_guid = "43DD4327B65246F8B07443E0887C77F4";
                }
                if (items[which].equals("用工管理")) {
                    type_guid = "3BD38F00050C461F829892A3ED255499";
                }
                if (items[which].equals("合同管理")) {
                    type_guid = "975DA98DA6DF4EAFB03AC9420314010A";
                }
                if (items[which].equals("经营服务")) {
                    type_guid = "7F66AF723C2442DF81D2720FE3E963A4";
                }
                if (items[which].equals("知识产权")) {
                    type_guid = "ACAA80BE00F44957B3B464BFF276CC50";
                }
                if (items[which].equals("企业维权")) {
                    type_guid = "7BA2646F701B4A6CB890BF23034F66F4";
                }
                Log.e("TYPE_GUID", type_guid.toString());
                legalAdviceType.setText(items[which]);
                // Changing the category clears the detail text, so a detail chosen for another
                // category cannot be sent; validate then asks for a new one.
                legalAdviceTypeInfo.setText("");
                dialog.dismiss();
            }
        });

        builder.show();
    }

    /**
     * 验证各项输入内容
     */
    private boolean validate() {

        // Checks run in this order and the first failure wins. Length counts chars: a 4-character
        // theme fails and 5 passes, and content needs at least 10.
        if (TextUtils.isEmpty(legalAdviceUsername.getText().toString())) {
            ToastUtil.showToast(this, "姓名不能为空");
        } else if (TextUtils.isEmpty(legalAdviceTheme.getText().toString())) {
            ToastUtil.showToast(this, "咨询主题不能为空");
        } else if (legalAdviceTheme.getText().toString().length() < 5) {
            ToastUtil.showToast(this, "咨询主题不能少于5个字");
        } else if (TextUtils.isEmpty(legalAdviceContent.getText().toString())) {
            ToastUtil.showToast(this, "咨询内容不能为空");
        } else if (legalAdviceContent.getText().toString().length() < 10) {
            ToastUtil.showToast(this, "咨询内容不能少于10个字");
        } else if (TextUtils.isEmpty(legalAdviceType.getText().toString())) {
            ToastUtil.showToast(this, "咨询类型不能为空");
        } else if (TextUtils.isEmpty(legalAdviceTypeInfo.getText().toString())) {
            ToastUtil.showToast(this, "咨询详情不能为空");
        } else {
            return true;
        }
        return false;
    }

    public void selectAudio() {
        // Reuses the photo-upload dialog layout, relabelling its title and two buttons for audio:
        // take_photo starts recording and local_photo opens a picker.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_upload_photos_layout, null);
        uploadDialog = new AlertDialog.Builder(this).create();
        uploadDialog.show();
        uploadDialog.getWindow().setContentView(view);
        uploadDialog.setCanceledOnTouchOutside(false);

        TextView title = (TextView) view.findViewById(R.id.title);
        Button recordAudio = (Button) view.findViewById(R.id.take_photo);
        Button localAudio = (Button) view.findViewById(R.id.local_photo);

        title.setText("音频上传");
        recordAudio.setText("录制上传");
        localAudio.setText("本地上传");

        recordAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh file path is created before each recording and kept in audioPath,
                // because the recorder writes there and the RECORD_AUDIO branch reads the result
                // from that path.
                audioPath = FileManagerUtils.createAudioFile().getAbsolutePath();
                // The recorder reports back through onActivityResult with RECORD_AUDIO. Auto start
                // is off, so recording begins only when the user starts it on the recorder screen.
                AndroidAudioRecorder.with(CompanyLawActivity.this)
                        // Required
                        .setFilePath(audioPath)
                        .setColor(ContextCompat.getColor(CompanyLawActivity.this, R.color.back_btn_green))
                        .setRequestCode(RECORD_AUDIO)
                        // Optional
                        .setSource(AudioSource.MIC)
                        .setChannel(AudioChannel.STEREO)
                        .setSampleRate(AudioSampleRate.HZ_48000)
                        .setAutoStart(false)
                        .setKeepDisplayOn(true)
                        .record();
                uploadDialog.dismiss();
            }
        });

        localAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any audio type can be picked; the LOCAL_AUDIO branch turns the returned Uri into
                // a file path.
                Intent iconIntent = new Intent(Intent.ACTION_GET_CONTENT);
                iconIntent.setType("audio/*");
                startActivityForResult(iconIntent, LOCAL_AUDIO);
                uploadDialog.dismiss();
            }
        });
    }

    /**
     * 点击图片：添加图片、隐藏删除按钮或查看大图
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // There are three cases. The add tile opens the source dialog. A tile whose delete icon a
        // long press revealed only hides it again. Any other photo opens the full-size view with
        // its path.
        if (imagesList.get(position).equals(R.drawable.group_1 + "")) {
            view.findViewById(R.id.image_delete).setVisibility(View.GONE);
            selectPhoto();
        } else if (view.findViewById(R.id.image_delete).getVisibility() == View.VISIBLE) {
            view.findViewById(R.id.image_delete).setVisibility(View.GONE);
        } else {
            //点击item 跳转到大图页面
            Intent intent = new Intent(this, GridViewDetailImageActivity.class);
            intent.putExtra("path", imagesList.get(position));
            startActivity(intent);
            overridePendingTransition(R.anim.scale_in, R.anim.scale_exit);
        }
    }

    /*
    * 选择上传图片的方式
    * */
    public void selectPhoto() {
        // imagesList also holds the add tile. With [p1..p5, add] the size is 6, so the toast
        // blocks a sixth photo.
        if (imagesList.size() > 5) {
            ToastUtil.showToast(this, "最多上传5张照片");
        } else {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_upload_photos_layout, null);
            uploadDialog = new AlertDialog.Builder(this).create();
            uploadDialog.show();
            uploadDialog.getWindow().setContentView(view);
            uploadDialog.setCanceledOnTouchOutside(false);

            Button takePhoto = (Button) view.findViewById(R.id.take_photo);
            Button localPhoto = (Button) view.findViewById(R.id.local_photo);

            takePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent tIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // picFile is set before the camera launches, because the camera writes into it
                    // through EXTRA_OUTPUT and the TAKE_PHOTO branch reads it from this field.
                    picFile = FileManagerUtils.createNewFile();
                    tIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(picFile));
                    startActivityForResult(tIntent, TAKE_PHOTO);
                    uploadDialog.dismiss();
                }
            });

            localPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent iconIntent = new Intent(Intent.ACTION_GET_CONTENT);
                    iconIntent.addCategory(Intent.CATEGORY_OPENABLE);
                    // The picker offers only JPEG images.
                    iconIntent.setType("image/jpeg");
                    startActivityForResult(iconIntent, LOCAL_PHOTO);
                    uploadDialog.dismiss();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A canceled or failed result skips every branch.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TAKE_PHOTO://拍照获取的图片
                    // The camera wrote into picFile. The compressed bitmap is kept in picBitmap,
                    // and picFile itself is appended for upload.
                    picBitmap = FileManager.compressPicture(this, picFile);
                    files.add(picFile);
                    updateGridView();
                    break;
                case LOCAL_PHOTO://选择本地相册获取的图片
                    Uri uri = data.getData();
                    // UriUtil turns the picked content Uri into a filesystem path, which
                    // FileManagerUtils then wraps in a File.
                    String picPath = UriUtil.getPathByUri4kitkat(this, uri);
                    picFile = FileManagerUtils.createNewFile(picPath);
                    picBitmap = FileManager.compressPicture(this, picFile);
                    files.add(picFile);
                    updateGridView();
                    break;
                case RECORD_AUDIO://录制音频
                    Log.i("jc", "filepath---" + audioPath);
                    ToastUtil.showToast(this, "录制成功");
                    audioFile = new File(audioPath);
                    // An empty file means nothing was recorded, so it is not appended and the
                    // delete button stays hidden.
                    if (audioFile.length() > 0) {
                        files.add(audioFile);
                        // The audio is the entry just appended, so its position is size minus one;
                        // for example, two photos and then audio gives index 2.
                        index = files.size() - 1;
                        delete_audio.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtil.showToast(this, "录制失败,请重新录制");
                    }
                    break;
                case LOCAL_AUDIO://选择本地音频
                    if (audioFile != null && audioFile.length() > 0) {
                        ToastUtil.showToast(this, "音频已上传，请勿重复上传");
                    }
                    Uri audio_uri = data.getData();
                    // Only the DATA column is asked for, since it holds the file path the upload
                    // needs.
                    Cursor cursor = this.getContentResolver().query(audio_uri, new String[]{MediaStore.Audio.Media.DATA}, null, null, null);
                    if (cursor != null && cursor.moveToFirst() && cursor.getColumnIndex(MediaStore.Audio.Media.DATA) >= 0) {
                        audioPath = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                        cursor.close();
                        Log.i("jc", "--" + audioPath);
                    } else {
                        // If the query gives no cursor, no row or no path column (a document or
                        // cloud provider), the path cannot be resolved and nothing is added.
                        if (cursor != null) cursor.close();
                        return;
                    }
                    audioFile = new File(audioPath);
                    Log.i("jc", "--" + audioPath + "音频大小" + audioFile.length());
                    // The limit is 20 * 1024 * 1024 = 20,971,520 bytes. A larger file is reported
                    // and not added to files, so no audio counts as attached.
                    if (audioFile.length() > 20 * 1024 * 1024) {
                        Toast.makeText(this, "音频频大小超过20M，无法上传", Toast.LENGTH_SHORT).show();
                        audioFile = null;
                        return;
                    }
                    // Same bookkeeping as for a recording: append the file, remember its position
                    // and show the delete button.
                    files.add(audioFile);
                    index = files.size() - 1;
                    delete_audio.setVisibility(View.VISIBLE);
                    break;

            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /*
     *
     * 更新gridView
     * */
    public void updateGridView() {
        // Inserting at size minus one puts the new path just before the add tile: [add] becomes
        // [p1, add], then [p1, p2, add].
        if (imagesList.size() > 0) {
            imagesList.add(imagesList.size() - 1, picFile.getAbsolutePath());
        } else {
            imagesList.add(picFile.getAbsolutePath());
        }

        // Once the list holds five items, four photos plus the add tile, the grid gets a fixed
        // height of 475 px and a width of the screen width less 20.
        if (imagesList.size() > 4) { //图片较多时调整GridView高度
            Log.i("jc", "imagesList.size()>3");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    gridViewWidth - 20, 475);
            imageGirde.setLayoutParams(layoutParams);
        }

        galleryAdapter.notifyDataSetChanged();
        // The count shown leaves out the add tile, so [p1, p2, add] gives 2.
        totalPhotoNumber.setText(String.format(getResources().getString(R.string.total_photo_number),
                imagesList.size() - 1));

    }

    /**
     * Receives CompanyLawTypeInfo events on the main thread and puts their message into the detail
     * field, which validate requires before submit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompanyLawTypeInfo(CompanyLawTypeInfo companyLawTypeInfo) {
        Log.e("CompanyLawTypeInfo", companyLawTypeInfo.getMessage().toString());

        legalAdviceTypeInfo.setText(companyLawTypeInfo.getMessage());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the paths that a pending camera or recorder result needs; onCreate reads them back
        // when the screen is recreated.
        outState.putSerializable("picFile", picFile);
        outState.putString("audioPath", audioPath);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the EventBus registration made in onCreate, so the destroyed screen stops receiving
        // detail events.
        EventBus.getDefault().unregister(this);
    }
}
