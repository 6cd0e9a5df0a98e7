/*
 * Builds a nested request tree. The outer bean holds a DataBean plus donggongka_id and type, and
 * DataBean holds one BiaoZhunDataBean and a list of JuTiDataBean. The three static nested classes
 * are plain serializable holders with direct get/set, so each can be built without an outer
 * instance and filled in any order before the tree is handed on. Nothing here converts or checks
 * values: numbers and times travel as strings, and all collections are stored by reference.
 */
package com.gartania.asbm.startupcard.report.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <h1>添加（编辑）项目气体检测数据实体类</h1>
 */
public class RequestAddAnalysisDataBean implements Serializable {
    /**
     * data : {"biaozhun":{"fenxi_yanghanliang":"","fenxi_keranqi":"","fenxi_jiezhi":"准备","status":"新建","fenxi_jiezhi_arr":[{"value":"1","text":"1"},{"value":"1","text":"1"}],"fenxi_keranqi_arr":[]},"juti":[{"fenxi_buwei":"外部气","fenxi_jiezhi_field":"","fenxi_keranqi_field":"","fenxi_data":"32.3","fenxi_jiezhi":"可燃气体","fenxi_user":"","fenxi_name":"锅坛管","fenxi_time":"2023-12-13 10:59:00","fenxi_yanghanliang":"","fenxi_keranqi":"","status":"新建","fenxi_pic":[],"dynamic_data":"","fenxi_jiezhi_arr":[],"fenxi_keranqi_arr":[{"title":"可燃气分析（%LEL）","field":"fenxi_keranqi_不知道","type":"float"}]}]}
     * donggongka_id : 115
     */

    private DataBean data;
    /**
     * Kept as a String here, while RequestCheckAndAcceptOldBean carries donggongka_id as an int,
     * so callers moving it between the two must parse or format it.
     */
    private String donggongka_id;
    /**
     * Sits at the top level next to data and donggongka_id; the sample above has no type entry,
     * and the field stays null unless set.
     */
    private String type;

    public DataBean getData() {
        return data;
    }

    public String getDonggongka_id() {
        return donggongka_id;
    }

    public String getType() {
        return type;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setDonggongka_id(String donggongka_id) {
        this.donggongka_id = donggongka_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Groups one biaozhun record with the juti list; in the sample the list holds a single entry.
     */
    public static class DataBean implements Serializable{
        /**
         * biaozhun : {"fenxi_yanghanliang":"","fenxi_keranqi":"","fenxi_jiezhi":"准备","status":"新建","fenxi_jiezhi_arr":[{"value":"1","text":"1"},{"value":"1","text":"1"}],"fenxi_keranqi_arr":[]}
         * juti : [{"fenxi_buwei":"外部气","fenxi_jiezhi_field":"","fenxi_keranqi_field":"","fenxi_data":"32.3","fenxi_jiezhi":"可燃气体","fenxi_user":"","fenxi_name":"锅坛管","fenxi_time":"2023-12-13 10:59:00","fenxi_yanghanliang":"","fenxi_keranqi":"","status":"新建","fenxi_pic":[],"dynamic_data":"","fenxi_jiezhi_arr":[],"fenxi_keranqi_arr":[{"title":"可燃气分析（%LEL）","field":"fenxi_keranqi_不知道","type":"float"}]}]
         */

        private BiaoZhunDataBean biaozhun;
        /**
         * Typed as List, so any implementation fits; it is null until setJuti is called, which is
         * a different state from an empty list.
         */
        private List<JuTiDataBean> juti;

        public BiaoZhunDataBean getBiaozhun() {
            return biaozhun;
        }

        public List<JuTiDataBean> getJuti() {
            return juti;
        }

        public void setBiaozhun(BiaoZhunDataBean biaozhun) {
            this.biaozhun = biaozhun;
        }

        public void setJuti(List<JuTiDataBean> juti) {
            this.juti = juti;
        }
    }

    /**
     * Has six of the fifteen JuTiDataBean fields: fenxi_yanghanliang, fenxi_keranqi, fenxi_jiezhi,
     * status and the two *_arr lists. It has none of fenxi_buwei, fenxi_data, fenxi_user,
     * fenxi_name, fenxi_time, fenxi_pic, dynamic_data or the two *_field strings.
     */
    public static class BiaoZhunDataBean implements Serializable{
        /**
         * fenxi_yanghanliang :
         * fenxi_keranqi :
         * fenxi_jiezhi : 准备
         * status : 新建
         * fenxi_jiezhi_arr : [{"value":"1","text":"1"},{"value":"1","text":"1"}]
         * fenxi_keranqi_arr : []
         */

        private String fenxi_yanghanliang;
        private String fenxi_keranqi;
        private String fenxi_jiezhi;
        private String status;
        /**
         * Both lists use the same element type, yet the sample shows value and text keys in
         * fenxi_jiezhi_arr entries and title, field and type keys in fenxi_keranqi_arr entries.
         */
        private ArrayList<AnalysisJiezhiBean.DataBean> fenxi_jiezhi_arr;
        private ArrayList<AnalysisJiezhiBean.DataBean> fenxi_keranqi_arr;

        public String getFenxi_yanghanliang() {
            return fenxi_yanghanliang;
        }

        public String getFenxi_keranqi() {
            return fenxi_keranqi;
        }

        public String getFenxi_jiezhi() {
            return fenxi_jiezhi;
        }

        public String getStatus() {
            return status;
        }

        public ArrayList<AnalysisJiezhiBean.DataBean> getFenxi_jiezhi_arr() {
            return fenxi_jiezhi_arr;
        }

        public ArrayList<AnalysisJiezhiBean.DataBean> getFenxi_keranqi_arr() {
            return fenxi_keranqi_arr;
        }

        public void setFenxi_yanghanliang(String fenxi_yanghanliang) {
            this.fenxi_yanghanliang = fenxi_yanghanliang;
        }

        public void setFenxi_keranqi(String fenxi_keranqi) {
            this.fenxi_keranqi = fenxi_keranqi;
        }

        public void setFenxi_jiezhi(String fenxi_jiezhi) {
            this.fenxi_jiezhi = fenxi_jiezhi;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setFenxi_jiezhi_arr(ArrayList<AnalysisJiezhiBean.DataBean> fenxi_jiezhi_arr) {
            this.fenxi_jiezhi_arr = fenxi_jiezhi_arr;
        }

        public void setFenxi_keranqi_arr(ArrayList<AnalysisJiezhiBean.DataBean> fenxi_keranqi_arr) {
            this.fenxi_keranqi_arr = fenxi_keranqi_arr;
        }
    }

    /**
     * One instance per juti element. Six of its fields (the two *_field strings, fenxi_pic,
     * dynamic_data and the two *_arr lists) match QuarantineTestListBean by name and type, so they
     * can be handed across as they are.
     */
    public static class JuTiDataBean implements Serializable{
        /**
         * fenxi_buwei : 外部气
         * fenxi_jiezhi_field :
         * fenxi_keranqi_field :
         * fenxi_data : 32.3
         * fenxi_jiezhi : 可燃气体
         * fenxi_user :
         * fenxi_name : 锅坛管
         * fenxi_time : 2023-12-13 10:59:00
         * fenxi_yanghanliang :
         * fenxi_keranqi :
         * status : 新建
         * fenxi_pic : []
         * dynamic_data :
         * fenxi_jiezhi_arr : []
         * fenxi_keranqi_arr : [{"title":"可燃气分析（%LEL）","field":"fenxi_keranqi_不知道","type":"float"}]
         */

        private String fenxi_buwei;
        /**
         * Both *_field strings are empty in the sample; in the same sample a fenxi_keranqi_arr
         * element carries its own field key, held apart from these strings.
         */
        private String fenxi_jiezhi_field;
        private String fenxi_keranqi_field;
        /**
         * A String, not a number: the sample's 32.3 arrives as text, and nothing here parses or
         * range-checks it.
         */
        private String fenxi_data;
        private String fenxi_jiezhi;
        private String fenxi_user;
        private String fenxi_name;
        /**
         * Text in the sample's year-month-day hour:minute:second layout; this class does no
         * parsing or format check.
         */
        private String fenxi_time;
        private String fenxi_yanghanliang;
        private String fenxi_keranqi;
        private String status;
        /**
         * An empty array in the sample; the field starts null, so null and empty are different
         * states here.
         */
        private ArrayList<String> fenxi_pic;
        /**
         * List rather than ArrayList, unlike the other collections in this class; it is stored by
         * reference.
         */
        private List<AnalysisDataTypeBean> dynamic_data;
        private ArrayList<AnalysisJiezhiBean.DataBean> fenxi_jiezhi_arr;
        private ArrayList<AnalysisJiezhiBean.DataBean> fenxi_keranqi_arr;

        public String getFenxi_buwei() {
            return fenxi_buwei;
        }

        public String getFenxi_jiezhi_field() {
            return fenxi_jiezhi_field;
        }

        public String getFenxi_keranqi_field() {
            return fenxi_keranqi_field;
        }

        public String getFenxi_data() {
            return fenxi_data;
        }

        public String getFenxi_jiezhi() {
            return fenxi_jiezhi;
        }

        public String getFenxi_user() {
            return fenxi_user;
        }

        public String getFenxi_name() {
            return fenxi_name;
        }

        public String getFenxi_time() {
            return fenxi_time;
        }

        public String getFenxi_yanghanliang() {
            return fenxi_yanghanliang;
        }

        public String getFenxi_keranqi() {
            return fenxi_keranqi;
        }

        public String getStatus() {
            return status;
        }

        public ArrayList<String> getFenxi_pic() {
            return fenxi_pic;
        }

        public List<AnalysisDataTypeBean> getDynamic_data() {
            return dynamic_data;
        }

        public ArrayList<AnalysisJiezhiBean.DataBean> getFenxi_jiezhi_arr() {
            return fenxi_jiezhi_arr;
        }

        public ArrayList<AnalysisJiezhiBean.DataBean> getFenxi_keranqi_arr() {
            return fenxi_keranqi_arr;
        }

        public void setFenxi_buwei(String fenxi_buwei) {
            this.fenxi_buwei = fenxi_buwei;
        }

        public void setFenxi_jiezhi_field(String fenxi_jiezhi_field) {
            this.fenxi_jiezhi_field = fenxi_jiezhi_field;
        }

        public void setFenxi_keranqi_field(String fenxi_keranqi_field) {
            this.fenxi_keranqi_field = fenxi_keranqi_field;
        }

        public void setFenxi_data(String fenxi_data) {
            this.fenxi_data = fenxi_data;
        }

        public void setFenxi_jiezhi(String fenxi_jiezhi) {
            this.fenxi_jiezhi = fenxi_jiezhi;
        }

        public void setFenxi_user(String fenxi_user) {
            this.fenxi_user = fenxi_user;
        }

        public void setFenxi_name(String fenxi_name) {
            this.fenxi_name = fenxi_name;
        }

        public void setFenxi_time(String fenxi_time) {
            this.fenxi_time = fenxi_time;
        }

        public void setFenxi_yanghanliang(String fenxi_yanghanliang) {
            this.fenxi_yanghanliang = fenxi_yanghanliang;
        }

        public void setFenxi_keranqi(String fenxi_keranqi) {
            this.fenxi_keranqi = fenxi_keranqi;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setFenxi_pic(ArrayList<String> fenxi_pic) {
            this.fenxi_pic = fenxi_pic;
        }

        public void setDynamic_data(List<AnalysisDataTypeBean> dynamic_data) {
            this.dynamic_data = dynamic_data;
        }

        public void setFenxi_jiezhi_arr(ArrayList<AnalysisJiezhiBean.DataBean> fenxi_jiezhi_arr) {
            this.fenxi_jiezhi_arr = fenxi_jiezhi_arr;
        }

        public void setFenxi_keranqi_arr(ArrayList<AnalysisJiezhiBean.DataBean> fenxi_keranqi_arr) {
            this.fenxi_keranqi_arr = fenxi_keranqi_arr;
        }
    }
}
