/*
 * Creates, edits or views a check-card template. A template has a name, either a period
 * (templateType 1) or a work type (templateType 2), and a list of check items. initView reads the
 * launch extras into mode, templateType, bean and the attribution fields, and decides the title
 * and which selectors are locked. initData builds the list adapter and, for any mode other than 0,
 * loads the card through one of two loaders that overwrite templateType, the switch and listBeans.
 * The period, card-type and work-type dialogs write into the shared requestBean, and check items
 * arrive through getProjectContent. saveTemplate validates, completes requestBean and calls
 * addCardContent in mode 0 or updateCardContent otherwise.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.StringUtil;
import com.veldelia.safe.safecollege.dialog.AlertDialogSelectWorkDialog;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.scheduling.adapter.EmergencyCardContentAddOrEditAdapter;
import com.gartania.asbm.meetingmanager.scheduling.bean.EditBeginCheckCardBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.RequestCardTemplatesContentBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseCardTemplatesListBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter field used by every request is inherited and is only assigned in initData, so no
 * load or save may run before initData has executed.
 */
public class EmergencyCardContentAddOrEdit extends HttpBaseActivity {
    /**
     * Views bound with ButterKnife annotations against the layout that bindLayout returns;
     * initView and the loaders toggle their visibility and clickability to lock or expose each
     * selector for the current mode and card type.
     */
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.ll_emergency_date)
    public LinearLayout ll_emergency_date;//周期
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;//下一步
    @BindView(R.id.tv_card_date)
    public TextView tv_card_date;//周期
    @BindView(R.id.iv_card_date)
    public ImageView iv_card_date;//周期
    @BindView(R.id.iv_emergency_add_check)
    public ImageView iv_emergency_add_check;//新增检查项目
    @BindView(R.id.rl_list)
    public RecyclerView rl_list;//列表
    @BindView(R.id.iv_check_card)
    public ImageView iv_check_card;//检查卡图片
    @BindView(R.id.ll_check_card)
    public LinearLayout ll_check_card;//检查卡
    @BindView(R.id.tv_check_card)
    public TextView tv_check_card;//检查卡类型
    @BindView(R.id.iv_work_type)
    public ImageView iv_work_type;//作业类型
    @BindView(R.id.ll_work_type)
    public LinearLayout ll_work_type;//作业类型
    @BindView(R.id.tv_work_type)
    public TextView tv_work_type;//作业类型
    @BindView(R.id.tv_card_type)
    public TextView tv_card_type;//排查卡类型
    @BindView(R.id.tv_card_name)
    public TextView tv_card_name;//排查卡名称
    /**
     * Holds the card name: initView prefills it from bean outside add mode and disables it in the
     * view-like modes, and saveTemplate trims its text for both the empty check and the request.
     */
    @BindView(R.id.et_card_content)
    public TextView etContent;//名称输入框
    @BindView(R.id.tv_save_training)
    public TextView tv_save_training;//保存
    @BindView(R.id.tv_ascription_des)
    public TextView tv_ascription_des;//归属描述
    @BindView(R.id.tv_check_point)
    public TextView tv_check_point;//检查点
    /**
     * User toggles reach isDefault through onIsDefaultChanged; both detail loaders also set its
     * checked state from the server value.
     */
    @BindView(R.id.st_is_valid)
    public Switch st_is_valid;//是否有效
    @BindView(R.id.ll_attribution_risk_point)
    public LinearLayout  ll_attribution_risk_point;//归属风险点布局
    @BindView(R.id.ll_work_type_set)
    public LinearLayout ll_work_type_set;//作业类型设置


    /**
     * Action string that getProjectContent matches before accepting a check item; events carrying
     * any other action are ignored.
     */
    public static final String PROJECT_CHECK_CONTENT = "project_check_content";
    private Intent intent;
    /**
     * Taken from the type extra, default 0. Only 0 skips the detail request and saves through
     * addCardContent; 3 loads through loadBeginCheckCard and blocks the period dialog; every other
     * value loads through loadCardDetail and saves through updateCardContent.
     */
    private int mode;//0新增 1编辑 2查看 3开始检查
    /**
     * Taken from bean in every mode except 0, so it stays null for a new card; saveTemplate parses
     * it into the request id only when it is non-empty.
     */
    private String cardId;
    /**
     * When nonzero in add mode, initView locks the work-type selector and saveTemplate sends this
     * value and secondType as first and second type for a templateType 2 card.
     */
    private int typeId;//作业类型
    /**
     * Also chooses the loader in mode 3: the value 2 requests the analysis-unit card, any other
     * value the ordinary begin-check card.
     */
    private int secondType;//作业二级类型
    /**
     * A value of 1 forces templateType to 2 and hides the card-type row, but only after the mode
     * branch in initView has already chosen the title.
     */
    private int fromType;//1:从动工检查卡进入 0:其他
    /**
     * A value of 0 hides the attribution row entirely; any other value shows it as either a risk
     * point or an analysis unit.
     */
    private int sourceFrom;//0:未从风险点进入
    private String riskPointId;
    private String riskName;
    /**
     * 1 selects the period layout and requires a confirmed period; updateLayoutForType treats
     * every other value as the work-type layout, while saveTemplate's checks and defaults act only
     * on exactly 1 or 2. A successful detail load replaces it with the server's template_type.
     */
    private int templateType = 1;//排查卡类型 1 周期排查 2动工检查 默认为周期排查内容库
    /**
     * One request object built up over the screen's lifetime: company and user ids in initView,
     * first and second type from the loaders or applyWorkType, period from confirmPeriod, type
     * from the card-type dialog, and the name and items in saveTemplate just before sending.
     */
    private RequestCardTemplatesContentBean requestBean;
    /**
     * Kept equal to the switch state by onIsDefaultChanged and overwritten from the server's
     * is_default by both loaders; saveTemplate resets it to 0 when adding a period card.
     */
    private int isDefault = 0; // 风险点是否有效 默认0 无效 1 有效
    /**
     * Template passed in the bean extra; it is only read outside mode 0, where its id, name,
     * period name and period id prefill the form, so it must be present in those modes.
     */
    private ResponseCardTemplatesListBean.DataBean.ListBean bean;
    private EmergencyCardContentAddOrEditAdapter adapter;
    /**
     * Backing list for the adapter. getProjectContent appends or replaces entries, the loaders
     * replace the whole list only when the server returns at least one item, and saveTemplate
     * refuses to send while it is empty.
     */
    public List<EditBeginCheckCardBean.DataBean.CheckBean> listBeans = new ArrayList<>();
    private String companyId;
    private String userId;
    /**
     * Holds both the in-progress choice of the period dialog and the confirmed one.
     * showPeriodDialog highlights the option matching this value, and in edit mode it starts from
     * bean and is what saveTemplate sends.
     */
    private int periodId = 1;//选择周期类型 默认日1 周2 月3 季4 年5
    /**
     * Reused buffer of request items; saveTemplate clears it before copying item and content from
     * each listBeans entry, so repeated save taps don't stack up duplicate items.
     */
    private List<RequestCardTemplatesContentBean.CheckBean> checkBeans = new ArrayList<>();
    /**
     * Together with addType, decides how getProjectContent files the next item. When addType is
     * nonzero this must be a valid index of listBeans, or List.set throws
     * IndexOutOfBoundsException.
     */
    public int changePosition;//需要编辑修改项目的位置
    /**
     * 0 makes the next received item be appended; any other value makes it replace the entry at
     * changePosition. The add button resets it to 0 before opening the item editor.
     */
    public int addType;//0表示新增 其他表示修改
    /**
     * These "" defaults are replaced by getStringExtra, which returns null when the extra is
     * absent; initView tests them with TextUtils.isEmpty, so null behaves like empty.
     */
    private String analysisUnitId = "";//分析单元ID
    private String analysisUnitName = "";//分析单元名称

    @Override
    public int bindLayout() {
        return R.layout.activity_emergency_card_content_add_or_edit;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // The header's right-hand icon is removed from layout while the right-hand text is only
        // made invisible, so the text still keeps its space.
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.INVISIBLE);
        // Every extra falls back to a default when absent: 0 for the int extras, except work_type,
        // which defaults to 1 and so to a period card.
        mode = intent.getIntExtra("type", 0);
        fromType = intent.getIntExtra("from_type", 0);
        sourceFrom = intent.getIntExtra("source_from", 0);
        typeId = intent.getIntExtra("type_id", 0);
        secondType = intent.getIntExtra("second_type", 0);
        riskPointId = intent.getStringExtra("risk_point_id");
        riskName = intent.getStringExtra("risk_name");
        templateType = intent.getIntExtra("work_type", 1);//1 排查卡 2检查卡
        // Deserialised template from the launcher; it may be null in add mode, which never reads
        // it.
        bean = (ResponseCardTemplatesListBean.DataBean.ListBean) intent.getSerializableExtra("bean");
        analysisUnitId = intent.getStringExtra("analysis_unit_id");
        analysisUnitName = intent.getStringExtra("analysis_unit_name");
        requestBean = new RequestCardTemplatesContentBean();
        // Company and user ids are read from SpUtils storage with an empty-string default and
        // written into requestBean once here, so every add or update request carries them.
        companyId = SpUtils.getString(this, "company_id", "");
        userId = SpUtils.getString(this, "user_id", "");
        requestBean.setCompany_id(companyId);
        requestBean.setCreate_user_id(userId);
        // Attribution is decided in up to three steps. Example: sourceFrom 1, riskPointId "0",
        // analysisUnitId "12", analysisUnitName "U" skips the risk-point branch, finds a usable
        // unit id and shows the analysis-unit label with "U"; the same entry with analysisUnitId
        // null shows the risk-point label with "-".
        if (sourceFrom == 0) { //非风险点进入 不展示归属
            ll_attribution_risk_point.setVisibility(View.GONE);
        } else {//风险点进入
            // A riskPointId of "0" counts as absent, exactly like null or empty.
            if (!TextUtils.isEmpty(riskPointId) && !"0".equals(riskPointId)) { //有风险点ID 归属风险点把 检查点设置一下
                ll_attribution_risk_point.setVisibility(View.VISIBLE);
                tv_ascription_des.setText("归属风险点");
                tv_check_point.setText(riskName);
            } else {
                if (TextUtils.isEmpty(analysisUnitId) || "0".equals(analysisUnitId)) {//根据类型展示分析单元还是风险点   只区分这两种 一个是分析单元 不是分析单元则默认为风险点
                    ll_attribution_risk_point.setVisibility(View.VISIBLE);
                    tv_ascription_des.setText("归属风险点");
                    tv_check_point.setText("-");
                } else {//分析单元
                    // Attribution to an analysis unit also fixes the card type: the selector arrow
                    // is hidden and the row stops taking clicks.
                    iv_check_card.setVisibility(View.GONE);
                    ll_check_card.setClickable(false);
                    ll_attribution_risk_point.setVisibility(View.VISIBLE);
                    tv_ascription_des.setText("归属分析单元");
                    tv_check_point.setText(analysisUnitName);
                }
            }
        }

        if (mode == 0) {//0添加进入
            //没有卡ID
            // 区分 周期排查 and 检查卡
            tvTitle.setText(templateType == 1 ? "新增排查内容库" : "新增检查卡内容库");
            // isDefault still holds its initial 0 at this point, so a new card starts with the
            // switch off.
            st_is_valid.setChecked(isDefault == 1 ? true : false);// 风险点是否有效 默认0 无效 1 有效
            // A nonzero typeId fixes both card type and work type. The work-type label is looked
            // up from secondType when it is 1 or more, otherwise from typeId; for example typeId 3
            // with secondType 0 shows the name that getWorkTypeName returns for "3".
            if (typeId != 0) {//从检查卡进来 卡类型 周期作业不用展示 检查类型 所属风险点 做非可写处理
                iv_check_card.setVisibility(View.GONE);
                ll_check_card.setClickable(false);
                iv_work_type.setVisibility(View.GONE);
                ll_work_type.setClickable(false);
                if (secondType >= 1) {
                    tv_work_type.setText(StringUtil.getSecondTypeName(String.valueOf(secondType)));
                } else {
                    tv_work_type.setText(StringUtil.getWorkTypeName(String.valueOf(typeId)));
                }

                // This overwrites any check-point text set by the attribution block above, falling
                // back to "--" when riskName is empty.
                if (!TextUtils.isEmpty(riskName)) {
                    tv_check_point.setText(riskName);
                } else {
                    tv_check_point.setText("--");
                }
            }

        } else if (mode == 1) {//编辑进入
            //有卡ID
            tvTitle.setText(templateType == 1 ? "编辑排查内容库" : "编辑检查卡内容库");
            // Edit mode prefills name, period label and periodId from bean and locks the card
            // type, but keeps the period row clickable so the period can still be changed.
            cardId = bean.getId();
            etContent.setText(bean.getCard_template_name());
            tv_card_date.setText(bean.getPeriod_id_name());
            periodId = bean.getPeriod_id();
            iv_check_card.setVisibility(View.GONE);
            ll_check_card.setClickable(false);
            ll_emergency_date.setClickable(true);
        } else if (mode == 2) {//查看进入
            //有卡ID
            tvTitle.setText(templateType == 1 ? "查看排查内容库" : "查看检查卡内容库");
            // View mode hides the add, period-arrow and next-step controls and disables the name
            // and the switch; the switch shows off until loadCardDetail sets the stored value.
            cardId = bean.getId();
            iv_emergency_add_check.setVisibility(View.INVISIBLE);
            iv_card_date.setVisibility(View.GONE);
            ll_next_step.setVisibility(View.INVISIBLE);
            tv_card_date.setText(bean.getPeriod_id_name());
            etContent.setText(bean.getCard_template_name());
            ll_emergency_date.setClickable(false);
            etContent.setEnabled(false);
            iv_check_card.setVisibility(View.GONE);
            ll_check_card.setClickable(false);
            iv_work_type.setVisibility(View.GONE);
            ll_work_type.setClickable(false);
            st_is_valid.setChecked(false);
            st_is_valid.setFocusable(false);
            st_is_valid.setEnabled(false);

        } else if (mode == 3) {//开始检查进入 不显示下一步
            //有卡ID
            tvTitle.setText(templateType == 1 ? "查看排查卡" : "查看动工检查卡");
            // Same lock-down as view mode, but the data comes from loadBeginCheckCard, and onClick
            // also refuses the period dialog in this mode.
            cardId = bean.getId();
            iv_emergency_add_check.setVisibility(View.INVISIBLE);
            iv_card_date.setVisibility(View.GONE);
            ll_next_step.setVisibility(View.INVISIBLE);
            tv_card_date.setText(bean.getPeriod_id_name());
            ll_emergency_date.setClickable(false);
            etContent.setText(bean.getCard_template_name());
            etContent.setEnabled(false);
            iv_check_card.setVisibility(View.GONE);
            ll_check_card.setClickable(false);
            iv_work_type.setVisibility(View.GONE);
            ll_work_type.setClickable(false);
            st_is_valid.setChecked(false);
            st_is_valid.setFocusable(false);
            st_is_valid.setEnabled(false);
        } else {
            //有卡ID
            tvTitle.setText(templateType == 1 ? "查看排查内容库" : "查看检查卡内容库");
            // Any mode outside 0 to 3 gets the view-mode layout and is later loaded through
            // loadCardDetail.
            cardId = bean.getId();
            iv_emergency_add_check.setVisibility(View.INVISIBLE);
            iv_card_date.setVisibility(View.GONE);
            ll_next_step.setVisibility(View.INVISIBLE);
            tv_card_date.setText(bean.getPeriod_id_name());
            etContent.setText(bean.getCard_template_name());
            etContent.setEnabled(false);
            iv_check_card.setVisibility(View.GONE);
            ll_check_card.setClickable(false);
            iv_work_type.setVisibility(View.GONE);
            ll_work_type.setClickable(false);
            st_is_valid.setChecked(false);
            st_is_valid.setFocusable(false);
            st_is_valid.setEnabled(false);
        }
        tv_card_type.setText("排查卡类型");
        // Runs after the mode branch, so the title wording was already chosen from the work_type
        // extra; the forced templateType 2 affects only the layout and later saves.
        if (fromType == 1) {//如果从动工检查卡过来添加内容  检查类型设置为动工检查
            ll_check_card.setVisibility(View.GONE);
            templateType = 2;
        }
        // Applies the period or work-type layout for the templateType in force now; both loaders
        // call it again once the server's type is known.
        updateLayoutForType();


    }

    @Override
    public void initData(Context context) {
        // The presenter has to exist before the loaders below run, since every request in this
        // class goes through it.
        presenter = new HttpBasePresenter(this, this, "user_baseurl");
        //初始化列表
        rl_list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter receives mode together with listBeans; every later change to listBeans is
        // followed by notifyDataSetChanged on this adapter.
        adapter = new EmergencyCardContentAddOrEditAdapter(context, listBeans, mode);
        rl_list.setAdapter(adapter);
        //请求详情
        if (mode == 3) {
            loadBeginCheckCard();
        } else if (mode != 0) {
            loadCardDetail(cardId);
        }

    }

    @Override
    public void initEvent(Context context) {
        // setChecked calls in the loaders also fire this listener whenever the state changes,
        // which rewrites isDefault to the value the loader just stored.
        st_is_valid.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onIsDefaultChanged(buttonView, isChecked);
        });
    }

    @OnClick({2131297632, 2131297539, 2131298161, 2131298304, 2131302165, 2131300124, 2131299008})

    public void onClick(View view) {
        // This local intent shadows the field that holds the launch intent.
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_emergency_add_check://添加新检查项目步骤
                // Opens the check-item editor with type 0; setting addType to 0 below makes the
                // item that later reaches getProjectContent be appended rather than replacing an
                // existing one.
                intent = new Intent(getContext(), EmergencyCardContentAddOrEditCheckProject.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                addType = 0;
                break;

            case R.id.tv_save_training://保存
                saveTemplate();
                break;

            case R.id.iv_left://返回键
                finish();
                break;

            case R.id.ll_emergency_date://选择周期
                //开始检查状态不可以选择周期
                if (mode != 3) {
                    showPeriodDialog();
                }
                break;

            case R.id.ll_check_card://检查卡类型选择
                showTemplateTypeDialog();
                break;

            case R.id.ll_work_type://作业类型选择
                showWorkTypeDialog();
                break;
        }
    }

    /**
     * description:方法描述-选择作业类型
     * 返回值:void
     */
    private void showWorkTypeDialog() {
        // The chosen type id, its display label and the second type come back through the callback
        // and are applied by applyWorkType.
        AlertDialogSelectWorkDialog alertDialogSelectWorkDialog = new AlertDialogSelectWorkDialog(this, 0);
        alertDialogSelectWorkDialog.setCanceledOnTouchOutside(false);
        alertDialogSelectWorkDialog.setOnDialogClickLisenter((type1, state, secondType) -> {
            applyWorkType(type1, state, secondType);
        });
        alertDialogSelectWorkDialog.show();
    }

    /**
     * description:监听开关按钮
     * 参数:风险点按钮状态
     */
    private void onIsDefaultChanged(CompoundButton buttonView, boolean isChecked) {
        // Maps the switch state onto the 1/0 convention used for isDefault and logs the new value.
        if (isChecked) {
            isDefault = 1;
        } else {
            isDefault = 0;
        }
        LogUtils.e("TAG is_default ：" + isDefault);
    }

    /**
     * description:监听事件总线方法,接收检查项目
     * 参数:[messageEvent]
     * 返回值:void
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getProjectContent(BundleMessageEvent messageEvent) {
        // Events with any other action are ignored. Example: with addType 1 and changePosition 2
        // an incoming item replaces listBeans entry 2; with addType 0 it is added at the end.
        if (messageEvent.getAction().equals(PROJECT_CHECK_CONTENT)) {
            EditBeginCheckCardBean.DataBean.CheckBean bean = (EditBeginCheckCardBean.DataBean.CheckBean) messageEvent.getData();
            if (addType == 0) {
                listBeans.add(bean);
                adapter.notifyDataSetChanged();
            } else {
                listBeans.set(changePosition, bean);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * description:选择排查卡类型
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showTemplateTypeDialog() {
        // Builds a full-width, wrap-height dialog that offers the two card types, highlights the
        // current one, and only changes templateType when the sure button is tapped.
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View inflate = View.inflate(this, R.layout.dialog_physical_card_select, null);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(params);
        //点击Dialog外部消失
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        //弹出框居中显示
        window.setGravity(Gravity.CENTER);
        // tvDay is relabelled as the period-card option; tvWeek keeps its layout text and stands
        // for templateType 2.
        TextView tvDay = (TextView) dialog.findViewById(R.id.tv_emergency_day);
        TextView tvWeek = (TextView) dialog.findViewById(R.id.tv_emergency_week);
        TextView tvCardType = (TextView) dialog.findViewById(R.id.tv_card_type);
        tvCardType.setText("排查卡类型");
        tvDay.setText("周期排查卡");
        if (templateType == 1) {
            tvDay.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
            tvDay.setTextColor(getResources().getColor(R.color.white));
            tvWeek.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
            tvWeek.setTextColor(getResources().getColor(R.color.color_666666));


        } else if (templateType == 2) {
            tvDay.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
            tvDay.setTextColor(getResources().getColor(R.color.color_666666));
            tvWeek.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
            tvWeek.setTextColor(getResources().getColor(R.color.white));


        } else {
            // For a templateType other than 1 or 2 neither option is highlighted.
            tvDay.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
            tvDay.setTextColor(getResources().getColor(R.color.color_666666));
            tvWeek.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
            tvWeek.setTextColor(getResources().getColor(R.color.color_666666));

        }

        // The option listeners only restyle and record a tag; nothing outside the dialog changes
        // until the sure button.
        dialog.findViewById(R.id.tv_emergency_day).setOnClickListener(v -> {
            selectDayType(tvDay, tvWeek, v);
        });
        dialog.findViewById(R.id.tv_emergency_week).setOnClickListener(v -> {
            selectWeekType(tvDay, tvWeek, v);
        });

        dialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(v -> {
            // Dismissing leaves templateType unchanged, because only the sure handler writes it.
            dialog.dismiss();
        });

        dialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(v -> {
            // Each call inflates fresh views, so both tags start null and the select methods keep
            // at most one of them set. If no option was tapped, templateType keeps its value but
            // the layout and requestBean type are still reapplied.
            if (tvDay.getTag() != null) {
                templateType = (int) tvDay.getTag();
            } else if (tvWeek.getTag() != null) {
                templateType = (int) tvWeek.getTag();
            }
            updateLayoutForType();
            requestBean.setType(templateType);
            dialog.dismiss();

        });
    }

    /**
     * Any type other than 1 gets the work-type layout. The work-type-set row is hidden for period
     * cards, while for other types its visibility is left as it was.
     */
    private void updateLayoutForType() {
        if (templateType != 1) {
            tv_check_card.setText("动工检查卡");
            tv_card_name.setText("检查卡名称");
            ll_emergency_date.setVisibility(View.GONE);
            ll_work_type.setVisibility(View.VISIBLE);
        } else {
            tv_check_card.setText("周期排查卡");
            tv_card_name.setText("排查卡名称");
            ll_emergency_date.setVisibility(View.VISIBLE);
            ll_work_type.setVisibility(View.GONE);
            ll_work_type_set.setVisibility(View.GONE);
        }
    }

    /**
     * description:保存排查卡
     */
    private void saveTemplate() {
        // Checks run in a fixed order and stop at the first failure with a toast: period text for
        // type 1, work-type text for type 2, card name, then at least one check item.
        if (templateType == 1) {
            // tv_card_date is written by confirmPeriod, the same step that stores the period in
            // requestBean, and is prefilled from bean outside add mode.
            if (EmptyUtils.isEmpty(tv_card_date.getText().toString().trim())) {
                showToast("请选择周期");
                return;
            }
        }
        if (templateType == 2) {
            if (EmptyUtils.isEmpty(tv_work_type.getText().toString().trim())) {
                showToast("请选择作业类型");
                return;
            }
        }
        if (EmptyUtils.isEmpty(etContent.getText().toString().trim())) {
            showToast(templateType == 1 ? "请输入排查卡名称" : "请输入检查卡名称");
            return;
        }
        if (listBeans == null || listBeans.size() <= 0) {
            showToast("请填写检查项");
            return;
        }
        // Add mode fills defaults by card type: period cards get first and second type 0 and reset
        // isDefault; work-type cards get period 0 and, when launched with a typeId, the launch
        // types, otherwise the types stored earlier by applyWorkType.
        if (mode == 0) {
            requestBean.setIs_common(0);
            if (templateType == 1) {
                requestBean.setFirst_type(0);//周期作业一二级类型都为0
                requestBean.setSecond_type(0);
                isDefault = 0;
            }
            if (templateType == 2) {
                requestBean.setPeriod_id(0);//动工检查 默认为0 根据作业类型 区分
                if (typeId != 0) {
                    requestBean.setFirst_type(typeId);
                    requestBean.setSecond_type(secondType);
                }
            }
        } else {
            // Every other mode sends the card id and the current periodId. cardId must be a
            // decimal integer here, since Integer.parseInt throws NumberFormatException otherwise.
            if (!TextUtils.isEmpty(cardId)) {
                requestBean.setId(Integer.parseInt(cardId));
            }
            requestBean.setPeriod_id(periodId);
        }
        // The type is set for every mode, overriding whatever the card-type dialog stored.
        requestBean.setType(templateType);
        requestBean.setCard_template_name(etContent.getText().toString().trim());
        // Clearing first means a second save after a failed request rebuilds the items instead of
        // doubling them.
        checkBeans.clear();
        for (int i = 0; i < listBeans.size(); i++) {
            RequestCardTemplatesContentBean.CheckBean checkBean = new RequestCardTemplatesContentBean.CheckBean();
            checkBean.setItem(listBeans.get(i).getItem());
            checkBean.setContent(listBeans.get(i).getContent());
            checkBeans.add(checkBean);
            // The same checkBeans instance is handed over on each pass; after the loop it holds
            // one entry per listBeans item, and the validation above ensures the loop runs at
            // least once.
            requestBean.setCheck_items(checkBeans);
        }
        // Add and update share one outcome: on success post refresh_card_content with an empty
        // payload and close the screen; on failure nothing happens and the form stays open for
        // another try.
        if (mode == 0) {
            presenter.getData(presenter.dataManager.addCardContent(requestBean), new BaseDataBridge<ResponseDefaultExtendsBean>() {
                @Override
                public void onSuccess(ResponseDefaultExtendsBean bean) {
                    EventBus.getDefault().post(new BundleMessageEvent("", "refresh_card_content"));
                    finish();
                }

                @Override
                public void onFailure(Throwable e) {
                }
            });
        } else {
            presenter.getData(presenter.dataManager.updateCardContent(requestBean), new BaseDataBridge<ResponseDefaultExtendsBean>() {
                @Override
                public void onSuccess(ResponseDefaultExtendsBean bean) {
                    EventBus.getDefault().post(new BundleMessageEvent("", "refresh_card_content"));
                    finish();
                }

                @Override
                public void onFailure(Throwable e) {
                }
            });
        }

    }

    /**
     * description:排查卡周期选择
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showPeriodDialog() {
        // Builds a full-width period dialog with five options, highlights the current periodId,
        // and lets the option, reset and sure buttons act on periodId directly.
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View inflate = View.inflate(this, R.layout.dialog_date_select, null);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(params);
        //点击Dialog外部消失
        dialog.setCanceledOnTouchOutside(true);
        // The value from before the dialog opens is captured so cancelling restores it; dismiss
        // from confirmPeriod doesn't run the cancel listener, so a confirmed choice stays.
        int previousPeriodId = periodId;
        dialog.setOnCancelListener(d -> periodId = previousPeriodId);
        dialog.show();
        //弹出框居中显示
        window.setGravity(Gravity.CENTER);
        // Highlights the option matching the current periodId; a value outside 1 to 5 leaves all
        // five options unhighlighted.
        switch (periodId) {
            case 1:
                dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.white));
                dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.color_666666));
                break;
            case 2:
                dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.white));
                dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.color_666666));
                break;
            case 3:
                dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.white));
                dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.color_666666));
                break;
            case 4:
                dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.white));
                dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.color_666666));
                break;
            case 5:
                dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
                dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.white));
                break;
        }
        // Each option restyles all five and writes its own periodId: day 1, week 2, month 3,
        // quarter 4, year 5.
        dialog.findViewById(R.id.tv_emergency_day).setOnClickListener(v -> {
            selectDayPeriod(dialog, v);
        });
        dialog.findViewById(R.id.tv_emergency_week).setOnClickListener(v -> {
            selectWeekPeriod(dialog, v);
        });
        dialog.findViewById(R.id.tv_emergency_month).setOnClickListener(v -> {
            selectMonthPeriod(dialog, v);
        });
        dialog.findViewById(R.id.tv_emergency_quarter).setOnClickListener(v -> {
            selectQuarterPeriod(dialog, v);
        });
        dialog.findViewById(R.id.tv_emergency_year).setOnClickListener(v -> {
            selectYearPeriod(dialog, v);
        });

        dialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(v -> {
            // Reset goes back to day but leaves the dialog open; see resetPeriodSelection.
            resetPeriodSelection(dialog, v);
        });

        dialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(v -> {
            // Confirm copies periodId into the label and requestBean and then closes the dialog.
            confirmPeriod(dialog, v);

        });
    }

    /**
     * 根据网络请求的bean赋值
     */
    private void loadCardDetail(String id) {
        // The id is sent in a map under the key "id"; the response fills the work type, check
        // point, request types, isDefault, switch, templateType and check list.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        presenter.getData(presenter.dataManager.getCardDetail(map), new BaseDataBridge<EditBeginCheckCardBean>() {
            @Override
            public void onSuccess(EditBeginCheckCardBean bean) {
                // A null body or null data leaves the form exactly as initView set it.
                if (bean != null && bean.getData() != null) {
                    // Same label rule as initView: second type when it is 1 or more, otherwise the
                    // first type.
                    if (bean.getData().getSecond_type() >= 1) {
                        tv_work_type.setText(StringUtil.getSecondTypeName(String.valueOf(bean.getData().getSecond_type())));
                    } else {
                        tv_work_type.setText(StringUtil.getWorkTypeName(String.valueOf(bean.getData().getType_id())));
                    }
                    if (!TextUtils.isEmpty(bean.getData().getRisk_name())) {
                        tv_check_point.setText(bean.getData().getRisk_name());
                    } else {
                        tv_check_point.setText("--");
                    }
                    // Storing the server types in requestBean means an update resends them unless
                    // applyWorkType replaces them.
                    requestBean.setFirst_type(bean.getData().getType_id());
                    requestBean.setSecond_type(bean.getData().getSecond_type());
                    isDefault = bean.getData().is_default();
                    st_is_valid.setChecked(isDefault == 1 ? true : false);// 风险点是否有效 默认0 无效 1 有效
                    // The server's template_type replaces the value from the intent, and
                    // updateLayoutForType below redraws the form for it.
                    templateType = bean.getData().getTemplate_type();// 1 周期排查卡 2动工检查卡
                    // A missing or empty item list keeps whatever listBeans already holds instead
                    // of clearing it.
                    if (bean.getData().getCheckItems() != null && bean.getData().getCheckItems().size() > 0) {
                        listBeans.clear();
                        listBeans.addAll(bean.getData().getCheckItems());
                        adapter.notifyDataSetChanged();
                    }
                    //根据排查类型更新状态
                    updateLayoutForType();
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * 获取动工检查卡详情 二级类型为2时走分析单元接口
     */
    private void loadBeginCheckCard() {
        // Handles the response like loadCardDetail except that tv_check_point isn't touched, so it
        // keeps the text initView gave it.
        Map<String, Object> map = new HashMap<>();
        map.put("id", cardId);
        // secondType here is the launch extra, not a server value. Example: second_type 2 goes to
        // getAnalysisUnitBeginCheckCard, while 0 or 1 goes to getBeginCheckCard.
        presenter.getData(secondType == 2 ? presenter.dataManager.getAnalysisUnitBeginCheckCard(map) : presenter.dataManager.getBeginCheckCard(map), new BaseDataBridge<EditBeginCheckCardBean>() {
            @Override
            public void onSuccess(EditBeginCheckCardBean bean) {
                if (bean != null && bean.getData() != null) {
                    if (bean.getData().getSecond_type() >= 1) {
                        tv_work_type.setText(StringUtil.getSecondTypeName(String.valueOf(bean.getData().getSecond_type())));
                    } else {
                        tv_work_type.setText(StringUtil.getWorkTypeName(String.valueOf(bean.getData().getType_id())));
                    }
                    requestBean.setFirst_type(bean.getData().getType_id());
                    requestBean.setSecond_type(bean.getData().getSecond_type());
                    isDefault = bean.getData().is_default();
                    st_is_valid.setChecked(isDefault == 1 ? true : false);// 风险点是否有效 默认0 无效 1 有效
                    templateType = bean.getData().getTemplate_type();// 1 周期排查卡 2动工检查卡
                    if (bean.getData().getCheckItems() != null && bean.getData().getCheckItems().size() > 0) {
                        listBeans.clear();
                        listBeans.addAll(bean.getData().getCheckItems());
                        adapter.notifyDataSetChanged();
                    }
                    //根据排查类型更新状态
                    updateLayoutForType();

                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * description:选择作业类型时 设置作业类型
     * 参数:[type, state, secondType]
     * 返回值:void
     */
    private void applyWorkType(String type, String state, String secondType) {
        // An empty type or secondType leaves the matching request field as it was; non-empty
        // values must be integer strings for Integer.parseInt. The label state is shown even when
        // both ids are empty.
        if (!TextUtils.isEmpty(type)) {
            requestBean.setFirst_type(Integer.parseInt(type));
        }
        if (!TextUtils.isEmpty(secondType)) {
            requestBean.setSecond_type(Integer.parseInt(secondType));
        }
        tv_work_type.setText(state);
    }


    /**
     * description:选择周期时重置
     * 参数:[dialog, v]
     * 返回值:void
     */
    private void resetPeriodSelection(Dialog dialog, View v) {
        // Reset only restyles to day and sets periodId to 1; it neither closes the dialog nor
        // updates tv_card_date, so confirm is still needed, and cancelling afterwards restores the
        // earlier value.
        dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.white));
        dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
        dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
        dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
        dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.color_666666));
        periodId = 1;

    }

    /**
     * description:选择周期时 确认周期
     * 参数:[dialog, v]
     * 返回值:void
     */
    private void confirmPeriod(Dialog dialog, View v) {
        // Maps 1 to 5 onto the labels for day, week, month, quarter and year; any other value
        // keeps the old label but is still stored in requestBean.
        switch (periodId) {
            case 1:
                tv_card_date.setText("日");
                break;
            case 2:
                tv_card_date.setText("周");
                break;
            case 3:
                tv_card_date.setText("月");
                break;
            case 4:
                tv_card_date.setText("季");
                break;
            case 5:
                tv_card_date.setText("年");
                break;
        }
        requestBean.setPeriod_id(periodId);
        dialog.dismiss();
    }

    /**
     * description:选择周期时 选择日
     * 参数:[dialog, v]
     * 返回值:void
     */
    private void selectDayPeriod(Dialog dialog, View v) {
        // Highlights day and dims the other four, so exactly one option stands out regardless of
        // what was highlighted before.
        dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.white));
        dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
        dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
        dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
        dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.color_666666));
        // Each select method stores periodId as soon as the option is tapped, not when the choice
        // is confirmed. Closing the dialog without confirming restores the periodId it opened
        // with, so tv_card_date and the periodId that saveTemplate sends stay in step.
        periodId = 1;
    }

    /**
     * description:选择周期时 选择周
     * 参数:[dialog, v]
     * 返回值:void
     */
    private void selectWeekPeriod(Dialog dialog, View v) {
        // Same pattern as selectDayPeriod, with week highlighted and periodId 2.
        dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
        dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.white));
        dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
        dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
        dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.color_666666));
        periodId = 2;
    }

    /**
     * description:选择周期时 选择月
     * 参数:[dialog, v]
     * 返回值:void
     */
    private void selectMonthPeriod(Dialog dialog, View v) {
        // Same pattern as selectDayPeriod, with month highlighted and periodId 3.
        dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
        dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
        dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.white));
        dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
        dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.color_666666));
        periodId = 3;
    }

    /**
     * description:选择周期时 选择季度
     * 参数:[dialog, v]
     * 返回值:void
     */
    private void selectQuarterPeriod(Dialog dialog, View v) {
        // Same pattern as selectDayPeriod, with quarter highlighted and periodId 4.
        dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
        dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
        dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
        dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.white));
        dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.color_666666));
        periodId = 4;
    }

    /**
     * description:选择周期时 选择年
     * 参数:[dialog, v]
     * 返回值:void
     */
    private void selectYearPeriod(Dialog dialog, View v) {
        // Same pattern as selectDayPeriod, with year highlighted and periodId 5.
        dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
        dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
        dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
        dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
        dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.white));
        periodId = 5;
    }


    /**
     * description:选择框选择类型  包含周期排查 和动工检查
     * 参数:[tvDay, tvWeek, v]
     * 返回值:void
     */
    private void selectDayType(TextView tvDay, TextView tvWeek, View v) {
        // Highlights the period-card option and tags it with type 1, clearing the other tag so the
        // sure handler reads only this choice.
        tvDay.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        tvDay.setTextColor(getResources().getColor(R.color.white));
        tvWeek.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        tvWeek.setTextColor(getResources().getColor(R.color.color_666666));
        tvDay.setTag(1);
        tvWeek.setTag(null);
    }

    /**
     * Mirror of selectDayType for the work-type card: tvWeek is highlighted and tagged with 2
     * while tvDay's tag is cleared.
     */
    private void selectWeekType(TextView tvDay, TextView tvWeek, View v) {
        tvDay.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        tvDay.setTextColor(getResources().getColor(R.color.color_666666));
        tvWeek.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        tvWeek.setTextColor(getResources().getColor(R.color.white));
        tvDay.setTag(null);
        tvWeek.setTag(2);
    }

}
