/*
 * Shows a paged list of card content templates in one of two modes, chosen by the "type" extra:
 * mode 0 or any other value, each with its own title, search hint and permission keys. Each load
 * runs through getData, which builds one shared cardRequest from the fields page, list_rows,
 * searchName, filterType and the stored company and group ids. It posts the request through the
 * presenter and either replaces or extends listBeans, the list the adapter displays.
 * Pull-to-refresh, search, the filter dialog, deletion and the REFRESH_CARD_CONTENT event all
 * reset or advance page and then call getData.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.RVChooseRectificationStatusAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.meetingmanager.scheduling.adapter.EmergencyCardContentAdapter;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseCardTemplatesListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.RequestCardTemplatesBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EmergencyCardContent extends BaseActivity {
    public Intent intent;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.rl_list)
    public SwipeRecyclerView rl_list;
    /**
     * Mode from the intent: 0 picks the first permission keys and titles, and any other value
     * picks the second set and forces filterType to 2.
     */
    public int type;
    public EmergencyCardContentAdapter adapter;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.rl_search)
    public RelativeLayout rl_search;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.ll_total_count)
    public LinearLayout ll_total_count;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    public String companyId;
    public String groupId;
    @BindView(R.id.ll_no_auth)
    public LinearLayout ll_no_auth;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    public RequestCardTemplatesBean cardRequest;
    /**
     * Sent as the request type; the values 0, 1 and 2 match the three buttons in the filter
     * dialog.
     */
    public int filterType = 0;
    /**
     * Id of the chosen period option, "0" to "5", kept as a string so the dialog options can
     * compare against it; it is parsed to an int only when the filter is confirmed.
     */
    public String periodId = "0";
    /**
     * One-based page number; each reset to 1 makes the next response replace the list instead of
     * being appended to it.
     */
    public int page = 1;
    /**
     * Page size; a response shorter than this marks the end of the list.
     */
    public int list_rows = 10;
    private String searchName = "";
    /**
     * The same instance is given to the adapter and is only changed in place, so
     * notifyDataSetChanged shows the changes; the delete-confirm listener also reads ids from it
     * by position.
     */
    public List<ResponseCardTemplatesListBean.DataBean.ListBean> listBeans = new ArrayList<>();
    @BindView(R.id.tv_add)
    public TextView tv_add;
    /**
     * Built once on the first dialog opening and reused, so the period selection survives between
     * openings.
     */
    private List<RectificationBean> filterOptions = new ArrayList<>();
    //刷新内容
    public static final String REFRESH_CARD_CONTENT = "refresh_card_content";
    private ResponseUserInfoBean.DataBean.NavBean.ChildBean.TemplateBean template;

    @Override
    public int bindLayout() {
        return R.layout.activity_emergency_card_content_asbm;
    }

    @Override
    public void initData(Context mContext) {
        presenter = new BasePresenter<>(this, this, "user_baseurl");
        cardRequest = new RequestCardTemplatesBean();
        companyId = SpUtils.getString(EmergencyCardContent.this, "company_id", "");
        groupId = SpUtils.getString(EmergencyCardContent.this, "group_id", "");
        rl_list.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new EmergencyCardContentAdapter(mContext, listBeans, adapterListener);
        rl_list.setAdapter(adapter);
        // Both ids must be stored as integer strings: with the empty default, Integer.parseInt
        // throws NumberFormatException.
        cardRequest.setCompany_id(Integer.parseInt(companyId));
        cardRequest.setGroup_id(Integer.parseInt(groupId));
        getData();
    }

    @Override
    public void initEvent(Context mContext) {

        // Load-more advances page, and refresh goes back to page 1; getData's success handler uses
        // page to decide whether to append or replace.
        rl_list.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                page ++;
                getData();
            }

            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }
        });
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field drops the search and reloads the unfiltered first page;
                // typing only records the text, and no request is sent until the keyboard action
                // or the search icon.
                if (TextUtils.isEmpty(s)) {
                    searchName = "";
                    hideKeyboard(search_view);
                    page = 1;
                    getData();
                } else {
                    searchName = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        search_view.setOnEditorActionListener((v, actionId, keyEvent) -> {
            // Handles both the IME send action and a hardware Enter key; for a real key event only
            // ACTION_UP searches, so one press does not search twice, and returning true consumes
            // both down and up.
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // Soft keyboard actions arrive without a key event
                if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    hideKeyboard(search_view);
                    // Trimmed here, while the search icon uses the untrimmed text kept by the
                    // watcher, so input made only of spaces is rejected here but searched on the
                    // icon.
                    searchName = search_view.getText().toString().trim();
                    LogUtils.e("search : " + searchName);
                    if (TextUtils.isEmpty(searchName)) {
                        showToast("搜索内容不能为空!");
                    } else {
                        page = 1;
                        getData();
                    }
                }
                return true;
            }
            return false;
        });
        iv_search.setOnClickListener(v -> {
            if (TextUtils.isEmpty(searchName)) {
                showToast("搜索内容不能为空!");
            } else {
                page = 1;
                getData();
            }
        });
        adapterListener = new EmergencyCardContentClosure3(this, mContext);
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // Missing extra defaults to mode 0.
        type = intent.getIntExtra("type", 0);
        template = (ResponseUserInfoBean.DataBean.NavBean.ChildBean.TemplateBean) intent.getSerializableExtra("template");
        ivRight.setVisibility(View.INVISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("从其他来源复制");
        tvRight.setTextSize(12);
        tvRight.setBackgroundResource(R.drawable.corners_2dp_border_button_green);
        if (type == 0) {
            tvTitle.setText("排查内容库");
            search_view.setHint("排查卡名称");
        } else {
            tvTitle.setText("检查内容库");
            search_view.setHint("检查卡名称");
            tv_search.setVisibility(View.GONE);
            // The filter button is hidden in this mode, so filterType stays 2 for every request.
            filterType = 2;
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_add, R.id.tv_search, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // Asks other screens to refresh before closing; the back key does the same in
                // onKeyDown.
                postRefreshEvent();
                finish();
                break;
            case R.id.tv_add:
                if (type == 0) {//排查卡
                    // Adding needs the APPOPERATE permission for the current mode; without it a
                    // no-permission screen opens instead.
                    if (!UserPermissionUtil.getPermission(getContext(), "TIJIANCARD", "TIJIANCONTENT", "APPOPERATE")) {
                        startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                        return;
                    }
                } else {//检查卡
                    if (!UserPermissionUtil.getPermission(getContext(), "AQSC", "JIANCHACONTENT", "APPOPERATE")) {
                        startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                        return;
                    }
                }
                Intent intent = new Intent(getContext(), EmergencyCardContentAddOrEdit.class);
                // "type" 0 is passed for a new item, "from_type" carries this screen's mode, and
                // "work_type" 2 is added only outside mode 0.
                intent.putExtra("type", 0);
                intent.putExtra("from_type", type);
                if(type == 1){
                    intent.putExtra("work_type", 2);
                }
                startActivity(intent);
                break;
            case R.id.tv_search:
                showFilterDialog();
                break;
            case R.id.tv_right: // 从其他来源复制
                Intent copyIntent = new Intent(getContext(), EmergencyCardCopyOtherSourceActivity.class);
                copyIntent.putExtra("type", type);
                startActivity(copyIntent);
                break;
        }
    }

    private void postRefreshEvent() {
        // The action "refresh" differs from REFRESH_CARD_CONTENT, so this activity's own refresh()
        // ignores the event.
        EventBus.getDefault().post(new BundleMessageEvent("", "refresh"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            postRefreshEvent();
            finish();
        }
        // After finishing, the back key still goes to the superclass handler.
        return super.onKeyDown(keyCode, event);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void showFilterDialog() {
        Dialog dialog = new Dialog(EmergencyCardContent.this, R.style.DialogTheme);
        View inflate = View.inflate(this, R.layout.dialog_check_store_select, null);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;// 高度
        // Full width and content height, applied through the dialog's window attributes.
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);//外部点击取消
        dialog.show();
        dialogWindow.setGravity(Gravity.CENTER);
        RecyclerView rv = dialog.findViewById(R.id.rv_range);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        // Six period options with ids "0" to "5"; the one whose id equals periodId starts checked,
        // so a fresh screen checks "不限".
        if (filterOptions.size() <= 0) {
            RectificationBean rectificationBean = new RectificationBean();
            rectificationBean.setChecked("0".equals(periodId));
            rectificationBean.setId("0");
            rectificationBean.setName("不限");
            filterOptions.add(rectificationBean);

            RectificationBean rectificationBeanDay = new RectificationBean();
            rectificationBeanDay.setChecked("1".equals(periodId));
            rectificationBeanDay.setId("1");
            rectificationBeanDay.setName("日");
            filterOptions.add(rectificationBeanDay);

            RectificationBean rectificationBeanWeek = new RectificationBean();
            rectificationBeanWeek.setChecked("2".equals(periodId));
            rectificationBeanWeek.setId("2");
            rectificationBeanWeek.setName("周");
            filterOptions.add(rectificationBeanWeek);

            RectificationBean rectificationBeanMonth = new RectificationBean();
            rectificationBeanMonth.setChecked("3".equals(periodId));
            rectificationBeanMonth.setId("3");
            rectificationBeanMonth.setName("月");
            filterOptions.add(rectificationBeanMonth);

            RectificationBean rectificationBeanFrequency = new RectificationBean();
            rectificationBeanFrequency.setChecked("4".equals(periodId));
            rectificationBeanFrequency.setId("4");
            rectificationBeanFrequency.setName("季");
            filterOptions.add(rectificationBeanFrequency);

            RectificationBean rectificationBeanYear = new RectificationBean();
            rectificationBeanYear.setChecked("5".equals(periodId));
            rectificationBeanYear.setId("5");
            rectificationBeanYear.setName("年");
            filterOptions.add(rectificationBeanYear);
        }
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        rv.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12f), DisplayUtil.dip2px(this, 10f), Color.WHITE));
        RVChooseRectificationStatusAdapter adapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, filterOptions);
        rv.setAdapter(adapter);
        TextView tv_none = dialog.findViewById(R.id.tv_physical_card_none);
        TextView tv_range = dialog.findViewById(R.id.tv_physical_card_range);
        TextView tv_check = dialog.findViewById(R.id.tv_physical_card_check);
        tv_none.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        tv_none.setTextColor(getResources().getColor(R.color.color_666666));
        tv_range.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        tv_range.setTextColor(getResources().getColor(R.color.color_666666));
        tv_range.setText("周期排查卡");
        tv_check.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        tv_check.setTextColor(getResources().getColor(R.color.color_666666));
        // Highlights the button for the current filterType; any other value leaves all three
        // plain.
        switch (filterType) {
            case 0:
                tv_none.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                tv_none.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:
                tv_range.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                tv_range.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                tv_check.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                tv_check.setTextColor(getResources().getColor(R.color.white));
                break;
        }
        dialog.findViewById(R.id.tv_physical_card_none).setOnClickListener(v -> {
            tv_none.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
            tv_range.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
            tv_check.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
            tv_none.setTextColor(getResources().getColor(R.color.white));
            tv_range.setTextColor(getResources().getColor(R.color.color_666666));
            tv_check.setTextColor(getResources().getColor(R.color.color_666666));
            // Each type button writes filterType at once, so the choice reaches the next getData
            // even if the dialog is dismissed without confirming.
            filterType = 0;
        });
        tv_range.setOnClickListener(v -> {
            tv_none.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
            tv_range.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
            tv_check.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
            tv_none.setTextColor(getResources().getColor(R.color.color_666666));
            tv_range.setTextColor(getResources().getColor(R.color.white));
            tv_check.setTextColor(getResources().getColor(R.color.color_666666));
            filterType = 1;
        });
        tv_check.setOnClickListener(v -> {
            tv_none.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
            tv_range.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
            tv_check.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
            tv_none.setTextColor(getResources().getColor(R.color.color_666666));
            tv_range.setTextColor(getResources().getColor(R.color.color_666666));
            tv_check.setTextColor(getResources().getColor(R.color.white));
            filterType = 2;
        });
        // Reset checks only the first period option and sets filterType and periodId back to 0,
        // but sends no request until confirm is pressed.
        dialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(view -> {
            if (filterOptions != null && filterOptions.size() > 0) {
                for (int k = 0; k < filterOptions.size(); k++) {
                    filterOptions.get(k).setChecked(false);
                }
                filterOptions.get(0).setChecked(true);
            }
            adapter.notifyDataSetChanged();
            tv_none.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
            tv_none.setTextColor(getResources().getColor(R.color.white));
            tv_range.setTextColor(getResources().getColor(R.color.color_666666));
            tv_range.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
            tv_check.setTextColor(getResources().getColor(R.color.color_666666));
            tv_check.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
            filterType = 0;
            periodId = "0";
        });
        dialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(view -> {
            if (filterOptions != null && filterOptions.size() > 0) {
                // The last checked option wins, and if none is checked periodId keeps its earlier
                // value; for example, with "周" checked periodId becomes "2" and period_id is sent
                // as 2.
                for (int k = 0; k < filterOptions.size(); k++) {
                    if (filterOptions.get(k).isChecked()) {
                        periodId = filterOptions.get(k).getId();
                    }
                }
            }
            // period_id is set only here and stays in cardRequest for every later page and search.
            cardRequest.setPeriod_id(Integer.parseInt(periodId));
            page = 1;
            getData();
            dialog.dismiss();
        });
    }

    /**
     * 接收到事件之后的处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BundleMessageEvent event) {
        // Reloads from page 1 so the list reflects changes made on other screens.
        if (event.getAction().equals(REFRESH_CARD_CONTENT)) {
            //刷新列表
            page = 1;
            getData();
        }
    }

    @SuppressLint("SetTextI18n")
    public void getData() {
        if (type == 0) {//排查卡
            if (!UserPermissionUtil.getPermission(getContext(), "TIJIANCARD", "TIJIANCONTENT", "APPVIEW")) {
                rl_search.setVisibility(View.GONE);
                ll_total_count.setVisibility(View.GONE);
                rl_list.setVisibility(View.GONE);
                tv_add.setVisibility(View.GONE);
                ll_no_auth.setVisibility(View.VISIBLE);
                return;
            }
        } else {//检查卡
            if (!UserPermissionUtil.getPermission(getContext(), "AQSC", "JIANCHACONTENT", "APPVIEW")) {
                rl_search.setVisibility(View.GONE);
                ll_total_count.setVisibility(View.GONE);
                rl_list.setVisibility(View.GONE);
                tv_add.setVisibility(View.GONE);
                ll_no_auth.setVisibility(View.VISIBLE);
                return;
            }
        }
        // Every field is written again on each call because cardRequest is shared by all loads.
        cardRequest.setIs_common(0);
        cardRequest.setP(page);
        cardRequest.setListRows(list_rows);
        cardRequest.setName(searchName);
        cardRequest.setType(filterType);
        presenter.getData(presenter.dataManager.getCardList(cardRequest), new BaseDataBridge<ResponseCardTemplatesListBean>() {
            @Override
            public void onSuccess(ResponseCardTemplatesListBean bean) {
                if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
                    // Page 1 replaces the list and updates the total count; later pages append.
                    if (page == 1) {
                        listBeans.clear();
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getCount() + "</font>" + "条信息满足条件"));
                    }
                    listBeans.addAll(bean.getData().getList());
                    // A short page ends paging: with list_rows 10 and 7 items returned, the end
                    // footer "-- the end --" is shown, while a full page clears the footer text.
                    if (bean.getData().getList().size() < list_rows) {
                        adapter.notifyDataSetChanged();
                        rl_list.onNoMore("-- the end --");
                        rl_list.complete();
                    } else {
                        adapter.notifyDataSetChanged();
                        rl_list.onNoMore("");
                        rl_list.complete();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Rolls back the page advanced by load-more, so the next load-more asks for the
                // same page again; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                rl_list.complete();
            }
        });
    }

    /**
     * Set in initEvent; the adapter gets the value this field holds when initData builds it.
     */
    public EmergencyCardContentAdapter.OnClickListener adapterListener;

    /**
     * Sends the content id for deletion and, on success, reloads from page 1, dropping any later
     * pages loaded before; a failure leaves the list unchanged.
     */
    public void deleteItem(int position, String contentId) {
        Map<String, String> map = new HashMap<>();
        map.put("id", contentId);
        presenter.getData(presenter.dataManager.deleteCardContent(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                page = 1;
                getData();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
