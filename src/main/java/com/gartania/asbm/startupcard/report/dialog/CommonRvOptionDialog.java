/*
 * Shows a bottom sheet that lists MonitorTypeListBean options as checkable buttons in a
 * three-column grid. The constructor stores labels, styles and the caller's option list. onCreate
 * sets the layout, pins the window full-width to the bottom, binds the views and attaches the
 * adapter. Taps mutate the checked flags on that shared list directly. Reset clears every flag and
 * notifies resetClick, while sure hands the same list to sureClick. Only the close icon dismisses
 * the dialog; sure and reset leave it open.
 */
package com.gartania.asbm.startupcard.report.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.MonitorTypeListBean;

import java.util.ArrayList;

/**
 * 通用选项框：网格列出选项（单选或多选），“重置”回调 resetClick，“确定”把选项列表（含选中状态）交给 sureClick。
 */
public class CommonRvOptionDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView titleView, resetView, sureView;
    private ImageView closeView;
    private RecyclerView recyclerView;
    private String title, resetText, sureText;
    /**
     * -1 保持布局中的对齐方式/背景
     */
    private int titleGravity = -1;
    private int resetBackground = -1;
    private int sureBackground = -1;
    private boolean showClose;
    private boolean singleSelect;
    private ArrayList<MonitorTypeListBean.DataBean> dataList;
    private OnDaiLogClickListener listener;
    private OptionAdapter optionAdapter;

    public CommonRvOptionDialog(Context context, String title, int titleGravity, boolean showClose, String resetText,
                                String sureText, int resetBackground, int sureBackground, boolean singleSelect,
                                ArrayList<MonitorTypeListBean.DataBean> dataList) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.title = title;
        this.titleGravity = titleGravity;
        this.showClose = showClose;
        this.resetText = resetText;
        this.sureText = sureText;
        this.resetBackground = resetBackground;
        this.sureBackground = sureBackground;
        this.singleSelect = singleSelect;
        // Keeps the caller's list, not a copy, so every check change here is also seen by the
        // caller. A null list becomes empty, which shows an empty grid.
        this.dataList = dataList != null ? dataList : new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_rv_option);
        setupWindow();
        initViews();
    }

    private void setupWindow() {
        Window dialogWindow = this.getWindow();
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth() * 1; // 宽度设置为屏幕的1
        // Full screen width like the other dialogs, but anchored to the bottom edge instead of the
        // centre.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(p);
    }

    private void initViews() {
        titleView = findViewById(R.id.tv_title);
        closeView = findViewById(R.id.iv_close);
        recyclerView = findViewById(R.id.rv_view);
        resetView = findViewById(R.id.tv_dialog_reset);
        sureView = findViewById(R.id.tv_dialog_sure);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (titleGravity != -1) {
            titleView.setGravity(titleGravity);
        }
        if (!TextUtils.isEmpty(resetText)) {
            resetView.setText(resetText);
        }
        if (!TextUtils.isEmpty(sureText)) {
            sureView.setText(sureText);
        }
        if (resetBackground != -1) {
            resetView.setBackgroundResource(resetBackground);
        }
        if (sureBackground != -1) {
            sureView.setBackgroundResource(sureBackground);
        }
        closeView.setVisibility(showClose ? View.VISIBLE : View.GONE);
        // Three columns, so for example seven options fill rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        optionAdapter = new OptionAdapter();
        recyclerView.setAdapter(optionAdapter);
        closeView.setOnClickListener(this);
        resetView.setOnClickListener(this);
        sureView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                // Closes without any callback, so checks already made stay on the shared list.
                dismiss();
                break;
            case R.id.tv_dialog_reset:
                // Clears flags on the shared list before redrawing, so the grid and the caller's
                // beans agree when resetClick runs.
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setChecked(false);
                }
                optionAdapter.notifyDataSetChanged();
                if (listener != null) {
                    listener.resetClick();
                }
                break;
            case R.id.tv_dialog_sure:
                // Passes the same mutable list, not a filtered selection, and does not dismiss the
                // dialog; the listener reads isChecked() on each entry and closes the dialog if
                // needed.
                if (listener != null) {
                    listener.sureClick(dataList);
                }
                break;
            default:
                break;
        }
    }

    public interface OnDaiLogClickListener {

        void resetClick();

        void sureClick(ArrayList<MonitorTypeListBean.DataBean> dataList);
    }

    public void setOnDialogClickListener(OnDaiLogClickListener listener) {
        this.listener = listener;
    }

    /**
     * 选项列表：单选时点击一项会取消其它项
     */
    private class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_monitor_type_class, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            MonitorTypeListBean.DataBean bean = dataList.get(position);
            holder.radioButton.setText(bean.getValue());
            holder.radioButton.setChecked(bean.isChecked());
            holder.radioButton.setOnClickListener(view -> {
                // The new state is taken before any clearing, so in single-select mode a tap on
                // the checked item leaves nothing checked. For example, with A checked, tapping A
                // gives checked=false; all are cleared and A stays false. Tapping B gives
                // checked=true; all are cleared and only B ends up true. In multi-select mode only
                // the tapped item toggles.
                boolean checked = !bean.isChecked();
                if (singleSelect) {
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).setChecked(false);
                    }
                }
                bean.setChecked(checked);
                // Rebinds every row, because in single-select mode other rows may have just been
                // unchecked. Each rebind also replaces the click lambda with one bound to the
                // current bean.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            RadioButton radioButton;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                radioButton = itemView.findViewById(R.id.radio_state_0);
            }
        }
    }
}
