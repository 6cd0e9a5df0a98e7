/*
 * Binds start-up-card acceptance rows from ResponseStartUpCardListFourTokenBean entries into
 * item_main_start_up_card_acceptance2 and decides, row by row, whether the signed-in user may act.
 * The constructor checks one permission once and stores the result in hasPermission.
 * onBindViewHolder combines that flag with the row's audit status, its void flag and the user id
 * stored by SpUtils under "user_id". Together these show or hide the verify button and mark the
 * row as handled when that id appears in the check history. Verify taps go to the OnClickListener
 * with the bound position, and detail taps start AuditDetailsActivity directly.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListFourTokenBean;
import com.gartania.asbm.startupcard.report.mvp.activity.AuditDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class RVMainAcceptanceAdapter2 extends RecyclerView.Adapter<RVMainAcceptanceAdapter2.ViewHolder> {

    private Context context;
    private List<ResponseStartUpCardListFourTokenBean.DataBean.DataBean2> items;
    private RVMainAcceptanceAdapter2.OnClickListener listener;
    private boolean hasPermission;//false 没权限 隐藏验收和详情按钮

    /**
     * The permission is read only here, so a permission change after construction takes effect
     * only in a new adapter.
     */
    public RVMainAcceptanceAdapter2(Context context, List<ResponseStartUpCardListFourTokenBean.DataBean.DataBean2> items, RVMainAcceptanceAdapter2.OnClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        if (UserPermissionUtil.getPermission(context, "FOURORDERSMANAGEMENT", "FOURORDERSACCEPTANCE", "INDEX")) {
            hasPermission = true;
        } else {
            hasPermission = false;
        }
    }

    /**
     * Callbacks receive the position captured at bind time.
     */
    public interface OnClickListener {
        void onVerify(int item);
        void onClick(int position);
    }

    private void onVerifyClick(int item, View view) {
        if (this.listener != null) {
            this.listener.onVerify(item);
        }
    }

    /**
     * Same extras as the first adapter's audit launch plus from_type 1, with flow_type fixed to
     * "2" and check_id passed as "examine_id".
     */
    private void openAuditDetails(int item, View view) {
        Intent intent = new Intent(context, AuditDetailsActivity.class);
        intent.putExtra("from_type", 1);
        intent.putExtra("ID", items.get(item).getId());
        intent.putExtra("flow_type", "2");
        intent.putExtra("company_id", items.get(item).getCompany_id());
        intent.putExtra("examine_id", items.get(item).getCheck_id());
        context.startActivity(intent);
    }

    /**
     * Entries are split on ";", and each may carry a suffix after "_". Only the part before the
     * first "_" is compared, by exact String.equals. Example: users "12_a;34_b" and userId "34"
     * give ids "12" and "34", so the result is true, while userId "3" gives false. If either
     * argument is empty, the method returns false before splitting.
     */
    private boolean containsUserId(String users, String userId) {
        if (TextUtils.isEmpty(users) || TextUtils.isEmpty(userId)) {
            return false;
        }
        for (String entry : users.split(";")) {
            String id = entry.contains("_") ? entry.substring(0, entry.indexOf("_")) : entry;
            if (id.equals(userId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void setOnClickListener(RVMainAcceptanceAdapter2.OnClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final RVMainAcceptanceAdapter2.ViewHolder holder, int position) {
        holder.typeText.setText(items.get(position).getType() );

        holder.startTimeText.setText(items.get(position).getStart_time());
        holder.endTimeText.setText(items.get(position).getEnd_time() );
        holder.reportDateText.setText(items.get(position).getApply_time() );
        holder.updateDateText.setText(items.get(position).getUpdated_at() );
        holder.reportNameText.setText(items.get(position).getApply_user_name() );
        //已作废
        holder.cancelIcon.setVisibility(items.get(position).isIs_void() ? View.VISIBLE : View.GONE);

        holder.statesText.setVisibility(View.VISIBLE);
        // For status 3 or 6, the verify button is shown only when the user id is among the current
        // checkers, the entry is not void and hasPermission is true; every other path hides it.
        switch (items.get(position).getAudit_status() ) {  //审核状态 3待验收，5验收完成，6验收中
            case 3://待验收
            case 6://验收中
                holder.statesText.setTextColor(context.getResources().getColor(R.color.pink_1));
                holder.statesText.setText(items.get(position).getAudit_status() == 3 ? "待验收" : "验收中");
                // The three branches parse check_current_users the same way containsUserId does: a
                // ";" list, a single "id_suffix" entry, or a bare id. Example: "5_x" has no ";"
                // but has "_", so "5" is compared with the stored user id.
                if (!TextUtils.isEmpty(items.get(position).getCheck_current_users())) {
                    if (items.get(position).getCheck_current_users().contains(";")) {
                        String[] user = items.get(position).getCheck_current_users().split(";");
                        List<String> userList = new ArrayList<>();
                        for (int i = 0; i < user.length; i++) {
                            if (user[i].contains("_")) {
                                String sp = user[i].substring(0, user[i].indexOf("_"));
                                Log.e("TAG", "sp:" + sp);
                                userList.add(sp);
                            } else {
                                userList.add(user[i]);
                            }
                        }
                        // List.contains matches only when the stored id equals one of the
                        // extracted ids exactly.
                        if (userList.contains(SpUtils.getString(context, "user_id", ""))) {
                            if (items.get(position).isIs_void()) {
                                holder.checkText.setVisibility(View.GONE);
                            } else
                                holder.checkText.setVisibility(hasPermission ? View.VISIBLE : View.GONE);
                        } else {
                            holder.checkText.setVisibility(View.GONE);
                        }
                    } else if (items.get(position).getCheck_current_users().contains("_")) {
                        String sp = items.get(position).getCheck_current_users().substring(0, items.get(position).getCheck_current_users().indexOf("_"));
                        if (sp.equals(SpUtils.getString(context, "user_id", ""))) {
                            if (items.get(position).isIs_void()) {
                                holder.checkText.setVisibility(View.GONE);
                            } else
                                holder.checkText.setVisibility(hasPermission ? View.VISIBLE : View.GONE);
                        } else {
                            holder.checkText.setVisibility(View.GONE);
                        }
                    } else if (items.get(position).getCheck_current_users().equals(SpUtils.getString(context, "user_id", ""))) {
                        if (items.get(position).isIs_void()) {
                            holder.checkText.setVisibility(View.GONE);
                        } else
                            holder.checkText.setVisibility(hasPermission ? View.VISIBLE : View.GONE);
                    } else {
                        holder.checkText.setVisibility(View.GONE);
                    }
                } else {
                    holder.checkText.setVisibility(View.GONE);
                }
                break;
            // Completed rows never show the verify button, whatever the permission.
            case 5:
                holder.statesText.setTextColor(context.getResources().getColor(R.color.color_79B09A));
                holder.statesText.setText("验收完成");
                holder.checkText.setVisibility(View.GONE);
                break;
            // An unknown audit status hides statesText. It is set back to VISIBLE before the
            // switch on every bind.
            default:
                holder.statesText.setVisibility(View.GONE);
                holder.checkText.setVisibility(View.GONE);
            break;
        }

        // The details link depends only on the permission, not on the audit status or the void
        // flag.
        holder.checkContentText.setVisibility(hasPermission ? View.VISIBLE : View.GONE);//查看详情权限

        //验证状态 未验证，已验证

        if (!TextUtils.isEmpty(items.get(position).getApply_user_id())&&!TextUtils.isEmpty(items.get(position).getCheck_history_users())&&containsUserId(items.get(position).getCheck_history_users(), SpUtils.getString(context, "user_id", ""))) {
            holder.verificationStatesText.setText("已处理");
            holder.verificationStatesText.setTextColor(context.getResources().getColor(R.color.color_79B09A));
        } else {//待处理
            holder.verificationStatesText.setText( "待处理");
            holder.verificationStatesText.setTextColor(context.getResources().getColor(R.color.pink_1));
        }

        // Both lambdas are attached again on every bind, so each recycled view reports the
        // position of the row it now shows.
        holder.checkText.setOnClickListener(view -> onVerifyClick(position, view));
        holder.checkContentText.setOnClickListener(view -> openAuditDetails(position, view));
    }

    @Override
    public RVMainAcceptanceAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the inflated view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_start_up_card_acceptance2, parent, false);
        return new RVMainAcceptanceAdapter2.ViewHolder(view);
    }

    /**
     * Looks up the views bound above once per inflated view, plus tabLineView as a plain View.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView cancelIcon;
        public TextView typeText, statesText, verificationStatesText, startTimeText, endTimeText, reportDateText, updateDateText, reportNameText;

        public TextView checkText, checkContentText;
        public View tabLineView;

        public ViewHolder(View itemView) {
            super(itemView);
            typeText = (TextView) itemView.findViewById(R.id.item_tv_type);
            cancelIcon = (ImageView) itemView.findViewById(R.id.iv_cancel);
            statesText = (TextView) itemView.findViewById(R.id.tv_states);
            verificationStatesText = (TextView) itemView.findViewById(R.id.tv_verification_states);
            startTimeText = (TextView) itemView.findViewById(R.id.tv_start_time);
            endTimeText = (TextView) itemView.findViewById(R.id.tv_end_time);
            reportDateText = (TextView) itemView.findViewById(R.id.tv_report_date);
            updateDateText = (TextView) itemView.findViewById(R.id.tv_update_date);
            reportNameText = (TextView) itemView.findViewById(R.id.tv_report_name);
            checkText = (TextView) itemView.findViewById(R.id.tv_check);
            checkContentText = (TextView) itemView.findViewById(R.id.tv_check_content);
            tabLineView= itemView.findViewById(R.id.view_tab_line);
        }
    }
}
