/*
 * Template list reply: data is a plain list of id and name pairs, both kept as strings and read
 * only through getters.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 班前会模板列表
 */
public class ResponsePreMeetingTplsBean extends ResponseDefaultBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * tpl_id is kept as a String, not a number.
         */
        private String tpl_id;
        private String tpl_name;

        public String getTpl_id() {
            return tpl_id;
        }

        public String getTpl_name() {
            return tpl_name;
        }
    }
}
