/*
 * Holds a mutable set of equipment attributes as nineteen string fields, each with a plain getter
 * and setter. It does not extend ResponseDefaultBean, so it carries no response status and is a
 * single record rather than a reply envelope. Because every field is independent, any combination
 * of values can be set, including partial ones. All checking of values, formats and ranges is left
 * to whoever reads the object.
 */
package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean;

import java.io.Serializable;

public class ResponseEquipmentFilterBean implements Serializable {

    /**
     * code and type share their names with the only two fields of ResponseSelectEquipmentTypeBean,
     * so values from one can be moved to the other with the matching getters and setters.
     */
    private String code;
    private String device_business_id;
    /**
     * The category id and the category name are stored separately. Setting one never updates the
     * other, so a caller changing the category must set both to keep them consistent.
     */
    private String device_category_id;
    private String device_category_name;
    private String device_level_id;
    private String device_name_plate;
    private String device_professional_id;
    private String device_serial_number;
    /**
     * start_time and end_time form a range held as raw strings. Nothing here parses them or checks
     * that the start comes before the end, so callers comparing or ordering them must parse first.
     */
    private String end_time;
    private String has_nfc;
    private String id;
    /**
     * Flag-like fields such as has_nfc, this one, special_equipment and the two inspection and
     * monitoring flags are strings, not booleans. Any text or null can be stored, and the meaning
     * of each value rests entirely with the reader.
     */
    private String is_device_tijiancard;
    private String real_time_monitoring_equipment;
    /**
     * self_start_time and self_end_time are a second range, separate from start_time and end_time.
     * The setters keep the two pairs apart, so changing one range never touches the other.
     */
    private String self_end_time;
    private String self_start_time;
    private String special_equipment;
    private String start_time;
    private String strong_inspection_equipment;
    private String type;

    public String getCode() {
        return code;
    }

    /**
     * Each setter stores the given reference with no trimming or validation, so passing null
     * clears the field and the getter then returns null.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getDevice_business_id() {
        return device_business_id;
    }

    public void setDevice_business_id(String device_business_id) {
        this.device_business_id = device_business_id;
    }

    public String getDevice_category_id() {
        return device_category_id;
    }

    public void setDevice_category_id(String device_category_id) {
        this.device_category_id = device_category_id;
    }

    public String getDevice_category_name() {
        return device_category_name;
    }

    public void setDevice_category_name(String device_category_name) {
        this.device_category_name = device_category_name;
    }

    public String getDevice_level_id() {
        return device_level_id;
    }

    public void setDevice_level_id(String device_level_id) {
        this.device_level_id = device_level_id;
    }

    public String getDevice_name_plate() {
        return device_name_plate;
    }

    public void setDevice_name_plate(String device_name_plate) {
        this.device_name_plate = device_name_plate;
    }

    public String getDevice_professional_id() {
        return device_professional_id;
    }

    public void setDevice_professional_id(String device_professional_id) {
        this.device_professional_id = device_professional_id;
    }

    public String getDevice_serial_number() {
        return device_serial_number;
    }

    public void setDevice_serial_number(String device_serial_number) {
        this.device_serial_number = device_serial_number;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getHas_nfc() {
        return has_nfc;
    }

    public void setHas_nfc(String has_nfc) {
        this.has_nfc = has_nfc;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_device_tijiancard() {
        return is_device_tijiancard;
    }

    public void setIs_device_tijiancard(String is_device_tijiancard) {
        this.is_device_tijiancard = is_device_tijiancard;
    }

    public String getReal_time_monitoring_equipment() {
        return real_time_monitoring_equipment;
    }

    public void setReal_time_monitoring_equipment(String real_time_monitoring_equipment) {
        this.real_time_monitoring_equipment = real_time_monitoring_equipment;
    }

    public String getSelf_end_time() {
        return self_end_time;
    }

    public void setSelf_end_time(String self_end_time) {
        this.self_end_time = self_end_time;
    }

    public String getSelf_start_time() {
        return self_start_time;
    }

    public void setSelf_start_time(String self_start_time) {
        this.self_start_time = self_start_time;
    }

    public String getSpecial_equipment() {
        return special_equipment;
    }

    public void setSpecial_equipment(String special_equipment) {
        this.special_equipment = special_equipment;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getStrong_inspection_equipment() {
        return strong_inspection_equipment;
    }

    public void setStrong_inspection_equipment(String strong_inspection_equipment) {
        this.strong_inspection_equipment = strong_inspection_equipment;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
