/*
 * Binds the views of an EditOrAddWorkPersonActivity2 into the activity's fields, looking each one
 * up by id under a root view, and sends clicks on the back image and the save text to the
 * activity's onClick. The constructor looks up each view in turn and throws on the first one that
 * is missing or of the wrong type, so the activity's layout must already be in place. Later,
 * unbind nulls every field the constructor set and detaches both listeners, and it may run only
 * once.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class EditOrAddWorkPersonActivity2_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and a null value is how a repeated
   * unbind is detected.
   */
  private EditOrAddWorkPersonActivity2 target;

  /**
   * The binder keeps its own reference to this view so unbind can remove the click listener
   * without reading it back from the activity.
   */
  private View ivLeftView;

  private View tvWorkPersonSaveView;

  @UiThread
  public EditOrAddWorkPersonActivity2_ViewBinding(EditOrAddWorkPersonActivity2 target) {
    // Uses the window's decor view as the search root, so this constructor works only after the
    // content view has been set. Before that no id is found and findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditOrAddWorkPersonActivity2_ViewBinding(final EditOrAddWorkPersonActivity2 target,
      View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the exception message when this id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener ignores further clicks until the main thread has run the re-enable
    // step it posts, so a fast double tap normally reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.et_worker_company = Utils.findRequiredViewAsType(source, R.id.et_worker_company, "field 'et_worker_company'", EditText.class);
    target.ll_name = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'll_name'", LinearLayout.class);
    target.et_worker_name = Utils.findRequiredViewAsType(source, R.id.et_worker_name, "field 'et_worker_name'", EditText.class);
    target.iv_worker_name = Utils.findRequiredViewAsType(source, R.id.iv_worker_name, "field 'iv_worker_name'", ImageView.class);
    target.ll_worker_tel = Utils.findRequiredViewAsType(source, R.id.ll_worker_tel, "field 'll_worker_tel'", LinearLayout.class);
    target.et_worker_tel = Utils.findRequiredViewAsType(source, R.id.et_worker_tel, "field 'et_worker_tel'", EditText.class);
    target.ll_id_card = Utils.findRequiredViewAsType(source, R.id.ll_id_card, "field 'll_id_card'", LinearLayout.class);
    target.et_id_card = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'et_id_card'", EditText.class);
    target.oneRecyclerView = Utils.findRequiredViewAsType(source, R.id.oneRecyclerView, "field 'oneRecyclerView'", RecyclerView.class);
    // The save text is both a field and a click source, so one lookup feeds both the cast into the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_work_person_save, "field 'tv_work_person_save' and method 'onClick'");
    target.tv_work_person_save = Utils.castView(view, R.id.tv_work_person_save, "field 'tv_work_person_save'", TextView.class);
    tvWorkPersonSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditOrAddWorkPersonActivity2 target = this.target;
    // this.target is cleared before any field is touched, so a second unbind fails here with this
    // exception instead of running the teardown again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.et_worker_company = null;
    target.ll_name = null;
    target.et_worker_name = null;
    target.iv_worker_name = null;
    target.ll_worker_tel = null;
    target.et_worker_tel = null;
    target.ll_id_card = null;
    target.et_id_card = null;
    target.oneRecyclerView = null;
    target.tv_work_person_save = null;

    // Each anonymous listener captures the activity. Removing the listeners stops these views from
    // keeping the activity reachable.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvWorkPersonSaveView.setOnClickListener(null);
    tvWorkPersonSaveView = null;
  }
}
