/*
 * Binds each check sub-item of a post examination card into an expandable RecyclerView row, and
 * writes the user's toggles back into the same CheckBean list it was given, so the caller's list
 * also holds the form state. onBindViewHolder first hides several sections. It then chooses which
 * blocks to show from the bean's string flags (check type, can_edit, sealed point, normal, leak,
 * abnormal, optimize) and from editMode. Switch and tap handlers change the bean, copy the new
 * flag into each entry of its measure_arr, and call notifyItemChanged so the row is rebound from
 * the updated bean. Parameter entry, on-site disposal, hazard reporting and data refresh are
 * handed to MainPostPhysicalListener, together with the four context ids and this adapter.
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
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicaCotentlListModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.dialog.RiskCheckCardHintDialog;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.PhysicalExaminationCardPostListFragment;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.MainPostPhysicalListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 岗位体检卡-之 体检子项Adapter
 */
public class MainPostPhysicalSonAdapter extends RecyclerView.Adapter<MainPostPhysicalSonAdapter.ViewHolder> {
    /**
     * Used to inflate rows, load colors, drawables and strings, convert dp values, and open the
     * picture preview and the maintenance dialog.
     */
    private Context context;
    /**
     * Public and read on every bind. When false, the photo grid, the other-measures text, the
     * voice list and the look-risk layout stay hidden whatever the bean holds. A change only takes
     * effect when each row is bound again.
     */
    public boolean editMode;
    /**
     * Holds the same list instance the caller passed in, with no copy. Every toggle made in a row
     * is therefore written straight into the caller's beans. When it is null, getItemCount reports
     * 0 rows.
     */
    public List<PhysicaCotentlListModel.DataBean.CheckBean> dataLists;
    private MainPostPhysicalListener listener;
    /**
     * Context ids handed back to the listener. When all four differ from -1, the long
     * onReportClick and onRefresh overloads are used. If any one is -1, only elementId and
     * position are sent.
     */
    private int gradeId, elementId, mainId, subId;
    /**
     * Changes behavior in three places. In the constructor, mode 1 marks every item as
     * leakage-checked. When binding, a parameter_display of "2" shows the running value only in
     * mode 1 and shows it as secret otherwise. In mode 1, taps on the on-site input are ignored
     * for those same items.
     */
    private int mode;
    /**
     * Only the exact value "2" switches the sort badge and the top strip to the inspection-card
     * styling. Any other value, including null, gets the self-check styling.
     */
    private String pageType;
    /**
     * Reassigned by each bind. It is attached as the left compound drawable only in the
     * not-yet-disposed state and in the report-hazard state. In every other state the compound
     * drawables are cleared.
     */
    private Drawable iconDrawable;//动态修改 drawableLeft、drawableTop、drawableRight、drawableBottom 的图标

    /**
     * Stores the ids and flags as given and keeps a reference to the list rather than a copy. In
     * mode 1 it first writes is_leakage_check "1" into every bean, so the caller's objects change
     * before the first bind.
     */
    public MainPostPhysicalSonAdapter(
            Context context,
            int mode,
            boolean editMode,
            String pageType,
            int gradeId,
            int elementId,
            int mainId,
            int subId,
            List<PhysicaCotentlListModel.DataBean.CheckBean> list,
            MainPostPhysicalListener listener
    ) {
        this.context = context;
        this.mode = mode;
        this.editMode = editMode;
        this.pageType = pageType;
        this.gradeId = gradeId;
        this.elementId = elementId;
        this.mainId = mainId;
        this.subId = subId;
        // A null or empty list skips the mode-1 loop and is stored as it is. A null list then
        // gives zero rows.
        if ((null != list) && (!list.isEmpty()) && (mode == 1)) {
            // mode 为 1 时默认全部勾选泄漏检查
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setIs_leakage_check("1");
            }
        }
        this.dataLists = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Because a null list yields 0, RecyclerView never calls onBindViewHolder while dataLists
        // is null.
        return dataLists != null ? dataLists.size() : 0;
    }

    /**
     * Sets every part of a reused holder from the bean at position. Each branch that shows a view
     * has a matching branch that hides it or resets its text, so nothing leaks over from a row
     * bound earlier. Each setOn...Listener call replaces the holder's previous handler. The
     * lambdas capture position and read dataLists.get(position) when they fire. Their
     * notifyItemChanged calls rebind the row, which installs fresh handlers.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //默认设置为不可见的
        holder.deductionPointsLabel.setVisibility(View.GONE);
        // These deduction, veto and stop-rectification sections are hidden on every bind, and
        // nothing later in this method makes them visible again.
        holder.deductionPointsText.setVisibility(View.GONE);
        holder.deductionPointsLayout.setVisibility(View.GONE);
        holder.vetoItemLayout.setVisibility(View.GONE);
        holder.stopRectificationLayout.setVisibility(View.GONE);

        // The badge shows a 1-based index, so the row at position 0 displays "1".
        holder.sortText.setText(String.valueOf(position + 1));
        // Both the badge drawable and the strip color are set in both branches, so a reused holder
        // never keeps the other card type's colors.
        if (!TextUtils.isEmpty(pageType) && "2".equals(pageType)) {
            // 点检卡
            holder.sortText.setBackground(context.getResources().getDrawable(R.drawable.bg_inspection_sort));
            holder.topView.setBackgroundColor(context.getResources().getColor(R.color.color_ACABFF));
        } else {
            //自查卡
            holder.sortText.setBackground(context.getResources().getDrawable(R.drawable.bg_check_card_sort));
            holder.topView.setBackgroundColor(context.getResources().getColor(R.color.color_89E7C6));
        }

        // The title is set straight from the bean's item text, with no empty check.
        holder.checkTitle.setText(dataLists.get(position).getItem());

        //--判断是否有内容
        if (!TextUtils.isEmpty(dataLists.get(position).getContent())) {
            //--点位类型为1时显示内容，否则显示保密
            if (!TextUtils.isEmpty(dataLists.get(position).getPoint_type())) {
                // Content is shown as it is when point_type is "1" or empty. Any other non-empty
                // point_type replaces it with the secret string. Empty content shows the
                // short-crossbar placeholder instead.
                if ("1".equals(dataLists.get(position).getPoint_type())) {
                    holder.checkContent.setText(dataLists.get(position).getContent());
                } else {
                    holder.checkContent.setText(context.getResources().getString(R.string.secret));
                }
            } else {
                holder.checkContent.setText(dataLists.get(position).getContent());
            }
        } else {
            holder.checkContent.setText(context.getResources().getString(R.string.short_crossbar));
        }

        // check_type "2" switches the row to the parameter layout: index, index type, point name
        // and running-value rows, plus the on-site confirmation block, with the plain check-result
        // block hidden. Every other value, including empty, reverses all of these in the else
        // branch.
        if (!TextUtils.isEmpty(dataLists.get(position).getCheck_type()) && "2".equals(dataLists.get(position).getCheck_type())) {
            holder.indexLabel.setVisibility(View.VISIBLE);
            holder.indexText.setVisibility(View.VISIBLE);
            holder.indexTypeLabel.setVisibility(View.VISIBLE);
            holder.indexTypeText.setVisibility(View.VISIBLE);
            holder.pointNameLabel.setVisibility(View.VISIBLE);
            holder.pointNameText.setVisibility(View.VISIBLE);
            holder.runDateLabel.setVisibility(View.VISIBLE);
            holder.runDateText.setVisibility(View.VISIBLE);
            // The running-value color is reset to dark text here because only the normal and
            // abnormal branches below recolor it. Without this reset, a reused holder would keep
            // the previous row's green or red.
            holder.runDateText.setTextColor(context.getResources().getColor(R.color.color_333333));
            holder.onSiteConfirmLayout.setVisibility(View.VISIBLE);
            holder.checkResultLayout.setVisibility(View.GONE);
            // An empty value shows the placeholder. A non-empty value goes through the secrecy,
            // unit and status checks below. A value with no parameter_display is shown raw,
            // without unit or status.
            if (!TextUtils.isEmpty(dataLists.get(position).getValue())) {
                //--根据参数显示方式判断是否保密
                if (!TextUtils.isEmpty(dataLists.get(position).getParameter_display())) {
                    // Secret when parameter_display is "1", or when it is "2" outside mode 1.
                    // Otherwise, with a unit present, the value, the unit and a status tag are
                    // joined. For example, value "3.5", unit "MPa" and value_status "正常" give
                    // "3.5MPa | 正常" in green. Any other non-empty status gives "3.5MPa | 异常" in
                    // red. An empty status gives just "3.5MPa".
                    if ("1".equals(dataLists.get(position).getParameter_display()) || (mode != 1 && "2".equals(dataLists.get(position).getParameter_display()))) {
                        holder.runDateText.setText(context.getResources().getString(R.string.secret));
                    } else {
                        if (!TextUtils.isEmpty(dataLists.get(position).getUnit())) {
                            //值为"-"时只显示值
                            if ("-".equals(dataLists.get(position).getValue())) {
                                // A value of "-" is shown alone, so no unit or status is added to
                                // the placeholder dash.
                                holder.runDateText.setText(dataLists.get(position).getValue());
                            } else {
                                //根据value_status显示正常或异常
                                if (!TextUtils.isEmpty(dataLists.get(position).getValue_status())) {
                                    // Only the exact text "正常" counts as normal. Every other
                                    // non-empty value_status is shown as abnormal.
                                    if ("正常".equals(dataLists.get(position).getValue_status())) {
                                        holder.runDateText.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
                                        holder.runDateText.setText(dataLists.get(position).getValue() + dataLists.get(position).getUnit() + " | 正常");
                                    } else {
                                        holder.runDateText.setTextColor(context.getResources().getColor(R.color.color_D9001B));
                                        holder.runDateText.setText(dataLists.get(position).getValue() + dataLists.get(position).getUnit() + " | 异常");
                                    }
                                } else {
                                    //没有value_status时只显示值和单位
                                    holder.runDateText.setText(dataLists.get(position).getValue() + dataLists.get(position).getUnit());
                                }
                            }
                        } else {
                            holder.runDateText.setText(dataLists.get(position).getValue());
                        }
                    }
                } else {
                    holder.runDateText.setText(dataLists.get(position).getValue());
                }
            } else {
                holder.runDateText.setText(context.getResources().getString(R.string.short_crossbar));
            }

            // The unit label is cleared when the bean has no unit, so a reused holder never shows
            // the last row's unit.
            if (!TextUtils.isEmpty(dataLists.get(position).getUnit())) {
                holder.onSiteUnitText.setText(dataLists.get(position).getUnit());
            } else {
                holder.onSiteUnitText.setText("");
            }
            // 输入框可编辑
            holder.onSiteInputText.setClickable(true);
            // The input is re-enabled and restyled on every bind, so a holder that last showed a
            // can_edit "0" row becomes editable again. The can_edit block further down may disable
            // it once more.
            holder.onSiteInputText.setFocusable(true);
            holder.onSiteInputText.setEnabled(true);
            holder.onSiteInputText.setHint("请输入");
            holder.onSiteInputText.setBackground(context.getResources().getDrawable(R.drawable.corners_button_gray_line_radio_4));

            //回显 现场确认值
            if (!TextUtils.isEmpty(dataLists.get(position).getParameter_value())) {
                // Shows the on-site value already stored in the bean. An empty string clears any
                // text left from a previous row.
                holder.onSiteInputText.setText(dataLists.get(position).getParameter_value());
            } else {
                holder.onSiteInputText.setText("");
            }

            // A tap passes the bean, its position and this adapter to onParamsClick. In mode 1
            // with parameter_display "2", the tap returns early and the listener is not told.
            holder.onSiteInputText.setOnClickListener(view -> {
                if ((mode == 1) && !TextUtils.isEmpty(dataLists.get(position).getParameter_display()) && "2".equals(dataLists.get(position).getParameter_display())) {
                    return;
                }
                if (null != listener) {
                    listener.onParamsClick(gradeId, elementId, mainId, subId, position, dataLists.get(position), MainPostPhysicalSonAdapter.this);
                }
            });

            //--根据参数显示方式及现场确认值判断状态
            if (!TextUtils.isEmpty(dataLists.get(position).getParameter_display())) {
                // Hidden parameters get an empty green status. For visible ones with an entered
                // value, matchRange's result is used as an index into the bean's parameters. The
                // row is abnormal only when is_select_stop_device is "0" and that index is 0 or
                // more and inside the list. Every other case, including -1, shows green "正常". No
                // entered value shows an empty status.
                if ("1".equals(dataLists.get(position).getParameter_display()) || (mode != 1 && "2".equals(dataLists.get(position).getParameter_display()))) {
                    holder.onSiteUnitStatusText.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
                    holder.onSiteUnitStatusText.setText("");
                } else {
                    if (!TextUtils.isEmpty(dataLists.get(position).getParameter_value())) {
                        int index = PhysicalExaminationCardPostListFragment.matchRange(dataLists.get(position).getParameter_value(), dataLists.get(position).getParameters());
                        // All bounds checks run before parameters.get(index), so a -1 or an
                        // out-of-range result from matchRange, or a null parameters list, falls
                        // through to "正常" instead of failing.
                        if (!TextUtils.isEmpty(dataLists.get(position).getIs_select_stop_device()) && "0".equals(dataLists.get(position).getIs_select_stop_device()) && (index > -1) && (dataLists.get(position).getParameters() != null) && (dataLists.get(position).getParameters().size() > index)) {
                            if (!TextUtils.isEmpty(dataLists.get(position).getParameters().get(index).getAlert_type_name())) {
                                // With an alert type name such as "X", the text reads "异常(X)".
                                // With no name, it is just "异常". Both are red.
                                holder.onSiteUnitStatusText.setText("异常(" + dataLists.get(position).getParameters().get(index).getAlert_type_name() + ")");
                                holder.onSiteUnitStatusText.setTextColor(context.getResources().getColor(R.color.color_D9001B));
                            } else {
                                holder.onSiteUnitStatusText.setText("异常");
                                holder.onSiteUnitStatusText.setTextColor(context.getResources().getColor(R.color.color_D9001B));
                            }
                        } else {
                            holder.onSiteUnitStatusText.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
                            holder.onSiteUnitStatusText.setText("正常");
                        }
                    } else {
                        holder.onSiteUnitStatusText.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
                        holder.onSiteUnitStatusText.setText("");
                    }
                }
            } else {
                holder.onSiteUnitStatusText.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
                holder.onSiteUnitStatusText.setText("");
            }
        } else {
            holder.indexLabel.setVisibility(View.GONE);
            holder.indexText.setVisibility(View.GONE);
            holder.indexTypeLabel.setVisibility(View.GONE);
            holder.indexTypeText.setVisibility(View.GONE);
            holder.pointNameLabel.setVisibility(View.GONE);
            holder.pointNameText.setVisibility(View.GONE);
            holder.runDateLabel.setVisibility(View.GONE);
            holder.runDateText.setVisibility(View.GONE);
            holder.onSiteConfirmLayout.setVisibility(View.GONE);
            // For any item that is not a parameter item, the check-result block is the only one of
            // these that is shown.
            holder.checkResultLayout.setVisibility(View.VISIBLE);
        }

        //正常，且无泄漏、无异常现象
        if (((dataLists.get(position).getIs_normal() == 1) && (!TextUtils.isEmpty(dataLists.get(position).getIs_leakage())) && ("0".equals(dataLists.get(position).getIs_leakage())) && (!TextUtils.isEmpty(dataLists.get(position).getIs_abnormal_phenomenon())) && ("0".equals(dataLists.get(position).getIs_abnormal_phenomenon())))) {
            if ((!TextUtils.isEmpty(dataLists.get(position).getIs_optimize())) && ("1".equals(dataLists.get(position).getIs_optimize()))) {
                holder.optionContainer.setVisibility(View.VISIBLE);
                holder.reportRiskLayout.setVisibility(View.GONE);
            } else {
                holder.optionContainer.setVisibility(View.GONE);
                holder.reportRiskLayout.setVisibility(View.VISIBLE);
            }
        } else {
            holder.optionContainer.setVisibility(View.VISIBLE);

            //泄漏、异常、优化
            if (!TextUtils.isEmpty(dataLists.get(position).getCheck_type()) && "2".equals(dataLists.get(position).getCheck_type()) &&
                    (!TextUtils.isEmpty(dataLists.get(position).getIs_leakage())) &&  ("0".equals(dataLists.get(position).getIs_leakage())) &&
                    (!TextUtils.isEmpty(dataLists.get(position).getIs_abnormal_phenomenon())) && ("0".equals(dataLists.get(position).getIs_abnormal_phenomenon())) &&
                    (!TextUtils.isEmpty(dataLists.get(position).getIs_optimize())) && ("1".equals(dataLists.get(position).getIs_optimize()))
            ) {
                // This branch is reached only when is_normal is not 1, so a parameter item with no
                // leak, no abnormal phenomenon and optimize "1" is the one case here that hides
                // the report button.
                holder.reportRiskLayout.setVisibility(View.GONE);
            } else {
                holder.reportRiskLayout.setVisibility(View.VISIBLE);
            }
        }

        // The leak-check row appears only for sealed points, meaning is_sealed_point is exactly
        // "1".
        if ((!TextUtils.isEmpty(dataLists.get(position).getIs_sealed_point())) && ("1".equals(dataLists.get(position).getIs_sealed_point()))) {//是密封点
            holder.leakLayout.setVisibility(View.VISIBLE);
        } else {
            holder.leakLayout.setVisibility(View.GONE);
        }

        // 不可编辑时禁用输入框并隐藏操作区域
        if ((!TextUtils.isEmpty(dataLists.get(position).getCan_edit())) && ("0".equals(dataLists.get(position).getCan_edit()))) {
            // can_edit "0" locks the row. The input is disabled with the read-only background, and
            // the four switch rows, the detail views and the options container are hidden, which
            // overrides the container choice made above.
            holder.onSiteInputText.setClickable(false);
            holder.onSiteInputText.setFocusable(false);
            holder.onSiteInputText.setEnabled(false);
            holder.onSiteInputText.setHint("");
            holder.onSiteInputText.setBackground(context.getResources().getDrawable(R.drawable.bg_inspection_devices_temptrue));

            holder.switchCheckLayout.setVisibility(View.GONE);
            holder.abnormalCheckLayout.setVisibility(View.GONE);
            holder.leakSwitchLayout.setVisibility(View.GONE);
            holder.optimizationCheckLayout.setVisibility(View.GONE);
            holder.lookRiskLayout.setVisibility(View.GONE);
            // The photo grid, the other-measures text, the voice list and the look-risk layout are
            // decided again further down from editMode and the bean, in both branches, so their
            // final state comes from those later checks.
            holder.photoRecycler.setVisibility(View.GONE);
            holder.otherMeasuresText.setVisibility(View.GONE);
            holder.voiceRecycler.setVisibility(View.GONE);
            //不可编辑就是隐藏
            holder.optionContainer.setVisibility(View.GONE);
        } else {
            // Any can_edit other than "0" shows all four switch rows and leaves the options
            // container as decided earlier.
            holder.lookRiskLayout.setVisibility(View.GONE);
            holder.photoRecycler.setVisibility(View.GONE);
            holder.otherMeasuresText.setVisibility(View.GONE);
            holder.voiceRecycler.setVisibility(View.GONE);

            //可编辑就是显示
            holder.switchCheckLayout.setVisibility(View.VISIBLE);
            holder.abnormalCheckLayout.setVisibility(View.VISIBLE);
            holder.leakSwitchLayout.setVisibility(View.VISIBLE);
            holder.optimizationCheckLayout.setVisibility(View.VISIBLE);
        }

        //查看风险按钮
        holder.lookRiskText.setVisibility(dataLists.get(position).getHas_danger_button() == 1 ? View.VISIBLE : View.GONE);

        //查看风险
        holder.lookRiskText.setOnClickListener(view -> {
            // onReportClick receives lookRiskText here, null from the report button and
            // reportRiskLayout from the option area. That first argument is the only thing that
            // differs between these three calls.
            if (null != listener) {
                if ((gradeId != -1) && (elementId != -1) && (mainId != -1) && (subId != -1)) {
                    listener.onReportClick(holder.lookRiskText, gradeId, elementId, mainId, subId, position, MainPostPhysicalSonAdapter.this);
                } else {
                    listener.onReportClick(holder.lookRiskText, elementId, position, MainPostPhysicalSonAdapter.this);
                }
            }
        });


        //现场图片
        if ((editMode) && (dataLists.get(position).getScene_pic() != null) && (dataLists.get(position).getScene_pic().size() > 0)) {
            // Each scene_pic string becomes the path of a new LocalMedia, so GridImageAdapter and
            // the previewer can display it. The grid has no delete and no edit, and its maximum
            // equals the picture count, so it cannot grow.
            holder.photoRecycler.setVisibility(View.VISIBLE);
            ArrayList<LocalMedia> selectListPhoto = new ArrayList<>();
            for (int i = 0; i < dataLists.get(position).getScene_pic().size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(dataLists.get(position).getScene_pic().get(i));
                selectListPhoto.add(localMedia);
            }
            // A three-column vertical grid is built on every bind, replacing the one set before.
            holder.photoRecycler.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false));
            // RecyclerView keeps adding item decorations. Removing the old one first stops a
            // reused holder from stacking an extra 10dp gap on each rebind.
            if (holder.photoRecycler.getItemDecorationCount() > 0) {
                holder.photoRecycler.removeItemDecorationAt(0);
            }
            holder.photoRecycler.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(context, 10), DisplayUtil.dip2px(context, 10), 0));
            GridImageAdapter adapterPhoto = new GridImageAdapter(context, null);
            adapterPhoto.isShowDelete(false);
            adapterPhoto.isEdit(false);
            adapterPhoto.setList(selectListPhoto);
            adapterPhoto.setSelectMax(selectListPhoto.size());
            holder.photoRecycler.setAdapter(adapterPhoto);
            // position1 is the index inside the photo grid, not the row position, so the preview
            // opens at the tapped picture.
            adapterPhoto.setOnItemClickListener((position1, v) -> previewPictures(selectListPhoto, position1, v));
        } else {
            holder.photoRecycler.setVisibility(View.GONE);
        }

        //其他安全措施
        if (editMode && !TextUtils.isEmpty(dataLists.get(position).getScene_desc())) {
            // The other-measures text shows the scene description only in editMode. Otherwise it
            // is hidden and cleared, so a reused holder never keeps an old description.
            holder.otherMeasuresText.setVisibility(View.VISIBLE);
            holder.otherMeasuresText.setText(dataLists.get(position).getScene_desc());
        } else {
            holder.otherMeasuresText.setVisibility(View.GONE);
            holder.otherMeasuresText.setText("");
        }

        //语音
        ArrayList resUrls = new ArrayList<>();
        if (editMode && (resUrls.size() > 0)) {
            holder.voiceRecycler.setVisibility(View.VISIBLE);
            holder.voiceRecycler.setLayoutManager(new LinearLayoutManager(context));
            InspectionVoiceAdapter voiceAdapter = new InspectionVoiceAdapter(context, 0, resUrls, url -> {

            });
            holder.voiceRecycler.setAdapter(voiceAdapter);
        } else {
            holder.voiceRecycler.setVisibility(View.GONE);
        }
        // In editMode, the look-risk layout shows when any detail exists: a visible photo grid,
        // visible other-measures text, a non-empty measure_arr or a visible voice list. It reads
        // visibilities set just above, so it must stay after those blocks.
        if (editMode && ((holder.photoRecycler.getVisibility() == View.VISIBLE) || (holder.otherMeasuresText.getVisibility() == View.VISIBLE) || ((dataLists.get(position).getMeasure_arr() != null) && (!dataLists.get(position).getMeasure_arr().isEmpty())) || (holder.voiceRecycler.getVisibility() == View.VISIBLE))) {
            holder.lookRiskLayout.setVisibility(View.VISIBLE);
        } else {
            holder.lookRiskLayout.setVisibility(View.GONE);
        }

        //必填项标记
        holder.onSiteConfirmText.setText(Html.fromHtml("<font color=\"#E02020\">*</font>现场确认"));
        // Html.fromHtml renders a red asterisk before both labels to mark them as required fields.
        holder.leakText.setText(Html.fromHtml("<font color=\"#E02020\">*</font>密封点是否泄漏"));

        // The switch is the inverse of is_normal: checked means abnormal. So is_normal 1 leaves it
        // unchecked with green "正常", and any other value checks it with red "异常".
        if (dataLists.get(position).getIs_normal() == 1) {
            holder.checkSwitch.setChecked(false);
            holder.checkNormalText.setText("正常");
            holder.checkNormalText.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
        } else {
            holder.checkSwitch.setChecked(true);
            holder.checkNormalText.setText("异常");
            holder.checkNormalText.setTextColor(context.getResources().getColor(R.color.color_D9001B));
        }

        //点位是否正常
        holder.checkSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            //是人为点击状态
            if (!compoundButton.isPressed()) {
                // setChecked above runs while the listener from the holder's previous bind is
                // still attached. isPressed drops that call, so only a real touch writes into a
                // bean.
                return;
            }
            // Checked maps to is_normal 0 and unchecked to 1. Each measure gets is_data_normal as
            // the opposite string: the switch on gives is_normal 0, and every measure gets "1".
            dataLists.get(position).setIs_normal(b ? 0 : 1);

            //同步到各调整措施
            if (dataLists.get(position).getMeasure_arr() != null) {
                for (int i = 0; i < dataLists.get(position).getMeasure_arr().size(); i++) {
                    dataLists.get(position).getMeasure_arr().get(i).setIs_data_normal(String.valueOf(dataLists.get(position).getIs_normal() == 1 ? 0 : 1));
                }
            }
            // The rebind recomputes every layout choice that depends on is_normal, such as the
            // options container and the report button.
            notifyItemChanged(position);
        });

        //是否有已勾选的调整措施
        boolean measure_tag = false;
        // measure_tag becomes true at the first measure whose is_checked is "1", and the loop
        // stops there.
        if (dataLists.get(position).getMeasure_arr() != null) {
            for (int i = 0; i < dataLists.get(position).getMeasure_arr().size(); i++) {
                if (!TextUtils.isEmpty(dataLists.get(position).getMeasure_arr().get(i).isIs_checked()) && ("1".equals(dataLists.get(position).getMeasure_arr().get(i).isIs_checked()))) {
                    measure_tag = true;
                    break;
                }
            }
        }

        //有勾选的调整措施、现场图片或描述时显示“现场已处置”
        if (measure_tag || (dataLists.get(position).getScene_pic() != null && dataLists.get(position).getScene_pic().size() > 0) || !TextUtils.isEmpty(dataLists.get(position).getScene_desc())) {
            // Any checked measure, at least one scene picture, or a non-empty scene description
            // marks the row as already disposed: orange text, no icon, gray background. Otherwise
            // it shows the white "现场处置" button with its icon.
            iconDrawable = context.getResources().getDrawable(R.mipmap.ic_inspection_report_checked);
            // A drawable given to setCompoundDrawables has zero size unless its bounds are set, so
            // the minimum size is used here.
            iconDrawable.setBounds(0, 0, iconDrawable.getMinimumWidth(), iconDrawable.getMinimumHeight());//设置icon边界，必须设置否则不显示icon
            holder.onSiteDisposalText.setTextColor(context.getResources().getColor(R.color.color_F97D03));
            holder.onSiteDisposalText.setText("现场已处置");
            holder.onSiteDisposalText.setCompoundDrawables(null, null, null, null);
            holder.onSiteDisposalLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_inspection_on_site_disposal_gray));
        } else {
            iconDrawable = context.getResources().getDrawable(R.mipmap.ic_inspection_on_site_disposal);
            iconDrawable.setBounds(0, 0, iconDrawable.getMinimumWidth(), iconDrawable.getMinimumHeight());//设置icon边界，必须设置否则不显示icon
            holder.onSiteDisposalText.setTextColor(context.getResources().getColor(R.color.white));
            holder.onSiteDisposalText.setText("现场处置");
            holder.onSiteDisposalText.setCompoundDrawables(iconDrawable, null, null, null);
            holder.onSiteDisposalLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_inspection_on_site_disposal));
        }

        //隐患提报按钮状态：无需提报、隐患已提报、提报隐患
        if (1 == dataLists.get(position).getIs_not_need()) {
            // Report button order of precedence: is_not_need 1 wins first. Any non-empty
            // reform_deadline counts as already reported. Otherwise the white "提报隐患" button
            // appears with its icon. The option arrow is blue in the first two states and white in
            // the last, to match the button's background.
            iconDrawable = context.getResources().getDrawable(R.mipmap.ic_inspection_report_checked);
            iconDrawable.setBounds(0, 0, iconDrawable.getMinimumWidth(), iconDrawable.getMinimumHeight());//设置icon边界，必须设置否则不显示icon
            holder.reportRiskText.setTextColor(context.getResources().getColor(R.color.color_0F7FEE));
            holder.reportRiskText.setText("无需提报");
            holder.optionIcon.setImageResource(R.mipmap.ic_option_down_blue);
            holder.reportRiskText.setCompoundDrawables(null, null, null, null);
            holder.reportRiskLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_inspection_on_site_disposal_blue));
        } else if (!TextUtils.isEmpty(dataLists.get(position).getReform_deadline())) {
            iconDrawable = context.getResources().getDrawable(R.mipmap.ic_inspection_report_checked);
            iconDrawable.setBounds(0, 0, iconDrawable.getMinimumWidth(), iconDrawable.getMinimumHeight());//设置icon边界，必须设置否则不显示icon
            holder.reportRiskText.setTextColor(context.getResources().getColor(R.color.color_0F7FEE));
            holder.reportRiskText.setText("隐患已提报");
            holder.reportRiskText.setCompoundDrawables(null, null, null, null);
            holder.optionIcon.setImageResource(R.mipmap.ic_option_down_blue);
            holder.reportRiskLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_inspection_on_site_disposal_blue));
        } else {
            iconDrawable = context.getResources().getDrawable(R.mipmap.ic_inspection_report_risk);
            iconDrawable.setBounds(0, 0, iconDrawable.getMinimumWidth(), iconDrawable.getMinimumHeight());//设置icon边界，必须设置否则不显示icon
            holder.reportRiskText.setTextColor(context.getResources().getColor(R.color.white));
            holder.reportRiskText.setText("提报隐患");
            holder.reportRiskText.setCompoundDrawables(iconDrawable, null, null, null);
            holder.optionIcon.setImageResource(R.mipmap.ic_option_down_white);
            holder.reportRiskLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_inspection_report_risk));
        }

        // expanded is kept on the bean, not the holder, so the open or closed state survives
        // scrolling and holder reuse.
        if (dataLists.get(position).getExpanded()) {
            holder.threeDotImage.setImageResource(R.mipmap.ic_emergency_up);
            holder.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            holder.threeDotImage.setImageResource(R.mipmap.ic_emergency_down);
            holder.bottomLayout.setVisibility(View.GONE);
        }

        // The tap flips the bean's expanded flag, and the rebind then swaps the arrow and shows or
        // hides the bottom layout.
        holder.topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataLists.get(position).setExpanded(!dataLists.get(position).getExpanded());
                notifyItemChanged(position);
            }
        });

        //现场处置
        holder.onSiteDisposalLayout.setOnClickListener(view -> {
            // On-site disposal is left entirely to the listener. It gets the bean and this
            // adapter, so it can update the bean and refresh the row afterwards.
            if (null != listener) {
                listener.onSiteDisposalClick(gradeId, elementId, mainId, subId, position, dataLists.get(position), MainPostPhysicalSonAdapter.this);
            }
        });

        //隐患提报
        holder.reportRiskLayout.setOnClickListener(view -> {
            //是无需提报 就不动作
            if (1 == dataLists.get(position).getIs_not_need()) {
                // is_not_need 1 makes the report button do nothing. The option area below still
                // calls onReportClick.
                return;
            }
            if (null != listener) {
                if ((gradeId != -1) && (elementId != -1) && (mainId != -1) && (subId != -1)) {
                    listener.onReportClick(null, gradeId, elementId, mainId, subId, position, MainPostPhysicalSonAdapter.this);
                } else {
                    listener.onReportClick(null, elementId, position, MainPostPhysicalSonAdapter.this);
                }
            }
        });

        //选项
        holder.optionLayout.setOnClickListener(view -> {
            // The option area passes reportRiskLayout as the view, so the listener receives the
            // report button even though the tap was on the option area.
            if (null != listener) {
                if ((gradeId != -1) && (elementId != -1) && (mainId != -1) && (subId != -1)) {
                    listener.onReportClick(holder.reportRiskLayout, gradeId, elementId, mainId, subId, position, MainPostPhysicalSonAdapter.this);
                } else {
                    listener.onReportClick(holder.reportRiskLayout, elementId, position, MainPostPhysicalSonAdapter.this);
                }
            }
        });

        // indexText shows point_name and pointNameText shows device_point_name. Each falls back to
        // the placeholder. These are filled for every row but visible only for check_type "2".
        if (!TextUtils.isEmpty(dataLists.get(position).getPoint_name())) {
            holder.indexText.setText(dataLists.get(position).getPoint_name());
        } else {
            holder.indexText.setText(context.getResources().getString(R.string.short_crossbar));
        }
        if (!TextUtils.isEmpty(dataLists.get(position).getIndex_name())) {
            holder.indexTypeText.setText(dataLists.get(position).getIndex_name());
        } else {
            holder.indexTypeText.setText(context.getResources().getString(R.string.short_crossbar));
        }
        if (!TextUtils.isEmpty(dataLists.get(position).getDevice_point_name())) {
            holder.pointNameText.setText(dataLists.get(position).getDevice_point_name());
        } else {
            holder.pointNameText.setText(context.getResources().getString(R.string.short_crossbar));
        }

        //异常是否
        if ((!TextUtils.isEmpty(dataLists.get(position).getIs_abnormal_phenomenon())) && ("1".equals(dataLists.get(position).getIs_abnormal_phenomenon()))) {
            // Only "1" counts as an abnormal phenomenon. Empty or any other value shows an
            // unchecked switch with green "否".
            holder.abnormalSwitch.setChecked(true);
            holder.abnormalStatusText.setText("是");
            holder.abnormalStatusText.setTextColor(context.getResources().getColor(R.color.color_D9001B));
        } else {
            holder.abnormalSwitch.setChecked(false);
            holder.abnormalStatusText.setText("否");
            holder.abnormalStatusText.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
        }
        holder.abnormalSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            //是人为点击状态
            if (!compoundButton.isPressed()) {
                return;
            }
            // The abnormal flag is copied to each measure unchanged, unlike is_normal, which is
            // inverted into is_data_normal.
            dataLists.get(position).setIs_abnormal_phenomenon(!b ? "0" : "1");
            //同步到各调整措施
            if (dataLists.get(position).getMeasure_arr() != null) {
                for (int i = 0; i < dataLists.get(position).getMeasure_arr().size(); i++) {
                    dataLists.get(position).getMeasure_arr().get(i).setIs_abnormal_phenomenon(dataLists.get(position).getIs_abnormal_phenomenon());
                }
            }
            notifyItemChanged(position);
        });
        //泄漏是否
        if ((!TextUtils.isEmpty(dataLists.get(position).getIs_leakage())) && ("1".equals(dataLists.get(position).getIs_leakage()))) {
            // Only "1" counts as leaking. Empty or any other value shows an unchecked switch with
            // green "否".
            holder.leakSwitch.setChecked(true);
            holder.leakStatusText.setText("是");
            holder.leakStatusText.setTextColor(context.getResources().getColor(R.color.color_D9001B));
        } else {
            holder.leakSwitch.setChecked(false);
            holder.leakStatusText.setText("否");
            holder.leakStatusText.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
        }
        // 界面显示 检查泄漏点 切换图标
        holder.leakIcon.setImageResource((!TextUtils.isEmpty(dataLists.get(position).getIs_leakage_check()) && ("1".equals(dataLists.get(position).getIs_leakage_check()))) ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
        // The leak check is a separate tap-to-toggle flag: "1" shows the green check, anything
        // else the plain one. A tap on either the icon or the text flips it, so an empty value
        // becomes "1".
        holder.leakIcon.setOnClickListener(view -> {
            dataLists.get(position).setIs_leakage_check(((!TextUtils.isEmpty(dataLists.get(position).getIs_leakage_check()) && ("1".equals(dataLists.get(position).getIs_leakage_check()))) ? "0" : "1"));
            notifyItemChanged(position);
        });
        holder.leakText.setOnClickListener(view -> {
            dataLists.get(position).setIs_leakage_check(((!TextUtils.isEmpty(dataLists.get(position).getIs_leakage_check()) && ("1".equals(dataLists.get(position).getIs_leakage_check()))) ? "0" : "1"));
            notifyItemChanged(position);
        });
        holder.leakSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            //是人为点击状态
            if (!compoundButton.isPressed()) {
                return;
            }
            // Turning leakage on also sets the leak check to "1", and turning it off sets "0",
            // which overrides any earlier tap on the icon. Only is_leakage itself is copied to the
            // measures.
            dataLists.get(position).setIs_leakage(!b ? "0" : "1");
            //泄漏检查与泄漏保持一致，并同步到各调整措施
            dataLists.get(position).setIs_leakage_check((b ? "1" : "0"));
            if (dataLists.get(position).getMeasure_arr() != null) {
                for (int i = 0; i < dataLists.get(position).getMeasure_arr().size(); i++) {
                    dataLists.get(position).getMeasure_arr().get(i).setIs_leakage(dataLists.get(position).getIs_leakage());
                }
            }
            notifyItemChanged(position);
        });


        //调整优化是否
        if ((!TextUtils.isEmpty(dataLists.get(position).getIs_optimize())) && ("1".equals(dataLists.get(position).getIs_optimize()))) {
            // Only "1" counts as optimize. It is shown in red "是", the same as the other yes
            // states.
            holder.optimizationSwitch.setChecked(true);
            holder.optimizationStatusText.setText("是");
            holder.optimizationStatusText.setTextColor(context.getResources().getColor(R.color.color_D9001B));
        } else {
            holder.optimizationSwitch.setChecked(false);
            holder.optimizationStatusText.setText("否");
            holder.optimizationStatusText.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
        }
        holder.optimizationSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            //是人为点击状态
            if (!compoundButton.isPressed()) {
                return;
            }
            // The new optimize value is copied to every measure. The rebind then re-evaluates
            // whether the report button or the options container shows.
            dataLists.get(position).setIs_optimize(!b ? "0" : "1");
            if (dataLists.get(position).getMeasure_arr() != null) {
                for (int i = 0; i < dataLists.get(position).getMeasure_arr().size(); i++) {
                    dataLists.get(position).getMeasure_arr().get(i).setIs_optimize(dataLists.get(position).getIs_optimize());
                }
            }
            notifyItemChanged(position);
        });
        //刷新按钮随指标名称一起显示隐藏
        holder.refreshText.setVisibility(holder.indexText.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        // The refresh link depends on the visibility of indexText, which the check_type block set
        // earlier, so this line must stay after that block.
        holder.refreshText.setText(Html.fromHtml("<font color=\"#E27A72\"><u>刷新数据</u></font>"));
        holder.refreshText.setOnClickListener(view -> {
            if (null != listener) {
                if ((gradeId != -1) && (elementId != -1) && (mainId != -1) && (subId != -1)) {
                    // onRefresh is given reportRiskLayout as its view and uses the same -1 rule as
                    // the report calls to pick the overload.
                    listener.onRefresh(holder.reportRiskLayout, gradeId, elementId, mainId, subId, position, MainPostPhysicalSonAdapter.this);
                } else {
                    listener.onRefresh(holder.reportRiskLayout, elementId, position, MainPostPhysicalSonAdapter.this);
                }
            }
        });


        //设备维保停机提示图标
        if (!TextUtils.isEmpty(dataLists.get(position).getUsestatus()) && "2".equals(dataLists.get(position).getUsestatus())) {
            // The hint icon shows only when usestatus is exactly "2".
            holder.hintIcon.setVisibility(View.VISIBLE);
        } else {
            holder.hintIcon.setVisibility(View.GONE);
        }
        // The device maintenance section is hidden on every bind whatever usestatus holds. Only
        // the hint icon and its dialog remain visible.
        holder.deviceMaintenanceLayout.setVisibility(View.GONE);//隐藏设备维保
        //根据提示图标是否显示，设置标题的边距
        if (holder.hintIcon.getVisibility() == View.VISIBLE) {
            // While the hint icon is visible, the title gets 25dp of right padding. Otherwise the
            // right padding is 0. Top and bottom padding stay 2dp in both cases.
            holder.checkTitle.setPadding(0, DisplayUtil.dip2px(context, 2), DisplayUtil.dip2px(context, 25), DisplayUtil.dip2px(context, 2));
        } else {
            holder.checkTitle.setPadding(0, DisplayUtil.dip2px(context, 2), 0, DisplayUtil.dip2px(context, 2));
        }
        // The tap opens the same fixed maintenance dialog for every row, whatever view or position
        // it came from.
        holder.hintIcon.setOnClickListener(view -> onMaintenanceHintClick(view));


        //报警等级
        holder.alarmLevelLayout.setVisibility(View.GONE);
        // The alarm level, disposal note, option node list and disposal measures sections are
        // hidden on every bind, and nothing in this method shows them.
        holder.disposalNoteLayout.setVisibility(View.GONE);

        holder.optionNodeRecycler.setVisibility(View.GONE);

        //整改措施
        holder.disposalMeasuresLayout.setVisibility(View.GONE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses one layout, and viewType is ignored. Inflating with the parent and false
        // applies the parent's layout params without attaching the view, which RecyclerView does
        // itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_post_card_physical_examination_asbm, parent, false));
    }

    /**
     * Looks up every view of the row layout once, when the holder is created, so binding only sets
     * state on cached references. findViewById returns null for an id missing from the inflated
     * layout, and binding would then fail on that field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView checkTitle;
        public TextView checkContent;
        public TextView sortText;
        public LinearLayout onSiteDisposalLayout;
        public TextView onSiteDisposalText;
        public LinearLayout reportRiskLayout;
        public TextView reportRiskText;
        public LinearLayout topLayout;
        public LinearLayout bottomLayout;
        public ImageView threeDotImage;
        public ImageView hintIcon;
        public View topView;
        public RelativeLayout optionLayout;
        public View optionView;
        public ImageView optionIcon;

        public Switch checkSwitch;

        public TextView runDateLabel;
        public TextView runDateText;

        public RelativeLayout onSiteConfirmLayout;
        public RelativeLayout checkResultLayout;


        public LinearLayout optionContainer;

        public TextView checkNormalText;

        public RelativeLayout switchCheckLayout;
        public RelativeLayout abnormalCheckLayout;
        public TextView onSiteUnitStatusText;
        public TextView onSiteInputText;
        public TextView onSiteUnitText;
        public TextView onSiteConfirmText;

        public LinearLayout deviceMaintenanceLayout;

        public LinearLayout arrivalTimeLayout;
        public TextView arrivalTimeLabel;
        public TextView arrivalTimeText;

        public LinearLayout arrivalPersonLayout;
        public TextView arrivalPersonLabel;
        public TextView arrivalPersonText;
        public TextView refreshText;
        public LinearLayout reportTimeLayout;
        public TextView reportTimeLabel;
        public TextView reportTimeText;

        public LinearLayout reportSignLayout;
        public TextView reportSignLabel;
        public ImageView signIcon;

        public RelativeLayout lookRiskLayout;
        public TextView lookRiskText;

        public RecyclerView photoRecycler;

        public TextView otherMeasuresText;
        public RecyclerView voiceRecycler;

        public TextView deductionPointsLabel;
        public TextView deductionPointsText;

        public RelativeLayout deductionPointsLayout;
        public TextView deductionPointsTitle;
        public RelativeLayout deductionUnitLayout;
        public TextView deductionValueText;
        public TextView deductionUnitText;
        public ImageView deductionUnitIcon;

        public RelativeLayout vetoItemLayout;
        public TextView vetoItemTitle;
        public TextView vetoItemText;

        public RelativeLayout stopRectificationLayout;
        public RelativeLayout stopRectificationUnitLayout;
        public TextView stopRectificationValue;
        public ImageView stopRectificationIcon;
        public TextView viewStopRectificationText;

        public TextView indexLabel;
        public TextView indexTypeLabel;

        public TextView pointNameLabel;
        public TextView indexText;
        public TextView indexTypeText;
        public TextView pointNameText;

        public RelativeLayout abnormalLayout;

        public TextView abnormalLabel;

        public Switch abnormalSwitch;
        public TextView abnormalStatusText;

        public RelativeLayout leakLayout;
        public ImageView leakIcon;
        public TextView leakText;

        public RelativeLayout leakSwitchLayout;

        public Switch leakSwitch;
        public TextView leakStatusText;

        public RelativeLayout optimizationLayout;
        public TextView optimizationLabel;
        public RelativeLayout optimizationCheckLayout;
        public Switch optimizationSwitch;
        public TextView optimizationStatusText;

        public LinearLayout alarmLevelLayout;
        public TextView alarmLevelLabel;
        public TextView alarmLevelText;
        public TextView dangerResultLabel;
        public TextView dangerResultText;

        public LinearLayout disposalNoteLayout;
        public ImageView disposalNoteIcon;
        public RecyclerView optionNodeRecycler;

        public LinearLayout disposalMeasuresLayout;
        public TextView disposalMeasuresLabel;
        public TextView disposalMeasuresText;
        public RecyclerView disposalMeasuresRecycler;

        public ViewHolder(View itemView) {
            super(itemView);

            checkTitle = itemView.findViewById(R.id.tv_check_title);
            hintIcon = itemView.findViewById(R.id.iv_hint);
            checkContent = itemView.findViewById(R.id.tv_check_content);
            checkSwitch = itemView.findViewById(R.id.switch_check_content);
            topView = itemView.findViewById(R.id.view_top);
            sortText = itemView.findViewById(R.id.tv_sort);
            topLayout = itemView.findViewById(R.id.ll_top);
            bottomLayout = itemView.findViewById(R.id.ll_bottom);
            threeDotImage = itemView.findViewById(R.id.three_image);
            onSiteDisposalLayout = itemView.findViewById(R.id.ll_inspection_on_site_disposal);
            onSiteDisposalText = itemView.findViewById(R.id.tv_inspection_on_site_disposal);
            reportRiskLayout = itemView.findViewById(R.id.ll_inspection_report_risk);
            reportRiskText = itemView.findViewById(R.id.tv_inspection_report_risk);

            optionView = itemView.findViewById(R.id.view_option);
            optionLayout = itemView.findViewById(R.id.rl_option);
            optionIcon = itemView.findViewById(R.id.iv_option);

            runDateLabel = itemView.findViewById(R.id.tv_run_date_des);
            refreshText = itemView.findViewById(R.id.tv_refresh);
            runDateText = itemView.findViewById(R.id.tv_run_date);

            onSiteConfirmLayout = itemView.findViewById(R.id.rl_on_site_confirmation);
            checkResultLayout = itemView.findViewById(R.id.rl_check_result);

            optionContainer = itemView.findViewById(R.id.ll_option);

            checkNormalText = itemView.findViewById(R.id.tv_check_normal);

            switchCheckLayout = itemView.findViewById(R.id.rl_switch_check);

            onSiteUnitStatusText = itemView.findViewById(R.id.tv_on_site_confirmation_unt_status);
            onSiteInputText = itemView.findViewById(R.id.et_on_site_confirmation);
            onSiteUnitText = itemView.findViewById(R.id.tv_on_site_confirmation_unt);
            onSiteConfirmText = itemView.findViewById(R.id.tv_on_site_confirmation);

            deviceMaintenanceLayout = itemView.findViewById(R.id.ll_device_maintenance);

            arrivalTimeLayout = itemView.findViewById(R.id.ll_arrival_time);
            arrivalTimeLabel = itemView.findViewById(R.id.tv_arrival_time_des);
            arrivalTimeText = itemView.findViewById(R.id.tv_arrival_time);

            arrivalPersonLayout = itemView.findViewById(R.id.ll_arrival_person);
            arrivalPersonLabel = itemView.findViewById(R.id.tv_arrival_person_des);
            arrivalPersonText = itemView.findViewById(R.id.tv_arrival_person);
            reportTimeLayout = itemView.findViewById(R.id.ll_report_time);
            reportTimeLabel = itemView.findViewById(R.id.tv_report_time_des);
            reportTimeText = itemView.findViewById(R.id.tv_report_time);

            reportSignLayout = itemView.findViewById(R.id.ll_report_sign);
            reportSignLabel = itemView.findViewById(R.id.tv_report_sign_des);
            signIcon = itemView.findViewById(R.id.iv_sign);

            lookRiskLayout = itemView.findViewById(R.id.rl_look_risk);

            lookRiskText = itemView.findViewById(R.id.tv_look_risk);

            photoRecycler = itemView.findViewById(R.id.rv_photo);
            otherMeasuresText = itemView.findViewById(R.id.tv_other_security_measures);
            voiceRecycler = itemView.findViewById(R.id.rv_voice);


            deductionPointsLabel = itemView.findViewById(R.id.tv_deduction_points_des);
            deductionPointsText = itemView.findViewById(R.id.tv_deduction_points);

            deductionPointsLayout = itemView.findViewById(R.id.rl_deduction_points);
            deductionPointsTitle = itemView.findViewById(R.id.tv_deduction_points_title);
            deductionUnitLayout = itemView.findViewById(R.id.rl_deduction_points_unit);
            deductionValueText = itemView.findViewById(R.id.tv_deduction_points_value);
            deductionUnitText = itemView.findViewById(R.id.tv_deduction_points_unit);
            deductionUnitIcon = itemView.findViewById(R.id.iv_deduction_points_unit);

            vetoItemLayout = itemView.findViewById(R.id.rl_veto_item);
            vetoItemTitle = itemView.findViewById(R.id.tv_veto_item_title);
            vetoItemText = itemView.findViewById(R.id.tv_veto_item);

            stopRectificationLayout = itemView.findViewById(R.id.rl_stop_rectification);
            stopRectificationUnitLayout = itemView.findViewById(R.id.rl_stop_rectification_unit);
            stopRectificationValue = itemView.findViewById(R.id.tv_stop_rectification_value);
            stopRectificationIcon = itemView.findViewById(R.id.iv_stop_rectification);
            viewStopRectificationText = itemView.findViewById(R.id.tv_view_stop_rectification);

            indexLabel = itemView.findViewById(R.id.tv_index_des);
            indexTypeLabel = itemView.findViewById(R.id.tv_index_type_des);
            pointNameLabel = itemView.findViewById(R.id.tv_point_name_des);
            indexText = itemView.findViewById(R.id.tv_index);
            indexTypeText = itemView.findViewById(R.id.tv_index_type);
            pointNameText = itemView.findViewById(R.id.tv_point_name);

            abnormalLayout = itemView.findViewById(R.id.rl_abnormal_phenomenon);

            abnormalLabel = itemView.findViewById(R.id.tv_abnormal_phenomenon_des);

            abnormalCheckLayout = itemView.findViewById(R.id.rl_abnormal_phenomenon_check);

            abnormalSwitch = itemView.findViewById(R.id.switch_abnormal_phenomenon);
            abnormalStatusText = itemView.findViewById(R.id.tv_abnormal_phenomenon_status);

            leakLayout = itemView.findViewById(R.id.rl_leak);
            leakIcon = itemView.findViewById(R.id.iv_leak);
            leakText = itemView.findViewById(R.id.tv_leak);

            leakSwitchLayout = itemView.findViewById(R.id.rl_leak_switch);
            leakSwitch = itemView.findViewById(R.id.switch_leak);
            leakStatusText = itemView.findViewById(R.id.tv_leak_status);

            optimizationLayout = itemView.findViewById(R.id.rl_adjust_optimization);
            optimizationLabel = itemView.findViewById(R.id.tv_adjust_optimization_des);

            optimizationCheckLayout = itemView.findViewById(R.id.rl_adjust_optimization_check);
            optimizationSwitch = itemView.findViewById(R.id.switch_adjust_optimization);
            optimizationStatusText = itemView.findViewById(R.id.tv_adjust_optimization_status);

            alarmLevelLayout = itemView.findViewById(R.id.ll_alarm_level);
            alarmLevelLabel = itemView.findViewById(R.id.tv_alarm_level_des);
            alarmLevelText = itemView.findViewById(R.id.tv_alarm_level);
            dangerResultLabel = itemView.findViewById(R.id.tv_danger_result_des);
            dangerResultText = itemView.findViewById(R.id.tv_danger_result);

            disposalNoteLayout = itemView.findViewById(R.id.ll_disposal_note);
            disposalNoteIcon = itemView.findViewById(R.id.iv_disposal_note);
            optionNodeRecycler = itemView.findViewById(R.id.rv_option_node);

            disposalMeasuresLayout = itemView.findViewById(R.id.ll_disposal_measures);
            disposalMeasuresLabel = itemView.findViewById(R.id.tv_disposal_measures_des);
            disposalMeasuresText = itemView.findViewById(R.id.tv_disposal_measures);
            disposalMeasuresRecycler = itemView.findViewById(R.id.rv_disposal_measures);
        }
    }

    /**
     * 预览图片
     */
    private void previewPictures(ArrayList<LocalMedia> selectListPhoto, int position, View v) {
        // Opens PictureSelector's preview at the tapped index over the whole list, using the Glide
        // engine and not in full-screen mode. The size check keeps an empty list from reaching
        // get(position).
        if (selectListPhoto.size() > 0) {
            LocalMedia media = selectListPhoto.get(position);
            String pictureType = media.getMimeType();
            PictureMimeType.getMimeType(pictureType);
            PictureSelector.create(context).openPreview().setImageEngine(GlideEngine.createGlideEngine()).isPreviewFullScreenMode(false).startActivityPreview(position, false, selectListPhoto);
        }
    }

    /**
     * 设备维保提示图标点击
     */
    private void onMaintenanceHintClick(View view) {
        // The tapped view is not used. Every tap shows the same dialog.
        showMaintenanceHint();
    }

    /**
     * 弹出 设备维保提醒 提示框
     */
    private void showMaintenanceHint() {
        // The dialog gets an empty title and a fixed message saying the device may be in a planned
        // maintenance shutdown.
        RiskCheckCardHintDialog dialog = new RiskCheckCardHintDialog(context, "", "当前设备可能处于维保计划停机状态");
        dialog.show();
    }
}
