/*
 * Holds a mutable code and type pair with getters and setters and no response status.
 * ResponseEquipmentTypeBean, by contrast, exposes its code read-only.
 */
package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean;

import java.io.Serializable;

public class ResponseSelectEquipmentTypeBean implements Serializable {

    private String code;
    private String type;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
