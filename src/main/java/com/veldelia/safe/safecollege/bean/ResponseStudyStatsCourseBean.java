/*
 * Holds per-course statistics: a string total count, a list all_id of string ids and a page of
 * course rows. Each row gives a course name, a source name and four counts kept as strings, plus
 * selected and is_first flags.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseStudyStatsCourseBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String total_count;
        /**
         * all_id is a separate list from list and has no setter. Nothing in this class ties its
         * length to total_count or to the number of rows on the current page.
         */
        private List<String> all_id;
        private List<ListBean> list;

        public String getTotal_count() {
            return total_count;
        }

        public void setTotal_count(String total_count) {
            this.total_count = total_count;
        }

        public List<String> getAll_id() {
            return all_id;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            /**
             * course_id is an int while the counts below are strings. With no setter, it keeps the
             * filled value or 0.
             */
            private int course_id;
            private String name;
            private String source_from_name;
            /**
             * The four count strings must be parsed before arithmetic. For example,
             * Integer.parseInt("7") + Integer.parseInt("3") gives 10, whereas joining the strings
             * gives "73".
             */
            private String total_num;
            private String has_study_num;
            private String studying_num;
            private String no_study_num;
            private boolean selected;
            /**
             * is_first has only a setter in this class, so Java code can mark a row but cannot
             * read the flag back through an accessor.
             */
            private boolean is_first;

            public int getCourse_id() {
                return course_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSource_from_name() {
                return source_from_name;
            }

            public String getTotal_num() {
                return total_num;
            }

            public String getHas_study_num() {
                return has_study_num;
            }

            public String getStudying_num() {
                return studying_num;
            }

            public String getNo_study_num() {
                return no_study_num;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public void setIs_first(boolean is_first) {
                this.is_first = is_first;
            }
        }
    }
}
