/*
 * Drives an Android form that rates an emergency drill on 13 single-choice items, records a
 * problem text, and collects a commander and a planner, each with a signature image and a sign
 * time. Arguments packed by newInstance are read in initView, which picks the mode from viewType
 * and isAssess; initData then fills the form from a passed bean, from the server, or leaves it
 * blank. Clicks set integer ratings and redraw check icons. Signatures go through a permission
 * check, a signature screen and an upload. Save or cancel posts to the server, broadcasts a
 * refresh event and closes the host activity.
 */
package com.gartania.asbm.emergencymanager.mvp.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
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
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.bean.DrillAssessmentBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanFilesBean;
import com.gartania.asbm.emergencymanager.mvp.activity.ChooseDrillPlanActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.mvp.activity.SignatureActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import io.reactivex.functions.Consumer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 演练相关 - 应急预案演练评估fragment
 */
public class DrillAssessmentFragment extends BaseFragment implements IPostOnePictureView {

    private static final int MODE_CREATE = 0;
    private static final int MODE_EDIT = 1;

    @BindView(R.id.btn_save)
    public Button btn_save;
    @BindView(R.id.btn_cancel)
    public TextView btn_cancel;
    @BindView(R.id.btn_cancel_two)
    public TextView btn_cancel_two;
    /**
     * Tap targets for the two sign-time rows; onClick records which time is being picked before
     * showing the picker, and disableEditing turns them off in read-only mode.
     */
    @BindView(R.id.ll_mind_command_sign_time)
    public LinearLayout ll_mind_command_sign_time;
    @BindView(R.id.ll_mind_plan_sign_time)
    public LinearLayout ll_mind_plan_sign_time;
    /**
     * Planner name text. initData may fill it from generalPlanner or design, bindData may
     * overwrite it with a non-empty server value, and save sends its trimmed text as design.
     */
    @BindView(R.id.et_emergency_plan_name)
    public EditText et_emergency_plan_name;//总策划
    /**
     * Free-text problem field; save refuses an empty trimmed value and sends the trimmed text as
     * problem.
     */
    @BindView(R.id.et_question)
    public EditText et_question;
    /**
     * Each rating option is a row that takes the click plus an image that shows the state; the
     * image gets the green check when the group's int equals the option number. For the third
     * operability option the image and text views themselves take the click, so both must stay
     * listed in onClick.
     */
    @BindView(R.id.ll_check_option_one)
    public LinearLayout ll_check_option_one;
    @BindView(R.id.iv_check_option_one)
    public ImageView iv_check_option_one;
    @BindView(R.id.ll_check_option_two)
    public LinearLayout ll_check_option_two;
    @BindView(R.id.iv_check_option_two)
    public ImageView iv_check_option_two;
    @BindView(R.id.iv_check_option_three)
    public ImageView iv_check_option_three;
    @BindView(R.id.tv_check_option_three)
    public TextView tv_check_option_three;
    @BindView(R.id.ll_suitability_one)
    public LinearLayout ll_suitability_one;
    @BindView(R.id.iv_suitability_one)
    public ImageView iv_suitability_one;
    @BindView(R.id.ll_suitability_two)
    public LinearLayout ll_suitability_two;
    @BindView(R.id.iv_suitability_two)
    public ImageView iv_suitability_two;
    @BindView(R.id.iv_suitability_three)
    public ImageView iv_suitability_three;
    @BindView(R.id.tv_suitability_three)
    public TextView tv_suitability_three;
    @BindView(R.id.ll_performers_one)
    public LinearLayout ll_performers_one;
    @BindView(R.id.iv_performers_one)
    public ImageView iv_performers_one;
    @BindView(R.id.ll_performers_two)
    public LinearLayout ll_performers_two;
    @BindView(R.id.iv_performers_two)
    public ImageView iv_performers_two;
    @BindView(R.id.ll_performers_three)
    public LinearLayout ll_performers_three;
    @BindView(R.id.iv_performers_three)
    public ImageView iv_performers_three;
    @BindView(R.id.ll_performers_four)
    public LinearLayout ll_performers_four;
    @BindView(R.id.iv_performers_four)
    public ImageView iv_performers_four;
    @BindView(R.id.ll_material_one)
    public LinearLayout ll_material_one;
    @BindView(R.id.iv_material_one)
    public ImageView iv_material_one;
    @BindView(R.id.ll_material_two)
    public LinearLayout ll_material_two;
    @BindView(R.id.iv_material_two)
    public ImageView iv_material_two;
    @BindView(R.id.ll_material_three)
    public LinearLayout ll_material_three;
    @BindView(R.id.iv_material_three)
    public ImageView iv_material_three;
    @BindView(R.id.ll_material_four)
    public LinearLayout ll_material_four;
    @BindView(R.id.iv_material_four)
    public ImageView iv_material_four;
    @BindView(R.id.ll_measure_one)
    public LinearLayout ll_measure_one;
    @BindView(R.id.iv_measure_one)
    public ImageView iv_measure_one;
    @BindView(R.id.ll_measure_two)
    public LinearLayout ll_measure_two;
    @BindView(R.id.iv_measure_two)
    public ImageView iv_measure_two;
    @BindView(R.id.ll_measure_three)
    public LinearLayout ll_measure_three;
    @BindView(R.id.iv_measure_three)
    public ImageView iv_measure_three;
    @BindView(R.id.ll_measure_four)
    public LinearLayout ll_measure_four;
    @BindView(R.id.iv_measure_four)
    public ImageView iv_measure_four;
    @BindView(R.id.ll_command_one)
    public LinearLayout ll_command_one;
    @BindView(R.id.iv_command_one)
    public ImageView iv_command_one;
    @BindView(R.id.ll_command_two)
    public LinearLayout ll_command_two;
    @BindView(R.id.iv_command_two)
    public ImageView iv_command_two;
    @BindView(R.id.ll_command_three)
    public LinearLayout ll_command_three;
    @BindView(R.id.iv_command_three)
    public ImageView iv_command_three;
    @BindView(R.id.ll_command_four)
    public LinearLayout ll_command_four;
    @BindView(R.id.iv_command_four)
    public ImageView iv_command_four;
    @BindView(R.id.ll_emergency_one)
    public LinearLayout ll_emergency_one;
    @BindView(R.id.iv_emergency_one)
    public ImageView iv_emergency_one;
    @BindView(R.id.ll_emergency_two)
    public LinearLayout ll_emergency_two;
    @BindView(R.id.iv_emergency_two)
    public ImageView iv_emergency_two;
    @BindView(R.id.ll_emergency_three)
    public LinearLayout ll_emergency_three;
    @BindView(R.id.iv_emergency_three)
    public ImageView iv_emergency_three;
    @BindView(R.id.ll_emergency_four)
    public LinearLayout ll_emergency_four;
    @BindView(R.id.iv_emergency_four)
    public ImageView iv_emergency_four;
    @BindView(R.id.ll_info_one)
    public LinearLayout ll_info_one;
    @BindView(R.id.iv_info_one)
    public ImageView iv_info_one;
    @BindView(R.id.ll_info_two)
    public LinearLayout ll_info_two;
    @BindView(R.id.iv_info_two)
    public ImageView iv_info_two;
    @BindView(R.id.ll_info_three)
    public LinearLayout ll_info_three;
    @BindView(R.id.iv_info_three)
    public ImageView iv_info_three;
    @BindView(R.id.ll_department_one)
    public LinearLayout ll_department_one;
    @BindView(R.id.iv_department_one)
    public ImageView iv_department_one;
    @BindView(R.id.ll_department_two)
    public LinearLayout ll_department_two;
    @BindView(R.id.iv_department_two)
    public ImageView iv_department_two;
    @BindView(R.id.ll_department_three)
    public LinearLayout ll_department_three;
    @BindView(R.id.iv_department_three)
    public ImageView iv_department_three;
    @BindView(R.id.ll_government_one)
    public LinearLayout ll_government_one;
    @BindView(R.id.iv_government_one)
    public ImageView iv_government_one;
    @BindView(R.id.ll_government_two)
    public LinearLayout ll_government_two;
    @BindView(R.id.iv_government_two)
    public ImageView iv_government_two;
    @BindView(R.id.ll_government_three)
    public LinearLayout ll_government_three;
    @BindView(R.id.iv_government_three)
    public ImageView iv_government_three;
    @BindView(R.id.ll_other_department_one)
    public LinearLayout ll_other_department_one;
    @BindView(R.id.iv_other_department_one)
    public ImageView iv_other_department_one;
    @BindView(R.id.ll_other_department_two)
    public LinearLayout ll_other_department_two;
    @BindView(R.id.iv_other_department_two)
    public ImageView iv_other_department_two;
    @BindView(R.id.ll_other_department_three)
    public LinearLayout ll_other_department_three;
    @BindView(R.id.iv_other_department_three)
    public ImageView iv_other_department_three;
    /**
     * The linkage rating has no row containers; every option uses an image and a text view, and
     * onClick maps both to the same value.
     */
    @BindView(R.id.iv_command_evaluation_one)
    public ImageView iv_command_evaluation_one;
    @BindView(R.id.tv_command_evaluation_one)
    public TextView tv_command_evaluation_one;
    @BindView(R.id.iv_command_evaluation_two)
    public ImageView iv_command_evaluation_two;
    @BindView(R.id.tv_command_evaluation_two)
    public TextView tv_command_evaluation_two;
    @BindView(R.id.iv_command_evaluation_three)
    public ImageView iv_command_evaluation_three;
    @BindView(R.id.tv_command_evaluation_three)
    public TextView tv_command_evaluation_three;
    @BindView(R.id.iv_command_evaluation_four)
    public ImageView iv_command_evaluation_four;
    @BindView(R.id.tv_command_evaluation_four)
    public TextView tv_command_evaluation_four;
    @BindView(R.id.ll_total_evaluation_one)
    public LinearLayout ll_total_evaluation_one;
    @BindView(R.id.iv_total_evaluation_one)
    public ImageView iv_total_evaluation_one;
    @BindView(R.id.ll_total_evaluation_two)
    public LinearLayout ll_total_evaluation_two;
    @BindView(R.id.iv_total_evaluation_two)
    public ImageView iv_total_evaluation_two;
    @BindView(R.id.ll_total_evaluation_three)
    public LinearLayout ll_total_evaluation_three;
    @BindView(R.id.iv_total_evaluation_three)
    public ImageView iv_total_evaluation_three;
    @BindView(R.id.ll_total_evaluation_four)
    public LinearLayout ll_total_evaluation_four;
    @BindView(R.id.iv_total_evaluation_four)
    public ImageView iv_total_evaluation_four;
    /**
     * Commander name display. initData may preset it, bindData overwrites it with a non-empty
     * server value, and save requires its trimmed text.
     */
    @BindView(R.id.tv_command_content)
    public TextView tv_command_content;//总指挥

    /**
     * One picker is shared by both sign times; signTimeTarget tells setSignTime which text view
     * receives the chosen value.
     */
    private TimePickerView timePicker;

    @BindView(R.id.ll_plan_evaluation)
    public LinearLayout ll_plan_evaluation;
    @BindView(R.id.ll_collaborative_assessment)
    public LinearLayout ll_collaborative_assessment;
    @BindView(R.id.ll_command)
    public LinearLayout ll_command;
    @BindView(R.id.ll_performers_assessment)
    public LinearLayout ll_performers_assessment;
    @BindView(R.id.ll_command_assessment)
    public LinearLayout ll_command_assessment;
    @BindView(R.id.ll_command_evaluation)
    public LinearLayout ll_command_evaluation;
    @BindView(R.id.ll_total_evaluation)
    public LinearLayout ll_total_evaluation;
    /**
     * Containers for the save and cancel-assessment actions; initView shows at most one of them,
     * depending on viewType and isAssess.
     */
    @BindView(R.id.ll_save)
    public LinearLayout ll_save;
    @BindView(R.id.ll_cancel)
    public LinearLayout ll_cancel;
    @BindView(R.id.ll_question_parent)
    public LinearLayout ll_question_parent;

    /**
     * Created anew on each sign call from mContext, which must therefore be an Activity for the
     * cast in sign to succeed.
     */
    public RxPermissions rxPermissions = null;
    @BindView(R.id.tv_command_des)
    public TextView tv_command_des;

    /**
     * Signature preview image. It stays hidden until a signature URL exists, then replaces the
     * tap-to-sign text view and opens a full preview when tapped.
     */
    @BindView(R.id.iv_mind_command_sign)
    public ImageView iv_mind_command_sign;//总指挥签字
    /**
     * Tap-to-sign prompt; tapping it starts sign(0), and it is hidden once a commander signature
     * URL is set.
     */
    @BindView(R.id.tv_mind_command_sign)
    public TextView tv_mind_command_sign;
    /**
     * Holds the formatted commander sign time that save reads back as commander_sign_time; empty
     * text blocks saving.
     */
    @BindView(R.id.tv_mind_command_sign_time)
    public TextView tv_mind_command_sign_time;//总指挥签字时间
    @BindView(R.id.iv_mind_plan_sign)
    public ImageView iv_mind_plan_sign;//总策划签字
    @BindView(R.id.tv_mind_plan_sign)
    public TextView tv_mind_plan_sign;
    @BindView(R.id.tv_mind_plan_sign_time)
    public TextView tv_mind_plan_sign_time;// 签字时间
    /**
     * Set by the two sign-time clicks before the picker is shown; while it is 0, setSignTime
     * writes nothing.
     */
    private int signTimeTarget = 0;//0无1总指挥签字时间2总策划签字时间

    //==============提示文字=================
    @BindView(R.id.tv_action)
    public TextView tv_action;
    /**
     * Label views that setRequiredLabels prefixes with a red asterisk in the editable modes.
     */
    @BindView(R.id.tv_comfort)
    public TextView tv_comfort;
    @BindView(R.id.tv_join_people)
    public TextView tv_join_people;
    @BindView(R.id.tv_scene_goods)
    public TextView tv_scene_goods;
    @BindView(R.id.tv_safety_action)
    public TextView tv_safety_action;
    @BindView(R.id.tv_command)
    public TextView tv_command;
    @BindView(R.id.tv_group_action)
    public TextView tv_group_action;
    @BindView(R.id.tv_information_report)
    public TextView tv_information_report;
    @BindView(R.id.tv_department)
    public TextView tv_department;
    @BindView(R.id.tv_government)
    public TextView tv_government;
    @BindView(R.id.tv_others)
    public TextView tv_others;
    @BindView(R.id.tv_interlock)
    public TextView tv_interlock;
    @BindView(R.id.tv_comment)
    public TextView tv_comment;
    @BindView(R.id.tv_question_des)
    public TextView tv_question_des;
    @BindView(R.id.tv_mind_command_des)
    public TextView tv_mind_command_des;
    @BindView(R.id.tv_mind_command_sign_time_des)
    public TextView tv_mind_command_sign_time_des;
    @BindView(R.id.tv_emergency_plan_name_des)
    public TextView tv_emergency_plan_name_des;
    @BindView(R.id.tv_mind_plan_des)
    public TextView tv_mind_plan_des;
    @BindView(R.id.tv_mind_plan_sign_time_des)
    public TextView tv_mind_plan_sign_time_des;


    /**
     * viewType 0 is the assess-or-cancel mode, 1 is editable with save only, and any other value
     * is read-only; the value comes from the "type" argument.
     */
    public int position;
    public int viewType;

    /**
     * Identifies the drill in every request; getData sends an empty string in its place when it is
     * null or empty.
     */
    public String drillId;
    /**
     * Kept so that showCancelDialog does not stack a second dialog and so that a successful cancel
     * can dismiss it.
     */
    private AlertDialogToDelete cancelDialog;
    /**
     * Reused for both the signature screen and the plan chooser; it only holds the last intent
     * built.
     */
    public Intent signIntent;
    /**
     * Falls back to the stored company_id preference in initView when the argument is missing or
     * empty.
     */
    public String companyId;
    private ArrayList<EmergencyPlanFilesBean> files;
    /**
     * Names and jobs passed in as arguments. initData writes "name（job）" or just the name into the
     * commander and planner fields, and a non-empty commander or design string then replaces that
     * text.
     */
    private String generalDirector, generalDirectorJob, commander;//总指挥
    private String generalPlanner, generalPlannerJob, design;//总策划
    /**
     * A value of 1 means an assessment already exists for this drill. With viewType 0 it switches
     * the screen to read-only with a cancel action, and in initData it forces a server load.
     */
    private int isAssess;

    /**
     * Optional prefilled assessment from the "info" argument; when it is present, initData binds
     * it and skips the server call.
     */
    private DrillAssessmentBean.DataBean dataBean;
    /**
     * Each rating int is 0 until chosen and then holds the option number, 1 to 3 or 1 to 4
     * depending on the group. Save rejects any that are still 0, and saveAssessment sends them
     * under the server keys.
     */
    private int action;//操作性
    private int suitability;//适宜性
    private int performers;//参演人员
    private int material;//现场物资
    private int measure;//演练安全措施
    private int command;//整体组织指挥
    private int emergency;//各应急小组分工
    private int informationReport;//信息报告
    private int department;//各配合部门
    private int government;//政府主导作用
    private int otherDepartment;//其他参与单位
    private int commandEvaluation;//与相关驻军、企业救援队伍及其他社会救援力量的联动机制
    private int totalEvaluation;//总体评价

    /**
     * Remote URL of each signature, set from the upload response or from the server bean; a
     * non-empty value is needed both to save and to open the preview.
     */
    private String commanderSign;//总指挥签字照片
    private String designSign;//总策划签字照片
    /**
     * Only assigned in bindData from the loaded bean, then sent back unchanged as is_cancel on
     * save.
     */
    private String isCancel;

    /**
     * Sends the signature image; its success result comes back through showPostPicSuccessResult,
     * which reads signTarget to choose the slot.
     */
    private SendPicturePresenter picturePresenter;
    //1:总指挥签字，2:总策划签字
    private int signTarget = -1;

    /**
     * 取消评估
     */
    private void cancelAssessment() {
        // Posts only the drill id to the cancel endpoint. On success the dialog is closed, a
        // refresh event is broadcast and the host activity finishes; the empty failure callback
        // leaves the dialog open and the screen unchanged.
        HashMap<String, Object> params = new HashMap<>();
        params.put("drill_id", drillId);
        presenter.getData(presenter.dataManager.cancelDrillAssessment(params), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                if (cancelDialog != null && cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
                showToast("取消成功！");
                // The event tag must match what the listening screen subscribes to; the empty
                // first argument carries no payload.
                EventBus.getDefault().post(new BundleMessageEvent("", "EmergencyPlanDrillManagementRefresh"));
                // Finishing the activity closes this fragment too, so nothing after this line may
                // touch its views.
                getActivity().finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 保存评估
     */
    private void saveAssessment() {
        // Collects every form value into one map: user id and nickname from stored preferences
        // (empty string when missing), the 13 rating ints under their server keys, trimmed texts
        // for the problem and the two names, the two signature URLs and the two sign-time texts.
        // It is only reached after onClick has checked all of them.
        HashMap<String, Object> params = new HashMap<>();
        params.put("company_id", companyId);
        params.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        params.put("nickname", SpUtils.getString(mContext, "nick_name", ""));
        params.put("drill_id", drillId);
        // Field names and keys differ. suitability goes as comfort, performers as join_people,
        // material as scene_goods, measure as safety_action, emergency as group_action,
        // otherDepartment as others, commandEvaluation as interlock and totalEvaluation as
        // comment; bindData reads them back through the matching getters.
        params.put("action", action);
        params.put("comfort", suitability);
        params.put("join_people", performers);
        params.put("scene_goods", material);
        params.put("safety_action", measure);
        params.put("command", command);
        params.put("group_action", emergency);
        params.put("information_report", informationReport);
        params.put("department", department);
        params.put("government", government);
        params.put("others",otherDepartment);
        params.put("interlock", commandEvaluation);
        params.put("comment", totalEvaluation);
        params.put("problem", et_question.getText().toString().trim());
        params.put("commander", tv_command_content.getText().toString().trim());
        params.put("commander_sign", commanderSign);
        params.put("commander_sign_time", tv_mind_command_sign_time.getText().toString().trim());
        params.put("design", et_emergency_plan_name.getText().toString().trim());
        params.put("design_sign", designSign);
        params.put("design_sign_time", tv_mind_plan_sign_time.getText().toString().trim());
        params.put("is_cancel", isCancel);
        // On success the same refresh event is posted as for cancel and the activity closes. A
        // failure does nothing, so the user can tap save again with the form intact.
        presenter.getData(presenter.dataManager.saveDrillAssessment(params), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showToast("保存成功！");
                EventBus.getDefault().post(new BundleMessageEvent("", "EmergencyPlanDrillManagementRefresh"));
                getActivity().finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 刷新所有选项
     */
    private void refreshAllOptions() {
        // Redraws all 13 icon groups from the current ints; with every int at 0, all icons show
        // the unchecked image.
        refreshCheckOption();
        refreshSuitability();
        refreshPerformers();
        refreshMaterial();
        refreshMeasure();
        refreshCommand();
        refreshEmergency();
        refreshInformationReport();
        refreshDepartment();
        refreshGovernment();
        refreshOtherDepartment();
        refreshCommandEvaluation();
        refreshTotalEvaluation();
    }

    /**
     * 签字时间设置
     *
     * @param date
     */
    private void setSignTime(Date date) {
        // Formats the date to minute precision with no seconds. For example, after a tap on the
        // planner time row signTimeTarget is 2, so only the planner time view receives the string.
        String time = DateUtil.date2String(date, "yyyy-MM-dd HH:mm");
        if (signTimeTarget == 1) {
            tv_mind_command_sign_time.setText(time);
        } else if (signTimeTarget == 2) {
            tv_mind_plan_sign_time.setText(time);
        }
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Loads the saved assessment for the drill and hands a non-null data object to bindData. A
        // null data object or a failure leaves the form as initView and initData set it.
        HashMap<String, Object> params = new HashMap<>();
        params.put("drill_id", !TextUtils.isEmpty(drillId) ? drillId : "");
        presenter.getData(presenter.dataManager.getDrillAssessment(params), new BaseDataBridge<DrillAssessmentBean>() {
            @Override
            public void onSuccess(DrillAssessmentBean bean) {
                if (null != bean.getData()) {
                    // This local variable hides the field of the same name, so the field is not
                    // changed; only the views and rating ints are.
                    DrillAssessmentBean.DataBean dataBean = bean.getData();
                    bindData(dataBean);
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 开启签字
     *
     * @throws Exception
     */
    private void startSignature(int type, Permission permission) throws Exception {
        // Runs once per Permission emitted by sign. The request code is the type, 0 for commander
        // and 1 for planner, and onActivityResult maps it to signTarget 1 or 2.
        if (permission.granted) {
            signIntent = new Intent(mContext, SignatureActivity.class);
            startActivityForResult(signIntent, type);
        } else {
            // Without the storage permission no signature screen opens; only the string resource
            // message is shown.
            showToast(getString(R.string.permission_store));
        }
    }

    /**
     * 签字时间选择器
     */
    private void initPickerViewWorkTime() {
        // Returns early if the picker is already on screen, so an open picker is not replaced.
        if (null != timePicker && timePicker.isShowing()) {
            return;
        } else {
            timePicker = new TimePickerView(mContext, TimePickerView.Type.ALL);
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            // The year wheel spans ten years either side of the current year; a current year Y
            // gives Y-10 to Y+10.
            timePicker.setRange(year - 10, year + 10);
            timePicker.setTime(new Date());
            timePicker.setCyclic(false);
            timePicker.setCancelable(true);

            //时间选择后回调
            timePicker.setOnTimeSelectListener(date -> setSignTime(date));
        }
    }

    /**
     * 禁止输入
     */
    private void disableEditing() {
        // type 2：查看；type 0 且已评估
        if (viewType == 2 || (viewType == 0 && isAssess == 1)) {
            // Runs only for viewType 2, or for viewType 0 with an existing assessment; for
            // example, viewType 0 with isAssess 0 leaves everything editable. Each disabled view
            // is a click target listed in onClick, and disabled views do not deliver clicks, so a
            // target added there must also be disabled here to keep read-only mode read-only.
            ll_check_option_one.setEnabled(false);
            ll_check_option_two.setEnabled(false);
            iv_check_option_three.setEnabled(false);
            tv_check_option_three.setEnabled(false);
            ll_suitability_one.setEnabled(false);
            ll_suitability_two.setEnabled(false);
            iv_suitability_three.setEnabled(false);
            tv_suitability_three.setEnabled(false);
            ll_performers_one.setEnabled(false);
            ll_performers_two.setEnabled(false);
            ll_performers_three.setEnabled(false);
            ll_performers_four.setEnabled(false);
            ll_material_one.setEnabled(false);
            ll_material_two.setEnabled(false);
            ll_material_three.setEnabled(false);
            ll_material_four.setEnabled(false);
            ll_measure_one.setEnabled(false);
            ll_measure_two.setEnabled(false);
            ll_measure_three.setEnabled(false);
            ll_measure_four.setEnabled(false);
            ll_command_one.setEnabled(false);
            ll_command_two.setEnabled(false);
            ll_command_three.setEnabled(false);
            ll_command_four.setEnabled(false);
            ll_emergency_one.setEnabled(false);
            ll_emergency_two.setEnabled(false);
            ll_emergency_three.setEnabled(false);
            ll_emergency_four.setEnabled(false);
            ll_info_one.setEnabled(false);
            ll_info_two.setEnabled(false);
            ll_info_three.setEnabled(false);
            ll_department_one.setEnabled(false);
            ll_department_two.setEnabled(false);
            ll_department_three.setEnabled(false);
            ll_government_one.setEnabled(false);
            ll_government_two.setEnabled(false);
            ll_government_three.setEnabled(false);
            ll_other_department_one.setEnabled(false);
            ll_other_department_two.setEnabled(false);
            ll_other_department_three.setEnabled(false);
            iv_command_evaluation_one.setEnabled(false);
            tv_command_evaluation_one.setEnabled(false);
            iv_command_evaluation_two.setEnabled(false);
            tv_command_evaluation_two.setEnabled(false);
            iv_command_evaluation_three.setEnabled(false);
            tv_command_evaluation_three.setEnabled(false);
            iv_command_evaluation_four.setEnabled(false);
            tv_command_evaluation_four.setEnabled(false);
            ll_total_evaluation_one.setEnabled(false);
            ll_total_evaluation_two.setEnabled(false);
            ll_total_evaluation_three.setEnabled(false);
            ll_total_evaluation_four.setEnabled(false);
            // Edit texts are made non-clickable, non-focusable and disabled so no keyboard opens.
            // An empty field also loses its hint, so the read-only form shows blank rather than an
            // input prompt.
            et_question.setClickable(false);
            et_question.setFocusable(false);
            et_question.setEnabled(false);
            if(TextUtils.isEmpty(et_question.getText().toString().trim())){
                et_question.setHint("");
            }
            tv_command_content.setClickable(false);
            tv_command_content.setFocusable(false);
            tv_command_content.setEnabled(false);
            if(TextUtils.isEmpty(tv_command_content.getText().toString().trim())){
                tv_command_content.setHint("");
            }
            // Turning off the tap-to-sign text and the time row stops new signatures and times.
            // The signature image stays enabled, so a shown signature can still be previewed.
            tv_mind_command_sign.setEnabled(false);
            ll_mind_command_sign_time.setEnabled(false);
            et_emergency_plan_name.setClickable(false);
            et_emergency_plan_name.setFocusable(false);
            et_emergency_plan_name.setEnabled(false);
            if(TextUtils.isEmpty(et_emergency_plan_name.getText().toString().trim())){
                et_emergency_plan_name.setHint("");
            }
            tv_mind_plan_sign.setEnabled(false);
            ll_mind_plan_sign_time.setEnabled(false);

            //底部hint隐藏
            tv_mind_command_sign_time.setHint("");
            // Cleared whether or not a time exists, since in read-only mode the time views only
            // show loaded values.
            tv_mind_plan_sign_time.setHint("");
        }
    }

    /**
     * 数据绑定
     *
     * @param dataBean
     */
    private void bindData(DrillAssessmentBean.DataBean dataBean) {
        // Copies the 13 ratings, the two signature URLs and the cancel flag into fields before
        // redrawing the icons, so the icons match what the next save would send.
        action = dataBean.getAction();//操作性
        suitability = dataBean.getComfort();//适宜性
        performers = dataBean.getJoin_people();//参演人员
        material = dataBean.getScene_goods();//现场物资
        measure = dataBean.getSafety_action();//演练安全措施
        command = dataBean.getCommand();//整体组织指挥
        emergency = dataBean.getGroup_action();
        informationReport = dataBean.getInformation_report();
        department = dataBean.getDepartment();
        government = dataBean.getGovernment();
        otherDepartment = dataBean.getOthers();
        commandEvaluation = dataBean.getInterlock();
        totalEvaluation = dataBean.getComment();
        commanderSign = dataBean.getCommander_sign();
        designSign = dataBean.getDesign_sign();
        isCancel = dataBean.is_cancel();
        refreshAllOptions();

        // Each text view is set only when the server value is non-empty, so an empty value keeps
        // whatever initData or the layout put there.
        if (!TextUtils.isEmpty(dataBean.getProblem())) {
            et_question.setText(dataBean.getProblem());
        }
        if (!TextUtils.isEmpty(dataBean.getCommander())) {
            tv_command_content.setText(dataBean.getCommander());
        }
        // A signature URL swaps the tap-to-sign prompt for the image and loads it with Glide;
        // without one, the prompt stays visible.
        if (!TextUtils.isEmpty(dataBean.getCommander_sign())) {
            commanderSign = dataBean.getCommander_sign();
            tv_mind_command_sign.setVisibility(View.GONE);
            iv_mind_command_sign.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(commanderSign).into(iv_mind_command_sign);
        }
        if (!TextUtils.isEmpty(dataBean.getCommander_sign_time())) {
            tv_mind_command_sign_time.setText(dataBean.getCommander_sign_time());
        }
        if (!TextUtils.isEmpty(dataBean.getDesign())) {
            et_emergency_plan_name.setText(dataBean.getDesign());
        }
        // Same swap for the planner signature and its prompt.
        if (!TextUtils.isEmpty(dataBean.getDesign_sign())) {
            designSign = dataBean.getDesign_sign();
            tv_mind_plan_sign.setVisibility(View.GONE);
            iv_mind_plan_sign.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(designSign).into(iv_mind_plan_sign);
        }
        if (!TextUtils.isEmpty(dataBean.getDesign_sign_time())) {
            tv_mind_plan_sign_time.setText(dataBean.getDesign_sign_time());
        }
    }

    /**
     * 必填标签
     */
    private void setRequiredLabels() {
        // Html.fromHtml renders a red asterisk before each label to mark the required fields. It
        // is called only for viewType 0 and 1, so read-only mode keeps the layout's own labels.
        tv_action.setText(Html.fromHtml("<font color=\"#E02020\">*</font>操作性"));
        tv_comfort.setText(Html.fromHtml("<font color=\"#E02020\">*</font>适宜性"));
        tv_join_people.setText(Html.fromHtml("<font color=\"#E02020\">*</font>参演人员"));
        tv_scene_goods.setText(Html.fromHtml("<font color=\"#E02020\">*</font>现场物资"));
        tv_safety_action.setText(Html.fromHtml("<font color=\"#E02020\">*</font>演练安全措施"));
        tv_command.setText(Html.fromHtml("<font color=\"#E02020\">*</font>整体组织指挥"));
        tv_group_action.setText(Html.fromHtml("<font color=\"#E02020\">*</font>各应急小组分工"));
        tv_information_report.setText(Html.fromHtml("<font color=\"#E02020\">*</font>信息报告"));
        tv_department.setText(Html.fromHtml("<font color=\"#E02020\">*</font>各配合部门"));
        tv_government.setText(Html.fromHtml("<font color=\"#E02020\">*</font>政府主导作用"));
        tv_others.setText(Html.fromHtml("<font color=\"#E02020\">*</font>其他参与单位"));
        tv_interlock.setText(Html.fromHtml("<font color=\"#E02020\">*</font>与相关驻军、企业救援队伍及其他社会救援力量的联动机制"));
        tv_comment.setText(Html.fromHtml("<font color=\"#E02020\">*</font>总体评价"));


        // The second set marks the text, signature and time inputs that save checks.
        tv_question_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>突出问题："));
        tv_command_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>总指挥："));
        tv_mind_command_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>总指挥签字："));
        tv_mind_command_sign_time_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>签字时间："));
        tv_emergency_plan_name_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>总策划："));
        tv_mind_plan_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>总策划签字："));
        tv_mind_plan_sign_time_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>签字时间："));
    }

    /**
     * 取消弹窗
     */
    private void showCancelDialog() {
        // Only one cancel dialog is shown at a time; a tap while one is open is ignored.
        if (null != cancelDialog && cancelDialog.isShowing()) {
            return;
        } else {
            // The dialog warns that the cancelled form is voided and must be filled in again, and
            // asks for confirmation.
            cancelDialog = new AlertDialogToDelete(mContext, R.mipmap.depart_to_history, "  取消评估表后，该表作废，需重新填写！\n是否确认该操作？", "取消", "确认", 17, -1, -1);
            cancelDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
                @Override
                public void cancelClick() {
                    cancelDialog.dismiss();
                }

                @Override
                public void sureClick() {
                    // Confirm starts the server cancel without dismissing the dialog;
                    // cancelAssessment dismisses it only after success.
                    cancelAssessment();
                }
            });
            cancelDialog.show();
        }

    }

    public static DrillAssessmentFragment newInstance(int position,
                                                      int viewType,
                                                      String drillId,
                                                      String companyId,
                                                      int isAssess,
                                                      String generalDirector,
                                                      String generalDirectorJob,
                                                      String generalPlanner,
                                                      String generalPlannerJob,
                                                      String commander,
                                                      String design,
                                                      DrillAssessmentBean.DataBean dataBean) {
        // Keys written here must match those read in initView: position is stored as "index",
        // viewType as "type" and drillId as "id".
        Bundle bundle = new Bundle();
        bundle.putInt("index", position);
        bundle.putInt("type", viewType);
        bundle.putString("id", drillId);
        bundle.putString("company_id", companyId);
        bundle.putInt("is_assess", isAssess);
        bundle.putString("general_director", generalDirector);
        bundle.putString("general_director_job", generalDirectorJob);
        bundle.putString("general_planner", generalPlanner);
        bundle.putString("general_planner_job", generalPlannerJob);
        bundle.putString("commander", commander);
        bundle.putString("design", design);
        // The bean is optional. When it is absent, the "info" key is missing and initView reads
        // null, which makes initData load from the server or start blank.
        if (null != dataBean) {
            bundle.putSerializable("info", dataBean);
        }
        DrillAssessmentFragment fragment = new DrillAssessmentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 刷新操作性选项
     */
    private void refreshCheckOption() {
        // Example: action 2 gives the green check on the second image and the normal image on the
        // first and third, while action 0 leaves all three unchecked. Each other refresh method
        // follows the same pattern for its own int.
        iv_check_option_one.setImageResource(action == 1 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        iv_check_option_two.setImageResource(action == 2 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        iv_check_option_three.setImageResource(action == 3 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
    }

    /**
     * 刷新联动评估选项
     */
    private void refreshCommandEvaluation() {
        // Four options; only the image whose number, 1 to 4, equals commandEvaluation is checked.
        iv_command_evaluation_one.setImageResource(commandEvaluation == 1 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        iv_command_evaluation_two.setImageResource(commandEvaluation == 2 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        iv_command_evaluation_three.setImageResource(commandEvaluation == 3 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        iv_command_evaluation_four.setImageResource(commandEvaluation == 4 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
    }

    /**
     * 刷新整体组织指挥选项
     */
    private void refreshCommand() {
        // Four-option group for overall command, checked by the value of command.
        iv_command_one.setImageResource(command == 1 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        iv_command_two.setImageResource(command == 2 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        iv_command_three.setImageResource(command == 3 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        iv_command_four.setImageResource(command == 4 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
    }

    /**
     * 刷新配合部门选项
     */
    private void refreshDepartment() {
        // Three-option group; a department value of 0 or above 3 leaves every icon unchecked.
        iv_department_one.setImageResource(department == 1 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        iv_department_two.setImageResource(department == 2 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        iv_department_three.setImageResource(department == 3 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
    }

    /**
     * 刷新应急小组选项
     */
    private void refreshEmergency() {
        // Four-option group for the emergency team split, driven by emergency.
        iv_emergency_one.setImageResource(emergency == 1 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        iv_emergency_two.setImageResource(emergency == 2 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        iv_emergency_three.setImageResource(emergency == 3 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        iv_emergency_four.setImageResource(emergency == 4 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
    }

    /**
     * 刷新政府主导选项
     */
    private void refreshGovernment() {
        // Three-option group driven by government.
        iv_government_one.setImageResource(government == 1 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        iv_government_two.setImageResource(government == 2 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        iv_government_three.setImageResource(government == 3 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
    }

    /**
     * 刷新信息报告选项
     */
    private void refreshInformationReport() {
        // Three-option group driven by informationReport.
        iv_info_one.setImageResource(informationReport == 1 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        iv_info_two.setImageResource(informationReport == 2 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        iv_info_three.setImageResource(informationReport == 3 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
    }




    /**
     * 刷新现场物资选项
     */
    private void refreshMaterial() {
        // Four-option group driven by material.
        iv_material_one.setImageResource(material == 1 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        iv_material_two.setImageResource(material == 2 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        iv_material_three.setImageResource(material == 3 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        iv_material_four.setImageResource(material == 4 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
    }

    /**
     * 刷新演练安全措施选项
     */
    private void refreshMeasure() {
        // Four-option group driven by measure.
        iv_measure_one.setImageResource(measure == 1 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        iv_measure_two.setImageResource(measure == 2 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        iv_measure_three.setImageResource(measure == 3 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        iv_measure_four.setImageResource(measure == 4 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
    }


    /**
     * 刷新其他参与单位选项
     */
    private void refreshOtherDepartment() {
        // Three-option group driven by otherDepartment.
        iv_other_department_one.setImageResource(otherDepartment == 1 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        iv_other_department_two.setImageResource(otherDepartment == 2 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        iv_other_department_three.setImageResource(otherDepartment == 3 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
    }

    /**
     * 刷新参演人员选项
     */
    private void refreshPerformers() {
        // Four-option group driven by performers.
        iv_performers_one.setImageResource(performers == 1 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        iv_performers_two.setImageResource(performers == 2 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        iv_performers_three.setImageResource(performers == 3 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        iv_performers_four.setImageResource(performers == 4 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
    }


    /**
     * 刷新适宜性选项
     */
    private void refreshSuitability() {
        // Three-option group driven by suitability; its third option is clicked through its image
        // or text view.
        iv_suitability_one.setImageResource(suitability == 1 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        iv_suitability_two.setImageResource(suitability == 2 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        iv_suitability_three.setImageResource(suitability == 3 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
    }

    /**
     * 刷新总体评价选项
     */
    private void refreshTotalEvaluation() {
        // Four-option group driven by totalEvaluation.
        iv_total_evaluation_one.setImageResource(totalEvaluation == 1 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        iv_total_evaluation_two.setImageResource(totalEvaluation == 2 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        iv_total_evaluation_three.setImageResource(totalEvaluation == 3 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        iv_total_evaluation_four.setImageResource(totalEvaluation == 4 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        // Builds a multipart form from one fixed JPEG in the app's external pictures directory,
        // adds the watermark fields, and returns the parts.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The path is the same for commander and planner, so the upload sends whatever image that
        // file holds at the time.
        File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/" + "runbasignature" + ".jpeg");
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("pic", file.getName(), requestFile);
        // Sends the watermark flag as the string "0" with an empty watermark text.
        builder.addFormDataPart("add_watermark", "0");//是否添加水印
        builder.addFormDataPart("watermark_string", "");
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("pic", file.getName(), photoRequestBody);
        return builder.build().parts();
    }

    @Override
    public void initData(Context context) {
        // Sets up the shared presenter with the "user_baseurl" key and the picture presenter, then
        // fills the form. It reads viewType, isAssess and dataBean, which initView sets from the
        // arguments, so it takes the intended branch only after initView has run.
        files = new ArrayList<>();
        presenter = new BasePresenter<>(context, this, "user_baseurl");
        picturePresenter = new SendPicturePresenter(context, this);
        // A passed bean wins. Otherwise the server is queried in every case except a fresh
        // assessment (viewType 0 with isAssess not 1), which only draws empty options; for
        // example, viewType 1 with isAssess 0 still calls getData.
        if (null != dataBean) {
            bindData(dataBean);
        } else {
            if (viewType != 0 || isAssess == 1) {
                getData();
            } else {
                //刷新所有选项
                refreshAllOptions();
            }
        }
        // When bindData has already run, as with a passed bean, these argument values overwrite
        // its names. A getData answer that arrives later with non-empty names overwrites these in
        // turn.
        if (!TextUtils.isEmpty(generalDirector)) {
            if (!TextUtils.isEmpty(generalDirectorJob)) {
                tv_command_content.setText(generalDirector + "（" + generalDirectorJob + "）");
            } else {
                tv_command_content.setText(generalDirector);
            }
        }
        // A non-empty commander argument replaces the name-and-job text, so it takes precedence.
        // Example: generalDirector A with job B gives "A（B）", and commander C then turns it into
        // C.
        if (!TextUtils.isEmpty(commander)) {
            tv_command_content.setText(commander);
        }
        if (!TextUtils.isEmpty(generalPlanner)) {
            if (!TextUtils.isEmpty(generalPlannerJob)) {
                et_emergency_plan_name.setText(generalPlanner + "（" + generalPlannerJob + "）");
            } else {
                et_emergency_plan_name.setText(generalPlanner);
            }
        }
        // The design argument likewise overrides the planner name and job written just above.
        if (!TextUtils.isEmpty(design)) {
            et_emergency_plan_name.setText(design);
        }
    }

    @Override
    public void initView(View view) {
        // Reads every argument back under the keys newInstance writes. With no bundle, all fields
        // keep their defaults (viewType 0, isAssess 0), which is the fresh-assessment mode.
        Bundle bundle = getArguments();
        if (null != bundle) {
            position = bundle.getInt("index");
            viewType = bundle.getInt("type");
            drillId = bundle.getString("id");
            companyId = bundle.getString("company_id");
            isAssess = bundle.getInt("is_assess");
            generalDirector = bundle.getString("general_director");
            generalDirectorJob = bundle.getString("general_director_job");
            generalPlanner = bundle.getString("general_planner");
            generalPlannerJob = bundle.getString("general_planner_job");
            commander = bundle.getString("commander");
            design = bundle.getString("design");
            dataBean = (DrillAssessmentBean.DataBean) bundle.getSerializable("info");
        }
        // A missing company id falls back to the stored preference, whose default is an empty
        // string.
        if (TextUtils.isEmpty(companyId)) {
            companyId = SpUtils.getString(mContext, "company_id", "");
        }
        // The picker is built once here and reused by both sign-time rows.
        initPickerViewWorkTime();
        // viewType 0 with isAssess 0 shows save and stays editable; viewType 0 with isAssess 1
        // shows only the cancel-assessment action and is read-only. viewType 1 shows save and is
        // editable, and any other viewType is read-only with neither action.
        if (viewType == 0) {
            ll_save.setVisibility(isAssess == 0 ? View.VISIBLE : View.GONE);
            ll_cancel.setVisibility(isAssess == 1 ? View.VISIBLE : View.GONE);
            // disableEditing checks the same condition itself, so this guard only avoids the call.
            if (isAssess == 1) {
                disableEditing();
            }
            setRequiredLabels();
        } else if (viewType == 1) {
            ll_save.setVisibility(View.VISIBLE);
            ll_cancel.setVisibility(View.GONE);
            setRequiredLabels();
        } else {
            disableEditing();
            ll_save.setVisibility(View.GONE);
            ll_cancel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK return starts an upload; a cancelled signature screen changes nothing.
        // Request code 0 came from sign(0) for the commander, and 1 from sign(1) for the planner.
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 0) {//总指挥签字
                signTarget = 1;
                // signTarget must be set before posting, because the success callback reads it to
                // decide which URL field and image receive the upload result.
                picturePresenter.postPicture(true, -1);
            }
            if (requestCode == 1) {//总策划签字
                signTarget = 2;
                picturePresenter.postPicture(true, -1);
            }
        }
    }

    @OnClick({R.id.btn_save, R.id.btn_cancel, R.id.btn_cancel_two, R.id.iv_check_option_three, R.id.tv_check_option_three, R.id.ll_check_option_one, R.id.ll_check_option_two, R.id.ll_suitability_one, R.id.ll_suitability_two, R.id.iv_suitability_three, R.id.tv_suitability_three, R.id.ll_performers_one, R.id.ll_performers_two, R.id.ll_performers_three, R.id.ll_performers_four, R.id.ll_material_one, R.id.ll_material_two, R.id.ll_material_three, R.id.ll_material_four, R.id.ll_measure_one, R.id.ll_measure_two, R.id.ll_measure_three, R.id.ll_measure_four, R.id.ll_command_one, R.id.ll_command_two, R.id.ll_command_three, R.id.ll_command_four, R.id.ll_emergency_one, R.id.ll_emergency_two, R.id.ll_emergency_three, R.id.ll_emergency_four, R.id.ll_emergency_plan, R.id.ll_info_one, R.id.ll_info_two, R.id.ll_info_three, R.id.ll_department_one, R.id.ll_department_two, R.id.ll_department_three, R.id.ll_government_one, R.id.ll_government_two, R.id.ll_government_three, R.id.ll_other_department_one, R.id.ll_other_department_two, R.id.ll_other_department_three, R.id.iv_command_evaluation_one, R.id.tv_command_evaluation_one, R.id.iv_command_evaluation_two, R.id.tv_command_evaluation_two, R.id.iv_command_evaluation_three, R.id.tv_command_evaluation_three, R.id.iv_command_evaluation_four, R.id.tv_command_evaluation_four, R.id.ll_total_evaluation_one, R.id.ll_total_evaluation_two, R.id.ll_total_evaluation_three, R.id.ll_total_evaluation_four, R.id.iv_mind_command_sign, R.id.iv_mind_plan_sign, R.id.tv_mind_command_sign, R.id.tv_mind_plan_sign, R.id.ll_mind_command_sign_time, R.id.ll_mind_plan_sign_time})
    public void onClick(View v) {
        // Only ids listed in @OnClick reach this switch, and each one selects its case by view id.
        switch (v.getId()) {
            case R.id.btn_save://保存
                // Checks run in form order and stop at the first gap with a toast, so only one
                // message shows per tap. Ratings are checked for 0, texts after trimming, and
                // signatures by their URL fields rather than by the images.
                if (action == 0) {
                    showToast("请选择操作性！");
                    return;
                }
                if (suitability == 0) {
                    showToast("请选择适宜性！");
                    return;
                }
                if (performers == 0) {
                    showToast("请选择参演人员！");
                    return;
                }
                if (material == 0) {
                    showToast("请选择现场物资！");
                    return;
                }
                if (measure == 0) {
                    showToast("请选择演练安全措施！");
                    return;
                }
                if (command == 0) {
                    showToast("请选择整体组织指挥！");
                    return;
                }
                if (emergency == 0) {
                    showToast("请选择各应急小组分工！");
                    return;
                }
                if (informationReport == 0) {
                    showToast("请选择信息报告！");
                    return;
                }
                if (department == 0) {
                    showToast("请选择各配合部门！");
                    return;
                }
                if (government == 0) {
                    showToast("请选择政府主导作用！");
                    return;
                }
                if (otherDepartment == 0) {
                    showToast("请选择其它参与单位！");
                    return;
                }
                if (commandEvaluation == 0) {
                    showToast("请选择与相关驻军、企业救援队伍及其他社会救援力量的联动机制！");
                    return;
                }
                if (totalEvaluation == 0) {
                    showToast("请选择总体评价！");
                    return;
                }
                if (TextUtils.isEmpty(et_question.getText().toString().trim())) {
                    showToast("请输入突出问题！");
                    return;
                }
                if (TextUtils.isEmpty(tv_command_content.getText().toString().trim())) {
                    showToast("请选择总指挥！");
                    return;
                }
                if (TextUtils.isEmpty(commanderSign)) {
                    showToast("请总指挥签字！");
                    return;
                }
                if (TextUtils.isEmpty(tv_mind_command_sign_time.getText().toString().trim())) {
                    showToast("请选择总指挥签字时间！");
                    return;
                }
                if (TextUtils.isEmpty(et_emergency_plan_name.getText().toString().trim())) {
                    showToast("请输入策划！");
                    return;
                }
                if (TextUtils.isEmpty(designSign)) {
                    showToast("请总策划签字！");
                    return;
                }
                if (TextUtils.isEmpty(tv_mind_plan_sign_time.getText().toString().trim())) {
                    showToast("请选择总策划签字时间！");
                    return;
                }

                // Reached only when all 13 ratings, the three texts, both signatures and both
                // times are present.
                saveAssessment();
                break;
            case R.id.btn_cancel:
            case R.id.btn_cancel_two:
                // The two cancel buttons differ: btn_cancel_two asks for confirmation and voids
                // the assessment on the server, while btn_cancel only closes the activity without
                // saving.
                if (v.getId() == R.id.btn_cancel_two) {
                    showCancelDialog();
                } else {//取消
                    getActivity().finish();
                }
                break;
            case R.id.ll_check_option_one:
            case R.id.ll_check_option_two:
            case R.id.iv_check_option_three:
            case R.id.tv_check_option_three:
                // Options one and two come from their rows, and option three from its image or its
                // text. A tap sets action and redraws the group, so exactly one icon is checked.
                if (v.getId() == R.id.ll_check_option_one) {
                    action = 1;
                } else if (v.getId() == R.id.ll_check_option_two) {
                    action = 2;
                } else if (v.getId() == R.id.iv_check_option_three || v.getId() == R.id.tv_check_option_three) {
                    action = 3;
                }
                refreshCheckOption();
                break;
            case R.id.ll_suitability_one:
            case R.id.ll_suitability_two:
            case R.id.iv_suitability_three:
            case R.id.tv_suitability_three:
                // Same layout as operability: rows for the first two options, and an image or text
                // for the third.
                if (v.getId() == R.id.ll_suitability_one) {
                    suitability = 1;
                } else if (v.getId() == R.id.ll_suitability_two) {
                    suitability = 2;
                } else if (v.getId() == R.id.iv_suitability_three || v.getId() == R.id.tv_suitability_three) {
                    suitability = 3;
                }
                refreshSuitability();
                break;
            case R.id.ll_performers_one:
            case R.id.ll_performers_two:
            case R.id.ll_performers_three:
            case R.id.ll_performers_four:
                // The four row targets map directly to values 1 to 4.
                if (v.getId() == R.id.ll_performers_one) {
                    performers = 1;
                } else if (v.getId() == R.id.ll_performers_two) {
                    performers = 2;
                } else if (v.getId() == R.id.ll_performers_three) {
                    performers = 3;
                } else if (v.getId() == R.id.ll_performers_four) {
                    performers = 4;
                }
                refreshPerformers();
                break;
            case R.id.ll_material_one:
            case R.id.ll_material_two:
            case R.id.ll_material_three:
            case R.id.ll_material_four:
                // Same four-row mapping for material, followed by a redraw of that group only.
                if (v.getId() == R.id.ll_material_one) {
                    material = 1;
                } else if (v.getId() == R.id.ll_material_two) {
                    material = 2;
                } else if (v.getId() == R.id.ll_material_three) {
                    material = 3;
                } else if (v.getId() == R.id.ll_material_four) {
                    material = 4;
                }
                refreshMaterial();
                break;
            case R.id.ll_measure_one:
            case R.id.ll_measure_two:
            case R.id.ll_measure_three:
            case R.id.ll_measure_four:
                // Same four-row mapping for measure.
                if (v.getId() == R.id.ll_measure_one) {
                    measure = 1;
                } else if (v.getId() == R.id.ll_measure_two) {
                    measure = 2;
                } else if (v.getId() == R.id.ll_measure_three) {
                    measure = 3;
                }else if (v.getId() == R.id.ll_measure_four) {
                    measure = 4;
                }
                refreshMeasure();
                break;
            case R.id.ll_command_one:
            case R.id.ll_command_two:
            case R.id.ll_command_three:
            case R.id.ll_command_four:
                // Same four-row mapping for command.
                if (v.getId() == R.id.ll_command_one) {
                    command = 1;
                } else if (v.getId() == R.id.ll_command_two) {
                    command = 2;
                } else if (v.getId() == R.id.ll_command_three) {
                    command = 3;
                } else if (v.getId() == R.id.ll_command_four) {
                    command = 4;
                }
                refreshCommand();
                break;
            case R.id.ll_emergency_one:
            case R.id.ll_emergency_two:
            case R.id.ll_emergency_three:
            case R.id.ll_emergency_four:
                // Same four-row mapping for emergency.
                if (v.getId() == R.id.ll_emergency_one) {
                    emergency = 1;
                } else if (v.getId() == R.id.ll_emergency_two) {
                    emergency = 2;
                } else if (v.getId() == R.id.ll_emergency_three) {
                    emergency = 3;
                }else if (v.getId() == R.id.ll_emergency_four) {
                    emergency = 4;
                }
                refreshEmergency();
                break;
            case R.id.ll_info_one:
            case R.id.ll_info_two:
            case R.id.ll_info_three:
                // Three-option groups follow the same pattern with values 1 to 3.
                if (v.getId() == R.id.ll_info_one) {
                    informationReport = 1;
                } else if (v.getId() == R.id.ll_info_two) {
                    informationReport = 2;
                } else if (v.getId() == R.id.ll_info_three) {
                    informationReport = 3;
                }
                refreshInformationReport();
                break;
            case R.id.ll_department_one:
            case R.id.ll_department_two:
            case R.id.ll_department_three:
                if (v.getId() == R.id.ll_department_one) {
                    department = 1;
                } else if (v.getId() == R.id.ll_department_two) {
                    department = 2;
                } else if (v.getId() == R.id.ll_department_three) {
                    department = 3;
                }
                refreshDepartment();
                break;
            case R.id.ll_government_one:
            case R.id.ll_government_two:
            case R.id.ll_government_three:
                if (v.getId() == R.id.ll_government_one) {
                    government = 1;
                } else if (v.getId() == R.id.ll_government_two) {
                    government = 2;
                } else if (v.getId() == R.id.ll_government_three) {
                    government = 3;
                }
                refreshGovernment();
                break;
            case R.id.ll_other_department_one:
            case R.id.ll_other_department_two:
            case R.id.ll_other_department_three:
                if (v.getId() == R.id.ll_other_department_one) {
                    otherDepartment = 1;
                } else if (v.getId() == R.id.ll_other_department_two) {
                    otherDepartment = 2;
                } else if (v.getId() == R.id.ll_other_department_three) {
                    otherDepartment = 3;
                }
                refreshOtherDepartment();
                break;
            case R.id.iv_command_evaluation_one:
            case R.id.tv_command_evaluation_one:
            case R.id.iv_command_evaluation_two:
            case R.id.tv_command_evaluation_two:
            case R.id.iv_command_evaluation_three:
            case R.id.tv_command_evaluation_three:
            case R.id.iv_command_evaluation_four:
            case R.id.tv_command_evaluation_four:
                // Image and text for the same option map to the same value, so either tap selects
                // it.
                if (v.getId() == R.id.iv_command_evaluation_one || v.getId() == R.id.tv_command_evaluation_one) {
                    commandEvaluation = 1;
                } else if (v.getId() == R.id.iv_command_evaluation_two || v.getId() == R.id.tv_command_evaluation_two) {
                    commandEvaluation = 2;
                } else if (v.getId() == R.id.iv_command_evaluation_three || v.getId() == R.id.tv_command_evaluation_three) {
                    commandEvaluation = 3;
                } else if (v.getId() == R.id.iv_command_evaluation_four || v.getId() == R.id.tv_command_evaluation_four) {
                    commandEvaluation = 4;
                }
                refreshCommandEvaluation();
                break;
            case R.id.ll_total_evaluation_one:
            case R.id.ll_total_evaluation_two:
            case R.id.ll_total_evaluation_three:
            case R.id.ll_total_evaluation_four:
                // Four rows map to totalEvaluation values 1 to 4.
                if (v.getId() == R.id.ll_total_evaluation_one) {
                    totalEvaluation = 1;
                } else if (v.getId() == R.id.ll_total_evaluation_two) {
                    totalEvaluation = 2;
                } else if (v.getId() == R.id.ll_total_evaluation_three) {
                    totalEvaluation = 3;
                }else if (v.getId() == R.id.ll_total_evaluation_four) {
                    totalEvaluation = 4;
                }
                refreshTotalEvaluation();
                break;
            case R.id.ll_emergency_plan://选择演练预案
                // Opens the plan chooser with a fixed id extra. No result is read back, since
                // startActivity is used rather than startActivityForResult.
                signIntent = new Intent(mContext, ChooseDrillPlanActivity.class);
                signIntent.putExtra("dgk_id","3853");
                startActivity(signIntent);
                break;
            case R.id.iv_mind_command_sign://总指挥签字
                // Tapping a signature image only previews it, and only when a URL exists; type 0
                // previews the commander signature, and 1 the planner one.
                if (!TextUtils.isEmpty(commanderSign)) {
                    showSign(0);
                }
                break;
            case R.id.iv_mind_plan_sign://总策划签字
                if (!TextUtils.isEmpty(designSign)) {
                    showSign(1);
                }
                break;
            case R.id.ll_mind_command_sign_time://总指挥签字时间
                // The target is set before showing the shared picker, so the time lands in the row
                // that was tapped.
                signTimeTarget = 1;
                timePicker.show();
                break;
            case R.id.ll_mind_plan_sign_time://总策划签字时间
                signTimeTarget = 2;
                timePicker.show();
                break;
            case R.id.tv_mind_command_sign://总指挥签字
                // Type 0 becomes request code 0 in startSignature and signTarget 1 in
                // onActivityResult, ending in commanderSign.
                sign(0);
                break;
            case R.id.tv_mind_plan_sign://总策划签字
                // Type 1 follows the same path to signTarget 2 and designSign.
                sign(1);
                break;
        }
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean bean) {
        // signTarget stays -1 until a signature screen returns OK, so any upload result before
        // that is ignored. The returned data is stored as the signature URL, the prompt is hidden,
        // and Glide loads the image into the preview view.
        if (signTarget != -1) {
            if (signTarget == 1) {
                commanderSign = bean.getData();
                tv_mind_command_sign.setVisibility(View.GONE);
                iv_mind_command_sign.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(commanderSign).into(iv_mind_command_sign);
            } else if (signTarget == 2) {
                designSign = bean.getData();
                tv_mind_plan_sign.setVisibility(View.GONE);
                iv_mind_plan_sign.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(designSign).into(iv_mind_plan_sign);
            }
        }
    }

    public void showSign(int type) {
        // Wraps the chosen signature URL in a single-item LocalMedia list and opens the
        // PictureSelector preview at index 0, using the Glide engine and not full-screen mode.
        // Type 0 picks commanderSign; any other type picks designSign.
        ArrayList<LocalMedia> images = new ArrayList<>();
        LocalMedia imageBean = new LocalMedia();
        imageBean.setPath(type == 0 ? commanderSign : designSign);
        images.add(imageBean);
        PictureMimeType.getMimeType(images.get(0).getMimeType());
        PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(0, false, images);
    }

    public void sign(int type) {
        // Builds the permission helper on the host activity. If storage write access is not yet
        // granted, a hint dialog explaining why signature images are stored is shown first; then
        // requestEach asks for the permission and emits the result that startSignature checks.
        rxPermissions = new RxPermissions((Activity) mContext);
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0, "为了实现记录保存预案演练评估中总指挥、策划人员签字图片功能");
        }
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // When the permission is already granted, the result is emitted without
                        // asking, so the signature screen opens straight away.
                        startSignature(type, permission);
                    }
                });
    }

    @Override
    public int bindLayout() {
        // Returns the layout whose view ids the @BindView fields and onClick depend on.
        return R.layout.activity_contents_of_plan_drill_evaluation_asbm;
    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * Upload failures leave both signature fields and views unchanged. If no earlier signature
     * exists, the prompt stays visible and save keeps refusing.
     */
    @Override
    public void showPostFailResult(int index) {

    }

}
