/*
 * Response wrapper for one page of emergency cards: a count kept as text plus the card list,
 * either of which may be null if the response lacks it.
 */
package com.gartania.asbm.emergencymanager.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 应急卡片列表：一页卡片及总条数
 */
public class EmergencyCardModel extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Kept as a String, so callers must parse it before using it as a number.
         */
        private String count;
        private List<EmergencyCardBean> list;

        public String getCount() {
            return count;
        }

        public List<EmergencyCardBean> getList() {
            return list;
        }
    }
}
