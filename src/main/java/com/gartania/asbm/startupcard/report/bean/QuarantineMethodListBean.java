/*
 * Holds a reply that lists quarantine method options, each a DataBean that equals and hashCode
 * identify by its name alone.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.Objects;
import java.util.List;

public class QuarantineMethodListBean extends ResponseDefaultBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /** Options are told apart by name: a selection handed back through an Intent is a copy. */
        @Override
        public boolean equals(Object o) {
            // A null argument fails the instanceof test and gives false, while two beans with null
            // names compare equal through Objects.equals.
            return o instanceof DataBean && Objects.equals(name, ((DataBean) o).name);
        }

        @Override
        public int hashCode() {
            // A null name hashes to 0, which keeps hashCode consistent with equals; calling
            // setName on a bean held in a hash set breaks later lookups.
            return Objects.hashCode(name);
        }
    }
}
