/*
 * Holds a vehicle record. The outer class has no fields and does not extend ResponseDefaultBean,
 * so it only scopes DataBean. DataBean has a getter and a setter for the goods name, goods count,
 * danger flag and plate number, and implements Serializable.
 */
package com.gartania.asbm.startupcard.report.bean;

import java.io.Serializable;

public class VisitCarBean implements Serializable {

    public static class DataBean implements Serializable {

        private String goods_name;
        private String goods_num;
        /**
         * Held as a String, not a boolean, so callers compare text and must handle null.
         */
        private String is_danger_car;
        private String plate_number;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
        }

        public String getIs_danger_car() {
            return is_danger_car;
        }

        public void setIs_danger_car(String is_danger_car) {
            this.is_danger_car = is_danger_car;
        }

        public String getPlate_number() {
            return plate_number;
        }

        public void setPlate_number(String plate_number) {
            this.plate_number = plate_number;
        }
    }
}
