/*
 * Response for the custom fee list: data is a list of entries, each holding an id, a name and a
 * value, all as strings.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 企业档案：自定义费用列表
 */
public class ResponseGetSelfFeeListBean extends ResponseDefaultBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Unlike the other response rows, every field here has a setter, so an entry can be edited in
     * place after parsing. value is text, so arithmetic on it needs parsing first.
     */
    public static class DataBean implements Serializable {

        private String self_fee_id;
        private String name;
        private String value;

        public String getSelf_fee_id() {
            return self_fee_id;
        }

        public void setSelf_fee_id(String self_fee_id) {
            this.self_fee_id = self_fee_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
