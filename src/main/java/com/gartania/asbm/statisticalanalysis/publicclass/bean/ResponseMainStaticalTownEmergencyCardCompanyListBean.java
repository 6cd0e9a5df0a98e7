/*
 * Wraps one page of a town's companies with their emergency card counts, with count beside the
 * list.
 */
package com.gartania.asbm.statisticalanalysis.publicclass.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 乡镇下各企业的应急卡片数（分页）
 */
public class ResponseMainStaticalTownEmergencyCardCompanyListBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * An int here that reads 0 when absent.
         */
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            /**
             * company_id is an int in this bean but a string in the county beans, so ids cannot
             * pass between them without conversion.
             */
            private int company_id;
            private String name;
            private int created_num;

            public int getCompany_id() {
                return company_id;
            }

            public String getName() {
                return name;
            }

            public int getCreated_num() {
                return created_num;
            }
        }
    }
}
