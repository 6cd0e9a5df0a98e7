/*
 * Serializable holder of the data-source site filter: name and url text plus a list of config
 * status codes. All three are null until set and are read back unchanged.
 */
package com.veldelia.safe.policy.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 数据源站点的筛选条件：数据源名称、网址、配置状态（"3"、"4"）
 */
public class FilterDataSourceBean implements Serializable {

    private String sourceName;
    private String url;
    /**
     * The getter returns the stored list itself, so a caller that changes it also changes this
     * filter.
     */
    private List<String> config_status;

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<String> getConfig_status() {
        return config_status;
    }

    public void setConfig_status(List<String> config_status) {
        this.config_status = config_status;
    }
}
