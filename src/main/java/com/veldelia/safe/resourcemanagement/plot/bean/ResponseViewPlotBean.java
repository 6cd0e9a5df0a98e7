/*
 * Shape of the single plot detail response: the inherited ResponseDefaultBean part plus a data
 * object with a company name, one VoBean holding the plot's fields, and an untyped userdefine
 * list. Unlike the list response rows, VoBean keeps land_area, building_area, building_density,
 * green_rate and area_mix_rate as doubles. It also adds pid_code, companyname, a property_arr list
 * of PropertyArrBean and a land_property_name list. The userdefine and field lists are declared
 * List<?>, so their entries can only be read as Object. Nothing here parses, checks or defaults
 * values.
 */
package com.veldelia.safe.resourcemanagement.plot.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseViewPlotBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds a company name at this level as well as inside vo; the two are separate fields, each
     * set on its own.
     */
    public static class DataBean {

        private String companyname;
        private VoBean vo;
        /**
         * Because of the wildcard, entries come out as Object, and nothing but null can be added
         * through this type.
         */
        private List<?> userdefine;

        public String getCompanyname() {
            return companyname;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public VoBean getVo() {
            return vo;
        }

        public void setVo(VoBean vo) {
            this.vo = vo;
        }

        public List<?> getUserdefine() {
            return userdefine;
        }

        public void setUserdefine(List<?> userdefine) {
            this.userdefine = userdefine;
        }

        /**
         * The plot record itself; its String fields match the list row's, while the measurement
         * fields are doubles.
         */
        public static class VoBean {

            /**
             * A String, like the list row's land_id; RequestPlotViewBean sends land_id as an int.
             */
            private String land_id;
            private String land_code;
            private String land_name;
            private String industry_block;
            /**
             * A double, so text built from it uses the double's form, e.g. 1200 becomes "1200.0",
             * unlike the list row's raw String.
             */
            private double land_area;
            /**
             * land_rate and main_building_height stay Strings while the measurements around them
             * are doubles.
             */
            private String land_rate;
            private double building_area;
            private double building_density;
            private String main_building_height;
            /**
             * green_rate and area_mix_rate are doubles, but their setters take an int, which is
             * widened on assignment.
             */
            private double green_rate;
            private double area_mix_rate;
            private String construct_type;
            private String remark;
            private String zone_company_id;
            private String pid;
            private String create_time;
            private String create_user_id;
            private String update_time;
            private String update_user_id;
            private String has_low;
            private String system_num;
            private String land_approval;
            private String transfer_date;
            private String pid_code;
            /**
             * Separate from DataBean.companyname; setting one leaves the other unchanged.
             */
            private String companyname;
            /**
             * Each entry carries just a property_id String.
             */
            private List<PropertyArrBean> property_arr;
            /**
             * Names kept as plain Strings, held apart from property_arr; nothing in this class
             * ties the two lists together.
             */
            private List<String> land_property_name;
            /**
             * Like userdefine, a wildcard list whose entries read as Object.
             */
            private List<?> field;

            public String getCompanyname() {
                return companyname;
            }

            public void setCompanyname(String companyname) {
                this.companyname = companyname;
            }

            public String getLand_id() {
                return land_id;
            }

            public void setLand_id(String land_id) {
                this.land_id = land_id;
            }

            public String getLand_code() {
                return land_code;
            }

            public void setLand_code(String land_code) {
                this.land_code = land_code;
            }

            public String getLand_name() {
                return land_name;
            }

            public void setLand_name(String land_name) {
                this.land_name = land_name;
            }

            public String getIndustry_block() {
                return industry_block;
            }

            public void setIndustry_block(String industry_block) {
                this.industry_block = industry_block;
            }

            /**
             * Returns 0.0 when no value was ever set, because the field is a primitive double and
             * cannot be null.
             */
            public double getLand_area() {
                return land_area;
            }

            public void setLand_area(double land_area) {
                this.land_area = land_area;
            }

            public String getLand_rate() {
                return land_rate;
            }

            public void setLand_rate(String land_rate) {
                this.land_rate = land_rate;
            }

            public double getBuilding_area() {
                return building_area;
            }

            public void setBuilding_area(double building_area) {
                this.building_area = building_area;
            }

            public double getBuilding_density() {
                return building_density;
            }

            public void setBuilding_density(double building_density) {
                this.building_density = building_density;
            }

            public String getMain_building_height() {
                return main_building_height;
            }

            public void setMain_building_height(String main_building_height) {
                this.main_building_height = main_building_height;
            }

            public double getGreen_rate() {
                return green_rate;
            }

            /**
             * The int widens to double, e.g. setGreen_rate(35) makes getGreen_rate() return 35.0;
             * a fractional value cannot pass through this setter.
             */
            public void setGreen_rate(int green_rate) {
                this.green_rate = green_rate;
            }

            public double getArea_mix_rate() {
                return area_mix_rate;
            }

            /**
             * Same widening as setGreen_rate: setArea_mix_rate(2) stores 2.0.
             */
            public void setArea_mix_rate(int area_mix_rate) {
                this.area_mix_rate = area_mix_rate;
            }

            public String getConstruct_type() {
                return construct_type;
            }

            public void setConstruct_type(String construct_type) {
                this.construct_type = construct_type;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getZone_company_id() {
                return zone_company_id;
            }

            public void setZone_company_id(String zone_company_id) {
                this.zone_company_id = zone_company_id;
            }

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getCreate_user_id() {
                return create_user_id;
            }

            public void setCreate_user_id(String create_user_id) {
                this.create_user_id = create_user_id;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getUpdate_user_id() {
                return update_user_id;
            }

            public void setUpdate_user_id(String update_user_id) {
                this.update_user_id = update_user_id;
            }

            public String getHas_low() {
                return has_low;
            }

            public void setHas_low(String has_low) {
                this.has_low = has_low;
            }

            public String getSystem_num() {
                return system_num;
            }

            public void setSystem_num(String system_num) {
                this.system_num = system_num;
            }

            public String getLand_approval() {
                return land_approval;
            }

            public void setLand_approval(String land_approval) {
                this.land_approval = land_approval;
            }

            public String getTransfer_date() {
                return transfer_date;
            }

            public void setTransfer_date(String transfer_date) {
                this.transfer_date = transfer_date;
            }

            public String getPid_code() {
                return pid_code;
            }

            public void setPid_code(String pid_code) {
                this.pid_code = pid_code;
            }


            /**
             * Returns the stored list itself, so edits through it change this VoBean.
             */
            public List<PropertyArrBean> getProperty_arr() {
                return property_arr;
            }

            public void setProperty_arr(List<PropertyArrBean> property_arr) {
                this.property_arr = property_arr;
            }

            public List<String> getLand_property_name() {
                return land_property_name;
            }
            
            public void setLand_property_name(List<String> land_property_name) {
                this.land_property_name = land_property_name;
            }

            public List<?> getField() {
                return field;
            }

            public void setField(List<?> field) {
                this.field = field;
            }

            /**
             * Wraps one property_id String for an entry of property_arr.
             */
            public static class PropertyArrBean {

                private String property_id;

                public String getProperty_id() {
                    return property_id;
                }

                public void setProperty_id(String property_id) {
                    this.property_id = property_id;
                }
            }
        }
    }
}
