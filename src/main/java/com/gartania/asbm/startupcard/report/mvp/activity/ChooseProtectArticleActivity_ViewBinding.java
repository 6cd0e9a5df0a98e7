/*
 * Generated-style ButterKnife binder that wires the views of ChooseProtectArticleActivity from a
 * root view into the activity's own fields, and routes clicks on seven of those views to the
 * activity's viewClick. The one-argument constructor uses the window's decor view as that root, so
 * it can only run after the activity's content view has been set. Because the fields are assigned
 * directly on the target, they must stay non-private in the activity. unbind reverses the work: it
 * nulls every field, detaches every click listener it attached, and can run only once.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.startupcard.report.adapter.ChooseProtectArticleAdapter;
import com.gartania.asbm.startupcard.report.bean.ProtectiveEquipmentsBean;
import com.gartania.asbm.startupcard.report.dialog.AddHazardIdentificationDialog;
import com.youth.banner.util.LogUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.litepal.R;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;

public class ChooseProtectArticleActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects that it
   * has already run.
   */
  private ChooseProtectArticleActivity target;

  /**
   * Every view that got the shared click listener is kept here so unbind can detach each one;
   * unbind sets the list itself to null afterwards.
   */
  private java.util.List<android.view.View> clickViews = new java.util.ArrayList<>();

  @UiThread
  public ChooseProtectArticleActivity_ViewBinding(ChooseProtectArticleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseProtectArticleActivity_ViewBinding(final ChooseProtectArticleActivity target, android.view.View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, so a layout change that drops or retypes one of these ids fails here at bind
    // time rather than later with a null field.
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, com.veldelia.safe.R.id.include_toolbar, "field 'toolbar'", ConstraintLayout.class);
    target.ivLeft = butterknife.internal.Utils.findRequiredViewAsType(source, com.veldelia.safe.R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, com.veldelia.safe.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = butterknife.internal.Utils.findRequiredViewAsType(source, com.veldelia.safe.R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = butterknife.internal.Utils.findRequiredViewAsType(source, com.veldelia.safe.R.id.tv_right, "field 'tvRight'", TextView.class);
    target.search_view = butterknife.internal.Utils.findRequiredViewAsType(source, com.veldelia.safe.R.id.search_view, "field 'search_view'", EditText.class);
    target.iv_search = butterknife.internal.Utils.findRequiredViewAsType(source, com.veldelia.safe.R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.tv_search = butterknife.internal.Utils.findRequiredViewAsType(source, com.veldelia.safe.R.id.tv_search, "field 'tv_search'", TextView.class);
    target.swipeRecycleView = butterknife.internal.Utils.findRequiredViewAsType(source, com.veldelia.safe.R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.rl_search = butterknife.internal.Utils.findRequiredViewAsType(source, com.veldelia.safe.R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.ll_delete = butterknife.internal.Utils.findRequiredViewAsType(source, com.veldelia.safe.R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    // The checkbox id is taken from org.litepal.R, not from the com.veldelia.safe R class used for
    // every other view, so the layout must carry the id from that class.
    target.checkbox = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", ImageView.class);
    target.tv_all = butterknife.internal.Utils.findRequiredViewAsType(source, com.veldelia.safe.R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_cancel = butterknife.internal.Utils.findRequiredViewAsType(source, com.veldelia.safe.R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_delete = butterknife.internal.Utils.findRequiredViewAsType(source, com.veldelia.safe.R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.tv_total_count = butterknife.internal.Utils.findRequiredViewAsType(source, com.veldelia.safe.R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    // One listener serves every clickable view, and the activity tells the views apart by id in
    // viewClick; the debouncing base class drops further clicks until the current one has been
    // handled on the main thread, so a double tap does not run viewClick twice.
    android.view.View.OnClickListener viewClickListener = new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.viewClick(p0);
      }
    };
    // tv_search is bound as a field above but is left out of this list, so it never gets this
    // click listener; adding an id here also requires handling it in viewClick.
    for (int id : new int[]{com.veldelia.safe.R.id.iv_left, com.veldelia.safe.R.id.iv_right, com.veldelia.safe.R.id.iv_search, com.veldelia.safe.R.id.tv_delete, R.id.checkbox, com.veldelia.safe.R.id.tv_all, com.veldelia.safe.R.id.tv_cancel}) {
      // findRequiredView throws for a missing id, naming the method in the message, so every id in
      // the array must be present in the layout.
      android.view.View view = butterknife.internal.Utils.findRequiredView(source, id, "method 'viewClick'");
      view.setOnClickListener(viewClickListener);
      clickViews.add(view);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseProtectArticleActivity target = this.target;
    // A second call throws instead of silently nulling the fields again, which makes a double
    // unbind visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.search_view = null;
    target.iv_search = null;
    target.tv_search = null;
    target.swipeRecycleView = null;
    target.rl_search = null;
    target.ll_delete = null;
    target.checkbox = null;
    target.tv_all = null;
    target.tv_cancel = null;
    target.tv_delete = null;
    target.tv_total_count = null;

    // The null check guards the loop, although findRequiredView never adds null; detaching the
    // listeners stops the views from keeping the activity reachable through the anonymous
    // listener.
    for (android.view.View v : clickViews) {
      if (v != null) v.setOnClickListener(null);
    }
    clickViews = null;
  }
}
