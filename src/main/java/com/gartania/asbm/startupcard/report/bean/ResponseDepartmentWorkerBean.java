/*
 * Declares a nested entry type with a department name, a nickname and a check flag that callers
 * may toggle. The outer class adds no fields of its own to ResponseDefaultBean.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseDepartmentWorkerBean extends ResponseDefaultBean implements Serializable {

    public static class DataBean implements Serializable {

        private boolean check;
        private String department_name;
        private String nickname;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
