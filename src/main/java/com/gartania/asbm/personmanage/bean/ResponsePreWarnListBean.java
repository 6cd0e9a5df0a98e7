package com.gartania.asbm.personmanage.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponsePreWarnListBean extends ResponseDefaultBean implements Serializable {

    public static class DataBean implements Serializable {

        public static class ListBean implements Serializable {

            private String content;
            private String create_time;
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

            public String getTitle() {
                return title;
            }
        }
    }
}
