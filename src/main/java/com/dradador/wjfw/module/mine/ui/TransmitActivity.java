/*
 * Lets the user forward a case, identified by the "guid" extra, to another tijieJiGou entry, then
 * sends it with transmit. The town and village lists load once in onCreate, while the jicengzuzhi
 * and tijieJiGou lists are fetched again on each tap. Every list is shown through select, a bottom
 * sheet whose title string decides what a pick does besides setting its label: build the village
 * list, set isTraffic or set deptid. The tijieJiGou query needs town, village and jicengzuzhi
 * filled first. The final transmit call sends deptid, the tijieJiGou name, the case guid and the
 * chosen reason, and on success opens MediaVersionActivity.
 */
package com.dradador.wjfw.module.mine.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;
import com.dradador.wjfw.base.IBaseResultListener;
import com.dradador.wjfw.module.home.adapter.ButtonSheetAdapter;
import com.dradador.wjfw.module.home.bean.ResultConflictJiCeng;
import com.dradador.wjfw.module.home.bean.ResultConflictTransmit;
import com.dradador.wjfw.module.home.bean.ResultConflictTransmitJiGou;
import com.dradador.wjfw.module.home.bean.ResultMediteTownVillageBean;
import com.dradador.wjfw.module.home.model.ConflictJicengModel;
import com.dradador.wjfw.module.home.model.ConflictTransmitJiGouModel;
import com.dradador.wjfw.module.home.model.ConflictTransmitModel;
import com.dradador.wjfw.module.home.model.MediteTownVillageModel;
import com.dradador.wjfw.utils.ToastUtil;

public class TransmitActivity extends BaseActivity {

    @BindView(R.id.btn_detail_back)
    ImageView btnDetailBack;
    @BindView(R.id.txt_detail_title)
    TextView txtDetailTitle;
    @BindView(R.id.img_message)
    ImageView imgMessage;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.img_market)
    ImageView imgMarket;
    @BindView(R.id.toolbar_linear)
    LinearLayout toolbarLinear;
    @BindView(R.id.town)
    TextView town;
    @BindView(R.id.town_linear)
    LinearLayout townLinear;
    @BindView(R.id.village)
    TextView village;
    @BindView(R.id.village_linear)
    LinearLayout villageLinear;
    @BindView(R.id.jicengzuzhi)
    TextView jicengzuzhi;
    @BindView(R.id.jicengzuzhi_linear)
    LinearLayout jicengzuzhiLinear;
    @BindView(R.id.yeOrNo)
    TextView yeOrNo;
    @BindView(R.id.yesOrNo_linear)
    LinearLayout yesOrNoLinear;
    @BindView(R.id.tijieJiGou)
    TextView tijieJiGou;
    @BindView(R.id.tijieJigou_linear)
    LinearLayout tijieJigouLinear;
    @BindView(R.id.btn_transmit)
    Button btnTransmit;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.ll_zfyy)
    LinearLayout llZfyy;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Each list starts as an empty array so length checks and adapters work before any network
     * result arrives; townArray is filled in onCreate and villageArray when a town is picked in
     * select.
     */
    private String[] townArray = new String[]{};
    private String[] villageArray = new String[]{};
    private String[] jiCengArray = new String[]{};
    private String[] jiGouArray = new String[]{};
    /**
     * Runs parallel to jiGouArray: index i holds the guid of the entry named jiGouArray[i], so the
     * position picked in the sheet selects deptid.
     */
    private String[] jiGouDeptidArray = new String[]{};
    /**
     * A pick of "否" sets isTraffic to "1" and a pick of "是" sets it to "0", in select's item
     * listener.
     */
    private String[] yesOrNoArray = new String[]{"是", "否"};
    /**
     * Null until the town/village load succeeds; select indexes its town list by the picked
     * position, which matches townArray because both come from the same list in the same order.
     */
    private ResultMediteTownVillageBean mediteTownVillageBean;
    private MediteTownVillageModel townVillageModel;
    private String mediateGuid;
    /**
     * Sent with the tijieJiGou query; it starts at "1", the same value a pick of "否" gives.
     */
    private String isTraffic = "1";
    /**
     * Guid of the last tijieJiGou entry picked; null until one is picked, and passed as the first
     * argument of transmit.
     */
    private String deptid;
    /**
     * Options for the reason dialog; the picked text is shown in tvReason and sent as-is.
     */
    private String[] transmitItem = new String[]{"当事人发起类型选择错误", "属于重大事项，本机构不适合办理", "本机构暂无能力办理", "其它"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transmit);
        ButterKnife.bind(this);
        setTitle("转发");
        // Case guid that transmit sends; null if the starting Intent has no "guid" extra.
        mediateGuid = getIntent().getStringExtra("guid");
        townVillageModel = new MediteTownVillageModel(this);
        // Only the town names are copied out here; the whole bean is kept so select can build one
        // town's village list when that town is picked. If isSucc is false, townArray stays empty
        // and the town tap shows a toast instead of a sheet.
        townVillageModel.getTownVillage(new IBaseResultListener<ResultMediteTownVillageBean>() {
            @Override
            public void onLoadSuccess(ResultMediteTownVillageBean resultBean) {
                if (resultBean.isSucc()) {
                    mediteTownVillageBean = resultBean;
                    townArray = new String[resultBean.getData().getMedite_town_list().size()];//村镇
                    for (int i = 0; i < resultBean.getData().getMedite_town_list().size(); i++) {
                        townArray[i] = resultBean.getData().getMedite_town_list().get(i).getMediate_town();
                    }
                }
            }

            @Override
            public void onLoadFailed(String error) {
                ToastUtil.showToast(TransmitActivity.this, "网络错误" + error);
            }
        });
    }

    @OnClick({R.id.town_linear, R.id.village_linear, R.id.jicengzuzhi_linear, R.id.yesOrNo_linear,
            R.id.tijieJigou_linear, R.id.btn_transmit, R.id.ll_zfyy})
    public void onClick(View view) {
        // Each picker branch opens a sheet through select and carries on at once; the label and
        // any dependent state change later, in select's item listener.
        switch (view.getId()) {
            case R.id.town_linear:
                // townArray stays empty until onCreate's load succeeds, so this guard also keeps
                // select from reading mediteTownVillageBean while it is null.
                if (townArray.length <= 0) {
                    ToastUtil.showToast(this, "没有乡镇信息");
                    break;
                }
                select(town, "请选择乡镇", townArray);
                // These are cleared as soon as the sheet opens, so a village or tijieJiGou picked
                // under an earlier town has to be picked again.
                village.setText("");
                tijieJiGou.setText("");
                break;
            case R.id.village_linear:
                // villageArray comes from the last town picked; with no town picked yet it is
                // empty and the sheet lists nothing.
                select(village, "请选择乡/社区", villageArray);
                tijieJiGou.setText("");
                break;
            case R.id.jicengzuzhi_linear:
                // Fetched again on every tap; each entry's label is its toString form.
                ConflictJicengModel jicengModel = new ConflictJicengModel(this);
                jicengModel.getJiCengZuzhi(new IBaseResultListener<ResultConflictJiCeng>() {
                    @Override
                    public void onLoadSuccess(ResultConflictJiCeng resultConflictJiCeng) {
                        if (resultConflictJiCeng.isSucc()) {
                            jiCengArray = new String[resultConflictJiCeng.getData().size()];
                            for (int i = 0; i < resultConflictJiCeng.getData().size(); i++) {
                                jiCengArray[i] = resultConflictJiCeng.getData().get(i).toString();
                            }
                            select(jicengzuzhi, "请选择基层组织", jiCengArray);
                        }
                    }

                    @Override
                    public void onLoadFailed(String error) {
                        ToastUtil.showToast(TransmitActivity.this, "网络错误" + error);
                    }
                });

                break;
            case R.id.yesOrNo_linear:
                // select returns once the sheet is shown, so this check reads the label from
                // before the pick; the item listener in select sets isTraffic again from the item
                // actually picked.
                select(yeOrNo, "请选择", yesOrNoArray);
                if (yeOrNo.getText().equals("否")) {
                    isTraffic = "1";
                } else {
                    isTraffic = "0";
                }
                break;
            case R.id.tijieJigou_linear:

                // All three labels are query arguments for the tijieJiGou list, together with
                // isTraffic, so each must be filled before the request is made.
                if (TextUtils.isEmpty(town.getText().toString())) {
                    ToastUtil.showToast(this, "请选择乡镇");
                    break;
                }
                if (TextUtils.isEmpty(village.getText().toString())) {
                    ToastUtil.showToast(this, "请选择乡/社区");
                    break;
                }
                if (TextUtils.isEmpty(jicengzuzhi.getText().toString())) {
                    ToastUtil.showToast(this, "请选择基层组织");
                    break;
                }

                ConflictTransmitJiGouModel conflictTransmitJiGouModel = new ConflictTransmitJiGouModel(this);
                conflictTransmitJiGouModel.getTransmitJiGou(
                        jicengzuzhi.getText().toString(),
                        town.getText().toString(),
                        village.getText().toString(),
                        isTraffic, new IBaseResultListener<ResultConflictTransmitJiGou>() {
                            @Override
                            public void onLoadSuccess(ResultConflictTransmitJiGou transmitJiGou) {
                                if (transmitJiGou.isSucc()) {
                                    // Both arrays are rebuilt together and sized from the same
                                    // list, keeping names and guids aligned by index.
                                    jiGouArray = new String[transmitJiGou.getData().size()];
                                    jiGouDeptidArray = new String[transmitJiGou.getData().size()];
                                    for (int i = 0; i < jiGouArray.length; i++) {
                                        jiGouArray[i] = transmitJiGou.getData().get(i).getMediate_mechanism();
                                        jiGouDeptidArray[i] = transmitJiGou.getData().get(i).getGuid();
                                    }
                                    select(tijieJiGou, "请选择调解机构", jiGouArray);

                                }

                            }

                            @Override
                            public void onLoadFailed(String error) {
                                ToastUtil.showToast(TransmitActivity.this, "网络错误" + error);
                            }
                        });
                break;
            case R.id.ll_zfyy:
                selectZfyyDialog();
                break;
            case R.id.btn_transmit:
                // The checks run in form order and stop at the first empty label, so one tap shows
                // at most one toast.
                if (TextUtils.isEmpty(town.getText().toString())) {
                    ToastUtil.showToast(this, "请选择乡镇");
                    break;
                }
                if (TextUtils.isEmpty(village.getText().toString())) {
                    ToastUtil.showToast(this, "请选择乡/社区");
                    break;
                }
                if (TextUtils.isEmpty(jicengzuzhi.getText().toString())) {
                    ToastUtil.showToast(this, "请选择基层组织");
                    break;
                }
                if (TextUtils.isEmpty(tijieJiGou.getText().toString())) {
                    ToastUtil.showToast(this, "请选择调解机构");
                    break;
                }
                if (TextUtils.isEmpty(tvReason.getText().toString())) {
                    ToastUtil.showToast(this, "请选择转发原因");
                    break;
                }
                ConflictTransmitModel conflictTransmitModel = new ConflictTransmitModel(this);
                // deptid and the tijieJiGou label are set by the same pick in select, so they
                // describe the same entry.
                conflictTransmitModel.transmit(
                        deptid,
                        tijieJiGou.getText().toString(),
                        mediateGuid,
                        tvReason.getText().toString(),
                        new IBaseResultListener<ResultConflictTransmit>() {
                            @Override
                            public void onLoadSuccess(ResultConflictTransmit resultConflictTransmit) {
                                if (resultConflictTransmit.isSucc()) {
                                    ToastUtil.showToast(TransmitActivity.this, "转发成功");
                                    // The activity finishes before MediaVersionActivity starts, so
                                    // going back from that screen does not return to this form.
                                    finish();
                                    startActivity(new Intent(TransmitActivity.this, MediaVersionActivity.class));
                                } else {
                                    // On a failed result the server's message is shown and the
                                    // form stays open for another try.
                                    ToastUtil.showToast(TransmitActivity.this, resultConflictTransmit.getMsg().toString());

                                }
                            }

                            @Override
                            public void onLoadFailed(String error) {
                                ToastUtil.showToast(TransmitActivity.this, "网络错误" + error);
                            }
                        });
                break;
        }
    }

    /**
     * Item 0 is pre-checked, but tvReason changes only when an item is tapped; closing the dialog
     * without a tap leaves it empty, and btn_transmit then stops at its reason check.
     */
    private void selectZfyyDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(TransmitActivity.this);
        builder.setTitle("转发原因");
        builder.setSingleChoiceItems(transmitItem, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                tvReason.setText(transmitItem[i]);
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    /**
     * 弹出选择框
     */
    public void select(final TextView placeText, final String title, final String[] array) {
        // A new sheet is built from R.layout.select_list on every call. The title also acts as a
        // key in the item listener below, so the titles onClick passes must match those strings
        // exactly.
        View townVillageView = LayoutInflater.from(TransmitActivity.this).inflate(R.layout.select_list, null);
        TextView select_vilageTown = (TextView) townVillageView.findViewById(R.id.select_classify);
        Button townCancel = (Button) townVillageView.findViewById(R.id.cancel);
        select_vilageTown.setText(title);
        RecyclerView townRecyclerView = (RecyclerView) townVillageView.findViewById(R.id.rececycle);
        townRecyclerView.setItemAnimator(new DefaultItemAnimator());
        townRecyclerView.setLayoutManager(new LinearLayoutManager(TransmitActivity.this, LinearLayoutManager.VERTICAL, false));
        ButtonSheetAdapter townAdapter = new ButtonSheetAdapter(array);
        townRecyclerView.setAdapter(townAdapter);
        final BottomSheetDialog townVillageDialog = new BottomSheetDialog(TransmitActivity.this);
        townVillageDialog.setContentView(townVillageView);
        townVillageDialog.show();
        townCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                townVillageDialog.dismiss();
            }
        });
        // On a pick it sets the target label, then applies the side effects chosen by title, then
        // closes the sheet.
        townAdapter.setOnItemClickListener(new ButtonSheetAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String result) {
                placeText.setText(result);
                // For example, picking "否" under the "请选择" title sets isTraffic to "1".
                if (title.equals("请选择")) isTraffic = result.equals("否") ? "1" : "0";
                if (title.equals("请选择乡镇")) {
                    // position indexes the same town list townArray was built from, so picking the
                    // second town (position 1) loads the villages of list entry 1.
                    villageArray = new String[mediteTownVillageBean.getData().getMedite_town_list().get(position).getMedite_village_list().size()];
                    for (int i = 0; i < mediteTownVillageBean.getData().getMedite_town_list().get(position).getMedite_village_list().size(); i++) {
                        villageArray[i] = mediteTownVillageBean.getData().getMedite_town_list().get(position).getMedite_village_list().get(i).getMediate_village();
                    }
                }
                //请选择调解机构
                if (jiGouDeptidArray != null && jiGouDeptidArray.length > 0)
                    if (title.equals("请选择调解机构"))
                        deptid = jiGouDeptidArray[position];
                townVillageDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Adds nothing to the base class's teardown.
        super.onDestroy();
    }
}
