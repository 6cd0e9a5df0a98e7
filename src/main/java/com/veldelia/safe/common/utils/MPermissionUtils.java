/*
 * Runtime-permission helper built around one static listener and one pending request code. A
 * request first checks that the target is an Activity or platform Fragment and stores the
 * listener. If every permission is already held, it reports granted at once. Otherwise it asks the
 * system only for the denied ones and remembers the request code. The host must forward its
 * onRequestPermissionsResult here, where the stored listener fires only for a matching code. The
 * other methods open settings screens: a dialog leading to app details, and gotoPermission, which
 * picks a vendor screen by Build.BRAND and falls back to a settings intent.
 */
package com.veldelia.safe.common.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 权限请求工具类
 */
public class MPermissionUtils {
    /**
     * Only one listener is held, so a new request replaces the previous listener.
     * removeOnPermissionListener clears it so callbacks stop reaching a host that is gone.
     */
    private static OnPermissionListener permissionListener;
    /**
     * -1 means nothing has been requested yet, and results are ignored until a request sets it. It
     * stays set after a result is delivered.
     */
    private static int pendingRequestCode = -1;

    // 请求权限的监听接口
    public interface OnPermissionListener {
        void onPermissionGranted();    // 授权回调

        void onPermissionDenied();    // 拒绝回调
    }

    // 静态方法：请求权限
    public static void requestPermissionsResult(Activity activity, int requestCode, String[] permissions, OnPermissionListener listener) {
        requestPermissions2(activity, requestCode, permissions, listener);
    }

    // 静态方法：请求权限
    public static void requestPermissionsResult(Fragment fragment, int requestCode, String[] permissions, OnPermissionListener listener) {
        requestPermissions2(fragment, requestCode, permissions, listener);
    }

    // 静态方法：处理权限请求结果
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For example, after a request with code 100, a result carrying code 200 is ignored and
        // neither callback runs.
        if (pendingRequestCode != -1 && requestCode == pendingRequestCode) {
            // Granted only if every entry in grantResults is PERMISSION_GRANTED. An empty array
            // also counts as granted.
            if (verifyPermissions(grantResults)) {
                if (permissionListener != null) {
                    permissionListener.onPermissionGranted();
                }
            } else {
                if (permissionListener != null) {
                    permissionListener.onPermissionDenied();
                }
            }
        }
    }

    // 请求权限的具体实现
    @TargetApi(Build.VERSION_CODES.M)
    private static void requestPermissions2(Object target, int requestCode, String[] permissions, OnPermissionListener listener) {
        // Throws before the listener is stored: NullPointerException for null,
        // IllegalArgumentException for any other type.
        requireActivityOrFragment(target);
        MPermissionUtils.permissionListener = listener;
        // For a Fragment this is its host activity, so the fragment must be attached when the
        // request is made.
        Context context = toContext(target);
        // Below API 23 this is always true, so the granted callback runs without any system
        // request.
        if (checkPermissions(context, permissions)) {
            if (permissionListener != null) {
                permissionListener.onPermissionGranted();
            }
        } else {
            // Only the permissions still denied are passed to the system, so the result arrays
            // cover that subset, not the caller's full list.
            List<String> deniedPermissions = getDeniedPermissions(context, permissions);
            if (deniedPermissions.size() > 0) {
                // Set before requestPermissions so that the result, which arrives later, can match
                // it.
                pendingRequestCode = requestCode;
                if (target instanceof Activity) {
                    ((Activity) target).requestPermissions(deniedPermissions.toArray(new String[deniedPermissions.size()]), requestCode);
                } else if (target instanceof Fragment) {
                    ((Fragment) target).requestPermissions(deniedPermissions.toArray(new String[deniedPermissions.size()]), requestCode);
                } else {
                    pendingRequestCode = -1;
                }
            }
        }
    }

    // 静态方法：检查权限
    public static boolean checkPermissions(Context context, String... permissions) {
        // Before API 23 (M) permissions are granted at install time, so the loop is skipped. An
        // empty permission list also returns true.
        if (needsRuntimePermission()) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                    return false;
                }
            }
        }
        return true;
    }

    // 静态方法：移除权限监听器
    public static void removeOnPermissionListener() {
        permissionListener = null;
    }

    // 静态方法：显示权限提示对话框
    public static void showTipsDialog(Context context) {
        // Cancel only dismisses the dialog. Confirm opens this app's details screen through
        // startAppSettings.
        new AlertDialog.Builder(context).setTitle("提示信息").setMessage("当前应用缺少必要权限，该功能暂时无法使用。" + "如若需要，请单击【确认】按钮前往设置中心进行权限授权。").setNegativeButton("取消", null)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startAppSettings(context);
                    }
                }).show();
    }

    // 静态方法：显示权限提示对话框
    public static void showTipsDialog(Context context, String msg) {
        // A null or empty message is replaced by the default storage-permission text.
        if(TextUtils.isEmpty(msg)) {
            msg="当前应用缺少读取存储权限(录音,照片,视频等需要),该功能暂时无法使用。" + "如若需要，请单击【确认】按钮前往设置中心进行权限授权。";
        }
        new AlertDialog.Builder(context).setTitle("提示信息").setMessage(msg).setNegativeButton("取消", null)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startAppSettings(context);
                    }
                }).show();
    }

    // 静态方法：启动应用设置页面
    public static void startAppSettings(Context context) {
        // No new-task flag is added here, so the context passed in is expected to be an Activity.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    // 静态方法：检查授权结果
    public static boolean verifyPermissions(int[] grantResults) {
        // Stops at the first entry that is not granted.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    // 静态方法：需要运行时权限
    private static boolean needsRuntimePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    // 静态方法：获取未授予的权限
    private static List<String> getDeniedPermissions(Context context, String... permissions) {
        // Keeps the caller's order. A permission listed twice and denied appears twice.
        List<String> deniedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                deniedPermissions.add(permission);
            }
        }
        return deniedPermissions;
    }

    // 静态方法：查看通知权限是否开启了
    public static Boolean getNotificationsEnabled(Context context) {
        // The primitive result is autoboxed into the Boolean return type.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    // 进入权限设置界面的跳转
    public static void gotoPermission(Context context) {
        // The brand is lowercased and compared exactly. "Redmi" and "Xiaomi" take the MIUI path,
        // "Huawei" and "Honor" the app-details path, and any other brand the generic intent.
        String brand = Build.BRAND;//手机厂商
        LogUtils.d("brand.toLowerCase()=" + brand.toLowerCase());
        if (TextUtils.equals(brand.toLowerCase(), "redmi") || TextUtils.equals(brand.toLowerCase(), "xiaomi")) {
            gotoXiaomiPermission(context);
        } else if (TextUtils.equals(brand.toLowerCase(), "meizu")) {
            gotoMeizuPermission(context);
        } else if (TextUtils.equals(brand.toLowerCase(), "huawei") || TextUtils.equals(brand.toLowerCase(), "honor")) {
            gotoAppDetailsSettings(context);
        } else {
            context.startActivity(getAppSettingsIntent(context));
        }
    }

    // 跳转到魅族权限设置界面
    private static void gotoMeizuPermission(Context context) {
        try {
            Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // The extra carries a fixed package string rather than context.getPackageName(),
            // unlike the other vendor intents.
            intent.putExtra("packageName", "com.veldelia.safe");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // startActivity throws when no activity handles the Meizu action, and that falls back
            // to the generic settings intent.
            context.startActivity(getAppSettingsIntent(context));
        }
    }

    // 跳转到小米权限设置界面
    private static void gotoXiaomiPermission(Context context) {
        // Two MIUI editor activities are tried in turn before the generic intent.
        try {
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
            context.startActivity(intent);
        } catch (Exception e) {
            try {
                Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                intent.putExtra("extra_pkgname", context.getPackageName());
                context.startActivity(intent);
            } catch (Exception e1) {
                // This last fallback is outside any try, so a failure here reaches the caller.
                context.startActivity(getAppSettingsIntent(context));
            }
        }
    }

    // 根据系统版本获取跳转通知设置或应用详情界面的Intent
    private static Intent getAppSettingsIntent(Context context) {
        // On API 21 and up this opens notification settings. The package goes under both
        // Settings.EXTRA_APP_PACKAGE and "app_package", and the uid under EXTRA_CHANNEL_ID and
        // "app_uid". The else branch runs only below API 21: app details with a package URI from
        // API 9, or the old InstalledAppDetails component at API 8 and below.
        Intent intent = new Intent();
        try {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.getApplicationInfo().uid);
                intent.putExtra("app_package", context.getPackageName());
                intent.putExtra("app_uid", context.getApplicationInfo().uid);
            } else {
                // The new-task flag is added only on this pre-21 branch.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
                    intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception replaces the partly built intent with a fresh app-details intent.
            intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        return intent;
    }

    // 跳转到应用设置界面
    private static void gotoAppDetailsSettings(Context context) {
        try {
            Intent intent = new Intent();
            // The new-task flag lets this start from a non-Activity context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            context.startActivity(getAppSettingsIntent(context));
        }
    }

    private static Context toContext(Object target) {
        // Anything that is not a Fragment is cast to Activity, which is safe only because
        // requireActivityOrFragment runs first.
        return target instanceof Fragment ? ((Fragment) target).getActivity() : (Activity) target;
    }

    private static void requireActivityOrFragment(Object target) {
        Objects.requireNonNull(target, "Activity or Fragment should not be null");
        boolean isActFrg = target instanceof Activity || target instanceof Fragment;
        if (!isActFrg) {
            throw new IllegalArgumentException("Caller must be an Activity or a Fragment");
        }
    }
}
