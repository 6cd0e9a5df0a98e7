/*
 * Holds one parsed response whose data part describes a single tpl record: text fields for class,
 * people, meeting times, address and attendance-style entries, plus nested lists of sign-in
 * entries, teaching plans, photos, check items and plain items. The outer class adds only data to
 * what ResponseDefaultBean holds. DataBean owns the payload, and CheckItemBean, ItemOptionBean and
 * ItemBean describe list elements. Every type here is a plain holder whose getters return the
 * stored field itself and whose setters replace it with no checks or copies, so null and empty
 * values pass through unchanged.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable so the whole tree can pass through Java serialization. That only
 * succeeds when every object reachable from data is serializable too, including the types borrowed
 * from ShouldPersonBean and ResponseTeachingPlans; otherwise writing throws
 * NotSerializableException.
 */
public class ResopnsePreMeetingTplsByIDBean extends ResponseDefaultBean implements Serializable {

    /**
     * Null until set, so callers must check getData() before reading any nested field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All scalar fields are Strings, including meeting_duration and the start and end times. Any
     * ordering or arithmetic on them needs parsing first, and a field absent from the input stays
     * null.
     */
    public static class DataBean implements Serializable{

        private String company_id;
        private String tpl_id;
        private String class_name;
        private String class_id;
        private String arrangement_id;
        private String class_leader_id;
        private String class_leader_name;
        private String emcee;
        private String emcee_name;
        private String meeting_start_time;
        private String meeting_end_time;
        private String recorder;
        private String recorder_name;
        private String address_str;
        private String meeting_duration;
        private String address_geo;
        /**
         * should, actual, late, leave and absent are kept as text. A value such as "3" must be
         * parsed before comparing or summing, and parsing a null or empty one throws
         * NumberFormatException.
         */
        private String should;
        private String actual;
        private String late;
        private String leave;
        private String absent;
        /**
         * start_time and start, and end_time and end, are separate fields with no link in this
         * class, so setting one leaves its partner as it was.
         */
        private String start_time;
        private String start;
        private String end_time;
        private String end;
        private String remarks;
        private String tpl_name;
        /**
         * actual_button and save_tpl are plain strings, not booleans, so a caller deciding on them
         * must compare the text itself.
         */
        private String actual_button;
        private String save_tpl;
        /**
         * Holds a single SignListBean object, unlike user_sign_list below, which holds ListBean
         * elements; both types are nested in ShouldPersonBean.DataBean.
         */
        private ShouldPersonBean.DataBean.SignListBean user_sign_list_group;
        private List<String> photo;
        /**
         * Declared as ArrayList rather than List, so the getter and setter take and return that
         * concrete class. A List of any other kind must be copied into an ArrayList before
         * setUser_sign_list accepts it.
         */
        private ArrayList<ShouldPersonBean.DataBean.ListBean> user_sign_list;
        /**
         * Carries the same ArrayList constraint as user_sign_list, here with
         * ResponseTeachingPlans.DataBean.ListBean elements.
         */
        private ArrayList<ResponseTeachingPlans.DataBean.ListBean> teaching_plan;

        /**
         * check_item elements carry their own option lists, while item elements have only the four
         * base fields; both are nested types declared later in this class.
         */
        private List<CheckItemBean> check_item;
        private List<ItemBean> item;

        /**
         * Getters hand back the stored reference with no copy. Adding to a returned list or
         * changing a returned element changes this bean's state for every other holder.
         */
        public String getCompany_id() {
            return company_id;
        }

        public String getTpl_id() {
            return tpl_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public String getClass_id() {
            return class_id;
        }

        public String getArrangement_id() {
            return arrangement_id;
        }

        public String getClass_leader_id() {
            return class_leader_id;
        }

        public String getClass_leader_name() {
            return class_leader_name;
        }

        public String getEmcee() {
            return emcee;
        }

        public String getEmcee_name() {
            return emcee_name;
        }

        public String getMeeting_start_time() {
            return meeting_start_time;
        }

        public String getMeeting_end_time() {
            return meeting_end_time;
        }

        public String getRecorder() {
            return recorder;
        }

        public String getRecorder_name() {
            return recorder_name;
        }

        public String getAddress_str() {
            return address_str;
        }

        public String getMeeting_duration() {
            return meeting_duration;
        }

        public String getAddress_geo() {
            return address_geo;
        }

        public String getShould() {
            return should;
        }

        public String getActual() {
            return actual;
        }

        public String getLate() {
            return late;
        }

        public String getLeave() {
            return leave;
        }

        public String getAbsent() {
            return absent;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getStart() {
            return start;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getEnd() {
            return end;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getTpl_name() {
            return tpl_name;
        }

        public String getActual_button() {
            return actual_button;
        }

        public String getSave_tpl() {
            return save_tpl;
        }

        public ShouldPersonBean.DataBean.SignListBean getUser_sign_list_group() {
            return user_sign_list_group;
        }

        public List<String> getPhoto() {
            return photo;
        }

        public ArrayList<ShouldPersonBean.DataBean.ListBean> getUser_sign_list() {
            return user_sign_list;
        }


        public ArrayList<ResponseTeachingPlans.DataBean.ListBean> getTeaching_plan() {
            return teaching_plan;
        }

        public List<CheckItemBean> getCheck_item() {
            return check_item;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        /**
         * Setters store the argument as given: passing null clears the field, and passing a list
         * shares it with the caller rather than copying it.
         */
        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public void setTpl_id(String tpl_id) {
            this.tpl_id = tpl_id;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public void setArrangement_id(String arrangement_id) {
            this.arrangement_id = arrangement_id;
        }

        public void setClass_leader_id(String class_leader_id) {
            this.class_leader_id = class_leader_id;
        }

        public void setClass_leader_name(String class_leader_name) {
            this.class_leader_name = class_leader_name;
        }

        public void setEmcee(String emcee) {
            this.emcee = emcee;
        }

        public void setEmcee_name(String emcee_name) {
            this.emcee_name = emcee_name;
        }

        public void setMeeting_start_time(String meeting_start_time) {
            this.meeting_start_time = meeting_start_time;
        }

        public void setMeeting_end_time(String meeting_end_time) {
            this.meeting_end_time = meeting_end_time;
        }

        public void setRecorder(String recorder) {
            this.recorder = recorder;
        }

        public void setRecorder_name(String recorder_name) {
            this.recorder_name = recorder_name;
        }

        public void setAddress_str(String address_str) {
            this.address_str = address_str;
        }

        public void setMeeting_duration(String meeting_duration) {
            this.meeting_duration = meeting_duration;
        }

        public void setAddress_geo(String address_geo) {
            this.address_geo = address_geo;
        }

        public void setShould(String should) {
            this.should = should;
        }

        public void setActual(String actual) {
            this.actual = actual;
        }

        public void setLate(String late) {
            this.late = late;
        }

        public void setLeave(String leave) {
            this.leave = leave;
        }

        public void setAbsent(String absent) {
            this.absent = absent;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setTpl_name(String tpl_name) {
            this.tpl_name = tpl_name;
        }

        public void setActual_button(String actual_button) {
            this.actual_button = actual_button;
        }

        public void setSave_tpl(String save_tpl) {
            this.save_tpl = save_tpl;
        }

        public void setUser_sign_list_group(ShouldPersonBean.DataBean.SignListBean user_sign_list_group) {
            this.user_sign_list_group = user_sign_list_group;
        }

        /**
         * photo is typed as List, so any List works here, but for serialization the instance
         * passed in must itself be serializable.
         */
        public void setPhoto(List<String> photo) {
            this.photo = photo;
        }

        public void setUser_sign_list(ArrayList<ShouldPersonBean.DataBean.ListBean> user_sign_list) {
            this.user_sign_list = user_sign_list;
        }


        public void setTeaching_plan(ArrayList<ResponseTeachingPlans.DataBean.ListBean> teaching_plan) {
            this.teaching_plan = teaching_plan;
        }

        public void setCheck_item(List<CheckItemBean> check_item) {
            this.check_item = check_item;
        }

        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        /**
         * Has the same id, company_id, content and create_user_id fields as ItemBean, plus a list
         * of options.
         */
        public static class CheckItemBean implements Serializable{

            private String id;
            private String company_id;
            private String content;
            private String create_user_id;
            /**
             * Null when not set, so iterate only after a null check.
             */
            private List<ItemOptionBean> item_option;

            public String getId() {
                return id;
            }

            public String getCompany_id() {
                return company_id;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_user_id() {
                return create_user_id;
            }

            /**
             * Returns the live list, so changing an option's checked value through it updates this
             * CheckItemBean directly.
             */
            public List<ItemOptionBean> getItem_option() {
                return item_option;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreate_user_id(String create_user_id) {
                this.create_user_id = create_user_id;
            }

            public void setItem_option(List<ItemOptionBean> item_option) {
                this.item_option = item_option;
            }

            /**
             * Nothing in this class ties item_id to the enclosing CheckItemBean's id; the two are
             * separate strings kept as given.
             */
            public static class ItemOptionBean implements Serializable{

                private String id;
                private String item_id;
                private String name;
                /**
                 * checked is an int, so an absent value reads as 0. The options in
                 * ResponseCheckContentLibraryChooseBean use a boolean option_check instead, so
                 * moving a choice between the two needs an explicit conversion.
                 */
                private int checked;

                public String getId() {
                    return id;
                }

                public String getItem_id() {
                    return item_id;
                }

                public String getName() {
                    return name;
                }

                public int getChecked() {
                    return checked;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setItem_id(String item_id) {
                    this.item_id = item_id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                /**
                 * Accepts any int; no range is enforced here.
                 */
                public void setChecked(int checked) {
                    this.checked = checked;
                }
            }
        }

        /**
         * Has the same four string fields as CheckItemBean but no option list, so code that reads
         * item_option must use check_item, not item.
         */
        public static class ItemBean implements Serializable{

            private String id;
            private String company_id;
            private String content;
            private String create_user_id;

            public String getId() {
                return id;
            }

            public String getCompany_id() {
                return company_id;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_user_id() {
                return create_user_id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreate_user_id(String create_user_id) {
                this.create_user_id = create_user_id;
            }
        }
    }
}
