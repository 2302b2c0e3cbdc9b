/*
 * Binds the views of a LegalProceedingsFragment's layout into the fragment's fields and sends
 * clicks on five of them to the fragment's single onClick method. The constructor looks up each
 * view by id inside the given source view and casts it to the declared type. It keeps each
 * clickable view in a private field so that unbind can detach its listener later. unbind clears
 * every bound field on the target, removes the five click listeners and drops the target. The
 * constructor runs first, and a second unbind call throws because target is null by then.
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

public class LegalProceedingsFragment_ViewBinding<T extends LegalProceedingsFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled in; it is set in the constructor and nulled in unbind,
   * which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each of these five view fields holds one clickable view so unbind can remove its listener;
   * each is set in the constructor next to the matching target field.
   */
  private View view2131689970;

  private View view2131689979;

  private View view2131689981;

  private View view2131689991;

  private View view2131689983;

  @UiThread
  public LegalProceedingsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once as a plain View, then cast into the typed
    // target field and kept in a private field for unbinding.
    View view;
    target.tvPetitionTypeName = Utils.findRequiredViewAsType(source, R.id.tv_petition_type_name, "field 'tvPetitionTypeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_petition_type, "field 'llPetitionType' and method 'onClick'");
    target.llPetitionType = Utils.castView(view, R.id.ll_petition_type, "field 'llPetitionType'", LinearLayout.class);
    view2131689970 = view;
    // The debouncing listener ignores a further click until the current one has been dispatched,
    // so a quick double tap does not run onClick twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call this same onClick, so the fragment has to tell them apart
        // by the view passed in, for example by its id.
        target.onClick(p0);
      }
    });
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.etPetitionName = Utils.findRequiredViewAsType(source, R.id.et_petition_name, "field 'etPetitionName'", EditText.class);
    target.etPetitionPhone = Utils.findRequiredViewAsType(source, R.id.et_petition_phone, "field 'etPetitionPhone'", EditText.class);
    target.tvPetitionId = Utils.findRequiredViewAsType(source, R.id.tv_petition_id, "field 'tvPetitionId'", TextView.class);
    target.etPetitionId = Utils.findRequiredViewAsType(source, R.id.et_petition_id, "field 'etPetitionId'", EditText.class);
    target.etPetitionAddress = Utils.findRequiredViewAsType(source, R.id.et_petition_address, "field 'etPetitionAddress'", EditText.class);
    target.etPetitionAlive = Utils.findRequiredViewAsType(source, R.id.et_petition_alive, "field 'etPetitionAlive'", EditText.class);
    target.tvPetitionDepartment = Utils.findRequiredViewAsType(source, R.id.tv_petition_department, "field 'tvPetitionDepartment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_petition_department, "field 'llPetitionDepartment' and method 'onClick'");
    target.llPetitionDepartment = Utils.castView(view, R.id.ll_petition_department, "field 'llPetitionDepartment'", LinearLayout.class);
    view2131689979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_petition_matter, "field 'llPetitionMatter' and method 'onClick'");
    target.llPetitionMatter = Utils.castView(view, R.id.ll_petition_matter, "field 'llPetitionMatter'", LinearLayout.class);
    view2131689981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.etPetitionContent = Utils.findRequiredViewAsType(source, R.id.et_petition_content, "field 'etPetitionContent'", EditText.class);
    target.tvPetitionNumber = Utils.findRequiredViewAsType(source, R.id.tv_petition_number, "field 'tvPetitionNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_petition_submit, "field 'btnPetitionSubmit' and method 'onClick'");
    target.btnPetitionSubmit = Utils.castView(view, R.id.btn_petition_submit, "field 'btnPetitionSubmit'", Button.class);
    view2131689991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sjgj_police, "field 'llSjgjPolice' and method 'onClick'");
    target.llSjgjPolice = Utils.castView(view, R.id.ll_sjgj_police, "field 'llSjgjPolice'", LinearLayout.class);
    view2131689983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSjgjType = Utils.findRequiredViewAsType(source, R.id.tv_sjgj_type, "field 'tvSjgjType'", TextView.class);
    // The field llSfsjbmPolice is bound to the id ll_sfsjgj_police and, unlike llSjgjPolice above,
    // gets no click listener.
    target.llSfsjbmPolice = Utils.findRequiredViewAsType(source, R.id.ll_sfsjgj_police, "field 'llSfsjbmPolice'", LinearLayout.class);
    target.etGjxmName = Utils.findRequiredViewAsType(source, R.id.et_gjxm_name, "field 'etGjxmName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null at its end, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPetitionTypeName = null;
    target.llPetitionType = null;
    target.tvTypeName = null;
    target.etPetitionName = null;
    target.etPetitionPhone = null;
    target.tvPetitionId = null;
    target.etPetitionId = null;
    target.etPetitionAddress = null;
    target.etPetitionAlive = null;
    target.tvPetitionDepartment = null;
    target.llPetitionDepartment = null;
    target.llPetitionMatter = null;
    target.tvContent = null;
    target.etPetitionContent = null;
    target.tvPetitionNumber = null;
    target.btnPetitionSubmit = null;
    target.llSjgjPolice = null;
    target.tvSjgjType = null;
    target.llSfsjbmPolice = null;
    target.etGjxmName = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable after unbinding.
    view2131689970.setOnClickListener(null);
    view2131689970 = null;
    view2131689979.setOnClickListener(null);
    view2131689979 = null;
    view2131689981.setOnClickListener(null);
    view2131689981 = null;
    view2131689991.setOnClickListener(null);
    view2131689991 = null;
    view2131689983.setOnClickListener(null);
    view2131689983 = null;

    // Cleared last, so the null check above rejects every later call.
    this.target = null;
  }
}
