/*
 * Describes an audit flow for a response: a DataBean with flow-level fields and a list of StepBean
 * entries, each step carrying timing, limit and reviewer strings plus a group list typed by
 * ResponseCheckListBean. A nested GroupBean holding ResponseMemberBindBean person entries is also
 * declared inside StepBean. Every class here is a Serializable holder whose setters keep the given
 * references and whose getters return them, with no validation.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;

import java.io.Serializable;
import java.util.List;

public class CommonAuditFlowBean extends ResponseDefaultBean implements Serializable {
    /**
     * Public and also exposed through getData and setData; both routes share one field.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String company_id;
        private String id;
        private String comment;
        private String flow_type;
        private String second_type;
        private String type;
        private String flow_name;
        private String name;
        private String from;
        /**
         * A primitive int, so an unset flow reads 0 and the value cannot be null; the same-named
         * field in AuditDetailsStepBean.DataBean is a String.
         */
        private int is_valid;
        /**
         * Step order is the list order supplied to setStep; nothing here sorts by the step field.
         */
        private List<StepBean> step;

        public String getCompany_id() {
            return company_id;
        }

        public String getId() {
            return id;
        }

        public String getComment() {
            return comment;
        }

        public String getFlow_type() {
            return flow_type;
        }

        public String getSecond_type() {
            return second_type;
        }

        public String getType() {
            return type;
        }

        public String getFlow_name() {
            return flow_name;
        }

        public String getName() {
            return name;
        }

        public String getFrom() {
            return from;
        }

        public int getIs_valid() {
            return is_valid;
        }

        public List<StepBean> getStep() {
            return step;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setFlow_type(String flow_type) {
            this.flow_type = flow_type;
        }

        public void setSecond_type(String second_type) {
            this.second_type = second_type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setFlow_name(String flow_name) {
            this.flow_name = flow_name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setIs_valid(int is_valid) {
            this.is_valid = is_valid;
        }

        public void setStep(List<StepBean> step) {
            this.step = step;
        }

        /**
         * Mirrors AuditDetailsStepBean.DataBean.StepBean field for field but is a distinct class,
         * so an instance of one cannot be assigned to the other.
         */
        public static class StepBean implements Serializable {

            private String id;
            private String step;
            /**
             * Primitive int: missing data leaves 0, which reads the same as an explicit 0.
             */
            private int is_reback;
            /**
             * is_limit and limit_time are independent Strings; nothing here ties a limit flag to
             * the presence of a limit time.
             */
            private String is_limit;
            private String limit_time;
            private String verify_person;
            private String examine_id;
            private String created_at;
            private String updated_at;
            /**
             * Elements are ResponseCheckListBean.DataBean.StepBean.GroupBean, not the GroupBean
             * nested below, so code that expects this class's GroupBean cannot read them without a
             * conversion.
             */
            private List<ResponseCheckListBean.DataBean.StepBean.GroupBean> group;

            public String getId() {
                return id;
            }

            public String getStep() {
                return step;
            }

            public int getIs_reback() {
                return is_reback;
            }

            public String getIs_limit() {
                return is_limit;
            }

            public String getLimit_time() {
                return limit_time;
            }

            public String getVerify_person() {
                return verify_person;
            }

            public String getExamine_id() {
                return examine_id;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public List<ResponseCheckListBean.DataBean.StepBean.GroupBean> getGroup() {
                return group;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setStep(String step) {
                this.step = step;
            }

            public void setIs_reback(int is_reback) {
                this.is_reback = is_reback;
            }

            public void setIs_limit(String is_limit) {
                this.is_limit = is_limit;
            }

            public void setLimit_time(String limit_time) {
                this.limit_time = limit_time;
            }

            public void setVerify_person(String verify_person) {
                this.verify_person = verify_person;
            }

            public void setExamine_id(String examine_id) {
                this.examine_id = examine_id;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public void setGroup(List<ResponseCheckListBean.DataBean.StepBean.GroupBean> group) {
                this.group = group;
            }


            /**
             * Holds a list of ResponseMemberBindBean.DataBean.PersonBean entries; being static, it
             * can be built without a StepBean instance.
             */
            public static class GroupBean implements Serializable {
                /**
                 * A null list means no persons were set; an empty list is stored as given and
                 * reads back as empty.
                 */
                private List<ResponseMemberBindBean.DataBean.PersonBean> person;

                public List<ResponseMemberBindBean.DataBean.PersonBean> getPerson() {
                    return person;
                }

                public void setPerson(List<ResponseMemberBindBean.DataBean.PersonBean> person) {
                    this.person = person;
                }


            }
        }
    }
}
