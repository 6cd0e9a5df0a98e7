/*
 * Runs the review screen for a project in the access-assessment flow. initData reads the project's
 * ids and review state from the launching Intent, decides which controls to show, and asks the
 * presenter for the project's tags. The user picks pass or return, and can edit tags or configure
 * review departments in child screens whose results come back through onActivityResult, before
 * confirming. The shared fields status, project_type, step and configureAuditDepartment are set by
 * these clicks and results. requestProjectAuditBean reads them when the audit is sent. On success
 * a refresh event is posted, and both this screen and the review screen are closed.
 */
package com.veldelia.safe.projectaccessassessment.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.projectaccessassessment.bean.RequestProjectAuditBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseConfigureAuditDepartmentBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseLabelsBean;
import com.veldelia.safe.projectaccessassessment.mvp.presenter.ProjectAuditPresenter;
import com.veldelia.safe.projectaccessassessment.mvp.view.IProjectAuditView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;
import org.simple.eventbus.EventBus;

/**
 * Describe:项目准入评估的项目审核界面
 */
public class ProjectAuditActivity extends BaseActivity<ProjectAuditPresenter> implements IProjectAuditView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.radio_1)
    RadioButton radio1;
    @BindView(R.id.radio_2)
    RadioButton radio2;
    @BindView(R.id.et_add_or_edit_specific_matter)
    EditText etAddOrEditSpecificMatter;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.niceSpinner)
    NiceSpinner niceSpinner;
    @BindView(R.id.tv_edit_labels)
    TextView tvEditLabels;
    @BindView(R.id.ll_project_type)
    LinearLayout llProjectType;
    @BindView(R.id.tv_configure_audit_department)
    TextView tvConfigureAuditDepartment;
    /**
     * 所属标签界面，请求参数
     */
    private static final int REQUESTCODELABELS = 1;
    /**
     * 配置审核部门界面，请求参数
     */
    private static final int REQUESTCODECONFIGURE = 2;
    /**
     * 配置审核部门的返回数据，并不显示在界面上，主要用于回显数据
     */
    private ResponseConfigureAuditDepartmentBean.DataBean configureAuditDepartment = new ResponseConfigureAuditDepartmentBean.DataBean();
    /**
     * 1通过,2退回
     */
    private String status = "1";
    /**
     * Filled in initData from the same "ID" extra as ID. It is sent as the program id in the audit
     * request and in the company_temp_data block, and is forwarded to the department configuration
     * screen.
     */
    private String program_id = "";
    /**
     * Project type code sent with a step-one audit: "2" for the spinner's first entry and "1" for
     * its second. It stays "2" if the spinner is never touched.
     */
    private String project_type = "2";
    /**
     * 项目准入评估主页面传过来的ID，用于配置审核部门
     */
    private String ID = "";
    /**
     * 关联项目ID，用于获取和编辑所属标签
     */
    private String relProgramID = "";
    /**
     * Set only by the edit-tags click, so that the next successListResult opens the tag editor.
     * The first tag load in initData leaves it false and only fills the label text.
     */
    private boolean isEditLabel = false;
    /**
     * 当前审核步骤
     */
    private String step = "";
    /**
     * 是否退回,1退回0正常
     */
    private String is_reback = "";
    /**
     * 是否配置审核部门之后退回的项目
     */
    private String is_config_reback = "";
    /**
     * 项目准入评估模块的ID，传给配置审核部门界面
     */
    private String project_access_id = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_project_audit;
    }

    @Override
    public void initView(View view) {
        // INVISIBLE hides the right header area but keeps its space in the layout.
        rlRight.setVisibility(View.INVISIBLE);
        tvTitle.setText("项目审核");
    }

    /**
     * One handler serves every clickable view; ButterKnife's click binding routes each of them
     * here, and the switch dispatches on the view id.
     */
    @OnClick({R.id.rl_left, R.id.btn_sure, R.id.tv_edit_labels, R.id.tv_configure_audit_department
            , R.id.radio_1, R.id.radio_2, R.id.btn_cancel})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left://返回
            case R.id.btn_cancel://取消
                finish();
                break;
            case R.id.radio_1://通过
                status = "1";
                // The department entry is shown only at step "1" for a returned project, meaning
                // is_reback or is_config_reback equals "1". This is the same test initData uses,
                // and it is re-run because choosing return hides the entry.
                if (step.equals("1") && ((EmptyUtils.isNotEmpty(is_reback) && is_reback.equals("1"))
                        || (EmptyUtils.isNotEmpty(is_config_reback) && is_config_reback.equals("1")))) {//1表示退回的项目
                    tvConfigureAuditDepartment.setVisibility(View.VISIBLE);
                } else {
                    tvConfigureAuditDepartment.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.radio_2://拒绝
                status = "2";
                tvConfigureAuditDepartment.setVisibility(View.INVISIBLE);
                break;
            // Two cases stop submission before the presenter is called. One is passing a returned
            // step-one project whose department configuration is null or empty. Example: step "1",
            // is_reback "0", is_config_reback "1", radio1 checked and no config gives the
            // configure-department toast.
            case R.id.btn_sure://确定
                //退回，并且审核部门未配置
                if (step.equals("1") && ((EmptyUtils.isNotEmpty(is_reback) && is_reback.equals("1"))
                        || (EmptyUtils.isNotEmpty(is_config_reback) && is_config_reback.equals("1")))
                        && EmptyUtils.isEmpty(configureAuditDepartment.getConfig()) && radio1.isChecked()) {
                    showToast("请配置审核部门");
                    return;
                }
                // Only a return needs an opinion, and whitespace alone counts as empty. A pass may
                // go out with no text, and requestProjectAuditBean then leaves the remark unset.
                if (status.equals("2") && etAddOrEditSpecificMatter.getText().toString().trim().equals("")) {
                    showToast("请录入审核意见");
                    return;
                }
                // The request body is whatever requestProjectAuditBean() assembles from the
                // current fields at this moment.
                presenter.projectAudit();
                break;
            case R.id.tv_edit_labels://编辑标签
                // The flag must be set before the request so that the list callback knows to open
                // the editor rather than only refresh the label.
                isEditLabel = true;
                presenter.labelsList();
                break;
            case R.id.tv_configure_audit_department://配置审核部门
                // The current configuration is passed so the child screen can show earlier
                // choices. Its result replaces configureAuditDepartment in onActivityResult.
                Intent intent = new Intent(this, ConfigureAuditDepartmentActivity.class);
                intent.putExtra("ID", ID);
                intent.putExtra("program_id", program_id);
                intent.putExtra("project_access_id", project_access_id);
                Bundle bundle = new Bundle();
                bundle.putSerializable("configureAuditDepartment", configureAuditDepartment);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUESTCODECONFIGURE);
                break;
        }
    }

    @Override
    public void initEvent(Context baseContext) {
        niceSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // Only two entries are attached in initData, so no other position reaches this
                // switch; an unmatched position would leave project_type unchanged.
                switch (position) {
                    case 0://项目评估
                        project_type = "2";
                        break;
                    case 1://项目备案
                        project_type = "1";
                        break;
                }
            }
        });
    }

    @Override
    public void initData(Context baseContext) {
        Intent intent = getIntent();
        // ID and program_id are both read from the "ID" extra; relProgramID comes from a separate
        // extra and is used for tags.
        ID = intent.getStringExtra("ID");
        program_id = intent.getStringExtra("ID");
        relProgramID = intent.getStringExtra("relProgramID");
        step = intent.getStringExtra("step");
        is_reback = intent.getStringExtra("is_reback");
        is_config_reback = intent.getStringExtra("is_config_reback");
        project_access_id = intent.getStringExtra("project_access_id");

        // The tag editor is only reachable at step "1"; a null or empty step hides it.
        if (EmptyUtils.isNotEmpty(step) && step.equals("1")) {//步骤一，即可编辑所属标签
            tvEditLabels.setVisibility(View.VISIBLE);
        } else {
            tvEditLabels.setVisibility(View.GONE);
        }
        // The project type row shows only for a normal step-one project, with step "1" and both
        // return flags "0". A missing flag hides it.
        if (EmptyUtils.isNotEmpty(step) && EmptyUtils.isNotEmpty(is_reback)
                && EmptyUtils.isNotEmpty(is_config_reback)
                && step.equals("1") && is_reback.equals("0") && is_config_reback.equals("0")) {
            llProjectType.setVisibility(View.VISIBLE);
        } else {
            llProjectType.setVisibility(View.GONE);
        }
        // This is the same returned-project test used in viewClick and requestProjectAuditBean:
        // step "1" with either return flag equal to "1".
        if (step.equals("1") && ((EmptyUtils.isNotEmpty(is_reback) && is_reback.equals("1"))
                || (EmptyUtils.isNotEmpty(is_config_reback) && is_config_reback.equals("1")))) {//配置审核部门
            tvConfigureAuditDepartment.setVisibility(View.VISIBLE);
        } else {
            tvConfigureAuditDepartment.setVisibility(View.INVISIBLE);
        }

        // The presenter is created after the Intent fields are set, because the tag request map
        // built by requestListHashMap uses relProgramID.
        presenter = new ProjectAuditPresenter(this, this);
        presenter.labelsList();

        // The order here must match the position switch in initEvent: index 0 maps to "2" and
        // index 1 maps to "1".
        LinkedList<String> dataset = new LinkedList<>(Arrays.asList("评估", "备案"));
        niceSpinner.attachDataSource(dataset);
    }

    @Override
    public void successResult(ResponseDefaultBean responseBackBean) {
        // The refresh event is posted after a 1000 ms delay through a Handler tied to the calling
        // thread's looper. It is delivered to subscribers of the "refresh_main_access_summary"
        // tag.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                //通知项目准入评估刷新页面，更新数据
                EventBus.getDefault().post("", "refresh_main_access_summary");
            }
        }, 1000);
        // AppManager closes the review screen as well as this one, so the user returns past both.
        AppManager.getInstance().finishActivity(ProjectAccessReviewActivity.class);
        AppManager.getInstance().finishActivity(ProjectAuditActivity.class);
    }

    @Override
    public HashMap<String, String> requestListHashMap() {
        HashMap<String, String> hashMap = new HashMap<>();
        // The tag list is keyed by relProgramID, not program_id, and the company id is read from
        // shared preferences with "" as the fallback.
        hashMap.put("project_id", relProgramID);
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        return hashMap;
    }

    @Override
    public void successListResult(ResponseLabelsBean responseLabelsBean) {
        // Selected tag names are joined with commas. For example, names A and B build "A,B,", and
        // the trailing comma is then removed.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < responseLabelsBean.getData().getTagSelected().size(); i++) {
            stringBuffer.append(responseLabelsBean.getData().getTagSelected().get(i).getName());
            stringBuffer.append(",");
        }
        // With no selected tags the buffer stays empty, and the label keeps whatever text it had.
        if (stringBuffer.length() != 0) {
            stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
            tvLabel.setText(stringBuffer.toString());
        }

        // The flag is reset before launching so that later list loads do not reopen the editor.
        if (isEditLabel) {
            isEditLabel = false;
            Intent intent = new Intent(this, EditLabelsActivity.class);
            intent.putExtra("ID", relProgramID);
            Bundle bundle = new Bundle();
            bundle.putSerializable("responseLabelsBean", responseLabelsBean);
            intent.putExtras(bundle);
            startActivityForResult(intent, REQUESTCODELABELS);
        }
    }

    @Override
    public RequestProjectAuditBean requestProjectAuditBean() {
        RequestProjectAuditBean requestProjectAuditBean = new RequestProjectAuditBean();
        //用户ID
        requestProjectAuditBean.setUser_id(SpUtils.getString(this, "user_id", ""));
        //审核状态（1通过,2退回）
        requestProjectAuditBean.setStatus(status);
        //项目ID
        requestProjectAuditBean.setProgram_id(program_id);
        //审核的具体事项，有输入时才传值
        if (EmptyUtils.isNotEmpty(etAddOrEditSpecificMatter.getText().toString().trim())) {
            requestProjectAuditBean.setRemark(etAddOrEditSpecificMatter.getText().toString().trim());
        }
        // Only step one sends the project type, defaulting to "2" unless the spinner was changed.
        if (step.equals("1")) {//步骤二及以上不传项目类型
            requestProjectAuditBean.setProject_type(project_type);//项目类型
        }
        //退回，并且配置审核部门,才需要传验证数据,根据配置的数据传对应的数据
        if (step.equals("1")
                && ((EmptyUtils.isNotEmpty(is_reback) && is_reback.equals("1"))
                || (EmptyUtils.isNotEmpty(is_config_reback) && is_config_reback.equals("1")))) {
            RequestProjectAuditBean.company_temp_dataBean company_temp_dataBean = new RequestProjectAuditBean.company_temp_dataBean();
            List<String> config = new ArrayList<>();
            if (EmptyUtils.isNotEmpty(configureAuditDepartment.getConfig())) {
                for (int i = 0; i < configureAuditDepartment.getConfig().size(); i++) {//审核部门
                    for (int j = 0; j < configureAuditDepartment.getConfig().get(i).getChild_items().size(); j++) {//步骤
                        if (configureAuditDepartment.getConfig().get(i).getChild_items().get(j).isCheck()) {//步骤选中
                            // Each checked step is encoded as department_step with 1-based
                            // indexes. For example, the third step of the first department gives
                            // "1_3". A null or empty config sends an empty list.
                            config.add(String.valueOf(i + 1) + "_" + String.valueOf(j + 1));
                        }
                    }
                }
            }

            // type_id takes project_type, which is "2" unless the spinner was changed.
            company_temp_dataBean.setType_id(project_type);
            company_temp_dataBean.setProgram_status_id(program_id);
            company_temp_dataBean.setNew_step(config);
            requestProjectAuditBean.setCompany_temp_data(company_temp_dataBean);
        }
        return requestProjectAuditBean;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //requestCode 与上面发送的 REQUESTCODELABELS 参数相对应
        //resultCode 是the second Activity从setResult()那里返回的参数。
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches run only when the child screen returned result code 2. The request code
        // then picks between setting the tag text and replacing the stored department
        // configuration.
        if (resultCode == REQUESTCODECONFIGURE) {
            if (requestCode == REQUESTCODELABELS) {
                tvLabel.setText(data.getStringExtra("labelsString"));
            }
            if (requestCode == REQUESTCODECONFIGURE) {
                // The configuration is replaced as a whole; the next confirm check and the next
                // configure-screen launch both use this object.
                configureAuditDepartment = (ResponseConfigureAuditDepartmentBean.DataBean) data.getSerializableExtra("configureAuditDepartment");
            }
        }
    }
}
