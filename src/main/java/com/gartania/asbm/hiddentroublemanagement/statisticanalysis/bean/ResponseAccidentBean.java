/*
 * Holds the parsed accident statistics response. Its data contains four per-level groups read from
 * JSON keys "1" to "4" and a total group read from "total". Each level group carries the same five
 * text fields, while the total group carries four of those counts as integers and has no sgfl.
 * Callers reach every value through the getters. All types are Serializable, and the nested ones
 * are static, so they serialize without an outer instance.
 */
package com.gartania.asbm.hiddentroublemanagement.statisticanalysis.bean;

import com.google.gson.annotations.SerializedName;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseAccidentBean extends ResponseDefaultBean implements Serializable {

    /**
     * Null when the response has no data object, so callers must check it before using getData()
     * members.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The fields are declared out of numeric order, but Gson matches by key name, so their order
     * does not affect parsing.
     */
    public static class DataBean implements Serializable{

        /**
         * Gson maps JSON key "1" here, and the other numbered keys map the same way to level2
         * through level4; any missing key leaves its field null.
         */
        @SerializedName("1")
        private Level1Bean level1;
        /**
         * It has no SerializedName, so it is read from the key "total".
         */
        private TotalBean total;
        @SerializedName("2")
        private Level2Bean level2;
        @SerializedName("3")
        private Level3Bean level3;
        @SerializedName("4")
        private Level4Bean level4;

        /**
         * Each level getter returns the nested object itself, so changes made through it show up
         * in this DataBean.
         */
        public Level1Bean getLevel1() {
            return level1;
        }

        /**
         * Setters keep the given reference without copying, and passing null clears that level.
         */
        public void setLevel1(Level1Bean bean) {
            this.level1 = bean;
        }

        public TotalBean getTotal() {
            return total;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }

        public Level2Bean getLevel2() {
            return level2;
        }

        public void setLevel2(Level2Bean bean) {
            this.level2 = bean;
        }

        public Level3Bean getLevel3() {
            return level3;
        }

        public void setLevel3(Level3Bean bean) {
            this.level3 = bean;
        }

        public Level4Bean getLevel4() {
            return level4;
        }

        public void setLevel4(Level4Bean bean) {
            this.level4 = bean;
        }

        /**
         * Every field is a String, so a numeric JSON value is kept as its text and must be parsed
         * before arithmetic; a missing key leaves null, not zero.
         */
        public static class Level1Bean implements Serializable {

            private String num;
            private String sgfl;
            private String swrsg_num;
            private String zsrsg_num;
            private String zjjjss_num;

            /**
             * Getters return the stored text unchanged; callers converting it with
             * Integer.parseInt must handle null and non-numeric values.
             */
            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getSgfl() {
                return sgfl;
            }

            public void setSgfl(String sgfl) {
                this.sgfl = sgfl;
            }

            public String getSwrsg_num() {
                return swrsg_num;
            }

            public void setSwrsg_num(String swrsg_num) {
                this.swrsg_num = swrsg_num;
            }

            public String getZsrsg_num() {
                return zsrsg_num;
            }

            public void setZsrsg_num(String zsrsg_num) {
                this.zsrsg_num = zsrsg_num;
            }

            public String getZjjjss_num() {
                return zjjjss_num;
            }

            public void setZjjjss_num(String zjjjss_num) {
                this.zjjjss_num = zjjjss_num;
            }
        }

        /**
         * Unlike the level groups, these counts are ints, so an absent key leaves 0 and a zero
         * count cannot be told apart from a missing one.
         */
        public static class TotalBean implements Serializable{

            private int num;
            private int swrsg_num;
            private int zsrsg_num;
            private int zjjjss_num;

            /**
             * Returns the value as sent; it is not recomputed from the four level groups here.
             */
            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public int getSwrsg_num() {
                return swrsg_num;
            }

            public void setSwrsg_num(int swrsg_num) {
                this.swrsg_num = swrsg_num;
            }

            public int getZsrsg_num() {
                return zsrsg_num;
            }

            public void setZsrsg_num(int zsrsg_num) {
                this.zsrsg_num = zsrsg_num;
            }

            public int getZjjjss_num() {
                return zjjjss_num;
            }

            public void setZjjjss_num(int zjjjss_num) {
                this.zjjjss_num = zjjjss_num;
            }
        }

        /**
         * Has the same five fields and rules as Level1Bean but is a separate type, so a change to
         * one level's fields must be repeated in the others to keep them alike.
         */
        public static class Level2Bean implements Serializable{

            private String num;
            private String sgfl;
            private String swrsg_num;
            private String zsrsg_num;
            private String zjjjss_num;

            /**
             * Getters in this and the other level types behave alike, returning null when the key
             * was absent.
             */
            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getSgfl() {
                return sgfl;
            }

            public void setSgfl(String sgfl) {
                this.sgfl = sgfl;
            }

            public String getSwrsg_num() {
                return swrsg_num;
            }

            public void setSwrsg_num(String swrsg_num) {
                this.swrsg_num = swrsg_num;
            }

            public String getZsrsg_num() {
                return zsrsg_num;
            }

            public void setZsrsg_num(String zsrsg_num) {
                this.zsrsg_num = zsrsg_num;
            }

            public String getZjjjss_num() {
                return zjjjss_num;
            }

            public void setZjjjss_num(String zjjjss_num) {
                this.zjjjss_num = zjjjss_num;
            }
        }

        /**
         * Third-level group from key "3"; its fields match Level1Bean and are nullable Strings.
         */
        public static class Level3Bean implements Serializable{

            private String num;
            private String sgfl;
            private String swrsg_num;
            private String zsrsg_num;
            private String zjjjss_num;

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getSgfl() {
                return sgfl;
            }

            public void setSgfl(String sgfl) {
                this.sgfl = sgfl;
            }

            public String getSwrsg_num() {
                return swrsg_num;
            }

            public void setSwrsg_num(String swrsg_num) {
                this.swrsg_num = swrsg_num;
            }

            public String getZsrsg_num() {
                return zsrsg_num;
            }

            public void setZsrsg_num(String zsrsg_num) {
                this.zsrsg_num = zsrsg_num;
            }

            public String getZjjjss_num() {
                return zjjjss_num;
            }

            public void setZjjjss_num(String zjjjss_num) {
                this.zjjjss_num = zjjjss_num;
            }
        }

        /**
         * Fourth-level group from key "4", with the same String fields; an absent group leaves
         * getLevel4() returning null.
         */
        public static class Level4Bean implements Serializable{

            private String num;
            private String sgfl;
            private String swrsg_num;
            private String zsrsg_num;
            private String zjjjss_num;

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getSgfl() {
                return sgfl;
            }

            public void setSgfl(String sgfl) {
                this.sgfl = sgfl;
            }

            public String getSwrsg_num() {
                return swrsg_num;
            }

            public void setSwrsg_num(String swrsg_num) {
                this.swrsg_num = swrsg_num;
            }

            public String getZsrsg_num() {
                return zsrsg_num;
            }

            public void setZsrsg_num(String zsrsg_num) {
                this.zsrsg_num = zsrsg_num;
            }

            public String getZjjjss_num() {
                return zjjjss_num;
            }

            public void setZjjjss_num(String zjjjss_num) {
                this.zjjjss_num = zjjjss_num;
            }
        }
    }
}
