/*
 * Shows a centered confirmation dialog with a title and a message, 70% of the screen wide, and
 * forwards its two buttons to an optional listener. onCreate inflates the layout, sizes the
 * window, binds the views and only then writes the texts. The buttons do not dismiss the dialog
 * here; any closing is left to the listener.
 */
package com.gartania.asbm.startupcard.report.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.veldelia.safe.R;

/**
 *
 * 通用的提示弹出框
 */
public class AlertDialogCopy extends Dialog implements View.OnClickListener {
	/**
	 * This default is replaced by whatever the constructor receives, including null.
	 */
	private String title = "提示";
	private String content = "";
	private String extraFirst;
	private String extraSecond;

	private TextView titleView, contentView, cancelButton, sureButton;

	private OnDailogClickLisenter listener;

	private Context context;

	/**
	 *
	 * @param context
	 * @param title 标题
	 * @param content 主内容
	 */
	public AlertDialogCopy(Context context, String title, String content) {
		super(context, R.style.alert_dialog);
		this.context = context;
		this.title = title;
		this.content = content;
	}

	/**
	 * 设置标题内容
	 */
	private void bindData() {
		titleView.setText(title);
		contentView.setText(content);
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		titleView = (TextView) findViewById(R.id.tv_dialog_title);
		contentView = (TextView) findViewById(R.id.tv_dialog_content);
		cancelButton = (TextView) findViewById(R.id.tv_dialog_cancel);
		sureButton = (TextView) findViewById(R.id.tv_dialog_sure);

		cancelButton.setOnClickListener(this);
		sureButton.setOnClickListener(this);
	}

	/**
	 * 设置参数
	 */
	private void setUpWindow() {
		Window dialogWindow = getWindow();
		WindowManager manager = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));

		Display d = manager.getDefaultDisplay(); // 获取屏幕宽、高度
		WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参
		// The cast truncates the scaled width: a 1080 px screen gives 756 px, and a 1081 px screen
		// gives 756.7, cut to 756.
		p.width = (int) (d.getWidth() * 0.7); // 宽度设置为屏幕的3.5/5
		dialogWindow.setGravity(Gravity.CENTER);
		dialogWindow.setAttributes(p);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_dialog_cancel:
				// With no listener set, both buttons are ignored.
				if (listener != null) {
					listener.cancelClick();
				}
				break;

			case R.id.tv_dialog_sure:
				if (listener != null) {
					listener.sureClick();
				}
				break;

		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_copy_alert_asbm);
		setUpWindow();
		initViews();
		// bindData must follow initViews, since it writes into the TextViews that initViews looks
		// up.
		bindData();
	}

	//定义对象监听器接口
	public interface OnDailogClickLisenter {
		public void sureClick();
		public void cancelClick();
	}

	/**
	 * 设置监听器
	 * @param listener
	 */
	public void setOnDialogClickLisenter(OnDailogClickLisenter listener) {
		this.listener = listener;
	}
}
