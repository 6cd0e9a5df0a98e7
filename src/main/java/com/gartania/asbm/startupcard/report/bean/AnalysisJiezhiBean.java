/*
 * Serves only as a holder for the nested DataBean, which carries a name, a value and a hint flag
 * with no setter; the outer class declares no fields of its own.
 */
package com.gartania.asbm.startupcard.report.bean;

import java.io.Serializable;

public class AnalysisJiezhiBean implements Serializable {

    public static class DataBean implements Serializable {

        private boolean hint;
        private String name;
        private String value;

        public boolean isHint() {
            return hint;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
