/*
 * Holds a list of study records from a server response. Each record has a study time and a status
 * string, both kept as text.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseUserStudyListBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * There is no total here, unlike the other paged beans, so callers only see the entries
         * themselves.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Entries have getters only, so both values come solely from deserialization and cannot be
         * changed afterwards.
         */
        public static class ListBean implements Serializable {
            private String study_time;
            private String study_status_str;

            public String getStudy_time() {
                return study_time;
            }

            public String getStudy_status_str() {
                return study_status_str;
            }
        }
    }
}
