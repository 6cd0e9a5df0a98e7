/*
 * Models a response whose data payload wraps a single session record. The record holds account and
 * company attributes as text, a list of module names and a nested permission tree. The outer bean
 * holds DataBean, DataBean holds SessionBean, and SessionBean holds ACCESSLISTBean. ACCESSLISTBean
 * has one bean per module key, each module bean has one bean per section key, and each section
 * bean holds String flag fields. Every level is a plain mutable holder whose setters assign
 * references and whose getters return them unchanged, so any level a payload omits reads back as
 * null. Reaching a flag means walking that chain downward and checking each step for null.
 */
package com.gartania.asbm.personmanage.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * Adds one field, data, to whatever ResponseDefaultBean already carries, and declares Serializable
 * itself. Java serialization writes a superclass's fields only when that superclass is
 * Serializable too; otherwise those fields are skipped, and reading back needs an accessible
 * no-argument constructor in it. No serialVersionUID is declared here or in any nested class, so
 * the JVM derives one from each class's shape. Adding or renaming a field therefore changes it and
 * makes older serialized copies fail to load with InvalidClassException.
 */
public class ResponseNewSessionBean extends ResponseDefaultBean implements Serializable {


    /**
     * data : {"session":{"user_id":"58","account":"admin","nickname":null,"email":null,"level":"100","last_login_time":null,"login_count":null,"is_default":"0","company_group_value":null,"is_activate":"1","modules":["AQSC","BASE","UCENTER","TIJIANCARD","MEETINGARRANGEMENT","EMERGENCY","THREAT"],"_ACCESS_LIST":{"UCENTER":{"WORKPREWARN":{"ADD":"1","VIEW":"1"}},"AQSC":{"TSZYENTERPRISE":{"INDEX":"1","ADDTSZY":"1","EDITTSZY":"1","VIEWTSZY":"1","EDITCOMPANYEMPLOYEE":"1","VIEWTHIRDPART":"1","EDITTHIRDPART":"1","EDITTHIRDPARTEMPLOYEE":"1","COMPANYEMPLOYEEINDEX":"1","DELETEPERSONRECORD":"1","THIRDPARTEMPLOYEEINDEX":"1","DELETETHIRDPERSONRECORD":"1","DELETETHIRDPARTRECORD":"1","ADDPERSON":"1","ADDTHIRDPART":"1","ADDTHIRDPARTEMPLOYEE":"1","AJAXVIEWTSZY":"1","PROJECTEXAMINE":"1","PROJECTREPORT":"1","CHECK":"1","VIEWCHECK":"1","VIEWEXAMINE":"1","PROJECTCOPY":"1","VIEWEXAMINELOG":"1","ADDANALYSISDATA":"1","STATISTICS":"1","EXAMINELIST":"1"},"AQSCENTERPRISE":{"COMPANYSAFETYWORKERSTATISTICS":"1"},"TSZYEXAMINE":{"AJAXVIEWTSZY":"1","PROJECTEXAMINE":"1","PROJECTREPORT":"1","CHECK":"1","VIEWCHECK":"1","VIEWEXAMINE":"1","PROJECTCOPY":"1","VIEWEXAMINELOG":"1","ADDANALYSISDATA":"1","STATISTICS":"1","EXAMINELIST":"1"},"TSZYMANAGER":{"INDEX":"1","VIEWTSZY":"1","VIEWCHECK":"1","VIEWEXAMINELOG":"1"}},"TIJIANCARD":{"TIJIANCARDSET":{"INDEX":"1","ADD":"1","EDIT":"1","DEL":"1","VIEW":"1"},"ADMINTIJIANCARDMANAGEMENT":{"VIEW":"1","MANAGE":"1","INDEX":"1","DETAIL":"1"},"TIJIANCARDMANAGEMENT":{"TIBAO":"1","VIEW":"1","MANAGE":"1","INDEX":"1","DETAIL":"1","EDIT":"1","TIBAOLIST":"1"}},"MEETINGARRANGEMENT":{"MEETINGARRANGEMENT":{"TIMESET":"1","INDEX":"1","EDIT":"1","ADD":"1","DELETE":"1"},"MEETINGRECORD":{"DETAIL":"1","INDEX":"1"},"MEETING":{"DETAIL":"1","INDEX":"1","ADD":"1","DELETE":"1","EDIT":"1"}},"EMERGENCY":{"EMERGENCYDISPOSAL":{"ADD":"1","EDIT":"1","BATCHDEL":"1","DELETE":"1","GETDISPOSALDB":"1","VIEW":"1","SAVE":"1","SAVEEDIT":"1","GETROLELIST":"1"},"EMERGENCYDISPOSALDB":{"ADD":"1","EDIT":"1","BATCHDEL":"1","VIEW":"1","SAVE":"1"},"EMERGENCYSUPPLIES":{"ADD":"1","EDIT":"1","BATCHDEL":"1","DELETE":"1","VIEW":"1","SAVE":"1"},"EMERGENCYRECORD":{"ADD":"1","GETRECORDITEMLIST":"1","DELETE":"1","DOWNLOADRECORDFILE":"1","SAVEITEM":"1","DELETERECORDITEM":"1","SAVE":"1","SAVEEDIT":"1"},"EMERGENCYPLAN":{"ADD":"1","SAVEITEM":"1","GETPLANITEMLIST":"1","DOWNLOADPLANFILE":"1","DELETEPLANITEM":"1","SAVE":"1"}},"THREAT":{"THREATMANAGEMENT":{"INDEX":"1","VIEW":"1","REFORM":"1","INSPECT":"1"},"THREATSTATICS":{"TOTALSTATICS":"1","STATICS":"1","COMPANYRISKSTATISTICS":"1"}}}}}
     */


    private DataBean data;

    /**
     * Returns the stored DataBean as is, with no copy. It stays null until setData receives a
     * non-null value, so any walk such as getData().getSession() must test this first or risk a
     * NullPointerException.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference it is given and replaces any previous one; null is accepted and simply
     * empties the payload. Nothing is copied, so later changes made through the caller's DataBean
     * are visible through this response as well.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds exactly one child, the session, mirroring the data-to-session nesting of the sample
     * JSON. This extra level keeps the Java field path data.session in step with the key path.
     * Flattening SessionBean into this class would break that correspondence.
     */
    public static class DataBean implements Serializable {
        /**
         * session : {"user_id":"58","account":"admin","nickname":null,"email":null,"level":"100","last_login_time":null,"login_count":null,"is_default":"0","company_group_value":null,"is_activate":"1","modules":["AQSC","BASE","UCENTER","TIJIANCARD","MEETINGARRANGEMENT","EMERGENCY","THREAT"],"_ACCESS_LIST":{"UCENTER":{"WORKPREWARN":{"ADD":"1","VIEW":"1"}},"AQSC":{"TSZYENTERPRISE":{"INDEX":"1","ADDTSZY":"1","EDITTSZY":"1","VIEWTSZY":"1","EDITCOMPANYEMPLOYEE":"1","VIEWTHIRDPART":"1","EDITTHIRDPART":"1","EDITTHIRDPARTEMPLOYEE":"1","COMPANYEMPLOYEEINDEX":"1","DELETEPERSONRECORD":"1","THIRDPARTEMPLOYEEINDEX":"1","DELETETHIRDPERSONRECORD":"1","DELETETHIRDPARTRECORD":"1","ADDPERSON":"1","ADDTHIRDPART":"1","ADDTHIRDPARTEMPLOYEE":"1","AJAXVIEWTSZY":"1","PROJECTEXAMINE":"1","PROJECTREPORT":"1","CHECK":"1","VIEWCHECK":"1","VIEWEXAMINE":"1","PROJECTCOPY":"1","VIEWEXAMINELOG":"1","ADDANALYSISDATA":"1","STATISTICS":"1","EXAMINELIST":"1"},"AQSCENTERPRISE":{"COMPANYSAFETYWORKERSTATISTICS":"1"},"TSZYEXAMINE":{"AJAXVIEWTSZY":"1","PROJECTEXAMINE":"1","PROJECTREPORT":"1","CHECK":"1","VIEWCHECK":"1","VIEWEXAMINE":"1","PROJECTCOPY":"1","VIEWEXAMINELOG":"1","ADDANALYSISDATA":"1","STATISTICS":"1","EXAMINELIST":"1"},"TSZYMANAGER":{"INDEX":"1","VIEWTSZY":"1","VIEWCHECK":"1","VIEWEXAMINELOG":"1"}},"TIJIANCARD":{"TIJIANCARDSET":{"INDEX":"1","ADD":"1","EDIT":"1","DEL":"1","VIEW":"1"},"ADMINTIJIANCARDMANAGEMENT":{"VIEW":"1","MANAGE":"1","INDEX":"1","DETAIL":"1"},"TIJIANCARDMANAGEMENT":{"TIBAO":"1","VIEW":"1","MANAGE":"1","INDEX":"1","DETAIL":"1","EDIT":"1","TIBAOLIST":"1"}},"MEETINGARRANGEMENT":{"MEETINGARRANGEMENT":{"TIMESET":"1","INDEX":"1","EDIT":"1","ADD":"1","DELETE":"1"},"MEETINGRECORD":{"DETAIL":"1","INDEX":"1"},"MEETING":{"DETAIL":"1","INDEX":"1","ADD":"1","DELETE":"1","EDIT":"1"}},"EMERGENCY":{"EMERGENCYDISPOSAL":{"ADD":"1","EDIT":"1","BATCHDEL":"1","DELETE":"1","GETDISPOSALDB":"1","VIEW":"1","SAVE":"1","SAVEEDIT":"1","GETROLELIST":"1"},"EMERGENCYDISPOSALDB":{"ADD":"1","EDIT":"1","BATCHDEL":"1","VIEW":"1","SAVE":"1"},"EMERGENCYSUPPLIES":{"ADD":"1","EDIT":"1","BATCHDEL":"1","DELETE":"1","VIEW":"1","SAVE":"1"},"EMERGENCYRECORD":{"ADD":"1","GETRECORDITEMLIST":"1","DELETE":"1","DOWNLOADRECORDFILE":"1","SAVEITEM":"1","DELETERECORDITEM":"1","SAVE":"1","SAVEEDIT":"1"},"EMERGENCYPLAN":{"ADD":"1","SAVEITEM":"1","GETPLANITEMLIST":"1","DOWNLOADPLANFILE":"1","DELETEPLANITEM":"1","SAVE":"1"}},"THREAT":{"THREATMANAGEMENT":{"INDEX":"1","VIEW":"1","REFORM":"1","INSPECT":"1"},"THREATSTATICS":{"TOTALSTATICS":"1","STATICS":"1","COMPANYRISKSTATISTICS":"1"}}}}
         */

        private SessionBean session;

        /**
         * Null when a payload carried data but no session. Worked case: with data set and session
         * missing, getData().getSession() returns null and the following getUser_id() call throws
         * NullPointerException, so callers check both levels.
         */
        public SessionBean getSession() {
            return session;
        }

        /**
         * Plain reference assignment. Passing null removes the session but leaves DataBean in
         * place, so a caller that sees a non-null getData() still has to test getSession().
         */
        public void setSession(SessionBean session) {
            this.session = session;
        }

        /**
         * Flat holder for account and company attributes plus two structured members, the module
         * list and the permission tree. Every scalar is a String even where the sample value looks
         * numeric: user_id and level arrive quoted, as "58" and "100", so they are stored as text.
         * A caller wanting a number must parse it and handle both null and NumberFormatException.
         */
        public static class SessionBean implements Serializable {
            /**
             * user_id : 58
             * account : admin
             * nickname : null
             * email : null
             * level : 100
             * last_login_time : null
             * login_count : null
             * is_default : 0
             * company_group_value : null
             * is_activate : 1
             * modules : ["AQSC","BASE","UCENTER","TIJIANCARD","MEETINGARRANGEMENT","EMERGENCY","THREAT"]
             * _ACCESS_LIST : {"UCENTER":{"WORKPREWARN":{"ADD":"1","VIEW":"1"}},"AQSC":{"TSZYENTERPRISE":{"INDEX":"1","ADDTSZY":"1","EDITTSZY":"1","VIEWTSZY":"1","EDITCOMPANYEMPLOYEE":"1","VIEWTHIRDPART":"1","EDITTHIRDPART":"1","EDITTHIRDPARTEMPLOYEE":"1","COMPANYEMPLOYEEINDEX":"1","DELETEPERSONRECORD":"1","THIRDPARTEMPLOYEEINDEX":"1","DELETETHIRDPERSONRECORD":"1","DELETETHIRDPARTRECORD":"1","ADDPERSON":"1","ADDTHIRDPART":"1","ADDTHIRDPARTEMPLOYEE":"1","AJAXVIEWTSZY":"1","PROJECTEXAMINE":"1","PROJECTREPORT":"1","CHECK":"1","VIEWCHECK":"1","VIEWEXAMINE":"1","PROJECTCOPY":"1","VIEWEXAMINELOG":"1","ADDANALYSISDATA":"1","STATISTICS":"1","EXAMINELIST":"1"},"AQSCENTERPRISE":{"COMPANYSAFETYWORKERSTATISTICS":"1"},"TSZYEXAMINE":{"AJAXVIEWTSZY":"1","PROJECTEXAMINE":"1","PROJECTREPORT":"1","CHECK":"1","VIEWCHECK":"1","VIEWEXAMINE":"1","PROJECTCOPY":"1","VIEWEXAMINELOG":"1","ADDANALYSISDATA":"1","STATISTICS":"1","EXAMINELIST":"1"},"TSZYMANAGER":{"INDEX":"1","VIEWTSZY":"1","VIEWCHECK":"1","VIEWEXAMINELOG":"1"}},"TIJIANCARD":{"TIJIANCARDSET":{"INDEX":"1","ADD":"1","EDIT":"1","DEL":"1","VIEW":"1"},"ADMINTIJIANCARDMANAGEMENT":{"VIEW":"1","MANAGE":"1","INDEX":"1","DETAIL":"1"},"TIJIANCARDMANAGEMENT":{"TIBAO":"1","VIEW":"1","MANAGE":"1","INDEX":"1","DETAIL":"1","EDIT":"1","TIBAOLIST":"1"}},"MEETINGARRANGEMENT":{"MEETINGARRANGEMENT":{"TIMESET":"1","INDEX":"1","EDIT":"1","ADD":"1","DELETE":"1"},"MEETINGRECORD":{"DETAIL":"1","INDEX":"1"},"MEETING":{"DETAIL":"1","INDEX":"1","ADD":"1","DELETE":"1","EDIT":"1"}},"EMERGENCY":{"EMERGENCYDISPOSAL":{"ADD":"1","EDIT":"1","BATCHDEL":"1","DELETE":"1","GETDISPOSALDB":"1","VIEW":"1","SAVE":"1","SAVEEDIT":"1","GETROLELIST":"1"},"EMERGENCYDISPOSALDB":{"ADD":"1","EDIT":"1","BATCHDEL":"1","VIEW":"1","SAVE":"1"},"EMERGENCYSUPPLIES":{"ADD":"1","EDIT":"1","BATCHDEL":"1","DELETE":"1","VIEW":"1","SAVE":"1"},"EMERGENCYRECORD":{"ADD":"1","GETRECORDITEMLIST":"1","DELETE":"1","DOWNLOADRECORDFILE":"1","SAVEITEM":"1","DELETERECORDITEM":"1","SAVE":"1","SAVEEDIT":"1"},"EMERGENCYPLAN":{"ADD":"1","SAVEITEM":"1","GETPLANITEMLIST":"1","DOWNLOADPLANFILE":"1","DELETEPLANITEM":"1","SAVE":"1"}},"THREAT":{"THREATMANAGEMENT":{"INDEX":"1","VIEW":"1","REFORM":"1","INSPECT":"1"},"THREATSTATICS":{"TOTALSTATICS":"1","STATICS":"1","COMPANYRISKSTATISTICS":"1"}}}
             */

            private String user_id;
            /**
             * Login name stored verbatim. Nothing here trims, lowercases or validates it, so
             * comparing it with user input needs normalisation done elsewhere.
             */
            private String account;
            /**
             * Not among the sample keys, so it stays null whenever a payload leaves it out; code
             * that displays it must handle null.
             */
            private String name;

            /**
             * The sample gives JSON null here, and a null value leaves the field null. The same
             * holds for email on the next line, so neither can be dereferenced without a check.
             */
            private String nickname;
            private String email;
            /**
             * Absent from the sample, like name; null until something sets it.
             */
            private String mobile;
            /**
             * Kept as text, so ordering with String.compareTo goes wrong for numbers of different
             * widths. For example, "100".compareTo("20") is negative because '1' sorts before '2',
             * even though 100 is greater than 20. Parse with Integer.parseInt before comparing
             * levels numerically.
             */
            private String level;
            /**
             * The sample value is null. This class imposes no date format, so whatever text
             * arrives is kept and parsing it is left to the reader.
             */
            private String last_login_time;
            /**
             * A count held as a String, null in the sample. Integer.parseInt(null) throws
             * NumberFormatException rather than returning zero, so a null check has to come before
             * any parse.
             */
            private String login_count;
            /**
             * Flag text, "0" in the sample. Because it is a String, a test must compare text, for
             * example "1".equals(getIs_default()); that form returns false rather than throwing
             * when the field is null.
             */
            private String is_default;
            /**
             * Null in the sample and stored as an opaque string; no structure is parsed out of it
             * here.
             */
            private String company_group_value;
            /**
             * Flag text, "1" in the sample, read with the same text comparison as is_default.
             * Values such as "01" or " 1" are different strings from "1", so no numeric leniency
             * applies.
             */
            private String is_activate;
            /**
             * Typed permission tree taken from the _ACCESS_LIST key. The leading underscore and
             * capitals match that key, and the accessors keep them as get_ACCESS_LIST and
             * set_ACCESS_LIST. Only the six module keys declared in ACCESSLISTBean have fields to
             * hold them; anything else under that key has nowhere to be stored in this class.
             */
            private ACCESSLISTBean _ACCESS_LIST;
            /**
             * Names of modules, kept in the order the payload gives them. The sample lists seven
             * names while ACCESSLISTBean declares six module fields, and BASE has a list entry but
             * no matching permission field. Module membership and permission lookup are therefore
             * two separate checks.
             */
            private List<String> modules;
            /**
             * Not in the sample, so null unless a payload or caller supplies it. Its camel-case
             * spelling produces the accessors getRunlanauthId and setRunlanauthId, so renaming the
             * field to match the snake_case around it would change the names callers use.
             */
            private String runlanauthId;

            /**
             * From here down to approve_applicant_status, none of the fields occur in the sample
             * JSON. Each stays null when a payload leaves its key out, so reads of logo,
             * company_name, company_id and the rest need the same null handling as the sample's
             * null-valued keys.
             */
            private String function_menu_url;
            private String logo;
            private String is_empty_company;
            private String company_level;
            private String group_id;
            /**
             * Another text flag, kept apart from level and is_default. Nothing in this class
             * derives one from another, so they can disagree and each must be read on its own.
             */
            private String is_admin;
            private String company_name;
            /**
             * Identifier held as text, so leading zeros and non-numeric forms survive unchanged;
             * they would be lost if it were parsed into a number.
             */
            private String company_id;
            private String tax_import_type;
            private String approve_applicant_status;

            /**
             * Accessor names keep the snake_case of the fields, as getCompany_id here rather than
             * getCompanyId. Any code or tool that derives property names from accessors sees
             * company_id, so renaming either the field or the method breaks callers that use these
             * exact names.
             */
            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            /**
             * Returns null, not an empty string, when name was never set. String concatenation
             * would then print the text "null", as in "Hi " + getName() giving "Hi null".
             */
            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * logo is held as plain text with no URL or path checks. An empty string or a
             * malformed value is stored exactly like a valid one.
             */
            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            /**
             * A text flag like is_activate, so read it with a string comparison.
             * Boolean.parseBoolean would return false for "1", which makes it the wrong tool for
             * these values.
             */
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

            /**
             * Status text stored unchanged. This class defines no set of allowed values, so
             * callers must cope with any string or null.
             */
            public String getApprove_applicant_status() {
                return approve_applicant_status;
            }

            public void setApprove_applicant_status(String approve_applicant_status) {
                this.approve_applicant_status = approve_applicant_status;
            }

            /**
             * Like the other company-side strings, kept verbatim and null when unset, with no
             * default applied by the bean.
             */
            public String getTax_import_type() {
                return tax_import_type;
            }

            public void setTax_import_type(String tax_import_type) {
                this.tax_import_type = tax_import_type;
            }

            /**
             * Only holds the text it was given; the bean performs no fetching or resolution of it.
             */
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

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            /**
             * Returned as text, so ids must be compared with equals, not ==, because two equal
             * Strings need not be the same object.
             */
            public String getGroup_id() {
                return group_id;
            }

            public void setGroup_id(String group_id) {
                this.group_id = group_id;
            }

            /**
             * Separate from the user's level field; no code here relates the two strings, so each
             * must be read on its own.
             */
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
             * Returns the live tree, not a copy, so a caller that sets a module to null through it
             * changes what every later reader of this session sees. Example walk on the sample:
             * get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getVIEW() yields "1", but each
             * of the three intermediate getters can return null first.
             */
            public ACCESSLISTBean get_ACCESS_LIST() {
                return _ACCESS_LIST;
            }

            /**
             * Replaces the whole tree in one assignment with no merge against the previous one.
             * Passing a tree with only AQSC set leaves the other five module fields null
             * afterwards.
             */
            public void set_ACCESS_LIST(ACCESSLISTBean _ACCESS_LIST) {
                this._ACCESS_LIST = _ACCESS_LIST;
            }

            /**
             * Returns the stored list itself, so adding or removing entries through it mutates
             * this session. It is null, not empty, when modules was never set, so iterate only
             * after a null check.
             */
            public List<String> getModules() {
                return modules;
            }

            /**
             * Keeps the caller's list object rather than copying it, so the caller and this bean
             * share it from then on.
             */
            public void setModules(List<String> modules) {
                this.modules = modules;
            }

            /**
             * Second level of the permission tree, with one field per module key, each typed with
             * its own nested bean. Lookups go module, then section, then flag, for example
             * EMERGENCY, then EMERGENCYPLAN, then ADD. In the sample every flag is the string "1",
             * and a flag whose key is missing stays null. Null and "1" are the only two states the
             * sample shows for a reader to tell apart.
             */
            public static class ACCESSLISTBean implements Serializable {
                /**
                 * UCENTER : {"WORKPREWARN":{"ADD":"1","VIEW":"1"}}
                 * AQSC : {"TSZYENTERPRISE":{"INDEX":"1","ADDTSZY":"1","EDITTSZY":"1","VIEWTSZY":"1","EDITCOMPANYEMPLOYEE":"1","VIEWTHIRDPART":"1","EDITTHIRDPART":"1","EDITTHIRDPARTEMPLOYEE":"1","COMPANYEMPLOYEEINDEX":"1","DELETEPERSONRECORD":"1","THIRDPARTEMPLOYEEINDEX":"1","DELETETHIRDPERSONRECORD":"1","DELETETHIRDPARTRECORD":"1","ADDPERSON":"1","ADDTHIRDPART":"1","ADDTHIRDPARTEMPLOYEE":"1","AJAXVIEWTSZY":"1","PROJECTEXAMINE":"1","PROJECTREPORT":"1","CHECK":"1","VIEWCHECK":"1","VIEWEXAMINE":"1","PROJECTCOPY":"1","VIEWEXAMINELOG":"1","ADDANALYSISDATA":"1","STATISTICS":"1","EXAMINELIST":"1"},"AQSCENTERPRISE":{"COMPANYSAFETYWORKERSTATISTICS":"1"},"TSZYEXAMINE":{"AJAXVIEWTSZY":"1","PROJECTEXAMINE":"1","PROJECTREPORT":"1","CHECK":"1","VIEWCHECK":"1","VIEWEXAMINE":"1","PROJECTCOPY":"1","VIEWEXAMINELOG":"1","ADDANALYSISDATA":"1","STATISTICS":"1","EXAMINELIST":"1"},"TSZYMANAGER":{"INDEX":"1","VIEWTSZY":"1","VIEWCHECK":"1","VIEWEXAMINELOG":"1"}}
                 * TIJIANCARD : {"TIJIANCARDSET":{"INDEX":"1","ADD":"1","EDIT":"1","DEL":"1","VIEW":"1"},"ADMINTIJIANCARDMANAGEMENT":{"VIEW":"1","MANAGE":"1","INDEX":"1","DETAIL":"1"},"TIJIANCARDMANAGEMENT":{"TIBAO":"1","VIEW":"1","MANAGE":"1","INDEX":"1","DETAIL":"1","EDIT":"1","TIBAOLIST":"1"}}
                 * MEETINGARRANGEMENT : {"MEETINGARRANGEMENT":{"TIMESET":"1","INDEX":"1","EDIT":"1","ADD":"1","DELETE":"1"},"MEETINGRECORD":{"DETAIL":"1","INDEX":"1"},"MEETING":{"DETAIL":"1","INDEX":"1","ADD":"1","DELETE":"1","EDIT":"1"}}
                 * EMERGENCY : {"EMERGENCYDISPOSAL":{"ADD":"1","EDIT":"1","BATCHDEL":"1","DELETE":"1","GETDISPOSALDB":"1","VIEW":"1","SAVE":"1","SAVEEDIT":"1","GETROLELIST":"1"},"EMERGENCYDISPOSALDB":{"ADD":"1","EDIT":"1","BATCHDEL":"1","VIEW":"1","SAVE":"1"},"EMERGENCYSUPPLIES":{"ADD":"1","EDIT":"1","BATCHDEL":"1","DELETE":"1","VIEW":"1","SAVE":"1"},"EMERGENCYRECORD":{"ADD":"1","GETRECORDITEMLIST":"1","DELETE":"1","DOWNLOADRECORDFILE":"1","SAVEITEM":"1","DELETERECORDITEM":"1","SAVE":"1","SAVEEDIT":"1"},"EMERGENCYPLAN":{"ADD":"1","SAVEITEM":"1","GETPLANITEMLIST":"1","DOWNLOADPLANFILE":"1","DELETEPLANITEM":"1","SAVE":"1"}}
                 * THREAT : {"THREATMANAGEMENT":{"INDEX":"1","VIEW":"1","REFORM":"1","INSPECT":"1"},"THREATSTATICS":{"TOTALSTATICS":"1","STATICS":"1","COMPANYRISKSTATISTICS":"1"}}
                 */

                private UCENTERBean UCENTER;
                /**
                 * AQSC carries four sections, one of which, TSZYENTERPRISE, holds 27 flags, the
                 * largest set in the tree.
                 */
                private AQSCBean AQSC;
                private TIJIANCARDBean TIJIANCARD;
                /**
                 * Typed MEETINGARRANGEMENTBeanX rather than MEETINGARRANGEMENTBean because that
                 * plain name belongs to a section nested inside it; the class itself explains why
                 * the two names must differ.
                 */
                private MEETINGARRANGEMENTBeanX MEETINGARRANGEMENT;
                /**
                 * EMERGENCY has five sections, more than any other module here.
                 */
                private EMERGENCYBean EMERGENCY;
                private THREATBean THREAT;

                /**
                 * Each module getter returns null for a module the payload left out, so a missing
                 * module reads the same as a module with no permissions; getModules() is the
                 * separate source for which modules are listed.
                 */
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

                public MEETINGARRANGEMENTBeanX getMEETINGARRANGEMENT() {
                    return MEETINGARRANGEMENT;
                }

                public void setMEETINGARRANGEMENT(MEETINGARRANGEMENTBeanX MEETINGARRANGEMENT) {
                    this.MEETINGARRANGEMENT = MEETINGARRANGEMENT;
                }

                public TIJIANCARDBean getTIJIANCARD() {
                    return TIJIANCARD;
                }

                public void setTIJIANCARD(TIJIANCARDBean TIJIANCARD) {
                    this.TIJIANCARD = TIJIANCARD;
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

                /**
                 * THREAT module with two sections, each a flat bean of flag strings. Worked lookup
                 * on the sample: getTHREAT().getTHREATSTATICS().getCOMPANYRISKSTATISTICS() gives
                 * "1". If THREATSTATICS were absent, the second call would return null and the
                 * third would throw NullPointerException.
                 */
                public static class THREATBean implements Serializable {
                    /**
                     * THREATMANAGEMENT : {"INDEX":"1","VIEW":"1","REFORM":"1","INSPECT":"1"}
                     * THREATSTATICS : {"TOTALSTATICS":"1","STATICS":"1","COMPANYRISKSTATISTICS":"1"}
                     */


                    private THREATMANAGEMENTBean THREATMANAGEMENT;
                    private THREATSTATICSBean THREATSTATICS;

                    /**
                     * Section getters return the nested bean reference directly, so changes made
                     * on the returned bean are changes to this tree.
                     */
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

                    /**
                     * Four flags, INDEX, VIEW, REFORM and INSPECT, each matching a sample key and
                     * each "1" there. The fields are independent: setting VIEW to null leaves
                     * INDEX untouched, so no flag implies another.
                     */
                    public static class THREATMANAGEMENTBean implements Serializable {
                        /**
                         * INDEX : 1
                         * VIEW : 1
                         * REFORM : 1
                         * INSPECT : 1
                         */

                        private String INDEX;
                        private String VIEW;
                        private String REFORM;
                        private String INSPECT;

                        /**
                         * Accessor names such as getINDEX follow the uppercase fields.
                         * java.beans.Introspector keeps a property name that starts with two
                         * capitals unchanged, so the property is reported as INDEX, matching the
                         * field.
                         */
                        public String getINDEX() {
                            return INDEX;
                        }

                        public void setINDEX(String INDEX) {
                            this.INDEX = INDEX;
                        }

                        public String getVIEW() {
                            return VIEW;
                        }

                        public void setVIEW(String VIEW) {
                            this.VIEW = VIEW;
                        }

                        public String getREFORM() {
                            return REFORM;
                        }

                        public void setREFORM(String REFORM) {
                            this.REFORM = REFORM;
                        }

                        public String getINSPECT() {
                            return INSPECT;
                        }

                        public void setINSPECT(String INSPECT) {
                            this.INSPECT = INSPECT;
                        }
                    }

                    /**
                     * Three statistics flags, all "1" in the sample. TOTALSTATICS and STATICS are
                     * distinct fields, so a payload carrying one key leaves the other null unless
                     * its own key is present.
                     */
                    public static class THREATSTATICSBean implements Serializable {
                        /**
                         * TOTALSTATICS : 1
                         * STATICS : 1
                         * COMPANYRISKSTATISTICS : 1
                         */

                        private String TOTALSTATICS;
                        private String STATICS;
                        private String COMPANYRISKSTATISTICS;

                        public String getTOTALSTATICS() {
                            return TOTALSTATICS;
                        }

                        public void setTOTALSTATICS(String TOTALSTATICS) {
                            this.TOTALSTATICS = TOTALSTATICS;
                        }

                        public String getSTATICS() {
                            return STATICS;
                        }

                        public void setSTATICS(String STATICS) {
                            this.STATICS = STATICS;
                        }

                        public String getCOMPANYRISKSTATISTICS() {
                            return COMPANYRISKSTATISTICS;
                        }

                        public void setCOMPANYRISKSTATISTICS(String COMPANYRISKSTATISTICS) {
                            this.COMPANYRISKSTATISTICS = COMPANYRISKSTATISTICS;
                        }
                    }
                }

                /**
                 * EMERGENCY module with five sections. Flag names overlap across them (ADD, EDIT
                 * and SAVE appear in several), but each section is a separate class with its own
                 * fields. EMERGENCYPLAN's ADD and EMERGENCYSUPPLIES's ADD are therefore read and
                 * set independently.
                 */
                public static class EMERGENCYBean implements Serializable {
                    /**
                     * EMERGENCYDISPOSAL : {"ADD":"1","EDIT":"1","BATCHDEL":"1","DELETE":"1","GETDISPOSALDB":"1","VIEW":"1","SAVE":"1","SAVEEDIT":"1","GETROLELIST":"1"}
                     * EMERGENCYDISPOSALDB : {"ADD":"1","EDIT":"1","BATCHDEL":"1","VIEW":"1","SAVE":"1"}
                     * EMERGENCYSUPPLIES : {"ADD":"1","EDIT":"1","BATCHDEL":"1","DELETE":"1","VIEW":"1","SAVE":"1"}
                     * EMERGENCYRECORD : {"ADD":"1","GETRECORDITEMLIST":"1","DELETE":"1","DOWNLOADRECORDFILE":"1","SAVEITEM":"1","DELETERECORDITEM":"1","SAVE":"1","SAVEEDIT":"1"}
                     * EMERGENCYPLAN : {"ADD":"1","SAVEITEM":"1","GETPLANITEMLIST":"1","DOWNLOADPLANFILE":"1","DELETEPLANITEM":"1","SAVE":"1"}
                     */

                    private EMERGENCYDISPOSALBean EMERGENCYDISPOSAL;
                    private EMERGENCYDISPOSALDBBean EMERGENCYDISPOSALDB;
                    private EMERGENCYSUPPLIESBean EMERGENCYSUPPLIES;
                    private EMERGENCYRECORDBean EMERGENCYRECORD;
                    private EMERGENCYPLANBean EMERGENCYPLAN;

                    public EMERGENCYDISPOSALBean getEMERGENCYDISPOSAL() {
                        return EMERGENCYDISPOSAL;
                    }

                    /**
                     * Replacing a section bean swaps all its flags at once. A freshly constructed
                     * EMERGENCYDISPOSALBean passed in here leaves all ten of its fields null until
                     * each is set.
                     */
                    public void setEMERGENCYDISPOSAL(EMERGENCYDISPOSALBean EMERGENCYDISPOSAL) {
                        this.EMERGENCYDISPOSAL = EMERGENCYDISPOSAL;
                    }

                    public EMERGENCYDISPOSALDBBean getEMERGENCYDISPOSALDB() {
                        return EMERGENCYDISPOSALDB;
                    }

                    public void setEMERGENCYDISPOSALDB(EMERGENCYDISPOSALDBBean EMERGENCYDISPOSALDB) {
                        this.EMERGENCYDISPOSALDB = EMERGENCYDISPOSALDB;
                    }

                    public EMERGENCYSUPPLIESBean getEMERGENCYSUPPLIES() {
                        return EMERGENCYSUPPLIES;
                    }

                    public void setEMERGENCYSUPPLIES(EMERGENCYSUPPLIESBean EMERGENCYSUPPLIES) {
                        this.EMERGENCYSUPPLIES = EMERGENCYSUPPLIES;
                    }

                    public EMERGENCYRECORDBean getEMERGENCYRECORD() {
                        return EMERGENCYRECORD;
                    }

                    public void setEMERGENCYRECORD(EMERGENCYRECORDBean EMERGENCYRECORD) {
                        this.EMERGENCYRECORD = EMERGENCYRECORD;
                    }

                    public EMERGENCYPLANBean getEMERGENCYPLAN() {
                        return EMERGENCYPLAN;
                    }

                    public void setEMERGENCYPLAN(EMERGENCYPLANBean EMERGENCYPLAN) {
                        this.EMERGENCYPLAN = EMERGENCYPLAN;
                    }

                    /**
                     * Holds the nine sample keys plus INDEX, which the sample lacks. Under that
                     * sample INDEX reads null while the other nine read "1", so INDEX and the rest
                     * can differ for the same payload.
                     */
                    public static class EMERGENCYDISPOSALBean implements Serializable {
                        /**
                         * ADD : 1
                         * EDIT : 1
                         * BATCHDEL : 1
                         * DELETE : 1
                         * GETDISPOSALDB : 1
                         * VIEW : 1
                         * SAVE : 1
                         * SAVEEDIT : 1
                         * GETROLELIST : 1
                         */

                        private String ADD;
                        /**
                         * Declared though absent from the sample. It has its own getter and setter
                         * below and is null whenever the key is missing.
                         */
                        private String INDEX;
                        private String EDIT;
                        private String BATCHDEL;
                        private String DELETE;
                        private String GETDISPOSALDB;
                        private String VIEW;
                        private String SAVE;
                        private String SAVEEDIT;
                        private String GETROLELIST;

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

                        public String getBATCHDEL() {
                            return BATCHDEL;
                        }

                        public void setBATCHDEL(String BATCHDEL) {
                            this.BATCHDEL = BATCHDEL;
                        }

                        public String getDELETE() {
                            return DELETE;
                        }

                        public void setDELETE(String DELETE) {
                            this.DELETE = DELETE;
                        }

                        public String getGETDISPOSALDB() {
                            return GETDISPOSALDB;
                        }

                        public void setGETDISPOSALDB(String GETDISPOSALDB) {
                            this.GETDISPOSALDB = GETDISPOSALDB;
                        }

                        public String getVIEW() {
                            return VIEW;
                        }

                        public void setVIEW(String VIEW) {
                            this.VIEW = VIEW;
                        }

                        public String getSAVE() {
                            return SAVE;
                        }

                        public void setSAVE(String SAVE) {
                            this.SAVE = SAVE;
                        }

                        public String getSAVEEDIT() {
                            return SAVEEDIT;
                        }

                        public void setSAVEEDIT(String SAVEEDIT) {
                            this.SAVEEDIT = SAVEEDIT;
                        }

                        public String getGETROLELIST() {
                            return GETROLELIST;
                        }

                        public void setGETROLELIST(String GETROLELIST) {
                            this.GETROLELIST = GETROLELIST;
                        }
                    }

                    /**
                     * Holds the five sample keys plus INDEX and DELETE. With the sample payload,
                     * getDELETE() on this section is null while EMERGENCYDISPOSAL's DELETE is "1".
                     * Delete rights must be read from the section in question, not inferred from a
                     * sibling.
                     */
                    public static class EMERGENCYDISPOSALDBBean implements Serializable {
                        /**
                         * ADD : 1
                         * EDIT : 1
                         * BATCHDEL : 1
                         * VIEW : 1
                         * SAVE : 1
                         */

                        private String INDEX;
                        private String ADD;
                        private String EDIT;
                        private String BATCHDEL;
                        private String VIEW;
                        private String SAVE;
                        private String DELETE;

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

                        public String getBATCHDEL() {
                            return BATCHDEL;
                        }

                        public void setBATCHDEL(String BATCHDEL) {
                            this.BATCHDEL = BATCHDEL;
                        }

                        public String getVIEW() {
                            return VIEW;
                        }

                        public void setVIEW(String VIEW) {
                            this.VIEW = VIEW;
                        }

                        public String getSAVE() {
                            return SAVE;
                        }

                        public void setSAVE(String SAVE) {
                            this.SAVE = SAVE;
                        }
                    }

                    /**
                     * Holds the six sample keys plus INDEX. BATCHDEL and DELETE are separate
                     * flags, so the value of one says nothing about the other.
                     */
                    public static class EMERGENCYSUPPLIESBean implements Serializable {
                        /**
                         * ADD : 1
                         * EDIT : 1
                         * BATCHDEL : 1
                         * DELETE : 1
                         * VIEW : 1
                         * SAVE : 1
                         */

                        private String INDEX;
                        private String ADD;
                        private String EDIT;
                        private String BATCHDEL;
                        private String DELETE;
                        private String VIEW;
                        private String SAVE;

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

                        public String getDELETE() {
                            return DELETE;
                        }

                        public void setDELETE(String DELETE) {
                            this.DELETE = DELETE;
                        }

                        public String getBATCHDEL() {
                            return BATCHDEL;
                        }

                        public void setBATCHDEL(String BATCHDEL) {
                            this.BATCHDEL = BATCHDEL;
                        }

                        public String getVIEW() {
                            return VIEW;
                        }

                        public void setVIEW(String VIEW) {
                            this.VIEW = VIEW;
                        }

                        public String getSAVE() {
                            return SAVE;
                        }

                        public void setSAVE(String SAVE) {
                            this.SAVE = SAVE;
                        }
                    }

                    /**
                     * Holds the eight sample keys plus INDEX. DELETE and DELETERECORDITEM are
                     * separate strings with no link between them in this class, and so are SAVE,
                     * SAVEEDIT and SAVEITEM.
                     */
                    public static class EMERGENCYRECORDBean implements Serializable {
                        /**
                         * ADD : 1
                         * GETRECORDITEMLIST : 1
                         * DELETE : 1
                         * DOWNLOADRECORDFILE : 1
                         * SAVEITEM : 1
                         * DELETERECORDITEM : 1
                         * SAVE : 1
                         * SAVEEDIT : 1
                         */

                        private String ADD;
                        private String INDEX;
                        private String GETRECORDITEMLIST;
                        private String DELETE;
                        private String DOWNLOADRECORDFILE;
                        private String SAVEITEM;
                        private String DELETERECORDITEM;
                        private String SAVE;
                        private String SAVEEDIT;

                        public String getADD() {
                            return ADD;
                        }

                        public void setADD(String ADD) {
                            this.ADD = ADD;
                        }

                        public String getINDEX() {
                            return INDEX;
                        }

                        public void setINDEX(String INDEX) {
                            this.INDEX = INDEX;
                        }

                        public String getGETRECORDITEMLIST() {
                            return GETRECORDITEMLIST;
                        }

                        public void setGETRECORDITEMLIST(String GETRECORDITEMLIST) {
                            this.GETRECORDITEMLIST = GETRECORDITEMLIST;
                        }

                        public String getDELETE() {
                            return DELETE;
                        }

                        public void setDELETE(String DELETE) {
                            this.DELETE = DELETE;
                        }

                        public String getDOWNLOADRECORDFILE() {
                            return DOWNLOADRECORDFILE;
                        }

                        public void setDOWNLOADRECORDFILE(String DOWNLOADRECORDFILE) {
                            this.DOWNLOADRECORDFILE = DOWNLOADRECORDFILE;
                        }

                        public String getSAVEITEM() {
                            return SAVEITEM;
                        }

                        public void setSAVEITEM(String SAVEITEM) {
                            this.SAVEITEM = SAVEITEM;
                        }

                        public String getDELETERECORDITEM() {
                            return DELETERECORDITEM;
                        }

                        public void setDELETERECORDITEM(String DELETERECORDITEM) {
                            this.DELETERECORDITEM = DELETERECORDITEM;
                        }

                        public String getSAVE() {
                            return SAVE;
                        }

                        public void setSAVE(String SAVE) {
                            this.SAVE = SAVE;
                        }

                        public String getSAVEEDIT() {
                            return SAVEEDIT;
                        }

                        public void setSAVEEDIT(String SAVEEDIT) {
                            this.SAVEEDIT = SAVEEDIT;
                        }
                    }

                    /**
                     * Holds the six sample keys plus INDEX and DELETE, both null under the sample.
                     * DELETEPLANITEM is its own field and is "1" in the sample, so the two
                     * delete-related flags can disagree for one payload.
                     */
                    public static class EMERGENCYPLANBean implements Serializable {
                        /**
                         * ADD : 1
                         * SAVEITEM : 1
                         * GETPLANITEMLIST : 1
                         * DOWNLOADPLANFILE : 1
                         * DELETEPLANITEM : 1
                         * SAVE : 1
                         */

                        private String ADD;
                        private String INDEX;
                        private String SAVEITEM;
                        private String GETPLANITEMLIST;
                        private String DOWNLOADPLANFILE;
                        private String DELETEPLANITEM;
                        private String SAVE;
                        private String DELETE;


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

                        public String getDELETE() {
                            return DELETE;
                        }

                        public void setDELETE(String DELETE) {
                            this.DELETE = DELETE;
                        }

                        public String getSAVEITEM() {
                            return SAVEITEM;
                        }

                        public void setSAVEITEM(String SAVEITEM) {
                            this.SAVEITEM = SAVEITEM;
                        }

                        public String getGETPLANITEMLIST() {
                            return GETPLANITEMLIST;
                        }

                        public void setGETPLANITEMLIST(String GETPLANITEMLIST) {
                            this.GETPLANITEMLIST = GETPLANITEMLIST;
                        }

                        public String getDOWNLOADPLANFILE() {
                            return DOWNLOADPLANFILE;
                        }

                        public void setDOWNLOADPLANFILE(String DOWNLOADPLANFILE) {
                            this.DOWNLOADPLANFILE = DOWNLOADPLANFILE;
                        }

                        public String getDELETEPLANITEM() {
                            return DELETEPLANITEM;
                        }

                        public void setDELETEPLANITEM(String DELETEPLANITEM) {
                            this.DELETEPLANITEM = DELETEPLANITEM;
                        }

                        public String getSAVE() {
                            return SAVE;
                        }

                        public void setSAVE(String SAVE) {
                            this.SAVE = SAVE;
                        }
                    }
                }

                /**
                 * TIJIANCARD module with three sections. ADMINTIJIANCARDMANAGEMENT and
                 * TIJIANCARDMANAGEMENT share the flag names VIEW, MANAGE, INDEX and DETAIL, yet
                 * they are separate types. A bean of one cannot be assigned where the other is
                 * expected, even though the shared fields look alike.
                 */
                public static class TIJIANCARDBean implements Serializable {
                    /**
                     * TIJIANCARDSET : {"INDEX":"1","ADD":"1","EDIT":"1","DEL":"1","VIEW":"1"}
                     * ADMINTIJIANCARDMANAGEMENT : {"VIEW":"1","MANAGE":"1","INDEX":"1","DETAIL":"1"}
                     * TIJIANCARDMANAGEMENT : {"TIBAO":"1","VIEW":"1","MANAGE":"1","INDEX":"1","DETAIL":"1","EDIT":"1","TIBAOLIST":"1"}
                     */

                    private TIJIANCARDSETBean TIJIANCARDSET;
                    private ADMINTIJIANCARDMANAGEMENTBean ADMINTIJIANCARDMANAGEMENT;
                    private TIJIANCARDMANAGEMENTBean TIJIANCARDMANAGEMENT;

                    public TIJIANCARDSETBean getTIJIANCARDSET() {
                        return TIJIANCARDSET;
                    }

                    public void setTIJIANCARDSET(TIJIANCARDSETBean TIJIANCARDSET) {
                        this.TIJIANCARDSET = TIJIANCARDSET;
                    }

                    public ADMINTIJIANCARDMANAGEMENTBean getADMINTIJIANCARDMANAGEMENT() {
                        return ADMINTIJIANCARDMANAGEMENT;
                    }

                    public void setADMINTIJIANCARDMANAGEMENT(ADMINTIJIANCARDMANAGEMENTBean ADMINTIJIANCARDMANAGEMENT) {
                        this.ADMINTIJIANCARDMANAGEMENT = ADMINTIJIANCARDMANAGEMENT;
                    }

                    public TIJIANCARDMANAGEMENTBean getTIJIANCARDMANAGEMENT() {
                        return TIJIANCARDMANAGEMENT;
                    }

                    public void setTIJIANCARDMANAGEMENT(TIJIANCARDMANAGEMENTBean TIJIANCARDMANAGEMENT) {
                        this.TIJIANCARDMANAGEMENT = TIJIANCARDMANAGEMENT;
                    }

                    /**
                     * Five flags. Deletion here is keyed DEL rather than DELETE, so the accessor
                     * is getDEL; code that reads DELETE from other sections needs this spelling
                     * for this one.
                     */
                    public static class TIJIANCARDSETBean implements Serializable {
                        /**
                         * INDEX : 1
                         * ADD : 1
                         * EDIT : 1
                         * DEL : 1
                         * VIEW : 1
                         */

                        private String INDEX;
                        private String ADD;
                        private String EDIT;
                        private String DEL;
                        private String VIEW;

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

                        public String getDEL() {
                            return DEL;
                        }

                        public void setDEL(String DEL) {
                            this.DEL = DEL;
                        }
                    }

                    /**
                     * Four flags, all "1" in the sample. Declaration order differs from the sample
                     * key order, with INDEX second here and third there; declaration order has no
                     * effect on the values held.
                     */
                    public static class ADMINTIJIANCARDMANAGEMENTBean implements Serializable {
                        /**
                         * VIEW : 1
                         * MANAGE : 1
                         * INDEX : 1
                         * DETAIL : 1
                         */

                        private String VIEW;
                        private String INDEX;
                        private String MANAGE;
                        private String DETAIL;

                        public String getINDEX() {
                            return INDEX;
                        }

                        public void setINDEX(String INDEX) {
                            this.INDEX = INDEX;
                        }

                        public String getDETAIL() {
                            return DETAIL;
                        }

                        public void setDETAIL(String DETAIL) {
                            this.DETAIL = DETAIL;
                        }

                        public String getVIEW() {
                            return VIEW;
                        }

                        public void setVIEW(String VIEW) {
                            this.VIEW = VIEW;
                        }

                        public String getMANAGE() {
                            return MANAGE;
                        }

                        public void setMANAGE(String MANAGE) {
                            this.MANAGE = MANAGE;
                        }
                    }

                    /**
                     * Seven flags: the admin section's four plus TIBAO, EDIT and TIBAOLIST. TIBAO
                     * and TIBAOLIST are independent fields despite the shared prefix.
                     */
                    public static class TIJIANCARDMANAGEMENTBean implements Serializable {
                        /**
                         * TIBAO : 1
                         * VIEW : 1
                         * MANAGE : 1
                         * INDEX : 1
                         * DETAIL : 1
                         * EDIT : 1
                         * TIBAOLIST : 1
                         */

                        private String TIBAO;
                        private String VIEW;
                        private String MANAGE;
                        private String INDEX;
                        private String DETAIL;
                        private String EDIT;
                        private String TIBAOLIST;

                        public String getINDEX() {
                            return INDEX;
                        }

                        public void setINDEX(String INDEX) {
                            this.INDEX = INDEX;
                        }

                        public String getDETAIL() {
                            return DETAIL;
                        }

                        public void setDETAIL(String DETAIL) {
                            this.DETAIL = DETAIL;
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

                        public String getTIBAOLIST() {
                            return TIBAOLIST;
                        }

                        public void setTIBAOLIST(String TIBAOLIST) {
                            this.TIBAOLIST = TIBAOLIST;
                        }

                        public String getTIBAO() {
                            return TIBAO;
                        }

                        public void setTIBAO(String TIBAO) {
                            this.TIBAO = TIBAO;
                        }

                        public String getMANAGE() {
                            return MANAGE;
                        }

                        public void setMANAGE(String MANAGE) {
                            this.MANAGE = MANAGE;
                        }
                    }
                }

                /**
                 * MEETINGARRANGEMENT module. Java forbids a nested class from sharing the simple
                 * name of any class that encloses it, and this bean contains a section also keyed
                 * MEETINGARRANGEMENT whose type is MEETINGARRANGEMENTBean. The X suffix on the
                 * outer type is what lets both exist, and renaming this class to
                 * MEETINGARRANGEMENTBean would not compile.
                 */
                public static class MEETINGARRANGEMENTBeanX implements Serializable {
                    /**
                     * MEETINGARRANGEMENT : {"TIMESET":"1","INDEX":"1","EDIT":"1","ADD":"1","DELETE":"1"}
                     * MEETINGRECORD : {"DETAIL":"1","INDEX":"1"}
                     * MEETING : {"DETAIL":"1","INDEX":"1","ADD":"1","DELETE":"1","EDIT":"1"}
                     */

                    private MEETINGARRANGEMENTBean MEETINGARRANGEMENT;
                    private MEETINGRECORDBean MEETINGRECORD;
                    private MEETINGBean MEETING;

                    /**
                     * Returns the section whose key equals the module key, so the full path reads
                     * get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETINGARRANGEMENT(). The first
                     * call yields the module and the second the section.
                     */
                    public MEETINGARRANGEMENTBean getMEETINGARRANGEMENT() {
                        return MEETINGARRANGEMENT;
                    }

                    public void setMEETINGARRANGEMENT(MEETINGARRANGEMENTBean MEETINGARRANGEMENT) {
                        this.MEETINGARRANGEMENT = MEETINGARRANGEMENT;
                    }

                    public MEETINGRECORDBean getMEETINGRECORD() {
                        return MEETINGRECORD;
                    }

                    public void setMEETINGRECORD(MEETINGRECORDBean MEETINGRECORD) {
                        this.MEETINGRECORD = MEETINGRECORD;
                    }

                    public MEETINGBean getMEETING() {
                        return MEETING;
                    }

                    public void setMEETING(MEETINGBean MEETING) {
                        this.MEETING = MEETING;
                    }

                    /**
                     * Five flags, including TIMESET, which has no counterpart in the sibling
                     * MEETING section. The other four names recur in MEETING but are stored
                     * separately.
                     */
                    public static class MEETINGARRANGEMENTBean implements Serializable {
                        /**
                         * TIMESET : 1
                         * INDEX : 1
                         * EDIT : 1
                         * ADD : 1
                         * DELETE : 1
                         */

                        private String TIMESET;
                        private String INDEX;
                        private String EDIT;
                        private String ADD;
                        private String DELETE;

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

                        public String getTIMESET() {
                            return TIMESET;
                        }

                        public void setTIMESET(String TIMESET) {
                            this.TIMESET = TIMESET;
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
                    }

                    /**
                     * Smallest meeting section, holding only DETAIL and INDEX. It has no ADD, EDIT
                     * or DELETE accessors, so code treating the three meeting sections uniformly
                     * must not expect them here.
                     */
                    public static class MEETINGRECORDBean implements Serializable {
                        /**
                         * DETAIL : 1
                         * INDEX : 1
                         */

                        private String DETAIL;
                        private String INDEX;

                        public String getINDEX() {
                            return INDEX;
                        }

                        public void setINDEX(String INDEX) {
                            this.INDEX = INDEX;
                        }

                        public String getDETAIL() {
                            return DETAIL;
                        }

                        public void setDETAIL(String DETAIL) {
                            this.DETAIL = DETAIL;
                        }
                    }

                    /**
                     * Five flags, all "1" in the sample. Four share names with
                     * MEETINGARRANGEMENTBean's flags and the fifth is DETAIL, all held in this
                     * class's own fields.
                     */
                    public static class MEETINGBean implements Serializable {
                        /**
                         * DETAIL : 1
                         * INDEX : 1
                         * ADD : 1
                         * DELETE : 1
                         * EDIT : 1
                         */

                        private String DETAIL;
                        private String INDEX;
                        private String ADD;
                        private String DELETE;
                        private String EDIT;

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

                        public String getDETAIL() {
                            return DETAIL;
                        }

                        public void setDETAIL(String DETAIL) {
                            this.DETAIL = DETAIL;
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
                }

                /**
                 * AQSC module with four sections, ranging from a single flag in AQSCENTERPRISE to
                 * 27 in TSZYENTERPRISE. Worked lookup:
                 * get_ACCESS_LIST().getAQSC().getAQSCENTERPRISE().getCOMPANYSAFETYWORKERSTATISTICS()
                 * returns "1" for the sample.
                 */
                public static class AQSCBean implements Serializable {
                    /**
                     * TSZYENTERPRISE : {"INDEX":"1","ADDTSZY":"1","EDITTSZY":"1","VIEWTSZY":"1","EDITCOMPANYEMPLOYEE":"1","VIEWTHIRDPART":"1","EDITTHIRDPART":"1","EDITTHIRDPARTEMPLOYEE":"1","COMPANYEMPLOYEEINDEX":"1","DELETEPERSONRECORD":"1","THIRDPARTEMPLOYEEINDEX":"1","DELETETHIRDPERSONRECORD":"1","DELETETHIRDPARTRECORD":"1","ADDPERSON":"1","ADDTHIRDPART":"1","ADDTHIRDPARTEMPLOYEE":"1","AJAXVIEWTSZY":"1","PROJECTEXAMINE":"1","PROJECTREPORT":"1","CHECK":"1","VIEWCHECK":"1","VIEWEXAMINE":"1","PROJECTCOPY":"1","VIEWEXAMINELOG":"1","ADDANALYSISDATA":"1","STATISTICS":"1","EXAMINELIST":"1"}
                     * AQSCENTERPRISE : {"COMPANYSAFETYWORKERSTATISTICS":"1"}
                     * TSZYEXAMINE : {"AJAXVIEWTSZY":"1","PROJECTEXAMINE":"1","PROJECTREPORT":"1","CHECK":"1","VIEWCHECK":"1","VIEWEXAMINE":"1","PROJECTCOPY":"1","VIEWEXAMINELOG":"1","ADDANALYSISDATA":"1","STATISTICS":"1","EXAMINELIST":"1"}
                     * TSZYMANAGER : {"INDEX":"1","VIEWTSZY":"1","VIEWCHECK":"1","VIEWEXAMINELOG":"1"}
                     */

                    private TSZYENTERPRISEBean TSZYENTERPRISE;
                    private AQSCENTERPRISEBean AQSCENTERPRISE;
                    private TSZYEXAMINEBean TSZYEXAMINE;
                    /**
                     * The getter and setter use the key name TSZYMANAGER while the field's type is
                     * TSZYMANAGEREBean. Code declaring a variable for this section must use that
                     * type name exactly as written.
                     */
                    private TSZYMANAGEREBean TSZYMANAGER;

                    public TSZYMANAGEREBean getTSZYMANAGER() {
                        return TSZYMANAGER;
                    }

                    public void setTSZYMANAGER(TSZYMANAGEREBean TSZYMANAGER) {
                        this.TSZYMANAGER = TSZYMANAGER;
                    }

                    public TSZYEXAMINEBean getTSZYEXAMINE() {
                        return TSZYEXAMINE;
                    }

                    public void setTSZYEXAMINE(TSZYEXAMINEBean TSZYEXAMINE) {
                        this.TSZYEXAMINE = TSZYEXAMINE;
                    }

                    public AQSCENTERPRISEBean getAQSCENTERPRISE() {
                        return AQSCENTERPRISE;
                    }

                    public void setAQSCENTERPRISE(AQSCENTERPRISEBean AQSCENTERPRISE) {
                        this.AQSCENTERPRISE = AQSCENTERPRISE;
                    }

                    public TSZYENTERPRISEBean getTSZYENTERPRISE() {
                        return TSZYENTERPRISE;
                    }

                    public void setTSZYENTERPRISE(TSZYENTERPRISEBean TSZYENTERPRISE) {
                        this.TSZYENTERPRISE = TSZYENTERPRISE;
                    }

                    /**
                     * Largest section, with 27 flags. The last eleven declared, AJAXVIEWTSZY
                     * through EXAMINELIST, carry the same names as all of TSZYEXAMINEBean, and
                     * INDEX, VIEWTSZY, VIEWCHECK and VIEWEXAMINELOG also appear in
                     * TSZYMANAGEREBean. Every one is still a separate field: for a payload that
                     * grants CHECK only under TSZYEXAMINE, getTSZYENTERPRISE().getCHECK() stays
                     * null.
                     */
                    public static class TSZYENTERPRISEBean implements Serializable {
                        /**
                         * INDEX : 1
                         * ADDTSZY : 1
                         * EDITTSZY : 1
                         * VIEWTSZY : 1
                         * EDITCOMPANYEMPLOYEE : 1
                         * VIEWTHIRDPART : 1
                         * EDITTHIRDPART : 1
                         * EDITTHIRDPARTEMPLOYEE : 1
                         * COMPANYEMPLOYEEINDEX : 1
                         * DELETEPERSONRECORD : 1
                         * THIRDPARTEMPLOYEEINDEX : 1
                         * DELETETHIRDPERSONRECORD : 1
                         * DELETETHIRDPARTRECORD : 1
                         * ADDPERSON : 1
                         * ADDTHIRDPART : 1
                         * ADDTHIRDPARTEMPLOYEE : 1
                         * AJAXVIEWTSZY : 1
                         * PROJECTEXAMINE : 1
                         * PROJECTREPORT : 1
                         * CHECK : 1
                         * VIEWCHECK : 1
                         * VIEWEXAMINE : 1
                         * PROJECTCOPY : 1
                         * VIEWEXAMINELOG : 1
                         * ADDANALYSISDATA : 1
                         * STATISTICS : 1
                         * EXAMINELIST : 1
                         */

                        private String INDEX;
                        private String ADDTSZY;
                        private String EDITTSZY;
                        private String VIEWTSZY;
                        /**
                         * Flags for company and third-party records follow, each independent of
                         * the rest. For instance, DELETEPERSONRECORD, DELETETHIRDPERSONRECORD and
                         * DELETETHIRDPARTRECORD are three distinct strings.
                         */
                        private String EDITCOMPANYEMPLOYEE;
                        private String VIEWTHIRDPART;
                        private String EDITTHIRDPART;
                        private String EDITTHIRDPARTEMPLOYEE;
                        private String COMPANYEMPLOYEEINDEX;
                        private String DELETEPERSONRECORD;
                        private String THIRDPARTEMPLOYEEINDEX;
                        private String DELETETHIRDPERSONRECORD;
                        private String DELETETHIRDPARTRECORD;
                        private String ADDPERSON;
                        private String ADDTHIRDPART;
                        private String ADDTHIRDPARTEMPLOYEE;
                        private String AJAXVIEWTSZY;
                        private String PROJECTEXAMINE;
                        private String PROJECTREPORT;
                        private String CHECK;
                        private String VIEWCHECK;
                        private String VIEWEXAMINE;
                        private String PROJECTCOPY;
                        private String VIEWEXAMINELOG;
                        private String ADDANALYSISDATA;
                        private String STATISTICS;
                        private String EXAMINELIST;

                        /**
                         * Accessors are grouped differently from the field declarations, with the
                         * eleven shared flags first. The grouping is cosmetic and changes nothing
                         * about which field each accessor reads or writes.
                         */
                        public String getPROJECTEXAMINE() {
                            return PROJECTEXAMINE;
                        }

                        public void setPROJECTEXAMINE(String PROJECTEXAMINE) {
                            this.PROJECTEXAMINE = PROJECTEXAMINE;
                        }

                        public String getSTATISTICS() {
                            return STATISTICS;
                        }

                        public void setSTATISTICS(String STATISTICS) {
                            this.STATISTICS = STATISTICS;
                        }

                        public String getADDANALYSISDATA() {
                            return ADDANALYSISDATA;
                        }

                        public void setADDANALYSISDATA(String ADDANALYSISDATA) {
                            this.ADDANALYSISDATA = ADDANALYSISDATA;
                        }

                        public String getCHECK() {
                            return CHECK;
                        }

                        public void setCHECK(String CHECK) {
                            this.CHECK = CHECK;
                        }

                        public String getVIEWCHECK() {
                            return VIEWCHECK;
                        }

                        public void setVIEWCHECK(String VIEWCHECK) {
                            this.VIEWCHECK = VIEWCHECK;
                        }

                        public String getVIEWEXAMINE() {
                            return VIEWEXAMINE;
                        }

                        public void setVIEWEXAMINE(String VIEWEXAMINE) {
                            this.VIEWEXAMINE = VIEWEXAMINE;
                        }

                        public String getPROJECTCOPY() {
                            return PROJECTCOPY;
                        }

                        public void setPROJECTCOPY(String PROJECTCOPY) {
                            this.PROJECTCOPY = PROJECTCOPY;
                        }

                        public String getVIEWEXAMINELOG() {
                            return VIEWEXAMINELOG;
                        }

                        public void setVIEWEXAMINELOG(String VIEWEXAMINELOG) {
                            this.VIEWEXAMINELOG = VIEWEXAMINELOG;
                        }

                        public String getPROJECTREPORT() {
                            return PROJECTREPORT;
                        }

                        public void setPROJECTREPORT(String PROJECTREPORT) {
                            this.PROJECTREPORT = PROJECTREPORT;
                        }

                        public String getAJAXVIEWTSZY() {
                            return AJAXVIEWTSZY;
                        }

                        public void setAJAXVIEWTSZY(String AJAXVIEWTSZY) {
                            this.AJAXVIEWTSZY = AJAXVIEWTSZY;
                        }

                        public String getEXAMINELIST() {
                            return EXAMINELIST;
                        }

                        public void setEXAMINELIST(String EXAMINELIST) {
                            this.EXAMINELIST = EXAMINELIST;
                        }

                        public String getINDEX() {
                            return INDEX;
                        }

                        public void setINDEX(String INDEX) {
                            this.INDEX = INDEX;
                        }

                        public String getCOMPANYEMPLOYEEINDEX() {
                            return COMPANYEMPLOYEEINDEX;
                        }

                        public void setCOMPANYEMPLOYEEINDEX(String COMPANYEMPLOYEEINDEX) {
                            this.COMPANYEMPLOYEEINDEX = COMPANYEMPLOYEEINDEX;
                        }

                        public String getDELETEPERSONRECORD() {
                            return DELETEPERSONRECORD;
                        }

                        public void setDELETEPERSONRECORD(String DELETEPERSONRECORD) {
                            this.DELETEPERSONRECORD = DELETEPERSONRECORD;
                        }

                        public String getTHIRDPARTEMPLOYEEINDEX() {
                            return THIRDPARTEMPLOYEEINDEX;
                        }

                        public void setTHIRDPARTEMPLOYEEINDEX(String THIRDPARTEMPLOYEEINDEX) {
                            this.THIRDPARTEMPLOYEEINDEX = THIRDPARTEMPLOYEEINDEX;
                        }

                        public String getDELETETHIRDPERSONRECORD() {
                            return DELETETHIRDPERSONRECORD;
                        }

                        public void setDELETETHIRDPERSONRECORD(String DELETETHIRDPERSONRECORD) {
                            this.DELETETHIRDPERSONRECORD = DELETETHIRDPERSONRECORD;
                        }

                        public String getDELETETHIRDPARTRECORD() {
                            return DELETETHIRDPARTRECORD;
                        }

                        public void setDELETETHIRDPARTRECORD(String DELETETHIRDPARTRECORD) {
                            this.DELETETHIRDPARTRECORD = DELETETHIRDPARTRECORD;
                        }

                        public String getADDPERSON() {
                            return ADDPERSON;
                        }

                        public void setADDPERSON(String ADDPERSON) {
                            this.ADDPERSON = ADDPERSON;
                        }

                        public String getADDTHIRDPART() {
                            return ADDTHIRDPART;
                        }

                        public void setADDTHIRDPART(String ADDTHIRDPART) {
                            this.ADDTHIRDPART = ADDTHIRDPART;
                        }

                        public String getADDTHIRDPARTEMPLOYEE() {
                            return ADDTHIRDPARTEMPLOYEE;
                        }

                        public void setADDTHIRDPARTEMPLOYEE(String ADDTHIRDPARTEMPLOYEE) {
                            this.ADDTHIRDPARTEMPLOYEE = ADDTHIRDPARTEMPLOYEE;
                        }

                        public String getADDTSZY() {
                            return ADDTSZY;
                        }

                        public void setADDTSZY(String ADDTSZY) {
                            this.ADDTSZY = ADDTSZY;
                        }

                        public String getEDITTSZY() {
                            return EDITTSZY;
                        }

                        public void setEDITTSZY(String EDITTSZY) {
                            this.EDITTSZY = EDITTSZY;
                        }

                        public String getVIEWTSZY() {
                            return VIEWTSZY;
                        }

                        public void setVIEWTSZY(String VIEWTSZY) {
                            this.VIEWTSZY = VIEWTSZY;
                        }

                        public String getEDITCOMPANYEMPLOYEE() {
                            return EDITCOMPANYEMPLOYEE;
                        }

                        public void setEDITCOMPANYEMPLOYEE(String EDITCOMPANYEMPLOYEE) {
                            this.EDITCOMPANYEMPLOYEE = EDITCOMPANYEMPLOYEE;
                        }

                        public String getVIEWTHIRDPART() {
                            return VIEWTHIRDPART;
                        }

                        public void setVIEWTHIRDPART(String VIEWTHIRDPART) {
                            this.VIEWTHIRDPART = VIEWTHIRDPART;
                        }

                        public String getEDITTHIRDPART() {
                            return EDITTHIRDPART;
                        }

                        public void setEDITTHIRDPART(String EDITTHIRDPART) {
                            this.EDITTHIRDPART = EDITTHIRDPART;
                        }

                        public String getEDITTHIRDPARTEMPLOYEE() {
                            return EDITTHIRDPARTEMPLOYEE;
                        }

                        public void setEDITTHIRDPARTEMPLOYEE(String EDITTHIRDPARTEMPLOYEE) {
                            this.EDITTHIRDPARTEMPLOYEE = EDITTHIRDPARTEMPLOYEE;
                        }
                    }

                    /**
                     * Holds one flag. If the section object is missing, getAQSCENTERPRISE()
                     * returns null and the flag call throws; if the section is present but the key
                     * is missing, the flag call returns null.
                     */
                    public static class AQSCENTERPRISEBean implements Serializable {
                        /**
                         * COMPANYSAFETYWORKERSTATISTICS : 1
                         */

                        private String COMPANYSAFETYWORKERSTATISTICS;

                        public String getCOMPANYSAFETYWORKERSTATISTICS() {
                            return COMPANYSAFETYWORKERSTATISTICS;
                        }

                        public void setCOMPANYSAFETYWORKERSTATISTICS(String COMPANYSAFETYWORKERSTATISTICS) {
                            this.COMPANYSAFETYWORKERSTATISTICS = COMPANYSAFETYWORKERSTATISTICS;
                        }
                    }

                    /**
                     * Eleven flags, all "1" in the sample, with the same names as the tail of
                     * TSZYENTERPRISEBean. The two classes share no code or supertype, so a helper
                     * written for one type cannot accept the other without an overload.
                     */
                    public static class TSZYEXAMINEBean implements Serializable {
                        /**
                         * AJAXVIEWTSZY : 1
                         * PROJECTEXAMINE : 1
                         * PROJECTREPORT : 1
                         * CHECK : 1
                         * VIEWCHECK : 1
                         * VIEWEXAMINE : 1
                         * PROJECTCOPY : 1
                         * VIEWEXAMINELOG : 1
                         * ADDANALYSISDATA : 1
                         * STATISTICS : 1
                         * EXAMINELIST : 1
                         */

                        private String AJAXVIEWTSZY;
                        private String PROJECTEXAMINE;
                        private String PROJECTREPORT;
                        private String CHECK;
                        private String VIEWCHECK;
                        private String VIEWEXAMINE;
                        private String PROJECTCOPY;
                        private String VIEWEXAMINELOG;
                        private String ADDANALYSISDATA;
                        private String STATISTICS;
                        private String EXAMINELIST;

                        public String getPROJECTEXAMINE() {
                            return PROJECTEXAMINE;
                        }

                        public void setPROJECTEXAMINE(String PROJECTEXAMINE) {
                            this.PROJECTEXAMINE = PROJECTEXAMINE;
                        }

                        public String getSTATISTICS() {
                            return STATISTICS;
                        }

                        public void setSTATISTICS(String STATISTICS) {
                            this.STATISTICS = STATISTICS;
                        }

                        public String getADDANALYSISDATA() {
                            return ADDANALYSISDATA;
                        }

                        public void setADDANALYSISDATA(String ADDANALYSISDATA) {
                            this.ADDANALYSISDATA = ADDANALYSISDATA;
                        }

                        public String getCHECK() {
                            return CHECK;
                        }

                        public void setCHECK(String CHECK) {
                            this.CHECK = CHECK;
                        }

                        public String getVIEWCHECK() {
                            return VIEWCHECK;
                        }

                        public void setVIEWCHECK(String VIEWCHECK) {
                            this.VIEWCHECK = VIEWCHECK;
                        }

                        public String getVIEWEXAMINE() {
                            return VIEWEXAMINE;
                        }

                        public void setVIEWEXAMINE(String VIEWEXAMINE) {
                            this.VIEWEXAMINE = VIEWEXAMINE;
                        }

                        public String getPROJECTCOPY() {
                            return PROJECTCOPY;
                        }

                        public void setPROJECTCOPY(String PROJECTCOPY) {
                            this.PROJECTCOPY = PROJECTCOPY;
                        }

                        public String getVIEWEXAMINELOG() {
                            return VIEWEXAMINELOG;
                        }

                        public void setVIEWEXAMINELOG(String VIEWEXAMINELOG) {
                            this.VIEWEXAMINELOG = VIEWEXAMINELOG;
                        }

                        public String getPROJECTREPORT() {
                            return PROJECTREPORT;
                        }

                        public void setPROJECTREPORT(String PROJECTREPORT) {
                            this.PROJECTREPORT = PROJECTREPORT;
                        }

                        public String getAJAXVIEWTSZY() {
                            return AJAXVIEWTSZY;
                        }

                        public void setAJAXVIEWTSZY(String AJAXVIEWTSZY) {
                            this.AJAXVIEWTSZY = AJAXVIEWTSZY;
                        }

                        public String getEXAMINELIST() {
                            return EXAMINELIST;
                        }

                        public void setEXAMINELIST(String EXAMINELIST) {
                            this.EXAMINELIST = EXAMINELIST;
                        }
                    }

                    /**
                     * Four flags whose names all also occur in TSZYENTERPRISEBean, where they are
                     * held in separate fields.
                     */
                    public static class TSZYMANAGEREBean implements Serializable {
                        /**
                         * INDEX : 1
                         * VIEWTSZY : 1
                         * VIEWCHECK : 1
                         * VIEWEXAMINELOG : 1
                         */

                        private String INDEX;
                        private String VIEWTSZY;
                        private String VIEWCHECK;
                        private String VIEWEXAMINELOG;

                        public String getINDEX() {
                            return INDEX;
                        }

                        public void setINDEX(String INDEX) {
                            this.INDEX = INDEX;
                        }

                        public String getVIEWTSZY() {
                            return VIEWTSZY;
                        }

                        public void setVIEWTSZY(String VIEWTSZY) {
                            this.VIEWTSZY = VIEWTSZY;
                        }

                        public String getVIEWEXAMINELOG() {
                            return VIEWEXAMINELOG;
                        }

                        public void setVIEWEXAMINELOG(String VIEWEXAMINELOG) {
                            this.VIEWEXAMINELOG = VIEWEXAMINELOG;
                        }

                        public String getVIEWCHECK() {
                            return VIEWCHECK;
                        }

                        public void setVIEWCHECK(String VIEWCHECK) {
                            this.VIEWCHECK = VIEWCHECK;
                        }
                    }
                }

                /**
                 * UCENTER module with one section, WORKPREWARN. Lookup on the sample:
                 * get_ACCESS_LIST().getUCENTER().getWORKPREWARN().getADD() returns "1".
                 */
                public static class UCENTERBean implements Serializable {
                    /**
                     * WORKPREWARN : {"ADD":"1","VIEW":"1"}
                     */

                    private WORKPREWARNBean WORKPREWARN;

                    /**
                     * Returns the section reference or null; when it is null, neither WORKPREWARN
                     * flag can be reached.
                     */
                    public WORKPREWARNBean getWORKPREWARN() {
                        return WORKPREWARN;
                    }

                    public void setWORKPREWARN(WORKPREWARNBean WORKPREWARN) {
                        this.WORKPREWARN = WORKPREWARN;
                    }

                    /**
                     * Two flags, ADD and VIEW. MEETINGRECORDBean is the only other two-flag bean
                     * in the tree, and AQSCENTERPRISEBean has one.
                     */
                    public static class WORKPREWARNBean implements Serializable {
                        /**
                         * ADD : 1
                         * VIEW : 1
                         */
                        private String ADD;
                        private String VIEW;

                        /**
                         * Returns null rather than "0" when the key was absent; nothing in this
                         * tree converts a missing flag into an explicit value.
                         */
                        public String getADD() {
                            return ADD;
                        }

                        /**
                         * Accepts any string, not just "1", because no validation happens here. A
                         * value such as "yes" is stored as is, and a later equality check against
                         * "1" would then come out false.
                         */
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
            }
        }
    }
}
