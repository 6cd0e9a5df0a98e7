/*
 * Shows one special-task inspection card, lets the user fill in its check items, attach
 * watermarked site photos and a signature, and submits the result. Loading runs in sequence: the
 * check settings request ends, by success or failure, before the card detail request starts, and
 * the detail's objects list becomes the shared model. Adapter callbacks, popups and child-screen
 * results edit that list in place at the stored parentPosition and childPosition. Photos and the
 * signature go through one upload presenter whose callbacks read uploadType, uploadIndex and
 * pendingMedia. Submitting validates items, may confirm unreported hazards, then posts the report
 * or collects a signature and hands the report to a sign screen.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.HashMapEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.safecollege.bean.MenuItemBean;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckSetBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ReportSpecialTaskUnReportBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.SpecialTaskUnReportBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.dialog.EnableReasonDialog;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.EditPhotoSignAdapter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.PopdeDuctionPointsAdapter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.RVPostCardAdapter2;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.RVPostCardParentAdapter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.dialog.AlarmReportHintDialog;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.adapter.MultipleFireAuditSignAdapter;
import com.gartania.asbm.startupcard.report.bean.InfluxdbInfoTagBean;
import com.gartania.asbm.startupcard.report.mvp.activity.SignatureActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class MainEditPhysicalExaminationCardActivity3 extends BaseActivity implements IVeldeLiaView, IPostOnePictureView {
    /**
     * Request code for the hazard record editor; its result, like the site disposal and item
     * option results, is accepted in onActivityResult only under result code 2, not RESULT_OK.
     */
    private static final int REQUEST_HAZARD_RECORD = 1;
    @BindView(R.id.tv_title_des)
    public TextView tv_title_des;
    @BindView(R.id.ll_devices)
    public LinearLayout ll_devices;
    @BindView(R.id.rv_post)
    public RecyclerView rv_post;
    @BindView(R.id.rv_devices_temperature)
    public RecyclerView rv_devices_temperature;
    @BindView(R.id.tv_department_name_des)
    public TextView tv_department_name_des;
    @BindView(R.id.tv_data)
    public TextView tv_data;
    @BindView(R.id.ll_tibao)
    public LinearLayout ll_tibao;
    @BindView(R.id.ll_photo)
    public LinearLayout ll_photo;
    @BindView(R.id.tv_tibao_des)
    public TextView tv_tibao_des;
    @BindView(R.id.tv_tibao_time)
    public TextView tv_tibao_time;
    @BindView(R.id.ll_update_time)
    public LinearLayout ll_update_time;
    @BindView(R.id.tv_update_time)
    public TextView tv_update_time;
    @BindView(R.id.ll_tibao_people)
    public LinearLayout ll_tibao_people;
    @BindView(R.id.tv_tibao_people)
    public TextView tv_tibao_people;
    @BindView(R.id.ll_sign)
    public LinearLayout ll_sign;
    @BindView(R.id.tv_tibao_people_des)
    public TextView tv_tibao_people_des;
    @BindView(R.id.ll_nfc)
    public LinearLayout ll_nfc;
    @BindView(R.id.tv_nfc)
    public TextView tv_nfc;
    @BindView(R.id.tv_sign_des)
    public TextView tv_sign_des;
    @BindView(R.id.tv_attribution_risk_point)
    public TextView tv_attribution_risk_point;
    @BindView(R.id.ll_attribution_risk_point)
    public LinearLayout ll_attribution_risk_point;
    @BindView(R.id.tv_manager_object)
    public TextView tv_manager_object;
    @BindView(R.id.tv_manager_object_des)
    public TextView tv_manager_object_des;
    @BindView(R.id.ll_manager_object)
    public LinearLayout ll_manager_object;
    @BindView(R.id.tv_manager_measures)
    public TextView tv_manager_measures;
    @BindView(R.id.ll_manager_measures)
    public LinearLayout ll_manager_measures;
    @BindView(R.id.tv_cycle_name)
    public TextView tv_cycle_name;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.iv_sign)
    public ImageView iv_sign;
    @BindView(R.id.rv_sign)
    public RecyclerView rv_sign;
    @BindView(R.id.rl_sign)
    public RelativeLayout rl_sign;
    @BindView(R.id.tv_physical_name)
    public TextView tv_physical_name;
    @BindView(R.id.tv_inspection_line)
    public TextView tv_inspection_line;
    @BindView(R.id.rv_view)
    public RecyclerView rv_view;
    @BindView(R.id.rl_photo)
    public RelativeLayout rl_photo;
    @BindView(R.id.tv_shebei)
    public TextView tv_shebei;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.iv_camera)
    public ImageView iv_camera;
    @BindView(R.id.ll_response_person)
    public LinearLayout ll_response_person;
    @BindView(R.id.tv_response_person)
    public TextView tv_response_person;
    @BindView(R.id.tv_response_people_des)
    public TextView tv_response_people_des;
    @BindView(R.id.ll_response_department)
    public LinearLayout ll_response_department;
    @BindView(R.id.tv_job)
    public TextView tv_job;
    @BindView(R.id.tv_responsible_task_name_des)
    public TextView tv_responsible_task_name_des;
    @BindView(R.id.tv_responsible_task_name)
    public TextView tv_responsible_task_name;
    @BindView(R.id.ll_responsible_task_name)
    public LinearLayout ll_responsible_task_name;
    @BindView(R.id.tv_responsible_task_entry_des)
    public TextView tv_responsible_task_entry_des;
    @BindView(R.id.tv_responsible_task_entry)
    public TextView tv_responsible_task_entry;
    @BindView(R.id.ll_responsible_task_entry)
    public LinearLayout ll_responsible_task_entry;
    @BindView(R.id.tv_task_name_des)
    public TextView tv_task_name_des;
    @BindView(R.id.tv_task_name)
    public TextView tv_task_name;
    @BindView(R.id.ll_task_name)
    public LinearLayout ll_task_name;
    @BindView(R.id.tv_post_time_des)
    public TextView tv_post_time_des;
    @BindView(R.id.ll_post_time)
    public LinearLayout ll_post_time;
    @BindView(R.id.tv_shebeileft)
    public TextView tv_shebeileft;
    /**
     * Flags from the check settings request, where 1 turns a feature on. They stay 0 if that
     * request fails or returns no data, which hides the photo section, skips the mandatory photo
     * check and makes submit post without asking for a signature.
     */
    private int hasPhoto, mustHasPhoto, hasSignature;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_card_type)
    public ImageView iv_card_type;
    @BindView(R.id.iv_enable)
    public ImageView iv_enable;
    @BindView(R.id.ll_analysis_unit)
    public LinearLayout ll_analysis_unit;
    @BindView(R.id.tv_analysis_unit_des)
    public TextView tv_analysis_unit_des;
    @BindView(R.id.tv_analysis_unit)
    public TextView tv_analysis_unit;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;

    /**
     * Signature capture request; unlike the item editor codes it is handled under RESULT_OK and
     * starts a signature upload.
     */
    private static final int REQUEST_SIGNATURE = 2;
    private static final int REQUEST_SITE_DISPOSAL = 3;
    private static final int REQUEST_ITEM_OPTION = 4;
    /**
     * Group index and item index that the last adapter callback acted on, -1 until a callback sets
     * them. Child-screen results and both popups arrive after the click that chose the item, so
     * they write back to objects through these fields.
     */
    private int parentPosition = -1;
    private int childPosition = -1;
    private PopupWindow tipPopupWindow;
    public Drawable checkedDrawable;
    public Drawable uncheckedDrawable;
    public AlarmReportHintDialog hintDialog;
    /**
     * Shared model of the card: filled from the detail response, edited in place by callbacks,
     * popups and child-screen results, and converted by getCheckBean on submit. It is handed to
     * the parent adapter when empty and afterwards only appended to, followed by
     * notifyDataSetChanged.
     */
    private List<SpecialTaskUnReportBean.DataBean.ObjectsBean> objects;
    private int type;
    private RVPostCardParentAdapter parentAdapter;
    private RVPostCardAdapter2.onViewClickListener viewClickListener;
    private MultipleFireAuditSignAdapter.OnClickListener signClickListener;
    private SpecialTaskUnReportBean.DataBean.ObjectsBean.CheckBean checkBean;
    /**
     * Holds the launch intent while initView reads its extras, then is overwritten for every child
     * screen launched from here.
     */
    private Intent tempIntent;
    private String cardId, title, setType, time;
    /**
     * Read from the isTijiao extra; when true the photo delete icons and the camera button are
     * hidden and the next-step area stays hidden.
     */
    private boolean isSubmitted;//是否提交
    /**
     * Signature image URLs: the multi-signature list from the detail response is appended here,
     * every submit path clears it first, and a fresh signature upload puts its one URL here, which
     * is what moves submit into its sign-screen branch.
     */
    private ArrayList<String> signPaths = new ArrayList<>();
    private MultipleFireAuditSignAdapter signAdapter;
    private String emptyText = "";
    private SendPicturePresenter sendPicturePresenter;
    /**
     * Set before each upload so getRequestPartList picks the right file and watermark fields and
     * showPostPicSuccessResult files the returned URL under photos or under the signature.
     */
    private int uploadType = 0;//0:拍照，1：电子签名
    /**
     * URLs of uploaded site photos, in the same order as mediaList; null until the detail response
     * has photos or the first upload succeeds. The nine-photo limit and the mandatory-photo check
     * both count this list, not the thumbnails.
     */
    private ArrayList<String> picPaths;
    private RecyclerView.Adapter currentAdapter;
    private EditPhotoSignAdapter photoSignAdapter;
    /**
     * Thumbnails shown in the photo row: server photos plus each newly taken photo, which is added
     * before its upload returns, so this list can briefly be longer than picPaths.
     */
    private ArrayList<LocalMedia> mediaList = new ArrayList<>();
    private String taskTypeName;
    private VeldeLiaPresenter presenter;
    private GetLocation locationHelper;
    private EditPhotoSignAdapter.OnItemClickListener photoItemClickListener;
    private String address;
    /**
     * Batch position that getRequestPartList reads from pendingMedia; the upload loop sets it
     * immediately before each postPicture call.
     */
    private int uploadIndex = 0;
    private PopupWindow optionPopupWindow;
    /**
     * Holds only the photos from the latest camera result; it is cleared at the start of each
     * batch so failure positions index into this batch rather than into mediaList.
     */
    private ArrayList<LocalMedia> pendingMedia = new ArrayList<>();
    private String enableName, enablePerson, enableDept, enableTime, enableReason;
    /**
     * Detail data of the loaded card, set only by a successful detail response; releaseSubmit and
     * the signed branch of submit read task, department and people fields from it.
     */
    public SpecialTaskUnReportBean.DataBean taskData;

    @Override
    public int bindLayout() {
        return R.layout.activity_main_edit_physical_examination_card_asbm3;
    }

    /**
     * Builds the submission payload from objects: one report object per group and one report check
     * per item, with a null check list giving an empty list. Source dangers are reduced to their
     * ids; blank threat id, threat name and deal person type are replaced by emptyText; and for
     * the one task type name compared here is_reject and result_status are sent as 0 whatever the
     * item holds. Example: groups with 3 and 0 items yield two report objects holding 3 and 0
     * checks.
     */
    public List<ReportSpecialTaskUnReportBean.ObjectsBean> getCheckBean() {
        List<ReportSpecialTaskUnReportBean.ObjectsBean> objectsBeans = new ArrayList<>();
        List<ReportSpecialTaskUnReportBean.ObjectsBean.CheckBean> checkBeans;
        ArrayList<String> source_danger;
        for (int i = 0; i < objects.size(); i++) {
            checkBeans = new ArrayList<>();
            // The group is added holding the still-empty checkBeans list, which the inner loop
            // fills afterwards through the same reference.
            objectsBeans.add(new ReportSpecialTaskUnReportBean.ObjectsBean(objects.get(i).getId(),
                    objects.get(i).getObj_name(),
                    checkBeans));
            if (null != objects.get(i).getCheck()) {
                for (int j = 0; j < objects.get(i).getCheck().size(); j++) {
                    // A new list per item, so one item's source danger ids don't carry into the
                    // next item's report.
                    source_danger = new ArrayList<>();
                    if (null != objects.get(i).getCheck().get(j).getSource_danger()) {
                        for (int k = 0; k < objects.get(i).getCheck().get(j).getSource_danger().size(); k++) {
                            source_danger.add(objects.get(i).getCheck().get(j).getSource_danger().get(k).getId());
                        }
                    }
                    checkBeans.add(new ReportSpecialTaskUnReportBean.ObjectsBean.CheckBean(
                            objects.get(i).getCheck().get(j).getId(),
                            objects.get(i).getCheck().get(j).getCheck_name(),
                            objects.get(i).getCheck().get(j).getCheck_result(),
                            objects.get(i).getCheck().get(j).getIs_danger(), objects.get(i).getCheck().get(j).getScene_pic(), objects.get(i).getCheck().get(j).getScene_desc(),
                            objects.get(i).getCheck().get(j).getScore_id(), objects.get(i).getCheck().get(j).getScore(),
                            !TextUtils.isEmpty(taskTypeName) && "高危细分领域安全风险专项治理".equals(taskTypeName) ? 0 : objects.get(i).getCheck().get(j).getIs_reject(),
                            !TextUtils.isEmpty(taskTypeName) && "高危细分领域安全风险专项治理".equals(taskTypeName) ? 0 : objects.get(i).getCheck().get(j).getResult_status(),
                            !TextUtils.isEmpty(objects.get(i).getCheck().get(j).getThreat_id()) ? objects.get(i).getCheck().get(j).getThreat_id() : emptyText,
                            !TextUtils.isEmpty(objects.get(i).getCheck().get(j).getThreat_name()) ? objects.get(i).getCheck().get(j).getThreat_name() : emptyText,
                            source_danger, objects.get(i).getCheck().get(j).getHarm_type(), objects.get(i).getCheck().get(j).getExisting_problem(),
                            objects.get(i).getCheck().get(j).getLocation(), objects.get(i).getCheck().get(j).getMoney(),
                            objects.get(i).getCheck().get(j).getPic(), objects.get(i).getCheck().get(j).getReform_deadline(), objects.get(i).getCheck().get(j).getDistribution_name(),
                            objects.get(i).getCheck().get(j).getDistribution_id(),
                            !TextUtils.isEmpty(objects.get(i).getCheck().get(j).getDeal_person_type()) ? objects.get(i).getCheck().get(j).getDeal_person_type() : emptyText,
                            objects.get(i).getCheck().get(j).getReform_id(), objects.get(i).getCheck().get(j).getReform_name(),
                            objects.get(i).getCheck().get(j).getDeal_person()));
                }
            }
        }
        return objectsBeans;
    }

    /**
     * Builds both presenters and the adapters for the item groups, signatures and photos, then
     * starts loading with the spinner shown. The adapters receive the current values of type,
     * setType, isSubmitted and the listener fields, so those must already be assigned when this
     * runs. The photo adapter is given mediaList, which later code mutates and then only notifies,
     * with no second setDataList.
     */
    @Override
    public void initData(Context context) {
        // objects and checkBean start as empty instances so callbacks and the parent adapter hold
        // non-null references before the detail response arrives.
        objects = new ArrayList<>();
        checkBean = new SpecialTaskUnReportBean.DataBean.ObjectsBean.CheckBean();
        sendPicturePresenter = new SendPicturePresenter(this, this);
        presenter = new VeldeLiaPresenter(this, this);
        rv_post.setLayoutManager(new LinearLayoutManager(this));
        parentAdapter = new RVPostCardParentAdapter(context, type, setType, isSubmitted, objects, viewClickListener);
        rv_post.setAdapter(parentAdapter);
        // Two or more signatures show in this three-column grid; a lone signature uses iv_sign
        // instead.
        rv_sign.setLayoutManager(new GridLayoutManager(this, 3));
        signAdapter = new MultipleFireAuditSignAdapter(this, false, signPaths, signClickListener);
        rv_sign.setAdapter(signAdapter);
        // 设置布局管理器
        rv_view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        photoSignAdapter = new EditPhotoSignAdapter(this, photoItemClickListener);
        photoSignAdapter.setShowDelete(!isSubmitted);
        iv_camera.setVisibility(isSubmitted ? View.GONE : View.VISIBLE);
        photoSignAdapter.setDataList(mediaList);
        rv_view.setAdapter(photoSignAdapter);
        // The spinner is hidden by the detail request callbacks, or directly by loadCheckSettings
        // when no card id was passed.
        showLoading();
        loadCheckSettings();
    }


    /**
     * Starts location early so an address can be ready as watermark text before photos are taken,
     * and reads the launch extras type, set_type, time, cardID, isTijiao and title into fields
     * that initData and the requests use. Without a title the toolbar text falls back to one of
     * two fixed texts depending on isSubmitted.
     */
    @Override
    public void initView(View view) {
        // 设置状态栏颜色
        setStatusBar(R.color.runba_01);
        locationHelper = new GetLocation(this);
        locationHelper.getPositioning();
        tempIntent = getIntent();
        type = tempIntent.getIntExtra("type", 0);
        setType = tempIntent.getStringExtra("set_type");
        time = tempIntent.getStringExtra("time");
        cardId = tempIntent.getStringExtra("cardID");
        isSubmitted = tempIntent.getBooleanExtra("isTijiao", false);
        title = tempIntent.getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {

            tvTitle.setText(isSubmitted ? "检查内容" : "检查编辑");
        }
        ivRight.setVisibility(View.GONE);
        // The next-step area appears only for users holding this permission and only while the
        // card is not yet submitted.
        if (UserPermissionUtil.getPermission(getContext(),
                "SPECIALINVESTIGATION", "INDEX", "TIBAO")) {
            ll_next_step.setVisibility(isSubmitted ? View.GONE : View.VISIBLE);
        } else {
            ll_next_step.setVisibility(View.GONE);
        }

        // 加载Drawable资源
        checkedDrawable = getResources().getDrawable(R.mipmap.ic_single_check_light_green);
        uncheckedDrawable = getResources().getDrawable(R.mipmap.ic_single_check_normal);
        // 设置Drawable的bounds
        checkedDrawable.setBounds(0, 0, checkedDrawable.getMinimumWidth(), checkedDrawable.getMinimumHeight());
        // setCompoundDrawables draws with each drawable's bounds, so bounds must be set before
        // use; the unchecked icon is given the checked icon's size so both popup options line up.
        uncheckedDrawable.setBounds(0, 0, checkedDrawable.getMinimumWidth(), checkedDrawable.getMinimumHeight());
        tv_physical_name.setMaxLines(Integer.MAX_VALUE);
    }

    /**
     * Dispatches returns from the camera, the signature screen and the three item editors.
     * RESULT_OK covers the camera and the signature, which start uploads. Result code 2 covers the
     * editors, each returning an edited checkBean that replaces the item at the stored positions
     * before that row is refreshed through currentAdapter; a null checkBean or an unset position
     * leaves objects unchanged.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                uploadType = 0;
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                // pendingMedia keeps only this batch, while mediaList keeps earlier photos and
                // gains the new ones at once so their thumbnails show before the uploads finish.
                pendingMedia.clear();
                mediaList.addAll(selectList); // 添加新图片到现有列表
                pendingMedia.addAll(selectList);
                showLoading();
                // One upload per photo, tagged with its batch index so a failure callback can find
                // the thumbnail to drop. Example: three new photos give postPicture calls with 0,
                // 1 and 2, each preceded by setting uploadIndex to the same value.
                for (int i = 0; i < pendingMedia.size(); i++) {
                    uploadIndex = i;
                    sendPicturePresenter.postPicture(false, i);
                }
            } else if (requestCode == REQUEST_SIGNATURE) {
                // Nothing is read from the result intent; getRequestPartList takes the signature
                // from a fixed file, and position -1 marks the upload as not a photo.
                showLoading();
                uploadType = 1;
                sendPicturePresenter.postPicture(false, -1);
            }
        } else if (resultCode == 2) {
            if (requestCode == REQUEST_HAZARD_RECORD) {
                checkBean = (SpecialTaskUnReportBean.DataBean.ObjectsBean.CheckBean) data.getSerializableExtra("checkBean");
                if (null != checkBean) {
                    if (parentPosition != -1 && childPosition != -1) {
                        objects.get(parentPosition).getCheck().set(childPosition, checkBean);
                        if (null != currentAdapter) {
                            currentAdapter.notifyItemChanged(childPosition);
                        }
                    }
                }
            }
            if (requestCode == REQUEST_SITE_DISPOSAL) {
                checkBean = (SpecialTaskUnReportBean.DataBean.ObjectsBean.CheckBean) data.getSerializableExtra("checkBean");
                if (null != checkBean) {
                    if (parentPosition != -1 && childPosition != -1) {
                        objects.get(parentPosition).getCheck().set(childPosition, checkBean);
                        if (null != currentAdapter) {
                            currentAdapter.notifyItemChanged(childPosition);
                        }
                    }
                }
            }
            // onParamsClick stores only childPosition, so this replacement uses whatever
            // parentPosition an earlier callback stored.
            if (requestCode == REQUEST_ITEM_OPTION) {
                checkBean = (SpecialTaskUnReportBean.DataBean.ObjectsBean.CheckBean) data.getSerializableExtra("checkBean");
                if (null != checkBean) {
                    if (parentPosition != -1 && childPosition != -1) {
                        objects.get(parentPosition).getCheck().set(childPosition, checkBean);
                        if (null != currentAdapter) {
                            currentAdapter.notifyItemChanged(childPosition);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the location client that initView started.
        locationHelper.destroyLocation();
    }

    /**
     * Fetches the company's check settings for biz_type 1 and stores the photo and signature
     * flags. Success and failure both go on to getData when a card id exists, so the detail load
     * always waits for this request; with no card id the spinner is simply hidden. On failure the
     * flags keep their 0 defaults.
     */
    private void loadCheckSettings() {
        Map<String, Object> data = new HashMap<>();
        String companyId = SpUtils.getString(this, "company_id", "");
        data.put("company_id", companyId);
        data.put("biz_type", "1");
        presenter.getData(presenter.dataManager.getCheckSet(data), new BaseDataBridge<CheckSetBean>() {
            @Override
            public void onSuccess(CheckSetBean bean) {
                if ((bean != null) && (bean.getData() != null)) {
                    hasPhoto = bean.getData().getHas_photo();
                    mustHasPhoto = bean.getData().getMust_has_photo();
                    hasSignature = bean.getData().getHas_signature();
                    parentAdapter.setHas_signature(hasSignature);
                    // A mandatory-photo setting adds a red asterisk to the photo label; otherwise
                    // the label is left as laid out.
                    if (mustHasPhoto == 1) {
                        tv_title_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>现场拍照："));
                    }
                    ll_photo.setVisibility(hasPhoto == 1 ? View.VISIBLE : View.GONE);
                }
                if (!TextUtils.isEmpty(cardId)) {
                    // getData runs only after the settings request ends, so its photo-section
                    // visibility uses any loaded hasPhoto value.
                    getData();
                } else {
                    hideLoading();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (!TextUtils.isEmpty(cardId)) {
                    getData();
                } else {
                    hideLoading();
                }
            }
        }, false);
    }

    /**
     * Creates the location callback and the listeners for the item, signature and photo adapters.
     * Each item callback first records the group index, item index and child adapter that raised
     * it, because popups and child-screen results later read those fields to update objects and
     * refresh the right row.
     */
    @Override
    public void initEvent(Context context) {
        // The stored address becomes the watermark text for later photo uploads.
        locationHelper.setLocationCallback(this::onLocated);
        viewClickListener = new RVPostCardAdapter2.onViewClickListener() {
            @Override
            public void onReportClick(boolean isReport, View view, int parentPosition, int childPosition, RecyclerView.Adapter current) {
                MainEditPhysicalExaminationCardActivity3.this.parentPosition = parentPosition;
                MainEditPhysicalExaminationCardActivity3.this.childPosition = childPosition;
                currentAdapter = current;
                if (isReport) {
                    //查看
                    tempIntent = new Intent(MainEditPhysicalExaminationCardActivity3.this, ShowHiddenDangerRecordActivity2.class);
                    tempIntent.putExtra("sort", childPosition);
                    tempIntent.putExtra("set_type", setType);
                    tempIntent.putExtra("checkBean", (Serializable) objects.get(MainEditPhysicalExaminationCardActivity3.this.parentPosition).getCheck().get(MainEditPhysicalExaminationCardActivity3.this.childPosition));
                    if (!TextUtils.isEmpty(taskTypeName)) {
                        tempIntent.putExtra("task_type_name", taskTypeName);
                    }
                    startActivity(tempIntent);
                } else {
                    if (null != view) {
                        //勾选
                        showTipPopupWindow(MainEditPhysicalExaminationCardActivity3.this.childPosition, view);
                    } else {
                        //编辑
                        tempIntent = new Intent(MainEditPhysicalExaminationCardActivity3.this, AddOrEditHiddenDangerRecordActivity2.class);
                        tempIntent.putExtra("sort", childPosition);
                        tempIntent.putExtra("set_type", setType);
                        tempIntent.putExtra("checkBean", (Serializable) objects.get(MainEditPhysicalExaminationCardActivity3.this.parentPosition).getCheck().get(MainEditPhysicalExaminationCardActivity3.this.childPosition));
                        if (!TextUtils.isEmpty(taskTypeName)) {
                            tempIntent.putExtra("task_type_name", taskTypeName);
                        }
                        startActivityForResult(tempIntent, REQUEST_HAZARD_RECORD);
                    }
                }
            }

            // Writes straight into the model without a row refresh: a true switch stores
            // check_result 0, the value submit validation treats as an abnormal item that needs
            // site disposal and a score, and false stores 1.
            @Override
            public void onSwitchClick(boolean checkResult, int parentPosition, int childPosition, RecyclerView.Adapter current) {
                MainEditPhysicalExaminationCardActivity3.this.parentPosition = parentPosition;
                MainEditPhysicalExaminationCardActivity3.this.childPosition = childPosition;
                currentAdapter = current;
                objects.get(MainEditPhysicalExaminationCardActivity3.this.parentPosition).getCheck().get(MainEditPhysicalExaminationCardActivity3.this.childPosition).setCheck_result(checkResult ? 0 : 1);
            }

            // The disposal editor receives type 1 or 0 from isDisposal and returns the edited item
            // under REQUEST_SITE_DISPOSAL.
            @Override
            public void onSiteDisposalClick(boolean isDisposal, int parentPosition, int childPosition, RecyclerView.Adapter current) {
                MainEditPhysicalExaminationCardActivity3.this.parentPosition = parentPosition;
                MainEditPhysicalExaminationCardActivity3.this.childPosition = childPosition;
                currentAdapter = current;
                //现场处置
                tempIntent = new Intent(MainEditPhysicalExaminationCardActivity3.this, OnSiteDisposalActivity2.class);
                tempIntent.putExtra("type", isDisposal ? 1 : 0);
                tempIntent.putExtra("sort", childPosition);
                tempIntent.putExtra("set_type", setType);
                tempIntent.putExtra("checkBean", (Serializable) objects.get(MainEditPhysicalExaminationCardActivity3.this.parentPosition).getCheck().get(MainEditPhysicalExaminationCardActivity3.this.childPosition));
                startActivityForResult(tempIntent, REQUEST_SITE_DISPOSAL);
            }

            @Override
            public void onItemClick(View view, int position) {

            }

            // Records only the item index; the option screen gets no item extras, and its returned
            // item is applied at the stored positions.
            @Override
            public void onParamsClick(int childPosition) {
                MainEditPhysicalExaminationCardActivity3.this.childPosition = childPosition;
                tempIntent = new Intent(MainEditPhysicalExaminationCardActivity3.this, CheckItemOptionActivity.class);
                startActivityForResult(tempIntent, REQUEST_ITEM_OPTION);
            }

            // Opens the option popup in mode 0, which edits score, score_id and is_reject of the
            // current item.
            @Override
            public void onDeductionPointsClick(View view, int parentPosition, int childPosition, RecyclerView.Adapter current) {
                MainEditPhysicalExaminationCardActivity3.this.parentPosition = parentPosition;
                MainEditPhysicalExaminationCardActivity3.this.childPosition = childPosition;
                currentAdapter = current;
                //扣分分值
                showTipPopupWindow2(0, view);
            }

            // Opens the same option popup in mode 1, which edits result_status instead of the
            // score.
            @Override
            public void onStopRectificationClick(View view, int parentPosition, int childPosition, RecyclerView.Adapter current) {
                MainEditPhysicalExaminationCardActivity3.this.parentPosition = parentPosition;
                MainEditPhysicalExaminationCardActivity3.this.childPosition = childPosition;
                currentAdapter = current;
                //停工整顿
                showTipPopupWindow2(1, view);
            }

            @Override
            public void onEditClick(View view, int childPosition) {
                MainEditPhysicalExaminationCardActivity3.this.childPosition = childPosition;
            }

            // Reloads the live reading for this item through refreshCheckItem, which copies these
            // positions before its request starts.
            @Override
            public void onRefresh(View view, int parentPosition, int childPosition, RecyclerView.Adapter current) {
                MainEditPhysicalExaminationCardActivity3.this.parentPosition = parentPosition;
                MainEditPhysicalExaminationCardActivity3.this.childPosition = childPosition;
                currentAdapter = current;
                refreshCheckItem();
            }
        };
        // Delete taps in the signature grid remove by position through removeSignAt.
        signClickListener = this::removeSignAt;
        photoItemClickListener = new EditPhotoSignAdapter.OnItemClickListener() {
            // Deletes by the same index from picPaths and mediaList, which relies on both lists
            // keeping the same order; a position at or past the end of picPaths, such as a
            // thumbnail whose upload hasn't returned, is ignored.
            @Override
            public void onDelPicClick(int position) {
                if (null != picPaths && picPaths.size() > 0) {
                    if (picPaths.size() > position) {
                        picPaths.remove(position);
                        mediaList.remove(position);
                        photoSignAdapter.notifyDataSetChanged();
                    }
                }
            }

            // Previews the tapped thumbnail within the whole mediaList, opening at its position.
            @Override
            public void onItemClick(int pos, View v) {
                if (mediaList.size() > 0) {
                    String pictureType = mediaList.get(pos).getMimeType();
                    PictureMimeType.getMimeType(pictureType);
                    PictureSelector.create(MainEditPhysicalExaminationCardActivity3.this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isPreviewFullScreenMode(false)
                            .startActivityPreview(pos, false, mediaList);
                }

            }


        };
    }

    /**
     * Called by the location helper; only the address string is kept.
     */
    private void onLocated(AMapLocation aMapLocation) {
        address = aMapLocation.getAddress();
    }

    /**
     * Requests the latest tag reading for the item's point_name and copies value, value status and
     * unit onto the item, skipping any field that comes back blank. The toast and row refresh
     * happen only when at least one field was non-blank, and a failed request is ignored. Example:
     * a reply with a value but blank status and unit replaces only the value and still refreshes
     * the row.
     */
    private void refreshCheckItem() {
        Map<String, Object> data = new HashMap<>();
        if (!TextUtils.isEmpty(objects.get(parentPosition).getCheck().get(childPosition).getPoint_name())) {
            data.put("point_name", objects.get(parentPosition).getCheck().get(childPosition).getPoint_name());
        } else {
            data.remove("point_name");
        }
        // The positions and adapter are copied into finals so a click on another item while the
        // request is running can't redirect this update.
        final int refreshParentPosition = parentPosition;
        final int refreshChildPosition = childPosition;
        final RecyclerView.Adapter refreshCurrentAdapter = currentAdapter;
        presenter.getData(presenter.dataManager.getInfluxdbInfoTag(data), new BaseDataBridge<InfluxdbInfoTagBean>() {
            @Override
            public void onSuccess(InfluxdbInfoTagBean bean) {
                if ((bean != null) && (bean.getData() != null)) {
                    if ((refreshParentPosition != -1) && (refreshChildPosition != -1)) {
                        if (!TextUtils.isEmpty(bean.getData().getValue())) {
                            objects.get(refreshParentPosition).getCheck().get(refreshChildPosition).setValue(bean.getData().getValue());
                        }
                        if (!TextUtils.isEmpty(bean.getData().getValue_status())) {
                            objects.get(refreshParentPosition).getCheck().get(refreshChildPosition).setValue_status(bean.getData().getValue_status());
                        }
                        if (!TextUtils.isEmpty(bean.getData().getUnit())) {
                            objects.get(refreshParentPosition).getCheck().get(refreshChildPosition).setUnit(bean.getData().getUnit());
                        }
                        if ((null != refreshCurrentAdapter) && ((!TextUtils.isEmpty(bean.getData().getValue())) || (!TextUtils.isEmpty(bean.getData().getValue_status()))
                                || (!TextUtils.isEmpty(bean.getData().getUnit())))) {
                            showToast("刷新成功!");
                            refreshCurrentAdapter.notifyItemChanged(refreshChildPosition);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Removes the signature URL at the tapped grid position when the list has entries, then
     * redraws the whole grid.
     */
    private void removeSignAt(int pos) {
        if (null != signPaths && !signPaths.isEmpty()) {
            if (signPaths.size() >= pos)
                signPaths.remove(pos);
        }
        signAdapter.notifyDataSetChanged();
    }

    /**
     * Handles the danger option: sets is_danger 1 and swaps the two icons at once, then after 500
     * ms closes the popup, refreshes the row and opens the hazard record editor for a result. The
     * delayed step reads parentPosition and childPosition when it runs and acts only if the popup
     * is still showing; if an outside touch closed it during that time, is_danger stays 1 but no
     * editor opens.
     */
    private void markDanger(TextView tv_check_card, TextView tv_un_check_card, int sort, View v) {
        objects.get(parentPosition).getCheck().get(childPosition).setIs_danger(1);
        tv_check_card.setCompoundDrawables(checkedDrawable, null, null, null);
        tv_check_card.setCompoundDrawablePadding(DisplayUtil.dip2px(MainEditPhysicalExaminationCardActivity3.this, 10));
        tv_un_check_card.setCompoundDrawables(uncheckedDrawable, null, null, null);
        tv_un_check_card.setCompoundDrawablePadding(DisplayUtil.dip2px(MainEditPhysicalExaminationCardActivity3.this, 10));
        //延时0.5秒后消失
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != tipPopupWindow) {
                    if (tipPopupWindow.isShowing()) {
                        tipPopupWindow.dismiss();
                        if (null != currentAdapter) {
                            currentAdapter.notifyItemChanged(childPosition);
                        }
                        tempIntent = new Intent(MainEditPhysicalExaminationCardActivity3.this, AddOrEditHiddenDangerRecordActivity2.class);
                        tempIntent.putExtra("sort", sort);
                        tempIntent.putExtra("set_type", setType);
                        tempIntent.putExtra("checkBean", (Serializable) objects.get(parentPosition).getCheck().get(childPosition));
                        startActivityForResult(tempIntent, REQUEST_HAZARD_RECORD);
                    }
                }
            }
        }, 500);
    }

    /**
     * Handles the not-danger option: sets is_danger 0 and swaps the icons; the delayed step only
     * closes the popup and refreshes the row, and only while the popup is still showing.
     */
    private void markNotDanger(TextView tv_check_card, TextView tv_un_check_card, View v) {
        objects.get(parentPosition).getCheck().get(childPosition).setIs_danger(0);
        tv_check_card.setCompoundDrawables(uncheckedDrawable, null, null, null);
        tv_check_card.setCompoundDrawablePadding(DisplayUtil.dip2px(MainEditPhysicalExaminationCardActivity3.this, 10));
        tv_un_check_card.setCompoundDrawables(checkedDrawable, null, null, null);
        tv_un_check_card.setCompoundDrawablePadding(DisplayUtil.dip2px(MainEditPhysicalExaminationCardActivity3.this, 10));
        //延时0.5秒后消失
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != tipPopupWindow) {
                    if (tipPopupWindow.isShowing()) {
                        tipPopupWindow.dismiss();
                        if (null != currentAdapter) {
                            currentAdapter.notifyItemChanged(childPosition);
                        }
                    }
                }
            }
        }, 500);
    }

    /**
     * Applies a choice from the option popup to the current item. In mode 0 the entry's content,
     * id and code become score, score_id and is_reject, the code parsed as an integer; the
     * placeholder entry has code 0, so choosing it stores the placeholder text as the score, which
     * submit validation then rejects. In mode 1 result_status becomes 1 only for the entry whose
     * content equals the literal compared here, else 0. Unlike the danger popup, the row is
     * refreshed even if the popup was already closed.
     */
    private void onScoreSelected(int currentPos, List scoreList, int position) {
        if (currentPos == 0) {
            objects.get(parentPosition).getCheck().get(childPosition).setScore(((MenuItemBean) scoreList.get(position)).getContent());
            objects.get(parentPosition).getCheck().get(childPosition).setScore_id(((MenuItemBean) scoreList.get(position)).getId());
            objects.get(parentPosition).getCheck().get(childPosition).setIs_reject(Integer.parseInt(((MenuItemBean) scoreList.get(position)).getCode()));
        } else {
            objects.get(parentPosition).getCheck().get(childPosition).setResult_status("是".equals(((MenuItemBean) scoreList.get(position)).getContent()) ? 1 : 0);
        }
        //延时0.5秒后消失
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != optionPopupWindow) {
                    if (optionPopupWindow.isShowing()) {
                        optionPopupWindow.dismiss();
                    }
                }
                if (null != currentAdapter) {
                    currentAdapter.notifyItemChanged(childPosition);
                }
            }
        }, 500);


    }

    /**
     * Called once per permission result emitted by requestEach; a grant opens the signature screen
     * for REQUEST_SIGNATURE, a denial shows a toast.
     */
    private void openSignature(Permission granted) throws Exception {
        if (granted.granted) {
            tempIntent = new Intent(MainEditPhysicalExaminationCardActivity3.this, SignatureActivity.class);
            startActivityForResult(tempIntent, REQUEST_SIGNATURE);
        } else {
            showToast(getString(R.string.permission_store));
        }
    }

    /**
     * Builds the multipart body the upload presenter sends. A photo reads the pendingMedia entry
     * at uploadIndex and asks for a watermark carrying the last located address, or emptyText when
     * no address has arrived. A signature reads a fixed file in the app's external pictures
     * directory and turns the watermark off. Either file goes in a part named pic under its own
     * file name.
     */
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file;
        if (uploadType == 0) {
            file = new File(pendingMedia.get(uploadIndex).getAvailablePath());
            LoggerUtil.logFileInfo(pendingMedia.get(uploadIndex), file.length());
            LoggerUtil.e("文件Path：" + file.getAbsolutePath());
        } else {
            // The signature screen's output is expected at this fixed path, so a second signature
            // overwrites the first file.
            file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");
        }
        RequestBody cardBean = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("pic", file.getName(), cardBean);
        if (uploadType == 0) {
            builder.addFormDataPart("add_watermark", "1");
            builder.addFormDataPart("watermark_string", !TextUtils.isEmpty(address) ? address : emptyText);
        } else {
            builder.addFormDataPart("add_watermark", "0");
            builder.addFormDataPart("watermark_string", "");
        }
        return builder.build().parts();
    }

    /**
     * On a failed photo upload, the thumbnail of that batch position is dropped so the photo is not
     * counted as uploaded. Position -1 (a signature) leaves the list unchanged.
     */
    @Override
    public void showPostFailResult(int position) {
        if (position != -1) {
            if ((null != mediaList) && (mediaList.size() > 0)) {
                if (pendingMedia.size() > position) {
                    mediaList.remove(pendingMedia.get(position));
                }
            }
            // The row is redrawn only once the uploaded URL count matches the remaining
            // thumbnails, as in the success callback. Example: one earlier photo plus two new ones
            // where the second fails: mediaList drops to 2, and whichever of this callback or the
            // first photo's success makes picPaths and mediaList both 2 does the redraw.
            if ((picPaths == null ? 0 : picPaths.size()) == mediaList.size()) {
                photoSignAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Loads the card detail by id, adding time only when one was passed in, and fills the header
     * rows, signatures, photos and item groups from it. Each optional row is shown only when its
     * field is non-empty, and some rows are hidden or relabelled the same way for every card.
     * Items are appended to objects rather than replacing the list, so the parent adapter sees
     * them on notifyDataSetChanged.
     */
    private void getData() {
        Map<String, Object> data = new HashMap<>();
        data.put("id", cardId);
        if (!TextUtils.isEmpty(time)) {
            data.put("time", time);
        } else {
            data.remove("time");
        }
        presenter.getData(presenter.dataManager.getSpecialTaskDetail(data), new BaseDataBridge<SpecialTaskUnReportBean>() {
            @Override
            public void onSuccess(SpecialTaskUnReportBean bean) {
                if (null != bean) {
                    if (null != bean.getData()) {
                        taskData = bean.getData();
                        taskTypeName = bean.getData().getTask_type_name();
                        parentAdapter.setTask_type_name(taskTypeName);
                        tv_cycle_name.setVisibility(View.GONE);
                        iv_card_type.setImageResource(R.mipmap.ic_special_task_check);
                        tv_inspection_line.setVisibility(View.INVISIBLE);
                        if (!TextUtils.isEmpty(bean.getData().getName())) {
                            tv_physical_name.setText(bean.getData().getName());
                        }
                        // The responsible type and entry ids are kept for the report, where empty
                        // values are sent as 0.
                        responsibleTypeId = bean.getData().getResponsible_type_id();
                        if (!TextUtils.isEmpty(bean.getData().getResponsible_task_name())) {
                            ll_responsible_task_name.setVisibility(View.VISIBLE);
                            tv_responsible_task_name.setText(bean.getData().getResponsible_task_name());
                        } else {
                            ll_responsible_task_name.setVisibility(View.GONE);
                        }
                        responsibleEntryId = bean.getData().getResponsible_entry_id();
                        if (!TextUtils.isEmpty(bean.getData().getResponsible_task_entry())) {
                            ll_responsible_task_entry.setVisibility(View.VISIBLE);
                            tv_responsible_task_entry.setText(bean.getData().getResponsible_task_entry());
                        } else {
                            ll_responsible_task_entry.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(bean.getData().getTask_name())) {
                            ll_task_name.setVisibility(View.VISIBLE);
                            tv_task_name.setText(bean.getData().getTask_name());
                        } else {
                            ll_task_name.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(bean.getData().getDeadline())) {
                            ll_post_time.setVisibility(View.VISIBLE);
                            tv_post_time_des.setText("计划截止日期：");
                            tv_data.setText(bean.getData().getDeadline());
                        } else {
                            ll_post_time.setVisibility(View.GONE);
                        }
                        ll_manager_object.setVisibility(View.GONE);
                        ll_devices.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(bean.getData().getDept_name())) {
                            ll_response_department.setVisibility(View.VISIBLE);
                            tv_department_name_des.setText("检查部门：");
                            tv_job.setText(bean.getData().getDept_name());
                        } else {
                            ll_response_department.setVisibility(View.GONE);
                        }
                        ll_response_person.setVisibility(View.GONE);
                        if (EmptyUtils.isNotEmpty(bean.getData().getTibao_date())) {
                            ll_tibao.setVisibility(View.VISIBLE);
                            tv_tibao_des.setText("检查时间：");
                            tv_tibao_time.setText(bean.getData().getTibao_date());
                        } else {
                            ll_tibao.setVisibility(View.GONE);
                            tv_tibao_time.setText("");
                        }
                        if (!TextUtils.isEmpty(bean.getData().getUpdated_at())) {
                            ll_update_time.setVisibility(View.VISIBLE);
                            tv_update_time.setText(bean.getData().getUpdated_at());
                        } else {
                            ll_update_time.setVisibility(View.GONE);
                            tv_update_time.setText("");
                        }

                        if (EmptyUtils.isNotEmpty(bean.getData().getPeople())) {
                            ll_tibao_people.setVisibility(View.VISIBLE);
                            tv_tibao_people_des.setText("检查人");
                            tv_tibao_people.setText(bean.getData().getPeople());
                        } else {
                            ll_tibao_people.setVisibility(View.GONE);
                            tv_tibao_people.setText("");
                        }
                        ll_nfc.setVisibility(View.GONE);
                        tv_sign_des.setText("检查人签字：");
                        // Exactly one signature is shown as a single image whose URL is kept for
                        // preview; two or more are appended to signPaths for the grid. Every
                        // submit path clears signPaths first, so loaded signatures are not sent
                        // back.
                        if ((bean.getData().getSign() != null) && (!bean.getData().getSign().isEmpty())) {
                            if (bean.getData().getSign().size() == 1) {
                                ll_sign.setVisibility(View.VISIBLE);
                                rv_sign.setVisibility(View.GONE);
                                rl_sign.setVisibility(View.VISIBLE);
                                signImagePath = bean.getData().getSign().get(0);
                                Glide.with(MainEditPhysicalExaminationCardActivity3.this)
                                        .load(bean.getData().getSign().get(0))
                                        .into(iv_sign);
                            } else {
                                rl_sign.setVisibility(View.GONE);
                                ll_sign.setVisibility(View.VISIBLE);
                                if (null == signPaths) {
                                    signPaths = new ArrayList<>();
                                }
                                signPaths.addAll(bean.getData().getSign());
                                if (null != signAdapter) {
                                    signAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            ll_sign.setVisibility(View.GONE);
                        }

                        // Each server photo URL gets a LocalMedia thumbnail appended in the same
                        // order, keeping mediaList indices aligned with picPaths for deletion and
                        // upload counting.
                        if ((bean.getData().getPic() != null) && (!bean.getData().getPic().isEmpty())) {
                            picPaths = bean.getData().getPic();
                            for (int i = 0; i < picPaths.size(); i++) {
                                LocalMedia media = new LocalMedia();
                                media.setPath(picPaths.get(i));
                                mediaList.add(media);
                            }
                            if (null != photoSignAdapter) {
                                photoSignAdapter.notifyDataSetChanged();
                            }
                        }
                        // A submitted card with no photos hides the section; otherwise visibility
                        // follows hasPhoto, which the settings request has already set or left at
                        // 0.
                        if (isSubmitted && (mediaList.size() <= 0)) {
                            ll_photo.setVisibility(View.GONE);
                        } else {
                            ll_photo.setVisibility(hasPhoto == 1 ? View.VISIBLE : View.GONE);
                        }
                        // A response with a null or empty object list leaves objects empty, and
                        // tapping submit then only shows the empty-items toast.
                        if ((null != bean.getData().getObjects()) && (bean.getData().getObjects().size() > 0)) {
                            objects.addAll(bean.getData().getObjects());
                            parentAdapter.notifyDataSetChanged();
                        }
                        hideLoading();
                    }
                }


            }

            @Override
            public void onFailure(Throwable throwable) {
                hideLoading();
            }
        });
    }

    /**
     * Posts the report directly; submit calls this when hasSignature is 0. Responsible ids fall
     * back to 0 when empty. On success the screen closes at once and a loading event goes out on
     * EventBus 1500 ms later; on failure the screen stays as it is.
     */
    public void releaseSubmit() {
        final ReportSpecialTaskUnReportBean reportSpecialTaskAuditBean = new ReportSpecialTaskUnReportBean
                (cardId, SpUtils.getString(this, "company_id", ""), SpUtils.getString(this,
                        "user_id", ""), taskData.getTask_id(),
                        taskData.getCheck_type(),
                        taskData.getName(), taskData.getDeadline(),
                        taskData.getDept_id(),
                        taskData.getDept_name(),
                        taskData.getPeople(),
                        signPaths, picPaths,
                        getCheckBean(), !TextUtils.isEmpty(responsibleTypeId) ? responsibleTypeId : "0", !TextUtils.isEmpty(responsibleEntryId) ? responsibleEntryId : "0");
        presenter.getData(presenter.dataManager.reportSpecialTask(reportSpecialTaskAuditBean), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                new Handler().postDelayed(() -> {
                    EventBus.getDefault().post(new BundleMessageEvent("", "loading"));
                }, 1500);
                finish();
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });

    }

    /**
     * Routes a returned URL by uploadType. A photo URL is appended to picPaths, and the spinner
     * goes away once every thumbnail has a URL; example: two loaded photos plus three new ones
     * finish when picPaths reaches 5. A signature URL replaces signPaths and calls submit again,
     * which now finds a signature and builds the report for the sign screen.
     */
    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean bean) {
        if (uploadType == 0) {
            if (null == picPaths) {
                picPaths = new ArrayList<>();
            }
            picPaths.add(bean.getData());
            if (picPaths.size() == mediaList.size()) {
                photoSignAdapter.notifyDataSetChanged();
                hideLoading();
            }
        } else {
            hideLoading();
            if (null == signPaths) {
                signPaths = new ArrayList<>();
            } else {
                signPaths.clear();
            }
            signPaths.add(bean.getData());
            submit();
        }
    }

    /**
     * Handles the back arrow, camera button, single-signature preview, reason icon and submit
     * button.
     */
    @OnClick({R.id.iv_right, R.id.iv_camera, R.id.iv_left, R.id.iv_sign, R.id.iv_enable, R.id.tv_submit})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_enable:
                if (!TextUtils.isEmpty(enableReason)) {
                    new EnableReasonDialog(this, enableName, enablePerson, enableDept, enableTime, enableReason).show();
                }
                break;
            case R.id.iv_camera:
                //通过RxPermissions效验用户是否已经开启权限
                if ((null != picPaths) && (picPaths.size() >= 9)) {
                    showToast("最多支持拍摄9张图片");
                } else {
                    takePhoto();
                }
                break;
            case R.id.iv_sign:
                // Only a lone signature sets signImagePath; with a signature grid or no signature
                // the tap does nothing.
                if (!TextUtils.isEmpty(signImagePath)) {
                    //图片
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(signImagePath);
                    PictureSelector.create(MainEditPhysicalExaminationCardActivity3.this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isPreviewFullScreenMode(false)
                            .startActivityPreview(0, false, new ArrayList<LocalMedia>() {
                                {
                                    add(localMedia);
                                }
                            });

                }
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_submit:
                //提交
                if (tv_submit.isPressed()) {
                    // icount collects abnormal items marked as a hazard, is_danger 1 or 2, that
                    // have no reform deadline; this is the set the confirmation dialog reports.
                    int icount = 0;
                    if ((null != objects) && (objects.size() > 0)) {
                        for (int i = 0; i < objects.size(); i++) {
                            if (null != objects.get(i).getCheck()) {
                                for (int j = 0; j < objects.get(i).getCheck().size(); j++) {
                                    // Any item with a reform deadline is set to is_danger 1 before
                                    // the other checks, and this change stays even if validation
                                    // stops at a later item.
                                    if (!TextUtils.isEmpty(objects.get(i).getCheck().get(j).getReform_deadline())) {
                                        objects.get(i).getCheck().get(j).setIs_danger(1);
                                    }
                                    // An item with check_result 0 must have a site photo or a
                                    // description and, outside the one task type compared here, a
                                    // real score rather than an empty one or the placeholder. The
                                    // score is checked only once the disposal test passes, and the
                                    // first failing item stops submission with a toast naming the
                                    // problem.
                                    if (objects.get(i).getCheck().get(j).getCheck_result() == 0) {
                                        //存在问题时必填
                                        if (((objects.get(i).getCheck().get(j).getScene_pic() == null) || (objects.get(i).getCheck().get(j).getScene_pic().size() <= 0))
                                                && TextUtils.isEmpty(objects.get(i).getCheck().get(j).getScene_desc())) {
                                            showToast(objects.get(i).getCheck().get(j).getCheck_name() + "缺少现场处置！");
                                            return;
                                        } else if ((TextUtils.isEmpty(taskTypeName) || !"高危细分领域安全风险专项治理".equals(taskTypeName)) &&
                                                (TextUtils.isEmpty(objects.get(i).getCheck().get(j).getScore()) || "请选择扣分分值".equals(objects.get(i).getCheck().get(j).getScore()))) {
                                            showToast("请选择扣分分值！");
                                            return;
                                        }
                                        if (TextUtils.isEmpty(objects.get(i).getCheck().get(j).getReform_deadline()) && ((objects.get(i).getCheck().get(j).getIs_danger() == 1) || (objects.get(i).getCheck().get(j).getIs_danger() == 2))) {
                                            icount++;
                                        }
                                    }
                                }
                            }
                        }

                        // Mandatory photos are enforced only when the user holds the scene-photo
                        // permission for this set type and both hasPhoto and mustHasPhoto are 1;
                        // set_type 2 checks one permission path and any other value checks
                        // another.
                        if (!TextUtils.isEmpty(setType) && "2".equals(setType)) {
                            //现场拍照
                            if (UserPermissionUtil.getPermission(this,
                                    "INTELLIGENTINSPECTION",
                                    "INSPECTIONTASK",
                                    "SCENEPIC")) {
                                if ((hasPhoto == 1) && (mustHasPhoto == 1)) {
                                    if ((null != picPaths) && (picPaths.size() > 0)) {

                                    } else {
                                        showToast("现场拍照不能为空！");
                                        return;
                                    }
                                }
                            }
                        } else {
                            //现场拍照"TIJIANCARDMANAGEMENT","SCENEPIC"
                            if (UserPermissionUtil.getPermission(this,
                                    "TIJIANCARD",
                                    "TIJIANCARDMANAGEMENT",
                                    "SCENEPIC")) {
                                if ((hasPhoto == 1) && (mustHasPhoto == 1)) {
                                    if ((null != picPaths) && (picPaths.size() > 0)) {

                                    } else {
                                        showToast("现场拍照不能为空！");
                                        return;
                                    }
                                }
                            }
                        }
                        // Hazards without a deadline go through a confirmation first; otherwise
                        // signPaths is cleared so that, with signatures on, submit asks for a new
                        // signature.
                        if (icount > 0) {
                            showDangerHint(icount);
                        } else {
                            if (null != signPaths) {
                                signPaths.clear();
                            }
                            submit();
                        }

                    } else {
                        showToast("检查项为空！");
                    }
                }
                break;
        }
    }

    /**
     * Shows the danger/not-danger popup under the tapped view for the item at the stored
     * positions, unless one is already showing. The danger option starts checked for is_danger 1
     * or 2 and the other option for 0. The window is as wide as the anchor, is not focusable and
     * closes on an outside touch; sort is passed through to markDanger for the editor extra.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(int sort, View v) {
        if (null != tipPopupWindow) {
            if (tipPopupWindow.isShowing()) {
                return;
            }
        }

        View tipViews = LayoutInflater.from(MainEditPhysicalExaminationCardActivity3.this).inflate(R.layout.popuw_check_card_tab_menu_down, null);

        TextView tv_check_card = (TextView) tipViews.findViewById(R.id.tv_check_card);
        TextView tv_un_check_card = (TextView) tipViews.findViewById(R.id.tv_un_check_card);
        tv_check_card.setCompoundDrawables(objects.get(parentPosition).getCheck().get(childPosition).getIs_danger() == 1 || objects.get(parentPosition).getCheck().get(childPosition).getIs_danger() == 2 ? checkedDrawable : uncheckedDrawable, null, null, null);
        tv_check_card.setCompoundDrawablePadding(DisplayUtil.dip2px(MainEditPhysicalExaminationCardActivity3.this, 10));
        tv_un_check_card.setCompoundDrawables(objects.get(parentPosition).getCheck().get(childPosition).getIs_danger() == 0 ? checkedDrawable : uncheckedDrawable, null, null, null);
        tv_un_check_card.setCompoundDrawablePadding(DisplayUtil.dip2px(MainEditPhysicalExaminationCardActivity3.this, 10));


        // Both handlers receive the two option views so either can swap the icons without looking
        // them up again.
        tv_check_card.setOnClickListener(v1 -> markDanger(tv_check_card, tv_un_check_card, sort, v1));
        tv_un_check_card.setOnClickListener(v12 -> markNotDanger(tv_check_card, tv_un_check_card, v12));


        //创建并显示popWindow
        tipPopupWindow = new PopupWindow(tipViews, v.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, false);
        //设置背景
        tipPopupWindow.setBackgroundDrawable(new ColorDrawable());
        //点击外边消失
        tipPopupWindow.setOutsideTouchable(true);
        //设置可以点击
        tipPopupWindow.setTouchable(true);
        tipPopupWindow.setFocusable(false);
        int[] location = new int[2];
        // 获取控件在屏幕上的位置
        v.getLocationOnScreen(location);
        tipPopupWindow.showAsDropDown(v);
    }

    /**
     * Builds the option popup for the current item, returning early while a previous one is
     * showing. Mode 0 lists a placeholder entry followed by one entry per score_arr element, with
     * its deduct_point as content and is_reject as code. Mode 1 lists two entries whose checked
     * states reflect result_status 1 and 0. A tap goes to onScoreSelected with the mode, list and
     * position.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow2(int currentPos, View v) {
        if (null != optionPopupWindow) {
            if (optionPopupWindow.isShowing()) {
                return;
            }
        }

        View tipViews = LayoutInflater.from(MainEditPhysicalExaminationCardActivity3.this).inflate(R.layout.popuw_check_card_tab_menu_down2, null);
        List<MenuItemBean> scoreList = new ArrayList<>();
        if (currentPos == 0) {
            scoreList.add(new MenuItemBean("", "请选择扣分分值", "0", false));
            if (null != objects.get(parentPosition).getCheck().get(childPosition).getScore_arr()) {
                for (int i = 0; i < objects.get(parentPosition).getCheck().get(childPosition).getScore_arr().size(); i++) {
                    scoreList.add(new MenuItemBean(objects.get(parentPosition).getCheck().get(childPosition).getScore_arr().get(i).getId(),
                            objects.get(parentPosition).getCheck().get(childPosition).getScore_arr().get(i).getDeduct_point(),
                            String.valueOf(objects.get(parentPosition).getCheck().get(childPosition).getScore_arr().get(i).getIs_reject()),
                            objects.get(parentPosition).getCheck().get(childPosition).getScore_arr().get(i).equals(objects.get(parentPosition).getCheck().get(childPosition).getScore())));
                }
            }

        } else {
            // The mode 1 entries are built with two different constructors, and onScoreSelected
            // tells them apart only by comparing content with the literal used here.
            scoreList.add(new MenuItemBean("", "是", "", objects.get(parentPosition).getCheck().get(childPosition).getResult_status() == 1));
            scoreList.add(new MenuItemBean("否", "", objects.get(parentPosition).getCheck().get(childPosition).getResult_status() == 0));
        }
        RecyclerView rv = (RecyclerView) tipViews.findViewById(R.id.rv_option);
        //创建布局管理器
        rv.setLayoutManager(new LinearLayoutManager(this));
        //设置适配器
        PopdeDuctionPointsAdapter adapter = new PopdeDuctionPointsAdapter(this, scoreList, 0, position -> {
            onScoreSelected(currentPos, scoreList, position);
        });
        rv.setAdapter(adapter);
        //创建并显示popWindow
        optionPopupWindow = new PopupWindow(tipViews, v.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, false);
        //设置背景
        optionPopupWindow.setBackgroundDrawable(new ColorDrawable());
        //点击外边消失
        optionPopupWindow.setOutsideTouchable(true);
        //设置可以点击
        optionPopupWindow.setTouchable(true);
        optionPopupWindow.setFocusable(false);
        int[] location = new int[2];
        // 获取控件在屏幕上的位置
        v.getLocationOnScreen(location);
        optionPopupWindow.showAsDropDown(v);
    }

    /**
     * Shows an explanation dialog when storage or either location permission is missing, then
     * requests all three. RxPermissions' request emits true only when every permission is granted,
     * which opens the camera with the compression and sandbox engines and returns under
     * CHOOSE_REQUEST.
     */
    private void takePhoto() {
        RxPermissions rxPermissions = new RxPermissions(this);
        if ((!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) ||
                (!rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) ||
                (!rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION))) {
            showPermissionHintDialog(2, "为了实现记录保存排查卡编辑、现场处置图片、位置信息等功能");
        }
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION
                , Manifest.permission.ACCESS_FINE_LOCATION
        ).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    PictureSelector.create(MainEditPhysicalExaminationCardActivity3.this)
                            .openCamera(SelectMimeType.ofImage())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setSandboxFileEngine(new MeSandboxFileEngine())
                            .forResultActivity(PictureConfig.CHOOSE_REQUEST);
                } else {
                    showToast(getString(R.string.permission_location_store));
                }
            }
        });
    }

    /**
     * Asks the user to confirm that icount abnormal items need no hazard report. Cancel only
     * closes the dialog, so nothing is submitted. Confirm resets is_danger to 0 on the same items
     * icount counted, redraws the list, clears signPaths and submits. Example: two such items put
     * 2 in the message, and both end at is_danger 0.
     */
    private void showDangerHint(int icount) {
        hintDialog = new AlarmReportHintDialog(MainEditPhysicalExaminationCardActivity3.this, "", false
                , Html.fromHtml("当前有<font color=\"#FA7E03\">" + icount + "</font>条检查结果异常的检查项<br/>没有提报隐患!<br/>请确认该检查项无需提报隐患！"), false);
        hintDialog.setOnDialogClickLisenter(new AlarmReportHintDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!MainEditPhysicalExaminationCardActivity3.this.isFinishing()) {
                        if (hintDialog.isShowing()) {
                            hintDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                try {
                    if (!MainEditPhysicalExaminationCardActivity3.this.isFinishing()) {
                        if (hintDialog.isShowing()) {
                            hintDialog.dismiss();
                        }
                    }
                    for (int i = 0; i < objects.size(); i++) {
                        if (null != objects.get(i).getCheck()) {
                            for (int j = 0; j < objects.get(i).getCheck().size(); j++) {
                                if ((objects.get(i).getCheck().get(j).getCheck_result() == 0) &&
                                        ((objects.get(i).getCheck().get(j).getIs_danger() == 1) || (objects.get(i).getCheck().get(j).getIs_danger() == 2))
                                        && TextUtils.isEmpty(objects.get(i).getCheck().get(j).getReform_deadline())) {
                                    objects.get(i).getCheck().get(j).setIs_danger(0);
                                }
                            }
                        }
                    }
                    parentAdapter.notifyDataSetChanged();
                    if (null != signPaths) {
                        signPaths.clear();
                    }
                    submit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        hintDialog.show();
    }

    /**
     * Chooses how to finish from hasSignature and signPaths. With signatures off it posts directly
     * through releaseSubmit. With signatures on and none collected it asks for storage permission
     * to capture one, and the upload callback fills signPaths and calls back here. Any other
     * combination, such as a collected signature, builds the report and hands it to the sign
     * screen.
     */
    public void submit() {
        if (hasSignature == 0) {
            releaseSubmit();
        } else if ((hasSignature == 1) && ((signPaths == null) || (signPaths.size() <= 0))) {
            RxPermissions rxPermissions = new RxPermissions(this);
            if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showPermissionHintDialog(0, "为了实现记录排查卡编辑人员签字图片功能");
            }
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(this::openSignature);
        } else {
            final ReportSpecialTaskUnReportBean reportSpecialTaskAuditBean = new ReportSpecialTaskUnReportBean
                    (cardId, SpUtils.getString(this, "company_id", ""), SpUtils.getString(this,
                            "user_id", ""), taskData.getTask_id(),
                            taskData.getCheck_type(),
                            taskData.getName(), taskData.getDeadline(), taskData.getDept_id()
                            , taskData.getDept_name(), taskData.getPeople(), signPaths,
                            picPaths, getCheckBean(), !TextUtils.isEmpty(responsibleTypeId) ? responsibleTypeId : "0", !TextUtils.isEmpty(responsibleEntryId) ? responsibleEntryId : "0");
            tempIntent = new Intent(MainEditPhysicalExaminationCardActivity3.this, SpecialTaskReportSignActivity.class);
            Map<String, Object> map = new HashMap<>();
            // The report goes through a sticky EventBus event under this exact key, so the sign
            // screen must look it up by the same key; sticky delivery keeps it available after
            // that screen starts.
            map.put("reportSpecialTaskUnReportBean", reportSpecialTaskAuditBean);
            EventBus.getDefault().postSticky(new HashMapEvent(map));
            startActivity(tempIntent);
        }
    }
    /**
     * Filled by getData: the responsible ids go into the report and are sent as 0 when empty, and
     * signImagePath holds the URL of a lone signature for preview.
     */
    private String responsibleTypeId, responsibleEntryId, signImagePath;
}
