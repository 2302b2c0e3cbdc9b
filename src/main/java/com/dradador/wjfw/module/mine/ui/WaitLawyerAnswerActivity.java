/*
 * Shows a list fragment filtered by a keyword typed in editText and a type picked from a bottom
 * sheet. Each search builds a new LawerDaiwoReplayListFragment from the keyword and a type code
 * and swaps it into the container. Picking a type only changes keyword_type's label; search reads
 * the code from that label the next time it runs. onCreate runs search once at start, and a tap
 * near the right end of editText runs it afterwards.
 */
package com.dradador.wjfw.module.mine.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;
import com.dradador.wjfw.module.home.adapter.ButtonSheetAdapter;
import com.dradador.wjfw.module.home.bean.LegalAdviceLawListResultBean;
import com.dradador.wjfw.module.mine.ui.lawreplayfragment.LawerDaiwoReplayListFragment;
import com.dradador.wjfw.utils.UrlUtil;

import java.util.ArrayList;

public class WaitLawyerAnswerActivity extends BaseActivity {
    @BindView(R.id.clur_type)
    EditText editText;
    @BindView(R.id.keyword_type)
    TextView keyword_type;
    /**
     * Replaced with a new instance on every search.
     */
    private Fragment fragment;
    private Context context;
    private ArrayList<LegalAdviceLawListResultBean.DataBean.LegaladviceanswerinfoBean> arrayList;
    private String url = UrlUtil.http("/api/LegalConsultation/SysDistributeSearchList");
    private String code;
    /**
     * These labels must equal the strings search compares against, or a pick yields no new code.
     */
    private String[] array = new String[]{"刑事类", "民商类", "行政类", "诉讼程序类"};
    /**
     * False until the first search, which is the one onCreate makes.
     */
    private boolean searched = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_lawyer_answer);
        ButterKnife.bind(this);
        setTitle("待我回复");
        // A tap near the right end of the field starts a search when it lifts; its touches are
        // consumed. Other touches go to the activity's onTouchEvent.
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean consume = false;
                int x = (int) event.getX();
                // For example, width 1000 and touch x 950 give 50, which is under 80, so the
                // search runs.
                if (editText.getWidth() - x < 80) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        search();
                    }
                    consume = true;
                } else {
                    consume = WaitLawyerAnswerActivity.super.onTouchEvent(event);
                }
                return consume;
            }
        });
        // Opens a sheet of the four types; a pick sets the label and closes the sheet but does not
        // run a search.
        keyword_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View classifyView = LayoutInflater.from(WaitLawyerAnswerActivity.this).inflate(R.layout.select_list, null);
                TextView select_classify = (TextView) classifyView.findViewById(R.id.select_classify);
                Button cancel = (Button) classifyView.findViewById(R.id.cancel);
                select_classify.setText("请选择咨询类型");
                RecyclerView recyclerView = (RecyclerView) classifyView.findViewById(R.id.rececycle);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setLayoutManager(new LinearLayoutManager(WaitLawyerAnswerActivity.this, LinearLayoutManager.VERTICAL, false));
                ButtonSheetAdapter adapter = new ButtonSheetAdapter(array);
                recyclerView.setAdapter(adapter);
                final BottomSheetDialog classifyDialog = new BottomSheetDialog(WaitLawyerAnswerActivity.this);
                classifyDialog.setContentView(classifyView);
                classifyDialog.show();
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        classifyDialog.dismiss();
                    }
                });
                adapter.setOnItemClickListener(new ButtonSheetAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, String content) {
                        keyword_type.setText(content);
                        classifyDialog.dismiss();
                    }
                });
            }
        });
        // Loads the list as soon as the screen opens, before the user has typed or picked
        // anything.
        search();

    }

    //搜索咨询内容
    public void search() {

        // The first call always uses an empty code and sets searched. Later calls map the shown
        // type to its code. Text matching none of the four types keeps the previous code.
        if (searched) {
            if (keyword_type.getText().toString().equals("刑事类")) {
                code = "t0101";
            } else if (keyword_type.getText().toString().equals("民商类")) {
                code = "t0102";
            } else if (keyword_type.getText().toString().equals("行政类")) {
                code = "t0103";
            } else if (keyword_type.getText().toString().equals("诉讼程序类")) {
                code = "t02";
            }
        } else {
            searched = true;
            code = "";
        }
        // The keyword is read from the field at call time; the last two constructor arguments are
        // passed as empty strings.
        fragment = new LawerDaiwoReplayListFragment(editText.getText().toString(), code, "", "");
        // replace removes any fragment already in the container, so only the latest list remains;
        // commit schedules the change rather than running it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.lawyer_consult_fragment, fragment).commit();

    }


}
