/*
 * A dialog where the user picks cycle types from one grid and a status from a second grid, edits a
 * name, and then hands the choices to an OnDailogClickLisenter. The caller passes in both lists
 * and the starting name. The dialog changes those same list objects, so the caller sees the
 * selections. onCreate binds the views, sizes the window, creates the click listener and then the
 * adapters, in that order. Cancel clears every selection and the text, while sure reports the
 * cycle list, one status and the trimmed name.
 */
package com.gartania.asbm.base.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.RVChooseRectificationStatusAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.RVChooseCycleAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CycleTypeBean;

import java.util.ArrayList;
import java.util.List;

public class AlertDialogChooseCycleType extends Dialog implements View.OnClickListener{
    private Context mContext;
    /**
     * Receives cancel and sure events; while it is null, both buttons do nothing.
     */
    private OnDailogClickLisenter onDailogClickLisenter; // 取消确定接口对象
    @BindView(R.id.tv_dialog_content)
    TextView tvDialogContent;
    @BindView(R.id.dialog_rv)
    RecyclerView dialogRv;
    @BindView(R.id.tv_dialog_cancel)
    TextView tvDialogCancel;
    @BindView(R.id.tv_dialog_sure)
    TextView tvDialogSure;
    @BindView(R.id.dialog_levelLayout)
    LinearLayout dialog_levelLayout;
    private RVChooseCycleAdapter.OnClickListener listener;
    private RVChooseCycleAdapter rvSelectTeamAdapter;
    /**
     * Heading text shown in tvDialogContent; the constructor replaces it with alertString.
     */
    private String alertContent = "";
    private List<CycleTypeBean> cycleTypeBeanList;

    @BindView(R.id.dialog_risk)
    RecyclerView dialog_risk;
    @BindView(R.id.dialog_riskLayout)
    LinearLayout dialog_riskLayout;
    private RVChooseRectificationStatusAdapter adapterRisk;
    private List<RectificationBean>  dataBeanRiskList = new ArrayList<>();
    @BindView(R.id.tv_dialog_editText)
    EditText tv_dialog_editText;
    private String name ="";

    /**
     * Both lists are kept by reference, and the risk list replaces the field's empty default list.
     */
    public AlertDialogChooseCycleType(Context context, List<CycleTypeBean> cycleTypeBeanList, List<RectificationBean>  dataBeanRiskList, String name, String alertString) {
        super(context, R.style.alert_dialog);
        mContext = context;
        alertContent = alertString;
        this.cycleTypeBeanList = cycleTypeBeanList;
        this.dataBeanRiskList = dataBeanRiskList;
        this.name = name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_towns_alert_asbm);
        // Binding needs the content view set above, because the views are looked up in the
        // window's decor view.
        ButterKnife.bind(this);
        initWindowParams();
        initView();
        // initEvent must run before initDate, since initDate passes the listener that initEvent
        // creates to the cycle adapter.
        initEvent();
        initDate();
        dialog_riskLayout.setVisibility(View.VISIBLE);
        tv_dialog_editText.setText(""+name);
    }

    //初始化数据
    private void initRisk() {
        RectificationBean dataBean0 = new RectificationBean();
        dataBean0.setCheck(true);
        dataBean0.setStatus("0");
        dataBean0.setString("不限");
        dataBeanRiskList.add(dataBean0);

        RectificationBean dataBean1 = new RectificationBean();
        dataBean1.setCheck(false);
        dataBean1.setStatus("1");
        dataBean1.setString("是");
        dataBeanRiskList.add(dataBean1);


        RectificationBean dataBean2 = new RectificationBean();
        dataBean2.setCheck(false);
        dataBean2.setStatus("2");
        dataBean2.setString("否");
        dataBeanRiskList.add(dataBean2);

        dialog_risk.setLayoutManager(new GridLayoutManager(getContext(),3 ));
        adapterRisk = new RVChooseRectificationStatusAdapter(getContext(), dataBeanRiskList);
        dialog_risk.setAdapter(adapterRisk);
        dialog_risk.setFocusableInTouchMode(true);
    }

    private void initView() {
    }

    private void initEvent() {

        // The dialog ignores item clicks from the cycle grid; the whole cycle list, with its click
        // flags, is handed over when sure is pressed.
        listener = new RVChooseCycleAdapter.OnClickListener() {
            @Override
            public void onClickItem(int position) {
            }
        };

    }

    private void initDate() {
        tvDialogContent.setText(alertContent);

        // Both grids use three columns, and each adapter works directly on the list the caller
        // passed in.
        dialogRv.setLayoutManager(new GridLayoutManager(getContext(),3 ));
        rvSelectTeamAdapter = new RVChooseCycleAdapter(getContext(), cycleTypeBeanList, listener);
        dialogRv.setAdapter(rvSelectTeamAdapter);
        dialogRv.setFocusableInTouchMode(true);

        dialog_risk.setLayoutManager(new GridLayoutManager(getContext(),3 ));
        adapterRisk = new RVChooseRectificationStatusAdapter(getContext(), dataBeanRiskList);
        dialog_risk.setAdapter(adapterRisk);
        dialog_risk.setFocusableInTouchMode(true);
    }


    // 初始化window各种参数
    private void initWindowParams() {
        Window window = getWindow();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay(); // 默认显示的屏幕
        WindowManager.LayoutParams param = window.getAttributes(); // 原有属性
        // The window gets 70% of the display width and the full display height, e.g. 1080 by 1920
        // gives a 756 by 1920 window (the cast truncates).
        int width = display.getWidth();
        int height = display.getHeight();

        param.width = (int) (width * 0.7); // 宽度设置为显示区域的70%
        param.height = height;
        window.setGravity(Gravity.CENTER); // 弹窗显示区域
        window.setAttributes(param); // 设置属性
    }

    @Override
    @OnClick({R.id.tv_dialog_cancel, R.id.tv_dialog_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_cancel:
                if (onDailogClickLisenter != null) {
                    // Cancel clears the click flag of every cycle and the check of every status,
                    // refreshes both grids and empties the name before notifying the listener.
                    for(int i =0; i<cycleTypeBeanList.size(); i++){
                        cycleTypeBeanList.get(i).setClick(false);
                    }
                    rvSelectTeamAdapter.notifyDataSetChanged();

                    for(int i =0; i<dataBeanRiskList.size(); i++){
                        dataBeanRiskList.get(i).setCheck(false);
                    }
                    adapterRisk.notifyDataSetChanged();
                    tv_dialog_editText.setText("");

                    onDailogClickLisenter.cancelClick();
                }
                break;
            case R.id.tv_dialog_sure:
                if (onDailogClickLisenter != null) {
                    // A null cycle list sends no sure event.
                    if (cycleTypeBeanList==null) {
                        return;
                    }

                    // The status defaults to "0" when nothing is checked. When several are
                    // checked, the last one in list order wins, e.g. "1" and "2" both checked
                    // gives "2".
                    String status = "0";
                    for (int i = 0; i < dataBeanRiskList.size(); i++) {
                        if (dataBeanRiskList.get(i).isCheck()) {
                            status = dataBeanRiskList.get(i).getStatus();
                        }
                    }
                    // The name is trimmed before it is passed, so "  abc " arrives as "abc".
                    onDailogClickLisenter.sureClick(cycleTypeBeanList, status,tv_dialog_editText.getText().toString().trim()+"");
                }
                break;
        }
    }

    // 自定义dailog点击select监听
    public interface OnDailogClickLisenter {
        /**
         * Within this class only cancelClick and sureClick are called; dismissDialog is part of
         * the contract but this dialog never invokes it.
         */
        void cancelClick();

        void dismissDialog();

        void sureClick(List<CycleTypeBean> cycleTypeBeanList, String status,String name);
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

}
