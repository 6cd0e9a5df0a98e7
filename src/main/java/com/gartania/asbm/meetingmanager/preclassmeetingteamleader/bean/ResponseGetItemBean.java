/*
 * Holds a paged list of entries, each with id, content, create_user_id, record, the int fields
 * is_common and related, and a boolean checkbox_checked with its own setter. Getters return the
 * stored values without copying, so changing checkbox_checked on an element from getList() changes
 * it in place.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseGetItemBean extends ResponseDefaultBean implements Serializable {


    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{

        /**
         * count is a String and listRows an int, matching ResponseAddressBean, so count needs
         * parsing before any arithmetic with listRows.
         */
        private String count;
        private int listRows;
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public int getListRows() {
            return listRows;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setListRows(int listRows) {
            this.listRows = listRows;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable{


            private String id;
            private String content;
            private String create_user_id;
            /**
             * record is text, not a number or flag, and is null when the input leaves it out.
             */
            private String record;
            /**
             * is_common and related default to 0 when absent, so a 0 cannot be told apart from an
             * absent value.
             */
            private int is_common;
            private int related;

            /**
             * The flag here is named checkbox_checked, not checked as in the other entry beans.
             * Code moving state between this bean and ResponseCheckContentLibraryChooseBean must
             * map it by hand.
             */
            private boolean checkbox_checked;

            public boolean isCheckbox_checked() {
                return checkbox_checked;
            }

            public void setCheckbox_checked(boolean checkbox_checked) {
                this.checkbox_checked = checkbox_checked;
            }

            public String getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_user_id() {
                return create_user_id;
            }

            public String getRecord() {
                return record;
            }

            public int getIs_common() {
                return is_common;
            }

            public int getRelated() {
                return related;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreate_user_id(String create_user_id) {
                this.create_user_id = create_user_id;
            }

            public void setRecord(String record) {
                this.record = record;
            }

            public void setIs_common(int is_common) {
                this.is_common = is_common;
            }

            public void setRelated(int related) {
                this.related = related;
            }
        }
    }
}
