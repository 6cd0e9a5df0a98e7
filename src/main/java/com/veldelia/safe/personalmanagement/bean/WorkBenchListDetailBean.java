/*
 * Models a work bench detail response: data carries a total and a list of groups, and each group
 * carries a name, icon, count, a child list of records and an expend boolean. Each child record is
 * a flat set of string fields for one item, from id and ids through type, status, time and
 * processing fields to its creator's id and name. Every level is Serializable, and all values are
 * strings except expend.
 */
package com.veldelia.safe.personalmanagement.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class WorkBenchListDetailBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * total is a string and is not tied to the list size or to the sum of the group counts;
         * for example, a total of "5" with two groups counting "2" each is accepted.
         */
        private String total;
        private List<ListBean> list;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private String name;
            private String icon;
            /**
             * count is text like total, so comparing or summing counts needs parsing; as strings,
             * "10" compares below "9".
             */
            private String count;
            /**
             * Null until setChild is called, so callers iterating a group's records should allow
             * for that.
             */
            private List<ChildBean> child;
            /**
             * expend is the only boolean in the tree and defaults to false, so every group starts
             * with it false until setExpend is called.
             */
            private boolean expend;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            public void setChild(List<ChildBean> child) {
                this.child = child;
            }

            public boolean isExpend() {
                return expend;
            }

            public void setExpend(boolean expend) {
                this.expend = expend;
            }

            /**
             * Each record implements Serializable on its own, so a single ChildBean can be
             * serialized without its group.
             */
            public static class ChildBean implements Serializable {
                /**
                 * id and ids are separate strings and nothing here relates them, so a caller picks
                 * the one it needs.
                 */
                private String id;
                private String ids;
                private String name;
                private String value;
                private String type;
                /**
                 * status, reform_status and is_processed are three independent strings, and the
                 * bean does not keep them consistent with each other.
                 */
                private String status;
                /**
                 * time is a String, so any date parsing or ordering happens outside this bean, and
                 * sorting by the text only works if every value has the same fixed format.
                 */
                private String time;
                /**
                 * deal_type and biz_type are separate from type, and each is stored and returned
                 * unchanged.
                 */
                private String deal_type;
                private String biz_type;
                private String reform_status;
                private String is_processed;
                /**
                 * The creator is held as a separate id and name, and setting one does not update
                 * the other.
                 */
                private String create_user_id;
                private String create_user_name;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getIds() {
                    return ids;
                }

                public void setIds(String ids) {
                    this.ids = ids;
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

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public String getDeal_type() {
                    return deal_type;
                }

                public void setDeal_type(String deal_type) {
                    this.deal_type = deal_type;
                }

                public String getBiz_type() {
                    return biz_type;
                }

                public void setBiz_type(String biz_type) {
                    this.biz_type = biz_type;
                }

                public String getReform_status() {
                    return reform_status;
                }

                public void setReform_status(String reform_status) {
                    this.reform_status = reform_status;
                }

                public String getIs_processed() {
                    return is_processed;
                }

                public void setIs_processed(String is_processed) {
                    this.is_processed = is_processed;
                }

                public String getCreate_user_id() {
                    return create_user_id;
                }

                public void setCreate_user_id(String create_user_id) {
                    this.create_user_id = create_user_id;
                }

                public String getCreate_user_name() {
                    return create_user_name;
                }

                public void setCreate_user_name(String create_user_name) {
                    this.create_user_name = create_user_name;
                }
            }
        }
    }
}
