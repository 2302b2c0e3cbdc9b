/*
 * Binds the four tab buttons and their radio group of a MediationVersionActivity by id, and clears
 * them on unbind. Each lookup is required, so a layout that lacks one of these ids or uses another
 * view type fails in the constructor. unbind nulls the fields and then the target, so a second
 * call throws.
 */
package com.dradador.wjfw.module.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradador.wjfw.R;

public class MediationVersionActivity_ViewBinding<T extends MediationVersionActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MediationVersionActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.rbPend = Utils.findRequiredViewAsType(source, R.id.rb_pend, "field 'rbPend'", RadioButton.class);
        target.rbStay = Utils.findRequiredViewAsType(source, R.id.rb_stay, "field 'rbStay'", RadioButton.class);
        target.rbIn = Utils.findRequiredViewAsType(source, R.id.rb_in, "field 'rbIn'", RadioButton.class);
        target.rbDone = Utils.findRequiredViewAsType(source, R.id.rb_done, "field 'rbDone'", RadioButton.class);
        target.rgMaotiao = Utils.findRequiredViewAsType(source, R.id.rg_maotiao, "field 'rgMaotiao'", RadioGroup.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A cleared target marks an unbind that has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rbPend = null;
        target.rbStay = null;
        target.rbIn = null;
        target.rbDone = null;
        target.rgMaotiao = null;

        // Cleared last, after every field, so the check above catches any later call.
        this.target = null;
    }
}
