/*
 * Connects ConflictMediationActivity's view fields to the views of its layout and sends the clicks
 * of nineteen of those views to the activity's single onClick. It implements ButterKnife's
 * Unbinder so the activity can later drop every reference. The constructor runs once on the UI
 * thread. It looks up each id under the given source view and writes the result straight into the
 * target's fields, and it also keeps each clickable view in this object's own fields. unbind
 * reverses this in one pass: it nulls the 53 target fields, detaches the 19 listeners and clears
 * target, after which a second call throws.
 */
package com.dradador.wjfw.module.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradador.wjfw.R;

/**
 * Typed on T rather than on the concrete activity, so the same binding serves a subclass of
 * ConflictMediationActivity. Because it writes target's fields directly from this class, those
 * fields cannot be private.
 */
public class ConflictMediationActivity_ViewBinding<T extends ConflictMediationActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind treats null here as the sign that the
   * bindings were already cleared.
   */
  protected T target;

  /**
   * Each of these nineteen fields holds the plain View whose click listener the constructor
   * installed, separate from the typed field on target. That lets unbind still remove the listener
   * after the target fields have been nulled.
   */
  private View confilctNextView;

  private View btnDetailBackView;

  private View submitMediationView;

  private View conflictTypeLinearView;

  private View eventHappenedTimeView;

  private View otherConflictTypeLinearView;

  private View addPersonView;

  private View classifyTownLinearView;

  private View classifyVillageLinearView;

  private View classifyCurrentUnitLinearView;

  private View classifyTypeView;

  private View paichusuoCurrentUnitLinearView;

  private View jiaojinCurrentUnitLinearView;

  private View fayuanCurrentUnitLinearView;

  private View llSjgmView;

  private View llJfdjView;

  private View llJlcdView;

  private View llYjdjView;

  private View llAqpgView;

  /**
   * Must run on the UI thread because it sets listeners on live views. Each lookup throws
   * IllegalStateException, quoting the description string, when an id is missing or the view has
   * the wrong class, so a layout change fails here at bind time rather than showing up later as a
   * null field.
   */
  @UiThread
  public ConflictMediationActivity_ViewBinding(final T target, View source) {
    // The listeners below capture the final parameter rather than this field, so clearing this
    // field in unbind does not detach them by itself, which is why unbind also removes each
    // listener.
    this.target = target;

    // Scratch variable, reused for every view that needs both a typed field and a click listener.
    View view;
    // For views that only need a field, findRequiredViewAsType looks up and casts in one call; the
    // quoted text appears only in the error message.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    // Clickable views take two steps: findRequiredView fetches the plain View, then castView
    // narrows it for the typed field, so the same instance can also be stored untyped for unbind.
    view = Utils.findRequiredView(source, R.id.confilct_next, "field 'confilctNext' and method 'onClick'");
    target.confilctNext = Utils.castView(view, R.id.confilct_next, "field 'confilctNext'", Button.class);
    confilctNextView = view;
    // After a click, DebouncingOnClickListener ignores further clicks on any such listener until a
    // re-enable posted to the main thread has run, and only then calls doClick. Every listener
    // here forwards to the same target.onClick, so the View p0 passed in is the only thing that
    // tells the nineteen sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.eventScrollbar = Utils.findRequiredViewAsType(source, R.id.event_scrollbar, "field 'eventScrollbar'", ScrollView.class);
    target.classifyScrollbar = Utils.findRequiredViewAsType(source, R.id.classify_scrollbar, "field 'classifyScrollbar'", ScrollView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_detail_back, "field 'btnDetailBack' and method 'onClick'");
    target.btnDetailBack = Utils.castView(view, R.id.btn_detail_back, "field 'btnDetailBack'", ImageView.class);
    btnDetailBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtDetailTitle = Utils.findRequiredViewAsType(source, R.id.txt_detail_title, "field 'txtDetailTitle'", TextView.class);
    // Ids and field names differ here and on the next line: R.id.image_girde fills imageGridView
    // and R.id.total_photo_number fills total_phone_number. Search by id when tracing a layout
    // view back to its field.
    target.imageGridView = Utils.findRequiredViewAsType(source, R.id.image_girde, "field 'imageGridView'", GridView.class);
    target.total_phone_number = Utils.findRequiredViewAsType(source, R.id.total_photo_number, "field 'total_phone_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_mediation, "field 'submit_mediation' and method 'onClick'");
    target.submit_mediation = Utils.castView(view, R.id.submit_mediation, "field 'submit_mediation'", Button.class);
    submitMediationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // clurType gets no listener; taps in this part go to conflictTypeLinear, which is bound next.
    target.clurType = Utils.findRequiredViewAsType(source, R.id.clur_type, "field 'clurType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.conflict_type_linear, "field 'conflictTypeLinear' and method 'onClick'");
    target.conflictTypeLinear = Utils.castView(view, R.id.conflict_type_linear, "field 'conflictTypeLinear'", LinearLayout.class);
    conflictTypeLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contactPerson = Utils.findRequiredViewAsType(source, R.id.contact_person, "field 'contactPerson'", EditText.class);
    target.contactIdNumber = Utils.findRequiredViewAsType(source, R.id.contact_id_number, "field 'contactIdNumber'", EditText.class);
    target.contactNumber = Utils.findRequiredViewAsType(source, R.id.contact_number, "field 'contactNumber'", EditText.class);
    // Unlike the row-based pickers, this TextView takes clicks itself, so one view is both the
    // shown value and the click source.
    view = Utils.findRequiredView(source, R.id.event_happened_time, "field 'eventHappenedTime' and method 'onClick'");
    target.eventHappenedTime = Utils.castView(view, R.id.event_happened_time, "field 'eventHappenedTime'", TextView.class);
    eventHappenedTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // R.id.add_otherperson binds to add_otherperson_linear with no listener; the clickable one is
    // the add_person button bound further down.
    target.add_otherperson_linear = Utils.findRequiredViewAsType(source, R.id.add_otherperson, "field 'add_otherperson_linear'", LinearLayout.class);
    target.otherClurType = Utils.findRequiredViewAsType(source, R.id.other_clur_type, "field 'otherClurType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.other_conflict_type_linear, "field 'otherConflictTypeLinear' and method 'onClick'");
    target.otherConflictTypeLinear = Utils.castView(view, R.id.other_conflict_type_linear, "field 'otherConflictTypeLinear'", LinearLayout.class);
    otherConflictTypeLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.otherContactPerson = Utils.findRequiredViewAsType(source, R.id.other_contact_person, "field 'otherContactPerson'", EditText.class);
    target.otherContactNumber = Utils.findRequiredViewAsType(source, R.id.other_contact_number, "field 'otherContactNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_person, "field 'addPerson' and method 'onClick'");
    target.addPerson = Utils.castView(view, R.id.add_person, "field 'addPerson'", Button.class);
    addPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Town and village follow the same pattern: the TextView is a plain field, and its
    // LinearLayout row is the click source kept for unbind.
    target.classifyTown = Utils.findRequiredViewAsType(source, R.id.classify_town, "field 'classifyTown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.classify_town_linear, "field 'classifyTownLinear' and method 'onClick'");
    target.classifyTownLinear = Utils.castView(view, R.id.classify_town_linear, "field 'classifyTownLinear'", LinearLayout.class);
    classifyTownLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.classifyVillage = Utils.findRequiredViewAsType(source, R.id.classify_village, "field 'classifyVillage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.classify_village_linear, "field 'classifyVillageLinear' and method 'onClick'");
    target.classifyVillageLinear = Utils.castView(view, R.id.classify_village_linear, "field 'classifyVillageLinear'", LinearLayout.class);
    classifyVillageLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This row is clickable but has no TextView bound beside it; classify_current_unti is bound
    // later, after the three unit rows.
    view = Utils.findRequiredView(source, R.id.classify_current_unit_linear, "field 'classifyCurrentUnitLinear' and method 'onClick'");
    target.classifyCurrentUnitLinear = Utils.castView(view, R.id.classify_current_unit_linear, "field 'classifyCurrentUnitLinear'", LinearLayout.class);
    classifyCurrentUnitLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Here the TextView classifyType is the clickable view, while classifyTypeLinear on the next
    // statement gets no listener, which is the reverse of the text-plus-row pairs elsewhere.
    view = Utils.findRequiredView(source, R.id.classify_type, "field 'classifyType' and method 'onClick'");
    target.classifyType = Utils.castView(view, R.id.classify_type, "field 'classifyType'", TextView.class);
    classifyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.classifyTypeLinear = Utils.findRequiredViewAsType(source, R.id.classify_type_linear, "field 'classifyTypeLinear'", LinearLayout.class);
    // From litigant_name through fayuanLinear the views are plain fields with no listeners; the
    // three current-unit rows bound after them are the clickable ones.
    target.litigant_name = Utils.findRequiredViewAsType(source, R.id.litigant_name, "field 'litigant_name'", TextView.class);
    target.mediation_main_name = Utils.findRequiredViewAsType(source, R.id.mediation_main_name, "field 'mediation_main_name'", TextView.class);
    target.pachusuoText = Utils.findRequiredViewAsType(source, R.id.pachusuo_text, "field 'pachusuoText'", TextView.class);
    target.paichusuoLinear = Utils.findRequiredViewAsType(source, R.id.paichusuo_linear, "field 'paichusuoLinear'", LinearLayout.class);
    target.jiaojinText = Utils.findRequiredViewAsType(source, R.id.jiaojin_text, "field 'jiaojinText'", TextView.class);
    target.jiaojingdaduiLinear = Utils.findRequiredViewAsType(source, R.id.jiaojingdadui_linear, "field 'jiaojingdaduiLinear'", LinearLayout.class);
    target.fayuanText = Utils.findRequiredViewAsType(source, R.id.fayuan_text, "field 'fayuanText'", TextView.class);
    target.fayuanLinear = Utils.findRequiredViewAsType(source, R.id.fayuan_linear, "field 'fayuanLinear'", LinearLayout.class);
    // Each of the three current-unit rows gets its own untyped field and listener, and all three
    // still go to the same onClick.
    view = Utils.findRequiredView(source, R.id.paichusuo_current_unit_linear, "field 'paichusuoCurrentUnitLinear' and method 'onClick'");
    target.paichusuoCurrentUnitLinear = Utils.castView(view, R.id.paichusuo_current_unit_linear, "field 'paichusuoCurrentUnitLinear'", LinearLayout.class);
    paichusuoCurrentUnitLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiaojin_current_unit_linear, "field 'jiaojinCurrentUnitLinear' and method 'onClick'");
    target.jiaojinCurrentUnitLinear = Utils.castView(view, R.id.jiaojin_current_unit_linear, "field 'jiaojinCurrentUnitLinear'", LinearLayout.class);
    jiaojinCurrentUnitLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fayuan_current_unit_linear, "field 'fayuanCurrentUnitLinear' and method 'onClick'");
    target.fayuanCurrentUnitLinear = Utils.castView(view, R.id.fayuan_current_unit_linear, "field 'fayuanCurrentUnitLinear'", LinearLayout.class);
    fayuanCurrentUnitLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.classify_current_unti = Utils.findRequiredViewAsType(source, R.id.classify_current_unti, "field 'classify_current_unti'", TextView.class);
    target.lawyer_consult_fragment = Utils.findRequiredViewAsType(source, R.id.lawyer_consult_fragment, "field 'lawyer_consult_fragment'", FrameLayout.class);
    // The five tv/ll pairs from here on share one shape: the TextView is a plain field, and its
    // LinearLayout row takes clicks and is kept untyped for unbind.
    target.tvSjgm = Utils.findRequiredViewAsType(source, R.id.tv_sjgm, "field 'tvSjgm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sjgm, "field 'llSjgm' and method 'onClick'");
    target.llSjgm = Utils.castView(view, R.id.ll_sjgm, "field 'llSjgm'", LinearLayout.class);
    llSjgmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvJfdj = Utils.findRequiredViewAsType(source, R.id.tv_jfdj, "field 'tvJfdj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jfdj, "field 'llJfdj' and method 'onClick'");
    target.llJfdj = Utils.castView(view, R.id.ll_jfdj, "field 'llJfdj'", LinearLayout.class);
    llJfdjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvJlcd = Utils.findRequiredViewAsType(source, R.id.tv_jlcd, "field 'tvJlcd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jlcd, "field 'llJlcd' and method 'onClick'");
    target.llJlcd = Utils.castView(view, R.id.ll_jlcd, "field 'llJlcd'", LinearLayout.class);
    llJlcdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvYjdj = Utils.findRequiredViewAsType(source, R.id.tv_yjdj, "field 'tvYjdj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yjdj, "field 'llYjdj' and method 'onClick'");
    target.llYjdj = Utils.castView(view, R.id.ll_yjdj, "field 'llYjdj'", LinearLayout.class);
    llYjdjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAqpg = Utils.findRequiredViewAsType(source, R.id.tv_aqpg, "field 'tvAqpg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_aqpg, "field 'llAqpg' and method 'onClick'");
    target.llAqpg = Utils.castView(view, R.id.ll_aqpg, "field 'llAqpg'", LinearLayout.class);
    llAqpgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llSjdj is the last binding, and unlike the other ll rows it gets no listener, so it has no
    // untyped field here and unbind only nulls it on target.
    target.llSjdj = Utils.findRequiredViewAsType(source, R.id.ll_sjdj, "field 'llSjdj'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of this method, so a second unbind reaches this throw instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, any activity code that reads these fields gets null, and the views are no longer
    // reachable through the activity's fields.
    target.root = null;
    target.confilctNext = null;
    target.eventScrollbar = null;
    target.classifyScrollbar = null;
    target.editContent = null;
    target.btnDetailBack = null;
    target.txtDetailTitle = null;
    target.imageGridView = null;
    target.total_phone_number = null;
    target.submit_mediation = null;
    target.clurType = null;
    target.conflictTypeLinear = null;
    target.contactPerson = null;
    target.contactIdNumber = null;
    target.contactNumber = null;
    target.eventHappenedTime = null;
    target.add_otherperson_linear = null;
    target.otherClurType = null;
    target.otherConflictTypeLinear = null;
    target.otherContactPerson = null;
    target.otherContactNumber = null;
    target.addPerson = null;
    target.classifyTown = null;
    target.classifyTownLinear = null;
    target.classifyVillage = null;
    target.classifyVillageLinear = null;
    target.classifyCurrentUnitLinear = null;
    target.classifyType = null;
    target.classifyTypeLinear = null;
    target.litigant_name = null;
    target.mediation_main_name = null;
    target.pachusuoText = null;
    target.paichusuoLinear = null;
    target.jiaojinText = null;
    target.jiaojingdaduiLinear = null;
    target.fayuanText = null;
    target.fayuanLinear = null;
    target.paichusuoCurrentUnitLinear = null;
    target.jiaojinCurrentUnitLinear = null;
    target.fayuanCurrentUnitLinear = null;
    target.classify_current_unti = null;
    target.lawyer_consult_fragment = null;
    target.tvSjgm = null;
    target.llSjgm = null;
    target.tvJfdj = null;
    target.llJfdj = null;
    target.tvJlcd = null;
    target.llJlcd = null;
    target.tvYjdj = null;
    target.llYjdj = null;
    target.tvAqpg = null;
    target.llAqpg = null;
    target.llSjdj = null;

    // Listeners are removed through the saved untyped views because the matching target fields
    // were nulled above. Each anonymous listener captured target, so a listener left set would
    // keep the activity reachable from its view.
    confilctNextView.setOnClickListener(null);
    confilctNextView = null;
    btnDetailBackView.setOnClickListener(null);
    btnDetailBackView = null;
    submitMediationView.setOnClickListener(null);
    submitMediationView = null;
    conflictTypeLinearView.setOnClickListener(null);
    conflictTypeLinearView = null;
    eventHappenedTimeView.setOnClickListener(null);
    eventHappenedTimeView = null;
    otherConflictTypeLinearView.setOnClickListener(null);
    otherConflictTypeLinearView = null;
    addPersonView.setOnClickListener(null);
    addPersonView = null;
    classifyTownLinearView.setOnClickListener(null);
    classifyTownLinearView = null;
    classifyVillageLinearView.setOnClickListener(null);
    classifyVillageLinearView = null;
    classifyCurrentUnitLinearView.setOnClickListener(null);
    classifyCurrentUnitLinearView = null;
    classifyTypeView.setOnClickListener(null);
    classifyTypeView = null;
    paichusuoCurrentUnitLinearView.setOnClickListener(null);
    paichusuoCurrentUnitLinearView = null;
    jiaojinCurrentUnitLinearView.setOnClickListener(null);
    jiaojinCurrentUnitLinearView = null;
    fayuanCurrentUnitLinearView.setOnClickListener(null);
    fayuanCurrentUnitLinearView = null;
    llSjgmView.setOnClickListener(null);
    llSjgmView = null;
    llJfdjView.setOnClickListener(null);
    llJfdjView = null;
    llJlcdView.setOnClickListener(null);
    llJlcdView = null;
    llYjdjView.setOnClickListener(null);
    llYjdjView = null;
    llAqpgView.setOnClickListener(null);
    llAqpgView = null;

    // Also drops this object's own reference to the activity.
    this.target = null;
  }
}
