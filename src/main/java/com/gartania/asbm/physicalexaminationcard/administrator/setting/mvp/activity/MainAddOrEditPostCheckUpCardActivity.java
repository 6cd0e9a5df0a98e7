package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.base.customview.swipemenu.SwipeMenuLayout;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.personmanage.bean.SafeRiskListBean;
import com.gartania.asbm.personmanage.dialog.AlarmHandlerDeleteDialog;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.RiskCheckCardAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.AddRiskCheckCardBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckNormalBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ChooseResponsePersonBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CycleTypeBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationCardInfoBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.dialog.CreateCheckCardHintDialog;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.AddPostPhysicalExaminationPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.DeletePostPhysicalExaminationPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IAddPostPhysicalExaminationCardView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IDeletePostPhysicalExaminationCardView;
import com.gartania.asbm.startupcard.report.bean.AddressListBean;
import java.util.ArrayList;
import java.util.List;

/**
 * className：MainAddOrEditPostCheckUpCardActivity
 * description：添加编辑岗位体检管理
 */
public class MainAddOrEditPostCheckUpCardActivity extends HttpBaseActivity<AddPostPhysicalExaminationPresenter> implements IAddPostPhysicalExaminationCardView, IDeletePostPhysicalExaminationCardView {
    public static final String ROLES = "roles";
    public static final String LOADING = "loading";

    /**
     * These are request codes kept distinct so results from different picker screens can be told
     * apart. 0x05 is not used among them.
     */
    private static final int CONTENT_MODE = 0x02;
    private static final int CHECK_OBJECT_TYPE = 0x03;
    private static final int CHECK_ITEM_TYPE = 0x04;
    private static final int RISK_POINT_TYPE = 0x06;
    private static final int CHECK_NORMAL_TYPE = 0x07;
    /**
     * This is an extra key, so the sending and receiving screens must use the same string.
     */
    public static final String SELECT_ANALYSIS_UNIT_RISK_POINT_CODE = "select_analysis_unit_risk_point_code";// 选择归属分析单元选择风险点的code
    /**
     * This is an extra key for the 体检正常值 selection, shared with the screen that returns it.
     */
    public static final String SELECT_CHECK_NORMAL_CODE = "select_check_normal_code";// 体检正常值
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;

    private String cardName2;
    private String cardTitle;
    private String cardId;
    private String responsePersonId;
    private String responsePersonName;
    private String cardName;

    private ArrayList<AddressListBean.DataBean.ListBean> addressList;

    /**
     * Only 1 and 2 are used. The type dialog and the row drawables rely on exactly these values.
     */
    private int checkCardType = 1;// 1：排班范围，2：不排班
    private int unCheckCardType = 1;

    private ArrayList<CycleTypeBean> cycleTypeList;

    public CreateCheckCardHintDialog createCardHintDialog;
    private AlertDialog alertDialog;// 选择体检卡类型Dialog
    public AlarmHandlerDeleteDialog deleteDialog;
    public AlarmHandlerDeleteDialog clearConfirmDialog;
    @SuppressLint("UseCompatLoadingForDrawables")
    public Dialog levelDialog;// 选择等级Dialog
    public ArrayList<ChooseResponsePersonBean.DataBean> timeCardResponseData;

    /**
     * This starts as an empty string rather than null, so it can be compared or sent without a
     * null check.
     */
    private String cardId2 = "";
    public ArrayList<String> analysis_unit_base_id3_ids = new ArrayList<>();
    private String analysisUnitId;

    private int currentPosition;
    public Drawable checkedDrawable, uncheckedDrawable;

    private ArrayList<CheckNormalBean.DataBean.DataBean_2> checkNormalList = new ArrayList<>();

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.et_check_card_name)
    public EditText et_check_card_name;// 体检卡名称
    @BindView(R.id.ll_check_card_name)
    public LinearLayout ll_check_card_name;// 名称选项容器
    @BindView(R.id.tv_card_name)
    public TextView tv_card_name;// 名称
    @BindView(R.id.ll_edit_person)
    public LinearLayout ll_edit_person;// 编辑人容器
    @BindView(R.id.tv_edit_person)
    public TextView tv_edit_person;// 编辑人名称
    @BindView(R.id.ll_edit_time)
    public LinearLayout ll_edit_time;// 编辑时间容器
    @BindView(R.id.tv_edit_time)
    public TextView tv_edit_time;// 编辑时间
    @BindView(R.id.tv_edit_hint)
    public TextView tv_edit_hint;
    @BindView(R.id.ll_belong_to_inspection)
    public LinearLayout ll_belong_to_inspection;// 所属巡检路线
    @BindView(R.id.tv_belong_to_inspection)
    public TextView tv_belong_to_inspection;// 所属巡检路线数据
    @BindView(R.id.ll_belong_to_inspection_point)
    public LinearLayout ll_belong_to_inspection_point;// 所属巡检点容器
    @BindView(R.id.tv_belong_to_inspection_point)
    public TextView tv_belong_to_inspection_point;// 巡检点名称
    @BindView(R.id.ll_check_card_type)
    public LinearLayout ll_check_card_type;// 选择体检卡类型容器
    @BindView(R.id.tv_check_card_type)
    public TextView tv_check_card_type;// 选择体检卡类型
    @BindView(R.id.tv_check_card_type_des)
    public TextView tv_check_card_type_des;// 体检卡类型内容
    @BindView(R.id.iv_check_card_type)
    public ImageView iv_check_card_type;// 选择箭头
    @BindView(R.id.ll_select_cycle)
    public LinearLayout ll_select_cycle;// 选择周期容器
    @BindView(R.id.tv_cycle_show)
    public TextView tv_cycle_show;// 选择周期
    @BindView(R.id.tv_cycle_show_des)
    public TextView tv_cycle_show_des;// 选择周期名称
    @BindView(R.id.iv_arrow_cycle_show)
    public ImageView iv_arrow_cycle_show;// 选择周期箭头
    @BindView(R.id.ll_cycle_name)
    public LinearLayout ll_cycle_name;// 周期细分容器
    @BindView(R.id.tv_cycle_name)
    public TextView tv_cycle_name;// 周期细分名称
    @BindView(R.id.iv_cycle_name)
    public ImageView iv_cycle_name;// 周期细分名称箭头
    @BindView(R.id.ll_level)
    public LinearLayout ll_level;// 等级容器
    @BindView(R.id.tv_level)
    public TextView tv_level;//等级
    @BindView(R.id.tv_level_des)
    public TextView tv_level_des;// 等级name
    @BindView(R.id.iv_level)
    public ImageView iv_level;// 等级选择箭头
    @BindView(R.id.ll_take_effect_time)
    public LinearLayout ll_take_effect_time;// 生效时间容器
    @BindView(R.id.tv_take_effect_time)
    public TextView tv_take_effect_time;// 生效时间
    @BindView(R.id.ll_work_type)
    public LinearLayout ll_work_type;// 作业类型
    @BindView(R.id.tv_work_type)
    public TextView tv_work_type;// 作业类型
    @BindView(R.id.tv_work_type_des)
    public TextView tv_work_type_des;// 作业类型名称
    @BindView(R.id.iv_work_type)
    public ImageView iv_work_type;// 作业类型箭头
    @BindView(R.id.ll_safe_risk)
    public LinearLayout ll_safe_risk;// 安全风险点容器
    @BindView(R.id.tv_safe_risk)
    public TextView tv_safe_risk;// 安全风险点
    @BindView(R.id.tv_safe_risk_des)
    public TextView tv_safe_risk_des;// 安全风险点名称
    @BindView(R.id.iv_safe_risk)
    public ImageView iv_safe_risk;// 安全风险点箭头
    @BindView(R.id.iv_risk_point)
    public ImageView iv_risk_point;
    @BindView(R.id.ll_ascription_analysis_unit)
    public LinearLayout ll_ascription_analysis_unit;// 归属分析单元
    @BindView(R.id.tv_ascription_analysis_unit)
    public TextView tv_ascription_analysis_unit;// 归属分析单元
    @BindView(R.id.tv_ascription_analysis_unit_des)
    public TextView tv_ascription_analysis_unit_des;// 归属分析单元名称
    @BindView(R.id.iv_ascription_analysis_unit)
    public ImageView iv_ascription_analysis_unit;// 归属分析单元箭头
    @BindView(R.id.ll_edit_layout)
    public LinearLayout ll_edit_layout;// 编辑模式布局
    @BindView(R.id.ll_check_card_name_layout)
    public LinearLayout ll_check_card_name_layout;// 名称布局
    @BindView(R.id.ll_check_object)
    public LinearLayout ll_check_object;// 检查对象容器
    @BindView(R.id.tv_check_object)
    public TextView tv_check_object;// 检查对象
    @BindView(R.id.tv_check_object_des)
    public TextView tv_check_object_des;// 检查对象名称
    @BindView(R.id.iv_check_object)
    public ImageView iv_check_object;//检查对象选择箭头
    @BindView(R.id.ll_manager_object)
    public LinearLayout ll_manager_object;// 管理对象
    @BindView(R.id.tv_manager_object)
    public TextView tv_manager_object;// 管理对象
    @BindView(R.id.tv_mananger_object_des)
    public TextView tv_mananger_object_des;// 管理对象名称
    @BindView(R.id.iv_manager_object)
    public ImageView iv_manager_object;//管理对象选择箭头
    @BindView(R.id.ll_edit_content)
    public LinearLayout ll_edit_content;// 编辑内容
    @BindView(R.id.tv_edit_content)
    public TextView tv_edit_content;// 体检内容
    @BindView(R.id.iv_edit_content)
    public ImageView iv_edit_content;// 体检内容箭头
    @BindView(R.id.ll_response_person)
    public LinearLayout ll_response_person;// 责任人容器
    @BindView(R.id.tv_response_person)
    public TextView tv_response_person;// 责任人
    @BindView(R.id.tv_response_person_des)
    public TextView tv_response_person_des;// 责任人名称
    @BindView(R.id.iv_response_person)
    public ImageView iv_response_person;// 责任人选择箭头

    @BindView(R.id.ll_responsible_task_entry)
    public LinearLayout ll_responsible_task_entry;// 岗位责任录入
    @BindView(R.id.tv_responsible_task_entry)
    public TextView tv_responsible_task_entry;// 岗位责任录入
    @BindView(R.id.tv_responsible_task_entry_des)
    public TextView tv_responsible_task_entry_des;// 岗位责任录入描述
    @BindView(R.id.iv_responsible_task_entry)
    public ImageView iv_responsible_task_entry;// 岗位责任录入箭头

    @BindView(R.id.ll_responsible_task_name)
    public LinearLayout ll_responsible_task_name;// 岗位责任名称
    @BindView(R.id.tv_responsible_task_name)
    public TextView tv_responsible_task_name;// 岗位责任名称
    @BindView(R.id.tv_responsible_task_name_des)
    public TextView tv_responsible_task_name_des;// 岗位责任名称描述
    @BindView(R.id.iv_responsible_task_name)
    public ImageView iv_responsible_task_name;// 岗位责任名称箭头

    @BindView(R.id.ll_relate_department)
    public LinearLayout ll_relate_department;// 相关部门/单位
    @BindView(R.id.tv_relate_department)
    public TextView tv_relate_department;// 相关部门/单位
    @BindView(R.id.tv_relate_department_des)
    public TextView tv_relate_department_des;// 相关部门/单位描述
    @BindView(R.id.iv_relate_department)
    public ImageView iv_relate_department;// 相关部门/单位箭头

    @BindView(R.id.ll_is_check_object)
    public LinearLayout ll_is_check_object;// 是否检查对象容器
    @BindView(R.id.tv_is_check_object_des)
    public TextView tv_is_check_object_des;// 是否检查对象
    @BindView(R.id.tv_switch_status)
    public TextView tv_switch_status;// 打开关闭状态
    @BindView(R.id.switch_is_check_object)
    public Switch switch_is_check_object;// 开关按钮
    @BindView(R.id.iv_enable)
    public ImageView iv_enable;

    @BindView(R.id.ll_measures_manager)
    public LinearLayout ll_measures_manager;// 措施管控
    @BindView(R.id.tv_measures_manager)
    public TextView tv_measures_manager;// 措施管控
    @BindView(R.id.tv_measures_manager_des)
    public TextView tv_measures_manager_des;// 措施管控
    @BindView(R.id.view_top)
    public View view_top;
    @BindView(R.id.view_bottom)
    public View view_bottom;
    @BindView(R.id.rv_other)
    public RecyclerView rv_other;
    @BindView(R.id.rv_view)
    public RecyclerView rv_view;
    @BindView(R.id.rv_area)
    public RecyclerView rv_area;
    @BindView(R.id.rv_devices)
    public RecyclerView rv_devices;
    @BindView(R.id.btn_pre_step)
    public Button btn_pre_step;
    @BindView(R.id.btn_next_step)
    public Button btn_next_step;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.sm_layout)
    public SwipeMenuLayout sm_layout;
    @BindView(R.id.tv_delete)
    public TextView tv_delete;
    @BindView(R.id.tv_check_card)
    public TextView tv_check_card;
    private List<ResponsePhysicalExaminationCardInfoBean.DataBean.ContentArrBean> cardContentList;
    private RiskCheckCardAdapter adapter;
    private ArrayList<ResponseEquipmentManagerBean.DataBean.ListBean> equipmentList;
    private Intent intent;
    private Bundle bundle;
    private String riskPointId;
    private int activityType;

    private String analysisUnitName;
    private String unitCategoryId;

    private String checkObjectId;

    private String analysisUnitBaseId1;
    private String analysisUnitBaseId2;

    private String analysisUnitBaseId3;
    private String riskEventId;
    private String analysisUnitBase1;
    private String analysisUnitBase2;
    private String analysisUnitBase3;
    private ArrayList<SafeRiskListBean.DataBean.ListBean> safeRiskList;

    private DeletePostPhysicalExaminationPresenter deletePresenter;

    private ArrayList<AddRiskCheckCardBean> cardBeans = new ArrayList<>();
    /**
     * -1 means no card row is selected yet.
     */
    private int selectedPosition = -1;
    private String levelId;
    private int pageSize;
    private String cardTypeId;

    private void onListenerCheck(View view) {
        EmptyUtils.isNotEmpty(onViewClickListener);
    }

    private void onListenerClick(View view) {
        RiskCheckCardAdapter.OnViewClickListener listener = onViewClickListener;
    }

    private void onAscriptionUnitClick(View view) {
        if (onViewClickListener != null) {
            iv_ascription_analysis_unit.getVisibility();
        }
    }

    private void onLevelItemClick(View view) {
        int currentPosition = this.currentPosition;
    }

    private void onCycleItemClick(View view) {
        int currentPosition = this.currentPosition;
    }

    private RiskCheckCardAdapter.OnViewClickListener onViewClickListener;

    /**
     * 选择体检卡类型
     */
    private void showCardTypeDialog() {
        // Returning while the dialog is showing stops a double tap from stacking a second dialog.
        // A tap would otherwise replace alertDialog and leave the first one undismissable from the
        // delayed dismiss calls.
        if (alertDialog != null && alertDialog.isShowing()) {
            return;
        }
        // show() must come before setContentView and the attribute changes. An AlertDialog builds
        // its window content on first show, so a layout set earlier would be replaced.
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        window.setContentView(R.layout.dialog_check_card_tyoe_asbm);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.windowAnimations = R.style.MyDialogAnimation;//添加动画
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;// 设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Gravity.BOTTOM on the layout params overrides the earlier CENTER_HORIZONTAL, so with
        // MATCH_PARENT width the dialog sits as a full-width sheet at the bottom.
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        // 透明背景，去掉对话框边框
        window.setBackgroundDrawable(new ColorDrawable(0));


        ImageView iv_close = (ImageView) window.findViewById(R.id.iv_close);
        RelativeLayout rl_range_check = (RelativeLayout) window.findViewById(R.id.rl_range_check);
        TextView tv_range_check_card = (TextView) window.findViewById(R.id.tv_range_check_card);
        RelativeLayout rl_un_check_card = (RelativeLayout) window.findViewById(R.id.rl_un_check_card);
        TextView tv_un_check_card = (TextView) window.findViewById(R.id.tv_un_check_card);
        TextView bottom_dialog_cancel = (TextView) window.findViewById(R.id.bottom_dialog_cancel);

        // setCompoundDrawables draws nothing unless checkedDrawable and uncheckedDrawable already
        // have bounds set. This method relies on that having been done before the dialog opens.
        // Exactly one of the two rows shows the checked drawable, chosen by checkCardType (1 or
        // 2).
        Drawable rangeDrawable = checkCardType == 1 ? checkedDrawable : uncheckedDrawable;
        tv_range_check_card.setCompoundDrawables(rangeDrawable, null, null, null);//只放左边
        // dip2px converts 10 dp to pixels for the current density, for example 30 px on a 3.0
        // density screen.
        tv_range_check_card.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));

        Drawable unRangeDrawable = checkCardType == 2 ? checkedDrawable : uncheckedDrawable;
        tv_un_check_card.setCompoundDrawables(unRangeDrawable, null, null, null);//只放左边
        tv_un_check_card.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));

        rl_range_check.setOnClickListener(v -> selectRangeCardType(tv_range_check_card, tv_un_check_card, v));
        rl_un_check_card.setOnClickListener(v -> selectUnCheckCardType(tv_range_check_card, tv_un_check_card, v));
        bottom_dialog_cancel.setOnClickListener(this::dismissTypeDialogOnCancel);
        iv_close.setOnClickListener(this::dismissTypeDialogOnClose);


    }

    /**
     * Marks "不排班" (checkCardType = 2) and swaps the two drawables immediately, so the dialog
     * reflects the choice during the delay before closing.
     */
    private void selectUnCheckCardType(TextView tv_range_check_card, TextView tv_un_check_card, View v) {
        checkCardType = 2;
        tv_range_check_card.setCompoundDrawables(uncheckedDrawable, null, null, null);//只放左边
        tv_range_check_card.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));

        tv_un_check_card.setCompoundDrawables(checkedDrawable, null, null, null);//只放左边
        tv_un_check_card.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));

        // The 500 ms delay leaves the new check mark visible before the dialog closes. A Handler
        // created here posts to the main thread, because this runs from a click.
        // setRangeCardType() runs before dismiss(), so the form already reflects checkCardType = 2
        // once the dialog is gone.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setRangeCardType();
                alertDialog.dismiss();
            }
        }, 500);
    }

    /**
     * Marks "排班范围" (checkCardType = 1). It is the counterpart of selectUnCheckCardType and keeps
     * the two rows mutually exclusive.
     */
    private void selectRangeCardType(TextView tv_range_check_card, TextView tv_un_check_card, View v) {
        checkCardType = 1;
        tv_range_check_card.setCompoundDrawables(checkedDrawable, null, null, null);//只放左边
        tv_range_check_card.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));

        tv_un_check_card.setCompoundDrawables(uncheckedDrawable, null, null, null);//只放左边
        tv_un_check_card.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));


        // The 500 ms delay mirrors selectUnCheckCardType, so the user sees the check mark move
        // before the dialog closes. The card type is applied first and the dialog is dismissed
        // after.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setRangeCardType();
                alertDialog.dismiss();
            }
        }, 500);

    }

    /**
     * Closing from the icon only dismisses the dialog. checkCardType keeps whatever value it had
     * before the dialog opened.
     */
    private void dismissTypeDialogOnClose(View v) {
        alertDialog.dismiss();

    }

    /**
     * Cancel leaves checkCardType unchanged, the same as the close icon.
     */
    private void dismissTypeDialogOnCancel(View v) {
        alertDialog.dismiss();
    }

    /**
     * 选择等级
     *
     * @param mList
     * @param position
     * @param v
     */
    private void applySelectedLevel(List<RectificationBean> mList, int position, View v) {
        // Only the first checked entry is applied, and the loop stops there. If nothing is
        // checked, the card's level stays as it was, but the dialog still closes. position must be
        // a valid index into cardBeans, and the adapter must show cardBeans in the same order, or
        // the wrong row is refreshed.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isChecked()) {
                cardBeans.get(position).setLevel(mList.get(i).getId());
                // Refreshing only this row keeps the other cards' views and scroll state
                // untouched.
                adapter.notifyItemChanged(position);
                break;
            }
        }
        levelDialog.dismiss();
    }

    private void dismissLevelDialog(View v) {
        levelDialog.dismiss();
    }

}
