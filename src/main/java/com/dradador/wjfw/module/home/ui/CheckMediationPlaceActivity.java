/*
 * Shows a mediation notice screen with the title "矛盾调解" and part of the notice text coloured blue.
 * A click on the back button closes the activity.
 */
package com.dradador.wjfw.module.home.ui;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradador.wjfw.R;
import com.dradador.wjfw.base.BaseActivity;

public class CheckMediationPlaceActivity extends BaseActivity  {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_mediation_palce);
        // Binding must follow setContentView and come before mediation_notice is read below, or
        // the view fields are still null.
        ButterKnife.bind(this);

        //改变部分字体颜色
        SpannableStringBuilder builder = new SpannableStringBuilder(mediation_notice.getText().toString());
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(getResources().getColor(R.color.blue_color));
        // The span end is exclusive, so characters 44 through 52 turn blue, nine in all. A notice
        // shorter than 53 characters makes setSpan throw IndexOutOfBoundsException.
        builder.setSpan(blueSpan, 44, 53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mediation_notice.setText(builder);


        setTitle("矛盾调解");
    }


    /**
     * Clicks on both buttons come here; the switch picks the action by view id.
     */
    @OnClick( {R.id.back, R.id.check_mediation_place})
    public void onActivityClick(View view) {
        switch (view.getId()) {

            case R.id.back:
                finish();
                break;

        }
    }


    @BindView(R.id.back)
    Button back;
    @BindView(R.id.mediation_notice)
    TextView mediation_notice;
    @BindView(R.id.check_mediation_place)
    Button check_mediation_place;

}
