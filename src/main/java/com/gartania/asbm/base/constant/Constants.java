/*
 * Process-wide mutable static values that any part of the app can read and write. Nothing here
 * synchronises access or saves them, so every value returns to the default below when the process
 * restarts.
 */
package com.gartania.asbm.base.constant;

import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局共享的运行时值
 */
public class Constants {

    /**
     * 当前模块的名称样式（导航点击时设置）
     */
    public static ResponseUserInfoBean.DataBean.NavBean.ChildBean.TemplateBean template;

    /**
     * 作业类型列表（登录后获取）
     */
    public static List<RectificationBean> workTypeList = new ArrayList<>();

    /**
     * 手动环境切换里输入的域名或 ip（"diy" / "host_diy"）
     */
    public static String SWITCH_HOST = "";

    /**
     * 监控设备：验证码、序列号、通道号、授权 token
     */
    public static String VERIFY_CODE = "";
    public static String DEVICE_SERIAL = "";
    /**
     * The channel number starts at 1, not 0.
     */
    public static int DEVICE_CHANNEL_NO = 1;
    public static String OAUTH_TOKEN = "";

    /**
     * 角标数量
     */
    public static int INSPECTION_COUNT = 0;
    /**
     * Every badge count starts at 0 and changes only when some caller assigns it.
     */
    public static int SAFE_RISK_MANAGER_COUNT = 0;
    public static int WORK_TASK_NUM = 0;
    public static int WORK_MESSAGE_NUM = 0;
    public static int WORK_ALARM_NUM = 0;
}
