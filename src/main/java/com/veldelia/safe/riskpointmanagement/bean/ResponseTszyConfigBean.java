/*
 * Holds a response whose data is a list of configuration entries, each with an int id, a name,
 * three int type codes, a string second_type and a check flag. The list and its entries are
 * Serializable, so they travel with the response as one object.
 */
package com.veldelia.safe.riskpointmanagement.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseTszyConfigBean extends ResponseDefaultBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * The id and the three type codes are primitive ints, so a missing value reads as 0, and
         * callers cannot tell that apart from a real 0.
         */
        private int id;
        private String name;
        private int type;
        private int activity_type;
        private int tszy_activity_type;
        /**
         * second_type is kept as a String, unlike the int type codes above it.
         */
        private String second_type;
        /**
         * check is a read-write flag that starts false on every entry.
         */
        private boolean check;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getActivity_type() {
            return activity_type;
        }

        public void setActivity_type(int activity_type) {
            this.activity_type = activity_type;
        }

        public int getTszy_activity_type() {
            return tszy_activity_type;
        }

        public void setTszy_activity_type(int tszy_activity_type) {
            this.tszy_activity_type = tszy_activity_type;
        }

        public String getSecond_type() {
            return second_type;
        }

        public void setSecond_type(String second_type) {
            this.second_type = second_type;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
