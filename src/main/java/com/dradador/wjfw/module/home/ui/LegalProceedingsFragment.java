/*
 * Drives a legal complaint form. Contact fields are prefilled from stored preferences, dialogs set
 * the petitioner type, the department involved and whether police officers are involved, and the
 * complaint matter arrives through the arguments bundle or a TssxMessage on the default EventBus.
 * Up to five photos from the camera or storage are kept both as display paths in imagesList, ahead
 * of an add-picture placeholder, and as File objects in files for upload. Submitting needs
 * validate() to pass, prunes files to the photos still shown, hands every field to
 * LegalProceeingsModel.submit, and returns to MainActivity on success or failure.
 */
package com.dradador.wjfw.module.home.ui;

import android.annotation.SuppressLint;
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
import com.dradador.wjfw.module.home.bean.TssxMessage;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NewApi")
public class LegalProceedingsFragment extends BaseFragment {

    /**
     * Performs the submission; built in onCreateView with the host activity.
     */
    private LegalProceeingsModel mLegalModel;

    /**
     * Not bound by ButterKnife but looked up in initView; holds the chosen matter's name, which
     * validate requires and submit sends.
     */
    TextView tvPetitionMatter;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.et_petition_name)
    EditText etPetitionName;
    @BindView(R.id.tv_petition_id)
    TextView tvPetitionId;
    @BindView(R.id.et_petition_id)
    EditText etPetitionId;
    @BindView(R.id.et_petition_address)
    EditText etPetitionAddress;
    @BindView(R.id.et_petition_alive)
    EditText etPetitionAlive;
    @BindView(R.id.et_petition_phone)
    EditText etPetitionPhone;
    @BindView(R.id.ll_petition_type)
    LinearLayout llPetitionType;
    @BindView(R.id.tv_petition_type_name)
    TextView tvPetitionTypeName;
    @BindView(R.id.ll_petition_department)
    LinearLayout llPetitionDepartment;
    @BindView(R.id.tv_petition_department)
    TextView tvPetitionDepartment;
    @BindView(R.id.ll_petition_matter)
    LinearLayout llPetitionMatter;
    @BindView(R.id.tv_petition_number)
    TextView tvPetitionNumber;
    @BindView(R.id.et_petition_content)
    EditText etPetitionContent;
    @BindView(R.id.btn_petition_submit)
    Button btnPetitionSubmit;
    private GalleryAdapter galleryAdapter;
    /**
     * Screen width in pixels, read in onCreateView; updateGridView derives the grid's width from
     * it once the grid holds four photos.
     */
    private int gridViewWidth;
    private int gridViewHeight;
    /**
     * Target of the current camera shot or the last picked image; saved in onSaveInstanceState so
     * a camera result still finds it after the fragment is rebuilt.
     */
    private File picFile;
    /**
     * Request codes that onActivityResult uses to tell a camera result from a storage pick.
     */
    private final int TAKE_PHOTO = 1;
    private final int LOCAL_PHOTO = 2;
    /**
     * Photo files handed to submit; it can hold entries no longer in imagesList, which the submit
     * branch prunes before sending.
     */
    private ArrayList<File> files;
    private GridView gvImageGroup;
    private Dialog uploadDialog;
    /**
     * Grid entries: absolute photo paths followed by the placeholder, which is the add-picture
     * drawable's resource id written as a decimal string, so no file path equals it.
     */
    private List<String> imagesList;
    private Bitmap picBitmap;
    @BindView(R.id.ll_sfsjgj_police)
    LinearLayout llSfsjbmPolice;
    @BindView(R.id.tv_sjgj_type)
    TextView tvSjgjType;
    @BindView(R.id.ll_sjgj_police)
    LinearLayout llSjgjPolice;
    @BindView(R.id.et_gjxm_name)
    EditText etGjxmName;
    @BindView(R.id.tv_content)
    TextView tvContent;


    private SharedPreferences sp;
    /**
     * Department key sent with the complaint and passed to TssxDialog; it starts equal to the key
     * that showSjbmDialog gives its first option.
     */
    private String type_guid = "464363e8-7de8-4d7b-90f9-1ffaae0fcabe";
    //涉及部门分类

    private String person_type = "0";
    // 0--个人  1--企业
    private String sjgj = "0";
    // 0-- 否   1--是

    String tssxGuid;

    private Map<String, byte[]> fileMap;
    private EventBus eventBus = new EventBus();


    /**
     * Binds views and prepares the grid through initView, then fills name, ID and phone from the
     * "user_info" preferences, where a missing key gives an empty string. The stored ADDRESS goes
     * into the actual-residence field, so the household-address field starts empty and must be
     * typed before validate passes.
     */
    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater,  @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_legal_proceedings, container, false);
        ButterKnife.bind(this, rootView);
        // Registered on the default bus, not the eventBus field, so TssxMessage events arrive
        // there. The matching unregister is in onDestroyView, as a view may be made again.
        EventBus.getDefault().register(this);
        // The camera may return to a recreated screen (e.g. turned meanwhile).
        if (savedInstanceState != null) picFile = (File) savedInstanceState.getSerializable("picFile");
        fileMap = new HashMap<>();
        // Full screen size in pixels, read once here; the grid's later width comes from it.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        gridViewWidth = dm.widthPixels;
        gridViewHeight = dm.heightPixels;
        mLegalModel = new LegalProceeingsModel(getActivity());

        initView(rootView);

        sp = getActivity().getSharedPreferences("user_info", Context.MODE_PRIVATE);

        String name = sp.getString("ALIASNAME", "").trim();
        String id = sp.getString("USERCODE", "").trim();
        String phone = sp.getString("MOBILE", "").trim();
        String address = sp.getString("ADDRESS", "").trim();

        etPetitionName.setText(name);
        etPetitionId.setText(id);
        etPetitionAlive.setText(address);
        etPetitionPhone.setText(phone);

        return rootView;
    }

    /**
     * The department label starts from the host activity's "name" intent extra, and imagesList is
     * seeded with only the placeholder, so the grid first shows just the add tile.
     */
    private void initView(View view) {
        tvPetitionMatter = view.findViewById(R.id.tv_petition_matter);
        
        tvPetitionDepartment.setText(getActivity().getIntent().getStringExtra("name"));
        imagesList = new ArrayList<>();
        gvImageGroup = (GridView) view.findViewById(R.id.gv_image_group);
        imagesList = new ArrayList<>();
        imagesList.add(R.drawable.add_pic_default + "");
        galleryAdapter = new GalleryAdapter(getActivity(), imagesList);
        gvImageGroup.setAdapter(galleryAdapter);
        files = new ArrayList<>();
        // A tap means one of three things: on the placeholder it opens the photo source dialog; on
        // a photo whose delete icon a long press revealed it only hides the icon again; otherwise
        // it opens the photo full size in GridViewDetailImageActivity with its path.
        gvImageGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (imagesList.get(position).equals(R.drawable.add_pic_default + "")) {
                    view.findViewById(R.id.image_delete).setVisibility(View.GONE);
                    selectPhoto();
                } else {
                    if (view.findViewById(R.id.image_delete).getVisibility() == View.VISIBLE) {
                        view.findViewById(R.id.image_delete).setVisibility(View.GONE);
                    } else {
                        Intent intent = new Intent(getActivity(), GridViewDetailImageActivity.class);
                        intent.putExtra("path", imagesList.get(position));
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.scale_in, R.anim.scale_exit);
                    }
                }

            }
        });
        // A long press on a photo reveals its delete icon; returning true consumes the press so no
        // tap is delivered for it as well.
        gvImageGroup.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent,  View view, int position, long id) {
                if (imagesList.get(position).equals(R.drawable.add_pic_default + "")) {
                    view.findViewById(R.id.image_delete);
                } else {
                    view.findViewById(R.id.image_delete).setVisibility(View.VISIBLE);
                }
                return true;
            }
        });
    }

    /**
     * imagesList counts the placeholder, so a size above 5 means five photos are already there: 5
     * photos plus placeholder is 6 and the toast appears, while 4 photos plus placeholder is 5 and
     * the dialog opens.
     */
    private void selectPhoto() {
        if (imagesList.size() > 5) {
            ToastUtil.showToast(getActivity(), "最多上传5张图片");
        } else {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_upload_photos_layout, null);
            uploadDialog = new android.app.AlertDialog.Builder(getActivity()).create();
            uploadDialog.show();
            // The custom layout is set after show(), once the AlertDialog has installed its own
            // content, so this layout replaces it.
            uploadDialog.getWindow().setContentView(view);
            uploadDialog.setCanceledOnTouchOutside(false);
            Button takePhoto = (Button) view.findViewById(R.id.take_photo);
            Button localPhoto = (Button) view.findViewById(R.id.local_photo);

            takePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // EXTRA_OUTPUT makes the camera write the full image to picFile, which is why
                    // onActivityResult reads that file rather than the returned intent.
                    Intent tIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    picFile = FileManagerUtils.createNewFile();
                    tIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(picFile));
                    startActivityForResult(tIntent, TAKE_PHOTO);
                    uploadDialog.dismiss();
                }
            });

            localPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Lets the user pick any openable JPEG; the result comes back to
                    // onActivityResult as a content Uri.
                    Intent iconIntent = new Intent(Intent.ACTION_GET_CONTENT);
                    iconIntent.addCategory(Intent.CATEGORY_OPENABLE);
                    iconIntent.setType("image/jpeg");

                    startActivityForResult(iconIntent, LOCAL_PHOTO);
                    uploadDialog.dismiss();
                }
            });
        }
    }


    /**
     * Picking 个人 (individual) or 企业 (enterprise) sets person_type to "0" or "1" and relabels the
     * name and ID rows. The same two fields then hold either a person's name and ID-card number or
     * a unit name and organization number. The dialog closes on the first pick.
     */
    private void showPersonTypeDialog() {
        final String[] items = new String[]{"个人", "企业"};
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());
        builder.setTitle("请选择你要信访的类别");
        builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                if (items[which].equals("个人")) {
                    tvTypeName.setText("姓            名");
                    tvPetitionId.setText("身 份 证  号");
                    person_type = "0";
                } else {
                    tvTypeName.setText("单 位 名  称");
                    tvPetitionId.setText("组 织 编  号");
                    person_type = "1";
                }
                tvPetitionTypeName.setText(items[which]);
            }
        });
        builder.show();
    }
    /**
     * 是 (yes) shows the officer-name row and sets sjgj to "1"; 否 (no) hides it and sets "0".
     * Submit demands an officer name only while sjgj is "1", and the field's text is sent either
     * way.
     */
    private void showPoliceTypeDialog() {
        final String[] items = new String[]{"是", "否"};
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());
        builder.setTitle("是否涉及干警");
        builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (items[which].equals("是")) {
                    llSfsjbmPolice.setVisibility(View.VISIBLE);
                    sjgj = "1";
                } else {
                    llSfsjbmPolice.setVisibility(View.GONE);
                    sjgj = "0";
                }
                tvSjgjType.setText(items[which]);
            }
        });
        builder.show();
    }

    /**
     * Handles the five ButterKnife-bound views. The matter row opens TssxDialog with the
     * department label and key, and the chosen matter comes back through the TssxMessage
     * subscriber.
     */
    @OnClick({R.id.ll_petition_type, R.id.ll_petition_department, R.id.ll_petition_matter, R.id.ll_sjgj_police, R.id.btn_petition_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_petition_type:
                showPersonTypeDialog();
                break;
            case R.id.ll_petition_department:
                showSjbmDialog();
                break;
            case R.id.ll_petition_matter:
                if (type_guid == null) {
                    Toast.makeText(getActivity(), "请选择涉及部门", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(getActivity(), TssxDialog.class);
                    intent.putExtra("tite", tvPetitionDepartment.getText().toString());
                    intent.putExtra("type_guid", type_guid);
                    startActivity(intent);
                }
                break;
            case R.id.ll_sjgj_police:
                showPoliceTypeDialog();
                break;
            case R.id.btn_petition_submit:
                // The request goes out only after validate() and then the officer-name check both
                // pass; any failure shows a toast and sends nothing.
                if (validate()) {
                    if (sjgj.equals("1") && TextUtils.isEmpty(etGjxmName.getText().toString())) {
                        Toast.makeText(getActivity(), "干警姓名不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        // A photo deleted in the grid leaves the upload list too.
                        for (int i = files.size() - 1; i >= 0; i--) if (!imagesList.contains(files.get(i).getAbsolutePath())) files.remove(i);
                        // Argument order must match LegalProceeingsModel.submit: the user guid and
                        // user type each appear twice, and "APP" and "1" are fixed values.
                        // tssxGuid comes from the arguments bundle or the latest TssxMessage.
                        mLegalModel.submit(SharePrefManager.getGuid(), SharePrefManager.getAppUserType(),
                                person_type.toString(), etPetitionName.getText().toString(), etPetitionPhone.getText().toString(),
                                etPetitionId.getText().toString(), etPetitionAddress.getText().toString(),
                                etPetitionAlive.getText().toString(), sjgj.toString(), etGjxmName.getText().toString(), type_guid.toString(), tvPetitionDepartment.getText().toString(),
                                tssxGuid,
                                tvPetitionMatter.getText().toString(), "APP", "1", etPetitionContent.getText().toString(), SharePrefManager.getGuid(), SharePrefManager.getAppUserType(), files,
                                new IBaseResultListener<String>() {
                                    @Override
                                    public void onLoadSuccess(String s) {
                                        // The listener may be called off the main thread, so UI
                                        // work is posted to it. Success and failure both return to
                                        // MainActivity, unless the user has left the form already.
                                        if (getActivity() == null) return;
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastUtil.showToast(getActivity(), "尊敬的用户，您的投诉已受理，相关责任单位将于一周内完成调查、处理，并将结果反馈给您，敬请关注“吴江法务”平台推送信息，感谢您的配合。");
                                                startActivity(new Intent(getActivity(), MainActivity.class));
                                            }
                                        });
                                    }

                                    @Override
                                    public void onLoadFailed(String error) {
                                        if (getActivity() == null) return;
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(getActivity(), "提交失败", Toast.LENGTH_SHORT).show();
                                                startActivity(new Intent(getActivity(), MainActivity.class));
                                            }
                                        });
                                    }
                                }
                        );
                    }
                }
                break;
        }

    }

    //选择涉及部门
    private void showSjbmDialog() {
        // Maps each of the four fixed department labels to its department key, so exactly one
        // branch matches and type_guid always ends up as a non-null key. The matter text and
        // tssxGuid are left as they were.
        final String[] items = new String[]{"公安局", "检察院", "法院", "司法局"};
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (items[which].equals("公安局")) {
                    type_guid = "464363e8-7de8-4d7b-90f9-1ffaae0fcabe";
                }

                if (items[which].equals("司法局")) {
                    type_guid = "ebffc5d1-3ca7-4340-8a6c-c97cb04a2af8";
                }
                if (items[which].equals("检察院")) {
                    type_guid = "1e1117d0-e069-4fe0-9b17-f91bc5c9b7f4";
                }
                if (items[which].equals("法院")) {
                    type_guid = "0fcfea46-0149-40bf-90dc-ec51fe92019d";
                }

                tvPetitionDepartment.setText(items[which]);
                Log.e("LegalProcessFragment", type_guid);
                dialog.dismiss();
            }
        });

        builder.create();
        builder.show();
    }

    /**
     * Inserts picFile's path just before the last entry so the placeholder stays at the end: [add]
     * becomes [a.jpg, add], then [a.jpg, b.jpg, add]. The count label shows the size minus one,
     * leaving the placeholder out. Past four entries, meaning four photos plus the placeholder,
     * the grid is resized to the screen width minus 20 by 475 pixels. picFile must already be set
     * when this runs.
     */
    public void updateGridView() {
        if (imagesList.size() > 0) {
            imagesList.add(imagesList.size() - 1, picFile.getAbsolutePath());
        } else {
            imagesList.add(picFile.getAbsolutePath());
        }

        if (imagesList.size() > 4) {
            Log.i("jc", "imagesList.size()>3");

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(gridViewWidth - 20, 475);
            gvImageGroup.setLayoutParams(layoutParams);
        }
        galleryAdapter.notifyDataSetChanged();
        tvPetitionNumber.setText(String.format(getResources().getString(R.string.total_photo_number), imagesList.size() - 1));

    }

    /**
     * Checks the fields in screen order after trimming and stops at the first empty one, showing
     * its toast. The person-type and department labels count too, so they must hold text; the
     * department label is prefilled from the intent extra.
     */
    public boolean validate() {
        if (TextUtils.isEmpty(etPetitionName.getText().toString().trim())) {
            Toast.makeText(getActivity(), "联系人姓名或者单位名称不能为空", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(etPetitionPhone.getText().toString().trim())) {
            Toast.makeText(getActivity(), "联系电话不能为空", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(etPetitionId.getText().toString().trim())) {
            Toast.makeText(getActivity(), "身份证号码或者组织编号不能为空", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(etPetitionAddress.getText().toString().trim())) {
            Toast.makeText(getActivity(), "户籍地址不能为空", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(etPetitionAlive.getText().toString().trim())) {
            Toast.makeText(getActivity(), "实际居住地不能为空", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(tvPetitionTypeName.getText().toString().trim())) {
            Toast.makeText(getActivity(), "信访人类别不能为空", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(tvPetitionDepartment.getText().toString().trim())) {
            Toast.makeText(getActivity(), "涉及部门不能为空", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(tvPetitionMatter.getText().toString().trim())) {
            Toast.makeText(getActivity(), "投诉事项不能为空", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(etPetitionContent.getText().toString().trim())) {
            Toast.makeText(getActivity(), "来访诉求不能为空", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;

        }
    }

    /**
     * Acts only on RESULT_OK, so a cancelled camera or picker adds nothing. Each branch compresses
     * picFile into picBitmap, appends it to files and adds its path to the grid, which keeps files
     * and imagesList in step.
     */
    @Override
    public void onActivityResult(int requestCode,  int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == getActivity().RESULT_OK) {
            switch (requestCode) {
                case TAKE_PHOTO:
                    picBitmap = FileManager.compressPicture(getActivity(), picFile);
                    files.add(picFile);

                    updateGridView();
                    break;

                case LOCAL_PHOTO:
                    // UriUtil turns the content Uri into a file path, and picFile is built from
                    // that path before it is compressed and added.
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

    @Override
    public void onResume() {
        super.onResume();
        //通过bundle获取从事项目录获取过来的信息
        Bundle bundle = getArguments();
        //取出数据显示到控件上
        // Only while no matter is chosen, so a matter the user picks is not overwritten here.
        if (bundle != null && tssxGuid == null) {
            // A missing "name" gives an empty matter label, which validate then rejects.
            String type = bundle.getString("name", "");
            tvPetitionMatter.setText(type);
            Log.e("type", type);
            tssxGuid = bundle.getString("guid");
            Log.e("tssxguid", String.valueOf(tssxGuid));
            Log.e("BUNDLE", bundle.toString());
        }
    }
    //EventBus 接收所选的投诉事项
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TssxMessage(TssxMessage tssxMessage) {

        // Delivered on the main thread, so the views are set directly; setting tssxGuid also stops
        // onResume from replacing this choice with the arguments bundle.
        Log.e("CompanyLawTypeInfo", tssxMessage.getMessage().toString());
        tvPetitionMatter.setText(tssxMessage.getMessage());
        tssxGuid = tssxMessage.getGuid();

    }

    /**
     * Stores picFile under "picFile" for onCreateView to restore; File is Serializable, and null
     * is stored while no photo has been started.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("picFile", picFile);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
