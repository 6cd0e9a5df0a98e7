/*
 * Pairs a string with an objBean whose juti list holds jutiBean entries, each made of string
 * fields, two permission flags, two lists of AnalysisJiezhiBean.DataBean and a list of strings.
 * All classes are Serializable holders with no logic; getters return the stored references, so
 * changing a returned list changes the bean.
 */
package com.gartania.asbm.startupcard.report.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConfinedSpaceWorkAnalysisBean implements Serializable {

    /**
     * Either member may be null on its own; no code here keeps obj and str in step.
     */
    private objBean obj;
    private String str;

    public objBean getObj() {
        return obj;
    }

    public String getStr() {
        return str;
    }

    public void setObj(objBean obj) {
        this.obj = obj;
    }

    public void setStr(String str) {
        this.str = str;
    }

    /**
     * Only wraps the juti list, so a null obj and an obj with a null list are two different empty
     * states that callers must check.
     */
    public static class objBean implements Serializable {
        private List<jutiBean> juti;

        public List<jutiBean> getJuti() {
            return juti;
        }

        public void setJuti(List<jutiBean> juti) {
            this.juti = juti;
        }
    }

    /**
     * Declared at the outer level rather than inside objBean, so it is referenced as
     * ConfinedSpaceWorkAnalysisBean.jutiBean even though only objBean's list holds it.
     */
    public static class jutiBean implements Serializable {

        /**
         * status is a String; no allowed values are enforced here.
         */
        private String status;
        private String fenxi_user;
        private String fenxi_name;
        private String fenxi_data;
        /**
         * fenxi_jiezhi and fenxi_jiezhi_arr are separate fields with no code linking them, so
         * setting one leaves the other as it was; the same holds for fenxi_keranqi and
         * fenxi_keranqi_arr.
         */
        private String fenxi_jiezhi;
        private String fenxi_yanghanliang;
        private String fenxi_buwei;
        private String fenxi_time;
        private String fenxi_keranqi;
        /**
         * Primitive booleans default to false, so an entry whose flags were never set reports that
         * it cannot be edited or deleted.
         */
        private boolean can_edit;
        private boolean can_delete;
        /**
         * Both lists are declared as ArrayList, so their setters accept only ArrayList instances,
         * and null is stored as given.
         */
        private ArrayList<AnalysisJiezhiBean.DataBean> fenxi_jiezhi_arr;
        private ArrayList<AnalysisJiezhiBean.DataBean> fenxi_keranqi_arr;
        /**
         * fenxi_pic : 照片路径是个数组
         */
        private ArrayList<String> fenxi_pic;

        public String getStatus() {
            return status;
        }

        public String getFenxi_user() {
            return fenxi_user;
        }

        public String getFenxi_name() {
            return fenxi_name;
        }

        public String getFenxi_data() {
            return fenxi_data;
        }

        public String getFenxi_jiezhi() {
            return fenxi_jiezhi;
        }

        public String getFenxi_yanghanliang() {
            return fenxi_yanghanliang;
        }

        public String getFenxi_buwei() {
            return fenxi_buwei;
        }

        public String getFenxi_time() {
            return fenxi_time;
        }

        public String getFenxi_keranqi() {
            return fenxi_keranqi;
        }

        public boolean isCan_edit() {
            return can_edit;
        }

        public boolean isCan_delete() {
            return can_delete;
        }

        public ArrayList<AnalysisJiezhiBean.DataBean> getFenxi_jiezhi_arr() {
            return fenxi_jiezhi_arr;
        }

        public ArrayList<AnalysisJiezhiBean.DataBean> getFenxi_keranqi_arr() {
            return fenxi_keranqi_arr;
        }

        public ArrayList<String> getFenxi_pic() {
            return fenxi_pic;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setFenxi_user(String fenxi_user) {
            this.fenxi_user = fenxi_user;
        }

        public void setFenxi_name(String fenxi_name) {
            this.fenxi_name = fenxi_name;
        }

        public void setFenxi_data(String fenxi_data) {
            this.fenxi_data = fenxi_data;
        }

        public void setFenxi_jiezhi(String fenxi_jiezhi) {
            this.fenxi_jiezhi = fenxi_jiezhi;
        }

        public void setFenxi_yanghanliang(String fenxi_yanghanliang) {
            this.fenxi_yanghanliang = fenxi_yanghanliang;
        }

        public void setFenxi_buwei(String fenxi_buwei) {
            this.fenxi_buwei = fenxi_buwei;
        }

        public void setFenxi_time(String fenxi_time) {
            this.fenxi_time = fenxi_time;
        }

        public void setFenxi_keranqi(String fenxi_keranqi) {
            this.fenxi_keranqi = fenxi_keranqi;
        }

        public void setCan_edit(boolean can_edit) {
            this.can_edit = can_edit;
        }

        public void setCan_delete(boolean can_delete) {
            this.can_delete = can_delete;
        }

        public void setFenxi_jiezhi_arr(ArrayList<AnalysisJiezhiBean.DataBean> fenxi_jiezhi_arr) {
            this.fenxi_jiezhi_arr = fenxi_jiezhi_arr;
        }

        public void setFenxi_keranqi_arr(ArrayList<AnalysisJiezhiBean.DataBean> fenxi_keranqi_arr) {
            this.fenxi_keranqi_arr = fenxi_keranqi_arr;
        }

        public void setFenxi_pic(ArrayList<String> fenxi_pic) {
            this.fenxi_pic = fenxi_pic;
        }
    }
}
