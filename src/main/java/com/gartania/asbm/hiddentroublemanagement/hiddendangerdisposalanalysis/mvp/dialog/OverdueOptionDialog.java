/*
 * Shows a dialog sized to the screen in which the user picks from checkable options laid out three
 * per row, then hands the list back. The caller passes a title and the option list at construction
 * and registers an OnDaiLogClickListener. The views are built in onCreate, which runs on first
 * show, so the list is read at that moment. Close dismisses the dialog. Reset unchecks every
 * option and re-checks the first. Confirm passes the list, with its checked flags, to the
 * listener's sureClick.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.dialog;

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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.gartania.asbm.emergencymanager.adapter.EmergencyPlanDialogAdapter;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.startupcard.report.bean.MonitorTypeListBean;

import java.util.ArrayList;

public class OverdueOptionDialog extends Dialog implements View.OnClickListener{
    private ImageView iv_close;
    private TextView tv_title;
    private TextView tv_dialog_reset;
    private TextView tv_dialog_sure;
    private RecyclerView rv_view;
    private String title;

    /**
     * Set after construction through setOnDialogClickListener; while it is null, confirm does
     * nothing.
     */
    private OnDaiLogClickListener mOnDaiLogClickListener;
    private Context mContext;
    /**
     * Created only when the option list is non-empty at first show; reset and confirm check it for
     * null before using it.
     */
    private EmergencyPlanDialogAdapter adapter;
    private ArrayList<MonitorTypeListBean.DataBean> beanList=new ArrayList<>();

    /**
     * Callbacks for the dialog's buttons; sureClick receives the option list with its current
     * checked flags.
     */
    public interface OnDaiLogClickListener{

        /**
         * 重置的回调
         */
        void resetClick();
        /**
         * 确定按钮被点击了的回调
         */
        void sureClick(ArrayList<MonitorTypeListBean.DataBean> beanList);
    }

    public OverdueOptionDialog(Context context, String title, ArrayList<MonitorTypeListBean.DataBean> beanList) {
        super(context, R.style.alert_dialog);
        this.title = title;
        this.mContext = context;
        this.beanList=beanList;
    }

    /**
     * 初始化界面的控件和点击监听器
     */
    private void initViews() {
        iv_close =  findViewById(R.id.iv_close);
        tv_title =  findViewById(R.id.tv_title);
        rv_view =  findViewById(R.id.rv_view);
        tv_dialog_reset = findViewById(R.id.tv_dialog_reset);
        tv_dialog_sure = findViewById(R.id.tv_dialog_sure);
        // With a null or empty list the grid is hidden and no adapter is created; reset then does
        // nothing and confirm passes the list as given.
        if (beanList!=null&&beanList.size()>0) {
            rv_view.setVisibility(View.VISIBLE);
            // Three columns per row; the 12dp and 10dp divider sizes are converted to pixels for
            // the current display.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            rv_view.setLayoutManager(gridLayoutManager);
            GridDividerItemDecoration gridDecoration = new GridDividerItemDecoration(
                    DisplayUtil.dip2px(mContext, 12), DisplayUtil.dip2px(mContext, 10), 0);
            rv_view.addItemDecoration(gridDecoration);
            // The item-click callback does nothing here; reset and confirm read the checked flags
            // from adapter.beanList, not from taps.
            adapter = new EmergencyPlanDialogAdapter(mContext, true, beanList, new EmergencyPlanDialogAdapter.ItemClickListener() {
                @Override
                public void itemClick(int position) {

                }
            });
            rv_view.setAdapter(adapter);
        }else {
            rv_view.setVisibility(View.GONE);
        }


        // 为关闭、重置、确定按钮添加点击事件
        iv_close.setOnClickListener(this);
        tv_dialog_reset.setOnClickListener(this);
        tv_dialog_sure.setOnClickListener(this);

        // A null or empty title keeps whatever text the layout gives tv_title.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
    }

    /**
     * 初始化window的相关属性
     */
    private void initWindow() {
        Window dialogWindow = getWindow();
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Width and height both match the default display, so the dialog's window covers the
        // screen; the look comes from the style passed in the constructor.
        p.width = d.getWidth() * 1; // 宽度设置为屏幕宽度
        p.height = d.getHeight(); // 高度设置为屏幕高度
        dialogWindow.setGravity(Gravity.CENTER); // 居中显示
        dialogWindow.setAttributes(p);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_close :
                dismiss();
                break;
            case R.id.tv_dialog_reset:
                if (adapter == null) {
                    break;
                }
                // The adapter exists only when beanList was non-empty at first show. Example: with
                // options A, B, C and C checked, the loop clears all three and index 0 becomes the
                // only checked item, so reset always restores the first option. The dialog stays
                // open.
                for(int i=0;i<adapter.beanList.size();i++){
                    adapter.beanList.get(i).setChecked(false);
                }
                adapter.beanList.get(0).setChecked(true);
                adapter.notifyDataSetChanged();
               break;
            case R.id.tv_dialog_sure:
                if (mOnDaiLogClickListener != null) {
                    // Prefers the adapter's list so the checked flags the grid shows are returned;
                    // without an adapter the constructor's list goes back as given. The dialog is
                    // not dismissed here, which is left to the listener.
                    mOnDaiLogClickListener.sureClick(adapter != null ? adapter.beanList : beanList);
                }
               break;
            default:
                break;

        }
    }

    /**
     * 具体的参数设置
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come first: initViews looks up views from this layout, and
        // findViewById would return null before it.
        setContentView(R.layout.dialog_overdue_option_asbm);
        initWindow();
        initViews();
        afterViewsInit();
    }

    /**
     * 控件初始化之后的操作
     */
    private void afterViewsInit() {

    }

    /**
     * 设置监听器
     *
     * @param mOnDaiLogClickListener 确定和重置按钮的监听器
     */
    public void setOnDialogClickListener(OnDaiLogClickListener mOnDaiLogClickListener) {
        this.mOnDaiLogClickListener = mOnDaiLogClickListener;
    }
}
