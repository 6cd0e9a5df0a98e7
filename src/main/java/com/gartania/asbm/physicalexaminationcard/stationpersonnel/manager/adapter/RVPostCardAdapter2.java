/*
 * Shows a list of check-card items as expandable RecyclerView rows. Each row has a normal/abnormal
 * switch, deduction score, veto and stop-rectification fields, and buttons for on-site disposal
 * and hazard reports; in read-only mode it also shows the recorded disposal photos and
 * description. onBindViewHolder redraws every row from its CheckBean, choosing an editable or
 * read-only layout from reform_deadline, can_edit and isReadOnly, and one fixed domainType string
 * hides the deduction and veto rows. Taps go through private handlers to onViewClickListener along
 * with sectionId, the row position and this adapter. Binding writes back to the shared beans only
 * for the expanded flag and the single-option score auto-fill.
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
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.SpecialTaskUnReportBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.dialog.RiskCheckCardHintDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 岗位检查卡适配器
 */

public class RVPostCardAdapter2 extends RecyclerView.Adapter<RVPostCardAdapter2.ViewHolder> {
    /**
     * Receives every row action. Each handler checks it before calling, and each callback it gets
     * is given sectionId, the bind-time position and this adapter.
     */
    private onViewClickListener listener;
    private Context context;
    private String cardType;
    /**
     * Scratch drawable for the disposal and report buttons. It is reassigned before each use
     * during binding, so its value carries nothing from one row to the next.
     */
    private Drawable statusIcon;
    /**
     * While true, binding position 0 marks that row expanded. It is cleared at the end of the
     * first onBindViewHolder call whatever position that call was for, so row 0 auto-expands only
     * when it is the first row bound. Being public, a caller can set it back to true before a
     * refresh to repeat this.
     */
    public boolean firstBind = true;
    /**
     * The constructor stores the caller's list reference itself. Writes made during binding
     * (expanded flag, auto-filled score, score_id and is_reject) therefore land in the caller's
     * beans too. getItemCount tolerates null, but onBindViewHolder indexes the list directly.
     */
    public List<SpecialTaskUnReportBean.DataBean.ObjectsBean.CheckBean> dataLists;
    public int has_signature;

    /**
     * Taken from the constructor's isIgnoreAbnormal argument. When true, binding hides the switch,
     * option panel, score picker and stop-rectification picker, and shows the recorded disposal
     * details and the plain score and stop texts instead. It is also passed to the report and
     * site-disposal callbacks.
     */
    public boolean isReadOnly = false;

    /**
     * When this equals the fixed domain string that binding and onSwitchChanged compare against,
     * the deduction rows and the veto/stop-rectification rows stay hidden even for abnormal items.
     * Empty or any other value shows them.
     */
    private String domainType;

    /**
     * Passed unchanged to every listener callback. reportItem skips its callback when this is -1.
     */
    private int sectionId;

    /**
     * Only stores the arguments and touches no views; isIgnoreAbnormal becomes isReadOnly.
     */
    public RVPostCardAdapter2(Context context,
                              String cardType,
                              int sectionId,
                              int has_signature,
                              boolean isNormalTextView,
                              boolean isIgnoreAbnormal,
                              String domainType,
                              List<SpecialTaskUnReportBean.DataBean.ObjectsBean.CheckBean> mDataLists,
                              onViewClickListener listener) {
        this.context = context;
        this.cardType = cardType;
        this.isReadOnly = isIgnoreAbnormal;
        this.domainType = domainType;
        this.sectionId = sectionId;
        this.has_signature = has_signature;
        this.dataLists = mDataLists;
        this.listener = listener;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against parent with attachToRoot false, because RecyclerView attaches the item
        // view itself. The child views are looked up once, in the ViewHolder constructor.
        View v = LayoutInflater.from(context).inflate(R.layout.item_post_card_physical_examination_asbm, parent, false);
        return new ViewHolder(v);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(final @NonNull ViewHolder holderr, int position) {

        // Only the very first bind can expand a row, and only when that bind is for position 0.
        // Later rebinds of row 0 keep whatever expanded state the user left, because the flag is
        // cleared at the end of this method.
        if (firstBind) {
            if (position == 0) {
                dataLists.get(position).setExpanded(true);
            }
        }

        // Rows are numbered from 1 for display, so position 0 shows "1" in the sort badge.
        int pt = position + 1;
        holderr.sortText.setText(String.valueOf(pt));
        //序号背景
        holderr.sortText.setBackground(context.getResources().getDrawable(R.drawable.bg_check_card_sort));
        //顶部左侧边距
        holderr.topView.setBackgroundColor(context.getResources().getColor(R.color.color_89E7C6));

        // The guard passes when the score is empty or holds anything but the placeholder prompt.
        // Inside, the bean changes only when the score is empty and score_arr has exactly one
        // option; that option's deduct_point, id and is_reject are copied in. Example: a null
        // score with one option of deduct_point "5" and is_reject 1 leaves score "5", and vetoText
        // shows yes in this same bind. With two options, or with a score already "3", nothing
        // changes.
        if (TextUtils.isEmpty(dataLists.get(position).getScore()) || (!TextUtils.isEmpty(dataLists.get(position).getScore()) && !"请选择扣分分值".equals(dataLists.get(position).getScore()))) {
            //扣分分值、是否否决项显示
            if (dataLists.get(position).getScore_arr() != null) {
                // With exactly one option the loop runs once, at i 0. With more options every pass
                // fails the size test, and with none it does not run.
                for (int i = 0; i < dataLists.get(position).getScore_arr().size(); i++) {
                    if (TextUtils.isEmpty(dataLists.get(position).getScore())) {
                        if (dataLists.get(position).getScore_arr().size() == 1) {
                            dataLists.get(position).setScore(dataLists.get(position).getScore_arr().get(i).getDeduct_point());
                            dataLists.get(position).setScore_id(dataLists.get(position).getScore_arr().get(i).getId());
                            dataLists.get(position).setIs_reject(dataLists.get(position).getScore_arr().get(i).getIs_reject());
                        }
                    }
                }
            }
        }

        //扣分释义
        if (!TextUtils.isEmpty(dataLists.get(position).getDeduct_illustrate())) {
            holderr.deductionPoints.setText(dataLists.get(position).getDeduct_illustrate());
        } else {
            holderr.deductionPoints.setText("");
        }

        // The label is built as HTML so the leading asterisk can get its own colour. The veto text
        // that follows reads is_reject, which the auto-fill above may have just set.
        String deductionPoints = "<font color=\"#E02020\">*</font>扣分";
        holderr.deductionTitle.setText((Html.fromHtml(deductionPoints)));
        //是否否决项
        holderr.vetoText.setText(dataLists.get(position).getIs_reject() == 1 ? "是" : "否");

        holderr.checkTitle.setText(dataLists.get(position).getCheck_name());

        if (!TextUtils.isEmpty(dataLists.get(position).getCheck_content())) {
            holderr.checkContent.setText(dataLists.get(position).getCheck_content());
        }

        // The listener is replaced on every bind so that it carries this row's position. It is
        // attached before the setChecked calls below, and those programmatic changes stop in
        // onSwitchChanged because the switch is not pressed during them.
        holderr.checkSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onSwitchChanged(holderr, position, buttonView, isChecked));

        //按钮文字
        String textDateDesText = "检查内容";
        // Restores the editable defaults before branching. A recycled holder may still have a
        // hidden switch, a disabled input or changed visibilities from a row bound earlier, and
        // each branch below only changes what it needs.
        holderr.textDateDes.setText(textDateDesText);
        // The time fields and the on-site confirmation row are hidden on every bind, and no branch
        // in this adapter shows them again.
        holderr.runDateDes.setVisibility(View.GONE);
        holderr.runDate.setVisibility(View.GONE);
        holderr.onSiteConfirmLayout.setVisibility(View.GONE);
        holderr.checkResultLayout.setVisibility(View.VISIBLE);
        holderr.switchCheckLayout.setVisibility(View.VISIBLE);
        holderr.onSiteInput.setClickable(true);
        holderr.onSiteInput.setFocusable(true);
        holderr.onSiteInput.setFocusableInTouchMode(true);
        holderr.onSiteInput.setEnabled(true);

        //合格、异常.
        if (TextUtils.isEmpty(dataLists.get(position).getReform_deadline())) {
            if (dataLists.get(position).getCheck_result() == 1) {

                // The switch position has to match check_result: unchecked means normal and
                // checked means abnormal, the same mapping onSwitchChanged uses when it reports
                // isChecked.
                holderr.checkSwitch.setChecked(false);
                holderr.optionPanel.setVisibility(View.GONE);
                holderr.checkNormalText.setText("正常");
                holderr.checkNormalText.setTextColor(context.getResources().getColor(R.color.color_4CB03A));

                // The status next to the unit is filled only when the input already holds text in
                // this holder. This adapter never sets the input's text, so the check reads
                // whatever the view currently contains.
                if (!TextUtils.isEmpty(holderr.onSiteInput.getText().toString().trim())) {
                    holderr.onSiteUnitStatus.setText("正常");
                } else {
                    holderr.onSiteUnitStatus.setText("");
                }
                holderr.onSiteUnitStatus.setTextColor(context.getResources().getColor(R.color.color_4CB03A));

                // A normal result hides every deduction, veto and stop-rectification row, whatever
                // domainType or is_reject holds.
                holderr.deductionDes.setVisibility(View.GONE);
                holderr.deductionPoints.setVisibility(View.GONE);
                holderr.deductionLayout.setVisibility(View.GONE);
                holderr.vetoLayout.setVisibility(View.GONE);
                holderr.stopRectLayout.setVisibility(View.GONE);
            } else {
                holderr.checkSwitch.setChecked(true);
                holderr.optionPanel.setVisibility(View.VISIBLE);
                holderr.checkNormalText.setText("异常");
                holderr.checkNormalText.setTextColor(context.getResources().getColor(R.color.color_D9001B));
                if (!TextUtils.isEmpty(holderr.onSiteInput.getText().toString().trim())) {
                    holderr.onSiteUnitStatus.setText("异常");
                } else {
                    holderr.onSiteUnitStatus.setText("");
                }
                holderr.onSiteUnitStatus.setTextColor(context.getResources().getColor(R.color.color_D9001B));

                // For the fixed domain string the deduction description, text and picker row stay
                // hidden even when the result is abnormal; for an empty or any other domainType
                // all three are shown.
                if (!TextUtils.isEmpty(domainType) && "高危细分领域安全风险专项治理".equals(domainType)) {
                    holderr.deductionDes.setVisibility(View.GONE);
                    holderr.deductionPoints.setVisibility(View.GONE);
                    holderr.deductionLayout.setVisibility(View.GONE);
                } else {
                    holderr.deductionDes.setVisibility(View.VISIBLE);
                    holderr.deductionPoints.setVisibility(View.VISIBLE);
                    holderr.deductionLayout.setVisibility(View.VISIBLE);
                }
                // The veto and stop-rectification rows need all three conditions: an abnormal
                // result, is_reject 1, and a domainType other than the fixed string. For example,
                // an abnormal row with is_reject 0 hides both.
                if (dataLists.get(position).getIs_reject() == 1) {
                    if (!TextUtils.isEmpty(domainType) && "高危细分领域安全风险专项治理".equals(domainType)) {
                        holderr.vetoLayout.setVisibility(View.GONE);
                        holderr.stopRectLayout.setVisibility(View.GONE);
                    } else {
                        //是否否决项、是否需要停产整改
                        holderr.vetoLayout.setVisibility(View.VISIBLE);
                        holderr.stopRectLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    //是否否决项
                    holderr.vetoLayout.setVisibility(View.GONE);
                    //是否需要停产整改
                    holderr.stopRectLayout.setVisibility(View.GONE);
                }
            }
        } else {
            if (!TextUtils.isEmpty(dataLists.get(position).getCan_edit())) {
                // A can_edit value of "0" makes the row read-only. The input is disabled and its
                // hint cleared, and the switch and option panel are hidden. The switch and input
                // are made visible and editable again before these branches on every bind.
                if ("0".equals(dataLists.get(position).getCan_edit())) {
                    holderr.optionPanel.setVisibility(View.GONE);
                    holderr.switchCheckLayout.setVisibility(View.GONE);
                    holderr.onSiteInput.setClickable(false);
                    holderr.onSiteInput.setFocusable(false);
                    holderr.onSiteInput.setEnabled(false);
                    holderr.onSiteInput.setHint("");
                    holderr.onSiteInput.setBackground(context.getResources().getDrawable(R.drawable.bg_inspection_devices_temptrue));
                    // In this read-only display the switch is not set, because switchCheckLayout
                    // was hidden just above. Only the status texts and the deduction, veto and
                    // stop-rectification rows follow check_result here.
                    if (dataLists.get(position).getCheck_result() == 1) {
                        holderr.checkNormalText.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
                        holderr.checkNormalText.setText("正常");

                        if (!TextUtils.isEmpty(holderr.onSiteInput.getText().toString().trim())) {
                            holderr.onSiteUnitStatus.setText("正常");
                        } else {
                            holderr.onSiteUnitStatus.setText("");
                        }
                        holderr.onSiteUnitStatus.setTextColor(context.getResources().getColor(R.color.color_4CB03A));

                        holderr.deductionDes.setVisibility(View.GONE);
                        holderr.deductionPoints.setVisibility(View.GONE);
                        holderr.deductionLayout.setVisibility(View.GONE);
                        holderr.vetoLayout.setVisibility(View.GONE);
                        holderr.stopRectLayout.setVisibility(View.GONE);


                    } else {
                        holderr.checkNormalText.setTextColor(context.getResources().getColor(R.color.color_D9001B));
                        holderr.checkNormalText.setText("异常");
                        if (!TextUtils.isEmpty(holderr.onSiteInput.getText().toString().trim())) {
                            holderr.onSiteUnitStatus.setText("异常");
                        } else {
                            holderr.onSiteUnitStatus.setText("");
                        }

                        holderr.onSiteUnitStatus.setTextColor(context.getResources().getColor(R.color.color_D9001B));

                        // Same domain rule as the editable display: the fixed domain string hides
                        // the deduction rows even for an abnormal read-only row.
                        if (!TextUtils.isEmpty(domainType) && "高危细分领域安全风险专项治理".equals(domainType)) {
                            holderr.deductionDes.setVisibility(View.GONE);
                            holderr.deductionPoints.setVisibility(View.GONE);
                            holderr.deductionLayout.setVisibility(View.GONE);
                        } else {
                            holderr.deductionDes.setVisibility(View.VISIBLE);
                            holderr.deductionPoints.setVisibility(View.VISIBLE);
                            holderr.deductionLayout.setVisibility(View.VISIBLE);
                        }

                        if (dataLists.get(position).getIs_reject() == 1) {
                            if (!TextUtils.isEmpty(domainType) && "高危细分领域安全风险专项治理".equals(domainType)) {
                                //是否否决项、是否需要停产整改
                                holderr.vetoLayout.setVisibility(View.GONE);
                                //是否需要停产整改
                                holderr.stopRectLayout.setVisibility(View.GONE);
                            } else {
                                //是否否决项、是否需要停产整改
                                holderr.vetoLayout.setVisibility(View.VISIBLE);
                                //是否需要停产整改
                                holderr.stopRectLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            //是否否决项
                            holderr.vetoLayout.setVisibility(View.GONE);
                            //是否需要停产整改
                            holderr.stopRectLayout.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A non-"0" can_edit with a reform_deadline draws exactly the editable display
                    // of the first branch. Any change to these rules has to be repeated in all
                    // three editable copies and in onSwitchChanged.
                    if (dataLists.get(position).getCheck_result() == 1) {

                        holderr.checkSwitch.setChecked(false);
                        holderr.optionPanel.setVisibility(View.GONE);
                        holderr.checkNormalText.setText("正常");
                        holderr.checkNormalText.setTextColor(context.getResources().getColor(R.color.color_4CB03A));

                        if (!TextUtils.isEmpty(holderr.onSiteInput.getText().toString().trim())) {
                            holderr.onSiteUnitStatus.setText("正常");
                        } else {
                            holderr.onSiteUnitStatus.setText("");
                        }
                        holderr.onSiteUnitStatus.setTextColor(context.getResources().getColor(R.color.color_4CB03A));

                        holderr.deductionDes.setVisibility(View.GONE);
                        holderr.deductionPoints.setVisibility(View.GONE);
                        holderr.deductionLayout.setVisibility(View.GONE);
                        holderr.vetoLayout.setVisibility(View.GONE);
                        holderr.stopRectLayout.setVisibility(View.GONE);

                    } else {
                        holderr.checkSwitch.setChecked(true);
                        holderr.optionPanel.setVisibility(View.VISIBLE);
                        holderr.checkNormalText.setText("异常");
                        holderr.checkNormalText.setTextColor(context.getResources().getColor(R.color.color_D9001B));
                        if (!TextUtils.isEmpty(holderr.onSiteInput.getText().toString().trim())) {
                            holderr.onSiteUnitStatus.setText("异常");
                        } else {
                            holderr.onSiteUnitStatus.setText("");
                        }
                        holderr.onSiteUnitStatus.setTextColor(context.getResources().getColor(R.color.color_D9001B));

                        if (!TextUtils.isEmpty(domainType) && "高危细分领域安全风险专项治理".equals(domainType)) {
                            holderr.deductionDes.setVisibility(View.GONE);
                            holderr.deductionPoints.setVisibility(View.GONE);
                            holderr.deductionLayout.setVisibility(View.GONE);
                        } else {
                            holderr.deductionDes.setVisibility(View.VISIBLE);
                            holderr.deductionPoints.setVisibility(View.VISIBLE);
                            holderr.deductionLayout.setVisibility(View.VISIBLE);
                        }

                        if (dataLists.get(position).getIs_reject() == 1) {

                            if (!TextUtils.isEmpty(domainType) && "高危细分领域安全风险专项治理".equals(domainType)) {
                                //是否否决项、是否需要停产整改
                                holderr.vetoLayout.setVisibility(View.GONE);
                                //是否需要停产整改
                                holderr.stopRectLayout.setVisibility(View.GONE);
                            } else {
                                //是否否决项、是否需要停产整改
                                holderr.vetoLayout.setVisibility(View.VISIBLE);
                                //是否需要停产整改
                                holderr.stopRectLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            //是否否决项
                            holderr.vetoLayout.setVisibility(View.GONE);
                            //是否需要停产整改
                            holderr.stopRectLayout.setVisibility(View.GONE);
                        }
                    }
                }
            } else {

                // A reform_deadline with can_edit missing or empty is treated exactly like an
                // editable row.
                if (dataLists.get(position).getCheck_result() == 1) {

                    holderr.checkSwitch.setChecked(false);
                    holderr.optionPanel.setVisibility(View.GONE);
                    holderr.checkNormalText.setText("正常");
                    holderr.checkNormalText.setTextColor(context.getResources().getColor(R.color.color_4CB03A));

                    if (!TextUtils.isEmpty(holderr.onSiteInput.getText().toString().trim())) {
                        holderr.onSiteUnitStatus.setText("正常");
                    } else {
                        holderr.onSiteUnitStatus.setText("");
                    }
                    holderr.onSiteUnitStatus.setTextColor(context.getResources().getColor(R.color.color_4CB03A));

                    holderr.deductionDes.setVisibility(View.GONE);
                    holderr.deductionPoints.setVisibility(View.GONE);
                    holderr.deductionLayout.setVisibility(View.GONE);
                    holderr.vetoLayout.setVisibility(View.GONE);
                    holderr.stopRectLayout.setVisibility(View.GONE);

                } else {
                    holderr.checkSwitch.setChecked(true);
                    holderr.optionPanel.setVisibility(View.VISIBLE);
                    holderr.checkNormalText.setText("异常");
                    holderr.checkNormalText.setTextColor(context.getResources().getColor(R.color.color_D9001B));
                    if (!TextUtils.isEmpty(holderr.onSiteInput.getText().toString().trim())) {
                        holderr.onSiteUnitStatus.setText("异常");
                    } else {
                        holderr.onSiteUnitStatus.setText("");
                    }
                    holderr.onSiteUnitStatus.setTextColor(context.getResources().getColor(R.color.color_D9001B));

                    if (!TextUtils.isEmpty(domainType) && "高危细分领域安全风险专项治理".equals(domainType)) {
                        holderr.deductionDes.setVisibility(View.GONE);
                        holderr.deductionPoints.setVisibility(View.GONE);
                        holderr.deductionLayout.setVisibility(View.GONE);
                    } else {
                        holderr.deductionDes.setVisibility(View.VISIBLE);
                        holderr.deductionPoints.setVisibility(View.VISIBLE);
                        holderr.deductionLayout.setVisibility(View.VISIBLE);
                    }

                    if (dataLists.get(position).getIs_reject() == 1) {

                        if (!TextUtils.isEmpty(domainType) && "高危细分领域安全风险专项治理".equals(domainType)) {
                            //是否否决项、是否需要停产整改
                            holderr.vetoLayout.setVisibility(View.GONE);
                            //是否需要停产整改
                            holderr.stopRectLayout.setVisibility(View.GONE);
                        } else {
                            //是否否决项、是否需要停产整改
                            holderr.vetoLayout.setVisibility(View.VISIBLE);
                            //是否需要停产整改
                            holderr.stopRectLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        //是否否决项
                        holderr.vetoLayout.setVisibility(View.GONE);
                        //是否需要停产整改
                        holderr.stopRectLayout.setVisibility(View.GONE);
                    }
                }
            }
        }

        //单位
        if (!TextUtils.isEmpty(dataLists.get(position).getUnit())) {
            // The unit text is cleared when missing, so a recycled holder does not show another
            // row's unit.
            holderr.onSiteUnit.setText(dataLists.get(position).getUnit());
        } else {
            holderr.onSiteUnit.setText("");
        }

        // Runs after the branches so it wins over them: in read-only mode the switch and option
        // panel are hidden even for rows the branches left editable.
        if (isReadOnly) {
            holderr.optionPanel.setVisibility(View.GONE);
            holderr.switchCheckLayout.setVisibility(View.GONE);
        }

        // A row counts as disposed when it has at least one scene picture or a non-empty scene
        // description. Either one switches the button to the disposed text and gray background
        // with no icon. The click listener is attached in both states, so handleSiteDisposal still
        // fires for disposed rows.
        if ((dataLists.get(position).getScene_pic() != null && dataLists.get(position).getScene_pic().size() > 0) || !TextUtils.isEmpty(dataLists.get(position).getScene_desc())) {
            statusIcon = context.getResources().getDrawable(R.mipmap.ic_inspection_report_checked);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set from the drawable's minimum size before it is attached.
            statusIcon.setBounds(0, 0, statusIcon.getMinimumWidth(), statusIcon.getMinimumHeight());
            holderr.siteDisposalText.setTextColor(context.getResources().getColor(R.color.color_F97D03));
            holderr.siteDisposalText.setText("现场已处置");
            holderr.siteDisposalText.setCompoundDrawables(null, null, null, null);
            //不可可点击
            holderr.siteDisposalLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_inspection_on_site_disposal_gray));
        } else {
            statusIcon = context.getResources().getDrawable(R.mipmap.ic_inspection_on_site_disposal);
            statusIcon.setBounds(0, 0, statusIcon.getMinimumWidth(), statusIcon.getMinimumHeight());
            holderr.siteDisposalText.setTextColor(context.getResources().getColor(R.color.white));
            holderr.siteDisposalText.setText("现场处置");
            holderr.siteDisposalText.setCompoundDrawables(statusIcon, null, null, null);
            //可点击
            holderr.siteDisposalLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_inspection_on_site_disposal));
        }


        // is_danger 0 means no report is needed and wins over reform_deadline. Otherwise a
        // reform_deadline marks the hazard as already reported, and only with neither does the
        // button get the report icon, white text and white arrow. reportRisk makes no callback for
        // is_danger 0, but it still calls back in the already-reported state.
        if (dataLists.get(position).getIs_danger() == 0) {
            statusIcon = context.getResources().getDrawable(R.mipmap.ic_inspection_report_checked);
            statusIcon.setBounds(0, 0, statusIcon.getMinimumWidth(), statusIcon.getMinimumHeight());
            holderr.reportRiskText.setTextColor(context.getResources().getColor(R.color.color_0F7FEE));
            holderr.reportRiskText.setText("无需提报");
            holderr.optionIcon.setImageResource(R.mipmap.ic_option_down_blue);
            holderr.reportRiskText.setCompoundDrawables(null, null, null, null);
            //不可可点击
            holderr.reportRiskLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_inspection_on_site_disposal_blue));
        } else {
            if (!TextUtils.isEmpty(dataLists.get(position).getReform_deadline())) {
                statusIcon = context.getResources().getDrawable(R.mipmap.ic_inspection_report_checked);
                statusIcon.setBounds(0, 0, statusIcon.getMinimumWidth(), statusIcon.getMinimumHeight());
                holderr.reportRiskText.setTextColor(context.getResources().getColor(R.color.color_0F7FEE));
                holderr.reportRiskText.setText("隐患已提报");
                holderr.optionIcon.setImageResource(R.mipmap.ic_option_down_blue);
                holderr.reportRiskText.setCompoundDrawables(null, null, null, null);
                //不可可点击
                holderr.reportRiskLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_inspection_on_site_disposal_blue));
            } else {
                statusIcon = context.getResources().getDrawable(R.mipmap.ic_inspection_report_risk);
                statusIcon.setBounds(0, 0, statusIcon.getMinimumWidth(), statusIcon.getMinimumHeight());
                holderr.reportRiskText.setTextColor(context.getResources().getColor(R.color.white));
                holderr.reportRiskText.setText("提报隐患");
                holderr.reportRiskText.setCompoundDrawables(statusIcon, null, null, null);
                holderr.optionIcon.setImageResource(R.mipmap.ic_option_down_white);
                //可点击
                holderr.reportRiskLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_inspection_report_risk));
            }
        }


        // The expanded flag controls both the arrow icon and whether the bottom section is shown.
        // toggleExpanded flips it and rebinds only this row.
        if (dataLists.get(position).isExpanded()) {
            holderr.moreImage.setImageResource(R.mipmap.ic_emergency_up);
            holderr.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            holderr.moreImage.setImageResource(R.mipmap.ic_emergency_down);
            holderr.bottomLayout.setVisibility(View.GONE);
        }

        //查看问题处置措施
        if (isReadOnly) {
            // The link to the disposal measures appears only when has_danger_button is 1. Its tap
            // goes to reportItem, which reports with isReadOnly true and a null view.
            holderr.lookRiskText.setVisibility(dataLists.get(position).getHas_danger_button() == 1 ? View.VISIBLE : View.GONE);

            holderr.lookRiskText.setOnClickListener(view -> reportItem(position,view));


            /*问题处置措施-图片*/
            if (isReadOnly && dataLists.get(position).getCheck_result() != 1) {

                // Pictures are shown only for read-only rows that are not normal and have at least
                // one scene picture. Each path becomes a LocalMedia, so the grid and the preview
                // work from one list, laid out in three columns.
                if (dataLists.get(position).getScene_pic() != null && dataLists.get(position).getScene_pic().size() > 0) {

                    holderr.photoList.setVisibility(View.VISIBLE);

                    ArrayList<LocalMedia> selectList = new ArrayList<>();
                    for (int i = 0; i < dataLists.get(position).getScene_pic().size(); i++) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(dataLists.get(position).getScene_pic().get(i));
                        selectList.add(localMedia);
                    }
                    holderr.photoList.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
                    // A recycled holder keeps the decoration added by its previous bind. Removing
                    // it first keeps the count at one, so the spacing does not grow each time the
                    // row is rebound.
                    if(holderr.photoList.getItemDecorationCount() > 0){
                        holderr.photoList.removeItemDecorationAt(0);
                    }
                    // Both spacing arguments are 10dp converted to pixels for the current display.
                    holderr.photoList.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(context, 10), DisplayUtil.dip2px(context, 10),0));

                    // A new grid adapter is created on every bind and replaces whatever the grid
                    // held for a previous row. Delete and edit are turned off, and the maximum is
                    // set to the number of pictures.
                    GridImageAdapter mAdapter = new GridImageAdapter(context, null);
                    mAdapter.isShowDelete(false);
                    mAdapter.isEdit(false);
                    mAdapter.setList(selectList);
                    mAdapter.setSelectMax(selectList.size());

                    // The item click captures this bind's selectList, so the preview opens this
                    // row's pictures at the tapped index.
                    holderr.photoList.setAdapter(mAdapter);
                  /*点击事件*/
                    mAdapter.setOnItemClickListener((position1, v) -> openPreview2(selectList, position1,v));
                } else {
                    holderr.photoList.setVisibility(View.GONE);
                }
            } else {
                holderr.photoList.setVisibility(View.GONE);
            }


            /*问题处置措施-描述*/
            if (isReadOnly && dataLists.get(position).getCheck_result() != 1) {

                // The description is cleared as well as hidden, so a recycled holder does not keep
                // text from another row.
                if (!TextUtils.isEmpty(dataLists.get(position).getScene_desc())) {
                    holderr.otherMeasuresText.setVisibility(View.VISIBLE);
                    holderr.otherMeasuresText.setText(dataLists.get(position).getScene_desc());
                } else {
                    holderr.otherMeasuresText.setVisibility(View.GONE);
                    holderr.otherMeasuresText.setText("");
                }
            } else {
                holderr.otherMeasuresText.setVisibility(View.GONE);
                holderr.otherMeasuresText.setText("");
            }

            /*问题处置措施-语音*/
            ArrayList templist = new ArrayList<>();

            if (isReadOnly && dataLists.get(position).getCheck_result() != 1) {

                if (templist.size() > 0) {

                    holderr.voiceList.setVisibility(View.VISIBLE);
                    holderr.voiceList.setLayoutManager(new LinearLayoutManager(context));
                    InspectionVoiceAdapter inspectionvoiceAdapter = new InspectionVoiceAdapter(context, 0, templist, index -> {
                    });
                    holderr.voiceList.setAdapter(inspectionvoiceAdapter);


                } else {
                    holderr.voiceList.setVisibility(View.GONE);
                }

            } else {
                holderr.voiceList.setVisibility(View.GONE);
            }


            //显示查看问题处置措施的线布局
            if (isReadOnly && dataLists.get(position).getCheck_result() != 1) {
                // The surrounding layout is shown only if at least one of the three detail views
                // ended up visible above, which is why this check has to come after them.
                if (holderr.photoList.getVisibility() == View.VISIBLE || holderr.otherMeasuresText.getVisibility() == View.VISIBLE || holderr.voiceList.getVisibility() == View.VISIBLE) {
                    holderr.lookRiskLayout.setVisibility(View.VISIBLE);
                } else {
                    holderr.lookRiskLayout.setVisibility(View.GONE);
                }
            } else {
                holderr.lookRiskLayout.setVisibility(View.GONE);
            }
        } else {
            //隐藏查看问题处置措施的线布局
            holderr.lookRiskLayout.setVisibility(View.GONE);
            holderr.photoList.setVisibility(View.VISIBLE);

            holderr.otherMeasuresText.setVisibility(View.GONE);
            holderr.voiceList.setVisibility(View.GONE);
        }

        // All click handlers are re-attached on every bind with the position captured at that
        // moment. toggleExpanded rebinds the row, which refreshes these captures.
        holderr.topLayout.setOnClickListener(view -> toggleExpanded(position,view));

        holderr.siteDisposalLayout.setOnClickListener(view -> handleSiteDisposal(position,view));

        holderr.reportRiskLayout.setOnClickListener(view -> reportRisk(position,view));

        // The option area reports through reportFromHolder, which, unlike the report button,
        // passes reportRiskLayout as the view and does not skip is_danger 0 rows.
        holderr.optionLayout.setOnClickListener(view -> reportFromHolder(holderr,position,view));


        // The score shown here may be the one the auto-fill above just wrote into the bean.
        if (!TextUtils.isEmpty(dataLists.get(position).getScore())) {
            holderr.deductionValue.setText(dataLists.get(position).getScore());
        } else {
            holderr.deductionValue.setText("");
        }


        holderr.deductionUnitLayout.setOnClickListener(view -> handleDeductionPoints(holderr,position,view));

        // Read-only mode hides the score picker and puts the score into the unit text, so a score
        // "5" reads "5分". Editable mode shows the unit alone beside deductionValue.
        if (isReadOnly) {
            holderr.deductionUnitLayout.setVisibility(View.GONE);
            holderr.deductionUnit.setText(dataLists.get(position).getScore() + "分");
        } else {
            holderr.deductionUnit.setText("分");
            holderr.deductionUnitLayout.setVisibility(View.VISIBLE);
        }


        //是否需要停产整改
        holderr.stopRectValue.setText(dataLists.get(position).getResult_status() == 1 ? "是" : "否");

        holderr.stopRectUnitLayout.setOnClickListener(view -> handleStopRectification(holderr,position,view));

        // In editable mode the plain text is made INVISIBLE rather than GONE, so it keeps its
        // space in the layout while the picker is shown.
        if (isReadOnly) {
            holderr.stopRectUnitLayout.setVisibility(View.GONE);
            holderr.viewStopRectText.setVisibility(View.VISIBLE);
            holderr.viewStopRectText.setText(dataLists.get(position).getResult_status() == 1 ? "是" : "否");
        } else {
            holderr.stopRectUnitLayout.setVisibility(View.VISIBLE);
            holderr.viewStopRectText.setVisibility(View.INVISIBLE);
        }



        //一键停机相关显示
        holderr.indexDes.setVisibility(View.GONE);
        // The index, measuring-point, leak, adjustment, alarm-level, disposal-note, option-node
        // and disposal-measure sections are hidden on every bind, and nothing in this adapter
        // shows them.
        holderr.indexTypeDes.setVisibility(View.GONE);
        holderr.pointNameDes.setVisibility(View.GONE);
        holderr.indexText.setVisibility(View.GONE);
        holderr.indexType.setVisibility(View.GONE);
        holderr.pointName.setVisibility(View.GONE);

        holderr.abnormalLayout.setVisibility(View.GONE);
        holderr.leakLayout.setVisibility(View.GONE);
        holderr.adjustLayout.setVisibility(View.GONE);
        holderr.alarmLevelLayout.setVisibility(View.GONE);
        holderr.disposalNoteLayout.setVisibility(View.GONE);
        holderr.optionNodeList.setVisibility(View.GONE);
        holderr.disposalMeasuresLayout.setVisibility(View.GONE);

        // refreshText copies the visibility of indexText, which was set GONE just above, so the
        // refresh link ends hidden after every bind.
        holderr.refreshText.setVisibility(holderr.indexText.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);//刷新数据要在上面的数据显示之后执行
        holderr.refreshText.setText(Html.fromHtml("<font color=\"#E27A72\"><u>刷新数据</u></font>"));

        // The refresh tap sends a null view to onRefresh, together with sectionId and the row
        // position.
        holderr.refreshText.setOnClickListener(view -> handleRefresh(position,view));


        // usestatus "2" is the only value that shows the hint icon; null, empty or any other value
        // hides it.
        if (!TextUtils.isEmpty(dataLists.get(position).getUsestatus())) {
            if ("2".equals(dataLists.get(position).getUsestatus())) {
                holderr.hintIcon.setVisibility(View.VISIBLE);
            } else {
                holderr.hintIcon.setVisibility(View.GONE);
            }
        } else {
            holderr.hintIcon.setVisibility(View.GONE);
        }

        holderr.deviceMaintenanceLayout.setVisibility(View.GONE);
        // When the hint icon is shown, the title gets 25dp of right padding so its text stops
        // short of the icon. Top and bottom padding stay at 2dp in both cases, and left padding
        // stays at zero.
        if (holderr.hintIcon.getVisibility() == View.VISIBLE) {
            holderr.checkTitle.setPadding(0, DisplayUtil.dip2px(context, 2), DisplayUtil.dip2px(context, 25), DisplayUtil.dip2px(context, 2));
        } else {
            holderr.checkTitle.setPadding(0, DisplayUtil.dip2px(context, 2), 0, DisplayUtil.dip2px(context, 2));
        }

        holderr.hintIcon.setOnClickListener(view -> onHintClick(view));

        // Cleared once the first bind finishes, whatever position it was for, so only that first
        // bind can auto-expand row 0.
        firstBind = false;

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never asked for a position.
        return dataLists != null ? dataLists.size() : 0;
    }

    /**
     * Holds every child view of the item layout, looked up once when the holder is created so that
     * each bind only sets properties. Some fields, such as deviceMaintenanceLayout and the index
     * fields, are only ever hidden by this adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView checkTitle;
        public ImageView hintIcon;
        public TextView checkContent;
        //是否正常切换
        public Switch checkSwitch;

        /*头部*/
        public View topView;
        public TextView sortText;  // 序号
        public LinearLayout topLayout; //头部布局
        public LinearLayout bottomLayout;//体部布局
        public ImageView moreImage; //更多，下拉箭头

        public LinearLayout siteDisposalLayout;     // 现场处置布局
        public TextView siteDisposalText;    //现场处置文字

        public LinearLayout reportRiskLayout;       // 提报隐患布局
        public TextView reportRiskText;      //提报隐患文字

        //竖线
        public View optionView;
        public RelativeLayout optionLayout;
        public ImageView optionIcon;

        //时间类型标识
        public TextView textDateDes;
        public TextView runDateDes;

        public TextView refreshText;
        public TextView runDate;   //检查时间

        public RelativeLayout onSiteConfirmLayout;      //现场确认布局
        public RelativeLayout checkResultLayout;        //检查结果布局

        public TextView onSiteConfirmText;         //现场确认文字
        public LinearLayout optionPanel;         //操作面板
        public TextView checkNormalText;        //合格/异常文字
        public RelativeLayout switchCheckLayout;        //切换是否正常布局
        public TextView onSiteUnitStatus;    //单位是否合格
        /**
         * Binding only checks whether its text is empty and switches its clickable, focusable and
         * enabled state. Its text is never set here, and its hint is cleared only in the read-only
         * display.
         */
        public TextView onSiteInput;         //单位值
        public TextView onSiteUnit;          //单位

        public LinearLayout deviceMaintenanceLayout;          //设备维保布局
        public LinearLayout arrivalTimeLayout;          //到达时间布局
        public TextView arrivalTimeDes;         //到达时间描述
        public TextView arrivalTime;            //到达时间
        public LinearLayout arrivalPersonLayout;          //到达人员布局
        public TextView arrivalPersonDes;         //到达人员描述
        public TextView arrivalPerson;            //到达人员
        public LinearLayout reportTimeLayout;          //上报时间布局
        public TextView reportTimeDes;         //上报时间描述
        public TextView reportTime;            //上报时间
        public LinearLayout reportSignLayout;          //签到布局
        public TextView reportSignDes;         //签到描述
        public ImageView signIcon;           //签到签字

        //查看问题处置措施布局
        public RelativeLayout lookRiskLayout;
        public TextView lookRiskText;        //查看问题处置措施

        //查看问题处置措施-图片
        public RecyclerView photoList;
        //查看问题处置措施-其他-异常描述
        public TextView otherMeasuresText;
        //查看问题处置措施-语音
        public RecyclerView voiceList;

        public TextView deductionDes;        //扣分描述
        public TextView deductionPoints;     //扣分内容

        public RelativeLayout deductionLayout;         //扣分
        public TextView deductionTitle;      //扣分标题
        public RelativeLayout deductionUnitLayout;       //单位扣分布局
        public TextView deductionValue;      //单位扣分值
        public TextView deductionUnit;       //单位扣分单位
        public ImageView deductionUnitIcon;      //单位扣分图标

        public RelativeLayout vetoLayout;              //是否否决项布局
        public TextView vetoTitle;           //是否否决项标题
        public TextView vetoText;            //是否否决项

        //是否需要停产整改布局
        public RelativeLayout stopRectLayout;
        public RelativeLayout stopRectUnitLayout;
        public TextView stopRectValue;
        public ImageView stopRectIcon;
        public TextView viewStopRectText;


        //一键停机
        public TextView indexDes;//指标描述
        public TextView indexTypeDes;//指标选项描述
        public TextView pointNameDes;//测点名称描述
        public TextView indexText;//指标内容
        public TextView indexType;//指标选项内容
        public TextView pointName;//测点名称内容

        //停运信号正常
        public RelativeLayout abnormalLayout;
        public TextView abnormalDes;
        public RelativeLayout abnormalCheckLayout;
        public Switch abnormalSwitch;
        public TextView abnormalStatus;

        //是否有泄漏
        public RelativeLayout leakLayout;
        public RelativeLayout leakSwitchLayout;
        public Switch leakSwitch;
        public TextView leakStatus;

        //是否调整优化
        public RelativeLayout adjustLayout;
        public TextView adjustDes;
        public RelativeLayout adjustCheckLayout;
        public Switch adjustSwitch;
        public TextView adjustStatus;

        //最高报警等级
        public LinearLayout alarmLevelLayout;
        public TextView alarmLevelDes;
        public TextView alarmLevel;

        //简短描述-本岗位/本班组/外包协力/风险研判/视频监控  的处置结果
        public TextView dangerResultDes;//处置结果描述
        public TextView dangerResult;//处置结果内容

        //处置备注
        public LinearLayout disposalNoteLayout;
        public ImageView disposalNoteIcon;
        //选项节点
        public RecyclerView optionNodeList;


        //处置措施
        public LinearLayout disposalMeasuresLayout;
        public TextView disposalMeasuresDes;
        public TextView disposalMeasuresText;
        public RecyclerView disposalMeasuresList;

        /**
         * findViewById returns null for an id that is not in the inflated layout. Binding uses
         * most of these fields without a null check, so every id looked up here must exist in the
         * item layout.
         */
        public ViewHolder(@NonNull View v) {
            super(v);
            checkTitle = v.findViewById(R.id.tv_check_title);
            hintIcon = v.findViewById(R.id.iv_hint);
            checkContent = v.findViewById(R.id.tv_check_content);
            checkSwitch = v.findViewById(R.id.switch_check_content);


            topView = v.findViewById(R.id.view_top);
            sortText = v.findViewById(R.id.tv_sort);
            topLayout = v.findViewById(R.id.ll_top);
            bottomLayout = v.findViewById(R.id.ll_bottom);
            moreImage = v.findViewById(R.id.three_image);
            siteDisposalLayout = v.findViewById(R.id.ll_inspection_on_site_disposal);
            siteDisposalText = v.findViewById(R.id.tv_inspection_on_site_disposal);
            reportRiskLayout = v.findViewById(R.id.ll_inspection_report_risk);
            reportRiskText = v.findViewById(R.id.tv_inspection_report_risk);

            optionView = v.findViewById(R.id.view_option);
            optionLayout = v.findViewById(R.id.rl_option);
            optionIcon = v.findViewById(R.id.iv_option);


            //时间类型
            textDateDes = v.findViewById(R.id.tv_text_date_des);
            runDateDes = v.findViewById(R.id.tv_run_date_des);

            refreshText = v.findViewById(R.id.tv_refresh);

            runDate = v.findViewById(R.id.tv_run_date);
            onSiteConfirmLayout = v.findViewById(R.id.rl_on_site_confirmation);
            checkResultLayout = v.findViewById(R.id.rl_check_result);
            onSiteConfirmText = v.findViewById(R.id.tv_on_site_confirmation);
            optionPanel = v.findViewById(R.id.ll_option);
            checkNormalText = v.findViewById(R.id.tv_check_normal);
            switchCheckLayout = v.findViewById(R.id.rl_switch_check);
            onSiteUnitStatus = v.findViewById(R.id.tv_on_site_confirmation_unt_status);
            onSiteInput = v.findViewById(R.id.et_on_site_confirmation);
            onSiteUnit = v.findViewById(R.id.tv_on_site_confirmation_unt);

            //设备维保
            deviceMaintenanceLayout = v.findViewById(R.id.ll_device_maintenance);
            arrivalTimeLayout = v.findViewById(R.id.ll_arrival_time);
            arrivalTimeDes = v.findViewById(R.id.tv_arrival_time_des);
            arrivalTime = v.findViewById(R.id.tv_arrival_time);

            arrivalPersonLayout = v.findViewById(R.id.ll_arrival_person);
            arrivalPersonDes = v.findViewById(R.id.tv_arrival_person_des);
            arrivalPerson = v.findViewById(R.id.tv_arrival_person);

            reportTimeLayout = v.findViewById(R.id.ll_report_time);
            reportTimeDes = v.findViewById(R.id.tv_report_time_des);
            reportTime = v.findViewById(R.id.tv_report_time);
            reportSignLayout = v.findViewById(R.id.ll_report_sign);
            reportSignDes = v.findViewById(R.id.tv_report_sign_des);
            signIcon = v.findViewById(R.id.iv_sign);

            //查看问题处置措施
            lookRiskLayout = v.findViewById(R.id.rl_look_risk);
            lookRiskText = v.findViewById(R.id.tv_look_risk);

            //查看问题处置措施-图片
            photoList = v.findViewById(R.id.rv_photo);

            //查看问题处置措施-其他-异常描述内容
            otherMeasuresText = v.findViewById(R.id.tv_other_security_measures);

            //查看问题处置措施-语音
            voiceList = v.findViewById(R.id.rv_voice);


            deductionDes = v.findViewById(R.id.tv_deduction_points_des);
            deductionPoints = v.findViewById(R.id.tv_deduction_points);
            deductionLayout = v.findViewById(R.id.rl_deduction_points);
            deductionTitle = v.findViewById(R.id.tv_deduction_points_title);
            deductionUnitLayout = v.findViewById(R.id.rl_deduction_points_unit);
            deductionValue = v.findViewById(R.id.tv_deduction_points_value);
            deductionUnit = v.findViewById(R.id.tv_deduction_points_unit);
            deductionUnitIcon = v.findViewById(R.id.iv_deduction_points_unit);

            vetoLayout = v.findViewById(R.id.rl_veto_item);
            vetoTitle = v.findViewById(R.id.tv_veto_item_title);
            vetoText = v.findViewById(R.id.tv_veto_item);

            stopRectLayout = v.findViewById(R.id.rl_stop_rectification);
            stopRectUnitLayout = v.findViewById(R.id.rl_stop_rectification_unit);
            stopRectValue = v.findViewById(R.id.tv_stop_rectification_value);
            stopRectIcon = v.findViewById(R.id.iv_stop_rectification);
            viewStopRectText = v.findViewById(R.id.tv_view_stop_rectification);


            //一键停机相关
            indexDes = v.findViewById(R.id.tv_index_des);
            indexTypeDes = v.findViewById(R.id.tv_index_type_des);
            pointNameDes = v.findViewById(R.id.tv_point_name_des);
            indexText = v.findViewById(R.id.tv_index);
            indexType = v.findViewById(R.id.tv_index_type);
            pointName = v.findViewById(R.id.tv_point_name);

            abnormalLayout = v.findViewById(R.id.rl_abnormal_phenomenon);//停运信号正常
            abnormalDes = v.findViewById(R.id.tv_abnormal_phenomenon_des);//停运信号正常描述
            abnormalCheckLayout = v.findViewById(R.id.rl_abnormal_phenomenon_check);//停运信号正常对号
            abnormalSwitch = v.findViewById(R.id.switch_abnormal_phenomenon);//停运信号正常是否切换
            abnormalStatus = v.findViewById(R.id.tv_abnormal_phenomenon_status);//停运信号正常是否正常

            leakLayout = v.findViewById(R.id.rl_leak);//是否有泄漏
            leakSwitchLayout = v.findViewById(R.id.rl_leak_switch);//是否有泄漏开关布局
            leakSwitch = v.findViewById(R.id.switch_leak);//是否有泄漏开关
            leakStatus = v.findViewById(R.id.tv_leak_status);//是否有泄漏状态

            adjustLayout = v.findViewById(R.id.rl_adjust_optimization);//是否调整优化
            adjustDes = v.findViewById(R.id.tv_adjust_optimization_des);//是否调整优化描述
            adjustCheckLayout = v.findViewById(R.id.rl_adjust_optimization_check);//是否调整优化对号
            adjustSwitch = v.findViewById(R.id.switch_adjust_optimization);//是否调整优化是否切换
            adjustStatus = v.findViewById(R.id.tv_adjust_optimization_status);//是否调整优化是否正常

            alarmLevelLayout = v.findViewById(R.id.ll_alarm_level);//最高报警等级
            alarmLevelDes = v.findViewById(R.id.tv_alarm_level_des);//最高报警等级描述
            alarmLevel = v.findViewById(R.id.tv_alarm_level);//最高报警等级内容

            dangerResultDes = v.findViewById(R.id.tv_danger_result_des);//简短描述本岗位处置描述
            dangerResult = v.findViewById(R.id.tv_danger_result);//简短描述处置内容

            //处置备注
            disposalNoteLayout = v.findViewById(R.id.ll_disposal_note);
            disposalNoteIcon = v.findViewById(R.id.iv_disposal_note);

            //选项节点
            optionNodeList = v.findViewById(R.id.rv_option_node);


            //处置措施
            disposalMeasuresLayout = v.findViewById(R.id.ll_disposal_measures);
            disposalMeasuresDes = v.findViewById(R.id.tv_disposal_measures_des);
            disposalMeasuresText = v.findViewById(R.id.tv_disposal_measures);
            disposalMeasuresList = v.findViewById(R.id.rv_disposal_measures);
        }
    }


    /*正常/异常切换*/
    @SuppressLint("SetTextI18n")
    private void onSwitchChanged(ViewHolder holderr, int position, CompoundButton buttonView, boolean isChecked) {
        // Programmatic setChecked calls during binding leave the switch unpressed, so they return
        // here and never reach the listener. Only a change made by a press goes on to update the
        // views.
        if (!buttonView.isPressed()) return;
        // The views are changed in place, without notifying the adapter and without writing
        // check_result. The next rebind redraws from the bean, so the new result survives only if
        // the bean is changed elsewhere.
        if (isChecked) {
            /*当异常时
             显示操作面板*/
            holderr.optionPanel.setVisibility(View.VISIBLE);
            holderr.checkNormalText.setText("异常");
            holderr.checkNormalText.setTextColor(context.getResources().getColor(R.color.color_D9001B));

            // Mirrors the abnormal display in onBindViewHolder. Keep both in step when changing
            // which rows the fixed domain string hides or when the veto rows appear.
            if (!TextUtils.isEmpty(domainType) && "高危细分领域安全风险专项治理".equals(domainType)) {
                holderr.deductionDes.setVisibility(View.GONE);
                holderr.deductionPoints.setVisibility(View.GONE);
                holderr.deductionLayout.setVisibility(View.GONE);
            } else {
                holderr.deductionDes.setVisibility(View.VISIBLE);
                holderr.deductionPoints.setVisibility(View.VISIBLE);
                holderr.deductionLayout.setVisibility(View.VISIBLE);
            }

            if (dataLists.get(position).getIs_reject() == 1) {

                if (!TextUtils.isEmpty(domainType) && "高危细分领域安全风险专项治理".equals(domainType)) {
                    //是否否决项、是否需要停产整改
                    holderr.vetoLayout.setVisibility(View.GONE);
                    //是否需要停产整改
                    holderr.stopRectLayout.setVisibility(View.GONE);
                } else {
                    //是否否决项、是否需要停产整改
                    holderr.vetoLayout.setVisibility(View.VISIBLE);
                    //是否需要停产整改
                    holderr.stopRectLayout.setVisibility(View.VISIBLE);
                }
            } else {
                //是否否决项
                holderr.vetoLayout.setVisibility(View.GONE);
                //是否需要停产整改
                holderr.stopRectLayout.setVisibility(View.GONE);
            }
        } else {
            /*当合格时
             隐藏操作面板*/
            holderr.optionPanel.setVisibility(View.GONE);
            holderr.checkNormalText.setText("正常");
            holderr.checkNormalText.setTextColor(context.getResources().getColor(R.color.color_4CB03A));

            // Switching back to normal hides all deduction, veto and stop-rectification rows,
            // matching the normal state drawn during binding.
            holderr.deductionDes.setVisibility(View.GONE);
            holderr.deductionPoints.setVisibility(View.GONE);
            holderr.deductionLayout.setVisibility(View.GONE);
            holderr.vetoLayout.setVisibility(View.GONE);
            holderr.stopRectLayout.setVisibility(View.GONE);
        }

        // The listener is told after the views change; isChecked true means abnormal and false
        // means normal.
        if (EmptyUtils.isNotEmpty(listener)) {
            listener.onSwitchClick(isChecked, sectionId, position, this);
        }

    }

    /*隐患提报*/
    private void reportItem(int position,View v) {

        // This is the only report path that skips the callback when sectionId or position is -1.
        // It passes a null view.
        if (listener != null) {
            if (sectionId != -1 && position != -1) {
                listener.onReportClick(isReadOnly, null, sectionId, position, this);
            }
        }
    }

    private void handleRefresh(int position,View v) {
        if (listener != null) {
            listener.onRefresh(null, sectionId, position, this);

        }
    }

    private void onHintClick(View v) {
        showHintDialog();
    }

    /*提示弹框*/
    private void showHintDialog() {
        // A new dialog is created and shown on every tap of the hint icon, with an empty second
        // argument and a fixed message.
        RiskCheckCardHintDialog riskCheckCardHintDialog = new RiskCheckCardHintDialog(context, "", "当前设备可能处于维保计划停机状态");
        riskCheckCardHintDialog.show();
    }

    //图片查看
    private void openPreview2(ArrayList files, int position,View v) {
        // An empty list returns before indexing, so get(position) is never reached when there are
        // no pictures.
        if (files.size() <= 0) {
            return;
        }

        int pictureType = PictureMimeType.getMimeType(((LocalMedia) files.get(position)).getMimeType());
        // The preview opens at the tapped index over the same LocalMedia list the grid shows,
        // loads images through GlideEngine, and does not use full-screen mode.
        PictureSelector.create(context).openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(position, false, files);
    }

    private void toggleExpanded(int position, View v) {
        // The bean's flag is flipped and only this position is notified, so the one row is rebound
        // and redraws its arrow and bottom section from the new value.
        dataLists.get(position).setExpanded(!dataLists.get(position).isExpanded());
        notifyItemChanged(position);
    }

    private void handleSiteDisposal(int position, View v) {
        if (listener != null) {
            // Fires for disposed and undisposed rows alike, because the button keeps its listener
            // in both states. The callback also receives isReadOnly.
            listener.onSiteDisposalClick(isReadOnly, sectionId, position, this);
        }
    }


    /*提报隐患*/
    private void reportRisk(int position, View v) {
        if (listener != null) {
            // Rows with is_danger 0 show the no-report style and produce no callback. Any other
            // value reports, even when reform_deadline shows the hazard as already reported.
            if (dataLists.get(position).getIs_danger() == 0) {
                return;
            } else {
                listener.onReportClick(isReadOnly, null, sectionId, position, this);
            }
        }
    }

    private void reportFromHolder(ViewHolder holderr, int position, View v) {
        if (listener != null) {
            // Passes reportRiskLayout as the view. Unlike reportRisk, it does not skip rows with
            // is_danger 0.
            listener.onReportClick(isReadOnly, holderr.reportRiskLayout, sectionId, position, this);
        }
    }

    private void handleDeductionPoints(ViewHolder holderr, int position, View v) {
        if (listener != null) {
            // Passes the score picker layout as the view; sectionId and position identify the bean
            // the picked score belongs to.
            listener.onDeductionPointsClick(holderr.deductionUnitLayout, sectionId, position, this);
        }
    }

    private void handleStopRectification(ViewHolder holderr, int position, View v) {
        if (listener != null) {
            // Passes the stop-rectification picker layout as the view; sectionId and position
            // identify the bean whose result_status is being chosen.
            listener.onStopRectificationClick(holderr.stopRectUnitLayout, sectionId, position, this);

        }
    }

    /**
     * Host callbacks. The ones fired by this adapter carry sectionId, the bind-time position and
     * the adapter itself, so the receiver has the adapter to notify after it changes dataLists.
     */
    public interface onViewClickListener {
        void onItemClick(View v, int pst);

        void onEditClick(View v, int pst);

        void onParamsClick(int pst);

        /**
         * v is null when the call comes from the report button or the view-measures link, and is
         * reportRiskLayout when it comes from the option area.
         */
        void onReportClick(boolean isReadOnly, View v, int sectionId, int pst, RecyclerView.Adapter adapter);

        void onSiteDisposalClick(boolean isReadOnly, int sectionId, int pst, RecyclerView.Adapter adapter);

        /**
         * Called only for user presses on the switch; isChecked true means the row was switched to
         * abnormal.
         */
        void onSwitchClick(boolean isChecked, int sectionId, int pst, RecyclerView.Adapter adapter);


        void onDeductionPointsClick(View v, int sectionId, int pst, RecyclerView.Adapter adapter);

        void onStopRectificationClick(View v, int sectionId, int pst, RecyclerView.Adapter adapter);

        void onRefresh(View v, int sectionId, int pst, RecyclerView.Adapter adapter);
    }
}
