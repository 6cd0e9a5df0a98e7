/*
 * Binds visitor reservation records to cards in a RecyclerView and turns each record's audit and
 * visit status into a row of action tabs. The constructor reads the stored user id and six
 * permission flags once. onBindViewHolder fills the card text, then sets the visibility of the
 * action buttons from status, permission and dataScope, and reads back the visible buttons' labels
 * to build the tab row. When more than four labels result, three are shown plus a "更多" tab, and
 * the rest go into a dropdown PopupWindow. Taps on the tab row and on the popup both end in
 * onTabClick, which matches the label text to open AddOrEditVisitInfoActivity or to call the
 * OnClickListener.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.startupcard.report.bean.VisitorInfoManagerListBean;
import com.gartania.asbm.startupcard.report.mvp.activity.AddOrEditVisitInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class VisitorInfoManagermentAdapter extends RecyclerView.Adapter<VisitorInfoManagermentAdapter.ViewHolder> {

    /**
     * Used to inflate the item and popup layouts, to read colours and strings, and to start
     * AddOrEditVisitInfoActivity from onTabClick.
     */
    private Context context;

    /**
     * dataScope decides which records get actions. 0 shows each permitted action on every record,
     * 1 shows it only on records whose user_id equals userId, and any other value shows none of
     * the gated actions.
     */
    private int dataScope, listType;

    /**
     * Read at both bind time and click time by position. The constructor stores the caller's list
     * reference and the field is public, so code that changes the list must also notify the
     * adapter before positions shift.
     */
    public List<VisitorInfoManagerListBean.DataBean.ListBean> listBeans;

    /**
     * Receives the actions that the hosting screen handles. onTabClick checks it for null before
     * each call, so with no listener those taps do nothing.
     */
    private OnClickListener listener;

    /**
     * All permission flags start false and are set only in the constructor. They are never
     * rechecked, so a permission change takes effect only when a new adapter is built.
     */
    private boolean canView;

    /**
     * Gates the edit action, which onBindViewHolder offers only for audit status "4" or "5".
     */
    private boolean canEdit;

    private boolean canDelete;

    private boolean canSendQrCode;

    /**
     * Gates the cancel action for audit status "1" and "2", and for "3" only while the visit
     * status is "1".
     */
    private boolean canCancel;

    /**
     * Gates the audit action for audit status "1" and "2", and only when examine_status is exactly
     * "0".
     */
    private boolean canExamine;

    /**
     * The current user's id, read from SpUtils under "user_id" with an empty default. When
     * dataScope is 1 it is compared with a record's user_id, after that record id has been checked
     * to be non-empty.
     */
    private String userId;

    //popuWindow 点击“更多”弹窗
    private PopupWindow popupWindow;


    /**
     * 构造方法
     */
    public VisitorInfoManagermentAdapter(Context context, int dataScope, int listType, List<VisitorInfoManagerListBean.DataBean.ListBean> listBeans, OnClickListener listener) {
        this.context = context;
        this.dataScope = dataScope;
        this.listType = listType;
        this.listBeans = listBeans;
        this.listener = listener;
        userId = SpUtils.getString(context, "user_id", "");
        // Each check passes a module, function and action triple. The last check uses a different
        // module and function pair from the first five.
        if (UserPermissionUtil.getPermission(context, "AQSC",
                "GUESTUSERMANAGEMENT", "VIEW")) {
            canView = true;
        }
        if (UserPermissionUtil.getPermission(context, "AQSC",
                "GUESTUSERMANAGEMENT", "EDITBYAPPOINTMENT")) {
            canEdit = true;
        }
        if (UserPermissionUtil.getPermission(context, "AQSC",
                "GUESTUSERMANAGEMENT", "RESERVATIONDELETION")) {
            canDelete = true;
        }
        if (UserPermissionUtil.getPermission(context, "AQSC",
                "GUESTUSERMANAGEMENT", "RESERVATIONTOSENDQRCODE")) {
            canSendQrCode = true;
        }
        if (UserPermissionUtil.getPermission(context, "AQSC",
                "GUESTUSERMANAGEMENT", "CANCELTHERESERVATION")) {
            canCancel = true;
        }
        if (UserPermissionUtil.getPermission(context, "ACCESSCONTROL",
                "VISITORINFORMATIONMANAGEMENT", "EXAMINE")) {
            canExamine = true;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the RecyclerView can be attached before any data
        // arrives.
        return listBeans != null ? listBeans.size() : 0;
    }

    /**
     * Rebuilds every part of the card on each bind because ViewHolders are recycled. Every text
     * view is assigned even when its value is missing, and every action button's visibility is
     * reset before the status rules run, so nothing carries over from the record previously bound
     * to this holder.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        //切换成卡片模式
        holder.tabLayout.setVisibility(View.GONE);
        // Card mode: the static tab layout and check icon are hidden and the tab RecyclerView is
        // shown. The line and tab row may be hidden again at the end if no action labels result.
        holder.tabList.setVisibility(View.VISIBLE);
        holder.line.setVisibility(View.VISIBLE);
        holder.checkIcon.setVisibility(View.GONE);


        //访客信息、拜访事由、访客类型、电话、工作名称、拜访人、拜访部门
        if (!TextUtils.isEmpty(listBeans.get(position).getVisit_name())) {
            // Missing values are written as "" rather than skipped, so a recycled view drops the
            // previous record's text.
            holder.visitPerson.setText(listBeans.get(position).getVisit_name());
        } else {
            holder.visitPerson.setText("");
        }

        if (!TextUtils.isEmpty(listBeans.get(position).getItem_name())) {
            holder.visitItem.setText(listBeans.get(position).getItem_name());
        } else {
            holder.visitItem.setText("");
        }
        // The builders are filled only from the first entry (index 0) of visitor_list. Each
        // non-empty value is appended with a trailing comma that is deleted before display, so
        // each builder ends as that single value or stays empty.
        StringBuilder name = new StringBuilder();
        StringBuilder phone = new StringBuilder();
        StringBuilder idCard = new StringBuilder();
        StringBuilder company_name = new StringBuilder();
        StringBuilder role_name = new StringBuilder();

        // A null or empty visitor list leaves all the builders empty, so name, phone, company and
        // visitor type are all cleared below.
        if (listBeans.get(position).getVisitor_list() != null && !listBeans.get(position).getVisitor_list().isEmpty()) {
            if (!TextUtils.isEmpty(listBeans.get(position).getVisitor_list().get(0).getName())) {
                name.append(listBeans.get(position).getVisitor_list().get(0).getName());
                name.append(",");
            }
            if (!TextUtils.isEmpty(listBeans.get(position).getVisitor_list().get(0).getPhone())) {
                phone.append(listBeans.get(position).getVisitor_list().get(0).getPhone());
                phone.append(",");
            }
            if (!TextUtils.isEmpty(listBeans.get(position).getVisitor_list().get(0).getId_card())) {
                idCard.append(listBeans.get(position).getVisitor_list().get(0).getId_card());
                idCard.append(",");
            }
            if (!TextUtils.isEmpty(listBeans.get(position).getVisitor_list().get(0).getCompany_name())) {
                company_name.append(listBeans.get(position).getVisitor_list().get(0).getCompany_name());
                company_name.append(",");
            }
            if (!TextUtils.isEmpty(listBeans.get(position).getVisitor_list().get(0).getRole_name())) {
                role_name.append(listBeans.get(position).getVisitor_list().get(0).getRole_name());
                role_name.append(",");
            }
        }
        // Deleting the last character removes the trailing comma added above; for example "A,"
        // becomes "A".
        if (!TextUtils.isEmpty(role_name)) {
            holder.visitorType.setText(role_name.delete(role_name.length() - 1, role_name.length()).toString());
        } else {
            holder.visitorType.setText("");
        }
        if (!TextUtils.isEmpty(phone)) {
            StringBuilder substring = phone.delete(phone.length() - 1, phone.length());
            // Values of 11 or more characters keep the first three and everything from index 7
            // onward. For example, "13812345678" gives "138" + "****" + "5678" = "138****5678",
            // and a 13-character value keeps its last six characters. Shorter values are shown
            // unmasked.
            if (substring.length() >= 11) {
                String substringStart = substring.substring(0, 3);
                String substringEnd = substring.substring(7);
                String masked = substringStart + "****" + substringEnd;
                holder.phone.setText(masked);
            } else {
                holder.phone.setText(substring);
            }
        } else {
            holder.phone.setText("");
        }
        if (!TextUtils.isEmpty(company_name)) {
            holder.workName.setText(company_name.delete(company_name.length() - 1, company_name.length()).toString());
        } else {
            holder.workName.setText("");
        }
        if (!TextUtils.isEmpty(name)) {
            holder.name.setText(name.delete(name.length() - 1, name.length()).toString());
        } else {
            holder.name.setText("");
        }

        if (!TextUtils.isEmpty(listBeans.get(position).getDepartment_name())) {
            holder.visitDepartment.setText(listBeans.get(position).getDepartment_name());
        } else {
            holder.visitDepartment.setText("");
        }
        //开始时间、结束时间
        if (!TextUtils.isEmpty(listBeans.get(position).getVisit_start_time())) {
            // A missing start or end time shows the short_crossbar string resource instead of an
            // empty field.
            holder.startTime.setText(listBeans.get(position).getVisit_start_time());
        } else {
            holder.startTime.setText(context.getResources().getString(R.string.short_crossbar));
        }
        if (!TextUtils.isEmpty(listBeans.get(position).getVisit_end_time())) {
            holder.endTime.setText(listBeans.get(position).getVisit_end_time());
        } else {
            holder.endTime.setText(context.getResources().getString(R.string.short_crossbar));
        }
        //初始设置不可操作
        holder.cancelButton.setVisibility(View.GONE);
        // Reset before the status rules: cancel, audit, edit, delete and send code start hidden,
        // while view and audit detail start visible. The status switch below can turn cancel,
        // audit and edit back on.
        holder.auditButton.setVisibility(View.GONE);
        holder.editButton.setVisibility(View.GONE);
        holder.deleteButton.setVisibility(View.GONE);
        holder.sendCodeButton.setVisibility(View.GONE);
        holder.viewButton.setVisibility(View.VISIBLE);
        holder.auditDetailButton.setVisibility(View.VISIBLE);
        //预约状态展示
        if (!TextUtils.isEmpty(listBeans.get(position).getAudit_status())) {
            // Badge colours by audit status: "0" hides the badge, "1" (pending review) and "2"
            // (under review) are yellow, "3" (approved) is green, and "4" (rejected) and "5"
            // (reservation cancelled) are red. Any other value hides it.
            holder.states.setVisibility(View.VISIBLE);

            switch (listBeans.get(position).getAudit_status()) {
                case "0":
                    holder.states.setVisibility(View.GONE);
                    break;
                case "1":
                    holder.states.setText("待审核");
                    holder.states.setTextColor(context.getResources().getColor(R.color.white));
                    holder.states.setBackgroundResource(R.drawable.background_reservation_yellow);
                    holder.states.setVisibility(View.VISIBLE);
                    // The same rule gates every action in this switch. The permission flag comes
                    // first; then dataScope 0 allows any record, and dataScope 1 requires the
                    // record's non-empty user_id to equal userId.
                    if (canCancel) {
                        if (dataScope == 0) {
                            holder.cancelButton.setVisibility(View.VISIBLE);
                        } else if (dataScope == 1 && !TextUtils.isEmpty(listBeans.get(position).getUser_id()) && listBeans.get(position).getUser_id().equals(userId)) {
                            holder.cancelButton.setVisibility(View.VISIBLE);
                        } else {
                            holder.cancelButton.setVisibility(View.GONE);
                        }
                    } else {
                        holder.cancelButton.setVisibility(View.GONE);
                    }
                    if (canExamine) {
                        // The audit button needs examine_status to be exactly "0". For example,
                        // audit status "1" with canExamine true and examine_status "1" still
                        // leaves it hidden.
                        if (!TextUtils.isEmpty(listBeans.get(position).getExamine_status())&&"0".equals(listBeans.get(position).getExamine_status())) {
                            if (dataScope == 0) {
                                holder.auditButton.setVisibility(View.VISIBLE);
                            } else if (dataScope == 1 && !TextUtils.isEmpty(listBeans.get(position).getUser_id()) && listBeans.get(position).getUser_id().equals(userId)) {
                                holder.auditButton.setVisibility(View.VISIBLE);
                            } else {
                                holder.auditButton.setVisibility(View.GONE);
                            }
                        }else {
                            holder.auditButton.setVisibility(View.GONE);
                        }
                    } else {
                        holder.auditButton.setVisibility(View.GONE);
                    }

                    break;
                case "2":
                    holder.states.setText("审核中");
                    holder.states.setTextColor(context.getResources().getColor(R.color.white));
                    holder.states.setBackgroundResource(R.drawable.background_reservation_yellow);
                    holder.states.setVisibility(View.VISIBLE);
                    if (canCancel) {
                        if (dataScope == 0) {
                            holder.cancelButton.setVisibility(View.VISIBLE);
                        } else if (dataScope == 1 && !TextUtils.isEmpty(listBeans.get(position).getUser_id()) && listBeans.get(position).getUser_id().equals(userId)) {
                            holder.cancelButton.setVisibility(View.VISIBLE);
                        } else {
                            holder.cancelButton.setVisibility(View.GONE);
                        }
                    } else {
                        holder.cancelButton.setVisibility(View.GONE);
                    }
                    if (canExamine) {
                        if (!TextUtils.isEmpty(listBeans.get(position).getExamine_status())&&"0".equals(listBeans.get(position).getExamine_status())) {
                            if (dataScope == 0) {
                                holder.auditButton.setVisibility(View.VISIBLE);
                            } else if (dataScope == 1 && !TextUtils.isEmpty(listBeans.get(position).getUser_id()) && listBeans.get(position).getUser_id().equals(userId)) {
                                holder.auditButton.setVisibility(View.VISIBLE);
                            } else {
                                holder.auditButton.setVisibility(View.GONE);
                            }
                        }else {
                            holder.auditButton.setVisibility(View.GONE);
                        }
                    } else {
                        holder.auditButton.setVisibility(View.GONE);
                    }
                    break;
                case "3":
                    holder.states.setText("审核通过");
                    holder.states.setTextColor(context.getResources().getColor(R.color.white));
                    holder.states.setBackgroundResource(R.drawable.background_reservation_green);
                    holder.states.setVisibility(View.VISIBLE);
                    if (canCancel) {
                        // An approved reservation can be cancelled only while its visit status is
                        // "1" (awaiting visit). Once the visit status becomes "2", "3" or "4", the
                        // cancel button stays hidden.
                        if (!TextUtils.isEmpty(listBeans.get(position).getStatus())&&"1".equals(listBeans.get(position).getStatus())) {
                            if (dataScope == 0) {
                                holder.cancelButton.setVisibility(View.VISIBLE);
                            } else if (dataScope == 1 && !TextUtils.isEmpty(listBeans.get(position).getUser_id()) && listBeans.get(position).getUser_id().equals(userId)) {
                                holder.cancelButton.setVisibility(View.VISIBLE);
                            } else {
                                holder.cancelButton.setVisibility(View.GONE);
                            }
                        }else {
                            holder.cancelButton.setVisibility(View.GONE);
                        }

                    } else {
                        holder.cancelButton.setVisibility(View.GONE);
                    }
                    break;
                case "4":
                    holder.states.setText("审核未通过");
                    holder.states.setTextColor(context.getResources().getColor(R.color.white));
                    holder.states.setBackgroundResource(R.drawable.background_reservation_red);
                    holder.states.setVisibility(View.VISIBLE);
                    // Rejected and cancelled reservations offer edit instead of cancel or audit,
                    // under the same permission and dataScope rule.
                    if (canEdit) {
                        if (dataScope == 0) {
                            holder.editButton.setVisibility(View.VISIBLE);
                        } else if (dataScope == 1 && !TextUtils.isEmpty(listBeans.get(position).getUser_id()) && listBeans.get(position).getUser_id().equals(userId)) {
                            holder.editButton.setVisibility(View.VISIBLE);
                        } else {
                            holder.editButton.setVisibility(View.GONE);
                        }
                    } else {
                        holder.editButton.setVisibility(View.GONE);
                    }
                    break;
                case "5":
                    holder.states.setText("预约取消");
                    holder.states.setTextColor(context.getResources().getColor(R.color.white));
                    holder.states.setBackgroundResource(R.drawable.background_reservation_red);
                    holder.states.setVisibility(View.VISIBLE);
                    if (canEdit) {
                        if (dataScope == 0) {
                            holder.editButton.setVisibility(View.VISIBLE);
                        } else if (dataScope == 1 && !TextUtils.isEmpty(listBeans.get(position).getUser_id()) && listBeans.get(position).getUser_id().equals(userId)) {
                            holder.editButton.setVisibility(View.VISIBLE);
                        } else {
                            holder.editButton.setVisibility(View.GONE);
                        }
                    } else {
                        holder.editButton.setVisibility(View.GONE);
                    }
                    break;
                default:
                    holder.states.setVisibility(View.GONE);
                    break;
            }

        } else {
            holder.states.setVisibility(View.GONE);
        }
        //访客状态
        if (!TextUtils.isEmpty(listBeans.get(position).getStatus())) {
            // The visit-status badge is hidden while the audit status is "1", "2" or "4", and
            // shown for any other audit status that has a visit status.
            if(!TextUtils.isEmpty(listBeans.get(position).getAudit_status())&&("1".equals(listBeans.get(position).getAudit_status()) || "2".equals(listBeans.get(position).getAudit_status())|| "4".equals(listBeans.get(position).getAudit_status()))){
                holder.visitStates.setVisibility(View.GONE);
            }else {
                holder.visitStates.setVisibility(View.VISIBLE);
            }

            // Cases "1" to "4" set only the text and colour and leave the visibility decided
            // above. Any other status value hides the badge.
            switch (listBeans.get(position).getStatus()) {
                case "1":
                    holder.visitStates.setText("待拜访");
                    holder.visitStates.setTextColor(context.getResources().getColor(R.color.white));
                    holder.visitStates.setBackgroundResource(R.drawable.background_reservation_yellow);
                    break;
                case "2":
                    holder.visitStates.setText("已拜访");
                    holder.visitStates.setTextColor(context.getResources().getColor(R.color.white));
                    holder.visitStates.setBackgroundResource(R.drawable.background_reservation_green);
                    break;
                case "3":
                    holder.visitStates.setText("已过期");
                    holder.visitStates.setTextColor(context.getResources().getColor(R.color.white));
                    holder.visitStates.setBackgroundResource(R.drawable.background_reservation_red);
                    break;
                case "4":
                    holder.visitStates.setText("已取消");
                    holder.visitStates.setTextColor(context.getResources().getColor(R.color.white));
                    holder.visitStates.setBackgroundResource(R.drawable.background_reservation_red);
                    break;
                default:
                    holder.visitStates.setVisibility(View.GONE);
                    break;
            }

        } else {
            holder.visitStates.setVisibility(View.GONE);
        }
        // The bound icon appears only when the first visitor's is_bound is "1". A null or empty
        // visitor list counts as unbound.
        if (listBeans.get(position).getVisitor_list() != null && !listBeans.get(position).getVisitor_list().isEmpty() && !TextUtils.isEmpty(listBeans.get(position).getVisitor_list().get(0).getIs_bound()) && "1".equals(listBeans.get(position).getVisitor_list().get(0).getIs_bound())) {
            holder.photo.setImageResource(R.mipmap.ic_visit_info_binded);
        } else {
            holder.photo.setImageResource(R.mipmap.ic_visit_info_un_bind);
        }
        //更多按钮
        ArrayList tabList = new ArrayList();
        // tabList collects the labels of visible action buttons in a fixed order: cancel, edit,
        // audit, view, audit detail, delete, send code. tableArray is filled only in the overflow
        // case below. Because the labels are the buttons' texts, a tab only triggers an action in
        // onTabClick if its text equals one of that method's case strings.
        ArrayList tableArray = new ArrayList();
        //审核状态【0--未审核 1-待审核 2-审核中 3-审核通过 4-审核未通过】
        if (!TextUtils.isEmpty(listBeans.get(position).getAudit_status())) {


            // Labels are collected only for audit status "1" to "5". "0", an unknown value or an
            // empty status leaves tabList empty, which hides the whole tab row even though view
            // and audit detail were set visible. tabList starts empty on each bind, so removing a
            // hidden button's label leaves it unchanged.
            switch (listBeans.get(position).getAudit_status()) {
                case "0":

                    break;
                // Cases "1" to "5" run identical checks; what differs between them is only which
                // buttons the earlier status switch made visible.
                case "1":
                    if (holder.cancelButton.getVisibility() == View.VISIBLE) {
                        tabList.add(holder.cancelButton.getText().toString().trim());
                    } else {
                        tabList.remove(holder.cancelButton.getText().toString().trim());
                    }
                    if (holder.editButton.getVisibility() == View.VISIBLE) {
                        tabList.add(holder.editButton.getText().toString().trim());

                    } else {
                        tabList.remove(holder.editButton.getText().toString().trim());

                    }
                    if (holder.auditButton.getVisibility() == View.VISIBLE) {
                        tabList.add(holder.auditButton.getText().toString().trim());


                    } else {
                        tabList.remove(holder.auditButton.getText().toString().trim());


                    }
                    if (holder.viewButton.getVisibility() == View.VISIBLE) {
                        tabList.add(holder.viewButton.getText().toString().trim());

                    } else {
                        tabList.remove(holder.viewButton.getText().toString().trim());
                    }
                    if (holder.auditDetailButton.getVisibility() == View.VISIBLE) {
                        tabList.add(holder.auditDetailButton.getText().toString().trim());

                    } else {
                        tabList.remove(holder.auditDetailButton.getText().toString().trim());
                    }
                    if (holder.deleteButton.getVisibility() == View.VISIBLE) {
                        tabList.add(holder.deleteButton.getText().toString().trim());

                    } else {
                        tabList.remove(holder.deleteButton.getText().toString().trim());
                    }
                    if (holder.sendCodeButton.getVisibility() == View.VISIBLE) {
                        tabList.add(holder.sendCodeButton.getText().toString().trim());

                    } else {
                        tabList.remove(holder.sendCodeButton.getText().toString().trim());
                    }
                    break;
                case "2":
                    if (holder.cancelButton.getVisibility() == View.VISIBLE) {
                        tabList.add(holder.cancelButton.getText().toString().trim());
                    } else {
                        tabList.remove(holder.cancelButton.getText().toString().trim());
                    }
                    if (holder.editButton.getVisibility() == View.VISIBLE) {
                        tabList.add(holder.editButton.getText().toString().trim());

                    } else {
                        tabList.remove(holder.editButton.getText().toString().trim());

                    }
                    if (holder.auditButton.getVisibility() == View.VISIBLE) {
                        tabList.add(holder.auditButton.getText().toString().trim());


                    } else {
                        tabList.remove(holder.auditButton.getText().toString().trim());


                    }
                    if (holder.viewButton.getVisibility() == View.VISIBLE) {
                        tabList.add(holder.viewButton.getText().toString().trim());

                    } else {
                        tabList.remove(holder.viewButton.getText().toString().trim());
                    }
                    if (holder.auditDetailButton.getVisibility() == View.VISIBLE) {
                        tabList.add(holder.auditDetailButton.getText().toString().trim());

                    } else {
                        tabList.remove(holder.auditDetailButton.getText().toString().trim());
                    }
                    if (holder.deleteButton.getVisibility() == View.VISIBLE) {
                        tabList.add(holder.deleteButton.getText().toString().trim());

                    } else {
                        tabList.remove(holder.deleteButton.getText().toString().trim());
                    }
                    if (holder.sendCodeButton.getVisibility() == View.VISIBLE) {
                        tabList.add(holder.sendCodeButton.getText().toString().trim());

                    } else {
                        tabList.remove(holder.sendCodeButton.getText().toString().trim());
                    }
                    break;
                case "3":
                    if (holder.cancelButton.getVisibility() == View.VISIBLE) {
                        tabList.add(holder.cancelButton.getText().toString().trim());
                    } else {
                        tabList.remove(holder.cancelButton.getText().toString().trim());
                    }
                    if (holder.editButton.getVisibility() == View.VISIBLE) {
                        tabList.add(holder.editButton.getText().toString().trim());

                    } else {
                        tabList.remove(holder.editButton.getText().toString().trim());

                    }
                    if (holder.auditButton.getVisibility() == View.VISIBLE) {
                        tabList.add(holder.auditButton.getText().toString().trim());


                    } else {
                        tabList.remove(holder.auditButton.getText().toString().trim());


                    }
                    if (holder.viewButton.getVisibility() == View.VISIBLE) {
                        tabList.add(holder.viewButton.getText().toString().trim());

                    } else {
                        tabList.remove(holder.viewButton.getText().toString().trim());
                    }
                    if (holder.auditDetailButton.getVisibility() == View.VISIBLE) {
                        tabList.add(holder.auditDetailButton.getText().toString().trim());

                    } else {
                        tabList.remove(holder.auditDetailButton.getText().toString().trim());
                    }
                    if (holder.deleteButton.getVisibility() == View.VISIBLE) {
                        tabList.add(holder.deleteButton.getText().toString().trim());

                    } else {
                        tabList.remove(holder.deleteButton.getText().toString().trim());
                    }
                    if (holder.sendCodeButton.getVisibility() == View.VISIBLE) {
                        tabList.add(holder.sendCodeButton.getText().toString().trim());

                    } else {
                        tabList.remove(holder.sendCodeButton.getText().toString().trim());
                    }
                    break;
                case "4":
                    if (holder.cancelButton.getVisibility() == View.VISIBLE) {
                        tabList.add(holder.cancelButton.getText().toString().trim());
                    } else {
                        tabList.remove(holder.cancelButton.getText().toString().trim());
                    }
                    if (holder.editButton.getVisibility() == View.VISIBLE) {
                        tabList.add(holder.editButton.getText().toString().trim());

                    } else {
                        tabList.remove(holder.editButton.getText().toString().trim());

                    }
                    if (holder.auditButton.getVisibility() == View.VISIBLE) {
                        tabList.add(holder.auditButton.getText().toString().trim());


                    } else {
                        tabList.remove(holder.auditButton.getText().toString().trim());


                    }
                    if (holder.viewButton.getVisibility() == View.VISIBLE) {
                        tabList.add(holder.viewButton.getText().toString().trim());

                    } else {
                        tabList.remove(holder.viewButton.getText().toString().trim());
                    }
                    if (holder.auditDetailButton.getVisibility() == View.VISIBLE) {
                        tabList.add(holder.auditDetailButton.getText().toString().trim());

                    } else {
                        tabList.remove(holder.auditDetailButton.getText().toString().trim());
                    }
                    if (holder.deleteButton.getVisibility() == View.VISIBLE) {
                        tabList.add(holder.deleteButton.getText().toString().trim());

                    } else {
                        tabList.remove(holder.deleteButton.getText().toString().trim());
                    }
                    if (holder.sendCodeButton.getVisibility() == View.VISIBLE) {
                        tabList.add(holder.sendCodeButton.getText().toString().trim());

                    } else {
                        tabList.remove(holder.sendCodeButton.getText().toString().trim());
                    }
                    break;
                case "5":
                    if (holder.cancelButton.getVisibility() == View.VISIBLE) {
                        tabList.add(holder.cancelButton.getText().toString().trim());
                    } else {
                        tabList.remove(holder.cancelButton.getText().toString().trim());
                    }
                    if (holder.editButton.getVisibility() == View.VISIBLE) {
                        tabList.add(holder.editButton.getText().toString().trim());

                    } else {
                        tabList.remove(holder.editButton.getText().toString().trim());

                    }
                    if (holder.auditButton.getVisibility() == View.VISIBLE) {
                        tabList.add(holder.auditButton.getText().toString().trim());


                    } else {
                        tabList.remove(holder.auditButton.getText().toString().trim());


                    }
                    if (holder.viewButton.getVisibility() == View.VISIBLE) {
                        tabList.add(holder.viewButton.getText().toString().trim());

                    } else {
                        tabList.remove(holder.viewButton.getText().toString().trim());
                    }
                    if (holder.auditDetailButton.getVisibility() == View.VISIBLE) {
                        tabList.add(holder.auditDetailButton.getText().toString().trim());

                    } else {
                        tabList.remove(holder.auditDetailButton.getText().toString().trim());
                    }
                    if (holder.deleteButton.getVisibility() == View.VISIBLE) {
                        tabList.add(holder.deleteButton.getText().toString().trim());

                    } else {
                        tabList.remove(holder.deleteButton.getText().toString().trim());
                    }
                    if (holder.sendCodeButton.getVisibility() == View.VISIBLE) {
                        tabList.add(holder.sendCodeButton.getText().toString().trim());

                    } else {
                        tabList.remove(holder.sendCodeButton.getText().toString().trim());
                    }
                    break;
                default:

                    break;

            }
        }

        //大于4个item的情况
        if (tabList.size() > 4) {
            //前三个直接显示，其余放入“更多”弹窗
            tableArray.add(tabList.get(0));
            // Overflow case: with six labels A to F, the row becomes A, B, C, "更多", and the loop
            // below leaves D, E, F in tabList as the popup contents. With exactly four labels
            // there is no overflow and all four are shown.
            tableArray.add(tabList.get(1));
            tableArray.add(tabList.get(2));
            tableArray.add("更多");

            // Removing index 0 three times shifts the list after each removal, dropping exactly
            // the three labels already copied into tableArray.
            for (int i = 0; i < 3; i++) {
                tabList.remove(0);
            }

        }
        if (tabList.size() > 0) {
            holder.line.setVisibility(View.VISIBLE);
            holder.tabList.setVisibility(View.VISIBLE);
            //GridLayoutManager 的方式， 横向线性布局
            holder.tabList.setLayoutManager(new GridLayoutManager(context, tableArray.size() <= 0 ? tabList.size() : tableArray.size()));
            // The span count equals the number of tabs shown, so all the tabs fit in one row: four
            // in the overflow case, otherwise the size of tabList. The click lambda captures the
            // bind-time position and tabList, which after overflow holds only the popup labels, so
            // tapping "更多" passes exactly those to the popup.
            RvStartUpCardTabAdapter rvStartUpCardTabAdapter = new RvStartUpCardTabAdapter(context, tableArray.size() <= 0 ? tabList : tableArray, (tab) -> {
                dispatchTabClick(position, holder, tabList, tab);
            }, -1);

            holder.tabList.setAdapter(rvStartUpCardTabAdapter);
        } else {
            holder.line.setVisibility(View.GONE);
            holder.tabList.setVisibility(View.GONE);
        }
    }

    //点击
    private void dispatchTabClick(int position, ViewHolder holder, ArrayList tabList, String tab) {
        // Forwards a tab-row tap to onTabClick with holder.tabList as the view. A "更多" tap
        // therefore anchors its popup under the tab row and gives it the same width. The tap is
        // ignored if the list is null or empty or the record at the position is null.
        if (listBeans != null && listBeans.size() > 0 && listBeans.get(position) != null) {
            onTabClick(tab, position, holder.tabList, tabList);
        }
    }

    /**
     * 根据tab文本实现点击事件，并关闭弹窗
     */
    private void dispatchPopupClick(int position, View view, List tableArray, String tab) {
        // Runs the chosen popup action, then dismisses the current popup whether or not an action
        // ran. The popup therefore always closes after a tap.
        if (listBeans != null && listBeans.size() > 0 && listBeans.get(position) != null) {
            onTabClick(tab, position, view, tableArray);
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }


    /**
     * 点击事件
     */
    public void onTabClick(String tab, int position, View view, List<String> tabList) {
        // Dispatches on the exact label text, and unmatched labels do nothing. View and edit open
        // AddOrEditVisitInfoActivity directly with type 2 or 1 and the record id. Audit, cancel
        // reservation, delete, audit detail and send QR code are handed to the listener, and "更多"
        // opens the overflow popup.
        switch (tab) {
            case "查看":
                Intent intent = new Intent(context, AddOrEditVisitInfoActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("id", listBeans.get(position).getId());
                context.startActivity(intent);
                break;
            case "审核":
                if (listener != null) {
                    listener.onAudit(position);
                }
                break;
            case "编辑":
                Intent editIntent = new Intent(context, AddOrEditVisitInfoActivity.class);
                editIntent.putExtra("type", 1);
                editIntent.putExtra("id", listBeans.get(position).getId());
                context.startActivity(editIntent);
                break;
            case "取消预约":
                if (listener != null) {
                    listener.onVoid(position);
                }
                break;
            case "删除":
                if (listener != null) {
                    listener.onDelete(position);
                }
                break;
            case "审核详情":
                if (listener != null) {
                    listener.onAuditDetail(position);
                }
                break;
            case "发送二维码":
                // The QR code action is forwarded only when the record has a non-empty qrcode.
                // Otherwise the tap is ignored, even with a listener set.
                if (listener != null && !TextUtils.isEmpty(listBeans.get(position).getQrcode())) {
                    listener.onSendQrCode(position);
                }
                break;
            case "更多":
                // Passes along the overflow labels and the anchor view received from
                // dispatchTabClick.
                showTipPopupWindow(tab, position, view, tabList);
                break;
        }
    }

    /**
     * 点击事件
     */
    public interface OnClickListener {
        /**
         * Every callback receives the adapter position of the record that was tapped. onTabClick
         * calls onVoid for cancel reservation, onAudit, onDelete, onAuditDetail and onSendQrCode.
         */
        void onVoid(int position);

        void onSelectedClick(int position);

        void onSendQrCode(int position);

        void onAudit(int position);

        void onDelete(int position);

        void onAuditDetail(int position);
    }

    /**
     * 设置点击事件接口
     */
    public void setOnClickListener(OnClickListener listener) {
        // Replaces the listener given to the constructor. Since onTabClick reads the field at tap
        // time, later taps go to the new listener without rebinding.
        this.listener = listener;
    }

    /**
     * 点击“更多”按钮显示
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(String tab, int position, View view, List<String> tabList) {
        // The menu is inflated with a null parent, so the root's layout_ attributes from XML are
        // not applied. The popup size is set explicitly below instead.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popuw_start_up_card_menu_down, null);
        //自定义popwindow数据
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_view);
        //创建adapter并传值和接口
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);


        recyclerView.setLayoutManager(mLayoutManager);
        // Popup items reuse RvStartUpCardTabAdapter in a vertical list. Taps go through
        // dispatchPopupClick with the same position and anchor, so the action runs against the
        // right record and the popup closes afterwards.
        RvStartUpCardTabAdapter adapter = new RvStartUpCardTabAdapter(context, tabList, (tab1) -> {
            dispatchPopupClick(position, view, tabList, tab1);
        }, -1);
        recyclerView.setAdapter(adapter);
        // The width matches the anchor, which is the tab row, and the height wraps the list. The
        // last argument creates the popup without focus. Each call creates a new PopupWindow and
        // overwrites the field, so dispatchPopupClick only ever dismisses the most recent one.
        popupWindow = new PopupWindow(contentView, view.getWidth()
                , ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // 透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // 设置点击popwindow外屏幕其它地方消失
        popupWindow.setOutsideTouchable(true);
        // With a background drawable set and outside touches enabled, a touch outside the popup
        // dismisses it. Since it is not focusable, the screen beneath keeps receiving input while
        // it is shown.
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);


        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // 相对于parent(跟在父控件下面,无高度)
        popupWindow.showAsDropDown(view);

    }


    /**
     * 创建 ViewHolder
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, so the parent's layout params apply
        // while the RecyclerView still attaches the view itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_visitor_info_managerment_asbm, parent, false);
        return new ViewHolder(inflate);
    }

    /**
     * 定义ViewHolder,方便初始化控件
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looks up each view once per inflated item so later binds can reuse the references. The
         * action button fields serve as the per-bind record of which actions apply:
         * onBindViewHolder sets their visibility and reads back their text as tab labels.
         */
        public TextView name, visitItem, visitorType, phone, visitDepartment, startTime, endTime, visitPerson, states, visitStates, viewButton, editButton, cancelButton, auditButton, auditDetailButton, deleteButton, sendCodeButton,workName;
        public TextView idCard;
        public ImageView checkIcon, photo;
        public LinearLayout tabLayout, visitPersonLayout, visitorTypeLayout, visitItemLayout, phoneLayout, idCardLayout, visitDepartmentLayout, startTimeLayout, endTimeLayout, workNameLayout;
        public View line;
        public RecyclerView tabList;

        public ViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.tv_name);
            visitItemLayout = itemView.findViewById(R.id.ll_visit_item);
            visitItem = itemView.findViewById(R.id.tv_visit_item);
            visitorTypeLayout = itemView.findViewById(R.id.ll_visitor_type);
            visitorType = itemView.findViewById(R.id.tv_visitor_type);
            phoneLayout = itemView.findViewById(R.id.ll_phone);
            phone = itemView.findViewById(R.id.tv_phone);
            idCardLayout = itemView.findViewById(R.id.ll_id_card);
            idCard = itemView.findViewById(R.id.tv_id_card);
            visitDepartmentLayout = itemView.findViewById(R.id.ll_visit_department);
            visitDepartment = itemView.findViewById(R.id.tv_visit_department);
            startTimeLayout = itemView.findViewById(R.id.ll_start_time);
            startTime = itemView.findViewById(R.id.tv_start_time);
            endTimeLayout = itemView.findViewById(R.id.ll_end_time);
            endTime = itemView.findViewById(R.id.tv_end_time);
            visitPersonLayout = itemView.findViewById(R.id.ll_visit_person);
            visitPerson = itemView.findViewById(R.id.tv_visit_person);
            states = itemView.findViewById(R.id.tv_states);
            visitStates = itemView.findViewById(R.id.tv_visit_states);
            viewButton = itemView.findViewById(R.id.tv_view);
            editButton = itemView.findViewById(R.id.tv_edit);
            cancelButton = itemView.findViewById(R.id.tv_cancel_reservation);
            auditButton = itemView.findViewById(R.id.tv_audit);
            auditDetailButton = itemView.findViewById(R.id.tv_audit_detail);
            deleteButton = itemView.findViewById(R.id.tv_delete);
            line = itemView.findViewById(R.id.view_line);
            checkIcon = itemView.findViewById(R.id.iv_check);
            tabLayout = itemView.findViewById(R.id.ll_tab);
            tabList = itemView.findViewById(R.id.rv_tab);
            workNameLayout = itemView.findViewById(R.id.ll_work_name);
            workName = itemView.findViewById(R.id.tv_work_name);
            photo = itemView.findViewById(R.id.iv_photo);
            sendCodeButton = itemView.findViewById(R.id.tv_send_code);
        }
    }


}
