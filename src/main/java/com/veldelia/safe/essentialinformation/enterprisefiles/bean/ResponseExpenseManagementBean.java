/*
 * Holds an expense-management response: one DataBean with summary fields and flags, plus ListBean
 * entries that can each hold SetMoneyBean amounts and a custom list typed with
 * ResponseGetSelfFeeListBean.DataBean. Callers read it top down (getData, then getList, then each
 * entry's getSet_money or getCustom), and any level can be null if it was never set. The flags mix
 * int and String types, so some are compared as numbers and others as text. Accessors only store
 * and return values; nothing is checked, derived or copied.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseExpenseManagementBean extends ResponseDefaultBean implements Serializable  {

    /**
     * A single object rather than a list; it is null until set, so callers check it before
     * reaching list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * have_check : 是否验证 0未验证 1验证
         * expense_first : 首次进入 发起那里使用 0否 1是
         */

        private int have_check;
        /**
         * Like have_check, expense_first is an int, so when it is never set it reads 0, the same
         * as an explicit 0; these fields cannot tell an absent value from a zero.
         */
        private int expense_first;
        /**
         * expense_management_time and return_tax_begin_time are strings with no format enforced
         * here, so any date comparison needs the caller to parse them first.
         */
        private String expense_management_time;
        /**
         * Each ListBean also has a total_charge_money field; the two are independent, and nothing
         * here sums the entries into this one.
         */
        private String total_charge_money;
        private String return_tax_begin_time;
        /**
         * Entries keep the order they were set in, and getList returns this same list, not a copy.
         */
        private List<ListBean> list;

        public int getHave_check() {
            return have_check;
        }

        public void setHave_check(int have_check) {
            this.have_check = have_check;
        }

        public int getExpense_first() {
            return expense_first;
        }

        public void setExpense_first(int expense_first) {
            this.expense_first = expense_first;
        }

        public String getExpense_management_time() {
            return expense_management_time;
        }

        public void setExpense_management_time(String expense_management_time) {
            this.expense_management_time = expense_management_time;
        }

        public String getTotal_charge_money() {
            return total_charge_money;
        }

        public void setTotal_charge_money(String total_charge_money) {
            this.total_charge_money = total_charge_money;
        }

        public String getReturn_tax_begin_time() {
            return return_tax_begin_time;
        }

        public void setReturn_tax_begin_time(String return_tax_begin_time) {
            this.return_tax_begin_time = return_tax_begin_time;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * The flags here come in two types. charg_flag and charg_status are Strings, so a test
         * like "1".equals(getCharg_status()) is needed and also handles null. charge_end,
         * have_edit and have_charg_status are ints that default to 0, so getHave_edit() == 1 is
         * the form to use.
         */
        public static class ListBean {
            /**
             * charg_flag : 是否立即缴费 0立即缴费 1线下缴费
             * charg_status : 缴费状态 0未缴费（待缴费） 1已缴费（已缴费）
             * charge_end : 是否可选取 0可选  1不可选
             * have_edit : 1可编辑    0不可编辑
             */

            private String expense_management_id;
            private String zone_company_id;
            private String company_id;
            private String year;
            private String charg_flag;
            private String charg_status;
            private String begin_time;
            private String end_time;
            private int charge_end;
            /**
             * now_set_money, sum_set_money and total_charge_money are amounts held as text, and
             * none is computed from set_money here. To check a total, parse each SetMoneyBean
             * set_money, for example "30" and "20" giving 50, and compare the result with
             * sum_set_money.
             */
            private String now_set_money;
            private String sum_set_money;
            private String total_charge_money;
            private int have_edit;
            /**
             * have_charg_status is an int while charg_status is a String, so one must be converted
             * before the two can be compared.
             */
            private int have_charg_status;
            /**
             * The name set_money is a list here but a String inside SetMoneyBean, so the same name
             * holds a different type at each level.
             */
            private List<SetMoneyBean> set_money;
            /**
             * Typed with the DataBean nested in ResponseGetSelfFeeListBean, so any change to that
             * class changes what this list holds; it is null when unset.
             */
            private List<ResponseGetSelfFeeListBean.DataBean> custom;

            public List<ResponseGetSelfFeeListBean.DataBean> getCustom() {
                return custom;
            }

            public void setCustom(List<ResponseGetSelfFeeListBean.DataBean> custom) {
                this.custom = custom;
            }

            public String getExpense_management_id() {
                return expense_management_id;
            }

            public void setExpense_management_id(String expense_management_id) {
                this.expense_management_id = expense_management_id;
            }

            public String getZone_company_id() {
                return zone_company_id;
            }

            public void setZone_company_id(String zone_company_id) {
                this.zone_company_id = zone_company_id;
            }

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public String getCharg_flag() {
                return charg_flag;
            }

            public void setCharg_flag(String charg_flag) {
                this.charg_flag = charg_flag;
            }

            public String getCharg_status() {
                return charg_status;
            }

            public void setCharg_status(String charg_status) {
                this.charg_status = charg_status;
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

            public int getCharge_end() {
                return charge_end;
            }

            public void setCharge_end(int charge_end) {
                this.charge_end = charge_end;
            }

            public String getNow_set_money() {
                return now_set_money;
            }

            public void setNow_set_money(String now_set_money) {
                this.now_set_money = now_set_money;
            }

            public String getSum_set_money() {
                return sum_set_money;
            }

            public void setSum_set_money(String sum_set_money) {
                this.sum_set_money = sum_set_money;
            }

            public String getTotal_charge_money() {
                return total_charge_money;
            }

            public void setTotal_charge_money(String total_charge_money) {
                this.total_charge_money = total_charge_money;
            }

            public int getHave_edit() {
                return have_edit;
            }

            public void setHave_edit(int have_edit) {
                this.have_edit = have_edit;
            }

            public int getHave_charg_status() {
                return have_charg_status;
            }

            public void setHave_charg_status(int have_charg_status) {
                this.have_charg_status = have_charg_status;
            }

            public List<SetMoneyBean> getSet_money() {
                return set_money;
            }

            public void setSet_money(List<SetMoneyBean> set_money) {
                this.set_money = set_money;
            }

            /**
             * One amount line of an entry, keyed by the strings self_fee_id and
             * expense_management_id; nothing here checks that its expense_management_id equals the
             * enclosing entry's field of the same name.
             */
            public static class SetMoneyBean {

                private String set_key;
                private String id;
                private String self_fee_id;
                private String expense_management_id;
                /**
                 * set_money is an amount held as text and is_default is a String flag, so the
                 * caller must parse the first and compare the second as a string.
                 */
                private String set_money;
                private String is_default;

                public String getSet_key() {
                    return set_key;
                }

                public void setSet_key(String set_key) {
                    this.set_key = set_key;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getSelf_fee_id() {
                    return self_fee_id;
                }

                public void setSelf_fee_id(String self_fee_id) {
                    this.self_fee_id = self_fee_id;
                }

                public String getExpense_management_id() {
                    return expense_management_id;
                }

                public void setExpense_management_id(String expense_management_id) {
                    this.expense_management_id = expense_management_id;
                }

                public String getSet_money() {
                    return set_money;
                }

                public void setSet_money(String set_money) {
                    this.set_money = set_money;
                }

                public String getIs_default() {
                    return is_default;
                }

                public void setIs_default(String is_default) {
                    this.is_default = is_default;
                }
            }
        }
    }
}
