/*
 * Fills the fragment's txtDetailTitle with the TextView whose id is txt_detail_title, and nulls it
 * on unbind.
 */
package com.dradador.wjfw.module.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradador.wjfw.R;

/**
 * Butter Knife binding for NewsFragment, written in the form the annotation processor generates.
 */
public class NewsFragment_ViewBinding<T extends NewsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NewsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws when the id is absent from the layout or is not a TextView.
    target.txtDetailTitle = Utils.findRequiredViewAsType(source, R.id.txt_detail_title, "field 'txtDetailTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtDetailTitle = null;

    // After this, calling unbind again throws, so a binding is released only once.
    this.target = null;
  }
}
