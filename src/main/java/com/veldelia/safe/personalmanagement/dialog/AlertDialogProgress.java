/*
 * Shows a title with a determinate progress bar and a size readout, updated from outside through
 * setDate. onCreate inflates the layout, finds the three views and writes the title. Each later
 * setDate call moves the bar to a percentage and shows two sizes in Mb.
 */
package com.veldelia.safe.personalmanagement.dialog;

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

/**
 * 进度提示dialog
 */
public class AlertDialogProgress extends Dialog{
	private Context context;
	//正文
	private String  message = "";
	private TextView titleText;
	private ProgressBar progressBar;
	private TextView percentageText;

	public AlertDialogProgress(Context context, String message) {
		super(context, R.style.alert_dialog);
		this.context = context;
		this.message = message;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_default_progress);
		setupWindow();
		initViews();
		bindTitle();
	}
	/**
	 * 设置dialog的宽度，高度，位置
	 */
	private void setupWindow() {
		Window window = getWindow();
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = window.getAttributes();
		int width = (int) (display.getWidth() * 1.0);
		lp.width = width;
		window.setGravity(Gravity.CENTER);
		window.setAttributes(lp);
	}
	private void bindTitle(){
		titleText.setText(message);
	}
	private void initViews(){
		titleText = (TextView) findViewById(R.id.tv_dialog_title);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		percentageText = (TextView) findViewById(R.id.tv_dialog_progress_percentage);
		// Determinate mode, so the values passed to setProgress show as bar fill.
		progressBar.setIndeterminate(false);

	}

	/**
	 * 设置进度，第一个参数为已完成大小，第二个参数为总大小
	 */
	@SuppressLint("SetTextI18n")
	public void setDate(long total, long current) {
		// Any exception is printed and the views keep their previous state. That includes the
		// NullPointerException from calling before onCreate and the ArithmeticException when
		// current is 0.
		try {
			// The percentage is 100 * total / current in long arithmetic: total 524288 and current
			// 1048576 give 50. Multiplying before dividing keeps the integer result from
			// truncating to 0.
			progressBar.setProgress((int) ((100 * total) / current));
			percentageText.setText(formatSize(total) + "/" + formatSize(current));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static String formatSize(long size) {
		// Converts bytes to mebibytes with two decimals; Locale.ENGLISH keeps the decimal
		// separator a dot, so 1572864 gives "1.50Mb".
		return String.format(Locale.ENGLISH, "%.2fMb", size / (1024d * 1024d));
	}
}
