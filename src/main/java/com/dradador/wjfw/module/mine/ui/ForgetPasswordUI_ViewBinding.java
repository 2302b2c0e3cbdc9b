/*
 * Binds ForgetPasswordUI's reset form: four EditTexts, a send-verification TextView and a save
 * Button. Clicks on the last two both go to the activity's onClick. The two clickable views are
 * kept so unbind can remove their listeners; unbind nulls the six fields and then the target, and
 * throws if called again.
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
 * Butter Knife binding for ForgetPasswordUI, written in the form the annotation processor generates.
 */
public class ForgetPasswordUI_ViewBinding<T extends ForgetPasswordUI> implements Unbinder {
  protected T target;

  private View view2131296676;

  private View view2131296432;

  @UiThread
  public ForgetPasswordUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, if an id is missing
    // or has another type, so binding fails at once rather than later with a null.
    target.etRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etRegisterPhone'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etConfirmNewPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_new_password, "field 'etConfirmNewPassword'", EditText.class);
    target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_verification, "field 'tvSendVerification' and method 'onClick'");
    target.tvSendVerification = Utils.castView(view, R.id.tv_send_verification, "field 'tvSendVerification'", TextView.class);
    view2131296676 = view;
    // The listener holds target, which is why the constructor parameter is final. The debouncing
    // base ignores repeat taps until its posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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

    target.etRegisterPhone = null;
    target.etNewPassword = null;
    target.etConfirmNewPassword = null;
    target.etVerification = null;
    target.tvSendVerification = null;
    target.btnSave = null;

    // Listeners come off before the saved views are nulled, because once nulled the views can no
    // longer be reached.
    view2131296676.setOnClickListener(null);
    view2131296676 = null;
    view2131296432.setOnClickListener(null);
    view2131296432 = null;

    this.target = null;
  }
}
