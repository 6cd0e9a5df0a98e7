/*
 * Receives the detail reply for one property: it extends ResponseDefaultBean with a data object
 * holding that property's values and a list of picture entries. Gson fills fields by name, with
 * statusX read from "status", and field position has no effect, so the fields declared after the
 * accessors parse like the rest. Most values are text and ten are Object, so callers parse or
 * type-check before use.
 */
package com.veldelia.safe.resourcemanagement.housemanagement.bean;

import com.google.gson.annotations.SerializedName;
import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseViewHouseBean extends ResponseDefaultBean implements Serializable {

    /**
     * Null when the reply has no "data" key or sends JSON null, so callers check it before reading
     * any value.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One property's values; shared fields use the same keys as a list row, but this type adds
     * begin_time, end_time, min_month, min_work_station, decoration, property_type_name and
     * housePics, and has no lease_status, tenant_id, house_pic or expand.
     */
    public static class DataBean {

        private String area;
        /**
         * Object, so Gson stores a String, Double, map, list or null depending on the JSON value;
         * a fee sent as 300 reads back as 300.0. The other Object fields here behave the same way.
         */
        private Object property_fee;
        private Object computer;
        private Object desk_wide_length;
        private Object chair;
        private Object orientation;
        private Object network;
        private Object renovation;
        private String property_id;
        private String pid;
        private String level;
        private String zone_company_id;
        private String create_time;
        private String site_management_id ;
        private String rental_floor;
        private String rental_price;
        private String sold_price;
        private String site_type_id;
        private String browse_number;
        private String source;
        private String property_type_id;//站点类型、站点的作用
        private String system_num;//系统编号
        private String self_define_num;//自定义编号
        private String create_company_id ;
        private String is_show ;
        private String site_name;
        /**
         * type_name and property_type_name are separate keys; each is filled only from its own
         * key, so one can be null while the other is set.
         */
        private String type_name;//站点类型名称
        private String property_type_name;//站点类型名称
        private String lease_time ;
        private String lease_date ;
        private Object note;
        private String tenant_name;
        /**
         * Gson fills statusX from the JSON key "status"; without the annotation it would look for
         * a key named statusX and stay null.
         */
        @SerializedName("status")
        private String statusX;
        private String property_name;//站点名
        private String property_keywords;
        private String decoration;
        /**
         * begin_time and end_time are plain text with no format or ordering check, so comparing
         * them needs parsing first.
         */
        private String begin_time;
        private String end_time;
        /**
         * min_month and min_work_station are text; Integer.parseInt("6") gives 6, while a null or
         * non-numeric value throws NumberFormatException.
         */
        private String min_month;
        private String min_work_station;
        /**
         * Null when the reply has no "housePics" key; an empty array gives an empty list, and each
         * element becomes a HousePicsBean.
         */
        private List<HousePicsBean> housePics;

        public String getMin_work_station() {
            return min_work_station;
        }

        public void setMin_work_station(String min_work_station) {
            this.min_work_station = min_work_station;
        }

        public String getMin_month() {
            return min_month;
        }

        public void setMin_month(String min_month) {
            this.min_month = min_month;
        }

        public String getProperty_id() {
            return property_id;
        }

        public void setProperty_id(String property_id) {
            this.property_id = property_id;
        }

        public String getProperty_name() {
            return property_name;
        }

        public void setProperty_name(String property_name) {
            this.property_name = property_name;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getZone_company_id() {
            return zone_company_id;
        }

        public void setZone_company_id(String zone_company_id) {
            this.zone_company_id = zone_company_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public Object getProperty_fee() {
            return property_fee;
        }

        public void setProperty_fee(Object property_fee) {
            this.property_fee = property_fee;
        }

        public Object getOrientation() {
            return orientation;
        }

        public void setOrientation(Object orientation) {
            this.orientation = orientation;
        }

        public Object getRenovation() {
            return renovation;
        }

        public void setRenovation(Object renovation) {
            this.renovation = renovation;
        }

        public Object getNetwork() {
            return network;
        }

        public void setNetwork(Object network) {
            this.network = network;
        }

        public Object getDesk_wide_length() {
            return desk_wide_length;
        }

        public void setDesk_wide_length(Object desk_wide_length) {
            this.desk_wide_length = desk_wide_length;
        }

        public Object getComputer() {
            return computer;
        }

        public void setComputer(Object computer) {
            this.computer = computer;
        }

        public Object getUnder_table() {
            return under_table;
        }

        public void setUnder_table(Object under_table) {
            this.under_table = under_table;
        }

        public Object getChair() {
            return chair;
        }

        public void setChair(Object chair) {
            this.chair = chair;
        }

        public Object getStation_rent() {
            return station_rent;
        }

        public void setStation_rent(Object station_rent) {
            this.station_rent = station_rent;
        }

        public Object getNote() {
            return note;
        }

        public void setNote(Object note) {
            this.note = note;
        }

        public String getSite_management_id() {
            return site_management_id;
        }

        public void setSite_management_id(String site_management_id) {
            this.site_management_id = site_management_id;
        }

        public String getRental_floor() {
            return rental_floor;
        }

        public void setRental_floor(String rental_floor) {
            this.rental_floor = rental_floor;
        }

        public String getProperty_keywords() {
            return property_keywords;
        }

        public void setProperty_keywords(String property_keywords) {
            this.property_keywords = property_keywords;
        }

        public String getRental_mode() {
            return rental_mode;
        }

        public void setRental_mode(String rental_mode) {
            this.rental_mode = rental_mode;
        }

        public String getRental_type() {
            return rental_type;
        }

        public void setRental_type(String rental_type) {
            this.rental_type = rental_type;
        }

        public String getRental_area() {
            return rental_area;
        }

        public void setRental_area(String rental_area) {
            this.rental_area = rental_area;
        }

        public String getStatusX() {
            return statusX;
        }

        public void setStatusX(String statusX) {
            this.statusX = statusX;
        }

        public String getRental_price() {
            return rental_price;
        }

        public void setRental_price(String rental_price) {
            this.rental_price = rental_price;
        }

        public String getSold_price() {
            return sold_price;
        }

        public void setSold_price(String sold_price) {
            this.sold_price = sold_price;
        }

        public String getSite_type_id() {
            return site_type_id;
        }

        public void setSite_type_id(String site_type_id) {
            this.site_type_id = site_type_id;
        }

        public String getBrowse_number() {
            return browse_number;
        }

        public void setBrowse_number(String browse_number) {
            this.browse_number = browse_number;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getProperty_type_id() {
            return property_type_id;
        }

        public void setProperty_type_id(String property_type_id) {
            this.property_type_id = property_type_id;
        }

        public String getSystem_num() {
            return system_num;
        }

        public void setSystem_num(String system_num) {
            this.system_num = system_num;
        }

        public String getSelf_define_num() {
            return self_define_num;
        }

        public void setSelf_define_num(String self_define_num) {
            this.self_define_num = self_define_num;
        }

        public String getCreate_company_id() {
            return create_company_id;
        }

        public void setCreate_company_id(String create_company_id) {
            this.create_company_id = create_company_id;
        }

        public String getIs_show() {
            return is_show;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public String getSite_name() {
            return site_name;
        }

        public void setSite_name(String site_name) {
            this.site_name = site_name;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getProperty_type_name() {
            return property_type_name;
        }

        public void setProperty_type_name(String property_type_name) {
            this.property_type_name = property_type_name;
        }

        public String getDecoration() {
            return decoration;
        }

        public void setDecoration(String decoration) {
            this.decoration = decoration;
        }

        public String getBegin_time() {
            return begin_time;
        }

        public void setBegin_time(String begin_time) {
            this.begin_time = begin_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getLease_time() {
            return lease_time;
        }

        public void setLease_time(String lease_time) {
            this.lease_time = lease_time;
        }

        public String getLease_date() {
            return lease_date;
        }

        public void setLease_date(String lease_date) {
            this.lease_date = lease_date;
        }

        public String getTenant_name() {
            return tenant_name;
        }

        public void setTenant_name(String tenant_name) {
            this.tenant_name = tenant_name;
        }

        /**
         * Returns the stored list itself, so edits made through it change this bean.
         */
        public List<HousePicsBean> getHousePics() {
            return housePics;
        }

        public void setHousePics(List<HousePicsBean> housePics) {
            this.housePics = housePics;
        }

        /**
         * Declared after the accessors; neither Java nor Gson depends on field position, so these
         * parse and resolve like the fields above.
         */
        private String rental_mode;//出租模式
        private String rental_type;//出租类型
        private String rental_area;//出租面积
        private Object under_table;
        private Object station_rent;

        /**
         * One picture entry holding its own id, the owning property_id and the picture address as
         * text; nothing here checks that property_id matches the outer one.
         */
        public static class HousePicsBean {

            private String house_pic_id;
            private String property_id;
            private String pic_url;

            public String getHouse_pic_id() {
                return house_pic_id;
            }

            public void setHouse_pic_id(String house_pic_id) {
                this.house_pic_id = house_pic_id;
            }

            public String getProperty_id() {
                return property_id;
            }

            public void setProperty_id(String property_id) {
                this.property_id = property_id;
            }

            /**
             * Returned exactly as received; nothing here checks whether it is absolute or
             * relative.
             */
            public String getPic_url() {
                return pic_url;
            }

            public void setPic_url(String pic_url) {
                this.pic_url = pic_url;
            }
        }
    }
}
