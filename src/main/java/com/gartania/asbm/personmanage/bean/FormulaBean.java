/*
 * Describes a response whose payload is a DataBean of string fields: analysis method, control
 * grade, control level, formula id and name, a risk assessment value and a risk level. Most of
 * these come as a value with a matching Text field. The getters and setters only store and return
 * the values, with no parsing, validation or defaults, so unset fields read as null. DataBean is
 * Serializable so it can be passed whole between components that accept serialized objects.
 */
package com.gartania.asbm.personmanage.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class FormulaBean extends ResponseDefaultBean {

    /**
     * Null until set, whether by a setter or by whatever fills this response; callers should check
     * before reading.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static and Serializable, so it can be created and serialized on its own without the
     * enclosing response object.
     */
    public static class DataBean implements Serializable {
        /**
         * Each field with a Text twin keeps two strings that are set independently; nothing here
         * keeps the pair consistent.
         */
        private String analysisMethod;
        private String analysisMethodText;
        private String controlGrade;
        private String controlGradeText;
        private String controlLevel;
        private String controlLevelText;
        private String formulaId;
        private String formulaName;
        /**
         * Kept as a String, so any numeric use requires the caller to parse it and handle null or
         * malformed values.
         */
        private String riskAssessmentValue;
        private String riskLevel;
        private String riskLevelText;

        public String getAnalysisMethod() {
            return analysisMethod;
        }

        public String getAnalysisMethodText() {
            return analysisMethodText;
        }

        public String getControlGrade() {
            return controlGrade;
        }

        public String getControlGradeText() {
            return controlGradeText;
        }

        public String getControlLevel() {
            return controlLevel;
        }

        public String getControlLevelText() {
            return controlLevelText;
        }

        public String getFormulaId() {
            return formulaId;
        }

        public String getFormulaName() {
            return formulaName;
        }

        public String getRiskAssessmentValue() {
            return riskAssessmentValue;
        }

        public String getRiskLevel() {
            return riskLevel;
        }

        public String getRiskLevelText() {
            return riskLevelText;
        }

        public void setAnalysisMethod(String analysisMethod) {
            this.analysisMethod = analysisMethod;
        }

        public void setAnalysisMethodText(String analysisMethodText) {
            this.analysisMethodText = analysisMethodText;
        }

        public void setControlGrade(String controlGrade) {
            this.controlGrade = controlGrade;
        }

        public void setControlGradeText(String controlGradeText) {
            this.controlGradeText = controlGradeText;
        }

        public void setControlLevel(String controlLevel) {
            this.controlLevel = controlLevel;
        }

        public void setControlLevelText(String controlLevelText) {
            this.controlLevelText = controlLevelText;
        }

        public void setFormulaId(String formulaId) {
            this.formulaId = formulaId;
        }

        public void setFormulaName(String formulaName) {
            this.formulaName = formulaName;
        }

        public void setRiskAssessmentValue(String riskAssessmentValue) {
            this.riskAssessmentValue = riskAssessmentValue;
        }

        public void setRiskLevel(String riskLevel) {
            this.riskLevel = riskLevel;
        }

        public void setRiskLevelText(String riskLevelText) {
            this.riskLevelText = riskLevelText;
        }
    }
}
