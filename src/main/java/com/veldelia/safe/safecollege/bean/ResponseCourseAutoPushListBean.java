/*
 * Holds one page of auto-push course rules from a response: a total count and a list of entries.
 * Each entry has its push and course names, publish times, a label, category data, an auto flag
 * and its sources. Every nested class is Serializable, so an entry can be written with Java
 * serialization, sources included. No serialVersionUID is declared, so changing any field changes
 * the default one.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseCourseAutoPushListBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * The total arrives as a String. A caller that needs a number must parse it and handle
         * null or non-numeric text itself.
         */
        private String total_count;
        /**
         * Holds the entries on this page only; this class does not tie the list size to
         * total_count.
         */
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
            private String id;
            private String push_name;
            /**
             * Has a getter but no setter, so code using this bean can read the course name but not
             * change it.
             */
            private String course_name;
            /**
             * publish_time and the two course_publish_time fields are separate Strings; nothing
             * here parses them as dates or checks that one precedes the other.
             */
            private String publish_time;
            private String course_publish_time1;
            private String course_publish_time2;
            private String label_name;
            /**
             * category_id holds a single String while category_arr holds a list, and the class
             * keeps no link between them.
             */
            private String category_id;
            private List<String> category_arr;
            /**
             * is_auto is an int here, but a String in ResponseAddCheckBean and
             * ResponseCheckListBean.
             */
            private int is_auto;
            private List<SourceBean> source_from;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPush_name() {
                return push_name;
            }

            public void setPush_name(String push_name) {
                this.push_name = push_name;
            }

            public String getCourse_name() {
                return course_name;
            }

            public String getPublish_time() {
                return publish_time;
            }

            public void setPublish_time(String publish_time) {
                this.publish_time = publish_time;
            }

            public String getCourse_publish_time1() {
                return course_publish_time1;
            }

            public void setCourse_publish_time1(String course_publish_time1) {
                this.course_publish_time1 = course_publish_time1;
            }

            public String getCourse_publish_time2() {
                return course_publish_time2;
            }

            public void setCourse_publish_time2(String course_publish_time2) {
                this.course_publish_time2 = course_publish_time2;
            }

            public String getLabel_name() {
                return label_name;
            }

            public void setLabel_name(String label_name) {
                this.label_name = label_name;
            }

            public String getCategory_id() {
                return category_id;
            }

            public void setCategory_id(String category_id) {
                this.category_id = category_id;
            }

            public List<String> getCategory_arr() {
                return category_arr;
            }

            public void setCategory_arr(List<String> category_arr) {
                this.category_arr = category_arr;
            }

            public int getIs_auto() {
                return is_auto;
            }

            public void setIs_auto(int is_auto) {
                this.is_auto = is_auto;
            }

            public List<SourceBean> getSource_from() {
                return source_from;
            }

            public void setSource_from(List<SourceBean> source_from) {
                this.source_from = source_from;
            }

            public static class SourceBean implements Serializable {
                /**
                 * source_id has only a getter while source_name has both, so only the name can be
                 * changed after the object is filled.
                 */
                private String source_id;
                private String source_name;

                public String getSource_id() {
                    return source_id;
                }

                public String getSource_name() {
                    return source_name;
                }

                public void setSource_name(String source_name) {
                    this.source_name = source_name;
                }
            }
        }
    }
}
