/*
 * Shows a full-width dialog with two mutually exclusive options and cancel and confirm buttons. On
 * confirm it reports the chosen option to the listener as a type code. onCreate sets the layout,
 * sizes the window, then calls initialize, which loads the two marker drawables, binds the views
 * and takes the starting selection from the bean's to_reform value. The optional title and button
 * styling is applied only after that, so any public styling fields must be assigned before the
 * dialog is first shown. distributeType is the single piece of selection state: option clicks
 * change it, and switchOne and switchTwo redraw both markers from it.
 */
package com.gartania.asbm.personmanage.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.personmanage.bean.DistributeSetBean;

public class DistributePermissionDialog extends Dialog implements View.OnClickListener {
    private TextView titleText, optionOneText, optionTwoText;
    private Button cancelButton, sureButton;
    private String title = "";
    private DistributeSetBean distributeSet;
    private Drawable normalDrawable, selectedDrawable;
    /**
     * Selection code: 1 marks the first option and 0 the second. Any other value, for example 2
     * coming from the bean, leaves both options drawn as unselected until the user taps one.
     */
    public int distributeType;
    /**
     * A value of -1 means "keep the layout's default". onCreate reads this field and the next
     * three only once, so later changes have no effect on a dialog that is already created.
     * Because a color of -1 is 0xFFFFFFFF, opaque white cannot be chosen through titleColor.
     */
    private int titleGravity = -1;
    public int cancelBackground = -1;
    public int sureBackground = -1;
    public int titleColor = -1;
    private OnDiaLogClickListener clickListener;
    private Context context;

    /**
     * distributeSet must return non-null data, because initialize reads to_reform from it while
     * the dialog is created.
     */
    public DistributePermissionDialog(Context context, DistributeSetBean distributeSet) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.distributeSet = distributeSet;
    }

    public interface OnDiaLogClickListener {
        void cancelClick();

        void sureClick(int type);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_distribute_permission_alert);
        // setWindow runs before initialize, and initialize must come before the styling checks
        // below, because those checks use titleText and the buttons that initialize binds.
        setWindow();
        initialize();

        if (titleGravity != -1) {
            titleText.setGravity(titleGravity);
        }
        if (titleColor != -1) {
            titleText.setTextColor(titleColor);
        }
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        if (cancelBackground != -1) {
            cancelButton.setBackgroundResource(cancelBackground);
        }
        if (sureBackground != -1) {
            sureButton.setBackgroundResource(sureBackground);
        }
    }

    //初始化view
    private void initialize() {
        // setCompoundDrawables draws a drawable using the bounds it already has, so each marker
        // gets bounds equal to its own minimum size before use.
        selectedDrawable = context.getResources().getDrawable(R.mipmap.ic_rect_green);
        selectedDrawable.setBounds(0, 0, selectedDrawable.getMinimumWidth(), selectedDrawable.getMinimumHeight());
        normalDrawable = context.getResources().getDrawable(R.mipmap.ic_rect_normal);
        normalDrawable.setBounds(0, 0, normalDrawable.getMinimumWidth(), normalDrawable.getMinimumHeight());

        titleText = (TextView) findViewById(R.id.tv_title);
        optionOneText = (TextView) findViewById(R.id.tv_distribute_one);
        optionTwoText = (TextView) findViewById(R.id.tv_distribute_two);
        cancelButton = (Button) findViewById(R.id.btn_dialog_cancel);
        sureButton = (Button) findViewById(R.id.btn_dialog_sure);
        cancelButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
        optionOneText.setOnClickListener(this);
        optionTwoText.setOnClickListener(this);

        // Seeds the selection from the server value and draws both markers once, so the dialog
        // opens already showing that choice.
        distributeType = distributeSet.getData().getTo_reform();
        switchOne();
        switchTwo();
    }

    //设置窗口显示
    private void setWindow() {
        Window window = getWindow();
        WindowManager manager =
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // Multiplying by 1 keeps the full display width. Together with center gravity, this makes
        // the dialog span the screen horizontally.
        params.width = display.getWidth() * 1;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_dialog_cancel:
                // Cancel only notifies the listener. The dialog does not dismiss itself, so the
                // listener is responsible for closing it.
                if (clickListener != null) {
                    clickListener.cancelClick();
                }
                break;
            case R.id.btn_dialog_sure:
                if (clickListener != null) {
                    // Passes the current code, which is either the server value or the last option
                    // tapped.
                    clickListener.sureClick(distributeType);
                }
                break;
            case R.id.tv_distribute_one:
                // Both redraw calls are needed, because each one only updates its own option's
                // marker from distributeType.
                distributeType = 1;
                switchOne();
                switchTwo();
                break;
            case R.id.tv_distribute_two:
                distributeType = 0;
                switchOne();
                switchTwo();
            default:
                break;
        }
    }

    //设置按钮的点击方法
    public void setOnDialogClickListener(OnDiaLogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void switchOne() {
        // Puts the green marker on the left of option one when distributeType is 1 and the plain
        // marker otherwise. The 10dp gap is converted to pixels for the current screen density.
        optionOneText.setCompoundDrawables(distributeType == 1 ? selectedDrawable : normalDrawable, null, null, null);
        optionOneText.setCompoundDrawablePadding(DisplayUtil.dip2px(context, 10));
    }

    public void switchTwo() {
        // Mirror of switchOne for option two, which is selected when distributeType is 0.
        optionTwoText.setCompoundDrawables(distributeType == 0 ? selectedDrawable : normalDrawable, null, null, null);
        optionTwoText.setCompoundDrawablePadding(DisplayUtil.dip2px(context, 10));
    }
}
