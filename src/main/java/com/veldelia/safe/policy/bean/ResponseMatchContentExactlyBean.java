/*
 * Holds a response object with one data part. That part stores two counters, two untyped lists,
 * one PostParamsBean and a list of ArrRecBean records, on top of whatever ResponseDefaultBean
 * already carries. Every type here only stores and returns values through plain getters and
 * setters; nothing validates, copies or derives a value, so the content depends entirely on
 * whoever fills the beans. A caller reaches a record through getData(), then getArrRec(), then an
 * element, and each step can yield null if that level was never set.
 */
package com.veldelia.safe.policy.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseMatchContentExactlyBean extends ResponseDefaultBean implements Serializable {

    /**
     * Null until setData is called, so callers must check it before reaching into the nested
     * beans.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so instances exist without an outer instance and can be built or filled
     * on their own.
     */
    public static class DataBean {

        /**
         * Kept as text while listRows is an int, so comparing the two needs a parse of count
         * first, which throws NumberFormatException on non-numeric text.
         */
        private String count;
        /**
         * The wildcard lets a list of any element type be stored here; readers get elements only
         * as Object and can add nothing but null through this reference.
         */
        private List<?> all;
        /**
         * Primitive, so it reads 0 when never set rather than null, and an unset value cannot be
         * told apart from an explicit 0.
         */
        private int listRows;
        private PostParamsBean postParams;
        private List<?> dataSourceList;
        /**
         * The only list with a declared element type; getArrRec returns this same list object, so
         * changes a caller makes to it show up in the bean.
         */
        private List<ArrRecBean> arrRec;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public int getListRows() {
            return listRows;
        }

        public void setListRows(int listRows) {
            this.listRows = listRows;
        }

        public PostParamsBean getPostParams() {
            return postParams;
        }

        public void setPostParams(PostParamsBean postParams) {
            this.postParams = postParams;
        }

        public List<?> getDataSourceList() {
            return dataSourceList;
        }

        public void setDataSourceList(List<?> dataSourceList) {
            this.dataSourceList = dataSourceList;
        }


        public List<ArrRecBean> getArrRec() {
            return arrRec;
        }

        public void setArrRec(List<ArrRecBean> arrRec) {
            this.arrRec = arrRec;
        }

        public List<?> getAll() {
            return all;
        }

        public void setAll(List<?> all) {
            this.all = all;
        }

        /**
         * Mixes int and String identifiers: page, product_id and list_rows default to 0 when
         * unset, while group_id and company_id default to null, so "not set" looks different from
         * field to field.
         */
        public static class PostParamsBean {
            private int page;
            private int product_id;
            private int list_rows;
            private String group_id;
            private String company_id;
            /**
             * Elements are boxed Integer, so the list may hold null entries, and auto-unboxing
             * such an entry into an int throws NullPointerException.
             */
            private List<Integer> product_datasource_id;

            public String getGroup_id() {
                return group_id;
            }

            public void setGroup_id(String group_id) {
                this.group_id = group_id;
            }

            public int getPage() {
                return page;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public int getList_rows() {
                return list_rows;
            }

            public void setList_rows(int list_rows) {
                this.list_rows = list_rows;
            }

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public List<Integer> getProduct_datasource_id() {
                return product_datasource_id;
            }

            public void setProduct_datasource_id(List<Integer> product_datasource_id) {
                this.product_datasource_id = product_datasource_id;
            }
        }

        /**
         * Every field is a String, flags included, so any flag test is a string comparison done by
         * the caller, and an unset flag reads as null rather than false.
         */
        public static class ArrRecBean {

            private String parse_url;
            private String title;
            private String tc;
            private String datasource_name;
            private String siteid;
            /**
             * Origin, word and table links each appear in three related fields here and below
             * (is_show_*, show_* and column_is_show_*); nothing in this class ties them together,
             * so keeping them consistent is up to whoever sets them.
             */
            private String is_show_origin_link;
            private String show_origin_link;
            private String is_show_word_link;
            private String show_word_link;
            private String is_show_table_link;
            private String show_table_link;
            private String column_name;
            private String group_name;
            private String articleid;

            private String column_is_show_origin_link;
            private String column_is_show_word_link;
            private String column_is_show_table_link;
            private String tag_flag;

            public String getArticleid() {
                return articleid;
            }

            public void setArticleid(String articleid) {
                this.articleid = articleid;
            }


            public String getSiteid() {
                return siteid;
            }

            public void setSiteid(String siteid) {
                this.siteid = siteid;
            }


            public String getParse_url() {
                return parse_url;
            }

            public void setParse_url(String parse_url) {
                this.parse_url = parse_url;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTc() {
                return tc;
            }

            public void setTc(String tc) {
                this.tc = tc;
            }

            public String getDatasource_name() {
                return datasource_name;
            }

            public void setDatasource_name(String datasource_name) {
                this.datasource_name = datasource_name;
            }


            public String getIs_show_origin_link() {
                return is_show_origin_link;
            }

            public void setIs_show_origin_link(String is_show_origin_link) {
                this.is_show_origin_link = is_show_origin_link;
            }

            public String getShow_origin_link() {
                return show_origin_link;
            }

            public void setShow_origin_link(String show_origin_link) {
                this.show_origin_link = show_origin_link;
            }

            public String getIs_show_word_link() {
                return is_show_word_link;
            }

            public void setIs_show_word_link(String is_show_word_link) {
                this.is_show_word_link = is_show_word_link;
            }

            public String getShow_word_link() {
                return show_word_link;
            }

            public void setShow_word_link(String show_word_link) {
                this.show_word_link = show_word_link;
            }

            public String getIs_show_table_link() {
                return is_show_table_link;
            }

            public void setIs_show_table_link(String is_show_table_link) {
                this.is_show_table_link = is_show_table_link;
            }

            public String getShow_table_link() {
                return show_table_link;
            }

            public void setShow_table_link(String show_table_link) {
                this.show_table_link = show_table_link;
            }

            public String getColumn_name() {
                return column_name;
            }

            public void setColumn_name(String column_name) {
                this.column_name = column_name;
            }

            public String getTag_flag() {
                return tag_flag;
            }

            public void setTag_flag(String tag_flag) {
                this.tag_flag = tag_flag;
            }

            public String getGroup_name() {
                return group_name;
            }

            public void setGroup_name(String group_name) {
                this.group_name = group_name;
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
        }
    }
}
