/*
 * Binds acceptance-list rows from ResponseMainAcceptanceBean list entries into the
 * item_main_start_up_card_acceptance layout and turns taps into listener callbacks or direct
 * activity launches. onCreateViewHolder inflates the layout, and ViewHolder looks up its child
 * views once per inflated view. onBindViewHolder fills text, colours and visibility from the entry
 * at the bound position and attaches click lambdas that capture that position. Hint,
 * analysis-hint, fence and verify taps go through the private click helpers to the
 * OnClickListener. Qualification, audit, review and report-form taps build an Intent from the
 * entry's ids and start an activity through the stored Context. The list given to the constructor
 * is stored as passed and read again on every bind and click, so an index captured at bind time
 * must still be valid in it when the tap arrives.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.startupcard.report.bean.ResponseMainAcceptanceBean;
import com.gartania.asbm.startupcard.report.mvp.activity.AuditDetailsActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.CheckTheReportFormActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.StartUpCardReviewCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ViewingThirdPartyQualificationsActivity;

import java.util.List;

public class RVMainAcceptanceAdapter extends RecyclerView.Adapter<RVMainAcceptanceAdapter.ViewHolder> {

    /**
     * Used for inflation, for colour resources, for the permission lookup and for starting every
     * activity this adapter opens.
     */
    private Context context;
    private List<ResponseMainAcceptanceBean.DataBean.ListBean> items;
    private RVMainAcceptanceAdapter.OnClickListener listener;

    public RVMainAcceptanceAdapter(Context context, List<ResponseMainAcceptanceBean.DataBean.ListBean> items, RVMainAcceptanceAdapter.OnClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Each callback receives the row index captured when the row was last bound, not a position
     * looked up again at tap time.
     */
    public interface OnClickListener {
        void onHint(int item);

        void onAnalysisHint(int item);

        void onElectronicFence(int item);
        void onVerify(int item);

        void onVoid(int item);
    }

    /**
     * Forwards only when a listener is set, so with a null listener the tap does nothing; the
     * other listener-based helpers follow the same rule.
     */
    private void onHintClick(int item, View view) {
        if (this.listener != null) {
            this.listener.onHint(item);
        }
    }

    private void onAnalysisHintClick(int item, View view) {
        if (this.listener != null) {
            this.listener.onAnalysisHint(item);
        }
    }
    /**
     * The fence callback fires only when the entry's fence has a non-empty name, so a row whose
     * fence icon is visible can still ignore taps.
     */
    private void onElectronicFenceClick(int item, View view) {
        if (this.listener != null) {
            if (!TextUtils.isEmpty(items.get(item).getFence().getFence_name()))
                this.listener.onElectronicFence(item);
        }
    }

    /**
     * Only the entry id is passed, under the key "ID".
     */
    private void openThirdPartyQualifications(int item, View view) {
        Intent intent = new Intent(context, ViewingThirdPartyQualificationsActivity.class);
        intent.putExtra("ID", items.get(item).getId());
        context.startActivity(intent);
    }
    /**
     * Passes the entry id, its company id and its check id under "examine_id", with flow_type
     * fixed to the string "2". RVMainAcceptanceAdapter2 opens the same activity with the same keys
     * plus from_type.
     */
    private void openAuditDetails(int item, View view) {
        Intent intent = new Intent(context, AuditDetailsActivity.class);
        intent.putExtra("ID", items.get(item).getId());
        intent.putExtra("flow_type", "2");
        intent.putExtra("company_id", items.get(item).getCompany_id());
        intent.putExtra("examine_id", items.get(item).getCheck_id());
        context.startActivity(intent);
    }

    /**
     * The int extra "type" is always 1, while "type_id" carries the entry's own type id string, so
     * the receiving screen gets both.
     */
    private void openReviewCheck(int item, View view) {
        Intent intent = new Intent(context, StartUpCardReviewCheckActivity.class);
        intent.putExtra("type",1);
        intent.putExtra("ID", items.get(item).getId());
        intent.putExtra("type_id", items.get(item).getType_id());
        intent.putExtra("company_id", items.get(item).getCompany_id());
        context.startActivity(intent);
    }
    /**
     * The title extra is a fixed label, and only the id identifies which record to show.
     */
    private void openReportForm(int item, View view) {
        Intent intent = new Intent(context, CheckTheReportFormActivity.class);
        intent.putExtra("title","查看报备单");
        intent.putExtra("ID", items.get(item).getId());
        context.startActivity(intent);
    }
    private void onVerifyClick(int item, View view) {
        if (this.listener != null) {
            this.listener.onVerify(item);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives; no row
        // is bound while the count is 0.
        return items != null ? items.size() : 0;
    }

    /**
     * Replaces the listener given to the constructor; passing null turns every callback tap into a
     * no-op.
     */
    public void setOnClickListener(RVMainAcceptanceAdapter.OnClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final RVMainAcceptanceAdapter.ViewHolder holder, int position) {
        // Type id "1" appends the work grade in brackets with a fixed suffix, type id "3" appends
        // the second type in brackets, and any other type id, including null, shows the bare type.
        // Example: type "AB" and grade "3" give "AB(3级高处)". Here "(" is at index 2 and ")" at
        // index 7, so the span covers indexes 3 to 6 and colours "3级高处" while the brackets keep
        // the default colour.
        if (items.get(position).getType_id()!=null && "1".equals(items.get(position).getType_id())) {
            if (!TextUtils.isEmpty( items.get(position).getWork_grade())){
                SpannableString spannableString = new SpannableString(items.get(position).getType() + "(" + items.get(position).getWork_grade() + "级高处)");
                // The span bounds come from the first "(" and the first ")" in the whole string,
                // so they find the appended bracket only when the type text itself has no
                // brackets.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#EC3C2C")), spannableString.toString().indexOf("(")+1, spannableString.toString().indexOf(")"), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.typeText.setText(spannableString);
            }else
                holder.typeText.setText(items.get(position).getType());
        } else if (items.get(position).getType_id()!=null && items.get(position).getType_id().equals("3")) {
            // Same red colouring as for type "1", applied to the second type; an empty or null
            // second type falls back to the bare type.
            if (!TextUtils.isEmpty( items.get(position).getSecond_type())){
                SpannableString spannableString = new SpannableString(items.get(position).getType() + "(" + items.get(position).getSecond_type() + ")");
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#EC3C2C")), spannableString.toString().indexOf("(")+1, spannableString.toString().indexOf(")"), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.typeText.setText(spannableString);
            }else
                holder.typeText.setText(items.get(position).getType());
        }else {
            holder.typeText.setText(items.get(position).getType());
        }

        // Both hint icons are hidden on every bind, but their click lambdas are still attached
        // with this position.
        holder.hintIcon.setVisibility(View.GONE);
        holder.hintIcon.setOnClickListener(view -> onHintClick(position, view));
        holder.analysisHintIcon.setVisibility(View.GONE);
        holder.analysisHintIcon.setOnClickListener(view -> onAnalysisHintClick(position, view));

        // An empty or "0" fence warning hides the icon. A value of "1" shows the green icon, and
        // any other value, for example "2", shows the red one. Both visible branches set the
        // image, so a recycled view never keeps the previous row's icon.
        if (TextUtils.isEmpty(items.get(position).getFence_warning())||"0".equals(items.get(position).getFence_warning())) {
            holder.electronicFenceIcon.setVisibility(View.GONE);
        } else {
            holder.electronicFenceIcon.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(items.get(position).getFence_warning())&&"1".equals(items.get(position).getFence_warning())){
                holder.electronicFenceIcon.setImageResource(R.mipmap.ic_fence_green);
            }else
            holder.electronicFenceIcon.setImageResource(R.mipmap.ic_fence_red);
        }
        // The fence lambda is attached even when the icon is hidden.
        holder.electronicFenceIcon.setOnClickListener(view -> onElectronicFenceClick(position, view));
        holder.startTimeText.setText(items.get(position).getWorking_start());
        holder.endTimeText.setText(items.get(position).getWorking_end());
        holder.reportDateText.setText(items.get(position).getReport_time());
        holder.updateDateText.setText(items.get(position).getUpdate_time());
        // Each optional field here uses the same pattern: an empty or null value hides its whole
        // row layout; otherwise the layout is shown and filled. Both branches set the visibility,
        // so a recycled view does not keep the previous row's state.
        if (!TextUtils.isEmpty(items.get(position).getCheck_device_name())){
            holder.overhaulDeviceNameLayout.setVisibility(View.VISIBLE);
            holder.overhaulDeviceNameText.setText(items.get(position).getCheck_device_name());
        }else holder.overhaulDeviceNameLayout.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(items.get(position).getCheck_work_name())){
            holder.workNameLayout.setVisibility(View.VISIBLE);
            holder.workNameText.setText(items.get(position).getCheck_work_name());
        }else holder.workNameLayout.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(items.get(position).getWork_num())){
            holder.workNumLayout.setVisibility(View.VISIBLE);
            holder.workNumText.setText(items.get(position).getWork_num());
        }else holder.workNumLayout.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(items.get(position).getWorking_addr())){
            holder.workAddressLayout.setVisibility(View.VISIBLE);
            holder.workAddressText.setText(items.get(position).getWorking_addr());
        }else holder.workAddressLayout.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(items.get(position).getWorking_detail())){
            holder.workContentLayout.setVisibility(View.VISIBLE);
            holder.workContentText.setText(items.get(position).getWorking_detail());
        }else holder.workContentLayout.setVisibility(View.GONE);
        holder.reportNameText.setText(items.get(position).getReport_person());
        // A status other than "5", "3" or "6" leaves statesText with whatever colour and text the
        // recycled view had before. A null status is handled the same way as any other status.
        switch (items.get(position).getStatusX() == null ? "" : items.get(position).getStatusX()) {
            case "5":
                holder.statesText.setTextColor(context.getResources().getColor(R.color.color_79B09A));
                holder.statesText.setText("验收完成");
                break;
            case "3":
                holder.statesText.setTextColor(context.getResources().getColor(R.color.pink_1));
                holder.statesText.setText("待验收");
                break;
            case "6":
                holder.statesText.setTextColor(context.getResources().getColor(R.color.pink_1));
                holder.statesText.setText("验收中");
                break;
        }

        // Status 1 shows the verify button only when cancel_status is non-empty and not "1", so a
        // null or empty cancel status hides it. Status 2 always hides the button. Any other value
        // also hides the button but leaves verificationStatesText as the recycled view had it.
        switch (items.get(position).getVerification_status()) {  //验证状态 1未验证，2已验证
            case 1:
                holder.verificationStatesText.setTextColor(context.getResources().getColor(R.color.pink_1));
                holder.verificationStatesText.setText("待处理");
                if (!TextUtils.isEmpty(items.get(position).getCancel_status())&&!"1".equals(items.get(position).getCancel_status())) {
                    holder.checkText.setVisibility(View.VISIBLE);
                } else holder.checkText.setVisibility(View.GONE);
                break;
            case 2:
                holder.verificationStatesText.setTextColor(context.getResources().getColor(R.color.color_79B09A));
                holder.verificationStatesText.setText("已处理");
                holder.checkText.setVisibility(View.GONE);
                break;
            default:
                holder.checkText.setVisibility(View.GONE);
                break;
        }
        // The permission lookup runs on every bind and shows or hides the three launch links
        // together. The audit-details link checkContentText is not touched, so it keeps the
        // visibility set by the layout.
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "APPVIEW")) {
            holder.reportFormText.setVisibility(View.VISIBLE);
            holder.thirdPartyQualificationText.setVisibility(View.VISIBLE);
            holder.homeworkTicketText.setVisibility(View.VISIBLE);
        } else {
            holder.reportFormText.setVisibility(View.GONE);
            holder.thirdPartyQualificationText.setVisibility(View.GONE);
            holder.homeworkTicketText.setVisibility(View.GONE);
        }

        // A non-cancelled row uses INVISIBLE rather than GONE, so the icon's space stays reserved
        // and the row layout does not shift.
        if (!TextUtils.isEmpty(items.get(position).getCancel_status())&&"1".equals(items.get(position).getCancel_status())) {
            holder.cancelIcon.setVisibility(View.VISIBLE);
        } else holder.cancelIcon.setVisibility(View.INVISIBLE);

        // All launch and verify lambdas are attached again on each bind, replacing the ones left
        // from the view's previous row.
        holder.thirdPartyQualificationText.setOnClickListener(view -> openThirdPartyQualifications(position, view));
        holder.checkContentText.setOnClickListener(view -> openAuditDetails(position, view));
        holder.homeworkTicketText.setOnClickListener(view -> openReviewCheck(position, view));
        holder.reportFormText.setOnClickListener(view -> openReportForm(position, view));
        holder.checkText.setOnClickListener(view -> onVerifyClick(position, view));
    }

    @Override
    public RVMainAcceptanceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_start_up_card_acceptance, parent, false);
        return new RVMainAcceptanceAdapter.ViewHolder(view);
    }

    /**
     * Inner class holding every child view that onBindViewHolder writes, found once here so
     * binding does not repeat the lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView cancelIcon;
        public TextView typeText, statesText, verificationStatesText, startTimeText, endTimeText, reportDateText, updateDateText, workNumText, workAddressText, workContentText, reportNameText, overhaulDeviceNameText,workNameText;
        public LinearLayout overhaulDeviceNameLayout,workNumLayout,workAddressLayout,workContentLayout,workNameLayout;
        public ImageView hintIcon, analysisHintIcon, electronicFenceIcon;
        public TextView reportFormText, thirdPartyQualificationText, homeworkTicketText, checkText, checkContentText;

        public ViewHolder(View itemView) {
            super(itemView);
            cancelIcon = (ImageView) itemView.findViewById(R.id.iv_cancel);
            typeText = (TextView) itemView.findViewById(R.id.item_tv_type);
            hintIcon = (ImageView) itemView.findViewById(R.id.iv_hint);
            analysisHintIcon = (ImageView) itemView.findViewById(R.id.iv_analysis_hint);
            electronicFenceIcon = (ImageView) itemView.findViewById(R.id.iv_electronic_fence);
            statesText = (TextView) itemView.findViewById(R.id.tv_states);
            verificationStatesText = (TextView) itemView.findViewById(R.id.tv_verification_states);
            startTimeText = (TextView) itemView.findViewById(R.id.tv_start_time);
            endTimeText = (TextView) itemView.findViewById(R.id.tv_end_time);
            reportDateText = (TextView) itemView.findViewById(R.id.item_tv_report_date);
            updateDateText = (TextView) itemView.findViewById(R.id.item_tv_update_date);
            reportFormText = (TextView) itemView.findViewById(R.id.item_tv_report_form);
            thirdPartyQualificationText = (TextView) itemView.findViewById(R.id.item_tv_third_party_qualification);
            homeworkTicketText = (TextView) itemView.findViewById(R.id.item_tv_homework_ticket);
            checkText = (TextView) itemView.findViewById(R.id.item_tv_check);
            checkContentText = (TextView) itemView.findViewById(R.id.item_tv_check_content);
            reportNameText = (TextView) itemView.findViewById(R.id.tv_report_name);
            overhaulDeviceNameLayout=(LinearLayout) itemView.findViewById(R.id.ll_overhaul_device_name);
            overhaulDeviceNameText= (TextView) itemView.findViewById(R.id.tv_overhaul_device_name);
            workNameLayout=(LinearLayout) itemView.findViewById(R.id.ll_work_name);
            workNameText= (TextView) itemView.findViewById(R.id.tv_work_name);
            workNumLayout=(LinearLayout) itemView.findViewById(R.id.ll_work_num);
            workNumText= (TextView) itemView.findViewById(R.id.tv_work_num);
            workAddressLayout=(LinearLayout) itemView.findViewById(R.id.ll_work_address);
            workAddressText= (TextView) itemView.findViewById(R.id.tv_work_address);
            workContentLayout=(LinearLayout) itemView.findViewById(R.id.ll_work_content);
            workContentText= (TextView) itemView.findViewById(R.id.tv_work_content);
        }

    }
}
