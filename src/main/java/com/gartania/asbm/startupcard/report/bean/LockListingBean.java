/*
 * Groups the data for one lock-out record: the plan id, the operator's user id and signature URL,
 * a list of guardian signatures and a list of isolation points with their lock photo and time. Two
 * nested types carry the per-guardian and per-point entries. The outer bean only holds references
 * to ArrayLists of them, and those lists stay null until set. All three types are Serializable
 * holders with no checks, so any value, including null or an empty string, is stored exactly as
 * given.
 */
package com.gartania.asbm.startupcard.report.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class LockListingBean implements Serializable {

    /**
     * Each entry records one guardian's name, user id and signature URL. These are kept apart from
     * the record-level signature_url below.
     */
    private ArrayList<GuardianSignaturesBean> guardian_signatures;
    private ArrayList<IsolationPointsBean> isolation_points;
    private String operator_user_id;
    private String plan_id;
    /**
     * Record-level signature, stored next to operator_user_id. Guardian signatures are held per
     * entry in guardian_signatures instead.
     */
    private String signature_url;

    public ArrayList<GuardianSignaturesBean> getGuardian_signatures() {
        return guardian_signatures;
    }

    public ArrayList<IsolationPointsBean> getIsolation_points() {
        return isolation_points;
    }

    public String getOperator_user_id() {
        return operator_user_id;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public String getSignature_url() {
        return signature_url;
    }

    public void setGuardian_signatures(ArrayList<GuardianSignaturesBean> guardian_signatures) {
        this.guardian_signatures = guardian_signatures;
    }

    public void setIsolation_points(ArrayList<IsolationPointsBean> isolation_points) {
        this.isolation_points = isolation_points;
    }

    public void setOperator_user_id(String operator_user_id) {
        this.operator_user_id = operator_user_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public void setSignature_url(String signature_url) {
        this.signature_url = signature_url;
    }

    /**
     * Has the same three fields as QuarantineTestBean.GuardianSignaturesBean but is a separate
     * type. A list of one cannot be assigned to a variable typed as a list of the other.
     */
    public static class GuardianSignaturesBean implements Serializable {

        private String name;
        private String signature_url;
        private String user_id;

        public String getName() {
            return name;
        }

        public String getSignature_url() {
            return signature_url;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSignature_url(String signature_url) {
            this.signature_url = signature_url;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * One isolation point identified by point_id. The time is an unparsed string, and the photo is
     * a single path here, not a list as in QuarantinePointDataBean.
     */
    public static class IsolationPointsBean implements Serializable {

        private String lock_photo_url;      // 加锁照片路径
        private String lock_tagout_time;
        private String point_id;            // 挂牌点id

        public String getLock_photo_url() {
            return lock_photo_url;
        }

        public String getLock_tagout_time() {
            return lock_tagout_time;
        }

        public String getPoint_id() {
            return point_id;
        }

        public void setLock_photo_url(String lock_photo_url) {
            this.lock_photo_url = lock_photo_url;
        }

        public void setLock_tagout_time(String lock_tagout_time) {
            this.lock_tagout_time = lock_tagout_time;
        }

        public void setPoint_id(String point_id) {
            this.point_id = point_id;
        }
    }
}
