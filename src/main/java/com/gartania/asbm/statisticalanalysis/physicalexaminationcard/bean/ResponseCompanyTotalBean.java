/*
 * Holds one response of per-company totals: the inherited common response fields plus a result
 * list of ResultBean records, each with a company code and name and examine, pre-work,
 * start-building and urgency figures. Both classes are Serializable holders whose getters and
 * setters store and return values unchanged, so the beans can travel through Java serialization.
 */
package com.gartania.asbm.statisticalanalysis.physicalexaminationcard.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * If ResponseDefaultBean is not itself Serializable, its fields are not written during
 * serialization, and it needs an accessible no-arg constructor for deserialization.
 */
public class ResponseCompanyTotalBean extends ResponseDefaultBean implements Serializable {

    /**
     * Stays null until setResult is called. getResult returns this same list object, so callers
     * that modify it change the bean.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }


    /**
     * Static nested, so instances carry no reference to an enclosing bean and can be built or
     * serialized on their own.
     */
    public static class ResultBean implements Serializable {

        private String companyCode;
        private String companyName;
        /**
         * Every numeric figure is a double and defaults to 0.0; String.valueOf on a count of 3
         * yields "3.0", not "3".
         */
        private double examineCreated;
        /**
         * This is the only figure held as a String. It defaults to null rather than 0.0 and must
         * be parsed before any arithmetic with the other counts.
         */
        private String examineNotSet;
        private double examineSet;
        private double examineSetting;
        private double examineShoulded;
        /**
         * Rates are kept exactly as set; this class does no scaling to or from a percentage.
         */
        private double examineSubmitRate;
        private double examineSubmitted;
        private double preWorkArray;
        private double preWorkCreated;
        private double preWorkRate;
        private double preWorkSubmitted;
        private double startBuilding;
        private double urgencyCreated;

        public String getCompanyCode() {
            return companyCode;
        }

        public void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public double getExamineCreated() {
            return examineCreated;
        }

        public void setExamineCreated(double examineCreated) {
            this.examineCreated = examineCreated;
        }

        public String getExamineNotSet() {
            return examineNotSet;
        }

        public void setExamineNotSet(String examineNotSet) {
            this.examineNotSet = examineNotSet;
        }

        public double getExamineSet() {
            return examineSet;
        }

        public void setExamineSet(double examineSet) {
            this.examineSet = examineSet;
        }

        public double getExamineSetting() {
            return examineSetting;
        }

        public void setExamineSetting(double examineSetting) {
            this.examineSetting = examineSetting;
        }

        public double getExamineShoulded() {
            return examineShoulded;
        }

        public void setExamineShoulded(double examineShoulded) {
            this.examineShoulded = examineShoulded;
        }

        public double getExamineSubmitRate() {
            return examineSubmitRate;
        }

        public void setExamineSubmitRate(double examineSubmitRate) {
            this.examineSubmitRate = examineSubmitRate;
        }

        public double getExamineSubmitted() {
            return examineSubmitted;
        }

        public void setExamineSubmitted(double examineSubmitted) {
            this.examineSubmitted = examineSubmitted;
        }

        public double getPreWorkArray() {
            return preWorkArray;
        }

        public void setPreWorkArray(double preWorkArray) {
            this.preWorkArray = preWorkArray;
        }

        public double getPreWorkCreated() {
            return preWorkCreated;
        }

        public void setPreWorkCreated(double preWorkCreated) {
            this.preWorkCreated = preWorkCreated;
        }

        public double getPreWorkRate() {
            return preWorkRate;
        }

        public void setPreWorkRate(double preWorkRate) {
            this.preWorkRate = preWorkRate;
        }

        public double getPreWorkSubmitted() {
            return preWorkSubmitted;
        }

        public void setPreWorkSubmitted(double preWorkSubmitted) {
            this.preWorkSubmitted = preWorkSubmitted;
        }

        public double getStartBuilding() {
            return startBuilding;
        }

        public void setStartBuilding(double startBuilding) {
            this.startBuilding = startBuilding;
        }

        public double getUrgencyCreated() {
            return urgencyCreated;
        }

        public void setUrgencyCreated(double urgencyCreated) {
            this.urgencyCreated = urgencyCreated;
        }
    }
}
