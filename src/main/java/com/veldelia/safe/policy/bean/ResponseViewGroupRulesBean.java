/*
 * Grouping-rules result: the common response fields plus data, whose question list holds title and
 * answer pairs. ViewGroupingRulesActivity copies that list into the list behind its adapter.
 */
package com.veldelia.safe.policy.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 政策管理：查看分组（分组规则问答）
 */
public class ResponseViewGroupRulesBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * The question list may be null, and so may data itself; the activity checks both before
         * copying.
         */
        private List<QuestionBean> question;

        public List<QuestionBean> getQuestion() {
            return question;
        }

        public static class QuestionBean implements Serializable {

            private String question_title;
            private String question_answer;

            public String getQuestion_title() {
                return question_title;
            }

            public String getQuestion_answer() {
                return question_answer;
            }
        }
    }
}
