/*
 * Lets the user flip check flags on audit steps grouped by department and returns the edited
 * configuration to the screen that opened it. initData reads three IDs and an optional earlier
 * configuration from the Intent. When a fetch is needed, requestHashMap supplies the parameters
 * and successResult takes the reply. configureAuditDepartment is the shared state: showConfig
 * gives its config list to the adapter, child clicks change flags inside it, and the confirm
 * button returns that same object.
 */
package com.veldelia.safe.projectaccessassessment.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.projectaccessassessment.adapter.ConfigureAuditDepartmentExpandableListAdapter;
import com.veldelia.safe.projectaccessassessment.bean.ResponseConfigureAuditDepartmentBean;
import com.veldelia.safe.projectaccessassessment.mvp.presenter.ConfigureAuditDepartmentPresenter;
import com.veldelia.safe.projectaccessassessment.mvp.view.IConfigureAuditDepartmentView;

import java.util.HashMap;

/**
 * 配置审核科室：按审核部门分组列出步骤，点击步骤切换选中，确定后把配置带回项目审核页
 */
public class ConfigureAuditDepartmentActivity extends BaseActivity<ConfigureAuditDepartmentPresenter> implements IConfigureAuditDepartmentView {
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
    @BindView(R.id.expandable_list_view)
    ExpandableListView expandableListView;

    /** 与项目审核页的 REQUESTCODECONFIGURE 相同 */
    private static final int RESULT_CODE = 2;

    /**
     * Overwritten in initData by getStringExtra, which returns null when the extra is absent, so
     * the empty default does not survive a missing extra.
     */
    private String ID = "";
    private String program_id = "";
    private String project_access_id = "";
    /**
     * Shared by the list, the click listener and the result Intent; it stays null until it arrives
     * through the Intent or through successResult.
     */
    private ResponseConfigureAuditDepartmentBean.DataBean configureAuditDepartment;
    private ConfigureAuditDepartmentExpandableListAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_configure_audit_department;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("配置审核科室");
        tvRight.setText("确定");
    }

    @OnClick({R.id.rl_left, R.id.rl_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                Intent intent = new Intent();
                // Sends the current object, including every flag toggled on this screen; if
                // nothing has been loaded yet, the extra is null.
                intent.putExtra("configureAuditDepartment", configureAuditDepartment);
                // Uses RESULT_CODE rather than RESULT_OK, so the caller has to compare the result
                // code against 2.
                setResult(RESULT_CODE, intent);
                finish();
                break;
        }
    }

    @Override
    public void initEvent(Context context) {
        // Indexes configureAuditDepartment by the clicked positions, which assumes the adapter
        // lists groups and children in the same order as getConfig(). Children only exist after
        // showConfig, so the object is non-null when a click arrives.
        expandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            ResponseConfigureAuditDepartmentBean.DataBean.ConfigBean.ChildItemsBean child =
                    configureAuditDepartment.getConfig().get(groupPosition).getChild_items().get(childPosition);
            // Changes the flag in place on the shared object; notifyDataSetChanged then redraws so
            // the new state shows, and returning true marks the click as handled.
            child.setCheck(!child.isCheck());
            adapter.notifyDataSetChanged();
            return true;
        });
    }

    @Override
    public void initData(Context context) {
        ID = getIntent().getStringExtra("ID");
        program_id = getIntent().getStringExtra("program_id");
        project_access_id = getIntent().getStringExtra("project_access_id");
        configureAuditDepartment = (ResponseConfigureAuditDepartmentBean.DataBean) getIntent().getSerializableExtra("configureAuditDepartment");
        // The adapter must be attached before either branch below, because showConfig calls
        // setData on it and expands groups on the list.
        adapter = new ConfigureAuditDepartmentExpandableListAdapter(this);
        expandableListView.setAdapter(adapter);
        // 已配置过的沿用上次的选择，否则向服务端取配置
        if (configureAuditDepartment != null && EmptyUtils.isNotEmpty(configureAuditDepartment.getConfig())) {
            showConfig();
        } else {
            presenter = new ConfigureAuditDepartmentPresenter(this, this);
            presenter.getConfigureAuditList();
        }
    }

    private void showConfig() {
        adapter.setData(configureAuditDepartment.getConfig());
        adapter.notifyDataSetChanged();
        // Expands every group so all steps are visible at once. It runs after setData so each
        // group index exists; with three groups, indices 0, 1 and 2 are expanded.
        for (int i = 0; i < configureAuditDepartment.getConfig().size(); i++) {
            expandableListView.expandGroup(i);
        }
    }

    @Override
    public HashMap<String, String> requestHashMap() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("ID", ID);
        hashMap.put("program_id", program_id);
        hashMap.put("project_access_id", project_access_id);
        // company_id comes from SpUtils rather than the Intent, with an empty string passed as the
        // default.
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        return hashMap;
    }

    @Override
    public void successResult(ResponseConfigureAuditDepartmentBean responseConfigureAuditDepartmentBean) {
        if (responseConfigureAuditDepartmentBean.getData() != null) {
            // Replaces the current object even when its config turns out empty. The list then
            // stays unfilled, but the confirm button still returns this object.
            configureAuditDepartment = responseConfigureAuditDepartmentBean.getData();
            if (EmptyUtils.isNotEmpty(configureAuditDepartment.getConfig())) {
                showConfig();
            }
        }
    }
}
