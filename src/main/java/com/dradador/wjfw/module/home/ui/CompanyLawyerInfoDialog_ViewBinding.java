/*
 * Finds the dialog's ListView in the given root view and stores it in lvItem. unbind nulls that
 * field and then the target, and a second unbind throws.
 */
package com.dradador.wjfw.module.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradador.wjfw.R;

/**
 * Butter Knife binding for CompanyLawyerInfoDialog, written in the form the annotation processor generates.
 */
public class CompanyLawyerInfoDialog_ViewBinding<T extends CompanyLawyerInfoDialog> implements Unbinder {
  protected T target;

  @UiThread
  public CompanyLawyerInfoDialog_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if lv_item is missing or is not a
    // ListView.
    target.lvItem = Utils.findRequiredViewAsType(source, R.id.lv_item, "field 'lvItem'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvItem = null;

    this.target = null;
  }
}
