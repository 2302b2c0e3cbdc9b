/*
 * Fills the thirteen injected view fields of NotCompleteDetail from a root view and nulls them in
 * unbind. Each lookup uses findRequiredViewAsType. A layout that lacks one of these ids, or holds
 * a view of another class under it, therefore fails at bind time rather than later in the response
 * callback. This field list must stay in step with the @BindView annotations, and unbind must
 * clear the same set.
 */
package com.dradador.wjfw.module.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradador.wjfw.R;

public class NotCompleteDetail_ViewBinding<T extends NotCompleteDetail> implements Unbinder {
  /**
   * Held until unbind, which sets it to null to mark the binding as used up.
   */
  protected T target;

  @UiThread
  public NotCompleteDetail_ViewBinding(T target, View source) {
    this.target = target;

    // The string argument names the field in the error that is raised when the view is missing or
    // of the wrong type.
    target.tvPetitionType = Utils.findRequiredViewAsType(source, R.id.tv_petition_type, "field 'tvPetitionType'", TextView.class);
    target.tvPetitionName = Utils.findRequiredViewAsType(source, R.id.tv_petition_name, "field 'tvPetitionName'", TextView.class);
    target.tvPetitionPhone = Utils.findRequiredViewAsType(source, R.id.tv_petition_phone, "field 'tvPetitionPhone'", TextView.class);
    target.tvPetitionId = Utils.findRequiredViewAsType(source, R.id.tv_petition_id, "field 'tvPetitionId'", TextView.class);
    target.tvPetitionAddress = Utils.findRequiredViewAsType(source, R.id.tv_petition_address, "field 'tvPetitionAddress'", TextView.class);
    target.tvPetitionAlive = Utils.findRequiredViewAsType(source, R.id.tv_petition_alive, "field 'tvPetitionAlive'", TextView.class);
    target.tvSjbm = Utils.findRequiredViewAsType(source, R.id.tv_sjbm, "field 'tvSjbm'", TextView.class);
    target.tvTssx = Utils.findRequiredViewAsType(source, R.id.tv_tssx, "field 'tvTssx'", TextView.class);
    target.tvCsnr = Utils.findRequiredViewAsType(source, R.id.tv_csnr, "field 'tvCsnr'", TextView.class);
    target.btnDone = Utils.findRequiredViewAsType(source, R.id.btn_done, "field 'btnDone'", Button.class);
    target.btnUndone = Utils.findRequiredViewAsType(source, R.id.btn_undone, "field 'btnUndone'", Button.class);
    target.tvGjxm = Utils.findRequiredViewAsType(source, R.id.tv_gjxm, "field 'tvGjxm'", TextView.class);
    target.llSjgj = Utils.findRequiredViewAsType(source, R.id.ll_sjgj, "field 'llSjgj'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping these references lets the views be collected after the activity ends, even if this
    // binder object is still referenced.
    target.tvPetitionType = null;
    target.tvPetitionName = null;
    target.tvPetitionPhone = null;
    target.tvPetitionId = null;
    target.tvPetitionAddress = null;
    target.tvPetitionAlive = null;
    target.tvSjbm = null;
    target.tvTssx = null;
    target.tvCsnr = null;
    target.btnDone = null;
    target.btnUndone = null;
    target.tvGjxm = null;
    target.llSjgj = null;

    this.target = null;
  }
}
