/*
 * Shows start-up-card review records in a RecyclerView, one card per DataBean2 item.
 * onBindViewHolder fills the text fields and picks the status label and colour. It also decides
 * which action views are visible, using audit_status, current_users and the saved user_id, and
 * turns the visible labels into a row of tabs in a nested grid. A tab tap passes through
 * onTabItemClick, or through onPopupTabClick from the dropdown, into onTabClick. That method
 * matches the tab's text: the review labels call onAudit, the two detail labels open
 * AuditDetailsActivity, and "更多" opens a dropdown.
 */
package com.gartania.asbm.startupcard.review.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.startupcard.report.adapter.RvStartUpCardTabAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListFourTokenBean;
import com.gartania.asbm.startupcard.report.mvp.activity.AuditDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class RVMainStartUpCardReviewAdapter2 extends RecyclerView.Adapter<RVMainStartUpCardReviewAdapter2.ViewHolder> {
    private boolean hasPermission;//是否有审核权限
    private Context context;
    /**
     * Assigned as given, so later changes the owner makes to this list are seen here; getItemCount
     * reads its size, so it must not be null.
     */
    private List<ResponseStartUpCardListFourTokenBean.DataBean.DataBean2> dataList;
    /**
     * May be null; onTabClick checks it before calling onAudit.
     */
    private OnClickListener onClickListener;
    /**
     * Holds only the most recently shown dropdown, which is the one onPopupTabClick dismisses.
     */
    private PopupWindow popupWindow;

    public RVMainStartUpCardReviewAdapter2(Context context, List<ResponseStartUpCardListFourTokenBean.DataBean.DataBean2> dataList, OnClickListener onClickListener) {
        this.context = context;
        this.dataList = dataList;
        this.onClickListener = onClickListener;
        if (UserPermissionUtil.getPermission(context, "FOURORDERSMANAGEMENT", "FOURORDERSACCEPTANCE", "INDEX")) {
            hasPermission = true;
        } else {
            hasPermission = false;
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Dispatches on the tab's visible text, so a tab works only if its label exactly equals one of
     * these case strings; any other text does nothing. position indexes dataList, and view is the
     * anchor for the "更多" dropdown.
     */
    public void onTabClick(String tabName, int position, View view, List<String> strings) {
        switch (tabName) {
            // 审核、一机多人审核 都走审核回调
            case "审核":
            case "一机多人审核":
                if (onClickListener != null) {
                    onClickListener.onAudit(position);
                }
                break;
            case "审核详情":
                // The two detail branches open the same screen with from_type 1. They differ only
                // in flow_type ("1" here, "2" for acceptance) and in whether examine_id carries
                // the record's examine_id or its check_id.
                Intent intent = new Intent(context, AuditDetailsActivity.class);
                //传递数据id
                intent.putExtra("ID", dataList.get(position).getId());
                intent.putExtra("from_type", 1);
                intent.putExtra("flow_type", "1");
                intent.putExtra("company_id", dataList.get(position).getCompany_id());

                intent.putExtra("examine_id", dataList.get(position).getExamine_id());
                context.startActivity(intent);
                break;

            case "验收详情":
                intent = new Intent(context, AuditDetailsActivity.class);
                //传递数据
                intent.putExtra("from_type", 1);
                intent.putExtra("ID", dataList.get(position).getId());
                intent.putExtra("flow_type", "2");
                intent.putExtra("company_id", dataList.get(position).getCompany_id());

                intent.putExtra("examine_id", dataList.get(position).getCheck_id());
                context.startActivity(intent);
                break;
            case "更多":
                showTipPopupWindow(tabName, position, view, strings);
                break;
        }
    }

    /**
     * Dispatches only when the list is non-empty and the record at position is non-null, and
     * anchors any dropdown on the card's tab grid.
     */
    private void onTabItemClick(int position, ViewHolder holder, ArrayList strings, String item) {
        if (dataList != null && dataList.size() > 0
                && dataList.get(position) != null) {
            onTabClick(item, position, holder.tabList, strings);
        }
    }

    /**
     * Runs the chosen action first and then closes the popup through the field, so the latest
     * dropdown shown is the one closed.
     */
    private void onPopupTabClick(int position, View view, List strings, String item) {
        onTabClick(item, position, view, strings);
        // 取消显示弹窗
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    //设置 点击点击事件的回调
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(String tip, int position, View view, List<String> strings) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popuw_start_up_card_menu_down, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RvStartUpCardTabAdapter orderSubstationAdapter = new RvStartUpCardTabAdapter(context, strings, item -> onPopupTabClick(position, view, strings, item), -1);
        recyclerView.setAdapter(orderSubstationAdapter);
        //处理弹窗
        popupWindow = new PopupWindow(contentView,
                view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // Older platform versions only dismiss a PopupWindow on outside touch when it has a
        // background, so one is set before enabling outside touch.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //可点击外部关闭
        popupWindow.setOutsideTouchable(true);
        //可点击
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        popupWindow.showAsDropDown(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        //holder 显示界面
        //类型
        holder.typeText.setText(dataList.get(position).getType());
        //开始作业 --开始时间
        holder.startTimeText.setText(dataList.get(position).getStart_time());
        //结束作业 --结束时间
        holder.endTimeText.setText(dataList.get(position).getEnd_time());

        holder.reportDateText.setText(dataList.get(position).getApply_time());

        //更新时间
        holder.updateDateText.setText(dataList.get(position).getUpdated_at());
        //填报人：
        holder.reportNameText.setText(dataList.get(position).getApply_user_name());
        //标签 作废图片
        holder.cancelIcon.setVisibility(dataList.get(position).isIs_void() ?  View.VISIBLE : View.GONE);
        // audit_status 1 and 2 mean awaiting review and under review, 3 passed, 4 rejected, 5
        // acceptance complete, 6 acceptance in progress; any other value hides review, details and
        // acceptance content.
        switch (dataList.get(position).getAudit_status()) {
            case 1:
            case 2:
                //待审核  审核中
                //审核状态：审核中
                holder.statesText.setText(dataList.get(position).getAudit_status() == 1 ? "待审核" : "审核中");
                holder.statesText.setTextColor(context.getResources().getColor(R.color.pink_1));
                //当前处理人包含自己且未作废时显示审核
                if (TextUtils.isEmpty(dataList.get(position).getCurrent_users())){
                    holder.reviewText.setVisibility(View.GONE);
                }else {
                    // Several handlers are separated by ";", and entries without "_" are kept
                    // whole. For example "12_a;34_b" gives the ids "12" and "34", so a user whose
                    // saved id is "34" sees the review tab.
                    if (dataList.get(position).getCurrent_users().contains(";")) {
                        String[] sp = dataList.get(position).getCurrent_users().split(";");
                        ArrayList<String> arrays = new ArrayList<>();
                        for (int i = 0; i < sp.length; i++) {
                            if (sp[i].contains("_")) {
                                String substring = sp[i].substring(0, sp[i].indexOf("_"));
                                Log.e("TAG", "sp:" + substring);
                                arrays.add(substring);
                            } else {
                                arrays.add(sp[i]);
                            }
                        }
                        if (arrays.contains(SpUtils.getString(context, "user_id", ""))) {
                            if (dataList.get(position).isIs_void()) {
                                holder.reviewText.setVisibility(View.GONE);
                            } else {
                                holder.reviewText.setVisibility(View.VISIBLE);
                            }

                        } else {
                            holder.reviewText.setVisibility(View.GONE);
                        }
                    } else if (dataList.get(position).getCurrent_users().contains("_")) {
                        String substring = dataList.get(position).getCurrent_users().substring(0, dataList.get(position).getCurrent_users().indexOf("_"));
                        if (substring.equals(SpUtils.getString(context, "user_id", ""))) {
                            if (dataList.get(position).isIs_void()) {
                                holder.reviewText.setVisibility(View.GONE);
                            } else {
                                holder.reviewText.setVisibility(View.VISIBLE);
                            }

                        } else {
                            holder.reviewText.setVisibility(View.GONE);
                        }
                    } else {
                        // A single plain id must match the saved user_id exactly.
                        if (dataList.get(position).getCurrent_users().equals(SpUtils.getString(context, "user_id", ""))) {
                            if (dataList.get(position).isIs_void()) {
                                holder.reviewText.setVisibility(View.GONE);
                            } else {
                                holder.reviewText.setVisibility(View.VISIBLE);
                            }

                        } else {
                            holder.reviewText.setVisibility(View.GONE);
                        }
                    }
                }
                //显示详情
                holder.detailsText.setVisibility(View.VISIBLE);
                holder.checkContentText.setVisibility(View.GONE);
                break;
            case 3:
                //审核通过
                //审核状态：已通过
                holder.statesText.setText("审核通过");
                holder.statesText.setTextColor(context.getResources().getColor(R.color.color_79B09A));
                //不显示审核
                holder.reviewText.setVisibility(View.GONE);
                //显示详情
                holder.detailsText.setVisibility(View.VISIBLE);
                holder.checkContentText.setVisibility(View.GONE);
                break;
            case 4:
                //审核未通过
                //审核状态：已拒绝
                holder.statesText.setText("审核未通过");
                holder.statesText.setTextColor(context.getResources().getColor(R.color.color_EC3C2C));
                //不显示审核
                holder.reviewText.setVisibility(View.GONE);
                //显示详情
                holder.detailsText.setVisibility(View.VISIBLE);
                holder.checkContentText.setVisibility(View.GONE);
                break;
            case 5:
                //验收完成
                holder.statesText.setText("验收完成");
                holder.statesText.setTextColor(context.getResources().getColor(R.color.color_79B09A));
                //判断check_id,若是check_id不为0  则查看验收详情  反之
                if (!TextUtils.isEmpty(dataList.get(position).getCheck_id()) && !"0".equals(dataList.get(position).getCheck_id())) {
                    holder.checkContentText.setVisibility(View.VISIBLE);
                } else {
                    holder.checkContentText.setVisibility(View.GONE);
                }
                //不显示审核
                holder.reviewText.setVisibility(View.GONE);

                //显示详情
                holder.detailsText.setVisibility(View.VISIBLE);
                break;
            case 6:
                //验收中
                holder.statesText.setText("验收中");
                holder.statesText.setTextColor(context.getResources().getColor(R.color.pink_1));
                // While acceptance is in progress, the acceptance-content tab shows regardless of
                // check_id.
                holder.checkContentText.setVisibility(View.VISIBLE);
                //不显示审核
                holder.reviewText.setVisibility(View.GONE);
                //显示详情
                holder.detailsText.setVisibility(View.VISIBLE);
                break;
            default:
                //不显示审核
                holder.reviewText.setVisibility(View.GONE);
                //不显示验收完成
                holder.checkContentText.setVisibility(View.GONE);
                //不显示详情
                holder.detailsText.setVisibility(View.GONE);
                break;
        }

        /**
         * 申请人已在处理记录中则为已处理  绿色
         * 反之 待处理 橙色
         */
        if (!TextUtils.isEmpty(dataList.get(position).getApply_user_id())&&!TextUtils.isEmpty(dataList.get(position).getHistory_users())) {
            if (dataList.get(position).getHistory_users().contains(dataList.get(position).getApply_user_id())) {
                holder.taskStatesText.setText("已处理");
                holder.taskStatesText.setTextColor(context.getResources().getColor(R.color.color_79B09A));
            } else {
                holder.taskStatesText.setText("待处理");
                holder.taskStatesText.setTextColor(context.getResources().getColor(R.color.pink_1));
            }
        }else {
            holder.taskStatesText.setText("待处理");
            holder.taskStatesText.setTextColor(context.getResources().getColor(R.color.pink_1));
        }

        ///判断tab 显示 根据条件显示tab item
        ArrayList<String> strings = new ArrayList<>();
        ArrayList<String> strListTemp = new ArrayList<>();
        if (holder.reviewText.getVisibility() == View.VISIBLE) {
            strings.add(holder.reviewText.getText().toString().trim());
        } else {
            strings.remove(holder.reviewText.getText().toString().trim());
        }


        if (holder.sceneAuditText.getVisibility() == View.VISIBLE) {
            strings.add(holder.sceneAuditText.getText().toString().trim());
        } else {
            strings.remove(holder.sceneAuditText.getText().toString().trim());
        }


        if (holder.detailsText.getVisibility() == View.VISIBLE) {
            strings.add(holder.detailsText.getText().toString().trim());
        } else {
            strings.remove(holder.detailsText.getText().toString().trim());
        }

        if (holder.checkContentText.getVisibility() == View.VISIBLE) {
            strings.add(holder.checkContentText.getText().toString().trim());
        } else {
            strings.remove(holder.checkContentText.getText().toString().trim());
        }

        if (strings.size() > 4) {
            //超过四个时 tab 显示为 前三个 item + “更多”
            strListTemp.add(strings.get(0));
            strListTemp.add(strings.get(1));
            strListTemp.add(strings.get(2));
            // "更多"的 tab 下部 显示为 点击“更多” 后 弹出的 pop 列表
            strListTemp.add("更多");
            //剩余的 item 留给“更多”弹窗
            for (int i = 0; i < 3; i++) {
                strings.remove(0);
            }
        }

        // With no visible action, the divider and the tab grid are hidden, so the card has no
        // empty strip.
        if (strings.isEmpty()) {
            //当前无tab
            holder.tabLine.setVisibility(View.GONE);
            holder.tabList.setVisibility(View.GONE);
        } else {
            //当前 tab 显示
            holder.tabLine.setVisibility(View.VISIBLE);
            holder.tabList.setVisibility(View.VISIBLE);
            //设置tab item 个数
            holder.tabList.setLayoutManager(new GridLayoutManager(context, strListTemp.size() <= 0 ? strings.size() : strListTemp.size()));
            // The click lambda captures this bind's position and label list.
            RvStartUpCardTabAdapter mainOrderTabAdapter = new RvStartUpCardTabAdapter(context, strListTemp.size() <= 0 ? strings : strListTemp, item -> onTabItemClick(position, holder, strings, item), -1);
            holder.tabList.setAdapter(mainOrderTabAdapter);
        }
    }

    @Override
    public RVMainStartUpCardReviewAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                         int viewType) {
        // Passing the parent with attachToRoot false lets the item take layout params from the
        // parent while RecyclerView does the attaching.
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_start_up_card_review_four_token_four_token_asbm, parent, false);
        return new ViewHolder(view);

    }

    /**
     * item 点击事件的回调接口
     */
    public interface OnClickListener {


        /**
         * Receives the card's adapter position when a review tab is tapped.
         */
        void onAudit(int position);

        void onClickCopy(int position);

    }

    /**
     * Looks up each child view once per holder, so binding does not search the tree again. An ID
     * missing from the item layout leaves its field null, and the bind fails on first use.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView cancelIcon;//作废标签图片
        public TextView typeText;//启动安委会的类型
        public TextView statesText;//状态
        public TextView reviewText;//当前处理人可点此按钮,进行任务流审批
        public TextView taskStatesText;//任务状态(待处理和已处理)
        public TextView startTimeText;//开始时间
        public TextView endTimeText;//结束时间
        public TextView reportDateText;//填报日期
        public TextView thirdPartyQualificationText;//三方资质
        public TextView updateDateText;//更新日期
        public TextView reportFormText;//申报表
        public TextView homeworkTicketText;//作业票
        public TextView detailsText;//查看任务流详情
        public TextView checkContentText;//验收内容
        public TextView reportNameText;//填报人
        public RecyclerView tabList;
        public View tabLine;
        public TextView sceneAuditText;

        public ViewHolder(View view) {
            super(view);
            cancelIcon = view.findViewById(R.id.iv_cancel);
            sceneAuditText = view.findViewById(R.id.tv_scene_audit);
            typeText = view.findViewById(R.id.item_tv_type);
            statesText = view.findViewById(R.id.tv_states);
            reviewText = view.findViewById(R.id.tv_review);
            taskStatesText = view.findViewById(R.id.tv_task_states);
            startTimeText = view.findViewById(R.id.tv_start_time);
            endTimeText = view.findViewById(R.id.tv_end_time);
            reportDateText = view.findViewById(R.id.item_tv_report_date);
            updateDateText = view.findViewById(R.id.item_tv_update_date);
            reportFormText = view.findViewById(R.id.item_tv_report_form);
            thirdPartyQualificationText = view.findViewById(R.id.item_tv_third_party_qualification);
            homeworkTicketText = view.findViewById(R.id.item_tv_homework_ticket);
            detailsText = view.findViewById(R.id.tv_details);
            checkContentText = view.findViewById(R.id.tv_check_content);
            reportNameText = view.findViewById(R.id.tv_report_name);
            tabList = view.findViewById(R.id.rv_tab);
            tabLine = view.findViewById(R.id.view_tab_line);
        }
    }
}
