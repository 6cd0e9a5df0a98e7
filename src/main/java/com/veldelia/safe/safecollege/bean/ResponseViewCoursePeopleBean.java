/*
 * Holds a paged list of people for a course view. The outer bean adds data to the shared response
 * fields, and data pairs a text total with the people. Each person has a nickname, a group and two
 * int flags.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseViewCoursePeopleBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * This is text, so callers must parse it before doing arithmetic and must handle null or
         * non-numeric values.
         */
        private String total_count;
        private List<ListBean> list;

        public String getTotal_count() {
            return total_count;
        }

        public void setTotal_count(String total_count) {
            this.total_count = total_count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private String nickname;
            private String group;
            /**
             * is_member and can_view are ints here, unlike the text can_view in the tab study
             * entries. They compare as numbers and read 0 when never set.
             */
            private int is_member;
            private int can_view;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getGroup() {
                return group;
            }

            public void setGroup(String group) {
                this.group = group;
            }

            public int getIs_member() {
                return is_member;
            }

            public void setIs_member(int is_member) {
                this.is_member = is_member;
            }

            /**
             * can_view has no setter, so it is only filled by deserialization.
             */
            public int getCan_view() {
                return can_view;
            }
        }
    }
}
