/*
 * Holds a paged list of employees, each with nickname, user_id, work_id, a list of classes and a
 * boolean checked flag. Gson maps JSON keys to the fields by name, and @SerializedName binds the
 * class key to classX. The outer bean does not declare Serializable itself, while DataBean and its
 * nested types do, so a DataBean can be written with Java serialization on its own.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean;

import com.google.gson.annotations.SerializedName;
import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * Paged employee list.
 */
public class ResponseGetEmployeesBean extends ResponseDefaultBean {


    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{

        /**
         * count is an int here, not a String as in the address and item responses, so it can be
         * compared with listRows directly; both read 0 when absent.
         */
        private int count;
        private int listRows;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public int getListRows() {
            return listRows;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setListRows(int listRows) {
            this.listRows = listRows;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable{

            /**
             * Defaults to false and has no annotation, so Gson fills it only if the input has a
             * checked key.
             */
            private boolean checked;

            private String nickname;
            private String user_id;
            private String work_id;
            /**
             * class is a reserved word and cannot name a Java field, so the annotation binds that
             * key to classX. Renaming classX keeps the binding, but removing the annotation would
             * leave the list unfilled.
             */
            @SerializedName("class")
            private List<ClassBean> classX;

            public String getNickname() {
                return nickname;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getWork_id() {
                return work_id;
            }

            public List<ClassBean> getClassX() {
                return classX;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setWork_id(String work_id) {
                this.work_id = work_id;
            }

            public void setClassX(List<ClassBean> classX) {
                this.classX = classX;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public static class ClassBean implements Serializable{

                private String class_id;
                private String class_name;

                public String getClass_id() {
                    return class_id;
                }

                public String getClass_name() {
                    return class_name;
                }

                public void setClass_id(String class_id) {
                    this.class_id = class_id;
                }

                public void setClass_name(String class_name) {
                    this.class_name = class_name;
                }
            }
        }
    }
}
