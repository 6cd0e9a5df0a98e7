/*
 * Collects the result of testing a plan's isolation points: the plan id, the tester's user id and
 * signature URL, and for each point its test time, result, notes, one photo URL and a list of
 * attachments. IsolationPointsBean entries go into the isolation_points list.
 * GuardianSignaturesBean is a separate nested holder with a name, signature URL and user id. All
 * types are Serializable and store values exactly as given, with no checks.
 */
package com.gartania.asbm.startupcard.report.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class QuarantineTestBean implements Serializable {


    /**
     * Null until set. Each entry ties one point_id to its test outcome.
     */
    private ArrayList<IsolationPointsBean> isolation_points;
    private String plan_id;
    private String signature_url;
    /**
     * Sits where LockListingBean has operator_user_id. Both are plain user-id strings stored
     * without checks.
     */
    private String tester_user_id;

    public ArrayList<IsolationPointsBean> getIsolation_points() {
        return isolation_points;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public String getSignature_url() {
        return signature_url;
    }

    public String getTester_user_id() {
        return tester_user_id;
    }

    public void setIsolation_points(ArrayList<IsolationPointsBean> isolation_points) {
        this.isolation_points = isolation_points;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public void setSignature_url(String signature_url) {
        this.signature_url = signature_url;
    }

    public void setTester_user_id(String tester_user_id) {
        this.tester_user_id = tester_user_id;
    }

    /**
     * Shares its name with LockListingBean.IsolationPointsBean but is a separate type with
     * different fields: test data here, lock photo and time there. The two cannot be assigned to
     * each other.
     */
    public static class IsolationPointsBean implements Serializable {

        private String point_id;
        private ArrayList<RequestStartUpSaveBean.step3Bean.PipeWorkPlanBean> test_attachment_urls;// 验证图片
        private String test_notes;
        /**
         * A single string, unlike QuarantinePointDataBean's test_photo_url, which is a list.
         */
        private String test_photo_url;
        private String test_result;
        private String test_time;

        public String getPoint_id() {
            return point_id;
        }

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

        public void setPoint_id(String point_id) {
            this.point_id = point_id;
        }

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
    }

    /**
     * Same fields as LockListingBean.GuardianSignaturesBean, but a separate type, so instances of
     * one cannot be assigned to the other.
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
}
