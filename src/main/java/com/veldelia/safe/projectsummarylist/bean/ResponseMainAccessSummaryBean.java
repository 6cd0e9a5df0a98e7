/*
 * Holds a parsed list reply: the outer class adds a data payload to the fields of its parent, and
 * that payload carries a total kept as text, an int row figure, a list of entry records and a list
 * of tag records. Gson builds every level by reflection, matching JSON keys to field names unless
 * a SerializedName annotation names another key, and it assigns fields directly without calling
 * the setters. Entry records mix String fields, which take JSON strings, numbers and booleans as
 * text, with Object fields, which keep whatever JSON type arrives. Every class here implements
 * Serializable, so a parsed reply can also pass through Java object streams.
 */
package com.veldelia.safe.projectsummarylist.bean;

import com.google.gson.annotations.SerializedName;
import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * Declares only the data payload on top of what the parent provides. When the reply lacks a data
 * key or sends null for it, getData returns null, so a chain such as getData().getList() needs a
 * check at each step. Gson reads the parent's fields together with this one and refuses the class
 * if two fields anywhere in the hierarchy map to the same JSON key. For Java serialization, a
 * parent that is not itself Serializable must offer an accessible no-argument constructor, and its
 * fields are then left out of the stream.
 */
public class ResponseMainAccessSummaryBean extends ResponseDefaultBean implements Serializable {

    /**
     * Stays null until Gson meets a data key holding a JSON object. A data value that is a string
     * or an array does not leave this null; it makes the whole parse fail with a
     * JsonSyntaxException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Keeps the given reference without copying it, so later changes made through the caller's
     * reference show through getData. Gson does not call this method; it writes the field
     * directly.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so Gson can create it through its implicit no-argument constructor with no
     * enclosing instance, and serializing it does not drag the outer response along. Its four
     * fields are filled independently: nothing here checks that the list size agrees with count or
     * listRows.
     */
    public static class DataBean implements Serializable {

        /**
         * Kept as text even though it holds a total. Gson turns a JSON number into its literal
         * digits, so 37 arrives as "37", and a JSON boolean becomes "true" or "false". Arithmetic
         * needs a parse first, and Integer.parseInt throws NumberFormatException both for null,
         * which a missing key leaves, and for text such as "37.0".
         */
        private String count;
        /**
         * Primitive, so a missing key or a JSON null leaves 0, not null; code that divides by this
         * value must guard the zero case. Gson also accepts a quoted number here and reads "20" as
         * 20, but text that is not a whole number, such as "20a" or "2.5", fails the parse.
         */
        private int listRows;
        /**
         * Null when the key is absent or null, an empty list for [], and otherwise an ArrayList
         * with one record per JSON object. A null inside the array becomes a null element, so
         * loops over the list need a per-item check.
         */
        private List<ListBean> list;

        /**
         * Separate from the Object field of the same name inside ListBean. This one is typed, so
         * each array element must be a JSON object or null, and a bare string element fails the
         * parse.
         */
        private List<TagsBean> tags;

        public String getCount() {
            return count;
        }

        /**
         * Like every setter in these classes, this one is not reached during parsing, because Gson
         * assigns fields by reflection. Any validation or conversion added to a setter therefore
         * runs only for code that calls it by hand, never for parsed data.
         */
        public void setCount(String count) {
            this.count = count;
        }

        /**
         * Returns 0 rather than null when the reply carried no value, so 0 cannot tell "absent"
         * apart from a real zero.
         */
        public int getListRows() {
            return listRows;
        }

        public void setListRows(int listRows) {
            this.listRows = listRows;
        }

        /**
         * Returns the stored list itself, so adding to or clearing the result changes this bean
         * and every other holder of the same list.
         */
        public List<TagsBean> getTags() {
            return tags;
        }

        public void setTags(List<TagsBean> tags) {
            this.tags = tags;
        }

        /**
         * The list Gson creates is a mutable ArrayList, so callers can sort or filter it in place,
         * and the change is visible to everyone holding this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record of the list. It has a long run of Object fields followed by a run of String
         * fields, each read from the JSON key of the same name except where an annotation says
         * otherwise. Keys in the reply that match no field are skipped without error, and fields
         * whose keys are missing stay null.
         */
        public static class ListBean implements Serializable {

            /**
             * Each Object field takes the form Gson's default object adapter picks from the JSON
             * token: a string becomes String, a number becomes Double, true or false becomes
             * Boolean, an object becomes a LinkedTreeMap and an array becomes an ArrayList. For
             * example "sort": 5 is stored as Double 5.0, whose toString is "5.0", while "sort":
             * "5" stays the String "5". Code reading any of these fields must check the runtime
             * type before casting.
             */
            private Object account;
            private Object code;
            private Object qr_code;
            private Object name;
            private Object short_name;
            private Object is_apply;
            /**
             * Read from its own key and unrelated to type_id further down, which is a String
             * field; the two can hold different values for the same record.
             */
            private Object type;
            private Object license_src;
            private Object structure_src;
            private Object tax_src;
            private Object province;
            private Object city;
            private Object district;
            private Object town;
            private Object address;
            private Object office_call;
            private Object fax;
            private Object web_site;
            private Object zip_code;
            private Object contact_person;
            /**
             * Whole numbers in Object fields are stored as Double, which holds integers exactly
             * only up to 9007199254740992. A JSON value of 9007199254740993 is kept as
             * 9007199254740992, and printing any stored whole number adds ".0", so 15 prints as
             * "15.0".
             */
            private Object invite_company_id;
            private Object create_user_id;
            private Object update_user_id;
            private Object logo;
            /**
             * Sorting on this value needs one numeric form first: call doubleValue on a Number,
             * parse a String, and decide where nulls go. Compared as text, "2" lands after "10.0".
             * A round trip through Gson also changes the JSON: 5 is read as 5.0 and written back
             * as 5.0.
             */
            private Object sort;
            private Object registration_code;
            private Object zhuce_code;
            private Object duty_company_type_id;
            private Object residence;
            private Object registered_capital;
            private Object registered_capital_no;
            private Object scope_business;
            private Object registration_authority;
            /**
             * Values under names like this one are not turned into dates. A JSON string keeps its
             * original text, and a numeric value becomes a Double, so 1500000000 is held as 1.5E9
             * and prints that way.
             */
            private Object approved_date;
            private Object registration_status;
            private Object start_run_date;
            private Object end_run_date;
            private Object information_sources_id;
            private Object information_update_date;
            private Object company_source;
            /**
             * Flag-like values keep their JSON form, so true, 1 and "1" arrive as Boolean true,
             * Double 1.0 and String "1". A check such as Boolean.TRUE.equals(is_register) matches
             * only the first of these.
             */
            private Object is_register;
            private Object registration_time;
            private Object registration_unit;
            private Object company_status;
            private Object company_provider_type;
            private Object revocation_time;
            private Object annual_inspection_status;
            private Object total_amount_capital_contribution;
            private Object first_tax_year_month;
            private Object establishment_date;
            private Object syn_from;
            private Object syn_uid;
            private Object industry_code;
            private Object industry_name;
            private Object complete_time;
            private Object is_complete;
            private Object organization_code;
            private Object approve_applicant_status;
            private Object approve_applicant_time;
            private Object approve_applicant_remark;
            /**
             * The JSON key contains hyphens, which a Java identifier cannot, so the annotation
             * binds the key to this field. The Java name can be changed freely while the
             * annotation stays. Without the annotation, Gson would look for "identityfontcard" and
             * this field would silently stay null.
             */
            @SerializedName("identity-font-card")
            private Object identityfontcard;
            /**
             * Same binding as the field above, for the second hyphenated key. Removing the
             * annotation would leave this field null on every parse, with no error.
             */
            @SerializedName("identity-back-card")
            private Object identitybackcard;
            private Object aoic_id;
            private Object town_id;
            private Object ipo_id;
            private Object apply_applicant_time;
            private Object version;
            private Object taxpayer_code;
            private Object tax;
            private Object vat_tax_type;
            private Object is_empty_company;
            /**
             * Holds the raw JSON form, so code testing it has the same three-way choice as the
             * other flags: Boolean, Double or String, depending on what the reply sent.
             */
            private Object is_delete;
            private Object delete_date;
            private Object ser_processing_time;
            private Object ser_volume;
            private Object service_tag;

            /**
             * When the reply nests an object here, it is kept as a LinkedTreeMap with String keys
             * and values typed by the same rules, so numbers inside it are Double too and nested
             * objects are further maps.
             */
            private Object service_detail;
            private Object has_ower;

            private Object company_user_relation;
            private Object inviter_user_id;

            private Object active_code;
            private Object tenant_id;

            private Object tenant_name;

            private Object tenant_admin_email;
            private Object tenant_admin_phone;

            private Object tenant_disabled;
            private Object approve_admin_time;

            private Object approve_admin_remark;
            private Object contact;

            private Object contact_phone;
            private Object contact_email;

            private Object contact_qq;
            private Object contact_wechat;

            /**
             * Any value Gson produces here, including maps and lists, is itself Serializable, so a
             * parsed record can be written with ObjectOutputStream as it stands.
             */
            private Object pid;
            private Object is_zone_company;

            private Object manual_audit_status;
            private Object old_name;

            private Object modify_time;
            private Object modify_user_id;

            private Object verify_status;
            private Object verify_time;

            private Object verify_user_id;
            private Object business_information_complete;

            private Object create_zone_company_id;
            private Object add_reason;

            private Object has_requirement;
            private Object residence_mobile;

            private Object administrator_mobile;
            private Object has_oa;

            /**
             * Reading this as an int takes a type test first: ((Number) level).intValue() works
             * for Double 3.0 but throws ClassCastException when the reply sent "3".
             */
            private Object level;
            private Object company_score;

            private Object success_service_count;
            private Object tax_import_type;

            private Object company_belong;
            private Object before_name;

            private Object taxpayer_num;
            private Object if_verified;

            private Object verify_name;
            private Object hx_configid;

            private Object industry_score;
            private Object percentile_score;

            private Object legal_type;
            private Object reg_number;

            private Object industry;
            private Object en_name;

            /**
             * An untyped counterpart to the typed tag list on DataBean. Here a JSON array becomes
             * an ArrayList whose objects are LinkedTreeMaps, not TagsBean instances, so TagsBean
             * getters cannot be used on its items.
             */
            private Object tags;
            private Object org_approved_institute;

            private Object province_short_name;
            private Object org_number;

            private Object gongshang_zhucecode;
            private Object tax_code;

            private Object residence_id;
            private Object accountant;

            private Object accountant_mobile;
            private Object function_menu_url;

            private Object min_pinpoint;
            private Object issue_date;

            private Object show_settle_type;
            private Object passport_id;

            private Object import_qua_area;
            private Object is_institution;

            private Object tax_init;
            private Object aqsc_update_time;

            /**
             * Amounts read into Object fields become Double, so adding parsed values 0.1 and 0.2
             * gives 0.30000000000000004. Exact arithmetic needs a BigDecimal built from text,
             * which keeps every digit only when the reply sends the amount as a string.
             */
            private Object balance;
            private Object freezing_money;

            private Object gs_caiji_time;
            private Object simple_desc;

            private Object register_time;
            private Object id_num;

            /**
             * Paired with the reason field below; nothing in this class ties the two together, so
             * either can arrive without the other.
             */
            private Object can_delete;
            private Object can_not_delete_reason;

            private Object update_business_info;
            private Object register_in_zone;

            /**
             * Last field of the Object run. A new field added here, if left as Object, takes
             * whatever JSON type arrives, while one declared as String rejects objects and arrays.
             */
            private Object stock_code;

            /**
             * From here on the fields are String. Gson's string adapter stores a JSON number's
             * literal text and a boolean as "true" or "false", but a JSON object or array under
             * one of these keys aborts the entire parse with a JsonSyntaxException. A missing key
             * or JSON null leaves null.
             */
            private String id;
            private String type_id;
            private String current_step;
            private String current_operator;
            private String next_step;
            /**
             * Unlike the Object id fields above, a numeric id here keeps its exact digits, so
             * 9007199254740993 arrives as "9007199254740993" and not as a rounded Double.
             */
            private String company_id;
            /**
             * The JSON key "status" fills this field, and Gson also writes it back under "status".
             * It is typed Object, unlike its String neighbours, so a number, string or nested
             * value is accepted here without failing the parse. Adding another field named status
             * to this class would make Gson reject the class for declaring two fields with one
             * JSON name.
             */
            @SerializedName("status")
            private Object statusX;
            private String rel_program_id;
            private String zone_company_id;
            private String step_id;
            private String program_id;
            private String group_id;
            /**
             * Held as one string. If the reply ever sends a JSON array for this key, the parse
             * fails, because a String field cannot take an array.
             */
            private String user_id_list;
            private String user_id;
            /**
             * Time values in the String fields are kept exactly as sent. A numeric timestamp keeps
             * its digits, so 1500000000 stays "1500000000" rather than becoming 1.5E9 as it would
             * in an Object field.
             */
            private String update_time;
            private String project_title;
            private String project_type;
            private String industry_id;
            private String emerging_industry_id;
            private String product_name;
            private String product_brand;
            private String project_land_type;
            private String time_to_market;
            private String project_content;
            private String land_id;
            /**
             * A JSON number reaches this field as its literal text, so 1200.50 stays "1200.50"
             * with the trailing zero. An Object field would hold Double 1200.5 instead.
             */
            private String built_area;
            private String extend_area;
            /**
             * Ratios keep their original text as well; parsing them is left to the caller, and
             * Double.parseDouble throws NumberFormatException for null or for text that is not a
             * number.
             */
            private String org_volume_ratio;
            private String extend_volume_ratio;
            private String start_time;
            private String end_time;
            private String owner_id;
            private String agency_id;
            private String lease_str;
            private String create_time;
            /**
             * Opens a run of enter_ fields whose suffixes match the invest_ run below one for one.
             * A field added to one run with no partner in the other breaks that symmetry for code
             * that treats the two sides alike.
             */
            private String enter_company_type;
            private String enter_company_name;
            private String enter_company_id;
            private String enter_invest_type;
            private String enter_company_nature;
            private String enter_trade_type;
            private String enter_main_person;
            private String enter_tel;
            private String enter_address;
            private String enter_capital;
            private String enter_trade_scope;
            /**
             * Mirror of the enter_ run above, read from its own keys; the two sets are filled
             * separately, and equal values are not copied from one to the other.
             */
            private String invest_company_type;
            private String invest_company_name;
            private String invest_company_id;
            private String invest_invest_type;
            private String invest_company_nature;
            private String invest_trade_type;
            private String invest_main_person;
            private String invest_tel;
            private String invest_address;
            private String invest_capital;
            private String invest_trade_scope;
            private String submit_time;
            private String owner_name;
            private String agency_name;
            /**
             * Stored as text, so a numeric status of 2 arrives as "2" and comparisons must use
             * equals("2"), not ==.
             */
            private String task_status;
            private String program_status;
            /**
             * Declared last, but its accessors come first in the class. Member order has no effect
             * on Gson or on Java serialization.
             */
            private String project_access_id;

            public String getProject_access_id() {
                return project_access_id;
            }

            public void setProject_access_id(String project_access_id) {
                this.project_access_id = project_access_id;
            }

            /**
             * Returns the id as text or null; it never returns a number, even when the JSON held
             * one.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getType_id() {
                return type_id;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }

            public String getCurrent_step() {
                return current_step;
            }

            public void setCurrent_step(String current_step) {
                this.current_step = current_step;
            }

            public String getCurrent_operator() {
                return current_operator;
            }

            public void setCurrent_operator(String current_operator) {
                this.current_operator = current_operator;
            }

            public String getNext_step() {
                return next_step;
            }

            public void setNext_step(String next_step) {
                this.next_step = next_step;
            }

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            /**
             * Returns whatever Gson stored for "status". A numeric 1 comes back as Double 1.0, so
             * "1".equals(getStatusX()) is false for that reply; compare after converting to a
             * common form.
             */
            public Object getStatusX() {
                return statusX;
            }

            /**
             * Accepts any object. For Java serialization the stored value must itself be
             * Serializable, or writing the record fails with NotSerializableException; the same
             * holds for every Object setter here.
             */
            public void setStatusX(Object statusX) {
                this.statusX = statusX;
            }

            public String getRel_program_id() {
                return rel_program_id;
            }

            public void setRel_program_id(String rel_program_id) {
                this.rel_program_id = rel_program_id;
            }

            public String getZone_company_id() {
                return zone_company_id;
            }

            public void setZone_company_id(String zone_company_id) {
                this.zone_company_id = zone_company_id;
            }

            public String getStep_id() {
                return step_id;
            }

            public void setStep_id(String step_id) {
                this.step_id = step_id;
            }

            public String getProgram_id() {
                return program_id;
            }

            public void setProgram_id(String program_id) {
                this.program_id = program_id;
            }

            public String getGroup_id() {
                return group_id;
            }

            public void setGroup_id(String group_id) {
                this.group_id = group_id;
            }

            /**
             * Returns the raw string as received; no splitting or trimming is done here.
             */
            public String getUser_id_list() {
                return user_id_list;
            }

            public void setUser_id_list(String user_id_list) {
                this.user_id_list = user_id_list;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getProject_title() {
                return project_title;
            }

            public void setProject_title(String project_title) {
                this.project_title = project_title;
            }

            public String getProject_type() {
                return project_type;
            }

            public void setProject_type(String project_type) {
                this.project_type = project_type;
            }

            public String getIndustry_id() {
                return industry_id;
            }

            public void setIndustry_id(String industry_id) {
                this.industry_id = industry_id;
            }

            public String getEmerging_industry_id() {
                return emerging_industry_id;
            }

            public void setEmerging_industry_id(String emerging_industry_id) {
                this.emerging_industry_id = emerging_industry_id;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getProduct_brand() {
                return product_brand;
            }

            public void setProduct_brand(String product_brand) {
                this.product_brand = product_brand;
            }

            public String getProject_land_type() {
                return project_land_type;
            }

            public void setProject_land_type(String project_land_type) {
                this.project_land_type = project_land_type;
            }

            public String getTime_to_market() {
                return time_to_market;
            }

            public void setTime_to_market(String time_to_market) {
                this.time_to_market = time_to_market;
            }

            public String getProject_content() {
                return project_content;
            }

            public void setProject_content(String project_content) {
                this.project_content = project_content;
            }

            public String getLand_id() {
                return land_id;
            }

            public void setLand_id(String land_id) {
                this.land_id = land_id;
            }

            public String getBuilt_area() {
                return built_area;
            }

            public void setBuilt_area(String built_area) {
                this.built_area = built_area;
            }

            public String getExtend_area() {
                return extend_area;
            }

            public void setExtend_area(String extend_area) {
                this.extend_area = extend_area;
            }

            public String getOrg_volume_ratio() {
                return org_volume_ratio;
            }

            public void setOrg_volume_ratio(String org_volume_ratio) {
                this.org_volume_ratio = org_volume_ratio;
            }

            public String getExtend_volume_ratio() {
                return extend_volume_ratio;
            }

            public void setExtend_volume_ratio(String extend_volume_ratio) {
                this.extend_volume_ratio = extend_volume_ratio;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getOwner_id() {
                return owner_id;
            }

            public void setOwner_id(String owner_id) {
                this.owner_id = owner_id;
            }

            public String getAgency_id() {
                return agency_id;
            }

            public void setAgency_id(String agency_id) {
                this.agency_id = agency_id;
            }

            public String getLease_str() {
                return lease_str;
            }

            public void setLease_str(String lease_str) {
                this.lease_str = lease_str;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getEnter_company_type() {
                return enter_company_type;
            }

            public void setEnter_company_type(String enter_company_type) {
                this.enter_company_type = enter_company_type;
            }

            public String getEnter_company_name() {
                return enter_company_name;
            }

            public void setEnter_company_name(String enter_company_name) {
                this.enter_company_name = enter_company_name;
            }

            public String getEnter_company_id() {
                return enter_company_id;
            }

            public void setEnter_company_id(String enter_company_id) {
                this.enter_company_id = enter_company_id;
            }

            public String getEnter_invest_type() {
                return enter_invest_type;
            }

            public void setEnter_invest_type(String enter_invest_type) {
                this.enter_invest_type = enter_invest_type;
            }

            public String getEnter_company_nature() {
                return enter_company_nature;
            }

            public void setEnter_company_nature(String enter_company_nature) {
                this.enter_company_nature = enter_company_nature;
            }

            public String getEnter_trade_type() {
                return enter_trade_type;
            }

            public void setEnter_trade_type(String enter_trade_type) {
                this.enter_trade_type = enter_trade_type;
            }

            public String getEnter_main_person() {
                return enter_main_person;
            }

            public void setEnter_main_person(String enter_main_person) {
                this.enter_main_person = enter_main_person;
            }

            public String getEnter_tel() {
                return enter_tel;
            }

            public void setEnter_tel(String enter_tel) {
                this.enter_tel = enter_tel;
            }

            public String getEnter_address() {
                return enter_address;
            }

            public void setEnter_address(String enter_address) {
                this.enter_address = enter_address;
            }

            public String getEnter_capital() {
                return enter_capital;
            }

            public void setEnter_capital(String enter_capital) {
                this.enter_capital = enter_capital;
            }

            public String getEnter_trade_scope() {
                return enter_trade_scope;
            }

            public void setEnter_trade_scope(String enter_trade_scope) {
                this.enter_trade_scope = enter_trade_scope;
            }

            public String getInvest_company_type() {
                return invest_company_type;
            }

            public void setInvest_company_type(String invest_company_type) {
                this.invest_company_type = invest_company_type;
            }

            public String getInvest_company_name() {
                return invest_company_name;
            }

            public void setInvest_company_name(String invest_company_name) {
                this.invest_company_name = invest_company_name;
            }

            public String getInvest_company_id() {
                return invest_company_id;
            }

            public void setInvest_company_id(String invest_company_id) {
                this.invest_company_id = invest_company_id;
            }

            public String getInvest_invest_type() {
                return invest_invest_type;
            }

            public void setInvest_invest_type(String invest_invest_type) {
                this.invest_invest_type = invest_invest_type;
            }

            public String getInvest_company_nature() {
                return invest_company_nature;
            }

            public void setInvest_company_nature(String invest_company_nature) {
                this.invest_company_nature = invest_company_nature;
            }

            public String getInvest_trade_type() {
                return invest_trade_type;
            }

            public void setInvest_trade_type(String invest_trade_type) {
                this.invest_trade_type = invest_trade_type;
            }

            public String getInvest_main_person() {
                return invest_main_person;
            }

            public void setInvest_main_person(String invest_main_person) {
                this.invest_main_person = invest_main_person;
            }

            public String getInvest_tel() {
                return invest_tel;
            }

            public void setInvest_tel(String invest_tel) {
                this.invest_tel = invest_tel;
            }

            public String getInvest_address() {
                return invest_address;
            }

            public void setInvest_address(String invest_address) {
                this.invest_address = invest_address;
            }

            public String getInvest_capital() {
                return invest_capital;
            }

            public void setInvest_capital(String invest_capital) {
                this.invest_capital = invest_capital;
            }

            public String getInvest_trade_scope() {
                return invest_trade_scope;
            }

            public void setInvest_trade_scope(String invest_trade_scope) {
                this.invest_trade_scope = invest_trade_scope;
            }

            public String getSubmit_time() {
                return submit_time;
            }

            public void setSubmit_time(String submit_time) {
                this.submit_time = submit_time;
            }

            /**
             * Accessor for a field declared just below it. Java allows this order, and Gson finds
             * the field by reflection wherever it is declared.
             */
            public Object getIndex_show() {
                return index_show;
            }

            public void setIndex_show(Object index_show) {
                this.index_show = index_show;
            }

            /**
             * An Object field like those above, declared among the methods. It follows the same
             * typing rules as the other Object fields and is filled from the "index_show" key.
             */
            private Object index_show;


            /**
             * Returns the stored reference; for a nested map or list, changes made through it
             * alter this record.
             */
            public Object getAccount() {
                return account;
            }

            public void setAccount(Object account) {
                this.account = account;
            }

            public Object getCode() {
                return code;
            }

            public void setCode(Object code) {
                this.code = code;
            }

            public Object getQr_code() {
                return qr_code;
            }

            public void setQr_code(Object qr_code) {
                this.qr_code = qr_code;
            }

            public Object getName() {
                return name;
            }

            public void setName(Object name) {
                this.name = name;
            }

            public Object getShort_name() {
                return short_name;
            }

            public void setShort_name(Object short_name) {
                this.short_name = short_name;
            }

            public Object getIs_apply() {
                return is_apply;
            }

            public void setIs_apply(Object is_apply) {
                this.is_apply = is_apply;
            }

            public Object getType() {
                return type;
            }

            public void setType(Object type) {
                this.type = type;
            }

            public Object getLicense_src() {
                return license_src;
            }

            public void setLicense_src(Object license_src) {
                this.license_src = license_src;
            }

            public Object getStructure_src() {
                return structure_src;
            }

            public void setStructure_src(Object structure_src) {
                this.structure_src = structure_src;
            }

            public Object getTax_src() {
                return tax_src;
            }

            public void setTax_src(Object tax_src) {
                this.tax_src = tax_src;
            }

            public Object getProvince() {
                return province;
            }

            public void setProvince(Object province) {
                this.province = province;
            }

            public Object getCity() {
                return city;
            }

            public void setCity(Object city) {
                this.city = city;
            }

            public Object getDistrict() {
                return district;
            }

            public void setDistrict(Object district) {
                this.district = district;
            }

            public Object getTown() {
                return town;
            }

            public void setTown(Object town) {
                this.town = town;
            }

            public Object getAddress() {
                return address;
            }

            public void setAddress(Object address) {
                this.address = address;
            }

            public Object getOffice_call() {
                return office_call;
            }

            public void setOffice_call(Object office_call) {
                this.office_call = office_call;
            }

            public Object getFax() {
                return fax;
            }

            public void setFax(Object fax) {
                this.fax = fax;
            }

            public Object getWeb_site() {
                return web_site;
            }

            public void setWeb_site(Object web_site) {
                this.web_site = web_site;
            }

            public Object getZip_code() {
                return zip_code;
            }

            public void setZip_code(Object zip_code) {
                this.zip_code = zip_code;
            }

            public Object getContact_person() {
                return contact_person;
            }

            public void setContact_person(Object contact_person) {
                this.contact_person = contact_person;
            }

            public Object getInvite_company_id() {
                return invite_company_id;
            }

            public void setInvite_company_id(Object invite_company_id) {
                this.invite_company_id = invite_company_id;
            }

            public Object getCreate_user_id() {
                return create_user_id;
            }

            public void setCreate_user_id(Object create_user_id) {
                this.create_user_id = create_user_id;
            }

            public Object getUpdate_user_id() {
                return update_user_id;
            }

            public void setUpdate_user_id(Object update_user_id) {
                this.update_user_id = update_user_id;
            }

            public Object getLogo() {
                return logo;
            }

            public void setLogo(Object logo) {
                this.logo = logo;
            }

            /**
             * Returns Double, String, Boolean, map, list or null depending on the reply, so
             * callers cannot rely on one type across responses.
             */
            public Object getSort() {
                return sort;
            }

            public void setSort(Object sort) {
                this.sort = sort;
            }

            public Object getRegistration_code() {
                return registration_code;
            }

            public void setRegistration_code(Object registration_code) {
                this.registration_code = registration_code;
            }

            public Object getZhuce_code() {
                return zhuce_code;
            }

            public void setZhuce_code(Object zhuce_code) {
                this.zhuce_code = zhuce_code;
            }

            public Object getDuty_company_type_id() {
                return duty_company_type_id;
            }

            public void setDuty_company_type_id(Object duty_company_type_id) {
                this.duty_company_type_id = duty_company_type_id;
            }

            public Object getResidence() {
                return residence;
            }

            public void setResidence(Object residence) {
                this.residence = residence;
            }

            public Object getRegistered_capital() {
                return registered_capital;
            }

            public void setRegistered_capital(Object registered_capital) {
                this.registered_capital = registered_capital;
            }

            public Object getRegistered_capital_no() {
                return registered_capital_no;
            }

            public void setRegistered_capital_no(Object registered_capital_no) {
                this.registered_capital_no = registered_capital_no;
            }

            public Object getScope_business() {
                return scope_business;
            }

            public void setScope_business(Object scope_business) {
                this.scope_business = scope_business;
            }

            public Object getRegistration_authority() {
                return registration_authority;
            }

            public void setRegistration_authority(Object registration_authority) {
                this.registration_authority = registration_authority;
            }

            public Object getApproved_date() {
                return approved_date;
            }

            public void setApproved_date(Object approved_date) {
                this.approved_date = approved_date;
            }

            public Object getRegistration_status() {
                return registration_status;
            }

            public void setRegistration_status(Object registration_status) {
                this.registration_status = registration_status;
            }

            public Object getStart_run_date() {
                return start_run_date;
            }

            public void setStart_run_date(Object start_run_date) {
                this.start_run_date = start_run_date;
            }

            public Object getEnd_run_date() {
                return end_run_date;
            }

            public void setEnd_run_date(Object end_run_date) {
                this.end_run_date = end_run_date;
            }

            public Object getInformation_sources_id() {
                return information_sources_id;
            }

            public void setInformation_sources_id(Object information_sources_id) {
                this.information_sources_id = information_sources_id;
            }

            public Object getInformation_update_date() {
                return information_update_date;
            }

            public void setInformation_update_date(Object information_update_date) {
                this.information_update_date = information_update_date;
            }

            public Object getCompany_source() {
                return company_source;
            }

            public void setCompany_source(Object company_source) {
                this.company_source = company_source;
            }

            public Object getIs_register() {
                return is_register;
            }

            public void setIs_register(Object is_register) {
                this.is_register = is_register;
            }

            public Object getRegistration_time() {
                return registration_time;
            }

            public void setRegistration_time(Object registration_time) {
                this.registration_time = registration_time;
            }

            public Object getRegistration_unit() {
                return registration_unit;
            }

            public void setRegistration_unit(Object registration_unit) {
                this.registration_unit = registration_unit;
            }

            public Object getCompany_status() {
                return company_status;
            }

            public void setCompany_status(Object company_status) {
                this.company_status = company_status;
            }

            public Object getCompany_provider_type() {
                return company_provider_type;
            }

            public void setCompany_provider_type(Object company_provider_type) {
                this.company_provider_type = company_provider_type;
            }

            public Object getRevocation_time() {
                return revocation_time;
            }

            public void setRevocation_time(Object revocation_time) {
                this.revocation_time = revocation_time;
            }

            public Object getAnnual_inspection_status() {
                return annual_inspection_status;
            }

            public void setAnnual_inspection_status(Object annual_inspection_status) {
                this.annual_inspection_status = annual_inspection_status;
            }

            public Object getTotal_amount_capital_contribution() {
                return total_amount_capital_contribution;
            }

            public void setTotal_amount_capital_contribution(Object total_amount_capital_contribution) {
                this.total_amount_capital_contribution = total_amount_capital_contribution;
            }

            public Object getFirst_tax_year_month() {
                return first_tax_year_month;
            }

            public void setFirst_tax_year_month(Object first_tax_year_month) {
                this.first_tax_year_month = first_tax_year_month;
            }

            public Object getEstablishment_date() {
                return establishment_date;
            }

            public void setEstablishment_date(Object establishment_date) {
                this.establishment_date = establishment_date;
            }

            public Object getSyn_from() {
                return syn_from;
            }

            public void setSyn_from(Object syn_from) {
                this.syn_from = syn_from;
            }

            public Object getSyn_uid() {
                return syn_uid;
            }

            public void setSyn_uid(Object syn_uid) {
                this.syn_uid = syn_uid;
            }

            public Object getIndustry_code() {
                return industry_code;
            }

            public void setIndustry_code(Object industry_code) {
                this.industry_code = industry_code;
            }

            public Object getIndustry_name() {
                return industry_name;
            }

            public void setIndustry_name(Object industry_name) {
                this.industry_name = industry_name;
            }

            public Object getComplete_time() {
                return complete_time;
            }

            public void setComplete_time(Object complete_time) {
                this.complete_time = complete_time;
            }

            public Object getIs_complete() {
                return is_complete;
            }

            public void setIs_complete(Object is_complete) {
                this.is_complete = is_complete;
            }

            public Object getOrganization_code() {
                return organization_code;
            }

            public void setOrganization_code(Object organization_code) {
                this.organization_code = organization_code;
            }

            public Object getApprove_applicant_status() {
                return approve_applicant_status;
            }

            public void setApprove_applicant_status(Object approve_applicant_status) {
                this.approve_applicant_status = approve_applicant_status;
            }

            public Object getApprove_applicant_time() {
                return approve_applicant_time;
            }

            public void setApprove_applicant_time(Object approve_applicant_time) {
                this.approve_applicant_time = approve_applicant_time;
            }

            public Object getApprove_applicant_remark() {
                return approve_applicant_remark;
            }

            public void setApprove_applicant_remark(Object approve_applicant_remark) {
                this.approve_applicant_remark = approve_applicant_remark;
            }

            /**
             * Named after the Java field, not the hyphenated JSON key; renaming this method has no
             * effect on parsing.
             */
            public Object getIdentityfontcard() {
                return identityfontcard;
            }

            public void setIdentityfontcard(Object identityfontcard) {
                this.identityfontcard = identityfontcard;
            }

            public Object getIdentitybackcard() {
                return identitybackcard;
            }

            public void setIdentitybackcard(Object identitybackcard) {
                this.identitybackcard = identitybackcard;
            }

            public Object getAoic_id() {
                return aoic_id;
            }

            public void setAoic_id(Object aoic_id) {
                this.aoic_id = aoic_id;
            }

            public Object getTown_id() {
                return town_id;
            }

            public void setTown_id(Object town_id) {
                this.town_id = town_id;
            }

            public Object getIpo_id() {
                return ipo_id;
            }

            public void setIpo_id(Object ipo_id) {
                this.ipo_id = ipo_id;
            }

            public Object getApply_applicant_time() {
                return apply_applicant_time;
            }

            public void setApply_applicant_time(Object apply_applicant_time) {
                this.apply_applicant_time = apply_applicant_time;
            }

            public Object getVersion() {
                return version;
            }

            public void setVersion(Object version) {
                this.version = version;
            }

            public Object getTaxpayer_code() {
                return taxpayer_code;
            }

            public void setTaxpayer_code(Object taxpayer_code) {
                this.taxpayer_code = taxpayer_code;
            }

            public Object getTax() {
                return tax;
            }

            public void setTax(Object tax) {
                this.tax = tax;
            }

            public Object getVat_tax_type() {
                return vat_tax_type;
            }

            public void setVat_tax_type(Object vat_tax_type) {
                this.vat_tax_type = vat_tax_type;
            }

            public Object getIs_empty_company() {
                return is_empty_company;
            }

            public void setIs_empty_company(Object is_empty_company) {
                this.is_empty_company = is_empty_company;
            }

            /**
             * Returns the raw value; a caller treating any non-null as true would count Boolean
             * false and Double 0.0 as set.
             */
            public Object getIs_delete() {
                return is_delete;
            }

            public void setIs_delete(Object is_delete) {
                this.is_delete = is_delete;
            }

            public Object getDelete_date() {
                return delete_date;
            }

            public void setDelete_date(Object delete_date) {
                this.delete_date = delete_date;
            }

            public Object getSer_processing_time() {
                return ser_processing_time;
            }

            public void setSer_processing_time(Object ser_processing_time) {
                this.ser_processing_time = ser_processing_time;
            }

            public Object getSer_volume() {
                return ser_volume;
            }

            public void setSer_volume(Object ser_volume) {
                this.ser_volume = ser_volume;
            }

            public Object getService_tag() {
                return service_tag;
            }

            public void setService_tag(Object service_tag) {
                this.service_tag = service_tag;
            }

            public Object getService_detail() {
                return service_detail;
            }

            public void setService_detail(Object service_detail) {
                this.service_detail = service_detail;
            }

            public Object getHas_ower() {
                return has_ower;
            }

            public void setHas_ower(Object has_ower) {
                this.has_ower = has_ower;
            }

            public Object getCompany_user_relation() {
                return company_user_relation;
            }

            public void setCompany_user_relation(Object company_user_relation) {
                this.company_user_relation = company_user_relation;
            }

            public Object getInviter_user_id() {
                return inviter_user_id;
            }

            public void setInviter_user_id(Object inviter_user_id) {
                this.inviter_user_id = inviter_user_id;
            }

            public Object getActive_code() {
                return active_code;
            }

            public void setActive_code(Object active_code) {
                this.active_code = active_code;
            }

            public Object getTenant_id() {
                return tenant_id;
            }

            public void setTenant_id(Object tenant_id) {
                this.tenant_id = tenant_id;
            }

            public Object getTenant_name() {
                return tenant_name;
            }

            public void setTenant_name(Object tenant_name) {
                this.tenant_name = tenant_name;
            }

            public Object getTenant_admin_email() {
                return tenant_admin_email;
            }

            public void setTenant_admin_email(Object tenant_admin_email) {
                this.tenant_admin_email = tenant_admin_email;
            }

            public Object getTenant_admin_phone() {
                return tenant_admin_phone;
            }

            public void setTenant_admin_phone(Object tenant_admin_phone) {
                this.tenant_admin_phone = tenant_admin_phone;
            }

            public Object getTenant_disabled() {
                return tenant_disabled;
            }

            public void setTenant_disabled(Object tenant_disabled) {
                this.tenant_disabled = tenant_disabled;
            }

            public Object getApprove_admin_time() {
                return approve_admin_time;
            }

            public void setApprove_admin_time(Object approve_admin_time) {
                this.approve_admin_time = approve_admin_time;
            }

            public Object getApprove_admin_remark() {
                return approve_admin_remark;
            }

            public void setApprove_admin_remark(Object approve_admin_remark) {
                this.approve_admin_remark = approve_admin_remark;
            }

            public Object getContact() {
                return contact;
            }

            public void setContact(Object contact) {
                this.contact = contact;
            }

            public Object getContact_phone() {
                return contact_phone;
            }

            public void setContact_phone(Object contact_phone) {
                this.contact_phone = contact_phone;
            }

            public Object getContact_email() {
                return contact_email;
            }

            public void setContact_email(Object contact_email) {
                this.contact_email = contact_email;
            }

            public Object getContact_qq() {
                return contact_qq;
            }

            public void setContact_qq(Object contact_qq) {
                this.contact_qq = contact_qq;
            }

            public Object getContact_wechat() {
                return contact_wechat;
            }

            public void setContact_wechat(Object contact_wechat) {
                this.contact_wechat = contact_wechat;
            }

            public Object getPid() {
                return pid;
            }

            public void setPid(Object pid) {
                this.pid = pid;
            }

            public Object getIs_zone_company() {
                return is_zone_company;
            }

            public void setIs_zone_company(Object is_zone_company) {
                this.is_zone_company = is_zone_company;
            }

            public Object getManual_audit_status() {
                return manual_audit_status;
            }

            public void setManual_audit_status(Object manual_audit_status) {
                this.manual_audit_status = manual_audit_status;
            }

            public Object getOld_name() {
                return old_name;
            }

            public void setOld_name(Object old_name) {
                this.old_name = old_name;
            }

            public Object getModify_time() {
                return modify_time;
            }

            public void setModify_time(Object modify_time) {
                this.modify_time = modify_time;
            }

            public Object getModify_user_id() {
                return modify_user_id;
            }

            public void setModify_user_id(Object modify_user_id) {
                this.modify_user_id = modify_user_id;
            }

            public Object getVerify_status() {
                return verify_status;
            }

            public void setVerify_status(Object verify_status) {
                this.verify_status = verify_status;
            }

            public Object getVerify_time() {
                return verify_time;
            }

            public void setVerify_time(Object verify_time) {
                this.verify_time = verify_time;
            }

            public Object getVerify_user_id() {
                return verify_user_id;
            }

            public void setVerify_user_id(Object verify_user_id) {
                this.verify_user_id = verify_user_id;
            }

            public Object getBusiness_information_complete() {
                return business_information_complete;
            }

            public void setBusiness_information_complete(Object business_information_complete) {
                this.business_information_complete = business_information_complete;
            }

            public Object getCreate_zone_company_id() {
                return create_zone_company_id;
            }

            public void setCreate_zone_company_id(Object create_zone_company_id) {
                this.create_zone_company_id = create_zone_company_id;
            }

            public Object getAdd_reason() {
                return add_reason;
            }

            public void setAdd_reason(Object add_reason) {
                this.add_reason = add_reason;
            }

            public Object getHas_requirement() {
                return has_requirement;
            }

            public void setHas_requirement(Object has_requirement) {
                this.has_requirement = has_requirement;
            }

            public Object getResidence_mobile() {
                return residence_mobile;
            }

            public void setResidence_mobile(Object residence_mobile) {
                this.residence_mobile = residence_mobile;
            }

            public Object getAdministrator_mobile() {
                return administrator_mobile;
            }

            public void setAdministrator_mobile(Object administrator_mobile) {
                this.administrator_mobile = administrator_mobile;
            }

            public Object getHas_oa() {
                return has_oa;
            }

            public void setHas_oa(Object has_oa) {
                this.has_oa = has_oa;
            }

            public Object getLevel() {
                return level;
            }

            public void setLevel(Object level) {
                this.level = level;
            }

            public Object getCompany_score() {
                return company_score;
            }

            public void setCompany_score(Object company_score) {
                this.company_score = company_score;
            }

            public Object getSuccess_service_count() {
                return success_service_count;
            }

            public void setSuccess_service_count(Object success_service_count) {
                this.success_service_count = success_service_count;
            }

            public Object getTax_import_type() {
                return tax_import_type;
            }

            public void setTax_import_type(Object tax_import_type) {
                this.tax_import_type = tax_import_type;
            }

            public Object getCompany_belong() {
                return company_belong;
            }

            public void setCompany_belong(Object company_belong) {
                this.company_belong = company_belong;
            }

            public Object getBefore_name() {
                return before_name;
            }

            public void setBefore_name(Object before_name) {
                this.before_name = before_name;
            }

            public Object getTaxpayer_num() {
                return taxpayer_num;
            }

            public void setTaxpayer_num(Object taxpayer_num) {
                this.taxpayer_num = taxpayer_num;
            }

            public Object getIf_verified() {
                return if_verified;
            }

            public void setIf_verified(Object if_verified) {
                this.if_verified = if_verified;
            }

            public Object getVerify_name() {
                return verify_name;
            }

            public void setVerify_name(Object verify_name) {
                this.verify_name = verify_name;
            }

            public Object getHx_configid() {
                return hx_configid;
            }

            public void setHx_configid(Object hx_configid) {
                this.hx_configid = hx_configid;
            }

            public Object getIndustry_score() {
                return industry_score;
            }

            public void setIndustry_score(Object industry_score) {
                this.industry_score = industry_score;
            }

            public Object getPercentile_score() {
                return percentile_score;
            }

            public void setPercentile_score(Object percentile_score) {
                this.percentile_score = percentile_score;
            }

            public Object getLegal_type() {
                return legal_type;
            }

            public void setLegal_type(Object legal_type) {
                this.legal_type = legal_type;
            }

            public Object getReg_number() {
                return reg_number;
            }

            public void setReg_number(Object reg_number) {
                this.reg_number = reg_number;
            }

            public Object getIndustry() {
                return industry;
            }

            public void setIndustry(Object industry) {
                this.industry = industry;
            }

            public Object getEn_name() {
                return en_name;
            }

            public void setEn_name(Object en_name) {
                this.en_name = en_name;
            }

            /**
             * Returns an untyped value, unlike the typed getTags on DataBean; items inside are
             * maps, not TagsBean instances.
             */
            public Object getTags() {
                return tags;
            }

            public void setTags(Object tags) {
                this.tags = tags;
            }

            public Object getOrg_approved_institute() {
                return org_approved_institute;
            }

            public void setOrg_approved_institute(Object org_approved_institute) {
                this.org_approved_institute = org_approved_institute;
            }

            public Object getProvince_short_name() {
                return province_short_name;
            }

            public void setProvince_short_name(Object province_short_name) {
                this.province_short_name = province_short_name;
            }

            public Object getOrg_number() {
                return org_number;
            }

            public void setOrg_number(Object org_number) {
                this.org_number = org_number;
            }

            public Object getGongshang_zhucecode() {
                return gongshang_zhucecode;
            }

            public void setGongshang_zhucecode(Object gongshang_zhucecode) {
                this.gongshang_zhucecode = gongshang_zhucecode;
            }

            public Object getTax_code() {
                return tax_code;
            }

            public void setTax_code(Object tax_code) {
                this.tax_code = tax_code;
            }

            public Object getResidence_id() {
                return residence_id;
            }

            public void setResidence_id(Object residence_id) {
                this.residence_id = residence_id;
            }

            public Object getAccountant() {
                return accountant;
            }

            public void setAccountant(Object accountant) {
                this.accountant = accountant;
            }

            public Object getAccountant_mobile() {
                return accountant_mobile;
            }

            public void setAccountant_mobile(Object accountant_mobile) {
                this.accountant_mobile = accountant_mobile;
            }

            public Object getFunction_menu_url() {
                return function_menu_url;
            }

            public void setFunction_menu_url(Object function_menu_url) {
                this.function_menu_url = function_menu_url;
            }

            public Object getMin_pinpoint() {
                return min_pinpoint;
            }

            public void setMin_pinpoint(Object min_pinpoint) {
                this.min_pinpoint = min_pinpoint;
            }

            public Object getIssue_date() {
                return issue_date;
            }

            public void setIssue_date(Object issue_date) {
                this.issue_date = issue_date;
            }

            public Object getShow_settle_type() {
                return show_settle_type;
            }

            public void setShow_settle_type(Object show_settle_type) {
                this.show_settle_type = show_settle_type;
            }

            public Object getPassport_id() {
                return passport_id;
            }

            public void setPassport_id(Object passport_id) {
                this.passport_id = passport_id;
            }

            public Object getImport_qua_area() {
                return import_qua_area;
            }

            public void setImport_qua_area(Object import_qua_area) {
                this.import_qua_area = import_qua_area;
            }

            public Object getIs_institution() {
                return is_institution;
            }

            public void setIs_institution(Object is_institution) {
                this.is_institution = is_institution;
            }

            public Object getTax_init() {
                return tax_init;
            }

            public void setTax_init(Object tax_init) {
                this.tax_init = tax_init;
            }

            public Object getAqsc_update_time() {
                return aqsc_update_time;
            }

            public void setAqsc_update_time(Object aqsc_update_time) {
                this.aqsc_update_time = aqsc_update_time;
            }

            /**
             * Returns Double for numeric input, so callers doing exact sums should convert with
             * care, as noted on the field.
             */
            public Object getBalance() {
                return balance;
            }

            public void setBalance(Object balance) {
                this.balance = balance;
            }

            public Object getFreezing_money() {
                return freezing_money;
            }

            public void setFreezing_money(Object freezing_money) {
                this.freezing_money = freezing_money;
            }

            public Object getGs_caiji_time() {
                return gs_caiji_time;
            }

            public void setGs_caiji_time(Object gs_caiji_time) {
                this.gs_caiji_time = gs_caiji_time;
            }

            public Object getSimple_desc() {
                return simple_desc;
            }

            public void setSimple_desc(Object simple_desc) {
                this.simple_desc = simple_desc;
            }

            public Object getRegister_time() {
                return register_time;
            }

            public void setRegister_time(Object register_time) {
                this.register_time = register_time;
            }

            public Object getId_num() {
                return id_num;
            }

            public void setId_num(Object id_num) {
                this.id_num = id_num;
            }

            /**
             * Raw flag value; pair it with getCan_not_delete_reason only as far as the reply
             * filled both.
             */
            public Object getCan_delete() {
                return can_delete;
            }

            public void setCan_delete(Object can_delete) {
                this.can_delete = can_delete;
            }

            public Object getCan_not_delete_reason() {
                return can_not_delete_reason;
            }

            public void setCan_not_delete_reason(Object can_not_delete_reason) {
                this.can_not_delete_reason = can_not_delete_reason;
            }

            public Object getUpdate_business_info() {
                return update_business_info;
            }

            public void setUpdate_business_info(Object update_business_info) {
                this.update_business_info = update_business_info;
            }

            public Object getRegister_in_zone() {
                return register_in_zone;
            }

            public void setRegister_in_zone(Object register_in_zone) {
                this.register_in_zone = register_in_zone;
            }

            public Object getStock_code() {
                return stock_code;
            }

            public void setStock_code(Object stock_code) {
                this.stock_code = stock_code;
            }

            /**
             * Returns the status text as sent; null when the key was missing.
             */
            public String getTask_status() {
                return task_status;
            }

            public void setTask_status(String task_status) {
                this.task_status = task_status;
            }

            public String getProgram_status() {
                return program_status;
            }

            public void setProgram_status(String program_status) {
                this.program_status = program_status;
            }

            public String getOwner_name() {
                return owner_name;
            }

            public void setOwner_name(String owner_name) {
                this.owner_name = owner_name;
            }

            public String getAgency_name() {
                return agency_name;
            }

            public void setAgency_name(String agency_name) {
                this.agency_name = agency_name;
            }
        }

        /**
         * Typed record for each element of DataBean's tag list, with three String fields filled by
         * the same string rules as ListBean's String run.
         */
        public static class TagsBean implements Serializable{

            /**
             * A numeric JSON id arrives as its digits, so 7 is stored as "7".
             */
            private String id;
            private String name;
            /**
             * Kept as text, so JSON true becomes "true" and 1 becomes "1". Boolean.parseBoolean
             * returns true for the first and false for the second, so callers must know which form
             * the reply uses.
             */
            private String checked;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getChecked() {
                return checked;
            }

            /**
             * Sets the text directly; Gson does not call this method, so parsed values bypass
             * anything added here.
             */
            public void setChecked(String checked) {
                this.checked = checked;
            }
        }
    }
}
