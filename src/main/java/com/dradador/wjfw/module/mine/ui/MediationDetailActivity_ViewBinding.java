/*
 * Wires fourteen views of a MediationDetailActivity to its fields, then clears them again on
 * unbind. The constructor looks up each view in the source view by resource id and casts it to the
 * field's type. unbind nulls the same fields and then drops the target, so calling it a second
 * time throws. The constructor must run on the UI thread, after the layout that holds these ids
 * has been inflated into source.
 */
package com.dradador.wjfw.module.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradador.wjfw.R;
import com.dradador.wjfw.widget.MyListView;
import com.dradador.wjfw.widget.MyScrollView;

public class MediationDetailActivity_ViewBinding<T extends MediationDetailActivity> implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    protected T target;

    @UiThread
    public MediationDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Every lookup is required: findRequiredViewAsType throws when the id is missing from
        // source or the view has another type, and the quoted field description goes into that
        // message, so no field is left null.
        target.litigantName = Utils.findRequiredViewAsType(source, R.id.litigant_name, "field 'litigantName'", TextView.class);
        target.litigantNumber = Utils.findRequiredViewAsType(source, R.id.litigant_number, "field 'litigantNumber'", TextView.class);
        target.happendTime = Utils.findRequiredViewAsType(source, R.id.happend_time, "field 'happendTime'", TextView.class);
        target.happendPlace = Utils.findRequiredViewAsType(source, R.id.happend_place, "field 'happendPlace'", TextView.class);
        target.mediationJigou = Utils.findRequiredViewAsType(source, R.id.mediation_jigou, "field 'mediationJigou'", TextView.class);
        target.otherName1 = Utils.findRequiredViewAsType(source, R.id.other_name1, "field 'otherName1'", TextView.class);
        target.otherName2 = Utils.findRequiredViewAsType(source, R.id.other_name2, "field 'otherName2'", TextView.class);
        // firstContent is bound as an EditText, unlike the TextView fields around it, so the view
        // with this id in the layout must be editable text.
        target.firstContent = Utils.findRequiredViewAsType(source, R.id.first_content, "field 'firstContent'", EditText.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.llOtherName = Utils.findRequiredViewAsType(source, R.id.ll_othername, "field 'llOtherName'", LinearLayout.class);
        target.lvOtherName = Utils.findRequiredViewAsType(source, R.id.lv_otherName, "field 'lvOtherName'", MyListView.class);
        target.lvItem = Utils.findRequiredViewAsType(source, R.id.lv_item, "field 'lvItem'", MyListView.class);
        target.listScrollView = Utils.findRequiredViewAsType(source, R.id.listScrollView, "field 'listScrollView'", MyScrollView.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // This check makes unbind one-shot: a second call throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field releases the views, so the activity no longer holds on to the view
        // tree after unbind.
        target.litigantName = null;
        target.litigantNumber = null;
        target.happendTime = null;
        target.happendPlace = null;
        target.mediationJigou = null;
        target.otherName1 = null;
        target.otherName2 = null;
        target.firstContent = null;
        target.tvDesc = null;
        target.llOtherName = null;
        target.lvOtherName = null;
        target.lvItem = null;
        target.listScrollView = null;
        target.main = null;

        // Clearing target comes last, after every field is nulled, and it is what makes the check
        // above catch any later call.
        this.target = null;
    }
}
