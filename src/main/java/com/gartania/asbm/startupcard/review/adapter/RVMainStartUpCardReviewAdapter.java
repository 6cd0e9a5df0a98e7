/*
 * Shows a list of startup-card review records in a RecyclerView and routes taps on each row either
 * to detail screens or to a host callback. For every row, onBindViewHolder first fills in the text
 * fields. It then sets the visibility of each action label from the record's status fields and
 * from UserPermissionUtil checks. Finally it gathers the labels left visible into a one-row tab
 * strip. Tapping a tab passes the tab's text to onTabClick, which starts an activity with the
 * record's ids or calls the OnClickListener. When more than four actions are visible, a "更多" tab
 * opens a drop-down PopupWindow that lists the extra ones.
 */
package com.gartania.asbm.startupcard.review.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.startupcard.report.adapter.RvStartUpCardTabAdapter;
import com.gartania.asbm.startupcard.report.mvp.activity.AuditDetailsActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.CheckAndAcceptActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.CheckAndAcceptOldActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.CheckTheReportFormActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ConfinedSpaceAddAnalysisDataActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.HotWorkAddAnalysisDataActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.StartUpCardReviewCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ViewingThirdPartyQualificationsActivity;
import com.gartania.asbm.startupcard.review.bean.ResponseStartUpCardReviewListBean;

import java.util.ArrayList;
import java.util.List;

public class RVMainStartUpCardReviewAdapter extends RecyclerView.Adapter<RVMainStartUpCardReviewAdapter.ViewHolder> {
   /**
    * Used to inflate rows, read colours, run the permission and preference lookups, and start
    * every detail activity.
    */
   private Context context;
   /**
    * Records shown, one per row, kept by reference to the caller's list. They are read by index at
    * bind time and again at tap time, so the adapter must be notified after the caller changes the
    * list. A null list gives zero rows.
    */
   private List<ResponseStartUpCardReviewListBean.DataBean.ListBean> startUpCardList ;
   /**
    * Receives the hint, fence and audit callbacks. It is read when the tap happens, not when the
    * row is bound, so replacing it affects rows already on screen, and a null value turns those
    * taps into no-ops.
    */
   private OnClickListener clickListener ;
    /**
     * The most recent popup opened by showTipPopupWindow. Each new popup replaces this reference,
     * and onPopupTabClick dismisses only the one held here.
     */
    private PopupWindow tipPopupWindow;
    public RVMainStartUpCardReviewAdapter(Context context, List<ResponseStartUpCardReviewListBean.DataBean.ListBean> startUpCardList, OnClickListener clickListener) {
        this.context = context ;
        this.startUpCardList = startUpCardList ;
        this.clickListener = clickListener ;
    }

    @Override
    public RVMainStartUpCardReviewAdapter.ViewHolder onCreateViewHolder( ViewGroup parent,int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Every row uses this
        // one layout, since viewType is not consulted.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_main_start_up_card_review_asbm,parent,false) ;
        return new ViewHolder(itemView) ;
    }

    /**
     * RecyclerView reuses holders, so each view's text, colour and visibility must be set on every
     * bind; otherwise a row keeps whatever the previous record left. Click lambdas capture the
     * bind-time position and index startUpCardList with it when tapped.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Type label with the part in parentheses coloured red. For example, a type "T" with grade
        // "2" becomes "T(2级高处)". The span runs from just after the first "(" to the first ")", so
        // only "2级高处" turns red. Type_id "3" with a second type gets the same treatment using the
        // second type, and any other record shows the plain type.
        if (startUpCardList.get(position).getType_id() != null && "1".equals(startUpCardList.get(position).getType_id()) && !TextUtils.isEmpty(startUpCardList.get(position).getWork_grade())) {
            SpannableString s = new SpannableString(startUpCardList.get(position).getType()+"("+startUpCardList.get(position).getWork_grade() + "级高处)");
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#EC3C2C")), s.toString().indexOf("(") + 1, s.toString().indexOf(")"), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.tvType.setText(s);
        } else  if (startUpCardList.get(position).getType_id() != null && startUpCardList.get(position).getType_id().equals("3") && !TextUtils.isEmpty(startUpCardList.get(position).getSecond_type())) {
            SpannableString s = new SpannableString(startUpCardList.get(position).getType()+ "(" + startUpCardList.get(position).getSecond_type()+")");
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#EC3C2C")), s.toString().indexOf("(") + 1, s.toString().indexOf(")"), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.tvType.setText(s);
        }  else {
            holder.tvType.setText(startUpCardList.get(position).getType());
        }
        // Both hint icons are always hidden here, yet their click handlers are still attached and
        // forward the position to the listener.
        holder.ivHint.setVisibility(View.GONE);
        holder.ivHint.setOnClickListener(view -> hintClicked(position, view));
        holder.ivAnalysisHint.setVisibility(View.GONE);
        holder.ivAnalysisHint.setOnClickListener(view -> analysisHintClicked(position, view));

        // Fence icon: an empty value or "0" hides it, "1" shows the green icon, and any other
        // non-empty value shows the red one.
        if (TextUtils.isEmpty(startUpCardList.get(position).getFence_warning()) || "0".equals(startUpCardList.get(position).getFence_warning())){
            holder.ivElectronicFence.setVisibility(View.GONE);
        } else  {
            holder.ivElectronicFence.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(startUpCardList.get(position).getFence_warning())&&"1".equals(startUpCardList.get(position).getFence_warning())) {
                holder.ivElectronicFence.setImageResource(R.mipmap.ic_fence_green);
            } else {
                holder.ivElectronicFence.setImageResource(R.mipmap.ic_fence_red);
            }
        }

        //电子围栏
        holder.ivElectronicFence.setOnClickListener(view -> electronicFenceClicked(position,view));
        // These five fields are set unconditionally, so a null getter result simply leaves the
        // TextView empty.
        holder.tvStartTime.setText(startUpCardList.get(position).getWorking_start());                          // 作业开始时间
        holder.tvEndTime.setText(startUpCardList.get(position).getWorking_end());                              // 作业结束时间
        holder.tvReportDate.setText(startUpCardList.get(position).getReport_time());                              // 填报日期
        holder.tvUpdateDate.setText(startUpCardList.get(position).getUpdate_time());                             // 更新日期
        holder.tvReportName.setText(startUpCardList.get(position).getReport_person());                           // 填报人

        // The details label depends only on the TSZYEXAMINE/APPVIEW permission.
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYEXAMINE", "APPVIEW")) {
            holder.tvDetails.setVisibility(View.VISIBLE);
        } else {
            holder.tvDetails.setVisibility(View.GONE);
        }
        // The review and check labels get a first decision here, and only when the stored "level"
        // preference equals "6". Later steps can override both: tvCheck in the status switch below
        // and tvReview in the examine-status block. Whichever assignment runs last decides.
        if (SpUtils.getString(context,"level","").equals("6")) {
            if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYEXAMINE", "APPEXAMINE") && startUpCardList.get(position).getVerification_type() == 1 && !TextUtils.isEmpty(startUpCardList.get(position).getCancel_status()) && !"1".equals(startUpCardList.get(position).getCancel_status())) {
                holder.tvReview.setVisibility(View.VISIBLE);
            } else {
                holder.tvReview.setVisibility(View.GONE);
            }

            if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYEXAMINE", "CHECK") && !TextUtils.isEmpty(startUpCardList.get(position).getCancel_status()) && !"1".equals(startUpCardList.get(position).getCancel_status())) {
                holder.tvCheck.setVisibility(View.VISIBLE);
            } else {
                holder.tvCheck.setVisibility(View.GONE);
            }
       } else {
            holder.tvReview.setVisibility(View.GONE);
            holder.tvCheck.setVisibility(View.GONE);
        }


        // The status colour and the check, check-content and add labels depend on statusX. An
        // empty statusX skips this whole block. A statusX with no matching case also leaves these
        // views untouched.
        holder.tvStates.setText(startUpCardList.get(position).getStatus_name());
        if (EmptyUtils.isNotEmpty(startUpCardList.get(position).getStatusX())) {
            switch (startUpCardList.get(position).getStatusX()) {
                case "1":
                case "2":
                    holder.tvStates.setTextColor(context.getResources().getColor(R.color.pink_1));
                    holder.tvCheck.setVisibility(View.GONE);
                    holder.tvCheckContent.setVisibility(View.GONE) ;
                    holder.tvAdd.setVisibility(View.GONE);
                    // The add-analysis label is only offered for the three work types named here.
                    // They are the same three that the "添加分析数据" branch of onTabClick can route to
                    // an activity.
                    if ("动火作业".equals(startUpCardList.get(position).getType()) || "受限空间作业".equals(startUpCardList.get(position).getType()) || "临时用电作业".equals(startUpCardList.get(position).getType())) {
                        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYEXAMINE", "ADDANALYSISDATA")) {
                            holder.tvAdd.setVisibility(View.VISIBLE);
                        } else {
                            holder.tvAdd.setVisibility(View.GONE);
                        }
                    } else {
                        holder.tvAdd.setVisibility(View.GONE);
                    }
                    break;
                // Status "3": when is_verifying is "1" the check label is hidden. Otherwise it
                // needs TSZYMANAGER/APPCHECK and a cancel_status that is non-empty and not "1".
                // Either way this replaces the level-based decision above.
                case "3":
                    holder.tvStates.setTextColor(context.getResources().getColor(R.color.color_79B09A));
                    if (startUpCardList.get(position).getIs_verifying().equals("1")) {
                        holder.tvCheck.setVisibility(View.GONE);
                        holder.tvCheckContent.setVisibility(View.GONE);
                    } else {
                        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "APPCHECK") && !TextUtils.isEmpty(startUpCardList.get(position).getCancel_status()) && !"1".equals(startUpCardList.get(position).getCancel_status())) {
                            holder.tvCheck.setVisibility(View.VISIBLE);
                        } else {
                            holder.tvCheck.setVisibility(View.GONE);
                        }
                         holder.tvCheckContent.setVisibility(View.GONE) ;
                    }
                    if ("动火作业".equals(startUpCardList.get(position).getType()) || "受限空间作业".equals(startUpCardList.get(position).getType()) || "临时用电作业".equals(startUpCardList.get(position).getType())) {
                        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYEXAMINE", "ADDANALYSISDATA")) {
                            holder.tvAdd.setVisibility(View.VISIBLE);
                        } else {
                            holder.tvAdd.setVisibility(View.GONE);
                        }
                    } else {
                        holder.tvAdd.setVisibility(View.GONE);
                    }
                    break;
                // Status "4" hides all three action labels regardless of permissions.
                case "4":
                    holder.tvStates.setTextColor(context.getResources().getColor(R.color.color_EC3C2C));
                    holder.tvCheck.setVisibility(View.GONE);
                    holder.tvCheckContent.setVisibility(View.GONE) ;
                    holder.tvAdd.setVisibility(View.GONE);
                    break;
                // Status "5" always hides check. Check content shows when is_verifying is "1", or
                // otherwise with the TSZYMANAGER/APPVIEW permission.
                case "5":
                    holder.tvStates.setTextColor(context.getResources().getColor(R.color.color_79B09A));
                    if (startUpCardList.get(position).getIs_verifying().equals("1")) {
                        holder.tvCheck.setVisibility(View.GONE);
                        holder.tvCheckContent.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvCheck.setVisibility(View.GONE);
                        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "APPVIEW")) {
                            holder.tvCheckContent.setVisibility(View.VISIBLE);
                        } else {
                            holder.tvCheckContent.setVisibility(View.GONE) ;
                        }
                    }
                    holder.tvAdd.setVisibility(View.GONE);
                    break;
                // Status "6" always shows check content and treats the add label the same way as
                // statuses "1" and "2".
                case "6":
                    holder.tvStates.setTextColor(context.getResources().getColor(R.color.pink_1));
                    holder.tvCheck.setVisibility(View.GONE);
                    holder.tvAdd.setVisibility(View.GONE);
                    holder.tvCheckContent.setVisibility(View.VISIBLE) ;
                    if ("动火作业".equals(startUpCardList.get(position).getType()) || "受限空间作业".equals(startUpCardList.get(position).getType()) || "临时用电作业".equals(startUpCardList.get(position).getType())) {
                        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYEXAMINE", "ADDANALYSISDATA")) {
                            holder.tvAdd.setVisibility(View.VISIBLE);
                        } else {
                            holder.tvAdd.setVisibility(View.GONE);
                        }
                    } else {
                        holder.tvAdd.setVisibility(View.GONE);
                    }
                    break;
            }
        }

        // The field is turned into text, so only a value whose text is exactly "0" counts as
        // pending and every other value shows "已处理". A handled record always hides the review
        // label. A pending one reapplies the review test from the level block, without the level
        // check.
        String examineStatus = String.valueOf(startUpCardList.get(position).getExamine_status());
        if (!"0".equals(examineStatus)) {
            holder.tvTaskStates.setText("已处理");
            holder.tvTaskStates.setTextColor(context.getResources().getColor(R.color.color_79B09A));
            holder.tvReview.setVisibility(View.GONE);
        } else {
            holder.tvTaskStates.setTextColor(context.getResources().getColor(R.color.pink_1));
            holder.tvTaskStates.setText("待处理");
            if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYEXAMINE", "APPEXAMINE") && startUpCardList.get(position).getVerification_type() == 1 && !TextUtils.isEmpty(startUpCardList.get(position).getCancel_status()) && !"1".equals(startUpCardList.get(position).getCancel_status())) {
                holder.tvReview.setVisibility(View.VISIBLE);
            } else {
                holder.tvReview.setVisibility(View.GONE);
            }
        }

        // The report-form, third-party and homework-ticket labels share the TSZYEXAMINE/APPVIEW
        // permission and are set only here.
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYEXAMINE", "APPVIEW")) {
            holder.tvReportForm.setVisibility(View.VISIBLE);
            holder.tvThirdPartyQualification.setVisibility(View.VISIBLE);
            holder.tvHomeworkTicket.setVisibility(View.VISIBLE);
        } else {
            holder.tvReportForm.setVisibility(View.GONE);
            holder.tvThirdPartyQualification.setVisibility(View.GONE);
            holder.tvHomeworkTicket.setVisibility(View.GONE);
        }
        // Each optional detail row hides its whole container when the field is empty, so no label
        // appears without a value.
        if (!TextUtils.isEmpty(startUpCardList.get(position).getCheck_device_name())){
            holder.llOverhaulDeviceName.setVisibility(View.VISIBLE);
            holder.tvOverhaulDeviceName.setText(startUpCardList.get(position).getCheck_device_name());                   // 检修设备名称
            }else{
            holder.llOverhaulDeviceName.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(startUpCardList.get(position).getCheck_work_name())){
            holder.llWorkName.setVisibility(View.VISIBLE);
            holder.tvWorkName.setText(startUpCardList.get(position).getCheck_work_name());                   // 检修作业内容
        }else{
            holder.llWorkName.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(startUpCardList.get(position).getWork_num())){
            holder.llWorkNum.setVisibility(View.VISIBLE);
            holder.tvWorkNum.setText(startUpCardList.get(position).getWork_num());                           // 作业人数
        }else{
            holder.llWorkNum.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(startUpCardList.get(position).getWorking_addr())){
            holder.llWorkAddress.setVisibility(View.VISIBLE);
            holder.tvWorkAddress.setText(startUpCardList.get(position).getWorking_addr());                        // 作业地点
        }else{
            holder.llWorkAddress.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(startUpCardList.get(position).getWorking_detail())){
            holder.llWorkContent.setVisibility(View.VISIBLE);
            holder.tvWorkContent.setText(startUpCardList.get(position).getWorking_detail());                      // 作业内容
        }else{
            holder.llWorkContent.setVisibility(View.GONE);
        }

        // 查看三方资质
        holder.tvThirdPartyQualification.setOnClickListener(view -> openThirdPartyQualifications(position, view));
        // 查看审验检
        holder.tvHomeworkTicket.setOnClickListener(view -> openReviewCheck(position, view));
        // 查看报备单
        holder.tvReportForm.setOnClickListener(view -> openReportForm(position, view));
        // The scene-audit label needs statusX "1" or "2", verification_type 2 and a cancel_status
        // that is non-empty and not "1". When statusX is empty it is left as it was.
        if (!TextUtils.isEmpty(startUpCardList.get(position).getStatusX())) {
            holder.tvSceneAudit.setVisibility(("1".equals(startUpCardList.get(position).getStatusX()) || "2".equals(startUpCardList.get(position).getStatusX())) && startUpCardList.get(position).getVerification_type() == 2 && !TextUtils.isEmpty(startUpCardList.get(position).getCancel_status()) && !"1".equals(startUpCardList.get(position).getCancel_status()) ? View.VISIBLE : View.GONE);
        }

        // A cancel_status of "1" shows the cancel mark. INVISIBLE rather than GONE keeps the
        // icon's space, so the row's layout does not shift between records.
        if (!TextUtils.isEmpty(startUpCardList.get(position).getCancel_status()) && "1".equals(startUpCardList.get(position).getCancel_status())) {
            holder.ivCancel.setVisibility(View.VISIBLE);
            } else {
            holder.ivCancel.setVisibility(View.INVISIBLE);
        }

        // The tab labels are read from the final visibility of six views, so any visibility change
        // has to happen above this point to be reflected. The add order fixes the tab order:
        // review, scene audit, details, check, check content, add analysis. Labels come from each
        // view's own text, and onTabClick matches that text against its case strings.
        ArrayList<String> listHint = new ArrayList<>();
        List<String> listAll = new ArrayList<>();

        // 审核
        if (holder.tvReview.getVisibility() == View.VISIBLE) {
            listHint.add(holder.tvReview.getText().toString().trim());
        } else {
            listHint.remove(holder.tvReview.getText().toString().trim());
        }
        if (holder.tvSceneAudit.getVisibility() == View.VISIBLE) {
            listHint.add(holder.tvSceneAudit.getText().toString().trim());
        } else {
            listHint.remove(holder.tvSceneAudit.getText().toString().trim());
        }

        if (holder.tvDetails.getVisibility() == View.VISIBLE) {
            listHint.add(holder.tvDetails.getText().toString().trim());
        } else {
            listHint.remove(holder.tvDetails.getText().toString().trim());
        }
        if (holder.tvCheck.getVisibility() == View.VISIBLE) {
            listHint.add(holder.tvCheck.getText().toString().trim());
        } else {
            listHint.remove(holder.tvCheck.getText().toString().trim());
        }
        // 检验内容
        if (holder.tvCheckContent.getVisibility() == View.VISIBLE) {
            listHint.add(holder.tvCheckContent.getText().toString().trim());
        } else {
            listHint.remove(holder.tvCheckContent.getText().toString().trim());
        }
        // 添加分析数据
        if (holder.tvAdd.getVisibility() == View.VISIBLE) {
            listHint.add(holder.tvAdd.getText().toString().trim());
        } else {
            listHint.remove(holder.tvAdd.getText().toString().trim());
        }

        // Overflow example: with six visible labels, listAll gets the first three plus "更多",
        // giving four columns. The loop then drops those three from listHint, leaving the last
        // three for the popup. With four or fewer labels, listAll stays empty and listHint is
        // shown directly.
        if (listHint.size() > 4) {
            listAll.add(listHint.get(0));
            listAll.add(listHint.get(1));
            listAll.add(listHint.get(2));
            listAll.add("更多");
            int removeNum = 0;
            while (removeNum < 3) {
                listHint.remove(0);
                removeNum++;
            }
        }

        // 设置子标签布局
        holder.rvTab.setLayoutManager(new GridLayoutManager(context, listAll.size()<=0?listHint.size():listAll.size()));
        // The grid span count equals the number of labels, so all tabs sit on one row. The tap
        // callback hands over listHint, which after the trim holds only the overflow labels, so
        // "更多" opens the popup with exactly those.
        RvStartUpCardTabAdapter rvStartUpCardTabAdapter = new RvStartUpCardTabAdapter(context, listAll.size()<=0?listHint:listAll, data -> onTabItemClick(position, holder, listHint, data), -1);
        holder.rvTab.setAdapter(rvStartUpCardTabAdapter);
    }

    /**
     * Dispatches on the tab's text. Position indexes startUpCardList, view anchors the "更多" popup,
     * and list carries the labels that popup shows. A label that matches no case is ignored.
     */
    public void onTabClick( String type, int position, View view, List<String> list){
        switch (type) {
            // When is_verifying is "1" the acceptance screen is CheckAndAcceptActivity, otherwise
            // CheckAndAcceptOldActivity. Both get the same four extras, with from_type 0.
            case "验收":
                if (startUpCardList.get(position).getIs_verifying().equals("1")) {
                    Intent intent = new Intent(context, CheckAndAcceptActivity.class);
                    intent.putExtra("from_type", 0);
                    intent.putExtra("ID", startUpCardList.get(position).getId());
                    intent.putExtra("type_id", startUpCardList.get(position).getType_id());
                    intent.putExtra("status", startUpCardList.get(position).getStatusX());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, CheckAndAcceptOldActivity.class);
                    intent.putExtra("from_type", 0);
                    intent.putExtra("ID", startUpCardList.get(position).getId());
                    intent.putExtra("type_id", startUpCardList.get(position).getType_id());
                    intent.putExtra("status", startUpCardList.get(position).getStatusX());
                    context.startActivity(intent);
                }
                break;
            // This branch and "审核详情" both open AuditDetailsActivity. This one passes flow_type "2"
            // and the record's check_id as examine_id; the other passes flow_type "1" with
            // examine_id.
            case "查看验收":
                //查看验收
                Intent intentCheckAndAcceptActivity= new Intent(context, AuditDetailsActivity.class);
                intentCheckAndAcceptActivity.putExtra("ID", startUpCardList.get(position).getId());
                intentCheckAndAcceptActivity.putExtra("flow_type", "2");
                intentCheckAndAcceptActivity.putExtra("company_id", startUpCardList.get(position).getCompany_id());
                intentCheckAndAcceptActivity.putExtra("examine_id", startUpCardList.get(position).getCheck_id());
                context.startActivity(intentCheckAndAcceptActivity);
                break;
            // Both audit labels are handed to the host through onAudit. Nothing happens if no
            // listener is set.
            case "审核":
            case "一机多人审核":
                /** 一机多人审核 **/
                if (null != clickListener) {
                    clickListener.onAudit(position);
                }
                break;
            // The analysis screen is picked by the type text, and any other type does nothing.
            // Type_id travels under the key "type" here, unlike the "type_id" key used elsewhere.
            case "添加分析数据":
                switch (startUpCardList.get(position).getType()){
                    case "动火作业":
                    case "临时用电作业":
                        Intent intent = new Intent(context, HotWorkAddAnalysisDataActivity.class);
                        intent.putExtra("ID", startUpCardList.get(position).getId());
                        intent.putExtra("type",  startUpCardList.get(position).getType_id());
                        intent.putExtra("status", startUpCardList.get(position).getStatusX());
                        context.startActivity(intent);
                        break;
                    case "受限空间作业":
                        Intent intentConfined = new Intent(context, ConfinedSpaceAddAnalysisDataActivity.class);
                        intentConfined.putExtra("ID", startUpCardList.get(position).getId());
                        intentConfined.putExtra("type",  startUpCardList.get(position).getType_id());
                        intentConfined.putExtra("status", startUpCardList.get(position).getStatusX());
                        context.startActivity(intentConfined);
                        break;
                }
                break;
            case "审核详情":
//                查看审核详情
                Intent intentAuditDetailsActivity = new Intent(context, AuditDetailsActivity.class);
                intentAuditDetailsActivity.putExtra("ID", startUpCardList.get(position).getId());
                intentAuditDetailsActivity.putExtra("flow_type", "1");
                intentAuditDetailsActivity.putExtra("company_id", startUpCardList.get(position).getCompany_id());
                intentAuditDetailsActivity.putExtra("examine_id", startUpCardList.get(position).getExamine_id());
                context.startActivity(intentAuditDetailsActivity);
                break;
            // Only the main strip can produce "更多", because the popup list never contains it.
            case "更多":
                showTipPopupWindow(type, position, view, list);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached with it.
        return startUpCardList != null ? startUpCardList.size() : 0;
    }

    /**
     * Looks up every child view once per inflated row. The same fields are then rewritten on each
     * bind of a recycled holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvType, tvStates, tvStartTime, tvEndTime, tvTaskStates, tvReportDate, tvUpdateDate, tvReportName, tvSceneAudit, tvReportForm, tvThirdPartyQualification, tvHomeworkTicket, tvDetails, tvReview,tvCheck,tvAdd,tvCheckContent;
        public ImageView ivCancel, ivHint, ivAnalysisHint,ivElectronicFence;
        public LinearLayout llOverhaulDeviceName, llWorkName, llWorkNum, llWorkAddress, llWorkContent;
        public TextView tvOverhaulDeviceName, tvWorkName, tvWorkNum, tvWorkAddress, tvWorkContent;
        public RecyclerView rvTab;
        public ViewHolder(View itemView) {
        super(itemView);

            ivCancel = (ImageView) itemView.findViewById(R.id.iv_cancel);
            tvSceneAudit = (TextView) itemView.findViewById(R.id.tv_scene_audit);
            tvType = (TextView) itemView.findViewById(R.id.item_tv_type);
            ivHint = (ImageView) itemView.findViewById(R.id.iv_hint);
            ivAnalysisHint = (ImageView) itemView.findViewById(R.id.iv_analysis_hint);
            ivElectronicFence = (ImageView) itemView.findViewById(R.id.iv_electronic_fence);
            tvStates = (TextView) itemView.findViewById(R.id.tv_states);
            tvReview = (TextView) itemView.findViewById(R.id.tv_review);
            tvTaskStates = (TextView) itemView.findViewById(R.id.tv_task_states);
            tvStartTime = (TextView) itemView.findViewById(R.id.tv_start_time);
            tvEndTime = (TextView) itemView.findViewById(R.id.tv_end_time);
            tvReportDate = (TextView) itemView.findViewById(R.id.item_tv_report_date);
            tvUpdateDate = (TextView) itemView.findViewById(R.id.item_tv_update_date);
            tvReportForm = (TextView) itemView.findViewById(R.id.item_tv_report_form);
            tvThirdPartyQualification = (TextView) itemView.findViewById(R.id.item_tv_third_party_qualification);
            tvHomeworkTicket = (TextView) itemView.findViewById(R.id.item_tv_homework_ticket);
            tvDetails = (TextView) itemView.findViewById(R.id.tv_details);
            tvCheck = (TextView) itemView.findViewById(R.id.tv_check);
            tvAdd = (TextView) itemView.findViewById(R.id.tv_add);
            tvCheckContent = (TextView) itemView.findViewById(R.id.tv_check_content);
            tvReportName = (TextView) itemView.findViewById(R.id.tv_report_name);
            rvTab = (RecyclerView) itemView.findViewById(R.id.rv_tab);
            llOverhaulDeviceName = (LinearLayout) itemView.findViewById(R.id.ll_overhaul_device_name);
            tvOverhaulDeviceName = (TextView) itemView.findViewById(R.id.tv_overhaul_device_name);
            llWorkName = (LinearLayout) itemView.findViewById(R.id.ll_work_name);
            tvWorkName = (TextView) itemView.findViewById(R.id.tv_work_name);
            llWorkNum = (LinearLayout) itemView.findViewById(R.id.ll_work_num);
            tvWorkNum = (TextView) itemView.findViewById(R.id.tv_work_num);
            llWorkAddress = (LinearLayout) itemView.findViewById(R.id.ll_work_address);
            tvWorkAddress = (TextView) itemView.findViewById(R.id.tv_work_address);
            llWorkContent = (LinearLayout) itemView.findViewById(R.id.ll_work_content);
            tvWorkContent = (TextView) itemView.findViewById(R.id.tv_work_content);
        }
    }

    //点击回调接口
    public interface OnClickListener {
        /**
         * Each callback receives the adapter position captured when the row was bound.
         */
        void onHint(int position);
        void onAnalysisHint(int position);
        void onElectronicFence(int position);
        void onAudit(int position);
        void onClickCopy(int position);
    }

    /**
     * Replaces the listener used by hint, fence and audit taps; passing null disables them.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Only the position is forwarded; the tapped view is not passed on to the listener.
     */
    private void hintClicked(int position, View view){
        if(null != clickListener){
            clickListener.onHint(position);
        }
    }

    private void analysisHintClicked(int position, View view){
        if(null != clickListener){
            clickListener.onAnalysisHint(position);
        }
    }

    /**
     * The fence tap reaches the listener only when a listener is set and the record's fence has a
     * non-empty name.
     */
    private void electronicFenceClicked(int position, View view){
        if(null != clickListener){
            if (!TextUtils.isEmpty(startUpCardList.get(position).getFence().getFence_name())){
            clickListener.onElectronicFence(position);
        }
        }
    }

    /**
     * Each of these openers starts its screen with the record id under "ID". openReviewCheck also
     * sends type 1, type_id and company_id, and openReportForm sends a title.
     */
    private void openThirdPartyQualifications(int position, View view) {
        Intent thirdParty = new Intent(context, ViewingThirdPartyQualificationsActivity.class);
        thirdParty.putExtra("ID", startUpCardList.get(position).getId());
        context.startActivity(thirdParty);
    }

    private void openReviewCheck(int position, View view) {
        Intent reviewCheck = new Intent(context, StartUpCardReviewCheckActivity.class);
        reviewCheck.putExtra("type", 1);
        reviewCheck.putExtra("ID", startUpCardList.get(position).getId());
        reviewCheck.putExtra("type_id", startUpCardList.get(position).getType_id());
        reviewCheck.putExtra("company_id", startUpCardList.get(position).getCompany_id());
        context.startActivity(reviewCheck);
    }

    private void openReportForm(int position, View view) {
        Intent intentReportForm = new Intent(context, CheckTheReportFormActivity.class);
        intentReportForm.putExtra("title", "查看报备单");
        intentReportForm.putExtra("ID", startUpCardList.get(position).getId());
        context.startActivity(intentReportForm);
    }

    /**
     * Acts only while the list is non-empty and the item at position is non-null. rvTab is passed
     * as the anchor, so a "更多" popup drops below the tab strip and takes its width.
     */
    private void onTabItemClick(int position, ViewHolder holder, ArrayList list, String tabName) {
        if (startUpCardList != null && startUpCardList.size() > 0 && startUpCardList.get(position) != null) {
            onTabClick(tabName, position, holder.rvTab, list);
        }
    }

    /**
     * The chosen action runs first, and the menu is then dismissed whatever the action was.
     */
    private void onPopupTabClick(int position, View view, List list, String tabName) {
        onTabClick(tabName, position, view, list);
        if (tipPopupWindow != null && tipPopupWindow.isShowing()) {
            tipPopupWindow.dismiss();
        }
    }


    // popupWindow显示tip
    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(String tip, int position, View view, List<String> list) {
        // Builds a vertical list from the overflow labels, sized to the anchor's width and to the
        // content's height. Each item taps through onPopupTabClick with the same position and
        // anchor.
        View v = LayoutInflater.from(context).inflate(R.layout.popuw_start_up_card_menu_down, null);
        RecyclerView rvView = v.findViewById(R.id.rv_view);
        rvView.setLayoutManager(new LinearLayoutManager(context));
        RvStartUpCardTabAdapter rvStartUpCardTabAdapter = new RvStartUpCardTabAdapter(context, list, data -> {
            onPopupTabClick(position, view, list, data);
        }, -1);
        rvView.setAdapter(rvStartUpCardTabAdapter);

        // The popup is non-focusable but outside-touchable, with a background drawable set. A
        // touch outside it therefore dismisses it without taking focus from the screen.
        tipPopupWindow = new PopupWindow(v, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, false);
        tipPopupWindow.setBackgroundDrawable(new ColorDrawable());
        tipPopupWindow.setOutsideTouchable(true);
        tipPopupWindow.setTouchable(true);
        tipPopupWindow.setFocusable(false);
        int[] position1 = new int[2];
        view.getLocationOnScreen(position1);
        // Shows the popup just below the anchor, aligned to its left edge.
        tipPopupWindow.showAsDropDown(view);
    }
}
