/*
 * Carries one audit flow: its company, type and name settings, its flags, its departments and an
 * ordered list of steps, each step holding its limit and reback settings and its reviewers. Every
 * class in the graph implements Serializable, so the whole object, steps included, can be written
 * with Java serialization. No serialVersionUID is declared, so adding, removing or renaming a
 * field changes the default one, and earlier serialized copies can no longer be read.
 */
package com.veldelia.safe.safecollege.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Request body of addCheckExamine / addCheckExamineNew: an audit flow with its steps.
 */
public class ResponseAddCheckBean implements Serializable {
    private String id;
    private String company_id;
    private String type;
    private String second_type;
    private String flow_type;
    private String flow_name;
    private String comment;
    private String is_auto;
    /**
     * Flags and types here are all Strings, while ResponseCheckListBean keeps is_valid as an int,
     * so copying a flow between the two beans needs a conversion.
     */
    private String is_valid;
    private String from;
    /**
     * This field has a setter but no getter; nothing in this class reads it back.
     */
    private List<String> turnstile_depart_id;
    /**
     * The flow's steps. List order is the only ordering kept, since a step carries no index of its
     * own.
     */
    private List<DataBean> step;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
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

    public String getFlow_type() {
        return flow_type;
    }

    public void setFlow_type(String flow_type) {
        this.flow_type = flow_type;
    }

    public String getFlow_name() {
        return flow_name;
    }

    public void setFlow_name(String flow_name) {
        this.flow_name = flow_name;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getIs_auto() {
        return is_auto;
    }

    public void setIs_auto(String is_auto) {
        this.is_auto = is_auto;
    }

    public String getIs_valid() {
        return is_valid;
    }

    public void setIs_valid(String is_valid) {
        this.is_valid = is_valid;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTurnstile_depart_id(List<String> turnstile_depart_id) {
        this.turnstile_depart_id = turnstile_depart_id;
    }

    public List<DataBean> getStep() {
        return step;
    }

    public void setStep(List<DataBean> step) {
        this.step = step;
    }

    /**
     * One step of the flow. is_reback is an int, whereas is_limit and limit_time are Strings held
     * as given.
     */
    public static class DataBean implements Serializable {
        private String is_limit;
        private int is_reback;
        private String limit_time;
        private boolean acceptance;
        private List<String> group_name;
        /**
         * A nested list of reviewer strings. Nothing in the class keeps its size in step with
         * group_name or personBeans.
         */
        private List<List<String>> verify_person;
        /**
         * Serializing a step with a non-empty personBeans list only succeeds if PermissionPerson
         * is Serializable as well; otherwise a NotSerializableException is thrown.
         */
        private List<PermissionPerson> personBeans;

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

        public boolean isAcceptance() {
            return acceptance;
        }

        public void setAcceptance(boolean acceptance) {
            this.acceptance = acceptance;
        }

        public List<String> getGroup_name() {
            return group_name;
        }

        public void setGroup_name(List<String> group_name) {
            this.group_name = group_name;
        }

        public List<List<String>> getVerify_person() {
            return verify_person;
        }

        public void setVerify_person(List<List<String>> verify_person) {
            this.verify_person = verify_person;
        }

        public List<PermissionPerson> getPersonBeans() {
            return personBeans;
        }

        public void setPersonBeans(List<PermissionPerson> personBeans) {
            this.personBeans = personBeans;
        }
    }
}
