/*
 * Request parameters for the index navigation call: company, group and user ids plus an admin
 * flag, all strings with plain getters and setters.
 */
package com.veldelia.safe.personalmanagement.bean;

import java.io.Serializable;

public class RequestIndexNavigaionBean implements Serializable {
    private String company_id;
    private String group_id;
    /**
     * is_admin is a string flag, not a boolean. The value the caller sets is passed on unchanged,
     * and an unset one is null.
     */
    private String is_admin;
    private String user_id;

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(String is_admin) {
        this.is_admin = is_admin;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
