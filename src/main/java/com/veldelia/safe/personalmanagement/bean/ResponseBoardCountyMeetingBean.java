/*
 * Response bean holding one ResultBean, which carries two lists: mapList rows of MapListBean and
 * navList entries of BoardNav. Each MapListBean row pairs code and name strings for province,
 * city, district, town and campus with numeric counts and rates for several groups of figures. It
 * also holds the same queryCodeName, showCode and showName trio that BoardNav has. Every class
 * here is Serializable and only stores values, computing nothing. MapListBean can only be built
 * through its 29-argument constructor, after which its setters change fields one at a time.
 */
package com.veldelia.safe.personalmanagement.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseBoardCountyMeetingBean extends ResponseDefaultBean implements Serializable {


    /**
     * Null until setResult is called, so readers must check it before reaching either list.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * A static nested class, so it can be created without an outer instance.
     */
    public static class ResultBean implements Serializable {
        /**
         * Both lists stay null until they are set, and the getters return the stored references.
         */
        private List<MapListBean> mapList;
        private List<BoardNav> navList;

        public List<MapListBean> getMapList() {
            return mapList;
        }

        public List<BoardNav> getNavList() {
            return navList;
        }

        public void setMapList(List<MapListBean> mapList) {
            this.mapList = mapList;
        }

        public void setNavList(List<BoardNav> navList) {
            this.navList = navList;
        }

        /**
         * Has no no-argument constructor, so code that builds a row must supply all 29 values in
         * declaration order.
         */
        public static class MapListBean implements Serializable {


            /**
             * Codes and names come in pairs for each level; they are independent strings, and
             * nothing here checks that a code matches its name.
             */
            private String cityCode;

            private String cityName;
            /**
             * hasChild is a String, not a boolean, so any check on it compares text.
             */
            private String hasChild;
            private String districtCode;
            private String districtName;

            private String townCode;

            private String townName;

            private String campusCode;
            private String campusName;

            /**
             * Counts and rates are doubles. A rate is stored as given and is never derived here
             * from the counts.
             */
            private double preWorkCreated;
            private double preWorkSubmitRate;
            /**
             * preWorkNotArray is a String, unlike the numeric fields around it.
             */
            private String preWorkNotArray;
            private double preWorkSubmitted;

            /**
             * In this group submitted comes before created, the reverse of the preWork group, and
             * the constructor follows the same order.
             */
            private double examineSubmitted;
            private double examineCreated;
            private double examineSubmitRate;
            /**
             * The four examine status values are Strings, not numbers.
             */
            private String examineNotSet;
            private String examineSet;
            private String examineSetting;
            private String examineShoulded;

            /**
             * startBuilding and the three urgency fields are doubles set independently; nothing
             * here keeps urgencyCreated, urgencyNotCreated and urgencyCreateRate consistent with
             * one another.
             */
            private double startBuilding;
            private double urgencyCreated;
            private double urgencyNotCreated;
            private double urgencyCreateRate;
            /**
             * The province pair comes after the numeric groups in both the field list and the
             * constructor, not first.
             */
            private String provinceCode;
            private String provinceName;
            /**
             * The same three field names as BoardNav, held separately in each row.
             */
            private String queryCodeName;
            private String showCode;
            private String showName;

            /**
             * Assigns each parameter to the field of the same name. Neighboring parameters often
             * share a type: examineSubmitted, examineCreated and examineSubmitRate are three
             * doubles in a row, so swapping two of them still compiles and stores the wrong
             * figures.
             */
            public MapListBean(String cityCode, String cityName, String hasChild, String districtCode, String districtName, String townCode, String townName, String campusCode, String campusName, double preWorkCreated, double preWorkSubmitRate, String preWorkNotArray, double preWorkSubmitted, double examineSubmitted, double examineCreated, double examineSubmitRate, String examineNotSet, String examineSet, String examineSetting, String examineShoulded, double startBuilding, double urgencyCreated, double urgencyNotCreated, double urgencyCreateRate, String provinceCode, String provinceName, String queryCodeName, String showCode, String showName) {
                this.cityCode = cityCode;
                this.cityName = cityName;
                this.hasChild = hasChild;
                this.districtCode = districtCode;
                this.districtName = districtName;
                this.townCode = townCode;
                this.townName = townName;
                this.campusCode = campusCode;
                this.campusName = campusName;
                this.preWorkCreated = preWorkCreated;
                this.preWorkSubmitRate = preWorkSubmitRate;
                this.preWorkNotArray = preWorkNotArray;
                this.preWorkSubmitted = preWorkSubmitted;
                this.examineSubmitted = examineSubmitted;
                this.examineCreated = examineCreated;
                this.examineSubmitRate = examineSubmitRate;
                this.examineNotSet = examineNotSet;
                this.examineSet = examineSet;
                this.examineSetting = examineSetting;
                this.examineShoulded = examineShoulded;
                this.startBuilding = startBuilding;
                this.urgencyCreated = urgencyCreated;
                this.urgencyNotCreated = urgencyNotCreated;
                this.urgencyCreateRate = urgencyCreateRate;
                this.provinceCode = provinceCode;
                this.provinceName = provinceName;
                this.queryCodeName = queryCodeName;
                this.showCode = showCode;
                this.showName = showName;
            }

            /**
             * Getters return the stored value as is. The double fields cannot be null, while the
             * String fields are null if null was passed in.
             */
            public String getCampusCode() {
                return campusCode;
            }

            public String getCampusName() {
                return campusName;
            }

            public String getCityCode() {
                return cityCode;
            }

            public String getCityName() {
                return cityName;
            }

            public String getDistrictCode() {
                return districtCode;
            }

            public String getDistrictName() {
                return districtName;
            }

            public double getExamineCreated() {
                return examineCreated;
            }

            public String getExamineNotSet() {
                return examineNotSet;
            }

            public String getExamineSet() {
                return examineSet;
            }

            public String getExamineSetting() {
                return examineSetting;
            }

            public String getExamineShoulded() {
                return examineShoulded;
            }

            public double getExamineSubmitRate() {
                return examineSubmitRate;
            }

            public double getExamineSubmitted() {
                return examineSubmitted;
            }

            public String getHasChild() {
                return hasChild;
            }

            public double getPreWorkCreated() {
                return preWorkCreated;
            }

            public String getPreWorkNotArray() {
                return preWorkNotArray;
            }

            public double getPreWorkSubmitRate() {
                return preWorkSubmitRate;
            }

            public double getPreWorkSubmitted() {
                return preWorkSubmitted;
            }

            public String getProvinceCode() {
                return provinceCode;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public String getQueryCodeName() {
                return queryCodeName;
            }

            public String getShowCode() {
                return showCode;
            }

            public String getShowName() {
                return showName;
            }

            /**
             * Returns the value last set, with no rounding or scaling.
             */
            public double getStartBuilding() {
                return startBuilding;
            }

            public String getTownCode() {
                return townCode;
            }

            public String getTownName() {
                return townName;
            }

            public double getUrgencyCreateRate() {
                return urgencyCreateRate;
            }

            public double getUrgencyCreated() {
                return urgencyCreated;
            }

            public double getUrgencyNotCreated() {
                return urgencyNotCreated;
            }

            /**
             * Each setter replaces one field and touches nothing else, so changing a code leaves
             * its paired name as it was.
             */
            public void setCampusCode(String campusCode) {
                this.campusCode = campusCode;
            }

            public void setCampusName(String campusName) {
                this.campusName = campusName;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public void setDistrictCode(String districtCode) {
                this.districtCode = districtCode;
            }

            public void setDistrictName(String districtName) {
                this.districtName = districtName;
            }

            public void setExamineCreated(double examineCreated) {
                this.examineCreated = examineCreated;
            }

            public void setExamineNotSet(String examineNotSet) {
                this.examineNotSet = examineNotSet;
            }

            public void setExamineSet(String examineSet) {
                this.examineSet = examineSet;
            }

            public void setExamineSetting(String examineSetting) {
                this.examineSetting = examineSetting;
            }

            public void setExamineShoulded(String examineShoulded) {
                this.examineShoulded = examineShoulded;
            }

            /**
             * Setting a rate does not recompute it or check it against examineSubmitted or
             * examineCreated.
             */
            public void setExamineSubmitRate(double examineSubmitRate) {
                this.examineSubmitRate = examineSubmitRate;
            }

            public void setExamineSubmitted(double examineSubmitted) {
                this.examineSubmitted = examineSubmitted;
            }

            /**
             * Stores the string unchanged; no conversion to a boolean happens here.
             */
            public void setHasChild(String hasChild) {
                this.hasChild = hasChild;
            }

            public void setPreWorkCreated(double preWorkCreated) {
                this.preWorkCreated = preWorkCreated;
            }

            public void setPreWorkNotArray(String preWorkNotArray) {
                this.preWorkNotArray = preWorkNotArray;
            }

            public void setPreWorkSubmitRate(double preWorkSubmitRate) {
                this.preWorkSubmitRate = preWorkSubmitRate;
            }

            public void setPreWorkSubmitted(double preWorkSubmitted) {
                this.preWorkSubmitted = preWorkSubmitted;
            }

            /**
             * The province code and name are set separately, like every other code and name pair.
             */
            public void setProvinceCode(String provinceCode) {
                this.provinceCode = provinceCode;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public void setQueryCodeName(String queryCodeName) {
                this.queryCodeName = queryCodeName;
            }

            public void setShowCode(String showCode) {
                this.showCode = showCode;
            }

            public void setShowName(String showName) {
                this.showName = showName;
            }

            public void setStartBuilding(double startBuilding) {
                this.startBuilding = startBuilding;
            }

            public void setTownCode(String townCode) {
                this.townCode = townCode;
            }

            public void setTownName(String townName) {
                this.townName = townName;
            }

            /**
             * Changing urgencyCreateRate leaves urgencyCreated and urgencyNotCreated as they were,
             * and their setters likewise leave the rate alone.
             */
            public void setUrgencyCreateRate(double urgencyCreateRate) {
                this.urgencyCreateRate = urgencyCreateRate;
            }

            public void setUrgencyCreated(double urgencyCreated) {
                this.urgencyCreated = urgencyCreated;
            }

            public void setUrgencyNotCreated(double urgencyNotCreated) {
                this.urgencyNotCreated = urgencyNotCreated;
            }
        }
    }
}
