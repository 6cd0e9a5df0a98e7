/*
 * Holds a paged list of content entries, each with an option list. Two boolean flags, checked on
 * an entry and option_check on an option, have setters on those same objects. Because getters
 * return the live objects, setting a flag on an element from getList() changes that element in
 * place for everyone holding it. As in the other list responses, count is a String and listRows an
 * int.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseCheckContentLibraryChooseBean extends ResponseDefaultBean implements Serializable {


    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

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

            /**
             * Defaults to false, and this class does not set it from related, is_common or the
             * options; it changes only through setChecked or whatever fills the bean.
             */
            private boolean checked;

            private String id;
            private String content;
            private String create_user_id;
            /**
             * related and is_common are ints that read as 0 when absent, so 0 cannot tell an
             * explicit zero apart from an absent value.
             */
            private int related;

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            /**
             * Declared after the accessors above; field order has no effect in Java, so these two
             * belong with the fields at the top.
             */
            private List<ItemOptionBean> item_option;
            private int is_common;

            public String getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_user_id() {
                return create_user_id;
            }

            public List<ItemOptionBean> getItem_option() {
                return item_option;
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

            public void setItem_option(List<ItemOptionBean> item_option) {
                this.item_option = item_option;
            }

            public void setIs_common(int is_common) {
                this.is_common = is_common;
            }

            public void setRelated(int related) {
                this.related = related;
            }

            /**
             * Holds only id, name and a boolean option_check, unlike the options in
             * ResopnsePreMeetingTplsByIDBean, which carry item_id and an int checked.
             */
            public static class ItemOptionBean implements Serializable{

                private String id;
                private String name;

                /**
                 * Defaults to false and, like checked on ListBean, changes only through its setter
                 * or by whatever fills the bean.
                 */
                private boolean option_check;
                public boolean isOption_check() {
                    return option_check;
                }

                public void setOption_check(boolean option_check) {
                    this.option_check = option_check;
                }


                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
