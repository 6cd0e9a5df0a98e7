/*
 * Binds the equipment statistics activity's title-bar views, expandable list and no-permission
 * layout to its fields. Clicks on the left icon are sent to viewClick. The one-argument
 * constructor searches the window's decor view, so it must run after the content view is set.
 * unbind clears the fields and the listener once; a second call throws.
 */
package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.analysis;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class StatisticalAnalysisEnterpriseEquipmentActivity_ViewBinding implements Unbinder {
  private StatisticalAnalysisEnterpriseEquipmentActivity target;

  /**
   * Held so unbind can remove the back icon's click listener after the activity field is nulled.
   */
  private View viewIvLeft;

  @UiThread
  public StatisticalAnalysisEnterpriseEquipmentActivity_ViewBinding(
      StatisticalAnalysisEnterpriseEquipmentActivity target) {
    // Searching from the decor view reaches every view in the window, including the title bar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticalAnalysisEnterpriseEquipmentActivity_ViewBinding(
      final StatisticalAnalysisEnterpriseEquipmentActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if iv_left is missing, naming both the field and the method
    // that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // Only iv_left gets a listener; the remaining views below are field bindings only.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    target.ll_no_auth = Utils.findRequiredViewAsType(source, R.id.ll_no_auth, "field 'll_no_auth'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticalAnalysisEnterpriseEquipmentActivity target = this.target;
    // target is cleared next, so any repeated unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.expandableListView = null;
    target.ll_no_auth = null;

    // Dropping the listener frees the view's reference to the anonymous class that holds the
    // activity.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
