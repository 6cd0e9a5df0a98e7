/*
 * Connects a SnapshotCheckActivity to its layout. The constructor looks up each required view by
 * id under a root view, casts it to the declared type and stores it in the activity's fields. It
 * then hooks the back arrow and the save button to the activity's viewClick, so that method has to
 * tell the two apart by the view it receives. unbind reverses the work: it nulls every field and
 * detaches both listeners, and it may run only once per binding, since a second call throws. Until
 * unbind runs, the binding holds the activity and both clickable views.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class SnapshotCheckActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private SnapshotCheckActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view after the activity's own
   * field has been cleared.
   */
  private View ivLeftView;

  /**
   * Same role as ivLeftView, for the save button.
   */
  private View btnSaveView;

  @UiThread
  public SnapshotCheckActivity_ViewBinding(SnapshotCheckActivity target) {
    // Uses the window's decor view as the search root, so every id below must be inside the
    // activity's content before this constructor runs, or the first lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SnapshotCheckActivity_ViewBinding(final SnapshotCheckActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is absent, so a
    // layout that drops any of these views fails here rather than later with a null field.
    // castView likewise throws when the view has a different class.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener filters clicks that follow one another too closely, so a quick
    // double tap on the arrow reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ll_author= Utils.findRequiredViewAsType(source, R.id.ll_author, "field 'll_author'", LinearLayout.class);
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
    target.tv_risk_name = Utils.findRequiredViewAsType(source, R.id.tv_risk_name, "field 'tv_risk_name'", TextView.class);
    target.rv_screening_object = Utils.findRequiredViewAsType(source, R.id.rv_screening_object, "field 'rv_screening_object'", RecyclerView.class);
    target.tv_law = Utils.findRequiredViewAsType(source, R.id.tv_law, "field 'tv_law'", TextView.class);
    target.tv_rectify = Utils.findRequiredViewAsType(source, R.id.tv_rectify, "field 'tv_rectify'", TextView.class);
    target.ll_report_person = Utils.findRequiredViewAsType(source, R.id.ll_report_person, "field 'll_report_person'", LinearLayout.class);
    target.tv_report_person = Utils.findRequiredViewAsType(source, R.id.tv_report_person, "field 'tv_report_person'", TextView.class);
    target.ll_threat_num = Utils.findRequiredViewAsType(source, R.id.ll_threat_num, "field 'll_threat_num'", LinearLayout.class);
    target.tv_threat_num = Utils.findRequiredViewAsType(source, R.id.tv_threat_num, "field 'tv_threat_num'", TextView.class);
    target.tv_issue = Utils.findRequiredViewAsType(source, R.id.tv_issue, "field 'tv_issue'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_pic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tv_pic'", TextView.class);
    target.rv_pic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rv_pic'", RecyclerView.class);
    target.ll_risk = Utils.findRequiredViewAsType(source, R.id.ll_risk, "field 'll_risk'", LinearLayout.class);
    target.risk_name = Utils.findRequiredViewAsType(source, R.id.risk_name, "field 'risk_name'", TextView.class);
    target.jiluText = Utils.findRequiredViewAsType(source, R.id.jiluText, "field 'jiluText'", TextView.class);
    // view_risk and view_author are bound as plain View with no cast, so any widget type in the
    // layout is accepted.
    target.view_risk = Utils.findRequiredView(source, R.id.view_risk, "field 'view_risk'");
    target.  view_author= Utils.findRequiredView(source, R.id.view_author, "field 'view_author'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.etOtherSecurityMeasures = Utils.findRequiredViewAsType(source, R.id.et_other_security_measures, "field 'etOtherSecurityMeasures'", EditText.class);
    target.tvPicAccept = Utils.findRequiredViewAsType(source, R.id.tv_pic_accept, "field 'tvPicAccept'", TextView.class);
    target.rvPicAccept = Utils.findRequiredViewAsType(source, R.id.rv_pic_accept, "field 'rvPicAccept'", RecyclerView.class);
    target.rbTrue = Utils.findRequiredViewAsType(source, R.id.rb_true, "field 'rbTrue'", RadioButton.class);
    target.rbFalse = Utils.findRequiredViewAsType(source, R.id.rb_false, "field 'rbFalse'", RadioButton.class);
     // Same pattern as the back arrow: the save button is both stored on the activity and wired to
     // viewClick, which receives the button itself as v.
     view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'viewClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.rv_reform = Utils.findRequiredViewAsType(source, R.id.rv_reform, "field 'rv_reform'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnapshotCheckActivity target = this.target;
    // this.target is checked and cleared before the fields, so a second unbind reaches the throw
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the activity that touches these fields sees null.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.ll_author = null;
    target.tv_author = null;
    target.tv_risk_name = null;
    target.rv_screening_object = null;
    target.tv_law = null;
    target.tv_rectify = null;
    target.ll_report_person = null;
    target.tv_report_person = null;
    target.ll_threat_num = null;
    target.tv_threat_num = null;
    target.tv_issue = null;
    target.tv_location = null;
    target.tv_pic = null;
    target.rv_pic = null;
    target.ll_risk = null;
    target.risk_name = null;
    target.jiluText = null;
    target.view_risk = null;
    target.view_author = null;
    target.scrollView = null;
    target.etOtherSecurityMeasures = null;
    target.tvPicAccept = null;
    target.rvPicAccept = null;
    target.rbTrue = null;
    target.rbFalse = null;
    target.btnSave = null;
    target.view_line = null;
    target.rv_reform = null;

    // Listeners are removed through the saved views because the activity's fields are already null
    // at this point.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
