/*
 * Binds MediationDetailMoreActivity's view fields to views found by id under source, and wires a
 * single click source, ll_xtsj, to the activity's onClick(), which takes no arguments. The other
 * clickable-looking views, llSfty and llTime, get only a reference. unbind clears the fields,
 * removes the one listener through its saved reference, and then clears target, so a second call
 * throws.
 */
package com.dradador.wjfw.module.mine.ui.mediation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradador.wjfw.R;
import com.dradador.wjfw.widget.MyListView;

/**
 * Butter Knife binding for MediationDetailMoreActivity, written in the form the annotation processor generates.
 */
public class MediationDetailMoreActivity_ViewBinding<T extends MediationDetailMoreActivity> implements Unbinder {
  /**
   * The activity being filled, cleared at the end of unbind. Its fields are written directly, so
   * they must not be private.
   */
  protected T target;

  /**
   * Keeps ll_xtsj so unbind can remove its listener once target.llXtsj has been set to null.
   */
  private View view2131296591;

  /**
   * target is final because the anonymous listener captures it. A missing id, or a view of another
   * type, stops the binding with an error that quotes the description string.
   */
  @UiThread
  public MediationDetailMoreActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.lvOtherName = Utils.findRequiredViewAsType(source, R.id.lv_other_name, "field 'lvOtherName'", MyListView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    // lvProcess and lvOtherName must be MyListView, or a subclass of it, for the checked cast to
    // pass.
    target.lvProcess = Utils.findRequiredViewAsType(source, R.id.lv_process, "field 'lvProcess'", MyListView.class);
    target.llProcess = Utils.findRequiredViewAsType(source, R.id.ll_process, "field 'llProcess'", LinearLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.audioWav = Utils.findRequiredViewAsType(source, R.id.audio_wav, "field 'audioWav'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.llDoc = Utils.findRequiredViewAsType(source, R.id.ll_doc, "field 'llDoc'", LinearLayout.class);
    target.llImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'llImage'", LinearLayout.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.ll_attachment, "field 'llAttachment'", LinearLayout.class);
    target.etTjjg = Utils.findRequiredViewAsType(source, R.id.et_tjjg, "field 'etTjjg'", EditText.class);
    target.etXtrdh = Utils.findRequiredViewAsType(source, R.id.et_xtrdh, "field 'etXtrdh'", EditText.class);
    target.etZzxtr = Utils.findRequiredViewAsType(source, R.id.et_zzxtr, "field 'etZzxtr'", EditText.class);
    target.etXtsj = Utils.findRequiredViewAsType(source, R.id.et_xtsj, "field 'etXtsj'", EditText.class);
    target.etTjdd = Utils.findRequiredViewAsType(source, R.id.et_tjdd, "field 'etTjdd'", EditText.class);
    target.etDcxy = Utils.findRequiredViewAsType(source, R.id.et_dcxy, "field 'etDcxy'", EditText.class);
    target.etResult = Utils.findRequiredViewAsType(source, R.id.et_result, "field 'etResult'", EditText.class);
    target.etDsrzz = Utils.findRequiredViewAsType(source, R.id.et_dsrzz, "field 'etDsrzz'", EditText.class);
    target.etQtdsrzz = Utils.findRequiredViewAsType(source, R.id.et_qtdsrzz, "field 'etQtdsrzz'", EditText.class);
    target.llTjxy = Utils.findRequiredViewAsType(source, R.id.ll_tjxy, "field 'llTjxy'", LinearLayout.class);
    target.tvSjdj = Utils.findRequiredViewAsType(source, R.id.tv_sjdj, "field 'tvSjdj'", TextView.class);
    // Fetched as a plain View first so the same object can be cast into llXtsj and also get a
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_xtsj, "field 'llXtsj' and method 'onClick'");
    target.llXtsj = Utils.castView(view, R.id.ll_xtsj, "field 'llXtsj'", LinearLayout.class);
    view2131296591 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on. onClick() has only the one source, so it needs no
        // argument; adding a second click source here would require a new handler or a changed
        // signature.
        target.onClick();
      }
    });
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvAgreeTime = Utils.findRequiredViewAsType(source, R.id.tv_agree_time, "field 'tvAgreeTime'", TextView.class);
    // llSfty and llTime get only a reference here; no click is wired to either in this binding.
    target.llSfty = Utils.findRequiredViewAsType(source, R.id.ll_sfty, "field 'llSfty'", LinearLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // Checked only as ScrollView, so the layout may use ScrollView or any subclass of it,
    // MyScrollView included.
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.myScrollView, "field 'myScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a double call throws here instead of later
    // on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvPhone = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.lvOtherName = null;
    target.tvDepartment = null;
    target.tvAgree = null;
    target.lvProcess = null;
    target.llProcess = null;
    target.etContent = null;
    target.audioWav = null;
    target.tvSubmit = null;
    target.llDoc = null;
    target.llImage = null;
    target.llAttachment = null;
    target.etTjjg = null;
    target.etXtrdh = null;
    target.etZzxtr = null;
    target.etXtsj = null;
    target.etTjdd = null;
    target.etDcxy = null;
    target.etResult = null;
    target.etDsrzz = null;
    target.etQtdsrzz = null;
    target.llTjxy = null;
    target.tvSjdj = null;
    target.llXtsj = null;
    target.llTime = null;
    target.llTwo = null;
    target.llMoney = null;
    target.etMoney = null;
    target.tvAgreeTime = null;
    target.llSfty = null;
    target.main = null;
    target.textView = null;
    target.myScrollView = null;

    // The listener is removed last, through the saved reference, because llXtsj is already null;
    // removing it also drops the listener's reference to the activity.
    view2131296591.setOnClickListener(null);
    view2131296591 = null;

    this.target = null;
  }
}
