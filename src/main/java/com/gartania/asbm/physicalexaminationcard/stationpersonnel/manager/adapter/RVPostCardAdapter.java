/*
 * Shows a list of post check items in a RecyclerView, binding each row from one CheckBean in
 * dataLists. onBindViewHolder reads the bean and picks one of two layouts: items whose check_type
 * is "2" show inspection fields and an on-site confirmation value with a green or red status, and
 * all other items show a normal/abnormal result switch. The switch and icon handlers write the
 * user's choice back into the same bean and its measure_arr entries, then call notifyItemChanged,
 * so the next bind redraws the row from the updated data. Taps that need work outside the adapter
 * go to the onViewClickListener together with the row position.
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

import java.util.List;

/***
 * 工位人员-点检-岗位点检列表
 */

public class RVPostCardAdapter extends RecyclerView.Adapter<RVPostCardAdapter.ViewHolder> {
    /**
     * Mode value from the caller. When it is 1, the constructor presets leak confirmation on every
     * item, and handleParamsClick ignores taps on items whose parameter_display is "2".
     */
    private int checkMode;
    private Context context;
    /**
     * Only "1" and "2" change the row's sort badge and divider colour. Any other value, including
     * null, leaves those views as a recycled holder last had them.
     */
    private String cardType; // 巡检点检类型 ：1 点检卡  2 巡检卡
    /**
     * The caller's list is kept by reference, not copied. The handlers below therefore edit the
     * caller's own beans, and the caller sees those edits.
     */
    public List<PhysicaCotentlListModel.DataBean.CheckBean> dataLists;
    /**
     * Scratch drawable that is reassigned several times in every bind for the disposal and report
     * labels; it carries nothing from one row to the next. Each assignment gets explicit bounds
     * because setCompoundDrawables draws a drawable using the bounds it already has.
     */
    private Drawable statusIcon;
    /**
     * May be null; every forwarding handler checks it first and otherwise does nothing.
     */
    private onViewClickListener listener;

    /**
     * A null or empty list is stored as it is; getItemCount then reports 0 for null.
     */
    public RVPostCardAdapter(Context context, int checkMode, String cardType, List<PhysicaCotentlListModel.DataBean.CheckBean> dataLists, onViewClickListener listener) {
        this.context = context;
        this.checkMode = checkMode;
        this.cardType =cardType;

        // checkMode 为 1 时默认全部勾选泄漏确认
        if (dataLists != null && !dataLists.isEmpty()) {
            // In check mode 1, every item starts with is_leakage_check "1", overwriting whatever
            // value the bean already had. The leak confirmation icon is therefore drawn ticked
            // until the user taps it.
            if (checkMode == 1) {
                for (int i = 0; i < dataLists.size(); i++) {
                    dataLists.get(i).setIs_leakage_check("1");
                }
            }
        }

        this.dataLists = dataLists;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself. The parent is
        // still passed so the layout params from the item XML apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_post_card_physical_examination_asbm, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Rebuilds every part of the row from dataLists.get(position), because a recycled holder keeps
     * the text, colours, visibility and listeners of the row it showed before. A branch that sets
     * a view without another branch resetting it would carry state across rows. All listeners are
     * reattached here with this bind's position captured.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // These sections are hidden on every bind, whatever the item holds.
        holder.deductionDesText.setVisibility(View.GONE);
        holder.deductionText.setVisibility(View.GONE);
        holder.deductionLayout.setVisibility(View.GONE);
        holder.vetoLayout.setVisibility(View.GONE);
        holder.stopRectLayout.setVisibility(View.GONE);
        // 设置序号
        holder.sortText.setText(String.valueOf(position + 1));
        // 巡检点检类型 ：1点检表 2 巡检卡
        if (!TextUtils.isEmpty(cardType) && "1".equals(cardType)) {
            // 设置背景
            holder.sortText.setBackground(context.getResources().getDrawable(R.drawable.bg_check_card_sort));
            holder.topDivider.setBackgroundColor(context.getResources().getColor(R.color.color_89E7C6));
        } else if (!TextUtils.isEmpty(cardType) && "2".equals(cardType)) {
            // 巡检卡
            // 设置背景
            holder.sortText.setBackground(context.getResources().getDrawable(R.drawable.bg_inspection_sort));
            holder.topDivider.setBackgroundColor(context.getResources().getColor(R.color.color_ACABFF));
        }
        // 点检标题
        holder.titleText.setText(dataLists.get(position).getItem());
        // 点检内容
        if (!TextUtils.isEmpty(dataLists.get(position).getContent())) {
            // Content is shown when point_type is empty or "1"; any other point_type shows the
            // secret string resource instead. Empty content shows the short_crossbar string
            // whatever the point_type.
            if (!TextUtils.isEmpty(dataLists.get(position).getPoint_type())) {
                if ("1".equals(dataLists.get(position).getPoint_type())) {
                    holder.contentText.setText(dataLists.get(position).getContent());
                } else {
                    holder.contentText.setText(context.getResources().getString(R.string.secret));
                }
            } else {
                holder.contentText.setText(dataLists.get(position).getContent());
            }
        } else {
            holder.contentText.setText(context.getResources().getString(R.string.short_crossbar));
        }
        // 查看安全措施、照片、其他安全措施、语音
        holder.lookRiskLayout.setVisibility(View.GONE);
        holder.photoList.setVisibility(View.GONE);
        holder.otherMeasuresText.setVisibility(View.GONE);
        holder.voiceList.setVisibility(View.GONE);

        // 现场确认*
        holder.siteConfirmText.setText(Html.fromHtml("<font color=\"#E02020\">*</font>现场确认"));
        // 密封点是否泄漏*
        holder.leakText.setText(Html.fromHtml("<font color=\"#E02020\">*</font>密封点是否泄漏"));
        // 点检 / 巡检卡  1 点检表 2 巡检卡
        if (!TextUtils.isEmpty(dataLists.get(position).getCheck_type()) && "2".equals(dataLists.get(position).getCheck_type())) {
            // 巡检
            // 显示 巡检状态 巡检指标 巡检点名称 点的运行及外观指标
            holder.indexDesText.setVisibility(View.VISIBLE);
            holder.indexText.setVisibility(View.VISIBLE);
            holder.indexTypeDesText.setVisibility(View.VISIBLE);
            holder.indexTypeText.setVisibility(View.VISIBLE);
            holder.pointNameDesText.setVisibility(View.VISIBLE);
            holder.pointNameText.setVisibility(View.VISIBLE);
            holder.runDateDesText.setVisibility(View.VISIBLE);
            holder.runDateText.setVisibility(View.VISIBLE);
            // The colour is reset to the default before the value branches, since only the status
            // branches set green or red. Without the reset, a recycled row could show a plain
            // value in another row's status colour.
            holder.runDateText.setTextColor(context.getResources().getColor(R.color.color_333333));
            // 现场确认
            // 巡检 显示现场确认 隐藏结果选择
            holder.siteConfirmLayout.setVisibility(View.VISIBLE);
            // Inspection rows swap the result switch for the site confirmation block, and the
            // spot-check branch below does the reverse, so exactly one of the two is visible.
            holder.checkResultLayout.setVisibility(View.GONE);
            // 点的运行及外观指标
            if (!TextUtils.isEmpty(dataLists.get(position).getValue())) {
                // Checks run in this order: an empty value shows short_crossbar, parameter_display
                // "1" or "2" masks the value with the secret string, and otherwise a unit and
                // value_status decorate it. Example: value "3.5", unit "MPa" and value_status "正常"
                // give green "3.5MPa | 正常". Any other non-empty status gives red "3.5MPa | 异常",
                // and an empty status gives "3.5MPa" in the default colour.
                if (!TextUtils.isEmpty(dataLists.get(position).getParameter_display())) {
                    if ("1".equals(dataLists.get(position).getParameter_display()) || "2".equals(dataLists.get(position).getParameter_display())) {
                        // 显示*
                        holder.runDateText.setText(context.getResources().getString(R.string.secret));
                    } else {
                        if (!TextUtils.isEmpty(dataLists.get(position).getUnit())) {
                            // A value of "-" is shown bare, without its unit or any status.
                            if ("-".equals(dataLists.get(position).getValue())) {
                                holder.runDateText.setText(dataLists.get(position).getValue());
                            } else {
                                if (!TextUtils.isEmpty(dataLists.get(position).getValue_status())) {
                                    if ("正常".equals(dataLists.get(position).getValue_status())) {
                                        // 正常 显示绿色
                                        holder.runDateText.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
                                        holder.runDateText.setText(dataLists.get(position).getValue() + dataLists.get(position).getUnit() + " | 正常");
                                    } else {
                                        // 异常 显示红色
                                        holder.runDateText.setTextColor(context.getResources().getColor(R.color.color_D9001B));
                                        holder.runDateText.setText(dataLists.get(position).getValue() + dataLists.get(position).getUnit() + " | 异常");
                                    }
                                } else {
                                    holder.runDateText.setText(dataLists.get(position).getValue() + dataLists.get(position).getUnit());
                                }
                            }
                        } else {
                            // Without a unit the raw value is shown and value_status is not
                            // consulted.
                            holder.runDateText.setText(dataLists.get(position).getValue());
                        }
                    }
                } else {
                    holder.runDateText.setText(dataLists.get(position).getValue());
                }
            } else {
                holder.runDateText.setText(context.getResources().getString(R.string.short_crossbar));
            }
            // 现场确认单位
            if (!TextUtils.isEmpty(dataLists.get(position).getUnit())) {
                holder.siteUnitText.setText(dataLists.get(position).getUnit());
            } else {
                holder.siteUnitText.setText("");
            }
            // The confirmation field is re-enabled on every bind. A tap on it only forwards the
            // position through handleParamsClick; this adapter does not read typed text from it.
            holder.siteConfirmInput.setClickable(true);
            holder.siteConfirmInput.setFocusable(true);
            holder.siteConfirmInput.setEnabled(true);
            // 提示词
            holder.siteConfirmInput.setHint("请输入");
            holder.siteConfirmInput.setBackground(context.getResources().getDrawable(R.drawable.corners_button_gray_line_radio_4));
            // Shows the value already entered for this item, or clears the field so a recycled row
            // does not display another item's value.
            if (!TextUtils.isEmpty(dataLists.get(position).getParameter_value())) {
                holder.siteConfirmInput.setText(dataLists.get(position).getParameter_value());
            } else {
                holder.siteConfirmInput.setText("");
            }
            holder.siteConfirmInput.setOnClickListener(v -> handleParamsClick(position,v));

            // Status text shown beside the entered value. It stays empty when parameter_display is
            // "1" or "2", or when no value has been entered. Otherwise it is red only when
            // is_select_stop_device is "0" and matchRange returns an index present in parameters;
            // every other case shows green "正常".
            if (!TextUtils.isEmpty(dataLists.get(position).getParameter_display())) {
                if (!"1".equals(dataLists.get(position).getParameter_display()) && !"2".equals(dataLists.get(position).getParameter_display()) && !TextUtils.isEmpty(dataLists.get(position).getParameter_value())) {
                    String siteStatusText = "";
                    // matchRange receives the entered value and the item's parameters. Only its
                    // returned index is used here: any value above -1 counts as a hit.
                    int index = PhysicalExaminationCardPostListFragment.matchRange(dataLists.get(position).getParameter_value(), dataLists.get(position).getParameters());
                    if (!TextUtils.isEmpty(dataLists.get(position).getIs_select_stop_device())) {
                        if ("0".equals(dataLists.get(position).getIs_select_stop_device())) {
                            if (index > -1) {
                                // The size check keeps an index past the end of parameters from
                                // throwing; such an index falls through to the normal status. On a
                                // valid hit, the alert_type_name is appended in brackets when
                                // present, for example "异常(name)".
                                if(dataLists.get(position).getParameters() != null && dataLists.get(position).getParameters().size() > index){
                                    if (!TextUtils.isEmpty(dataLists.get(position).getParameters().get(index).getAlert_type_name())) {
                                        siteStatusText = "异常(" + dataLists.get(position).getParameters().get(index).getAlert_type_name() + ")";
                                        holder.siteUnitStatusText.setText(siteStatusText);
                                        holder.siteUnitStatusText.setTextColor(context.getResources().getColor(R.color.color_D9001B));
                                    } else {
                                        holder.siteUnitStatusText.setText("异常");
                                        holder.siteUnitStatusText.setTextColor(context.getResources().getColor(R.color.color_D9001B));
                                    }
                                } else {
                                    holder.siteUnitStatusText.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
                                    holder.siteUnitStatusText.setText("正常");
                                }
                            } else {
                                holder.siteUnitStatusText.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
                                holder.siteUnitStatusText.setText("正常");
                            }
                        } else {
                            holder.siteUnitStatusText.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
                            holder.siteUnitStatusText.setText("正常");
                        }
                    } else {
                        holder.siteUnitStatusText.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
                        holder.siteUnitStatusText.setText("正常");
                    }

                } else {
                    holder.siteUnitStatusText.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
                    holder.siteUnitStatusText.setText("");
                }
            } else {
                holder.siteUnitStatusText.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
                holder.siteUnitStatusText.setText("");
            }
        } else {
            // 点检
            // 隐藏 巡检状态 巡检指标 巡检点名称 点的运行及外观指标
            holder.indexDesText.setVisibility(View.GONE);
            // Spot-check rows hide all the inspection labels and values. The texts for these views
            // are still filled further down for every item.
            holder.indexText.setVisibility(View.GONE);
            holder.indexTypeDesText.setVisibility(View.GONE);
            holder.indexTypeText.setVisibility(View.GONE);
            holder.pointNameDesText.setVisibility(View.GONE);
            holder.pointNameText.setVisibility(View.GONE);
            holder.runDateDesText.setVisibility(View.GONE);
            holder.runDateText.setVisibility(View.GONE);
            // 点检 显示结果选择，隐藏现场确认
            holder.siteConfirmLayout.setVisibility(View.GONE);
            holder.checkResultLayout.setVisibility(View.VISIBLE);
        }

        // 根据是否正常、是否泄漏、是否存在异常现象、是否需要优化决定按钮显示
        if (dataLists.get(position).getIs_normal() == 1 && (!TextUtils.isEmpty(dataLists.get(position).getIs_leakage()) && "0".equals(dataLists.get(position).getIs_leakage())) &&
                (!TextUtils.isEmpty(dataLists.get(position).getIs_abnormal_phenomenon()) && "0".equals(dataLists.get(position).getIs_abnormal_phenomenon()))) {
            // Reached only for a fully normal item, meaning is_normal 1, is_leakage "0" and
            // is_abnormal_phenomenon "0". The button row appears only when is_optimize is "1", and
            // then without the report button.
            if (!TextUtils.isEmpty(dataLists.get(position).getIs_optimize()) && "1".equals(dataLists.get(position).getIs_optimize())) {
                holder.optionContainer.setVisibility(View.VISIBLE);
                holder.reportRiskLayout.setVisibility(View.GONE);
            } else {
                holder.optionContainer.setVisibility(View.GONE);
                holder.reportRiskLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // Any abnormal, leaking or unset flag shows the button row. Example: check_type "2"
            // with is_normal 0, is_leakage "0", is_abnormal_phenomenon "0" and is_optimize "1"
            // hides the report button. The same item with is_leakage "1", or any item whose
            // check_type is not "2", shows it.
            holder.optionContainer.setVisibility(View.VISIBLE);
            // 巡检类型
            if (!TextUtils.isEmpty(dataLists.get(position).getCheck_type()) && "2".equals(dataLists.get(position).getCheck_type())) {
                if (!TextUtils.isEmpty(dataLists.get(position).getIs_leakage()) && "0".equals(dataLists.get(position).getIs_leakage())) {
                    if (!TextUtils.isEmpty(dataLists.get(position).getIs_abnormal_phenomenon()) && "0".equals(dataLists.get(position).getIs_abnormal_phenomenon())) {
                        if (!TextUtils.isEmpty(dataLists.get(position).getIs_optimize()) && "1".equals(dataLists.get(position).getIs_optimize())) {
                            holder.reportRiskLayout.setVisibility(View.GONE);
                        } else {
                            holder.reportRiskLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.reportRiskLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.reportRiskLayout.setVisibility(View.VISIBLE);
                }
            } else {
                holder.reportRiskLayout.setVisibility(View.VISIBLE);
            }
        }
        // 是否显示泄漏点处置措施
        holder.leakLayout.setVisibility(!TextUtils.isEmpty(dataLists.get(position).getIs_sealed_point()) && "1".equals(dataLists.get(position).getIs_sealed_point()) ? View.VISIBLE : View.GONE);
        // 是否正常显示
        if (dataLists.get(position).getIs_normal() == 1) {
            // The switch is inverted relative to the data: off means is_normal 1 and on means
            // abnormal, which matches how onNormalChecked writes it back.
            holder.contentSwitch.setChecked(false);
            holder.normalStatusText.setText("正常");
            holder.normalStatusText.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
        } else {
            holder.contentSwitch.setChecked(true);
            holder.normalStatusText.setText("异常");
            holder.normalStatusText.setTextColor(context.getResources().getColor(R.color.color_D9001B));
        }
        // 是否正常监听
        holder.contentSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onNormalChecked(position,buttonView, isChecked));
        // 现场处置状态：存在已勾选的处置措施、现场照片或现场描述时为已处置，否则为未处置
        boolean isSignCopy = false;
        // The row counts as disposed if any measure has is_checked "1", if scene_pic has at least
        // one entry, or if scene_desc is non-empty. The loop stops at the first checked measure.
        if (dataLists.get(position).getMeasure_arr() != null) {
            for (int i = 0; i < dataLists.get(position).getMeasure_arr().size(); i++) {
                if (!TextUtils.isEmpty(dataLists.get(position).getMeasure_arr().get(i).isIs_checked()) && "1".equals(dataLists.get(position).getMeasure_arr().get(i).isIs_checked())) {
                    isSignCopy = true;
                    break;
                }
            }
        }
        // An undisposed row shows the white label with its leading icon. A disposed row clears the
        // compound drawables and switches to the grey background.
        if (!isSignCopy && (dataLists.get(position).getScene_pic() == null || dataLists.get(position).getScene_pic().size() <= 0) && TextUtils.isEmpty(dataLists.get(position).getScene_desc())) {
            statusIcon = context.getResources().getDrawable(R.mipmap.ic_inspection_on_site_disposal);
            statusIcon.setBounds(0, 0, statusIcon.getMinimumWidth(), statusIcon.getMinimumHeight());
            holder.siteDisposalText.setTextColor(context.getResources().getColor(R.color.white));
            holder.siteDisposalText.setText("现场处置");
            holder.siteDisposalText.setCompoundDrawables(statusIcon, null, null, null);
            holder.siteDisposalLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_inspection_on_site_disposal));
        } else {
            statusIcon = context.getResources().getDrawable(R.mipmap.ic_inspection_report_checked);
            statusIcon.setBounds(0, 0, statusIcon.getMinimumWidth(), statusIcon.getMinimumHeight());
            holder.siteDisposalText.setTextColor(context.getResources().getColor(R.color.color_F97D03));
            holder.siteDisposalText.setText("现场已处置");
            holder.siteDisposalText.setCompoundDrawables(null, null, null, null);
            holder.siteDisposalLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_inspection_on_site_disposal_gray));
        }

        // 无需提报隐患
        if (1 == (dataLists.get(position).getIs_not_need())) {
            // is_not_need 1 takes precedence over reform_deadline, so such a row shows the
            // no-report label even when a deadline exists. onReportButtonClick also ignores taps
            // on it.
            statusIcon = context.getResources().getDrawable(R.mipmap.ic_inspection_report_checked);
            statusIcon.setBounds(0, 0, statusIcon.getMinimumWidth(), statusIcon.getMinimumHeight());
            holder.reportRiskText.setTextColor(context.getResources().getColor(R.color.color_0F7FEE));
            holder.reportRiskText.setText("无需提报");
            holder.optionIcon.setImageResource(R.mipmap.ic_option_down_blue);
            holder.reportRiskText.setCompoundDrawables(null, null, null, null);
            holder.reportRiskLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_inspection_on_site_disposal_blue));
        } else {
            // 存在整改期限（reform_deadline）时为已提报，否则为未提报
            if (!TextUtils.isEmpty(dataLists.get(position).getReform_deadline())) {
                // 已提报隐患
                statusIcon = context.getResources().getDrawable(R.mipmap.ic_inspection_report_checked);
                statusIcon.setBounds(0, 0, statusIcon.getMinimumWidth(), statusIcon.getMinimumHeight());
                holder.reportRiskText.setTextColor(context.getResources().getColor(R.color.color_0F7FEE));
                holder.reportRiskText.setText("隐患已提报");
                holder.optionIcon.setImageResource(R.mipmap.ic_option_down_blue);
                holder.reportRiskText.setCompoundDrawables(null, null, null, null);
                holder.reportRiskLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_inspection_on_site_disposal_blue));
            } else {
                // 未提报隐患
                statusIcon = context.getResources().getDrawable(R.mipmap.ic_inspection_report_risk);
                // Only the unreported state shows a leading icon and the white dropdown arrow. The
                // two blue states clear any compound drawable left by an earlier bind.
                statusIcon.setBounds(0, 0, statusIcon.getMinimumWidth(), statusIcon.getMinimumHeight());
                holder.reportRiskText.setTextColor(context.getResources().getColor(R.color.white));
                holder.reportRiskText.setText("提报隐患");
                holder.reportRiskText.setCompoundDrawables(statusIcon, null, null, null);
                holder.optionIcon.setImageResource(R.mipmap.ic_option_down_white);
                holder.reportRiskLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_inspection_report_risk));
            }
        }

        // 按钮展示
        if (dataLists.get(position).getExpanded()) {
            // The expanded flag lives on the bean, not the holder, so a row's open or closed state
            // survives scrolling and recycling. onExpandClick flips it.
            holder.moreIcon.setImageResource(R.mipmap.ic_emergency_up);
            holder.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            holder.moreIcon.setImageResource(R.mipmap.ic_emergency_down);
            holder.bottomLayout.setVisibility(View.GONE);
        }
        /********************** 布局展开*********************/
        holder.topLayout.setOnClickListener(v -> onExpandClick(position,v));
        /********************** 现场处置跳转*********************/
        holder.siteDisposalLayout.setOnClickListener(v -> onSiteDisposalClick2(position,v));
        /********************** 现隐患提报跳转*********************/
        holder.reportRiskLayout.setOnClickListener(v -> onReportButtonClick(position,v));
        /********************** 跳转隐患提报详情*********************/
        holder.optionLayout.setOnClickListener(v -> onReportHolderClick(holder,position,v));
        /******************** 点检内容 巡检卡 数据*********************/
        // 设置巡检指标
        if (!TextUtils.isEmpty(dataLists.get(position).getPoint_name())) {
            // These inspection texts are filled for every item, even where the inspection views
            // are hidden; missing values show short_crossbar.
            holder.indexText.setText(dataLists.get(position).getPoint_name());
        } else {
            holder.indexText.setText(context.getResources().getString(R.string.short_crossbar));
        }
        // 巡检指标
        if (!TextUtils.isEmpty(dataLists.get(position).getIndex_name())) {
            holder.indexTypeText.setText(dataLists.get(position).getIndex_name());
        } else {
            holder.indexTypeText.setText(context.getResources().getString(R.string.short_crossbar));
        }
        // 巡检点信息
        if (!TextUtils.isEmpty(dataLists.get(position).getDevice_point_name())) {
            holder.pointNameText.setText(dataLists.get(position).getDevice_point_name());
        } else {
            holder.pointNameText.setText(context.getResources().getString(R.string.short_crossbar));
        }
        /******************** 点检卡至现场处置状态 内容 */
        // 异常现象
        if (!TextUtils.isEmpty(dataLists.get(position).getIs_abnormal_phenomenon()) && "1".equals(dataLists.get(position).getIs_abnormal_phenomenon())) {
            // The switch is set before its listener is attached. The listener left from a previous
            // bind is still attached at this point and fires if the checked state changes; the
            // isPressed guard in the handler makes that call return without touching data.
            holder.abnormalSwitch.setChecked(true);
            holder.abnormalStatusText.setText("是");
            holder.abnormalStatusText.setTextColor(context.getResources().getColor(R.color.color_D9001B));
        } else {
            holder.abnormalSwitch.setChecked(false);
            holder.abnormalStatusText.setText("否");
            holder.abnormalStatusText.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
        }
        holder.abnormalSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onAbnormalChecked(position,buttonView, isChecked));
        // 是否泄漏
        if (!TextUtils.isEmpty(dataLists.get(position).getIs_leakage()) && "1".equals(dataLists.get(position).getIs_leakage())) {
            // Same ordering as the abnormal switch: the state is set first, and the new
            // onLeakChecked listener is attached afterwards.
            holder.leakSwitch.setChecked(true);
            holder.leakStatusText.setText("是");
            holder.leakStatusText.setTextColor(context.getResources().getColor(R.color.color_D9001B));
        } else {
            holder.leakSwitch.setChecked(false);
            holder.leakStatusText.setText("否");
            holder.leakStatusText.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
        }
        // 泄漏确认选择
        holder.leakIcon.setImageResource(!TextUtils.isEmpty(dataLists.get(position).getIs_leakage_check()) && "1".equals(dataLists.get(position).getIs_leakage_check()) ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
        // The icon and the label next to it both toggle the same is_leakage_check flag.
        holder.leakIcon.setOnClickListener(v -> onLeakIconClick(position,v));
        holder.leakText.setOnClickListener(v -> onLeakTextClick(position,v));
        // 是否泄漏
        holder.leakSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onLeakChecked(position,buttonView, isChecked));
        // 是否需要优化 按钮显示
        if (!TextUtils.isEmpty(dataLists.get(position).getIs_optimize()) && "1".equals(dataLists.get(position).getIs_optimize())) {
            holder.optimizeSwitch.setChecked(true);
            holder.optimizeStatusText.setText("是");
            holder.optimizeStatusText.setTextColor(context.getResources().getColor(R.color.color_D9001B));
        } else {
            holder.optimizeSwitch.setChecked(false);
            holder.optimizeStatusText.setText("否");
            holder.optimizeStatusText.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
        }
        holder.optimizeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onOptimizeChecked(position,buttonView, isChecked));
        // 刷新数据 按钮展示
        holder.refreshText.setVisibility(holder.indexText.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        holder.refreshText.setText(Html.fromHtml("<font color=\"#E27A72\"><u>刷新数据</u></font>"));
        // The refresh link shows only where indexText is visible, which this bind sets only for
        // check_type "2", so that branch has to run first. A tap forwards the position with a null
        // view.
        holder.refreshText.setOnClickListener(v -> onRefreshClick(position,v));
        // 设备停检
        if (!TextUtils.isEmpty(dataLists.get(position).getUsestatus()) && "2".equals(dataLists.get(position).getUsestatus())) {
            // usestatus "2" shows the hint icon; tapping it opens the maintenance dialog.
            holder.hintIcon.setVisibility(View.VISIBLE);
        } else {
            holder.hintIcon.setVisibility(View.GONE);
        }
        // 维护计划停机
        holder.deviceMaintenanceLayout.setVisibility(View.GONE);
        // 标题文字边距
        if (holder.hintIcon.getVisibility() == View.VISIBLE) {
            // When the hint icon shows, the title's right padding widens to 25dp. It is reset to 0
            // otherwise, so a recycled row does not keep the wider padding.
            holder.titleText.setPadding(0, DisplayUtil.dip2px(context, 2), DisplayUtil.dip2px(context, 25), DisplayUtil.dip2px(context, 2));
        } else {
            holder.titleText.setPadding(0, DisplayUtil.dip2px(context, 2), 0, DisplayUtil.dip2px(context, 2));
        }
        // 提示
        holder.hintIcon.setOnClickListener(v->onHintClick(v));
        // 运行参数异常等级
        holder.alarmLevelLayout.setVisibility(View.GONE);
        // 文书记录
        holder.disposalNoteLayout.setVisibility(View.GONE);
        // 处置流程
        holder.optionNodeList.setVisibility(View.GONE);
        // 处置措施
        holder.disposalMeasuresLayout.setVisibility(View.GONE);

    }
    /**
     * Builds and shows a new dialog with an empty second argument on each call; nothing here keeps
     * a reference to it.
     */
    private void showMaintenanceDialog(){
        //如果设备不适合点检，就弹出对话框提示。
        new RiskCheckCardHintDialog(context,"","当前设备可能处于维保计划停机状态").show();
    }
    /**
     * Forwards the tap unless checkMode is 1 and parameter_display is "2". Example: checkMode 1
     * with display "1" forwards, checkMode 1 with display "2" does nothing, and checkMode 2
     * forwards whatever the display.
     */
    private void handleParamsClick(int position ,View v) {
        if (checkMode != 1 || TextUtils.isEmpty(dataLists.get(position).getParameter_display()) || !"2".equals(dataLists.get(position).getParameter_display())) {
            if (listener != null) {
                listener.onParamsClick(position);
            }
        }
    }

    /**
     * isPressed is true only while the user is touching the switch, so a call caused by setChecked
     * during binding returns here without changing data. Unchecking stores is_normal 1 and
     * checking stores 0. Every measure then gets the opposite digit as is_data_normal: switching
     * on stores is_normal 0 and "1" on each measure.
     */
    private void onNormalChecked(int position,CompoundButton buttonView, boolean isChecked) {
        if (!buttonView.isPressed()) {
            return;
        }
        int a = 0;
        if (!isChecked) {
            a = 1;
        } else {
            a = 0;
        }
        dataLists.get(position).setIs_normal(a);
        if (dataLists.get(position).getMeasure_arr() != null) {
            for (int j = 0; j < dataLists.get(position).getMeasure_arr().size(); j++) {
                dataLists.get(position).getMeasure_arr().get(j).setIs_data_normal(String.valueOf(dataLists.get(position).getIs_normal() == 1 ? 0 : 1));
            }
        }
        // Rebinding updates the status text and the button row, whose visibility depends on
        // is_normal.
        notifyItemChanged(position);
    }
    /**
     * Stores "1" when switched on and "0" when off, copies the same string to every measure, and
     * rebinds so the report button rule runs again.
     */
    private void onOptimizeChecked(int position,CompoundButton buttonView, boolean isChecked) {
        if (!buttonView.isPressed()) {
            return;
        }
        dataLists.get(position).setIs_optimize(!isChecked ? "0" : "1");
        if (dataLists.get(position).getMeasure_arr() != null) {
            for (int j = 0; j < dataLists.get(position).getMeasure_arr().size(); j++) {
                dataLists.get(position).getMeasure_arr().get(j).setIs_optimize(dataLists.get(position).getIs_optimize());
            }
        }
        notifyItemChanged(position);
    }

    /**
     * The view argument passed on is always null.
     */
    private void onRefreshClick(int position,View v) {
        if (listener != null) {
            listener.onRefresh(null, position);
        }
    }
    private void onHintClick(View v) {
        showMaintenanceDialog();
    }
    /**
     * Flips the bean's expanded flag; the rebind then shows or hides bottomLayout and swaps the
     * arrow icon.
     */
    private void onExpandClick(int position,View v) {
        dataLists.get(position).setExpanded(!dataLists.get(position).getExpanded());
        notifyItemChanged(position);
    }
    /**
     * Forwards only the position and changes no data. The disposal label is recomputed from
     * measure_arr, scene_pic and scene_desc on the next bind.
     */
    private void onSiteDisposalClick2(int position,View v) {
        if (listener != null) {
            listener.onSiteDisposalClick(position);
        }
    }
    /**
     * Taps on an item with is_not_need 1 are dropped. Other taps reach onReportClick with a null
     * view, which lets the listener tell this path apart from onReportHolderClick.
     */
    private void onReportButtonClick(int position, View v) {
        if(listener !=null){
            if(1 == dataLists.get(position).getIs_not_need()){
                return;
            }
            listener.onReportClick(null,position);
        }
    }

    /**
     * Passes this row's reportRiskLayout as the view, unlike the report button path, which passes
     * null.
     */
    private void onReportHolderClick(ViewHolder holder,int position,View v) {
        if(listener !=null){
            listener.onReportClick(holder.reportRiskLayout,position);
        }
    }

    /**
     * Uses the same isPressed guard as the other switches. Stores "1" or "0" on the item and
     * copies it to every measure before rebinding.
     */
    private void onAbnormalChecked(int position,CompoundButton buttonView, boolean isChecked) {
        if (!buttonView.isPressed()) {
            return;
        }
        dataLists.get(position).setIs_abnormal_phenomenon(!isChecked ? "0" : "1");
        if (dataLists.get(position).getMeasure_arr() != null) {
            for (int j = 0; j < dataLists.get(position).getMeasure_arr().size(); j++) {
                dataLists.get(position).getMeasure_arr().get(j).setIs_abnormal_phenomenon(dataLists.get(position).getIs_abnormal_phenomenon());
            }
        }
        notifyItemChanged(position);
    }
    /**
     * Toggles is_leakage_check: "1" becomes "0", and anything else, including null or empty,
     * becomes "1". onLeakTextClick applies the same rule, so the icon and the label act alike.
     */
    private void onLeakIconClick(int position,View v) {
        dataLists.get(position).setIs_leakage_check(!TextUtils.isEmpty(dataLists.get(position).getIs_leakage_check()) && "1".equals(dataLists.get(position).getIs_leakage_check()) ? "0" : "1");
        notifyItemChanged(position);
    }

    private void onLeakTextClick(int position,View v) {
        dataLists.get(position).setIs_leakage_check(!TextUtils.isEmpty(dataLists.get(position).getIs_leakage_check()) && "1".equals(dataLists.get(position).getIs_leakage_check()) ? "0" : "1");
        notifyItemChanged(position);
    }

    /**
     * Sets is_leakage and is_leakage_check to the same state. Switching a leak on therefore also
     * ticks the confirmation, and switching it off clears it, replacing any tick made through the
     * icon. Only is_leakage is copied to the measures.
     */
    private void onLeakChecked(int position,CompoundButton buttonView, boolean isChecked) {
        if (!buttonView.isPressed()) {
            return;
        }
        dataLists.get(position).setIs_leakage(!isChecked ? "0" : "1");
        dataLists.get(position).setIs_leakage_check(isChecked ? "1" : "0");
        if (dataLists.get(position).getMeasure_arr() != null) {
            for (int j = 0; j < dataLists.get(position).getMeasure_arr().size(); j++) {
                dataLists.get(position).getMeasure_arr().get(j).setIs_leakage(dataLists.get(position).getIs_leakage());
            }
        }
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so a null passed to the constructor gives an empty list
        // rather than a failure.
        return dataLists != null ? dataLists.size() : 0;
    }

    /**
     * Caches the child views of item_post_card_physical_examination_asbm by id when the holder is
     * created, so onBindViewHolder can set values without repeating the lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View topDivider;
        public TextView sortText;
        /***************上面布局部分*******************/
        public LinearLayout topLayout;
        public TextView titleText;
        public TextView contentText;
        // 是否正常
        public Switch contentSwitch;
        public TextView normalStatusText;
        // 停机提示
        public ImageView hintIcon;
        /** 中间布局 **/
        public LinearLayout bottomLayout;
        // 到达时间
        public LinearLayout arrivalTimeLayout;
        public TextView arrivalTimeDesText;
        public TextView arrivalTimeText;
        // 到达人员
        public LinearLayout arrivalPersonLayout;
        public TextView arrivalPersonDesText;
        public TextView arrivalPersonText;
        // 文书记录时间
        public LinearLayout reportTimeLayout;
        public TextView reportTimeDesText;
        public TextView reportTimeText;
        // 文书记录签名
        public LinearLayout reportSignLayout;
        public TextView reportSignDesText;
        public ImageView signIcon;
        // 文书记录 查看安全措施
        public RelativeLayout lookRiskLayout;
        public TextView lookRiskText;
        // 文书记录 查看其他安全措施
        public TextView otherMeasuresText;
        // 照片 语音列表
        public RecyclerView photoList;
        public RecyclerView voiceList;
        // 扣分点
        public TextView deductionDesText;
        public TextView deductionText;
        // 扣分项
        public RelativeLayout deductionLayout;
        public TextView deductionTitleText;
        public TextView deductionValueText;
        public RelativeLayout deductionUnitLayout;
        public ImageView deductionUnitIcon;
        public TextView deductionUnitText;
        // 否决项
        public RelativeLayout vetoLayout;
        public TextView vetoTitleText;
        public TextView vetoText;
        // 停检整改
        public RelativeLayout stopRectLayout;
        public TextView viewStopRectText;
        public RelativeLayout stopRectUnitLayout;
        public TextView stopRectValueText;
        public ImageView stopRectIcon;
        // 巡检指标 巡检指标 巡检状态 巡检点名称
        public TextView indexDesText;
        public TextView indexText;
        public TextView indexTypeDesText;
        public TextView indexTypeText;
        public TextView pointNameDesText;
        public TextView pointNameText;
        // 现场确认
        public RelativeLayout siteConfirmLayout;
        public TextView siteConfirmText;
        /**
         * Declared as a TextView. The bind sets its hint, background and click handler, and fills
         * it from parameter_value.
         */
        public TextView siteConfirmInput;
        // 确认单位状态
        public TextView siteUnitStatusText;
        // 确认单位
        public TextView siteUnitText;
        // 结果选择
        public RelativeLayout checkResultLayout;
        // 运行参数
        public TextView runDateDesText;
        public TextView runDateText;
        /**结果切换**/
        public RelativeLayout switchCheckLayout;
        // 刷新数据
        public TextView refreshText;
        // 异常现象是否
        public RelativeLayout abnormalLayout;
        public TextView abnormalDesText;
        public RelativeLayout abnormalCheckLayout;
        public Switch abnormalSwitch;
        public TextView abnormalStatusText;
        // 密封点是否泄漏
        public RelativeLayout leakLayout;
        public ImageView leakIcon;
        public TextView leakText;
        public RelativeLayout leakSwitchLayout;
        public Switch leakSwitch;
        public TextView leakStatusText;
        // 是否需要优化
        public RelativeLayout optimizeLayout;
        public TextView optimizeDesText;
        public RelativeLayout optimizeCheckLayout;
        public Switch optimizeSwitch;
        public TextView optimizeStatusText;
        // 运行参数异常等级
        public LinearLayout alarmLevelLayout;
        public TextView alarmLevelDesText;
        public TextView alarmLevelText;
        // 危险源处置结果
        public TextView dangerResultDesText;
        public TextView dangerResultText;
        // 设备维保计划停机
        public LinearLayout deviceMaintenanceLayout;
        /** 按钮列表**/
        public LinearLayout optionContainer;
        // 现场处置
        public LinearLayout siteDisposalLayout;
        public TextView siteDisposalText;
        // 提报隐患
        public LinearLayout reportRiskLayout;
        public TextView reportRiskText;
        // 文书记录表
        public LinearLayout disposalNoteLayout;
        public ImageView disposalNoteIcon;
        // 展开图标
        public View optionView;
        public RelativeLayout optionLayout;
        public ImageView optionIcon;
        public ImageView moreIcon;
        // 流程
        public RecyclerView optionNodeList;
        // 处置措施
        public LinearLayout disposalMeasuresLayout;
        public TextView disposalMeasuresText;
        public TextView disposalMeasuresDesText;
        public RecyclerView disposalMeasuresList;
        /**
         * findViewById returns null for an id that is not in the inflated layout, and such a field
         * would only fail when the bind touches it.
         */
        public ViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.tv_check_title);
            hintIcon = view.findViewById(R.id.iv_hint);
            contentText = view.findViewById(R.id.tv_check_content);
            contentSwitch = view.findViewById(R.id.switch_check_content);
            topDivider = view.findViewById(R.id.view_top);
            sortText = view.findViewById(R.id.tv_sort);
            /************上面*****************/
            topLayout = view.findViewById(R.id.ll_top);
            /** 中间布局 **/
            bottomLayout = view.findViewById(R.id.ll_bottom);
            // 展开
            moreIcon = view.findViewById(R.id.three_image);
            // 文书记录表
            disposalNoteLayout = view.findViewById(R.id.ll_disposal_note);
            disposalNoteIcon = view.findViewById(R.id.iv_disposal_note);
            // 流程
            optionNodeList = view.findViewById(R.id.rv_option_node);
            // 处置措施
            disposalMeasuresLayout = view.findViewById(R.id.ll_disposal_measures);
            disposalMeasuresText = view.findViewById(R.id.tv_disposal_measures);
            disposalMeasuresDesText = view.findViewById(R.id.tv_disposal_measures_des);
            disposalMeasuresList = view.findViewById(R.id.rv_disposal_measures);
            // 到达时间 达人员 其他安全措施提示
            arrivalTimeLayout = view.findViewById(R.id.ll_arrival_time);
            arrivalTimeDesText = view.findViewById(R.id.tv_arrival_time_des);
            arrivalTimeText = view.findViewById(R.id.tv_arrival_time);
            arrivalPersonLayout = view.findViewById(R.id.ll_arrival_person);
            arrivalPersonDesText = view.findViewById(R.id.tv_arrival_person_des);
            arrivalPersonText = view.findViewById(R.id.tv_arrival_person);
            // 文书记录时间
            reportTimeLayout = view.findViewById(R.id.ll_report_time);
            reportTimeDesText = view.findViewById(R.id.tv_report_time_des);
            reportTimeText = view.findViewById(R.id.tv_report_time);
            // 文书记录签名
            reportSignLayout = view.findViewById(R.id.ll_report_sign);
            reportSignDesText = view.findViewById(R.id.tv_report_sign_des);
            signIcon = view.findViewById(R.id.iv_sign);
            // 查看安全措施
            lookRiskLayout = view.findViewById(R.id.rl_look_risk);
            lookRiskText = view.findViewById(R.id.tv_look_risk);
            otherMeasuresText = view.findViewById(R.id.tv_other_security_measures);
            // 照片 语音列表
            photoList = view.findViewById(R.id.rv_photo);
            // 扣分点
            deductionDesText = view.findViewById(R.id.tv_deduction_points_des);
            deductionText = view.findViewById(R.id.tv_deduction_points);
            // 扣分项
            deductionLayout = view.findViewById(R.id.rl_deduction_points);
            deductionTitleText = view.findViewById(R.id.tv_deduction_points_title);
            deductionValueText = view.findViewById(R.id.tv_deduction_points_value);
            deductionUnitLayout = view.findViewById(R.id.rl_deduction_points_unit);
            deductionUnitText = view.findViewById(R.id.tv_deduction_points_unit);
            deductionUnitIcon = view.findViewById(R.id.iv_deduction_points_unit);
            // 否决项
            vetoLayout = view.findViewById(R.id.rl_veto_item);
            vetoTitleText = view.findViewById(R.id.tv_veto_item_title);
            vetoText = view.findViewById(R.id.tv_veto_item);
            // 停检整改
            stopRectLayout = view.findViewById(R.id.rl_stop_rectification);
            stopRectUnitLayout = view.findViewById(R.id.rl_stop_rectification_unit);
            stopRectValueText = view.findViewById(R.id.tv_stop_rectification_value);
            stopRectIcon = view.findViewById(R.id.iv_stop_rectification);
            viewStopRectText = view.findViewById(R.id.tv_view_stop_rectification);
            // 语音列表
            voiceList = view.findViewById(R.id.rv_voice);
            // 巡检指标 巡检指标 巡检状态 巡检点名称
            indexDesText = view.findViewById(R.id.tv_index_des);
            indexText = view.findViewById(R.id.tv_index);
            indexTypeDesText = view.findViewById(R.id.tv_index_type_des);
            indexTypeText = view.findViewById(R.id.tv_index_type);
            pointNameDesText = view.findViewById(R.id.tv_point_name_des);
            pointNameText = view.findViewById(R.id.tv_point_name);
            // 运行参数
            runDateDesText = view.findViewById(R.id.tv_run_date_des);
            runDateText = view.findViewById(R.id.tv_run_date);
            // 现场确认
            siteConfirmLayout = view.findViewById(R.id.rl_on_site_confirmation);
            siteConfirmText = view.findViewById(R.id.tv_on_site_confirmation);
            siteConfirmInput = view.findViewById(R.id.et_on_site_confirmation);
            siteUnitStatusText = view.findViewById(R.id.tv_on_site_confirmation_unt_status);
            siteUnitText = view.findViewById(R.id.tv_on_site_confirmation_unt);
            // 结果选择
            checkResultLayout = view.findViewById(R.id.rl_check_result);
            normalStatusText = view.findViewById(R.id.tv_check_normal);
            switchCheckLayout = view.findViewById(R.id.rl_switch_check);
            // 设备维保计划停机
            deviceMaintenanceLayout = view.findViewById(R.id.ll_device_maintenance);
            // 刷新数据
            refreshText = view.findViewById(R.id.tv_refresh);
            // 异常现象是否
            abnormalLayout = view.findViewById(R.id.rl_abnormal_phenomenon);
            abnormalDesText = view.findViewById(R.id.tv_abnormal_phenomenon_des);
            abnormalCheckLayout = view.findViewById(R.id.rl_abnormal_phenomenon_check);
            abnormalSwitch = view.findViewById(R.id.switch_abnormal_phenomenon);
            abnormalStatusText = view.findViewById(R.id.tv_abnormal_phenomenon_status);
            // 密封点是否泄漏
            leakLayout = view.findViewById(R.id.rl_leak);
            leakIcon = view.findViewById(R.id.iv_leak);
            leakText = view.findViewById(R.id.tv_leak);
            leakSwitchLayout = view.findViewById(R.id.rl_leak_switch);
            leakSwitch = view.findViewById(R.id.switch_leak);
            leakStatusText = view.findViewById(R.id.tv_leak_status);
            // 是否需要优化
            optimizeLayout = view.findViewById(R.id.rl_adjust_optimization);
            optimizeDesText = view.findViewById(R.id.tv_adjust_optimization_des);
            optimizeCheckLayout = view.findViewById(R.id.rl_adjust_optimization_check);
            optimizeSwitch = view.findViewById(R.id.switch_adjust_optimization);
            optimizeStatusText = view.findViewById(R.id.tv_adjust_optimization_status);
            // 运行参数异常等级
            alarmLevelLayout = view.findViewById(R.id.ll_alarm_level);
            alarmLevelDesText = view.findViewById(R.id.tv_alarm_level_des);
            alarmLevelText = view.findViewById(R.id.tv_alarm_level);
            // 危险源处置结果
            dangerResultDesText = view.findViewById(R.id.tv_danger_result_des);
            dangerResultText = view.findViewById(R.id.tv_danger_result);

            /** 按钮列表**/
            optionContainer = view.findViewById(R.id.ll_option);
            // 现场处置
            siteDisposalLayout = view.findViewById(R.id.ll_inspection_on_site_disposal);
            siteDisposalText = view.findViewById(R.id.tv_inspection_on_site_disposal);
            // 提报隐患
            reportRiskLayout = view.findViewById(R.id.ll_inspection_report_risk);
            reportRiskText = view.findViewById(R.id.tv_inspection_report_risk);
            optionLayout = view.findViewById(R.id.rl_option);
            optionView = view.findViewById(R.id.view_option);
            optionIcon = view.findViewById(R.id.iv_option);
        }

    }

    /**
     * Receives the taps that need work outside the adapter; each call carries the row position
     * captured at bind time.
     */
    public interface onViewClickListener {
        void onItemClick(View view, int position);

        void onEditClick(View view, int position);

        void onSwitchClick(boolean isChecked, int position);

        /**
         * Called from the refresh link with a null view.
         */
        void onRefresh(View view, int position);

        /**
         * Called from the site confirmation field unless handleParamsClick filters the tap out.
         */
        void onParamsClick(int position);

        void onSiteDisposalClick(int position);

        /**
         * The view is null when the report button is tapped, and reportRiskLayout when the option
         * area is tapped.
         */
        void onReportClick(View view, int position);
    }
}
