/*
 * Binds a list of AddRiskCheckCardBean entries into card rows of a RecyclerView, each row showing
 * cycle, department, person, level, analysis unit or risk point, responsibility task and check
 * object or standard. The constructor's mode controls editability: mode 0 rows are editable,
 * swipe-deletable and show separators and cycle labels; mode 1 rows are editable without swipe;
 * mode 2 rows are read-only and hide empty fields. Taps are forwarded to OnViewClickListener with
 * the row position, and the adapter never writes to the beans. The owner must update listBeanList
 * and rebind for any change to appear.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.base.customview.swipemenu.SwipeMenuLayout;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.AddRiskCheckCardBean;

import java.util.ArrayList;

/**
 * Uses one inflated layout for every row, so onBindViewHolder must reset each view's text and
 * visibility on every path. Otherwise a recycled row could keep values from the bean it showed
 * before.
 */
public class RiskCheckCardAdapter extends RecyclerView.Adapter<RiskCheckCardAdapter.ViewHolder> {

    private Context context;
    /**
     * Display mode read on each bind: 0 for editable with swipe delete, 1 for editable without
     * swipe, 2 for view only. Any other value falls into the same branches as mode 1 where code
     * tests mode == 0 or mode != 2, and into the mode 2 icon branch of the final if/else chain.
     */
    private int mode;
    /**
     * Card type compared as a string; "2" switches the department and person labels to the
     * inspection wording, and every other value, including null, uses the responsibility wording.
     */
    private String type;
    private int rowType;
    private int activity_type;
    private OnViewClickListener clickListener;
    /**
     * Public so the owner can read and replace the backing data directly. A null list yields zero
     * rows, but onBindViewHolder assumes every bean at a bound position is non-null.
     */
    public ArrayList<AddRiskCheckCardBean> listBeanList;
    //涉及到风险描述或是风险点的名称
    private boolean hasAnalysisUnitNameAndRiskPointName;


    /**
     * Stores references only, so later changes to the passed list are seen on the next bind or
     * notify.
     */
    public RiskCheckCardAdapter(Context context, int mode, String type, int rowType, int activity_type, ArrayList<AddRiskCheckCardBean> listBeanList, OnViewClickListener clickListener) {
        this.context = context;
        this.mode = mode;
        this.type = type;
        this.rowType = rowType;
        this.activity_type = activity_type;
        this.listBeanList = listBeanList;
        this.clickListener = clickListener;
    }

    public int getActivity_type() {
        return activity_type;
    }

    public void setActivity_type(int activity_type) {
        this.activity_type = activity_type;
    }

    /**
     * Only consulted in mode 1, where true hides the analysis unit arrow. Because the click
     * handler on that row checks the arrow's visibility, this also disables the analysis unit
     * callback.
     */
    public void setHasAnalysisUnitNameAndRiskPointName(boolean hasAnalysisUnitNameAndRiskPointName) {
        this.hasAnalysisUnitNameAndRiskPointName = hasAnalysisUnitNameAndRiskPointName;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout root must be a SwipeMenuLayout, because onBindViewHolder casts itemView to it
        // for swipe and close calls.
        View view = LayoutInflater.from(context).inflate(R.layout.item_risk_check_card_asbm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so binding is never attempted for it.
        return listBeanList != null ? listBeanList.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The red asterisk marks the department as a required field. In mode 2 the later icon
        // branch overwrites this label with plain text.
        if (!TextUtils.isEmpty(type) && "2".equals(type)) {//巡检卡
            holder.relateDepartmentDesView.setText(Html.fromHtml("<font color=\"#E02020\">*</font>巡检部门:"));
            holder.responsePersonDesView.setText("巡检人:");
        } else {
            holder.relateDepartmentDesView.setText(Html.fromHtml("<font color=\"#E02020\">*</font>责任部门:"));
            holder.responsePersonDesView.setText("责任人:");
        }
        // The top separator appears only above the first row and only in mode 0. Every row in mode
        // 0 gets a bottom separator.
        holder.topView.setVisibility(position == 0 && mode == 0 ? View.VISIBLE : View.GONE);
        holder.bottomView.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
        holder.cycleNameView.setVisibility(View.VISIBLE);
        // Maps period_id 0 to 5 to hour, day, week, month, quarter and year labels. Unknown ids
        // get no new text.
        switch (listBeanList.get(position).getPeriod_id()) {
            case 0:
                holder.cycleNameView.setText("时");
                break;
            case 1:
                holder.cycleNameView.setText("日");
                break;
            case 2:
                holder.cycleNameView.setText("周");
                break;
            case 3:
                holder.cycleNameView.setText("月");
                break;
            case 4:
                holder.cycleNameView.setText("季");
                break;
            case 5:
                holder.cycleNameView.setText("年");
                break;
            default:
                holder.cycleNameView.setVisibility(View.GONE);
                break;
        }
        // Overrides the switch above, so the cycle label's final visibility depends only on mode:
        // shown in mode 0 and gone otherwise.
        holder.cycleNameView.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
        // An empty department stays visible in editable modes as a blank field to pick, but is
        // hidden in mode 2 where it cannot be filled in. The person and level blocks below follow
        // the same rule.
        if (!TextUtils.isEmpty(listBeanList.get(position).getRole_name())) {
            holder.relateDepartmentView.setText(listBeanList.get(position).getRole_name());
            holder.relateDepartmentLayout.setVisibility(View.VISIBLE);
        } else {
            holder.relateDepartmentView.setText("");
            if (mode == 2) {
                holder.relateDepartmentLayout.setVisibility(View.GONE);
            } else {
                holder.relateDepartmentLayout.setVisibility(View.VISIBLE);
            }
        }
        if (!TextUtils.isEmpty(listBeanList.get(position).getRole_user_name())) {
            holder.responsePersonView.setText(listBeanList.get(position).getRole_user_name());
            holder.responsePersonLayout.setVisibility(View.VISIBLE);
        } else {
            holder.responsePersonView.setText("");
            if (mode == 2) {
                holder.responsePersonLayout.setVisibility(View.GONE);
            } else {
                holder.responsePersonLayout.setVisibility(View.VISIBLE);
            }
        }
        // Level is a string code, so "3" shows the department-level label while an int-looking
        // value such as "03" falls to default.
        if (!TextUtils.isEmpty(listBeanList.get(position).getLevel())) {
            holder.levelLayout.setVisibility(View.VISIBLE);
            switch (listBeanList.get(position).getLevel()) {
                case "1":
                    holder.levelView.setText("岗位级");
                    break;
                case "2":
                    holder.levelView.setText("班组级");
                    break;
                case "3":
                    holder.levelView.setText("部门级");
                    break;
                case "4":
                    holder.levelView.setText("车间级");
                    break;
                case "5":
                    holder.levelView.setText("公司级");
                    break;
                case "6":
                    holder.levelView.setText("集团级");
                    break;
                default:
                    // A non-empty code outside "1" to "6" is treated like an empty level: blank
                    // text, hidden only in mode 2.
                    holder.levelLayout.setVisibility(mode == 2 ? View.GONE : View.VISIBLE);
                    holder.levelView.setText("");
                    break;
            }
        } else {
            holder.levelView.setText("");
            if (mode == 2) {
                holder.levelLayout.setVisibility(View.GONE);
            } else {
                holder.levelLayout.setVisibility(View.VISIBLE);
            }
        }
        // Each click lambda captures the position given at bind time. If beans are inserted or
        // removed without a rebind, callbacks report stale indices.
        holder.relateDepartmentLayout.setOnClickListener(v -> {
            if (clickListener != null && mode != 2) {
                clickListener.onRelateDepartmentClick(position);
            }
        });
        // Swipe to reveal the delete action is enabled only in mode 0. It is set on every bind so
        // a recycled row from another mode does not keep the old swipe state.
        if (mode == 0) {
            ((SwipeMenuLayout) holder.itemView).setLeftSwipe(true);
            ((SwipeMenuLayout) holder.itemView).setSwipeEnable(true);
        } else {
            ((SwipeMenuLayout) holder.itemView).setLeftSwipe(false);
            ((SwipeMenuLayout) holder.itemView).setSwipeEnable(false);
        }
        // Person, level and department taps are ignored in mode 2, since those rows are read-only
        // there.
        holder.responsePersonLayout.setOnClickListener(v -> {
            if (mode != 2 && clickListener != null) {
                clickListener.onCheckResponsePerson(position);
            }
        });
        holder.levelLayout.setOnClickListener(v -> {
            if (mode != 2 && clickListener != null) {
                // Passes the bean's current level code, which may be null or empty, so the picker
                // can preselect it.
                clickListener.onLevelClick(position, listBeanList.get(position).getLevel());
            }
        });
        //点击检查对象及标准
        holder.checkObjectLayout.setOnClickListener(v -> {
            // Unlike the other field taps, this one fires in every mode including 2, so the
            // receiver can open the check object or standard details read-only.
            if (clickListener != null) {
                clickListener.onCheckObjectClick(position);
            }
        });
        // is_select_obj equal to 1 selects the check object and standard layout. Any other value,
        // including 0, selects the check standard only layout, and the label loses its asterisk in
        // mode 2.
        if (listBeanList.get(position).getIs_select_obj() == 1) {
            holder.isCheckObjectSwitch.setChecked(true);
            holder.switchStatusView.setText("是");
            if (mode != 2) {
                holder.checkObjectDesView.setText(Html.fromHtml("<font color=\"#E02020\">*</font>检查对象及标准:"));
            } else {
                holder.checkObjectDesView.setText("检查对象及标准:");
            }
        } else {
            //切换成用检查标准的界面
            holder.isCheckObjectSwitch.setChecked(false);
            holder.switchStatusView.setText("否");
            if (mode != 2) {
                holder.checkObjectDesView.setText(Html.fromHtml("<font color=\"#E02020\">*</font>检查标准:"));
            } else {
                holder.checkObjectDesView.setText("检查标准:");
            }
        }
        // In mode 2 the choice is shown as the text yes or no instead of the interactive Switch.
        if (mode == 2) {
            holder.switchStatusView.setVisibility(View.VISIBLE);
            holder.isCheckObjectSwitch.setVisibility(View.GONE);
        } else {
            holder.switchStatusView.setVisibility(View.GONE);
            holder.isCheckObjectSwitch.setVisibility(View.VISIBLE);
        }

        // Passes the stored is_select_obj from before the tap, not the switch's new checked state.
        // The receiver decides the new value, and the next bind resets the switch from the bean.
        holder.isCheckObjectSwitch.setOnClickListener(v -> {
            if (EmptyUtils.isNotEmpty(clickListener)) {
                clickListener.onSwitchClick(position, listBeanList.get(position).getIs_select_obj());
            }
        });

        //删除
        holder.deleteView.setOnClickListener(v -> {
            // Deletion works only in mode 0. After forwarding the position, the open swipe menu is
            // closed so the recycled row does not stay open.
            if (mode == 0) {
                if (clickListener != null) {
                    clickListener.onDeleteClick(position);
                }
                //侧滑删除后自动关闭
                if (((SwipeMenuLayout) holder.itemView).isLeftSwipe()) {
                    ((SwipeMenuLayout) holder.itemView).smoothClose();
                }
            }
        });
        // Mode 0 limits department, person and check object text to one ellipsized line to keep
        // the list compact, and uses the risk_right arrow on each clickable field.
        if (mode == 0) {
            holder.relateDepartmentView.setEllipsize(TextUtils.TruncateAt.END);
            holder.relateDepartmentView.setLines(1);
            holder.responsePersonView.setEllipsize(TextUtils.TruncateAt.END);
            holder.responsePersonView.setLines(1);
            holder.checkObjectView.setEllipsize(TextUtils.TruncateAt.END);
            holder.checkObjectView.setLines(1);
            holder.analysisUnitIcon.setVisibility(View.VISIBLE);
            holder.relateDepartmentIcon.setImageResource(R.mipmap.risk_right);
            holder.checkObjectIcon.setImageResource(R.mipmap.risk_right);
            holder.responsePersonIcon.setImageResource(R.mipmap.risk_right);
            holder.levelIcon.setImageResource(R.mipmap.risk_right);
            holder.analysisUnitIcon.setImageResource(R.mipmap.risk_right);
            holder.relateDepartmentIcon.setVisibility(View.VISIBLE);
            holder.responsePersonIcon.setVisibility(View.VISIBLE);
            holder.levelIcon.setVisibility(View.VISIBLE);
            holder.checkObjectIcon.setVisibility(View.VISIBLE);
        } else if (mode == 1) {
            // In mode 1 the analysis unit arrow doubles as the enable flag for its click handler.
            // INVISIBLE keeps the layout width while blocking the tap.
            if (hasAnalysisUnitNameAndRiskPointName) {
                holder.analysisUnitIcon.setVisibility(View.INVISIBLE);
            } else {
                holder.analysisUnitIcon.setVisibility(View.VISIBLE);
            }
            holder.relateDepartmentIcon.setImageResource(R.mipmap.ic_right_black_arrow);
            holder.checkObjectIcon.setImageResource(R.mipmap.ic_right_black_arrow);
            holder.responsePersonIcon.setImageResource(R.mipmap.ic_right_black_arrow);
            holder.levelIcon.setImageResource(R.mipmap.ic_right_black_arrow);
            holder.analysisUnitIcon.setImageResource(R.mipmap.ic_right_black_arrow);
            holder.relateDepartmentIcon.setVisibility(View.VISIBLE);
            holder.responsePersonIcon.setVisibility(View.VISIBLE);
            holder.levelIcon.setVisibility(View.VISIBLE);
            holder.checkObjectIcon.setVisibility(View.VISIBLE);
        } else {
            // Mode 2 hides the edit arrows, keeps the check object arrow for the detail view, and
            // replaces the asterisked department label with plain text.
            holder.relateDepartmentIcon.setVisibility(View.INVISIBLE);
            holder.responsePersonIcon.setVisibility(View.INVISIBLE);
            holder.levelIcon.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(type) && "2".equals(type)) {//巡检卡
                holder.relateDepartmentDesView.setText("巡检部门:");
            } else {
                holder.relateDepartmentDesView.setText("责任部门:");
            }
            // Clearing hints stops placeholder prompts from showing in empty read-only fields.
            holder.checkObjectView.setHint("");
            holder.checkObjectIcon.setVisibility(View.VISIBLE);
            holder.analysisUnitView.setHint("");
            holder.analysisUnitIcon.setVisibility(View.INVISIBLE);
        }
        // A non-empty analysis_unit_name switches the row to show safety risk events and control
        // measure classification. Otherwise both rows are hidden and risk_point_name fills the
        // analysis unit field.
        if (!TextUtils.isEmpty(listBeanList.get(position).getAnalysis_unit_name())) {
            //安全风险事件 和管控措施分类
            holder.safeRiskLayout.setVisibility(View.VISIBLE);
            holder.safeRiskDesView.setText(Html.fromHtml("<font color=\"#E02020\">*</font>安全风险事件:"));

            // Joins each risk_event with a comma and then drops the trailing comma. For example,
            // events A and B build "A,B," and are shown as "A,B".
            if (listBeanList.get(position).getSafeRiskList() != null && !listBeanList.get(position).getSafeRiskList().isEmpty()) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < listBeanList.get(position).getSafeRiskList().size(); i++) {
                    stringBuilder.append(listBeanList.get(position).getSafeRiskList().get(i).getRisk_event()).append(",");
                }
                if (!TextUtils.isEmpty(stringBuilder)) {
                    //安全风险事件
                    holder.safeRiskView.setText(stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length()));
                }
            } else {
                holder.safeRiskView.setText("");
            }

            //管控措施分类
            holder.measuresManagerLayout.setVisibility(View.VISIBLE);
            holder.measuresManagerDesView.setText(Html.fromHtml("<font color=\"#E02020\">*</font>管控措施分类:"));
            // The analysis unit name is shown only when analysis_unit_base1 is non-empty. The
            // measure text joins the non-empty base levels with dashes, for example base1 X, base2
            // Y and an empty base3 give "X-Y".
            if (!TextUtils.isEmpty(listBeanList.get(position).getAnalysis_unit_base1())) {
                holder.analysisUnitView.setText(listBeanList.get(position).getAnalysis_unit_name());
                if (!TextUtils.isEmpty(listBeanList.get(position).getAnalysis_unit_base2())) {
                    if (!TextUtils.isEmpty(listBeanList.get(position).getAnalysis_unit_base3())) {
                        holder.measuresManagerView.setText(listBeanList.get(position).getAnalysis_unit_base1() + "-" + listBeanList.get(position).getAnalysis_unit_base2() + "-" + listBeanList.get(position).getAnalysis_unit_base3());
                    } else {
                        holder.measuresManagerView.setText(listBeanList.get(position).getAnalysis_unit_base1() + "-" + listBeanList.get(position).getAnalysis_unit_base2());

                    }
                } else {
                    holder.measuresManagerView.setText(listBeanList.get(position).getAnalysis_unit_base1());
                }
            } else {
                holder.analysisUnitView.setText("");
            }
        } else {
            holder.safeRiskLayout.setVisibility(View.GONE);
            holder.measuresManagerLayout.setVisibility(View.GONE);
            // This path runs when the analysis unit name is empty, so the same view shows the risk
            // point name instead, or is cleared.
            if (!TextUtils.isEmpty(listBeanList.get(position).getRisk_point_name())) {
                holder.analysisUnitView.setText(listBeanList.get(position).getRisk_point_name());
            } else {
                holder.analysisUnitView.setText("");
            }
        }
        // The responsibility task name and entry rows are hidden when their text is empty, in
        // every mode.
        if (!TextUtils.isEmpty(listBeanList.get(position).getResponsible_task_name())) {
            holder.responsibleTaskNameLayout.setVisibility(View.VISIBLE);
            holder.responsibleTaskNameView.setText(listBeanList.get(position).getResponsible_task_name());
        } else {
            holder.responsibleTaskNameLayout.setVisibility(View.GONE);
            holder.responsibleTaskNameView.setText("");
        }
        //入口责任名称
        if (!TextUtils.isEmpty(listBeanList.get(position).getResponsible_task_entry())) {
            holder.responsibleTaskEntryLayout.setVisibility(View.VISIBLE);
            holder.responsibleTaskEntryView.setText(listBeanList.get(position).getResponsible_task_entry());
        } else {
            holder.responsibleTaskEntryLayout.setVisibility(View.GONE);
        }

        //防止复用
        if (mode == 2) {
            // In mode 2 the analysis unit row is hidden only when both the unit name and the risk
            // point name are empty. Editable modes always show it so a value can be picked.
            if (TextUtils.isEmpty(listBeanList.get(position).getAnalysis_unit_name()) && TextUtils.isEmpty(listBeanList.get(position).getRisk_point_name())) {
                holder.analysisUnitLayout.setVisibility(View.GONE);
            } else {
                holder.analysisUnitLayout.setVisibility(View.VISIBLE);
            }
        } else {
            holder.analysisUnitLayout.setVisibility(View.VISIBLE);
        }
        //分析单元
        holder.analysisUnitLayout.setOnClickListener(v -> {
            // The arrow's visibility acts as the enable flag: invisible in mode 2 and in mode 1
            // when the flag is set. The third argument tells the receiver whether the field
            // already shows a name.
            if (clickListener != null && holder.analysisUnitIcon.getVisibility() == View.VISIBLE) {
                boolean hasAnalysisUnitName = !TextUtils.isEmpty(holder.analysisUnitView.getText().toString().trim());
                clickListener.onAnalysisUnitClick(position, listBeanList.get(position).getIs_select_obj(), hasAnalysisUnitName);
            }
        });
        //检查对象：区域、设备、其他
        if (listBeanList.get(position).getIs_select_obj() == 1) {//检查对象及标准
            holder.devicesRecyclerView.setVisibility(View.VISIBLE);
            holder.areaRecyclerView.setVisibility(View.VISIBLE);
            holder.otherRecyclerView.setVisibility(View.VISIBLE);
            //拼接摘要，检查对象 区域，设备，其他
            StringBuilder myAreaName = new StringBuilder();
            //区域
            holder.areaRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            // Each bind builds fresh nested adapters for the area, device and other lists, passing
            // the same mode and no listener, so the nested rows raise no callbacks here.
            ChooseInspectionStandardsAdapter chooseInspectionStandardsAdapter = new ChooseInspectionStandardsAdapter(context, mode, listBeanList.get(position).getCheck_area(), null);
            holder.areaRecyclerView.setAdapter(chooseInspectionStandardsAdapter);
            if (listBeanList.get(position).getCheck_area() != null && !listBeanList.get(position).getCheck_area().isEmpty()) {
                myAreaName.append("区域").append("、");
            }
            //设备
            holder.devicesRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            ChooseInspectionStandardsAdapter chooseInspectionStandardsAdapter2 = new ChooseInspectionStandardsAdapter(context, mode, listBeanList.get(position).getCheck_object(), null);
            holder.devicesRecyclerView.setAdapter(chooseInspectionStandardsAdapter2);
            if (listBeanList.get(position).getCheck_object() != null && !listBeanList.get(position).getCheck_object().isEmpty()) {
                myAreaName.append("设备").append("、");
            }
            //其他
            holder.otherRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            ChooseInspectionStandardsAdapter chooseInspectionStandardsAdapter3 = new ChooseInspectionStandardsAdapter(context, mode, listBeanList.get(position).getCheck_other(), null);
            holder.otherRecyclerView.setAdapter(chooseInspectionStandardsAdapter3);
            if (listBeanList.get(position).getCheck_other() != null && !listBeanList.get(position).getCheck_other().isEmpty()) {
                myAreaName.append("其他").append("、");
            }

            // Every append ends with the separator, so the last one is removed. For example, area
            // and other present build "区域、其他、" and display "区域、其他". If no list has entries, the
            // field is cleared.
            if (!TextUtils.isEmpty(myAreaName)) {
                if (myAreaName.toString().contains("、")) {
                    //巡检项目
                    holder.checkObjectView.setText(myAreaName.delete(myAreaName.length() - 1, myAreaName.length()).toString());
                } else {
                    //巡检项目
                    holder.checkObjectView.setText(myAreaName);
                }
            } else {
                holder.checkObjectView.setText("");
            }
        } else {//检查标准
            holder.devicesRecyclerView.setVisibility(View.GONE);
            holder.areaRecyclerView.setVisibility(View.GONE);
            holder.otherRecyclerView.setVisibility(View.GONE);
            // For the standard only layout, flattens every item text of every check_other group
            // into one comma list. For example, groups with items [a] and [b, c] produce "a,b,c".
            // Groups with null items are skipped.
            if (listBeanList.get(position).getCheck_other() != null) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int j = 0; j < listBeanList.get(position).getCheck_other().size(); j++) {
                    if (listBeanList.get(position).getCheck_other().get(j).getItems() != null) {
                        for (int k = 0; k < listBeanList.get(position).getCheck_other().get(j).getItems().size(); k++) {
                            stringBuilder.append(listBeanList.get(position).getCheck_other().get(j).getItems().get(k).getItem()).append(",");
                        }
                    }
                }
                if (!TextUtils.isEmpty(stringBuilder)) {
                    //检查标准
                    holder.checkObjectView.setText(stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length()).toString());
                } else {
                    holder.checkObjectView.setText("");
                }
            } else {
                holder.checkObjectView.setText("");
            }
        }
        //查看时不显示检查项目列表
        if (mode == 2) {
            // Applied after the branch above, so in mode 2 the nested lists stay hidden even when
            // is_select_obj is 1, leaving only the summary text.
            holder.devicesRecyclerView.setVisibility(View.GONE);
            holder.areaRecyclerView.setVisibility(View.GONE);
            holder.otherRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up every child view once per inflated row so binding avoids repeated findViewById
     * calls. Fields are public because onBindViewHolder and its click lambdas read them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        //周月日
        public TextView cycleNameView, deleteView;
        //checkbox
        public Switch isCheckObjectSwitch;
        //检查对象及标准or检查标准
        public TextView switchStatusView, checkObjectDesView, checkObjectView, isCheckObjectDesView;
        //检查项目列表
        public RecyclerView areaRecyclerView, devicesRecyclerView, otherRecyclerView;
        //责任部门or巡检部门
        public TextView relateDepartmentView, relateDepartmentDesView;
        //责任人
        public TextView responsePersonView, responsePersonDesView;
        //安全风险事件
        public TextView safeRiskView, safeRiskDesView;
        //管控措施
        public TextView measuresManagerView, measuresManagerDesView;
        public LinearLayout relateDepartmentLayout, responsePersonLayout, analysisUnitLayout, checkObjectLayout, isCheckObjectLayout, safeRiskLayout, measuresManagerLayout;
        public ImageView relateDepartmentIcon, checkObjectIcon, responsePersonIcon, safeRiskIcon, riskPointIcon, analysisUnitIcon, levelIcon;
        public LinearLayout levelLayout;
        public TextView analysisUnitView, analysisUnitDesView;
        public TextView levelView, levelDesView;
        public View topView, bottomView;
        //责任事项
        public TextView responsibleTaskNameDesView, responsibleTaskNameView;
        public ImageView responsibleTaskNameIcon;
        public LinearLayout responsibleTaskNameLayout;
        public LinearLayout responsibleTaskEntryLayout;
        public TextView responsibleTaskEntryDesView, responsibleTaskEntryView;
        public ImageView responsibleTaskEntryIcon;
        /**
         * All IDs must exist in item_risk_check_card_asbm. A missing ID leaves its field null, and
         * binding fails when that field is used.
         */
        public ViewHolder(View view) {
            super(view);
            responsePersonLayout = view.findViewById(R.id.ll_response_person);
            responsePersonDesView = view.findViewById(R.id.tv_response_person_des);
            responsePersonView = view.findViewById(R.id.tv_response_person);
            responsePersonIcon = view.findViewById(R.id.iv_response_person);
            levelLayout = view.findViewById(R.id.ll_level);
            levelDesView = view.findViewById(R.id.tv_level_des);
            levelView = view.findViewById(R.id.tv_level);
            levelIcon = view.findViewById(R.id.iv_level);
            //分析单元
            analysisUnitLayout = view.findViewById(R.id.ll_ascription_analysis_unit);
            analysisUnitDesView = view.findViewById(R.id.tv_ascription_analysis_unit_des);
            analysisUnitView = view.findViewById(R.id.tv_ascription_analysis_unit);
            analysisUnitIcon = view.findViewById(R.id.iv_ascription_analysis_unit);

            //安全风险
            safeRiskLayout = view.findViewById(R.id.ll_safe_risk);
            safeRiskDesView = view.findViewById(R.id.tv_safe_risk_des);
            safeRiskView = view.findViewById(R.id.tv_safe_risk);
            safeRiskIcon = view.findViewById(R.id.iv_safe_risk);

            measuresManagerLayout = view.findViewById(R.id.ll_measures_manager);
            measuresManagerDesView = view.findViewById(R.id.tv_measures_manager_des);
            measuresManagerView = view.findViewById(R.id.tv_measures_manager);

            riskPointIcon = view.findViewById(R.id.iv_risk_point);
            //周月日
            topView = view.findViewById(R.id.view_top);
            bottomView = view.findViewById(R.id.view_bottom);
            cycleNameView = view.findViewById(R.id.tv_cycle_name);
            //责任部门
            relateDepartmentLayout = view.findViewById(R.id.ll_relate_department);
            relateDepartmentDesView = view.findViewById(R.id.tv_relate_department_des);
            relateDepartmentView = view.findViewById(R.id.tv_relate_department);
            relateDepartmentIcon = view.findViewById(R.id.iv_relate_department);
            //删除
            deleteView = view.findViewById(R.id.tv_delete);

            //检查对象及标准
            checkObjectLayout = view.findViewById(R.id.ll_check_object);
            checkObjectDesView = view.findViewById(R.id.tv_check_object_des);
            checkObjectView = view.findViewById(R.id.tv_check_object);
            checkObjectIcon = view.findViewById(R.id.iv_check_object);

            responsibleTaskNameLayout = view.findViewById(R.id.ll_responsible_task_name);
            responsibleTaskNameDesView = view.findViewById(R.id.tv_responsible_task_name_des);
            responsibleTaskNameView = view.findViewById(R.id.tv_responsible_task_name);
            responsibleTaskNameIcon = view.findViewById(R.id.iv_responsible_task_name);

            responsibleTaskEntryLayout = view.findViewById(R.id.ll_responsible_task_entry);
            responsibleTaskEntryDesView = view.findViewById(R.id.tv_responsible_task_entry_des);
            responsibleTaskEntryView = view.findViewById(R.id.tv_responsible_task_entry);
            responsibleTaskEntryIcon = view.findViewById(R.id.iv_responsible_task_entry);


            //是否有检查对象及标准
            isCheckObjectLayout = view.findViewById(R.id.ll_is_check_object);
            isCheckObjectDesView = view.findViewById(R.id.tv_is_check_object_des);
            switchStatusView = view.findViewById(R.id.tv_switch_status);
            isCheckObjectSwitch = view.findViewById(R.id.switch_is_check_object);
            areaRecyclerView = view.findViewById(R.id.rv_area);
            devicesRecyclerView = view.findViewById(R.id.rv_devices);
            otherRecyclerView = view.findViewById(R.id.rv_other);

        }
    }

    /**
     * Callbacks from row taps. Every position is an index into listBeanList as captured at bind
     * time, and the adapter does not check mode before calling onCheckObjectClick, onSwitchClick
     * or onDeleteClick's owner logic beyond the checks in each lambda.
     */
    public interface OnViewClickListener {
        void onDeleteClick(int position);

        void onCardNameClick(int position);

        void onCheckResponsePerson(int position);

        void onCheckObjectClick(int position);

        /**
         * obj_type is the bean's is_select_obj. isHaveAnalysisUnit is true when the analysis unit
         * view shows non-blank text after trimming.
         */
        void onAnalysisUnitClick(int position, int obj_type, boolean isHaveAnalysisUnit);

        void onRelateDepartmentClick(int position);

        void onCardContentClick(int position);

        void onRelateDeviceClick(int position);

        /**
         * is_select_obj is the value before the tap, for example 1 when the user turns the switch
         * off.
         */
        void onSwitchClick(int position, int is_select_obj);

        void onLevelClick(int position, String level);
    }

}
