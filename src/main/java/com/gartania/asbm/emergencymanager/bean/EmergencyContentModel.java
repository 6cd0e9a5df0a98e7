/*
 * Response wrapper for a paged list of emergency handling content entries, with a count kept as
 * text and an entry list. Unlike the other beans, each entry has setters, so callers can build or
 * edit entries themselves. create_time, update_time, create_user_id and type have setters but no
 * getters, so this class lets code write those values but never read them back. All nested classes
 * are Serializable, so a whole page or a single entry can be passed between screens.
 */
package com.gartania.asbm.emergencymanager.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 应急处置内容库列表（分页）
 */
public class EmergencyContentModel extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Text, not a number; parse it before any arithmetic.
         */
        private String count;
        private List<EmergencyContentBean> list;

        public String getCount() {
            return count;
        }

        public List<EmergencyContentBean> getList() {
            return list;
        }

        /**
         * Each entry pairs a name, a programme and a note with a linked result given as an id and
         * a name; every field is a String and can be null.
         */
        public static class EmergencyContentBean implements Serializable {

            private String id;
            private String name;
            private String create_time;
            private String update_time;
            private String create_user_id;
            private String programme;
            private String note;
            private String type;
            /**
             * result_id and result_name are set separately, so nothing here keeps the two in step.
             */
            private String result_id;
            private String result_name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public void setCreate_user_id(String create_user_id) {
                this.create_user_id = create_user_id;
            }

            public String getProgramme() {
                return programme;
            }

            public void setProgramme(String programme) {
                this.programme = programme;
            }

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getResult_id() {
                return result_id;
            }

            public void setResult_id(String result_id) {
                this.result_id = result_id;
            }

            public String getResult_name() {
                return result_name;
            }

            public void setResult_name(String result_name) {
                this.result_name = result_name;
            }
        }
    }
}
