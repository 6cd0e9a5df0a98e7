/*
 * Holds the company's emergency contacts. Here data is a list rather than a single block. Its
 * entries are positional, per the class note, so readers pick each contact by index, and a shorter
 * list leaves later roles missing.
 */
package com.gartania.asbm.emergencymanager.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 企业的应急联系人：依次为企业负责人、安全负责人、企业救援电话
 */
public class LinkInfoBean extends ResponseDefaultBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * The three fields are all strings; a field the response omits reads back as null.
         */
        private String link_man;
        private String link_man_name;
        private String link_phone;

        public String getLink_man() {
            return link_man;
        }

        public String getLink_man_name() {
            return link_man_name;
        }

        public String getLink_phone() {
            return link_phone;
        }
    }
}
