/*
 * Holds a tax response whose data is a list of per-period tax rows, on top of what
 * ResponseDefaultBean supplies. Each DataBean row keeps its period keys and every amount as a
 * String, so nothing is parsed, rounded or validated here and callers convert values themselves.
 * The outer bean stores and returns the list by reference. Each row accessor reads or writes a
 * single field, so there is no call order to keep.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes the data list and each DataBean in it, which is
 * why DataBean is Serializable too; the List implementation that is set must also be serializable
 * for writeObject to succeed.
 */
public class ResponseCompanyTaxBean extends ResponseDefaultBean implements Serializable{


    /**
     * Stays null until setData is called, so callers check for null and for an empty list before
     * indexing rows.
     */
    private List<DataBean> data;

    /**
     * Returns the stored list itself, not a copy, so sorting or removing rows through it changes
     * this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so a row can be created without an enclosing ResponseCompanyTaxBean instance.
     */
    public static class DataBean implements Serializable {

        /**
         * year and year_month are plain strings with no format enforced here, and either may be
         * null if it was never set, so code that groups rows by period must pick which one to read
         * and handle null.
         */
        private String year;
        private String year_month;
        /**
         * sales and every field after it are kept as text, so arithmetic needs a parse such as new
         * BigDecimal(value), which throws NumberFormatException on non-numeric text and
         * NullPointerException on null; "12.50" and "7.50" give 20.00 only after parsing, while
         * string concatenation gives "12.507.50".
         */
        private String sales;
        private String add_tax;
        private String increase_add_tax;
        private String excise_tax;
        private String taxes;
        private String income_taxes;
        private String personal_income_taxes;
        private String city_land_tax;
        private String resource_tax;
        private String land_value_add_tax;
        private String property_tax;
        private String deed_tax;
        private String travel_tax;
        private String stamp_tax;
        private String auto_purchase_tax;
        private String urban_maintenance_construction_tax;
        private String tuition;
        private String local_education_fee;
        /**
         * The getter and setter reuse this exact spelling, so renaming means changing all three
         * together.
         */
        private String river_management_free;
        private String farmland_occupation_tax;
        private String tariff;
        private String ship_tonnage_tax;
        private String tobacco_tax;
        private String export_drawback;
        private String investment_direction_tax;
        private String other_additional_tax;
        /**
         * tax_total is stored as received and is not computed from the fields above, so it can
         * differ from their sum: if add_tax is "100" and excise_tax is "20" with the rest null,
         * getTax_total still returns whatever was set, not "120".
         */
        private String tax_total;

        /**
         * The accessors below do no null checks and no conversion, so a null or empty string set
         * on a field comes back unchanged.
         */
        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getYear_month() {
            return year_month;
        }

        public void setYear_month(String year_month) {
            this.year_month = year_month;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public String getAdd_tax() {
            return add_tax;
        }

        public void setAdd_tax(String add_tax) {
            this.add_tax = add_tax;
        }

        public String getIncrease_add_tax() {
            return increase_add_tax;
        }

        public void setIncrease_add_tax(String increase_add_tax) {
            this.increase_add_tax = increase_add_tax;
        }

        public String getExcise_tax() {
            return excise_tax;
        }

        public void setExcise_tax(String excise_tax) {
            this.excise_tax = excise_tax;
        }

        public String getTaxes() {
            return taxes;
        }

        public void setTaxes(String taxes) {
            this.taxes = taxes;
        }

        public String getIncome_taxes() {
            return income_taxes;
        }

        public void setIncome_taxes(String income_taxes) {
            this.income_taxes = income_taxes;
        }

        public String getPersonal_income_taxes() {
            return personal_income_taxes;
        }

        public void setPersonal_income_taxes(String personal_income_taxes) {
            this.personal_income_taxes = personal_income_taxes;
        }

        public String getCity_land_tax() {
            return city_land_tax;
        }

        public void setCity_land_tax(String city_land_tax) {
            this.city_land_tax = city_land_tax;
        }

        public String getResource_tax() {
            return resource_tax;
        }

        public void setResource_tax(String resource_tax) {
            this.resource_tax = resource_tax;
        }

        public String getLand_value_add_tax() {
            return land_value_add_tax;
        }

        public void setLand_value_add_tax(String land_value_add_tax) {
            this.land_value_add_tax = land_value_add_tax;
        }

        public String getProperty_tax() {
            return property_tax;
        }

        public void setProperty_tax(String property_tax) {
            this.property_tax = property_tax;
        }

        public String getDeed_tax() {
            return deed_tax;
        }

        public void setDeed_tax(String deed_tax) {
            this.deed_tax = deed_tax;
        }

        public String getTravel_tax() {
            return travel_tax;
        }

        public void setTravel_tax(String travel_tax) {
            this.travel_tax = travel_tax;
        }

        public String getStamp_tax() {
            return stamp_tax;
        }

        public void setStamp_tax(String stamp_tax) {
            this.stamp_tax = stamp_tax;
        }

        public String getAuto_purchase_tax() {
            return auto_purchase_tax;
        }

        public void setAuto_purchase_tax(String auto_purchase_tax) {
            this.auto_purchase_tax = auto_purchase_tax;
        }

        public String getUrban_maintenance_construction_tax() {
            return urban_maintenance_construction_tax;
        }

        public void setUrban_maintenance_construction_tax(String urban_maintenance_construction_tax) {
            this.urban_maintenance_construction_tax = urban_maintenance_construction_tax;
        }

        public String getTuition() {
            return tuition;
        }

        public void setTuition(String tuition) {
            this.tuition = tuition;
        }

        public String getLocal_education_fee() {
            return local_education_fee;
        }

        public void setLocal_education_fee(String local_education_fee) {
            this.local_education_fee = local_education_fee;
        }

        public String getRiver_management_free() {
            return river_management_free;
        }

        public void setRiver_management_free(String river_management_free) {
            this.river_management_free = river_management_free;
        }

        public String getFarmland_occupation_tax() {
            return farmland_occupation_tax;
        }

        public void setFarmland_occupation_tax(String farmland_occupation_tax) {
            this.farmland_occupation_tax = farmland_occupation_tax;
        }

        public String getTariff() {
            return tariff;
        }

        public void setTariff(String tariff) {
            this.tariff = tariff;
        }

        public String getShip_tonnage_tax() {
            return ship_tonnage_tax;
        }

        public void setShip_tonnage_tax(String ship_tonnage_tax) {
            this.ship_tonnage_tax = ship_tonnage_tax;
        }

        public String getTobacco_tax() {
            return tobacco_tax;
        }

        public void setTobacco_tax(String tobacco_tax) {
            this.tobacco_tax = tobacco_tax;
        }

        public String getExport_drawback() {
            return export_drawback;
        }

        public void setExport_drawback(String export_drawback) {
            this.export_drawback = export_drawback;
        }

        public String getInvestment_direction_tax() {
            return investment_direction_tax;
        }

        public void setInvestment_direction_tax(String investment_direction_tax) {
            this.investment_direction_tax = investment_direction_tax;
        }

        public String getOther_additional_tax() {
            return other_additional_tax;
        }

        public void setOther_additional_tax(String other_additional_tax) {
            this.other_additional_tax = other_additional_tax;
        }

        public String getTax_total() {
            return tax_total;
        }

        public void setTax_total(String tax_total) {
            this.tax_total = tax_total;
        }
    }
}
