/*
 * Maps one page of copyable examination contents; besides the rows, data carries allIds and the
 * source units in source_arr. Server fields only have getters. check and expand have setters and
 * start false, so a fresh page has every row with both flags off.
 */
package com.gartania.asbm.meetingmanager.scheduling.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 可从其他来源复制的体检内容（分页），来源单位列表与全部 id；check、expand 只在本地记录状态
 */
public class ResponsePhysicalExaminationCopyOtherSourceBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * The total is a string, e.g. "40", and must be parsed before any arithmetic.
         */
        private String count;
        /**
         * These ids are strings, but RequestPhysicalExaminationCopyOtherSourceBean takes Integer
         * ids, so select-all must parse each one, e.g. "7" becomes 7. A non-numeric id would throw
         * NumberFormatException at that parse.
         */
        private List<String> allIds;
        private List<SourceArrBean> source_arr;
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public List<String> getAllIds() {
            return allIds;
        }

        public List<SourceArrBean> getSource_arr() {
            return source_arr;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class SourceArrBean implements Serializable {

            /**
             * The unit's company id is a string here, while the copy request sends company_id as
             * an int.
             */
            private String company_id;
            private String name;

            public String getCompany_id() {
                return company_id;
            }

            public String getName() {
                return name;
            }
        }

        public static class ListBean implements Serializable {

            private String id;
            private String name;
            private String source;
            private String create_time;
            private String update_time;
            /**
             * create_user_id is a string, unlike the int the copy request sends.
             */
            private String create_user_id;
            private String programme;
            private String note;
            private String type;
            /**
             * The result comes as an id and name pair, both strings.
             */
            private String result_id;
            private String result_name;
            private boolean check;
            private boolean expand;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getSource() {
                return source;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public String getCreate_user_id() {
                return create_user_id;
            }

            public String getProgramme() {
                return programme;
            }

            public String getNote() {
                return note;
            }

            public String getType() {
                return type;
            }

            public String getResult_id() {
                return result_id;
            }

            public String getResult_name() {
                return result_name;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public boolean isExpand() {
                return expand;
            }

            public void setExpand(boolean expand) {
                this.expand = expand;
            }
        }
    }
}
