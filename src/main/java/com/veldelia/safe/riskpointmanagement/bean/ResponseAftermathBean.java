/*
 * Holds a response whose data object has a total count and a list of items, each with a result id
 * and name. ListBean also has a selected flag and two int position fields, which start as false
 * and 0. The class extends ResponseDefaultBean and every nested class is Serializable, so the
 * whole tree moves with the response.
 */
package com.veldelia.safe.riskpointmanagement.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseAftermathBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * total_count is a String, so a caller that needs a number must parse it and handle null
         * or non-numeric text.
         */
        private String total_count;
        private List<ListBean> list;

        public String getTotal_count() {
            return total_count;
        }

        public void setTotal_count(String total_count) {
            this.total_count = total_count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private String result_id;
            private String result_name;
            /**
             * selected, addPostion and addPostionType are plain read-write fields; a fresh item
             * holds false and 0 until a value is set.
             */
            private boolean selected;
            private int addPostion;
            private int addPostionType;

            public String getResult_id() {
                return result_id;
            }

            public void setResult_id(String result_id) {
                this.result_id = result_id;
            }

            public String getResult_name() {
                return result_name;
            }

            public void setResult_name(String result_name) {
                this.result_name = result_name;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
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
