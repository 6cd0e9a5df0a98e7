/*
 * Lists check-card templates in swipeable rows that show a level badge, the name, and the create
 * and update dates. A row tap opens EmergencyCardContentAddOrEdit in mode 3. The Edit button opens
 * AddBeginCheckCardActivity with type 1. The Delete button asks for confirmation, then passes the
 * card id to EmergencyClickListener.onDelete; the adapter does not remove the item itself. Cards
 * whose has_rel is 1 block both Edit and Delete with a hint dialog. For both screens, the
 * risk-point extras are sent when analysisUnitId is empty or "0", and the analysis-unit extras
 * otherwise.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.bean.LookBeginCheckCardListBean;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.customview.swipemenu.SwipeMenuLayout;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseCardTemplatesListBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.EmergencyCardContentAddOrEdit;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog;
import com.gartania.asbm.startupcard.report.mvp.activity.AddBeginCheckCardActivity;

import java.util.List;

public class LookBeginCheckCardAdapter extends RecyclerView.Adapter<LookBeginCheckCardAdapter.ViewHolder> {
    private Context context;
    private List<LookBeginCheckCardListBean.DataBean.ListBean> listData;
    private EmergencyClickListener listener;
    /**
     * Passed on unchanged to the card screen as "source_from".
     */
    private int sourceFrom;
    private String riskPointId;
    private String analysisUnitId;
    private String analysisUnitName;
    private boolean showEditOption = false;
    private boolean showDeleteOption = false;
    private boolean showCycleLevel = false;
    private boolean showCreateTime = false;

    public LookBeginCheckCardAdapter(Context context, int sourceFrom, String riskPointId, String analysisUnitId, String analysisUnitName,
                                     List<LookBeginCheckCardListBean.DataBean.ListBean> listData, EmergencyClickListener listener) {
        this.context = context;
        this.sourceFrom = sourceFrom;
        this.riskPointId = riskPointId;
        this.analysisUnitId = analysisUnitId;
        this.analysisUnitName = analysisUnitName;
        this.listData = listData;
        this.listener = listener;
    }


    /**
     * Static accessor that returns the adapter's current listener, which may be null; the dialog
     * callback reads it through this when the user confirms.
     */
    public static EmergencyClickListener getListener(LookBeginCheckCardAdapter adapter) {
        return adapter.listener;
    }

    /**
     * 确认删除
     *
     * @param content
     */
    private void confirmDelete(final View view, String content, final String id) {
        // Outside touches cannot close the dialog, so only the cancel or confirm button ends it.
        final AlertDialogDefault dailog = new AlertDialogDefault(context, "确认删除", content, "取消", "确认");
        dailog.setCanceledOnTouchOutside(false);
        dailog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {

            // The view passed in must be the row's SwipeMenuLayout root, because it is cast to
            // that type to close the open swipe menu before the delete is reported.
            @Override
            public void sureClick() {
                //判断列表侧滑是否为打开
                if (((SwipeMenuLayout) view).isLeftSwipe()) {
                    ((SwipeMenuLayout) view).smoothClose();
                }
                // With no listener, confirming only closes the dialog and nothing is deleted.
                if (getListener(LookBeginCheckCardAdapter.this) != null) {
                    getListener(LookBeginCheckCardAdapter.this).onDelete(id);
                }
                dailog.cancel();
            }

            @Override
            public void cancelClick() {
                dailog.cancel();
            }
        });
        dailog.show();
    }


    /**
     * 编辑
     *
     * @param pos
     */
    private void openEditCard(int pos, View v) {
        // Builds a template bean with only the id and name copied from the card, and sends it as
        // "bean" to the card screen.
        Intent intent = new Intent(context, EmergencyCardContentAddOrEdit.class);
        ResponseCardTemplatesListBean.DataBean.ListBean appointObject = new ResponseCardTemplatesListBean.DataBean.ListBean();
        appointObject.setId(listData.get(pos).getId());
        appointObject.setCard_template_name(listData.get(pos).getCard_template_name());
        intent.putExtra("bean", appointObject);
        intent.putExtra("type", 3);
        intent.putExtra("source_from", sourceFrom);
        //判断分析单元id是否为空，为空则传风险点名称和id，否则传分析单元名称和id
        if (TextUtils.isEmpty(analysisUnitId) || "0".equals(analysisUnitId)) {
            intent.putExtra("risk_point_id", riskPointId);
            intent.putExtra("risk_name", listData.get(pos).getCard_template_name());
        } else {
            intent.putExtra("analysis_unit_id", analysisUnitId);
            intent.putExtra("analysis_unit_name", analysisUnitName);
        }
        context.startActivity(intent);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Each row's content is stretched to the full screen width, so it alone fills the visible
        // width and the edit and delete buttons are reached by swiping.
        holder.contentLayout.getLayoutParams().width = DisplayUtil.getScreenWidth(context);
        final LookBeginCheckCardListBean.DataBean.ListBean bean = listData.get(position);
        // The badge is made visible again first, because a recycled holder may still be hidden by
        // the default case.
        holder.cycleLevelText.setVisibility(View.VISIBLE);
        // Only levels 1 to 5 have a badge drawable; any other value hides the badge, for example
        // level 0 or 6.
        switch (bean.getLevel()) {
            case 1:
                holder.cycleLevelText.setBackgroundResource(R.drawable.risk_1);
                break;
            case 2:
                holder.cycleLevelText.setBackgroundResource(R.drawable.risk_2);
                break;
            case 3:
                holder.cycleLevelText.setBackgroundResource(R.drawable.risk_3);
                break;
            case 4:
                holder.cycleLevelText.setBackgroundResource(R.drawable.risk_4);
                break;
            case 5:
                holder.cycleLevelText.setBackgroundResource(R.drawable.risk_5);
                break;
            default:
                holder.cycleLevelText.setVisibility(View.GONE);
                break;
        }
        if (!TextUtils.isEmpty(bean.getCard_template_name())) {
            holder.roleNameText.setText(bean.getCard_template_name());
        } else {
            holder.roleNameText.setText("");
        }
        if (!TextUtils.isEmpty(bean.getCreate_time())) {
            try {
                // The date prefix is always shown, followed by the raw time string as sent, with
                // no formatting.
                holder.createTimeText.setText("创建日期: " + bean.getCreate_time());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            holder.createTimeText.setText("创建日期: ");
        }
        if (!TextUtils.isEmpty(bean.getUpdate_time())) {
            try {
                holder.updateTimeText.setText("更新日期: " + bean.getUpdate_time());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        } else {
            holder.updateTimeText.setText("更新日期: ");
        }
        //列表点击事件
        holder.contentLayout.setOnClickListener((v) -> {
            openEditCard(position, v);
        });
        //编辑
        holder.editText.setOnClickListener((v) -> {
            // A card with has_rel 1 cannot be edited, so a hint dialog is shown instead; in both
            // branches the swipe menu is then closed if it is open.
            if (bean.getHas_rel() == 1) {
                final ReportUpdateHintDialog reportUpdateHintDialog = new ReportUpdateHintDialog(context,
                        "已经关联动工作业，不可操作", 17);
                reportUpdateHintDialog.show();
            } else {
                // Type 1 and rel_id tell the add screen which existing card to load. The
                // risk-point branch sends the card name under "risk_point_name", not the
                // "risk_name" key used by openEditCard.
                Intent intent = new Intent(context, AddBeginCheckCardActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("rel_id", listData.get(position).getId());
                //判断分析单元id是否为空，为空则传风险点名称和id，否则传分析单元名称和id
                if (TextUtils.isEmpty(analysisUnitId) || "0".equals(analysisUnitId)) {
                    intent.putExtra("risk_point_id", riskPointId);
                    intent.putExtra("risk_point_name", listData.get(position).getCard_template_name());
                } else {
                    intent.putExtra("analysis_unit_id", analysisUnitId);
                    intent.putExtra("analysis_unit_name", analysisUnitName);
                }
                context.startActivity(intent);
            }
            //判断列表侧滑是否为打开
            if (((SwipeMenuLayout) holder.itemView).isLeftSwipe()) {
                ((SwipeMenuLayout) holder.itemView).smoothClose();
            }
        });
        //删除
        holder.deleteText.setOnClickListener((v) -> {
            // Delete uses the same has_rel guard as Edit, and then also closes an open swipe menu.
            if (bean.getHas_rel() == 1) {
                final ReportUpdateHintDialog reportUpdateHintDialog = new ReportUpdateHintDialog(context,
                        "已经关联动工作业，不可操作", 17);
                reportUpdateHintDialog.show();
            } else {
                // holder.itemView is passed because it is the SwipeMenuLayout that the confirm
                // handler casts and closes.
                confirmDelete(holder.itemView, "是否删除此条记录?", bean.getId());
            }
            //判断列表侧滑是否为打开
            if (((SwipeMenuLayout) holder.itemView).isLeftSwipe()) {
                ((SwipeMenuLayout) holder.itemView).smoothClose();
            }
        });
    }


    @Override
    public int getItemCount() {
        // listData must not be null, because its size is read directly.
        return listData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the root of this
        // layout must be a SwipeMenuLayout for the casts in the click handlers to work.
        View view = LayoutInflater.from(context).inflate(R.layout.item_look_begin_check_card_asbm, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the row's text views and the content view that is stretched to screen width and
     * handles row taps.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView roleNameText, createTimeText, updateTimeText;
        public View contentLayout;
        public TextView cycleLevelText;
        public TextView editText;
        public TextView deleteText;

        public ViewHolder(View view) {
            super(view);
            roleNameText = (TextView) view.findViewById(R.id.tv_role_name);
            createTimeText = (TextView) view.findViewById(R.id.tv_create_time);
            updateTimeText = (TextView) view.findViewById(R.id.tv_update_time);
            // Kept as a plain View, because only its width and its click listener are used.
            contentLayout = view.findViewById(R.id.layout_content);
            deleteText = (TextView) view.findViewById(R.id.item_tv_delete);
            editText = (TextView) view.findViewById(R.id.item_tv_edit);
            cycleLevelText = (TextView) view.findViewById(R.id.item_tv_cycle_level);
        }
    }

    /**
     * <p>
     * listener 回调事件
     */
    public interface EmergencyClickListener {

        /**
         * 删除
         */
        void onDelete(String id);

    }
}
