/*
 * Connects LawyorReplayActivity to its layout. The constructor looks up each bound view in source,
 * writes it into the target's fields, and routes the cancel and submit buttons to onActivityClick
 * through debounced listeners. unbind reverses this by clearing every field and both listeners,
 * and may run only once per binding.
 */
package com.dradador.wjfw.module.mine.ui;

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

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Provides unbinding functionality for {@link LawyorReplayActivity}.
 */
public class LawyorReplayActivity_ViewBinding<T extends LawyorReplayActivity> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  /**
   * Kept here so unbind can detach the click listener after the target's own field has been
   * nulled.
   */
  private View consultCancelView;

  private View consultSubmitView;

  @UiThread
  public LawyorReplayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, naming the field in its message.
    target.consultPerson = Utils.findRequiredViewAsType(source, R.id.consult_person, "field 'consultPerson'", TextView.class);
    target.consultTheme = Utils.findRequiredViewAsType(source, R.id.consult_theme, "field 'consultTheme'", TextView.class);
    target.consultTime = Utils.findRequiredViewAsType(source, R.id.consult_time, "field 'consultTime'", TextView.class);
    target.consultContent = Utils.findRequiredViewAsType(source, R.id.consult_content, "field 'consultContent'", TextView.class);
    target.legalAdviceContent = Utils.findRequiredViewAsType(source, R.id.legal_advice_content, "field 'legalAdviceContent'", EditText.class);
    View view;
    // Looked up once and used both for the field and for the listener, so the description names
    // both in case the view is missing.
    view = Utils.findRequiredView(source, R.id.consult_cancel, "field 'consultCancel' and method 'onActivityClick'");
    target.consultCancel = Utils.castView(view, R.id.consult_cancel, "field 'consultCancel'", Button.class);
    consultCancelView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a double tap runs onActivityClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivityClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consult_submit, "field 'consultSubmit' and method 'onActivityClick'");
    target.consultSubmit = Utils.castView(view, R.id.consult_submit, "field 'consultSubmit'", Button.class);
    consultSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivityClick(p0);
      }
    });
    target.lawyer_list_linear = Utils.findRequiredViewAsType(source, R.id.lawyer_list_linear, "field 'lawyer_list_linear'", LinearLayout.class);
    target.materialRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'materialRatingBar'", MaterialRatingBar.class);
    target.ratingbar_linear = Utils.findRequiredViewAsType(source, R.id.ratingbar_linear, "field 'ratingbar_linear'", LinearLayout.class);
    target.image_linear = Utils.findRequiredViewAsType(source, R.id.image_linear, "field 'image_linear'", LinearLayout.class);
    target.audio_wav = Utils.findRequiredViewAsType(source, R.id.audio_wav, "field 'audio_wav'", ImageView.class);
    target.replay_button_linear = Utils.findRequiredViewAsType(source, R.id.replay_button_linear, "field 'replay_button_linear'", LinearLayout.class);
    target.replay_linear = Utils.findRequiredViewAsType(source, R.id.replay_linear, "field 'replay_linear'", LinearLayout.class);
    target.wenjian_linear = Utils.findRequiredViewAsType(source, R.id.wenjian_linear, "field 'wenjian_linear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here rather than touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.consultPerson = null;
    target.consultTheme = null;
    target.consultTime = null;
    target.consultContent = null;
    target.legalAdviceContent = null;
    target.consultCancel = null;
    target.consultSubmit = null;
    target.lawyer_list_linear = null;
    target.materialRatingBar = null;
    target.ratingbar_linear = null;
    target.image_linear = null;
    target.audio_wav = null;
    target.replay_button_linear = null;
    target.replay_linear = null;
    target.wenjian_linear = null;

    // Removing the listeners drops the anonymous classes that still reference target.
    consultCancelView.setOnClickListener(null);
    consultCancelView = null;
    consultSubmitView.setOnClickListener(null);
    consultSubmitView = null;
  }
}
