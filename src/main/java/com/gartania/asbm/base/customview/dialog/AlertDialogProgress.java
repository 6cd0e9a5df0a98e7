/*
 * Shows a dialog with a title, a determinate progress bar and a "downloaded/total" size label,
 * updated through setDate. onCreate sets the layout, sizes the window, looks up the views and sets
 * the title. setDate needs those views, so it may be called only after the dialog has been created
 * (first shown).
 */
package com.gartania.asbm.base.customview.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.veldelia.safe.R;

import java.util.Locale;

public class AlertDialogProgress extends Dialog {


    private TextView tvDialogTitle;
    private ProgressBar progressBar;
    private TextView tvDialogProgressPercentage;

    private Context mContext;

    private String alertTitle = "";

    /**
     * The title is stored here and applied in onCreate, because the TextView does not exist until
     * then.
     */
    public AlertDialogProgress(Context context, String alertTitle) {
        super(context, R.style.alert_dialog);
        mContext = context;
        this.alertTitle = alertTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_default_progress_asbm);
        initWindowParams();
        initView();
        initDate();
    }

    private void initDate() {
        tvDialogTitle.setText(alertTitle);
    }

    private void initWindowParams() {
        Window dialogWindow = this.getWindow();//获取窗口对象
        WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);//获取W对象
        Display d = manager.getDefaultDisplay();//获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Only the width is changed (70% of the screen); the height keeps the value already in the
        // window attributes.
        p.width = (int) (d.getWidth() * 0.7);//宽度为屏幕的0.7
        dialogWindow.setGravity(Gravity.CENTER);//居中显示
        dialogWindow.setAttributes(p);//将属性设置给窗体
    }

    private void initView() {
        tvDialogTitle = findViewById(R.id.tv_dialog_title);
        progressBar = findViewById(R.id.progressBar);
        tvDialogProgressPercentage = findViewById(R.id.tv_dialog_progress_percentage);
        // The bar must be determinate for the values from setDate to be drawn.
        progressBar.setIndeterminate(false);

    }


    @SuppressLint("SetTextI18n")
    public void setDate(long downloadSize, long fileSize) {
        // The long product is divided by the total, with a zero total mapped to 0 to avoid
        // dividing by zero. For example, 5,242,880 of 10,485,760 bytes gives 524,288,000 /
        // 10,485,760 = 50.
        int progress = fileSize == 0 ? 0 : (int) (downloadSize * 100 / fileSize);
        progressBar.setProgress(progress);

        // With a zero total the label shows "0/0"; otherwise it shows, for example,
        // "5.00Mb/10.00Mb" for the sizes above.
        tvDialogProgressPercentage.setText(
                fileSize == 0 ? "0/0" : getBytesToMBString(downloadSize) + "/" + getBytesToMBString(fileSize));

    }

    /**
     * 获取M
     */
    private static String getBytesToMBString(long bytes) {
        // Divides by 1,048,576 (2^20 bytes) and prints two decimals. Locale.ENGLISH keeps the
        // decimal separator a dot on every device locale.
        return String.format(Locale.ENGLISH, "%.2fMb", bytes / 1048576.00);
    }
}
