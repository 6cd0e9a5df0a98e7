/*
 * Collects a name, a plan kind and one office document, and uploads them as a multipart form.
 * planKind, read once from the intent, fixes the mode for the whole screen. In one mode the kind
 * tabs are shown and company and kind are sent; in the other the tabs are hidden and the document
 * is tied to planId. The document is picked through the system content picker after the storage
 * permission is granted, and its path is resolved on an IO thread into planFile, which save
 * requires. Each mode calls its own endpoint and refreshes its own list screen before closing.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.luck.picture.lib.thread.PictureThreadUtils;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.utils.FileUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.emergencymanager.mvp.activity.EmergencyPlanFileActivity;
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyPlanFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增应急预案, the plans' counterpart of EmergencyRecordAddActivity. "type" 0 creates a plan
 * (name, kind 1 综合应急预案 / 2 专项应急预案 / 3 现场处置方案, one document); any other type adds a
 * document to the plan "plan_id" (EmergencyPlanFileActivity).
 */
public class EmergencyPlanAddActivity extends HttpBaseActivity {
    /**
     * Value of the "type" extra meaning a new plan; also the fallback when the extra is missing.
     */
    private static final int DEFAULT_TYPE = 0;

    public ImageView ivLeft;
    public TextView tvTitle;
    public EditText etName;
    /**
     * Kept in kind order: index i stands for kind i + 1, which initEvent and selectType both rely
     * on.
     */
    public TextView[] tvPlanTypes = new TextView[3];
    public TextView tvFileUpload;
    public TextView tvFileName;
    public TextView tvSave;

    public int planKind;
    /**
     * Sent only when planKind is not DEFAULT_TYPE; null if the intent has no "plan_id".
     */
    public String planId;
    /**
     * Selected kind, 1 to 3; starts at 1 to match the highlight applied in initView.
     */
    public int planType = 1;
    /**
     * Set only after a picked path passes the extension check; save will not submit while it is
     * null.
     */
    private File planFile;

    @Override
    public int bindLayout() {
        return R.layout.activity_emergency_plan_add_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        etName = findViewById(R.id.et_plan_name);
        tvPlanTypes[0] = findViewById(R.id.tv_plan_type_general);
        tvPlanTypes[1] = findViewById(R.id.tv_plan_type_special);
        tvPlanTypes[2] = findViewById(R.id.tv_plan_type_site);
        tvFileUpload = findViewById(R.id.tv_file_upload);
        tvFileName = findViewById(R.id.tv_file_name);
        tvSave = findViewById(R.id.tv_save);
        planKind = getIntent().getIntExtra("type", DEFAULT_TYPE);
        planId = getIntent().getStringExtra("plan_id");
        tvTitle.setText(planKind == DEFAULT_TYPE ? "添加预案" : "添加预案文件");
        // A document added to an existing plan has no kind of its own.
        for (TextView typeView : tvPlanTypes) {
            typeView.setVisibility(planKind == DEFAULT_TYPE ? View.VISIBLE : View.GONE);
        }
        // Applies the default highlight so the tabs agree with planType, even when they are
        // hidden.
        selectType(1);
        // save reaches the add endpoints through this presenter's dataManager.
        presenter = new HttpBasePresenter<>(this, this, "URL_BASE_ADDRESS");
    }

    @Override
    public void initData(Context context) {
    }

    @Override
    public void initEvent(Context context) {
        ivLeft.setOnClickListener(v -> finish());
        for (int i = 0; i < tvPlanTypes.length; i++) {
            // Copied per pass because the lambda needs an effectively final value: tab 0 selects
            // kind 1 and tab 2 selects kind 3.
            int type = i + 1;
            tvPlanTypes[i].setOnClickListener(v -> selectType(type));
        }
        tvFileUpload.setOnClickListener(v -> {
            RxPermissions rxPermissions = new RxPermissions(this);
            // The picker opens only once the permission is granted; a refusal only shows a toast.
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                if (granted) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");
                    // onActivityResult treats any returned intent the same way, without checking
                    // the request or result code.
                    startActivityForResult(intent, 0);
                } else {
                    showToast(getString(R.string.permission_store));
                }
            });
        });
        tvSave.setOnClickListener(v -> save());
    }

    /**
     * Stores the kind and restyles all three tabs. Only index type - 1 gets the selected state,
     * white text and the set background; for example, type 2 highlights the middle tab.
     */
    private void selectType(int type) {
        planType = type;
        for (int i = 0; i < tvPlanTypes.length; i++) {
            tvPlanTypes[i].setSelected(i == type - 1);
            tvPlanTypes[i].setTextColor(getResources().getColor(i == type - 1 ? R.color.white : R.color.runba_14));
            tvPlanTypes[i].setBackgroundResource(i == type - 1 ? R.drawable.corners_text_set_tag : R.drawable.corners_text_all_tag);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A return without an intent changes nothing, so any earlier chosen file stays in place.
        if (intent == null) {
            return;
        }
        final Uri uri = intent.getData();
        // The uri is turned into a filesystem path off the main thread; any exception becomes an
        // empty path, which onSuccess ignores.
        PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    return FileUtils.getPath(getContext(), uri);
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onSuccess(String result) {
                PictureThreadUtils.cancel(this);
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                // The suffix check is case-sensitive: report.pdf is accepted and report.PDF is
                // rejected.
                if (result.endsWith("doc") || result.endsWith("docx") || result.endsWith("pdf")
                        || result.endsWith("xls") || result.endsWith("xlsx") || result.endsWith("ppt")
                        || result.endsWith("pptx")) {
                    planFile = new File(result);
                    // The size is shown in whole kilobytes by integer division; for example, 3500
                    // bytes shows as 3kb.
                    tvFileName.setText(planFile.getName() + " " + planFile.length() / 1024 + "kb");
                } else {
                    showToast("请选择正确格式");
                }
            }
        });
    }

    private void save() {
        String name = etName.getText().toString().trim();
        // A name is required in both modes.
        if (TextUtils.isEmpty(name)) {
            showToast("请输入预案名称");
            return;
        }
        if (planFile == null) {
            showToast("请选择文件");
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The file part uses the file's own name; OkHttp reads the file content when the request
        // body is written.
        builder.addFormDataPart("plan_file", planFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), planFile));
        builder.addFormDataPart("create_user_id", SpUtils.getString(this, "user_id", ""));
        builder.addFormDataPart("name", name);
        // Computed once, so the endpoint, the extra form fields and the refresh target always
        // agree.
        boolean newPlan = planKind == DEFAULT_TYPE;
        if (newPlan) {
            builder.addFormDataPart("company_id", SpUtils.getString(this, "company_id", ""));
            // The kind is sent only for a new plan, as 1, 2 or 3 from selectType.
            builder.addFormDataPart("type", String.valueOf(planType));
        } else {
            // An added document is linked by the intent's plan id instead of company and kind.
            builder.addFormDataPart("plan_id", planId);
        }
        // Only the chosen branch builds the body, and the service receives its list of parts
        // rather than a whole body.
        presenter.getData(newPlan ? presenter.dataManager.addEmergencyPlan(builder.build().parts())
                : presenter.dataManager.addAnotherEmergencyPlanItem(builder.build().parts()), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean response) {
                // Refreshes the plan list after a new plan, or the plan's file list after an added
                // document.
                EventBus.getDefault().post(new BundleMessageEvent("", newPlan ? EmergencyPlanFragment.IS_REFRESH : EmergencyPlanFileActivity.IS_REFRESH));
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
