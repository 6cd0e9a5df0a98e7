/*
 * Shows and edits a hazard analysis evaluation sheet with three parts: rows pairing a hazard with
 * a safety measure, each needing a signature; a free-text "other measure" field; and a list of
 * signer roles, each also needing a signature. The launch extras read in initView set the mode.
 * Type 0 is editable and is seeded from a passed save bean or the server's default template. Any
 * other type is read-only, and type 1 also loads the sheet from the server by work id. Signatures
 * go through SignatureActivity and then an image upload, whose returned URL is written into the
 * rows listed in signPositions, with isMeasureSign choosing which list. Confirm checks every row
 * and signer and returns the built sheet with result code 2, and the export icon fetches a
 * document path and shares it to QQ or WeChat.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.StringUtil;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.common.utils.ValidatorUtil;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.adapter.HazardAnalysisEvaluateSafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.adapter.WorkInterruptAdapter2;
import com.gartania.asbm.startupcard.report.bean.HazardAssessBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean2;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean2;
import com.gartania.asbm.startupcard.report.bean.SignPersonBean;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
import com.gartania.asbm.startupcard.report.dialog.AddWorkInterruptDialog;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutFailDialog;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutSuccessDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.SafeMeasurePresenter2;
import com.gartania.asbm.startupcard.report.mvp.presenter.StartUpCardDataOutPuttPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView2;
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
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import io.reactivex.functions.Consumer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 危险分析评价表
 */
public class HazardAnalysisEvaluateActivity extends BaseActivity  implements IPostOnePictureView, IStartUpCardDataOutPutView, ISafeMeasureView2 {


    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;

    /**
     * Select-all icon for batch signing, visible only while isEditMode is on (toggleEditMode) and
     * always hidden in read-only mode.
     */
    @BindView(R.id.iv_safe_measure_select_all)
    public ImageView iv_safe_measure_select_all;

    /**
     * Template switch whose checked state is always set from isTemplateValid through
     * switchSafeMeasureButton; on confirm its state is written as is_measure_tpl "1" or "0".
     */
    @BindView(R.id.st_template_is_valid)
    public Switch st_template_is_valid;

    /**
     * Spacers shown only for type 0 and hidden otherwise in initView.
     */
    @BindView(R.id.sp_view_one)
    public Space sp_view_one;
    @BindView(R.id.sp_view_two)
    public Space sp_view_two;
    @BindView(R.id.tv_right)
    public TextView tvRight;

    @BindView(R.id.tv_work_type)
    public TextView tv_work_type;
    @BindView(R.id.tv_work_unit)
    public TextView tv_work_unit;

    @BindView(R.id.tv_accept_unit)
    public TextView tv_accept_unit;

    @BindView(R.id.tv_choose)
    public TextView tv_choose;

    @BindView(R.id.tv_multiple_choose)
    public TextView tv_multiple_choose;

    @BindView(R.id.tv_select_template)
    public TextView tv_select_template;

    @BindView(R.id.rl_select_template)
    public RelativeLayout rl_select_template;


    @BindView(R.id.iv_template_work)
    public ImageView iv_template_work;
    @BindView(R.id.rv_view)
    public RecyclerView rv_view;
    @BindView(R.id.tv_sign)
    public TextView tv_sign;
    @BindView(R.id.tv_continue_add)
    public TextView tv_continue_add;

    @BindView(R.id.tv_work_data)
    public TextView tv_work_data;
    @BindView(R.id.tv_work_content)
    public TextView tv_work_content;
    @BindView(R.id.tv_confirm_time)
    public TextView tv_confirm_time;

    @BindView(R.id.ll_continue_add_question)
    public LinearLayout ll_continue_add_question;

    @BindView(R.id.ll_save)
    public LinearLayout ll_save;

    @BindView(R.id.ll_confirm_time)
    public LinearLayout ll_confirm_time;
    @BindView(R.id.rl_set_template)
    public RelativeLayout rl_set_template;
    @BindView(R.id.rl_safe_measure_top)
    public LinearLayout rl_safe_measure_top;
    @BindView(R.id.rv_safe_measure)
    public RecyclerView rv_safe_measure;

    @BindView(R.id.btn_pre_step)
    public Button btn_pre_step;

    @BindView(R.id.bt_confirm)
    public Button bt_confirm;

    /**
     * Header row; a tap leaves edit mode if it is on, or else opens the safety measure picker.
     */
    @BindView(R.id.rl_afe_measure_choose_father)
    public RelativeLayout rl_afe_measure_choose_father;

    /**
     * Adapter for the signer list built on signPersons; its dataLists is what confirm stores as
     * the sheet's signers.
     */
    public WorkInterruptAdapter2 workInterruptAdapter;

    /**
     * Adapter for the hazard/measure rows in safeMeasures, with a footer view holding the
     * other-measure field.
     */
    private HazardAnalysisEvaluateSafetyMeasuresEditAdapter safeMeasureAdapter;
    /**
     * Batch-selection mode, false at start and flipped only by toggleEditMode.
     */
    private boolean isEditMode;


    private AddWorkInterruptDialog workInterruptDialog;

    /**
     * Holds the launch intent until the first outgoing navigation, then each new outgoing intent,
     * so the launch extras are read only once in initView.
     */
    private Intent intent;
    /**
     * Defaults to "0", but initView overwrites both type fields with intent extras, which may be
     * null.
     */
    private String firstType = "0";
    private String secondType="0";

    /**
     * Request codes: REQUEST_SIGN targets signer rows, REQUEST_SIGN_POSITIONS targets measure
     * rows, and the other two come back with result code 2 from the picker screens.
     */
    private static final int REQUEST_SIGN = 1;//请求签字
    private static final int REQUEST_SAFE_MEASURES = 9;//请求添加安全措施
    private static final int REQUEST_TEMPLATE = 10;//选择安全措施模板
    private static final int REQUEST_SIGN_POSITIONS = 11;//安全措施签字
    /**
     * Set in onActivityResult before the upload, so showPostPicSuccessResult knows whether the URL
     * goes to safeMeasures (true) or signPersons (false).
     */
    public boolean isMeasureSign;//是否选中安全措施签名
    /**
     * Indices that the next signature applies to; sent to SignatureActivity and replaced by the
     * list it returns.
     */
    private ArrayList<Integer> signPositions = new ArrayList<>();//签字 index

    /**
     * isTemplateValid is the source of the template switch's state; isAllSelected drives the
     * select-all icon.
     */
    private boolean isAllSelected,isTemplateValid;
    private int selectedCount;
    private int type;
    private String workId = "";
    private String workUnit = "";
    private String acceptUnit = "";
    /**
     * Hazard text of the first measure row, filled during confirm and returned as risk_analysis.
     */
    public String riskAnalysis ;
    public String anotherMeasure ;
    private String companyId = "";
    private StartUpCardDataOutPuttPresenter dataOutPutPresenter;
    /**
     * Rows shown by safeMeasureAdapter; each change below is followed by a notify on that adapter.
     */
    private ArrayList<ResponseSafetyMeasuresBean2.DataBean> safeMeasures = new ArrayList<>();
    /**
     * Staging list for the picker result and for the full-list fallback before the chosen items
     * are copied into safeMeasures.
     */
    private List<ResponseSafetyMeasuresBean2.DataBean> selectedSafeMeasures = new ArrayList<>();
    private SendPicturePresenter picturePresenter;
    public List<SignPersonBean.DataBean> signPersons = new ArrayList<>();
    /**
     * Created empty in initData and filled only when confirm passes validation.
     */
    private RequestStartUpSaveBean.HarmEvaluateSheetBean harmEvaluateSheet;
    private RequestStartUpSaveBean startUpSaveBean;

    /**
     * Current template, sent to the template chooser as its preselection and set from the default
     * data or from the chooser's result.
     */
    private SafeMeasureBean2.DataBean selectedTemplate =null;
    @Override
    public void initData(Context context) {
        // Each presenter gets this activity as its view, so results come back through the
        // interface callbacks below.
        safeMeasurePresenter = new SafeMeasurePresenter2(this, this);
        picturePresenter = new SendPicturePresenter(this, this);
        dataOutPutPresenter= new StartUpCardDataOutPuttPresenter(this,this);


        // Generic presenter used by getData and getSafetyMeasures for direct data-manager calls.
        presenter = new BasePresenter<>(this, this, "URL_BASE_ADDRESS_AQSC");

        rv_safe_measure.setLayoutManager(new MyLinearLayoutManager(this, false));
        // The second flag makes the rows editable only for type 0; isEditMode is still false here,
        // so the adapter starts outside batch mode. This relies on type, workUnit and the other
        // fields that initView reads from the intent.
        safeMeasureAdapter = new HazardAnalysisEvaluateSafetyMeasuresEditAdapter(this,type==0,isEditMode, safeMeasures, slidingViewClickListener);
        rv_safe_measure.setAdapter(safeMeasureAdapter);
        //是否可编辑
        if (type != 0) {
            safeMeasureAdapter.setShowDeleteIcon(false);
            safeMeasureAdapter.setIsSelectConfirmPeople(false);
            safeMeasureAdapter.setIsEdit(false);
        }
        // The footer must exist before the saved-bean block below, because that block fills
        // otherMeasureEdit, which addFooterView creates.
        addFooterView(rv_safe_measure);
        switchSafeMeasureButton();
        iv_safe_measure_select_all.setVisibility(isEditMode ? View.VISIBLE : View.GONE);

        rv_view.setLayoutManager(new LinearLayoutManager(context));
        workInterruptAdapter = new WorkInterruptAdapter2(context, type, signPersons, workInterruptClickListener);
        rv_view.setAdapter(workInterruptAdapter);

        // Extras passed at launch win; the saved bean fills the work unit only when no extra was
        // given.
        if (!TextUtils.isEmpty(workUnit)) {
            tv_work_unit.setText(workUnit);
        }
        if (!TextUtils.isEmpty(acceptUnit)) {
            tv_accept_unit.setText(acceptUnit);
        }
        if (startUpSaveBean != null) {
            // Work type label: a Chinese secondType is shown as it is; a numeric secondType of 1
            // or more is looked up by name; anything else, including null or "0", falls back to
            // the firstType name. For example, secondType "2" uses getSecondTypeName("2"), and
            // firstType "3" adds the fixed prefix. A secondType that is neither Chinese nor an
            // integer would make parseInt throw.
            if (!TextUtils.isEmpty(secondType)&&StringUtil.containsChinese(secondType)) {
                if ("3".equals(firstType)){
                    tv_work_type.setText("动火作业-"+secondType);
                }else{
                    tv_work_type.setText(secondType);
                }
            }else if (!TextUtils.isEmpty(secondType)&&Integer.parseInt(secondType)>=1) {
               if ("3".equals(firstType)) {
                   tv_work_type.setText("动火作业-"+StringUtil.getSecondTypeName(secondType));
               }else{
                   tv_work_type.setText(StringUtil.getSecondTypeName(secondType));
                }
            }else{
                tv_work_type.setText(StringUtil.getWorkTypeName( firstType));
            }
            if (TextUtils.isEmpty(workUnit)) {
                // Company name from the saved bean is the fallback for the work unit, with empty
                // text when both are missing.
                tv_work_unit.setText(!TextUtils.isEmpty(startUpSaveBean.getCompany_name())
                        ? startUpSaveBean.getCompany_name() : "");
            }

            tv_work_content.setText(!TextUtils.isEmpty(startUpSaveBean.getWorking_detail()) ?startUpSaveBean.getWorking_detail(): "");

            // The period is shown only when both start and end exist, joined by the crossbar
            // string resource.
            if (!TextUtils.isEmpty(startUpSaveBean.getWorking_start()) && !TextUtils.isEmpty(startUpSaveBean.getWorking_end())) {
                tv_work_data.setText(startUpSaveBean.getWorking_start()
                        + getResources().getString(R.string.crossbar) + startUpSaveBean.getWorking_end());
            } else {
                tv_work_data.setText("");
            }

            // Restores a previously saved sheet: other measure, rows, signers, template name and
            // template flag.
            if (startUpSaveBean.getHarm_evaluate_sheet() != null) {
                if (otherMeasureEdit != null&&!TextUtils.isEmpty(startUpSaveBean.getHarm_evaluate_sheet().getAnother_measure())) {
                    otherMeasureEdit.setText(startUpSaveBean.getHarm_evaluate_sheet().getAnother_measure());
                    otherMeasureEdit.setClickable(true);
                    otherMeasureEdit.setFocusable(true);
                    otherMeasureEdit.setEnabled(true);
                }
                if (startUpSaveBean.getHarm_evaluate_sheet().getMeasure() != null) {
                    safeMeasures.addAll(startUpSaveBean.getHarm_evaluate_sheet().getMeasure());
                }
                if (startUpSaveBean.getHarm_evaluate_sheet().getSign_person() != null) {
                    // Each restored signer gets its set_delete flag set to true before joining
                    // signPersons.
                    for (int i = 0; i < startUpSaveBean.getHarm_evaluate_sheet().getSign_person().size(); i++) {
                        startUpSaveBean.getHarm_evaluate_sheet().getSign_person().get(i).set_delete(true);
                    }
                    signPersons.addAll(startUpSaveBean.getHarm_evaluate_sheet().getSign_person());
                    workInterruptAdapter.notifyDataSetChanged();
                }
                if (!TextUtils.isEmpty(startUpSaveBean.getHarm_evaluate_sheet().getMeasure_tpl_name())) {
                    tv_select_template.setText(startUpSaveBean.getHarm_evaluate_sheet().getMeasure_tpl_name());
                }
                // Only the exact value "1" turns the template flag on; switchSafeMeasureButton
                // then pushes it to the switch.
                if (!TextUtils.isEmpty(startUpSaveBean.getHarm_evaluate_sheet().getIs_measure_tpl()) && "1".equals(startUpSaveBean.getHarm_evaluate_sheet().getIs_measure_tpl())) {
                    isTemplateValid =true;
                } else {
                    isTemplateValid =false;
                }
                switchSafeMeasureButton();
            }
            // With no restored rows, the default template is requested; the answer arrives in
            // showSuccessSafeMeasureDefaultDataResult. This only happens when a save bean was
            // passed.
            if (safeMeasures != null && safeMeasures.size() > 0) {
                safeMeasureAdapter.notifyDataSetChanged();
            } else {
                safeMeasurePresenter.getSafeMeasureDefaultData();
            }

        }

        harmEvaluateSheet = new RequestStartUpSaveBean.HarmEvaluateSheetBean();
        // Type 1 loads the sheet from the server; every other type seeds four default signer roles
        // (project lead, construction unit lead, guardian, approver) when none were restored.
        if (type == 1) {
            getData();
        } else {
            if (signPersons.size() <= 0) {
                signPersons.add(new SignPersonBean.DataBean("项目负责人:", "", true));
                signPersons.add(new SignPersonBean.DataBean("施工单位负责人:", "", true));
                signPersons.add(new SignPersonBean.DataBean("监护人:", "", true));
                signPersons.add(new SignPersonBean.DataBean("审批人:", "", true));
                workInterruptAdapter.notifyDataSetChanged();
            }
        }


    }
    /**
     * Fetches the stored sheet by workId and fills the header labels, other measure, rows,
     * signers, template name, template flag and confirm time; failures are ignored.
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("work_id", workId);
        BasePresenter presenter = this.presenter;
        presenter.getData(presenter.dataManager.getHazardAssess(map), new BaseDataBridge<HazardAssessBean>() {
            @Override
            public void onSuccess(HazardAssessBean bean) {
                if (bean.getData() != null) {
                    if (bean.getData().getWorkInfo() != null) {
                        if (!TextUtils.isEmpty(bean.getData().getWorkInfo().getWorkName())) {
                            tv_work_type.setText(bean.getData().getWorkInfo().getWorkName());
                        }
                        if (!TextUtils.isEmpty(bean.getData().getWorkInfo().getApply_Company_name())) {
                            tv_accept_unit.setText(bean.getData().getWorkInfo().getApply_Company_name());
                        }
                        // The server's executing section fills the work unit only if nothing is
                        // shown there yet, so a launch extra or an earlier value is kept.
                        if (TextUtils.isEmpty(tv_work_unit.getText().toString().trim()) && !TextUtils.isEmpty(bean.getData().getWorkInfo().getExecute_section())) {
                            tv_work_unit.setText(bean.getData().getWorkInfo().getExecute_section());
                        }
                        tv_work_content.setText(!TextUtils.isEmpty(bean.getData().getWorkInfo().getWorking_detail()) ? bean.getData().getWorkInfo().getWorking_detail() : "");
                        if (!TextUtils.isEmpty(bean.getData().getWorkInfo().getWorking_start()) && !TextUtils.isEmpty(bean.getData().getWorkInfo().getWorking_end())) {
                            tv_work_data.setText(bean.getData().getWorkInfo().getWorking_start()
                                    +getResources().getString(R.string.crossbar)+bean.getData().getWorkInfo().getWorking_end());
                        } else {
                            tv_work_data.setText("");
                        }
                    }
                    if (bean.getData().getHarm_evaluate_sheet() != null) {
                        // The other-measure section is shown only when the server sent text and is
                        // hidden otherwise, so an empty read-only field is not displayed.
                        if (otherMeasureEdit != null&&!TextUtils.isEmpty(bean.getData().getHarm_evaluate_sheet().getAnother_measure())) {
                            otherMeasureLayout.setVisibility(View.VISIBLE);
                            otherMeasureEdit.setText(bean.getData().getHarm_evaluate_sheet().getAnother_measure());
                            otherMeasureEdit.setClickable(true);
                            otherMeasureEdit.setFocusable(true);
                            otherMeasureEdit.setEnabled(true);
                        } else {
                            if (otherMeasureLayout != null) {
                                otherMeasureLayout.setVisibility(View.GONE);
                            }

                        }

                        if (bean.getData().getHarm_evaluate_sheet().getMeasure() != null) {
                            // Rows are appended through the static accessors, which return the raw
                            // list and adapter of this activity.
                            getSafeMeasuresOf(HazardAnalysisEvaluateActivity.this).addAll(bean.getData().getHarm_evaluate_sheet().getMeasure());
                            getSafeMeasureAdapter(HazardAnalysisEvaluateActivity.this).notifyDataSetChanged();
                        }

                        if (bean.getData().getHarm_evaluate_sheet().getSign_person() != null) {
                            // As with the saved bean, each loaded signer gets set_delete(true)
                            // before it is appended to signPersons.
                            for (int i = 0; i < bean.getData().getHarm_evaluate_sheet().getSign_person().size(); i++) {
                                bean.getData().getHarm_evaluate_sheet().getSign_person().get(i).set_delete(true);
                            }
                            signPersons.addAll(bean.getData().getHarm_evaluate_sheet().getSign_person());
                            workInterruptAdapter.notifyDataSetChanged();
                        }
                        if (!TextUtils.isEmpty(bean.getData().getHarm_evaluate_sheet().getMeasure_tpl_name())) {
                            tv_select_template.setText(bean.getData().getHarm_evaluate_sheet().getMeasure_tpl_name());
                        }
                        // The template flag comes from is_measure_tpl, with only "1" counting as
                        // on.
                        if (!TextUtils.isEmpty(bean.getData().getHarm_evaluate_sheet().is_measure_tpl()) && "1".equals(bean.getData().getHarm_evaluate_sheet().is_measure_tpl()
                        )) {
                            isTemplateValid =true;
                        } else {
                            isTemplateValid =false;
                        }
                        switchSafeMeasureButton();
                        if (!TextUtils.isEmpty(bean.getData().getHarm_evaluate_sheet().getUpdate_time())) {
                            tv_confirm_time.setText(bean.getData().getHarm_evaluate_sheet().getUpdate_time());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }

        });
    }
    /**
     * 设置是否可编辑
     */
    private void toggleEditMode() {
        // Flips batch mode. In batch mode the add-row footer and both template rows are hidden and
        // the select-all icon is shown; leaving batch mode reverses this.
        isEditMode = !isEditMode;
            tv_choose.setText(isEditMode ? "取消" : "选择安全措施");
            tv_multiple_choose.setText("批量确认签字");
        if (safeMeasureAdapter.getFooterView()!=null) {
            if (!isEditMode){
                safeMeasureAdapter.getFooterView().setVisibility(View.VISIBLE);
            }else{
                safeMeasureAdapter.getFooterView().setVisibility(View.GONE);
            }
        }

        rl_set_template.setVisibility(isEditMode ? View.GONE : View.VISIBLE);
        rl_select_template.setVisibility(isEditMode ? View.GONE : View.VISIBLE);
        iv_safe_measure_select_all.setVisibility(isEditMode ? View.VISIBLE : View.GONE);

        // Tells the adapter which row layout to use, then redraws all rows.
        safeMeasureAdapter.setSwitched(isEditMode);
        safeMeasureAdapter.notifyDataSetChanged();

    }

    /**
     * 设置明细选择全部
     */
    private void updateSelectAllState() {
        // Recounts checked rows and sets the select-all icon. With 3 rows and 2 checked,
        // isAllSelected is false; with 0 rows it is true (0 == 0), but the icon stays normal
        // because of the size check.
        selectedCount = 0;
        for (int i = 0; i < safeMeasures.size(); i++) {
            if (safeMeasures.get(i).isCheck()) {
                selectedCount += 1;
            }
        }
        isAllSelected = selectedCount == safeMeasures.size();
        iv_safe_measure_select_all.setImageResource(isAllSelected && safeMeasures.size() != 0 ?
                R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);

    }

    /**
     * Share callbacks that ignore every outcome.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);

        // Reads the launch extras; type defaults to 0, the editable mode.
        intent = getIntent();
        type = intent.getIntExtra("type", 0);
        workId = intent.getStringExtra("ID");
        startUpSaveBean = (RequestStartUpSaveBean) intent.getSerializableExtra("selectBean");
        firstType = intent.getStringExtra("first_type");
        secondType = intent.getStringExtra("second_type");
        workUnit = intent.getStringExtra("work_unit");
        acceptUnit = intent.getStringExtra("accept_unit");
        companyId = SpUtils.getString(this, "company_id", "");
        initWorkInterruptDialog();
        // The confirm time row is hidden first and shown only in the read-only branch.
        ll_confirm_time.setVisibility(View.GONE);
        if (type == 0) {
            sp_view_one.setVisibility(View.VISIBLE);
            sp_view_two.setVisibility(View.VISIBLE);
            rl_safe_measure_top.setVisibility(View.VISIBLE);
            ll_continue_add_question.setVisibility(View.VISIBLE);
            ll_save.setVisibility(View.VISIBLE);
        } else {
            sp_view_one.setVisibility(View.GONE);
            sp_view_two.setVisibility(View.GONE);
            rl_safe_measure_top.setVisibility(View.GONE);
            iv_safe_measure_select_all.setVisibility(View.GONE);
            rl_select_template.setVisibility(View.GONE);
            rl_set_template.setVisibility(View.GONE);
            ll_confirm_time.setVisibility(View.VISIBLE);
            ll_continue_add_question.setVisibility(View.GONE);
            ll_save.setVisibility(View.GONE);
        }
        tvTitle.setText("危害分析评价表");
        // Export icon appears only for type 1 when the EXPORT permission check passes.
        ivRight.setVisibility(type ==1 && UserPermissionUtil.getPermission(this, "AQSC", "HAZARDANALYSIS", "EXPORT")?View.VISIBLE:View.GONE);
        ivRight.setBackgroundResource(R.mipmap.ic_data_export_white);

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_hazard_analysis_evaluate_asbm;
    }

    @OnClick({R.id.rl_afe_measure_choose_father,
            R.id.tv_multiple_choose,R.id.tv_continue_add,
            R.id.st_template_is_valid,R.id.iv_left, R.id.btn_pre_step,R.id.bt_confirm,
            R.id.iv_safe_measure_select_all,R.id.rl_select_template,R.id.iv_right})
    public void viewClick(View view) {
        // One handler for all bound clicks, dispatched by view id.
        switch (view.getId()) {
            case R.id.iv_right:
                // The current work type label becomes the share description used later by share();
                // export is requested only when a work id exists.
                shareDescription = tv_work_type.getText().toString().trim();
                if (!TextUtils.isEmpty(workId) ) {
                    dataOutPutPresenter.getStartUpCardOutPut();
                }
                break;
            case R.id.rl_select_template:

                // Opens the template chooser with the work types and current template; the result
                // comes back under REQUEST_TEMPLATE with result code 2.
                intent = new Intent(this, ChooseSafeMeasureTemplateActivity2.class);
                intent.putExtra("first_type", firstType);
                intent.putExtra("second_type", secondType);
                intent.putExtra("selectData", selectedTemplate);
                startActivityForResult(intent, REQUEST_TEMPLATE);

                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_safe_measure_select_all:
                // Flips the select-all state for every row; the icon turns green only when all
                // rows are checked and the list is not empty.
                isAllSelected = !isAllSelected;
                for (int i = 0; i < safeMeasures.size(); i++) {
                    safeMeasures.get(i).setCheck(isAllSelected);
                }
                iv_safe_measure_select_all.setImageResource(isAllSelected && safeMeasures.size() != 0 ?
                        R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
                safeMeasureAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_pre_step:
                // Returns result code 2 without the sheet extra, then closes.
                intent = new Intent();
                setResult(2, intent);
                finish();
                break;
            case R.id.bt_confirm:

                // Confirm checks rows in order and stops at the first problem. Each row needs a
                // hazard, a measure and a signature URL, the signer list must be non-empty, and
                // every signer needs a signature. For example, if row 0 is complete and row 1 has
                // no measure, the toast names the measure and nothing is returned. riskAnalysis
                // takes row 0's hazard if present.
                if (safeMeasures != null && safeMeasures.size() > 0) {
                    for (int i = 0; i < safeMeasures.size(); i++) {
                        if (i == 0 && !TextUtils.isEmpty(safeMeasures.get(i).getHazard())){
                            riskAnalysis = safeMeasures.get(i).getHazard();
                        }
                        if (TextUtils.isEmpty(safeMeasures.get(i).getHazard())) {
                            showToast("风险分析不能为空！");
                            return;
                        } else if (TextUtils.isEmpty(safeMeasures.get(i).getMeasure())) {
                            showToast("安全措施不能为空！");
                            return;
                        } else if (TextUtils.isEmpty(safeMeasures.get(i).getSign_url())) {
                            showToast("请确认人签字！");
                            return;
                        }
                    }
                    if (signPersons != null && signPersons.size() > 0) {
                        for (int i = 0; i < signPersons.size(); i++) {
                            if (TextUtils.isEmpty(signPersons.get(i).getSign_url())) {
                                showToast(signPersons.get(i).getName() + "签字不能为空！");
                                return;
                            }
                        }
                    } else {
                        showToast("请至少添加一个签字人！");
                        return;
                    }
                } else {
                    showToast("请选择安全措施！");
                    return;
                }
                // Builds the result sheet from the rows, the trimmed other-measure text, the
                // switch state and the verified template name, then returns it with result code 2.
                harmEvaluateSheet.setMeasure(safeMeasures);
                anotherMeasure=otherMeasureEdit.getText().toString().trim();
                harmEvaluateSheet.setAnother_measure(anotherMeasure);
                harmEvaluateSheet.setIs_measure_tpl(st_template_is_valid.isChecked()?"1":"0");
                harmEvaluateSheet.setMeasure_tpl_name(templateName);

                harmEvaluateSheet.setSign_person(workInterruptAdapter.dataLists);
                intent = new Intent();
                intent.putExtra("hazardAnalysisEvaluateBean", harmEvaluateSheet);
                intent.putExtra("risk_analysis",riskAnalysis);
                setResult(2, intent);
                finish();
                break;
            case R.id.tv_continue_add:
                // Opens the signer dialog in add mode; position -1 makes sureClick append rather
                // than rename, and a dialog already on screen is left as it is.
                if (workInterruptDialog != null) {
                    if (workInterruptDialog.isShowing()) {
                        return;
                    }
                    workInterruptDialog.show();
                    workInterruptDialog.setTitle("添加签字人岗位/角色名称");
                    workInterruptDialog.setPosition(-1);
                    workInterruptDialog.setPerson("");
                }
                break;

            case R.id.tv_multiple_choose:
                // First click checks every row and enters batch mode. Second click collects the
                // checked indices, for example rows 1 and 3 of 4 give [1, 3], and sends them to
                // SignatureActivity. No checked rows gives a toast.
                if (safeMeasures == null||safeMeasures.size()<=0){
                    showToast("请选择安全措施！");

                    return;
                }else {
                    if (!isEditMode) {
                        for (int i = 0; i < safeMeasures.size(); i++) {
                            //将所有数据选中
                            safeMeasures.get(i).setCheck(true);
                        }
                        updateSelectAllState();
                        toggleEditMode();
                    } else {


                        signPositions.clear();
                        for (int i = 0; i < safeMeasures.size(); i++) {
                            if (safeMeasures.get(i).isCheck()) {
                                signPositions.add(i);
                            }
                        }
                        if (signPositions.size() <= 0) {
                            showToast("请选择安全措施！");
                            return;
                        }

                        // The hint dialog appears only when storage permission is missing;
                        // requestEach still emits a result when it is already granted.
                        RxPermissions rxPermissions = new RxPermissions(this);
                        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showPermissionHintDialog(0, "为了实现记录保存危害分析评价表责人人签名图片功能");
                        }
                        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(permission -> {
                                    if (permission.granted) {
                                        intent = new Intent(this, SignatureActivity.class);
                                        intent.putExtra("positionLists", signPositions);
                                        startActivityForResult(intent, REQUEST_SIGN_POSITIONS);
                                    } else {
                                        showToast(getString(R.string.permission_store));
                                    }

                                });

                    }
                }
                break;
            case R.id.st_template_is_valid:
                // Turning the switch on opens the name dialog. Cancel resets the switch from
                // isTemplateValid, and confirm asks the presenter to verify the name. Turning it
                // off needs no handling here because confirm reads the switch directly.
                if (st_template_is_valid.isChecked()){
                    if (templateDialog != null && templateDialog.isShowing()) {
                        return;
                    }
                    templateDialog = new ChooseRiskAddTemplateDialog(this);
                    templateDialog.setOnDialogClickListener(new ChooseRiskAddTemplateDialog.OnDiaLogClickListener() {
                        @Override
                        public void cancel(String name) {
                            switchSafeMeasureButton();
                        }

                        @Override
                        public void confirm(String name) {
                            safeMeasurePresenter.verifySafeMeasureTemplateName(name);
                        }
                    });
                    templateDialog.show();
                }
                break;

            case R.id.rl_afe_measure_choose_father:

                if (isEditMode) {
                    toggleEditMode();
                }else {
                    // Opens the measure picker with the current rows; isSelectedAll is true only
                    // when there are no rows yet.
                    intent = new Intent(this, SafetyMeasuresActivity2.class);
                    intent.putExtra("first_type", firstType);
                    intent.putExtra("second_type", secondType);
                    intent.putExtra("selectedData", safeMeasures);
                    intent.putExtra("isSelectedAll", safeMeasures != null && safeMeasures.size() > 0 ? false : true);
                    startActivityForResult(intent, REQUEST_SAFE_MEASURES);
                }

                break;
        }

    }

    private ChooseRiskAddTemplateDialog templateDialog;
    private SafeMeasurePresenter2 safeMeasurePresenter;
    private String templateName;
    /**
     * Builds the single reusable signer dialog; confirming with position -1 appends a new signer,
     * and any other position renames that signer.
     */
    private void initWorkInterruptDialog() {
        workInterruptDialog = new AddWorkInterruptDialog(this);
        workInterruptDialog.setOnDialogClickListener(new AddWorkInterruptDialog.OnDialogClickListener() {
            @Override
            public void cancelClick() {
                try {
                    if (workInterruptDialog.isShowing()) {
                        workInterruptDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void sureClick(int position, String name) {
                if (position != -1) {
                    // A rename updates one row in place; an append needs a full refresh.
                    signPersons.get(position).setName(name);
                    workInterruptAdapter.notifyItemChanged(position);
                } else {
                    signPersons.add(new SignPersonBean.DataBean(name, "", true));
                    workInterruptAdapter.notifyDataSetChanged();
                }
                // Dismissal is guarded by isShowing and wrapped in a try, so a failed dismiss is
                // only printed.
                try {
                    if (workInterruptDialog.isShowing()) {
                        workInterruptDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Created by addFooterView and filled from saved or loaded data; confirm reads its text as the
     * other measure.
     */
    public EditText otherMeasureEdit;
    public LinearLayout otherMeasureLayout;

    /**
     * Inflates the footer with the other-measure field and the add-row link. The field and link
     * are usable only for type 0, and in read-only mode the hint is cleared.
     */
    private void addFooterView(RecyclerView recyclerView) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_footer_hazard_analysis_evaluate_asbm, recyclerView, false);
        otherMeasureEdit = view.findViewById(R.id.et_other_measure);
        otherMeasureLayout = view.findViewById(R.id.ll_other_measure);
        TextView textView = view.findViewById(R.id.tv_footer_add_item);
        if (type == 0) {
            textView.setVisibility(View.VISIBLE);
            otherMeasureEdit.setClickable(true);
            otherMeasureEdit.setFocusable(true);
            otherMeasureEdit.setEnabled(true);
        } else {

            otherMeasureEdit.setHint("");
            otherMeasureEdit.setClickable(false);
            otherMeasureEdit.setFocusable(false);
            otherMeasureEdit.setEnabled(false);
            textView.setVisibility(View.GONE);

        }
        // The add-row link text is rendered from HTML so it shows underlined and green.
        Spanned spanned = Html.fromHtml("<font color=\"#34B431\"><u>+添加安全措施</u></font>");
        textView.setText(spanned);
        safeMeasureAdapter.setFooterView(view);

    }

    private HazardAnalysisEvaluateSafetyMeasuresEditAdapter.IonSlidingViewClickListener slidingViewClickListener;

    public WorkInterruptAdapter2.OnClickListener workInterruptClickListener;

    @Override
    public void initEvent(Context context) {
        // Builds the signer-list and measure-row listeners that the adapters in initData receive.
        workInterruptClickListener = new WorkInterruptAdapter2.OnClickListener() {
            @Override
            public void onAddItem() {

            }

            @Override
            public void onDelete(View view, int position) {

            }

            // Signs one signer: the index goes to SignatureActivity under REQUEST_SIGN, so the
            // uploaded URL lands in signPersons.
            @Override
            public void onSign(int position) {
                RxPermissions rxPermissions = new RxPermissions(HazardAnalysisEvaluateActivity.this);
                if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showPermissionHintDialog(0, "为了实现记录保存危害分析评价表责人人签名图片功能");
                }
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    signPositions.clear();
                                    signPositions.add(position);
                                    Intent intent = new Intent(context, SignatureActivity.class);
                                    intent.putExtra("positionLists", signPositions);
                                    startActivityForResult(intent, REQUEST_SIGN);
                                } else {
                                    showToast(getString(R.string.permission_store));
                                }

                            }
                        });

            }

            @Override
            public void onEdit(int position) {
                if (workInterruptDialog != null) {
                    if (workInterruptDialog.isShowing()) {
                        return;
                    }
                    // The position is set before showing so the dialog's confirm targets the right
                    // signer; the title and current name are filled after show.
                    workInterruptDialog.setPosition(position);
                    workInterruptDialog.show();
                    workInterruptDialog.setTitle("修改签字人岗位/角色名称");
                    workInterruptDialog.setPerson(signPersons.get(position).getName());
                }
            }

            @Override
            public void onDelete(int position) {
                // Removes the signer at the position when the list is not empty, then redraws the
                // list.
                if (signPersons != null && signPersons.size() > 0 && signPersons.size() >= position) {
                    signPersons.remove(position);
                    workInterruptAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onAddTime(int position) {

            }
        };

        slidingViewClickListener = new
                HazardAnalysisEvaluateSafetyMeasuresEditAdapter.IonSlidingViewClickListener() {


                    // Signs one measure row; the one-item index list goes out under
                    // REQUEST_SIGN_POSITIONS, so the URL lands in safeMeasures.
                    @Override
                    public void onSingleSign(final int position) {
                        RxPermissions rxPermissions = new RxPermissions(HazardAnalysisEvaluateActivity.this);
                        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showPermissionHintDialog(0, "为了实现记录保存危害分析评价表责人人签名图片功能");
                        }

                        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Permission>() {
                                    @Override
                                    public void accept(Permission permission) throws Exception {
                                        if (permission.granted) {
                                            intent = new Intent(HazardAnalysisEvaluateActivity.this, SignatureActivity.class);
                                            intent.putExtra("positionLists", new ArrayList<Integer>() {{
                                                add(position);
                                            }});
                                            startActivityForResult(intent, REQUEST_SIGN_POSITIONS);
                                        } else {
                                            showToast(getString(R.string.permission_store));
                                        }
                                    }
                                });

                    }

                    @Override
                    public void onDeleteBtnClick(View view, int position) {
                        // Deleting a row shifts later indices, so a full refresh follows.
                        safeMeasures.remove(position);
                        safeMeasureAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onClickItem(int position) {
                    }

                    @Override
                    public void onSelectClick(View view, int position) {
                        // Any checkbox change recounts selections to keep the select-all icon
                        // correct.
                        updateSelectAllState();
                    }

                    @Override
                    public void onAddItem() {
                        // A new row starts with empty hazard and measure and result 1, and has to
                        // be filled and signed before confirm will pass.
                        ResponseSafetyMeasuresBean2.DataBean bean = new ResponseSafetyMeasuresBean2.DataBean();
                        bean.setHazard("");
                        bean.setMeasure("");
                        bean.setResult(1);
                        safeMeasures.add(bean);
                        safeMeasureAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onPeopleItem(int position) {

                    }

                };
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("pic", file.getName(), body);
        builder.addFormDataPart("add_watermark", "0");
        builder.addFormDataPart("watermark_string", "");
        return builder.build().parts();
    }

    private String shareDescription;
    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {
        // Export request for the current work id with the fixed type code and the stored company
        // id.
        Map<String, String> map = new HashMap<>();
        map.put("id",workId);
        map.put("type","26");
        map.put("company_id",SpUtils.getString(this,"company_id",""));
        return map;
    }

    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        showOutputFailDialog();
    }

    @Override
    public Map<String, String> getSafeMeasureDefaultDataHashMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("type", firstType);
        map.put("second_type", secondType);
        return map;
    }

    @Override
    public void showSuccessSafeMeasureDefaultDataResult(SafeMeasureBean2 bean) {
        if (bean.getData() != null) {
            selectedTemplate = bean.getData();
            if (safeMeasures != null) {
                safeMeasures.clear();
            }
            //安全技术措施信息
            if (bean.getData().getItems() != null) {
                for (int i = 0; i < bean.getData().getItems().size(); i++) {
                    ResponseSafetyMeasuresBean2.DataBean dataBean = new ResponseSafetyMeasuresBean2.DataBean();
                    dataBean.setId(bean.getData().getItems().get(i).getId());
                    //风险分析
                    dataBean.setHazard(bean.getData().getItems().get(i).getHazard());
                    //安全措施
                    dataBean.setMeasure(bean.getData().getItems().get(i).getMeasure());
                    dataBean.setResult(bean.getData().getItems().get(i).getResult());

                    safeMeasures.add(dataBean);
                }
            }
            safeMeasureAdapter.notifyDataSetChanged();
            // A default template counts as not saved by the user, so the switch is turned off.
            isTemplateValid = false;
            switchSafeMeasureButton();
            if (!TextUtils.isEmpty(bean.getData().getName())) {
                tv_select_template.setText(bean.getData().getName());
            }
        } else {
            getSafetyMeasures();
        }
    }

    @Override
    public void showFailVerifySafeMeasureTemplateNameResult(String message) {

    }

    @Override
    public void showSuccessVerifySafeMeasureTemplateNameResult(String name, ResponseOnePictureBean responseOnePictureBean) {
        templateName = name;
        isTemplateValid =true;
        switchSafeMeasureButton();
        if (templateDialog != null) {
            if (templateDialog.isShowing()) {
                templateDialog.dismiss();
            }
        }
    }

    @Override
    public Map<String, String> getVerifySafeMeasureTemplateNameHashMap(String s) {
        HashMap<String, String> params = new HashMap<>();

        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        params.put("user_id", SpUtils.getString(this, "user_id", ""));
        params.put("name", s);
        params.put("type", firstType);
        params.put("second_type", secondType);
        return params;
    }

    /**
     * Fallback loader: gets every safety measure for the work types, marks each with result 1 and
     * checked, and makes them the rows. It leaves batch mode if it is on. Failures are ignored.
     */
    public void getSafetyMeasures() {
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("type", firstType);
        map.put("second_type", secondType);

        BasePresenter presenter = this.presenter;
        presenter.getData(presenter.dataManager.safetyMeasures2(map), new BaseDataBridge<ResponseSafetyMeasuresBean2>() {
            @Override
            public void onSuccess(ResponseSafetyMeasuresBean2 bean) {
                if (bean != null && bean.getData() != null) {
                    getSafeMeasuresOf(HazardAnalysisEvaluateActivity.this).clear();
                    getSelectedSafeMeasures(HazardAnalysisEvaluateActivity.this).clear();
                    getSelectedSafeMeasures(HazardAnalysisEvaluateActivity.this).addAll(bean.getData());
                    for (int i = 0; i < getSelectedSafeMeasures(HazardAnalysisEvaluateActivity.this).size(); i++) {
                        ((ResponseSafetyMeasuresBean2.DataBean) getSelectedSafeMeasures(HazardAnalysisEvaluateActivity.this).get(i)).setResult(1);
                        ((ResponseSafetyMeasuresBean2.DataBean) getSelectedSafeMeasures(HazardAnalysisEvaluateActivity.this).get(i)).setCheck(true);
                        getSafeMeasuresOf(HazardAnalysisEvaluateActivity.this).add(getSelectedSafeMeasures(HazardAnalysisEvaluateActivity.this).get(i));
                    }
                    getSafeMeasureAdapter(HazardAnalysisEvaluateActivity.this).notifyDataSetChanged();

                    if (isEditModeOf(HazardAnalysisEvaluateActivity.this)) {
                        runToggleEditMode(HazardAnalysisEvaluateActivity.this);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Signature screens answer with RESULT_OK, and both pickers answer with code 2. Each
        // signature route sets isMeasureSign, takes back the returned indices and starts the
        // upload, whose answer arrives in showPostPicSuccessResult.
        if (resultCode ==RESULT_OK) {
            if (requestCode == REQUEST_SIGN) {
                isMeasureSign = false;
                signPositions = (ArrayList<Integer>) data.getSerializableExtra("positionLists");
                picturePresenter.postPicture(true, -1);
            }
            if (requestCode == REQUEST_SIGN_POSITIONS) {
                isMeasureSign = true;
                signPositions = (ArrayList<Integer>) data.getSerializableExtra("positionLists");
                picturePresenter.postPicture(true, -1);
            }
        } else if (resultCode == 2) {
            // Picker result: the rows are rebuilt from the returned list, each item gets result 1,
            // and only checked items are kept. For example, 5 returned items with 2 checked leave
            // 2 rows. Batch mode is then left.
            if (requestCode == REQUEST_SAFE_MEASURES) {

                safeMeasures.clear();
                selectedSafeMeasures .clear();
                selectedSafeMeasures.addAll((Collection<? extends ResponseSafetyMeasuresBean2.DataBean>) data.getSerializableExtra("safetyMeasuresBeanList"));

                for (int i = 0; i < selectedSafeMeasures .size(); i++) {
                    selectedSafeMeasures.get(i).setMeasure(selectedSafeMeasures.get(i).getMeasure());
                    selectedSafeMeasures.get(i).setId(selectedSafeMeasures.get(i).getId());
                    selectedSafeMeasures.get(i).setResult(1);
                    if (selectedSafeMeasures.get(i).isCheck()) {
                        safeMeasures.add(selectedSafeMeasures.get(i));
                    }
                }
                safeMeasureAdapter.notifyDataSetChanged();
                if (isEditMode) {
                    toggleEditMode();
                }
            }
            if (requestCode == REQUEST_TEMPLATE) {
                // Template result: a template with items replaces all rows and shows its name, or
                // blank text if it has none. A missing or empty template clears both the rows and
                // the label.
                SafeMeasureBean2.DataBean dataBean = (SafeMeasureBean2.DataBean) data.getSerializableExtra("selectData");
                selectedTemplate = dataBean;
                if (selectedTemplate != null && selectedTemplate.getItems().size() > 0) {
                    if (!TextUtils.isEmpty(selectedTemplate.getName())) {
                        tv_select_template.setText(selectedTemplate.getName());
                    } else {
                        tv_select_template.setText("");
                    }
                    safeMeasures.clear();
                    safeMeasures.addAll(selectedTemplate.getItems());
                } else {

                    tv_select_template.setText("");
                    safeMeasures.clear();
                }

                safeMeasureAdapter.notifyDataSetChanged();
            }
        }

    }
    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean bean) {
        if (!TextUtils.isEmpty(bean.getData())) {
            if (isMeasureSign) {
                if (signPositions != null && signPositions.size() > 0) {
                    for (int i = 0; i < signPositions.size(); i++) {
                        for (int k = 0; k < safeMeasures.size(); k++) {
                            if (signPositions.get(i) == k) {
                                safeMeasures.get(k).setSign_url(bean.getData());
                                break;
                            }
                        }
                    }
                }
                safeMeasureAdapter.notifyDataSetChanged();
                // A measure batch is done once its URL is stored, so batch mode is left.
                if (isEditMode) {
                    toggleEditMode();
                }
            }else {


                if (signPositions != null && signPositions.size() > 0) {
                    for (int i = 0; i < signPositions.size(); i++) {
                        for (int k = 0; k < signPersons.size(); k++) {
                            if (signPositions.get(i) == k) {
                                signPersons.get(k).setSign_url(bean.getData());
                                break;
                            }
                        }
                    }
                }
                workInterruptAdapter.notifyDataSetChanged();

            }

        }
    }

    @Override
    public void showPostFailResult(int code) {

    }

    /**
     * The only place the switch is set from code, so the switch follows isTemplateValid.
     */
    public void switchSafeMeasureButton(){
        st_template_is_valid.setChecked(isTemplateValid);
    }

    /**
     * Export failure dialog with a no-op click handler.
     */
    private void showOutputFailDialog() {
        DataOutPutFailDialog dataOutPutFailDialog=new DataOutPutFailDialog(this);
        dataOutPutFailDialog.setOnDialogClickLisenter(value -> {
        });
        dataOutPutFailDialog.show();
    }

    /**
     * On export success the dialog's two buttons share the same result through shareOutput, with 1
     * for QQ and 0 for WeChat.
     */
    private void showOutputSuccessDialog(StartUpCardDataOutPutBean bean) {
        DataOutPutSuccessDialog dataOutPutSuccessDialog=new DataOutPutSuccessDialog(this);
        dataOutPutSuccessDialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void onQQClick() {
                shareOutput(1, bean);
            }

            @Override
            public void onWxClick() {
                shareOutput(0, bean);
            }
        });
        dataOutPutSuccessDialog.show();
    }
    /**
     * @param type
     * 1=qq,0=weixin
     */
    private void shareOutput(int type,StartUpCardDataOutPutBean bean) {
        // The hint dialog appears only when write permission is missing. request emits one
        // combined answer for both storage permissions, and the hint is hidden either way.
        RxPermissions rxPermissions = new RxPermissions(this);
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0, "为了实现分享危害分析评价表信息功能");
        }
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                hidePermissionHintDialog();
                share(type,bean);
            } else {//拒绝
                hidePermissionHintDialog();
                showToast(getString(R.string.permission_store));
            }
        });

    }

    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean bean) {
        showOutputSuccessDialog(bean);

    }
    /**
     * Shares the export document's path as a web link with a fixed title, the work type
     * description and the app icon as thumbnail; type 1 goes to QQ and anything else to WeChat.
     */
    public void share(int type,StartUpCardDataOutPutBean bean) {
        String encode="";
        if (type == 1) {
            UMWeb web;
            // A path with Chinese characters gets its file name, between the last '/' and the last
            // '.', percent-encoded as UTF-8 and put back in place. For example, ".../报告.pdf"
            // becomes ".../%E6%8A%A5%E5%91%8A.pdf". The path must have an extension after its last
            // slash.
            if (ValidatorUtil.isContainsChinese(bean.getData().getPdfPath())){
                String substring = bean.getData().getPdfPath().substring(bean.getData().getPdfPath().lastIndexOf("/") + 1, bean.getData().getPdfPath().lastIndexOf("."));
                try {
                    encode = URLEncoder.encode(substring, "UTF-8");
                    Log.e("TAG", "encode: 1 "+encode );

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 "+encode );

                }
                // The name is quoted so replaceFirst matches it literally; only its first
                // occurrence is replaced.
                web = new UMWeb(bean.getData().getPdfPath().replaceFirst(Pattern.quote(substring),encode).trim());

            }else{
                web = new UMWeb(bean.getData().getPdfPath().trim());
            }
            web.setTitle("危害分析评价表导出");//标题
            web.setDescription(shareDescription);//描述
            web.setThumb(new UMImage(this, R.mipmap.icon_app));  //缩略图
            new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.QQ).setCallback(shareListener)
                    .share();

        } else {
            UMWeb web;
            // Same path encoding as the QQ branch, used here for WeChat.
            if (ValidatorUtil.isContainsChinese(bean.getData().getPdfPath())){
                String substring = bean.getData().getPdfPath().substring(bean.getData().getPdfPath().lastIndexOf("/") + 1, bean.getData().getPdfPath().lastIndexOf("."));
                try {
                    encode = URLEncoder.encode(substring, "UTF-8");
                    Log.e("TAG", "encode: 1 "+encode );

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 "+encode );

                }
                web = new UMWeb(bean.getData().getPdfPath().replaceFirst(Pattern.quote(substring),encode).trim());

            }else{
                web = new UMWeb(bean.getData().getPdfPath().trim());
            }

            web.setTitle("危害分析评价表导出");//标题
            web.setDescription(shareDescription);//描述
            web.setThumb(new UMImage(this, R.mipmap.icon_app));  //缩略图
            new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener)
                    .share();

        }
    }

    /**
     * Static accessors expose this activity's private state and methods; this file's own callbacks
     * use the measure list, adapter, edit-mode check and toggle.
     */
    public static AddWorkInterruptDialog getWorkInterruptDialog(HazardAnalysisEvaluateActivity hazardAnalysisEvaluateActivity) {
        return hazardAnalysisEvaluateActivity.workInterruptDialog;
    }

    public static ArrayList getSignPositions(HazardAnalysisEvaluateActivity signPositions) {
        return signPositions.signPositions;
    }
    public  static boolean isEditModeOf(HazardAnalysisEvaluateActivity hazardAnalysisEvaluateActivity){
        return hazardAnalysisEvaluateActivity.isEditMode;
    }
    public  static void  runToggleEditMode(HazardAnalysisEvaluateActivity hazardAnalysisEvaluateActivity){
        hazardAnalysisEvaluateActivity.toggleEditMode();
    }
    /**
     * Returns the raw list, so callers must cast elements to the measure bean, as
     * getSafetyMeasures does.
     */
    public  static ArrayList getSafeMeasuresOf(HazardAnalysisEvaluateActivity hazardAnalysisEvaluateActivity){
        return hazardAnalysisEvaluateActivity.safeMeasures;
    }
    public  static HazardAnalysisEvaluateSafetyMeasuresEditAdapter  getSafeMeasureAdapter(HazardAnalysisEvaluateActivity hazardAnalysisEvaluateActivity){
        return hazardAnalysisEvaluateActivity.safeMeasureAdapter;
    }
    public  static void  runUpdateSelectAllState(HazardAnalysisEvaluateActivity hazardAnalysisEvaluateActivity){
        hazardAnalysisEvaluateActivity.updateSelectAllState();
    }
    public  static   Intent  getCurrentIntent(HazardAnalysisEvaluateActivity hazardAnalysisEvaluateActivity){
        return hazardAnalysisEvaluateActivity.intent;
    }
    /**
     * Replaces the stored intent and returns the new value.
     */
    public  static  Intent setCurrentIntent(HazardAnalysisEvaluateActivity hazardAnalysisEvaluateActivity,Intent intent){
        return hazardAnalysisEvaluateActivity.intent=intent;
    }
    public  static SafeMeasurePresenter2 getSafeMeasurePresenter(HazardAnalysisEvaluateActivity hazardAnalysisEvaluateActivity){
        return  hazardAnalysisEvaluateActivity.safeMeasurePresenter;
    }
    /**
     * Sets the template flag only; the switch does not change until switchSafeMeasureButton runs.
     */
    public static boolean  setTemplateValid(HazardAnalysisEvaluateActivity hazardAnalysisEvaluateActivity,boolean isValid){
        return hazardAnalysisEvaluateActivity.isTemplateValid=isValid;
    }
    public static void  shareOutputOf(HazardAnalysisEvaluateActivity hazardAnalysisEvaluateActivity,int type,StartUpCardDataOutPutBean bean){
        hazardAnalysisEvaluateActivity.shareOutput(type,bean);
    }
    /**
     * Raw view of the staging list used by getSafetyMeasures to build the rows.
     */
    public  static List  getSelectedSafeMeasures(HazardAnalysisEvaluateActivity hazardAnalysisEvaluateActivity){
        return  hazardAnalysisEvaluateActivity.selectedSafeMeasures;
    }


}
