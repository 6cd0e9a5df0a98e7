/*
 * Drives a personal-center screen. It fills profile, company and role-dependent rows from values
 * kept in SpUtils and from the static LoginInfo.info, and sends row clicks to other screens or to
 * confirmation dialogs. The update path runs getVersionInfo, then responseGetVersionSuccess (which
 * stores url, code and name in fields), then updateToast (which compares codes), then downLoadApk
 * (which checks the archive's signer), then updateApk (which hands the file to the package
 * installer). Switching company runs getUserInfo, then getUserInfoSuccess, which rewrites the
 * stored profile and calls initData again so the screen redraws. An EventBus subscriber lets other
 * screens start the same reload with a company id.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.customview.dialog.AlertDialogDefaultToCenter;
import com.veldelia.safe.common.customview.dialog.AlertDialogText;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.FileUtil;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UpdateUtil;
import com.veldelia.safe.personalmanagement.bean.ResponseGetVersionBean;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.veldelia.safe.personalmanagement.dialog.AlertDialogCompany;
import com.veldelia.safe.personalmanagement.dialog.AlertDialogOneButton;
import com.veldelia.safe.personalmanagement.dialog.AlertDialogProgress;
import com.veldelia.safe.personalmanagement.mvp.presenter.PersonalCenterPresenter;
import com.veldelia.safe.personalmanagement.mvp.view.IPersonalCenterView;
import com.veldelia.safe.safecollege.activity.MyCompanyActivity;
import com.veldelia.safe.safecollege.activity.VerifySuperMangerActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * describe：个人中心
 */
public class PersonalCenterActivity extends BaseActivity<PersonalCenterPresenter> implements IPersonalCenterView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.iv_personal_logo)
    CircleImageView ivPersonalLogo;
    @BindView(R.id.ll_change_phone)
    LinearLayout ll_change_phone;
    @BindView(R.id.ll_change_password)
    LinearLayout llChangePassword;
    @BindView(R.id.switch_auto)
    Switch switchAuto;
    @BindView(R.id.ll_version_update)
    LinearLayout llVersionUpdate;
    @BindView(R.id.ll_switch_account)
    LinearLayout llSwitchAccount;
    @BindView(R.id.ll_exit)
    LinearLayout llExit;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_account)
    TextView tvUserAccount;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.ll_bind_device)
    LinearLayout ll_bind_device;
    @BindView(R.id.iv_arrow_bottom)
    ImageView arrowBottom;
    @BindView(R.id.v_change_phone)
    View v_change_phone;
    @BindView(R.id.ll_add_company)
    LinearLayout ll_add_company;
    @BindView(R.id.v_add_company)
    View v_add_company;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.v_bind_device)
    View v_bind_device;
    @BindView(R.id.tv_person_icon)
    TextView tvPersonIcon;
    @BindView(R.id.ll_super_manger)
    LinearLayout ll_super_manger;
    @BindView(R.id.v_super_manger)
    View v_super_manger;
    /**
     * Shared by viewClick and the switch-account dialog; each branch overwrites it before starting
     * an activity, so no earlier value is reused.
     */
    private Intent intent;
    /**
     * Created by initAlertDialogDialog just before a download starts; downLoadApk and its
     * callbacks update and dismiss it, so it must exist before downLoadApk runs.
     */
    private AlertDialogProgress alertDialogProgress;
    /**
     * Filled by responseGetVersionSuccess from the server reply and read later when the user
     * confirms the update; apkVersionName also becomes the file name of the downloaded package.
     */
    String apkUrl;
    private String apkVersionCode;
    String apkVersionName;
    /**
     * Bound to the looper of the thread that constructs the activity; updateToast posts its dialog
     * work to it.
     */
    Handler handler = new Handler();
    public static final String UPDATE = "personal_center_update";
    public static final String UPDATE_PERSON_CENTER = "update_person_center";

    @Override
    public int bindLayout() {
        return R.layout.activity_personal_center;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView(View view) {
        tvTitle.setText("个人中心");
        rlRight.setVisibility(View.INVISIBLE);
        initPresenter("user_baseurl");
    }

    @Override
    public void initEvent(Context context) {
        presenter = new PersonalCenterPresenter(this, this);
        // Persists the toggle under "auto_update"; initData reads it back with a default of true,
        // so a user who never touched the switch sees it on.
        switchAuto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    SpUtils.putBoolean(PersonalCenterActivity.this,"auto_update",true);
                }else {
                    SpUtils.putBoolean(PersonalCenterActivity.this,"auto_update",false);
                }
            }
        });
    }

    @OnClick({R.id.ll_add_company,R.id.ll_bind_device, R.id.ll_change_phone, R.id.ll_change_password, R.id.ll_help_feedback, R.id.ll_version_update, R.id.rl_left, R.id.ll_switch_account, R.id.ll_exit,R.id.ll_super_manger})
    public void viewClick(View view) {
        // The three verification routes differ only by the "type" extra: 0 for changing the phone,
        // 1 for an admin changing the password, 2 for the super-manager row.
        switch (view.getId()) {
            case R.id.ll_super_manger:
                intent = new Intent(this, VerifySuperMangerActivity.class);
                intent.putExtra("type",2);
                startActivity(intent);
                break;
            case R.id.ll_bind_device:
                intent = new Intent(this, BindDeviceActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_add_company:
                intent = new Intent(this, MyCompanyActivity.class);
                startActivity(intent);
                break;
            //修改密码
            case R.id.ll_change_password:
                // is_admin is saved as text by getUserInfoSuccess, so the check compares against
                // "1"; a missing key falls back to "0" and takes the regular path.
                if (SpUtils.getString(this, "is_admin", "0").equals("1")) {
                    //跳转到验证管理员页面
                    intent = new Intent(this, VerifySuperMangerActivity.class);
                    intent.putExtra("type",1);
                } else {
                    //修改密码第一步
                    intent = new Intent(this, ChangePasswordOneStepActivity.class);
                }
                startActivity(intent);
                break;
            //修改手机
            case R.id.ll_change_phone:
                intent = new Intent(this, VerifySuperMangerActivity.class);
                intent.putExtra("type",0);
                startActivity(intent);
                break;
            case R.id.ll_help_feedback:
                intent = new Intent(this, HelpAndFeedbackActivity.class);
                startActivity(intent);
                break;
            //版本更新
            case R.id.ll_version_update:
                //更新
                getVersionInfo();
                break;
            //切换账号
            case R.id.ll_switch_account:
                initAlertDialogBind();
                break;
            //退出程序
            case R.id.ll_exit:
                initAlertDialog("是否退出程序?");
                break;
            case R.id.rl_left:
                finish();
                break;
        }
    }

    /**
     * Asks the server for the latest version with source_from=1; on success the reply flows into
     * responseGetVersionSuccess, while the failure callback does nothing, so no dialog appears.
     */
    public void getVersionInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("source_from", "1");
        userPresenter.getData(userPresenter.dataManager.getVersionInfo(map), new BaseDataBridge<ResponseGetVersionBean>() {
            @Override
            public void onSuccess(ResponseGetVersionBean data) {
                responseGetVersionSuccess(data);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        }, true);
    }

    private void initAlertDialogBind() {
        AlertDialogDefaultToCenter alertDialogDefault = new AlertDialogDefaultToCenter(PersonalCenterActivity.this, "是否切换账号", "取消", "确认");
        alertDialogDefault.setOnDialogClickLisenter(new AlertDialogDefaultToCenter.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!PersonalCenterActivity.this.isFinishing() && alertDialogDefault.isShowing()) {
                        alertDialogDefault.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // The account switch clears the login flag, the company and group ids and the
                // in-memory profile before closing every activity, so the login screen starts with
                // no previous selection.
                SpUtils.putBoolean(PersonalCenterActivity.this, "login_status", false);
                SpUtils.putString(PersonalCenterActivity.this, "company_id", "");
                SpUtils.putString(PersonalCenterActivity.this, "group_id", "");
                alertDialogDefault.dismiss();
                LoginInfo.info = null;
                AppManager.getInstance().finishAllActivity();
                intent = new Intent(PersonalCenterActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });
        alertDialogDefault.show();
    }

    final void downLoadApk(String url, String names) {
        // Same folder that updateApk rebuilds from the name, so the two paths must stay in step.
        String dirPath = FileUtil.getSDPath() + "/runba/";
        // Rejects a missing name or one that resolves outside the folder; the progress dialog
        // opened by the caller is closed here, since no download callback will run to close it.
        if (names == null || !isInsideFolder(new File(dirPath), names)) {
            showToast("下载失败");
            alertDialogProgress.dismiss();
            return;
        }
        PRDownloader.download(url, dirPath, names)
                .build()
                .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                    @Override
                    public void onStartOrResume() {

                    }
                })
                .setOnPauseListener(new OnPauseListener() {
                    @Override
                    public void onPause() {

                    }
                })
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                })
                .setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onProgress(Progress progress) {
                        // Byte counts from the downloader go straight to the dialog's progress
                        // display.
                        alertDialogProgress.setDate(progress.currentBytes, progress.totalBytes);
                    }
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        // Dismissed before verification so the dialog closes on both outcomes.
                        alertDialogProgress.dismiss();
                        File apkFile = new File(dirPath, names);
                        // The archive is handed to the installer only if it declares this app's
                        // package name and the same signing certificates; otherwise the file is
                        // deleted and the user sees a failure toast.
                        if (!isSignedLikeThisApp(PersonalCenterActivity.this, apkFile)) {
                            apkFile.delete();
                            showToast("下载失败");
                            return;
                        }
                        updateApk(PersonalCenterActivity.this, names);
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        showToast("下载失败");
                        alertDialogProgress.setDate(0, 0);
                        alertDialogProgress.dismiss();
                    }

                });
    }

    /**
     * Resolves both paths canonically, so ".." segments and symbolic links are followed before
     * comparing. Example: dir /sdcard/d with name "2.1" gives /sdcard/d/2.1, which starts with
     * "/sdcard/d/" and passes; name "../x" gives /sdcard/x and fails. The appended separator also
     * keeps a sibling such as /sdcard/dd from matching. Any IOException counts as outside.
     */
    private boolean isInsideFolder(File dir, String name) {
        try {
            File target = new File(dir, name);
            return target.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Reads the certificates from the downloaded archive without installing it and compares them
     * with those of the installed package. Fails if the archive cannot be parsed, has no
     * signatures or declares a different package name. Arrays.equals needs the same number of
     * signatures in the same order, each one equal.
     */
    private boolean isSignedLikeThisApp(Context context, File apkFile) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {
        // Admins lose the company and device rows and get a fixed avatar; everyone else loses the
        // phone-change row. For non-admins a stored logo URL wins over the logo text; when both
        // are empty the text view keeps whatever visibility it already had.
        if (SpUtils.getString(this, "is_admin", "0").equals("1")) {
            ll_add_company.setVisibility(View.GONE);
            ll_bind_device.setVisibility(View.GONE);
            v_add_company.setVisibility(View.GONE);
            v_bind_device.setVisibility(View.GONE);
            Glide.with(this).load(R.mipmap.icon_super_manger_photo).into(ivPersonalLogo);
            tvPersonIcon.setVisibility(View.GONE);
        } else {
            ll_change_phone.setVisibility(View.GONE);
            v_change_phone.setVisibility(View.GONE);
            if (EmptyUtils.isNotEmpty(SpUtils.getString(this,"user_logo",""))){
                Glide.with(this).load(SpUtils.getString(this,"user_logo","")).into(ivPersonalLogo);
                tvPersonIcon.setVisibility(View.GONE);
            }else {
                if (EmptyUtils.isNotEmpty(SpUtils.getString(this,"user_logo_name",""))){
                    tvPersonIcon.setVisibility(View.VISIBLE);
                    tvPersonIcon.setText(SpUtils.getString(this,"user_logo_name",""));
                }
            }
        }
        // Independent of is_admin: the super-manager row follows its own stored flag.
        if (SpUtils.getString(this,"is_admin_mobile","0").equals("1")){
            ll_super_manger.setVisibility(View.VISIBLE);
            v_super_manger.setVisibility(View.VISIBLE);
        }else {
            ll_super_manger.setVisibility(View.GONE);
            v_super_manger.setVisibility(View.GONE);
        }
        if (EmptyUtils.isNotEmpty(SpUtils.getString(this,"nick_name",""))){
            tvUserName.setText(SpUtils.getString(this,"nick_name",""));
        }else{
            tvUserName.setText("");
        }
        tvUserAccount.setText("" + SpUtils.getString(this, "account", ""));
        tvCompanyName.setText("" + SpUtils.getString(this, "company_name", ""));
        // Company list comes from the static LoginInfo.info, which the account switch sets to
        // null; with no list the name is not clickable.
        List<ResponseUserInfoBean.DataBean.AllCompanyBean> allCompany = null;
        if (LoginInfo.info != null) {
            allCompany = LoginInfo.info.getAllCompany();
        }
        // The arrow only shows with two or more companies, yet a single company still opens the
        // picker.
        if (allCompany!=null&&allCompany.size() > 0) {
            if (allCompany.size()>1){
                arrowBottom.setVisibility(View.VISIBLE);
            }else{
                arrowBottom.setVisibility(View.GONE);
            }

            // Copied into an effectively final local because the anonymous listener captures it.
            List<ResponseUserInfoBean.DataBean.AllCompanyBean> finalCompanyBeans = allCompany;
            tvCompanyName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initAlertDialogFilterDataSource(finalCompanyBeans);
                }
            });
        } else {
            // Clears any listener set by an earlier initData call, since getUserInfoSuccess runs
            // this method again after a company switch.
            tvCompanyName.setOnClickListener(null);
        }
        if (SpUtils.getBoolean(this,"auto_update",true)){
            switchAuto.setChecked(true);
        }else{
            switchAuto.setChecked(false);
        }
        tvVersionName.setText("当前版本：" + UpdateUtil.getVersionName(this));
    }

    /**
     * The picker returns the chosen company id, which goes to getUserInfo to reload the profile
     * for that company.
     */
    private void initAlertDialogFilterDataSource(List<ResponseUserInfoBean.DataBean.AllCompanyBean> list) {
        AlertDialogCompany alertDialog = new AlertDialogCompany(this, list);
        alertDialog.setOnDialogClickLisenter(new AlertDialogCompany.OnDailogClickLisenter() {
            @Override
            public void sureClick(String company_id) {
                getUserInfo(company_id);
            }
        });
        alertDialog.show();
    }

    /**
     * Fetches the profile for the given company; only success has an effect, through
     * getUserInfoSuccess.
     */
    public void getUserInfo(String company_id) {
        userPresenter.getData(userPresenter.dataManager.getUserInfo(getUserInfoHashMap(company_id)), new BaseDataBridge<ResponseUserInfoBean>() {
            @Override
            public void onSuccess(ResponseUserInfoBean data) {
                getUserInfoSuccess(data);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * user_id is the stored value, so it reflects whatever the last getUserInfoSuccess wrote.
     */
    private Map<String, String> getUserInfoHashMap(String company_id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("company_id", company_id);
        map.put("source_from", "1");
        return map;
    }

    /**
     * Replaces the in-memory profile and mirrors its fields into SpUtils, then calls initData,
     * which reads those same keys to redraw the screen.
     */
    private void getUserInfoSuccess(ResponseUserInfoBean data) {
        LoginInfo.info = data.getData();
        // A group id equal to "0" is not stored, so the one saved earlier stays; company_id below
        // follows the same rule.
        if (!"0".equals(data.getData().getGroup_id())) {
            SpUtils.putString(this, "group_id", "" + data.getData().getGroup_id());
        }
        SpUtils.putString(this, "user_id", "" + data.getData().getUser_id());
        SpUtils.putString(this, "nick_name", data.getData().getNickname());
        if (!"0".equals(data.getData().getCompany_id())) {
            SpUtils.putString(this, "company_id", "" + data.getData().getCompany_id());
        }
        SpUtils.putString(this, "company_name", data.getData().getName());
        // Saved as text so initData can compare it with "1"; is_admin_mobile is handled the same
        // way.
        SpUtils.putString(this, "is_admin", String.valueOf(data.getData().getIs_admin()));
        SpUtils.putBoolean(this, "login_status", true);
        SpUtils.putString(this,"user_logo",data.getData().getLogo());
        SpUtils.putString(this,"user_logo_name",data.getData().getLogo_name());
        SpUtils.putString(this,"is_admin_mobile", String.valueOf(data.getData().getIs_admin_mobile()));
        initData(this);
    }

    private void initAlertDialog(String title) {
        AlertDialogText alertDialogText = new AlertDialogText(this, title, "", "取消", "确定");
        // Outside taps cannot dismiss the exit confirmation, so only the two buttons close it.
        alertDialogText.setCanceledOnTouchOutside(false);
        alertDialogText.setOnDialogClickLisenter(new AlertDialogText.OnDialogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!PersonalCenterActivity.this.isFinishing() && alertDialogText != null && alertDialogText.isShowing()) {
                        alertDialogText.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // The login flag is cleared before exiting, so the stored state reads as logged
                // out afterwards.
                SpUtils.putBoolean(getContext(), "login_status", false);
                AppManager.getInstance().appExit();
            }
        });
        alertDialogText.show();
    }


    /**
     * Builds the same path downLoadApk wrote to and opens it with the package-archive MIME type.
     */
    private void updateApk(Context context, String name) {
        LoggerUtil.i("dev  updateApk->updateApk");
        File file = new File(FileUtil.getSDPath() + "/runba/", name);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (context == null) {
            LoggerUtil.i("dev  updateApk->null.");
            throw new NullPointerException();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0
            Uri apkUri = FileProvider.getUriForFile(context.getApplicationContext(), "com.veldelia.safe.fileProvider", file);//在AndroidManifest中的android:authorities值
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    @Override
    public void responseGetVersionSuccess(ResponseGetVersionBean data) {
        // Fields keep the reply for the later confirmation click, which reads apkUrl and
        // apkVersionName.
        apkUrl = data.getData().getApk_url();
        apkVersionCode = data.getData().getVersion_code();
        apkVersionName = data.getData().getVersion();
        updateToast(data.getData().getVersion_code());
    }

    /**
     * Runs on the handler's thread. Codes are compared as text first, then as integers. Example:
     * with installed code 12, a server value of "12" shows the up-to-date dialog, "13" offers the
     * update, and "11" shows nothing.
     */
    public void updateToast(String version) {
        handler.post(() -> {
            if (apkVersionCode.equals(String.valueOf(UpdateUtil.getVersionCode(this)))) {
                AlertDialogOneButton alertDialogDefault = new AlertDialogOneButton(this, "当前已是最新版本", "确定");
                alertDialogDefault.setOnDialogClickLisenter(new AlertDialogOneButton.OnDailogClickLisenter() {
                    @Override
                    public void sureClick() {
                        try {
                            if (!PersonalCenterActivity.this.isFinishing() && alertDialogDefault.isShowing()) {
                                alertDialogDefault.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                try {
                    alertDialogDefault.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (Integer.parseInt(apkVersionCode) > UpdateUtil.getVersionCode(this)) {
                AlertDialogDefaultToCenter alertDialogDefault = new AlertDialogDefaultToCenter(this, "检测到新版本:" + apkVersionName, "是否更新", "取消", "确定");
                alertDialogDefault.setOnDialogClickLisenter(new AlertDialogDefaultToCenter.OnDailogClickLisenter() {
                    @Override
                    public void cancelClick() {
                        try {
                            if (!PersonalCenterActivity.this.isFinishing() && alertDialogDefault.isShowing()) {
                                alertDialogDefault.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void sureClick() {
                        // The progress dialog must be created first, because downLoadApk updates
                        // or dismisses it on every outcome.
                        initAlertDialogDialog("正在下载");
                        downLoadApk(apkUrl, apkVersionName);
                        alertDialogDefault.dismiss();
                    }
                });
                alertDialogDefault.show();
            }
        });
    }

    /**
     * Other screens post a company id under this EventBus tag so this screen reloads the profile
     * for it.
     */
    @Subscriber(tag = UPDATE_PERSON_CENTER)
    public void updateCenter(String company_id) {
        getUserInfo(company_id);
    }

    /**
     * Each call creates a new dialog and replaces the field, so only the latest one is reachable
     * from the download callbacks.
     */
    final void initAlertDialogDialog(String content) {
        alertDialogProgress = new AlertDialogProgress(this, content);
        alertDialogProgress.show();
    }

}
