/*
 * Fills the three injected view fields of MySuperviseActivity from a root view and clears them
 * again on unbind. findRequiredViewAsType looks up each id and casts the view, failing if the view
 * is absent or of another type. unbind works only once: a second call finds target null and
 * throws.
 */
package com.dradador.wjfw.module.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradador.wjfw.R;

public class MySuperviseActivity_ViewBinding<T extends MySuperviseActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MySuperviseActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rbUndo = Utils.findRequiredViewAsType(source, R.id.rb_undo, "field 'rbUndo'", RadioButton.class);
    target.rbDone = Utils.findRequiredViewAsType(source, R.id.rb_done, "field 'rbDone'", RadioButton.class);
    target.rgMaotiao = Utils.findRequiredViewAsType(source, R.id.rg_maotiao, "field 'rgMaotiao'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbUndo = null;
    target.rbDone = null;
    target.rgMaotiao = null;

    this.target = null;
  }
}
