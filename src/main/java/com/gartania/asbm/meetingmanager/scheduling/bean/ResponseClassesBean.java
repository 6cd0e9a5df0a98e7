/*
 * Maps the team list, where data is the list itself rather than an object holding it; each team
 * has an id, a name and a list of recorders.
 */
package com.gartania.asbm.meetingmanager.scheduling.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 班组列表：班组 id、名称与记录人；select 只在本地记录选中状态
 */
public class ResponseClassesBean extends ResponseDefaultBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String sys_investment_workplace_id;
        private String investment_workplace_name;
        private List<String> recorder;
        /**
         * The only settable field. A team starts unselected, since a boolean field defaults to
         * false.
         */
        private boolean select;

        public String getSys_investment_workplace_id() {
            return sys_investment_workplace_id;
        }

        public String getInvestment_workplace_name() {
            return investment_workplace_name;
        }

        public List<String> getRecorder() {
            return recorder;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
