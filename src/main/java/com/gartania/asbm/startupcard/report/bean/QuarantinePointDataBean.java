/*
 * Holds the data for one isolation point: location and method, lock colour, number, type and
 * photos, the lock/tagout time, the operators and testers linked to it, its guardians, and the
 * test time, result, photos and attachments. Operators and testers share the nested
 * PointOperatorsBean type. Guardians reuse EnergyIsolationDetailBean.DataBean.GuardiansBean, and
 * test attachments reuse RequestStartUpSaveBean.step3Bean.PipeWorkPlanBean. Expanded is the only
 * field with an initializer and starts true, while every other field starts null and is stored
 * exactly as given.
 */
package com.gartania.asbm.startupcard.report.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class QuarantinePointDataBean implements Serializable {
    /**
     * Element type is borrowed from EnergyIsolationDetailBean, so changes to that nested class
     * change what this list holds.
     */
    private ArrayList<EnergyIsolationDetailBean.DataBean.GuardiansBean> guardians;
    private String id;
    private String isolation_location;
    private String isolation_method;
    private String lock_color;
    private String lock_number;
    /**
     * A list of paths here, while LockListingBean.IsolationPointsBean keeps lock_photo_url as one
     * string. Moving data between them needs a conversion step.
     */
    private ArrayList<String> lock_photo_url;
    private String lock_tagout_time;
    private String lockout_tagout_point;
    /**
     * Operators and testers use the same element type but are separate lists. Adding to one never
     * affects the other.
     */
    private ArrayList<PointOperatorsBean> point_operators;
    private ArrayList<PointOperatorsBean> point_testers;
    private String safety_lock_type;
    private String tagout_point;    // 挂牌点

    /**
     * Elements are PipeWorkPlanBean objects, whereas test_photo_url below is a plain list of
     * strings.
     */
    private ArrayList<RequestStartUpSaveBean.step3Bean.PipeWorkPlanBean> test_attachment_urls;      // 验证图片
    /**
     * A list here, but QuarantineTestBean.IsolationPointsBean holds test_photo_url as a single
     * string.
     */
    private ArrayList<String> test_photo_url;
    private String test_result;
    private String test_time;
    /**
     * Starts true, so a new instance reports expanded until setExpanded(false) is called. The
     * capitalized name lets the setter assign it without this.
     */
    private boolean Expanded = true;

    public ArrayList<EnergyIsolationDetailBean.DataBean.GuardiansBean> getGuardians() {
        return guardians;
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

    public ArrayList<String> getLock_photo_url() {
        return lock_photo_url;
    }

    public String getLock_tagout_time() {
        return lock_tagout_time;
    }

    public String getLockout_tagout_point() {
        return lockout_tagout_point;
    }

    public ArrayList<PointOperatorsBean> getPoint_operators() {
        return point_operators;
    }

    public ArrayList<PointOperatorsBean> getPoint_testers() {
        return point_testers;
    }

    public String getSafety_lock_type() {
        return safety_lock_type;
    }

    public String getTagout_point() {
        return tagout_point;
    }

    public ArrayList<RequestStartUpSaveBean.step3Bean.PipeWorkPlanBean> getTest_attachment_urls() {
        return test_attachment_urls;
    }

    public ArrayList<String> getTest_photo_url() {
        return test_photo_url;
    }

    public String getTest_result() {
        return test_result;
    }

    public String getTest_time() {
        return test_time;
    }

    public boolean isExpanded() {
        return Expanded;
    }

    public void setExpanded(boolean expanded) {
        Expanded = expanded;
    }

    public void setGuardians(ArrayList<EnergyIsolationDetailBean.DataBean.GuardiansBean> guardians) {
        this.guardians = guardians;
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

    public void setLock_photo_url(ArrayList<String> lock_photo_url) {
        this.lock_photo_url = lock_photo_url;
    }

    public void setLock_tagout_time(String lock_tagout_time) {
        this.lock_tagout_time = lock_tagout_time;
    }

    public void setLockout_tagout_point(String lockout_tagout_point) {
        this.lockout_tagout_point = lockout_tagout_point;
    }

    public void setPoint_operators(ArrayList<PointOperatorsBean> point_operators) {
        this.point_operators = point_operators;
    }

    public void setPoint_testers(ArrayList<PointOperatorsBean> point_testers) {
        this.point_testers = point_testers;
    }

    public void setSafety_lock_type(String safety_lock_type) {
        this.safety_lock_type = safety_lock_type;
    }

    public void setTagout_point(String tagout_point) {
        this.tagout_point = tagout_point;
    }

    public void setTest_attachment_urls(ArrayList<RequestStartUpSaveBean.step3Bean.PipeWorkPlanBean> test_attachment_urls) {
        this.test_attachment_urls = test_attachment_urls;
    }

    public void setTest_photo_url(ArrayList<String> test_photo_url) {
        this.test_photo_url = test_photo_url;
    }

    public void setTest_result(String test_result) {
        this.test_result = test_result;
    }

    public void setTest_time(String test_time) {
        this.test_time = test_time;
    }

    /**
     * A person linked to a point: name, user id, fk_id, a contractor marker and a signature path.
     * The no-argument constructor leaves all five null.
     */
    public static class PointOperatorsBean implements Serializable {

        private String name;
        private String user_id;
        private String fk_id;
        /**
         * Held as a String, not a boolean. An unset value is null.
         */
        private String is_contractor; // 是否是承包商
        private String lock_sign_url;  // 签章路径

        public PointOperatorsBean() {
        }

        /**
         * The parameter order (fk_id, user_id, name, ...) differs from the field order (name,
         * user_id, fk_id). Since every parameter is a String, swapped arguments compile silently;
         * for example, passing a name first stores it in fk_id.
         */
        public PointOperatorsBean(String fk_id, String user_id, String name, String is_contractor, String lock_sign_url) {
            this.fk_id = fk_id;
            this.user_id = user_id;
            this.name = name;
            this.is_contractor = is_contractor;
            this.lock_sign_url = lock_sign_url;
        }

        public String getFk_id() {
            return fk_id;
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

        public String getUser_id() {
            return user_id;
        }

        public void setFk_id(String fk_id) {
            this.fk_id = fk_id;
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

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }

}
