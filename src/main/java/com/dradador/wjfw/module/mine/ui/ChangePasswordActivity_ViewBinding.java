/*
 * Binds ChangePasswordActivity's password-change form: five EditTexts, a send-mail TextView and a
 * save Button. Only tvSendMail and btnSave get click listeners, and both call the activity's
 * onClick, so that method must tell them apart by view. Those two views are kept for unbind, which
 * nulls all seven fields and may run only once.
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
 * Butter Knife binding for ChangePasswordActivity, written in the form the annotation processor generates.
 */
public class ChangePasswordActivity_ViewBinding<T extends ChangePasswordActivity> implements Unbinder {
  protected T target;

  private View view2131296431;

  private View view2131296432;

  @UiThread
  public ChangePasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // This local is reused for each clickable view: it is looked up once, cast into its field,
    // saved for unbind and given a listener.
    View view;
    // Each lookup throws IllegalStateException if the id is missing or the view has the wrong
    // type, so the layout must contain all seven views.
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.etFirstPassword = Utils.findRequiredViewAsType(source, R.id.et_first_password, "field 'etFirstPassword'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etConfirmNewPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_new_password, "field 'etConfirmNewPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_mail, "field 'tvSendMail' and method 'onClick'");
    target.tvSendMail = Utils.castView(view, R.id.tv_send_mail, "field 'tvSendMail'", TextView.class);
    view2131296431 = view;
    // A tap on tvSendMail reaches onClick at most once until the debouncing listener's posted
    // re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etChangeYzm = Utils.findRequiredViewAsType(source, R.id.et_change_yzm, "field 'etChangeYzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view2131296432 = view;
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

    target.etPhoneNumber = null;
    target.etFirstPassword = null;
    target.etNewPassword = null;
    target.etConfirmNewPassword = null;
    target.tvSendMail = null;
    target.etChangeYzm = null;
    target.btnSave = null;

    // Detaching the listeners drops each view's reference to the activity, which is held through
    // the captured target.
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
    view2131296432.setOnClickListener(null);
    view2131296432 = null;

    this.target = null;
  }
}
