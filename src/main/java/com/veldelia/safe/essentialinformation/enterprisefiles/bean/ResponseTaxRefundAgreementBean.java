/*
 * Holds the parsed reply of a request that returns a page of records. Each record carries many
 * string fields, ten picture fields and one nested member object. The outer class adds one data
 * field to whatever ResponseDefaultBean holds. Data leads to DataBean, which has two int counters
 * and the record list. Each ListBean record leads to one MemberBean. The classes are laid out for
 * Gson, which fills fields by reflection and matches JSON keys to field names unless
 * @SerializedName renames one. The getters and setters only read and write the stored value or
 * reference, with no checks, copies or derived state.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.bean;

import com.google.gson.annotations.SerializedName;
import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * Top of the reply tree. Only data is declared here; any status or message fields come from
 * ResponseDefaultBean. Java serialization writes inherited fields only if ResponseDefaultBean is
 * itself Serializable. No serialVersionUID is declared in this class or its nested classes, so the
 * runtime derives one from each class's shape. Adding, removing or retyping a field changes it,
 * and bytes written under the old shape will not read back.
 */
public class ResponseTaxRefundAgreementBean extends ResponseDefaultBean implements Serializable {
    /**
     * Stays null when the JSON has no data key or has data set to null. Callers should check it
     * before walking down to the list.
     */
    private DataBean data;

    /**
     * Returns the stored DataBean itself, not a copy, so changes made through it show up in this
     * response.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole payload reference. Nothing is merged with the old value, and passing null
     * is accepted as is.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Page wrapper around the records. It is static nested and has no reference to the outer
     * instance, so Gson can build it with no enclosing object, and it serializes on its own.
     */
    public static class DataBean implements Serializable {
        /**
         * Primitive int, so a missing key leaves it at 0. Gson also reads a numeric JSON string
         * such as "12" into it, but a non-numeric string makes parsing fail instead of defaulting.
         */
        private int count;
        /**
         * Same int rules as count: it defaults to 0 when absent, and text that is not a number
         * fails the parse. The shown code only stores it and never relates it to the size of list.
         */
        private int listRows;
        /**
         * Null when the key is absent, and an empty list when the JSON holds an empty array. Code
         * that iterates it must handle both. Gson fills it with its own List implementation, which
         * decides whether the whole tree can be Java-serialized.
         */
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getListRows() {
            return listRows;
        }

        public void setListRows(int listRows) {
            this.listRows = listRows;
        }

        /**
         * Returns the live list reference, so adding or removing through the result edits this
         * bean's contents directly.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the caller's list as is. Later changes the caller makes to that list are seen
         * here, because no copy is taken.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record in the page. Almost every field is a String, including the times, flags, ids
         * and type codes, so the class does no parsing or validation. Whatever text the JSON held,
         * for example a time written as "1600000000" or as a formatted date, is kept verbatim for
         * the caller to interpret.
         */
        public static class ListBean implements Serializable {
            /**
             * Taken as a String. A JSON number here is read by Gson as its text form, so an id
             * sent as 42 arrives as "42", and callers comparing ids should compare strings.
             */
            private String return_tax_id;
            private String user_type;
            private String owner_id;
            /**
             * The begin and end times are plain strings. Nothing here checks that begin comes
             * before end or that either one parses.
             */
            private String return_tax_begin_time;
            private String return_tax_end_time;
            private String deposit_bank;
            private String return_tax_account;
            private String create_user_id;
            private String create_company_id;
            /**
             * The record has its own create_time and update_time. MemberBean declares fields with
             * the same names, but they are separate values. MemberBean's update_time is an int,
             * while this one is a String.
             */
            private String create_time;
            private String update_time;
            private String agreement_name;
            private String agreement_attach;
            private String agreement_attach_name;
            /**
             * Flags like this one and send_status are kept as raw strings, so a check must compare
             * against the exact text the server sends. A JSON boolean would arrive as "true" or
             * "false".
             */
            private String if_invalid;
            private String ins_type;
            private String send_status;
            private String bank_id;
            private String bank_switch_id;
            private String agreement_type;
            private String sign_time;
            private String return_method;
            private String refuse_content;
            private String refuse_time;
            private String refuse_user_id;
            /**
             * The effective begin and end times are a second pair, separate from
             * return_tax_begin_time and return_tax_end_time. No code here keeps the two pairs
             * consistent with each other.
             */
            private String return_tax_effective_begin_time;
            private String return_tax_effective_end_time;
            private String check_time;
            private String compute_method;
            private String agreement_number;
            /**
             * The same two investment id keys appear again in MemberBean. Each class reads only
             * its own JSON object, so the record's value and the member's value can differ.
             */
            private String sys_investment_workplace_id;
            private String sys_investment_people_id;
            /**
             * Declared as Object, so Gson keeps whatever JSON type arrives: a String for text, a
             * Double for any number, a Boolean, a List for an array, a Map for an object, or null.
             * Callers must check the runtime type before casting.
             */
            private Object company_name;
            /**
             * Nested member object built from the JSON object under the member key. It is null
             * when that key is absent or null, so code that dereferences it, for example
             * getMember().getMember_name(), needs a null check.
             */
            private MemberBean member;
            /**
             * Ten separate picture fields rather than an array. Gson matches each one by key, so
             * the scrambled declaration order has no effect on reading. Any key that is missing
             * simply leaves its own field null without touching the others.
             */
            private String agreement_pic6;
            private String agreement_pic5;
            private String agreement_pic8;
            private String agreement_pic7;
            private String agreement_pic9;
            private String agreement_pic2;
            private String agreement_pic1;
            private String agreement_pic4;
            private String agreement_pic3;
            private String agreement_pic10;
            /**
             * Object here but String in MemberBean. The record-level value can therefore be a
             * number, boolean or nested structure, and code reading both must treat them
             * differently.
             */
            private Object has_return_tax;
            /**
             * verify_name, nickname, create_user_name and investment_workplace_name are all Object
             * for the same reason as company_name. A JSON number among them becomes a Double, so 5
             * shows as 5.0 when printed.
             */
            private Object verify_name;
            private Object nickname;
            private Object create_user_name;
            private Object investment_workplace_name;

            /**
             * Getters and setters in this class pass values straight through. The getter returns
             * the stored field, and the setter overwrites it without trimming or null checks.
             */
            public String getReturn_tax_id() {
                return return_tax_id;
            }

            public void setReturn_tax_id(String return_tax_id) {
                this.return_tax_id = return_tax_id;
            }

            public String getUser_type() {
                return user_type;
            }

            public void setUser_type(String user_type) {
                this.user_type = user_type;
            }

            public String getOwner_id() {
                return owner_id;
            }

            public void setOwner_id(String owner_id) {
                this.owner_id = owner_id;
            }

            public String getReturn_tax_begin_time() {
                return return_tax_begin_time;
            }

            public void setReturn_tax_begin_time(String return_tax_begin_time) {
                this.return_tax_begin_time = return_tax_begin_time;
            }

            public String getReturn_tax_end_time() {
                return return_tax_end_time;
            }

            public void setReturn_tax_end_time(String return_tax_end_time) {
                this.return_tax_end_time = return_tax_end_time;
            }

            public String getDeposit_bank() {
                return deposit_bank;
            }

            public void setDeposit_bank(String deposit_bank) {
                this.deposit_bank = deposit_bank;
            }

            public String getReturn_tax_account() {
                return return_tax_account;
            }

            public void setReturn_tax_account(String return_tax_account) {
                this.return_tax_account = return_tax_account;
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

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getAgreement_name() {
                return agreement_name;
            }

            public void setAgreement_name(String agreement_name) {
                this.agreement_name = agreement_name;
            }

            public String getAgreement_attach() {
                return agreement_attach;
            }

            public void setAgreement_attach(String agreement_attach) {
                this.agreement_attach = agreement_attach;
            }

            public String getAgreement_attach_name() {
                return agreement_attach_name;
            }

            public void setAgreement_attach_name(String agreement_attach_name) {
                this.agreement_attach_name = agreement_attach_name;
            }

            public String getIf_invalid() {
                return if_invalid;
            }

            public void setIf_invalid(String if_invalid) {
                this.if_invalid = if_invalid;
            }

            public String getIns_type() {
                return ins_type;
            }

            public void setIns_type(String ins_type) {
                this.ins_type = ins_type;
            }

            public String getSend_status() {
                return send_status;
            }

            public void setSend_status(String send_status) {
                this.send_status = send_status;
            }

            public String getBank_id() {
                return bank_id;
            }

            public void setBank_id(String bank_id) {
                this.bank_id = bank_id;
            }

            public String getBank_switch_id() {
                return bank_switch_id;
            }

            public void setBank_switch_id(String bank_switch_id) {
                this.bank_switch_id = bank_switch_id;
            }

            public String getAgreement_type() {
                return agreement_type;
            }

            public void setAgreement_type(String agreement_type) {
                this.agreement_type = agreement_type;
            }

            public String getSign_time() {
                return sign_time;
            }

            public void setSign_time(String sign_time) {
                this.sign_time = sign_time;
            }

            public String getReturn_method() {
                return return_method;
            }

            public void setReturn_method(String return_method) {
                this.return_method = return_method;
            }

            public String getRefuse_content() {
                return refuse_content;
            }

            public void setRefuse_content(String refuse_content) {
                this.refuse_content = refuse_content;
            }

            public String getRefuse_time() {
                return refuse_time;
            }

            public void setRefuse_time(String refuse_time) {
                this.refuse_time = refuse_time;
            }

            public String getRefuse_user_id() {
                return refuse_user_id;
            }

            public void setRefuse_user_id(String refuse_user_id) {
                this.refuse_user_id = refuse_user_id;
            }

            public String getReturn_tax_effective_begin_time() {
                return return_tax_effective_begin_time;
            }

            public void setReturn_tax_effective_begin_time(String return_tax_effective_begin_time) {
                this.return_tax_effective_begin_time = return_tax_effective_begin_time;
            }

            public String getReturn_tax_effective_end_time() {
                return return_tax_effective_end_time;
            }

            public void setReturn_tax_effective_end_time(String return_tax_effective_end_time) {
                this.return_tax_effective_end_time = return_tax_effective_end_time;
            }

            public String getCheck_time() {
                return check_time;
            }

            public void setCheck_time(String check_time) {
                this.check_time = check_time;
            }

            public String getCompute_method() {
                return compute_method;
            }

            public void setCompute_method(String compute_method) {
                this.compute_method = compute_method;
            }

            public String getAgreement_number() {
                return agreement_number;
            }

            public void setAgreement_number(String agreement_number) {
                this.agreement_number = agreement_number;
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

            /**
             * Returns the raw Object exactly as Gson produced it. Calling toString on a non-null
             * result gives text even when the JSON held a number or a map, but that text follows
             * Java's formatting, not the original JSON.
             */
            public Object getCompany_name() {
                return company_name;
            }

            /**
             * Accepts any Object. Nothing restricts it to a String, so a later cast by a reader
             * can fail if a different type is stored here.
             */
            public void setCompany_name(Object company_name) {
                this.company_name = company_name;
            }

            /**
             * Returns the live MemberBean reference. Edits through it change this record's member
             * rather than a copy.
             */
            public MemberBean getMember() {
                return member;
            }

            public void setMember(MemberBean member) {
                this.member = member;
            }

            /**
             * The picture accessors are generated one per field, in the same shuffled order as the
             * declarations. To find the getter for a given index, search by its number instead of
             * relying on where it sits.
             */
            public String getAgreement_pic6() {
                return agreement_pic6;
            }

            public void setAgreement_pic6(String agreement_pic6) {
                this.agreement_pic6 = agreement_pic6;
            }

            public String getAgreement_pic5() {
                return agreement_pic5;
            }

            public void setAgreement_pic5(String agreement_pic5) {
                this.agreement_pic5 = agreement_pic5;
            }

            public String getAgreement_pic8() {
                return agreement_pic8;
            }

            public void setAgreement_pic8(String agreement_pic8) {
                this.agreement_pic8 = agreement_pic8;
            }

            public String getAgreement_pic7() {
                return agreement_pic7;
            }

            public void setAgreement_pic7(String agreement_pic7) {
                this.agreement_pic7 = agreement_pic7;
            }

            public String getAgreement_pic9() {
                return agreement_pic9;
            }

            public void setAgreement_pic9(String agreement_pic9) {
                this.agreement_pic9 = agreement_pic9;
            }

            public String getAgreement_pic2() {
                return agreement_pic2;
            }

            public void setAgreement_pic2(String agreement_pic2) {
                this.agreement_pic2 = agreement_pic2;
            }

            public String getAgreement_pic1() {
                return agreement_pic1;
            }

            public void setAgreement_pic1(String agreement_pic1) {
                this.agreement_pic1 = agreement_pic1;
            }

            public String getAgreement_pic4() {
                return agreement_pic4;
            }

            public void setAgreement_pic4(String agreement_pic4) {
                this.agreement_pic4 = agreement_pic4;
            }

            public String getAgreement_pic3() {
                return agreement_pic3;
            }

            public void setAgreement_pic3(String agreement_pic3) {
                this.agreement_pic3 = agreement_pic3;
            }

            /**
             * The tenth picture field follows the same rules as the others: it is null when
             * absent, and the text is stored verbatim.
             */
            public String getAgreement_pic10() {
                return agreement_pic10;
            }

            public void setAgreement_pic10(String agreement_pic10) {
                this.agreement_pic10 = agreement_pic10;
            }

            /**
             * Returns the record-level value typed as Object, which is not the same field as
             * MemberBean's String has_return_tax reached through getMember.
             */
            public Object getHas_return_tax() {
                return has_return_tax;
            }

            public void setHas_return_tax(Object has_return_tax) {
                this.has_return_tax = has_return_tax;
            }

            public Object getVerify_name() {
                return verify_name;
            }

            public void setVerify_name(Object verify_name) {
                this.verify_name = verify_name;
            }

            public Object getNickname() {
                return nickname;
            }

            public void setNickname(Object nickname) {
                this.nickname = nickname;
            }

            public Object getCreate_user_name() {
                return create_user_name;
            }

            public void setCreate_user_name(Object create_user_name) {
                this.create_user_name = create_user_name;
            }

            /**
             * The last record accessor. Like the other Object getters, the result needs a type
             * check before it is used as text or a number.
             */
            public Object getInvestment_workplace_name() {
                return investment_workplace_name;
            }

            public void setInvestment_workplace_name(Object investment_workplace_name) {
                this.investment_workplace_name = investment_workplace_name;
            }

            /**
             * Member details for one record, read from the nested member JSON object. Most fields
             * are Strings, but update_time, new_taxpayer_month and effective_taxpayer_month are
             * ints. A missing int key leaves 0, which cannot be told apart from a real 0 value.
             */
            public static class MemberBean implements Serializable {
                private String member_id;
                private String member_code;
                private String member_name;
                private String member_type;
                /**
                 * contract, contract_call, contract_mobile and contract_email are stored as they
                 * arrive. No format check is made on the phone or email text.
                 */
                private String contract;
                private String position;
                private String contract_call;
                private String contract_mobile;
                private String contract_email;
                private String invite_status;
                private String invite_operate_status;
                private String invite_operate_open_time;
                private String enterprise_status;
                private String company_id;
                private String zone_company_id;
                private String rel_status;
                private String join_time;
                private String remove_time;
                private String create_time;
                private String create_user_id;
                /**
                 * Unlike the String update_time in ListBean, this one is an int. The JSON value
                 * must be a number or numeric text, or the whole parse fails. A value above
                 * 2147483647 does not fit an int, and Gson rejects it rather than wrapping.
                 */
                private int update_time;
                private String update_user_id;
                private String invite_date;
                /**
                 * Kept as a String even though it looks like a count, so arithmetic needs an
                 * explicit parse that can fail on non-numeric text.
                 */
                private String invite_count;
                private String introducing_way;
                private String sys_investment_workplace_id;
                private String sys_investment_people_id;
                private String investment_type_id;
                private String company_type_id;
                private String investment_date;
                private String expand_city_id;
                private String add_type;
                /**
                 * The JSON key is "status", but the Java field and its accessors use statusX.
                 * Renaming the field is harmless as long as this annotation stays. Removing the
                 * annotation makes Gson look for a key named "statusX" and leaves the field null.
                 */
                @SerializedName("status")
                private String statusX;
                private String agency_id;
                private String zhuce_code;
                private String archives_code;
                private String is_history_rel;
                private String new_taxpayer;
                private String effective_taxpayer;
                /**
                 * total_tax is text, not a number. Sums or comparisons need parsing first, and
                 * string comparison would order "9" after "10".
                 */
                private String total_tax;
                private String company_type;
                private String is_virtual_member;
                /**
                 * This field and effective_taxpayer_month are ints, while new_taxpayer and
                 * effective_taxpayer are Strings. A missing key yields 0 here but null for the
                 * String pair.
                 */
                private int new_taxpayer_month;
                private int effective_taxpayer_month;
                /**
                 * Same JSON key as the record-level field in ListBean, but typed String here. A
                 * JSON number arrives as its text, for example 1 becomes "1".
                 */
                private String has_return_tax;
                private String level;
                private String is_member;
                private String join_error_msg;
                /**
                 * Kept as raw text. Any limit check must parse it first and decide what null
                 * means, since an absent key gives null.
                 */
                private String return_tax_limit;
                private String leader_name;
                private String leader_tel;
                private String trade_type;
                private String move_in_type;
                private String expense_management_time;
                private String introduce_investment_people_id;
                private String company_belong;
                private String residence_id;
                private String passport_id;
                private String accountant;
                private String accountant_mobile;
                private String administrator_mobile;

                /**
                 * The member accessors pass values straight through, with no conversion between
                 * String and the int fields.
                 */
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

                public String getContract_call() {
                    return contract_call;
                }

                public void setContract_call(String contract_call) {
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

                public String getEnterprise_status() {
                    return enterprise_status;
                }

                public void setEnterprise_status(String enterprise_status) {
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

                /**
                 * Returns 0 when the key was missing or null in the JSON, because a primitive
                 * cannot hold null.
                 */
                public int getUpdate_time() {
                    return update_time;
                }

                /**
                 * Takes an int, so callers holding a String time from ListBean must parse it
                 * before calling.
                 */
                public void setUpdate_time(int update_time) {
                    this.update_time = update_time;
                }

                public String getUpdate_user_id() {
                    return update_user_id;
                }

                public void setUpdate_user_id(String update_user_id) {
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
                 * Reads the value that came from the JSON "status" key. The X suffix exists only
                 * on the Java side.
                 */
                public String getStatusX() {
                    return statusX;
                }

                /**
                 * Stores into statusX. When Gson writes this bean back to JSON, the value appears
                 * under "status" because of the annotation.
                 */
                public void setStatusX(String statusX) {
                    this.statusX = statusX;
                }

                public String getAgency_id() {
                    return agency_id;
                }

                public void setAgency_id(String agency_id) {
                    this.agency_id = agency_id;
                }

                public String getZhuce_code() {
                    return zhuce_code;
                }

                public void setZhuce_code(String zhuce_code) {
                    this.zhuce_code = zhuce_code;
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

                /**
                 * Returns 0 both for an absent key and for an explicit 0, so callers cannot tell
                 * them apart.
                 */
                public int getNew_taxpayer_month() {
                    return new_taxpayer_month;
                }

                public void setNew_taxpayer_month(int new_taxpayer_month) {
                    this.new_taxpayer_month = new_taxpayer_month;
                }

                /**
                 * Follows the same default-to-0 rule as getNew_taxpayer_month.
                 */
                public int getEffective_taxpayer_month() {
                    return effective_taxpayer_month;
                }

                public void setEffective_taxpayer_month(int effective_taxpayer_month) {
                    this.effective_taxpayer_month = effective_taxpayer_month;
                }

                /**
                 * Returns the member's String value, which is distinct from
                 * ListBean.getHas_return_tax and not synchronized with it.
                 */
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

                public String getIntroduce_investment_people_id() {
                    return introduce_investment_people_id;
                }

                public void setIntroduce_investment_people_id(String introduce_investment_people_id) {
                    this.introduce_investment_people_id = introduce_investment_people_id;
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

                /**
                 * Returned as stored, with no masking or formatting.
                 */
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

                /**
                 * The last member setter. Like all the others, it overwrites the field with the
                 * given reference, null included.
                 */
                public void setAdministrator_mobile(String administrator_mobile) {
                    this.administrator_mobile = administrator_mobile;
                }
            }
        }
    }
}
