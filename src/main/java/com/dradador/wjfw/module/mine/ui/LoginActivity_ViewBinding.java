/*
 * Binds LoginActivity's view fields from a root view and sends clicks on four of those views to
 * the activity's one onClick method. The constructor resolves everything at once and throws on a
 * missing or mistyped view. unbind undoes the binding, and a second unbind throws.
 */
package com.dradador.wjfw.module.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradador.wjfw.R;

/**
 * Butter Knife binding for LoginActivity, written in the form the annotation processor generates.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * The bound activity. unbind nulls it, and that null is how a repeated unbind is caught.
   */
  protected T target;

  /**
   * Held only so unbind can detach the listener set on this view; the other three View fields do
   * the same for their views.
   */
  private View view2131296560;

  private View view2131296561;

  private View view2131296563;

  private View view2131296562;

  /**
   * Utils throws IllegalStateException when a required id is absent from source or its view is not
   * of the requested class, so fields assigned before the failure stay set on target.
   */
  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etLoginPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_login_phone_number, "field 'etLoginPhoneNumber'", EditText.class);
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onClick'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    view2131296560 = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until a posted runnable
    // re-enables them, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick, which therefore has to tell the views apart by
        // the View it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131296561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_register, "field 'tvLoginRegister' and method 'onClick'");
    target.tvLoginRegister = Utils.castView(view, R.id.tv_login_register, "field 'tvLoginRegister'", TextView.class);
    view2131296563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myfra, "field 'myfra' and method 'onClick'");
    target.myfra = Utils.castView(view, R.id.myfra, "field 'myfra'", LinearLayout.class);
    view2131296562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chAutoLogin = Utils.findRequiredViewAsType(source, R.id.ch_auto_login, "field 'chAutoLogin'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etLoginPhoneNumber = null;
    target.etLoginPassword = null;
    target.tvForgetPassword = null;
    target.btnLogin = null;
    target.tvLoginRegister = null;
    target.myfra = null;
    target.chAutoLogin = null;

    // The listeners capture the constructor's final target rather than reading this.target, so
    // they must be removed from the views or the activity stays reachable through them.
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
    view2131296561.setOnClickListener(null);
    view2131296561 = null;
    view2131296563.setOnClickListener(null);
    view2131296563 = null;
    view2131296562.setOnClickListener(null);
    view2131296562 = null;

    this.target = null;
  }
}
