/*
 * Holds one step of an analysis (step name, consequence, measures and sign) plus an expansion
 * flag, all as mutable fields.
 */
package com.gartania.asbm.startupcard.report.bean;

import java.io.Serializable;

public class WorkSafeAnalyticalTabListBean implements Serializable {
    private String consequence;
    private String measures;
    private String sign;
    /**
     * Named step_name here, but step in the nested class of
     * WorkAnalysisTabDetailSaveBean.DataBean.
     */
    private String step_name;
    /**
     * Starts true for each new instance, so a step stays expanded until setExpanded(false) is
     * called.
     */
    private boolean isExpanded=true;

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public String getConsequence() {
        return consequence;
    }

    public String getMeasures() {
        return measures;
    }

    public String getSign() {
        return sign;
    }

    public String getStep_name() {
        return step_name;
    }

    public void setConsequence(String consequence) {
        this.consequence = consequence;
    }

    public void setMeasures(String measures) {
        this.measures = measures;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStep_name(String step_name) {
        this.step_name = step_name;
    }
}
