/*
 * Wraps one data object that carries list counters and a list of company entries, reusing
 * ResponseStartUpThirdCompanyBean.DataBean, so items here share that type's id-based equals.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 第三方分包企业列表接口返回的bean对象
 */
public class ResponseThirdCompanyListBean extends ResponseDefaultBean implements Serializable {

    /**
     * Null until setData is called; message handling is left to the parent, since no override is
     * made here.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private int listRows;
        /**
         * count and total are Strings while listRows is an int, so any numeric use of count or
         * total needs parsing first.
         */
        private String count;
        private String total;
        private List<ResponseStartUpThirdCompanyBean.DataBean> list;

        public int getListRows() {
            return listRows;
        }

        public String getCount() {
            return count;
        }

        public String getTotal() {
            return total;
        }

        public List<ResponseStartUpThirdCompanyBean.DataBean> getList() {
            return list;
        }

        public void setListRows(int listRows) {
            this.listRows = listRows;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setList(List<ResponseStartUpThirdCompanyBean.DataBean> list) {
            this.list = list;
        }

    }
}
