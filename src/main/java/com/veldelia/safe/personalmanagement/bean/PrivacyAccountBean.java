/*
 * Wraps a single account string so a list of accounts can be stored and reloaded as Serializable
 * objects.
 */
package com.veldelia.safe.personalmanagement.bean;

import java.io.Serializable;

/**
 * 已同意隐私协议的账号 (sp "privacy_list" 的一条)
 */
public class PrivacyAccountBean implements Serializable {

    private String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
