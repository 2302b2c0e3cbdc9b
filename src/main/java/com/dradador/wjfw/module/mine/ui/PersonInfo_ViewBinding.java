/*
 * Connects PersonInfo's @BindView fields and its onClick handler to the views of an inflated
 * layout, and undoes this in unbind. ButterKnife.bind(this) in PersonInfo.onCreate finds this
 * class by its PersonInfo_ViewBinding name and calls the constructor with the activity's decor
 * view. The constructor looks up each view by id and assigns it to the target's field. For the six
 * buttons it also keeps the view in a field of its own and installs a listener that forwards to
 * target.onClick. unbind clears the fields and listeners and can succeed only once.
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

public class PersonInfo_ViewBinding<T extends PersonInfo> implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Each of these six fields keeps one clickable button so unbind can remove its listener; they
   * are filled in the order of onClick's annotation, from user change-password to mediation
   * forget-password.
   */
  private View view2131690146;

  private View view2131690147;

  private View view2131690154;

  private View view2131690155;

  private View view2131690162;

  private View view2131690163;

  /**
   * findRequiredView and castView throw IllegalStateException naming the field when an id is
   * absent from source or the view has another type. A layout missing any of these views therefore
   * fails here at bind time, not later in initView.
   */
  @UiThread
  public PersonInfo_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each button: looked up once, cast to Button for the field, kept in its own field,
    // then given its listener.
    View view;
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.etUserId = Utils.findRequiredViewAsType(source, R.id.et_user_id, "field 'etUserId'", EditText.class);
    target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'etUserPhone'", EditText.class);
    target.etUserJob = Utils.findRequiredViewAsType(source, R.id.et_user_job, "field 'etUserJob'", EditText.class);
    target.etUserAddress = Utils.findRequiredViewAsType(source, R.id.et_user_address, "field 'etUserAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_user_change_password, "field 'btnUserChangePassword' and method 'onClick'");
    target.btnUserChangePassword = Utils.castView(view, R.id.btn_user_change_password, "field 'btnUserChangePassword'", Button.class);
    view2131690146 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // runs its posted re-enable, so a quick double tap on save reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_save, "field 'btnUserSave' and method 'onClick'");
    target.btnUserSave = Utils.castView(view, R.id.btn_user_save, "field 'btnUserSave'", Button.class);
    view2131690147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain views without listeners need only the typed lookup, so they get no extra field.
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.ivLawyerPhoto = Utils.findRequiredViewAsType(source, R.id.iv_lawyer_photo, "field 'ivLawyerPhoto'", ImageView.class);
    target.tvLawyerName = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_name, "field 'tvLawyerName'", TextView.class);
    target.tvLawyerField = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_field, "field 'tvLawyerField'", TextView.class);
    target.tvLawyerType = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_type, "field 'tvLawyerType'", TextView.class);
    target.tvLawyerPhone = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_phone, "field 'tvLawyerPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_lawyer_change_pass, "field 'btnLawyerChangePass' and method 'onClick'");
    target.btnLawyerChangePass = Utils.castView(view, R.id.btn_lawyer_change_pass, "field 'btnLawyerChangePass'", Button.class);
    view2131690154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lawyer_forget_pass, "field 'btnLawyerForgetPass' and method 'onClick'");
    target.btnLawyerForgetPass = Utils.castView(view, R.id.btn_lawyer_forget_pass, "field 'btnLawyerForgetPass'", Button.class);
    view2131690155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llLawyer = Utils.findRequiredViewAsType(source, R.id.ll_lawyer, "field 'llLawyer'", LinearLayout.class);
    target.ivMediationPhoto = Utils.findRequiredViewAsType(source, R.id.iv_mediation_photo, "field 'ivMediationPhoto'", ImageView.class);
    target.tvMediationName = Utils.findRequiredViewAsType(source, R.id.tv_mediation_name, "field 'tvMediationName'", TextView.class);
    target.tvMediationField = Utils.findRequiredViewAsType(source, R.id.tv_mediation_field, "field 'tvMediationField'", TextView.class);
    target.tvMediationType = Utils.findRequiredViewAsType(source, R.id.tv_mediation_type, "field 'tvMediationType'", TextView.class);
    target.tvMediationPhone = Utils.findRequiredViewAsType(source, R.id.tv_mediation_phone, "field 'tvMediationPhone'", TextView.class);
    target.llMediation = Utils.findRequiredViewAsType(source, R.id.ll_mediation, "field 'llMediation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_mediation_change_pass, "field 'btnMediationChangePass' and method 'onClick'");
    target.btnMediationChangePass = Utils.castView(view, R.id.btn_mediation_change_pass, "field 'btnMediationChangePass'", Button.class);
    view2131690162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mediation_forget_pass, "field 'btnMediationForgetPass' and method 'onClick'");
    target.btnMediationForgetPass = Utils.castView(view, R.id.btn_mediation_forget_pass, "field 'btnMediationForgetPass'", Button.class);
    view2131690163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, so no click on it reaches onClick.
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  /**
   * Nulls every bound field so the activity stops referencing its views, then drops the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws rather than dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etUserName = null;
    target.etUserId = null;
    target.etUserPhone = null;
    target.etUserJob = null;
    target.etUserAddress = null;
    target.btnUserChangePassword = null;
    target.btnUserSave = null;
    target.llUser = null;
    target.ivLawyerPhoto = null;
    target.tvLawyerName = null;
    target.tvLawyerField = null;
    target.tvLawyerType = null;
    target.tvLawyerPhone = null;
    target.btnLawyerChangePass = null;
    target.btnLawyerForgetPass = null;
    target.llLawyer = null;
    target.ivMediationPhoto = null;
    target.tvMediationName = null;
    target.tvMediationField = null;
    target.tvMediationType = null;
    target.tvMediationPhone = null;
    target.llMediation = null;
    target.btnMediationChangePass = null;
    target.btnMediationForgetPass = null;
    target.tvSubmit = null;

    // Each anonymous listener captured target, so removing it from the view stops the view keeping
    // the activity reachable.
    view2131690146.setOnClickListener(null);
    view2131690146 = null;
    view2131690147.setOnClickListener(null);
    view2131690147 = null;
    view2131690154.setOnClickListener(null);
    view2131690154 = null;
    view2131690155.setOnClickListener(null);
    view2131690155 = null;
    view2131690162.setOnClickListener(null);
    view2131690162 = null;
    view2131690163.setOnClickListener(null);
    view2131690163 = null;

    // Cleared last, after every use of target above, which makes any later unbind take the
    // throwing branch.
    this.target = null;
  }
}
