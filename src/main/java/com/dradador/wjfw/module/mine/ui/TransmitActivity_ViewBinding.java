/*
 * Binds TransmitActivity's twenty-one fields from a root view and forwards clicks on seven of them
 * to the activity's one onClick. The seven are the five selector rows town_linear, village_linear,
 * jicengzuzhi_linear, yesOrNo_linear and tijieJigou_linear, plus btn_transmit and ll_zfyy. Each
 * selector row is bound right after the TextView beside it. The clickable views are also stored in
 * View fields so unbind can strip their listeners after nulling every field on target. unbind may
 * run only once.
 */
package com.dradador.wjfw.module.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradador.wjfw.R;

/**
 * Butter Knife binding for TransmitActivity, written in the form the annotation processor generates.
 */
public class TransmitActivity_ViewBinding<T extends TransmitActivity> implements Unbinder {
  /**
   * The activity being filled. unbind clears it and uses that null to reject a second call.
   */
  protected T target;

  /**
   * Each of the seven View fields keeps one clicked view until unbind, which removes the listeners
   * in the same order they were set here.
   */
  private View view2131296644;

  private View view2131296646;

  private View view2131296648;

  private View view2131296650;

  private View view2131296653;

  private View view2131296657;

  private View view2131296655;

  /**
   * Every id must exist in source with the requested class. Otherwise Utils throws
   * IllegalStateException naming the field, and whatever was assigned before stays on target.
   */
  @UiThread
  public TransmitActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The toolbar views, btnDetailBack included, get fields only; this binding attaches no click
    // handling to them.
    target.btnDetailBack = Utils.findRequiredViewAsType(source, R.id.btn_detail_back, "field 'btnDetailBack'", ImageView.class);
    target.txtDetailTitle = Utils.findRequiredViewAsType(source, R.id.txt_detail_title, "field 'txtDetailTitle'", TextView.class);
    target.imgMessage = Utils.findRequiredViewAsType(source, R.id.img_message, "field 'imgMessage'", ImageView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.imgMarket = Utils.findRequiredViewAsType(source, R.id.img_market, "field 'imgMarket'", ImageView.class);
    target.toolbarLinear = Utils.findRequiredViewAsType(source, R.id.toolbar_linear, "field 'toolbarLinear'", LinearLayout.class);
    target.town = Utils.findRequiredViewAsType(source, R.id.town, "field 'town'", TextView.class);
    // Looked up as a View so one reference is cast into the field, kept for unbind and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.town_linear, "field 'townLinear' and method 'onClick'");
    target.townLinear = Utils.castView(view, R.id.town_linear, "field 'townLinear'", LinearLayout.class);
    view2131296644 = view;
    // The debouncing listener ignores clicks on debounced views until a posted runnable re-enables
    // them, so a rapid double tap on a row makes one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onClick, so the activity tells them apart by the View
        // passed in.
        target.onClick(p0);
      }
    });
    target.village = Utils.findRequiredViewAsType(source, R.id.village, "field 'village'", TextView.class);
    view = Utils.findRequiredView(source, R.id.village_linear, "field 'villageLinear' and method 'onClick'");
    target.villageLinear = Utils.castView(view, R.id.village_linear, "field 'villageLinear'", LinearLayout.class);
    view2131296646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.jicengzuzhi = Utils.findRequiredViewAsType(source, R.id.jicengzuzhi, "field 'jicengzuzhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jicengzuzhi_linear, "field 'jicengzuzhiLinear' and method 'onClick'");
    target.jicengzuzhiLinear = Utils.castView(view, R.id.jicengzuzhi_linear, "field 'jicengzuzhiLinear'", LinearLayout.class);
    view2131296648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yeOrNo = Utils.findRequiredViewAsType(source, R.id.yeOrNo, "field 'yeOrNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yesOrNo_linear, "field 'yesOrNoLinear' and method 'onClick'");
    target.yesOrNoLinear = Utils.castView(view, R.id.yesOrNo_linear, "field 'yesOrNoLinear'", LinearLayout.class);
    view2131296650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tijieJiGou = Utils.findRequiredViewAsType(source, R.id.tijieJiGou, "field 'tijieJiGou'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tijieJigou_linear, "field 'tijieJigouLinear' and method 'onClick'");
    target.tijieJigouLinear = Utils.castView(view, R.id.tijieJigou_linear, "field 'tijieJigouLinear'", LinearLayout.class);
    view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_transmit, "field 'btnTransmit' and method 'onClick'");
    target.btnTransmit = Utils.castView(view, R.id.btn_transmit, "field 'btnTransmit'", Button.class);
    view2131296657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // textView5 and tvReason are plain fields; ll_zfyy after them is the last clickable view.
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zfyy, "field 'llZfyy' and method 'onClick'");
    target.llZfyy = Utils.castView(view, R.id.ll_zfyy, "field 'llZfyy'", LinearLayout.class);
    view2131296655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_submit is bound as a field only, so taps on it reach nothing through this binding.
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnDetailBack = null;
    target.txtDetailTitle = null;
    target.imgMessage = null;
    target.imgShare = null;
    target.imgMarket = null;
    target.toolbarLinear = null;
    target.town = null;
    target.townLinear = null;
    target.village = null;
    target.villageLinear = null;
    target.jicengzuzhi = null;
    target.jicengzuzhiLinear = null;
    target.yeOrNo = null;
    target.yesOrNoLinear = null;
    target.tijieJiGou = null;
    target.tijieJigouLinear = null;
    target.btnTransmit = null;
    target.textView5 = null;
    target.tvReason = null;
    target.llZfyy = null;
    target.tvSubmit = null;

    // The listeners capture the constructor's final target, so each one has to be detached or the
    // views would keep the activity reachable.
    view2131296644.setOnClickListener(null);
    view2131296644 = null;
    view2131296646.setOnClickListener(null);
    view2131296646 = null;
    view2131296648.setOnClickListener(null);
    view2131296648 = null;
    view2131296650.setOnClickListener(null);
    view2131296650 = null;
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
    view2131296655.setOnClickListener(null);
    view2131296655 = null;

    // Cleared last so the guard at the top fires on any further unbind.
    this.target = null;
  }
}
