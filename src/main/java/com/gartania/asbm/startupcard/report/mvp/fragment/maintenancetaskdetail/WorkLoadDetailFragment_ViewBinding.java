/*
 * Binds eight views of the work-load detail layout into fields of a WorkLoadDetailFragment and
 * clears them again. The constructor looks up each id under the given root view and stores it with
 * its expected widget type. unbind nulls the same fields and may run only once per binding.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.maintenancetaskdetail;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class WorkLoadDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private WorkLoadDetailFragment target;

  @UiThread
  public WorkLoadDetailFragment_ViewBinding(WorkLoadDetailFragment target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source and the view to be of the named class. The
    // quoted text names the field in the error raised otherwise.
    target.rv_maintenance_person = Utils.findRequiredViewAsType(source, R.id.rv_maintenance_person, "field 'rv_maintenance_person'", RecyclerView.class);
    target.rl_maintenance_total_time = Utils.findRequiredViewAsType(source, R.id.rl_maintenance_total_time, "field 'rl_maintenance_total_time'", RelativeLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.rl_maintenance_photo = Utils.findRequiredViewAsType(source, R.id.rl_maintenance_photo, "field 'rl_maintenance_photo'", RelativeLayout.class);
    target.tv_maintenance_photo = Utils.findRequiredViewAsType(source, R.id.tv_maintenance_photo, "field 'tv_maintenance_photo'", TextView.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.ll_maintenance_mark = Utils.findRequiredViewAsType(source, R.id.ll_maintenance_mark, "field 'll_maintenance_mark'", LinearLayout.class);
    target.et_maintenance_mark = Utils.findRequiredViewAsType(source, R.id.et_maintenance_mark, "field 'et_maintenance_mark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkLoadDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding stops referring to the fragment; the local copy is
    // used for the remaining assignments.
    this.target = null;

    target.rv_maintenance_person = null;
    target.rl_maintenance_total_time = null;
    target.tv_time = null;
    target.rl_maintenance_photo = null;
    target.tv_maintenance_photo = null;
    target.rv_photo = null;
    target.ll_maintenance_mark = null;
    target.et_maintenance_mark = null;
  }
}
