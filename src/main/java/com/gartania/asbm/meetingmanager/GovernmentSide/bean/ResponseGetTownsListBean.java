/*
 * Reply for the town list. DataBean rows are read through getters, and their only mutable state is
 * click, which a screen flips to track its own selection.
 */
package com.gartania.asbm.meetingmanager.GovernmentSide.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 下属乡镇列表；click 只在本地记录选中状态
 */
public class ResponseGetTownsListBean extends ResponseDefaultBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String company_id;
        private String name;
        /**
         * A new object holds false until setClick runs. company_id here is a String, unlike the
         * int in RequestSubCompanyBean.
         */
        private boolean click;

        public String getCompany_id() {
            return company_id;
        }

        public String getName() {
            return name;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }
    }
}
