/*
 * Holds a paged listing reply that Gson fills by matching JSON keys to field names. The outer
 * class adds one data object to what ResponseDefaultBean provides. DataBean carries total and
 * page_size, a PostParamsBean with page and page_size, and the items of the current page as a list
 * of ListBean. Each ListBean is a flat record mixing int ids and flags with String links, paths
 * and rules, with its status key bound to statusX. Every method reads or writes exactly one field.
 */
package com.veldelia.safe.policy.bean;

import com.google.gson.annotations.SerializedName;
import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * Only data is declared here, so a reply without a data key leaves getData() returning null.
 */
public class ResponseInformationViewBean extends ResponseDefaultBean implements  Serializable{


    /**
     * Null until set or deserialized, so check it before reading total or list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Gson binds total, page_size, postParams and list by their exact names. Renaming a field
     * leaves that key unset without any error.
     */
    public static class DataBean {

        /**
         * Both counts are ints, so absent keys read as 0. Nothing here derives a page count. A
         * caller that does might compute (total + page_size - 1) / page_size, where total 45 and
         * page_size 20 give 3, but must exclude a page_size of 0 first to avoid
         * ArithmeticException.
         */
        private int total;
        /**
         * page_size appears both here and inside postParams. The two come from different JSON
         * objects, and nothing keeps them equal.
         */
        private int page_size;
        private PostParamsBean postParams;
        /**
         * Starts as null, not as an empty list, when the reply has no list key.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPage_size() {
            return page_size;
        }

        public void setPage_size(int page_size) {
            this.page_size = page_size;
        }

        public PostParamsBean getPostParams() {
            return postParams;
        }

        public void setPostParams(PostParamsBean postParams) {
            this.postParams = postParams;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Neither field is range-checked, so page 0 or negative values pass through exactly as
         * sent.
         */
        public static class PostParamsBean {

            private int page;
            private int page_size;

            public int getPage() {
                return page;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public int getPage_size() {
                return page_size;
            }

            public void setPage_size(int page_size) {
                this.page_size = page_size;
            }
        }

        /**
         * Most flag-like keys, such as is_match or is_show_origin_link, are ints, while the
         * column_is_show_* trio are Strings. Comparing a column flag with its item flag therefore
         * needs a conversion, for example Integer.parseInt on the String side.
         */
        public static class ListBean {

            /**
             * product_id is a String while company_id and the other ids are ints. A JSON number
             * for product_id is kept as its text.
             */
            private String product_id;
            private int answer_status;
            private int articleid;
            private int check_img;
            private int column_id;
            private int company_id;
            private String condition_tag;
            private String filename;
            private int have_result;
            private int insert_link;
            private int is_change;
            private int is_match;
            private int is_oss_save;
            private int is_show_origin_link;
            private int is_show_table_link;
            private int is_show_word_link;
            private String old_link;
            private String parse_url;
            private String path;
            private String pk_value;
            /**
             * An int holds at most 2147483647, so a larger JSON number here makes Gson throw
             * JsonSyntaxException instead of truncating the value.
             */
            private int publish_time;
            private String rule;
            private int siteid;
            /**
             * The status key is bound to the int statusX. A JSON string such as "1" still parses
             * to 1, but a non-numeric string makes Gson throw JsonSyntaxException.
             */
            @SerializedName("status")
            private int statusX;
            private int tag_flag;
            private int tc;
            private String title;
            private long tu;
            private int type;
            private String url;
            private String url_rule;
            private int url_type;
            /**
             * Uses the same key name as the data-source records in ResponseDataSourceStationBean,
             * and is a String there as well.
             */
            private String datasource_name;
            private int has_field;
            /**
             * Each link flag exists in three forms side by side: is_show_*, column_is_show_* and
             * show_*. Nothing here combines them, so any rule for choosing among them belongs to
             * the caller.
             */
            private String column_is_show_origin_link;
            private String column_is_show_word_link;
            private String column_is_show_table_link;
            /**
             * Like the other int flags, a value of 0 cannot tell an absent key from an explicit 0
             * in the reply.
             */
            private int show_origin_link;
            private int show_word_link;
            private int show_table_link;
            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public int getAnswer_status() {
                return answer_status;
            }

            public void setAnswer_status(int answer_status) {
                this.answer_status = answer_status;
            }

            public int getArticleid() {
                return articleid;
            }

            public void setArticleid(int articleid) {
                this.articleid = articleid;
            }

            public int getCheck_img() {
                return check_img;
            }

            public void setCheck_img(int check_img) {
                this.check_img = check_img;
            }

            public int getColumn_id() {
                return column_id;
            }

            public void setColumn_id(int column_id) {
                this.column_id = column_id;
            }

            public int getCompany_id() {
                return company_id;
            }

            public void setCompany_id(int company_id) {
                this.company_id = company_id;
            }

            public String getCondition_tag() {
                return condition_tag;
            }

            public void setCondition_tag(String condition_tag) {
                this.condition_tag = condition_tag;
            }

            public String getFilename() {
                return filename;
            }

            public void setFilename(String filename) {
                this.filename = filename;
            }

            public int getHave_result() {
                return have_result;
            }

            public void setHave_result(int have_result) {
                this.have_result = have_result;
            }

            public int getInsert_link() {
                return insert_link;
            }

            public void setInsert_link(int insert_link) {
                this.insert_link = insert_link;
            }

            public int getIs_change() {
                return is_change;
            }

            public void setIs_change(int is_change) {
                this.is_change = is_change;
            }

            public int getIs_match() {
                return is_match;
            }

            public void setIs_match(int is_match) {
                this.is_match = is_match;
            }

            public int getIs_oss_save() {
                return is_oss_save;
            }

            public void setIs_oss_save(int is_oss_save) {
                this.is_oss_save = is_oss_save;
            }

            public int getIs_show_origin_link() {
                return is_show_origin_link;
            }

            public void setIs_show_origin_link(int is_show_origin_link) {
                this.is_show_origin_link = is_show_origin_link;
            }

            public int getIs_show_table_link() {
                return is_show_table_link;
            }

            public void setIs_show_table_link(int is_show_table_link) {
                this.is_show_table_link = is_show_table_link;
            }

            public int getIs_show_word_link() {
                return is_show_word_link;
            }

            public void setIs_show_word_link(int is_show_word_link) {
                this.is_show_word_link = is_show_word_link;
            }

            public String getOld_link() {
                return old_link;
            }

            public void setOld_link(String old_link) {
                this.old_link = old_link;
            }

            public String getParse_url() {
                return parse_url;
            }

            public void setParse_url(String parse_url) {
                this.parse_url = parse_url;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getPk_value() {
                return pk_value;
            }

            public void setPk_value(String pk_value) {
                this.pk_value = pk_value;
            }

            public int getPublish_time() {
                return publish_time;
            }

            public void setPublish_time(int publish_time) {
                this.publish_time = publish_time;
            }

            public String getRule() {
                return rule;
            }

            public void setRule(String rule) {
                this.rule = rule;
            }

            public int getSiteid() {
                return siteid;
            }

            public void setSiteid(int siteid) {
                this.siteid = siteid;
            }

            public int getStatusX() {
                return statusX;
            }

            public void setStatusX(int statusX) {
                this.statusX = statusX;
            }

            public int getTag_flag() {
                return tag_flag;
            }

            public void setTag_flag(int tag_flag) {
                this.tag_flag = tag_flag;
            }

            public int getTc() {
                return tc;
            }

            public void setTc(int tc) {
                this.tc = tc;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public long getTu() {
                return tu;
            }

            public void setTu(long tu) {
                this.tu = tu;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getUrl_rule() {
                return url_rule;
            }

            public void setUrl_rule(String url_rule) {
                this.url_rule = url_rule;
            }

            public int getUrl_type() {
                return url_type;
            }

            public void setUrl_type(int url_type) {
                this.url_type = url_type;
            }

            public String getDatasource_name() {
                return datasource_name;
            }

            public void setDatasource_name(String datasource_name) {
                this.datasource_name = datasource_name;
            }

            public int getHas_field() {
                return has_field;
            }

            public void setHas_field(int has_field) {
                this.has_field = has_field;
            }

            public String getColumn_is_show_origin_link() {
                return column_is_show_origin_link;
            }

            public void setColumn_is_show_origin_link(String column_is_show_origin_link) {
                this.column_is_show_origin_link = column_is_show_origin_link;
            }

            public String getColumn_is_show_word_link() {
                return column_is_show_word_link;
            }

            public void setColumn_is_show_word_link(String column_is_show_word_link) {
                this.column_is_show_word_link = column_is_show_word_link;
            }

            public String getColumn_is_show_table_link() {
                return column_is_show_table_link;
            }

            public void setColumn_is_show_table_link(String column_is_show_table_link) {
                this.column_is_show_table_link = column_is_show_table_link;
            }

            /**
             * These getters return the show_* fields as stored, without consulting the is_show_*
             * or column_is_show_* values.
             */
            public int getShow_origin_link() {
                return show_origin_link;
            }

            public void setShow_origin_link(int show_origin_link) {
                this.show_origin_link = show_origin_link;
            }

            public int getShow_word_link() {
                return show_word_link;
            }

            public void setShow_word_link(int show_word_link) {
                this.show_word_link = show_word_link;
            }

            public int getShow_table_link() {
                return show_table_link;
            }

            public void setShow_table_link(int show_table_link) {
                this.show_table_link = show_table_link;
            }
        }
    }
}
