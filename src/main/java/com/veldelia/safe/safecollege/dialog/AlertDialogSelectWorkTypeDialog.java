/*
 * Shows a dialog that lists work types in a three-column grid and returns every checked entry as
 * comma-joined ids and names. The constructor takes a preselection plus two flags that go straight
 * to WorkTypeAdapter along with the list. onCreate inflates the layout, sizes the window, binds
 * the buttons and builds the list from the shared dictionary, a locally saved copy or four fixed
 * entries, depending on dialogMode. On confirm the checked entries are joined and handed, with
 * levelCode, to the listener. The grid's own click callback does nothing, so the fire-level popup
 * opens only when showTipPopupWindow is called.
 */
package com.veldelia.safe.safecollege.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.StringUtil;
import com.veldelia.safe.safecollege.adapter.PopWindowMenuAdapter;
import com.veldelia.safe.safecollege.bean.MenuItemBean;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.WorkTypeAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择作业类型弹框
 */

public class AlertDialogSelectWorkTypeDialog extends Dialog implements View.OnClickListener {

    /**
     * Before confirm it holds the preselection given to the constructor; after confirm it holds
     * the joined ids, e.g. "2,5".
     */
    public String selectedId = ""; //所选作业类型id
    public String selectedName = ""; //所选作业类型名
    /**
     * Rebuilt on each confirm; its trailing comma is deleted in place before the text is copied
     * into selectedId.
     */
    public StringBuilder selectedIds; //拼接的所选作业类型id
    public StringBuilder selectedNames; //拼接的所选作业类型名

    private Context context;
    private TextView sureView; //确认
    private TextView cancelView; //取消
    private RecyclerView workTypeRecycler;
    public WorkTypeAdapter workTypeAdapter;
    private int dialogMode; //0 表示作业类型列表;其他 表示四种固定类型
    private AlertDialogChooseWorkTypeAccept.OnDailogClickLisenter clickListener; //点击事件回调接口

    private ArrayList<RectificationBean> workTypes = new ArrayList<>();

    private String levelCode; //动火级别
    private PopupWindow tipPopupWindow; //动火级别菜单

    /**
     * Both flags are forwarded to WorkTypeAdapter unchanged; the constructor overwrites these
     * defaults.
     */
    private boolean allowMultiple = true;
    private boolean showSelectAll = true;

    /**
     * Only stores arguments; the list is built in onCreate from the selectedId given here.
     */
    public AlertDialogSelectWorkTypeDialog(Context context, int dialogMode, String selectedId, boolean allowMultiple, boolean showSelectAll) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.dialogMode = dialogMode;
        // selectedId may hold a comma-joined id list from a previous confirm; it is matched id
        // by id below.
        this.selectedId = selectedId;
        this.allowMultiple = allowMultiple;
        this.showSelectAll = showSelectAll;
    }

    /**
     * Full display width, centered; onCreate calls it after setContentView.
     */
    private void initWindow() {
        Window window = getWindow();
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = display.getWidth();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
    }

    /**
     * Must run after setContentView so these ids resolve.
     */
    private void initViews() {
        cancelView = (TextView) findViewById(R.id.tv_dialog_cancel);
        sureView = (TextView) findViewById(R.id.tv_dialog_sure);

        workTypeRecycler = (RecyclerView) findViewById(R.id.rv_work_type);
        cancelView.setOnClickListener(this);
        sureView.setOnClickListener(this);
    }

    private void initData() {
        setupWorkTypeList();
    }

    /**
     * 作业类型列表
     */
    private void setupWorkTypeList() {
        if (dialogMode == 0) {
            // Returns before anything else when the list is already filled, so entries are not
            // appended twice.
            if (workTypes != null && workTypes.size() > 0) return;
            if (Constants.workTypeList.size() > 0) {
                for (int i = 0; i < Constants.workTypeList.size(); i++) {
                    if ("11".equals(Constants.workTypeList.get(i).getId())) continue; //过滤掉id为11的类型
                    RectificationBean model = new RectificationBean();
                    model.setId(Constants.workTypeList.get(i).getId());
                    model.setType(Constants.workTypeList.get(i).getType());
                    //已选id中包含时设为选中
                    model.setChecked(("," + selectedId + ",").contains("," + model.getId() + ",") || model.getId().equals(selectedId));
                    workTypes.add(model);
                }
            } else {
                //字典列表为空时，使用本地保存的字典
                List<RectificationBean> allWorkTypes = SpUtils.getDataList(context, "VELDELIA_WORK_TICKET_TYPE", RectificationBean.class);
                for (int i = 0; i < allWorkTypes.size(); i++) {
                    if ("11".equals(allWorkTypes.get(i).getId())) continue; //过滤掉id为11的类型
                    RectificationBean model = new RectificationBean();
                    model.setId(allWorkTypes.get(i).getId());
                    model.setType(allWorkTypes.get(i).getType());
                    model.setChecked(("," + selectedId + ",").contains("," + model.getId() + ",") || model.getId().equals(selectedId));
                    workTypes.add(model);
                }
            }

        } else {
            // Fixed ids "1" to "4"; here only an exact match checks an item, unlike the comma-list
            // test used for dictionary entries.
            for (int i = 0; i < 4; i++) {
                RectificationBean model = new RectificationBean();
                model.setId(String.valueOf(i + 1));
                model.setType(StringUtil.getFourTokenTypeName(model.getId()));
                //与已选id相同时设为选中
                model.setChecked(model.getId().equals(selectedId));
                workTypes.add(model);
            }
        }

        workTypeRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        workTypeRecycler.addItemDecoration(new GridDividerItemDecoration(
                DisplayUtil.dip2px(context, 12), DisplayUtil.dip2px(context, 10), -1));
        // allowMultiple and showSelectAll go straight to the adapter; the click callback is empty,
        // so tapping an item never opens the level popup here.
        workTypeAdapter = new WorkTypeAdapter(getContext(), true, allowMultiple, showSelectAll, workTypes, new WorkTypeAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position, View view) {

            }
        });
        workTypeRecycler.setAdapter(workTypeAdapter);

        //使列表可获取焦点
        workTypeRecycler.setFocusableInTouchMode(true);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(int position, View view) {
        // 已创建但未显示时直接展示，否则重新创建
        if (tipPopupWindow != null && !tipPopupWindow.isShowing()) {
            tipPopupWindow.showAsDropDown(view);
            return;
        }
        View popuView = LayoutInflater.from(context).inflate(R.layout.popuw_menu_down, null);
        List<MenuItemBean> tempList = new ArrayList<>();
        // Label and code pairs; the code becomes levelCode and the label replaces the entry's
        // name.
        tempList.add(new MenuItemBean("一级动火", "1"));
        tempList.add(new MenuItemBean("二级动火", "2"));
        tempList.add(new MenuItemBean("特级动火", "3"));

        RecyclerView recyclerView = (RecyclerView) popuView.findViewById(R.id.rv_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        PopWindowMenuAdapter adapter = new PopWindowMenuAdapter(context, tempList, 1);
        recyclerView.setAdapter(adapter);
        adapter.setOnChildrenDeleteListener(index -> {
            onMenuItemSelected(position, tempList, index);
        });

        //设置Popupwindow的宽度和高度
        tipPopupWindow = new PopupWindow(popuView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, false);
        tipPopupWindow.setBackgroundDrawable(new ColorDrawable());
        tipPopupWindow.setOutsideTouchable(true);
        tipPopupWindow.setTouchable(true);
        tipPopupWindow.setFocusable(false);

        int[] array = new int[2];
        view.getLocationOnScreen(array);
        //showAsDropDown(View anchor) 在指定View的底部对齐显示PopupWindow
        tipPopupWindow.showAsDropDown(view);
    }

    /**
     * Example: row 2 sets the entry's type to 特级动火 and levelCode to "3"; a position of -1 only
     * records the level.
     */
    private void onMenuItemSelected(int position, List<MenuItemBean> tempList, int menuIndex) {
        if (position != -1) {
            workTypes.get(position).setType(tempList.get(menuIndex).getContent());
            workTypeAdapter.notifyDataSetChanged();
        }
        levelCode = tempList.get(menuIndex).getCode();
        tipPopupWindow.dismiss();
    }

    public void setOnDialogClickLisenter(AlertDialogChooseWorkTypeAccept.OnDailogClickLisenter clickLisenter) {
        this.clickListener = clickLisenter;
    }

    /**
     * 点击事件回调接口
     */
    public interface OnDailogClickLisenter {
        void sureClick(String selectedIds, String selectedNames, String levelCode);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Closes a still-showing popup along with the dialog and drops it, so the next call builds
        // a new one.
        if (tipPopupWindow != null && tipPopupWindow.isShowing()) {
            tipPopupWindow.dismiss();
            tipPopupWindow = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_cancel:
                if (clickListener != null)
                    dismiss();
                break;
            case R.id.tv_dialog_sure:
                if (clickListener != null) {
                    selectedId = "";
                    selectedName = "";
                    //拼接所有选中项
                    selectedIds = new StringBuilder();
                    selectedNames = new StringBuilder();

                    if (workTypeAdapter != null) {
                        selectedId = "";
                        for (int i = 0; i < workTypes.size(); i++) {
                            if (workTypes.get(i).isChecked()) {
                                // Each checked id and name gets a trailing comma; e.g. ids 2 and 5
                                // give "2,5," and the names are joined the same way.
                                selectedIds.append(workTypes.get(i).getId()).append(",");
                                selectedNames.append(workTypes.get(i).getType()).append(",");
                            }
                        }

                    }

                    // The builder is checked as a CharSequence; no checked entries means no text,
                    // so a prompt shows and the dialog stays open.
                    if (TextUtils.isEmpty(selectedIds)) {
                        Toast.makeText(context, "请选择作业类型", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Drops the final comma, so "2,5," becomes "2,5"; the empty case already
                    // returned, so the length is at least 2 here.
                    selectedId = selectedIds.delete(selectedIds.length() - 1, selectedIds.length()).toString();
                    selectedName = selectedNames.delete(selectedNames.length() - 1, selectedNames.length()).toString();
                    // levelCode is passed as it is and stays null unless a level was picked from
                    // the popup.
                    clickListener.sureClick(selectedId, selectedName, levelCode);
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the layout dialog_select_work_type, which must contain the same view ids that
        // initViews looks up.
        setContentView(R.layout.dialog_select_work_type);
        initWindow();
        initViews();
        initData();
    }
}
