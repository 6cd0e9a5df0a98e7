/*
 * Holds constant string keys that name app events.
 */
package com.veldelia.safe.safecollege.receiver

object EventConstant{

    /** 检查工具检查权限刷新 **/
    const val CHECK_PERMISSION_REFRESH = "check_permission_refresh"
}
