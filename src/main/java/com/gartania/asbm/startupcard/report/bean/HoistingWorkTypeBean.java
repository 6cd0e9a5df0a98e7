package com.gartania.asbm.startupcard.report.bean;

import java.io.Serializable;

public class HoistingWorkTypeBean implements Serializable {

    public static class DataBean implements Serializable {

        private String type;

        public String getType() {
            return type;
        }
    }
}
