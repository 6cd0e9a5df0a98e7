/*
 * Response whose data holds a list of messages, each with an id, title, content, creation time and
 * read flag. is_read is the only value with a setter, so an item's read state can be changed in
 * place after parsing while everything else stays as received.
 */
package com.gartania.asbm.personmanage.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponsePreWarnListBean extends ResponseDefaultBean implements Serializable {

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

            private String id;
            private String content;
            /**
             * Kept as the string the response gave, with no parsing into a date.
             */
            private String create_time;
            /**
             * An integer flag rather than a boolean; setIs_read overwrites it locally without any
             * request.
             */
            private int is_read;
            private String title;

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public int getIs_read() {
                return is_read;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
