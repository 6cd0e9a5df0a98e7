/*
 * Builds or edits an expert inspection report: a report name, an author and a list of hazard
 * entries. Start-up reads the mode, report id and company id from the launch intent. In edit mode
 * it fetches the stored report and fills the form and the shared riskList that the adapter
 * renders. Hazards are added or changed in EditRiskContentActivity, and the returned map is merged
 * into riskList at selectedPosition or appended as a new entry. Saving as a draft submits at once
 * with status "0". A final submit uses status "1" and, while no signature has been uploaded, first
 * goes through storage permission, SignatureActivity and a picture upload, submitting only in the
 * upload's success callback; a successful submit posts an EventBus refresh event and closes the
 * screen.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.bean.SaveSnapRiskBean;
import com.veldelia.safe.personalmanagement.bean.SnapPictureDetailBean;
import com.veldelia.safe.personalmanagement.mvp.activity.EditRiskContentActivity;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.adapter.AddHiddenTroubleReportAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.EditHiddenTroubleReportBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.SaveEditHiddenTroubleReportBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.ThreadExpertBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RiskFromListBean;
import com.gartania.asbm.startupcard.report.dialog.CommonAuditFlowConfirmDeleteDialog;
import com.gartania.asbm.startupcard.report.mvp.activity.SignatureActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the adapter's row-click listener for editing and deleting hazards, and as the view of
 * SendPicturePresenter, which pulls the multipart body from getRequestPartList and reports the
 * upload outcome back through showPostPicSuccessResult or showPostFailResult.
 */
public class AddExpertReportActivity extends BaseActivity implements AddHiddenTroubleReportAdapter.ViewClickListener, IPostOnePictureView {

    /**
     * Request codes that onActivityResult uses to tell results apart; an editor result is only
     * read when its result code is 2, and a signature result only when it is RESULT_OK.
     */
    private static final int REQUEST_EDIT_RISK = 1;
    private static final int REQUEST_SIGNATURE = 2;
    /**
     * Both draft buttons share one click path and save with submitStatus "0"; updateButtonState
     * hides the second one as soon as the hazard list is non-empty.
     */
    @BindView(R.id.tv_save_grass_one)
    public Button tv_save_grass_one;
    @BindView(R.id.tv_save_grass_two)
    public Button tv_save_grass_two;
    /**
     * Its visible label decides what a click does: the add-hazard label opens the editor, and any
     * other label submits the report.
     */
    @BindView(R.id.tv_confirm)
    public Button tv_confirm;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    /**
     * Holds the report name; both the draft and confirm paths reject a blank value, after
     * trimming, before anything else is checked.
     */
    @BindView(R.id.et_question_num)
    public EditText et_question_num;
    @BindView(R.id.et_report_person)
    public EditText et_report_person;
    @BindView(R.id.tv_top_title)
    public TextView tv_top_title;
    @BindView(R.id.ll_commit)
    public LinearLayout ll_commit;
    /**
     * The continue-add row is hidden in add mode until the first hazard comes back from the
     * editor, and hidden again once the list is emptied.
     */
    @BindView(R.id.ll_continue_add_question)
    public LinearLayout ll_continue_add_question;
    @BindView(R.id.tv_continue_add)
    public Button tv_continue_add;
    @BindView(R.id.tv_report_person_hint)
    public TextView tv_report_person_hint;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    /**
     * First holds the launch intent read in initView, then is overwritten with each outgoing
     * intent to the editor or signature screen.
     */
    public Intent intent = null;
    //添加或编辑模式 0：添加 1：编辑
    public int mode = 0;

    private SendPicturePresenter picturePresenter;
    /**
     * reportId comes from the "id" extra; companyId comes from the "company_id" extra and falls
     * back to the stored preference when that extra is missing or empty.
     */
    public String reportId, companyId;
    private String reportName, author;
    /**
     * Set to "0" by the draft buttons and to "1" by the confirm path before the signature step, so
     * the submit triggered later by the upload callback carries "1".
     */
    public String submitStatus;
    /**
     * A single bean reused for every submit; each submit method rewrites all of its top-level
     * fields before sending it.
     */
    public SaveEditHiddenTroubleReportBean reportBean;
    /**
     * Handed to the adapter constructor and changed in place here; each change is followed by
     * notifyDataSetChanged so the list on screen matches it.
     */
    public List<SaveSnapRiskBean> riskList = new ArrayList<>();
    public AddHiddenTroubleReportAdapter adapter;
    /**
     * Index of the row being edited or deleted, or -1 for none; onEdit and onDelete set it, and an
     * editor result resets it to -1.
     */
    public int selectedPosition = -1;
    public CommonAuditFlowConfirmDeleteDialog deleteDialog;


    private int page = 1;
    /**
     * Compared with the number of threats returned by getData to decide whether the list footer
     * shows the end text.
     */
    private int pageSize = 10;
    /**
     * Ids of uploaded signature pictures taken from the upload response; while it is empty, a
     * final submit goes through the signature step first.
     */
    public ArrayList<String> signList = new ArrayList<>();
    /**
     * Sent to the editor as "selectData" only when non-empty.
     */
    private ArrayList<SnapPictureDetailBean.DataBean> selectedPictures = new ArrayList<>();

    @Override
    public void initView(View contentView) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // Mode defaults to 0 (add) when the extra is absent; any other value is treated as edit
        // mode.
        mode = intent.getIntExtra("type", 0);
        reportId = intent.getStringExtra("id");
        companyId = intent.getStringExtra("company_id");
        if (TextUtils.isEmpty(companyId)) {
            companyId = SpUtils.getString(this, "company_id", "");
        }
        // The header's right-hand action is hidden on this screen, and its text view is removed
        // entirely.
        rlRight.setVisibility(View.INVISIBLE);
        tvRight.setVisibility(View.GONE);
        reportBean = new SaveEditHiddenTroubleReportBean();
        // In add mode the list starts empty, so the confirm button starts as the add-hazard action
        // and the continue-add row stays hidden.
        if (mode == 0) {
            //添加数据
            tvTitle.setText("新增专家排查报告");
            ll_continue_add_question.setVisibility(View.GONE);
            ll_commit.setVisibility(View.VISIBLE);
            tv_save_grass_two.setVisibility(View.VISIBLE);
            tv_confirm.setText("添加隐患");
        } else {
            //编辑数据
            tvTitle.setText("编辑专家排查报告");
            ll_continue_add_question.setVisibility(View.VISIBLE);
            ll_commit.setVisibility(View.VISIBLE);
            tv_confirm.setText("确认提交");
            et_question_num.setHint("");
            // The bean gets an id only when one was passed in; submitEditReport sets it again from
            // reportId in any case.
            if (!TextUtils.isEmpty(reportId)) {
                reportBean.setId(reportId);
            }
        }
        // Html.fromHtml puts a red asterisk before both labels to mark them as required.
        tv_top_title.setText(Html.fromHtml("<font color=\"#E02020\">*</font>报告名称"));
        tv_report_person_hint.setText(Html.fromHtml("<font color=\"#E02020\">*</font>报告作者"));
    }

    @Override
    public void initData(Context context) {
        // Both presenters are created here rather than in initView, so getData, which needs the
        // base presenter, can run only from this point on; the base presenter uses the
        // "user_baseurl" base address.
        picturePresenter = new SendPicturePresenter(this, this);
        presenter = new BasePresenter(this, this, "user_baseurl");
        // Pull-to-refresh and load-more are switched off, so the listener set in initEvent is
        // inactive unless they are enabled elsewhere.
        swipeRecycleView.setRefreshEnable(false);
        swipeRecycleView.setLoadMoreEnable(false);
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new AddHiddenTroubleReportAdapter(context, riskList, this);
        swipeRecycleView.setAdapter(adapter);
        // Only edit mode loads an existing report; add mode starts from an empty list.
        if (1 == mode) {
            getData();
        }
    }

    @Override
    public void initEvent(Context context) {
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                // The list is cleared before reloading because getData appends threats instead of
                // replacing them.
                riskList.clear();
                page = 1;
                getData();
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_add_hidden_trouble_report;
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        // An empty string is sent when there is no report id.
        map.put("id", !TextUtils.isEmpty(reportId) ? reportId : "");
        // The company id is read from preferences here, not from the companyId field, which may
        // have come from the intent.
        map.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        presenter.getData(presenter.dataManager.getEditHiddenTroubleReportDetail(map), new BaseDataBridge<EditHiddenTroubleReportBean>() {
            @Override
            public void onSuccess(EditHiddenTroubleReportBean data) {
                if (data != null) {
                    if (data.getData() != null) {
                        // A name or author is written only when the server returns a non-empty
                        // value, so an empty field never wipes what is already in the form.
                        if (!TextUtils.isEmpty(data.getData().getName())) {
                            et_question_num.setText(data.getData().getName());
                        }
                        if (!TextUtils.isEmpty(data.getData().getAuthor())) {
                            et_report_person.setText(data.getData().getAuthor());
                        }
                        if (data.getData().getThreats() != null) {
                            // Appends to the shared list, so calling this again without clearing
                            // it duplicates the rows.
                            riskList.addAll(data.getData().getThreats());
                        }
                        // Fewer threats than pageSize means the list is complete: with pageSize
                        // 10, a reply of 3 threats shows "-- the end --", while a reply of 10 or
                        // more leaves the footer blank.
                        if (data.getData().getThreats() == null || data.getData().getThreats().size() < pageSize) {
                            adapter.notifyDataSetChanged();
                            swipeRecycleView.onNoMore("-- the end --");
                            swipeRecycleView.complete();
                        } else {
                            adapter.notifyDataSetChanged();
                            swipeRecycleView.onNoMore("");
                            swipeRecycleView.complete();
                        }
                        // Called after loading so the buttons match whether the loaded report has
                        // any hazards.
                        updateButtonState();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @OnClick({R.id.iv_left, 2131297796, R.id.tv_save_grass_one, R.id.tv_save_grass_two, R.id.tv_confirm, R.id.tv_continue_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            // Validation runs in order, name first and then author, and stops at the first empty
            // value with a toast; after that, the mode chooses between the create and the update
            // request.
            case R.id.tv_save_grass_one:
            case R.id.tv_save_grass_two:
                reportName = et_question_num.getText().toString().trim();
                if (TextUtils.isEmpty(reportName)) {
                    showToast("报告名称不能为空！");
                    return;
                }
                author = et_report_person.getText().toString().trim();
                if (TextUtils.isEmpty(author)) {
                    showToast("报告作者不能为空！");
                    return;
                }
                submitStatus = "0";
                if (mode == 0) {
                    submitAddReport();
                } else {
                    submitEditReport();
                }
                break;
            case R.id.tv_confirm:
                reportName = et_question_num.getText().toString().trim();
                if (TextUtils.isEmpty(reportName)) {
                    showToast("报告名称不能为空！");
                    return;
                }
                author = et_report_person.getText().toString().trim();
                if (TextUtils.isEmpty(author)) {
                    showToast("报告作者不能为空！");
                    return;
                }
                // The label checked here is the one set by initView and updateButtonState, so an
                // empty list opens the editor in place of submitting; the editor is opened with
                // type 2 and icon_type 1.
                if ("添加隐患".equals(tv_confirm.getText().toString().trim())) { // 添加隐患
                    intent = new Intent(this, EditRiskContentActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("icon_type", 1);
                    startActivityForResult(intent, REQUEST_EDIT_RISK);
                } else { // 确认提交
                    // Status is set before the permission and signature steps, because the submit
                    // happens later in showPostPicSuccessResult and reads this field.
                    submitStatus = "1";
                    if (signList.size() <= 0) {
                        RxPermissions rxPermissions = new RxPermissions(this);
                        // The explanation dialog appears only when the permission is not yet
                        // granted, but the request runs in either case; its single emitted result
                        // decides whether the signature screen opens.
                        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showPermissionHintDialog(0, "为了实现记录专家排查报告提报人签名图片功能");
                        }
                        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> { // will emit 1 Permission object
                            onSignPermissionResult(permission);
                        });
                    } else {
                        // Once a signature id is stored, the submit goes straight through without
                        // asking for a new signature.
                        if (mode == 0) {
                            submitAddReport();
                        } else {
                            submitEditReport();
                        }
                    }
                }
                break;
            case R.id.tv_continue_add:
                // Opens the editor without "editData"; with selectedPosition normally at -1, the
                // result lands in the append branch of onActivityResult.
                intent = new Intent(this, EditRiskContentActivity.class);
                if (selectedPictures != null && selectedPictures.size() > 0) {
                    intent.putExtra("selectData", selectedPictures);
                }
                intent.putExtra("type", 2);
                intent.putExtra("icon_type", 1);
                startActivityForResult(intent, REQUEST_EDIT_RISK);
                break;
        }
    }

    @Override
    public void onDelete(int position) {
        // The index is stored for the record, but the dialog captures the position argument itself
        // and removes that one.
        selectedPosition = position;
        showDeleteRiskDialog(position);
    }

    @Override
    public void onEdit(int position) {
        // The index is stored so onActivityResult can tell an edit from a new hazard, by comparing
        // it with the "position" the editor returns.
        selectedPosition = position;
        intent = new Intent(this, EditRiskContentActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("icon_type", 1);
        // The row's bean goes to the editor as "editData" so the editor can prefill its fields.
        if (this.riskList.get(position) != null) {
            intent.putExtra("editData", this.riskList.get(position));
        }
        startActivityForResult(intent, REQUEST_EDIT_RISK);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The editor reports a saved hazard with result code 2, not RESULT_OK; any other code
        // leaves the list unchanged and does not reset selectedPosition.
        if (resultCode == 2) {
            if (requestCode == REQUEST_EDIT_RISK) {
                // The editor returns its fields in one HashMap under "selectedData"; a null or
                // empty map changes nothing except resetting selectedPosition.
                HashMap map = (HashMap) data.getSerializableExtra("selectedData");
                if (map != null && map.size() > 0) {
                    ll_continue_add_question.setVisibility(View.VISIBLE);
                    // The edit branch runs only when the list is non-empty and the returned
                    // "position" equals selectedPosition; for example, editing row 1 sets
                    // selectedPosition to 1, the editor returns position 1, and row 1 is updated
                    // in place. Every other case appends a new bean.
                    if (this.riskList.size() > 0 && map.get("position") != null && (int) map.get("position") == this.selectedPosition) { // 编辑隐患
                        // Only keys with a non-null value overwrite fields, so any key the editor
                        // leaves out keeps the row's old value; unlike the append branch, "pic" is
                        // not merged here.
                        if (map.get("id") != null) {
                            this.riskList.get(this.selectedPosition).setId((String) map.get("id"));
                        }
                        if (map.get("source_danger_list") != null) {
                            this.riskList.get(this.selectedPosition).setSource_danger((ArrayList<RiskFromListBean.DataBean>) map.get("source_danger_list"));
                        }
                        if (map.get("existing_problem_ids") != null) {
                            this.riskList.get(this.selectedPosition).setExisting_problem_ids((ArrayList<String>) map.get("existing_problem_ids"));
                        }
                        if (map.get("law_ids") != null) {
                            this.riskList.get(this.selectedPosition).setLaw_ids((ArrayList<String>) map.get("law_ids"));
                        }
                        if (map.get("check_object_name") != null) {
                            this.riskList.get(this.selectedPosition).setCheck_object_name((String) map.get("check_object_name"));
                        }
                        if (map.get("pic_id") != null) {
                            this.riskList.get(this.selectedPosition).setPic_id((ArrayList<String>) map.get("pic_id"));
                        }
                        if (map.get("user_id") != null) {
                            this.riskList.get(this.selectedPosition).setUser_id((String) map.get("user_id"));
                        }
                        if (map.get("company_id") != null) {
                            this.riskList.get(this.selectedPosition).setCompany_id((String) map.get("company_id"));
                        }
                        if (map.get("name") != null) {
                            this.riskList.get(this.selectedPosition).setName((String) map.get("name"));
                        }
                        if (map.get("threat_level") != null) {
                            this.riskList.get(this.selectedPosition).setThreat_level((String) map.get("threat_level"));
                        }
                        if (map.get("existing_problem") != null) {
                            this.riskList.get(this.selectedPosition).setExisting_problem((String) map.get("existing_problem"));
                        }
                        String checkObject = null;
                        if (map.get("check_object") != null) {
                            checkObject = (String) map.get("check_object");
                        }
                        // check_object picks which target fields apply: "1" copies the device ids
                        // and devices, "2" copies the tszy ids and tszy, and any other non-empty
                        // value sets only check_object itself.
                        if (!TextUtils.isEmpty(checkObject)) {
                            this.riskList.get(this.selectedPosition).setCheck_object(checkObject);
                            if ("1".equals(checkObject)) {
                                if (map.get("device_id") != null) {
                                    this.riskList.get(this.selectedPosition).setDevice_id((ArrayList<String>) map.get("device_id"));
                                }
                                if (map.get("devices") != null) {
                                    this.riskList.get(this.selectedPosition).setDevices((List) map.get("devices"));
                                }
                            } else if ("2".equals(checkObject)) {
                                if (map.get("tszy_id") != null) {
                                    this.riskList.get(this.selectedPosition).setTszy_id((ArrayList<String>) map.get("tszy_id"));
                                }
                                if (map.get("tszy") != null) {
                                    this.riskList.get(this.selectedPosition).setTszy((List) map.get("tszy"));
                                }
                            }
                        }
                        if (map.get("law") != null) {
                            this.riskList.get(this.selectedPosition).setLaw((String) map.get("law"));
                        }
                        if (map.get("location") != null) {
                            this.riskList.get(this.selectedPosition).setLocation((String) map.get("location"));
                        }
                        if (map.get("advice") != null) {
                            this.riskList.get(this.selectedPosition).setAdvice((String) map.get("advice"));
                        }
                        if (map.get("selectedFormList") != null) {
                            this.riskList.get(this.selectedPosition).setSelectedFormList((ArrayList) map.get("selectedFormList"));
                        }
                        if (map.get("deal_person") != null) {
                            this.riskList.get(this.selectedPosition).setDeal_person((ArrayList) map.get("deal_person"));
                        }
                        // From here on, string fields are copied only when non-empty, so an empty
                        // string from the editor cannot clear an existing value.
                        if (!TextUtils.isEmpty((String) map.get("deal_person_type"))) {
                            this.riskList.get(this.selectedPosition).setDeal_person_type((String) map.get("deal_person_type"));
                        }
                        if (!TextUtils.isEmpty((String) map.get("distribution_id"))) {
                            this.riskList.get(this.selectedPosition).setDistribution_id((String) map.get("distribution_id"));
                        }
                        if (!TextUtils.isEmpty((String) map.get("distribution_name"))) {
                            this.riskList.get(this.selectedPosition).setDistribution_name((String) map.get("distribution_name"));
                        }
                        if (!TextUtils.isEmpty((String) map.get("reform_id"))) {
                            this.riskList.get(this.selectedPosition).setReform_id((String) map.get("reform_id"));
                        }
                        if (!TextUtils.isEmpty((String) map.get("reform_name"))) {
                            this.riskList.get(this.selectedPosition).setReform_name((String) map.get("reform_name"));
                        }
                        if (!TextUtils.isEmpty((String) map.get("reform_deadline"))) {
                            this.riskList.get(this.selectedPosition).setReform_deadline((String) map.get("reform_deadline"));
                        }
                    } else { // 新增隐患
                        // A new bean is filled from the same keys as the edit branch, plus the
                        // "pic" list, and appended at the end of the list.
                        SaveSnapRiskBean riskBean = new SaveSnapRiskBean();
                        if (map.get("id") != null) {
                            riskBean.setId((String) map.get("id"));
                        }
                        if (map.get("source_danger_list") != null) {
                            riskBean.setSource_danger((ArrayList<RiskFromListBean.DataBean>) map.get("source_danger_list"));
                        }
                        if (map.get("pic") != null) {
                            riskBean.setPic((ArrayList<SnapPictureDetailBean.DataBean>) map.get("pic"));
                        }
                        if (map.get("existing_problem_ids") != null) {
                            riskBean.setExisting_problem_ids((ArrayList<String>) map.get("existing_problem_ids"));
                        }
                        if (map.get("law_ids") != null) {
                            riskBean.setLaw_ids((ArrayList<String>) map.get("law_ids"));
                        }
                        if (map.get("check_object_name") != null) {
                            riskBean.setCheck_object_name((String) map.get("check_object_name"));
                        }
                        if (map.get("pic_id") != null) {
                            riskBean.setPic_id((ArrayList<String>) map.get("pic_id"));
                        }
                        if (map.get("user_id") != null) {
                            riskBean.setUser_id((String) map.get("user_id"));
                        }
                        if (map.get("company_id") != null) {
                            riskBean.setCompany_id((String) map.get("company_id"));
                        }
                        if (map.get("name") != null) {
                            riskBean.setName((String) map.get("name"));
                        }
                        if (map.get("threat_level") != null) {
                            riskBean.setThreat_level((String) map.get("threat_level"));
                        }
                        if (map.get("existing_problem") != null) {
                            riskBean.setExisting_problem((String) map.get("existing_problem"));
                        }
                        String checkObject = null;
                        if (map.get("check_object") != null) {
                            checkObject = (String) map.get("check_object");
                        }
                        if (!TextUtils.isEmpty(checkObject)) {
                            riskBean.setCheck_object(checkObject);
                            if ("1".equals(checkObject)) {
                                if (map.get("device_id") != null) {
                                    riskBean.setDevice_id((ArrayList<String>) map.get("device_id"));
                                }
                                if (map.get("devices") != null) {
                                    riskBean.setDevices((List) map.get("devices"));
                                }
                            } else if ("2".equals(checkObject)) {
                                if (map.get("tszy_id") != null) {
                                    riskBean.setTszy_id((ArrayList<String>) map.get("tszy_id"));
                                }
                                if (map.get("tszy") != null) {
                                    riskBean.setTszy((List) map.get("tszy"));
                                }
                            }
                        }
                        if (map.get("law") != null) {
                            riskBean.setLaw((String) map.get("law"));
                        }
                        if (map.get("location") != null) {
                            riskBean.setLocation((String) map.get("location"));
                        }
                        if (map.get("advice") != null) {
                            riskBean.setAdvice((String) map.get("advice"));
                        }
                        if (map.get("selectedFormList") != null) {
                            riskBean.setSelectedFormList((ArrayList) map.get("selectedFormList"));
                        }
                        if (map.get("deal_person") != null) {
                            riskBean.setDeal_person((ArrayList) map.get("deal_person"));
                        }
                        if (!TextUtils.isEmpty((String) map.get("deal_person_type"))) {
                            riskBean.setDeal_person_type((String) map.get("deal_person_type"));
                        }
                        if (!TextUtils.isEmpty((String) map.get("distribution_id"))) {
                            riskBean.setDistribution_id((String) map.get("distribution_id"));
                        }
                        if (!TextUtils.isEmpty((String) map.get("distribution_name"))) {
                            riskBean.setDistribution_name((String) map.get("distribution_name"));
                        }
                        if (!TextUtils.isEmpty((String) map.get("reform_id"))) {
                            riskBean.setReform_id((String) map.get("reform_id"));
                        }
                        if (!TextUtils.isEmpty((String) map.get("reform_name"))) {
                            riskBean.setReform_name((String) map.get("reform_name"));
                        }
                        if (!TextUtils.isEmpty((String) map.get("reform_deadline"))) {
                            riskBean.setReform_deadline((String) map.get("reform_deadline"));
                        }
                        this.riskList.add(riskBean);
                        showToast("添加隐患成功！");
                    }
                    // Runs after either branch: it refreshes the list, clears the footer text and
                    // resets the button labels, which switches confirm to submit once the first
                    // hazard exists.
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("");
                    swipeRecycleView.complete();
                    updateButtonState();
                }
                // Reset after every editor result, so a later continue-add cannot be taken for an
                // edit of the last row.
                this.selectedPosition = -1;
            }
        }
        if (resultCode == RESULT_OK) {
            // After the signature screen returns, the signature is uploaded with a loading
            // indicator showing; the presenter builds the request from getRequestPartList, and the
            // submit continues in showPostPicSuccessResult.
            if (requestCode == REQUEST_SIGNATURE) {
                showLoading();
                picturePresenter.postPicture(false, -1);
            }
        }
    }

    /**
     * Keeps the button state in step with the list: a non-empty list hides the second draft button
     * and labels confirm as submit, while an empty list hides the continue-add row, shows the
     * second draft button and labels confirm as add-hazard. onClick branches on that label.
     */
    private void updateButtonState() {
        if (this.riskList != null && this.riskList.size() > 0) {
            tv_save_grass_two.setVisibility(View.GONE);
            tv_confirm.setText("确认提交");
        } else {
            ll_continue_add_question.setVisibility(View.GONE);
            tv_save_grass_two.setVisibility(View.VISIBLE);
            tv_confirm.setText("添加隐患");
        }
    }

    private void submitAddReport() {
        // The id is cleared so the request creates a new report; the user id and nickname come
        // from stored preferences.
        reportBean.setId("");
        reportBean.setUser_id(SpUtils.getString(this, "user_id", ""));
        reportBean.setNickname(SpUtils.getString(this, "nick_name", ""));
        reportBean.setCompany_id(companyId);
        reportBean.setName(reportName);
        reportBean.setAuthor(author);
        reportBean.setSubmit_status(submitStatus);
        // The sign list is attached only when it holds at least one id, so a draft without a
        // signature leaves the bean's sign field untouched.
        if (signList != null && signList.size() > 0) {
            reportBean.setSign(signList);
        }
        // An empty hazard list stops the submit with a toast before any request is made; the
        // top-level fields written above stay in reportBean.
        if (this.riskList.size() <= 0) {
            this.showToast("隐患不能为空！");
            return;
        }
        List<ThreadExpertBean> threats = new ArrayList<>();
        for (int i = 0; i < this.riskList.size(); i++) {
            // Derived from the ids of the row's source dangers and null when there are none; for
            // example, two source dangers with ids "a" and "b" give ["a", "b"]. It is sent
            // alongside the row's own existing_problem_ids.
            ArrayList<String> existing_problem_ids_s = null;
            if (this.riskList.get(i).getSource_danger() != null && this.riskList.get(i).getSource_danger().size() > 0) {
                existing_problem_ids_s = new ArrayList<>();
                for (int j = 0; j < this.riskList.get(i).getSource_danger().size(); j++) {
                    existing_problem_ids_s.add(this.riskList.get(i).getSource_danger().get(j).getId());
                }
            }
            // Copies each SaveSnapRiskBean field into a ThreadExpertBean in constructor order; a
            // field added to the row bean must be added here and in submitEditReport as well.
            threats.add(new ThreadExpertBean(this.riskList.get(i).getPosition(), this.riskList.get(i).getId(),
                    this.riskList.get(i).getPic(), this.riskList.get(i).getDevices(),
                    this.riskList.get(i).getTszy(), this.riskList.get(i).isExpanded(),
                    this.riskList.get(i).getPic_id(), this.riskList.get(i).getUser_id(),
                    this.riskList.get(i).getCompany_id(), this.riskList.get(i).getName(),
                    this.riskList.get(i).getThreat_level(), this.riskList.get(i).getExisting_problem(),
                    this.riskList.get(i).getExisting_problem_ids(), this.riskList.get(i).getCheck_object(),
                    this.riskList.get(i).getCheck_object_name(), this.riskList.get(i).getDevice_id(),
                    this.riskList.get(i).getTszy_id(), this.riskList.get(i).getLaw(),
                    this.riskList.get(i).getLaw_ids(), this.riskList.get(i).getLocation(),
                    this.riskList.get(i).getAdvice(), this.riskList.get(i).getSelectedFormList(),
                    this.riskList.get(i).getDeal_person(), this.riskList.get(i).getDeal_person_type(),
                    this.riskList.get(i).getDistribution_id(), this.riskList.get(i).getDistribution_name(),
                    this.riskList.get(i).getReform_id(), this.riskList.get(i).getReform_name(), this.riskList.get(i).getReform_deadline(), existing_problem_ids_s, this.riskList.get(i).getSign()));
        }
        this.reportBean.setThreats(threats);
        // Sent to the create endpoint; on success the screen reports it, tells the rest of the app
        // to refresh and closes.
        presenter.getData(presenter.dataManager.addEditHiddenTroubleReport(reportBean), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                showToast("添加隐患报告成功！");
                postRefreshEvent();
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    private void submitEditReport() {
        // Updates the report that was loaded, using the id from the launch intent.
        reportBean.setId(reportId);
        reportBean.setUser_id(SpUtils.getString(this, "user_id", ""));
        reportBean.setNickname(SpUtils.getString(this, "nick_name", ""));
        reportBean.setCompany_id(companyId);
        reportBean.setName(reportName);
        reportBean.setAuthor(author);
        reportBean.setSubmit_status(submitStatus);
        // Unlike submitAddReport, the sign list is always set, even when it is empty.
        reportBean.setSign(signList);
        if (this.riskList.size() <= 0) {
            this.showToast("隐患不能为空！");
            return;
        }
        List<ThreadExpertBean> threats = new ArrayList<>();
        for (int i = 0; i < this.riskList.size(); i++) {
            ArrayList<String> existing_problem_ids_s = null;
            if (this.riskList.get(i).getSource_danger() != null && this.riskList.get(i).getSource_danger().size() > 0) {
                existing_problem_ids_s = new ArrayList<>();
                for (int j = 0; j < this.riskList.get(i).getSource_danger().size(); j++) {
                    existing_problem_ids_s.add(this.riskList.get(i).getSource_danger().get(j).getId());
                }
            }
            threats.add(new ThreadExpertBean(this.riskList.get(i).getPosition(), this.riskList.get(i).getId(),
                    this.riskList.get(i).getPic(), this.riskList.get(i).getDevices(),
                    this.riskList.get(i).getTszy(), this.riskList.get(i).isExpanded(),
                    this.riskList.get(i).getPic_id(), this.riskList.get(i).getUser_id(),
                    this.riskList.get(i).getCompany_id(), this.riskList.get(i).getName(),
                    this.riskList.get(i).getThreat_level(), this.riskList.get(i).getExisting_problem(),
                    this.riskList.get(i).getExisting_problem_ids(), this.riskList.get(i).getCheck_object(),
                    this.riskList.get(i).getCheck_object_name(), this.riskList.get(i).getDevice_id(),
                    this.riskList.get(i).getTszy_id(), this.riskList.get(i).getLaw(),
                    this.riskList.get(i).getLaw_ids(), this.riskList.get(i).getLocation(),
                    this.riskList.get(i).getAdvice(), this.riskList.get(i).getSelectedFormList(),
                    this.riskList.get(i).getDeal_person(), this.riskList.get(i).getDeal_person_type(),
                    this.riskList.get(i).getDistribution_id(), this.riskList.get(i).getDistribution_name(),
                    this.riskList.get(i).getReform_id(), this.riskList.get(i).getReform_name(),
                    this.riskList.get(i).getReform_deadline(), existing_problem_ids_s, this.riskList.get(i).getSign()));
        }
        this.reportBean.setThreats(threats);
        // Sent to the update endpoint; success follows the same toast, refresh event and finish
        // sequence as the create path.
        presenter.getData(presenter.dataManager.updateEditHiddenTroubleReport(reportBean), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                showToast("编辑隐患报告成功！");
                postRefreshEvent();
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    private void removeRisk(int selectedPosition) {
        // The row is removed only when the list is non-empty; the list and buttons are then
        // refreshed, so deleting the last hazard turns confirm back into add-hazard.
        if (this.riskList != null && this.riskList.size() > 0 && this.riskList.size() >= selectedPosition) {
            this.riskList.remove(selectedPosition);
        }
        adapter.notifyDataSetChanged();
        showToast("删除隐患报告成功！");
        updateButtonState();
    }

    private void onSignPermissionResult(Permission permission) throws Exception {
        // The signature screen opens only with storage permission granted; otherwise a toast
        // explains the permission, and nothing is submitted.
        if (permission.granted) {
            intent = new Intent(this, SignatureActivity.class);
            startActivityForResult(intent, REQUEST_SIGNATURE);
        } else {
            showToast(getString(R.string.permission_store));
        }
    }

    /**
     * 发送刷新事件
     */
    private void postRefreshEvent() {
        // Posts an event tagged "refresh" on the default EventBus, so any subscriber on that bus
        // can reload its report data.
        BundleMessageEvent event = new BundleMessageEvent("", "refresh");
        EventBus.getDefault().post(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key also posts the refresh event, even when nothing was saved, before the
        // normal key handling closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            postRefreshEvent();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showDeleteRiskDialog(int position) {
        // The dialog captures the position it was opened for, so confirming deletes that row even
        // if selectedPosition changes in the meantime.
        deleteDialog = new CommonAuditFlowConfirmDeleteDialog(AddExpertReportActivity.this, "确认删除", mode == 0 ? "确认删除隐患？" : "确认删除隐患?", true);
        deleteDialog.setOnDialogClickLisenter(new CommonAuditFlowConfirmDeleteDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // Dismissal is skipped while the activity is finishing or when the dialog is
                    // already hidden, and any exception from the dialog is only printed.
                    if (!isFinishing()) {
                        if (deleteDialog.isShowing()) {
                            deleteDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // Confirming removes the row; dismissing the dialog afterwards is left to the
                // dialog itself.
                removeRisk(position);
            }
        });
        deleteDialog.show();
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean result) {
        // The response data is stored as the signature id, and the report is then submitted
        // through the current mode with the submitStatus of "1" set earlier.
        signList.add(result.getData());
        if (mode == 0) {
            submitAddReport();
        } else {
            submitEditReport();
        }
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Reads a fixed file named runbasignature.jpeg in the app's external pictures directory,
        // so the upload depends on that file being present when the signature result comes back.
        File fileTypeDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");
        // The signature goes in the "pic" form part, with watermarking turned off by
        // "add_watermark" set to "0" and an empty watermark text.
        builder.addFormDataPart("pic", fileTypeDir.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), fileTypeDir));
        builder.addFormDataPart("add_watermark", "0");
        builder.addFormDataPart("watermark_string", "");
        return builder.build().parts();
    }

    @Override
    public void showPostFailResult(int index) {

    }
}
