/*
 * Shows a full-width filter dialog for the check card total analysis, with either a grid of work
 * types or a group of state radio buttons depending on mode. onCreate sets the layout, binds
 * views, restores the caller's work type id and state code into the widgets, then hides the
 * section the mode does not use. Work types come from Constants.workTypeList or, when that is
 * empty, from the list saved through SpUtils, with a "不限" entry first. Tapping work type id "3"
 * opens a drop-down of fire levels whose code confirm appends to the id. Reset and confirm report
 * back through OnDailogClickLisenter.
 */
package com.gartania.asbm.statisticalanalysis.startupcard.mvp.dialog;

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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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

/**
 * 检查卡总分析筛选
 */
public class AlertDialogCheckCardTotalAnalysis extends Dialog implements View.OnClickListener{

    /**
     * Adapter over workTypes; it is null until loadWorkTypes builds it, and reset and confirm
     * check for that before touching the list.
     */
    public WorkTypeAdapter workTypeAdapter;
    @SuppressLint("ClickableViewAccessibility")
    private PopupWindow popupWindow;
    private Context context;
    /**
     * Receives reset and confirm results; while it is null, both buttons do nothing.
     */
    private OnDailogClickLisenter listener;
    private TextView resetButton;
    private TextView sureButton;
    private int mode;//0：作业类型 其他：工作状态
    private TextView workStatusLabel, workTypeLabel;
    private RecyclerView workTypeRecyclerView;
    private MultiLineRadioGroup stateRadioGroup;
    private RadioButton stateRadio0, stateRadio1, stateRadio2, stateRadio3, stateRadio4, stateRadio5, stateRadio6, stateRadio7,stateRadio8;
    /**
     * Starts as the caller's preselected id; in mode 0, confirm rebuilds it from the checked
     * entry, possibly as "3-<level>".
     */
    private String selectedWorkTypeId = ""; //选择的作业类型
    /**
     * Level code stored by onLevelSelected; empty until a level is picked and cleared again by
     * reset.
     */
    private String selectedLevelCode = ""; //动火等级
    private String selectedWorkTypeName = ""; //选择的作业类型名称
    /**
     * State code from the constructor, read by checkCurrentState; confirm in the non-zero mode
     * overwrites it, using "" for 不限.
     */
    private String selectedState = ""; //状态
    private String selectedStateText = ""; //状态文字
    /**
     * Backing list handed to workTypeAdapter; entries are changed in place and the adapter is
     * notified afterwards. It is filled only once per dialog.
     */
    private ArrayList<RectificationBean> workTypes = new ArrayList<>(); //作业类型
    /**
     * The arguments only seed fields; widgets are not touched until onCreate. selectedState must
     * not be null, because checkCurrentState switches on it and a switch on a null String throws
     * NullPointerException.
     */
    public AlertDialogCheckCardTotalAnalysis(Context context,int mode,String selectedWorkTypeId,String selectedState) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.mode = mode;
        this.selectedWorkTypeId = selectedWorkTypeId;
        this.selectedState = selectedState;
    }

    /**
     * 设置当前的工作状态
     */
    private void checkCurrentState() {
        // Runs in both modes, so the work type grid is built even when it stays hidden.
        loadWorkTypes(); //加载作业类型
        // Codes "5" and "6" are crossed: "5" checks stateRadio7 and "6" checks stateRadio6. This
        // mirrors the mapping in onClick, so a code passed back in selects the same button again.
        // Any other value, including "", selects stateRadio0 (不限).
        switch (selectedState) {
            case "0":
                stateRadio1.setChecked(true);
                break;
            case "1":
                stateRadio2.setChecked(true);
                break;
            case "2":
                stateRadio3.setChecked(true);
                break;
            case "3":
                stateRadio4.setChecked(true);
                break;
            case "4":
                stateRadio5.setChecked(true);
                break;
            case "5":
                stateRadio7.setChecked(true);
                break;
            case "6":
                stateRadio6.setChecked(true);
                break;
            case "7":
                stateRadio8.setChecked(true);
                break;
            default:
                stateRadio0.setChecked(true);
                break;
        }
    }


    /**
     * Looks views up in the layout set by onCreate, so it must run after setContentView. Only
     * reset and confirm are given this click listener here.
     */
    private void initViews() {
        resetButton = findViewById(R.id.tv_dialog_reset);
        sureButton = findViewById(R.id.tv_dialog_sure);
        workStatusLabel = findViewById(R.id.tv_work_status);
        workTypeLabel = findViewById(R.id.tv_work_type);
        workTypeRecyclerView = findViewById(R.id.rv_work_type);
        stateRadioGroup = findViewById(R.id.radioGroup_state);
        stateRadio0 = findViewById(R.id.radio_state_0);
        stateRadio1 = findViewById(R.id.radio_state_1);
        stateRadio2 = findViewById(R.id.radio_state_2);
        stateRadio3 = findViewById(R.id.radio_state_3);
        stateRadio4 = findViewById(R.id.radio_state_4);
        stateRadio5 = findViewById(R.id.radio_state_5);
        stateRadio6 = findViewById(R.id.radio_state_6);
        stateRadio7 = findViewById(R.id.radio_state_7);
        stateRadio8 = findViewById(R.id.radio_state_8);
        resetButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
    }

    /**
     * Sets the dialog to the default display's width in pixels and centres it; the height keeps
     * the value from the theme and layout.
     */
    private void setWindowLayout() {
        Window window = this.getWindow();
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth() * 1;    //宽度设置为屏幕宽度
        window.setGravity(Gravity.CENTER);
        window.setAttributes(p);     //设置生效
    }

    private void loadWorkTypes() {
        // Returns once the list has entries, so a second call adds no duplicate entries,
        // decoration or adapter.
        if (workTypes != null && workTypes.size() > 0) {
            return;
        }
        // Prefers the in-memory list and falls back to the copy saved under
        // "VELDELIA_WORK_TICKET_TYPE". Both branches put a "不限" entry with an empty id at index 0,
        // and reset relies on that position.
        if (Constants.workTypeList.size() > 0) {
            RectificationBean cleanAll = new RectificationBean();
            cleanAll.setId("");
            cleanAll.setType("不限");
            cleanAll.setChecked(TextUtils.isEmpty(selectedWorkTypeId) );
            workTypes.add(cleanAll);
            for (int i = 0; i < Constants.workTypeList.size(); i++) {
                // Entries with id "11" are left out of the grid.
                if (!"11".equals(Constants.workTypeList.get(i).getId())) {
                    RectificationBean rectificationBean = new RectificationBean();
                    rectificationBean.setId(Constants.workTypeList.get(i).getId());
                    rectificationBean.setType(Constants.workTypeList.get(i).getType());
                    // An entry starts checked only when its id equals the preselected id exactly.
                    rectificationBean.setChecked(rectificationBean.getId().equals(selectedWorkTypeId));
                    workTypes.add(rectificationBean);
                }
            }
        }else {
            List<RectificationBean> lists = SpUtils.getDataList(context, "VELDELIA_WORK_TICKET_TYPE", RectificationBean.class);
            RectificationBean cleanAll = new RectificationBean();
            cleanAll.setId("");
            cleanAll.setType("不限");
            cleanAll.setChecked(TextUtils.isEmpty(selectedWorkTypeId) );
            workTypes.add(cleanAll);
            for (int i = 0; i < lists.size(); i++) {
                if (!"11".equals(lists.get(i).getId())) {
                    RectificationBean rectificationBean = new RectificationBean();
                    rectificationBean.setId(lists.get(i).getId());
                    rectificationBean.setType(lists.get(i).getType());
                    rectificationBean.setChecked(rectificationBean.getId().equals(selectedWorkTypeId));
                    workTypes.add(rectificationBean);
                }
            }
        }

        // Three-column grid. The 12dp and 10dp values are converted with DisplayUtil.dip2px and
        // passed, with white, to the divider decoration.
        workTypeRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        int itemWidth = DisplayUtil.dip2px(context, 12);
        int itemHeight = DisplayUtil.dip2px(context, 10);
        workTypeRecyclerView.addItemDecoration(new GridDividerItemDecoration(itemWidth, itemHeight, Color.WHITE));
        workTypeAdapter = new WorkTypeAdapter(getContext(), true, true, workTypes, new WorkTypeAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Only a tap on the entry with id "3" opens the fire-level popup, anchored under
                // the tapped view; nothing else happens here for other entries.
                if ("3".equals(workTypes.get(position).getId())) {
                    AlertDialogCheckCardTotalAnalysis.this.showTipPopupWindow(position,view);
                }
            }
        });
        workTypeRecyclerView.setAdapter(workTypeAdapter);
        workTypeRecyclerView.setFocusableInTouchMode(true);
    }

    /**
     * Called from the popup with the work type index and the tapped menu index. For example, menu
     * index 1 renames the entry to "二级动火", checks it and stores code "2"; confirm then reports id
     * "3-2" and name "二级动火". A position of -1 skips the rename but still stores the code.
     */
    private void onLevelSelected(int position, List datas, int pos) {
        if (position != -1) {
            workTypes.get(position).setType(((MenuItemBean) datas.get(pos)).getContent());
            workTypes.get(position).setChecked(true);
            workTypeAdapter.notifyDataSetChanged();
        }
        selectedLevelCode = ((MenuItemBean) datas.get(pos)).getCode();
        popupWindow.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Reset and confirm act only when a listener is set.
        switch (v.getId()) {
            case R.id.tv_dialog_reset: //重置
                if (listener != null) {
                    if (workTypeAdapter != null) {
                        // Clears the work type and level fields and moves the check back to index
                        // 0. selectedState and selectedStateText keep their values, while the
                        // radio group returns to 不限 before resetClick is called.
                        selectedWorkTypeId = "";
                        selectedWorkTypeName = "";
                        selectedLevelCode = "";
                        for (int i = 0; i < workTypes.size(); i++) {
                            workTypes.get(i).setChecked(false);
                        }
                        workTypes.get(0).setChecked(true);
                        workTypeAdapter.notifyDataSetChanged();
                    }
                    stateRadio0.setChecked(true);
                    listener.resetClick();
                }

                break;
            case R.id.tv_dialog_sure: //确定
                if (listener != null) {
                    // In mode 0 the state arguments passed on are whatever selectedState and
                    // selectedStateText already hold. In any other mode, the work type arguments
                    // are passed on unchanged from their current values.
                    if (mode == 0) {
                        selectedWorkTypeId = "";
                        selectedWorkTypeName = "";
                        if (workTypeAdapter != null) {
                            // Scans every entry and keeps the last checked one with a non-empty
                            // id. If only 不限 is checked, both id and name stay "".
                            for (int i = 0; i < workTypes.size(); i++) {
                                if (!TextUtils.isEmpty(workTypes.get(i).getId()) && workTypes.get(i).isChecked()) {
                                    selectedWorkTypeId = workTypes.get(i).getId();
                                    selectedWorkTypeName = workTypes.get(i).getType();
                                }
                            }
                            // When the selected id is "3", a level code other than empty or "0" is
                            // appended to it, e.g. id "3" with level "2" becomes "3-2". The popup
                            // only offers codes "1", "2" and "3".
                            if ("3".equals(selectedWorkTypeId) && !TextUtils.isEmpty(selectedLevelCode) && !"0".equals(selectedLevelCode)) {
                                selectedWorkTypeId = selectedWorkTypeId + "-" + selectedLevelCode;
                            }
                        }
                        // Reached with a bare "3" when no level was appended. If no level was
                        // picked, a toast asks for one and the method returns before sureClick, so
                        // the listener is not called.
                        if ("3".equals(selectedWorkTypeId) && TextUtils.isEmpty(selectedLevelCode)) {
                            Toast.makeText(context,"请选择动火级别",Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }else{
                        selectedState = "";
                        selectedStateText = "";
                        // Codes are re-derived from the checked radio id, with stateRadio6 giving
                        // "6" and stateRadio7 giving "5". The text is the button's trimmed label,
                        // and an id matching no case leaves both values "".
                        int radioButtonId = stateRadioGroup.getCheckedRadioButtonId();
                        switch (radioButtonId) {
                            case R.id.radio_state_0://不限
                                selectedState = "";
                                selectedStateText ="";
                                break;
                            case R.id.radio_state_1:
                                selectedState = "0";
                                selectedStateText =stateRadio1.getText().toString().trim();
                                break;
                            case R.id.radio_state_2:
                                selectedState = "1";
                                selectedStateText =stateRadio2.getText().toString().trim();
                                break;
                            case R.id.radio_state_3:
                                selectedState = "2";
                                selectedStateText =stateRadio3.getText().toString().trim();
                                break;
                            case R.id.radio_state_4:
                                selectedState = "3";
                                selectedStateText =stateRadio4.getText().toString().trim();
                                break;
                            case R.id.radio_state_5:
                                selectedState = "4";
                                selectedStateText =stateRadio5.getText().toString().trim();
                                break;
                            case R.id.radio_state_6:
                                selectedState = "6";
                                selectedStateText =stateRadio6.getText().toString().trim();
                                break;
                            case R.id.radio_state_7:
                                selectedState = "5";
                                selectedStateText =stateRadio7.getText().toString().trim();
                                break;
                            case R.id.radio_state_8:
                                selectedState = "7";
                                selectedStateText =stateRadio8.getText().toString().trim();
                                break;
                            default:
                                break;
                        }
                    }
                    listener.sureClick(selectedWorkTypeId,selectedWorkTypeName, selectedState,selectedStateText);
                }
                break;
            case R.id.radio_state_0:
                stateRadio0.setChecked(true);

                break;
            case R.id.radio_state_1:
                stateRadio1.setChecked(true);
                break;
            case R.id.radio_state_2:
                stateRadio2.setChecked(true);
                break;
            case R.id.radio_state_3:
                stateRadio3.setChecked(true);
                break;
            case R.id.radio_state_4:
                stateRadio4.setChecked(true);
                break;
            case R.id.radio_state_5:
                stateRadio5.setChecked(true);
                break;
            case R.id.radio_state_6:
                stateRadio6.setChecked(true);
                break;
            case R.id.radio_state_7:
                stateRadio7.setChecked(true);
                break;
            case R.id.radio_state_8:
                stateRadio8.setChecked(true);
                break;
            default:
                break;

        }
    }

    /**
     * The order matters: setWindowLayout and initViews need the content view set first, and
     * checkCurrentState needs the radio buttons and recycler view bound by initViews.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_check_card_total_analysis);
        setWindowLayout();
        initViews();
        checkCurrentState();
        // Mode 0 shows only the work type grid; any other value shows only the state radio group.
        if (mode == 0) {
            workTypeLabel.setVisibility(View.VISIBLE);
            workTypeRecyclerView.setVisibility(View.VISIBLE);
            workStatusLabel.setVisibility(View.GONE);
            stateRadioGroup.setVisibility(View.GONE);
        }else {
            workTypeLabel.setVisibility(View.GONE);
            workTypeRecyclerView.setVisibility(View.GONE);
            workStatusLabel.setVisibility(View.VISIBLE);
            stateRadioGroup.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Must be set before the user presses a button; until then, reset and confirm clicks are
     * ignored.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter listener) {
        this.listener = listener;
    }

    /**
     * sureClick receives the work type id (possibly "3-<level>"), its display name, the state code
     * and the state text. An empty id or state means 不限 was chosen.
     */
    public interface OnDailogClickLisenter {
        void resetClick();
        void sureClick(String workTypeId,String workTypeName, String status,String statusText);
    }
    /**
     * 弹出动火级别选择popupWindow
     *
     * @param position 作业类型的位置
     * @param view:展示的view
     */

    public void showTipPopupWindow(final int position, View view) {
        // A popup that exists but is hidden is shown again under the given view. It keeps its menu
        // and the position captured when it was built. In every other case a new popup is built
        // below.
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAsDropDown(view);
            return;
        }
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(context).inflate(R.layout.popuw_menu_down, null);
        // Fire-level menu with codes "1", "2" and "3"; the adapter callback passes the tapped
        // index on to onLevelSelected.
        final List datas = new ArrayList();
        datas.add(new MenuItemBean("一级动火", "1"));
        datas.add(new MenuItemBean("二级动火", "2"));
        datas.add(new MenuItemBean("特级动火", "3"));
        RecyclerView rvPopView = contentView.findViewById(R.id.rv_view);
        rvPopView.setLayoutManager(new LinearLayoutManager(context));
        PopWindowMenuAdapter adapter = new PopWindowMenuAdapter(context, datas, 1);
        rvPopView.setAdapter(adapter);
        adapter.setOnChildrenDeleteListener((pos) -> onLevelSelected(position, datas, pos));
        // The popup takes the anchor's width, wraps its height and is not focusable, so the dialog
        // keeps focus. The background drawable together with setOutsideTouchable lets a touch
        // outside dismiss it.
        popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);
        int[] position1 = new int[2];
        view.getLocationOnScreen(position1);
        popupWindow.showAsDropDown(view);
    }
}
