/*
 * Text-detail result for one article: the common response fields plus data with a title and
 * content. Both are strings read exactly as received, with no setters.
 */
package com.veldelia.safe.policy.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

/**
 * 政策管理：文本资讯详情
 */
public class ResponseViewTextVersionBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
