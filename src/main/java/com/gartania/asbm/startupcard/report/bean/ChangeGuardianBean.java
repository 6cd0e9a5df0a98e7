/*
 * Carries one record in its data field beside ResponseDefaultBean's inherited fields: identifiers,
 * a change reason and time, a guardian value and a list of SignPersonBean.DataBean confirmation
 * entries. The holders only store and return values, with no checks.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ChangeGuardianBean extends ResponseDefaultBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String id;
        private String donggongka_id;
        private String company_id;
        private String change_reason;
        /**
         * change_time is a plain String; no date format is parsed or enforced.
         */
        private String change_time;
        /**
         * Typed as Object, so whatever is put here comes back unchanged and untyped; callers must
         * check its runtime type before casting, or a ClassCastException results.
         */
        private Object guardian;
        /**
         * Uses SignPersonBean.DataBean as its element type, so changes to that class change what
         * each entry in this list holds.
         */
        private List<SignPersonBean.DataBean> confirm_sign;

        public String getId() {
            return id;
        }

        public String getDonggongka_id() {
            return donggongka_id;
        }

        public String getCompany_id() {
            return company_id;
        }

        public String getChange_reason() {
            return change_reason;
        }

        public String getChange_time() {
            return change_time;
        }

        public Object getGuardian() {
            return guardian;
        }

        public List<SignPersonBean.DataBean> getConfirm_sign() {
            return confirm_sign;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setDonggongka_id(String donggongka_id) {
            this.donggongka_id = donggongka_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public void setChange_reason(String change_reason) {
            this.change_reason = change_reason;
        }

        public void setChange_time(String change_time) {
            this.change_time = change_time;
        }

        public void setGuardian(Object guardian) {
            this.guardian = guardian;
        }

        public void setConfirm_sign(List<SignPersonBean.DataBean> confirm_sign) {
            this.confirm_sign = confirm_sign;
        }
    }
}
