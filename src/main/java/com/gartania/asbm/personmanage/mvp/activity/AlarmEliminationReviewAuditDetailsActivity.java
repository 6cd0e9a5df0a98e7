/*
 * Shows one alarm-elimination request and lets the user open its audit. initView reads the keys
 * from the intent extras and fills in the applicant name and time straight away. initData then
 * asks the "URL_BFF" service for the detail by batch_id and fills in the title, record count and
 * reason. It overwrites name and time only when the server sends non-empty values. The audit
 * button passes the program id and the other keys from the extras on to StartUpCardAuditActivity.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.personmanage.bean.AlarmEliminationReviewDetailBean;
import com.gartania.asbm.startupcard.report.mvp.activity.StartUpCardAuditActivity;

import java.util.HashMap;

/**
 * 报警消除审核详情：待审批的消警申请，确认后进入审核页
 */
public class AlarmEliminationReviewAuditDetailsActivity extends BaseActivity {

    public ImageView iv_left;
    public TextView tv_title;
    public TextView tv_apply_title;
    public TextView tv_record_count;
    public TextView tv_remove_reason;
    public TextView tv_apply_user_name;
    public TextView tv_apply_time;
    public Button btn_audit;
    /**
     * batchId comes from the "id" extra and keys the detail request, while programId keys the
     * audit page. The fields are set in initView and used only later.
     */
    private String batchId;
    private String programId;
    private String examineId;
    private String typeId;
    /**
     * from_type defaults to 5 when absent and is passed unchanged to the audit page.
     */
    private int fromType;

    @Override
    public int bindLayout() {
        return R.layout.activity_alarm_elimination_review_audit_details_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        iv_left = findViewById(R.id.iv_left);
        tv_title = findViewById(R.id.tv_title);
        tv_apply_title = findViewById(R.id.tv_apply_title);
        tv_record_count = findViewById(R.id.tv_record_count);
        tv_remove_reason = findViewById(R.id.tv_remove_reason);
        tv_apply_user_name = findViewById(R.id.tv_apply_user_name);
        tv_apply_time = findViewById(R.id.tv_apply_time);
        btn_audit = findViewById(R.id.btn_audit);
        Intent intent = getIntent();
        batchId = intent.getStringExtra("id");
        programId = intent.getStringExtra("program_id");
        examineId = intent.getStringExtra("examine_id");
        typeId = intent.getStringExtra("type_id");
        fromType = intent.getIntExtra("from_type", 5);
        tv_title.setText("报警消除审核");
        // The list row's values show at once; the detail request fills in the rest.
        tv_apply_user_name.setText(intent.getStringExtra("apply_user_name"));
        tv_apply_time.setText(intent.getStringExtra("apply_time"));
    }

    @Override
    public void initEvent(Context context) {
        iv_left.setOnClickListener(v -> finish());
        btn_audit.setOnClickListener(v -> openAudit());
    }

    @Override
    public void initData(Context context) {
        // The presenter is created here and only used by the detail request. openAudit does not
        // need it.
        presenter = new BasePresenter(this, this, "URL_BFF");
        HashMap<String, Object> map = new HashMap<>();
        // company_id comes from shared preferences, or an empty string if none is stored.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("batch_id", batchId);
        presenter.getData(presenter.dataManager.getExcludeAuditDetail(map), new BaseDataBridge<AlarmEliminationReviewDetailBean>() {
            @Override
            public void onSuccess(AlarmEliminationReviewDetailBean bean) {
                // A null bean or missing data leaves only the name and time taken from the intent.
                if (bean == null || bean.getData() == null) {
                    return;
                }
                tv_apply_title.setText(bean.getData().getApply_title());
                tv_record_count.setText(bean.getData().getRecord_count());
                tv_remove_reason.setText(bean.getData().getRemove_reason());
                // An empty server value does not blank the name or time already shown from the
                // list row.
                if (!TextUtils.isEmpty(bean.getData().getApply_user_name())) {
                    tv_apply_user_name.setText(bean.getData().getApply_user_name());
                }
                if (!TextUtils.isEmpty(bean.getData().getApply_time())) {
                    tv_apply_time.setText(bean.getData().getApply_time());
                }
            }

            // On failure the page keeps only the values taken from the intent, and the audit
            // button still works.
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * The audit runs on the shared audit page, keyed by the program id; it closes this page when
     * the audit is done (from_type 5).
     */
    private void openAudit() {
        Intent intent = new Intent(this, StartUpCardAuditActivity.class);
        // The audit page reads the program id under the upper-case key "ID", unlike the lower-case
        // keys used for the other extras.
        intent.putExtra("ID", programId);
        intent.putExtra("from_type", fromType);
        intent.putExtra("type_id", typeId);
        intent.putExtra("title", "审核");
        intent.putExtra("verification_type", "1");
        intent.putExtra("company_id", SpUtils.getString(this, "company_id", ""));
        // examine_id is added only when non-empty, so the audit page finds it absent rather than
        // empty.
        if (!TextUtils.isEmpty(examineId)) {
            intent.putExtra("examine_id", examineId);
        }
        startActivity(intent);
    }
}
