/*
 * Describes a version response: the base fields plus one record with an apk_url, a version and a
 * version_code, all kept as strings.
 */
package com.veldelia.safe.personalmanagement.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseGetVersionBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Read-only through this class, unlike version and version_code.
         */
        private String apk_url;
        private String version;
        /**
         * Kept as a String, so comparing codes needs a numeric parse first; as text, "10" sorts
         * before "9".
         */
        private String version_code;

        public String getApk_url() {
            return apk_url;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getVersion_code() {
            return version_code;
        }

        public void setVersion_code(String version_code) {
            this.version_code = version_code;
        }
    }
}
