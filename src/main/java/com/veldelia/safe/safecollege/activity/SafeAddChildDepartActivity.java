/*
 * Creates one department under parentId from the typed name and closes on success. initView reads
 * parent_id and falls back to "0" when it is missing or empty. The save button calls addDepart,
 * which validates the name, sends pid, company_id and the name through the user presenter, and
 * then posts OrganizationManageActivity.UPDATE_ORGANIZATION_LST with data "1".
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.bean.ResponseAddOneDepartBean;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 组织管理-添加子部门：在当前部门（parent_id，"0" 为企业顶层）下新建部门，保存后组织列表在当前层级刷新。
 */
public class SafeAddChildDepartActivity extends BaseActivity {

    public ConstraintLayout rlLeft;
    public ConstraintLayout rlRight;
    public TextView tvTitle;
    public TextView tvRight;
    public EditText etDepartName;

    /**
     * Never null or empty after initView, so pid always has a value.
     */
    public String parentId;

    @Override
    public int bindLayout() {
        return R.layout.activity_safe_add_child_depart;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.white);
        rlLeft = findViewById(R.id.rl_left);
        rlRight = findViewById(R.id.rl_right);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        etDepartName = findViewById(R.id.et_depart_name);
        tvTitle.setText("添加子部门");
        tvRight.setText("保存");
        parentId = getIntent().getStringExtra("parent_id");
        // A missing extra (null) and an empty string both become "0".
        if (TextUtils.isEmpty(parentId)) {
            parentId = "0";
        }
        // Must run before addDepart, which uses userPresenter.
        initPresenter("user_baseurl");
    }

    @Override
    public void initEvent(Context context) {
        rlLeft.setOnClickListener(v -> finish());
        rlRight.setOnClickListener(v -> addDepart());
    }

    @Override
    public void initData(Context context) {

    }

    private void addDepart() {
        // Trimmed, so a name made only of spaces counts as empty and is rejected.
        String name = etDepartName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("部门名称不能为空");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("pid", parentId);
        // A missing company_id is sent as an empty string.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("investment_workplace_name", name);
        userPresenter.getData(userPresenter.dataManager.addOneDepart(map), new BaseDataBridge<ResponseAddOneDepartBean>() {
            @Override
            public void onSuccess(ResponseAddOneDepartBean bean) {
                // "1"：组织列表停在当前层级刷新
                EventBus.getDefault().post(new BundleMessageEvent("1", OrganizationManageActivity.UPDATE_ORGANIZATION_LST));
                // Runs only after success; on failure the screen stays open and keeps the typed
                // name.
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
