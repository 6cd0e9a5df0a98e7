/*
 * Records and checks permissions as strings through SpPermissionUtils, keyed by class name, method
 * name and key joined without separators.
 */
package com.veldelia.safe.common.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * 用户权限保存到 SharedPreferences
 */
public class UserPermissionUtil {

    /**
     * permission 值为权限Code 
     */
    public static void savePermission(Context context, String className, String methodName, String key, String permission) {
        SpPermissionUtils.putString(context, className + methodName + key, permission);
    }

    /**
     * 判断是否有 key 对应的权限
     */
    public static boolean getPermission(Context context, String className, String methodName, String key) {
        // Only presence is checked, since any non-empty stored code grants the permission, and
        // "A"+"bc" reads the same entry as "Ab"+"c".
        String savePermission = SpPermissionUtils.getString(context, className + methodName + key, "");
        return !TextUtils.isEmpty(savePermission);
    }


}
