/*
 * Stores and checks permission flags in SpUtils. The key is the module, operation and
 * permission-type codes joined together, and the stored permission code marks the grant.
 */
package com.gartania.asbm.base.utils;

import android.content.Context;

/**
 * 描述: 用户的权限类
 */
public class UserPermissionUtil {

    /**
     * 保存权限
     * @param context 上下文
     * @param moduleCode 模块编号
     * @param forwardCode 操作编号
     * @param powerType 权限类型
     * @param powerCode 权限编号
     */
    public static void savePermission(Context context, String moduleCode, String forwardCode, String powerType, String powerCode){
        // The three codes are concatenated without a separator, so the read must use the same
        // three values in the same order.
        SpUtils.putString(context, moduleCode + forwardCode + powerType, powerCode);
    }

    /**
     * 获取权限
     * @param context 上下文
     * @param moduleCode 模块编号
     * @param forwardCode 操作编号
     * @param powerType 权限类型
     * @return 是否有该权限
     */
    public static boolean getPermission(Context context, String moduleCode, String forwardCode, String powerType){
        // Any non-empty stored value means granted. A missing key, or an empty powerCode saved
        // earlier, reads as no permission.
        return !SpUtils.getString(context, moduleCode + forwardCode + powerType, "").equals("");
    }

}
