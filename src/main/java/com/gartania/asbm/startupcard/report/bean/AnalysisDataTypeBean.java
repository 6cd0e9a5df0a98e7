/*
 * Describes one analysis data type entry: a name, a value and three flags, all readable and
 * writable. It does not extend ResponseDefaultBean, so it serves as an element inside other data
 * rather than as a whole reply.
 */
package com.gartania.asbm.startupcard.report.bean;

import java.io.Serializable;

public class AnalysisDataTypeBean implements Serializable {

    private boolean analysisDynamicDataWarning;
    /**
     * Renaming a field changes its Java serialized form, and because no serialVersionUID is
     * declared, any change to the fields also changes the computed version.
     */
    private boolean can_delete;
    private boolean edit;
    private String name;
    private String value;

    public boolean isAnalysisDynamicDataWarning() {
        return analysisDynamicDataWarning;
    }

    public void setAnalysisDynamicDataWarning(boolean analysisDynamicDataWarning) {
        this.analysisDynamicDataWarning = analysisDynamicDataWarning;
    }

    public boolean isCan_delete() {
        return can_delete;
    }

    public void setCan_delete(boolean can_delete) {
        this.can_delete = can_delete;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
