/*
 * Holds a response that carries a message and a list of company entries, and each entry carries
 * its own lists of certificate records. The top-level class keeps message and data in its own
 * fields and overrides the parent's message accessors, so a caller working through the parent type
 * reads and writes this class's field. All nested types are plain get/set holders with no checks:
 * every setter stores the reference it is given and every getter returns it as is, so a list
 * handed in can still be changed by whoever passed it. Company entries compare by id alone.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class ResponseStartUpThirdCompanyBean extends ResponseDefaultBean implements Serializable {

    /**
     * Own message field, separate from any message state the parent may keep; getMessage and
     * setMessage below both use this one.
     */
    private String message;
    /**
     * Null until setData is called; no empty list is made by default, so callers must check for
     * null before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Overrides the parent getter so the value comes from this class's field; without it, callers
     * would get whatever the parent returns instead.
     */
    @Override
    public String getMessage() {
        return message;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Must stay paired with getMessage: if only one of the two overrides were removed, a value set
     * through one field would be read back from another.
     */
    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * One company entry. Booleans default to false and ints to 0 when never set, while strings and
     * lists default to null.
     */
    public static class DataBean implements Serializable {
        /**
         * Held apart from certificates below; nothing here merges the two lists or copies one into
         * the other, so code must pick the one it means.
         */
        private List<CertificateBean> certificate;
        private List<CertificateBean> certificates;
        /**
         * Not part of equals, so toggling it never changes which entries match.
         */
        private boolean checked;
        private String code;
        private String contractor_company_id;
        /**
         * editable and status are ints that default to 0 when unset; the meaning of each value is
         * not defined in this class.
         */
        private int editable;
        private String id;
        /**
         * Stored as a String, unlike the boolean is_third below; no conversion between the two
         * forms happens here.
         */
        private String is_expired;
        /**
         * A boolean field named is_third gets the accessor isIs_third because boolean getters
         * start with is; renaming the field or the accessor changes the property name that any
         * bean-based tool would see.
         */
        private boolean is_third;
        private String name;
        private int status;
        private String third_part_name;
        private String type_id;

        public List<CertificateBean> getCertificate() {
            return certificate;
        }

        public List<CertificateBean> getCertificates() {
            return certificates;
        }

        public boolean isChecked() {
            return checked;
        }

        public String getCode() {
            return code;
        }

        public String getContractor_company_id() {
            return contractor_company_id;
        }

        public int getEditable() {
            return editable;
        }

        public String getId() {
            return id;
        }

        public String getIs_expired() {
            return is_expired;
        }

        public boolean isIs_third() {
            return is_third;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public String getThird_part_name() {
            return third_part_name;
        }

        public String getType_id() {
            return type_id;
        }

        public void setCertificate(List<CertificateBean> certificate) {
            this.certificate = certificate;
        }

        public void setCertificates(List<CertificateBean> certificates) {
            this.certificates = certificates;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setContractor_company_id(String contractor_company_id) {
            this.contractor_company_id = contractor_company_id;
        }

        public void setEditable(int editable) {
            this.editable = editable;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_expired(String is_expired) {
            this.is_expired = is_expired;
        }

        public void setIs_third(boolean is_third) {
            this.is_third = is_third;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setThird_part_name(String third_part_name) {
            this.third_part_name = third_part_name;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        /**
         * Two entries are equal when their ids are equal under Objects.equals, so two null ids
         * also count as equal and every other field is ignored. Example: entries with id "7" but
         * different names are equal, so List.contains or List.remove given one will find the
         * other. getClass() is compared instead of instanceof, so an instance of a subclass never
         * equals a plain DataBean.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            DataBean dataBean = (DataBean) o;
            return Objects.equals( id, dataBean.id );
        }

        /**
         * One certificate record of a company entry; all dates are held as Strings, and no parsing
         * or check happens in this class.
         */
        public static class CertificateBean implements Serializable {

            /**
             * Defaults to 0 when never set.
             */
            private int addPosition;
            private String attachment;
            /**
             * certificate_deadline and certificate_deadline_str are separate fields; nothing here
             * keeps them in step.
             */
            private String certificate_deadline;
            private String certificate_deadline_str;
            private String certificate_name;
            private String certificate_number;
            /**
             * Three picture slots, each stored independently and null when unset.
             */
            private String certificate_pic1;
            private String certificate_pic2;
            private String certificate_pic3;
            private String certificate_type;
            private String company_id;
            private String id;
            /**
             * The boolean field isExpand is exposed as isExpand() and setExpand(), so its bean
             * property name is expand rather than isExpand.
             */
            private boolean isExpand;
            private String is_expired;
            private String issue_date;
            private String issuing_organization;
            private String third_part_id;
            private String type_id;
            private String validity_date;
            /**
             * Kept as a String here, while the worker certificate holder in
             * ResponseStartUpThirdCompanyWorkerBean types validity_type as an int.
             */
            private String validity_type;

            public int getAddPosition() {
                return addPosition;
            }

            public String getAttachment() {
                return attachment;
            }

            public String getCertificate_deadline() {
                return certificate_deadline;
            }

            public String getCertificate_deadline_str() {
                return certificate_deadline_str;
            }

            public String getCertificate_name() {
                return certificate_name;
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

            public String getThird_part_id() {
                return third_part_id;
            }

            public String getType_id() {
                return type_id;
            }

            public String getValidity_date() {
                return validity_date;
            }

            public String getValidity_type() {
                return validity_type;
            }

            public void setAddPosition(int addPosition) {
                this.addPosition = addPosition;
            }

            public void setAttachment(String attachment) {
                this.attachment = attachment;
            }

            public void setCertificate_deadline(String certificate_deadline) {
                this.certificate_deadline = certificate_deadline;
            }

            public void setCertificate_deadline_str(String certificate_deadline_str) {
                this.certificate_deadline_str = certificate_deadline_str;
            }

            public void setCertificate_name(String certificate_name) {
                this.certificate_name = certificate_name;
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

            public void setThird_part_id(String third_part_id) {
                this.third_part_id = third_part_id;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }

            public void setValidity_date(String validity_date) {
                this.validity_date = validity_date;
            }

            public void setValidity_type(String validity_type) {
                this.validity_type = validity_type;
            }

            /**
             * Name, size, uid and url of one attached file, all as Strings; size is text, so no
             * numeric check is applied to it.
             */
            public static class AttachmentBean implements Serializable {

                private String size;
                private String name;
                private String uid;
                private String url;

                public String getSize() {
                    return size;
                }

                public String getName() {
                    return name;
                }

                public String getUid() {
                    return uid;
                }

                public String getUrl() {
                    return url;
                }

                public void setSize(String size) {
                    this.size = size;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
