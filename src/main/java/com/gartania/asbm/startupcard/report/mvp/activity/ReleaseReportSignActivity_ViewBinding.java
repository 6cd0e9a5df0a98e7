/*
 * Binds fifty-two views of ReleaseReportSignActivity to its fields and sends clicks from
 * twenty-one of them to the activity's single onClick. Construction first resolves every field
 * view. It then creates one debounced listener, finds each click id again, attaches the listener,
 * and keeps the view so that unbind can detach it. unbind nulls the fields, removes the listeners
 * and drops the kept list, after which this binding object cannot be used again. The ids fall into
 * four groups named prison_people, work_response_people, safe_response_people and receive_people,
 * plus a photo area, step buttons and the toolbar.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.amap.api.location.AMapLocation;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckSetBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.EditPhotoSignAdapter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.adapter.MultipleFireAuditSignAdapter;
import com.gartania.asbm.startupcard.report.adapter.MultipleSingPeopleAdapter;
import com.gartania.asbm.startupcard.report.bean.AddMultipleSignPersonBean;
import com.gartania.asbm.startupcard.report.bean.ReleaseSignPersonBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.dialog.AddWorkInterruptDialog;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.BlindPlateCongestionActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.BreakGroundActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.ConfinedSpaceActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.ElectricActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.HighWorkActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.HoistingActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.HotWorkActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.OpenCircuitActivity;
import com.gartania.asbm.startupcard.report.mvp.presenter.ReleaseSignReportPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IReleaseSignReportView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.functions.Consumer;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.greenrobot.eventbus.EventBus;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;

public class ReleaseReportSignActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, and that is what the guard in unbind tests.
   */
  private ReleaseReportSignActivity target;

  /**
   * Every view that received the shared click listener, kept so that unbind removes the listener
   * from exactly those views.
   */
  private java.util.List<android.view.View> clickViews = new java.util.ArrayList<>();

  @UiThread
  public ReleaseReportSignActivity_ViewBinding(ReleaseReportSignActivity target) {
    // Uses the decor view as the search root, so the activity's content must already be set when
    // this is called.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the root explicitly, so binding can search any view that contains these ids, not only
   * the decor view.
   */
  @UiThread
  public ReleaseReportSignActivity_ViewBinding(final ReleaseReportSignActivity target, android.view.View source) {
    // Runs on the main thread because it touches views. Every lookup below throws if an id is
    // missing or holds another view type, and the quoted text names the field in the error.
    this.target = target;

    // The first ten lookups bind the four rl_ RelativeLayouts and their rv_ RecyclerViews
    // (rv_fire_supervisor among them), then ll_continue_add_question and rv_add_sign_people. Each
    // view in the layout must be of the stated class or a subclass.
    target.rl_prison_people = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_prison_people, "field 'rl_prison_people'", RelativeLayout.class);
    target.rv_fire_supervisor = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_fire_supervisor, "field 'rv_fire_supervisor'", RecyclerView.class);
    target.rl_work_response_people = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_work_response_people, "field 'rl_work_response_people'", RelativeLayout.class);
    target.rv_work_response_people = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_work_response_people, "field 'rv_work_response_people'", RecyclerView.class);
    target.rl_safe_response_people = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_safe_response_people, "field 'rl_safe_response_people'", RelativeLayout.class);
    target.rv_safe_response_people = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_safe_response_people, "field 'rv_safe_response_people'", RecyclerView.class);
    target.rl_receive_people = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_receive_people, "field 'rl_receive_people'", RelativeLayout.class);
    target.rv_receive_people = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_receive_people, "field 'rv_receive_people'", RecyclerView.class);
    // ll_continue_add_question and rv_add_sign_people are display fields only; the tv_continue_add
    // button in the click list is bound separately further down.
    target.ll_continue_add_question = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_continue_add_question, "field 'll_continue_add_question'", LinearLayout.class);
    target.rv_add_sign_people = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_add_sign_people, "field 'rv_add_sign_people'", RecyclerView.class);
    // From here each group gets a label TextView, edit and delete TextViews, a sign ImageView with
    // a sign TextView, and a clear TextView. The edit, delete, sign and clear TextViews are also
    // click targets in the loop below.
    target.tv_fire_supervisor_people = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_fire_supervisor_people, "field 'tv_fire_supervisor_people'", TextView.class);
    target.tv_prison_people_sign_edit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_prison_people_sign_edit, "field 'tv_prison_people_sign_edit'", TextView.class);
    target.tv_prison_people_sign_delete = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_prison_people_sign_delete, "field 'tv_prison_people_sign_delete'", TextView.class);
    // The prison group keeps its sign image as iv_prison_people_sign and its sign text as
    // tv_prison_people_sign; only the TextView receives clicks.
    target.iv_prison_people_sign = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_prison_people_sign, "field 'iv_prison_people_sign'", ImageView.class);
    target.tv_prison_people_sign = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_prison_people_sign, "field 'tv_prison_people_sign'", TextView.class);
    target.tv_clear_prison_people_sign = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_clear_prison_people_sign, "field 'tv_clear_prison_people_sign'", TextView.class);
    // The work group also binds rl_work_response_people_sign, a RelativeLayout next to its sign
    // views. The safe and receive groups below follow the same pattern.
    target.tv_work_response_people_tag = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_work_response_people_tag, "field 'tv_work_response_people_tag'", TextView.class);
    target.tv_work_response_people = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_work_response_people, "field 'tv_work_response_people'", TextView.class);
    target.tv_work_response_people_edit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_work_response_people_edit, "field 'tv_work_response_people_edit'", TextView.class);
    target.tv_work_response_people_delete = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_work_response_people_delete, "field 'tv_work_response_people_delete'", TextView.class);
    // In this group only the edit, delete, sign and clear TextViews receive clicks; the tag, name,
    // container and image are bound for display only.
    target.rl_work_response_people_sign = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_work_response_people_sign, "field 'rl_work_response_people_sign'", RelativeLayout.class);
    target.iv_work_response_people_sign = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_work_response_people_sign, "field 'iv_work_response_people_sign'", ImageView.class);
    target.tv_work_response_people_sign = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_work_response_people_sign, "field 'tv_work_response_people_sign'", TextView.class);
    target.tv_clear_work_response_people = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_clear_work_response_people, "field 'tv_clear_work_response_people'", TextView.class);
    // Same pattern as the work group, using the safe_response_people ids.
    target.tv_safe_response_people_tag = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_safe_response_people_tag, "field 'tv_safe_response_people_tag'", TextView.class);
    target.tv_safe_response_people = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_safe_response_people, "field 'tv_safe_response_people'", TextView.class);
    target.tv_safe_response_people_edit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_safe_response_people_edit, "field 'tv_safe_response_people_edit'", TextView.class);
    target.tv_safe_response_people_delete = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_safe_response_people_delete, "field 'tv_safe_response_people_delete'", TextView.class);
    target.rl_safe_response_people_sign = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_safe_response_people_sign, "field 'rl_safe_response_people_sign'", RelativeLayout.class);
    target.iv_safe_response_people_sign = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_safe_response_people_sign, "field 'iv_safe_response_people_sign'", ImageView.class);
    target.tv_safe_response_people_sign = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_safe_response_people_sign, "field 'tv_safe_response_people_sign'", TextView.class);
    target.tv_clear_safe_response_people = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_clear_safe_response_people, "field 'tv_clear_safe_response_people'", TextView.class);
    target.tv_receive_people_tag = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_receive_people_tag, "field 'tv_receive_people_tag'", TextView.class);
    target.tv_receive_people_people = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_receive_people_people, "field 'tv_receive_people_people'", TextView.class);
    target.tv_receive_people_edit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_receive_people_edit, "field 'tv_receive_people_edit'", TextView.class);
    target.tv_receive_people_delete = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_receive_people_delete, "field 'tv_receive_people_delete'", TextView.class);
    target.rl_receive_people_sign = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_receive_people_sign, "field 'rl_receive_people_sign'", RelativeLayout.class);
    target.iv_receive_people_sign = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_receive_people_sign, "field 'iv_receive_people_sign'", ImageView.class);
    target.tv_receive_people_sign = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_receive_people_sign, "field 'tv_receive_people_sign'", TextView.class);
    target.tv_clear_receive_people_sign = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_clear_receive_people_sign, "field 'tv_clear_receive_people_sign'", TextView.class);
    // The photo area: ll_photo and rl_photo containers, the tv_title_des TextView, the iv_camera
    // image (also a click target) and the rv_view RecyclerView.
    target.ll_photo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
    target.rl_photo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rl_photo'", RelativeLayout.class);
    target.tv_title_des = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title_des, "field 'tv_title_des'", TextView.class);
    target.iv_camera = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'iv_camera'", ImageView.class);
    target.rv_view = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rv_view'", RecyclerView.class);
    // tv_next_step and tv_pre_step are TextViews, and both are click targets.
    target.tv_next_step = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tv_next_step'", TextView.class);
    // tv_continue_add is looked up as a Button despite its tv_ prefix, so the layout must hold a
    // Button or a subclass at that id.
    target.tv_continue_add = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_continue_add, "field 'tv_continue_add'", Button.class);
    target.tv_pre_step = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_pre_step, "field 'tv_pre_step'", TextView.class);
    // The toolbar views. ivLeft is a click target; ivRight and tvRight are bound but receive no
    // clicks here.
    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivLeft = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivRight = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // One listener instance serves all twenty-one click views. ButterKnife's debouncing drops any
    // click that arrives before the reset it posts to the main thread has run, so a rapid double
    // tap reaches onClick once.
    android.view.View.OnClickListener onClickListener = new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        // onClick receives the tapped view and must tell the targets apart by its id.
        target.onClick(p0);
      }
    };
    // The click ids in the order they are wired. To add a click target, add its id here; unbind
    // needs no change because it walks clickViews.
    for (int id : new int[]{R.id.tv_prison_people_sign_edit, R.id.tv_prison_people_sign_delete, R.id.tv_work_response_people_edit, R.id.tv_work_response_people_delete, R.id.tv_safe_response_people_edit, R.id.tv_safe_response_people_delete, R.id.tv_receive_people_edit, R.id.tv_receive_people_delete, R.id.tv_prison_people_sign, R.id.tv_clear_prison_people_sign, R.id.tv_work_response_people_sign, R.id.tv_clear_work_response_people, R.id.tv_safe_response_people_sign, R.id.tv_clear_safe_response_people, R.id.tv_receive_people_sign, R.id.tv_clear_receive_people_sign, R.id.tv_continue_add, R.id.tv_next_step, R.id.tv_pre_step, R.id.iv_left, R.id.iv_camera}) {
      // Looked up again by id even though each of these ids was already bound to a field above. A
      // missing id fails here with the "method 'onClick'" message.
      android.view.View view = butterknife.internal.Utils.findRequiredView(source, id, "method 'onClick'");
      view.setOnClickListener(onClickListener);
      // Added only after its listener is set, so a lookup that throws leaves the list holding just
      // the views already wired.
      clickViews.add(view);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the method go on clearing the activity after the target field itself has
    // been nulled.
    ReleaseReportSignActivity target = this.target;
    // Calling unbind twice throws instead of succeeding silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later line threw, a second call would still be
    // refused.
    this.target = null;

    // Fields are cleared in the order they were bound. The activity must not use any of them after
    // this point.
    target.rl_prison_people = null;
    target.rv_fire_supervisor = null;
    target.rl_work_response_people = null;
    target.rv_work_response_people = null;
    target.rl_safe_response_people = null;
    target.rv_safe_response_people = null;
    target.rl_receive_people = null;
    target.rv_receive_people = null;
    target.ll_continue_add_question = null;
    target.rv_add_sign_people = null;
    target.tv_fire_supervisor_people = null;
    target.tv_prison_people_sign_edit = null;
    target.tv_prison_people_sign_delete = null;
    target.iv_prison_people_sign = null;
    target.tv_prison_people_sign = null;
    target.tv_clear_prison_people_sign = null;
    target.tv_work_response_people_tag = null;
    target.tv_work_response_people = null;
    target.tv_work_response_people_edit = null;
    target.tv_work_response_people_delete = null;
    target.rl_work_response_people_sign = null;
    target.iv_work_response_people_sign = null;
    target.tv_work_response_people_sign = null;
    target.tv_clear_work_response_people = null;
    target.tv_safe_response_people_tag = null;
    target.tv_safe_response_people = null;
    target.tv_safe_response_people_edit = null;
    target.tv_safe_response_people_delete = null;
    target.rl_safe_response_people_sign = null;
    target.iv_safe_response_people_sign = null;
    target.tv_safe_response_people_sign = null;
    target.tv_clear_safe_response_people = null;
    target.tv_receive_people_tag = null;
    target.tv_receive_people_people = null;
    target.tv_receive_people_edit = null;
    target.tv_receive_people_delete = null;
    target.rl_receive_people_sign = null;
    target.iv_receive_people_sign = null;
    target.tv_receive_people_sign = null;
    target.tv_clear_receive_people_sign = null;
    target.ll_photo = null;
    target.rl_photo = null;
    target.tv_title_des = null;
    target.iv_camera = null;
    target.rv_view = null;
    target.tv_next_step = null;
    target.tv_continue_add = null;
    target.tv_pre_step = null;
    target.tvTitle = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.tvRight = null;

    // Listeners are detached through the kept views, not through the activity's fields, which are
    // already null by now.
    for (android.view.View v : clickViews) {
      if (v != null) v.setOnClickListener(null);
    }
    // Dropping the list releases the last references this binding holds to the view tree.
    clickViews = null;
  }
}
