/*
 * Flat serializable request holder: three int ids, three String fields and a pic list of strings,
 * each read and written through a direct getter and setter.
 */
package com.gartania.asbm.startupcard.report.bean;

import java.io.Serializable;
import java.util.List;

public class RequestCheckAndAcceptOldBean implements Serializable {
    /**
     * The int ids start at 0, so an id that was never set cannot be told apart from an id of 0.
     */
    private int donggongka_id;
    private int check_user_id;
    private int company_id;
    /**
     * Both times are free text; no format, and no order between check_time and end_time, is
     * enforced.
     */
    private String check_time;
    private String end_time;
    private String check_suggestion;
    /**
     * Null until setPic is called; the list is stored by reference.
     */
    private List<String> pic ;

    public String getCheck_suggestion() {
        return check_suggestion;
    }

    public String getCheck_time() {
        return check_time;
    }

    public int getCheck_user_id() {
        return check_user_id;
    }

    public int getCompany_id() {
        return company_id;
    }

    public int getDonggongka_id() {
        return donggongka_id;
    }

    public String getEnd_time() {
        return end_time;
    }

    public List<String> getPic() {
        return pic;
    }

    public void setCheck_suggestion(String check_suggestion) {
        this.check_suggestion = check_suggestion;
    }

    public void setCheck_time(String check_time) {
        this.check_time = check_time;
    }

    public void setCheck_user_id(int check_user_id) {
        this.check_user_id = check_user_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public void setDonggongka_id(int donggongka_id) {
        this.donggongka_id = donggongka_id;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setPic(List<String> pic) {
        this.pic = pic;
    }
}
