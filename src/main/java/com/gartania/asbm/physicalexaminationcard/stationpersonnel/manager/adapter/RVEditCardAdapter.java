/*
 * Binds a list of check-card items to expandable RecyclerView rows. Each row shows a check item's
 * title and content, device readings with a normal or abnormal status, switches for abnormal
 * result, abnormal phenomenon, leakage and optimization, and buttons for on-site disposal and
 * hazard reporting. The constructor stores the caller's list, and in edit mode 1 it first marks
 * every item as leakage-checked. onBindViewHolder reads one CheckBean and sets visibility, text,
 * colour and click handlers from its fields. User actions either change a field on that bean and
 * call notifyItemChanged so the row is redrawn from it, or pass postType, the position and this
 * adapter to the MainPostPhysicalListener.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicaCotentlListModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.dialog.RiskCheckCardHintDialog;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.PhysicalExaminationCardPostListFragment;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.MainPostPhysicalListener;

import java.util.List;

/**
 * Row state lives only in the CheckBean objects of dataLists. No handler keeps state in a view, so
 * a recycled holder always shows whatever the bean says after the next bind.
 */
public class RVEditCardAdapter extends RecyclerView.Adapter<RVEditCardAdapter.ViewHolder> {
    private Context context;
    /**
     * The constructor stores the caller's reference, so edits made here change the caller's beans.
     * A null list gives an item count of zero.
     */
    public List<PhysicaCotentlListModel.DataBean.CheckBean> dataLists;//列表数据
    private MainPostPhysicalListener listener;
    /**
     * Scratch drawable refilled during every bind for the disposal and report buttons. Its value
     * is never read across rows.
     */
    private Drawable dr;
    /**
     * Stays -1 only if the constructor is bypassed. It is never used in layout decisions and is
     * only forwarded unchanged to each listener callback.
     */
    private int postType = -1;
    /**
     * The value 1 does three things: it ticks every leakage check at construction, it shows
     * parameter_display "2" readings unmasked, and it makes onParamsClick ignore taps on those
     * same items.
     */
    private int editMode;
    /**
     * Only "2" selects the alternate sort badge and top-bar colour. Null, empty or any other value
     * uses the default pair.
     */
    private String pageType;
    public RVEditCardAdapter(Context context, int postType,int editMode,String pageType, List<PhysicaCotentlListModel.DataBean.CheckBean> dataLists, MainPostPhysicalListener listener) {
        this.context = context;
        this.postType = postType;
        this.editMode = editMode;
        this.pageType = pageType;
        // In edit mode 1, every item's is_leakage_check is set to "1" before the list is stored,
        // so each row's leakage icon starts ticked. The beans are changed in place in the caller's
        // list. A null or empty list skips the loop.
        if(dataLists != null && !dataLists.isEmpty() && editMode == 1){
            for (int i = 0; i < dataLists.size(); i++) {
                dataLists.get(i).setIs_leakage_check("1");//编辑模式设置选中
            }
        }
        this.dataLists = dataLists;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Null-safe count: a null list gives 0 rows, so onBindViewHolder is never called with a
        // null list.
        return dataLists != null ? dataLists.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        //控制所有的布局隐藏显示
        holder.tvDeductionPointsDes.setVisibility(View.GONE);
        // Holders are recycled, so each bind resets every view it touches. These deduction, veto
        // and stop-rectification rows are hidden on every bind, and nothing in this adapter makes
        // them visible.
        holder.tvDeductionPoints.setVisibility(View.GONE);
        holder.rlDeductionPoints.setVisibility(View.GONE);
        holder.rlVetoItem.setVisibility(View.GONE);
        holder.rlStopRectification.setVisibility(View.GONE);
        // The sort number is 1-based: position 0 shows "1" and position 4 shows "5".
        holder.tvSort.setText(String.valueOf(i + 1));
        // The isEmpty check is redundant with equals but keeps null pageType on the default branch
        // either way.
        if (!TextUtils.isEmpty(pageType) && ("2").equals(pageType)) {
            holder.tvSort.setBackground(context.getResources().getDrawable(R.drawable.bg_inspection_sort));
            holder.viewTop.setBackgroundColor(context.getResources().getColor(R.color.color_ACABFF));
        } else {
            holder.tvSort.setBackground(context.getResources().getDrawable(R.drawable.bg_check_card_sort));
            holder.viewTop.setBackgroundColor(context.getResources().getColor(R.color.color_89E7C6));
        }
        holder.tvCheckTitle.setText(dataLists.get(i).getItem());
        // Content is shown as-is when point_type is "1" or empty, and is replaced by the secret
        // string for any other point_type. Empty content shows the short-crossbar placeholder
        // whatever point_type is.
        if (!TextUtils.isEmpty(dataLists.get(i).getContent())) {
            if (!TextUtils.isEmpty(dataLists.get(i).getPoint_type())) {
                if ("1".equals(dataLists.get(i).getPoint_type())) {
                    holder.tvCheckContent.setText(dataLists.get(i).getContent());
                } else {
                    holder.tvCheckContent.setText(context.getResources().getString(R.string.secret));
                }
            } else {
                holder.tvCheckContent.setText(dataLists.get(i).getContent());
            }
        } else {
            holder.tvCheckContent.setText(context.getResources().getString(R.string.short_crossbar));
        }

        // These risk, photo and voice views are hidden again in both can_edit branches below, so
        // they stay hidden for every row.
        holder.rlLookRisk.setVisibility(View.GONE);
        holder.rvPhoto.setVisibility(View.GONE);
        holder.tvOtherSecurityMeasures.setVisibility(View.GONE);
        holder.rvVoice.setVisibility(View.GONE);
        // Html.fromHtml renders the leading asterisk in red in front of the on-site confirmation
        // and leakage labels.
        holder.tvOnSiteConfirmation.setText(Html.fromHtml("<font color=\"#E02020\">*</font>现场确认"));
        holder.tvLeak.setText(Html.fromHtml("<font color=\"#E02020\">*</font>密封点是否泄漏"));
        // check_type "2" turns the row into a device point: the index, index type, point name and
        // reading rows and the on-site entry row are shown, and the plain check-result row is
        // hidden. Any other check_type, including null, does the reverse in the else branch.
        if (!TextUtils.isEmpty(dataLists.get(i).getCheck_type()) && "2".equals(dataLists.get(i).getCheck_type())) { //设备
            //设备点
            holder.tvIndexDes.setVisibility(View.VISIBLE);
            holder.tvIndex.setVisibility(View.VISIBLE);
            holder.tvIndexTypeDes.setVisibility(View.VISIBLE);
            holder.tvIndexType.setVisibility(View.VISIBLE);
            holder.tvPointNameDes.setVisibility(View.VISIBLE);
            holder.tvPointName.setVisibility(View.VISIBLE);
            holder.tvRunDateDes.setVisibility(View.VISIBLE);
            holder.tvRunDate.setVisibility(View.VISIBLE);
            // The colour is reset here because the status branches below may turn it green or red,
            // and a recycled view would otherwise keep the previous row's colour.
            holder.tvRunDate.setTextColor(context.getResources().getColor(R.color.color_333333));
            holder.rlOnSiteConfirmation.setVisibility(View.VISIBLE);
            holder.rlCheckResult.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(dataLists.get(i).getValue())) {
                if (!TextUtils.isEmpty(dataLists.get(i).getParameter_display())) {
                    // The reading is masked when parameter_display is "1" in any mode, or "2"
                    // outside edit mode 1. So "2" readings are visible only in edit mode 1, and
                    // "1" readings never are.
                    if ("1".equals(dataLists.get(i).getParameter_display()) || (editMode != 1 && "2".equals(dataLists.get(i).getParameter_display()))) {
                        holder.tvRunDate.setText(context.getResources().getString(R.string.secret));
                    } else {
                        if (!TextUtils.isEmpty(dataLists.get(i).getUnit())) {
                            // A value of "-" is shown bare, with neither the unit nor a status
                            // suffix.
                            if ("-".equals(dataLists.get(i).getValue())) {
                                holder.tvRunDate.setText(dataLists.get(i).getValue());
                            } else {
                                if (!TextUtils.isEmpty(dataLists.get(i).getValue_status())) {
                                    // Example: value "35", unit "MPa" and status "正常" show "35MPa
                                    // | 正常" in green. Any other non-empty status shows "35MPa |
                                    // 异常" in red. An empty status shows "35MPa" in the default
                                    // colour.
                                    if ("正常".equals(dataLists.get(i).getValue_status())) {
                                        holder.tvRunDate.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
                                        holder.tvRunDate.setText(dataLists.get(i).getValue() + dataLists.get(i).getUnit() + " | " + "正常");
                                    } else {
                                        holder.tvRunDate.setTextColor(context.getResources().getColor(R.color.color_D9001B));
                                        holder.tvRunDate.setText(dataLists.get(i).getValue() + dataLists.get(i).getUnit() + " | " + "异常");
                                    }
                                } else {
                                    holder.tvRunDate.setText(dataLists.get(i).getValue() + dataLists.get(i).getUnit());
                                }
                            }
                        } else {
                            // Without a unit, the raw value is shown with no status suffix even
                            // when value_status is set.
                            holder.tvRunDate.setText(dataLists.get(i).getValue());
                        }
                    }
                } else {
                    holder.tvRunDate.setText(dataLists.get(i).getValue());
                }
            } else {
                holder.tvRunDate.setText(context.getResources().getString(R.string.short_crossbar));
            }

            // The text is set to an empty string rather than skipped, so a recycled holder does
            // not keep the previous row's unit.
            if (!TextUtils.isEmpty(dataLists.get(i).getUnit())) {
                holder.tvConfirmationUnit.setText(dataLists.get(i).getUnit());
            } else {
                holder.tvConfirmationUnit.setText("");
            }
            //参数录入
            holder.etOnSiteConfirmation.setClickable(true);
            // The field is re-enabled and given its hint and bordered background on every bind.
            // The can_edit "0" branch below disables it, and the same holder may next show an
            // editable row.
            holder.etOnSiteConfirmation.setFocusable(true);
            holder.etOnSiteConfirmation.setEnabled(true);
            holder.etOnSiteConfirmation.setHint("请输入");
            holder.etOnSiteConfirmation.setBackground(context.getResources().getDrawable(R.drawable.corners_button_gray_line_radio_4));
            if (!TextUtils.isEmpty(dataLists.get(i).getParameter_value())) {
                holder.etOnSiteConfirmation.setText(dataLists.get(i).getParameter_value());
            } else {
                holder.etOnSiteConfirmation.setText("");
            }
            // Taps go to onParamsClick with this bind's position. That method decides whether to
            // forward them to the listener.
            holder.etOnSiteConfirmation.setOnClickListener(view -> onParamsClick(i, view));
            if (!TextUtils.isEmpty(dataLists.get(i).getParameter_display())) {
                // The status label is blank for masked readings, using the same masking rule as
                // the reading above so that status never reveals a hidden value.
                if ("1".equals(dataLists.get(i).getParameter_display()) || (editMode != 1 && "2".equals(dataLists.get(i).getParameter_display()))) {
                    holder.tvConfirmationUnitStatus.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
                    holder.tvConfirmationUnitStatus.setText("");
                } else {
                    if (!TextUtils.isEmpty(dataLists.get(i).getParameter_value())) {
                        // matchRange is given the entered value and the item's parameter list and
                        // returns an index. The index is used below only if it is above -1 and
                        // inside that list.
                        int positon = PhysicalExaminationCardPostListFragment.matchRange(dataLists.get(i).getParameter_value(), dataLists.get(i).getParameters());
                        // Abnormal is shown only when is_select_stop_device is "0" and the index
                        // is valid. For example, index 1 in a 3-element parameters list whose
                        // element 1 has alert type name X shows "异常(X)" in red, or plain "异常" if
                        // that name is empty. Every other case, such as index -1, an index past
                        // the list end, a null list or is_select_stop_device not "0", shows "正常"
                        // in green.
                        if (!TextUtils.isEmpty(dataLists.get(i).getIs_select_stop_device()) && "0".equals(dataLists.get(i).getIs_select_stop_device()) && positon > -1 && dataLists.get(i).getParameters() != null && dataLists.get(i).getParameters().size() > positon) {
                            if (!TextUtils.isEmpty(dataLists.get(i).getParameters().get(positon).getAlert_type_name())) {
                                holder.tvConfirmationUnitStatus.setText("异常(" + dataLists.get(i).getParameters().get(positon).getAlert_type_name() + ")");
                                holder.tvConfirmationUnitStatus.setTextColor(context.getResources().getColor(R.color.color_D9001B));
                            } else {
                                holder.tvConfirmationUnitStatus.setText("异常");
                                holder.tvConfirmationUnitStatus.setTextColor(context.getResources().getColor(R.color.color_D9001B));
                            }
                        } else {
                            holder.tvConfirmationUnitStatus.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
                            holder.tvConfirmationUnitStatus.setText("正常");
                        }
                    } else {
                        // No entered value means no status text. The colour is still set green so
                        // the next entry starts from the normal colour.
                        holder.tvConfirmationUnitStatus.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
                        holder.tvConfirmationUnitStatus.setText("");
                    }
                }
            } else {
                holder.tvConfirmationUnitStatus.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
                holder.tvConfirmationUnitStatus.setText("");
            }
        } else {
            // Non-device rows hide every device field and show only the plain result row. The
            // entry field's click handler is not touched here, but its row is hidden.
            holder.tvIndexDes.setVisibility(View.GONE);
            holder.tvIndex.setVisibility(View.GONE);
            holder.tvIndexTypeDes.setVisibility(View.GONE);
            holder.tvIndexType.setVisibility(View.GONE);
            holder.tvPointNameDes.setVisibility(View.GONE);
            holder.tvPointName.setVisibility(View.GONE);
            holder.tvRunDateDes.setVisibility(View.GONE);
            holder.tvRunDate.setVisibility(View.GONE);
            holder.rlOnSiteConfirmation.setVisibility(View.GONE);
            holder.rlCheckResult.setVisibility(View.VISIBLE);
        }

        // This branch needs all three: is_normal equal to 1, is_leakage "0" and
        // is_abnormal_phenomenon "0". A null or other value in either string field sends the item
        // to the else branch. Here the option row appears only when is_optimize is "1", and the
        // report button then hides. Otherwise the report button shows without the option row.
        if (dataLists.get(i).getIs_normal() == 1 &&
                (!TextUtils.isEmpty(dataLists.get(i).getIs_leakage()) && "0".equals(dataLists.get(i).getIs_leakage())) &&
                (!TextUtils.isEmpty(dataLists.get(i).getIs_abnormal_phenomenon()) && "0".equals(dataLists.get(i).getIs_abnormal_phenomenon()))) {
            //处置措施
            if (!TextUtils.isEmpty(dataLists.get(i).getIs_optimize()) && "1".equals(dataLists.get(i).getIs_optimize())) {
                holder.llOption.setVisibility(View.VISIBLE);
                holder.llReportRisk.setVisibility(View.GONE);
            } else {
                holder.llOption.setVisibility(View.GONE);
                holder.llReportRisk.setVisibility(View.VISIBLE);
            }
        } else {
            // Any abnormal signal shows the option row. The report button is hidden only for a
            // device point with is_leakage "0", is_abnormal_phenomenon "0" and is_optimize "1". So
            // a device item marked abnormal only through is_normal can still hide it.
            holder.llOption.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(dataLists.get(i).getCheck_type()) && "2".equals(dataLists.get(i).getCheck_type()) &&
                    ((!TextUtils.isEmpty(dataLists.get(i).getIs_leakage()) && "0".equals(dataLists.get(i).getIs_leakage())
                            && (!TextUtils.isEmpty(dataLists.get(i).getIs_abnormal_phenomenon()) && "0".equals(dataLists.get(i).getIs_abnormal_phenomenon())))) &&
                    !TextUtils.isEmpty(dataLists.get(i).getIs_optimize()) && "1".equals(dataLists.get(i).getIs_optimize())) {
                holder.llReportRisk.setVisibility(View.GONE);
            } else {
                holder.llReportRisk.setVisibility(View.VISIBLE);
            }
        }

        //是否密封点
        if (!TextUtils.isEmpty(dataLists.get(i).getIs_sealed_point()) && "1".equals(dataLists.get(i).getIs_sealed_point())) {
            // The leakage row shows only when is_sealed_point is "1". Null or any other value
            // hides it, while its switch and icon are still bound below.
            holder.rlLeak.setVisibility(View.VISIBLE);
        } else {
            holder.rlLeak.setVisibility(View.GONE);
        }

        // can_edit "0" locks the row: the entry field is disabled, given no hint and a read-only
        // background, and all four toggle rows plus llOption are hidden. This runs after the
        // llOption choice above, so it overrides that choice. Any other can_edit, including empty,
        // keeps that choice and shows all four toggle rows.
        if (!TextUtils.isEmpty(dataLists.get(i).getCan_edit()) && "0".equals(dataLists.get(i).getCan_edit())) {
            //不可编辑
            holder.etOnSiteConfirmation.setClickable(false);
            holder.etOnSiteConfirmation.setFocusable(false);
            holder.etOnSiteConfirmation.setEnabled(false);
            holder.etOnSiteConfirmation.setHint("");
            holder.etOnSiteConfirmation.setBackground(context.getResources().getDrawable(R.drawable.bg_inspection_devices_temptrue));
            holder.rlSwitchCheck.setVisibility(View.GONE);
            holder.rlAbnormalPhenomenonCheck.setVisibility(View.GONE);
            holder.rlLeakSwitch.setVisibility(View.GONE);
            holder.rlAdjustOptimizationCheck.setVisibility(View.GONE);
            holder.rlLookRisk.setVisibility(View.GONE);
            holder.rvPhoto.setVisibility(View.GONE);
            holder.tvOtherSecurityMeasures.setVisibility(View.GONE);
            holder.rvVoice.setVisibility(View.GONE);
            holder.llOption.setVisibility(View.GONE);
        } else {
            holder.rlLookRisk.setVisibility(View.GONE);
            holder.rvPhoto.setVisibility(View.GONE);
            holder.tvOtherSecurityMeasures.setVisibility(View.GONE);
            holder.rvVoice.setVisibility(View.GONE);
            holder.rlSwitchCheck.setVisibility(View.VISIBLE);
            holder.rlAbnormalPhenomenonCheck.setVisibility(View.VISIBLE);
            holder.rlLeakSwitch.setVisibility(View.VISIBLE);
            holder.rlAdjustOptimizationCheck.setVisibility(View.VISIBLE);
        }

        // The switch reads "on means abnormal": is_normal 1 leaves it off with a green "正常", and
        // any other int, such as 0, turns it on with a red "异常".
        if (dataLists.get(i).getIs_normal() == 1) {
            holder.switchCheckContent.setChecked(false);
            holder.tvCheckNormal.setText("正常");
            holder.tvCheckNormal.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
        } else {
            holder.switchCheckContent.setChecked(true);
            holder.tvCheckNormal.setText("异常");
            holder.tvCheckNormal.setTextColor(context.getResources().getColor(R.color.color_D9001B));
        }
        // A listener from an earlier bind may still be attached when setChecked runs above.
        // onNormalChecked drops calls where the switch is not pressed, so setChecked from a bind
        // never writes to the bean.
        holder.switchCheckContent.setOnCheckedChangeListener((compoundButton, b) -> onNormalChecked(i, compoundButton, b));
        //处置按钮颜色加载
        boolean measureResult = false;
        // Disposal counts as done if any measure has is_checked "1", if there is at least one
        // scene picture, or if the scene description is non-empty. The loop stops at the first
        // checked measure, and a null measure list counts as none checked.
        if (dataLists.get(i).getMeasure_arr() != null) {
            for (int t = 0; t < dataLists.get(i).getMeasure_arr().size(); t++) {
                if (!TextUtils.isEmpty(dataLists.get(i).getMeasure_arr().get(t).isIs_checked()) && "1".equals(dataLists.get(i).getMeasure_arr().get(t).isIs_checked())) {
                    measureResult = true;
                    break;
                }
            }
        }
        if (measureResult || (dataLists.get(i).getScene_pic() != null && dataLists.get(i).getScene_pic().size() > 0) || !TextUtils.isEmpty(dataLists.get(i).getScene_desc())) {
            //已处置
            dr = context.getResources().getDrawable(R.mipmap.ic_inspection_report_checked);
            // setCompoundDrawables uses a drawable's bounds as they are, so the bounds are set to
            // the drawable's minimum size first. In this done branch the icon is then left off and
            // only text and background change.
            dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());
            holder.tvOnSiteDisposal.setTextColor(context.getResources().getColor(R.color.color_F97D03));
            holder.tvOnSiteDisposal.setText("现场已处置");
            holder.tvOnSiteDisposal.setCompoundDrawables(null, null, null, null);
            holder.llOnSiteDisposal.setBackground(context.getResources().getDrawable(R.drawable.bg_inspection_on_site_disposal_gray));
        } else {
            //未处置
            dr = context.getResources().getDrawable(R.mipmap.ic_inspection_on_site_disposal);
            // In the not-done branch the button shows the disposal icon on the left with white
            // text on the active background.
            dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());
            holder.tvOnSiteDisposal.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvOnSiteDisposal.setText("现场处置");
            holder.tvOnSiteDisposal.setCompoundDrawables(dr, null, null, null);
            holder.llOnSiteDisposal.setBackground(context.getResources().getDrawable(R.drawable.bg_inspection_on_site_disposal));
        }

        //提报按钮颜色加载
        if (1 == dataLists.get(i).getIs_not_need()) {
            //无需提报
            dr = context.getResources().getDrawable(R.mipmap.ic_inspection_report_checked);
            // is_not_need 1 takes priority over reform_deadline, so the button shows "无需提报" even
            // when a deadline is set. onReportRiskClick ignores taps in this state.
            dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());
            holder.tvReportRisk.setTextColor(context.getResources().getColor(R.color.color_0F7FEE));
            holder.tvReportRisk.setText("无需提报");
            holder.ivOption.setImageResource(R.mipmap.ic_option_down_blue);
            holder.tvReportRisk.setCompoundDrawables(null, null, null, null);
            holder.llReportRisk.setBackground(context.getResources().getDrawable(R.drawable.bg_inspection_on_site_disposal_blue));
        } else {
            // A non-empty reform_deadline is the only field this bind reads to decide that a
            // hazard was already reported.
            if (!TextUtils.isEmpty(dataLists.get(i).getReform_deadline())) {
                //已提报
                dr = context.getResources().getDrawable(R.mipmap.ic_inspection_report_checked);
                // The reported state uses blue text, a blue down arrow and no left icon, like the
                // no-need state, so only the text tells the two apart.
                dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());
                holder.tvReportRisk.setTextColor(context.getResources().getColor(R.color.color_0F7FEE));
                holder.tvReportRisk.setText("隐患已提报");
                holder.tvReportRisk.setCompoundDrawables(null, null, null, null);
                holder.ivOption.setImageResource(R.mipmap.ic_option_down_blue);
                holder.llReportRisk.setBackground(context.getResources().getDrawable(R.drawable.bg_inspection_on_site_disposal_blue));
            } else {
                //未提报
                dr = context.getResources().getDrawable(R.mipmap.ic_inspection_report_risk);
                // Only the not-yet-reported state keeps a left icon, with white text and a white
                // arrow on the report background.
                dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());
                holder.tvReportRisk.setTextColor(context.getResources().getColor(R.color.white));
                holder.tvReportRisk.setText("提报隐患");
                holder.tvReportRisk.setCompoundDrawables(dr, null, null, null);
                holder.ivOption.setImageResource(R.mipmap.ic_option_down_white);
                holder.llReportRisk.setBackground(context.getResources().getDrawable(R.drawable.bg_inspection_report_risk));
            }
        }

        // The arrow and the bottom section follow the bean's expanded flag, which toggleExpanded
        // flips and then rebinds.
        if (dataLists.get(i).getExpanded()) {
            holder.threeImage.setImageResource(R.mipmap.ic_emergency_up);
            holder.llBottom.setVisibility(View.VISIBLE);
        } else {
            holder.threeImage.setImageResource(R.mipmap.ic_emergency_down);
            holder.llBottom.setVisibility(View.GONE);
        }

        // Each handler captures this bind's position i. Every change made through these handlers
        // ends in notifyItemChanged, which rebinds the row and sets fresh handlers.
        holder.llTop.setOnClickListener(view -> toggleExpanded(i, view));
        holder.llOnSiteDisposal.setOnClickListener(view -> onSiteDisposalClick(i, view));
        holder.llReportRisk.setOnClickListener(view -> onReportRiskClick(i, view));
        // The option area passes the holder's llReportRisk view to the listener, where a tap on
        // llReportRisk itself passes null. Unlike that tap, it does not check is_not_need.
        holder.rlOption.setOnClickListener(view -> onReportClick(holder, i, view));

        // The point name, index name and device point name fall back to the short-crossbar
        // placeholder when empty. They are filled even for non-device rows, where these views are
        // hidden.
        if (!TextUtils.isEmpty(dataLists.get(i).getPoint_name())) {
            holder.tvIndex.setText(dataLists.get(i).getPoint_name());
        } else {
            holder.tvIndex.setText(context.getResources().getString(R.string.short_crossbar));
        }

        if (!TextUtils.isEmpty(dataLists.get(i).getIndex_name())) {
            holder.tvIndexType.setText(dataLists.get(i).getIndex_name());
        } else {
            holder.tvIndexType.setText(context.getResources().getString(R.string.short_crossbar));
        }

        if (!TextUtils.isEmpty(dataLists.get(i).getDevice_point_name())) {
            holder.tvPointName.setText(dataLists.get(i).getDevice_point_name());
        } else {
            holder.tvPointName.setText(context.getResources().getString(R.string.short_crossbar));
        }

        // Only "1" turns the abnormal-phenomenon switch on with a red "是". Null or any other value
        // shows a green "否".
        if (!TextUtils.isEmpty(dataLists.get(i).getIs_abnormal_phenomenon()) && "1".equals(dataLists.get(i).getIs_abnormal_phenomenon())) {
            holder.switchAbnormalPhenomenon.setChecked(true);
            holder.tvAbnormalPhenomenonStatus.setText("是");
            holder.tvAbnormalPhenomenonStatus.setTextColor(context.getResources().getColor(R.color.color_D9001B));
        } else {
            holder.switchAbnormalPhenomenon.setChecked(false);
            holder.tvAbnormalPhenomenonStatus.setText("否");
            holder.tvAbnormalPhenomenonStatus.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
        }
        // The listener is attached after setChecked, and onAbnormalChecked ignores unpressed
        // calls, so the value set above is not written back.
        holder.switchAbnormalPhenomenon.setOnCheckedChangeListener((compoundButton, b) -> onAbnormalChecked(i, compoundButton, b));

        // The leak switch and its label follow is_leakage with the same rule: "1" is red "是",
        // anything else is green "否".
        if (!TextUtils.isEmpty(dataLists.get(i).getIs_leakage()) && "1".equals(dataLists.get(i).getIs_leakage())) {
            holder.switchLeak.setChecked(true);
            holder.tvLeakStatus.setText("是");
            holder.tvLeakStatus.setTextColor(context.getResources().getColor(R.color.color_D9001B));
        } else {
            holder.switchLeak.setChecked(false);
            holder.tvLeakStatus.setText("否");
            holder.tvLeakStatus.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
        }

        // The tick icon follows is_leakage_check, which the constructor sets in edit mode 1, the
        // icon and label toggle, and the leak switch overwrites.
        holder.ivLeak.setImageResource(!TextUtils.isEmpty(dataLists.get(i).getIs_leakage_check()) && "1".equals(dataLists.get(i).getIs_leakage_check()) ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
        holder.ivLeak.setOnClickListener(view -> toggleLeakageCheck(i, view));
        // Tapping the label flips the same flag as tapping the icon.
        holder.tvLeak.setOnClickListener(view -> toggleLeakageCheckItem(i, view));
        // onLeakageChecked also overwrites is_leakage_check, so moving the switch changes the tick
        // icon too.
        holder.switchLeak.setOnCheckedChangeListener((compoundButton, b) -> onLeakageChecked(i, compoundButton, b));

        // For optimization, "是" is shown in red and "否" in green, the same colours as the other
        // yes/no switches.
        if (!TextUtils.isEmpty(dataLists.get(i).getIs_optimize()) && "1".equals(dataLists.get(i).getIs_optimize())) {
            holder.switchAdjustOptimization.setChecked(true);
            holder.tvAdjustOptimizationStatus.setText("是");
            holder.tvAdjustOptimizationStatus.setTextColor(context.getResources().getColor(R.color.color_D9001B));
        } else {
            holder.switchAdjustOptimization.setChecked(false);
            holder.tvAdjustOptimizationStatus.setText("否");
            holder.tvAdjustOptimizationStatus.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
        }
        holder.switchAdjustOptimization.setOnCheckedChangeListener((compoundButton, b) -> onOptimizeChecked(i, compoundButton, b));

        // tvIndex visibility was set in the check_type branch above, so the refresh link shows
        // only on device-point rows.
        holder.tvRefresh.setVisibility(holder.tvIndex.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        holder.tvRefresh.setText(Html.fromHtml("<font color=\"#E27A72\"><u>刷新数据</u></font>"));
        holder.tvRefresh.setOnClickListener(view -> onRefreshClick(i, view));
        // Only usestatus "2" shows the hint icon, which opens the stop-state dialog when tapped.
        if (!TextUtils.isEmpty(dataLists.get(i).getUsestatus()) && "2".equals(dataLists.get(i).getUsestatus())) {
            holder.ivHint.setVisibility(View.VISIBLE);
        } else {
            holder.ivHint.setVisibility(View.GONE);
        }
        holder.llDeviceMaintenance.setVisibility(View.GONE);

        if (holder.ivHint.getVisibility() == View.VISIBLE) {
            // The title gets 25 dp of right padding only while the hint icon is visible, and 0
            // otherwise. Top and bottom stay at 2 dp in both cases, converted through
            // DisplayUtil.dip2px.
            holder.tvCheckTitle.setPadding(0, DisplayUtil.dip2px(context, 2), DisplayUtil.dip2px(context, 25), DisplayUtil.dip2px(context, 2));
        } else {
            holder.tvCheckTitle.setPadding(0, DisplayUtil.dip2px(context, 2), 0, DisplayUtil.dip2px(context, 2));
        }
        holder.ivHint.setOnClickListener(view -> onHintClick(view));

        // These alarm, disposal-note and disposal-measure sections are hidden on every bind, and
        // nothing in this adapter shows them.
        holder.llAlarmLevel.setVisibility(View.GONE);
        holder.llDisposalNote.setVisibility(View.GONE);
        holder.rvOptionNode.setVisibility(View.GONE);
        holder.llDisposalMeasures.setVisibility(View.GONE);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The item is inflated against the parent with attachToRoot false, so it gets the parent's
        // layout params while RecyclerView does the attaching. The view type argument is not used,
        // so every row uses this one layout.
        View headerView = LayoutInflater.from(context).inflate(R.layout.item_post_card_physical_examination_asbm, viewGroup, false);

        return new ViewHolder(headerView);
    }

    /**
     * Looks up every child view once per inflated item, so each bind reuses the stored references
     * instead of calling findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvCheckTitle, tvCheckContent;
        public Switch switchCheckContent;
        public ImageView ivHint;
        public View viewTop;
        public TextView tvSort;
        public LinearLayout llTop;
        public LinearLayout llBottom;
        public ImageView threeImage;

        public LinearLayout llOnSiteDisposal;
        public TextView tvOnSiteDisposal;
        public LinearLayout llReportRisk;
        public TextView tvReportRisk;
        public View viewOption;
        public RelativeLayout rlOption;
        public ImageView ivOption;
        public TextView tvRunDateDes, tvRunDate;
        public TextView tvRefresh;
        public RelativeLayout rlOnSiteConfirmation, rlCheckResult;
        public LinearLayout llOption;

        public TextView tvCheckNormal, tvOnSiteConfirmation;
        public RelativeLayout rlSwitchCheck;
        /**
         * etOnSiteConfirmation is held as a TextView, so only TextView methods such as setText,
         * setHint and setEnabled are called on it.
         */
        public TextView tvConfirmationUnitStatus, etOnSiteConfirmation, tvConfirmationUnit;

        public LinearLayout llDeviceMaintenance, llArrivalTime, llArrivalPerson, llReportTime, llReportSign;
        public TextView tvArrivalTimeDes, tvArrivalTime, tvArrivalPersonDes, tvArrivalPerson, tvReportTimeDes, tvReportTime, tvReportSignDes;
        public ImageView ivSign;

        public RelativeLayout rlLookRisk;
        public TextView tvLookRisk, tvOtherSecurityMeasures;
        public RecyclerView rvPhoto, rvVoice;

        public TextView tvDeductionPointsDes, tvDeductionPoints, tvDeductionPointsTitle, tvDeductionPointsValue, tvDeductionPointsUnit;
        public RelativeLayout rlDeductionPoints, rlDeductionPointsUnit;
        public ImageView ivDeductionPointsUnit;

        public RelativeLayout rlVetoItem;
        public TextView tvVetoItemTitle, tvVetoItem;

        public RelativeLayout rlStopRectification;
        public RelativeLayout rlStopRectificationUnit;
        public TextView tvStopRectificationValue;
        public ImageView ivStopRectification;

        public TextView tvIndexDes, tvIndexTypeDes, tvPointNameDes, tvIndex, tvIndexType, tvPointName;
        public RelativeLayout rlAbnormalPhenomenon;
        public TextView tvAbnormalPhenomenonDes;
        public RelativeLayout rlAbnormalPhenomenonCheck;
        public Switch switchAbnormalPhenomenon;
        public TextView tvAbnormalPhenomenonStatus;
        public RelativeLayout rlLeak;
        public ImageView ivLeak;
        public TextView tvLeak;
        public RelativeLayout rlLeakSwitch;
        public Switch switchLeak;
        public TextView tvLeakStatus;
        public RelativeLayout rlAdjustOptimization;
        public TextView tvAdjustOptimizationDes;
        public RelativeLayout rlAdjustOptimizationCheck;
        public Switch switchAdjustOptimization;
        public TextView tvAdjustOptimizationStatus;

        public LinearLayout llAlarmLevel;
        public TextView tvAlarmLevelDes, tvAlarmLevel, tvDangerResultDes, tvDangerResult;
        public LinearLayout llDisposalNote;
        public ImageView ivDisposalNote;
        public RecyclerView rvOptionNode;
        public LinearLayout llDisposalMeasures;
        public TextView tvDisposalMeasuresDes,tvDisposalMeasures;
        public RecyclerView rvDisposalMeasures;

        public ViewHolder(View itemView) {
            // The ids must exist in item_post_card_physical_examination_asbm. A missing id leaves
            // its field null, and the first bind that uses that field would then fail.
            super(itemView);
            tvCheckTitle = (TextView) itemView.findViewById(R.id.tv_check_title); //检查项名称
            ivHint = (ImageView) itemView.findViewById(R.id.iv_hint); //停机提示
            tvCheckContent = (TextView) itemView.findViewById(R.id.tv_check_content);  //检查项内容
            switchCheckContent = (Switch) itemView.findViewById(R.id.switch_check_content);  //检查结果开关
            viewTop = itemView.findViewById(R.id.view_top);
            tvSort = (TextView) itemView.findViewById(R.id.tv_sort);
            llTop = (LinearLayout) itemView.findViewById(R.id.ll_top);
            llBottom = (LinearLayout) itemView.findViewById(R.id.ll_bottom);
            threeImage = (ImageView) itemView.findViewById(R.id.three_image);
            llOnSiteDisposal = (LinearLayout) itemView.findViewById(R.id.ll_inspection_on_site_disposal);
            tvOnSiteDisposal = (TextView) itemView.findViewById(R.id.tv_inspection_on_site_disposal);
            llReportRisk = (LinearLayout) itemView.findViewById(R.id.ll_inspection_report_risk);
            tvReportRisk = (TextView) itemView.findViewById(R.id.tv_inspection_report_risk);
            viewOption = itemView.findViewById(R.id.view_option);
            rlOption = (RelativeLayout) itemView.findViewById(R.id.rl_option);
            ivOption = (ImageView) itemView.findViewById(R.id.iv_option);

            tvRunDateDes = (TextView) itemView.findViewById(R.id.tv_run_date_des);
            tvRefresh = (TextView) itemView.findViewById(R.id.tv_refresh);
            tvRunDate = (TextView) itemView.findViewById(R.id.tv_run_date);

            rlOnSiteConfirmation = (RelativeLayout) itemView.findViewById(R.id.rl_on_site_confirmation);
            rlCheckResult = (RelativeLayout) itemView.findViewById(R.id.rl_check_result);
            llOption = (LinearLayout) itemView.findViewById(R.id.ll_option);

            tvCheckNormal = (TextView) itemView.findViewById(R.id.tv_check_normal);
            tvOnSiteConfirmation = (TextView) itemView.findViewById(R.id.tv_on_site_confirmation);
            rlSwitchCheck = (RelativeLayout) itemView.findViewById(R.id.rl_switch_check);
            tvConfirmationUnitStatus = (TextView) itemView.findViewById(R.id.tv_on_site_confirmation_unt_status);
            etOnSiteConfirmation = (TextView) itemView.findViewById(R.id.et_on_site_confirmation);
            tvConfirmationUnit = (TextView) itemView.findViewById(R.id.tv_on_site_confirmation_unt);

            llDeviceMaintenance = (LinearLayout) itemView.findViewById(R.id.ll_device_maintenance);
            llArrivalTime = (LinearLayout) itemView.findViewById(R.id.ll_arrival_time);
            tvArrivalTimeDes = (TextView) itemView.findViewById(R.id.tv_arrival_time_des);
            tvArrivalTime = (TextView) itemView.findViewById(R.id.tv_arrival_time);

            llArrivalPerson = (LinearLayout) itemView.findViewById(R.id.ll_arrival_person);
            tvArrivalPersonDes = (TextView) itemView.findViewById(R.id.tv_arrival_person_des);
            tvArrivalPerson = (TextView) itemView.findViewById(R.id.tv_arrival_person);

            llReportTime = (LinearLayout) itemView.findViewById(R.id.ll_report_time);
            tvReportTimeDes = (TextView) itemView.findViewById(R.id.tv_report_time_des);
            tvReportTime = (TextView) itemView.findViewById(R.id.tv_report_time);

            llReportSign = (LinearLayout) itemView.findViewById(R.id.ll_report_sign);
            tvReportSignDes = (TextView) itemView.findViewById(R.id.tv_report_sign_des);
            ivSign = (ImageView) itemView.findViewById(R.id.iv_sign);

            rlLookRisk = (RelativeLayout) itemView.findViewById(R.id.rl_look_risk);
            tvLookRisk = (TextView) itemView.findViewById(R.id.tv_look_risk);
            rvPhoto = (RecyclerView) itemView.findViewById(R.id.rv_photo);
            tvOtherSecurityMeasures = (TextView) itemView.findViewById(R.id.tv_other_security_measures);
            rvVoice = (RecyclerView) itemView.findViewById(R.id.rv_voice);

            tvDeductionPointsDes = (TextView) itemView.findViewById(R.id.tv_deduction_points_des);
            tvDeductionPoints = (TextView) itemView.findViewById(R.id.tv_deduction_points);
            rlDeductionPoints = (RelativeLayout) itemView.findViewById(R.id.rl_deduction_points);
            tvDeductionPointsTitle = (TextView) itemView.findViewById(R.id.tv_deduction_points_title);

            rlDeductionPointsUnit = (RelativeLayout) itemView.findViewById(R.id.rl_deduction_points_unit);
            tvDeductionPointsValue = (TextView) itemView.findViewById(R.id.tv_deduction_points_value);
            tvDeductionPointsUnit = (TextView) itemView.findViewById(R.id.tv_deduction_points_unit);
            ivDeductionPointsUnit = (ImageView) itemView.findViewById(R.id.iv_deduction_points_unit);

            rlVetoItem = (RelativeLayout) itemView.findViewById(R.id.rl_veto_item);
            tvVetoItemTitle = (TextView) itemView.findViewById(R.id.tv_veto_item_title);
            tvVetoItem = (TextView) itemView.findViewById(R.id.tv_veto_item);

            rlStopRectification = (RelativeLayout) itemView.findViewById(R.id.rl_stop_rectification);
            rlStopRectificationUnit = (RelativeLayout) itemView.findViewById(R.id.rl_stop_rectification_unit);
            tvStopRectificationValue = (TextView) itemView.findViewById(R.id.tv_stop_rectification_value);
            ivStopRectification = (ImageView) itemView.findViewById(R.id.iv_stop_rectification);

            //检查点类型
            tvIndexDes = (TextView) itemView.findViewById(R.id.tv_index_des);
            tvIndexTypeDes = (TextView) itemView.findViewById(R.id.tv_index_type_des);
            tvPointNameDes = (TextView) itemView.findViewById(R.id.tv_point_name_des);
            tvIndex = (TextView) itemView.findViewById(R.id.tv_index);
            tvIndexType = (TextView) itemView.findViewById(R.id.tv_index_type);
            tvPointName = (TextView) itemView.findViewById(R.id.tv_point_name);

            rlAbnormalPhenomenon = (RelativeLayout) itemView.findViewById(R.id.rl_abnormal_phenomenon);
            tvAbnormalPhenomenonDes = (TextView) itemView.findViewById(R.id.tv_abnormal_phenomenon_des);
            rlAbnormalPhenomenonCheck = (RelativeLayout) itemView.findViewById(R.id.rl_abnormal_phenomenon_check);
            switchAbnormalPhenomenon = (Switch) itemView.findViewById(R.id.switch_abnormal_phenomenon);
            tvAbnormalPhenomenonStatus = (TextView) itemView.findViewById(R.id.tv_abnormal_phenomenon_status);

            rlLeak = (RelativeLayout) itemView.findViewById(R.id.rl_leak);
            ivLeak = (ImageView) itemView.findViewById(R.id.iv_leak);
            tvLeak = (TextView) itemView.findViewById(R.id.tv_leak);
            rlLeakSwitch = (RelativeLayout) itemView.findViewById(R.id.rl_leak_switch);
            switchLeak = (Switch) itemView.findViewById(R.id.switch_leak);
            tvLeakStatus = (TextView) itemView.findViewById(R.id.tv_leak_status);

            rlAdjustOptimization = (RelativeLayout) itemView.findViewById(R.id.rl_adjust_optimization);
            tvAdjustOptimizationDes = (TextView) itemView.findViewById(R.id.tv_adjust_optimization_des);
            rlAdjustOptimizationCheck = (RelativeLayout) itemView.findViewById(R.id.rl_adjust_optimization_check);
            switchAdjustOptimization = (Switch) itemView.findViewById(R.id.switch_adjust_optimization);
            tvAdjustOptimizationStatus = (TextView) itemView.findViewById(R.id.tv_adjust_optimization_status);

            llAlarmLevel = (LinearLayout) itemView.findViewById(R.id.ll_alarm_level);
            tvAlarmLevelDes = (TextView) itemView.findViewById(R.id.tv_alarm_level_des);
            tvAlarmLevel = (TextView) itemView.findViewById(R.id.tv_alarm_level);

            tvDangerResultDes = (TextView) itemView.findViewById(R.id.tv_danger_result_des);
            tvDangerResult = (TextView) itemView.findViewById(R.id.tv_danger_result);

            llDisposalNote = (LinearLayout) itemView.findViewById(R.id.ll_disposal_note);
            ivDisposalNote = (ImageView) itemView.findViewById(R.id.iv_disposal_note);
            rvOptionNode = (RecyclerView) itemView.findViewById(R.id.rv_option_node);

            llDisposalMeasures = (LinearLayout) itemView.findViewById(R.id.ll_disposal_measures);
            tvDisposalMeasuresDes = (TextView) itemView.findViewById(R.id.tv_disposal_measures_des);
            tvDisposalMeasures = (TextView) itemView.findViewById(R.id.tv_disposal_measures);
            rvDisposalMeasures = (RecyclerView) itemView.findViewById(R.id.rv_disposal_measures);
        }
    }

    /**
     * Flips the bean's expanded flag and rebinds the row, which swaps the arrow icon and shows or
     * hides llBottom.
     */
    private void toggleExpanded(int position, View view) {
        dataLists.get(position).setExpanded(!dataLists.get(position).getExpanded());
        notifyItemChanged(position);
    }

    /**
     * 停机状态提示弹框
     *
     */
    private void showStopMachineHint() {
        // A new dialog is built and shown on every tap of the hint icon.
        RiskCheckCardHintDialog riskCheckCardHintDialog = new RiskCheckCardHintDialog(context, "", "当前设备可能处于维保计划停机状态");
        riskCheckCardHintDialog.show();
    }

    private void onParamsClick(int position, View view) {
        // In edit mode 1, a parameter_display "2" item is shown unmasked but its entry tap is
        // ignored. Every other tap is forwarded with postType, the position and this adapter, or
        // dropped when no listener is set.
        if (editMode == 1 && !TextUtils.isEmpty(dataLists.get(position).getParameter_display()) && "2".equals(dataLists.get(position).getParameter_display())) {
            return;
        }
        if (listener != null) {
            listener.onParamsClick(postType, position, this);
        }
    }

    private void onNormalChecked(int position, CompoundButton compoundButton, boolean b) {
        // Only a real touch changes data. Programmatic setChecked during a bind leaves isPressed
        // false and returns here, which keeps rebinding from writing to the bean.
        if (!compoundButton.isPressed()) {
            return;
        }
        // Switch on means abnormal, so checked true stores is_normal 0. Each measure gets the
        // inverse as a string: switch on gives is_normal 0 and every measure is_data_normal "1",
        // and switch off gives 1 and "0".
        dataLists.get(position).setIs_normal(!b ? 1 : 0);
        if (dataLists.get(position).getMeasure_arr() != null) {
            for (int k = 0; k < dataLists.get(position).getMeasure_arr().size(); k++) {
                dataLists.get(position).getMeasure_arr().get(k).setIs_data_normal(String.valueOf(dataLists.get(position).getIs_normal() == 1 ? 0 : 1));
            }
        }
        // The rebind recomputes the option row and report button, which both depend on is_normal.
        notifyItemChanged(position);
    }

    private void onOptimizeChecked(int position, CompoundButton compoundButton, boolean b) {
        if (!compoundButton.isPressed()) {
            return;
        }
        // Checked stores "1" and unchecked "0". The item value is then copied to every measure so
        // the measures match the item.
        dataLists.get(position).setIs_optimize(!b ? "0" : "1");
        if (dataLists.get(position).getMeasure_arr() != null) {
            for (int k = 0; k < dataLists.get(position).getMeasure_arr().size(); k++) {
                dataLists.get(position).getMeasure_arr().get(k).setIs_optimize(dataLists.get(position).getIs_optimize());
            }
        }
        // Rebinding matters here because is_optimize decides whether the option row and report
        // button are shown.
        notifyItemChanged(position);
    }

    private void onRefreshClick(int position, View view) {
        if (listener != null) {
            // The first argument is null on refresh. Position and adapter let the listener locate
            // the bean and notify this adapter.
            listener.onRefresh(null, postType, position, this);
        }
    }

    private void onHintClick(View view) {
        showStopMachineHint();
    }

    /**
     * Disposal taps are forwarded whatever the current disposal state is. A done button is still
     * clickable.
     */
    private void onSiteDisposalClick(int position, View view) {
        if (listener != null) {
            listener.onSiteDisposalClick(postType, position, this);
        }
    }

    private void onReportRiskClick(int position, View view) {
        // Nothing happens when there is no listener, or when is_not_need is 1, the state the bind
        // labels "无需提报".
        if (listener != null) {
            //无需提报时不响应
            if (1 == dataLists.get(position).getIs_not_need()) {
                return;
            }
            listener.onReportClick(null, postType, position, this);
        }
    }

    private void onReportClick(ViewHolder holder, int position, View view) {
        if (listener != null) {
            // Sends the holder's llReportRisk view, where onReportRiskClick sends null, and does
            // not check is_not_need.
            listener.onReportClick(holder.llReportRisk, postType, position, this);
        }
    }

    private void onAbnormalChecked(int position, CompoundButton compoundButton, boolean b) {
        if (!compoundButton.isPressed()) {
            return;
        }
        // Checked stores "1" and unchecked "0". The value is copied to every measure, and the
        // rebind then updates the option row and report button.
        dataLists.get(position).setIs_abnormal_phenomenon(!b ? "0" : "1");
        if (dataLists.get(position).getMeasure_arr() != null) {
            for (int k = 0; k < dataLists.get(position).getMeasure_arr().size(); k++) {
                dataLists.get(position).getMeasure_arr().get(k).setIs_abnormal_phenomenon(dataLists.get(position).getIs_abnormal_phenomenon());
            }
        }
        notifyItemChanged(position);
    }

    private void toggleLeakageCheck(int position, View view) {
        // Null or any value other than "1" becomes "1", and "1" becomes "0". The rebind then
        // redraws the tick icon.
        dataLists.get(position).setIs_leakage_check((!TextUtils.isEmpty(dataLists.get(position).getIs_leakage_check()) && "1".equals(dataLists.get(position).getIs_leakage_check())) ? "0" : "1");
        notifyItemChanged(position);
    }

    private void toggleLeakageCheckItem(int position, View view) {
        // Same toggle as toggleLeakageCheck, reached from a tap on the label instead of the icon.
        dataLists.get(position).setIs_leakage_check((!TextUtils.isEmpty(dataLists.get(position).getIs_leakage_check()) && "1".equals(dataLists.get(position).getIs_leakage_check())) ? "0" : "1");
        notifyItemChanged(position);
    }

    private void onLeakageChecked(int position, CompoundButton compoundButton, boolean b) {
        if (!compoundButton.isPressed()) {
            return;
        }
        // Switch on sets both is_leakage and is_leakage_check to "1", and off sets both to "0".
        // Any earlier manual tick is replaced, and only is_leakage is copied to the measures.
        dataLists.get(position).setIs_leakage(!b ? "0" : "1");
        dataLists.get(position).setIs_leakage_check(b?"1":"0");
        if (dataLists.get(position).getMeasure_arr() != null) {
            for (int k = 0; k < dataLists.get(position).getMeasure_arr().size(); k++) {
                dataLists.get(position).getMeasure_arr().get(k).setIs_leakage(dataLists.get(position).getIs_leakage());
            }
        }
        // The rebind updates the leak label, the tick icon, and the option and report visibility
        // that depend on is_leakage.
        notifyItemChanged(position);
    }
}
