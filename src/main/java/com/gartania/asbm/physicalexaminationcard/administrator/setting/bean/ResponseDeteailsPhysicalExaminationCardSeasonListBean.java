/*
 * Models a response whose data holds a list of entries, each with begin_month and end_month
 * strings, a numeric name, and int complete_count and no_complete_count.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseDeteailsPhysicalExaminationCardSeasonListBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            /**
             * begin_month and end_month are kept as raw strings; nothing here parses them.
             */
            private String begin_month;
            private int complete_count;
            private String end_month;
            /**
             * Unlike the String name in the month, week and year beans, name is an int here, so
             * mapped data must supply a number. A missing value reads as 0.
             */
            private int name;
            private int no_complete_count;

            public String getBegin_month() {
                return begin_month;
            }

            public int getComplete_count() {
                return complete_count;
            }

            public String getEnd_month() {
                return end_month;
            }

            public int getName() {
                return name;
            }

            public int getNo_complete_count() {
                return no_complete_count;
            }
        }
    }
}
