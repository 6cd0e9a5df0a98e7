/*
 * Maps a patent-information list response: gs_caiji_time, a count and a list of patents, each with
 * patentName, patentNum, pubnumber, applicationPublishTime and patentType strings. patentNum and
 * pubnumber are distinct fields, so a screen must choose which one to show; the class links
 * neither to the other.
 */
package com.veldelia.safe.projectaccessassessment.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 知识产权：专利信息
 */
public class ResponsePatentInformationBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String gs_caiji_time;
        private String count;
        private List<ListBean> list;

        public String getGs_caiji_time() {
            return gs_caiji_time;
        }

        public String getCount() {
            return count;
        }

        /**
         * Null when the response has no list, so check before iterating.
         */
        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            private String patentName;
            private String patentNum;
            private String pubnumber;
            private String applicationPublishTime;
            private String patentType;

            public String getPatentName() {
                return patentName;
            }

            public String getPatentNum() {
                return patentNum;
            }

            public String getPubnumber() {
                return pubnumber;
            }

            public String getApplicationPublishTime() {
                return applicationPublishTime;
            }

            /**
             * Returned as raw text; any mapping of its values to labels belongs to the caller.
             */
            public String getPatentType() {
                return patentType;
            }
        }
    }
}
