/*
 * Wraps a response whose data holds a count and a list of entries with id, name and
 * security_level, all strings with only getters. It extends the veldelia ResponseDefaultBean.
 */
package com.gartania.asbm.hiddentroublemanagement.postsafetyriskmanagement;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseRoleListBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * The count is text and independent of the list, so callers must parse it and should not
         * assume it equals list.size().
         */
        private String count;
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            /**
             * Only these entries carry an id. An item picked from this list can be referred to by
             * it, which ResponsePostSafetyRiskManageBean's entries do not allow.
             */
            private String id;
            private String name;
            private String security_level;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getSecurity_level() {
                return security_level;
            }
        }
    }
}
