/*
 * Shows a full-screen, read-only dialog that lists warning users vertically and an optional remark
 * below them. The list and the remark are each shown only when they have content. Only the close
 * icon is wired to a click handler, and tapping it dismisses the dialog. onCreate sets the layout,
 * sizes the window to the whole display, binds the views, and then decides which sections to show.
 */
package com.gartania.asbm.personmanage.dialog;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.personmanage.adapter.HandleObjectMoreAdapter;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;
import com.gartania.asbm.personmanage.bean.ReportEmergencyListBean;

import java.util.ArrayList;

public class HandleObjectMoreDialog extends Dialog implements View.OnClickListener{
    public ImageView closeIcon;
    public TextView monitorLabel;
    public TextView markTitleText,markText;
    private HandleObjectMoreAdapter adapter;
    private String markContent = "";
    public RecyclerView behaviorList;
    private ArrayList<ReportEmergencyListBean.DataBean.ListBean.WarningUserBean> warningUsers;
    private Context context;
    private OnDialogClickListener clickListener;

    /**
     * warningUsers may be null or empty, which hides the list. markContent may be null or empty,
     * which hides both the remark title and the remark text.
     */
    public HandleObjectMoreDialog(Context context,
                                  ArrayList<ReportEmergencyListBean.DataBean.ListBean.WarningUserBean> warningUsers,String markContent) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.warningUsers = warningUsers;
        this.markContent = markContent;
    }

    public interface OnDialogClickListener {
        void resetClick();

        void sureClick(ArrayList<BehaviorClassListBean.DataBean> dataList);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setWindow is called after setContentView so the full-screen size applies to the window
        // holding this layout.
        setContentView(R.layout.dialog_handle_objec_more_asbm);
        setWindow();
        monitorLabel = (TextView) findViewById(R.id.tv_monitor);
        closeIcon = (ImageView) findViewById(R.id.iv_close);
        behaviorList = (RecyclerView) findViewById(R.id.rv_behavior_class);
        markTitleText = (TextView) findViewById(R.id.tv_mark_title);
        markText = (TextView) findViewById(R.id.tv_mark);
        closeIcon.setOnClickListener(this);

        // The adapter is only built when there is at least one user to show. Otherwise the
        // RecyclerView is removed from layout entirely with GONE.
        if (warningUsers != null && warningUsers.size() > 0) {
            behaviorList.setVisibility(View.VISIBLE);
            // A LinearLayoutManager with default settings stacks the users in a single vertical
            // column.
            behaviorList.setLayoutManager(new LinearLayoutManager(context));
            // The selection callback does nothing, so tapping a user row has no effect at the
            // dialog level.
            adapter = new HandleObjectMoreAdapter(context, false, false, warningUsers, new HandleObjectMoreAdapter.SelectListener() {
                @Override
                public void select(ReportEmergencyListBean.DataBean.ListBean.WarningUserBean item) {

                }
            });
            behaviorList.setAdapter(adapter);
        } else {
            behaviorList.setVisibility(View.GONE);
        }
        // TextUtils.isEmpty treats null and "" the same way. The remark's heading and body are
        // always shown or hidden together, so a heading never appears without text.
        if (!TextUtils.isEmpty(markContent)) {
            markTitleText.setVisibility(View.VISIBLE);
            markText.setVisibility(View.VISIBLE);
            markText.setText(markContent);
        } else {
            markTitleText.setVisibility(View.GONE);
            markText.setVisibility(View.GONE);
        }
    }

    private void setWindow() {
        Window window = getWindow();
        WindowManager manager =
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full display width and height, centered, so the dialog covers the screen.
        params.width = display.getWidth() * 1;
        params.height = display.getHeight();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Closing is the only action. No listener is notified when the dialog closes.
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setOnDialogClickListener(OnDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
