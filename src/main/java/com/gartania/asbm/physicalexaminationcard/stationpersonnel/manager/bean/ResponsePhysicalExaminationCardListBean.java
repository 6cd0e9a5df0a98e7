/*
 * Card-list response whose data holds only role_name. It extends the base package's
 * ResponseDefaultBean, not the common one its sibling beans use.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponsePhysicalExaminationCardListBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String role_name;

        public String getRole_name() {
            return role_name;
        }
    }
}
