/*
 * Binds RegisterActivity's eight EditText fields and two clickable views, tv_register_send and
 * btn_register, from a root view, and forwards both clicks to one onClick method. unbind reverses
 * the binding and throws if it is called again.
 */
package com.dradador.wjfw.module.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradador.wjfw.R;

/**
 * Butter Knife binding for RegisterActivity, written in the form the annotation processor generates.
 */
public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove this view's listener; the next field does the same for btn_register.
   */
  private View view2131296631;

  private View view2131296638;

  /**
   * Every id must be present in source with the expected class. Otherwise Utils throws
   * IllegalStateException, and the fields already assigned on target stay set.
   */
  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The eight input fields get no listener; this binding only assigns them.
    target.etRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etRegisterPhone'", EditText.class);
    target.etRegisterName = Utils.findRequiredViewAsType(source, R.id.et_register_name, "field 'etRegisterName'", EditText.class);
    target.etRegisterId = Utils.findRequiredViewAsType(source, R.id.et_register_id, "field 'etRegisterId'", EditText.class);
    target.etRegisterAddress = Utils.findRequiredViewAsType(source, R.id.et_register_address, "field 'etRegisterAddress'", EditText.class);
    target.etRegisterJob = Utils.findRequiredViewAsType(source, R.id.et_register_job, "field 'etRegisterJob'", EditText.class);
    target.etRegisterPassword = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'etRegisterPassword'", EditText.class);
    target.etRegisterConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_register_confirm_password, "field 'etRegisterConfirmPassword'", EditText.class);
    target.etRegisterVerification = Utils.findRequiredViewAsType(source, R.id.et_register_verification, "field 'etRegisterVerification'", EditText.class);
    // Looked up as a View first so the same reference is cast for the field, kept for unbind and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_register_send, "field 'tvRegisterSend' and method 'onClick'");
    target.tvRegisterSend = Utils.castView(view, R.id.tv_register_send, "field 'tvRegisterSend'", TextView.class);
    view2131296631 = view;
    // The debouncing listener ignores clicks on debounced views until a posted runnable re-enables
    // them, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onClick, so the activity must branch on the View it gets.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etRegisterPhone = null;
    target.etRegisterName = null;
    target.etRegisterId = null;
    target.etRegisterAddress = null;
    target.etRegisterJob = null;
    target.etRegisterPassword = null;
    target.etRegisterConfirmPassword = null;
    target.etRegisterVerification = null;
    target.tvRegisterSend = null;
    target.btnRegister = null;

    // The listeners hold the constructor's final target, so they are removed here; otherwise the
    // views would keep the activity reachable.
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;

    this.target = null;
  }
}
