package com.gartania.asbm.personmanage.mvp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.SnapshotCheckActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter.HiddenTroubleRectificationPresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleAcceptView;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleRectificationView;
import com.gartania.asbm.personmanage.bean.ReformPersonListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DangerHandleDistributionActivity extends BaseActivity implements IHiddenTroubleRectificationView, IVeldeLiaView, IPostOnePictureView, IHiddenTroubleAcceptView {

    public int handleType;
    private String dealPersonName = "";
    private ArrayList<String> signList = new ArrayList<>();
    private GetLocation locationHelper;
    private String dealPersonId = "";
    private int currentIndex;

    private String checkPlanId = "0";
    private int acceptFlag = 1;
    private int acceptMode = 1;
    private int checkAcceptFlag = 1;
    public int checkType;
    private String checkId;
    private String selectedPersonId;
    private String checkName;
    @BindView(R.id.tv_suggest_check_end_time_check)
    public TextView tv_suggest_check_end_time_check;
    @BindView(R.id.et_other_security_measures_check)
    public EditText et_other_security_measures_check;
    private ArrayList<String> checkImages = new ArrayList<>();
    public boolean measureValid;
    @BindView(R.id.et_check_plan_measure)
    public EditText et_check_plan_measure;
    @BindView(R.id.iv_distribute_hint)
    public ImageView iv_distribute_hint;
    @BindView(R.id.tv_check_end_time)
    public TextView tv_check_end_time;
    @BindView(R.id.tv_reform_end_time)
    public TextView tv_reform_end_time;

    private HiddenTroubleRectificationPresenter rectificationPresenter;
    private VeldeLiaPresenter veldeLiaPresenter;
    public String distribution_id;
    private String distributionName;
    public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> transferPersons;
    public int is_accept_message = 0;
    @BindView(R.id.ll_reform_plan_risk_class)
    public LinearLayout ll_reform_plan_risk_class;
    @BindView(R.id.ll_reform_plan_government_class)
    public LinearLayout ll_reform_plan_government_class;
    @BindView(R.id.ll_reform_plan_end_time)
    public LinearLayout ll_reform_plan_end_time;
    @BindView(R.id.ll_reform_complete_time)
    public LinearLayout ll_reform_complete_time;
    @BindView(R.id.ll_check_person_check)
    public LinearLayout ll_check_person_check;
    @BindView(R.id.ll_suggest_check_end_time_reform)
    public LinearLayout ll_suggest_check_end_time_reform;
    @BindView(R.id.ll_risk_level_reform)
    public LinearLayout ll_risk_level_reform;
    public String issue_level;
    public String issue_type;
    public String deal_type = "1";
    public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> reformPersons;
    public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> checkPersons;
    @BindView(R.id.et_plan_measure)
    public EditText et_plan_measure;
    @BindView(R.id.tv_reform_plan_end_time)
    public TextView tv_reform_plan_end_time;
    @BindView(R.id.tv_reform_complete_time)
    public TextView tv_reform_complete_time;
    private String reformId;
    private String reformName;
    @BindView(R.id.tv_suggest_check_end_time_reform)
    public TextView tv_suggest_check_end_time_reform;
    @BindView(R.id.et_reform_fund)
    public EditText et_reform_fund;
    @BindView(R.id.et_other_security_measures)
    public EditText et_other_security_measures;
    @BindView(R.id.et_reason)
    public EditText et_reason;
    public boolean isReformOpen;
    public boolean isCheckOpen;
    public boolean isDistributeOpen;
    public boolean isPictureLoaded;
    private boolean recordExpanded;
    private boolean reformExpanded;
    private boolean checkExpanded;

    private void submitDistribution() {
        Map<String, Object> map = new HashMap<>();
        // The "id" key carries dealPersonName, not dealPersonId, so whatever was stored in
        // dealPersonName is the record key the distribute call sees.
        map.put("id", dealPersonName);
        // check_id is only sent for types 0 and 5, the same two types that go to the range-check
        // endpoint.
        if (checkType == 0 || checkType == 5) {
            map.put("check_id", checkPlanId);
        }
        map.put("is_accept", acceptFlag);
        // When acceptFlag is 1, the map gets the level, deadlines and reform and check people. Any
        // other value sends the transfer branch with deal_person and the distribution fields.
        if (acceptFlag == 1) {
            // Types 0, 1 and 5 send the level as issue_level. Every other type sends the same
            // value as threat_level.
            if (checkType == 0 || checkType == 1 || checkType == 5) {
                map.put("issue_level", issue_level);
            } else map.put("threat_level", issue_level);
            if (!TextUtils.isEmpty(tv_reform_end_time.getText().toString().trim())) {
                map.put("reform_deadline", tv_reform_end_time.getText().toString().trim());
            } else {
                // The map is new in this method, so these remove calls never drop anything. They
                // only mark the field as left out when its value is empty.
                map.remove("reform_deadline");
            }
            // check_deadline is always sent, even as an empty string, unlike reform_deadline,
            // which is left out when blank.
            map.put("check_deadline", tv_check_end_time.getText().toString().trim());
            if (reformPersons != null && reformPersons.size() > 0) {
                map.put("reform_person", reformPersons);
            } else {
                map.remove("reform_person");
            }
            if (checkPersons != null && checkPersons.size() > 0) map.put("check_person", checkPersons);
            else map.remove("check_person");
            if (!TextUtils.isEmpty(reformId)) map.put("reform_id", reformId);
            else map.remove("reform_id");
            if (!TextUtils.isEmpty(reformName)) map.put("reform_name", reformName);
            else map.remove("reform_name");
            if (!TextUtils.isEmpty(checkId)) map.put("check_id_true", checkId);
            else map.remove("check_id_true");
            if (!TextUtils.isEmpty(checkName)) map.put("check_name", checkName);
            else map.remove("check_name");
            map.put("issue_type", issue_type);
            map.put("deal_type", deal_type);
        } else {
            if (transferPersons != null && transferPersons.size() > 0) map.put("deal_person", transferPersons);
            else map.remove("deal_person");
            if (!TextUtils.isEmpty(distribution_id)) map.put("distribution_id", distribution_id);
            else map.remove("distribution_id");
            if (!TextUtils.isEmpty(distributionName)) map.put("distribution_name", distributionName);
            else map.remove("distribution_name");
        }
        if (signList != null && signList.size() > 0) map.put("distribution_sign", signList);
        else map.remove("distribution_sign");
        // The user id falls back to an empty string when none is stored, and it is still sent.
        map.put("user_id", SpUtils.getString(getContext(), "user_id", ""));
        // The endpoint depends only on checkType: 0 or 5 posts to the range-check distribute call,
        // 1 to the begin-card call, and any other value to the photo call. Failure is ignored, so
        // the screen stays open with no message.
        veldeLiaPresenter.getData(checkType == 0 || checkType == 5 ? veldeLiaPresenter.dataManager.getRangeCheckCardDistribute(map) : checkType == 1 ? veldeLiaPresenter.dataManager.getBeginCardDistribute(map) : veldeLiaPresenter.dataManager.getPhotoDistribute(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showToast("保存成功");
                // The refresh event is posted one second later while finish() runs at once, so
                // listeners get it after this screen has begun closing. The Handler is bound to
                // the looper of the calling thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new BundleMessageEvent("", "loading"));
                    }
                }, 1000);
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    private void saveRiskInfo() {
        // Only handleType 1 or 2 is sent to the server. Any other value leaves is_accept_message
        // and the hint icon as they are.
        if (handleType != 1 && handleType != 2) return;
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        // Types 0, 1 and 5 identify the record by dealPersonId plus checkPlanId. Other types use
        // dealPersonName alone as threat_id.
        if (checkType == 0 || checkType == 1 || checkType == 5) {
            map.put("threat_id", dealPersonId);
            map.put("threat_item_id", checkPlanId);
        } else map.put("threat_id", dealPersonName);
        map.put("type", handleType);
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.saveRiskMessage(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                // Marking the message as accepted hides the hint and redraws the list, so the rows
                // can show the new state.
                is_accept_message = 1;
                iv_distribute_hint.setVisibility(View.GONE);
                getRectificationAdapter(DangerHandleDistributionActivity.this).notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    private void submitVerification() {
        Map<String, Object> map = new HashMap<>();
        map.put("threat_id", dealPersonName);
        if (!TextUtils.isEmpty(et_other_security_measures_check.getText().toString().trim()))
            map.put("measure_result", et_other_security_measures_check.getText().toString().trim());
        if (checkImages != null && checkImages.size() > 0) map.put("pic", checkImages);
        // The boolean is sent as 1 or 0, not true or false.
        map.put("measure_valid", measureValid ? 1 : 0);
        map.put("create_user_id", SpUtils.getString(this, "user_id", ""));
        // is_accept always matches the branch taken below, so the server can tell which set of
        // fields to expect.
        map.put("is_accept", checkAcceptFlag);
        // When checkAcceptFlag is 1, only the real check deadline is sent. Any other value sends
        // the reassigned check person, id and name instead.
        if (checkAcceptFlag == 1) {
            if (!TextUtils.isEmpty(tv_suggest_check_end_time_check.getText().toString().trim()))
                map.put("check_deadline_true", tv_suggest_check_end_time_check.getText().toString().trim());
            else map.remove("check_deadline_true");
        } else {
            if (checkPersons != null && checkPersons.size() > 0) map.put("check_person", checkPersons);
            else map.remove("check_person");
            if (!TextUtils.isEmpty(checkId)) map.put("check_id_true", checkId);
            else map.remove("check_id_true");
            if (!TextUtils.isEmpty(checkName)) map.put("check_name", checkName);
            else map.remove("check_name");
        }
        // company_id and the user id are read from shared preferences on every call, so they
        // follow the current login.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        // Signatures are sent under "sign" here, while submitDistribution uses "distribution_sign"
        // for the same list.
        if (signList != null && signList.size() > 0) map.put("sign", signList);
        else map.remove("sign");
        if (!TextUtils.isEmpty(et_check_plan_measure.getText().toString().trim()))
            map.put("ys_monitoring_measure", et_check_plan_measure.getText().toString().trim());
        HttpBasePresenter presenter = rectificationPresenter;
        presenter.getData(presenter.dataManager.verificationRisk(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                // What happens after success depends on the index the helper returns. With 1, the
                // screen closes and a refresh is posted. With 2, SnapshotCheckActivity opens after
                // one second. Any other value leaves the screen open.
                switch (getCurrentIndex(DangerHandleDistributionActivity.this)) {
                    case 1:
                        new Handler().postDelayed(() -> EventBus.getDefault().post(new BundleMessageEvent("", "loading")), 1000);
                        finish();
                        break;
                    case 2:
                        new Handler().postDelayed(() -> openSnapshotCheck(), 1000);
                        break;
                }
            }

            // A new intent is stored first and then read back through the getter, so every extra
            // lands on the one intent that gets started.
            private void openSnapshotCheck() {
                setSnapshotIntent(DangerHandleDistributionActivity.this, new Intent(DangerHandleDistributionActivity.this, SnapshotCheckActivity.class));
                getSnapshotIntent(DangerHandleDistributionActivity.this).putExtra("type", checkType);
                getSnapshotIntent(DangerHandleDistributionActivity.this).putExtra("thread_id", getThreadId(DangerHandleDistributionActivity.this));
                startActivity(getSnapshotIntent(DangerHandleDistributionActivity.this));
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * The lint suppression covers the framework getDrawable call without a theme, which this
     * dialog uses to swap the button styles.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showDangerTypeDialog() {
        Dialog dangerTypeSelectDialog = new Dialog(this, R.style.DialogTheme);
        dangerTypeSelectDialog.setContentView(View.inflate(this, R.layout.dialog_danger_type_select, null));
        Window window = dangerTypeSelectDialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The layout params are pushed to the dialog here so the window spans the full screen
        // width before show().
        dangerTypeSelectDialog.onWindowAttributesChanged(lp);
        dangerTypeSelectDialog.setCanceledOnTouchOutside(true);
        dangerTypeSelectDialog.show();
        // Gravity is set after show(). It still applies, because the window attributes are updated
        // on the live window.
        window.setGravity(Gravity.CENTER);
        TextView title = (TextView) dangerTypeSelectDialog.findViewById(R.id.tv_title);
        title.setText("治理类型");
        TextView tv_emergency_day = (TextView) dangerTypeSelectDialog.findViewById(R.id.tv_emergency_day);
        tv_emergency_day.setText("限期整改");
        TextView tv_emergency_week = (TextView) dangerTypeSelectDialog.findViewById(R.id.tv_emergency_week);
        tv_emergency_week.setText("即查即改");
        // The option matching deal_type "1" or "2" is highlighted and the other is greyed out. Any
        // other value leaves both buttons in their layout style.
        if (!TextUtils.isEmpty(deal_type)) {
            switch (deal_type) {
                case "1":
                    tv_emergency_day.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                    tv_emergency_day.setTextColor(getResources().getColor(R.color.white));

                    tv_emergency_week.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                    tv_emergency_week.setTextColor(getResources().getColor(R.color.color_666666));
                    break;
                case "2":
                    tv_emergency_day.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                    tv_emergency_day.setTextColor(getResources().getColor(R.color.color_666666));

                    tv_emergency_week.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                    tv_emergency_week.setTextColor(getResources().getColor(R.color.white));
                    break;
            }
        }
        // The click handlers get both option views so each can restyle the pair. The reset and
        // confirm handlers also get the dialog so they can dismiss it.
        dangerTypeSelectDialog.findViewById(R.id.tv_emergency_day).setOnClickListener(v -> selectDealTypeOne(tv_emergency_day, tv_emergency_week, v));
        dangerTypeSelectDialog.findViewById(R.id.tv_emergency_week).setOnClickListener(v -> selectDealTypeTwo(tv_emergency_day, tv_emergency_week, v));
        dangerTypeSelectDialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(v -> selectDealTypeAndDismiss(tv_emergency_day, tv_emergency_week, dangerTypeSelectDialog, v));
        dangerTypeSelectDialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(v -> confirmDealType(dangerTypeSelectDialog, v));

    }


    private void submitRectification() {
        Map<String, Object> map = new HashMap<>();
        map.put("threat_id", dealPersonName);
        // When acceptMode is 1, the rectification itself is reported. Any other value sends only
        // the reform person, id and name.
        if (acceptMode == 1) {
            // Selected safety measures, sent as codes "1" to "4"
            ArrayList<String> checkList = new ArrayList<>();
            // Each switch that is on adds its code to the list, in a fixed order. With every
            // switch off, the list is empty but is still sent.
            if (isPictureLoaded) checkList.add("1");
            if (isReformOpen) checkList.add("2");
            if (isCheckOpen) checkList.add("3");
            if (isDistributeOpen) checkList.add("4");
            map.put("measure", checkList);
            if (!TextUtils.isEmpty(et_other_security_measures.getText().toString().trim()))
                map.put("measure_content", et_other_security_measures.getText().toString().trim());
            // A field is sent only when its row is visible and it has a value, so values left over
            // from hidden rows never reach the server.
            if (ll_reform_plan_risk_class.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(issue_type))
                map.put("issue_type", issue_type);
            else map.remove("issue_type");
            if (ll_reform_plan_government_class.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(deal_type))
                map.put("deal_type", deal_type);
            else map.remove("deal_type");
            if (ll_reform_plan_end_time.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(tv_reform_plan_end_time.getText().toString().trim()))
                map.put("reform_deadline", tv_reform_plan_end_time.getText().toString().trim());
            else map.remove("reform_deadline");
            if (ll_reform_complete_time.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(tv_reform_complete_time.getText().toString().trim()))
                map.put("reform_deadline_true", tv_reform_complete_time.getText().toString().trim());
            else map.remove("reform_deadline_true");
            // Images go under "pic". The remove call uses a different key and has no effect on
            // this new map.
            if (checkImages != null && checkImages.size() > 0) map.put("pic", checkImages);
            else map.remove("pics");
            if (ll_check_person_check.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(checkId))
                map.put("check_id_true", checkId);
            else map.remove("check_id_true");
            if (ll_check_person_check.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(checkName))
                map.put("check_name", checkName);
            else map.remove("check_name");
            if (ll_check_person_check.getVisibility() == View.VISIBLE && checkPersons != null && checkPersons.size() > 0)
                map.put("check_person", checkPersons);
            else map.remove("check_person");
            if (ll_suggest_check_end_time_reform.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(tv_suggest_check_end_time_reform.getText().toString().trim()))
                map.put("check_deadline", tv_suggest_check_end_time_reform.getText().toString().trim());
            else map.remove("check_deadline");
        } else {
            if (!TextUtils.isEmpty(reformId)) map.put("reform_id", reformId);
            else map.remove("reform_id");
            if (!TextUtils.isEmpty(reformName)) map.put("reform_name", reformName);
            else map.remove("reform_name");
            if (reformPersons != null && reformPersons.size() > 0) map.put("reform_person", reformPersons);
            else map.remove("reform_person");
        }
        if (!TextUtils.isEmpty(et_reason.getText().toString().trim()))
            map.put("analysis_danger", et_reason.getText().toString().trim());
        else map.remove("analysis_danger");
        // The level is sent whenever its row is visible, even if issue_level is null.
        if (ll_risk_level_reform.getVisibility() == View.VISIBLE) map.put("threat_level", issue_level);
        else map.remove("threat_level");
        // is_accept is set after both branches. It carries acceptMode, which picks which branch
        // ran.
        map.put("is_accept", acceptMode);
        if (signList != null && signList.size() > 0) map.put("sign", signList);
        else map.remove("sign");
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("create_user_id", SpUtils.getString(this, "user_id", ""));
        if (!TextUtils.isEmpty(et_reform_fund.getText().toString().trim()))
            map.put("rectification_fund", et_reform_fund.getText().toString().trim());
        if (!TextUtils.isEmpty(et_plan_measure.getText().toString().trim()))
            map.put("zg_monitoring_measure", et_plan_measure.getText().toString().trim());
        HttpBasePresenter presenter = rectificationPresenter;
        presenter.getData(presenter.dataManager.rectificationRisk(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                // Success routing works the same way as in submitVerification: 1 closes and
                // refreshes, 2 opens the snapshot screen after a delay, and other values do
                // nothing.
                switch (getCurrentIndex(DangerHandleDistributionActivity.this)) {
                    case 1:
                        new Handler().postDelayed(() -> EventBus.getDefault().post(new BundleMessageEvent("", "loading")), 1000);
                        finish();
                        break;
                    case 2:
                        new Handler().postDelayed(() -> openSnapshotCheck(), 1000);
                        break;
                }
            }

            private void openSnapshotCheck() {
                setSnapshotIntent(DangerHandleDistributionActivity.this, new Intent(DangerHandleDistributionActivity.this, SnapshotCheckActivity.class));
                getSnapshotIntent(DangerHandleDistributionActivity.this).putExtra("type", checkType);
                getSnapshotIntent(DangerHandleDistributionActivity.this).putExtra("thread_id", getThreadId(DangerHandleDistributionActivity.this));
                startActivity(getSnapshotIntent(DangerHandleDistributionActivity.this));
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

}
