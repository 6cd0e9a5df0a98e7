/*
 * Holds a response whose data is a list of formulas, each with an id, name, remark, int status and
 * a list of Variable entries. A Variable has an id, a name, a single String value, a list of
 * strings in value_arr and an int checked_value. Both levels also carry int position fields that
 * are changed through plain setters, and DataBean adds a check flag. Every class is Serializable,
 * so the nested lists move with the response.
 */
package com.veldelia.safe.riskpointmanagement.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseFormulasBean extends ResponseDefaultBean implements Serializable {
    /**
     * The list stays null until it is set, so callers check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String name;
        private String remark;
        /**
         * status is a primitive int, so a missing value reads as 0, which cannot be told apart
         * from a real 0.
         */
        private int status;
        private List<Variable> variable;
        /**
         * check, addPostion and addPostionType are read-write state on each formula, starting as
         * false and 0.
         */
        private boolean check;
        private int addPostion;
        private int addPostionType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<Variable> getVariable() {
            return variable;
        }

        public void setVariable(List<Variable> variable) {
            this.variable = variable;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public int getAddPostion() {
            return addPostion;
        }

        public void setAddPostion(int addPostion) {
            this.addPostion = addPostion;
        }

        public int getAddPostionType() {
            return addPostionType;
        }

        public void setAddPostionType(int addPostionType) {
            this.addPostionType = addPostionType;
        }

        /**
         * Each Variable keeps its own position fields, separate from those of the formula that
         * holds it.
         */
        public static class Variable implements Serializable {
            private String id;
            private String name;
            private String value;
            private int checked_value;
            /**
             * value_arr is a list kept beside the single value string; it is null when no list was
             * set.
             */
            private List<String> value_arr;
            private int addPostion;
            private int addPostionType;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public int getChecked_value() {
                return checked_value;
            }

            public List<String> getValue_arr() {
                return value_arr;
            }

            public void setValue_arr(List<String> value_arr) {
                this.value_arr = value_arr;
            }

            public int getAddPostion() {
                return addPostion;
            }

            public void setAddPostion(int addPostion) {
                this.addPostion = addPostion;
            }

            public int getAddPostionType() {
                return addPostionType;
            }

            public void setAddPostionType(int addPostionType) {
                this.addPostionType = addPostionType;
            }
        }
    }
}
