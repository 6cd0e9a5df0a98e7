/*
 * Models the user-info reply as plain objects for Gson. ResponseUserInfoBean adds one data object
 * to whatever it inherits from ResponseDefaultBean. DataBean holds the user's profile values,
 * company and identity lists, departments, module names, a navigation tree and a nested access
 * list. With Gson's default naming, each field is filled from the JSON key spelled exactly like
 * it; the one exception is classX, which reads the key class. Unknown keys are skipped, and fields
 * whose key is absent keep their defaults: null for objects and Strings, 0 for ints, false for
 * isSelected and true for isExpanded. No method validates or computes anything, so a caller
 * walking the tree must null-check every object level before going deeper.
 */
package com.veldelia.safe.personalmanagement.bean;

import com.google.gson.annotations.SerializedName;
import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson walks the class hierarchy, so one parse fills the inherited top-level fields and the data
 * field below together. Every nested type implements Serializable but none declares a
 * serialVersionUID. Java therefore derives one from each class's shape, and adding, removing or
 * retyping a field makes copies serialized under the old shape unreadable. Nothing overrides
 * equals, hashCode or toString in the nested types, so two beans parsed from identical JSON are
 * never equal, and logging one prints only the class name and a hash.
 */
public class ResponseUserInfoBean extends ResponseDefaultBean implements Serializable {

    /**
     * Null when the reply has no data key or sends it as JSON null, so it must be checked before
     * any DataBean getter is used. If the key holds an array or a string instead of an object,
     * Gson throws JsonSyntaxException for the whole reply rather than leaving this null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given, with no copy, so later changes made through the caller's
     * DataBean show up through getData.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat per-user values plus the collections hanging off them. Keys typed int here are read as
     * numbers and the rest are kept as text, so one idea can carry different Java types in
     * different classes. For example, company_id is a String here but an int in AllCompanyBean,
     * and group_id is a String here but an int in both identity types. Cross-class matching
     * therefore always needs an explicit conversion.
     */
    public static class DataBean implements Serializable {

        /**
         * Read as an int, so an absent key leaves 0, which cannot be told apart from a 0 the
         * server actually sent. Gson accepts numeric text such as "1" for an int field, but text
         * it cannot parse as a number makes the whole parse throw JsonSyntaxException.
         */
        private int is_admin_mobile;
        /**
         * String fields such as this stay null when their key is absent, unlike the int fields,
         * which fall back to 0. If the server sends a JSON number for a String field, Gson accepts
         * it and stores its text, so 5 arrives as "5".
         */
        private String admin_mobile;
        /**
         * Kept as text here, while AllCompanyBean.level is an int. Comparing the two needs a
         * conversion: level "2" matches a company whose getLevel() returns 2 only after
         * Integer.parseInt("2"), and parseInt on a null level throws NumberFormatException.
         */
        private String level;
        /**
         * Text here but an int in AllIdentityBeanX and AllIdentityBean. To find the identity whose
         * group_id is 3 when this field holds "3", compare String.valueOf(identity.getGroup_id())
         * with this value. Converting the other way fails when this field is null.
         */
        private String group_id;
        private String imei_alert;
        private String status_update_time;
        private String name;
        /**
         * A single nested object, not a list. It stays null when the key is absent, and if the
         * server sends an array under this key, Gson throws instead of filling it.
         */
        private BoundDevicesBean bound_devices;
        private String logo_name;
        private String account;
        private String nickname;
        /**
         * Bound to the JSON key spelled with the leading underscore, because Gson's default naming
         * uses the field name exactly as written. Renaming the field without adding a
         * SerializedName annotation stops the key from binding, and the whole access tree then
         * stays null with no error.
         */
        private ACCESSLISTBean _ACCESS_LIST;
        private String has_reset_pwd;
        private String logo;
        private String user_id;
        private String email;
        /**
         * Same int rules as is_admin_mobile: 0 both when absent and when sent as 0. No code here
         * maps its values to meanings.
         */
        private int approve_applicant_status;
        /**
         * A single object holding a public status int and content string. It is null when absent,
         * so callers must check it before reading status.
         */
        private CorpServiceNotifyBean corp_service_notify;
        /**
         * Text both here and in AllCompanyBean, so unlike company_id it can be compared directly
         * with equals, as long as the receiver is not null.
         */
        private String company_group_value;
        private String status;
        /**
         * Text here, while AllCompanyBean.company_id is an int. To mark the allCompany entry for
         * the value "15", compare String.valueOf(entry.getCompany_id()) with "15". An
         * AllCompanyBean with no company_id key reads 0 there, so 0 should not be treated as a
         * real match.
         */
        private String company_id;
        /**
         * An int with the same name and type as AllCompanyBean.is_default, so the two can be
         * compared directly. The value here is not updated from any list entry; each is whatever
         * its own JSON key held.
         */
        private int is_default;
        private String company_name;
        private String mobile;
        /**
         * An int flag with the same absent-means-0 rule. The AllCompanyBean entries carry their
         * own is_admin values, which this one does not summarise or track.
         */
        private int is_admin;
        private String imei;
        /**
         * Gson builds this list as an ArrayList in JSON order. An empty JSON array gives an empty
         * list and an absent key gives null, so loops must guard against null. Since
         * AllCompanyBean does not override equals, contains and indexOf find an entry only when
         * passed the same object, never an equal-looking copy.
         */
        private List<AllCompanyBean> allCompany;
        /**
         * Declared as ArrayList rather than List, so Gson instantiates ArrayList directly and the
         * setter accepts only an ArrayList. Code holding some other List must copy it into an
         * ArrayList before calling setDepartments.
         */
        private ArrayList<DepartmentsBean> departments;
        /**
         * Elements are AllIdentityBeanX, a separate type from AllCompanyBean.AllIdentityBean even
         * though both hold name, pid and group_id. A list of one cannot be assigned to a field of
         * the other, so moving identities between them means copying the fields one by one.
         */
        private List<AllIdentityBeanX> allIdentity;
        /**
         * Plain strings in JSON order. Checking for a module with contains is an exact,
         * case-sensitive String.equals match, so "abc" will not match "ABC" or " abc".
         */
        private List<String> modules;
        /**
         * Root of the navigation tree: NavBean holds ChildBean entries, each ChildBean holds
         * GrandSonBean entries, and each GrandSonBean can hold another ChildBean. The tree is
         * therefore as deep as the JSON nests it, and code walking it must stop on null children
         * rather than on a fixed depth.
         */
        private List<NavBean> nav;

        public int getIs_admin_mobile() {
            return is_admin_mobile;
        }

        public void setIs_admin_mobile(int is_admin_mobile) {
            this.is_admin_mobile = is_admin_mobile;
        }

        public String getAdmin_mobile() {
            return admin_mobile;
        }

        public void setAdmin_mobile(String admin_mobile) {
            this.admin_mobile = admin_mobile;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getImei_alert() {
            return imei_alert;
        }

        public void setImei_alert(String imei_alert) {
            this.imei_alert = imei_alert;
        }

        public String getStatus_update_time() {
            return status_update_time;
        }

        public void setStatus_update_time(String status_update_time) {
            this.status_update_time = status_update_time;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public BoundDevicesBean getBound_devices() {
            return bound_devices;
        }

        public void setBound_devices(BoundDevicesBean bound_devices) {
            this.bound_devices = bound_devices;
        }

        public String getLogo_name() {
            return logo_name;
        }

        public void setLogo_name(String logo_name) {
            this.logo_name = logo_name;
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

        /**
         * Can return null, and every access check starts here. A path such as
         * get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getAPPVIEW() needs a null test after
         * each of the first three calls, because any of those objects can be missing from the
         * JSON.
         */
        public ACCESSLISTBean get_ACCESS_LIST() {
            return _ACCESS_LIST;
        }

        public void set_ACCESS_LIST(ACCESSLISTBean _ACCESS_LIST) {
            this._ACCESS_LIST = _ACCESS_LIST;
        }

        public String getHas_reset_pwd() {
            return has_reset_pwd;
        }

        public void setHas_reset_pwd(String has_reset_pwd) {
            this.has_reset_pwd = has_reset_pwd;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public int getApprove_applicant_status() {
            return approve_applicant_status;
        }

        public void setApprove_applicant_status(int approve_applicant_status) {
            this.approve_applicant_status = approve_applicant_status;
        }

        public CorpServiceNotifyBean getCorp_service_notify() {
            return corp_service_notify;
        }

        public void setCorp_service_notify(CorpServiceNotifyBean corp_service_notify) {
            this.corp_service_notify = corp_service_notify;
        }

        public String getCompany_group_value() {
            return company_group_value;
        }

        public void setCompany_group_value(String company_group_value) {
            this.company_group_value = company_group_value;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getIs_admin() {
            return is_admin;
        }

        public void setIs_admin(int is_admin) {
            this.is_admin = is_admin;
        }

        public String getImei() {
            return imei;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        /**
         * Returns the stored list itself, not a copy, so adding, removing or sorting through the
         * result changes what every later caller of this getter sees.
         */
        public List<AllCompanyBean> getAllCompany() {
            return allCompany;
        }

        public void setAllCompany(List<AllCompanyBean> allCompany) {
            this.allCompany = allCompany;
        }

        /**
         * The same shared-reference rule as getAllCompany applies, and the ArrayList return type
         * lets callers use ArrayList-only methods on the list without a cast.
         */
        public ArrayList<DepartmentsBean> getDepartments() {
            return departments;
        }

        /**
         * Stores the given ArrayList by reference. A later clear or add on the caller's list shows
         * up here too.
         */
        public void setDepartments(ArrayList<DepartmentsBean> departments) {
            this.departments = departments;
        }

        /**
         * Returns the live list of AllIdentityBeanX, null when the key was absent; it is never
         * replaced by an empty list.
         */
        public List<AllIdentityBeanX> getAllIdentity() {
            return allIdentity;
        }

        public void setAllIdentity(List<AllIdentityBeanX> allIdentity) {
            this.allIdentity = allIdentity;
        }

        public List<String> getModules() {
            return modules;
        }

        public void setModules(List<String> modules) {
            this.modules = modules;
        }

        /**
         * Returns the live nav list, or null when absent. Reordering it reorders whatever the
         * caller renders from it, since no copy is kept.
         */
        public List<NavBean> getNav() {
            return nav;
        }

        public void setNav(List<NavBean> nav) {
            this.nav = nav;
        }

        /**
         * The fields are public as well as having accessors, so code can write them directly and
         * skip the setters. Both routes reach the same storage, and Gson fills them by reflection
         * either way. status is an int, so it reads 0 when absent, and rel_unbind_time stays
         * unparsed text.
         */
        public static class BoundDevicesBean implements Serializable {

            public String id;
            public String device_name;
            public int status;
            public String rel_unbind_time;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDevice_name() {
                return device_name;
            }

            public void setDevice_name(String device_name) {
                this.device_name = device_name;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getRel_unbind_time() {
                return rel_unbind_time;
            }

            public void setRel_unbind_time(String rel_unbind_time) {
                this.rel_unbind_time = rel_unbind_time;
            }
        }

        /**
         * One top-level navigation entry: a name, a product_id kept as text, and its list of
         * ChildBean entries. child is null when its key is absent and empty when the JSON array is
         * empty, so those two cases can be told apart.
         */
        public static class NavBean implements Serializable {

            private String name;
            private String product_id;
            /**
             * A list here, while GrandSonBean.child is a single ChildBean. Code that walks both
             * levels must treat the two kinds of child differently.
             */
            private List<ChildBean> child;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            public void setChild(List<ChildBean> child) {
                this.child = child;
            }

            /**
             * Second level of the navigation tree. Besides the server keys, it keeps the local
             * isExpanded flag. Because the class has an implicit no-argument constructor, Gson
             * runs the field initializer before reading the JSON, so the flag is true after a
             * parse unless the JSON itself carries an isExpanded key. The flag is not transient,
             * so Java serialization, and Gson when writing, include it with the other fields.
             */
            public static class ChildBean implements Serializable {

                private String business_id;
                private String name;
                /**
                 * The icon fields are stored side by side with no fallback between them. A null
                 * icon_android is returned as null and is never replaced by icon, so any
                 * substitution has to happen in the caller.
                 */
                private String icon;
                private String icon_android;
                private String icon_checked;
                private String icon_checked_android;
                /**
                 * Holds a ChildBean.TemplateBean, which is null when the key is absent. The same
                 * type serves GrandSonBean.template.
                 */
                private TemplateBean template;
                /**
                 * The list of GrandSonBean entries for this node: null when absent, empty for an
                 * empty JSON array.
                 */
                private List<GrandSonBean> child;
                // list items start expanded
                private boolean isExpanded = true;

                public String getBusiness_id() {
                    return business_id;
                }

                public void setBusiness_id(String business_id) {
                    this.business_id = business_id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public String getIcon_android() {
                    return icon_android;
                }

                public void setIcon_android(String icon_android) {
                    this.icon_android = icon_android;
                }

                public String getIcon_checked() {
                    return icon_checked;
                }

                public void setIcon_checked(String icon_checked) {
                    this.icon_checked = icon_checked;
                }

                public String getIcon_checked_android() {
                    return icon_checked_android;
                }

                public void setIcon_checked_android(String icon_checked_android) {
                    this.icon_checked_android = icon_checked_android;
                }

                public TemplateBean getTemplate() {
                    return template;
                }

                public void setTemplate(TemplateBean template) {
                    this.template = template;
                }

                public List<GrandSonBean> getChild() {
                    return child;
                }

                public void setChild(List<GrandSonBean> child) {
                    this.child = child;
                }

                /**
                 * Boxes the primitive flag, so the result is never null and starts as true.
                 */
                public Boolean getExpanded() {
                    return isExpanded;
                }

                /**
                 * Unboxes the argument into the primitive field, so passing null throws
                 * NullPointerException instead of clearing the flag.
                 */
                public void setExpanded(Boolean expanded) {
                    isExpanded = expanded;
                }

                /**
                 * Holds classX plus the th_ string values, copied verbatim with no lookup, parsing
                 * or defaulting, so a missing key reads back as null. Each th_ field binds only to
                 * a key spelled identically, including case.
                 */
                public static class TemplateBean implements Serializable {

                    /**
                     * class is a reserved word in Java and cannot name a field, so this annotation
                     * routes the JSON key class into classX. Without it, Gson would look for a key
                     * literally named classX. The accessors getClassX and setClassX follow the
                     * field name, not the JSON key.
                     */
                    @SerializedName("class")
                    private String classX;
                    private String th_classname;
                    private String th_donggong;
                    private String th_donggongka;
                    private String th_paichaka;
                    private String th_qiyeshebei;
                    private String th_xuexi;
                    private String th_xunjian;
                    private String th_yinhuanguanli;
                    private String th_zuoyezheng;

                    public String getClassX() {
                        return classX;
                    }

                    public void setClassX(String classX) {
                        this.classX = classX;
                    }

                    public String getTh_classname() {
                        return th_classname;
                    }

                    public void setTh_classname(String th_classname) {
                        this.th_classname = th_classname;
                    }

                    public String getTh_donggong() {
                        return th_donggong;
                    }

                    public void setTh_donggong(String th_donggong) {
                        this.th_donggong = th_donggong;
                    }

                    public String getTh_donggongka() {
                        return th_donggongka;
                    }

                    public void setTh_donggongka(String th_donggongka) {
                        this.th_donggongka = th_donggongka;
                    }

                    public String getTh_paichaka() {
                        return th_paichaka;
                    }

                    public void setTh_paichaka(String th_paichaka) {
                        this.th_paichaka = th_paichaka;
                    }

                    public String getTh_qiyeshebei() {
                        return th_qiyeshebei;
                    }

                    public void setTh_qiyeshebei(String th_qiyeshebei) {
                        this.th_qiyeshebei = th_qiyeshebei;
                    }

                    public String getTh_xuexi() {
                        return th_xuexi;
                    }

                    public void setTh_xuexi(String th_xuexi) {
                        this.th_xuexi = th_xuexi;
                    }

                    public String getTh_xunjian() {
                        return th_xunjian;
                    }

                    public void setTh_xunjian(String th_xunjian) {
                        this.th_xunjian = th_xunjian;
                    }

                    public String getTh_yinhuanguanli() {
                        return th_yinhuanguanli;
                    }

                    public void setTh_yinhuanguanli(String th_yinhuanguanli) {
                        this.th_yinhuanguanli = th_yinhuanguanli;
                    }

                    public String getTh_zuoyezheng() {
                        return th_zuoyezheng;
                    }

                    public void setTh_zuoyezheng(String th_zuoyezheng) {
                        this.th_zuoyezheng = th_zuoyezheng;
                    }
                }

                /**
                 * Third level of the navigation tree. It has the same id, name, icon and template
                 * fields as ChildBean, plus count and a single child. Because this class is nested
                 * inside ChildBean, the simple names TemplateBean and ChildBean in its fields
                 * resolve to ChildBean.TemplateBean and the enclosing ChildBean.
                 */
                public static class GrandSonBean implements Serializable {

                    private String business_id;
                    private String name;
                    private String icon;
                    private String icon_android;
                    private String icon_checked;
                    private String icon_checked_android;
                    /**
                     * The same TemplateBean type as ChildBean.template, so a template read at
                     * either level can be handled by one method.
                     */
                    private TemplateBean template;
                    /**
                     * A single object, unlike the list in ChildBean.child, so a JSON array under
                     * this key makes Gson throw. A ChildBean stored here can again hold
                     * GrandSonBean entries. If code links a node back to one of its ancestors,
                     * Java serialization still finishes because it tracks shared references, but
                     * Gson serialization recurses until StackOverflowError.
                     */
                    private ChildBean child;
                    /**
                     * Whatever the server sent, or 0 when absent. No code here keeps it in step
                     * with any list size.
                     */
                    private int count;

                    public String getBusiness_id() {
                        return business_id;
                    }

                    public void setBusiness_id(String business_id) {
                        this.business_id = business_id;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getIcon() {
                        return icon;
                    }

                    public void setIcon(String icon) {
                        this.icon = icon;
                    }

                    public String getIcon_android() {
                        return icon_android;
                    }

                    public void setIcon_android(String icon_android) {
                        this.icon_android = icon_android;
                    }

                    public String getIcon_checked() {
                        return icon_checked;
                    }

                    public void setIcon_checked(String icon_checked) {
                        this.icon_checked = icon_checked;
                    }

                    public String getIcon_checked_android() {
                        return icon_checked_android;
                    }

                    public void setIcon_checked_android(String icon_checked_android) {
                        this.icon_checked_android = icon_checked_android;
                    }

                    public TemplateBean getTemplate() {
                        return template;
                    }

                    public void setTemplate(TemplateBean template) {
                        this.template = template;
                    }

                    public ChildBean getChild() {
                        return child;
                    }

                    /**
                     * Stores the reference as given, so the same ChildBean can end up under
                     * several grandchildren. A change made through one then shows under all of
                     * them.
                     */
                    public void setChild(ChildBean child) {
                        this.child = child;
                    }

                    public int getCount() {
                        return count;
                    }

                    public void setCount(int count) {
                        this.count = count;
                    }
                }
            }
        }

        /**
         * Pairs a department_id with investment_workplace_name, both text. Each stays null when
         * its key is absent, and entries keep JSON order inside DataBean.departments.
         */
        public static class DepartmentsBean implements Serializable {

            private String department_id;
            private String investment_workplace_name;

            public String getDepartment_id() {
                return department_id;
            }

            public void setDepartment_id(String department_id) {
                this.department_id = department_id;
            }

            public String getInvestment_workplace_name() {
                return investment_workplace_name;
            }

            public void setInvestment_workplace_name(String investment_workplace_name) {
                this.investment_workplace_name = investment_workplace_name;
            }
        }

        /**
         * A public status int and a content string, readable directly or through the accessors.
         * Nothing ties content to status, so content can be non-null whatever value status holds.
         */
        public static class CorpServiceNotifyBean implements Serializable {

            public int status;
            public String content;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        /**
         * One entry of DataBean.allIdentity: a name with pid and group_id as ints. Absent numeric
         * keys read 0, so an entry with pid 0 may simply have had no pid key. Its group_id has to
         * be converted before matching against the text DataBean.group_id.
         */
        public static class AllIdentityBeanX implements Serializable {

            private String name;
            private int pid;
            private int group_id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public int getGroup_id() {
                return group_id;
            }

            public void setGroup_id(int group_id) {
                this.group_id = group_id;
            }
        }

        /**
         * One entry of DataBean.allCompany, holding per-company values that are independent of the
         * matching top-level DataBean fields. Gson creates fresh objects on every parse, so
         * isSelected starts false on each parse unless the JSON carries an isSelected key, and any
         * selection kept in it is lost when the list is fetched again.
         */
        public static class AllCompanyBean implements Serializable {

            private String name;
            /**
             * An int flag read like the others: 0 when absent, and non-numeric text fails the
             * whole parse.
             */
            private int has_iot;
            private String company_group_value;
            /**
             * An int here but text in DataBean. For example, DataBean company_id "15" matches the
             * entry where String.valueOf(getCompany_id()) equals "15". An entry missing this key
             * reads 0.
             */
            private int company_id;
            /**
             * An int level, compared with DataBean's text level only after conversion.
             */
            private int level;
            private int is_admin;
            private int is_default;
            private String nickname;
            private int approve_applicant_status;
            /**
             * Per-company identities of type AllIdentityBean, not the AllIdentityBeanX used by
             * DataBean.allIdentity. It is null when absent, and an empty array gives an empty
             * list.
             */
            private List<AllIdentityBean> allIdentity;
            private boolean isSelected;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getHas_iot() {
                return has_iot;
            }

            public void setHas_iot(int has_iot) {
                this.has_iot = has_iot;
            }

            public String getCompany_group_value() {
                return company_group_value;
            }

            public void setCompany_group_value(String company_group_value) {
                this.company_group_value = company_group_value;
            }

            public int getCompany_id() {
                return company_id;
            }

            public void setCompany_id(int company_id) {
                this.company_id = company_id;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public int getIs_admin() {
                return is_admin;
            }

            public void setIs_admin(int is_admin) {
                this.is_admin = is_admin;
            }

            public int getIs_default() {
                return is_default;
            }

            public void setIs_default(int is_default) {
                this.is_default = is_default;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public int getApprove_applicant_status() {
                return approve_applicant_status;
            }

            public void setApprove_applicant_status(int approve_applicant_status) {
                this.approve_applicant_status = approve_applicant_status;
            }

            public List<AllIdentityBean> getAllIdentity() {
                return allIdentity;
            }

            public void setAllIdentity(List<AllIdentityBean> allIdentity) {
                this.allIdentity = allIdentity;
            }

            /**
             * Follows the JavaBean boolean accessor style, so the getter is isSelected() and the
             * setter is setSelected, while the field and its JSON key are both isSelected.
             */
            public boolean isSelected() {
                return isSelected;
            }

            /**
             * Changes only this entry. Nothing here clears the flag on other allCompany entries,
             * so keeping a single selection is the caller's job.
             */
            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            /**
             * The same three fields as AllIdentityBeanX, but a separate type nested under
             * AllCompanyBean. Neither class extends the other, so values cannot be assigned across
             * without copying.
             */
            public static class AllIdentityBean implements Serializable {

                private String name;
                private int pid;
                private int group_id;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getPid() {
                    return pid;
                }

                public void setPid(int pid) {
                    this.pid = pid;
                }

                public int getGroup_id() {
                    return group_id;
                }

                public void setGroup_id(int group_id) {
                    this.group_id = group_id;
                }
            }
        }

        /**
         * The access tree. Each field is one top-level group key, each group holds sub-objects
         * keyed by name, and the leaves are mostly Strings with a few ints. No method interprets a
         * leaf. A String leaf is null and an int leaf is 0 when the server omits it, and when a
         * group object is absent, its leaves cannot be reached at all without a null check.
         */
        public static class ACCESSLISTBean implements Serializable {

            private DANGEROUSCHEMIBean DANGEROUSCHEMI;
            private RISKANALYSEUNITBean RISKANALYSEUNIT;
            private WORKBENCHBean WORKBENCH;
            private SECUREIOTBean SECUREIOT;
            /**
             * The type name uses mixed case, unlike its neighbours, but Gson binds by field name
             * only, so the JSON key is SAFETYMANAGEMENT.
             */
            private SafetyManagementBean SAFETYMANAGEMENT;
            private INTELLIGENTINSPECTIONBean INTELLIGENTINSPECTION;
            private SPECIALINVESTIGATIONBean SPECIALINVESTIGATION;
            /**
             * The DEVICE group itself holds another key named DEVICE, so device leaves sit at
             * DEVICE → DEVICE → leaf.
             */
            private DEVICEBean DEVICE;
            private CLASSESBean CLASSES;
            private EMERGENCYBean EMERGENCY;
            private THREATBean THREAT;
            private SECURITYACADEMYBean SECURITYACADEMY;
            private UCENTERBean UCENTER;
            private AQSCBean AQSC;
            private ACCESSCONTROLBean ACCESSCONTROL;
            private BASICAUTHORITYBean BASICAUTHORITY;
            private FOURORDERSMANAGEMENTBean FOURORDERSMANAGEMENT;
            private FOURSAFETYMEASURESBean FOURSAFETYMEASURES;
            /**
             * The field and its type share the name RISKMANAGEMENT. Java keeps field and type
             * names in separate namespaces, so a bare RISKMANAGEMENT in a type position means the
             * nested class and elsewhere means this field.
             */
            private RISKMANAGEMENT RISKMANAGEMENT;
            private TIJIANCARDBean TIJIANCARD;
            /**
             * Typed as MEETINGARRANGEMENTGroupBean, so Gson fills the inherited CLASSESBean keys
             * and the two extra keys from the same JSON object. There is a getter but no setter;
             * Gson writes the field by reflection, so parsing still fills it, but other code
             * cannot replace it through an accessor.
             */
            private MEETINGARRANGEMENTGroupBean MEETINGARRANGEMENT;

            public DANGEROUSCHEMIBean getDANGEROUSCHEMI() {
                return DANGEROUSCHEMI;
            }

            public void setDANGEROUSCHEMI(DANGEROUSCHEMIBean DANGEROUSCHEMI) {
                this.DANGEROUSCHEMI = DANGEROUSCHEMI;
            }

            public RISKANALYSEUNITBean getRISKANALYSEUNIT() {
                return RISKANALYSEUNIT;
            }

            public void setRISKANALYSEUNIT(RISKANALYSEUNITBean RISKANALYSEUNIT) {
                this.RISKANALYSEUNIT = RISKANALYSEUNIT;
            }

            public WORKBENCHBean getWORKBENCH() {
                return WORKBENCH;
            }

            public void setWORKBENCH(WORKBENCHBean WORKBENCH) {
                this.WORKBENCH = WORKBENCH;
            }

            public SECUREIOTBean getSECUREIOT() {
                return SECUREIOT;
            }

            public void setSECUREIOT(SECUREIOTBean SECUREIOT) {
                this.SECUREIOT = SECUREIOT;
            }

            public SafetyManagementBean getSAFETYMANAGEMENT() {
                return SAFETYMANAGEMENT;
            }

            public void setSAFETYMANAGEMENT(SafetyManagementBean SAFETYMANAGEMENT) {
                this.SAFETYMANAGEMENT = SAFETYMANAGEMENT;
            }

            public INTELLIGENTINSPECTIONBean getINTELLIGENTINSPECTION() {
                return INTELLIGENTINSPECTION;
            }

            public void setINTELLIGENTINSPECTION(INTELLIGENTINSPECTIONBean INTELLIGENTINSPECTION) {
                this.INTELLIGENTINSPECTION = INTELLIGENTINSPECTION;
            }

            public SPECIALINVESTIGATIONBean getSPECIALINVESTIGATION() {
                return SPECIALINVESTIGATION;
            }

            public void setSPECIALINVESTIGATION(SPECIALINVESTIGATIONBean SPECIALINVESTIGATION) {
                this.SPECIALINVESTIGATION = SPECIALINVESTIGATION;
            }

            public DEVICEBean getDEVICE() {
                return DEVICE;
            }

            public void setDEVICE(DEVICEBean DEVICE) {
                this.DEVICE = DEVICE;
            }

            public CLASSESBean getCLASSES() {
                return CLASSES;
            }

            public void setCLASSES(CLASSESBean CLASSES) {
                this.CLASSES = CLASSES;
            }

            public EMERGENCYBean getEMERGENCY() {
                return EMERGENCY;
            }

            public void setEMERGENCY(EMERGENCYBean EMERGENCY) {
                this.EMERGENCY = EMERGENCY;
            }

            public THREATBean getTHREAT() {
                return THREAT;
            }

            public void setTHREAT(THREATBean THREAT) {
                this.THREAT = THREAT;
            }

            public SECURITYACADEMYBean getSECURITYACADEMY() {
                return SECURITYACADEMY;
            }

            public void setSECURITYACADEMY(SECURITYACADEMYBean SECURITYACADEMY) {
                this.SECURITYACADEMY = SECURITYACADEMY;
            }

            public UCENTERBean getUCENTER() {
                return UCENTER;
            }

            public void setUCENTER(UCENTERBean UCENTER) {
                this.UCENTER = UCENTER;
            }

            public AQSCBean getAQSC() {
                return AQSC;
            }

            public void setAQSC(AQSCBean AQSC) {
                this.AQSC = AQSC;
            }

            public ACCESSCONTROLBean getACCESSCONTROL() {
                return ACCESSCONTROL;
            }

            public void setACCESSCONTROL(ACCESSCONTROLBean ACCESSCONTROL) {
                this.ACCESSCONTROL = ACCESSCONTROL;
            }

            public BASICAUTHORITYBean getBASICAUTHORITY() {
                return BASICAUTHORITY;
            }

            public void setBASICAUTHORITY(BASICAUTHORITYBean BASICAUTHORITY) {
                this.BASICAUTHORITY = BASICAUTHORITY;
            }

            public FOURORDERSMANAGEMENTBean getFOURORDERSMANAGEMENT() {
                return FOURORDERSMANAGEMENT;
            }

            public void setFOURORDERSMANAGEMENT(FOURORDERSMANAGEMENTBean FOURORDERSMANAGEMENT) {
                this.FOURORDERSMANAGEMENT = FOURORDERSMANAGEMENT;
            }

            public FOURSAFETYMEASURESBean getFOURSAFETYMEASURES() {
                return FOURSAFETYMEASURES;
            }

            public void setFOURSAFETYMEASURES(FOURSAFETYMEASURESBean FOURSAFETYMEASURES) {
                this.FOURSAFETYMEASURES = FOURSAFETYMEASURES;
            }

            public RISKMANAGEMENT getRISKMANAGEMENT() {
                return RISKMANAGEMENT;
            }

            public void setRISKMANAGEMENT(RISKMANAGEMENT RISKMANAGEMENT) {
                this.RISKMANAGEMENT = RISKMANAGEMENT;
            }

            public TIJIANCARDBean getTIJIANCARD() {
                return TIJIANCARD;
            }

            public void setTIJIANCARD(TIJIANCARDBean TIJIANCARD) {
                this.TIJIANCARD = TIJIANCARD;
            }

            public MEETINGARRANGEMENTGroupBean getMEETINGARRANGEMENT() {
                return MEETINGARRANGEMENT;
            }

            /**
             * 另一版本 (MainActivityNew) 的班组权限组 MEETINGARRANGEMENT: 与 CLASSES 相同, 只是会议记录与
             * 教学计划两项叫 MEETINGRECORD 和 TEACHINGPLAN
             */
            public static class MEETINGARRANGEMENTGroupBean extends CLASSESBean {
                /**
                 * Reuses CLASSBean, so this key is read with the same four leaves as CLASSES →
                 * CLASS. It has only a getter, so it is set only by Gson.
                 */
                private CLASSESBean.CLASSBean MEETINGRECORD;
                /**
                 * A separate field from the inherited TEACHINGPLANS. Gson throws
                 * IllegalArgumentException when a subclass field has the same JSON name as an
                 * inherited one, so a field added to this subclass must not reuse any CLASSESBean
                 * field name.
                 */
                private CLASSESBean.TEACHINGPLANSBean TEACHINGPLAN;

                public CLASSESBean.CLASSBean getMEETINGRECORD() {
                    return MEETINGRECORD;
                }

                public CLASSESBean.TEACHINGPLANSBean getTEACHINGPLAN() {
                    return TEACHINGPLAN;
                }
            }

            /**
             * Eight sub-groups, each its own class holding one INDEX string. The classes share a
             * shape but not a type, so a helper reading INDEX must take each type separately or be
             * handed the strings by the caller.
             */
            public static class DANGEROUSCHEMIBean implements Serializable {

                private RETURNRECEIPTBean RETURNRECEIPT;
                private DELIVERGOODSBean DELIVERGOODS;
                private GOODSWAREHOUSINGBean GOODSWAREHOUSING;
                private HAZARDOUSCHEMICALSBean HAZARDOUSCHEMICALS;
                private GOODSOUTOFBean GOODSOUTOF;
                private GOODSTRANSFERBean GOODSTRANSFER;
                private RETURNDELIVERYBean RETURNDELIVERY;
                private TAKEOFGOODSBean TAKEOFGOODS;

                public RETURNRECEIPTBean getRETURNRECEIPT() {
                    return RETURNRECEIPT;
                }

                public void setRETURNRECEIPT(RETURNRECEIPTBean RETURNRECEIPT) {
                    this.RETURNRECEIPT = RETURNRECEIPT;
                }

                public DELIVERGOODSBean getDELIVERGOODS() {
                    return DELIVERGOODS;
                }

                public void setDELIVERGOODS(DELIVERGOODSBean DELIVERGOODS) {
                    this.DELIVERGOODS = DELIVERGOODS;
                }

                public GOODSWAREHOUSINGBean getGOODSWAREHOUSING() {
                    return GOODSWAREHOUSING;
                }

                public void setGOODSWAREHOUSING(GOODSWAREHOUSINGBean GOODSWAREHOUSING) {
                    this.GOODSWAREHOUSING = GOODSWAREHOUSING;
                }

                public HAZARDOUSCHEMICALSBean getHAZARDOUSCHEMICALS() {
                    return HAZARDOUSCHEMICALS;
                }

                public void setHAZARDOUSCHEMICALS(HAZARDOUSCHEMICALSBean HAZARDOUSCHEMICALS) {
                    this.HAZARDOUSCHEMICALS = HAZARDOUSCHEMICALS;
                }

                public GOODSOUTOFBean getGOODSOUTOF() {
                    return GOODSOUTOF;
                }

                public void setGOODSOUTOF(GOODSOUTOFBean GOODSOUTOF) {
                    this.GOODSOUTOF = GOODSOUTOF;
                }

                public GOODSTRANSFERBean getGOODSTRANSFER() {
                    return GOODSTRANSFER;
                }

                public void setGOODSTRANSFER(GOODSTRANSFERBean GOODSTRANSFER) {
                    this.GOODSTRANSFER = GOODSTRANSFER;
                }

                public RETURNDELIVERYBean getRETURNDELIVERY() {
                    return RETURNDELIVERY;
                }

                public void setRETURNDELIVERY(RETURNDELIVERYBean RETURNDELIVERY) {
                    this.RETURNDELIVERY = RETURNDELIVERY;
                }

                public TAKEOFGOODSBean getTAKEOFGOODS() {
                    return TAKEOFGOODS;
                }

                public void setTAKEOFGOODS(TAKEOFGOODSBean TAKEOFGOODS) {
                    this.TAKEOFGOODS = TAKEOFGOODS;
                }

                /**
                 * Like its siblings below, it is a one-leaf wrapper whose INDEX is null both when
                 * the sub-group is present without the key and when the key is null.
                 */
                public static class RETURNRECEIPTBean implements Serializable {

                    private String INDEX;

                    public String getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(String INDEX) {
                        this.INDEX = INDEX;
                    }
                }

                public static class DELIVERGOODSBean implements Serializable {

                    private String INDEX;

                    public String getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(String INDEX) {
                        this.INDEX = INDEX;
                    }
                }

                public static class GOODSWAREHOUSINGBean implements Serializable {

                    private String INDEX;

                    public String getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(String INDEX) {
                        this.INDEX = INDEX;
                    }
                }

                public static class HAZARDOUSCHEMICALSBean implements Serializable {

                    private String INDEX;

                    public String getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(String INDEX) {
                        this.INDEX = INDEX;
                    }
                }

                public static class GOODSOUTOFBean implements Serializable {

                    private String INDEX;

                    public String getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(String INDEX) {
                        this.INDEX = INDEX;
                    }
                }

                public static class GOODSTRANSFERBean implements Serializable {

                    private String INDEX;

                    public String getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(String INDEX) {
                        this.INDEX = INDEX;
                    }
                }

                public static class RETURNDELIVERYBean implements Serializable {

                    private String INDEX;

                    public String getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(String INDEX) {
                        this.INDEX = INDEX;
                    }
                }

                public static class TAKEOFGOODSBean implements Serializable {

                    private String INDEX;

                    public String getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(String INDEX) {
                        this.INDEX = INDEX;
                    }
                }
            }

            /**
             * Wraps a second object under the same key name, so the path is RISKANALYSEUNIT →
             * RISKANALYSEUNIT → leaf. Reaching a leaf takes two getRISKANALYSEUNIT calls with a
             * null check between them.
             */
            public static class RISKANALYSEUNITBean implements Serializable {

                /**
                 * The field, the getter's return type and the nested class all use the name
                 * RISKANALYSEUNIT. Wherever it stands as a type, it means the class declared
                 * below.
                 */
                private RISKANALYSEUNIT RISKANALYSEUNIT;

                public RISKANALYSEUNIT getRISKANALYSEUNIT() {
                    return RISKANALYSEUNIT;
                }

                public void setRISKANALYSEUNIT(RISKANALYSEUNIT RISKANALYSEUNIT) {
                    this.RISKANALYSEUNIT = RISKANALYSEUNIT;
                }

                /**
                 * Four independent string leaves, none derived from another. A leaf sent as a JSON
                 * number arrives as its text form.
                 */
                public static class RISKANALYSEUNIT implements Serializable{

                    private String APPVIEW;
                    private String EXPORT;
                    private String DELETE;
                    private String OPERATION;

                    public String getAPPVIEW() {
                        return APPVIEW;
                    }

                    public void setAPPVIEW(String APPVIEW) {
                        this.APPVIEW = APPVIEW;
                    }

                    public String getEXPORT() {
                        return EXPORT;
                    }

                    public void setEXPORT(String EXPORT) {
                        this.EXPORT = EXPORT;
                    }

                    public String getDELETE() {
                        return DELETE;
                    }

                    public void setDELETE(String DELETE) {
                        this.DELETE = DELETE;
                    }

                    public String getOPERATION() {
                        return OPERATION;
                    }

                    public void setOPERATION(String OPERATION) {
                        this.OPERATION = OPERATION;
                    }
                }
            }

            /**
             * The key WORKBENCH inside the WORKBENCH group holds the STATISTICS and TASK strings.
             * BASICAUTHORITYBean declares its own WORKBENCHBean holding those two strings
             * directly, and inside that class the bare name refers to its own version, not this
             * one.
             */
            public static class WORKBENCHBean implements Serializable {

                private WORKBENCHChildBean WORKBENCH;

                public WORKBENCHChildBean getWORKBENCH() {
                    return WORKBENCH;
                }

                public void setWORKBENCH(WORKBENCHChildBean WORKBENCH) {
                    this.WORKBENCH = WORKBENCH;
                }

                /**
                 * The inner type has a different name from the enclosing WORKBENCHBean because
                 * Java forbids a member class from sharing its enclosing class's simple name.
                 * Binding is unaffected, since it follows the field name WORKBENCH.
                 */
                public static class WORKBENCHChildBean implements Serializable {

                    private String STATISTICS;
                    private String TASK;

                    public String getSTATISTICS() {
                        return STATISTICS;
                    }

                    public void setSTATISTICS(String STATISTICS) {
                        this.STATISTICS = STATISTICS;
                    }

                    public String getTASK() {
                        return TASK;
                    }

                    public void setTASK(String TASK) {
                        this.TASK = TASK;
                    }
                }
            }

            /**
             * One SAFETY object with three string leaves, giving the path SAFETYMANAGEMENT →
             * SAFETY → leaf.
             */
            public static class SafetyManagementBean implements Serializable {

                private SAFETYBean SAFETY;

                public SAFETYBean getSAFETY() {
                    return SAFETY;
                }

                public void setSAFETY(SAFETYBean SAFETY) {
                    this.SAFETY = SAFETY;
                }

                public static class SAFETYBean implements Serializable {

                    private String INDEX;
                    private String SIGN;
                    private String VIEWQRCODE;

                    public String getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(String INDEX) {
                        this.INDEX = INDEX;
                    }

                    public String getSIGN() {
                        return SIGN;
                    }

                    public void setSIGN(String SIGN) {
                        this.SIGN = SIGN;
                    }

                    public String getVIEWQRCODE() {
                        return VIEWQRCODE;
                    }

                    public void setVIEWQRCODE(String VIEWQRCODE) {
                        this.VIEWQRCODE = VIEWQRCODE;
                    }
                }
            }

            /**
             * Three sub-objects, each with its own leaf set. A missing sub-object leaves its
             * getter null while the others can still be filled.
             */
            public static class INTELLIGENTINSPECTIONBean implements Serializable {

                private INSPECTIONMANAGEMENTBean INSPECTIONMANAGEMENT;
                private INSPECTIONTASKBean INSPECTIONTASK;
                private INSPECTIONSTATISTICSBean INSPECTIONSTATISTICS;

                public INSPECTIONMANAGEMENTBean getINSPECTIONMANAGEMENT() {
                    return INSPECTIONMANAGEMENT;
                }

                public void setINSPECTIONMANAGEMENT(INSPECTIONMANAGEMENTBean INSPECTIONMANAGEMENT) {
                    this.INSPECTIONMANAGEMENT = INSPECTIONMANAGEMENT;
                }

                public INSPECTIONTASKBean getINSPECTIONTASK() {
                    return INSPECTIONTASK;
                }

                public void setINSPECTIONTASK(INSPECTIONTASKBean INSPECTIONTASK) {
                    this.INSPECTIONTASK = INSPECTIONTASK;
                }

                public INSPECTIONSTATISTICSBean getINSPECTIONSTATISTICS() {
                    return INSPECTIONSTATISTICS;
                }

                public void setINSPECTIONSTATISTICS(INSPECTIONSTATISTICSBean INSPECTIONSTATISTICS) {
                    this.INSPECTIONSTATISTICS = INSPECTIONSTATISTICS;
                }

                public static class INSPECTIONMANAGEMENTBean implements Serializable {

                    private String APPDETAIL;
                    private String APPMANAGE;
                    private String APPEXPORT;
                    private String APPVIEW;
                    private String APPINDEX;

                    public String getAPPDETAIL() {
                        return APPDETAIL;
                    }

                    public void setAPPDETAIL(String APPDETAIL) {
                        this.APPDETAIL = APPDETAIL;
                    }

                    public String getAPPMANAGE() {
                        return APPMANAGE;
                    }

                    public void setAPPMANAGE(String APPMANAGE) {
                        this.APPMANAGE = APPMANAGE;
                    }

                    public String getAPPEXPORT() {
                        return APPEXPORT;
                    }

                    public void setAPPEXPORT(String APPEXPORT) {
                        this.APPEXPORT = APPEXPORT;
                    }

                    public String getAPPVIEW() {
                        return APPVIEW;
                    }

                    public void setAPPVIEW(String APPVIEW) {
                        this.APPVIEW = APPVIEW;
                    }

                    public String getAPPINDEX() {
                        return APPINDEX;
                    }

                    public void setAPPINDEX(String APPINDEX) {
                        this.APPINDEX = APPINDEX;
                    }
                }

                /**
                 * Four string leaves, independent of the INSPECTIONMANAGEMENT leaves even where
                 * names such as APPVIEW repeat. Each is read only from its own sub-object.
                 */
                public static class INSPECTIONTASKBean implements Serializable {

                    private String APPOPERATE;
                    private String SCENEPIC;
                    private String APPVIEW;
                    private String TIBAO;

                    public String getAPPOPERATE() {
                        return APPOPERATE;
                    }

                    public void setAPPOPERATE(String APPOPERATE) {
                        this.APPOPERATE = APPOPERATE;
                    }

                    public String getSCENEPIC() {
                        return SCENEPIC;
                    }

                    public void setSCENEPIC(String SCENEPIC) {
                        this.SCENEPIC = SCENEPIC;
                    }

                    public String getAPPVIEW() {
                        return APPVIEW;
                    }

                    public void setAPPVIEW(String APPVIEW) {
                        this.APPVIEW = APPVIEW;
                    }

                    public String getTIBAO() {
                        return TIBAO;
                    }

                    public void setTIBAO(String TIBAO) {
                        this.TIBAO = TIBAO;
                    }
                }

                /**
                 * A single string leaf. It sits alone in its own object, so a null group here says
                 * nothing about the other inspection groups.
                 */
                public static class INSPECTIONSTATISTICSBean implements Serializable {

                    private String APPSTATICS;

                    public String getAPPSTATICS() {
                        return APPSTATICS;
                    }

                    public void setAPPSTATICS(String APPSTATICS) {
                        this.APPSTATICS = APPSTATICS;
                    }
                }
            }

            /**
             * Here INDEX holds an object rather than a leaf string. INDEXBean has its own INDEX
             * string, giving the path SPECIALINVESTIGATION → INDEX → INDEX. A plain string sent
             * where this object is expected makes Gson fail the parse.
             */
            public static class SPECIALINVESTIGATIONBean implements Serializable {

                private INDEXBean INDEX;

                public INDEXBean getINDEX() {
                    return INDEX;
                }

                public void setINDEX(INDEXBean INDEX) {
                    this.INDEX = INDEX;
                }

                public static class INDEXBean implements Serializable {

                    private String TIBAO;
                    private String INDEX;

                    public String getTIBAO() {
                        return TIBAO;
                    }

                    public void setTIBAO(String TIBAO) {
                        this.TIBAO = TIBAO;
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
             * Two sub-objects. The inner device type is named DEVICEBeanX because a member class
             * may not share the simple name of its enclosing class, while the field name DEVICE
             * still decides which key is read.
             */
            public static class DEVICEBean implements Serializable {

                private DEVICEANALYSISBean DEVICEANALYSIS;
                private DEVICEBeanX DEVICE;

                public DEVICEANALYSISBean getDEVICEANALYSIS() {
                    return DEVICEANALYSIS;
                }

                public void setDEVICEANALYSIS(DEVICEANALYSISBean DEVICEANALYSIS) {
                    this.DEVICEANALYSIS = DEVICEANALYSIS;
                }

                public DEVICEBeanX getDEVICE() {
                    return DEVICE;
                }

                public void setDEVICE(DEVICEBeanX DEVICE) {
                    this.DEVICE = DEVICE;
                }

                public static class DEVICEANALYSISBean implements Serializable{

                    private String APPANALYSIS;

                    public String getAPPANALYSIS() {
                        return APPANALYSIS;
                    }

                    public void setAPPANALYSIS(String APPANALYSIS) {
                        this.APPANALYSIS = APPANALYSIS;
                    }
                }

                /**
                 * Five string leaves read only under DEVICE → DEVICE. The same leaf names in other
                 * groups are separate fields in separate classes.
                 */
                public static class DEVICEBeanX implements Serializable{

                    private String APPEXPORT;
                    private String APPVIEW;
                    private String APPOPERATE;
                    private String APPDELETE;
                    private String CODE;

                    public String getAPPEXPORT() {
                        return APPEXPORT;
                    }

                    public void setAPPEXPORT(String APPEXPORT) {
                        this.APPEXPORT = APPEXPORT;
                    }

                    public String getAPPVIEW() {
                        return APPVIEW;
                    }

                    public void setAPPVIEW(String APPVIEW) {
                        this.APPVIEW = APPVIEW;
                    }

                    public String getAPPOPERATE() {
                        return APPOPERATE;
                    }

                    public void setAPPOPERATE(String APPOPERATE) {
                        this.APPOPERATE = APPOPERATE;
                    }

                    public String getAPPDELETE() {
                        return APPDELETE;
                    }

                    public void setAPPDELETE(String APPDELETE) {
                        this.APPDELETE = APPDELETE;
                    }

                    public String getCODE() {
                        return CODE;
                    }

                    public void setCODE(String CODE) {
                        this.CODE = CODE;
                    }
                }
            }

            /**
             * Seven sub-objects. Besides being the type of the CLASSES key, this class is the base
             * of MEETINGARRANGEMENTGroupBean, so adding, renaming or retyping a field here also
             * changes which keys that group reads.
             */
            public static class CLASSESBean implements Serializable {

                private CHECKITEMSBean CHECKITEMS;
                private CLASSANALYSISBean CLASSANALYSIS;
                private TEACHINGPLANSBean TEACHINGPLANS;
                private CLASSBean CLASS;
                private MEETINGBean MEETING;
                private ITEMSBean ITEMS;
                /**
                 * A nested key with the same name as the top-level MEETINGARRANGEMENT group.
                 * Through inheritance it also exists inside MEETINGARRANGEMENTGroupBean, so
                 * MEETINGARRANGEMENT → MEETINGARRANGEMENT → leaf is a valid path there.
                 */
                private MEETINGARRANGEMENTBean MEETINGARRANGEMENT;

                public CHECKITEMSBean getCHECKITEMS() {
                    return CHECKITEMS;
                }

                public void setCHECKITEMS(CHECKITEMSBean CHECKITEMS) {
                    this.CHECKITEMS = CHECKITEMS;
                }

                public CLASSANALYSISBean getCLASSANALYSIS() {
                    return CLASSANALYSIS;
                }

                public void setCLASSANALYSIS(CLASSANALYSISBean CLASSANALYSIS) {
                    this.CLASSANALYSIS = CLASSANALYSIS;
                }

                public TEACHINGPLANSBean getTEACHINGPLANS() {
                    return TEACHINGPLANS;
                }

                public void setTEACHINGPLANS(TEACHINGPLANSBean TEACHINGPLANS) {
                    this.TEACHINGPLANS = TEACHINGPLANS;
                }

                public CLASSBean getCLASS() {
                    return CLASS;
                }

                public void setCLASS(CLASSBean CLASS) {
                    this.CLASS = CLASS;
                }

                public MEETINGBean getMEETING() {
                    return MEETING;
                }

                public void setMEETING(MEETINGBean MEETING) {
                    this.MEETING = MEETING;
                }

                public ITEMSBean getITEMS() {
                    return ITEMS;
                }

                public void setITEMS(ITEMSBean ITEMS) {
                    this.ITEMS = ITEMS;
                }

                public MEETINGARRANGEMENTBean getMEETINGARRANGEMENT() {
                    return MEETINGARRANGEMENT;
                }

                public void setMEETINGARRANGEMENT(MEETINGARRANGEMENTBean MEETINGARRANGEMENT) {
                    this.MEETINGARRANGEMENT = MEETINGARRANGEMENT;
                }

                /**
                 * CHECKITEMSBean, TEACHINGPLANSBean, ITEMSBean and MEETINGARRANGEMENTBean all hold
                 * APPOPERATE, APPVIEW and APPDELETE, but they are four unrelated types. A bean of
                 * one cannot be passed where another is declared.
                 */
                public static class CHECKITEMSBean implements Serializable {

                    private String APPOPERATE;
                    private String APPVIEW;
                    private String APPDELETE;

                    public String getAPPOPERATE() {
                        return APPOPERATE;
                    }

                    public void setAPPOPERATE(String APPOPERATE) {
                        this.APPOPERATE = APPOPERATE;
                    }

                    public String getAPPVIEW() {
                        return APPVIEW;
                    }

                    public void setAPPVIEW(String APPVIEW) {
                        this.APPVIEW = APPVIEW;
                    }

                    public String getAPPDELETE() {
                        return APPDELETE;
                    }

                    public void setAPPDELETE(String APPDELETE) {
                        this.APPDELETE = APPDELETE;
                    }
                }

                public static class CLASSANALYSISBean implements Serializable {

                    private String APPANALYSIS;

                    public String getAPPANALYSIS() {
                        return APPANALYSIS;
                    }

                    public void setAPPANALYSIS(String APPANALYSIS) {
                        this.APPANALYSIS = APPANALYSIS;
                    }
                }

                /**
                 * Also the type of the group subclass's TEACHINGPLAN key, so any field change here
                 * alters what both TEACHINGPLANS and TEACHINGPLAN read.
                 */
                public static class TEACHINGPLANSBean implements Serializable {

                    private String APPOPERATE;
                    private String APPVIEW;
                    private String APPDELETE;

                    public String getAPPOPERATE() {
                        return APPOPERATE;
                    }

                    public void setAPPOPERATE(String APPOPERATE) {
                        this.APPOPERATE = APPOPERATE;
                    }

                    public String getAPPVIEW() {
                        return APPVIEW;
                    }

                    public void setAPPVIEW(String APPVIEW) {
                        this.APPVIEW = APPVIEW;
                    }

                    public String getAPPDELETE() {
                        return APPDELETE;
                    }

                    public void setAPPDELETE(String APPDELETE) {
                        this.APPDELETE = APPDELETE;
                    }
                }

                /**
                 * Also the type of MEETINGARRANGEMENTGroupBean.MEETINGRECORD, so its four leaves
                 * serve two keys and a change here affects both.
                 */
                public static class CLASSBean implements Serializable {

                    private String APPEXPORT;
                    private String APPDETAIL;
                    private String APPVIEW;
                    private String APPINDEX;

                    public String getAPPEXPORT() {
                        return APPEXPORT;
                    }

                    public void setAPPEXPORT(String APPEXPORT) {
                        this.APPEXPORT = APPEXPORT;
                    }

                    public String getAPPDETAIL() {
                        return APPDETAIL;
                    }

                    public void setAPPDETAIL(String APPDETAIL) {
                        this.APPDETAIL = APPDETAIL;
                    }

                    public String getAPPVIEW() {
                        return APPVIEW;
                    }

                    public void setAPPVIEW(String APPVIEW) {
                        this.APPVIEW = APPVIEW;
                    }

                    public String getAPPINDEX() {
                        return APPINDEX;
                    }

                    public void setAPPINDEX(String APPINDEX) {
                        this.APPINDEX = APPINDEX;
                    }
                }

                /**
                 * Carries SIGNIN next to the three leaves its siblings share. That extra leaf has
                 * no counterpart in the other CLASSES sub-objects.
                 */
                public static class MEETINGBean implements Serializable {

                    private String APPOPERATE;
                    private String SIGNIN;
                    private String APPVIEW;
                    private String APPDELETE;

                    public String getAPPOPERATE() {
                        return APPOPERATE;
                    }

                    public void setAPPOPERATE(String APPOPERATE) {
                        this.APPOPERATE = APPOPERATE;
                    }

                    public String getSIGNIN() {
                        return SIGNIN;
                    }

                    public void setSIGNIN(String SIGNIN) {
                        this.SIGNIN = SIGNIN;
                    }

                    public String getAPPVIEW() {
                        return APPVIEW;
                    }

                    public void setAPPVIEW(String APPVIEW) {
                        this.APPVIEW = APPVIEW;
                    }

                    public String getAPPDELETE() {
                        return APPDELETE;
                    }

                    public void setAPPDELETE(String APPDELETE) {
                        this.APPDELETE = APPDELETE;
                    }
                }

                public static class ITEMSBean implements Serializable {

                    private String APPOPERATE;
                    private String APPVIEW;
                    private String APPDELETE;

                    public String getAPPOPERATE() {
                        return APPOPERATE;
                    }

                    public void setAPPOPERATE(String APPOPERATE) {
                        this.APPOPERATE = APPOPERATE;
                    }

                    public String getAPPVIEW() {
                        return APPVIEW;
                    }

                    public void setAPPVIEW(String APPVIEW) {
                        this.APPVIEW = APPVIEW;
                    }

                    public String getAPPDELETE() {
                        return APPDELETE;
                    }

                    public void setAPPDELETE(String APPDELETE) {
                        this.APPDELETE = APPDELETE;
                    }
                }

                public static class MEETINGARRANGEMENTBean implements Serializable {

                    private String APPOPERATE;
                    private String APPVIEW;
                    private String APPDELETE;

                    public String getAPPOPERATE() {
                        return APPOPERATE;
                    }

                    public void setAPPOPERATE(String APPOPERATE) {
                        this.APPOPERATE = APPOPERATE;
                    }

                    public String getAPPVIEW() {
                        return APPVIEW;
                    }

                    public void setAPPVIEW(String APPVIEW) {
                        this.APPVIEW = APPVIEW;
                    }

                    public String getAPPDELETE() {
                        return APPDELETE;
                    }

                    public void setAPPDELETE(String APPDELETE) {
                        this.APPDELETE = APPDELETE;
                    }
                }
            }

            /**
             * Nine sub-objects whose leaf names are not uniform: some use an APP prefix and some
             * do not. For example, EMERGENCYPLANMANAGEMENTBean reads VIEW while EMERGENCYPLANBean
             * reads APPVIEW, and a key sent under the other spelling is silently ignored.
             */
            public static class EMERGENCYBean implements Serializable {

                private EMERGENCYPLANMANAGEMENTBean EMERGENCYPLANMANAGEMENT;
                private EMERGENCYSTATISTICSBean EMERGENCYSTATISTICS;
                private EMERGENCYSUPPLIESBean EMERGENCYSUPPLIES;
                private PLANDRILLPLANBean PLANDRILLPLAN;
                private EMERGENCYDISPOSALBean EMERGENCYDISPOSAL;
                private PLANDRILLSTATISTICSBean PLANDRILLSTATISTICS;
                private EMERGENCYPLANBean EMERGENCYPLAN;
                private EMERGENCYDISPOSALDBBean EMERGENCYDISPOSALDB;
                private EMERGENCYRECORDBean EMERGENCYRECORD;

                public EMERGENCYPLANMANAGEMENTBean getEMERGENCYPLANMANAGEMENT() {
                    return EMERGENCYPLANMANAGEMENT;
                }

                public void setEMERGENCYPLANMANAGEMENT(EMERGENCYPLANMANAGEMENTBean EMERGENCYPLANMANAGEMENT) {
                    this.EMERGENCYPLANMANAGEMENT = EMERGENCYPLANMANAGEMENT;
                }

                public EMERGENCYSTATISTICSBean getEMERGENCYSTATISTICS() {
                    return EMERGENCYSTATISTICS;
                }

                public void setEMERGENCYSTATISTICS(EMERGENCYSTATISTICSBean EMERGENCYSTATISTICS) {
                    this.EMERGENCYSTATISTICS = EMERGENCYSTATISTICS;
                }

                public EMERGENCYSUPPLIESBean getEMERGENCYSUPPLIES() {
                    return EMERGENCYSUPPLIES;
                }

                public void setEMERGENCYSUPPLIES(EMERGENCYSUPPLIESBean EMERGENCYSUPPLIES) {
                    this.EMERGENCYSUPPLIES = EMERGENCYSUPPLIES;
                }

                public PLANDRILLPLANBean getPLANDRILLPLAN() {
                    return PLANDRILLPLAN;
                }

                public void setPLANDRILLPLAN(PLANDRILLPLANBean PLANDRILLPLAN) {
                    this.PLANDRILLPLAN = PLANDRILLPLAN;
                }

                public EMERGENCYDISPOSALBean getEMERGENCYDISPOSAL() {
                    return EMERGENCYDISPOSAL;
                }

                public void setEMERGENCYDISPOSAL(EMERGENCYDISPOSALBean EMERGENCYDISPOSAL) {
                    this.EMERGENCYDISPOSAL = EMERGENCYDISPOSAL;
                }

                public PLANDRILLSTATISTICSBean getPLANDRILLSTATISTICS() {
                    return PLANDRILLSTATISTICS;
                }

                public void setPLANDRILLSTATISTICS(PLANDRILLSTATISTICSBean PLANDRILLSTATISTICS) {
                    this.PLANDRILLSTATISTICS = PLANDRILLSTATISTICS;
                }

                public EMERGENCYPLANBean getEMERGENCYPLAN() {
                    return EMERGENCYPLAN;
                }

                public void setEMERGENCYPLAN(EMERGENCYPLANBean EMERGENCYPLAN) {
                    this.EMERGENCYPLAN = EMERGENCYPLAN;
                }

                public EMERGENCYDISPOSALDBBean getEMERGENCYDISPOSALDB() {
                    return EMERGENCYDISPOSALDB;
                }

                public void setEMERGENCYDISPOSALDB(EMERGENCYDISPOSALDBBean EMERGENCYDISPOSALDB) {
                    this.EMERGENCYDISPOSALDB = EMERGENCYDISPOSALDB;
                }

                public EMERGENCYRECORDBean getEMERGENCYRECORD() {
                    return EMERGENCYRECORD;
                }

                public void setEMERGENCYRECORD(EMERGENCYRECORDBean EMERGENCYRECORD) {
                    this.EMERGENCYRECORD = EMERGENCYRECORD;
                }

                /**
                 * Eight string leaves, unprefixed apart from the group name. NEWLYINCREASED and
                 * EDIT are separate leaves with no link between their values.
                 */
                public static class EMERGENCYPLANMANAGEMENTBean implements Serializable {

                    private String EDIT;
                    private String NEWLYINCREASED;
                    private String MANOEUVREASSESS;
                    private String INDEX;
                    private String DELETE;
                    private String PERSONNELSIGNIN;
                    private String EXPORT;
                    private String VIEW;

                    public String getEDIT() {
                        return EDIT;
                    }

                    public void setEDIT(String EDIT) {
                        this.EDIT = EDIT;
                    }

                    public String getNEWLYINCREASED() {
                        return NEWLYINCREASED;
                    }

                    public void setNEWLYINCREASED(String NEWLYINCREASED) {
                        this.NEWLYINCREASED = NEWLYINCREASED;
                    }

                    public String getMANOEUVREASSESS() {
                        return MANOEUVREASSESS;
                    }

                    public void setMANOEUVREASSESS(String MANOEUVREASSESS) {
                        this.MANOEUVREASSESS = MANOEUVREASSESS;
                    }

                    public String getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(String INDEX) {
                        this.INDEX = INDEX;
                    }

                    public String getDELETE() {
                        return DELETE;
                    }

                    public void setDELETE(String DELETE) {
                        this.DELETE = DELETE;
                    }

                    public String getPERSONNELSIGNIN() {
                        return PERSONNELSIGNIN;
                    }

                    public void setPERSONNELSIGNIN(String PERSONNELSIGNIN) {
                        this.PERSONNELSIGNIN = PERSONNELSIGNIN;
                    }

                    public String getEXPORT() {
                        return EXPORT;
                    }

                    public void setEXPORT(String EXPORT) {
                        this.EXPORT = EXPORT;
                    }

                    public String getVIEW() {
                        return VIEW;
                    }

                    public void setVIEW(String VIEW) {
                        this.VIEW = VIEW;
                    }
                }

                /**
                 * Two string leaves. Having one set says nothing about the other.
                 */
                public static class EMERGENCYSTATISTICSBean implements Serializable {

                    private String APPDETAILLIST;
                    private String APPINDEX;

                    public String getAPPDETAILLIST() {
                        return APPDETAILLIST;
                    }

                    public void setAPPDETAILLIST(String APPDETAILLIST) {
                        this.APPDETAILLIST = APPDETAILLIST;
                    }

                    public String getAPPINDEX() {
                        return APPINDEX;
                    }

                    public void setAPPINDEX(String APPINDEX) {
                        this.APPINDEX = APPINDEX;
                    }
                }

                public static class EMERGENCYSUPPLIESBean implements Serializable {

                    private String APPOPERATE;
                    private String APPVIEW;
                    private String APPDELETE;

                    public String getAPPOPERATE() {
                        return APPOPERATE;
                    }

                    public void setAPPOPERATE(String APPOPERATE) {
                        this.APPOPERATE = APPOPERATE;
                    }

                    public String getAPPVIEW() {
                        return APPVIEW;
                    }

                    public void setAPPVIEW(String APPVIEW) {
                        this.APPVIEW = APPVIEW;
                    }

                    public String getAPPDELETE() {
                        return APPDELETE;
                    }

                    public void setAPPDELETE(String APPDELETE) {
                        this.APPDELETE = APPDELETE;
                    }
                }

                /**
                 * Nine string leaves for the plan group. DUPLICATION and CANCELLATION are read
                 * independently of EDIT and DELETE.
                 */
                public static class PLANDRILLPLANBean implements Serializable {

                    private String NEWLYINCREASED;
                    private String INDEX;
                    private String DELETE;
                    private String CANCELLATION;
                    private String SIGNATURE;
                    private String EXPORT;
                    private String VIEW;
                    private String EDIT;
                    private String DUPLICATION;

                    public String getNEWLYINCREASED() {
                        return NEWLYINCREASED;
                    }

                    public void setNEWLYINCREASED(String NEWLYINCREASED) {
                        this.NEWLYINCREASED = NEWLYINCREASED;
                    }

                    public String getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(String INDEX) {
                        this.INDEX = INDEX;
                    }

                    public String getDELETE() {
                        return DELETE;
                    }

                    public void setDELETE(String DELETE) {
                        this.DELETE = DELETE;
                    }

                    public String getCANCELLATION() {
                        return CANCELLATION;
                    }

                    public void setCANCELLATION(String CANCELLATION) {
                        this.CANCELLATION = CANCELLATION;
                    }

                    public String getSIGNATURE() {
                        return SIGNATURE;
                    }

                    public void setSIGNATURE(String SIGNATURE) {
                        this.SIGNATURE = SIGNATURE;
                    }

                    public String getEXPORT() {
                        return EXPORT;
                    }

                    public void setEXPORT(String EXPORT) {
                        this.EXPORT = EXPORT;
                    }

                    public String getVIEW() {
                        return VIEW;
                    }

                    public void setVIEW(String VIEW) {
                        this.VIEW = VIEW;
                    }

                    public String getEDIT() {
                        return EDIT;
                    }

                    public void setEDIT(String EDIT) {
                        this.EDIT = EDIT;
                    }

                    public String getDUPLICATION() {
                        return DUPLICATION;
                    }

                    public void setDUPLICATION(String DUPLICATION) {
                        this.DUPLICATION = DUPLICATION;
                    }
                }

                public static class EMERGENCYDISPOSALBean implements Serializable {

                    private String APPDELETE;
                    private String APPVIEW;
                    private String APPEXPORT;
                    private String APPOPERATE;

                    public String getAPPDELETE() {
                        return APPDELETE;
                    }

                    public void setAPPDELETE(String APPDELETE) {
                        this.APPDELETE = APPDELETE;
                    }

                    public String getAPPVIEW() {
                        return APPVIEW;
                    }

                    public void setAPPVIEW(String APPVIEW) {
                        this.APPVIEW = APPVIEW;
                    }

                    public String getAPPEXPORT() {
                        return APPEXPORT;
                    }

                    public void setAPPEXPORT(String APPEXPORT) {
                        this.APPEXPORT = APPEXPORT;
                    }

                    public String getAPPOPERATE() {
                        return APPOPERATE;
                    }

                    public void setAPPOPERATE(String APPOPERATE) {
                        this.APPOPERATE = APPOPERATE;
                    }
                }

                /**
                 * A single INDEX leaf, null when the sub-object is present without the key.
                 */
                public static class PLANDRILLSTATISTICSBean implements Serializable {

                    private String INDEX;

                    public String getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(String INDEX) {
                        this.INDEX = INDEX;
                    }
                }

                public static class EMERGENCYPLANBean implements Serializable {

                    private String APPDELETE;
                    private String APPOPERATE;
                    private String APPVIEW;

                    public String getAPPDELETE() {
                        return APPDELETE;
                    }

                    public void setAPPDELETE(String APPDELETE) {
                        this.APPDELETE = APPDELETE;
                    }

                    public String getAPPOPERATE() {
                        return APPOPERATE;
                    }

                    public void setAPPOPERATE(String APPOPERATE) {
                        this.APPOPERATE = APPOPERATE;
                    }

                    public String getAPPVIEW() {
                        return APPVIEW;
                    }

                    public void setAPPVIEW(String APPVIEW) {
                        this.APPVIEW = APPVIEW;
                    }
                }

                /**
                 * The same three leaves as EMERGENCYRECORDBean, but a separate type, so the two
                 * cannot be swapped in code.
                 */
                public static class EMERGENCYDISPOSALDBBean implements Serializable {

                    private String APPDELETE;
                    private String APPVIEW;
                    private String APPOPERATE;

                    public String getAPPDELETE() {
                        return APPDELETE;
                    }

                    public void setAPPDELETE(String APPDELETE) {
                        this.APPDELETE = APPDELETE;
                    }

                    public String getAPPVIEW() {
                        return APPVIEW;
                    }

                    public void setAPPVIEW(String APPVIEW) {
                        this.APPVIEW = APPVIEW;
                    }

                    public String getAPPOPERATE() {
                        return APPOPERATE;
                    }

                    public void setAPPOPERATE(String APPOPERATE) {
                        this.APPOPERATE = APPOPERATE;
                    }
                }

                public static class EMERGENCYRECORDBean implements Serializable {

                    private String APPDELETE;
                    private String APPVIEW;
                    private String APPOPERATE;

                    public String getAPPDELETE() {
                        return APPDELETE;
                    }

                    public void setAPPDELETE(String APPDELETE) {
                        this.APPDELETE = APPDELETE;
                    }

                    public String getAPPVIEW() {
                        return APPVIEW;
                    }

                    public void setAPPVIEW(String APPVIEW) {
                        this.APPVIEW = APPVIEW;
                    }

                    public String getAPPOPERATE() {
                        return APPOPERATE;
                    }

                    public void setAPPOPERATE(String APPOPERATE) {
                        this.APPOPERATE = APPOPERATE;
                    }
                }
            }

            /**
             * Six sub-objects. Leaf names range from prefixed, such as APPVIEW, to bare, such as
             * VIEW and EXPORT, and each must match its JSON key exactly.
             */
            public static class THREATBean implements Serializable {

                private TAKEPHOTOBean TAKEPHOTO;
                private EXPERTSSCREENBean EXPERTSSCREEN;
                private THREATDISPOSALMANAGEMENTBean THREATDISPOSALMANAGEMENT;
                private THREATMANAGEMENTBean THREATMANAGEMENT;
                private THREATSTATICSBean THREATSTATICS;
                private ROLESECURITYBean ROLESECURITY;

                public TAKEPHOTOBean getTAKEPHOTO() {
                    return TAKEPHOTO;
                }

                public void setTAKEPHOTO(TAKEPHOTOBean TAKEPHOTO) {
                    this.TAKEPHOTO = TAKEPHOTO;
                }

                public EXPERTSSCREENBean getEXPERTSSCREEN() {
                    return EXPERTSSCREEN;
                }

                public void setEXPERTSSCREEN(EXPERTSSCREENBean EXPERTSSCREEN) {
                    this.EXPERTSSCREEN = EXPERTSSCREEN;
                }

                public THREATDISPOSALMANAGEMENTBean getTHREATDISPOSALMANAGEMENT() {
                    return THREATDISPOSALMANAGEMENT;
                }

                public void setTHREATDISPOSALMANAGEMENT(THREATDISPOSALMANAGEMENTBean THREATDISPOSALMANAGEMENT) {
                    this.THREATDISPOSALMANAGEMENT = THREATDISPOSALMANAGEMENT;
                }

                public THREATMANAGEMENTBean getTHREATMANAGEMENT() {
                    return THREATMANAGEMENT;
                }

                public void setTHREATMANAGEMENT(THREATMANAGEMENTBean THREATMANAGEMENT) {
                    this.THREATMANAGEMENT = THREATMANAGEMENT;
                }

                public THREATSTATICSBean getTHREATSTATICS() {
                    return THREATSTATICS;
                }

                public void setTHREATSTATICS(THREATSTATICSBean THREATSTATICS) {
                    this.THREATSTATICS = THREATSTATICS;
                }

                public ROLESECURITYBean getROLESECURITY() {
                    return ROLESECURITY;
                }

                public void setROLESECURITY(ROLESECURITYBean ROLESECURITY) {
                    this.ROLESECURITY = ROLESECURITY;
                }

                /**
                 * Two string leaves with no APP prefix.
                 */
                public static class TAKEPHOTOBean implements Serializable {

                    private String DELETEPIC;
                    private String SUBMIT;

                    public String getDELETEPIC() {
                        return DELETEPIC;
                    }

                    public void setDELETEPIC(String DELETEPIC) {
                        this.DELETEPIC = DELETEPIC;
                    }

                    public String getSUBMIT() {
                        return SUBMIT;
                    }

                    public void setSUBMIT(String SUBMIT) {
                        this.SUBMIT = SUBMIT;
                    }
                }

                /**
                 * Bare leaf names EXPORT, OPERATE and VIEW. The prefixed forms used elsewhere
                 * would not bind here.
                 */
                public static class EXPERTSSCREENBean implements Serializable {

                    private String EXPORT;
                    private String OPERATE;
                    private String VIEW;

                    public String getEXPORT() {
                        return EXPORT;
                    }

                    public void setEXPORT(String EXPORT) {
                        this.EXPORT = EXPORT;
                    }

                    public String getOPERATE() {
                        return OPERATE;
                    }

                    public void setOPERATE(String OPERATE) {
                        this.OPERATE = OPERATE;
                    }

                    public String getVIEW() {
                        return VIEW;
                    }

                    public void setVIEW(String VIEW) {
                        this.VIEW = VIEW;
                    }
                }

                public static class THREATDISPOSALMANAGEMENTBean implements Serializable {

                    private String APPOPERATE;
                    private String APPVIEW;

                    public String getAPPOPERATE() {
                        return APPOPERATE;
                    }

                    public void setAPPOPERATE(String APPOPERATE) {
                        this.APPOPERATE = APPOPERATE;
                    }

                    public String getAPPVIEW() {
                        return APPVIEW;
                    }

                    public void setAPPVIEW(String APPVIEW) {
                        this.APPVIEW = APPVIEW;
                    }
                }

                /**
                 * Eight independent string leaves. APPEXPORT and BATCHEXPORT are separate keys,
                 * and one is never filled from the other.
                 */
                public static class THREATMANAGEMENTBean implements Serializable {

                    private String APPEXPORT;
                    private String APPINSPECT;
                    private String APPVIEW;
                    private String BATCHEXPORT;
                    private String APPREFORM;
                    private String CHECK;
                    private String APPACCEPT;
                    private String ALLTHREATDATA;

                    public String getAPPEXPORT() {
                        return APPEXPORT;
                    }

                    public void setAPPEXPORT(String APPEXPORT) {
                        this.APPEXPORT = APPEXPORT;
                    }

                    public String getAPPINSPECT() {
                        return APPINSPECT;
                    }

                    public void setAPPINSPECT(String APPINSPECT) {
                        this.APPINSPECT = APPINSPECT;
                    }

                    public String getAPPVIEW() {
                        return APPVIEW;
                    }

                    public void setAPPVIEW(String APPVIEW) {
                        this.APPVIEW = APPVIEW;
                    }

                    public String getBATCHEXPORT() {
                        return BATCHEXPORT;
                    }

                    public void setBATCHEXPORT(String BATCHEXPORT) {
                        this.BATCHEXPORT = BATCHEXPORT;
                    }

                    public String getAPPREFORM() {
                        return APPREFORM;
                    }

                    public void setAPPREFORM(String APPREFORM) {
                        this.APPREFORM = APPREFORM;
                    }

                    public String getCHECK() {
                        return CHECK;
                    }

                    public void setCHECK(String CHECK) {
                        this.CHECK = CHECK;
                    }

                    public String getAPPACCEPT() {
                        return APPACCEPT;
                    }

                    public void setAPPACCEPT(String APPACCEPT) {
                        this.APPACCEPT = APPACCEPT;
                    }

                    public String getALLTHREATDATA() {
                        return ALLTHREATDATA;
                    }

                    public void setALLTHREATDATA(String ALLTHREATDATA) {
                        this.ALLTHREATDATA = ALLTHREATDATA;
                    }
                }

                /**
                 * Three statistics leaves. Their field names must keep the exact spelling of the
                 * JSON keys, or they stay null.
                 */
                public static class THREATSTATICSBean implements Serializable {

                    private String APPCOMPANYRISKSTATISTICS;
                    private String APPSTATICS;
                    private String APPTOTALSTATICS;

                    public String getAPPCOMPANYRISKSTATISTICS() {
                        return APPCOMPANYRISKSTATISTICS;
                    }

                    public void setAPPCOMPANYRISKSTATISTICS(String APPCOMPANYRISKSTATISTICS) {
                        this.APPCOMPANYRISKSTATISTICS = APPCOMPANYRISKSTATISTICS;
                    }

                    public String getAPPSTATICS() {
                        return APPSTATICS;
                    }

                    public void setAPPSTATICS(String APPSTATICS) {
                        this.APPSTATICS = APPSTATICS;
                    }

                    public String getAPPTOTALSTATICS() {
                        return APPTOTALSTATICS;
                    }

                    public void setAPPTOTALSTATICS(String APPTOTALSTATICS) {
                        this.APPTOTALSTATICS = APPTOTALSTATICS;
                    }
                }

                /**
                 * Two string leaves, read only from ROLESECURITY inside THREAT.
                 */
                public static class ROLESECURITYBean implements Serializable {

                    private String APPADD;
                    private String APPVIEW;

                    public String getAPPADD() {
                        return APPADD;
                    }

                    public void setAPPADD(String APPADD) {
                        this.APPADD = APPADD;
                    }

                    public String getAPPVIEW() {
                        return APPVIEW;
                    }

                    public void setAPPVIEW(String APPVIEW) {
                        this.APPVIEW = APPVIEW;
                    }
                }
            }

            /**
             * Twelve sub-objects whose INDEX leaf changes type by class. Several keep it as an
             * int, while EXAMINATIONARRANGEMENT, TESTPAPERMANAGEMENT and EXAMINATION keep it as a
             * String. The same key therefore reads 0 or null when absent depending on the class,
             * and an int INDEX sent as non-numeric text fails the whole parse.
             */
            public static class SECURITYACADEMYBean implements Serializable {

                private MEMBERCOURSEBean MEMBERCOURSE;
                private EXAMINATIONARRANGEMENTBean EXAMINATIONARRANGEMENT;
                private COMPANYSERVICERECORDBean COMPANYSERVICERECORD;
                private PRODUCTSPECIFICATIONBean PRODUCTSPECIFICATION;
                private TESTPAPERMANAGEMENTBean TESTPAPERMANAGEMENT;
                private BINDINGMEMBERSBean BINDINGMEMBERS;
                private GROUPMANAGEMENTBean GROUPMANAGEMENT;
                private MYEXAMBean MYEXAM;
                private COMPUSHBean COMPUSH;
                private LEARNINGSTATISTICSBean LEARNINGSTATISTICS;
                private EXAMINATIONSTATISTICSBean EXAMINATIONSTATISTICS;
                private EXAMINATIONBean EXAMINATION;

                public MEMBERCOURSEBean getMEMBERCOURSE() {
                    return MEMBERCOURSE;
                }

                public void setMEMBERCOURSE(MEMBERCOURSEBean MEMBERCOURSE) {
                    this.MEMBERCOURSE = MEMBERCOURSE;
                }

                public EXAMINATIONARRANGEMENTBean getEXAMINATIONARRANGEMENT() {
                    return EXAMINATIONARRANGEMENT;
                }

                public void setEXAMINATIONARRANGEMENT(EXAMINATIONARRANGEMENTBean EXAMINATIONARRANGEMENT) {
                    this.EXAMINATIONARRANGEMENT = EXAMINATIONARRANGEMENT;
                }

                public COMPANYSERVICERECORDBean getCOMPANYSERVICERECORD() {
                    return COMPANYSERVICERECORD;
                }

                public void setCOMPANYSERVICERECORD(COMPANYSERVICERECORDBean COMPANYSERVICERECORD) {
                    this.COMPANYSERVICERECORD = COMPANYSERVICERECORD;
                }

                public PRODUCTSPECIFICATIONBean getPRODUCTSPECIFICATION() {
                    return PRODUCTSPECIFICATION;
                }

                public void setPRODUCTSPECIFICATION(PRODUCTSPECIFICATIONBean PRODUCTSPECIFICATION) {
                    this.PRODUCTSPECIFICATION = PRODUCTSPECIFICATION;
                }

                public TESTPAPERMANAGEMENTBean getTESTPAPERMANAGEMENT() {
                    return TESTPAPERMANAGEMENT;
                }

                public void setTESTPAPERMANAGEMENT(TESTPAPERMANAGEMENTBean TESTPAPERMANAGEMENT) {
                    this.TESTPAPERMANAGEMENT = TESTPAPERMANAGEMENT;
                }

                public BINDINGMEMBERSBean getBINDINGMEMBERS() {
                    return BINDINGMEMBERS;
                }

                public void setBINDINGMEMBERS(BINDINGMEMBERSBean BINDINGMEMBERS) {
                    this.BINDINGMEMBERS = BINDINGMEMBERS;
                }

                public GROUPMANAGEMENTBean getGROUPMANAGEMENT() {
                    return GROUPMANAGEMENT;
                }

                public void setGROUPMANAGEMENT(GROUPMANAGEMENTBean GROUPMANAGEMENT) {
                    this.GROUPMANAGEMENT = GROUPMANAGEMENT;
                }

                public MYEXAMBean getMYEXAM() {
                    return MYEXAM;
                }

                public void setMYEXAM(MYEXAMBean MYEXAM) {
                    this.MYEXAM = MYEXAM;
                }

                public COMPUSHBean getCOMPUSH() {
                    return COMPUSH;
                }

                public void setCOMPUSH(COMPUSHBean COMPUSH) {
                    this.COMPUSH = COMPUSH;
                }

                public LEARNINGSTATISTICSBean getLEARNINGSTATISTICS() {
                    return LEARNINGSTATISTICS;
                }

                public void setLEARNINGSTATISTICS(LEARNINGSTATISTICSBean LEARNINGSTATISTICS) {
                    this.LEARNINGSTATISTICS = LEARNINGSTATISTICS;
                }

                public EXAMINATIONSTATISTICSBean getEXAMINATIONSTATISTICS() {
                    return EXAMINATIONSTATISTICS;
                }

                public void setEXAMINATIONSTATISTICS(EXAMINATIONSTATISTICSBean EXAMINATIONSTATISTICS) {
                    this.EXAMINATIONSTATISTICS = EXAMINATIONSTATISTICS;
                }

                public EXAMINATIONBean getEXAMINATION() {
                    return EXAMINATION;
                }

                public void setEXAMINATION(EXAMINATIONBean EXAMINATION) {
                    this.EXAMINATION = EXAMINATION;
                }

                /**
                 * An int INDEX, so an absent key and an explicit 0 both read 0.
                 */
                public static class MEMBERCOURSEBean implements Serializable {

                    private int INDEX;

                    public int getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(int INDEX) {
                        this.INDEX = INDEX;
                    }
                }

                /**
                 * Here INDEX is a String, so when absent it reads null rather than the 0 the int
                 * versions give.
                 */
                public static class EXAMINATIONARRANGEMENTBean implements Serializable {

                    private String EDIT;
                    private String NEWLYINCREASED;
                    private String VIEW;
                    private String DELETE;
                    private String INDEX;

                    public String getEDIT() {
                        return EDIT;
                    }

                    public void setEDIT(String EDIT) {
                        this.EDIT = EDIT;
                    }

                    public String getNEWLYINCREASED() {
                        return NEWLYINCREASED;
                    }

                    public void setNEWLYINCREASED(String NEWLYINCREASED) {
                        this.NEWLYINCREASED = NEWLYINCREASED;
                    }

                    public String getVIEW() {
                        return VIEW;
                    }

                    public void setVIEW(String VIEW) {
                        this.VIEW = VIEW;
                    }

                    public String getDELETE() {
                        return DELETE;
                    }

                    public void setDELETE(String DELETE) {
                        this.DELETE = DELETE;
                    }

                    public String getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(String INDEX) {
                        this.INDEX = INDEX;
                    }
                }

                public static class COMPANYSERVICERECORDBean implements Serializable {

                    private int INDEX;

                    public int getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(int INDEX) {
                        this.INDEX = INDEX;
                    }
                }

                public static class PRODUCTSPECIFICATIONBean implements Serializable {

                    private int INDEX;

                    public int getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(int INDEX) {
                        this.INDEX = INDEX;
                    }
                }

                /**
                 * Seven string leaves. UPDATE and UPDATERECORD are separate keys, not one value in
                 * two places.
                 */
                public static class TESTPAPERMANAGEMENTBean implements Serializable {

                    private String EDIT;
                    private String NEWLYINCREASED;
                    private String VIEW;
                    private String INDEX;
                    private String DELETE;
                    private String UPDATERECORD;
                    private String UPDATE;

                    public String getEDIT() {
                        return EDIT;
                    }

                    public void setEDIT(String EDIT) {
                        this.EDIT = EDIT;
                    }

                    public String getNEWLYINCREASED() {
                        return NEWLYINCREASED;
                    }

                    public void setNEWLYINCREASED(String NEWLYINCREASED) {
                        this.NEWLYINCREASED = NEWLYINCREASED;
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

                    public String getDELETE() {
                        return DELETE;
                    }

                    public void setDELETE(String DELETE) {
                        this.DELETE = DELETE;
                    }

                    public String getUPDATERECORD() {
                        return UPDATERECORD;
                    }

                    public void setUPDATERECORD(String UPDATERECORD) {
                        this.UPDATERECORD = UPDATERECORD;
                    }

                    public String getUPDATE() {
                        return UPDATE;
                    }

                    public void setUPDATE(String UPDATE) {
                        this.UPDATE = UPDATE;
                    }
                }

                public static class BINDINGMEMBERSBean implements Serializable {

                    private int INDEX;

                    public int getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(int INDEX) {
                        this.INDEX = INDEX;
                    }
                }

                public static class GROUPMANAGEMENTBean implements Serializable {

                    private int INDEX;

                    public int getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(int INDEX) {
                        this.INDEX = INDEX;
                    }
                }

                public static class MYEXAMBean implements Serializable {

                    private int INDEX;

                    public int getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(int INDEX) {
                        this.INDEX = INDEX;
                    }
                }

                public static class COMPUSHBean implements Serializable {

                    private int INDEX;

                    public int getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(int INDEX) {
                        this.INDEX = INDEX;
                    }
                }

                /**
                 * Mixes an int INDEX with two String export leaves in the same object, so an
                 * absent INDEX reads 0 while an absent export leaf reads null.
                 */
                public static class LEARNINGSTATISTICSBean implements Serializable {

                    private int INDEX;
                    private String EXPORT;
                    private String ASYNCHRONOUSEXPORT;

                    public int getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(int INDEX) {
                        this.INDEX = INDEX;
                    }

                    public String getEXPORT() {
                        return EXPORT;
                    }

                    public void setEXPORT(String EXPORT) {
                        this.EXPORT = EXPORT;
                    }

                    public String getASYNCHRONOUSEXPORT() {
                        return ASYNCHRONOUSEXPORT;
                    }

                    public void setASYNCHRONOUSEXPORT(String ASYNCHRONOUSEXPORT) {
                        this.ASYNCHRONOUSEXPORT = ASYNCHRONOUSEXPORT;
                    }
                }

                /**
                 * An int INDEX beside one String leaf, with the same mixed defaults as
                 * LEARNINGSTATISTICSBean.
                 */
                public static class EXAMINATIONSTATISTICSBean implements Serializable {

                    private int INDEX;
                    private String ASYNCHRONOUSEXPORT;

                    public int getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(int INDEX) {
                        this.INDEX = INDEX;
                    }

                    public String getASYNCHRONOUSEXPORT() {
                        return ASYNCHRONOUSEXPORT;
                    }

                    public void setASYNCHRONOUSEXPORT(String ASYNCHRONOUSEXPORT) {
                        this.ASYNCHRONOUSEXPORT = ASYNCHRONOUSEXPORT;
                    }
                }

                /**
                 * The one leaf in this group keeps INDEX as text, so comparing it with the int
                 * INDEX values of sibling classes needs a conversion.
                 */
                public static class EXAMINATIONBean implements Serializable {

                    private String INDEX;

                    public String getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(String INDEX) {
                        this.INDEX = INDEX;
                    }
                }
            }

            /**
             * One WORKPREWARN object with ADD and VIEW strings, reached as UCENTER → WORKPREWARN →
             * leaf.
             */
            public static class UCENTERBean implements Serializable {

                private WORKPREWARNBean WORKPREWARN;

                public WORKPREWARNBean getWORKPREWARN() {
                    return WORKPREWARN;
                }

                public void setWORKPREWARN(WORKPREWARNBean WORKPREWARN) {
                    this.WORKPREWARN = WORKPREWARN;
                }

                public static class WORKPREWARNBean implements Serializable {

                    private String ADD;
                    private String VIEW;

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
                }
            }

            /**
             * The largest group, with nineteen sub-objects. Each one is independent, and any of
             * them may be null while others are filled.
             */
            public static class AQSCBean implements Serializable {

                private IOTMONITORINGMANAGEMENTBean IOTMONITORINGMANAGEMENT;
                private GUESTUSERMANAGEMENTBean GUESTUSERMANAGEMENT;
                private TSZYSTATISTICSBean TSZYSTATISTICS;
                /**
                 * The type name TSZYMANAGEREBean does not match the key, but binding follows the
                 * field name TSZYMANAGER, so the type can be renamed freely while the field name
                 * cannot.
                 */
                private TSZYMANAGEREBean TSZYMANAGER;
                private ACCEPTANCEMANAGEMENTBean ACCEPTANCEMANAGEMENT;
                private TSZYENTERPRISEBean TSZYENTERPRISE;
                private TSZYEXAMINEBean TSZYEXAMINE;
                private CONSTRUCTIONINSPECTIONCARDMANAGEMENTBean CONSTRUCTIONINSPECTIONCARDMANAGEMENT;
                private PROCESSMANAGEMENTBean PROCESSMANAGEMENT;
                private HAZARDANALYSISBean HAZARDANALYSIS;
                private DGKOPERATIONCERTIFICATENUMBERMANAGEMENTBean DGKOPERATIONCERTIFICATENUMBERMANAGEMENT;
                /**
                 * Resolves to AQSCBean.TIJIANCONTENTBean, a different class from
                 * TIJIANCARDBean.TIJIANCONTENTBean even though both hold APPVIEW, APPOPERATE and
                 * APPDELETE. Inside each group, the bare name means that group's own class.
                 */
                private TIJIANCONTENTBean TIJIANCONTENT;
                private ENERGYISOLATIONBean ENERGYISOLATION;
                private RISKNOTIFICATIONCARDMANAGEMENTBean RISKNOTIFICATIONCARDMANAGEMENT;
                private JIANCHACONTENTBean JIANCHACONTENT;
                private SAFETYANALYSISFORMMANAGEMENTBean SAFETYANALYSISFORMMANAGEMENT;
                private DGKCHECKBean DGKCHECK;
                private AQSCENTERPRISEBean AQSCENTERPRISE;
                private APPROACHCONTROLBean APPROACHCONTROL;

                public IOTMONITORINGMANAGEMENTBean getIOTMONITORINGMANAGEMENT() {
                    return IOTMONITORINGMANAGEMENT;
                }

                public void setIOTMONITORINGMANAGEMENT(IOTMONITORINGMANAGEMENTBean IOTMONITORINGMANAGEMENT) {
                    this.IOTMONITORINGMANAGEMENT = IOTMONITORINGMANAGEMENT;
                }

                public GUESTUSERMANAGEMENTBean getGUESTUSERMANAGEMENT() {
                    return GUESTUSERMANAGEMENT;
                }

                public void setGUESTUSERMANAGEMENT(GUESTUSERMANAGEMENTBean GUESTUSERMANAGEMENT) {
                    this.GUESTUSERMANAGEMENT = GUESTUSERMANAGEMENT;
                }

                public TSZYSTATISTICSBean getTSZYSTATISTICS() {
                    return TSZYSTATISTICS;
                }

                public void setTSZYSTATISTICS(TSZYSTATISTICSBean TSZYSTATISTICS) {
                    this.TSZYSTATISTICS = TSZYSTATISTICS;
                }

                public TSZYMANAGEREBean getTSZYMANAGER() {
                    return TSZYMANAGER;
                }

                public void setTSZYMANAGER(TSZYMANAGEREBean TSZYMANAGER) {
                    this.TSZYMANAGER = TSZYMANAGER;
                }

                public ACCEPTANCEMANAGEMENTBean getACCEPTANCEMANAGEMENT() {
                    return ACCEPTANCEMANAGEMENT;
                }

                public void setACCEPTANCEMANAGEMENT(ACCEPTANCEMANAGEMENTBean ACCEPTANCEMANAGEMENT) {
                    this.ACCEPTANCEMANAGEMENT = ACCEPTANCEMANAGEMENT;
                }

                public TSZYENTERPRISEBean getTSZYENTERPRISE() {
                    return TSZYENTERPRISE;
                }

                public void setTSZYENTERPRISE(TSZYENTERPRISEBean TSZYENTERPRISE) {
                    this.TSZYENTERPRISE = TSZYENTERPRISE;
                }

                public TSZYEXAMINEBean getTSZYEXAMINE() {
                    return TSZYEXAMINE;
                }

                public void setTSZYEXAMINE(TSZYEXAMINEBean TSZYEXAMINE) {
                    this.TSZYEXAMINE = TSZYEXAMINE;
                }

                public CONSTRUCTIONINSPECTIONCARDMANAGEMENTBean getCONSTRUCTIONINSPECTIONCARDMANAGEMENT() {
                    return CONSTRUCTIONINSPECTIONCARDMANAGEMENT;
                }

                public void setCONSTRUCTIONINSPECTIONCARDMANAGEMENT(CONSTRUCTIONINSPECTIONCARDMANAGEMENTBean CONSTRUCTIONINSPECTIONCARDMANAGEMENT) {
                    this.CONSTRUCTIONINSPECTIONCARDMANAGEMENT = CONSTRUCTIONINSPECTIONCARDMANAGEMENT;
                }

                public PROCESSMANAGEMENTBean getPROCESSMANAGEMENT() {
                    return PROCESSMANAGEMENT;
                }

                public void setPROCESSMANAGEMENT(PROCESSMANAGEMENTBean PROCESSMANAGEMENT) {
                    this.PROCESSMANAGEMENT = PROCESSMANAGEMENT;
                }

                public HAZARDANALYSISBean getHAZARDANALYSIS() {
                    return HAZARDANALYSIS;
                }

                public void setHAZARDANALYSIS(HAZARDANALYSISBean HAZARDANALYSIS) {
                    this.HAZARDANALYSIS = HAZARDANALYSIS;
                }

                public DGKOPERATIONCERTIFICATENUMBERMANAGEMENTBean getDGKOPERATIONCERTIFICATENUMBERMANAGEMENT() {
                    return DGKOPERATIONCERTIFICATENUMBERMANAGEMENT;
                }

                public void setDGKOPERATIONCERTIFICATENUMBERMANAGEMENT(DGKOPERATIONCERTIFICATENUMBERMANAGEMENTBean DGKOPERATIONCERTIFICATENUMBERMANAGEMENT) {
                    this.DGKOPERATIONCERTIFICATENUMBERMANAGEMENT = DGKOPERATIONCERTIFICATENUMBERMANAGEMENT;
                }

                public TIJIANCONTENTBean getTIJIANCONTENT() {
                    return TIJIANCONTENT;
                }

                public void setTIJIANCONTENT(TIJIANCONTENTBean TIJIANCONTENT) {
                    this.TIJIANCONTENT = TIJIANCONTENT;
                }

                public ENERGYISOLATIONBean getENERGYISOLATION() {
                    return ENERGYISOLATION;
                }

                public void setENERGYISOLATION(ENERGYISOLATIONBean ENERGYISOLATION) {
                    this.ENERGYISOLATION = ENERGYISOLATION;
                }

                public RISKNOTIFICATIONCARDMANAGEMENTBean getRISKNOTIFICATIONCARDMANAGEMENT() {
                    return RISKNOTIFICATIONCARDMANAGEMENT;
                }

                public void setRISKNOTIFICATIONCARDMANAGEMENT(RISKNOTIFICATIONCARDMANAGEMENTBean RISKNOTIFICATIONCARDMANAGEMENT) {
                    this.RISKNOTIFICATIONCARDMANAGEMENT = RISKNOTIFICATIONCARDMANAGEMENT;
                }

                public JIANCHACONTENTBean getJIANCHACONTENT() {
                    return JIANCHACONTENT;
                }

                public void setJIANCHACONTENT(JIANCHACONTENTBean JIANCHACONTENT) {
                    this.JIANCHACONTENT = JIANCHACONTENT;
                }

                public SAFETYANALYSISFORMMANAGEMENTBean getSAFETYANALYSISFORMMANAGEMENT() {
                    return SAFETYANALYSISFORMMANAGEMENT;
                }

                public void setSAFETYANALYSISFORMMANAGEMENT(SAFETYANALYSISFORMMANAGEMENTBean SAFETYANALYSISFORMMANAGEMENT) {
                    this.SAFETYANALYSISFORMMANAGEMENT = SAFETYANALYSISFORMMANAGEMENT;
                }

                public DGKCHECKBean getDGKCHECK() {
                    return DGKCHECK;
                }

                public void setDGKCHECK(DGKCHECKBean DGKCHECK) {
                    this.DGKCHECK = DGKCHECK;
                }

                public AQSCENTERPRISEBean getAQSCENTERPRISE() {
                    return AQSCENTERPRISE;
                }

                public void setAQSCENTERPRISE(AQSCENTERPRISEBean AQSCENTERPRISE) {
                    this.AQSCENTERPRISE = AQSCENTERPRISE;
                }

                public APPROACHCONTROLBean getAPPROACHCONTROL() {
                    return APPROACHCONTROL;
                }

                public void setAPPROACHCONTROL(APPROACHCONTROLBean APPROACHCONTROL) {
                    this.APPROACHCONTROL = APPROACHCONTROL;
                }

                /**
                 * Three string leaves. VIEW has no APP prefix here, so a key named APPVIEW would
                 * not bind.
                 */
                public static class IOTMONITORINGMANAGEMENTBean implements Serializable {

                    private String VIEW;
                    private String IOTSET;
                    private String ALARMPROCESSING;

                    public String getVIEW() {
                        return VIEW;
                    }

                    public void setVIEW(String VIEW) {
                        this.VIEW = VIEW;
                    }

                    public String getIOTSET() {
                        return IOTSET;
                    }

                    public void setIOTSET(String IOTSET) {
                        this.IOTSET = IOTSET;
                    }

                    public String getALARMPROCESSING() {
                        return ALARMPROCESSING;
                    }

                    public void setALARMPROCESSING(String ALARMPROCESSING) {
                        this.ALARMPROCESSING = ALARMPROCESSING;
                    }
                }

                /**
                 * Thirteen independent string leaves. Nothing here groups the reservation leaves
                 * or derives one from another.
                 */
                public static class GUESTUSERMANAGEMENTBean implements Serializable {

                    private String NEWLYINCREASED;
                    private String RESERVATIONTOSENDQRCODE;
                    private String BINDINGLOCATORCARD;
                    private String RESERVATIONDELETION;
                    private String EDITBYAPPOINTMENT;
                    private String ADDBYAPPOINTMENT;
                    private String GENERATETWODIMENSIONAL;
                    private String INDEX;
                    private String COMPILE;
                    private String DELETE;
                    private String APPOINTMENTLIST;
                    private String CANCELTHERESERVATION;
                    private String GENERATEDCODE;

                    public String getNEWLYINCREASED() {
                        return NEWLYINCREASED;
                    }

                    public void setNEWLYINCREASED(String NEWLYINCREASED) {
                        this.NEWLYINCREASED = NEWLYINCREASED;
                    }

                    public String getRESERVATIONTOSENDQRCODE() {
                        return RESERVATIONTOSENDQRCODE;
                    }

                    public void setRESERVATIONTOSENDQRCODE(String RESERVATIONTOSENDQRCODE) {
                        this.RESERVATIONTOSENDQRCODE = RESERVATIONTOSENDQRCODE;
                    }

                    public String getBINDINGLOCATORCARD() {
                        return BINDINGLOCATORCARD;
                    }

                    public void setBINDINGLOCATORCARD(String BINDINGLOCATORCARD) {
                        this.BINDINGLOCATORCARD = BINDINGLOCATORCARD;
                    }

                    public String getRESERVATIONDELETION() {
                        return RESERVATIONDELETION;
                    }

                    public void setRESERVATIONDELETION(String RESERVATIONDELETION) {
                        this.RESERVATIONDELETION = RESERVATIONDELETION;
                    }

                    public String getEDITBYAPPOINTMENT() {
                        return EDITBYAPPOINTMENT;
                    }

                    public void setEDITBYAPPOINTMENT(String EDITBYAPPOINTMENT) {
                        this.EDITBYAPPOINTMENT = EDITBYAPPOINTMENT;
                    }

                    public String getADDBYAPPOINTMENT() {
                        return ADDBYAPPOINTMENT;
                    }

                    public void setADDBYAPPOINTMENT(String ADDBYAPPOINTMENT) {
                        this.ADDBYAPPOINTMENT = ADDBYAPPOINTMENT;
                    }

                    public String getGENERATETWODIMENSIONAL() {
                        return GENERATETWODIMENSIONAL;
                    }

                    public void setGENERATETWODIMENSIONAL(String GENERATETWODIMENSIONAL) {
                        this.GENERATETWODIMENSIONAL = GENERATETWODIMENSIONAL;
                    }

                    public String getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(String INDEX) {
                        this.INDEX = INDEX;
                    }

                    public String getCOMPILE() {
                        return COMPILE;
                    }

                    public void setCOMPILE(String COMPILE) {
                        this.COMPILE = COMPILE;
                    }

                    public String getDELETE() {
                        return DELETE;
                    }

                    public void setDELETE(String DELETE) {
                        this.DELETE = DELETE;
                    }

                    public String getAPPOINTMENTLIST() {
                        return APPOINTMENTLIST;
                    }

                    public void setAPPOINTMENTLIST(String APPOINTMENTLIST) {
                        this.APPOINTMENTLIST = APPOINTMENTLIST;
                    }

                    public String getCANCELTHERESERVATION() {
                        return CANCELTHERESERVATION;
                    }

                    public void setCANCELTHERESERVATION(String CANCELTHERESERVATION) {
                        this.CANCELTHERESERVATION = CANCELTHERESERVATION;
                    }

                    public String getGENERATEDCODE() {
                        return GENERATEDCODE;
                    }

                    public void setGENERATEDCODE(String GENERATEDCODE) {
                        this.GENERATEDCODE = GENERATEDCODE;
                    }
                }

                public static class TSZYSTATISTICSBean implements Serializable {

                    private String APPCOMPANYSTATISTICS;
                    private String APPSTATISTICS;

                    public String getAPPCOMPANYSTATISTICS() {
                        return APPCOMPANYSTATISTICS;
                    }

                    public void setAPPCOMPANYSTATISTICS(String APPCOMPANYSTATISTICS) {
                        this.APPCOMPANYSTATISTICS = APPCOMPANYSTATISTICS;
                    }

                    public String getAPPSTATISTICS() {
                        return APPSTATISTICS;
                    }

                    public void setAPPSTATISTICS(String APPSTATISTICS) {
                        this.APPSTATISTICS = APPSTATISTICS;
                    }
                }

                /**
                 * The largest leaf set, with thirty-four string keys. All are independent, and
                 * each binds only to the JSON key spelled the same way.
                 */
                public static class TSZYMANAGEREBean implements Serializable {

                    private String EXPORTSECURITYANALYSISTABLE;
                    private String FIREORDERDETAILS;
                    private String RISKNOTIFICATIONCARDEXPORT;
                    private String OPERATIONCERTIFICATENO;
                    private String WORKRESUMPTION;
                    private String RISKNOTIFICATIONCARD;
                    private String APPANALYSISDATA;
                    private String DANGE;
                    private String SAFETYANALYSISFORM;
                    private String ASSOCIATEDJOB;
                    private String GUARDIAN;
                    private String CEASEWORKORDER;
                    private String DANGEREXPORT;
                    private String WORKRECORD;
                    private String DELETE;
                    private String SET;
                    private String WORKINTERRUPT;
                    private String CANCELLATION;
                    private String PARTICULARS;
                    private String COPY;
                    private String RETURNTOWORKORDER;
                    private String APPCHECK;
                    private String STOPRESUMEORDERRECORDS;
                    private String ORDERTOCOMMENCE;
                    private String WORKCANCEL;
                    private String APPVIEW;
                    private String APPEXPORT;
                    private String DANGERCHECK;
                    private String FENCEALARM;
                    private String VIEWDANGERCHECK;
                    private String FLARECOMMAND;
                    private String WORKDELAY;
                    private String APPREPORT;
                    private String FENCEQRCODE;

                    public String getEXPORTSECURITYANALYSISTABLE() {
                        return EXPORTSECURITYANALYSISTABLE;
                    }

                    public void setEXPORTSECURITYANALYSISTABLE(String EXPORTSECURITYANALYSISTABLE) {
                        this.EXPORTSECURITYANALYSISTABLE = EXPORTSECURITYANALYSISTABLE;
                    }

                    public String getFIREORDERDETAILS() {
                        return FIREORDERDETAILS;
                    }

                    public void setFIREORDERDETAILS(String FIREORDERDETAILS) {
                        this.FIREORDERDETAILS = FIREORDERDETAILS;
                    }

                    public String getRISKNOTIFICATIONCARDEXPORT() {
                        return RISKNOTIFICATIONCARDEXPORT;
                    }

                    public void setRISKNOTIFICATIONCARDEXPORT(String RISKNOTIFICATIONCARDEXPORT) {
                        this.RISKNOTIFICATIONCARDEXPORT = RISKNOTIFICATIONCARDEXPORT;
                    }

                    public String getOPERATIONCERTIFICATENO() {
                        return OPERATIONCERTIFICATENO;
                    }

                    public void setOPERATIONCERTIFICATENO(String OPERATIONCERTIFICATENO) {
                        this.OPERATIONCERTIFICATENO = OPERATIONCERTIFICATENO;
                    }

                    public String getWORKRESUMPTION() {
                        return WORKRESUMPTION;
                    }

                    public void setWORKRESUMPTION(String WORKRESUMPTION) {
                        this.WORKRESUMPTION = WORKRESUMPTION;
                    }

                    public String getRISKNOTIFICATIONCARD() {
                        return RISKNOTIFICATIONCARD;
                    }

                    public void setRISKNOTIFICATIONCARD(String RISKNOTIFICATIONCARD) {
                        this.RISKNOTIFICATIONCARD = RISKNOTIFICATIONCARD;
                    }

                    public String getAPPANALYSISDATA() {
                        return APPANALYSISDATA;
                    }

                    public void setAPPANALYSISDATA(String APPANALYSISDATA) {
                        this.APPANALYSISDATA = APPANALYSISDATA;
                    }

                    public String getDANGE() {
                        return DANGE;
                    }

                    public void setDANGE(String DANGE) {
                        this.DANGE = DANGE;
                    }

                    public String getSAFETYANALYSISFORM() {
                        return SAFETYANALYSISFORM;
                    }

                    public void setSAFETYANALYSISFORM(String SAFETYANALYSISFORM) {
                        this.SAFETYANALYSISFORM = SAFETYANALYSISFORM;
                    }

                    public String getASSOCIATEDJOB() {
                        return ASSOCIATEDJOB;
                    }

                    public void setASSOCIATEDJOB(String ASSOCIATEDJOB) {
                        this.ASSOCIATEDJOB = ASSOCIATEDJOB;
                    }

                    public String getGUARDIAN() {
                        return GUARDIAN;
                    }

                    public void setGUARDIAN(String GUARDIAN) {
                        this.GUARDIAN = GUARDIAN;
                    }

                    public String getCEASEWORKORDER() {
                        return CEASEWORKORDER;
                    }

                    public void setCEASEWORKORDER(String CEASEWORKORDER) {
                        this.CEASEWORKORDER = CEASEWORKORDER;
                    }

                    public String getDANGEREXPORT() {
                        return DANGEREXPORT;
                    }

                    public void setDANGEREXPORT(String DANGEREXPORT) {
                        this.DANGEREXPORT = DANGEREXPORT;
                    }

                    public String getWORKRECORD() {
                        return WORKRECORD;
                    }

                    public void setWORKRECORD(String WORKRECORD) {
                        this.WORKRECORD = WORKRECORD;
                    }

                    public String getDELETE() {
                        return DELETE;
                    }

                    public void setDELETE(String DELETE) {
                        this.DELETE = DELETE;
                    }

                    public String getSET() {
                        return SET;
                    }

                    public void setSET(String SET) {
                        this.SET = SET;
                    }

                    public String getWORKINTERRUPT() {
                        return WORKINTERRUPT;
                    }

                    public void setWORKINTERRUPT(String WORKINTERRUPT) {
                        this.WORKINTERRUPT = WORKINTERRUPT;
                    }

                    public String getCANCELLATION() {
                        return CANCELLATION;
                    }

                    public void setCANCELLATION(String CANCELLATION) {
                        this.CANCELLATION = CANCELLATION;
                    }

                    public String getPARTICULARS() {
                        return PARTICULARS;
                    }

                    public void setPARTICULARS(String PARTICULARS) {
                        this.PARTICULARS = PARTICULARS;
                    }

                    public String getCOPY() {
                        return COPY;
                    }

                    public void setCOPY(String COPY) {
                        this.COPY = COPY;
                    }

                    public String getRETURNTOWORKORDER() {
                        return RETURNTOWORKORDER;
                    }

                    public void setRETURNTOWORKORDER(String RETURNTOWORKORDER) {
                        this.RETURNTOWORKORDER = RETURNTOWORKORDER;
                    }

                    public String getAPPCHECK() {
                        return APPCHECK;
                    }

                    public void setAPPCHECK(String APPCHECK) {
                        this.APPCHECK = APPCHECK;
                    }

                    public String getSTOPRESUMEORDERRECORDS() {
                        return STOPRESUMEORDERRECORDS;
                    }

                    public void setSTOPRESUMEORDERRECORDS(String STOPRESUMEORDERRECORDS) {
                        this.STOPRESUMEORDERRECORDS = STOPRESUMEORDERRECORDS;
                    }

                    public String getORDERTOCOMMENCE() {
                        return ORDERTOCOMMENCE;
                    }

                    public void setORDERTOCOMMENCE(String ORDERTOCOMMENCE) {
                        this.ORDERTOCOMMENCE = ORDERTOCOMMENCE;
                    }

                    public String getWORKCANCEL() {
                        return WORKCANCEL;
                    }

                    public void setWORKCANCEL(String WORKCANCEL) {
                        this.WORKCANCEL = WORKCANCEL;
                    }

                    public String getAPPVIEW() {
                        return APPVIEW;
                    }

                    public void setAPPVIEW(String APPVIEW) {
                        this.APPVIEW = APPVIEW;
                    }

                    public String getAPPEXPORT() {
                        return APPEXPORT;
                    }

                    public void setAPPEXPORT(String APPEXPORT) {
                        this.APPEXPORT = APPEXPORT;
                    }

                    public String getDANGERCHECK() {
                        return DANGERCHECK;
                    }

                    public void setDANGERCHECK(String DANGERCHECK) {
                        this.DANGERCHECK = DANGERCHECK;
                    }

                    public String getFENCEALARM() {
                        return FENCEALARM;
                    }

                    public void setFENCEALARM(String FENCEALARM) {
                        this.FENCEALARM = FENCEALARM;
                    }

                    public String getVIEWDANGERCHECK() {
                        return VIEWDANGERCHECK;
                    }

                    public void setVIEWDANGERCHECK(String VIEWDANGERCHECK) {
                        this.VIEWDANGERCHECK = VIEWDANGERCHECK;
                    }

                    public String getFLARECOMMAND() {
                        return FLARECOMMAND;
                    }

                    public void setFLARECOMMAND(String FLARECOMMAND) {
                        this.FLARECOMMAND = FLARECOMMAND;
                    }

                    public String getWORKDELAY() {
                        return WORKDELAY;
                    }

                    public void setWORKDELAY(String WORKDELAY) {
                        this.WORKDELAY = WORKDELAY;
                    }

                    public String getAPPREPORT() {
                        return APPREPORT;
                    }

                    public void setAPPREPORT(String APPREPORT) {
                        this.APPREPORT = APPREPORT;
                    }

                    public String getFENCEQRCODE() {
                        return FENCEQRCODE;
                    }

                    public void setFENCEQRCODE(String FENCEQRCODE) {
                        this.FENCEQRCODE = FENCEQRCODE;
                    }
                }

                /**
                 * Four string leaves; COPY and EDIT are separate keys with no link between them.
                 */
                public static class ACCEPTANCEMANAGEMENTBean implements Serializable {

                    private String APPINDEX;
                    private String COPY;
                    private String DELETE;
                    private String EDIT;

                    public String getAPPINDEX() {
                        return APPINDEX;
                    }

                    public void setAPPINDEX(String APPINDEX) {
                        this.APPINDEX = APPINDEX;
                    }

                    public String getCOPY() {
                        return COPY;
                    }

                    public void setCOPY(String COPY) {
                        this.COPY = COPY;
                    }

                    public String getDELETE() {
                        return DELETE;
                    }

                    public void setDELETE(String DELETE) {
                        this.DELETE = DELETE;
                    }

                    public String getEDIT() {
                        return EDIT;
                    }

                    public void setEDIT(String EDIT) {
                        this.EDIT = EDIT;
                    }
                }

                /**
                 * Seventeen string leaves. Add, edit and delete leaves for the same kind of record
                 * are separate fields and can be set in any combination.
                 */
                public static class TSZYENTERPRISEBean implements Serializable {

                    private String DELETEPERSONRECORD;
                    private String DELETETHIRDPARTRECORD;
                    private String EDITTHIRDPART;
                    private String HOTDELETE;
                    private String ADDTHIRDPART;
                    private String PROTECTIVEREMOVAL;
                    private String ADDPERSON;
                    private String MAJORAPPLIANCEREMOVAL;
                    private String IDENTIFYDELETE;
                    private String EDITCOMPANYEMPLOYEE;
                    private String EDITTHIRDPARTEMPLOYEE;
                    private String DELETETHIRDPERSONRECORD;
                    private String UTENSIL;
                    private String ADDTHIRDPARTEMPLOYEE;
                    private String ADDHOMEWORKLOCATION;
                    private String DELETEHOMEWORKLOCATION;
                    private String EDITHOMEWORKLOCATION;

                    public String getDELETEPERSONRECORD() {
                        return DELETEPERSONRECORD;
                    }

                    public void setDELETEPERSONRECORD(String DELETEPERSONRECORD) {
                        this.DELETEPERSONRECORD = DELETEPERSONRECORD;
                    }

                    public String getDELETETHIRDPARTRECORD() {
                        return DELETETHIRDPARTRECORD;
                    }

                    public void setDELETETHIRDPARTRECORD(String DELETETHIRDPARTRECORD) {
                        this.DELETETHIRDPARTRECORD = DELETETHIRDPARTRECORD;
                    }

                    public String getEDITTHIRDPART() {
                        return EDITTHIRDPART;
                    }

                    public void setEDITTHIRDPART(String EDITTHIRDPART) {
                        this.EDITTHIRDPART = EDITTHIRDPART;
                    }

                    public String getHOTDELETE() {
                        return HOTDELETE;
                    }

                    public void setHOTDELETE(String HOTDELETE) {
                        this.HOTDELETE = HOTDELETE;
                    }

                    public String getADDTHIRDPART() {
                        return ADDTHIRDPART;
                    }

                    public void setADDTHIRDPART(String ADDTHIRDPART) {
                        this.ADDTHIRDPART = ADDTHIRDPART;
                    }

                    public String getPROTECTIVEREMOVAL() {
                        return PROTECTIVEREMOVAL;
                    }

                    public void setPROTECTIVEREMOVAL(String PROTECTIVEREMOVAL) {
                        this.PROTECTIVEREMOVAL = PROTECTIVEREMOVAL;
                    }

                    public String getADDPERSON() {
                        return ADDPERSON;
                    }

                    public void setADDPERSON(String ADDPERSON) {
                        this.ADDPERSON = ADDPERSON;
                    }

                    public String getMAJORAPPLIANCEREMOVAL() {
                        return MAJORAPPLIANCEREMOVAL;
                    }

                    public void setMAJORAPPLIANCEREMOVAL(String MAJORAPPLIANCEREMOVAL) {
                        this.MAJORAPPLIANCEREMOVAL = MAJORAPPLIANCEREMOVAL;
                    }

                    public String getIDENTIFYDELETE() {
                        return IDENTIFYDELETE;
                    }

                    public void setIDENTIFYDELETE(String IDENTIFYDELETE) {
                        this.IDENTIFYDELETE = IDENTIFYDELETE;
                    }

                    public String getEDITCOMPANYEMPLOYEE() {
                        return EDITCOMPANYEMPLOYEE;
                    }

                    public void setEDITCOMPANYEMPLOYEE(String EDITCOMPANYEMPLOYEE) {
                        this.EDITCOMPANYEMPLOYEE = EDITCOMPANYEMPLOYEE;
                    }

                    public String getEDITTHIRDPARTEMPLOYEE() {
                        return EDITTHIRDPARTEMPLOYEE;
                    }

                    public void setEDITTHIRDPARTEMPLOYEE(String EDITTHIRDPARTEMPLOYEE) {
                        this.EDITTHIRDPARTEMPLOYEE = EDITTHIRDPARTEMPLOYEE;
                    }

                    public String getDELETETHIRDPERSONRECORD() {
                        return DELETETHIRDPERSONRECORD;
                    }

                    public void setDELETETHIRDPERSONRECORD(String DELETETHIRDPERSONRECORD) {
                        this.DELETETHIRDPERSONRECORD = DELETETHIRDPERSONRECORD;
                    }

                    public String getUTENSIL() {
                        return UTENSIL;
                    }

                    public void setUTENSIL(String UTENSIL) {
                        this.UTENSIL = UTENSIL;
                    }

                    public String getADDTHIRDPARTEMPLOYEE() {
                        return ADDTHIRDPARTEMPLOYEE;
                    }

                    public void setADDTHIRDPARTEMPLOYEE(String ADDTHIRDPARTEMPLOYEE) {
                        this.ADDTHIRDPARTEMPLOYEE = ADDTHIRDPARTEMPLOYEE;
                    }

                    public String getADDHOMEWORKLOCATION() {
                        return ADDHOMEWORKLOCATION;
                    }

                    public void setADDHOMEWORKLOCATION(String ADDHOMEWORKLOCATION) {
                        this.ADDHOMEWORKLOCATION = ADDHOMEWORKLOCATION;
                    }

                    public String getDELETEHOMEWORKLOCATION() {
                        return DELETEHOMEWORKLOCATION;
                    }

                    public void setDELETEHOMEWORKLOCATION(String DELETEHOMEWORKLOCATION) {
                        this.DELETEHOMEWORKLOCATION = DELETEHOMEWORKLOCATION;
                    }

                    public String getEDITHOMEWORKLOCATION() {
                        return EDITHOMEWORKLOCATION;
                    }

                    public void setEDITHOMEWORKLOCATION(String EDITHOMEWORKLOCATION) {
                        this.EDITHOMEWORKLOCATION = EDITHOMEWORKLOCATION;
                    }
                }

                /**
                 * Four string leaves read from TSZYEXAMINE only.
                 */
                public static class TSZYEXAMINEBean implements Serializable {

                    private String APPCHECK;
                    private String APPEXAMINE;
                    private String APPADDANALYSISDATA;
                    private String APPVIEW;

                    public String getAPPCHECK() {
                        return APPCHECK;
                    }

                    public void setAPPCHECK(String APPCHECK) {
                        this.APPCHECK = APPCHECK;
                    }

                    public String getAPPEXAMINE() {
                        return APPEXAMINE;
                    }

                    public void setAPPEXAMINE(String APPEXAMINE) {
                        this.APPEXAMINE = APPEXAMINE;
                    }

                    public String getAPPADDANALYSISDATA() {
                        return APPADDANALYSISDATA;
                    }

                    public void setAPPADDANALYSISDATA(String APPADDANALYSISDATA) {
                        this.APPADDANALYSISDATA = APPADDANALYSISDATA;
                    }

                    public String getAPPVIEW() {
                        return APPVIEW;
                    }

                    public void setAPPVIEW(String APPVIEW) {
                        this.APPVIEW = APPVIEW;
                    }
                }

                /**
                 * Prefixed APPOPERATE and APPVIEW sit beside the unprefixed EXPORT, and each must
                 * match its key exactly.
                 */
                public static class CONSTRUCTIONINSPECTIONCARDMANAGEMENTBean implements Serializable {

                    private String APPOPERATE;
                    private String EXPORT;
                    private String APPVIEW;

                    public String getAPPOPERATE() {
                        return APPOPERATE;
                    }

                    public void setAPPOPERATE(String APPOPERATE) {
                        this.APPOPERATE = APPOPERATE;
                    }

                    public String getEXPORT() {
                        return EXPORT;
                    }

                    public void setEXPORT(String EXPORT) {
                        this.EXPORT = EXPORT;
                    }

                    public String getAPPVIEW() {
                        return APPVIEW;
                    }

                    public void setAPPVIEW(String APPVIEW) {
                        this.APPVIEW = APPVIEW;
                    }
                }

                /**
                 * Five string leaves including ADD and COPY, which are separate from the APPINDEX
                 * leaf.
                 */
                public static class PROCESSMANAGEMENTBean implements Serializable {

                    private String APPINDEX;
                    private String DELETE;
                    private String EDIT;
                    private String ADD;
                    private String COPY;

                    public String getAPPINDEX() {
                        return APPINDEX;
                    }

                    public void setAPPINDEX(String APPINDEX) {
                        this.APPINDEX = APPINDEX;
                    }

                    public String getDELETE() {
                        return DELETE;
                    }

                    public void setDELETE(String DELETE) {
                        this.DELETE = DELETE;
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

                    public String getCOPY() {
                        return COPY;
                    }

                    public void setCOPY(String COPY) {
                        this.COPY = COPY;
                    }
                }

                /**
                 * Unprefixed leaves EXPORT, VIEW, OPERATE and INDEX, all text.
                 */
                public static class HAZARDANALYSISBean implements Serializable {

                    private String EXPORT;
                    private String VIEW;
                    private String OPERATE;
                    private String INDEX;

                    public String getEXPORT() {
                        return EXPORT;
                    }

                    public void setEXPORT(String EXPORT) {
                        this.EXPORT = EXPORT;
                    }

                    public String getVIEW() {
                        return VIEW;
                    }

                    public void setVIEW(String VIEW) {
                        this.VIEW = VIEW;
                    }

                    public String getOPERATE() {
                        return OPERATE;
                    }

                    public void setOPERATE(String OPERATE) {
                        this.OPERATE = OPERATE;
                    }

                    public String getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(String INDEX) {
                        this.INDEX = INDEX;
                    }
                }

                /**
                 * Two string leaves, VIEW and OPERATION, both unprefixed.
                 */
                public static class DGKOPERATIONCERTIFICATENUMBERMANAGEMENTBean implements Serializable {

                    private String VIEW;
                    private String OPERATION;

                    public String getVIEW() {
                        return VIEW;
                    }

                    public void setVIEW(String VIEW) {
                        this.VIEW = VIEW;
                    }

                    public String getOPERATION() {
                        return OPERATION;
                    }

                    public void setOPERATION(String OPERATION) {
                        this.OPERATION = OPERATION;
                    }
                }

                public static class TIJIANCONTENTBean implements Serializable {

                    private String APPVIEW;
                    private String APPOPERATE;
                    private String APPDELETE;

                    public String getAPPVIEW() {
                        return APPVIEW;
                    }

                    public void setAPPVIEW(String APPVIEW) {
                        this.APPVIEW = APPVIEW;
                    }

                    public String getAPPOPERATE() {
                        return APPOPERATE;
                    }

                    public void setAPPOPERATE(String APPOPERATE) {
                        this.APPOPERATE = APPOPERATE;
                    }

                    public String getAPPDELETE() {
                        return APPDELETE;
                    }

                    public void setAPPDELETE(String APPDELETE) {
                        this.APPDELETE = APPDELETE;
                    }
                }

                /**
                 * Seven independent string leaves. SUBMIT and AUDIT are not ordered or linked by
                 * any code here.
                 */
                public static class ENERGYISOLATIONBean implements Serializable {

                    private String ISOLATIONTEST;
                    private String UNLOCKINGANDRESTORATION;
                    private String AUDIT;
                    private String DELETE;
                    private String SUBMIT;
                    private String INDEX;
                    private String TAGGINGANDLOCKING;

                    public String getISOLATIONTEST() {
                        return ISOLATIONTEST;
                    }

                    public void setISOLATIONTEST(String ISOLATIONTEST) {
                        this.ISOLATIONTEST = ISOLATIONTEST;
                    }

                    public String getUNLOCKINGANDRESTORATION() {
                        return UNLOCKINGANDRESTORATION;
                    }

                    public void setUNLOCKINGANDRESTORATION(String UNLOCKINGANDRESTORATION) {
                        this.UNLOCKINGANDRESTORATION = UNLOCKINGANDRESTORATION;
                    }

                    public String getAUDIT() {
                        return AUDIT;
                    }

                    public void setAUDIT(String AUDIT) {
                        this.AUDIT = AUDIT;
                    }

                    public String getDELETE() {
                        return DELETE;
                    }

                    public void setDELETE(String DELETE) {
                        this.DELETE = DELETE;
                    }

                    public String getSUBMIT() {
                        return SUBMIT;
                    }

                    public void setSUBMIT(String SUBMIT) {
                        this.SUBMIT = SUBMIT;
                    }

                    public String getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(String INDEX) {
                        this.INDEX = INDEX;
                    }

                    public String getTAGGINGANDLOCKING() {
                        return TAGGINGANDLOCKING;
                    }

                    public void setTAGGINGANDLOCKING(String TAGGINGANDLOCKING) {
                        this.TAGGINGANDLOCKING = TAGGINGANDLOCKING;
                    }
                }

                /**
                 * Three leaves, two prefixed and EXPORT unprefixed.
                 */
                public static class RISKNOTIFICATIONCARDMANAGEMENTBean implements Serializable {

                    private String APPVIEW;
                    private String APPOPERATE;
                    private String EXPORT;

                    public String getAPPVIEW() {
                        return APPVIEW;
                    }

                    public void setAPPVIEW(String APPVIEW) {
                        this.APPVIEW = APPVIEW;
                    }

                    public String getAPPOPERATE() {
                        return APPOPERATE;
                    }

                    public void setAPPOPERATE(String APPOPERATE) {
                        this.APPOPERATE = APPOPERATE;
                    }

                    public String getEXPORT() {
                        return EXPORT;
                    }

                    public void setEXPORT(String EXPORT) {
                        this.EXPORT = EXPORT;
                    }
                }

                /**
                 * The same leaf names as TIJIANCONTENTBean, but a separate type.
                 */
                public static class JIANCHACONTENTBean implements Serializable {

                    private String APPVIEW;
                    private String APPDELETE;
                    private String APPOPERATE;

                    public String getAPPVIEW() {
                        return APPVIEW;
                    }

                    public void setAPPVIEW(String APPVIEW) {
                        this.APPVIEW = APPVIEW;
                    }

                    public String getAPPDELETE() {
                        return APPDELETE;
                    }

                    public void setAPPDELETE(String APPDELETE) {
                        this.APPDELETE = APPDELETE;
                    }

                    public String getAPPOPERATE() {
                        return APPOPERATE;
                    }

                    public void setAPPOPERATE(String APPOPERATE) {
                        this.APPOPERATE = APPOPERATE;
                    }
                }

                /**
                 * DEFAULT is an ordinary field name because Java reserves only lowercase default,
                 * so unlike TemplateBean.classX it needs no annotation to bind.
                 */
                public static class SAFETYANALYSISFORMMANAGEMENTBean implements Serializable {

                    private String DEFAULT;
                    private String INDEX;
                    private String APPVIEW;
                    private String ADD;
                    private String EXPORT;
                    private String DELETE;
                    private String EDIT;

                    public String getDEFAULT() {
                        return DEFAULT;
                    }

                    public void setDEFAULT(String DEFAULT) {
                        this.DEFAULT = DEFAULT;
                    }

                    public String getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(String INDEX) {
                        this.INDEX = INDEX;
                    }

                    public String getAPPVIEW() {
                        return APPVIEW;
                    }

                    public void setAPPVIEW(String APPVIEW) {
                        this.APPVIEW = APPVIEW;
                    }

                    public String getADD() {
                        return ADD;
                    }

                    public void setADD(String ADD) {
                        this.ADD = ADD;
                    }

                    public String getEXPORT() {
                        return EXPORT;
                    }

                    public void setEXPORT(String EXPORT) {
                        this.EXPORT = EXPORT;
                    }

                    public String getDELETE() {
                        return DELETE;
                    }

                    public void setDELETE(String DELETE) {
                        this.DELETE = DELETE;
                    }

                    public String getEDIT() {
                        return EDIT;
                    }

                    public void setEDIT(String EDIT) {
                        this.EDIT = EDIT;
                    }
                }

                /**
                 * A single string leaf under AQSCENTERPRISE.
                 */
                public static class AQSCENTERPRISEBean implements Serializable {

                    private String COMPANYSAFETYWORKERSTATISTICS;

                    public String getCOMPANYSAFETYWORKERSTATISTICS() {
                        return COMPANYSAFETYWORKERSTATISTICS;
                    }

                    public void setCOMPANYSAFETYWORKERSTATISTICS(String COMPANYSAFETYWORKERSTATISTICS) {
                        this.COMPANYSAFETYWORKERSTATISTICS = COMPANYSAFETYWORKERSTATISTICS;
                    }
                }

                /**
                 * A single INDEX leaf as text.
                 */
                public static class DGKCHECKBean implements Serializable {

                    private String INDEX;

                    public String getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(String INDEX) {
                        this.INDEX = INDEX;
                    }
                }

                /**
                 * A single INDEX leaf as text. It is unrelated to the INDEX leaf of DGKCHECKBean
                 * despite sharing the name.
                 */
                public static class APPROACHCONTROLBean implements Serializable {

                    private String INDEX;

                    public String getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(String INDEX) {
                        this.INDEX = INDEX;
                    }
                }
            }

            /**
             * Three sub-objects, each with two string leaves.
             */
            public static class SECUREIOTBean implements Serializable {

                private ALARMSETTINGBean ALARMSETTING;
                private HAZARDMANAGEMENTBean HAZARDMANAGEMENT;
                private VIOLATIONWARNINGBean VIOLATIONWARNING;

                public ALARMSETTINGBean getALARMSETTING() {
                    return ALARMSETTING;
                }

                public void setALARMSETTING(ALARMSETTINGBean ALARMSETTING) {
                    this.ALARMSETTING = ALARMSETTING;
                }

                public HAZARDMANAGEMENTBean getHAZARDMANAGEMENT() {
                    return HAZARDMANAGEMENT;
                }

                public void setHAZARDMANAGEMENT(HAZARDMANAGEMENTBean HAZARDMANAGEMENT) {
                    this.HAZARDMANAGEMENT = HAZARDMANAGEMENT;
                }

                public VIOLATIONWARNINGBean getVIOLATIONWARNING() {
                    return VIOLATIONWARNING;
                }

                public void setVIOLATIONWARNING(VIOLATIONWARNINGBean VIOLATIONWARNING) {
                    this.VIOLATIONWARNING = VIOLATIONWARNING;
                }

                /**
                 * FULLDATA and SET are read separately, and neither is inferred from the other.
                 */
                public static class ALARMSETTINGBean implements Serializable {

                    private String FULLDATA;
                    private String SET;

                    public String getFULLDATA() {
                        return FULLDATA;
                    }

                    public void setFULLDATA(String FULLDATA) {
                        this.FULLDATA = FULLDATA;
                    }

                    public String getSET() {
                        return SET;
                    }

                    public void setSET(String SET) {
                        this.SET = SET;
                    }
                }

                /**
                 * Two string leaves, HAZARDLIST and REPORTINGHIDDENDANGERS.
                 */
                public static class HAZARDMANAGEMENTBean implements Serializable {

                    private String HAZARDLIST;
                    private String REPORTINGHIDDENDANGERS;

                    public String getHAZARDLIST() {
                        return HAZARDLIST;
                    }

                    public void setHAZARDLIST(String HAZARDLIST) {
                        this.HAZARDLIST = HAZARDLIST;
                    }

                    public String getREPORTINGHIDDENDANGERS() {
                        return REPORTINGHIDDENDANGERS;
                    }

                    public void setREPORTINGHIDDENDANGERS(String REPORTINGHIDDENDANGERS) {
                        this.REPORTINGHIDDENDANGERS = REPORTINGHIDDENDANGERS;
                    }
                }

                /**
                 * INDEX and STATISTICS strings. Having one set says nothing about the other.
                 */
                public static class VIOLATIONWARNINGBean implements Serializable {

                    private String INDEX;
                    private String STATISTICS;

                    public String getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(String INDEX) {
                        this.INDEX = INDEX;
                    }

                    public String getSTATISTICS() {
                        return STATISTICS;
                    }

                    public void setSTATISTICS(String STATISTICS) {
                        this.STATISTICS = STATISTICS;
                    }
                }
            }

            /**
             * One VISITORINFORMATIONMANAGEMENT object, reached as ACCESSCONTROL →
             * VISITORINFORMATIONMANAGEMENT → leaf.
             */
            public static class ACCESSCONTROLBean implements Serializable {

                private VISITORINFORMATIONMANAGEMENTBean VISITORINFORMATIONMANAGEMENT;

                public VISITORINFORMATIONMANAGEMENTBean getVISITORINFORMATIONMANAGEMENT() {
                    return VISITORINFORMATIONMANAGEMENT;
                }

                public void setVISITORINFORMATIONMANAGEMENT(VISITORINFORMATIONMANAGEMENTBean VISITORINFORMATIONMANAGEMENT) {
                    this.VISITORINFORMATIONMANAGEMENT = VISITORINFORMATIONMANAGEMENT;
                }

                /**
                 * Two string leaves, EXAMINE and INDEX.
                 */
                public static class VISITORINFORMATIONMANAGEMENTBean implements Serializable {

                    private String EXAMINE;
                    private String INDEX;

                    public String getEXAMINE() {
                        return EXAMINE;
                    }

                    public void setEXAMINE(String EXAMINE) {
                        this.EXAMINE = EXAMINE;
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
             * Six sub-objects whose INDEX leaves differ in type: AUTHORITY, ORGANIZATIONAL and
             * USEJOINAUDIT hold ints, while DATAMANAGEMENT holds a String. Absent keys therefore
             * read 0 in the first three and null in the last.
             */
            public static class BASICAUTHORITYBean implements Serializable {

                private AUTHORITYBean AUTHORITY;
                private DATAMANAGEMENTBean DATAMANAGEMENT;
                private GENERALEXTENSIONBean GENERALEXTENSION;
                private ORGANIZATIONALBean ORGANIZATIONAL;
                private USEJOINAUDITBean USEJOINAUDIT;
                /**
                 * Resolves to BASICAUTHORITYBean.WORKBENCHBean, declared below, which holds
                 * STATISTICS and TASK directly. The path here is BASICAUTHORITY → WORKBENCH →
                 * leaf, with no extra WORKBENCH level as in the top-level WORKBENCH group.
                 */
                private WORKBENCHBean WORKBENCH;

                public AUTHORITYBean getAUTHORITY() {
                    return AUTHORITY;
                }

                public void setAUTHORITY(AUTHORITYBean AUTHORITY) {
                    this.AUTHORITY = AUTHORITY;
                }

                public DATAMANAGEMENTBean getDATAMANAGEMENT() {
                    return DATAMANAGEMENT;
                }

                public void setDATAMANAGEMENT(DATAMANAGEMENTBean DATAMANAGEMENT) {
                    this.DATAMANAGEMENT = DATAMANAGEMENT;
                }

                public GENERALEXTENSIONBean getGENERALEXTENSION() {
                    return GENERALEXTENSION;
                }

                public void setGENERALEXTENSION(GENERALEXTENSIONBean GENERALEXTENSION) {
                    this.GENERALEXTENSION = GENERALEXTENSION;
                }

                public ORGANIZATIONALBean getORGANIZATIONAL() {
                    return ORGANIZATIONAL;
                }

                public void setORGANIZATIONAL(ORGANIZATIONALBean ORGANIZATIONAL) {
                    this.ORGANIZATIONAL = ORGANIZATIONAL;
                }

                public USEJOINAUDITBean getUSEJOINAUDIT() {
                    return USEJOINAUDIT;
                }

                public void setUSEJOINAUDIT(USEJOINAUDITBean USEJOINAUDIT) {
                    this.USEJOINAUDIT = USEJOINAUDIT;
                }

                public WORKBENCHBean getWORKBENCH() {
                    return WORKBENCH;
                }

                public void setWORKBENCH(WORKBENCHBean WORKBENCH) {
                    this.WORKBENCH = WORKBENCH;
                }

                public static class AUTHORITYBean implements Serializable {

                    private int INDEX;

                    public int getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(int INDEX) {
                        this.INDEX = INDEX;
                    }
                }

                public static class DATAMANAGEMENTBean implements Serializable {

                    private String INDEX;

                    public String getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(String INDEX) {
                        this.INDEX = INDEX;
                    }
                }

                /**
                 * Two string leaves. NEARFIELDCOMMUNICATION here is independent of the leaf with
                 * the same name in TIJIANCARDBean.NFCBean, and nothing copies one into the other.
                 */
                public static class GENERALEXTENSIONBean implements Serializable {

                    private String NEARFIELDCOMMUNICATION;
                    private String APPSCANNING;

                    public String getNEARFIELDCOMMUNICATION() {
                        return NEARFIELDCOMMUNICATION;
                    }

                    public void setNEARFIELDCOMMUNICATION(String NEARFIELDCOMMUNICATION) {
                        this.NEARFIELDCOMMUNICATION = NEARFIELDCOMMUNICATION;
                    }

                    public String getAPPSCANNING() {
                        return APPSCANNING;
                    }

                    public void setAPPSCANNING(String APPSCANNING) {
                        this.APPSCANNING = APPSCANNING;
                    }
                }

                public static class ORGANIZATIONALBean implements Serializable {

                    private int INDEX;

                    public int getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(int INDEX) {
                        this.INDEX = INDEX;
                    }
                }

                public static class USEJOINAUDITBean implements Serializable {

                    private int INDEX;

                    public int getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(int INDEX) {
                        this.INDEX = INDEX;
                    }
                }

                /**
                 * Shadows ACCESSLISTBean.WORKBENCHBean inside this class. Code outside must write
                 * BASICAUTHORITYBean.WORKBENCHBean to name this type.
                 */
                public static class WORKBENCHBean implements Serializable {

                    private String STATISTICS;
                    private String TASK;

                    public String getSTATISTICS() {
                        return STATISTICS;
                    }

                    public void setSTATISTICS(String STATISTICS) {
                        this.STATISTICS = STATISTICS;
                    }

                    public String getTASK() {
                        return TASK;
                    }

                    public void setTASK(String TASK) {
                        this.TASK = TASK;
                    }
                }
            }

            /**
             * Five sub-objects. The inner type for the key FOURORDERSMANAGEMENT is
             * FOURORDERSMANAGEMENTBean2, because a member class may not share its enclosing
             * class's simple name. The path is therefore FOURORDERSMANAGEMENT →
             * FOURORDERSMANAGEMENT → leaf.
             */
            public static class FOURORDERSMANAGEMENTBean implements Serializable {

                private FOURORDERSACCEPTANCEBean FOURORDERSACCEPTANCE;
                private FOURORDERSACCEPTANCEPROCESSBean FOURORDERSACCEPTANCEPROCESS;
                private FOURORDERSMANAGEMENTBean2 FOURORDERSMANAGEMENT;
                private FOURORDERSREVIEWBean FOURORDERSREVIEW;
                private FOURORDERSREVIEWPROCESSBean FOURORDERSREVIEWPROCESS;

                public FOURORDERSACCEPTANCEBean getFOURORDERSACCEPTANCE() {
                    return FOURORDERSACCEPTANCE;
                }

                public void setFOURORDERSACCEPTANCE(FOURORDERSACCEPTANCEBean FOURORDERSACCEPTANCE) {
                    this.FOURORDERSACCEPTANCE = FOURORDERSACCEPTANCE;
                }

                public FOURORDERSACCEPTANCEPROCESSBean getFOURORDERSACCEPTANCEPROCESS() {
                    return FOURORDERSACCEPTANCEPROCESS;
                }

                public void setFOURORDERSACCEPTANCEPROCESS(FOURORDERSACCEPTANCEPROCESSBean FOURORDERSACCEPTANCEPROCESS) {
                    this.FOURORDERSACCEPTANCEPROCESS = FOURORDERSACCEPTANCEPROCESS;
                }

                public FOURORDERSMANAGEMENTBean2 getFOURORDERSMANAGEMENT() {
                    return FOURORDERSMANAGEMENT;
                }

                public void setFOURORDERSMANAGEMENT(FOURORDERSMANAGEMENTBean2 FOURORDERSMANAGEMENT) {
                    this.FOURORDERSMANAGEMENT = FOURORDERSMANAGEMENT;
                }

                public FOURORDERSREVIEWBean getFOURORDERSREVIEW() {
                    return FOURORDERSREVIEW;
                }

                public void setFOURORDERSREVIEW(FOURORDERSREVIEWBean FOURORDERSREVIEW) {
                    this.FOURORDERSREVIEW = FOURORDERSREVIEW;
                }

                public FOURORDERSREVIEWPROCESSBean getFOURORDERSREVIEWPROCESS() {
                    return FOURORDERSREVIEWPROCESS;
                }

                public void setFOURORDERSREVIEWPROCESS(FOURORDERSREVIEWPROCESSBean FOURORDERSREVIEWPROCESS) {
                    this.FOURORDERSREVIEWPROCESS = FOURORDERSREVIEWPROCESS;
                }

                public static class FOURORDERSACCEPTANCEBean implements Serializable {

                    private String INDEX;

                    public String getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(String INDEX) {
                        this.INDEX = INDEX;
                    }
                }

                /**
                 * A single APPINDEX leaf, unlike the INDEX leaf of the acceptance sub-object
                 * beside it.
                 */
                public static class FOURORDERSACCEPTANCEPROCESSBean implements Serializable {

                    private String APPINDEX;

                    public String getAPPINDEX() {
                        return APPINDEX;
                    }

                    public void setAPPINDEX(String APPINDEX) {
                        this.APPINDEX = APPINDEX;
                    }
                }

                /**
                 * Five string leaves. PUTFORWARD and CANCELLATION are read independently of
                 * DELETE.
                 */
                public static class FOURORDERSMANAGEMENTBean2 implements Serializable {

                    private String CANCELLATION;
                    private String DELETE;
                    private String EXPORT;
                    private String PUTFORWARD;
                    private String VIEW;

                    public String getCANCELLATION() {
                        return CANCELLATION;
                    }

                    public void setCANCELLATION(String CANCELLATION) {
                        this.CANCELLATION = CANCELLATION;
                    }

                    public String getDELETE() {
                        return DELETE;
                    }

                    public void setDELETE(String DELETE) {
                        this.DELETE = DELETE;
                    }

                    public String getEXPORT() {
                        return EXPORT;
                    }

                    public void setEXPORT(String EXPORT) {
                        this.EXPORT = EXPORT;
                    }

                    public String getPUTFORWARD() {
                        return PUTFORWARD;
                    }

                    public void setPUTFORWARD(String PUTFORWARD) {
                        this.PUTFORWARD = PUTFORWARD;
                    }

                    public String getVIEW() {
                        return VIEW;
                    }

                    public void setVIEW(String VIEW) {
                        this.VIEW = VIEW;
                    }
                }

                /**
                 * Two string leaves, AUDITING and VIEW.
                 */
                public static class FOURORDERSREVIEWBean implements Serializable {

                    private String AUDITING;
                    private String VIEW;

                    public String getAUDITING() {
                        return AUDITING;
                    }

                    public void setAUDITING(String AUDITING) {
                        this.AUDITING = AUDITING;
                    }

                    public String getVIEW() {
                        return VIEW;
                    }

                    public void setVIEW(String VIEW) {
                        this.VIEW = VIEW;
                    }
                }

                public static class FOURORDERSREVIEWPROCESSBean implements Serializable {

                    private String INDEX;

                    public String getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(String INDEX) {
                        this.INDEX = INDEX;
                    }
                }
            }

            /**
             * Wraps one object under the same key name, so the leaf sits at FOURSAFETYMEASURES →
             * FOURSAFETYMEASURES → INDEX. The inner type carries the 2 suffix for the same
             * member-naming rule as FOURORDERSMANAGEMENTBean2.
             */
            public static class FOURSAFETYMEASURESBean implements Serializable {

                private FOURSAFETYMEASURESBean2 FOURSAFETYMEASURES;

                public FOURSAFETYMEASURESBean2 getFOURSAFETYMEASURES() {
                    return FOURSAFETYMEASURES;
                }

                public void setFOURSAFETYMEASURES(FOURSAFETYMEASURESBean2 FOURSAFETYMEASURES) {
                    this.FOURSAFETYMEASURES = FOURSAFETYMEASURES;
                }

                public static class FOURSAFETYMEASURESBean2 implements Serializable {

                    private String INDEX;

                    public String getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(String INDEX) {
                        this.INDEX = INDEX;
                    }
                }
            }

            /**
             * Named without the Bean suffix. Its single field RISKPOINTMANAGEMENT has the type
             * RiskPointManagement, so the path is RISKMANAGEMENT → RISKPOINTMANAGEMENT → leaf.
             */
            public static class RISKMANAGEMENT implements Serializable {

                private RiskPointManagement RISKPOINTMANAGEMENT;

                public RiskPointManagement getRISKPOINTMANAGEMENT() {
                    return RISKPOINTMANAGEMENT;
                }

                public void setRISKPOINTMANAGEMENT(RiskPointManagement RISKPOINTMANAGEMENT) {
                    this.RISKPOINTMANAGEMENT = RISKPOINTMANAGEMENT;
                }

                /**
                 * Four string leaves. APPEXPORT is prefixed while VIEW and INDEX are not, and each
                 * binds only to its exact spelling.
                 */
                public static class RiskPointManagement implements Serializable {

                    private String APPEXPORT;
                    private String INDEX;
                    private String OPERATION;
                    private String VIEW;

                    public String getAPPEXPORT() {
                        return APPEXPORT;
                    }

                    public void setAPPEXPORT(String APPEXPORT) {
                        this.APPEXPORT = APPEXPORT;
                    }

                    public String getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(String INDEX) {
                        this.INDEX = INDEX;
                    }

                    public String getOPERATION() {
                        return OPERATION;
                    }

                    public void setOPERATION(String OPERATION) {
                        this.OPERATION = OPERATION;
                    }

                    public String getVIEW() {
                        return VIEW;
                    }

                    public void setVIEW(String VIEW) {
                        this.VIEW = VIEW;
                    }
                }
            }

            /**
             * Seven sub-objects. Its TIJIANCONTENT field uses TIJIANCARDBean.TIJIANCONTENTBean,
             * declared below, not the AQSCBean class of the same simple name.
             */
            public static class TIJIANCARDBean implements Serializable {

                private ADMINTIJIANCARDMANAGEMENTBean ADMINTIJIANCARDMANAGEMENT;
                /**
                 * NFCBean holds one NEARFIELDCOMMUNICATION string, read from TIJIANCARD → NFC.
                 */
                private NFCBean NFC;
                private TIJIANCARDMANAGEMENTBean TIJIANCARDMANAGEMENT;
                private TIJIANCARDSETBean TIJIANCARDSET;
                private TIJIANCARDSTATICSBean TIJIANCARDSTATICS;
                private TIJIANCONTENTBean TIJIANCONTENT;
                private TIMEFRAMEMANAGEMENTBean TIMEFRAMEMANAGEMENT;

                public ADMINTIJIANCARDMANAGEMENTBean getADMINTIJIANCARDMANAGEMENT() {
                    return ADMINTIJIANCARDMANAGEMENT;
                }

                public void setADMINTIJIANCARDMANAGEMENT(ADMINTIJIANCARDMANAGEMENTBean ADMINTIJIANCARDMANAGEMENT) {
                    this.ADMINTIJIANCARDMANAGEMENT = ADMINTIJIANCARDMANAGEMENT;
                }

                public NFCBean getNFC() {
                    return NFC;
                }

                public void setNFC(NFCBean NFC) {
                    this.NFC = NFC;
                }

                public TIJIANCARDMANAGEMENTBean getTIJIANCARDMANAGEMENT() {
                    return TIJIANCARDMANAGEMENT;
                }

                public void setTIJIANCARDMANAGEMENT(TIJIANCARDMANAGEMENTBean TIJIANCARDMANAGEMENT) {
                    this.TIJIANCARDMANAGEMENT = TIJIANCARDMANAGEMENT;
                }

                public TIJIANCARDSETBean getTIJIANCARDSET() {
                    return TIJIANCARDSET;
                }

                public void setTIJIANCARDSET(TIJIANCARDSETBean TIJIANCARDSET) {
                    this.TIJIANCARDSET = TIJIANCARDSET;
                }

                public TIJIANCARDSTATICSBean getTIJIANCARDSTATICS() {
                    return TIJIANCARDSTATICS;
                }

                public void setTIJIANCARDSTATICS(TIJIANCARDSTATICSBean TIJIANCARDSTATICS) {
                    this.TIJIANCARDSTATICS = TIJIANCARDSTATICS;
                }

                public TIJIANCONTENTBean getTIJIANCONTENT() {
                    return TIJIANCONTENT;
                }

                public void setTIJIANCONTENT(TIJIANCONTENTBean TIJIANCONTENT) {
                    this.TIJIANCONTENT = TIJIANCONTENT;
                }

                public TIMEFRAMEMANAGEMENTBean getTIMEFRAMEMANAGEMENT() {
                    return TIMEFRAMEMANAGEMENT;
                }

                public void setTIMEFRAMEMANAGEMENT(TIMEFRAMEMANAGEMENTBean TIMEFRAMEMANAGEMENT) {
                    this.TIMEFRAMEMANAGEMENT = TIMEFRAMEMANAGEMENT;
                }

                /**
                 * Five string leaves, with APPMANAGE and APPDETAIL kept separately from APPVIEW.
                 */
                public static class ADMINTIJIANCARDMANAGEMENTBean implements Serializable {

                    private String APPDETAIL;
                    private String APPEXPORT;
                    private String APPINDEX;
                    private String APPMANAGE;
                    private String APPVIEW;

                    public String getAPPDETAIL() {
                        return APPDETAIL;
                    }

                    public void setAPPDETAIL(String APPDETAIL) {
                        this.APPDETAIL = APPDETAIL;
                    }

                    public String getAPPEXPORT() {
                        return APPEXPORT;
                    }

                    public void setAPPEXPORT(String APPEXPORT) {
                        this.APPEXPORT = APPEXPORT;
                    }

                    public String getAPPINDEX() {
                        return APPINDEX;
                    }

                    public void setAPPINDEX(String APPINDEX) {
                        this.APPINDEX = APPINDEX;
                    }

                    public String getAPPMANAGE() {
                        return APPMANAGE;
                    }

                    public void setAPPMANAGE(String APPMANAGE) {
                        this.APPMANAGE = APPMANAGE;
                    }

                    public String getAPPVIEW() {
                        return APPVIEW;
                    }

                    public void setAPPVIEW(String APPVIEW) {
                        this.APPVIEW = APPVIEW;
                    }
                }

                public static class NFCBean implements Serializable {

                    private String NEARFIELDCOMMUNICATION;

                    public String getNEARFIELDCOMMUNICATION() {
                        return NEARFIELDCOMMUNICATION;
                    }

                    public void setNEARFIELDCOMMUNICATION(String NEARFIELDCOMMUNICATION) {
                        this.NEARFIELDCOMMUNICATION = NEARFIELDCOMMUNICATION;
                    }
                }

                /**
                 * Four string leaves, including SCENEPIC and DANGE, read only from this
                 * sub-object.
                 */
                public static class TIJIANCARDMANAGEMENTBean implements Serializable {

                    private String APPOPERATE;
                    private String APPVIEW;
                    private String SCENEPIC;
                    private String DANGE;

                    public String getAPPOPERATE() {
                        return APPOPERATE;
                    }

                    public void setAPPOPERATE(String APPOPERATE) {
                        this.APPOPERATE = APPOPERATE;
                    }

                    public String getAPPVIEW() {
                        return APPVIEW;
                    }

                    public void setAPPVIEW(String APPVIEW) {
                        this.APPVIEW = APPVIEW;
                    }

                    public String getSCENEPIC() {
                        return SCENEPIC;
                    }

                    public void setSCENEPIC(String SCENEPIC) {
                        this.SCENEPIC = SCENEPIC;
                    }

                    public String getDANGE() {
                        return DANGE;
                    }

                    public void setDANGE(String DANGE) {
                        this.DANGE = DANGE;
                    }
                }

                /**
                 * OPEN and CLOSE are separate strings. Both may be set or both null at once, and
                 * nothing here makes them exclusive.
                 */
                public static class TIJIANCARDSETBean implements Serializable {

                    private String APPDELETE;
                    private String APPOPERATE;
                    private String APPVIEW;
                    private String CLOSE;
                    private String OPEN;

                    public String getAPPDELETE() {
                        return APPDELETE;
                    }

                    public void setAPPDELETE(String APPDELETE) {
                        this.APPDELETE = APPDELETE;
                    }

                    public String getAPPOPERATE() {
                        return APPOPERATE;
                    }

                    public void setAPPOPERATE(String APPOPERATE) {
                        this.APPOPERATE = APPOPERATE;
                    }

                    public String getAPPVIEW() {
                        return APPVIEW;
                    }

                    public void setAPPVIEW(String APPVIEW) {
                        this.APPVIEW = APPVIEW;
                    }

                    public String getCLOSE() {
                        return CLOSE;
                    }

                    public void setCLOSE(String CLOSE) {
                        this.CLOSE = CLOSE;
                    }

                    public String getOPEN() {
                        return OPEN;
                    }

                    public void setOPEN(String OPEN) {
                        this.OPEN = OPEN;
                    }
                }

                public static class TIJIANCARDSTATICSBean implements Serializable {

                    private String APPSTATICS;

                    public String getAPPSTATICS() {
                        return APPSTATICS;
                    }

                    public void setAPPSTATICS(String APPSTATICS) {
                        this.APPSTATICS = APPSTATICS;
                    }
                }

                /**
                 * The same leaves as AQSCBean.TIJIANCONTENTBean, but the two are separate types,
                 * so one cannot be passed where the other is declared.
                 */
                public static class TIJIANCONTENTBean implements Serializable {

                    private String APPDELETE;
                    private String APPOPERATE;
                    private String APPVIEW;

                    public String getAPPDELETE() {
                        return APPDELETE;
                    }

                    public void setAPPDELETE(String APPDELETE) {
                        this.APPDELETE = APPDELETE;
                    }

                    public String getAPPOPERATE() {
                        return APPOPERATE;
                    }

                    public void setAPPOPERATE(String APPOPERATE) {
                        this.APPOPERATE = APPOPERATE;
                    }

                    public String getAPPVIEW() {
                        return APPVIEW;
                    }

                    public void setAPPVIEW(String APPVIEW) {
                        this.APPVIEW = APPVIEW;
                    }
                }

                /**
                 * Four string leaves for the time-frame sub-object, each null when absent.
                 */
                public static class TIMEFRAMEMANAGEMENTBean implements Serializable {

                    private String DELETE;
                    private String EDIT;
                    private String INDEX;
                    private String NEWLYINCREASED;

                    public String getDELETE() {
                        return DELETE;
                    }

                    public void setDELETE(String DELETE) {
                        this.DELETE = DELETE;
                    }

                    public String getEDIT() {
                        return EDIT;
                    }

                    public void setEDIT(String EDIT) {
                        this.EDIT = EDIT;
                    }

                    public String getINDEX() {
                        return INDEX;
                    }

                    public void setINDEX(String INDEX) {
                        this.INDEX = INDEX;
                    }

                    public String getNEWLYINCREASED() {
                        return NEWLYINCREASED;
                    }

                    public void setNEWLYINCREASED(String NEWLYINCREASED) {
                        this.NEWLYINCREASED = NEWLYINCREASED;
                    }
                }
            }
        }
    }
}
