package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.swipemenu.SwipeMenuLayout;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.ChooseInspectionStandardsAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.RiskCheckCardAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.AddRiskCheckCardBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationCardInfoBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.AddPostPhysicalExaminationPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IAddPostPhysicalExaminationCardView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IDeletePostPhysicalExaminationCardView;
import com.gartania.asbm.startupcard.report.bean.AddressListBean;
import java.util.ArrayList;
import java.util.List;

public class MainAddOrEditPostCheckUpCardActivity extends HttpBaseActivity<AddPostPhysicalExaminationPresenter> implements IAddPostPhysicalExaminationCardView, IDeletePostPhysicalExaminationCardView {
    // 0 新建，1 编辑，2 查看
    private int currentPosition;
    private List<ResponsePhysicalExaminationCardInfoBean.DataBean.ContentArrBean> cardContentList;
    private RiskCheckCardAdapter.OnViewClickListener onViewClickListener;

    private String cardId;

    /**
     * The value "2" switches the department and person labels to the inspection wording; any other
     * value, including null, keeps the responsibility wording.
     */
    private String cardTitle;

    @BindView(R.id.sm_layout)
    public SwipeMenuLayout sm_layout;

    @BindView(R.id.tv_delete)
    public TextView tv_delete;

    @BindView(R.id.ll_edit_layout)
    public LinearLayout ll_edit_layout;

    @BindView(R.id.ll_edit_time)
    public LinearLayout ll_edit_time;

    @BindView(R.id.ll_edit_person)
    public LinearLayout ll_edit_person;

    @BindView(R.id.ll_take_effect_time)
    public LinearLayout ll_take_effect_time;

    @BindView(R.id.ll_edit_content)
    public LinearLayout ll_edit_content;

    @BindView(R.id.tv_edit_time)
    public TextView tv_edit_time;

    @BindView(R.id.tv_edit_person)
    public TextView tv_edit_person;

    @BindView(R.id.iv_edit_content)
    public ImageView iv_edit_content;

    @BindView(R.id.tv_edit_content)
    public TextView tv_edit_content;

    @BindView(R.id.tv_edit_hint)
    public TextView tv_edit_hint;

    @BindView(R.id.ll_check_card_name_layout)
    public LinearLayout ll_check_card_name_layout;

    @BindView(R.id.ll_cycle_name)
    public LinearLayout ll_cycle_name;

    @BindView(R.id.ll_relate_department)
    public LinearLayout ll_relate_department;

    @BindView(R.id.ll_response_person)
    public LinearLayout ll_response_person;

    @BindView(R.id.ll_level)
    public LinearLayout ll_level;

    @BindView(R.id.ll_ascription_analysis_unit)
    public LinearLayout ll_ascription_analysis_unit;

    @BindView(R.id.ll_responsible_task_name)
    public LinearLayout ll_responsible_task_name;

    @BindView(R.id.ll_responsible_task_entry)
    public LinearLayout ll_responsible_task_entry;

    @BindView(R.id.ll_safe_risk)
    public LinearLayout ll_safe_risk;

    @BindView(R.id.ll_measures_manager)
    public LinearLayout ll_measures_manager;

    @BindView(R.id.ll_is_check_object)
    public LinearLayout ll_is_check_object;

    @BindView(R.id.ll_check_object)
    public LinearLayout ll_check_object;

    @BindView(R.id.rv_area)
    public RecyclerView rv_area;

    @BindView(R.id.rv_devices)
    public RecyclerView rv_devices;

    @BindView(R.id.rv_other)
    public RecyclerView rv_other;

    @BindView(R.id.tv_check_card)
    public TextView tv_check_card;

    @BindView(R.id.tv_cycle_name)
    public TextView tv_cycle_name;

    @BindView(R.id.iv_cycle_name)
    public ImageView iv_cycle_name;

    @BindView(R.id.tv_relate_department)
    public TextView tv_relate_department;

    @BindView(R.id.iv_relate_department)
    public ImageView iv_relate_department;

    @BindView(R.id.iv_response_person)
    public ImageView iv_response_person;

    @BindView(R.id.tv_level)
    public TextView tv_level;

    @BindView(R.id.iv_level)
    public ImageView iv_level;

    @BindView(R.id.tv_ascription_analysis_unit)
    public TextView tv_ascription_analysis_unit;

    @BindView(R.id.iv_ascription_analysis_unit)
    public ImageView iv_ascription_analysis_unit;

    @BindView(R.id.switch_is_check_object)
    public Switch switch_is_check_object;

    @BindView(R.id.tv_check_object)
    public TextView tv_check_object;

    @BindView(R.id.tv_check_object_des)
    public TextView tv_check_object_des;

    @BindView(R.id.iv_check_object)
    public ImageView iv_check_object;

    private ArrayList<AddressListBean.DataBean.ListBean> addressList;

    private String cardName;

    /**
     * Fills every row of the card from one card record and sets each row's visibility according to
     * the mode in currentPosition. Later steps read visibilities set by earlier ones, so the order
     * of the blocks matters.
     */
    public void onBindViewHolder(ResponsePhysicalExaminationCardInfoBean.DataBean mItem) {
        //修改时间
        if (!TextUtils.isEmpty(mItem.getUpdate_date())) {
            ll_edit_time.setVisibility(View.VISIBLE);
            tv_edit_time.setText(mItem.getUpdate_date());
        } else {
            ll_edit_time.setVisibility(View.GONE);
        }

        //修改人
        if (!TextUtils.isEmpty(mItem.getUpdate_user_name())) {
            ll_edit_person.setVisibility(View.VISIBLE);
            tv_edit_person.setText(mItem.getUpdate_user_name());
        } else {
            ll_edit_person.setVisibility(View.GONE);
        }
        //生效时间
        if (!TextUtils.isEmpty(mItem.getEffect_date())) {
            ll_take_effect_time.setVisibility(View.VISIBLE);
            tv_take_effect_time.setText(mItem.getEffect_date());
        } else {
            ll_take_effect_time.setVisibility(View.GONE);
        }

        //编辑类型
        if (!TextUtils.isEmpty(mItem.getUpdate_type())) {
            // Only update type "2" shows the fixed delete text and hides the arrow and hint. Any
            // other type, or an empty one, clears the text and shows both.
            if ("2".equals(mItem.getUpdate_type())) {
                tv_edit_content.setText("删除");
                iv_edit_content.setVisibility(View.INVISIBLE);
                tv_edit_hint.setVisibility(View.GONE);
            } else {
                tv_edit_content.setText("");
                iv_edit_content.setVisibility(View.VISIBLE);
                tv_edit_hint.setVisibility(View.VISIBLE);
            }
        } else {
            tv_edit_content.setText("");
            iv_edit_content.setVisibility(View.VISIBLE);
            tv_edit_hint.setVisibility(View.VISIBLE);
        }

        // The edit-content row shows when either the update date or the delete update time is
        // present, so a deleted card with no update date still shows it.
        if (TextUtils.isEmpty(mItem.getUpdate_date()) && TextUtils.isEmpty(mItem.getDelete_update_time())) {
            ll_edit_content.setVisibility(View.GONE);
        } else {
            ll_edit_content.setVisibility(View.VISIBLE);
        }

        ll_edit_content.setOnClickListener(v -> {
            onEditContentClick(mItem, v);
        });

        //检查卡名称
        if (!TextUtils.isEmpty(mItem.getCard_name())) {
            ll_check_card_name_layout.setVisibility(View.VISIBLE);
            tv_check_card.setText(mItem.getCard_name());
        } else {
            ll_check_card_name_layout.setVisibility(View.GONE);
        }
        // The red asterisk marks the department as required. View mode later replaces this text
        // with a plain label that has no asterisk.
        if (!TextUtils.isEmpty(cardTitle) && "2".equals(cardTitle)) {
            tv_relate_department_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>" + "巡检部门:"));
            tv_response_person_des.setText("巡检人:");
        } else {
            tv_relate_department_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>" + "责任部门:"));
            tv_response_person_des.setText("责任人:");
        }

        // The bottom view shows only in new mode (0). The top view is always hidden here.
        view_top.setVisibility(View.GONE);
        if (this.currentPosition == 0) {
            view_bottom.setVisibility(View.VISIBLE);
        } else {
            view_bottom.setVisibility(View.GONE);
        }

        iv_cycle_name.setVisibility(View.GONE);

        //检查周期
        if (mItem.getPeriod_id() > 0) {
            ll_cycle_name.setVisibility(View.VISIBLE);
            switch (mItem.getPeriod_id()) {
                case 0:
                    tv_cycle_name.setText("时");
                    break;
                case 1:
                    tv_cycle_name.setText("日");
                    break;
                case 2:
                    tv_cycle_name.setText("周");
                    break;
                case 3:
                    tv_cycle_name.setText("月");
                    break;
                case 4:
                    tv_cycle_name.setText("季");
                    break;
                case 5:
                    tv_cycle_name.setText("年");
                    break;
                default:
                    ll_cycle_name.setVisibility(View.GONE);
                    break;
            }
        } else {
            ll_cycle_name.setVisibility(View.GONE);
        }

        // When the field is empty, the row is hidden only in view mode (2). New and edit modes
        // keep it visible so the user can still fill it in. The same rule applies to the task
        // name, task entry, person and level rows below.
        if (!TextUtils.isEmpty(mItem.getRole_name())) {
            tv_relate_department.setText(mItem.getRole_name());
        } else {
            tv_relate_department.setText("");
            if (currentPosition == 2) {
                ll_relate_department.setVisibility(View.GONE);
            } else {
                ll_relate_department.setVisibility(View.VISIBLE);
            }
        }

        if (!TextUtils.isEmpty(mItem.getResponsible_task_name())) {
            tv_responsible_task_name.setText(mItem.getResponsible_task_name());
        } else {
            tv_responsible_task_name.setText("");
            if (currentPosition == 2) {
                ll_responsible_task_name.setVisibility(View.GONE);
            } else {
                ll_responsible_task_name.setVisibility(View.VISIBLE);
            }
        }

        if (!TextUtils.isEmpty(mItem.getResponsible_task_entry())) {
            tv_responsible_task_entry.setText(mItem.getResponsible_task_entry());
        } else {
            tv_responsible_task_entry.setText("");
            if (currentPosition == 2) {
                ll_responsible_task_entry.setVisibility(View.GONE);
            } else {
                ll_responsible_task_entry.setVisibility(View.VISIBLE);
            }
        }

        if (!TextUtils.isEmpty(mItem.getRole_user_name())) {
            tv_response_person.setText(mItem.getRole_user_name());
        } else {
            tv_response_person.setText("");
            if (currentPosition == 2) {
                ll_response_person.setVisibility(View.GONE);
            } else {
                ll_response_person.setVisibility(View.VISIBLE);
            }
        }

        // Levels "1" to "6" map to fixed labels. An unknown code is handled like an empty one: the
        // text is cleared and the row is hidden only in view mode.
        if (!TextUtils.isEmpty(mItem.getLevel())) {
            switch (mItem.getLevel()) {
                case "1":
                    tv_level.setText("岗位级");
                    break;
                case "2":
                    tv_level.setText("班组级");
                    break;
                case "3":
                    tv_level.setText("部门级");
                    break;
                case "4":
                    tv_level.setText("车间级");
                    break;
                case "5":
                    tv_level.setText("公司级");
                    break;
                case "6":
                    tv_level.setText("集团级");
                    break;
                default:
                    if (currentPosition == 2) {
                        ll_level.setVisibility(View.GONE);
                    } else {
                        ll_level.setVisibility(View.VISIBLE);
                    }
                    tv_level.setText("");
            }
        } else {
            tv_level.setText("");
            if (currentPosition == 2) {
                ll_level.setVisibility(View.GONE);
            } else {
                ll_level.setVisibility(View.VISIBLE);
            }
        }
        ll_relate_department.setOnClickListener(v -> {
            onListenerClick(v);
        });
        ll_response_person.setOnClickListener(v -> {
            onLevelItemClick(v);
        });
        ll_level.setOnClickListener(v -> {
            onCycleItemClick(v);
        });

        ll_check_object.setOnClickListener(v -> {
            bindViews(v);
        });

        // An is_select_obj of 1 means the card uses check objects, so the label reads
        // objects-and-standards; otherwise it reads standards only. The asterisk is dropped in
        // view mode (2), where nothing can be edited.
        if (mItem.getIs_select_obj() == 1) {
            switch_is_check_object.setChecked(true);
            tv_switch_status.setText("是");
            if (currentPosition != 2) {
                tv_check_object_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>" + "检查对象及标准:"));
            } else {
                tv_check_object_des.setText("检查对象及标准:");
            }
        } else {
            switch_is_check_object.setChecked(false);
            tv_switch_status.setText("否");
            if (currentPosition != 2) {
                tv_check_object_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>" + "检查标准:"));
            } else {
                tv_check_object_des.setText("检查标准:");
            }
        }

        // View mode shows the yes/no text in place of the toggle switch.
        if (currentPosition == 2) {
            tv_switch_status.setVisibility(View.VISIBLE);
            switch_is_check_object.setVisibility(View.GONE);
        } else {
            tv_switch_status.setVisibility(View.GONE);
            switch_is_check_object.setVisibility(View.VISIBLE);
        }

        // The object-toggle row is hidden whenever the record has no check objects, whatever
        // is_select_obj says.
        if (mItem.getCheck_objs() == null || mItem.getCheck_objs().isEmpty()) {
            ll_is_check_object.setVisibility(View.GONE);
        } else {
            ll_is_check_object.setVisibility(View.VISIBLE);
        }

        switch_is_check_object.setOnClickListener(v -> {
            onListenerCheck(v);
        });

        tv_delete.setOnClickListener(v -> {
        });

        // New mode (0) keeps long values to one ellipsized line and uses the risk_right arrow.
        // Edit mode (1) uses the black arrow. View mode hides the arrows and clears the
        // placeholder hints.
        if (currentPosition == 0) {
            tv_relate_department.setEllipsize(TextUtils.TruncateAt.END);
            tv_relate_department.setLines(1);
            tv_responsible_task_name.setEllipsize(TextUtils.TruncateAt.END);
            tv_responsible_task_name.setLines(1);
            tv_responsible_task_entry.setEllipsize(TextUtils.TruncateAt.END);
            tv_responsible_task_entry.setLines(1);
            tv_response_person.setEllipsize(TextUtils.TruncateAt.END);
            tv_response_person.setLines(1);
            tv_check_object.setEllipsize(TextUtils.TruncateAt.END);
            tv_check_object.setLines(1);
            iv_ascription_analysis_unit.setVisibility(View.VISIBLE);

            iv_relate_department.setImageResource(R.mipmap.risk_right);
            iv_check_object.setImageResource(R.mipmap.risk_right);
            iv_response_person.setImageResource(R.mipmap.risk_right);
            iv_level.setImageResource(R.mipmap.risk_right);
            iv_ascription_analysis_unit.setImageResource(R.mipmap.risk_right);
            iv_relate_department.setVisibility(View.VISIBLE);
            iv_response_person.setVisibility(View.VISIBLE);
            iv_level.setVisibility(View.VISIBLE);
            iv_check_object.setVisibility(View.INVISIBLE);

        } else if (currentPosition == 1) {
            // In edit mode the unit arrow shows only while neither an analysis unit nor a risk
            // point is set, so an assigned unit cannot be picked again from here.
            if (TextUtils.isEmpty(mItem.getAnalysis_unit_name()) && TextUtils.isEmpty(mItem.getRisk_point_name())) {
                iv_ascription_analysis_unit.setVisibility(View.VISIBLE);
            } else {
                iv_ascription_analysis_unit.setVisibility(View.INVISIBLE);
            }

            iv_relate_department.setImageResource(R.mipmap.ic_right_black_arrow);
            iv_check_object.setImageResource(R.mipmap.ic_right_black_arrow);
            iv_response_person.setImageResource(R.mipmap.ic_right_black_arrow);
            iv_level.setImageResource(R.mipmap.ic_right_black_arrow);
            iv_ascription_analysis_unit.setImageResource(R.mipmap.ic_right_black_arrow);
            iv_relate_department.setVisibility(View.VISIBLE);
            iv_response_person.setVisibility(View.VISIBLE);
            iv_level.setVisibility(View.VISIBLE);
            iv_check_object.setVisibility(View.INVISIBLE);
        } else {
            iv_relate_department.setVisibility(View.INVISIBLE);
            iv_response_person.setVisibility(View.INVISIBLE);
            iv_level.setVisibility(View.INVISIBLE);

            // View mode rewrites the department label without the asterisk, replacing the text set
            // earlier.
            if (!TextUtils.isEmpty(cardTitle) && "2".equals(cardTitle)) {
                tv_relate_department_des.setText("巡检部门:");
            } else {
                tv_relate_department_des.setText("责任部门:");
            }
            tv_check_object.setHint("");
            iv_check_object.setVisibility(View.INVISIBLE);
            tv_ascription_analysis_unit.setHint("");
            iv_ascription_analysis_unit.setVisibility(View.INVISIBLE);
        }

        //安全风险事件
        if (!TextUtils.isEmpty(mItem.getAnalysis_unit_name())) {
            //安全风险事件
            ll_safe_risk.setVisibility(View.VISIBLE);
            // An analysis unit name brings in the safe-risk and control-measure rows, both marked
            // required. Without one, both rows are hidden and the unit field falls back to the
            // risk point name.
            tv_safe_risk_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>" + "安全风险事件:"));
            if (!TextUtils.isEmpty(mItem.getRisk_event())) {
                tv_safe_risk.setText(mItem.getRisk_event());
            } else {
                tv_safe_risk.setText("");
            }


            //管控措施分类
            ll_measures_manager.setVisibility(View.VISIBLE);
            tv_measures_manager_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>" + "管控措施分类:"));
            // The measure category joins the non-empty base levels with "-". For example, bases
            // "A", "B" and "C" give "A-B-C", and "A" with "B" gives "A-B". The joining stops at
            // the first empty level, so an empty base2 yields just "A" even when base3 is set.
            if (!TextUtils.isEmpty(mItem.getAnalysis_unit_base1())) {
                tv_ascription_analysis_unit.setText(mItem.getAnalysis_unit_name());
                if (!TextUtils.isEmpty(mItem.getAnalysis_unit_base2())) {
                    if (!TextUtils.isEmpty(mItem.getAnalysis_unit_base3())) {
                        tv_measures_manager.setText(mItem.getAnalysis_unit_base1() + "-" + mItem.getAnalysis_unit_base2() + "-" + mItem.getAnalysis_unit_base3());
                    } else {
                        tv_measures_manager.setText(mItem.getAnalysis_unit_base1() + "-" + mItem.getAnalysis_unit_base2());
                    }
                } else {
                    tv_measures_manager.setText(mItem.getAnalysis_unit_base1());
                }
            } else {
                // With no base1, the unit text is cleared and the measure text is left unchanged.
                tv_ascription_analysis_unit.setText("");
            }

        } else {
            ll_safe_risk.setVisibility(View.GONE);
            ll_measures_manager.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(mItem.getRisk_point_name())) {
                tv_ascription_analysis_unit.setText(mItem.getRisk_point_name());
            } else {
                tv_ascription_analysis_unit.setText("");
            }
        }

        // In view mode the unit row is hidden when both names are empty. In the other modes it
        // always shows so a unit can be chosen.
        if (currentPosition == 2) {
            if (TextUtils.isEmpty(mItem.getAnalysis_unit_name()) && TextUtils.isEmpty(mItem.getRisk_point_name())) {
                ll_ascription_analysis_unit.setVisibility(View.GONE);
            } else {
                ll_ascription_analysis_unit.setVisibility(View.VISIBLE);
            }
        } else {
            ll_ascription_analysis_unit.setVisibility(View.VISIBLE);
        }

        ll_ascription_analysis_unit.setOnClickListener(v -> {
            onAscriptionUnitClick(v);
        });

        //按 obj_type 分组：2 区域；1 设备设施；其余归入其他
        //不选检查对象时，检查标准取自“其他”分组

        ArrayList<AddRiskCheckCardBean.CheckObjsBean> check_objs = mItem.getCheck_objs();
        // Check objects are split by obj_type: 2 goes to area, 1 to devices, and every other type,
        // 0 included, goes to others. Each copy carries the id list of its items; a null item list
        // gives an empty id list.
        ArrayList<AddRiskCheckCardBean.CheckObjsBean> area = new ArrayList<>();
        ArrayList<AddRiskCheckCardBean.CheckObjsBean> level2_devices = new ArrayList<>();
        ArrayList<AddRiskCheckCardBean.CheckObjsBean> level2_others = new ArrayList<>();

        if (check_objs != null) {
            for (int i = 0; i < check_objs.size(); i++) {
                if (2 == check_objs.get(i).getObj_type()) {
                    ArrayList<String> itemIdList = new ArrayList<>();
                    if(check_objs.get(i).getItems()!=null) {
                        for (int j = 0; j < check_objs.get(i).getItems().size(); j++) {
                            itemIdList.add(check_objs.get(i).getItems().get(j).getId());
                        }
                    }
                    area.add(new AddRiskCheckCardBean.CheckObjsBean(check_objs.get(i).getObj_id(), check_objs.get(i).getObj_name(), check_objs.get(i).getObj_type()
                            , itemIdList, check_objs.get(i).getItems()));

                    // Only area and device objects have their obj_info stamped with the object's
                    // id and name and marked selected, so a picker opened on them shows them as
                    // already chosen. Objects in the other group are not stamped.
                    if (check_objs.get(i).getObj_info() != null) {
                        check_objs.get(i).getObj_info().setId(String.valueOf(check_objs.get(i).getObj_id()));
                        check_objs.get(i).getObj_info().setName(check_objs.get(i).getObj_name());
                        check_objs.get(i).getObj_info().setSelected(true);
                    }
                } else if (1 == check_objs.get(i).getObj_type()) {
                    ArrayList<String> itemIdList = new ArrayList<>();
                    if(check_objs.get(i).getItems()!=null) {
                        for (int j = 0; j < check_objs.get(i).getItems().size(); j++) {
                            itemIdList.add(check_objs.get(i).getItems().get(j).getId());
                        }
                    }
                    level2_devices.add(new AddRiskCheckCardBean.CheckObjsBean(check_objs.get(i).getObj_id(), check_objs.get(i).getObj_name(), check_objs.get(i).getObj_type()
                    , itemIdList, check_objs.get(i).getItems()));

                    if (check_objs.get(i).getObj_info() != null) {
                        check_objs.get(i).getObj_info().setId(String.valueOf(check_objs.get(i).getObj_id()));
                        check_objs.get(i).getObj_info().setName(check_objs.get(i).getObj_name());
                        check_objs.get(i).getObj_info().setSelected(true);
                    }
                } else if (check_objs.get(i).getObj_type() == 0) {
                    ArrayList<String> itemIdList = new ArrayList<>();
                    if(check_objs.get(i).getItems()!=null) {
                        for (int j = 0; j < check_objs.get(i).getItems().size(); j++) {
                            itemIdList.add(check_objs.get(i).getItems().get(j).getId());
                        }
                    }
                    level2_others.add(new AddRiskCheckCardBean.CheckObjsBean(check_objs.get(i).getObj_id(), check_objs.get(i).getObj_name(), check_objs.get(i).getObj_type()
                            , itemIdList, check_objs.get(i).getItems()));
                } else {
                    ArrayList<String> itemIdList = new ArrayList<>();
                    if(check_objs.get(i).getItems()!=null) {
                        for (int j = 0; j < check_objs.get(i).getItems().size(); j++) {
                            itemIdList.add(check_objs.get(i).getItems().get(j).getId());
                        }
                    }
                    level2_others.add(new AddRiskCheckCardBean.CheckObjsBean(check_objs.get(i).getObj_id(), check_objs.get(i).getObj_name(), check_objs.get(i).getObj_type()
                            , itemIdList, check_objs.get(i).getItems()));
                }
            }
        }

        // The three groups are written back onto the record because the adapters and the text
        // built below read them from the record and not from the local lists.
        mItem.setCheck_objs(check_objs);
        mItem.setCheck_area(area);
        mItem.setCheck_object(level2_devices);
        mItem.setCheck_other(level2_others);

        // The summary lists the groups that are not empty, each followed by "、", and the last
        // separator is then trimmed. For example, area and others give "区域、其他".
        if (mItem.getIs_select_obj() == 1) {
            StringBuilder stringBuilder = new StringBuilder();

            rv_area.setLayoutManager(new LinearLayoutManager(this));
            ChooseInspectionStandardsAdapter chooseInspectionStandardsAdapter = new ChooseInspectionStandardsAdapter(this, currentPosition, mItem.getCheck_area(), null);
            rv_area.setAdapter(chooseInspectionStandardsAdapter);
            if (mItem.getCheck_area() != null && mItem.getCheck_area().size() > 0) {
                stringBuilder.append("区域").append("、");
            }

            rv_devices.setLayoutManager(new LinearLayoutManager(this));
            ChooseInspectionStandardsAdapter chooseInspectionStandardsAdapter2 = new ChooseInspectionStandardsAdapter(this, currentPosition, mItem.getCheck_object(), null);
            rv_devices.setAdapter(chooseInspectionStandardsAdapter2);
            if (mItem.getCheck_object() != null && mItem.getCheck_object().size() > 0) {
                stringBuilder.append("设备").append("、");
            }

            rv_other.setLayoutManager(new LinearLayoutManager(this));
            ChooseInspectionStandardsAdapter chooseInspectionStandardsAdapter3 = new ChooseInspectionStandardsAdapter(this, currentPosition, mItem.getCheck_other(), null);
            rv_other.setAdapter(chooseInspectionStandardsAdapter3);
            if (mItem.getCheck_other() != null && mItem.getCheck_other().size() > 0) {
                stringBuilder.append("其他").append("、");
            }

            if (!TextUtils.isEmpty(stringBuilder)) {
                if (stringBuilder.toString().contains("、")) {
                    tv_check_object.setText(stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length()).toString());
                } else {
                    tv_check_object.setText(stringBuilder);
                }
            } else {
                tv_check_object.setText("");
            }
        } else {
            // Without object selection the lists are hidden and only the other group is used. Its
            // item texts are joined with ",", and the trailing comma is removed, so items a and b
            // give "a,b".
            rv_area.setVisibility(View.GONE);
            rv_devices.setVisibility(View.GONE);
            rv_other.setVisibility(View.GONE);

            if (mItem.getCheck_other() != null) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int h = 0; h < mItem.getCheck_other().size(); h++) {
                    if(mItem.getCheck_other().get(h).getItems()!=null){
                        for (int i = 0; i < mItem.getCheck_other().get(h).getItems().size(); i++) {
                            stringBuilder.append(mItem.getCheck_other().get(h).getItems().get(i).getItem()).append(",");
                        }
                    }
                }

                if (!TextUtils.isEmpty(stringBuilder)) {
                    tv_check_object.setText(stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length()).toString());
                } else {
                    tv_check_object.setText("");
                }
            }else{
                tv_check_object.setText("");
            }
        }

        // The object row visibility depends on the summary text set just above, so this step must
        // stay after both branches. Text that is only whitespace counts as empty.
        if (!TextUtils.isEmpty(tv_check_object.getText().toString().trim())) {
            ll_check_object.setVisibility(View.VISIBLE);
        } else {
            ll_check_object.setVisibility(View.GONE);
        }

        // In view mode the lists stay hidden even when objects were selected; only the summary
        // text is shown.
        if (currentPosition == 2) {
            rv_area.setVisibility(View.GONE);
            rv_devices.setVisibility(View.GONE);
            rv_other.setVisibility(View.GONE);
        }

        //删除/编辑
        if ((!TextUtils.isEmpty(mItem.getUpdate_type()) && "1".equals(mItem.getUpdate_type()))
                || (ll_check_card_name_layout.getVisibility() == View.VISIBLE)
                || (ll_cycle_name.getVisibility() == View.VISIBLE)
                || (ll_relate_department.getVisibility() == View.VISIBLE)
                || (ll_response_person.getVisibility() == View.VISIBLE)
                || (ll_level.getVisibility() == View.VISIBLE)
                || (ll_ascription_analysis_unit.getVisibility() == View.VISIBLE)
                || (ll_is_check_object.getVisibility() == View.VISIBLE)
                || (ll_check_object.getVisibility() == View.VISIBLE)) {
            sm_layout.setVisibility(View.VISIBLE);
        } else {
            sm_layout.setVisibility(View.GONE);
        }

        // Swiping is turned off, so the delete action behind the swipe menu cannot be revealed by
        // a gesture.
        sm_layout.setLeftSwipe(false);
        sm_layout.setSwipeEnable(false);

        // The edit-history block appears only in view mode, and only when at least one of its rows
        // or the card body is visible. In new and edit modes it is always hidden.
        if (currentPosition == 2) {
            if (ll_edit_time.getVisibility() == View.VISIBLE ||
                    ll_edit_person.getVisibility() == View.VISIBLE ||
                    ll_take_effect_time.getVisibility() == View.VISIBLE ||
                    ll_edit_content.getVisibility() == View.VISIBLE ||
                    sm_layout.getVisibility() == View.VISIBLE) {
                ll_edit_layout.setVisibility(View.VISIBLE);
            } else {
                ll_edit_layout.setVisibility(View.GONE);
            }
        } else {
            ll_edit_layout.setVisibility(View.GONE);
        }

    }

}
