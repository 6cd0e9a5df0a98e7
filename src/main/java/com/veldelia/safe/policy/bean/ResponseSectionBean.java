/*
 * Holds a response object whose data part is a list of DataBean entries, each a flat set of String
 * settings: rules for lists, fields, articles, URLs, pages and ends, request method and body, pk
 * values, display flags, conditions and a few extras, plus one boolean. Every field is stored and
 * returned as is, with no checks or conversion, so what a value means and which defaults apply are
 * decided by the code that fills and reads the bean. The SerializedName annotation binds statusX
 * to the JSON key status; with Gson's default naming, every other field is matched by its exact
 * field name.
 */
package com.veldelia.safe.policy.bean;

import com.google.gson.annotations.SerializedName;
import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseSectionBean extends ResponseDefaultBean implements Serializable {

    /**
     * A list rather than a single bean; it is null when never set, and the getter returns this
     * same list object, so edits made through it change this response.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so entries can be created and filled without an outer response
     * instance.
     */
    public static class DataBean {

        /**
         * Identifiers are Strings here, so any numeric comparison or sorting needs a parse by the
         * caller, and lexical order differs from numeric order, for example "10" sorts before "9".
         */
        private String column_id;
        private String column_name;
        private String site_id;
        private String rule;
        private String field_rule;
        /**
         * Stored as text, so unlike an int page it defaults to null rather than 0 when absent.
         */
        private String page;
        private String page_param;
        private String page_type;
        /**
         * Gson reads and writes this field under the key status; removing the annotation would
         * make Gson expect a key named statusX, and renaming the field is safe only while the
         * annotation stays.
         */
        @SerializedName("status")
        private String statusX;
        private String ext;
        private String article_rule;
        private String article_json_parse;
        private String article_parse_title;
        private String article_time_xpath;
        private String column_param;
        private String url_rule;
        private String final_url_rule;
        private String url_type;
        private String is_browser;
        private String title_browser;
        private String page_template;
        private String js_text;
        private String end_parse_url;
        private String end_rule;
        private String end_field_rule;


        /**
         * The three pk fields are independent Strings; nothing here makes pk_rule_type agree with
         * pk_rule or pk_value, so any consistency check belongs to the caller.
         */
        private String pk_rule_type;
        private String pk_value;
        private String pk_rule;

        private String page_rule;
        /**
         * The flag and the body are set separately, so this class allows a body to be present
         * while the flag says otherwise; code that relies on one must read the other itself.
         */
        private String have_request_body;
        private String request_body;
        private String request_method;
        private String time_rule_general;
        private String sp;


        //是否现实原文链接   0  不显示   1显示
        private String is_show_origin_link;
        //是否现实WORD下载链接   0  不显示   1显示
        private String is_show_word_link;
        //是否现实数据表格链接   0  不显示   1显示
        private String is_show_table_link;


        /**
         * Plain text with no parsing here; any list or expression format inside these strings is
         * interpreted elsewhere.
         */
        private String clear_fields;
        private String conditions;


        /**
         * The only primitive field: it defaults to false, and its getter uses the isX form, which
         * JavaBean-style tools read as a boolean property named checked.
         */
        private boolean checked;


        /**
         * These two use camelCase while the rest use underscores; under Gson's default naming the
         * JSON keys must match these exact spellings.
         */
        private String express;
        private String conditionTag;


        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getColumn_id() {
            return column_id;
        }

        public void setColumn_id(String column_id) {
            this.column_id = column_id;
        }

        public String getColumn_name() {
            return column_name;
        }

        public void setColumn_name(String column_name) {
            this.column_name = column_name;
        }

        public String getSite_id() {
            return site_id;
        }

        public void setSite_id(String site_id) {
            this.site_id = site_id;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public String getField_rule() {
            return field_rule;
        }

        public void setField_rule(String field_rule) {
            this.field_rule = field_rule;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getPage_param() {
            return page_param;
        }

        public void setPage_param(String page_param) {
            this.page_param = page_param;
        }

        public String getPage_type() {
            return page_type;
        }

        public void setPage_type(String page_type) {
            this.page_type = page_type;
        }

        /**
         * The accessors keep the statusX name; Gson maps by field and annotation rather than by
         * method names, so renaming these methods does not change the JSON key.
         */
        public String getStatusX() {
            return statusX;
        }

        public void setStatusX(String statusX) {
            this.statusX = statusX;
        }

        public String getExt() {
            return ext;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public String getArticle_rule() {
            return article_rule;
        }

        public void setArticle_rule(String article_rule) {
            this.article_rule = article_rule;
        }

        public String getArticle_json_parse() {
            return article_json_parse;
        }

        public void setArticle_json_parse(String article_json_parse) {
            this.article_json_parse = article_json_parse;
        }

        public String getArticle_parse_title() {
            return article_parse_title;
        }

        public void setArticle_parse_title(String article_parse_title) {
            this.article_parse_title = article_parse_title;
        }

        public String getArticle_time_xpath() {
            return article_time_xpath;
        }

        public void setArticle_time_xpath(String article_time_xpath) {
            this.article_time_xpath = article_time_xpath;
        }

        public String getColumn_param() {
            return column_param;
        }

        public void setColumn_param(String column_param) {
            this.column_param = column_param;
        }

        public String getUrl_rule() {
            return url_rule;
        }

        public void setUrl_rule(String url_rule) {
            this.url_rule = url_rule;
        }

        public String getFinal_url_rule() {
            return final_url_rule;
        }

        public void setFinal_url_rule(String final_url_rule) {
            this.final_url_rule = final_url_rule;
        }

        public String getUrl_type() {
            return url_type;
        }

        public void setUrl_type(String url_type) {
            this.url_type = url_type;
        }

        public String getRequest_method() {
            return request_method;
        }

        public void setRequest_method(String request_method) {
            this.request_method = request_method;
        }


        public String getClear_fields() {
            return clear_fields;
        }

        public void setClear_fields(String clear_fields) {
            this.clear_fields = clear_fields;
        }

        public String getRequest_body() {
            return request_body;
        }

        public void setRequest_body(String request_body) {
            this.request_body = request_body;
        }

        public String getHave_request_body() {
            return have_request_body;
        }

        public void setHave_request_body(String have_request_body) {
            this.have_request_body = have_request_body;
        }

        public String getEnd_parse_url() {
            return end_parse_url;
        }

        public void setEnd_parse_url(String end_parse_url) {
            this.end_parse_url = end_parse_url;
        }

        public String getEnd_rule() {
            return end_rule;
        }

        public void setEnd_rule(String end_rule) {
            this.end_rule = end_rule;
        }

        /**
         * Reads list_end_rule, which is declared further down; Java allows this because fields
         * belong to the whole class regardless of where they appear.
         */
        public String getList_end_rule() {
            return list_end_rule;
        }

        public void setList_end_rule(String list_end_rule) {
            this.list_end_rule = list_end_rule;
        }

        public String getEnd_field_rule() {
            return end_field_rule;
        }

        public void setEnd_field_rule(String end_field_rule) {
            this.end_field_rule = end_field_rule;
        }

        /**
         * Declaring it after its accessors does not change its null default or how
         * reflection-based mappers find it.
         */
        private String list_end_rule;


        public String getTime_rule_general() {
            return time_rule_general;
        }

        public void setTime_rule_general(String time_rule_general) {
            this.time_rule_general = time_rule_general;
        }

        public String getConditions() {
            return conditions;
        }

        public void setConditions(String conditions) {
            this.conditions = conditions;
        }

        public String getSp() {
            return sp;
        }

        public void setSp(String sp) {
            this.sp = sp;
        }

        public String getIs_browser() {
            return is_browser;
        }

        public void setIs_browser(String is_browser) {
            this.is_browser = is_browser;
        }

        public String getTitle_browser() {
            return title_browser;
        }

        public void setTitle_browser(String title_browser) {
            this.title_browser = title_browser;
        }

        public String getPage_template() {
            return page_template;
        }

        public void setPage_template(String page_template) {
            this.page_template = page_template;
        }

        public String getJs_text() {
            return js_text;
        }

        public void setJs_text(String js_text) {
            this.js_text = js_text;
        }

        public String getPk_rule_type() {
            return pk_rule_type;
        }

        public void setPk_rule_type(String pk_rule_type) {
            this.pk_rule_type = pk_rule_type;
        }

        public String getPk_value() {
            return pk_value;
        }

        public void setPk_value(String pk_value) {
            this.pk_value = pk_value;
        }

        public String getPk_rule() {
            return pk_rule;
        }

        public void setPk_rule(String pk_rule) {
            this.pk_rule = pk_rule;
        }

        public String getPage_rule() {
            return page_rule;
        }

        public void setPage_rule(String page_rule) {
            this.page_rule = page_rule;
        }


        /**
         * Stored as a String, so callers compare text, such as equals("1"), rather than numbers; a
         * null value matches neither documented state.
         */
        public String getIs_show_origin_link() {
            return is_show_origin_link;
        }

        public void setIs_show_origin_link(String is_show_origin_link) {
            this.is_show_origin_link = is_show_origin_link;
        }

        public String getIs_show_word_link() {
            return is_show_word_link;
        }

        public void setIs_show_word_link(String is_show_word_link) {
            this.is_show_word_link = is_show_word_link;
        }

        public String getIs_show_table_link() {
            return is_show_table_link;
        }

        public void setIs_show_table_link(String is_show_table_link) {
            this.is_show_table_link = is_show_table_link;
        }

        /**
         * Returned exactly as set; any evaluation of this expression happens in the code that
         * reads it.
         */
        public String getExpress() {
            return express;
        }

        public void setExpress(String express) {
            this.express = express;
        }

        public String getConditionTag() {
            return conditionTag;
        }

        public void setConditionTag(String conditionTag) {
            this.conditionTag = conditionTag;
        }
    }
}
