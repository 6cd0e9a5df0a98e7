/*
 * Wraps a list of equipment types, each with a read-only code and name plus a select flag. The
 * flag is the only mutable field in the file, so the same entries can also track which types have
 * been picked.
 */
package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseEquipmentTypeBean extends ResponseDefaultBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String code;
        private String name;
        /**
         * Starts as false for every entry and changes only through setSelect, so a freshly loaded
         * list has nothing selected.
         */
        private boolean select;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
