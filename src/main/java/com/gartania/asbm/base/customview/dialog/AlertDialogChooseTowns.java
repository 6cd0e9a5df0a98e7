/*
 * Shows a prompt text above a three-column grid of town entries and reports to a listener the
 * company ids of the entries whose click flag is set. onCreate binds views, sizes the window,
 * creates the item listener and then the adapter, which takes that listener, so initItemListener
 * has to run before initViews. The towns list is shared with the adapter, which is how the buttons
 * read and reset each entry's click flag. selectedIds is a single list kept for the dialog's
 * lifetime and handed to the listener on confirm.
 */
package com.gartania.asbm.base.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.gartania.asbm.meetingmanager.GovernmentSide.adapter.RVChooseTownsAdapter;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.ResponseGetTownsListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择乡镇的dialog
 */
public class AlertDialogChooseTowns extends Dialog implements View.OnClickListener {
    private Context context;
    @BindView(R.id.tv_dialog_content)
    public TextView tvDialogContent;
    @BindView(R.id.dialog_rv)
    public RecyclerView dialogRv;
    @BindView(R.id.tv_dialog_cancel)
    public TextView tvDialogCancel;
    @BindView(R.id.tv_dialog_sure)
    public TextView tvDialogSure;
    /**
     * Empty by default and replaced by the constructor argument; it is shown in tvDialogContent by
     * initViews.
     */
    private String content = "";
    private OnDailogClickLisenter listener;
    /**
     * Not copied: flags set through the adapter are read here on confirm and cleared here on
     * cancel.
     */
    private List<ResponseGetTownsListBean.DataBean> towns;
    private RVChooseTownsAdapter adapter;
    /**
     * The listener receives this same list object, not a copy, so a later cancel clears it in
     * place.
     */
    private List<String> selectedIds = new ArrayList<>();
    /**
     * Assigned in initItemListener; initViews passes it to the adapter, so it must already be set
     * when initViews runs.
     */
    private RVChooseTownsAdapter.OnClickListener itemClickListener;

    public AlertDialogChooseTowns(Context context, String content, List<ResponseGetTownsListBean.DataBean> towns) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.content = content;
        this.towns = towns;
    }


    private void placeholder() {

    }

    private void initViews() {
        tvDialogContent.setText(content);
        // A span count of 3 fills rows of three. For example, 7 towns give rows of 3, 3 and 1.
        dialogRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The adapter gets the shared towns list, so flag changes made through it are seen by
        // onClick.
        adapter = new RVChooseTownsAdapter(getContext(), towns,itemClickListener);
        dialogRv.setAdapter(adapter);
        dialogRv.setFocusableInTouchMode(true);
    }
    private void initItemListener() {
        itemClickListener = new RVChooseTownsAdapter.OnClickListener() {
            @Override
            public void onClickItem(int position) {

            }
        };
    }
    /**
     * 设置对话框的显示屏幕比例
     */
    private void setupWindow() {
        Window window = getWindow();
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is 70% of the display width, truncated to an int. For example, a 1440 px display
        // gives 1008.
        layoutParams.width = (int) (display.getWidth() * 0.7);
        // Height equals the full display height.
        layoutParams.height = display.getHeight();
        window.setGravity(Gravity.CENTER); //设置对话框弹出位置
        window.setAttributes(layoutParams);
    }

    @OnClick({R.id.tv_dialog_cancel, R.id.tv_dialog_sure})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // With a listener set, cancel does not notify it. Instead it empties selectedIds,
            // clears every town's click flag and redraws the grid. Nothing happens if no listener
            // is set.
            case R.id.tv_dialog_cancel:
                if (listener != null) {
                    selectedIds.clear();
                    for (int i = 0; i < towns.size(); i++) {
                        towns.get(i).setClick(false);
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_dialog_sure:
                if (listener != null) {
                    // A null list returns before the listener is called, so sureClick never sees
                    // data built from a null list.
                    if (towns == null) {
                        return;
                    }
                    // Collects ids in list order. For example, flags [true, false, true] append
                    // the company ids of entries 0 and 2.
                    for (int i = 0; i < towns.size(); i++) {
                        if(towns.get(i).isClick()){
                            selectedIds.add(towns.get(i).getCompany_id());
                        }
                    }
                    listener.sureClick(selectedIds);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_towns_alert_asbm);
        // Binding must follow setContentView and come before any code that uses tvDialogContent or
        // dialogRv.
        ButterKnife.bind(this);
        setupWindow();
        placeholder();
        // Creates itemClickListener before initViews hands it to the adapter.
        initItemListener();
        initViews();
    }

    /**
     * The listener is read at click time, so setting it after show still takes effect.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter listener) {
        this.listener = listener;
    }

    /**
     * 弹出框的点击事件
     */
    public interface OnDailogClickLisenter {
        void cancelClick();

        void sureClick(List<String> selectedIds);

        void dismissDialog();
    }
}
