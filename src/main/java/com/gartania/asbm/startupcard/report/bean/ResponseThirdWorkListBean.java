/*
 * Wraps the reply of a third-party work list. Its data holds a top-level list and a PersonBean
 * with its own count and list, and both lists use ResponseStartUpThirdCompanyWorkerBean.DataBean
 * entries. total is held as a String.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseThirdWorkListBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> list;
        private PersonBean person;
        private String total;

        public List<ResponseStartUpThirdCompanyWorkerBean.DataBean> getList() {
            return list;
        }

        public PersonBean getPerson() {
            return person;
        }

        public String getTotal() {
            return total;
        }

        /**
         * A second grouping with its own count and list, separate from the outer list and total.
         */
        public static class PersonBean implements Serializable {

            private String count;
            private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> list;

            public String getCount() {
                return count;
            }

            public List<ResponseStartUpThirdCompanyWorkerBean.DataBean> getList() {
                return list;
            }
        }
    }
}
