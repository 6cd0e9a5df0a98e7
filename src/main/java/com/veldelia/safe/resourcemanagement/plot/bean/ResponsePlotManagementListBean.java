/*
 * Shape of the plot list response: the inherited ResponseDefaultBean part plus a data object
 * holding listRows, count and a list of ListBean rows. PlotManagementListAdapter binds those rows.
 * It displays land_code, land_name, name, land_area, land_rate and property_name, and sends
 * land_id and name to the detail screen. Every class in this tree implements Serializable, so a
 * response or a single row can go through Java serialization as long as the lists inside are
 * serializable too. All row values are kept as Strings, with no parsing or checks here.
 */
package com.veldelia.safe.resourcemanagement.plot.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponsePlotManagementListBean extends ResponseDefaultBean implements Serializable {

    /**
     * getData returns null if this was never set, so reading getData().getList() needs a null
     * check first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * An int in the response but a String in RequestPlotManagementListBean.ParamsBean, so
         * copying it between the two needs a conversion.
         */
        private int listRows;
        /**
         * Held as a String, so using it as a number means parsing, e.g. "25" to 25; it is stored
         * apart from the size of list.
         */
        private String count;
        /**
         * The rows the adapter shows; passing getList() straight to PlotManagementListAdapter
         * makes both share this one list object.
         */
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public int getListRows() { return listRows; }

        public void setListRows(int listRows) {  this.listRows = listRows; }


        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One plot row; numeric-looking values such as land_area and land_rate stay Strings and
         * are shown unformatted.
         */
        public static class ListBean implements Serializable {

            /**
             * A String here, whereas RequestPlotViewBean.ParamsBean keeps land_id as an int.
             */
            private String land_id;
            private String land_code;
            private String land_name;
            private String industry_block;
            /**
             * The adapter appends the unit to the raw text, e.g. "85.6" shows as "85.6㎡".
             */
            private String land_area;
            /**
             * Shown as is in the adapter's tvVolumeRate.
             */
            private String land_rate;
            private String building_area;
            private String building_density;
            private String main_building_height;
            private String green_rate;
            private String area_mix_rate;
            private String construct_type;
            private String remark;
            /**
             * Both request beans' ParamsBean carry a field of the same name.
             */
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
            /**
             * Shown in tvBusinessName and handed to PlotViewActivity under
             * "property_owner_enterprise".
             */
            private String name;
            /**
             * When null, the adapter clears the row's nested grid; any non-null list, even an
             * empty one, gets a PlotManagementListItemAdapter in a four-column grid.
             */
            private List<String> property_name;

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

            public String getLand_area() {
                return land_area;
            }

            public void setLand_area(String land_area) {
                this.land_area = land_area;
            }

            public String getLand_rate() {
                return land_rate;
            }

            public void setLand_rate(String land_rate) {
                this.land_rate = land_rate;
            }

            public String getBuilding_area() {
                return building_area;
            }

            public void setBuilding_area(String building_area) {
                this.building_area = building_area;
            }

            public String getBuilding_density() {
                return building_density;
            }

            public void setBuilding_density(String building_density) {
                this.building_density = building_density;
            }

            public String getMain_building_height() {
                return main_building_height;
            }

            public void setMain_building_height(String main_building_height) {
                this.main_building_height = main_building_height;
            }

            public String getGreen_rate() {
                return green_rate;
            }

            public void setGreen_rate(String green_rate) {
                this.green_rate = green_rate;
            }

            public String getArea_mix_rate() {
                return area_mix_rate;
            }

            public void setArea_mix_rate(String area_mix_rate) {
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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Returns the stored reference, so changes to the returned list change this row and
             * what the adapter shows on its next bind.
             */
            public List<String> getProperty_name() {
                return property_name;
            }

            public void setProperty_name(List<String> property_name) {
                this.property_name = property_name;
            }
        }
    }
}
