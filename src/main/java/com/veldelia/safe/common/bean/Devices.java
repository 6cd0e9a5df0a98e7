/*
 * greenDAO entity for one device record. It has a nullable id, a uuid that must be unique across
 * the table, and an int type. The empty constructor suits new records built with the setters.
 */
package com.veldelia.safe.common.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * 设备唯一标识 (表 DEVICES, 见 com.veldelia.safe.gen.DevicesDao)
 */
@Entity
public class Devices {

    /**
     * Long rather than long, so a new record can leave id null and get the next value on insert.
     */
    @Id(autoincrement = true)
    private Long id;
    @Unique
    private String uuid;
    private int type;

    public Devices(Long id, String uuid, int type) {
        this.id = id;
        this.uuid = uuid;
        this.type = type;
    }

    public Devices() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "Devices{id=" + id + ", uuid='" + uuid + "', type=" + type + "}";
    }
}
