/*
 * Shows a success notice that closes by itself after a countdown, or earlier through its confirm
 * or cancel view, and tells an optional listener which of these happened. onCreate inflates the
 * layout, sizes the window and sets up the views. It then starts a CountDownTimerUtils that is
 * given the confirm text view. Back presses and outside touches are turned off, so the dialog
 * closes only through the countdown callback or the two click branches, each of which calls
 * dismiss.
 */
package com.veldelia.safe.personalmanagement.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.CountDownTimerUtils;

/*
success dialog that closes itself after a countdown
 */
public class CommonSuccessDialog extends Dialog implements View.OnClickListener {

	private Context context;
	//Title
	private String title;
	//确定
	private String confirmLabel;

	private TextView titleText;
	private ImageView cancelIcon;
	private TextView confirmText;
	/**
	 * -1 means keep the layout's title colour; any other value is applied in initViews.
	 */
	private int titleColor = -1;
	private boolean showCancel = true;
	private CountDownTimerUtils countDownTimer;
	//弹框点击回调
	private OnDailogClickLisenter dialogClickListener;

	public CommonSuccessDialog(Context context, String title, String confirmLabel, int titleColor, boolean showCancel) {
		super(context, R.style.alert_dialog);
		this.context = context;
		this.title = title;
		this.titleColor = titleColor;
		this.confirmLabel = confirmLabel;
		this.showCancel = showCancel;
	}

	//回调接口， 通过此接口回调弹出框的选择信息
	public interface OnDailogClickLisenter {
		//取消
		void cancelClick();

		//确定
		void sureClick();

		//倒计时结束
		void countDown();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_commint_success);
		setupWindow();
		initViews();
		//倒计时结束后关闭并通知
		countDownTimer = new CountDownTimerUtils(confirmText, 4000L, 1000L, "S\u540e\u81ea\u52a8\u8fd4\u56de", "", () -> {
			dismiss();
			if (dialogClickListener != null) {
				dialogClickListener.countDown();
			}
		});
		countDownTimer.start();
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

	private void initViews() {
		titleText = (TextView) findViewById(R.id.tv_title);
		cancelIcon = (ImageView) findViewById(R.id.iv_cancel);
		confirmText = (TextView) findViewById(R.id.tv_confirm);
		confirmText.setOnClickListener(this);
		cancelIcon.setOnClickListener(this);
		// With both turned off, back presses and outside touches no longer close the dialog.
		setCancelable(false);
		setCanceledOnTouchOutside(false);
		// INVISIBLE keeps the icon's space, so hiding it does not shift the rest of the layout.
		cancelIcon.setVisibility(showCancel ? View.VISIBLE : View.INVISIBLE);
		if (titleColor != -1) {
			titleText.setTextColor(titleColor);
		}
		// A null or empty title or label leaves the layout's own text in place.
		if (!TextUtils.isEmpty(title)) {
			titleText.setText(title);
		}
		if (!TextUtils.isEmpty(confirmLabel)) {
			confirmText.setText(confirmLabel);
		}

	}

	public void setOnDialogClickLisenter(OnDailogClickLisenter dialogClickListener) {
		this.dialogClickListener = dialogClickListener;
	}

	@Override
	public void onClick(View v) {
		// Both branches notify the listener before dismissing; with no listener the dialog simply
		// closes.
		switch (v.getId()) {
			case R.id.iv_cancel:
				if (dialogClickListener != null) {
					dialogClickListener.cancelClick();
				}
				dismiss();
				break;
			case R.id.tv_confirm:
				if (dialogClickListener != null) {
					dialogClickListener.sureClick();
				}
				dismiss();
				break;
			default:
				break;
		}
	}

}
