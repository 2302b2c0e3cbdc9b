/*
 * Binds two views of a WebViewUI screen to its fields when constructed and clears them on unbind.
 * Butter Knife's Utils.findRequiredViewAsType finds each view by id in the source view and casts
 * it to the requested type.
 */
package com.dradador.wjfw.module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradador.wjfw.R;

public class WebViewUI_ViewBinding<T extends WebViewUI> implements Unbinder {
  protected T target;

  @UiThread
  public WebViewUI_ViewBinding(T target, View source) {
    this.target = target;

    target.btnDetailBack = Utils.findRequiredViewAsType(source, R.id.btn_detail_back, "field 'btnDetailBack'", ImageView.class);
    target.txtDetailTitle = Utils.findRequiredViewAsType(source, R.id.txt_detail_title, "field 'txtDetailTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnDetailBack = null;
    target.txtDetailTitle = null;

    this.target = null;
  }
}
