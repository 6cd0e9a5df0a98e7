/*
 * Response carrying six int settings for photos and signatures under data. They can only be read,
 * through plain getters.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class CheckSetBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * There are no setters, so each int stays at the default 0 unless whatever builds the
         * object fills it.
         */
        private int has_photo;
        private int has_signature;
        private int must_has_photo;
        private int must_photo_accept;
        private int must_photo_examine;
        private int must_photo_submit;

        public int getHas_photo() {
            return has_photo;
        }

        public int getHas_signature() {
            return has_signature;
        }

        public int getMust_has_photo() {
            return must_has_photo;
        }

        public int getMust_photo_accept() {
            return must_photo_accept;
        }

        public int getMust_photo_examine() {
            return must_photo_examine;
        }

        public int getMust_photo_submit() {
            return must_photo_submit;
        }
    }
}
