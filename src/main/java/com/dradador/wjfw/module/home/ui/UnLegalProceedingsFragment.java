/*
 * Drives a complaint form about the conduct of legal staff. It prefills the contact fields from
 * the "user_info" preferences, lets the user pick a person type and a department through
 * single-choice dialogs, and lets the user attach up to five photos from the camera or a file
 * picker. The photo grid is backed by imagesList, which keeps an "add photo" placeholder string as
 * its last entry, while files holds the matching File objects that get uploaded. picFile is shared
 * between the photo dialog, onActivityResult and the saved instance state, so a capture result can
 * find the file it was written to. On submit, validate must pass before the model receives the
 * form values and the files; either callback then returns to MainActivity.
 */
package com.dradador.wjfw.module.home.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseFragment;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.common.cache.FileManager;
import com.dradador.wjfw.data.SharePrefManager;
import com.dradador.wjfw.module.home.adapter.GalleryAdapter;
import com.dradador.wjfw.module.home.model.LegalProceeingsModel;
import com.dradador.wjfw.module.sys.ui.MainActivity;
import com.dradador.wjfw.utils.FileManagerUtils;
import com.dradador.wjfw.utils.ToastUtil;
import com.dradador.wjfw.utils.UriUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 不合法诉讼投诉页面
 */
public class UnLegalProceedingsFragment extends BaseFragment {

    /**
     * Sends the complaint; built in onCreateView with the host activity.
     */
    private LegalProceeingsModel mLegalModel;

    @BindView(R.id.tv_petition_type)
    TextView tvPetitionType;
    @BindView(R.id.ll_person_type)
    LinearLayout llPersonType;
    @BindView(R.id.et_petition_name)
    EditText etPetitionName;
    @BindView(R.id.et_petition_phone)
    EditText etPetitionPhone;
    @BindView(R.id.et_petition_id)
    EditText etPetitionId;
    @BindView(R.id.et_petition_address)
    EditText etPetitionAddress;
    @BindView(R.id.et_petition_alive)
    EditText etPetitionAlive;
    @BindView(R.id.tv_petition_department)
    TextView tvPetitionDepartment;
    @BindView(R.id.ll_petition_department)
    LinearLayout llPetitionDepartment;
    @BindView(R.id.et_ts_name)
    EditText etTsName;
    @BindView(R.id.et_petition_content)
    EditText etPetitionContent;
    @BindView(R.id.tv_petition_number)
    TextView tvPetitionNumber;
    @BindView(R.id.btn_petition_submit)
    Button btnPetitionSubmit;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_petition_id)
    TextView tvPetitionId;

    /**
     * Camera-or-gallery chooser, kept in a field so both button handlers can dismiss it.
     */
    private Dialog uploadDialog;
    /**
     * Target file of the most recent photo: the camera writes into it, and a picked image is
     * wrapped in it before updateGridView reads its path.
     */
    private File picFile;
    private Bitmap picBitmap;
    /**
     * Files to upload, one per photo tile and in tile order, with no entry for the placeholder.
     */
    private ArrayList<File> files;
    private SharedPreferences sp;
    /**
     * Request codes that onActivityResult uses to tell a camera result from a picker result.
     */
    private final int TAKE_PHOTO = 1;
    private final int LOCAL_PHOTO = 2;
    private GridView gvImageGroup;
    private GalleryAdapter galleryAdapter;
    /**
     * Tile data for GalleryAdapter: photo paths followed by the placeholder's drawable id as a
     * string, which the click handlers compare against.
     */
    private List<String> imagesList;
    /**
     * Screen size in pixels, read in onCreateView; the width sizes the grid once it grows past one
     * row.
     */
    private int gridViewWidth;
    private int gridViewHeight;
    /**
     * Department id sent with the complaint; stays "0" until showSjbmDialog sets it.
     */
    private String type_guid = "0";
    /**
     * "0" for an individual, "1" for an organisation, set by showPersonTypeDialog; the default
     * matches that dialog's preselected first item.
     */
    private String person_type = "0";

    private Map<String, byte[]> fileMap;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.legal_proceed_fragment, container, false);
        // initView looks views up with findViewById on rootView, so it does not depend on the
        // binding below.
        initView(rootView);
        // Binding must come before the setText calls that follow, since the bound fields are null
        // until then.
        ButterKnife.bind(this, rootView);
        sp=getActivity().getSharedPreferences("user_info", Context.MODE_PRIVATE);
        // A missing key yields an empty string, so that field simply starts blank.
        String name=sp.getString("ALIASNAME","").trim();
        String id=sp.getString("USERCODE","").trim();
        String phone=sp.getString("MOBILE","").trim();
        String address=sp.getString("ADDRESS","").trim();
        etPetitionName.setText(name);
        etPetitionId.setText(id);
        etPetitionPhone.setText(phone);
        etPetitionAlive.setText(address);
        mLegalModel = new LegalProceeingsModel(getActivity());
        // The camera may return to a recreated screen (e.g. turned meanwhile).
        if (savedInstanceState != null) picFile = (File) savedInstanceState.getSerializable("picFile");
        fileMap=new HashMap<>();
        //获取屏幕宽高
        DisplayMetrics dm = new DisplayMetrics();
        // Screen metrics are needed later by updateGridView when it widens the grid.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        gridViewWidth = dm.widthPixels;//宽
        gridViewHeight = dm.heightPixels;//高
        return rootView;
    }


    private void initView(View view) {
        imagesList = new ArrayList<>();
        gvImageGroup = (GridView) view.findViewById(R.id.gv_image_group);
        imagesList = new ArrayList<>();
        //“添加图片”占位项
        imagesList.add(R.drawable.add_photo + "");

        galleryAdapter = new GalleryAdapter(getActivity(), imagesList);
        gvImageGroup.setAdapter(galleryAdapter);
        files = new ArrayList<>();
        gvImageGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on the placeholder opens the photo chooser instead of a preview.
                if(imagesList.get(position).equals(R.drawable.add_photo + "")){
                    view.findViewById(R.id.image_delete).setVisibility(View.GONE);
                    selectPhoto();
                }else {
                    // If a long press left the delete badge showing, the next tap only hides it
                    // and does not open the preview.
                    if (view.findViewById(R.id.image_delete).getVisibility()==View.VISIBLE){
                        view.findViewById(R.id.image_delete).setVisibility(View.GONE);
                    }else {
                        //跳转到图片放大预览页面
                        Intent intent = new Intent(getActivity(), GridViewDetailImageActivity.class);
                        intent.putExtra("path",imagesList.get(position));
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.scale_in, R.anim.scale_exit);
                    }
                }
            }
        });
        gvImageGroup.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if(imagesList.get(position).equals(R.drawable.add_photo + "")){
                    view.findViewById(R.id.image_delete);
                }else {
                    view.findViewById(R.id.image_delete).setVisibility(View.VISIBLE);
                }
                return true;
            }
        });

    }

    /**
     * 选择照片
     */
    private void selectPhoto() {
        // The size includes the placeholder. With 5 photos the size is 6, which exceeds 5 and is
        // refused; with 4 photos the size is 5, so a fifth is still allowed.
        if(imagesList.size()>5){
            ToastUtil.showToast(getActivity(), "最多上传5张图片");
        }else {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_upload_photos_layout, null);
            uploadDialog = new AlertDialog.Builder(getActivity()).create();
            uploadDialog.show();
            uploadDialog.getWindow().setContentView(view);
            uploadDialog.setCanceledOnTouchOutside(false);
            Button takePhoto = (Button) view.findViewById(R.id.take_photo);
            Button localPhoto = (Button) view.findViewById(R.id.local_photo);
            takePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //拍照的意图
                    Intent tIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    //获得文件的Uri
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
                    // The picker is limited to JPEG content.
                    iconIntent.setType("image/jpeg");
                    startActivityForResult(iconIntent, LOCAL_PHOTO);
                    uploadDialog.dismiss();
                }
            });
        }

    }

    /**
     * 选择信访人员的人员的类型
     */
    private void showPersonTypeDialog() {
        // Choosing an item relabels the name and id rows and sets person_type; the dialog closes
        // on the first choice.
        final String[] items={"个人","企业"};
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());
        builder.setTitle("请选择你要信访的类别");
        builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if(items[which].equals("个人")){
                    tvTypeName.setText("姓            名");
                    tvPetitionId.setText("身 份 证  号");
                    person_type = "0";
                }else {
                    tvTypeName.setText("单 位 名  称");
                    tvPetitionId.setText("组 织 编  号");
                    person_type = "1";
                }
                tvPetitionType.setText(items[which]);
            }
        });
        builder.show();
    }

    /**
     * Routes the three bound click targets; ButterKnife wires these ids to this method.
     */
    @OnClick({R.id.ll_person_type, R.id.ll_petition_department, R.id.btn_petition_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_person_type:
                showPersonTypeDialog();
                break;
            case R.id.ll_petition_department:
                showSjbmDialog();
                break;
            case R.id.btn_petition_submit:
                if(validate()){
                    // Arguments are positional and must match the model's submit signature. The
                    // empty strings and the "APP" and "2" values are fixed, and the user guid and
                    // app user type are passed twice.
                    mLegalModel.submit(SharePrefManager.getGuid(),SharePrefManager.getAppUserType(),
                            person_type.toString(),etPetitionName.getText().toString(),
                            etPetitionPhone.getText().toString(),etPetitionId.getText().toString(),
                            etPetitionAddress.getText().toString(),etPetitionAlive.getText().toString(),
                            "",etTsName.getText().toString(),type_guid.toString(),
                            tvPetitionDepartment.getText().toString(),"","","APP","2",
                            etPetitionContent.getText().toString(),SharePrefManager.getGuid(),
                            SharePrefManager.getAppUserType(),
                            files, new IBaseResultListener<String>() {
                        @Override
                        public void onLoadSuccess(String s) {
                            // Both callbacks post to the UI thread so the toast and navigation run
                            // there whichever thread the model reports on, unless the user has left.
                            if (getActivity() == null) return;
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(),"尊敬的用户，您的投诉已受理，相关责任单位将于一周内完成调查、处理，并将结果反馈给您，敬请关注“吴江法务”平台推送信息，感谢您的配合。",Toast.LENGTH_SHORT).show();
                                    // Success and failure alike lead back to MainActivity.
                                    startActivity(new Intent(getActivity(),MainActivity.class));
                                }
                            });
                        }

                        @Override
                        public void onLoadFailed(String error) {
                            if (getActivity() == null) return;
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(),"提交失败",Toast.LENGTH_SHORT).show();
                                    startActivity(new Intent(getActivity(),MainActivity.class));
                                }
                            });
                        }
                    });
                }

                break;
        }
    }

    /**
     * 选择涉及部门
     */
    private void showSjbmDialog() {
        final String[] items = {"公安局", "检察院", "法院", "司法局"};
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());
        builder.setTitle("涉及部门");
        builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Each department label maps to a fixed id, and only the chosen label's branch
                // matches.
                if (items[which].equals("公安局")){
                    type_guid = "464363e8-7de8-4d7b-90f9-1ffaae0fcabe";
                }
                if (items[which].equals("司法局")){
                        type_guid = "ebffc5d1-3ca7-4340-8a6c-c97cb04a2af8";
                }
                if (items[which].equals("检察院")){
                    type_guid = "1e1117d0-e069-4fe0-9b17-f91bc5c9b7f4";
                }
                if (items[which].equals("法院")) {
                    type_guid = "0fcfea46-0149-40bf-90dc-ec51fe92019d";
                }
                tvPetitionDepartment.setText(items[which]);
                Log.e("TYPE_GUID", type_guid);
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * 更新gridView
     */
    public void updateGridView() {
        // Inserting before the last index keeps the placeholder last. For example, [add] becomes
        // [p1, add], then inserting at index 1 gives [p1, p2, add].
        if (imagesList.size() > 0) {
            imagesList.add(imagesList.size() - 1, picFile.getAbsolutePath());
        } else {
            // Reached only if the list is empty, in which case the photo is simply appended.
            imagesList.add(picFile.getAbsolutePath());
        }
        // A size above 4 means four or more photos. The grid is then resized to the screen width
        // minus 20 by 475 pixels so a second row fits.
        if (imagesList.size() > 4) {
            Log.i("jc", "imagesList.size()>3");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(gridViewWidth - 20, 475);
            gvImageGroup.setLayoutParams(layoutParams);
        }
        galleryAdapter.notifyDataSetChanged();
        // The count shown excludes the placeholder: a size of 3 displays 2.
        tvPetitionNumber.setText(String.format(getResources().getString(R.string.total_photo_number), imagesList.size() - 1));
    }

    /**
     * 验证输入内容的合法性
     * @return
     */
    public boolean validate() {
        // Fields are checked in a fixed order and only the first empty one is reported; trimming
        // means whitespace-only input counts as empty.
        boolean valid = false;
        if(TextUtils.isEmpty(etPetitionName.getText().toString().trim())){
            Toast.makeText(getActivity(), "联系人姓名或者单位名称不能为空", Toast.LENGTH_SHORT).show();
        }else if(TextUtils.isEmpty(etPetitionPhone.getText().toString().trim())){
            Toast.makeText(getActivity(), "联系电话不能为空", Toast.LENGTH_SHORT).show();
        }else if(TextUtils.isEmpty(etPetitionId.getText().toString().trim())){
            Toast.makeText(getActivity(), "身份证号码或者组织编号不能为空", Toast.LENGTH_SHORT).show();
        }else if(TextUtils.isEmpty(etPetitionAddress.getText().toString().trim())){
            Toast.makeText(getActivity(), "户籍地址不能为空", Toast.LENGTH_SHORT).show();
        }else if(TextUtils.isEmpty(etPetitionAlive.getText().toString().trim())){
            Toast.makeText(getActivity(), "实际居住地不能为空", Toast.LENGTH_SHORT).show();
        }else if(TextUtils.isEmpty(tvPetitionDepartment.getText().toString().trim())){
            Toast.makeText(getActivity(), "投诉部门不能为空", Toast.LENGTH_SHORT).show();
        }else if(TextUtils.isEmpty(etPetitionContent.getText().toString().trim())){
            Toast.makeText(getActivity(), "来访诉求不能为空", Toast.LENGTH_SHORT).show();
        }else if(TextUtils.isEmpty(etTsName.getText().toString().trim())){
            Toast.makeText(getActivity(), "干警姓名不能为空", Toast.LENGTH_SHORT).show();
        }else {
            valid = true;
        }
        return valid;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the capture target across recreation so the camera result can still locate the
        // photo.
        outState.putSerializable("picFile", picFile);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled camera or picker leaves the grid and
        // the files unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case TAKE_PHOTO:
                    // The compressed bitmap is stored before the file is registered and shown.
                    picBitmap = FileManager.compressPicture(getActivity(), picFile);
                    files.add(picFile);
                    updateGridView();
                    break;
                case LOCAL_PHOTO:
                    // For a picked image, the content Uri is resolved to a path by UriUtil and
                    // wrapped as a File by FileManagerUtils, so the rest follows the camera path.
                    Uri uri = data.getData();
                    String picPath = UriUtil.getPathByUri4kitkat(getActivity(), uri);
                    picFile = FileManagerUtils.createNewFile(picPath);
                    picBitmap = FileManager.compressPicture(getActivity(), picFile);
                    files.add(picFile);
                    updateGridView();
                    break;
                default:
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

}
