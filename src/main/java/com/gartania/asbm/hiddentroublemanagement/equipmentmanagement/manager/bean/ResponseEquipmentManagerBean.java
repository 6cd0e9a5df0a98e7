/*
 * Holds a nested, mutable response model for equipment records, with no logic beyond storing
 * fields. The outer class adds one DataBean to whatever ResponseDefaultBean carries. DataBean
 * holds three summary values and a list of ListBean, and each ListBean holds the attributes of one
 * piece of equipment. Values go in through setters and come out through getters unchanged: nothing
 * is validated, parsed, copied or derived. All three classes implement Serializable, so a whole
 * response can be serialized as long as every object it references is serializable too.
 */
package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 隐患管理--设备管理bean类
 **/
public class ResponseEquipmentManagerBean extends ResponseDefaultBean implements Serializable{

    /**
     * Stays null until setData is called, so readers must null-check the result of getData before
     * using it.
     */
    private DataBean data;

    /**
     * Returns the stored DataBean itself, so changes made through the returned object show up in
     * this response.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole DataBean reference with no merging of old and new values; passing null
     * clears it.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so it can be built and serialized without an instance of the outer
     * response. It implements Serializable itself because the outer class being serializable does
     * not make the objects in its fields serializable.
     */
    public static class DataBean implements Serializable{

        /**
         * Kept as a String, so callers must parse it before doing arithmetic, and an unset value
         * is null rather than zero.
         */
        private String total;
        private String count;
        /**
         * Unlike total and count, this is a primitive int, so an unset value reads as 0, not null.
         */
        private int listRows;
        /**
         * Null until setList is called; an empty list and a null list are different states that
         * callers must each handle.
         */
        private List<ListBean> list;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public int getListRows() {
            return listRows;
        }

        public void setListRows(int listRows) {
            this.listRows = listRows;
        }

        /**
         * Returns the same list reference that was stored, so adding, removing or sorting through
         * the result changes this bean's contents.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the caller's list without copying, so later changes to that list by the caller
         * appear here. Serializing this bean succeeds only if the list implementation passed in is
         * itself serializable.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Each instance is one equipment record; every setter writes only its own field, so no
         * field is kept in step with another.
         */
        public static class ListBean implements Serializable{

            /**
             * Held as a String, so comparisons between record ids must use equals rather than ==.
             */
            private String id;
            /**
             * category1, category2, category3 and category are four separate values; none is
             * computed from the others, so keeping them consistent is up to the caller.
             */
            private String category1;
            private String category2;
            private String category3;
            private String category;
            /**
             * Underscored names such as this one are reused in the getter and setter names, so
             * renaming a field means renaming its accessors to keep the bean property names
             * matching.
             */
            private String item_pk;
            /**
             * nfc_id and nfcId are two distinct fields with their own accessors; setting one
             * leaves the other unchanged, so code reading an NFC value must know which one was
             * filled.
             */
            private String nfc_id;
            private String devicenumber;
            private String name;
            private String makecomname;
            private String jyComName;
            private String maintainComname;
            private String companyname;
            private String company_id;
            private String areacode;
            /**
             * usestatus and usestatus_name are stored separately; nothing here maps one to the
             * other.
             */
            private String usestatus;
            private String usestatus_name;
            private String result;
            private String specifications;
            /**
             * Flag-like values such as is_red, is_self_red and dangerFlag are Strings, not
             * booleans, so tests on them are string comparisons and a null value is possible.
             */
            private String is_red;
            private String is_self_red;
            private String remark;
            /**
             * Date-like fields such as updated_at, nextDate and nextselfdate are plain Strings;
             * their format is whatever the setter received, and no date ordering or arithmetic is
             * done here.
             */
            private String updated_at;
            private String dangerFlag;
            private String deviceCategoryName;
            private String deviceProfessionalName;
            private String deviceBusinessName;
            private String deviceLevelName;
            /**
             * deviceSpecifications is separate from specifications above; each has its own
             * accessor pair.
             */
            private String deviceSpecifications;
            /**
             * deviceSerialNumber and device_serial_number are two independent fields; writing one
             * does not update the other.
             */
            private String deviceSerialNumber;
            private String deviceUnitName;
            /**
             * The field is named isSelected, but its accessors are isSelected() and setSelected(),
             * so under JavaBeans naming the property is "selected". As a primitive it starts false
             * on every new record.
             */
            private boolean isSelected;
            private String device_serial_number;
            private String nfcId;
            /**
             * realTimeMonitoringEquipment, specialEquipment and strongInspectionEquipment are
             * Strings, so any yes/no meaning they carry is decided by the code that reads them.
             */
            private String realTimeMonitoringEquipment;
            private String specialEquipment;
            private String strongInspectionEquipment;
            private String nextDate;
            private String address;
            private String nextselfdate;
            private String useCompanyDepartmentName;
            private String townName;
            private String useCerNum;
            private String inspUseStatus;
            /**
             * The only int field in the record, so an unset value reads as 0 and cannot be told
             * apart from an explicit 0.
             */
            private int related;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCategory1() {
                return category1;
            }

            public void setCategory1(String category1) {
                this.category1 = category1;
            }

            public String getCategory2() {
                return category2;
            }

            public void setCategory2(String category2) {
                this.category2 = category2;
            }

            public String getCategory3() {
                return category3;
            }

            public void setCategory3(String category3) {
                this.category3 = category3;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getItem_pk() {
                return item_pk;
            }

            public void setItem_pk(String item_pk) {
                this.item_pk = item_pk;
            }

            public String getNfc_id() {
                return nfc_id;
            }

            public void setNfc_id(String nfc_id) {
                this.nfc_id = nfc_id;
            }

            public String getDevicenumber() {
                return devicenumber;
            }

            public void setDevicenumber(String devicenumber) {
                this.devicenumber = devicenumber;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMakecomname() {
                return makecomname;
            }

            public void setMakecomname(String makecomname) {
                this.makecomname = makecomname;
            }

            public String getJyComName() {
                return jyComName;
            }

            public void setJyComName(String jyComName) {
                this.jyComName = jyComName;
            }

            public String getMaintainComname() {
                return maintainComname;
            }

            public void setMaintainComname(String maintainComname) {
                this.maintainComname = maintainComname;
            }

            public String getCompanyname() {
                return companyname;
            }

            public void setCompanyname(String companyname) {
                this.companyname = companyname;
            }

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public String getAreacode() {
                return areacode;
            }

            public void setAreacode(String areacode) {
                this.areacode = areacode;
            }

            public String getUsestatus() {
                return usestatus;
            }

            public void setUsestatus(String usestatus) {
                this.usestatus = usestatus;
            }

            public String getUsestatus_name() {
                return usestatus_name;
            }

            public void setUsestatus_name(String usestatus_name) {
                this.usestatus_name = usestatus_name;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public String getSpecifications() {
                return specifications;
            }

            public void setSpecifications(String specifications) {
                this.specifications = specifications;
            }

            public String getIs_red() {
                return is_red;
            }

            public void setIs_red(String is_red) {
                this.is_red = is_red;
            }

            public String getIs_self_red() {
                return is_self_red;
            }

            public void setIs_self_red(String is_self_red) {
                this.is_self_red = is_self_red;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public String getDangerFlag() {
                return dangerFlag;
            }

            public void setDangerFlag(String dangerFlag) {
                this.dangerFlag = dangerFlag;
            }

            public String getDeviceCategoryName() {
                return deviceCategoryName;
            }

            public void setDeviceCategoryName(String deviceCategoryName) {
                this.deviceCategoryName = deviceCategoryName;
            }

            public String getDeviceProfessionalName() {
                return deviceProfessionalName;
            }

            public void setDeviceProfessionalName(String deviceProfessionalName) {
                this.deviceProfessionalName = deviceProfessionalName;
            }

            public String getDeviceBusinessName() {
                return deviceBusinessName;
            }

            public void setDeviceBusinessName(String deviceBusinessName) {
                this.deviceBusinessName = deviceBusinessName;
            }

            public String getDeviceLevelName() {
                return deviceLevelName;
            }

            public void setDeviceLevelName(String deviceLevelName) {
                this.deviceLevelName = deviceLevelName;
            }

            public String getDeviceSpecifications() {
                return deviceSpecifications;
            }

            public void setDeviceSpecifications(String deviceSpecifications) {
                this.deviceSpecifications = deviceSpecifications;
            }

            public String getDeviceSerialNumber() {
                return deviceSerialNumber;
            }

            public void setDeviceSerialNumber(String deviceSerialNumber) {
                this.deviceSerialNumber = deviceSerialNumber;
            }

            public String getDeviceUnitName() {
                return deviceUnitName;
            }

            public void setDeviceUnitName(String deviceUnitName) {
                this.deviceUnitName = deviceUnitName;
            }

            /**
             * Uses the boolean getter form, so reflection-based bean tools see this property as
             * "selected" rather than "isSelected".
             */
            public boolean isSelected() {
                return isSelected;
            }

            /**
             * Assigns through the unqualified field name; this works because the parameter is
             * named selected, so nothing shadows the field.
             */
            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            public String getDevice_serial_number() {
                return device_serial_number;
            }

            public void setDevice_serial_number(String device_serial_number) {
                this.device_serial_number = device_serial_number;
            }

            public String getNfcId() {
                return nfcId;
            }

            public void setNfcId(String nfcId) {
                this.nfcId = nfcId;
            }

            public String getRealTimeMonitoringEquipment() {
                return realTimeMonitoringEquipment;
            }

            public void setRealTimeMonitoringEquipment(String realTimeMonitoringEquipment) {
                this.realTimeMonitoringEquipment = realTimeMonitoringEquipment;
            }

            public String getSpecialEquipment() {
                return specialEquipment;
            }

            public void setSpecialEquipment(String specialEquipment) {
                this.specialEquipment = specialEquipment;
            }

            public String getStrongInspectionEquipment() {
                return strongInspectionEquipment;
            }

            public void setStrongInspectionEquipment(String strongInspectionEquipment) {
                this.strongInspectionEquipment = strongInspectionEquipment;
            }

            public String getNextDate() {
                return nextDate;
            }

            public void setNextDate(String nextDate) {
                this.nextDate = nextDate;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getNextselfdate() {
                return nextselfdate;
            }

            public void setNextselfdate(String nextselfdate) {
                this.nextselfdate = nextselfdate;
            }

            public String getUseCompanyDepartmentName() {
                return useCompanyDepartmentName;
            }

            public void setUseCompanyDepartmentName(String useCompanyDepartmentName) {
                this.useCompanyDepartmentName = useCompanyDepartmentName;
            }

            public String getTownName() {
                return townName;
            }

            public void setTownName(String townName) {
                this.townName = townName;
            }

            public String getUseCerNum() {
                return useCerNum;
            }

            public void setUseCerNum(String useCerNum) {
                this.useCerNum = useCerNum;
            }

            public String getInspUseStatus() {
                return inspUseStatus;
            }

            public void setInspUseStatus(String inspUseStatus) {
                this.inspUseStatus = inspUseStatus;
            }

            /**
             * Returns 0 for a record whose related value was never set.
             */
            public int getRelated() {
                return related;
            }

            public void setRelated(int related) {
                this.related = related;
            }
        }
    }
}
