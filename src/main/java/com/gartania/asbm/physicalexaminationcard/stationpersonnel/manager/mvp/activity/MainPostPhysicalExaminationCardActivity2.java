/*
 * Shows a batch of inspection-card report items as a four-level tree (group, section, subsection,
 * item), where each item holds a list of check entries in content_arr, and lets the user
 * photograph, mark, edit and then submit them. initView reads the intent and permissions, and
 * initData loads the check settings and then the card content into reportItems, a list the adapter
 * shares. Each row callback stores the tapped path in groupIndex…contentIndex and
 * adapter2/adapter3, and camera, sub-screen and upload results are written back through those
 * fields. Submission validates the tree, may confirm unreported abnormal entries, may first upload
 * a signature, then posts the flattened request.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckCardListModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckSetBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicaCotentlListModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.MainPostPhysicalAdapter2;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.CheckCardReportBean2;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RequestPhysicalExaminationCardPostBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RequestPhysicalExaminationCardPostBean2;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.dialog.AlarmReportHintDialog;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.ShowPhysicalExaminationCardPostInfoPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IShowPhysicalExaminationCardPostInfoView;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.MainPostPhysicalListener;
import com.gartania.asbm.startupcard.report.bean.InfluxdbInfoTagBean;
import com.gartania.asbm.startupcard.report.mvp.activity.SignatureActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 体检卡提交
 */
public class MainPostPhysicalExaminationCardActivity2 extends HttpBaseActivity<ShowPhysicalExaminationCardPostInfoPresenter>
        implements IShowPhysicalExaminationCardPostInfoView, IPostOnePictureView, IVeldeLiaView {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    /**
     * Filled by getData with the count of merged cards the server reports.
     */
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.rv_post)
    public RecyclerView rv_post;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    /**
     * Shown instead of the list and the submit button when the user has neither operate
     * permission; see initView.
     */
    @BindView(R.id.ll_no_auth)
    public LinearLayout ll_no_auth;
    /**
     * Created once in initData and refilled on every getRequestBean2 call, so fields not set there
     * keep their previous value between submissions.
     */
    private RequestPhysicalExaminationCardPostBean2 requestBean;
    /**
     * Posts the card through physicalExaminationCardPost2; the request body it needs is assembled
     * in getRequestBean2 of this activity.
     */
    private ShowPhysicalExaminationCardPostInfoPresenter presenter;
    /**
     * Used for the check-settings, card-content and measuring-point queries, each sent through its
     * dataManager with a BaseDataBridge callback.
     */
    private VeldeLiaPresenter veldeLiaPresenter;
    /**
     * Uploads one file per postPicture call; the multipart parts come from getRequestPartList, and
     * results arrive in showPostPicSuccessResult or showPostFailResult.
     */
    private SendPicturePresenter picturePresenter;
    /**
     * Holds the launching intent while initView reads extras, then is replaced by each outgoing
     * intent.
     */
    private Intent nextIntent;
    /**
     * Request codes passed to startActivityForResult; onActivityResult branches on them together
     * with the result code.
     */
    private static final int REQUEST_HIDDEN_DANGER = 1;
    private static final int REQUEST_ON_SITE = 2;
    private static final int REQUEST_CHECK_ITEM = 3;
    private static final int REQUEST_SIGNATURE = 3;
    /**
     * Set in initView from UserPermissionUtil; the list and submit button are shown when either
     * operate flag is true.
     */
    private boolean canOperateInspection;
    private boolean canViewInspection;
    private boolean canOperateCard;
    private boolean canViewCard;
    /**
     * Read from the "type" extra (0 when absent), passed to the adapter and forwarded as "type" to
     * the record and on-site screens.
     */
    private int cardType;
    /**
     * From the "set_type" extra; getRequestBean2 sends "2" when this is "2", "1" for any other
     * non-empty value, and leaves the request's set_type untouched when empty.
     */
    private String setType;// 设置类型
    private String relId;
    private String periodId;
    /**
     * May hold several ids joined by commas; getData splits them into the id list of the content
     * query.
     */
    private String cardId;// 排查卡id
    private String[] cardIds;
    /**
     * Forwarded only to the on-site disposal screen, together with relId and periodId.
     */
    private String hourCardId;
    private String pageTitle;
    /**
     * Receives the edited entry returned by a sub-screen; it replaces the entry at the stored path
     * rather than being merged into it.
     */
    private PhysicaCotentlListModel.DataBean.CheckBean checkBean;//选择项目 数据内容
    /**
     * Path of the entry last tapped:
     * reportItems[group].child[section].child[subSection].child[item].content_arr[content]; -1
     * means not set. For group 0, section 1, subsection 0, item 2, content 3 the target is
     * reportItems.get(0).getChild().get(1).getChild().get(0).getChild().get(2).getContent_arr().get(3).
     * Callbacks write these before any async step, and results read them back later.
     */
    public int groupIndex = -1, sectionIndex = -1, subSectionIndex = -1, itemIndex = -1, contentIndex = -1;
    /**
     * The same list object is handed to the adapter, so getData appends into it and only needs to
     * notify.
     */
    private List<CheckCardReportBean2.DataBean.ListBean> reportItems = new ArrayList<>();
    private MainPostPhysicalAdapter2 adapter;
    private MainPostPhysicalListener listener;
    /**
     * Started in initView and destroyed in onDestroy; its callback fills address.
     */
    private GetLocation locator;
    /**
     * Latest address from the location callback, used as the watermark text of camera photos;
     * empty text is sent until the first fix arrives.
     */
    private String address;// 地址
    /**
     * At most one popup is shown at a time; showTipPopupWindow returns early while this one is
     * showing.
     */
    private PopupWindow popupWindow;
    public Drawable checkedIcon, uncheckedIcon;
    /**
     * Selects the file and watermark fields in getRequestPartList and the branch taken in
     * showPostPicSuccessResult.
     */
    private int pickSourceType = 0;// 图片来源 0：拍照 1：手写签名图片
    /**
     * Scratch value recomputed for each entry in getCheckBean.
     */
    public int checkResultFlag;
    /**
     * Mirror of the photos of the item being edited: it is loaded from the adapter's list on
     * camera or delete taps and grows with each new shot. showPostPicSuccessResult compares its
     * size with the item's pic count to detect the end of a batch.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Only the batch returned by the latest camera result; photoIndex and the upload index point
     * into it.
     */
    private ArrayList<LocalMedia> cameraAlbumMedias = new ArrayList<>();
    public AlarmReportHintDialog alarmDialog;
    /**
     * adapter2 is the photo grid of the tapped item and gets full refreshes; adapter3 is the list
     * of check entries and is refreshed at contentIndex.
     */
    public RecyclerView.Adapter adapter2, adapter3;
    /**
     * These three flags come from loadCheckSetting and stay 0 when the call fails or returns no
     * data; only the value 1 enables the requirement.
     */
    private int hasPhoto;//1:现场是否需要拍照片
    private int mustHasPhoto;//1:现场拍照片是否必填
    private int hasSignature;//1:编辑排查卡签字是否必填
    /**
     * Index into cameraAlbumMedias of the file getRequestPartList wraps for the next camera
     * upload.
     */
    private int photoIndex = 0;
    /**
     * Server address of the uploaded signature; once set, submit no longer asks for a signature.
     */
    private String signatureUrl;

    @Override
    public int bindLayout() {
        return R.layout.activity_mian_post_physical_examination_card_asbm2;
    }

    @Override
    public void initData(Context context) {
        // Fresh request and scratch beans; presenters take this activity both as context and as
        // their view.
        requestBean = new RequestPhysicalExaminationCardPostBean2();
        checkBean = new PhysicaCotentlListModel.DataBean.CheckBean();
        presenter = new ShowPhysicalExaminationCardPostInfoPresenter(this, this);
        veldeLiaPresenter = new VeldeLiaPresenter(this, this);
        picturePresenter = new SendPicturePresenter(this, this);
        rv_post.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the value listener has at this moment, and initEvent is what
        // assigns it, so initEvent must already have run for row taps to reach this activity.
        adapter = new MainPostPhysicalAdapter2(this, cardType, true, false, false, reportItems, listener);
        rv_post.setAdapter(adapter);
        //获取隐患检查项设置
        showLoading();
        // Settings are loaded before the card content so the adapter's photo and signature flags
        // are set when items arrive.
        loadCheckSetting();
    }

    @Override
    public RequestPhysicalExaminationCardPostBean getRequestBean() {
        return null;
    }

    @Override
    public void showPhysicalExaminationCardPostResult(CheckCardListModel bean) {

    }

    /**
     * Flattens the tree into one DataBean per fourth-level item; any level with a null or empty
     * child list is skipped. For example, 2 groups each holding one section with one subsection of
     * 3 items give 6 DataBeans.
     */
    @Override
    public RequestPhysicalExaminationCardPostBean2 getRequestBean2() {
        List<String> userSigns = new ArrayList<>();
        List<RequestPhysicalExaminationCardPostBean2.DataBean> data = new ArrayList<>();

        // Always added, so sign holds exactly one element, which is null when no signature was
        // uploaded.
        userSigns.add(signatureUrl);
        for (int i = 0; i < reportItems.size(); i++) {
            if (reportItems.get(i).getChild() != null && reportItems.get(i).getChild().size() > 0) {
                for (int j = 0; j < reportItems.get(i).getChild().size(); j++) {
                    if (reportItems.get(i).getChild().get(j).getChild() != null && reportItems.get(i).getChild().get(j).getChild().size() > 0) {
                        for (int k = 0; k < reportItems.get(i).getChild().get(j).getChild().size(); k++) {
                            if (reportItems.get(i).getChild().get(j).getChild().get(k).getChild() != null && reportItems.get(i).getChild().get(j).getChild().get(k).getChild().size() > 0) {
                                for (int z = 0; z < reportItems.get(i).getChild().get(j).getChild().get(k).getChild().size(); z++) {
                                    RequestPhysicalExaminationCardPostBean2.DataBean dataBean = new RequestPhysicalExaminationCardPostBean2.DataBean();
                                    dataBean.setRel_id(reportItems.get(i).getChild().get(j).getChild().get(k).getChild().get(z).getId());
                                    dataBean.setSet_type(reportItems.get(i).getChild().get(j).getChild().get(k).getChild().get(z).getSet_type());
                                    // card_time is copied only when non-empty; otherwise the
                                    // DataBean keeps its own default.
                                    if (!TextUtils.isEmpty(reportItems.get(i).getChild().get(j).getChild().get(k).getChild().get(z).getCard_time())) {
                                        dataBean.setCard_time(reportItems.get(i).getChild().get(j).getChild().get(k).getChild().get(z).getCard_time());
                                    }
                                    // Entries are converted by getCheckBean; a null content_arr
                                    // leaves check unset on the DataBean.
                                    if (reportItems.get(i).getChild().get(j).getChild().get(k).getChild().get(z).getContent_arr() != null) {
                                        dataBean.setCheck(getCheckBean(reportItems.get(i).getChild().get(j).getChild().get(k).getChild().get(z).getContent_arr()));
                                    }
                                    if (reportItems.get(i).getChild().get(j).getChild().get(k).getChild().get(z).getPic() != null) {
                                        dataBean.setPic(reportItems.get(i).getChild().get(j).getChild().get(k).getChild().get(z).getPic());
                                    }
                                    // Submitter id from shared preferences, or an empty string
                                    // when none is stored.
                                    dataBean.setTibao_user_id(SpUtils.getString(this, "user_id", ""));
                                    // Both responsible ids fall back to "0" when empty.
                                    dataBean.setResponsible_type_id(!TextUtils.isEmpty(reportItems.get(i).getChild().get(j).getChild().get(k).getChild().get(z).getResponsible_type_id()) ? reportItems.get(i).getChild().get(j).getChild().get(k).getChild().get(z).getResponsible_type_id() : "0");
                                    dataBean.setResponsible_entry_id(!TextUtils.isEmpty(reportItems.get(i).getChild().get(j).getChild().get(k).getChild().get(z).getResponsible_entry_id()) ? reportItems.get(i).getChild().get(j).getChild().get(k).getChild().get(z).getResponsible_entry_id() : "0");
                                    data.add(dataBean);
                                }
                            }
                        }
                    }
                }
            }
        }

        requestBean.setCompany_id(SpUtils.getString(MainPostPhysicalExaminationCardActivity2.this, "company_id", ""));
        requestBean.setSign(userSigns);
        // The outer check skips the whole block for null or empty setType, so the request keeps
        // whatever set_type it had.
        if (!TextUtils.isEmpty(setType)) {
            if (!TextUtils.isEmpty(setType) && ("2").equals(setType)) {
                requestBean.setSet_type("2");
            } else {
                requestBean.setSet_type("1");
            }
        }
        requestBean.setData(data);
        return requestBean;
    }

    /**
     * Returns null for a null or empty list; otherwise builds one request CheckBean per entry, in
     * the same order, by copying fields positionally.
     */
    public List<RequestPhysicalExaminationCardPostBean.DataBean.CheckBean> getCheckBean(List<PhysicaCotentlListModel.DataBean.CheckBean> checks) {
        List<RequestPhysicalExaminationCardPostBean.DataBean.CheckBean> checkBeans = null;
        if (checks != null && checks.size() > 0) {
            checkBeans = new ArrayList<>();
            ArrayList<String> mgr;
            for (int i = 0; i < checks.size(); i++) {

                // mgr is reset for every entry: it stays null when source_danger is null,
                // otherwise it lists the source_danger ids in order.
                mgr = null;
                if (checks.get(i).getSource_danger() != null) {
                    mgr = new ArrayList<>();
                    for (int j = 0; j < checks.get(i).getSource_danger().size(); j++) {
                        mgr.add(checks.get(i).getSource_danger().get(j).getId());
                    }
                }
                // Result flag: 1 only when is_normal is 1, is_leakage is "0",
                // is_abnormal_phenomenon is "0" and is_optimize is empty or not "1". Otherwise the
                // value sent is 0 when reform_deadline is non-empty, else 1. Example: is_normal 1,
                // leakage "0", abnormal "0", optimize "1" with a deadline gives 0; with no
                // deadline it gives 1.
                checkResultFlag = -1;
                if (checks.get(i).getIs_normal() == 1) {// 正常情况下，泄漏情况、运维情况、优化改进项情况必须都为否
                    if (!TextUtils.isEmpty(checks.get(i).getIs_leakage()) && ("0").equals(checks.get(i).getIs_leakage())) {
                        if (!TextUtils.isEmpty(checks.get(i).getIs_abnormal_phenomenon()) && ("0").equals(checks.get(i).getIs_abnormal_phenomenon())) {// 运维情况
                            if (TextUtils.isEmpty(checks.get(i).getIs_optimize()) || !("1").equals(checks.get(i).getIs_optimize())) {// 优化改进项情况
                                checkResultFlag = 1;// 泄漏情况为否、运维情况为否、优化改进项情况为否,正常
                            }
                        }
                    }
                }
                // Arguments are positional, so their order must match the constructor exactly.
                // Empty deal_person_type, scene_desc and parameter_value become "", a null
                // scene_pic becomes an empty list, and an empty is_select_stop_device becomes "0".
                checkBeans.add(new RequestPhysicalExaminationCardPostBean.DataBean.CheckBean(checks.get(i).getId(),
                        checks.get(i).getIndex_id(), checks.get(i).getItem(), checks.get(i).getMeasure(),
                        checks.get(i).getContent(), checks.get(i).getIs_normal(), checks.get(i).getIssue(),
                        checks.get(i).getLocation(), checks.get(i).getPic(), checks.get(i).getIssue_level(), checks.get(i).getIssue_level_str(), mgr, checks.get(i).getSelectedFormList(), checks.get(i).getDeal_person(), !TextUtils.isEmpty(checks.get(i).getDeal_person_type()) ? checks.get(i).getDeal_person_type() : "", checks.get(i).getDistribution_id(), checks.get(i).getDistribution_name(), checks.get(i).getReform_id(), checks.get(i).getReform_name(), checks.get(i).getReform_deadline(), checks.get(i).getScene_pic() != null ? checks.get(i).getScene_pic() : new ArrayList<>(), !TextUtils.isEmpty(checks.get(i).getScene_desc()) ? checks.get(i).getScene_desc() : "", !TextUtils.isEmpty(checks.get(i).getParameter_value()) ? checks.get(i).getParameter_value() : "", checks.get(i).getIs_not_need(), checkResultFlag == -1 ? (!TextUtils.isEmpty(checks.get(i).getReform_deadline()) ? 0 : 1) : checkResultFlag, checks.get(i).getValue(), checks.get(i).getValue_status(), checks.get(i).getObj_id(), checks.get(i).getObj_type(), checks.get(i).getCheck_type(), checks.get(i).getUnit(), checks.get(i).getCard_date(), checks.get(i).getParameters(), checks.get(i).getAlert_type_id(), checks.get(i).getAlert_type_name(),checks.get(i).getIs_leakage_check(),checks.get(i).getIs_abnormal_phenomenon(),checks.get(i).getIs_leakage(),checks.get(i).getIs_optimize(),checks.get(i).getMeasure_arr(),checks.get(i).getDevice_point_name(),checks.get(i).getParameter_display(),checks.get(i).getPoint_id(),checks.get(i).getPoint_type(),checks.get(i).getPoint_name(),checks.get(i).getAlert_level(),checks.get(i).getIs_sealed_point(),checks.get(i).getIndex_name(),checks.get(i).getUsestatus() ,TextUtils.isEmpty(checks.get(i).getIs_select_stop_device())?"0":checks.get(i).getIs_select_stop_device(),checks.get(i).isSelected()));
            }
        }
        return checkBeans;
    }

    @Override
    public void initEvent(Context context) {
        // 获取定位回调
        locator.setLocationCallback(aMapLocation -> saveLocationAddress(aMapLocation));
        // 设置点击事件
        listener = new MainPostPhysicalListener() {

            // Stores the item path (contentIndex is left as it was) and the grid adapter, and
            // copies the grid's media into selectedMedia so upload completion can be counted. An
            // imagePosition of 9 or more means nine photos already fill positions 0 to 8, so only
            // a toast is shown.
            @Override
            public void onCameraClick(ArrayList<LocalMedia> cardMedia, int imagePosition, int groupIndex, int sectionIndex, int subSectionIndex, int itemIndex, RecyclerView.Adapter adapter2) {// 触发拍照
                MainPostPhysicalExaminationCardActivity2.this.groupIndex = groupIndex;
                MainPostPhysicalExaminationCardActivity2.this.sectionIndex = sectionIndex;
                MainPostPhysicalExaminationCardActivity2.this.subSectionIndex = subSectionIndex;
                MainPostPhysicalExaminationCardActivity2.this.itemIndex = itemIndex;
                if (selectedMedia == null) {
                    selectedMedia = new ArrayList<>();
                } else {
                    selectedMedia.clear();
                }
                if (cardMedia != null) {
                    selectedMedia.addAll(cardMedia);
                }
                // Kept so showPostPicSuccessResult can refresh this grid after the uploads.
                MainPostPhysicalExaminationCardActivity2.this.adapter2 = adapter2;
                if (imagePosition >= 9) {
                    showToast("最多支持拍摄9张图片");
                } else {
                    // Permissions are checked first; the camera opens from
                    // onCameraPermissionResult.
                    askCameraAndLocation();
                }
            }

            // groupIndex is not a parameter, so the deletion uses whatever group an earlier
            // callback stored.
            @Override
            public void onDelPicClick(ArrayList<LocalMedia> cardMedia, int imagePosition, int sectionIndex, int subSectionIndex, int itemIndex, int contentIndex, RecyclerView.Adapter adapter2) {// 删除照片
                if (selectedMedia == null) {
                    selectedMedia = new ArrayList<>();
                } else {
                    selectedMedia.clear();
                }
                if (cardMedia != null) {
                    selectedMedia.addAll(cardMedia);
                }
                MainPostPhysicalExaminationCardActivity2.this.sectionIndex = sectionIndex;
                MainPostPhysicalExaminationCardActivity2.this.subSectionIndex = subSectionIndex;
                MainPostPhysicalExaminationCardActivity2.this.itemIndex = itemIndex;
                MainPostPhysicalExaminationCardActivity2.this.contentIndex = contentIndex;
                MainPostPhysicalExaminationCardActivity2.this.adapter2 = adapter2;
                // With a non-null, non-empty pic list, removes the uploaded address at
                // contentIndex from the item and the same position from selectedMedia, keeping the
                // two lists aligned. Example: three photos and contentIndex 1 remove the second
                // one from both lists.
                if (MainPostPhysicalExaminationCardActivity2.this.groupIndex != -1 && sectionIndex != -1 && subSectionIndex != -1 && itemIndex != -1 && contentIndex != -1 && reportItems.get(MainPostPhysicalExaminationCardActivity2.this.groupIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.sectionIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.subSectionIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.itemIndex).getPic() != null && reportItems.get(MainPostPhysicalExaminationCardActivity2.this.groupIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.sectionIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.subSectionIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.itemIndex).getPic().size() > 0 && reportItems.get(MainPostPhysicalExaminationCardActivity2.this.groupIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.sectionIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.subSectionIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.itemIndex).getPic().size() >= MainPostPhysicalExaminationCardActivity2.this.contentIndex) {
                    reportItems.get(MainPostPhysicalExaminationCardActivity2.this.groupIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.sectionIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.subSectionIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.itemIndex).getPic().remove(MainPostPhysicalExaminationCardActivity2.this.contentIndex);
                    if (selectedMedia.size() >= MainPostPhysicalExaminationCardActivity2.this.contentIndex) {
                        MainPostPhysicalExaminationCardActivity2.this.selectedMedia.remove(MainPostPhysicalExaminationCardActivity2.this.contentIndex);
                    }
                    if (MainPostPhysicalExaminationCardActivity2.this.adapter2 != null)
                        MainPostPhysicalExaminationCardActivity2.this.adapter2.notifyDataSetChanged();
                }
            }

            // Opens a non-fullscreen PictureSelector preview of the tapped image, starting at
            // position.
            @Override
            public void onImageItemClick(int position, ArrayList<LocalMedia> argument) {// 点击图片
                PictureSelector.create(MainPostPhysicalExaminationCardActivity2.this)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .isPreviewFullScreenMode(false)
                        .startActivityPreview(position, false, argument);
            }

            // The stored value is the opposite of the isNormal argument: isNormal true writes
            // is_normal 0 and false writes 1. No adapter refresh happens here.
            @Override
            public void onSwitchClick(boolean isNormal, int groupIndex, int sectionIndex, int subSectionIndex, int itemIndex, int contentIndex) {// 正常异常开关按钮点击事件
                MainPostPhysicalExaminationCardActivity2.this.groupIndex = groupIndex;
                MainPostPhysicalExaminationCardActivity2.this.sectionIndex = sectionIndex;
                MainPostPhysicalExaminationCardActivity2.this.subSectionIndex = subSectionIndex;
                MainPostPhysicalExaminationCardActivity2.this.itemIndex = itemIndex;
                MainPostPhysicalExaminationCardActivity2.this.contentIndex = contentIndex;
                if (MainPostPhysicalExaminationCardActivity2.this.groupIndex != -1 && sectionIndex != -1 && subSectionIndex != -1 && itemIndex != -1 && contentIndex != -1) {
                    if (!isNormal) {
                        reportItems.get(MainPostPhysicalExaminationCardActivity2.this.groupIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.sectionIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.subSectionIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.itemIndex).getContent_arr().get(MainPostPhysicalExaminationCardActivity2.this.contentIndex).setIs_normal(1);
                    } else {
                        reportItems.get(MainPostPhysicalExaminationCardActivity2.this.groupIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.sectionIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.subSectionIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.itemIndex).getContent_arr().get(MainPostPhysicalExaminationCardActivity2.this.contentIndex).setIs_normal(0);
                    }
                }

            }

            // Opens the option screen for the tapped entry; onActivityResult puts the returned
            // entry back at this path and refreshes adapter3 at contentIndex.
            @Override
            public void onParamsClick(int groupIndex, int sectionIndex, int subSectionIndex, int itemIndex, int contentIndex, PhysicaCotentlListModel.DataBean.CheckBean data, RecyclerView.Adapter adapter2) {// 选项点击事件
                MainPostPhysicalExaminationCardActivity2.this.groupIndex = groupIndex;
                MainPostPhysicalExaminationCardActivity2.this.sectionIndex = sectionIndex;
                MainPostPhysicalExaminationCardActivity2.this.subSectionIndex = subSectionIndex;
                MainPostPhysicalExaminationCardActivity2.this.itemIndex = itemIndex;
                MainPostPhysicalExaminationCardActivity2.this.contentIndex = contentIndex;
                MainPostPhysicalExaminationCardActivity2.this.adapter3 = adapter2;
                if (MainPostPhysicalExaminationCardActivity2.this.groupIndex != -1 && sectionIndex != -1 && subSectionIndex != -1 && itemIndex != -1 && contentIndex != -1) {
                    nextIntent = new Intent(MainPostPhysicalExaminationCardActivity2.this, CheckItemOptionActivity.class);
                    nextIntent.putExtra("checkBean", reportItems.get(MainPostPhysicalExaminationCardActivity2.this.groupIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.sectionIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.subSectionIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.itemIndex).getContent_arr().get(MainPostPhysicalExaminationCardActivity2.this.contentIndex));
                    startActivityForResult(nextIntent, REQUEST_CHECK_ITEM);
                }

            }

            // A null view opens the hidden-danger record screen directly; otherwise a choice popup
            // is anchored under the view.
            @Override
            public void onReportClick(View view, int groupIndex, int sectionIndex, int subSectionIndex, int itemIndex, int contentIndex, RecyclerView.Adapter adapter2) {
                MainPostPhysicalExaminationCardActivity2.this.groupIndex = groupIndex;
                MainPostPhysicalExaminationCardActivity2.this.sectionIndex = sectionIndex;
                MainPostPhysicalExaminationCardActivity2.this.subSectionIndex = subSectionIndex;
                MainPostPhysicalExaminationCardActivity2.this.itemIndex = itemIndex;
                MainPostPhysicalExaminationCardActivity2.this.contentIndex = contentIndex;
                MainPostPhysicalExaminationCardActivity2.this.adapter3 = adapter2;

                if (view == null) {
                    // 跳转添加隐患排查记录
                    nextIntent = new Intent(MainPostPhysicalExaminationCardActivity2.this, AddOrEditHiddenDangerRecordActivity.class);
                    nextIntent.putExtra("type", cardType);
                    // "sort" carries the entry's index within content_arr.
                    nextIntent.putExtra("sort", MainPostPhysicalExaminationCardActivity2.this.contentIndex);
                    // set_type is forwarded only when the item has one.
                    if (!TextUtils.isEmpty(reportItems.get(MainPostPhysicalExaminationCardActivity2.this.groupIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.sectionIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.subSectionIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.itemIndex).getSet_type())) {
                        nextIntent.putExtra("set_type", reportItems.get(MainPostPhysicalExaminationCardActivity2.this.groupIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.sectionIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.subSectionIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.itemIndex).getSet_type());
                    }
                    nextIntent.putExtra("checkBean", reportItems.get(MainPostPhysicalExaminationCardActivity2.this.groupIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.sectionIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.subSectionIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.itemIndex).getContent_arr().get(MainPostPhysicalExaminationCardActivity2.this.contentIndex));
                    startActivityForResult(nextIntent, REQUEST_HIDDEN_DANGER);
                } else {
                    showTipPopupWindow(contentIndex, view);
                }
            }

            @Override
            public void onEditClick(int groupIndex, int sectionIndex, int subSectionIndex, int itemIndex, int contentIndex) {

            }

            // Stores the path and adapter before refreshInfluxdbInfo, which reads these fields to
            // build its query.
            @Override
            public void onRefresh(View anchorView, int groupPosition, int sectionPosition, int subSectionPosition, int itemPosition, int contentPosition, RecyclerView.Adapter adapter2) {
                MainPostPhysicalExaminationCardActivity2.this.groupIndex = groupPosition;
                MainPostPhysicalExaminationCardActivity2.this.sectionIndex = sectionPosition;
                MainPostPhysicalExaminationCardActivity2.this.subSectionIndex = subSectionPosition;
                MainPostPhysicalExaminationCardActivity2.this.itemIndex = itemPosition;
                MainPostPhysicalExaminationCardActivity2.this.contentIndex = contentPosition;
                MainPostPhysicalExaminationCardActivity2.this.adapter3 = adapter2;
                // 刷新
                refreshInfluxdbInfo();
            }


            // Same path handling as the record screen, with the relation, period and hour-card ids
            // from the launching intent added.
            @Override
            public void onSiteDisposalClick(int groupIndex, int sectionIndex, int subSectionIndex, int itemIndex, int contentIndex, PhysicaCotentlListModel.DataBean.CheckBean data, RecyclerView.Adapter adapter2) {
                MainPostPhysicalExaminationCardActivity2.this.groupIndex = groupIndex;
                MainPostPhysicalExaminationCardActivity2.this.sectionIndex = sectionIndex;
                MainPostPhysicalExaminationCardActivity2.this.subSectionIndex = subSectionIndex;
                MainPostPhysicalExaminationCardActivity2.this.itemIndex = itemIndex;
                MainPostPhysicalExaminationCardActivity2.this.contentIndex = contentIndex;
                MainPostPhysicalExaminationCardActivity2.this.adapter3 = adapter2;
                if (MainPostPhysicalExaminationCardActivity2.this.groupIndex != -1 && sectionIndex != -1 && subSectionIndex != -1 && itemIndex != -1 && contentIndex != -1) {
                    // 跳转现场处置
                    nextIntent = new Intent(MainPostPhysicalExaminationCardActivity2.this, OnSiteDisposalActivity.class);
                    nextIntent.putExtra("type", cardType);
                    nextIntent.putExtra("sort", MainPostPhysicalExaminationCardActivity2.this.contentIndex);
                    if (!TextUtils.isEmpty(reportItems.get(MainPostPhysicalExaminationCardActivity2.this.groupIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.sectionIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.subSectionIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.itemIndex).getSet_type())) {
                        nextIntent.putExtra("set_type", reportItems.get(MainPostPhysicalExaminationCardActivity2.this.groupIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.sectionIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.subSectionIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.itemIndex).getSet_type());
                    }
                    nextIntent.putExtra("checkBean", reportItems.get(MainPostPhysicalExaminationCardActivity2.this.groupIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.sectionIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.subSectionIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.itemIndex).getContent_arr().get(MainPostPhysicalExaminationCardActivity2.this.contentIndex));
                    nextIntent.putExtra("rel_id", relId);
                    nextIntent.putExtra("period_id", periodId);
                    nextIntent.putExtra("hour_card_id", hourCardId);
                    startActivityForResult(nextIntent, REQUEST_ON_SITE);
                }

            }

            @Override
            public void onParamsClick(int position, int childPosition, RecyclerView.Adapter adapter2) {

            }

            @Override
            public void onRefresh(View anchorView, int position, int childPosition, RecyclerView.Adapter adapter2) {

            }

            @Override
            public void onReportClick(View view, int position, int childPosition, RecyclerView.Adapter adapter2) {

            }

            @Override
            public void onSiteDisposalClick(int position, int childPosition, RecyclerView.Adapter adapter2) {

            }

            @Override
            public void onSwitchClick(boolean isNormal, int position, int childPosition) {

            }

        };
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // Location is started before the intent is read so an address may be available by the time
        // photos are taken.
        locator = new GetLocation(this);
        locator.getPositioning();

        nextIntent = getIntent();
        // Extras of the launching intent; any missing string extra is null.
        cardType = nextIntent.getIntExtra("type", 0);
        setType = nextIntent.getStringExtra("set_type");
        cardId = nextIntent.getStringExtra("cardID");
        relId = nextIntent.getStringExtra("rel_id");
        periodId = nextIntent.getStringExtra("period_id");
        hourCardId = nextIntent.getStringExtra("hour_card_id");
        pageTitle = nextIntent.getStringExtra("title");
        // Title priority: a non-empty "title" extra, then th_xunjian plus the suffix, then
        // th_paichaka plus the suffix, then the fixed default. The default is also used when
        // Constants.template is null.
        if (Constants.template != null) {
            if (!TextUtils.isEmpty(Constants.template.getTh_xunjian())) {
                tvTitle.setText(Constants.template.getTh_xunjian() + "提报");
            } else {
                if (!TextUtils.isEmpty(Constants.template.getTh_paichaka())) {
                    tvTitle.setText(Constants.template.getTh_paichaka() + "提报");
                } else {
                    tvTitle.setText("排查卡提报");
                }
            }
        } else {
            tvTitle.setText("排查卡提报");
        }

        if (!TextUtils.isEmpty(pageTitle)) {
            tvTitle.setText(pageTitle);
        }
        ivRight.setVisibility(View.GONE);
        // 判断是否有提交权限
        if (UserPermissionUtil.getPermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONTASK", "APPOPERATE")) {
            canOperateInspection = true;
        }
        // 判断是否有查看权限
        if (UserPermissionUtil.getPermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONTASK", "APPVIEW")) {
            canViewInspection = true;
        }
        // 判断是否有提交权限
        if (UserPermissionUtil.getPermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "APPOPERATE")) {
            canOperateCard = true;
        }
        // 判断是否有查看权限
        if (UserPermissionUtil.getPermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "APPVIEW")) {
            canViewCard = true;
        }

        // Only the operate flags decide visibility; the view flags do not change the layout.
        if (!canOperateInspection && !canOperateCard) {
            rv_post.setVisibility(View.GONE);
            tv_submit.setVisibility(View.GONE);
            ll_no_auth.setVisibility(View.VISIBLE);
        } else {
            rv_post.setVisibility(View.VISIBLE);
            tv_submit.setVisibility(View.VISIBLE);
            ll_no_auth.setVisibility(View.GONE);
        }
        // Both icons get the checked icon's size, so they occupy the same box. Explicit bounds are
        // needed because setCompoundDrawables draws with each drawable's existing bounds.
        checkedIcon = this.getResources().getDrawable(R.mipmap.ic_single_check_light_green);
        uncheckedIcon = this.getResources().getDrawable(R.mipmap.ic_single_check_normal);
        checkedIcon.setBounds(0, 0, checkedIcon.getMinimumWidth(), checkedIcon.getMinimumHeight());
        uncheckedIcon.setBounds(0, 0, checkedIcon.getMinimumWidth(), checkedIcon.getMinimumHeight());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Two result families: RESULT_OK carries camera photos and the signature, and a result
        // code equal to REQUEST_ON_SITE carries an edited entry back from the record, on-site and
        // option screens.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // New shots are added to selectedMedia after the item's existing photos, while
                // cameraAlbumMedias is reset to just this batch. Each upload is then started with
                // its index.
                pickSourceType = 0;
                // 照片回调
                ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                cameraAlbumMedias.clear();
                selectedMedia.addAll(result);
                this.cameraAlbumMedias.addAll(result);
                showLoading();
                for (int postI = 0; postI < cameraAlbumMedias.size(); postI++) {
                    // getRequestPartList uses photoIndex to choose the file, so it is set before
                    // each postPicture call.
                    photoIndex = postI;
                    picturePresenter.postPicture(false, postI);
                }
            } else if (requestCode == REQUEST_SIGNATURE) {
                // Index -1 marks the signature upload, which showPostFailResult then leaves alone.
                pickSourceType = 1;
                showLoading();
                picturePresenter.postPicture(false, -1);
            }
        } else if (resultCode == REQUEST_ON_SITE) {
            // Each branch replaces the entry at the stored path with the returned one and
            // refreshes that row, but only when all five indices are set.
            if (requestCode == REQUEST_HIDDEN_DANGER) {
                checkBean = (PhysicaCotentlListModel.DataBean.CheckBean) data.getSerializableExtra("checkBean");
                if (checkBean != null) {
                    // 判断点索引不为空
                    if (this.groupIndex != -1 && this.sectionIndex != -1 && this.subSectionIndex != -1 && this.itemIndex != -1 && this.contentIndex != -1) {
                        reportItems.get(this.groupIndex).getChild().get(this.sectionIndex).getChild().get(this.subSectionIndex).getChild().get(this.itemIndex).getContent_arr().set(this.contentIndex, checkBean);
                        if (adapter3 != null)
                            adapter3.notifyItemChanged(this.contentIndex);
                    }

                }
            }
            //现场处置回调
            if (requestCode == REQUEST_ON_SITE) {
                checkBean = (PhysicaCotentlListModel.DataBean.CheckBean) data.getSerializableExtra("checkBean");
                if (checkBean != null) {
                    // 判断点索引不为空
                    if (this.groupIndex != -1 && this.sectionIndex != -1 && this.subSectionIndex != -1 && this.itemIndex != -1 && this.contentIndex != -1) {
                        reportItems.get(this.groupIndex).getChild().get(this.sectionIndex).getChild().get(this.subSectionIndex).getChild().get(this.itemIndex).getContent_arr().set(this.contentIndex, checkBean);
                        if (adapter3 != null)
                            adapter3.notifyItemChanged(this.contentIndex);
                    }

                }
            }

            //选择项目按钮
            if (requestCode == REQUEST_CHECK_ITEM) {
                checkBean = (PhysicaCotentlListModel.DataBean.CheckBean) data.getSerializableExtra("checkBean");
                if (checkBean != null) {
                    // 判断点索引不为空
                    if (this.groupIndex != -1 && this.sectionIndex != -1 && this.subSectionIndex != -1 && this.itemIndex != -1 && this.contentIndex != -1) {
                        reportItems.get(this.groupIndex).getChild().get(this.sectionIndex).getChild().get(this.subSectionIndex).getChild().get(this.itemIndex).getContent_arr().set(this.contentIndex, checkBean);
                        if (adapter3 != null)
                            adapter3.notifyItemChanged(this.contentIndex);
                    }

                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 销毁定位
        locator.destroyLocation();
    }

    @Override
    public void showFail() {
        hideLoading();
    }

    @Override
    public void showPostFailResult(int indexPosition) {
        // Removes the failed shot from selectedMedia by object, so the batch-complete target in
        // showPostPicSuccessResult drops by one. Example: 2 existing photos plus 3 shots give a
        // target of 5; if one shot fails, the target becomes 4.
        if (indexPosition != -1 && selectedMedia != null && selectedMedia.size() > 0 && indexPosition < cameraAlbumMedias.size()) {
            selectedMedia.remove(cameraAlbumMedias.get(indexPosition));
        }
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean argument) {
        // Camera branch: appends the returned address to the item's pic list, creating the list
        // when it is null.
        if (pickSourceType == 0) {// 拍照


            if (this.groupIndex != -1 && this.sectionIndex != -1 && this.subSectionIndex != -1 && this.itemIndex != -1) {
                if (reportItems.get(this.groupIndex).getChild().get(this.sectionIndex).getChild().get(this.subSectionIndex).getChild().get(this.itemIndex).getPic() != null) {
                    reportItems.get(this.groupIndex).getChild().get(this.sectionIndex).getChild().get(this.subSectionIndex).getChild().get(this.itemIndex).getPic().add(argument.getData());
                } else {
                    ArrayList<String> photoPaths = new ArrayList<>();
                    photoPaths.add(argument.getData());
                    reportItems.get(this.groupIndex).getChild().get(this.sectionIndex).getChild().get(this.subSectionIndex).getChild().get(this.itemIndex).setPic(photoPaths);
                }
                // The batch counts as finished when the item's pic count equals selectedMedia's
                // size. Example: 2 earlier photos plus 3 new give 5, so the grid refreshes and the
                // spinner hides after the third success.
                if (reportItems.get(this.groupIndex).getChild().get(this.sectionIndex).getChild().get(this.subSectionIndex).getChild().get(this.itemIndex).getPic().size() == selectedMedia.size()) {
                    if (adapter2 != null)
                        adapter2.notifyDataSetChanged();
                    hideLoading();
                }
            }

        } else {// 签名图片

            //图片上传成功后，提交排查卡接口
            signatureUrl = argument.getData();
            showLoading();
            presenter.physicalExaminationCardPost2();
        }
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        // Builds one "pic" file part plus watermark fields.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file;
        if (pickSourceType == 0) {// 拍照
            // Camera upload: the shot at photoIndex in the current batch, read from its available
            // path.
            file = new File(cameraAlbumMedias.get(photoIndex).getAvailablePath());
            // 记录上传的照片
            LoggerUtil.logFileInfo(cameraAlbumMedias.get(photoIndex), file.length());
            LoggerUtil.e("文件Path：" + file.getAbsolutePath());
        } else {// 签字的路径
            // Signature upload always reads this fixed file in the app's external pictures
            // directory.
            file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");
        }
        builder.addFormDataPart(
                "pic",
                file.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), file));
        // Camera photos ask for a watermark with the current address; the signature asks for none.
        if (pickSourceType == 0) {
            builder.addFormDataPart("add_watermark", "1");
            builder.addFormDataPart("watermark_string", !TextUtils.isEmpty(address) ? address : "");
        } else {
            builder.addFormDataPart("add_watermark", "0");
            builder.addFormDataPart("watermark_string", "");
        }
        return builder.build().parts();
    }


    @Override
    public void showPostSuccess(ResponseDefaultExtendsBean response) {

        hideLoading();
        // Posts a BundleMessageEvent tagged "loading" on the default EventBus for any subscriber,
        // then closes this screen.
        EventBus.getDefault().post(new BundleMessageEvent("", "loading"));
        finish();
    }

    /**
     * 异常抽出单独布局
     *
     * @param anchorView 锚点
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(int postion, View anchorView) {
        // A second tap while the popup is showing does nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        // 加载布局
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuw_check_card_tab_menu_down, null);
        // 设置popupWindow里的按钮的事件
        TextView check_item_tv, check_un_item_tv;
        check_item_tv = contentView.findViewById(R.id.tv_check_card);
        check_un_item_tv = contentView.findViewById(R.id.tv_un_check_card);

        // 是否选中
        check_item_tv.setCompoundDrawables(reportItems.get(this.groupIndex).getChild().get(this.sectionIndex).getChild().get(this.subSectionIndex).getChild().get(this.itemIndex).getContent_arr().get(this.contentIndex).getIs_not_need() == 0 ? checkedIcon : uncheckedIcon, null, null, null);
        check_item_tv.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
        // 是否选中
        check_un_item_tv.setCompoundDrawables(reportItems.get(this.groupIndex).getChild().get(this.sectionIndex).getChild().get(this.subSectionIndex).getChild().get(this.itemIndex).getContent_arr().get(this.contentIndex).getIs_not_need() == 1 ? checkedIcon : uncheckedIcon, null, null, null);
        check_un_item_tv.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
        // 设置监听事件
        check_item_tv.setOnClickListener(v -> onReformSelected(check_item_tv, check_un_item_tv, postion, v));
        check_un_item_tv.setOnClickListener(v -> onNoReformSelected(check_item_tv, check_un_item_tv, postion, v));
        // 设置popupWindow弹框的宽高
        popupWindow = new PopupWindow(contentView, anchorView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // 设置背景
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // setOutsideTouchable 设置为true之后,点击空白区域或者非PopupWindow区域PopupWindow可以隐藏；
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        // 显示在锚点View下方
        popupWindow.showAsDropDown(anchorView);
    }

    /**
     * 选择-需要整改
     */
    private void onReformSelected(TextView check_item_tv, TextView check_un_item_tv, int contentPosition, View view) {
        // Marks the entry as needing a record (is_not_need 0) and swaps the icons at once.
        reportItems.get(this.groupIndex).getChild().get(this.sectionIndex).getChild().get(this.subSectionIndex).getChild().get(this.itemIndex).getContent_arr().get(this.contentIndex).setIs_not_need(0);
        // 是否选中
        check_item_tv.setCompoundDrawables(checkedIcon, null, null, null);
        check_item_tv.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
        // 是否选中
        check_un_item_tv.setCompoundDrawables(uncheckedIcon, null, null, null);
        check_un_item_tv.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
        Handler handler = new Handler();
        // After 500 ms, and only if the popup is still showing, it is dismissed, the row refreshed
        // and the record screen opened. If an outside touch closed it during the delay, none of
        // this happens.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    adapter3.notifyItemChanged(contentPosition);
                    // 跳转添加排查记录
                    nextIntent = new Intent(MainPostPhysicalExaminationCardActivity2.this, AddOrEditHiddenDangerRecordActivity.class);
                    nextIntent.putExtra("type", cardType);
                    nextIntent.putExtra("sort", MainPostPhysicalExaminationCardActivity2.this.contentIndex);
                    if (!TextUtils.isEmpty(reportItems.get(MainPostPhysicalExaminationCardActivity2.this.groupIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.sectionIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.subSectionIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.itemIndex).getSet_type())) {
                        nextIntent.putExtra("set_type", reportItems.get(MainPostPhysicalExaminationCardActivity2.this.groupIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.sectionIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.subSectionIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.itemIndex).getSet_type());
                    }
                    nextIntent.putExtra("checkBean", reportItems.get(MainPostPhysicalExaminationCardActivity2.this.groupIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.sectionIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.subSectionIndex).getChild().get(MainPostPhysicalExaminationCardActivity2.this.itemIndex).getContent_arr().get(MainPostPhysicalExaminationCardActivity2.this.contentIndex));
                    // 跳转新增隐患排查记录
                    startActivityForResult(nextIntent, REQUEST_HIDDEN_DANGER);
                }
            }
        }, 500);
    }

    /**
     * 选择-无需整改
     */
    private void onNoReformSelected(TextView check_item_tv, TextView check_un_item_tv, int contentPosition, View view) {
        // Marks the entry as needing no record (is_not_need 1) and swaps the icons.
        reportItems.get(this.groupIndex).getChild().get(this.sectionIndex).getChild().get(this.subSectionIndex).getChild().get(this.itemIndex).getContent_arr().get(this.contentIndex).setIs_not_need(1);
        // 是否选中
        check_item_tv.setCompoundDrawables(uncheckedIcon, null, null, null);
        check_item_tv.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
        // 是否选中
        check_un_item_tv.setCompoundDrawables(checkedIcon, null, null, null);
        check_un_item_tv.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
        Handler handler = new Handler();
        // After 500 ms the popup is dismissed and the row refreshed, only if the popup is still
        // showing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    adapter3.notifyItemChanged(contentPosition);
                }
            }
        }, 500);
    }

    @OnClick({R.id.iv_left, R.id.tv_submit})
    public void viewClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_left) {
            finish();
        } else if (id == R.id.tv_submit) {//提交
            // Clicks that arrive while the button is not in the pressed state are ignored.
            if (!tv_submit.isPressed()) {
                return;
            }
            // Walks every entry of every fourth-level item. The first empty content_arr, missing
            // required photo, or sealed point (is_sealed_point "1") without is_leakage_check "1"
            // stops submission with a toast. itemCount counts entries with is_normal 0,
            // is_not_need 0 and an empty reform_deadline.
            int itemCount = 0;
            for (int i = 0; i < this.reportItems.size(); i++) {
                if (this.reportItems.get(i).getChild() != null && this.reportItems.get(i).getChild().size() > 0) {
                    for (int j = 0; j < this.reportItems.get(i).getChild().size(); j++) {
                        if (this.reportItems.get(i).getChild().get(j).getChild() != null && this.reportItems.get(i).getChild().get(j).getChild().size() > 0) {
                            for (int k = 0; k < this.reportItems.get(i).getChild().get(j).getChild().size(); k++) {
                                if (this.reportItems.get(i).getChild().get(j).getChild().get(k).getChild() != null && this.reportItems.get(i).getChild().get(j).getChild().get(k).getChild().size() > 0) {
                                    for (int z = 0; z < this.reportItems.get(i).getChild().get(j).getChild().get(k).getChild().size(); z++) {
                                        if (reportItems.get(i).getChild().get(j).getChild().get(k).getChild().get(z).getContent_arr() == null || reportItems.get(i).getChild().get(j).getChild().get(k).getChild().get(z).getContent_arr().size() <= 0) {
                                            showToast("检查项为空！");
                                            return;
                                        }
                                        if (mustHasPhoto == 1 && (reportItems.get(i).getChild().get(j).getChild().get(k).getChild().get(z).getPic() == null || reportItems.get(i).getChild().get(j).getChild().get(k).getChild().get(z).getPic().size() <= 0)) {
                                            showToast("现场拍照不能为空！");
                                            return;
                                        }
                                        for (int l = 0; l < reportItems.get(i).getChild().get(j).getChild().get(k).getChild().get(z).getContent_arr().size(); l++) {
                                            if (reportItems.get(i).getChild().get(j).getChild().get(k).getChild().get(z).getContent_arr().get(l).getIs_normal() == 0 && reportItems.get(i).getChild().get(j).getChild().get(k).getChild().get(z).getContent_arr().get(l).getIs_not_need() == 0 && TextUtils.isEmpty(reportItems.get(i).getChild().get(j).getChild().get(k).getChild().get(z).getContent_arr().get(l).getReform_deadline())) {
                                                itemCount++;
                                            }

                                            if (!TextUtils.isEmpty(reportItems.get(i).getChild().get(j).getChild().get(k).getChild().get(z).getContent_arr().get(l).getIs_sealed_point())) {
                                                if (("1").equals(reportItems.get(i).getChild().get(j).getChild().get(k).getChild().get(z).getContent_arr().get(l).getIs_sealed_point())) {
                                                    if (TextUtils.isEmpty(reportItems.get(i).getChild().get(j).getChild().get(k).getChild().get(z).getContent_arr().get(l).getIs_leakage_check()) || !("1").equals(reportItems.get(i).getChild().get(j).getChild().get(k).getChild().get(z).getContent_arr().get(l).getIs_leakage_check())) {
                                                        showToast("请勾选密封点是否泄漏!");
                                                        return;
                                                    }
                                                }

                                            }

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Example: three such entries give a dialog that names 3; zero lets submit run at
            // once.
            if (itemCount > 0) {
                showUnreportedHintDialog(itemCount);
            } else {
                submit();
            }
        }
    }

    /**
     * 展示不能下一步弹框
     */
    private void showUnreportedHintDialog(int count) {
        // The count is shown in orange. Cancel only dismisses, while confirm marks those entries
        // and continues to submit.
        alarmDialog = new AlarmReportHintDialog(this, "", false, Html.fromHtml("当前有<font color=\"#FA7E03\">" + count + "</font>条检查结果异常的检查项<br/>没有提报隐患!<br/>请确认该检查项无需提报隐患！"), false);
        alarmDialog.setOnDialogClickLisenter(new AlarmReportHintDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!MainPostPhysicalExaminationCardActivity2.this.isFinishing() && alarmDialog.isShowing()) {
                        alarmDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void sureClick() {
                try {
                    if (!MainPostPhysicalExaminationCardActivity2.this.isFinishing() && alarmDialog.isShowing()) {
                        alarmDialog.dismiss();
                    }
                    // Same condition as the count in viewClick, now setting is_not_need to 1.
                    // content_arr is not null-checked here; viewClick only reaches this dialog
                    // after every item passed the non-empty check.
                    for (int i = 0; i < reportItems.size(); i++) {
                        if (reportItems.get(i).getChild() != null && reportItems.get(i).getChild().size() > 0) {
                            for (int j = 0; j < reportItems.get(i).getChild().size(); j++) {
                                if (reportItems.get(i).getChild().get(j).getChild() != null && reportItems.get(i).getChild().get(j).getChild().size() > 0) {
                                    for (int k = 0; k < reportItems.get(i).getChild().get(j).getChild().size(); k++) {
                                        if (reportItems.get(i).getChild().get(j).getChild().get(k).getChild() != null && reportItems.get(i).getChild().get(j).getChild().get(k).getChild().size() > 0) {
                                            for (int z = 0; z < reportItems.get(i).getChild().get(j).getChild().get(k).getChild().size(); z++) {
                                                for (int l = 0; l < reportItems.get(i).getChild().get(j).getChild().get(k).getChild().get(z).getContent_arr().size(); l++) {
                                                    if (reportItems.get(i).getChild().get(j).getChild().get(k).getChild().get(z).getContent_arr().get(l).getIs_normal() == 0 && reportItems.get(i).getChild().get(j).getChild().get(k).getChild().get(z).getContent_arr().get(l).getIs_not_need() == 0 && TextUtils.isEmpty(reportItems.get(i).getChild().get(j).getChild().get(k).getChild().get(z).getContent_arr().get(l).getReform_deadline())) {
                                                        reportItems.get(i).getChild().get(j).getChild().get(k).getChild().get(z).getContent_arr().get(l).setIs_not_need(1);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        }


                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // Any exception in this block is caught and printed, and then submit does not
                    // run.
                    submit();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        alarmDialog.show();
    }

    public void submit() {
        // A required signature that is not uploaded yet needs storage permission first. The hint
        // dialog appears only when the permission is missing, and the request result goes to
        // onSignaturePermissionResult.
        if (hasSignature == 1 && TextUtils.isEmpty(signatureUrl)) {
            RxPermissions rxPermissions = new RxPermissions(this);
            if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showPermissionHintDialog(0, "为了实现记录排查卡编辑人员签字图片功能");//存储权限
            }
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> onSignaturePermissionResult(permission));
        } else {
            // With no signature needed, or one already uploaded, the card is posted directly.
            showLoading();
            presenter.physicalExaminationCardPost2();
        }
    }

    private void loadCheckSetting() {
        Map<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        // Settings are requested for the stored company with biz_type "1".
        map.put("biz_type", "1");
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.getCheckSet(map), new BaseDataBridge<CheckSetBean>() {
            @Override
            public void onSuccess(CheckSetBean response) {
                if (response != null && response.getData() != null) {
                    hasPhoto = response.getData().getHas_photo();
                    mustHasPhoto = response.getData().getMust_has_photo();
                    hasSignature = response.getData().getHas_signature();
                    adapter.setHas_photo(hasPhoto);
                    adapter.setMust_has_photo(mustHasPhoto);
                    adapter.setHas_signature(hasSignature);
                }
                // Success and failure both continue to the card content when a card id exists;
                // with no id the spinner is hidden and the list stays empty.
                if (!TextUtils.isEmpty(cardId)) {
                    getData();
                } else {
                    hideLoading();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (!TextUtils.isEmpty(cardId)) {
                    getData();
                } else {
                    hideLoading();
                }
            }
        }, false);
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();

        List<String> mapCardId = new ArrayList<>();
        // Comma-separated ids become a list: "a,b" gives [a, b], and String.split drops trailing
        // empty parts, so "a,b," gives the same. A single id becomes a one-element list.
        if (cardId.contains(",")) {
            cardIds = cardId.split(",");
            for (int i = 0; i < cardIds.length; i++) {
                mapCardId.add(cardIds[i]);
            }
        } else {
            mapCardId.add(cardId);
        }
        map.put("id", mapCardId);

        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.getPhysicalContentUnSubmit3(map), new BaseDataBridge<CheckCardReportBean2>() {
            @Override
            public void onSuccess(CheckCardReportBean2 response) {
                if (response != null && response.getData() != null) {

                    // An empty num is shown as "0".
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + (TextUtils.isEmpty(response.getData().getNum()) ? "0" : response.getData().getNum()) + "</font>条已合并提报排查卡信息"));
                    if (response.getData().getList() != null) {
                        // Items are appended to the shared list, then the adapter is told to
                        // redraw everything.
                        reportItems.addAll(response.getData().getList());
                        adapter.notifyDataSetChanged();
                    }

                }
                hideLoading();
            }

            @Override
            public void onFailure(Throwable e) {
                hideLoading();
            }

        }, false);
    }

    private void onSignaturePermissionResult(Permission permission) throws Exception {
        // Granted storage opens the signature screen, whose result comes back under
        // REQUEST_SIGNATURE; a refusal shows a toast and submission stops.
        if (permission.granted) {
            nextIntent = new Intent(this, SignatureActivity.class);
            startActivityForResult(nextIntent, REQUEST_SIGNATURE);
        } else {
            showToast(getString(R.string.permission_store));
        }

    }

    // 获取测点的数值、状态和单位
    private void refreshInfluxdbInfo() {
        Map<String, Object> map = new HashMap<>();
        // The query carries the entry's point name and its content as normal_range. Each key is
        // left out when empty, and remove on this new map changes nothing.
        if (!TextUtils.isEmpty(reportItems.get(groupIndex).getChild().get(sectionIndex).getChild().get(subSectionIndex).getChild().get(itemIndex).getContent_arr().get(contentIndex).getPoint_name())) {
            map.put("point_name", reportItems.get(groupIndex).getChild().get(sectionIndex).getChild().get(subSectionIndex).getChild().get(itemIndex).getContent_arr().get(contentIndex).getPoint_name());
        } else {
            map.remove("point_name");
        }
        if (!TextUtils.isEmpty(reportItems.get(groupIndex).getChild().get(sectionIndex).getChild().get(subSectionIndex).getChild().get(itemIndex).getContent_arr().get(contentIndex).getContent())) {
            map.put("normal_range", reportItems.get(groupIndex).getChild().get(sectionIndex).getChild().get(subSectionIndex).getChild().get(itemIndex).getContent_arr().get(contentIndex).getContent());
        } else {
            map.remove("normal_range");
        }

        // The path and adapter are copied now because later taps can overwrite the fields before
        // the response arrives.
        final int refreshGroupIndex = groupIndex;
        final int refreshSectionIndex = sectionIndex;
        final int refreshSubSectionIndex = subSectionIndex;
        final int refreshItemIndex = itemIndex;
        final int refreshContentIndex = contentIndex;
        final RecyclerView.Adapter refreshAdapter3 = adapter3;
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.getInfluxdbInfoTag(map), new BaseDataBridge<InfluxdbInfoTagBean>() {

            @Override
            public void onSuccess(InfluxdbInfoTagBean response) {
                if (response != null && response.getData() != null) {
                    if (refreshGroupIndex != -1 && refreshSectionIndex != -1 && refreshSubSectionIndex != -1 && refreshItemIndex != -1) {
                        // Only non-empty value, status and unit overwrite the entry. The toast and
                        // row refresh happen only when at least one of them is non-empty and an
                        // adapter was captured, and a failure changes nothing.
                        if (!TextUtils.isEmpty(response.getData().getValue())) {
                            reportItems.get(refreshGroupIndex).getChild().get(refreshSectionIndex).getChild().get(refreshSubSectionIndex).getChild().get(refreshItemIndex).getContent_arr().get(refreshContentIndex).setValue(response.getData().getValue());
                        }
                        if (!TextUtils.isEmpty(response.getData().getValue_status())) {
                            reportItems.get(refreshGroupIndex).getChild().get(refreshSectionIndex).getChild().get(refreshSubSectionIndex).getChild().get(refreshItemIndex).getContent_arr().get(refreshContentIndex).setValue_status(response.getData().getValue_status());
                        }
                        if (!TextUtils.isEmpty(response.getData().getUnit())) {
                            reportItems.get(refreshGroupIndex).getChild().get(refreshSectionIndex).getChild().get(refreshSubSectionIndex).getChild().get(refreshItemIndex).getContent_arr().get(refreshContentIndex).setUnit(response.getData().getUnit());
                        }
                        if (refreshAdapter3 != null) {
                            if (!TextUtils.isEmpty(response.getData().getValue()) || !TextUtils.isEmpty(response.getData().getValue_status()) || !TextUtils.isEmpty(response.getData().getUnit())) {
                                showToast("刷新成功!");
                                refreshAdapter3.notifyItemChanged(refreshContentIndex);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }

        });
    }

    // 保存定位地址
    private void saveLocationAddress(AMapLocation aMapLocation) {
        address = aMapLocation.getAddress();
    }

    /***
     * 获取 相机 定位 权限
     */
    private void askCameraAndLocation() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The hint dialog (type 2) appears only when any of the four permissions is missing; all
        // four are requested either way.
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA) || !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) || !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) || !rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            showPermissionHintDialog(2, "为了实现记录保存排查卡提报、现场处置图片、位置信息等功能");
        }
        // RxPermissions request emits true only when every requested permission is granted.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> onCameraPermissionResult(granted));
    }

    /**
     * 拍照权限回调
     *
     * @param granted
     * @throws Exception
     */
    private void onCameraPermissionResult(Boolean granted) throws Exception {
        // The hint dialog is closed whatever the outcome.
        hidePermissionHintDialog();
        if (granted) {
            // Opens the camera for images with compression and sandbox file engines; shots come
            // back in onActivityResult under PictureConfig.CHOOSE_REQUEST.
            PictureSelector.create(MainPostPhysicalExaminationCardActivity2.this).openCamera(SelectMimeType.ofImage())
                    .setCompressEngine(new ImageFileCompressEngine()).setSandboxFileEngine(new MeSandboxFileEngine()).forResultActivity(PictureConfig.CHOOSE_REQUEST);
        } else {
            showToast(getString(R.string.permission_location_store));
        }
    }

}
