/*
 * Binds MediationDetailActivity's view fields to views found by id under source, and sends clicks
 * on ll_xtsj, btn_save, ll_sfty and tv_submit to the activity's onClick(View). Each clickable view
 * is also kept in a private field so unbind can remove its listener after the target's fields are
 * gone. unbind works only once, because it clears target at its end.
 */
package com.dradador.wjfw.module.mine.ui.mediation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradador.wjfw.R;
import com.dradador.wjfw.widget.MyListView;
import com.dradador.wjfw.widget.MyScrollView;

/**
 * Butter Knife binding for MediationDetailActivity, written in the form the annotation processor generates.
 */
public class MediationDetailActivity_ViewBinding<T extends MediationDetailActivity> implements Unbinder {
  /**
   * The activity being filled, cleared at the end of unbind. Its fields are assigned directly, so
   * they must stay non-private and visible to this package.
   */
  protected T target;

  /**
   * Keeps ll_xtsj for unbind; the next three fields keep btn_save, ll_sfty and tv_submit.
   */
  private View view2131296591;

  private View view2131296432;

  private View view2131296589;

  private View view2131296734;

  /**
   * target is final because the four anonymous listeners capture it. A missing id, or a view of
   * another type, stops the binding with an error that quotes the description string.
   */
  @UiThread
  public MediationDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.audioWav = Utils.findRequiredViewAsType(source, R.id.audio_wav, "field 'audioWav'", ImageView.class);
    target.llDoc = Utils.findRequiredViewAsType(source, R.id.ll_doc, "field 'llDoc'", LinearLayout.class);
    target.llImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'llImage'", LinearLayout.class);
    target.tvAgreeTime = Utils.findRequiredViewAsType(source, R.id.tv_agree_time, "field 'tvAgreeTime'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    // Fetched as a plain View first so the same object can be cast into llXtsj and also get a
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_xtsj, "field 'llXtsj' and method 'onClick'");
    target.llXtsj = Utils.castView(view, R.id.ll_xtsj, "field 'llXtsj'", LinearLayout.class);
    view2131296591 = view;
    // Each listener passes on the clicked view, so onClick tells the four sources apart itself.
    // DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view2131296432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSjdj = Utils.findRequiredViewAsType(source, R.id.tv_sjdj, "field 'tvSjdj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sfty, "field 'llSfty' and method 'onClick'");
    target.llSfty = Utils.castView(view, R.id.ll_sfty, "field 'llSfty'", LinearLayout.class);
    view2131296589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_submit is a TextView, but it is bound for clicks like the button above; changing its type
    // in the layout fails the cast here.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131296734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.ll_attachment, "field 'llAttachment'", LinearLayout.class);
    // lvOtherName and myScrollView must be MyListView and MyScrollView, or a subclass of them; a
    // plain ListView or ScrollView in the layout fails this check.
    target.lvOtherName = Utils.findRequiredViewAsType(source, R.id.lv_other_name, "field 'lvOtherName'", MyListView.class);
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.myScrollView, "field 'myScrollView'", MyScrollView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeated call is reported here instead of
    // failing later with null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvPhone = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvDepartment = null;
    target.etContent = null;
    target.audioWav = null;
    target.llDoc = null;
    target.llImage = null;
    target.tvAgreeTime = null;
    target.tvAgree = null;
    target.llXtsj = null;
    target.btnSave = null;
    target.tvSjdj = null;
    target.llSfty = null;
    target.tvSubmit = null;
    target.llTwo = null;
    target.llAttachment = null;
    target.lvOtherName = null;
    target.myScrollView = null;
    target.main = null;
    target.textView = null;

    // Listeners are removed through the saved references because the matching target fields were
    // nulled above; this also frees each listener's captured activity reference.
    view2131296591.setOnClickListener(null);
    view2131296591 = null;
    view2131296432.setOnClickListener(null);
    view2131296432 = null;
    view2131296589.setOnClickListener(null);
    view2131296589 = null;
    view2131296734.setOnClickListener(null);
    view2131296734 = null;

    this.target = null;
  }
}
