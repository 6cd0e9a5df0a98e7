/*
 * Carries one response whose payload is a nested ResultBean of twenty-one double figures, each
 * with a plain getter and setter. The figures fall into examine, preWork and preUrgency groups,
 * plus preBuildSubmittedTotal and lastCompanyCountTotal. Values go in through the setters and come
 * back out unchanged. Nothing is computed, range-checked or linked between figures. The outer
 * class adds only the result reference to what it inherits from ResponseDefaultBean. Both levels
 * are Serializable, so the whole object can go through Java serialization.
 */
package com.veldelia.safe.personalmanagement.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

/**
 * 功能：班组站会顶部的bean
 */
public class ResponseBoardCountyMeetingTopBean extends ResponseDefaultBean implements Serializable {

    /**
     * examineArrayRate : 6.6
     * examineArrayTotal : 8
     * examineCreatedTotal : 24
     * examineNotArrayTotal : 2454
     * examineReasonableTotal : 66
     * examineSettingTotal : 99
     * examineSubmittedRate : 24.2
     * examineSubmittedTotal : 24
     * examineTotal : 66
     * lastCompanyCountTotal : 27287
     * preBuildSubmittedTotal : 66
     * preUrgencyArrayRate : 6.6
     * preUrgencyArrayTotal : 99
     * preUrgencyNotArrayTotal : 99
     * preWorkArrayRate : 99.8
     * preWorkArrayTotal : 8
     * preWorkCreatedTotal : 66
     * preWorkNotArrayTotal : 2457
     * preWorkReasonableTotal : 79
     * preWorkSubmittedRate : 99.3
     * preWorkSubmittedTotal : 99
     */

    private ResultBean result;

    /**
     * Returns null until setResult has been called, so callers must check it before reading any
     * figure through it.
     */
    public ResultBean getResult() {
        return result;
    }

    /**
     * Stores the reference as given rather than a copy, so later changes made through the caller's
     * ResultBean show up here too.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static, so it can be built without an outer instance. It must stay Serializable because the
     * outer object holds it in a field; a non-serializable field value would make Java
     * serialization of the outer object throw NotSerializableException.
     */
    public static class ResultBean implements Serializable{

        /**
         * Rates and totals are both plain fields. No rate is derived here from its totals:
         * examineSubmittedRate is not worked out from examineSubmittedTotal and examineTotal, it
         * is whatever value was last set.
         */
        private double examineArrayRate;
        /**
         * The totals are whole numbers in the sample but are held as double, so a total of 8 reads
         * back as 8.0. A display that wants "8" has to format or cast it.
         */
        private double examineArrayTotal;
        private double examineCreatedTotal;
        private double examineNotArrayTotal;
        private double examineReasonableTotal;
        private double examineSettingTotal;
        private double examineSubmittedRate;
        private double examineSubmittedTotal;
        private double examineTotal;
        /**
         * Stands outside the prefix groups. A double holds whole numbers exactly up to 2^53, so
         * counts of the sample's size, such as 27287, keep full precision.
         */
        private double lastCompanyCountTotal;
        private double preBuildSubmittedTotal;
        /**
         * The preUrgency group has a rate, an array total and a not-array total only. Unlike
         * examine and preWork, it has no created, submitted or reasonable totals.
         */
        private double preUrgencyArrayRate;
        private double preUrgencyArrayTotal;
        private double preUrgencyNotArrayTotal;
        private double preWorkArrayRate;
        private double preWorkArrayTotal;
        private double preWorkCreatedTotal;
        private double preWorkNotArrayTotal;
        private double preWorkReasonableTotal;
        private double preWorkSubmittedRate;
        private double preWorkSubmittedTotal;

        /**
         * Each getter returns the stored primitive. A figure that was never set reads 0.0, which
         * cannot be told apart from a real zero.
         */
        public double getExamineArrayRate() {
            return examineArrayRate;
        }

        public double getExamineArrayTotal() {
            return examineArrayTotal;
        }

        public double getExamineCreatedTotal() {
            return examineCreatedTotal;
        }

        public double getExamineNotArrayTotal() {
            return examineNotArrayTotal;
        }

        public double getExamineReasonableTotal() {
            return examineReasonableTotal;
        }

        public double getExamineSettingTotal() {
            return examineSettingTotal;
        }

        public double getExamineSubmittedRate() {
            return examineSubmittedRate;
        }

        public double getExamineSubmittedTotal() {
            return examineSubmittedTotal;
        }

        public double getExamineTotal() {
            return examineTotal;
        }

        public double getLastCompanyCountTotal() {
            return lastCompanyCountTotal;
        }

        public double getPreBuildSubmittedTotal() {
            return preBuildSubmittedTotal;
        }

        public double getPreUrgencyArrayRate() {
            return preUrgencyArrayRate;
        }

        public double getPreUrgencyArrayTotal() {
            return preUrgencyArrayTotal;
        }

        public double getPreUrgencyNotArrayTotal() {
            return preUrgencyNotArrayTotal;
        }

        public double getPreWorkArrayRate() {
            return preWorkArrayRate;
        }

        public double getPreWorkArrayTotal() {
            return preWorkArrayTotal;
        }

        public double getPreWorkCreatedTotal() {
            return preWorkCreatedTotal;
        }

        public double getPreWorkNotArrayTotal() {
            return preWorkNotArrayTotal;
        }

        public double getPreWorkReasonableTotal() {
            return preWorkReasonableTotal;
        }

        public double getPreWorkSubmittedRate() {
            return preWorkSubmittedRate;
        }

        public double getPreWorkSubmittedTotal() {
            return preWorkSubmittedTotal;
        }

        /**
         * Each setter accepts any double, including negatives, NaN, or rates above 100. No range
         * check is made anywhere in the class.
         */
        public void setExamineArrayRate(double examineArrayRate) {
            this.examineArrayRate = examineArrayRate;
        }

        public void setExamineArrayTotal(double examineArrayTotal) {
            this.examineArrayTotal = examineArrayTotal;
        }

        public void setExamineCreatedTotal(double examineCreatedTotal) {
            this.examineCreatedTotal = examineCreatedTotal;
        }

        public void setExamineNotArrayTotal(double examineNotArrayTotal) {
            this.examineNotArrayTotal = examineNotArrayTotal;
        }

        public void setExamineReasonableTotal(double examineReasonableTotal) {
            this.examineReasonableTotal = examineReasonableTotal;
        }

        public void setExamineSettingTotal(double examineSettingTotal) {
            this.examineSettingTotal = examineSettingTotal;
        }

        public void setExamineSubmittedRate(double examineSubmittedRate) {
            this.examineSubmittedRate = examineSubmittedRate;
        }

        public void setExamineSubmittedTotal(double examineSubmittedTotal) {
            this.examineSubmittedTotal = examineSubmittedTotal;
        }

        public void setExamineTotal(double examineTotal) {
            this.examineTotal = examineTotal;
        }

        public void setLastCompanyCountTotal(double lastCompanyCountTotal) {
            this.lastCompanyCountTotal = lastCompanyCountTotal;
        }

        public void setPreBuildSubmittedTotal(double preBuildSubmittedTotal) {
            this.preBuildSubmittedTotal = preBuildSubmittedTotal;
        }

        public void setPreUrgencyArrayRate(double preUrgencyArrayRate) {
            this.preUrgencyArrayRate = preUrgencyArrayRate;
        }

        public void setPreUrgencyArrayTotal(double preUrgencyArrayTotal) {
            this.preUrgencyArrayTotal = preUrgencyArrayTotal;
        }

        public void setPreUrgencyNotArrayTotal(double preUrgencyNotArrayTotal) {
            this.preUrgencyNotArrayTotal = preUrgencyNotArrayTotal;
        }

        public void setPreWorkArrayRate(double preWorkArrayRate) {
            this.preWorkArrayRate = preWorkArrayRate;
        }

        public void setPreWorkArrayTotal(double preWorkArrayTotal) {
            this.preWorkArrayTotal = preWorkArrayTotal;
        }

        public void setPreWorkCreatedTotal(double preWorkCreatedTotal) {
            this.preWorkCreatedTotal = preWorkCreatedTotal;
        }

        public void setPreWorkNotArrayTotal(double preWorkNotArrayTotal) {
            this.preWorkNotArrayTotal = preWorkNotArrayTotal;
        }

        public void setPreWorkReasonableTotal(double preWorkReasonableTotal) {
            this.preWorkReasonableTotal = preWorkReasonableTotal;
        }

        public void setPreWorkSubmittedRate(double preWorkSubmittedRate) {
            this.preWorkSubmittedRate = preWorkSubmittedRate;
        }

        public void setPreWorkSubmittedTotal(double preWorkSubmittedTotal) {
            this.preWorkSubmittedTotal = preWorkSubmittedTotal;
        }
    }
}
