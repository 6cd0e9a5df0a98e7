/*
 * Response holding a list of entries. Each entry has an id, a name, start and end strings,
 * recorder people and user ids, plus selected and expanded flags that can change after loading.
 * The full constructor lets code build entries directly. RecorderBean pairs a user id with a
 * nickname.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseResponsePersonBean extends ResponseDefaultBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String end;
        /**
         * expanded and selected have setters, unlike id, name, start and end, so screens can flip
         * them on loaded entries.
         */
        private boolean expanded;
        private String id;
        private String name;
        private ArrayList<RecorderBean> recorder;
        /**
         * role_id can be set but has no getter in this class.
         */
        private String role_id;
        private boolean selected;
        private String start;
        /**
         * A list of plain id strings, kept apart from the user_id inside each RecorderBean.
         */
        private List<String> user_id;

        public String getEnd() {
            return end;
        }

        public boolean getExpanded() {
            return expanded;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public ArrayList<RecorderBean> getRecorder() {
            return recorder;
        }

        public void setRecorder(ArrayList<RecorderBean> recorder) {
            this.recorder = recorder;
        }

        public void setRole_id(String role_id) {
            this.role_id = role_id;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getStart() {
            return start;
        }

        public List<String> getUser_id() {
            return user_id;
        }

        public void setUser_id(List<String> user_id) {
            this.user_id = user_id;
        }

        /**
         * Leaves every reference field null and both flags false.
         */
        public DataBean() {
        }

        /**
         * The argument order differs from the field order: id, name, recorder, selected, role_id,
         * user_id, start, end, expanded. Check positions when calling, since start and end are
         * both Strings and are easy to swap.
         */
        public DataBean(String id, String name, ArrayList<RecorderBean> recorder, boolean selected, String role_id, List<String> user_id, String start, String end, boolean expanded) {
            this.id = id;
            this.name = name;
            this.recorder = recorder;
            this.selected = selected;
            this.role_id = role_id;
            this.user_id = user_id;
            this.start = start;
            this.end = end;
            this.expanded = expanded;
        }

        public static class RecorderBean implements Serializable {

            private String nickname;
            private String user_id;

            public String getNickname() {
                return nickname;
            }

            public String getUser_id() {
                return user_id;
            }

            public RecorderBean() {
            }

            /**
             * Takes user_id first, then nickname.
             */
            public RecorderBean(String user_id, String nickname) {
                this.user_id = user_id;
                this.nickname = nickname;
            }
        }
    }
}
