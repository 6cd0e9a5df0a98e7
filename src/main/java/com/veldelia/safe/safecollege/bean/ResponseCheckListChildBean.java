/*
 * Models a paged list of review flows. data holds a count, a rows value and the flows; each flow
 * holds its steps, each step holds its groups, and each group holds its persons. Every nested
 * level is Serializable, so a flow can go through Java serialization whole, provided the person
 * type from ResponseMemberBindBean is serializable too. Besides the parsed fields, each flow also
 * has isExpanded, isSelected and isAcceptance flags with their own accessors. Accessors return the
 * stored lists and never copies, so changing a returned list changes this response.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * @Description:  审核单
 */
public class ResponseCheckListChildBean extends ResponseDefaultBean implements Serializable {
    /**
     * Public and also has accessors. Null until set or parsed.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {


        /**
         * count and listRows are kept as strings. Nothing here parses or checks them, so callers
         * convert them before using them as numbers.
         */
        private String count;
        private List<ListBean> list;
        private String listRows;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getListRows() {
            return listRows;
        }

        public void setListRows(String listRows) {
            this.listRows = listRows;
        }

        /**
         * One review flow, with its metadata, its flags and its ordered steps.
         */
        public static class ListBean implements Serializable {
           
            /**
             * Flags come in two types: auto_check and is_auto are strings, while is_common_used,
             * is_valid and verifying are ints that read as 0 when absent. Each has to be compared
             * in its own type.
             */
            private String auto_check;
            private String comment;
            private String company_id;
            private String created_at;
            /**
             * A boxed Boolean that starts as false, so getExpanded returns null only after
             * setExpanded(null).
             */
            private Boolean isExpanded=false;
            private String flow_name;
            private String flow_type;
            private String from;
            private String id;
            /**
             * A boxed Boolean with no initial value, so getAcceptance returns null until it is
             * set. Unboxing that null into a boolean throws NullPointerException.
             */
            private Boolean isAcceptance;
            /**
             * A primitive boolean, so it reads as false until set.
             */
            private boolean isSelected;
            private String is_auto;
            private int is_common_used;
            private int is_valid;
            private String name;
            private String second_type;
            private List<StepBean> step;
            private String type;
            private String updated_at;
            private int verifying;

            /**
             * Accessor names drop the "is" prefix: getAcceptance and setAcceptance for
             * isAcceptance, and getExpanded and setExpanded for isExpanded. isSelected and
             * setSelected serve the primitive isSelected.
             */
            public Boolean getAcceptance() {
                return isAcceptance;
            }

            public void setAcceptance(Boolean acceptance) {
                isAcceptance = acceptance;
            }

            public String getAuto_check() {
                return auto_check;
            }

            public void setAuto_check(String auto_check) {
                this.auto_check = auto_check;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public Boolean getExpanded() {
                return isExpanded;
            }

            public void setExpanded(Boolean expanded) {
                isExpanded = expanded;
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

            public String getFrom() {
                return from;
            }

            public void setFrom(String from) {
                this.from = from;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSecond_type() {
                return second_type;
            }

            public void setSecond_type(String second_type) {
                this.second_type = second_type;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            /**
             * Returns the stored list of steps, or null if none was set.
             */
            public List<StepBean> getStep() {
                return step;
            }

            public void setStep(List<StepBean> step) {
                this.step = step;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public int getVerifying() {
                return verifying;
            }

            public void setVerifying(int verifying) {
                this.verifying = verifying;
            }

            /**
             * One step of a flow. It holds an id, a step string, a limit flag and a limit time as
             * strings, an int reback flag, a verify person string, and its groups. The field
             * declarations are split, with id and is_limit declared after their accessors.
             */
            public static class StepBean implements Serializable {
                private String created_at;
                private String examine_id;

                private List<GroupBean> group;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getIs_limit() {
                    return is_limit;
                }

                public void setIs_limit(String is_limit) {
                    this.is_limit = is_limit;
                }

                private String id;
                private String is_limit;
                /**
                 * An int that reads as 0 when absent. Nothing here limits its values.
                 */
                private int is_reback;
                /**
                 * Kept as a string, with no format or unit checked here.
                 */
                private String limit_time;

                /**
                 * A String on the step, while the flow's own step field is the list of StepBean.
                 * The same name is used at two levels with different types.
                 */
                private String step;
                private String updated_at;
                private String verify_person;

                public String getCreated_at() {
                    return created_at;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public String getExamine_id() {
                    return examine_id;
                }

                public void setExamine_id(String examine_id) {
                    this.examine_id = examine_id;
                }

                /**
                 * Returns the stored group list, or null if none was set.
                 */
                public List<GroupBean> getGroup() {
                    return group;
                }

                public void setGroup(List<GroupBean> group) {
                    this.group = group;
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

                public String getStep() {
                    return step;
                }

                public void setStep(String step) {
                    this.step = step;
                }

                public String getUpdated_at() {
                    return updated_at;
                }

                public void setUpdated_at(String updated_at) {
                    this.updated_at = updated_at;
                }

                public String getVerify_person() {
                    return verify_person;
                }

                public void setVerify_person(String verify_person) {
                    this.verify_person = verify_person;
                }

                /**
                 * A named group with a user type and its persons. It uses the same person type as
                 * PermissionPerson and ResponseGetAllPersontBean.
                 */
                public static class GroupBean implements Serializable {

                    private String group_name;
                    private String user_type;
                    private List<ResponseMemberBindBean.DataBean.PersonBean> person;

                    public String getGroup_name() {
                        return group_name;
                    }

                    public void setGroup_name(String group_name) {
                        this.group_name = group_name;
                    }

                    /**
                     * Returns the stored person list, not a copy.
                     */
                    public List<ResponseMemberBindBean.DataBean.PersonBean> getPerson() {
                        return person;
                    }

                    public void setPerson(List<ResponseMemberBindBean.DataBean.PersonBean> person) {
                        this.person = person;
                    }

                    public String getUser_type() {
                        return user_type;
                    }

                    public void setUser_type(String user_type) {
                        this.user_type = user_type;
                    }
                }
            }
        }
    }

}
