/*
 * Holds a response whose data wraps a list of entries with an id, name, department names, logo and
 * logo_name, all with getters and setters. The entries match those in ResponseGetAccessWorkerBean,
 * except that department names are a list of strings and there is no count or selection flag. The
 * nested types implement Serializable, so the whole tree can be serialized.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseGetServiceRecordPermissionBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private String id;
            private String name;
            /**
             * A list of names, not one string, so each department name is kept separately. It is
             * null until set, and code that joins it for display must handle that case.
             */
            private List<String> department_name;
            private String logo;
            /**
             * logo and logo_name are independent strings, and nothing here keeps them consistent.
             */
            private String logo_name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<String> getDepartment_name() {
                return department_name;
            }

            public void setDepartment_name(List<String> department_name) {
                this.department_name = department_name;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getLogo_name() {
                return logo_name;
            }

            public void setLogo_name(String logo_name) {
                this.logo_name = logo_name;
            }
        }
    }
}
