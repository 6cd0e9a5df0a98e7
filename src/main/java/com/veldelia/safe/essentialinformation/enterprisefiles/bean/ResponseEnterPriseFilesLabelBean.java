/*
 * Response listing enterprise labels: data is a list of label id and name pairs, each with a local
 * click flag.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 企业档案：企业标签列表
 */
public class ResponseEnterPriseFilesLabelBean extends ResponseDefaultBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String label_id;
        private String label_name;
        /**
         * The only field with a setter, so it is the one value changed after parsing. It is false
         * when the response does not include it.
         */
        private boolean click;

        public String getLabel_id() {
            return label_id;
        }

        public String getLabel_name() {
            return label_name;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }
    }
}
