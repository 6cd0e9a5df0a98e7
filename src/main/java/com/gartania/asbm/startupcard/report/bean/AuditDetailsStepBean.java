/*
 * Models one audit flow as the data payload of a ResponseDefaultBean subclass: a DataBean with
 * flow-level strings and a list of StepBean entries, each holding one group list typed by
 * ResponseCheckListBean. All three classes are Serializable holders with plain accessors and no
 * checks, so values leave exactly as they were stored. Setters keep the passed list reference
 * rather than a copy, so later changes to that list show through the getters.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;

import java.io.Serializable;
import java.util.List;

public class AuditDetailsStepBean extends ResponseDefaultBean implements Serializable {
    /**
     * Public as well as wrapped by getData and setData; both reach the same field, which stays
     * null until set.
     */
    public DataBean data;
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{

        private String name;
        private String from;
        private String comment;
        private String flow_name;
        private String company_id;
        /**
         * is_valid is a String here, while CommonAuditFlowBean.DataBean holds the same-named field
         * as an int, so moving a value between the two needs a conversion.
         */
        private String is_valid;
        private String flow_type;
        private String second_type;
        private String type;
        /**
         * Steps keep the list order given to setStep; a null list means no steps were set, which
         * callers must treat apart from an empty list.
         */
        private List<StepBean> step;
        /**
         * A Boolean wrapper, so it has three states: null when never set, true and false; unboxing
         * a null result of getAcceptance into a boolean throws NullPointerException.
         */
        private Boolean isAcceptance;

        public Boolean getAcceptance() {
            return isAcceptance;
        }

        public void setAcceptance(Boolean acceptance) {
            isAcceptance = acceptance;
        }

        public String getName() {
            return name;
        }

        public String getFrom() {
            return from;
        }

        public String getComment() {
            return comment;
        }

        public String getFlow_name() {
            return flow_name;
        }

        public String getCompany_id() {
            return company_id;
        }

        public String getIs_valid() {
            return is_valid;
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

        public List<StepBean> getStep() {
            return step;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setFlow_name(String flow_name) {
            this.flow_name = flow_name;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public void setIs_valid(String is_valid) {
            this.is_valid = is_valid;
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

        public void setStep(List<StepBean> step) {
            this.step = step;
        }

        /**
         * One step of the flow; its fields match CommonAuditFlowBean.DataBean.StepBean one for
         * one, but the two are separate types and neither can be assigned to the other.
         */
        public static class StepBean implements Serializable{
            /**
             * step is a String, so ordering steps by it compares text unless the caller parses it;
             * for example "10" sorts before "9" as text.
             */
            private String step;
            private String is_limit;
            /**
             * is_reback is a primitive int, so an unset step reports 0 and a missing value cannot
             * be told apart from an explicit 0.
             */
            private int is_reback;
            private String limit_time;
            private String id;
            private String examine_id;
            private String verify_person;
            /**
             * Timestamps are held as raw Strings; no format is checked or parsed here.
             */
            private String created_at;
            private String updated_at;
            private List<ResponseCheckListBean.DataBean.StepBean.GroupBean> group;

            public String getStep() {
                return step;
            }

            public String getIs_limit() {
                return is_limit;
            }

            public int getIs_reback() {
                return is_reback;
            }

            public String getLimit_time() {
                return limit_time;
            }

            public String getId() {
                return id;
            }

            public String getExamine_id() {
                return examine_id;
            }

            public String getVerify_person() {
                return verify_person;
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

            public void setStep(String step) {
                this.step = step;
            }

            public void setIs_limit(String is_limit) {
                this.is_limit = is_limit;
            }

            public void setIs_reback(int is_reback) {
                this.is_reback = is_reback;
            }

            public void setLimit_time(String limit_time) {
                this.limit_time = limit_time;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setExamine_id(String examine_id) {
                this.examine_id = examine_id;
            }

            public void setVerify_person(String verify_person) {
                this.verify_person = verify_person;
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

        }
    }
}
