/*
 * Holds a response that carries a message and a list of worker entries, each tied to companies and
 * carrying certificates, job type levels, pictures and a nested group tree. The top-level class
 * overrides the parent's message accessors to use its own field, as the company response in
 * ResponseStartUpThirdCompanyBean does. Certificates reach a worker by four routes: the
 * certificate list, the certs and occupation lists, and the tszy_groups tree, whose leaves hold
 * the same CertificateBean type. Worker entries and certificates are equal and hash by id, while
 * the id/val items inside WorksBean are equal and hash by val.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ResponseStartUpThirdCompanyWorkerBean extends ResponseDefaultBean implements Serializable {

    /**
     * Own message field; both overrides below use it rather than any message state the parent may
     * keep.
     */
    private String message;
    /**
     * Null until setData is called.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Overrides the parent getter so reads come from this class's field; it pairs with setMessage
     * below, and the two must stay or go together.
     */
    @Override
    public String getMessage() {
        return message;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * One worker entry. Unset booleans are false and ints are 0, while strings, lists and
     * person_type are null.
     */
    public static class DataBean implements Serializable {

        /**
         * Single-certificate fields kept directly on the worker, separate from the certificate
         * lists below; nothing here keeps them in step with those lists.
         */
        private String certificate_deadline;
        private String certificate_deadline_str;
        private String certificate_no;
        private String certificate_type;
        /**
         * checked and isExpand are plain flags outside equals and hashCode, so flipping them never
         * changes how entries match or hash.
         */
        private boolean checked;
        private String company_id;
        /**
         * company_id and contractor_company_id are separate ids, and no link between them is kept
         * here.
         */
        private String contractor_company_id;
        private String contractor_name;
        private String departments;
        /**
         * Defaults to 0 when unset; the meaning of its values is not defined in this class.
         */
        private int editable;
        private String id;
        private String identity_card_number;
        /**
         * is_contractor, is_expired and is_permanent are Strings, while is_third is a boolean; no
         * conversion between the forms happens here.
         */
        private String is_contractor;
        private String is_expired;
        private String is_permanent;
        private boolean is_third;
        private String mobile;
        private String name;
        /**
         * Typed as Object, so any value can be stored, and callers must check its runtime type
         * before casting.
         */
        private Object person_type;
        private String phone;
        private String position;
        private String type_id;
        private String user_id;
        /**
         * Declared as List, while certs and occupation below are declared as ArrayList of the same
         * CertificateBean type, so setCerts and setOccupation will not compile with a plain List
         * such as one from Arrays.asList.
         */
        private List<CertificateBean> certificate;
        private List<JobTypeLevelListBean> job_type_level_list;
        /**
         * pics and work_type are lists of plain Strings, and no format is checked.
         */
        private List<String> pics;
        private List<String> work_type;
        private String sign;
        private String type;
        /**
         * third_part_name and third_part_id are stored separately; setting one never updates the
         * other.
         */
        private String third_part_name;
        private String third_part_id;
        private ArrayList<CertificateBean> certs;
        private ArrayList<CertificateBean> occupation;
        /**
         * Root of a three-level tree of groups, then types, then work types, whose certificates
         * lists hold this class's CertificateBean.
         */
        private ArrayList<TszyGroupsBean> tszy_groups;
        // 标记是否展开
        private boolean isExpand;

        public List<CertificateBean> getCertificate() {
            return certificate;
        }

        public String getCertificate_deadline() {
            return certificate_deadline;
        }

        public String getCertificate_deadline_str() {
            return certificate_deadline_str;
        }

        public String getCertificate_no() {
            return certificate_no;
        }

        public String getCertificate_type() {
            return certificate_type;
        }

        public boolean isChecked() {
            return checked;
        }
        public String getCompany_id() {
            return company_id;
        }

        public String getContractor_company_id() {
            return contractor_company_id;
        }

        public String getContractor_name() {
            return contractor_name;
        }

        public String getDepartments() {
            return departments;
        }

        public int getEditable() {
            return editable;
        }

        public String getId() {
            return id;
        }

        public String getIdentity_card_number() {
            return identity_card_number;
        }

        public String getIs_contractor() {
            return is_contractor;
        }

        public String getIs_expired() {
            return is_expired;
        }

        public String getIs_permanent() {
            return is_permanent;
        }

        public boolean isIs_third() {
            return is_third;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public Object getPerson_type() {
            return person_type;
        }

        public String getPhone() {
            return phone;
        }

        public String getPosition() {
            return position;
        }

        public String getType_id() {
            return type_id;
        }

        public String getUser_id() {
            return user_id;
        }

        /**
         * Returns the stored ArrayList itself, so changes made through it show up in this entry.
         */
        public ArrayList<CertificateBean> getCerts() {
            return certs;
        }

        public ArrayList<CertificateBean> getOccupation() {
            return occupation;
        }

        public ArrayList<TszyGroupsBean> getTszy_groups() {
            return tszy_groups;
        }

        public List<JobTypeLevelListBean> getJob_type_level_list() {
            return job_type_level_list;
        }

        public List<String> getPics() {
            return pics;
        }

        public List<String> getWork_type() {
            return work_type;
        }

        public String getSign() {
            return sign;
        }

        public String getType() {
            return type;
        }

        public String getThird_part_name() {

            return third_part_name;
        }

        public String getThird_part_id() {
            return third_part_id;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setCertificate(List<CertificateBean> certificate) {
            this.certificate = certificate;
        }

        public void setCertificate_deadline(String certificate_deadline) {
            this.certificate_deadline = certificate_deadline;
        }

        public void setCertificate_deadline_str(String certificate_deadline_str) {
            this.certificate_deadline_str = certificate_deadline_str;
        }

        public void setCertificate_no(String certificate_no) {
            this.certificate_no = certificate_no;
        }

        public void setCertificate_type(String certificate_type) {
            this.certificate_type = certificate_type;
        }

        public void setCerts(ArrayList<CertificateBean> certs) {
            this.certs = certs;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public void setContractor_company_id(String contractor_company_id) {
            this.contractor_company_id = contractor_company_id;
        }

        public void setContractor_name(String contractor_name) {
            this.contractor_name = contractor_name;
        }

        public void setDepartments(String departments) {
            this.departments = departments;
        }

        public void setEditable(int editable) {
            this.editable = editable;
        }

        /**
         * Pairs with isExpand(), so the property name is expand; the field is assigned without
         * this. because the parameter name differs from the field name.
         */
        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIdentity_card_number(String identity_card_number) {
            this.identity_card_number = identity_card_number;
        }

        public void setIs_contractor(String is_contractor) {
            this.is_contractor = is_contractor;
        }

        public void setIs_expired(String is_expired) {
            this.is_expired = is_expired;
        }

        public void setIs_permanent(String is_permanent) {
            this.is_permanent = is_permanent;
        }

        public void setIs_third(boolean is_third) {
            this.is_third = is_third;
        }

        public void setJob_type_level_list(List<JobTypeLevelListBean> job_type_level_list) {
            this.job_type_level_list = job_type_level_list;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOccupation(ArrayList<CertificateBean> occupation) {
            this.occupation = occupation;
        }

        public void setPerson_type(Object person_type) {
            this.person_type = person_type;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setThird_part_id(String third_part_id) {
            this.third_part_id = third_part_id;
        }

        public void setThird_part_name(String third_part_name) {
            this.third_part_name = third_part_name;
        }

        public void setTszy_groups(ArrayList<TszyGroupsBean> tszy_groups) {
            this.tszy_groups = tszy_groups;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setWork_type(List<String> work_type) {
            this.work_type = work_type;
        }

        /**
         * Equality rests on id alone. When o is a non-null DataBean other than this one, id.equals
         * throws NullPointerException if the receiver's id is null, while a null id on the other
         * side just gives false. Example: a worker with id "12" equals another with id "12"
         * whatever their names.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            DataBean dataBean = (DataBean) o;
            return id.equals( dataBean.id );
        }

        /**
         * Consistent with equals, since equal ids give equal hashes. Objects.hash(id) is 31 +
         * id.hashCode(), or 31 when id is null, so hashing never throws even though equals can.
         */
        @Override
        public int hashCode() {
            return Objects.hash( id );
        }

        /**
         * One certificate of a worker, used alike by certificate, certs, occupation and the tszy
         * work types, so a change to its fields shows in every list that holds the same object.
         */
        public static class CertificateBean implements Serializable {

            private int addPosition;
            private String certificate_deadline_str;
            private String certificate_number;
            private String certificate_pic1;
            private String certificate_pic2;
            private String certificate_pic3;
            private String certificate_type;
            private String certificate_url;
            private String company_id;
            private String id;
            private boolean isExpand;
            private String is_expired;
            private String issue_date;
            private String issuing_organization;
            private String level;
            private String occupation;
            private String occupation_append;
            private String review_date;
            private String third_part_id;
            private String type_id;
            /**
             * validity_date sits beside validity_date_start and validity_date_end; the three are
             * set independently, and no range check such as start before end is made.
             */
            private String validity_date;
            private String validity_date_end;
            private String validity_date_start;
            /**
             * An int here, unlike the String validity_type of the company certificate holder; it
             * defaults to 0 when unset.
             */
            private int validity_type;

            public int getAddPosition() {
                return addPosition;
            }

            public String getCertificate_deadline_str() {
                return certificate_deadline_str;
            }

            public String getCertificate_number() {
                return certificate_number;
            }

            public String getCertificate_pic1() {
                return certificate_pic1;
            }

            public String getCertificate_pic2() {
                return certificate_pic2;
            }

            public String getCertificate_pic3() {
                return certificate_pic3;
            }

            public String getCertificate_type() {
                return certificate_type;
            }

            public String getCertificate_url() {
                return certificate_url;
            }

            public String getCompany_id() {
                return company_id;
            }

            public String getId() {
                return id;
            }

            public boolean isExpand() {
                return isExpand;
            }

            public String getIs_expired() {
                return is_expired;
            }

            public String getIssue_date() {
                return issue_date;
            }

            public String getIssuing_organization() {
                return issuing_organization;
            }

            public String getLevel() {
                return level;
            }

            public String getOccupation() {
                return occupation;
            }

            public String getOccupation_append() {
                return occupation_append;
            }

            public String getReview_date() {
                return review_date;
            }

            public String getThird_part_id() {
                return third_part_id;
            }

            public String getType_id() {
                return type_id;
            }

            public String getValidity_date() {
                return validity_date;
            }

            public String getValidity_date_end() {
                return validity_date_end;
            }

            public String getValidity_date_start() {
                return validity_date_start;
            }

            public int getValidity_type() {
                return validity_type;
            }

            /**
             * addPosition defaults to 0 when never set.
             */
            public void setAddPosition(int addPosition) {
                this.addPosition = addPosition;
            }

            public void setCertificate_deadline_str(String certificate_deadline_str) {
                this.certificate_deadline_str = certificate_deadline_str;
            }

            public void setCertificate_number(String certificate_number) {
                this.certificate_number = certificate_number;
            }

            public void setCertificate_pic1(String certificate_pic1) {
                this.certificate_pic1 = certificate_pic1;
            }

            public void setCertificate_pic2(String certificate_pic2) {
                this.certificate_pic2 = certificate_pic2;
            }

            public void setCertificate_pic3(String certificate_pic3) {
                this.certificate_pic3 = certificate_pic3;
            }

            public void setCertificate_type(String certificate_type) {
                this.certificate_type = certificate_type;
            }

            public void setCertificate_url(String certificate_url) {
                this.certificate_url = certificate_url;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public void setExpand(boolean expand) {
                isExpand = expand;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_expired(String is_expired) {
                this.is_expired = is_expired;
            }

            public void setIssue_date(String issue_date) {
                this.issue_date = issue_date;
            }

            public void setIssuing_organization(String issuing_organization) {
                this.issuing_organization = issuing_organization;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setOccupation(String occupation) {
                this.occupation = occupation;
            }

            public void setOccupation_append(String occupation_append) {
                this.occupation_append = occupation_append;
            }

            public void setReview_date(String review_date) {
                this.review_date = review_date;
            }

            public void setThird_part_id(String third_part_id) {
                this.third_part_id = third_part_id;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }

            public void setValidity_date(String validity_date) {
                this.validity_date = validity_date;
            }

            public void setValidity_date_end(String validity_date_end) {
                this.validity_date_end = validity_date_end;
            }

            public void setValidity_date_start(String validity_date_start) {
                this.validity_date_start = validity_date_start;
            }

            public void setValidity_type(int validity_type) {
                this.validity_type = validity_type;
            }

            /**
             * Equal when ids match under Objects.equals, so null ids match each other and no
             * NullPointerException can occur, unlike the worker equals above. getClass() is
             * compared, so subclass instances never match.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                CertificateBean that = (CertificateBean) o;
                return Objects.equals( id, that.id );
            }

            /**
             * Hashes only id, in step with equals; two certificates with id "3" get the same hash,
             * so a HashSet keeps just one of them.
             */
            @Override
            public int hashCode() {
                return Objects.hash( id );
            }
        }

        /**
         * One job type and level pair, each given as an id and a name; nothing checks that a name
         * belongs to its id.
         */
        public static class JobTypeLevelListBean implements Serializable {

            private String job_type_id;
            private String job_type_name;
            private String level_id;
            private String level_name;

            public String getJob_type_id() {
                return job_type_id;
            }

            public String getJob_type_name() {
                return job_type_name;
            }

            public String getLevel_id() {
                return level_id;
            }

            public String getLevel_name() {
                return level_name;
            }

            public void setJob_type_id(String job_type_id) {
                this.job_type_id = job_type_id;
            }

            public void setJob_type_name(String job_type_name) {
                this.job_type_name = job_type_name;
            }

            public void setLevel_id(String level_id) {
                this.level_id = level_id;
            }

            public void setLevel_name(String level_name) {
                this.level_name = level_name;
            }
        }

        /**
         * Top of the group tree; it holds only its list of types, which is null until set.
         */
        public static class TszyGroupsBean implements Serializable {
            private ArrayList<TszyTypesBean> tszy_types;

            public ArrayList<TszyTypesBean> getTszy_types() {
                return tszy_types;
            }

            /**
             * Stores the given list reference as is; passing null leaves the group with no types.
             */
            public void setTszy_types(ArrayList<TszyTypesBean> tszy_types) {
                this.tszy_types = tszy_types;
            }

            /**
             * A type inside a group, made of its id, its tszy_type text and the work types under
             * it. It defines no equals, so two instances match only when they are the same object.
             */
            public static class TszyTypesBean implements Serializable {
                private String id;
                private String tszy_type;
                private ArrayList<TszyWorkTypesBean> tszy_work_types;

                public String getId() {
                    return id;
                }

                public String getTszy_type() {
                    return tszy_type;
                }

                public ArrayList<TszyWorkTypesBean> getTszy_work_types() {
                    return tszy_work_types;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setTszy_type(String tszy_type) {
                    this.tszy_type = tszy_type;
                }

                public void setTszy_work_types(ArrayList<TszyWorkTypesBean> tszy_work_types) {
                    this.tszy_work_types = tszy_work_types;
                }

                /**
                 * Leaf of the tree. Its certificates field resolves to the worker's
                 * CertificateBean, so those certificates use the id-based equals above.
                 */
                public static class TszyWorkTypesBean implements Serializable {
                    private String id;
                    private String tszy_work_type;
                    private ArrayList<CertificateBean> certificates;

                    public String getId() {
                        return id;
                    }

                    public String getTszy_work_type() {
                        return tszy_work_type;
                    }

                    public ArrayList<CertificateBean> getCertificates() {
                        return certificates;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setTszy_work_type(String tszy_work_type) {
                        this.tszy_work_type = tszy_work_type;
                    }

                    public void setCertificates(ArrayList<CertificateBean> certificates) {
                        this.certificates = certificates;
                    }
                }
            }
        }
        
        /**
         * Has its own TszyTypesBean, a different class from the one nested in TszyGroupsBean even
         * though both share the simple name; inside WorksBean the name resolves to the id/val
         * class below.
         */
        public static class WorksBean implements Serializable {
            private ArrayList<TszyTypesBean> tszy_types;
            /**
             * Both tszy_types and tszy_work_types hold the same id/val type; they are kept as
             * separate lists, and nothing merges them.
             */
            private ArrayList<TszyTypesBean> tszy_work_types;
            private ArrayList<CertificateBean> certificates;
            // 标记是否展开
            private boolean isExpand;

            public ArrayList<TszyTypesBean> getTszy_types() {
                return tszy_types;
            }

            public ArrayList<TszyTypesBean> getTszy_work_types() {
                return tszy_work_types;
            }

            public ArrayList<CertificateBean> getCertificates() {
                return certificates;
            }

            public boolean isExpand() {
                return isExpand;
            }

            public void setTszy_types(ArrayList<TszyTypesBean> tszy_types) {
                this.tszy_types = tszy_types;
            }

            public void setTszy_work_types(ArrayList<TszyTypesBean> tszy_work_types) {
                this.tszy_work_types = tszy_work_types;
            }

            /**
             * Holds the worker's CertificateBean type, so id-based equality applies to its items.
             */
            public void setCertificates(ArrayList<CertificateBean> certificates) {
                this.certificates = certificates;
            }

            public void setExpand(boolean expand) {
                isExpand = expand;
            }

            /**
             * An id and value pair whose identity is its val, not its id.
             */
            public static class TszyTypesBean implements Serializable {
                private String id;
                private String val;

                public String getId() {
                    return id;
                }

                public String getVal() {
                    return val;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setVal(String val) {
                    this.val = val;
                }

                /**
                 * Two items are equal when their val strings match under Objects.equals, and id is
                 * ignored. Example: {id "1", val "A"} equals {id "2", val "A"}, so List.contains
                 * or indexOf treats them as the same item; two items with a null val also match.
                 */
                @Override
                public boolean equals(Object o) {
                    if (this == o) return true;
                    if (o == null || getClass() != o.getClass()) return false;
                    TszyTypesBean that = (TszyTypesBean) o;
                    return Objects.equals( val, that.val );
                }

                /**
                 * Hashes val only, matching equals, so equal items share a hash; a null val hashes
                 * to 31.
                 */
                @Override
                public int hashCode() {
                    return Objects.hash( val );
                }
            }
        }
    }
}
