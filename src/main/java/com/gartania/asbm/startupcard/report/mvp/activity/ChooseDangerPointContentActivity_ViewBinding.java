/*
 * Wires the views of a ChooseDangerPointContentActivity to sixteen of its fields, and sends clicks
 * on eight of them to its viewClick method. The constructor finds each field's view by id, checks
 * its type and assigns it. It then attaches one shared debouncing listener to the views named in
 * the click array and records them. unbind must be called once to clear the fields and detach the
 * listeners. After that the binding is spent and a further call throws.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.startupcard.report.adapter.ChooseDangerPointContentAdapter;
import com.gartania.asbm.startupcard.report.bean.ChooseDangerPointBean;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;

public class ChooseDangerPointContentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound. unbind sets it to null, which lets a repeated unbind be
   * detected.
   */
  private ChooseDangerPointContentActivity target;

  /**
   * Records each view that got the click listener so unbind can remove it. It is null after
   * unbind.
   */
  private java.util.List<android.view.View> clickViews = new java.util.ArrayList<>();

  @UiThread
  public ChooseDangerPointContentActivity_ViewBinding(ChooseDangerPointContentActivity target) {
    // Looks views up from the window's decor view, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseDangerPointContentActivity_ViewBinding(final ChooseDangerPointContentActivity target, android.view.View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing or the view has another class. All sixteen
    // must succeed before any click wiring happens.
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.include_toolbar, "field 'toolbar'", ConstraintLayout.class);
    target.ivRight = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivLeft = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.swipeRecycleView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.checkbox = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", ImageView.class);
    target.tv_all = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_total_count = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.ll_delete = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    target.tv_cancel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_confirm = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    target.search_view = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    target.tv_search = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.iv_search = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.tv_set_is_usual = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_set_is_usual, "field 'tv_set_is_usual'", TextView.class);
    // All eight views share this listener and therefore one debouncing gate. A quick second tap on
    // any of them is ignored.
    android.view.View.OnClickListener viewClickListener = new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        // viewClick gets the tapped view and must branch on its id to act.
        target.viewClick(p0);
      }
    };
    // Most of these ids also back fields bound above. iv_left, by contrast, is both bound to a
    // field and clickable. Every id must exist under source or binding aborts at that view.
    for (int id : new int[]{R.id.tv_all, R.id.checkbox, R.id.iv_left, R.id.iv_right, R.id.iv_search, R.id.tv_cancel, R.id.tv_confirm, R.id.tv_set_is_usual}) {
      android.view.View view = butterknife.internal.Utils.findRequiredView(source, id, "method 'viewClick'");
      view.setOnClickListener(viewClickListener);
      clickViews.add(view);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDangerPointContentActivity target = this.target;
    // Throws on a repeated call, so the owner must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the field references keeps the activity from pinning the old view tree. Those
    // fields are null from here on.
    target.toolbar = null;
    target.ivRight = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.swipeRecycleView = null;
    target.checkbox = null;
    target.tv_all = null;
    target.tv_total_count = null;
    target.ll_delete = null;
    target.tv_cancel = null;
    target.tv_confirm = null;
    target.search_view = null;
    target.tv_search = null;
    target.iv_search = null;
    target.tv_set_is_usual = null;

    // Removes the listener because it captures the activity. A view that outlives the activity
    // would otherwise keep it reachable.
    for (android.view.View v : clickViews) {
      if (v != null) v.setOnClickListener(null);
    }
    clickViews = null;
  }
}
