/*
 * Shows a list of person entries as check rows labelled with name and department, and tapping a
 * row flips that person's selected flag on the bean. Selection lives on the beans in dataLists,
 * not in the adapter, so it survives rebinding and the list's owner can read it. After each flip
 * the adapter calls onNotifyItemChanged on the listener from ChooseWorkAuditPersonAdapter. It
 * calls no notify method of its own, so the check icon is redrawn only when something rebinds the
 * rows.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;

import java.util.ArrayList;

/**
 * 审核人子集
 */
public class ChooseWorkAuditPersonChildSonAdapter extends RecyclerView.Adapter<ChooseWorkAuditPersonChildSonAdapter.ViewHolder> {
    private Context context;
    /**
     * Public and held by reference, so toggles made here change the caller's beans directly.
     */
    public ArrayList<ResponseMemberBindBean.DataBean.PersonBean> dataLists;
    private ChooseWorkAuditPersonAdapter.ViewClickListener listener;
    /**
     * Chooses the selected check icon: 1 gives the green icon, any other value the blue one.
     */
    private int style;
    private ResponseCheckListBean.DataBean.StepBean step;
    private ResponseCheckListBean.DataBean.StepBean.GroupBean group;
    private int groupIndex;

    public ChooseWorkAuditPersonChildSonAdapter(Context context, int style, ResponseCheckListBean.DataBean.StepBean step,
                                                ResponseCheckListBean.DataBean.StepBean.GroupBean group, int groupIndex,
                                                ArrayList<ResponseMemberBindBean.DataBean.PersonBean> dataLists,
                                                ChooseWorkAuditPersonAdapter.ViewClickListener listener) {
        this.context = context;
        this.style = style;
        this.step = step;
        this.group = group;
        this.groupIndex = groupIndex;
        this.dataLists = dataLists;
        this.listener = listener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_work_audit_person_child_son, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ResponseMemberBindBean.DataBean.PersonBean data = dataLists.get(position);

        // Every bind sets the icon in both branches, because a recycled holder still carries the
        // image of the row it showed before.
        if (data.isSelected()) {
            holder.checkBox.setImageResource(style == 1 ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_blue);
        } else {
            holder.checkBox.setImageResource(R.mipmap.ic_rect_normal);
        }

        // 姓名（部门）
        if (!TextUtils.isEmpty(dataLists.get(position).getName())) {
            // The label is "name(department)" when both are present, e.g. name A and department B
            // gives "A(B)". A name alone is shown bare, and an empty name clears the text even if
            // a department exists.
            if (!TextUtils.isEmpty(dataLists.get(position).getDepartment_name())) {
                holder.description.setText(dataLists.get(position).getName() + "(" + dataLists.get(position).getDepartment_name() + ")");
            } else {
                holder.description.setText(dataLists.get(position).getName());
            }

        } else {
            holder.description.setText("");
        }

        holder.itemView.setOnClickListener(v -> toggleSelection(data, v));

        // With three rows, only row 0 shows the top divider and rows 0 and 1 show the bottom one.
        // The list is framed once above and separated between rows, with no trailing line.
        holder.topLine.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.bottomLine.setVisibility(position == dataLists.size() - 1 ? View.GONE : View.VISIBLE);
    }

    private void toggleSelection(ResponseMemberBindBean.DataBean.PersonBean data, View v) {
        // A null listener is allowed; the flag still flips but nobody is told.
        data.setSelected(!data.isSelected());
        if (listener != null) {
            listener.onNotifyItemChanged();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return dataLists != null ? dataLists.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkBox;
        public TextView description;
        public View topLine;//上线
        public View bottomLine;//下线

        public ViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox);
            description = itemView.findViewById(R.id.tv_des);
            topLine = itemView.findViewById(R.id.view_top);
            bottomLine = itemView.findViewById(R.id.view_line);
        }
    }

}
