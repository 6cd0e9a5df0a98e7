/*
 * Write-only request naming the one article whose text detail is wanted.
 */
package com.veldelia.safe.policy.bean;

import java.io.Serializable;

/**
 * 政策管理：文本资讯详情的请求参数
 */
public class RequestViewTextVersionBean implements Serializable {

    private String articleid;

    public void setArticleid(String articleid) {
        this.articleid = articleid;
    }
}
