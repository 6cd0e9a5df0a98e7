/*
 * Maps one page of copyable emergency cards: a string total and rows with id, template name,
 * period, source and a has_rel int. Server fields are read-only; only check can be changed, for
 * ticking rows.
 */
package com.gartania.asbm.meetingmanager.scheduling.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 可从其他来源复制的应急卡片（分页）；check 只在本地记录选中状态
 */
public class ResponseEmergencyCardCopyOtherSourceBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String count;
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            private String id;
            private String card_template_name;
            /**
             * period_id is a string here, while ResponseCardTemplatesListBean holds it as an int,
             * so moving a row between the two needs a parse.
             */
            private String period_id;
            private String period_id_name;
            private String source;
            private int has_rel;
            /**
             * Starts false, as every boolean field does, so a fresh page has nothing ticked until
             * setCheck is called.
             */
            private boolean check;

            public String getId() {
                return id;
            }

            public String getCard_template_name() {
                return card_template_name;
            }

            public String getPeriod_id() {
                return period_id;
            }

            public String getPeriod_id_name() {
                return period_id_name;
            }

            public String getSource() {
                return source;
            }

            public int getHas_rel() {
                return has_rel;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
