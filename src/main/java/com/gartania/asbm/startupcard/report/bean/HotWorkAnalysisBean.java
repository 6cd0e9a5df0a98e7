/*
 * Stores a list of analysis records plus one extra string. Each record is an ObjBean made of
 * string fields, two permission flags, a nested list of AnalysisDataTypeBean entries and a list of
 * picture strings. Neither type checks or converts anything. Getters return the same object
 * references the setters received, so a change made to a returned list shows up in the bean. Both
 * types implement Serializable, so the whole bean can be serialized only if every object it
 * references is serializable too.
 */
package com.gartania.asbm.startupcard.report.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HotWorkAnalysisBean implements Serializable {

    /**
     * Null until setObj is called. No empty list is created by default, so callers must check for
     * null before iterating.
     */
    private List<ObjBean> obj;
    /**
     * Plain string held beside the record list. Nothing links its value to the records.
     */
    private String str;

    public List<ObjBean> getObj() {
        return obj;
    }

    public String getStr() {
        return str;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    public void setStr(String str) {
        this.str = str;
    }

    /**
     * One analysis record. Strings stay null and booleans stay false until their setters run. No
     * field is derived from another.
     */
    public static class ObjBean implements Serializable {

        private String fenxi_name;
        private String fenxi_time;
        private String fenxi_yanghanliang;
        /**
         * Declared as the List interface, so setDynamic_data accepts any List implementation.
         * fenxi_pic below, by contrast, requires an ArrayList.
         */
        private List<AnalysisDataTypeBean> dynamic_data; //检测类型
        private String fenxi_jiezhi;

        /**
         * Both flags are primitives that default to false. A record whose flags were never set
         * therefore reports that it cannot be deleted or edited.
         */
        private boolean can_delete;
        private boolean can_edit;
        private String fenxi_user;

        private String fenxi_data;
        /**
         * Status is kept as free text. Any check against it is a string comparison made by the
         * caller.
         */
        private String status;
        private String fenxi_jiezhi_field;

        private String fenxi_keranqi;
        private String fenxi_keranqi_field;
        /**
         * Declared as the concrete ArrayList, so setFenxi_pic accepts only an ArrayList or a
         * subclass, not any List.
         */
        private ArrayList<String> fenxi_pic;

        public String getFenxi_name() {
            return fenxi_name;
        }

        public String getFenxi_time() {
            return fenxi_time;
        }

        public List<AnalysisDataTypeBean> getDynamic_data() {
            return dynamic_data;
        }

        public String getFenxi_yanghanliang() {
            return fenxi_yanghanliang;
        }

        public String getFenxi_jiezhi() {
            return fenxi_jiezhi;
        }

        public void setFenxi_name(String fenxi_name) {
            this.fenxi_name = fenxi_name;
        }

        public void setFenxi_time(String fenxi_time) {
            this.fenxi_time = fenxi_time;
        }

        public void setFenxi_yanghanliang(String fenxi_yanghanliang) {
            this.fenxi_yanghanliang = fenxi_yanghanliang;
        }

        public void setDynamic_data(List<AnalysisDataTypeBean> dynamic_data) {
            this.dynamic_data = dynamic_data;
        }

        public void setFenxi_jiezhi(String fenxi_jiezhi) {
            this.fenxi_jiezhi = fenxi_jiezhi;
        }

        public boolean isCan_delete() {
            return can_delete;
        }

        public boolean isCan_edit() {
            return can_edit;
        }

        public String getFenxi_user() {
            return fenxi_user;
        }

        public void setCan_delete(boolean can_delete) {
            this.can_delete = can_delete;
        }

        public void setCan_edit(boolean can_edit) {
            this.can_edit = can_edit;
        }

        public void setFenxi_user(String fenxi_user) {
            this.fenxi_user = fenxi_user;
        }

        public String getFenxi_data() {
            return fenxi_data;
        }

        public String getStatus() {
            return status;
        }

        public String getFenxi_jiezhi_field() {
            return fenxi_jiezhi_field;
        }

        public void setFenxi_data(String fenxi_data) {
            this.fenxi_data = fenxi_data;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setFenxi_jiezhi_field(String fenxi_jiezhi_field) {
            this.fenxi_jiezhi_field = fenxi_jiezhi_field;
        }

        public String getFenxi_keranqi() {
            return fenxi_keranqi;
        }

        public String getFenxi_keranqi_field() {
            return fenxi_keranqi_field;
        }

        public ArrayList<String> getFenxi_pic() {
            return fenxi_pic;
        }

        public void setFenxi_keranqi(String fenxi_keranqi) {
            this.fenxi_keranqi = fenxi_keranqi;
        }

        public void setFenxi_keranqi_field(String fenxi_keranqi_field) {
            this.fenxi_keranqi_field = fenxi_keranqi_field;
        }

        public void setFenxi_pic(ArrayList<String> fenxi_pic) {
            this.fenxi_pic = fenxi_pic;
        }
    }
}
