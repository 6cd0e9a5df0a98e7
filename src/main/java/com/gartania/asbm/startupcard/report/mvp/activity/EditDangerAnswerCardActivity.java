/*
 * Drives a screen that fills in, or in read-only mode displays, a safety briefing and
 * risk-notification confirmation card, choosing between the two by the "type" intent extra kept in
 * pageType. initView reads the launching intent's extras and, depending on a user permission,
 * makes the text fields and signature controls editable or locked. initData then fills the views
 * from the passed RequestStartUpSaveBean or, in view mode, requests the saved record that arrives
 * in showGetStartUpCardRecordResult. Pickers return through onActivityResult and two EventBus
 * subscribers, and each signature goes from SignatureActivity through an upload built in
 * getRequestPartList to showPostPicSuccessResult, which uses signType and signIndex to pick the
 * slot for the returned URL. The confirm button copies every field into riskNotificationBean and
 * returns it with result code 2, saving a template first when the usual box is ticked; view mode
 * can instead export the card and share the returned file link.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.StringUtil;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.common.utils.ValidatorUtil;
import com.veldelia.safe.personalmanagement.bean.ChooseAreaZoneFilter;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.recycleview.MyGridLayoutManager;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ReportPeopleListBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.ChooseReportPeopleActivity;
import com.gartania.asbm.personmanage.bean.WorkTypeBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.adapter.WorkPersonAdapter;
import com.gartania.asbm.startupcard.report.bean.ChooseDangerPointBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.RiskListModuleBean;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
import com.gartania.asbm.startupcard.report.dialog.AddWorkInterruptDialog;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutFailDialog;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutSuccessDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetStartUpCardRecordPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.StartUpCardDataOutPuttPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IGetStartUpCardRecordView;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 风险告知确认卡
 */
public class EditDangerAnswerCardActivity extends BaseActivity implements IPostOnePictureView, IStartUpCardDataOutPutView, IGetStartUpCardRecordView {
    //工作风险
    private static final int REQUEST_SELECT_WORK_RISK = 1;
    //风险告知确认卡企业负责人
    private static final int REQUEST_COMPANY_SIGN = 2;
    //风险告知确认卡企业现场负责
    private static final int REQUEST_SCENE_SIGN = 3;
    // 风险告知确认卡作业人员
    private static final int REQUEST_WORKER_SIGN = 4;
    // 选择模板
    private static final int REQUEST_SELECT_MODULE = 5;
    //车间项目负责人
    private static final int REQUEST_SELECT_REPORT_PEOPLE = 6;
    /**
     * Action strings of BundleMessageEvent; clearWorkCheckCardData reacts only to the first and
     * selectWorkCheckCard only to the second, so a sender must post exactly these values.
     */
    public static final String CLEAR_SELECT_RISK_POINT_CODE = "clear_select_risk_point_code";
    public static final String SELECT_RISK_POINT_CODE = "select_risk_point_code";
    /**
     * Views bound from the layout by ButterKnife. The two signature slots each have an editable
     * layout (sign button, image, edit and delete links) and a separate preview image, and
     * initView, initData and showGetStartUpCardRecordResult switch between the two by visibility.
     */
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_post_title)
    public TextView tv_post_title;
    @BindView(R.id.tv_work_unit)
    public TextView tv_work_unit;
    @BindView(R.id.tv_work_shop_person)
    public TextView tv_work_shop_person;
    @BindView(R.id.rl_work_shop_person)
    public RelativeLayout rl_work_shop_person;
    @BindView(R.id.rl_operation_risk)
    public RelativeLayout rl_operation_risk;
    @BindView(R.id.tv_operation_risk)
    public TextView tv_operation_risk;
    @BindView(R.id.tv_work_response_people_des)
    public TextView tv_work_response_people_des;
    @BindView(R.id.ll_save)
    public LinearLayout ll_save;
    @BindView(R.id.ll_work_response_people)
    public LinearLayout ll_work_response_people;
    @BindView(R.id.rv_work_response_people)
    public RecyclerView rv_work_response_people;
    @BindView(R.id.rl_rel_risk)
    public RelativeLayout rl_rel_risk;
    @BindView(R.id.tv_rel_risk)
    public TextView tv_rel_risk;
    @BindView(R.id.tv_rel_risk_content)
    public TextView tv_rel_risk_content;
    @BindView(R.id.tv_rel_risk_title)
    public TextView tv_rel_risk_title;
    @BindView(R.id.et_environment)
    public EditText et_environment;
    @BindView(R.id.et_safety_measure)
    public EditText et_safety_measure;
    @BindView(R.id.et_emergency_measure)
    public EditText et_emergency_measure;
    @BindView(R.id.et_notice)
    public EditText et_notice;
    @BindView(R.id.rl_company_sign_layout)
    public RelativeLayout rl_company_sign_layout;
    @BindView(R.id.iv_company_sign)
    public ImageView iv_company_sign;
    @BindView(R.id.tv_company_sign)
    public TextView tv_company_sign;
    @BindView(R.id.iv_view_company_sign)
    public ImageView iv_view_company_sign;

    @BindView(R.id.rl_company_scene_sign_layout)
    public RelativeLayout rl_company_scene_sign_layout;
    @BindView(R.id.iv_company_scene_sign)
    public ImageView iv_company_scene_sign;
    @BindView(R.id.tv_company_scene_sign)
    public TextView tv_company_scene_sign;
    @BindView(R.id.iv_view_company_scene_sign)
    public ImageView iv_view_company_scene_sign;
    @BindView(R.id.bt_confirm)
    public Button bt_confirm;
    @BindView(R.id.btn_pre_step)
    public Button btn_pre_step;
    @BindView(R.id.rl_confirm_time)
    public RelativeLayout rl_confirm_time;
    @BindView(R.id.tv_confirm_time)
    public TextView tv_confirm_time;
    @BindView(R.id.tv_set_is_usual)
    public TextView tv_set_is_usual;
    @BindView(R.id.tv_company_sign_edit)
    public TextView tv_company_sign_edit;
    @BindView(R.id.tv_company_sign_delete)
    public TextView tv_company_sign_delete;
    @BindView(R.id.tv_company_scene_sign_edit)
    public TextView tv_company_scene_sign_edit;
    @BindView(R.id.tv_company_scene_sign_delete)
    public TextView tv_company_scene_sign_delete;
    @BindView(R.id.tv_company_sign_title)
    public TextView tv_company_sign_title;
    @BindView(R.id.tv_company_scene_sign_title)
    public TextView tv_company_scene_sign_title;
    @BindView(R.id.iv_operation_risk)
    public ImageView iv_operation_risk;
    @BindView(R.id.rl_choose_module)
    public RelativeLayout rl_choose_module;
    @BindView(R.id.rl_company_sign)
    public RelativeLayout rl_company_sign;
    @BindView(R.id.rl_company_scene_sign)
    public RelativeLayout rl_company_scene_sign;
    @BindView(R.id.tv_choose_module)
    public TextView tv_choose_module;
    @BindView(R.id.tv_work_content)
    public TextView tv_work_content;
    @BindView(R.id.tv_work_data)
    public TextView tv_work_data;
    @BindView(R.id.tv_basic_content)
    public TextView tv_basic_content;
    @BindView(R.id.tv_company_sign_des)
    public TextView tv_company_sign_des;
    @BindView(R.id.tv_operator_people_tag)
    public TextView tv_operator_people_tag;
    @BindView(R.id.tv_work_shop_person_des)
    public TextView tv_work_shop_person_des;
    @BindView(R.id.rv_work_person)
    public RecyclerView rv_work_person;
    /**
     * Read from the "type" extra with 0 as default. It decides whether the template row, save row
     * and usual checkbox are shown, whether the export icon can appear, and whether initData
     * fetches a saved record (1) or loads risk points and the template count (0).
     */
    private int pageType;//0:新建风险告知确认卡 1：查看风险告知确认卡
    /**
     * Taken from the "ID" extra and sent as "id" in both the record request and the export
     * request; the export click does nothing while it is null or empty.
     */
    private String cardId = "";
    private StartUpCardDataOutPuttPresenter startUpCardPresenter;
    private GetStartUpCardRecordPresenter recordPresenter;
    private SendPicturePresenter sendPicturePresenter;
    public RxPermissions permissions;
    /**
     * Remote URLs of the uploaded enterprise and on-site signature images; "" or null means no
     * signature yet, and both preview clicks skip the preview in that case.
     */
    private String companySignUrl;
    private String sceneSignUrl;
    /**
     * Besides 0 and 1, onActivityResult sets 2 for a worker signature; showPostPicSuccessResult
     * reads it when an upload succeeds to decide which slot receives the URL.
     */
    private int signType;//0:企业负责人 1:企业现场负责人
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkers = new ArrayList<>();
    //风险告知确认卡上一个界面传来的bean
    private RequestStartUpSaveBean requestSaveBean;
    /**
     * Created empty in initData and filled only when the confirm button passes validation; it is
     * the object returned in the "risk_notification" extra, both directly and after a template
     * save.
     */
    private RequestStartUpSaveBean.RiskNotificationBean riskNotificationBean;
    private String workUnit = "";//作业单位
    private String workPeople = "";//作业人员

    public String others;
    public String confirmTime;
    private ArrayList<RequestStartUpSaveBean.RiskNotificationBean.WorkPersonBean> riskWorkPersons = new ArrayList<>();//风险告知确认卡上一页的作业人员
    /**
     * Defaults are replaced in initView by the intent extras, which can be null when absent. They
     * choose labels, the card title and the "type" values sent with the risk point and template
     * requests.
     */
    private String firstType = "0";
    private String secondType = "0";
    private Intent resultIntent;
    private String responseWorkPersonName;//作业负责人姓名
    private AddWorkInterruptDialog interruptDialog;
    private WorkPersonAdapter workPersonAdapter;
    /**
     * Index in workPersons of the worker whose sign button was pressed; -1 means no row was
     * chosen, and showPostPicSuccessResult then ignores a worker upload.
     */
    private int signIndex = -1;
    /**
     * Starts as the "work_person" extra and is replaced by an empty list when that is null, so the
     * adapter and loops never see null. Each entry's sign is set after an upload, and the list is
     * returned to the caller on confirm and on previous step.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workPersons = new ArrayList<>();//作业人员
    /**
     * Rebuilt from workPersons on every confirm click, copying id, name and sign into the request
     * bean type.
     */
    private ArrayList<RequestStartUpSaveBean.RiskNotificationBean.WorkPersonBean> submitWorkPersons = new ArrayList<>();//作业人员
    /**
     * Paging values for the template request; pageNumber stays 1 in the shown code, so only the
     * first page of up to 10 templates is counted.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    /**
     * Selected work risk items. It is seeded from the passed bean, replaced by the work risk
     * chooser or a template, sent with the card and handed to the chooser so it can show the
     * current choice.
     */
    private ArrayList<WorkTypeBean.DataBean.ListBean> workRiskList = new ArrayList<>();
    /**
     * Last selection returned by the template chooser; passed back as "selectedList" when
     * non-empty, and only its first element is applied to the fields.
     */
    private ArrayList<RiskListModuleBean.DataBean.ListBean> selectedModules;
    private Drawable greenCheckDrawable;
    private Drawable normalCheckDrawable;
    /**
     * Size of the first template page returned by loadRiskCardModuleCount; it stays 0 until a
     * request succeeds with a non-null list.
     */
    private int riskListCount;
    //多选工作风险ID
    private ArrayList<String> workRiskIds;
    /**
     * workRiskNames collects chosen risk names with a trailing comma, and workRiskText holds the
     * same text with that last comma removed, for example "A,B," becomes "A,B".
     */
    public StringBuffer workRiskNames;
    private String workRiskText;
    //选择的车间项目负责人ids
    private ArrayList<String> selectedReportPeopleIds = new ArrayList<>();
    /**
     * Snapshots of the field texts taken on the confirm click; saveRiskCardModule sends these
     * values, so they reflect the form only as it was at the last confirm.
     */
    public String shopPersonText;
    public String relRiskText;
    public String environment;
    public String workRisk;
    public String safetyMeasure;
    public String emergencyMeasure;
    public String shopPersonNames;
    /**
     * Id of the chosen risk point: set from the picker event, cleared by the clear event, seeded
     * from the passed bean, and sent as rel_risk_id on confirm.
     */
    private String relRiskId = "";
    /**
     * Toggled by tv_set_is_usual; while true, confirm opens the template name dialog instead of
     * returning at once.
     */
    public boolean isUsual;//是否常用
    /**
     * Department filter for the people picker; while it has no select beans no "depart_ids" extra
     * is sent.
     */
    private ChooseAreaZoneFilter areaZoneFilter = new ChooseAreaZoneFilter();
    /**
     * Sent as "contain_children" to the people picker; the shown code never changes it from 0.
     */
    private int containChildren = 0;
    /**
     * Both listeners record the row in signIndex, ask for storage permission and open
     * SignatureActivity with REQUEST_WORKER_SIGN when it is granted; the adapter gets whatever
     * workPersonClickListener holds when initData builds it.
     */
    private WorkPersonAdapter.OnClickListener workPersonClickListener;
    private WorkPersonAdapter.OnClickListener secondWorkPersonClickListener;
    private String companyId = "";
    private WorkPersonAdapter secondWorkPersonAdapter;
    private ChooseRiskAddTemplateDialog templateDialog;
    /**
     * Filled from the card title at the moment the export icon is pressed and used as the
     * description of the shared link.
     */
    private String shareDescription;//导出卡片分享的文案描述


    @Override
    public int bindLayout() {
        return R.layout.activity_edit_danger_answer_card_asbm;
    }

    /**
     * Runs before initData: reads the intent extras, sets up the check drawables and the name-edit
     * dialog, shows or hides rows by pageType, and then by the VISIBILITY permission makes the
     * form editable or read-only.
     */
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // resultIntent refers to the launching intent here; saveRiskCardModule later replaces it
        // with a fresh result intent.
        resultIntent = getIntent();
        // setCompoundDrawables draws a drawable only within its bounds, so each check icon gets
        // bounds equal to its minimum size before refreshUsualCheckBox uses it.
        greenCheckDrawable = getResources().getDrawable(R.mipmap.ic_rect_green);
        greenCheckDrawable.setBounds(0, 0, greenCheckDrawable.getMinimumWidth(), greenCheckDrawable.getMinimumHeight());
        normalCheckDrawable = getResources().getDrawable(R.mipmap.ic_rect_normal);
        normalCheckDrawable.setBounds(0, 0, normalCheckDrawable.getMinimumWidth(), normalCheckDrawable.getMinimumHeight());

        //0:新建风险告知确认卡 1：查看风险告知确认卡
        pageType = resultIntent.getIntExtra("type", 0);
        cardId = resultIntent.getStringExtra("ID");
        requestSaveBean = (RequestStartUpSaveBean) resultIntent.getSerializableExtra("selectBean");
        //作业人员
        workPeople = resultIntent.getStringExtra("work_people");
        //作业单位
        workUnit = resultIntent.getStringExtra("work_unit");

        // Unchecked cast of the serialized extra; a missing extra leaves an empty list so later
        // size loops and the adapter work unchanged.
        workPersons = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) resultIntent.getSerializableExtra("work_person");
        if (workPersons == null) {
            workPersons = new ArrayList<>();
        }

        //作业类型
        firstType = resultIntent.getStringExtra("first_type");

        // firstType (set just above) and secondType come straight from the extras and may be null;
        // the checks below use TextUtils.isEmpty or constant-first equals before comparing them.
        secondType = resultIntent.getStringExtra("second_type");

        //作业负责人
        responseWorkPersonName = resultIntent.getStringExtra("work_response_person");
        // Company id from SharedPreferences with "" as default; getData and saveRiskCardModule
        // send this value.
        companyId = SpUtils.getString(this, "company_id", "");
        // The dialog must exist before any edit link is clicked, since those clicks only show it
        // when the field is non-null.
        initInterruptDialog();
        // In view mode the template chooser row is hidden, the risk point is shown as a title and
        // text instead of a picker row, and the save row and usual checkbox disappear.
        if (pageType == 1) {
            rl_choose_module.setVisibility(View.GONE);
        }
        rl_rel_risk.setVisibility(pageType == 0 ? View.VISIBLE : View.GONE);
        tv_rel_risk_title.setVisibility(pageType == 1 ? View.VISIBLE : View.GONE);
        tv_rel_risk_content.setVisibility(pageType == 1 ? View.VISIBLE : View.GONE);
        tv_set_is_usual.setVisibility(pageType == 0 ? View.VISIBLE : View.GONE);
        ll_save.setVisibility(pageType == 0 ? View.VISIBLE : View.GONE);
        tvTitle.setText(pageType == 0 ? "填写确认卡" : "安全交底和风险告知确认卡");
        // The export icon appears only when both conditions hold: the page is in view mode and the
        // user holds the EXPORT permission for this card type.
        boolean export_func = pageType == 1 && UserPermissionUtil.getPermission(this, "AQSC", "RISKNOTIFICATIONCARDMANAGEMENT","EXPORT");
        ivRight.setVisibility(export_func ? View.VISIBLE : View.GONE);

        ivRight.setBackgroundResource(R.mipmap.ic_data_export_white);
        // With the VISIBILITY permission the text fields are made editable and the signature edit
        // and delete links shown; without it everything is locked and the preview images take the
        // place of the signing layouts.
        if (UserPermissionUtil.getPermission(this, "MODULES", "RISKNOTIFICATIONCARDMANAGEMENT", "VISIBILITY")) {
            // When firstType is "10" the person row is not clickable and loses its arrow, because
            // initData fills it from the "work_response_person" extra rather than from the people
            // picker.
            if (!TextUtils.isEmpty(firstType) && "10".equals(firstType)) {
                rl_work_shop_person.setEnabled(false);
                tv_work_shop_person.setCompoundDrawables(null, null, null, null);
            } else {
                rl_work_shop_person.setEnabled(true);
            }
            et_environment.setClickable(true);
            et_environment.setFocusable(true);
            et_environment.setEnabled(true);

            et_safety_measure.setClickable(true);
            et_safety_measure.setFocusable(true);
            et_safety_measure.setEnabled(true);

            et_emergency_measure.setClickable(true);
            et_emergency_measure.setFocusable(true);
            et_emergency_measure.setEnabled(true);

            et_notice.setClickable(true);
            et_notice.setFocusable(true);
            et_notice.setEnabled(true);

            iv_view_company_scene_sign.setVisibility(View.GONE);
            rl_company_sign_layout.setVisibility(View.VISIBLE);
            tv_company_scene_sign_edit.setVisibility(View.VISIBLE);
            tv_company_scene_sign_delete.setVisibility(View.VISIBLE);
            iv_view_company_sign.setVisibility(View.GONE);
            rl_company_sign_layout.setVisibility(View.VISIBLE);
            tv_company_sign_edit.setVisibility(View.VISIBLE);
            tv_company_sign_delete.setVisibility(View.VISIBLE);
            tv_set_is_usual.setEnabled(true);
        } else {
            rl_work_shop_person.setEnabled(false);
            tv_work_shop_person.setCompoundDrawables(null, null, null, null);
            et_environment.setClickable(false);
            et_environment.setFocusable(false);
            et_environment.setEnabled(false);

            et_safety_measure.setClickable(false);
            et_safety_measure.setFocusable(false);
            et_safety_measure.setEnabled(false);

            et_emergency_measure.setClickable(false);
            et_emergency_measure.setFocusable(false);
            et_emergency_measure.setEnabled(false);

            et_notice.setClickable(false);
            et_notice.setFocusable(false);
            et_notice.setEnabled(false);

            // Sets these rows' click listeners to null so that, in the locked state, the risk
            // point, signature, confirm time and template rows do not respond to taps.
            rl_rel_risk.setOnClickListener(null);
            tv_company_scene_sign.setOnClickListener(null);
            tv_company_sign.setOnClickListener(null);
            rl_confirm_time.setOnClickListener(null);
            rl_choose_module.setOnClickListener(null);

            iv_view_company_scene_sign.setVisibility(View.VISIBLE);
            rl_company_sign_layout.setVisibility(View.GONE);
            tv_company_scene_sign_edit.setVisibility(View.GONE);
            tv_company_scene_sign_delete.setVisibility(View.GONE);
            iv_view_company_sign.setVisibility(View.VISIBLE);
            rl_company_sign_layout.setVisibility(View.GONE);
            tv_company_sign_edit.setVisibility(View.GONE);
            tv_company_sign_delete.setVisibility(View.GONE);

            tv_set_is_usual.setEnabled(false);
        }


        // Html.fromHtml puts a red asterisk in front of the label text to mark the field as
        // required.
        tv_work_response_people_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>" + "作业负责人"));
        // Both branches hide ll_work_response_people; they differ in the person label, whether the
        // operator tag shows, and the commitment text shown above the enterprise signature.
        if (!TextUtils.isEmpty(firstType) && "10".equals(firstType)) {
            tv_work_shop_person_des.setText("属地作业负责人");
            tv_operator_people_tag.setVisibility(View.GONE);
            tv_company_sign_des.setText("我保证我及我的下属,阅读理解并遵照执行安全作业方案和此作业票,并在管线打开过程中负责落实各项安全措施,在管线打开工作结束时通知属地现场负责人。");
            ll_work_response_people.setVisibility(View.GONE);
        } else {
            tv_work_shop_person_des.setText("车间项目负责人");
            tv_operator_people_tag.setVisibility(View.VISIBLE);
            tv_company_sign_des.setText("我方所有施工作业人员已明确该项目的风险并清楚了解危害、防范措施和其他注意事项。");
            ll_work_response_people.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the presenters, then fills the header and card fields from the extras and the passed
     * bean. Finally it either fetches the saved record (view mode) or loads risk point data and
     * the template count (create mode).
     */
    @Override
    public void initData(Context context) {
        recordPresenter = new GetStartUpCardRecordPresenter(this, this);
        sendPicturePresenter = new SendPicturePresenter(this, this);
        startUpCardPresenter = new StartUpCardDataOutPuttPresenter(this, this);
        // The inherited presenter uses the "user_baseurl" key and is the one getData calls for the
        // risk point list.
        presenter = new BasePresenter(this, this, "user_baseurl");


        // A work unit from the extras wins; only when it is empty is the bean's company name shown
        // instead.
        if (!TextUtils.isEmpty(workUnit)) {
            tv_work_unit.setText(workUnit);
        }

        if (requestSaveBean != null) {

            if (TextUtils.isEmpty(workUnit)) {
                tv_work_unit.setText(!TextUtils.isEmpty(requestSaveBean.getCompany_name()) ? requestSaveBean.getCompany_name() : "");
            }

            // For firstType "10" the person field shows the work responsible person from the
            // extras; otherwise the bean's report person id becomes the single selected id and its
            // name is shown.
            if (!TextUtils.isEmpty(firstType) && "10".equals(firstType)) {
                //显示作业负责人
                if (!TextUtils.isEmpty(responseWorkPersonName)) {
                    tv_work_shop_person.setText(responseWorkPersonName);
                } else {
                    tv_work_shop_person.setText("");
                }
            } else {
                // Clearing before adding keeps exactly one id in the list, matching the
                // single-choice people picker.
                if (!TextUtils.isEmpty(requestSaveBean.getReport_person_id())) {
                    if (selectedReportPeopleIds == null) {
                        selectedReportPeopleIds = new ArrayList<>();
                    } else {
                        selectedReportPeopleIds.clear();
                    }
                    selectedReportPeopleIds.add(requestSaveBean.getReport_person_id());
                }
                //显示车间项目负责人
                if (!TextUtils.isEmpty(requestSaveBean.getReport_person())) {
                    tv_work_shop_person.setText(requestSaveBean.getReport_person());
                } else {
                    tv_work_shop_person.setText("");
                }
            }
            // Work content and period come from the bean; the period is shown as start, the
            // crossbar string and end, and only when both ends are present.
            tv_work_content.setText(!TextUtils.isEmpty(requestSaveBean.getWorking_detail()) ? requestSaveBean.getWorking_detail() : "");

            if (!TextUtils.isEmpty(requestSaveBean.getWorking_start()) && !TextUtils.isEmpty(requestSaveBean.getWorking_end())) {
                tv_work_data.setText(requestSaveBean.getWorking_start() + getResources().getString(R.string.crossbar) + requestSaveBean.getWorking_end());
            } else {
                tv_work_data.setText("");
            }

            // When the bean already carries a risk_notification, its workshop person replaces the
            // one set above and all card fields, signatures, confirm time and work risks are
            // restored from it.
            if (requestSaveBean.getRisk_notification() != null) {

                if (!TextUtils.isEmpty(requestSaveBean.getRisk_notification().getWorkshop_person_id())) {
                    if (selectedReportPeopleIds == null) {
                        selectedReportPeopleIds = new ArrayList<>();
                    } else {
                        selectedReportPeopleIds.clear();
                    }
                    selectedReportPeopleIds.add(requestSaveBean.getRisk_notification().getWorkshop_person_id());
                }
                if (!TextUtils.isEmpty(requestSaveBean.getRisk_notification().getWorkshop_person())) {
                    tv_work_shop_person.setText(requestSaveBean.getRisk_notification().getWorkshop_person());
                } else {
                    tv_work_shop_person.setText("");
                }

                // relRiskId can be null here; confirm sends it as is.
                relRiskId = requestSaveBean.getRisk_notification().getRel_risk_id();
                tv_rel_risk.setText(!TextUtils.isEmpty(requestSaveBean.getRisk_notification().getRel_risk_name()) ? requestSaveBean.getRisk_notification().getRel_risk_name() : "");

                tv_rel_risk.setTextColor(!TextUtils.isEmpty(requestSaveBean.getRisk_notification().getRel_risk_name())
                        ? Color.parseColor("#333333") : Color.parseColor("#999999"));

                tv_rel_risk_content.setText(!TextUtils.isEmpty(requestSaveBean.getRisk_notification().getRel_risk_name()) ? requestSaveBean.getRisk_notification().getRel_risk_name() : "");

                et_environment.setText(!TextUtils.isEmpty(requestSaveBean.getRisk_notification().getEnvironment()) ? requestSaveBean.getRisk_notification().getEnvironment() : "");

                et_safety_measure.setText(!TextUtils.isEmpty(requestSaveBean.getRisk_notification().getSafety_measure()) ? requestSaveBean.getRisk_notification().getSafety_measure() : "");

                et_emergency_measure.setText(!TextUtils.isEmpty(requestSaveBean.getRisk_notification().getEmergency_measure()) ? requestSaveBean.getRisk_notification().getEmergency_measure() : "");

                et_notice.setText(!TextUtils.isEmpty(requestSaveBean.getRisk_notification().getNotice()) ? requestSaveBean.getRisk_notification().getNotice() : "");

                // A saved on-site signature URL switches that slot to its filled state: the image
                // is loaded by Glide, the sign button is hidden and the edit and delete links
                // shown.
                if (!TextUtils.isEmpty(requestSaveBean.getRisk_notification().getOnsite_signature())) {
                    rl_company_scene_sign.setVisibility(View.VISIBLE);
                    Glide.with(this).load(requestSaveBean.getRisk_notification().getOnsite_signature()).into(iv_company_scene_sign);
                    rl_company_scene_sign_layout.setVisibility(View.VISIBLE);
                    iv_view_company_scene_sign.setVisibility(View.GONE);
                    iv_company_scene_sign.setVisibility(View.VISIBLE);
                    tv_company_scene_sign.setVisibility(View.GONE);
                    tv_company_scene_sign_edit.setVisibility(View.VISIBLE);
                    tv_company_scene_sign_delete.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(requestSaveBean.getRisk_notification().getEnterprise_signature())) {
                    rl_company_sign.setVisibility(View.VISIBLE);
                    Glide.with(this).load(requestSaveBean.getRisk_notification().getEnterprise_signature()).into(iv_company_sign);
                    rl_company_sign_layout.setVisibility(View.VISIBLE);
                    iv_view_company_sign.setVisibility(View.GONE);
                    iv_company_sign.setVisibility(View.VISIBLE);
                    tv_company_sign.setVisibility(View.GONE);
                    tv_company_sign_edit.setVisibility(View.VISIBLE);
                    tv_company_sign_delete.setVisibility(View.VISIBLE);
                }
                tv_confirm_time.setText(!TextUtils.isEmpty(requestSaveBean.getRisk_notification().getConfirm_time()) ? requestSaveBean.getRisk_notification().getConfirm_time() : "");
                tv_confirm_time.setTextColor(!TextUtils.isEmpty(requestSaveBean.getRisk_notification().getConfirm_time())
                        ? Color.parseColor("#333333") : Color.parseColor("#999999"));
                // Keeping the URLs in these fields lets confirm resend them and the image clicks
                // preview them without a new upload.
                companySignUrl = !TextUtils.isEmpty(requestSaveBean.getRisk_notification().getEnterprise_signature()) ? requestSaveBean.getRisk_notification().getEnterprise_signature() : "";
                sceneSignUrl = !TextUtils.isEmpty(requestSaveBean.getRisk_notification().getOnsite_signature()) ? requestSaveBean.getRisk_notification().getOnsite_signature() : "";
                // workRiskIds and workRiskList are seeded together from work_risk_arr so the
                // chooser and the confirm payload agree.
                if (requestSaveBean.getRisk_notification().getWork_risk_arr() != null && !requestSaveBean.getRisk_notification().getWork_risk_arr().isEmpty()) {
                    if (workRiskIds == null) {
                        workRiskIds = new ArrayList<>();
                    } else {
                        workRiskIds.clear();
                    }
                    for (int i = 0; i < requestSaveBean.getRisk_notification().getWork_risk_arr().size(); i++) {
                        workRiskIds.add(requestSaveBean.getRisk_notification().getWork_risk_arr().get(i).getId());
                    }
                    workRiskList.addAll(requestSaveBean.getRisk_notification().getWork_risk_arr());
                }

                if (!TextUtils.isEmpty(requestSaveBean.getRisk_notification().getWork_risk())) {
                    tv_operation_risk.setText(requestSaveBean.getRisk_notification().getWork_risk());
                }

                if (!TextUtils.isEmpty(requestSaveBean.getRisk_notification().getOnsite_name())) {
                    tv_company_scene_sign_title.setText(requestSaveBean.getRisk_notification().getOnsite_name());
                }

                if (!TextUtils.isEmpty(requestSaveBean.getRisk_notification().getEnterprise_name())) {
                    tv_company_sign_title.setText(requestSaveBean.getRisk_notification().getEnterprise_name());
                }

                // The editability rules are applied again after filling. Without the permission
                // only the four edit and delete links are hidden, leaving the text fields as
                // initView set them.
                if (UserPermissionUtil.getPermission(this, "MODULES", "RISKNOTIFICATIONCARDMANAGEMENT", "VISIBILITY")) {
                if (!TextUtils.isEmpty(firstType) && "10".equals(firstType)) {
                    rl_work_shop_person.setEnabled(false);
                    tv_work_shop_person.setCompoundDrawables(null, null, null, null);
                } else {
                    rl_work_shop_person.setEnabled(true);
                }
                et_environment.setClickable(true);
                et_environment.setFocusable(true);
                et_environment.setEnabled(true);

                et_safety_measure.setClickable(true);
                et_safety_measure.setFocusable(true);
                et_safety_measure.setEnabled(true);

                et_emergency_measure.setClickable(true);
                et_emergency_measure.setFocusable(true);
                et_emergency_measure.setEnabled(true);

                et_notice.setClickable(true);
                et_notice.setFocusable(true);
                et_notice.setEnabled(true);
                } else {
                    tv_company_scene_sign_edit.setVisibility(View.GONE);
                    tv_company_scene_sign_delete.setVisibility(View.GONE);
                    tv_company_sign_edit.setVisibility(View.GONE);
                    tv_company_sign_delete.setVisibility(View.GONE);
                }

            }
        }

        // Title choice: a secondType containing Chinese text is used directly; otherwise a numeric
        // secondType of 1 or more is turned into a name through StringUtil.getSecondTypeName;
        // otherwise the name of firstType is used. For firstType "3" the first two cases add a
        // fixed prefix, so secondType "2" with firstType "3" gives prefix + getSecondTypeName("2")
        // + suffix.
        if (!TextUtils.isEmpty(secondType) && StringUtil.containsChinese(secondType)) {
            if ("3".equals(firstType)) {
                tv_post_title.setText("动火作业-" + secondType + "安全交底和风险告知确认卡");
            } else {
                tv_post_title.setText(secondType + "作业安全交底和风险告知确认卡");
            }
        } else if (!TextUtils.isEmpty(secondType) && Integer.parseInt(secondType) >= 1) {
            if ("3".equals(firstType)) {
                tv_post_title.setText("动火作业-" + StringUtil.getSecondTypeName(secondType) + "安全交底和风险告知确认卡");
            } else {
                tv_post_title.setText(StringUtil.getSecondTypeName(secondType) + "安全交底和风险告知确认卡");
            }
        } else {
            // Reached when secondType is empty or parses to 0 or less, such as the default "0".
            tv_post_title.setText(StringUtil.getWorkTypeName(firstType) + "安全交底和风险告知确认卡");
        }

        // A fresh bean each time; it is not copied from requestSaveBean's risk_notification, so
        // only what confirm writes into it is returned.
        riskNotificationBean = new RequestStartUpSaveBean.RiskNotificationBean();

        // Workers are shown in a three-column grid; the adapter keeps the same workPersons list
        // that uploads and the record result modify.
        rv_work_person.setLayoutManager(new MyGridLayoutManager(this, 3, false));
        workPersonAdapter = new WorkPersonAdapter(this, workPersons, workPersonClickListener);
        rv_work_person.setAdapter(workPersonAdapter);
        // Only view mode requests the saved card; its data arrives in
        // showGetStartUpCardRecordResult.
        if (pageType == 1) {
            recordPresenter.getStartUpCardRecord(true);
        }
        // Create mode fetches risk points to decide whether the picker row stays visible, then
        // counts templates.
        if (pageType == 0) {
            //获取确认卡的风险点内容
            getData();
        }
        if (pageType == 0) {
            //风险告知确认卡的模板
            loadRiskCardModuleCount();
        }
    }

    /**
     * 获取选择风险告知确认卡模板列表接口
     */
    private void loadRiskCardModuleCount() {
        // The "type" sent is firstType alone, except that for firstType "1" or "3" with a
        // non-empty secondType it becomes firstType + "_" + secondType, for example "3" and "2"
        // give "3_2". Only the list size is kept, and failures are ignored; onActivityResult calls
        // this again after every result.
        Map<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        if (!"3".equals(firstType) && !"1".equals(firstType)) {
            map.put("type", firstType);
        } else if (!TextUtils.isEmpty(secondType)) {
            map.put("type", firstType + "_" + secondType);
        } else {
            map.put("type", firstType);
        }
        map.put("p", String.valueOf(pageNumber));
        map.put("page_size", String.valueOf(pageSize));
        recordPresenter.getData(recordPresenter.dataManager.getRiskCardModuleList(map), new BaseDataBridge<RiskListModuleBean>() {
            @Override
            public void onSuccess(RiskListModuleBean bean) {
                if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
                    riskListCount = bean.getData().getList().size();
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, false);
    }

    @Override
    public void initEvent(Context context) {
        // Builds the worker sign listeners; each one records the row in signIndex before any
        // permission answer so showPostPicSuccessResult knows which worker to update.
        workPersonClickListener = new WorkPersonAdapter.OnClickListener() {
            private void onPermissionResult(Permission permission) throws Exception {
                if (permission.granted) {
                    Intent intent = new Intent(EditDangerAnswerCardActivity.this, SignatureActivity.class);
                    startActivityForResult(intent, REQUEST_WORKER_SIGN);
                } else {
                    showToast(getString(R.string.permission_store));
                }
            }

            @Override
            public void onSign(int position) {
                signIndex = position;
                permissions = new RxPermissions(EditDangerAnswerCardActivity.this);
                // The permission hint dialog is shown only when storage permission is not yet
                // granted; the request runs in both cases and the per-permission result decides
                // whether SignatureActivity opens.
                if (!permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showPermissionHintDialog(0, "为了实现记录保存填写确认卡确认人签名图片功能");
                }
                permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(permission -> {
                            onPermissionResult(permission);

                        });
            }
        };
        secondWorkPersonClickListener = new WorkPersonAdapter.OnClickListener() {
            private void onPermissionResult(Permission permission) throws Exception {
                if (permission.granted) {
                    Intent intent = new Intent(EditDangerAnswerCardActivity.this, SignatureActivity.class);
                    startActivityForResult(intent, REQUEST_WORKER_SIGN);
                } else {
                    showToast(getString(R.string.permission_store));
                }
            }

            @Override
            public void onSign(int position) {
                signIndex = position;
                permissions = new RxPermissions(EditDangerAnswerCardActivity.this);
                if (!permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showPermissionHintDialog(0, "为了实现记录保存填写确认卡确认人签名图片功能");
                }
                permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(permission -> {
                            onPermissionResult(permission);

                        });
            }
        };
    }

    /**
     * 修改签字人岗位/角色名称的弹窗
     */
    private void initInterruptDialog() {

        interruptDialog = new AddWorkInterruptDialog(this);
        // The dialog reports the slot it was opened for: 0 renames the enterprise signer title, 1
        // the on-site signer title, and any other value changes nothing. Both buttons dismiss it,
        // and sureClick also hides the keyboard first.
        interruptDialog.setOnDialogClickListener(new AddWorkInterruptDialog.OnDialogClickListener() {
            @Override
            public void cancelClick() {
                try {
                    if (interruptDialog.isShowing()) {
                        interruptDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(int position, String person) {
                //0：企业负责人 1：现场负责人
                switch (position) {
                    case -1:
                        break;
                    case 0:
                        tv_company_sign_title.setText(person);
                        break;
                    case 1:
                        tv_company_scene_sign_title.setText(person);
                        break;
                    case 2:
                        break;
                    default:
                        break;
                }
                hideKeyboard(tv_company_scene_sign_title);
                try {
                    if (interruptDialog.isShowing()) {
                        interruptDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * One handler for all bound clicks. Confirm validates and returns the card, the sign buttons
     * ask for storage permission before opening SignatureActivity, the picker rows open choosers
     * whose results come back in onActivityResult, and the export icon starts the export request.
     */
    @OnClick({R.id.iv_left, R.id.iv_company_sign, R.id.iv_view_company_sign, R.id.iv_company_scene_sign, R.id.iv_view_company_scene_sign, R.id.tv_company_sign, R.id.tv_company_scene_sign, R.id.rl_rel_risk, R.id.rl_work_shop_person, R.id.rl_choose_module, R.id.rl_operation_risk, R.id.tv_company_scene_sign_edit, R.id.tv_company_scene_sign_delete, R.id.tv_company_sign_edit, R.id.tv_company_sign_delete, R.id.rl_confirm_time, R.id.tv_set_is_usual, R.id.bt_confirm, R.id.btn_pre_step, R.id.iv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.bt_confirm:
                // Field texts are trimmed and kept in public fields because saveRiskCardModule,
                // which runs later from the template dialog, sends the same values.
                shopPersonText = tv_work_shop_person.getText().toString().trim();
                relRiskText = tv_rel_risk.getText().toString().trim();
                environment = et_environment.getText().toString().trim();
                workRisk = tv_operation_risk.getText().toString().trim();
                safetyMeasure = et_safety_measure.getText().toString().trim();
                emergencyMeasure = et_emergency_measure.getText().toString().trim();
                others = et_notice.getText().toString().trim();
                confirmTime = tv_confirm_time.getText().toString().trim();

                // The workshop person text is required in every case; for firstType other than
                // "10" a selected person id is required too, since only the id list is sent as
                // workshop_person_id.
                if (!TextUtils.isEmpty(firstType) && "10".equals(firstType)) {
                    if (TextUtils.isEmpty(shopPersonText)) {
                        showToast("车间项目负责人不能为空!");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(shopPersonText)) {
                        showToast("车间项目负责人不能为空!");
                        return;
                    }
                    if (selectedReportPeopleIds == null || selectedReportPeopleIds.size() <= 0) {
                        showToast("车间项目负责人不能为空!");
                        return;
                    }
                }
                // Converts each displayed worker into the request bean with id, name and sign, so
                // signatures collected on this page travel with the card.
                submitWorkPersons.clear();
                for (int i = 0; i < workPersons.size(); i++) {
                    RequestStartUpSaveBean.RiskNotificationBean.WorkPersonBean bean = new RequestStartUpSaveBean.RiskNotificationBean.WorkPersonBean();
                    bean.setUser_id(workPersons.get(i).getId());
                    bean.setName(workPersons.get(i).getName());
                    bean.setSign(workPersons.get(i).getSign());
                    submitWorkPersons.add(bean);
                }
                riskNotificationBean.setWork_person(submitWorkPersons);

                // Only the first selected id is sent; the people picker is opened with single
                // choice, so the list holds at most one id after a selection.
                if (selectedReportPeopleIds != null && !selectedReportPeopleIds.isEmpty()) {
                    //将车间项目负责人传id给后台
                    riskNotificationBean.setWorkshop_person_id(selectedReportPeopleIds.get(0));
                } else {
                    riskNotificationBean.setWorkshop_person_id(null);
                }
                riskNotificationBean.setWorkshop_person(shopPersonText);
                riskNotificationBean.setRel_risk_id(relRiskId);
                if (TextUtils.isEmpty(relRiskText)) {
                    riskNotificationBean.setRel_risk_name("");
                } else {
                    riskNotificationBean.setRel_risk_name(relRiskText);
                }
                if (workRiskIds == null || workRiskIds.isEmpty()) {
                    riskNotificationBean.setWork_risk_id(null);
                } else {
                    riskNotificationBean.setWork_risk_id(workRiskIds);
                }
                if (workRiskList == null || workRiskList.isEmpty()) {
                    riskNotificationBean.setWork_risk_arr(null);
                } else {
                    riskNotificationBean.setWork_risk_arr(workRiskList);
                }
                riskNotificationBean.setWork_risk(workRisk);
                riskNotificationBean.setEnvironment(environment);
                riskNotificationBean.setSafety_measure(safetyMeasure);
                riskNotificationBean.setEmergency_measure(emergencyMeasure);
                riskNotificationBean.setNotice(others);
                // A signature slot is submitted only while its row is visible; the delete links
                // hide the row, so a deleted signature is sent as "" together with an empty signer
                // title.
                if (rl_company_scene_sign.getVisibility() == View.VISIBLE) {
                    riskNotificationBean.setOnsite_signature(sceneSignUrl);
                    riskNotificationBean.setOnsite_name(tv_company_scene_sign_title.getText().toString().trim());
                } else {
                    riskNotificationBean.setOnsite_signature("");
                    riskNotificationBean.setOnsite_name("");
                }
                if (rl_company_sign.getVisibility() == View.VISIBLE) {
                    riskNotificationBean.setEnterprise_signature(companySignUrl);
                    riskNotificationBean.setEnterprise_name(tv_company_sign_title.getText().toString().trim());
                } else {
                    riskNotificationBean.setEnterprise_signature("");
                    riskNotificationBean.setEnterprise_name("");
                }

                riskNotificationBean.setConfirm_time(confirmTime);
                //设为常用时弹窗创建模板
                if (isUsual) {
                    showChooseRiskTemplateDialog();
                } else {
                    // The caller receives the card and the worker list with result code 2, not
                    // RESULT_OK, and must check for that code.
                    Intent intent = new Intent();
                    intent.putExtra("risk_notification", riskNotificationBean);

                    intent.putExtra("work_person", workPersons);
                    setResult(2, intent);
                    finish();
                }

                break;
            // Both the editable image and the preview image of a slot open the same full-size
            // preview, and only when that slot has a URL.
            case R.id.iv_company_sign:
            case R.id.iv_view_company_sign:
                if (!TextUtils.isEmpty(companySignUrl)) {
                    previewSignImage(0);
                }

                break;
            case R.id.iv_company_scene_sign:
            case R.id.iv_view_company_scene_sign:
                if (!TextUtils.isEmpty(sceneSignUrl)) {
                    previewSignImage(1);
                }
                break;
            // Toggles the usual flag and redraws its check icon; the flag is only read when
            // confirm is pressed.
            case R.id.tv_set_is_usual:
                isUsual = !isUsual;
                refreshUsualCheckBox();
                break;
            // Previous step clears every worker's sign before returning the list with code 2 and
            // no risk_notification, so signatures collected here are dropped.
            case R.id.btn_pre_step:
                Intent intent = new Intent();
                for (int i = 0; i < workPersons.size(); i++) {
                    workPersons.get(i).setSign("");
                }
                intent.putExtra("work_person", workPersons);
                setResult(2, intent);
                finish();
                break;
            // Opens the date-time picker; the chosen value is written to tv_confirm_time by
            // onConfirmTimeSelected.
            case R.id.rl_confirm_time:
                initPickerViewWorkTime();
                break;
            case R.id.rl_choose_module:
                Intent chooseModuleIntent = new Intent(this, ChooseDangerModuleActivity.class);
                // The previous template selection is passed back only when present, and the work
                // type values let the chooser filter templates.
                if (selectedModules != null && selectedModules.size() > 0) {
                    chooseModuleIntent.putExtra("selectedList", selectedModules);
                }
                chooseModuleIntent.putExtra("first_type", firstType);
                chooseModuleIntent.putExtra("second_type", secondType);
                startActivityForResult(chooseModuleIntent, REQUEST_SELECT_MODULE);
                break;

            // Company signature: after storage permission is granted, SignatureActivity is started
            // with REQUEST_COMPANY_SIGN; onActivityResult then uploads the image and marks it as
            // slot 0.
            case R.id.tv_company_sign:
                permissions = new RxPermissions(EditDangerAnswerCardActivity.this);
                if (!permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showPermissionHintDialog(0, "为了实现记录保存填写确认卡企业负责人签名图片功能");
                }
                permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(permission -> {
                            onCompanySignPermission(permission);
                        });


                break;
            // Same flow as the company signature but with REQUEST_SCENE_SIGN, so the upload lands
            // in the on-site slot.
            case R.id.tv_company_scene_sign:
                permissions = new RxPermissions(EditDangerAnswerCardActivity.this);
                if (!permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showPermissionHintDialog(0, "为了实现记录保存填写确认卡作业负责人签名图片功能");
                }
                permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(permission -> {
                            onCompanySceneSignPermission(permission);

                        });

                break;
            // The chooser receives the current selection only when it has items; its answer
            // replaces workRiskList in onActivityResult.
            case R.id.rl_operation_risk:
                Intent workRiskIntent = new Intent(this, ChooseWorkRiskActivity.class);
                if (workRiskList != null && workRiskList.size() > 0) {
                    workRiskIntent.putExtra("selectLists", workRiskList);
                }
                startActivityForResult(workRiskIntent, REQUEST_SELECT_WORK_RISK);
                break;

            // Opens the rename dialog for the on-site signer with position 1 and the current
            // title; a click while it is already showing is ignored.
            case R.id.tv_company_scene_sign_edit:
                if (interruptDialog != null) {
                    if (!interruptDialog.isShowing()) {
                        interruptDialog.show();
                        interruptDialog.setTitle("修改签字人岗位/角色名称");
                        interruptDialog.setPosition(1);
                        interruptDialog.setPerson(tv_company_scene_sign_title.getText().toString().trim());
                    } else {
                        return;
                    }
                }
                break;

            // Deleting only hides the row; sceneSignUrl keeps its value, but confirm sends ""
            // because the row is no longer visible.
            case R.id.tv_company_scene_sign_delete:
                rl_company_scene_sign.setVisibility(View.GONE);
                break;
            case R.id.tv_company_sign_edit:
                if (interruptDialog != null) {
                    if (!interruptDialog.isShowing()) {
                        interruptDialog.show();
                        interruptDialog.setTitle("修改签字人岗位/角色名称");
                        interruptDialog.setPosition(0);
                        interruptDialog.setPerson(tv_company_sign_title.getText().toString().trim());
                    } else {
                        return;
                    }
                }
                break;

            case R.id.tv_company_sign_delete:
                rl_company_sign.setVisibility(View.GONE);
                break;
            // The card title becomes the share description before the export starts; without a
            // card id no export request is made.
            case R.id.iv_right:
                shareDescription = tv_post_title.getText().toString().trim();
                if (!TextUtils.isEmpty(cardId)) {
                    startUpCardPresenter.getStartUpCardOutPut();
                }

                break;
            // Started without a result code; the chosen or cleared risk point comes back through
            // the BundleMessageEvent subscribers below.
            case R.id.rl_rel_risk:
                Intent riskPointIntexnt = new Intent(this, ChooseDangerPointActivity.class);
                riskPointIntexnt.putExtra("rel_risk_id", relRiskId);
                riskPointIntexnt.putExtra("first_type", firstType);
                riskPointIntexnt.putExtra("second_type", secondType);
                startActivity(riskPointIntexnt);
                break;
            // Opens the people picker in single-choice mode with the current id list. Department
            // ids from the filter are joined by commas, skipping "0" and dropping the last comma:
            // ids "12", "0", "34" give "12,34".
            case R.id.rl_work_shop_person:
                Intent peopleIntent = new Intent(this, ChooseReportPeopleActivity.class);
                peopleIntent.putExtra("titleType", 0);
                peopleIntent.putExtra("chooseType", 1);
                peopleIntent.putExtra("isMultiple", false);

                if (EmptyUtils.isNotEmpty(areaZoneFilter) && areaZoneFilter.getSelectBeans() != null) {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < areaZoneFilter.getSelectBeans().size(); i++) {
                        if (!"0".equals(areaZoneFilter.getSelectBeans().get(i).getId())) {
                            builder.append(areaZoneFilter.getSelectBeans().get(i).getId());
                            builder.append(",");
                        }
                    }
                    if (!TextUtils.isEmpty(builder)) {
                        peopleIntent.putExtra("depart_ids", builder.substring(0, builder.lastIndexOf(",")));
                    }
                }

                peopleIntent.putExtra("contain_children", containChildren);
                //选择车间项目负责人ids
                peopleIntent.putExtra("selectedDataId", selectedReportPeopleIds);
                startActivityForResult(peopleIntent, REQUEST_SELECT_REPORT_PEOPLE);
                break;
            default:
                break;

        }
    }

    /**
     * Opens the signature screen for the on-site slot when storage permission is granted,
     * otherwise shows the storage permission toast.
     */
    private void onCompanySceneSignPermission(Permission permission) throws Exception {
        if (permission.granted) {
            Intent intent = new Intent(this, SignatureActivity.class);
            startActivityForResult(intent, REQUEST_SCENE_SIGN);
        } else {
            showToast(getString(R.string.permission_store));
        }
    }


    /**
     * 查看签名大图
     *
     * @param type 0:企业负责人签名 1:现场负责人签名
     */
    private void previewSignImage(int type) {
        // PictureSelector's preview gets a one-item list whose path is the remote signature URL
        // and shows it from index 0 through the Glide engine.
        ArrayList<LocalMedia> previewPhotoList = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(type == 0 ? companySignUrl : sceneSignUrl);
        previewPhotoList.add(localMedia);
        PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(0, false, previewPhotoList);
    }


    /**
     * Same as onCompanySceneSignPermission but starts the signature screen with
     * REQUEST_COMPANY_SIGN.
     */
    private void onCompanySignPermission(Permission permission) throws Exception {
        if (permission.granted) {
            Intent intent = new Intent(this, SignatureActivity.class);
            startActivityForResult(intent, REQUEST_COMPANY_SIGN);
        } else {
            showToast(getString(R.string.permission_store));
        }
    }

    /**
     * 弹窗输入模板名称并保存为常用模板
     */
    private void showChooseRiskTemplateDialog() {
        // A click while the dialog is open does nothing; otherwise a new dialog is built each
        // time. Confirming saves the template, and cancelling leaves the page open without
        // returning a result.
        if (templateDialog != null && templateDialog.isShowing()) {
            return;
        }
        templateDialog = new ChooseRiskAddTemplateDialog(this);
        templateDialog.setOnDialogClickListener(new ChooseRiskAddTemplateDialog.OnDiaLogClickListener() {
            @Override
            public void confirm(String moduleName) {
                saveRiskCardModule(moduleName);
            }

            @Override
            public void cancel(String moduleName) {

            }
        });
        templateDialog.show();
    }

    /**
     * 依据页面状态刷新常用模板勾选状态
     */
    private void refreshUsualCheckBox() {
        // Uses the drawables whose bounds initView set; the 5 dp gap is converted to pixels for
        // the current screen density.
        tv_set_is_usual.setCompoundDrawables(isUsual ? greenCheckDrawable : normalCheckDrawable, null, null, null);
        tv_set_is_usual.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 5.0F));
    }


    /**
     * 获取确认卡的风险点内容
     */
    private void getData() {
        // For firstType "1" or "3" the type is always firstType + "_" + secondType, such as "3_2";
        // unlike loadRiskCardModuleCount it does not check secondType for emptiness first.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", companyId);

        if ("1".equals(firstType) || "3".equals(firstType)) {
            hashMap.put("type", firstType + "_" + secondType);
        } else {
            hashMap.put("type", firstType);
        }

        presenter.getData(presenter.dataManager.getRiskPointContentList(
                hashMap
        ), new BaseDataBridge<ChooseDangerPointBean>() {
            @Override
            public void onSuccess(ChooseDangerPointBean bean) {
                // The risk point row stays visible only in create mode and when at least one risk
                // point comes back; a failed request leaves the visibility set in initView.
                rl_rel_risk.setVisibility(pageType == 0 && bean != null && bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    /**
     * The picker offers years from ten before to ten after the current year, starts at now, and
     * does not wrap around at the ends of a column.
     */
    private void initPickerViewWorkTime() {
        TimePickerView pickerView = new TimePickerView(this, TimePickerView.Type.ALL);
        Calendar calendar = Calendar.getInstance();
        pickerView.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        pickerView.setTime(new Date());
        pickerView.setCyclic(false);
        pickerView.setCancelable(true);
        pickerView.setOnTimeSelectListener(date -> onConfirmTimeSelected(date));
        pickerView.show();
    }

    private void onConfirmTimeSelected(Date date) {
        // Stored as "yyyy-MM-dd HH:mm" text; confirm sends this text unchanged as confirm_time.
        String time = DateUtil.date2String(date, "yyyy-MM-dd HH:mm");
        tv_confirm_time.setText(time);
        tv_confirm_time.setTextColor(Color.parseColor("#333333"));
    }




    /**
     * Sends the template name with the values captured at the last confirm click. type and
     * second_type are added only when non-empty and work_risk_id only when ids exist. Success
     * returns the card exactly as a plain confirm would; failure leaves the dialog and page open.
     */
    private void saveRiskCardModule(String moduleName) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", moduleName);
        map.put("work_risk", workRisk);
        map.put("company_id", companyId);
        if (!TextUtils.isEmpty(firstType)) {
            map.put("type", firstType);
        } else {
            map.remove("type");
        }
        if (!TextUtils.isEmpty(secondType)) {
            map.put("second_type", secondType);
        } else {
            map.remove("second_type");
        }
        map.put("env", environment);
        map.put("safety_measure", safetyMeasure);
        map.put("emergency_measure", emergencyMeasure);
        map.put("others", others);
        if (workRiskIds == null || workRiskIds.isEmpty()) {
            map.remove("work_risk_id");
        } else {
            map.put("work_risk_id", workRiskIds);
        }
        recordPresenter.getData(recordPresenter.dataManager.addRiskCardModule(
                map
        ), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showToast("添加成功！");
                if (templateDialog != null && templateDialog.isShowing())
                    templateDialog.dismiss();
                // A new intent replaces the launching intent held in resultIntent, carrying the
                // same two extras and result code 2 as the confirm path.
                resultIntent = new Intent();
                resultIntent.putExtra("risk_notification", riskNotificationBean);
                resultIntent.putExtra("work_person", workPersons);
                setResult(2, resultIntent);
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Parameters for the export request: the card id, a fixed type of "15" and the stored company
     * id.
     */
    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("id", cardId);
        map.put("type", "15");
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        return map;
    }

    /**
     * Parameters for loading the saved card in view mode: stored company id and the card id from
     * the extras.
     */
    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("id", cardId);
        return map;
    }

    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        showDataOutPutFailDialog();
    }

    /**
     * The failure dialog's click callback does nothing, so the dialog is purely informative.
     */
    private void showDataOutPutFailDialog() {
        DataOutPutFailDialog dialog = new DataOutPutFailDialog(this);
        dialog.setOnDialogClickLisenter(type -> {
        });
        dialog.show();
    }

    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean bean) {
        showDataOutPutSuccessDialog(bean);
    }

    /**
     * The success dialog offers two share targets: the QQ button passes type 1 and the WeChat
     * button type 0 to requestSharePermission, which share maps to SHARE_MEDIA.QQ and
     * SHARE_MEDIA.WEIXIN.
     */
    private void showDataOutPutSuccessDialog(StartUpCardDataOutPutBean bean) {
        DataOutPutSuccessDialog dialog = new DataOutPutSuccessDialog(this);
        dialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void onQQClick() {
                requestSharePermission(1, bean);
            }

            @Override
            public void onWxClick() {
                requestSharePermission(0, bean);
            }
        });
        dialog.show();
    }

    /**
     * @param type         类型
     * @param outPutBean
     */
    private void requestSharePermission(int type, StartUpCardDataOutPutBean outPutBean) {
        permissions = new RxPermissions(this);
        // The hint dialog appears only when write access is missing; both storage permissions are
        // then requested together and reported as a single combined boolean.
        if (!permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0, "为了实现分享填写确认卡信息功能");
        }
        permissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    onSharePermissionResult(type, outPutBean, granted);
                });
    }

    /**
     * The hint dialog is hidden in both outcomes; only when every requested permission is granted
     * does sharing start.
     */
    private void onSharePermissionResult(int type, StartUpCardDataOutPutBean outPutBean, Boolean granted) throws Exception {
        if (granted) {
            hidePermissionHintDialog();
            share(type, outPutBean);
        } else {
            hidePermissionHintDialog();
            showToast(getString(R.string.permission_store));
        }

    }

    /**
     * Fills and locks the form in view mode from the saved record. Work unit, person, text fields,
     * signatures and confirm time are shown read-only, and the record's workers are appended to
     * the grid.
     */
    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean resultBean) {
        if (resultBean.getData() != null) {
            // Only the first type entry is read. Lines that read it later check type_list
            // first.
            if (resultBean.getData().getType_list() != null && resultBean.getData().getType_list().size() > 0 && resultBean.getData().getType_list().get(0) != null) {
                if (resultBean.getData().getType_list().get(0).getThirdCompany() != null
                        && resultBean.getData().getType_list().get(0).getThirdCompany().size() > 0) {
                    // Third-party company names with text are joined with commas and the last
                    // comma removed, so "A" and "B" give "A,B"; workUnit keeps the extras value
                    // when no names exist.
                    StringBuilder workUnitBuilder = new StringBuilder();
                    for (int i = 0; i < resultBean.getData().getType_list().get(0).getThirdCompany().size(); i++) {
                        if (!TextUtils.isEmpty(resultBean.getData().getType_list().get(0).getThirdCompany().get(i).getThird_part_name())) {
                            workUnitBuilder.append(resultBean.getData().getType_list().get(0).getThirdCompany().get(i).getThird_part_name());
                            workUnitBuilder.append(",");
                        }

                    }
                    if (!TextUtils.isEmpty(workUnitBuilder)) {
                        workUnit = workUnitBuilder.delete(workUnitBuilder.length() - 1, workUnitBuilder.length()).toString();
                    }
                }

                // For firstType "1", "6" and "8" the work unit is taken from a type-specific
                // backup field of the first type entry; any other type shows the joined
                // third-party names or the extras value.
                switch (firstType) {
                    case "1":
                        if (resultBean.getData().getType_list().get(0).getBackup_field_10() != null) {
                            tv_work_unit.setText((String) resultBean.getData().getType_list().get(0).getBackup_field_10());
                        }
                        break;

                    case "6":
                        if (resultBean.getData().getType_list().get(0).getBackup_field_3() != null) {
                            tv_work_unit.setText((String) resultBean.getData().getType_list().get(0).getBackup_field_3());
                        }
                        break;
                    case "8":
                        if (resultBean.getData().getType_list().get(0).getBackup_field_1() != null) {
                            tv_work_unit.setText(resultBean.getData().getType_list().get(0).getBackup_field_1());
                        }
                        break;

                    default:
                        if (!TextUtils.isEmpty(workUnit)) {
                            tv_work_unit.setText(workUnit);
                        }
                        break;
                }

            }

            // When nothing has been shown yet, the department name of the first type entry is
            // used, and failing that the record's company name.
            if (TextUtils.isEmpty(tv_work_unit.getText().toString().trim())) {
                if (resultBean.getData().getType_list() != null && !resultBean.getData().getType_list().isEmpty() && resultBean.getData().getType_list().get(0) != null
                        && !TextUtils.isEmpty(resultBean.getData().getType_list().get(0).getDepartment_name())) {
                    tv_work_unit.setText(resultBean.getData().getType_list().get(0).getDepartment_name());
                } else {
                    tv_work_unit.setText(!TextUtils.isEmpty(resultBean.getData().getCompany_name()) ? resultBean.getData().getCompany_name() : "");
                }
            }


            tv_work_content.setText(!TextUtils.isEmpty(resultBean.getData().getWorking_detail()) ? resultBean.getData().getWorking_detail() : "");
            if (!TextUtils.isEmpty(resultBean.getData().getWorking_start()) && !TextUtils.isEmpty(resultBean.getData().getWorking_end())) {
                tv_work_data.setText(resultBean.getData().getWorking_start() + getResources().getString(R.string.crossbar) + resultBean.getData().getWorking_end());
            } else {
                tv_work_data.setText("");
            }

            if (resultBean.getData().getRiskNotification() != null) {

                if (!TextUtils.isEmpty(resultBean.getData().getRiskNotification().getWorkshop_person_id())) {
                    if (selectedReportPeopleIds == null) {
                        selectedReportPeopleIds = new ArrayList<>();
                    } else {
                        selectedReportPeopleIds.clear();
                    }
                    selectedReportPeopleIds.add(resultBean.getData().getRiskNotification().getWorkshop_person_id());
                }
                if (!TextUtils.isEmpty(resultBean.getData().getRiskNotification().getWorkshop_person())) {
                    tv_work_shop_person.setText(resultBean.getData().getRiskNotification().getWorkshop_person());
                } else {
                    tv_work_shop_person.setText("");
                }
                // The person row becomes untappable and loses its arrow; its text colour follows
                // whether the record has a report person.
                rl_work_shop_person.setEnabled(false);
                tv_work_shop_person.setCompoundDrawables(null, null, null, null);
                tv_work_shop_person.setTextColor(!TextUtils.isEmpty(resultBean.getData().getReport_person())
                        ? Color.parseColor("#333333") : Color.parseColor("#999999"));
                tv_rel_risk_content.setText(!TextUtils.isEmpty(resultBean.getData().getRiskNotification().getRel_risk_name())
                        ? resultBean.getData().getRiskNotification().getRel_risk_name() : "");
                tv_rel_risk_title.setVisibility(!TextUtils.isEmpty(resultBean.getData().getRiskNotification().getRel_risk_name()) ? View.VISIBLE : View.GONE);
                tv_rel_risk_content.setVisibility(!TextUtils.isEmpty(resultBean.getData().getRiskNotification().getRel_risk_name()) ? View.VISIBLE : View.GONE);
                et_environment.setText(!TextUtils.isEmpty(resultBean.getData().getRiskNotification().getEnvironment()) ? resultBean.getData().getRiskNotification().getEnvironment() : "");

                et_safety_measure.setText(!TextUtils.isEmpty(resultBean.getData().getRiskNotification().getSafety_measure()) ? resultBean.getData().getRiskNotification().getSafety_measure() : "");

                et_emergency_measure.setText(!TextUtils.isEmpty(resultBean.getData().getRiskNotification().getEmergency_measure()) ? resultBean.getData().getRiskNotification().getEmergency_measure() : "");

                et_notice.setText(!TextUtils.isEmpty(resultBean.getData().getRiskNotification().getNotice()) ? resultBean.getData().getRiskNotification().getNotice() : "");

                // In view mode signatures load into the preview images, and the signing layout,
                // sign button and edit and delete links are hidden; a slot without a URL has its
                // whole row hidden.
                if (!TextUtils.isEmpty(resultBean.getData().getRiskNotification().getEnterprise_signature())) {
                    rl_company_sign.setVisibility(View.VISIBLE);
                    Glide.with(this).load(resultBean.getData().getRiskNotification().getEnterprise_signature()).into(iv_view_company_sign);
                    rl_company_sign_layout.setVisibility(View.GONE);
                    iv_view_company_sign.setVisibility(View.VISIBLE);
                    iv_company_sign.setVisibility(View.GONE);
                    tv_company_sign.setVisibility(View.GONE);
                    tv_company_sign_edit.setVisibility(View.GONE);
                    tv_company_sign_delete.setVisibility(View.GONE);
                } else {
                    rl_company_sign.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(resultBean.getData().getRiskNotification().getOnsite_signature())) {
                    rl_company_scene_sign.setVisibility(View.VISIBLE);
                    Glide.with(this).load(resultBean.getData().getRiskNotification().getOnsite_signature()).into(iv_view_company_scene_sign);
                    rl_company_scene_sign_layout.setVisibility(View.GONE);
                    iv_view_company_scene_sign.setVisibility(View.VISIBLE);
                    iv_company_scene_sign.setVisibility(View.GONE);
                    tv_company_scene_sign.setVisibility(View.GONE);
                    tv_company_scene_sign_edit.setVisibility(View.GONE);
                    tv_company_scene_sign_delete.setVisibility(View.GONE);
                } else {
                    rl_company_scene_sign.setVisibility(View.GONE);
                }
                // The confirm time row loses its listener and arrow so the saved time cannot be
                // changed.
                rl_confirm_time.setOnClickListener(null);
                tv_confirm_time.setCompoundDrawables(null, null, null, null);
                tv_confirm_time.setText(!TextUtils.isEmpty(resultBean.getData().getRiskNotification().getConfirm_time()) ? resultBean.getData().getRiskNotification().getConfirm_time() : "");
                tv_confirm_time.setTextColor(!TextUtils.isEmpty(resultBean.getData().getRiskNotification().getConfirm_time())
                        ? Color.parseColor("#333333") : Color.parseColor("#999999"));
                // Stored so the preview image clicks can show the saved signatures at full size.
                companySignUrl = !TextUtils.isEmpty(resultBean.getData().getRiskNotification().getEnterprise_signature()) ? resultBean.getData().getRiskNotification().getEnterprise_signature() : "";
                sceneSignUrl = !TextUtils.isEmpty(resultBean.getData().getRiskNotification().getOnsite_signature()) ? resultBean.getData().getRiskNotification().getOnsite_signature() : "";
                // Only the ids are rebuilt from the record's work_risk_arr; workRiskList is left
                // as it was.
                if (resultBean.getData().getWork_risk_arr() != null && !resultBean.getData().getWork_risk_arr().isEmpty()) {
                    if (workRiskIds == null) {
                        workRiskIds = new ArrayList<>();
                    } else {
                        workRiskIds.clear();
                    }
                    for (int i = 0; i < resultBean.getData().getWork_risk_arr().size(); i++) {
                        workRiskIds.add(resultBean.getData().getWork_risk_arr().get(i).getId());
                    }
                }

                if (!TextUtils.isEmpty(resultBean.getData().getRiskNotification().getWork_risk())) {
                    tv_operation_risk.setText(resultBean.getData().getRiskNotification().getWork_risk());
                }
                // The work risk row is disabled and its arrow made invisible, not gone, so the row
                // layout keeps its space.
                rl_operation_risk.setEnabled(false);
                iv_operation_risk.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(resultBean.getData().getRiskNotification().getOnsite_name())) {
                    tv_company_scene_sign_title.setText(resultBean.getData().getRiskNotification().getOnsite_name());
                }

                if (!TextUtils.isEmpty(resultBean.getData().getRiskNotification().getEnterprise_name())) {
                    tv_company_sign_title.setText(resultBean.getData().getRiskNotification().getEnterprise_name());
                }

                tv_work_shop_person.setEnabled(false);
                tv_work_shop_person.setCompoundDrawables(null, null, null, null);
                tv_work_shop_person.setTextColor(!TextUtils.isEmpty(resultBean.getData().getReport_person())
                        ? Color.parseColor("#333333") : Color.parseColor("#999999"));
                et_environment.setClickable(false);
                et_environment.setFocusable(false);
                et_environment.setEnabled(false);

                et_safety_measure.setClickable(false);
                et_safety_measure.setFocusable(false);
                et_safety_measure.setEnabled(false);

                et_emergency_measure.setClickable(false);
                et_emergency_measure.setFocusable(false);
                et_emergency_measure.setEnabled(false);

                et_notice.setClickable(false);
                et_notice.setFocusable(false);
                et_notice.setEnabled(false);
                tv_operation_risk.setHint("");
                // Each saved worker becomes an adapter item with name and sign only and is
                // appended to workPersons, which already holds any workers passed in the extras.
                ArrayList<RequestStartUpSaveBean.RiskNotificationBean.WorkPersonBean> personBeans = resultBean.getData().getRiskNotification().getWork_person();
                if (personBeans != null && personBeans.size() > 0) {
                    for (int i = 0; i < personBeans.size(); i++) {
                        ResponseStartUpThirdCompanyWorkerBean.DataBean bean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                        bean.setName(personBeans.get(i).getName());
                        bean.setSign(personBeans.get(i).getSign());
                        workPersons.add(bean);
                    }
                    workPersonAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    /**
     * Builds the multipart body for a signature upload from a fixed file in the app's external
     * pictures directory; the same file is used for every signature, so each upload sends whatever
     * image was last written there. The image goes under "pic", and watermarking is turned off
     * with "0" and an empty watermark text.
     */
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder partBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //签名图片保存地址
        File savedFile = new File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature" + ".jpeg");
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), savedFile);
        partBuilder.addFormDataPart("pic", savedFile.getName(), photoRequestBody);
        partBuilder.addFormDataPart("add_watermark", "0");
        partBuilder.addFormDataPart("watermark_string", "");
        return partBuilder.build().parts();
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean bean) {
        // signType picks the target: 0 and 1 store the URL and swap the sign button for the loaded
        // image, while 2 writes the URL into the worker at signIndex and refreshes only that grid
        // item.
        if (signType == 0) {
            companySignUrl = bean.getData();
            tv_company_sign.setVisibility(View.GONE);
            iv_company_sign.setVisibility(View.VISIBLE);
            Glide.with(this).load(companySignUrl).into(iv_company_sign);
        } else if (signType == 1) {
            sceneSignUrl = bean.getData();
            tv_company_scene_sign.setVisibility(View.GONE);
            iv_company_scene_sign.setVisibility(View.VISIBLE);
            Glide.with(this).load(sceneSignUrl).into(iv_company_scene_sign);
        } else {
            if (signIndex != -1) {
                workPersons.get(signIndex).setSign(bean.getData());
                workPersonAdapter.notifyItemChanged(signIndex);
            }
        }

    }


    /**
     * Results with RESULT_OK are treated as signature captures and start an upload; results with
     * code 2 are read as picker selections. loadRiskCardModuleCount runs after every result,
     * including cancelled ones.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Each signature request sets the slot in signType, which showPostPicSuccessResult
            // reads once the upload succeeds.
            if (requestCode == REQUEST_COMPANY_SIGN) {
                sendPicturePresenter.postPicture(true, -1);
                signType = 0;
            }
            if (requestCode == REQUEST_SCENE_SIGN) {
                sendPicturePresenter.postPicture(true, -1);
                signType = 1;
            }
            if (requestCode == REQUEST_WORKER_SIGN) {
                signType = 2;
                sendPicturePresenter.postPicture(true, -1);
            }
        } else if (resultCode == 2) {
            if (requestCode == REQUEST_SELECT_REPORT_PEOPLE) {

                // The picked people replace the selected ids, and their nicknames are joined with
                // commas with the last comma removed, so "A" and "B" show as "A,B"; an empty
                // selection clears both the text and the ids.
                ArrayList<ReportPeopleListBean.DataBean.ListBean> selectedReportPeople = (ArrayList<ReportPeopleListBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
                if (selectedReportPeopleIds != null) {
                    selectedReportPeopleIds.clear();
                } else {
                    selectedReportPeopleIds = new ArrayList<>();
                }
                if (selectedReportPeople == null || selectedReportPeople.size() <= 0) {
                    shopPersonNames = "";
                    tv_work_shop_person.setText("");
                } else {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < selectedReportPeople.size(); i++) {
                        builder.append(selectedReportPeople.get(i).getNickname()).append(",");
                        selectedReportPeopleIds.add(selectedReportPeople.get(i).getUser_id());
                    }
                    if (!TextUtils.isEmpty(builder)) {
                        shopPersonNames = builder.substring(0, builder.lastIndexOf(","));
                        tv_work_shop_person.setText(shopPersonNames);
                    }
                }
            }

            if (requestCode == REQUEST_SELECT_MODULE) {
                // Only the first template in the returned list is applied; it overwrites
                // environment, work risk text, safety and emergency measures and notice, and
                // replaces the work risk ids and items.
                selectedModules = (ArrayList<RiskListModuleBean.DataBean.ListBean>) data.getSerializableExtra("selectedList");
                if (selectedModules != null && selectedModules.size() > 0) {
                    et_environment.setText(selectedModules.get(0).getEnv());
                    if (selectedModules.get(0).getWork_risk_arr() != null && !selectedModules.get(0).getWork_risk_arr().isEmpty()) {
                        if (workRiskIds == null) {
                            workRiskIds = new ArrayList<>();
                        } else {
                            workRiskIds.clear();
                        }
                        for (int i = 0; i < selectedModules.get(0).getWork_risk_arr().size(); i++) {
                            workRiskIds.add(selectedModules.get(0).getWork_risk_arr().get(i).getId());
                        }
                        // The template's risks replace workRiskList; the ids list is
                        // rebuilt from the template alone.
                        workRiskList = new ArrayList<>(selectedModules.get(0).getWork_risk_arr());
                    } else {
                        if (workRiskIds == null) {
                            workRiskIds = new ArrayList<>();
                        } else {
                            workRiskIds.clear();
                        }
                        workRiskList.clear();
                    }

                    tv_operation_risk.setText(selectedModules.get(0).getWork_risk());
                    et_safety_measure.setText(selectedModules.get(0).getSafety_measure());
                    et_emergency_measure.setText(selectedModules.get(0).getEmergency_measure());
                    et_notice.setText(selectedModules.get(0).getOthers());
                }
            }
            if (requestCode == REQUEST_SELECT_WORK_RISK) {
                // The chooser's list replaces workRiskList; ids are rebuilt from it, and names are
                // joined with the trailing comma removed, so risks "A" and "B" show as "A,B". A
                // null list clears the ids and the text.
                workRiskList = (ArrayList<WorkTypeBean.DataBean.ListBean>) data.getSerializableExtra("selectLists");
                if (workRiskList != null) {
                    if (workRiskIds == null) {
                        workRiskIds = new ArrayList<>();
                    } else {
                        workRiskIds.clear();
                    }
                    workRiskNames = new StringBuffer();
                    for (int i = 0; i < workRiskList.size(); i++) {
                        workRiskIds.add(workRiskList.get(i).getId());
                        workRiskNames.append(workRiskList.get(i).getName()).append(",");
                    }
                } else {
                    if (workRiskIds == null) {
                        workRiskIds = new ArrayList<>();
                    } else {
                        workRiskIds.clear();
                    }
                    workRiskNames = null;
                    workRiskText = "";
                }
                if (!TextUtils.isEmpty(workRiskNames)) {
                    workRiskText = workRiskNames.delete(workRiskNames.length() - 1, workRiskNames.length()).toString();
                }
                if (!TextUtils.isEmpty(workRiskText)) {
                    tv_operation_risk.setText(workRiskText);
                } else {
                    tv_operation_risk.setText("");
                }

            }
        }
        loadRiskCardModuleCount();
    }

    @Override
    public void showFail(Throwable e) {

    }

    @Override
    public void showPostFailResult(int i) {

    }

    /**
     * On the clear action the passed bean loses its risk_notification and the risk point,
     * environment, measures and notice are emptied; other actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearWorkCheckCardData(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals(CLEAR_SELECT_RISK_POINT_CODE)) {
            requestSaveBean.setRisk_notification(null);
            tv_rel_risk.setText("");
            tv_rel_risk.setTextColor(Color.parseColor("#999999"));
            relRiskId = "";
            et_environment.setText("");
            et_safety_measure.setText("");
            et_emergency_measure.setText("");
            et_notice.setText("");
        }
    }

    /**
     * On the select action the event data is read as a map whose "id" becomes relRiskId; the risk
     * name, safety measure, emergency measure and notice are written into their fields.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectWorkCheckCard(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals(SELECT_RISK_POINT_CODE)) {
            HashMap<String, String> chooseMap = (HashMap<String, String>) messageEvent.getData();
            if (chooseMap != null) {
                relRiskId = chooseMap.get("id");
                String riskName = chooseMap.get("risk_name");
                String mainResult = chooseMap.get("main_result");
                String safetyMeasure = chooseMap.get("safety_measure");
                String emergencyMeasure = chooseMap.get("emergency_measure");
                String notice = chooseMap.get("notice");
                tv_rel_risk.setText(riskName);
                tv_rel_risk.setTextColor(Color.parseColor("#333333"));
                et_safety_measure.setText(safetyMeasure);
                et_emergency_measure.setText(emergencyMeasure);
                et_notice.setText(notice);
            }
        }
    }

    /**
     * Share callback passed to every ShareAction; all four callbacks are empty, so the outcome of
     * sharing is not reported on this screen.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    /**
     * Shares the exported file link with the app icon as thumbnail: type 1 targets SHARE_MEDIA.QQ
     * and anything else SHARE_MEDIA.WEIXIN. When the path contains Chinese text, the file name
     * between the last "/" and the last "." is URL-encoded as UTF-8 and put back into the path, so
     * "a/卡片.pdf" becomes "a/%E5%8D%A1%E7%89%87.pdf".
     */
    public void share(int type, StartUpCardDataOutPutBean bean) {

        String encode = "";
        if (type == 1) {
            UMWeb web = null;
            if (ValidatorUtil.isContainsChinese(bean.getData().getPdfPath())) {
                String filaName = bean.getData().getPdfPath().substring(bean.getData().getPdfPath().lastIndexOf("/") + 1, bean.getData().getPdfPath().lastIndexOf("."));
                try {
                    encode = URLEncoder.encode(filaName, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encode);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encode);
                }
                // Pattern.quote makes the file name match literally, so characters in it are not
                // read as regex syntax; only its first occurrence in the path is replaced.
                web = new UMWeb(bean.getData().getPdfPath().replaceFirst(Pattern.quote(filaName), encode).trim());
            } else {
                web = new UMWeb(bean.getData().getPdfPath().trim());
            }

            web.setTitle("安全交底和风险告知确认卡导出");//标题
            web.setDescription(shareDescription);//描述
            final UMImage image = new UMImage(EditDangerAnswerCardActivity.this, R.mipmap.icon_app);

            web.setThumb(image);  //缩略图
            new ShareAction(EditDangerAnswerCardActivity.this)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(shareListener)
                    .share();
        } else {
            UMWeb web = null;
            if (ValidatorUtil.isContainsChinese(bean.getData().getPdfPath())) {
                String filaName = bean.getData().getPdfPath().substring(bean.getData().getPdfPath().lastIndexOf("/") + 1, bean.getData().getPdfPath().lastIndexOf("."));
                try {
                    encode = URLEncoder.encode(filaName, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encode);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encode);
                }
                web = new UMWeb(bean.getData().getPdfPath().replaceFirst(Pattern.quote(filaName), encode).trim());
            } else {
                web = new UMWeb(bean.getData().getPdfPath().trim());
            }
            web.setTitle("安全交底和风险告知确认卡导出");//标题
            web.setDescription(shareDescription);//描述
            final UMImage image = new UMImage(EditDangerAnswerCardActivity.this, R.mipmap.icon_app);
            web.setThumb(image);  //缩略图
            new ShareAction(EditDangerAnswerCardActivity.this)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener)
                    .share();
        }


    }

}
