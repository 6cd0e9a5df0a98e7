/*
 * Binds the hoisting check screen's views into HoistingCheckActivity's fields and sends taps on
 * the left icon to viewClick; unbind undoes both. Each required lookup finds its view by ID under
 * a source view and casts it to the field's type, throwing if the view is absent or of another
 * class.
 */
package com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets;

import androidx.core.widget.NestedScrollView;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class HoistingCheckActivity_ViewBinding implements Unbinder {
  private HoistingCheckActivity target;

  /**
   * Holds the left-icon view past unbind's clearing of the activity field, so its listener can
   * still be removed.
   */
  private View view2170;

  @UiThread
  public HoistingCheckActivity_ViewBinding(HoistingCheckActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HoistingCheckActivity_ViewBinding(final HoistingCheckActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler method, so a missing iv_left view
    // produces an error that points at both.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2170 = view;
    // Taps that arrive before the debouncing listener re-enables itself are ignored, so a quick
    // double tap does not reach viewClick, and therefore finish, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.recyclerViewPic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerViewPic'", RecyclerView.class);
    target.tvHoistingPeople = Utils.findRequiredViewAsType(source, R.id.tv_hoisting_people, "field 'tvHoistingPeople'", TextView.class);
    target.tvNo1 = Utils.findRequiredViewAsType(source, R.id.tv_no_1, "field 'tvNo1'", TextView.class);
    target.tvCommandPeople = Utils.findRequiredViewAsType(source, R.id.tv_command_people, "field 'tvCommandPeople'", TextView.class);
    target.tvNo2 = Utils.findRequiredViewAsType(source, R.id.tv_no_2, "field 'tvNo2'", TextView.class);
    target.tvGuardianPeople = Utils.findRequiredViewAsType(source, R.id.tv_guardian_people, "field 'tvGuardianPeople'", TextView.class);
    target.tvIdentification = Utils.findRequiredViewAsType(source, R.id.tv_identification, "field 'tvIdentification'", TextView.class);
    target.tvEducationPeople = Utils.findRequiredViewAsType(source, R.id.tv_education_people, "field 'tvEducationPeople'", TextView.class);
    target.recyclerViewSafetyMeasures = Utils.findRequiredViewAsType(source, R.id.recyclerView_safety_measures, "field 'recyclerViewSafetyMeasures'", RecyclerView.class);
    // Cast to NestedScrollView to match the activity field; a plain ScrollView under this ID in
    // the layout would make the lookup throw.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The et_tools and et_quality views are checked only as TextView, so any TextView subclass in
    // the layout passes.
    target.etTools = Utils.findRequiredViewAsType(source, R.id.et_tools, "field 'etTools'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.etQuality = Utils.findRequiredViewAsType(source, R.id.et_quality, "field 'etQuality'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvWorkTitle = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tvWorkTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HoistingCheckActivity target = this.target;
    // Throws on a second unbind, because target is nulled right after this check on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.recyclerViewPic = null;
    target.tvHoistingPeople = null;
    target.tvNo1 = null;
    target.tvCommandPeople = null;
    target.tvNo2 = null;
    target.tvGuardianPeople = null;
    target.tvIdentification = null;
    target.tvEducationPeople = null;
    target.recyclerViewSafetyMeasures = null;
    target.scrollView = null;
    target.tvNo = null;
    target.tvAddress = null;
    target.etTools = null;
    target.tvContent = null;
    target.etQuality = null;
    target.tvDate = null;
    target.tvWorkTitle = null;

    // Detaching the listener releases the anonymous class that captured target, so the icon no
    // longer keeps the activity reachable.
    view2170.setOnClickListener(null);
    view2170 = null;
  }
}
