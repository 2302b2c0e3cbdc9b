/*
 * Connects UnLegalProceedingsFragment's annotated fields to the views inside an inflated layout,
 * casting each one to its declared type. The three clickable views get debounced listeners that
 * forward to the fragment's onClick. The constructor must run on the inflated root before those
 * fields are used, and unbind clears the fields and listeners again; a second unbind throws.
 */
package com.dradador.wjfw.module.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradador.wjfw.R;

/**
 * The type parameter lets one binding serve the fragment or any subclass of it.
 */
public class UnLegalProceedingsFragment_ViewBinding<T extends UnLegalProceedingsFragment> implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, which makes a repeated unbind detectable.
   */
  protected T target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View llPersonTypeView;

  private View llPetitionDepartmentView;

  private View btnPetitionSubmitView;

  /**
   * Each lookup is required, so a layout that lacks one of these ids fails here with an exception
   * naming the field rather than leaving a null.
   */
  @UiThread
  public UnLegalProceedingsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvPetitionType = Utils.findRequiredViewAsType(source, R.id.tv_petition_type, "field 'tvPetitionType'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_person_type, "field 'llPersonType' and method 'onClick'");
    target.llPersonType = Utils.castView(view, R.id.ll_person_type, "field 'llPersonType'", LinearLayout.class);
    llPersonTypeView = view;
    // DebouncingOnClickListener ignores a further click delivered before it re-enables clicks on
    // the main thread, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etPetitionName = Utils.findRequiredViewAsType(source, R.id.et_petition_name, "field 'etPetitionName'", EditText.class);
    target.etPetitionPhone = Utils.findRequiredViewAsType(source, R.id.et_petition_phone, "field 'etPetitionPhone'", EditText.class);
    target.etPetitionId = Utils.findRequiredViewAsType(source, R.id.et_petition_id, "field 'etPetitionId'", EditText.class);
    target.etPetitionAddress = Utils.findRequiredViewAsType(source, R.id.et_petition_address, "field 'etPetitionAddress'", EditText.class);
    target.etPetitionAlive = Utils.findRequiredViewAsType(source, R.id.et_petition_alive, "field 'etPetitionAlive'", EditText.class);
    target.tvPetitionDepartment = Utils.findRequiredViewAsType(source, R.id.tv_petition_department, "field 'tvPetitionDepartment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_petition_department, "field 'llPetitionDepartment' and method 'onClick'");
    target.llPetitionDepartment = Utils.castView(view, R.id.ll_petition_department, "field 'llPetitionDepartment'", LinearLayout.class);
    llPetitionDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etTsName = Utils.findRequiredViewAsType(source, R.id.et_ts_name, "field 'etTsName'", EditText.class);
    target.etPetitionContent = Utils.findRequiredViewAsType(source, R.id.et_petition_content, "field 'etPetitionContent'", EditText.class);
    target.tvPetitionNumber = Utils.findRequiredViewAsType(source, R.id.tv_petition_number, "field 'tvPetitionNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_petition_submit, "field 'btnPetitionSubmit' and method 'onClick'");
    target.btnPetitionSubmit = Utils.castView(view, R.id.btn_petition_submit, "field 'btnPetitionSubmit'", Button.class);
    btnPetitionSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvPetitionId = Utils.findRequiredViewAsType(source, R.id.tv_petition_id, "field 'tvPetitionId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPetitionType = null;
    target.llPersonType = null;
    target.etPetitionName = null;
    target.etPetitionPhone = null;
    target.etPetitionId = null;
    target.etPetitionAddress = null;
    target.etPetitionAlive = null;
    target.tvPetitionDepartment = null;
    target.llPetitionDepartment = null;
    target.etTsName = null;
    target.etPetitionContent = null;
    target.tvPetitionNumber = null;
    target.btnPetitionSubmit = null;
    target.tvTypeName = null;
    target.tvPetitionId = null;

    // Removing the listeners drops the views' references to the fragment through the anonymous
    // classes.
    llPersonTypeView.setOnClickListener(null);
    llPersonTypeView = null;
    llPetitionDepartmentView.setOnClickListener(null);
    llPetitionDepartmentView = null;
    btnPetitionSubmitView.setOnClickListener(null);
    btnPetitionSubmitView = null;

    this.target = null;
  }
}
