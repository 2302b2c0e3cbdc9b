/*
 * Connects WaitLawyerAnswerActivity's two annotated fields to views found by id in source; the
 * constructor does the lookup, and unbind clears both fields and the target reference.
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

public class WaitLawyerAnswerActivity_ViewBinding<T extends WaitLawyerAnswerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WaitLawyerAnswerActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup throws if either id is missing from source or the view has another type, so a
    // layout without these ids fails at binding.
    target.editText = Utils.findRequiredViewAsType(source, R.id.clur_type, "field 'editText'", EditText.class);
    target.keyword_type = Utils.findRequiredViewAsType(source, R.id.keyword_type, "field 'keyword_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so the bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editText = null;
    target.keyword_type = null;

    this.target = null;
  }
}
