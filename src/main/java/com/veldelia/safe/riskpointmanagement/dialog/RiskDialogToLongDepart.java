/*
 * Shows a full-width, centered action dialog for one item, identified by a group index and an item
 * index. Each of its three views, top, delete and edit, forwards both indices to the listener.
 * onCreate inflates the layout, sizes the window and then binds views, so the views exist before
 * listeners are attached.
 */
package com.veldelia.safe.riskpointmanagement.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldelia.safe.R;

public class RiskDialogToLongDepart extends Dialog implements View.OnClickListener{
    private Context context;
    private TextView topText;
    private TextView editText;
    private TextView delText;
    private RelativeLayout rootLayout;

    /**
     * The indices are passed back to the listener unchanged, so the caller can find the item the
     * dialog was opened for.
     */
    private int groupIndex;
    private int itemIndex;
    private boolean editable;
    public RiskDialogToLongDepart(Context context, int groupIndex, int itemIndex, boolean editable) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.groupIndex = groupIndex;
        this.itemIndex = itemIndex;
        this.editable = editable;
    }

    /**
     * Registers this dialog as the click listener for all three action views; the layout must
     * provide each of these ids.
     */
    private void bindViews() {
        topText = (TextView) findViewById(R.id.tv_dialog_top);
        delText = (TextView) findViewById(R.id.tv_dialog_del);
        editText = (TextView) findViewById(R.id.tv_dialog_editText);
        topText.setOnClickListener(this);
        delText.setOnClickListener(this);
        editText.setOnClickListener(this);
    }
    /**
     * Sets the width to the default display's full pixel width, for example 1080 on a display 1080
     * wide, and centers the window.
     */
    private void configureWindow() {
        Window window = getWindow();
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = d.getWidth() * 1;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(p);
    }

    @Override
    public void onClick(View v) {
        // A tap does nothing if no listener is set. The dialog does not dismiss itself, so the
        // caller decides whether to close it after an action.
        switch (v.getId()){
            case R.id.tv_dialog_top:
                if (listener != null){
                    listener.topClick(groupIndex, itemIndex);
                }
                break;
            case R.id.tv_dialog_del:
                if (listener != null){
                    listener.delClick(groupIndex, itemIndex);
                }
                break;
            case R.id.tv_dialog_editText:
                if (listener != null){
                    listener.editClick(groupIndex, itemIndex);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_risk_long_depart);
        configureWindow();
        bindViews();
        init();
    }

    private void init() {

    }

    /**
     * Null until setOnDialogClickLisenter is called; each click branch checks for it.
     */
    private OnDailogClickLisenter listener;
    public void setOnDialogClickLisenter(OnDailogClickLisenter listener){
        this.listener = listener;
    }
    public interface OnDailogClickLisenter {
        public void topClick(int groupIndex, int itemIndex);
        public void delClick(int groupIndex, int itemIndex);
        public void editClick(int groupIndex, int itemIndex);
    }
}
