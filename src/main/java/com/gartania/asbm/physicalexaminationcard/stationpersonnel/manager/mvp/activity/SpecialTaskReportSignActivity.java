/*
 * Lets the user collect one or more signature images for a special-task report and then submit it.
 * The report bean arrives through a sticky EventBus event, and its sign list becomes the list the
 * grid adapter shows. Each signature round runs in a fixed order: a storage-permission request,
 * then SignatureActivity started for a result, then an upload through the picture presenter, which
 * adds the returned value to the list. Submitting needs at least one signature, sends the report,
 * closes the two card activities and posts a delayed refresh event before finishing.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.HashMapEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ReportSpecialTaskUnReportBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.adapter.MultipleFireAuditSignAdapter;
import com.gartania.asbm.startupcard.report.dialog.AddWorkInterruptDialog;
import com.gartania.asbm.startupcard.report.mvp.activity.SignatureActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述   : 提报签字页面
 */

public class SpecialTaskReportSignActivity extends BaseActivity implements IPostOnePictureView {


    /**
     * Used both to start SignatureActivity and to match its result in onActivityResult.
     */
    private static final int SIGN_REQUEST_CODE = 1;


    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_safe_response_people)
    public RelativeLayout rl_safe_response_people;
    @BindView(R.id.tv_safe_response_people_tag)
    public TextView tv_safe_response_people_tag;
    @BindView(R.id.tv_safe_response_people)
    public TextView tv_safe_response_people;
    @BindView(R.id.tv_clear_safe_response_people)
    public TextView tv_clear_safe_response_people;
    @BindView(R.id.rl_safe_response_people_sign)
    public RelativeLayout rl_safe_response_people_sign;
    @BindView(R.id.iv_safe_response_people_sign)
    public ImageView iv_safe_response_people_sign;
    @BindView(R.id.tv_safe_response_people_sign)
    public TextView tv_safe_response_people_sign;
    @BindView(R.id.rv_safe_response_people)
    public RecyclerView rv_safe_response_people;
    @BindView(R.id.tv_pre_step)
    public TextView tv_pre_step;
    @BindView(R.id.tv_next_step)
    public TextView tv_next_step;

    private Intent intent;
    private ReportSpecialTaskUnReportBean unReportBean;
    /**
     * Starts empty and is swapped for the report's own sign list in initView; the grid adapter and
     * the submit check read this list.
     */
    private ArrayList<String> signList = new ArrayList<>();
    private AddWorkInterruptDialog workInterruptDialog;
    private MultipleFireAuditSignAdapter.OnClickListener onClickListener;
    private MultipleFireAuditSignAdapter signAdapter;
    private SendPicturePresenter sendPicturePresenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_special_report_sign_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = this.getIntent();
        // The report bean is passed as a sticky HashMapEvent under the key
        // "reportSpecialTaskUnReportBean", not as an Intent extra; with no such event unReportBean
        // stays null and tv_next_step does nothing.
        HashMapEvent mapEvent = EventBus.getDefault().getStickyEvent(HashMapEvent.class);
        if (mapEvent != null) {
            Map<String, Object> map = mapEvent.getDataMap();
            unReportBean = (ReportSpecialTaskUnReportBean) map.get("reportSpecialTaskUnReportBean");
            // Removing the sticky event once it is read stops a later screen from picking up this
            // same report bean.
            EventBus.getDefault().removeStickyEvent(HashMapEvent.class);
        }
        if (unReportBean != null) {
            signList = unReportBean.getSign();
        }
        // A bean whose sign list is null still leaves a non-null list, so the adapter and the size
        // checks never see null.
        if (signList == null) {
            signList = new ArrayList<>();
        }
        tvTitle.setText("提报签字");
        ivRight.setVisibility(View.INVISIBLE);
        setupWorkInterruptDialog();
    }

    @Override
    public void initData(Context mContext) {
        sendPicturePresenter = new SendPicturePresenter(this, this);
        // This presenter runs the report submission, while sendPicturePresenter only handles the
        // signature upload.
        this.presenter = new BasePresenter<>(this, this, "user_baseurl");
        // Three signatures per row, so four signatures take two rows.
        rv_safe_response_people.setLayoutManager(new GridLayoutManager(SpecialTaskReportSignActivity.this, 3));
        // The adapter gets the value onClickListener holds at this moment; its second argument is
        // true.
        signAdapter = new MultipleFireAuditSignAdapter(SpecialTaskReportSignActivity.this, true, signList, onClickListener);
        rv_safe_response_people.setAdapter(signAdapter);
    }

    @Override
    public void initEvent(Context mContext) {
        // A tap on a signature's delete control in the grid removes that signature by its adapter
        // position.
        onClickListener = position -> removeSignAt(position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled signature screen uploads nothing; on RESULT_OK the saved signature image is
        // uploaded, and the success callback adds it to the list.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SIGN_REQUEST_CODE:
                    sendPicturePresenter.postPicture(true, -1);
                    break;
                default:
                    break;
            }
        }
    }


    @OnClick({R.id.iv_left, R.id.tv_safe_response_people_sign, R.id.tv_next_step})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_safe_response_people_sign:
                sign(SIGN_REQUEST_CODE);
                break;
            // Without a report bean from the sticky event there is nothing to submit, so the tap
            // is ignored.
            case R.id.tv_next_step:
                if (unReportBean != null) {
                    submit();
                }
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing is dismissed before the activity goes away, so Android does not
        // report a leaked window.
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
            deleteDialog = null;
        }
    }

    /**
     * Removes one signature and resets the button label, so that removing the only signature of
     * one turns "继续签字" back into "签字".
     */
    private void removeSignAt(int index) {
        if (signList != null && signList.size() > 0) {
            if (signList.size() >= index) {
                signList.remove(index);
            }
        }
        signAdapter.notifyDataSetChanged();
        tv_safe_response_people_sign.setText(signList != null && signList.size() > 0 ? "继续签字" : "签字");
    }

    /**
     * Kept as a field so onDestroy can dismiss it if it is still on screen.
     */
    public com.gartania.asbm.base.customview.dialog.AlertDialogToDelete deleteDialog;

    /**
     * 返回前确认对话框，确认后关闭页面
     */
    private void showBackConfirmDialog() {
        // Warns that going back clears the entered signatures; only the confirm button closes the
        // page.
        deleteDialog = new AlertDialogToDelete(this, R.mipmap.depart_to_history,
                "返回后，签字信息将清空，\n是否确认返回？",
                "取消", "确认", 17, R.drawable.background_risk_zero_gray, -1);
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                deleteDialog.dismiss();
            }

            @Override
            public void sureClick() {
                if (deleteDialog != null) {
                    deleteDialog.dismiss();
                    finish();
                }
            }
        });
        deleteDialog.show();
    }

    @Override
    public void showPostFailResult(int index) {

    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean responseOnePictureBean) {
        // The value from the upload response is what the grid shows and what later goes into the
        // report; with one entry the button reads "继续签字" ("continue signing").
        signList.add(responseOnePictureBean.getData());
        signAdapter.notifyDataSetChanged();
        tv_safe_response_people_sign.setText(signList != null && signList.size() > 0 ? "继续签字" : "签字");
    }

    /**
     * 初始化工作中断信息对话框
     */
    private void setupWorkInterruptDialog() {
        // Built once in initView; the listeners read it back through getWorkInterruptDialog, and
        // each dismiss is wrapped so that an exception there is only printed.
        workInterruptDialog = new AddWorkInterruptDialog(this);
        workInterruptDialog.setOnDialogClickListener(new AddWorkInterruptDialog.OnDialogClickListener() {
            @Override
            public void cancelClick() {
                try {
                    if (getWorkInterruptDialog(SpecialTaskReportSignActivity.this).isShowing()) {
                        getWorkInterruptDialog(SpecialTaskReportSignActivity.this).dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(int index, String content) {
                // An index of -1 leaves the shown person text as it was, and the dialog still
                // closes.
                if (index != -1) {
                    tv_safe_response_people.setText(content);
                }
                try {
                    if (getWorkInterruptDialog(SpecialTaskReportSignActivity.this).isShowing()) {
                        getWorkInterruptDialog(SpecialTaskReportSignActivity.this).dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Static accessor that returns the given activity's dialog field, used by the anonymous
     * listeners above.
     */
    public static AddWorkInterruptDialog getWorkInterruptDialog
            (SpecialTaskReportSignActivity activity) {
        return activity.workInterruptDialog;
    }


    /**
     * A granted permission opens the signing screen for a result with the caller's request code; a
     * denial shows a toast and starts nothing.
     */
    private void onSignPermissionResult(int requestCode, Permission permission) throws Exception {
        if (permission.granted) {
            intent = new Intent(SpecialTaskReportSignActivity.this, SignatureActivity.class);
            startActivityForResult(intent, requestCode);
        } else {
            showToast(getString(R.string.permission_store));
        }
    }

    public void sign(int requestCode) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The hint dialog explains the storage need only while the permission is missing; the
        // request itself runs every time and reports each result to onSignPermissionResult.
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0, "为了实现记录保存正式报备确认人签名图片功能");
        }
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> onSignPermissionResult(requestCode, permission));
    }

    public void submit() {
        // An empty signature list stops the submit with a toast, and no request is sent.
        if (signList == null || signList.size() <= 0) {
            showToast("请确认签字！");
            return;
        }
        presenter.getData(presenter.dataManager.reportSpecialTask(unReportBean), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                // On success both card activities are closed through AppManager, so going back
                // does not return to the finished form.
                AppManager.getInstance().finishActivity(MainPostPhysicalExaminationCardActivity3.class);
                AppManager.getInstance().finishActivity(MainEditPhysicalExaminationCardActivity3.class);
                // The refresh event is posted 1.5 seconds later on a Handler instead of at once.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        //通知刷新
                        EventBus.getDefault().post(new BundleMessageEvent("", "loading"));
                    }
                }, 1500);
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Reads the image saved under the app's external pictures directory with the file name
        // "runbasignature.jpeg".
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator +
                "/runbasignature" + ".jpeg");
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("pic", file.getName(), requestFile);
        // The form also carries watermark fields, with add_watermark set to "0" and an empty
        // watermark string.
        builder.addFormDataPart("add_watermark", "0");
        builder.addFormDataPart("watermark_string", "");
        builder.addFormDataPart("pic", file.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), file));
        return builder.build().parts();
    }

}
