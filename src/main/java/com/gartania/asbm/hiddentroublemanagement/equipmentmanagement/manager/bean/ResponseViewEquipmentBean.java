/*
 * Holds the payload of one equipment-detail response as a plain data tree: the outer object
 * carries one DataBean, and that DataBean carries flat equipment attributes plus one nested
 * DeviceBean. No method computes, validates or converts anything; each accessor reads or writes
 * exactly one field, so values come back exactly as they were stored, null included. Scalar
 * values, including times, periods and prices, are kept as String, and check-time collections as
 * ArrayList<String>. No constructor creates the children, so a new response has null data and a
 * new DataBean has null device until they are set.
 */
package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Inherits whatever ResponseDefaultBean declares alongside data. By Java serialization rules, if
 * that superclass is not itself Serializable, its fields are not written out, and its no-arg
 * constructor runs on reading, so only the fields declared here would round-trip. No
 * serialVersionUID is declared here, so the JVM derives one from the class shape, and adding,
 * removing or retyping a field makes older serialized forms unreadable.
 */
public class ResponseViewEquipmentBean extends ResponseDefaultBean implements Serializable {

    /**
     * The only payload field; it starts as null and stays null until setData runs, so readers must
     * check getData() before dereferencing it.
     */
    private DataBean data;

    /**
     * Returns the stored DataBean reference itself, not a copy, so edits made through it are seen
     * by every holder of this response.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the payload wholesale. Passing null clears it, and the previous DataBean is dropped
     * rather than merged field by field with the new one.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so an instance has no hidden link to an enclosing response and can be built,
     * passed or serialized on its own. Many field names repeat in DeviceBean, but nothing in these
     * classes copies values between the two levels, so the same attribute set here and on device
     * can hold different values.
     */
    public static class DataBean implements Serializable {

        /**
         * Every scalar field starts as null, and no setter in this class checks its argument, so
         * null, empty and malformed text are all stored untouched.
         */
        private String id;
        private String name;
        /**
         * category and the numbered category1 to category3 are four independent slots; setting one
         * leaves the other three as they were, and nothing here derives one from another.
         */
        private String category;
        private String category1;
        private String category2;
        private String devicenumber;
        private String jyComName;
        /**
         * The accessor pair keeps the underscore, so the bean property is item_pk rather than
         * itemPk; any name-based binding or template must use that exact spelling, as with the
         * other underscored fields here.
         */
        private String item_pk;
        private String companyname;
        private String townName;
        private String check_message_people;
        private String category3;
        private String address;
        /**
         * Held as text; nothing here parses it as a number, so a caller doing date arithmetic with
         * it must convert it and handle blank or non-numeric input itself.
         */
        private String check_period;
        /**
         * result and result_value are separate fields with no link in code; writing one does not
         * fill the other, so a reader showing one cannot assume the other matches it.
         */
        private String result;
        private String result_value;
        private String remark;
        private String areacode;
        /**
         * Stored as a String, so its format is whatever the sender supplied; no date parsing,
         * ordering or range check happens in this class.
         */
        private String first_check_time;
        private String nfc_id;
        private String device_name_plate;
        private String makecomname;
        /**
         * usestatus_value and usestatus form another unlinked pair; setting usestatus to a new
         * code leaves usestatus_value holding whatever it had before.
         */
        private String usestatus_value;
        private String usestatus;
        /**
         * A third status field beside usestatus and usestatus_value; the three are stored
         * independently and nothing here keeps them consistent.
         */
        private String inspUseStatus;
        private String maintainComname;
        private String company_id;
        /**
         * dangerFlag and dangerFlag_value are stored apart in the same way as result and
         * result_value; neither is computed from the other.
         */
        private String dangerFlag;
        private String dangerFlag_value;
        /**
         * Kept separate from nextDate below; the two dates are set through different setters and
         * nothing here compares or orders them.
         */
        private String nextselfdate;
        private String self_first_check_time;
        private String self_check_message_people;
        private String device_birth_number;
        private String self_check_period;
        private String device_serial_number;
        private String useCerNum;
        /**
         * Null until setDevice is called, so reading device-level attributes needs a null check on
         * getDevice() first.
         */
        private DeviceBean device;
        /**
         * A mutable ArrayList reference shared with whoever passed it in; null and an empty list
         * are distinct states that the bean does not normalise.
         */
        private ArrayList<String> check_message_time;
        private ArrayList<String> self_check_message_time;
        private String nextDate;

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

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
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

        public String getDevicenumber() {
            return devicenumber;
        }

        public void setDevicenumber(String devicenumber) {
            this.devicenumber = devicenumber;
        }

        public String getJyComName() {
            return jyComName;
        }

        public void setJyComName(String jyComName) {
            this.jyComName = jyComName;
        }

        public String getItem_pk() {
            return item_pk;
        }

        public void setItem_pk(String item_pk) {
            this.item_pk = item_pk;
        }

        /**
         * The spelling here is all lowercase; DeviceBean has both companyname and companyName, and
         * only the lowercase one matches this field's name.
         */
        public String getCompanyname() {
            return companyname;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public String getTownName() {
            return townName;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        public String getCheck_message_people() {
            return check_message_people;
        }

        public void setCheck_message_people(String check_message_people) {
            this.check_message_people = check_message_people;
        }

        public String getCategory3() {
            return category3;
        }

        public void setCategory3(String category3) {
            this.category3 = category3;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCheck_period() {
            return check_period;
        }

        public void setCheck_period(String check_period) {
            this.check_period = check_period;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getResult_value() {
            return result_value;
        }

        public void setResult_value(String result_value) {
            this.result_value = result_value;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getAreacode() {
            return areacode;
        }

        public void setAreacode(String areacode) {
            this.areacode = areacode;
        }

        public String getFirst_check_time() {
            return first_check_time;
        }

        public void setFirst_check_time(String first_check_time) {
            this.first_check_time = first_check_time;
        }

        /**
         * DataBean keeps only this underscore form, while DeviceBean holds both nfc_id and nfcId
         * as separate fields.
         */
        public String getNfc_id() {
            return nfc_id;
        }

        public void setNfc_id(String nfc_id) {
            this.nfc_id = nfc_id;
        }

        public String getDevice_name_plate() {
            return device_name_plate;
        }

        public void setDevice_name_plate(String device_name_plate) {
            this.device_name_plate = device_name_plate;
        }

        public String getMakecomname() {
            return makecomname;
        }

        public void setMakecomname(String makecomname) {
            this.makecomname = makecomname;
        }

        public String getUsestatus_value() {
            return usestatus_value;
        }

        public void setUsestatus_value(String usestatus_value) {
            this.usestatus_value = usestatus_value;
        }

        public String getUsestatus() {
            return usestatus;
        }

        public void setUsestatus(String usestatus) {
            this.usestatus = usestatus;
        }

        public String getInspUseStatus() {
            return inspUseStatus;
        }

        public void setInspUseStatus(String inspUseStatus) {
            this.inspUseStatus = inspUseStatus;
        }

        public String getMaintainComname() {
            return maintainComname;
        }

        public void setMaintainComname(String maintainComname) {
            this.maintainComname = maintainComname;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getDangerFlag() {
            return dangerFlag;
        }

        public void setDangerFlag(String dangerFlag) {
            this.dangerFlag = dangerFlag;
        }

        public String getDangerFlag_value() {
            return dangerFlag_value;
        }

        public void setDangerFlag_value(String dangerFlag_value) {
            this.dangerFlag_value = dangerFlag_value;
        }

        public String getNextselfdate() {
            return nextselfdate;
        }

        public void setNextselfdate(String nextselfdate) {
            this.nextselfdate = nextselfdate;
        }

        public String getSelf_first_check_time() {
            return self_first_check_time;
        }

        public void setSelf_first_check_time(String self_first_check_time) {
            this.self_first_check_time = self_first_check_time;
        }

        public String getSelf_check_message_people() {
            return self_check_message_people;
        }

        public void setSelf_check_message_people(String self_check_message_people) {
            this.self_check_message_people = self_check_message_people;
        }

        public String getDevice_birth_number() {
            return device_birth_number;
        }

        public void setDevice_birth_number(String device_birth_number) {
            this.device_birth_number = device_birth_number;
        }

        public String getSelf_check_period() {
            return self_check_period;
        }

        public void setSelf_check_period(String self_check_period) {
            this.self_check_period = self_check_period;
        }

        public String getDevice_serial_number() {
            return device_serial_number;
        }

        public void setDevice_serial_number(String device_serial_number) {
            this.device_serial_number = device_serial_number;
        }

        public String getUseCerNum() {
            return useCerNum;
        }

        public void setUseCerNum(String useCerNum) {
            this.useCerNum = useCerNum;
        }

        /**
         * Returns the live nested object, so editing the returned DeviceBean changes what this
         * DataBean holds.
         */
        public DeviceBean getDevice() {
            return device;
        }

        /**
         * Stores the reference as given; passing the same DeviceBean to two DataBeans makes them
         * share one mutable object, and null detaches the device.
         */
        public void setDevice(DeviceBean device) {
            this.device = device;
        }

        /**
         * Returns the stored list itself, so an add, remove or clear by the caller changes this
         * bean; copy it first if the bean must stay unchanged.
         */
        public ArrayList<String> getCheck_message_time() {
            return check_message_time;
        }

        /**
         * Keeps the caller's list instead of copying it. Example: set a list holding two times,
         * then add a third to that original list, and getCheck_message_time().size() returns 3
         * without any further setter call.
         */
        public void setCheck_message_time(ArrayList<String> check_message_time) {
            this.check_message_time = check_message_time;
        }

        public ArrayList<String> getSelf_check_message_time() {
            return self_check_message_time;
        }

        /**
         * Same sharing rule as setCheck_message_time: the passed list is held by reference, and
         * this list is unrelated to check_message_time.
         */
        public void setSelf_check_message_time(ArrayList<String> self_check_message_time) {
            this.self_check_message_time = self_check_message_time;
        }

        public String getNextDate() {
            return nextDate;
        }

        /**
         * Stored as given with no check against nextselfdate or any check period; a caller that
         * needs the two dates to agree must compare them itself.
         */
        public void setNextDate(String nextDate) {
            this.nextDate = nextDate;
        }

        /**
         * Reached here only through DataBean.device. Several attributes appear twice under
         * different spellings, such as companyName and companyname, deviceNumber and devicenumber,
         * nfcId and nfc_id, or checkPeriod and check_period; each spelling is its own field, so a
         * value set through one accessor stays invisible through the other.
         */
        public static class DeviceBean implements Serializable {

            /**
             * Like the enclosing bean, every field starts as null and is written only by its own
             * setter, with no validation or trimming.
             */
            private String id;
            private String company_id;
            private String name;
            private String devicenumber;
            private String category;
            private String category1;
            private String category2;
            private String category3;
            private String address;
            private String check_message_people;
            private String check_period;
            private String remark;
            private String self_check_message_people;
            private String self_first_check_time;
            private String self_check_period;
            private String nextselfdate;
            private String useCerNum;
            private String maintainComname;
            private String nextDate;
            /**
             * check_message_time and checkMessageTime below are two distinct lists; filling one
             * leaves the other null, so a reader must know which spelling the data arrived under.
             */
            private ArrayList<String> check_message_time;
            private ArrayList<String> self_check_message_time;
            private String areacode;
            private ArrayList<String> checkMessageTime;
            private String checkMsgReceiver;
            /**
             * checkPeriod and checkPeriodUnit are stored apart and never combined here, so a
             * reader needing a full period must read both; check_period above is a third,
             * unrelated slot.
             */
            private String checkPeriod;
            private String checkPeriodUnit;
            /**
             * Example of the twin spellings: after setCompanyName("A"), getCompanyName() returns
             * "A" while getCompanyname() still returns null, because companyName and companyname
             * are separate fields.
             */
            private String companyName;
            private String companyname;
            private String dangerFlag;
            private String dangerFlag_value;
            /**
             * deviceBirthNumber, deviceSerialNumber and deviceNamePlate each have an underscored
             * twin further down; the camel-case and underscored fields hold values independently.
             */
            private String deviceBirthNumber;
            private String deviceBusinessName;
            private String deviceCategoryName;
            private String deviceLevelName;
            private String deviceNamePlate;
            private String deviceNumber;
            private String deviceProfessionalName;
            private String deviceSerialNumber;
            private String deviceUnitName;
            private String device_birth_number;
            private String device_name_plate;
            private String device_serial_number;
            private String factoryDate;
            private String failureStatus;
            /**
             * firstCheckTime and first_check_time are two separate strings; neither is derived
             * from the other, and both keep the sender's format.
             */
            private String firstCheckTime;
            private String first_check_time;
            private String inspUseStatus;
            private String item_pk;
            private String jyComName;
            private String jyResult;
            private String makecomname;
            private String nfcId;
            private String nfc_id;
            private String purchaseCompanyDepartmentName;
            private String purchaseCompanyDepartmentUserName;
            private String purchaseDate;
            /**
             * Kept as text, not a numeric type, so no rounding or currency handling happens here;
             * a caller summing prices must parse it and decide how to treat blank or non-numeric
             * values.
             */
            private String purchasePrice;
            private String realTimeMonitoringEquipment;
            private String result;
            private String result_value;
            /**
             * Separate from self_check_message_time above; like the other list fields, it is held
             * by reference and may be null, empty or filled independently of its twin.
             */
            private ArrayList<String> selfCheckMessageTime;
            private String selfCheckMsgReceiver;
            private String selfCheckPeriod;
            private String selfCheckPeriodUnit;
            private String selfFirstCheckTime;
            /**
             * Stored as a String with no unit or numeric check, so comparing service lives needs
             * parsing by the caller.
             */
            private String serviceLife;
            /**
             * specialEquipment, strongInspectionEquipment and realTimeMonitoringEquipment are
             * flag-like values held as plain strings; this class does not restrict them to any
             * fixed set of values.
             */
            private String specialEquipment;
            private String specifications;
            private String startDate;
            private String strongInspectionEquipment;
            private String supplier;
            private String townName;
            private String useCompanyDepartmentName;
            private String useCompanyDepartmentUserName;
            /**
             * Free text with no format or length check, so any value the sender supplies is kept
             * as is.
             */
            private String useDepartmentUserMobile;
            private String usestatus;
            private String usestatus_value;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Returns the lowercase devicenumber field only; getDeviceNumber() further down reads
             * a different field and may return a different value or null.
             */
            public String getDevicenumber() {
                return devicenumber;
            }

            public void setDevicenumber(String devicenumber) {
                this.devicenumber = devicenumber;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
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

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getCheck_message_people() {
                return check_message_people;
            }

            public void setCheck_message_people(String check_message_people) {
                this.check_message_people = check_message_people;
            }

            public String getCheck_period() {
                return check_period;
            }

            public void setCheck_period(String check_period) {
                this.check_period = check_period;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getSelf_check_message_people() {
                return self_check_message_people;
            }

            public void setSelf_check_message_people(String self_check_message_people) {
                this.self_check_message_people = self_check_message_people;
            }

            public String getSelf_first_check_time() {
                return self_first_check_time;
            }

            public void setSelf_first_check_time(String self_first_check_time) {
                this.self_first_check_time = self_first_check_time;
            }

            public String getSelf_check_period() {
                return self_check_period;
            }

            public void setSelf_check_period(String self_check_period) {
                this.self_check_period = self_check_period;
            }

            public String getNextselfdate() {
                return nextselfdate;
            }

            public void setNextselfdate(String nextselfdate) {
                this.nextselfdate = nextselfdate;
            }

            public String getUseCerNum() {
                return useCerNum;
            }

            public void setUseCerNum(String useCerNum) {
                this.useCerNum = useCerNum;
            }

            public String getMaintainComname() {
                return maintainComname;
            }

            public void setMaintainComname(String maintainComname) {
                this.maintainComname = maintainComname;
            }

            public String getNextDate() {
                return nextDate;
            }

            public void setNextDate(String nextDate) {
                this.nextDate = nextDate;
            }

            /**
             * Hands out the live list shared with the setter's caller; modifying it alters this
             * bean without a setter call.
             */
            public ArrayList<String> getCheck_message_time() {
                return check_message_time;
            }

            public void setCheck_message_time(ArrayList<String> check_message_time) {
                this.check_message_time = check_message_time;
            }

            public ArrayList<String> getSelf_check_message_time() {
                return self_check_message_time;
            }

            public void setSelf_check_message_time(ArrayList<String> self_check_message_time) {
                this.self_check_message_time = self_check_message_time;
            }

            public String getAreacode() {
                return areacode;
            }

            public void setAreacode(String areacode) {
                this.areacode = areacode;
            }

            /**
             * Reads checkMessageTime, not check_message_time; the two getters can return different
             * lists, or one can return null while the other returns data.
             */
            public ArrayList<String> getCheckMessageTime() {
                return checkMessageTime;
            }

            public void setCheckMessageTime(ArrayList<String> checkMessageTime) {
                this.checkMessageTime = checkMessageTime;
            }

            public String getCheckMsgReceiver() {
                return checkMsgReceiver;
            }

            public void setCheckMsgReceiver(String checkMsgReceiver) {
                this.checkMsgReceiver = checkMsgReceiver;
            }

            /**
             * Returns only the amount part; getCheckPeriodUnit() must be read alongside it, and
             * getCheck_period() is a third field with no link to either.
             */
            public String getCheckPeriod() {
                return checkPeriod;
            }

            public void setCheckPeriod(String checkPeriod) {
                this.checkPeriod = checkPeriod;
            }

            public String getCheckPeriodUnit() {
                return checkPeriodUnit;
            }

            public void setCheckPeriodUnit(String checkPeriodUnit) {
                this.checkPeriodUnit = checkPeriodUnit;
            }

            /**
             * Reads the camel-case companyName; getCompanyname() below reads the separate
             * lowercase field, so code should pick the one the data was stored under.
             */
            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getCompanyname() {
                return companyname;
            }

            public void setCompanyname(String companyname) {
                this.companyname = companyname;
            }

            public String getDangerFlag() {
                return dangerFlag;
            }

            public void setDangerFlag(String dangerFlag) {
                this.dangerFlag = dangerFlag;
            }

            public String getDangerFlag_value() {
                return dangerFlag_value;
            }

            public void setDangerFlag_value(String dangerFlag_value) {
                this.dangerFlag_value = dangerFlag_value;
            }

            public String getDeviceBirthNumber() {
                return deviceBirthNumber;
            }

            public void setDeviceBirthNumber(String deviceBirthNumber) {
                this.deviceBirthNumber = deviceBirthNumber;
            }

            public String getDeviceBusinessName() {
                return deviceBusinessName;
            }

            public void setDeviceBusinessName(String deviceBusinessName) {
                this.deviceBusinessName = deviceBusinessName;
            }

            public String getDeviceCategoryName() {
                return deviceCategoryName;
            }

            public void setDeviceCategoryName(String deviceCategoryName) {
                this.deviceCategoryName = deviceCategoryName;
            }

            public String getDeviceLevelName() {
                return deviceLevelName;
            }

            public void setDeviceLevelName(String deviceLevelName) {
                this.deviceLevelName = deviceLevelName;
            }

            public String getDeviceNamePlate() {
                return deviceNamePlate;
            }

            public void setDeviceNamePlate(String deviceNamePlate) {
                this.deviceNamePlate = deviceNamePlate;
            }

            /**
             * Counterpart of getDevicenumber(); the two getters read different fields and are not
             * kept in step.
             */
            public String getDeviceNumber() {
                return deviceNumber;
            }

            public void setDeviceNumber(String deviceNumber) {
                this.deviceNumber = deviceNumber;
            }

            public String getDeviceProfessionalName() {
                return deviceProfessionalName;
            }

            public void setDeviceProfessionalName(String deviceProfessionalName) {
                this.deviceProfessionalName = deviceProfessionalName;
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

            public String getDevice_birth_number() {
                return device_birth_number;
            }

            public void setDevice_birth_number(String device_birth_number) {
                this.device_birth_number = device_birth_number;
            }

            public String getDevice_name_plate() {
                return device_name_plate;
            }

            public void setDevice_name_plate(String device_name_plate) {
                this.device_name_plate = device_name_plate;
            }

            public String getDevice_serial_number() {
                return device_serial_number;
            }

            public void setDevice_serial_number(String device_serial_number) {
                this.device_serial_number = device_serial_number;
            }

            public String getFactoryDate() {
                return factoryDate;
            }

            public void setFactoryDate(String factoryDate) {
                this.factoryDate = factoryDate;
            }

            public String getFailureStatus() {
                return failureStatus;
            }

            public void setFailureStatus(String failureStatus) {
                this.failureStatus = failureStatus;
            }

            public String getFirstCheckTime() {
                return firstCheckTime;
            }

            public void setFirstCheckTime(String firstCheckTime) {
                this.firstCheckTime = firstCheckTime;
            }

            public String getFirst_check_time() {
                return first_check_time;
            }

            public void setFirst_check_time(String first_check_time) {
                this.first_check_time = first_check_time;
            }

            public String getInspUseStatus() {
                return inspUseStatus;
            }

            public void setInspUseStatus(String inspUseStatus) {
                this.inspUseStatus = inspUseStatus;
            }

            public String getItem_pk() {
                return item_pk;
            }

            public void setItem_pk(String item_pk) {
                this.item_pk = item_pk;
            }

            public String getJyComName() {
                return jyComName;
            }

            public void setJyComName(String jyComName) {
                this.jyComName = jyComName;
            }

            public String getJyResult() {
                return jyResult;
            }

            public void setJyResult(String jyResult) {
                this.jyResult = jyResult;
            }

            public String getMakecomname() {
                return makecomname;
            }

            public void setMakecomname(String makecomname) {
                this.makecomname = makecomname;
            }

            /**
             * Reads nfcId only; a value stored through setNfc_id is not returned here.
             */
            public String getNfcId() {
                return nfcId;
            }

            public void setNfcId(String nfcId) {
                this.nfcId = nfcId;
            }

            public String getNfc_id() {
                return nfc_id;
            }

            public void setNfc_id(String nfc_id) {
                this.nfc_id = nfc_id;
            }

            public String getPurchaseCompanyDepartmentName() {
                return purchaseCompanyDepartmentName;
            }

            public void setPurchaseCompanyDepartmentName(String purchaseCompanyDepartmentName) {
                this.purchaseCompanyDepartmentName = purchaseCompanyDepartmentName;
            }

            public String getPurchaseCompanyDepartmentUserName() {
                return purchaseCompanyDepartmentUserName;
            }

            public void setPurchaseCompanyDepartmentUserName(String purchaseCompanyDepartmentUserName) {
                this.purchaseCompanyDepartmentUserName = purchaseCompanyDepartmentUserName;
            }

            public String getPurchaseDate() {
                return purchaseDate;
            }

            public void setPurchaseDate(String purchaseDate) {
                this.purchaseDate = purchaseDate;
            }

            /**
             * Returns the raw text as stored; any parsing into a number is left to the caller,
             * including what to do with null.
             */
            public String getPurchasePrice() {
                return purchasePrice;
            }

            public void setPurchasePrice(String purchasePrice) {
                this.purchasePrice = purchasePrice;
            }

            public String getRealTimeMonitoringEquipment() {
                return realTimeMonitoringEquipment;
            }

            public void setRealTimeMonitoringEquipment(String realTimeMonitoringEquipment) {
                this.realTimeMonitoringEquipment = realTimeMonitoringEquipment;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public String getResult_value() {
                return result_value;
            }

            public void setResult_value(String result_value) {
                this.result_value = result_value;
            }

            /**
             * Returns the stored list itself, as getSelf_check_message_time() does for its own
             * separate field; the caller's edits land in this bean.
             */
            public ArrayList<String> getSelfCheckMessageTime() {
                return selfCheckMessageTime;
            }

            public void setSelfCheckMessageTime(ArrayList<String> selfCheckMessageTime) {
                this.selfCheckMessageTime = selfCheckMessageTime;
            }

            public String getSelfCheckMsgReceiver() {
                return selfCheckMsgReceiver;
            }

            public void setSelfCheckMsgReceiver(String selfCheckMsgReceiver) {
                this.selfCheckMsgReceiver = selfCheckMsgReceiver;
            }

            public String getSelfCheckPeriod() {
                return selfCheckPeriod;
            }

            public void setSelfCheckPeriod(String selfCheckPeriod) {
                this.selfCheckPeriod = selfCheckPeriod;
            }

            public String getSelfCheckPeriodUnit() {
                return selfCheckPeriodUnit;
            }

            public void setSelfCheckPeriodUnit(String selfCheckPeriodUnit) {
                this.selfCheckPeriodUnit = selfCheckPeriodUnit;
            }

            public String getSelfFirstCheckTime() {
                return selfFirstCheckTime;
            }

            public void setSelfFirstCheckTime(String selfFirstCheckTime) {
                this.selfFirstCheckTime = selfFirstCheckTime;
            }

            public String getServiceLife() {
                return serviceLife;
            }

            public void setServiceLife(String serviceLife) {
                this.serviceLife = serviceLife;
            }

            public String getSpecialEquipment() {
                return specialEquipment;
            }

            public void setSpecialEquipment(String specialEquipment) {
                this.specialEquipment = specialEquipment;
            }

            public String getSpecifications() {
                return specifications;
            }

            public void setSpecifications(String specifications) {
                this.specifications = specifications;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public String getStrongInspectionEquipment() {
                return strongInspectionEquipment;
            }

            public void setStrongInspectionEquipment(String strongInspectionEquipment) {
                this.strongInspectionEquipment = strongInspectionEquipment;
            }

            public String getSupplier() {
                return supplier;
            }

            public void setSupplier(String supplier) {
                this.supplier = supplier;
            }

            public String getTownName() {
                return townName;
            }

            public void setTownName(String townName) {
                this.townName = townName;
            }

            public String getUseCompanyDepartmentName() {
                return useCompanyDepartmentName;
            }

            public void setUseCompanyDepartmentName(String useCompanyDepartmentName) {
                this.useCompanyDepartmentName = useCompanyDepartmentName;
            }

            public String getUseCompanyDepartmentUserName() {
                return useCompanyDepartmentUserName;
            }

            public void setUseCompanyDepartmentUserName(String useCompanyDepartmentUserName) {
                this.useCompanyDepartmentUserName = useCompanyDepartmentUserName;
            }

            public String getUseDepartmentUserMobile() {
                return useDepartmentUserMobile;
            }

            public void setUseDepartmentUserMobile(String useDepartmentUserMobile) {
                this.useDepartmentUserMobile = useDepartmentUserMobile;
            }

            /**
             * Returns usestatus exactly as set; usestatus_value and inspUseStatus are separate
             * fields, so a status and its value can disagree if only one is set.
             */
            public String getUsestatus() {
                return usestatus;
            }

            public void setUsestatus(String usestatus) {
                this.usestatus = usestatus;
            }

            public String getUsestatus_value() {
                return usestatus_value;
            }

            /**
             * Stores the value without touching usestatus, so updating a status fully means
             * calling both setters.
             */
            public void setUsestatus_value(String usestatus_value) {
                this.usestatus_value = usestatus_value;
            }

        }
    }
}
