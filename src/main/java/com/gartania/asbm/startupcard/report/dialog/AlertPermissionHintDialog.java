/*
 * Shows a full-width dialog pinned to the top of the screen that explains why a permission is
 * being requested. onCreate inflates the layout, sizes the window, and then sets the title to the
 * caller's description followed by a resource string chosen by permissionType.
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
 * Description: 添加权限提示dialog
 */
public class AlertPermissionHintDialog extends Dialog implements View.OnClickListener {
    private Context context;

    private OnDialogClickListener clickListener;

    private int permissionType;//权限类型 0存储 1位置 2位置存储 3图片存储 4录音图片存储 5图片
    /**
     * Prepended as given to the chosen string. A null value is rendered as the text "null" by
     * string concatenation.
     */
    private String permissionDesc;
    private TextView titleView;

    public AlertPermissionHintDialog(Context context, int permissionType, String permissionDesc) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.permissionType=permissionType;
        this.permissionDesc=permissionDesc;
    }


    /**
     * 设置对应的权限提示语
     */
    private void setTitleText() {
        titleView = (TextView) findViewById(R.id.tv_title);
        // Each of types 0 to 5 selects its own string resource; for example, type 3 yields
        // permissionDesc followed by permission_camera_store_des. Any other value skips setText,
        // leaving the title as the layout defines it.
        switch (permissionType){
            case 0://0存储
                titleView.setText(permissionDesc+context.getResources().getString(R.string.permission_store_des));
                break;
            case 1://1位置
                titleView.setText(permissionDesc+context.getResources().getString(R.string.permission_location_des));
                break;
            case 2://2位置存储
                titleView.setText(permissionDesc+context.getResources().getString(R.string.permission_location_store_des));
                break;
            case 3://3图片存储
                titleView.setText(permissionDesc+context.getResources().getString(R.string.permission_camera_store_des));
                break;
            case 4://4录音图片存储
                titleView.setText(permissionDesc+context.getResources().getString(R.string.permission_store_audio_camera_des));
                break;
            case 5://5图片
                titleView.setText(permissionDesc+context.getResources().getString(R.string.permission_single_camera_des));
                break;
            default:
                break;
        }
    }

    private void initWindow() {
        Window dialogWindow = getWindow();
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();  // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth() * 1; // 宽度设置为屏幕宽度
        // Gravity.TOP anchors the dialog to the top edge of the screen rather than centring it.
        dialogWindow.setGravity(Gravity.TOP);

        dialogWindow.setAttributes(p);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popuw_permission_hint);
        initWindow();
        // setTitleText looks up the title view itself, so it only needs setContentView to have run
        // first.
        setTitleText();
    }
    public interface OnDialogClickListener {
        void sureClick(int action,String hint);
        void cancelClick();
    }
    public void setOnDialogClickListener(OnDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {

    }
}
