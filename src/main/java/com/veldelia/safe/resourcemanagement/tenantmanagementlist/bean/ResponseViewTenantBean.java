/*
 * Holds the parsed reply for a single tenant lease, on top of whatever ResponseDefaultBean
 * declares. Its data splits into three groups: the rental relation (party names), the rental
 * property (land and site) and the rental contract (terms, status and times). Fields match JSON
 * keys by name, except statusX, which Gson's SerializedName maps to the key status. Each nested
 * type is a plain holder with get/set pairs and no logic, so a key missing from the reply leaves
 * its field null.
 */
package com.veldelia.safe.resourcemanagement.tenantmanagementlist.bean;

import com.google.gson.annotations.SerializedName;
import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

public class ResponseViewTenantBean extends ResponseDefaultBean implements Serializable {

    /**
     * Left null when the reply has no data object, so every chain through getData() needs a null
     * check first.
     */
    private DataBean data;

    /**
     * Returns the stored instance itself, so calling setters on it changes this response.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested holder, so it can be created without an outer ResponseViewTenantBean instance;
     * each of its three groups may be null on its own.
     */
    public static class DataBean {

        /**
         * No SerializedName overrides these three, so they match the JSON keys rental_relation,
         * rental_property and rental_contract exactly.
         */
        private RentalRelationBean rental_relation;
        private RentalPropertyBean rental_property;
        private RentalContractBean rental_contract;

        /**
         * Each group getter returns the stored nested object itself, or null if the reply omitted
         * that group.
         */
        public RentalRelationBean getRental_relation() {
            return rental_relation;
        }

        public void setRental_relation(RentalRelationBean rental_relation) {
            this.rental_relation = rental_relation;
        }

        public RentalPropertyBean getRental_property() {
            return rental_property;
        }

        public void setRental_property(RentalPropertyBean rental_property) {
            this.rental_property = rental_property;
        }

        public RentalContractBean getRental_contract() {
            return rental_contract;
        }

        public void setRental_contract(RentalContractBean rental_contract) {
            this.rental_contract = rental_contract;
        }

        /**
         * Names of the parties to the lease (tenant, owner and zone company), each kept as a
         * display string.
         */
        public static class RentalRelationBean {

            private String tenant_name;
            private String owner_name;
            private String zone_company_name;

            public String getTenant_name() {
                return tenant_name;
            }

            public void setTenant_name(String tenant_name) {
                this.tenant_name = tenant_name;
            }

            public String getOwner_name() {
                return owner_name;
            }

            public void setOwner_name(String owner_name) {
                this.owner_name = owner_name;
            }

            public String getZone_company_name() {
                return zone_company_name;
            }

            public void setZone_company_name(String zone_company_name) {
                this.zone_company_name = zone_company_name;
            }
        }

        /**
         * Describes what is leased: the land it sits on and the site or property within it, all as
         * strings.
         */
        public static class RentalPropertyBean {

            /**
             * Land fields arrive as id, code and name, all kept as strings; Gson turns a JSON
             * number into text when the field is a String.
             */
            private String land_id;
            private String land_code;
            private String land_name;
            private String site_name;

            /**
             * Site type arrives as both an id and a name, while property type and property itself
             * arrive only as names.
             */
            private String site_type_id;
            private String site_type_name;
            private String property_type_name;
            private String property_name;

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

            public String getSite_name() {
                return site_name;
            }

            public void setSite_name(String site_name) {
                this.site_name = site_name;
            }

            public String getSite_type_id() {
                return site_type_id;
            }

            public void setSite_type_id(String site_type_id) {
                this.site_type_id = site_type_id;
            }

            public String getSite_type_name() {
                return site_type_name;
            }

            public void setSite_type_name(String site_type_name) {
                this.site_type_name = site_type_name;
            }

            public String getProperty_type_name() {
                return property_type_name;
            }

            public void setProperty_type_name(String property_type_name) {
                this.property_type_name = property_type_name;
            }

            public String getProperty_name() {
                return property_name;
            }

            public void setProperty_name(String property_name) {
                this.property_name = property_name;
            }

        }

        /**
         * Contract terms and time fields; most are strings, but renew_contract_id, rent_id and
         * unlock_time are typed Object.
         */
        public static class RentalContractBean {

            private String lease_id;
            private String property_id;
            /**
             * begin_time and end_time stay raw strings; no date parsing happens in this class, so
             * any conversion is up to the caller.
             */
            private String begin_time;
            private String end_time;
            private String lease_time;
            /**
             * price and discount_price are text, so arithmetic needs explicit parsing, and a null
             * or non-numeric value must be handled at that point.
             */
            private String price;
            private String discount_price;
            private String tenant_id;
            /**
             * Gson reads the JSON key status into statusX; the field can be renamed freely, but
             * without this annotation Gson would look for a key named statusX and leave the field
             * null.
             */
            @SerializedName("status")
            private String statusX;
            private String tenant_type;
            private String property_type;
            /**
             * is_renew, is_history and is_history2 come as strings, so any test on them compares
             * text rather than a boolean.
             */
            private String is_renew;
            private String contract_id;
            /**
             * Typed Object, so Gson keeps whatever JSON type arrives: null stays null, a string
             * becomes a String, a number becomes a Double, and an object becomes a map.
             */
            private Object renew_contract_id;
            /**
             * Same Object handling as renew_contract_id, so check the runtime type before casting.
             */
            private Object rent_id;
            /**
             * sign_time, lock_time and the two operator times are strings; unlock_time is the only
             * time field typed Object.
             */
            private String sign_time;
            private String is_history;
            private String lock_time;
            /**
             * Typed Object like renew_contract_id, so a numeric value comes back as a Double; for
             * example, 5 becomes 5.0 when turned into text.
             */
            private Object unlock_time;
            private String operator_time;
            /**
             * Kept as a string, like zone_company_id in the list request's parameters, so the
             * value can be reused there without conversion.
             */
            private String zone_company_id;
            private String is_history2;
            private String operator_status_time;
            private String lease_date;
            private String rent_work_station;
            private String create_company_id;
            /**
             * status_name is a separate text field beside the coded statusX, and nothing here
             * keeps the two in step.
             */
            private String status_name;

            public String getLease_id() {
                return lease_id;
            }

            public void setLease_id(String lease_id) {
                this.lease_id = lease_id;
            }

            public String getProperty_id() {
                return property_id;
            }

            public void setProperty_id(String property_id) {
                this.property_id = property_id;
            }

            /**
             * Returns the raw string as received; the caller decides how to parse it.
             */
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

            /**
             * Returns price as text; for example, "120.50" needs Double.parseDouble or BigDecimal
             * before any math.
             */
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getDiscount_price() {
                return discount_price;
            }

            public void setDiscount_price(String discount_price) {
                this.discount_price = discount_price;
            }

            public String getTenant_id() {
                return tenant_id;
            }

            public void setTenant_id(String tenant_id) {
                this.tenant_id = tenant_id;
            }

            /**
             * Returns the value read from the JSON key status, not from a key named statusX.
             */
            public String getStatusX() {
                return statusX;
            }

            public void setStatusX(String statusX) {
                this.statusX = statusX;
            }

            public String getTenant_type() {
                return tenant_type;
            }

            public void setTenant_type(String tenant_type) {
                this.tenant_type = tenant_type;
            }

            public String getProperty_type() {
                return property_type;
            }

            public void setProperty_type(String property_type) {
                this.property_type = property_type;
            }

            public String getIs_renew() {
                return is_renew;
            }

            public void setIs_renew(String is_renew) {
                this.is_renew = is_renew;
            }

            public String getContract_id() {
                return contract_id;
            }

            public void setContract_id(String contract_id) {
                this.contract_id = contract_id;
            }

            /**
             * Returns Object; a numeric 12 from the reply comes back as Double 12.0, so check with
             * instanceof before casting.
             */
            public Object getRenew_contract_id() {
                return renew_contract_id;
            }

            public void setRenew_contract_id(Object renew_contract_id) {
                this.renew_contract_id = renew_contract_id;
            }

            /**
             * The same typing rules apply as for getRenew_contract_id.
             */
            public Object getRent_id() {
                return rent_id;
            }

            public void setRent_id(Object rent_id) {
                this.rent_id = rent_id;
            }

            public String getSign_time() {
                return sign_time;
            }

            public void setSign_time(String sign_time) {
                this.sign_time = sign_time;
            }

            public String getIs_history() {
                return is_history;
            }

            public void setIs_history(String is_history) {
                this.is_history = is_history;
            }

            public String getLock_time() {
                return lock_time;
            }

            public void setLock_time(String lock_time) {
                this.lock_time = lock_time;
            }

            /**
             * Returns Object; a JSON null gives null, so check it before calling methods on the
             * result.
             */
            public Object getUnlock_time() {
                return unlock_time;
            }

            public void setUnlock_time(Object unlock_time) {
                this.unlock_time = unlock_time;
            }

            public String getOperator_time() {
                return operator_time;
            }

            public void setOperator_time(String operator_time) {
                this.operator_time = operator_time;
            }

            public String getZone_company_id() {
                return zone_company_id;
            }

            public void setZone_company_id(String zone_company_id) {
                this.zone_company_id = zone_company_id;
            }

            public String getIs_history2() {
                return is_history2;
            }

            public void setIs_history2(String is_history2) {
                this.is_history2 = is_history2;
            }

            public String getOperator_status_time() {
                return operator_status_time;
            }

            public void setOperator_status_time(String operator_status_time) {
                this.operator_status_time = operator_status_time;
            }

            public String getLease_date() {
                return lease_date;
            }

            public void setLease_date(String lease_date) {
                this.lease_date = lease_date;
            }

            public String getRent_work_station() {
                return rent_work_station;
            }

            public void setRent_work_station(String rent_work_station) {
                this.rent_work_station = rent_work_station;
            }

            public String getCreate_company_id() {
                return create_company_id;
            }

            public void setCreate_company_id(String create_company_id) {
                this.create_company_id = create_company_id;
            }

            /**
             * Returns the status text as sent; it is not derived from statusX.
             */
            public String getStatus_name() {
                return status_name;
            }

            public void setStatus_name(String status_name) {
                this.status_name = status_name;
            }
        }
    }
}
