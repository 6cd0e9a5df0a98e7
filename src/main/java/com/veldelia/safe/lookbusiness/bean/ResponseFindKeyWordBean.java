/*
 * Search result for companies found by keyword: data wraps a list of rows with name, legal person,
 * registered capital and establish time, all as strings. Each row also carries two booleans with
 * setters as local selection state, while the response fields are read-only.
 */
package com.veldelia.safe.lookbusiness.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 按关键词找企业：搜索到的企业列表；check 与 showRadioButton 是列表上勾选的本地状态
 */
public class ResponseFindKeyWordBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            private String name;
            private String legal_person_name;
            /**
             * Kept as text, so whatever formatting it has stays as received. It cannot be compared
             * numerically without parsing.
             */
            private String reg_capital;
            private String estiblish_time;
            /**
             * check and showRadioButton start false for every parsed row and change only through
             * their setters.
             */
            private boolean check;
            private boolean showRadioButton;

            public String getName() {
                return name;
            }

            public String getLegal_person_name() {
                return legal_person_name;
            }

            public String getReg_capital() {
                return reg_capital;
            }

            public String getEstiblish_time() {
                return estiblish_time;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public boolean isShowRadioButton() {
                return showRadioButton;
            }

            public void setShowRadioButton(boolean showRadioButton) {
                this.showRadioButton = showRadioButton;
            }
        }
    }
}
