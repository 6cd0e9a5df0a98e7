/*
 * Maps the selected project labels: data holds tagSelected, a list of TagSelectedBean whose only
 * value is a name string. Any of data, the list or a name can be null when the response leaves it
 * out.
 */
package com.veldelia.safe.projectaccessassessment.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 项目准入：项目标签（已选标签）
 */
public class ResponseLabelsBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<TagSelectedBean> tagSelected;

        public List<TagSelectedBean> getTagSelected() {
            return tagSelected;
        }

        public static class TagSelectedBean implements Serializable {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
