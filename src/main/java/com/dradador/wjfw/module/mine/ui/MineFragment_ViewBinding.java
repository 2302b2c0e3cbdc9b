/*
 * Binds MineFragment's eight LinearLayout fields from a root view and routes clicks on nine views,
 * those eight plus btn_exit, to the fragment's one onClick method. Each clickable view is also
 * kept in a View field here, so unbind can detach its listener without going through target.
 * Construct the binding once after the fragment's view exists, and call unbind once when that view
 * is torn down; a second call throws.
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
 * Butter Knife binding for MineFragment, written in the form the annotation processor generates.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here makes unbind throw
   * IllegalStateException.
   */
  protected T target;

  /**
   * Each View field below holds one clicked view for the life of the binding. The last one holds
   * btn_exit, which has no field on target.
   */
  private View view2131296718;

  private View view2131296713;

  private View view2131296719;

  private View view2131296720;

  private View view2131296721;

  private View view2131296722;

  private View view2131296723;

  private View view2131296724;

  private View view2131296725;

  /**
   * Lookups run top to bottom. If an id is missing from source or its view is not a LinearLayout,
   * Utils throws IllegalStateException and the fields already assigned on target stay set.
   */
  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first so that one reference serves three uses: it is cast into the
    // field, stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_my_business, "field 'llMyBusiness' and method 'onClick'");
    target.llMyBusiness = Utils.castView(view, R.id.ll_my_business, "field 'llMyBusiness'", LinearLayout.class);
    view2131296718 = view;
    // The debouncing listener ignores clicks on debounced views until a posted runnable re-enables
    // them, so a fast double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same onClick, so MineFragment must branch on the View it
        // is handed.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_login, "field 'rlLogin' and method 'onClick'");
    target.rlLogin = Utils.castView(view, R.id.rl_login, "field 'rlLogin'", LinearLayout.class);
    view2131296713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feed_back, "field 'llFeedBack' and method 'onClick'");
    target.llFeedBack = Utils.castView(view, R.id.ll_feed_back, "field 'llFeedBack'", LinearLayout.class);
    view2131296719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_version, "field 'llCheckVersion' and method 'onClick'");
    target.llCheckVersion = Utils.castView(view, R.id.ll_check_version, "field 'llCheckVersion'", LinearLayout.class);
    view2131296720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_help, "field 'llAboutHelp' and method 'onClick'");
    target.llAboutHelp = Utils.castView(view, R.id.ll_about_help, "field 'llAboutHelp'", LinearLayout.class);
    view2131296721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_friend_recommend, "field 'llFriendRecommend' and method 'onClick'");
    target.llFriendRecommend = Utils.castView(view, R.id.ll_friend_recommend, "field 'llFriendRecommend'", LinearLayout.class);
    view2131296722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_guide, "field 'llNewGuide' and method 'onClick'");
    target.llNewGuide = Utils.castView(view, R.id.ll_new_guide, "field 'llNewGuide'", LinearLayout.class);
    view2131296723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sys_setting, "field 'llSysSetting' and method 'onClick'");
    target.llSysSetting = Utils.castView(view, R.id.ll_sys_setting, "field 'llSysSetting'", LinearLayout.class);
    view2131296724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_exit must be present in the layout and is clickable, but no target field receives it, so
    // unbind has nothing to null for it on the fragment.
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onClick'");
    view2131296725 = view;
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

    target.llMyBusiness = null;
    target.rlLogin = null;
    target.llFeedBack = null;
    target.llCheckVersion = null;
    target.llAboutHelp = null;
    target.llFriendRecommend = null;
    target.llNewGuide = null;
    target.llSysSetting = null;

    // Nine listeners are removed, one more than the target fields nulled above, because btn_exit
    // has a listener but no field.
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131296713.setOnClickListener(null);
    view2131296713 = null;
    view2131296719.setOnClickListener(null);
    view2131296719 = null;
    view2131296720.setOnClickListener(null);
    view2131296720 = null;
    view2131296721.setOnClickListener(null);
    view2131296721 = null;
    view2131296722.setOnClickListener(null);
    view2131296722 = null;
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
    view2131296724.setOnClickListener(null);
    view2131296724 = null;
    view2131296725.setOnClickListener(null);
    view2131296725 = null;

    // Nulled last, after every use of the local copy, so the guard at the top rejects any later
    // call.
    this.target = null;
  }
}
