/*
 * Shows a full-screen filter dialog that lists behavior categories in a three-column grid, with a
 * title label, a close icon, reset and confirm. Selection state lives in the checked flags of the
 * adapter's beanList items; the dialog keeps no separate selection of its own. Reset clears every
 * flag, re-checks the first item, refreshes the grid and notifies the listener. Confirm passes
 * beanList to the listener unchanged. Close dismisses the dialog. Neither reset nor confirm closes
 * the dialog.
 */
package com.gartania.asbm.personmanage.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.personmanage.adapter.BehaviorClassAdapter;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;

import java.util.ArrayList;

public class FilterDialog extends Dialog implements View.OnClickListener{
    public TextView resetText, sureText;
    public ImageView closeIcon;
    public TextView monitorLabel;
    public RecyclerView behaviorList;
    private BehaviorClassAdapter adapter;
    private String hint = "";
    public String title;
    private ArrayList<BehaviorClassListBean.DataBean> dataList;
    private OnDialogClickListener clickListener;
    private Context context;

    /**
     * dataList may be null or empty. In that case the grid is hidden and no adapter is created.
     */
    public FilterDialog(Context context, String title, ArrayList<BehaviorClassListBean.DataBean> dataList) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.title = title;
        this.dataList = dataList;
    }

    public interface OnDialogClickListener {
        void resetClick();

        void sureClick(ArrayList<BehaviorClassListBean.DataBean> dataList);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_safe_content_couplet_total_asbm);
        setWindow();
        closeIcon = (ImageView) findViewById(R.id.iv_close);
        monitorLabel = (TextView) findViewById(R.id.tv_monitor);
        behaviorList = (RecyclerView) findViewById(R.id.rv_behavior_class);
        resetText = (TextView) findViewById(R.id.tv_dialog_reset);
        sureText = (TextView) findViewById(R.id.tv_dialog_sure);
        closeIcon.setOnClickListener(this);
        resetText.setOnClickListener(this);
        sureText.setOnClickListener(this);

        // The adapter exists only when the list has items. Reset and confirm both read
        // adapter.beanList, so they depend on this branch having run.
        if (dataList != null && dataList.size() > 0) {
            behaviorList.setVisibility(View.VISIBLE);
            // Three items per row, so for example seven categories fill three rows, with the last
            // row holding one item.
            behaviorList.setLayoutManager(new GridLayoutManager(context, 3));
            // Both spacing values are given in dp and converted to pixels for the current density.
            // The transparent color means the decoration adds gaps only, with no visible divider
            // lines.
            behaviorList.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(context, 12), DisplayUtil.dip2px(context, 10), Color.TRANSPARENT));
            // The per-item callback is empty, because the chosen state is read from the items'
            // checked flags when reset or confirm is tapped.
            adapter = new BehaviorClassAdapter(context, false, false, dataList, new BehaviorClassAdapter.SelectListener() {
                @Override
                public void select(BehaviorClassListBean.DataBean item) {

                }
            });
            behaviorList.setAdapter(adapter);
        } else {
            behaviorList.setVisibility(View.GONE);
        }

        // The title replaces the layout's label only when it is non-empty. A null or empty title
        // keeps the text from the layout.
        if (!TextUtils.isEmpty(title)) {
            monitorLabel.setText(title);
        }
    }

    private void setWindow() {
        Window window = getWindow();
        WindowManager manager =
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = display.getWidth() * 1;
        // Setting the height as well as the width makes the dialog cover the whole display.
        params.height = display.getHeight();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_dialog_reset:
                // This needs a created adapter and at least one item, because index 0 is read
                // right after the loop.
                for (int i = 0; i < adapter.beanList.size(); i ++) {
                    adapter.beanList.get(i).setChecked(false);
                }
                // After reset, only the first item stays checked. For example, with five
                // categories where items 2 and 4 were checked, only item 0 ends up checked.
                adapter.beanList.get(0).setChecked(true);
                // Redraws every cell so the cleared flags show on screen before the listener runs.
                adapter.notifyDataSetChanged();
                if (clickListener != null) {
                    clickListener.resetClick();
                }
                break;
            case R.id.tv_dialog_sure:
                if (clickListener != null) {
                    // Hands over the adapter's own list with its current checked flags, and the
                    // dialog remains open.
                    clickListener.sureClick(adapter.beanList);
                }
                break;
            default:
                break;
        }
    }

    public void setOnDialogClickListener(OnDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
