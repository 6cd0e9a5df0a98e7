/*
 * Holds a response listing entries that pair a hazard with a measure, each with an int result, a
 * signature link string and a check flag, all of them settable.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseSafetyMeasuresBean2 extends ResponseDefaultBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Starts false and changes only through setCheck or the payload.
         */
        private boolean check;
        private String hazard;
        private String id;
        private String measure;
        /**
         * An int that is 0 until filled, so a missing result reads the same as an explicit 0.
         */
        private int result;
        /**
         * sign_url is a plain string, and setSign_url stores it as given with no format check.
         */
        private String sign_url;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getHazard() {
            return hazard;
        }

        public void setHazard(String hazard) {
            this.hazard = hazard;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMeasure() {
            return measure;
        }

        public void setMeasure(String measure) {
            this.measure = measure;
        }

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public String getSign_url() {
            return sign_url;
        }

        public void setSign_url(String sign_url) {
            this.sign_url = sign_url;
        }
    }
}
