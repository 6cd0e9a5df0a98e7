/*
 * Shows the disposal measures of one check item as a RecyclerView list, in preview mode
 * (read-only, only set options show) or edit mode (rows can be selected, reordered and flagged).
 * Each row's selection and its four option flags are "1"/"0" strings on the measure bean. The
 * click handlers flip them in place on the shared list, then call notifyItemChanged so
 * onBindViewHolder redraws that row from the new values. The parent checkBean decides which option
 * toggles edit mode offers, and each toggle method refuses a click that would clear a row's only
 * set option or that targets the only option the parent offers. Measures with variables are drawn
 * by a nested DisposalEditMeasuresAdapter whose callback flips the outer row's selection, and
 * matchMeasure tests the parent's parameter value against a row's limits to decide whether the
 * cancel label shows.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicaCotentlListModel;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Describe：处置措施适配器
 */
public class DisposalMeasuresAdapter extends RecyclerView.Adapter<DisposalMeasuresAdapter.ViewHolder> {

    //上下文
    private Context context;
    //视图类型
    private int layoutType;
    //数据类型
    public int dataType;
    //是否预览模式（true：预览模式；false：编辑模式）
    public boolean previewMode = true;
    //检查记录ID
    private String recordId;
    //检查过程常规项bean
    private PhysicaCotentlListModel.DataBean.CheckBean checkBean;
    //数据集合
    public ArrayList<PhysicaCotentlListModel.DataBean.CheckBean.MeasureArrBean> dataLists;
    //添加按钮Icon
    private Drawable addIcon;
    //监听事件
    private ViewClickListener clickListener;

    /**
     * The list reference is kept as passed, so every toggle and swap below changes the caller's
     * list too. status becomes previewMode, replacing its default of true. checkBean may be null,
     * since binding guards each use of it before reading.
     */
    public DisposalMeasuresAdapter(Context context, int layoutType, int dataType, boolean status, String recordId,
                                   PhysicaCotentlListModel.DataBean.CheckBean checkBean, ArrayList<PhysicaCotentlListModel.DataBean.CheckBean.MeasureArrBean> dataLists,
                                   ViewClickListener clickListener) {
        this.context = context;
        this.layoutType = layoutType;
        this.dataType = dataType;
        this.previewMode = status;
        this.recordId = recordId;
        this.checkBean = checkBean;
        this.dataLists = dataLists;
        this.clickListener = clickListener;
        addIcon = context.getResources().getDrawable(R.mipmap.ic_option_note_add);
        // setCompoundDrawables draws a drawable at its current bounds, so the bounds are set once
        // here to the icon's minimum size; without them the add icon put on the footer text during
        // binding would not appear.
        addIcon.setBounds(0, 0, addIcon.getMinimumWidth(), addIcon.getMinimumHeight());
    }

    /**
     * A row click flips its selection only in edit mode; in preview mode the click is ignored so
     * rows stay as loaded.
     */
    private void onItemClicked(int position, View view) {
        if (previewMode) {
            return;
        }
        // Null, empty or any value other than "1" counts as unselected, so for example null
        // becomes "1" and "1" becomes "0".
        if (!TextUtils.isEmpty(dataLists.get(position).isIs_checked()) && "1".equals(dataLists.get(position).isIs_checked())) {
            dataLists.get(position).setIs_checked("0");
        } else {
            dataLists.get(position).setIs_checked("1");
        }
        // Rebinding this one row redraws its green or gray background, checkbox image, move arrows
        // and cancel label from the new flag.
        notifyItemChanged(position);
    }

    /**
     * The note footer reports its row index to the host only in edit mode, and does nothing when
     * no listener is set.
     */
    private void onNoteClick(int position, View view) {
        if (!previewMode) {
            if (clickListener != null) {
                clickListener.OnChooseOptionNoteClick(position);
            }
        }
    }

    /**
     * Moving up swaps with the row above; for position 0 the target is -1 and Collections.swap
     * would throw IndexOutOfBoundsException, which is why binding hides the up arrow on the first
     * row.
     */
    private void onMoveUp(int position, View view) {
        int nextPosition = position - 1;
        onItemMove(position, nextPosition);
    }

    /**
     * Moving down swaps with the row below; binding hides the last row's down arrow, because a
     * target equal to the list size would make Collections.swap throw.
     */
    private void onMoveDown(int position, View view) {
        int nextPosition = position + 1;
        onItemMove(position, nextPosition);
    }

    /**
     * Flips the row's abnormal-phenomenon flag, subject to the guard below; preview mode ignores
     * the click.
     */
    private void toggleAbnormalPhenomenon(int position, View view) {
        if (previewMode)
            return;

        // The first half blocks the click when the parent offers only this option in edit mode:
        // its abnormal flag is "1", optimize and leakage are "0", and is_normal is 1, so the data
        // option is hidden. The second half blocks turning off a row flag that is the only one of
        // its four set. Example: a row with abnormal "1", optimize "0", leakage "0", data_normal
        // "0" keeps abnormal at "1".
        if ((checkBean != null && !TextUtils.isEmpty(checkBean.getIs_abnormal_phenomenon()) && "1".equals(checkBean.getIs_abnormal_phenomenon()) &&
                !TextUtils.isEmpty(checkBean.getIs_optimize()) && "0".equals(checkBean.getIs_optimize()) &&
                !TextUtils.isEmpty(checkBean.getIs_leakage()) && "0".equals(checkBean.getIs_leakage()) && checkBean.getIs_normal() == 1)
                || (!TextUtils.isEmpty(dataLists.get(position).getIs_abnormal_phenomenon()) && "1".equals(dataLists.get(position).getIs_abnormal_phenomenon()) &&
                !TextUtils.isEmpty(dataLists.get(position).getIs_optimize()) && "0".equals(dataLists.get(position).getIs_optimize()) &&
                !TextUtils.isEmpty(dataLists.get(position).getIs_leakage()) && "0".equals(dataLists.get(position).getIs_leakage()) &&
                !TextUtils.isEmpty(dataLists.get(position).getIs_data_normal()) && "0".equals(dataLists.get(position).getIs_data_normal()))) {
            return;
        }

        // Only an exact "1" turns off; null, empty or anything else becomes "1".
        if (!TextUtils.isEmpty(dataLists.get(position).getIs_abnormal_phenomenon()) && "1".equals(dataLists.get(position).getIs_abnormal_phenomenon())) {
            dataLists.get(position).setIs_abnormal_phenomenon("0");
        } else {
            dataLists.get(position).setIs_abnormal_phenomenon("1");
        }
        notifyItemChanged(position);
    }

    private void toggleOptimize(int position, View view) {
        if (previewMode)
            return;

        // Same rule as the abnormal-phenomenon toggle, applied to optimize. Note that the parent
        // test here also requires getIs_normal() == 1.
        if ((checkBean != null && !TextUtils.isEmpty(checkBean.getIs_optimize()) && "1".equals(checkBean.getIs_optimize())
                && !TextUtils.isEmpty(checkBean.getIs_abnormal_phenomenon()) && "0".equals(checkBean.getIs_abnormal_phenomenon()) &&
                !TextUtils.isEmpty(checkBean.getIs_leakage()) && "0".equals(checkBean.getIs_leakage()) && checkBean.getIs_normal() == 1)
                || (!TextUtils.isEmpty(dataLists.get(position).getIs_optimize()) && "1".equals(dataLists.get(position).getIs_optimize()) &&
                !TextUtils.isEmpty(dataLists.get(position).getIs_abnormal_phenomenon()) && "0".equals(dataLists.get(position).getIs_abnormal_phenomenon()) &&
                !TextUtils.isEmpty(dataLists.get(position).getIs_leakage()) && "0".equals(dataLists.get(position).getIs_leakage()) &&
                !TextUtils.isEmpty(dataLists.get(position).getIs_data_normal()) && "0".equals(dataLists.get(position).getIs_data_normal()))) {
            return;
        }
        // The flip runs only after the guard above passed, so a row with optimize "1" and its
        // other three flags "0" never reaches here; notifyItemChanged then redraws the row's tick
        // icon.
        if (!TextUtils.isEmpty(dataLists.get(position).getIs_optimize()) && "1".equals(dataLists.get(position).getIs_optimize())) {
            dataLists.get(position).setIs_optimize("0");
        } else {
            dataLists.get(position).setIs_optimize("1");
        }
        notifyItemChanged(position);
    }

    /**
     * Flips the row's seal-leak flag in edit mode, with the same two-part guard keyed on the
     * leakage flags.
     */
    private void toggleLeakage(int position, View view) {
        if (previewMode)
            return;

        // Blocks the click when the parent offers only the leak option (leakage "1", abnormal and
        // optimize "0", is_normal 1). It also blocks it when the row's leakage is "1" and its
        // abnormal, optimize and data_normal flags are all "0".
        if ((checkBean != null && !TextUtils.isEmpty(checkBean.getIs_leakage()) && "1".equals(checkBean.getIs_leakage()) &&
                !TextUtils.isEmpty(checkBean.getIs_abnormal_phenomenon()) && "0".equals(checkBean.getIs_abnormal_phenomenon()) &&
                !TextUtils.isEmpty(checkBean.getIs_optimize()) && "0".equals(checkBean.getIs_optimize()) && checkBean.getIs_normal() == 1)
                || (!TextUtils.isEmpty(dataLists.get(position).getIs_leakage()) && "1".equals(dataLists.get(position).getIs_leakage()) &&
                !TextUtils.isEmpty(dataLists.get(position).getIs_abnormal_phenomenon()) && "0".equals(dataLists.get(position).getIs_abnormal_phenomenon()) &&
                !TextUtils.isEmpty(dataLists.get(position).getIs_optimize()) && "0".equals(dataLists.get(position).getIs_optimize()) &&
                !TextUtils.isEmpty(dataLists.get(position).getIs_data_normal()) && "0".equals(dataLists.get(position).getIs_data_normal()))) {
            return;
        }

        if (!TextUtils.isEmpty(dataLists.get(position).getIs_leakage()) && "1".equals(dataLists.get(position).getIs_leakage())) {
            dataLists.get(position).setIs_leakage("0");
        } else {
            dataLists.get(position).setIs_leakage("1");
        }
        notifyItemChanged(position);
    }

    /**
     * Flips the row's data-abnormal flag. Unlike the other three options, the parent side of this
     * guard reads the integer is_normal, where 0 is what makes binding show this option in edit
     * mode.
     */
    private void toggleDataNormal(int position, View view) {
        if (previewMode)
            return;

        // Parent side: is_normal 0 with abnormal, optimize and leakage all "0" means the data
        // option is the only one offered, so clicks are blocked both ways. Row side: data_normal
        // "1" with the other three "0" means this is the row's only set option, so it is not
        // cleared.
        if ((checkBean != null && checkBean.getIs_normal() == 0 && !TextUtils.isEmpty(checkBean.getIs_abnormal_phenomenon()) && "0".equals(checkBean.getIs_abnormal_phenomenon()) &&
                !TextUtils.isEmpty(checkBean.getIs_optimize()) && "0".equals(checkBean.getIs_optimize()) &&
                !TextUtils.isEmpty(checkBean.getIs_leakage()) && "0".equals(checkBean.getIs_leakage()))
                || (!TextUtils.isEmpty(dataLists.get(position).getIs_data_normal()) && "1".equals(dataLists.get(position).getIs_data_normal()) &&
                !TextUtils.isEmpty(dataLists.get(position).getIs_abnormal_phenomenon()) && "0".equals(dataLists.get(position).getIs_abnormal_phenomenon()) &&
                !TextUtils.isEmpty(dataLists.get(position).getIs_optimize()) && "0".equals(dataLists.get(position).getIs_optimize()) &&
                !TextUtils.isEmpty(dataLists.get(position).getIs_leakage()) && "0".equals(dataLists.get(position).getIs_leakage()))) {
            return;
        }

        if (!TextUtils.isEmpty(dataLists.get(position).getIs_data_normal()) && "1".equals(dataLists.get(position).getIs_data_normal())) {
            dataLists.get(position).setIs_data_normal("0");
        } else {
            dataLists.get(position).setIs_data_normal("1");
        }
        notifyItemChanged(position);
    }

    /**
     * 切换选中状态
     *
     * @param position
     */
    private void toggleChecked(int position, int dataPosition) {
        // Reached from the nested variable list's callback with the outer row's index captured at
        // bind time. It flips the outer row's selection the same way onItemClicked does, but has
        // no preview-mode check of its own.
        if (!TextUtils.isEmpty(dataLists.get(position).isIs_checked()) && "1".equals(dataLists.get(position).isIs_checked())) {
            dataLists.get(position).setIs_checked("0");
        } else {
            dataLists.get(position).setIs_checked("1");
        }
        notifyItemChanged(position);
    }

    /**
     * Builds a string of length copies of one fixed character; zero or a negative length yields an
     * empty string because the loop body never runs.
     */
    public String getString(int length) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            builder.append("哈");
        }
        return builder.toString();
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from dataLists, so code that changes the list elsewhere
        // must notify the adapter itself.
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    /**
     * 匹配标准-自动收数
     *
     * @param value
     * @param measureArrBean
     */
    public boolean matchMeasure(String value, PhysicaCotentlListModel.DataBean.CheckBean.MeasureArrBean measureArrBean) {
        // Returns whether value lies within the row's limits; an empty value or a lone dash never
        // matches. checkBean is read without a null check, and the bind only calls this after
        // testing it.
        if (TextUtils.isEmpty(value) || "-".equals(value)) {
            return false;
        }
        // value must be numeric: Double.parseDouble throws NumberFormatException on text such as
        // "abc", and the limit strings below are parsed the same way.
        double dataValue = Double.parseDouble(value);
        boolean isLeftMatch = false, isRightMatch = false;
        // Limits come from measureArrBean, but the whole test returns false when the parent's
        // measure_arr is null.
        if (checkBean.getMeasure_arr() != null) {
            String lowerLimit = measureArrBean.getLower_limit(), lowerLimitInclude = measureArrBean.getLower_limit_include(),
                    upperLimit = measureArrBean.getUpper_limit(), upperLimitInclude = measureArrBean.getUpper_limit_include();
            // With both bounds set, "0" makes a bound exclusive and "1" inclusive, and any other
            // include flag leaves that side false. Example: lower "10" include "1" with upper "20"
            // include "0" matches 10 and 15 but not 20.
            if (!TextUtils.isEmpty(lowerLimit) && !TextUtils.isEmpty(lowerLimitInclude) && !TextUtils.isEmpty(upperLimit) && !TextUtils.isEmpty(upperLimitInclude)) {
                if ("0".equals(lowerLimitInclude)) {
                    isLeftMatch = dataValue > Double.parseDouble(lowerLimit);
                } else if ("1".equals(lowerLimitInclude)) {
                    isLeftMatch = dataValue >= Double.parseDouble(lowerLimit);
                }
                if ("0".equals(upperLimitInclude)) {
                    isRightMatch = dataValue < Double.parseDouble(upperLimit);
                } else if ("1".equals(upperLimitInclude)) {
                    isRightMatch = dataValue <= Double.parseDouble(upperLimit);
                }
                return isLeftMatch && isRightMatch;
            } else if (!TextUtils.isEmpty(lowerLimit) && !TextUtils.isEmpty(lowerLimitInclude)) {
                if ("0".equals(lowerLimitInclude)) {
                    return dataValue > Double.parseDouble(lowerLimit);
                } else if ("1".equals(lowerLimitInclude)) {
                    return dataValue >= Double.parseDouble(lowerLimit);
                }
            } else if (!TextUtils.isEmpty(upperLimit) && !TextUtils.isEmpty(upperLimitInclude)) {
                // Upper bound only: upper "8" include "1" matches 8 and anything below it.
                if ("0".equals(upperLimitInclude)) {
                    return dataValue < Double.parseDouble(upperLimit);
                } else if ("1".equals(upperLimitInclude)) {
                    return dataValue <= Double.parseDouble(upperLimit);
                }
            }
            // Reached when a one-sided include flag is neither "0" nor "1", or when a limit lacks
            // its flag. Only a row with all four fields empty counts as unconstrained and matches;
            // every other mix returns false.
            if (TextUtils.isEmpty(lowerLimit) && TextUtils.isEmpty(lowerLimitInclude) && TextUtils.isEmpty(upperLimit) && TextUtils.isEmpty(upperLimitInclude)) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Swaps two rows in the shared list; both indexes must lie within it.
     */
    public void onItemMove(int fromPosition, int toPosition) {
        Collections.swap(dataLists, fromPosition, toPosition);
        // Refreshing every row rebinds them all, so each row's number text and the position
        // captured in its click lambdas follow the new order.
        notifyDataSetChanged();
    }

    /**
     * Replaces the listener given to the constructor; with null, onNoteClick's check makes the
     * note footer do nothing.
     */
    public void setOnClickListener(ViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever viewType is; attachToRoot is false because
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_disposal_measure_asbm, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull DisposalMeasuresAdapter.ViewHolder holder, int position) {
        // Both number labels show the 1-based position, so row 0 reads "1".
        holder.numOneText.setText(String.valueOf(position + 1));
        holder.numTwoText.setText(String.valueOf(position + 1));
        // Selected rows (flag exactly "1") get the green outline; null, empty or "0" get gray.
        if ((!TextUtils.isEmpty(dataLists.get(position).isIs_checked()) && "1".equals(dataLists.get(position).isIs_checked()))) {
            holder.parentLayout.setBackgroundResource(R.drawable.bg_disposal_measure_green_line);
        } else {
            holder.parentLayout.setBackgroundResource(R.drawable.bg_inspection_gray);
        }

        //单选框
        holder.checkbox.setVisibility(previewMode ? View.GONE : View.VISIBLE);
        // The checkbox is hidden in preview mode, but its image is still set from the selection
        // flag.
        holder.checkbox.setImageResource((!TextUtils.isEmpty(dataLists.get(position).isIs_checked()) && "1".equals(dataLists.get(position).isIs_checked())) ?
                R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);

        //处置措施
        if (dataLists.get(position).getVariable_arr() != null && !dataLists.get(position).getVariable_arr().isEmpty()) {
            //可编辑
            holder.measureText.setVisibility(View.GONE);
            // Rows with variables show a nested list instead of plain text. A new layout manager
            // and adapter are created on each bind, so a recycled holder never keeps the previous
            // row's nested items.
            holder.editMeasureList.setVisibility(View.VISIBLE);
            holder.editMeasureList.setLayoutManager(new LinearLayoutManager(context));
            // Removes at most one leftover decoration from the nested list before the new adapter
            // is attached.
            if (holder.editMeasureList.getItemDecorationCount() > 0) {
                holder.editMeasureList.removeItemDecorationAt(0);
            }
            // The nested adapter gets this row's variable list and the preview flag; its callback
            // toggles this outer row's selection, using the outer position captured here.
            DisposalEditMeasuresAdapter editMeasureAdapters = new DisposalEditMeasuresAdapter(context, 0, previewMode, recordId, dataLists.get(position).getVariable_arr(), position1 -> toggleChecked(position, position1));
            holder.editMeasureList.setAdapter(editMeasureAdapters);
            holder.editMeasureList.setHasFixedSize(false);
            holder.lineView.setVisibility(View.GONE);
        } else {
            //不可编辑
            holder.measureText.setVisibility(View.VISIBLE);
            holder.editMeasureList.setVisibility(View.GONE);
            // Rows without variables show the measure text as it is.
            holder.measureText.setText(dataLists.get(position).getMeasure());
            holder.lineView.setVisibility(View.GONE);
        }

        //备注
        holder.footerAddLayout.setVisibility(View.GONE);
        // The footer and note list are hidden on every bind, whatever the row's state.
        holder.noteList.setVisibility(View.GONE);
        // Here only a non-empty flag other than "1" counts as unselected. A null or empty flag
        // therefore takes the else branch like a selected row, unlike the background test above.
        if ((!TextUtils.isEmpty(dataLists.get(position).isIs_checked()) && !"1".equals(dataLists.get(position).isIs_checked()))) {
            holder.upIcon.setVisibility(View.GONE);
            holder.downIcon.setVisibility(View.GONE);
        } else {
            // An event_id other than empty or "0" marks the row as linked, so the footer offers to
            // remove the link with no icon. Otherwise it offers to add a log entry, with the add
            // icon and a 5dp gap.
            if((!TextUtils.isEmpty(dataLists.get(position).getEvent_id()))&&(!"0".equals(dataLists.get(position).getEvent_id()))){
                holder.footerAddText.setText(Html.fromHtml("取消关联"));
                holder.footerAddText.setCompoundDrawables(null, null, null, null);
            }else{
                holder.footerAddText.setCompoundDrawables(addIcon, null, null, null);
                holder.footerAddText.setCompoundDrawablePadding(DisplayUtil.dip2px(context, 5));
                holder.footerAddText.setText(Html.fromHtml("添加操作日志"));
            }

            // For rows not marked unselected, arrows appear only where a move is possible: none
            // for a single row, down only on the first, up only on the last, both in between, and
            // none at all in preview mode.
            if (dataLists.size() == 1) {
                holder.upIcon.setVisibility(View.GONE);
                holder.downIcon.setVisibility(View.GONE);
            } else {
                if (position == 0) {
                    holder.upIcon.setVisibility(View.GONE);
                    holder.downIcon.setVisibility(previewMode ? View.GONE : View.VISIBLE);
                } else if ((dataLists.size() - 1) == position) {
                    holder.upIcon.setVisibility(previewMode ? View.GONE : View.VISIBLE);
                    holder.downIcon.setVisibility(View.GONE);
                } else {
                    holder.upIcon.setVisibility(previewMode ? View.GONE : View.VISIBLE);
                    holder.downIcon.setVisibility(previewMode ? View.GONE : View.VISIBLE);
                }
            }
        }

        //处置措施
        holder.disposalLayout.setVisibility(View.GONE);

        //操作-添加备注
        holder.footerAddText.setOnClickListener(v -> {
            // Each lambda captures the bind-time position; moves keep it current by rebinding
            // every row.
            onNoteClick(position, v);
        });

        //操作-向上
        holder.upIcon.setOnClickListener(v -> {
            onMoveUp(position, v);
        });

        //操作-向下
        holder.downIcon.setOnClickListener(v -> {
            onMoveDown(position, v);
        });

        //操作-现象异常
        if (previewMode) {
            // In preview mode the option shows only if the row has it set; in edit mode it shows
            // whenever the parent checkBean enables it, whatever the row's value.
            holder.abnormalPhenomenonLayout.setVisibility(!TextUtils.isEmpty(dataLists.get(position).getIs_abnormal_phenomenon()) && "1".equals(dataLists.get(position).getIs_abnormal_phenomenon()) ? View.VISIBLE : View.GONE);
        } else {
            if (checkBean != null && !TextUtils.isEmpty(checkBean.getIs_abnormal_phenomenon()) && "1".equals(checkBean.getIs_abnormal_phenomenon())) {
                holder.abnormalPhenomenonLayout.setVisibility(View.VISIBLE);
            } else {
                holder.abnormalPhenomenonLayout.setVisibility(View.GONE);
            }
        }
        // In preview mode the tick icon is hidden and the text becomes a colored chip with 10dp
        // side padding. Edit mode drops the chip background and side padding and shows the tick
        // icon beside plain dark text.
        holder.abnormalPhenomenonIcon.setVisibility(previewMode ? View.GONE : View.VISIBLE);
        if (previewMode) {
            holder.abnormalPhenomenonText.setPadding(DisplayUtil.dip2px(context, 10), DisplayUtil.dip2px(context, 5), DisplayUtil.dip2px(context, 10), DisplayUtil.dip2px(context, 5));
            holder.abnormalPhenomenonText.setBackgroundResource(R.drawable.border_big_danger_corner_risk_blue);
            holder.abnormalPhenomenonText.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.abnormalPhenomenonText.setPadding(DisplayUtil.dip2px(context, 0), DisplayUtil.dip2px(context, 5), DisplayUtil.dip2px(context, 0), DisplayUtil.dip2px(context, 5));
            holder.abnormalPhenomenonText.setBackground(null);
            holder.abnormalPhenomenonText.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        // The tick image follows the row flag: green only for exactly "1".
        holder.abnormalPhenomenonIcon.setImageResource((!TextUtils.isEmpty(dataLists.get(position).getIs_abnormal_phenomenon()) && "1".equals(dataLists.get(position).getIs_abnormal_phenomenon())) ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
        holder.abnormalPhenomenonLayout.setOnClickListener(v -> {
            // toggleAbnormalPhenomenon ignores clicks in preview mode and applies the
            // single-option guard.
            toggleAbnormalPhenomenon(position, v);
        });

        //操作-调整优化
        if (previewMode) {
            // Same preview and edit visibility rule as the abnormal option, keyed on the optimize
            // flags.
            holder.optimizationLayout.setVisibility(!TextUtils.isEmpty(dataLists.get(position).getIs_optimize()) && "1".equals(dataLists.get(position).getIs_optimize()) ? View.VISIBLE : View.GONE);
        } else {
            if (checkBean != null && !TextUtils.isEmpty(checkBean.getIs_optimize()) && "1".equals(checkBean.getIs_optimize())) {
                holder.optimizationLayout.setVisibility(View.VISIBLE);
            } else {
                holder.optimizationLayout.setVisibility(View.GONE);
            }
        }
        holder.optimizationIcon.setVisibility(previewMode ? View.GONE : View.VISIBLE);
        if (previewMode) {
            holder.optimizationText.setPadding(DisplayUtil.dip2px(context, 10), DisplayUtil.dip2px(context, 5), DisplayUtil.dip2px(context, 10), DisplayUtil.dip2px(context, 5));
            holder.optimizationText.setBackgroundResource(R.drawable.border_big_danger_corner_risk_green);
            holder.optimizationText.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.optimizationText.setPadding(DisplayUtil.dip2px(context, 0), DisplayUtil.dip2px(context, 5), DisplayUtil.dip2px(context, 0), DisplayUtil.dip2px(context, 5));
            holder.optimizationText.setBackground(null);
            holder.optimizationText.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        holder.optimizationIcon.setImageResource((!TextUtils.isEmpty(dataLists.get(position).getIs_optimize()) && "1".equals(dataLists.get(position).getIs_optimize())) ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
        holder.optimizationLayout.setOnClickListener(v -> {
            toggleOptimize(position, v);
        });

        //操作-数据异常
        if (checkBean != null && !TextUtils.isEmpty(checkBean.getCheck_type()) && "2".equals(checkBean.getCheck_type())) {
            // check_type "2" labels the option as a data anomaly; any other value, or a null
            // parent, labels it as a result anomaly. The same check_type "2" also gates the cancel
            // label below.
            holder.dataAbnormalText.setText("数据异常");
        } else {
            holder.dataAbnormalText.setText("结果异常");
        }
        if (previewMode) {
            holder.dataAbnormalLayout.setVisibility(!TextUtils.isEmpty(dataLists.get(position).getIs_data_normal()) && "1".equals(dataLists.get(position).getIs_data_normal()) ? View.VISIBLE : View.GONE);
        } else {
            // In edit mode this option is offered when the parent's integer is_normal is 0, not
            // through a string flag like the other three.
            if (checkBean != null && checkBean.getIs_normal() == 0) {
                holder.dataAbnormalLayout.setVisibility(View.VISIBLE);
            } else {
                holder.dataAbnormalLayout.setVisibility(View.GONE);
            }
        }
        holder.dataAbnormalIcon.setVisibility(previewMode ? View.GONE : View.VISIBLE);
        if (previewMode) {
            holder.dataAbnormalText.setPadding(DisplayUtil.dip2px(context, 10), DisplayUtil.dip2px(context, 5), DisplayUtil.dip2px(context, 10), DisplayUtil.dip2px(context, 5));
            holder.dataAbnormalText.setBackgroundResource(R.drawable.border_big_danger_corner_risk);
            holder.dataAbnormalText.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.dataAbnormalText.setPadding(DisplayUtil.dip2px(context, 0), DisplayUtil.dip2px(context, 5), DisplayUtil.dip2px(context, 0), DisplayUtil.dip2px(context, 5));
            holder.dataAbnormalText.setBackground(null);
            holder.dataAbnormalText.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        holder.dataAbnormalIcon.setImageResource((!TextUtils.isEmpty(dataLists.get(position).getIs_data_normal()) && "1".equals(dataLists.get(position).getIs_data_normal())) ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
        holder.dataAbnormalLayout.setOnClickListener(v -> {
            toggleDataNormal(position, v);
        });

        //操作-密封泄漏
        if (previewMode) {
            holder.sealLeakLayout.setVisibility(!TextUtils.isEmpty(dataLists.get(position).getIs_leakage()) && "1".equals(dataLists.get(position).getIs_leakage()) ? View.VISIBLE : View.GONE);
        } else {
            if (checkBean != null && !TextUtils.isEmpty(checkBean.getIs_leakage()) && "1".equals(checkBean.getIs_leakage())) {
                holder.sealLeakLayout.setVisibility(View.VISIBLE);
            } else {
                holder.sealLeakLayout.setVisibility(View.GONE);
            }
        }
        // This runs after the optimization, data-abnormal and leak layouts are set for this bind.
        if (holder.dataAbnormalLayout.getVisibility() != View.VISIBLE && holder.sealLeakLayout.getVisibility() != View.VISIBLE && holder.abnormalPhenomenonLayout.getVisibility() != View.VISIBLE && holder.optimizationLayout.getVisibility() != View.VISIBLE) {
            // The option row collapses only when all four options are hidden; if any one shows,
            // the row shows.
            holder.optionItemLayout.setVisibility(View.GONE);
        } else {
            holder.optionItemLayout.setVisibility(View.VISIBLE);
        }
        holder.sealLeakIcon.setVisibility(previewMode ? View.GONE : View.VISIBLE);
        if (previewMode) {
            holder.sealLeakText.setPadding(DisplayUtil.dip2px(context, 10), DisplayUtil.dip2px(context, 5), DisplayUtil.dip2px(context, 10), DisplayUtil.dip2px(context, 5));
            holder.sealLeakText.setBackgroundResource(R.drawable.background_risk_five);
            holder.sealLeakText.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.sealLeakText.setPadding(DisplayUtil.dip2px(context, 0), DisplayUtil.dip2px(context, 5), DisplayUtil.dip2px(context, 0), DisplayUtil.dip2px(context, 5));
            holder.sealLeakText.setBackground(null);
            holder.sealLeakText.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        // The leak tick image follows the row's leakage flag, as the other options do.
        holder.sealLeakIcon.setImageResource((!TextUtils.isEmpty(dataLists.get(position).getIs_leakage()) && "1".equals(dataLists.get(position).getIs_leakage())) ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);

        //取消内容
        if (!previewMode && checkBean != null && !TextUtils.isEmpty(checkBean.getCheck_type()) && "2".equals(checkBean.getCheck_type())
                && !TextUtils.isEmpty(dataLists.get(position).isIs_checked()) && "1".equals(dataLists.get(position).isIs_checked())
                && checkBean != null && !TextUtils.isEmpty(checkBean.getParameter_value())
                && !matchMeasure(checkBean.getParameter_value(), dataLists.get(position))) {
            // Shown only in edit mode, for a selected row of a check_type "2" item whose parameter
            // value is non-empty and falls outside this row's limits per matchMeasure. A
            // non-numeric parameter value makes matchMeasure throw during this bind.
            holder.cancelText.setVisibility(View.VISIBLE);
        } else {
            holder.cancelText.setVisibility(View.GONE);
        }
        if (!previewMode && checkBean != null && !TextUtils.isEmpty(checkBean.getCheck_type()) && "2".equals(checkBean.getCheck_type())
                && !TextUtils.isEmpty(dataLists.get(position).isIs_checked()) && "1".equals(dataLists.get(position).isIs_checked())
                && checkBean != null && !TextUtils.isEmpty(checkBean.getParameter_value())
                && !matchMeasure(checkBean.getParameter_value(), dataLists.get(position))) {
            holder.cancelText.setVisibility(View.VISIBLE);
        } else {
            holder.cancelText.setVisibility(View.GONE);
        }

        holder.sealLeakLayout.setOnClickListener(v -> {
            // toggleLeakage ignores clicks in preview mode and applies the leak guard.
            toggleLeakage(position, v);
        });

        holder.itemView.setOnClickListener(v -> {
            // Clicking the row itself toggles its selection, in edit mode only.
            onItemClicked(position, v);
        });
    }

    private void bindNoteList(OptionNodeAdapter2 noteAdapter, RecyclerView view, int position) {

    }

    /**
     * Callbacks for the hosting screen; OnChooseOptionNoteClick receives the row index from the
     * note footer, in edit mode only.
     */
    public interface ViewClickListener {
        void OnChooseOptionNoteClick(int position);
        void OnItemClick(int position);
    }

    /**
     * Holds every child view of one row, looked up once when the holder is created so binding only
     * sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        //父布局
        public LinearLayout parentLayout;
        //单选框
        public ImageView checkbox;
        //处置措施布局
        public LinearLayout measureLayout;
        //处置措施文本
        public TextView measureText;
        //可编辑的处置措施列表
        public RecyclerView editMeasureList;
        //分割线
        public View lineView;
        //备注列表
        public RecyclerView noteList;
        //上移图标
        public ImageView upIcon;
        //下移图标
        public ImageView downIcon;
        //操作项布局
        public LinearLayout optionItemLayout;
        //数据异常布局
        public LinearLayout dataAbnormalLayout;
        //数据异常图标
        public ImageView dataAbnormalIcon;
        //数据异常文本
        public TextView dataAbnormalText;
        //密封泄漏布局
        public LinearLayout sealLeakLayout;
        //密封泄漏图标
        public ImageView sealLeakIcon;
        //密封泄漏文本
        public TextView sealLeakText;
        //现象异常布局
        public LinearLayout abnormalPhenomenonLayout;
        //现象异常图标
        public ImageView abnormalPhenomenonIcon;
        //现象异常文本
        public TextView abnormalPhenomenonText;
        //调整优化布局
        public LinearLayout optimizationLayout;
        //调整优化图标
        public ImageView optimizationIcon;
        //调整优化文本
        public TextView optimizationText;
        //处置记录布局
        public LinearLayout disposalLayout;
        //处置记录时间
        public TextView disposalTimeText;
        //处置记录内容
        public TextView disposalContentText;
        //添加布局
        public LinearLayout footerAddLayout;
        //添加文本
        public TextView footerAddText;
        //序号1
        public TextView numOneText;
        //序号2
        public TextView numTwoText;
        //取消内容
        public TextView cancelText;

        /**
         * Each id must exist in item_disposal_measure_asbm. A missing one leaves its field null,
         * and the first bind that touches it throws NullPointerException.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.ll_parent);
            checkbox = itemView.findViewById(R.id.checkbox);
            measureLayout = itemView.findViewById(R.id.ll_measure);
            measureText = itemView.findViewById(R.id.tv_measure);
            editMeasureList = itemView.findViewById(R.id.rv_edit_measure);
            lineView = itemView.findViewById(R.id.view_line);
            noteList = itemView.findViewById(R.id.rv_disposal_measures_note);
            upIcon = itemView.findViewById(R.id.iv_up);
            downIcon = itemView.findViewById(R.id.iv_down);
            optionItemLayout = itemView.findViewById(R.id.ll_option_item);
            dataAbnormalLayout = itemView.findViewById(R.id.ll_data_abnormal);
            dataAbnormalIcon = itemView.findViewById(R.id.iv_data_abnormal);
            dataAbnormalText = itemView.findViewById(R.id.tv_data_abnormal);
            sealLeakLayout = itemView.findViewById(R.id.ll_seal_point_leak);
            sealLeakIcon = itemView.findViewById(R.id.iv_seal_point_leak);
            sealLeakText = itemView.findViewById(R.id.tv_seal_point_leak);
            abnormalPhenomenonLayout = itemView.findViewById(R.id.ll_abnormal_phenomenon);
            abnormalPhenomenonIcon = itemView.findViewById(R.id.iv_abnormal_phenomenon);
            abnormalPhenomenonText = itemView.findViewById(R.id.tv_abnormal_phenomenon);
            optimizationLayout = itemView.findViewById(R.id.ll_adjust_optimization);
            optimizationIcon = itemView.findViewById(R.id.iv_adjust_optimization);
            optimizationText = itemView.findViewById(R.id.tv_adjust_optimization);
            disposalLayout = itemView.findViewById(R.id.ll_disposal_measures);
            disposalTimeText = itemView.findViewById(R.id.tv_disposal_measures_time);
            disposalContentText = itemView.findViewById(R.id.tv_disposal_measures_content);
            footerAddLayout = itemView.findViewById(R.id.ll_footer_add_item);
            footerAddText = itemView.findViewById(R.id.tv_footer_add_item);
            numOneText = itemView.findViewById(R.id.tv_num_one);
            numTwoText = itemView.findViewById(R.id.tv_num_two);
            cancelText = itemView.findViewById(R.id.tv_cancel);
        }
    }
}
