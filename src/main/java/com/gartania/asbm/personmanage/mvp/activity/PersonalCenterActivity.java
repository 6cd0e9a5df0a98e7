/*
 * Runs the personal-centre screen: the user's name, account, company and app version, plus actions
 * to warn, switch account, update, change password or exit. initData fills the labels from stored
 * preferences and creates the presenter. initEvent saves the auto-update switch back to
 * preferences. The version-update tap asks the presenter for version info, and
 * responseGetVersionSuccess compares the reply with the installed build. If the server version is
 * newer, it offers a download that drives a progress dialog and then installs the file. The apk
 * fields and the progress dialog are shared between that response, the dialogs' callbacks and the
 * download listeners.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.veldelia.safe.R;
import com.gartania.asbm.base.AppManager;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.customview.dialog.AlertDialogOneButton;
import com.gartania.asbm.base.customview.dialog.AlertDialogProgress;
import com.gartania.asbm.base.utils.PictureUtil;
import com.gartania.asbm.base.utils.QxSpUtils;
import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.base.utils.UpdateApkUtil;
import com.gartania.asbm.base.utils.UpdateUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.personmanage.bean.ResponseGetVersionBean;
import com.gartania.asbm.personmanage.mvp.presenter.PersonalCenterPresenter;
import com.gartania.asbm.personmanage.mvp.view.IPersonalCenterView;
import com.gartania.asbm.workearlywarningreminder.mvp.activity.WorkEarlyWarningReminderActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.ChangePasswordOneStepActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.LoginActivity;

public class PersonalCenterActivity extends HttpBaseActivity<PersonalCenterPresenter> implements IPersonalCenterView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.ll_work_early_warning_reminder)
    LinearLayout llWorkEarlyWarningReminder;

    @BindView(R.id.ll_switch_account)
    LinearLayout llSwitchAccount;

    @BindView(R.id.ll_version_update)
    LinearLayout llVersionUpdate;

    @BindView(R.id.ll_change_password)
    LinearLayout llChangePassword;

    @BindView(R.id.ll_exit)
    LinearLayout llExit;

    /**
     * Reused for every navigation in viewClick; each case overwrites it before starting the next
     * activity.
     */
    private Intent intent;

    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    @BindView(R.id.iv_personal_logo)
    ImageView ivPersonalLogo;

    @BindView(R.id.tv_user_account)
    TextView tvUserAccount;

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;

    @BindView(R.id.switch_auto)
    Switch switchAuto;

    @BindView(R.id.tv_version_name)
    TextView tvVersionName;

    public static final String UPDATE = "update";
    /**
     * Filled by responseGetVersionSuccess and read later by the update prompt's confirm callback,
     * which passes them to downLoad.
     */
    private String apkUrl;
    private String apkVersionCode;
    private String apkVersionName;

    /**
     * Must be created by initAlertDialogDialog before downLoad starts, because the progress,
     * complete and error callbacks all use it without a null check.
     */
    private AlertDialogProgress alertDialogProgress;

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        tvTitle.setText("个人中心");
        ivRight.setVisibility(View.INVISIBLE);
        // The warning-reminder row shows only when the stored level is exactly "3" and the user
        // holds that permission. A missing level reads as "" and hides the row.
        if(SpUtils.getString(PersonalCenterActivity.this,"level","").equals("3") && QxUserPermissionUtil.getPermission(PersonalCenterActivity.this,"UCENTER_WORKPREWARN_ADD")){
            llWorkEarlyWarningReminder.setVisibility(View.VISIBLE);
        }else{
            llWorkEarlyWarningReminder.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_left, R.id.ll_work_early_warning_reminder, R.id.ll_switch_account, R.id.ll_version_update, R.id.ll_change_password, R.id.ll_exit})
    public void viewClick(View view) {
        // One handler for every clickable id in the @OnClick list, dispatched on the tapped view's
        // id.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_work_early_warning_reminder:
                intent = new Intent(this, WorkEarlyWarningReminderActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_switch_account:
                // Switching account clears the QxSp store and marks the user logged out before
                // opening the login screen. finish() then removes this screen from the back stack.
                QxSpUtils.clear(getApplicationContext());
                SpUtils.putBoolean(getContext(), "login_status", false);
                intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.ll_version_update:
                // Only starts the request. Any dialogs come from responseGetVersionSuccess, the
                // view method that consumes a version reply.
                presenter.getVersionInfo();
                break;
            case R.id.ll_change_password:
                intent = new Intent(this, ChangePasswordOneStepActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_exit:
                String str = "是否退出程序?";
                initAlertDialog(str);
                break;
        }
    }

    @Override
    public void initEvent(Context context) {
        // Each toggle immediately persists auto_update. If initData's setChecked runs after this
        // listener is attached, it just writes the stored value back unchanged.
        switchAuto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SpUtils.putBoolean(PersonalCenterActivity.this, "auto_update", true);
                } else {
                    SpUtils.putBoolean(PersonalCenterActivity.this, "auto_update", false);
                }
            }
        });
    }

    /**
     * APP更新下载，并且替换安装
     *
     * @param url
     * @param fileName
     */
    private void downLoad(String url, final String fileName) {
        // Saves into a runba folder under PictureUtil.getSDPath(), using fileName, which the
        // caller supplies as the version name. The same name is then handed to
        // UpdateApkUtil.updateApk. The start, pause and cancel callbacks are left empty.
        PRDownloader.download(url, PictureUtil.getSDPath() + "/runba/", fileName).build()
                .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                    @Override
                    public void onStartOrResume() {

                    }
                }).setOnPauseListener(new OnPauseListener() {
            @Override
            public void onPause() {

            }
        }).setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel() {

            }
        }).setOnProgressListener(new OnProgressListener() {
            @Override
            public void onProgress(Progress progress) {
                // Passes raw byte counts, so the dialog receives both the current and the total
                // size on every progress event.
                alertDialogProgress.setDate(progress.currentBytes, progress.totalBytes);
            }
        }).start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                alertDialogProgress.dismiss();
                UpdateApkUtil.updateApk(PersonalCenterActivity.this, fileName);
            }

            @Override
            public void onError(com.downloader.Error error) {
                showToast("下载失败");
                // Resets the dialog's counters to zero before closing it, so no stale partial
                // progress remains.
                alertDialogProgress.setDate(0L, 0L);
                alertDialogProgress.dismiss();
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_personal_center_asbm;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        presenter = new PersonalCenterPresenter(this, this);
        // An admin, marked by is_admin equal to "1", gets an empty name label. Everyone else sees
        // user_name, which is a different key from the userName shown as the account below.
        if (SpUtils.getString(this, "is_admin", "").equals("1")) {
            tvUserName.setText("");
        } else {
            tvUserName.setText(SpUtils.getString(this, "user_name", ""));
        }
        tvUserAccount.setText("账号：" + SpUtils.getString(this, "userName", ""));
        tvCompanyName.setText("企业名称：" + SpUtils.getString(this, "company_name", ""));
        // Restores the switch from the saved flag; with nothing saved it defaults to off.
        if (SpUtils.getBoolean(this, "auto_update", false)) {
            switchAuto.setChecked(true);
        } else {
            switchAuto.setChecked(false);
        }
        tvVersionName.setText("当前版本：" + UpdateUtil.getVersionName(this));
    }

    /**
     * The parameter holds the message text shown in the dialog, not a date. Tapping outside is
     * disabled, so the user must pick cancel or confirm.
     */
    private void initAlertDialog(String date) {
        final AlertDialogDefault alertDialogDefault = new AlertDialogDefault(this, date, "取消", "确认");
        alertDialogDefault.setCanceledOnTouchOutside(false);
        alertDialogDefault.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // Dismisses only while the activity is alive and the dialog is showing; any
                    // exception from dismissing is printed instead of propagated.
                    if (!PersonalCenterActivity.this.isFinishing()) {
                        if (alertDialogDefault != null && alertDialogDefault.isShowing()) {
                            alertDialogDefault.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // Exiting first marks the user logged out and clears the QxSp store, then asks
                // AppManager to close the whole app.
                SpUtils.putBoolean(PersonalCenterActivity.this.getContext(), "login_status", false);
                QxSpUtils.clear(getApplicationContext());
                AppManager.getInstance().appExit();
            }
        });
        alertDialogDefault.show();
    }

    @Override
    public void responseGetVersionSuccess(ResponseGetVersionBean baseResponse) {
        apkUrl = baseResponse.getData().getApk_url();
        apkVersionCode = baseResponse.getData().getVersion_code() + "";
        apkVersionName = baseResponse.getData().getVersion();
        // The server code is compared with the installed code as a string first, then numerically.
        // For example, with installed code 12, a reply of "12" shows the up-to-date dialog and
        // "13" offers the update. A reply of "11" matches neither branch, so no dialog appears.
        if (apkVersionCode.equals(String.valueOf(UpdateUtil.getVersionCode(this)))) {
            final AlertDialogOneButton dialogOneButton = new AlertDialogOneButton(this, "当前已是最新版本~", "确定");
            dialogOneButton.setOnDialogClickLisenter(new AlertDialogOneButton.OnDailogClickLisenter() {
                @Override
                public void sureClick() {
                    try {
                        if (!PersonalCenterActivity.this.isFinishing()) {
                            if (dialogOneButton.isShowing()) {
                                dialogOneButton.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            dialogOneButton.show();
        } else if (Integer.parseInt(apkVersionCode) > UpdateUtil.getVersionCode(this)) {
            final AlertDialogDefault alertDialogDefault = new AlertDialogDefault(this, "检测到新版本:" + apkVersionName, "是否更新", "取消", "确认");
            alertDialogDefault.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
                @Override
                public void cancelClick() {
                    try {
                        if (!PersonalCenterActivity.this.isFinishing()) {
                            if (alertDialogDefault.isShowing()) {
                                alertDialogDefault.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void sureClick() {
                    // The progress dialog is created before downLoad so the download callbacks
                    // find it; the update prompt is closed only after the download has been
                    // started.
                    initAlertDialogDialog("正在下载");
                    downLoad(apkUrl, apkVersionName);
                    alertDialogDefault.dismiss();
                }
            });
            alertDialogDefault.show();
        }
    }

    private void initAlertDialogDialog(String name) {
        // Each call replaces the field with a new dialog, so the download callbacks always act on
        // the most recently shown one.
        alertDialogProgress = new AlertDialogProgress(this, name);
        alertDialogProgress.show();
    }
}
