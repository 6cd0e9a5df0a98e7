/*
 * Serializable data holder for a card template: numeric and text ids, type codes, a template name,
 * a period id, two integer flags and a list of check items, each with an item label and content
 * text. The field names follow the keys of the sample record in the class comment. It has only
 * getters and setters; no value is checked or converted.
 */
package com.gartania.asbm.meetingmanager.scheduling.bean;

import java.io.Serializable;
import java.util.List;

public class RequestCardTemplatesContentBean  implements Serializable {

    /**
     * id : 1
     * create_user_id : 1
     * company_id : 1000
     * type : 1
     * first_type :
     * second_type :
     * card_template_name : 班前会卡模板
     * period_id : 1
     * check_items : [{"item":"1级","content":"风险控制措施","type":"item"}]
     * is_common : 1
     * is_default : 0
     */

    private int id;
    /**
     * create_user_id and company_id are strings while id is an int, so those two ids are carried
     * as text.
     */
    private String create_user_id;
    private String company_id;
    private int type;
    /**
     * These are ints although the sample shows them empty; an unset int field reads as 0.
     */
    private int first_type;
    private int second_type;
    private String card_template_name;
    private int period_id;
    /**
     * The getter and setter pass this list reference directly, with no copy.
     */
    private List<CheckBean> check_items;
    /**
     * The sample gives these flags as 0 or 1.
     */
    private int is_common;
    private int is_default;

    public int getId() {
        return id;
    }

    public String getCreate_user_id() {
        return create_user_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public int getType() {
        return type;
    }

    public int getFirst_type() {
        return first_type;
    }

    public int getSecond_type() {
        return second_type;
    }

    public String getCard_template_name() {
        return card_template_name;
    }

    public int getPeriod_id() {
        return period_id;
    }

    public List<CheckBean> getCheck_items() {
        return check_items;
    }

    public int getIs_common() {
        return is_common;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCreate_user_id(String create_user_id) {
        this.create_user_id = create_user_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFirst_type(int first_type) {
        this.first_type = first_type;
    }

    public void setSecond_type(int second_type) {
        this.second_type = second_type;
    }

    public void setCard_template_name(String card_template_name) {
        this.card_template_name = card_template_name;
    }

    public void setPeriod_id(int period_id) {
        this.period_id = period_id;
    }

    public void setCheck_items(List<CheckBean> check_items) {
        this.check_items = check_items;
    }

    public void setIs_common(int is_common) {
        this.is_common = is_common;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }


    /**
     * Must be Serializable because the outer bean serializes its list of these along with itself.
     */
    public static class CheckBean implements Serializable{
        /**
         * item : 1级
         * content : 风险控制措施
         * type : item
         */

        private String item;
        private String content;

        public String getItem() {
            return item;
        }

        public String getContent() {
            return content;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public void setContent(String content) {
            this.content = content;
        }

    }
}
