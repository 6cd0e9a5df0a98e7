/*
 * Loads one record by recordId and collects, for it, five opinion, signature and time blocks plus
 * a signature on each of seven fixed safety-measure rows, then submits everything through
 * addWorkToken. The first onResume calls getData, whose success fills the header fields according
 * to the record's type_id and, when operationType is nonzero, chains to loadWorkDetail, which
 * fills the blocks and rows from the saved detail and locks them. Every signature goes through
 * sign(): the slot being signed is kept in signType and signPosition, SignatureActivity returns,
 * the image is uploaded, and showPostPicSuccessResult stores the returned URL in that slot. The
 * save tap checks every slot in a fixed order, asks for storage and location permissions and only
 * then calls submitWork. Exports fill exportParams, and the success dialog leads through a storage
 * permission check to a link share on SHARE_MEDIA.QQ or SHARE_MEDIA.WEIXIN.
 */
package com.gartania.asbm.personmanage.mvp.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.ValidatorUtil;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.personmanage.adapter.SafeMeasureAdapter;
import com.gartania.asbm.personmanage.bean.WorkInfoDetailBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutFailDialog;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutSuccessDialog;
import com.gartania.asbm.startupcard.report.mvp.activity.SignatureActivity;
import com.gartania.asbm.startupcard.report.mvp.presenter.AllDepartmentPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.StartUpCardDataOutPuttPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IAllDepartmentView;
import com.gartania.asbm.startupcard.report.mvp.view.IStartUpCardDataOutPutView;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements three view callbacks: IPostOnePictureView for the signature upload,
 * IAllDepartmentView for the department list requested for card types 6, 7 and 8, and
 * IStartUpCardDataOutPutView for the export request and its result dialogs.
 */
public class AddOrEditEWorkFragment
extends BaseFragment
implements IPostOnePictureView,
IAllDepartmentView,
IStartUpCardDataOutPutView {
    /**
     * Request code for SignatureActivity; onActivityResult compares requestCode with the literal
     * 1, so the two values must stay equal or signature results are silently dropped.
     */
    private static final int REQUEST_CODE_SIGNATURE = 1;
    @BindView(R.id.btn_save)
    public Button btn_save;
    @BindView(R.id.btn_upload)
    public Button btn_upload;
    public Intent signatureIntent;
    /**
     * Read from the "from_type" argument. It picks the permission hint in requestSharePermission
     * (values 1 to 5) and the export title in onDataExportClick (values 1 to 4), and submitWork
     * sends it as business_id.
     */
    public int fromType;
    @BindView(R.id.et_accept_unit_opinion)
    public EditText et_accept_unit_opinion;
    @BindView(R.id.et_approval_accept_unit_opinion)
    public EditText et_approval_accept_unit_opinion;
    @BindView(R.id.et_company_accept_unit_opinion)
    public EditText et_company_accept_unit_opinion;
    @BindView(R.id.et_over_company_opinion)
    public EditText et_over_company_opinion;
    @BindView(R.id.et_safe_accept_unit_opinion)
    public EditText et_safe_accept_unit_opinion;
    /**
     * Set after the first onResume so that getData runs once per fragment instance; later resumes
     * keep what is on screen and do not fetch again.
     */
    public boolean isViewCreated;
    /**
     * Read from the "type" argument. 0 makes getData stop after the header; any other value also
     * loads the saved detail; 2 turns btn_save into a close button and skips the required-field
     * asterisks and default times. initData also hands it to SafeMeasureAdapter.
     */
    public int operationType;
    /**
     * Record id: sent as "id" by getData and as donggongka_id by submitWork.
     */
    public String recordId;
    /**
     * Id used to fetch the saved detail in loadWorkDetail and sent as the export "id" in
     * onDataExportClick.
     */
    public String commandId;
    /**
     * Taken from type_list[0] in getData and compared with department ids in
     * successAllDepartmentResult.
     */
    public String relationId;
    public ResponseStartUpThirdCompanyBean.DataBean thirdCompanyInfo;
    @BindView(R.id.iv_accept_unit_sign)
    public ImageView iv_accept_unit_sign;
    @BindView(R.id.iv_approval_accept_unit_sign)
    public ImageView iv_approval_accept_unit_sign;
    @BindView(R.id.iv_company_accept_unit_sign)
    public ImageView iv_company_accept_unit_sign;
    @BindView(R.id.iv_over_company_opinion_sign)
    public ImageView iv_over_company_opinion_sign;
    @BindView(R.id.iv_safe_accept_unit_sign)
    public ImageView iv_safe_accept_unit_sign;
    /**
     * Formatted as "yyyy-MM-dd HH:mm" once in initView and copied into all five time fields as
     * their default value.
     */
    public String currentTimeText;
    @BindView(R.id.ll_accept_person)
    public LinearLayout ll_accept_person;
    @BindView(R.id.ll_accept_time)
    public LinearLayout ll_accept_time;
    @BindView(R.id.ll_accept_unit_audit_parent)
    public LinearLayout ll_accept_unit_audit_parent;
    @BindView(R.id.ll_accept_unit_sign)
    public LinearLayout ll_accept_unit_sign;
    @BindView(R.id.ll_approval_accept_time)
    public LinearLayout ll_approval_accept_time;
    @BindView(R.id.ll_approval_accept_unit_audit_parent)
    public LinearLayout ll_approval_accept_unit_audit_parent;
    @BindView(R.id.ll_approval_accept_unit_sign)
    public LinearLayout ll_approval_accept_unit_sign;
    @BindView(R.id.ll_company_accept_time)
    public LinearLayout ll_company_accept_time;
    @BindView(R.id.ll_company_accept_unit_audit_parent)
    public LinearLayout ll_company_accept_unit_audit_parent;
    @BindView(R.id.ll_company_accept_unit_sign)
    public LinearLayout ll_company_accept_unit_sign;
    @BindView(R.id.ll_department)
    public LinearLayout ll_department;
    @BindView(R.id.ll_first)
    public LinearLayout ll_first;
    @BindView(R.id.ll_implementation_address)
    public LinearLayout ll_implementation_address;
    @BindView(R.id.ll_implementation_content)
    public LinearLayout ll_implementation_content;
    @BindView(R.id.ll_implementation_personnel)
    public LinearLayout ll_implementation_personnel;
    @BindView(R.id.ll_implementation_time)
    public LinearLayout ll_implementation_time;
    @BindView(R.id.ll_over_company_opinion)
    public LinearLayout ll_over_company_opinion;
    @BindView(R.id.ll_over_company_opinion_sign)
    public LinearLayout ll_over_company_opinion_sign;
    @BindView(R.id.ll_over_company_opinion_sign_time)
    public LinearLayout ll_over_company_opinion_sign_time;
    @BindView(R.id.ll_over_confirm)
    public LinearLayout ll_over_confirm;
    @BindView(R.id.ll_safe_accept_time)
    public LinearLayout ll_safe_accept_time;
    @BindView(R.id.ll_safe_accept_unit_audit_parent)
    public LinearLayout ll_safe_accept_unit_audit_parent;
    @BindView(R.id.ll_safe_accept_unit_sign)
    public LinearLayout ll_safe_accept_unit_sign;
    @BindView(R.id.ll_save)
    public LinearLayout ll_save;
    @BindView(R.id.ll_token_num)
    public LinearLayout ll_token_num;
    @BindView(R.id.ll_top)
    public LinearLayout ll_top;
    @BindView(R.id.ll_work_flow)
    public LinearLayout ll_work_flow;
    @BindView(R.id.ll_work_unit)
    public LinearLayout ll_work_unit;
    /**
     * Recreated on every sign() and on every save tap. It wraps mContext cast to Activity, so the
     * hosting context must be an Activity or the cast throws ClassCastException.
     */
    private RxPermissions rxPermissions;
    /**
     * Displays safetyMeasures; it is notified for one row after a row signature upload, and for
     * all rows after loadWorkDetail refills the seven signatures.
     */
    private SafeMeasureAdapter safetyMeasureAdapter;
    /**
     * Built in initEvent. initData passes the adapter whatever this field holds at that moment,
     * which is null unless initEvent has already assigned it.
     */
    private SafeMeasureAdapter.OnClickListener safetyMeasureClickListener;
    @BindView(R.id.rv_safe_measure)
    public RecyclerView rv_safe_measure;
    /**
     * URL of the applicant signature, set by showPostPicSuccessResult for signType 1 or by
     * loadWorkDetail, required by the save tap and sent by submitWork as applicant_signature.
     */
    private String applicantSignature;
    @BindView(R.id.three_image)
    public ImageView three_image;
    @BindView(R.id.three_over_confirm)
    public ImageView three_over_confirm;
    @BindView(R.id.three_work_flow)
    public ImageView three_work_flow;
    @BindView(R.id.tv_accept_person)
    public TextView tv_accept_person;
    @BindView(R.id.tv_accept_person_des)
    public TextView tv_accept_person_des;
    @BindView(R.id.tv_accept_time)
    public TextView tv_accept_time;
    @BindView(R.id.tv_accept_time_des)
    public TextView tv_accept_time_des;
    @BindView(R.id.tv_accept_unit_opinion_des)
    public TextView tv_accept_unit_opinion_des;
    @BindView(R.id.tv_accept_unit_sign)
    public TextView tv_accept_unit_sign;
    @BindView(R.id.tv_accept_unit_sign_des)
    public TextView tv_accept_unit_sign_des;
    @BindView(R.id.tv_approval_accept_time)
    public TextView tv_approval_accept_time;
    @BindView(R.id.tv_approval_accept_time_des)
    public TextView tv_approval_accept_time_des;
    @BindView(R.id.tv_approval_accept_unit_opinion_des)
    public TextView tv_approval_accept_unit_opinion_des;
    @BindView(R.id.tv_approval_accept_unit_sign)
    public TextView tv_approval_accept_unit_sign;
    @BindView(R.id.tv_approval_accept_unit_sign_des)
    public TextView tv_approval_accept_unit_sign_des;
    @BindView(R.id.tv_company_accept_time)
    public TextView tv_company_accept_time;
    @BindView(R.id.tv_company_accept_time_des)
    public TextView tv_company_accept_time_des;
    @BindView(R.id.tv_company_accept_unit_opinion_des)
    public TextView tv_company_accept_unit_opinion_des;
    @BindView(R.id.tv_company_accept_unit_sign)
    public TextView tv_company_accept_unit_sign;
    @BindView(R.id.tv_company_accept_unit_sign_des)
    public TextView tv_company_accept_unit_sign_des;
    @BindView(R.id.tv_department)
    public TextView tv_department;
    @BindView(R.id.tv_department_des)
    public TextView tv_department_des;
    @BindView(R.id.tv_flag)
    public TextView tv_flag;
    @BindView(R.id.tv_implementation_address)
    public TextView tv_implementation_address;
    @BindView(R.id.tv_implementation_address_des)
    public TextView tv_implementation_address_des;
    @BindView(R.id.tv_implementation_content)
    public TextView tv_implementation_content;
    @BindView(R.id.tv_implementation_content_des)
    public TextView tv_implementation_content_des;
    @BindView(R.id.tv_implementation_personnel)
    public TextView tv_implementation_personnel;
    @BindView(R.id.tv_implementation_personnel_des)
    public TextView tv_implementation_personnel_des;
    @BindView(R.id.tv_implementation_time)
    public TextView tv_implementation_time;
    @BindView(R.id.tv_implementation_time_des)
    public TextView tv_implementation_time_des;
    @BindView(R.id.tv_manager_measures_class)
    public TextView tv_manager_measures_class;
    @BindView(R.id.tv_over_company_opinion_des)
    public TextView tv_over_company_opinion_des;
    @BindView(R.id.tv_over_company_opinion_sign)
    public TextView tv_over_company_opinion_sign;
    @BindView(R.id.tv_over_company_opinion_sign_des)
    public TextView tv_over_company_opinion_sign_des;
    @BindView(R.id.tv_over_company_opinion_sign_time)
    public TextView tv_over_company_opinion_sign_time;
    @BindView(R.id.tv_over_company_opinion_sign_time_des)
    public TextView tv_over_company_opinion_sign_time_des;
    @BindView(R.id.tv_over_confirm)
    public TextView tv_over_confirm;
    @BindView(R.id.tv_over_confirm_flag)
    public TextView tv_over_confirm_flag;
    @BindView(R.id.tv_safe_accept_time)
    public TextView tv_safe_accept_time;
    @BindView(R.id.tv_safe_accept_time_des)
    public TextView tv_safe_accept_time_des;
    @BindView(R.id.tv_safe_accept_unit_opinion_des)
    public TextView tv_safe_accept_unit_opinion_des;
    @BindView(R.id.tv_safe_accept_unit_sign)
    public TextView tv_safe_accept_unit_sign;
    @BindView(R.id.tv_safe_accept_unit_sign_des)
    public TextView tv_safe_accept_unit_sign_des;
    @BindView(R.id.tv_token_num)
    public TextView tv_token_num;
    @BindView(R.id.tv_token_num_des)
    public TextView tv_token_num_des;
    @BindView(R.id.tv_work_flow)
    public TextView tv_work_flow;
    @BindView(R.id.tv_work_flow_flag)
    public TextView tv_work_flow_flag;
    @BindView(R.id.tv_work_unit)
    public TextView tv_work_unit;
    @BindView(R.id.tv_work_unit_des)
    public TextView tv_work_unit_des;
    /**
     * URLs of the other four block signatures: safetyDeptSignature is signType 2 with
     * iv_safe_accept_unit_sign, safetyPersonSignature is signType 3 with
     * iv_approval_accept_unit_sign, enterpriseSignature is signType 4 and
     * enterpriseConfirmSignature is signType 5.
     */
    private String safetyDeptSignature;
    private String safetyPersonSignature;
    private String enterpriseSignature;
    private String enterpriseConfirmSignature;
    /**
     * Created in initData; for card types 6, 7 and 8 it is asked for departments only when
     * applicant_is_third is not "1".
     */
    private AllDepartmentPresenter allDepartmentPresenter;
    private StartUpCardDataOutPuttPresenter dataOutPutPresenter;
    private ArrayList<String> selectedNames;
    private int unusedCounter;
    /**
     * Holds the seven rows built in initData. Their indexes 0 to 6 match safety_measure_first to
     * safety_measure_seventh in both submitWork and loadWorkDetail, which index all seven
     * directly, so the list needs at least seven entries.
     */
    private ArrayList<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> safetyMeasures;
    /**
     * Row index of the safety measure being signed. -1 means no row is selected, and
     * showPostPicSuccessResult then ignores a signType 0 upload.
     */
    private int signPosition;
    /**
     * Slot the next upload belongs to: 0 a safety-measure row, 1 applicant, 2 safety department, 3
     * safety person, 4 enterprise, 5 enterprise confirmation. It has to be set before sign(),
     * because the upload result is routed by the value it holds when the result arrives.
     */
    private int signType;
    /**
     * Filled by onDataExportClick and returned as-is by getRequestStartUpCardDataOutPutHashMap. It
     * is cleared first, so keys from an earlier export never carry over.
     */
    private Map<String, String> exportParams;
    /**
     * Built by buildWorkerList, third-company workers first and then company persons. It is never
     * cleared, so a second build appends to it.
     */
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> workers;
    /**
     * Comma-joined worker names. It stays null while workers is empty, and buildWorkerList then
     * leaves the personnel text as it was.
     */
    public StringBuilder personnelNames;
    /**
     * Comma-joined third_part_name values, rebuilt on each fillThirdCompanyNames call.
     */
    public StringBuilder thirdCompanyNames;
    /**
     * Time field the shared picker writes to. onClick sets it to 1 to 5 just before show(); 0 or
     * any other value makes onTimeSelected do nothing.
     */
    private int pickerTarget;
    /**
     * Workers parsed from backup_field_6 for card type 3. addAll appends to the existing list, and
     * refreshCheckedWorkerNames marks each as checked.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> checkedWorkers;
    /**
     * Label used as the share title and description. onDataExportClick sets it only for fromType 1
     * to 4, so otherwise it keeps its previous value, which is null at first.
     */
    private String workTypeName;
    private SendPicturePresenter picturePresenter;
    /**
     * One picker shared by all five time fields, created in initPickerView and pointed at a field
     * through pickerTarget.
     */
    private TimePickerView timePicker;
    private UMShareListener shareListener;

    /**
     * Sets the field defaults; signPosition -1 means no row is selected. initData later replaces
     * safetyMeasures with a new list, so the seven rows exist only after initData.
     */
    public AddOrEditEWorkFragment() {
        this.selectedNames = new ArrayList();
        this.unusedCounter = 0;
        this.safetyMeasures = new ArrayList();
        this.signPosition = -1;
        this.signType = 0;
        this.exportParams = new HashMap();
        this.workers = new ArrayList();
        this.personnelNames = null;
        this.thirdCompanyNames = null;
        this.pickerTarget = 0;
        this.checkedWorkers = new ArrayList();
        this.shareListener = new UMShareListener(){

            public void onCancel(SHARE_MEDIA platform) {
            }

            public void onError(SHARE_MEDIA platform, Throwable throwable) {
            }

            public void onResult(SHARE_MEDIA platform) {
            }

            public void onStart(SHARE_MEDIA platform) {
            }
        };
    }

    /**
     * Flattens the record's people into workers for card types 6 and 8 and shows their names. It
     * reads only type_list[0]; the caller has already checked that type_list is non-empty.
     * Third-company workers keep the index of their company as position, while company persons
     * keep their own list index, so position alone does not identify a worker.
     */
    private void buildWorkerList(ResponseStartUpCardRecordBean responseStartUpCardRecordBean) {
        if (EmptyUtils.isNotEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany())) {
            for (int i = 0; i < responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().size(); ++i) {
                // A null company entry, or one without a checked list, is skipped and the loop
                // goes on to the next company.
                if (responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i) == null || responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked() == null) continue;
                for (int j = 0; j < responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().size(); ++j) {
                    ResponseStartUpThirdCompanyWorkerBean.DataBean dataBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                    dataBean.setChecked(true);
                    dataBean.setIs_third(true);
                    // position is the company index i, not the worker index j: two workers of
                    // company 0 both get "0".
                    dataBean.setPosition(String.valueOf(i));
                    dataBean.setThird_part_name(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getThird_part_name());
                    dataBean.setId(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getId());
                    dataBean.setName(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getName());
                    dataBean.setType_id(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getType_id());
                    dataBean.setThird_part_id(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getThird_part_id());
                    dataBean.setCertificate_type(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_type());
                    dataBean.setCertificate_no(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_no());
                    dataBean.setCertificate_deadline(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_deadline());
                    dataBean.setCertificate_deadline_str(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_deadline_str());
                    dataBean.setCompany_id(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCompany_id());
                    dataBean.setIs_expired(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getIs_expired());
                    dataBean.setIs_permanent(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getIs_permanent());
                    if (responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getPics() != null) {
                        dataBean.setPics(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getPics());
                    }
                    // The sign is copied from the first riskNotification work_person whose user_id
                    // equals this worker's id; with no match the sign stays unset. The worker id
                    // is the receiver of equals, so a null id throws once that list is present.
                    if (responseStartUpCardRecordBean.getData() != null && responseStartUpCardRecordBean.getData().getRiskNotification() != null && responseStartUpCardRecordBean.getData().getRiskNotification().getWork_person() != null) {
                        for (int k = 0; k < responseStartUpCardRecordBean.getData().getRiskNotification().getWork_person().size(); ++k) {
                            if (!dataBean.getId().equals(responseStartUpCardRecordBean.getData().getRiskNotification().getWork_person().get(k).getUser_id())) continue;
                            dataBean.setSign(responseStartUpCardRecordBean.getData().getRiskNotification().getWork_person().get(k).getSign());
                            break;
                        }
                    }
                    this.workers.add(dataBean);
                }
            }
        }
        // Company persons are added only when getCompanyPerson() is non-empty. A department_id by
        // itself passes the first test but not the second, so it adds nobody.
        boolean hasDepartmentOrCompanyPerson = EmptyUtils.isNotEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getDepartment_id()) || EmptyUtils.isNotEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson());
        if (hasDepartmentOrCompanyPerson && EmptyUtils.isNotEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson())) {
            for (int i = 0; i < responseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().size(); ++i) {
                ResponseStartUpThirdCompanyWorkerBean.DataBean dataBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                dataBean.setChecked(true);
                dataBean.setIs_third(false);
                dataBean.setPosition(String.valueOf(i));
                dataBean.setId(responseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(i).getId());
                dataBean.setType_id(responseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(i).getType_id());
                dataBean.setName(responseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(i).getName());
                dataBean.setThird_part_id(responseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(i).getThird_part_id());
                dataBean.setCertificate_type(responseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(i).getCertificate_type());
                dataBean.setCertificate_no(responseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(i).getCertificate_no());
                dataBean.setCertificate_deadline(responseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(i).getCertificate_deadline());
                dataBean.setCertificate_deadline_str(responseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(i).getCertificate_deadline_str());
                dataBean.setCompany_id(responseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(i).getCompany_id());
                dataBean.setIs_expired(responseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(i).getIs_expired());
                dataBean.setIs_permanent(responseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(i).getIs_permanent());
                if (responseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(i).getPics() != null) {
                    dataBean.setPics(responseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(i).getPics());
                }
                if (responseStartUpCardRecordBean.getData() != null && responseStartUpCardRecordBean.getData().getRiskNotification() != null && responseStartUpCardRecordBean.getData().getRiskNotification().getWork_person() != null) {
                    for (int j = 0; j < responseStartUpCardRecordBean.getData().getRiskNotification().getWork_person().size(); ++j) {
                        if (!dataBean.getId().equals(responseStartUpCardRecordBean.getData().getRiskNotification().getWork_person().get(j).getUser_id())) continue;
                        dataBean.setSign(responseStartUpCardRecordBean.getData().getRiskNotification().getWork_person().get(j).getSign());
                        break;
                    }
                }
                this.workers.add(dataBean);
            }
        }
        // Example: workers named A and B build "A,B,", and the substring up to the last comma
        // shows "A,B".
        if (this.workers != null && this.workers.size() > 0) {
            this.personnelNames = new StringBuilder();
            for (int i = 0; i < this.workers.size(); ++i) {
                this.personnelNames.append(this.workers.get(i).getName()).append(",");
            }
        }
        // TextUtils.isEmpty accepts a null builder, so with no workers there is no setText and no
        // exception.
        if (!TextUtils.isEmpty(this.personnelNames)) {
            this.tv_implementation_personnel.setText(this.personnelNames.substring(0, this.personnelNames.lastIndexOf(",")));
        }
    }

    /**
     * Joins the non-empty third_part_name values of type_list[0] into tv_work_unit. It is called
     * only for type_id "5" with a non-empty report_person. A new builder on each call keeps names
     * from piling up, and when every name is empty the work-unit text is left as it was.
     */
    private void fillThirdCompanyNames(ResponseStartUpCardRecordBean responseStartUpCardRecordBean) {
        this.thirdCompanyNames = new StringBuilder();
        if (EmptyUtils.isNotEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany())) {
            for (int i = 0; i < responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().size(); ++i) {
                if (TextUtils.isEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getThird_part_name())) continue;
                this.thirdCompanyNames.append(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getThird_part_name()).append(",");
            }
        }
        if (!TextUtils.isEmpty(this.thirdCompanyNames)) {
            this.tv_work_unit.setText(this.thirdCompanyNames.substring(0, this.thirdCompanyNames.lastIndexOf(",")));
        }
    }

    /**
     * Loads the record for recordId and fills the header. It returns at once if presenter has not
     * been created yet, which happens in initData. The loading indicator it shows is hidden by
     * onFailure, by the success path when operationType is 0, or otherwise by loadWorkDetail, so
     * the two requests run one after the other.
     */
    private void getData() {
        if (this.presenter == null) {
            return;
        }
        this.showLoading();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("company_id", SpUtils.getString(this.mContext, "company_id", ""));
        hashMap.put("id", this.recordId);
        this.presenter.getData(this.presenter.dataManager.getStartUpCardRecord(hashMap), new BaseDataBridge<ResponseStartUpCardRecordBean>(){

            @Override
            public void onSuccess(ResponseStartUpCardRecordBean responseStartUpCardRecordBean) {
                // Everything inside reads type_list[0]. With no data or an empty type_list only
                // the loading follow-up at the end runs, and the header keeps its layout values.
                if (responseStartUpCardRecordBean.getData() != null && responseStartUpCardRecordBean.getData().getType_list() != null && responseStartUpCardRecordBean.getData().getType_list().size() > 0) {
                    AddOrEditEWorkFragment.this.relationId = responseStartUpCardRecordBean.getData().getType_list().get(0).getRelation_id();
                    // Work-unit row for type_id "5": with is_third_company "1" the row is shown
                    // only when a thirdCompany list exists, and its text comes from
                    // fillThirdCompanyNames only if report_person is non-empty. Otherwise the
                    // company_name stored in SpUtils is shown, and an empty one hides the row.
                    if (!TextUtils.isEmpty(responseStartUpCardRecordBean.getData().getType_id()) && "5".equals(responseStartUpCardRecordBean.getData().getType_id())) {
                        if ("1".equals(responseStartUpCardRecordBean.getData().getType_list().get(0).getIs_third_company())) {
                            if (responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany() != null) {
                                AddOrEditEWorkFragment.this.ll_work_unit.setVisibility(View.VISIBLE);
                            } else {
                                AddOrEditEWorkFragment.this.ll_work_unit.setVisibility(View.GONE);
                            }
                        } else if (!TextUtils.isEmpty(SpUtils.getString(AddOrEditEWorkFragment.this.mContext, "company_name", ""))) {
                            AddOrEditEWorkFragment.this.ll_work_unit.setVisibility(View.VISIBLE);
                            AddOrEditEWorkFragment.this.tv_work_unit.setText(SpUtils.getString(AddOrEditEWorkFragment.this.mContext, "company_name", ""));
                        } else {
                            AddOrEditEWorkFragment.this.ll_work_unit.setVisibility(View.GONE);
                        }
                    } else if ("1".equals(responseStartUpCardRecordBean.getData().getType_list().get(0).getApplicant_is_third())) {
                        if (!TextUtils.isEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getRelation_company())) {
                            AddOrEditEWorkFragment.this.ll_work_unit.setVisibility(View.VISIBLE);
                            AddOrEditEWorkFragment.this.tv_work_unit.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getRelation_company());
                        } else {
                            AddOrEditEWorkFragment.this.ll_work_unit.setVisibility(View.GONE);
                        }
                    } else if (!TextUtils.isEmpty(SpUtils.getString(AddOrEditEWorkFragment.this.mContext, "company_name", ""))) {
                        AddOrEditEWorkFragment.this.ll_work_unit.setVisibility(View.VISIBLE);
                        AddOrEditEWorkFragment.this.tv_work_unit.setText(SpUtils.getString(AddOrEditEWorkFragment.this.mContext, "company_name", ""));
                    } else {
                        AddOrEditEWorkFragment.this.ll_work_unit.setVisibility(View.GONE);
                    }
                    // The personnel names are kept in a different backup field for each card type
                    if (!TextUtils.isEmpty(responseStartUpCardRecordBean.getData().getType_id())) {
                        String typeId = responseStartUpCardRecordBean.getData().getType_id();
                        ArrayList<?> nameList = null;
                        switch (typeId) {
                            case "1": {
                                // Each element is cast to String, so a non-string entry throws
                                // ClassCastException. A missing or non-list field leaves the
                                // personnel text as it was, while an empty list clears it.
                                // Example: ["A","B"] builds "A,B,", which is cut at the last comma
                                // to "A,B".
                                if (responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_3() != null && responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_3() instanceof ArrayList && (ArrayList<?>)responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_3() != null) {
                                    ArrayList<?> backupField3 = (ArrayList<?>)responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_3();
                                    if (backupField3 != null && backupField3.size() > 0) {
                                        StringBuilder stringBuilder = new StringBuilder();
                                        for (int i = 0; i < backupField3.size(); ++i) {
                                            stringBuilder.append((String)backupField3.get(i));
                                            stringBuilder.append(",");
                                        }
                                        if (!TextUtils.isEmpty(stringBuilder)) {
                                            AddOrEditEWorkFragment.this.tv_implementation_personnel.setText(stringBuilder.substring(0, stringBuilder.lastIndexOf(",")));
                                        } else {
                                            AddOrEditEWorkFragment.this.tv_implementation_personnel.setText("");
                                        }
                                    } else {
                                        AddOrEditEWorkFragment.this.tv_implementation_personnel.setText("");
                                    }
                                }
                                break;
                            }
                            case "2": {
                                // Same joining as type 1, reading backup_field_7 instead.
                                if (responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_7() != null && responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_7() instanceof ArrayList && (ArrayList<?>)responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_7() != null) {
                                    ArrayList<?> backupField7 = (ArrayList<?>)responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_7();
                                    if (backupField7 != null && backupField7.size() > 0) {
                                        StringBuilder stringBuilder = new StringBuilder();
                                        for (int i = 0; i < backupField7.size(); ++i) {
                                            stringBuilder.append((String)backupField7.get(i));
                                            stringBuilder.append(",");
                                        }
                                        if (!TextUtils.isEmpty(stringBuilder)) {
                                            AddOrEditEWorkFragment.this.tv_implementation_personnel.setText(stringBuilder.substring(0, stringBuilder.lastIndexOf(",")));
                                        } else {
                                            AddOrEditEWorkFragment.this.tv_implementation_personnel.setText("");
                                        }
                                    } else {
                                        AddOrEditEWorkFragment.this.tv_implementation_personnel.setText("");
                                    }
                                }
                                break;
                            }
                            case "3": {
                                if (responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6() != null && responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6() instanceof ArrayList) {
                                    // backup_field_6 is written back to JSON with Gson and parsed
                                    // again through a TypeToken, turning whatever generic objects
                                    // it holds into worker beans. The parsed workers are appended
                                    // to checkedWorkers and their names shown by
                                    // refreshCheckedWorkerNames.
                                    Gson gson = new Gson();
                                    String json = gson.toJson(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6());
                                    Log.e("TAG", "\u76d1\u62a4\u4eba:" + json);
                                    if (!TextUtils.isEmpty(json)) {
                                        if (AddOrEditEWorkFragment.this.checkedWorkers == null) {
                                            AddOrEditEWorkFragment.this.checkedWorkers = new ArrayList<>();
                                        }
                                        AddOrEditEWorkFragment.this.checkedWorkers.addAll(gson.fromJson(json, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>(){}.getType()));
                                        AddOrEditEWorkFragment.this.refreshCheckedWorkerNames();
                                    }
                                }
                                break;
                            }
                            case "4": {
                                // Same joining as type 1, taking backup_field_6 as plain strings,
                                // unlike type 3, which parses the same field as worker objects.
                                if (responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6() != null && responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6() instanceof ArrayList && (ArrayList<?>)responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6() != null) {
                                    ArrayList<?> backupField6 = (ArrayList<?>)responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6();
                                    if (backupField6 != null && backupField6.size() > 0) {
                                        StringBuilder stringBuilder = new StringBuilder();
                                        for (int i = 0; i < backupField6.size(); ++i) {
                                            stringBuilder.append((String)backupField6.get(i));
                                            stringBuilder.append(",");
                                        }
                                        if (!TextUtils.isEmpty(stringBuilder)) {
                                            AddOrEditEWorkFragment.this.tv_implementation_personnel.setText(stringBuilder.substring(0, stringBuilder.lastIndexOf(",")));
                                        } else {
                                            AddOrEditEWorkFragment.this.tv_implementation_personnel.setText("");
                                        }
                                    } else {
                                        AddOrEditEWorkFragment.this.tv_implementation_personnel.setText("");
                                    }
                                }
                                break;
                            }
                            case "5": {
                                // Unlike types 1, 2 and 4, this case writes the text on every
                                // path: a missing list leaves the builder empty and the field is
                                // cleared.
                                if (responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_7() != null && responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_7() instanceof ArrayList && (ArrayList<?>)responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_7() != null) {
                                    nameList = (ArrayList<?>)responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_7();
                                }
                                StringBuilder stringBuilder = new StringBuilder();
                                if (nameList != null && nameList.size() > 0) {
                                    for (int i = 0; i < nameList.size(); ++i) {
                                        stringBuilder.append((String)nameList.get(i));
                                        stringBuilder.append(",");
                                    }
                                }
                                if (!TextUtils.isEmpty(stringBuilder)) {
                                    AddOrEditEWorkFragment.this.tv_implementation_personnel.setText(stringBuilder.substring(0, stringBuilder.lastIndexOf(",")));
                                } else {
                                    AddOrEditEWorkFragment.this.tv_implementation_personnel.setText("");
                                }
                                break;
                            }
                            case "6": {
                                // The department request starts only when applicant_is_third is
                                // not "1". Its reply arrives later in successAllDepartmentResult
                                // and does not affect buildWorkerList, which runs straight after.
                                if (!"1".equals(responseStartUpCardRecordBean.getData().getType_list().get(0).getApplicant_is_third())) {
                                    AddOrEditEWorkFragment.this.allDepartmentPresenter.allDepartments(0);
                                }
                                AddOrEditEWorkFragment.this.buildWorkerList(responseStartUpCardRecordBean);
                                break;
                            }
                            case "7": {
                                if (!"1".equals(responseStartUpCardRecordBean.getData().getType_list().get(0).getApplicant_is_third())) {
                                    AddOrEditEWorkFragment.this.allDepartmentPresenter.allDepartments(0);
                                }
                                // Names from backup_field_11 come first, then those from
                                // backup_field_14: ["A"] and ["B","C"] give "A,B,C". A missing
                                // field adds nothing, and with both missing the text is cleared.
                                ArrayList<?> backupField11;
                                if (responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_11() != null && responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_11() instanceof ArrayList && (ArrayList<?>)responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_11() != null) {
                                    backupField11 = (ArrayList<?>)responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_11();
                                } else {
                                    backupField11 = null;
                                }
                                if (responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_14() != null && responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_14() instanceof ArrayList && (ArrayList<?>)responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_14() != null) {
                                    nameList = (ArrayList<?>)responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_14();
                                }
                                StringBuilder stringBuilder = new StringBuilder();
                                if (backupField11 != null && backupField11.size() > 0) {
                                    for (int i = 0; i < backupField11.size(); ++i) {
                                        stringBuilder.append((String)backupField11.get(i));
                                        stringBuilder.append(",");
                                    }
                                }
                                if (nameList != null && nameList.size() > 0) {
                                    for (int i = 0; i < nameList.size(); ++i) {
                                        stringBuilder.append((String)nameList.get(i));
                                        stringBuilder.append(",");
                                    }
                                }
                                if (!TextUtils.isEmpty(stringBuilder)) {
                                    AddOrEditEWorkFragment.this.tv_implementation_personnel.setText(stringBuilder.substring(0, stringBuilder.lastIndexOf(",")));
                                } else {
                                    AddOrEditEWorkFragment.this.tv_implementation_personnel.setText("");
                                }
                                break;
                            }
                            case "8": {
                                if (!"1".equals(responseStartUpCardRecordBean.getData().getType_list().get(0).getApplicant_is_third())) {
                                    AddOrEditEWorkFragment.this.allDepartmentPresenter.allDepartments(0);
                                }
                                AddOrEditEWorkFragment.this.buildWorkerList(responseStartUpCardRecordBean);
                                break;
                            }
                            default: {
                                break;
                            }
                        }
                    }
                    // Each header field is written only when its value is non-empty, so an empty
                    // value keeps whatever text the view already had.
                    if (!TextUtils.isEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getWork_num())) {
                        AddOrEditEWorkFragment.this.tv_token_num.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getWork_num());
                    }
                    if (!TextUtils.isEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getApplicant())) {
                        AddOrEditEWorkFragment.this.tv_accept_person.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getApplicant());
                    }
                    // For type_id "5" with a report_person, that name replaces the applicant
                    // written just above, and the third-company names go into the work-unit row.
                    if (!TextUtils.isEmpty(responseStartUpCardRecordBean.getData().getType_id()) && "5".equals(responseStartUpCardRecordBean.getData().getType_id()) && !TextUtils.isEmpty(responseStartUpCardRecordBean.getData().getReport_person())) {
                        AddOrEditEWorkFragment.this.tv_accept_person.setText(responseStartUpCardRecordBean.getData().getReport_person());
                        AddOrEditEWorkFragment.this.fillThirdCompanyNames(responseStartUpCardRecordBean);
                    }
                    if (!TextUtils.isEmpty(responseStartUpCardRecordBean.getData().getWorking_detail())) {
                        AddOrEditEWorkFragment.this.tv_implementation_content.setText(responseStartUpCardRecordBean.getData().getWorking_detail());
                    }
                    if (!TextUtils.isEmpty(responseStartUpCardRecordBean.getData().getWorking_addr())) {
                        AddOrEditEWorkFragment.this.tv_implementation_address.setText(responseStartUpCardRecordBean.getData().getWorking_addr());
                    }
                    // The time shows start + short_crossbar + end. Without an end only the start
                    // is shown, and without a start the field is not touched even when an end
                    // exists.
                    if (!TextUtils.isEmpty(responseStartUpCardRecordBean.getData().getWorking_start())) {
                        if (!TextUtils.isEmpty(responseStartUpCardRecordBean.getData().getWorking_end())) {
                            AddOrEditEWorkFragment.this.tv_implementation_time.setText(responseStartUpCardRecordBean.getData().getWorking_start() + AddOrEditEWorkFragment.this.getResources().getString(R.string.short_crossbar) + responseStartUpCardRecordBean.getData().getWorking_end());
                        } else {
                            AddOrEditEWorkFragment.this.tv_implementation_time.setText(responseStartUpCardRecordBean.getData().getWorking_start());
                        }
                    }
                }
                // The detail request is chained here instead of being started on its own, so for a
                // nonzero operationType it is loadWorkDetail that hides the loading indicator for
                // both requests.
                if (AddOrEditEWorkFragment.this.operationType != 0) {
                    AddOrEditEWorkFragment.this.loadWorkDetail();
                } else {
                    AddOrEditEWorkFragment.this.hideLoading();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                AddOrEditEWorkFragment.this.hideLoading();
            }
        }, false);
    }

    /**
     * Called from initView. If a picker is already on screen it is kept; otherwise a new one
     * replaces the field. The years run from the current year minus 10 to plus 10 (for a current
     * year Y, Y-10 to Y+10), the start value is now, the wheels do not wrap around, and the picker
     * can be dismissed.
     */
    private void initPickerView() {
        if (this.timePicker != null && this.timePicker.isShowing()) {
            return;
        }
        this.timePicker = new TimePickerView(this.mContext, TimePickerView.Type.ALL);
        Calendar calendar = Calendar.getInstance();
        this.timePicker.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        this.timePicker.setTime(new Date());
        this.timePicker.setCyclic(false);
        this.timePicker.setCancelable(true);
        this.timePicker.setOnTimeSelectListener(date -> this.onTimeSelected(date));
    }

    // Writes the picked time into the field chosen by pickerTarget
    private void onTimeSelected(Date date) {
        // pickerTarget 1 to 5 stand for the applicant, safety department, safety person,
        // enterprise and confirmation times, matching the time-field cases in onClick.
        String timeText = DateUtil.date2String(date, "yyyy-MM-dd HH:mm");
        if (this.pickerTarget == 1) {
            this.tv_accept_time.setText(timeText);
        } else if (this.pickerTarget == 2) {
            this.tv_safe_accept_time.setText(timeText);
        } else if (this.pickerTarget == 3) {
            this.tv_approval_accept_time.setText(timeText);
        } else if (this.pickerTarget == 4) {
            this.tv_company_accept_time.setText(timeText);
        } else if (this.pickerTarget == 5) {
            this.tv_over_company_opinion_sign_time.setText(timeText);
        }
    }

    /**
     * Fetches the saved detail for commandId and shows it read-only. Each opinion is disabled,
     * each signature image is loaded with Glide and takes the place of its sign link, and each
     * time field loses its compound drawables and its clickability, so tapping it no longer opens
     * the picker. The mapping mirrors submitWork: the safe views take the department values and
     * the approval views take the person values.
     */
    private void loadWorkDetail() {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("company_id", SpUtils.getString(this.mContext, "company_id", ""));
        hashMap.put("id", this.commandId);
        this.presenter.getData(this.presenter.dataManager.getWorkInfoDetail(hashMap), new BaseDataBridge<WorkInfoDetailBean>(){

            @Override
            public void onFailure(Throwable throwable) {
                AddOrEditEWorkFragment.this.hideLoading();
            }

            @Override
            public void onSuccess(WorkInfoDetailBean workInfoDetailBean) {
                // With null data the views keep their current values and only the loading
                // indicator is hidden.
                if (workInfoDetailBean.getData() != null) {
                    AddOrEditEWorkFragment.this.et_accept_unit_opinion.setText(workInfoDetailBean.getData().getApplicant_advise());
                    AddOrEditEWorkFragment.this.et_accept_unit_opinion.setClickable(false);
                    AddOrEditEWorkFragment.this.et_accept_unit_opinion.setFocusable(false);
                    AddOrEditEWorkFragment.this.et_accept_unit_opinion.setEnabled(false);
                    // The URL is stored as well as displayed, so a later save tap finds this
                    // signature already present and submitWork sends it again.
                    AddOrEditEWorkFragment.this.applicantSignature = workInfoDetailBean.getData().getApplicant_signature();
                    Glide.with(AddOrEditEWorkFragment.this.mContext).load(AddOrEditEWorkFragment.this.applicantSignature).apply(new RequestOptions().error(R.drawable.icon_image_error)).apply(new RequestOptions().placeholder(R.drawable.icon_image_loading)).into(AddOrEditEWorkFragment.this.iv_accept_unit_sign);
                    AddOrEditEWorkFragment.this.iv_accept_unit_sign.setVisibility(View.VISIBLE);
                    AddOrEditEWorkFragment.this.tv_accept_unit_sign.setVisibility(View.GONE);
                    AddOrEditEWorkFragment.this.tv_accept_time.setText(workInfoDetailBean.getData().getApplicant_sign_time());
                    AddOrEditEWorkFragment.this.tv_accept_time.setCompoundDrawables(null, null, null, null);
                    AddOrEditEWorkFragment.this.tv_accept_time.setClickable(false);
                    AddOrEditEWorkFragment.this.et_approval_accept_unit_opinion.setText(workInfoDetailBean.getData().getSafety_management_person_advise());
                    AddOrEditEWorkFragment.this.et_approval_accept_unit_opinion.setClickable(false);
                    AddOrEditEWorkFragment.this.et_approval_accept_unit_opinion.setFocusable(false);
                    AddOrEditEWorkFragment.this.et_approval_accept_unit_opinion.setEnabled(false);
                    AddOrEditEWorkFragment.this.safetyDeptSignature = workInfoDetailBean.getData().getSafety_management_department_signature();
                    Glide.with(AddOrEditEWorkFragment.this.mContext).load(AddOrEditEWorkFragment.this.safetyDeptSignature).apply(new RequestOptions().error(R.drawable.icon_image_error)).apply(new RequestOptions().placeholder(R.drawable.icon_image_loading)).into(AddOrEditEWorkFragment.this.iv_safe_accept_unit_sign);
                    AddOrEditEWorkFragment.this.iv_safe_accept_unit_sign.setVisibility(View.VISIBLE);
                    AddOrEditEWorkFragment.this.tv_safe_accept_unit_sign.setVisibility(View.GONE);
                    AddOrEditEWorkFragment.this.tv_safe_accept_time.setText(workInfoDetailBean.getData().getSafety_management_department_sign_time());
                    AddOrEditEWorkFragment.this.tv_safe_accept_time.setCompoundDrawables(null, null, null, null);
                    AddOrEditEWorkFragment.this.tv_safe_accept_time.setClickable(false);
                    AddOrEditEWorkFragment.this.et_safe_accept_unit_opinion.setText(workInfoDetailBean.getData().getSafety_management_department_advise());
                    AddOrEditEWorkFragment.this.et_safe_accept_unit_opinion.setClickable(false);
                    AddOrEditEWorkFragment.this.et_safe_accept_unit_opinion.setFocusable(false);
                    AddOrEditEWorkFragment.this.et_safe_accept_unit_opinion.setEnabled(false);
                    AddOrEditEWorkFragment.this.safetyPersonSignature = workInfoDetailBean.getData().getSafety_management_person_signature();
                    Glide.with(AddOrEditEWorkFragment.this.mContext).load(AddOrEditEWorkFragment.this.safetyPersonSignature).apply(new RequestOptions().error(R.drawable.icon_image_error)).apply(new RequestOptions().placeholder(R.drawable.icon_image_loading)).into(AddOrEditEWorkFragment.this.iv_approval_accept_unit_sign);
                    AddOrEditEWorkFragment.this.iv_approval_accept_unit_sign.setVisibility(View.VISIBLE);
                    AddOrEditEWorkFragment.this.tv_approval_accept_unit_sign.setVisibility(View.GONE);
                    AddOrEditEWorkFragment.this.tv_approval_accept_time.setText(workInfoDetailBean.getData().getSafety_management_person_sign_time());
                    AddOrEditEWorkFragment.this.tv_approval_accept_time.setCompoundDrawables(null, null, null, null);
                    AddOrEditEWorkFragment.this.tv_approval_accept_time.setClickable(false);
                    AddOrEditEWorkFragment.this.et_company_accept_unit_opinion.setText(workInfoDetailBean.getData().getEnterprise_principal_person_advise());
                    AddOrEditEWorkFragment.this.et_company_accept_unit_opinion.setClickable(false);
                    AddOrEditEWorkFragment.this.et_company_accept_unit_opinion.setFocusable(false);
                    AddOrEditEWorkFragment.this.et_company_accept_unit_opinion.setEnabled(false);
                    AddOrEditEWorkFragment.this.enterpriseSignature = workInfoDetailBean.getData().getEnterprise_principal_person_signature();
                    Glide.with(AddOrEditEWorkFragment.this.mContext).load(AddOrEditEWorkFragment.this.enterpriseSignature).apply(new RequestOptions().error(R.drawable.icon_image_error)).apply(new RequestOptions().placeholder(R.drawable.icon_image_loading)).into(AddOrEditEWorkFragment.this.iv_company_accept_unit_sign);
                    AddOrEditEWorkFragment.this.iv_company_accept_unit_sign.setVisibility(View.VISIBLE);
                    AddOrEditEWorkFragment.this.tv_company_accept_unit_sign.setVisibility(View.GONE);
                    AddOrEditEWorkFragment.this.tv_company_accept_time.setText(workInfoDetailBean.getData().getEnterprise_principal_person_sign_time());
                    AddOrEditEWorkFragment.this.tv_company_accept_time.setCompoundDrawables(null, null, null, null);
                    AddOrEditEWorkFragment.this.tv_company_accept_time.setClickable(false);
                    AddOrEditEWorkFragment.this.et_over_company_opinion.setText(workInfoDetailBean.getData().getEnterprise_principal_person_confirm_advise());
                    AddOrEditEWorkFragment.this.et_over_company_opinion.setClickable(false);
                    AddOrEditEWorkFragment.this.et_over_company_opinion.setFocusable(false);
                    AddOrEditEWorkFragment.this.et_over_company_opinion.setEnabled(false);
                    AddOrEditEWorkFragment.this.enterpriseConfirmSignature = workInfoDetailBean.getData().getEnterprise_principal_person_confirm_signature();
                    Glide.with(AddOrEditEWorkFragment.this.mContext).load(AddOrEditEWorkFragment.this.enterpriseConfirmSignature).apply(new RequestOptions().error(R.drawable.icon_image_error)).apply(new RequestOptions().placeholder(R.drawable.icon_image_loading)).into(AddOrEditEWorkFragment.this.iv_over_company_opinion_sign);
                    AddOrEditEWorkFragment.this.iv_over_company_opinion_sign.setVisibility(View.VISIBLE);
                    AddOrEditEWorkFragment.this.tv_over_company_opinion_sign.setVisibility(View.GONE);
                    AddOrEditEWorkFragment.this.tv_over_company_opinion_sign_time.setText(workInfoDetailBean.getData().getEnterprise_principal_person_confirm_sign_time());
                    AddOrEditEWorkFragment.this.tv_over_company_opinion_sign_time.setCompoundDrawables(null, null, null, null);
                    AddOrEditEWorkFragment.this.tv_over_company_opinion_sign_time.setClickable(false);
                    // Indexes 0 to 6 rely on the seven rows built in initData; a shorter list
                    // would throw IndexOutOfBoundsException before the adapter is notified.
                    AddOrEditEWorkFragment.this.safetyMeasures.get(0).setPerson_sign(workInfoDetailBean.getData().getSafety_measure_first());
                    AddOrEditEWorkFragment.this.safetyMeasures.get(1).setPerson_sign(workInfoDetailBean.getData().getSafety_measure_second());
                    AddOrEditEWorkFragment.this.safetyMeasures.get(2).setPerson_sign(workInfoDetailBean.getData().getSafety_measure_third());
                    AddOrEditEWorkFragment.this.safetyMeasures.get(3).setPerson_sign(workInfoDetailBean.getData().getSafety_measure_fourth());
                    AddOrEditEWorkFragment.this.safetyMeasures.get(4).setPerson_sign(workInfoDetailBean.getData().getSafety_measure_fifth());
                    AddOrEditEWorkFragment.this.safetyMeasures.get(5).setPerson_sign(workInfoDetailBean.getData().getSafety_measure_sixth());
                    AddOrEditEWorkFragment.this.safetyMeasures.get(6).setPerson_sign(workInfoDetailBean.getData().getSafety_measure_seventh());
                    AddOrEditEWorkFragment.this.safetyMeasureAdapter.notifyDataSetChanged();
                }
                AddOrEditEWorkFragment.this.hideLoading();
            }
        }, false);
    }

    /**
     * The bundle keys must match the ones initView reads: from_type, type, id and command_id.
     */
    public static AddOrEditEWorkFragment newInstance(int fromType, int type, String id, String commandId) {
        Bundle bundle = new Bundle();
        bundle.putInt("from_type", fromType);
        bundle.putInt("type", type);
        bundle.putString("id", id);
        bundle.putString("command_id", commandId);
        AddOrEditEWorkFragment addOrEditEWorkFragment = new AddOrEditEWorkFragment();
        addOrEditEWorkFragment.setArguments(bundle);
        return addOrEditEWorkFragment;
    }

    /**
     * Receives the combined result of the two storage permissions: it shares only when both were
     * granted, and otherwise shows the permission_location_store message.
     */
    private void onSharePermissionResult(int shareType, StartUpCardDataOutPutBean startUpCardDataOutPutBean, Boolean granted) throws Exception {
        if (granted.booleanValue()) {
            this.share(shareType, startUpCardDataOutPutBean);
            return;
        }
        this.showToast(this.getString(R.string.permission_location_store));
    }

    /**
     * requestEach emits one Permission per requested name; sign() asks only for write storage, so
     * this runs once per attempt. On a grant SignatureActivity is started for a result with
     * REQUEST_CODE_SIGNATURE, which onActivityResult handles.
     */
    private void onSignPermissionResult(Permission permission) throws Exception {
        if (permission.granted) {
            this.signatureIntent = new Intent(this.mContext, SignatureActivity.class);
            this.startActivityForResult(this.signatureIntent, REQUEST_CODE_SIGNATURE);
        } else {
            this.showToast(this.getString(R.string.permission_store));
        }
    }

    /**
     * Runs submitWork only when storage and both location permissions were all granted; any denial
     * ends in a toast and nothing is sent.
     */
    private void onSubmitPermissionResult(Boolean granted) throws Exception {
        if (granted.booleanValue()) {
            this.submitWork();
            return;
        }
        this.showToast(this.getString(R.string.permission_location_store));
    }

    /**
     * Marks every checked worker as checked and shows their names joined by commas, deleting the
     * final comma. Example: A and B give "A,B," and then "A,B". A null or empty list clears the
     * field.
     */
    private void refreshCheckedWorkerNames() {
        if (this.checkedWorkers != null && this.checkedWorkers.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < this.checkedWorkers.size(); ++i) {
                this.checkedWorkers.get(i).setChecked(true);
                stringBuilder.append(this.checkedWorkers.get(i).getName());
                stringBuilder.append(",");
            }
            if (!TextUtils.isEmpty(stringBuilder)) {
                this.tv_implementation_personnel.setText(stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length()));
            }
            return;
        }
        this.tv_implementation_personnel.setText("");
    }

    /**
     * shareType selects the platform for share: 1 is QQ, anything else is WeChat. The hint is shown before
     * the system request, and only when storage is not granted yet. A fromType outside 1 to 5
     * shows no hint.
     */
    private void requestSharePermission(int shareType, StartUpCardDataOutPutBean startUpCardDataOutPutBean) {
        // mContext is cast to Activity for RxPermissions, so the hosting context must be an
        // Activity.
        RxPermissions permissions = new RxPermissions((Activity)this.mContext);
        if (!permissions.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            if (this.fromType == 1) {
                this.showPermissionHintDialog(0, "\u4e3a\u4e86\u5b9e\u73b0\u52a8\u706b\u4ee4\u4fe1\u606f\u5206\u6790\u529f\u80fd");
            } else if (this.fromType == 2) {
                this.showPermissionHintDialog(0, "\u4e3a\u4e86\u5b9e\u73b0\u52a8\u5de5\u4ee4\u4fe1\u606f\u5206\u6790\u529f\u80fd");
            } else if (this.fromType == 3) {
                this.showPermissionHintDialog(0, "\u4e3a\u4e86\u5b9e\u73b0\u505c\u5de5\u4ee4\u4fe1\u606f\u5206\u6790\u529f\u80fd");
            } else if (this.fromType == 4) {
                this.showPermissionHintDialog(0, "\u4e3a\u4e86\u5b9e\u73b0\u590d\u5de5\u4ee4\u4fe1\u606f\u5206\u6790\u529f\u80fd");
            } else if (this.fromType == 5) {
                this.showPermissionHintDialog(0, "\u4e3a\u4e86\u5b9e\u73b0\u505c/\u590d\u5de5\u4ee4\u8bb0\u5f55\u4fe1\u606f\u5206\u6790\u529f\u80fd");
            }
        }
        // request emits a single Boolean that is true only when both storage permissions are
        // granted; if both already are, it emits true without asking the user again.
        permissions.request(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}).subscribe(granted -> this.onSharePermissionResult(shareType, startUpCardDataOutPutBean, granted));
    }

    private void showDataOutPutFailDialog() {
        DataOutPutFailDialog dataOutPutFailDialog = new DataOutPutFailDialog(this.mContext);
        dataOutPutFailDialog.setOnDialogClickLisenter(content -> {
        });
        dataOutPutFailDialog.show();
    }

    /**
     * The QQ button passes shareType 1 and the WeChat button 0, the values share() uses to pick
     * SHARE_MEDIA.QQ or SHARE_MEDIA.WEIXIN. The export result is captured so the later share can
     * read its pdfPath.
     */
    private void showDataOutPutSuccessDialog(StartUpCardDataOutPutBean startUpCardDataOutPutBean) {
        DataOutPutSuccessDialog dataOutPutSuccessDialog = new DataOutPutSuccessDialog(this.mContext);
        dataOutPutSuccessDialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter(){

            @Override
            public void onQQClick() {
                AddOrEditEWorkFragment.this.requestSharePermission(1, startUpCardDataOutPutBean);
            }

            @Override
            public void onWxClick() {
                AddOrEditEWorkFragment.this.requestSharePermission(0, startUpCardDataOutPutBean);
            }
        });
        dataOutPutSuccessDialog.show();
    }

    /**
     * Starts every signature flow. Callers set signType first, and signPosition too for a row. The
     * hint dialog appears only when write storage is not granted yet, but the permission request
     * is made every time, and onSignPermissionResult opens SignatureActivity.
     */
    private void sign() {
        this.rxPermissions = new RxPermissions((Activity)this.mContext);
        if (!this.rxPermissions.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            this.showPermissionHintDialog(0, "\u4e3a\u4e86\u5b9e\u73b0\u8bb0\u5f55\u5b89\u5168\u64cd\u4f5c\u4e0e\u5e94\u6025\u63aa\u65bd\u3001\u5ba1\u6838\u610f\u89c1\u3001\u7ed3\u679c\u786e\u8ba4\u76f8\u5173\u8d23\u4efb\u4eba\u7b7e\u5b57\u56fe\u7247\u529f\u80fd");
        }
        this.rxPermissions.requestEach(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}).subscribe(permission -> this.onSignPermissionResult(permission));
    }

    /**
     * Sends every block and the seven row signatures to addWorkToken. View values are read when
     * this runs, which is after the permission result arrives, so they are what is on screen at
     * that moment. business_id holds the int fromType, which is why the map's values are Objects.
     */
    private void submitWork() {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("user_id", SpUtils.getString(this.mContext, "user_id", ""));
        hashMap.put("company_id", SpUtils.getString(this.mContext, "company_id", ""));
        hashMap.put("donggongka_id", this.recordId);
        hashMap.put("business_id", this.fromType);
        hashMap.put("applicant_advise", this.et_accept_unit_opinion.getText().toString().trim());
        hashMap.put("applicant_signature", this.applicantSignature);
        hashMap.put("applicant_sign_time", this.tv_accept_time.getText().toString().trim());
        hashMap.put("safety_management_department_advise", this.et_safe_accept_unit_opinion.getText().toString().trim());
        hashMap.put("safety_management_department_signature", this.safetyDeptSignature);
        hashMap.put("safety_management_department_sign_time", this.tv_safe_accept_time.getText().toString().trim());
        hashMap.put("safety_management_person_advise", this.et_approval_accept_unit_opinion.getText().toString().trim());
        hashMap.put("safety_management_person_signature", this.safetyPersonSignature);
        hashMap.put("safety_management_person_sign_time", this.tv_approval_accept_time.getText().toString().trim());
        hashMap.put("enterprise_principal_person_advise", this.et_company_accept_unit_opinion.getText().toString().trim());
        hashMap.put("enterprise_principal_person_signature", this.enterpriseSignature);
        hashMap.put("enterprise_principal_person_sign_time", this.tv_company_accept_time.getText().toString().trim());
        hashMap.put("enterprise_principal_person_confirm_advise", this.et_over_company_opinion.getText().toString().trim());
        hashMap.put("enterprise_principal_person_confirm_signature", this.enterpriseConfirmSignature);
        hashMap.put("enterprise_principal_person_confirm_sign_time", this.tv_over_company_opinion_sign_time.getText().toString().trim());
        // The guard only checks that the list is non-empty; the seven get calls rely on initData
        // having built all seven rows.
        if (this.safetyMeasures != null && this.safetyMeasures.size() > 0) {
            hashMap.put("safety_measure_first", this.safetyMeasures.get(0).getPerson_sign());
            hashMap.put("safety_measure_second", this.safetyMeasures.get(1).getPerson_sign());
            hashMap.put("safety_measure_third", this.safetyMeasures.get(2).getPerson_sign());
            hashMap.put("safety_measure_fourth", this.safetyMeasures.get(3).getPerson_sign());
            hashMap.put("safety_measure_fifth", this.safetyMeasures.get(4).getPerson_sign());
            hashMap.put("safety_measure_sixth", this.safetyMeasures.get(5).getPerson_sign());
            hashMap.put("safety_measure_seventh", this.safetyMeasures.get(6).getPerson_sign());
        }
        this.presenter.getData(this.presenter.dataManager.addWorkToken(hashMap), new BaseDataBridge<ResponseDefaultExtendsBean>(){

            @Override
            public void onFailure(Throwable throwable) {
            }

            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseDefaultExtendsBean) {
                AddOrEditEWorkFragment.this.showToast("\u63d0\u4ea4\u6210\u529f\uff01");
                // new Handler() uses the current thread's looper, so the refresh event is posted
                // about 1500 ms later even though finish is requested right after. The handler is
                // not tied to this fragment's lifecycle.
                new Handler().postDelayed(new Runnable(){

                    public void run() {
                        EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card"));
                    }
                }, 1500L);
                AddOrEditEWorkFragment.this.getActivity().finish();
            }
        });
    }

    /**
     * getVisibility() == 0 means View.VISIBLE. The opinion row alone decides the state, and the
     * sign and time rows follow it. Collapsing sets the down icon, the gray flag and color_333333
     * text; expanding sets the up icon, the green flag and view_34b431 text.
     */
    private void toggleOverConfirmSection(View view) {
        if (this.ll_over_company_opinion.getVisibility() == 0) {
            this.ll_over_company_opinion.setVisibility(View.GONE);
            this.ll_over_company_opinion_sign.setVisibility(View.GONE);
            this.ll_over_company_opinion_sign_time.setVisibility(View.GONE);
            this.three_over_confirm.setImageResource(R.mipmap.ic_emergency_down);
            this.tv_over_confirm_flag.setBackgroundResource(R.drawable.corner_textview_cornflower_gray_rect);
            this.tv_over_confirm.setTextColor(this.getResources().getColor(R.color.color_333333));
        } else {
            this.ll_over_company_opinion.setVisibility(View.VISIBLE);
            this.ll_over_company_opinion_sign.setVisibility(View.VISIBLE);
            this.ll_over_company_opinion_sign_time.setVisibility(View.VISIBLE);
            this.three_over_confirm.setImageResource(R.mipmap.ic_emergency_up);
            this.tv_over_confirm_flag.setBackgroundResource(R.drawable.corner_textview_cornflower_green_rect);
            this.tv_over_confirm.setTextColor(this.getResources().getColor(R.color.view_34b431));
        }
    }

    /**
     * Same toggle for ll_top and the safety-measure list, keyed on ll_top's visibility.
     */
    private void toggleTopSection(View view) {
        if (this.ll_top.getVisibility() == 0) {
            this.ll_top.setVisibility(View.GONE);
            this.rv_safe_measure.setVisibility(View.GONE);
            this.three_image.setImageResource(R.mipmap.ic_emergency_down);
            this.tv_flag.setBackgroundResource(R.drawable.corner_textview_cornflower_gray_rect);
            this.tv_manager_measures_class.setTextColor(this.getResources().getColor(R.color.color_333333));
        } else {
            this.ll_top.setVisibility(View.VISIBLE);
            this.rv_safe_measure.setVisibility(View.VISIBLE);
            this.three_image.setImageResource(R.mipmap.ic_emergency_up);
            this.tv_flag.setBackgroundResource(R.drawable.corner_textview_cornflower_green_rect);
            this.tv_manager_measures_class.setTextColor(this.getResources().getColor(R.color.view_34b431));
        }
    }

    /**
     * Same toggle for the four audit blocks, keyed on ll_accept_unit_audit_parent; the
     * confirmation block has its own toggle in toggleOverConfirmSection.
     */
    private void toggleWorkFlowSection(View view) {
        if (this.ll_accept_unit_audit_parent.getVisibility() == 0) {
            this.ll_accept_unit_audit_parent.setVisibility(View.GONE);
            this.ll_safe_accept_unit_audit_parent.setVisibility(View.GONE);
            this.ll_approval_accept_unit_audit_parent.setVisibility(View.GONE);
            this.ll_company_accept_unit_audit_parent.setVisibility(View.GONE);
            this.three_work_flow.setImageResource(R.mipmap.ic_emergency_down);
            this.tv_work_flow_flag.setBackgroundResource(R.drawable.corner_textview_cornflower_gray_rect);
            this.tv_work_flow.setTextColor(this.getResources().getColor(R.color.color_333333));
        } else {
            this.ll_accept_unit_audit_parent.setVisibility(View.VISIBLE);
            this.ll_safe_accept_unit_audit_parent.setVisibility(View.VISIBLE);
            this.ll_approval_accept_unit_audit_parent.setVisibility(View.VISIBLE);
            this.ll_company_accept_unit_audit_parent.setVisibility(View.VISIBLE);
            this.three_work_flow.setImageResource(R.mipmap.ic_emergency_up);
            this.tv_work_flow_flag.setBackgroundResource(R.drawable.corner_textview_cornflower_green_rect);
            this.tv_work_flow.setTextColor(this.getResources().getColor(R.color.view_34b431));
        }
    }

    /**
     * A failed export opens DataOutPutFailDialog.
     */
    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        this.showDataOutPutFailDialog();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_add_or_edit_work_asbm;
    }

    /**
     * Builds the multipart body for the signature upload from one fixed file, runbasignature.jpeg
     * in the app's external pictures directory; java.io.File collapses the extra separator before
     * the name. The file is read when the body is written, not here, so a missing file only shows
     * up during the request. It is sent under the form name pic, with add_watermark "0" and an
     * empty watermark_string.
     */
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(this.mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("pic", file.getName(), requestBody);
        builder.addFormDataPart("add_watermark", "0");
        builder.addFormDataPart("watermark_string", "");
        return builder.build().parts();
    }

    /**
     * Returns exportParams itself rather than a copy, holding the values onDataExportClick put
     * just before calling getStartUpCardOutPut.
     */
    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {
        return this.exportParams;
    }

    /**
     * Creates the presenters and the seven fixed safety-measure rows. getData needs presenter and
     * returns early without it. The adapter receives operationType and safetyMeasureClickListener
     * as they are at this moment, so the rows use the arguments read by initView and the listener
     * built by initEvent only if those ran first.
     */
    @Override
    public void initData(Context context) {
        this.safetyMeasures = new ArrayList();
        this.presenter = new BasePresenter<>(context, this, "URL_BASE_ADDRESS_AQSC");
        this.picturePresenter = new SendPicturePresenter(context, this);
        this.allDepartmentPresenter = new AllDepartmentPresenter(context, this);
        this.dataOutPutPresenter = new StartUpCardDataOutPuttPresenter(context, this);
        this.rv_safe_measure.setLayoutManager(new LinearLayoutManager(context));
        // The row texts are fixed here, and their order defines indexes 0 to 6, which submitWork,
        // loadWorkDetail and the save validation all rely on.
        ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean safetyMeasureBean = new ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean();
        safetyMeasureBean.setDetail("\u4e8b\u524d\u5b89\u5168\u5206\u6790\u3002\u5df2\u5bf9\u5b9e\u65bd\u5185\u5bb9\u8fdb\u884c\u5168\u9762\u7684\u5371\u5bb3\u8fa8\u8bc6\u3001\u5206\u6790\u3001\u8bc4\u4f30\u3002");
        ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean safetyMeasureBean2 = new ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean();
        safetyMeasureBean2.setDetail("\u4e8b\u524d\u5b89\u5168\u6559\u80b2\u3002\u5df2\u5bf9\u5b9e\u65bd\u4eba\u5458\u8fdb\u884c\u5b89\u5168\u57f9\u8bad\u6559\u80b2\uff0c\u8fdb\u884c\u4e86\u5b89\u5168\u6280\u672f\u4ea4\u5e95\u3002");
        ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean safetyMeasureBean3 = new ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean();
        safetyMeasureBean3.setDetail("\u5df2\u7f16\u5236\u4e0e\u5b9e\u65bd\u5185\u5bb9\u76f8\u5173\u7684\u5b89\u5168\u64cd\u4f5c\u4e0e\u5e94\u6025\u5904\u7f6e\u65b9\u6848\u3002");
        ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean safetyMeasureBean4 = new ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean();
        safetyMeasureBean4.setDetail("\u7ecf\u73b0\u573a\u68c0\u67e5\u5df2\u5177\u5907\u5b9e\u65bd\u6761\u4ef6\u3002");
        ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean safetyMeasureBean5 = new ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean();
        safetyMeasureBean5.setDetail("\u5df2\u843d\u5b9e\u6d89\u53ca\u4eba\u5458\u3001\u573a\u6240\u3001\u8bbe\u5907\u8bbe\u65bd\u53ca\u5468\u8fb9\u73af\u5883\u7684\u5b89\u5168\u9632\u62a4\u4e0e\u5e94\u6025\u5904\u7f6e\u63aa\u65bd\u3002");
        ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean safetyMeasureBean6 = new ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean();
        safetyMeasureBean6.setDetail("\u7ed3\u675f\u540e\u786e\u8ba4\u5b89\u5168\u3002");
        ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean safetyMeasureBean7 = new ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean();
        safetyMeasureBean7.setDetail("\u5b89\u5168\u751f\u4ea7\u6cd5\u5f8b\u6cd5\u89c4\u89c4\u7ae0\u6807\u51c6\u7b49\u89c4\u5b9a\u7684\u5176\u4ed6\u5b89\u5168\u63aa\u65bd\uff1a");
        this.safetyMeasures.add(safetyMeasureBean);
        this.safetyMeasures.add(safetyMeasureBean2);
        this.safetyMeasures.add(safetyMeasureBean3);
        this.safetyMeasures.add(safetyMeasureBean4);
        this.safetyMeasures.add(safetyMeasureBean5);
        this.safetyMeasures.add(safetyMeasureBean6);
        this.safetyMeasures.add(safetyMeasureBean7);
        this.safetyMeasureAdapter = new SafeMeasureAdapter(context, this.operationType, this.safetyMeasures, this.safetyMeasureClickListener);
        this.rv_safe_measure.setAdapter(this.safetyMeasureAdapter);
    }

    @Override
    public void initEvent(Context context) {
        // onShowPhoto previews a row's signature only when there is one. onSignClickItem records
        // the row and signType 0 before sign(), so the later upload result goes into that row.
        this.safetyMeasureClickListener = new SafeMeasureAdapter.OnClickListener(){

            @Override
            public void onShowPhoto(int position) {
                if (!TextUtils.isEmpty(AddOrEditEWorkFragment.this.safetyMeasures.get(position).getPerson_sign())) {
                    AddOrEditEWorkFragment.this.showPhoto(AddOrEditEWorkFragment.this.safetyMeasures.get(position).getPerson_sign());
                }
            }

            @Override
            public void onSignClickItem(int position) {
                AddOrEditEWorkFragment.this.signPosition = position;
                AddOrEditEWorkFragment.this.signType = 0;
                AddOrEditEWorkFragment.this.sign();
            }
        };
        // Each header row toggles its own section; the three sections open and close
        // independently.
        this.ll_first.setOnClickListener(view -> this.toggleTopSection(view));
        this.ll_work_flow.setOnClickListener(view -> this.toggleWorkFlowSection(view));
        this.ll_over_confirm.setOnClickListener(view -> this.toggleOverConfirmSection(view));
    }

    /**
     * Reads the arguments and prepares the labels. If getArguments() is null, fromType and
     * operationType stay 0 and both ids stay null, so getData requests with a null id and skips
     * the detail.
     */
    @Override
    public void initView(View view) {
        if (this.getArguments() != null) {
            this.fromType = this.getArguments().getInt("from_type");
            this.operationType = this.getArguments().getInt("type");
            this.recordId = this.getArguments().getString("id");
            this.commandId = this.getArguments().getString("command_id");
        }
        // The text set here also serves as a mode flag: the btn_save case in onClick compares the
        // button text with this same close literal to decide whether to finish instead of
        // validating.
        this.btn_save.setText((this.operationType == 2 ? "\u5173\u95ed" : "\u63d0\u4ea4"));
        if (this.operationType != 2) {
            // Outside mode 2 every label gets a red asterisk prefix through an Html font tag, the
            // sign links become green and underlined, and all five times default to now, so the
            // time checks in onClick pass unless loadWorkDetail later writes an empty time.
            this.tv_accept_unit_opinion_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>\u7533\u8bf7\u5355\u4f4d\u610f\u89c1\uff1a"));
            this.tv_accept_unit_sign_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>\u7533\u8bf7\u5355\u4f4d\u7b7e\u5b57\uff1a"));
            this.tv_accept_time_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>\u7533\u8bf7\u5355\u4f4d\u7b7e\u5b57\u65f6\u95f4\uff1a"));
            this.tv_safe_accept_unit_opinion_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>\u5b89\u5168\u7ba1\u7406\u90e8\u95e8\u610f\u89c1\uff1a"));
            this.tv_safe_accept_unit_sign_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>\u5b89\u5168\u7ba1\u7406\u90e8\u95e8\u7b7e\u5b57\uff1a"));
            this.tv_safe_accept_time_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>\u5b89\u5168\u7ba1\u7406\u90e8\u95e8\u7b7e\u5b57\u65f6\u95f4\uff1a"));
            this.tv_approval_accept_unit_opinion_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>\u5206\u7ba1\u5b89\u5168\u8d1f\u8d23\u4eba\u610f\u89c1\uff1a"));
            this.tv_approval_accept_unit_sign_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>\u5206\u7ba1\u5b89\u5168\u8d1f\u8d23\u4eba\u7b7e\u5b57\uff1a"));
            this.tv_approval_accept_time_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>\u5206\u7ba1\u5b89\u5168\u8d1f\u8d23\u4eba\u7b7e\u5b57\u65f6\u95f4\uff1a"));
            this.tv_company_accept_unit_opinion_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>\u4f01\u4e1a\u4e3b\u8981\u8d1f\u8d23\u4eba\u610f\u89c1\uff1a"));
            this.tv_company_accept_unit_sign_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>\u4f01\u4e1a\u4e3b\u8981\u8d1f\u8d23\u4eba\u7b7e\u5b57\uff1a"));
            this.tv_company_accept_time_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>\u4f01\u4e1a\u4e3b\u8981\u8d1f\u8d23\u4eba\u7b7e\u5b57\u65f6\u95f4\uff1a"));
            this.tv_over_company_opinion_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>\u4f01\u4e1a\u4e3b\u8981\u8d1f\u8d23\u4eba\u610f\u89c1\uff1a"));
            this.tv_over_company_opinion_sign_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>\u4f01\u4e1a\u4e3b\u8981\u8d1f\u8d23\u4eba\u7b7e\u5b57\uff1a"));
            this.tv_over_company_opinion_sign_time_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>\u4f01\u4e1a\u4e3b\u8981\u8d1f\u8d23\u4eba\u7b7e\u5b57\u65f6\u95f4\uff1a"));
            this.tv_accept_unit_sign.setText(Html.fromHtml("<font color=\"#34B431\"><u>\u7b7e\u5b57</u></font>"));
            this.tv_safe_accept_unit_sign.setText(Html.fromHtml("<font color=\"#34B431\"><u>\u7b7e\u5b57</u></font>"));
            this.tv_approval_accept_unit_sign.setText(Html.fromHtml("<font color=\"#34B431\"><u>\u7b7e\u5b57</u></font>"));
            this.tv_company_accept_unit_sign.setText(Html.fromHtml("<font color=\"#34B431\"><u>\u7b7e\u5b57</u></font>"));
            this.tv_over_company_opinion_sign.setText(Html.fromHtml("<font color=\"#34B431\"><u>\u7b7e\u5b57</u></font>"));
            this.currentTimeText = DateUtil.date2String(new Date(), "yyyy-MM-dd HH:mm");
            this.tv_accept_time.setText(this.currentTimeText);
            this.tv_safe_accept_time.setText(this.currentTimeText);
            this.tv_approval_accept_time.setText(this.currentTimeText);
            this.tv_company_accept_time.setText(this.currentTimeText);
            this.tv_over_company_opinion_sign_time.setText(this.currentTimeText);
        }
        // The picker is built in every mode; whether a time field can still open it depends on
        // whether loadWorkDetail has made that field non-clickable.
        this.initPickerView();
    }

    /**
     * resultCode -1 is Activity.RESULT_OK and requestCode 1 is REQUEST_CODE_SIGNATURE. On a
     * signature result the loading indicator is shown and the picture presenter uploads;
     * showPostPicSuccessResult hides it. A cancelled signature does nothing, and signType keeps
     * its value until the next sign.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == -1 && requestCode == 1) {
            this.showLoading();
            this.picturePresenter.postPicture(false, -1);
            return;
        }
    }

    /**
     * Handles the save button, the five sign links, the five signature images and the five time
     * fields: sign links set signType and run sign(), images preview the stored URL, and time
     * fields set pickerTarget and show the shared picker. Any other id falls through to default.
     */
    @OnClick(value={2131300337, 2131297377, 2131300329, 2131302135, 2131297815, 2131302130, 2131300450, 2131297403, 2131300445, 2131300716, 2131297480, 2131300711, 2131301687, 2131297697, 2131301689, 2131296566, 2131296551})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save: {
                // In mode 2 initView set the button to the close literal, so the tap only finishes
                // the activity.
                if ("\u5173\u95ed".equals(this.btn_save.getText().toString().toString())) {
                    this.getActivity().finish();
                    return;
                }
                // Checks run in a fixed order and stop at the first failure, so each tap shows at
                // most one toast: every safety-measure row signed, then opinion, signature and
                // time for the applicant, safety department, safety person, enterprise and
                // confirmation blocks.
                if (this.safetyMeasures != null && this.safetyMeasures.size() > 0) {
                    for (int i = 0; i < this.safetyMeasures.size(); ++i) {
                        if (!TextUtils.isEmpty(this.safetyMeasures.get(i).getPerson_sign())) continue;
                        this.showToast("\u9884\u7ea6\u5ba1\u6838-\u63aa\u65bd\u786e\u8ba4\u4eba\u672a\u7b7e\u5b57\uff01");
                        return;
                    }
                }
                if (TextUtils.isEmpty(this.et_accept_unit_opinion.getText().toString().trim())) {
                    this.showToast("\u7533\u8bf7\u5355\u4f4d\u610f\u89c1\u4e0d\u80fd\u4e3a\u7a7a\uff01");
                    return;
                }
                if (TextUtils.isEmpty(this.applicantSignature)) {
                    this.showToast("\u7533\u8bf7\u5355\u4f4d\u672a\u7b7e\u5b57\uff01");
                    return;
                }
                if (TextUtils.isEmpty(this.tv_accept_time.getText().toString().trim())) {
                    this.showToast("\u7533\u8bf7\u5355\u4f4d\u7b7e\u5b57\u65f6\u95f4\u4e0d\u80fd\u4e3a\u7a7a\uff01");
                    return;
                }
                if (TextUtils.isEmpty(this.et_safe_accept_unit_opinion.getText().toString().trim())) {
                    this.showToast("\u5b89\u5168\u7ba1\u7406\u90e8\u95e8\u610f\u89c1\u4e0d\u80fd\u4e3a\u7a7a\uff01");
                    return;
                }
                if (TextUtils.isEmpty(this.safetyDeptSignature)) {
                    this.showToast("\u5b89\u5168\u7ba1\u7406\u90e8\u95e8\u672a\u7b7e\u5b57\uff01");
                    return;
                }
                if (TextUtils.isEmpty(this.tv_safe_accept_time.getText().toString().trim())) {
                    this.showToast("\u5b89\u5168\u7ba1\u7406\u90e8\u95e8\u7b7e\u5b57\u65f6\u95f4\u4e0d\u80fd\u4e3a\u7a7a\uff01");
                    return;
                }
                if (TextUtils.isEmpty(this.et_approval_accept_unit_opinion.getText().toString().trim())) {
                    this.showToast("\u5206\u7ba1\u5b89\u5168\u8d1f\u8d23\u4eba\u610f\u89c1\u4e0d\u80fd\u4e3a\u7a7a\uff01");
                    return;
                }
                if (TextUtils.isEmpty(this.safetyPersonSignature)) {
                    this.showToast("\u5206\u7ba1\u5b89\u5168\u8d1f\u8d23\u4eba\u672a\u7b7e\u5b57\uff01");
                    return;
                }
                if (TextUtils.isEmpty(this.tv_approval_accept_time.getText().toString().trim())) {
                    this.showToast("\u5206\u7ba1\u5b89\u5168\u8d1f\u8d23\u4eba\u7b7e\u5b57\u65f6\u95f4\u4e0d\u80fd\u4e3a\u7a7a\uff01");
                    return;
                }
                if (TextUtils.isEmpty(this.et_company_accept_unit_opinion.getText().toString().trim())) {
                    this.showToast("\u4f01\u4e1a\u4e3b\u8981\u8d1f\u8d23\u4eba\u610f\u89c1\u4e0d\u80fd\u4e3a\u7a7a\uff01");
                    return;
                }
                if (TextUtils.isEmpty(this.enterpriseSignature)) {
                    this.showToast("\u4f01\u4e1a\u4e3b\u8981\u8d1f\u8d23\u4eba\u672a\u7b7e\u5b57\uff01");
                    return;
                }
                if (TextUtils.isEmpty(this.tv_company_accept_time.getText().toString().trim())) {
                    this.showToast("\u4f01\u4e1a\u4e3b\u8981\u8d1f\u8d23\u4eba\u7b7e\u5b57\u65f6\u95f4\u4e0d\u80fd\u4e3a\u7a7a\uff01");
                    return;
                }
                if (TextUtils.isEmpty(this.et_over_company_opinion.getText().toString().trim())) {
                    this.showToast("\u4f01\u4e1a\u4e3b\u8981\u8d1f\u8d23\u4eba\u610f\u89c1\u4e0d\u80fd\u4e3a\u7a7a\uff01");
                    return;
                }
                if (TextUtils.isEmpty(this.enterpriseConfirmSignature)) {
                    this.showToast("\u4f01\u4e1a\u4e3b\u8981\u8d1f\u8d23\u4eba\u672a\u7b7e\u5b57\uff01");
                    return;
                }
                if (TextUtils.isEmpty(this.tv_over_company_opinion_sign_time.getText().toString().trim())) {
                    this.showToast("\u4f01\u4e1a\u4e3b\u8981\u8d1f\u8d23\u4eba\u7b7e\u5b57\u65f6\u95f4\u4e0d\u80fd\u4e3a\u7a7a\uff01");
                    return;
                }
                // After validation, storage and both location permissions are requested together.
                // The hint appears if any one is missing, and onSubmitPermissionResult submits
                // only when all are granted.
                this.rxPermissions = new RxPermissions((Activity)this.mContext);
                if (!this.rxPermissions.isGranted("android.permission.WRITE_EXTERNAL_STORAGE") || !this.rxPermissions.isGranted("android.permission.ACCESS_COARSE_LOCATION") || !this.rxPermissions.isGranted("android.permission.ACCESS_FINE_LOCATION")) {
                    this.showPermissionHintDialog(2, "\u4e3a\u4e86\u5b9e\u73b0\u8bb0\u5f55\u5b89\u5168\u64cd\u4f5c\u4e0e\u5e94\u6025\u63aa\u65bd\u3001\u5ba1\u6838\u610f\u89c1\u3001\u7ed3\u679c\u786e\u8ba4\u76f8\u5173\u8d23\u4efb\u4eba\u7b7e\u5b57\u56fe\u7247\u529f\u80fd");
                }
                this.rxPermissions.request(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}).subscribe(granted -> this.onSubmitPermissionResult(granted));
                break;
            }
            // These signType values must match the branches in showPostPicSuccessResult: 1
            // applicant, 3 safety person, 4 enterprise, 5 confirmation, 2 safety department.
            case R.id.tv_accept_unit_sign: {
                this.signType = 1;
                this.sign();
                break;
            }
            case R.id.tv_approval_accept_unit_sign: {
                this.signType = 3;
                this.sign();
                break;
            }
            case R.id.tv_company_accept_unit_sign: {
                this.signType = 4;
                this.sign();
                break;
            }
            case R.id.tv_over_company_opinion_sign: {
                this.signType = 5;
                this.sign();
                break;
            }
            case R.id.tv_safe_accept_unit_sign: {
                this.signType = 2;
                this.sign();
                break;
            }
            // The image views preview the stored URL; showPhoto returns without doing anything
            // when the URL is empty.
            case R.id.iv_accept_unit_sign: {
                this.showPhoto(this.applicantSignature);
                break;
            }
            case R.id.iv_safe_accept_unit_sign: {
                this.showPhoto(this.safetyDeptSignature);
                break;
            }
            case R.id.iv_company_accept_unit_sign: {
                this.showPhoto(this.enterpriseSignature);
                break;
            }
            case R.id.iv_approval_accept_unit_sign: {
                this.showPhoto(this.safetyPersonSignature);
                break;
            }
            case R.id.iv_over_company_opinion_sign: {
                this.showPhoto(this.enterpriseConfirmSignature);
                break;
            }
            // pickerTarget is set before show() so that the selection listener knows which field
            // to write.
            case R.id.tv_accept_time: {
                this.pickerTarget = 1;
                this.timePicker.show();
                break;
            }
            case R.id.tv_safe_accept_time: {
                this.pickerTarget = 2;
                this.timePicker.show();
                break;
            }
            case R.id.tv_approval_accept_time: {
                this.pickerTarget = 3;
                this.timePicker.show();
                break;
            }
            case R.id.tv_company_accept_time: {
                this.pickerTarget = 4;
                this.timePicker.show();
                break;
            }
            case R.id.tv_over_company_opinion_sign_time: {
                this.pickerTarget = 5;
                this.timePicker.show();
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Starts an export for commandId. exportParams is cleared and refilled before the presenter
     * call, with type set to the fixed "25" and company_id read from SpUtils. workTypeName changes
     * only for fromType 1 to 4, and share() later uses it for the title and description.
     */
    public void onDataExportClick() {
        this.exportParams.clear();
        if (this.fromType == 1) {
            this.workTypeName = "\u52a8\u706b\u4ee4";
        } else if (this.fromType == 2) {
            this.workTypeName = "\u52a8\u5de5\u4ee4";
        } else if (this.fromType == 3) {
            this.workTypeName = "\u505c\u5de5\u4ee4";
        } else if (this.fromType == 4) {
            this.workTypeName = "\u590d\u5de5\u4ee4";
        }
        this.exportParams.put("id", this.commandId);
        this.exportParams.put("type", "25");
        this.exportParams.put("company_id", SpUtils.getString(this.mContext, "company_id", ""));
        this.dataOutPutPresenter.getStartUpCardOutPut();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set right after getData returns; getData only starts the request, so a
        // failed load is not retried on a later resume.
        if (!this.isViewCreated) {
            this.getData();
            this.isViewCreated = true;
        }
    }

    @Override
    public Map<String, String> requestAllDepartmentHashMap() {
        // Only company_id is sent, read from SpUtils with an empty default.
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("company_id", SpUtils.getString(this.mContext, "company_id", ""));
        return hashMap;
    }

    /**
     * Shares the exported PDF link titled workTypeName plus a fixed suffix, with the app icon as
     * its thumbnail; the two branches differ only in platform. fileName is the text between the
     * last "/" and the last ".", so for a path ending in /dir/N.pdf it is N and the extension is
     * left alone. A path whose last "." comes before its last "/" makes substring throw
     * StringIndexOutOfBoundsException.
     */
    public void share(int shareType, StartUpCardDataOutPutBean startUpCardDataOutPutBean) {
        String encodedName = "";
        if (shareType == 1) {
            UMWeb web;
            // Chinese file names are URL-encoded before sharing the PDF link
            if (ValidatorUtil.isContainsChinese(startUpCardDataOutPutBean.getData().getPdfPath())) {
                String fileName = startUpCardDataOutPutBean.getData().getPdfPath().substring(startUpCardDataOutPutBean.getData().getPdfPath().lastIndexOf("/") + 1, startUpCardDataOutPutBean.getData().getPdfPath().lastIndexOf("."));
                try {
                    // URLEncoder applies form encoding: a space becomes + and each non-ASCII
                    // character becomes its percent-encoded UTF-8 bytes.
                    encodedName = URLEncoder.encode(fileName, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encodedName);
                }
                catch (UnsupportedEncodingException unsupportedEncodingException) {
                    unsupportedEncodingException.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encodedName);
                }
                // replaceFirst reads fileName literally and changes only its first
                // match in the path. If encoding fails, encodedName is "" and the name is removed.
                web = new UMWeb(startUpCardDataOutPutBean.getData().getPdfPath().replaceFirst(Pattern.quote(fileName), encodedName).trim());
            } else {
                web = new UMWeb(startUpCardDataOutPutBean.getData().getPdfPath().trim());
            }
            web.setTitle(this.workTypeName + "\u5bfc\u51fa");
            web.setDescription(this.workTypeName);
            web.setThumb(new UMImage(this.mContext, R.mipmap.icon_app));
            // ShareAction also needs mContext to be an Activity; the outcome of the share is
            // reported to shareListener.
            new ShareAction((Activity)this.mContext).withMedia(web).setPlatform(SHARE_MEDIA.QQ).setCallback(this.shareListener).share();
        } else {
            UMWeb web;
            // Same handling as the QQ branch, ending with SHARE_MEDIA.WEIXIN.
            if (ValidatorUtil.isContainsChinese(startUpCardDataOutPutBean.getData().getPdfPath())) {
                String fileName = startUpCardDataOutPutBean.getData().getPdfPath().substring(startUpCardDataOutPutBean.getData().getPdfPath().lastIndexOf("/") + 1, startUpCardDataOutPutBean.getData().getPdfPath().lastIndexOf("."));
                try {
                    encodedName = URLEncoder.encode(fileName, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encodedName);
                }
                catch (UnsupportedEncodingException unsupportedEncodingException) {
                    unsupportedEncodingException.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encodedName);
                }
                web = new UMWeb(startUpCardDataOutPutBean.getData().getPdfPath().replaceFirst(Pattern.quote(fileName), encodedName).trim());
            } else {
                web = new UMWeb(startUpCardDataOutPutBean.getData().getPdfPath().trim());
            }
            web.setTitle(this.workTypeName + "\u5bfc\u51fa");
            web.setDescription(this.workTypeName);
            web.setThumb(new UMImage(this.mContext, R.mipmap.icon_app));
            new ShareAction((Activity)this.mContext).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(this.shareListener).share();
        }
    }

    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean startUpCardDataOutPutBean) {
        this.showDataOutPutSuccessDialog(startUpCardDataOutPutBean);
    }

    /**
     * Opens a preview of one URL. The URL becomes the path of a single LocalMedia, and the preview
     * starts at index 0 of that one-item list with isPreviewFullScreenMode off. An empty or null
     * URL returns before anything opens.
     */
    public void showPhoto(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ArrayList<LocalMedia> arrayList = new ArrayList<LocalMedia>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(url);
        arrayList.add(localMedia);
        PictureMimeType.getMimeType(arrayList.get(0).getMimeType());
        PictureSelector.create(this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).isPreviewFullScreenMode(false).startActivityPreview(0, false, arrayList);
    }

    @Override
    public void showPostFailResult(int index) {
    }

    /**
     * Routes the uploaded image URL by signType. 0 writes it into safetyMeasures[signPosition] and
     * refreshes only that row; 1 to 5 hide the block's sign link, show its image view, store the
     * URL in that block's field and load it with Glide. hideLoading runs for every signType,
     * including a signType 0 that is ignored because signPosition is -1.
     */
    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean responseOnePictureBean) {
        if (this.signType == 0) {
            if (this.signPosition != -1) {
                // Example: with signPosition 2 the URL becomes row 2's person_sign, which
                // submitWork sends as safety_measure_third.
                this.safetyMeasures.get(this.signPosition).setPerson_sign(responseOnePictureBean.getData());
                this.safetyMeasureAdapter.notifyItemChanged(this.signPosition);
            }
        } else if (this.signType == 1) {
            this.tv_accept_unit_sign.setVisibility(View.GONE);
            this.iv_accept_unit_sign.setVisibility(View.VISIBLE);
            this.applicantSignature = responseOnePictureBean.getData();
            Glide.with(this).load(responseOnePictureBean.getData()).apply(new RequestOptions().error(R.drawable.icon_image_error)).apply(new RequestOptions().placeholder(R.drawable.icon_image_loading)).into(this.iv_accept_unit_sign);
        } else if (this.signType == 2) {
            this.tv_safe_accept_unit_sign.setVisibility(View.GONE);
            this.iv_safe_accept_unit_sign.setVisibility(View.VISIBLE);
            this.safetyDeptSignature = responseOnePictureBean.getData();
            Glide.with(this).load(responseOnePictureBean.getData()).apply(new RequestOptions().error(R.drawable.icon_image_error)).apply(new RequestOptions().placeholder(R.drawable.icon_image_loading)).into(this.iv_safe_accept_unit_sign);
        } else if (this.signType == 3) {
            this.tv_approval_accept_unit_sign.setVisibility(View.GONE);
            this.iv_approval_accept_unit_sign.setVisibility(View.VISIBLE);
            this.safetyPersonSignature = responseOnePictureBean.getData();
            Glide.with(this).load(responseOnePictureBean.getData()).apply(new RequestOptions().error(R.drawable.icon_image_error)).apply(new RequestOptions().placeholder(R.drawable.icon_image_loading)).into(this.iv_approval_accept_unit_sign);
        } else if (this.signType == 4) {
            this.tv_company_accept_unit_sign.setVisibility(View.GONE);
            this.iv_company_accept_unit_sign.setVisibility(View.VISIBLE);
            this.enterpriseSignature = responseOnePictureBean.getData();
            Glide.with(this).load(responseOnePictureBean.getData()).apply(new RequestOptions().error(R.drawable.icon_image_error)).apply(new RequestOptions().placeholder(R.drawable.icon_image_loading)).into(this.iv_company_accept_unit_sign);
        } else if (this.signType == 5) {
            this.tv_over_company_opinion_sign.setVisibility(View.GONE);
            this.iv_over_company_opinion_sign.setVisibility(View.VISIBLE);
            this.enterpriseConfirmSignature = responseOnePictureBean.getData();
            Glide.with(this).load(responseOnePictureBean.getData()).apply(new RequestOptions().error(R.drawable.icon_image_error)).apply(new RequestOptions().placeholder(R.drawable.icon_image_loading)).into(this.iv_over_company_opinion_sign);
        }
        this.hideLoading();
    }

    @Override
    public void successAllDepartmentResult(int type, ResponseDepartmentBean responseDepartmentBean) {
        for (int i = 0; i < responseDepartmentBean.getData().size(); ++i) {
            if (!EmptyUtils.isNotEmpty(this.relationId) || !this.relationId.equals(responseDepartmentBean.getData().get(i).getId())) continue;
        }
    }
}
