/*
 * Holds per-user statistics in the same shape as the course statistics bean: a string total count,
 * a list all_id of string ids and a page of user rows. Each row has an int id plus string fields
 * for nickname, department name, logo, logo_name, four counts and a formatted learned time. Each
 * row also has selected and is_first flags.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseStudyStatsUserBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String total_count;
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
             * id is an int here while all_id holds strings, so matching a row against all_id needs
             * a conversion; for example, String.valueOf(12) gives "12".
             */
            private int id;
            private String nickname;
            private String department_name;
            /**
             * logo and logo_name have setters, so they can be replaced per row without touching
             * the count fields.
             */
            private String logo;
            private String logo_name;
            /**
             * The counts are strings. Integer.parseInt("5") gives 5, but a null count throws
             * NumberFormatException, so callers summing counts must guard against null.
             */
            private String total_num;
            private String has_study_num;
            private String studying_num;
            private String no_study_num;
            /**
             * learned_time_formatted cannot be changed from Java and is already a string. Nothing
             * here formats it, so it is returned exactly as filled.
             */
            private String learned_time_formatted;
            private boolean selected;
            /**
             * is_first can be set but has no getter in this class. selected, by contrast, has both
             * and defaults to false.
             */
            private boolean is_first;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getDepartment_name() {
                return department_name;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getLogo_name() {
                return logo_name;
            }

            public void setLogo_name(String logo_name) {
                this.logo_name = logo_name;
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

            public String getLearned_time_formatted() {
                return learned_time_formatted;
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
