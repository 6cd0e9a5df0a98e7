/*
 * Shows a list of strings as tags in a flow layout inside a dialog as wide as the display, with
 * one button that closes it. The constructor only stores the context and list. onCreate then
 * inflates the layout, sizes the window, looks up the views and builds the tags, in that order,
 * because initTags uses tagLayout and initViews assigns it. Each string becomes a
 * LabelAndCategoryBean in the public tagBeans list, which backs the tag adapter.
 */
package com.veldelia.safe.safecollege.servicelog.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.LabelAndCategoryBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class AlertDialog extends Dialog implements View.OnClickListener{

    // 上下文
    private Context context;
    // 标签控件
    private TagFlowLayout tagLayout;
    // 确定按钮
    private TextView sureView;
    // 标签文本列表
    private List<String> labels = new ArrayList<>();
    // 标签数据列表
    public List<LabelAndCategoryBean> tagBeans = new ArrayList<>();
    // 列表
    private RecyclerView recyclerView;

    public AlertDialog(Context context, List<String> items) {
        super(context, R.style.alert_dialog);
        this.context = context;
        // The caller's list is kept by reference, so changes made to it before onCreate show up as
        // tags.
        this.labels = items;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_tag_service);
        // 设置弹窗大小
        setDialogWidth();
        // 初始化View
        initViews();
        // 设置数据
        initTags();
    }

    /**
     * 设置弹出框大小
     */
    private void setDialogWidth() {
        Window mWindow = getWindow();
        Display mDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
        layoutParams.width = mDisplay.getWidth() * 1;
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setAttributes(layoutParams);
    }

    /**
     * 设置数据
     */
    private void initTags() {
        // Every bean gets the same id "label", so beans differ only by content and position; an
        // empty list gives no tags.
        for (int i =0;i<labels.size();i++){
            LabelAndCategoryBean labelAndCategoryBean = new LabelAndCategoryBean();
            labelAndCategoryBean.setId("label");
            labelAndCategoryBean.setContent(labels.get(i));
            tagBeans.add(labelAndCategoryBean);
        }
        LayoutInflater mInflater = LayoutInflater.from(context);
        tagLayout.setAdapter(new TagAdapter<LabelAndCategoryBean>(tagBeans) {
            @Override
            public View getView(FlowLayout parent, int position, LabelAndCategoryBean tagBean) {
                // Each tag is inflated against tagLayout without attaching, so the item layout's
                // params apply and the flow layout adds the view itself.
                TextView tv = (TextView) mInflater.inflate(R.layout.item_tag_item, tagLayout, false);
                tv.setText(tagBean.getContent());
                return tv;
            }
        });
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        sureView = (TextView) findViewById(R.id.tv_dialog_sure);
        tagLayout = (TagFlowLayout) findViewById(R.id.tfl_flag);
        sureView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_dialog_sure:
                dismiss();
                break;
        }
    }
}
