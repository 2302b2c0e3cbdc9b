/*
 * Shows the user's replies, filtered by a keyword typed in the search field and a category picked
 * from a bottom sheet. Each search builds a new LawerHaveReplayListFragment from the keyword and a
 * category code and swaps it into answer_framayout. The first search runs from onCreate with an
 * empty code. Later searches start from a tap on the field's right edge and map the label in
 * keyword_type to a code.
 */
package com.dradador.wjfw.module.mine.ui;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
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
import com.dradador.wjfw.module.mine.ui.lawreplayfragment.LawerHaveReplayListFragment;

public class LawyerAnswerActivity extends  BaseActivity{

    @BindView(R.id.clur_type)
    EditText editText;
    @BindView(R.id.keyword_type)
    TextView keyword_type;
    private LawerHaveReplayListFragment fragment;
    /**
     * Stays false until the first search, which makes that first search ignore the category label.
     */
    private boolean searched=false;
    /**
     * The labels offered in the bottom sheet. search() compares against these same strings, so
     * renaming one here means changing it there too.
     */
    private String[] array={"刑事类","民商类","行政类","诉讼程序类"};
    /**
     * The category code for the next fragment. It keeps its previous value when the label matches
     * none of the four categories.
     */
    private String code;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lawyer_answer);
        ButterKnife.bind(this);
        setTitle("我的回复");

        editText.setOnTouchListener(new View.OnTouchListener() {
            /**
             * 此方法用来设置点击搜索图标时发生的响应事件
             */
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches never change the searched field.
                boolean consume = false;
                int eventX = (int) event.getX();
                // getX() and getWidth() are both in the view's own coordinates, so a touch at x 540
                // on a 600 px wide field gives 60, which counts as an icon tap.
                int searchWidth = editText.getWidth() - eventX;
                //当点击位置与文本框的右边界的距离小于80像素时即可判断为用户点击了搜索图标
                if (searchWidth < 80) {
                    // One tap brings down, move and up: only the up searches.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        search();
                    }
                    consume = true;
                } else {
                    // If the activity's onTouchEvent returns false, the field handles the touch
                    // itself, so typing and cursor placement keep working away from the icon.
                    consume = LawyerAnswerActivity.super.onTouchEvent(event);
                }
                return consume;
            }
        });

        // Picking a category only changes the label. The list does not refresh until the next
        // search.
        keyword_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // A new sheet, adapter and dialog are built on every tap.
                    View classifyView= LayoutInflater.from(LawyerAnswerActivity.this).inflate(R.layout.select_list,null);
                    TextView select_classify= (TextView) classifyView.findViewById(R.id.select_classify);
                    Button cancel= (Button) classifyView.findViewById(R.id.cancel);
                    select_classify.setText("请选择咨询类型");
                    RecyclerView recyclerView= (RecyclerView) classifyView.findViewById(R.id.rececycle);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setLayoutManager(new LinearLayoutManager(LawyerAnswerActivity.this, LinearLayoutManager.VERTICAL, false));
                    final ButtonSheetAdapter adapter = new ButtonSheetAdapter(array);
                    recyclerView.setAdapter(adapter);
                    final BottomSheetDialog classifyDialog=new BottomSheetDialog(LawyerAnswerActivity.this);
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
                        public void onItemClick(int position, String data) {
                            keyword_type.setText(data);
                            classifyDialog.dismiss();
                        }
                    });
            }
        });
        // The initial load: because searched is still false, it uses an empty code and then sets
        // searched.
        search();
    }



    /**
     * 此方法用来处理搜索
     */
    public void search() {
        if(searched) {
            // Maps each sheet label to its code. The comparison is exact, so any other text leaves
            // code unchanged.
            if (keyword_type.getText().toString().equals("刑事类")) {
                code="t0101";
            } else if (keyword_type.getText().toString().equals("民商类")) {
                code="t0102";
            } else if(keyword_type.getText().toString().equals("行政类")){
                code="t0103";
            }
            else if (keyword_type.getText().toString().equals("诉讼程序类")){
                code="t02";
            }
        }else{
             code="";
            searched=true;
        }
        // A new fragment is built for every search, and the last two constructor arguments are
        // passed as empty strings.
        fragment = new LawerHaveReplayListFragment(editText.getText().toString(),code,"","");
        // Replacing the fragment in answer_framayout discards the previous result list.
        getSupportFragmentManager().beginTransaction().replace(R.id.answer_framayout, fragment).commit();
    }

    }
