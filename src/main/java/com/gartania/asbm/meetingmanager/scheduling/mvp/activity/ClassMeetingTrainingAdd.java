/*
 * Collects a title, one PDF and a list of tags, then sends them in one add request. The file comes
 * from the system picker; its path is resolved in a background task and the file is uploaded at
 * once. The path the server returns is kept in filePath, which save() requires. Tags come back as
 * an activity result from ClassMeetingTrainingSetTag, which receives the current choice each time
 * it opens. On success a refresh event is posted and the screen closes.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.thread.PictureThreadUtils;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.utils.FileUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.scheduling.bean.RequestClassMeetingTrainingAddBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassMeetingTrainingTagBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseUploadFileBean;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增培训教案: a title, one uploaded PDF and the tags chosen in ClassMeetingTrainingSetTag. After a
 * save the library list (ClassMeetingTraining) reloads through REFRESH_CLASS_MEETING.
 */
public class ClassMeetingTrainingAdd extends HttpBaseActivity {
    /**
     * These request codes let onActivityResult tell the file picker's result from the tag screen's
     * result.
     */
    private static final int REQUEST_PICK_FILE = 1;
    private static final int REQUEST_SET_TAG = 2;

    public ImageView ivLeft;
    public TextView tvTitle;
    public EditText etTrainingTitle;
    public TextView tvTrainingFile;
    public TextView tvTrainingTag;
    public TextView tvSave;

    /**
     * Set only by a successful upload, to the path the server returns. It stays empty until then,
     * and save() refuses to send without it.
     */
    private String filePath = "";
    /**
     * Replaced by whatever the tag screen returns, not merged, and sent unchanged as the label
     * list.
     */
    private List<ResponseClassMeetingTrainingTagBean.DateBean.ListBean> tags = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_class_meeting_training_add_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        etTrainingTitle = findViewById(R.id.et_training_title);
        tvTrainingFile = findViewById(R.id.tv_training_file);
        tvTrainingTag = findViewById(R.id.tv_training_tag);
        tvSave = findViewById(R.id.tv_save);
        tvTitle.setText("新增培训教案");
        presenter = new HttpBasePresenter<>(this, this, "URL_BASE_ADDRESS");
    }

    @Override
    public void initData(Context context) {
    }

    @Override
    public void initEvent(Context context) {
        ivLeft.setOnClickListener(v -> finish());
        tvTrainingFile.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // The picker is asked for PDFs only; the extension is checked again once the path is
            // resolved.
            intent.setType("application/pdf");
            startActivityForResult(intent, REQUEST_PICK_FILE);
        });
        tvTrainingTag.setOnClickListener(v -> {
            Intent intent = new Intent(this, ClassMeetingTrainingSetTag.class);
            intent.putExtra("type", 0);
            // The current choice is passed in so the tag screen starts with it. "type" 0 makes
            // that screen hand the list back instead of saving it.
            intent.putExtra(ClassMeetingTrainingSetTag.SELECT_TAG_LIST, (Serializable) tags);
            startActivityForResult(intent, REQUEST_SET_TAG);
        });
        tvSave.setOnClickListener(v -> save());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data leaves both the file and the tags as they were.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_SET_TAG) {
            tags = (List<ResponseClassMeetingTrainingTagBean.DateBean.ListBean>) data.getSerializableExtra(ClassMeetingTrainingSetTag.SELECT_TAG_LIST);
            StringBuilder names = new StringBuilder();
            // Joins the names with a full-width comma, so tags A and B show as "A，B"; an empty
            // list clears the label.
            for (int i = 0; i < tags.size(); i++) {
                names.append(i == 0 ? "" : "，").append(tags.get(i).getName());
            }
            tvTrainingTag.setText(names);
        } else if (requestCode == REQUEST_PICK_FILE) {
            Uri uri = data.getData();
            // Turning the content Uri into a file path runs on PictureThreadUtils' IO executor.
            // Any exception becomes an empty path, which onSuccess drops without a message.
            PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() {
                    try {
                        return FileUtils.getPath(getContext(), uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return "";
                }

                @Override
                public void onSuccess(String path) {
                    PictureThreadUtils.cancel(this);
                    if (TextUtils.isEmpty(path)) {
                        return;
                    }
                    // Compared in lower case, so "plan.PDF" is accepted; any other file gets a
                    // toast and is not uploaded.
                    if (!path.toLowerCase().endsWith("pdf")) {
                        showToast("请选择PDF格式的文件！");
                        return;
                    }
                    uploadFile(new File(path));
                }
            });
        }
    }

    // 上传教案文件
    private void uploadFile(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // A single multipart form part named "file" carries the file under its own name.
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        presenter.getData(presenter.dataManager.uploadFile(builder.build().parts()), new BaseDataBridge<ResponseUploadFileBean>() {
            @Override
            public void onSuccess(ResponseUploadFileBean bean) {
                filePath = bean.getData();
                // The label shows the name only after the upload succeeds, so a failed upload
                // keeps the earlier file and path.
                tvTrainingFile.setText(file.getName());
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    private void save() {
        String title = etTrainingTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showToast("请输入培训教案名称");
            return;
        }
        if (TextUtils.isEmpty(filePath)) {
            showToast("请上传培训教案文件");
            return;
        }
        // Company, creator id and uploader name come from values saved in SpUtils; is_common is
        // always 0 from this screen.
        RequestClassMeetingTrainingAddBean request = new RequestClassMeetingTrainingAddBean();
        request.setCompany_id(SpUtils.getString(this, "company_id", ""));
        request.setCreate_user_id(SpUtils.getString(this, "user_id", ""));
        request.setUpload_user(SpUtils.getString(this, "nick_name", ""));
        request.setTitle(title);
        request.setFile_path(filePath);
        request.setIs_common(0);
        request.setLabel(tags);
        presenter.getData(presenter.dataManager.addTrainingPlans(request), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                // The REFRESH_CLASS_MEETING event is posted before finishing, so its receivers
                // learn of the new plan as this screen closes.
                EventBus.getDefault().post(new BundleMessageEvent("", ClassMeetingTraining.REFRESH_CLASS_MEETING));
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
