/*
 * Holds a response whose data gives a total_count string and a list of course entries. Each
 * ListBean carries an id, name, creation time, push count and several descriptive strings, plus a
 * boolean selected flag with a getter and setter. Most descriptive fields have getters but no
 * setters, so outside code can read them but not assign them.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseMemberCourseBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Held as text, so it must be parsed before any arithmetic, and nothing here ties it to
         * list.size().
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
            private String id;
            private String name;
            private String create_time;
            /**
             * A count held as a string, with no setter.
             */
            private String has_push_num;
            private String industry_str;
            private String label_str;
            private String source_from_name;
            /**
             * can_view and is_enter read like flags but are strings, so any test on them must
             * compare text, not a boolean.
             */
            private String can_view;
            private String is_enter;
            /**
             * Defaults to false; it is the only boolean here and can be changed through
             * setSelected.
             */
            private boolean selected;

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

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getHas_push_num() {
                return has_push_num;
            }

            public String getIndustry_str() {
                return industry_str;
            }

            public String getLabel_str() {
                return label_str;
            }

            public String getSource_from_name() {
                return source_from_name;
            }

            public String getCan_view() {
                return can_view;
            }

            public String getIs_enter() {
                return is_enter;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
