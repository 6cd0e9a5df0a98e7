/*
 * Shows a full-width centred dialog that lays out a list of strings as tags in a flow layout, with
 * one button that closes it. The constructor keeps the caller's list. onCreate, run when the
 * dialog is first shown, inflates the layout and finds the views. It then wraps each string in a
 * LabelAndCategoryBean and hands the beans to a TagAdapter that draws them.
 */
package com.gartania.asbm.base.customview.dialog;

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

/**
 * 自定义弹框
 * 展示多个标签
 */

public class AlertDialogMoreTag extends Dialog implements View.OnClickListener {

    private List<String> tags = new ArrayList<>();
    private TextView sureButton;
    private Context context;
    private RecyclerView recyclerView;
    private TagFlowLayout tagLayout;

    public AlertDialogMoreTag(Context context, List<String> tags) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.tags = tags;
    }

    /**
     * Each string becomes a bean with id "label" and the string as its content, appended to labels
     * in the same order. The adapter then inflates one TextView per bean. This uses tagLayout, so
     * it must run after initViews.
     */
    private void initTags() {
        for (int i = 0; i < tags.size(); i++) {
            LabelAndCategoryBean bean = new LabelAndCategoryBean();
            bean.setId("label");
            bean.setContent(tags.get(i));
            labels.add(bean);
        }
        LayoutInflater mInflater = LayoutInflater.from(context);
        tagLayout.setAdapter(new TagAdapter<LabelAndCategoryBean>(labels) {
            @Override
            public View getView(FlowLayout parent, int position, LabelAndCategoryBean s) {
                // Passing tagLayout as parent with attachToRoot false lets the item's layout
                // params be resolved against it without attaching the view.
                TextView tv = (TextView) mInflater.inflate(R.layout.item_more_tag_item,
                        tagLayout, false);
                tv.setText(s.getContent());
                return tv;
            }
        });
    }

    private void initViews() {
        sureButton = findViewById(R.id.tv_dialog_sure);
        tagLayout = findViewById(R.id.tfl_flag);
        sureButton.setOnClickListener(this);
    }

    private void setWindowSize() {
        Window dialogWindow = getWindow();
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Multiplying by 1 gives the full display width, e.g. 1080 pixels on a 1080-pixel-wide
        // display.
        p.width = d.getWidth() * 1; // 宽度设置为屏幕
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    public List<LabelAndCategoryBean> labels = new ArrayList<>();

    /**
     * Returns null until onCreate has run initViews.
     */
    public static TagFlowLayout getTagLayout(AlertDialogMoreTag dialog) {
        return dialog.tagLayout;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_sure:
                // This is the only way the dialog closes itself; no listener is involved.
                dismiss();
                break;

            default:
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_alert_more_tag_safetype);
        setWindowSize();
        initViews();
        initTags();
    }



}
