/*
 * Response bean holding a list of department entries. Each DataBean mixes received fields (name,
 * id, sub-department flag) with view state such as selection, a last-navigation marker and three
 * insertion positions. Equality of entries rests only on sys_investment_workplace_id, so list
 * lookups like contains or indexOf match entries by id whatever their selection or position state.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class ResponseSelectDepartBean extends ResponseDefaultBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {


        private String investment_workplace_name;

        private boolean isLastNav;

        private int addPostion;
        private int addPostionType;
        private int addPostionThree;
        private boolean isSelected;
        /**
         * Backs two pairs of accessors, get/setHas_sub_department and get/setFlag, so writing
         * through either pair changes what both getters return.
         */
        private int has_sub_department;
        private String sys_investment_workplace_id;

        public int getAddPostionThree() {
            return addPostionThree;
        }

        public void setAddPostionThree(int addPostionThree) {
            this.addPostionThree = addPostionThree;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public int getAddPostionType() {
            return addPostionType;
        }

        public void setAddPostionType(int addPostionType) {
            this.addPostionType = addPostionType;
        }

        public int getAddPostion() {
            return addPostion;
        }

        public void setAddPostion(int addPostion) {
            this.addPostion = addPostion;
        }

        public boolean isLastNav() {
            return isLastNav;
        }

        public void setLastNav(boolean lastNav) {
            isLastNav = lastNav;
        }

        public String getInvestment_workplace_name() {
            return investment_workplace_name;
        }

        public void setInvestment_workplace_name(String investment_workplace_name) {
            this.investment_workplace_name = investment_workplace_name;
        }

        /**
         * Alias for getHas_sub_department that reads the same field; setFlag below writes it too.
         */
        public int getFlag() {
            return has_sub_department;
        }

        public void setFlag(int flag) {
            has_sub_department = flag;
        }

        public String getSys_investment_workplace_id() {
            return sys_investment_workplace_id;
        }

        public int getHas_sub_department() {
            return has_sub_department;
        }

        public void setHas_sub_department(int has_sub_department) {
            this.has_sub_department = has_sub_department;
        }

        public void setSys_investment_workplace_id(String sys_investment_workplace_id) {
            this.sys_investment_workplace_id = sys_investment_workplace_id;
        }

        /**
         * Two entries are equal when their workplace ids are equal, and Objects.equals also treats
         * two null ids as equal; name, selection and position fields are ignored, so entries with
         * id "5" and different names compare equal.
         */
        @Override
        public boolean equals(Object obj) {

            if (this == obj) return true;
            // instanceof is false for null, so equals(null) returns false.
            if (!(obj instanceof DataBean)) {
                return false;
            }
            DataBean other = (DataBean) obj;
            return Objects.equals(this.sys_investment_workplace_id, other.sys_investment_workplace_id);
        }
    }
}
