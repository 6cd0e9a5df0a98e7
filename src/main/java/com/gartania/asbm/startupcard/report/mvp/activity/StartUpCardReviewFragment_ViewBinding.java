/*
 * Connects a StartUpCardReviewFragment to the views of its inflated layout, wires its clicks, and
 * undoes both on unbind. The constructor fills twelve view fields by id and type. It then attaches
 * one shared listener to the cancel button, the confirm button and the work-time row, all
 * forwarding to the fragment's viewClick. unbind may run only once; afterwards the fragment's
 * fields are null and the three views no longer reach the fragment through their listener.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeOnSelectLimitTipsListener;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.GpsUtil;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.personmanage.dialog.AlarmHandlerDeleteDialog;
import com.gartania.asbm.personmanage.mvp.activity.AlarmEliminationReviewAuditDetailsActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckSetBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.dialog.CommonHintAllDialog;
import com.gartania.asbm.startupcard.report.bean.AnalysisDataStatusBean;
import com.gartania.asbm.startupcard.report.bean.ConfinedSpaceWorkAnalysisBean;
import com.gartania.asbm.startupcard.report.bean.HotWorkAnalysisBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.gartania.asbm.startupcard.report.dialog.AuditTimeHintDialog;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog2;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetStartUpCardRecordPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IGetStartUpCardRecordView;
import com.gartania.asbm.startupcard.review.bean.ResponseStartUpCardExamineBean;
import com.gartania.asbm.startupcard.review.presenter.FourTokenAuditPresenter;
import com.gartania.asbm.startupcard.review.presenter.StartUpCardReviewExaminePresenter;
import com.gartania.asbm.startupcard.review.view.IFourTokenAuditView;
import com.gartania.asbm.startupcard.review.view.IStartUpCardExamineView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.util.LogUtils;
import io.reactivex.functions.Consumer;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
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

public class StartUpCardReviewFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; setting it to null is what marks the binding as cleared.
   */
  private StartUpCardReviewFragment target;

  /**
   * The views that received the shared click listener, kept so unbind can detach exactly those.
   */
  private java.util.List<android.view.View> clickViews = new java.util.ArrayList<>();

  @UiThread
  public StartUpCardReviewFragment_ViewBinding(final StartUpCardReviewFragment target, android.view.View source) {
    this.target = target;

    target.tv_des = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.radio1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.radio_1, "field 'radio1'", RadioButton.class);
    target.radio2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.radio_2, "field 'radio2'", RadioButton.class);
    target.etOpinion = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_opinion, "field 'etOpinion'", EditText.class);
    target.tv_title_des = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title_des, "field 'tv_title_des'", TextView.class);
    target.recyclerViewPic = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'recyclerViewPic'", RecyclerView.class);
    target.ll_photo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
    target.tv_work_time_des = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_work_time_des, "field 'tv_work_time_des'", TextView.class);
    target.tv_work_time = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'tv_work_time'", TextView.class);
    target.ll_work_time = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_work_time, "field 'll_work_time'", LinearLayout.class);
    target.btnCancel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnSure = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
    // One DebouncingOnClickListener serves all three views. After one click it ignores further
    // clicks until the main thread has run again, so a quick double tap on confirm does not reach
    // viewClick twice.
    android.view.View.OnClickListener viewClickListener = new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        // The fragment tells the three sources apart by the clicked view's id.
        target.viewClick(p0);
      }
    };
    for (int id : new int[]{R.id.btn_cancel, R.id.btn_sure, R.id.ll_work_time}) {
      // The description names the method, so a missing click view reports which click binding
      // failed rather than a field.
      android.view.View view = butterknife.internal.Utils.findRequiredView(source, id, "method 'viewClick'");
      view.setOnClickListener(viewClickListener);
      clickViews.add(view);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    StartUpCardReviewFragment target = this.target;
    // Copying target into a local lets the fields below still be nulled after this.target is
    // cleared. A second call finds it already null and throws IllegalStateException instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of a layout that is going away.
    target.tv_des = null;
    target.radio1 = null;
    target.radio2 = null;
    target.etOpinion = null;
    target.tv_title_des = null;
    target.recyclerViewPic = null;
    target.ll_photo = null;
    target.tv_work_time_des = null;
    target.tv_work_time = null;
    target.ll_work_time = null;
    target.btnCancel = null;
    target.btnSure = null;

    // Removing each listener breaks the path from the view back to the fragment, which the
    // listener holds through its captured target.
    for (android.view.View v : clickViews) {
      if (v != null) v.setOnClickListener(null);
    }
    clickViews = null;
  }
}
