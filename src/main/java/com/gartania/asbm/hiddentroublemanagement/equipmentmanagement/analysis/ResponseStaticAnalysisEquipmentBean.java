/*
 * Carries a two-level equipment statistics list. Each top-level DataBean has four string fields
 * and a sub list of SubBean children. The children have the same four fields but no list of their
 * own, so the tree is never deeper than two levels. Every value, including the device counts, is a
 * string, and only getters exist.
 */
package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.analysis;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseStaticAnalysisEquipmentBean extends ResponseDefaultBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String c;
        private String category_name;
        /**
         * The device count is text, so summing or sorting by it needs parsing first, with null and
         * non-numeric values handled by the caller.
         */
        private String device_count;
        private String name;
        /**
         * Holds the children of this entry and is null if never set; callers walking the tree
         * should check it before iterating.
         */
        private List<SubBean> sub;

        public String getC() {
            return c;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getDevice_count() {
            return device_count;
        }

        public String getName() {
            return name;
        }

        public List<SubBean> getSub() {
            return sub;
        }

        public static class SubBean implements Serializable {

            private String c;
            private String category_name;
            private String device_count;
            private String name;

            public String getC() {
                return c;
            }

            public String getCategory_name() {
                return category_name;
            }

            public String getDevice_count() {
                return device_count;
            }

            public String getName() {
                return name;
            }
        }
    }
}
