/*
 * Holds one editable analysis record. It has eight Analysis String values, each paired with a
 * boolean _Warning flag of matching name, plus deletion, edit, expansion and status state. It also
 * has a list of AnalysisDataTypeBean items, two lists of AnalysisJiezhiBean.DataBean each with a
 * companion String field, and a list of picture strings. All state is plain mutable fields with no
 * validation or derived values. The class is Serializable but declares no serialVersionUID, so the
 * JVM derives one from the class structure, and adding or renaming members stops previously
 * serialized instances from being read back.
 */
package com.gartania.asbm.startupcard.report.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkAddAnalysisDataBean implements Serializable {
    /**
     * Each value field is followed by its _Warning flag. The flags default to false, and nothing
     * here sets them from the value, so callers must keep each pair in step.
     */
    private String AnalysisBuwei;
    private boolean AnalysisBuwei_Warning;
    private String AnalysisData;
    private boolean AnalysisData_Warning;
    private String AnalysisJieZhi;
    private boolean AnalysisJieZhi_Warning;
    private String AnalysisKeRanQi;
    private boolean AnalysisKeRanQi_Warning;
    private String AnalysisName;
    private boolean AnalysisName_Warning;
    private String AnalysisTime;
    private boolean AnalysisTime_Warning;
    private String AnalysisUser;
    private boolean AnalysisUser_Warning;
    private String AnalysisYangQiHanLiang;
    private boolean AnalysisYangQiHanLiang_Warning;
    /**
     * Being a primitive, it is false for any instance on which setCan_delete(true) was never
     * called.
     */
    private boolean can_delete; //false：不能删除
    /**
     * Null until setDynamic_data is called. The setter stores the caller's list itself, so later
     * changes to that list show through this bean.
     */
    private List<AnalysisDataTypeBean> dynamic_data;
    /**
     * This list and fenxi_keranqi_arr share the element type AnalysisJiezhiBean.DataBean, so one
     * can be assigned to the other without a compile error.
     */
    private ArrayList<AnalysisJiezhiBean.DataBean> fenxi_jiezhi_arr;
    private String fenxi_jiezhi_field;
    private ArrayList<AnalysisJiezhiBean.DataBean> fenxi_keranqi_arr;
    private String fenxi_keranqi_field;
    /**
     * Stored and returned as the same ArrayList reference, so edits made through getFenxi_pic()
     * change this bean. Null until set.
     */
    private ArrayList<String> fenxi_pic;
    /**
     * Exposed through isEdit() and setEdit(), so bean introspection sees the property as edit.
     * Defaults to false.
     */
    private boolean isEdit;
    /**
     * Initialized to true, so each instance built with new starts expanded until
     * setExpanded(false) is called, while the other booleans start false.
     */
    private boolean Expanded=true;

    /**
     * Kept as a free-form String; no set of allowed values is checked here.
     */
    private String status;

    public boolean isExpanded() {
        return Expanded;
    }

    public void setExpanded(boolean expanded) {
        Expanded = expanded;
    }

    public String getAnalysisBuwei() {
        return AnalysisBuwei;
    }

    public String getAnalysisData() {
        return AnalysisData;
    }

    public String getAnalysisJieZhi() {
        return AnalysisJieZhi;
    }

    public String getAnalysisKeRanQi() {
        return AnalysisKeRanQi;
    }

    public String getAnalysisName() {
        return AnalysisName;
    }

    public String getAnalysisTime() {
        return AnalysisTime;
    }

    public String getAnalysisUser() {
        return AnalysisUser;
    }

    public String getAnalysisYangQiHanLiang() {
        return AnalysisYangQiHanLiang;
    }

    public List<AnalysisDataTypeBean> getDynamic_data() {
        return dynamic_data;
    }

    public ArrayList<AnalysisJiezhiBean.DataBean> getFenxi_jiezhi_arr() {
        return fenxi_jiezhi_arr;
    }

    public String getFenxi_jiezhi_field() {
        return fenxi_jiezhi_field;
    }

    public ArrayList<AnalysisJiezhiBean.DataBean> getFenxi_keranqi_arr() {
        return fenxi_keranqi_arr;
    }

    public String getFenxi_keranqi_field() {
        return fenxi_keranqi_field;
    }

    public ArrayList<String> getFenxi_pic() {
        return fenxi_pic;
    }

    public String getStatus() {
        return status;
    }

    public boolean isAnalysisBuwei_Warning() {
        return AnalysisBuwei_Warning;
    }

    public boolean isAnalysisData_Warning() {
        return AnalysisData_Warning;
    }

    public boolean isAnalysisJieZhi_Warning() {
        return AnalysisJieZhi_Warning;
    }

    public boolean isAnalysisKeRanQi_Warning() {
        return AnalysisKeRanQi_Warning;
    }

    public boolean isAnalysisName_Warning() {
        return AnalysisName_Warning;
    }

    public boolean isAnalysisTime_Warning() {
        return AnalysisTime_Warning;
    }

    public boolean isAnalysisUser_Warning() {
        return AnalysisUser_Warning;
    }

    public boolean isAnalysisYangQiHanLiang_Warning() {
        return AnalysisYangQiHanLiang_Warning;
    }

    public boolean isCan_delete() {
        return can_delete;
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Each setter assigns only its value field, and the matching _Warning flag keeps its prior
     * state. For example, setAnalysisTime(x) leaves isAnalysisTime_Warning() unchanged.
     */
    public void setAnalysisBuwei(String analysisBuwei) {
        AnalysisBuwei = analysisBuwei;
    }

    public void setAnalysisBuwei_Warning(boolean analysisBuwei_Warning) {
        AnalysisBuwei_Warning = analysisBuwei_Warning;
    }

    public void setAnalysisData(String analysisData) {
        AnalysisData = analysisData;
    }

    public void setAnalysisData_Warning(boolean analysisData_Warning) {
        AnalysisData_Warning = analysisData_Warning;
    }

    public void setAnalysisJieZhi(String analysisJieZhi) {
        AnalysisJieZhi = analysisJieZhi;
    }

    public void setAnalysisJieZhi_Warning(boolean analysisJieZhi_Warning) {
        AnalysisJieZhi_Warning = analysisJieZhi_Warning;
    }

    public void setAnalysisKeRanQi(String analysisKeRanQi) {
        AnalysisKeRanQi = analysisKeRanQi;
    }

    public void setAnalysisKeRanQi_Warning(boolean analysisKeRanQi_Warning) {
        AnalysisKeRanQi_Warning = analysisKeRanQi_Warning;
    }

    public void setAnalysisName(String analysisName) {
        AnalysisName = analysisName;
    }

    public void setAnalysisName_Warning(boolean analysisName_Warning) {
        AnalysisName_Warning = analysisName_Warning;
    }

    public void setAnalysisTime(String analysisTime) {
        AnalysisTime = analysisTime;
    }

    public void setAnalysisTime_Warning(boolean analysisTime_Warning) {
        AnalysisTime_Warning = analysisTime_Warning;
    }

    public void setAnalysisUser(String analysisUser) {
        AnalysisUser = analysisUser;
    }

    public void setAnalysisUser_Warning(boolean analysisUser_Warning) {
        AnalysisUser_Warning = analysisUser_Warning;
    }

    public void setAnalysisYangQiHanLiang(String analysisYangQiHanLiang) {
        AnalysisYangQiHanLiang = analysisYangQiHanLiang;
    }

    public void setAnalysisYangQiHanLiang_Warning(boolean analysisYangQiHanLiang_Warning) {
        AnalysisYangQiHanLiang_Warning = analysisYangQiHanLiang_Warning;
    }

    public void setCan_delete(boolean can_delete) {
        this.can_delete = can_delete;
    }

    public void setDynamic_data(List<AnalysisDataTypeBean> dynamic_data) {
        this.dynamic_data = dynamic_data;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setFenxi_jiezhi_arr(ArrayList<AnalysisJiezhiBean.DataBean> fenxi_jiezhi_arr) {
        this.fenxi_jiezhi_arr = fenxi_jiezhi_arr;
    }

    public void setFenxi_jiezhi_field(String fenxi_jiezhi_field) {
        this.fenxi_jiezhi_field = fenxi_jiezhi_field;
    }

    public void setFenxi_keranqi_arr(ArrayList<AnalysisJiezhiBean.DataBean> fenxi_keranqi_arr) {
        this.fenxi_keranqi_arr = fenxi_keranqi_arr;
    }

    public void setFenxi_keranqi_field(String fenxi_keranqi_field) {
        this.fenxi_keranqi_field = fenxi_keranqi_field;
    }

    public void setFenxi_pic(ArrayList<String> fenxi_pic) {
        this.fenxi_pic = fenxi_pic;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
