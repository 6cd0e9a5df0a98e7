package com.veldelia.safe.projectaccessassessment.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 知识产权：著作权
 */
public class ResponseCopyrightBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String gs_caiji_time;
        /**
         * Kept as a string, so a caller has to parse it and handle null or non-numeric text; the
         * class never derives it from the size of list.
         */
        private String count;
        private List<ListBean> list;

        public String getGs_caiji_time() {
            return gs_caiji_time;
        }

        public String getCount() {
            return count;
        }

        /**
         * Returns the list the bean holds, not a copy, so changes made by a caller alter this
         * bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            private String fullname;
            private String simplename;
            private String regnum;
            private String eventTime;
            private String catnum;
            private String version;

            public String getFullname() {
                return fullname;
            }

            public String getSimplename() {
                return simplename;
            }

            public String getRegnum() {
                return regnum;
            }

            public String getEventTime() {
                return eventTime;
            }

            public String getCatnum() {
                return catnum;
            }

            public String getVersion() {
                return version;
            }
        }
    }
}
