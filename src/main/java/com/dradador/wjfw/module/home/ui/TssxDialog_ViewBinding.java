/*
 * Finds the myfra LinearLayout in the dialog's root view and stores it on the dialog. unbind
 * reverses this exactly once.
 */
package com.dradador.wjfw.module.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradador.wjfw.R;

/**
 * Butter Knife binding for TssxDialog, written in the form the annotation processor generates.
 */
public class TssxDialog_ViewBinding<T extends TssxDialog> implements Unbinder {
  protected T target;

  @UiThread
  public TssxDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Fails at once with IllegalStateException if myfra is absent or is not a LinearLayout, and
    // the message names the field.
    target.myfra = Utils.findRequiredViewAsType(source, R.id.myfra, "field 'myfra'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myfra = null;

    this.target = null;
  }
}
