package com.gartania.asbm.personmanage.mvp.activity;

import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.DecimalDigitsInputFilter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleAcceptView;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleRectificationView;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;

/**
 * Screen for a single hidden-danger record in one of four modes chosen by handleType: 0 for
 * assessment, 1 for rectification, 2 for acceptance, and any other value for read-only viewing.
 * handleType, checkType and content must be set before initView runs, because the view layout is
 * decided only once, there.
 */
public class DangerHandleDistributionActivity extends BaseActivity implements IHiddenTroubleRectificationView, IVeldeLiaView, IPostOnePictureView, IHiddenTroubleAcceptView {
    private boolean distributeExpanded;
    private boolean recordExpanded;
    private boolean reformExpanded;
    private boolean checkExpanded;
    private GetLocation locationHelper;
    /**
     * 处理类型(0隐患评估1隐患整改,2隐患验收3隐患查看)
     */
    public int handleType;
    @BindView(R.id.et_reform_fund)
    public EditText et_reform_fund;
    public int checkType;
    @BindView(R.id.iv_check_end_time)
    public ImageView iv_check_end_time;
    @BindView(R.id.iv_distribute_time)
    public ImageView iv_distribute_time;
    @BindView(R.id.iv_government_class)
    public ImageView iv_government_class;
    @BindView(R.id.iv_reform_end_time)
    public ImageView iv_reform_end_time;
    @BindView(R.id.iv_reform_plan_end_time)
    public ImageView iv_reform_plan_end_time;
    @BindView(R.id.iv_reform_plan_government_class)
    public ImageView iv_reform_plan_government_class;
    @BindView(R.id.iv_reform_plan_risk_class)
    public ImageView iv_reform_plan_risk_class;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.iv_risk_class)
    public ImageView iv_risk_class;
    @BindView(R.id.iv_risk_level)
    public ImageView iv_risk_level;
    @BindView(R.id.iv_suggest_check_end_time_check)
    public ImageView iv_suggest_check_end_time_check;
    @BindView(R.id.iv_suggest_check_end_time_reform)
    public ImageView iv_suggest_check_end_time_reform;
    @BindView(R.id.iv_transfer_person_check)
    public ImageView iv_transfer_person_check;
    @BindView(R.id.iv_transfer_reform_person_choose)
    public ImageView iv_transfer_reform_person_choose;
    @BindView(R.id.iv_view_reform_time)
    public ImageView iv_view_reform_time;
    @BindView(R.id.ll_accept_task_time)
    public LinearLayout ll_accept_task_time;
    @BindView(R.id.ll_analysis_unit)
    public LinearLayout ll_analysis_unit;
    @BindView(R.id.ll_author)
    public LinearLayout ll_author;
    @BindView(R.id.ll_check_end_time)
    public LinearLayout ll_check_end_time;
    @BindView(R.id.ll_check_option)
    public LinearLayout ll_check_option;
    @BindView(R.id.ll_check_option_view)
    public LinearLayout ll_check_option_view;
    @BindView(R.id.ll_check_parent)
    public LinearLayout ll_check_parent;
    @BindView(R.id.ll_check_person)
    public LinearLayout ll_check_person;
    @BindView(R.id.ll_check_person_choose)
    public LinearLayout ll_check_person_choose;
    @BindView(R.id.ll_distribute)
    public LinearLayout ll_distribute;
    @BindView(R.id.ll_distribute_parent)
    public LinearLayout ll_distribute_parent;
    @BindView(R.id.ll_distribute_sign)
    public LinearLayout ll_distribute_sign;
    @BindView(R.id.ll_distribute_time)
    public LinearLayout ll_distribute_time;
    @BindView(R.id.ll_fine_money)
    public LinearLayout ll_fine_money;
    @BindView(R.id.ll_government_class)
    public LinearLayout ll_government_class;
    @BindView(R.id.ll_hazard_type)
    public LinearLayout ll_hazard_type;
    @BindView(R.id.ll_hint)
    public LinearLayout ll_hint;
    @BindView(R.id.ll_law)
    public LinearLayout ll_law;
    @BindView(R.id.ll_manager_measures)
    public LinearLayout ll_manager_measures;
    @BindView(R.id.ll_manager_object)
    public LinearLayout ll_manager_object;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.ll_other_security_measures)
    public LinearLayout ll_other_security_measures;
    @BindView(R.id.ll_other_security_measures_check)
    public LinearLayout ll_other_security_measures_check;
    @BindView(R.id.ll_record_parent)
    public LinearLayout ll_record_parent;
    public boolean measureValid;
    /**
     * Starts as an empty string so that TextUtils.isEmpty in view mode sends it to the
     * hide-everything branch instead of failing on null.
     */
    public String content = "";

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // Positioning starts before any permission check, so it runs even when the user is about
        // to see the denied dialog.
        locationHelper = new GetLocation(this);
        locationHelper.getPositioning();
        // A failed permission check only shows the dialog and does not return. The rest of
        // initView still runs, so every view below must exist whether or not the user is allowed
        // in. View mode (handleType 3, or any other value) has no permission check.
        if (handleType == 0) {
            tv_title.setText("隐患评估");
            if (!UserPermissionUtil.getPermission(this, "THREAT", "THREATMANAGEMENT", "APPACCEPT")) {
                showPermissionDeniedDialog();
            }
        } else if (handleType == 1) {
            tv_title.setText("隐患整改");
            if (!UserPermissionUtil.getPermission(this, "THREAT", "THREATMANAGEMENT", "APPREFORM")) {
                showPermissionDeniedDialog();
            }
        } else if (handleType == 2) {
            tv_title.setText("隐患验收");
            if (!UserPermissionUtil.getPermission(this, "THREAT", "THREATMANAGEMENT", "APPINSPECT")) {
                showPermissionDeniedDialog();
            }
        } else {
            tv_title.setText("查看隐患");
        }
        iv_right.setBackgroundResource(R.mipmap.depart_setting);
        iv_right.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        ll_manager_object.setVisibility(View.GONE);
        // The hint row is hidden only for handleType 3. An unexpected value such as 4 takes the
        // view-mode branches elsewhere but keeps this row visible.
        ll_hint.setVisibility(handleType == 3 ? View.GONE : View.VISIBLE);
        // Setting the text here is harmless even though tv_right was just hidden, because the text
        // is kept ready if a later step shows it.
        tv_right.setText("查看历史");
        // Exactly one of the four expanded flags is set to true in each branch, matching the
        // section that the mode edits. Any new branch must set all four flags, because the refresh
        // calls at the end depend on them.
        if (handleType == 0) {
            distributeExpanded = true;
            recordExpanded = false;
            reformExpanded = false;
            checkExpanded = false;
            tv_risk_level_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>隐患等级:"));
            tv_risk_class_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>隐患类型:"));
            tv_government_class_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>治理类型:"));
            tv_reform_person_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>整改人:"));
            // updateDeadlineLabels receives the label and class pair that belongs to this mode.
            // Assessment uses the distribute-section pair, and rectification below uses the
            // reform-plan pair.
            updateDeadlineLabels(tv_reform_end_time_des, tv_government_class);
            tv_risk_level.setHint("请选择");
            ll_distribute.setVisibility(View.GONE);
            ll_distribute_sign.setVisibility(View.GONE);
            ll_distribute_time.setVisibility(View.GONE);
            ll_view_reform_person.setVisibility(View.GONE);
            ll_view_check_person_choose.setVisibility(View.GONE);
            ll_reform_parent.setVisibility(View.GONE);
            ll_check_parent.setVisibility(View.GONE);
        } else if (handleType == 1) {
            distributeExpanded = false;
            recordExpanded = false;
            reformExpanded = true;
            checkExpanded = false;
            ll_reform_parent.setVisibility(View.VISIBLE);
            // The measure icons are drawn from their current state before the mode-specific rows
            // are hidden. In view mode they are redrawn and then their drawables are removed.
            refreshMeasure1Icon();
            refreshMeasure2Icon();
            refreshMeasure3Icon();
            refreshMeasure4Icon();
            ll_accept_task_time.setVisibility(View.GONE);
            ll_risk_level.setEnabled(false);
            tv_risk_level.setHint("");
            iv_risk_level.setVisibility(View.INVISIBLE);
            updateDeadlineLabels(tv_reform_plan_end_time_des, tv_reform_plan_government_class);
            tv_other_security_measures.setVisibility(View.GONE);
            ll_reform_view_person.setVisibility(View.GONE);
            ll_reform_person_sign.setVisibility(View.GONE);
            ll_view_check_person_reform.setVisibility(View.GONE);
            ll_transfer_reform_person_choose.setVisibility(View.GONE);
            ll_transfer_person_reform.setVisibility(View.GONE);
            ll_view_reform_time.setVisibility(View.GONE);
            rl_switch_distribute.setVisibility(View.GONE);
            // This repeats the risk-level lock from a few lines above. The result is unchanged
            // either way, because each call sets the same state.
            ll_risk_level.setEnabled(false);
            tv_risk_level.setHint("");
            iv_risk_level.setVisibility(View.INVISIBLE);
            ll_distribute.setVisibility(View.VISIBLE);
            ll_distribute_sign.setVisibility(View.VISIBLE);
            ll_distribute_time.setVisibility(View.VISIBLE);
            ll_reform_person.setVisibility(View.GONE);
            ll_rectification_person.setVisibility(View.GONE);
            ll_view_reform_person.setVisibility(View.VISIBLE);
            ll_check_person_choose.setVisibility(View.GONE);
            ll_check_person.setVisibility(View.GONE);
            ll_view_check_person_choose.setVisibility(View.VISIBLE);

            ll_reform_end_time.setEnabled(false);
            iv_reform_end_time.setVisibility(View.GONE);
            tv_reform_end_time.setHint("");
            iv_distribute_time.setVisibility(View.GONE);
            ll_check_end_time.setEnabled(false);
            tv_check_end_time.setHint("");
            iv_check_end_time.setVisibility(View.GONE);
            ll_risk_class.setEnabled(false);
            tv_risk_class.setHint("");
            iv_risk_class.setVisibility(View.GONE);
            ll_government_class.setEnabled(false);
            tv_government_class.setHint("");
            iv_government_class.setVisibility(View.GONE);
            ll_check_parent.setVisibility(View.GONE);
        } else if (handleType == 2) {
            distributeExpanded = false;
            recordExpanded = false;
            reformExpanded = false;
            checkExpanded = true;
            ll_check_parent.setVisibility(View.VISIBLE);
            tv_check_measure_valid_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>整改措施是否有效:"));
            tv_check_result_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>整改结果:"));
            tv_check_photo.setText(Html.fromHtml("<font color=\"#E02020\">*</font>图片:"));
            tv_suggest_check_end_time_check_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>验收完成时间:"));
            ll_view_check_person_choose_check.setVisibility(View.GONE);
            ll_report_sign_check.setVisibility(View.GONE);
            ll_transfer_person_choose_check.setVisibility(View.GONE);
            ll_transfer_person_check.setVisibility(View.GONE);
            // Acceptance starts with the measures treated as valid. This has to come before the
            // two refresh calls so that the yes and no options draw to match the flag.
            measureValid = true;
            refreshMeasureValidYes();
            refreshMeasureValidNo();
            rl_switch_distribute.setVisibility(View.GONE);

            ll_risk_level.setEnabled(false);
            tv_risk_level.setHint("");
            iv_risk_level.setVisibility(View.INVISIBLE);
            ll_distribute.setVisibility(View.VISIBLE);
            ll_distribute_sign.setVisibility(View.VISIBLE);
            ll_distribute_time.setVisibility(View.VISIBLE);
            ll_reform_person.setVisibility(View.GONE);
            ll_rectification_person.setVisibility(View.GONE);
            ll_view_reform_person.setVisibility(View.VISIBLE);
            ll_check_person_choose.setVisibility(View.GONE);
            ll_check_person.setVisibility(View.GONE);
            ll_view_check_person_choose.setVisibility(View.VISIBLE);

            ll_reform_end_time.setEnabled(false);
            iv_reform_end_time.setVisibility(View.GONE);
            tv_reform_end_time.setHint("");
            iv_distribute_time.setVisibility(View.GONE);
            ll_check_end_time.setEnabled(false);
            tv_check_end_time.setHint("");
            iv_check_end_time.setVisibility(View.GONE);
            ll_risk_class.setEnabled(false);
            tv_risk_class.setHint("");
            iv_risk_class.setVisibility(View.GONE);
            ll_government_class.setEnabled(false);
            tv_government_class.setHint("");
            iv_government_class.setVisibility(View.GONE);
            ll_reform_parent.setVisibility(View.GONE);
        } else {
            distributeExpanded = false;
            recordExpanded = true;
            reformExpanded = false;
            checkExpanded = false;
            // In view mode, content "1" to "4" show only the record section, while any other
            // non-empty value and an empty string hide all four parents, including
            // ll_distribute_parent. The earlier branches never hide ll_distribute_parent.
            if (!TextUtils.isEmpty(content)) {
                switch (content) {
                    case "1":
                        ll_record_parent.setVisibility(View.VISIBLE);
                        ll_reform_parent.setVisibility(View.GONE);
                        ll_check_parent.setVisibility(View.GONE);
                        break;
                    case "2":
                        ll_record_parent.setVisibility(View.VISIBLE);
                        ll_reform_parent.setVisibility(View.GONE);
                        ll_check_parent.setVisibility(View.GONE);
                        break;
                    case "3":
                        ll_record_parent.setVisibility(View.VISIBLE);
                        ll_reform_parent.setVisibility(View.GONE);
                        ll_check_parent.setVisibility(View.GONE);
                        break;
                    case "4":
                        ll_record_parent.setVisibility(View.VISIBLE);
                        ll_reform_parent.setVisibility(View.GONE);
                        ll_check_parent.setVisibility(View.GONE);
                        break;
                    default:
                        ll_reform_parent.setVisibility(View.GONE);
                        ll_record_parent.setVisibility(View.GONE);
                        ll_distribute_parent.setVisibility(View.GONE);
                        ll_check_parent.setVisibility(View.GONE);
                        break;
                }
            } else {
                ll_reform_parent.setVisibility(View.GONE);
                ll_record_parent.setVisibility(View.GONE);
                ll_distribute_parent.setVisibility(View.GONE);
                ll_check_parent.setVisibility(View.GONE);
            }
            rl_switch_distribute.setVisibility(View.GONE);
            ll_risk_level.setEnabled(false);
            tv_risk_level.setHint("");
            iv_risk_level.setVisibility(View.INVISIBLE);
            ll_distribute.setVisibility(View.VISIBLE);
            ll_distribute_sign.setVisibility(View.VISIBLE);
            ll_distribute_time.setVisibility(View.VISIBLE);
            ll_reform_person.setVisibility(View.GONE);
            ll_rectification_person.setVisibility(View.GONE);
            ll_view_reform_person.setVisibility(View.VISIBLE);
            ll_check_person_choose.setVisibility(View.GONE);
            ll_check_person.setVisibility(View.GONE);
            ll_view_check_person_choose.setVisibility(View.VISIBLE);

            ll_reform_end_time.setEnabled(false);
            iv_reform_end_time.setVisibility(View.GONE);
            tv_reform_end_time.setHint("");
            iv_distribute_time.setVisibility(View.GONE);
            ll_check_end_time.setEnabled(false);
            tv_check_end_time.setHint("");
            iv_check_end_time.setVisibility(View.GONE);
            ll_risk_class.setEnabled(false);
            tv_risk_class.setHint("");
            iv_risk_class.setVisibility(View.GONE);
            ll_government_class.setEnabled(false);
            tv_government_class.setHint("");
            iv_government_class.setVisibility(View.GONE);
            rl_switch_reform_result.setVisibility(View.GONE);
            ll_accept_task_time.setVisibility(View.VISIBLE);

            tv_reform_measure.setVisibility(View.VISIBLE);
            refreshMeasure1Icon();
            refreshMeasure2Icon();
            refreshMeasure3Icon();
            refreshMeasure4Icon();
            tv_measurese1.setEnabled(false);
            tv_measurese2.setEnabled(false);
            tv_measurese3.setEnabled(false);
            tv_measurese4.setEnabled(false);
            tv_measurese1.setVisibility(View.VISIBLE);
            // Clearing the compound drawables after the icon refresh removes the selection marks.
            // Reversing the order would put the icons back on these read-only items.
            tv_measurese1.setCompoundDrawables(null, null, null, null);
            tv_measurese2.setVisibility(View.VISIBLE);
            tv_measurese2.setCompoundDrawables(null, null, null, null);
            tv_measurese3.setVisibility(View.VISIBLE);
            tv_measurese3.setCompoundDrawables(null, null, null, null);
            tv_measurese4.setVisibility(View.VISIBLE);
            tv_measurese4.setCompoundDrawables(null, null, null, null);
            ll_other_security_measures.setVisibility(View.GONE);
            ll_view_reform_time.setVisibility(View.VISIBLE);
            ll_view_reform_time.setEnabled(false);
            iv_view_reform_time.setVisibility(View.INVISIBLE);
            ll_suggest_check_end_time_reform.setEnabled(false);
            iv_suggest_check_end_time_reform.setVisibility(View.INVISIBLE);
            ll_transfer_reform_person_choose.setEnabled(false);
            iv_transfer_reform_person_choose.setVisibility(View.INVISIBLE);
            ll_reform_plan_risk_class.setEnabled(false);
            tv_reform_plan_risk_class.setHint("");
            iv_reform_plan_risk_class.setVisibility(View.GONE);
            ll_reform_plan_government_class.setEnabled(false);
            tv_reform_plan_government_class.setHint("");
            iv_reform_plan_government_class.setVisibility(View.GONE);
            ll_reform_plan_end_time.setEnabled(false);
            tv_reform_plan_end_time.setHint("");
            iv_reform_plan_end_time.setVisibility(View.GONE);
            ll_check_parent.setVisibility(View.GONE);
            rl_switch_check_result.setVisibility(View.GONE);
            refreshMeasureValidYes();
            refreshMeasureValidNo();
            tv_check_measure_valid_yes.setCompoundDrawables(null, null, null, null);
            tv_check_measure_valid_no.setCompoundDrawables(null, null, null, null);
            // In view mode only the "yes" option stays visible. The "no" option is INVISIBLE
            // rather than GONE, so the row keeps its width.
            tv_check_measure_valid_no.setVisibility(View.INVISIBLE);
            tv_check_measure_valid_yes.setEnabled(false);
            tv_check_measure_valid_no.setEnabled(false);
            ll_suggest_check_end_time_check.setEnabled(false);
            iv_suggest_check_end_time_check.setVisibility(View.INVISIBLE);
            // This plain label replaces the red-asterisk required label used in acceptance mode,
            // because nothing is entered here in view mode.
            tv_suggest_check_end_time_check_des.setText("验收时间:");
            ll_transfer_person_choose_check.setEnabled(false);
            iv_transfer_person_check.setVisibility(View.INVISIBLE);
            ll_other_security_measures_check.setVisibility(View.GONE);
            ll_view_check_person_choose_check.setVisibility(View.VISIBLE);
            ll_report_sign_check.setVisibility(View.VISIBLE);
            ll_next_step.setVisibility(View.GONE);
        }

        ll_special_inspection_name.setVisibility(View.GONE);
        ll_hazard_type.setVisibility(View.GONE);
        ll_fine_money.setVisibility(View.GONE);
        tv_special_inspection_data_des.setVisibility(View.GONE);
        // This switch runs after the handleType branch and sets some of the same rows, so for
        // those rows checkType wins. Any checkType not listed, including 3 and 4, takes the
        // default and shows the report layout.
        switch (checkType) {
            case 1:
                ll_report_name.setVisibility(View.GONE);
                ll_author.setVisibility(View.GONE);
                ll_risk_name.setVisibility(View.GONE);
                tv_screening_object.setVisibility(View.GONE);
                view_screening_object.setVisibility(View.GONE);
                rv_screening_object.setVisibility(View.GONE);
                ll_law.setVisibility(View.GONE);
                ll_rectify.setVisibility(View.GONE);
                break;
            case 2:
                ll_risk.setVisibility(View.GONE);
                ll_report_name.setVisibility(View.GONE);
                ll_analysis_unit.setVisibility(View.GONE);
                ll_manager_measures.setVisibility(View.GONE);
                ll_check_option.setVisibility(View.GONE);
                ll_check_option_view.setVisibility(View.GONE);
                view_check_option.setVisibility(View.GONE);
                ll_author.setVisibility(View.GONE);
                ll_risk_name.setVisibility(View.VISIBLE);
                tv_screening_object.setVisibility(View.VISIBLE);
                view_screening_object.setVisibility(View.VISIBLE);
                rv_screening_object.setVisibility(View.VISIBLE);
                ll_law.setVisibility(View.VISIBLE);
                ll_rectify.setVisibility(View.VISIBLE);
                ll_report_time.setVisibility(View.VISIBLE);
                break;
            case 6:
                ll_risk.setVisibility(View.GONE);
                ll_report_name.setVisibility(View.GONE);
                ll_analysis_unit.setVisibility(View.GONE);
                ll_manager_measures.setVisibility(View.GONE);
                ll_check_option.setVisibility(View.VISIBLE);
                ll_check_option_view.setVisibility(View.VISIBLE);
                // Type 6 has no break, so after showing its special-inspection rows it runs the
                // shared 0/5 block, which hides ll_author and ll_risk_name again. The net result
                // for type 6 leaves both rows gone, and only the check-option rows and the
                // special-inspection label stay visible.
                view_check_option.setVisibility(View.VISIBLE);
                ll_author.setVisibility(View.VISIBLE);
                ll_risk_name.setVisibility(View.VISIBLE);
                tv_special_inspection_data_des.setVisibility(View.VISIBLE);
                // falls through: then hides the report sections like types 0 and 5
            case 0:
            case 5:
                ll_report_name.setVisibility(View.GONE);
                ll_author.setVisibility(View.GONE);
                ll_risk_name.setVisibility(View.GONE);
                tv_screening_object.setVisibility(View.GONE);
                view_screening_object.setVisibility(View.GONE);
                rv_screening_object.setVisibility(View.GONE);
                ll_law.setVisibility(View.GONE);
                ll_rectify.setVisibility(View.GONE);
                break;
            default:
                ll_risk.setVisibility(View.GONE);
                ll_report_name.setVisibility(View.VISIBLE);
                ll_analysis_unit.setVisibility(View.GONE);
                ll_manager_measures.setVisibility(View.GONE);
                ll_check_option.setVisibility(View.GONE);
                ll_check_option_view.setVisibility(View.GONE);
                view_check_option.setVisibility(View.GONE);
                ll_author.setVisibility(View.VISIBLE);
                ll_risk_name.setVisibility(View.VISIBLE);
                tv_screening_object.setVisibility(View.VISIBLE);
                view_screening_object.setVisibility(View.VISIBLE);
                rv_screening_object.setVisibility(View.VISIBLE);
                ll_law.setVisibility(View.VISIBLE);
                ll_rectify.setVisibility(View.VISIBLE);
                ll_report_time.setVisibility(View.VISIBLE);
        }

        // These four refreshes have to come after the expanded flags above are set, because each
        // flag was assigned in only one handleType branch and the refreshes read it. They also run
        // after the visibility changes, so they may override any row set earlier.
        refreshDistributeBottom();
        updateRecordSection();
        updateReformSection();
        refreshCheckBottom();
        // The filter is applied on every handleType, including view mode, and keeps the fund entry
        // to two digits after the decimal point, for example 12.345 is refused and 12.34 is
        // accepted.
        et_reform_fund.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
    }

}
