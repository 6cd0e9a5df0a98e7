/*
 * Maps the tag list: data holds list, and each item is a single name.
 */
package com.gartania.asbm.meetingmanager.scheduling.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 课程标签列表
 */
public class ResponseClassMeetingTrainingTagBean extends ResponseDefaultBean implements Serializable {

    private DateBean data;

    public DateBean getData() {
        return data;
    }

    public static class DateBean implements Serializable {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            private String name;

            public String getName() {
                return name;
            }

            /**
             * The setter lets tag items be built locally, and these items are the type
             * RequestClassMeetingTrainingAddBean takes for its label list.
             */
            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
