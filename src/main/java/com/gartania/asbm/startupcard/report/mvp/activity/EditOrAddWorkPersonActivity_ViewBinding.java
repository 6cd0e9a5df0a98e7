/*
 * Binds the views of an EditOrAddWorkPersonActivity into the activity's fields, looking each one
 * up by id under a root view, and sends clicks on six views to the activity's onClick, passing the
 * clicked view. Two of those views, the used-date row and the save text, get no field on the
 * activity, so only this binder holds them. The constructor throws on any missing or mistyped
 * view, so the layout must already be inflated. unbind nulls the seventeen fields, detaches all
 * six listeners, and can be called once.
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

public class EditOrAddWorkPersonActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. A null value marks the bindings as already cleared.
   */
  private EditOrAddWorkPersonActivity target;

  private View ivLeftView;

  private View llWorkPersonClassView;

  private View llNameView;

  private View etWorkerNameView;

  /**
   * This is the only reference to the used-date row kept in the binding, because the activity has
   * no field for it. Without it, unbind could not remove the row's listener.
   */
  private View llWorkPersonUsedDateView;

  private View tvWorkPersonSaveView;

  @UiThread
  public EditOrAddWorkPersonActivity_ViewBinding(EditOrAddWorkPersonActivity target) {
    // The decor view is the search root, so call this only after the content view is set;
    // otherwise the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditOrAddWorkPersonActivity_ViewBinding(final EditOrAddWorkPersonActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception raised when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops clicks that arrive before its posted re-enable step runs, so
    // repeated quick taps normally call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tv_work_person_used_date = Utils.findRequiredViewAsType(source, R.id.tv_work_person_used_date, "field 'tv_work_person_used_date'", TextView.class);
    target.et_worker_company = Utils.findRequiredViewAsType(source, R.id.et_worker_company, "field 'et_worker_company'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_work_person_class, "field 'll_work_person_class' and method 'onClick'");
    target.ll_work_person_class = Utils.castView(view, R.id.ll_work_person_class, "field 'll_work_person_class'", LinearLayout.class);
    llWorkPersonClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_work_person_class = Utils.findRequiredViewAsType(source, R.id.tv_work_person_class, "field 'tv_work_person_class'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_name, "field 'll_name' and method 'onClick'");
    target.ll_name = Utils.castView(view, R.id.ll_name, "field 'll_name'", LinearLayout.class);
    llNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The name EditText also takes a click listener, so taps on the field itself are routed to
    // onClick as well.
    view = Utils.findRequiredView(source, R.id.et_worker_name, "field 'et_worker_name' and method 'onClick'");
    target.et_worker_name = Utils.castView(view, R.id.et_worker_name, "field 'et_worker_name'", EditText.class);
    etWorkerNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.iv_worker_name = Utils.findRequiredViewAsType(source, R.id.iv_worker_name, "field 'iv_worker_name'", ImageView.class);
    target.ll_worker_tel = Utils.findRequiredViewAsType(source, R.id.ll_worker_tel, "field 'll_worker_tel'", LinearLayout.class);
    target.et_worker_tel = Utils.findRequiredViewAsType(source, R.id.et_worker_tel, "field 'et_worker_tel'", EditText.class);
    // The id and the field name differ here. The id decides which view is found, and the quoted
    // name appears only in error messages.
    target.etType = Utils.findRequiredViewAsType(source, R.id.et_worker_type, "field 'etType'", EditText.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_worker_number, "field 'etNumber'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rv_pic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rv_pic'", RecyclerView.class);
    // Method-only binding: the view is found but never cast, because no field receives it and any
    // View can take a click listener.
    view = Utils.findRequiredView(source, R.id.ll_work_person_used_date, "method 'onClick'");
    llWorkPersonUsedDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_person_save, "method 'onClick'");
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
    EditOrAddWorkPersonActivity target = this.target;
    // Nulling this.target first makes a repeated unbind throw here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tv_work_person_used_date = null;
    target.et_worker_company = null;
    target.ll_work_person_class = null;
    target.tv_work_person_class = null;
    target.ll_name = null;
    target.et_worker_name = null;
    target.iv_worker_name = null;
    target.ll_worker_tel = null;
    target.et_worker_tel = null;
    target.etType = null;
    target.etNumber = null;
    target.tvName = null;
    target.rv_pic = null;

    // Each listener holds the activity it was created with. Clearing them breaks that link from
    // the views back to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    llWorkPersonClassView.setOnClickListener(null);
    llWorkPersonClassView = null;
    llNameView.setOnClickListener(null);
    llNameView = null;
    etWorkerNameView.setOnClickListener(null);
    etWorkerNameView = null;
    // These two views have no activity field, so clearing their listeners here is the only
    // teardown they get.
    llWorkPersonUsedDateView.setOnClickListener(null);
    llWorkPersonUsedDateView = null;
    tvWorkPersonSaveView.setOnClickListener(null);
    tvWorkPersonSaveView = null;
  }
}
