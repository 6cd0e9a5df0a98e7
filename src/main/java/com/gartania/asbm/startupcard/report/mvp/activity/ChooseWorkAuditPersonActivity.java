/*
 * Lets the user pick review or acceptance people from steps, groups and persons passed in through
 * the launching Intent, then posts the picks over EventBus and closes. initView reads the extras
 * into originStepList and copies its step references into displayStepList, which the adapter
 * renders. Typing in the search box rebuilds displayStepList from originStepList with new step and
 * group wrappers that still hold the same person objects. Because of that sharing, ticking a
 * person in the filtered view, select all and reset all change the persons in originStepList as
 * well. updateSelectionState recomputes the counts and the select-all icon after each change, and
 * the confirm buttons walk originStepList to build the result, so people hidden by the current
 * search are still sent.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.gartania.asbm.startupcard.report.adapter.ChooseWorkAuditPersonAdapter;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择审核验收人员
 */
public class ChooseWorkAuditPersonActivity extends BaseActivity {
    @BindView(R.id.include_toolbar)
    public View include_toolbar;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.swipeRecyclerView)
    public SwipeRecyclerView swipeRecyclerView;
    @BindView(R.id.tv_select_count)
    public TextView tv_select_count;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.ll_reset)
    public LinearLayout ll_reset;
    @BindView(R.id.ll_sure)
    public LinearLayout ll_sure;
    @BindView(R.id.ll_select_all)
    public LinearLayout ll_select_all;
    @BindView(R.id.ll_select)
    public LinearLayout ll_select;
    @BindView(R.id.iv_select)
    public ImageView iv_select;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.btn_next_step)
    public Button btn_next_step;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    private Intent launchIntent;
    private ChooseWorkAuditPersonAdapter auditPersonAdapter;
    /**
     * Empty means no search is active; updateSelectionState and filterByKeyword branch on this,
     * and it is rewritten on every text change in the search box.
     */
    private String searchKeyword = "";
    /**
     * Read from the "titleType" extra with default 1; 0 gives the immersive toolbar with blue
     * buttons and a blue select-all icon, any other value the green style. The adapter receives it
     * in initData.
     */
    private int titleType;
    /**
     * Adapter callback created in initEvent; each item change it reports leads to
     * updateSelectionState. initData passes whatever this field holds at that moment to the
     * adapter.
     */
    private ChooseWorkAuditPersonAdapter.ViewClickListener viewClickListener;
    /**
     * 选中计数
     */
    private int selectedCount = 0, childCountTotal = 0;
    /**
     * filteredSelectedCount is only filled while a search is active and filteredChildCount only
     * while none is; each stays at zero in the other mode.
     */
    public int filteredSelectedCount, filteredChildCount;
    /**
     * Drives the select-all toggle: when true, the next tap on ll_select_all clears the visible
     * persons instead of selecting them.
     */
    private boolean allSelected = false;
    /**
     * 流程类型 1审核流程，否则验收流程
     */
    public int flowType = 1;
    /**
     * 审核流程名称
     */
    private String flowName;
    private String comment;
    @BindView(R.id.tv_audit_name_des)
    public TextView tv_audit_name_des;
    @BindView(R.id.tv_audit_name)
    public TextView tv_audit_name;
    @BindView(R.id.ll_audit_name)
    public LinearLayout ll_audit_name;
    /**
     * 审核流程
     */
    public ResponseCheckListBean.DataBean auditFlow = null;
    private int pageNum = 1;
    private int pageSize = 10;
    private boolean singleSelect;
    /**
     * Steps the adapter shows: the same step objects as originStepList when no search is active,
     * otherwise filtered copies built by filterByKeyword.
     */
    private ArrayList<ResponseCheckListBean.DataBean.StepBean> displayStepList = new ArrayList<>();
    /**
     * Full step list from the "step" extra; it is never filtered, and the result, the selected
     * count and isEveryPersonSelected all read it.
     */
    private ArrayList<ResponseCheckListBean.DataBean.StepBean> originStepList = new ArrayList<>();
    @BindView(R.id.ll_remark)
    public LinearLayout ll_remark;
    @BindView(R.id.tv_remark)
    public TextView tv_remark;
    // 传递获取到的审核验收人员数据
    public static final String CHOOSE_CUSTOMIZE_EXAMINE_STEPS_RESULT = "choose_customize_examine_steps_result";

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_audit_verify_response_person_asbm;
    }

    /**
     * Uses a vertical LinearLayoutManager and turns off pull-to-refresh and load-more, so the
     * whole step list passed in is shown at once.
     */
    @Override
    public void initData(Context context) {
        presenter = new BasePresenter(this, this, "URL_BASE_ADDRESS");
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds displayStepList itself, so filterByKeyword refills this same list in
        // place and only needs notifyDataSetChanged.
        auditPersonAdapter = new ChooseWorkAuditPersonAdapter(this, titleType, displayStepList, viewClickListener);
        swipeRecyclerView.setAdapter(auditPersonAdapter);
        swipeRecyclerView.setRefreshEnable(false);
        swipeRecyclerView.setLoadMoreEnable(false);

    }

    @Override
    public void initEvent(Context context) {
        viewClickListener = new ChooseWorkAuditPersonAdapter.ViewClickListener() {
            @Override
            public void onNotifyItemChanged() {
                refreshSelection();
            }
        };
        // Each edit, including clearing the box, refilters at once; the search icon only checks
        // that the keyword is not empty.
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                searchKeyword = s.toString();
                filterByKeyword();
            }
        });
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                pageNum++;
            }

            @Override
            public void onRefresh() {
                pageNum = 1;
            }
        });
    }

    @Override
    public void initView(View view) {
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        tv_search.setVisibility(View.GONE);
        launchIntent = getIntent();
        tvTitle.setText("选择人员");
        // Defaults are flow_type 1 (review flow), titleType 1 (green style) and single false;
        // audit_flow is passed back unchanged in the result map.
        flowType = launchIntent.getIntExtra("flow_type", 1);
        flowName = launchIntent.getStringExtra("flow_name");
        comment = launchIntent.getStringExtra("comment");
        titleType = launchIntent.getIntExtra("titleType", 1);
        singleSelect = launchIntent.getBooleanExtra("single", false);
        auditFlow = (ResponseCheckListBean.DataBean) launchIntent.getSerializableExtra("audit_flow");
        tv_audit_name_des.setText(flowType == 1 ? "审核流程名称：" : "验收流程名称：");
        // Without a "step" extra both lists stay empty, the counters stay zero and confirming only
        // shows the "select people" toast.
        if (launchIntent.getSerializableExtra("step") != null) {
            // The extra is cast unchecked to a collection of StepBean; displayStepList gets the
            // same step references, so both lists share the person objects.
            originStepList.addAll((Collection<? extends ResponseCheckListBean.DataBean.StepBean>) launchIntent.getSerializableExtra("step"));
            displayStepList.addAll(originStepList);
            updateSelectionState();
            // The red number is displayStepList.size(), which counts steps, not persons; it is set
            // only here and searching does not change it.
            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + displayStepList.size() + "</font>条信息满足条件"));
        }
        search_view.setHint("人员姓名");
        // titleType 0 puts the toolbar under an immersive status bar with a background image and
        // blue buttons; any other value uses a solid color status bar and green buttons.
        if (titleType == 0) {
            ImmersionBar.with(this).titleBar(include_toolbar).navigationBarAlpha(1.0f).init();
            include_toolbar.setBackgroundResource(R.mipmap.ic_board_bg);
            ll_sure.setBackgroundResource(R.drawable.corners_border_button_blue);
            btn_next_step.setBackgroundResource(R.drawable.corners_border_button_blue);
        } else {
            setStatusBar(R.color.runba_01);
            include_toolbar.setBackgroundColor(getResources().getColor(R.color.runba_01));
            ll_sure.setBackgroundResource(R.drawable.corners_button_confirm_green);
            btn_next_step.setBackgroundResource(R.drawable.corners_button_confirm_green);
        }
        // Without a flow_name the audit name view keeps the text from the layout.
        if (!TextUtils.isEmpty(flowName)) {
            tv_audit_name.setText(flowName);
        }

        // The remark row is shown only when a non-empty "comment" extra was passed.
        if (!TextUtils.isEmpty(comment)) {
            ll_remark.setVisibility(View.VISIBLE);
            tv_remark.setText(comment);
        } else {
            ll_remark.setVisibility(View.GONE);
        }
    }

    /**
     * One handler for all bound clicks; the back arrow and the previous-step button both just
     * finish without posting anything.
     */
    @OnClick({R.id.iv_left, R.id.btn_pre_step, R.id.iv_search, R.id.ll_reset, R.id.ll_select_all, R.id.btn_next_step, R.id.ll_sure, 2131302072})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pre_step:
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_reset:
                resetSelection();
                break;
            case R.id.iv_search:
                // An empty keyword stops here with a toast; otherwise only the page counter
                // resets, since filtering already happened as the text changed.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                    return;
                }
                pageNum = 1;
                break;
            case R.id.ll_select_all:
                // setAllSelected touches only displayStepList, so during a search only matching
                // persons flip, and because they are shared with originStepList the change shows
                // in the total count. Example: 5 persons, none selected, search matches 2; one tap
                // selects those 2, the label shows (2) and allSelected becomes true.
                if (allSelected) {
                    setAllSelected(false);
                } else {
                    setAllSelected(true);
                }
                auditPersonAdapter.notifyDataSetChanged();
                updateSelectionState();
                break;
            case R.id.ll_sure:
            case R.id.btn_next_step:
                // 收集已选择的人员
                ArrayList<RequestStartUpSaveBean.CustomizeExamineStepsBean> verify_workflow = new ArrayList<>();
                
                // Walks originStepList, not displayStepList, so people selected before a search
                // narrowed the list are still sent. Example: a step with group A (p1 selected, p2
                // not) and group B (nobody selected) yields one entry with group_name [A] and
                // verify_person [[p1's user_id]]; a step where nobody is selected yields no entry.
                for (int i = 0; i < originStepList.size(); i++) {
                    ResponseCheckListBean.DataBean.StepBean stepBean = originStepList.get(i);
                    if (stepBean.getGroup() == null || stepBean.getGroup().isEmpty()) {
                        continue; // 跳过空的group，不创建该验收步骤
                    }
                    Log.d("ChooseAudit", "Step Index: " + i + ", StepId: " + stepBean.getId());
                    RequestStartUpSaveBean.CustomizeExamineStepsBean customizeExamineStepsBean = new RequestStartUpSaveBean.CustomizeExamineStepsBean();
                    customizeExamineStepsBean.setStep_id(stepBean.getId());
                    ArrayList<String> group_names = new ArrayList<>();
                    ArrayList<ArrayList<String>> verify_persons = new ArrayList<>();
                    
                    for (int k = 0; k < stepBean.getGroup().size(); k++) {
                        ResponseCheckListBean.DataBean.StepBean.GroupBean groupBean = stepBean.getGroup().get(k);
                        Log.d("ChooseAudit", "  Group Index: " + k + ", GroupName: " + groupBean.getGroup_name());
                        ArrayList<String> person_ids = new ArrayList<>();
                        
                        if (groupBean.getPerson() != null) {
                            for (int j = 0; j < groupBean.getPerson().size(); j++) {
                                ResponseMemberBindBean.DataBean.PersonBean personBean = groupBean.getPerson().get(j);
                                
                                // 检查是否选中
                                if (personBean.isSelected()) {
                                    person_ids.add(personBean.getUser_id());
                                    Log.d("ChooseAudit", "    Person Index: " + j + ", Name: " + personBean.getName() + ", UserId: " + personBean.getUser_id());
                                }
                            }
                        }
                        
                        // 1) 只要该group有选中人员就加入
                        // 2) group_name 仅在非空时加入
                        if (!person_ids.isEmpty()) {
                            // A group with selected persons but an empty name still adds its id
                            // list, so group_name then holds fewer entries than verify_person.
                            if (!TextUtils.isEmpty(groupBean.getGroup_name())) {
                                group_names.add(groupBean.getGroup_name());
                            }
                            verify_persons.add(person_ids);
                        }
                    }

                    // 只有当存在有效分组人员时才添加该验收步骤
                    if (!verify_persons.isEmpty()) {
                        customizeExamineStepsBean.setGroup_name(group_names);
                        customizeExamineStepsBean.setVerify_person(verify_persons);
                        verify_workflow.add(customizeExamineStepsBean);
                    }
                }
                
                // At least one step must have a selected person; the map is posted under the
                // CHOOSE_CUSTOMIZE_EXAMINE_STEPS_RESULT tag and the screen closes only after
                // posting.
                if (verify_workflow.size() > 0) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("flow_type", flowType);
                    map.put("audit_flow", auditFlow);
                    map.put("customize_examine_steps", verify_workflow);
                    // Both flags are "0" when every person in the full step list is selected, and
                    // "1" otherwise, whether or not a search is active.
                    boolean everyoneSelected = isEveryPersonSelected();
                    map.put("is_customize_examine", everyoneSelected ? "0" : "1");
                    map.put("is_customize_check", everyoneSelected ? "0" : "1");
                    EventBus.getDefault().post(new BundleMessageEvent(map, CHOOSE_CUSTOMIZE_EXAMINE_STEPS_RESULT));
                    finish();
                } else {
                    showToast("请选择人员");
                }

                break;
        }
    }

    /**
     * 按姓名进行过滤
     */
    private void filterByKeyword() {
        // An empty keyword puts back the original step objects rather than copies, so selections
        // made while filtering are kept.
        if (TextUtils.isEmpty(searchKeyword)) {

            // 还原为原始步骤集合
            displayStepList.clear();
            displayStepList.addAll(originStepList);
            auditPersonAdapter.notifyDataSetChanged();
            updateSelectionState();
            return;
        }
        // Matching is a case-insensitive substring test on the name using toLowerCase with the
        // default locale; persons with a null name never match. Example: keyword "AL" becomes "al"
        // and matches "Alice" and "Hal" but not "Bob".
        final String keyword = searchKeyword.toLowerCase();
        ArrayList<ResponseCheckListBean.DataBean.StepBean> newStepList = new ArrayList<>();
        for (ResponseCheckListBean.DataBean.StepBean step : originStepList) {
            ArrayList<ResponseCheckListBean.DataBean.StepBean.GroupBean> newGroups = new ArrayList<>();
            if (step.getGroup() != null) {
                for (ResponseCheckListBean.DataBean.StepBean.GroupBean group : step.getGroup()) {
                    ArrayList<ResponseMemberBindBean.DataBean.PersonBean> filteredPersons = new ArrayList<>();
                    if (group.getPerson() != null) {
                        for (ResponseMemberBindBean.DataBean.PersonBean person : group.getPerson()) {
                            if (person.getName() != null && person.getName().toLowerCase().contains(keyword)) {
                                filteredPersons.add(person);
                            }
                        }
                    }
                    // 只添加有人员的组
                    if (!filteredPersons.isEmpty()) {
                        // The new group and step objects hold only the matching persons, but those
                        // persons are the original objects, so setSelected on them also updates
                        // originStepList. Only group_name, id and step_id are copied into the new
                        // wrappers; other fields of the group or step are not carried over.
                        ResponseCheckListBean.DataBean.StepBean.GroupBean filteredGroup = new ResponseCheckListBean.DataBean.StepBean.GroupBean();
                        filteredGroup.setGroup_name(group.getGroup_name());
                        filteredGroup.setPerson(filteredPersons);
                        newGroups.add(filteredGroup);
                    }
                }
            }
            // 只添加有分组的步骤
            if (!newGroups.isEmpty()) {
                ResponseCheckListBean.DataBean.StepBean filteredStep = new ResponseCheckListBean.DataBean.StepBean();
                filteredStep.setId(step.getId());
                filteredStep.setStep_id(step.getStep_id());
                filteredStep.setGroup(newGroups);
                newStepList.add(filteredStep);

            }
        }
        displayStepList.clear();
        displayStepList.addAll(newStepList);
        auditPersonAdapter.notifyDataSetChanged();
        updateSelectionState();
    }

    private void refreshSelection() {
        updateSelectionState();
    }

    /**
     * Scans originStepList and returns false at the first unselected person; it also returns false
     * when there are no persons at all, since total stays 0. Null group or person lists are
     * skipped.
     */
    private boolean isEveryPersonSelected() {
        int total = 0;
        for (ResponseCheckListBean.DataBean.StepBean step : originStepList) {
            if (step.getGroup() == null) {
                continue;
            }
            for (ResponseCheckListBean.DataBean.StepBean.GroupBean group : step.getGroup()) {
                if (group.getPerson() == null) {
                    continue;
                }
                for (ResponseMemberBindBean.DataBean.PersonBean person : group.getPerson()) {
                    if (!person.isSelected()) {
                        return false;
                    }
                    total++;
                }
            }
        }
        return total > 0;
    }

    /**
     * 重置选择状态（清空当前列表中的选择）
     */
    private void resetSelection() {
        selectedCount = 0;
        childCountTotal = 0;
        // Clears only the persons in displayStepList, so during a search persons outside the
        // filter keep their selection and still count in the label.
        setAllSelected(false);
        auditPersonAdapter.notifyDataSetChanged();
        updateSelectionState();
    }

    /**
     * Sets the flag on every person reachable from displayStepList, skipping null group or person
     * lists; callers notify the adapter and recount afterwards.
     */
    private void setAllSelected(final boolean selected) {
        for (ResponseCheckListBean.DataBean.StepBean step : displayStepList) {
            if (step.getGroup() == null) {
                continue;
            }
            for (ResponseCheckListBean.DataBean.StepBean.GroupBean group : step.getGroup()) {
                if (group.getPerson() == null) {
                    continue;
                }
                for (ResponseMemberBindBean.DataBean.PersonBean person : group.getPerson()) {
                    person.setSelected(selected);
                }
            }
        }
    }

    /**
     * 根据已选中的人员，更新全选状态与计数
     */
    private void updateSelectionState() {
        // selectedCount always counts selected persons across originStepList, whatever the search,
        // and it is the number tv_select_count shows.
        filteredSelectedCount = 0;
        selectedCount = 0;
        childCountTotal = 0;
        filteredChildCount = 0;
        for (ResponseCheckListBean.DataBean.StepBean step : originStepList) {
            if (step.getGroup() == null) {
                continue;
            }
            for (ResponseCheckListBean.DataBean.StepBean.GroupBean group : step.getGroup()) {
                if (group.getPerson() == null) {
                    continue;
                }
                for (ResponseMemberBindBean.DataBean.PersonBean person : group.getPerson()) {
                    if (person.isSelected()) {
                        selectedCount++;
                    }
                }
            }
        }
        // 搜索状态下，计算过滤后列表的人员总数与已选人数
        if (!TextUtils.isEmpty(searchKeyword)) {
            // While searching, childCountTotal and filteredSelectedCount cover only the visible
            // persons, so select-all means all matches are selected. Example: 5 persons, 3
            // selected, search shows 2 both selected: childCountTotal 2, filteredSelectedCount 2,
            // allSelected true, label shows (3).
            for (ResponseCheckListBean.DataBean.StepBean step : displayStepList) {
                if (step.getGroup() == null) {
                    continue;
                }
                for (ResponseCheckListBean.DataBean.StepBean.GroupBean group : step.getGroup()) {
                    if (group.getPerson() == null) {
                        continue;
                    }
                    for (ResponseMemberBindBean.DataBean.PersonBean person : group.getPerson()) {
                        childCountTotal++;
                        if (person.isSelected()) {
                            filteredSelectedCount++;
                        }
                    }
                }

            }
        } else {
            // Without a search displayStepList holds the same steps as originStepList, so
            // childCountTotal and filteredChildCount come out equal.
            for (ResponseCheckListBean.DataBean.StepBean step : originStepList) {
                if (step.getGroup() == null) {
                    continue;
                }
                for (ResponseCheckListBean.DataBean.StepBean.GroupBean group : step.getGroup()) {
                    if (group.getPerson() == null) {
                        continue;
                    }
                    for (ResponseMemberBindBean.DataBean.PersonBean person : group.getPerson()) {
                        childCountTotal++;
                    }
                }

            }
            for (ResponseCheckListBean.DataBean.StepBean step : displayStepList) {
                if (step.getGroup() == null) {
                    continue;
                }
                for (ResponseCheckListBean.DataBean.StepBean.GroupBean group : step.getGroup()) {
                    if (group.getPerson() == null) {
                        continue;
                    }
                    for (ResponseMemberBindBean.DataBean.PersonBean person : group.getPerson()) {
                        filteredChildCount++;
                    }
                }
            }
        }

        Log.e("TAG", "selectedCount:" + selectedCount + " childCountTotal：" + childCountTotal + " currentChildCountTotal:" + filteredChildCount);
        Log.e("TAG", "originDataList.size():" + originStepList.size() + " dataList.size()：" + displayStepList.size());
        // With no persons and nothing selected allSelected is false; otherwise the total for the
        // current mode is compared with that mode's selected count. Example: no search, 4 persons,
        // 4 selected gives true.
        if (childCountTotal == 0 && selectedCount == 0) {
            allSelected = false;
        } else {
            if (!TextUtils.isEmpty(searchKeyword)) {
                allSelected = (childCountTotal == filteredSelectedCount);
            } else {
                allSelected = (childCountTotal == selectedCount);
            }
        }
        tv_select_count.setText("（" + (selectedCount) + "）");
        // The checked icon needs allSelected and at least one visible step; its color follows
        // titleType, green for 1 and blue for any other value.
        iv_select.setImageResource((allSelected && displayStepList.size() != 0) ? (titleType == 1 ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_blue) : R.mipmap.ic_rect_normal);

    }
}
