/*
 * Binds the views of a WorkChangeFragment layout to the fragment's fields and routes clicks on six
 * of them to the fragment's viewClick method. The constructor looks up each view by id in the
 * given root, casts it and stores it on the target, then attaches one shared click listener and
 * records each clicked view. unbind reverses both steps: it nulls every field and detaches every
 * listener. It must be called once, after the fragment no longer touches these fields.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.work;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.personmanage.bean.WorkChangeLogInfoBean;
import com.gartania.asbm.personmanage.bean.WorkTypeBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.adapter.WorkInterruptAdapter2;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.SignPersonBean;
import com.gartania.asbm.startupcard.report.dialog.AddWorkInterruptDialog;
import com.gartania.asbm.startupcard.report.dialog.ChangeWorkTypeDialog;
import com.gartania.asbm.startupcard.report.mvp.activity.AddWorkPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkMonitorPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkToolsActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.SignatureActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.WorkChangeActivity;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetStartUpCardRecordPresenter;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.util.LogUtils;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.functions.Consumer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;

/**
 * Implements Unbinder so the owner can release the bound views through one call when the
 * fragment's view is torn down.
 */
public class WorkChangeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; null after unbind, which is how a second unbind is detected.
   */
  private WorkChangeFragment target;

  /**
   * Views that received the click listener, kept so unbind can detach exactly those and no others.
   */
  private java.util.List<android.view.View> clickViews = new java.util.ArrayList<>();

  /**
   * Must run on the main thread after the layout is inflated, because every id below must already
   * exist under source.
   */
  @UiThread
  public WorkChangeFragment_ViewBinding(final WorkChangeFragment target, android.view.View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, and the quoted text names the field in that error, so a layout change fails
    // here rather than later with a null field.
    target.rv_view = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rv_view'", RecyclerView.class);
    target.ll_original_monitor_people = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_original_monitor_people, "field 'll_original_monitor_people'", LinearLayout.class);
    target.tv_original_monitor_people_des = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_original_monitor_people_des, "field 'tv_original_monitor_people_des'", TextView.class);
    target.tv_original_monitor_people = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_original_monitor_people, "field 'tv_original_monitor_people'", TextView.class);
    target.ll_change_monitor_people = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_change_monitor_people, "field 'll_change_monitor_people'", LinearLayout.class);
    target.tv_change_monitor_people_des = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_change_monitor_people_des, "field 'tv_change_monitor_people_des'", TextView.class);
    target.btn_pre_step = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_pre_step, "field 'btn_pre_step'", Button.class);
    target.bt_confirm = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'bt_confirm'", Button.class);
    target.tv_change_monitor_people = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_change_monitor_people, "field 'tv_change_monitor_people'", TextView.class);
    target.tv_change_time_des = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_change_time_des, "field 'tv_change_time_des'", TextView.class);
    target.tv_change_time = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_change_time, "field 'tv_change_time'", TextView.class);
    target.ll_change_time = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_change_time, "field 'll_change_time'", LinearLayout.class);
    target.tv_change_reason = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_change_reason, "field 'tv_change_reason'", TextView.class);
    target.et_change_reason = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_change_reason, "field 'et_change_reason'", EditText.class);
    target.ll_change_type = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_change_type, "field 'll_change_type'", LinearLayout.class);
    target.tv_change_type = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_change_type, "field 'tv_change_type'", TextView.class);
    target.tv_change_type_des = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_change_type_des, "field 'tv_change_type_des'", TextView.class);
    target.ll_save = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'll_save'", LinearLayout.class);
    target.ll_continue_add_question = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_continue_add_question, "field 'll_continue_add_question'", LinearLayout.class);
    // Bound as a Button, so the view with this id in the layout must be a Button or a subclass.
    target.tv_continue_add = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_continue_add, "field 'tv_continue_add'", Button.class);
    // One debouncing listener serves all six views; after a click it ignores further clicks until
    // its re-enable runs on the main thread, so a quick double tap calls viewClick once.
    android.view.View.OnClickListener viewClickListener = new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        // The fragment tells the views apart by the id of p0, so any id added to the array below
        // needs a matching case there.
        target.viewClick(p0);
      }
    };
    // Any id added to this array needs a view with that id under source and handling in viewClick.
    for (int id : new int[]{R.id.tv_continue_add, R.id.ll_change_type, R.id.ll_change_time, R.id.ll_change_monitor_people, R.id.btn_pre_step, R.id.bt_confirm}) {
      // Looked up without a type check, since only setOnClickListener is needed; still throws if
      // the id is absent.
      android.view.View view = butterknife.internal.Utils.findRequiredView(source, id, "method 'viewClick'");
      view.setOnClickListener(viewClickListener);
      clickViews.add(view);
    }
  }

  /**
   * Releases the view references so the fragment does not keep a destroyed view tree alive.
   */
  @Override
  @CallSuper
  public void unbind() {
    WorkChangeFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that even if a later line throws, this binding counts as
    // released.
    this.target = null;

    target.rv_view = null;
    target.ll_original_monitor_people = null;
    target.tv_original_monitor_people_des = null;
    target.tv_original_monitor_people = null;
    target.ll_change_monitor_people = null;
    target.tv_change_monitor_people_des = null;
    target.btn_pre_step = null;
    target.bt_confirm = null;
    target.tv_change_monitor_people = null;
    target.tv_change_time_des = null;
    target.tv_change_time = null;
    target.ll_change_time = null;
    target.tv_change_reason = null;
    target.et_change_reason = null;
    target.ll_change_type = null;
    target.tv_change_type = null;
    target.tv_change_type_des = null;
    target.ll_save = null;
    target.ll_continue_add_question = null;
    target.tv_continue_add = null;

    // Detaching the listener drops its reference to the fragment held by each view.
    for (android.view.View v : clickViews) {
      if (v != null) v.setOnClickListener(null);
    }
    // Dropping the list means the views and their listeners are no longer reachable from this
    // binding.
    clickViews = null;
  }
}
