/*
 * Binds GoOnMediate's view fields from the inflated layout, routes clicks on the date field and
 * the submit button to its onClick, and undoes both in unbind. Each lookup fails with an exception
 * naming the field if the id is missing or the view has another type. The two clickable views are
 * kept so that unbind can remove their listeners.
 */
package com.dradador.wjfw.module.mine.ui.mediat;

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

public class GoOnMediate_ViewBinding<T extends GoOnMediate> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can clear the listener set on it.
   */
  private View xtsjView;
  private View btnInView;

  @UiThread
  public GoOnMediate_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etTjjg = Utils.findRequiredViewAsType(source, R.id.et_tjjg, "field 'etTjjg'", EditText.class);
    target.etXtrdh = Utils.findRequiredViewAsType(source, R.id.et_xtrdh, "field 'etXtrdh'", EditText.class);
    target.etZzxtr = Utils.findRequiredViewAsType(source, R.id.et_zzxtr, "field 'etZzxtr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_xtsj, "field 'etXtsj' and method 'onClick'");
    target.etXtsj = Utils.castView(view, R.id.et_xtsj, "field 'etXtsj'", TextView.class);
    xtsjView = view;
    // DebouncingOnClickListener drops a repeat click arriving in quick succession, so a double tap
    // on the date field or submit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etTjdd = Utils.findRequiredViewAsType(source, R.id.et_tjdd, "field 'etTjdd'", EditText.class);
    target.etDcxy = Utils.findRequiredViewAsType(source, R.id.et_dcxy, "field 'etDcxy'", TextView.class);
    target.etResult = Utils.findRequiredViewAsType(source, R.id.et_result, "field 'etResult'", EditText.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.etDsrzz = Utils.findRequiredViewAsType(source, R.id.et_dsrzz, "field 'etDsrzz'", EditText.class);
    target.etQtdsrzz = Utils.findRequiredViewAsType(source, R.id.et_qtdsrzz, "field 'etQtdsrzz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_in, "field 'btnIn' and method 'onClick'");
    target.btnIn = Utils.castView(view, R.id.btn_in, "field 'btnIn'", Button.class);
    btnInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound here even though the activity declares llXiyi below onClick; onCreate sets its
    // listener after binding.
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.llXiyi = Utils.findRequiredViewAsType(source, R.id.ll_xiyi, "field 'llXiyi'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etTjjg = null;
    target.etXtrdh = null;
    target.etZzxtr = null;
    target.etXtsj = null;
    target.etTjdd = null;
    target.etDcxy = null;
    target.etResult = null;
    target.etMoney = null;
    target.etDsrzz = null;
    target.etQtdsrzz = null;
    target.btnIn = null;
    target.llMoney = null;
    target.llXiyi = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity.
    xtsjView.setOnClickListener(null);
    xtsjView = null;
    btnInView.setOnClickListener(null);
    btnInView = null;

    this.target = null;
  }
}
