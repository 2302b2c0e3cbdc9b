/*
 * Binds DoneMediationFragment's lv field to the ListView with id lv inside source, and clears it
 * in unbind.
 */
package com.dradador.wjfw.module.mine.ui.mediation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradador.wjfw.R;

/**
 * Butter Knife binding for DoneMediationFragment, written in the form the annotation processor generates.
 */
public class DoneMediationFragment_ViewBinding<T extends DoneMediationFragment> implements Unbinder {
  protected T target;

  /**
   * There is no click binding, so target need not be final. A missing lv, or a view of another
   * type, stops the binding at once.
   */
  @UiThread
  public DoneMediationFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call throws here; after unbind, lv
    // reads null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv = null;

    this.target = null;
  }
}
