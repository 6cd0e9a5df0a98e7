/*
 * Pairs one dgk_id with a rel_dgk list of ids, all as strings, through direct get/set; nothing
 * here rejects duplicates, nulls or an entry equal to dgk_id.
 */
package com.gartania.asbm.startupcard.report.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 根据停气卡生成起气卡，根据起气卡生成停气卡自定义关联存储bean
 */
public class RequestRelatedWorkSaveBean implements Serializable {

    private String dgk_id;
    private ArrayList<String> rel_dgk;

    public String getDgk_id() {
        return dgk_id;
    }

    public ArrayList<String> getRel_dgk() {
        return rel_dgk;
    }

    public void setDgk_id(String dgk_id) {
        this.dgk_id = dgk_id;
    }

    public void setRel_dgk(ArrayList<String> rel_dgk) {
        this.rel_dgk = rel_dgk;
    }
}
