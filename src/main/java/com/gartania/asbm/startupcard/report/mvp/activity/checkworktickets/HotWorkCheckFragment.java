/*
 * Shows one hot-work permit record as a read-only form. newInstance packs the launch arguments and
 * initView reads them back and locks every input. initData binds adapters to the fragment's own
 * lists and asks the presenter for the record, and showGetStartUpCardRecordResult appends the
 * reply into those lists, notifies the adapters and sets each section's visibility. The signature
 * URLs, flow ids and cancel reason stored during that fill are what viewClick later reads to open
 * image previews, the cancel-reason dialog or the audit details screen. The adapters hold the same
 * list objects the result handler appends to, so those lists must not be replaced once initData
 * has run.
 */
package com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.startupcard.report.adapter.CustomSignAdapter;
import com.gartania.asbm.startupcard.report.adapter.HotAddAnalysisDataAdapter;
import com.gartania.asbm.startupcard.report.adapter.MultipleFireAuditSignAdapter;
import com.gartania.asbm.startupcard.report.adapter.RVWorkTicketAdapter;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.adapter.StartFirePersonAdapter;
import com.gartania.asbm.startupcard.report.adapter.WorkRecordTicketAdapter;
import com.gartania.asbm.startupcard.report.bean.HotWorkAnalysisBean;
import com.gartania.asbm.startupcard.report.bean.ReleaseSignPersonBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.WorkAddAnalysisDataBean;
import com.gartania.asbm.startupcard.report.bean.WorkInterruptListBean;
import com.gartania.asbm.startupcard.report.bean.WorkRecordListBean;
import com.gartania.asbm.startupcard.report.dialog.VoidDesHintDialog;
import com.gartania.asbm.startupcard.report.mvp.activity.AuditDetailsActivity;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetStartUpCardRecordPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IGetStartUpCardRecordView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Read-only view for the record presenter: the presenter created in initData goes into the
 * inherited presenter field, the request map comes from getRequestStartUpCardRecordHashMap, and
 * the reply arrives in showGetStartUpCardRecordResult or showFail.
 */
public class HotWorkCheckFragment extends HttpBaseFragment<GetStartUpCardRecordPresenter> implements IGetStartUpCardRecordView{
    @BindView(R.id.tv_work_title)
    public TextView tv_work_title;
    @BindView(R.id.tv_no)
    public TextView tvNo;
    @BindView(R.id.tv_address_des_tag)
    public TextView tv_address_des_tag;
    @BindView(R.id.tv_address_des)
    public TextView tv_address_des;
    /**
     * initView turns off clicking, focus and editing here, and the result handler writes the
     * working address, with its fence point if there is one, into it.
     */
    @BindView(R.id.et_address)
    public EditText et_address;
    @BindView(R.id.tv_work_time_des_tag)
    public TextView tv_work_time_des_tag;
    @BindView(R.id.tv_work_time_des)
    public TextView tv_work_time_des;
    /**
     * Start and end show working_start and working_end exactly as the record gives them, with no
     * formatting.
     */
    @BindView(R.id.tv_start_date)
    public TextView tv_start_date;
    @BindView(R.id.tv_end_date)
    public TextView tv_end_date;
    @BindView(R.id.ll_accept_unit)
    public LinearLayout ll_accept_unit;
    @BindView(R.id.tv_job_type_des_tag)
    public TextView tv_job_type_des_tag;
    /**
     * initView gives this label hot-work wording, and tv_job_type below gets backup_field_1 from
     * the record.
     */
    @BindView(R.id.tv_job_type_des)
    public TextView tv_job_type_des;
    @BindView(R.id.tv_job_type)
    public TextView tv_job_type;
    @BindView(R.id.tv_mode_tag)
    public TextView tv_mode_tag;
    @BindView(R.id.ll_mode)
    public LinearLayout ll_mode;
    @BindView(R.id.tv_mode)
    public TextView tv_mode;
    @BindView(R.id.iv_mode)
    public ImageView iv_mode;
    @BindView(R.id.tv_charge_people_tag)
    public TextView tv_charge_people_tag;
    @BindView(R.id.et_charge_people)
    public EditText et_charge_people;
    /**
     * The label comes from Constants.template when that holds a non-empty value, otherwise a
     * default text is used.
     */
    @BindView(R.id.tv_work_number)
    public TextView tv_work_number;
    @BindView(R.id.tv_apply_people_tag)
    public TextView tv_apply_people_tag;
    @BindView(R.id.tv_apply_people)
    public TextView tv_apply_people;
    @BindView(R.id.iv_apply_people)
    public ImageView iv_apply_people;
    @BindView(R.id.tv_work_people_des_tag)
    public TextView tv_work_people_des_tag;
    @BindView(R.id.tv_work_people_des)
    public TextView tv_work_people_des;
    @BindView(R.id.tv_work_people)
    public TextView tv_work_people;
    @BindView(R.id.iv_work_people)
    public ImageView iv_work_people;
    @BindView(R.id.tv_guardian_tag)
    public TextView tv_guardian_tag;
    @BindView(R.id.tv_guardian)
    public TextView tv_guardian;
    @BindView(R.id.tv_guardian_title)
    public TextView tv_guardian_title;
    @BindView(R.id.ll_guardian)
    public LinearLayout ll_guardian;
    @BindView(R.id.iv_guardian_people)
    public ImageView iv_guardian_people;
    @BindView(R.id.ll_identification)
    public LinearLayout ll_identification;
    @BindView(R.id.tv_identification)
    public TextView tv_identification;
    /**
     * Void stamp, shown only when cancel_status is exactly "1"; tapping it opens the cancel-reason
     * dialog if a reason was received.
     */
    @BindView(R.id.iv_void)
    public ImageView iv_void;
    @BindView(R.id.tv_related_title)
    public TextView tv_related_title;
    @BindView(R.id.tv_title_des)
    public TextView tv_title_des;
    @BindView(R.id.tv_select)
    public TextView tv_select;
    @BindView(R.id.iv_related_work)
    public ImageView iv_related_work;
    @BindView(R.id.iv_verify)
    public ImageView iv_verify;
    @BindView(R.id.iv_audit)
    public ImageView iv_audit;
    @BindView(R.id.tv_audit_flow)
    public TextView tv_audit_flow;
    @BindView(R.id.ll_verify_flow)
    public LinearLayout ll_verify_flow;
    @BindView(R.id.tv_verify_flow)
    public TextView tv_verify_flow;
    @BindView(R.id.rl_production_people_name)
    public RelativeLayout rl_production_people_name;
    @BindView(R.id.tv_production_people_name)
    public TextView tv_production_people_name;
    @BindView(R.id.iv_responsibility_people)
    public ImageView iv_responsibility_people;
    @BindView(R.id.rl_education_people)
    public RelativeLayout rl_education_people;
    @BindView(R.id.tv_education_people)
    public TextView tv_education_people;
    @BindView(R.id.iv_education_people)
    public ImageView iv_education_people;
    @BindView(R.id.rl_safety_discloser_people)
    public RelativeLayout rl_safety_discloser_people;
    @BindView(R.id.tv_safety_discloser_people)
    public TextView tv_safety_discloser_people;
    @BindView(R.id.iv_safety_discloser_people)
    public ImageView iv_safety_discloser_people;
    @BindView(R.id.rl_accept_discloser)
    public RelativeLayout rl_accept_discloser;
    @BindView(R.id.tv_accept_discloser)
    public TextView tv_accept_discloser;
    @BindView(R.id.iv_accept_discloser)
    public ImageView iv_accept_discloser;
    @BindView(R.id.ll_application_department)
    public LinearLayout ll_application_department;
    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(R.id.iv_application_department)
    public ImageView iv_application_department;
    /**
     * Shown only when analysisDataList ends up with at least one row after the backup_field_8
     * parse.
     */
    @BindView(R.id.ll_fire_analysis_data)
    public LinearLayout ll_fire_analysis_data;
    @BindView(R.id.recyclerView_analysis_data)
    public RecyclerView recyclerView_analysis_data;
    @BindView(R.id.ll_work_safety_measures)
    public LinearLayout ll_work_safety_measures;
    @BindView(R.id.recyclerView_safety_measures)
    public RecyclerView recyclerViewSafetyMeasures;
    /**
     * Shown only when workRecords holds at least one record after the recordArr copy.
     */
    @BindView(R.id.ll_work_interrupt_ticket)
    public LinearLayout ll_work_interrupt_ticket;
    @BindView(R.id.rv_work_interrupt_ticket)
    public RecyclerView rv_work_interrupt_ticket;
    @BindView(R.id.rv_monitor_fire)
    public RecyclerView rv_monitor_fire;
    @BindView(R.id.rv_fire_audit)
    public RecyclerView rv_fire_audit;
    @BindView(R.id.rv_guardian)
    public RecyclerView rv_guardian;
    @BindView(R.id.rv_work_fire_people)
    public RecyclerView rv_work_fire_people;
    @BindView(R.id.rl_fire_supervisor_sign)
    public RelativeLayout rl_fire_supervisor_sign;
    @BindView(R.id.iv_fire_supervisor_sign)
    public ImageView iv_fire_supervisor_sign;
    @BindView(R.id.tv_fire_supervisor_sign)
    public TextView tv_fire_supervisor_sign;
    @BindView(R.id.rl_first_audit_sign)
    public RelativeLayout rl_first_audit_sign;
    @BindView(R.id.iv_first_audit_sign)
    public ImageView iv_first_audit_sign;
    @BindView(R.id.tv_first_audit_sign)
    public TextView tv_first_audit_sign;
    /**
     * Wrapper for the middle block; the result handler hides it when none of twelve child sections
     * ended up visible.
     */
    @BindView(R.id.ll_center_sign_layout)
    public LinearLayout ll_center_sign_layout;
    @BindView(R.id.rv_view)
    public RecyclerView rv_view;
    @BindView(R.id.ll_photo)
    public LinearLayout ll_photo;
    @BindView(R.id.rv_receive_people)
    public RecyclerView rv_receive_people;
    @BindView(R.id.rv_safe_response)
    public RecyclerView rv_safe_response;
    @BindView(R.id.ll_risk_four_photo)
    public LinearLayout ll_risk_four_photo;
    @BindView(R.id.tv_risk_four_photo)
    public TextView tv_risk_four_photo;
    @BindView(R.id.ll_protect_article)
    public LinearLayout ll_protect_article;
    @BindView(R.id.tv_protect_article)
    public TextView tv_protect_article;
    /**
     * Work-number row, hidden when the first type_list entry has an empty work_num.
     */
    @BindView(R.id.ll_no)
    public LinearLayout ll_no;
    @BindView(R.id.ll_related_work)
    public LinearLayout ll_related_work;
    @BindView(R.id.rv_related_work)
    public RecyclerView rv_related_work;
    @BindView(R.id.ll_audit_flow)
    public LinearLayout ll_audit_flow;
    @BindView(R.id.rv_add_sign_people)
    public RecyclerView rv_add_sign_people;
    /**
     * Pictures row for backup_field_7; hidden when that field is not a non-empty String.
     */
    @BindView(R.id.ll_pic)
    public LinearLayout ll_pic;
    @BindView(R.id.recyclerView_pic)
    public RecyclerView recyclerViewPic;
    @BindView(org.litepal.R.id.scrollView)
    public NestedScrollView scrollView;
    /**
     * Visible only when fromType is 1; tapping it finishes the host activity.
     */
    @BindView(R.id.tv_close)
    public Button tv_close;
    /**
     * Lists the work records held in workRecords; each record carries its own copy of the three
     * check items.
     */
    private WorkRecordTicketAdapter workRecordAdapter;
    /**
     * Shows analysisDataList; it is created with typeId, so typeId must already be read from the
     * arguments when initData runs.
     */
    private HotAddAnalysisDataAdapter analysisDataAdapter;
    /**
     * Grid over pics, the pictures from backup_field_7; a new one is created near the end of every
     * result handler call.
     */
    private GridImageAdapter picAdapter;
    /**
     * Both person adapters hold the guardians and workPeople lists themselves, so appending to
     * those lists and notifying is how new people reach the screen.
     */
    private StartFirePersonAdapter guardianAdapter;
    private StartFirePersonAdapter workPeopleAdapter;
    /**
     * Safety-measure list with an inflated header row; addHeaderView depends on this adapter
     * already existing.
     */
    private RVWorkTicketAdapter workTicketAdapter;
    private RelatedWorkAdapter relatedWorkAdapter;
    /**
     * Created only when a record has two or more fire-monitor signatures; a single signature goes
     * to iv_fire_supervisor_sign instead.
     */
    private MultipleFireAuditSignAdapter monitorFireAdapter;
    private MultipleFireAuditSignAdapter fireAuditAdapter;
    /**
     * Grid over sitePhotos; created only when at least one non-empty site photo URL arrived.
     */
    private GridImageAdapter sitePhotoAdapter;
    private MultipleFireAuditSignAdapter safetyDiscloserAdapter;
    private MultipleFireAuditSignAdapter acceptDiscloserAdapter;
    private CustomSignAdapter customSignAdapter;
    private String typeId;
    private String ticketId;
    private String companyId;
    /**
     * Set only when exactly one fire-monitor signature exists; previewSignImage(0) shows it, and
     * viewClick ignores taps while it is empty.
     */
    private String fireSupervisorSign;
    /**
     * Same one-signature rule as fireSupervisorSign, for the first-audit signatures, previewed
     * through previewSignImage(1).
     */
    private String firstAuditSign;
    /**
     * Single signature URLs kept for previewFile. The production and education ones take the first
     * list entry. The two discloser ones are set only when exactly one signature exists.
     */
    public String responsibilityPeopleSign;
    public String educationPeopleSign;
    public String safetyDiscloserSign;
    public String acceptDiscloserSign;
    /**
     * Kept only when the record has a non-empty cancel_reason; the cancel dialog opens only when
     * this holds a value.
     */
    public String cancelReason;
    /**
     * Assigned straight from the record's own lists; more than one entry switches the screen from
     * a single image to a three-column grid.
     */
    public ArrayList<String> safetyDisclosers;
    public ArrayList<String> acceptDisclosers;
    /**
     * These lists are created once and only appended to, and the adapters built in initData hold
     * them by reference.
     */
    private List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> safetyMeasures = new ArrayList<>();
    private List<WorkAddAnalysisDataBean> analysisDataList = new ArrayList<>();
    private List<ReleaseSignPersonBean.DataBean> customSignList = new ArrayList<>();
    private ArrayList<LocalMedia> pics = new ArrayList<>();
    private ArrayList<LocalMedia> sitePhotos = new ArrayList<>();
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorks = new ArrayList<>();
    public List<WorkRecordListBean.DataBean> workRecords = new ArrayList<>();
    /**
     * Three fixed check questions added in initData. They serve only as templates: each work
     * record gets fresh copies carrying its own assessments.
     */
    public List<WorkInterruptListBean.DataBean.ItemBean> interruptItems = new ArrayList<>();
    /**
     * Each buffer is built anew when its section is filled, joined with commas and trimmed of the
     * last comma before display.
     */
    private StringBuffer riskFourColorNames, protectArticleNames;
    private ArrayList<String> fireSupervisorSigns = new ArrayList<>();
    private ArrayList<String> firstAuditSigns = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workPeople = new ArrayList<>();
    /**
     * Combined list shown by guardianAdapter; refreshGuardians clears it and refills it from
     * insideGuardians first, then thirdPartGuardians.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> guardians = new ArrayList<>();
    /**
     * Appended from the record's inside_guardian and third_part_guardian data, then merged into
     * guardians by refreshGuardians.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> insideGuardians = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdPartGuardians = new ArrayList<>();
    /**
     * Checked company beans built for each contractor of the first type_list entry.
     */
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanies = new ArrayList<>();
    /**
     * Worker beans built from the first type_list entry, each with its signature matched from
     * riskNotification.work_person.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workers = new ArrayList<>();
    private StartFirePersonAdapter.OnAddCompanyListener addCompanyListener ;
    private CustomSignAdapter.OnClickListener customSignClickListener;
    /**
     * False until a record whose first type_list entry has a thirdCompany list arrives. The
     * refresh methods push the current value into both person adapters, which were built before
     * any record set it.
     */
    public boolean isThirdPart;
    /**
     * Read from the from_type argument; 1 makes the close button visible, and any other value or a
     * missing bundle hides it.
     */
    private int fromType;
    private boolean hasContractorPermission;//承包商管理权限
    /**
     * Built in initEvent and handed to the RelatedWorkAdapter that the result handler creates, so
     * it must be assigned before the record arrives.
     */
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener ;

    /**
     * Marks every work person as checked, shows their names joined by commas, and passes the
     * third-party flag and the new rows to the adapter. For names A and B the builder holds
     * "A,B,", and deleting the last character leaves "A,B". An empty list clears the text.
     */
    private void refreshWorkPeople() {
        if (workPeople != null && workPeople.size() > 0) {
            StringBuilder workPeopleSb = new StringBuilder();
            for (int i = 0; i < workPeople.size(); i++) {
                workPeople.get(i).setChecked(true);
                workPeopleSb.append(workPeople.get(i).getName());
                workPeopleSb.append(",");
            }
            // Each name is followed by a comma, so the delete removes only that final separator.
            if (!TextUtils.isEmpty(workPeopleSb)) {
                workPeopleSb = workPeopleSb.delete(workPeopleSb.length() - 1, workPeopleSb.length());
                tv_work_people.setText(workPeopleSb);
            }
        } else {
            tv_work_people.setText("");
        }
        // Guarded because the adapter is created only in initData; notifying redraws from the
        // workPeople list the adapter already holds.
        if (workPeopleAdapter != null) {
            workPeopleAdapter.setIs_third_part(isThirdPart);
            workPeopleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds the combined guardian list and its comma-joined text from the inside and
     * third-party lists, inside names first. For inside [A] and third-party [B, C] the text
     * becomes "A,B,C". Since guardians is cleared before refilling, a second call adds no
     * duplicate rows. When both sources are empty, guardians keeps its old contents and only the
     * text is cleared.
     */
    private void refreshGuardians() {
        if ((insideGuardians != null && insideGuardians.size() > 0) || (thirdPartGuardians != null && thirdPartGuardians.size() > 0)) {
            guardians.clear();
            StringBuilder guardiansSB = new StringBuilder();
            if (insideGuardians != null && insideGuardians.size() > 0) {
                for (int i = 0; i < insideGuardians.size(); i++) {
                    guardiansSB.append(insideGuardians.get(i).getName());
                    guardiansSB.append(",");
                }
                guardians.addAll(insideGuardians);
            }
            if (thirdPartGuardians != null && thirdPartGuardians.size() > 0) {
                for (int i = 0; i < thirdPartGuardians.size(); i++) {
                    guardiansSB.append(thirdPartGuardians.get(i).getName());
                    guardiansSB.append(",");
                }
                guardians.addAll(thirdPartGuardians);
            }
            if (!TextUtils.isEmpty(guardiansSB)) {
                guardiansSB = guardiansSB.delete(guardiansSB.length() - 1, guardiansSB.length());
                tv_guardian.setText(guardiansSB);
            } else {
                tv_guardian.setText("");
            }
        } else {
            tv_guardian.setText("");
        }
        // The adapter shows the guardians list rebuilt above, with the current third-party flag.
        if (guardianAdapter != null) {
            guardianAdapter.setIs_third_part(isThirdPart);
            guardianAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Passed to the picture grid. Both callbacks are empty, so taps on add or delete do not change
     * pics.
     */
    private GridImageAdapter.onAddPicClickListener addPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {

        }

        @Override
        public void onDelPicClick(int position) {

        }
    };


    /**
     * 预览现场照片
     */
    private void previewSitePhotos(int position, View v) {
        // Opens the library preview on the tapped site photo and passes the whole list so the
        // viewer can move between photos. position comes from the grid click and must be a valid
        // index into sitePhotos; Glide loads the images and the preview is not full screen.
        if (sitePhotos.size() > 0) {
            LocalMedia media = sitePhotos.get(position);
            String pictureType = media.getMimeType();
            int mediaType = PictureMimeType.getMimeType(pictureType);
            PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, sitePhotos);
        }
    }

    /**
     * 预览图片
     */
    private void previewPics(int position, View v) {
        // Same preview flow as previewSitePhotos, over the pictures parsed from backup_field_7.
        if (pics.size() > 0) {
            LocalMedia media = pics.get(position);
            String pictureType = media.getMimeType();
            int mediaType = PictureMimeType.getMimeType(pictureType);
            PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, pics);
        }
    }


    /**
     * 预览单张签名图片
     */
    private void previewFile(String fileUrl) {
        // Wraps one signature URL in a one-item list so the same list-based preview can show it at
        // index 0.
        ArrayList<LocalMedia> files = new ArrayList<>();
        LocalMedia media = new LocalMedia();
        media.setPath(fileUrl);
        files.add(media);
        LocalMedia file = files.get(0);
        PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(0, false, files);
    }

    /**
     * 预览签名
     */
    private void previewSignImage(int type) {
        // Type 0 previews fireSupervisorSign and any other value previews firstAuditSign, each as
        // a one-item list shown from index 0.
        ArrayList<LocalMedia> images = new ArrayList<>();
        LocalMedia media = new LocalMedia();
        if (type == 0) {
            media.setPath(fireSupervisorSign);
        } else {
            media.setPath(firstAuditSign);
        }
        images.add(media);
        LocalMedia image = images.get(0);
        PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(0, false, images);
    }

    /**
     * Inflates the header with the list as parent for its layout parameters but does not attach
     * it, leaving placement to the adapter. workTicketAdapter must already exist, or setHeaderView
     * is called on null.
     */
    private void addHeaderView(RecyclerView recycle) {
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.item_header_work_ticket, recycle, false);
        workTicketAdapter.setHeaderView(headerView);
    }

    /**
     * Bundles the four launch values under the keys initView reads back: from_type, type_id, id
     * and company_id. The ticket id becomes the id entry of the request map and the ID extra for
     * the flow screens.
     */
    public static HotWorkCheckFragment newInstance(int fromType, String typeId, String ticketId, String companyId) {
        HotWorkCheckFragment hotWorkCheckFragment = new HotWorkCheckFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("from_type", fromType);
        bundle.putString("type_id", typeId);
        bundle.putString("id", ticketId);
        bundle.putString("company_id", companyId);
        hotWorkCheckFragment.setArguments(bundle);
        return hotWorkCheckFragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_hot_work_check_asbm;
    }

    /**
     * A failed request leaves the screen as initView set it up, with no section filled.
     */
    @Override
    public void showFail(Throwable e) {

    }

    /**
     * The request carries only the ticket id read in initView, which is null when the fragment was
     * created without arguments.
     */
    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("id", ticketId);
        return hashMap;
    }

    @Override
    public void initData(Context mContext) {
        // The presenter gets this fragment as its view, so its reply comes back through
        // showGetStartUpCardRecordResult.
        presenter = new GetStartUpCardRecordPresenter(mContext, this);
        recyclerView_analysis_data.setLayoutManager(new MyLinearLayoutManager(mContext, false));
        // Each adapter receives the list field itself. That is why the result handler appends into
        // these lists and then notifies, instead of building new lists.
        analysisDataAdapter = new HotAddAnalysisDataAdapter(mContext, 0, typeId, false, false, analysisDataList, null);
        recyclerView_analysis_data.setAdapter(analysisDataAdapter);
        recyclerViewSafetyMeasures.setLayoutManager(new MyLinearLayoutManager(mContext, false));
        workTicketAdapter = new RVWorkTicketAdapter(mContext, false, safetyMeasures);
        recyclerViewSafetyMeasures.setAdapter(workTicketAdapter);

        // Must follow the adapter creation above, since addHeaderView sets the header on
        // workTicketAdapter.
        addHeaderView(recyclerViewSafetyMeasures);

        // The three fixed check items are templates, and each work record later gets copies
        // holding its own assessment text. A second call to initData would add a second set.
        interruptItems.add(new WorkInterruptListBean.DataBean.ItemBean("1、内容、位置是否一致", ""));
        interruptItems.add(new WorkInterruptListBean.DataBean.ItemBean("2、风险评估是否一致", ""));
        interruptItems.add(new WorkInterruptListBean.DataBean.ItemBean("3、控制措施是否一致", ""));
        rv_work_interrupt_ticket.setLayoutManager(new MyLinearLayoutManager(mContext, false));
        workRecordAdapter = new WorkRecordTicketAdapter(mContext, typeId, workRecords, null);
        rv_work_interrupt_ticket.setAdapter(workRecordAdapter);

        //监火人
        rv_monitor_fire.setLayoutManager(new GridLayoutManager(mContext, 3));
        // This grid and the fire-monitor grid above get three columns. Their adapters are set only
        // in the result handler, when a list holds two or more signatures.
        rv_fire_audit.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv_guardian.setLayoutManager(new MyLinearLayoutManager(mContext, false));
        // isThirdPart is set only by the result handler, so this passes whatever it held before
        // any record arrived; refreshGuardians and refreshWorkPeople later push the updated value.
        guardianAdapter = new StartFirePersonAdapter(mContext, false, isThirdPart, guardians, addCompanyListener);
        rv_guardian.setAdapter(guardianAdapter);
        rv_work_fire_people.setLayoutManager(new MyLinearLayoutManager(mContext, false));
        workPeopleAdapter = new StartFirePersonAdapter(mContext, false, isThirdPart, workPeople, null);
        rv_work_fire_people.setAdapter(workPeopleAdapter);

        // Discloser signature grids, which also get adapters only when two or more signatures
        // exist.
        rv_safe_response.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv_receive_people.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv_add_sign_people.setLayoutManager(new MyLinearLayoutManager(mContext, false));
        // customSignList starts empty; the result handler appends to it and then notifies this
        // adapter.
        customSignAdapter = new CustomSignAdapter(mContext, false, customSignList, customSignClickListener);
        rv_add_sign_people.setAdapter(customSignAdapter);

        // The record is requested only after every adapter the result handler notifies has been
        // created.
        presenter.getStartUpCardRecord(true);

    }

    @Override
    public void initEvent(Context mContext) {
        // Assigned here and read when the result handler builds the related-work adapter.
        relatedWorkClickListener = new RelatedWorkAdapter.OnClickListener() {
            @Override
            public void onDeleteClick(int position) {

            }

        };
    }

    @Override
    public void initView(View rootView) {
        // Without arguments, fromType stays 0 and the three ids stay null, so the close button is
        // hidden and the request id is null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            fromType = bundle.getInt("from_type");
            typeId = bundle.getString("type_id");
            ticketId = bundle.getString("id");
            companyId = bundle.getString("company_id");
        }
        // Stored for the contractor branch of the result handler, which tests it together with
        // isThirdPart.
        if (UserPermissionUtil.getPermission(mContext, "MODULES", "CONTRACTOR", "VISIBILITY")) {
            hasContractorPermission = true;
        } else {
            hasContractorPermission = false;
        }

        // Only from_type 1 shows the close button.
        if (fromType == 1) {//来自于详情类型
            tv_close.setVisibility(View.VISIBLE);
        } else {
            tv_close.setVisibility(View.GONE);
        }
        // From here the shared form layout becomes a read-only hot-work view. Required markers go
        // INVISIBLE, so they keep their space and the labels stay aligned. Picker arrows go GONE,
        // hints are cleared so empty fields show nothing, and labels get hot-work wording.
        tv_select.setVisibility(View.GONE);
        iv_related_work.setVisibility(View.GONE);
        tv_related_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_address_des_tag.setVisibility(View.INVISIBLE);
        tv_address_des.setText("动火地点及动火\n部位：");
        // Clickable, focusable and enabled are all turned off, so the field can be neither tapped
        // nor edited; the same three calls lock the other inputs below.
        et_address.setClickable(false);
        et_address.setFocusable(false);
        et_address.setEnabled(false);
        et_address.setHint("");
        tv_work_time_des_tag.setVisibility(View.INVISIBLE);
        tv_work_time_des.setText("动火时间：");
        ll_accept_unit.setVisibility(View.GONE);
        // The application department row is shown without its selector arrow, and the result
        // handler fills it from relation_company.
        ll_application_department.setVisibility(View.VISIBLE);
        iv_application_department.setVisibility(View.GONE);
        tv_application_department.setHint("");
        tv_apply_people_tag.setVisibility(View.INVISIBLE);
        tv_apply_people.setClickable(false);
        tv_apply_people.setFocusable(false);
        tv_apply_people.setEnabled(false);
        tv_apply_people.setHint("");
        iv_apply_people.setVisibility(View.GONE);
        tv_work_people.setHint("");
        tv_work_people_des.setText("动火人：");
        tv_work_people_des_tag.setVisibility(View.INVISIBLE);
        iv_work_people.setVisibility(View.GONE);
        tv_job_type_des_tag.setVisibility(View.INVISIBLE);
        tv_job_type_des.setText("动火作业级别：");
        tv_mode_tag.setVisibility(View.INVISIBLE);
        iv_mode.setVisibility(View.GONE);
        ll_mode.setClickable(false);
        ll_mode.setFocusable(false);
        ll_mode.setEnabled(false);
        tv_mode.setHint("");
        tv_charge_people_tag.setVisibility(View.INVISIBLE);
        et_charge_people.setClickable(false);
        et_charge_people.setFocusable(false);
        et_charge_people.setEnabled(false);
        et_charge_people.setHint("");
        // Constants.template is global state and may be null. When it has a non-empty
        // Th_zuoyezheng value, that text plus the number suffix labels the work number; otherwise
        // the default label is used.
        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
            tv_work_number.setText(Constants.template.getTh_zuoyezheng() + "编号：");
        } else {
            tv_work_number.setText("作业证编号：");
        }
        tv_guardian_tag.setVisibility(View.INVISIBLE);
        tv_guardian.setHint("");
        iv_guardian_people.setVisibility(View.GONE);
    }

    /**
     * Fills the whole read-only view from one record. The field lists are only appended to, so a
     * second call with the same data would duplicate rows and signatures. Most of the data comes
     * from the first element of type_list, so an empty type_list stops filling the view once the
     * safety measures are shown.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean bean) {
        // Ids of the contractor companies and of every selected worker, collected while walking
        // the first type_list entry.
        List<String> companyIds = new ArrayList<>();
        List<String> checkedIds = new ArrayList<>();
        // With no type_list, no contractor or worker data is built. The parts that read its first
        // element are skipped further down.
        if (bean.getData().getType_list() == null || bean.getData().getType_list().isEmpty()) {
        } else if (bean.getData().getType_list().get(0).getThirdCompany() != null) {
            //有承包商
            isThirdPart = true;
            // Each contractor becomes a checked company bean in thirdCompanies, and each of its
            // checked workers becomes a worker bean in workers. isThirdPart was set to true just
            // above, so the permission test below takes its first branch for every company.
            for (int i = 0; i < bean.getData().getType_list().get(0).getThirdCompany().size(); i++) {
                companyIds.add(bean.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                ResponseStartUpThirdCompanyBean.DataBean dataBean = new ResponseStartUpThirdCompanyBean.DataBean();
                dataBean.setChecked(true);
                if (hasContractorPermission || isThirdPart) {
                    //不隐藏承包商列表
                    dataBean.setId(bean.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                    dataBean.setName(bean.getData().getType_list().get(0).getThirdCompany().get(i).getName());
                    dataBean.setContractor_company_id(bean.getData().getType_list().get(0).getThirdCompany().get(i).getContractor_company_id());
                } else {
                    //隐藏承包商列表
                    dataBean.setId(bean.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                    dataBean.setName(bean.getData().getType_list().get(0).getThirdCompany().get(i).getThird_part_name());
                    dataBean.setContractor_company_id(bean.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                }
                dataBean.setType_id(bean.getData().getType_list().get(0).getThirdCompany().get(i).getType_id());
                dataBean.setStatus(bean.getData().getType_list().get(0).getThirdCompany().get(i).getStatus());
                // Certificates are copied only when the list is non-empty; otherwise the bean
                // keeps its default.
                if (bean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates() != null && bean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates().size() > 0) {
                    if (hasContractorPermission || isThirdPart) {
                        //不隐藏承包商列表
                        dataBean.setCertificates(bean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates());
                    } else {
                        //隐藏承包商列表
                        dataBean.setCertificates(bean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates());
                    }
                }
                thirdCompanies.add(dataBean);
                // A company with no checked list adds no workers.
                if (bean.getData().getType_list().get(0).getThirdCompany().get(i) != null && bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked() != null) {
                    for (int j = 0; j < bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().size(); j++) {
                        checkedIds.add(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getId());
                        ResponseStartUpThirdCompanyWorkerBean.DataBean workerDataBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                        workerDataBean.setChecked(true);
                        workerDataBean.setIs_third(true);
                        // position holds the index of the owning company as text, so the workers
                        // of the second company get "1".
                        workerDataBean.setPosition(String.valueOf(i));
                        workerDataBean.setThird_part_name(bean.getData().getType_list().get(0).getThirdCompany().get(i).getThird_part_name());
                        workerDataBean.setId(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getId());
                        workerDataBean.setName(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getName());
                        workerDataBean.setType_id(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getType_id());
                        workerDataBean.setThird_part_id(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getThird_part_id());
                        workerDataBean.setCertificate_type(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_type());
                        workerDataBean.setCertificate_no(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_no());
                        workerDataBean.setCertificate_deadline(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_deadline());
                        workerDataBean.setCertificate_deadline_str(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_deadline_str());
                        workerDataBean.setCompany_id(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCompany_id());
                        workerDataBean.setIs_expired(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getIs_expired());
                        workerDataBean.setIs_permanent(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getIs_permanent());
                        workerDataBean.setJob_type_level_list(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getJob_type_level_list());
                        workerDataBean.setOccupation(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getOccupation());
                        workerDataBean.setCerts(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCerts());
                        if (bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getPics() != null) {
                            workerDataBean.setPics(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getPics());
                        }
                        // Finds the worker's signature by scanning riskNotification.work_person
                        // for the first entry whose user_id equals the worker id. For a worker
                        // with id 7 and entries with user_ids 3, 7, 7, the sign of the second
                        // entry is used and the scan stops.
                        if (bean.getData() != null) {
                            if (bean.getData().getRiskNotification() != null && bean.getData().getRiskNotification().getWork_person() != null) {
                                for (int k = 0; k < bean.getData().getRiskNotification().getWork_person().size(); k++) {
                                    if (workerDataBean.getId().equals(bean.getData().getRiskNotification().getWork_person().get(k).getUser_id())) {
                                        workerDataBean.setSign(bean.getData().getRiskNotification().getWork_person().get(k).getSign());
                                        break;
                                    }
                                }
                            }
                        }
                        workers.add(workerDataBean);
                    }
                }
            }
        } else if (EmptyUtils.isNotEmpty(bean.getData().getType_list().get(0).getCompanyPerson()) && EmptyUtils.isNotEmpty(bean.getData().getType_list().get(0).getCompanyPerson())) {
            //施工单位
            for (int i = 0; i < bean.getData().getType_list().get(0).getCompanyPerson().size(); i++) {
                // Own-unit staff branch: each person becomes a worker bean with is_third false and
                // position set to the person's own index, and the signature is matched as for
                // contractor workers.
                checkedIds.add(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getId());
                ResponseStartUpThirdCompanyWorkerBean.DataBean dataBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                dataBean.setChecked(true);
                dataBean.setIs_third(false);
                dataBean.setPosition(String.valueOf(i));
                dataBean.setId(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getId());
                dataBean.setType_id(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getType_id());
                dataBean.setName(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getName());
                dataBean.setThird_part_id(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getThird_part_id());
                dataBean.setCertificate_type(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getCertificate_type());
                dataBean.setCertificate_no(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getCertificate_no());
                dataBean.setCertificate_deadline(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getCertificate_deadline());
                dataBean.setCertificate_deadline_str(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getCertificate_deadline_str());
                dataBean.setCompany_id(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getCompany_id());
                dataBean.setIs_expired(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getIs_expired());
                dataBean.setIs_permanent(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getIs_permanent());
                dataBean.setJob_type_level_list(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getJob_type_level_list());
                if (bean.getData().getType_list().get(0).getCompanyPerson().get(i).getPics() != null) {
                    dataBean.setPics(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getPics());
                }
                if (bean.getData() != null) {
                    if (bean.getData().getRiskNotification() != null && bean.getData().getRiskNotification().getWork_person() != null) {
                        for (int k = 0; k < bean.getData().getRiskNotification().getWork_person().size(); k++) {
                            if (dataBean.getId().equals(bean.getData().getRiskNotification().getWork_person().get(k).getUser_id())) {
                                dataBean.setSign(bean.getData().getRiskNotification().getWork_person().get(k).getSign());
                                break;
                            }
                        }
                    }
                }
                workers.add(dataBean);
            }
        }
        // Both ids are kept only when non-empty, so an empty value leaves any earlier id in place;
        // viewClick sends them as the examine_id extra.
        if (!TextUtils.isEmpty(bean.getData().getExamine_id())) {
            examineId = bean.getData().getExamine_id();
        }

        if (!TextUtils.isEmpty(bean.getData().getCheck_id())) {
            checkId = bean.getData().getCheck_id();
        }

        // Only the exact status "1" shows the void stamp; any other value, or an empty one, hides
        // it.
        if (!TextUtils.isEmpty(bean.getData().getCancel_status()) && "1".equals(bean.getData().getCancel_status())) {
            //已作废
            iv_void.setVisibility(View.VISIBLE);
        } else {
            iv_void.setVisibility(View.GONE);
        }

        //作废原因
        if (!TextUtils.isEmpty(bean.getData().getCancel_reason())) {
            cancelReason = bean.getData().getCancel_reason();
        }


        // The title is the company name followed by the permit name suffix.
        tv_work_title.setText(bean.getData().getCompany_name() + "动火作业许可证");
        //安全措施
        if (bean.getData().getSafety_measure_all().size() <= 0) {
            // The test above calls size() on Safety_measure_all directly, so that list must be
            // non-null; an empty list hides the measure list and appends nothing.
            recyclerViewSafetyMeasures.setVisibility(View.GONE);
        } else {
            safetyMeasures.addAll(bean.getData().getSafety_measure_all());
        }
        // The section shows only when the accumulated list has entries.
        ll_work_safety_measures.setVisibility(safetyMeasures != null && safetyMeasures.size() > 0 ? View.VISIBLE : View.GONE);
        workTicketAdapter.notifyDataSetChanged();

        if (bean.getData().getType_list() == null || bean.getData().getType_list().isEmpty()) {
            // Sections below keep the visibility the layout gives them when this return is taken.
            return;
        }
        // An empty work number hides the row, but the text below is still set.
        if (TextUtils.isEmpty(bean.getData().getType_list().get(0).getWork_num())) {
            ll_no.setVisibility(View.GONE);
        } else {
            ll_no.setVisibility(View.VISIBLE);
        }
        tvNo.setText(bean.getData().getType_list().get(0).getWork_num());
        if (!TextUtils.isEmpty(bean.getData().getType_list().get(0).getRelation_company())) {
            tv_application_department.setText(bean.getData().getType_list().get(0).getRelation_company());
        }
        if (!TextUtils.isEmpty(bean.getData().getReport_person())) {
            tv_apply_people.setText(bean.getData().getReport_person());
        }
        // backup_field_1 fills the hot-work level text.
        tv_job_type.setText(bean.getData().getType_list().get(0).getBackup_field_1());
        String activityType = bean.getData().getSecond_type();
        // Any EventBus subscriber for the refresh_second_type_title tag receives the second type,
        // or an empty string when the record has none.
        EventBus.getDefault().post(new BundleMessageEvent((activityType != null ? activityType : ""), "refresh_second_type_title"));
        // With a fence centre point, the address is followed by the fence-coordinate label and the
        // point in parentheses. An empty working address leaves the field untouched.
        if (!TextUtils.isEmpty(bean.getData().getWorking_addr())) {
            if (bean.getData().getType_list() != null && !bean.getData().getType_list().isEmpty() && !TextUtils.isEmpty(bean.getData().getType_list().get(0).getFence_central_point())) {
                et_address.setText(bean.getData().getWorking_addr() + "(电子围栏坐标：" + bean.getData().getType_list().get(0).getFence_central_point() + ")");
            } else {
                et_address.setText(bean.getData().getWorking_addr());
            }

        }
        // backup_field_3 is an untyped value; only a non-empty String is shown as the mode, and
        // anything else leaves the text unchanged.
        if (bean.getData().getType_list().get(0).getBackup_field_3() != null && bean.getData().getType_list().get(0).getBackup_field_3() instanceof String
                && !TextUtils.isEmpty((String) bean.getData().getType_list().get(0).getBackup_field_3())) {
            tv_mode.setText((String) bean.getData().getType_list().get(0).getBackup_field_3());
        }
        tv_start_date.setText(bean.getData().getWorking_start());
        tv_end_date.setText(bean.getData().getWorking_end());
        // backup_field_5 fills the person-in-charge field.
        et_charge_people.setText(bean.getData().getType_list().get(0).getBackup_field_5());
        //动火人
        if (bean.getData().getType_list().get(0).getBackup_field_6() != null && bean.getData().getType_list().get(0).getBackup_field_6() instanceof ArrayList) {
            // Gson returns untyped JSON arrays as lists of maps. The value is therefore written
            // back to JSON and read again with a TypeToken to get typed worker beans.
            Gson gson = new Gson();
            //先把数据转成字符串类型
            try {
                String json = gson.toJson(bean.getData().getType_list().get(0).getBackup_field_6());
                if (!TextUtils.isEmpty(json)) {
                    if (workPeople == null) {
                        workPeople = new ArrayList<>();
                    }
                    // The parsed people are appended, then refreshWorkPeople marks them checked
                    // and updates the text and adapter. Malformed data ends in the catch and
                    // leaves the list unchanged.
                    workPeople.addAll((Collection<? extends ResponseStartUpThirdCompanyWorkerBean.DataBean>) gson.fromJson(json, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType()));
                    refreshWorkPeople();
                }
            } catch (JsonSyntaxException e) {

            }
        }
        //现场照片
        if (bean.getData().getType_list().get(0).getBackup_field_7() != null && bean.getData().getType_list().get(0).getBackup_field_7() instanceof String
                && !TextUtils.isEmpty((String) bean.getData().getType_list().get(0).getBackup_field_7())) {
            // backup_field_7 is a comma-separated URL string. "a.jpg,,b.jpg" yields two pictures
            // because empty pieces are skipped, and a string without a comma becomes one picture.
            ll_pic.setVisibility(View.VISIBLE);
            String picUrls = (String) bean.getData().getType_list().get(0).getBackup_field_7();
            if (picUrls.contains(",")) {
                for (int i = 0; i < picUrls.split(",").length; i++) {
                    if (!TextUtils.isEmpty(picUrls.split(",")[i])) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(picUrls.split(",")[i]);
                        pics.add(localMedia);
                    }
                }
            } else {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(picUrls);
                pics.add(localMedia);
            }
        } else {
            ll_pic.setVisibility(View.GONE);
        }

        // backup_field_8 holds the analysis records and goes through the same JSON round trip,
        // this time into HotWorkAnalysisBean.
        if (bean.getData().getType_list().get(0).getBackup_field_8() != null) {
            Gson gson = new Gson();
            //先把数据转成字符串类型
            try {
                String json = gson.toJson(bean.getData().getType_list().get(0).getBackup_field_8());
                if (!TextUtils.isEmpty(json)) {
                    HotWorkAnalysisBean bean1 = gson.fromJson(json, HotWorkAnalysisBean.class);
                    if (bean1 != null && bean1.getObj() != null) {
                        for (int i = 0; i < bean1.getObj().size(); i++) {
                            // Each analysis entry becomes a non-editable row. Its dynamic data
                            // items are marked non-editable before they are attached, and pictures
                            // are attached only when present.
                            WorkAddAnalysisDataBean netBean = new WorkAddAnalysisDataBean();
                            netBean.setEdit(false);
                            netBean.setAnalysisTime(bean1.getObj().get(i).getFenxi_time());
                            netBean.setAnalysisName(bean1.getObj().get(i).getFenxi_name());
                            netBean.setAnalysisUser(bean1.getObj().get(i).getFenxi_user());
                            netBean.setFenxi_keranqi_field(bean1.getObj().get(i).getFenxi_keranqi_field());
                            netBean.setAnalysisKeRanQi(bean1.getObj().get(i).getFenxi_keranqi());
                            netBean.setAnalysisYangQiHanLiang(bean1.getObj().get(i).getFenxi_yanghanliang());
                            netBean.setFenxi_jiezhi_field(bean1.getObj().get(i).getFenxi_jiezhi_field());
                            netBean.setAnalysisJieZhi(bean1.getObj().get(i).getFenxi_jiezhi());
                            if (bean1.getObj().get(i).getDynamic_data() != null && bean1.getObj().get(i).getDynamic_data().size() > 0) {
                                for (int j = 0; j < bean1.getObj().get(i).getDynamic_data().size(); j++) {
                                    bean1.getObj().get(i).getDynamic_data().get(j).setEdit(false);
                                }
                                netBean.setDynamic_data(bean1.getObj().get(i).getDynamic_data());
                            }
                            if (bean1.getObj().get(i).getFenxi_pic() != null && bean1.getObj().get(i).getFenxi_pic().size() > 0) {
                                netBean.setFenxi_pic(bean1.getObj().get(i).getFenxi_pic());
                            }
                            analysisDataList.add(netBean);
                        }
                    }
                }
                // Because this notify is inside the try, a parse failure skips it, but the
                // visibility below still follows analysisDataList.
                analysisDataAdapter.notifyDataSetChanged();
            } catch (JsonSyntaxException e) {

            }
        }
        ll_fire_analysis_data.setVisibility(analysisDataList != null && analysisDataList.size() > 0 ? View.VISIBLE : View.GONE);

        //审核流程
        if (bean.getData().getExamine_info() != null && !TextUtils.isEmpty(bean.getData().getExamine_info().getFlow_name())) {
            // The audit row appears only with a non-empty flow name; tapping it opens the audit
            // details with flow_type 1.
            ll_audit_flow.setVisibility(View.VISIBLE);
            tv_audit_flow.setText(bean.getData().getExamine_info().getFlow_name());
        } else {
            ll_audit_flow.setVisibility(View.GONE);
        }
        //验证流程
        if (bean.getData().getCheck_info() != null && !TextUtils.isEmpty(bean.getData().getCheck_info().getFlow_name())) {
            // The verify row follows the same rule and opens the details with flow_type 2.
            ll_verify_flow.setVisibility(View.VISIBLE);
            tv_verify_flow.setText(bean.getData().getCheck_info().getFlow_name());
        } else {
            ll_verify_flow.setVisibility(View.GONE);
        }

        if (bean.getData().getType_list().get(0).getBackup_field_9() != null && bean.getData().getType_list().get(0).getBackup_field_9() instanceof String
                && !TextUtils.isEmpty((String) bean.getData().getType_list().get(0).getBackup_field_9())) {
            // backup_field_9 is shown as the identification text only when it is a non-empty
            // String.
            ll_identification.setVisibility(View.VISIBLE);
            tv_identification.setText((String) bean.getData().getType_list().get(0).getBackup_field_9());
        } else {
            ll_identification.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getData().getType_list().get(0).getFire_supervisor_name())) {
            tv_fire_supervisor_sign.setText(bean.getData().getType_list().get(0).getFire_supervisor_name());
        }

        if (bean.getData().getType_list().get(0).getBackup_field_10() != null && bean.getData().getType_list().get(0).getBackup_field_10() instanceof ArrayList &&
                (ArrayList) bean.getData().getType_list().get(0).getBackup_field_10() != null) {//动火监火人签名
            // backup_field_10 is a list of fire-monitor signature URLs. One URL shows in the
            // single image view and is kept for preview. With two or more, they go to the
            // three-column grid and none is kept, so the single image ignores taps. The outer row
            // shows whenever at least one URL exists.
            fireSupervisorSigns.addAll((ArrayList<String>) bean.getData().getType_list().get(0).getBackup_field_10());
            if (fireSupervisorSigns != null && fireSupervisorSigns.size() > 0) {
                if (fireSupervisorSigns.size() == 1) {
                    rv_monitor_fire.setVisibility(View.GONE);
                    iv_fire_supervisor_sign.setVisibility(View.VISIBLE);
                    fireSupervisorSign = fireSupervisorSigns.get(0);
                    Glide.with(this).load(fireSupervisorSign).into(iv_fire_supervisor_sign);
                } else {
                    rv_monitor_fire.setVisibility(View.VISIBLE);
                    monitorFireAdapter = new MultipleFireAuditSignAdapter(mContext, false, fireSupervisorSigns, null);
                    rv_monitor_fire.setAdapter(monitorFireAdapter);
                }
            } else {
                rv_monitor_fire.setVisibility(View.GONE);
            }
        } else {
            rv_monitor_fire.setVisibility(View.GONE);
        }
        rl_fire_supervisor_sign.setVisibility(fireSupervisorSigns != null && fireSupervisorSigns.size() > 0 ? View.VISIBLE : View.GONE);


        if (!TextUtils.isEmpty(bean.getData().getType_list().get(0).getHot_work_people_name())) {
            tv_first_audit_sign.setText(bean.getData().getType_list().get(0).getHot_work_people_name());
        }

        if (bean.getData().getType_list().get(0).getBackup_field_11() != null && bean.getData().getType_list().get(0).getBackup_field_11() instanceof ArrayList &&
                (ArrayList) bean.getData().getType_list().get(0).getBackup_field_11() != null) {//一级审核签名
            // First-audit signatures follow the same one-versus-many rule as the fire-monitor
            // ones. With no list at all, the grid keeps the visibility the layout gives it.
            firstAuditSigns.addAll((ArrayList<String>) bean.getData().getType_list().get(0).getBackup_field_11());
            if (firstAuditSigns != null && firstAuditSigns.size() > 0) {
                if (firstAuditSigns.size() == 1) {
                    rv_fire_audit.setVisibility(View.GONE);
                    iv_first_audit_sign.setVisibility(View.VISIBLE);
                    firstAuditSign = firstAuditSigns.get(0);
                    Glide.with(this).load(firstAuditSign).into(iv_first_audit_sign);
                } else {
                    rv_fire_audit.setVisibility(View.VISIBLE);
                    fireAuditAdapter = new MultipleFireAuditSignAdapter(mContext, false, firstAuditSigns, null);
                    rv_fire_audit.setAdapter(fireAuditAdapter);
                }
            } else {
                rv_fire_audit.setVisibility(View.GONE);
            }
        }
        rl_first_audit_sign.setVisibility(firstAuditSigns != null && firstAuditSigns.size() > 0 ? View.VISIBLE : View.GONE);

        if (!TextUtils.isEmpty(bean.getData().getType_list().get(0).getProduction_people_name())) {
            //生产负责人
            tv_production_people_name.setText(bean.getData().getType_list().get(0).getProduction_people_name());
        }


        if (bean.getData().getType_list().get(0).getBackup_field_12() != null && bean.getData().getType_list().get(0).getBackup_field_12() instanceof ArrayList &&
                (ArrayList) bean.getData().getType_list().get(0).getBackup_field_12() != null) {//生产负责人签名
            // Only the first production signature is shown and kept. The row shows only when that
            // URL is non-empty, even if a name was set above.
            ArrayList<String> production_people = (ArrayList<String>) bean.getData().getType_list().get(0).getBackup_field_12();
            if (production_people != null && production_people.size() > 0) {
                responsibilityPeopleSign = production_people.get(0);
                Glide.with(this).load(production_people.get(0)).into(iv_responsibility_people);
            }
        }
        rl_production_people_name.setVisibility(!TextUtils.isEmpty(responsibilityPeopleSign) ? View.VISIBLE : View.GONE);

        //内部监护人
        if (bean.getData().getType_list().get(0).getInside_guardian() != null && bean.getData().getType_list().get(0).getInside_guardian() instanceof ArrayList) {
            // Guardians arrive in the same untyped form as the work people and take the same JSON
            // round trip. The inside and third-party lists are parsed separately and then merged
            // by refreshGuardians.
            Gson gson = new Gson();
            //先把数据转成字符串类型
            try {
                String json = gson.toJson(bean.getData().getType_list().get(0).getInside_guardian());
                if (!TextUtils.isEmpty(json)) {
                    if (insideGuardians == null) {
                        insideGuardians = new ArrayList<>();
                    }
                    insideGuardians.addAll((Collection<? extends ResponseStartUpThirdCompanyWorkerBean.DataBean>) gson.fromJson(json, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType()));
                }
            } catch (JsonSyntaxException e) {

            }
        }
        //外部监护人
        if (bean.getData().getType_list().get(0).getThird_part_guardian() != null && bean.getData().getType_list().get(0).getThird_part_guardian() instanceof ArrayList) {
            Gson gson = new Gson();
            //先把数据转成字符串类型
            try {
                String json = gson.toJson(bean.getData().getType_list().get(0).getThird_part_guardian());
                if (!TextUtils.isEmpty(json)) {
                    if (thirdPartGuardians == null) {
                        thirdPartGuardians = new ArrayList<>();
                    }
                    thirdPartGuardians.addAll((Collection<? extends ResponseStartUpThirdCompanyWorkerBean.DataBean>) gson.fromJson(json, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType()));
                }
            } catch (JsonSyntaxException e) {

            }
        }
        // Runs even when neither guardian field was present, in which case it clears the guardian
        // text.
        refreshGuardians();

        if (!TextUtils.isEmpty(bean.getData().getType_list().get(0).getSafety_edu_people_name())) {
            tv_education_people.setText(bean.getData().getType_list().get(0).getSafety_edu_people_name());
        }
        if (bean.getData().getType_list().get(0).getSafety_edu_people() != null && bean.getData().getType_list().get(0).getSafety_edu_people() instanceof ArrayList &&
                (ArrayList) bean.getData().getType_list().get(0).getSafety_edu_people() != null) {//安全教育人签名
            ArrayList<String> educationPeopleSigns = (ArrayList<String>) bean.getData().getType_list().get(0).getSafety_edu_people();
            if (educationPeopleSigns != null && educationPeopleSigns.size() > 0) {
                // Only the first education signature is shown and kept for preview.
                educationPeopleSign = educationPeopleSigns.get(0);
                Glide.with(this).load(educationPeopleSigns.get(0)).into(iv_education_people);
            }
        }
        rl_education_people.setVisibility(!TextUtils.isEmpty(educationPeopleSign) ? View.VISIBLE : View.GONE);

        if (!TextUtils.isEmpty(bean.getData().getType_list().get(0).getSafety_discloser_name())) {//安全交底人
            tv_safety_discloser_people.setText(bean.getData().getType_list().get(0).getSafety_discloser_name());
        }
        if (bean.getData().getType_list().get(0).getSafety_discloser() != null && bean.getData().getType_list().get(0).getSafety_discloser() instanceof ArrayList &&
                (ArrayList) bean.getData().getType_list().get(0).getSafety_discloser() != null) {//安全交底人
            // The field now refers to the record's own list. One signature goes to the single
            // image and is kept for preview; two or more switch to the grid.
            safetyDisclosers = (ArrayList<String>) bean.getData().getType_list().get(0).getSafety_discloser();
            if (safetyDisclosers != null && safetyDisclosers.size() > 0) {
                if (safetyDisclosers.size() == 1) {
                    rv_safe_response.setVisibility(View.GONE);
                    iv_safety_discloser_people.setVisibility(View.VISIBLE);
                    safetyDiscloserSign = safetyDisclosers.get(0);
                    Glide.with(this).load(safetyDiscloserSign).into(iv_safety_discloser_people);
                } else {
                    rv_safe_response.setVisibility(View.VISIBLE);
                    safetyDiscloserAdapter = new MultipleFireAuditSignAdapter(mContext, false, safetyDisclosers, null);
                    rv_safe_response.setAdapter(safetyDiscloserAdapter);
                }
            } else {
                rv_safe_response.setVisibility(View.GONE);
            }
        } else {
            rv_safe_response.setVisibility(View.GONE);
        }
        rl_safety_discloser_people.setVisibility(safetyDisclosers != null && safetyDisclosers.size() > 0 ? View.VISIBLE : View.GONE);

        if (!TextUtils.isEmpty(bean.getData().getType_list().get(0).getAccept_discloser_name())) {//接手人
            tv_accept_discloser.setText(bean.getData().getType_list().get(0).getAccept_discloser_name());
        }
        if (bean.getData().getType_list().get(0).getAccept_discloser() != null && bean.getData().getType_list().get(0).getAccept_discloser() instanceof ArrayList &&
                (ArrayList) bean.getData().getType_list().get(0).getAccept_discloser() != null) {//接手人签名
            // Same one-versus-many rule as the safety discloser, for the accept-discloser
            // signatures.
            acceptDisclosers = (ArrayList<String>) bean.getData().getType_list().get(0).getAccept_discloser();
            if (acceptDisclosers != null && acceptDisclosers.size() > 0) {
                if (acceptDisclosers.size() == 1) {
                    rv_receive_people.setVisibility(View.GONE);
                    iv_accept_discloser.setVisibility(View.VISIBLE);
                    acceptDiscloserSign = acceptDisclosers.get(0);
                    Glide.with(this).load(acceptDiscloserSign).into(iv_accept_discloser);
                } else {
                    rv_receive_people.setVisibility(View.VISIBLE);
                    acceptDiscloserAdapter = new MultipleFireAuditSignAdapter(mContext, false, acceptDisclosers, null);
                    rv_receive_people.setAdapter(acceptDiscloserAdapter);
                }
            } else {
                rv_receive_people.setVisibility(View.GONE);
            }
        } else {
            rv_receive_people.setVisibility(View.GONE);
        }
        rl_accept_discloser.setVisibility(acceptDisclosers != null && acceptDisclosers.size() > 0 ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(bean.getData().getType_list().get(0).getAccept_discloser_name())) {//接手人
            tv_accept_discloser.setText(bean.getData().getType_list().get(0).getAccept_discloser_name());
        }
        if (bean.getData().getType_list().get(0).getCustomize_sign() != null && !bean.getData().getType_list().get(0).getCustomize_sign().isEmpty()) {
            rv_add_sign_people.setVisibility(View.VISIBLE);
            // Custom signature entries are appended to the list customSignAdapter already holds.
            customSignList.addAll(bean.getData().getType_list().get(0).getCustomize_sign());
            customSignAdapter.notifyDataSetChanged();
        } else {
            rv_add_sign_people.setVisibility(View.GONE);
        }

        if (bean.getData() != null && bean.getData().getRel_dgk() != null && bean.getData().getRel_dgk().size() > 0) {
            // Each related ticket is mapped onto a list bean with its type name, type id, work
            // number, company id and id.
            ll_related_work.setVisibility(View.VISIBLE);
            for (int i = 0; i < bean.getData().getRel_dgk().size(); i++) {
                ResponseStartUpCardListBean.DataBean.ListBean workTicket = new ResponseStartUpCardListBean.DataBean.ListBean();
                workTicket.setType(bean.getData().getRel_dgk().get(i).getType_name());
                workTicket.setType_id(bean.getData().getRel_dgk().get(i).getType_id());
                workTicket.setWork_num(bean.getData().getRel_dgk().get(i).getWork_num());
                workTicket.setCompany_id(bean.getData().getRel_dgk().get(i).getCompany_id());
                workTicket.setId(bean.getData().getRel_dgk().get(i).getId());
                relatedWorks.add(workTicket);
            }
        } else {
            ll_related_work.setVisibility(View.GONE);
        }

        // The related-work adapter is rebuilt on every call over relatedWorks, whether or not any
        // related ticket arrived.
        rv_related_work.setLayoutManager(new MyLinearLayoutManager(mContext, false));
        relatedWorkAdapter = new RelatedWorkAdapter(mContext, relatedWorks, false, relatedWorkClickListener);
        rv_related_work.setAdapter(relatedWorkAdapter);
        if (bean.getData().getType_list().get(0).getFour_color_ids_info() != null && bean.getData().getType_list().get(0).getFour_color_ids_info().size() > 0) {
            ll_risk_four_photo.setVisibility(View.VISIBLE);
            // Names from four_color_ids_info are joined by commas, so names Red and Blue give
            // "Red,Blue" once the last comma is trimmed.
            riskFourColorNames = new StringBuffer();
            for (int i = 0; i < bean.getData().getType_list().get(0).getFour_color_ids_info().size(); i++) {
                riskFourColorNames.append(bean.getData().getType_list().get(0).getFour_color_ids_info().get(i).getName()).append(",");
            }
            if (!TextUtils.isEmpty(riskFourColorNames)) {
                riskFourColorNames = riskFourColorNames.delete(riskFourColorNames.length() - 1, riskFourColorNames.length());
                tv_risk_four_photo.setText(riskFourColorNames.toString().toString());
            } else {
                tv_risk_four_photo.setText("");
            }
        } else {
            ll_risk_four_photo.setVisibility(View.GONE);
        }
        if (bean.getData().getType_list().get(0).getProtective_equipments_info() != null && bean.getData().getType_list().get(0).getProtective_equipments_info().size() > 0) {
            ll_protect_article.setVisibility(View.VISIBLE);
            // Protective equipment names are joined and trimmed the same way.
            protectArticleNames = new StringBuffer();
            for (int i = 0; i < bean.getData().getType_list().get(0).getProtective_equipments_info().size(); i++) {
                protectArticleNames.append(bean.getData().getType_list().get(0).getProtective_equipments_info().get(i).getName()).append(",");
            }
            if (!TextUtils.isEmpty(protectArticleNames)) {
                protectArticleNames = protectArticleNames.delete(protectArticleNames.length() - 1, protectArticleNames.length());
                tv_protect_article.setText(protectArticleNames.toString().toString());
            } else {
                tv_protect_article.setText("");
            }
        } else {
            ll_protect_article.setVisibility(View.GONE);
        }

        // Empty site photo URLs are skipped.
        if (bean.getData().getType_list().get(0).getSite_photos() != null && !bean.getData().getType_list().get(0).getSite_photos().isEmpty()) {
            for (int i = 0; i < bean.getData().getType_list().get(0).getSite_photos().size(); i++) {
                if (!TextUtils.isEmpty(bean.getData().getType_list().get(0).getSite_photos().get(i))) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(bean.getData().getType_list().get(0).getSite_photos().get(i));
                    sitePhotos.add(localMedia);
                }
            }
        }

        if (sitePhotos != null && !sitePhotos.isEmpty()) {
            ll_photo.setVisibility(View.VISIBLE);
            // Any existing decoration is removed first so repeated fills do not stack spacing, and
            // the grid gets 10 dp gaps converted to pixels.
            rv_view.setLayoutManager(new GridLayoutManager(mContext, 3, OrientationHelper.VERTICAL, false));
            if (rv_view.getItemDecorationCount() > 0) {
                rv_view.removeItemDecorationAt(0);
            }
            rv_view.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(mContext, 10.0F), DisplayUtil.dip2px(mContext, 10.0F), 0));
            sitePhotoAdapter = new GridImageAdapter(mContext, null);
            sitePhotoAdapter.setList(sitePhotos);
            // The selection maximum is set to the current photo count.
            sitePhotoAdapter.setSelectMax(sitePhotos.size());
            sitePhotoAdapter.isShowDelete(false);
            rv_view.setAdapter(sitePhotoAdapter);
            sitePhotoAdapter.setOnItemClickListener((position, v) -> {
                previewSitePhotos(position, v);
            });
        } else {
            ll_photo.setVisibility(View.GONE);
        }

        // The middle wrapper is hidden only when all twelve listed sections are hidden. The two
        // discloser rows and the signature grids are not part of this test.
        if (!(ll_audit_flow.getVisibility() == View.VISIBLE || ll_verify_flow.getVisibility() == View.VISIBLE ||
                ll_identification.getVisibility() == View.VISIBLE ||
                ll_related_work.getVisibility() == View.VISIBLE ||
                ll_risk_four_photo.getVisibility() == View.VISIBLE || ll_protect_article.getVisibility() == View.VISIBLE ||
                rl_fire_supervisor_sign.getVisibility() == View.VISIBLE ||
                rl_first_audit_sign.getVisibility() == View.VISIBLE ||
                rl_production_people_name.getVisibility() == View.VISIBLE ||
                rv_add_sign_people.getVisibility() == View.VISIBLE ||
                rl_education_people.getVisibility() == View.VISIBLE ||
                ll_photo.getVisibility() == View.VISIBLE)) {
            ll_center_sign_layout.setVisibility(View.GONE);
        } else {
            ll_center_sign_layout.setVisibility(View.VISIBLE);
        }
        // The pictures grid is set up on every call, even when no picture arrived and ll_pic is
        // hidden.
        recyclerViewPic.setLayoutManager(new GridLayoutManager(mContext, 3, OrientationHelper.VERTICAL, false));
        if (recyclerViewPic.getItemDecorationCount() > 0) {
            recyclerViewPic.removeItemDecorationAt(0);
        }
        recyclerViewPic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(mContext, 10.0F), DisplayUtil.dip2px(mContext, 10.0F), 0));
        // addPicClickListener is passed here, and a click on an item previews pics from the tapped
        // position.
        picAdapter = new GridImageAdapter(mContext, addPicClickListener);
        picAdapter.setList(pics);
        picAdapter.setSelectMax(pics.size());
        picAdapter.isShowDelete(false);
        recyclerViewPic.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener((position, v) -> {
            previewPics(position, v);
        });

        // A null recordArr leaves workRecords as it was, so with no earlier records the interrupt
        // section is hidden.
        if (bean.getData().getRecordArr() != null) {
            for (int i = 0; i < bean.getData().getRecordArr().size(); i++) {
                List<WorkInterruptListBean.DataBean.ItemBean> items = new ArrayList<>();
                for (WorkInterruptListBean.DataBean.ItemBean item : interruptItems) items.add(new WorkInterruptListBean.DataBean.ItemBean(item.getName(), item.getAssessment()));
                if (bean.getData().getRecordArr().get(i).getAssessment() != null && bean.getData().getRecordArr().get(i).getAssessment().size() > 0) {
                    // Copies the assessments into the three fixed items by index. An assessment
                    // array shorter than three throws here. Every record is given its own copy of
                    // the item list, so each record shows its own assessments.
                    for (int j = 0; j < items.size(); j++) {
                        items.get(j).setAssessment(bean.getData().getRecordArr().get(i).getAssessment().get(j));
                    }
                }
                // Each record stores its own item copies and is marked expanded before being
                // appended.
                bean.getData().getRecordArr().get(i).setItem(items);
                bean.getData().getRecordArr().get(i).setExpanded(true);
            }
            workRecords.addAll(bean.getData().getRecordArr());
            workRecordAdapter.notifyDataSetChanged();
        }
        ll_work_interrupt_ticket.setVisibility(workRecords != null && workRecords.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Reused by both flow rows; each tap replaces it with a new intent.
     */
    public Intent auditIntent;
    /**
     * The verify flow sends checkId under the same examine_id key as the audit flow.
     */
    private String examineId, checkId;//审核Id和验证id
    /**
     * ButterKnife routes taps on these ten views to viewClick.
     */
    @OnClick({R.id.iv_fire_supervisor_sign, R.id.iv_safety_discloser_people, R.id.iv_education_people, R.id.iv_accept_discloser, R.id.ll_verify_flow, R.id.ll_audit_flow, R.id.iv_responsibility_people,
            R.id.iv_first_audit_sign, R.id.iv_void, R.id.tv_close})
    public void viewClick(View v) {
        switch (v.getId()) {
            // Signature images preview only the single stored URL. When a section showed a grid
            // instead, the field is null and the tap does nothing.
            case R.id.iv_fire_supervisor_sign:
                if (!TextUtils.isEmpty(fireSupervisorSign)) {
                    previewSignImage(0);
                }
                break;
            case R.id.iv_first_audit_sign:
                if (!TextUtils.isEmpty(firstAuditSign)) {
                    previewSignImage(1);
                }
                break;
            case R.id.iv_responsibility_people:
                if (!TextUtils.isEmpty(responsibilityPeopleSign)) {
                    previewFile(responsibilityPeopleSign);
                }
                break;
            case R.id.iv_education_people:
                if (!TextUtils.isEmpty(educationPeopleSign)) {
                    previewFile(educationPeopleSign);
                }
                break;
            case R.id.iv_accept_discloser:
                //预览接手人
                if (!TextUtils.isEmpty(acceptDiscloserSign)) {
                    previewFile(acceptDiscloserSign);
                }
                break;
            case R.id.iv_safety_discloser_people:
                //预览交底人
                if (!TextUtils.isEmpty(safetyDiscloserSign)) {
                    previewFile(safetyDiscloserSign);
                }
                break;
            // The dialog opens only when a cancel reason was received.
            case R.id.iv_void:
                if (!TextUtils.isEmpty(cancelReason)) {
                    new VoidDesHintDialog(mContext, cancelReason).show();
                }
                break;
            case R.id.ll_audit_flow:
                // Extras: ID is the ticket id, flow_type 1 marks the audit flow, spacial_type is
                // 1, and examine_id is added only when known.
                auditIntent = new Intent(mContext, AuditDetailsActivity.class);
                auditIntent.putExtra("ID", ticketId);
                auditIntent.putExtra("flow_type", "1");
                auditIntent.putExtra("spacial_type", 1);
                if (!TextUtils.isEmpty(examineId)) {
                    auditIntent.putExtra("examine_id", examineId);
                }
                startActivity(auditIntent);
                break;
            case R.id.ll_verify_flow:
                // Verify flow: the same extras, but flow_type 2 and checkId as examine_id.
                auditIntent = new Intent(mContext, AuditDetailsActivity.class);
                auditIntent.putExtra("ID", ticketId);
                auditIntent.putExtra("flow_type", "2");
                auditIntent.putExtra("spacial_type", 1);
                if (!TextUtils.isEmpty(checkId)) {
                    auditIntent.putExtra("examine_id", checkId);
                }
                startActivity(auditIntent);
                break;
            case R.id.tv_close:
                getActivity().finish();
                break;
        }
    }
}
