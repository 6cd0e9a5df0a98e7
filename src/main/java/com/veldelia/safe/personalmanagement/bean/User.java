/*
 * Plain serializable pair of a user name and a password string; both start null, change only
 * through their setters, and the getters return exactly what was set.
 */
package com.veldelia.safe.personalmanagement.bean;

import java.io.Serializable;

/**
 * 注册成功后带回登录页的账号和密码
 */
public class User implements Serializable {

    private String userName;
    private String password;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
