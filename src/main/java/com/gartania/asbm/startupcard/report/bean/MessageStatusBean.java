/*
 * Response wrapper that adds one DataBean to ResponseDefaultBean. The DataBean carries a status, a
 * send type and an id, all held as strings.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class MessageStatusBean extends ResponseDefaultBean {

    /**
     * Null until setData is called, so callers should check getData() before reading its fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds its three values as strings. Any test of status or send_type is therefore a text
     * comparison made by the caller.
     */
    public static class DataBean implements Serializable {

        private String status;      // 返回状态
        private String send_type;   // 返回发送类型
        private String id;          // 检修隔离申请或隔离表ID

        public String getStatus() {
            return status;
        }

        public String getSend_type() {
            return send_type;
        }

        public String getId() {
            return id;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSend_type(String send_type) {
            this.send_type = send_type;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
