package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;
import com.gartania.asbm.personmanage.bean.SafeRiskListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.RiskCheckCardAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.AddRiskCheckCardBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ChooseResponsePersonBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CycleTypeBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.AddPostPhysicalExaminationPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IAddPostPhysicalExaminationCardView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IDeletePostPhysicalExaminationCardView;
import java.util.ArrayList;
import java.util.HashMap;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：新增-编辑岗位排查卡
 */
public class MainAddOrEditPostCheckUpCardActivity extends
        HttpBaseActivity<AddPostPhysicalExaminationPresenter> implements
        IAddPostPhysicalExaminationCardView, IDeletePostPhysicalExaminationCardView {


    @BindView(com.veldelia.safe.R.id.btn_pre_step)
    public Button btn_pre_step;

    @BindView(com.veldelia.safe.R.id.tv_title)
    public TextView tvTitle;

    @BindView(com.veldelia.safe.R.id.tv_right)
    public TextView tvRight;

    @BindView(com.veldelia.safe.R.id.btn_next_step)
    public Button btn_next_step;

    @BindView(com.veldelia.safe.R.id.iv_right)
    public ImageView ivRight;

    @BindView(com.veldelia.safe.R.id.ll_select_cycle)
    public LinearLayout ll_select_cycle;

    @BindView(com.veldelia.safe.R.id.iv_arrow_cycle_show)
    public ImageView iv_arrow_cycle_show;

    @BindView(com.veldelia.safe.R.id.tv_cycle_show)
    public TextView tv_cycle_show; //排查周期

    @BindView(com.veldelia.safe.R.id.ll_edit_layout)
    public LinearLayout ll_edit_layout;

    @BindView(com.veldelia.safe.R.id.tv_card_name)
    public TextView tv_card_name;

    @BindView(com.veldelia.safe.R.id.et_check_card_name)
    public EditText et_check_card_name; //排查卡名称

    @BindView(com.veldelia.safe.R.id.tv_check_card_type_des)
    public TextView tv_check_card_type_des;

    @BindView(com.veldelia.safe.R.id.tv_cycle_show_des)
    public TextView tv_cycle_show_des;

    private ArrayList<CycleTypeBean> cycleTypeList; //周期选择
    private int currentPosition;  //区分新增还是编辑,0代表新增,1代表编辑
    private String cardId2 = ""; //岗位排查卡卡片ID

    //岗位列表传递过来的参数
    private Intent intent;
    private int pageSize; //页面来源
    public ArrayList<String> analysis_unit_base_id3_ids = new ArrayList<>();
    private String riskPointId;//风险点ID
    private int activityType; //活动类型
    private String levelId;
    private String cardName2;
    private String analysisUnitId; //单元id
    private String cardTitle; //设置类型，2为巡检
    private String analysisUnitName;
    private String unitCategoryId;
    private String riskEventId;
    private String analysisUnitBaseId1;
    private String analysisUnitBase1;
    private String analysisUnitBaseId2;
    private String analysisUnitBase2;
    private String analysisUnitBaseId3;
    private String analysisUnitBase3;
    private ArrayList<SafeRiskListBean.DataBean.ListBean> safeRiskList;
    private RiskCheckCardAdapter adapter;
    public ArrayList<ChooseResponsePersonBean.DataBean> timeCardResponseData; //巡检卡负责人

    private int selectedPosition = -1; //选择器选择后回调的list，在相应的位置设置数据

    private ArrayList<AddRiskCheckCardBean> cardBeans = new ArrayList<>();
    private String cardTypeId; //风险点名称
    private int checkCardType = 1;

    public Drawable checkedDrawable; //选中的icon
    public Drawable uncheckedDrawable;//未选中的icon

    /**
     * 初始化控件
     */
    @Override
    public void initView(View view) {
        setStatusBar(com.veldelia.safe.R.color.runba_01);
        ivRight.setVisibility(View.GONE);
        tvRight.setText("停用历史");
        //获取关联数据
        intent = getIntent();
        // The extras are read once here. cardId2 becomes null when the extra is absent, which
        // replaces the "" default set on the field.
        cardId2 = intent.getStringExtra("physicalExaminationCardID"); //岗位排查卡卡片ID
        // "type" picks the mode: 0 is add, 1 is edit, and any other value opens the read-only
        // view.
        currentPosition = intent.getIntExtra("type", 0); //区分新增还是编辑,0代表新增,1代表编辑
        pageSize = intent.getIntExtra("source_from", 0);
        activityType = intent.getIntExtra("activity_type", -1);
        riskPointId = intent.getStringExtra("risk_point_id");
        levelId = intent.getStringExtra("type_str");
        cardName2 = intent.getStringExtra("name");
        analysisUnitId = intent.getStringExtra("analysis_unit_id");
        cardTitle = intent.getStringExtra("set_type");
        // checkCardType must be read before setRangeCardType(), which runs right after it.
        checkCardType = intent.getIntExtra("check_card_type", 1);
        setRangeCardType();

        //设置卡片已选及未选择的样式
        checkedDrawable = getResources().getDrawable(com.veldelia.safe.R.mipmap.ic_single_check_light_green);
        uncheckedDrawable = getResources().getDrawable(com.veldelia.safe.R.mipmap.ic_single_check_normal);
        // 这一步必须要做,否则不会显示.
        checkedDrawable.setBounds(0, 0, checkedDrawable.getMinimumWidth(), checkedDrawable.getMinimumHeight());
        // This uses the checked icon's size on purpose, so both icons occupy the same bounds and
        // swapping them does not shift the text.
        uncheckedDrawable.setBounds(0, 0, checkedDrawable.getMinimumWidth(), checkedDrawable.getMinimumHeight());

        //0为新增
        if (currentPosition == 0) {
            //设置模板标题名称
            if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_paichaka())) {
                tvTitle.setText("添加隐患" + Constants.template.getTh_paichaka());
            } else {
                tvTitle.setText("添加隐患排查卡");
            }
            tvRight.setVisibility(View.GONE); //查看停用历史
            iv_arrow_cycle_show.setVisibility(View.VISIBLE); //选择周期的箭头
            ll_select_cycle.setEnabled(true);
            tv_cycle_show.setLines(1);
            tv_cycle_show.setEllipsize(TextUtils.TruncateAt.END);
            btn_pre_step.setVisibility(View.GONE);
            btn_next_step.setVisibility(View.VISIBLE); //保存并提交
            btn_next_step.setText("提交");
            //判断是否是巡检卡
            if (!TextUtils.isEmpty(cardTitle)) {
                // When set_type is "2" the label reads 巡检名称. Any other value, or no value, gives
                // 排查名称.
                if ("2".equals(cardTitle)) {
                    tv_card_name.setText(Html.fromHtml("<font color=\"#E02020\">*</font>巡检名称:"));
                } else {
                    tv_card_name.setText(Html.fromHtml("<font color=\"#E02020\">*</font>排查名称:"));
                }
            }else{
                tv_card_name.setText(Html.fromHtml("<font color=\"#E02020\">*</font>排查名称:"));
            }
            tv_check_card_type_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>排查周期类型:")); //排查类型
            tv_cycle_show_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>排查周期:")); //排查周期
            ll_edit_layout.setVisibility(View.GONE);
            //如果是编辑页面
        } else if (currentPosition == 1) {
            if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_paichaka())) {
                tvTitle.setText("编辑隐患" + Constants.template.getTh_paichaka());
            } else {
                tvTitle.setText("编辑隐患排查卡");
            }
            tvRight.setVisibility(View.GONE);
            // In edit mode the cycle cannot be re-picked, so the cycle result handler is reached
            // only from add mode.
            ll_select_cycle.setEnabled(false);
            iv_arrow_cycle_show.setVisibility(View.INVISIBLE);
            btn_pre_step.setVisibility(View.VISIBLE);
            btn_next_step.setVisibility(View.VISIBLE); //保存并提交
            btn_next_step.setText("提交");
            //判断是否是巡检卡
            if (!TextUtils.isEmpty(cardTitle)) {
                if ("2".equals(cardTitle)) {
                    tv_card_name.setText(Html.fromHtml("<font color=\"#E02020\">*</font>巡检名称:"));
                } else {
                    tv_card_name.setText(Html.fromHtml("<font color=\"#E02020\">*</font>排查名称:"));
                }
            }else{
                tv_card_name.setText(Html.fromHtml("<font color=\"#E02020\">*</font>排查名称:"));
            }
            tv_check_card_type_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>排查周期类型:"));
            tv_cycle_show_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>排查周期:"));
            //设置（不显示编辑头部）
            ll_edit_layout.setVisibility(View.GONE);
            //如果是查看页面，标题、按钮不可选择
        } else {
            //设置标题不可修改
            et_check_card_name.setClickable(false);
            et_check_card_name.setFocusable(false);
            et_check_card_name.setEnabled(false);
            if (Constants.template != null) {
                if (!TextUtils.isEmpty(Constants.template.getTh_paichaka())) {
                    tvTitle.setText("查看隐患" + Constants.template.getTh_paichaka());
                } else {
                    tvTitle.setText("查看隐患排查卡");
                }
            } else {
                tvTitle.setText("查看隐患排查卡");
            }

            //判断是否是巡检卡
            if (!TextUtils.isEmpty(cardTitle)) {
                //巡检卡的标题需要修改
                if ("2".equals(cardTitle)) {
                    // This title replaces the one set just above whenever the card is an
                    // inspection card.
                    tvTitle.setText("查看智能巡检卡");
                    tvRight.setVisibility(View.GONE);
                } else {
                    tvRight.setVisibility(View.VISIBLE);
                }
            } else {
                tvRight.setVisibility(View.VISIBLE);
            }
            iv_arrow_cycle_show.setVisibility(View.INVISIBLE);
            ll_select_cycle.setEnabled(false);
            btn_pre_step.setVisibility(View.GONE);
            btn_next_step.setVisibility(View.VISIBLE);
            // In the view mode the same button is reused as "关闭".
            btn_next_step.setText("关闭");
            if (!TextUtils.isEmpty(cardTitle)) {
                if ("2".equals(cardTitle)) {
                    tv_card_name.setText("巡检名称:");
                } else {
                    tv_card_name.setText("排查名称:");
                }
            } else {
                tv_card_name.setText("排查名称:");
            }
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are handled only when resultCode is 2; any other code, including a cancelled
        // pick, leaves the card list and the cycle text unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2) {
            if (requestCode == 2) {
                //周期选择页面回调
                cycleTypeList.clear();
                boolean isSingle = data.getBooleanExtra("isSingle", false);
                // In multi mode the whole card list is rebuilt, with one AddRiskCheckCardBean per
                // returned cycle entry. In single mode the existing cardBeans.get(0) is updated in
                // place, so at least one card must already exist.
                if (!isSingle) {
                    cardBeans.clear();
                }
                if (data.getSerializableExtra("cycleChooseBeanArrayList") != null) {
                    cycleTypeList.addAll((ArrayList<CycleTypeBean>) data.getSerializableExtra("cycleChooseBeanArrayList"));
                }
                if (cycleTypeList != null) {
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < cycleTypeList.size(); i++) {
                        if (isSingle) {
                            if (cycleTypeList.get(i).isClick()) {
                                stringBuffer.append(cycleTypeList.get(i).getCycleType());
                                // Only entries marked as clicked write their period id and name
                                // into card 0. If several entries are marked, the last one wins.
                                cardBeans.get(0).setPeriod_id(cycleTypeList.get(i).getCycleID());
                                cardBeans.get(0).setPeriod_name(cycleTypeList.get(i).getCycleType());

                            }
                            // Only the "时" and "日" cycles carry a week sub-list. Their clicked
                            // items are appended in brackets and their ids become the card's
                            // day_set, even when the outer entry itself is not clicked.
                            if ("时".equals(cycleTypeList.get(i).getCycleType()) ||
                                    "日".equals(cycleTypeList.get(i).getCycleType())) {
                                ArrayList<String> dayList = new ArrayList<>();
                                stringBuffer.append("(");
                                for (int j = 0; j < cycleTypeList.get(i).getWeek().size(); j++) {
                                    if (((CycleTypeBean) cycleTypeList.get(i).getWeek().get(j)).isClick()) {
                                        stringBuffer.append(((CycleTypeBean) cycleTypeList.get(i).getWeek().get(j)).getCycleType());
                                        stringBuffer.append("、");
                                        dayList.add(String.valueOf(((CycleTypeBean) cycleTypeList.get(i).getWeek().get(j)).getCycleID()));
                                    }
                                }
                                // day_set is replaced, not merged, for every "时" or "日" entry. The
                                // last such entry in the list decides card 0's days.
                                cardBeans.get(0).setDay_set(dayList);
                                if (!TextUtils.isEmpty(stringBuffer)) {
                                    // This drops the trailing "、" before the closing bracket. For
                                    // example, "日(一、三、" becomes "日(一、三)". If no sub-item is
                                    // clicked, the same step removes the "(" itself, because the
                                    // buffer is not empty.
                                    stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
                                    stringBuffer.append(")");
                                }
                            }
                            // Every entry gets a trailing "，", whether it is clicked or not. The
                            // display text can therefore hold empty segments between the commas.
                            stringBuffer.append("，");
                        } else {
                            AddRiskCheckCardBean addRiskCheckCardBean = new AddRiskCheckCardBean();
                            if (cycleTypeList.get(i).isClick()) {
                                stringBuffer.append(cycleTypeList.get(i).getCycleType());
                                addRiskCheckCardBean.setPeriod_id(cycleTypeList.get(i).getCycleID());
                                addRiskCheckCardBean.setPeriod_name(cycleTypeList.get(i).getCycleType());
                            }

                            if ("时".equals(cycleTypeList.get(i).getCycleType()) ||
                                    "日".equals(cycleTypeList.get(i).getCycleType())) {
                                ArrayList<String> dayList = new ArrayList<>();
                                stringBuffer.append("(");
                                for (int j = 0; j < cycleTypeList.get(i).getWeek().size(); j++) {
                                    if (((CycleTypeBean) cycleTypeList.get(i).getWeek().get(j)).isClick()) {
                                        stringBuffer.append(((CycleTypeBean) cycleTypeList.get(i).getWeek().get(j)).getCycleType());
                                        stringBuffer.append("、");
                                        dayList.add(String.valueOf(((CycleTypeBean) cycleTypeList.get(i).getWeek().get(j)).getCycleID()));
                                    }
                                }
                                addRiskCheckCardBean.setDay_set(dayList);
                                if (!TextUtils.isEmpty(stringBuffer)) {
                                    stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
                                    stringBuffer.append(")");
                                }
                            }
                            stringBuffer.append("，");
                            // An entry that is not clicked still adds a card. That card has no
                            // period set, so the card count always equals the number of returned
                            // cycle entries.
                            cardBeans.add(addRiskCheckCardBean);
                        }

                    }
                    // Only the text before the last "，" is shown. For example, "月，日(一)，" is
                    // displayed as "月，日(一)". When nothing was appended, the view keeps its
                    // previous text.
                    if (!TextUtils.isEmpty(stringBuffer)) {
                        tv_cycle_show.setText(stringBuffer.substring(0, stringBuffer.lastIndexOf("，")));
                    }
                }
                // The whole list is refreshed because multi mode may have changed the number of
                // cards.
                adapter.notifyDataSetChanged();
            } else if (requestCode == 3) {
                //设备设施选择页面回调
                ArrayList<ResponseEquipmentManagerBean.DataBean.ListBean> selectList = (ArrayList<ResponseEquipmentManagerBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
                // An empty or missing device selection clears that card's device name and ids
                // rather than leaving the old ones in place.
                if (selectList != null && selectList.size() > 0) {
                    ArrayList<String> deviceIds = new ArrayList<>();
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < selectList.size(); i++) {
                        deviceIds.add(selectList.get(i).getId());
                        stringBuilder.append(selectList.get(i).getName());
                        stringBuilder.append("，");
                    }
                    // selectedPosition is -1 until a row has been chosen. A result that arrives
                    // with -1 is ignored, so it never indexes cardBeans.
                    if (selectedPosition != -1) {
                        if (!TextUtils.isEmpty(stringBuilder)) {
                            // The names are joined with "，" and the trailing separator is cut off.
                            // For example, "泵，阀，" becomes "泵，阀".
                            cardBeans.get(selectedPosition).setDevice_name(stringBuilder.substring(0, stringBuilder.lastIndexOf("，")));
                        }
                        cardBeans.get(selectedPosition).setDevice_id(deviceIds);
                        adapter.notifyItemChanged(selectedPosition);
                    }
                } else {
                    if (selectedPosition != -1) {
                        cardBeans.get(selectedPosition).setDevice_name("");
                        cardBeans.get(selectedPosition).setDevice_id(null);
                        adapter.notifyItemChanged(selectedPosition);
                    }
                }
            } else if (requestCode == 4) {
                //负责人选择页面
                ArrayList<ChooseResponsePersonBean.DataBean> selectList = (ArrayList<ChooseResponsePersonBean.DataBean>) data.getSerializableExtra("selectedList");
                String responsePerson = data.getStringExtra("response_person");
                if (selectedPosition != -1) {
                    // The person list and the display name are stored exactly as the picker
                    // returned them. Either one may be null if its extra is missing.
                    cardBeans.get(selectedPosition).setRole_user_id(selectList);
                    cardBeans.get(selectedPosition).setRole_user_name(responsePerson);
                    adapter.notifyItemChanged(selectedPosition);
                }
            } else if (requestCode == 6) {
                //巡检卡负责人选择页面回调
                timeCardResponseData = (ArrayList<ChooseResponsePersonBean.DataBean>) data.getSerializableExtra("selectedData");
                if (selectedPosition != -1) {
                    StringBuilder responsePersonIds = new StringBuilder();
                    ArrayList<String> responsePersonId = new ArrayList<>();
                    ArrayList<ChooseResponsePersonBean.DataBean> roleList = null;
                    // An existing role list is cleared and reused in place, so anything else
                    // holding a reference to that same list sees it emptied and refilled.
                    if (cardBeans.get(selectedPosition).getRole_user_id() == null) {
                        roleList = new ArrayList<>();
                    } else {
                        roleList = cardBeans.get(selectedPosition).getRole_user_id();
                        roleList.clear();
                    }
                    if (timeCardResponseData != null) {
                        ArrayList<ChooseResponsePersonBean.DataBean.RecorderBean> repeatList = new ArrayList<>();
                        // Recorders are collected from every returned group and de-duplicated with
                        // equals(), so a person who appears in several groups is listed only once.
                        // The order of first appearance is kept.
                        for (int i = 0; i < timeCardResponseData.size(); i++) {
                            if (timeCardResponseData.get(i).getRecorder() != null) {
                                for (int j = 0; j < timeCardResponseData.get(i).getRecorder().size(); j++) {
                                    boolean isHave = false;
                                    if (repeatList != null && repeatList.size() > 0) {
                                        for (int k = 0; k < repeatList.size(); k++) {
                                            if (repeatList.get(k).equals(timeCardResponseData.get(i).getRecorder().get(j))) {
                                                isHave = true;
                                                break;
                                            }
                                        }
                                    }
                                    if (!isHave) {
                                        responsePersonIds.append(((ChooseResponsePersonBean.DataBean.RecorderBean) timeCardResponseData.get(i).getRecorder().get(j)).getNickname());
                                        responsePersonIds.append(",");
                                        responsePersonId.add(((ChooseResponsePersonBean.DataBean.RecorderBean) timeCardResponseData.get(i).getRecorder().get(j)).getUser_id());
                                        repeatList.add((ChooseResponsePersonBean.DataBean.RecorderBean) timeCardResponseData.get(i).getRecorder().get(j));
                                    }
                                }
                            }
                        }
                        // All collected user ids are wrapped into a single DataBean. This bean
                        // carries the card's first role id, or null when the card has no role ids,
                        // so the role list ends up with exactly one entry.
                        ChooseResponsePersonBean.DataBean dataBean = new ChooseResponsePersonBean.DataBean(null, null, null, true, cardBeans.get(selectedPosition).getRole_id() != null && cardBeans.get(selectedPosition).getRole_id().size() > 0 ? (String) cardBeans.get(selectedPosition).getRole_id().get(0) : null, responsePersonId, null, null, true);
                        roleList.add(dataBean);
                    }
                    cardBeans.get(selectedPosition).setRole_user_id(roleList);
                    if (!TextUtils.isEmpty(responsePersonIds)) {
                        // The trailing "," is removed from the joined nicknames. For example,
                        // "张三,李四," becomes "张三,李四". An empty selection stores an empty name.
                        cardBeans.get(selectedPosition).setRole_user_name(responsePersonIds.delete(responsePersonIds.length() - 1, responsePersonIds.length()).toString());
                    } else {
                        cardBeans.get(selectedPosition).setRole_user_name("");
                    }
                    // The raw picker result is stored as well, so the card keeps both the merged
                    // role form and the original grouped form.
                    cardBeans.get(selectedPosition).setHour_card_role_user_id(timeCardResponseData);
                    adapter.notifyItemChanged(selectedPosition);
                }
            }
        }
    }

    /**
     * 风险点单位排查卡页面返回
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnalysisUnitRiskPoint(BundleMessageEvent event) {
        // This runs on the main thread because it touches the adapter. Only the matching action is
        // handled; getAction() must not return null.
        if (event.getAction().equals("select_analysis_unit_risk_point_code")) {
            HashMap<String, Object> data = (HashMap<String, Object>) event.getData();
            if (data != null) {
                // Every unit and risk-point field is overwritten from the map, and a missing key
                // becomes null. The card's earlier values are replaced, not kept.
                analysisUnitId = (String) data.get("analysis_unit_id");
                analysisUnitName = (String) data.get("analysis_unit_name");
                unitCategoryId = (String) data.get("unit_category_id");
                riskEventId = (String) data.get("risk_event_id");
                analysisUnitBaseId1 = (String) data.get("analysis_unit_base_id1");
                analysisUnitBase1 = (String) data.get("analysis_unit_base_id1_name");
                analysisUnitBaseId2 = (String) data.get("analysis_unit_base_id2");
                analysisUnitBase2 = (String) data.get("analysis_unit_base_id2_name");
                analysisUnitBaseId3 = (String) data.get("analysis_unit_base_id3");
                analysisUnitBase3 = (String) data.get("analysis_unit_base_id3_name");
                analysis_unit_base_id3_ids = (ArrayList<String>) data.get("analysis_unit_base_id3_ids");
                safeRiskList = (ArrayList<SafeRiskListBean.DataBean.ListBean>) data.get("selectedList");
                riskPointId = (String) data.get("risk_point_id"); //风险点ID
                // cardTypeId holds the risk point name from the event. That name is then written
                // into the card's risk_point_name.
                cardTypeId = (String) data.get("risk_point_name"); //风险点名称
                // The copy into the card only happens after a row has been chosen. When
                // selectedPosition is -1, the activity fields still change but no card is touched.
                if (selectedPosition != -1) {
                    cardBeans.get(selectedPosition).setAnalysis_unit_id(analysisUnitId);
                    cardBeans.get(selectedPosition).setAnalysis_unit_name(analysisUnitName);
                    cardBeans.get(selectedPosition).setUnit_category_id(unitCategoryId);
                    cardBeans.get(selectedPosition).setRisk_event_id(riskEventId);
                    cardBeans.get(selectedPosition).setAnalysis_unit_base_id1(analysisUnitBaseId1);
                    cardBeans.get(selectedPosition).setAnalysis_unit_base1(analysisUnitBase1);
                    cardBeans.get(selectedPosition).setAnalysis_unit_base_id2(analysisUnitBaseId2);
                    cardBeans.get(selectedPosition).setAnalysis_unit_base2(analysisUnitBase2);
                    cardBeans.get(selectedPosition).setAnalysis_unit_base_id3(analysisUnitBaseId3);
                    cardBeans.get(selectedPosition).setAnalysis_unit_base3(analysisUnitBase3);
                    cardBeans.get(selectedPosition).setAnalysis_unit_base_id3_ids(analysis_unit_base_id3_ids);
                    cardBeans.get(selectedPosition).setSafeRiskList(safeRiskList);
                    cardBeans.get(selectedPosition).setRisk_point_id(riskPointId);//风险点id
                    cardBeans.get(selectedPosition).setRisk_point_name(cardTypeId);//风险点名称
                    adapter.notifyItemChanged(selectedPosition);
                }
            }
        }
    }

}
