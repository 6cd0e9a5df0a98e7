/*
 * Gathers the id, number, type, second type and type id of one related record to be sent. It
 * offers setters only, so nothing in this class reads the values back; they leave only through
 * serialization or reflection.
 */
package com.gartania.asbm.startupcard.report.bean;

import java.io.Serializable;

public class RelDgkCommitBean implements Serializable {

    private String id;
    private String number;
    private String second_type;
    private String type;
    private String type_id;

    public void setId(String id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSecond_type(String second_type) {
        this.second_type = second_type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }
}
