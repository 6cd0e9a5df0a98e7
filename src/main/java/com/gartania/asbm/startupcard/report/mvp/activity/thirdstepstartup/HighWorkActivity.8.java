package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.niceprint.NiceSpinner;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.personmanage.dialog.RiskClassDialog;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.CommonAuditFlowPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.WorkCheckCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;
import java.util.List;

/**
 * 高处作业
 */
public class HighWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    @BindView(R.id.et_address)
    public EditText et_address;
    @BindView(R.id.et_content)
    public EditText et_content;
    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(R.id.tv_apply_people)
    public TextView tv_apply_people;
    @BindView(R.id.tv_job_department)
    public TextView tv_job_department;
    @BindView(R.id.tv_work_people)
    public TextView tv_work_people;
    @BindView(R.id.et_high)
    public EditText et_high;
    @BindView(R.id.tv_has_fall)
    public TextView tv_has_fall;
    @BindView(R.id.tv_has_fall_content)
    public TextView tv_has_fall_content;
    @BindView(R.id.tv_has_special)
    public TextView tv_has_special;
    @BindView(R.id.tv_has_special_content)
    public TextView tv_has_special_content;
    @BindView(R.id.spinner)
    public NiceSpinner spinner;
    @BindView(R.id.ll_work_class)
    public LinearLayout ll_work_class;
    @BindView(R.id.tv_guardian)
    public TextView tv_guardian;
    @BindView(R.id.et_work_response_person)
    public EditText et_work_response_person;
    @BindView(R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;
    @BindView(R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;
    @BindView(R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;
    private GridImageAdapter pictureAdapter;
    public StringBuilder cardNameBuilder;
    public String analyseTabFlag;
    private RiskClassDialog riskClassDialog;
    private CommonAuditFlowPresenter auditFlowPresenter;
    public String examineId;
    public String checkId;
    private WorkCheckCardPresenter workCheckCardPresenter;
    private ArrayList<String> educationPersonNames;
    public StringBuilder contentBuilder;
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;
    private RequestStartUpSaveBean saveBean;
    private String locationAddress;
    private SafeMeasureBean.DataBean selectedSafeMeasure = null;
    private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasures = new ArrayList<>();

    private String riskClassId = "0";
    private boolean contractorVisible;
    private String hasSpecialFlag = "0"; //是否是特殊情形, 1是, 0否
    private String riskLevel = ""; //高处作业级别
    private String departmentId = "";
    private String departmentName = "";


    // 图片
    private int maxPicCount = 9;
    private ArrayList<LocalMedia> localMediaList = new ArrayList<>();


    private ArrayList<String> cardNameList = new ArrayList<>();

    // 是否允许编辑
    private boolean isEditable = true;

    /**
     * Derives the check-card summary from saveBean.getCheckArr(). The card names are shown only
     * when the last entry with a non-empty person list has every person_id filled. Otherwise
     * clearWorkCheckCardData is called, so a partial selection never stays cached.
     */
    private void refreshWorkCheckCardText() {
        boolean isChecked = false;
        if (saveBean != null && saveBean.getCheckArr() != null && saveBean.getCheckArr().size() > 0) {
            if (saveBean.getCheckArr() != null && saveBean.getCheckArr().size() > 0) {
                for (int i = 0; i < saveBean.getCheckArr().size(); i++) {
                    if (saveBean.getCheckArr().get(i).getPersonArr() != null && saveBean.getCheckArr().get(i).getPersonArr().size() > 0) {
                        int count = 0;
                        for (int j = 0; j < saveBean.getCheckArr().get(i).getPersonArr().size(); j++) {
                            Log.e("TAG", "position:" + j + "  Person_id:" + saveBean.getCheckArr().get(i).getPersonArr().get(j).getPerson_id());
                            if (!TextUtils.isEmpty(saveBean.getCheckArr().get(i).getPersonArr().get(j).getPerson_id())) {
                                count += 1;
                            }
                        }
                        // isChecked is overwritten on each pass rather than combined, so only the
                        // last card that has persons decides the result. Earlier incomplete cards
                        // do not block the summary.
                        if (count == saveBean.getCheckArr().get(i).getPersonArr().size()) {
                            isChecked = true;
                        } else {
                            isChecked = false;
                        }
                    }
                }
            }

            // The list is kept even when the data is then cleared below, so checkArrList reflects
            // the last save bean that was seen.
            checkArrList = saveBean.getCheckArr();
            if (isChecked) {
                cardNameBuilder = new StringBuilder();
                for (int i = 0; i < saveBean.getCheckArr().size(); i++) {
                    cardNameBuilder.append(saveBean.getCheckArr().get(i).getCard_name()).append(",");
                }
                // Drops the trailing comma, e.g. "A,B," is shown as "A,B". A builder with no comma
                // takes the clear branch instead.
                if (!TextUtils.isEmpty(cardNameBuilder) && cardNameBuilder.indexOf(",") != -1) {
                    tv_work_check_card_select.setText(cardNameBuilder.substring(0, cardNameBuilder.lastIndexOf(",")));
                    tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                } else { //如果用户不全部选择, 那么就清除这个生成的保存缓存
                    clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
                }
            } else { //如果用户不全部选择, 那么就清除这个生成的保存缓存
                clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
            }
        } else { //如果用户不全部选择, 那么就清除这个生成的保存缓存
            clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
        }
    }


    /**
     * 根据高度,更新作业级别
     *
     * @param validata 高度不符合任何级别时是否提示
     */
    private void updateWorkLevelByHeight(boolean validata) {
        if (TextUtils.isEmpty(et_high.getText().toString().trim()) || "请选择".equals(et_high.getText().toString().trim())) {
            spinner.setSelectedIndex(0);
            et_high.setHint("h≥2");
            riskLevel = String.valueOf(spinner.getSelectedItem());
            ll_work_class.setVisibility(View.GONE);
        } else {
            ll_work_class.setVisibility(View.VISIBLE);
            // The ranges are tried in order, so a height on a shared bound such as 5.0 goes to the
            // first range whose matchRange accepts it. The hints show 5＜h≤15 etc., so the bounds
            // depend on matchRange's own inclusivity.
            if (matchRange(false, et_high.getText().toString().trim(), "2.0", "5.0")) {
                spinner.setSelectedIndex(1);
                et_high.setHint("h≥2");
                riskLevel = String.valueOf(spinner.getSelectedItem());
            } else if (matchRange(false, et_high.getText().toString().trim(), "5.0", "15.0")) {
                spinner.setSelectedIndex(2);
                et_high.setHint("5＜h≤15");
                riskLevel = String.valueOf(spinner.getSelectedItem());
            } else if (matchRange(false, et_high.getText().toString().trim(), "15.0", "30.0")) {
                spinner.setSelectedIndex(3);
                et_high.setHint("15＜h≤30");
                riskLevel = String.valueOf(spinner.getSelectedItem());
            } else if (matchRange(false, et_high.getText().toString().trim(), "", "30.0")) {
                spinner.setSelectedIndex(4);
                et_high.setHint("h＞30");
                riskLevel = String.valueOf(spinner.getSelectedItem());
            } else {
                spinner.setSelectedIndex(0);
                et_high.setHint("h≥2");
                riskLevel = String.valueOf(spinner.getSelectedItem());
                ll_work_class.setVisibility(View.GONE);
                if (validata && !TextUtils.isEmpty(hasSpecialFlag) && ("0".equals(hasSpecialFlag))) {
                    showToast("请输入符合高处作业级别的作业高度值！");
                }
            }
        }
    }


    /**
     * 根据级别,更新高度
     */
    private void updateSpinnerByLevel() {
        if (!TextUtils.isEmpty(riskLevel) && !"请选择".equals(riskLevel)) {
            ll_work_class.setVisibility(View.VISIBLE);
            // riskClassId "0" (no objective fall hazard) maps Ⅰ to Ⅳ straight to indexes 1 to 4.
            // In the other branch each numeral is shifted down one index, so Ⅱ selects index 1.
            if ("0".equals(riskClassId)) {
                if (riskLevel.equals("Ⅰ") || riskLevel.equals("一级高处作业")) {
                    spinner.setSelectedIndex(1);
                    et_high.setHint("h≥2");
                } else if (riskLevel.equals("Ⅱ") || riskLevel.equals("二级高处作业")) {
                    spinner.setSelectedIndex(2);
                    et_high.setHint("5＜h≤15");
                } else if (riskLevel.equals("Ⅲ") || riskLevel.equals("三级高处作业")) {
                    spinner.setSelectedIndex(3);
                    et_high.setHint("15＜h≤30");
                } else if (riskLevel.equals("Ⅳ") || riskLevel.equals("特级高处作业")) {
                    spinner.setSelectedIndex(4);
                    et_high.setHint("h＞30");
                } else {
                    spinner.setSelectedIndex(0);
                    et_high.setHint("h≥2");
                    ll_work_class.setVisibility(View.GONE);
                }
            } else {
                if (riskLevel.equals("Ⅱ") || riskLevel.equals("一级高处作业")) {
                    spinner.setSelectedIndex(1);
                    et_high.setHint("h≥2");
                } else if (riskLevel.equals("Ⅲ") || riskLevel.equals("二级高处作业")) {
                    spinner.setSelectedIndex(2);
                    et_high.setHint("5＜h≤15");
                } else if (riskLevel.equals("Ⅳ") || riskLevel.equals("三级高处作业")) {
                    spinner.setSelectedIndex(3);
                    et_high.setHint("15＜h≤30");
                } else if (riskLevel.equals("Ⅳ") || riskLevel.equals("特级高处作业")) {
                    spinner.setSelectedIndex(4);
                    et_high.setHint("h＞30");
                } else {
                    spinner.setSelectedIndex(0);
                    et_high.setHint("h≥2");
                    ll_work_class.setVisibility(View.GONE);
                }
            }
        } else {
            spinner.setSelectedIndex(0);
            et_high.setHint("h≥2");
            ll_work_class.setVisibility(View.GONE);
        }

        // The spinner is unlocked only when hasSpecialFlag is "1". Otherwise the level follows the
        // height alone. When not editable, the spinner lock state is left untouched.
        if (isEditable) {
            if ("1".equals(hasSpecialFlag)) { //如果有特殊情形, 那么下拉按钮就解锁
                spinner.showArrow();
                spinner.setClickable(true);
                spinner.setFocusable(true);
                spinner.setEnabled(true);
            } else {
                spinner.hideArrow();
                spinner.setClickable(false);
                spinner.setFocusable(false);
                spinner.setEnabled(false);
            }
        }

    }


    /**
     * 显示图片预览列表
     *
     * @param position
     * @param view
     */
    private void previewMedia(int position, View view) {
        if (localMediaList.size() > 0) {
            LocalMedia media = localMediaList.get(position);
            int mimeType = PictureMimeType.getMimeType(media.getMimeType());
            /* 预览 */
            switch (mimeType) {
                case 1:
                case 2:
                case 3:
                    PictureSelector.create(this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isPreviewFullScreenMode(false)
                            .startActivityPreview(position, false, pictureAdapter.getList());
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 获取定位地址
     *
     * @param aMapLocation
     */
    private void updateLocationAddress(AMapLocation aMapLocation) {
        // Assumes a non-null location. A null address is stored as-is.
        locationAddress = aMapLocation.getAddress();
    }


    private void onSpinnerItemSelected(NiceSpinner parent, View view, int position, long id) {
        Object selectedItem = parent.getSelectedItem();
        onItemSelected(selectedItem);
    }


    /**
     * Checks the fields in screen order and shows a toast for the first failure, then stops.
     * Returns true only when every required field, level, flow and table check passes.
     */
    private boolean validateForm() {
        if (EmptyUtils.isEmpty(et_address.getText().toString().trim())) {
            showToast("作业地点不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(et_content.getText().toString().trim())) {
            showToast("作业内容不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(tv_application_department.getText().toString().trim())) {
            showToast("申请单位不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(tv_apply_people.getText().toString().trim())) {
            showToast("申请人不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(tv_job_department.getText().toString().trim())) {
            showToast("作业单位不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(tv_work_people.getText().toString().trim())) {
            showToast("作业人不能为空");
            return false;
        }

        if (EmptyUtils.isEmpty(et_high.getText().toString().trim())) {
            showToast("作业高度不能为空");
            return false;
        }

        if (EmptyUtils.isEmpty(tv_has_fall.getText().toString().trim())) {
            showToast("请选择有无引起坠落的客观危险因素！");
            return false;
        }
        // A specific hazard is required only when riskClassId is "1". Any other value skips this
        // check.
        if (!TextUtils.isEmpty(riskClassId)) {
            if ("1".equals(riskClassId)) { //存在客观危险因素时,必须选择具体的危险因素
                if (EmptyUtils.isEmpty(tv_has_fall_content.getText().toString().trim())) {
                    showToast("请选择引起坠落的客观危险因素！");
                    return false;
                }
            }
        }
        if (EmptyUtils.isEmpty(tv_has_special.getText().toString().trim())) {
            showToast("请选择有无特殊情形！");
            return false;
        }

        // Special-case details are required only when hasSpecialFlag is "1".
        if (!TextUtils.isEmpty(hasSpecialFlag)) {
            if (("1".equals(hasSpecialFlag))) { //如果是 有
                if (EmptyUtils.isEmpty(tv_has_special_content.getText().toString().trim())) {
                    showToast("请选择特殊情形！");
                    return false;
                }
            }
        }

        // This already rejects an empty riskLevel, so the check below it never fires for the empty
        // case.
        if (TextUtils.isEmpty(riskLevel) || "请选择".equals(riskLevel)) {
            showToast("请选择高处作业级别");
            return false;
        }

        if (TextUtils.isEmpty(riskLevel)) {
            showToast("高处作业级别不能为空");
            return false;
        } else {
            if (!TextUtils.isEmpty(riskLevel)) {
                // Re-checks the height against the selected level with toasts enabled (true), so a
                // user-picked level that disagrees with the height blocks saving. An unknown level
                // code falls back to the first range, 2.0 to 5.0.
                switch (getWorkLevelCode()) {
                    case "1":
                        if (!matchRange(true, et_high.getText().toString().trim(), "2.0", "5.0")) {
                            return false;
                        }
                        break;
                    case "2":
                        if (!matchRange(true, et_high.getText().toString().trim(), "5.0", "15.0")) {
                            return false;
                        }
                        break;
                    case "3":
                        if (!matchRange(true, et_high.getText().toString().trim(), "15.0", "30.0")) {
                            return false;
                        }
                        break;
                    case "4":
                        if (!matchRange(true, et_high.getText().toString().trim(), "", "30.0")) {
                            return false;
                        }
                        break;
                    default:
                        if (!matchRange(true, et_high.getText().toString().trim(), "2.0", "5.0")) {
                            return false;
                        }
                        break;
                }
            }
        }

        if (EmptyUtils.isEmpty(tv_guardian.getText().toString().trim())) {
            showToast("监护人不能为空");
            return false;
        }

        if (EmptyUtils.isEmpty(et_work_response_person.getText().toString().trim())) {
            showToast("作业负责人不能为空");
            return false;
        }

        //验证安全措施项
        if (!validateSafetyMeasures()) {
            return false;
        }
        //校验 审核流程
        if (TextUtils.isEmpty(examineId)) {
            showToast("请选择审核流程！");
            return false;
        }

        //校验 验收流程
        if (TextUtils.isEmpty(checkId)) {
            showToast("请选择验收流程！");
            return false;
        }

        //校验 危害辨识
        if (TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())) {
            showToast("请选择危害辨识！");
            return false;
        }

        // The analysis table is mandatory only when analyseTabFlag is "1". An empty or other value
        // makes it optional.
        if (!TextUtils.isEmpty(analyseTabFlag)) {
            if ("1".equals(analyseTabFlag)) {
                //说明一定要填写
                if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
                    showToast("请填写作业安全分析表！");
                    return false;
                }
            }
        }

        return true;
    }


    /**
     * 验证高度字段
     */
    private boolean validateHeight() {
        if (EmptyUtils.isEmpty(et_high.getText().toString().trim())) {
            showToast("作业高度不能为空");
            return false;
        } else {
            if (TextUtils.isEmpty(riskLevel) || "请选择".equals(riskLevel)) {
                showToast("请选择高处作业级别");
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Static accessors give other classes access to private state. Each one needs a non-null
     * activity.
     */
    public static void triggerRefresh(HighWorkActivity activity) {
        activity.saveStep3();
    }

    public static ArrayList getSelectedStrings(HighWorkActivity activity) {
        return activity.educationPersonNames;

    }

    /**
     * Despite the names, this stores applyCode as departmentId, and the next one stores text as
     * departmentName. Each returns its argument unchanged.
     */
    public static String setPendingText(HighWorkActivity activity, String applyCode) {
        activity.departmentId = applyCode;
        return applyCode;
    }

    public static String setPendingCode(HighWorkActivity activity, String text) {
        activity.departmentName = text;
        return text;

    }

    public static boolean isDataLoaded(HighWorkActivity activity) {
        return activity.contractorVisible;

    }

    public static HttpBasePresenter getHttpPresenter(HighWorkActivity activity) {
        return activity.presenter;
    }

    /**
     * Returns the same presenter as getHttpPresenter.
     */
    public static HttpBasePresenter getHttpPresenterSecond(HighWorkActivity activity) {
        return activity.presenter;
    }

    public static ArrayList setSelectedStrings(HighWorkActivity instance, ArrayList educationPersonNames) {
        instance.educationPersonNames = educationPersonNames;
        return educationPersonNames;
    }

    public static RiskClassDialog getRiskClassDialog(HighWorkActivity activity) {
        return activity.riskClassDialog;
    }
}
