/*
 * Shows a dialog with a grid of eight fixed work types and reports back through a listener when
 * the user confirms or cancels. onCreate sets the layout, binds the views with ButterKnife, sizes
 * the window and then builds the list and attaches the grid adapter. Clicks on the two text
 * buttons reach onClick through the generated binding. Nothing happens on either button until a
 * listener has been set, because both branches check it first. The list given to sureClick is the
 * same list object handed to the adapter.
 */
package com.veldelia.safe.common.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.adapter.RVChooseTypeTypeAdapter;
import com.gartania.asbm.startupcard.report.bean.WorkTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 弹窗 选择作业类型
 */
public class AlertDialogChooseWorkType extends Dialog implements View.OnClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_dialog_cancel)
    TextView tvDialogCancel;
    @BindView(R.id.tv_dialog_sure)
    TextView tvDialogSure;
    private String alertContent = "";
    /**
     * Stays null until setOnDialogClickLisenter is called, and while it is null both buttons do
     * nothing.
     */
    private OnDailogClickLisenter onDailogClickLisenter;
    private Context context;
    private RVChooseTypeTypeAdapter rvSelectTeamAdapter;
    /**
     * Created empty at construction and filled once per onCreate, so it is never null here.
     */
    private List<WorkTypeBean> jobList = new ArrayList<>();

    /**
     * sureClick receives the whole list, including entries that were not picked, so the receiver
     * must check each entry's click flag itself.
     */
    public interface OnDailogClickLisenter {

        public void sureClick(List<WorkTypeBean> jobList);

        public void cancelClick();

        public void dismissDialog();
    }

    /**
     * The context is kept because initWindowParams reads the screen size through its window
     * service.
     */
    public AlertDialogChooseWorkType(final Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_work_type_asbm);
        // Binding must come after setContentView, because the binding searches the window's decor
        // view and would throw on views that are not inflated yet.
        ButterKnife.bind(this);
        initWindowParams();
        initView();
        initEvent();
        // Runs last because it uses recyclerView, which is only non-null once bind has run.
        initDate();
    }

    /**
     * Appends eight entries with IDs "1" to "8" in a fixed order. In a three-column grid they fill
     * rows of 3, 3 and 2.
     */
    private void initDate() {
        WorkTypeBean workTypeBean = new WorkTypeBean();
        workTypeBean.setWorkID("1");
        workTypeBean.setWorkType("高处作业");
        jobList.add(workTypeBean);
        workTypeBean = new WorkTypeBean();
        workTypeBean.setWorkID("2");
        workTypeBean.setWorkType("临时用电作业");
        jobList.add(workTypeBean);
        workTypeBean = new WorkTypeBean();
        workTypeBean.setWorkID("3");
        workTypeBean.setWorkType("动火作业");
        jobList.add(workTypeBean);
        workTypeBean = new WorkTypeBean();
        workTypeBean.setWorkID("4");
        workTypeBean.setWorkType("受限空间作业");
        jobList.add(workTypeBean);
        workTypeBean = new WorkTypeBean();
        workTypeBean.setWorkID("5");
        workTypeBean.setWorkType("吊装作业");
        jobList.add(workTypeBean);
        workTypeBean = new WorkTypeBean();
        workTypeBean.setWorkID("6");
        workTypeBean.setWorkType("动土作业");
        jobList.add(workTypeBean);
        workTypeBean = new WorkTypeBean();
        workTypeBean.setWorkID("7");
        workTypeBean.setWorkType("盲板抽堵作业");
        jobList.add(workTypeBean);
        workTypeBean = new WorkTypeBean();
        workTypeBean.setWorkID("8");
        workTypeBean.setWorkType("断路作业");
        jobList.add(workTypeBean);
        // Three columns, so item n (counting from 0) sits in row n / 3 and column n % 3.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvSelectTeamAdapter = new RVChooseTypeTypeAdapter(getContext(), jobList);
        recyclerView.setAdapter(rvSelectTeamAdapter);
        recyclerView.setFocusableInTouchMode(true);
    }

    /**
     * 初始化窗口参数
     */
    private void initWindowParams() {
        //设置dialog显示的位置
        Window window = this.getWindow();

        //获取屏幕的宽和高
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 85% of the screen width, cast down to whole pixels. For example, a 1080 px wide
        // screen gives 918. The height is set to the full screen height.
        lp.width = (int) (display.getWidth() * 0.85);  //设置宽度
        lp.height = display.getHeight();

        // Centres the dialog, so the remaining 15% of width is split evenly between left and
        // right.
        window.setGravity(Gravity.CENTER);   //设置dialog显示位置
        window.setAttributes(lp);     //设置属性
    }

    private void initView() {
    }

    private void initEvent() {
    }

    @Override
    @OnClick({R.id.tv_dialog_cancel, R.id.tv_dialog_sure})
    public void onClick(View v) {

        switch (v.getId()) {

            // Cancel clears the click flag on every entry and redraws the grid before telling the
            // listener, so the dialog opens with nothing picked the next time it is shown. With no
            // listener set, the flags are left as they are.
            case R.id.tv_dialog_cancel:
                if (onDailogClickLisenter != null) {
                    for (int i = 0; i < jobList.size(); i++) {
                        jobList.get(i).setClick(false);
                    }
                    rvSelectTeamAdapter.notifyDataSetChanged();
                    onDailogClickLisenter.cancelClick();
                }
                break;
            // Confirm passes the list unchanged, with the flags as the user left them. Calling
            // dismiss is up to the listener.
            case R.id.tv_dialog_sure:
                if (onDailogClickLisenter != null) {
                    if (jobList == null) {
                        return;
                    }
                    onDailogClickLisenter.sureClick(jobList);
                }
                break;
        }
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

}
