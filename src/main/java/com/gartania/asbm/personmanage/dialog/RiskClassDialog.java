/*
 * Shows a full-screen dialog for choosing one or more hazard categories from a three-column grid,
 * with a title, reset and confirm. If no categories are supplied, it fills in eight built-in ones.
 * Confirm first checks that at least one category is marked. If none is, it shows a toast naming
 * the category type and keeps the dialog open; otherwise it passes the adapter's list to the
 * listener. Reset only notifies the listener. The title text and its alignment are optional and
 * applied last.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.personmanage.adapter.BehaviorClassAdapter;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;

import java.util.ArrayList;

public class RiskClassDialog extends Dialog implements View.OnClickListener{
    public TextView resetText, sureText;
    public TextView titleText;
    public RecyclerView behaviorList;
    private BehaviorClassAdapter adapter;
    private String hint = "";
    public String typeName;
    private ArrayList<BehaviorClassListBean.DataBean> dataList;
    /**
     * Public and recomputed from scratch on every confirm tap. It is true when the last check
     * found a marked category.
     */
    public boolean hasChecked = false;
    private OnDialogClickListener clickListener;
    /**
     * -1 keeps the title's layout parameters from the XML layout. Any other value is used as a
     * gravity for the title inside its LinearLayout parent.
     */
    private int titleGravity = -1;
    private Context context;

    /**
     * dataList may be null. A non-null empty list passed in here has the defaults added to it, so
     * the caller's own list object changes.
     */
    public RiskClassDialog(Context context, String typeName, int gravity, ArrayList<BehaviorClassListBean.DataBean> dataList) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.titleGravity = gravity;
        this.typeName = typeName;
        this.dataList = dataList;
    }

    public interface OnDialogClickListener {
        void resetClick();

        void sureClick(ArrayList<BehaviorClassListBean.DataBean> dataList);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_risk_class_asbm);
        setWindow();
        titleText = (TextView) findViewById(R.id.tv_title);
        behaviorList = (RecyclerView) findViewById(R.id.rv_behavior_class);
        resetText = (TextView) findViewById(R.id.tv_dialog_reset);
        sureText = (TextView) findViewById(R.id.tv_dialog_sure);
        resetText.setOnClickListener(this);
        sureText.setOnClickListener(this);

        // Null is replaced by a new list. An empty list gets eight entries with ids "1" to "8"
        // appended, and only the first starts checked, so confirm passes validation straight away.
        if (dataList == null || dataList.size() <= 0) {
            if (dataList == null) {
                dataList = new ArrayList<>();
            }
            dataList.add(new BehaviorClassListBean.DataBean(1, "1", "安全", true));
            dataList.add(new BehaviorClassListBean.DataBean(1, "2", "工艺", false));
            dataList.add(new BehaviorClassListBean.DataBean(1, "3", "电气", false));
            dataList.add(new BehaviorClassListBean.DataBean(1, "4", "仪表", false));
            dataList.add(new BehaviorClassListBean.DataBean(1, "5", "消防", false));
            dataList.add(new BehaviorClassListBean.DataBean(1, "6", "总图", false));
            dataList.add(new BehaviorClassListBean.DataBean(1, "7", "设备", false));
            dataList.add(new BehaviorClassListBean.DataBean(1, "8", "其他", false));
        }

        if (dataList != null && dataList.size() > 0) {
            behaviorList.setVisibility(View.VISIBLE);
            // Three per row, so the eight defaults take three rows of 3, 3 and 2.
            behaviorList.setLayoutManager(new GridLayoutManager(context, 3));
            // Both gaps are given in dp and converted to pixels for the current density. The
            // transparent color makes them plain spacing.
            behaviorList.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(context, 12), DisplayUtil.dip2px(context, 10), Color.TRANSPARENT));
            // The selection callback is empty, because confirm reads the items' checked flags
            // directly rather than tracking taps.
            adapter = new BehaviorClassAdapter(context, true, true, dataList, new BehaviorClassAdapter.SelectListener() {
                @Override
                public void select(BehaviorClassListBean.DataBean item) {

                }
            });
            behaviorList.setAdapter(adapter);
        } else {
            behaviorList.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(typeName)) {
            // A null or empty typeName keeps the layout's title text. The same name is also reused
            // in the validation toast.
            titleText.setText(typeName);
        }
        if (titleGravity != -1) {
            // These new parameters replace the XML ones entirely. The title wraps its content, is
            // aligned by titleGravity, and gets 15dp margins on the left, top and right and none
            // at the bottom.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = titleGravity;
            params.setMargins(DisplayUtil.dip2px(context, 15), DisplayUtil.dip2px(context, 15),
                    DisplayUtil.dip2px(context, 15), 0);
            titleText.setLayoutParams(params);
        }
    }

    private void setWindow() {
        Window window = getWindow();
        WindowManager manager =
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = display.getWidth() * 1;
        params.height = display.getHeight();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_reset:
                if (clickListener != null) {
                    clickListener.resetClick();
                }
                break;
            case R.id.tv_dialog_sure:
                // Cleared before scanning so an earlier successful check cannot let an empty
                // selection through.
                hasChecked = false;
                // Stops at the first checked item. For example, if only the third category is
                // checked, the loop ends at index 2.
                for (int i = 0; i < dataList.size(); i ++) {
                    if (dataList.get(i).isChecked()) {
                        hasChecked = true;
                        break;
                    }
                }
                if (!hasChecked) {
                    // Uses typeName in the prompt when it is set, and a fixed hazard-type message
                    // when it is not.
                    Toast.makeText(context, !TextUtils.isEmpty(typeName) ? "请选择" + typeName : "请选择隐患类型！", Toast.LENGTH_SHORT).show();
                    // Returning here keeps the dialog open and skips the listener, so the user can
                    // correct the choice.
                    return;
                }
                if (clickListener != null) {
                    // Sends the adapter's list, whose items carry the checked flags. The dialog is
                    // not dismissed here.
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
