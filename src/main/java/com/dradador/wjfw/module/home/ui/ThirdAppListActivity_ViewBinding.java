/*
 * Binds the back button and title view of ThirdAppListActivity by id from the given source view,
 * and clears them again in unbind. No click listeners are attached, so unbind only nulls the two
 * fields and the target.
 */
package com.dradador.wjfw.module.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradador.wjfw.R;

public class ThirdAppListActivity_ViewBinding<T extends ThirdAppListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ThirdAppListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.btnDetailBack = Utils.findRequiredViewAsType(source, R.id.btn_detail_back, "field 'btnDetailBack'", ImageView.class);
    target.txtDetailTitle = Utils.findRequiredViewAsType(source, R.id.txt_detail_title, "field 'txtDetailTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnDetailBack = null;
    target.txtDetailTitle = null;

    this.target = null;
  }
}
