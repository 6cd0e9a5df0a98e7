/*
 * Models a server response whose data holds dynamic analysis entries, two lists of
 * AnalysisJiezhiBean entries and a sample-content string. The shared response fields come from
 * ResponseDefaultBean. Java serialization of the whole response works only if AnalysisDataTypeBean
 * and AnalysisJiezhiBean.DataBean are serializable as well.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.gartania.asbm.startupcard.report.bean.AnalysisDataTypeBean;
import com.gartania.asbm.startupcard.report.bean.AnalysisJiezhiBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LastAnalysisStandardBean extends ResponseDefaultBean implements Serializable {
    /**
     * Null until set or filled by a parser. Callers check it before reading the nested lists.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    public static class DataBean implements Serializable {
        private List<AnalysisDataTypeBean> dynamic_data;
        /**
         * The threshold list and the combustible list share the same element type,
         * AnalysisJiezhiBean.DataBean, so only the field tells them apart.
         */
        private ArrayList<AnalysisJiezhiBean.DataBean> fenxi_jiezhi_arr;//气体分析阈值
        /**
         * Kept as text. Nothing here parses it as a number or checks its range.
         */
        private String fenxi_yanghanliang;//试样含量
        private ArrayList<AnalysisJiezhiBean.DataBean> fenxi_keranqi_arr;//气体分析可燃气

        public List<AnalysisDataTypeBean> getDynamic_data() {
            return dynamic_data;
        }

        public void setDynamic_data(List<AnalysisDataTypeBean> dynamic_data) {
            this.dynamic_data = dynamic_data;
        }

        public ArrayList<AnalysisJiezhiBean.DataBean> getFenxi_jiezhi_arr() {
            return fenxi_jiezhi_arr;
        }

        public void setFenxi_jiezhi_arr(ArrayList<AnalysisJiezhiBean.DataBean> fenxi_jiezhi_arr) {
            this.fenxi_jiezhi_arr = fenxi_jiezhi_arr;
        }

        public String getFenxi_yanghanliang() {
            return fenxi_yanghanliang;
        }

        public void setFenxi_yanghanliang(String fenxi_yanghanliang) {
            this.fenxi_yanghanliang = fenxi_yanghanliang;
        }

        public ArrayList<AnalysisJiezhiBean.DataBean> getFenxi_keranqi_arr() {
            return fenxi_keranqi_arr;
        }

        public void setFenxi_keranqi_arr(ArrayList<AnalysisJiezhiBean.DataBean> fenxi_keranqi_arr) {
            this.fenxi_keranqi_arr = fenxi_keranqi_arr;
        }
    }


}
