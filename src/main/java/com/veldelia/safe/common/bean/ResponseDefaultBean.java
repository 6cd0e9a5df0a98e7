/*
 * Holds the values of the common response envelope without interpreting them. Both this class and
 * the nested ErrorBean are Serializable, so a whole envelope can be serialized.
 */
package com.veldelia.safe.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 接口返回的公共外壳
 * status: 200 / 1 / 202 成功, 201 失败(msg), 401 登录失效; code: "0" / "200" 成功;
 * 出错时的提示依次取 error.msgsAry 的第一条、message、msg
 */
public class ResponseDefaultBean implements Serializable {

    /**
     * Defaults to 0 when the response has no status, and 0 is none of the success or failure
     * values listed above.
     */
    private int status;
    private String code;
    /**
     * msg and message are separate fields, each filled only from the response key of the same
     * name.
     */
    private String msg;
    private String message;
    private ErrorBean error;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ErrorBean getError() {
        return error;
    }

    public void setError(ErrorBean error) {
        this.error = error;
    }

    /**
     * Nested so the error message list travels with the envelope. It must be Serializable too, or
     * serializing the outer bean would fail.
     */
    public static class ErrorBean implements Serializable {
        private List<String> msgsAry;

        public List<String> getMsgsAry() {
            return msgsAry;
        }

        public void setMsgsAry(List<String> msgsAry) {
            this.msgsAry = msgsAry;
        }
    }
}
