/*
 * Generated binder for LawyorServiceEvaluateActivity. ButterKnife.bind creates it, and its
 * constructor finds each annotated view by id in source, casts it and writes it into the
 * activity's package-visible fields. It also attaches a debouncing click listener to the submit
 * button that forwards to onActivityClick. unbind reverses this: it nulls every bound field,
 * removes the click listener and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.dradador.wjfw.module.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradador.wjfw.R;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class LawyorServiceEvaluateActivity_ViewBinding<T extends LawyorServiceEvaluateActivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from the button.
   */
  private View consultSubmitView;

  @UiThread
  public LawyorServiceEvaluateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Fails with an exception whose message names the field if the layout lacks the id or the view
    // has another type.
    target.replay_content = Utils.findRequiredViewAsType(source, R.id.replay_content, "field 'replay_content'", TextView.class);
    View view;
    // One lookup serves both the button field and its click handler.
    view = Utils.findRequiredView(source, R.id.consult_submit, "field 'consult_submit' and method 'onActivityClick'");
    target.consult_submit = Utils.castView(view, R.id.consult_submit, "field 'consult_submit'", Button.class);
    consultSubmitView = view;
    // The debouncing listener drops clicks that arrive while an earlier one is still being
    // handled, so a fast double tap doesn't submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivityClick(p0);
      }
    });
    target.legal_advice_content = Utils.findRequiredViewAsType(source, R.id.legal_advice_content, "field 'legal_advice_content'", EditText.class);
    target.materialRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'materialRatingBar'", MaterialRatingBar.class);
    target.lawyerImg = Utils.findRequiredViewAsType(source, R.id.lawyer_img, "field 'lawyerImg'", CircleImageView.class);
    target.texLawyerName = Utils.findRequiredViewAsType(source, R.id.tex_lawyer_name, "field 'texLawyerName'", TextView.class);
    target.texLawyerHas = Utils.findRequiredViewAsType(source, R.id.tex_lawyer_has, "field 'texLawyerHas'", TextView.class);
    target.texLawyerType = Utils.findRequiredViewAsType(source, R.id.tex_lawyer_type, "field 'texLawyerType'", TextView.class);
    target.texLawyerHouse = Utils.findRequiredViewAsType(source, R.id.tex_lawyer_house, "field 'texLawyerHouse'", TextView.class);
    target.texLawyerNumber = Utils.findRequiredViewAsType(source, R.id.tex_lawyer_number, "field 'texLawyerNumber'", TextView.class);
    target.consultTitle = Utils.findRequiredViewAsType(source, R.id.consult_title, "field 'consultTitle'", TextView.class);
    target.consultCreateTime = Utils.findRequiredViewAsType(source, R.id.consult_create_time, "field 'consultCreateTime'", TextView.class);
    target.consultPerson = Utils.findRequiredViewAsType(source, R.id.consult_person, "field 'consultPerson'", TextView.class);
    target.consultContent = Utils.findRequiredViewAsType(source, R.id.consult_content, "field 'consultContent'", TextView.class);
    target.linear_add = Utils.findRequiredViewAsType(source, R.id.linear_add, "field 'linear_add'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.replay_content = null;
    target.consult_submit = null;
    target.legal_advice_content = null;
    target.materialRatingBar = null;
    target.lawyerImg = null;
    target.texLawyerName = null;
    target.texLawyerHas = null;
    target.texLawyerType = null;
    target.texLawyerHouse = null;
    target.texLawyerNumber = null;
    target.consultTitle = null;
    target.consultCreateTime = null;
    target.consultPerson = null;
    target.consultContent = null;
    target.linear_add = null;

    // Detaching the listener stops the button from keeping a path back to the activity.
    consultSubmitView.setOnClickListener(null);
    consultSubmitView = null;

    this.target = null;
  }
}
