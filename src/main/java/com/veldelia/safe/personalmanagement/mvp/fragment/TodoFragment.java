package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.StringUtil;
import com.veldelia.safe.personalmanagement.adapter.TodoAdapter;
import com.veldelia.safe.personalmanagement.bean.ChooseAreaZoneFilter;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.veldelia.safe.personalmanagement.bean.WorkBenchListContentBean;
import com.veldelia.safe.personalmanagement.bean.WorkBenchListDetailBean;
import com.veldelia.safe.personalmanagement.bean.WorkBenchListNewBean;
import com.veldelia.safe.personalmanagement.mvp.activity.TodoFilterActivity;
import com.veldelia.safe.safecollege.activity.MainSafeCollegeActivity;
import com.veldelia.safe.safecollege.activity.MyExamActivity;
import com.veldelia.safe.safecollege.activity.PlayErrorActivity;
import com.veldelia.safe.safecollege.activity.SafeCollegeTrailActivity;
import com.veldelia.safe.safecollege.bean.ResponseGetUiJumpBean;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.HiddenTroubleActivity;
import com.gartania.asbm.personmanage.mvp.activity.BehaviorReportManagerActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.CheckCardReportActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.MainAcceptanceActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.MainAcceptanceActivity2;
import com.gartania.asbm.startupcard.report.mvp.activity.MainStartUpCardActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.MainStartUpCardActivity2;
import com.gartania.asbm.startupcard.report.mvp.activity.MaintenanceTasksActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.RepairCompleteActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.RepairDispatchActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.RepairVerifyActivity;
import com.gartania.asbm.startupcard.review.activity.MainStartUpCardReviewListActivity;
import com.gartania.asbm.startupcard.review.activity.MainStartUpCardReviewListActivity2;
import com.umeng.socialize.UMShareAPI;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：待办任务
 */
public class TodoFragment extends BaseFragment {

    /**
     * Action string that selectOk compares against; a BundleMessageEvent carrying it resets paging
     * to the first page and reloads the counts.
     */
    public static final String REFRESH ="refresh" ;
    /**
     * Bound by ButterKnife; hosts the category list, the pull-to-refresh gesture and the footer
     * text that getData sets after each successful load.
     */
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    /**
     * Header that shows the total as HTML with the number in red; initView sets it to zero and
     * each successful getData rewrites it.
     */
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    /**
     * Opens the filter screen through onClick; initView makes it visible.
     */
    @BindView(R.id.tv_total_filter)
    public TextView tv_total_filter;

    private TodoAdapter adapter;
    public ArrayList<String> types=new ArrayList<>();
    public int tabIndex;//选中的类型
    public String statusFilter ="0";//状态的筛选
    public String optionStatusFilter ="0";//我创建的，我协助的筛选
    /**
     * The date filter applies only when both startTime and endTime are non-empty; isTimeInRange
     * parses them as yyyy-MM-dd.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Zone choice and the sub-zone flag are only sent to the filter screen and read back from it;
     * the filtering in this class does not read them.
     */
    private ChooseAreaZoneFilter zoneFilter = new ChooseAreaZoneFilter();
    private int hasChild = 0;//是否包含子区域的筛选
    public ArrayList<String> userIds = new ArrayList<> ();
    /**
     * Display text for the chosen users, passed back to the filter screen so it can show the
     * current choice.
     */
    public String userIdsName;
    public String currentUserId;//当前登录人ID
    /**
     * When non-empty, getData shows only the first workbench item whose name equals this value;
     * when empty, it shows every item.
     */
    public String workBenchName;//首页过来传

    /**
     * One entry per workbench category that has at least one child row after filtering.
     */
    public List<WorkBenchListDetailBean.DataBean.ListBean> todoList = new ArrayList<>();
    /**
     * Decides in getData whether the lists are cleared (first page) or appended to; the request's
     * params map is sent empty, so the page number is not part of the request.
     */
    private int pageIndex = FIRST_PAGE;
    private int pageSize = 10;
    /**
     * Created in initView and used by getData to parse each item's content string.
     */
    private Gson gson;
    private TodoAdapter.ViewClickListener viewClickListener;
    private static final int FIRST_PAGE = 1;
    private static final int ITEM_LIMIT = 100; // 触发优化的阈值
    /**
     * Second presenter, built without the "URL_BFF" argument, used only by jumpByUiConfig for the
     * course-study route.
     */
    private BasePresenter uiJumpPresenter;
    /**
     * Shared by the click routes and jumpByUiConfig; each route assigns a new Intent before it
     * starts an activity.
     */
    private Intent intent;
    // 未知隐患类型时选用第一个tabName
    public ArrayList<String> tabNames = new ArrayList<String>() {
        {
            // Anonymous ArrayList subclass filled in an instance initializer; only index 0 is
            // read, as the tabName fallback when tabType is not one of "1" to "7".
            add("动工检查卡");
            add("随手拍");
            add("专家排查");
            add("安全物联");
        }
    };

//获取数据 todoList
    private void getData(){
        // getData can run before initData has created the presenter, for example from onResume; in
        // that case it returns without making a request.
        if (presenter ==null) return;
        // The configuration request takes no parameters, so paging and filters are applied only on
        // the client side.
        HashMap<String, Object> params = new HashMap<String, Object> ();
        // Asynchronous request; the success callback rebuilds the list, and the failure callback
        // does nothing.
        presenter.getData (presenter.dataManager.getWorkBenchConfig (params), new BaseDataBridge<WorkBenchListNewBean> () {
            @Override
            public void onSuccess(WorkBenchListNewBean object) {
                // Only the first page clears the lists; for any other pageIndex the rebuilt
                // categories are appended after the existing ones.
                if (pageIndex == FIRST_PAGE) {
                    todoList.clear ();
                    types.clear ();
                }
                // Sum over the processed categories of either the server totals or the filtered
                // row counts, depending on whether any filter is active.
                int totalCount=0;//总数量
                // A null or empty response skips the loop, so the header shows 0 and the list
                // keeps whatever the first-page clear left in it.
                if(object!=null&&object.getData ()!=null&&object.getData ().getItems ()!=null&&!object.getData ().getItems ().isEmpty ()) {
                    for (int i = 0; i < object.getData ().getItems ().size (); i++) {
                        // Matched-name branch: it builds this one category and then breaks out of
                        // the loop, so items after the first match are never looked at.
                        if(!TextUtils.isEmpty (workBenchName)&&workBenchName.equals (object.getData ().getItems ().get (i).getName ())) {
                            types.add (object.getData ().getItems ().get (i).getType ());
                            WorkBenchListDetailBean.DataBean.ListBean mList = new WorkBenchListDetailBean.DataBean.ListBean ();
                            mList.setName (object.getData ().getItems ().get (i).getName ());
                            mList.setIcon (object.getData ().getItems ().get (i).getIcon ());
                            // Count for this category; it stays 0 when the content is empty or
                            // parses to null, and it is stored only after a successful parse.
                            int contentCount = 0;
                            // The content is a JSON string nested inside the response, which is
                            // why it is parsed separately with Gson.
                            if (!TextUtils.isEmpty (object.getData ().getItems ().get (i).getContent ())) {
                                try {
                                    if (!TextUtils.isEmpty (object.getData ().getItems ().get (i).getContent ())) {
                                        // Only JsonSyntaxException is caught around this parse; on
                                        // malformed JSON setCount is skipped and the row gets no
                                        // children, so step 200 leaves it out.
                                        WorkBenchListContentBean workBenchListContentBean = gson.fromJson (object.getData ().getItems ().get (i).getContent (), WorkBenchListContentBean.class);
                                        if (workBenchListContentBean != null && workBenchListContentBean.getData () != null) {
                                            if(tabIndex==0) {//待办
                                                if(!TextUtils.isEmpty (workBenchListContentBean.getData ().getTodos_total ())&&Integer.parseInt (workBenchListContentBean.getData ().getTodos_total ())>ITEM_LIMIT) {
                                                    // The category name is passed along because
                                                    // groupTodosByField chooses its grouping key from
                                                    // it.
                                                    mList.setChild (groupTodosByField (object.getData ().getItems ().get (i).getName (),workBenchListContentBean.getData ().getTodos ()));
                                                }else{
                                                    mList.setChild (groupTodosByType (workBenchListContentBean.getData ().getTodos ()));
                                                }
                                                // No filter is active when the status and option
                                                // filters are empty or "0", either date is empty and
                                                // no users are chosen. The count then comes from the
                                                // server total; otherwise it is the number of child
                                                // rows that survived filtering.
                                                if ((TextUtils.isEmpty (statusFilter) || "0".equals (statusFilter)) && (TextUtils.isEmpty (optionStatusFilter) || "0".equals (optionStatusFilter)) && (TextUtils.isEmpty (startTime) || TextUtils.isEmpty (endTime)) && (userIds == null || userIds.isEmpty ())) {
                                                    // With no filters, an empty total leaves
                                                    // contentCount at 0 and adds nothing to totalCount,
                                                    // even if child rows exist.
                                                    if (!TextUtils.isEmpty (workBenchListContentBean.getData ().getTodos_total ())) {
                                                        totalCount += Integer.parseInt (workBenchListContentBean.getData ().getTodos_total ());
                                                        contentCount = Integer.parseInt (workBenchListContentBean.getData ().getTodos_total ());
                                                    }
                                                } else {
                                                    if (mList.getChild () != null) {
                                                        totalCount += mList.getChild ().size ();
                                                        contentCount = mList.getChild ().size ();
                                                    }
                                                }
                                            }else if(tabIndex==1){//我参与的
                                                // Same rule as step 143, applied to the participated
                                                // total and list.
                                                if(!TextUtils.isEmpty (workBenchListContentBean.getData ().getParticipated_total ())&&Integer.parseInt (workBenchListContentBean.getData ().getParticipated_total ())>ITEM_LIMIT) {
                                                    mList.setChild (groupTodosByField (object.getData ().getItems ().get (i).getName (),workBenchListContentBean.getData ().getParticipated ()));
                                                }else{
                                                    mList.setChild (groupTodosByType (workBenchListContentBean.getData ().getParticipated ()));
                                                }
                                                // Same count rule as step 148, using
                                                // participated_total when no filter is active.
                                                if ((TextUtils.isEmpty (statusFilter) || "0".equals (statusFilter)) && (TextUtils.isEmpty (optionStatusFilter) || "0".equals (optionStatusFilter)) && (TextUtils.isEmpty (startTime) || TextUtils.isEmpty (endTime)) && (userIds == null || userIds.isEmpty ())) {
                                                    if (!TextUtils.isEmpty (workBenchListContentBean.getData ().getParticipated_total ())) {
                                                        totalCount += Integer.parseInt (workBenchListContentBean.getData ().getParticipated_total ());
                                                        contentCount = Integer.parseInt (workBenchListContentBean.getData ().getParticipated_total ());
                                                    }
                                                } else {
                                                    if (mList.getChild () != null) {
                                                        totalCount += mList.getChild ().size ();
                                                        contentCount = mList.getChild ().size ();
                                                    }
                                                }
                                            }else{//我发起的
                                                // Same rule as step 143, applied to the initiated
                                                // total and list.
                                                if(!TextUtils.isEmpty (workBenchListContentBean.getData ().getInitiated_total ())&&Integer.parseInt (workBenchListContentBean.getData ().getInitiated_total ())>ITEM_LIMIT) {
                                                    mList.setChild (groupTodosByField (object.getData ().getItems ().get (i).getName (),workBenchListContentBean.getData ().getInitiated ()));
                                                }else{
                                                    mList.setChild (groupTodosByType (workBenchListContentBean.getData ().getInitiated ()));
                                                }
                                                // Same count rule as step 148, using initiated_total
                                                // when no filter is active.
                                                if ((TextUtils.isEmpty (statusFilter) || "0".equals (statusFilter)) && (TextUtils.isEmpty (optionStatusFilter) || "0".equals (optionStatusFilter)) && (TextUtils.isEmpty (startTime) || TextUtils.isEmpty (endTime)) && (userIds == null || userIds.isEmpty ())) {
                                                    if (!TextUtils.isEmpty (workBenchListContentBean.getData ().getInitiated_total ())) {
                                                        totalCount += Integer.parseInt (workBenchListContentBean.getData ().getInitiated_total ());
                                                        contentCount = Integer.parseInt (workBenchListContentBean.getData ().getInitiated_total ());
                                                    }
                                                } else {
                                                    if (mList.getChild () != null) {
                                                        totalCount += mList.getChild ().size ();
                                                        contentCount = mList.getChild ().size ();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Runs only when no exception was thrown, so a category whose
                                    // content failed to parse never gets a count.
                                    mList.setCount (String.valueOf (contentCount));
                                } catch (JsonSyntaxException e) {
                                }
                            }
                            // Categories whose child list is null or empty are left out of the
                            // list, but any server total they had still counts toward the header.
                            if (mList.getChild () != null && !mList.getChild ().isEmpty ()) {
                                todoList.add (mList);
                            }
                            // 只处理第一个名称匹配的分类
                            break;
                        }
                        // No-name branch: every workbench item is processed in response order,
                        // using the same steps as the matched-name branch above.
                        if(TextUtils.isEmpty (workBenchName)) {
                            types.add (object.getData ().getItems ().get (i).getType ());
                            WorkBenchListDetailBean.DataBean.ListBean mList = new WorkBenchListDetailBean.DataBean.ListBean ();
                            mList.setName (object.getData ().getItems ().get (i).getName ());
                            mList.setIcon (object.getData ().getItems ().get (i).getIcon ());
                            int contentCount = 0;
                            if (!TextUtils.isEmpty (object.getData ().getItems ().get (i).getContent ())) {
                                try {
                                    if (!TextUtils.isEmpty (object.getData ().getItems ().get (i).getContent ())) {
                                        WorkBenchListContentBean workBenchListContentBean = gson.fromJson (object.getData ().getItems ().get (i).getContent (), WorkBenchListContentBean.class);
                                        if (workBenchListContentBean != null && workBenchListContentBean.getData () != null) {
                                            // Identical to step 142; both branches have to be
                                            // changed together to keep the two modes consistent.
                                            if(tabIndex==0) {//待办
                                                if(!TextUtils.isEmpty (workBenchListContentBean.getData ().getTodos_total ())&&Integer.parseInt (workBenchListContentBean.getData ().getTodos_total ())>ITEM_LIMIT) {
                                                    mList.setChild (groupTodosByField (object.getData ().getItems ().get (i).getName (),workBenchListContentBean.getData ().getTodos ()));
                                                }else{
                                                    mList.setChild (groupTodosByType (workBenchListContentBean.getData ().getTodos ()));
                                                }
                                                // Same active-filter test and count source as step
                                                // 148.
                                                if ((TextUtils.isEmpty (statusFilter) || "0".equals (statusFilter)) && (TextUtils.isEmpty (optionStatusFilter) || "0".equals (optionStatusFilter)) && (TextUtils.isEmpty (startTime) || TextUtils.isEmpty (endTime)) && (userIds == null || userIds.isEmpty ())) {
                                                    if (!TextUtils.isEmpty (workBenchListContentBean.getData ().getTodos_total ())) {
                                                        totalCount += Integer.parseInt (workBenchListContentBean.getData ().getTodos_total ());
                                                        contentCount = Integer.parseInt (workBenchListContentBean.getData ().getTodos_total ());
                                                    }
                                                } else {
                                                    if (mList.getChild () != null) {
                                                        totalCount += mList.getChild ().size ();
                                                        contentCount = mList.getChild ().size ();
                                                    }
                                                }
                                            }else if(tabIndex==1){//我参与的
                                                // Participated variant, matching step 160.
                                                if(!TextUtils.isEmpty (workBenchListContentBean.getData ().getParticipated_total ())&&Integer.parseInt (workBenchListContentBean.getData ().getParticipated_total ())>ITEM_LIMIT) {
                                                    mList.setChild (groupTodosByField (object.getData ().getItems ().get (i).getName (),workBenchListContentBean.getData ().getParticipated ()));
                                                }else{
                                                    mList.setChild (groupTodosByType (workBenchListContentBean.getData ().getParticipated ()));
                                                }
                                                // Participated count rule, matching step 165.
                                                if ((TextUtils.isEmpty (statusFilter) || "0".equals (statusFilter)) && (TextUtils.isEmpty (optionStatusFilter) || "0".equals (optionStatusFilter)) && (TextUtils.isEmpty (startTime) || TextUtils.isEmpty (endTime)) && (userIds == null || userIds.isEmpty ())) {
                                                    if (!TextUtils.isEmpty (workBenchListContentBean.getData ().getParticipated_total ())) {
                                                        totalCount += Integer.parseInt (workBenchListContentBean.getData ().getParticipated_total ());
                                                        contentCount = Integer.parseInt (workBenchListContentBean.getData ().getParticipated_total ());
                                                    }
                                                } else {
                                                    if (mList.getChild () != null) {
                                                        totalCount += mList.getChild ().size ();
                                                        contentCount = mList.getChild ().size ();
                                                    }
                                                }
                                            }else{//我发起的
                                                // Initiated variant, matching step 177.
                                                if(!TextUtils.isEmpty (workBenchListContentBean.getData ().getInitiated_total ())&&Integer.parseInt (workBenchListContentBean.getData ().getInitiated_total ())>ITEM_LIMIT) {
                                                    mList.setChild (groupTodosByField (object.getData ().getItems ().get (i).getName (),workBenchListContentBean.getData ().getInitiated ()));
                                                }else{
                                                    mList.setChild (groupTodosByType (workBenchListContentBean.getData ().getInitiated ()));
                                                }
                                                // Initiated count rule, matching step 182.
                                                if ((TextUtils.isEmpty (statusFilter) || "0".equals (statusFilter)) && (TextUtils.isEmpty (optionStatusFilter) || "0".equals (optionStatusFilter)) && (TextUtils.isEmpty (startTime) || TextUtils.isEmpty (endTime)) && (userIds == null || userIds.isEmpty ())) {
                                                    if (!TextUtils.isEmpty (workBenchListContentBean.getData ().getInitiated_total ())) {
                                                        totalCount += Integer.parseInt (workBenchListContentBean.getData ().getInitiated_total ());
                                                        contentCount = Integer.parseInt (workBenchListContentBean.getData ().getInitiated_total ());
                                                    }
                                                } else {
                                                    if (mList.getChild () != null) {
                                                        totalCount += mList.getChild ().size ();
                                                        contentCount = mList.getChild ().size ();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // As in step 196, the count is stored only after a successful
                                    // parse.
                                    mList.setCount (String.valueOf (contentCount));
                                } catch (JsonSyntaxException e) {
                                }
                            }
                            // As in step 200, only categories with at least one child row are
                            // shown.
                            if (mList.getChild () != null && !mList.getChild ().isEmpty ()) {
                                todoList.add (mList);
                            }
                        }
                    }
                }
                // Always runs after a successful response, so an empty response also resets the
                // header, to 0.
                tv_total_count.setText (Html.fromHtml ("<font color=\"#D8232A\">" + totalCount + "</font>条待办任务"));
                // Fewer categories than pageSize (10) shows the end-of-list footer; 10 or more
                // sets empty footer text. Both paths call complete to end the refresh state.
                if (todoList.size () < pageSize) {
                    adapter.notifyDataSetChanged ();
                    swipeRecycleView.onNoMore ("-- the end --");
                    swipeRecycleView.complete ();
                } else {
                    adapter.notifyDataSetChanged ();
                    swipeRecycleView.onNoMore ("");
                    swipeRecycleView.complete ();
                }
            }

            // Failures are ignored: the list, the header and any running refresh indicator stay as
            // they were.
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    // 创建实例，传入选中的类型和首页分类名称
    public static TodoFragment newInstance(int myIndex,String name) {
        // The "index" and "name" keys are the ones initView reads into tabIndex and workBenchName.
        Bundle bundle = new Bundle ();
        bundle.putInt("index",myIndex);
        bundle.putString ("name",name);
        TodoFragment fragment = new TodoFragment ();
        fragment.setArguments (bundle);
        return fragment;
    }
    //按分类名称 比如 动工检查卡 把 一样的 归成一组
    private List<WorkBenchListDetailBean.DataBean.ListBean.ChildBean> groupTodosByType(List<WorkBenchListContentBean.DataBean.TodosBean> todos) {
        if(todos!=null&&todos.size ()>0){
            List<WorkBenchListDetailBean.DataBean.ListBean.ChildBean> item = new ArrayList<> ();
            Map<String, Integer> typeCountMap = new HashMap<> ();
            //为了能收集 id
            Map<String, StringBuilder> typeIdsMap = new HashMap<> ();
            // 统计每种类型的数量并收集ID
            for (int j=0;j<todos.size ();j++) {
                String type=todos.get (j).getType ();
                // 统计数量
                if (typeCountMap.containsKey(type)) {
                    typeCountMap.put(type, typeCountMap.get(type) + 1);
                } else {
                    typeCountMap.put(type, 1);
                }

                // 收集ID
                String id = todos.get (j).getId ();
                if (!TextUtils.isEmpty(id)) {
                    if (!typeIdsMap.containsKey(type)) {
                        typeIdsMap.put(type, new StringBuilder());
                    }
                    StringBuilder idsBuilder = typeIdsMap.get(type);
                    // A comma is added before every id except the first one of its type.
                    if (idsBuilder.length() > 0) {
                        idsBuilder.append(",");
                    }
                    idsBuilder.append(id);
                }
            }

            // 记录已处理的类型，避免重复
            Set<String> processedTypes = new HashSet<> ();

            for (int j=0;j<todos.size ();j++) {
                String type=todos.get (j).getType ();
                if (processedTypes.contains(type)) {
                    continue;
                }
                processedTypes.add(type);
                int count = typeCountMap.get (type);
            }
            for (int j=0;j<todos.size ();j++) {
                WorkBenchListDetailBean.DataBean.ListBean.ChildBean mChildBean = new WorkBenchListDetailBean.DataBean.ListBean.ChildBean ();
                //设置 id
                if (typeIdsMap.containsKey (todos.get (j).getType ())) {
                    StringBuilder idsBuilder = typeIdsMap.get(todos.get (j).getType ());
                    mChildBean.setIds (idsBuilder.toString ());
                }
                mChildBean.setBiz_type (todos.get (j).getBiz_type ());
                mChildBean.setReform_status (todos.get (j).getReform_status ());
                mChildBean.setId (todos.get (j).getId ());
                mChildBean.setType (todos.get (j).getType ());
                mChildBean.setDeal_type (todos.get (j).getDeal_type ());
                mChildBean.setName (todos.get (j).getName ());
                mChildBean.setTime (todos.get(j).getTime ());
                mChildBean.setStatus (todos.get(j).getProcess_status ());
                mChildBean.setCreate_user_id (todos.get(j).getCreate_user_id ());
                mChildBean.setCreate_user_name (todos.get(j).getCreate_user_name ());
                mChildBean.setIs_processed (todos.get(j).getIs_processed ());
                // 筛选逻辑
                boolean matchesFilter = true;

                // 状态筛选
                if (!TextUtils.isEmpty (statusFilter) && !"0".equals (statusFilter) && !statusFilter.equals(mChildBean.getStatus ())) {
                    matchesFilter = false;
                }

                // "1" requires currentUserId to equal the creator, "2" requires them to differ,
                // and other non-"0" values leave the match unchanged.
                if(!TextUtils.isEmpty (optionStatusFilter) && !"0".equals (optionStatusFilter)) {
                    if("1".equals (optionStatusFilter)) {
                        matchesFilter = matchesFilter && currentUserId.equals (todos.get(j).getCreate_user_id ());
                    } else if("2".equals (optionStatusFilter)) {
                        matchesFilter = matchesFilter && !currentUserId.equals (todos.get(j).getCreate_user_id ());
                    }
                }
                // 日期筛选
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    if (StringUtil.matchesFormat(todos.get(j).getTime())) {
                        // 如果 time 符合 yyyy-MM-dd 格式，判断是否在范围内
                        matchesFilter = matchesFilter && isTimeInRange(startTime, endTime, todos.get(j).getTime());
                    } else {
                        // 其他情况可以跳过时间筛选
                    }
                }

                if (userIds != null && !userIds.isEmpty()) {
                    matchesFilter = matchesFilter && userIds.contains(todos.get(j).getCreate_user_id ());
                }

                // 符合筛选条件才添加到列表
                if (matchesFilter) {
                    // Rows that pass keep the order they had in the input list.
                    item.add (mChildBean);
                }
            }
            return item;
        }
        return null;
    }
    //按分类名称 比如 隐患治理按字段 把 一样的 归成一组
    private List<WorkBenchListDetailBean.DataBean.ListBean.ChildBean> groupTodosByField(String name,List<WorkBenchListContentBean.DataBean.TodosBean> todos) {
        if(todos==null||todos.isEmpty ()){
            return null;
        }
        // 使用LinkedHashMap保持插入顺序
        Map<String, WorkBenchListDetailBean.DataBean.ListBean.ChildBean> groupMap = new LinkedHashMap<>();
        Map<String, Integer> typeCountMap = new HashMap<>();

        for (WorkBenchListContentBean.DataBean.TodosBean todo : todos) {
            // 应用筛选条件
            if (!matchesFilter(todo)) {
                continue;
            }

            String groupKey;
            if(!TextUtils.isEmpty (name)&&"特殊作业".equals (name)){
                groupKey=todo.getName ();
            }else if(!TextUtils.isEmpty (name)&&"隐患治理".equals (name)){
                groupKey=todo.getBiz_type ();
            }else{
                groupKey=todo.getType ();
            }
            if(TextUtils.isEmpty(groupKey)) continue;
            // 获取或创建分组
            WorkBenchListDetailBean.DataBean.ListBean.ChildBean group = groupMap.get(groupKey);
            if (group == null) {
                group = new WorkBenchListDetailBean.DataBean.ListBean.ChildBean();
                group.setId(todo.getId());
                group.setType(todo.getType());
                group.setBiz_type(todo.getBiz_type());
                group.setReform_status(todo.getReform_status());
                group.setName(todo.getName());
                group.setStatus(todo.getProcess_status());
                group.setCreate_user_id(todo.getCreate_user_id());
                group.setCreate_user_name(todo.getCreate_user_name());
                group.setDeal_type(todo.getDeal_type());
                group.setTime(todo.getTime());
                group.setIs_processed(todo.getIs_processed());
                // The ids start empty so that the first id is stored without a leading comma.
                group.setIds("");// 初始化为空字符串
                groupMap.put(groupKey, group);
                typeCountMap.put(groupKey, 0); // 初始化计数器
            }

            // 累加ID到group.getIds()，控制数量不超过100
            String currentId = todo.getId();
            if (!TextUtils.isEmpty(currentId)) {
                int currentCount = typeCountMap.get(groupKey);
                if (currentCount < 100) { // 每个分组最多100个ID
                    if (!TextUtils.isEmpty(group.getIds())) {
                        group.setIds(group.getIds() + "," + currentId);
                    } else {
                        group.setIds(currentId);
                    }
                    typeCountMap.put(groupKey, currentCount + 1);
                }
            }
        }

        // The returned list follows the group insertion order.
        return groupMap.isEmpty() ? null : new ArrayList<>(groupMap.values());
    }
    /**
     * Requests the UI jump configuration with company_id and user_id from SpUtils, opens a screen
     * according to the returned flag, and stores the flag under "login_flag".
     */
    private void jumpByUiConfig(String id) {
        HashMap<String, String> params = new HashMap<> ();
        params.put("company_id",SpUtils.getString (mContext,"company_id",""));
        params.put("user_id",SpUtils.getString (mContext,"user_id","") );
        uiJumpPresenter.getData (uiJumpPresenter.dataManager.getUiJump (params), new BaseDataBridge<ResponseGetUiJumpBean> () {
            @Override
            public void onSuccess(ResponseGetUiJumpBean object) {
                // The code reads getData() without a null check, so it relies on the response
                // always carrying data.
                int flag = object.getData ().getFlag ();
                long expire_time = object.getData ().getExpire_time ();
                // Flags 1 and 3 check the stored navigation, 2 and 4 open the trial screen, 5
                // opens the error screen, and any other flag opens nothing but is still stored.
                switch (flag) {
                    case 1:
                    case 3:
                        // Reads the cached navigation list; access is granted when an entry has
                        // product_id "1" and a non-empty child list.
                        List<ResponseUserInfoBean.DataBean.NavBean> navBeanList = SpUtils.getDataList (mContext, "navigation_list", ResponseUserInfoBean.DataBean.NavBean.class);
                        boolean hasLearningDesk = false;
                        if (navBeanList.size () > 0) {
                            for (int j = 0; j < navBeanList.size (); j++) {
                                if ("1".equals (navBeanList.get (j).getProduct_id ()) && navBeanList.get (j).getChild () != null && navBeanList.get (j).getChild ().size () > 0) {
                                    hasLearningDesk = true;
                                    break;
                                }
                            }
                        }
                        if (hasLearningDesk) {
                            intent = new Intent (mContext, MainSafeCollegeActivity.class);
                            intent.putExtra ("id",id);
                            intent.putExtra ("from_type",1);
                            intent.putExtra ("isFirstRequest",true);
                            intent.putExtra ("flag", flag);
                            intent.putExtra ("expire_time", expire_time);
                        } else {
                            intent = new Intent (mContext, NoHavePermissionActivity.class);
                        }
                        startActivity (intent);
                        break;
                    case 2:
                    case 4:
                        intent = new Intent (mContext, SafeCollegeTrailActivity.class);
                        intent.putExtra ("flag", flag);
                        startActivity (intent);
                        break;
                    case 5:
                        intent = new Intent (mContext, PlayErrorActivity.class);
                        intent.putExtra("expire",1);
                        intent.putExtra ("from_type",0);
                        // This route passes the product expire time, not the expire_time read
                        // above, under the same "expire_time" key.
                        intent.putExtra ("expire_time", object.getData ().getProduct_expire_time ());
                        startActivity (intent);
                        break;
                }
                // Stored after the switch, so every successful response records its flag,
                // including flags that open no screen.
                SpUtils.putInt (mContext, "login_flag", flag);
            }

            // On failure no screen opens and "login_flag" keeps its old value.
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
    public boolean isTimeInRange(String startTime, String endTime, String timeToCheck) {
        // A new formatter is made on each call; SimpleDateFormat holds mutable state, so one
        // instance should not be shared across threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date start = sdf.parse(startTime);
            Date end = sdf.parse(endTime);
            Date check = sdf.parse(timeToCheck);

            // 检查 timeToCheck 是否在 startTime 和 endTime 之间
            return !check.before(start) && !check.after(end);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }
    /**
     * Filter used by groupTodosByField, with the same rules as the inline checks in
     * groupTodosByType; it returns false at the first check that fails.
     */
    private boolean matchesFilter(WorkBenchListContentBean.DataBean.TodosBean todo) {
        // 状态筛选
        if (!TextUtils.isEmpty(statusFilter) && !"0".equals(statusFilter) && !statusFilter.equals(todo.getProcess_status())) {
            return false;
        }

        // 我创建的/我协助的筛选
        if (!TextUtils.isEmpty(optionStatusFilter) && !"0".equals(optionStatusFilter)) {
            if ("1".equals(optionStatusFilter)) {
                // 筛选我创建的
                if (!currentUserId.equals(todo.getCreate_user_id())) {
                    return false;
                }
            } else if ("2".equals(optionStatusFilter)) {
                // 筛选我协助的（即不是我创建的）
                if (currentUserId.equals(todo.getCreate_user_id())) {
                    return false;
                }
            }
        }

        // 时间范围筛选
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            if (StringUtil.matchesFormat(todo.getTime())) {
                if (!isTimeInRange(startTime, endTime, todo.getTime())) {
                    return false;
                }
            }
            // 如果格式不匹配，跳过时间筛选
        }

        // 创建人筛选
        if (userIds != null && !userIds.isEmpty()) {
            Log.e ("TAG：","user_ids: "+userIds.get (0)+" Create_user_id: "+todo.getCreate_user_id ());
            if (!userIds.contains(todo.getCreate_user_id())) {
                return false;
            }
        }

        return true;
    }
    @Override
    public int bindLayout() {
        // Layout containing swipeRecycleView, tv_total_count and tv_total_filter.
        return R.layout.fragment_work_bench_to_do;
    }

    @Override
    public void initData(Context context) {
        // Presenter used by getData; until this runs, getData returns at its null check.
        presenter = new BasePresenter<> (context, this, "URL_BFF");
        uiJumpPresenter = new BasePresenter<> (context, this);
        // Rows stack in a vertical linear list.
        swipeRecycleView.getRecyclerView ().setLayoutManager (new LinearLayoutManager (context));
        // The adapter gets tabIndex and viewClickListener as they are at this moment; later
        // changes to those fields are not passed to it here.
        adapter = new TodoAdapter (context,tabIndex,todoList,viewClickListener);
        swipeRecycleView.setAdapter (adapter);
        // Load-more is switched off, so new data arrives through refresh, onResume, the filter
        // result or the REFRESH event.
        swipeRecycleView.setLoadMoreEnable (false);
    }

    @Override
    public void initEvent(Context context) {
        //适配器里的点击事件
        viewClickListener = new TodoAdapter.ViewClickListener () {
            @Override
            public void onItemClick(int previousPageName, String name,String type, String tabType,String reform_status,String id,String startTime,String taskName) {
                if (!TextUtils.isEmpty (taskName)) {
                    // Labelled switch; every case leaves it with break alarmsCategory.
                    alarmsCategory:
                    switch (taskName) {
                        // Most routes share the extras from_type 1 and isFirstRequest true, and
                        // add "id" only when it is non-empty.
                        case "安全措施确认":
                            intent = new Intent (context,MainStartUpCardActivity2.class);
                            intent.putExtra ("from_type",1);
                            intent.putExtra ("isFirstRequest",true);
                            if (!TextUtils.isEmpty (id)) {
                                intent.putExtra ("id", id);
                            }
                            startActivity (intent);
                            break alarmsCategory;
                        // Both task names open CheckCardReportActivity with check_set_type "1";
                        // "巡检排查任务" sends type 1 and "隐患排查任务" sends type 0.
                        case "巡检排查任务":
                        case "隐患排查任务":
                            // taskName is already known to be non-empty at this point, so this
                            // check always passes.
                            if(!TextUtils.isEmpty (taskName)) {
                                intent = new Intent (context, CheckCardReportActivity.class);
                                if("巡检排查任务".equals (taskName)) {
                                    intent.putExtra ("type", 1);
                                    intent.putExtra ("check_set_type", "1");//隐患排查
                                }else{
                                    intent.putExtra ("type", 0);
                                    intent.putExtra ("check_set_type", "1");//隐患排查
                                }
                                intent.putExtra ("from_type",1);
                                intent.putExtra ("isFirstRequest",true);
                                if (!TextUtils.isEmpty (id)) {
                                    intent.putExtra ("id", id);
                                }
                                startActivity (intent);
                            }
                            break alarmsCategory;
                        // The work-order routes need an id: without one, they show a toast and
                        // open nothing.
                        case "工单派工":
                            if(!TextUtils.isEmpty (id)) {
                                intent = new Intent (context, RepairDispatchActivity.class);
                                intent.putExtra ("type", 1);
                                if (!TextUtils.isEmpty (id)) {
                                    intent.putExtra ("id", id);
                                }
                                startActivity (intent);
                            }else{
                                showToast ("id不能为空！");
                            }
                            break alarmsCategory;
                        // Opens RepairCompleteActivity with type 0, unlike the dispatch route,
                        // which sends type 1.
                        case "维修工单":
                            if(!TextUtils.isEmpty (id)) {
                                intent = new Intent (context, RepairCompleteActivity.class);
                                intent.putExtra ("type", 0);
                                if (!TextUtils.isEmpty (id)) {
                                    intent.putExtra ("id", id);
                                }
                                startActivity (intent);
                            }else{
                                showToast ("id不能为空！");
                            }
                            break alarmsCategory;
                        // RepairVerifyActivity gets from_type 3 here and 4 from the "保养验收" route,
                        // so one screen serves both flows.
                        case "维修验收":
                            if(!TextUtils.isEmpty (id)) {
                                intent = new Intent (context, RepairVerifyActivity.class);
                                intent.putExtra ("from_type", 3);
                                if (!TextUtils.isEmpty (id)) {
                                    intent.putExtra ("id", id);
                                }
                                startActivity (intent);
                            }else{
                                showToast ("id不能为空！");
                            }
                            break alarmsCategory;
                        // The only route that passes the task name itself as the "title" extra.
                        case "预约审核-措施确认":
                            intent = new Intent (context,MainStartUpCardActivity.class);
                            intent.putExtra ("title",taskName);
                            intent.putExtra ("from_type",1);
                            intent.putExtra ("isFirstRequest",true);
                            if (!TextUtils.isEmpty (id)) {
                                intent.putExtra ("id", id);
                            }
                            startActivity (intent);
                            break alarmsCategory;
                        // The review and acceptance routes differ only in their target activity
                        // and, for "四令审核", an extra type 1.
                        case "四令审核":
                            intent = new Intent (context,MainStartUpCardReviewListActivity2.class);
                            intent.putExtra ("type", 1);
                            intent.putExtra ("from_type",1);
                            intent.putExtra ("isFirstRequest",true);
                            if (!TextUtils.isEmpty (id)) {
                                intent.putExtra ("id", id);
                            }
                            startActivity (intent);
                            break alarmsCategory;
                        case "四令验收":
                            intent = new Intent (context,MainAcceptanceActivity2.class);
                            intent.putExtra ("from_type",1);
                            intent.putExtra ("isFirstRequest",true);
                            if (!TextUtils.isEmpty (id)) {
                                intent.putExtra ("id", id);
                            }
                            startActivity (intent);
                            break alarmsCategory;
                        case "作业票审核":
                            intent = new Intent (context,MainStartUpCardReviewListActivity.class);
                            intent.putExtra ("from_type",1);
                            intent.putExtra ("isFirstRequest",true);
                            if (!TextUtils.isEmpty (id)) {
                                intent.putExtra ("id", id);
                            }
                            startActivity (intent);
                            break alarmsCategory;
                        case "作业票验收":
                            intent = new Intent (context,MainAcceptanceActivity.class);
                            intent.putExtra ("from_type",1);
                            intent.putExtra ("isFirstRequest",true);
                            if (!TextUtils.isEmpty (id)) {
                                intent.putExtra ("id", id);
                            }
                            startActivity (intent);
                            break alarmsCategory;
                        // The alarm routes all open BehaviorReportManagerActivity, each with its
                        // own navigation_type string and title. This one shares its title with the
                        // "违规行为告警" route but uses a different navigation_type.
                        case "电子围栏告警":
                            intent = new Intent(context,BehaviorReportManagerActivity.class);
                            intent.putExtra("navigation_type", "5");
                            intent.putExtra("title", "违规行为告警");
                            intent.putExtra ("from_type",1);
                            intent.putExtra ("isFirstRequest",true);
                            if (!TextUtils.isEmpty (id)) {
                                intent.putExtra ("id", id);
                            }
                            startActivity (intent);
                            break alarmsCategory;
                        case "气体泄漏探测":
                            intent = new Intent(context,BehaviorReportManagerActivity.class);
                            intent.putExtra("navigation_type", "3");
                            intent.putExtra("title", "气体泄漏告警");
                            intent.putExtra ("from_type",1);
                            intent.putExtra ("isFirstRequest",true);
                            if (!TextUtils.isEmpty (id)) {
                                intent.putExtra ("id", id);
                            }
                            startActivity (intent);
                            break alarmsCategory;
                        case "工艺生产报警优化":
                            intent = new Intent(context,BehaviorReportManagerActivity.class);
                            intent.putExtra("navigation_type", "4");
                            intent.putExtra("title", "工艺生产告警");
                            intent.putExtra ("from_type",1);
                            intent.putExtra ("isFirstRequest",true);
                            if (!TextUtils.isEmpty (id)) {
                                intent.putExtra ("id", id);
                            }
                            startActivity (intent);
                            break alarmsCategory;
                        case "异常状态告警":
                            intent = new Intent(context,BehaviorReportManagerActivity.class);
                            intent.putExtra("navigation_type", "2");
                            intent.putExtra("title", "异常状态告警");
                            intent.putExtra ("from_type",1);
                            intent.putExtra ("isFirstRequest",true);
                            if (!TextUtils.isEmpty (id)) {
                                intent.putExtra ("id", id);
                            }
                            startActivity (intent);
                            break alarmsCategory;
                        case "违规行为告警":
                            intent = new Intent(context,BehaviorReportManagerActivity.class);
                            intent.putExtra("navigation_type", "1");
                            intent.putExtra("title", "违规行为告警");
                            intent.putExtra ("from_type",1);
                            intent.putExtra ("isFirstRequest",true);
                            if (!TextUtils.isEmpty (id)) {
                                intent.putExtra ("id", id);
                            }
                            startActivity (intent);
                            break alarmsCategory;
                        // Same target as the alarm routes above, with navigation_type "6" and its
                        // own title.
                        case "告警处理":
                            intent = new Intent (context,BehaviorReportManagerActivity.class);
                            intent.putExtra ("navigation_type", "6");
                            intent.putExtra("title", "设备预测性维修");
                            intent.putExtra ("from_type",1);
                            intent.putExtra ("isFirstRequest",true);
                            if (!TextUtils.isEmpty (id)) {
                                intent.putExtra ("id", id);
                            }
                            startActivity (intent);
                            break alarmsCategory;
                        // The hidden-trouble task routes open HiddenTroubleActivity with a fixed
                        // tabName for each task name.
                        case "智能巡检-隐患治理任务":
                            intent = new Intent(context, HiddenTroubleActivity.class);
                            intent.putExtra("tabName","智能巡检");
                            intent.putExtra ("from_type",1);
                            intent.putExtra ("isFirstRequest",true);
                            if (!TextUtils.isEmpty (id)) {
                                intent.putExtra ("id", id);
                            }
                            startActivity (intent);
                            break alarmsCategory;
                        case "双重预防-隐患治理任务":
                            intent = new Intent(context, HiddenTroubleActivity.class);
                            intent.putExtra("tabName","周期排查卡");
                            intent.putExtra ("from_type",1);
                            intent.putExtra ("isFirstRequest",true);
                            if (!TextUtils.isEmpty (id)) {
                                intent.putExtra ("id", id);
                            }
                            startActivity (intent);
                            break alarmsCategory;
                        case "政府专项检查-隐患治理任务":
                            //政府专项检查
                            intent = new Intent(context, HiddenTroubleActivity.class);
                            intent.putExtra("tabName","专项检查");
                            intent.putExtra ("from_type",1);
                            intent.putExtra ("isFirstRequest",true);
                            if (!TextUtils.isEmpty (id)) {
                                intent.putExtra ("id", id);
                            }
                            startActivity (intent);
                            break alarmsCategory;
                        // The exam route sends the shared extras to MyExamActivity.
                        case "考试":
                            intent = new Intent (context, MyExamActivity.class);
                            intent.putExtra ("from_type",1);
                            intent.putExtra ("isFirstRequest",true);
                            if (!TextUtils.isEmpty (id)) {
                                intent.putExtra ("id", id);
                            }
                            startActivity (intent);
                            break alarmsCategory;
                        case "课程学习":
                            // Course study does not open a screen directly; jumpByUiConfig first
                            // makes a network request, and the screen it opens depends on the
                            // returned flag.
                            jumpByUiConfig(id);
                            break alarmsCategory;
                        // tabType "1" to "7" select a tabName, other non-empty values fall back to
                        // tabNames.get(0), and an empty tabType sends no tabName at all.
                        case "隐患整改":
                            intent = new Intent(context, HiddenTroubleActivity.class);
                            if (!TextUtils.isEmpty(tabType)) {
                                switch (tabType) {
                                    case "1":
                                        intent.putExtra("tabName", "周期排查卡");
                                        break;
                                    case "2":
                                        intent.putExtra("tabName", "智能巡检");
                                        break;
                                    case "3":
                                        intent.putExtra("tabName", "随手拍");
                                        break;
                                    case "4":
                                        intent.putExtra("tabName", "专家排查");
                                        break;
                                    case "5":
                                        intent.putExtra("tabName", "安全物联");
                                        break;
                                    case "6":
                                        intent.putExtra("tabName", "专项检查");
                                        break;
                                    case "7":
                                        intent.putExtra("tabName", "动工检查卡");
                                        break;
                                    default:
                                        // 未知类型时选第一个tabName
                                        intent.putExtra("tabName", tabNames.get(0));
                                        break;
                                }
                            }
                            intent.putExtra ("from_type",1 );
                            intent.putExtra ("isFirstRequest",true);
                            // The three hidden-trouble routes differ only in reform_status:
                            // rectification sends "1", acceptance "2" and assessment "4".
                            intent.putExtra ("reform_status", "1");
                            if (!TextUtils.isEmpty (id)) {
                                intent.putExtra ("id", id);
                            }
                            startActivity (intent);
                            break alarmsCategory;
                        // Same tabType mapping as the rectification route, with reform_status "2".
                        case "隐患验收":
                            intent = new Intent (context,HiddenTroubleActivity.class);
                            if (!TextUtils.isEmpty(tabType)) {
                                switch (tabType) {
                                    case "1":
                                        intent.putExtra("tabName", "周期排查卡");
                                        break;
                                    case "2":
                                        intent.putExtra("tabName", "智能巡检");
                                        break;
                                    case "3":
                                        intent.putExtra("tabName", "随手拍");
                                        break;
                                    case "4":
                                        intent.putExtra("tabName", "专家排查");
                                        break;
                                    case "5":
                                        intent.putExtra("tabName", "安全物联");
                                        break;
                                    case "6":
                                        intent.putExtra("tabName", "专项检查");
                                        break;
                                    case "7":
                                        intent.putExtra("tabName", "动工检查卡");
                                        break;
                                    default:
                                        // 未知类型时选第一个tabName
                                        intent.putExtra("tabName", tabNames.get(0));
                                        break;
                                }
                            }
                            intent.putExtra ("from_type",1 );
                            intent.putExtra ("isFirstRequest",true);
                            intent.putExtra ("reform_status", "2");
                            if (!TextUtils.isEmpty (id)) {
                                intent.putExtra ("id", id);
                            }
                            startActivity (intent);
                            break alarmsCategory;
                        // Same tabType mapping again, with reform_status "4".
                        case "隐患评估":
                            intent = new Intent (context,HiddenTroubleActivity.class);
                            if (!TextUtils.isEmpty(tabType)) {
                                switch (tabType) {
                                    case "1":
                                        intent.putExtra("tabName", "周期排查卡");
                                        break;
                                    case "2":
                                        intent.putExtra("tabName", "智能巡检");
                                        break;
                                    case "3":
                                        intent.putExtra("tabName", "随手拍");
                                        break;
                                    case "4":
                                        intent.putExtra("tabName", "专家排查");
                                        break;
                                    case "5":
                                        intent.putExtra("tabName", "安全物联");
                                        break;
                                    case "6":
                                        intent.putExtra("tabName", "专项检查");
                                        break;
                                    case "7":
                                        intent.putExtra("tabName", "动工检查卡");
                                        break;
                                    default:
                                        // 未知类型时选第一个tabName
                                        intent.putExtra("tabName", tabNames.get(0));
                                        break;
                                }
                            }
                            intent.putExtra ("from_type",1 );
                            intent.putExtra ("isFirstRequest",true);
                            intent.putExtra ("reform_status", "4");
                            if (!TextUtils.isEmpty (id)) {
                                intent.putExtra ("id", id);
                            }
                            startActivity (intent);
                            break alarmsCategory;
                        // Opens the maintenance task screen with fixed status, title and
                        // business_id values along with the shared extras.
                        case "保养工单":
                            intent = new Intent (context, MaintenanceTasksActivity.class);
                            intent.putExtra ("status", "0");
                            intent.putExtra ("title","保养工单");
                            intent.putExtra ("business_id","170");
                            intent.putExtra ("from_type",1);
                            intent.putExtra ("isFirstRequest",true);
                            if (!TextUtils.isEmpty (id)) {
                                intent.putExtra ("id", id);
                            }
                            startActivity (intent);
                            break alarmsCategory;
                        // Needs an id like the repair routes and reuses RepairVerifyActivity with
                        // from_type 4.
                        case "保养验收":
                            if(!TextUtils.isEmpty (id)) {
                                intent = new Intent (context, RepairVerifyActivity.class);
                                intent.putExtra ("from_type", 4);
                                if (!TextUtils.isEmpty (id)) {
                                    intent.putExtra ("id", id);
                                }
                                startActivity (intent);
                            }else{
                                showToast ("id不能为空！");
                            }
                            break alarmsCategory;
                        // Opens the same report screen as the inspection routes, with type 1 and
                        // check_set_type "3".
                        case "专项排查任务":
                            intent = new Intent (context,CheckCardReportActivity.class);
                            intent.putExtra ("type",1);
                            intent.putExtra ("check_set_type", "3");//专项排查
                            intent.putExtra ("from_type",1);
                            intent.putExtra ("isFirstRequest",true);
                            if (!TextUtils.isEmpty (id)) {
                                intent.putExtra ("id", id);
                            }
                            startActivity (intent);
                            break alarmsCategory;
                    }
                }
            }
        };
        //适配器里的事件结束

        swipeRecycleView.setOnLoadListener (new SwipeRecyclerView.OnLoadListener () {
            //上拉加载更多
            @Override
            public void onLoadMore() {
                // Moves to the next page so that getData appends instead of clearing.
                pageIndex++;
                getData ();
            }
            //下拉刷新
            @Override
            public void onRefresh() {
                // Resets to the first page so that getData clears both lists before rebuilding
                // them.
                pageIndex = FIRST_PAGE;
                getData ();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes every activity result on to UMShareAPI as well, before the filter result is
        // handled.
        super.onActivityResult (requestCode, resultCode, data);
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
        // 筛选页返回的结果
        if (resultCode == 2 && requestCode == 1) {
            // The filter values come back as one serializable HashMap under "result"; a missing
            // map changes nothing.
            HashMap<String,Object> result =(HashMap<String,Object>)data.getSerializableExtra ("result");
            if(result!=null) {
                // 在这里处理返回的结果
                tabIndex=(int)result.get ("type");
                statusFilter = (String) result.get("status");
                optionStatusFilter=(String) result.get ("option_status");
                startTime = (String) result.get("start_time");
                endTime = (String) result.get("end_time");
                zoneFilter = (ChooseAreaZoneFilter)result.get ("zoneBeanList");
                hasChild = (int) result.get("hasChild");
                // When "user_ids" is absent, the previous user choice stays in effect, while
                // userIdsName below is overwritten either way.
                if(result.get ("user_ids")!=null) {
                    userIds = (ArrayList<String>) result.get ("user_ids");
                }
                userIdsName=(String) result.get ("user_ids_name");
                // A filter change always reloads from the first page, so the old rows are cleared.
                pageIndex=FIRST_PAGE;
                getData ();
            }

        }
    }

    @OnClick({R.id.tv_total_filter})
    public void onClick(View v) {
        switch (v.getId ()) {
            //跳转 TodoFilterActivity
            case R.id.tv_total_filter:
                // Sends the current filter state so the filter screen can show it, under the same
                // keys that onActivityResult reads back.
                Intent intent = new Intent(mContext, TodoFilterActivity.class);
                intent.putExtra("type", tabIndex);
                intent.putExtra("status", statusFilter);
                intent.putExtra("option_status", optionStatusFilter);
                intent.putExtra("start_time", startTime);
                intent.putExtra("end_time", endTime);
                intent.putExtra("hasChild", hasChild);
                intent.putExtra ("zoneBeanList",zoneFilter);
                intent.putExtra ("user_ids",userIds);
                intent.putExtra ("user_ids_name",userIdsName);
                // Request code 1 is the value onActivityResult checks for.
                startActivityForResult(intent,1);
                break;
        }
    }

    @Override
    public void initView(View convertView) {
        // Arguments come from newInstance; without them tabIndex stays 0 and workBenchName stays
        // null, which means every category is shown.
        Bundle bundle = getArguments();
        if (bundle != null) {
            tabIndex=bundle.getInt ("index");
            workBenchName=bundle.getString ("name");
        }
        // Must be set before any filtering runs, because the option filters call equals on it.
        currentUserId=SpUtils.getString(mContext, "user_id","");
        tv_total_filter.setVisibility (View.VISIBLE);
        // Shows a zero total until the first successful load replaces it.
        tv_total_count.setText (Html.fromHtml ("<font color=\"#D8232A\">" +0 + "</font>条待办任务"));
        // getData needs gson to parse the item content, so this has to run before the first
        // successful response.
        gson = new Gson();
    }

    //刷新
    @Override
    public void onResume() {
        // Reloads with the current pageIndex, which is not reset here; the lists are cleared only
        // if it is still the first page.
        super.onResume();
        //刷新待办的统计数据
        getData ();
    }

    /**
     * EventBus delivers this on the main thread, so the reload and the later view updates start on
     * the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event){
        // Events with any other action are ignored.
        if(event.getAction ().equals (REFRESH)){
            pageIndex=FIRST_PAGE;
            //刷新待办的统计数据
            getData ();
        }
    }
}
