/*
 * Models a nested tree of plain JavaBeans: an outer object with one data field, a DataBean
 * wrapping one SessionBean, and under the session a set of user and company values, lists of
 * companies, identities and menu-like entries, and a tree of String permission flags. SessionBean
 * declares every other type as a static nested class, so outside code names them as
 * ResponseNewSessionBean.DataBean.SessionBean.X. Callers read it top down, getData().getSession()
 * and then into a list or get_ACCESS_LIST(), and any hop may return null. Every method is a getter
 * or setter: setters store the given reference, getters hand it back, and nothing is validated,
 * defaulted or copied.
 */
package com.veldelia.safe.personalmanagement.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * =========================================
 * 文件描述：个人登陆--登录-更改登录身份--正式
 * <p>
 * =========================================
 */
public class ResponseNewSessionBean extends ResponseDefaultBean implements Serializable {

    /**
     * This is the only field the class adds on top of ResponseDefaultBean. It stays null until
     * setData is called, so an instance created with the implicit no-argument constructor and
     * never filled has no DataBean, and any getData().getSession() chain must check the first hop
     * before making the second.
     */
    private DataBean data;

    /**
     * Returns the stored reference itself, not a copy, so a change made through the returned
     * DataBean is seen by every other holder of this response object.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference exactly as given; passing null clears the data, after which getData
     * returns null and every chain below it stops at the first hop.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Pass-through level holding one session. It and every class below it is a static nested
     * class, so each can be built with new and no outer instance, and none keeps a hidden link to
     * an enclosing object. None of these classes declares serialVersionUID, so Java derives one
     * from each class's members; adding, removing or retyping a field changes that value, and
     * bytes written with the earlier shape then fail to read back with InvalidClassException.
     */
    public static class DataBean implements Serializable {

        /**
         * Null until set; the session is the single entry point to every user field, list and flag
         * below it, so a null here makes all of them unreachable at once.
         */
        private SessionBean session;

        public SessionBean getSession() {
            return session;
        }

        /**
         * Replaces the whole session in one step; changing a single value goes through the
         * session's own setters instead, and each of those leaves every other field untouched.
         */
        public void setSession(SessionBean session) {
            this.session = session;
        }

        /**
         * Flat record of user and company values that also declares, as static nested classes,
         * every other type below; its closing brace comes after ACCESSLISTBean, so those types are
         * named SessionBean.MEMBERTABBean and so on. Apart from administrator and the Object logo,
         * every single-valued field is a String, including login_count and the is_ fields, so
         * comparisons are textual and arithmetic needs an explicit parse. With no constructor
         * declared, Java supplies a public no-argument one, and every field starts as null or
         * false; lists start as null, not empty.
         */
        public static class SessionBean implements Serializable {

            /**
             * Elements are MEMBERTABBean entries, each with a label, an int flag and its own child
             * list. A missing value leaves the list null rather than empty, so any loop over
             * getMEMBER_TAB needs a null guard first.
             */
            private List<MEMBERTABBean> MEMBER_TAB;
            /**
             * Each element pairs a product_id String with an AuthBean. Finding one product is a
             * linear scan comparing product_id with equals; nothing here builds an index, and
             * nothing stops two elements from sharing an id, so the caller's scan decides which
             * duplicate counts.
             */
            private List<PRODUCTACCESSLISTBean> PRODUCT_ACCESS_LIST;
            /**
             * A single object, not a list, at the root of the flag tree. The leading underscore
             * carries into the accessors get_ACCESS_LIST and set_ACCESS_LIST. A full flag read
             * chains four calls, for example
             * get_ACCESS_LIST().getBUSINESS().getMEMBER().getEDIT(), and each of the first three
             * may return null, so a guard is needed at every step, not only on the final String.
             */
            private ACCESSLISTBean _ACCESS_LIST;
            private String account;
            /**
             * Primitive boolean, so it reads false both when it was set to false and when it was
             * never set. It is independent of the String is_admin field; no method here keeps the
             * two consistent, so code that reads both must settle which one it relies on.
             */
            private boolean administrator;
            /**
             * Each AllCompanyBean repeats twelve of this session's field names, but the classes
             * are unrelated, so moving a company's values into the session is a field-by-field
             * copy. Two of those fields change type on the way: logo is a String there and an
             * Object here, and allIdentity holds AllIdentityBeanX there and AllIdentityBean here.
             */
            private List<AllCompanyBean> allCompany;
            /**
             * Elements are AllIdentityBean, while the list of the same name inside each
             * AllCompanyBean holds AllIdentityBeanX, so a list taken from a company cannot be
             * assigned here without converting every element.
             */
            private List<AllIdentityBean> allIdentity;
            private String approve_applicant_status;
            private String company_group_value;
            /**
             * Finding the matching company means comparing this String with each AllCompanyBean's
             * company_id using equals; if no element matches, nothing in this class reports it,
             * and the lookup simply finds nothing.
             */
            private String company_id;
            private String company_level;
            private String company_name;
            private String email;
            private String function_menu_url;
            /**
             * A String, so matching it against AllIdentityBean.getGroup_id must use equals, since
             * == compares references and can be false for equal text. No element of allIdentity
             * carries a marker of its own, so a match on this value is the way to pick one out.
             */
            private String group_id;
            private String is_activate;
            /**
             * Unlike administrator this is text. A comparison written with the constant first,
             * CONST.equals(getIs_admin()), yields false on null, while getIs_admin().equals(CONST)
             * throws NullPointerException whenever the value was never set.
             */
            private String is_admin;
            private String is_default;
            private String is_empty_company;
            /**
             * Kept as raw text with no parsing or time-zone handling. Comparing two values with
             * compareTo is lexical, which matches time order only when both share one fixed-width
             * format; "9:05" sorts after "10:00" because '9' is greater than '1'.
             */
            private String last_login_time;
            private String level;
            /**
             * Stored as a String. Integer.parseInt turns "12" into 12 but throws
             * NumberFormatException on null, on an empty string and on text such as "12.0", so any
             * arithmetic on the count needs a guarded parse.
             */
            private String login_count;
            /**
             * Declared as Object, so whatever value is set here is kept with its runtime type.
             * Readers need an instanceof check before casting, because a cast to String throws
             * ClassCastException for any other type. Java serialization of the session also needs
             * this runtime value to be Serializable; otherwise writeObject fails with
             * NotSerializableException even though every class here implements Serializable.
             */
            private Object logo;
            private String mobile;
            /**
             * Plain list of Strings; order and duplicates stay as set, and contains on it is a
             * linear search using equals.
             */
            private List<String> modules;
            private String name;
            private String nickname;
            /**
             * The one camel-cased field of the session; its accessors are getRunlanauthId and
             * setRunlanauthId, unlike the underscore style of its neighbours, so a search for it
             * must use this exact spelling.
             */
            private String runlanauthId;
            private String tax_import_type;
            private String user_id;

            /**
             * Accessor names keep the field's underscore. java.beans.Introspector maps
             * getCompany_id to the property company_id, because it lowers the first letter of
             * Company_id when the second character is not upper case; the same rule turns
             * getIs_admin into is_admin.
             */
            public String getCompany_id() {
                return company_id;
            }

            /**
             * Sets only this one field; nothing recomputes company_name, level or any other value,
             * so a caller switching companies must set each related field itself.
             */
            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Object getLogo() {
                return logo;
            }

            public void setLogo(Object logo) {
                this.logo = logo;
            }

            public String getIs_empty_company() {
                return is_empty_company;
            }

            public void setIs_empty_company(String is_empty_company) {
                this.is_empty_company = is_empty_company;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getApprove_applicant_status() {
                return approve_applicant_status;
            }

            public void setApprove_applicant_status(String approve_applicant_status) {
                this.approve_applicant_status = approve_applicant_status;
            }

            public String getTax_import_type() {
                return tax_import_type;
            }

            public void setTax_import_type(String tax_import_type) {
                this.tax_import_type = tax_import_type;
            }

            public String getFunction_menu_url() {
                return function_menu_url;
            }

            public void setFunction_menu_url(String function_menu_url) {
                this.function_menu_url = function_menu_url;
            }

            public String getCompany_group_value() {
                return company_group_value;
            }

            public void setCompany_group_value(String company_group_value) {
                this.company_group_value = company_group_value;
            }

            public String getIs_admin() {
                return is_admin;
            }

            public void setIs_admin(String is_admin) {
                this.is_admin = is_admin;
            }

            public String getIs_default() {
                return is_default;
            }

            public void setIs_default(String is_default) {
                this.is_default = is_default;
            }

            /**
             * Uses the is prefix, which java.beans.Introspector accepts only for a primitive
             * boolean return. If the field became a Boolean wrapper, a getAdministrator accessor
             * would be needed for the property to be found, and unset values would then read null
             * instead of false.
             */
            public boolean isAdministrator() {
                return administrator;
            }

            public void setAdministrator(boolean administrator) {
                this.administrator = administrator;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getGroup_id() {
                return group_id;
            }

            public void setGroup_id(String group_id) {
                this.group_id = group_id;
            }

            public String getCompany_level() {
                return company_level;
            }

            public void setCompany_level(String company_level) {
                this.company_level = company_level;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getLast_login_time() {
                return last_login_time;
            }

            public void setLast_login_time(String last_login_time) {
                this.last_login_time = last_login_time;
            }

            public String getLogin_count() {
                return login_count;
            }

            public void setLogin_count(String login_count) {
                this.login_count = login_count;
            }

            public String getIs_activate() {
                return is_activate;
            }

            public void setIs_activate(String is_activate) {
                this.is_activate = is_activate;
            }

            public String getRunlanauthId() {
                return runlanauthId;
            }

            public void setRunlanauthId(String runlanauthId) {
                this.runlanauthId = runlanauthId;
            }

            /**
             * Introspector keeps the property name _ACCESS_LIST as it is, since lowering a leading
             * underscore changes nothing. Returns the live object, so flags changed through it
             * change this session.
             */
            public ACCESSLISTBean get_ACCESS_LIST() {
                return _ACCESS_LIST;
            }

            public void set_ACCESS_LIST(ACCESSLISTBean _ACCESS_LIST) {
                this._ACCESS_LIST = _ACCESS_LIST;
            }

            /**
             * Returns the live list, not a copy; adding or removing elements through it alters
             * this session, and null means no list was set.
             */
            public List<AllIdentityBean> getAllIdentity() {
                return allIdentity;
            }

            public void setAllIdentity(List<AllIdentityBean> allIdentity) {
                this.allIdentity = allIdentity;
            }

            public List<AllCompanyBean> getAllCompany() {
                return allCompany;
            }

            public void setAllCompany(List<AllCompanyBean> allCompany) {
                this.allCompany = allCompany;
            }

            /**
             * Live list like the others; a caller that sorts or filters it in place changes what
             * every later reader of this session sees.
             */
            public List<String> getModules() {
                return modules;
            }

            public void setModules(List<String> modules) {
                this.modules = modules;
            }

            /**
             * Null when no list was set; an element whose auth is null is also possible, since
             * nothing here checks elements on the way in.
             */
            public List<PRODUCTACCESSLISTBean> getPRODUCT_ACCESS_LIST() {
                return PRODUCT_ACCESS_LIST;
            }

            public void setPRODUCT_ACCESS_LIST(List<PRODUCTACCESSLISTBean> PRODUCT_ACCESS_LIST) {
                this.PRODUCT_ACCESS_LIST = PRODUCT_ACCESS_LIST;
            }

            /**
             * Introspector keeps MEMBER_TAB unchanged as the property name, because its first two
             * characters are both upper case; the same applies to PRODUCT_ACCESS_LIST and to every
             * all-caps accessor further down.
             */
            public List<MEMBERTABBean> getMEMBER_TAB() {
                return MEMBER_TAB;
            }

            /**
             * Stores the caller's list reference; later edits the caller makes to that list appear
             * through getMEMBER_TAB, and this class has no way to notice them.
             */
            public void setMEMBER_TAB(List<MEMBERTABBean> MEMBER_TAB) {
                this.MEMBER_TAB = MEMBER_TAB;
            }

        /**
         * One element of MEMBER_TAB: a label, an int flag and an ordered list of ChildBean
         * entries. Although indented like a sibling of SessionBean, it is declared inside it, so
         * outside code names it ResponseNewSessionBean.DataBean.SessionBean.MEMBERTABBean.
         */
        public static class MEMBERTABBean implements Serializable {
            /**
             * ch_name : 用户体系
             * child : [{"sup_id":"0","module_name":"","controller_name":"User","action_name":"Data","ch_name":"获取群发的用户总数和安装率","en_name":"UserPush","action":"index","tag_status":"1","api_name":"user\/data","url":"user\/data"},{"sup_id":"1","module_name":"","controller_name":"User","action_name":"Data","ch_name":"用户升级设备","en_name":"upgradeDevice","action":"index","tag_status":"1","api_name":"user\/upgradeDevice","url":"user\/upgradeDevice"},{"sup_id":"3","module_name":"","controller_name":"User","action_name":"Data","ch_name":"绑核鉴权","en_name":"bindggIndex","action":"bindggIndex","tag_status":"0","api_name":"user\/bindggIndex","url":"user\/bindggIndex"},{"sup_id":"33","module_name":"","controller_name":"User","action_name":"uap","ch_name":"UAP登入登出","en_name":"uap","action":"index","tag_status":"0","api_name":"user\/uap","url":"user\/uap"},{"sup_id":"35","module_name":"","controller_name":"User","action_name":"getGroup","ch_name":"获取用户信息","en_name":"caApi","action":"getGroup","tag_status":"0","api_name":"user\/getGroup","url":"user\/getGroup"},{"sup_id":"46","module_name":"","controller_name":"User","action_name":"","ch_name":"获取所有用户api","en_name":"getAllUserApi","action":"","tag_status":"0","api_name":"user\/getGroup","url":"user\/getGroup"},{"sup_id":"39","module_name":"","controller_name":"User","action_name":"","ch_name":"0用户绑定","en_name":"bindgettf","action":"","tag_status":"0","api_name":"user\/gettf","url":"user\/gettf"},{"sup_id":"39","module_name":"","controller_name":"User","action_name":"","ch_name":"1鉴权","en_name":"checktf","action":"","tag_status":"0","api_name":"user\/gettf","url":"user\/gettf"},{"sup_id":"39","module_name":"","controller_name":"User","action_name":"","ch_name":"2设备分配","en_name":"bindggIndex","action":"","tag_status":"0","api_name":"user\/gettf","url":"user\/gettf"},{"sup_id":"35","module_name":"","controller_name":"User","action_name":"","ch_name":"3打印设备","en_name":"pfPrinter","action":"","tag_status":"0","api_name":"user\/gettf","url":"user\/gettf"},{"sup_id":"39","module_name":"","controller_name":"User","action_name":"","ch_name":"4更新鉴权","en_name":"upcheck","action":"","tag_status":"0","api_name":"user\/gettf","url":"user\/gettf"},{"sup_id":"34","module_name":"","controller_name":"User","action_name":"","ch_name":"5sim鉴权","en_name":"checkg","action":"","tag_status":"0","api_name":"user\/gettf","url":"user\/gettf"},{"sup_id":"5","module_name":"","controller_name":"User","action_name":"Data","ch_name":"发送用户绑核","en_name":"sendbindgg","action":"index","tag_status":"0","api_name":"user\/sendbindgg","url":"user\/sendbindgg"},{"sup_id":"6","module_name":"","controller_name":"User","action_name":"Data","ch_name":"用户updatetoken","en_name":"updatetoken","action":"index","tag_status":"0","api_name":"user\/index","url":"user\/index"},{"sup_id":"9","module_name":"","controller_name":"User","action_name":"","ch_name":"用户等级相关","en_name":"user","action":"","tag_status":"0","api_name":"user\/index","url":"user\/index"},{"sup_id":"0","module_name":"","controller_name":"User","action_name":"Data","ch_name":"群发推送","en_name":"UserPush","action":"GroupPush","tag_status":"0","api_name":"user\/pushMsg","url":"user\/pushMsg"},{"sup_id":"0","module_name":"","controller_name":"User","action_name":"Data","ch_name":"用户选定事件推送","en_name":"UserPush","action":"PushSpecialEvent","tag_status":"0","api_name":"user\/pushMsg","url":"user\/pushMsg"}]
             * is_member : 1
             */

            private String ch_name;
            /**
             * Primitive int: it reads 0 both when the value is 0 and when it was never set, so 0
             * alone cannot signal that the value is missing.
             */
            private int is_member;
            /**
             * Ordered list of ChildBean entries, null when absent. The sample in the comment above
             * holds 17 of them, and their order is kept exactly as set.
             */
            private List<ChildBean> child;

            public String getCh_name() {
                return ch_name;
            }

            public void setCh_name(String ch_name) {
                this.ch_name = ch_name;
            }

            /**
             * Introspector sees this as the property is_member through the get prefix; the is
             * prefix plays no part here because the return type is int, not boolean.
             */
            public int getIs_member() {
                return is_member;
            }

            public void setIs_member(int is_member) {
                this.is_member = is_member;
            }

            /**
             * Returns the live list; a caller that removes entries from it for its own use removes
             * them from this object as well.
             */
            public List<ChildBean> getChild() {
                return child;
            }

            public void setChild(List<ChildBean> child) {
                this.child = child;
            }

            /**
             * Leaf entry of ten fields. In the sample no single field is unique across the list:
             * sup_id 39 appears four times, en_name UserPush three times with actions index,
             * GroupPush and PushSpecialEvent, and api_name user/gettf six times. The pair en_name
             * plus action does tell all 17 sample entries apart; bindggIndex, for example, occurs
             * twice, once with action bindggIndex and once with an empty action.
             */
            public static class ChildBean implements Serializable {
                /**
                 * sup_id : 0
                 * module_name :
                 * controller_name : User
                 * action_name : Data
                 * ch_name : 获取群发的用户总数和安装率
                 * en_name : UserPush
                 * action : index
                 * tag_status : 1
                 * api_name : user/data
                 * url : user/data
                 */

                private String ch_name;
                private String en_name;
                /**
                 * In every sample entry url and api_name carry the same text, such as user/gettf,
                 * yet they are separate fields and nothing here keeps them equal, so code must
                 * read the one it means.
                 */
                private String url;
                /**
                 * Primitive int defaulting to 0 when unset. In the sample only the first two
                 * entries carry 1 and the other fifteen carry 0, so an unset value reads the same
                 * as the most common sample value.
                 */
                private int tag_status;
                /**
                 * An empty string and null are different values here. The sample sends an empty
                 * action for eight entries, which a null check alone does not catch; checking for
                 * null and then isEmpty covers both.
                 */
                private String action;
                /**
                 * Primitive int like tag_status. Three sample entries have sup_id 0, so 0 is a
                 * real value as well as the default for an unset field, and cannot mark absence.
                 */
                private int sup_id;
                /**
                 * In the sample module_name is empty and controller_name is User in all 17
                 * entries, while action_name varies among Data, uap, getGroup and the empty
                 * string.
                 */
                private String module_name;
                private String controller_name;
                private String action_name;
                private String api_name;

                public String getCh_name() {
                    return ch_name;
                }

                public void setCh_name(String ch_name) {
                    this.ch_name = ch_name;
                }

                public String getEn_name() {
                    return en_name;
                }

                public void setEn_name(String en_name) {
                    this.en_name = en_name;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public int getTag_status() {
                    return tag_status;
                }

                public void setTag_status(int tag_status) {
                    this.tag_status = tag_status;
                }

                public String getAction() {
                    return action;
                }

                public void setAction(String action) {
                    this.action = action;
                }

                public int getSup_id() {
                    return sup_id;
                }

                public void setSup_id(int sup_id) {
                    this.sup_id = sup_id;
                }

                public String getModule_name() {
                    return module_name;
                }

                public void setModule_name(String module_name) {
                    this.module_name = module_name;
                }

                public String getController_name() {
                    return controller_name;
                }

                public void setController_name(String controller_name) {
                    this.controller_name = controller_name;
                }

                public String getAction_name() {
                    return action_name;
                }

                public void setAction_name(String action_name) {
                    this.action_name = action_name;
                }

                public String getApi_name() {
                    return api_name;
                }

                public void setApi_name(String api_name) {
                    this.api_name = api_name;
                }
            }
        }

        /**
         * One element of PRODUCT_ACCESS_LIST. A flag read goes through auth and then DataSource or
         * DataContent, for example getAuth().getDataContent().getViewLink(); auth and both inner
         * objects start null, so each hop needs a check.
         */
        public static class PRODUCTACCESSLISTBean implements Serializable {

            /**
             * Compared as text, so "07" and "7" count as different ids here.
             */
            private String product_id;
            private AuthBean auth;

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            /**
             * Null until setAuth runs, and setAuth accepts null, so a product may carry no
             * AuthBean at all.
             */
            public AuthBean getAuth() {
                return auth;
            }

            public void setAuth(AuthBean auth) {
                this.auth = auth;
            }

            /**
             * Both fields start with a capital letter. Introspector turns getDataSource into the
             * property dataSource, because the second character of DataSource is lower case, so
             * tools that work by bean property see a name that differs from the field name.
             */
            public static class AuthBean implements Serializable {
                private DataSourceBean DataSource;
                private DataContentBean DataContent;

                public DataSourceBean getDataSource() {
                    return DataSource;
                }

                public void setDataSource(DataSourceBean DataSource) {
                    this.DataSource = DataSource;
                }

                public DataContentBean getDataContent() {
                    return DataContent;
                }

                public void setDataContent(DataContentBean DataContent) {
                    this.DataContent = DataContent;
                }

                /**
                 * Holds a single lower-case index String, declared after its accessors, which Java
                 * permits. It is a different type from DATACLEANBean.DATASOURCEBean, whose field
                 * is INDEX, so values cannot move between the two trees by plain assignment.
                 */
                public static class DataSourceBean implements Serializable {

                    public String getIndex() {
                        return index;
                    }

                    public void setIndex(String index) {
                        this.index = index;
                    }

                    private String index;
                }

                /**
                 * Three Strings: index, viewDetail and viewLink. The similar
                 * DATACLEANBean.DATACONTENTBean has only INDEX and VIEWDETAIL, in upper case;
                 * since Java method names are case-sensitive, getIndex here and getINDEX there are
                 * unrelated methods.
                 */
                public static class DataContentBean implements Serializable {

                    private String index;
                    private String viewDetail;

                    public String getViewLink() {
                        return viewLink;
                    }

                    public void setViewLink(String viewLink) {
                        this.viewLink = viewLink;
                    }

                    /**
                     * Declared between the accessors; declaration order has no effect on how the
                     * getters and setters behave.
                     */
                    private String viewLink;

                    public String getIndex() {
                        return index;
                    }

                    public void setIndex(String index) {
                        this.index = index;
                    }

                    public String getViewDetail() {
                        return viewDetail;
                    }

                    public void setViewDetail(String viewDetail) {
                        this.viewDetail = viewDetail;
                    }
                }
            }
        }

        /**
         * One element of allCompany. All twelve of its fields share names with SessionBean fields,
         * and fields and accessors are interleaved rather than grouped, so the top of the class
         * shows only four of them; the other eight, from level to allIdentity, are declared
         * further down between accessors.
         */
        public static class AllCompanyBean implements Serializable {

            private String company_id;
            private String name;
            /**
             * A String here but an Object in SessionBean. Copying this value into the session is a
             * plain assignment, while copying the session's logo back here needs an instanceof
             * check and a cast.
             */
            private String logo;
            private String is_empty_company;

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            private String level;

            public String getApprove_applicant_status() {
                return approve_applicant_status;
            }

            public void setApprove_applicant_status(String approve_applicant_status) {
                this.approve_applicant_status = approve_applicant_status;
            }

            private String approve_applicant_status;
            private String tax_import_type;
            private String function_menu_url;

            public String getFunction_menu_url() {
                return function_menu_url;
            }

            public void setFunction_menu_url(String function_menu_url) {
                this.function_menu_url = function_menu_url;
            }

            public String getCompany_group_value() {
                return company_group_value;
            }

            public void setCompany_group_value(String company_group_value) {
                this.company_group_value = company_group_value;
            }

            private String company_group_value;

            public String getIs_admin() {
                return is_admin;
            }

            public void setIs_admin(String is_admin) {
                this.is_admin = is_admin;
            }

            private String is_admin;
            /**
             * A String, and nothing in this class stops several list elements from carrying the
             * same value, so choosing one default company among them is left to code outside this
             * class.
             */
            private String is_default;

            public String getIs_default() {
                return is_default;
            }

            public void setIs_default(String is_default) {
                this.is_default = is_default;
            }

            /**
             * Returns the live list; null when none was set, so a company without this value
             * yields null rather than an empty list.
             */
            public List<AllIdentityBeanX> getAllIdentity() {
                return allIdentity;
            }

            public void setAllIdentity(List<AllIdentityBeanX> allIdentity) {
                this.allIdentity = allIdentity;
            }

            /**
             * Holds AllIdentityBeanX, not AllIdentityBean; each company carries its own identity
             * list, separate from the session-level one.
             */
            private List<AllIdentityBeanX> allIdentity;

            public String getTax_import_type() {
                return tax_import_type;
            }

            public void setTax_import_type(String tax_import_type) {
                this.tax_import_type = tax_import_type;
            }

            public String getIs_empty_company() {
                return is_empty_company;
            }

            public void setIs_empty_company(String is_empty_company) {
                this.is_empty_company = is_empty_company;
            }

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
            /**
             * Has the same shape as AllIdentityBean (pid, group_id, name), but it is a separate
             * type, so the two cannot be used interchangeably.
             */
            public static class AllIdentityBeanX implements Serializable {
            /**
             * All three are Strings, so comparing ids is textual: "10".compareTo("9") is negative,
             * and sorting by pid or group_id in String order places 10 before 9.
             */
            private String pid;
            private String group_id;
            private String name;

                public String getPid() {
                    return pid;
                }

                public void setPid(String pid) {
                    this.pid = pid;
                }

                public String getGroup_id() {
                    return group_id;
                }

                public void setGroup_id(String group_id) {
                    this.group_id = group_id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        /**
         * Element of SessionBean.allIdentity, with fields of the same names and types as
         * AllIdentityBeanX. The sample in its comment shows pid and group_id as digit strings, but
         * the fields are Strings, so a numeric comparison needs Integer.parseInt and handling for
         * its NumberFormatException.
         */
        public static class AllIdentityBean implements Serializable {
            /**
             * pid : 0
             * group_id : 94
             * name : 管理员
             */

            private String pid;
            private String group_id;
            private String name;

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public String getGroup_id() {
                return group_id;
            }

            public void setGroup_id(String group_id) {
                this.group_id = group_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * This is the permission tree: module, then section, then action flag. Each flag is a
         * string, "1" in the sample, and is null when the server omits the key, so test with
         * "1".equals(x) rather than on the field directly. All of these classes implement
         * Serializable.
         */
        public static class ACCESSLISTBean implements Serializable {
            /**
             * DEVICE : {"DEVICE":{"INDEX":"1","IMPORT":"1","EDIT":"1","DELETE":"1","ADD":"1"}}
             * BUSINESS : {"MEMBER":{"INDEX":"1","IMPORT":"1","EDIT":"1","ADD":"1","VIEW":"1","SIMPLEINFO":"1","UPDATEONECOMPANYAPI":"1","GETTAXINFO":"1","GETBANKACCOUNTINFO":"1","SETFOCUSCOMPANY":"1","PUTCATEGORY":"1","BATCHSETCOMPANYNOTINSTITUTION":"1","REGISTERINZONE":"1","EDITCOMPANYMUBAN":"1","COMPANYMUBAN":"1","DELIMPORTTASK":"1","PAYIMPORTTASK":"1","VIEWIMPORTDETAIL":"1","REMOVE":"1","PUTLABEL":"1","MODIFYCOMPANYNAME":"1","EXPENSEMANAGEMENTLIST":"1","PUSHCOMPANYHEAP":"1","JOINTARGETCUSTOMER":"1","EXPORTLIST":"1","BATCHCHANGEIMPORT":"1","OPERATEHISTORY":"1","CUSTOMFIELD":"1","INVITEJOIN":"1"},"LANDMANAGEMENT":{"EDIT":"1","REWRITEIMPORT":"1"},"OWNERPROPERTY":{"INDEX":"1","EDITPROPERTY":"1","VIEWPROPERTY":"1"},"CLEARINFO":{"CLEARINFOSYN":"1","CLEARINFO":"1"},"JUDICIALSALE":{"JUDICIALSALESYN":"1","JUDICIALSALEINFO":"1"},"RUNABNORMAL":{"RUNABNORMALSYN":"1","RUNABNORMALINFO":"1"},"OWINGTAXANNOUNCEMENT":{"OWINGTAXANNOUNCEMENTSYN":"1","OWINGTAXINFO":"1"},"CHATTELMORTGAGE":{"CHATTELMORTGAGESYN":"1","MORTGAGEINFO":"1"},"GUQUAN":{"GUQUANSYN":"1","GUQUANINFO":"1"},"SERIOUSPUNISH":{"SERIOUSPUNISHSYN":"1","SERIOUSPUNISHINFO":"1"},"XINGZHENGPUNISH":{"XINGZHENGPUNISHSYN":"1","XINGZHENGPUNISHINFO":"1"},"ZHIXINGREN":{"ZHIXINGSYN":"1","ZHIXINGINFO":"1"},"DISHONESTINFO":{"DISHONESTSYN":"1","DISHONESTINFO":"1"},"COURTANNOUNCEMENT":{"COURTANNOUNCEMENTSYN":"1","COURTANNOUNCEMENTINFO":"1"},"LAWSUIT":{"LAWSUITSYN":"1","LAWSUITINFO":"1"},"KTANNOUNCEMENT":{"KTANNOUNCEMENTSYN":"1","KTANNOUNCEMENTINFO":"1"},"COPYREG":{"COPYREGSYN":"1","COPYREGINFO":"1"},"ZHUANLI":{"PATENTSSYN":"1","ZLINFO":"1"},"TAXLEVEL":{"TAXLEVELSYN":"1","TAXLEVELINFO":"1"},"OUTINVESTMENT":{"INVESTMENTSYN":"1","INVESTMENTINFO":"1"},"INVESTMENTEVENTS":{"INVESTMENTEVENTSSYN":"1","INVESTMENTEVENTSINFO":"1"},"RONGZI":{"RONGZISYN":"1","RONGZIINFO":"1"},"CHANGERECORD":{"CHANGESYN":"1","CHANGERECORDINFO":"1"},"GUDONG":{"HOLDERSYN":"1","GUDONGINFO":"1"},"MAINSTAFF":{"STAFFSYN":"1","MAINSTAFFINFO":"1"},"GONGSHANGINFO":{"BASEINFOSYN":"1","VIEWBASEINFO":"1"},"SITEMANAGEMENT":{"INDEX":"1","ADD":"1","EDIT":"1","VIEW":"1","DEL":"1","FORBID":"1"},"HOUSEMANAGEMENT":{"INDEX":"1","ADD":"1","EDIT":"1","VIEW":"1","DEL":"1","KEEP":"1","NOTKEEP":"1","PRESELL":"1","SELL":"1","REMOVESELL":"1","LEASESIGN":"1","LEASELOCK":"1","LEASERENT":"1","LEASERENEW":"1","RENTERLIST":"1","MEMBERINDEX":"1","ADDTENANT":"1","HISTORYRENT":"1","HISTORYINDEX":"1","VIEWCONTRACT":"1","TOSIGNLIST":"1","HASSIGNLIST":"1","ENDSIGNLIST":"1","ENDSIGNLIST_2":"1","VIEWRENT":"1","CHOICEDEL":"1","IMPORT":"1","INDEXIMPORT":"1","IMPORTTENANT":"1","RENTERMANAGEMENTLIST":"1","VIEWRENTERDETAIL":"1"},"TENANTMANAGEMENT":{"INDEX":"1","MEMBERINDEX":"1"}}
             * DATACLEAN : {"DATASOURCE":{"INDEX":"1"},"DATACONTENT":{"INDEX":"1","VIEWDETAIL":"1"}}
             */

            private DEVICEBeanX DEVICE;
            /**
             * Twenty-nine section fields, one per key in the sample above, each typed by its own
             * class with no shared supertype; a helper that reads a common flag such as INDEX must
             * therefore be written once per class or go through reflection.
             */
            private BUSINESSBean BUSINESS;
            /**
             * Two sections, DATASOURCE and DATACONTENT, in upper case, unlike the look-alike
             * DataSource and DataContent fields under PRODUCTACCESSLISTBean.AuthBean.
             */
            private DATACLEANBean DATACLEAN;

            /**
             * Returns the DEVICEBeanX wrapper, not the flags themselves; the sample nests DEVICE
             * inside DEVICE, so the flags sit one more getDEVICE call down.
             */
            public DEVICEBeanX getDEVICE() {
                return DEVICE;
            }

            public void setDEVICE(DEVICEBeanX DEVICE) {
                this.DEVICE = DEVICE;
            }

            /**
             * Returns the section holder; a null here means no BUSINESSBean was set, and then
             * every one of its twenty-nine sections is unreachable, not merely unset.
             */
            public BUSINESSBean getBUSINESS() {
                return BUSINESS;
            }

            public void setBUSINESS(BUSINESSBean BUSINESS) {
                this.BUSINESS = BUSINESS;
            }

            public DATACLEANBean getDATACLEAN() {
                return DATACLEAN;
            }

            public void setDATACLEAN(DATACLEANBean DATACLEAN) {
                this.DATACLEAN = DATACLEAN;
            }

            /**
             * Wrapper whose only field is again named DEVICE. Reading the add flag is
             * get_ACCESS_LIST().getDEVICE().getDEVICE().getADD(); leaving out one of the two
             * getDEVICE calls yields the wrong type and fails at compile time rather than at run
             * time.
             */
            public static class DEVICEBeanX implements Serializable {
                /**
                 * DEVICE : {"INDEX":"1","IMPORT":"1","EDIT":"1","DELETE":"1","ADD":"1"}
                 */

                private DEVICEBean DEVICE;

                public DEVICEBean getDEVICE() {
                    return DEVICE;
                }

                public void setDEVICE(DEVICEBean DEVICE) {
                    this.DEVICE = DEVICE;
                }

                /**
                 * Five flags. Deletion is named DELETE here, whereas SITEMANAGEMENTBean and
                 * HOUSEMANAGEMENTBean name theirs DEL, so a shared helper cannot assume a single
                 * name.
                 */
                public static class DEVICEBean implements Serializable {
                    /**
                     * INDEX : 1
                     * IMPORT : 1
                     * EDIT : 1
                     * DELETE : 1
                     * ADD : 1
                     */

                    private String INDEX;
                    private String IMPORT;
                    private String EDIT;
                    private String DELETE;
                    private String ADD;

                    public String getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(String INDEX) {
                        this.INDEX = INDEX;
                    }

                    public String getIMPORT() {
                        return IMPORT;
                    }

                    public void setIMPORT(String IMPORT) {
                        this.IMPORT = IMPORT;
                    }

                    public String getEDIT() {
                        return EDIT;
                    }

                    public void setEDIT(String EDIT) {
                        this.EDIT = EDIT;
                    }

                    public String getDELETE() {
                        return DELETE;
                    }

                    public void setDELETE(String DELETE) {
                        this.DELETE = DELETE;
                    }

                    public String getADD() {
                        return ADD;
                    }

                    public void setADD(String ADD) {
                        this.ADD = ADD;
                    }
                }
            }

            /**
             * Of its 29 section classes, 23 hold exactly two flags, one ending in SYN and one
             * ending in INFO; the other six are MEMBER, LANDMANAGEMENT, OWNERPROPERTY,
             * SITEMANAGEMENT, HOUSEMANAGEMENT and TENANTMANAGEMENT. Flag names do not always begin
             * with their section name, for example ZHUANLIBean holds PATENTSSYN and ZLINFO, so
             * each accessor must be looked up rather than built from the section name.
             */
            public static class BUSINESSBean implements Serializable {
                /**
                 * MEMBER : {"INDEX":"1","IMPORT":"1","EDIT":"1","ADD":"1","VIEW":"1","SIMPLEINFO":"1","UPDATEONECOMPANYAPI":"1","GETTAXINFO":"1","GETBANKACCOUNTINFO":"1","SETFOCUSCOMPANY":"1","PUTCATEGORY":"1","BATCHSETCOMPANYNOTINSTITUTION":"1","REGISTERINZONE":"1","EDITCOMPANYMUBAN":"1","COMPANYMUBAN":"1","DELIMPORTTASK":"1","PAYIMPORTTASK":"1","VIEWIMPORTDETAIL":"1","REMOVE":"1","PUTLABEL":"1","MODIFYCOMPANYNAME":"1","EXPENSEMANAGEMENTLIST":"1","PUSHCOMPANYHEAP":"1","JOINTARGETCUSTOMER":"1","EXPORTLIST":"1","BATCHCHANGEIMPORT":"1","OPERATEHISTORY":"1","CUSTOMFIELD":"1","INVITEJOIN":"1"}
                 * LANDMANAGEMENT : {"EDIT":"1","REWRITEIMPORT":"1"}
                 * OWNERPROPERTY : {"INDEX":"1","EDITPROPERTY":"1","VIEWPROPERTY":"1"}
                 * CLEARINFO : {"CLEARINFOSYN":"1","CLEARINFO":"1"}
                 * JUDICIALSALE : {"JUDICIALSALESYN":"1","JUDICIALSALEINFO":"1"}
                 * RUNABNORMAL : {"RUNABNORMALSYN":"1","RUNABNORMALINFO":"1"}
                 * OWINGTAXANNOUNCEMENT : {"OWINGTAXANNOUNCEMENTSYN":"1","OWINGTAXINFO":"1"}
                 * CHATTELMORTGAGE : {"CHATTELMORTGAGESYN":"1","MORTGAGEINFO":"1"}
                 * GUQUAN : {"GUQUANSYN":"1","GUQUANINFO":"1"}
                 * SERIOUSPUNISH : {"SERIOUSPUNISHSYN":"1","SERIOUSPUNISHINFO":"1"}
                 * XINGZHENGPUNISH : {"XINGZHENGPUNISHSYN":"1","XINGZHENGPUNISHINFO":"1"}
                 * ZHIXINGREN : {"ZHIXINGSYN":"1","ZHIXINGINFO":"1"}
                 * DISHONESTINFO : {"DISHONESTSYN":"1","DISHONESTINFO":"1"}
                 * COURTANNOUNCEMENT : {"COURTANNOUNCEMENTSYN":"1","COURTANNOUNCEMENTINFO":"1"}
                 * LAWSUIT : {"LAWSUITSYN":"1","LAWSUITINFO":"1"}
                 * KTANNOUNCEMENT : {"KTANNOUNCEMENTSYN":"1","KTANNOUNCEMENTINFO":"1"}
                 * COPYREG : {"COPYREGSYN":"1","COPYREGINFO":"1"}
                 * ZHUANLI : {"PATENTSSYN":"1","ZLINFO":"1"}
                 * TAXLEVEL : {"TAXLEVELSYN":"1","TAXLEVELINFO":"1"}
                 * OUTINVESTMENT : {"INVESTMENTSYN":"1","INVESTMENTINFO":"1"}
                 * INVESTMENTEVENTS : {"INVESTMENTEVENTSSYN":"1","INVESTMENTEVENTSINFO":"1"}
                 * RONGZI : {"RONGZISYN":"1","RONGZIINFO":"1"}
                 * CHANGERECORD : {"CHANGESYN":"1","CHANGERECORDINFO":"1"}
                 * GUDONG : {"HOLDERSYN":"1","GUDONGINFO":"1"}
                 * MAINSTAFF : {"STAFFSYN":"1","MAINSTAFFINFO":"1"}
                 * GONGSHANGINFO : {"BASEINFOSYN":"1","VIEWBASEINFO":"1"}
                 * SITEMANAGEMENT : {"INDEX":"1","ADD":"1","EDIT":"1","VIEW":"1","DEL":"1","FORBID":"1"}
                 * HOUSEMANAGEMENT : {"INDEX":"1","ADD":"1","EDIT":"1","VIEW":"1","DEL":"1","KEEP":"1","NOTKEEP":"1","PRESELL":"1","SELL":"1","REMOVESELL":"1","LEASESIGN":"1","LEASELOCK":"1","LEASERENT":"1","LEASERENEW":"1","RENTERLIST":"1","MEMBERINDEX":"1","ADDTENANT":"1","HISTORYRENT":"1","HISTORYINDEX":"1","VIEWCONTRACT":"1","TOSIGNLIST":"1","HASSIGNLIST":"1","ENDSIGNLIST":"1","ENDSIGNLIST_2":"1","VIEWRENT":"1","CHOICEDEL":"1","IMPORT":"1","INDEXIMPORT":"1","IMPORTTENANT":"1","RENTERMANAGEMENTLIST":"1","VIEWRENTERDETAIL":"1"}
                 * TENANTMANAGEMENT : {"INDEX":"1","MEMBERINDEX":"1"}
                 */

                private MEMBERBean MEMBER;
                private LANDMANAGEMENTBean LANDMANAGEMENT;
                private OWNERPROPERTYBean OWNERPROPERTY;
                private CLEARINFOBean CLEARINFO;
                private JUDICIALSALEBean JUDICIALSALE;
                private RUNABNORMALBean RUNABNORMAL;
                private OWINGTAXANNOUNCEMENTBean OWINGTAXANNOUNCEMENT;
                private CHATTELMORTGAGEBean CHATTELMORTGAGE;
                private GUQUANBean GUQUAN;
                private SERIOUSPUNISHBean SERIOUSPUNISH;
                private XINGZHENGPUNISHBean XINGZHENGPUNISH;
                private ZHIXINGRENBean ZHIXINGREN;
                private DISHONESTINFOBean DISHONESTINFO;
                private COURTANNOUNCEMENTBean COURTANNOUNCEMENT;
                private LAWSUITBean LAWSUIT;
                private KTANNOUNCEMENTBean KTANNOUNCEMENT;
                private COPYREGBean COPYREG;
                private ZHUANLIBean ZHUANLI;
                private TAXLEVELBean TAXLEVEL;
                private OUTINVESTMENTBean OUTINVESTMENT;
                private INVESTMENTEVENTSBean INVESTMENTEVENTS;
                private RONGZIBean RONGZI;
                private CHANGERECORDBean CHANGERECORD;
                private GUDONGBean GUDONG;
                private MAINSTAFFBean MAINSTAFF;
                private GONGSHANGINFOBean GONGSHANGINFO;
                private SITEMANAGEMENTBean SITEMANAGEMENT;
                private HOUSEMANAGEMENTBean HOUSEMANAGEMENT;
                private TENANTMANAGEMENTBean TENANTMANAGEMENT;

                /**
                 * Largest section; a null return means no MEMBERBean was set, and then all 38 of
                 * its flags are unreachable.
                 */
                public MEMBERBean getMEMBER() {
                    return MEMBER;
                }

                public void setMEMBER(MEMBERBean MEMBER) {
                    this.MEMBER = MEMBER;
                }

                public LANDMANAGEMENTBean getLANDMANAGEMENT() {
                    return LANDMANAGEMENT;
                }

                public void setLANDMANAGEMENT(LANDMANAGEMENTBean LANDMANAGEMENT) {
                    this.LANDMANAGEMENT = LANDMANAGEMENT;
                }

                public OWNERPROPERTYBean getOWNERPROPERTY() {
                    return OWNERPROPERTY;
                }

                public void setOWNERPROPERTY(OWNERPROPERTYBean OWNERPROPERTY) {
                    this.OWNERPROPERTY = OWNERPROPERTY;
                }

                public CLEARINFOBean getCLEARINFO() {
                    return CLEARINFO;
                }

                public void setCLEARINFO(CLEARINFOBean CLEARINFO) {
                    this.CLEARINFO = CLEARINFO;
                }

                public JUDICIALSALEBean getJUDICIALSALE() {
                    return JUDICIALSALE;
                }

                public void setJUDICIALSALE(JUDICIALSALEBean JUDICIALSALE) {
                    this.JUDICIALSALE = JUDICIALSALE;
                }

                public RUNABNORMALBean getRUNABNORMAL() {
                    return RUNABNORMAL;
                }

                public void setRUNABNORMAL(RUNABNORMALBean RUNABNORMAL) {
                    this.RUNABNORMAL = RUNABNORMAL;
                }

                public OWINGTAXANNOUNCEMENTBean getOWINGTAXANNOUNCEMENT() {
                    return OWINGTAXANNOUNCEMENT;
                }

                public void setOWINGTAXANNOUNCEMENT(OWINGTAXANNOUNCEMENTBean OWINGTAXANNOUNCEMENT) {
                    this.OWINGTAXANNOUNCEMENT = OWINGTAXANNOUNCEMENT;
                }

                public CHATTELMORTGAGEBean getCHATTELMORTGAGE() {
                    return CHATTELMORTGAGE;
                }

                public void setCHATTELMORTGAGE(CHATTELMORTGAGEBean CHATTELMORTGAGE) {
                    this.CHATTELMORTGAGE = CHATTELMORTGAGE;
                }

                public GUQUANBean getGUQUAN() {
                    return GUQUAN;
                }

                public void setGUQUAN(GUQUANBean GUQUAN) {
                    this.GUQUAN = GUQUAN;
                }

                public SERIOUSPUNISHBean getSERIOUSPUNISH() {
                    return SERIOUSPUNISH;
                }

                public void setSERIOUSPUNISH(SERIOUSPUNISHBean SERIOUSPUNISH) {
                    this.SERIOUSPUNISH = SERIOUSPUNISH;
                }

                public XINGZHENGPUNISHBean getXINGZHENGPUNISH() {
                    return XINGZHENGPUNISH;
                }

                public void setXINGZHENGPUNISH(XINGZHENGPUNISHBean XINGZHENGPUNISH) {
                    this.XINGZHENGPUNISH = XINGZHENGPUNISH;
                }

                public ZHIXINGRENBean getZHIXINGREN() {
                    return ZHIXINGREN;
                }

                public void setZHIXINGREN(ZHIXINGRENBean ZHIXINGREN) {
                    this.ZHIXINGREN = ZHIXINGREN;
                }

                public DISHONESTINFOBean getDISHONESTINFO() {
                    return DISHONESTINFO;
                }

                public void setDISHONESTINFO(DISHONESTINFOBean DISHONESTINFO) {
                    this.DISHONESTINFO = DISHONESTINFO;
                }

                public COURTANNOUNCEMENTBean getCOURTANNOUNCEMENT() {
                    return COURTANNOUNCEMENT;
                }

                public void setCOURTANNOUNCEMENT(COURTANNOUNCEMENTBean COURTANNOUNCEMENT) {
                    this.COURTANNOUNCEMENT = COURTANNOUNCEMENT;
                }

                public LAWSUITBean getLAWSUIT() {
                    return LAWSUIT;
                }

                public void setLAWSUIT(LAWSUITBean LAWSUIT) {
                    this.LAWSUIT = LAWSUIT;
                }

                public KTANNOUNCEMENTBean getKTANNOUNCEMENT() {
                    return KTANNOUNCEMENT;
                }

                public void setKTANNOUNCEMENT(KTANNOUNCEMENTBean KTANNOUNCEMENT) {
                    this.KTANNOUNCEMENT = KTANNOUNCEMENT;
                }

                public COPYREGBean getCOPYREG() {
                    return COPYREG;
                }

                public void setCOPYREG(COPYREGBean COPYREG) {
                    this.COPYREG = COPYREG;
                }

                public ZHUANLIBean getZHUANLI() {
                    return ZHUANLI;
                }

                public void setZHUANLI(ZHUANLIBean ZHUANLI) {
                    this.ZHUANLI = ZHUANLI;
                }

                public TAXLEVELBean getTAXLEVEL() {
                    return TAXLEVEL;
                }

                public void setTAXLEVEL(TAXLEVELBean TAXLEVEL) {
                    this.TAXLEVEL = TAXLEVEL;
                }

                public OUTINVESTMENTBean getOUTINVESTMENT() {
                    return OUTINVESTMENT;
                }

                public void setOUTINVESTMENT(OUTINVESTMENTBean OUTINVESTMENT) {
                    this.OUTINVESTMENT = OUTINVESTMENT;
                }

                public INVESTMENTEVENTSBean getINVESTMENTEVENTS() {
                    return INVESTMENTEVENTS;
                }

                public void setINVESTMENTEVENTS(INVESTMENTEVENTSBean INVESTMENTEVENTS) {
                    this.INVESTMENTEVENTS = INVESTMENTEVENTS;
                }

                public RONGZIBean getRONGZI() {
                    return RONGZI;
                }

                public void setRONGZI(RONGZIBean RONGZI) {
                    this.RONGZI = RONGZI;
                }

                public CHANGERECORDBean getCHANGERECORD() {
                    return CHANGERECORD;
                }

                public void setCHANGERECORD(CHANGERECORDBean CHANGERECORD) {
                    this.CHANGERECORD = CHANGERECORD;
                }

                public GUDONGBean getGUDONG() {
                    return GUDONG;
                }

                public void setGUDONG(GUDONGBean GUDONG) {
                    this.GUDONG = GUDONG;
                }

                public MAINSTAFFBean getMAINSTAFF() {
                    return MAINSTAFF;
                }

                public void setMAINSTAFF(MAINSTAFFBean MAINSTAFF) {
                    this.MAINSTAFF = MAINSTAFF;
                }

                public GONGSHANGINFOBean getGONGSHANGINFO() {
                    return GONGSHANGINFO;
                }

                public void setGONGSHANGINFO(GONGSHANGINFOBean GONGSHANGINFO) {
                    this.GONGSHANGINFO = GONGSHANGINFO;
                }

                public SITEMANAGEMENTBean getSITEMANAGEMENT() {
                    return SITEMANAGEMENT;
                }

                public void setSITEMANAGEMENT(SITEMANAGEMENTBean SITEMANAGEMENT) {
                    this.SITEMANAGEMENT = SITEMANAGEMENT;
                }

                public HOUSEMANAGEMENTBean getHOUSEMANAGEMENT() {
                    return HOUSEMANAGEMENT;
                }

                public void setHOUSEMANAGEMENT(HOUSEMANAGEMENTBean HOUSEMANAGEMENT) {
                    this.HOUSEMANAGEMENT = HOUSEMANAGEMENT;
                }

                public TENANTMANAGEMENTBean getTENANTMANAGEMENT() {
                    return TENANTMANAGEMENT;
                }

                public void setTENANTMANAGEMENT(TENANTMANAGEMENTBean TENANTMANAGEMENT) {
                    this.TENANTMANAGEMENT = TENANTMANAGEMENT;
                }

                /**
                 * 38 flags: the 29 keys listed in the sample inside it plus nine the sample lacks,
                 * EDITCOMPANYDESC, INDEXBATCHIMPORT, INDEXIMPORT, GETMEMBERTAX, EDITPROPERTY,
                 * EDITCERTIFICATE, VIEWCERTIFICATE, VIEWPROPERTY and VIEWRETURNTAXAGREEMENT. For a
                 * payload shaped exactly like the sample those nine stay null.
                 */
                public static class MEMBERBean implements Serializable {
                    /**
                     * INDEX : 1
                     * IMPORT : 1
                     * EDIT : 1
                     * ADD : 1
                     * VIEW : 1
                     * SIMPLEINFO : 1
                     * UPDATEONECOMPANYAPI : 1
                     * GETTAXINFO : 1
                     * GETBANKACCOUNTINFO : 1
                     * SETFOCUSCOMPANY : 1
                     * PUTCATEGORY : 1
                     * BATCHSETCOMPANYNOTINSTITUTION : 1
                     * REGISTERINZONE : 1
                     * EDITCOMPANYMUBAN : 1
                     * COMPANYMUBAN : 1
                     * DELIMPORTTASK : 1
                     * PAYIMPORTTASK : 1
                     * VIEWIMPORTDETAIL : 1
                     * REMOVE : 1
                     * PUTLABEL : 1
                     * MODIFYCOMPANYNAME : 1
                     * EXPENSEMANAGEMENTLIST : 1
                     * PUSHCOMPANYHEAP : 1
                     * JOINTARGETCUSTOMER : 1
                     * EXPORTLIST : 1
                     * BATCHCHANGEIMPORT : 1
                     * OPERATEHISTORY : 1
                     * CUSTOMFIELD : 1
                     * INVITEJOIN : 1
                     */

                    private String INDEX;
                    private String IMPORT;
                    private String EDIT;
                    private String ADD;
                    private String VIEW;
                    private String SIMPLEINFO;
                    private String UPDATEONECOMPANYAPI;
                    private String GETTAXINFO;
                    private String GETBANKACCOUNTINFO;
                    private String SETFOCUSCOMPANY;
                    private String PUTCATEGORY;
                    private String BATCHSETCOMPANYNOTINSTITUTION;
                    private String REGISTERINZONE;
                    private String EDITCOMPANYMUBAN;
                    private String COMPANYMUBAN;
                    private String DELIMPORTTASK;
                    private String PAYIMPORTTASK;
                    private String VIEWIMPORTDETAIL;
                    private String REMOVE;
                    private String PUTLABEL;
                    private String MODIFYCOMPANYNAME;
                    private String EXPENSEMANAGEMENTLIST;
                    private String PUSHCOMPANYHEAP;
                    private String JOINTARGETCUSTOMER;
                    private String EXPORTLIST;
                    private String BATCHCHANGEIMPORT;
                    private String OPERATEHISTORY;
                    private String CUSTOMFIELD;
                    private String INVITEJOIN;
                    /**
                     * First of the nine fields outside the sample key list; their accessors are
                     * placed first in the class, ahead of those for the sample keys.
                     */
                    private String EDITCOMPANYDESC;
                    private String INDEXBATCHIMPORT;
                    /**
                     * HOUSEMANAGEMENTBean has a field of the same name; the two are independent,
                     * so a value in one says nothing about the other.
                     */
                    private String INDEXIMPORT;
                    private String GETMEMBERTAX;
                    private String EDITPROPERTY;
                    private String EDITCERTIFICATE;
                    private String VIEWCERTIFICATE;
                    private String VIEWPROPERTY;
                    private String VIEWRETURNTAXAGREEMENT;

                    public String getEDITCOMPANYDESC() {
                        return EDITCOMPANYDESC;
                    }

                    public void setEDITCOMPANYDESC(String EDITCOMPANYDESC) {
                        this.EDITCOMPANYDESC = EDITCOMPANYDESC;
                    }

                    public String getGETMEMBERTAX() {
                        return GETMEMBERTAX;
                    }

                    public void setGETMEMBERTAX(String GETMEMBERTAX) {
                        this.GETMEMBERTAX = GETMEMBERTAX;
                    }

                    public String getVIEWRETURNTAXAGREEMENT() {
                        return VIEWRETURNTAXAGREEMENT;
                    }

                    public void setVIEWRETURNTAXAGREEMENT(String VIEWRETURNTAXAGREEMENT) {
                        this.VIEWRETURNTAXAGREEMENT = VIEWRETURNTAXAGREEMENT;
                    }

                    public String getEDITCERTIFICATE() {
                        return EDITCERTIFICATE;
                    }

                    public void setEDITCERTIFICATE(String EDITCERTIFICATE) {
                        this.EDITCERTIFICATE = EDITCERTIFICATE;
                    }

                    public String getVIEWCERTIFICATE() {
                        return VIEWCERTIFICATE;
                    }

                    public void setVIEWCERTIFICATE(String VIEWCERTIFICATE) {
                        this.VIEWCERTIFICATE = VIEWCERTIFICATE;
                    }

                    public String getEDITPROPERTY() {
                        return EDITPROPERTY;
                    }

                    public void setEDITPROPERTY(String EDITPROPERTY) {
                        this.EDITPROPERTY = EDITPROPERTY;
                    }

                    public String getVIEWPROPERTY() {
                        return VIEWPROPERTY;
                    }

                    public void setVIEWPROPERTY(String VIEWPROPERTY) {
                        this.VIEWPROPERTY = VIEWPROPERTY;
                    }

                    public String getINDEXBATCHIMPORT() {
                        return INDEXBATCHIMPORT;
                    }

                    public void setINDEXBATCHIMPORT(String INDEXBATCHIMPORT) {
                        this.INDEXBATCHIMPORT = INDEXBATCHIMPORT;
                    }

                    public String getINDEXIMPORT() {
                        return INDEXIMPORT;
                    }

                    public void setINDEXIMPORT(String INDEXIMPORT) {
                        this.INDEXIMPORT = INDEXIMPORT;
                    }

                    public String getREGISTERINZONE() {
                        return REGISTERINZONE;
                    }

                    public void setREGISTERINZONE(String REGISTERINZONE) {
                        this.REGISTERINZONE = REGISTERINZONE;
                    }

                    public String getEDITCOMPANYMUBAN() {
                        return EDITCOMPANYMUBAN;
                    }

                    public void setEDITCOMPANYMUBAN(String EDITCOMPANYMUBAN) {
                        this.EDITCOMPANYMUBAN = EDITCOMPANYMUBAN;
                    }

                    public String getCOMPANYMUBAN() {
                        return COMPANYMUBAN;
                    }

                    public void setCOMPANYMUBAN(String COMPANYMUBAN) {
                        this.COMPANYMUBAN = COMPANYMUBAN;
                    }

                    public String getOPERATEHISTORY() {
                        return OPERATEHISTORY;
                    }

                    public void setOPERATEHISTORY(String OPERATEHISTORY) {
                        this.OPERATEHISTORY = OPERATEHISTORY;
                    }

                    public String getCUSTOMFIELD() {
                        return CUSTOMFIELD;
                    }

                    public void setCUSTOMFIELD(String CUSTOMFIELD) {
                        this.CUSTOMFIELD = CUSTOMFIELD;
                    }

                    public String getPAYIMPORTTASK() {
                        return PAYIMPORTTASK;
                    }

                    public void setPAYIMPORTTASK(String PAYIMPORTTASK) {
                        this.PAYIMPORTTASK = PAYIMPORTTASK;
                    }

                    public String getDELIMPORTTASK() {
                        return DELIMPORTTASK;
                    }

                    public void setDELIMPORTTASK(String DELIMPORTTASK) {
                        this.DELIMPORTTASK = DELIMPORTTASK;
                    }

                    public String getVIEWIMPORTDETAIL() {
                        return VIEWIMPORTDETAIL;
                    }

                    public void setVIEWIMPORTDETAIL(String VIEWIMPORTDETAIL) {
                        this.VIEWIMPORTDETAIL = VIEWIMPORTDETAIL;
                    }

                    public String getSIMPLEINFO() {
                        return SIMPLEINFO;
                    }

                    public void setSIMPLEINFO(String SIMPLEINFO) {
                        this.SIMPLEINFO = SIMPLEINFO;
                    }

                    public String getUPDATEONECOMPANYAPI() {
                        return UPDATEONECOMPANYAPI;
                    }

                    public void setUPDATEONECOMPANYAPI(String UPDATEONECOMPANYAPI) {
                        this.UPDATEONECOMPANYAPI = UPDATEONECOMPANYAPI;
                    }

                    public String getSETFOCUSCOMPANY() {
                        return SETFOCUSCOMPANY;
                    }

                    public void setSETFOCUSCOMPANY(String SETFOCUSCOMPANY) {
                        this.SETFOCUSCOMPANY = SETFOCUSCOMPANY;
                    }

                    public String getBATCHSETCOMPANYNOTINSTITUTION() {
                        return BATCHSETCOMPANYNOTINSTITUTION;
                    }

                    public void setBATCHSETCOMPANYNOTINSTITUTION(String BATCHSETCOMPANYNOTINSTITUTION) {
                        this.BATCHSETCOMPANYNOTINSTITUTION = BATCHSETCOMPANYNOTINSTITUTION;
                    }

                    public String getPUTCATEGORY() {
                        return PUTCATEGORY;
                    }

                    public void setPUTCATEGORY(String PUTCATEGORY) {
                        this.PUTCATEGORY = PUTCATEGORY;
                    }

                    public String getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(String INDEX) {
                        this.INDEX = INDEX;
                    }

                    public String getIMPORT() {
                        return IMPORT;
                    }

                    public void setIMPORT(String IMPORT) {
                        this.IMPORT = IMPORT;
                    }

                    public String getEDIT() {
                        return EDIT;
                    }

                    public void setEDIT(String EDIT) {
                        this.EDIT = EDIT;
                    }

                    public String getADD() {
                        return ADD;
                    }

                    public void setADD(String ADD) {
                        this.ADD = ADD;
                    }

                    public String getVIEW() {
                        return VIEW;
                    }

                    public void setVIEW(String VIEW) {
                        this.VIEW = VIEW;
                    }

                    public String getGETTAXINFO() {
                        return GETTAXINFO;
                    }

                    public void setGETTAXINFO(String GETTAXINFO) {
                        this.GETTAXINFO = GETTAXINFO;
                    }

                    public String getGETBANKACCOUNTINFO() {
                        return GETBANKACCOUNTINFO;
                    }

                    public void setGETBANKACCOUNTINFO(String GETBANKACCOUNTINFO) {
                        this.GETBANKACCOUNTINFO = GETBANKACCOUNTINFO;
                    }

                    public String getREMOVE() {
                        return REMOVE;
                    }

                    public void setREMOVE(String REMOVE) {
                        this.REMOVE = REMOVE;
                    }

                    public String getPUTLABEL() {
                        return PUTLABEL;
                    }

                    public void setPUTLABEL(String PUTLABEL) {
                        this.PUTLABEL = PUTLABEL;
                    }

                    public String getMODIFYCOMPANYNAME() {
                        return MODIFYCOMPANYNAME;
                    }

                    public void setMODIFYCOMPANYNAME(String MODIFYCOMPANYNAME) {
                        this.MODIFYCOMPANYNAME = MODIFYCOMPANYNAME;
                    }

                    public String getEXPENSEMANAGEMENTLIST() {
                        return EXPENSEMANAGEMENTLIST;
                    }

                    public void setEXPENSEMANAGEMENTLIST(String EXPENSEMANAGEMENTLIST) {
                        this.EXPENSEMANAGEMENTLIST = EXPENSEMANAGEMENTLIST;
                    }

                    public String getPUSHCOMPANYHEAP() {
                        return PUSHCOMPANYHEAP;
                    }

                    public void setPUSHCOMPANYHEAP(String PUSHCOMPANYHEAP) {
                        this.PUSHCOMPANYHEAP = PUSHCOMPANYHEAP;
                    }

                    public String getJOINTARGETCUSTOMER() {
                        return JOINTARGETCUSTOMER;
                    }

                    public void setJOINTARGETCUSTOMER(String JOINTARGETCUSTOMER) {
                        this.JOINTARGETCUSTOMER = JOINTARGETCUSTOMER;
                    }

                    public String getEXPORTLIST() {
                        return EXPORTLIST;
                    }

                    public void setEXPORTLIST(String EXPORTLIST) {
                        this.EXPORTLIST = EXPORTLIST;
                    }

                    public String getBATCHCHANGEIMPORT() {
                        return BATCHCHANGEIMPORT;
                    }

                    public void setBATCHCHANGEIMPORT(String BATCHCHANGEIMPORT) {
                        this.BATCHCHANGEIMPORT = BATCHCHANGEIMPORT;
                    }

                    public String getINVITEJOIN() {
                        return INVITEJOIN;
                    }

                    public void setINVITEJOIN(String INVITEJOIN) {
                        this.INVITEJOIN = INVITEJOIN;
                    }
                }

                /**
                 * Only EDIT and REWRITEIMPORT; unlike most sections there is no INDEX flag, so
                 * code that checks INDEX across sections has nothing to read here.
                 */
                public static class LANDMANAGEMENTBean implements Serializable {
                    /**
                     * EDIT : 1
                     * REWRITEIMPORT : 1
                     */

                    private String EDIT;
                    private String REWRITEIMPORT;

                    public String getEDIT() {
                        return EDIT;
                    }

                    public void setEDIT(String EDIT) {
                        this.EDIT = EDIT;
                    }

                    public String getREWRITEIMPORT() {
                        return REWRITEIMPORT;
                    }

                    public void setREWRITEIMPORT(String REWRITEIMPORT) {
                        this.REWRITEIMPORT = REWRITEIMPORT;
                    }
                }

                /**
                 * Its three flags include EDITPROPERTY and VIEWPROPERTY, names that MEMBERBean
                 * also declares; those are separate fields in a separate object, and nothing
                 * copies values between them.
                 */
                public static class OWNERPROPERTYBean implements Serializable {
                    /**
                     * INDEX : 1
                     * EDITPROPERTY : 1
                     * VIEWPROPERTY : 1
                     */

                    private String INDEX;
                    private String EDITPROPERTY;
                    private String VIEWPROPERTY;

                    public String getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(String INDEX) {
                        this.INDEX = INDEX;
                    }

                    public String getEDITPROPERTY() {
                        return EDITPROPERTY;
                    }

                    public void setEDITPROPERTY(String EDITPROPERTY) {
                        this.EDITPROPERTY = EDITPROPERTY;
                    }

                    public String getVIEWPROPERTY() {
                        return VIEWPROPERTY;
                    }

                    public void setVIEWPROPERTY(String VIEWPROPERTY) {
                        this.VIEWPROPERTY = VIEWPROPERTY;
                    }
                }

                /**
                 * Its CLEARINFO flag repeats the section name exactly, so getCLEARINFO exists on
                 * BUSINESSBean, returning this object, and on this class, returning a String; the
                 * two are easy to confuse when chaining.
                 */
                public static class CLEARINFOBean implements Serializable {
                    /**
                     * CLEARINFOSYN : 1
                     * CLEARINFO : 1
                     */

                    private String CLEARINFOSYN;
                    private String CLEARINFO;

                    public String getCLEARINFOSYN() {
                        return CLEARINFOSYN;
                    }

                    public void setCLEARINFOSYN(String CLEARINFOSYN) {
                        this.CLEARINFOSYN = CLEARINFOSYN;
                    }

                    public String getCLEARINFO() {
                        return CLEARINFO;
                    }

                    public void setCLEARINFO(String CLEARINFO) {
                        this.CLEARINFO = CLEARINFO;
                    }
                }

                /**
                 * Follows the regular pattern of section name plus SYN and section name plus INFO,
                 * as do RUNABNORMAL, GUQUAN, SERIOUSPUNISH, XINGZHENGPUNISH, COURTANNOUNCEMENT,
                 * LAWSUIT, KTANNOUNCEMENT, COPYREG, TAXLEVEL, INVESTMENTEVENTS and RONGZI; for
                 * these twelve the accessors can be derived, for example LAWSUIT gives
                 * getLAWSUITSYN and getLAWSUITINFO.
                 */
                public static class JUDICIALSALEBean implements Serializable {
                    /**
                     * JUDICIALSALESYN : 1
                     * JUDICIALSALEINFO : 1
                     */

                    private String JUDICIALSALESYN;
                    private String JUDICIALSALEINFO;

                    public String getJUDICIALSALESYN() {
                        return JUDICIALSALESYN;
                    }

                    public void setJUDICIALSALESYN(String JUDICIALSALESYN) {
                        this.JUDICIALSALESYN = JUDICIALSALESYN;
                    }

                    public String getJUDICIALSALEINFO() {
                        return JUDICIALSALEINFO;
                    }

                    public void setJUDICIALSALEINFO(String JUDICIALSALEINFO) {
                        this.JUDICIALSALEINFO = JUDICIALSALEINFO;
                    }
                }

                public static class RUNABNORMALBean implements Serializable {
                    /**
                     * RUNABNORMALSYN : 1
                     * RUNABNORMALINFO : 1
                     */

                    private String RUNABNORMALSYN;
                    private String RUNABNORMALINFO;

                    public String getRUNABNORMALSYN() {
                        return RUNABNORMALSYN;
                    }

                    public void setRUNABNORMALSYN(String RUNABNORMALSYN) {
                        this.RUNABNORMALSYN = RUNABNORMALSYN;
                    }

                    public String getRUNABNORMALINFO() {
                        return RUNABNORMALINFO;
                    }

                    public void setRUNABNORMALINFO(String RUNABNORMALINFO) {
                        this.RUNABNORMALINFO = RUNABNORMALINFO;
                    }
                }

                /**
                 * Its INFO flag is OWINGTAXINFO, shorter than the section name, while the SYN flag
                 * keeps the full OWINGTAXANNOUNCEMENT prefix.
                 */
                public static class OWINGTAXANNOUNCEMENTBean implements Serializable {
                    /**
                     * OWINGTAXANNOUNCEMENTSYN : 1
                     * OWINGTAXINFO : 1
                     */

                    private String OWINGTAXANNOUNCEMENTSYN;
                    private String OWINGTAXINFO;

                    public String getOWINGTAXANNOUNCEMENTSYN() {
                        return OWINGTAXANNOUNCEMENTSYN;
                    }

                    public void setOWINGTAXANNOUNCEMENTSYN(String OWINGTAXANNOUNCEMENTSYN) {
                        this.OWINGTAXANNOUNCEMENTSYN = OWINGTAXANNOUNCEMENTSYN;
                    }

                    public String getOWINGTAXINFO() {
                        return OWINGTAXINFO;
                    }

                    public void setOWINGTAXINFO(String OWINGTAXINFO) {
                        this.OWINGTAXINFO = OWINGTAXINFO;
                    }
                }

                /**
                 * MORTGAGEINFO drops the CHATTEL part that CHATTELMORTGAGESYN keeps, so the two
                 * accessors do not share a prefix.
                 */
                public static class CHATTELMORTGAGEBean implements Serializable {
                    /**
                     * CHATTELMORTGAGESYN : 1
                     * MORTGAGEINFO : 1
                     */

                    private String CHATTELMORTGAGESYN;
                    private String MORTGAGEINFO;

                    public String getCHATTELMORTGAGESYN() {
                        return CHATTELMORTGAGESYN;
                    }

                    public void setCHATTELMORTGAGESYN(String CHATTELMORTGAGESYN) {
                        this.CHATTELMORTGAGESYN = CHATTELMORTGAGESYN;
                    }

                    public String getMORTGAGEINFO() {
                        return MORTGAGEINFO;
                    }

                    public void setMORTGAGEINFO(String MORTGAGEINFO) {
                        this.MORTGAGEINFO = MORTGAGEINFO;
                    }
                }

                public static class GUQUANBean implements Serializable {
                    /**
                     * GUQUANSYN : 1
                     * GUQUANINFO : 1
                     */

                    private String GUQUANSYN;
                    private String GUQUANINFO;

                    public String getGUQUANSYN() {
                        return GUQUANSYN;
                    }

                    public void setGUQUANSYN(String GUQUANSYN) {
                        this.GUQUANSYN = GUQUANSYN;
                    }

                    public String getGUQUANINFO() {
                        return GUQUANINFO;
                    }

                    public void setGUQUANINFO(String GUQUANINFO) {
                        this.GUQUANINFO = GUQUANINFO;
                    }
                }

                public static class SERIOUSPUNISHBean implements Serializable {
                    /**
                     * SERIOUSPUNISHSYN : 1
                     * SERIOUSPUNISHINFO : 1
                     */

                    private String SERIOUSPUNISHSYN;
                    private String SERIOUSPUNISHINFO;

                    public String getSERIOUSPUNISHSYN() {
                        return SERIOUSPUNISHSYN;
                    }

                    public void setSERIOUSPUNISHSYN(String SERIOUSPUNISHSYN) {
                        this.SERIOUSPUNISHSYN = SERIOUSPUNISHSYN;
                    }

                    public String getSERIOUSPUNISHINFO() {
                        return SERIOUSPUNISHINFO;
                    }

                    public void setSERIOUSPUNISHINFO(String SERIOUSPUNISHINFO) {
                        this.SERIOUSPUNISHINFO = SERIOUSPUNISHINFO;
                    }
                }

                public static class XINGZHENGPUNISHBean implements Serializable {
                    /**
                     * XINGZHENGPUNISHSYN : 1
                     * XINGZHENGPUNISHINFO : 1
                     */

                    private String XINGZHENGPUNISHSYN;
                    private String XINGZHENGPUNISHINFO;

                    public String getXINGZHENGPUNISHSYN() {
                        return XINGZHENGPUNISHSYN;
                    }

                    public void setXINGZHENGPUNISHSYN(String XINGZHENGPUNISHSYN) {
                        this.XINGZHENGPUNISHSYN = XINGZHENGPUNISHSYN;
                    }

                    public String getXINGZHENGPUNISHINFO() {
                        return XINGZHENGPUNISHINFO;
                    }

                    public void setXINGZHENGPUNISHINFO(String XINGZHENGPUNISHINFO) {
                        this.XINGZHENGPUNISHINFO = XINGZHENGPUNISHINFO;
                    }
                }

                /**
                 * Both flags use the shorter ZHIXING prefix, so there is no getZHIXINGRENSYN or
                 * getZHIXINGRENINFO.
                 */
                public static class ZHIXINGRENBean implements Serializable {
                    /**
                     * ZHIXINGSYN : 1
                     * ZHIXINGINFO : 1
                     */

                    private String ZHIXINGSYN;
                    private String ZHIXINGINFO;

                    public String getZHIXINGSYN() {
                        return ZHIXINGSYN;
                    }

                    public void setZHIXINGSYN(String ZHIXINGSYN) {
                        this.ZHIXINGSYN = ZHIXINGSYN;
                    }

                    public String getZHIXINGINFO() {
                        return ZHIXINGINFO;
                    }

                    public void setZHIXINGINFO(String ZHIXINGINFO) {
                        this.ZHIXINGINFO = ZHIXINGINFO;
                    }
                }

                /**
                 * Section and INFO flag share the name DISHONESTINFO, so getDISHONESTINFO on
                 * BUSINESSBean returns this object while the same call here returns a String; its
                 * sync flag is DISHONESTSYN.
                 */
                public static class DISHONESTINFOBean implements Serializable {
                    /**
                     * DISHONESTSYN : 1
                     * DISHONESTINFO : 1
                     */

                    private String DISHONESTSYN;
                    private String DISHONESTINFO;

                    public String getDISHONESTSYN() {
                        return DISHONESTSYN;
                    }

                    public void setDISHONESTSYN(String DISHONESTSYN) {
                        this.DISHONESTSYN = DISHONESTSYN;
                    }

                    public String getDISHONESTINFO() {
                        return DISHONESTINFO;
                    }

                    public void setDISHONESTINFO(String DISHONESTINFO) {
                        this.DISHONESTINFO = DISHONESTINFO;
                    }
                }

                public static class COURTANNOUNCEMENTBean implements Serializable {
                    /**
                     * COURTANNOUNCEMENTSYN : 1
                     * COURTANNOUNCEMENTINFO : 1
                     */

                    private String COURTANNOUNCEMENTSYN;
                    private String COURTANNOUNCEMENTINFO;

                    public String getCOURTANNOUNCEMENTSYN() {
                        return COURTANNOUNCEMENTSYN;
                    }

                    public void setCOURTANNOUNCEMENTSYN(String COURTANNOUNCEMENTSYN) {
                        this.COURTANNOUNCEMENTSYN = COURTANNOUNCEMENTSYN;
                    }

                    public String getCOURTANNOUNCEMENTINFO() {
                        return COURTANNOUNCEMENTINFO;
                    }

                    public void setCOURTANNOUNCEMENTINFO(String COURTANNOUNCEMENTINFO) {
                        this.COURTANNOUNCEMENTINFO = COURTANNOUNCEMENTINFO;
                    }
                }

                public static class LAWSUITBean implements Serializable {
                    /**
                     * LAWSUITSYN : 1
                     * LAWSUITINFO : 1
                     */

                    private String LAWSUITSYN;
                    private String LAWSUITINFO;

                    public String getLAWSUITSYN() {
                        return LAWSUITSYN;
                    }

                    public void setLAWSUITSYN(String LAWSUITSYN) {
                        this.LAWSUITSYN = LAWSUITSYN;
                    }

                    public String getLAWSUITINFO() {
                        return LAWSUITINFO;
                    }

                    public void setLAWSUITINFO(String LAWSUITINFO) {
                        this.LAWSUITINFO = LAWSUITINFO;
                    }
                }

                public static class KTANNOUNCEMENTBean implements Serializable {
                    /**
                     * KTANNOUNCEMENTSYN : 1
                     * KTANNOUNCEMENTINFO : 1
                     */

                    private String KTANNOUNCEMENTSYN;
                    private String KTANNOUNCEMENTINFO;

                    public String getKTANNOUNCEMENTSYN() {
                        return KTANNOUNCEMENTSYN;
                    }

                    public void setKTANNOUNCEMENTSYN(String KTANNOUNCEMENTSYN) {
                        this.KTANNOUNCEMENTSYN = KTANNOUNCEMENTSYN;
                    }

                    public String getKTANNOUNCEMENTINFO() {
                        return KTANNOUNCEMENTINFO;
                    }

                    public void setKTANNOUNCEMENTINFO(String KTANNOUNCEMENTINFO) {
                        this.KTANNOUNCEMENTINFO = KTANNOUNCEMENTINFO;
                    }
                }

                public static class COPYREGBean implements Serializable {
                    /**
                     * COPYREGSYN : 1
                     * COPYREGINFO : 1
                     */

                    private String COPYREGSYN;
                    private String COPYREGINFO;

                    public String getCOPYREGSYN() {
                        return COPYREGSYN;
                    }

                    public void setCOPYREGSYN(String COPYREGSYN) {
                        this.COPYREGSYN = COPYREGSYN;
                    }

                    public String getCOPYREGINFO() {
                        return COPYREGINFO;
                    }

                    public void setCOPYREGINFO(String COPYREGINFO) {
                        this.COPYREGINFO = COPYREGINFO;
                    }
                }

                /**
                 * Neither of its flags contains the section name, so a text search for ZHUANLI
                 * finds only the section accessors, not getPATENTSSYN or getZLINFO.
                 */
                public static class ZHUANLIBean implements Serializable {
                    /**
                     * PATENTSSYN : 1
                     * ZLINFO : 1
                     */

                    private String PATENTSSYN;
                    private String ZLINFO;

                    public String getPATENTSSYN() {
                        return PATENTSSYN;
                    }

                    public void setPATENTSSYN(String PATENTSSYN) {
                        this.PATENTSSYN = PATENTSSYN;
                    }

                    public String getZLINFO() {
                        return ZLINFO;
                    }

                    public void setZLINFO(String ZLINFO) {
                        this.ZLINFO = ZLINFO;
                    }
                }

                public static class TAXLEVELBean implements Serializable {
                    /**
                     * TAXLEVELSYN : 1
                     * TAXLEVELINFO : 1
                     */

                    private String TAXLEVELSYN;
                    private String TAXLEVELINFO;

                    public String getTAXLEVELSYN() {
                        return TAXLEVELSYN;
                    }

                    public void setTAXLEVELSYN(String TAXLEVELSYN) {
                        this.TAXLEVELSYN = TAXLEVELSYN;
                    }

                    public String getTAXLEVELINFO() {
                        return TAXLEVELINFO;
                    }

                    public void setTAXLEVELINFO(String TAXLEVELINFO) {
                        this.TAXLEVELINFO = TAXLEVELINFO;
                    }
                }

                /**
                 * Flags drop the OUT prefix: INVESTMENTSYN and INVESTMENTINFO. The next class,
                 * INVESTMENTEVENTSBean, has INVESTMENTEVENTSSYN and INVESTMENTEVENTSINFO, so a
                 * prefix search for INVESTMENT matches flags of both sections.
                 */
                public static class OUTINVESTMENTBean implements Serializable {
                    /**
                     * INVESTMENTSYN : 1
                     * INVESTMENTINFO : 1
                     */

                    private String INVESTMENTSYN;
                    private String INVESTMENTINFO;

                    public String getINVESTMENTSYN() {
                        return INVESTMENTSYN;
                    }

                    public void setINVESTMENTSYN(String INVESTMENTSYN) {
                        this.INVESTMENTSYN = INVESTMENTSYN;
                    }

                    public String getINVESTMENTINFO() {
                        return INVESTMENTINFO;
                    }

                    public void setINVESTMENTINFO(String INVESTMENTINFO) {
                        this.INVESTMENTINFO = INVESTMENTINFO;
                    }
                }

                public static class INVESTMENTEVENTSBean implements Serializable {
                    /**
                     * INVESTMENTEVENTSSYN : 1
                     * INVESTMENTEVENTSINFO : 1
                     */

                    private String INVESTMENTEVENTSSYN;
                    private String INVESTMENTEVENTSINFO;

                    public String getINVESTMENTEVENTSSYN() {
                        return INVESTMENTEVENTSSYN;
                    }

                    public void setINVESTMENTEVENTSSYN(String INVESTMENTEVENTSSYN) {
                        this.INVESTMENTEVENTSSYN = INVESTMENTEVENTSSYN;
                    }

                    public String getINVESTMENTEVENTSINFO() {
                        return INVESTMENTEVENTSINFO;
                    }

                    public void setINVESTMENTEVENTSINFO(String INVESTMENTEVENTSINFO) {
                        this.INVESTMENTEVENTSINFO = INVESTMENTEVENTSINFO;
                    }
                }

                public static class RONGZIBean implements Serializable {
                    /**
                     * RONGZISYN : 1
                     * RONGZIINFO : 1
                     */

                    private String RONGZISYN;
                    private String RONGZIINFO;

                    public String getRONGZISYN() {
                        return RONGZISYN;
                    }

                    public void setRONGZISYN(String RONGZISYN) {
                        this.RONGZISYN = RONGZISYN;
                    }

                    public String getRONGZIINFO() {
                        return RONGZIINFO;
                    }

                    public void setRONGZIINFO(String RONGZIINFO) {
                        this.RONGZIINFO = RONGZIINFO;
                    }
                }

                /**
                 * CHANGESYN is shorter than the section name, while CHANGERECORDINFO keeps it in
                 * full.
                 */
                public static class CHANGERECORDBean implements Serializable {
                    /**
                     * CHANGESYN : 1
                     * CHANGERECORDINFO : 1
                     */

                    private String CHANGESYN;
                    private String CHANGERECORDINFO;

                    public String getCHANGESYN() {
                        return CHANGESYN;
                    }

                    public void setCHANGESYN(String CHANGESYN) {
                        this.CHANGESYN = CHANGESYN;
                    }

                    public String getCHANGERECORDINFO() {
                        return CHANGERECORDINFO;
                    }

                    public void setCHANGERECORDINFO(String CHANGERECORDINFO) {
                        this.CHANGERECORDINFO = CHANGERECORDINFO;
                    }
                }

                /**
                 * The sync flag is HOLDERSYN, with no GUDONG in it, while the info flag is
                 * GUDONGINFO.
                 */
                public static class GUDONGBean implements Serializable {
                    /**
                     * HOLDERSYN : 1
                     * GUDONGINFO : 1
                     */

                    private String HOLDERSYN;
                    private String GUDONGINFO;

                    public String getHOLDERSYN() {
                        return HOLDERSYN;
                    }

                    public void setHOLDERSYN(String HOLDERSYN) {
                        this.HOLDERSYN = HOLDERSYN;
                    }

                    public String getGUDONGINFO() {
                        return GUDONGINFO;
                    }

                    public void setGUDONGINFO(String GUDONGINFO) {
                        this.GUDONGINFO = GUDONGINFO;
                    }
                }

                /**
                 * STAFFSYN drops MAIN, while MAINSTAFFINFO keeps it.
                 */
                public static class MAINSTAFFBean implements Serializable {
                    /**
                     * STAFFSYN : 1
                     * MAINSTAFFINFO : 1
                     */

                    private String STAFFSYN;
                    private String MAINSTAFFINFO;

                    public String getSTAFFSYN() {
                        return STAFFSYN;
                    }

                    public void setSTAFFSYN(String STAFFSYN) {
                        this.STAFFSYN = STAFFSYN;
                    }

                    public String getMAINSTAFFINFO() {
                        return MAINSTAFFINFO;
                    }

                    public void setMAINSTAFFINFO(String MAINSTAFFINFO) {
                        this.MAINSTAFFINFO = MAINSTAFFINFO;
                    }
                }

                /**
                 * Neither flag starts with GONGSHANG: they are BASEINFOSYN and VIEWBASEINFO, and
                 * the latter puts VIEW in front.
                 */
                public static class GONGSHANGINFOBean implements Serializable {
                    /**
                     * BASEINFOSYN : 1
                     * VIEWBASEINFO : 1
                     */

                    private String BASEINFOSYN;
                    private String VIEWBASEINFO;

                    public String getBASEINFOSYN() {
                        return BASEINFOSYN;
                    }

                    public void setBASEINFOSYN(String BASEINFOSYN) {
                        this.BASEINFOSYN = BASEINFOSYN;
                    }

                    public String getVIEWBASEINFO() {
                        return VIEWBASEINFO;
                    }

                    public void setVIEWBASEINFO(String VIEWBASEINFO) {
                        this.VIEWBASEINFO = VIEWBASEINFO;
                    }
                }

                /**
                 * Six flags, and FORBID appears in no other class. INDEX, ADD, EDIT, VIEW and DEL
                 * are shared by name with HOUSEMANAGEMENTBean, but each object holds its own
                 * values.
                 */
                public static class SITEMANAGEMENTBean implements Serializable {
                    /**
                     * INDEX : 1
                     * ADD : 1
                     * EDIT : 1
                     * VIEW : 1
                     * DEL : 1
                     * FORBID : 1
                     */

                    private String INDEX;
                    private String ADD;
                    private String EDIT;
                    private String VIEW;
                    private String DEL;
                    private String FORBID;

                    public String getFORBID() {
                        return FORBID;
                    }

                    public void setFORBID(String FORBID) {
                        this.FORBID = FORBID;
                    }

                    public String getDEL() {
                        return DEL;
                    }

                    public void setDEL(String DEL) {
                        this.DEL = DEL;
                    }

                    public String getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(String INDEX) {
                        this.INDEX = INDEX;
                    }

                    public String getADD() {
                        return ADD;
                    }

                    public void setADD(String ADD) {
                        this.ADD = ADD;
                    }

                    public String getEDIT() {
                        return EDIT;
                    }

                    public void setEDIT(String EDIT) {
                        this.EDIT = EDIT;
                    }

                    public String getVIEW() {
                        return VIEW;
                    }

                    public void setVIEW(String VIEW) {
                        this.VIEW = VIEW;
                    }
                }

                /**
                 * Thirty-one flags, matching the 31 sample keys one for one. Its accessors run
                 * roughly in reverse field order, from getVIEWRENTERDETAIL first to getINDEX last,
                 * so reading top down does not follow the field list.
                 */
                public static class HOUSEMANAGEMENTBean implements Serializable {
                    /**
                     * INDEX : 1
                     * ADD : 1
                     * EDIT : 1
                     * VIEW : 1
                     * DEL : 1
                     * KEEP : 1
                     * NOTKEEP : 1
                     * PRESELL : 1
                     * SELL : 1
                     * REMOVESELL : 1
                     * LEASESIGN : 1
                     * LEASELOCK : 1
                     * LEASERENT : 1
                     * LEASERENEW : 1
                     * RENTERLIST : 1
                     * MEMBERINDEX : 1
                     * ADDTENANT : 1
                     * HISTORYRENT : 1
                     * HISTORYINDEX : 1
                     * VIEWCONTRACT : 1
                     * TOSIGNLIST : 1
                     * HASSIGNLIST : 1
                     * ENDSIGNLIST : 1
                     * ENDSIGNLIST_2 : 1
                     * VIEWRENT : 1
                     * CHOICEDEL : 1
                     * IMPORT : 1
                     * INDEXIMPORT : 1
                     * IMPORTTENANT : 1
                     * RENTERMANAGEMENTLIST : 1
                     * VIEWRENTERDETAIL : 1
                     */

                    private String INDEX;
                    private String ADD;
                    private String EDIT;
                    private String VIEW;
                    private String DEL;
                    private String KEEP;
                    private String NOTKEEP;
                    private String PRESELL;
                    private String SELL;
                    private String REMOVESELL;
                    private String LEASESIGN;
                    private String LEASELOCK;
                    private String LEASERENT;
                    private String LEASERENEW;
                    private String RENTERLIST;
                    private String MEMBERINDEX;
                    private String ADDTENANT;
                    private String HISTORYRENT;
                    private String HISTORYINDEX;
                    private String VIEWCONTRACT;
                    private String TOSIGNLIST;
                    private String HASSIGNLIST;
                    private String ENDSIGNLIST;
                    /**
                     * A separate flag from ENDSIGNLIST; the digit suffix carries into
                     * getENDSIGNLIST_2, and Introspector keeps ENDSIGNLIST_2 unchanged as the
                     * property name.
                     */
                    private String ENDSIGNLIST_2;
                    private String VIEWRENT;
                    private String CHOICEDEL;
                    private String IMPORT;
                    private String INDEXIMPORT;
                    private String IMPORTTENANT;
                    private String RENTERMANAGEMENTLIST;
                    private String VIEWRENTERDETAIL;

                    public String getVIEWRENTERDETAIL() {
                        return VIEWRENTERDETAIL;
                    }

                    public void setVIEWRENTERDETAIL(String VIEWRENTERDETAIL) {
                        this.VIEWRENTERDETAIL = VIEWRENTERDETAIL;
                    }

                    public String getRENTERMANAGEMENTLIST() {
                        return RENTERMANAGEMENTLIST;
                    }

                    public void setRENTERMANAGEMENTLIST(String RENTERMANAGEMENTLIST) {
                        this.RENTERMANAGEMENTLIST = RENTERMANAGEMENTLIST;
                    }

                    public String getINDEXIMPORT() {
                        return INDEXIMPORT;
                    }

                    public void setINDEXIMPORT(String INDEXIMPORT) {
                        this.INDEXIMPORT = INDEXIMPORT;
                    }

                    public String getIMPORT() {
                        return IMPORT;
                    }

                    public void setIMPORT(String IMPORT) {
                        this.IMPORT = IMPORT;
                    }

                    public String getCHOICEDEL() {
                        return CHOICEDEL;
                    }

                    public void setCHOICEDEL(String CHOICEDEL) {
                        this.CHOICEDEL = CHOICEDEL;
                    }

                    public String getVIEWRENT() {
                        return VIEWRENT;
                    }

                    public void setVIEWRENT(String VIEWRENT) {
                        this.VIEWRENT = VIEWRENT;
                    }

                    public String getENDSIGNLIST_2() {
                        return ENDSIGNLIST_2;
                    }

                    public void setENDSIGNLIST_2(String ENDSIGNLIST_2) {
                        this.ENDSIGNLIST_2 = ENDSIGNLIST_2;
                    }

                    public String getENDSIGNLIST() {
                        return ENDSIGNLIST;
                    }

                    public void setENDSIGNLIST(String ENDSIGNLIST) {
                        this.ENDSIGNLIST = ENDSIGNLIST;
                    }

                    public String getHASSIGNLIST() {
                        return HASSIGNLIST;
                    }

                    public void setHASSIGNLIST(String HASSIGNLIST) {
                        this.HASSIGNLIST = HASSIGNLIST;
                    }

                    public String getTOSIGNLIST() {
                        return TOSIGNLIST;
                    }

                    public void setTOSIGNLIST(String TOSIGNLIST) {
                        this.TOSIGNLIST = TOSIGNLIST;
                    }

                    public String getVIEWCONTRACT() {
                        return VIEWCONTRACT;
                    }

                    public void setVIEWCONTRACT(String VIEWCONTRACT) {
                        this.VIEWCONTRACT = VIEWCONTRACT;
                    }

                    public String getHISTORYINDEX() {
                        return HISTORYINDEX;
                    }

                    public void setHISTORYINDEX(String HISTORYINDEX) {
                        this.HISTORYINDEX = HISTORYINDEX;
                    }

                    public String getHISTORYRENT() {
                        return HISTORYRENT;
                    }

                    public void setHISTORYRENT(String HISTORYRENT) {
                        this.HISTORYRENT = HISTORYRENT;
                    }

                    public String getIMPORTTENANT() {
                        return IMPORTTENANT;
                    }

                    public void setIMPORTTENANT(String IMPORTTENANT) {
                        this.IMPORTTENANT = IMPORTTENANT;
                    }

                    public String getADDTENANT() {
                        return ADDTENANT;
                    }

                    public void setADDTENANT(String ADDTENANT) {
                        this.ADDTENANT = ADDTENANT;
                    }

                    public String getMEMBERINDEX() {
                        return MEMBERINDEX;
                    }

                    public void setMEMBERINDEX(String MEMBERINDEX) {
                        this.MEMBERINDEX = MEMBERINDEX;
                    }

                    public String getRENTERLIST() {
                        return RENTERLIST;
                    }

                    public void setRENTERLIST(String RENTERLIST) {
                        this.RENTERLIST = RENTERLIST;
                    }

                    public String getLEASERENEW() {
                        return LEASERENEW;
                    }

                    public void setLEASERENEW(String LEASERENEW) {
                        this.LEASERENEW = LEASERENEW;
                    }

                    public String getLEASERENT() {
                        return LEASERENT;
                    }

                    public void setLEASERENT(String LEASERENT) {
                        this.LEASERENT = LEASERENT;
                    }

                    public String getLEASELOCK() {
                        return LEASELOCK;
                    }

                    public void setLEASELOCK(String LEASELOCK) {
                        this.LEASELOCK = LEASELOCK;
                    }

                    public String getLEASESIGN() {
                        return LEASESIGN;
                    }

                    public void setLEASESIGN(String LEASESIGN) {
                        this.LEASESIGN = LEASESIGN;
                    }

                    public String getNOTKEEP() {
                        return NOTKEEP;
                    }

                    public void setNOTKEEP(String NOTKEEP) {
                        this.NOTKEEP = NOTKEEP;
                    }

                    public String getREMOVESELL() {
                        return REMOVESELL;
                    }

                    public void setREMOVESELL(String REMOVESELL) {
                        this.REMOVESELL = REMOVESELL;
                    }

                    public String getSELL() {
                        return SELL;
                    }

                    public void setSELL(String SELL) {
                        this.SELL = SELL;
                    }

                    public String getPRESELL() {
                        return PRESELL;
                    }

                    public void setPRESELL(String PRESELL) {
                        this.PRESELL = PRESELL;
                    }

                    public String getKEEP() {
                        return KEEP;
                    }

                    public void setKEEP(String KEEP) {
                        this.KEEP = KEEP;
                    }

                    public String getDEL() {
                        return DEL;
                    }

                    public void setDEL(String DEL) {
                        this.DEL = DEL;
                    }

                    public String getEDIT() {
                        return EDIT;
                    }

                    public void setEDIT(String EDIT) {
                        this.EDIT = EDIT;
                    }

                    public String getADD() {
                        return ADD;
                    }

                    public void setADD(String ADD) {
                        this.ADD = ADD;
                    }

                    public String getVIEW() {
                        return VIEW;
                    }

                    public void setVIEW(String VIEW) {
                        this.VIEW = VIEW;
                    }

                    public String getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(String INDEX) {
                        this.INDEX = INDEX;
                    }
                }

                /**
                 * Two flags only, INDEX and MEMBERINDEX, each independent of the same-named fields
                 * in HOUSEMANAGEMENTBean.
                 */
                public static class TENANTMANAGEMENTBean implements Serializable {
                    /**
                     * INDEX : 1
                     * MEMBERINDEX : 1
                     */

                    private String INDEX;
                    private String MEMBERINDEX;

                    public String getMEMBERINDEX() {
                        return MEMBERINDEX;
                    }

                    public void setMEMBERINDEX(String MEMBERINDEX) {
                        this.MEMBERINDEX = MEMBERINDEX;
                    }

                    public String getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(String INDEX) {
                        this.INDEX = INDEX;
                    }
                }
            }

            /**
             * Upper-case counterpart of PRODUCTACCESSLISTBean.AuthBean: DATASOURCE parallels
             * DataSource and DATACONTENT parallels DataContent, but the types differ and the
             * content side here lacks viewLink, so code written against one tree does not compile
             * against the other.
             */
            public static class DATACLEANBean implements Serializable {
                /**
                 * DATASOURCE : {"INDEX":"1"}
                 * DATACONTENT : {"INDEX":"1","VIEWDETAIL":"1"}
                 */

                private DATASOURCEBean DATASOURCE;
                private DATACONTENTBean DATACONTENT;

                public DATASOURCEBean getDATASOURCE() {
                    return DATASOURCE;
                }

                public void setDATASOURCE(DATASOURCEBean DATASOURCE) {
                    this.DATASOURCE = DATASOURCE;
                }

                public DATACONTENTBean getDATACONTENT() {
                    return DATACONTENT;
                }

                public void setDATACONTENT(DATACONTENTBean DATACONTENT) {
                    this.DATACONTENT = DATACONTENT;
                }

                /**
                 * Holds one INDEX flag; getINDEX here and getIndex on DataSourceBean differ only
                 * in case and are unrelated methods.
                 */
                public static class DATASOURCEBean implements Serializable {
                    /**
                     * INDEX : 1
                     */

                    private String INDEX;

                    public String getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(String INDEX) {
                        this.INDEX = INDEX;
                    }
                }

                /**
                 * INDEX and VIEWDETAIL are independent; nothing here stops VIEWDETAIL being set
                 * while INDEX is null, so checking one does not imply the other.
                 */
                public static class DATACONTENTBean implements Serializable {
                    /**
                     * INDEX : 1
                     * VIEWDETAIL : 1
                     */

                    private String INDEX;
                    private String VIEWDETAIL;

                    public String getVIEWDETAIL() {
                        return VIEWDETAIL;
                    }

                    public void setVIEWDETAIL(String VIEWDETAIL) {
                        this.VIEWDETAIL = VIEWDETAIL;
                    }

                    public String getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(String INDEX) {
                        this.INDEX = INDEX;
                    }
                }
            }
        }

        }
    }
}
