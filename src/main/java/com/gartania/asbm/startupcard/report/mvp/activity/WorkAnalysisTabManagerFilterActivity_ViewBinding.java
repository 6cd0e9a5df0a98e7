/*
 * Binds WorkAnalysisTabManagerFilterActivity's nine view fields to views under a root view. It
 * also attaches one shared click listener, forwarding to the activity's onClick, to nine further
 * views identified by numeric id. unbind reverses both and may run only once. The activity form of
 * the constructor uses the window's decor view as the root.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.sdk.android.tbrest.utils.LogUtil;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.MultiLineRadioGroup;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.WorkTypeAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.youth.banner.util.LogUtils;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;

public class WorkAnalysisTabManagerFilterActivity_ViewBinding implements Unbinder {
  private WorkAnalysisTabManagerFilterActivity target;

  /**
   * Every view that received onClickListener, so unbind can detach all of them.
   */
  private java.util.List<android.view.View> clickViews = new java.util.ArrayList<>();

  @UiThread
  public WorkAnalysisTabManagerFilterActivity_ViewBinding(WorkAnalysisTabManagerFilterActivity target) {
    // The content view must be set before this runs, because all lookups search the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkAnalysisTabManagerFilterActivity_ViewBinding(final WorkAnalysisTabManagerFilterActivity target, android.view.View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing under source or the view
    // is not of the requested class. ConstraintLayout, EditText and plain View fields are checked
    // the same way as the others.
    target.iv_right = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.rl_left = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rl_left'", ConstraintLayout.class);
    target.ll_work_num = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_work_num, "field 'll_work_num'", LinearLayout.class);
    target.rl_right = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rl_right'", ConstraintLayout.class);
    target.iv_left = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.et_work_num = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_work_num, "field 'et_work_num'", EditText.class);
    target.view_work_num = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.view_work_num, "field 'view_work_num'", View.class);
    target.tv_title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // A single debouncing listener serves all nine views. After one click it ignores others until
    // the main thread has run again, and the activity's onClick has to tell the views apart by
    // their id.
    android.view.View.OnClickListener onClickListener = new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    };
    // Each literal id must belong to a view under source, or findRequiredView throws with the
    // description naming onClick, and binding stops at that id.
    for (int id : new int[]{2131297632, 2131297796, 2131302296, 2131301063, 2131300604, 2131300597, 2131298299, 2131300927, 2131300930}) {
      android.view.View view = butterknife.internal.Utils.findRequiredView(source, id, "method 'onClick'");
      view.setOnClickListener(onClickListener);
      clickViews.add(view);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the fields be nulled after this.target is cleared; a second
    // unbind finds null and throws.
    WorkAnalysisTabManagerFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_right = null;
    target.rl_left = null;
    target.ll_work_num = null;
    target.rl_right = null;
    target.iv_left = null;
    target.et_work_num = null;
    target.view_work_num = null;
    target.tv_title = null;
    target.tv_right = null;

    // Removing the listeners drops each view's indirect reference to the activity, which the
    // listener holds through its captured target.
    for (android.view.View v : clickViews) {
      if (v != null) v.setOnClickListener(null);
    }
    // Nulling the list releases the nine views it held.
    clickViews = null;
  }
}
