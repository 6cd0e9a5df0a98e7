/*
 * Collects the data for one unlock-and-restore record: operator user id, plan id, a signature URL,
 * a list of guardian signatures and a list of isolation points. Each isolation point carries its
 * own unlock tag-out time and photo URL. The two nested static classes are plain holders for the
 * elements of the outer lists. Every class here implements Serializable, which Java serialization
 * needs for the list elements as well as for the outer object.
 */
package com.gartania.asbm.startupcard.report.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class UnLockRestoreBean implements Serializable{
    /**
     * Null until set. The getter returns this same list object, so a caller that adds to or
     * removes from it changes this bean.
     */
    private ArrayList<GuardianSignaturesBean> guardian_signatures;
    private ArrayList<IsolationPointsBean> isolation_points;
    private String operator_user_id;
    private String plan_id;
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
     * One guardian's name, user id and signature URL. Being static, it can be created without an
     * outer UnLockRestoreBean instance.
     */
    public static class GuardianSignaturesBean implements Serializable{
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
     * One isolation point by id. Its unlock tag-out time is kept as a String, so no date format is
     * checked here.
     */
    public static class IsolationPointsBean implements Serializable{
        private String point_id;
        private String unlock_tagout_time;
        private String unlock_photo_url;

        public String getPoint_id() {
            return point_id;
        }

        public String getUnlock_photo_url() {
            return unlock_photo_url;
        }

        public String getUnlock_tagout_time() {
            return unlock_tagout_time;
        }

        public void setPoint_id(String point_id) {
            this.point_id = point_id;
        }

        public void setUnlock_photo_url(String unlock_photo_url) {
            this.unlock_photo_url = unlock_photo_url;
        }

        public void setUnlock_tagout_time(String unlock_tagout_time) {
            this.unlock_tagout_time = unlock_tagout_time;
        }


    }

}
