/*
 * Response for a company's account information: it extends ResponseDefaultBean and adds a data
 * object wrapping a list of account rows. There are getters only, so instances can be filled only
 * by reflection-based parsing. A part the response omits stays null and reaches the caller as
 * null.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 企业档案：账户信息
 */
public class ResponseAccountInformationBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * getList returns this field directly, so it is null when the response has no list, and
         * callers must check before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One account row. Every value is kept as the string received, including create_time,
         * which is not parsed into a date here.
         */
        public static class ListBean implements Serializable {

            private String company_name;
            private String account;
            private String bank_name;
            private String bank_switch_name;
            private String bank_switch_code;
            private String create_time;

            public String getCompany_name() {
                return company_name;
            }

            public String getAccount() {
                return account;
            }

            public String getBank_name() {
                return bank_name;
            }

            public String getBank_switch_name() {
                return bank_switch_name;
            }

            public String getBank_switch_code() {
                return bank_switch_code;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
