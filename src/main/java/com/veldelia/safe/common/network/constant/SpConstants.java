/*
 * Holds string constants used as key names for stored user, login, company and video-device
 * values, kept in one place so every caller uses the same spelling. Each constant's value is the
 * key string itself: renaming a constant changes nothing at run time, but changing its value makes
 * it look up a different key.
 */
package com.veldelia.safe.common.network.constant;

public class SpConstants {
    public static final String TOKEN = "token"; //token
    public static final String USER_ID = "user_id"; //id
    public static final String ACCOUNT = "account";
    public static final String NICK_NAME = "nick_name";
    public static final String LEVEL = "level";
    public static final String IMEI = "imei";

    /**
     * 登陆信息
     */
    public static final String LOGIN_STATUS = "login_status"; //登录状态
    public static final String SP_SDK_OUATH_TOKEN_VAL = "_SP_SDK_OUATH_TOKEN_VAL";//sdk鉴权凭证
    public static final String DEVICE_SERIAL = "_DEVICE_SERIAL"; //视频监控设备序列号
    public static final String DEVICE_CHANNEL_NO = "_DEVICE_CHANNEL_NO"; //视频监控设备通道号
    public static final String DEVICE_VERIFY_CODE = "_DEVICE_VERIFY_CODE"; //视频监控设备验证码
    public static final String USER_LOGO = "user_logo"; //获得用户头像信息
    public static final String USER_LOGO_NAME = "user_logo_name"; //获取用户头像名称
    public static final String PRIVACY_LIST = "privacy_list"; //获取用户权限prama
    public static final String NAVIGATION_LIST = "navigation_list"; //获取用户权限icon
    /**
     * IMEI_ALERT has a different value from IMEI above, so the two name separate entries.
     */
    public static final String IMEI_ALERT = "imei_alert";//获取手机唯一识别码
    public static final String AUTO_UPDATE = "auto_update";
    public static final String FIRST_IN = "first_in";
    public static final String COMPANY_ID = "company_id"; //获公司id
    public static final String COMPANY_NAME = "company_name"; //获公司名称
    public static final String DEPARTMENT_LIST = "department_list"; //获取部门/班组
    public static final String PASSWORD = "password";
    public static final String ADMIN_MOBILE = "Admin_mobile"; //管理员手机号
    public static final String IS_ADMIN_MOBILE = "is_admin_mobile"; //是否是管理员
    /**
     * The value is upper case while most keys here are lower case; strings compare exactly, so
     * "CUSTOMER_TOKEN" and "customer_token" would be two different keys.
     */
    public static final String CUSTOMER_TOKEN = "CUSTOMER_TOKEN";
    public static final String GROUP_ID = "group_id"; //当前用户部门
    /**
     * As the comment says, the value stored under this key is 0 for no and 1 for yes.
     */
    public static final String IS_ADMIN = "is_admin"; //是否管理员 0 否 1是
    public static final String HAS_WORK_BENCH = "HAS_WORK_BENCH";//是否有工作台
    public static final String IS_BIND_PUSH = "is_bind_push";//是否绑定推送
    //是否开启录屏
    public static final String SCREEN_RECORDING_ENABLED = "screen_recording_enabled";
    // 保存作业危险票类型
    public static final String VELDELIA_WORK_TICKET_TYPE = "VELDELIA_WORK_TICKET_TYPE";
    //作业危险安全分析表类型
    public static final String JOB_SAFETY_ANALYSIS_FORM = "JOB_SAFETY_ANALYSIS_FORM";
    //是否是已经登录
    public static final String LOGIN_FLAG = "login_flag";
}
