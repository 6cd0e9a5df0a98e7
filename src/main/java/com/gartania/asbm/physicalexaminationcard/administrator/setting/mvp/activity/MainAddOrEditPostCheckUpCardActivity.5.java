package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.personalmanagement.mvp.activity.ChooseCompanyDevicesActivity;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.personmanage.bean.SafeRiskListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.RiskCheckCardAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.AddRiskCheckCardBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.AddPostPhysicalExaminationPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IAddPostPhysicalExaminationCardView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IDeletePostPhysicalExaminationCardView;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Screen for adding or editing post check-up cards. Each card is a row in a list, and tapping a
 * row's fields opens a chooser screen for that field.
 */
public class MainAddOrEditPostCheckUpCardActivity extends HttpBaseActivity<AddPostPhysicalExaminationPresenter> implements IAddPostPhysicalExaminationCardView, IDeletePostPhysicalExaminationCardView {

    private RiskCheckCardAdapter.OnViewClickListener onViewClickListener;
    @BindView(com.veldelia.safe.R.id.et_check_card_name)
    public EditText et_check_card_name;
    private int unitCategoryId;
    private int periodId;
    private String analysisUnitId;
    private String analysisUnitName;
    private int isSelectObj;
    private String riskPointId;
    private String riskPointName;
    private String riskEventId;
    private String analysisUnitBaseId1;
    private String analysisUnitBase1;
    private String analysisUnitBaseId2;
    private String analysisUnitBase2;
    private String analysisUnitBaseId3;
    @BindView(com.veldelia.safe.R.id.tv_cycle_show)
    public TextView tv_cycle_show;
    private String analysisUnitBase3;
    private String analysisUnitBaseId3Ids;
    private String cardIdText;
    private ArrayList<SafeRiskListBean.DataBean.ListBean> safeRiskList;
    private String cardId2 = "";

    @Override
    public void initEvent(Context mContext) {
        // Row callbacks for the card list. Most of them first store the tapped position, so
        // results coming back from the opened chooser can be applied to that row.
        onViewClickListener = new RiskCheckCardAdapter.OnViewClickListener() {
            @Override
            public void onCardNameClick(int position) {
                setSelectedPosition(MainAddOrEditPostCheckUpCardActivity.this, position);
                // The row position is stored before this check, so it is kept even when the
                // missing-cycle toast returns early. A cycle must be picked before a card name can
                // be chosen.
                if (EmptyUtils.isEmpty(tv_cycle_show.getText().toString().trim())) {
                    showToast("请选择周期");
                    return;
                }
                // A fresh intent is stored for each action before extras are added, so extras from
                // an earlier tap never carry over through the intent itself.
                setPendingIntent(MainAddOrEditPostCheckUpCardActivity.this, new Intent(MainAddOrEditPostCheckUpCardActivity.this, MainChooseCardNameActivity.class));
                // The row's period, template id and current name go to the name chooser so it can
                // show the matching templates and mark the current pick.
                getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("period_id", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getPeriod_id());
                getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("cardID", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getCard_template_id());
                getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("cardName", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getCard_name());

                startActivity(getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this));
            }

            @Override
            public void onAnalysisUnitClick(int position, int type, boolean isScary) {
                setSelectedPosition(MainAddOrEditPostCheckUpCardActivity.this, position);
                // If the row already has check objects or other check items, changing the analysis
                // unit would leave them stale, so a confirm-to-clear dialog is shown instead of
                // opening the chooser. The leading 0 tells the dialog that this request came from
                // the analysis-unit action.
                if ((((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getCheck_object() != null && ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getCheck_object().size() > 0) ||
                        (((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getCheck_other() != null && ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getCheck_other().size() > 0)) {
                    // true 代表 有数据
                    showClearSelectionDialogFor(MainAddOrEditPostCheckUpCardActivity.this, 0, type);
                } else {
                    setPendingIntent(MainAddOrEditPostCheckUpCardActivity.this, new Intent(MainAddOrEditPostCheckUpCardActivity.this, ChooseAnalysisUnitActivity.class));
                    // The value 0 tells the analysis-unit chooser which page opened it.
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("type", 0); //此页面进入标志
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("analysis_unit_id", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getAnalysis_unit_id());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("analysis_unit_name", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getAnalysis_unit_name());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("unit_category_id", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getUnit_category_id());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("risk_event_id", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getRisk_event_id());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("analysis_unit_base_id1", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getAnalysis_unit_base_id1());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("analysis_unit_base_id1_name", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getAnalysis_unit_base1());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("analysis_unit_base_id2", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getAnalysis_unit_base_id2());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("analysis_unit_base_id2_name", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getAnalysis_unit_base2());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("analysis_unit_base_id3", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getAnalysis_unit_base_id3());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("analysis_unit_base_id3_name", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getAnalysis_unit_base3());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("analysis_unit_base_id3_ids", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getAnalysis_unit_base_id3_ids());
                    // The row's whole analysis-unit and risk-point context is passed so the
                    // chooser opens with the current choice marked.
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("selectedList", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getSafeRiskList());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("risk_point_id", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getRisk_point_id());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("risk_point_name", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getRisk_point_name());
                    startActivity(getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this));
                }
            }

            @Override
            public void onRelateDepartmentClick(int position) {
                setSelectedPosition(MainAddOrEditPostCheckUpCardActivity.this, position);
                // 已有值时单选岗位，否则多选岗位
                if (EmptyUtils.isNotEmpty(getCardIdValue(MainAddOrEditPostCheckUpCardActivity.this))) {
                    setPendingIntent(MainAddOrEditPostCheckUpCardActivity.this, new Intent(MainAddOrEditPostCheckUpCardActivity.this, ChooseSingleJobActivity.class));
                } else {
                    setPendingIntent(MainAddOrEditPostCheckUpCardActivity.this, new Intent(MainAddOrEditPostCheckUpCardActivity.this, ChooseMultipleJobActivity.class));
                }
                getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("type", "PostCheckUpCard");
                // The role list goes into the shared extras bundle, and putExtras copies that
                // bundle into the intent, so it must be filled before line 108 runs.
                getExtras(MainAddOrEditPostCheckUpCardActivity.this).putSerializable("chooseJobList", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getRoleList());
                getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtras(getExtras(MainAddOrEditPostCheckUpCardActivity.this));
                startActivity(getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this));
            }

            @Override
            public void onLevelClick(int position, String levelName) {
                // Does not store the position itself; the position goes straight to the level
                // dialog.
                showLevelSelectDialogFor(MainAddOrEditPostCheckUpCardActivity.this, position, levelName);
            }

            @Override
            public void onCardContentClick(int position) {
                setSelectedPosition(MainAddOrEditPostCheckUpCardActivity.this, position);
                // Content can be edited only after both a cycle and a card name are set; the name
                // is checked next.
                if (EmptyUtils.isEmpty(tv_cycle_show.getText().toString().trim())) {
                    showToast("请选择周期");
                    return;
                }
                if (TextUtils.isEmpty(et_check_card_name.getText().toString().trim())) {
                    // Uses the template's own term for the card in the prompt when one is set, and
                    // falls back to the default wording otherwise.
                    if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_paichaka())) {
                        showToast("请输入" + Constants.template.getTh_paichaka() + "名称");
                    } else {
                        showToast("请输入排查卡名称");
                    }
                } else if (getEditType(MainAddOrEditPostCheckUpCardActivity.this) == 2) {
                    //进入查看排查卡内容页
                    setPendingIntent(MainAddOrEditPostCheckUpCardActivity.this, new Intent(MainAddOrEditPostCheckUpCardActivity.this, PhysicalContentLookActivity.class));
                    getExtras(MainAddOrEditPostCheckUpCardActivity.this).putSerializable("ContentArrBeanList", (Serializable) getContentList(MainAddOrEditPostCheckUpCardActivity.this));
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtras(getExtras(MainAddOrEditPostCheckUpCardActivity.this));
                    startActivity(getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this));
                } else {
                    // Any other edit type opens the editable content page with the row's check
                    // items and its template id and name.
                    setPendingIntent(MainAddOrEditPostCheckUpCardActivity.this, new Intent(MainAddOrEditPostCheckUpCardActivity.this, MainPhysicalExaminationActivity.class));
                    getExtras(MainAddOrEditPostCheckUpCardActivity.this).putSerializable("listBeans", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getCheckCardList());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("card_template_id", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getCard_template_id());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("card_template_name", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getCard_name());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtras(getExtras(MainAddOrEditPostCheckUpCardActivity.this));
                    startActivity(getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this));
                }
            }

            @Override
            public void onCheckResponsePerson(int position) {
                setSelectedPosition(MainAddOrEditPostCheckUpCardActivity.this, position);
                // A responsible department (a non-empty role_id) must be chosen before a
                // responsible person can be picked.
                if (((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getRole_id() != null && ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getRole_id().size() > 0) {
                    // Takes the time-card route only when not in edit type 0, the card list is
                    // non-empty, the first card has period_id 0 and a non-empty time_period. The
                    // time settings below are read from the first card (index 0), not from the
                    // tapped row, so every row shares the first card's time setup.
                    if (getEditType(MainAddOrEditPostCheckUpCardActivity.this) != 0 && getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this) != null &&
                            getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).size() > 0 && ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(0)).getPeriod_id() == 0 && ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(0)).getTime_period() != null &&
                            ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(0)).getTime_period().size() > 0) {
                        setPendingIntent(MainAddOrEditPostCheckUpCardActivity.this, new Intent(MainAddOrEditPostCheckUpCardActivity.this, TimeCardResponsePeopleActivity.class));
                        getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("source_from", getSourceType(MainAddOrEditPostCheckUpCardActivity.this));
                        getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("department_id", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getRole_id());
                        getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("role_name", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getRole_name());
                        // Each optional time-card extra is added only when it is non-null, so the
                        // receiving screen sees the key as absent rather than set to null.
                        if (((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(0)).getHour_card_set_name() != null) {
                            getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("hour_card_set_name", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(0)).getHour_card_set_name());
                        }
                        if (((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(0)).getHour_card_set_start() != null) {
                            getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("hour_card_set_start", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(0)).getHour_card_set_start());
                        }
                        if (((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(0)).getHour_card_set_end() != null) {
                            getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("hour_card_set_end", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(0)).getHour_card_set_end());
                        }
                        if (((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(0)).getInterval_duration() != null) {
                            getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("interval_duration", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(0)).getInterval_duration());
                        }
                        if (((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(0)).getHour_card_role_user_id() != null) {
                            getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("hour_card_role_user_id", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(0)).getHour_card_role_user_id());
                        }
                        if (((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(0)).getTime_period_count() != null) {
                            getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("time_period_count", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(0)).getTime_period_count());
                        }
                        // Request code 6 marks a result from the time-card responsible-person
                        // screen; 4 and 3 below mark the plain person picker and the device
                        // picker. The result handler tells replies apart only by these numbers, so
                        // keep them distinct and unchanged.
                        startActivityForResult(getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this), 6);
                    } else {
                        setPendingIntent(MainAddOrEditPostCheckUpCardActivity.this, new Intent(MainAddOrEditPostCheckUpCardActivity.this, ChooseCheckCardResponsePersonActivity.class));
                        // Earlier picks are passed back only when there are some, so the picker
                        // starts empty for a new row.
                        if (((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getRole_user_id() != null && ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getRole_user_id().size() > 0) {
                            getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("selectedList", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getRole_user_id());
                        }
                        getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("type", "PostCheckUpCard");
                        getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("source_from", getSourceType(MainAddOrEditPostCheckUpCardActivity.this));
                        getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("department_id", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getRole_id());
                        // The plain person picker gets the department ids to limit its choices;
                        // its reply comes back under request code 4.
                        startActivityForResult(getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this), 4);
                    }
                } else {
                    showToast("请先选择责任部门！");
                }
            }

            @Override
            public void onDeleteClick(int position) {
                // Removes the row only when the list exists and is non-empty; otherwise nothing is
                // removed but the adapter is still refreshed below.
                if (getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this) != null && getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).size() > 0 && getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).size() >= position) {
                    getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).remove(position);
                    // When the last card is removed, the chosen cycles and the cycle label are
                    // cleared. An empty cycle label then blocks the card-name and card-content
                    // actions until a cycle is picked again.
                    if (getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).size() <= 0) {
                        getCycleTypeList(MainAddOrEditPostCheckUpCardActivity.this).clear();
                        tv_cycle_show.setText("");
                    }
                }
                // Refreshes the whole list because removing a row shifts every later position.
                getCheckCardAdapter(MainAddOrEditPostCheckUpCardActivity.this).notifyDataSetChanged();

            }

            @Override
            public void onCheckObjectClick(int position) {
                setSelectedPosition(MainAddOrEditPostCheckUpCardActivity.this, position);
                // is_select_obj 1 opens the object chooser with objects, areas and the saved
                // address and device selections. Any other value opens the plain-item chooser.
                if (((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getIs_select_obj() == 1) {
                    setPendingIntent(MainAddOrEditPostCheckUpCardActivity.this, new Intent(MainAddOrEditPostCheckUpCardActivity.this, ChooseCheckObjectActivity.class));
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("type", getEditType(MainAddOrEditPostCheckUpCardActivity.this));
                    if (((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getCheck_object() != null) {
                        getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("check_object", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getCheck_object());
                    }
                    if (((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getCheck_area() != null) {
                        getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("check_area", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getCheck_area());
                    }
                    if (((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getCheck_other() != null) {
                        getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("check_other", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getCheck_other());
                    }
                    // The saved area and device selections are passed only when non-empty, so the
                    // chooser starts blank otherwise.
                    if (getAddressList(MainAddOrEditPostCheckUpCardActivity.this) != null && getAddressList(MainAddOrEditPostCheckUpCardActivity.this).size() > 0) {
                        getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("selectedAreaData", getAddressList(MainAddOrEditPostCheckUpCardActivity.this));
                    }
                    if (getDeviceList(MainAddOrEditPostCheckUpCardActivity.this) != null && !getDeviceList(MainAddOrEditPostCheckUpCardActivity.this).isEmpty()) {
                        getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("selectedData", getDeviceList(MainAddOrEditPostCheckUpCardActivity.this));
                    }
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("is_select_obj", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getIs_select_obj());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("risk_point_id", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getRisk_point_id());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("risk_point_name", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getRisk_point_name());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("analysis_unit_id", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getAnalysis_unit_id());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("analysis_unit_name", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getAnalysis_unit_name());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("unit_category_id", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getUnit_category_id());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("risk_event_id", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getRisk_event_id());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("analysis_unit_base_id1", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getAnalysis_unit_base_id1());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("analysis_unit_base_id1_name", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getAnalysis_unit_base1());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("analysis_unit_base_id2", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getAnalysis_unit_base_id2());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("analysis_unit_base_id2_name", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getAnalysis_unit_base2());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("analysis_unit_base_id3", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getAnalysis_unit_base_id3());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("analysis_unit_base_id3_name", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getAnalysis_unit_base3());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("analysis_unit_base_id3_ids", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getAnalysis_unit_base_id3_ids());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("selectedList", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getSafeRiskList());
                    startActivity(getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this));
                } else {
                    // Built from the mContext passed to initEvent, which the anonymous listener
                    // captures; the other branches use the activity itself.
                    setPendingIntent(MainAddOrEditPostCheckUpCardActivity.this, new Intent(mContext, ChooseCheckNormalActivity.class));
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("type", getEditType(MainAddOrEditPostCheckUpCardActivity.this));
                    if (((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getCheck_other() != null) {
                        if (((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getCheck_other() != null && ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getCheck_other().size() > 0) {
                            // Flattens the items of every check_other group into the shared
                            // selected-content list and skips items already present, judged by
                            // contains, so opening the chooser again adds no duplicates. The list
                            // is never cleared here, so entries from earlier opens stay in it.
                            for (int i = 0; i < ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getCheck_other().size(); i++) {
                                if (((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getCheck_other().get(i).getItems() != null) {
                                    for (int j = 0; j < ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getCheck_other().get(i).getItems().size(); j++) {
                                        if (!getSelectedContentList(MainAddOrEditPostCheckUpCardActivity.this).contains(((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getCheck_other().get(i).getItems().get(j))) {
                                            getSelectedContentList(MainAddOrEditPostCheckUpCardActivity.this).add(((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getCheck_other().get(i).getItems().get(j));
                                        }
                                    }
                                }
                            }
                        }
                        // The selected-content list is sent only when the row has a check_other
                        // list, even if that list is empty.
                        if (getSelectedContentList(MainAddOrEditPostCheckUpCardActivity.this) != null) {
                            getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("checkNormalData", getSelectedContentList(MainAddOrEditPostCheckUpCardActivity.this));
                        }
                    }
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("is_select_obj", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getIs_select_obj());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("risk_point_id", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getRisk_point_id());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("risk_point_name", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getRisk_point_name());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("analysis_unit_id", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getAnalysis_unit_id());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("analysis_unit_name", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getAnalysis_unit_name());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("unit_category_id", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getUnit_category_id());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("risk_event_id", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getRisk_event_id());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("analysis_unit_base_id1", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getAnalysis_unit_base_id1());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("analysis_unit_base_id1_name", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getAnalysis_unit_base1());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("analysis_unit_base_id2", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getAnalysis_unit_base_id2());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("analysis_unit_base_id2_name", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getAnalysis_unit_base2());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("analysis_unit_base_id3", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getAnalysis_unit_base_id3());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("analysis_unit_base_id3_name", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getAnalysis_unit_base3());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("analysis_unit_base_id3_ids", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getAnalysis_unit_base_id3_ids());
                    getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("selectedList", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getSafeRiskList());
                    startActivity(getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this));
                }
            }

            @Override
            public void onRelateDeviceClick(int position) {
                setSelectedPosition(MainAddOrEditPostCheckUpCardActivity.this, position);
                //选择设备
                setPendingIntent(MainAddOrEditPostCheckUpCardActivity.this, new Intent(MainAddOrEditPostCheckUpCardActivity.this, ChooseCompanyDevicesActivity.class));
                getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("type", getEditType(MainAddOrEditPostCheckUpCardActivity.this));
                getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this).putExtra("devices_id", ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getDevice_id());
                // The device picker gets the row's device ids so current devices show as selected;
                // its reply comes back under request code 3.
                startActivityForResult(getPendingIntent(MainAddOrEditPostCheckUpCardActivity.this), 3);
            }

            @Override
            public void onSwitchClick(int position, int type) {
                setSelectedPosition(MainAddOrEditPostCheckUpCardActivity.this, position);
                // Same data check as the analysis-unit action, but the leading 1 tells the dialog
                // the request came from the object-mode switch. The current selection must be
                // confirmed cleared before the mode can flip.
                if ((((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getCheck_object() != null && ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getCheck_object().size() > 0) ||
                        (((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getCheck_other() != null && ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(position)).getCheck_other().size() > 0)) {
                    // true 代表 有数据
                    showClearSelectionDialogFor(MainAddOrEditPostCheckUpCardActivity.this, 1, type);
                } else {
                    // false 代表无数据
                    ((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(getSelectedPosition(MainAddOrEditPostCheckUpCardActivity.this))).setIs_select_obj(((AddRiskCheckCardBean) getCheckCardList2(MainAddOrEditPostCheckUpCardActivity.this).get(getSelectedPosition(MainAddOrEditPostCheckUpCardActivity.this))).getIs_select_obj() == 1 ? 0 : 1);
                    // Only this row changes, so only this item is redrawn.
                    getCheckCardAdapter(MainAddOrEditPostCheckUpCardActivity.this).notifyItemChanged(getSelectedPosition(MainAddOrEditPostCheckUpCardActivity.this));
                }
            }
        };

    }

}
