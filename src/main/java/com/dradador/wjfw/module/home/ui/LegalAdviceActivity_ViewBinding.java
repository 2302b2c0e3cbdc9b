/*
 * Binds LegalAdviceActivity's view fields to views found by id under a source view, and sends
 * clicks on five of them to the target's onActivityClick. The constructor runs on the UI thread
 * and relies on Butter Knife's required lookups, which fail when an id is missing or the view has
 * another type. Each clickable view is also kept in a field of this object so that unbind can
 * detach its listener. unbind reverses the binding: it clears every target field, removes the
 * listeners and then drops the target, so a second call throws.
 */
package com.dradador.wjfw.module.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradador.wjfw.R;

public class LegalAdviceActivity_ViewBinding<T extends LegalAdviceActivity> implements Unbinder {
  /**
   * Held until unbind; null marks bindings as already cleared and makes any later unbind throw.
   */
  protected T target;

  /**
   * This field and the four below keep the clickable views only so unbind can reach them again to
   * remove their listeners.
   */
  private View view2131689654;

  private View view2131689662;

  private View view2131689663;

  private View view2131689660;

  private View view2131689661;

  @UiThread
  public LegalAdviceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are looked up and cast to their field type in one step.
    target.legalAdviceUsername = Utils.findRequiredViewAsType(source, R.id.legal_advice_username, "field 'legalAdviceUsername'", EditText.class);
    target.legalAdviceIDNumber = Utils.findRequiredViewAsType(source, R.id.legal_advice_ID_number, "field 'legalAdviceIDNumber'", EditText.class);
    // For clickable views the raw view is fetched first, so that one instance can be cast into the
    // target field, stored here for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.legal_advice_type, "field 'legalAdviceType' and method 'onActivityClick'");
    target.legalAdviceType = Utils.castView(view, R.id.legal_advice_type, "field 'legalAdviceType'", TextView.class);
    view2131689654 = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same onActivityClick, so the target has to tell them
        // apart by the view passed in.
        target.onActivityClick(p0);
      }
    });
    target.legalAdviceTheme = Utils.findRequiredViewAsType(source, R.id.legal_advice_theme, "field 'legalAdviceTheme'", EditText.class);
    target.legalAdviceContent = Utils.findRequiredViewAsType(source, R.id.legal_advice_content, "field 'legalAdviceContent'", EditText.class);
    target.legalAdviceAddress = Utils.findRequiredViewAsType(source, R.id.legal_advice_address, "field 'legalAdviceAddress'", EditText.class);
    target.totalPhotoNumber = Utils.findRequiredViewAsType(source, R.id.total_photo_number, "field 'totalPhotoNumber'", TextView.class);
    target.imageGirde = Utils.findRequiredViewAsType(source, R.id.image_girde, "field 'imageGirde'", GridView.class);
    view = Utils.findRequiredView(source, R.id.legal_advice_cancel, "field 'legalAdviceCancel' and method 'onActivityClick'");
    target.legalAdviceCancel = Utils.castView(view, R.id.legal_advice_cancel, "field 'legalAdviceCancel'", Button.class);
    view2131689662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivityClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.legal_advice_submit, "field 'legalAdviceSubmit' and method 'onActivityClick'");
    target.legalAdviceSubmit = Utils.castView(view, R.id.legal_advice_submit, "field 'legalAdviceSubmit'", Button.class);
    view2131689663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivityClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lawyer_record, "field 'lawyer_record' and method 'onActivityClick'");
    target.lawyer_record = Utils.castView(view, R.id.lawyer_record, "field 'lawyer_record'", ImageView.class);
    view2131689660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivityClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_audio, "field 'delete_audio' and method 'onActivityClick'");
    target.delete_audio = Utils.castView(view, R.id.delete_audio, "field 'delete_audio'", ImageView.class);
    view2131689661 = view;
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
    // Guards against a second unbind, because the view fields below are already null after the
    // first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.legalAdviceUsername = null;
    target.legalAdviceIDNumber = null;
    target.legalAdviceType = null;
    target.legalAdviceTheme = null;
    target.legalAdviceContent = null;
    target.legalAdviceAddress = null;
    target.totalPhotoNumber = null;
    target.imageGirde = null;
    target.legalAdviceCancel = null;
    target.legalAdviceSubmit = null;
    target.lawyer_record = null;
    target.delete_audio = null;

    // Clearing each listener drops the anonymous listener, which captures target, so the view no
    // longer holds the activity.
    view2131689654.setOnClickListener(null);
    view2131689654 = null;
    view2131689662.setOnClickListener(null);
    view2131689662 = null;
    view2131689663.setOnClickListener(null);
    view2131689663 = null;
    view2131689660.setOnClickListener(null);
    view2131689660 = null;
    view2131689661.setOnClickListener(null);
    view2131689661 = null;

    // Cleared last, so a repeat call hits the guard above instead of a null view field.
    this.target = null;
  }
}
