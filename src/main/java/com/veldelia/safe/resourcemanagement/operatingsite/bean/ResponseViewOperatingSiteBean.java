/*
 * Describes the JSON reply for one operating site's full record so that Gson can parse it. The
 * data member holds the site's scalar columns plus four nested parts: a transport block of string
 * lists, a list of property entries, a list of pictures and a list of attribute name, value and
 * unit triples. Gson fills private fields by reflection, so JSON keys follow field names under its
 * default naming, except status, which @SerializedName binds to statusX. Nested lists and the
 * transport block are null when their keys are missing. Nothing here checks that the
 * site_management_id repeated in nested rows matches the parent's.
 */
package com.veldelia.safe.resourcemanagement.operatingsite.bean;

import com.google.gson.annotations.SerializedName;
import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseViewOperatingSiteBean extends ResponseDefaultBean implements Serializable {

    /**
     * The single site record; replaced outright by setData.
     */
    private DataBean data;

    /**
     * Returns null when the reply carried no data key or set it to JSON null.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Shares most column names with the list reply's row type, so those JSON keys map the same
     * way. It adds html, view_flag, transport, property and attributeDetail, and it types pic as a
     * list, so one JSON object cannot feed both row types when pic is present.
     */
    public static class DataBean {
        private String site_management_id;
        private String site_type_id;
        private String site_name;
        private String is_belong_business;
        private String zone_company_id;
        private String create_company_id;
        private String system_num;
        private String self_define_num;
        private String floor;
        private String land_id;
        private String land_code;
        private String site_address;
        /**
         * The metro, train, bus and parking columns are typed Object, so any JSON value parses. A
         * number such as 1500 arrives as the Double 1500.0 and an object as a map, so cast only
         * after an instanceof check.
         */
        private Object metro_line;
        private Object metro_station;
        private Object metro_station_distance;
        private Object train_station;
        private Object train_station_distance;
        private Object train_station_time;
        private Object bus_station;
        private Object bus_station_distance;
        private Object bus_line;
        private Object parking_fee_month;
        private Object parking_fee_hour;
        private String info;
        private String location;
        private String add_user_id;
        /**
         * add_time is a String, so an object or array under that key makes Gson throw;
         * update_time, being Object, accepts any shape.
         */
        private String add_time;
        private Object update_user_id;
        private Object update_time;
        /**
         * Bound to the JSON key status; without this annotation Gson would look for statusX and
         * leave the field null.
         */
        @SerializedName("status")
        private String  statusX;
        private String site_type_name;
        /**
         * Held as the text received; nothing in this class parses or alters it.
         */
        private String html;
        private Object view_flag;
        /**
         * A second, list-based description of transit links, separate from the scalar metro, train
         * and bus columns; neither is derived from the other here.
         */
        private TransPortBean transport;
        private Object parking_space_number;
        /**
         * property, pic and attributeDetail each stay null when their key is absent and become
         * empty lists only for an empty JSON array, so iterate only after a null check.
         */
        private List<PropertyBean> property;
        private List<PicBean> pic;
        private List<AttributeDetailBean> attributeDetail;

        /**
         * Null when the reply has no transport key, and each of its four lists can also be null on
         * its own.
         */
        public TransPortBean getTransport() {
            return transport;
        }

        public void setTransport(TransPortBean transport) {
            this.transport = transport;
        }

        public String getSite_management_id() {
            return site_management_id;
        }

        public void setSite_management_id(String site_management_id) {
            this.site_management_id = site_management_id;
        }

        public String getSite_type_id() {
            return site_type_id;
        }

        public void setSite_type_id(String site_type_id) {
            this.site_type_id = site_type_id;
        }

        public String getSite_name() {
            return site_name;
        }

        public void setSite_name(String site_name) {
            this.site_name = site_name;
        }

        public String getIs_belong_business() {
            return is_belong_business;
        }

        public void setIs_belong_business(String is_belong_business) {
            this.is_belong_business = is_belong_business;
        }

        public String getZone_company_id() {
            return zone_company_id;
        }

        public void setZone_company_id(String zone_company_id) {
            this.zone_company_id = zone_company_id;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public Object getBus_line() {
            return bus_line;
        }

        public void setBus_line(Object bus_line) {
            this.bus_line = bus_line;
        }

        public Object getBus_station() {
            return bus_station;
        }

        public void setBus_station(Object bus_station) {
            this.bus_station = bus_station;
        }

        public Object getBus_station_distance() {
            return bus_station_distance;
        }

        public void setBus_station_distance(Object bus_station_distance) {
            this.bus_station_distance = bus_station_distance;
        }

        public Object getMetro_line() {
            return metro_line;
        }

        public void setMetro_line(Object metro_line) {
            this.metro_line = metro_line;
        }

        public Object getMetro_station() {
            return metro_station;
        }

        public void setMetro_station(Object metro_station) {
            this.metro_station = metro_station;
        }

        public Object getMetro_station_distance() {
            return metro_station_distance;
        }

        public void setMetro_station_distance(Object metro_station_distance) {
            this.metro_station_distance = metro_station_distance;
        }

        public Object getTrain_station() {
            return train_station;
        }

        public void setTrain_station(Object train_station) {
            this.train_station = train_station;
        }

        public Object getTrain_station_distance() {
            return train_station_distance;
        }

        public void setTrain_station_distance(Object train_station_distance) {
            this.train_station_distance = train_station_distance;
        }

        public Object getTrain_station_time() {
            return train_station_time;
        }

        public void setTrain_station_time(Object train_station_time) {
            this.train_station_time = train_station_time;
        }

        public Object getParking_space_number() {
            return parking_space_number;
        }

        public void setParking_space_number(Object parking_space_number) {
            this.parking_space_number = parking_space_number;
        }

        public Object getParking_fee_month() {
            return parking_fee_month;
        }

        public void setParking_fee_month(Object parking_fee_month) {
            this.parking_fee_month = parking_fee_month;
        }

        public Object getParking_fee_hour() {
            return parking_fee_hour;
        }

        public void setParking_fee_hour(Object parking_fee_hour) {
            this.parking_fee_hour = parking_fee_hour;
        }

        public String getStatusX() {
            return statusX;
        }

        public void setStatusX(String statusX) {
            this.statusX = statusX;
        }

        public String getAdd_user_id() {
            return add_user_id;
        }

        public void setAdd_user_id(String add_user_id) {
            this.add_user_id = add_user_id;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public Object getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(Object update_time) {
            this.update_time = update_time;
        }

        public Object getUpdate_user_id() {
            return update_user_id;
        }

        public void setUpdate_user_id(Object update_user_id) {
            this.update_user_id = update_user_id;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getSite_address() {
            return site_address;
        }

        public void setSite_address(String site_address) {
            this.site_address = site_address;
        }

        public String getLand_id() {
            return land_id;
        }

        public void setLand_id(String land_id) {
            this.land_id = land_id;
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

        public String getSite_type_name() {
            return site_type_name;
        }

        public void setSite_type_name(String site_type_name) {
            this.site_type_name = site_type_name;
        }

        public String getLand_code() {
            return land_code;
        }

        public void setLand_code(String land_code) {
            this.land_code = land_code;
        }

        public Object getView_flag() {
            return view_flag;
        }

        public void setView_flag(Object view_flag) {
            this.view_flag = view_flag;
        }

        public String getHtml() {
            return html;
        }

        public void setHtml(String html) {
            this.html = html;
        }

        /**
         * Returns the stored list itself, so changes made through it are seen by every holder of
         * this bean.
         */
        public List<PropertyBean> getProperty() {
            return property;
        }

        public void setProperty(List<PropertyBean> property) {
            this.property = property;
        }

        /**
         * Each element is a PicBean, so a reply that sends pic as a plain string instead of an
         * array makes Gson fail for this class.
         */
        public List<PicBean> getPic() {
            return pic;
        }

        public void setPic(List<PicBean> pic) {
            this.pic = pic;
        }


        public List<AttributeDetailBean> getAttributeDetail() {
            return attributeDetail;
        }

        public void setAttributeDetail(List<AttributeDetailBean> attributeDetail) {
            this.attributeDetail = attributeDetail;
        }

        /**
         * One attribute entry for the site. Flags and ordering arrive as text: is_required, is_num
         * and sort are Strings, so compare them as text or parse them first; sorting by sort as
         * text would put "10" before "9".
         */
        public static class PropertyBean {
            private String site_management_id;
            private String attribute_id;
            private String attribute_english_name;
            private String attribute_chinese_name;
            private String type;
            /**
             * value, attribute_value and attribute_chinese_value are three separate keys, and each
             * is kept as read; none is copied into another.
             */
            private String value;
            /**
             * unit and explain are Object, so JSON null, text or a number all parse; a numeric
             * unit arrives as a Double.
             */
            private Object unit;
            private String is_required;
            private String is_num;
            private String attribute_value;
            /**
             * Object, so a numeric id of 7 comes back as the Double 7.0; convert it before
             * comparing it with the String ids in this class.
             */
            private Object property_id;
            private Object explain;
            private String sort;
            private String attribute_chinese_value;

            public String getAttribute_chinese_value() {
                return attribute_chinese_value;
            }

            public void setAttribute_chinese_value(String attribute_chinese_value) {
                this.attribute_chinese_value = attribute_chinese_value;
            }

            public String getAttribute_value() {
                return attribute_value;
            }

            public void setAttribute_value(String attribute_value) {
                this.attribute_value = attribute_value;
            }

            public Object getProperty_id() {
                return property_id;
            }

            public void setProperty_id(Object property_id) {
                this.property_id = property_id;
            }

            public String getSite_management_id() {
                return site_management_id;
            }

            public void setSite_management_id(String site_management_id) {
                this.site_management_id = site_management_id;
            }

            public String getAttribute_id() {
                return attribute_id;
            }

            public void setAttribute_id(String attribute_id) {
                this.attribute_id = attribute_id;
            }

            public String getAttribute_english_name() {
                return attribute_english_name;
            }

            public void setAttribute_english_name(String attribute_english_name) {
                this.attribute_english_name = attribute_english_name;
            }

            public String getAttribute_chinese_name() {
                return attribute_chinese_name;
            }

            public void setAttribute_chinese_name(String attribute_chinese_name) {
                this.attribute_chinese_name = attribute_chinese_name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public Object getUnit() {
                return unit;
            }

            public void setUnit(Object unit) {
                this.unit = unit;
            }

            public String getIs_required() {
                return is_required;
            }

            public void setIs_required(String is_required) {
                this.is_required = is_required;
            }

            public String getIs_num() {
                return is_num;
            }

            public void setIs_num(String is_num) {
                this.is_num = is_num;
            }

            public Object getExplain() {
                return explain;
            }

            public void setExplain(Object explain) {
                this.explain = explain;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

        }

        /**
         * One picture row kept as three strings; pic holds whatever text the reply sent for the
         * image and is not resolved or loaded here.
         */
        public static class PicBean {
            private String site_management_pic_id;
            private String site_management_id;
            private String pic;

            public String getSite_management_pic_id() {
                return site_management_pic_id;
            }

            public void setSite_management_pic_id(String site_management_pic_id) {
                this.site_management_pic_id = site_management_pic_id;
            }

            public String getSite_management_id() {
                return site_management_id;
            }

            public void setSite_management_id(String site_management_id) {
                this.site_management_id = site_management_id;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }
        }

        /**
         * Four independent lists of strings, each null when its key is absent. A JSON number
         * inside a list is read as text, but a JSON object element makes Gson throw.
         */
        public static class TransPortBean {
            private List<String> airport;

            private List<String> bus;

            private List<String> train;

            private List<String> subway;

            public List<String> getAirport() {
                return airport;
            }

            public void setAirport(List<String> airport) {
                this.airport = airport;
            }

            public List<String> getBus() {
                return bus;
            }

            public void setBus(List<String> bus) {
                this.bus = bus;
            }

            public List<String> getTrain() {
                return train;
            }

            public void setTrain(List<String> train) {
                this.train = train;
            }

            public List<String> getSubway() {
                return subway;
            }

            public void setSubway(List<String> subway) {
                this.subway = subway;
            }


        }

        /**
         * A reduced name, value and unit triple whose keys match the same-named PropertyBean
         * fields, so one JSON entry shape can feed either class; Gson skips keys that have no
         * matching field here.
         */
        public static class AttributeDetailBean {
            private String attribute_chinese_name;
            private String attribute_chinese_value;
            private Object unit;

            public String getAttribute_chinese_name() {
                return attribute_chinese_name;
            }

            public void setAttribute_chinese_name(String attribute_chinese_name) {
                this.attribute_chinese_name = attribute_chinese_name;
            }


            /**
             * Object, so test its type before use: text comes back as a String, and a number such
             * as 3 comes back as the Double 3.0.
             */
            public Object getUnit() {
                return unit;
            }

            public void setUnit(Object unit) {
                this.unit = unit;
            }

            public String getAttribute_chinese_value() {
                return attribute_chinese_value;
            }

            public void setAttribute_chinese_value(String attribute_chinese_value) {
                this.attribute_chinese_value = attribute_chinese_value;
            }

        }
    }
}
