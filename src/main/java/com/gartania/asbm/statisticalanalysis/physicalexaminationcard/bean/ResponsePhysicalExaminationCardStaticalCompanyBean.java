/*
 * Holds a company's report totals plus a per-role breakdown. The totals in DataBean and the rows
 * in list come together from one response and are not recomputed from each other here, so a page
 * of rows need not add up to the totals. Counts are ints and read as 0 when absent; every ratio is
 * text, so callers show it as given or parse it themselves.
 */
package com.gartania.asbm.statisticalanalysis.physicalexaminationcard.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 企业体检卡（或巡检卡）提报统计：合计与各岗位明细（分页）
 */
public class ResponsePhysicalExaminationCardStaticalCompanyBean extends ResponseDefaultBean implements Serializable {

    /**
     * Null when the response has no data object, so callers must check before reading totals.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int should_tibao_sum;
        private int has_tibao_sum;
        private int bu_tibao_sum;
        private int lou_sum;
        private String ratio_sum_str;
        /**
         * Null when absent rather than empty.
         */
        private List<ListBean> list;

        public int getShould_tibao_sum() {
            return should_tibao_sum;
        }

        public int getHas_tibao_sum() {
            return has_tibao_sum;
        }

        public int getBu_tibao_sum() {
            return bu_tibao_sum;
        }

        public int getLou_sum() {
            return lou_sum;
        }

        public String getRatio_sum_str() {
            return ratio_sum_str;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One role's row; its ints read as 0 when missing, and ratio, ratio_str and lou_ratio
         * arrive as separate text values.
         */
        public static class ListBean implements Serializable {

            private String role_name;
            private int should_tibao;
            private int has_tibao;
            private String lou_ratio;
            private String ratio;
            private String ratio_str;

            public String getRole_name() {
                return role_name;
            }

            public int getShould_tibao() {
                return should_tibao;
            }

            public int getHas_tibao() {
                return has_tibao;
            }

            public String getLou_ratio() {
                return lou_ratio;
            }

            public String getRatio() {
                return ratio;
            }

            public String getRatio_str() {
                return ratio_str;
            }
        }
    }
}
