/*
 * Runs a lawyer reply search: a keyword field and a consultation-type selector feed search(),
 * which puts a new LawerReplayListFragment into the activity's fragment container. A search starts
 * from an editor action on the field or from a lift inside the field's right-edge strip, and one
 * also runs when the screen opens. The type label is chosen from a bottom sheet and turned into a
 * category code only inside search(). The searched flag and code are shared between calls, so the
 * first search differs from later ones.
 */
package com.dradador.wjfw.module.home.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;
import com.dradador.wjfw.module.home.adapter.ButtonSheetAdapter;
import com.dradador.wjfw.module.home.bean.LegalAdviceLawListResultBean;

import java.util.ArrayList;

public class LegalAdviceLawyerActivity extends BaseActivity {

    private Fragment fragment;
    private FrameLayout frameLayout;
    /**
     * Category code for the list fragment; it keeps its previous value when the label matches none
     * of the four types.
     */
    private String code;
    private ArrayList<LegalAdviceLawListResultBean.DataBean.LegaladviceanswerinfoBean> arrayList;
    private Context context;
    @BindView(R.id.clur_type)
    EditText editText;

    @BindView(R.id.keyword_type)
    TextView keyword_type;

    /**
     * Labels shown in the bottom sheet; search() compares the label text against these same
     * strings, so they must match exactly.
     */
    private String[] array = new String[]{"刑事类", "民商类", "行政类", "诉讼程序类"};

    /**
     * False until the first search, which ignores the selected type.
     */
    private boolean searched = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_advice_lawyer);
        ButterKnife.bind(this);
        setTitle("法律咨询");
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                search();
                return false;
            }
        });
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean flg = false;

                int eventX = (int)event.getX();

                // A tap near the right edge of the field acts as the search button when it lifts
                if(editText.getWidth()-eventX<80){
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        search();
                    }
                    // Every event inside the strip is consumed, not only the lift, so the field
                    // never handles touches there; e.g. width 600 and x 540 give 60 < 80, and
                    // search runs on ACTION_UP.
                    flg = true;}
                else {
                    // Outside the strip, the activity's onTouchEvent result decides: false lets
                    // the EditText handle the touch as usual.
                    flg= LegalAdviceLawyerActivity.super.onTouchEvent(event);
                }
                return flg;
            }

        });

        keyword_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new bottom sheet, list and adapter are built on every tap of the type label.
                final View classifyView = LayoutInflater.from(LegalAdviceLawyerActivity.this).inflate(R.layout.select_list, null);
                TextView select_classify = (TextView) classifyView.findViewById(R.id.select_classify);
                Button cancel = (Button) classifyView.findViewById(R.id.cancel);
                select_classify.setText("请选择咨询类型");
                RecyclerView recyclerView = (RecyclerView) classifyView.findViewById(R.id.rececycle);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setLayoutManager(new LinearLayoutManager(LegalAdviceLawyerActivity.this, LinearLayoutManager.VERTICAL, false));
                ButtonSheetAdapter adapter = new ButtonSheetAdapter(array);
                recyclerView.setAdapter(adapter);
                final BottomSheetDialog classifyDialog = new BottomSheetDialog(LegalAdviceLawyerActivity.this);
                classifyDialog.setContentView(classifyView);
                classifyDialog.show();
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        classifyDialog.dismiss();
                    }
                });
                adapter.setOnItemClickListener(new ButtonSheetAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, String content) {
                        // Choosing a type only changes the label; the list is not refreshed until
                        // the next search.
                        keyword_type.setText(content);
                        classifyDialog.dismiss();
                    }
                });
            }
        });

        context = this;

        // The first search runs with searched still false, so it lists every category with the
        // current keyword.
        search();
    }

    /**
     * Maps the type label to a code, e.g. "民商类" gives "t0102", then passes the code and the
     * keyword to a new list fragment with two empty strings. On the first call the code is ""
     * whatever the label says; after that, an unmatched label reuses the last code.
     */
    public void search(){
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
            // First search lists all categories
            code = "";
            searched = true;
        }
        // Each call builds a new fragment, and replace removes the previous list from the
        // container.
        fragment = new LawerReplayListFragment(code,editText.getText().toString(),"","");
        getSupportFragmentManager().beginTransaction().replace(R.id.lawyer_consult_fragment,fragment).commit();
    }

}
