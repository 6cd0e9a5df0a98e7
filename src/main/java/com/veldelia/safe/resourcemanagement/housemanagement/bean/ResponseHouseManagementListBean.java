/*
 * Receives a paged list reply: it extends ResponseDefaultBean with one data object that holds
 * paging values, a small map object and the list of property rows. Gson fills it by field, so JSON
 * keys follow field names except where @SerializedName overrides them, and getter names such as
 * getCount play no part in parsing. Rows hold most values as String and ten loosely typed ones as
 * Object, so callers must convert or check types before use.
 */
package com.veldelia.safe.resourcemanagement.housemanagement.bean;

import com.google.gson.annotations.SerializedName;
import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseHouseManagementListBean extends ResponseDefaultBean implements Serializable {

    /**
     * Null when the reply has no "data" key or sends JSON null, so callers check it before reading
     * paging values or rows.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Paging block: page, nowpage and total_size arrive as text and listRows as an int, so
     * arithmetic on the text values needs parsing first.
     */
    public static class DataBean {

        /**
         * Text, so Integer.parseInt("3") gives 3 while a null or non-numeric value throws
         * NumberFormatException; a JSON number sent here is stored as its text, so 3 becomes "3".
         */
        private String page;
        /**
         * Separate from page; both are text, and nothing here keeps them consistent with each
         * other or with total_size.
         */
        private String nowpage;
        private String total_size;
        /**
         * Primitive int; when the key is absent or null Gson leaves it at 0, so a 0 here cannot
         * tell a missing value from a real zero.
         */
        private int listRows;
        private MapBean map;
        /**
         * Null when the key is absent, while an empty JSON array gives an empty list, so "no list"
         * and "no rows" are different cases.
         */
        private List<ListBean> list;

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getNowpage() {
            return nowpage;
        }

        public void setNowpage(String nowpage) {
            this.nowpage = nowpage;
        }

        /**
         * Returns null when the reply has no "map" object.
         */
        public MapBean getMap() {
            return map;
        }

        public void setMap(MapBean map) {
            this.map = map;
        }

        /**
         * Reads total_size: the JSON key stays "total_size" because Gson reads the field, while
         * getter-based code sees a property called count.
         */
        public String getCount() {
            return total_size;
        }

        /**
         * Writes the same total_size field, so setCount("0") followed by getCount() returns "0".
         */
        public void setCount(String total_size) {
            this.total_size = total_size;
        }

        public int getListRows() {
            return listRows;
        }

        public void setListRows(int listRows) {
            this.listRows = listRows;
        }

        /**
         * Returns the list Gson built, not a copy, so changes made through it alter this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Wraps the single String read from key "p"; the key is matched by field name, so renaming
         * the field changes which key is read.
         */
        public static class MapBean {
                private String p;

                public String getP() {
                    return p;
                }

                public void setP(String p) {
                    this.p = p;
                }
            }

        /**
         * One property row: every field is optional, so any getter may return null except
         * isExpand, which falls back to false.
         */
        public static class ListBean {

            private String area;
            /**
             * Typed as Object so Gson accepts any JSON value: strings stay String, numbers become
             * Double (12 becomes 12.0), objects become maps, arrays become lists and null stays
             * null. The other Object fields in this row behave the same way.
             */
            private Object property_fee;
            private Object computer;
            private Object desk_wide_length;
            private Object chair;
            private Object orientation;
            private Object network;
            private Object renovation;
            private Object under_table;
            private Object station_rent;
            /**
             * The view request's ParamsBean also holds property_id as a String, so a row's id can
             * be copied there unchanged as text.
             */
            private String property_id;
            private String pid;
            private String level;
            /**
             * zone_company_id and create_company_id also appear as Strings in the list request's
             * parameters, so values can be passed across without conversion.
             */
            private String zone_company_id;
            private String create_time;
            private String property_name;
            /**
             * Read from key "expand" when present, otherwise false; setExpand lets callers change
             * it after parsing, as every other setter here also allows.
             */
            private boolean expand;
            private String site_management_id ;
            private String rental_floor;
            private String rental_mode;
            private String rental_type;
            private String rental_area;
            /**
             * Gson fills statusX from the JSON key "status"; without the annotation it would look
             * for a key named statusX and leave this null.
             */
            @SerializedName("status")
            private String statusX;
            /**
             * Status and prices are text, so a price like "12.50" needs parsing, for example new
             * BigDecimal("12.50"), before arithmetic, and null means the key was absent or null.
             */
            private String lease_status;//出租状态
            private String rental_price;//租金单价
            private String sold_price;//当前销售价
            private String site_type_id;
            private String browse_number;
            private String source;
            private String property_type_id;
            private String system_num;
            private String self_define_num;
            private String create_company_id ;
            private String is_show ;
            private String site_name;
            private String type_name;
            private String land_name;
            private String lease_id ;
            private String lease_time ;
            /**
             * Object like property_fee, so a text note arrives as String but a structured one as a
             * map or list; check with instanceof before casting.
             */
            private Object note;
            private String lease_date ;
            private String tenant_id;
            private String tenant_name;
            /**
             * A single picture value as text, unlike the detail reply, which carries a list of
             * picture entries.
             */
            private String house_pic;
            private String site_status;//站点状态
            private String property_keywords;//关键词

            public String getHouse_pic() {
                return house_pic;
            }

            public void setHouse_pic(String house_pic) {
                this.house_pic = house_pic;
            }

            /**
             * Returns the primitive field, so it never yields null.
             */
            public boolean isExpand() {
                return expand;
            }

            public void setExpand(boolean expand) {
                this.expand = expand;
            }

            public String getProperty_id() {
                return property_id;
            }

            public void setProperty_id(String property_id) {
                this.property_id = property_id;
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

            public String getProperty_name() {
                return property_name;
            }

            public void setProperty_name(String property_name) {
                this.property_name = property_name;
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

            /**
             * Returns the value parsed from "status"; the Java name differs from the key, so the
             * link between them exists only through the annotation.
             */
            public String getStatusX() {
                return statusX;
            }

            public void setStatusX(String statusX) {
                this.statusX = statusX;
            }

            public String getLease_status() {
                return lease_status;
            }

            public void setLease_status(String lease_status) {
                this.lease_status = lease_status;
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

            public String getLand_name() {
                return land_name;
            }

            public void setLand_name(String land_name) {
                this.land_name = land_name;
            }

            public String getLease_id() {
                return lease_id;
            }

            public void setLease_id(String lease_id) {
                this.lease_id = lease_id;
            }

            public String getLease_time() {
                return lease_time;
            }

            public void setLease_time(String lease_time) {
                this.lease_time = lease_time;
            }

            public Object getNote() {
                return note;
            }

            public void setNote(Object note) {
                this.note = note;
            }

            public String getLease_date() {
                return lease_date;
            }

            public void setLease_date(String lease_date) {
                this.lease_date = lease_date;
            }

            public String getTenant_id() {
                return tenant_id;
            }

            public void setTenant_id(String tenant_id) {
                this.tenant_id = tenant_id;
            }

            public String getTenant_name() {
                return tenant_name;
            }

            public void setTenant_name(String tenant_name) {
                this.tenant_name = tenant_name;
            }

            public String getSite_status() {
                return site_status;
            }

            public void setSite_status(String site_status) {
                this.site_status = site_status;
            }

            public String getProperty_keywords() {
                return property_keywords;
            }

            public void setProperty_keywords(String property_keywords) {
                this.property_keywords = property_keywords;
            }
        }
    }
}
