/*
 * Holds the details of one tax refund agreement as a plain, mutable data carrier with no logic of
 * its own: the outer class adds a single data payload to ResponseDefaultBean, DataBean stores the
 * agreement's fields, and DataBean owns a list of RatioBean entries, each of which can hold a list
 * of RatioItemBean entries. Every accessor reads or writes one field directly, with no validation,
 * conversion or copying, so whatever a caller or a reflection-based mapper puts in is exactly what
 * later reads return. All three nested types are static, so each can be created without an
 * enclosing instance, and all implement Serializable without declaring a serialVersionUID.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * Adds only the data payload to ResponseDefaultBean; no serialVersionUID is declared, so the JVM
 * derives one from the class structure, and adding, removing or retyping a field makes earlier
 * Java-serialized forms fail to deserialize.
 */
public class ResponseTaxRefundAgreementDetailBean extends ResponseDefaultBean implements Serializable {

    /**
     * Stays null until setData is called, so callers must null-check the payload before reading
     * agreement fields from it.
     */
    private DataBean data;

    /**
     * Returns the stored DataBean reference itself, so changes made through it are visible to
     * every other holder of this response.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the payload without merging; passing null clears it.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Is static, so a mapper or caller can create it on its own; all values are kept as received,
     * with timestamps, identifiers and codes held as text that nothing in this class parses or
     * checks.
     */
    public static class DataBean implements Serializable {

        /**
         * Holds the id of the owner, who is the person that signed the agreement; it is a separate
         * field from create_user_id, and nothing here requires the two to match.
         */
        private String owner_id;                //所属人（签订人）id

        /**
         * Holds the agreement number as text, so leading zeros or separators survive unchanged,
         * unlike a numeric type.
         */
        private String agreement_number;
        private String company_type_name;
        private String trade_type_name;
        private String ins_type;                //保险类型
        /**
         * Holds the refund agreement's id; RatioBean has its own return_tax_id field, and nothing
         * in this class keeps the two equal.
         */
        private String return_tax_id;           //退税协议id
        /**
         * Holds the refund calculation method and the next field holds the refund method; both are
         * free text with no enumeration enforced here.
         */
        private String compute_method;          //退税计算方式
        private String return_method;           //退税方式
        private String refuse_content;          //拒绝内容
        /**
         * Holds the refusal time as a string, so ordering or comparing times needs parsing by the
         * caller, and a string sort only matches time order if every value uses one fixed-width
         * format.
         */
        private String refuse_time;             //拒绝时间
        private String refuse_user_id;          //拒绝人id
        /**
         * Holds the start of the refund's effective period; the end follows, and nothing here
         * checks that the start comes before the end.
         */
        private String return_tax_effective_begin_time;//退税生效开始时间
        private String return_tax_effective_end_time;//退税生效结束时间
        private String agreement_name;
        private String deposit_bank;
        /**
         * Ten separate picture slots are used instead of a list, so unused slots stay null, and
         * code that gathers pictures must read all ten getters and skip nulls; an eleventh picture
         * would need a new field and accessors.
         */
        private String agreement_pic1;
        private String agreement_pic2;
        private String agreement_pic3;
        private String agreement_pic4;
        private String agreement_pic5;
        private String agreement_pic6;
        private String agreement_pic7;
        private String agreement_pic8;
        private String agreement_pic9;
        private String agreement_pic10;
        /**
         * Holds the attachment, and the next field holds its display name; the two are set
         * independently, so one may be present without the other.
         */
        private String agreement_attach;
        private String agreement_attach_name;
        /**
         * 是否无效
         */
        private String if_invalid;
        /**
         * 类型
         */
        private String agreement_type;
        /**
         * 签订时间
         */
        private String sign_time;

        /**
         * Holds the refund account as text, which keeps long digit runs exact where a numeric type
         * could round or drop leading zeros.
         */
        private String return_tax_account;
        private String create_user_id;
        private String create_company_id;
        private String create_time;
        private String update_time;
        /**
         * Holds the workplace and investor ids, and the Object-typed fields further down hold the
         * matching names.
         */
        private String sys_investment_workplace_id;
        private String sys_investment_people_id;
        /**
         * 所属投资类别id
         */
        private String investment_type_id;
        private String company_name;
        /**
         * Holds the send status code, and send_status_name holds its readable label; they are set
         * separately, so nothing keeps the label in step with the code.
         */
        private String send_status;

        private String send_status_name;

        /**
         * Is typed Object, so it can hold any runtime type; callers must check the type before
         * casting, or a cast such as (Boolean) on a String throws ClassCastException.
         */
        private Object if_verified;
        private String user_type;
        /**
         * 网点名称
         */
        private Object investment_workplace_name;
        /**
         * 被选中的投资人
         */
        private Object sys_investment_people_name;


        /**
         * Holds the bank and branch ids, with the names and branch code kept in the string fields
         * below.
         */
        private String bank_id;             //银行id
        private String bank_switch_id;      //分支行id


        private String bank_name;
        private String bank_switch_name;
        private String bank_switch_code;
        /**
         * Holds the check time as unparsed text, like the other time fields.
         */
        private String check_time;
        /**
         * Is typed Object like the other name fields, so its runtime type depends on whoever sets
         * it.
         */
        private Object create_user_name;

        /**
         * Holds refund begin and end times, kept as fields separate from
         * return_tax_effective_begin_time and return_tax_effective_end_time, with no link between
         * the two pairs.
         */
        private String return_tax_begin_time;
        private String return_tax_end_time;


        /**
         * Holds the ratio entries and may be null or empty; code looping over it must handle both.
         */
        private List<RatioBean> ratio;



        public String getOwner_id() {
            return owner_id;
        }

        /**
         * Every setter here stores the argument as given, including null or an empty string, with
         * no trimming or validation.
         */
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

        public String getAgreement_pic1() {
            return agreement_pic1;
        }

        public void setAgreement_pic1(String agreement_pic1) {
            this.agreement_pic1 = agreement_pic1;
        }

        public String getAgreement_pic2() {
            return agreement_pic2;
        }

        public void setAgreement_pic2(String agreement_pic2) {
            this.agreement_pic2 = agreement_pic2;
        }

        public String getAgreement_pic3() {
            return agreement_pic3;
        }

        public void setAgreement_pic3(String agreement_pic3) {
            this.agreement_pic3 = agreement_pic3;
        }

        public String getAgreement_pic4() {
            return agreement_pic4;
        }

        public void setAgreement_pic4(String agreement_pic4) {
            this.agreement_pic4 = agreement_pic4;
        }

        public String getAgreement_pic5() {
            return agreement_pic5;
        }

        public void setAgreement_pic5(String agreement_pic5) {
            this.agreement_pic5 = agreement_pic5;
        }

        public String getAgreement_pic6() {
            return agreement_pic6;
        }

        public void setAgreement_pic6(String agreement_pic6) {
            this.agreement_pic6 = agreement_pic6;
        }

        public String getAgreement_pic7() {
            return agreement_pic7;
        }

        public void setAgreement_pic7(String agreement_pic7) {
            this.agreement_pic7 = agreement_pic7;
        }

        public String getAgreement_pic8() {
            return agreement_pic8;
        }

        public void setAgreement_pic8(String agreement_pic8) {
            this.agreement_pic8 = agreement_pic8;
        }

        public String getAgreement_pic9() {
            return agreement_pic9;
        }

        public void setAgreement_pic9(String agreement_pic9) {
            this.agreement_pic9 = agreement_pic9;
        }

        public String getAgreement_pic10() {
            return agreement_pic10;
        }

        public void setAgreement_pic10(String agreement_pic10) {
            this.agreement_pic10 = agreement_pic10;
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

        public String getInvestment_type_id() {
            return investment_type_id;
        }

        public void setInvestment_type_id(String investment_type_id) {
            this.investment_type_id = investment_type_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        /**
         * Returns the raw Object, whose type depends on what was set.
         */
        public Object getIf_verified() {
            return if_verified;
        }

        public void setIf_verified(Object if_verified) {
            this.if_verified = if_verified;
        }

        public String getSend_status_name() {
            return send_status_name;
        }

        public void setSend_status_name(String send_status_name) {
            this.send_status_name = send_status_name;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getBank_switch_name() {
            return bank_switch_name;
        }

        public void setBank_switch_name(String bank_switch_name) {
            this.bank_switch_name = bank_switch_name;
        }

        public String getBank_switch_code() {
            return bank_switch_code;
        }

        public void setBank_switch_code(String bank_switch_code) {
            this.bank_switch_code = bank_switch_code;
        }

        public Object getCreate_user_name() {
            return create_user_name;
        }

        public void setCreate_user_name(Object create_user_name) {
            this.create_user_name = create_user_name;
        }

        /**
         * Returns Object, so the value may not be a String; calling toString on a null value
         * throws NullPointerException.
         */
        public Object getInvestment_workplace_name() {
            return investment_workplace_name;
        }

        public void setInvestment_workplace_name(Object investment_workplace_name) {
            this.investment_workplace_name = investment_workplace_name;
        }

        public Object getSys_investment_people_name() {
            return sys_investment_people_name;
        }

        public void setSys_investment_people_name(Object sys_investment_people_name) {
            this.sys_investment_people_name = sys_investment_people_name;
        }

        /**
         * Returns the stored list reference, not a copy, so adding or removing entries through it
         * changes this DataBean's contents.
         */
        public List<RatioBean> getRatio() {
            return ratio;
        }

        /**
         * Stores the caller's list itself, so later changes the caller makes to that list show
         * through getRatio.
         */
        public void setRatio(List<RatioBean> ratio) {
            this.ratio = ratio;
        }

        public String getTrade_type_name() {
            return trade_type_name;
        }

        public void setTrade_type_name(String trade_type_name) {
            this.trade_type_name = trade_type_name;
        }

        public String getCompany_type_name() {
            return company_type_name;
        }

        public void setCompany_type_name(String company_type_name) {
            this.company_type_name = company_type_name;
        }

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

        /**
         * Is static, so it can be built without a DataBean instance; for Java serialization, its
         * list field must hold a serializable List implementation, or writing the object throws
         * NotSerializableException.
         */
        public static class RatioBean implements Serializable {

            private String id;
            private String return_tax_id;
            private String type_id;
            /**
             * Holds this ratio as text while the ratio fields below are numeric, so arithmetic
             * needs a parse first, and Double.parseDouble throws NumberFormatException on
             * non-numeric text such as an empty string.
             */
            private String fiscal_disposable_ratio;
            /**
             * Is a primitive that defaults to 0.0, so a missing value reads the same as an
             * explicit zero ratio.
             */
            private double commission_ratio;
            private String ins_type;
            private String tax_type;
            /**
             * Is a primitive int that defaults to 0, so an unset value cannot be told apart from
             * zero.
             */
            private int lower_tax;
            /**
             * Holds the share returned to finance, the next field holds the share kept in the
             * zone, and the one after holds the share returned to government; as boxed Double
             * values they default to null, unlike commission_ratio.
             */
            private Double reward_ratio;   ///返财政金
            private Double zone_save_ratio;  ////留园区
            private Double government_ratio; ////返政府
            /**
             * Holds the nested condition entries, is null until set, and is returned by reference
             * like ratio.
             */
            private List<RatioItemBean> ratioItemBeanList;

            public List<RatioItemBean> getRatioItemBeanList() {
                return ratioItemBeanList;
            }

            public void setRatioItemBeanList(List<RatioItemBean> ratioItemBeanList) {
                this.ratioItemBeanList = ratioItemBeanList;
            }

            public String getTax_type() {
                return tax_type;
            }

            public void setTax_type(String tax_type) {
                this.tax_type = tax_type;
            }



            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getReturn_tax_id() {
                return return_tax_id;
            }

            public void setReturn_tax_id(String return_tax_id) {
                this.return_tax_id = return_tax_id;
            }

            public String getType_id() {
                return type_id;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }

            public String getFiscal_disposable_ratio() {
                return fiscal_disposable_ratio;
            }

            public void setFiscal_disposable_ratio(String fiscal_disposable_ratio) {
                this.fiscal_disposable_ratio = fiscal_disposable_ratio;
            }

            /**
             * Returns the primitive directly, so it never returns null.
             */
            public double getCommission_ratio() {
                return commission_ratio;
            }

            public void setCommission_ratio(double commission_ratio) {
                this.commission_ratio = commission_ratio;
            }

            public String getIns_type() {
                return ins_type;
            }

            public void setIns_type(String ins_type) {
                this.ins_type = ins_type;
            }

            public int getLower_tax() {
                return lower_tax;
            }

            public void setLower_tax(int lower_tax) {
                this.lower_tax = lower_tax;
            }

            /**
             * Returns a boxed Double that may be null; assigning it to a double, as in double r =
             * getReward_ratio(), unboxes it and throws NullPointerException when unset.
             */
            public Double getReward_ratio() {
                return reward_ratio;
            }

            public void setReward_ratio(Double reward_ratio) {
                this.reward_ratio = reward_ratio;
            }

            /**
             * Returns a boxed Double, with the same null behaviour as getReward_ratio.
             */
            public Double getZone_save_ratio() {
                return zone_save_ratio;
            }

            public void setZone_save_ratio(Double zone_save_ratio) {
                this.zone_save_ratio = zone_save_ratio;
            }

            public Double getGovernment_ratio() {
                return government_ratio;
            }

            public void setGovernment_ratio(Double government_ratio) {
                this.government_ratio = government_ratio;
            }
        }

        /**
         * Is nested in DataBean beside RatioBean rather than inside it, yet is only referenced
         * from RatioBean.ratioItemBeanList; all five fields are strings with no parsing or checks.
         */
        public static class RatioItemBean implements Serializable {
            private String condition;
            private String type;
            /**
             * Holds the government proportion, and the proportionRu and reward fields below also
             * hold text, so any sum or comparison must parse them first.
             */
            private String proportionGov;
            private String reward;
            private String proportionRu;

            public String getCondition() {
                return condition;
            }

            public void setCondition(String condition) {
                this.condition = condition;
            }

            /**
             * Returns the type text as stored; nothing here restricts it to known values.
             */
            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getProportionGov() {
                return proportionGov;
            }

            public void setProportionGov(String proportionGov) {
                this.proportionGov = proportionGov;
            }

            public String getReward() {
                return reward;
            }

            public void setReward(String reward) {
                this.reward = reward;
            }

            public String getProportionRu() {
                return proportionRu;
            }

            public void setProportionRu(String proportionRu) {
                this.proportionRu = proportionRu;
            }
        }
    }
}
