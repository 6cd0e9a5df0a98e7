/*
 * Holds a list of audit flows from a response: each flow owns its steps, each step its reviewer
 * groups and each group its persons. Alongside the data fields, flows, steps and groups each carry
 * their own expanded flag, and flows also carry a selected flag. A flow can be written with Java
 * serialization only if every nested class, and the ResponseMemberBindBean person type used in
 * groups, is Serializable.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseCheckListBean extends ResponseDefaultBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String name;
        private String flow_name;
        private String flow_type;
        private String type;
        private String second_type;
        private String comment;
        private String auto_check;
        private String is_auto;
        /**
         * is_common_used, is_valid and verifying are ints here, while ResponseAddCheckBean holds
         * is_valid as a String, so converting between the two beans must map these types.
         */
        private int is_common_used;
        private int is_valid;
        private int verifying;
        /**
         * A boxed Boolean with no default, so getAcceptance returns null until it is set. Unboxing
         * it directly, as in if (getAcceptance()), then throws a NullPointerException.
         */
        private Boolean isAcceptance;
        /**
         * Starts as false, so getExpanded is non-null for a new object; setExpanded(null) makes it
         * null again. Java deserialization doesn't run this initializer, so the value then comes
         * from the stream.
         */
        private Boolean isExpanded = false;
        /**
         * A primitive flag, so it defaults to false and can't be null, unlike isAcceptance and
         * isExpanded.
         */
        private boolean isSelected;
        /**
         * Declared as ArrayList rather than List, so setStep accepts only an ArrayList.
         */
        private ArrayList<StepBean> step;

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

        public String getFlow_name() {
            return flow_name;
        }

        public void setFlow_name(String flow_name) {
            this.flow_name = flow_name;
        }

        public String getFlow_type() {
            return flow_type;
        }

        public void setFlow_type(String flow_type) {
            this.flow_type = flow_type;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSecond_type() {
            return second_type;
        }

        public void setSecond_type(String second_type) {
            this.second_type = second_type;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getAuto_check() {
            return auto_check;
        }

        public void setAuto_check(String auto_check) {
            this.auto_check = auto_check;
        }

        public String getIs_auto() {
            return is_auto;
        }

        public void setIs_auto(String is_auto) {
            this.is_auto = is_auto;
        }

        public int getIs_common_used() {
            return is_common_used;
        }

        public void setIs_common_used(int is_common_used) {
            this.is_common_used = is_common_used;
        }

        public int getIs_valid() {
            return is_valid;
        }

        public void setIs_valid(int is_valid) {
            this.is_valid = is_valid;
        }

        public int getVerifying() {
            return verifying;
        }

        public void setVerifying(int verifying) {
            this.verifying = verifying;
        }

        public Boolean getAcceptance() {
            return isAcceptance;
        }

        public void setAcceptance(Boolean isAcceptance) {
            this.isAcceptance = isAcceptance;
        }

        public Boolean getExpanded() {
            return isExpanded;
        }

        public void setExpanded(Boolean isExpanded) {
            this.isExpanded = isExpanded;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public ArrayList<StepBean> getStep() {
            return step;
        }

        public void setStep(ArrayList<StepBean> step) {
            this.step = step;
        }

        /**
         * One step of a flow. It carries both id and step_id as Strings, and the class does not
         * relate one to the other.
         */
        public static class StepBean implements Serializable {
            private String id;
            private String step_id;
            private String is_limit;
            /**
             * is_reback is an int while is_limit and limit_time stay Strings, the same types as in
             * ResponseAddCheckBean's step.
             */
            private int is_reback;
            private String limit_time;
            private ArrayList<GroupBean> group;
            private boolean expanded;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getStep_id() {
                return step_id;
            }

            public void setStep_id(String step_id) {
                this.step_id = step_id;
            }

            public String getIs_limit() {
                return is_limit;
            }

            public void setIs_limit(String is_limit) {
                this.is_limit = is_limit;
            }

            public int getIs_reback() {
                return is_reback;
            }

            public void setIs_reback(int is_reback) {
                this.is_reback = is_reback;
            }

            public String getLimit_time() {
                return limit_time;
            }

            public void setLimit_time(String limit_time) {
                this.limit_time = limit_time;
            }

            public ArrayList<GroupBean> getGroup() {
                return group;
            }

            public void setGroup(ArrayList<GroupBean> group) {
                this.group = group;
            }

            public boolean isExpanded() {
                return expanded;
            }

            public void setExpanded(boolean expanded) {
                this.expanded = expanded;
            }

            /**
             * A reviewer group within a step: a name, a user_type string and the people in it.
             */
            public static class GroupBean implements Serializable {
                private String group_name;
                private String user_type;
                /**
                 * Reuses the person type of ResponseMemberBindBean, so a change to that class
                 * changes what this list holds and whether a step can be serialized.
                 */
                private ArrayList<ResponseMemberBindBean.DataBean.PersonBean> person;
                private boolean expanded;

                public String getGroup_name() {
                    return group_name;
                }

                public void setGroup_name(String group_name) {
                    this.group_name = group_name;
                }

                public String getUser_type() {
                    return user_type;
                }

                public void setUser_type(String user_type) {
                    this.user_type = user_type;
                }

                public ArrayList<ResponseMemberBindBean.DataBean.PersonBean> getPerson() {
                    return person;
                }

                public void setPerson(ArrayList<ResponseMemberBindBean.DataBean.PersonBean> person) {
                    this.person = person;
                }

                public boolean isExpanded() {
                    return expanded;
                }

                public void setExpanded(boolean expanded) {
                    this.expanded = expanded;
                }
            }
        }
    }
}
