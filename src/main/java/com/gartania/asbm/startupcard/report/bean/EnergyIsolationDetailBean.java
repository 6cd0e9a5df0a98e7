/*
 * Describes the detail of one energy-isolation plan as nested data beans that a JSON mapper fills
 * by field name. The `@SerializedName` import shows Gson is in use. The outer class holds only a
 * `DataBean` under `data`. `DataBean` groups one `PlanBean` with lists of isolation points, people
 * in several roles and audit log entries, and each `PointsBean` nests its own operators and
 * testers. No method computes anything: each getter returns the stored reference and each setter
 * stores the given one, with no copy, check or null guard. Almost every value is a `String`, so
 * callers parse numbers, flags and times themselves.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.google.gson.annotations.SerializedName;
import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Response type that adds only the `data` payload to whatever it inherits from
 * `ResponseDefaultBean`; nothing here creates a `DataBean`, so a body without a data object leaves
 * `data` null.
 */
public class EnergyIsolationDetailBean extends ResponseDefaultBean {
    /**
     * Has no initializer, so it stays null until `setData` runs or a mapper fills it.
     */
    private DataBean data;


    /**
     * Callers must null-check the result before reaching into the plan, its points or its people.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given; passing null clears the payload.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload for one plan. Every list field starts null rather than empty, so a response that
     * omits a key leaves that getter returning null, and callers should guard each list
     * separately.
     */
    public static class DataBean implements Serializable{
        /**
         * Declared as `ArrayList`, like `guardians`, so its getter and setter take only an
         * `ArrayList`, while the other list fields accept any `List`.
         */
        private ArrayList<AuditLogBean> audit_log;
        private List<PointsBean> points;
        /**
         * Entries carry both a lock and an unlock signature link per person.
         */
        private ArrayList<GuardiansBean> guardians;
        /**
         * Plan-level operators reuse `GuardiansBean`, so each entry has a `plan_id` and two
         * signature links. The per-point operators in `PointsBean` use `OperatorsBean` with a
         * `point_id` instead, so the two lists are not interchangeable.
         */
        private List<GuardiansBean> operators;
        private PlanBean plan;
        /**
         * Plan-level testers share `TestersBean` with the per-point testers list in `PointsBean`.
         */
        private List<TestersBean> testers;
        /**
         * Entries are `PreparersBean`, the only person type here without an `fk_id` field.
         */
        private List<PreparersBean> preparers;

        /**
         * Entries are `ResponsiblePersonsBean`, which carries no signature link, unlike guardians,
         * operators and testers.
         */
        private List<ResponsiblePersonsBean> responsible_persons;

        /**
         * Returns the stored list itself, not a copy; adding or removing items through the result
         * changes this bean. The same holds for every list getter in these beans.
         */
        public ArrayList<AuditLogBean> getAudit_log() {
            return audit_log;
        }

        public ArrayList<GuardiansBean> getGuardians() {
            return guardians;
        }

        /**
         * Result elements are `GuardiansBean`, not `PointsBean.OperatorsBean`; code that handles
         * both lists must treat them as different types.
         */
        public List<GuardiansBean> getOperators() {
            return operators;
        }

        public PlanBean getPlan() {
            return plan;
        }

        /**
         * Points come back in the order the list was built; nothing here sorts by `sort_order`, so
         * a caller that needs that order sorts the list itself.
         */
        public List<PointsBean> getPoints() {
            return points;
        }

        public List<PreparersBean> getPreparers() {
            return preparers;
        }

        public List<ResponsiblePersonsBean> getResponsible_persons() {
            return responsible_persons;
        }

        public List<TestersBean> getTesters() {
            return testers;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list show through
         * `getAudit_log()`.
         */
        public void setAudit_log(ArrayList<AuditLogBean> audit_log) {
            this.audit_log = audit_log;
        }

        public void setGuardians(ArrayList<GuardiansBean> guardians) {
            this.guardians = guardians;
        }

        /**
         * Replaces the whole list by reference; existing entries are not merged.
         */
        public void setOperators(List<GuardiansBean> operators) {
            this.operators = operators;
        }

        public void setPlan(PlanBean plan) {
            this.plan = plan;
        }

        public void setPoints(List<PointsBean> points) {
            this.points = points;
        }

        public void setPreparers(List<PreparersBean> preparers) {
            this.preparers = preparers;
        }

        public void setResponsible_persons(List<ResponsiblePersonsBean> responsible_persons) {
            this.responsible_persons = responsible_persons;
        }

        public void setTesters(List<TestersBean> testers) {
            this.testers = testers;
        }

        /**
         * One isolation point of the plan, with lock details, photo links and times for locking,
         * testing and unlocking, plus the people who locked and tested it. All of these are raw
         * strings as received; no format, time order or link is checked.
         */
        public static class PointsBean implements Serializable{
            private String created_at;
            private String id;
            private String isolation_location;
            private String isolation_method;
            private String lock_color;
            private String lock_number;
            private String lock_photo_url;
            private String lock_tagout_time;
            private String lockout_tagout_point;
            /**
             * Per-point operators typed `OperatorsBean`, which point back through `point_id`; keep
             * this separate from `DataBean`'s plan-level operators list.
             */
            private List<OperatorsBean> operators;
            private String plan_id;
            private String safety_lock_type;
            /**
             * Held as a `String`, so ordering by it with `compareTo` is lexicographic: "10" sorts
             * before "9". Parse it to a number first, handling null or non-numeric text, if points
             * are ever sorted by this field.
             */
            private String sort_order;
            private String tagout_point;
            /**
             * Elements are `RequestStartUpSaveBean.step3Bean.PipeWorkPlanBean` objects rather than
             * plain strings. Each array entry is read into that type, so a change to that class
             * also changes how these attachments are read here.
             */
            private ArrayList<RequestStartUpSaveBean.step3Bean.PipeWorkPlanBean> test_attachment_urls;
            private String test_notes;
            private String test_photo_url;
            private String test_result;
            private String test_time;
            /**
             * Uses the shared `TestersBean`, whose link field is `plan_id`; a tester entry in this
             * list has no field naming its point.
             */
            private List<TestersBean> testers;
            private String unlock_photo_url;
            private String unlock_tagout_time;
            private String updated_at;

            public String getCreated_at() {
                return created_at;
            }

            public String getId() {
                return id;
            }

            public String getIsolation_location() {
                return isolation_location;
            }

            public String getIsolation_method() {
                return isolation_method;
            }

            public String getLock_color() {
                return lock_color;
            }

            public String getLock_number() {
                return lock_number;
            }

            public String getLock_photo_url() {
                return lock_photo_url;
            }

            public String getLock_tagout_time() {
                return lock_tagout_time;
            }

            public String getLockout_tagout_point() {
                return lockout_tagout_point;
            }

            /**
             * Returns the live per-point list; edits through it change this point only.
             */
            public List<OperatorsBean> getOperators() {
                return operators;
            }

            public String getPlan_id() {
                return plan_id;
            }

            public String getSafety_lock_type() {
                return safety_lock_type;
            }

            public String getSort_order() {
                return sort_order;
            }

            public String getTagout_point() {
                return tagout_point;
            }

            /**
             * The return type is `ArrayList`, matching the setter, so callers holding a plain
             * `List` must wrap it before calling `setTest_attachment_urls`.
             */
            public ArrayList<RequestStartUpSaveBean.step3Bean.PipeWorkPlanBean> getTest_attachment_urls() {
                return test_attachment_urls;
            }

            public String getTest_notes() {
                return test_notes;
            }

            public String getTest_photo_url() {
                return test_photo_url;
            }

            public String getTest_result() {
                return test_result;
            }

            public String getTest_time() {
                return test_time;
            }

            /**
             * Returns the live list, which can be null independently of `DataBean.getTesters()`.
             */
            public List<TestersBean> getTesters() {
                return testers;
            }

            public String getUnlock_photo_url() {
                return unlock_photo_url;
            }

            public String getUnlock_tagout_time() {
                return unlock_tagout_time;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsolation_location(String isolation_location) {
                this.isolation_location = isolation_location;
            }

            public void setIsolation_method(String isolation_method) {
                this.isolation_method = isolation_method;
            }

            public void setLock_color(String lock_color) {
                this.lock_color = lock_color;
            }

            public void setLock_number(String lock_number) {
                this.lock_number = lock_number;
            }

            public void setLock_photo_url(String lock_photo_url) {
                this.lock_photo_url = lock_photo_url;
            }

            public void setLock_tagout_time(String lock_tagout_time) {
                this.lock_tagout_time = lock_tagout_time;
            }

            public void setLockout_tagout_point(String lockout_tagout_point) {
                this.lockout_tagout_point = lockout_tagout_point;
            }

            /**
             * Replaces the operator list of this point only; other points keep their own lists.
             */
            public void setOperators(List<OperatorsBean> operators) {
                this.operators = operators;
            }

            public void setPlan_id(String plan_id) {
                this.plan_id = plan_id;
            }

            public void setSafety_lock_type(String safety_lock_type) {
                this.safety_lock_type = safety_lock_type;
            }

            /**
             * Accepts any text; nothing checks that it is numeric or unique among the plan's
             * points.
             */
            public void setSort_order(String sort_order) {
                this.sort_order = sort_order;
            }

            public void setTagout_point(String tagout_point) {
                this.tagout_point = tagout_point;
            }

            /**
             * Stores the given `ArrayList` reference; passing null clears the attachments.
             */
            public void setTest_attachment_urls(ArrayList<RequestStartUpSaveBean.step3Bean.PipeWorkPlanBean> test_attachment_urls) {
                this.test_attachment_urls = test_attachment_urls;
            }

            public void setTest_notes(String test_notes) {
                this.test_notes = test_notes;
            }

            public void setTest_photo_url(String test_photo_url) {
                this.test_photo_url = test_photo_url;
            }

            public void setTest_result(String test_result) {
                this.test_result = test_result;
            }

            public void setTest_time(String test_time) {
                this.test_time = test_time;
            }

            /**
             * Stores the reference; the same `TestersBean` objects may also sit in the plan-level
             * list if a caller puts them there.
             */
            public void setTesters(List<TestersBean> testers) {
                this.testers = testers;
            }

            public void setUnlock_photo_url(String unlock_photo_url) {
                this.unlock_photo_url = unlock_photo_url;
            }

            public void setUnlock_tagout_time(String unlock_tagout_time) {
                this.unlock_tagout_time = unlock_tagout_time;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            /**
             * Person who locked or unlocked one point. `fk_id`, `user_id` and `point_id` are kept
             * as opaque strings.
             */
            public static class OperatorsBean implements Serializable{
                private String created_at;
                private String fk_id;
                private String id;
                /**
                 * A flag held as a `String`, so callers compare text rather than a boolean, and
                 * null means the key was absent.
                 */
                private String is_contractor;
                private String lock_sign_url;
                private String name;
                /**
                 * Nothing checks that this matches the enclosing `PointsBean.getId()`.
                 */
                private String point_id;
                private String unlock_sign_url;
                private String updated_at;
                private String user_id;

                public String getCreated_at() {
                    return created_at;
                }

                public String getFk_id() {
                    return fk_id;
                }

                public String getId() {
                    return id;
                }

                public String getIs_contractor() {
                    return is_contractor;
                }

                /**
                 * The lock and unlock signature links are held in two separate fields; either can
                 * be null independently.
                 */
                public String getLock_sign_url() {
                    return lock_sign_url;
                }

                public String getName() {
                    return name;
                }

                public String getPoint_id() {
                    return point_id;
                }

                public String getUnlock_sign_url() {
                    return unlock_sign_url;
                }

                public String getUpdated_at() {
                    return updated_at;
                }

                public String getUser_id() {
                    return user_id;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public void setFk_id(String fk_id) {
                    this.fk_id = fk_id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setIs_contractor(String is_contractor) {
                    this.is_contractor = is_contractor;
                }

                public void setLock_sign_url(String lock_sign_url) {
                    this.lock_sign_url = lock_sign_url;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPoint_id(String point_id) {
                    this.point_id = point_id;
                }

                public void setUnlock_sign_url(String unlock_sign_url) {
                    this.unlock_sign_url = unlock_sign_url;
                }

                public void setUpdated_at(String updated_at) {
                    this.updated_at = updated_at;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }
            }

        }

        /**
         * Shared by `DataBean.testers` and `PointsBean.testers`. It carries a single
         * `test_sign_url` and links only through `plan_id`.
         */
        public static class TestersBean implements Serializable {
            private String created_at;
            private String fk_id;
            private String id;
            private String is_contractor;
            private String name;
            private String plan_id;
            /**
             * Only one signature link, unlike the lock and unlock pair in `GuardiansBean`.
             */
            private String test_sign_url;
            private String updated_at;
            private String user_id;

            public String getCreated_at() {
                return created_at;
            }

            public String getFk_id() {
                return fk_id;
            }

            public String getId() {
                return id;
            }

            public String getIs_contractor() {
                return is_contractor;
            }

            public String getName() {
                return name;
            }

            public String getPlan_id() {
                return plan_id;
            }

            public String getTest_sign_url() {
                return test_sign_url;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setFk_id(String fk_id) {
                this.fk_id = fk_id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_contractor(String is_contractor) {
                this.is_contractor = is_contractor;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPlan_id(String plan_id) {
                this.plan_id = plan_id;
            }

            public void setTest_sign_url(String test_sign_url) {
                this.test_sign_url = test_sign_url;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }

        /**
         * Serves both guardians and plan-level operators. Nothing checks that `plan_id` equals
         * `PlanBean.getId()`, and the lock and unlock signature links may each be null.
         */
        public static class GuardiansBean implements Serializable{
            private String created_at;
            private String fk_id;
            private String id;
            private String is_contractor;
            /**
             * Set independently of `unlock_sign_url`; the class does not require both.
             */
            private String lock_sign_url;
            private String name;
            private String plan_id;
            private String unlock_sign_url;
            private String updated_at;
            private String user_id;

            public String getCreated_at() {
                return created_at;
            }

            public String getFk_id() {
                return fk_id;
            }

            public String getId() {
                return id;
            }

            public String getIs_contractor() {
                return is_contractor;
            }

            public String getLock_sign_url() {
                return lock_sign_url;
            }

            public String getName() {
                return name;
            }

            public String getPlan_id() {
                return plan_id;
            }

            public String getUnlock_sign_url() {
                return unlock_sign_url;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setFk_id(String fk_id) {
                this.fk_id = fk_id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_contractor(String is_contractor) {
                this.is_contractor = is_contractor;
            }

            public void setLock_sign_url(String lock_sign_url) {
                this.lock_sign_url = lock_sign_url;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPlan_id(String plan_id) {
                this.plan_id = plan_id;
            }

            public void setUnlock_sign_url(String unlock_sign_url) {
                this.unlock_sign_url = unlock_sign_url;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }

        /**
         * Same identity fields as `GuardiansBean` but without signature links.
         */
        public static class ResponsiblePersonsBean implements Serializable{
            private String created_at;
            private String fk_id;
            private String id;
            private String is_contractor;
            private String name;
            private String plan_id;
            private String updated_at;
            private String user_id;

            public String getCreated_at() {
                return created_at;
            }

            public String getFk_id() {
                return fk_id;
            }

            public String getId() {
                return id;
            }

            public String getIs_contractor() {
                return is_contractor;
            }

            public String getName() {
                return name;
            }

            public String getPlan_id() {
                return plan_id;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setFk_id(String fk_id) {
                this.fk_id = fk_id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_contractor(String is_contractor) {
                this.is_contractor = is_contractor;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPlan_id(String plan_id) {
                this.plan_id = plan_id;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }

        /**
         * Has no `fk_id` field, so Gson skips an `fk_id` key in a preparer entry by its default
         * handling of unknown keys.
         */
        public static class PreparersBean implements Serializable{

            private String created_at;
            private String id;
            private String is_contractor;
            private String name;
            private String plan_id;
            private String updated_at;
            private String user_id;

            public String getCreated_at() {
                return created_at;
            }

            public String getId() {
                return id;
            }

            public String getIs_contractor() {
                return is_contractor;
            }

            public String getName() {
                return name;
            }

            public String getPlan_id() {
                return plan_id;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_contractor(String is_contractor) {
                this.is_contractor = is_contractor;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPlan_id(String plan_id) {
                this.plan_id = plan_id;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }

        /**
         * Plan header. Codes such as `audit_status`, `is_deleted` and `is_contractor` are strings,
         * and `validity_start_date`, `validity_end_date` and `preparation_time` are unparsed text,
         * so any state or date check must parse them where it is used.
         */
        public static class PlanBean implements Serializable{
            private String aqsc_plan_accident_category;
            private String aqsc_plan_energy_type;
            private String aqsc_plan_isolation_purpose;
            private String audit_opinion;
            private String audit_status;
            private String company_id;
            private String contractor_company_id;
            private String contractor_name;
            private String created_at;
            private String created_user_id;
            private String department_id;
            private String department_name;
            private String id;
            private String is_contractor;
            /**
             * Stored as text; nothing in these beans filters deleted plans, so a caller that must
             * hide them checks this value itself.
             */
            private String is_deleted;
            private String isolation_system;
            private String plan_name;
            private String plan_number;
            private String preparation_time;
            private String project_id;
            private String project_name;
            /**
             * This annotation makes Gson read and write the JSON key `status` into `statusX`. For
             * example, `{"status":"2"}` makes `getStatusX()` return "2". The Java field can be
             * renamed, but removing the annotation would make Gson look for the key `statusX`
             * instead.
             */
            @SerializedName("status")
            private String statusX;
            private String submit_sign_url;
            private String updated_at;
            /**
             * Both validity bounds are kept as raw strings; nothing here checks that the start
             * precedes the end.
             */
            private String validity_end_date;
            private String validity_start_date;

            public String getAqsc_plan_accident_category() {
                return aqsc_plan_accident_category;
            }

            public String getAqsc_plan_energy_type() {
                return aqsc_plan_energy_type;
            }

            public String getAqsc_plan_isolation_purpose() {
                return aqsc_plan_isolation_purpose;
            }

            public String getAudit_opinion() {
                return audit_opinion;
            }

            public String getAudit_status() {
                return audit_status;
            }

            public String getCompany_id() {
                return company_id;
            }

            public String getContractor_company_id() {
                return contractor_company_id;
            }

            public String getContractor_name() {
                return contractor_name;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getCreated_user_id() {
                return created_user_id;
            }

            public String getDepartment_id() {
                return department_id;
            }

            public String getDepartment_name() {
                return department_name;
            }

            public String getId() {
                return id;
            }

            public String getIs_contractor() {
                return is_contractor;
            }

            public String getIs_deleted() {
                return is_deleted;
            }

            public String getIsolation_system() {
                return isolation_system;
            }

            public String getPlan_name() {
                return plan_name;
            }

            public String getPlan_number() {
                return plan_number;
            }

            public String getPreparation_time() {
                return preparation_time;
            }

            public String getProject_id() {
                return project_id;
            }

            public String getProject_name() {
                return project_name;
            }

            /**
             * Returns the value read from the JSON key `status`; `audit_status` is a separate
             * field, and the two may differ.
             */
            public String getStatusX() {
                return statusX;
            }

            public String getSubmit_sign_url() {
                return submit_sign_url;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public String getValidity_end_date() {
                return validity_end_date;
            }

            public String getValidity_start_date() {
                return validity_start_date;
            }

            public void setAqsc_plan_accident_category(String aqsc_plan_accident_category) {
                this.aqsc_plan_accident_category = aqsc_plan_accident_category;
            }

            public void setAqsc_plan_energy_type(String aqsc_plan_energy_type) {
                this.aqsc_plan_energy_type = aqsc_plan_energy_type;
            }

            public void setAqsc_plan_isolation_purpose(String aqsc_plan_isolation_purpose) {
                this.aqsc_plan_isolation_purpose = aqsc_plan_isolation_purpose;
            }

            public void setAudit_opinion(String audit_opinion) {
                this.audit_opinion = audit_opinion;
            }

            public void setAudit_status(String audit_status) {
                this.audit_status = audit_status;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public void setContractor_company_id(String contractor_company_id) {
                this.contractor_company_id = contractor_company_id;
            }

            public void setContractor_name(String contractor_name) {
                this.contractor_name = contractor_name;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setCreated_user_id(String created_user_id) {
                this.created_user_id = created_user_id;
            }

            public void setDepartment_id(String department_id) {
                this.department_id = department_id;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_contractor(String is_contractor) {
                this.is_contractor = is_contractor;
            }

            public void setIs_deleted(String is_deleted) {
                this.is_deleted = is_deleted;
            }

            public void setIsolation_system(String isolation_system) {
                this.isolation_system = isolation_system;
            }

            public void setPlan_name(String plan_name) {
                this.plan_name = plan_name;
            }

            public void setPlan_number(String plan_number) {
                this.plan_number = plan_number;
            }

            public void setPreparation_time(String preparation_time) {
                this.preparation_time = preparation_time;
            }

            public void setProject_id(String project_id) {
                this.project_id = project_id;
            }

            public void setProject_name(String project_name) {
                this.project_name = project_name;
            }

            /**
             * Gson writes the value back under the key `status` because of the field annotation.
             */
            public void setStatusX(String statusX) {
                this.statusX = statusX;
            }

            public void setSubmit_sign_url(String submit_sign_url) {
                this.submit_sign_url = submit_sign_url;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public void setValidity_end_date(String validity_end_date) {
                this.validity_end_date = validity_end_date;
            }

            public void setValidity_start_date(String validity_start_date) {
                this.validity_start_date = validity_start_date;
            }
        }

        /**
         * One audit entry holding the auditor, time, status, opinion and signature link as
         * received text, plus one boolean flag.
         */
        public static class AuditLogBean implements Serializable {
            private String audit_opinion;
            private String audit_sign_url;
            private String audit_status;
            private String audit_time;
            private String audit_user_id;
            private String audit_user_name;
            private String created_at;
            private String id;
            private String plan_id;
            private String updated_at;
            /**
             * The only non-`String` field here, and it starts true. Gson builds these beans
             * through the implicit no-arg constructor, so the initializer runs and each entry
             * starts expanded unless the JSON itself has an `expanded` key.
             */
            private boolean expanded= true;

            public String getAudit_opinion() {
                return audit_opinion;
            }

            public String getAudit_sign_url() {
                return audit_sign_url;
            }

            public String getAudit_status() {
                return audit_status;
            }

            public String getAudit_time() {
                return audit_time;
            }

            public String getAudit_user_id() {
                return audit_user_id;
            }

            public String getAudit_user_name() {
                return audit_user_name;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getId() {
                return id;
            }

            public String getPlan_id() {
                return plan_id;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            /**
             * Returns the flag from the initializer, the JSON or `setExpanded`. The field is not
             * transient, so it is also written when the bean is serialized.
             */
            public boolean isExpanded() {
                return expanded;
            }

            public void setAudit_opinion(String audit_opinion) {
                this.audit_opinion = audit_opinion;
            }

            public void setAudit_sign_url(String audit_sign_url) {
                this.audit_sign_url = audit_sign_url;
            }

            /**
             * Accepts any text; nothing ties this value to `PlanBean.audit_status`.
             */
            public void setAudit_status(String audit_status) {
                this.audit_status = audit_status;
            }

            public void setAudit_time(String audit_time) {
                this.audit_time = audit_time;
            }

            public void setAudit_user_id(String audit_user_id) {
                this.audit_user_id = audit_user_id;
            }

            public void setAudit_user_name(String audit_user_name) {
                this.audit_user_name = audit_user_name;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            /**
             * Changes only this entry; other log entries keep their own flag.
             */
            public void setExpanded(boolean expanded) {
                this.expanded = expanded;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPlan_id(String plan_id) {
                this.plan_id = plan_id;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }
        }
    }
}
