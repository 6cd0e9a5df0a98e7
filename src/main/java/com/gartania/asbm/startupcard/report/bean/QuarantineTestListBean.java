/*
 * Mutable, serializable holder for one gas-analysis record. It has nine String value fields, a
 * boolean warning flag beside eight of them, an expanded flag, an edit flag, two field-name
 * strings and several lists. Every accessor reads or assigns its field directly, with no checks
 * and no copying, so a list passed to a setter stays shared with the caller. The warning flags are
 * independent of the values they sit beside: changing a value never touches its flag, so callers
 * must set both. Expanded is the only field with an initial value other than Java's default.
 */
package com.gartania.asbm.startupcard.report.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape, and adding, removing
 * or retyping a field makes previously serialized instances unreadable.
 */
public class QuarantineTestListBean implements Serializable {
    private String AnalysisData;//分析数据
    private String AnalysisBuwei;//分析部位
    private String AnalysisTime;//分析时间
    private String AnalysisName;//分析项目名称
    private String AnalysisUser;//检测人员
    private String AnalysisJieZhi;//检测介质
    private String AnalysisYangQiHanLiang;
    private String AnalysisKeRanQi;//可燃气（%LEL）
    private String status;//状态
    /**
     * Starts true, so a newly built bean reports expanded until setExpanded(false) is called;
     * every other boolean here starts false.
     */
    private boolean Expanded = true;//是否展开
    /**
     * The eight _Warning flags start false and change only through their own setters; nothing in
     * this class derives them from the matching value.
     */
    private boolean AnalysisData_Warning;//分析数据
    private boolean AnalysisBuwei_Warning;//分析部位
    private boolean AnalysisTime_Warning;//分析时间
    private boolean AnalysisName_Warning;//分析项目名称
    private boolean AnalysisUser_Warning;//检测人员
    private boolean AnalysisJieZhi_Warning;//检测介质
    private boolean AnalysisYangQiHanLiang_Warning;
    private boolean AnalysisKeRanQi_Warning;//可燃气（%LEL）
    /**
     * Holds PipeWorkPlanBean elements nested in RequestStartUpSaveBean.step3Bean, not strings, so
     * it is kept apart from fenxi_pic below.
     */
    private ArrayList<RequestStartUpSaveBean.step3Bean.PipeWorkPlanBean> documentLists;//气体检测数据图片
    /**
     * Exposed as isEdit() and setEdit(boolean), so bean tools see the property as edit, not
     * isEdit.
     */
    private boolean isEdit;//是否可编辑
    /**
     * These two strings and the lists below share names and types with the matching JuTiDataBean
     * fields in RequestAddAnalysisDataBean, so values can move between the two without conversion.
     */
    private String fenxi_keranqi_field;// 可燃气字段
    private String fenxi_jiezhi_field;// 检测介质字段
    /**
     * Declared as List while the other collections are ArrayList, so any List implementation can
     * be stored; it is null until set.
     */
    private List<AnalysisDataTypeBean> dynamic_data;// 检测数据类型接口返回
    private ArrayList<String> fenxi_pic;// 检测图片
    /**
     * Both arrays use AnalysisJiezhiBean.DataBean as element type, so the element type alone does
     * not tell a jiezhi entry from a keranqi entry.
     */
    private ArrayList<AnalysisJiezhiBean.DataBean> fenxi_jiezhi_arr;// 动态显示的字段名称  检测介质
    private ArrayList<AnalysisJiezhiBean.DataBean> fenxi_keranqi_arr;//动态显示的字段名称  可燃气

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

    /**
     * Returns the stored list itself, not a copy; changes made through it show in this bean and in
     * anything else holding the same list.
     */
    public ArrayList<RequestStartUpSaveBean.step3Bean.PipeWorkPlanBean> getDocumentLists() {
        return documentLists;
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

    public boolean isEdit() {
        return isEdit;
    }

    public boolean isExpanded() {
        return Expanded;
    }

    /**
     * Stores the argument as given, null included, with no trimming or check.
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

    public void setDocumentLists(ArrayList<RequestStartUpSaveBean.step3Bean.PipeWorkPlanBean> documentLists) {
        this.documentLists = documentLists;
    }

    public void setDynamic_data(List<AnalysisDataTypeBean> dynamic_data) {
        this.dynamic_data = dynamic_data;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setExpanded(boolean expanded) {
        Expanded = expanded;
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
