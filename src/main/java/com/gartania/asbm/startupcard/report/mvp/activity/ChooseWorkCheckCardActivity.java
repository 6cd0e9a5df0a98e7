/*
 * Shows the work check cards for one work type and lets the user tick cards and their check items,
 * then forwards the ticked cards to ChooseCheckPersonActivity. getData sends firstType, secondType
 * and companyId to the server. initView fills these from the intent and preferences. Each page of
 * results is appended to dataList, which is handed to the adapter. Ticks passed in through the
 * "selectList" extra are re-applied to each page as it arrives. The select-all button, the row
 * callbacks and clearSelection all change the tick flags and selectedCount, then call
 * updateSelectionState to refresh the confirm label and the select-all box. Leaving with nothing
 * ticked posts a "clear_work_check_card" event.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.gartania.asbm.base.customview.dialog.AlertDialogToConnect;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.personmanage.mvp.activity.MainNavigationActivity;
import com.gartania.asbm.startupcard.report.adapter.ChooseWorkCheckCardAdapter;
import com.gartania.asbm.startupcard.report.bean.ChooseWorkCheckCardListBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.R;

/**
 * 选择动工检查卡
 */

public class ChooseWorkCheckCardActivity extends BaseActivity {
    /**
     * Action string that an incoming BundleMessageEvent must carry for refresh to reload the list.
     */
    public static final String REFRESH = "refresh";
    @BindView(com.veldelia.safe.R.id.iv_left)
    public ImageView ivLeft;
    @BindView(com.veldelia.safe.R.id.tv_title)
    public TextView tvTitle;
    @BindView(com.veldelia.safe.R.id.iv_right)
    public ImageView iv_right;
    @BindView(com.veldelia.safe.R.id.iv_search)
    public ImageView iv_search;
    @BindView(com.veldelia.safe.R.id.iv_title_help)
    public ImageView iv_title_help;
    @BindView(com.veldelia.safe.R.id.ll_delete)
    public LinearLayout ll_delete;
    @BindView(R.id.checkbox)
    public ImageView checkbox;
    @BindView(com.veldelia.safe.R.id.tv_all)
    public TextView tv_all;
    @BindView(com.veldelia.safe.R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(com.veldelia.safe.R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(com.veldelia.safe.R.id.tv_delete)
    public TextView tv_delete;
    @BindView(com.veldelia.safe.R.id.viewSwitcher)
    public ViewSwitcher viewSwitcher;
    @BindView(com.veldelia.safe.R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(com.veldelia.safe.R.id.tv_none_hint)
    public TextView tv_none_hint;
    @BindView(com.veldelia.safe.R.id.tv_jump)
    public TextView tv_jump;
    @BindView(com.veldelia.safe.R.id.search_view)
    public EditText search_view;
    @BindView(com.veldelia.safe.R.id.tv_search)
    public TextView tv_search;
    @BindView(com.veldelia.safe.R.id.tv_set_is_usual)
    public TextView tv_set_is_usual;
    public Intent intent;
    /**
     * Holds every loaded page in order; it is given to the adapter in initData and cleared when
     * page 1 arrives.
     */
    private List<ChooseWorkCheckCardListBean.DataBean> dataList =new ArrayList<ChooseWorkCheckCardListBean.DataBean>();
    /**
     * Rebuilt on each confirm click; it holds only cards that have at least one ticked check item.
     */
    private ArrayList<ChooseWorkCheckCardListBean.DataBean> selectedItems=new ArrayList<ChooseWorkCheckCardListBean.DataBean>();
    private ChooseWorkCheckCardAdapter adapter;
    /**
     * Previous selection read from the "selectList" extra; it stays null when the extra is absent,
     * which the guard in onSuccess allows for.
     */
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> selectedArrs=new ArrayList<RequestStartUpSaveBean.CheckArrBean>();
    public String firstType = "0";//1：高处作业，2:临时用电，3、动火作业 4、受限空间5、吊装作业6、动土7、盲板抽堵 8、断路
    public String secondType ="0";//1:一级动火作业 2:二级动火 3:特级动火
    /**
     * Number of cards whose own selected flag is set; updateSelectionState compares it with the
     * list size to decide whether everything is selected.
     */
    public int selectedCount=0;
    public boolean allSelected = false;
    private ChooseWorkCheckCardAdapter.ViewClickListener viewClickListener;
    /**
     * Toggled between 0 and 1 by tv_set_is_usual and sent onward as the "is_usual" extra.
     */
    public int isUsual=0;
    private String companyId = "";//企业ID
    private String searchName ="";//要搜索的内容
    /**
     * One-based page index: load-more raises it, refresh and search reset it to 1, and a failed
     * request steps it back.
     */
    private int page = 1;
    /**
     * Page size; a response with fewer rows than this is treated as the last page.
     */
    private int listRows = 10;


    /**
     * 信息加载方法
     */
    private void getData(){
        // Query keys second_type and search_name are sent only when non-empty, so an empty search
        // returns the unfiltered list.
        HashMap<String, String> params =new HashMap<String, String>();
        params.put("company_id", companyId);
        params.put("first_type", firstType);
        if(!TextUtils.isEmpty(secondType)){
            params.put("second_type", secondType);
        }else{
            params.remove("second_type");
        }
        if (!TextUtils.isEmpty(searchName)) {
            params.put("search_name", searchName);
        }else{
            params.remove("search_name");
        }
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(listRows));
        // The callback below runs with the parsed response; both branches end by calling
        // complete() so the refresh indicator stops.
        presenter.getData(presenter.dataManager.getWorkCheckCardList(params),new BaseDataBridge<ChooseWorkCheckCardListBean>() {
            @Override
            public void onSuccess(final ChooseWorkCheckCardListBean login) {
                // Page 1 replaces the list, so selectedCount restarts here and is rebuilt by the
                // re-marking below; the count label shows the size of this response only.
                if (page == 1) {
                    dataList.clear();
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + login.getData().size() + "</font>条信息满足条件"));
                    selectedCount=0;
                }
                if (login.getData() != null && login.getData() != null && login.getData().size() > 0) {
                    // For each saved card, find the response card with the same card_id, copy its
                    // personArr, and tick each item whose item_id appears in the saved item_arr.
                    // Example: saved card A with items [x, y] and response card A with items [x,
                    // z] ticks only x, so childSelectedCount is 1, card A becomes selected and
                    // selectedCount rises by 1. The break stops at the first matching card.
                    if(selectedArrs!=null&&selectedArrs.size()>0){
                        for(int j=0;j<selectedArrs.size();j++){
                            for(int i=0;i<login.getData().size();i++){
                                if(selectedArrs.get(j).getCard_id().equals(login.getData().get(i).getCard_id())){
                                    login.getData().get(i).setPersonArr(selectedArrs.get(j).getPersonArr());
                                    int childSelectedCount=0;
                                    //当前Item下的所有二级的检查项
                                    if(selectedArrs.get(j).getItem_arr()!=null&&selectedArrs.get(j).getItem_arr().size()>0){
                                        for(int k=0;k<selectedArrs.get(j).getItem_arr().size();k++){
                                            if(login.getData().get(i).getItem_arr()!=null&&login.getData().get(i).getItem_arr().size()>0){
                                                for(int m=0;m<login.getData().get(i).getItem_arr().size();m++){
                                                    //selectedArrs.get(j).getItem_arr().get(k)为二级的检查项ID
                                                    if(selectedArrs.get(j).getItem_arr().get(k).equals(login.getData().get(i).getItem_arr().get(m).getItem_id())){
                                                        login.getData().get(i).getItem_arr().get(m).setSelected(true);
                                                        childSelectedCount++;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    if(childSelectedCount!=0) {
                                        login.getData().get(i).setSelected(true);//动工检查卡被选择
                                        selectedCount++;
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }

                // Appending after the re-marking keeps the restored ticks in the shared list.
                dataList.addAll(login.getData());
                // Only a fresh first page resets expansion (all rows collapsed, the first row
                // open), so later pages keep the user's open row.
                if (page == 1) {
                    if(dataList.size()!=0){
                        for(int i=0;i<dataList.size();i++){
                            dataList.get(i).setExpanded(false);
                        }
                        dataList.get(0).setExpanded(true);
                    }
                }

                // The first child is shown when anything has been loaded; otherwise the second
                // child is shown.
                if (dataList != null && dataList.size() > 0) {
                    viewSwitcher.setDisplayedChild(0);
                } else {
                    viewSwitcher.setDisplayedChild(1);
                }

                // A short page sets the "-- the end --" footer, and a full page clears it. Both
                // refresh the adapter and stop the loading indicator.
                if (login.getData().size() < listRows) {
                    adapter.notifyDataSetChanged();
                    //没有更多数据了
                    swipeRecycleView.onNoMore("-- the end --");
                    swipeRecycleView.complete();
                } else {
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("");
                    swipeRecycleView.complete();
                }
                // Refreshes the confirm count and the select-all icon from the selectedCount built
                // above.
                updateSelectionState();
            }

            @Override
            public void onFailure(Throwable t) {
                // Undoes the page increment from onLoadMore, so the next load-more asks for the
                // same page again; page 1 is left as is.
                if (page > 1) {
                    page--;
                }
                swipeRecycleView.complete();

            }

        } );
    }

    @Override
    public int bindLayout() {
        return com.veldelia.safe.R.layout.activity_choose_work_check_card;
    }

    @Override
    public void initData(Context context) {
        // getData depends on presenter, so it must be created before the getData call at the end
        // of this method.
        presenter = new BasePresenter<>(this, this, "user_baseurl");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));

        // The adapter takes whatever value viewClickListener holds at this moment.
        adapter = new ChooseWorkCheckCardAdapter(this,dataList,viewClickListener);
        swipeRecycleView.setAdapter(adapter);
        // Load-more is switched off here, so in practice paging beyond page 1 does not start from
        // scrolling.
        swipeRecycleView.setLoadMoreEnable(false);

        // This prompt text is the clickable tv_jump, handled in viewClick.
        tv_jump.setText(Html.fromHtml("暂无可选数据，请前往“<font color=\"#5AB44A\"><u>风险分级管控</u></font>”模块<br/>" +
                "关联动工检查卡"));
        getData();
    }

    @Override
    public void initEvent(Context context) {
        // The edit and delete callbacks do nothing. Group clicks act as an accordion, and tick
        // changes trigger a recount.
        viewClickListener=new ChooseWorkCheckCardAdapter.ViewClickListener() {
            @Override
            public void onEdit(String reportId,int groupPosition,int childPosition, String safe_check_title) {
            }

            @Override
            public void onDelete(String reportId,int groupPosition,int childPosition, String safe_check_title) {
            }

            @Override
            public void OnGroupClick(int groupPosition) {
                // Clicking an open row closes it. Clicking a closed row first closes all rows and
                // then opens it, so this path leaves at most one row open.
                if(adapter.dataLists.get(groupPosition).getExpanded()){
                    adapter.dataLists.get(groupPosition).setExpanded(!adapter.dataLists.get(groupPosition).getExpanded());
                }else{
                    //将其他的伸展变为收缩
                    for(int i=0;i<adapter.dataLists.size();i++){
                        adapter.dataLists.get(i).setExpanded(false);
                    }
                    //点击后展开
                    adapter.dataLists.get(groupPosition).setExpanded(true);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSelected(int position) {
                // Recounts from every card's flag instead of using position, so the count is right
                // whichever row changed.
                selectedCount=0;
                for(int i=0;i<adapter.dataLists.size();i++){
                    //有被选中的二级检查项key的动工检查卡
                    if(adapter.dataLists.get(i).isSelected()){
                        selectedCount++;
                    }
                }
                updateSelectionState();
            }
        };
        // Only clearing the box reloads, which restores the unfiltered list; non-empty text waits
        // for the keyboard action or the search icon. searchName still follows every keystroke
        // untrimmed.
        search_view.addTextChangedListener(new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchName = s.toString();
                if(searchName.length()<=0){
                    page=1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });
        search_view.setOnEditorActionListener((textView, actionId, event) -> {
            // Reacts to the keyboard send action or an Enter key. Requiring ACTION_UP (or no
            // event) keeps a hardware Enter press, which sends down and up, from searching twice.
            if(actionId == EditorInfo.IME_ACTION_SEND || (event!=null&&event.getKeyCode()== KeyEvent.KEYCODE_ENTER)){
                if(event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    hideKeyboard(search_view);
                    searchName = search_view.getText().toString().trim();
                    LogUtils.e("search : " + searchName);
                    // An empty trimmed query is refused with a toast, and the event is still
                    // consumed.
                    if (TextUtils.isEmpty(searchName)) {
                        showToast("搜索内容不能为空!");
                        return true;
                    }
                    page = 1;
                    getData();
                }
                return true;
            }
            return false;
        });
        // Load-more asks for the next page and appends; refresh restarts from page 1 and replaces
        // the list.
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }
        });
    }

    @Override
    public void initView(View convertView) {
        setStatusBar(com.veldelia.safe.R.color.runba_01);
        intent=getIntent();
        // The cast expects the caller to put an ArrayList of CheckArrBean under "selectList".
        selectedArrs= (ArrayList<RequestStartUpSaveBean.CheckArrBean>) intent.getSerializableExtra("selectList");
        firstType =intent.getStringExtra("first_type");
        secondType=intent.getStringExtra("second_type");
        // The company id comes from shared preferences, with an empty string when it is absent.
        companyId = SpUtils.getString(this, "company_id","");
        tvTitle.setText("选择动工检查卡");
        tv_search.setVisibility(View.GONE);

        iv_right.setVisibility(View.GONE);
        iv_title_help.setVisibility(View.VISIBLE);
        search_view.setHint("检查卡、检查项名称");
        // Picks the empty-list hint from firstType. For "3" it also uses secondType, falling back
        // to the general text when that is empty, "0" or unknown. An unmatched firstType leaves
        // the hint untouched.
        switch (firstType){
            case "1":
                tv_none_hint.setText("暂无高处作业检查卡,");
                break;
            case "2":
                tv_none_hint.setText("暂无临时用电作业检查卡,");
                break;
            case "3":
                if(!TextUtils.isEmpty(secondType)&&!"0".equals(secondType)){
                    switch (secondType){
                        case "1":
                            tv_none_hint.setText("暂无一级动火作业检查卡,");
                            break;
                        case "2":
                            tv_none_hint.setText("暂无二级动火作业检查卡,");
                            break;
                        case "3":
                            tv_none_hint.setText("暂无特级动火作业检查卡,");
                            break;
                        default:
                            tv_none_hint.setText("暂无动火作业检查卡,");
                            break;
                    }
                }else{
                    tv_none_hint.setText("暂无动火作业检查卡,");
                }
                break;
            case "4":
                tv_none_hint.setText("暂无受限空间作业检查卡,");
                break;
            case "5":
                tv_none_hint.setText("暂无吊装作业检查卡,");
                break;
            case "6":
                tv_none_hint.setText("暂无动土作业检查卡,");
                break;
            case "7":
                tv_none_hint.setText("暂无盲板抽堵作业检查卡,");
                break;
            case "8":
                tv_none_hint.setText("暂无断路作业检查卡,");
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Pressing back with no card selected posts "clear_work_check_card" so listeners can drop
        // an earlier selection; the default handling still runs afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!hasSelection()) {
                EventBus.getDefault().post(new BundleMessageEvent("", "clear_work_check_card"));
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在UI线程执行
    public void refresh(BundleMessageEvent messageEvent){
        // Reloads with the current page and search values; page is not reset here.
        if(messageEvent.getAction().equals(REFRESH)) {
            getData();
        }

}
    /**
     * True as soon as any card's own selected flag is set; item flags alone do not count.
     */
    private boolean hasSelection(){
        for(int i = 0; i< adapter.dataLists.size(); i++){
            if (adapter.dataLists.get(i).isSelected())
                return true;
        }
        return false;
    }
    //更新选择状态
    private void updateSelectionState(){
        // With an empty list, 0 == 0 makes allSelected true. The icon test below also requires a
        // non-empty list, so the box stays unticked in that case.
        allSelected=selectedCount== adapter.dataLists.size();
        tv_delete.setText("确认（"+selectedCount+"）");
        checkbox.setImageResource(allSelected&&adapter.dataLists.size()!=0? com.veldelia.safe.R.mipmap.ic_rect_green:com.veldelia.safe.R.mipmap.ic_rect_normal);
    }
    @OnClick({com.veldelia.safe.R.id.iv_left,com.veldelia.safe.R.id.iv_title_help,
            com.veldelia.safe.R.id.tv_cancel,com.veldelia.safe.R.id.tv_delete, com.veldelia.safe.R.id.tv_jump,
            com.veldelia.safe.R.id.tv_all, R.id.checkbox, com.veldelia.safe.R.id.iv_search,
            com.veldelia.safe.R.id.tv_set_is_usual
    })
    public void viewClick(View v) {
        switch (v.getId()) {
            // Acts as a toggle. When everything is selected it clears all ticks. Otherwise it
            // ticks every card and every item, so selectedCount ends equal to the card count. For
            // example, 4 cards give "确认（4）".
            case R.id.checkbox:
            case com.veldelia.safe.R.id.tv_all:
                if (allSelected) {
                    clearSelection();
                } else {
                    selectedCount = 0;
                    for (int i = 0; i < adapter.dataLists.size(); i++) {
                        adapter.dataLists.get(i).setSelected(true);
                        for (int j = 0; j < adapter.dataLists.get(i).getItem_arr().size(); j++) {
                            adapter.dataLists.get(i).getItem_arr().get(j).setSelected(true);
                        }
                        selectedCount++;
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectionState();
                }
                break;
            case com.veldelia.safe.R.id.tv_cancel:
                clearSelection();
                break;
           case com.veldelia.safe.R.id.tv_delete:
                // Confirm builds the outgoing list from item flags. Each card with at least one
                // ticked item is added, and its item_arr is replaced by the ticked items only. For
                // example, items a, b and c with only b ticked forward the card with item_arr [b].
                // The card object itself is added, so the card in the adapter list is trimmed too.
                selectedItems.clear();
                ArrayList<ChooseWorkCheckCardListBean.DataBean.ItemArrBean> child;
                for (int i = 0; i < adapter.dataLists.size(); i++) {
                    if (adapter.dataLists.get(i).getItem_arr()!=null&&adapter.dataLists.get(i).getItem_arr().size() > 0) {
                        child = new ArrayList<ChooseWorkCheckCardListBean.DataBean.ItemArrBean>();
                        for (int j = 0; j < adapter.dataLists.get(i).getItem_arr().size(); j++) {
                            if(adapter.dataLists.get(i).getItem_arr().get(j).isSelected()){
                                child.add(adapter.dataLists.get(i).getItem_arr().get(j));
                            }
                        }
                        if(child!=null&&child.size()>0&&child.size()<=adapter.dataLists.get(i).getItem_arr().size()) {//有二级元素选中
                            adapter.dataLists.get(i).setExpanded(true);//选中后进行响应点击后展开收缩，勿删
                            // Makes sure each forwarded card has at least one person row, adding a
                            // blank placeholder when personArr is null or empty.
                            if(adapter.dataLists.get(i).getPersonArr()==null){
                                ArrayList<ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean>list=new ArrayList<ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean>();
                                list.add(new ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean("","","",""));
                                adapter.dataLists.get(i).setPersonArr(list);
                            }else if(adapter.dataLists.get(i).getPersonArr().size()<=0){
                                adapter.dataLists.get(i).getPersonArr().add(new ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean("","","",""));
                            }
                            selectedItems.add(adapter.dataLists.get(i));
                            int idx=selectedItems.indexOf(adapter.dataLists.get(i));
                            if(idx!=-1) {
                                //还得赋值为原先的列表
                                selectedItems.get(idx).setItem_arr(child);
                            }
                        }
                    }
                }
                // Nothing ticked means nothing to forward, so the user stays on this screen.
                if (selectedItems.size() <= 0) {
                    showToast("请选择动工检查卡！");
                    return;
                }
                // Passes the usual flag and the trimmed cards on, then finishes so this screen is
                // not left in the back stack.
                Intent intent = new Intent(ChooseWorkCheckCardActivity.this, ChooseCheckPersonActivity.class);
                intent.putExtra("is_usual",isUsual);
                intent.putExtra("selectList", selectedItems);
                startActivity(intent);
                finish();
                break;
            case com.veldelia.safe.R.id.iv_search:
                // Uses searchName as the text watcher last stored it, untrimmed, unlike the
                // keyboard path, which trims.
                if (TextUtils.isEmpty(searchName)) {
                    showToast("搜索内容不能为空!");
                    return;
                }
                page = 1;
                getData();
                break;
            case com.veldelia.safe.R.id.iv_title_help:
                // A help dialog explaining the selection scope; its click callback only dismisses
                // it.
                AlertDialogToConnect connect = new AlertDialogToConnect(this,"可选范围：已关联风险点和分析单元的动工检查卡","取消","知道了",3);
                connect.setOnDialogClickLisenter(() -> connect.dismiss());
                connect.show();
                break;
            case com.veldelia.safe.R.id.iv_left:
                // Same rule as the back key: with nothing selected, announce that the selection is
                // cleared before closing.
                if (!hasSelection()) {
                    EventBus.getDefault().post(new BundleMessageEvent("", "clear_work_check_card"));
                }
                finish();
                break;
            case com.veldelia.safe.R.id.tv_jump://跳转
                // Reads the saved navigation list; at least one entry opens
                // MainNavigationActivity, otherwise NoHavePermissionActivity.
                List<ResponseUserInfoBean.DataBean.NavBean> naviData = SpUtils.getDataList(this, "navigation_list", ResponseUserInfoBean.DataBean.NavBean.class);
                Intent intentOne;
                if(naviData.size()>=1) {
                    intentOne = new Intent(this, MainNavigationActivity.class);
                }else{
                    intentOne = new Intent(this, NoHavePermissionActivity.class);
                }
                startActivity(intentOne);
                break;
            case com.veldelia.safe.R.id.tv_set_is_usual:
                // The usual flag can only be set once a card is selected. Each branch swaps the
                // check icon and flips isUsual.
                if (!hasSelection()) {
                    showToast("请先选择动工检查卡！");
                    return;
                }
                if (isUsual == 0) {
                    Drawable drawable = getResources().getDrawable(com.veldelia.safe.R.mipmap.ic_single_check_green);
                    // setCompoundDrawables draws using the drawable's bounds, so they are set to
                    // its natural size first; the padding is 5 dp converted to pixels.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_set_is_usual.setCompoundDrawables(drawable, null, null, null);
                    tv_set_is_usual.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 5));
                    isUsual = 1;
                } else {
                    Drawable drawable = getResources().getDrawable(com.veldelia.safe.R.mipmap.ic_single_check_normal);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_set_is_usual.setCompoundDrawables(drawable, null, null, null);
                    tv_set_is_usual.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 5));
                    isUsual = 0;
                }
                break;
        }
    }
    //清除选择
    private void clearSelection(){
        // Resets every card flag and every item flag, then refreshes the list and the confirm
        // label, which drops to "确认（0）".
        selectedCount = 0;
        if(adapter!=null) {
            if (adapter.dataLists != null) {
                for (int i = 0; i < adapter.dataLists.size(); i++) {
                    adapter.dataLists.get(i).setSelected(false);
                    for (int j = 0; j < adapter.dataLists.get(i).getItem_arr().size(); j++) {
                        adapter.dataLists.get(i).getItem_arr().get(j).setSelected(false);
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        updateSelectionState();
    }
}
