/*
 * Holds the parsed statistics response: a data object with two groups of per-level integer counts.
 * One group is read from keys "1" to "4" plus "total", and the other from keys "1" and "2" plus
 * "total". StatisticalAnalysisActivity reads these through the getters and prints each count as
 * text. Every class here is Serializable, and the nested classes are static, so the whole tree can
 * be Java-serialized without carrying an outer instance.
 */
package com.gartania.asbm.hiddentroublemanagement.safeproduction.bean;

import com.google.gson.annotations.SerializedName;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseStaticAnalysisBean extends ResponseDefaultBean implements Serializable {


    /**
     * Null until set or filled from the response, and callers dereference it directly.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{

        private AqglryBean aqglry;
        private TzzyryBean tzzyry;

        public AqglryBean getAqglry() {
            return aqglry;
        }

        public void setAqglry(AqglryBean aqglry) {
            this.aqglry = aqglry;
        }

        public TzzyryBean getTzzyry() {
            return tzzyry;
        }

        public void setTzzyry(TzzyryBean tzzyry) {
            this.tzzyry = tzzyry;
        }

        /**
         * The two-level group: Gson fills level1 and level2 from JSON keys "1" and "2", and fills
         * total from the key of the same name; a missing key leaves the int at 0.
         */
        public static class TzzyryBean implements Serializable{

            @SerializedName("1")
            private int level1;
            @SerializedName("2")
            private int level2;
            private int total;

            public int getLevel1() {
                return level1;
            }

            public void setLevel1(int level1) {
                this.level1 = level1;
            }

            public int getLevel2() {
                return level2;
            }

            public void setLevel2(int level2) {
                this.level2 = level2;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }

        /**
         * The four-level group, filled from keys "1" to "4" and "total"; total is read as sent,
         * not summed from the levels here.
         */
        public static class AqglryBean implements Serializable{

            @SerializedName("1")
            private int level1;
            @SerializedName("2")
            private int level2;
            @SerializedName("3")
            private int level3;
            @SerializedName("4")
            private int level4;
            private int total;

            public int getLevel1() {
                return level1;
            }

            public void setLevel1(int level1) {
                this.level1 = level1;
            }

            public int getLevel2() {
                return level2;
            }

            public void setLevel2(int level2) {
                this.level2 = level2;
            }

            public int getLevel3() {
                return level3;
            }

            public void setLevel3(int level3) {
                this.level3 = level3;
            }

            public int getLevel4() {
                return level4;
            }

            public void setLevel4(int level4) {
                this.level4 = level4;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }
    }
}
