/*
 * Binds MyBusinessActivity's ten LinearLayout fields from a root view. Seven of them also get a
 * click listener that forwards to the activity's one onClick method, while llUser, llLawyerType
 * and llXietiao are only assigned. The clickable views are kept in View fields of their own so
 * unbind can detach their listeners after nulling the activity's fields. A second unbind throws.
 */
package com.dradador.wjfw.module.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradador.wjfw.R;

/**
 * Butter Knife binding for MyBusinessActivity, written in the form the annotation processor generates.
 */
public class MyBusinessActivity_ViewBinding<T extends MyBusinessActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind nulls it and checks it first, which rejects a
   * repeated call.
   */
  protected T target;

  /**
   * The seven View fields below hold the clicked views, in the same order in which the listeners
   * are set and later removed.
   */
  private View view2131296603;

  private View view2131296609;

  private View view2131296610;

  private View view2131296605;

  private View view2131296606;

  private View view2131296607;

  private View view2131296612;

  /**
   * A missing id, or a view that is not a LinearLayout, makes Utils throw IllegalStateException
   * naming the field; fields assigned before that point stay set.
   */
  @UiThread
  public MyBusinessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // These three get no listener, so clicks on them never reach onClick through this binding.
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.llLawyerType = Utils.findRequiredViewAsType(source, R.id.ll_lawyer_type, "field 'llLawyerType'", LinearLayout.class);
    target.llXietiao = Utils.findRequiredViewAsType(source, R.id.ll_xietiao, "field 'llXietiao'", LinearLayout.class);
    // The first clickable view. It is looked up as a View so the same reference can be cast for
    // the field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_person_info, "field 'llPersonInfo' and method 'onClick'");
    target.llPersonInfo = Utils.castView(view, R.id.ll_person_info, "field 'llPersonInfo'", LinearLayout.class);
    view2131296603 = view;
    // Debounced: after one click, clicks on debounced views are ignored until a posted runnable
    // re-enables them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven views share this onClick, so the activity must tell them apart by the View
        // argument.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lawyer_wait_answer, "field 'llLawyerWaitAnswer' and method 'onClick'");
    target.llLawyerWaitAnswer = Utils.castView(view, R.id.ll_lawyer_wait_answer, "field 'llLawyerWaitAnswer'", LinearLayout.class);
    view2131296609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lawyer_answer, "field 'llLawyerAnswer' and method 'onClick'");
    target.llLawyerAnswer = Utils.castView(view, R.id.ll_lawyer_answer, "field 'llLawyerAnswer'", LinearLayout.class);
    view2131296610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_legal_advice, "field 'llLegalAdvice' and method 'onClick'");
    target.llLegalAdvice = Utils.castView(view, R.id.ll_legal_advice, "field 'llLegalAdvice'", LinearLayout.class);
    view2131296605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_conflict_mediation, "field 'llConflictMediation' and method 'onClick'");
    target.llConflictMediation = Utils.castView(view, R.id.ll_conflict_mediation, "field 'llConflictMediation'", LinearLayout.class);
    view2131296606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_supervise, "field 'llSupervise' and method 'onClick'");
    target.llSupervise = Utils.castView(view, R.id.ll_supervise, "field 'llSupervise'", LinearLayout.class);
    view2131296607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buss_xietiao, "field 'llBussXietiao' and method 'onClick'");
    target.llBussXietiao = Utils.castView(view, R.id.ll_buss_xietiao, "field 'llBussXietiao'", LinearLayout.class);
    view2131296612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llUser = null;
    target.llLawyerType = null;
    target.llXietiao = null;
    target.llPersonInfo = null;
    target.llLawyerWaitAnswer = null;
    target.llLawyerAnswer = null;
    target.llLegalAdvice = null;
    target.llConflictMediation = null;
    target.llSupervise = null;
    target.llBussXietiao = null;

    // Needed because each listener captured the constructor's final target, so leaving one on its
    // view would keep the activity reachable.
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
    view2131296609.setOnClickListener(null);
    view2131296609 = null;
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
    view2131296605.setOnClickListener(null);
    view2131296605 = null;
    view2131296606.setOnClickListener(null);
    view2131296606 = null;
    view2131296607.setOnClickListener(null);
    view2131296607 = null;
    view2131296612.setOnClickListener(null);
    view2131296612 = null;

    // Set to null last so that a later unbind hits the IllegalStateException at the top.
    this.target = null;
  }
}
