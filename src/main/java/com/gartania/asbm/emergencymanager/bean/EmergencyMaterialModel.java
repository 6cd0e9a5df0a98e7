/*
 * Holds one page of the emergency-material list as the server returns it. The outer model adds a
 * data block to whatever ResponseDefaultBean carries. The data block holds a total count and the
 * items of the current page, and each item is one material record. None of these classes has
 * setters, so their private fields are filled from outside the shown code, for example by
 * reflection, and are then only read through the getters.
 */
package com.gartania.asbm.emergencymanager.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 应急物资列表（分页）
 */
public class EmergencyMaterialModel extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * The total is kept as text. Callers must parse it themselves and must handle null when
         * the response leaves the field out.
         */
        private String count;
        private List<EmergencyMaterialBean> list;

        public String getCount() {
            return count;
        }

        public List<EmergencyMaterialBean> getList() {
            return list;
        }

        /**
         * One material row. Every field is a string, including number, year_limit and the two use
         * times, and a field the response omits reads back as null.
         */
        public static class EmergencyMaterialBean implements Serializable {

            private String id;
            private String name;
            private String model_number;
            private String number;
            private String unit;
            private String year_limit;
            private String use_descript;
            private String use_status;
            private String use_begin_time;
            private String use_end_time;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getModel_number() {
                return model_number;
            }

            public String getNumber() {
                return number;
            }

            public String getUnit() {
                return unit;
            }

            public String getYear_limit() {
                return year_limit;
            }

            public String getUse_descript() {
                return use_descript;
            }

            public String getUse_status() {
                return use_status;
            }

            public String getUse_begin_time() {
                return use_begin_time;
            }

            public String getUse_end_time() {
                return use_end_time;
            }
        }
    }
}
