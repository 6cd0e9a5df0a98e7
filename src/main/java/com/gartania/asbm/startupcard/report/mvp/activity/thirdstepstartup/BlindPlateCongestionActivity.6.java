package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.CheckSafetyPrecautionsAdapter;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.adapter.StartFirePersonAdapter;
import com.gartania.asbm.startupcard.report.bean.ProtectiveEquipmentsBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BlindPlateCongestionActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {
    @BindView(com.veldelia.safe.R.id.et_pipe_name)
    public EditText etPipeName;
    @BindView(com.veldelia.safe.R.id.et_texture)
    public EditText etTexture;
    @BindView(com.veldelia.safe.R.id.et_specification)
    public EditText etSpecification;
    @BindView(com.veldelia.safe.R.id.et_number)
    public EditText etNumber;
    @BindView(com.veldelia.safe.R.id.iv_pump)
    public ImageView iv_pump;
    @BindView(com.veldelia.safe.R.id.iv_blocking)
    public ImageView iv_blocking;
    @BindView(com.veldelia.safe.R.id.tv_work_people_pump)
    public TextView tv_work_people_pump;
    @BindView(com.veldelia.safe.R.id.tv_work_people_blocking)
    public TextView tv_work_people_blocking;
    @BindView(com.veldelia.safe.R.id.et_guardian_pump)
    public TextView et_guardian_pump;
    @BindView(com.veldelia.safe.R.id.et_guardian_blocking)
    public TextView et_guardian_blocking;
    @BindView(com.veldelia.safe.R.id.et_command_people)
    public EditText etCommandPeople;
    @BindView(com.veldelia.safe.R.id.tv_work_organization_time_person)
    public TextView tv_work_organization_time_person;
    @BindView(com.veldelia.safe.R.id.et_work_organization)
    public EditText et_work_organization;
    @BindView(com.veldelia.safe.R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(com.veldelia.safe.R.id.tv_apply_people)
    public TextView tv_apply_people;
    @BindView(com.veldelia.safe.R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;
    @BindView(com.veldelia.safe.R.id.tv_protect_article)
    public TextView tv_protect_article;
    @BindView(com.veldelia.safe.R.id.tv_select)
    public TextView tv_select;
    @BindView(com.veldelia.safe.R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;
    @BindView(com.veldelia.safe.R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;

    //图片选择器
    private GridImageAdapter imageAdapter;
    //已选择的图片
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    private ArrayList<LocalMedia> pageMedia = new ArrayList<>();
    private boolean isEditable;

    private RequestStartUpSaveBean startUpSaveBean;
    //位置信息
    private String locationAddress;
    /**
     * These pending fields start as "" and not null, so string checks on them do not need a null
     * test.
     */
    private String pendingStatusText = "";
    private String lastInputText = "";
    private String pendingAuditor = "";
    private String pendingDateText = "";
    private String pendingTypeText = "";
    private StartFirePersonAdapter pumpPersonAdapter;
    private StartFirePersonAdapter blockingPersonAdapter;
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();
    private CheckSafetyPrecautionsAdapter safetyPrecautionsAdapter;
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedCardList = new ArrayList<ResponseStartUpCardListBean.DataBean.ListBean>();
    private RelatedWorkAdapter relatedWorkAdapter;
    private ArrayList<String> blockingWorkerNames = new ArrayList<>();
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList2 = new ArrayList<>();
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipmentList = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> pumpSelectedWorkers = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> blockingSelectedWorkers = new ArrayList<>();
    private StringBuffer otherBuffer;
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;
    public StringBuilder cardNames;
    public String examineId;
    public String checkFlowId;
    public String analyseTabType;
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> innerWorkerListA = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> pumpGuardianList = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> blockingWorkerList = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> blockingGuardianList = new ArrayList<>();

    /**
     * Shows internal workers first, then guardians, joined by commas in the pump guardian field.
     * When blockingFlag is true, pumpSelectedWorkers is rebuilt in that same order; when false,
     * the text changes but the selection list is left as it was.
     */
    private void updatePumpGuardianView(boolean blockingFlag) {
        if ((innerWorkerListA != null && innerWorkerListA.size() > 0) || (pumpGuardianList != null && pumpGuardianList.size() > 0)) {
            if (blockingFlag) {
                pumpSelectedWorkers.clear();
            }
            StringBuilder worker = new StringBuilder();
            if (innerWorkerListA != null && innerWorkerListA.size() > 0) {
                for (int i = 0; i < innerWorkerListA.size(); i++) {
                    worker.append(innerWorkerListA.get(i).getName()).append(",");
                }
                if (blockingFlag) {
                    pumpSelectedWorkers.addAll(innerWorkerListA);
                }
            }
            if (pumpGuardianList != null && pumpGuardianList.size() > 0) {
                for (int i = 0; i < pumpGuardianList.size(); i++) {
                    worker.append(pumpGuardianList.get(i).getName()).append(",");
                }
                if (blockingFlag) {
                    pumpSelectedWorkers.addAll(pumpGuardianList);
                }
            }
            // Both lists were checked above, so worker is not empty here and at least one trailing
            // comma exists to delete. For example, "Li,Wang," becomes "Li,Wang".
            if (!TextUtils.isEmpty(worker)) {
                et_guardian_pump.setText(worker.delete(worker.length() - 1, worker.length()));
            } else {
                et_guardian_pump.setText("");
            }
        } else {
            et_guardian_pump.setText("");
        }
        // The adapter is refreshed even when the field was cleared, so it matches the current
        // lists.
        if (pumpPersonAdapter != null) {
            pumpPersonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Does the same for the blocking side: workers first, then guardians. blockingSelectedWorkers
     * is rebuilt only when isBlocking is true.
     */
    private void updateBlockingGuardianView(boolean isBlocking) {
        if ((blockingWorkerList != null && blockingWorkerList.size() > 0) || (blockingGuardianList != null && blockingGuardianList.size() > 0)) {
            if (isBlocking) {
                blockingSelectedWorkers.clear();
            }
            StringBuilder worker = new StringBuilder();
            if (blockingWorkerList != null && blockingWorkerList.size() > 0) {
                for (int i = 0; i < blockingWorkerList.size(); i++) {
                    worker.append(blockingWorkerList.get(i).getName()).append(",");
                }
                if (isBlocking) {
                    blockingSelectedWorkers.addAll(blockingWorkerList);
                }
            }
            if (blockingGuardianList != null && blockingGuardianList.size() > 0) {
                for (int i = 0; i < blockingGuardianList.size(); i++) {
                    worker.append(blockingGuardianList.get(i).getName()).append(",");
                }
                if (isBlocking) {
                    blockingSelectedWorkers.addAll(blockingGuardianList);
                }
            }
            if (!TextUtils.isEmpty(worker)) {
                et_guardian_blocking.setText(worker.delete(worker.length() - 1, worker.length()));
            } else {
                et_guardian_blocking.setText("");
            }
        } else {
            et_guardian_blocking.setText("");
        }
        if (blockingPersonAdapter != null) {
            blockingPersonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Names that are empty are skipped, so the text never has empty entries between commas. An
     * empty or null list clears the field.
     */
    private void showProtectArticles() {
        if (protectiveEquipmentList != null && !protectiveEquipmentList.isEmpty()) {
            otherBuffer = new StringBuffer();
            for (int i = 0; i < protectiveEquipmentList.size(); i++) {
                if (!TextUtils.isEmpty(protectiveEquipmentList.get(i).getName())) {
                    otherBuffer.append(protectiveEquipmentList.get(i).getName()).append(",");
                }
            }
            // The buffer can be empty if every name was blank, so the trailing comma is cut only
            // when something was appended.
            if (otherBuffer.length() > 0) {
                tv_protect_article.setText(otherBuffer.delete(otherBuffer.length() - 1, otherBuffer.length()).toString());
            } else {
                tv_protect_article.setText("");
            }
        } else {
            tv_protect_article.setText("");
        }
    }

    private void refreshWorkCheckCardView() {
        boolean isAllAdd = false;
        // The card names show only when CheckArr is non-empty and the person check passes; every
        // other path clears the selection through the same "clear_work_check_card" event.
        if (startUpSaveBean != null && startUpSaveBean.getCheckArr() != null && startUpSaveBean.getCheckArr().size() > 0) {
            if (startUpSaveBean.getCheckArr() != null && startUpSaveBean.getCheckArr().size() > 0) {
                for (int i = 0; i < startUpSaveBean.getCheckArr().size(); i++) {
                    if (startUpSaveBean.getCheckArr().get(i).getPersonArr() != null && startUpSaveBean.getCheckArr().get(i).getPersonArr().size() > 0) {
                        int personIdSize = 0;
                        for (int j = 0; j < startUpSaveBean.getCheckArr().get(i).getPersonArr().size(); j++) {
                            Log.e("TAG", "position:" + j + "  Person_id:" + startUpSaveBean.getCheckArr().get(i).getPersonArr().get(j).getPerson_id());
                            if (!TextUtils.isEmpty(startUpSaveBean.getCheckArr().get(i).getPersonArr().get(j).getPerson_id())) {
                                personIdSize++;
                            }
                        }
                        // isAllAdd is reassigned for every entry that has people, so the card
                        // names show only if the last such entry has a non-empty Person_id for
                        // every person; earlier entries do not affect the result.
                        isAllAdd = personIdSize == startUpSaveBean.getCheckArr().get(i).getPersonArr().size();
                    }
                }
            }
            // checkArrList keeps the same list as startUpSaveBean, so later changes to one show in
            // the other, and this runs even when the display is then cleared.
            checkArrList = startUpSaveBean.getCheckArr();
            if (isAllAdd) {
                cardNames = new StringBuilder();
                for (int i = 0; i < startUpSaveBean.getCheckArr().size(); i++) {
                    cardNames.append(startUpSaveBean.getCheckArr().get(i).getCard_name()).append(",");
                }
                // The final comma is cut at lastIndexOf(","), so names "A","B" show as "A,B". A
                // name that is null is appended as the text "null".
                if (!TextUtils.isEmpty(cardNames) && cardNames.indexOf(",") != -1) {
                    tv_work_check_card_select.setText(cardNames.substring(0, cardNames.lastIndexOf(",")));
                    tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                } else {
                    clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
                }
            } else {
                clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
            }
        } else {
            clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one toast shows. The
     * order sets which missing field the user is told about first.
     */
    private boolean checkInputValid() {
        if (EmptyUtils.isEmpty(tv_application_department.getText().toString().trim())) {
            showToast("申请单位不能为空");
            return false;
        } else if (EmptyUtils.isEmpty(tv_apply_people.getText().toString().trim())) {
            showToast("申请人不能为空");
            return false;
        } else if (EmptyUtils.isEmpty(etPipeName.getText().toString().trim())) {
            showToast("设备管道名称不能为空");
            return false;
        } else if (EmptyUtils.isEmpty(etTexture.getText().toString().trim())) {
            showToast("盲板材质不能为空");
            return false;
        } else if (EmptyUtils.isEmpty(etSpecification.getText().toString().trim())) {
            showToast("盲板规格不能为空");
            return false;
        } else if (EmptyUtils.isEmpty(etNumber.getText().toString().trim())) {
            showToast("盲板编号不能为空");
            return false;
        } else if (!iv_pump.isSelected() && !iv_blocking.isSelected()) {
            showToast("作业方式不能为空");
            return false;
        } else if (iv_pump.isSelected() && EmptyUtils.isEmpty(tv_work_people_pump.getText().toString().trim())) {
            showToast("作业人（抽）不能为空");
            return false;
        } else if (iv_pump.isSelected() && EmptyUtils.isEmpty(et_guardian_pump.getText().toString().trim())) {
            showToast("监护人（抽）不能为空");
            return false;
        } else if (iv_blocking.isSelected() && EmptyUtils.isEmpty(tv_work_people_blocking.getText().toString().trim())) {
            showToast("作业人（堵）不能为空");
            return false;
        } else if (iv_blocking.isSelected() && EmptyUtils.isEmpty(et_guardian_blocking.getText().toString().trim())) {
            showToast("监护人（堵）不能为空");
            return false;
        } else if (EmptyUtils.isEmpty(etCommandPeople.getText().toString().trim())) {
            showToast("作业负责人不能为空");
            return false;
        } else if ((EmptyUtils.isNotEmpty(tv_work_organization_time_person.getText().toString().trim()) && EmptyUtils.isEmpty(et_work_organization.getText().toString().trim())) ||
                (EmptyUtils.isEmpty(tv_work_organization_time_person.getText().toString().trim()) && EmptyUtils.isNotEmpty(et_work_organization.getText().toString().trim()))) {
            if (EmptyUtils.isNotEmpty(tv_work_organization_time_person.getText().toString().trim())) {
                showToast("编制人不能为空");
            } else {
                showToast("编制时间不能为空");
            }
            return false;
        } else if (!validateSafetyMeasures()) {
            return false;
        } else if (TextUtils.isEmpty(examineId)) {
            showToast("请选择审核流程！");
            return false;
        } else if (TextUtils.isEmpty(checkFlowId)) {
            showToast("请选择验收流程！");
            return false;
        } else if (TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())) {
            showToast("请选择危害辨识！");
            return false;
        } else if (!TextUtils.isEmpty(analyseTabType) && "1".equals(analyseTabType) && TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
            showToast("请填写作业安全分析表！");
            return false;
        }
        return true;
    }

    //点击预览
    private void previewSelectedMedia(int position, View v) {
        if (selectedMedia.size() > 0) {
            PictureMimeType.getMimeType(selectedMedia.get(position).getMimeType());
            PictureSelector.create(BlindPlateCongestionActivity.this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, selectedMedia);
        }
    }

    //保存位置信息
    private void saveLocationAddress(AMapLocation amapLocation) {
        locationAddress = amapLocation.getAddress();
    }

    /**
     * The same position is removed from blockingWorkerNames and from Rel_dgk_list, so both lists
     * must keep the same order and length. Each list is skipped only when it is empty.
     */
    private void removeRelatedWork(int position) {
        if (blockingWorkerNames.size() > 0) {
            blockingWorkerNames.remove(position);
        }
        if (startUpSaveBean != null && startUpSaveBean.getRel_dgk_list() != null && startUpSaveBean.getRel_dgk_list().size() > 0) {
            startUpSaveBean.getRel_dgk_list().remove(position);
        }
        // The selection text is cleared only once relatedCardList is empty and the adapter exists.
        if (relatedWorkAdapter != null && relatedCardList != null && relatedCardList.size() <= 0) {
            tv_select.setText("");
        }
    }

    /**
     * Shows the date in "yyyy-MM-dd HH:mm" format, for example "2020-01-02 08:05". The field is
     * later read by checkInputValid as the organization time.
     */
    private void setWorkOrganizationTime(Date date) {
        String time = DateUtil.date2String(date, "yyyy-MM-dd HH:mm");
        tv_work_organization_time_person.setText(time);
    }
}
