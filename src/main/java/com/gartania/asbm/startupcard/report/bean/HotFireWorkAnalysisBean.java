/*
 * Models a two-level nested record: a top-level string plus an ObjBean, whose juti list holds
 * JutiBean rows of five string values each. The accessors only store and return references and do
 * no checks. Any level, or the list itself, can be null until a setter is called, so readers must
 * check each step of str, obj and obj.juti.
 */
package com.gartania.asbm.startupcard.report.bean;

import java.util.List;

public class HotFireWorkAnalysisBean {

    private String str;
    private ObjBean obj;

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * Wraps only the juti list and stores it exactly as given, so a null or empty list passes
     * through unchanged and callers must check it.
     */
    public static class ObjBean {

        private List<JutiBean> juti;

        public List<JutiBean> getJuti() {
            return juti;
        }

        public void setJuti(List<JutiBean> juti) {
            this.juti = juti;
        }

        /**
         * Each row keeps all five values, including fenxi_time and status, as plain strings. No
         * parsing, format check or range check happens here.
         */
        public static class JutiBean {
            private String fenxi_time;
            private String fenxi_name;
            private String fenxi_data;
            private String fenxi_user;
            private String status;

            public String getFenxi_time() {
                return fenxi_time;
            }

            public void setFenxi_time(String fenxi_time) {
                this.fenxi_time = fenxi_time;
            }

            public String getFenxi_name() {
                return fenxi_name;
            }

            public void setFenxi_name(String fenxi_name) {
                this.fenxi_name = fenxi_name;
            }

            public String getFenxi_data() {
                return fenxi_data;
            }

            public void setFenxi_data(String fenxi_data) {
                this.fenxi_data = fenxi_data;
            }

            public String getFenxi_user() {
                return fenxi_user;
            }

            public void setFenxi_user(String fenxi_user) {
                this.fenxi_user = fenxi_user;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
