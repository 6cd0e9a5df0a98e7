/*
 * Response carrying one data object with the package download link, the version name and the
 * version code, all held as strings.
 */
package com.gartania.asbm.personmanage.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseGetVersionBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String apk_url;
        private String version;
        /**
         * Held as a string, so comparing versions numerically needs parsing first.
         */
        private String version_code;

        public String getApk_url() {
            return apk_url;
        }

        public String getVersion() {
            return version;
        }

        public String getVersion_code() {
            return version_code;
        }
    }
}
