/*
 * Holds one company-details reply as plain objects laid out for Gson, whose @SerializedName
 * annotation it uses: the outer class adds a single data field to ResponseDefaultBean, DataBean
 * groups one company record with two untyped lists, a typed list of InfoSourceBean entries and an
 * untyped tax object, and CompanyBean carries the flat record plus a list of
 * CompanyHistoryNameArrBean entries. Gson matches each JSON key to a field name, or to the
 * @SerializedName value where one is given, and sets the field by reflection, so the getters and
 * setters take no part in parsing. No method checks, converts or copies anything, and any key
 * absent from the JSON leaves its field null.
 */
package com.veldelia.safe.projectaccessassessment.bean;

import com.google.gson.annotations.SerializedName;
import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * Declares only the data field; anything else a caller reads from the reply has to come from
 * fields inherited from ResponseDefaultBean. Implementing Serializable lets an instance pass
 * through Java serialization, for example inside a Bundle or Intent extra.
 */
public class ResponseBussinessInformationBean extends ResponseDefaultBean implements Serializable {

    /**
     * Null when the reply has no "data" key or carries "data": null, so a chain such as
     * getData().getCompany().getName() needs a null check at each step before it dereferences.
     */
    private DataBean data;

    /**
     * Returns the stored instance itself, so changes a caller makes through the nested setters are
     * seen by every other holder of this response.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole payload at once; nothing is merged with the previous DataBean, and
     * passing null clears it.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, which Gson needs: it can build a static nested class through its no-argument
     * constructor, while a non-static inner class would need an enclosing instance that Gson
     * cannot supply. The same holds for every nested bean below.
     */
    public static class DataBean {

        /**
         * Mapped from a JSON object field by field into CompanyBean; if the reply carried an array
         * or a string under "company", Gson would stop with a parse error instead of leaving this
         * null.
         */
        private CompanyBean company;
        /**
         * With the wildcard element type, Gson reads each element as Object: a JSON object arrives
         * as a Map, a number such as 3 as the Double 3.0, and text as a String. An empty JSON
         * array gives an empty list, while a missing key or null gives null, so callers must tell
         * those two cases apart.
         */
        private List<?> publicityList;
        /**
         * The wildcard keeps callers from adding elements through the getter's result, apart from
         * null, at compile time; reading yields only Object, so each element needs an instanceof
         * check before any cast.
         */
        private List<?> companyAnnualList;
        /**
         * Unlike the two wildcard lists, each element here is mapped into an InfoSourceBean,
         * keeping the JSON array order; an element that is not a JSON object makes parsing fail.
         */
        private List<InfoSourceBean> infoSource;
        /**
         * Takes whatever shape the JSON holds under "taxRegistration": for example {"a":1} becomes
         * a Map whose value is 1.0, while "x" becomes a String, so the caller decides how to read
         * it.
         */
        private Object taxRegistration;

        /**
         * Returns Object, so callers must test the runtime type (String, Map, List, Double,
         * Boolean) before casting; a wrong cast fails only at run time with ClassCastException.
         */
        public Object getTaxRegistration() {
            return taxRegistration;
        }

        /**
         * Accepts any object; if this bean is later written out with Gson, the runtime class of
         * the value decides the JSON shape produced for this key.
         */
        public void setTaxRegistration(Object taxRegistration) {
            this.taxRegistration = taxRegistration;
        }

        /**
         * Null when the reply omitted "company", which callers must check before reading any
         * company field.
         */
        public CompanyBean getCompany() {
            return company;
        }

        public void setCompany(CompanyBean company) {
            this.company = company;
        }

        /**
         * Returns the stored list, not a copy, so removing or clearing elements through the result
         * changes this bean for every holder.
         */
        public List<?> getPublicityList() {
            return publicityList;
        }

        public void setPublicityList(List<?> publicityList) {
            this.publicityList = publicityList;
        }

        public List<?> getCompanyAnnualList() {
            return companyAnnualList;
        }

        public void setCompanyAnnualList(List<?> companyAnnualList) {
            this.companyAnnualList = companyAnnualList;
        }

        /**
         * Same list instance Gson built, in reply order; sorting it in place reorders the data
         * seen by every other caller.
         */
        public List<InfoSourceBean> getInfoSource() {
            return infoSource;
        }

        /**
         * Stores the caller's list by reference, so later additions or removals on that list show
         * through this getter too.
         */
        public void setInfoSource(List<InfoSourceBean> infoSource) {
            this.infoSource = infoSource;
        }

        /**
         * Flat company record: field names follow the JSON keys exactly, underscores included, so
         * each getter such as getShort_name matches its key and a search by key finds field and
         * accessor together. Most fields are String; fields typed Object take any JSON shape, and
         * the two lists near the end hold nested arrays.
         */
        public static class CompanyBean {

            /**
             * Typed Object, so a JSON number, text, object or array under "account" is all
             * accepted and must be type-tested by whoever reads it.
             */
            private Object account;
            /**
             * Gson's String handling also accepts a JSON number or boolean here, storing 123 as
             * "123" and true as "true"; a JSON object or array under a String-typed key makes
             * parsing fail. The same applies to every String field in this class.
             */
            private String code;
            /**
             * Object-typed, so a JSON string here stays a String while an object becomes a Map;
             * code that displays it must handle both.
             */
            private Object qr_code;
            private String name;
            private String short_name;
            private String is_apply;
            private String type;
            /**
             * The annotation maps the JSON key "status" to this field, so renaming the field keeps
             * the mapping, while changing the annotation value breaks it. Gson rejects a class in
             * which two fields map to the same JSON name, so no other field in CompanyBean may be
             * named or annotated "status".
             */
            @SerializedName("status")
            private String statusX;
            private String license_src;
            private String structure_src;
            private String tax_src;
            /**
             * This and the next four fields are plain text copied from the reply; nothing here
             * joins or validates them, so an address shown to users must be built by the caller.
             */
            private String province;
            private String city;
            private String district;
            private String town;
            private String address;
            private String office_call;
            private String fax;
            private String web_site;
            private String zip_code;
            private String contact_person;
            private String invite_company_id;
            /**
             * Timestamps such as this one and update_time are kept as the raw text the JSON
             * carries; nothing here parses them, so callers needing dates must parse them and
             * handle null or empty text.
             */
            private String create_time;
            private String create_user_id;
            private String update_time;
            private String update_user_id;
            private String logo;
            /**
             * Held as text even when it looks numeric; compared as Strings, "10" sorts before "9",
             * so numeric ordering needs parsing first.
             */
            private String sort;
            private String registration_code;
            private String zhuce_code;
            private String duty_company_type_id;
            private String residence;
            /**
             * Amount kept as text; turning it into a number, for example with new
             * BigDecimal(value), throws on null or empty text, so check before parsing.
             * registered_capital_no on the next line is kept separately and is not derived from
             * this value.
             */
            private String registered_capital;
            private String registered_capital_no;
            private String scope_business;
            private String registration_authority;
            private String approved_date;
            private String registration_status;
            private String start_run_date;
            private String end_run_date;
            private String information_sources_id;
            private String information_update_date;
            private String company_source;
            private String is_register;
            private String zone_company_id;
            private String registration_time;
            private String registration_unit;
            /**
             * This status field is kept apart from statusX and registration_status; the three come
             * from different keys and nothing in this class keeps them consistent.
             */
            private String company_status;
            private String company_provider_type;
            private String revocation_time;
            private String annual_inspection_status;
            private String total_amount_capital_contribution;
            /**
             * Object-typed: a JSON number such as 201901 under this key arrives as the Double
             * 201901.0, so reading it back as text gives "201901.0" rather than the original
             * digits.
             */
            private Object first_tax_year_month;
            private String establishment_date;
            private String syn_from;
            private String syn_uid;
            /**
             * industry_code is Object while industry_name next to it is String, so the two may
             * arrive in different shapes and need separate handling.
             */
            private Object industry_code;
            private String industry_name;
            private String complete_time;
            private String is_complete;
            private String organization_code;
            private String approve_applicant_status;
            private String approve_applicant_time;
            private String approve_applicant_remark;
            /**
             * Hyphens are not allowed in Java identifiers, so the hyphenated JSON key can only
             * reach this field through the annotation; removing it would leave the field null on
             * every parse.
             */
            @SerializedName("identity-back-card")
            private String identitybackcard;
            /**
             * Same mapping as the field above, for the key "identity-font-card"; the Java field
             * and accessor names drop the hyphens while the JSON key keeps them.
             */
            @SerializedName("identity-font-card")
            private String identityfontcard;
            private String aoic_id;
            private String town_id;
            private String ipo_id;
            private String apply_applicant_time;
            private String version;
            /**
             * taxpayer_code, tax_code and taxpayer_num are separate keys; each is filled only from
             * its own key, with no fallback between them.
             */
            private String taxpayer_code;
            private String tax;
            private String vat_tax_type;
            private String is_empty_company;
            private String is_delete;
            private String delete_date;
            /**
             * This and ser_volume are Object-typed, so numeric replies arrive as Double and must
             * be converted before integer use, for example 5.0 to 5 with intValue().
             */
            private Object ser_processing_time;
            private Object ser_volume;
            private String service_tag;
            /**
             * Object-typed, so a nested JSON object here becomes a Map of String keys to the same
             * loosely typed values rather than a bean.
             */
            private Object service_detail;
            private String has_ower;
            private String company_user_relation;
            private String inviter_user_id;
            private String active_code;
            /**
             * tenant_id through tenant_admin_phone are Object-typed while tenant_disabled below is
             * String; only the latter gets Gson's String coercion.
             */
            private Object tenant_id;
            private Object tenant_name;
            private Object tenant_admin_email;
            private Object tenant_admin_phone;
            private String tenant_disabled;
            private String approve_admin_time;
            private String approve_admin_remark;
            private String contact;
            private String contact_phone;
            /**
             * contact_email, contact_qq and contact_wechat are Object-typed, unlike contact_phone
             * above, so the same kind of value may come back as different Java types.
             */
            private Object contact_email;
            private Object contact_qq;
            private Object contact_wechat;
            private String pid;
            private String is_zone_company;
            private String manual_audit_status;
            private String old_name;
            /**
             * modify_time, modify_user_id, verify_time and verify_user_id are Object-typed, while
             * update_time and create_time earlier are String; comparing them needs a conversion
             * first.
             */
            private Object modify_time;
            private Object modify_user_id;
            private String verify_status;
            private Object verify_time;
            private Object verify_user_id;
            private String business_information_complete;
            private String create_zone_company_id;
            private String add_reason;
            private String has_requirement;
            private String residence_mobile;
            private String administrator_mobile;
            private String has_oa;
            private String level;
            private String company_score;
            private String success_service_count;
            private String tax_import_type;
            private String company_belong;
            private String before_name;
            private String taxpayer_num;
            private String if_verified;
            private String verify_name;
            private String hx_configid;
            private String industry_score;
            private String percentile_score;
            private String legal_type;
            private String reg_number;
            private String industry;
            private String en_name;
            /**
             * Object-typed, so a JSON array here becomes a List of loosely typed elements and a
             * JSON object becomes a Map; callers must check which one they received.
             */
            private Object tags;
            private Object org_approved_institute;
            private String province_short_name;
            private String org_number;
            private String gongshang_zhucecode;
            private String tax_code;
            private String residence_id;
            private String accountant;
            private String accountant_mobile;
            private String function_menu_url;
            private Object min_pinpoint;
            private String issue_date;
            private Object show_settle_type;
            private String passport_id;
            private String import_qua_area;
            private String is_institution;
            private String tax_init;
            private String aqsc_update_time;
            /**
             * balance and freezing_money arrive as text; "12.5" parses to 12.5, but any arithmetic
             * between them needs explicit parsing and a rule for null or empty values.
             */
            private String balance;
            private String freezing_money;
            private String gs_caiji_time;
            private String simple_desc;
            private String register_time;
            private String id_num;
            private String can_delete;
            /**
             * Object-typed, unlike the String can_delete above it, so reading the reason requires
             * a type check first.
             */
            private Object can_not_delete_reason;
            private String update_business_info;
            private String register_in_zone;
            private String stock_code;
            private String duty_company_type_name;
            private String company_id;
            /**
             * Each element of the JSON array is mapped into a CompanyHistoryNameArrBean; the list
             * is null when the key is missing and empty for [], and it is stored independently of
             * old_name and before_name.
             */
            private List<CompanyHistoryNameArrBean> company_history_name_arr;

            /**
             * Declared ahead of the index_show accessors and field; member order in the source has
             * no effect on Java or on Gson's key matching.
             */
            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            /**
             * Reads a field declared further down; Java allows methods to use fields declared
             * later, and Gson collects every declared field whatever its position.
             */
            public String getIndex_show() {
                return index_show;
            }

            public void setIndex_show(String index_show) {
                this.index_show = index_show;
            }

            /**
             * Maps the JSON key "index_show" like any other String field, despite sitting after
             * its accessors.
             */
            private String index_show;

            public Object getAccount() {
                return account;
            }

            public void setAccount(Object account) {
                this.account = account;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public Object getQr_code() {
                return qr_code;
            }

            public void setQr_code(Object qr_code) {
                this.qr_code = qr_code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getShort_name() {
                return short_name;
            }

            public void setShort_name(String short_name) {
                this.short_name = short_name;
            }

            public String getIs_apply() {
                return is_apply;
            }

            public void setIs_apply(String is_apply) {
                this.is_apply = is_apply;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Returns the value read from the JSON key "status"; callers must use this name
             * because no getStatus accessor exists here.
             */
            public String getStatusX() {
                return statusX;
            }

            /**
             * The parameter is named status but the value goes into statusX; when written back out
             * with Gson it appears again under the key "status".
             */
            public void setStatusX(String status) {
                this.statusX = status;
            }

            public String getLicense_src() {
                return license_src;
            }

            public void setLicense_src(String license_src) {
                this.license_src = license_src;
            }

            public String getStructure_src() {
                return structure_src;
            }

            public void setStructure_src(String structure_src) {
                this.structure_src = structure_src;
            }

            public String getTax_src() {
                return tax_src;
            }

            public void setTax_src(String tax_src) {
                this.tax_src = tax_src;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getDistrict() {
                return district;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public String getTown() {
                return town;
            }

            public void setTown(String town) {
                this.town = town;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getOffice_call() {
                return office_call;
            }

            public void setOffice_call(String office_call) {
                this.office_call = office_call;
            }

            public String getFax() {
                return fax;
            }

            public void setFax(String fax) {
                this.fax = fax;
            }

            public String getWeb_site() {
                return web_site;
            }

            public void setWeb_site(String web_site) {
                this.web_site = web_site;
            }

            public String getZip_code() {
                return zip_code;
            }

            public void setZip_code(String zip_code) {
                this.zip_code = zip_code;
            }

            public String getContact_person() {
                return contact_person;
            }

            public void setContact_person(String contact_person) {
                this.contact_person = contact_person;
            }

            public String getInvite_company_id() {
                return invite_company_id;
            }

            public void setInvite_company_id(String invite_company_id) {
                this.invite_company_id = invite_company_id;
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

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public String getRegistration_code() {
                return registration_code;
            }

            public void setRegistration_code(String registration_code) {
                this.registration_code = registration_code;
            }

            public String getZhuce_code() {
                return zhuce_code;
            }

            public void setZhuce_code(String zhuce_code) {
                this.zhuce_code = zhuce_code;
            }

            public String getDuty_company_type_id() {
                return duty_company_type_id;
            }

            public void setDuty_company_type_id(String duty_company_type_id) {
                this.duty_company_type_id = duty_company_type_id;
            }

            public String getResidence() {
                return residence;
            }

            public void setResidence(String residence) {
                this.residence = residence;
            }

            public String getRegistered_capital() {
                return registered_capital;
            }

            public void setRegistered_capital(String registered_capital) {
                this.registered_capital = registered_capital;
            }

            public String getRegistered_capital_no() {
                return registered_capital_no;
            }

            public void setRegistered_capital_no(String registered_capital_no) {
                this.registered_capital_no = registered_capital_no;
            }

            public String getScope_business() {
                return scope_business;
            }

            public void setScope_business(String scope_business) {
                this.scope_business = scope_business;
            }

            public String getRegistration_authority() {
                return registration_authority;
            }

            public void setRegistration_authority(String registration_authority) {
                this.registration_authority = registration_authority;
            }

            public String getApproved_date() {
                return approved_date;
            }

            public void setApproved_date(String approved_date) {
                this.approved_date = approved_date;
            }

            public String getRegistration_status() {
                return registration_status;
            }

            public void setRegistration_status(String registration_status) {
                this.registration_status = registration_status;
            }

            public String getStart_run_date() {
                return start_run_date;
            }

            public void setStart_run_date(String start_run_date) {
                this.start_run_date = start_run_date;
            }

            public String getEnd_run_date() {
                return end_run_date;
            }

            public void setEnd_run_date(String end_run_date) {
                this.end_run_date = end_run_date;
            }

            public String getInformation_sources_id() {
                return information_sources_id;
            }

            public void setInformation_sources_id(String information_sources_id) {
                this.information_sources_id = information_sources_id;
            }

            public String getInformation_update_date() {
                return information_update_date;
            }

            public void setInformation_update_date(String information_update_date) {
                this.information_update_date = information_update_date;
            }

            public String getCompany_source() {
                return company_source;
            }

            public void setCompany_source(String company_source) {
                this.company_source = company_source;
            }

            public String getIs_register() {
                return is_register;
            }

            public void setIs_register(String is_register) {
                this.is_register = is_register;
            }

            public String getZone_company_id() {
                return zone_company_id;
            }

            public void setZone_company_id(String zone_company_id) {
                this.zone_company_id = zone_company_id;
            }

            public String getRegistration_time() {
                return registration_time;
            }

            public void setRegistration_time(String registration_time) {
                this.registration_time = registration_time;
            }

            public String getRegistration_unit() {
                return registration_unit;
            }

            public void setRegistration_unit(String registration_unit) {
                this.registration_unit = registration_unit;
            }

            public String getCompany_status() {
                return company_status;
            }

            public void setCompany_status(String company_status) {
                this.company_status = company_status;
            }

            public String getCompany_provider_type() {
                return company_provider_type;
            }

            public void setCompany_provider_type(String company_provider_type) {
                this.company_provider_type = company_provider_type;
            }

            public String getRevocation_time() {
                return revocation_time;
            }

            public void setRevocation_time(String revocation_time) {
                this.revocation_time = revocation_time;
            }

            public String getAnnual_inspection_status() {
                return annual_inspection_status;
            }

            public void setAnnual_inspection_status(String annual_inspection_status) {
                this.annual_inspection_status = annual_inspection_status;
            }

            public String getTotal_amount_capital_contribution() {
                return total_amount_capital_contribution;
            }

            public void setTotal_amount_capital_contribution(String total_amount_capital_contribution) {
                this.total_amount_capital_contribution = total_amount_capital_contribution;
            }

            public Object getFirst_tax_year_month() {
                return first_tax_year_month;
            }

            public void setFirst_tax_year_month(Object first_tax_year_month) {
                this.first_tax_year_month = first_tax_year_month;
            }

            public String getEstablishment_date() {
                return establishment_date;
            }

            public void setEstablishment_date(String establishment_date) {
                this.establishment_date = establishment_date;
            }

            public String getSyn_from() {
                return syn_from;
            }

            public void setSyn_from(String syn_from) {
                this.syn_from = syn_from;
            }

            public String getSyn_uid() {
                return syn_uid;
            }

            public void setSyn_uid(String syn_uid) {
                this.syn_uid = syn_uid;
            }

            public Object getIndustry_code() {
                return industry_code;
            }

            public void setIndustry_code(Object industry_code) {
                this.industry_code = industry_code;
            }

            public String getIndustry_name() {
                return industry_name;
            }

            public void setIndustry_name(String industry_name) {
                this.industry_name = industry_name;
            }

            public String getComplete_time() {
                return complete_time;
            }

            public void setComplete_time(String complete_time) {
                this.complete_time = complete_time;
            }

            public String getIs_complete() {
                return is_complete;
            }

            public void setIs_complete(String is_complete) {
                this.is_complete = is_complete;
            }

            public String getOrganization_code() {
                return organization_code;
            }

            public void setOrganization_code(String organization_code) {
                this.organization_code = organization_code;
            }

            public String getApprove_applicant_status() {
                return approve_applicant_status;
            }

            public void setApprove_applicant_status(String approve_applicant_status) {
                this.approve_applicant_status = approve_applicant_status;
            }

            public String getApprove_applicant_time() {
                return approve_applicant_time;
            }

            public void setApprove_applicant_time(String approve_applicant_time) {
                this.approve_applicant_time = approve_applicant_time;
            }

            public String getApprove_applicant_remark() {
                return approve_applicant_remark;
            }

            public void setApprove_applicant_remark(String approve_applicant_remark) {
                this.approve_applicant_remark = approve_applicant_remark;
            }

            /**
             * Returns the value parsed from the hyphenated key "identity-font-card"; writing this
             * bean back with Gson restores that hyphenated key.
             */
            public String getIdentityfontcard() {
                return identityfontcard;
            }

            public void setIdentityfontcard(String identityfontcard) {
                this.identityfontcard = identityfontcard;
            }

            /**
             * Counterpart of getIdentityfontcard for the key "identity-back-card"; both hold
             * whatever text the reply carried and nothing here validates it.
             */
            public String getIdentitybackcard() {
                return identitybackcard;
            }

            public void setIdentitybackcard(String identitybackcard) {
                this.identitybackcard = identitybackcard;
            }

            public String getAoic_id() {
                return aoic_id;
            }

            public void setAoic_id(String aoic_id) {
                this.aoic_id = aoic_id;
            }

            public String getTown_id() {
                return town_id;
            }

            public void setTown_id(String town_id) {
                this.town_id = town_id;
            }

            public String getIpo_id() {
                return ipo_id;
            }

            public void setIpo_id(String ipo_id) {
                this.ipo_id = ipo_id;
            }

            public String getApply_applicant_time() {
                return apply_applicant_time;
            }

            public void setApply_applicant_time(String apply_applicant_time) {
                this.apply_applicant_time = apply_applicant_time;
            }

            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public String getTaxpayer_code() {
                return taxpayer_code;
            }

            public void setTaxpayer_code(String taxpayer_code) {
                this.taxpayer_code = taxpayer_code;
            }

            public String getTax() {
                return tax;
            }

            public void setTax(String tax) {
                this.tax = tax;
            }

            public String getVat_tax_type() {
                return vat_tax_type;
            }

            public void setVat_tax_type(String vat_tax_type) {
                this.vat_tax_type = vat_tax_type;
            }

            public String getIs_empty_company() {
                return is_empty_company;
            }

            public void setIs_empty_company(String is_empty_company) {
                this.is_empty_company = is_empty_company;
            }

            public String getIs_delete() {
                return is_delete;
            }

            public void setIs_delete(String is_delete) {
                this.is_delete = is_delete;
            }

            public String getDelete_date() {
                return delete_date;
            }

            public void setDelete_date(String delete_date) {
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

            public String getService_tag() {
                return service_tag;
            }

            public void setService_tag(String service_tag) {
                this.service_tag = service_tag;
            }

            public Object getService_detail() {
                return service_detail;
            }

            public void setService_detail(Object service_detail) {
                this.service_detail = service_detail;
            }

            public String getHas_ower() {
                return has_ower;
            }

            public void setHas_ower(String has_ower) {
                this.has_ower = has_ower;
            }

            public String getCompany_user_relation() {
                return company_user_relation;
            }

            public void setCompany_user_relation(String company_user_relation) {
                this.company_user_relation = company_user_relation;
            }

            public String getInviter_user_id() {
                return inviter_user_id;
            }

            public void setInviter_user_id(String inviter_user_id) {
                this.inviter_user_id = inviter_user_id;
            }

            public String getActive_code() {
                return active_code;
            }

            public void setActive_code(String active_code) {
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

            public String getTenant_disabled() {
                return tenant_disabled;
            }

            public void setTenant_disabled(String tenant_disabled) {
                this.tenant_disabled = tenant_disabled;
            }

            public String getApprove_admin_time() {
                return approve_admin_time;
            }

            public void setApprove_admin_time(String approve_admin_time) {
                this.approve_admin_time = approve_admin_time;
            }

            public String getApprove_admin_remark() {
                return approve_admin_remark;
            }

            public void setApprove_admin_remark(String approve_admin_remark) {
                this.approve_admin_remark = approve_admin_remark;
            }

            public String getContact() {
                return contact;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }

            public String getContact_phone() {
                return contact_phone;
            }

            public void setContact_phone(String contact_phone) {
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

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public String getIs_zone_company() {
                return is_zone_company;
            }

            public void setIs_zone_company(String is_zone_company) {
                this.is_zone_company = is_zone_company;
            }

            public String getManual_audit_status() {
                return manual_audit_status;
            }

            public void setManual_audit_status(String manual_audit_status) {
                this.manual_audit_status = manual_audit_status;
            }

            public String getOld_name() {
                return old_name;
            }

            public void setOld_name(String old_name) {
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

            public String getVerify_status() {
                return verify_status;
            }

            public void setVerify_status(String verify_status) {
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

            public String getBusiness_information_complete() {
                return business_information_complete;
            }

            public void setBusiness_information_complete(String business_information_complete) {
                this.business_information_complete = business_information_complete;
            }

            public String getCreate_zone_company_id() {
                return create_zone_company_id;
            }

            public void setCreate_zone_company_id(String create_zone_company_id) {
                this.create_zone_company_id = create_zone_company_id;
            }

            public String getAdd_reason() {
                return add_reason;
            }

            public void setAdd_reason(String add_reason) {
                this.add_reason = add_reason;
            }

            public String getHas_requirement() {
                return has_requirement;
            }

            public void setHas_requirement(String has_requirement) {
                this.has_requirement = has_requirement;
            }

            public String getResidence_mobile() {
                return residence_mobile;
            }

            public void setResidence_mobile(String residence_mobile) {
                this.residence_mobile = residence_mobile;
            }

            public String getAdministrator_mobile() {
                return administrator_mobile;
            }

            public void setAdministrator_mobile(String administrator_mobile) {
                this.administrator_mobile = administrator_mobile;
            }

            public String getHas_oa() {
                return has_oa;
            }

            public void setHas_oa(String has_oa) {
                this.has_oa = has_oa;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getCompany_score() {
                return company_score;
            }

            public void setCompany_score(String company_score) {
                this.company_score = company_score;
            }

            public String getSuccess_service_count() {
                return success_service_count;
            }

            public void setSuccess_service_count(String success_service_count) {
                this.success_service_count = success_service_count;
            }

            public String getTax_import_type() {
                return tax_import_type;
            }

            public void setTax_import_type(String tax_import_type) {
                this.tax_import_type = tax_import_type;
            }

            public String getCompany_belong() {
                return company_belong;
            }

            public void setCompany_belong(String company_belong) {
                this.company_belong = company_belong;
            }

            public String getBefore_name() {
                return before_name;
            }

            public void setBefore_name(String before_name) {
                this.before_name = before_name;
            }

            public String getTaxpayer_num() {
                return taxpayer_num;
            }

            public void setTaxpayer_num(String taxpayer_num) {
                this.taxpayer_num = taxpayer_num;
            }

            public String getIf_verified() {
                return if_verified;
            }

            public void setIf_verified(String if_verified) {
                this.if_verified = if_verified;
            }

            public String getVerify_name() {
                return verify_name;
            }

            public void setVerify_name(String verify_name) {
                this.verify_name = verify_name;
            }

            public String getHx_configid() {
                return hx_configid;
            }

            public void setHx_configid(String hx_configid) {
                this.hx_configid = hx_configid;
            }

            public String getIndustry_score() {
                return industry_score;
            }

            public void setIndustry_score(String industry_score) {
                this.industry_score = industry_score;
            }

            public String getPercentile_score() {
                return percentile_score;
            }

            public void setPercentile_score(String percentile_score) {
                this.percentile_score = percentile_score;
            }

            public String getLegal_type() {
                return legal_type;
            }

            public void setLegal_type(String legal_type) {
                this.legal_type = legal_type;
            }

            public String getReg_number() {
                return reg_number;
            }

            public void setReg_number(String reg_number) {
                this.reg_number = reg_number;
            }

            public String getIndustry() {
                return industry;
            }

            public void setIndustry(String industry) {
                this.industry = industry;
            }

            public String getEn_name() {
                return en_name;
            }

            public void setEn_name(String en_name) {
                this.en_name = en_name;
            }

            /**
             * Returns Object, so callers must test whether it is a List, a Map or a scalar before
             * iterating or casting.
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

            public String getProvince_short_name() {
                return province_short_name;
            }

            public void setProvince_short_name(String province_short_name) {
                this.province_short_name = province_short_name;
            }

            public String getOrg_number() {
                return org_number;
            }

            public void setOrg_number(String org_number) {
                this.org_number = org_number;
            }

            public String getGongshang_zhucecode() {
                return gongshang_zhucecode;
            }

            public void setGongshang_zhucecode(String gongshang_zhucecode) {
                this.gongshang_zhucecode = gongshang_zhucecode;
            }

            public String getTax_code() {
                return tax_code;
            }

            public void setTax_code(String tax_code) {
                this.tax_code = tax_code;
            }

            public String getResidence_id() {
                return residence_id;
            }

            public void setResidence_id(String residence_id) {
                this.residence_id = residence_id;
            }

            public String getAccountant() {
                return accountant;
            }

            public void setAccountant(String accountant) {
                this.accountant = accountant;
            }

            public String getAccountant_mobile() {
                return accountant_mobile;
            }

            public void setAccountant_mobile(String accountant_mobile) {
                this.accountant_mobile = accountant_mobile;
            }

            public String getFunction_menu_url() {
                return function_menu_url;
            }

            public void setFunction_menu_url(String function_menu_url) {
                this.function_menu_url = function_menu_url;
            }

            public Object getMin_pinpoint() {
                return min_pinpoint;
            }

            public void setMin_pinpoint(Object min_pinpoint) {
                this.min_pinpoint = min_pinpoint;
            }

            public String getIssue_date() {
                return issue_date;
            }

            public void setIssue_date(String issue_date) {
                this.issue_date = issue_date;
            }

            public Object getShow_settle_type() {
                return show_settle_type;
            }

            public void setShow_settle_type(Object show_settle_type) {
                this.show_settle_type = show_settle_type;
            }

            public String getPassport_id() {
                return passport_id;
            }

            public void setPassport_id(String passport_id) {
                this.passport_id = passport_id;
            }

            public String getImport_qua_area() {
                return import_qua_area;
            }

            public void setImport_qua_area(String import_qua_area) {
                this.import_qua_area = import_qua_area;
            }

            public String getIs_institution() {
                return is_institution;
            }

            public void setIs_institution(String is_institution) {
                this.is_institution = is_institution;
            }

            public String getTax_init() {
                return tax_init;
            }

            public void setTax_init(String tax_init) {
                this.tax_init = tax_init;
            }

            public String getAqsc_update_time() {
                return aqsc_update_time;
            }

            public void setAqsc_update_time(String aqsc_update_time) {
                this.aqsc_update_time = aqsc_update_time;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getFreezing_money() {
                return freezing_money;
            }

            public void setFreezing_money(String freezing_money) {
                this.freezing_money = freezing_money;
            }

            public String getGs_caiji_time() {
                return gs_caiji_time;
            }

            public void setGs_caiji_time(String gs_caiji_time) {
                this.gs_caiji_time = gs_caiji_time;
            }

            public String getSimple_desc() {
                return simple_desc;
            }

            public void setSimple_desc(String simple_desc) {
                this.simple_desc = simple_desc;
            }

            public String getRegister_time() {
                return register_time;
            }

            public void setRegister_time(String register_time) {
                this.register_time = register_time;
            }

            public String getId_num() {
                return id_num;
            }

            public void setId_num(String id_num) {
                this.id_num = id_num;
            }

            public String getCan_delete() {
                return can_delete;
            }

            public void setCan_delete(String can_delete) {
                this.can_delete = can_delete;
            }

            public Object getCan_not_delete_reason() {
                return can_not_delete_reason;
            }

            public void setCan_not_delete_reason(Object can_not_delete_reason) {
                this.can_not_delete_reason = can_not_delete_reason;
            }

            public String getUpdate_business_info() {
                return update_business_info;
            }

            public void setUpdate_business_info(String update_business_info) {
                this.update_business_info = update_business_info;
            }

            public String getRegister_in_zone() {
                return register_in_zone;
            }

            public void setRegister_in_zone(String register_in_zone) {
                this.register_in_zone = register_in_zone;
            }

            public String getStock_code() {
                return stock_code;
            }

            public void setStock_code(String stock_code) {
                this.stock_code = stock_code;
            }

            public String getDuty_company_type_name() {
                return duty_company_type_name;
            }

            public void setDuty_company_type_name(String duty_company_type_name) {
                this.duty_company_type_name = duty_company_type_name;
            }

            /**
             * Returns the stored list in JSON order; editing it in place changes this bean for
             * every holder.
             */
            public List<CompanyHistoryNameArrBean> getCompany_history_name_arr() {
                return company_history_name_arr;
            }

            public void setCompany_history_name_arr(List<CompanyHistoryNameArrBean> company_history_name_arr) {
                this.company_history_name_arr = company_history_name_arr;
            }

            /**
             * One entry of the "company_history_name_arr" array; each JSON object in the array
             * becomes one instance, and missing keys leave its two fields null.
             */
            public static class CompanyHistoryNameArrBean {

                /**
                 * Each entry carries its own name text; nothing here orders the entries or links
                 * them to old_name in CompanyBean.
                 */
                private String history_name;
                private String update_method;

                public String getHistory_name() {
                    return history_name;
                }

                public void setHistory_name(String history_name) {
                    this.history_name = history_name;
                }

                public String getUpdate_method() {
                    return update_method;
                }

                public void setUpdate_method(String update_method) {
                    this.update_method = update_method;
                }
            }
        }

        /**
         * One entry of the "infoSource" array; Gson fills its four String fields from keys of the
         * same names and skips any extra keys it finds.
         */
        public static class InfoSourceBean {

            /**
             * A key with this name also exists in CompanyBean; nothing in this file connects the
             * two values, so any matching between them is left to callers.
             */
            private String information_sources_id;
            private String source_name;
            private String source_status;
            /**
             * Kept as text; sorting entries by it as Strings puts "10" before "2", so numeric
             * ordering requires parsing each value first.
             */
            private String source_sort;

            public String getInformation_sources_id() {
                return information_sources_id;
            }

            public void setInformation_sources_id(String information_sources_id) {
                this.information_sources_id = information_sources_id;
            }

            public String getSource_name() {
                return source_name;
            }

            public void setSource_name(String source_name) {
                this.source_name = source_name;
            }

            public String getSource_status() {
                return source_status;
            }

            public void setSource_status(String source_status) {
                this.source_status = source_status;
            }

            public String getSource_sort() {
                return source_sort;
            }

            public void setSource_sort(String source_sort) {
                this.source_sort = source_sort;
            }
        }
    }
}
