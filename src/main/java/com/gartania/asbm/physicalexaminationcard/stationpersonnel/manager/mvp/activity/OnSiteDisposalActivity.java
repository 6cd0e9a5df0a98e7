/*
 * Shows one check item passed in the launching intent and records its on-site disposal: the
 * disposal measures chosen, scene pictures and a free-text note. The updated item goes back to the
 * caller with result code 2. initView reads the intent extras and starts the location lookup.
 * initEvent builds the listeners, and initData creates the presenters and adapters and then calls
 * init to fill the views, so initView must run first and initEvent must run before initData for
 * the adapters to get non-null listeners. A measure's operation log is picked in
 * ChooseDisposalOperationLogActivity and arrives through an EventBus event, and pictures are
 * uploaded one postPicture call each, with the grid entries and server paths kept in parallel
 * lists.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeOnSelectLimitTipsListener;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicaCotentlListModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.DisposalMeasuresAdapter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.InspectionVoiceAdapter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.OptionNodeAdapter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.InspectionVoiceBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.bean.DisposalOptionBean;
import com.gartania.asbm.startupcard.report.bean.MeasureArrSafetyMeasureBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for two presenters. SendPicturePresenter calls getRequestPartList to build
 * each upload and reports back through showPostPicSuccessResult and showPostFailResult. A
 * BasePresenter built with this activity runs the measure request in getData.
 */
public class OnSiteDisposalActivity extends BaseActivity implements IPostOnePictureView, IVeldeLiaView {

    /**
     * The "type" intent extra, 0 when absent. It is handed to DisposalMeasuresAdapter, and in init
     * a value of 1 lets a check item with parameter_display "2" still show its running value
     * instead of the secret text.
     */
    private int type;


    @BindView(R.id.iv_left)
    public ImageView ivLeft;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.tv_right)
    public TextView tvRight;

    @BindView(R.id.iv_right)
    public ImageView ivRight;


    /**
     * The "rel_id" extra; getData sends it as rel_id only when it is non-empty.
     */
    private String relId;

    /**
     * Sent by getData as period_id when non-empty; null when the extra is missing.
     */
    private String periodId;//周期id

    /**
     * Sent by getData as hour_card_id when non-empty; null when the extra is missing.
     */
    private String hourCardId;//小时卡id

    /**
     * The "set_type" extra. In init, "2" picks the inspection sort badge background and any other
     * value picks the check card one; it is also passed to the measures adapter.
     */
    private String setType;

    @BindView(R.id.ll_no_auth)
    public LinearLayout ll_no_auth;

    @BindView(R.id.ll_top)
    public LinearLayout ll_top;

    @BindView(R.id.nsv_view)
    public NestedScrollView nsv_view;

    @BindView(R.id.tv_sort)
    public TextView tv_sort;

    @BindView(R.id.tv_check_title)
    public TextView tv_check_title;

    @BindView(R.id.tv_index_des)
    public TextView tv_index_des;

    @BindView(R.id.tv_index)
    public TextView tv_index;

    @BindView(R.id.tv_index_type_des)
    public TextView tv_index_type_des;

    @BindView(R.id.tv_index_type)
    public TextView tv_index_type;

    @BindView(R.id.tv_point_name_des)
    public TextView tv_point_name_des;

    @BindView(R.id.tv_point_name)
    public TextView tv_point_name;

    @BindView(R.id.tv_check_content)
    public TextView tv_check_content;

    @BindView(R.id.tv_run_date_des)
    public TextView tv_run_date_des;

    @BindView(R.id.tv_run_date)
    public TextView tv_run_date;

    @BindView(R.id.tv_result)
    public TextView tv_result;

    @BindView(R.id.rl_on_site_confirmation)
    public RelativeLayout rl_on_site_confirmation;

    @BindView(R.id.tv_on_site_confirmation)
    public TextView tv_on_site_confirmation;

    @BindView(R.id.tv_on_site_confirmation_unt)
    public TextView tv_on_site_confirmation_unt;

    @BindView(R.id.tv_on_site_confirmation_unt_status)
    public TextView tv_on_site_confirmation_unt_status;

    /**
     * Filled with the item's parameter_value and made read-only in init, so it only displays the
     * confirmed reading.
     */
    @BindView(R.id.et_on_site_confirmation)
    public EditText et_on_site_confirmation;

    @BindView(R.id.rl_check_result)
    public RelativeLayout rl_check_result;

    @BindView(R.id.rl_abnormal_phenomenon)
    public RelativeLayout rl_abnormal_phenomenon;

    @BindView(R.id.tv_abnormal_phenomenon_des)
    public TextView tv_abnormal_phenomenon_des;

    @BindView(R.id.tv_abnormal_phenomenon_status)
    public TextView tv_abnormal_phenomenon_status;

    @BindView(R.id.view_abnormal_phenomenon)
    public View view_abnormal_phenomenon;

    @BindView(R.id.rl_leak)
    public RelativeLayout rl_leak;

    @BindView(R.id.tv_leak)
    public TextView tv_leak;

    @BindView(R.id.tv_leak_status)
    public TextView tv_leak_status;

    @BindView(R.id.view_leak)
    public View view_leak;

    @BindView(R.id.rl_adjust_optimization)
    public RelativeLayout rl_adjust_optimization;

    @BindView(R.id.tv_adjust_optimization_des)
    public TextView tv_adjust_optimization_des;

    @BindView(R.id.tv_adjust_optimization_status)
    public TextView tv_adjust_optimization_status;

    @BindView(R.id.view_adjust_optimization)
    public View view_adjust_optimization;

    @BindView(R.id.ll_alarm_level)
    public LinearLayout ll_alarm_level;

    @BindView(R.id.tv_alarm_level_des)
    public TextView tv_alarm_level_des;

    @BindView(R.id.tv_alarm_level)
    public TextView tv_alarm_level;

    @BindView(R.id.tv_danger_result_des)
    public TextView tv_danger_result_des;

    @BindView(R.id.tv_danger_result)
    public TextView tv_danger_result;

    @BindView(R.id.ll_disposal_note)
    public LinearLayout ll_disposal_note;

    @BindView(R.id.three_image)
    public ImageView three_image;

    @BindView(R.id.iv_disposal_note)
    public ImageView iv_disposal_note;

    @BindView(R.id.rl_content)
    public RelativeLayout rl_content;

    @BindView(R.id.ll_disposal_measures)
    public LinearLayout ll_disposal_measures;

    @BindView(R.id.tv_disposal_measures)
    public TextView tv_disposal_measures;

    @BindView(R.id.rv_option_node)
    public RecyclerView rv_option_node;

    @BindView(R.id.tv_disposal_measures_des)
    public TextView tv_disposal_measures_des;

    @BindView(R.id.rv_disposal_measures)
    public RecyclerView rv_disposal_measures;

    @BindView(R.id.tv_disposal_situation_des)
    public TextView tv_disposal_situation_des;

    @BindView(R.id.tv_disposal_situation)
    public TextView tv_disposal_situation;

    @BindView(R.id.tv_disposal_situation_edit)
    public TextView tv_disposal_situation_edit;

    @BindView(R.id.rv_voice)
    public RecyclerView rv_voice;

    @BindView(R.id.rv_photo)
    public RecyclerView rv_photo;

    @BindView(R.id.et_other_security_measures)
    public EditText et_other_security_measures;

    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;

    @BindView(R.id.tv_submit)
    public TextView tv_submit;


    @BindView(R.id.ll_bottom)
    public LinearLayout ll_bottom;

    @BindView(R.id.ll_disposal_situation)
    public LinearLayout ll_disposal_situation;

    @BindView(R.id.iv_voice)
    public ImageView iv_voice;

    @BindView(R.id.iv_leak)
    public ImageView iv_leak;


    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.view_check_result)
    public View view_check_result;
    @BindView(R.id.rl_other_security_measures)
    public RelativeLayout rl_other_security_measures;

    /**
     * Lists items from voiceList; it is built in initData with voiceClickListener, so that
     * listener must already exist then.
     */
    private InspectionVoiceAdapter voiceAdapter;

    private InspectionVoiceAdapter.OnClickListener voiceClickListener;


    /**
     * Reused for three intents in turn: the launching intent read in initView, the chooser intent
     * built in OnChooseOptionNoteClick, and the result intent built on submit. After the first
     * chooser launch the launching intent is no longer held here.
     */
    private Intent pendingIntent;

    /**
     * The check item being disposed, read from the "checkBean" serializable extra. init and
     * getData do nothing when it is null; on submit it is updated in place and returned as the
     * result.
     */
    private PhysicaCotentlListModel.DataBean.CheckBean checkBean;

    /**
     * Zero-based position of the item in the caller's list; init shows it one-based, so sort 0 is
     * shown as "1".
     */
    private int sort;

    private List<InspectionVoiceBean> voiceList;

    /**
     * Shows optionNodes; it is built with a null click listener, so its rows report no clicks
     * here.
     */
    private OptionNodeAdapter optionNodeAdapter;

    /**
     * Shows the measures list. The code changes that list in place and then calls a notify method,
     * so each change to measures must be followed by one for the screen to match.
     */
    private DisposalMeasuresAdapter measuresAdapter;

    /**
     * Uploads one picture per postPicture call; the request body comes from getRequestPartList and
     * the outcome arrives in the two show...Result callbacks.
     */
    private SendPicturePresenter picturePresenter;

    /**
     * The photo grid over selectedMedia, capped at maxPicCount entries; its add and delete taps go
     * to addPicListener.
     */
    private GridImageAdapter picAdapter;

    private GridImageAdapter.onAddPicClickListener addPicListener;

    /**
     * The album/camera chooser. closePopupWindow sets it back to null, and showPhotoPopup builds a
     * new one each time.
     */
    private PopupWindow popupWindow;

    /**
     * Created and started in initView; initEvent registers updateAddress as its callback, so
     * initView must run before initEvent.
     */
    private GetLocation locationHelper;

    /**
     * Latest address from the location callback, used as upload watermark text; null until the
     * first fix, in which case an empty watermark string is sent.
     */
    private String address;

    /**
     * Upper bound for the whole grid. The album picker asks for at most the remaining slots, so
     * with 4 pictures already selected it allows 5 more.
     */
    private int maxPicCount = 9;
    /**
     * Everything shown in the grid: pictures restored from the item's scene_pic in init plus each
     * picked batch. Its size is compared with uploadedPicPaths to tell when all uploads are done.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Only the batch from the latest picker result; it is cleared on each result, so upload
     * indexes and failure positions refer to this batch.
     */
    private ArrayList<LocalMedia> pendingMedia = new ArrayList<>();
    /**
     * Server paths of uploaded pictures, plus the restored scene_pic paths. On submit it becomes
     * the item's scene_pic.
     */
    private ArrayList<String> uploadedPicPaths = new ArrayList<>();
    /**
     * Index into pendingMedia that getRequestPartList reads; onActivityResult sets it before each
     * postPicture call.
     */
    private int uploadIndex = 0;

    /**
     * Returns the live uploadedPicPaths list itself, not a copy, so removals through it change the
     * activity's state.
     */
    public static ArrayList getPicPaths(OnSiteDisposalActivity activity) {
        return activity.uploadedPicPaths;
    }

    /**
     * Static entry used from the permission callback in initEvent to show the album/camera popup.
     */
    public static void openPhotoPopup(OnSiteDisposalActivity activity) {
        activity.showPhotoPopup();
    }


    /**
     * Backing list of optionNodeAdapter; init shows the disposal-note section only when it holds
     * at least one entry.
     */
    private ArrayList<PhysicaCotentlListModel.DataBean.CheckBean.MeasureArrBean> optionNodes = new ArrayList<>();

    /**
     * Disposal measures shown in rv_disposal_measures. init fills it from the check item, and on
     * submit it is validated and written back as measure_arr.
     */
    private ArrayList<PhysicaCotentlListModel.DataBean.CheckBean.MeasureArrBean> measures = new ArrayList<>();

    /**
     * Row whose operation log is being chosen. OnChooseOptionNoteClick sets it and
     * refreshDepartment writes the returned choice into that row; -1 until a row has been tapped.
     */
    private int selectedPosition = -1;

    private DisposalMeasuresAdapter.ViewClickListener viewClickListener;

    private int lastPosition = -1;

    /**
     * Last selection returned by the operation log chooser. It is sent back to the chooser as
     * "selectDataBeans" so the previous choice can be shown as selected.
     */
    public ArrayList<DisposalOptionBean.DataBean.ListBean> selectedDataBeans;

    /**
     * Requests the disposal measures for the item through getMeasureArr and replaces the measures
     * list with the response. Optional ids go into the query only when present. alert_type_id is
     * added only for check type "2" when is_select_stop_device is "0" and matchRange gives an
     * index inside the parameters list whose entry has an alert type id. Returns at once when
     * checkBean is null.
     */
    private void getData() {
        if (checkBean == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();

        // Ids of zero or below are treated as absent, so no item_id is sent for them.
        if (checkBean.getId() > 0) {
            params.put("item_id", String.valueOf(checkBean.getId()));
        } else {
            params.remove("item_id");
        }

        if (!TextUtils.isEmpty(checkBean.getCheck_type()) && "2".equals(checkBean.getCheck_type())) {

            // The code treats any index above -1 that is also below the size of the parameters
            // list as a matching range; other values skip alert_type_id.
            int position = PhysicalExaminationCardPostListFragment.matchRange(checkBean.getParameter_value(), checkBean.getParameters());

            if (!TextUtils.isEmpty(checkBean.getIs_select_stop_device()) && "0".equals(checkBean.getIs_select_stop_device()) && position > -1) {
                if (checkBean.getParameters() != null && checkBean.getParameters().size() > position) {
                    if (!TextUtils.isEmpty(checkBean.getParameters().get(position).getAlert_type_id())) {
                        params.put("alert_type_id", checkBean.getParameters().get(position).getAlert_type_id());
                    } else {
                        params.remove("alert_type_id");
                    }
                } else {
                    params.remove("alert_type_id");
                }

            } else {
                params.remove("alert_type_id");
            }
        } else {
            params.remove("alert_type_id");
        }

        // The leakage flag is forwarded unchanged when set, for example "1".
        if (!TextUtils.isEmpty(checkBean.getIs_leakage())) {
            params.put("is_leakage", checkBean.getIs_leakage());
        } else {
            params.remove("is_leakage");
        }


        if (!TextUtils.isEmpty(relId)) {
            params.put("rel_id", relId);
        } else {
            params.remove("rel_id");
        }

        if (!TextUtils.isEmpty(periodId)) {
            params.put("period_id", periodId);
        } else {
            params.remove("period_id");
        }


        // company_id is always sent, read from shared preferences under "company_id", with an
        // empty string when nothing is stored.
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(hourCardId)) {
            params.put("hour_card_id", hourCardId);
        } else {
            params.remove("hour_card_id");
        }

        // Runs the request through the base presenter. On success it rebuilds measures; the empty
        // onFailure leaves the current list as it was.
        presenter.getData(presenter.dataManager.getMeasureArr(params), new BaseDataBridge<MeasureArrSafetyMeasureBean>() {
            @Override
            public void onSuccess(MeasureArrSafetyMeasureBean responseBean) {
                // A null body or an empty data list leaves measures unchanged instead of clearing
                // it.
                if (responseBean != null && responseBean.getData() != null && !responseBean.getData().isEmpty()) {
                    measures.clear();

                    if (checkBean != null) {
                        // Stamps each returned measure with four flags copied from the check item;
                        // the submit check in viewClick reads them back.
                        for (int i = 0; i < responseBean.getData().size(); i++) {
                            if (!TextUtils.isEmpty(checkBean.getCheck_type()) && "2".equals(checkBean.getCheck_type())) {

                                int position = PhysicalExaminationCardPostListFragment.matchRange(checkBean.getParameter_value(), checkBean.getParameters());

                                // Same condition as the alert_type_id parameter: is_data_normal
                                // becomes "1" only when the value matched a parameter range with
                                // is_select_stop_device "0", and "0" otherwise.
                                if (!TextUtils.isEmpty(checkBean.getIs_select_stop_device()) && "0".equals(checkBean.getIs_select_stop_device()) && position > -1) {
                                    if (checkBean.getParameters() != null && checkBean.getParameters().size() > position) {
                                        responseBean.getData().get(i).setIs_data_normal("1");
                                    } else {
                                        responseBean.getData().get(i).setIs_data_normal("0");
                                    }

                                } else {
                                    responseBean.getData().get(i).setIs_data_normal("0");
                                }
                            } else {
                                // For other check types the value is the reverse of is_normal:
                                // is_normal 1 gives "0", and any other number gives "1".
                                responseBean.getData().get(i).setIs_data_normal(checkBean.getIs_normal() == 1 ? "0" : "1");
                            }
                            responseBean.getData().get(i).setIs_leakage(checkBean.getIs_leakage());
                            responseBean.getData().get(i).setIs_abnormal_phenomenon(checkBean.getIs_abnormal_phenomenon());
                            responseBean.getData().get(i).setIs_optimize(checkBean.getIs_optimize());
                        }
                    }

                    // Filled only after the clear above, so the list holds just this response.
                    measures.addAll(responseBean.getData());
                    measuresAdapter.notifyDataSetChanged();
                }
            }


            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    @Override
    public void initData(Context mContext) {
        // Assigns the inherited presenter field that getData uses; this activity is passed as both
        // context and view.
        presenter = new BasePresenter<>(this, this, "user_baseurl");
        picturePresenter = new SendPicturePresenter(this, this);
        // Three equal columns, scrolling vertically.
        rv_photo.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        // Drops an earlier decoration first so a repeated initData does not stack the spacing
        // twice.
        if (rv_photo.getItemDecorationCount() > 0) {
            rv_photo.removeItemDecorationAt(0);
        }
        // Two 10 dp gaps are converted to pixels for the current screen density before they reach
        // the decoration.
        rv_photo.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10), 0));
        // The adapter keeps the addPicListener object that exists now, so initEvent must have
        // assigned it before this call.
        picAdapter = new GridImageAdapter(this, addPicListener);
        // The grid shares selectedMedia, so pictures added to or removed from that list show up
        // after a notify call.
        picAdapter.setList(selectedMedia);
        picAdapter.setSelectMax(maxPicCount);
        rv_photo.setAdapter(picAdapter);
        // A tap on a grid picture opens the full preview at that index.
        picAdapter.setOnItemClickListener((position, v) -> {
            openPreview3(position, v);
        });
        // A fresh empty list each time initData runs.
        voiceList = new ArrayList<>();
        rv_voice.setLayoutManager(new LinearLayoutManager(this));
        voiceAdapter = new InspectionVoiceAdapter(this, 0, voiceList, voiceClickListener);
        rv_voice.setAdapter(voiceAdapter);


        rv_option_node.setLayoutManager(new LinearLayoutManager(this));
        optionNodeAdapter = new OptionNodeAdapter(this, 0, optionNodes, null);
        rv_option_node.setAdapter(optionNodeAdapter);

        rv_disposal_measures.setLayoutManager(new LinearLayoutManager(this));
        // Receives type, setType and checkBean, so initView must already have read them from the
        // intent, and viewClickListener from initEvent.
        measuresAdapter = new DisposalMeasuresAdapter(this, type, 0, false, setType,checkBean, measures, viewClickListener);
        rv_disposal_measures.setAdapter(measuresAdapter);

        // Runs last because init fills measures and selectedMedia and calls notify on adapters
        // that must exist by then.
        init();
    }

    /**
     * Opens the picture selector preview over all of selectedMedia, starting at the tapped
     * position, with Glide loading the images. Nothing happens when the grid list is empty.
     */
    private void openPreview3(int position, View v) {
        if (selectedMedia.size() > 0) {
            LocalMedia media = selectedMedia.get(position);
            String mimeType = media.getMimeType();
            int mediaType = PictureMimeType.getMimeType(mimeType);
            PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, selectedMedia);
        }
    }

    /**
     * Brings the window back to full opacity after showPhotoPopup dimmed it to 0.5; the popup's
     * dismiss listener calls it.
     */
    private void restoreWindowAlpha() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 1.0F;
        getWindow().setAttributes(attributes);
    }

    /**
     * Handles the three popup buttons. Album opens the image gallery with compression and sandbox
     * engines and a limit of the free slots: with 3 pictures selected it allows up to 6. Camera
     * takes one image with the same engines. Both use CHOOSE_REQUEST so onActivityResult handles
     * either source the same way.
     */
    private void onPhotoPopupClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_album) {
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setCompressEngine(new ImageFileCompressEngine())
                    .setSandboxFileEngine(new MeSandboxFileEngine())
                    .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                    .isPageSyncAlbumCount(true)
                    .isDisplayTimeAxis(false)
                    .isPreviewFullScreenMode(false)
                    .setMaxSelectNum(maxPicCount - selectedMedia.size())
                    .setMinSelectNum(1)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else if (id == R.id.tv_camera) {
            PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                    .setCompressEngine(new ImageFileCompressEngine())
                    .setSandboxFileEngine(new MeSandboxFileEngine())
                    .forResultActivity(PictureConfig.CHOOSE_REQUEST);
        }
        // Runs for every button, Cancel included, so any choice closes the popup and restores the
        // window alpha through its dismiss listener.
        closePopupWindow();
    }

    /**
     * Builds a new bottom popup from the album/camera/cancel layout, dims the window behind it and
     * routes all three buttons to onPhotoPopupClick.
     */
    private void showPhotoPopup() {
        View view = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);
        TextView tvAlbum = view.findViewById(R.id.tv_album);
        TextView tvCamera = view.findViewById(R.id.tv_camera);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so touches outside the popup can dismiss it; the
        // transparent color keeps the layout's own look.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // dim the window while the popup is shown
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.5F;
        getWindow().setAttributes(attributes);
        // Alpha is restored here so the window comes back to full opacity however the popup is
        // dismissed, whether by an outside touch, the back key or closePopupWindow.
        popupWindow.setOnDismissListener(() -> restoreWindowAlpha());
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        // Anchored to the decor view at the bottom edge, so it slides up over the whole screen.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener listener = v -> onPhotoPopupClick(v);
        tvAlbum.setOnClickListener(listener);
        tvCamera.setOnClickListener(listener);
        tvCancel.setOnClickListener(listener);
    }

    /**
     * Dismisses the popup and drops the reference; the dismiss triggers restoreWindowAlpha. When
     * nothing is showing it does nothing.
     */
    public void closePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Builds the multipart body for the picture at pendingMedia[uploadIndex]: the file under
     * "pic", add_watermark set to "1", and watermark_string. uploadIndex must point inside
     * pendingMedia, or get throws IndexOutOfBoundsException.
     */
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(pendingMedia.get(uploadIndex).getAvailablePath());
        // Logs the media details with the file length in bytes before the upload.
        LoggerUtil.logFileInfo(pendingMedia.get(uploadIndex), file.length());
        LoggerUtil.e("文件Path：" + file.getAbsolutePath());
        // The form field name is the file's own name and the body is the whole file.
        builder.addFormDataPart("pic", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        builder.addFormDataPart("add_watermark", "1");
        // the current address is used as the watermark text
        builder.addFormDataPart("watermark_string", !TextUtils.isEmpty(address) ? address : "");
        return builder.build().parts();
    }

    /**
     * Wires the listeners that initData later hands to the adapters, and connects the location
     * callback. Each listener is a new object, so calling this after initData would leave the
     * adapters holding the old ones.
     */
    @Override
    public void initEvent(Context mContext) {
        // Every location fix goes to updateAddress, which replaces the stored address.
        locationHelper.setLocationCallback(this::updateAddress);

        voiceClickListener = new InspectionVoiceAdapter.OnClickListener() {
            @Override
            public void onVoiceClick(int position) {

            }
        };

        // Handles the grid's add and delete taps.
        addPicListener = new GridImageAdapter.onAddPicClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onAddPicClick() {

                RxPermissions rxPermissions = new RxPermissions(OnSiteDisposalActivity.this);

                // The explanatory hint dialog is shown before the system prompt only when at least
                // one of the four permissions is still missing.
                if (!rxPermissions.isGranted(Manifest.permission.CAMERA) ||
                        !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                        !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) ||
                        !rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showPermissionHintDialog(2, "为了实现记录保存现场处置、处置图片、位置信息等功能");
                }
                // The subscriber gets a single true only when all four permissions are granted; a
                // false shows the permission toast and no popup.
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(granted -> {
                            // Runs on both outcomes, so the hint dialog never stays on screen
                            // after the system prompt.
                            hidePermissionHintDialog();
                            if (granted) {
                                openPhotoPopup(OnSiteDisposalActivity.this);
                            } else {
                                showToast(getString(R.string.permission_location_store));
                            }
                        });
            }

            // Keeps the uploaded paths in step with the grid when a picture is removed. The bound
            // keeps position below size.
            @Override
            public void onDelPicClick(int position) {
                if (getPicPaths(OnSiteDisposalActivity.this) != null && getPicPaths(OnSiteDisposalActivity.this).size() > 0 && getPicPaths(OnSiteDisposalActivity.this).size() > position) {
                    getPicPaths(OnSiteDisposalActivity.this).remove(position);
                }
            }
        };

        // Row actions from the measures adapter; only the operation log choice does anything here.
        viewClickListener = new DisposalMeasuresAdapter.ViewClickListener() {
            @Override
            public void OnItemClick(int position) {

            }

            // Works as a toggle. A row with no event id, or id "0", opens the chooser in
            // single-select mode. A row that already has an event gets its event id and create
            // time cleared, so an id of "12" becomes "" and the next tap opens the chooser again.
            @Override
            public void OnChooseOptionNoteClick(int position) {
                // Stored before the chooser opens because refreshDepartment needs it to know which
                // row gets the returned choice.
                selectedPosition = position;
                if (TextUtils.isEmpty(measures.get(position).getEvent_id()) || "0".equals(measures.get(position).getEvent_id())) {
                    pendingIntent = new Intent(OnSiteDisposalActivity.this, ChooseDisposalOperationLogActivity.class);
                    pendingIntent.putExtra("isSingle", true);

                    if (selectedDataBeans != null && !selectedDataBeans.isEmpty()) {
                        pendingIntent.putExtra("selectDataBeans", selectedDataBeans);
                    }
                    // Started with startActivity, not for a result: the choice comes back through
                    // the EventBus event handled in refreshDepartment.
                    startActivity(pendingIntent);
                } else {
                    measures.get(position).setEvent_id("");
                    measures.get(position).setCreate_time("");
                    measuresAdapter.notifyItemChanged(selectedPosition);
                }


            }
        };
    }


    /**
     * Reads all launch extras and starts the location lookup, so it has to run before initEvent
     * and initData use them. Missing string extras give null and missing int extras give 0.
     */
    @Override
    public void initView(View mContentView) {
        setStatusBar(R.color.runba_01);
        // Positioning starts here so an address is likely known before the first picture upload
        // adds its watermark.
        locationHelper = new GetLocation(this);
        locationHelper.getPositioning();
        pendingIntent = getIntent();
        type = pendingIntent.getIntExtra("type", 0);
        setType = pendingIntent.getStringExtra("set_type");
        sort = pendingIntent.getIntExtra("sort", 0);
        relId = pendingIntent.getStringExtra("rel_id");
        periodId = pendingIntent.getStringExtra("period_id");
        hourCardId = pendingIntent.getStringExtra("hour_card_id");
        // A missing extra gives null, which makes init and getData skip their work.
        checkBean = (PhysicaCotentlListModel.DataBean.CheckBean) pendingIntent.getSerializableExtra("checkBean");

        tvTitle.setText("现场处置");
        ivRight.setVisibility(View.GONE);
        three_image.setVisibility(View.GONE);
        // Html.fromHtml draws a red asterisk before the label to mark the field as required; the
        // next line does the same for the on-site confirmation label.
        tv_disposal_situation_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>处置情况"));
        tv_on_site_confirmation.setText(Html.fromHtml("<font color=\"#E02020\">*</font>现场确认"));
    }

    /**
     * Fills the header, the measured-value or check-result section, the flag rows, the measures
     * and the restored pictures from checkBean. Fields left empty fall back to the short_crossbar
     * string or to hidden views. Nothing is filled when checkBean is null.
     */
    private void init() {
        if (checkBean != null) {
            // The item's zero-based position is shown one-based here.
            tv_sort.setText(String.valueOf(sort + 1));
            if (!TextUtils.isEmpty(setType) && "2".equals(setType)) {
                tv_sort.setBackground(getResources().getDrawable(R.drawable.bg_inspection_sort));
            } else {
                tv_sort.setBackground(getResources().getDrawable(R.drawable.bg_check_card_sort));
            }

            // An empty item name leaves the title as the layout defines it.
            if (!TextUtils.isEmpty(checkBean.getItem())) {
                tv_check_title.setText(checkBean.getItem());
            }

            if (!TextUtils.isEmpty(checkBean.getPoint_name())) {
                tv_index.setText(checkBean.getPoint_name());
            } else {
                tv_index.setText(getResources().getString(R.string.short_crossbar));
            }

            if (!TextUtils.isEmpty(checkBean.getIndex_name())) {
                tv_index_type.setText(checkBean.getIndex_name());
            } else {
                tv_index_type.setText(getResources().getString(R.string.short_crossbar));
            }

            if (!TextUtils.isEmpty(checkBean.getDevice_point_name())) {
                tv_point_name.setText(checkBean.getDevice_point_name());
            } else {
                tv_point_name.setText(getResources().getString(R.string.short_crossbar));
            }


            // Point type "1" shows the content and any other non-empty type shows the secret
            // string; with no point type the content is shown as is.
            if (!TextUtils.isEmpty(checkBean.getContent())) {
                if (!TextUtils.isEmpty(checkBean.getPoint_type())) {
                    if ("1".equals(checkBean.getPoint_type())) {
                        tv_check_content.setText(checkBean.getContent());
                    } else {
                        tv_check_content.setText(getResources().getString(R.string.secret));
                    }
                } else {
                    tv_check_content.setText(checkBean.getContent());
                }

            } else {
                tv_check_content.setText(getResources().getString(R.string.short_crossbar));
            }


            // Check type "2" is the measured-value layout: the index, point and running value rows
            // plus the on-site confirmation row are shown and the plain check result row is
            // hidden.
            if (!TextUtils.isEmpty(checkBean.getCheck_type()) && "2".equals(checkBean.getCheck_type())) {
                tv_index_des.setVisibility(View.VISIBLE);
                tv_index.setVisibility(View.VISIBLE);
                tv_index_type_des.setVisibility(View.VISIBLE);
                tv_index_type.setVisibility(View.VISIBLE);
                tv_point_name_des.setVisibility(View.VISIBLE);
                tv_point_name.setVisibility(View.VISIBLE);
                tv_run_date_des.setVisibility(View.VISIBLE);
                tv_run_date.setVisibility(View.VISIBLE);

                rl_on_site_confirmation.setVisibility(View.VISIBLE);
                rl_check_result.setVisibility(View.GONE);

                // Decides the running value text. An empty value shows the crossbar, and an empty
                // parameter_display shows the raw value. Display "1" always shows the secret text,
                // and display "2" shows it unless type is 1. Otherwise the value is shown, for
                // example value "3.5" with unit "MPa" and status normal gives "3.5MPa | 正常" in
                // green.
                if (!TextUtils.isEmpty(checkBean.getValue())) {

                    if (!TextUtils.isEmpty(checkBean.getParameter_display())) {

                        // Traced: display "2" with type 0 goes to the secret text, display "2"
                        // with type 1 shows the value, and display "3" always shows it.
                        if (!"1".equals(checkBean.getParameter_display()) && (type == 1 || !"2".equals(checkBean.getParameter_display()))) {
                            if (!TextUtils.isEmpty(checkBean.getUnit())) {

                                // A value of "-" is shown bare, with no unit or status suffix.
                                if ("-".equals(checkBean.getValue())) {
                                    tv_run_date.setText(checkBean.getValue());
                                } else {
                                    if (!TextUtils.isEmpty(checkBean.getValue_status())) {
                                        // Only the exact normal status text gives green; any other
                                        // non-empty status is shown in red with the abnormal
                                        // suffix.
                                        if ("正常".equals(checkBean.getValue_status())) {
                                            tv_run_date.setTextColor(getResources().getColor(R.color.color_4CB03A));
                                            tv_run_date.setText(checkBean.getValue() + checkBean.getUnit() + " | 正常");
                                        } else {
                                            tv_run_date.setTextColor(getResources().getColor(R.color.color_D9001B));
                                            tv_run_date.setText(checkBean.getValue() + checkBean.getUnit() + " | 异常");
                                        }
                                    } else {
                                        tv_run_date.setText(checkBean.getValue() + checkBean.getUnit());
                                    }
                                }

                            } else {
                                tv_run_date.setText(checkBean.getValue());
                            }
                        } else {
                            tv_run_date.setText(getResources().getString(R.string.secret));
                        }

                    } else {
                        tv_run_date.setText(checkBean.getValue());
                    }
                } else {
                    tv_run_date.setText(getResources().getString(R.string.short_crossbar));
                }

                // The unit beside the confirmation field, or nothing when the item has none.
                if (!TextUtils.isEmpty(checkBean.getUnit())) {
                    tv_on_site_confirmation_unt.setText(checkBean.getUnit());
                } else {
                    tv_on_site_confirmation_unt.setText("");
                }

                // The confirmation field is display-only: not clickable, focusable or enabled, and
                // without a hint.
                et_on_site_confirmation.setClickable(false);
                et_on_site_confirmation.setFocusable(false);
                et_on_site_confirmation.setEnabled(false);
                et_on_site_confirmation.setHint("");
                et_on_site_confirmation.setBackground(getResources().getDrawable(R.drawable.bg_inspection_devices_temptrue));
                if (!TextUtils.isEmpty(checkBean.getParameter_value())) {
                    et_on_site_confirmation.setText(checkBean.getParameter_value());
                } else {
                    et_on_site_confirmation.setText("");
                }

                rl_abnormal_phenomenon.setVisibility(View.VISIBLE);
                view_abnormal_phenomenon.setVisibility(View.VISIBLE);


                // The leakage row and its divider are shown only for sealed points, where
                // is_sealed_point is "1".
                rl_leak.setVisibility(!TextUtils.isEmpty(checkBean.getIs_sealed_point()) && "1".equals(checkBean.getIs_sealed_point()) ? View.VISIBLE : View.GONE);
                view_leak.setVisibility(!TextUtils.isEmpty(checkBean.getIs_sealed_point()) && "1".equals(checkBean.getIs_sealed_point()) ? View.VISIBLE : View.GONE);

                // "1" shows yes in red; any other value, empty included, shows no in green.
                if (!TextUtils.isEmpty(checkBean.getIs_abnormal_phenomenon()) && "1".equals(checkBean.getIs_abnormal_phenomenon())) {
                    tv_abnormal_phenomenon_status.setText("是");
                    tv_abnormal_phenomenon_status.setTextColor(getResources().getColor(R.color.color_D9001B));
                } else {
                    tv_abnormal_phenomenon_status.setText("否");
                    tv_abnormal_phenomenon_status.setTextColor(getResources().getColor(R.color.color_4CB03A));
                }


                // Status text beside the confirmation value. Display "1" or "2" and an empty
                // reading both give no text. With is_select_stop_device "0" and a matching range
                // the text is red abnormal, followed by the range's alert type name in brackets
                // when it has one, for example "异常(High)". Every other case is the normal label in
                // green.
                if (!TextUtils.isEmpty(checkBean.getParameter_display())) {

                    if ("1".equals(checkBean.getParameter_display()) || "2".equals(checkBean.getParameter_display())) {
                        tv_on_site_confirmation_unt_status.setTextColor(getResources().getColor(R.color.color_4CB03A));
                        tv_on_site_confirmation_unt_status.setText("");
                    } else {
                        if (!TextUtils.isEmpty(checkBean.getParameter_value())) {

                            int position = PhysicalExaminationCardPostListFragment.matchRange(checkBean.getParameter_value(), checkBean.getParameters());

                            if (!TextUtils.isEmpty(checkBean.getIs_select_stop_device()) && "0".equals(checkBean.getIs_select_stop_device()) && position > -1) {
                                if (checkBean.getParameters() != null && checkBean.getParameters().size() > position) {
                                    if (!TextUtils.isEmpty(checkBean.getParameters().get(position).getAlert_type_name())) {
                                        tv_on_site_confirmation_unt_status.setText("异常" + "(" + checkBean.getParameters().get(position).getAlert_type_name() + ")");
                                        tv_on_site_confirmation_unt_status.setTextColor(getResources().getColor(R.color.color_D9001B));
                                    } else {
                                        tv_on_site_confirmation_unt_status.setText("异常");
                                        tv_on_site_confirmation_unt_status.setTextColor(getResources().getColor(R.color.color_D9001B));
                                    }

                                } else {

                                    tv_on_site_confirmation_unt_status.setTextColor(getResources().getColor(R.color.color_4CB03A));
                                    tv_on_site_confirmation_unt_status.setText("正常");
                                }

                            } else {
                                tv_on_site_confirmation_unt_status.setTextColor(getResources().getColor(R.color.color_4CB03A));
                                tv_on_site_confirmation_unt_status.setText("正常");
                            }
                        } else {
                            tv_on_site_confirmation_unt_status.setTextColor(getResources().getColor(R.color.color_4CB03A));
                            tv_on_site_confirmation_unt_status.setText("");
                        }
                    }
                } else {
                    tv_on_site_confirmation_unt_status.setTextColor(getResources().getColor(R.color.color_4CB03A));
                    tv_on_site_confirmation_unt_status.setText("");
                }
            } else {
                // Other check types only show the overall result, so the measured-value,
                // confirmation, abnormal phenomenon and leakage rows are hidden.
                tv_index_des.setVisibility(View.GONE);
                tv_index_type_des.setVisibility(View.GONE);
                tv_point_name_des.setVisibility(View.GONE);
                tv_index.setVisibility(View.GONE);
                tv_index_type.setVisibility(View.GONE);
                tv_point_name.setVisibility(View.GONE);

                tv_run_date_des.setVisibility(View.GONE);
                tv_run_date.setVisibility(View.GONE);
                rl_on_site_confirmation.setVisibility(View.GONE);
                rl_check_result.setVisibility(View.VISIBLE);

                rl_abnormal_phenomenon.setVisibility(View.GONE);
                view_abnormal_phenomenon.setVisibility(View.GONE);

                rl_leak.setVisibility(View.GONE);
                view_leak.setVisibility(View.GONE);
            }

            // Only is_normal 1 counts as normal; 0 or any other number is shown as abnormal in
            // red.
            if (checkBean.getIs_normal() == 1) {
                tv_result.setText("正常");
                tv_result.setTextColor(getResources().getColor(R.color.color_4CB03A));
            } else {
                tv_result.setText("异常");
                tv_result.setTextColor(getResources().getColor(R.color.color_D9001B));
            }

            // Leakage "1" is shown as yes in red; empty or any other value as no in green.
            if (!TextUtils.isEmpty(checkBean.getIs_leakage()) && "1".equals(checkBean.getIs_leakage())) {
                tv_leak_status.setText("是");
                tv_leak_status.setTextColor(getResources().getColor(R.color.color_D9001B));
            } else {
                tv_leak_status.setText("否");
                tv_leak_status.setTextColor(getResources().getColor(R.color.color_4CB03A));
            }

            // Same yes/no rule for the optimization flag.
            if (!TextUtils.isEmpty(checkBean.getIs_optimize()) && "1".equals(checkBean.getIs_optimize())) {
                tv_adjust_optimization_status.setText("是");
                tv_adjust_optimization_status.setTextColor(getResources().getColor(R.color.color_D9001B));
            } else {
                tv_adjust_optimization_status.setText("否");
                tv_adjust_optimization_status.setTextColor(getResources().getColor(R.color.color_4CB03A));
            }


            // With an alert level only the label is made visible and the value keeps its layout
            // visibility; without one both are hidden.
            if (!TextUtils.isEmpty(checkBean.getAlert_level())) {
                tv_alarm_level_des.setVisibility(View.VISIBLE);
                tv_alarm_level.setText(checkBean.getAlert_level());
            } else {
                tv_alarm_level_des.setVisibility(View.GONE);
                tv_alarm_level.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(checkBean.getRisk_event())) {
                tv_danger_result_des.setVisibility(View.VISIBLE);
                tv_danger_result.setText(checkBean.getRisk_event());
            } else {
                tv_danger_result_des.setVisibility(View.GONE);
                tv_danger_result.setVisibility(View.GONE);
            }

            // The alarm container is shown if either value view is still visible, so it relies on
            // the two blocks above running first.
            if (tv_alarm_level.getVisibility() == View.VISIBLE || tv_danger_result.getVisibility() == View.VISIBLE) {
                ll_alarm_level.setVisibility(View.VISIBLE);
            } else {
                ll_alarm_level.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(checkBean.getMeasure())) {
                tv_disposal_measures.setVisibility(View.VISIBLE);
                tv_disposal_measures.setText(checkBean.getMeasure());
            } else {
                tv_disposal_measures.setVisibility(View.GONE);
            }

            // The disposal-note section and its list appear only when optionNodes holds entries.
            if (!optionNodes.isEmpty()) {
                ll_disposal_note.setVisibility(View.VISIBLE);
                rv_option_node.setVisibility(View.VISIBLE);
            } else {
                ll_disposal_note.setVisibility(View.GONE);
                rv_option_node.setVisibility(View.GONE);
            }

            rv_disposal_measures.setVisibility(View.VISIBLE);


            // With a reading the measures are narrowed by matchMeasure, so a reading of "-" leaves
            // the list empty. Without a reading all measures of the item are shown. A null
            // measure_arr leaves measures untouched.
            if (checkBean.getMeasure_arr() != null) {
                if (!TextUtils.isEmpty(checkBean.getParameter_value())) {

                    measures.addAll(matchMeasure(checkBean.getParameter_value()));
                } else {
                    measures.addAll(checkBean.getMeasure_arr());
                }

                measuresAdapter.notifyDataSetChanged();
            }

            // The measures section is shown when there is measure text or at least one measure
            // row.
            if (tv_disposal_measures.getVisibility() == View.VISIBLE || !measures.isEmpty()) {
                ll_disposal_measures.setVisibility(View.VISIBLE);
            } else {
                ll_disposal_measures.setVisibility(View.GONE);
            }

            // Saved pictures go into both the grid list and the uploaded paths, so they count as
            // already uploaded. With 2 restored, both lists have size 2 before any new pick.
            if (checkBean.getScene_pic() != null) {
                for (int i = 0; i < checkBean.getScene_pic().size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(checkBean.getScene_pic().get(i));
                    selectedMedia.add(media);
                    uploadedPicPaths.add(checkBean.getScene_pic().get(i));
                }
                picAdapter.notifyDataSetChanged();
            }


            // An empty scene description leaves the text box as the layout defines it.
            if (!TextUtils.isEmpty(checkBean.getScene_desc())) {
                et_other_security_measures.setText(checkBean.getScene_desc());
            }
        }
    }


    /**
     * Handles the picker result for album and camera alike. The new batch is appended to the grid
     * list, stored alone in pendingMedia, and each picture is handed to the presenter for upload
     * with the loading indicator on.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other result codes change nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                ArrayList<LocalMedia> list = PictureSelector.obtainSelectorList(data);
                // Cleared before filling so indexes 0..n-1 refer only to this batch, while
                // selectedMedia keeps earlier pictures and grows by n.
                pendingMedia.clear();
                selectedMedia.addAll(list);
                pendingMedia.addAll(list);
                // Stays on until showPostPicSuccessResult finds every grid picture has a server
                // path.
                showLoading();
                // upload each newly selected picture
                for (int i = 0; i < pendingMedia.size(); i++) {
                    // getRequestPartList reads uploadIndex, so it is set to i before each
                    // postPicture call; i is also the position a failed upload reports back.
                    uploadIndex = i;
                    picturePresenter.postPicture(false, i);
                }
            }
        }
    }

    /**
     * Receives the operation log chosen in ChooseDisposalOperationLogActivity on the main thread.
     * Only events with action "choose_report_department_result" are used. The first selected
     * entry's create time, id and event text are written into the measure at selectedPosition.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDepartment(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals("choose_report_department_result")) {
            HashMap<String, Object> map = (HashMap<String, Object>) messageEvent.getData();
            // This local type shadows the field and leaves it unchanged; if the map has no "type"
            // entry, unboxing the null throws NullPointerException.
            int type = (int) map.get("type");
            selectedDataBeans = (ArrayList<DisposalOptionBean.DataBean.ListBean>) map.get("selectDataBeans");

            // The chooser runs in single-select mode, so only element 0 is read; an empty or null
            // selection leaves the row's values as they were.
            if (selectedDataBeans != null && !selectedDataBeans.isEmpty()) {
                measures.get(selectedPosition).setCreate_time(selectedDataBeans.get(0).getCreate_time());
                measures.get(selectedPosition).setEvent_id(selectedDataBeans.get(0).getId());
                measures.get(selectedPosition).setEvent(selectedDataBeans.get(0).getEvent());

            }
            // The row is redrawn whether or not a selection came back.
            measuresAdapter.notifyItemChanged(selectedPosition);
        }

    }

    /**
     * Takes a picture whose upload failed out of the grid; position is its index in the latest
     * batch. position -1 means no particular picture. The grid is refreshed once every remaining
     * picture has a server path. The presenter hides the loading before this call.
     */
    @Override
    public void showPostFailResult(int position) {
        if (position != -1) {
            // position must fall inside the latest batch; the matching grid entry is removed by
            // object, not by index.
            if (selectedMedia != null && selectedMedia.size() > 0 && pendingMedia.size() > position) {
                selectedMedia.remove(pendingMedia.get(position));
            }
        }
        // Example: 2 restored and 3 picked make 5 grid entries; if one fails there are 4, and the
        // grid refreshes once the two other uploads have added paths, bringing the path count to
        // 4.
        if (uploadedPicPaths.size() == selectedMedia.size()) {
            picAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends each returned server path. When the path count reaches the grid count the whole
     * batch is done, so the grid is refreshed and loading hidden; with 2 restored and 3 picked
     * that happens on the third success.
     */
    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean responseBean) {
        uploadedPicPaths.add(responseBean.getData());
        if (uploadedPicPaths.size() == selectedMedia.size()) {
            picAdapter.notifyDataSetChanged();
            hideLoading();
        }
    }

    /**
     * Called on every location fix; each one overwrites the address used for later watermarks.
     */
    private void updateAddress(AMapLocation location) {
        address = location.getAddress();
    }

    /**
     * Layout inflated for this screen.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_on_site_disposalasbm;
    }

    /**
     * Back closes the screen without a result. The disposal-note header shows or hides the option
     * list. Submit validates the input, writes measures, pictures and text into checkBean and
     * returns it with result code 2.
     */
    @OnClick({R.id.iv_left, 2131302072, R.id.ll_disposal_note, 2131296544, R.id.tv_submit})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;

            case R.id.ll_disposal_note:
                // The arrow icon is picked from the visibility before the toggle on the next line:
                // a visible list gets the down icon and is then hidden.
                iv_disposal_note.setImageResource(rv_option_node.getVisibility() == View.VISIBLE ? R.mipmap.ic_emergency_down : R.mipmap.ic_emergency_up);
                rv_option_node.setVisibility(rv_option_node.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                break;

            case R.id.tv_submit:

                // Reset on every submit so an earlier attempt cannot count as a checked measure.
                hasCheckedMeasure = false;
                // Measure checks run only when the item has a check type.
                if (checkBean != null && !TextUtils.isEmpty(checkBean.getCheck_type()) && measures != null) {
                    for (int i = 0; i < measures.size(); i++) {
                        // Only rows with is_checked "1" are checked; unchecked rows are skipped.
                        if (!TextUtils.isEmpty(measures.get(i).isIs_checked()) && "1".equals(measures.get(i).isIs_checked())) {
                            // A checked measure whose four flags are all "0" is rejected. The
                            // toast names data abnormal for check type "2" and result abnormal for
                            // other types, and submit stops at the first such row.
                            if (!TextUtils.isEmpty(measures.get(i).getIs_data_normal()) && "0".equals(measures.get(i).getIs_data_normal()) &&
                                    !TextUtils.isEmpty(measures.get(i).getIs_leakage()) && "0".equals(measures.get(i).getIs_leakage()) &&
                                    !TextUtils.isEmpty(measures.get(i).getIs_abnormal_phenomenon()) && "0".equals(measures.get(i).getIs_abnormal_phenomenon()) &&
                                    !TextUtils.isEmpty(measures.get(i).getIs_optimize()) && "0".equals(measures.get(i).getIs_optimize())) {
                                if (!TextUtils.isEmpty(checkBean.getCheck_type()) && "2".equals(checkBean.getCheck_type())) {
                                    showToast("数据异常和密封点泄漏和其他异常和其他处置必须选择一个！");
                                } else {
                                    showToast("结果异常和密封点泄漏和其他异常和其他处置必须选择一个！");
                                }
                                return;

                            } else {

                                // Every parameter with a name needs a value: a checked measure
                                // with variable "pressure" and an empty value stops submit with
                                // the parameter prompt.
                                if (measures.get(i).getVariable_arr() != null) {
                                    for (int i1 = 0; i1 < measures.get(i).getVariable_arr().size(); i1++) {
                                        if (!TextUtils.isEmpty(measures.get(i).getVariable_arr().get(i1).getVariable()) &&
                                                TextUtils.isEmpty(measures.get(i).getVariable_arr().get(i1).getValue())) {
                                            showToast("请输入处置措施参数！");
                                            return;
                                        }
                                    }
                                }
                                // Set only after a checked measure has passed both checks above.
                                hasCheckedMeasure = true;
                            }
                        }
                    }
                }

                // Trimmed, so a note of only spaces counts as empty in the checks below.
                otherMeasures = et_other_security_measures.getText().toString().trim();


                // When measures exist but none passed as checked, a note or at least one uploaded
                // picture is needed. Example: 3 unchecked measures, an empty note and 0 pictures
                // show the toast and stop.
                if (measures != null && !measures.isEmpty() && !hasCheckedMeasure) {
                    if (TextUtils.isEmpty(otherMeasures)) {
                        if (uploadedPicPaths == null || uploadedPicPaths.size() <= 0) {
                            showToast("处置措施、图片、文字必须有一项");
                            return;
                        }
                    }
                }


                // With no measures at all, a note or a picture is still required.
                if (measures == null || measures.size() <= 0) {
                    if (TextUtils.isEmpty(otherMeasures)) {
                        if (uploadedPicPaths == null || uploadedPicPaths.size() <= 0) {
                            showToast("图片、文字必须有一项");
                            return;
                        }
                    }
                }


                // Empty collections are written back as null and an empty note as "", so the
                // caller receives the current state instead of earlier values.
                pendingIntent = new Intent();
                if (measures != null && !measures.isEmpty()) {
                    checkBean.setMeasure_arr(measures);
                } else {
                    checkBean.setMeasure_arr(null);
                }

                if (uploadedPicPaths != null && uploadedPicPaths.size() > 0) {
                    // Stores the activity's own path list in the item.
                    checkBean.setScene_pic(uploadedPicPaths);
                } else {
                    checkBean.setScene_pic(null);
                }

                if (!TextUtils.isEmpty(otherMeasures)) {
                    checkBean.setScene_desc(otherMeasures);
                } else {
                    checkBean.setScene_desc("");
                }

                pendingIntent.putExtra("checkBean", checkBean);
                // The caller gets result code 2, not RESULT_OK, with the updated item under
                // "checkBean".
                setResult(2, pendingIntent);
                finish();
                break;
        }
    }

    /**
     * Set during submit validation when at least one checked measure passed.
     */
    public boolean hasCheckedMeasure = false;


    /**
     * Trimmed note text read at submit.
     */
    private String otherMeasures;


    /**
     * Returns the measures from the item's measure_arr whose range holds the reading. Include "0"
     * means a strict bound and "1" an inclusive one. Measures without any limit are always kept.
     * An empty or "-" reading, or a null measure_arr, gives an empty list. Example: 85 against
     * lower 80 inclusive and upper 90 strict gives 80 <= 85 < 90, so the measure is kept; 90 fails
     * the upper bound.
     */
    public ArrayList<PhysicaCotentlListModel.DataBean.CheckBean.MeasureArrBean> matchMeasure(String val) {
        ArrayList<PhysicaCotentlListModel.DataBean.CheckBean.MeasureArrBean> measureList = new ArrayList<>();
        if (!TextUtils.isEmpty(val) && !"-".equals(val)) {
            // val must parse as a number once empty and "-" are excluded; any other text throws
            // NumberFormatException, and the same holds for the limit strings below.
            double value = Double.parseDouble(val);
            if (checkBean.getMeasure_arr() != null) {
                // the flags keep their last value when a limit's include flag is neither "0" nor "1"
                boolean matches = false;
                boolean flag1 = false;
                boolean flag2 = false;
                for (int j = 0; j < checkBean.getMeasure_arr().size(); j++) {

                    String lowerLimit = checkBean.getMeasure_arr().get(j).getLower_limit();
                    String lowerLimitInclude = checkBean.getMeasure_arr().get(j).getLower_limit_include();
                    String upperLimit = checkBean.getMeasure_arr().get(j).getUpper_limit();
                    String upperLimitInclude = checkBean.getMeasure_arr().get(j).getUpper_limit_include();

                    // Both bounds given: the measure matches only when the value passes both; with
                    // 85, lower 80 strict and upper 85 strict, 85 < 85 fails.
                    if (!TextUtils.isEmpty(lowerLimit) && !TextUtils.isEmpty(lowerLimitInclude)
                            && !TextUtils.isEmpty(upperLimit) && !TextUtils.isEmpty(upperLimitInclude)) {


                        if ("0".equals(lowerLimitInclude)) {
                            flag1 = value > Double.parseDouble(lowerLimit);
                        } else if ("1".equals(lowerLimitInclude)) {
                            flag1 = value >= Double.parseDouble(lowerLimit);
                        }

                        if ("0".equals(upperLimitInclude)) {
                            flag2 = value < Double.parseDouble(upperLimit);
                        } else if ("1".equals(upperLimitInclude)) {
                            flag2 = value <= Double.parseDouble(upperLimit);
                        }

                        matches = flag1 && flag2;

                    } else if (!TextUtils.isEmpty(lowerLimit) && !TextUtils.isEmpty(lowerLimitInclude)) {
                        if ("0".equals(lowerLimitInclude)) {
                            matches = value > Double.parseDouble(lowerLimit);
                        } else if ("1".equals(lowerLimitInclude)) {
                            matches = value >= Double.parseDouble(lowerLimit);
                        }
                    } else if (!TextUtils.isEmpty(upperLimit) && !TextUtils.isEmpty(upperLimitInclude)) {
                        if ("0".equals(upperLimitInclude)) {
                            matches = value < Double.parseDouble(upperLimit);
                        } else if ("1".equals(upperLimitInclude)) {
                            matches = value <= Double.parseDouble(upperLimit);
                        }
                    }

                    // A measure with no limit fields at all applies to every reading.
                    if (TextUtils.isEmpty(lowerLimit) && TextUtils.isEmpty(lowerLimitInclude)
                            && TextUtils.isEmpty(upperLimit) && TextUtils.isEmpty(upperLimitInclude)) {
                        measureList.add(checkBean.getMeasure_arr().get(j));
                    } else {
                        if (matches) {
                            measureList.add(checkBean.getMeasure_arr().get(j));
                        } else {
                            // A measure already checked, with is_checked "1", stays in the list
                            // even when the reading is outside its range.
                            if (!TextUtils.isEmpty(checkBean.getMeasure_arr().get(j).isIs_checked()) && "1".equals(checkBean.getMeasure_arr().get(j).isIs_checked())) {
                                measureList.add(checkBean.getMeasure_arr().get(j));
                            }
                        }
                    }
                }
            }
        }
        // An empty list here still lets init proceed; the measures section is then shown only when
        // measure text exists.
        return measureList;
    }


}
