/*
 * Shows a list of hazard reform records as expandable cards in a RecyclerView. Each record's type
 * field picks the card: type 1 gets the rectification layout and type 2 the acceptance layout.
 * Tapping a card header flips an expanded flag stored on the record itself and rebinds only that
 * row, so expand state lives in the list the caller passed in. onBindViewHolder fills each card
 * field by field and hides rows whose value is empty. sourceType picks which level field and which
 * signature field are read. The activity's distribution_id gates the level, category and person
 * rows. Photo grids and signature images open a preview through PictureSelector with a Glide image
 * engine.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleInfoBean;
import com.gartania.asbm.personmanage.mvp.activity.DangerHandleDistributionActivity;

import java.util.ArrayList;
import java.util.List;

// 隐患整改列表的适配器
public class HiddenTroubleRectificationListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Hosting screen, used as the Context for inflating, Glide, colour lookups and previews.
     * Binding also reads its distribution_id field, so that field must already be set when rows
     * are bound.
     */
    private DangerHandleDistributionActivity activity;
    // 为 3 时原因分析、整改资金不可编辑
    public int displayMode;
    /**
     * Chooses the data source fields. Values 0 and 1 read issue_level for the hazard level, and
     * any other value reads threat_level. For signatures, only 0 reads the single signature
     * string; every other value reads the first entry of the sign list.
     */
    private int sourceType;
    /**
     * Kept by reference from the constructor, not copied. Expand toggles write straight into these
     * items, so the caller sees the changed isExpend values. A null list gives a count of zero
     * rather than a crash in getItemCount.
     */
    private List<ResponseHiddenTroubleInfoBean.DataBean.ReformBean> reformList;
    /**
     * Reassigned each time an acceptance card with photos is bound, so it only ever holds the grid
     * adapter of the most recently bound such card, not one per row.
     */
    private GridImageAdapter checkPhotoAdapter;
    /**
     * These two values equal the record type codes 1 and 2 that getItemViewType compares against,
     * so the view type and the record type coincide.
     */
    public static final int TYPE_RECIFICATION = 1;//整改type
    public static final int TYPE_ACCEPT = 2;//验收type

    /**
     * Only stores its arguments. Nothing is rendered until the RecyclerView asks for holders, so
     * the list may still be filled after construction as long as the adapter is notified.
     */
    public HiddenTroubleRectificationListAdapter2(DangerHandleDistributionActivity activity, int displayMode, int sourceType, List<ResponseHiddenTroubleInfoBean.DataBean.ReformBean> reformList) {
        this.activity = activity;
        this.displayMode = displayMode;
        this.sourceType = sourceType;
        this.reformList = reformList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never calls getItemViewType or
        // onBindViewHolder and their unguarded reformList.get calls are not reached.
        return reformList != null ? reformList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // 1 为隐患整改，2 为验收
        if (reformList.get(position).getType() == 1) {
            return TYPE_RECIFICATION;
        } else if (reformList.get(position).getType() == 2) {
            return TYPE_ACCEPT;
        }
        // A record whose type is neither 1 nor 2 gets the base adapter's default view type, which
        // equals neither constant here. onCreateViewHolder then has no layout for it.
        return super.getItemViewType(position);
    }

    /**
     * Dispatches on the holder's class, not on the view type. Holders are recycled, so each branch
     * sets the visibility of nearly every row it touches on both paths; a row left out could show
     * a previous record's state. Lambdas capture this bind's position, and notifyItemChanged
     * rebinds the row so they are refreshed.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RetificationViewHolder) {
            RetificationViewHolder retificationViewHolder = (RetificationViewHolder) holder;
            // One flag drives four visuals together: the bottom section's visibility, the up or
            // down arrow, the green or gray flag background, and the green or dark group title
            // colour. Change all four if the expanded look changes.
            retificationViewHolder.ll_reform_bottom.setVisibility(reformList.get(position).isExpend() ? View.VISIBLE : View.GONE);
            retificationViewHolder.iv_reform_expand.setBackgroundResource(reformList.get(position).isExpend() ? R.drawable.icon_down_arrow_check_up : R.drawable.icon_down_arrow_check_down);
            retificationViewHolder.tv_reform_flag.setBackgroundResource(reformList.get(position).isExpend() ? R.drawable.corner_textview_cornflower_green_rect : R.drawable.corner_textview_cornflower_gray_rect);
            retificationViewHolder.tv_reform_group.setTextColor(reformList.get(position).isExpend() ? activity.getResources().getColor(R.color.view_34b431) : activity.getResources().getColor(R.color.color_333333));
            // 隐藏切换整改结果
            retificationViewHolder.rl_switch_reform_result.setVisibility(View.GONE);
            // Flips the stored flag and redraws only this row. The new state is applied by the
            // four lines above on the rebind, not by the listener itself.
            retificationViewHolder.rl_reform.setOnClickListener(v -> {
                reformList.get(position).setExpend(!reformList.get(position).isExpend());
                notifyItemChanged(position);
            });

            // The reform time row appears only when the record has a non-empty reform_time;
            // otherwise it is collapsed with GONE.
            if (!TextUtils.isEmpty(reformList.get(position).getReform_time())) {
                retificationViewHolder.ll_accept_task_time.setVisibility(View.VISIBLE);
                retificationViewHolder.tv_accept_task_time.setText(reformList.get(position).getReform_time());
            } else {
                retificationViewHolder.ll_accept_task_time.setVisibility(View.GONE);
            }

            // 隐患等级
            final String issue_level = sourceType == 0 || sourceType == 1 ? reformList.get(position).getIssue_level() : reformList.get(position).getThreat_level();
            // The level row needs a non-empty level and a distribution_id that is empty or exactly
            // "0". For example, distribution_id "12" hides the row even when the level is "2";
            // null or "0" lets the level through.
            if (!TextUtils.isEmpty(issue_level) && (TextUtils.isEmpty(activity.distribution_id) || (!TextUtils.isEmpty(activity.distribution_id) && "0".equals(activity.distribution_id)))) {
                retificationViewHolder.ll_risk_level_reform.setVisibility(View.VISIBLE);
                // Same expression as issue_level above, so it is non-empty here and the string
                // switch cannot get a null. Worked cases: "1" shows the general hazard label in
                // orange, "2" shows the major hazard label in red, and "3" falls to default and
                // hides the row.
                final String threat_level = sourceType == 0 || sourceType == 1 ? reformList.get(position).getIssue_level() : reformList.get(position).getThreat_level();
                switch (threat_level) {
                    case "1":
                        retificationViewHolder.tv_risk_level_reform.setText("一般隐患");
                        retificationViewHolder.tv_risk_level_reform.setTextSize(12);
                        // Colour literals are full ARGB ints with an opaque alpha byte, so
                        // setTextColor takes them as-is without a resource lookup.
                        retificationViewHolder.tv_risk_level_reform.setTextColor(0xFFFA6400);
                        // Padding is 8, 5, 8 and 8 dp for left, top, right and bottom, turned into
                        // pixels for the current screen density by DisplayUtil.dip2px.
                        retificationViewHolder.tv_risk_level_reform.setPadding(DisplayUtil.dip2px(activity, 8), DisplayUtil.dip2px(activity, 5), DisplayUtil.dip2px(activity, 8), DisplayUtil.dip2px(activity, 8));
                        retificationViewHolder.tv_risk_level_reform.setBackgroundResource(R.drawable.background_risk_origin);
                        break;
                    case "2":
                        retificationViewHolder.tv_risk_level_reform.setText("重大隐患");
                        retificationViewHolder.tv_risk_level_reform.setTextColor(0xFFE02020);
                        retificationViewHolder.tv_risk_level_reform.setTextSize(12);
                        retificationViewHolder.tv_risk_level_reform.setPadding(DisplayUtil.dip2px(activity, 8), DisplayUtil.dip2px(activity, 5), DisplayUtil.dip2px(activity, 8), DisplayUtil.dip2px(activity, 8));
                        retificationViewHolder.tv_risk_level_reform.setBackgroundResource(R.drawable.background_risk_red);
                        break;
                    default:
                        // Any level other than "1" or "2" hides the whole level container,
                        // including values such as "0" or "3".
                        retificationViewHolder.ll_risk_level_reform.setVisibility(View.GONE);
                        break;
                }
            } else {
                retificationViewHolder.ll_risk_level_reform.setVisibility(View.GONE);
            }

            // The level icon is hidden on every bind whatever the level, so only the text badge
            // carries the level.
            retificationViewHolder.iv_risk_level_reform.setVisibility(View.GONE);

            // 整改计划中的隐患分类
            if (!TextUtils.isEmpty(reformList.get(position).getIssue_type_name()) && (TextUtils.isEmpty(activity.distribution_id) || (!TextUtils.isEmpty(activity.distribution_id) && "0".equals(activity.distribution_id)))) {
                // Uses the same distribution_id gate as the level row: the category is shown only
                // when distribution_id is empty or "0" and the category name is non-empty.
                retificationViewHolder.ll_reform_plan_risk_class.setVisibility(View.VISIBLE);
                retificationViewHolder.tv_reform_plan_risk_class.setText(reformList.get(position).getIssue_type_name());
            } else {
                retificationViewHolder.ll_reform_plan_risk_class.setVisibility(View.GONE);
            }
            // 整改计划中的分管人员
            if (!TextUtils.isEmpty(reformList.get(position).getDeal_type_name()) && (TextUtils.isEmpty(activity.distribution_id) || (!TextUtils.isEmpty(activity.distribution_id) && "0".equals(activity.distribution_id)))) {
                // Same gate again for the person in charge. The three rows use identical
                // conditions, so change them together if the gate changes.
                retificationViewHolder.ll_reform_plan_government_class.setVisibility(View.VISIBLE);
                retificationViewHolder.tv_reform_plan_government_class.setText(reformList.get(position).getDeal_type_name());
            } else {
                retificationViewHolder.ll_reform_plan_government_class.setVisibility(View.GONE);
            }

            // 原因分析
            if (!TextUtils.isEmpty(reformList.get(position).getAnalysis_danger())) {
                // Reason analysis is written into an EditText, so it stays editable unless
                // displayMode is 3 below.
                retificationViewHolder.ll_reason.setVisibility(View.VISIBLE);
                retificationViewHolder.et_reason.setText(reformList.get(position).getAnalysis_danger());
            } else {
                retificationViewHolder.ll_reason.setVisibility(View.GONE);
            }
            // Only mode 3 changes these flags, clearing clickable, focusable and enabled together
            // so the box cannot gain focus or open the keyboard.
            if (displayMode == 3) {
                // 原因分析不能输入
                retificationViewHolder.et_reason.setClickable(false);
                retificationViewHolder.et_reason.setFocusable(false);
                retificationViewHolder.et_reason.setEnabled(false);
            }
            // 整改措施，按逗号分隔
            if (!TextUtils.isEmpty(reformList.get(position).getMeasure())) {
                // Splits on commas into at most four slots, and extra pieces are not shown.
                // String.split drops trailing empty strings: "a,b,c" fills three slots and hides
                // the fourth, "a," gives one piece, ",a" shows an empty first slot, and ",," gives
                // an empty array, so every slot is hidden by the else branches.
                if (reformList.get(position).getMeasure().contains(",")) {
                    String[] measureList = reformList.get(position).getMeasure().split(",");
                    if (measureList.length > 0) {
                        retificationViewHolder.tv_measurese1.setVisibility(View.VISIBLE);
                        retificationViewHolder.tv_measurese1.setText(measureList[0]);
                    } else {
                        retificationViewHolder.tv_measurese1.setVisibility(View.GONE);
                    }

                    if (measureList.length > 1) {
                        retificationViewHolder.tv_measurese2.setVisibility(View.VISIBLE);
                        retificationViewHolder.tv_measurese2.setText(measureList[1]);
                    } else {
                        retificationViewHolder.tv_measurese2.setVisibility(View.GONE);
                    }

                    if (measureList.length > 2) {
                        retificationViewHolder.tv_measurese3.setVisibility(View.VISIBLE);
                        retificationViewHolder.tv_measurese3.setText(measureList[2]);
                    } else {
                        retificationViewHolder.tv_measurese3.setVisibility(View.GONE);
                    }

                    if (measureList.length > 3) {
                        retificationViewHolder.tv_measurese4.setVisibility(View.VISIBLE);
                        retificationViewHolder.tv_measurese4.setText(measureList[3]);
                    } else {
                        retificationViewHolder.tv_measurese4.setVisibility(View.GONE);
                    }
                } else {
                    // Without a comma the whole text goes into the first slot, and the other three
                    // are hidden so a recycled holder shows no old pieces.
                    retificationViewHolder.tv_measurese1.setVisibility(View.VISIBLE);
                    retificationViewHolder.tv_measurese1.setText(reformList.get(position).getMeasure());
                    retificationViewHolder.tv_measurese2.setVisibility(View.GONE);
                    retificationViewHolder.tv_measurese3.setVisibility(View.GONE);
                    retificationViewHolder.tv_measurese4.setVisibility(View.GONE);
                }
            } else {
                // An empty measure hides all four slots.
                retificationViewHolder.tv_measurese1.setVisibility(View.GONE);
                retificationViewHolder.tv_measurese2.setVisibility(View.GONE);
                retificationViewHolder.tv_measurese3.setVisibility(View.GONE);
                retificationViewHolder.tv_measurese4.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(reformList.get(position).getMeasure_content())) {
                // Shows the free-text extra measures only when non-empty.
                retificationViewHolder.tv_other_security_measures.setVisibility(View.VISIBLE);
                retificationViewHolder.tv_other_security_measures.setText(reformList.get(position).getMeasure_content());
            } else {
                retificationViewHolder.tv_other_security_measures.setVisibility(View.GONE);
            }

            // This container is hidden on every bind, whatever the content set just above.
            retificationViewHolder.ll_other_security_measures.setVisibility(View.GONE);
            // 整改人
            if (!TextUtils.isEmpty(reformList.get(position).getReform_user_name())) {
                // Formats as "name（department）" with full-width parentheses, or the bare name when
                // the department is empty. With no name the whole row is hidden.
                retificationViewHolder.ll_reform_view_person.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(reformList.get(position).getReform_user_department())) {
                    retificationViewHolder.tv_reform_view_person.setText(reformList.get(position).getReform_user_name() + "（" + reformList.get(position).getReform_user_department() + "）");
                } else {
                    retificationViewHolder.tv_reform_view_person.setText(reformList.get(position).getReform_user_name());
                }
            } else {
                retificationViewHolder.ll_reform_view_person.setVisibility(View.GONE);
            }
            // 签名
            if (sourceType == 0) {
                // sourceType 0 reads the single signature URL; every other value reads the first
                // entry of the sign list. Glide loads the image asynchronously, and a tap previews
                // the same URL at full size.
                if (!TextUtils.isEmpty(reformList.get(position).getSignature())) {
                    retificationViewHolder.ll_reform_person_sign.setVisibility(View.VISIBLE);
                    Glide.with(activity).load(reformList.get(position).getSignature()).into(retificationViewHolder.iv_reform_person_sign);
                    retificationViewHolder.iv_reform_person_sign.setOnClickListener(v -> {
                        showSign(reformList.get(position).getSignature());
                    });
                } else {
                    retificationViewHolder.ll_reform_person_sign.setVisibility(View.GONE);
                }
            } else {
                // The list must be non-null and non-empty before index 0 is read; otherwise the
                // signature row is hidden.
                if (reformList.get(position).getSign() != null && reformList.get(position).getSign().size() > 0) {
                    retificationViewHolder.ll_reform_person_sign.setVisibility(View.VISIBLE);
                    Glide.with(activity).load(reformList.get(position).getSign().get(0)).into(retificationViewHolder.iv_reform_person_sign);
                    retificationViewHolder.iv_reform_person_sign.setOnClickListener(v -> {
                        showSign(reformList.get(position).getSign().get(0));
                    });
                } else {
                    retificationViewHolder.ll_reform_person_sign.setVisibility(View.GONE);
                }
            }


            // This completion-time block is always hidden. The completion date is shown through
            // ll_view_reform_time below instead.
            retificationViewHolder.ll_reform_complete_time.setVisibility(View.GONE);
            // 整改完成时间
            if (!TextUtils.isEmpty(reformList.get(position).getReform_deadline_true())) {
                // Shows reform_deadline_true as the completion time when present.
                retificationViewHolder.ll_view_reform_time.setVisibility(View.VISIBLE);
                retificationViewHolder.tv_view_reform_time.setText(reformList.get(position).getReform_deadline_true());
            } else {
                retificationViewHolder.ll_view_reform_time.setVisibility(View.GONE);
            }

            // These views are turned into a read-only display: the hint is cleared, the label is
            // fixed, the picker icon is hidden, and both check-person choice rows are hidden on
            // every bind.
            retificationViewHolder.tv_view_reform_time.setHint("");
            retificationViewHolder.tv_view_reform_time_des.setText("整改完成时间：");
            retificationViewHolder.iv_view_reform_time.setVisibility(View.GONE);
            retificationViewHolder.ll_check_person_check_person.setVisibility(View.GONE);
            retificationViewHolder.ll_check_person_check.setVisibility(View.GONE);
            // 验收人，未设置验收时隐藏
            if (!TextUtils.isEmpty(reformList.get(position).getCheck_id_true()) && !"0".equals(reformList.get(position).getCheck_id_true())) {
                // Reached only when check_id_true is non-empty and not "0", so an empty id or "0"
                // hides the checker name.
                if (!TextUtils.isEmpty(reformList.get(position).getCheck_name())) {
                    retificationViewHolder.tv_view_check_name_reform.setVisibility(View.VISIBLE);
                    retificationViewHolder.tv_view_check_name_reform.setText(reformList.get(position).getCheck_name());
                } else {
                    retificationViewHolder.tv_view_check_name_reform.setVisibility(View.GONE);
                }
            } else {
                retificationViewHolder.tv_view_check_name_reform.setVisibility(View.GONE);
            }


            // Builds a comma-joined list. For example, persons A with department X, B without a
            // department, and C with an empty name give "A（X）,B," and then "A（X）,B" once the final
            // comma is deleted. Persons with empty names are skipped.
            if (!TextUtils.isEmpty(reformList.get(position).getCheck_id_true()) && !"0".equals(reformList.get(position).getCheck_id_true())) {
                if (reformList.get(position).getCheck_person() != null && reformList.get(position).getCheck_person().size() > 0) {
                    retificationViewHolder.ll_view_check_person_reform.setVisibility(View.VISIBLE);
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < reformList.get(position).getCheck_person().size(); i++) {
                        if (!TextUtils.isEmpty(reformList.get(position).getCheck_person().get(i).getUser_name())) {
                            if (!TextUtils.isEmpty(reformList.get(position).getCheck_person().get(i).getDepartment_name())) {
                                stringBuilder.append(reformList.get(position).getCheck_person().get(i).getUser_name()).append("（").append(reformList.get(position).getCheck_person().get(i).getDepartment_name()).append("）").append(",");
                            } else {
                                stringBuilder.append(reformList.get(position).getCheck_person().get(i).getUser_name()).append(",");
                            }
                        }
                    }
                    // StringBuilder is a CharSequence, so TextUtils.isEmpty tests it directly. If
                    // every person had an empty name, nothing was appended and the row is hidden
                    // instead of showing an empty text.
                    if (!TextUtils.isEmpty(stringBuilder)) {
                        retificationViewHolder.tv_view_check_person_name_reform.setText(stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length()));
                    } else {
                        retificationViewHolder.ll_view_check_person_reform.setVisibility(View.GONE);
                    }
                } else {
                    retificationViewHolder.ll_view_check_person_reform.setVisibility(View.GONE);
                }
            } else {
                retificationViewHolder.ll_view_check_person_reform.setVisibility(View.GONE);
            }
            // 验收截止日期
            if (!TextUtils.isEmpty(reformList.get(position).getCheck_deadline())) {
                // Shows check_deadline as the suggested check end date when present.
                retificationViewHolder.ll_suggest_check_end_time_reform.setVisibility(View.VISIBLE);
                retificationViewHolder.tv_suggest_check_end_time_reform.setText(reformList.get(position).getCheck_deadline());
            } else {
                retificationViewHolder.ll_suggest_check_end_time_reform.setVisibility(View.GONE);
            }

            // These are fixed for display: the date hint is cleared, the picker icon is hidden,
            // and both transfer rows are hidden on every bind.
            retificationViewHolder.tv_suggest_check_end_time_reform.setHint("");
            retificationViewHolder.iv_suggest_check_end_time_reform.setVisibility(View.GONE);
            retificationViewHolder.ll_transfer_reform_person_choose.setVisibility(View.GONE);
            retificationViewHolder.ll_transfer_person_reform.setVisibility(View.GONE);

            // 计划完成时间不显示
            retificationViewHolder.ll_reform_plan_end_time.setVisibility(View.GONE);
            // 隐患分类、分管人员只读
            retificationViewHolder.ll_reform_plan_risk_class.setEnabled(false);
            // Together with the disabled containers, clearing the hints and hiding the chooser
            // icons makes the category and person rows display-only.
            retificationViewHolder.tv_reform_plan_risk_class.setHint("");
            retificationViewHolder.iv_reform_plan_risk_class.setVisibility(View.GONE);
            retificationViewHolder.ll_reform_plan_government_class.setEnabled(false);
            retificationViewHolder.tv_reform_plan_government_class.setHint("");
            retificationViewHolder.iv_reform_plan_government_class.setVisibility(View.GONE);


            // Photos are shown only for a non-null, non-empty pic list. Title, grid and divider
            // are all switched on together.
            if (reformList.get(position).getPic() != null && reformList.get(position).getPic().size() > 0) {
                retificationViewHolder.tv_reform_photo.setVisibility(View.VISIBLE);
                retificationViewHolder.rv_reform_pic.setVisibility(View.VISIBLE);
                retificationViewHolder.view_reform_pic.setVisibility(View.VISIBLE);
                // A new three-column vertical grid manager is set on each bind.
                retificationViewHolder.rv_reform_pic.setLayoutManager(new GridLayoutManager(activity, 3, LinearLayout.VERTICAL, false));
                // Removes the decoration left by an earlier bind before adding a new one, so
                // recycled holders do not stack spacing. Only index 0 is removed, which covers the
                // one decoration this code adds.
                if (retificationViewHolder.rv_reform_pic.getItemDecorationCount() > 0) {
                    retificationViewHolder.rv_reform_pic.removeItemDecorationAt(0);
                }
                // Spacing is 10 dp in both directions, converted to pixels.
                retificationViewHolder.rv_reform_pic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(activity, 10), DisplayUtil.dip2px(activity, 10), 0));
                ArrayList<LocalMedia> reformPhotoList = new ArrayList<>();
                // The loop stops at the first empty path and does not skip it. A list of "a", "",
                // "b" yields only "a".
                for (int i = 0; (i < reformList.get(position).getPic().size()) && (!TextUtils.isEmpty(reformList.get(position).getPic().get(i))); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(reformList.get(position).getPic().get(i));
                    reformPhotoList.add(localMedia);
                }
                // A fresh grid adapter per bind, with its limit set to the photo count and delete
                // and edit turned off, so the grid only shows existing pictures.
                GridImageAdapter adapter = new GridImageAdapter(activity, null);
                adapter.setSelectMax(reformPhotoList.size());
                adapter.isShowDelete(false);
                adapter.isEdit(false);
                adapter.setList(reformPhotoList);
                retificationViewHolder.rv_reform_pic.setAdapter(adapter);
                // Previews the whole list starting at the tapped index. The size check keeps the
                // list from being indexed when nothing was collected.
                adapter.setOnItemClickListener((position1, v) -> {
                    if (reformPhotoList.size() > 0) {
                        LocalMedia media = reformPhotoList.get(position1);
                        // 预览
                        int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                        // activity is a subclass of Activity, so the cast only picks the Context
                        // overload of PictureSelector.create.
                        PictureSelector.create((Context) activity)
                                .openPreview()
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .isPreviewFullScreenMode(false)
                                .startActivityPreview(position1, false, reformPhotoList);
                    }
                });
            } else {
                // With no photos, only the title, grid and divider are hidden. The photo branch
                // sets them back to VISIBLE.
                retificationViewHolder.tv_reform_photo.setVisibility(View.GONE);
                retificationViewHolder.rv_reform_pic.setVisibility(View.GONE);
                retificationViewHolder.view_reform_pic.setVisibility(View.GONE);
            }

            // Same rule as the reason box: only mode 3 makes the fund box non-focusable and
            // disabled.
            if (displayMode == 3) {
                //整改资金不能输入
                retificationViewHolder.et_reform_fund.setClickable(false);
                retificationViewHolder.et_reform_fund.setFocusable(false);
                retificationViewHolder.et_reform_fund.setEnabled(false);
            }
            // 模块名称：整改资金
            if (!TextUtils.isEmpty(reformList.get(position).getRectification_fund())) {
                // The fund row is shown only when rectification_fund is non-empty.
                retificationViewHolder.ll_reform_fund.setVisibility(View.VISIBLE);
                retificationViewHolder.et_reform_fund.setText(reformList.get(position).getRectification_fund());
            } else {
                retificationViewHolder.ll_reform_fund.setVisibility(View.GONE);
            }

            // The monitoring measure is always shown in the TextView, never in the edit box. The
            // title and container follow whether the value is empty.
            retificationViewHolder.et_plan_measure.setVisibility(View.GONE);
            retificationViewHolder.tv_plan_measure.setVisibility(View.VISIBLE);
            // 监控措施为空时不显示
            if (!TextUtils.isEmpty(reformList.get(position).getZg_monitoring_measure())) {
                retificationViewHolder.tv_plan_measure_title.setVisibility(View.VISIBLE);
                retificationViewHolder.ll_plan_measure.setVisibility(View.VISIBLE);
                retificationViewHolder.tv_plan_measure.setText(reformList.get(position).getZg_monitoring_measure());
            } else {
                retificationViewHolder.tv_plan_measure_title.setVisibility(View.GONE);
                retificationViewHolder.ll_plan_measure.setVisibility(View.GONE);
            }
        } else if (holder instanceof AcceptViewHolder) {
            // The acceptance card repeats the rectification card's expand, signature and photo
            // rules, but reads check_* fields and check_deadline_true.
            AcceptViewHolder acceptViewHolder = (AcceptViewHolder) holder;

            // The same four-part expanded look as the rectification card, driven by the same
            // isExpend flag on the record.
            acceptViewHolder.ll_check_bottom.setVisibility(reformList.get(position).isExpend() ? View.VISIBLE : View.GONE);
            acceptViewHolder.iv_check_expand.setBackgroundResource(reformList.get(position).isExpend() ? R.drawable.icon_down_arrow_check_up : R.drawable.icon_down_arrow_check_down);
            acceptViewHolder.tv_check_flag.setBackgroundResource(reformList.get(position).isExpend() ? R.drawable.corner_textview_cornflower_green_rect : R.drawable.corner_textview_cornflower_gray_rect);
            acceptViewHolder.tv_check_group.setTextColor(reformList.get(position).isExpend() ? activity.getResources().getColor(R.color.view_34b431) : activity.getResources().getColor(R.color.color_333333));

            // Toggles the stored flag and rebinds this row, as in the rectification card.
            acceptViewHolder.rl_check.setOnClickListener(v -> {
                reformList.get(position).setExpend(!reformList.get(position).isExpend());
                notifyItemChanged(position);
            });

            // Shows check_time when non-empty and hides the row otherwise.
            if (!TextUtils.isEmpty(reformList.get(position).getCheck_time())) {
                acceptViewHolder.ll_accept_task_time_check.setVisibility(View.VISIBLE);
                acceptViewHolder.tv_accept_task_time_check.setText(reformList.get(position).getCheck_time());
            } else {
                acceptViewHolder.ll_accept_task_time_check.setVisibility(View.GONE);
            }
            // 隐藏切换验收结果
            acceptViewHolder.rl_switch_check_result.setVisibility(View.GONE);
            // The transfer and extra measure rows are hidden on every bind, so this card only
            // displays results.
            acceptViewHolder.ll_transfer_person_choose_check.setVisibility(View.GONE);
            acceptViewHolder.ll_transfer_person_check.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the space of the "no" label, so the "yes" label
            // keeps its position in the layout.
            acceptViewHolder.tv_check_measure_valid_no.setVisibility(View.INVISIBLE);
            acceptViewHolder.ll_other_security_measures_check.setVisibility(View.GONE);
            // Set without an empty check. A null result shows as empty text, because TextView
            // treats null text as empty.
            acceptViewHolder.tv_check_result.setText(reformList.get(position).getMeasure_result());
            acceptViewHolder.iv_suggest_check_end_time_check.setVisibility(View.GONE);
            // 是否有效整改
            acceptViewHolder.tv_check_measure_valid_yes.setText(reformList.get(position).getMeasure_valid());
            // 验收人
            if (!TextUtils.isEmpty(reformList.get(position).getCheck_user_name())) {
                // Formats the checker as "name（department）", or just the name when the department
                // is empty. With no name the row is hidden.
                acceptViewHolder.ll_view_check_person_choose_check.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(reformList.get(position).getCheck_user_department())) {
                    acceptViewHolder.tv_view_check_name_check.setText(reformList.get(position).getCheck_user_name() + "（" + reformList.get(position).getCheck_user_department() + "）");
                } else {
                    acceptViewHolder.tv_view_check_name_check.setText(reformList.get(position).getCheck_user_name());
                }
            } else {
                acceptViewHolder.ll_view_check_person_choose_check.setVisibility(View.GONE);
            }
            // The separate checker-names line is always hidden on this card.
            acceptViewHolder.tv_view_check_person_name_check.setVisibility(View.GONE);


            // sourceType 0 uses the signature string and any other value uses the first sign
            // entry, and the tap handler reads the same source. The listener is attached only when
            // a signature is shown.
            if (sourceType == 0) {
                if (!TextUtils.isEmpty(reformList.get(position).getSignature())) {
                    acceptViewHolder.ll_report_sign_check.setVisibility(View.VISIBLE);
                    Glide.with(activity).load(reformList.get(position).getSignature()).into(acceptViewHolder.iv_report_sign_check);
                    acceptViewHolder.iv_report_sign_check.setOnClickListener(v -> showCheckSignature(position, v));
                } else {
                    acceptViewHolder.ll_report_sign_check.setVisibility(View.GONE);
                }
            } else {
                if (reformList.get(position).getSign() != null && reformList.get(position).getSign().size() > 0) {
                    acceptViewHolder.ll_report_sign_check.setVisibility(View.VISIBLE);
                    Glide.with(activity).load(reformList.get(position).getSign().get(0)).into(acceptViewHolder.iv_report_sign_check);
                    acceptViewHolder.iv_report_sign_check.setOnClickListener(v -> showCheckSignFromList(position, v));
                } else {
                    acceptViewHolder.ll_report_sign_check.setVisibility(View.GONE);
                }
            }
            // 验收截止时间

            if (!TextUtils.isEmpty(reformList.get(position).getCheck_deadline_true())) {
                // The check end date comes from check_deadline_true, not the check_deadline used
                // on the rectification card.
                acceptViewHolder.ll_suggest_check_end_time_check.setVisibility(View.VISIBLE);
                acceptViewHolder.tv_suggest_check_end_time_check.setText(reformList.get(position).getCheck_deadline_true());
            } else {
                acceptViewHolder.ll_suggest_check_end_time_check.setVisibility(View.GONE);
            }
            acceptViewHolder.tv_suggest_check_end_time_check.setHint("");


            // As with reform photos, the path loop stops at the first empty path, so later paths
            // are ignored.
            if (reformList != null && reformList.get(position) != null && reformList.get(position).getPic() != null && reformList.get(position).getPic().size() > 0) {
                ArrayList<LocalMedia> list = new ArrayList<>();
                for (int i = 0; (i < reformList.get(position).getPic().size()) && !TextUtils.isEmpty(reformList.get(position).getPic().get(i)); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(reformList.get(position).getPic().get(i));
                    list.add(media);
                }
                acceptViewHolder.tv_check_photo.setVisibility(View.VISIBLE);
                acceptViewHolder.rv_check_photo.setVisibility(View.VISIBLE);
                acceptViewHolder.view_check_photo.setVisibility(View.VISIBLE);
                // A new three-column grid manager each bind. The old decoration is removed first
                // so spacing does not build up on recycled holders.
                acceptViewHolder.rv_check_photo.setLayoutManager(new GridLayoutManager(activity, 3, LinearLayout.VERTICAL, false));
                if (acceptViewHolder.rv_check_photo.getItemDecorationCount() > 0) {
                    acceptViewHolder.rv_check_photo.removeItemDecorationAt(0);
                }
                acceptViewHolder.rv_check_photo.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(activity, 10), DisplayUtil.dip2px(activity, 10), 0));
                // The new grid adapter is also stored in the checkPhotoAdapter field, replacing
                // whatever the last bound card put there.
                checkPhotoAdapter = new GridImageAdapter(activity, null);
                checkPhotoAdapter.setList(list);
                checkPhotoAdapter.setSelectMax(list.size());
                checkPhotoAdapter.isShowDelete(false);
                acceptViewHolder.rv_check_photo.setAdapter(checkPhotoAdapter);
                // Tapping a photo previews the whole list starting at the tapped index.
                checkPhotoAdapter.setOnItemClickListener((position1, v) -> {
                    if (list.size() > 0) {
                        // 预览
                        LocalMedia media = list.get(position1);
                        int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                        PictureSelector.create((Context) activity)
                                .openPreview()
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .isPreviewFullScreenMode(false)
                                .startActivityPreview(position1, false, list);
                    }
                });

                // The monitoring measure is only filled inside the photo branch. A record with a
                // monitoring measure but no photos shows no measure, because the else branch hides
                // it.
                acceptViewHolder.et_check_plan_measure.setVisibility(View.GONE);
                acceptViewHolder.tv_check_plan_measure.setVisibility(View.VISIBLE);
                // 监控措施为空时不显示
                if (!TextUtils.isEmpty(reformList.get(position).getYs_monitoring_measure())) {
                    acceptViewHolder.tv_check_plan_measure_title.setVisibility(View.VISIBLE);
                    acceptViewHolder.ll_check_plan_measure.setVisibility(View.VISIBLE);
                    acceptViewHolder.tv_check_plan_measure.setText(reformList.get(position).getYs_monitoring_measure());
                } else {
                    acceptViewHolder.tv_check_plan_measure_title.setVisibility(View.GONE);
                    acceptViewHolder.ll_check_plan_measure.setVisibility(View.GONE);
                }


            } else {
                // The no-photo branch hides the photo views and the monitoring-measure rows, which
                // are filled only inside the photo branch.
                acceptViewHolder.tv_check_photo.setVisibility(View.GONE);
                acceptViewHolder.rv_check_photo.setVisibility(View.GONE);
                acceptViewHolder.view_check_photo.setVisibility(View.GONE);
                acceptViewHolder.tv_check_plan_measure_title.setVisibility(View.GONE);
                acceptViewHolder.ll_check_plan_measure.setVisibility(View.GONE);
            }

        }
    }


    /**
     * Inflates with the parent but attachToRoot false, so the parent's layout params apply and
     * RecyclerView attaches the view itself. Any type other than the two constants returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_RECIFICATION) {
            View itemView = LayoutInflater.from(activity).inflate(R.layout.item_reform_option_asbm, parent, false);
            return new RetificationViewHolder(itemView);
        } else if (viewType == TYPE_ACCEPT) {
            View itemView = LayoutInflater.from(activity).inflate(R.layout.item_check_option_asbm, parent, false);
            return new AcceptViewHolder(itemView);
        }
        return null;
    }

    /**
     * Holder for the acceptance layout. ButterKnife fills every annotated field on construction,
     * so each id listed here must exist in item_check_option_asbm, or binding fails when the
     * holder is created.
     */
    public class AcceptViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_check_expand)
        public ImageView iv_check_expand;//验收展开收起
        @BindView(R.id.tv_check_group)
        public TextView tv_check_group;//验收
        @BindView(R.id.tv_check_flag)
        public TextView tv_check_flag;
        @BindView(R.id.rl_check)
        public RelativeLayout rl_check;//验收第一行
        @BindView(R.id.ll_check_bottom)
        public LinearLayout ll_check_bottom;//验收底部整体
        @BindView(R.id.ll_accept_task_time_check)
        public LinearLayout ll_accept_task_time_check;//验收时间
        @BindView(R.id.tv_accept_task_time_check)
        public TextView tv_accept_task_time_check;
        @BindView(R.id.rl_switch_check_result)
        public RelativeLayout rl_switch_check_result;
        @BindView(R.id.ll_transfer_person_choose_check)
        public LinearLayout ll_transfer_person_choose_check;//转交人
        @BindView(R.id.ll_transfer_person_check)
        public LinearLayout ll_transfer_person_check;//转交人
        @BindView(R.id.tv_check_result)
        public TextView tv_check_result;//验收结果
        @BindView(R.id.tv_check_measure_valid_yes)
        public TextView tv_check_measure_valid_yes;//是否有效整改
        @BindView(R.id.tv_check_measure_valid_no)
        public TextView tv_check_measure_valid_no;//非有效整改
        @BindView(R.id.ll_view_check_person_choose_check)
        public LinearLayout ll_view_check_person_choose_check;//验收人员
        @BindView(R.id.tv_view_check_name_check)
        public TextView tv_view_check_name_check;//验收人员
        @BindView(R.id.tv_view_check_person_name_check)
        public TextView tv_view_check_person_name_check;
        @BindView(R.id.ll_suggest_check_end_time_check)
        public LinearLayout ll_suggest_check_end_time_check;//验收截止日期
        @BindView(R.id.tv_suggest_check_end_time_check)
        public TextView tv_suggest_check_end_time_check;//验收截止日期
        @BindView(R.id.iv_suggest_check_end_time_check)
        public ImageView iv_suggest_check_end_time_check;
        @BindView(R.id.tv_check_photo)
        public TextView tv_check_photo;//验收照片
        @BindView(R.id.rv_check_photo)
        public RecyclerView rv_check_photo;
        @BindView(R.id.view_check_photo)
        public View view_check_photo;
        @BindView(R.id.ll_check_plan_measure)
        public LinearLayout ll_check_plan_measure;//验收时监控措施
        @BindView(R.id.tv_check_plan_measure_title)
        public TextView tv_check_plan_measure_title;
        @BindView(R.id.tv_check_plan_measure)
        public TextView tv_check_plan_measure;//验收时监控措施
        @BindView(R.id.et_check_plan_measure)
        public EditText et_check_plan_measure;//验收时监控措施
        @BindView(R.id.ll_other_security_measures_check)
        public LinearLayout ll_other_security_measures_check;//验收中的其他安全措施
        @BindView(R.id.tv_suggest_check_end_time_check_des)
        public TextView tv_suggest_check_end_time_check_des;
        @BindView(R.id.ll_report_sign_check)
        public LinearLayout ll_report_sign_check;//验收签名
        @BindView(R.id.iv_report_sign_check)
        public ImageView iv_report_sign_check;//签名图片
        @BindView(R.id.et_other_security_measures_check)
        public EditText et_other_security_measures_check;//验收中的其他安全措施


        /**
         * Binding happens once per holder. Recycled holders keep these view references and are
         * only re-filled by onBindViewHolder.
         */
        public AcceptViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Holder for the rectification layout. Every annotated id must exist in
     * item_reform_option_asbm for ButterKnife to bind it when the holder is constructed.
     */
    public class RetificationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_reform_expand)
        public ImageView iv_reform_expand;//整改展开收起
        @BindView(R.id.tv_reform_group)
        public TextView tv_reform_group;//整改
        @BindView(R.id.tv_reform_flag)
        public TextView tv_reform_flag;
        @BindView(R.id.rl_reform)
        public RelativeLayout rl_reform;//整改第一行
        @BindView(R.id.ll_reform_bottom)
        public LinearLayout ll_reform_bottom;//整改底部整体
        @BindView(R.id.ll_accept_task_time)
        public LinearLayout ll_accept_task_time;//整改时间
        @BindView(R.id.tv_accept_task_time)
        public TextView tv_accept_task_time;//整改时间
        @BindView(R.id.rl_switch_reform_result)
        public RelativeLayout rl_switch_reform_result;
        @BindView(R.id.ll_transfer_reform_person_choose)
        public LinearLayout ll_transfer_reform_person_choose;//转交人
        @BindView(R.id.ll_transfer_person_reform)
        public LinearLayout ll_transfer_person_reform;//转交人
        @BindView(R.id.ll_other_security_measures)
        public LinearLayout ll_other_security_measures;//其他安全措施
        @BindView(R.id.et_other_security_measures)
        public EditText et_other_security_measures;//其他安全措施
        @BindView(R.id.ll_reform_view_person)
        public LinearLayout ll_reform_view_person;//整改人
        @BindView(R.id.tv_reform_view_person)
        public TextView tv_reform_view_person;//整改人
        @BindView(R.id.tv_view_check_name_reform)
        public TextView tv_view_check_name_reform;//验收人
        @BindView(R.id.ll_view_check_person_reform)
        public LinearLayout ll_view_check_person_reform;//验收人员
        @BindView(R.id.tv_view_check_person_name_reform)
        public TextView tv_view_check_person_name_reform;//验收人员
        @BindView(R.id.ll_suggest_check_end_time_reform)
        public LinearLayout ll_suggest_check_end_time_reform;//验收截止日期
        @BindView(R.id.tv_suggest_check_end_time_reform)
        public TextView tv_suggest_check_end_time_reform;//验收截止日期
        @BindView(R.id.iv_suggest_check_end_time_reform)
        public ImageView iv_suggest_check_end_time_reform;//验收截止日期
        @BindView(R.id.ll_reform_complete_time)
        public LinearLayout ll_reform_complete_time;//整改完成时间
        @BindView(R.id.ll_view_reform_time)
        public LinearLayout ll_view_reform_time;//模块名称：整改完成时间
        @BindView(R.id.tv_view_reform_time)
        public TextView tv_view_reform_time;//模块名称：整改完成时间
        @BindView(R.id.tv_view_reform_time_des)
        public TextView tv_view_reform_time_des;//模块描述：整改完成时间
        @BindView(R.id.iv_view_reform_time)
        public ImageView iv_view_reform_time;
        @BindView(R.id.tv_other_security_measures)
        public TextView tv_other_security_measures;
        @BindView(R.id.ll_check_person_check_person)
        public LinearLayout ll_check_person_check_person;
        @BindView(R.id.tv_check_person_check_person)
        public TextView tv_check_person_check_person;
        @BindView(R.id.ll_check_person_check)
        public LinearLayout ll_check_person_check;
        @BindView(R.id.tv_check_person_check_class)
        public TextView tv_check_person_check_class;
        @BindView(R.id.iv_check_person_check_choose)
        public ImageView iv_check_person_check_choose;
        @BindView(R.id.tv_check_person_check_choose)
        public TextView tv_check_person_check_choose;
        @BindView(R.id.et_plan_measure)
        public EditText et_plan_measure;//监控措施
        @BindView(R.id.tv_plan_measure)
        public TextView tv_plan_measure;//监控措施
        @BindView(R.id.tv_plan_measure_title)
        public TextView tv_plan_measure_title;//监控措施标题
        @BindView(R.id.ll_risk_level_reform)
        public LinearLayout ll_risk_level_reform;
        @BindView(R.id.iv_risk_level_reform)
        public ImageView iv_risk_level_reform;
        @BindView(R.id.tv_risk_level_reform)
        public TextView tv_risk_level_reform;
        @BindView(R.id.ll_plan_measure)
        public LinearLayout ll_plan_measure;//监控措施
        @BindView(R.id.ll_reform_person_sign)
        public LinearLayout ll_reform_person_sign;//模块名称：签名
        @BindView(R.id.iv_reform_person_sign)
        public ImageView iv_reform_person_sign;
        @BindView(R.id.tv_reform_complete_time_des)
        public TextView tv_reform_complete_time_des;//模块描述：整改完成时间
        @BindView(R.id.tv_reform_complete_time)
        public TextView tv_reform_complete_time;//模块名称：整改完成时间
        @BindView(R.id.iv_reform_complete_time)
        public ImageView iv_reform_complete_time;
        @BindView(R.id.tv_suggest_check_end_time_des_reform)
        public TextView tv_suggest_check_end_time_des_reform;//验收截止日期的描述
        @BindView(R.id.ll_reform_fund)
        public LinearLayout ll_reform_fund;//模块名称：整改资金
        @BindView(R.id.et_reform_fund)
        public EditText et_reform_fund;//模块名称：整改资金
        @BindView(R.id.ll_reform_plan_end_time)
        public LinearLayout ll_reform_plan_end_time;//计划完成时间
        @BindView(R.id.tv_reform_plan_end_time)
        public TextView tv_reform_plan_end_time;//计划完成时间
        @BindView(R.id.iv_reform_plan_end_time)
        public ImageView iv_reform_plan_end_time;//计划完成时间
        @BindView(R.id.tv_reform_plan_end_time_des)
        public TextView tv_reform_plan_end_time_des;//计划完成时间
        @BindView(R.id.ll_reason)
        public LinearLayout ll_reason;//原因分析
        @BindView(R.id.et_reason)
        public EditText et_reason;//原因分析
        @BindView(R.id.ll_reform_plan_risk_class)
        public LinearLayout ll_reform_plan_risk_class;//整改计划中的隐患分类
        @BindView(R.id.tv_reform_plan_risk_class)
        public TextView tv_reform_plan_risk_class;//整改计划中的隐患分类
        @BindView(R.id.tv_reform_plan_risk_class_des)
        public TextView tv_reform_plan_risk_class_des;//整改计划中的隐患分类
        @BindView(R.id.iv_reform_plan_risk_class)
        public ImageView iv_reform_plan_risk_class;//整改计划中的隐患分类
        @BindView(R.id.ll_reform_plan_government_class)
        public LinearLayout ll_reform_plan_government_class;//整改计划中的分管人员
        @BindView(R.id.tv_reform_plan_government_class_des)
        public TextView tv_reform_plan_government_class_des;//整改计划中的分管人员
        @BindView(R.id.tv_reform_plan_government_class)
        public TextView tv_reform_plan_government_class;//整改计划中的分管人员
        @BindView(R.id.iv_reform_plan_government_class)
        public ImageView iv_reform_plan_government_class;//整改计划中的分管人员
        @BindView(R.id.tv_reform_photo)
        public TextView tv_reform_photo;//模块名称：整改照片
        @BindView(R.id.rv_reform_pic)
        public RecyclerView rv_reform_pic;//模块名称：整改照片
        @BindView(R.id.view_reform_pic)
        public View view_reform_pic;
        @BindView(R.id.tv_measurese1)
        public TextView tv_measurese1;//整改措施，按逗号分隔
        @BindView(R.id.tv_measurese2)
        public TextView tv_measurese2;
        @BindView(R.id.tv_measurese3)
        public TextView tv_measurese3;
        @BindView(R.id.tv_measurese4)
        public TextView tv_measurese4;

        /**
         * The view references are bound once here and reused for every record this holder is
         * recycled for.
         */
        public RetificationViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    // 验收签名
    private void showCheckSignature(int position, View v) {
        // Attached only for sourceType 0 when the signature string is non-empty, so the URL passed
        // on is never empty.
        showSign(reformList.get(position).getSignature());
    }

    private void showCheckSignFromList(int position, View v) {
        // Attached only when the sign list is non-null and non-empty, so reading index 0 cannot go
        // out of bounds at the time of binding.
        showSign(reformList.get(position).getSign().get(0));
    }

    /**
     * Wraps one URL in a one-item media list and opens the preview at index 0 in non-full-screen
     * mode. This is the same preview setup the photo grids use, so the screens look alike.
     */
    public void showSign(String signUrl) {
        ArrayList<LocalMedia> list = new ArrayList<>();
        LocalMedia media = new LocalMedia();
        media.setPath(signUrl);
        list.add(media);
        PictureSelector.create((Context) activity)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(0, false, list);
    }
}
