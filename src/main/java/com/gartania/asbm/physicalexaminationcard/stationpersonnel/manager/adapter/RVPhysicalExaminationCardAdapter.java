/*
 * Binds a list of card beans to rows of a RecyclerView and forwards taps on those rows to a
 * caller-supplied listener. The constructor stores the display settings (mode, cardType, export
 * flag) and reads one NFC permission into NEARFIELDCOMMUNICATION. onBindViewHolder reads all of
 * these while it builds each row. The layout of a row depends on set_type: "1" and "2" get their
 * own labels, and any other value falls to the last branch. Rows that carry device point info get
 * a nested RVDevicesTemperatureAdapter. The click lambdas call the private handle methods, which
 * apply the same mode, NFC and export rules before they call the listener.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.ResponseCardListBean;

import java.util.List;

/**
 * Each row is one ListBean, and its position in listBeans is the position passed back to the
 * listener. The checkbox and click rules rely on the fields mode, cardType, isShowExport and
 * NEARFIELDCOMMUNICATION.
 */
public class RVPhysicalExaminationCardAdapter extends RecyclerView.Adapter<RVPhysicalExaminationCardAdapter.ViewHolder> {
    private Context context;
    /**
     * Public and used directly, not copied. After the caller changes this list it must notify the
     * adapter so that getItemCount and the bound rows match it again.
     */
    public List<ResponseCardListBean.DataBean.ListBean> listBeans;
    private int dataType;
    /**
     * mode 0 is the only value the code treats specially: it enables the NFC icon and NFC click
     * route, and it is part of the rule that locks a row's checkbox. Every other value behaves the
     * same way.
     */
    private int mode;
    /**
     * Only whether this is empty matters. An empty cardType in mode 0 allows rows bound to NFC to
     * be locked and unclickable.
     */
    private String cardType;

    //是否导出
    public boolean isShowExport;
    /**
     * May be null, and every call to it checks for null first, so taps are then ignored.
     */
    private onViewClickListener listener;

    /**
     * The list is kept by reference. The permission is read only once, so a change in permission
     * later is not seen by this adapter.
     */
    public RVPhysicalExaminationCardAdapter(Context context, int dataType, int mode, String cardType
            , boolean isShowExport, List<ResponseCardListBean.DataBean.ListBean> listBeans
            , onViewClickListener listener) {
        this.context = context;
        this.dataType = dataType;
        this.mode = mode;
        this.cardType = cardType;
        this.isShowExport = isShowExport;
        this.listBeans = listBeans;
        this.listener = listener;
        // The flag is only ever set to true here, so when the permission is denied it keeps its
        // default of false. Because the field is public, a caller can also set it after
        // construction.
        if (UserPermissionUtil.getPermission(context, "TIJIANCARD", "NFC", "NEARFIELDCOMMUNICATION")) {
            NEARFIELDCOMMUNICATION = true;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked for a row.
        return listBeans != null ? listBeans.size() : 0;
    }

    public boolean isShowExport() {
        return isShowExport;
    }

    /**
     * Only the stored flag changes. Rows already on screen keep their checkbox until they are
     * bound again, for example after notifyDataSetChanged.
     */
    public void setShowExport(boolean showExport) {
        isShowExport = showExport;
    }

    /**
     * True when the user holds the NFC permission. It decides whether bound NFC rows show the NFC
     * icon, lock their checkbox, call onNfcClick and ignore item clicks.
     */
    public boolean NEARFIELDCOMMUNICATION;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Holders are reused for other rows, so each visibility below is set in both the true and
        // the false case. Otherwise a view hidden for one row would stay hidden for the next.
        holder.checkbox.setVisibility(isShowExport ? View.VISIBLE : View.GONE);
        /*
        绑定NFC的卡片和专项任务卡不可选
         */
        if ((mode == 0 && TextUtils.isEmpty(cardType)) && !TextUtils.isEmpty(listBeans.get(position).getNfc_id())
                && NEARFIELDCOMMUNICATION || !TextUtils.isEmpty(listBeans.get(position).getSet_type()) && "3".equals(listBeans.get(position).getSet_type())) {
            // Java's && binds before ||, so this branch runs when the row has an nfc_id with mode
            // 0, an empty cardType and the NFC permission, or when set_type is "3". Either case
            // shows the unselectable image whatever the row's selected state.
            holder.checkbox.setImageResource(R.mipmap.ic_un_selected_icon);
        } else if (listBeans.get(position).isSelected()) {
            holder.checkbox.setImageResource(R.mipmap.ic_single_check_light_green);
        } else {
            holder.checkbox.setImageResource(R.mipmap.ic_single_check_normal);
        }

        //比较特殊的分析单位卡段
        if (!TextUtils.isEmpty(listBeans.get(position).getAnalysis_unit_id()) && !"0".equals(listBeans.get(position).getAnalysis_unit_id())) {
            // A non-empty analysis_unit_id other than "0" swaps the normal card block for the
            // analysis unit block. An empty name leaves the TextView's current text in place.
            holder.llCheckCard.setVisibility(View.GONE);
            holder.llAnalysisUnit.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(listBeans.get(position).getAnalysis_unit_name())) {
                holder.tvAnalysisUnit.setText(listBeans.get(position).getAnalysis_unit_name());
            }
        } else {
            holder.llCheckCard.setVisibility(View.VISIBLE);
            holder.llAnalysisUnit.setVisibility(View.GONE);
        }

        // Made visible before the switch, because the default case and the empty case hide it
        // again. Risk levels "1" to "5" each pick their own background, for example "3" uses
        // risk_3, and any other value hides the view.
        holder.tvCycleLevel.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(listBeans.get(position).getRisk_level())) {
            switch (listBeans.get(position).getRisk_level()) {
                case "1":
                    holder.tvCycleLevel.setBackgroundResource(R.drawable.risk_1);
                    break;
                case "2":
                    holder.tvCycleLevel.setBackgroundResource(R.drawable.risk_2);
                    break;
                case "3":
                    holder.tvCycleLevel.setBackgroundResource(R.drawable.risk_3);
                    break;
                case "4":
                    holder.tvCycleLevel.setBackgroundResource(R.drawable.risk_4);
                    break;
                case "5":
                    holder.tvCycleLevel.setBackgroundResource(R.drawable.risk_5);
                    break;
                default:
                    holder.tvCycleLevel.setVisibility(View.GONE);
                    break;
            }
        } else {
            holder.tvCycleLevel.setVisibility(View.GONE);
        }

        //卡片标题
        holder.tvCardName.setText(listBeans.get(position).getCard_name());

        //周期名称
        holder.tvCycleName.setVisibility(View.VISIBLE);
        // Set here for every row. In the last set_type branch it is hidden again or replaced with
        // the overdue text.
        holder.tvCycleName.setText(listBeans.get(position).getPeriod_name());

        //管控对象
        if (!TextUtils.isEmpty(listBeans.get(position).getControl_objects())) {
            holder.tvManagerObject.setVisibility(View.VISIBLE);
            holder.tvManagerObject.setText(listBeans.get(position).getControl_objects());
        } else {
            holder.tvManagerObject.setVisibility(View.GONE);
        }

        //风险
        if (!TextUtils.isEmpty(listBeans.get(position).getDanger_name())) {
            holder.tvRisk.setVisibility(View.VISIBLE);
            holder.tvRisk.setText(listBeans.get(position).getDanger_name());
        } else {
            holder.tvRisk.setVisibility(View.GONE);
        }

        //风险种类标签
        if (!TextUtils.isEmpty(listBeans.get(position).getCategory())) {
            holder.tvRiskTag.setVisibility(View.VISIBLE);
            // Categories "1" to "4" each set their own tag text and colour: "1" is red with
            // "重大危险源", and "2" to "4" are blue. Any other non-empty value hides the tag.
            if (!TextUtils.isEmpty(listBeans.get(position).getCategory()) && "1".equals(listBeans.get(position).getCategory())) {
                holder.tvRiskTag.setBackgroundResource(R.drawable.corners_button_pre_red_line);
                holder.tvRiskTag.setTextColor(context.getResources().getColor(R.color.red));
                holder.tvRiskTag.setText("重大危险源");
            } else if ("2".equals(listBeans.get(position).getCategory())) {
                holder.tvRiskTag.setBackgroundResource(R.drawable.corners_button_pre_blue_line);
                holder.tvRiskTag.setTextColor(context.getResources().getColor(R.color.view_3993D9));
                holder.tvRiskTag.setText("化学品");
            } else if ("3".equals(listBeans.get(position).getCategory())) {
                holder.tvRiskTag.setBackgroundResource(R.drawable.corners_button_pre_blue_line);
                holder.tvRiskTag.setTextColor(context.getResources().getColor(R.color.view_3993D9));
                holder.tvRiskTag.setText("工艺");
            } else if ("4".equals(listBeans.get(position).getCategory())) {
                holder.tvRiskTag.setBackgroundResource(R.drawable.corners_button_pre_blue_line);
                holder.tvRiskTag.setTextColor(context.getResources().getColor(R.color.view_3993D9));
                holder.tvRiskTag.setText("其他重点场所");
            } else {
                holder.tvRiskTag.setVisibility(View.GONE);
            }
        } else {
            holder.tvRiskTag.setVisibility(View.GONE);
        }

        // Depends on tvRisk and tvRiskTag being settled above. The control object text gets 160dp
        // when it is alone on its line and 58dp when it shares the line with risk text or a tag.
        if (holder.tvRisk.getVisibility() != View.VISIBLE && holder.tvRiskTag.getVisibility() != View.VISIBLE) {
            holder.tvManagerObject.setMaxWidth(DisplayUtil.dip2px(context, 160f));
        } else {
            holder.tvManagerObject.setMaxWidth(DisplayUtil.dip2px(context, 58f));
        }

        // The whole control object line collapses only when all three of its views are hidden. For
        // example, a row with only a danger_name keeps the line visible.
        if (holder.tvManagerObject.getVisibility() != View.VISIBLE && holder.tvRisk.getVisibility() != View.VISIBLE && holder.tvRiskTag.getVisibility() != View.VISIBLE) {
            holder.llManagerObject.setVisibility(View.GONE);
        } else {
            holder.llManagerObject.setVisibility(View.VISIBLE);
        }

        //岗位和时间
        if (!TextUtils.isEmpty(listBeans.get(position).getTime())) {
            // An empty time leaves the current text. In the last set_type branch, deadline
            // overwrites this field when deadline is non-empty.
            holder.tvPostTime.setText(listBeans.get(position).getTime());
        }
        if (!TextUtils.isEmpty(listBeans.get(position).getRole_name())) {
            holder.llResponseDepartment.setVisibility(View.VISIBLE);
            holder.tvDepartmentName.setText(listBeans.get(position).getRole_name());
        } else {
            holder.llResponseDepartment.setVisibility(View.GONE);
        }

        // 责任人/巡检人
        if (!TextUtils.isEmpty(listBeans.get(position).getRole_user_name())) {
            holder.llResponsePeople.setVisibility(View.VISIBLE);
            holder.tvResponsePeople.setText(listBeans.get(position).getRole_user_name());
        } else {
            holder.llResponsePeople.setVisibility(View.GONE);
        }

        //巡检卡的巡检设备
        if (!TextUtils.isEmpty(listBeans.get(position).getDevice_name())) {
            holder.llDevicesName.setVisibility(View.VISIBLE);
            holder.tvDevicesName.setText(listBeans.get(position).getDevice_name());
        } else {
            holder.llDevicesName.setVisibility(View.GONE);
        }

        //操作按钮显示的图标
        if (mode == 0) {
            // In mode 0, a row bound to NFC shows the NFC icon only with the permission and hides
            // the button without it. Unbound rows and every other mode show the edit icon.
            // handleEditClick follows the same three cases.
            if (!TextUtils.isEmpty(listBeans.get(position).getNfc_id())) {
                if (NEARFIELDCOMMUNICATION) {
                    holder.ivEdit.setVisibility(View.VISIBLE);
                    holder.ivEdit.setImageResource(R.mipmap.ic_nfc);
                } else {
                    holder.ivEdit.setVisibility(View.GONE);
                }
            } else {
                holder.ivEdit.setVisibility(View.VISIBLE);
                holder.ivEdit.setImageResource(R.mipmap.ic_work_inspection_edit);
            }
        } else {
            holder.ivEdit.setVisibility(View.VISIBLE);
            holder.ivEdit.setImageResource(R.mipmap.ic_work_inspection_edit);
        }

        //巡检任务 右下角的填写
        holder.ivCheck.setVisibility(View.GONE);

        //任务卡的任务名称
        holder.llTaskName.setVisibility(View.GONE);
        // set_type picks the card icon and the label texts. The labels are set in every branch
        // because holders are reused. "1" and "2" keep the role and device values bound above, and
        // any other value, including empty or "3", uses plan, deadline, department and people
        // fields instead.
        if (!TextUtils.isEmpty(listBeans.get(position).getSet_type()) && "1".equals(listBeans.get(position).getSet_type())) {
            //任务卡
            holder.ivCardType.setImageResource(R.mipmap.ic_work_check);
            holder.ivCardTypeUnit.setImageResource(R.mipmap.ic_work_check);
            holder.tvPostTimeDes.setText("任务时间：");
            holder.tvDepartmentNameDes.setText("责任部门：");
            holder.tvResponsePeopleDes.setText("责任人：");
            holder.tvDevicesNameDes.setText("检查对象：");
            //巡检点位控件
            holder.llInspectionPoint.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(listBeans.get(position).getSet_type()) && "2".equals(listBeans.get(position).getSet_type())) {
            //巡检卡
            holder.ivCardType.setImageResource(R.mipmap.ic_work_inspection);
            holder.ivCardTypeUnit.setImageResource(R.mipmap.ic_work_inspection);
            holder.tvCardName.setVisibility(View.VISIBLE);
            holder.tvPostTimeDes.setText("任务时间：");
            holder.tvDepartmentNameDes.setText("巡检部门：");
            holder.tvResponsePeopleDes.setText("巡检人：");
            holder.tvDevicesNameDes.setText("巡检对象：");

            // Both branches give the time label a zero width with weight 0.5, so inside its
            // LinearLayout it takes half of the spare space.
            if (mode == 0) {
                holder.llInspectionPoint.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.tvPostTimeDes.getLayoutParams();
                params.width = 0;
                params.weight = 0.5f;
                holder.tvPostTimeDes.setLayoutParams(params);
            } else {
                holder.llInspectionPoint.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.tvPostTimeDes.getLayoutParams();
                params.width = 0;
                params.weight = 0.5f;
                holder.tvPostTimeDes.setLayoutParams(params);
            }
            // Both cases set the same fixed text. llInspectionPoint is hidden in this branch
            // anyway.
            if (position % 2 == 0) {
                holder.tvInspectionPoint.setText("10检查完毕：3提交签字：3未检查：4");
            } else {
                holder.tvInspectionPoint.setText("10检查完毕：3提交签字：3未检查：4");
            }
            // The listener is attached even though ivCheck was hidden above. It reports the
            // position as it was at bind time.
            holder.ivCheck.setOnClickListener((v -> {
                notifyCheckClick(position, v);
            }));

        } else {
            //专项任务卡
            holder.ivCardType.setImageResource(R.mipmap.ic_special_task_check);
            holder.ivCardTypeUnit.setImageResource(R.mipmap.ic_special_task_check);
            holder.tvCardName.setVisibility(View.VISIBLE);
            holder.tvCardName.setText(listBeans.get(position).getPlan_name());
            // getIs_exceed is compared as a number, and only 2 shows "已超期" in the cycle line. Any
            // other value hides that line.
            if (listBeans.get(position).getIs_exceed() == 2) {
                holder.tvCycleName.setVisibility(View.VISIBLE);
                holder.tvCycleName.setText("已超期");
            } else {
                holder.tvCycleName.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(listBeans.get(position).getTask_name())) {
                holder.llTaskName.setVisibility(View.VISIBLE);
                holder.tvTaskName.setText(listBeans.get(position).getTask_name());
            } else {
                holder.llTaskName.setVisibility(View.GONE);
            }
            // Only this branch replaces the time, department and people labels and values. Empty
            // deadline, dept_name or people leave the time text unchanged or hide the matching
            // line.
            holder.tvPostTimeDes.setText("计划截止日期：");
            if (!TextUtils.isEmpty(listBeans.get(position).getDeadline())) {
                holder.tvPostTime.setText(listBeans.get(position).getDeadline());
            }
            holder.tvDepartmentNameDes.setText("检查部门：");
            if (!TextUtils.isEmpty(listBeans.get(position).getDept_name())) {
                holder.llResponseDepartment.setVisibility(View.VISIBLE);
                holder.tvDepartmentName.setText(listBeans.get(position).getDept_name());
            } else {
                holder.llResponseDepartment.setVisibility(View.GONE);
            }

            holder.tvResponsePeopleDes.setText("检查人：");
            if (!TextUtils.isEmpty(listBeans.get(position).getPeople())) {
                holder.llResponsePeople.setVisibility(View.VISIBLE);
                holder.tvResponsePeople.setText(listBeans.get(position).getPeople());
            } else {
                holder.llResponsePeople.setVisibility(View.GONE);
            }
            holder.llDevicesName.setVisibility(View.GONE);

            holder.llInspectionPoint.setVisibility(View.GONE);
        }

        if (listBeans.get(position).getDevice_point_info() != null && listBeans.get(position).getDevice_point_info().size() > 0) {
            // The spacer follows the export flag so that the nested point list lines up with rows
            // that show a checkbox.
            holder.checkboxSpace.setVisibility(isShowExport ? View.VISIBLE : View.GONE);
            holder.rvDevicesTemperature.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are built on every bind, so a reused holder never
            // keeps the previous row's point list.
            holder.rvDevicesTemperature.setLayoutManager(new MyLinearLayoutManager(context, false));
            // Runs after ivEdit and ivCheck are settled above, so the nested adapter sees this
            // row's final button visibility. set_type is parsed as an int and defaults to 1 when
            // empty, so a non-numeric value would throw NumberFormatException. A null is passed in
            // place of a listener.
            RVDevicesTemperatureAdapter adapter = new RVDevicesTemperatureAdapter(context, mode,
                    holder.ivEdit.getVisibility() == View.VISIBLE,
                    holder.ivCheck.getVisibility() == View.VISIBLE,
                    !TextUtils.isEmpty(listBeans.get(position).getSet_type()) ?
                            Integer.parseInt(listBeans.get(position).getSet_type()) : 1,
                    listBeans.get(position).getDevice_point_info(),
                    null);
            holder.rvDevicesTemperature.setAdapter(adapter);
        } else {
            holder.checkboxSpace.setVisibility(View.GONE);
            holder.rvDevicesTemperature.setVisibility(View.GONE);
        }
        // The lambdas capture position at bind time. They call the private handlers, which read
        // listBeans again when the tap happens.
        holder.ivEdit.setOnClickListener((view -> {
            handleEditClick(position, view);
        }));

        // handleItemClick may drop the tap before the listener sees it.
        holder.itemView.setOnClickListener(v -> {
            handleItemClick(position, v);

        });

        // handleItemLongClick always returns true, so the long press is consumed and no ordinary
        // click follows it.
        holder.itemView.setOnLongClickListener(v -> {
            return handleItemLongClick(position, v);
        });
    }

    /**
     * Called only from ivCheck. The listener method is named oCheckClick.
     */
    private void notifyCheckClick(int position, View view) {
        if (listener != null) {
            listener.oCheckClick(view, position);
        }
    }

    /**
     * Uses the same three cases as the icon choice in onBindViewHolder. In mode 0, a row bound to
     * NFC without the permission has its button hidden, and a tap here does nothing. Unbound rows,
     * or any mode other than 0, call onEditClick.
     */
    private void handleEditClick(int position, View view) {
        if (listener != null) {
            if (mode == 0) {
                if (!TextUtils.isEmpty(listBeans.get(position).getNfc_id())) {
                    if (NEARFIELDCOMMUNICATION) {
                        listener.onNfcClick(view, position);
                    }
                } else {
                    listener.onEditClick(view, position);
                }
            } else {
                listener.onEditClick(view, position);
            }
        }
    }

    private void handleItemClick(int position, View view) {
        // Taps are dropped for NFC-bound rows under the same mode 0, empty cardType and permission
        // test as the checkbox. Unlike the checkbox rule, set_type "3" blocks the tap only while
        // isShowExport is true, so with export off those rows still reach onItemClick.
        if ((mode == 0 && TextUtils.isEmpty(cardType)) && !TextUtils.isEmpty(listBeans.get(position).getNfc_id())
                && NEARFIELDCOMMUNICATION || (isShowExport && !TextUtils.isEmpty(listBeans.get(position).getSet_type())
                && "3".equals(listBeans.get(position).getSet_type()))) {
            return;
        }
        if (listener != null) {
            listener.onItemClick(view, position);
        }
    }

    /**
     * The listener is optional, but the event counts as handled either way.
     */
    private boolean handleItemLongClick(int position, View view) {
        if (listener != null) {
            listener.onItemLongClick(view, position);
        }
        return true;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent but attachToRoot false, because RecyclerView attaches the row
        // itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_presenteration_physical_examination_card_asbm, parent, false));
    }

    /**
     * Looks up every child view once per holder, so binding does not search the tree again.
     * rootGroup is never assigned here and stays null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkbox;
        public ImageView checkboxSpace;
        public LinearLayout llCheckCard;
        public LinearLayout llAnalysisUnit;
        public TextView tvAnalysisUnit;
        public TextView tvCycleLevel;
        public TextView tvDevicesNameDes;
        public TextView tvDevicesName;
        public TextView tvCardName;
        public TextView tvCycleName;
        public ImageView ivEdit;
        public LinearLayout llTaskName;
        public TextView tvTaskNameDes;
        public TextView tvTaskName;
        public TextView tvPostTimeDes;
        public TextView tvPostTime;
        public TextView tvDepartmentNameDes;
        public TextView tvDepartmentName;
        public LinearLayout llResponseDepartment;
        public LinearLayout llResponsePeople;
        public TextView tvResponsePeopleDes;
        public TextView tvResponsePeople;
        public LinearLayout llDevicesName;
        public RecyclerView rvDevicesTemperature;
        public LinearLayout llManagerObject;
        public TextView tvManagerObjectDes;
        public TextView tvManagerObject;
        public TextView tvRisk;
        public TextView tvRiskTag;
        public ImageView ivCardType;
        public ImageView ivCardTypeUnit;
        public ImageView ivCheck;
        public LinearLayout llInspectionPoint;
        public TextView tvInspectionPointDes;
        public TextView tvInspectionPoint;
        public ViewGroup rootGroup;

        public ViewHolder(View itemView) {
            super(itemView);
            checkbox = itemView.findViewById(R.id.checkbox);
            checkboxSpace = itemView.findViewById(R.id.checkbox_space);
            llCheckCard = itemView.findViewById(R.id.ll_check_card);
            llAnalysisUnit = itemView.findViewById(R.id.ll_analysis_unit);
            tvAnalysisUnit = itemView.findViewById(R.id.tv_analysis_unit);
            tvCycleLevel = itemView.findViewById(R.id.tv_cycle_level);
            tvDevicesNameDes = itemView.findViewById(R.id.tv_devices_name_des);
            tvDevicesName = itemView.findViewById(R.id.tv_devices_name);
            tvCardName = itemView.findViewById(R.id.tv_card_name);
            tvCycleName = itemView.findViewById(R.id.tv_cycle_name);
            ivEdit = itemView.findViewById(R.id.iv_edit);
            llTaskName = itemView.findViewById(R.id.ll_task_name);
            tvTaskNameDes = itemView.findViewById(R.id.tv_task_name_des);
            tvTaskName = itemView.findViewById(R.id.tv_task_name);
            tvPostTimeDes = itemView.findViewById(R.id.tv_post_time_des);
            tvPostTime = itemView.findViewById(R.id.tv_post_time);
            tvDepartmentNameDes = itemView.findViewById(R.id.tv_department_name_des);
            tvDepartmentName = itemView.findViewById(R.id.tv_department_name);
            llResponseDepartment = itemView.findViewById(R.id.ll_response_department);
            llResponsePeople = itemView.findViewById(R.id.ll_response_people);
            tvResponsePeopleDes = itemView.findViewById(R.id.tv_response_people_des);
            tvResponsePeople = itemView.findViewById(R.id.tv_response_people);
            llDevicesName = itemView.findViewById(R.id.ll_devices_name);
            rvDevicesTemperature = itemView.findViewById(R.id.rv_devices_temperature);
            llManagerObject = itemView.findViewById(R.id.ll_manager_object);
            tvManagerObjectDes = itemView.findViewById(R.id.tv_manager_object_des);
            tvManagerObject = itemView.findViewById(R.id.tv_manager_object);
            tvRisk = itemView.findViewById(R.id.tv_risk);
            tvRiskTag = itemView.findViewById(R.id.tv_risk_tag);
            ivCardType = itemView.findViewById(R.id.iv_card_type);
            ivCardTypeUnit = itemView.findViewById(R.id.iv_card_type_unit);
            ivCheck = itemView.findViewById(R.id.iv_check);
            llInspectionPoint = itemView.findViewById(R.id.ll_inspection_point);
            tvInspectionPointDes = itemView.findViewById(R.id.tv_inspection_point_des);
            tvInspectionPoint = itemView.findViewById(R.id.tv_inspection_point);
        }
    }

    /**
     * Every callback gets the tapped view and the adapter position captured when the row was
     * bound. onNfcClick and onEditClick are exclusive for a single tap.
     */
    public interface onViewClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);

        void onEditClick(View view, int position);

        void onNfcClick(View view, int position);

        /**
         * Only ivCheck triggers this callback, through notifyCheckClick.
         */
        void oCheckClick(View view, int position);
    }
}
