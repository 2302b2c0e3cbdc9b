/*
 * Binds CheckMediationPlaceActivity's views into its fields when constructed, and sends clicks on
 * both buttons to the activity's onActivityClick. The two clickable views are kept so that unbind
 * can detach their listeners. unbind clears every field it set and may run only once.
 */
package com.dradador.wjfw.module.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradador.wjfw.R;

/**
 * Butter Knife binding for CheckMediationPlaceActivity, written in the form the annotation processor generates.
 */
public class CheckMediationPlaceActivity_ViewBinding<T extends CheckMediationPlaceActivity> implements Unbinder {
  protected T target;

  private View view2131296434;

  private View view2131296435;

  @UiThread
  public CheckMediationPlaceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the quoted description, if the id is
    // absent from source, so a layout without this button fails at bind time.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onActivityClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", Button.class);
    view2131296434 = view;
    // The listener captures target, which is why the parameter is final. The debouncing base drops
    // further clicks until the re-enable it posts to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivityClick(p0);
      }
    });
    target.mediation_notice = Utils.findRequiredViewAsType(source, R.id.mediation_notice, "field 'mediation_notice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check_mediation_place, "field 'check_mediation_place' and method 'onActivityClick'");
    target.check_mediation_place = Utils.castView(view, R.id.check_mediation_place, "field 'check_mediation_place'", Button.class);
    view2131296435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivityClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.mediation_notice = null;
    target.check_mediation_place = null;

    // Listeners come off before the saved views are dropped, so the views no longer reach the
    // activity through the captured target.
    view2131296434.setOnClickListener(null);
    view2131296434 = null;
    view2131296435.setOnClickListener(null);
    view2131296435 = null;

    this.target = null;
  }
}
