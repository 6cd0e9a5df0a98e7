/*
 * Holds the current user's info in a single static field shared by every class in the process; it
 * starts as null.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;

/**
 * 当前登录用户的信息 (getUserInfo 的 data), 退出登录时置为 null
 */
public class LoginInfo {

    public static ResponseUserInfoBean.DataBean info;
}
