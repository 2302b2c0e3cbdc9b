/*
 * Binds the two views LawyerAnswerActivity uses by finding each one by id in source and storing it
 * on the target's fields. unbind() clears both fields and the target, so a second unbind() throws
 * IllegalStateException.
 */
package com.dradador.wjfw.module.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradador.wjfw.R;

public class LawyerAnswerActivity_ViewBinding<T extends LawyerAnswerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LawyerAnswerActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view has another class.
    // The quoted text names the field in that error.
    target.editText = Utils.findRequiredViewAsType(source, R.id.clur_type, "field 'editText'", EditText.class);
    target.keyword_type = Utils.findRequiredViewAsType(source, R.id.keyword_type, "field 'keyword_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editText = null;
    target.keyword_type = null;

    this.target = null;
  }
}
