/*
 * Describes a paged list reply: data wraps a count, a page size, a total count and a list of
 * ListBean rows, one per activity. The class extends ResponseDefaultBean and adds only data, and
 * each nested class only stores and returns values. Some row fields are in neither sample (level,
 * control_level, control_level_str, device_name, tszy_activity_type), so they stay null or 0
 * unless set.
 */
package com.veldelia.safe.riskpointmanagement.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 风险管理点 普通活动和特种活动列表实体
 */
public class ResponseRiskAddBean extends ResponseDefaultBean implements Serializable {

    /**
     * data : {"count":3,"page_size":"10","total_count":"3","list":[{"id":"1","name":"活动名称1","create_time":"2019-5-11 11:30","type":"1","company_id":"123","user_id":"1234","status":"0","activity_type":"1"}]}
     */

    private DataBean data;

    /**
     * Null until set, so code reading getData().getList() needs a non-null data first.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * count : 3
         * page_size : 10
         * total_count : 3
         * list : [{"id":"1","name":"活动名称1","create_time":"2019-5-11 11:30","type":"1","company_id":"123","user_id":"1234","status":"0","activity_type":"1"}]
         */

        private int count;
        /**
         * count is an int while page_size and total_count are Strings; the sample gives count 3,
         * page_size "10" and total_count "3", so comparing count with total_count needs a parse
         * first.
         */
        private String page_size;
        private String total_count;
        /**
         * Null until set; getList returns this same list, not a copy.
         */
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public String getPage_size() {
            return page_size;
        }

        public String getTotal_count() {
            return total_count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setPage_size(String page_size) {
            this.page_size = page_size;
        }

        public void setTotal_count(String total_count) {
            this.total_count = total_count;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One activity row; type, activity_type and status are ints here, while RequesstAddBean
         * holds type and activity_type as Strings, so copying between the two needs a conversion.
         */
        public static class ListBean implements Serializable {
            /**
             * id : 1
             * name : 活动名称1
             * create_time : 2019-5-11 11:30
             * type : 1
             * company_id : 123
             * user_id : 1234
             * status : 0 草稿  1 已提交
             * activity_type : 1
             * edit_status : 11
             * second_type : 41
             */

            private String id;
            private String name;
            private String create_time;
            /**
             * A String even though the sample value 41 is numeric.
             */
            private String second_type;
            private int type;
            private int activity_type;
            private String company_id;
            private String tszy_activity_type;

            /**
             * level and control_level are ints and read 0 when unset; control_level_str is
             * separate text that nothing here computes from control_level.
             */
            private int level;
            public int getLevel() {
                return level;
            }
            public void setLevel(int level) {
                this.level = level;
            }

            private int control_level;
            public int getControl_level() {
                return control_level;
            }

            public void setControl_level(int control_level) {
                this.control_level = control_level;
            }

            private String control_level_str;
            public String getControl_level_str() {
                return control_level_str;
            }

            public void setControl_level_str(String control_level_str) {
                this.control_level_str = control_level_str;
            }

            /**
             * 设备名称
             */
            private String device_name;
            public String getDevice_name() {
                return device_name;
            }

            public void setDevice_name(String device_name) {
                this.device_name = device_name;
            }

            /**
             * 是否有下级，如果有，不能修改名称以及删除
             */
            private String edit_status;

            /**
             * Returns the raw String, for example "11" in the sample; nothing in this class turns
             * it into the yes-or-no meaning its field comment gives.
             */
            public String getEdit_status() {
                return edit_status;
            }

            public void setEdit_status(String edit_status) {
                this.edit_status = edit_status;
            }

            public String getTszy_activity_type() {
                return tszy_activity_type;
            }

            public void setTszy_activity_type(String tszy_activity_type) {
                this.tszy_activity_type = tszy_activity_type;
            }

            public String getSecond_type() {
                return second_type;
            }

            public void setSecond_type(String second_type) {
                this.second_type = second_type;
            }

            /**
             * 用于区分是普通活动还是特种活动 1：普通 2：特种
             */
            private String type_str;
            /**
             * user_id and company_id stay Strings here, as in RequesstAddBean.
             */
            private String user_id;
            /**
             * An int, so an unset status reads 0, the same value the sample comment gives for a
             * draft.
             */
            private int status;
            private boolean isSelected; //用于作业活动 是否选中

            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getType_str() {
                return type_str;
            }

            public int getType() {
                return type;
            }

            public String getCompany_id() {
                return company_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public int getStatus() {
                return status;
            }

            public int getActivity_type() {
                return activity_type;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setType_str(String type_str) {
                this.type_str = type_str;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setActivity_type(int activity_type) {
                this.activity_type = activity_type;
            }
        }
    }
}
