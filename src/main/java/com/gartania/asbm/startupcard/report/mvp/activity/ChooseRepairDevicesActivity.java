/*
 * Shows a paged, searchable and filterable list of equipment with check boxes and returns the
 * ticked items to the caller. initView reads the colour theme and caller data from the launching
 * intent, initData builds the presenter and adapter, and initEvent wires pull-to-refresh,
 * load-more and search. Refresh, search, the two EventBus actions and filtering all reset or
 * advance pageIndex before calling getData. Selection lives on the list beans themselves:
 * toggleItem, select-all and resetSelection change each bean's selected flag, set selectedCount
 * and then call updateSelectionUi, which derives allSelected, the counter text and the check icon.
 * Confirming copies the ticked beans into the result intent.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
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
import android.widget.ViewSwitcher;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.safecollege.view.AlertDialogCommon_I_Kown;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentFilterBean;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity.EquipmentManagerFilterActivity;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity.ViewEquipmentActivity;
import com.gartania.asbm.startupcard.report.adapter.ChooseRepairDevicesAdapter;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择设备列表页，确定后返回选中的设备
 */

public class ChooseRepairDevicesActivity extends BaseActivity {

    @BindView(R.id.include_toolbar)
    public View include_toolbar;

    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_right_help)
    public ImageView iv_right_help;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.viewSwitcher)
    public ViewSwitcher viewSwitcher;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.tv_hint)
    public TextView tv_hint;
    @BindView(R.id.tv_jump)
    public TextView tv_jump;

    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.cv_search)
    public CardView cv_search;
    @BindView(R.id.tv_filter)
    public TextView tv_filter;
    @BindView(R.id.ll_select_all)
    public LinearLayout ll_select_all;
    @BindView(R.id.iv_select)
    public ImageView iv_select;
    @BindView(R.id.ll_reset)
    public LinearLayout ll_reset;
    @BindView(R.id.ll_sure)
    public LinearLayout ll_sure;
    @BindView(R.id.tv_select_count)
    public TextView tv_select_count;

    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;

    /**
     * Page number, starting at 1; refresh, search and filter set it back to 1, and load-more adds
     * one.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Filter state copied from the last "equipment_filter" event; filterCode is empty when that
     * event's code was empty, and typeId starts at "0" until a filter is applied.
     */
    private String filterCode = "";
    private String typeId = "0";
    private String searchKeyword;

    private int listType;
    /**
     * Any value other than 0 takes the green branch both in initView and in updateSelectionUi.
     */
    private int titleType; //0 蓝色，1 绿色
    private String startTime;
    private String endTime;
    private String selfStartTime;
    private String selfEndTime;
    private String serialNumber;
    private String namePlate;
    private String hasNfc;
    /**
     * Set by toggleItem, select-all and resetSelection to the number of ticked beans in
     * adapter.beanList, each time just before updateSelectionUi reads it.
     */
    public int selectedCount = 0;               //选中数量
    public boolean allSelected = false;         //是否全选
    private Intent intent;
    private ChooseRepairDevicesAdapter adapter;
    private List<ResponseEquipmentManagerBean.DataBean.ListBean> beanList = new ArrayList<>();
    /**
     * Rebuilt from scratch on each confirm tap, so it holds only the beans ticked at that moment.
     */
    private ArrayList<ResponseEquipmentManagerBean.DataBean.ListBean> selectedBeans = new ArrayList<>();
    private ArrayList<String> selectedIds = new ArrayList<>();
    private ChooseRepairDevicesAdapter.OnClickListener itemClickListener;
    public ResponseEquipmentFilterBean filterBean;

    public HashMap<String, Object> params = new HashMap<>();

    @Override
    public void initData(Context context) {
        intent = getIntent();
        presenter = new BasePresenter(this, this, "URL_BASE_ADDRESS");

        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseRepairDevicesAdapter(this, listType, titleType, this.beanList, itemClickListener);
        swipeRecycleView.setAdapter(adapter);
        // Loads the first page, with pageIndex still at its initial 1.
        getData();

    }

    @Override
    public void initEvent(Context context) {
        // Row taps arrive as adapter positions and go to toggleItem.
        itemClickListener = this::toggleItem;


        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh starts again from the first page, while load-more asks for the
                // next one.
                pageIndex = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                pageIndex++;
                getData();
            }
        });

        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchKeyword = s.toString();
                // Only an emptied box triggers a reload, which brings back the unsearched list;
                // typing text alone starts no search, which waits for the keyboard action or the
                // search icon.
                if (searchKeyword.length() <= 0) {
                    hideKeyboard(search_view);
                    pageIndex = 1;
                    getData();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 点击搜索
        search_view.setOnEditorActionListener(this::onSearchAction);


    }


    @Override
    public void initView(View rootView) {
        intent = getIntent();
        titleType = intent.getIntExtra("titleType", 0);
        // Ids passed in by the caller under "selectedDataId"; the cast assumes an ArrayList of
        // strings was put there.
        selectedIds = (ArrayList<String>) intent.getSerializableExtra("selectedDataId");

        tv_title.setText("选择设备");

        iv_right.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        search_view.setHint("请输入设备名称（型号）、NFC ID");
        // Caps the search keyword at 30 characters.
        search_view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});


        // Html.fromHtml renders the coloured, underlined quick-add link; tv_hint and tv_jump both
        // open the add screen through viewClick.
        tv_hint.setText(Html.fromHtml("没有您要选的设备？" + "<font color=\"#0179FF\"><u>快速添加</u></font>"));
        // The configurable equipment label from Constants.template is used when present, otherwise
        // a fixed default label.
        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_qiyeshebei())) {
            tv_jump.setText(Html.fromHtml("暂无" + Constants.template.getTh_qiyeshebei() + "数据！" + "<br/><font color=\"#0179FF\"><u>快速添加</u></font>"));
        } else {
            tv_jump.setText(Html.fromHtml("暂无企业设备数据！" + "<br/><font color=\"#0179FF\"><u>快速添加</u></font>"));
        }

        // Theme 0 uses an immersive bar over a background image with the blue confirm button; any
        // other value uses a solid-colour status bar and the green button.
        if (titleType == 0) {
            //设置沉浸式
            ImmersionBar.with(this)
                    .titleBar(include_toolbar)
                    .navigationBarAlpha(1f)
                    .init();
            include_toolbar.setBackgroundResource(R.mipmap.ic_board_bg);

            ll_sure.setBackgroundResource(R.drawable.corners_border_button_blue);
        } else {
            //设置沉浸式
            setStatusBar(R.color.runba_01);
            include_toolbar.setBackgroundColor(getResources().getColor(R.color.runba_01));

            ll_sure.setBackgroundResource(R.drawable.corners_button_confirm_green);
        }


    }

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_repair_devices_asbm;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BundleMessageEvent messageEvent) {
        // Every BundleMessageEvent reaches both subscribers, so each one filters on its action
        // string; this one reloads page 1 after equipment changes made elsewhere.
        if (messageEvent.getAction().equals("equipment_refresh")) {
            pageIndex = 1;
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectType(BundleMessageEvent messageEvent) {
        // Results of the filter screen come back as this event rather than as an activity result;
        // each filter field is overwritten with the bean's value, then page 1 is loaded.
        if (messageEvent.getAction().equals("equipment_filter")) {
            ResponseEquipmentFilterBean bean = (ResponseEquipmentFilterBean) messageEvent.getData();
            // An empty code clears filterCode to "" while the bean is still kept, so the filter
            // screen can be reopened with it.
            if (!TextUtils.isEmpty(bean.getCode())) {
                filterCode = bean.getCode();
                filterBean = bean;
            } else {
                filterCode = "";
                filterBean = bean;
            }
            typeId = bean.getId();
            startTime = bean.getStart_time();
            endTime = bean.getEnd_time();
            selfStartTime = bean.getSelf_start_time();
            selfEndTime = bean.getSelf_end_time();
            serialNumber = bean.getDevice_serial_number();
            namePlate = bean.getDevice_name_plate();
            hasNfc = bean.getHas_nfc();
            pageIndex = 1;
            getData();
        }
    }

    @OnClick({R.id.iv_left, R.id.ll_sure, R.id.tv_hint, R.id.tv_jump
            , R.id.iv_search, R.id.tv_filter, R.id.ll_select_all, R.id.ll_reset})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left: //返回
                finish();
                break;
            case R.id.ll_sure: //确定
                // Walks beanList rather than relying on selectedCount, so the result matches the
                // flags on the beans; with none ticked a toast asks for a choice and the page
                // stays open.
                selectedBeans.clear();
                for (int i = 0; i < beanList.size(); i++) {
                    if (beanList.get(i).isSelected()) {
                        selectedBeans.add(beanList.get(i));
                    }
                }
                if (selectedBeans.size() > 0) {
                    Log.e("rel_dgk ids: ", selectedBeans.toString());
                    intent = new Intent();
                    intent.putExtra("selectedData", selectedBeans);
                    // The caller receives result code 2 with the ticked beans under
                    // "selectedData".
                    setResult(2, intent);
                    finish();
                } else {
                    if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_qiyeshebei())) {
                        showToast("请选择" + Constants.template.getTh_qiyeshebei() + "！");
                    } else {
                        showToast("请选择企业设备！");
                    }
                }
                break;
            case R.id.ll_reset: //重置
                // 取消勾选
                resetSelection();
                break;
            case R.id.tv_hint: //快速添加
            case R.id.tv_jump: //快速添加
                // Adding equipment needs the DEVICE operate permission; without it the dialog
                // tells the user whom to ask.
                if (UserPermissionUtil.getPermission(getContext(), "DEVICE", "DEVICE", "OPERATE")) {
                    intent = new Intent(getContext(), ViewEquipmentActivity.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                } else {
                    showNoPermissionDialog();
                }
                break;
            case R.id.iv_search: //搜索
                // The icon search uses the keyword the text watcher last stored; an empty one
                // shows a toast instead of reloading.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    pageIndex = 1;
                    getData();
                }
                break;
            case R.id.tv_filter: //筛选
                // Passes the current typeId and filterBean so the filter screen opens with the
                // present choice.
                intent = new Intent(getContext(), EquipmentManagerFilterActivity.class);
                intent.putExtra("typeId", typeId);
                intent.putExtra("bean", filterBean);
                startActivity(intent);
                break;
            case R.id.ll_select_all: //全选
                // Acts as a toggle: when every row is already ticked it clears them all, otherwise
                // it ticks every row and counts them, so 5 rows give selectedCount 5.
                if (allSelected) {
                    selectedCount = 0;
                    for (int i = 0; i < adapter.beanList.size(); i++) {
                        adapter.beanList.get(i).setSelected(false);
                    }
                    //刷新
                    adapter.notifyDataSetChanged();
                    updateSelectionUi();
                } else {
                    selectedCount = 0;
                    for (int i = 0; i < adapter.beanList.size(); i++) {
                        adapter.beanList.get(i).setSelected(true);
                        selectedCount++;
                    }
                    //刷新
                    adapter.notifyDataSetChanged();
                    updateSelectionUi();
                }

                break;

        }
    }

    private void showNoPermissionDialog() {
        // The admin phone number from shared preferences is appended to the message only when one
        // is stored.
        String userTel = SpUtils.getString(this, "Admin_mobile", "");
        String message = "";
        if (!TextUtils.isEmpty(userTel)) {
            message = "如需操作，请联系超级管理员开通该权限。" + "\n" + "超级管理员手机号码：" + SpUtils.getString(this, "Admin_mobile", "");

        } else {
            message = "如需操作，请联系超级管理员开通该权限。";
        }
        AlertDialogCommon_I_Kown alertDialogCommon_i_kown = new AlertDialogCommon_I_Kown(getContext(),
                "暂无权限！", message, "我知道了", 17);
        alertDialogCommon_i_kown.show();
    }

    /**
     * 取消勾选
     */
    private void resetSelection() {
        // Clears every flag and the count, then redraws all rows and the footer.
        selectedCount = 0;
        for (int i = 0; i < adapter.beanList.size(); i++) {
            adapter.beanList.get(i).setSelected(false);
        }
        // 刷新
        adapter.notifyDataSetChanged();
        updateSelectionUi();
    }

    /**
     * 点击item
     *
     * @param position
     */
    private void toggleItem(int position) {
        // Flips only the tapped bean and redraws that row, then recounts every ticked bean rather
        // than adding or subtracting one, so the count stays right after select-all or reset.
        // Example: rows A, B, C with A ticked; tapping C gives selectedCount 2.
        adapter.beanList.get(position).setSelected(!adapter.beanList.get(position).isSelected());
        adapter.notifyItemChanged(position);

        selectedCount = 0;
        for (int i = 0; i < adapter.beanList.size(); i++) {
            if (adapter.beanList.get(i).isSelected()) {
                selectedCount++;
            }
        }

        updateSelectionUi();

    }

    private void getData() {
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Handles the keyboard's send action, or a hardware Enter key on its down event; the up
        // event and other actions return false so the system handles them.
        if (actionId == EditorInfo.IME_ACTION_SEND ||
                (event != null &&
                        (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) &&
                        (event.getAction() != KeyEvent.ACTION_UP))) {
            // The trimmed text replaces the stored keyword, so a box holding only spaces counts as
            // empty and triggers no reload.
            searchKeyword = search_view.getText().toString().trim();
            LogUtils.e("search : " + searchKeyword);
            if (TextUtils.isEmpty(searchKeyword)) {
                searchKeyword = "";
            } else {
                pageIndex = 1;
                getData();
            }

            // Returning true marks the editor action as handled.
            return true;
        }
        return false;
    }

    private void updateSelectionUi() {
        // The count equals the row count also for an empty list (0 == 0), so the icon check below
        // adds size != 0 to keep the plain box then. Example: with 3 rows all ticked the text is
        // "（3）" and the coloured box shows; with 2 ticked it is "（2）" and the plain box.
        allSelected = selectedCount == adapter.beanList.size();

        int imgResource = R.mipmap.ic_rect_normal;
        tv_select_count.setText("（" + selectedCount + "）");
        if (allSelected && adapter.beanList.size() != 0) {
            imgResource = (titleType == 0 ? R.mipmap.ic_rect_blue : R.mipmap.ic_rect_light_green);
        }
        iv_select.setImageResource(imgResource);
    }
}
