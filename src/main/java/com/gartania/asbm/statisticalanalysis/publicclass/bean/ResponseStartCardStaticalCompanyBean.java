/*
 * Holds the company's start-up card statistics as a plain list with one bean per work type. Every
 * field is a string that RVStartUpCardStaticalCompanyAdapter shows unchanged.
 */
package com.gartania.asbm.statisticalanalysis.publicclass.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 企业动工卡统计：每种作业类型一行
 */
public class ResponseStartCardStaticalCompanyBean extends ResponseDefaultBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String name;
        private String applicant_unit;
        private String status;
        private String area;
        private String report_user;
        /**
         * report is a string even though it holds a count, so it reaches the text view without
         * formatting, and a null shows as an empty cell.
         */
        private String report;

        public String getName() {
            return name;
        }

        public String getApplicant_unit() {
            return applicant_unit;
        }

        public String getStatus() {
            return status;
        }

        public String getArea() {
            return area;
        }

        public String getReport_user() {
            return report_user;
        }

        public String getReport() {
            return report;
        }
    }
}
