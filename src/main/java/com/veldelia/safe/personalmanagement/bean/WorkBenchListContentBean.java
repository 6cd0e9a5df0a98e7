package com.veldelia.safe.personalmanagement.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：工作台列表的bean
 */
public class WorkBenchListContentBean implements Serializable {

    /**
     * code : 999999
     * data : {"initiated":[{"biz_type":"threats","create_user_id":"1473","create_user_name":"张三","deal_type":"waiting","id":"165","is_processed":"4","name":"ccccccccc","process_status":"32","reform_status":"整改结束","status":"整改结束","time":"审批中","type":"安全隐患"}],"initiated_total":"1","participated":[{"biz_type":"threats","create_user_id":"1473","create_user_name":"张三","deal_type":"waiting","id":"165","is_processed":"4","name":"ccccccccc","process_status":"32","reform_status":"整改结束","status":"整改结束","time":"审批中","type":"安全隐患"}],"participated_total":"1","todos":[],"todos_total":"1"}
     * message : 接口请求成功
     */

    private String code;
    /**
     * Stays null until setData is called.
     */
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean implements Serializable {
        /**
         * initiated : [{"biz_type":"threats","create_user_id":"1473","create_user_name":"张三","deal_type":"waiting","id":"165","is_processed":"4","name":"ccccccccc","process_status":"32","reform_status":"整改结束","status":"整改结束","time":"审批中","type":"安全隐患"}]
         * initiated_total : 1
         * participated : [{"biz_type":"threats","create_user_id":"1473","create_user_name":"张三","deal_type":"waiting","id":"165","is_processed":"4","name":"ccccccccc","process_status":"32","reform_status":"整改结束","status":"整改结束","time":"审批中","type":"安全隐患"}]
         * participated_total : 1
         * todos : []
         * todos_total : 1
         */

        private String initiated_total;
        private String participated_total;
        private String todos_total;
        private List<TodosBean> initiated;
        private List<TodosBean> participated;
        private List<TodosBean> todos;

        /**
         * The getters hand out the stored list itself, so adding to or removing from the returned
         * list changes this bean's own state.
         */
        public List<TodosBean> getInitiated() {
            return initiated;
        }

        public String getInitiated_total() {
            return initiated_total;
        }

        public List<TodosBean> getParticipated() {
            return participated;
        }

        public String getParticipated_total() {
            return participated_total;
        }

        public List<TodosBean> getTodos() {
            return todos;
        }

        public String getTodos_total() {
            return todos_total;
        }

        public void setInitiated(List<TodosBean> initiated) {
            this.initiated = initiated;
        }

        public void setInitiated_total(String initiated_total) {
            this.initiated_total = initiated_total;
        }

        public void setParticipated(List<TodosBean> participated) {
            this.participated = participated;
        }

        public void setParticipated_total(String participated_total) {
            this.participated_total = participated_total;
        }

        public void setTodos(List<TodosBean> todos) {
            this.todos = todos;
        }

        public void setTodos_total(String todos_total) {
            this.todos_total = todos_total;
        }

        /**
         * Despite its name, this type is the element of all three lists. Every field is a String,
         * including numeric-looking ones such as id, create_user_id, is_processed and
         * process_status. Sorting them as text gives the wrong order: "165" sorts before "32"
         * because '1' comes before '3'. Parse them before comparing them as numbers.
         */
        public static class TodosBean implements Serializable {
            /**
             * biz_type : threats
             * create_user_id : 1473
             * create_user_name : 张三
             * deal_type : waiting
             * id : 165
             * is_processed : 4
             * name : ccccccccc
             * process_status : 32
             * reform_status : 整改结束
             * status : 整改结束
             * time : 审批中
             * type : 安全隐患
             */

            private String biz_type;
            private String create_user_id;
            private String create_user_name;
            /**
             * deal_type and biz_type hold short code words such as waiting and threats in the
             * sample. status, reform_status and type hold display text. The bean maps none of
             * these to the others.
             */
            private String deal_type;
            private String id;
            private String is_processed;
            private String name;
            private String process_status;
            private String reform_status;
            private String status;
            /**
             * A plain String with no format enforced; in the sample it holds text rather than a
             * date.
             */
            private String time;
            private String type;

            public String getBiz_type() {
                return biz_type;
            }

            public String getCreate_user_id() {
                return create_user_id;
            }

            public String getCreate_user_name() {
                return create_user_name;
            }

            public String getDeal_type() {
                return deal_type;
            }

            public String getId() {
                return id;
            }

            public String getIs_processed() {
                return is_processed;
            }

            public String getName() {
                return name;
            }

            public String getProcess_status() {
                return process_status;
            }

            public String getReform_status() {
                return reform_status;
            }

            public String getStatus() {
                return status;
            }

            public String getTime() {
                return time;
            }

            public String getType() {
                return type;
            }

            public void setBiz_type(String biz_type) {
                this.biz_type = biz_type;
            }

            public void setCreate_user_id(String create_user_id) {
                this.create_user_id = create_user_id;
            }

            public void setCreate_user_name(String create_user_name) {
                this.create_user_name = create_user_name;
            }

            public void setDeal_type(String deal_type) {
                this.deal_type = deal_type;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_processed(String is_processed) {
                this.is_processed = is_processed;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setProcess_status(String process_status) {
                this.process_status = process_status;
            }

            public void setReform_status(String reform_status) {
                this.reform_status = reform_status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
