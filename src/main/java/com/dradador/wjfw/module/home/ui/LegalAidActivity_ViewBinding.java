/*
 * Stores LegalAidActivity's ViewPager from the root view into vpFlyz. On unbind it nulls that
 * field and the target, so the activity no longer holds the view.
 */
package com.dradador.wjfw.module.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradador.wjfw.R;

/**
 * Butter Knife binding for LegalAidActivity, written in the form the annotation processor generates.
 */
public class LegalAidActivity_ViewBinding<T extends LegalAidActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LegalAidActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.vpFlyz = Utils.findRequiredViewAsType(source, R.id.vp_flyz, "field 'vpFlyz'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpFlyz = null;

    this.target = null;
  }
}
