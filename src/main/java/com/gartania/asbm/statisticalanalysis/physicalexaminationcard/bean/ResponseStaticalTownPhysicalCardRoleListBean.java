/*
 * Holds one page of physical examination card counts per role for a single company, with the
 * company name, a title and a count beside the list. DataBean and ListBean follow the nesting of
 * the response's data object, and every field has only a getter.
 */
package com.gartania.asbm.statisticalanalysis.physicalexaminationcard.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 某企业各岗位的体检卡设置数与提报数（分页）
 */
public class ResponseStaticalTownPhysicalCardRoleListBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * count arrives as a string, unlike the int counts in the rows, and is null when the
         * response omits it.
         */
        private String count;
        private String company_name;
        private String title;
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getTitle() {
            return title;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            private String role_id;
            private String role_name;
            /**
             * set_count and tibao_count are separate primitive counts and read 0 when absent; 4
             * set and 3 reported leaves one role card not reported.
             */
            private int set_count;
            private int tibao_count;

            public String getRole_id() {
                return role_id;
            }

            public String getRole_name() {
                return role_name;
            }

            public int getSet_count() {
                return set_count;
            }

            public int getTibao_count() {
                return tibao_count;
            }
        }
    }
}
