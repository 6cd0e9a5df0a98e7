/*
 * Lets the user add an emergency filing: they enter a name, pick one document file and mark the
 * filing as login (1) or result (2), and the screen sends it all as a multipart form. initView
 * reads the launch extras that choose between the two save paths. Tapping upload asks for storage
 * permission, and pickFile then opens a system picker whose result comes back to onActivityResult.
 * That method resolves the picked Uri to a path in a background task, shows the file's name, kind
 * and size, and keeps the file's form part in multipartBuilder. A save copies that part into a new
 * form, adds the text fields, sends it through the presenter, and on success posts a refresh event
 * and closes.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.thread.PictureThreadUtils;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.utils.FileUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseUploadFileBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增应急备案
 *
 */
public class EmergencyRecordAddActivity extends HttpBaseActivity {

    //直接是创建应急备案
    private static final int DEFAULT_TYPE = 0;

    /**
     * The view fields are filled by EmergencyRecordAddActivity_ViewBinding and set back to null by
     * its unbind, so they can only be used between those two points.
     */
    @BindView(R.id.iv_left)
    public ImageView ivLeft;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.iv_right)
    public ImageView ivRight;

    @BindView(R.id.tv_right)
    public TextView tvRight;

    @BindView(R.id.tv_record_type)
    public TextView tvType;

    @BindView(R.id.et_record_name)
    public EditText etName;

    @BindView(R.id.tv_record_name)
    public TextView tvName;

    @BindView(R.id.iv_tag_type)
    public ImageView ivType;

    @BindView(R.id.rl_record)
    public RelativeLayout rlRecord;

    @BindView(R.id.tv_record_result)
    public TextView tvResult;

    @BindView(R.id.tv_record_login)
    public TextView tvLogin;

    public String companyId;//租户id

    public String userId;//用户id

    public int recordType = 1;// 1 登录备案 2 结果备案

    /**
     * Path of the last pick that resolved to a non-empty path; it is set even when the suffix
     * check then refuses the file.
     */
    private String filePath;

    // 上传文件请求
    public MultipartBody.Builder multipartBuilder;
    /**
     * Holds the parts of the most recent form built by a save, and uploadSelectedFile sends
     * whatever this holds at the time.
     */
    public List<MultipartBody.Part> parts;

    // 文件 大小
    public long fileSizeKb;

    // 备案附件ID
    private String uploadedFilePath;

    public int recordKind;//备案类别 0-直接创建应急备案 其他-以此应急备案Id创建预案
    public String recordId;//应急备案ID


    @Override
    public void initData(Context context) {
        // Both ids fall back to empty strings when nothing is stored, and they are sent unchanged
        // as form fields.
        companyId = SpUtils.getString(this, "company_id", "");
        userId = SpUtils.getString(this, "user_id", "");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_emergency_record_add;
    }

    @Override
    public void initView(View view) {

        // 设置状态栏颜色
        setStatusBar(R.color.runba_01);

        // 获取跳转时传递过来的参数
        Intent intent = getIntent();
        //获取跳转类别
        recordKind = intent.getIntExtra("type", DEFAULT_TYPE);
        //ID
        recordId = intent.getStringExtra("record_id");

        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.INVISIBLE);
        tvTitle.setText("添加备案");


        // Every save and upload call goes through presenter.getData, which uses this instance.
        presenter = new HttpBasePresenter<>(this, this, "URL_BASE_ADDRESS");

    }

    @Override
    public void initEvent(Context context) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // The request and result codes are not checked, so any returned Intent is handled as a
        // file pick, while a null Intent leaves the current selection as it was.
        if (intent == null) {
            return;
        }

        final Uri uri = intent.getData();

        //PictureThreadUtils 工具类
        //作用：可以将重要的任务放在线程池里去执行，省得我自己再去单独开启线程
        PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {// 当前线程是子线程，需要执行的耗时操作写在这里

                try {
                    // Any exception while resolving the Uri becomes an empty string, which
                    // onSuccess ignores, so a failed lookup keeps the earlier selection.
                    return FileUtils.getPath(getContext(), uri);
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onSuccess(String result) {

                PictureThreadUtils.cancel(this);

                if (!TextUtils.isEmpty(result)) {
                    filePath = result;

                    // The test is a case-sensitive check on the end of the whole path, so
                    // "/a/REPORT.PDF" goes to the toast, and a refused file leaves the previous
                    // pick's row, label and form part untouched.
                    if (result.endsWith("doc") || result.endsWith("docx") || result.endsWith("pdf")
                        || result.endsWith("xls") || result.endsWith("xlsx") || result.endsWith("ppt")
                        || result.endsWith("pptx")) {

                        rlRecord.setVisibility(View.VISIBLE);

                        // For "/sdcard/a/plan.docx", start is 8 and ends is 12, so the label shows
                        // "plan". A path with no "." keeps the whole last part.
                        int start = result.lastIndexOf("/");
                        int ends = result.lastIndexOf(".");
                        String files = result.substring(start + 1, ends > start ? ends : result.length());
                        tvName.setText(files);

                        // Each accepted pick gets a new builder, so the form only ever holds the
                        // latest file.
                        multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);

                        // 获取文件大小,并保存转换为KB
                        File file = new File(result);
                        // Integer division truncates: 1500 bytes shows as 1kb, and any file under
                        // 1024 bytes shows 0kb.
                        fileSizeKb = file.length() / 1024;

                        // The badge text groups suffixes, so .xls and .xlsx both show "xlsx" and
                        // .docx shows "doc".
                        if (result.endsWith("doc") || result.endsWith("docx")) {
                            ivType.setImageResource(R.mipmap.pitaya_app_word);
                            tvType.setText("doc " + fileSizeKb + "kb");
                        } else if (result.endsWith("pdf")) {
                            ivType.setImageResource(R.mipmap.pitaya_app_pdf);
                            tvType.setText("pdf " + fileSizeKb + "kb");
                        } else if (result.endsWith("xls") || result.endsWith("xlsx")) {
                            ivType.setImageResource(R.mipmap.pitaya_app_excel);
                            tvType.setText("xlsx " + fileSizeKb + "kb");
                        } else if (result.endsWith("ppt") || result.endsWith("pptx")) {
                            ivType.setImageResource(R.mipmap.pitaya_app_ppt);
                            tvType.setText("ppt " + fileSizeKb + "kb");
                        }

                        MediaType mediaType = MediaType.parse("multipart/form-data");
                        RequestBody requestBody = RequestBody.create(mediaType, file);
                        // 将文件加入表单
                        multipartBuilder.addFormDataPart("record_file", file.getName(), requestBody);

                    } else {
                        showToast("请选择正确格式");
                    }
                }
            }
        });

    }


    @OnClick({R.id.iv_left, R.id.tv_file_upload, R.id.tv_save_training, R.id.tv_record_login, R.id.tv_record_result})
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onClick(View view) {
        int id = view.getId();
        // A single handler serves all five views bound in the ViewBinding class and branches on
        // the view id.
        if (id == R.id.iv_left) {
            finish();
        } else if (id == R.id.tv_save_training) {// 保存备案
            // recordKind comes from the "type" extra: 0 or a missing extra creates a new filing,
            // and any other value saves against recordId.
            if (recordKind == DEFAULT_TYPE) {
                saveEmergencyRecord();
            } else {
                saveAnotherEmergencyRecord();
            }
        } else if (id == R.id.tv_file_upload) {

            //权限申请
            RxPermissions rxPermissions = new RxPermissions(this);
            // The hint dialog only explains why access is needed; the request below runs whether
            // or not the permission is already held, and onPermissionResult receives the outcome.
            if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                String message = "为了实现记录保存应急备案文件中上传附件功能";
                showPermissionHintDialog(0, message);
            }
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(this::onPermissionResult);

        } else if (id == R.id.tv_record_login) {// 登录备案
            // Both tag buttons are restyled together so that only the tapped one looks selected,
            // and recordType follows it; it is read only when a save builds its form.
            tvLogin.setTextColor(getResources().getColor(R.color.white));
            tvLogin.setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
            tvResult.setTextColor(getResources().getColor(R.color.runba_14));
            tvResult.setBackground(getResources().getDrawable(R.drawable.corners_text_all_tag));
            recordType = 1;
        } else if (id == R.id.tv_record_result) {// 结果备案
            tvLogin.setTextColor(getResources().getColor(R.color.runba_14));
            tvLogin.setBackground(getResources().getDrawable(R.drawable.corners_text_all_tag));
            tvResult.setTextColor(getResources().getColor(R.color.white));
            tvResult.setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
            recordType = 2;
        }
    }


    /**
     * 保存应急备案
     */
    private void saveEmergencyRecord() {

        // 保存预案
        String name = etName.getText().toString().trim();
        // The name is checked before the file, so only the first missing item is reported.
        if (EmptyUtils.isEmpty(name)) {
            showToast("请输入备案名称");
            return;
        }

        // 文件
        String title = tvName.getText().toString().trim();
        // This label is set only by onActivityResult, and the check must run before
        // formWithPickedFile, which reads multipartBuilder, assigned only when an accepted file is
        // picked.
        if (EmptyUtils.isEmpty(title)) {
            showToast("请选择文件");
            return;
        }

        MultipartBody.Builder formBuilder = formWithPickedFile();

        //添加租户ID属性
        formBuilder.addFormDataPart("company_id", companyId);

        //添加用户ID属性
        formBuilder.addFormDataPart("create_user_id", userId);

        //添加名称属性
        formBuilder.addFormDataPart("name", etName.getText().toString().trim());

        //添加备案类别：1 登录备案 2 结果备案
        formBuilder.addFormDataPart("type", recordType + "");

        // 保存预案 数据
        parts = formBuilder.build().parts();
        // On success a refresh event is posted before the screen closes; on failure the screen
        // stays open as entered, and the next save builds a fresh form.
        presenter.getData(presenter.dataManager.addEmergencyRecord(parts), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean response) {

                // 通知列表刷新
                EventBus.getDefault().post(
                    new BundleMessageEvent("", "EmergencyRecordFragmentRefresh"));

                finish();

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }


    /**
     * A new form holding the picked file's part, so the fields a save adds are not kept in
     * multipartBuilder and a save tried again sends each of them once.
     */
    private MultipartBody.Builder formWithPickedFile() {
        // Building multipartBuilder gives its one file part, which is added to a new builder, so
        // multipartBuilder itself never gains the text fields.
        MultipartBody.Builder formBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (MultipartBody.Part part : multipartBuilder.build().parts()) {
            formBuilder.addPart(part);
        }
        return formBuilder;
    }

    /**
     * 以已有应急备案Id保存应急备案
     */
    private void saveAnotherEmergencyRecord() {

        // 保存应急备案
        String name = etName.getText().toString().trim();
        // It makes the same checks and the same form as saveEmergencyRecord, except that
        // company_id is left out and record_id carries the launch extra.
        if (EmptyUtils.isEmpty(name)) {
            showToast("请输入备案名称");
            return;
        }

        // 文件
        String title = tvName.getText().toString().trim();
        if (EmptyUtils.isEmpty(title)) {
            showToast("请选择文件");
            return;
        }

        MultipartBody.Builder formBuilder = formWithPickedFile();

        //添加用户ID属性
        formBuilder.addFormDataPart("create_user_id", userId);

        //添加名称属性
        formBuilder.addFormDataPart("name", etName.getText().toString().trim());

        //添加应急备案Id
        formBuilder.addFormDataPart("record_id", recordId);

        //添加备案类别：1 登录备案 2 结果备案
        formBuilder.addFormDataPart("type", recordType + "");

        // 封装 数据
        parts = formBuilder.build().parts();
        // Posts AnotherEmergencyRecordFragmentRefresh in place of the plain save's event name,
        // then closes.
        presenter.getData(presenter.dataManager.addAnotherEmergencyPlan(parts), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean response) {

                // 通知列表刷新
                EventBus.getDefault().post(
                    new BundleMessageEvent("", "AnotherEmergencyRecordFragmentRefresh"));

                finish();

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }


    //文件操作
    private void onPermissionResult(Boolean aBoolean) throws Exception {
        // True only when storage permission was granted; otherwise a toast is shown and no picker
        // opens.
        if (aBoolean) {
            // 已获得存储权限，选择文件
            pickFile();
        } else {
            showToast(getString(R.string.permission_store));
        }
    }


    public void pickFile() {

        // Any MIME type can be chosen, and the suffix check in onActivityResult filters
        // afterwards; request code 0 is not checked on return.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(intent, 0);

    }

    /**
     * 上传附件
     */
    private void uploadSelectedFile() {

        //上传文件,获取文件id(附件id),再执行保存数据操作
        presenter.getData(presenter.dataManager.uploadFile(parts), new BaseDataBridge<ResponseUploadFileBean>() {
            // Stores the response data, then runs the plain save, which builds a new form and
            // replaces parts.
            @Override
            public void onSuccess(ResponseUploadFileBean response) {

                // 获取文件ID
                uploadedFilePath = response.getData();

                // 保存数据
                saveEmergencyRecord();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }

}
