/*
 * Screen for picking one risk point from a server list that can be searched and paged, then
 * handing its details to ChooseDangerPointContentActivity. initView reads the type extras and the
 * stored company id, initData creates the presenter and the adapter over dataList and requests the
 * first page, and initEvent wires the search box and the list's load callbacks. Each response
 * passes through getData, which on the first page rewrites every record's items and items_split
 * dangers into six labelled text sections. Selection is single-choice: selectItem clears every
 * bean before marking one, and the confirm button forwards the first selected bean and closes this
 * screen.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.startupcard.report.adapter.ChooseDangerPointAdapter;
import com.gartania.asbm.startupcard.report.bean.ChooseDangerPointBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseDangerPointActivity extends BaseActivity{

    /**
     * ButterKnife injects these views from the ids named in each annotation; onClick below reacts
     * to the search icon, cancel, confirm and left header views.
     */
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_confirm)
    public TextView tv_confirm;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    /**
     * The adapter is built over this same list instance in initData, and getData edits it in place
     * with clear and addAll before notifying, so the field must not be reassigned.
     */
    private List<ChooseDangerPointBean.DataBean.ListBean> dataList = new ArrayList<>();
    public ChooseDangerPointAdapter adapter ;
    /**
     * Set in initEvent to a lambda that calls selectItem, and passed to the adapter's constructor
     * in initData.
     */
    private ChooseDangerPointAdapter.onClickListener clickListener;
    /**
     * Holds the raw text from the TextWatcher on every edit, or the trimmed text from the keyboard
     * action; getData sends it as "name" only when it is non-empty.
     */
    private String searchKeyword;
    /**
     * Read from SpUtils in initView with "" as the default, and sent as "company_id" on every
     * request.
     */
    private String companyId;

    /**
     * The default "0" only lasts until initView replaces it with the "first_type" extra; getData
     * treats "3" specially.
     */
    private String firstType = "0";
    /**
     * Filled from the "rel_risk_id" extra in initView.
     */
    private String relRiskId = "";
    /**
     * Used only when firstType is "3", where it is joined into the type parameter.
     */
    private String secondType="0";
    /**
     * One-based page counter. A value of 1 tells onSuccess to clear the list, rewrite the total
     * count and run the detail builders.
     */
    private int pageIndex = 1;
    /**
     * Compared with the size of each returned page to decide which footer to show.
     */
    private int pageSize = 10;
    @BindView(R.id.ll_delete)
    public LinearLayout ll_delete;
    /**
     * Shows the server's total count in red, set only when page 1 arrives.
     */
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    /**
     * Rebuilt on each confirm. The collecting loop breaks at the first selected bean, so it holds
     * one bean at most.
     */
    private ArrayList<ChooseDangerPointBean.DataBean.ListBean> selectedBeans=new ArrayList<>();

    /**
     * Builds the query from the current fields, so callers set pageIndex and searchKeyword before
     * calling it.
     */
    private void getData() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("company_id",companyId);
        // 类型为3时需要加上二级类型
        if("3".equals(firstType)){
            // With firstType "3" and secondType "2", the type sent is "3_2"; any other firstType
            // is sent unchanged.
            paramsMap.put("type",firstType+"_"+secondType);
        }else {
            paramsMap.put("type",firstType);
        }
        // 关键字 如果搜索框是空的 直接删除这个参数 不传这个参数
        if (!TextUtils.isEmpty(searchKeyword)) {
            paramsMap.put("name",searchKeyword);
        }else
            paramsMap.remove("name");
        // The request goes through the presenter, and the callback below runs with the parsed
        // ChooseDangerPointBean.
        presenter.getData(presenter.dataManager.getRiskPointContentList(paramsMap), new BaseDataBridge<ChooseDangerPointBean>() {
            @Override
            public void onSuccess(ChooseDangerPointBean bean) {
                // A first page replaces the old rows. A total_count of 25, for example, renders
                // "25" in red followed by the fixed suffix.
                if(pageIndex == 1){
                    dataList.clear();
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getTotal_count() + "</font>条信息满足条件"));
                }
                // Later pages are appended to the rows already loaded.
                dataList.addAll(bean.getData().getList());
                // On page 1 each row is rewritten in place: its joint items first, then its split
                // items. The adapter is notified only after that, so it sees the rewritten names
                // and sections.
                if(pageIndex == 1 && dataList.size()>0){
                    for (int i = 0; i <dataList.size(); i++) {
                        buildItemDetails(i);
                        buildSplitItemDetails(i);
                    }
                }
                // A short page marks the end. With pageSize 10, a page of 7 rows shows the "-- the
                // end --" footer, while a full page of 10 clears the footer so more can be loaded.
                // complete() runs on both paths.
                if(bean.getData().getList().size() < pageSize){
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("-- the end --");
                    swipeRecycleView.complete();
                }else{
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("");
                    swipeRecycleView.complete();
                }

            }

            // A failed request leaves dataList, the footer and the count text as they were.
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }


    /**
     * 联合作业清单-风险点
     * @param position
     */
    private void buildItemDetails(int position){

        // Rewrites each joint item's dangers for display. Every item is first collapsed. Items
        // whose dangers list is null or empty get no further processing, lists with more than one
        // danger take the loop below, and single-danger lists take the else-if branch.
        if (dataList.get(position).getItems() != null && dataList.get(position).getItems().size() > 0) {//进行本地数据加工处理
            for (int i = 0; i < dataList.get(position).getItems().size(); i++) {
                dataList.get(position).getItems().get(i).setExpanded(false);
                if (dataList.get(position).getItems().get(i).getDangers() != null&&dataList.get(position).getItems().get(i).getDangers().size()>1) {
                    for (int j = 0; j < dataList.get(position).getItems().get(i).getDangers().size(); j++) {
                        // The builders are recreated for each danger j, so each holds only that
                        // danger's value followed by one separator, and the trimming below strips
                        // exactly that separator.
                        StringBuilder names = new StringBuilder();//管控措施
                        StringBuilder mains = new StringBuilder();//主要结果
                        StringBuilder gc_jishus = new StringBuilder();//工程技术
                        StringBuilder gl_cuoshis = new StringBuilder();//管理措施
                        StringBuilder px_jiaoyus = new StringBuilder();//培训教育
                        StringBuilder gt_fanghus = new StringBuilder();//个体防护
                        StringBuilder notes = new StringBuilder();//注意事项
                        StringBuilder emergency_measure_strs = new StringBuilder();//应急处置措施
                        names.append("管控措施（");
                        // The name is read into both names and mains before setName runs below.
                        // mains therefore gets the raw name, and moving setName above these
                        // appends would feed the prefixed name into main_result.
                        names.append(dataList.get(position).getItems().get(i).getDangers().get(j).getName());
                        names.append("）");
                        names.append("、");
                        mains.append(dataList.get(position).getItems().get(i).getDangers().get(j).getName());
                        mains.append(",");
                        gc_jishus.append(dataList.get(position).getItems().get(i).getDangers().get(j).getGc_jishu());//工程技术
                        gc_jishus.append("\n");
                        gl_cuoshis.append(dataList.get(position).getItems().get(i).getDangers().get(j).getGl_cuoshi());//管理措施
                        gl_cuoshis.append("\n");
                        px_jiaoyus.append(dataList.get(position).getItems().get(i).getDangers().get(j).getPx_jiaoyu());//培训教育
                        px_jiaoyus.append("\n");
                        gt_fanghus.append(dataList.get(position).getItems().get(i).getDangers().get(j).getGt_fanghu());//个体防护
                        gt_fanghus.append("\n");
                        emergency_measure_strs.append(dataList.get(position).getItems().get(i).getDangers().get(j).getEmergency_measure_str());//应急处置措施
                        emergency_measure_strs.append("\n");
                        notes.append(dataList.get(position).getItems().get(i).getDangers().get(j).getNote());//注意事项
                        notes.append("\n");

                        ArrayList<ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean> dangersList =new ArrayList<>();
                        //处理风险点数据
                        /**
                         * 风险点名称：去掉尾部添加的顿号，tv_name 使用
                         */
                        if (!TextUtils.isEmpty(names)) {
                            // For a danger named "X", names holds "管控措施（X）、" and cutting at the
                            // last "、" leaves "管控措施（X）", which replaces the danger's name.
                            dataList.get(position).getItems().get(i).getDangers().get(j).setName(names.substring(0, names.lastIndexOf("、")));
                        } else {
                            dataList.get(position).getItems().get(i).getDangers().get(j).setName("");
                        }
                        /**
                         * 主要结果：去掉尾部添加的逗号，tv_major_danger 使用
                         */
                        if (!TextUtils.isEmpty(mains)) {
                            // For the same danger, mains holds "X," and cutting at the last comma
                            // stores "X" as main_result.
                            dataList.get(position).getItems().get(i).getDangers().get(j).setMain_result(mains.substring(0, mains.lastIndexOf(",")));
                        } else {
                            dataList.get(position).getItems().get(i).getDangers().get(j).setName("");
                        }
                        //多条目时需要截掉尾部的换行符，单条目直接赋值
                        String gc_jishu = "", gl_cuoshi = "", px_jiaoyu = "", gt_fanghu = "", emergency_measure_str = "", note = "";
                        if (!TextUtils.isEmpty(gc_jishus)) {
                            // Cuts the string before its last newline, dropping the separator
                            // appended above. The same step repeats for the other five texts.
                            gc_jishu = gc_jishus.substring(0, gc_jishus.lastIndexOf("\n"));
                        }
                        // Six sections are added in a fixed order: 工程技术, 管理措施, 培训教育, 个体防护, 应急处置措施
                        // and 注意事项. Each is built from its label, its trimmed text and false.
                        ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean dangersBean = new ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean("工程技术", gc_jishu,false);
                        dangersList.add(dangersBean);
                        if (!TextUtils.isEmpty(gl_cuoshis)) {
                            gl_cuoshi = gl_cuoshis.substring(0, gl_cuoshis.lastIndexOf("\n"));
                        }
                        ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean dangersBean2 = new ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean("管理措施", gl_cuoshi,false);
                        dangersList.add(dangersBean2);
                        if (!TextUtils.isEmpty(px_jiaoyus)) {
                            px_jiaoyu = px_jiaoyus.substring(0, px_jiaoyus.lastIndexOf("\n"));
                        }
                        ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean dangersBean3 = new ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean("培训教育", px_jiaoyu,false);
                        dangersList.add(dangersBean3);
                        if (!TextUtils.isEmpty(gt_fanghus)) {
                            gt_fanghu = gt_fanghus.substring(0, gt_fanghus.lastIndexOf("\n"));
                        }
                        ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean dangersBean4 = new ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean("个体防护", gt_fanghu,false);
                        dangersList.add(dangersBean4);
                        if (!TextUtils.isEmpty(emergency_measure_strs)) {
                            emergency_measure_str = emergency_measure_strs.substring(0, emergency_measure_strs.lastIndexOf("\n"));
                        }
                        ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean dangersBean5 = new ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean("应急处置措施", emergency_measure_str,false);
                        dangersList.add(dangersBean5);
                        if (!TextUtils.isEmpty(notes)) {
                            note = notes.substring(0, notes.lastIndexOf("\n"));
                        }
                        ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean dangersBean6 = new ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean("注意事项", note,false);
                        dangersList.add(dangersBean6);

                        // Six sections are always added above, so every danger in this branch gets
                        // a new dangersList that replaces any earlier one.
                        if (dangersList.size() > 0) {
                            dataList.get(position).getItems().get(i).getDangers().get(j).setDangersList(dangersList);
                        }

                    }
                } else if (dataList.get(position).getItems().get(i).getDangers() != null&&dataList.get(position).getItems().get(i).getDangers().size()==1) {
                    ArrayList<ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean> dangersList =new ArrayList<>();
                    StringBuilder names = new StringBuilder();//管控措施
                    StringBuilder mains = new StringBuilder();//主要结果
                    // The name and main result are built the same way as in the multi-danger loop,
                    // and again the raw name is read before setName overwrites it.
                    names.append("管控措施（");
                    names.append(dataList.get(position).getItems().get(i).getDangers().get(0).getName());
                    names.append("）");
                    names.append("、");
                    mains.append(dataList.get(position).getItems().get(i).getDangers().get(0).getName());
                    mains.append(",");
                    String gc_jishu, gl_cuoshi, px_jiaoyu, gt_fanghu, emergency_measure_str, note;
                    if (TextUtils.isEmpty(dataList.get(position).getItems().get(i).getDangers().get(0).getGc_jishu())) {
                        gc_jishu = "";
                    } else {
                        gc_jishu = dataList.get(position).getItems().get(i).getDangers().get(0).getGc_jishu();
                    }
                    ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean dangersBean = new ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean("工程技术", gc_jishu,false);
                    dangersList.add(dangersBean);
                    if (TextUtils.isEmpty(dataList.get(position).getItems().get(i).getDangers().get(0).getGl_cuoshi())) {
                        gl_cuoshi = "";
                    } else {
                        gl_cuoshi = dataList.get(position).getItems().get(i).getDangers().get(0).getGl_cuoshi();
                    }
                    ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean dangersBean2 = new ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean("管理措施", gl_cuoshi,false);
                    dangersList.add(dangersBean2);
                    if (TextUtils.isEmpty(dataList.get(position).getItems().get(i).getDangers().get(0).getPx_jiaoyu())) {
                        px_jiaoyu = "";
                    } else {
                        px_jiaoyu = dataList.get(position).getItems().get(i).getDangers().get(0).getPx_jiaoyu();
                    }
                    ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean dangersBean3 = new ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean("培训教育", px_jiaoyu,false);
                    dangersList.add(dangersBean3);
                    if (TextUtils.isEmpty(dataList.get(position).getItems().get(i).getDangers().get(0).getGt_fanghu())) {
                        gt_fanghu = "";
                    } else {
                        gt_fanghu = dataList.get(position).getItems().get(i).getDangers().get(0).getGt_fanghu();
                    }
                    ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean dangersBean4 = new ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean("个体防护", gt_fanghu,false);
                    dangersList.add(dangersBean4);
                    if (TextUtils.isEmpty(dataList.get(position).getItems().get(i).getDangers().get(0).getEmergency_measure_str())) {
                        emergency_measure_str = "";
                    } else {
                        emergency_measure_str = dataList.get(position).getItems().get(i).getDangers().get(0).getEmergency_measure_str();
                    }
                    ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean dangersBean5 = new ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean("应急处置措施", emergency_measure_str,false);
                    dangersList.add(dangersBean5);
                    if (TextUtils.isEmpty(dataList.get(position).getItems().get(i).getDangers().get(0).getNote())) {
                        note = "";
                    } else {
                        note = dataList.get(position).getItems().get(i).getDangers().get(0).getNote();
                    }
                    ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean dangersBean6 = new ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean("注意事项", note,false);
                    dangersList.add(dangersBean6);

                    if (!TextUtils.isEmpty(names)) {
                        // Like the loop above, the name becomes "管控措施（X）" and main_result becomes
                        // "X", since both builders were filled from the original name.
                        dataList.get(position).getItems().get(i).getDangers().get(0).setName(names.substring(0, names.lastIndexOf("、")));
                    } else {
                        dataList.get(position).getItems().get(i).getDangers().get(0).setName("");
                    }
                    if (!TextUtils.isEmpty(mains)) {
                        dataList.get(position).getItems().get(i).getDangers().get(0).setMain_result(mains.substring(0, mains.lastIndexOf(",")));
                    } else {
                        dataList.get(position).getItems().get(i).getDangers().get(0).setName("");
                    }
                    // The list always holds six entries here, so it is always attached to the
                    // single danger.
                    if (dangersList.size() > 0) {
                        dataList.get(position).getItems().get(i).getDangers().get(0).setDangersList(dangersList);
                    }
                }
            }
            // After every item has been collapsed, only the first is expanded. The outer size
            // check guarantees that index 0 exists.
            dataList.get(position).getItems().get(0).setExpanded(true);
        }
    }
    /**
     * 单独作业清单
     * @param position
     */
    private void buildSplitItemDetails(int position){
        // Same rewrite as buildItemDetails for the split items. Here every non-null dangers list,
        // including one with a single danger, goes through the builder path with trailing
        // separators. An empty list runs the inner loop zero times.
        if (dataList.get(position).getItems_split() != null && dataList.get(position).getItems_split().size() > 0) {//进行本地数据加工处理
            for (int i = 0; i < dataList.get(position).getItems_split().size(); i++) {
                dataList.get(position).getItems_split().get(i).setExpanded(false);
                if (dataList.get(position).getItems_split().get(i).getDangers() != null) {
                    for (int j = 0; j < dataList.get(position).getItems_split().get(i).getDangers().size(); j++) {
                        StringBuilder names = new StringBuilder();//管控措施
                        StringBuilder mains = new StringBuilder();//主要结果
                        StringBuilder gc_jishus = new StringBuilder();//工程技术
                        StringBuilder gl_cuoshis = new StringBuilder();//管理措施
                        StringBuilder px_jiaoyus =  new StringBuilder();//培训教育
                        StringBuilder gt_fanghus =   new StringBuilder();//个体防护
                        StringBuilder notes =   new StringBuilder();//注意事项
                        StringBuilder emergency_measure_strs =   new StringBuilder();//应急处置措施
                        names.append("管控措施（");
                        // As in the joint path, mains reads the raw name before setName below
                        // replaces it with the prefixed form.
                        names.append(dataList.get(position).getItems_split().get(i).getDangers().get(j).getName());
                        names.append("）");
                        names.append("、");
                        mains.append(dataList.get(position).getItems_split().get(i).getDangers().get(j).getName());
                        mains.append(",");
                        gc_jishus.append(dataList.get(position).getItems_split().get(i).getDangers().get(j).getGc_jishu());
                        gc_jishus.append("\n");
                        gl_cuoshis.append(dataList.get(position).getItems_split().get(i).getDangers().get(j).getGl_cuoshi());
                        gl_cuoshis.append("\n");
                        px_jiaoyus.append(dataList.get(position).getItems_split().get(i).getDangers().get(j).getPx_jiaoyu());
                        px_jiaoyus.append("\n");
                        gt_fanghus.append(dataList.get(position).getItems_split().get(i).getDangers().get(j).getGt_fanghu());
                        gt_fanghus.append("\n");
                        emergency_measure_strs.append(dataList.get(position).getItems_split().get(i).getDangers().get(j).getEmergency_measure_str());
                        emergency_measure_strs.append("\n");
                        notes.append(dataList.get(position).getItems_split().get(i).getDangers().get(j).getNote());
                        notes.append("\n");

                        ArrayList<ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean> dangersList =new ArrayList<>();
                        //处理风险点数据
                        /**
                         * 风险点名称：去掉尾部添加的顿号，tv_name 使用
                         */
                        if (!TextUtils.isEmpty(names)) {
                            // A split danger named "X" likewise ends up named "管控措施（X）" with
                            // main_result "X".
                            dataList.get(position).getItems_split().get(i).getDangers().get(j).setName(names.substring(0, names.lastIndexOf("、")));
                        } else {
                            dataList.get(position).getItems_split().get(i).getDangers().get(j).setName("");
                        }
                        /**
                         * 主要结果：去掉尾部添加的逗号，tv_major_danger 使用
                         */
                        if (!TextUtils.isEmpty(mains)) {
                            dataList.get(position).getItems_split().get(i).getDangers().get(j).setMain_result(mains.substring(0, mains.lastIndexOf(",")));
                        } else {
                            dataList.get(position).getItems_split().get(i).getDangers().get(j).setName("");
                        }
                        //截掉尾部的换行符
                        String gc_jishu=""	,gl_cuoshi=""	,px_jiaoyu=""	,gt_fanghu=""	,emergency_measure_str=""	,note="";
                        // Each text has its trailing newline cut. The sections are appended in the
                        // same six-label order as the joint items.
                        if (!TextUtils.isEmpty(gc_jishus)) {
                            gc_jishu = gc_jishus.substring(0, gc_jishus.lastIndexOf("\n"));
                        }
                        ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean dangersBean = new ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean("工程技术", gc_jishu,false);
                        dangersList.add(dangersBean);
                        if (!TextUtils.isEmpty(gl_cuoshis)) {
                            gl_cuoshi = gl_cuoshis.substring(0, gl_cuoshis.lastIndexOf("\n"));
                        }
                        ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean dangersBean2 = new ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean("管理措施", gl_cuoshi,false);
                        dangersList.add(dangersBean2);
                        if (!TextUtils.isEmpty(px_jiaoyus)) {
                            px_jiaoyu = px_jiaoyus.substring(0, px_jiaoyus.lastIndexOf("\n"));
                        }
                        ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean dangersBean3 = new ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean("培训教育", px_jiaoyu,false);
                        dangersList.add(dangersBean3);
                        if (!TextUtils.isEmpty(gt_fanghus)) {
                            gt_fanghu = gt_fanghus.substring(0, gt_fanghus.lastIndexOf("\n"));
                        }
                        ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean dangersBean4 = new ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean("个体防护", gt_fanghu,false);
                        dangersList.add(dangersBean4);
                        if (!TextUtils.isEmpty(emergency_measure_strs)) {
                            emergency_measure_str = emergency_measure_strs.substring(0, emergency_measure_strs.lastIndexOf("\n"));
                        }
                        ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean dangersBean5 = new ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean("应急处置措施", emergency_measure_str,false);
                        dangersList.add(dangersBean5);
                        if (!TextUtils.isEmpty(notes)) {
                            note = notes.substring(0, notes.lastIndexOf("\n"));
                        }
                        ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean dangersBean6 = new ChooseDangerPointBean.DataBean.ListBean.ItemsBean.DangersListBean("注意事项", note,false);
                        dangersList.add(dangersBean6);

                        // Always true here, so each split danger gets its freshly built six-entry
                        // list.
                        if (dangersList.size() > 0) {
                            dataList.get(position).getItems_split().get(i).getDangers().get(j).setDangersList(dangersList);
                        }
                    }
                }
            }
            // Expands only the first split item, leaving the rest collapsed by the loop above.
            // This is safe because the outer check ensures the list is non-empty.
            dataList.get(position).getItems_split().get(0).setExpanded(true);
        }
    }

    /**
     * 清除选择
     */
    private void clearSelection() {
        // Unmarks every bean in the adapter's list and redraws. Used by the cancel button, so
        // confirm afterwards finds nothing to forward.
        for(int i=0;i<adapter.beanList.size();i++){
            adapter.beanList.get(i).setSelected(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns true at the first selected bean it finds, and false when none is selected or
     * beanList is empty.
     */
    private boolean hasSelection() {
        boolean isSelected=false;
        for(int i=0;i<adapter.beanList.size();i++){
            if(adapter.beanList.get(i).isSelected()){
                isSelected=true;
                break;
            }
        }
        return isSelected;
    }

    /**
     * 选中当前点击的风险点
     * @param position
     */
    private void selectItem(int position) {
        // Clearing every bean first keeps the choice single: after tapping row 2 and then row 5,
        // only row 5 is selected.
        for(int i=0;i<adapter.beanList.size();i++){
            adapter.beanList.get(i).setSelected(false);
        }
        // position must be a valid index into the adapter's beanList.
        adapter.beanList.get(position).setSelected(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * Runs a search when the keyboard's send action fires or Enter is pressed, and returns true to
     * consume the event. Any other action returns false so the EditText keeps its default
     * handling.
     */
    private boolean handleSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // A hardware Enter arrives as a down event and an up event. Acting only on the up
            // event, or on a null event from a soft-keyboard action, makes one search per press.
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) { // 键盘放开时才执行
                hideKeyboard(search_view); // 隐藏输入法
                searchKeyword = search_view.getText().toString().trim();
                LogUtils.e("search : "+searchKeyword);
                // An empty trimmed keyword fetches nothing here. The TextWatcher already reloads
                // the unfiltered list when the box becomes empty.
                if (!TextUtils.isEmpty(searchKeyword)) {//有搜索关键字
                    pageIndex = 1;
                    getData();
                }
            }
            return true;
        }
        return false;
    }


    @Override
    public void initData(Context context) {
        // The presenter must exist before getData, because getData uses both presenter and
        // presenter.dataManager.
        presenter = new BasePresenter(this, this, "user_baseurl");
        // The layout manager is set on the inner RecyclerView before the adapter is attached, and
        // the adapter wraps dataList so that in-place updates from getData reach it.
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new ChooseDangerPointAdapter(context, dataList,clickListener);
        swipeRecycleView.setAdapter(adapter);
        // Pull-to-refresh and load-more are both switched off on the list.
        swipeRecycleView.setRefreshEnable(false);
        swipeRecycleView.setLoadMoreEnable(false);
        //请求数据
        getData();

    }

    @Override
    public void initEvent(Context context) {
        // Every row tap goes through selectItem, which keeps the choice single.
        clickListener = (position) ->selectItem(position);

        //搜索框 监听
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing only stores the untrimmed text. A fetch happens here only when the box
                // becomes empty, which hides the keyboard and reloads page 1 without a name
                // filter.
                searchKeyword = s.toString();
                if (searchKeyword.length() <= 0) {
                    hideKeyboard(search_view);
                    pageIndex = 1;
                    getData();
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //搜索框监听
        search_view.setOnEditorActionListener((v, actionId, event) -> handleSearchAction(v, actionId, event));
        //加载更多
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Loading more increments pageIndex, so onSuccess appends the next page instead of
                // clearing the list.
                pageIndex=pageIndex + 1;
                getData();
            }

            @Override
            public void onRefresh() {
                // A refresh resets to page 1, so the list and total count are rebuilt from
                // scratch.
                pageIndex=1;
                getData();
            }
        });

    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        Intent intent = getIntent();
        // These three extras set how getData builds the type parameter. company_id comes from
        // SpUtils instead, defaulting to "".
        relRiskId =intent.getStringExtra("rel_risk_id");
        firstType=intent.getStringExtra("first_type");
        secondType=intent.getStringExtra("second_type");
        companyId = SpUtils.getString(this, "company_id", "");

        // The right-hand header controls and the search text button are hidden, which leaves the
        // search icon and keyboard action as the ways to search.
        rlRight.setVisibility(View.INVISIBLE);
        tvRight.setVisibility(View.GONE);
        tvTitle.setText("选择风险点");
        search_view.setHint("风险点名称");
        tv_search.setVisibility(View.GONE);

    }

    @Override
    public int bindLayout() {
        // The layout that supplies the ids bound by the ButterKnife annotations above.
        return R.layout.activity_choose_danger_point;
    }

    @OnClick({2131297632, 2131297796, 2131297830, 2131300554, 2131300740})
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Ids not listed below do nothing.
        switch (v.getId()) {
            case R.id.iv_search://搜索
                // Searching with an empty keyword shows a toast and sends no request. Otherwise
                // the list restarts from page 1.
                if(TextUtils.isEmpty(searchKeyword)){
                    showToast("搜索内容不能为空!");return;
                }
                pageIndex=1;
                getData();
                break;
            case R.id.tv_cancel:
                // Only unmarks beans; the loaded list and the search are left unchanged.
                clearSelection();
                break;
            case R.id.tv_confirm:
                // Collects the first selected bean, with its id and name. Because of the break,
                // later selections are ignored.
                selectedBeans.clear();
                String ids="";
                String names="";
                for(int i=0;i<adapter.beanList.size();i++){
                    if(adapter.beanList.get(i).isSelected()){
                        selectedBeans.add(adapter.beanList.get(i));
                        ids = adapter.beanList.get(i).getId();
                        names = adapter.beanList.get(i).getName();
                        break;
                    }
                }

                // With a selection, the bean's items and items_split go to the content screen
                // along with its id and name, and finish() removes this screen so Back does not
                // return to it. Without a selection, a toast is shown instead.
                if(selectedBeans!=null&&selectedBeans.size()>0){
                    Log.e("selected  ids: ",ids);
                    Intent intent = new Intent(this, ChooseDangerPointContentActivity.class);
                    intent.putExtra("selectedList", selectedBeans.get(0).getItems());
                    intent.putExtra("items_split", selectedBeans.get(0).getItems_split());
                    intent.putExtra("id", ids);
                    intent.putExtra("risk_name", names);
                    startActivity(intent);
                    finish();
                }else
                    showToast("请选选择风险点！");
                break;
            case R.id.iv_left:
                // The left header view closes the screen without passing anything on.
                finish();
                break;
        }
    }
}
