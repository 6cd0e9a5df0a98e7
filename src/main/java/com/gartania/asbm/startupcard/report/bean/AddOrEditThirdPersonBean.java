/*
 * Holds the editable profile of one person as plain string fields plus a list of personnel-type
 * entries, as a Serializable value with no logic of its own. Each PersonnelTypesBean pairs a type
 * string with lists of WorksBean and OccupationsBean, and WorksBean reuses certificate and type
 * entries from ResponseStartUpThirdCompanyWorkerBean.DataBean. Setters store the given reference
 * and getters hand it back, so a list taken from a getter and then modified changes the bean's own
 * state. Nothing is validated: null, empty or malformed values pass through untouched.
 */
package com.gartania.asbm.startupcard.report.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field makes streams written with the earlier shape fail to deserialize.
 */
public class AddOrEditThirdPersonBean implements Serializable {

    private String id;
    private String name;
    private String gender;
    /**
     * Age is held as a String, so any numeric check or arithmetic falls to the caller, and a value
     * such as an empty string is kept as given.
     */
    private String age;
    private String degree;
    /**
     * Accessor names repeat the snake_case field names, so under JavaBeans naming the property
     * name equals the field name; renaming only one side would make field-based and getter-based
     * mappers see different keys.
     */
    private String identity_card_number;
    private String identity_card_pic;
    private String address;
    private String mobile;
    private String insurance_information_url;
    private String physical_examination_url;
    private String training_profile_url;
    /**
     * Declared as ArrayList rather than List, so only an ArrayList or a subclass can be set here;
     * an unset bean returns null.
     */
    private ArrayList<PersonnelTypesBean> personnel_types;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getDegree() {
        return degree;
    }

    public String getGender() {
        return gender;
    }

    public String getMobile() {
        return mobile;
    }

    public ArrayList<PersonnelTypesBean> getPersonnel_types() {
        return personnel_types;
    }

    public String getAge() {
        return age;
    }

    public String getIdentity_card_number() {
        return identity_card_number;
    }

    public String getIdentity_card_pic() {
        return identity_card_pic;
    }

    public String getTraining_profile_url() {
        return training_profile_url;
    }

    public String getInsurance_information_url() {
        return insurance_information_url;
    }

    public String getPhysical_examination_url() {
        return physical_examination_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPersonnel_types(ArrayList<PersonnelTypesBean> personnel_types) {
        this.personnel_types = personnel_types;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setIdentity_card_number(String identity_card_number) {
        this.identity_card_number = identity_card_number;
    }

    public void setIdentity_card_pic(String identity_card_pic) {
        this.identity_card_pic = identity_card_pic;
    }

    public void setTraining_profile_url(String training_profile_url) {
        this.training_profile_url = training_profile_url;
    }

    public void setInsurance_information_url(String insurance_information_url) {
        this.insurance_information_url = insurance_information_url;
    }

    public void setPhysical_examination_url(String physical_examination_url) {
        this.physical_examination_url = physical_examination_url;
    }

    /**
     * One personnel type with its works and occupations; as a static nested class it can be
     * created and serialized without any AddOrEditThirdPersonBean instance.
     */
    public static class PersonnelTypesBean implements Serializable{
        private String personnel_type;
        private ArrayList<WorksBean> works;
        private ArrayList<OccupationsBean> occupations;

        public String getPersonnel_type() {
            return personnel_type;
        }

        public ArrayList<WorksBean> getWorks() {
            return works;
        }

        public ArrayList<OccupationsBean> getOccupations() {
            return occupations;
        }

        public void setPersonnel_type(String personnel_type) {
            this.personnel_type = personnel_type;
        }

        public void setWorks(ArrayList<WorksBean> works) {
            this.works = works;
        }

        public void setOccupations(ArrayList<OccupationsBean> occupations) {
            this.occupations = occupations;
        }

        /**
         * Groups three lists whose element types belong to
         * ResponseStartUpThirdCompanyWorkerBean.DataBean, so changing those types changes what
         * this bean holds; tszy_work_types and tszy_types share one element type but are stored
         * and set separately.
         */
        public static class WorksBean implements Serializable{

            private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> certificates;
            private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean.TszyTypesBean> tszy_work_types;
            private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean.TszyTypesBean> tszy_types;

            public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> getCertificates() {
                return certificates;
            }

            public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean.TszyTypesBean> getTszy_work_types() {
                return tszy_work_types;
            }

            public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean.TszyTypesBean> getTszy_types() {
                return tszy_types;
            }

            public void setCertificates(ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> certificates) {
                this.certificates = certificates;
            }

            public void setTszy_work_types(ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean.TszyTypesBean> tszy_work_types) {
                this.tszy_work_types = tszy_work_types;
            }

            public void setTszy_types(ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean.TszyTypesBean> tszy_types) {
                this.tszy_types = tszy_types;
            }
        }
        /**
         * Declared without static, so each OccupationsBean is tied to an enclosing
         * PersonnelTypesBean: outside code creates it through an instance, as in types.new
         * OccupationsBean(), and Java serialization of it also writes that enclosing instance.
         */
        public class OccupationsBean implements Serializable{
            private String occupation;
            /**
             * level is kept as a String, so ordering or comparing levels numerically needs a parse
             * by the caller.
             */
            private String level;

            public String getOccupation() {
                return occupation;
            }

            public String getLevel() {
                return level;
            }

            public void setOccupation(String occupation) {
                this.occupation = occupation;
            }

            public void setLevel(String level) {
                this.level = level;
            }
        }
    }
}
