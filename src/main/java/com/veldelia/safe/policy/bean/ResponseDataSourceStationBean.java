/*
 * Holds a data-source listing reply that Gson fills by matching JSON keys to field names. The
 * outer class adds one data object to whatever ResponseDefaultBean already provides. DataBean
 * carries two counts, a nested PostParamsBean and two record lists, arrRec and all. The two record
 * classes, ArrRecBean and AllBean, share most keys but type some of them differently. AllBean
 * reads updatetime, username, pwd and remark as Object and adds a checked flag, while ArrRecBean
 * keeps those keys as String and adds three more fields. Every method reads or writes exactly one
 * field, so all shaping of the data happens in Gson's binding.
 */
package com.veldelia.safe.policy.bean;

import com.google.gson.annotations.SerializedName;
import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * Only data is declared here, so any other reply fields come from ResponseDefaultBean. A reply
 * with no data key leaves this field null.
 */
public class ResponseDataSourceStationBean extends ResponseDefaultBean implements Serializable {


    /**
     * Stays null until Gson finds a data key or setData is called, so callers of getData() must
     * check for null before reading counts or lists.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{

        /**
         * This is a primitive int, so a missing or null count key leaves 0. Callers therefore
         * cannot tell an absent count from a real zero.
         */
        private int count;
        /**
         * Read independently of count and of the list sizes. Nothing here checks that arrRec holds
         * at most listRows entries or that count matches any list length.
         */
        private int listRows;
        private PostParamsBean postParams;
        /**
         * List fields start as null, not as empty lists. A reply without arrRec makes getArrRec()
         * return null, so loops over it need a null check first.
         */
        private List<ArrRecBean> arrRec;
        /**
         * Filled from the JSON key all as a separate list. Gson builds new objects for each list,
         * so an AllBean and an ArrRecBean with the same id are still distinct instances, and
         * changing one never changes the other.
         */
        private List<AllBean> all;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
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

        public List<ArrRecBean> getArrRec() {
            return arrRec;
        }

        public void setArrRec(List<ArrRecBean> arrRec) {
            this.arrRec = arrRec;
        }

        public List<AllBean> getAll() {
            return all;
        }

        public void setAll(List<AllBean> all) {
            this.all = all;
        }

        /**
         * Field names keep the snake_case of the JSON keys so that Gson binds them without
         * annotations. Changing a name to camelCase would leave that field at its default with no
         * error.
         */
        public static class PostParamsBean {

            /**
             * Typed int here, while both record classes keep company_id as a String. Matching a
             * record to these parameters therefore needs a conversion, for example
             * String.valueOf(getCompany_id()) compared with the record's text.
             */
            private int company_id;
            /**
             * Kept as a String, so an id sent as a JSON number is still read, as its text. For
             * example, 12 becomes "12".
             */
            private String product_id;
            private String company_level;
            /**
             * history_config_finish, has_page and only_product_company are ints rather than
             * booleans. Each holds whatever number the reply sends, and an absent key reads as 0.
             */
            private int history_config_finish;
            private int has_page;
            private int only_product_company;
            /**
             * Elements are boxed Integer values. A JSON null inside the array becomes a null
             * element, and unboxing that element to int throws NullPointerException.
             */
            private List<Integer> company_id_parent;
            private List<Integer> config_status;

            public int getCompany_id() {
                return company_id;
            }

            public void setCompany_id(int company_id) {
                this.company_id = company_id;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public int getOnly_product_company() {
                return only_product_company;
            }

            public void setOnly_product_company(int only_product_company) {
                this.only_product_company = only_product_company;
            }

            public String getCompany_level() {
                return company_level;
            }

            public void setCompany_level(String company_level) {
                this.company_level = company_level;
            }

            public int getHistory_config_finish() {
                return history_config_finish;
            }

            public void setHistory_config_finish(int history_config_finish) {
                this.history_config_finish = history_config_finish;
            }

            public int getHas_page() {
                return has_page;
            }

            public void setHas_page(int has_page) {
                this.has_page = has_page;
            }

            public List<Integer> getCompany_id_parent() {
                return company_id_parent;
            }

            public void setCompany_id_parent(List<Integer> company_id_parent) {
                this.company_id_parent = company_id_parent;
            }

            public List<Integer> getConfig_status() {
                return config_status;
            }

            public void setConfig_status(List<Integer> config_status) {
                this.config_status = config_status;
            }
        }

        /**
         * Most keys here are held as String, including ones that carry counts or times, so numeric
         * use needs parsing. For example, Integer.parseInt(getDo_count()) turns "3" into 3 but
         * throws NumberFormatException when the value is null or empty.
         */
        public static class ArrRecBean implements Serializable{

            private String id;
            private String datasource_name;
            private String site;
            @SerializedName("status")
            private String statusX;
            /**
             * Both time fields keep the raw text from the reply. Nothing here parses, validates or
             * orders them.
             */
            private String createtime;
            private String updatetime;
            private String company_id;
            private String username;
            private String pwd;
            private String remark;
            private String cookies;
            /**
             * Flag-like keys such as is_login and manual_login stay strings, so tests compare
             * text. Writing "1".equals(getIs_login()) also avoids a NullPointerException when the
             * key is missing.
             */
            private String is_login;
            private String login_url;
            private String login_params;
            private String check_rule;
            private String manual_login;
            /**
             * delay, do_count and interval_time arrive as text, and no unit is fixed in this
             * class. Any arithmetic on them must parse the value first.
             */
            private String delay;
            private String config_status;
            private String start_time;
            private String do_count;
            private String interval_time;
            private String user_agent;
            /**
             * member_fee, unit and member_validity_date are declared Object, so Gson picks the
             * runtime type from the JSON value. A number becomes Double, text becomes String, a
             * JSON object becomes a LinkedTreeMap, and null stays null, so check with instanceof
             * before casting.
             */
            private Object member_fee;
            private Object unit;
            private Object member_validity_date;
            /**
             * Kept as String here and in AllBean, while PostParamsBean reads the same key as an
             * int. Comparing them needs a conversion.
             */
            private String history_config_finish;
            /**
             * The last three fields exist only in ArrRecBean, and AllBean has no counterpart for
             * them. Code that copies a record from one type to the other loses these values.
             */
            private String datasource_type;//数据源类型
            private String type_ids;//数据源
            private String config_status_name;//状态中文

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDatasource_name() {
                return datasource_name;
            }

            public void setDatasource_name(String datasource_name) {
                this.datasource_name = datasource_name;
            }

            public String getSite() {
                return site;
            }

            public void setSite(String site) {
                this.site = site;
            }

            public String getStatusX() {
                return statusX;
            }

            public void setStatusX(String statusX) {
                this.statusX = statusX;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getPwd() {
                return pwd;
            }

            public void setPwd(String pwd) {
                this.pwd = pwd;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getCookies() {
                return cookies;
            }

            public void setCookies(String cookies) {
                this.cookies = cookies;
            }

            public String getIs_login() {
                return is_login;
            }

            public void setIs_login(String is_login) {
                this.is_login = is_login;
            }

            public String getLogin_url() {
                return login_url;
            }

            public void setLogin_url(String login_url) {
                this.login_url = login_url;
            }

            public String getLogin_params() {
                return login_params;
            }

            public void setLogin_params(String login_params) {
                this.login_params = login_params;
            }

            public String getCheck_rule() {
                return check_rule;
            }

            public void setCheck_rule(String check_rule) {
                this.check_rule = check_rule;
            }

            public String getManual_login() {
                return manual_login;
            }

            public void setManual_login(String manual_login) {
                this.manual_login = manual_login;
            }

            public String getDelay() {
                return delay;
            }

            public void setDelay(String delay) {
                this.delay = delay;
            }

            public String getConfig_status() {
                return config_status;
            }

            public void setConfig_status(String config_status) {
                this.config_status = config_status;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getDo_count() {
                return do_count;
            }

            public void setDo_count(String do_count) {
                this.do_count = do_count;
            }

            public String getInterval_time() {
                return interval_time;
            }

            public void setInterval_time(String interval_time) {
                this.interval_time = interval_time;
            }

            public String getUser_agent() {
                return user_agent;
            }

            public void setUser_agent(String user_agent) {
                this.user_agent = user_agent;
            }

            public Object getMember_fee() {
                return member_fee;
            }

            public void setMember_fee(Object member_fee) {
                this.member_fee = member_fee;
            }

            public Object getUnit() {
                return unit;
            }

            public void setUnit(Object unit) {
                this.unit = unit;
            }

            public Object getMember_validity_date() {
                return member_validity_date;
            }

            public void setMember_validity_date(Object member_validity_date) {
                this.member_validity_date = member_validity_date;
            }

            public String getHistory_config_finish() {
                return history_config_finish;
            }

            public void setHistory_config_finish(String history_config_finish) {
                this.history_config_finish = history_config_finish;
            }

            public String getDatasource_type() {
                return datasource_type;
            }

            public void setDatasource_type(String datasource_type) {
                this.datasource_type = datasource_type;
            }

            public String getType_ids() {
                return type_ids;
            }

            public void setType_ids(String type_ids) {
                this.type_ids = type_ids;
            }

            public String getConfig_status_name() {
                return config_status_name;
            }

            public void setConfig_status_name(String config_status_name) {
                this.config_status_name = config_status_name;
            }
        }

        /**
         * Uses the same JSON keys as ArrRecBean, except that updatetime, username, pwd and remark
         * are typed Object. Those keys can therefore hold any JSON value, including objects or
         * arrays that a String field would reject during deserialization.
         */
        public static class AllBean implements Serializable{
            /**
             * This is the only field not shared with ArrRecBean. It stays false after
             * deserialization unless the reply has a checked key, and Gson includes it as a key
             * when this object is serialized.
             */
            private boolean checked;

            private String id;
            private String datasource_name;
            private String site;
            /**
             * Bound to the JSON key status, the same way as in ArrRecBean.
             */
            @SerializedName("status")
            private String statusX;
            private String createtime;
            private Object updatetime;
            private String company_id;
            /**
             * To read username, pwd or remark as text, first check the runtime type. A String
             * value casts directly, but a number arrives as Double and a nested value as a map, so
             * String.valueOf is the general route.
             */
            private Object username;
            private Object pwd;
            private Object remark;
            private String cookies;
            private String is_login;
            private String login_url;
            private String login_params;
            private String check_rule;
            private String manual_login;
            private String delay;
            private String config_status;
            private String start_time;
            private String do_count;
            private String interval_time;
            private String user_agent;
            private Object member_fee;
            private Object unit;
            private Object member_validity_date;
            private String history_config_finish;

            /**
             * The boolean getter uses the is prefix, so bean-based tooling sees the property as
             * checked.
             */
            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDatasource_name() {
                return datasource_name;
            }

            public void setDatasource_name(String datasource_name) {
                this.datasource_name = datasource_name;
            }

            public String getSite() {
                return site;
            }

            public void setSite(String site) {
                this.site = site;
            }

            public String getStatusX() {
                return statusX;
            }

            public void setStatusX(String statusX) {
                this.statusX = statusX;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            /**
             * Returns Object, unlike ArrRecBean.getUpdatetime(). Casting the result to String
             * throws ClassCastException if the reply held a number.
             */
            public Object getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(Object updatetime) {
                this.updatetime = updatetime;
            }

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public Object getUsername() {
                return username;
            }

            public void setUsername(Object username) {
                this.username = username;
            }

            public Object getPwd() {
                return pwd;
            }

            public void setPwd(Object pwd) {
                this.pwd = pwd;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public String getCookies() {
                return cookies;
            }

            public void setCookies(String cookies) {
                this.cookies = cookies;
            }

            public String getIs_login() {
                return is_login;
            }

            public void setIs_login(String is_login) {
                this.is_login = is_login;
            }

            public String getLogin_url() {
                return login_url;
            }

            public void setLogin_url(String login_url) {
                this.login_url = login_url;
            }

            public String getLogin_params() {
                return login_params;
            }

            public void setLogin_params(String login_params) {
                this.login_params = login_params;
            }

            public String getCheck_rule() {
                return check_rule;
            }

            public void setCheck_rule(String check_rule) {
                this.check_rule = check_rule;
            }

            public String getManual_login() {
                return manual_login;
            }

            public void setManual_login(String manual_login) {
                this.manual_login = manual_login;
            }

            public String getDelay() {
                return delay;
            }

            public void setDelay(String delay) {
                this.delay = delay;
            }

            public String getConfig_status() {
                return config_status;
            }

            public void setConfig_status(String config_status) {
                this.config_status = config_status;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getDo_count() {
                return do_count;
            }

            public void setDo_count(String do_count) {
                this.do_count = do_count;
            }

            public String getInterval_time() {
                return interval_time;
            }

            public void setInterval_time(String interval_time) {
                this.interval_time = interval_time;
            }

            public String getUser_agent() {
                return user_agent;
            }

            public void setUser_agent(String user_agent) {
                this.user_agent = user_agent;
            }

            /**
             * Same Object typing as in ArrRecBean, so the instanceof check applies here too.
             */
            public Object getMember_fee() {
                return member_fee;
            }

            public void setMember_fee(Object member_fee) {
                this.member_fee = member_fee;
            }

            public Object getUnit() {
                return unit;
            }

            public void setUnit(Object unit) {
                this.unit = unit;
            }

            public Object getMember_validity_date() {
                return member_validity_date;
            }

            public void setMember_validity_date(Object member_validity_date) {
                this.member_validity_date = member_validity_date;
            }

            public String getHistory_config_finish() {
                return history_config_finish;
            }

            public void setHistory_config_finish(String history_config_finish) {
                this.history_config_finish = history_config_finish;
            }
        }
    }
}
