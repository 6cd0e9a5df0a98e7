package com.gartania.asbm.personmanage.mvp.activity;
import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter.HiddenTroubleAcceptPresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter.HiddenTroubleRectificationPresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleAcceptView;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleRectificationView;
import com.gartania.asbm.personmanage.bean.DangerHandleListBean;
import com.gartania.asbm.personmanage.bean.ReformPersonListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：隐患处理
 */
public class DangerHandleDistributionActivity extends BaseActivity implements IHiddenTroubleRectificationView,IVeldeLiaView,IPostOnePictureView,IHiddenTroubleAcceptView{

    private HiddenTroubleRectificationPresenter rectificationPresenter;

    @BindView(R.id.ll_risk_level)//隐患等级
            public LinearLayout ll_risk_level;
    @BindView(R.id.ll_risk_class)//隐患类型
            public LinearLayout ll_risk_class;
    @BindView(R.id.ll_government_class)//治理类型
            public LinearLayout ll_government_class;
    @BindView(R.id.ll_reform_person)//整改人
            public LinearLayout ll_reform_person;
    @BindView(R.id.ll_reform_end_time)//整改计划截止日期
            public LinearLayout ll_reform_end_time;
    @BindView(R.id.ll_report_time)//上报时间
            public LinearLayout ll_report_time;
    @BindView(R.id.tv_risk_level)//隐患等级
            public TextView tv_risk_level;
    @BindView(R.id.tv_risk_class)//隐患类型
            public TextView tv_risk_class;
    @BindView(R.id.tv_government_class)//治理类型
            public TextView tv_government_class;
    @BindView(R.id.tv_reform_end_time)//整改计划截止日期
            public TextView tv_reform_end_time;
    @BindView(R.id.tv_report_time)//上报时间
            public TextView tv_report_time;
    /**
     * Selects which branch of btn_next_step runs. Values other than 0, 1 and 2 match no case, so
     * the button does nothing.
     */
    public int handleType;//隐患处理类型  0：指派 1：整改 2：验收
    private Intent intent;
    private boolean recordExpanded;
    private boolean reformExpanded;
    private boolean checkExpanded;
    private boolean distributeExpanded;
    private HiddenTroubleAcceptPresenter acceptPresenter;
    private String reformId;
    private int submitFlag;

    @BindView(R.id.et_other_security_measures_check)
    public EditText et_other_security_measures_check;
    @BindView(R.id.ll_suggest_check_end_time_check)
    public LinearLayout ll_suggest_check_end_time_check;
    public int checkType;
    public ArrayList<ReformPersonListBean.DataBean.ListBean> reformPersonList;
    public ArrayList<ReformPersonListBean.DataBean.ListBean> reformListItems;
    public ArrayList<ReformPersonListBean.DataBean.ListBean> checkPersonList;
    public boolean isPictureLoaded;
    public boolean measureValid;//是否采取控制措施了
    public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> reformPersons;
    @BindView(R.id.ll_reform_plan_risk_class)//隐患类型
            public LinearLayout ll_reform_plan_risk_class;
    @BindView(R.id.ll_reform_plan_government_class)//治理类型
            public LinearLayout ll_reform_plan_government_class;
    @BindView(R.id.tv_reform_plan_risk_class)//隐患类型
            public TextView tv_reform_plan_risk_class;
    @BindView(R.id.tv_reform_plan_government_class)//治理类型
            public TextView tv_reform_plan_government_class;
    @BindView(R.id.tv_reform_plan_end_time)//整改计划截止日期
            public TextView tv_reform_plan_end_time;
    @BindView(R.id.tv_suggest_check_end_time_check)//验收完成时间
            public TextView tv_suggest_check_end_time_check;
    @BindView(R.id.tv_suggest_check_end_time_reform)//验收计划截止日期
            public TextView tv_suggest_check_end_time_reform;
    @BindView(R.id.ll_reform_plan_end_time)//整改计划截止日期
            public LinearLayout ll_reform_plan_end_time;
    @BindView(R.id.ll_suggest_check_end_time_reform)//验收计划截止日期
            public LinearLayout ll_suggest_check_end_time_reform;
    @BindView(R.id.ll_risk_level_reform)//隐患等级
            public LinearLayout ll_risk_level_reform;
    @BindView(R.id.tv_risk_level_reform)//隐患等级
            public TextView tv_risk_level_reform;
    @BindView(R.id.ll_reform_complete_time)//整改完成时间
            public LinearLayout ll_reform_complete_time;
    @BindView(R.id.tv_reform_complete_time)//整改完成时间
            public TextView tv_reform_complete_time;
    @BindView(R.id.ll_check_end_time)
    public LinearLayout ll_check_end_time;
    @BindView(R.id.tv_check_end_time)
    public TextView tv_check_end_time;
    public String distribution_id_last;
    private String checkGroupId;
    private int acceptFlag=1;
    private int acceptMode=1;
    private int checkAcceptFlag=1;
    private String dangerName;
    public boolean isCheckOpen;
    public boolean isReformOpen;
    public boolean isDistributeOpen;
    public String deal_type="1";
    /**
     * An empty list means no signature image has been recorded yet. Each handle type checks this
     * before it submits.
     */
    private ArrayList<String> reportPicPaths = new ArrayList<>();
    private List<DangerHandleListBean.DataBean.ListBean> dangerHandleList = new ArrayList<>();
    private int currentIndex = 0;
    private ArrayList<String> checkImages = new ArrayList<>();

    /**
     * Single click handler for every bound control. The "next step" button validates the section
     * chosen by handleType, then requires a signature image before submitting. The other ids
     * toggle sections, open pickers, or launch person selection with request code 1.
     */
    @OnClick({R.id.rl_distribute, R.id.rl_check, R.id.rl_reform, R.id.rl_record, R.id.iv_left,
            R.id.iv_distribute_hint,
            R.id.ll_risk_level, R.id.ll_risk_level_reform,
            R.id.ll_risk_class, R.id.ll_government_class,R.id.ll_reform_plan_government_class,R.id.ll_reform_plan_risk_class,
            R.id.ll_reform_person, R.id.ll_check_person_choose,R.id.ll_check_person_check,
            R.id.ll_reform_end_time, R.id.ll_reform_complete_time, R.id.iv_distribute_sign, R.id.iv_report_sign
            , R.id.iv_report_sign_check, R.id.btn_next_step,R.id.ll_transfer_person_choose,R.id.ll_transfer_person_choose_check,
            R.id.tv_measurese1
            ,R.id.tv_measurese2
            ,R.id.tv_measurese3
            ,R.id.tv_measurese4,R.id.ll_check_end_time,R.id.ll_suggest_check_end_time_check,R.id.tv_check_measure_valid_yes,
            R.id.tv_check_measure_valid_no,R.id.ll_reform_plan_end_time,R.id.ll_suggest_check_end_time_reform,R.id.tv_right
    ,R.id.ll_view_reform_time,R.id.ll_transfer_reform_person_choose})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                this.finish();
                break;
            //下一步
            case R.id.btn_next_step:
                switch (handleType) {
                    case 0://指派
                        // The field checks run only when acceptFlag is 1. With any other value,
                        // the flow goes straight to the signature check and submission.
                        if (acceptFlag==1) {
                            // Each field is required only while its row is visible. A hidden row
                            // is never validated, even if its text is empty.
                            if (ll_risk_level.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tv_risk_level.getText().toString().trim())) {
                                showToast("请选择隐患等级");
                                return;
                            }
                            if (ll_risk_class.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tv_risk_class.getText().toString().trim())) {
                                showToast("请选择隐患类型");
                                return;
                            }
                            if (ll_government_class.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tv_government_class.getText().toString().trim())) {
                                showToast("请选择治理类型");
                                return;
                            }
                            // The reform person is checked against the reformPersons list, not a
                            // TextView, so selected people must be stored there.
                            if (ll_reform_person.getVisibility() == View.VISIBLE ){
                                if ( reformPersons == null || reformPersons.size() <= 0) {
                                    showToast("请选择整改人");
                                    return;
                                }
                            }
                            // The planned end date is mandatory only when deal_type is "1". Other
                            // deal types may leave it empty.
                            if (ll_reform_end_time.getVisibility() == View.VISIBLE && "1".equals(deal_type)&&TextUtils.isEmpty(tv_reform_end_time.getText().toString().trim())) {
                                showToast("请选择整改计划截止日期");
                                return;
                            }
                            // The date-order checks run only when a report time is shown and not
                            // empty. Without a report time, any deadline is accepted.
                            if (ll_report_time.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(tv_report_time.getText().toString().trim())) {
                                long stringTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_report_time.getText().toString().trim());
                                long date1 = 0;
                                if (ll_reform_end_time.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(tv_reform_end_time.getText().toString().trim())) {
                                    String time = tv_reform_end_time.getText().toString().trim();
                                    // A date-only value has 10 characters, as in yyyy-MM-dd.
                                    // Padding it to yyyy-MM-dd 23:59:59 counts the whole day, so a
                                    // deadline on the report day itself still passes.
                                    if (!TextUtils.isEmpty(time) && time.length() == 10) {
                                        time += " 23:59:59";
                                    }
                                    date1 = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", time);
                                }
                                long date2 = 0;
                                if (ll_check_end_time.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(tv_check_end_time.getText().toString().trim())) {
                                    String time = tv_check_end_time.getText().toString().trim();
                                    if (!TextUtils.isEmpty(time) && time.length() == 10) {
                                        time += " 23:59:59";
                                    }
                                    date2 = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", time);
                                }

                                // A deadline equal to the report timestamp passes, because only a
                                // strictly earlier value is rejected.
                                if (date1 < stringTimestamp) {
                                    showToast("整改计划截止日期必须大于等于隐患提报时间");
                                    return;
                                }
                                // date2 stays 0 when the check end time row is hidden or empty.
                                // That case is skipped, so the check end time is optional here.
                                if (date2 != 0 && stringTimestamp > date2) {
                                    showToast("验收计划截止日期必须大于等于隐患提报时间");
                                    return;
                                }
                            }
                        }
                        //判断是否已录入电子签字
                        if (reportPicPaths.size() <= 0) {
                            // The hint dialog is shown only when storage permission is missing.
                            // The request is made either way, and the callback continues the flow.
                            RxPermissions rxPermissions = new RxPermissions(this);
                            if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                showPermissionHintDialog(0, "为了实现记录保存隐患评估确认人签名图片功能");
                            }
                            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
                                onDistributeSignPermission(permission);
                            });
                        } else {
                            submitDistribution();
                        }
                        break;
                    case 1://整改
                        // The reform branch validates only when acceptMode is 1, in the same way
                        // as acceptFlag for distribution.
                        if (acceptMode==1) {
                            if (ll_risk_level_reform.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tv_risk_level_reform.getText().toString().trim())) {
                                showToast("请选择隐患等级");
                                return;
                            }
                            if (ll_reform_plan_risk_class.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tv_reform_plan_risk_class.getText().toString().trim())) {
                                showToast("请选择隐患类型");
                                return;
                            }
                            if (ll_reform_plan_government_class.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tv_reform_plan_government_class.getText().toString().trim())) {
                                showToast("请选择治理类型");
                                return;
                            }
                            if (ll_reform_plan_end_time.getVisibility() == View.VISIBLE && "1".equals(deal_type) && TextUtils.isEmpty(tv_reform_plan_end_time.getText().toString().trim())) {
                                showToast("请选择整改计划截止日期");
                                return;
                            }
                            // At least one of the four measure toggles must be on. Each
                            // tv_measurese click flips one of these flags.
                            if (!isPictureLoaded && !isReformOpen&&!isCheckOpen&&!isDistributeOpen) {
                                showToast("请选择整改措施");
                                return;
                            }
                            if (ll_reform_complete_time.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tv_reform_complete_time.getText().toString().trim())) {
                                showToast("请选择整改完成时间");
                                return;
                            }
                            if (ll_report_time.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(tv_report_time.getText().toString().trim())) {
                                long stringTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_report_time.getText().toString().trim());
                                long date1 = 0;
                                if (ll_reform_complete_time.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(tv_reform_complete_time.getText().toString().trim())) {
                                    String time = tv_reform_complete_time.getText().toString().trim();
                                    // The completion time includes hours and minutes. A
                                    // 16-character value like yyyy-MM-dd HH:mm gets ":59" appended
                                    // to fit the yyyy-MM-dd HH:mm:ss pattern. It is compared at
                                    // the end of that minute.
                                    if (!TextUtils.isEmpty(time) && time.length() == 16) {
                                        time += ":59";
                                    }
                                    date1 = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", time);
                                }
                                long date2 = 0;
                                if (ll_suggest_check_end_time_reform.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(tv_suggest_check_end_time_reform.getText().toString().trim())) {
                                    String time = tv_suggest_check_end_time_reform.getText().toString().trim();
                                    if (!TextUtils.isEmpty(time) && time.length() == 10) {
                                        time += " 23:59:59";
                                    }
                                    date2 = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", time);
                                }

                                // A completion time equal to the report timestamp passes, even
                                // though the message says it must be later.
                                if (date1 < stringTimestamp) {
                                    showToast("整改完成时间必须大于隐患提报时间");
                                    return;
                                }
                                if (date2 != 0 && stringTimestamp > date2) {
                                    showToast("验收计划截止日期必须大于等于隐患提报时间");
                                    return;
                                }
                            }
                        }
                        // A reform with no signature yet goes through onSignPermissionResult.
                        // Distribution and check each use their own callback.
                        if (reportPicPaths.size() <= 0) {
                            RxPermissions rxPermissions = new RxPermissions(this);
                            if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                showPermissionHintDialog(0, "为了实现记录保存隐患评估确认人签名图片功能");
                            }
                            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
                                onSignPermissionResult(permission);
                            });
                        } else {
                            // checkType 0, 1 and 5 submit through the rectification presenter. All
                            // other values use submitRectification. Both paths set submitFlag to 1
                            // first.
                            if (checkType==0||checkType==1||checkType==5){
                                submitFlag = 1;
                                rectificationPresenter.hiddenTroubleRectification(checkType);
                            }else {
                                submitFlag = 1;
                                submitRectification();
                            }
                        }
                        break;
                    case 2://验收
                        // In the check branch, the result text, at least one image and the
                        // completion time are always required while checkAcceptFlag is 1. Their
                        // row visibility is not consulted.
                        if (checkAcceptFlag==1) {
                            if (TextUtils.isEmpty(et_other_security_measures_check.getText().toString().trim())) {
                                showToast("整改结果不能为空");
                                return;
                            }
                            if (checkImages==null||checkImages.size()<=0) {
                                showToast("图片不能为空");
                                return;
                            }
                            if (TextUtils.isEmpty(tv_suggest_check_end_time_check.getText().toString().trim())) {
                                showToast("请选择验收完成时间");
                                return;
                            }
                            if (ll_report_time.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(tv_report_time.getText().toString().trim())) {
                                long stringTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_report_time.getText().toString().trim());
                                long date1 = 0;
                                if (ll_suggest_check_end_time_check.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(tv_suggest_check_end_time_check.getText().toString().trim())) {

                                    String time = tv_suggest_check_end_time_check.getText().toString().trim();
                                    if (!TextUtils.isEmpty(time) && time.length() == 16) {
                                        time += ":59";
                                    }
                                    date1 = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", time);
                                }
                                // A zero date1 means the completion row is hidden or empty, and
                                // the comparison is skipped.
                                if (date1 != 0 && date1 < stringTimestamp) {
                                    showToast("验收完成时间必须大于隐患提报时间");
                                    return;
                                }
                            }
                        }
                        //判断是否已录入电子签字
                        if (reportPicPaths.size() <= 0) {
                            RxPermissions rxPermissions = new RxPermissions(this);
                            if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                showPermissionHintDialog(0, "为了实现记录保存隐患评估确认人签名图片功能");
                            }
                            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
                                onSignPermissionCheck(permission);
                            });
                        } else {
                            // checkType 0, 1 and 5 go through acceptPresenter. Only the other path
                            // sets submitFlag before submitting.
                            if (checkType==0||checkType==1||checkType==5){
                                acceptPresenter.hiddenTroubleAccept(checkType);
                            }else {
                                submitFlag = 1;
                                submitVerification();
                            }
                        }
                        break;
                }
                break;
            // Section headers only flip their expanded flag and redraw. The flags start false, so
            // every section starts collapsed.
            case R.id.rl_distribute:
                distributeExpanded = !distributeExpanded;
                refreshDistributeBottom();
                break;
            case R.id.rl_reform:
                reformExpanded = !reformExpanded;
                updateReformSection();
                break;
            case R.id.rl_check:
                checkExpanded = !checkExpanded;
                refreshCheckBottom();
                break;
            case R.id.rl_record:
                recordExpanded = !recordExpanded;
                updateRecordSection();
                break;
            //隐患等级选择
            case R.id.ll_risk_level:
            case R.id.ll_risk_level_reform:
                showIssueLevelDialog();
                break;
            //隐患类型选择
            case R.id.ll_risk_class:
            case R.id.ll_reform_plan_risk_class:
                showRiskClassDialog();
                break;
            //治理类型选择
            case R.id.ll_government_class:
            case R.id.ll_reform_plan_government_class:
                showDangerTypeDialog();
                break;
            case R.id.tv_right:
                intent = new Intent(this, DangerHandleHistoryActivity.class);
                startActivity(intent);
                break;
            //整改计划截止时间
            case R.id.ll_reform_end_time:
                // The showDatePicker codes map to fields. 0 is the reform end date, 1 the check
                // end time, 2 the reform view time, 3 the check completion, 4 the check plan, 5
                // the reform plan end and 6 the reform completion.
                showDatePicker(0);
                break;
            //整改计划截止时间
            case R.id.ll_reform_plan_end_time:
                showDatePicker(5);
                break;
            //整改完成时间
            case R.id.ll_reform_complete_time:
                showDatePicker(6);
                break;
            //电子签名-整改指派报告
            case R.id.iv_distribute_sign:
                // The showSign codes map to signatures. 0 is the distribution report, 2 the
                // assessment participant and 1 the check approver.
                showSign(0);
                break;
            //电子签名-隐患处理表（参与评估人签字）
            case R.id.iv_report_sign:
                showSign(2);
                break;
            //电子签名-隐患处理表（审核验收人签字）
            case R.id.iv_report_sign_check:
                showSign(1);
                break;
            //提示
            case R.id.iv_distribute_hint:
                saveRiskInfo();
                break;
            //整改人请选择
            case R.id.ll_reform_person://整改人选择
                // All person pickers return with request code 1. They differ only in "type", where
                // 1 is transfer, 2 is reform and 3 is check, plus the optional extras.
                intent = new Intent(this, ChooseReformPersonActivity.class);
                intent.putExtra("type", 2);
                // The previous selection is sent only when it is not empty, so the picker opens
                // without preselection otherwise.
                if (reformPersonList != null && reformPersonList.size() > 0) {
                    intent.putExtra("selectedList", reformPersonList);
                }
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_transfer_reform_person_choose:
                intent = new Intent(this, ChooseReformPersonActivity.class);
                intent.putExtra("type", 2);
                // dangerName is sent as the user_group_id extra for the reform transfer picker.
                // The extra is left out when dangerName is empty.
                if (!TextUtils.isEmpty(dangerName)){
                    intent.putExtra("user_group_id", dangerName);
                }
                // is_tibao is 1 for the reform and transfer pickers and 0 for the check transfer
                // picker.
                intent.putExtra("is_tibao",1);
                if (reformPersonList != null && reformPersonList.size() > 0) {
                    intent.putExtra("selectedList", reformPersonList);
                }
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_transfer_person_choose:
                intent = new Intent(this, ChooseReformPersonActivity.class);
                intent.putExtra("type", 1);
                if (!TextUtils.isEmpty(distribution_id_last)){
                    intent.putExtra("user_group_id", distribution_id_last);
                }
                intent.putExtra("is_tibao",1);
                if (reformListItems != null && reformListItems.size() > 0) {
                    intent.putExtra("selectedList", reformListItems);
                }
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_check_person_choose://验收人选择
            case R.id.ll_check_person_check:
                intent = new Intent(this, ChooseReformPersonActivity.class);
                intent.putExtra("type", 3);
                if (checkPersonList != null && checkPersonList.size() > 0) {
                    intent.putExtra("selectedList", checkPersonList);
                }
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_transfer_person_choose_check:
                intent = new Intent(this, ChooseReformPersonActivity.class);
                intent.putExtra("type", 3);
                if (!TextUtils.isEmpty(checkGroupId)){
                    intent.putExtra("user_group_id", checkGroupId);
                }
                intent.putExtra("is_tibao",0);
                if (checkPersonList != null && checkPersonList.size() > 0) {
                    intent.putExtra("selectedList", checkPersonList);
                }
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_measurese1:
                isPictureLoaded=!isPictureLoaded;
                refreshMeasure1Icon();
                break;
            case R.id.tv_measurese2:
                isReformOpen=!isReformOpen;
                refreshMeasure2Icon();
                break;
            case R.id.tv_measurese3:
                isCheckOpen=!isCheckOpen;
                refreshMeasure3Icon();
                break;
            case R.id.tv_measurese4:
                isDistributeOpen=!isDistributeOpen;
                refreshMeasure4Icon();
                break;
            case R.id.tv_check_measure_valid_yes:
            case R.id.tv_check_measure_valid_no:
                // Yes and no share one boolean, so tapping either one flips it. Both icons are
                // redrawn to stay opposite.
                measureValid=!measureValid;
                refreshMeasureValidYes();
                refreshMeasureValidNo();
                break;
            //验收计划时间
            case R.id.ll_suggest_check_end_time_reform:
                showDatePicker(4);
                break;
            //验收完成时间
            case R.id.ll_suggest_check_end_time_check:
                showDatePicker(3);
                break;
            //验收计划截止时间
            case R.id.ll_check_end_time:
                showDatePicker(1);
                break;
            case R.id.ll_view_reform_time:
                showDatePicker(2);
                break;
            default:
                break;
        }
    }
}
