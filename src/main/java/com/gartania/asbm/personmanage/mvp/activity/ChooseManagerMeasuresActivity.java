/*
 * Lets the user pick a control-measure category from a three-level tree loaded from the server,
 * then sends the choice back over EventBus and closes. initView reads the caller's earlier choice
 * from the intent: ids, names and positions at each level, plus a list of level-three ids.
 * initData wires up the list and calls getData, whose reply marks that earlier choice as selected
 * before the adapter shows it. On the next-step button, viewClick walks the tree for the selected
 * items, checks the required levels and posts the result as a BundleMessageEvent. The public
 * selection fields are shared state: getData reads them and viewClick rewrites them, while
 * isSingle decides whether level three holds one choice or several.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.personmanage.adapter.ChooseManagerMeasuresAdapter;
import com.gartania.asbm.personmanage.bean.ManagerMeasuresListBean;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ChooseManagerMeasuresActivity extends BaseActivity  {
    @BindView(R.id.include_toolbar)
    public ConstraintLayout toolbar;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;


    /**
     * Built once in initData over dataList, so dataList is cleared and refilled in place, never
     * replaced, and notifyDataSetChanged must follow each change.
     */
    private ChooseManagerMeasuresAdapter adapter;
    private ArrayList<ManagerMeasuresListBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Passed to the adapter in initData; the adapter keeps the reference it got at that moment, so
     * assigning this field again later does not reach it.
     */
    private ChooseManagerMeasuresAdapter.ViewClickListener viewClickListener;
    /**
     * When true, next step takes at most one level-three item and getData matches the single
     * analysis_unit_base_id3. When false, every selected level-three item is taken and getData
     * matches against analysis_unit_base_id3_ids. Defaults to true when the intent lacks the
     * extra.
     */
    public boolean isSingle = true;
    /**
     * When empty, getData asks for the plain list; when set, it picks one of the two unit lists
     * depending on riskEventId.
     */
    private String analysisUnitId = "";
    //事故风险事件Id
    private String riskEventId = "";
    /**
     * Result category id. It is taken from the selected level-two item, then overwritten by each
     * selected level-three item, so with several level-three picks the last one wins.
     */
    public String unit_category_id = "";

    /**
     * onSuccess clears and re-marks the list only when page is 1; on any later page it appends the
     * reply as it is.
     */
    private int page = 1;
    /**
     * A reply shorter than this is treated as the last page.
     */
    private int pageSize = 10;

    /**
     * Level-one choice: id, index in dataList and name. The intent fills them to preselect in
     * getData, then next step rebuilds them from the tree; a position of -1 means nothing chosen.
     */
    public String analysis_unit_base_id1;
    public int analysis_unit_base_id1_position = -1;
    public String analysis_unit_base_id1_name;

    /**
     * Level-two choice, kept the same way as level one; its position indexes the chosen level-one
     * item's child list.
     */
    public String analysis_unit_base_id2;
    public int analysis_unit_base_id2_position = -1;
    public String analysis_unit_base_id2_name;

    /**
     * Level-three choice. In multi mode the id and name are comma-joined strings of every selected
     * item, and the position is the index of the last one taken.
     */
    public String analysis_unit_base_id3;
    /**
     * Ids of the level-three items taken, in tree order; getData uses them in multi mode to
     * re-select items. initView replaces this with the intent's list, which is null when the extra
     * is absent, hence the null check in viewClick.
     */
    public ArrayList<String> analysis_unit_base_id3_ids = new ArrayList<>();
    public int analysis_unit_base_id3_position = -1;
    public String analysis_unit_base_id3_name;

    @BindView(R.id.btn_next_step) public TextView btn_next_step;
    @BindView(R.id.btn_pre_step) public TextView btn_pre_step;

    /**
     * Same text as the tag posted in viewClick.
     */
    public static final String SELECT_MANAGER_MEASURES_CODE = "select_manager_measures_code";
    private Intent intent;
    @Override
    public void initData(Context mContext) {
        // The presenter must exist before getData runs, since every request goes through it.
        presenter = new BasePresenter(this,this,"user_baseurl");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseManagerMeasuresAdapter(this, dataList, viewClickListener);
        swipeRecycleView.setAdapter(adapter);
        // Refresh and load-more are switched off, so the tree is expected from the single page-1
        // request.
        swipeRecycleView.setRefreshEnable(false);
        swipeRecycleView.setLoadMoreEnable(false);
        getData();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_manager_measures;
    }


    @Override
    public void initEvent(Context mContext) {
        // Both callbacks do nothing; the selection is read from the beans' selected flags when
        // next step is pressed.
        viewClickListener = new ChooseManagerMeasuresAdapter.ViewClickListener() {

            @Override
            public void onClick(int position) {

            }

            @Override
            public void onEdit(int position) {

            }

        };
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Next page; onSuccess appends it to dataList.
                page = page + 1;
                getData();
            }

            @Override
            public void onRefresh() {
                // Back to page 1, so onSuccess clears the list and applies the preselection again.
                page = 1;
                getData();
            }

        });
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // Each value below is the caller's earlier choice; absent strings come back null and
        // absent positions come back -1.
        isSingle = intent.getBooleanExtra("isSingle", true);
        analysisUnitId = intent.getStringExtra("analysis_unit_id");
        unit_category_id = intent.getStringExtra("unit_category_id");

        riskEventId = intent.getStringExtra("risk_event_id");
        analysis_unit_base_id1 = intent.getStringExtra("analysis_unit_base_id1");
        analysis_unit_base_id1_position = intent.getIntExtra("analysis_unit_base_id1_position",-1);
        analysis_unit_base_id1_name = intent.getStringExtra("analysis_unit_base_id1_name");

        analysis_unit_base_id2 = intent.getStringExtra("analysis_unit_base_id2");
        analysis_unit_base_id2_position = intent.getIntExtra("analysis_unit_base_id2_position",-1);
        analysis_unit_base_id2_name = intent.getStringExtra("analysis_unit_base_id2_name");

        analysis_unit_base_id3 = intent.getStringExtra("analysis_unit_base_id3");
        analysis_unit_base_id3_position = intent.getIntExtra("analysis_unit_base_id3_position",-1);
        analysis_unit_base_id3_name = intent.getStringExtra("analysis_unit_base_id3_name");
        // Null when the caller passed no list.
        analysis_unit_base_id3_ids = (ArrayList<String>)intent.getSerializableExtra("analysis_unit_base_id3_ids");

        tvTitle.setText("选择管控措施分类");
        ivRight.setVisibility(View.GONE);
    }


    @OnClick({R.id.btn_pre_step,R.id.btn_next_step,R.id.iv_left,R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next_step:
                // Every output is reset first, so nothing from the intent survives. A level with
                // no selection leaves its id empty and its position -1.
                unit_category_id = "";
                analysis_unit_base_id1 = "";
                analysis_unit_base_id1_position = -1;
                analysis_unit_base_id1_name = "";

                analysis_unit_base_id2 = "";
                analysis_unit_base_id2_position = -1;
                analysis_unit_base_id2_name = "";

                analysis_unit_base_id3 = "";
                analysis_unit_base_id3_position = -1;
                analysis_unit_base_id3_name = "";
                if(analysis_unit_base_id3_ids == null) {
                    analysis_unit_base_id3_ids = new ArrayList<>();
                } else {
                    analysis_unit_base_id3_ids.clear();
                }
                // Only the first selected item at levels one and two is taken, because of the
                // breaks closing each branch. At level three every selected item is taken, unless
                // isSingle stops the loop at the first.
                for (int i = 0; i < dataList.size(); i++) {
                    if(dataList.get(i).isSelected()) {
                        analysis_unit_base_id1 = dataList.get(i).getId();
                        analysis_unit_base_id1_name = dataList.get(i).getName();
                        analysis_unit_base_id1_position = i;
                        if(dataList.get(i).getChild() != null) {
                            for (int j = 0; j < dataList.get(i).getChild().size(); j++) {
                                if(dataList.get(i).getChild().get(j).isSelected()) {
                                    analysis_unit_base_id2 = dataList.get(i).getChild().get(j).getId();
                                    analysis_unit_base_id2_name = dataList.get(i).getChild().get(j).getName();
                                    analysis_unit_base_id2_position = j;
                                    // Level two sets the category first, in case no level-three
                                    // item is chosen.
                                    unit_category_id = dataList.get(i).getChild().get(j).getRisk_analyse_unit_category_id();
                                    if(dataList.get(i).getChild().get(j).getChild() != null){
                                        StringBuilder id = new StringBuilder();
                                        StringBuilder name = new StringBuilder();
                                        for (int k = 0; k < dataList.get(i).getChild().get(j).getChild().size(); k++) {
                                            if (dataList.get(i).getChild().get(j).getChild().get(k).isSelected()) {
                                                // Each pick appends its id and name with a trailing
                                                // comma; for example, picks with ids a and b build
                                                // "a,b,".
                                                id.append(dataList.get(i).getChild().get(j).getChild().get(k).getId()).append(",");
                                                name.append(dataList.get(i).getChild().get(j).getChild().get(k).getName()).append(",");
                                                analysis_unit_base_id3_position = k;
                                                // Overwritten for each level-three pick, so the last
                                                // pick decides.
                                                unit_category_id = dataList.get(i).getChild().get(j).getChild().get(k).getRisk_analyse_unit_category_id();
                                                analysis_unit_base_id3_ids.add(dataList.get(i).getChild().get(j).getChild().get(k).getId());
                                                if (isSingle) {
                                                    break;
                                                }
                                            }
                                        }
                                        // Runs only when something was appended. Deleting the last
                                        // character turns "a,b," into "a,b", and the check keeps
                                        // delete off an empty builder, where its start index would
                                        // be -1.
                                        if(analysis_unit_base_id3_ids.size()>0) {
                                            analysis_unit_base_id3 = id.delete(id.length() - 1, id.length()).toString();
                                            analysis_unit_base_id3_name = name.delete(name.length() - 1, name.length()).toString();
                                        }
                                    }
                                    // Stop at the first selected level-two item.
                                    break;
                                }
                            }
                        }
                        // Stop at the first selected level-one item.
                        break;
                    }
                }
                // Level two is required. With none selected, a toast asks for a second-level
                // category and the screen stays open.
                if (TextUtils.isEmpty(analysis_unit_base_id2)) {
                    showToast("请选择二级管控措施分类！");
                    return;
                }

                    // Level three is required only when the chosen level-two item has children.
                    // The positions recorded above index back into dataList to check this.
                    if(TextUtils.isEmpty(analysis_unit_base_id3)&&analysis_unit_base_id2_position != -1) {
                        if(dataList.get(analysis_unit_base_id1_position).getChild().get(analysis_unit_base_id2_position).getChild() != null&&
                                dataList.get(analysis_unit_base_id1_position).getChild().get(analysis_unit_base_id2_position).getChild().size()>0) {
                            showToast("请选择三级管控措施分类");
                            return;
                        }
                    }
                // Keys match the intent extras read in initView, apart from the positions, which
                // are not sent.
                HashMap<String, Object> map = new HashMap<>();
                map.put("risk_event_id", riskEventId);
                map.put("unit_category_id", unit_category_id);
                map.put("analysis_unit_base_id1", analysis_unit_base_id1);
                map.put("analysis_unit_base_id1_name", analysis_unit_base_id1_name);
                map.put("analysis_unit_base_id2", analysis_unit_base_id2);
                map.put("analysis_unit_base_id2_name", analysis_unit_base_id2_name);
                map.put("analysis_unit_base_id3", analysis_unit_base_id3);
                map.put("analysis_unit_base_id3_name", analysis_unit_base_id3_name);
                map.put("analysis_unit_base_id3_ids",analysis_unit_base_id3_ids);
                // Posted on the default EventBus, then the screen closes.
                EventBus.getDefault().post(new BundleMessageEvent(map, "select_manager_measures_code"));
                finish();
                break;

            case R.id.iv_left:
            // The back arrow and the previous-step button both close the screen without posting
            // anything.
            case R.id.btn_pre_step:
                finish();
                break;
        }
    }
    /**
     * Requests the tree for the current page and, on page 1, marks the caller's earlier choice
     * before the list is shown.
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        // Falls back to an empty company id when none is stored.
        map.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        if (!TextUtils.isEmpty(analysisUnitId)) {
            map.put("id", analysisUnitId);
        } else {
            map.remove("id");
        }

        if(!TextUtils.isEmpty(riskEventId)) {
            map.put("risk_event_id", riskEventId);
        } else {
            map.remove("risk_event_id");
        }

        // no unit id: plain list; unit id with risk event: safe-risk unit list; otherwise unit list
        presenter.getData(TextUtils.isEmpty(analysisUnitId)
                ? presenter.dataManager.getManagerMeasuresList(map)
                : !TextUtils.isEmpty(riskEventId)
                ? presenter.dataManager.getManagerMeasuresSafeRiskUnitList(map)
                : presenter.dataManager.getManagerMeasuresUnitList(map), new BaseDataBridge<ManagerMeasuresListBean>() {
            // A null bean, data or list changes nothing, so the list keeps what it already showed.
            @Override
            public void onSuccess(ManagerMeasuresListBean bean) {
                if (bean != null && bean.getData() != null) {
                    if (bean.getData().getList() != null) {
                        if (page == 1) {
                            dataList.clear();
                            // Records whether any level-one item matched the earlier choice.
                            boolean b = false;
                            for (int i = 0; i < bean.getData().getList().size(); i++) {
                                if(!TextUtils.isEmpty(analysis_unit_base_id1)) {
                                    if(analysis_unit_base_id1.equals(bean.getData().getList().get(i).getId())) {
                                        bean.getData().getList().get(i).setSelected(true);
                                        bean.getData().getList().get(i).setExpanded(true);
                                        b = true;
                                    }
                                }
                                if(bean.getData().getList().get(i).getChild() != null) {
                                    for (int j = 0; j < bean.getData().getList().get(i).getChild().size(); j++) {
                                        // Level two is matched across every level-one item, not
                                        // only the one matched above; a match is selected and
                                        // expanded.
                                        if(!TextUtils.isEmpty(analysis_unit_base_id2)) {
                                            if(analysis_unit_base_id2.equals(bean.getData().getList().get(i).getChild().get(j).getId())) {
                                                bean.getData().getList().get(i).getChild().get(j).setSelected(true);
                                                bean.getData().getList().get(i).getChild().get(j).setExpanded(true);
                                            }
                                        }
                                        // Single mode compares one id. In multi mode
                                        // analysis_unit_base_id3 can be a comma-joined string, so
                                        // the id list is used instead.
                                        if(isSingle) {
                                            if(bean.getData().getList().get(i).getChild().get(j).getChild() != null) {
                                                for (int k = 0; k < bean.getData().getList().get(i).getChild().get(j).getChild().size(); k++) {
                                                    if(!TextUtils.isEmpty(analysis_unit_base_id3)) {
                                                        if(analysis_unit_base_id3.equals(bean.getData().getList().get(i).getChild().get(j).getChild().get(k).getId())) {
                                                            bean.getData().getList().get(i).getChild().get(j).getChild().get(k).setSelected(true);
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            if(bean.getData().getList().get(i).getChild().get(j).getChild() != null) {
                                                // Every stored id is checked against every child, so
                                                // each matching item is selected.
                                                if( analysis_unit_base_id3_ids != null && analysis_unit_base_id3_ids.size()>0) {
                                                    for (int m = 0; m < analysis_unit_base_id3_ids.size(); m++) {
                                                        for (int k = 0; k < bean.getData().getList().get(i).getChild().get(j).getChild().size(); k++) {
                                                            if(analysis_unit_base_id3_ids.get(m).equals(bean.getData().getList().get(i).getChild().get(j).getChild().get(k).getId())) {
                                                                bean.getData().getList().get(i).getChild().get(j).getChild().get(k).setSelected(true);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // With no earlier level-one match and a non-empty list, the first item
                            // is selected and expanded, along with all its level-two children, so
                            // the screen opens on it.
                            if(!b&&bean.getData().getList().size()>0) {
                                bean.getData().getList().get(0).setSelected(true);
                                bean.getData().getList().get(0).setExpanded(true);
                                if(bean.getData().getList().get(0).getChild() != null) {
                                    for (int i = 0; i < bean.getData().getList().get(0).getChild().size(); i++) {
                                        bean.getData().getList().get(0).getChild().get(i).setExpanded(true);
                                    }
                                }
                            }
                        }
                        // On page 1 this refills the list just cleared; on later pages it adds to
                        // the end.
                        dataList.addAll(bean.getData().getList());
                        // For example, 7 items with pageSize 10 shows the end text; 10 or more
                        // clears it.
                        if (bean.getData().getList().size() < pageSize) {
                            adapter.notifyDataSetChanged();
                            swipeRecycleView.onNoMore("-- the end --");
                            swipeRecycleView.complete();
                        } else {
                            adapter.notifyDataSetChanged();
                            swipeRecycleView.onNoMore("");
                            swipeRecycleView.complete();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }


        });
    }
}
