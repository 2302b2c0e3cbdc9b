/*
 * Binds the two view fields of LegalAdviceLawyerActivity by id under a source view, with no click
 * handlers. unbind clears both fields and then the target, so it can run only once.
 */
package com.dradador.wjfw.module.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradador.wjfw.R;

public class LegalAdviceLawyerActivity_ViewBinding<T extends LegalAdviceLawyerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LegalAdviceLawyerActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Required lookups fail if either id is missing or the view has another type.
    target.editText = Utils.findRequiredViewAsType(source, R.id.clur_type, "field 'editText'", EditText.class);
    target.keyword_type = Utils.findRequiredViewAsType(source, R.id.keyword_type, "field 'keyword_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editText = null;
    target.keyword_type = null;

    this.target = null;
  }
}
