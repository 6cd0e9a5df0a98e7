/*
 * Dialog that lets the user pick a work type, plus a fire level when type "3" is chosen, and hands
 * the result to an OnDailogClickLisenter on confirm. onCreate sizes the window, binds views, then
 * builds a three-column grid of work types from Constants.workTypeList or, when that list is
 * empty, from a list stored through SpUtils. Type "3" can be picked from the grid or from
 * radioJob3, and either path opens a popup whose pick sets fireLevel and relabels that choice. On
 * confirm a checked grid item overrides the radio choice; an empty id, or type "3" without a fire
 * level, keeps the dialog open with a toast.
 */
package com.veldelia.safe.safecollege.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.adapter.PopWindowMenuAdapter;
import com.veldelia.safe.safecollege.bean.MenuItemBean;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.MultiLineRadioGroup;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.WorkTypeAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;

import java.util.ArrayList;
import java.util.List;

public class AlertDialogChooseWorkTypeAccept extends Dialog implements View.OnClickListener {

    private Context context;

    private TextView cancelBut;
    private TextView sureBut;
    private RadioButton radioJob1, radioJob2,radioJob3,radioJob4,radioJob5,radioJob6,radioJob7,radioJob8,radioJob9;
    private TextView dgkTypeText;
    private RecyclerView recyclerViewWorkType;
    private OnDailogClickLisenter listener;

    private MultiLineRadioGroup radioGroupType;
    /**
     * Public and read by loadWorkTypeList to pre-check the grid entry with the same id, so setting
     * it before the dialog is first shown restores a previous choice; each confirm resets it
     * before reading the current state.
     */
    public String selectedId = "";
    public String selectedName = "";
    /**
     * Built by showTipPopupWindow and reused while it exists and is hidden; dropped when the
     * dialog detaches while it is showing.
     */
    private PopupWindow popupWindow;
    /**
     * Null until a level is picked from the popup; then holds the menu code "1", "2" or "3", or
     * "0" after a confirm whose checked grid item is not type "3".
     */
    private String fireLevel;

    public WorkTypeAdapter workTypeAdapter;
    /**
     * Grid model filled once by loadWorkTypeList; the adapter callback, the popup callback and
     * confirm all index into it by position.
     */
    private ArrayList<RectificationBean> workTypeBeans = new ArrayList<>();

    public AlertDialogChooseWorkTypeAccept(Context context) {
        // Views are looked up only in onCreate, so the view fields stay null until the dialog is
        // first shown.
        super(context, R.style.alert_dialog);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_choose_work_type_acceptance);
        // initView must run before updateDgkSetting, because loadWorkTypeList and the label update
        // write to recyclerViewWorkType and dgkTypeText found there.
        setWindowSize();
        initView();
        updateDgkSetting();
    }

    private void updateDgkSetting() {
        loadWorkTypeList();
        // When a template with a non-empty th_donggongka name is set, the label is that name
        // followed by the suffix for type; otherwise a fixed default label is shown.
        if (Constants.template != null&& !TextUtils.isEmpty(Constants.template.getTh_donggongka())) {
            dgkTypeText.setText(Constants.template.getTh_donggongka() + "类型");
        } else {
            dgkTypeText.setText("动工卡类型");
        }

    }

    private void initView() {
        dgkTypeText = (TextView) findViewById(R.id.tv_dgk_type);
        cancelBut = (TextView) findViewById(R.id.tv_dialog_cancel);
        sureBut = (TextView) findViewById(R.id.tv_dialog_sure);

        recyclerViewWorkType = (RecyclerView) findViewById(R.id.rv_work_type);
        radioGroupType = (MultiLineRadioGroup) findViewById(R.id.radioGroup_type);
        radioJob1 = (RadioButton) findViewById(R.id.radio_job_1);
        radioJob2 = (RadioButton) findViewById(R.id.radio_job_2);
        radioJob3 = (RadioButton) findViewById(R.id.radio_job_3);
        radioJob4 = (RadioButton) findViewById(R.id.radio_job_4);
        radioJob5 = (RadioButton) findViewById(R.id.radio_job_5);
        radioJob6 = (RadioButton) findViewById(R.id.radio_job_6);
        radioJob7 = (RadioButton) findViewById(R.id.radio_job_7);
        radioJob8 = (RadioButton) findViewById(R.id.radio_job_8);
        radioJob9 = (RadioButton) findViewById(R.id.radio_job_9);
        // Only radioJob3 is registered here, so among the radio cases in onClick only its branch,
        // which also opens the fire-level popup, is reached from a tap.
        radioJob3.setOnClickListener(this);
        cancelBut.setOnClickListener(this);
        sureBut.setOnClickListener(this);
    }

    /**
     * 设置window的宽度
     */
    private void setWindowSize() {
        Window window = this.getWindow();
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams lp = window.getAttributes();
        // Matches the dialog width to the display width in pixels; height keeps the window's
        // existing attribute.
        lp.width = d.getWidth(); // 宽度设置为屏幕宽度
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    private void loadWorkTypeList() {
        // Returns early once the list has items, so repeated calls neither duplicate entries nor
        // stack another item decoration and adapter.
        if(workTypeBeans != null && workTypeBeans.size() > 0){
            return;
        }
        List<RectificationBean> rectificationBean;
        // The in-memory list wins; the list saved under VELDELIA_WORK_TICKET_TYPE is read only
        // when it is empty.
        if (Constants.workTypeList.size() > 0) {
            for (int i = 0; i < Constants.workTypeList.size(); i++) {
                // Entries with id "11" are left out; every other entry is copied into a new bean,
                // so check state set in the grid stays off the source list.
                if (!"11".equals(Constants.workTypeList.get(i).getId())) {
                    RectificationBean item = new RectificationBean();
                    item.setId(Constants.workTypeList.get(i).getId());
                    item.setType(Constants.workTypeList.get(i).getType());
                    // Pre-checks the entry whose id equals selectedId; with the initial empty
                    // selectedId, only an entry with an empty id would be checked.
                    item.setChecked(item.getId().equals(selectedId));
                    workTypeBeans.add(item);
                }
            }
        } else {
            rectificationBean = SpUtils.getDataList(context, "VELDELIA_WORK_TICKET_TYPE", RectificationBean.class);
            for (int i = 0; i < rectificationBean.size(); i++) {
                // Same filter and copy as the in-memory branch, applied to the stored list.
                if (!"11".equals(rectificationBean.get(i).getId())) {
                    RectificationBean item = new RectificationBean();
                    item.setId(rectificationBean.get(i).getId());
                    item.setType(rectificationBean.get(i).getType());
                    item.setChecked(item.getId().equals(selectedId));
                    workTypeBeans.add(item);
                }
            }
        }

        // Three columns, spaced by 12dp and 10dp white dividers converted to pixels with
        // DisplayUtil.dip2px.
        recyclerViewWorkType.setLayoutManager(new GridLayoutManager( context, 3));
        recyclerViewWorkType.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(context, 12), DisplayUtil.dip2px( context, 10), Color.WHITE));
        workTypeAdapter = new WorkTypeAdapter(getContext(),true, true, workTypeBeans, new WorkTypeAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Only a tap on type "3" opens the fire-level popup, passing the row position so
                // the pick relabels that grid entry.
                if ("3".equals(workTypeBeans.get(position).getId())) {
                    showTipPopupWindow(position, v);
                }
            }
        });
        recyclerViewWorkType.setAdapter(workTypeAdapter);
        recyclerViewWorkType.setFocusableInTouchMode(true);
    }


    /**
     * 设置监听
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter onClickLisenter) {
        // Both buttons act only once a listener is set: without one, cancel and confirm return
        // without dismissing.
        listener = onClickLisenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_cancel://取消
                if (listener != null) {
                    // Cancel only dismisses; the listener is not called.
                    dismiss();
                }
                break;
            case R.id.tv_dialog_sure://确定
                if (listener != null) {
                    // Cleared so each confirm starts from the current radio and grid state rather
                    // than a previous result.
                    selectedId = "";
                    selectedName = "";
                    // Radio ids map to type ids "1" to "9", with the button's trimmed text as the
                    // name; when no button is checked both stay empty.
                    switch (radioGroupType.getCheckedRadioButtonId()) {
                        case R.id.radio_job_1:
                            selectedId = "1";
                            selectedName = radioJob1.getText().toString().trim();
                            break;
                        case R.id.radio_job_2:
                            selectedId = "2";
                            selectedName = radioJob2.getText().toString().trim();
                            break;
                        case R.id.radio_job_3:
                            selectedId = "3";
                            selectedName = radioJob3.getText().toString().trim();
                            break;
                        case R.id.radio_job_4:
                            selectedId = "4";
                            selectedName = radioJob4.getText().toString().trim();
                            break;
                        case R.id.radio_job_5:
                            selectedId = "5";
                            selectedName = radioJob5.getText().toString().trim();
                            break;
                        case R.id.radio_job_6:
                            selectedId = "6";
                            selectedName = radioJob6.getText().toString().trim();
                            break;
                        case R.id.radio_job_7:
                            selectedId = "7";
                            selectedName = radioJob7.getText().toString().trim();
                            break;
                        case R.id.radio_job_8:
                            selectedId = "8";
                            selectedName = radioJob8.getText().toString().trim();
                            break;
                        case R.id.radio_job_9:
                            selectedId = "9";
                            selectedName = radioJob9.getText().toString().trim();
                            break;
                    }
                        // 以列表中勾选的作业类型为准
                        if (workTypeAdapter != null) {
                            // Any checked grid item replaces the radio choice, and if several are
                            // checked the last in list order wins; for example radio 2 plus a
                            // checked grid item with id "5" yields id "5".
                            for(int i = 0; i < workTypeBeans.size(); i++){
                                if(workTypeBeans.get(i).isChecked()){
                                    selectedId = workTypeBeans.get(i).getId();
                                    selectedName = workTypeBeans.get(i).getType();
                                    // A grid choice other than "3" sets fireLevel to "0"; a
                                    // radio-only choice leaves fireLevel as it was.
                                    if (!"3".equals(selectedId)) {
                                        fireLevel = "0";
                                    }
                                }
                            }
                        }
                    // Validation returns before dismiss, so the dialog stays open after the toast.
                    if (TextUtils.isEmpty(selectedId)) {
                        Toast.makeText(context, "请选择作业类型", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Type "3" needs a level from the popup; a fireLevel set by any earlier pick
                    // also passes this check.
                    if ("3".equals(selectedId) && TextUtils.isEmpty(fireLevel)) {
                        Toast.makeText(context, "请选择动火级别", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Passes id, display name and fire level; the level is null when a radio other
                    // than radioJob3 was chosen, no grid item is checked and no level was ever
                    // picked.
                    listener.sureClick(selectedId, selectedName, fireLevel);
                    dismiss();
                }
                break;
            case R.id.radio_job_1:
                radioJob1.setChecked(true);
                break;
            case R.id.radio_job_2:
                radioJob2.setChecked(true);
                break;
            case R.id.radio_job_3:
                radioJob3.setChecked(true);
                // Position -1 marks the radio path, so the menu pick relabels radioJob3 instead of
                // a grid row.
                showTipPopupWindow(-1, radioJob3);
                break;
            case R.id.radio_job_4:
                radioJob4.setChecked(true);
                break;
            case R.id.radio_job_5:
                radioJob5.setChecked(true);
                break;
            case R.id.radio_job_6:
                radioJob6.setChecked(true);
                break;
            case R.id.radio_job_7:
                radioJob7.setChecked(true);
                break;
            case R.id.radio_job_8:
                radioJob8.setChecked(true);
                break;
            case R.id.radio_job_9:
                radioJob9.setChecked(true);
                break;
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only a showing popup is dismissed and dropped; a built but hidden one is kept in the
        // field.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Interface definition for a callback to be invoked when a view is clicked.
     */
    public interface OnDailogClickLisenter {
        /**
         * 确定按钮回调
         */
        void sureClick(String type, String cont,String type2);
    }

    /**
     * Shows a drop-down under anchorView with three fire-level options coded "1", "2" and "3". A
     * hidden popup that already exists is shown again as is, keeping the callback and position
     * captured when it was built; otherwise, including while one is showing, a new popup as wide
     * as the anchor replaces the field. The popup closes on outside touch and is not focusable,
     * and position is -1 for radioJob3 or a grid row index otherwise.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(int position, View anchorView) {
        // 已创建但未显示时直接显示
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAsDropDown(anchorView);
            return;
        }

        // Inflated with a null parent because the PopupWindow, not a layout, hosts the view.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popuw_menu_down, null);

        List<MenuItemBean> list = new ArrayList<>();
        list.add(new MenuItemBean("一级动火", "1"));
        list.add(new MenuItemBean("二级动火", "2"));
        list.add(new MenuItemBean("特级动火", "3"));
        RecyclerView recyclerViewMenu = (RecyclerView) contentView.findViewById(R.id.rv_view);
        recyclerViewMenu.setLayoutManager(new LinearLayoutManager(context));
        PopWindowMenuAdapter menuAdapter = new PopWindowMenuAdapter(context, list, 2);
        recyclerViewMenu.setAdapter(menuAdapter);
        // The lambda captures position and list, so the pick is applied to the row or radio the
        // popup was opened for.
        menuAdapter.setOnChildrenDeleteListener(itemPos -> onMenuItemSelected(position, list, itemPos));

        popupWindow = new PopupWindow(contentView, anchorView.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Not focusable, so the dialog keeps input focus while the popup is up.
        popupWindow.setFocusable(false);

        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        popupWindow.showAsDropDown(anchorView);
    }

    /**
     * For a grid position, renames that row to the chosen level's text and refreshes the adapter;
     * for -1, relabels radioJob3, whose text is set again in both cases. Stores the level code and
     * closes the popup; for example picking the second option from row 2 renames row 2 and sets
     * fireLevel to "2".
     */
    private void onMenuItemSelected(int position, List<MenuItemBean> list, int itemPos) {
        if (position != -1) {
            workTypeBeans.get(position).setType(list.get(itemPos).getContent());
            workTypeAdapter.notifyDataSetChanged();
        }else {
            radioJob3.setText(list.get(itemPos).getContent());
        }
        radioJob3.setText(list.get(itemPos).getContent());
        fireLevel = list.get(itemPos).getCode();
        popupWindow.dismiss();
    }

    /**
     * Returns the dialog's own list field, not a copy; it stays empty until onCreate has run.
     */
    public static ArrayList getWorkTypeBeans(AlertDialogChooseWorkTypeAccept w) {
        return w.workTypeBeans;
    }
}
