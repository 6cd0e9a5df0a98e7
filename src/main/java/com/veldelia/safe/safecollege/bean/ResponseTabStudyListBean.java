/*
 * Holds a paged list of study entries from a server response. The outer bean adds a data object to
 * the shared response fields. That data object pairs a total count with the entries, and each
 * entry carries display and progress values for one course. Every entry value except layout_type
 * is kept as text.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseTabStudyListBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * The total is text, not a number, so any caller that counts or compares it must parse it
         * and deal with null or non-numeric text itself. Nothing here ties it to list.size().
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

        /**
         * Only id, name and ratio have setters. The other fields are private with getters only, so
         * they are filled by reflective deserialization or not at all.
         */
        public static class ListBean implements Serializable {
            private String id;
            private String name;
            private String cover_image;
            /**
             * Null when never set, so callers must check it before iterating.
             */
            private List<String> thumb_arr;
            /**
             * This is the entry's only numeric field, and it reads 0 when never set.
             */
            private int layout_type;
            private String label_str;
            private String industry_str;
            private String course_time;
            private String ratio;
            private String study_num;
            private String study_status;
            private String can_view;
            private String source_from_id;
            private String source_from_name;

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

            public String getCover_image() {
                return cover_image;
            }

            public List<String> getThumb_arr() {
                return thumb_arr;
            }

            public int getLayout_type() {
                return layout_type;
            }

            public String getLabel_str() {
                return label_str;
            }

            public String getIndustry_str() {
                return industry_str;
            }

            public String getCourse_time() {
                return course_time;
            }

            public String getRatio() {
                return ratio;
            }

            /**
             * ratio is the only progress value that can be changed after parsing, so a caller can
             * overwrite it in place without rebuilding the entry.
             */
            public void setRatio(String ratio) {
                this.ratio = ratio;
            }

            public String getStudy_num() {
                return study_num;
            }

            public String getStudy_status() {
                return study_status;
            }

            public String getCan_view() {
                return can_view;
            }

            public String getSource_from_id() {
                return source_from_id;
            }

            public String getSource_from_name() {
                return source_from_name;
            }
        }
    }
}
