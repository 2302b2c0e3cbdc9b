/*
 * Binds MediationDetailMoreDoneActivity's view fields to views found by id under source, and wires
 * one click source, tv_xtsj, to the activity's onClick(), which takes no arguments. tv_xtsj has no
 * field in the activity and is reached only through the private reference kept here, which unbind
 * uses to remove its listener. unbind clears the fields, then the listener, then target, so it
 * works only once.
 */
package com.dradador.wjfw.module.mine.ui.mediation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradador.wjfw.R;
import com.dradador.wjfw.widget.MyListView;
import com.dradador.wjfw.widget.MyScrollView;

/**
 * Butter Knife binding for MediationDetailMoreDoneActivity, written in the form the annotation processor generates.
 */
public class MediationDetailMoreDoneActivity_ViewBinding<T extends MediationDetailMoreDoneActivity> implements Unbinder {
  /**
   * The activity being filled, cleared at the end of unbind. Its fields are written directly, so
   * they must not be private.
   */
  protected T target;

  /**
   * The only reference to tv_xtsj, because no target field holds it; unbind needs it to remove the
   * listener.
   */
  private View view2131296602;

  /**
   * target is final because the anonymous listener captures it. A missing id, or a view of another
   * type, stops the binding with an error that quotes the description string.
   */
  @UiThread
  public MediationDetailMoreDoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.tvAgreeTime = Utils.findRequiredViewAsType(source, R.id.tv_agree_time, "field 'tvAgreeTime'", TextView.class);
    // lvOtherName and lvProcess must be MyListView, and myScrollView must be MyScrollView, or a
    // subclass of each, for the checked casts to pass.
    target.lvOtherName = Utils.findRequiredViewAsType(source, R.id.lv_other_name, "field 'lvOtherName'", MyListView.class);
    target.llProcess = Utils.findRequiredViewAsType(source, R.id.ll_process, "field 'llProcess'", LinearLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.myScrollView, "field 'myScrollView'", MyScrollView.class);
    target.tvSjdj = Utils.findRequiredViewAsType(source, R.id.tv_sjdj, "field 'tvSjdj'", TextView.class);
    target.etTjjg = Utils.findRequiredViewAsType(source, R.id.et_tjjg, "field 'etTjjg'", EditText.class);
    target.llSfty = Utils.findRequiredViewAsType(source, R.id.ll_sfty, "field 'llSfty'", LinearLayout.class);
    target.etXtrdh = Utils.findRequiredViewAsType(source, R.id.et_xtrdh, "field 'etXtrdh'", EditText.class);
    target.etZzxtr = Utils.findRequiredViewAsType(source, R.id.et_zzxtr, "field 'etZzxtr'", EditText.class);
    // Here llXtsj gets only a reference; clicks come from tv_xtsj instead.
    target.llXtsj = Utils.findRequiredViewAsType(source, R.id.ll_xtsj, "field 'llXtsj'", LinearLayout.class);
    target.etXtsj = Utils.findRequiredViewAsType(source, R.id.et_xtsj, "field 'etXtsj'", EditText.class);
    target.etTjdd = Utils.findRequiredViewAsType(source, R.id.et_tjdd, "field 'etTjdd'", EditText.class);
    target.llTjxy = Utils.findRequiredViewAsType(source, R.id.ll_tjxy, "field 'llTjxy'", LinearLayout.class);
    target.etResult = Utils.findRequiredViewAsType(source, R.id.et_result, "field 'etResult'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.etDcxy = Utils.findRequiredViewAsType(source, R.id.et_dcxy, "field 'etDcxy'", EditText.class);
    target.etDsrzz = Utils.findRequiredViewAsType(source, R.id.et_dsrzz, "field 'etDsrzz'", EditText.class);
    target.etQtdsrzz = Utils.findRequiredViewAsType(source, R.id.et_qtdsrzz, "field 'etQtdsrzz'", EditText.class);
    target.lvProcess = Utils.findRequiredViewAsType(source, R.id.lv_process, "field 'lvProcess'", MyListView.class);
    // Only the method is bound, so there is no cast. tv_xtsj only has to exist, and it can be of
    // any View type.
    view = Utils.findRequiredView(source, R.id.tv_xtsj, "method 'onClick'");
    view2131296602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, so onClick() cannot tell sources apart; tv_xtsj is
        // its only source in this binding.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a double call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textView = null;
    target.tvPhone = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvDepartment = null;
    target.etContent = null;
    target.llTime = null;
    target.tvName = null;
    target.tvAgree = null;
    target.etMoney = null;
    target.llMoney = null;
    target.llTwo = null;
    target.tvAgreeTime = null;
    target.lvOtherName = null;
    target.llProcess = null;
    target.main = null;
    target.myScrollView = null;
    target.tvSjdj = null;
    target.etTjjg = null;
    target.llSfty = null;
    target.etXtrdh = null;
    target.etZzxtr = null;
    target.llXtsj = null;
    target.etXtsj = null;
    target.etTjdd = null;
    target.llTjxy = null;
    target.etResult = null;
    target.tvSubmit = null;
    target.etDcxy = null;
    target.etDsrzz = null;
    target.etQtdsrzz = null;
    target.lvProcess = null;

    // Removing the listener also drops its captured reference to the activity. Only the saved
    // reference can reach tv_xtsj here, because the activity has no field for it.
    view2131296602.setOnClickListener(null);
    view2131296602 = null;

    this.target = null;
  }
}
