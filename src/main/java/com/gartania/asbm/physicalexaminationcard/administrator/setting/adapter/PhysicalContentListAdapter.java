/*
 * RecyclerView adapter that draws a list of check-card items, each as a collapsible card with a
 * title, running data, an on-site confirmation value, yes/no status flags, risk information and
 * disposal measures. The caller passes the item list and an index path through one of two
 * constructors. onBindViewHolder then takes every display decision from the CheckBean at that
 * position, including the expanded flag that clickMore toggles before asking for a rebind. Taps on
 * the look-risk and refresh links go to MainPostPhysicalListener with either the full four-level
 * index path or rowIndex alone, depending on whether all four indexes were set. Photos open in a
 * preview of the whole photo list, and a hint icon opens a maintenance notice dialog.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter;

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
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicaCotentlListModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.dialog.RiskCheckCardHintDialog;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.DisposalMeasuresAdapter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.InspectionVoiceAdapter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.OptionNodeAdapter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.PhysicalExaminationCardPostListFragment;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.MainPostPhysicalListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义检查卡内容列表适配器
 */
public class PhysicalContentListAdapter extends RecyclerView.Adapter<PhysicalContentListAdapter.ViewHolder> {
    /**
     * Used to inflate rows, read colors, strings and drawables, build the nested photo, voice,
     * option and measure adapters, open the photo preview and show the hint dialog.
     */
    private Context context;
    private Drawable placeholderDrawable;
    /**
     * Mode flag. A value of 1 makes both constructors mark every passed item as leakage-checked,
     * and makes parameter_display "2" show real data instead of the secret placeholder. It is also
     * passed to each nested DisposalMeasuresAdapter.
     */
    private int type = 0;
    /**
     * The list is held by reference, not copied, so later changes made by the caller or by
     * clickMore appear on the next bind. A null list counts as zero items.
     */
    private List<PhysicaCotentlListModel.DataBean.CheckBean> checkItems;
    private MainPostPhysicalListener listener;
    /**
     * Position of this list inside an enclosing structure. All four indexes start at -1. Only when
     * none of them is -1 do the look-risk and refresh callbacks send the full path; otherwise they
     * send rowIndex alone.
     */
    public int sectionIndex = -1;
    public int rowIndex = -1;
    public int subIndex = -1;
    public int optionIndex = -1;
    /**
     * When false, many rows are hidden, leaving a read-only summary: the check result, on-site
     * confirmation, leak row, photos, remarks, look-risk area, alarm block, option nodes and
     * measures block. Only the second constructor sets this field; the first leaves it true.
     */
    public boolean editable = true;
    /**
     * Card style selector. "2" gives the inspection sort badge and the ACABFF top bar. Any other
     * value, null included, gives the check-card badge and the 89E7C6 bar.
     */
    private String setType;

    /**
     * Returns the style selector that onBindViewHolder reads on each bind.
     */
    public String getSet_type() {
        return setType;
    }

    /**
     * Changing the style does not trigger a rebind. Rows already on screen keep their old colors
     * until they are bound again.
     */
    public void setSet_type(String set_type) {
        this.setType = set_type;
    }


    /**
     * Constructor for a list reached through a four-level section, row, sub and option path. When
     * type is 1 and the list is not empty, every bean gets is_leakage_check "1" before the list is
     * stored. This changes the caller's own objects, not copies. editable keeps its default of
     * true.
     */
    public PhysicalContentListAdapter(Context context, int type, String set_type, int sectionIndex, int rowIndex, int subIndex, int optionIndex, List<PhysicaCotentlListModel.DataBean.CheckBean> checkBeans, MainPostPhysicalListener listener) {
        this.context = context;
        this.type = type;
        this.setType = set_type;
        this.sectionIndex = sectionIndex;
        this.rowIndex = rowIndex;
        this.subIndex = subIndex;
        this.optionIndex = optionIndex;
        if (checkBeans != null && !checkBeans.isEmpty() && type == 1) {
            for (int i = 0; i < checkBeans.size(); i++) {
                checkBeans.get(i).setIs_leakage_check("1");
            }
        }
        this.checkItems = checkBeans;
        this.listener = listener;
    }

    /**
     * Constructor for a list reached by rowIndex alone. sectionIndex, subIndex and optionIndex
     * stay at -1, so this adapter's callbacks always use the shorter form with rowIndex and
     * position. It marks items for type 1 in the same way as the other constructor and also sets
     * editable.
     */
    public PhysicalContentListAdapter(Context context, int type, int rowIndex, boolean editable, String setType, List<PhysicaCotentlListModel.DataBean.CheckBean> checkBeans, MainPostPhysicalListener listener) {
        this.context = context;
        this.type = type;
        this.rowIndex = rowIndex;
        this.editable = editable;
        this.setType = setType;
        if (checkBeans != null && !checkBeans.isEmpty() && type == 1) {
            for (int i = 0; i < checkBeans.size(); i++) {
                checkBeans.get(i).setIs_leakage_check("1");
            }
        }
        this.checkItems = checkBeans;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout and viewType is ignored. attachToRoot is false so that
        // RecyclerView can attach the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_post_card_physical_examination_asbm, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // The sort badge is 1-based: position 0 shows "1" and position 4 shows "5".
        viewHolder.tvSort.setText(String.valueOf(position + 1));


        if (!TextUtils.isEmpty(setType) && "2".equals(setType)) {
            viewHolder.tvSort.setBackgroundResource(R.drawable.bg_inspection_sort);
            viewHolder.viewTop.setBackgroundColor(context.getResources().getColor(R.color.color_ACABFF));
        } else {
            viewHolder.tvSort.setBackgroundResource(R.drawable.bg_check_card_sort);
            viewHolder.viewTop.setBackgroundColor(context.getResources().getColor(R.color.color_89E7C6));
        }

        viewHolder.tvCheckTitle.setText(checkItems.get(position).getItem());


        // check_type "2" switches the card to the data-point layout. The index, index type, point
        // name and run data rows appear, the plain result row is hidden, and the on-site
        // confirmation row shows the measured value when editable. Any other check_type, including
        // null, hides those rows and shows the result row only when editable.
        if (TextUtils.isEmpty(checkItems.get(position).getCheck_type()) || !"2".equals(checkItems.get(position).getCheck_type())) {
            viewHolder.tvIndexDes.setVisibility(View.GONE);
            viewHolder.tvIndex.setVisibility(View.GONE);
            viewHolder.tvIndexTypeDes.setVisibility(View.GONE);
            viewHolder.tvIndexType.setVisibility(View.GONE);
            viewHolder.tvPointNameDes.setVisibility(View.GONE);
            viewHolder.tvPointName.setVisibility(View.GONE);
            viewHolder.tvRunDateDesc.setVisibility(View.GONE);
            viewHolder.tvRunDate.setVisibility(View.GONE);
            //现场确认隐藏
            viewHolder.rlOnSiteConfirmation.setVisibility(View.GONE);
            //显示检查结果
            viewHolder.rlCheckResult.setVisibility(editable ? View.VISIBLE : View.GONE);
        } else {
            viewHolder.tvIndexDes.setVisibility(View.VISIBLE);
            viewHolder.tvIndex.setVisibility(View.VISIBLE);
            viewHolder.tvIndexTypeDes.setVisibility(View.VISIBLE);
            viewHolder.tvIndexType.setVisibility(View.VISIBLE);
            viewHolder.tvPointNameDes.setVisibility(View.VISIBLE);
            viewHolder.tvPointName.setVisibility(View.VISIBLE);
            viewHolder.tvRunDateDesc.setVisibility(View.VISIBLE);
            viewHolder.tvRunDate.setVisibility(View.VISIBLE);
            // Resets the run data color to neutral grey. The value block further down may turn it
            // green or red for this item.
            viewHolder.tvRunDate.setTextColor(context.getResources().getColor(R.color.color_333333));
            //显示现场确认
            viewHolder.rlOnSiteConfirmation.setVisibility(editable ? View.VISIBLE : View.GONE);

            // The on-site value is display-only: clicks, focus and input are switched off and the
            // hint is cleared, so the field only mirrors parameter_value.
            viewHolder.etOnSiteConfirmation.setClickable(false);
            viewHolder.etOnSiteConfirmation.setFocusable(false);
            viewHolder.etOnSiteConfirmation.setEnabled(false);
            viewHolder.etOnSiteConfirmation.setHint("");
            viewHolder.etOnSiteConfirmation.setBackground(context.getResources().getDrawable(R.drawable.bg_inspection_devices_temptrue));

            // An empty value or unit sets an empty string, so a recycled holder does not keep the
            // previous item's value or unit.
            if (!TextUtils.isEmpty(checkItems.get(position).getParameter_value())) {
                viewHolder.etOnSiteConfirmation.setText(checkItems.get(position).getParameter_value());
            } else {
                viewHolder.etOnSiteConfirmation.setText("");
            }

            if (!TextUtils.isEmpty(checkItems.get(position).getUnit())) {
                viewHolder.tvOnSiteConfirmationUnit.setText(checkItems.get(position).getUnit());
            } else {
                viewHolder.tvOnSiteConfirmationUnit.setText("");
            }
            //隐藏显示检查结果
            viewHolder.rlCheckResult.setVisibility(View.GONE);

            // Picks the status label next to the on-site value. parameter_display "1", or "2" when
            // type is not 1, means the value is hidden, so the label stays blank. Otherwise a
            // non-empty parameter_value is matched against the item's parameter ranges. An empty
            // value or an empty parameter_display leaves the label blank and green.
            if (!TextUtils.isEmpty(checkItems.get(position).getParameter_display())) {
                if ("1".equals(checkItems.get(position).getParameter_display()) || (type != 1&&"2".equals(checkItems.get(position).getParameter_display()))) {
                    viewHolder.tvOnSiteConfirmationUntStatus.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
                    viewHolder.tvOnSiteConfirmationUntStatus.setText("");
                } else {
                    if (!TextUtils.isEmpty(checkItems.get(position).getParameter_value())) {
                        // matchRange returns an index into getParameters(). The checks below treat
                        // -1, or any index not below the list size, as no abnormal range matched.
                        int status = PhysicalExaminationCardPostListFragment.matchRange(checkItems.get(position).getParameter_value(), checkItems.get(position).getParameters());
                        // Only items whose is_select_stop_device is "0" can show an abnormal
                        // label. For any other value, including null, a present value is labelled
                        // a green 正常 (normal).
                        if (!TextUtils.isEmpty(checkItems.get(position).getIs_select_stop_device()) && "0".equals(checkItems.get(position).getIs_select_stop_device())) {
                            // Example: status 1 with three parameters whose alert_type_name at
                            // index 1 is "High" gives a red 异常(High) (abnormal). If that name is
                            // empty, the label reads just 异常. A status of -1, or a null parameter
                            // list, gives a green 正常.
                            if (status > -1 && checkItems.get(position).getParameters() != null && checkItems.get(position).getParameters().size() > status) {
                                if (!TextUtils.isEmpty(checkItems.get(position).getParameters().get(status).getAlert_type_name())) {
                                    viewHolder.tvOnSiteConfirmationUntStatus.setText("异常(" + checkItems.get(position).getParameters().get(status).getAlert_type_name() + ")");
                                    viewHolder.tvOnSiteConfirmationUntStatus.setTextColor(context.getResources().getColor(R.color.color_D9001B));
                                } else {
                                    viewHolder.tvOnSiteConfirmationUntStatus.setText("异常");
                                    viewHolder.tvOnSiteConfirmationUntStatus.setTextColor(context.getResources().getColor(R.color.color_D9001B));
                                }
                            } else {
                                viewHolder.tvOnSiteConfirmationUntStatus.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
                                viewHolder.tvOnSiteConfirmationUntStatus.setText("正常");
                            }
                        } else {
                            viewHolder.tvOnSiteConfirmationUntStatus.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
                            viewHolder.tvOnSiteConfirmationUntStatus.setText("正常");
                        }
                    } else {
                        viewHolder.tvOnSiteConfirmationUntStatus.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
                        viewHolder.tvOnSiteConfirmationUntStatus.setText("");
                    }
                }
            } else {
                viewHolder.tvOnSiteConfirmationUntStatus.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
                viewHolder.tvOnSiteConfirmationUntStatus.setText("");
            }
        }

        //泄漏点
        if (editable && !TextUtils.isEmpty(checkItems.get(position).getIs_sealed_point()) && "1".equals(checkItems.get(position).getIs_sealed_point())) {
            viewHolder.rlLeak.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rlLeak.setVisibility(View.GONE);
        }

        // Empty names fall back to the short_crossbar string. Note that tvIndex shows point_name,
        // while tvPointName shows device_point_name.
        if (!TextUtils.isEmpty(checkItems.get(position).getPoint_name())) {
            viewHolder.tvIndex.setText(checkItems.get(position).getPoint_name());
        } else {
            viewHolder.tvIndex.setText(context.getResources().getString(R.string.short_crossbar));
        }
        if (!TextUtils.isEmpty(checkItems.get(position).getIndex_name())) {
            viewHolder.tvIndexType.setText(checkItems.get(position).getIndex_name());
        } else {
            viewHolder.tvIndexType.setText(context.getResources().getString(R.string.short_crossbar));
        }
        if (!TextUtils.isEmpty(checkItems.get(position).getDevice_point_name())) {
            viewHolder.tvPointName.setText(checkItems.get(position).getDevice_point_name());
        } else {
            viewHolder.tvPointName.setText(context.getResources().getString(R.string.short_crossbar));
        }
        // Content is shown as-is when point_type is "1" or empty. Any other point_type replaces it
        // with the secret string. Empty content shows short_crossbar whatever the point_type is.
        if (!TextUtils.isEmpty(checkItems.get(position).getContent())) {
            if (!TextUtils.isEmpty(checkItems.get(position).getPoint_type())) {
                if ("1".equals(checkItems.get(position).getPoint_type())) {
                    viewHolder.tvCheckContent.setText(checkItems.get(position).getContent());
                } else {
                    viewHolder.tvCheckContent.setText(context.getResources().getString(R.string.secret));
                }
            } else {
                viewHolder.tvCheckContent.setText(checkItems.get(position).getContent());
            }
        } else {
            viewHolder.tvCheckContent.setText(context.getResources().getString(R.string.short_crossbar));
        }

        // Builds the run data text. With parameter_display "1", or "2" when type is not 1, the
        // secret string hides the value. Otherwise the unit is appended and value_status decides
        // the suffix and color. Example: value "12", unit "℃" and status "正常" give a green "12℃ |
        // 正常"; any other non-empty status gives a red "12℃ | 异常". A value of "-" is shown alone,
        // and an empty unit or empty status leaves out the suffix.
        if (!TextUtils.isEmpty(checkItems.get(position).getValue())) {
            if (!TextUtils.isEmpty(checkItems.get(position).getParameter_display())) {
                if ("1".equals(checkItems.get(position).getParameter_display()) || (type != 1&&"2".equals(checkItems.get(position).getParameter_display()))) {
                    viewHolder.tvRunDate.setText(context.getResources().getString(R.string.secret));
                } else {
                    if (!TextUtils.isEmpty(checkItems.get(position).getUnit())) {
                        if ("-".equals(checkItems.get(position).getValue())) {
                            viewHolder.tvRunDate.setText(checkItems.get(position).getValue());
                        } else {
                            if (!TextUtils.isEmpty(checkItems.get(position).getValue_status())) {
                                if ("正常".equals(checkItems.get(position).getValue_status())) {
                                    viewHolder.tvRunDate.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
                                    viewHolder.tvRunDate.setText(checkItems.get(position).getValue() + checkItems.get(position).getUnit() + " | 正常");
                                } else {
                                    viewHolder.tvRunDate.setTextColor(context.getResources().getColor(R.color.color_D9001B));
                                    viewHolder.tvRunDate.setText(checkItems.get(position).getValue() + checkItems.get(position).getUnit() + " | 异常");
                                }
                            } else {
                                viewHolder.tvRunDate.setText(checkItems.get(position).getValue() + checkItems.get(position).getUnit());
                            }
                        }
                    } else {
                        viewHolder.tvRunDate.setText(checkItems.get(position).getValue());
                    }
                }
            } else {
                viewHolder.tvRunDate.setText(checkItems.get(position).getValue());
            }
        } else {
            viewHolder.tvRunDate.setText(context.getResources().getString(R.string.short_crossbar));
        }

        //扣分
        viewHolder.tvDeductionPointsDes.setVisibility(View.GONE);
        viewHolder.rlDeductionPoints.setVisibility(View.GONE);
        viewHolder.tvDeductionPoints.setVisibility(View.GONE);
        //具有否决权
        viewHolder.rlVetoItem.setVisibility(View.GONE);
        //停整项
        viewHolder.rlStopRectification.setVisibility(View.GONE);
        viewHolder.llOption.setVisibility(View.GONE);
        viewHolder.rlSwitchCheck.setVisibility(View.GONE);

        viewHolder.rlAbnormalPhenomenonCheck.setVisibility(View.GONE);
        viewHolder.rlLeakSwitch.setVisibility(View.GONE);
        viewHolder.rlAdjustOptimizationCheck.setVisibility(View.GONE);

        // is_normal is an int. Exactly 1 shows a green 正常; every other value, 0 included, shows a
        // red 異常. The same != 1 test gates the photo, remark, voice and look-risk blocks below.
        if (checkItems.get(position).getIs_normal() == 1) {
            viewHolder.tvCheckNormal.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
            viewHolder.tvCheckNormal.setText("正常");
        } else {
            viewHolder.tvCheckNormal.setTextColor(context.getResources().getColor(R.color.color_D9001B));
            viewHolder.tvCheckNormal.setText("异常");
        }
        //现场确认
        viewHolder.tvOnSiteConfirmation.setText(Html.fromHtml("<font color=\"#E02020\">*</font>现场确认"));
        //点击更多
        viewHolder.topLayout.setOnClickListener(view -> this.clickMore(position, view));
        // The arrow and the bottom section follow the expanded flag: an up arrow with the body
        // visible, or a down arrow with the body gone.
        if (checkItems.get(position).getExpanded()) {
            viewHolder.three_image.setImageResource(R.mipmap.ic_emergency_up);
            viewHolder.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.three_image.setImageResource(R.mipmap.ic_emergency_down);
            viewHolder.bottomLayout.setVisibility(View.GONE);
        }

        //查看隐患
        viewHolder.tvLookRisk.setVisibility(checkItems.get(position).getHas_danger_button() == 1 ? View.VISIBLE : View.GONE);//1:展示 其他:不展示
        // The listener receives tvLookRisk and this adapter along with the indexes, so the caller
        // can act on this specific row and list.
        viewHolder.tvLookRisk.setOnClickListener(view -> this.tvLookRiskClick(viewHolder, position, view));
        // The photo grid appears only on an editable card that is not normal and whose scene_pic
        // holds at least one path. Each path is wrapped in a LocalMedia so the grid adapter and
        // the preview can both use the same list.
        if (editable && (checkItems.get(position).getIs_normal() != 1) && (checkItems.get(position).getScene_pic() != null && !checkItems.get(position).getScene_pic().isEmpty())) {
            viewHolder.rvPhoto.setVisibility(View.VISIBLE);
            ArrayList<LocalMedia> selectList = new ArrayList<>();
            for (int i = 0; i < checkItems.get(position).getScene_pic().size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(checkItems.get(position).getScene_pic().get(i));
                selectList.add(localMedia);
            }
            // The grid has three columns and scrolls vertically inside the card.
            viewHolder.rvPhoto.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
            //如果之前已经添加过装饰,请移除它
            if (viewHolder.rvPhoto.getItemDecorationCount() > 0) {
                viewHolder.rvPhoto.removeItemDecorationAt(0);
            }
            // Adds a single divider with 10dp gaps both ways. Removing any existing decoration
            // first keeps repeated binds of a recycled holder from stacking more spacing.
            viewHolder.rvPhoto.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(context, 10), DisplayUtil.dip2px(context, 10), 0));
            // The grid is read-only: delete badges and editing are off, and the selection cap
            // equals the number of stored photos.
            GridImageAdapter adapter = new GridImageAdapter(context, null);
            adapter.isShowDelete(false);
            adapter.isEdit(false);
            adapter.setList(selectList);
            adapter.setSelectMax(selectList.size());
            viewHolder.rvPhoto.setAdapter(adapter);
            // position1 is the tapped photo's index within selectList, not the card's position in
            // this list.
            adapter.setOnItemClickListener((position1, v) -> {
                //预览
                previewImage(selectList, position1, v);
            });
        } else {
            viewHolder.rvPhoto.setVisibility(View.GONE);
        }

        //其他安全措施
        if (editable && (checkItems.get(position).getIs_normal() != 1) && (!TextUtils.isEmpty(checkItems.get(position).getScene_desc()))) {
            viewHolder.tvOtherSecurityMeasures.setVisibility(View.VISIBLE);
            viewHolder.tvOtherSecurityMeasures.setText(checkItems.get(position).getScene_desc());
        } else {
            viewHolder.tvOtherSecurityMeasures.setVisibility(View.GONE);
            viewHolder.tvOtherSecurityMeasures.setText("");
        }
        ArrayList voiceDatas = new ArrayList<>();
        //语音
        if (editable && (checkItems.get(position).getIs_normal() != 1) && voiceDatas.size() > 0) {
            viewHolder.rvVoice.setVisibility(View.VISIBLE);
            viewHolder.rvVoice.setLayoutManager(new LinearLayoutManager(context));
            InspectionVoiceAdapter adapter = new InspectionVoiceAdapter(context, 0, voiceDatas, position1 -> {

            });
            viewHolder.rvVoice.setAdapter(adapter);
        } else {
            viewHolder.rvVoice.setVisibility(View.GONE);
        }

        // The look-risk area shows on an editable, abnormal card that has at least one of photos,
        // remarks, measures or voice. It reads the visibility just set on rvPhoto,
        // tvOtherSecurityMeasures and rvVoice, so it must stay below those blocks.
        if (editable && (checkItems.get(position).getIs_normal() != 1) && (viewHolder.rvPhoto.getVisibility() == View.VISIBLE
                || viewHolder.tvOtherSecurityMeasures.getVisibility() == View.VISIBLE
                || (checkItems.get(position).getMeasure_arr() != null && !checkItems.get(position).getMeasure_arr().isEmpty())
                || viewHolder.rvVoice.getVisibility() == View.VISIBLE)) {
            viewHolder.rlLookRisk.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rlLookRisk.setVisibility(View.GONE);
        }

        //状态
        if (!TextUtils.isEmpty(checkItems.get(position).getIs_abnormal_phenomenon()) && "1".equals(checkItems.get(position).getIs_abnormal_phenomenon())) {
            viewHolder.switchAbnormalPhenomenon.setChecked(true);
            viewHolder.tvAbnormalPhenomenonStatus.setText("是");
            viewHolder.tvAbnormalPhenomenonStatus.setTextColor(context.getResources().getColor(R.color.color_D9001B));
        } else {
            viewHolder.switchAbnormalPhenomenon.setChecked(false);
            viewHolder.tvAbnormalPhenomenonStatus.setText("否");
            viewHolder.tvAbnormalPhenomenonStatus.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
        }
        viewHolder.ivLeak.setVisibility(View.GONE);
        //泄漏点
        viewHolder.ivLeak.setImageResource((!TextUtils.isEmpty(checkItems.get(position).getIs_leakage_check()) && "1".equals(checkItems.get(position).getIs_leakage_check())) ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
        if (!TextUtils.isEmpty(checkItems.get(position).getIs_leakage()) && "1".equals(checkItems.get(position).getIs_leakage())) {
            viewHolder.switchLeak.setChecked(true);
            viewHolder.tvLeakStatus.setText("是");
            viewHolder.tvLeakStatus.setTextColor(context.getResources().getColor(R.color.color_D9001B));
        } else {
            viewHolder.switchLeak.setChecked(false);
            viewHolder.tvLeakStatus.setText("否");
            viewHolder.tvLeakStatus.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
        }

        //待优化
        if (!TextUtils.isEmpty(checkItems.get(position).getIs_optimize()) && "1".equals(checkItems.get(position).getIs_optimize())) {
            viewHolder.switchAdjustOptimization.setChecked(true);
            viewHolder.tvAdjustOptimizationStatus.setText("是");
            viewHolder.tvAdjustOptimizationStatus.setTextColor(context.getResources().getColor(R.color.color_D9001B));
        } else {
            viewHolder.switchAdjustOptimization.setChecked(false);
            viewHolder.tvAdjustOptimizationStatus.setText("否");
            viewHolder.tvAdjustOptimizationStatus.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
        }

        //预警等级
        if (!TextUtils.isEmpty(checkItems.get(position).getAlert_level())) {
            viewHolder.tvAlarmLevelDes.setVisibility(View.VISIBLE);
            viewHolder.tvAlarmLevel.setVisibility(View.VISIBLE);
            viewHolder.tvAlarmLevel.setText(checkItems.get(position).getAlert_level());
        } else {
            viewHolder.tvAlarmLevelDes.setVisibility(View.GONE);
            viewHolder.tvAlarmLevel.setVisibility(View.GONE);
        }
        //主要风险及后果
        if (!TextUtils.isEmpty(checkItems.get(position).getRisk_event())) {
            viewHolder.tvDangerResultDes.setVisibility(View.VISIBLE);
            viewHolder.tvDangerResult.setVisibility(View.VISIBLE);
            viewHolder.tvDangerResult.setText(checkItems.get(position).getRisk_event());
        } else {
            viewHolder.tvDangerResultDes.setVisibility(View.GONE);
            viewHolder.tvDangerResult.setVisibility(View.GONE);
        }
        // The alarm container shows when the card is editable and at least one of the two rows
        // above is visible. It reads those visibilities, so it must follow them.
        if (editable && (viewHolder.tvAlarmLevel.getVisibility() == View.VISIBLE || viewHolder.tvDangerResult.getVisibility() == View.VISIBLE)) {
            viewHolder.llAlarmLevel.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llAlarmLevel.setVisibility(View.GONE);
        }
        //防控措施说明 选项节点
        viewHolder.llDisposalNote.setOnClickListener(v -> {
            if (viewHolder.rvOptionNode.getVisibility() == View.GONE) {
                viewHolder.rvOptionNode.setVisibility(View.VISIBLE);
            } else {
                viewHolder.rvOptionNode.setVisibility(View.GONE);
            }
        });

        //选项节点
        viewHolder.rvOptionNode.setLayoutManager(new LinearLayoutManager(context));
        List<PhysicaCotentlListModel.DataBean.CheckBean.MeasureArrBean> optionNodeDatas = new ArrayList<>();
        OptionNodeAdapter optionNodeAdapter = new OptionNodeAdapter(context, 0, optionNodeDatas, null);
        viewHolder.rvOptionNode.setAdapter(optionNodeAdapter);
        if (!editable || optionNodeDatas.isEmpty()) {
            //不显示选项节点
            viewHolder.llDisposalNote.setVisibility(View.GONE);
            viewHolder.rvOptionNode.setVisibility(View.GONE);
        } else {
            //显示选项节点
            viewHolder.llDisposalNote.setVisibility(View.VISIBLE);
            viewHolder.rvOptionNode.setVisibility(View.VISIBLE);
        }

        //防控措施说明
        if (!TextUtils.isEmpty(checkItems.get(position).getMeasure())) {
            viewHolder.tvDisposalMeasures.setVisibility(View.VISIBLE);
            viewHolder.tvDisposalMeasures.setText(checkItems.get(position).getMeasure());
        } else {
            viewHolder.tvDisposalMeasures.setVisibility(View.GONE);
        }

        // The measures passed on depend on the mode. An editable card lists only entries whose
        // is_checked string is "1"; a read-only card lists every entry. Example: three measures
        // with is_checked "1", "0" and "1" pass two entries when editable and three when not.
        ArrayList<PhysicaCotentlListModel.DataBean.CheckBean.MeasureArrBean> measureArrBeanList = new ArrayList<>();
        if (checkItems.get(position).getMeasure_arr() == null || checkItems.get(position).getMeasure_arr().isEmpty()) {
            viewHolder.rvDisposalMeasures.setVisibility(View.GONE);
        } else {
            viewHolder.rvDisposalMeasures.setVisibility(View.VISIBLE);
            if (editable) {
                for (int i = 0; i < checkItems.get(position).getMeasure_arr().size(); i++) {
                    if (!TextUtils.isEmpty(checkItems.get(position).getMeasure_arr().get(i).isIs_checked()) && "1".equals(checkItems.get(position).getMeasure_arr().get(i).isIs_checked())) {
                        measureArrBeanList.add(checkItems.get(position).getMeasure_arr().get(i));
                    }
                }
            } else {
                measureArrBeanList.addAll(checkItems.get(position).getMeasure_arr());
            }
            viewHolder.rvDisposalMeasures.setLayoutManager(new LinearLayoutManager(context));
            // The nested adapter gets type, editable, setType and the whole item. No callback is
            // passed, so taps inside it are not reported back through this adapter.
            DisposalMeasuresAdapter adapter = new DisposalMeasuresAdapter(context, type, 0, editable, setType, checkItems.get(position), measureArrBeanList, null);
            viewHolder.rvDisposalMeasures.setAdapter(adapter);
        }
        // The measures block hides when the card is not editable, or when both the measure text is
        // hidden and the filtered list is empty. For example, an editable card whose measures are
        // all unchecked and that has no measure text hides the block.
        if (!editable || (viewHolder.tvDisposalMeasures.getVisibility() != View.VISIBLE && measureArrBeanList.isEmpty())) {
            viewHolder.llDisposalMeasures.setVisibility(View.GONE);
        } else {
            viewHolder.llDisposalMeasures.setVisibility(View.VISIBLE);
        }

        //刷新数据
        viewHolder.tvRefresh.setVisibility(viewHolder.tvIndex.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        viewHolder.tvRefresh.setText(Html.fromHtml("<font color=\"#E27A72\"><u>刷新数据</u></font>"));
        // Refresh uses the same index routing as the look-risk link but calls onRefresh on the
        // listener.
        viewHolder.tvRefresh.setOnClickListener(v -> refresh(viewHolder, position, v));

        //设备维保
        if (!TextUtils.isEmpty(checkItems.get(position).getUsestatus()) && "2".equals(checkItems.get(position).getUsestatus())) {
            viewHolder.iv_hint.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iv_hint.setVisibility(View.GONE);
        }
        //设备维修
        viewHolder.deviceMaintenanceLayout.setVisibility(View.GONE);

        // The title gets 25dp of right padding when the hint icon is visible, so the text stays
        // clear of it. This reads the iv_hint visibility set just above, so it must come after it.
        if (viewHolder.iv_hint.getVisibility() == View.VISIBLE) {
            viewHolder.tvCheckTitle.setPadding(0, DisplayUtil.dip2px(context, 2), DisplayUtil.dip2px(context, 25), DisplayUtil.dip2px(context, 2));
        } else {
            viewHolder.tvCheckTitle.setPadding(0, DisplayUtil.dip2px(context, 2), 0, DisplayUtil.dip2px(context, 2));
        }
        viewHolder.iv_hint.setOnClickListener(this::onHintClick);
    }

    /**
     * Flips the bean's expanded flag and rebinds only that row, so onBindViewHolder redraws the
     * arrow and the body. The position is the one captured when the row was bound.
     */
    private void clickMore(int position, View view) {
        checkItems.get(position).setExpanded(!checkItems.get(position).getExpanded());
        notifyItemChanged(position);
    }

    /**
     * 查看隐患
     */
    private void tvLookRiskClick(ViewHolder viewHolder, int position, View view) {
        if (listener != null) {
            if (sectionIndex != -1 && rowIndex != -1 && subIndex != -1 && optionIndex != -1) {
                listener.onReportClick(viewHolder.tvLookRisk, sectionIndex, rowIndex, subIndex, optionIndex, position, this);
            } else {
                listener.onReportClick(viewHolder.tvLookRisk, rowIndex, position, this);
            }
        }

    }

    /**
     * 预览图片
     **/
    private void previewImage(ArrayList<LocalMedia> selectList, int position, View v) {
        if (selectList.size() > 0) {
            LocalMedia media = selectList.get(position);
            PictureMimeType.getMimeType(media.getMimeType());
            PictureSelector.create(context)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, selectList);
        }
    }

    /**
     * 刷新数据
     */
    private void refresh(ViewHolder viewHolder, int position, View view) {
        if (listener != null) {
            if (sectionIndex != -1 && rowIndex != -1 && subIndex != -1 && optionIndex != -1) {
                listener.onRefresh(viewHolder.tvLookRisk, sectionIndex, rowIndex, subIndex, optionIndex, position, this);
            } else {
                listener.onRefresh(viewHolder.tvLookRisk, rowIndex, position, this);
            }
        }

    }

    /**
     * Target of the hint icon's method reference. The clicked view is ignored.
     */
    private void onHintClick(View view) {
        showMaintenanceHint();
    }

    /**
     * Shows a dialog with an empty title and a message saying the current device may be in a
     * planned maintenance shutdown.
     */
    private void showMaintenanceHint() {
        new RiskCheckCardHintDialog(context, "", "当前设备可能处于维保计划停机状态").show();
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView binds no rows instead of failing.
        if (checkItems == null) return 0;
        return checkItems.size();
    }

    /**
     * Looks up each view of the item layout once per holder, so each bind reuses the stored
     * references instead of searching again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvCheckTitle;
        public ImageView iv_hint;
        public TextView tvCheckContent;
        public Switch switchCheckContent;
        public View viewTop;
        public TextView tvSort;
        public LinearLayout topLayout;
        public LinearLayout bottomLayout;
        public ImageView three_image;
        public LinearLayout llInspectionOnSiteDisposal;
        public TextView tvInspectionOnSiteDisposal;
        public LinearLayout rlInspectionReportRisk;
        public TextView tvInspectionReportRisk;
        public View viewOption;
        public RelativeLayout rlOption;
        public ImageView ivOption;
        public TextView tvRunDateDesc;
        public TextView tvRefresh;
        public TextView tvRunDate;
        public RelativeLayout rlOnSiteConfirmation;
        public RelativeLayout rlCheckResult;
        public LinearLayout llOption;
        public TextView tvCheckNormal;
        public RelativeLayout rlSwitchCheck;
        public TextView tvOnSiteConfirmationUntStatus;
        public TextView etOnSiteConfirmation;
        public TextView tvOnSiteConfirmationUnit;
        public TextView tvOnSiteConfirmation;
        public LinearLayout deviceMaintenanceLayout;
        public LinearLayout llArrivalTime;
        public TextView tvArrivalTimeDes;
        public TextView tvArrivalTime;
        public LinearLayout llArrivalPerson;
        public TextView tvArrivalPersonDes;
        public TextView tvArrivalPerson;
        public LinearLayout llReportTime;
        public TextView tvReportTimeDes;
        public TextView tvReportTime;
        public LinearLayout llReportSign;
        public TextView tvReportSignDes;
        public ImageView ivSign;
        public RelativeLayout rlLookRisk;
        public TextView tvLookRisk;
        public RecyclerView rvPhoto;
        public TextView tvOtherSecurityMeasures;
        public RecyclerView rvVoice;
        public TextView tvDeductionPointsDes;
        public TextView tvDeductionPoints;
        public RelativeLayout rlDeductionPoints;
        public TextView tvDeductionValue;
        public RelativeLayout rlDeductionPointsUnit;
        public TextView tvDeductionPointsValue;
        public TextView tvDeductionPointsUnit;
        public ImageView ivDeductionPointsUnit;
        public RelativeLayout rlVetoItem;
        public TextView tvVetoItemValue;
        public TextView tvVetoItem;
        public RelativeLayout rlStopRectification;
        public RelativeLayout rlStopRectificationUnit;
        public TextView tvStopRectificationValue;
        public ImageView ivStopRectification;
        public TextView tvViewStopRectification;
        public TextView tvIndexDes;
        public TextView tvIndexTypeDes;
        public TextView tvPointNameDes;
        public TextView tvIndex;
        public TextView tvIndexType;
        public TextView tvPointName;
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
        public TextView tvAlarmLevelDes;
        public TextView tvAlarmLevel;
        public TextView tvDangerResultDes;
        public TextView tvDangerResult;
        public LinearLayout llDisposalNote;
        public ImageView ivDisposalNote;
        public RecyclerView rvOptionNode;
        public LinearLayout llDisposalMeasures;
        public TextView tvDisposalMeasuresDes;
        public TextView tvDisposalMeasures;
        public RecyclerView rvDisposalMeasures;

        public ViewHolder(View itemView) {
            super(itemView);
            // ll_top is stored as topLayout, the header whose tap toggles expansion. ll_bottom is
            // stored as bottomLayout, the body that the expanded flag shows or hides.
            tvCheckTitle = itemView.findViewById(R.id.tv_check_title);
            iv_hint = itemView.findViewById(R.id.iv_hint);
            tvCheckContent = itemView.findViewById(R.id.tv_check_content);
            switchCheckContent = itemView.findViewById(R.id.switch_check_content);
            viewTop = itemView.findViewById(R.id.view_top);
            tvSort = itemView.findViewById(R.id.tv_sort);
            topLayout = itemView.findViewById(R.id.ll_top);
            bottomLayout = itemView.findViewById(R.id.ll_bottom);
            //展开更多
            three_image = itemView.findViewById(R.id.three_image);
            //-->现场处置
            llInspectionOnSiteDisposal = itemView.findViewById(R.id.ll_inspection_on_site_disposal);
            tvInspectionOnSiteDisposal = itemView.findViewById(R.id.tv_inspection_on_site_disposal);
            //-->上报风险
            rlInspectionReportRisk = itemView.findViewById(R.id.ll_inspection_report_risk);
            tvInspectionReportRisk = itemView.findViewById(R.id.tv_inspection_report_risk);
            viewOption = itemView.findViewById(R.id.view_option);
            rlOption = itemView.findViewById(R.id.rl_option);
            ivOption = itemView.findViewById(R.id.iv_option);
            //运行数据
            tvRunDateDesc = itemView.findViewById(R.id.tv_run_date_des);
            tvRefresh = itemView.findViewById(R.id.tv_refresh);
            tvRunDate = itemView.findViewById(R.id.tv_run_date);
            //现场确认
            rlOnSiteConfirmation = itemView.findViewById(R.id.rl_on_site_confirmation);
            //检查结果
            rlCheckResult = itemView.findViewById(R.id.rl_check_result);
            llOption = itemView.findViewById(R.id.ll_option);
            tvCheckNormal = itemView.findViewById(R.id.tv_check_normal);
            //开关项
            rlSwitchCheck = itemView.findViewById(R.id.rl_switch_check);
            //现场确认
            tvOnSiteConfirmationUntStatus = itemView.findViewById(R.id.tv_on_site_confirmation_unt_status);
            etOnSiteConfirmation = itemView.findViewById(R.id.et_on_site_confirmation);
            // tv_on_site_confirmation_unt holds the unit text, while
            // tv_on_site_confirmation_unt_status holds the normal or abnormal label chosen during
            // binding.
            tvOnSiteConfirmationUnit = itemView.findViewById(R.id.tv_on_site_confirmation_unt);
            tvOnSiteConfirmation = itemView.findViewById(R.id.tv_on_site_confirmation);

            deviceMaintenanceLayout = itemView.findViewById(R.id.ll_device_maintenance);
            //设备维修-到场时间
            llArrivalTime = itemView.findViewById(R.id.ll_arrival_time);
            tvArrivalTimeDes = itemView.findViewById(R.id.tv_arrival_time_des);
            tvArrivalTime = itemView.findViewById(R.id.tv_arrival_time);
            //维修人员
            llArrivalPerson = itemView.findViewById(R.id.ll_arrival_person);
            tvArrivalPersonDes = itemView.findViewById(R.id.tv_arrival_person_des);
            tvArrivalPerson = itemView.findViewById(R.id.tv_arrival_person);
            //上报到时间
            llReportTime = itemView.findViewById(R.id.ll_report_time);
            tvReportTimeDes = itemView.findViewById(R.id.tv_report_time_des);
            tvReportTime = itemView.findViewById(R.id.tv_report_time);
            //签字
            llReportSign = itemView.findViewById(R.id.ll_report_sign);
            tvReportSignDes = itemView.findViewById(R.id.tv_report_sign_des);
            ivSign = itemView.findViewById(R.id.iv_sign);
            //查看隐患
            rlLookRisk = itemView.findViewById(R.id.rl_look_risk);
            tvLookRisk = itemView.findViewById(R.id.tv_look_risk);
            //上报照片
            rvPhoto = itemView.findViewById(R.id.rv_photo);
            //其他安全措施
            tvOtherSecurityMeasures = itemView.findViewById(R.id.tv_other_security_measures);
            //语音
            rvVoice = itemView.findViewById(R.id.rv_voice);
            //扣分
            tvDeductionPointsDes = itemView.findViewById(R.id.tv_deduction_points_des);
            tvDeductionPoints = itemView.findViewById(R.id.tv_deduction_points);
            rlDeductionPoints = itemView.findViewById(R.id.rl_deduction_points);
            tvDeductionValue = itemView.findViewById(R.id.tv_deduction_points_title);
            rlDeductionPointsUnit = itemView.findViewById(R.id.rl_deduction_points_unit);
            tvDeductionPointsValue = itemView.findViewById(R.id.tv_deduction_points_value);
            tvDeductionPointsUnit = itemView.findViewById(R.id.tv_deduction_points_unit);
            ivDeductionPointsUnit = itemView.findViewById(R.id.iv_deduction_points_unit);
            //具有否决权
            rlVetoItem = itemView.findViewById(R.id.rl_veto_item);
            tvVetoItemValue = itemView.findViewById(R.id.tv_veto_item_title);
            tvVetoItem = itemView.findViewById(R.id.tv_veto_item);
            //停整项
            rlStopRectification = itemView.findViewById(R.id.rl_stop_rectification);
            rlStopRectificationUnit = itemView.findViewById(R.id.rl_stop_rectification_unit);
            tvStopRectificationValue = itemView.findViewById(R.id.tv_stop_rectification_value);
            ivStopRectification = itemView.findViewById(R.id.iv_stop_rectification);
            tvViewStopRectification = itemView.findViewById(R.id.tv_view_stop_rectification);
            //常规项详情
            tvIndexDes = itemView.findViewById(R.id.tv_index_des);
            tvIndexTypeDes = itemView.findViewById(R.id.tv_index_type_des);
            tvPointNameDes = itemView.findViewById(R.id.tv_point_name_des);
            tvIndex = itemView.findViewById(R.id.tv_index);
            tvIndexType = itemView.findViewById(R.id.tv_index_type);
            tvPointName = itemView.findViewById(R.id.tv_point_name);
            //状态-异变现象项
            rlAbnormalPhenomenon = itemView.findViewById(R.id.rl_abnormal_phenomenon);
            tvAbnormalPhenomenonDes = itemView.findViewById(R.id.tv_abnormal_phenomenon_des);
            rlAbnormalPhenomenonCheck = itemView.findViewById(R.id.rl_abnormal_phenomenon_check);
            switchAbnormalPhenomenon = itemView.findViewById(R.id.switch_abnormal_phenomenon);
            tvAbnormalPhenomenonStatus = itemView.findViewById(R.id.tv_abnormal_phenomenon_status);
            //常规项-泄漏点
            rlLeak = itemView.findViewById(R.id.rl_leak);
            // ivLeak shows the leakage check icon, chosen from is_leakage_check on each bind.
            ivLeak = itemView.findViewById(R.id.iv_leak);
            tvLeak = itemView.findViewById(R.id.tv_leak);
            //开关
            rlLeakSwitch = itemView.findViewById(R.id.rl_leak_switch);
            switchLeak = itemView.findViewById(R.id.switch_leak);
            tvLeakStatus = itemView.findViewById(R.id.tv_leak_status);
            //常规项-调整优化
            rlAdjustOptimization = itemView.findViewById(R.id.rl_adjust_optimization);
            tvAdjustOptimizationDes = itemView.findViewById(R.id.tv_adjust_optimization_des);
            rlAdjustOptimizationCheck = itemView.findViewById(R.id.rl_adjust_optimization_check);
            switchAdjustOptimization = itemView.findViewById(R.id.switch_adjust_optimization);
            tvAdjustOptimizationStatus = itemView.findViewById(R.id.tv_adjust_optimization_status);


            llAlarmLevel = itemView.findViewById(R.id.ll_alarm_level);
            tvAlarmLevelDes = itemView.findViewById(R.id.tv_alarm_level_des);
            tvAlarmLevel = itemView.findViewById(R.id.tv_alarm_level);

            tvDangerResultDes = itemView.findViewById(R.id.tv_danger_result_des);
            tvDangerResult = itemView.findViewById(R.id.tv_danger_result);

            llDisposalNote = itemView.findViewById(R.id.ll_disposal_note);
            ivDisposalNote = itemView.findViewById(R.id.iv_disposal_note);
            rvOptionNode = itemView.findViewById(R.id.rv_option_node);

            llDisposalMeasures = itemView.findViewById(R.id.ll_disposal_measures);
            tvDisposalMeasuresDes = itemView.findViewById(R.id.tv_disposal_measures_des);
            tvDisposalMeasures = itemView.findViewById(R.id.tv_disposal_measures);
            rvDisposalMeasures = itemView.findViewById(R.id.rv_disposal_measures);
        }
    }
}
