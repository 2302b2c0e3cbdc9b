/*
 * Binds six LinearLayout entries of HomeFragment's layout to its fields and sends a click on any
 * of them to the fragment's single onClick. That method therefore has to tell the entries apart by
 * the clicked view, for example by its id. Each clicked view is also kept in a private field so
 * unbind can detach its listener. Construct this once per inflated view, and call unbind once
 * before that view is discarded.
 */
package com.dradador.wjfw.module.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradador.wjfw.R;

/**
 * Butter Knife binding for HomeFragment, written in the form the annotation processor generates.
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * Set in the constructor and nulled last in unbind; null marks a binding that is already
   * cleared.
   */
  protected T target;

  /**
   * Each of these six fields holds one bound layout only so that unbind can reach it; nothing else
   * in this class reads them.
   */
  private View view2131296682;

  private View view2131296683;

  private View view2131296685;

  private View view2131296684;

  private View view2131296686;

  private View view2131296687;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the field and method, if layout_conflict_mediation is
    // missing, so all six entries must exist in the layout.
    view = Utils.findRequiredView(source, R.id.layout_conflict_mediation, "field 'layoutConflictMediation' and method 'onClick'");
    target.layoutConflictMediation = Utils.castView(view, R.id.layout_conflict_mediation, "field 'layoutConflictMediation'", LinearLayout.class);
    view2131296682 = view;
    // All six listeners call the same target.onClick with the clicked view. The debouncing base
    // ignores further clicks until its posted re-enable runs, so a quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_legal_advice, "field 'layoutLegalAdvice' and method 'onClick'");
    target.layoutLegalAdvice = Utils.castView(view, R.id.layout_legal_advice, "field 'layoutLegalAdvice'", LinearLayout.class);
    view2131296683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_legal_aid, "field 'layoutLegalAid' and method 'onClick'");
    target.layoutLegalAid = Utils.castView(view, R.id.layout_legal_aid, "field 'layoutLegalAid'", LinearLayout.class);
    view2131296685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The weibo entry is bound fourth but kept in view2131296684. unbind pairs each field with its
    // view by name, not by position.
    view = Utils.findRequiredView(source, R.id.layout_weibo, "field 'layoutWeibo' and method 'onClick'");
    target.layoutWeibo = Utils.castView(view, R.id.layout_weibo, "field 'layoutWeibo'", LinearLayout.class);
    view2131296684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_organization_coordination, "field 'layoutOrganizationCoordination' and method 'onClick'");
    target.layoutOrganizationCoordination = Utils.castView(view, R.id.layout_organization_coordination, "field 'layoutOrganizationCoordination'", LinearLayout.class);
    view2131296686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_supervision_inspection, "field 'layoutSupervisionInspection' and method 'onClick'");
    target.layoutSupervisionInspection = Utils.castView(view, R.id.layout_supervision_inspection, "field 'layoutSupervisionInspection'", LinearLayout.class);
    view2131296687 = view;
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
    // A second unbind throws here before it changes anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutConflictMediation = null;
    target.layoutLegalAdvice = null;
    target.layoutLegalAid = null;
    target.layoutWeibo = null;
    target.layoutOrganizationCoordination = null;
    target.layoutSupervisionInspection = null;

    // Removing each listener breaks the link from that view back to the fragment through the
    // captured target.
    view2131296682.setOnClickListener(null);
    view2131296682 = null;
    view2131296683.setOnClickListener(null);
    view2131296683 = null;
    view2131296685.setOnClickListener(null);
    view2131296685 = null;
    view2131296684.setOnClickListener(null);
    view2131296684 = null;
    view2131296686.setOnClickListener(null);
    view2131296686 = null;
    view2131296687.setOnClickListener(null);
    view2131296687 = null;

    this.target = null;
  }
}
