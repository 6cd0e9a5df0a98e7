/*
 * A full-width dialog with an optional title above a vertical list of the given DataBean items,
 * drawn by DialogTypesGroupListAdapter. The constructor stores the title and the list by
 * reference. onCreate inflates the layout, sizes the window and then wires up the list, so the
 * adapter sees the caller's list as it is at that point.
 */
package com.veldelia.safe.safecollege.servicelog.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.bean.ResponseGetAllCheckItemsBean;
import com.veldelia.safe.safecollege.servicelog.adapter.DialogTypesGroupListAdapter;

import java.util.List;

public class ProjectTypesGroupDialog extends Dialog {

    // 上下文
    private Context context;
    // 标题文本
    private TextView titleView;
    // 标题
    private String title;
    // 列表
    private RecyclerView listView;
    // 所有工程类型
    private List<ResponseGetAllCheckItemsBean.DataBean> items;

    public ProjectTypesGroupDialog(Context context,String title,List<ResponseGetAllCheckItemsBean.DataBean> items) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.title = title;
        this.items = items;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_types_group);
        // 设置弹窗大小
        setDialogWidth();
        // 初始化View
        initViews();
    }

    /**
     * 设置弹出框大小
     */
    private void setDialogWidth() {
        Window mWindow = getWindow();
        Display mDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
        // The width is set to the default display's full width in pixels. The height stays as the
        // window attributes already set it.
        layoutParams.width = mDisplay.getWidth() * 1;
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setAttributes(layoutParams);
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        titleView = findViewById(R.id.tv_title);
        listView = findViewById(R.id.rv_list);

        // A null or empty title sets the title view to GONE, so the list moves up instead of
        // leaving blank space.
        if (!TextUtils.isEmpty(title)){
            // 设置标题
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }else {
            titleView.setVisibility(View.GONE);
        }

        // A RecyclerView lays out no rows until it has a layout manager, so the vertical
        // LinearLayoutManager is set before the adapter gets the context and the stored items.
        listView.setLayoutManager(new LinearLayoutManager(context));
        DialogTypesGroupListAdapter dialogTypesGroupListAdapter = new DialogTypesGroupListAdapter(context, items);
        listView.setAdapter(dialogTypesGroupListAdapter);
    }
}
