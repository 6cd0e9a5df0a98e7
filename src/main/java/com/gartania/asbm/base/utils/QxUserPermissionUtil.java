package com.gartania.asbm.base.utils;

import android.content.Context;
import android.text.TextUtils;

public class  QxUserPermissionUtil {

    /**
     * 查看菜单用户权限
     * @param context  上下文
     * @param menucode 权限代码
     * @return true: 有权限 false: 无权限
     */
    public static boolean getPermission(Context context, String menucode) {
       // The permission counts as held only when a non-empty string is stored under menucode.
       if(TextUtils.isEmpty(QxSpUtils.getString(context,menucode,""))){
           return false;
       } else {
           return true;
       }
    }



    /**
     * 保存菜单用户权限
     * @param context
     * @param menucode
     */
    public static void  savePermission(Context context,  String menucode, String menucode_text){
       // Saving an empty string, as getPermission reads it, takes the permission away.
       QxSpUtils.putString(context,menucode, menucode_text);
    }

}
