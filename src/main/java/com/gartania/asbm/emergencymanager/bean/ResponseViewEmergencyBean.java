/*
 * Holds the full detail of one emergency card. The card carries its role, event, risk point, risk
 * analysis, area, images and page link, plus two contact lists. LinkBean rows hold in-house
 * contacts and EmergencyBean rows hold outside contacts, each with several phone numbers. The
 * beans expose getters only, so the detail is read as received.
 */
package com.gartania.asbm.emergencymanager.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 一张应急卡片的详情
 */
public class ResponseViewEmergencyBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Ids and names are stored as separate strings, so a screen can show a name without a
         * lookup and send the id back.
         */
        private String role_id;
        private String role_name;
        private String name;
        private String programme;
        private String note;
        private String items_id;
        private int dangers_id;
        private String emergency_event_id;
        private String risk_point_id;
        private String risk_point_name;
        /**
         * A primitive int, so a missing level reads as 0, as dangers_id above does.
         */
        private int risk_level;
        private String risk_analyse_id;
        private String risk_analyse_name;
        /**
         * Declared as the concrete ArrayList, so the getter returns that type directly.
         */
        private ArrayList<String> area_ids;
        private String area_name;
        /**
         * Images come as one string, not a list; any splitting into separate paths happens in the
         * caller.
         */
        private String images;
        private String h5_url;
        /**
         * In-house contacts for this card; null if the response leaves it out.
         */
        private List<LinkBean> link;
        /**
         * Outside contacts. Each entry pairs a name with several phone numbers.
         */
        private List<EmergencyBean> out_emergency_contact;

        public String getRole_id() {
            return role_id;
        }

        public String getRole_name() {
            return role_name;
        }

        public String getName() {
            return name;
        }

        public String getProgramme() {
            return programme;
        }

        public String getNote() {
            return note;
        }

        public String getItems_id() {
            return items_id;
        }

        public int getDangers_id() {
            return dangers_id;
        }

        public String getEmergency_event_id() {
            return emergency_event_id;
        }

        public String getRisk_point_id() {
            return risk_point_id;
        }

        public String getRisk_point_name() {
            return risk_point_name;
        }

        public int getRisk_level() {
            return risk_level;
        }

        public String getRisk_analyse_id() {
            return risk_analyse_id;
        }

        public String getRisk_analyse_name() {
            return risk_analyse_name;
        }

        public ArrayList<String> getArea_ids() {
            return area_ids;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getImages() {
            return images;
        }

        public String getH5_url() {
            return h5_url;
        }

        public List<LinkBean> getLink() {
            return link;
        }

        public List<EmergencyBean> getOut_emergency_contact() {
            return out_emergency_contact;
        }

        /**
         * One in-house contact. It carries the contact's kind, name, user name, user id and phone,
         * plus is_must as a string flag, not a boolean.
         */
        public static class LinkBean implements Serializable {

            private String link_type;
            private String link_man_name;
            private String link_user_name;
            private String link_user_id;
            private String link_phone;
            /**
             * Kept as text; the caller decides which value means required.
             */
            private String is_must;

            public String getLink_type() {
                return link_type;
            }

            public String getLink_man_name() {
                return link_man_name;
            }

            public String getLink_user_name() {
                return link_user_name;
            }

            public String getLink_user_id() {
                return link_user_id;
            }

            public String getLink_phone() {
                return link_phone;
            }

            public String getIs_must() {
                return is_must;
            }
        }

        /**
         * One outside contact. The phone field is a list, so a caller dialling must pick an entry
         * and handle an empty or null list.
         */
        public static class EmergencyBean implements Serializable {

            private String name;
            private List<String> phone;

            public String getName() {
                return name;
            }

            public List<String> getPhone() {
                return phone;
            }
        }
    }
}
