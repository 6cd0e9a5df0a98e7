/*
 * Collects a department set and one or more visitor roles, then submits them as a new audit-flow
 * entry. initData builds two presenters and loads the visitor-role list into visitorTypes. The
 * department row opens ChooseThirdCompanyActivity, and the choice comes back as an EventBus event
 * that sets departmentId and the shown names. The visitor-type row opens a RiskClassDialog over
 * visitorTypes, and confirming it sets visitorRoleId. The next-step button checks both text views,
 * then addDepartment posts the company, department and role ids; on success it broadcasts a
 * refresh event and closes the screen.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;
import com.gartania.asbm.personmanage.dialog.RiskClassDialog;
import com.gartania.asbm.startupcard.report.bean.ThirdCompanyListBean;
import com.gartania.asbm.startupcard.report.bean.VisitorRolesListBean;
import com.gartania.asbm.startupcard.report.bean.VisitorUserManagerListBean;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:新增审核流程
 */
public class AddOrEditAuditActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.ll_department)
    public LinearLayout ll_department;
    @BindView(R.id.tv_department)
    public TextView tv_department;
    @BindView(R.id.ll_visitor_type)
    public LinearLayout ll_visitor_type;
    @BindView(R.id.tv_visitor_type)
    public TextView tv_visitor_type;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.btn_next_step)
    public TextView btn_next_step;
    private RiskClassDialog riskClassDialog;
    private Intent intent;
    private int type;
    /**
     * Comma-joined ids of the selected companies, e.g. "3,7". It is empty when nothing is chosen,
     * and addDepartment then leaves department_id out of the request.
     */
    private String departmentId = "";
    private String departmentNames = "";
    /**
     * Comma-joined ids of the checked visitor roles. Only the dialog's confirm sets it, and it
     * stays null until then.
     */
    public String visitorRoleId;
    public String visitorTypeNames;
    private int page = 1;
    /**
     * A very large page size, so the single request in getData returns the whole role list as one
     * page.
     */
    private int pageSize = 9999999;
    private BasePresenter userPresenter;
    /**
     * Model for the visitor-type dialog: a leading 全部 entry, then one entry per role. A confirm
     * replaces it with the dialog's returned list, so the checks carry over to the next opening.
     */
    private ArrayList<BehaviorClassListBean.DataBean> visitorTypes = new ArrayList<>();
    /**
     * The last selection received from the chooser; it is sent back to the chooser on the next
     * visit.
     */
    private ArrayList<ThirdCompanyListBean.DataBean.ListBean> selectedCompanies;
    private VisitorUserManagerListBean.DataBean.ListBean selectedVisitorUser;

    @Override
    public int bindLayout() {
        return R.layout.activity_add_or_edit_audit_asbm;
    }

    @Override
    public void initView(View view) {
        //状态栏颜色(通用)
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        type = intent.getIntExtra("type", 0);
        tvTitle.setText("新增");
        ivRight.setVisibility(View.GONE);
    }

    @Override
    public void initData(Context context) {
        // presenter serves the role-list request and userPresenter serves the add request; each is
        // built with its own key string.
        presenter = new BasePresenter(this, this, "URL_ACCESS_CONTROL");
        userPresenter = new BasePresenter(this, this, "user_baserbysgs");
        // The list is loaded only once, here. If the visitor-type dialog is opened before the
        // response arrives, the dialog gets an empty list.
        getData();
    }

    @Override
    public void initEvent(Context context) {
    }

    @OnClick({R.id.iv_left, R.id.ll_department, R.id.btn_next_step, R.id.btn_pre_step, R.id.ll_visitor_type})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_department:
                intent = new Intent(this, ChooseThirdCompanyActivity.class);
                intent.putExtra("from_type", 1);
                // The extra is sent only when there is a non-empty earlier selection, so it is
                // absent on the first visit.
                if (selectedCompanies != null && !selectedCompanies.isEmpty()) {
                    intent.putExtra("selectedData", selectedCompanies);
                }
                // The activity is started without a request code; the choice comes back through
                // the return_result_refresh event handled by clearWorkCheckCardData.
                startActivity(intent);
                break;
            case R.id.ll_visitor_type:
                showVisitorClassDialog();
                break;
            case R.id.btn_pre_step:
                finish();
                break;
            case R.id.btn_next_step:
                // Validation reads the shown text rather than the ids, so both rows must first
                // have been filled by their handlers.
                if (TextUtils.isEmpty(tv_department.getText().toString().trim())) {
                    showToast("请选择部门！");
                    return;
                }
                if (TextUtils.isEmpty(tv_visitor_type.getText().toString().trim())) {
                    showToast("请选择访客分类！");
                    return;
                }
                addDepartment();
                break;
        }
    }

    /**
     * Runs on the main thread for every BundleMessageEvent, but only the return_result_refresh
     * action is handled. Its data must be a HashMap that holds the chooser's list under
     * selectedData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearWorkCheckCardData(BundleMessageEvent bundleMessageEvent) {
        if (bundleMessageEvent.getAction().equals("return_result_refresh")) {
            HashMap<String, Object> hashMap = (HashMap<String, Object>) bundleMessageEvent.getData();
            selectedCompanies = (ArrayList<ThirdCompanyListBean.DataBean.ListBean>) hashMap.get("selectedData");
            if (selectedCompanies != null && selectedCompanies.size() > 0) {
                StringBuilder all_id = new StringBuilder();//选择的公司的ID
                StringBuilder all_names = new StringBuilder();//选择的公司的名称
                for (int i = 0; i < selectedCompanies.size(); i++) {
                    // Each id and each name is followed by a comma, so ids 3 and 7 give "3,7,".
                    all_id.append(selectedCompanies.get(i).getId()).append(",");
                    all_names.append(selectedCompanies.get(i).getApplicant_unit()).append(",");
                }
                if (!TextUtils.isEmpty(all_id)) {
                    // Removes the trailing comma, turning "3,7," into "3,7". The list is non-empty
                    // here, so the builder always has at least one character to cut.
                    departmentId = all_id.delete(all_id.length() - 1, all_id.length()).toString();//获取到所选择的公司的ID
                    departmentNames = all_names.delete(all_names.length() - 1, all_names.length()).toString();//获取到所选择的公司的名称
                    tv_department.setText(departmentNames);
                }
            } else {
                // An empty or missing list clears the department, so the next-step check fails
                // again until a new choice is made.
                departmentId = "";//获取到所选择的公司的ID
                departmentNames = "";//获取到所选择的公司的名称
                tv_department.setText("");
            }
        }
    }

    /**
     * 新增部门
     */
    private void addDepartment() {
        HashMap<String, Object> params = new HashMap<>();
        // company_id comes from shared preferences and is an empty string when none is stored.
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        // An empty id set leaves the key out of the request instead of sending an empty value.
        if (!TextUtils.isEmpty(departmentId)) {
            params.put("department_id", departmentId);
        } else {
            params.remove("department_id");
        }
        if (!TextUtils.isEmpty(visitorRoleId)) {
            params.put("visitor_role_id", visitorRoleId);
        } else {
            params.remove("visitor_role_id");
        }
        // On success, the audit-flow list screen is told through EventBus to refresh, then this
        // screen closes. A failure shows no message and leaves the screen open.
        userPresenter.getData(userPresenter.dataManager.getTurnstileDepartmentAdd(params), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseDefaultBeans) {
                showToast("新增成功！");
                EventBus.getDefault().post(new BundleMessageEvent("", "audit_flow_manager_refresh"));//审核流程管理界面刷新
                finish();
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * 获取访客角色列表
     */
    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        params.put("page", String.valueOf(page));
        params.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getVisitorRolesList(params), new BaseDataBridge<VisitorRolesListBean>() {
            @Override
            public void onFailure(Throwable throwable) {
            }
            @Override
            public void onSuccess(VisitorRolesListBean visitorRolesListBean) {
                // If any level of the response is null, visitorTypes is left unchanged.
                if (visitorRolesListBean != null && visitorRolesListBean.getData() != null && visitorRolesListBean.getData().getList() != null) {
                    // A 全部 entry with id "0" goes first. Checking it adds "0" to visitorRoleId,
                    // just like any other role.
                    visitorTypes.add(new BehaviorClassListBean.DataBean(-1, "0", "全部", false));
                    for (int i = 0; i < visitorRolesListBean.getData().getList().size(); i++) {
                        visitorTypes.add(new BehaviorClassListBean.DataBean(-1, visitorRolesListBean.getData().getList().get(i).getId(), visitorRolesListBean.getData().getList().get(i).getRole_name(), false));
                    }
                }
            }
        });
    }

    /**
     * 选择访客类型弹窗
     */
    private void showVisitorClassDialog() {
        // A new dialog is built on each opening from the current visitorTypes, so earlier checks
        // are shown again.
        riskClassDialog = new RiskClassDialog(this, "访客分类", 1, visitorTypes);
        riskClassDialog.setCanceledOnTouchOutside(false);
        riskClassDialog.setOnDialogClickListener(new RiskClassDialog.OnDialogClickListener() {
            @Override
            public void resetClick() {
                riskClassDialog.dismiss();
            }

            @Override
            public void sureClick(ArrayList<BehaviorClassListBean.DataBean> data) {
                visitorTypes = data;
                StringBuilder list_name = new StringBuilder();//存放所有选择的访客分类名称
                StringBuilder list_ids = new StringBuilder();//存放所有选择的访客分类ID值
                // Collects the checked entries in list order; checked ids 5 and 8 give "5,8,".
                for (int i = 0; i < visitorTypes.size(); i++) {
                    if (visitorTypes.get(i).isChecked()) {
                        list_ids.append(visitorTypes.get(i).getId()).append(",");
                        list_name.append(visitorTypes.get(i).getName()).append(",");
                    }
                }
                // If nothing is checked, the previous visitorRoleId and shown text stay as they
                // were.
                if (!TextUtils.isEmpty(list_ids)) {
                    //这个id就是最终选择类型的id集合
                    visitorRoleId = list_ids.substring(0, list_ids.lastIndexOf(","));
                    // Cutting at the last comma removes the trailing separator, so "5,8," becomes
                    // "5,8"; the names are trimmed the same way.
                    visitorTypeNames = list_name.substring(0, list_name.lastIndexOf(","));
                    tv_visitor_type.setText(visitorTypeNames);
                }
                riskClassDialog.dismiss();
            }
        });
        riskClassDialog.show();
    }
}
