package com.gartania.asbm.personmanage.mvp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeOnSelectLimitTipsListener;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.SnapshotViewHiddenTroubleAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.HiddenTroubleAcceptActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleAcceptView;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleRectificationView;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;
import com.gartania.asbm.personmanage.bean.ReformPersonListBean;
import com.gartania.asbm.personmanage.dialog.RiskClassDialog;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.dialog.PermissionDeniedHintDialog;
import com.gartania.asbm.startupcard.report.mvp.activity.SignatureActivity;
import com.tbruyelle.rxpermissions2.Permission;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * description：危险源隐患处理
 */
public class DangerHandleDistributionActivity extends BaseActivity implements IHiddenTroubleRectificationView, IVeldeLiaView, IPostOnePictureView, IHiddenTroubleAcceptView {
    @BindView(R.id.tv_reform_complete_time)
    public TextView tv_reform_complete_time;
    @BindView(R.id.et_other_security_measures_check)
    public EditText et_other_security_measures_check;
    @BindView(R.id.tv_suggest_check_end_time_check)
    public TextView tv_suggest_check_end_time_check;
    @BindView(R.id.ll_check_person_check)
    public LinearLayout ll_check_person_check;
    @BindView(R.id.et_check_plan_measure)
    public EditText et_check_plan_measure;
    public int handleType;
    @BindView(R.id.tv_reform_plan_end_time)
    public TextView tv_reform_plan_end_time;
    @BindView(R.id.tv_suggest_check_end_time_reform)
    public TextView tv_suggest_check_end_time_reform;
    private String dealPersonName = "";
    public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> reformPersonList;
    private VeldeLiaPresenter veldeLiaPresenter;
    public boolean isDistributeOpen;
    public boolean isPictureLoaded;
    public boolean isCheckOpen;
    private Drawable checkedDrawable2;
    public String deal_type = "1";
    @BindView(R.id.ll_risk_level_reform)
    public LinearLayout ll_risk_level_reform;
    private int currentIndex;
    @BindView(R.id.et_plan_measure)
    public EditText et_plan_measure;
    @BindView(R.id.tv_risk_level)
    public TextView tv_risk_level;
    @BindView(R.id.tv_risk_level_reform)
    public TextView tv_risk_level_reform;
    @BindView(R.id.ll_reform_plan_end_time)
    public LinearLayout ll_reform_plan_end_time;
    public String content = "";
    public String issue_level;
    public boolean isReformOpen;
    public boolean measureValid;
    public ArrayList<ReformPersonListBean.DataBean.ListBean> reformGroupList;
    public ArrayList<ReformPersonListBean.DataBean.ListBean> checkGroupList;
    public ArrayList<ReformPersonListBean.DataBean.ListBean> otherGroupList;
    public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> checkPersonList;
    public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> otherPersonList;
    public PermissionDeniedHintDialog permissionDeniedDialog;
    private Drawable collapsedDrawable;
    private Drawable onDrawable;
    private String dealPersonId = "";
    private String checkPlanId = "0";
    private int checkAcceptFlag = 1;
    private ArrayList<String> reportPicPaths = new ArrayList<>();
    private ArrayList<String> checkImages = new ArrayList<>();
    private SnapshotViewHiddenTroubleAdapter snapshotAdapter;
    private int selectedIndex;
    private String typeName;
    private int maxSelectNum = 9;
    private ArrayList<BehaviorClassListBean.DataBean> behaviorClassList = new ArrayList<>();
    private Map<String, Object> requestParams = new HashMap<>();
    private Map<String, Object> submitParams = new HashMap<>();

    // Opens the signature page once the storage permission is granted
    private void onSignaturePermissionResult(Permission permission) throws Exception {
        if (permission.granted) {
            intent = new Intent(this, SignatureActivity.class);
            startActivityForResult(intent, 3);
        } else {
            showToast(getString(R.string.permission_store));
        }
    }

    /**
     * Passes the same type, id and check_id this screen received, then closes this screen so Back
     * does not return here.
     */
    private void startHiddenTroubleAccept() {
        intent = new Intent(this, HiddenTroubleAcceptActivity.class);
        intent.putExtra("type", checkType);
        intent.putExtra("id", dealPersonName);
        intent.putExtra("check_id", checkPlanId);
        startActivity(intent);
        finish();
    }

    /**
     * Marks level two as chosen by swapping the two button styles, and keeps the dialog open until
     * it is confirmed.
     */
    private void selectIssueLevelTwo(TextView tvLevelOne, TextView tvLevelTwo, View viewDialog) {
        tvLevelOne.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        tvLevelOne.setTextColor(getResources().getColor(R.color.color_666666));
        tvLevelTwo.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        tvLevelTwo.setTextColor(getResources().getColor(R.color.white));
        issue_level = "2";
    }

    /**
     * Restyles level one as chosen but leaves issue_level unchanged before it dismisses the
     * dialog.
     */
    private void selectIssueLevelAndDismiss(TextView tvLevelOne, TextView tvLevelTwo, Dialog dialog, View viewDialog) {
        tvLevelOne.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        tvLevelOne.setTextColor(getResources().getColor(R.color.white));
        tvLevelTwo.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        tvLevelTwo.setTextColor(getResources().getColor(R.color.color_666666));
        dialog.dismiss();
    }

    /**
     * Needs a level chosen first; with none it shows a toast and keeps the dialog open. Level "1"
     * maps to a general hazard and "2" to a major hazard. The text goes to tv_risk_level for
     * handleType 0 and to tv_risk_level_reform for handleType 1; other types only dismiss the
     * dialog.
     */
    private void confirmIssueLevel(Dialog dialog, View viewDialog) {
        if (TextUtils.isEmpty(issue_level)) {
            showToast("请选择隐患等级！");
            return;
        }
        switch (issue_level) {
            case "1":
                if (handleType == 0) {
                    tv_risk_level.setText("一般隐患");
                } else if (handleType == 1) {
                    tv_risk_level_reform.setText("一般隐患");
                }
                break;
            case "2":
                if (handleType == 0) {
                    tv_risk_level.setText("重大隐患");
                } else if (handleType == 1) {
                    tv_risk_level_reform.setText("重大隐患");
                }
                break;
            default:
                break;
        }
        dialog.dismiss();
    }

    /**
     * Marks level one as chosen by swapping the two button styles, and keeps the dialog open until
     * it is confirmed.
     */
    private void selectIssueLevelOne(TextView tvLevelOne, TextView tvLevelTwo, View viewDialog) {
        tvLevelOne.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        tvLevelOne.setTextColor(getResources().getColor(R.color.white));
        tvLevelTwo.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        tvLevelTwo.setTextColor(getResources().getColor(R.color.color_666666));
        issue_level = "1";
    }

    /**
     * Dismisses the dialog before finishing, so it does not outlive the activity's window.
     */
    private void dismissPermissionDialogAndFinish() {
        if (null != permissionDeniedDialog && permissionDeniedDialog.isShowing()) {
            permissionDeniedDialog.dismiss();
        }
        finish();
    }

    /**
     * Restores full window opacity, which is meant to undo a dimmed background while a popup is
     * shown.
     */
    private void restoreWindowAlpha() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    /**
     * check_id is added only for types 0, 5 and 6, while the handling and check requests always
     * add it.
     */
    @Override
    public Map<String, String> getHiddenTroubleInfoRequest() {
        Map<String, String> map = new HashMap<>();
        map.put("id", dealPersonName);
        if (checkType == 0 || checkType == 5 || checkType == 6) {
            map.put("check_id", checkPlanId);
        }
        return map;
    }

    /**
     * Gallery and camera both report back under request code 188, so the result handler cannot
     * tell the two apart by the code alone.
     */
    private void onPhotoPickerOptionClick(ArrayList resultPhotos, View view) {
        int id = view.getId();
        if (id == R.id.tv_album) {
            // 从相册选择
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setCompressEngine(new ImageFileCompressEngine())
                    .setSandboxFileEngine(new MeSandboxFileEngine())
                    .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                    .isPageSyncAlbumCount(true)
                    .isDisplayTimeAxis(false)
                    .isPreviewFullScreenMode(false)
                    .setMaxSelectNum(maxSelectNum - resultPhotos.size())
                    .setMinSelectNum(1)
                    .forResult(188);
        } else if (id == R.id.tv_camera) {
            // 拍摄
            PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                    .setCompressEngine(new ImageFileCompressEngine())
                    .setSandboxFileEngine(new MeSandboxFileEngine())
                    .forResultActivity(188);
        }
        // The popup is closed after any click, including one on an option that is neither album
        // nor camera.
        closePopupWindow();
    }

    /**
     * Sets the field to null after dismissing, so a later call does nothing until a new popup is
     * created.
     */
    public void closePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    public int checkType;
    private Intent intent;
    @BindView(R.id.et_other_security_measures)
    public EditText et_other_security_measures;
    @BindView(R.id.et_reform_fund)
    public EditText et_reform_fund;
    public String issue_type;
    @BindView(R.id.ll_reform_plan_government_class)
    public LinearLayout ll_reform_plan_government_class;
    @BindView(R.id.ll_reform_plan_risk_class)
    public LinearLayout ll_reform_plan_risk_class;
    @BindView(R.id.et_reason)
    public EditText et_reason;
    private String riskClassName;
    private String checkId;
    private String checkName;
    private RiskClassDialog riskClassDialog;
    @BindView(R.id.ll_reform_complete_time)
    public LinearLayout ll_reform_complete_time;
    private int requestType = 1;
    private int acceptFlag = 1;
    private AlertDialogToDelete deleteDialog;
    private String distributionName;
    private PopupWindow popupWindow;
    private Drawable checkedDrawable;
    private String dangerName;
    private String reformId;
    private String reformName;
    private int acceptMode = 1;

    /**
     * Reads every intent extra before choosing the layout, because the layout depends on
     * layout_type and, after that, on status. layout_type 0, 1 and 2 each pick a fixed layout. Any
     * other value falls back to status: "1" gives the reform view, "2" or "3" give the check view,
     * and "4", an unknown status or an empty status give the distribution view.
     */
    @Override
    public int bindLayout() {
        intent = getIntent();
        checkedDrawable = getResources().getDrawable(R.mipmap.ic_rect_green);
        checkedDrawable.setBounds(0, 0, checkedDrawable.getMinimumWidth(), checkedDrawable.getMinimumHeight());
        collapsedDrawable = getResources().getDrawable(R.mipmap.ic_rect_normal);
        collapsedDrawable.setBounds(0, 0, collapsedDrawable.getMinimumWidth(), collapsedDrawable.getMinimumHeight());
        onDrawable = getResources().getDrawable(R.mipmap.ic_point_check_green);
        onDrawable.setBounds(0, 0, onDrawable.getMinimumWidth(), onDrawable.getMinimumHeight());
        checkedDrawable2 = getResources().getDrawable(R.mipmap.ic_single_check_normal);
        checkedDrawable2.setBounds(0, 0, checkedDrawable2.getMinimumWidth(), checkedDrawable2.getMinimumHeight());
        // Both ints default to 0, so a missing extra selects type 0 and the first layout.
        checkType = intent.getIntExtra("type", 0);
        handleType = intent.getIntExtra("layout_type", 0);
        content = intent.getStringExtra("status");
        dealPersonName = intent.getStringExtra("id");
        dealPersonId = intent.getStringExtra("threat_id");
        // getStringExtra returns null for a missing key, which replaces the "0" and "" defaults
        // set on the fields.
        checkPlanId = intent.getStringExtra("check_id");
        if (handleType == 0) {
            return R.layout.activity_danger_handle_distribution_asbm;
        } else if (handleType == 1) {
            return R.layout.activity_danger_handle_distribution_view_asbm;
        } else if (handleType == 2) {
            return R.layout.activity_danger_handle_distribution_check_asbm;
        } else if (!TextUtils.isEmpty(content)) {
            if ("1".equals(content)) {
                return R.layout.activity_danger_view_reform_asbm;
            } else if ("2".equals(content)) {
                return R.layout.activity_danger_view_check_asbm;
            } else if ("3".equals(content)) {
                return R.layout.activity_danger_view_check_asbm;
            } else if ("4".equals(content)) {
                return R.layout.activity_danger_handle_distribution_view_asbm;
            }
        }
        return R.layout.activity_danger_handle_distribution_view_asbm;
    }

    /**
     * Builds the handling request from a single reused map, so every optional key must be removed
     * when its condition fails; otherwise a value from an earlier call would be sent again. The
     * keys measure_content, rectification_fund and zg_monitoring_measure are only ever put, never
     * removed, so a cleared field keeps its earlier value in the map.
     */
    @Override
    public Map<String, Object> getHiddenTroubleRequest() {
        // The "id" key is only written for types 0 and 5 and is never removed afterwards.
        if (checkType == 0 || checkType == 5) {
            requestParams.put("id", dealPersonName);
        }
        requestParams.put("check_id", checkPlanId);
        // acceptMode 1 sends the measure, deadline, picture and check person fields; any other
        // value sends only the reform person fields, and the keys of the other branch are left in
        // the map as they were.
        if (acceptMode == 1) {
            // Measure codes follow a fixed order: 1 picture loaded, 2 reform open, 3 check open, 4
            // distribute open. With the picture loaded and check open the list is ["1", "3"]; with
            // no flag set an empty list is still sent.
            ArrayList measureList = new ArrayList();
            if (isPictureLoaded) {
                measureList.add("1");
            }
            if (isReformOpen) {
                measureList.add("2");
            }
            if (isCheckOpen) {
                measureList.add("3");
            }
            if (isDistributeOpen) {
                measureList.add("4");
            }
            requestParams.put("measure", measureList);
            if (!TextUtils.isEmpty(et_other_security_measures.getText().toString().trim())) {
                requestParams.put("measure_content", et_other_security_measures.getText().toString().trim());
            }
            // A field hidden in the current layout is dropped even when it holds a value, so the
            // request always matches what the user can see.
            if (ll_reform_plan_risk_class.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(issue_type)) {
                requestParams.put("issue_type", issue_type);
            } else {
                requestParams.remove("issue_type");
            }
            if (ll_reform_plan_government_class.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(deal_type)) {
                requestParams.put("deal_type", deal_type);
            } else {
                requestParams.remove("deal_type");
            }
            if (ll_reform_plan_end_time.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(tv_reform_plan_end_time.getText().toString().trim())) {
                requestParams.put("reform_deadline", tv_reform_plan_end_time.getText().toString().trim());
            } else {
                requestParams.remove("reform_deadline");
            }
            if (ll_reform_complete_time.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(tv_reform_complete_time.getText().toString().trim())) {
                requestParams.put("reform_deadline_true", tv_reform_complete_time.getText().toString().trim());
            } else {
                requestParams.remove("reform_deadline_true");
            }
            // checkImages is the same list used by getCheckTroubleRequest, so pictures added for
            // one request also go with the other.
            if (checkImages != null && checkImages.size() > 0) {
                requestParams.put("pic", checkImages);
            } else {
                requestParams.remove("pic");
            }
            if (ll_check_person_check.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(checkId)) {
                requestParams.put("check_id_true", checkId);
            } else {
                requestParams.remove("check_id_true");
            }

            if (ll_check_person_check.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(checkName)) {
                requestParams.put("check_name", checkName);
            } else {
                requestParams.remove("check_name");
            }
            if (ll_check_person_check.getVisibility() == View.VISIBLE && checkPersonList != null && checkPersonList.size() > 0) {
                requestParams.put("check_person", checkPersonList);
            } else {
                requestParams.remove("check_person");
            }
            if (!TextUtils.isEmpty(tv_suggest_check_end_time_reform.getText().toString().trim())) {
                requestParams.put("check_deadline", tv_suggest_check_end_time_reform.getText().toString().trim());
            } else {
                requestParams.remove("check_deadline");
            }
        } else {
            if (!TextUtils.isEmpty(reformId)) {
                requestParams.put("reform_id", reformId);
            } else {
                requestParams.remove("reform_id");
            }
            if (!TextUtils.isEmpty(reformName)) {
                requestParams.put("reform_name", reformName);
            } else {
                requestParams.remove("reform_name");
            }
            if (reformPersonList != null && reformPersonList.size() > 0) {
                requestParams.put("reform_person", reformPersonList);
            } else {
                requestParams.remove("reform_person");
            }
        }
        // issue_level can be put as null when the level row is visible and no level has been
        // chosen.
        if (ll_risk_level_reform.getVisibility() == View.VISIBLE) {
            requestParams.put("issue_level", issue_level);
        } else {
            requestParams.remove("issue_level");
        }
        requestParams.put("is_accept", acceptMode);
        // Types 0 and 5 send only the first signature path under "signature"; all other types send
        // the whole list under "sign". Only the key for the current type is removed, so a change
        // of type would leave the other key behind.
        if (reportPicPaths != null && reportPicPaths.size() > 0) {
            if (checkType == 0 || checkType == 5) {
                requestParams.put("signature", reportPicPaths.get(0));
            } else {
                requestParams.put("sign", reportPicPaths);
            }
        } else {
            if (checkType == 0 || checkType == 5) {
                requestParams.remove("signature");
            } else {
                requestParams.remove("sign");
            }
        }
        if (!TextUtils.isEmpty(et_reason.getText().toString().trim())) {
            requestParams.put("analysis_danger", et_reason.getText().toString().trim());
        } else {
            requestParams.remove("analysis_danger");
        }
        requestParams.put("company_id", SpUtils.getString(this, "company_id", ""));
        requestParams.put("create_user_id", SpUtils.getString(this, "user_id", ""));
        if (!TextUtils.isEmpty(et_reform_fund.getText().toString().trim())) {
            requestParams.put("rectification_fund", et_reform_fund.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(et_plan_measure.getText().toString().trim())) {
            requestParams.put("zg_monitoring_measure", et_plan_measure.getText().toString().trim());
        }
        return requestParams;
    }

    /**
     * Builds the check request in its own reused map, and it follows the same put or remove rule
     * for optional keys as getHiddenTroubleRequest.
     */
    @Override
    public Map<String, Object> getCheckTroubleRequest() {
        if (checkType == 0 || checkType == 5) {
            submitParams.put("id", dealPersonName);
        }
        submitParams.put("check_id", checkPlanId);
        if (!TextUtils.isEmpty(et_other_security_measures_check.getText().toString().trim())) {
            submitParams.put("measure_result", et_other_security_measures_check.getText().toString().trim());
        } else {
            submitParams.remove("measure_result");
        }

        if (checkImages != null && checkImages.size() > 0) {
            submitParams.put("pic", checkImages);
        } else {
            submitParams.remove("pic");
        }
        // measureValid is sent as 1 or 0, never as a boolean.
        submitParams.put("measure_valid", measureValid ? 1 : 0);
        submitParams.put("create_user_id", SpUtils.getString(this, "user_id", ""));
        submitParams.put("is_accept", checkAcceptFlag);
        // checkAcceptFlag 1 sends only the actual check deadline; any other value sends the check
        // person fields instead. Keys from the branch not taken are left in the map as they were.
        if (checkAcceptFlag == 1) {
            if (!TextUtils.isEmpty(tv_suggest_check_end_time_check.getText().toString().trim())) {
                submitParams.put("check_deadline_true", tv_suggest_check_end_time_check.getText().toString().trim());
            } else {
                submitParams.remove("check_deadline_true");
            }
        } else {
            if (checkPersonList != null && checkPersonList.size() > 0) {
                submitParams.put("check_person", checkPersonList);
            } else {
                submitParams.remove("check_person");
            }
            if (!TextUtils.isEmpty(checkId)) {
                submitParams.put("check_id_true", checkId);
            } else {
                submitParams.remove("check_id_true");
            }
            if (!TextUtils.isEmpty(checkName)) {
                submitParams.put("check_name", checkName);
            } else {
                submitParams.remove("check_name");
            }
        }

        submitParams.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (reportPicPaths != null && reportPicPaths.size() > 0) {
            if (checkType == 0 || checkType == 5) {
                submitParams.put("signature", reportPicPaths.get(0));
            } else {
                submitParams.put("sign", reportPicPaths);
            }
        } else {
            if (checkType == 0 || checkType == 5) {
                submitParams.remove("signature");
            } else {
                submitParams.remove("sign");
            }
        }
        // ys_monitoring_measure is never removed, so clearing the field does not clear it from a
        // request built earlier.
        if (!TextUtils.isEmpty(et_check_plan_measure.getText().toString().trim())) {
            submitParams.put("ys_monitoring_measure", et_check_plan_measure.getText().toString().trim());
        }
        return submitParams;
    }
}
