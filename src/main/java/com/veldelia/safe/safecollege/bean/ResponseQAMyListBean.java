/*
 * Wraps a list of entries, each holding a text content string and a long feedback_time.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseQAMyListBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private String content;
            /**
             * feedback_time is a primitive long with no setter, so an entry whose value was never
             * filled reads 0 rather than null. Callers formatting it as a time cannot tell a
             * missing value from a real 0.
             */
            private long feedback_time;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public long getFeedback_time() {
                return feedback_time;
            }
        }
    }
}
