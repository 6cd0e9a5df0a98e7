/*
 * Holds one parsed server reply describing a single enterprise record, built by Gson from JSON
 * rather than by hand. The outer response carries its payload in data. That payload is a DataBean
 * whose flat fields map onto JSON keys by field name under Gson's default naming, except statusX,
 * which binds to the key status. Nested beans model the array-valued keys: label and category
 * tags, description pictures, extension fields and certificates. No class here holds logic or
 * checks; each getter and setter reads or writes one field, so any parsing, defaulting or
 * validation of the values has to happen in the callers.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.bean;

import com.google.gson.annotations.SerializedName;
import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * Gson fills fields reflectively and includes superclass fields, so whatever keys
 * ResponseDefaultBean declares are read from the same JSON object as data. Serializable lets this
 * object and its nested beans be written with Java serialization. No serialVersionUID is declared,
 * so the JVM computes one from the class shape, and adding or removing a field makes copies
 * serialized earlier unreadable.
 */
public class ResponseEnterPriseFilesBaseInfoBean extends ResponseDefaultBean implements Serializable{

    /**
     * Stays null when the reply has no data key or sends null for it, so callers must check it
     * before using any DataBean getter. A value of the wrong shape, such as a JSON array or
     * string, makes Gson throw during parsing instead of leaving this null.
     */
    private  DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference as-is; the DataBean is shared rather than copied, so later
     * changes made through either reference are seen by both.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat payload record whose fields are declared in several scattered blocks, some after the
     * getters that read them. Declaration order matters neither to Java nor to Gson, so fields can
     * be moved without changing how a reply parses. Gson writes the fields directly and never
     * calls these setters, so logic added to a setter would run only for app code, not while
     * parsing.
     */
    public static class DataBean implements Serializable {

        /**
         * Ids are declared as String even where the server may send numbers. Gson's String adapter
         * accepts a number or boolean token and keeps its text, so 3001 arrives as "3001". A JSON
         * object or array in any String field aborts the parse.
         */
        private String zone_company_id;
        private String company_id;
        private String member_id;
        private String residence_id;

        private String member_code;
        /**
         * Flag kept as text, like the other is_ and has_ keys, so a check must compare against the
         * exact literal the server sends. A JSON true arrives as "true" and a bare 1 as "1", and
         * the two do not compare equal.
         */
        private String is_virtual_member;
        private String member_name;
        private String member_type;
        /**
         * Fields typed Object accept any JSON value, and Gson picks the Java type from the token:
         * a string stays a String, true becomes Boolean, an object becomes a map, an array a list,
         * and a number a Double. A month sent as 3 therefore reads back as 3.0, and callers must
         * test the runtime type with instanceof before casting.
         */
        private Object new_taxpayer_month;
        private Object effective_taxpayer_month;
        private String new_taxpayer;
        private String effective_taxpayer;
        /**
         * Kept as text, so any arithmetic needs an explicit parse, which fails on null, an empty
         * string or non-numeric content.
         */
        private String total_tax;
        private String has_return_tax;
        private String return_tax_limit;
        private String leader_tel;
        private String register_value;
        private String is_history_rel;
        private String trade_type;
        private String company_name;
        private String register_time;

        private String is_register;
        private String introducing_way;
        private String contract;
        private String position;
        private Object contract_call;
        private String contract_mobile;
        private String contract_email;
        /**
         * This and the register, join, remove, create, update and upload times are kept as the
         * server's text. Turning them into dates needs a format that the code here does not
         * define.
         */
        private String expense_management_time;
        private String move_in_type;
        private String category_name;
        private String label_name;
        private String focus_cate_name;
        /**
         * Several keys come as a pair of a value and a matching _name text, such as trade_type
         * with trade_type_name or move_in_type with move_in_type_name. Both halves come from the
         * server and nothing here keeps them in step, so calling the setter on one leaves the
         * other unchanged.
         */
        private String trade_type_name;
        private String return_tax_limit_name;
        private String move_in_type_name;

        /**
         * Primitive boolean: when the key is absent or null in the JSON, Gson leaves it false, so
         * false cannot tell a missing key from an explicit false. It is read through
         * isModify_join, not a get-prefixed getter.
         */
        private boolean modify_join;

        private String agency_id;//招商机构ID
        private String register_status;//登记状态
        private String update_time;//修改时间

        private String join_error_msg;//入住备注
        private String is_member;
        private String level;
        private String level_name;
        private String business_information_complete;

        /**
         * Five numbered picture slots, each a triple of url, download count and upload time, all
         * as text. CertificateBean models the same three facts per list entry, and no code here
         * relates a slot to an entry of the certificate list.
         */
        private String pic1_url;
        private String pic1_down_times;
        private String pic1_upload_time;
        private String pic2_url;
        private String pic2_down_times;
        private String pic2_upload_time;
        private String pic3_url;
        private String pic3_down_times;
        private String pic3_upload_time;
        private String pic4_url;
        private String pic4_down_times;
        private String pic4_upload_time;
        private String pic5_url;
        private String pic5_down_times;
        private String pic5_upload_time;

        public String getIntroduce_investment_people() {
            return introduce_investment_people;
        }

        public void setIntroduce_investment_people(String introduce_investment_people) {
            this.introduce_investment_people = introduce_investment_people;
        }

        public String getSys_investment_people_name() {
            return sys_investment_people_name;
        }

        public void setSys_investment_people_name(String sys_investment_people_name) {
            this.sys_investment_people_name = sys_investment_people_name;
        }

        public String getInvestment_workplace_name() {
            return investment_workplace_name;
        }

        public void setInvestment_workplace_name(String investment_workplace_name) {
            this.investment_workplace_name = investment_workplace_name;
        }

        /**
         * The wildcard element type gives Gson no class to build, so each element arrives as a
         * generic value: an object as a map, a string as a String, a number as a Double. The same
         * holds for focus_cate_arr and feeInfo.
         */
        private List<?> agreements;

        public List<CompanyTaxInfoBean> getCompanyTaxInfo() {
            return companyTaxInfo;
        }

        public void setCompanyTaxInfo(List<CompanyTaxInfoBean> companyTaxInfo) {
            this.companyTaxInfo = companyTaxInfo;
        }

        private List<CompanyTaxInfoBean> companyTaxInfo;

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getMember_code() {
            return member_code;
        }

        public void setMember_code(String member_code) {
            this.member_code = member_code;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getMember_type() {
            return member_type;
        }

        public void setMember_type(String member_type) {
            this.member_type = member_type;
        }

        public String getContract() {
            return contract;
        }

        public void setContract(String contract) {
            this.contract = contract;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public Object getContract_call() {
            return contract_call;
        }

        public void setContract_call(Object contract_call) {
            this.contract_call = contract_call;
        }

        public String getContract_mobile() {
            return contract_mobile;
        }

        public void setContract_mobile(String contract_mobile) {
            this.contract_mobile = contract_mobile;
        }

        public String getContract_email() {
            return contract_email;
        }

        public void setContract_email(String contract_email) {
            this.contract_email = contract_email;
        }

        public String getInvite_status() {
            return invite_status;
        }

        public void setInvite_status(String invite_status) {
            this.invite_status = invite_status;
        }

        public String getInvite_operate_status() {
            return invite_operate_status;
        }

        public void setInvite_operate_status(String invite_operate_status) {
            this.invite_operate_status = invite_operate_status;
        }

        public String getInvite_operate_open_time() {
            return invite_operate_open_time;
        }

        public void setInvite_operate_open_time(String invite_operate_open_time) {
            this.invite_operate_open_time = invite_operate_open_time;
        }

        /**
         * Its runtime type follows the JSON token, so code that compares it with a status string
         * fails when the server sends a number. A numeric 1 arrives as Double 1.0, not "1".
         */
        public Object getEnterprise_status() {
            return enterprise_status;
        }

        public void setEnterprise_status(Object enterprise_status) {
            this.enterprise_status = enterprise_status;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getZone_company_id() {
            return zone_company_id;
        }

        public void setZone_company_id(String zone_company_id) {
            this.zone_company_id = zone_company_id;
        }

        public String getRel_status() {
            return rel_status;
        }

        public void setRel_status(String rel_status) {
            this.rel_status = rel_status;
        }

        public String getJoin_time() {
            return join_time;
        }

        public void setJoin_time(String join_time) {
            this.join_time = join_time;
        }

        public String getRemove_time() {
            return remove_time;
        }

        public void setRemove_time(String remove_time) {
            this.remove_time = remove_time;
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

        public Object getUpdate_user_id() {
            return update_user_id;
        }

        public void setUpdate_user_id(Object update_user_id) {
            this.update_user_id = update_user_id;
        }

        public String getInvite_date() {
            return invite_date;
        }

        public void setInvite_date(String invite_date) {
            this.invite_date = invite_date;
        }

        public String getInvite_count() {
            return invite_count;
        }

        public void setInvite_count(String invite_count) {
            this.invite_count = invite_count;
        }

        public String getIntroducing_way() {
            return introducing_way;
        }

        public void setIntroducing_way(String introducing_way) {
            this.introducing_way = introducing_way;
        }

        public String getSys_investment_workplace_id() {
            return sys_investment_workplace_id;
        }

        public void setSys_investment_workplace_id(String sys_investment_workplace_id) {
            this.sys_investment_workplace_id = sys_investment_workplace_id;
        }

        public String getSys_investment_people_id() {
            return sys_investment_people_id;
        }

        public void setSys_investment_people_id(String sys_investment_people_id) {
            this.sys_investment_people_id = sys_investment_people_id;
        }

        public String getInvestment_type_id() {
            return investment_type_id;
        }

        public void setInvestment_type_id(String investment_type_id) {
            this.investment_type_id = investment_type_id;
        }

        public String getCompany_type_id() {
            return company_type_id;
        }

        public void setCompany_type_id(String company_type_id) {
            this.company_type_id = company_type_id;
        }

        public String getInvestment_date() {
            return investment_date;
        }

        public void setInvestment_date(String investment_date) {
            this.investment_date = investment_date;
        }

        public String getExpand_city_id() {
            return expand_city_id;
        }

        public void setExpand_city_id(String expand_city_id) {
            this.expand_city_id = expand_city_id;
        }

        public String getAdd_type() {
            return add_type;
        }

        public void setAdd_type(String add_type) {
            this.add_type = add_type;
        }

        /**
         * The Java name is statusX, but the annotation on the field binds it to the JSON key
         * status; search for status when tracing where the value comes from.
         */
        public String getStatusX() {
            return statusX;
        }

        public void setStatusX(String statusX) {
            this.statusX = statusX;
        }

        public String getAgency_id() {
            return agency_id;
        }

        public void setAgency_id(String agency_id) {
            this.agency_id = agency_id;
        }

        public String getArchives_code() {
            return archives_code;
        }

        public void setArchives_code(String archives_code) {
            this.archives_code = archives_code;
        }

        public String getIs_history_rel() {
            return is_history_rel;
        }

        public void setIs_history_rel(String is_history_rel) {
            this.is_history_rel = is_history_rel;
        }

        public String getNew_taxpayer() {
            return new_taxpayer;
        }

        public void setNew_taxpayer(String new_taxpayer) {
            this.new_taxpayer = new_taxpayer;
        }

        public String getEffective_taxpayer() {
            return effective_taxpayer;
        }

        public void setEffective_taxpayer(String effective_taxpayer) {
            this.effective_taxpayer = effective_taxpayer;
        }

        public String getTotal_tax() {
            return total_tax;
        }

        public void setTotal_tax(String total_tax) {
            this.total_tax = total_tax;
        }

        public String getCompany_type() {
            return company_type;
        }

        public void setCompany_type(String company_type) {
            this.company_type = company_type;
        }

        public String getIs_virtual_member() {
            return is_virtual_member;
        }

        public void setIs_virtual_member(String is_virtual_member) {
            this.is_virtual_member = is_virtual_member;
        }

        public Object getNew_taxpayer_month() {
            return new_taxpayer_month;
        }

        public void setNew_taxpayer_month(Object new_taxpayer_month) {
            this.new_taxpayer_month = new_taxpayer_month;
        }

        public Object getEffective_taxpayer_month() {
            return effective_taxpayer_month;
        }

        public void setEffective_taxpayer_month(Object effective_taxpayer_month) {
            this.effective_taxpayer_month = effective_taxpayer_month;
        }

        public String getHas_return_tax() {
            return has_return_tax;
        }

        public void setHas_return_tax(String has_return_tax) {
            this.has_return_tax = has_return_tax;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getIs_member() {
            return is_member;
        }

        public void setIs_member(String is_member) {
            this.is_member = is_member;
        }

        public String getJoin_error_msg() {
            return join_error_msg;
        }

        public void setJoin_error_msg(String join_error_msg) {
            this.join_error_msg = join_error_msg;
        }

        public String getReturn_tax_limit() {
            return return_tax_limit;
        }

        public void setReturn_tax_limit(String return_tax_limit) {
            this.return_tax_limit = return_tax_limit;
        }

        public String getLeader_name() {
            return leader_name;
        }

        public void setLeader_name(String leader_name) {
            this.leader_name = leader_name;
        }

        public String getLeader_tel() {
            return leader_tel;
        }

        public void setLeader_tel(String leader_tel) {
            this.leader_tel = leader_tel;
        }

        public String getTrade_type() {
            return trade_type;
        }

        public void setTrade_type(String trade_type) {
            this.trade_type = trade_type;
        }

        public String getMove_in_type() {
            return move_in_type;
        }

        public void setMove_in_type(String move_in_type) {
            this.move_in_type = move_in_type;
        }

        public String getExpense_management_time() {
            return expense_management_time;
        }

        public void setExpense_management_time(String expense_management_time) {
            this.expense_management_time = expense_management_time;
        }

        public String getCompany_belong() {
            return company_belong;
        }

        public void setCompany_belong(String company_belong) {
            this.company_belong = company_belong;
        }

        public String getResidence_id() {
            return residence_id;
        }

        public void setResidence_id(String residence_id) {
            this.residence_id = residence_id;
        }

        public String getPassport_id() {
            return passport_id;
        }

        public void setPassport_id(String passport_id) {
            this.passport_id = passport_id;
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

        public String getAdministrator_mobile() {
            return administrator_mobile;
        }

        public void setAdministrator_mobile(String administrator_mobile) {
            this.administrator_mobile = administrator_mobile;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getCompany_category() {
            return company_category;
        }

        public void setCompany_category(String company_category) {
            this.company_category = company_category;
        }

        public String getMove_in_type_name() {
            return move_in_type_name;
        }

        public void setMove_in_type_name(String move_in_type_name) {
            this.move_in_type_name = move_in_type_name;
        }

        public String getReturn_tax_limit_name() {
            return return_tax_limit_name;
        }

        public void setReturn_tax_limit_name(String return_tax_limit_name) {
            this.return_tax_limit_name = return_tax_limit_name;
        }

        public String getTrade_type_name() {
            return trade_type_name;
        }

        public void setTrade_type_name(String trade_type_name) {
            this.trade_type_name = trade_type_name;
        }

        public String getLabel_name() {
            return label_name;
        }

        public void setLabel_name(String label_name) {
            this.label_name = label_name;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getFocus_cate_name() {
            return focus_cate_name;
        }

        public void setFocus_cate_name(String focus_cate_name) {
            this.focus_cate_name = focus_cate_name;
        }

        private String add_type;//添加类型
        /**
         * The annotation alone picks the JSON key, so the Java field can be renamed freely.
         * Without it Gson would look for a key named statusX, and the status value would silently
         * stay null.
         */
        @SerializedName("status")
        private String statusX;//状态
        private Object enterprise_status;//企业状态
        private String company_type;//公司类型
        private String company_belong;//家庭主体
        private String rel_status;
        private String rel_status_name;
        private String join_time;
        private String remove_time;
        private String create_time;
        private String create_user_id;
        /**
         * Unlike create_user_id this is typed Object, so a numeric id arrives as a Double. For
         * example, 12 becomes 12.0, and String.valueOf on it gives "12.0", not "12".
         */
        private Object update_user_id;
        private String invite_date;
        private String invite_count;

        private String introducing_way_desc;
        private String sys_investment_workplace_id;//招商地点
        private String sys_investment_people_id;//业务负责人ID
        private String introduce_investment_people;//业务负责人
        private String sys_investment_people_name;
        private String investment_workplace_name;
        private String investment_type_id;//招商类型
        private String company_type_id;//落地类型ID
        private String investment_date;//落地日期
        private String expand_city_id;//预拓展集团（多选-id）
        private String passport_id;//护照号
        private String accountant;//财务
        private String accountant_mobile;//财务手机号
        private String administrator_mobile;//行政手机号
        private String tag;//公司标签
        private String company_category;//等级
        private String leader_name;//投资对接领导名称
        /**
         * The account and bank fields are all typed Object. A code sent as a JSON number becomes a
         * Double, which holds integers exactly only up to 2^53 (about 9.007e15). A code sent as a
         * JSON string keeps every digit.
         */
        private Object account;//关联账号
        private Object bank_id;//银行
        private Object bank_switch_id;//银行支行
        private Object bank_name;//银行名称
        private Object bank_switch_name;//银行支行名称
        private Object bank_switch_code;//银行支行大额行号

        private String is_join;//是否入住

        private String member_type_name;
        private String archives_code;
        private String introduce_investment_people_id;
        /**
         * Primitive int: an absent or null key leaves 0, and a numeric string such as "1" is
         * parsed into 1. Non-numeric text aborts the whole parse with a syntax error instead of
         * falling back to 0.
         */
        private int has_simple_des;//是否有简介商业计划
        /**
         * Like every list field here, this is null when the key is missing and an empty list when
         * the JSON sends an empty array, so callers should handle both before iterating.
         */
        private List<ExtFieldBean> extField;
        /**
         * Filled independently of has_simple_des; nothing here ties a flag of 0 to a null or empty
         * description, or a flag of 1 to a present one.
         */
        private String simple_desc;
        private String invite_status;
        private String invite_operate_status;
        private String invite_operate_open_time;
        private String province;//所在省份
        private String city;//所在市
        private String district;//所在区
        private String town;//所在镇
        private String zhuce_code;//统一社会信用代码
        private String company_type_name;//落地类型
        /**
         * Paired with verify_name just below; both are plain text set independently from the
         * reply, and nothing here clears one when the other is empty.
         */
        private String if_verified;//是否进行了商家认证
        private String verify_name ;
        private String gs_caiji_time;//工商信息采集时间

        public String getGs_caiji_time() {
            return gs_caiji_time;
        }

        public void setGs_caiji_time(String gs_caiji_time) {
            this.gs_caiji_time = gs_caiji_time;
        }

        public String getVerify_name() {
            return verify_name;
        }

        public void setVerify_name(String verify_name) {
            this.verify_name = verify_name;
        }

        public String getIf_verified() {
            return if_verified;
        }

        public void setIf_verified(String if_verified) {
            this.if_verified = if_verified;
        }

        public String getSimple_desc() {
            return simple_desc;
        }

        public void setSimple_desc(String simple_desc) {
            this.simple_desc = simple_desc;
        }

        private String registered_capital;//注册资金
        private String investment_agency_name;//招商归属名称
        /**
         * Unlike the other _name fields this is typed Object, so getting its text needs a cast or
         * String.valueOf. String.valueOf turns null into the four-letter text "null".
         */
        private Object agency_type_name;
        private String agency_type;//招商归属

        public String getRegistered_capital() {
            return registered_capital;
        }

        public void setRegistered_capital(String registered_capital) {
            this.registered_capital = registered_capital;
        }

        public String getInvestment_agency_name() {
            return investment_agency_name;
        }

        public void setInvestment_agency_name(String investment_agency_name) {
            this.investment_agency_name = investment_agency_name;
        }

        public Object getAgency_type_name() {
            return agency_type_name;
        }

        public void setAgency_type_name(Object agency_type_name) {
            this.agency_type_name = agency_type_name;
        }

        public String getAgency_type() {
            return agency_type;
        }

        public void setAgency_type(String agency_type) {
            this.agency_type = agency_type;
        }

        public String getInvestment_type_name() {
            return investment_type_name;
        }

        public void setInvestment_type_name(String investment_type_name) {
            this.investment_type_name = investment_type_name;
        }

        public String getCompany_type_name() {
            return company_type_name;
        }

        public void setCompany_type_name(String company_type_name) {
            this.company_type_name = company_type_name;
        }

        private String investment_type_name;//招商类型名称


        public Object getQualification() {
            return qualification;
        }

        public void setQualification(Object qualification) {
            this.qualification = qualification;
        }
        private Object qualification;
        /**
         * Each element keeps only origin_image; Gson drops any other keys in a picture object
         * during parsing.
         */
        private List<DescPicBean> desc_pic;


        public List<DescPicBean> getDesc_pic() {
            return desc_pic;
        }

        public void setDesc_pic(List<DescPicBean> desc_pic) {
            this.desc_pic = desc_pic;
        }

        public int getHas_simple_des() {
            return has_simple_des;
        }

        public void setHas_simple_des(int has_simple_des) {
            this.has_simple_des = has_simple_des;
        }

        public List<LabelArrBean> getLabel_arr() {
            return label_arr;
        }

        public void setLabel_arr(List<LabelArrBean> label_arr) {
            this.label_arr = label_arr;
        }

        public List<CategoryArrBean> getCategory_arr() {
            return category_arr;
        }

        public void setCategory_arr(List<CategoryArrBean> category_arr) {
            this.category_arr = category_arr;
        }


        public List<?> getFocus_cate_arr() {
            return focus_cate_arr;
        }

        public void setFocus_cate_arr(List<?> focus_cate_arr) {
            this.focus_cate_arr = focus_cate_arr;
        }

        public List<CertificateBean> getCertificate() {
            return certificate;
        }

        public void setCertificate(List<CertificateBean> certificate) {
            this.certificate = certificate;
        }

        public List<ExtFieldBean> getExtField() {
            return extField;
        }

        public void setExtField(List<ExtFieldBean> extField) {
            this.extField = extField;
        }

        public List<?> getAgreements() {
            return agreements;
        }

        public void setAgreements(List<?> agreements) {
            this.agreements = agreements;
        }

        public List<?> getFeeInfo() {
            return feeInfo;
        }

        public void setFeeInfo(List<?> feeInfo) {
            this.feeInfo = feeInfo;
        }

        /**
         * label_arr and category_arr hold entries of the same shape (label_id, label_name and
         * zone_company_id) but use two separate classes. Gson matches by field name, so either
         * class would parse either array, and a change made to one class is not reflected in the
         * other.
         */
        private List<LabelArrBean> label_arr;//产业链标签	array
        private List<CategoryArrBean> category_arr;//关注标签	array
        private List<?> focus_cate_arr;
        private List<CertificateBean> certificate;
        private List<?> feeInfo;
        /**
         * Wraps one entry of desc_pic. It is Serializable because Java serialization of DataBean
         * fails with NotSerializableException if a list element is not serializable.
         */
        public static class DescPicBean implements Serializable {

            private String origin_image;

            public String getOrigin_image() {
                return origin_image;
            }

            public void setOrigin_image(String origin_image) {
                this.origin_image = origin_image;
            }
        }

        /**
         * One tag entry. Ids arrive as text even when sent as numbers, so with the sample above,
         * label_id 1 reads back as the string "1", and lookups must compare strings, not ints.
         */
        public static class LabelArrBean implements Serializable {

            /**
             * label_name : 云计算
             * label_id : 1
             * zone_company_id : 3001
             */



            private String label_id;
            private String label_name;
            private String zone_company_id;

            public String getLabel_id() {
                return label_id;
            }

            public void setLabel_id(String label_id) {
                this.label_id = label_id;
            }

            public String getLabel_name() {
                return label_name;
            }

            public void setLabel_name(String label_name) {
                this.label_name = label_name;
            }

            public String getZone_company_id() {
                return zone_company_id;
            }

            public void setZone_company_id(String zone_company_id) {
                this.zone_company_id = zone_company_id;
            }
        }

        /**
         * Carries the entries of category_arr. Each entry's zone_company_id is read separately
         * from the DataBean field of the same name, and nothing checks that the two match.
         */
        public static class CategoryArrBean implements Serializable {

            private String label_id;
            private String label_name;
            private String zone_company_id;

            public String getLabel_id() {
                return label_id;
            }

            public void setLabel_id(String label_id) {
                this.label_id = label_id;
            }

            public String getLabel_name() {
                return label_name;
            }

            public void setLabel_name(String label_name) {
                this.label_name = label_name;
            }

            public String getZone_company_id() {
                return zone_company_id;
            }

            public void setZone_company_id(String zone_company_id) {
                this.zone_company_id = zone_company_id;
            }
        }

        /**
         * One extension field held as a name-value record. field_value is always a String whatever
         * field_type says, so a caller that needs a number, date or file reference must convert it
         * according to field_type itself.
         */
        public static class ExtFieldBean implements Serializable {
            private String field_id;

            private String field_name;
            private String field_value;
            private String field_type;
            private String owner_id;
            private String create_user_id;
            private String create_company_id;
            private String create_time;
            private String user_type;
            /**
             * Count kept as text. Integer.parseInt throws NumberFormatException on null or empty
             * input, so check for both before parsing.
             */
            private String download_count;

            public String getField_id() {
                return field_id;
            }

            public void setField_id(String field_id) {
                this.field_id = field_id;
            }

            public String getField_name() {
                return field_name;
            }

            public void setField_name(String field_name) {
                this.field_name = field_name;
            }

            public String getField_value() {
                return field_value;
            }

            public void setField_value(String field_value) {
                this.field_value = field_value;
            }

            public String getField_type() {
                return field_type;
            }

            public void setField_type(String field_type) {
                this.field_type = field_type;
            }

            public String getOwner_id() {
                return owner_id;
            }

            public void setOwner_id(String owner_id) {
                this.owner_id = owner_id;
            }

            public String getCreate_user_id() {
                return create_user_id;
            }

            public void setCreate_user_id(String create_user_id) {
                this.create_user_id = create_user_id;
            }

            public String getCreate_company_id() {
                return create_company_id;
            }

            public void setCreate_company_id(String create_company_id) {
                this.create_company_id = create_company_id;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getUser_type() {
                return user_type;
            }

            public void setUser_type(String user_type) {
                this.user_type = user_type;
            }

            public String getDownload_count() {
                return download_count;
            }

            public void setDownload_count(String download_count) {
                this.download_count = download_count;
            }
        }

        /**
         * One uploaded document entry: url locates the file, while down_times and upload_time are
         * text copies of the server's counter and timestamp, with no parsing done here.
         */
        public static class CertificateBean implements Serializable {
            /**
             * title : 营业执照
             * down_times : 5
             * upload_time : 2019-12-24 15:59:43
             */

            private String title;
            private String url;
            private String down_times;
            private String upload_time;
            /**
             * Not shown in the sample comment above, so replies may omit it; Gson then leaves it
             * null.
             */
            private String tag;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getDown_times() {
                return down_times;
            }

            public void setDown_times(String down_times) {
                this.down_times = down_times;
            }

            public String getUpload_time() {
                return upload_time;
            }

            public void setUpload_time(String upload_time) {
                this.upload_time = upload_time;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        /**
         * One of four register keys (register_status, is_register, register_value, register_time),
         * each parsed independently. No code here derives one from another.
         */
        public String getRegister_status() {
            return register_status;
        }

        public void setRegister_status(String register_status) {
            this.register_status = register_status;
        }

        public String getIs_register() {
            return is_register;
        }

        public void setIs_register(String is_register) {
            this.is_register = is_register;
        }

        public String getRegister_value() {
            return register_value;
        }

        public void setRegister_value(String register_value) {
            this.register_value = register_value;
        }

        /**
         * is_join is text, while modify_join is a primitive boolean, so the two join flags need
         * different checks: a null test plus a string compare here, a plain boolean test there.
         */
        public String getIs_join() {
            return is_join;
        }

        public void setIs_join(String is_join) {
            this.is_join = is_join;
        }

        public String getRegister_time() {
            return register_time;
        }

        public void setRegister_time(String register_time) {
            this.register_time = register_time;
        }


        /**
         * Typed Object, while business_information_complete is a String. A flag sent here as 1
         * reads back as Double 1.0, so comparing it with "1" through equals gives false.
         */
        public Object getIs_complete_gongshang_information() {
            return is_complete_gongshang_information;
        }

        public void setIs_complete_gongshang_information(Object is_complete_gongshang_information) {
            this.is_complete_gongshang_information = is_complete_gongshang_information;
        }

        private Object is_complete_gongshang_information;

        public String getManual_audit_status() {
            return manual_audit_status;
        }

        public void setManual_audit_status(String manual_audit_status) {
            this.manual_audit_status = manual_audit_status;
        }

        private String manual_audit_status;



        public String getRel_status_name() {
            return rel_status_name;
        }

        public void setRel_status_name(String rel_status_name) {
            this.rel_status_name = rel_status_name;
        }
        public String getMember_type_name() {
            return member_type_name;
        }

        public void setMember_type_name(String member_type_name) {
            this.member_type_name = member_type_name;
        }


        public String getIntroducing_way_desc() {
            return introducing_way_desc;
        }

        public void setIntroducing_way_desc(String introducing_way_desc) {
            this.introducing_way_desc = introducing_way_desc;
        }

        /**
         * Address parts arrive as four separate strings, and any of them may be null on its own.
         * Joining them for display needs a null check per part, or the text "null" can appear.
         */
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

        public String getZhuce_code() {
            return zhuce_code;
        }

        public void setZhuce_code(String zhuce_code) {
            this.zhuce_code = zhuce_code;
        }

        /**
         * Null when the slot's key is missing. The five slots are independent fields, so slot 3
         * can hold a url while slot 2 is null; iterate over all five rather than stopping at the
         * first gap.
         */
        public String getPic1_url() {
            return pic1_url;
        }

        public void setPic1_url(String pic1_url) {
            this.pic1_url = pic1_url;
        }

        public String getPic1_down_times() {
            return pic1_down_times;
        }

        public void setPic1_down_times(String pic1_down_times) {
            this.pic1_down_times = pic1_down_times;
        }

        public String getPic1_upload_time() {
            return pic1_upload_time;
        }

        public void setPic1_upload_time(String pic1_upload_time) {
            this.pic1_upload_time = pic1_upload_time;
        }

        public String getPic2_url() {
            return pic2_url;
        }

        public void setPic2_url(String pic2_url) {
            this.pic2_url = pic2_url;
        }

        public String getPic2_down_times() {
            return pic2_down_times;
        }

        public void setPic2_down_times(String pic2_down_times) {
            this.pic2_down_times = pic2_down_times;
        }

        public String getPic2_upload_time() {
            return pic2_upload_time;
        }

        public void setPic2_upload_time(String pic2_upload_time) {
            this.pic2_upload_time = pic2_upload_time;
        }

        public String getPic3_url() {
            return pic3_url;
        }

        public void setPic3_url(String pic3_url) {
            this.pic3_url = pic3_url;
        }

        public String getPic3_down_times() {
            return pic3_down_times;
        }

        public void setPic3_down_times(String pic3_down_times) {
            this.pic3_down_times = pic3_down_times;
        }

        public String getPic3_upload_time() {
            return pic3_upload_time;
        }

        public void setPic3_upload_time(String pic3_upload_time) {
            this.pic3_upload_time = pic3_upload_time;
        }

        public String getPic4_url() {
            return pic4_url;
        }

        public void setPic4_url(String pic4_url) {
            this.pic4_url = pic4_url;
        }

        public String getPic4_down_times() {
            return pic4_down_times;
        }

        public void setPic4_down_times(String pic4_down_times) {
            this.pic4_down_times = pic4_down_times;
        }

        public String getPic4_upload_time() {
            return pic4_upload_time;
        }

        public void setPic4_upload_time(String pic4_upload_time) {
            this.pic4_upload_time = pic4_upload_time;
        }

        public String getPic5_url() {
            return pic5_url;
        }

        public void setPic5_url(String pic5_url) {
            this.pic5_url = pic5_url;
        }

        public String getPic5_down_times() {
            return pic5_down_times;
        }

        public void setPic5_down_times(String pic5_down_times) {
            this.pic5_down_times = pic5_down_times;
        }

        public String getPic5_upload_time() {
            return pic5_upload_time;
        }

        public void setPic5_upload_time(String pic5_upload_time) {
            this.pic5_upload_time = pic5_upload_time;
        }

        public Object getBank_id() {
            return bank_id;
        }

        public void setBank_id(Object bank_id) {
            this.bank_id = bank_id;
        }

        public Object getBank_switch_id() {
            return bank_switch_id;
        }

        public void setBank_switch_id(Object bank_switch_id) {
            this.bank_switch_id = bank_switch_id;
        }

        public Object getBank_name() {
            return bank_name;
        }

        public void setBank_name(Object bank_name) {
            this.bank_name = bank_name;
        }

        public Object getBank_switch_name() {
            return bank_switch_name;
        }

        public void setBank_switch_name(Object bank_switch_name) {
            this.bank_switch_name = bank_switch_name;
        }

        public Object getBank_switch_code() {
            return bank_switch_code;
        }

        public void setBank_switch_code(Object bank_switch_code) {
            this.bank_switch_code = bank_switch_code;
        }


        public Object getAccount() {
            return account;
        }

        public void setAccount(Object account) {
            this.account = account;
        }

        public boolean isModify_join() {
            return modify_join;
        }

        public void setModify_join(boolean modify_join) {
            this.modify_join = modify_join;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public String getBusiness_information_complete() {
            return business_information_complete;
        }

        public void setBusiness_information_complete(String business_information_complete) {
            this.business_information_complete = business_information_complete;
        }

        /**
         * Separate from sys_investment_people_id and from the introduce_investment_people name;
         * all three are filled independently from the reply, and nothing here keeps them
         * consistent.
         */
        public String getIntroduce_investment_people_id() {
            return introduce_investment_people_id;
        }

        public void setIntroduce_investment_people_id(String introduce_investment_people_id) {
            this.introduce_investment_people_id = introduce_investment_people_id;
        }

        public static class CompanyTaxInfoBean implements Serializable {}
    }
}
