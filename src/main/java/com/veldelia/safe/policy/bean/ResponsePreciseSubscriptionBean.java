/*
 * Precise-subscription list result: the common response fields plus data. That payload holds an
 * int total and arrRec, a list of subscription groups that each have a name and a creation time.
 */
package com.veldelia.safe.policy.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 精准订阅列表：总数与订阅分组
 */
public class ResponsePreciseSubscriptionBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int total;
        private List<ArrRecBean> arrRec;

        public int getTotal() {
            return total;
        }

        public List<ArrRecBean> getArrRec() {
            return arrRec;
        }

        public static class ArrRecBean implements Serializable {

            private String name;
            /**
             * create_time is kept as the raw string received, and any formatting is left to the
             * screen that shows it.
             */
            private String create_time;

            public String getName() {
                return name;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
