/*
 * Shows a dialog that is 70% of the screen width and the full screen height, holding a
 * single-column list backed by RVThirdStepChooseWorkerAdapter. onCreate inflates the layout, and
 * ButterKnife then binds the list, the cancel and confirm buttons and their shared click handler.
 * It then sizes the window and builds the list. The adapter is created from a context alone, so
 * the entries it shows do not come from this class.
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
import com.gartania.asbm.startupcard.report.adapter.RVThirdStepChooseWorkerAdapter;

/**
 * 选择第三步人员的dialog
 */
public class AlertDialogChooseThirdStepWorker extends Dialog implements View.OnClickListener {
    /**
     * Used by setupWindow to fetch the WindowManager service.
     */
    private Context context;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_dialog_cancel)
    public TextView tvDialogCancel;
    @BindView(R.id.tv_dialog_sure)
    public TextView tvDialogSure;
    /**
     * Set through setOnDialogClickLisenter and held for the dialog's lifetime.
     */
    private OnDailogClickLisenter listener;
    private String text = "";
    private RVThirdStepChooseWorkerAdapter adapter;

    public AlertDialogChooseThirdStepWorker(Context context, String text) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.text = text;
    }

    private void initRecyclerView() {
        // A span count of 1 makes the grid a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // The adapter receives only the context and no item list or click listener from this
        // dialog.
        adapter = new RVThirdStepChooseWorkerAdapter(getContext());
        recyclerView.setAdapter(adapter);
        recyclerView.setFocusableInTouchMode(true);
    }

    private void placeholder() {

    }
    /**
     * 设置对话框的显示屏幕比例
     */
    private void setupWindow() {
        Window window = getWindow();
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is 70% of the display width, truncated. For example, a 720 px display gives (int)
        // 504.0 = 504.
        layoutParams.width = (int) (display.getWidth() * 0.7);
        // Full display height, so the dialog spans the screen vertically.
        layoutParams.height = display.getHeight();
        window.setGravity(Gravity.CENTER); //设置对话框弹出位置
        // Writing the attributes back is what makes the new size take effect.
        window.setAttributes(layoutParams);
    }

    /**
     * The generated binding class routes taps on both buttons here through its debounced
     * listeners.
     */
    @OnClick({R.id.tv_dialog_cancel, R.id.tv_dialog_sure})
    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_third_step_choose_worker_alert_asbm);
        // Must follow setContentView, because the views are looked up in the window's decor view.
        ButterKnife.bind(this);
        setupWindow();
        placeholder();
        // Runs after ButterKnife.bind, because recyclerView is null until binding fills it in.
        initRecyclerView();
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter listener) {
        this.listener = listener;
    }

    /**
     * 弹出框的点击事件
     */
    public interface OnDailogClickLisenter {
        void cancelClick();

        void sureClick();

        void dismissDialog();
    }
}
