/*
 * Describes the JSON reply for a list of operating sites so that Gson can turn it into Java
 * objects. The outer object adds a data member to whatever ResponseDefaultBean carries. That data
 * member holds a count, a listRows figure and the list of rows, and each row is one site record.
 * Gson fills the private fields directly by reflection and, under its default naming, matches JSON
 * keys to field names unless @SerializedName overrides them, so the getters and setters matter
 * only to Java callers. Nothing here validates or converts values, and keys missing from the reply
 * leave fields at null or 0.
 */
package com.veldelia.safe.resourcemanagement.operatingsite.bean;

import com.google.gson.annotations.SerializedName;
import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseOperatingSiteBean extends ResponseDefaultBean implements Serializable {

    /**
     * Holds the whole payload; setData replaces it outright rather than merging into the existing
     * object.
     */
    private DataBean data;

    /**
     * Returns null when the reply had no data key or set it to JSON null, so callers must check
     * before reading the count or the rows.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be built without an enclosing ResponseOperatingSiteBean instance; it
     * groups the total_size text, listRows and the rows.
     */
    public static class DataBean {
        /**
         * Kept as a String even though it holds a count: Gson reads a JSON number 42 as the text
         * "42", so callers must parse it before doing arithmetic, and an empty or non-numeric
         * value makes Integer.parseInt throw.
         */
        private String total_size;
        /**
         * Primitive int, so an absent or null key leaves it at 0, and a reply that sent 0 cannot
         * be told apart from one that omitted the key.
         */
        private int listRows;
        /**
         * Stays null, not an empty list, when the key is missing; only an empty JSON array yields
         * an empty list.
         */
        private List<ListBean> list;

        // total_size is exposed under the name "count"
        public String getCount() {
            return total_size;
        }

        /**
         * The JSON key that is parsed is fixed by the field name total_size, so renaming these
         * accessors does not change which key Gson reads.
         */
        public void setCount(String count) {
            this.total_size = count;
        }

        public int getListRows() {
            return listRows;
        }

        public void setListRows(int listRows) {
            this.listRows = listRows;
        }

        /**
         * Returns the stored list itself, so adding or removing rows through it changes this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row per site. Fields typed Object accept any JSON value: Gson's default handling
         * turns an object into a map, an array into a list, a number into a Double and text into a
         * String, so callers must check the runtime type before casting.
         */
        public static class ListBean {
            private Object bus_line;
            private String site_name;
            private String site_management_id;
            /**
             * Read as a plain int; an absent key gives 0, and nothing here limits it to 0 or 1.
             */
            private int canDelete;
            private String is_belong_business;
            private String zone_company_id;
            private String floor;
            private String location;
            private Object metro_line;
            private String site_address;
            private String land_name;
            private Object train_station;
            private String system_num;
            /**
             * A single String here, whereas the detail reply models pic as a list of objects, so a
             * JSON array under this key would make Gson fail for this class.
             */
            private String pic;
            private String create_company_id;
            /**
             * Because this is Object, a reply value of 12 arrives as the Double 12.0, and
             * String.valueOf then gives "12.0", not "12".
             */
            private Object parking_space_number;
            private Object update_time;
            private Object train_station_distance;
            private String info;
            private Object update_user_id;
            private String land_id;
            private Object metro_station;
            private Object metro_station_distance;
            /**
             * Kept as the raw text from the reply; no date parsing happens here, so ordering by it
             * compares text.
             */
            private String add_time;
            private String land_code;
            private Object parking_fee_month;
            private Object bus_station;
            private String site_type_name;
            private Object parking_fee_hour;
            private String self_define_num;
            private Object bus_station_distance;
            private String add_user_id;
            private String site_type_id;
            private Object train_station_time;
            /**
             * Binds the JSON key status to statusX; removing the annotation would make Gson look
             * for a key named statusX, and the value would stay null.
             */
            @SerializedName("status")
            private String statusX;

            public Object getBus_line() {
                return bus_line;
            }

            public void setBus_line(Object bus_line) {
                this.bus_line = bus_line;
            }

            public String getSite_name() {
                return site_name;
            }

            public void setSite_name(String site_name) {
                this.site_name = site_name;
            }

            public String getSite_management_id() {
                return site_management_id;
            }

            public void setSite_management_id(String site_management_id) {
                this.site_management_id = site_management_id;
            }

            public int getCanDelete() {
                return canDelete;
            }

            public void setCanDelete(int canDelete) {
                this.canDelete = canDelete;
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

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public Object getMetro_line() {
                return metro_line;
            }

            public void setMetro_line(Object metro_line) {
                this.metro_line = metro_line;
            }

            public String getSite_address() {
                return site_address;
            }

            public void setSite_address(String site_address) {
                this.site_address = site_address;
            }

            public String getLand_name() {
                return land_name;
            }

            public void setLand_name(String land_name) {
                this.land_name = land_name;
            }

            public Object getTrain_station() {
                return train_station;
            }

            public void setTrain_station(Object train_station) {
                this.train_station = train_station;
            }

            public String getSystem_num() {
                return system_num;
            }

            public void setSystem_num(String system_num) {
                this.system_num = system_num;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getCreate_company_id() {
                return create_company_id;
            }

            public void setCreate_company_id(String create_company_id) {
                this.create_company_id = create_company_id;
            }

            public Object getParking_space_number() {
                return parking_space_number;
            }

            public void setParking_space_number(Object parking_space_number) {
                this.parking_space_number = parking_space_number;
            }

            public Object getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(Object update_time) {
                this.update_time = update_time;
            }

            public Object getTrain_station_distance() {
                return train_station_distance;
            }

            public void setTrain_station_distance(Object train_station_distance) {
                this.train_station_distance = train_station_distance;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public Object getUpdate_user_id() {
                return update_user_id;
            }

            public void setUpdate_user_id(Object update_user_id) {
                this.update_user_id = update_user_id;
            }

            public String getLand_id() {
                return land_id;
            }

            public void setLand_id(String land_id) {
                this.land_id = land_id;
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

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getLand_code() {
                return land_code;
            }

            public void setLand_code(String land_code) {
                this.land_code = land_code;
            }

            public Object getParking_fee_month() {
                return parking_fee_month;
            }

            public void setParking_fee_month(Object parking_fee_month) {
                this.parking_fee_month = parking_fee_month;
            }

            public Object getBus_station() {
                return bus_station;
            }

            public void setBus_station(Object bus_station) {
                this.bus_station = bus_station;
            }

            public String getSite_type_name() {
                return site_type_name;
            }

            public void setSite_type_name(String site_type_name) {
                this.site_type_name = site_type_name;
            }

            public Object getParking_fee_hour() {
                return parking_fee_hour;
            }

            public void setParking_fee_hour(Object parking_fee_hour) {
                this.parking_fee_hour = parking_fee_hour;
            }

            public String getSelf_define_num() {
                return self_define_num;
            }

            public void setSelf_define_num(String self_define_num) {
                this.self_define_num = self_define_num;
            }

            public Object getBus_station_distance() {
                return bus_station_distance;
            }

            public void setBus_station_distance(Object bus_station_distance) {
                this.bus_station_distance = bus_station_distance;
            }

            public String getAdd_user_id() {
                return add_user_id;
            }

            public void setAdd_user_id(String add_user_id) {
                this.add_user_id = add_user_id;
            }

            public String getSite_type_id() {
                return site_type_id;
            }

            public void setSite_type_id(String site_type_id) {
                this.site_type_id = site_type_id;
            }

            /**
             * Returns whatever JSON shape arrived, or null; a numeric value comes back as a
             * Double.
             */
            public Object getTrain_station_time() {
                return train_station_time;
            }

            public void setTrain_station_time(Object train_station_time) {
                this.train_station_time = train_station_time;
            }

            /**
             * Returns the text read from the JSON key status as is; no mapping to named states
             * happens here.
             */
            public String getStatusX() {
                return statusX;
            }

            /**
             * Sets only the Java field; when Gson writes this bean out, the value goes under the
             * key status.
             */
            public void setStatusX(String statusX) {
                this.statusX = statusX;
            }
        }
    }
}
