/*
 * Shows one message with a single confirm button and reports the press to an optional listener.
 * onCreate inflates the layout, sizes the window to the display width and looks up the two text
 * views. Only after that does it fill them, because bindViews writes into the fields that
 * initViews sets. Pressing confirm calls the listener but does not dismiss, so closing is left to
 * the caller.
 */
package com.veldelia.safe.personalmanagement.dialog;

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
 * 单按钮提示dialog
 */
public class AlertDialogOneButton extends Dialog implements View.OnClickListener {
	private Context context;
	//正文
	private String message = "";
	private String extraText;
	private TextView contentText;
	private TextView sureButton;
	//弹框点击回调
	private OnDailogClickLisenter dialogClickLisenter;

	public AlertDialogOneButton(Context context, String message) {
		super(context, R.style.alert_dialog);
		this.context = context;
		this.message = message;
	}
	//回调接口， 通过此接口回调弹出框的选择信息
	public interface OnDailogClickLisenter {
		public void sureClick();
	}
	/**
	 * Only the confirm view gets this listener, so in this layout every call takes the first
	 * branch.
	 */
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			case R.id.tv_dialog_sure:
				if(dialogClickLisenter != null) {
					dialogClickLisenter.sureClick();
				}
				break;
			default:
				break;
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_default_one_button);
		setupWindow();
		initViews();
		bindViews();
	}
	/**
	 * 设置dialog的宽度，高度，位置
	 */
	private void setupWindow() {
		Window window = getWindow();
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = window.getAttributes();
		// Full display width, so 1080 pixels stays 1080. Height is not set here, so it comes from
		// the layout and the dialog style.
		int width = (int) (display.getWidth() * 1.0);
		lp.width = width;
		window.setGravity(Gravity.CENTER);
		window.setAttributes(lp);
	}
	private void bindViews(){
		contentText.setText(message);
		// The label is fixed in code and replaces whatever text the layout gives this view.
		sureButton.setText("\u786e\u8ba4");
	}
	private void initViews(){
		contentText = (TextView) findViewById(R.id.tv_dialog_content);
		sureButton = (TextView) findViewById(R.id.tv_dialog_sure);
		sureButton.setOnClickListener(this);
	}
	public void setOnDialogClickLisenter(OnDailogClickLisenter dialogClickLisenter) {
		this.dialogClickLisenter = dialogClickLisenter;
	}

	public AlertDialogOneButton(Context context, String message,String extraText) {
		super(context, R.style.alert_dialog);
		this.context = context;
		this.message = message;
	}

}
