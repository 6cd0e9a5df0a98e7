/*
 * Reply for one held meeting. It is passed whole as the "meetingPic" extra to MeetingPicActivity,
 * which is why it and its nested classes are Serializable.
 */
package com.gartania.asbm.meetingmanager.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 一次班前会：现场照片与所用教案
 */
public class ResponseGetMeetingBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Image sources as strings. MeetingPicActivity loads the first one with Glide and gives
         * the whole bean to its grid adapter.
         */
        private List<String> photo;
        /**
         * The plans used in the meeting. Each row carries its display text and its uploader and
         * upload time, but no file path.
         */
        private List<TeachingPlanBean> teaching_plan;

        public List<String> getPhoto() {
            return photo;
        }

        public List<TeachingPlanBean> getTeaching_plan() {
            return teaching_plan;
        }

        public static class TeachingPlanBean implements Serializable {

            private String icon;
            private String title;
            private String detail;
            private String upload_user;
            private String upload_time;

            public String getIcon() {
                return icon;
            }

            public String getTitle() {
                return title;
            }

            public String getDetail() {
                return detail;
            }

            public String getUpload_user() {
                return upload_user;
            }

            public String getUpload_time() {
                return upload_time;
            }
        }
    }
}
