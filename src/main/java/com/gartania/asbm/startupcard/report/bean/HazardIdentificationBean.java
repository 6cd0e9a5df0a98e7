/*
 * Holds a reply whose data is a list of hazard identification entries, each with an id, content, a
 * company id and a selected flag.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class HazardIdentificationBean extends ResponseDefaultBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * company_id and selected have setters but no getters here, so this class lets them be
         * written but never read back; selected starts as false.
         */
        private String company_id;
        private String content;
        private String id;
        private boolean selected;

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
