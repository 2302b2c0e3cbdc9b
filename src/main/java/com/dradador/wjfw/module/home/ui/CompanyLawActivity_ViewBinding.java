/*
 * Binds CompanyLawActivity's view fields to the views in a layout and sends clicks on six of those
 * views to the target's onClick. The constructor finds each view by id under source, casts it to
 * the field's widget type and stores it on the target. For each clickable view it also keeps its
 * own reference, so unbind can detach the listener later. unbind clears every target field and
 * listener and then drops the target, so it can run only once per binding; a second call throws
 * IllegalStateException.
 */
package com.dradador.wjfw.module.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradador.wjfw.R;

public class CompanyLawActivity_ViewBinding<T extends CompanyLawActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Held apart from the target's field so unbind can still remove this view's listener after it
   * has nulled the target field.
   */
  private View viewLegalAdviceType;

  private View viewLegalAdviceTypeInfo;

  private View viewLegalAdviceCancel;

  private View viewLegalAdviceSubmit;

  private View viewLawyerRecord;

  private View viewDeleteAudio;

  @UiThread
  public CompanyLawActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the untyped View, which gets the listener and is
    // saved in the matching view field.
    View view;
    target.legalAdviceUsername = Utils.findRequiredViewAsType(source, R.id.legal_advice_username, "field 'legalAdviceUsername'", EditText.class);
    target.legalAdviceIDNumber = Utils.findRequiredViewAsType(source, R.id.legal_advice_ID_number, "field 'legalAdviceIDNumber'", EditText.class);
    target.legalAdviceAddress = Utils.findRequiredViewAsType(source, R.id.legal_advice_address, "field 'legalAdviceAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.legal_advice_type, "field 'legalAdviceType' and method 'onClick'");
    target.legalAdviceType = Utils.castView(view, R.id.legal_advice_type, "field 'legalAdviceType'", TextView.class);
    viewLegalAdviceType = view;
    // The debouncing listener ignores a click that follows another too quickly. All six listeners
    // forward to the same onClick, so that method must tell the views apart by the View it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.legal_advice_type_info, "field 'legalAdviceTypeInfo' and method 'onClick'");
    target.legalAdviceTypeInfo = Utils.castView(view, R.id.legal_advice_type_info, "field 'legalAdviceTypeInfo'", TextView.class);
    viewLegalAdviceTypeInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step, and no reference is kept here.
    target.conflictTypeLinear = Utils.findRequiredViewAsType(source, R.id.conflict_type_linear, "field 'conflictTypeLinear'", LinearLayout.class);
    target.legalAdviceTheme = Utils.findRequiredViewAsType(source, R.id.legal_advice_theme, "field 'legalAdviceTheme'", EditText.class);
    target.legalAdviceContent = Utils.findRequiredViewAsType(source, R.id.legal_advice_content, "field 'legalAdviceContent'", EditText.class);
    target.totalPhotoNumber = Utils.findRequiredViewAsType(source, R.id.total_photo_number, "field 'totalPhotoNumber'", TextView.class);
    target.imageGirde = Utils.findRequiredViewAsType(source, R.id.image_girde, "field 'imageGirde'", GridView.class);
    view = Utils.findRequiredView(source, R.id.legal_advice_cancel, "field 'legalAdviceCancel' and method 'onClick'");
    target.legalAdviceCancel = Utils.castView(view, R.id.legal_advice_cancel, "field 'legalAdviceCancel'", Button.class);
    viewLegalAdviceCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.legal_advice_submit, "field 'legalAdviceSubmit' and method 'onClick'");
    target.legalAdviceSubmit = Utils.castView(view, R.id.legal_advice_submit, "field 'legalAdviceSubmit'", Button.class);
    viewLegalAdviceSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lawyer_record, "field 'lawyer_record' and method 'onClick'");
    target.lawyer_record = Utils.castView(view, R.id.lawyer_record, "field 'lawyer_record'", ImageView.class);
    viewLawyerRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_audio, "field 'delete_audio' and method 'onClick'");
    target.delete_audio = Utils.castView(view, R.id.delete_audio, "field 'delete_audio'", ImageView.class);
    viewDeleteAudio = view;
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
    // Guards against a second unbind, because target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields means the activity no longer holds references to the layout's views after
    // unbinding.
    target.legalAdviceUsername = null;
    target.legalAdviceIDNumber = null;
    target.legalAdviceAddress = null;
    target.legalAdviceType = null;
    target.legalAdviceTypeInfo = null;
    target.conflictTypeLinear = null;
    target.legalAdviceTheme = null;
    target.legalAdviceContent = null;
    target.totalPhotoNumber = null;
    target.imageGirde = null;
    target.legalAdviceCancel = null;
    target.legalAdviceSubmit = null;
    target.lawyer_record = null;
    target.delete_audio = null;

    // Listeners are removed before the references are dropped, because once the fields are null
    // the views can no longer be reached from here.
    viewLegalAdviceType.setOnClickListener(null);
    viewLegalAdviceType = null;
    viewLegalAdviceTypeInfo.setOnClickListener(null);
    viewLegalAdviceTypeInfo = null;
    viewLegalAdviceCancel.setOnClickListener(null);
    viewLegalAdviceCancel = null;
    viewLegalAdviceSubmit.setOnClickListener(null);
    viewLegalAdviceSubmit = null;
    viewLawyerRecord.setOnClickListener(null);
    viewLawyerRecord = null;
    viewDeleteAudio.setOnClickListener(null);
    viewDeleteAudio = null;

    this.target = null;
  }
}
