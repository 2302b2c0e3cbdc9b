/*
 * Butter Knife binding for CasesWithFragment. It binds one X5 WebView with id web_view to the
 * fragment's webNews field and clears it again on unbind.
 */
package com.dradador.wjfw.module.cases.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradador.wjfw.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Butter Knife binding for CasesWithFragment, written in the form the annotation processor generates.
 */
public class CasesWithFragment_ViewBinding<T extends CasesWithFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CasesWithFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The field name and the view id differ, so renaming either means editing both the fragment
    // and this line.
    target.webNews = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webNews'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works once; a repeat call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webNews = null;

    this.target = null;
  }
}
