/*
 * Holds a response whose data is an object that in turn wraps a list under its own data field, so
 * entries sit two levels down and are reached with getData().getData(). Each entry keeps content,
 * person, signature, an int result, a type, check and warning flags, and a list of persons typed
 * as ResponseSafetyMeasuresBean.DataBean.SurePersonBean.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseSafetyMeasuresFourBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Reading entries needs both levels to be non-null, the outer getData() and this one, and
         * either may be null until filled.
         */
        private List<DataBean2> data;

        public List<DataBean2> getData() {
            return data;
        }

        public static class DataBean2 implements Serializable {

            private boolean check;
            private String content;
            private String id;
            private String person;
            private String person_sign;
            private int result;
            /**
             * Uses the person type from ResponseSafetyMeasuresBean, so the same SurePersonBean
             * objects can move between the two responses without conversion.
             */
            private List<ResponseSafetyMeasuresBean.DataBean.SurePersonBean> sure_person;
            /**
             * type can be set but has no getter here, and warning can be read but not set.
             */
            private String type;
            private boolean warning;

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getId() {
                return id;
            }

            public String getPerson() {
                return person;
            }

            public String getPerson_sign() {
                return person_sign;
            }

            public int getResult() {
                return result;
            }

            public void setResult(int result) {
                this.result = result;
            }

            public List<ResponseSafetyMeasuresBean.DataBean.SurePersonBean> getSure_person() {
                return sure_person;
            }

            public void setSure_person(List<ResponseSafetyMeasuresBean.DataBean.SurePersonBean> sure_person) {
                this.sure_person = sure_person;
            }

            public void setType(String type) {
                this.type = type;
            }

            public boolean isWarning() {
                return warning;
            }
        }
    }
}
