package com.gartania.asbm.personmanage.mvp.activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleAcceptView;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleRectificationView;
import com.gartania.asbm.personmanage.bean.ReformPersonListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RiskFromListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.adapter.MultipleFireAuditSignAdapter;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc:隐患处置
 */
public class DangerHandleDistributionActivity extends BaseActivity implements IHiddenTroubleRectificationView, IVeldeLiaView, IPostOnePictureView, IHiddenTroubleAcceptView {

    @BindView(R.id.ll_pic)
    public LinearLayout ll_pic;
    @BindView(R.id.ll_check_card_name)
    public LinearLayout ll_check_card_name;
    @BindView(R.id.tv_check_card_name)
    public TextView tv_check_card_name;
    @BindView(R.id.tv_check_card_name_des)
    public TextView tv_check_card_name_des;
    @BindView(R.id.ll_inspection_line)
    public LinearLayout ll_inspection_line;
    @BindView(R.id.tv_inspection_line)
    public TextView tv_inspection_line;
    @BindView(R.id.ll_special_inspection_name)
    public LinearLayout ll_special_inspection_name;
    @BindView(R.id.tv_special_inspection_name)
    public TextView tv_special_inspection_name;
    @BindView(R.id.ll_hazard_type)
    public LinearLayout ll_hazard_type;
    @BindView(R.id.tv_hazard_type)
    public TextView tv_hazard_type;
    @BindView(R.id.ll_fine_money)
    public LinearLayout ll_fine_money;
    @BindView(R.id.tv_fine_money)
    public TextView tv_fine_money;


    @BindView(R.id.ll_responsible_task_entry)
    public LinearLayout ll_responsible_task_entry;
    @BindView(R.id.tv_responsible_task_entry)
    public TextView tv_responsible_task_entry;
    @BindView(R.id.ll_responsible_task_name)
    public LinearLayout ll_responsible_task_name;
    @BindView(R.id.tv_responsible_task_name)
    public TextView tv_responsible_task_name;
    @BindView(R.id.ll_range_class)
    public LinearLayout ll_range_class;
    @BindView(R.id.tv_range_class)
    public TextView tv_range_class;
    @BindView(R.id.tv_report_time)
    public TextView tv_report_time;
    @BindView(R.id.ll_report_time)
    public LinearLayout ll_report_time;
    @BindView(R.id.ll_report_sign)
    public LinearLayout ll_report_sign;
    @BindView(R.id.iv_report_sign)
    public ImageView iv_report_sign;
    @BindView(R.id.rv_sign)
    public RecyclerView rv_sign;
    @BindView(R.id.ll_view_person_record)
    public LinearLayout ll_view_person_record;
    @BindView(R.id.tv_view_person_name_record)
    public TextView tv_view_person_name_record;
    @BindView(R.id.tv_view_name_record)
    public TextView tv_view_name_record;
    @BindView(R.id.tv_view_name_des_record)
    public TextView tv_view_name_des_record;
    @BindView(R.id.rv_pic)
    public RecyclerView rv_pic;
    @BindView(R.id.ll_danger_from)
    public LinearLayout ll_danger_from;
    @BindView(R.id.tv_danger_from)
    public TextView tv_danger_from;
    @BindView(R.id.tv_item)
    public TextView tv_item;
    @BindView(R.id.tv_content)
    public TextView tv_content;
    @BindView(R.id.tv_issue)
    public TextView tv_issue;
    @BindView(R.id.tv_threat_num)
    public TextView tv_threat_num;
    @BindView(R.id.tv_location)
    public TextView tv_location;
    @BindView(R.id.tv_result)
    public TextView tv_result;
    @BindView(R.id.ll_suggest_check_end_time)
    public LinearLayout ll_suggest_check_end_time;
    @BindView(R.id.tv_suggest_check_end_time)
    public TextView tv_suggest_check_end_time;
    @BindView(R.id.ll_issue)
    public LinearLayout ll_issue;
    @BindView(R.id.ll_threat_num)
    public LinearLayout ll_threat_num;
    @BindView(R.id.ll_location)
    public LinearLayout ll_location;


    private GridImageAdapter picAdapter;

    public MultipleFireAuditSignAdapter signAdapter;

    public int checkType;

    public String reform_person_position;

    private int currentPage = 1;

    private ArrayList<LocalMedia> localMediaList = new ArrayList<>();

    /**
     * 根据传入信息初始化 {填报记录} 页面信息
     */
    public void initRecordInfo(String view_person_name, ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> view_person_name_info_list, String reform_person_name,
                               ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> reform_person_name_info_list, String item, String content,
                               String issue, String threat_num, String location, String result, List<String> pic_arr, ArrayList<RiskFromListBean.DataBean> danger_from_arr,
                               ArrayList<String> sign_arr, String suggest_check_end_time, String report_time, String range_class, String responsible_task_name,
                               String responsible_task_entry, String check_card_name, String inspection_line, String special_inspection_name,String hazard_type,String fine_money) {
        //隐患内容
        if (!TextUtils.isEmpty(item)) {
            tv_item.setText(item);
        }
        //隐患描述
        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        }
        //隐患整改要求
        if (!TextUtils.isEmpty(result)) {
            tv_result.setText(result);
        }
        if (!TextUtils.isEmpty(issue)) {
            ll_issue.setVisibility(View.VISIBLE);
            tv_issue.setText(issue);
        } else {
            ll_issue.setVisibility(View.GONE);
        }
        //隐患数量
        if (!TextUtils.isEmpty(threat_num)) {
            ll_threat_num.setVisibility(View.VISIBLE);
            tv_threat_num.setText(threat_num);
        } else {
            ll_threat_num.setVisibility(View.GONE);
        }
        //隐患部位
        if (!TextUtils.isEmpty(location)) {
            ll_location.setVisibility(View.VISIBLE);
            tv_location.setText(location);
        } else {
            ll_location.setVisibility(View.GONE);
        }
        //隐患图片，遇到空地址即停止
        if (pic_arr != null && pic_arr.size() > 0) {
            // The loop stops at the first empty path rather than skipping it, so with ["a", "",
            // "b"] only "a" is shown and "b" is dropped; entries after a blank are never loaded.
            for (int i = 0; i < pic_arr.size(); i++) {
                if (!TextUtils.isEmpty(pic_arr.get(i))) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(pic_arr.get(i));
                    // Pictures are appended to localMediaList without clearing it first, so
                    // calling this method twice lists the same pictures twice.
                    localMediaList.add(localMedia);
                } else {
                    break;
                }
            }
        }
        // The adapter is only notified when it already exists; the list it draws from must be
        // localMediaList, or the new pictures will not appear.
        if (picAdapter != null) {
            picAdapter.notifyDataSetChanged();
        }
        // The picture row is hidden when no valid path was collected, but it is never set back to
        // VISIBLE here, so it keeps whatever state the layout or an earlier call gave it.
        if (localMediaList.size() <= 0) {
            ll_pic.setVisibility(View.GONE);
            rv_pic.setVisibility(View.GONE);
        }
        //隐患来源
        if (danger_from_arr != null && danger_from_arr.size() > 0) {
            ll_danger_from.setVisibility(View.VISIBLE);
            StringBuilder danger_from_buffer = new StringBuilder();
            for (int i = 0; i < danger_from_arr.size(); i++) {
                if (!TextUtils.isEmpty(danger_from_arr.get(i).getName())) {
                    danger_from_buffer.append(danger_from_arr.get(i).getName());
                    danger_from_buffer.append(",");
                }
            }
            // The buffer is empty when every source name was blank; the check keeps the
            // trailing-comma delete from running on an empty buffer. In that case the row stays
            // visible with its previous text.
            if (!TextUtils.isEmpty(danger_from_buffer)) {
                // Each name is followed by a comma, so the last character is always a comma and is
                // removed. For example, "A,B," becomes "A,B".
                tv_danger_from.setText(danger_from_buffer.delete(danger_from_buffer.length() - 1, danger_from_buffer.length()));
            }
        } else {
            ll_danger_from.setVisibility(View.GONE);
        }
        //隐患范围分类
        if (!TextUtils.isEmpty(range_class)) {
            ll_range_class.setVisibility(View.VISIBLE);
            tv_range_class.setText(range_class);
        } else {
            ll_range_class.setVisibility(View.GONE);
        }
        //责任任务名称
        if (!TextUtils.isEmpty(responsible_task_name)) {
            ll_responsible_task_name.setVisibility(View.VISIBLE);
            tv_responsible_task_name.setText(responsible_task_name);
        } else {
            ll_responsible_task_name.setVisibility(View.GONE);
        }
        //责任任务词条
        if (!TextUtils.isEmpty(responsible_task_entry)) {
            ll_responsible_task_entry.setVisibility(View.VISIBLE);
            tv_responsible_task_entry.setText(responsible_task_entry);
        } else {
            ll_responsible_task_entry.setVisibility(View.GONE);
        }
        //检查计划名称/巡检节点名称
        if (!TextUtils.isEmpty(check_card_name)) {
            ll_check_card_name.setVisibility(View.VISIBLE);
            tv_check_card_name.setText(check_card_name);
        } else {
            ll_check_card_name.setVisibility(View.GONE);
        }
        // The special inspection name, hazard type and fine are shown only for checkType 6; for
        // any other type they stay hidden even when a value is passed in.
        if (checkType==6 && !TextUtils.isEmpty(special_inspection_name)) {
            ll_special_inspection_name.setVisibility(View.VISIBLE);
            tv_special_inspection_name.setText(special_inspection_name);
        } else {
            ll_special_inspection_name.setVisibility(View.GONE);
        }
        //隐患类别
        if (checkType==6 && !TextUtils.isEmpty(hazard_type)) {
            // Only the codes "1" and "2" have a label; any other non-empty code hides the row
            // rather than showing the raw value.
            if ("1".equals(hazard_type)){
                ll_hazard_type.setVisibility(View.VISIBLE);
                tv_hazard_type.setText("事故隐患");
            }else if ("2".equals(hazard_type)){
                ll_hazard_type.setVisibility(View.VISIBLE);
                tv_hazard_type.setText("火灾隐患");
            }else{
                ll_hazard_type.setVisibility(View.GONE);
            }
        } else {
            ll_hazard_type.setVisibility(View.GONE);
        }
        //罚款金额
        if (checkType==6 && !TextUtils.isEmpty(fine_money)) {
            ll_fine_money.setVisibility(View.VISIBLE);
            // The amount is shown as given with the unit appended, so "50" displays as "50元". No
            // number parsing or formatting is done.
            tv_fine_money.setText(fine_money+"元");
        } else {
            ll_fine_money.setVisibility(View.GONE);
        }
        // Only types 6 and 5 relabel the card-name row. For other types the label keeps its layout
        // default.
        if (checkType == 6) {
            tv_check_card_name_des.setText("检查计划名称");
        } else if (checkType == 5) {
            tv_check_card_name_des.setText("巡检节点名称");
        } else {
            ll_inspection_line.setVisibility(View.GONE);
        }
        // The inspection-line row's visibility depends only on whether inspection_line is empty.
        // This runs after the checkType branch above, so the result set there is overwritten.
        if (!TextUtils.isEmpty(inspection_line)) {
            ll_inspection_line.setVisibility(View.VISIBLE);
            tv_inspection_line.setText(inspection_line);
        } else {
            ll_inspection_line.setVisibility(View.GONE);
        }
        //隐患签字
        if (sign_arr != null && sign_arr.size() > 0) {
            ll_report_sign.setVisibility(View.VISIBLE);
            rv_sign.setVisibility(View.GONE);
            // For checkType 6, a single signature is shown as an image. Two or more signatures are
            // shown in a three-column grid, and the single image is hidden.
            if (checkType == 6) {
                if (sign_arr.size() == 1) {
                    iv_report_sign.setVisibility(View.VISIBLE);
                    // The signature URL is stored as the view's tag so other code can read it back
                    // from the view.
                    iv_report_sign.setTag(sign_arr.get(0));
                    Glide.with(this)
                            .load(sign_arr.get(0))// load object, byte[], File, Integer, String, Uri, URL
                            .into(iv_report_sign);  //view对象
                } else {
                    iv_report_sign.setVisibility(View.GONE);
                    rv_sign.setVisibility(View.VISIBLE);
                    rv_sign.setLayoutManager(new GridLayoutManager(this, 3));
                    // A new adapter is created on every call and stored in signAdapter, replacing
                    // any earlier one.
                    signAdapter = new MultipleFireAuditSignAdapter(this, false, sign_arr, null);
                    rv_sign.setAdapter(signAdapter);
                }
            } else {
                // For types other than 6, only the first signature is loaded, even when several
                // are passed in. The image's visibility is left as it was.
                iv_report_sign.setTag(sign_arr.get(0));
                Glide.with(this)
                        .load(sign_arr.get(0))// load object, byte[], File, Integer, String, Uri, URL
                        .into(iv_report_sign);  //view对象
            }
        } else {
            ll_report_sign.setVisibility(View.GONE);
        }
        //隐患评估人，无评估人时按条件显示整改人
        if (view_person_name_info_list != null && view_person_name_info_list.size() > 0) {
            ll_view_person_record.setVisibility(View.VISIBLE);
            tv_view_name_des_record.setText("隐患评估人");
            if (!TextUtils.isEmpty(view_person_name)) {
                tv_view_name_record.setText(view_person_name);
            }
            StringBuilder buffer = new StringBuilder();
            for (int i = 0; i < view_person_name_info_list.size(); i++) {
                if (!TextUtils.isEmpty(view_person_name_info_list.get(i).getUser_name())) {
                    if (!TextUtils.isEmpty(view_person_name_info_list.get(i).getDepartment_name())) {
                        buffer.append(view_person_name_info_list.get(i).getUser_name());
                        // Each entry is formatted as "name（department）," when a department exists,
                        // and as "name," otherwise. People with an empty user name are skipped.
                        buffer.append("（").append(view_person_name_info_list.get(i).getDepartment_name()).append("）");
                        buffer.append(",");
                    } else {
                        buffer.append(view_person_name_info_list.get(i).getUser_name());
                        buffer.append(",");
                    }
                }
            }
            // If every person had an empty user name, nothing was added, so the whole row is
            // hidden instead of showing an empty list.
            if (!TextUtils.isEmpty(buffer)) {
                // This removes the trailing comma from the final entry. For example,
                // "Li（Ops）,Wang," becomes "Li（Ops）,Wang".
                tv_view_person_name_record.setText(buffer.delete(buffer.length() - 1, buffer.length()));
            } else {
                ll_view_person_record.setVisibility(View.GONE);
            }
        } else if (!TextUtils.isEmpty(reform_person_position) && "1".equals(reform_person_position) && reform_person_name_info_list != null && reform_person_name_info_list.size() > 0) {
            ll_view_person_record.setVisibility(View.VISIBLE);
            tv_view_name_des_record.setText("整改人");
            if (!TextUtils.isEmpty(reform_person_name)) {
                tv_view_name_record.setText(reform_person_name);
            }
            StringBuilder buffer = new StringBuilder();
            for (int i = 0; i < reform_person_name_info_list.size(); i++) {
                if (!TextUtils.isEmpty(reform_person_name_info_list.get(i).getUser_name())) {
                    if (!TextUtils.isEmpty(reform_person_name_info_list.get(i).getDepartment_name())) {
                        buffer.append(reform_person_name_info_list.get(i).getUser_name());
                        buffer.append("（").append(reform_person_name_info_list.get(i).getDepartment_name()).append("）");
                        buffer.append(",");
                    } else {
                        buffer.append(reform_person_name_info_list.get(i).getUser_name());
                        buffer.append(",");
                    }
                }
            }
            if (!TextUtils.isEmpty(buffer)) {
                tv_view_person_name_record.setText(buffer.delete(buffer.length() - 1, buffer.length()));
            } else {
                ll_view_person_record.setVisibility(View.GONE);
            }
        } else {
            ll_view_person_record.setVisibility(View.GONE);
        }
        //隐患要求完成时间
        if (!TextUtils.isEmpty(suggest_check_end_time)) {
            ll_suggest_check_end_time.setVisibility(View.VISIBLE);
            tv_suggest_check_end_time.setText(suggest_check_end_time);
        } else {
            ll_suggest_check_end_time.setVisibility(View.GONE);
        }
        //上报时间
        if (!TextUtils.isEmpty(report_time)) {
            ll_report_time.setVisibility(View.VISIBLE);
            tv_report_time.setText(report_time);
        } else {
            ll_report_time.setVisibility(View.GONE);
        }
    }

    @BindView(R.id.tv_reform_measure)
    public TextView tv_reform_measure;

    /**
     * 根据传入信息初始化 {隐患整改} 页面根据隐患分级信息不同，相关字段 必填（红星）显示逻辑
     */
    public void initReformLayout(String hidden_danger_level, ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> view_person_name_info_list,
                                 ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> reform_person_name_info_list) {
        // The first branch runs only when hidden_danger_level is non-empty and not "0". An empty
        // or "0" level falls to the else branch, which also marks level, hazard type and
        // governance type as required.
        if (!TextUtils.isEmpty(hidden_danger_level) && (TextUtils.isEmpty(hidden_danger_level) || !"0".equals(hidden_danger_level))) {
            //隐患等级不为空且不为"0"
            if (view_person_name_info_list != null) {
                // Both branches of this null check set the same two labels, so
                // view_person_name_info_list does not change the result.
                tv_reform_measure.setText(Html.fromHtml("<font color=\"#E02020\">*</font>整改措施:"));
                tv_reform_complete_time_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>整改完成时间:"));
            } else {
                tv_reform_measure.setText(Html.fromHtml("<font color=\"#E02020\">*</font>整改措施:"));
                tv_reform_complete_time_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>整改完成时间:"));
            }
        } else {
            //隐患等级为空或为"0"
            tv_risk_level_des_reform.setText(Html.fromHtml("<font color=\"#E02020\">*</font>隐患等级:"));
            // These required-field labels are set only in this branch. The other branch leaves
            // them with their layout text.
            tv_reform_plan_risk_class_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>隐患类型:"));
            tv_reform_plan_government_class_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>治理类型:"));
            tv_reform_measure.setText(Html.fromHtml("<font color=\"#E02020\">*</font>整改措施:"));
            tv_reform_complete_time_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>整改完成时间:"));
        }
    }

    /**
     * 根据传入信息初始化整改措施
     */
    public void initReformMeasure(String measure1, String measure2, String measure3, String measure4) {
        // Each measure is written only when non-empty. Empty values keep whatever text the view
        // already had, so earlier values are not cleared.
        if (!TextUtils.isEmpty(measure1)) {
            tv_measurese1.setText(measure1);
        }
        if (!TextUtils.isEmpty(measure2)) {
            tv_measurese2.setText(measure2);
        }
        if (!TextUtils.isEmpty(measure3)) {
            tv_measurese3.setText(measure3);
        }
        if (!TextUtils.isEmpty(measure4)) {
            tv_measurese4.setText(measure4);
        }
    }


    /**
     * 根据传入信息初始化 {风险点信息}
     */
    public void initRiskPointInfo(String riskPointStateClass, String riskPointLevel, String riskPointName, String riskPointStateClass1, String detailUnit,
                                  String control, String principalCode, String principalPost) {
        // The first state class takes priority. The second is checked only when the first is empty
        // or "0", and the risk, analysis-unit and measures rows are hidden in the branches that do
        // not use them.
        if (!TextUtils.isEmpty(riskPointStateClass) && !"0".equals(riskPointStateClass)) {
            ll_risk.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(riskPointLevel)) {
                // Levels "1" to "5" each select their own drawable; any other value hides the
                // image.
                switch (riskPointLevel) {
                    case "1":
                        risk_image.setBackgroundResource(R.drawable.risk_1);
                        risk_image.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        risk_image.setBackgroundResource(R.drawable.risk_2);
                        risk_image.setVisibility(View.VISIBLE);
                        break;
                    case "3":
                        risk_image.setBackgroundResource(R.drawable.risk_3);
                        risk_image.setVisibility(View.VISIBLE);
                        break;
                    case "4":
                        risk_image.setBackgroundResource(R.drawable.risk_4);
                        risk_image.setVisibility(View.VISIBLE);
                        break;
                    case "5":
                        risk_image.setBackgroundResource(R.drawable.risk_5);
                        risk_image.setVisibility(View.VISIBLE);
                        break;
                    default:
                        risk_image.setVisibility(View.GONE);
                        break;
                }
            } else {
                risk_image.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(riskPointName)) {
                risk_name.setText(riskPointName);
            } else {
                // A missing risk point name shows "-" so the row still has content while ll_risk
                // is visible.
                risk_name.setText("-");
            }
            ll_analysis_unit.setVisibility(View.GONE);
            ll_manager_measures.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(riskPointStateClass1) && !"0".equals(riskPointStateClass1)) {
            ll_risk.setVisibility(View.GONE);
            //分析单元
            if (!TextUtils.isEmpty(detailUnit)) {
                ll_analysis_unit.setVisibility(View.VISIBLE);
                tv_analysis_unit.setText(detailUnit);
            } else {
                ll_analysis_unit.setVisibility(View.GONE);
            }
            //分级管控措施
            if (!TextUtils.isEmpty(control)) {
                ll_manager_measures.setVisibility(View.VISIBLE);
                tv_manager_measures.setText(control);
            } else {
                ll_manager_measures.setVisibility(View.GONE);
            }
        } else {
            //不加载风险点信息
            ll_risk.setVisibility(View.GONE);
            ll_analysis_unit.setVisibility(View.GONE);
            ll_manager_measures.setVisibility(View.GONE);
        }
        //风险点责任人
        if (!TextUtils.isEmpty(principalCode)) {
            ll_report_person.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(principalPost)) {
                tv_report_person.setText(principalCode + "（" + principalPost + "）");
            } else {
                tv_report_person.setText(principalCode);
            }
        } else {
            ll_report_person.setVisibility(View.GONE);
        }
    }
}
