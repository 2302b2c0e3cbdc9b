/*
 * Binds the views of CaseMediateDetailActivity. The constructor looks up each view by id in the
 * given root and stores it in the matching field of the target, and unbind sets those fields and
 * the stored target back to null. The quoted field names only describe the field in the error
 * raised when a lookup fails.
 */
package com.dradador.wjfw.module.cases.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradador.wjfw.R;

public class CaseMediateDetailActivity_ViewBinding<T extends CaseMediateDetailActivity> implements Unbinder {
  /**
   * Set from construction until unbind; null marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public CaseMediateDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or its view is not of the given type, so
    // the layout must contain all nine views.
    target.totalTitle = Utils.findRequiredViewAsType(source, R.id.total_title, "field 'totalTitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.litigant = Utils.findRequiredViewAsType(source, R.id.litigant, "field 'litigant'", TextView.class);
    target.mediationAgencie = Utils.findRequiredViewAsType(source, R.id.mediation_agencie, "field 'mediationAgencie'", TextView.class);
    target.mediationPerson = Utils.findRequiredViewAsType(source, R.id.mediation_person, "field 'mediationPerson'", TextView.class);
    target.mediationTime = Utils.findRequiredViewAsType(source, R.id.mediation_time, "field 'mediationTime'", TextView.class);
    target.caseContent = Utils.findRequiredViewAsType(source, R.id.case_content, "field 'caseContent'", WebView.class);
    target.case_process = Utils.findRequiredViewAsType(source, R.id.case_process, "field 'case_process'", WebView.class);
    target.simpleEvaluate = Utils.findRequiredViewAsType(source, R.id.case_evaluate, "field 'simpleEvaluate'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.totalTitle = null;
    target.title = null;
    target.litigant = null;
    target.mediationAgencie = null;
    target.mediationPerson = null;
    target.mediationTime = null;
    target.caseContent = null;
    target.case_process = null;
    target.simpleEvaluate = null;

    // Clearing the target last makes any later unbind hit the check above.
    this.target = null;
  }
}
