/*
 * Holds a response whose data gives a total_count string and a list of entries, each with an id,
 * buy, due and year times, a number and an un_config_num, all as strings. The outer bean wraps
 * DataBean, which wraps the list. buy_time, due_time and un_config_num have getters only, so
 * outside code can read them but not assign them.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseMemberListBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Text rather than a number, and nothing here ties it to the size of list.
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
            private String id;
            /**
             * All three time fields are unparsed strings, so comparing them, for example to see
             * whether due_time has passed, needs parsing first.
             */
            private String buy_time;
            private String due_time;
            private String year_time;
            /**
             * number and un_config_num are both strings, and nothing here keeps un_config_num at
             * or below number.
             */
            private String number;
            private String un_config_num;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBuy_time() {
                return buy_time;
            }

            public String getDue_time() {
                return due_time;
            }

            public String getYear_time() {
                return year_time;
            }

            public void setYear_time(String year_time) {
                this.year_time = year_time;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getUn_config_num() {
                return un_config_num;
            }
        }
    }
}
