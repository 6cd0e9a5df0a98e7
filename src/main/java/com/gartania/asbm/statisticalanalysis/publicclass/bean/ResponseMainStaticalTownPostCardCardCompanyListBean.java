/*
 * Wraps one page of a town's companies with their start-up card report counts, with count beside
 * the list.
 */
package com.gartania.asbm.statisticalanalysis.publicclass.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 乡镇下各企业的动工卡报备数（分页）
 */
public class ResponseMainStaticalTownPostCardCardCompanyListBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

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
             * company_id is a string here but an int in the other town list beans.
             */
            private String company_id;
            private String name;
            /**
             * report is an int here, while the county start-up bean sends it as a string.
             */
            private int report;

            public String getCompany_id() {
                return company_id;
            }

            public String getName() {
                return name;
            }

            public int getReport() {
                return report;
            }
        }
    }
}
