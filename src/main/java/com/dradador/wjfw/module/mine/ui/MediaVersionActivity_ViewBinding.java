/*
 * Connects a MediaVersionActivity to its layout. The constructor looks up the four radio buttons
 * and the radio group by id in the given view and writes them into the activity's fields. unbind
 * sets those fields to null and drops the activity reference.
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

public class MediaVersionActivity_ViewBinding<T extends MediaVersionActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MediaVersionActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup requires the view to exist with the stated type. The quoted field name is
        // used in the error that is raised otherwise.
        target.rbPend = Utils.findRequiredViewAsType(source, R.id.rb_pend, "field 'rbPend'", RadioButton.class);
        target.rbStay = Utils.findRequiredViewAsType(source, R.id.rb_stay, "field 'rbStay'", RadioButton.class);
        target.rbIn = Utils.findRequiredViewAsType(source, R.id.rb_in, "field 'rbIn'", RadioButton.class);
        target.rbDone = Utils.findRequiredViewAsType(source, R.id.rb_done, "field 'rbDone'", RadioButton.class);
        target.rgMaotiao = Utils.findRequiredViewAsType(source, R.id.rg_maotiao, "field 'rgMaotiao'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so a binding can be cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rbPend = null;
        target.rbStay = null;
        target.rbIn = null;
        target.rbDone = null;
        target.rgMaotiao = null;

        this.target = null;
    }
}
