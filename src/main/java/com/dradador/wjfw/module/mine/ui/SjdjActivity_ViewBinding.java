/*
 * Binds SjdjActivity's eleven fields from a root view: five clickable LinearLayouts, each followed
 * by a TextView, plus a clickable btn_save. All six clickable views send their clicks to the
 * activity's one onClick. The clicked views are kept in View fields so unbind can remove their
 * listeners after clearing target's fields. A second unbind throws.
 */
package com.dradador.wjfw.module.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradador.wjfw.R;

/**
 * Butter Knife binding for SjdjActivity, written in the form the annotation processor generates.
 */
public class SjdjActivity_ViewBinding<T extends SjdjActivity> implements Unbinder {
  protected T target;

  /**
   * Holds one clicked view until unbind; the next five fields cover the other clickable views,
   * ending with btn_save.
   */
  private View view2131296480;

  private View view2131296482;

  private View view2131296484;

  private View view2131296486;

  private View view2131296488;

  private View view2131296432;

  /**
   * Each row and its TextView are looked up in turn. A missing id, or a view of another class,
   * makes Utils throw IllegalStateException, and the fields already assigned stay on target.
   */
  @UiThread
  public SjdjActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Found as a plain View so one reference serves the field cast, the stored copy for unbind and
    // the listener.
    view = Utils.findRequiredView(source, R.id.ll_sjgm, "field 'llSjgm' and method 'onClick'");
    target.llSjgm = Utils.castView(view, R.id.ll_sjgm, "field 'llSjgm'", LinearLayout.class);
    view2131296480 = view;
    // Ignores clicks on debounced views until a posted runnable re-enables them, so a quick double
    // tap gives one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call this same onClick, so SjdjActivity has to branch on the View
        // argument.
        target.onClick(p0);
      }
    });
    // The TextView after each clickable row gets only a field, with no listener.
    target.tvSjgm = Utils.findRequiredViewAsType(source, R.id.tv_sjgm, "field 'tvSjgm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jfdj, "field 'llJfdj' and method 'onClick'");
    target.llJfdj = Utils.castView(view, R.id.ll_jfdj, "field 'llJfdj'", LinearLayout.class);
    view2131296482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvJfdj = Utils.findRequiredViewAsType(source, R.id.tv_jfdj, "field 'tvJfdj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jlcd, "field 'llJlcd' and method 'onClick'");
    target.llJlcd = Utils.castView(view, R.id.ll_jlcd, "field 'llJlcd'", LinearLayout.class);
    view2131296484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvJlcd = Utils.findRequiredViewAsType(source, R.id.tv_jlcd, "field 'tvJlcd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yjdj, "field 'llYjdj' and method 'onClick'");
    target.llYjdj = Utils.castView(view, R.id.ll_yjdj, "field 'llYjdj'", LinearLayout.class);
    view2131296486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvYjdj = Utils.findRequiredViewAsType(source, R.id.tv_yjdj, "field 'tvYjdj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_aqpg, "field 'llAqpg' and method 'onClick'");
    target.llAqpg = Utils.castView(view, R.id.ll_aqpg, "field 'llAqpg'", LinearLayout.class);
    view2131296488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAqpg = Utils.findRequiredViewAsType(source, R.id.tv_aqpg, "field 'tvAqpg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view2131296432 = view;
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

    target.llSjgm = null;
    target.tvSjgm = null;
    target.llJfdj = null;
    target.tvJfdj = null;
    target.llJlcd = null;
    target.tvJlcd = null;
    target.llYjdj = null;
    target.tvYjdj = null;
    target.llAqpg = null;
    target.tvAqpg = null;
    target.btnSave = null;

    // The listeners captured the constructor's final target, so they have to come off the views
    // before the activity can be released.
    view2131296480.setOnClickListener(null);
    view2131296480 = null;
    view2131296482.setOnClickListener(null);
    view2131296482 = null;
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
    view2131296488.setOnClickListener(null);
    view2131296488 = null;
    view2131296432.setOnClickListener(null);
    view2131296432 = null;

    // Nulled only after every field and listener is cleared, so a later unbind throws at the
    // guard.
    this.target = null;
  }
}
