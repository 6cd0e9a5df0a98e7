/*
 * Holds a company id, a name, a no_page value and a list of node ids, set by callers one field at
 * a time.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Has only setters; nothing in this class reads the fields back.
 */
public class ChooseMultiAndSingleJobBean implements Serializable {

    private int company_id;
    private String name;
    private int no_page;
    private List<Integer> node_id;

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNo_page(int no_page) {
        this.no_page = no_page;
    }

    public void setNode_id(List<Integer> node_id) {
        this.node_id = node_id;
    }
}
