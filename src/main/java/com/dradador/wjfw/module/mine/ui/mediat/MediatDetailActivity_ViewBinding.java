/*
 * Binds MediatDetailActivity's view fields to views found by id under source, and sends clicks on
 * ll_sfty, ll_time, ll_xtsj, btn_in and btn_wait to the activity's onClick(View). The constructor
 * does every lookup at once. Each clickable view is also kept in a private field so that unbind
 * can later remove its listener. unbind reverses the binding and works only once: it clears target
 * at its end, and a second call throws.
 */
package com.dradador.wjfw.module.mine.ui.mediat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradador.wjfw.R;

/**
 * Butter Knife binding for MediatDetailActivity, written in the form the annotation processor generates.
 */
public class MediatDetailActivity_ViewBinding<T extends MediatDetailActivity> implements Unbinder {
  /**
   * The activity being filled, cleared at the end of unbind. Its view fields are written directly,
   * so they must stay non-private and visible to this package.
   */
  protected T target;

  /**
   * Keeps the clickable ll_sfty view for unbind; the next four fields do the same for ll_time,
   * ll_xtsj, btn_in and btn_wait.
   */
  private View view2131296589;

  private View view2131296594;

  private View view2131296591;

  private View view2131296537;

  private View view2131296598;

  /**
   * target is final because the anonymous listeners capture it. If a view is missing or has
   * another type, Butter Knife stops the binding with an error that quotes the description string,
   * so a layout change that drops or retypes one of these views breaks the screen as soon as it
   * binds.
   */
  @UiThread
  public MediatDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.llOthername = Utils.findRequiredViewAsType(source, R.id.ll_othername, "field 'llOthername'", LinearLayout.class);
    target.audioWav = Utils.findRequiredViewAsType(source, R.id.audio_wav, "field 'audioWav'", ImageView.class);
    target.llDoc = Utils.findRequiredViewAsType(source, R.id.ll_doc, "field 'llDoc'", LinearLayout.class);
    target.llImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'llImage'", LinearLayout.class);
    target.tvSjdj = Utils.findRequiredViewAsType(source, R.id.tv_sjdj, "field 'tvSjdj'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // Clickable views are first fetched as a plain View because the same object is used twice: it
    // is cast into the typed field and it gets a listener. The description names both uses.
    view = Utils.findRequiredView(source, R.id.ll_sfty, "field 'llSfty' and method 'onClick'");
    target.llSfty = Utils.castView(view, R.id.ll_sfty, "field 'llSfty'", LinearLayout.class);
    // Keeping this reference lets unbind remove the listener after target.llSfty has already been
    // set to null.
    view2131296589 = view;
    // All five listeners pass on the clicked view, so onClick has to tell the views apart by
    // itself, for example by id. DebouncingOnClickListener drops rapid repeat clicks before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    target.tvAgreeTime = Utils.findRequiredViewAsType(source, R.id.tv_agree_time, "field 'tvAgreeTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onClick'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    view2131296594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xtsj, "field 'llXtsj' and method 'onClick'");
    target.llXtsj = Utils.castView(view, R.id.ll_xtsj, "field 'llXtsj'", LinearLayout.class);
    view2131296591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_in, "field 'btnIn' and method 'onClick'");
    target.btnIn = Utils.castView(view, R.id.btn_in, "field 'btnIn'", Button.class);
    view2131296537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wait, "field 'btnWait' and method 'onClick'");
    target.btnWait = Utils.castView(view, R.id.btn_wait, "field 'btnWait'", Button.class);
    view2131296598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views only get a reference; this binding sets no listener on them.
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.llProcess = Utils.findRequiredViewAsType(source, R.id.ll_process, "field 'llProcess'", LinearLayout.class);
    target.etTjjg = Utils.findRequiredViewAsType(source, R.id.et_tjjg, "field 'etTjjg'", EditText.class);
    target.etXtrdh = Utils.findRequiredViewAsType(source, R.id.et_xtrdh, "field 'etXtrdh'", EditText.class);
    target.etZzxtr = Utils.findRequiredViewAsType(source, R.id.et_zzxtr, "field 'etZzxtr'", EditText.class);
    target.etXtsj = Utils.findRequiredViewAsType(source, R.id.et_xtsj, "field 'etXtsj'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.ll_attachment, "field 'llAttachment'", LinearLayout.class);
    target.llTjxy = Utils.findRequiredViewAsType(source, R.id.ll_tjxy, "field 'llTjxy'", LinearLayout.class);
    target.etTjdd = Utils.findRequiredViewAsType(source, R.id.et_tjdd, "field 'etTjdd'", EditText.class);
    target.etDcxy = Utils.findRequiredViewAsType(source, R.id.et_dcxy, "field 'etDcxy'", EditText.class);
    target.etResult = Utils.findRequiredViewAsType(source, R.id.et_result, "field 'etResult'", EditText.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.etDsrzz = Utils.findRequiredViewAsType(source, R.id.et_dsrzz, "field 'etDsrzz'", EditText.class);
    target.etQtdsrzz = Utils.findRequiredViewAsType(source, R.id.et_qtdsrzz, "field 'etQtdsrzz'", EditText.class);
    target.llOtherProcess = Utils.findRequiredViewAsType(source, R.id.ll_other_process, "field 'llOtherProcess'", LinearLayout.class);
    target.tvGoon = Utils.findRequiredViewAsType(source, R.id.tv_goon, "field 'tvGoon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails here with a clear
    // message instead of a NullPointerException further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvPhone = null;
    target.etContent = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvDepartment = null;
    target.llOthername = null;
    target.audioWav = null;
    target.llDoc = null;
    target.llImage = null;
    target.tvSjdj = null;
    target.textView = null;
    target.llSfty = null;
    target.tvAgree = null;
    target.tvAgreeTime = null;
    target.llTime = null;
    target.llXtsj = null;
    target.btnIn = null;
    target.btnWait = null;
    target.llTwo = null;
    target.llProcess = null;
    target.etTjjg = null;
    target.etXtrdh = null;
    target.etZzxtr = null;
    target.etXtsj = null;
    target.tvSubmit = null;
    target.scrollView = null;
    target.llAttachment = null;
    target.llTjxy = null;
    target.etTjdd = null;
    target.etDcxy = null;
    target.etResult = null;
    target.llMoney = null;
    target.etMoney = null;
    target.etDsrzz = null;
    target.etQtdsrzz = null;
    target.llOtherProcess = null;
    target.tvGoon = null;

    // Listeners are removed last, through the saved references, because the target's fields are
    // already null by this point. Removing them also drops each listener's captured reference to
    // the activity.
    view2131296589.setOnClickListener(null);
    view2131296589 = null;
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
    view2131296591.setOnClickListener(null);
    view2131296591 = null;
    view2131296537.setOnClickListener(null);
    view2131296537 = null;
    view2131296598.setOnClickListener(null);
    view2131296598 = null;

    this.target = null;
  }
}
