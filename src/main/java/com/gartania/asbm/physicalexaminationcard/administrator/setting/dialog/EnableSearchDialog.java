/*
 * Lets the user pick one report-status filter from three fixed options (no limit, reported, not
 * reported), laid out in a three-column grid. onCreate inflates the layout and sizes the window.
 * initViews then builds the option list from selectedId and attaches the adapter, and bindData
 * applies title and button styling. The shared items list holds the selection state: confirm reads
 * the checked flags back, and cancel resets them to the first option. Only the close icon
 * dismisses the dialog.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.RVChooseRectificationStatusAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;

import java.util.ArrayList;
import java.util.List;

public class EnableSearchDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private OnDiaLogClickListener listener;
    private Button sureButton, cancelButton;
    private ImageView cancelIconView;
    private TextView titleView;
    private RecyclerView listView;
    private String title = "";
    private int titleGravity = -1;
    public int cancelBackgroundResId = -1; // -1为默认，其他为指定背景资源ID
    public int sureBackgroundResId = -1;
    public boolean showCancel = true;
    /**
     * -1 keeps the layout's colour; Color.WHITE is also -1, so white counts as unset.
     */
    public int titleColor = -1;

    //0 不限  1 已提报  2未提报
    public String selectedId = "0";
    private List<RectificationBean> items = new ArrayList<>();
    private RVChooseRectificationStatusAdapter statusAdapter;

    /**
     * A selectedId matching none of "0", "1" or "2", null included, leaves every option unchecked
     * at first.
     */
    public EnableSearchDialog(Context ctx, String selectedId) {
        super(ctx, R.style.alert_dialog);

        this.context = ctx;
        this.selectedId = selectedId;
    }

    private void bindData() {

        cancelIconView.setVisibility(showCancel ? View.VISIBLE : View.INVISIBLE);

        if (titleGravity != -1) {
            titleView.setGravity(titleGravity);
        }
        if (titleColor != -1) {
            titleView.setTextColor(titleColor);
        }

        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        if (cancelBackgroundResId != -1) {
            cancelButton.setBackgroundResource(cancelBackgroundResId);
        }

        if (sureBackgroundResId != -1) {
            sureButton.setBackgroundResource(sureBackgroundResId);
        }
    }

    /**
     * Builds the three options in a fixed order, so index 0 always carries id "0"; the cancel
     * branch in onClick relies on this. For example, selectedId "2" checks only the third option.
     */
    private void initItems() {

        RectificationBean bean;
        bean = new RectificationBean();
        bean.setChecked("0".equals(selectedId) ? true : false);
        bean.setId("0");
        bean.setName("不限");
        items.add(bean);
        bean = new RectificationBean();
        bean.setChecked("1".equals(selectedId) ? true : false);
        bean.setId("1");
        bean.setName("已提报");
        items.add(bean);
        bean = new RectificationBean();
        bean.setChecked("2".equals(selectedId) ? true : false);
        bean.setId("2");
        bean.setName("未提报");
        items.add(bean);

        // Three columns put all options on one row; both decoration spacings are given in dp and
        // converted to pixels for the current screen.
        listView.setLayoutManager(new GridLayoutManager(context, 3));
        listView.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(context,12), DisplayUtil.dip2px(context,10), Color.WHITE));
        // The item-click callback ignores the position; onClick reads selection only from the
        // items' checked flags.
        statusAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, items, new RVChooseRectificationStatusAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        listView.setAdapter(statusAdapter);

    }

    /**
     * Must run after setContentView. It also builds the option list, so statusAdapter exists
     * before any click reaches onClick.
     */
    private void initViews() {

        cancelIconView = (ImageView) findViewById(R.id.iv_cancel);
        titleView = (TextView) findViewById(R.id.tv_title);
        listView = (RecyclerView) findViewById(R.id.rv_data);
        cancelButton = (Button) findViewById(R.id.btn_dialog_cancel);
        sureButton = (Button) findViewById(R.id.btn_dialog_sure);

        cancelIconView.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);

        initItems();
    }

    private void initWindow() {

        Window dialogWindow = this.getWindow();
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();

        // 设置窗口宽度为屏幕宽的100%
        p.width = d.getWidth() * 1;
        // 设置窗口居中显示
        dialogWindow.setGravity(Gravity.CENTER);

        dialogWindow.setAttributes(p);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.iv_cancel:
                dismiss();
                break;

            // Resets to no limit: clears every flag, checks index 0 and refreshes the grid. The
            // listener is told before the reset, and the dialog stays open.
            case R.id.btn_dialog_cancel:

                if (listener != null) {
                    listener.cancelClick();
                }

                selectedId = "0";

                for (int j = 0; j < items.size(); j++) {
                    items.get(j).setChecked(false);
                }
                items.get(0).setChecked(true);

                statusAdapter.notifyDataSetChanged();

                break;

            // Starts from "0" and takes the id of the last checked item in list order. With none
            // checked the result is "0"; with several checked the highest index wins. For example,
            // only the second option checked gives "1". The dialog is not dismissed here.
            case R.id.btn_dialog_sure:

                selectedId = "0";

                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isChecked()) {
                        selectedId = items.get(i).getId();
                    }
                }

                if (listener != null) {
                    listener.sureClick(selectedId);
                }

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.dialog_enable_search_alert);

        initWindow();
        initViews();
        bindData();
    }

    public interface OnDiaLogClickListener {
        public void cancelClick();

        /**
         * status receives the id of the last checked option, or "0" when none is checked.
         */
        public void sureClick(String status);
    }

    public void setOnDialogClickListener(OnDiaLogClickListener dialogClickLisenter) {

        this.listener = dialogClickLisenter;
    }
}
