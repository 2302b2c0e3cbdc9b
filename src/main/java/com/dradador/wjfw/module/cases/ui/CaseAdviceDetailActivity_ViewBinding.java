/*
 * Butter Knife view binding. The constructor looks up four views in the source view by id and
 * stores them in CaseAdviceDetailActivity's fields. unbind clears those fields and the target, so
 * the activity no longer holds the views. The binding is single-use: a second unbind throws.
 */
package com.dradador.wjfw.module.cases.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradador.wjfw.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Butter Knife binding for CaseAdviceDetailActivity, written in the form the annotation processor generates.
 */
public class CaseAdviceDetailActivity_ViewBinding<T extends CaseAdviceDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CaseAdviceDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A required lookup fails with an exception when the id is missing or the view is not a
    // TextView, naming the field in the message.
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // The web view type comes from the Tencent X5 SDK, not android.webkit, so the layout must use
    // that class.
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of the first unbind, so a second call always lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.question = null;
    target.content = null;
    target.web_view = null;
    target.title = null;

    this.target = null;
  }
}
