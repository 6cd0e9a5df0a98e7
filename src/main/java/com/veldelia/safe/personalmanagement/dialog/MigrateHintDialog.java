/*
 * Shows a titled hint with styled content and, in one mode, cancel and confirm buttons whose
 * presses go to an optional listener. buttonMode 1 shows the button row and attaches the click
 * handler; any other value hides the row. Neither button dismisses the dialog, and the back key is
 * consumed, so the caller decides when the dialog closes.
 */
package com.veldelia.safe.personalmanagement.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldelia.safe.R;

/*
 Migrate hint
 */
public class MigrateHintDialog extends Dialog implements View.OnClickListener {

	private Context context;
	//为1时显示按钮
	private int buttonMode = 0;
	//标题
	private String title = "";
	//消息内容
	private Spanned content;
	private TextView titleText;
	private RelativeLayout buttonLayout;
	private TextView contentText;
	private TextView cancelText;
	private TextView sureText;
	//弹框点击回调
	private OnDailogClickLisenter dialogClickLisenter;

	public MigrateHintDialog(Context context, int buttonMode, String title, Spanned content) {
		super(context, R.style.alert_dialog);
		this.context = context;
		this.buttonMode = buttonMode;
		this.title = title;
		this.content = content;
	}

	//回调接口， 通过此接口回调弹出框的选择信息
	public interface OnDailogClickLisenter {
		void cancelClick();
		void sureClick();
	}

	/**
	 * Neither branch calls dismiss, so a listener has to close the dialog itself if it should go
	 * away.
	 */
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			case R.id.tv_dialog_cancel:
				if(dialogClickLisenter != null) {
					dialogClickLisenter.cancelClick();
				}
				break;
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
		setContentView(R.layout.dialog_migrate_hint);
		setupWindow();
		initViews();
	}

	/**
	 * 设置dialog的宽度，高度，位置
	 */
	private void setupWindow() {
		Window window = getWindow();
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = window.getAttributes();
		// Uses the raw display width (1080 pixels stays 1080); height is left to the layout and
		// the style.
		int width = display.getWidth();
		lp.width = width;
		window.setGravity(Gravity.CENTER);
		window.setAttributes(lp);
	}

	/**
	 * 初始化
	 */
	private void initViews(){
		titleText = (TextView) findViewById(R.id.tv_title);
		buttonLayout = (RelativeLayout) findViewById(R.id.rl_button_layout);
		contentText = (TextView) findViewById(R.id.tv_dialog_content);
		cancelText = (TextView) findViewById(R.id.tv_dialog_cancel);
		sureText = (TextView) findViewById(R.id.tv_dialog_sure);
		//按钮的弹出
		if(buttonMode == 1){
			buttonLayout.setVisibility(View.VISIBLE);
			cancelText.setOnClickListener(this);
			sureText.setOnClickListener(this);
		}else {
			buttonLayout.setVisibility(View.GONE);
		}

		titleText.setText(title);
		contentText.setText(content);

	}

	public void setOnDialogClickLisenter(OnDailogClickLisenter dialogClickLisenter) {
		this.dialogClickLisenter = dialogClickLisenter;
	}

	//屏蔽返回键
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		// Returning true consumes the back key, so Dialog's default back handling does not run;
		// all other keys keep their normal handling.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			return true;
		}else{
			return super.onKeyDown(keyCode, event);
		}
	}

}
