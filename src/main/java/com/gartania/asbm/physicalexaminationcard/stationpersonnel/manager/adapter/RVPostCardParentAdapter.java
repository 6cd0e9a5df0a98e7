/*
 * Shows a two-level list that can be expanded: each ObjectsBean row shows its number starting at 1
 * and its obj_name, and an expanded row holds a nested RecyclerView run by a new
 * RVPostCardAdapter2 over that row's check list. Expansion state lives on the beans themselves, so
 * onBindViewHolder only reads it. toggleExpand writes it across the whole list and then calls
 * notifyDataSetChanged to rebind every row. The first bind opens row 0 and then clears firstBind.
 * has_signature and taskTypeName are copied into each child adapter at bind time, so their setters
 * only reach rows bound after the call.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.SpecialTaskUnReportBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import q.rorbin.badgeview.QBadgeView;

public class RVPostCardParentAdapter extends RecyclerView.Adapter<RVPostCardParentAdapter.ViewHolder> {
    private Context context;
    private RVPostCardAdapter2.onViewClickListener clickListener;
    /**
     * The adapter holds the caller's list by reference and changes each bean's expanded flag in
     * place, so the caller sees those changes too.
     */
    public List<SpecialTaskUnReportBean.DataBean.ObjectsBean> beanList;
    private String taskTypeName;
    private int checkType;
    private String taskName;
    public int has_signature;
    /**
     * Stays true only until the first onBindViewHolder call ends. It is also passed to each child
     * adapter, so only the first bound row's child adapter receives true.
     */
    public boolean firstBind = true;
    public boolean readOnly = false;
    public Map<View, QBadgeView> badgeViews = new HashMap<>();


    public RVPostCardParentAdapter(Context context,int checkType,String taskName,boolean readOnly,List<SpecialTaskUnReportBean.DataBean.ObjectsBean> beanList, RVPostCardAdapter2.onViewClickListener clickListener) {
        this.context = context;
        this.checkType=checkType;
        this.taskName=taskName;
        this.readOnly=readOnly;
        this.beanList = beanList;
        this.clickListener = clickListener;
    }

    public int getHas_signature() {
        return has_signature;
    }

    public String getTask_type_name() {
        return taskTypeName;
    }

    public void setHas_signature(int has_signature) {
        this.has_signature = has_signature;
    }

    public void setTask_type_name(String taskTypeName) {
        this.taskTypeName = taskTypeName;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never reached while beanList is
        // null.
        return beanList != null ? beanList.size() : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Only the very first bind can open a row on its own, and only when that bind is for
        // position 0. If the first bound row has another position, no row starts expanded.
        if (firstBind && position == 0) {
            beanList.get(position).setExpanded(true);
        }
        if (beanList.get(position).isExpanded()) {
            holder.threeImage.setImageResource(R.mipmap.ic_emergency_up);
            holder.childRecycler.setVisibility(View.VISIBLE);
        } else {
            holder.threeImage.setImageResource(R.mipmap.ic_emergency_down);
            holder.childRecycler.setVisibility(View.GONE);
        }
        final int Count = position;
        holder.measuresCount.setVisibility(View.VISIBLE);
        // Shows the index starting at 1: position 0 displays 1 and position 4 displays 5.
        holder.measuresCount.setText((Count + 1) + "");
        // With a null or empty obj_name the text view keeps whatever text it already held.
        if (!TextUtils.isEmpty(beanList.get(position).getObj_name())) {
            holder.measuresClass.setText(beanList.get(position).getObj_name());
        }
        // With a null or empty check list the child adapter is cleared, so a recycled holder does
        // not keep the previous row's child adapter.
        if (beanList.get(position).getCheck() != null && beanList.get(position).getCheck().size() > 0) {
            holder.childRecycler.setLayoutManager(new LinearLayoutManager(context));
            // A new child adapter is built on every bind. It gets the parent position as its index
            // and the values of has_signature, firstBind, readOnly and taskTypeName as they are at
            // this moment.
            RVPostCardAdapter2 measuresThreeAdapter = new RVPostCardAdapter2(context,taskName,Count,has_signature,firstBind,readOnly,taskTypeName, beanList.get(position).getCheck(), clickListener);
            holder.childRecycler.setAdapter(measuresThreeAdapter);
        } else {
            holder.childRecycler.setAdapter(null);
        }
        holder.llSecond.setOnClickListener(v -> toggleExpand(position, v));

        // Cleared after any row binds, so later rebinds, including those started by toggleExpand,
        // never force row 0 open again.
        firstBind = false;
    }

    /**
     * Only one row stays open at a time. Tapping an open row closes just that row and leaves its
     * checks' flags as they are. Tapping a closed row first closes every row and every non-null
     * check, then opens the tapped row and all of its non-null checks. Example: rows 0 to 2 with
     * row 0 open; tapping row 2 leaves only row 2 and its checks expanded.
     */
    private void toggleExpand(int areaPosition, View view) {
        if (beanList.get(areaPosition).isExpanded()) {
            beanList.get(areaPosition).setExpanded(!beanList.get(areaPosition).isExpanded());
        } else {

            for (int i = 0; i < beanList.size(); i++) {
                beanList.get(i).setExpanded(false);
                if (beanList.get(i).getCheck() != null) {
                    for (int j = 0; j < beanList.get(i).getCheck().size(); j++) {
                        if (beanList.get(i).getCheck().get(j) != null) {
                            beanList.get(i).getCheck().get(j).setExpanded(false);
                        }
                    }
                }
            }

            beanList.get(areaPosition).setExpanded(true);

            if (beanList.get(areaPosition).getCheck() != null) {
                for (int i = 0; i < beanList.get(areaPosition).getCheck().size(); i++) {
                    if (beanList.get(areaPosition).getCheck().get(i) != null) {
                        beanList.get(areaPosition).getCheck().get(i).setExpanded(true);
                    }
                }
            }
        }

        // Rebinds every row, because one tap can change the expansion flag of any row.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_post_card_physical_examination_parent_asbm, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public  ImageView threeImage;
        public  TextView measuresCount, measuresClass;
        public  LinearLayout llSecond;
        public View bottomView;
        public  RecyclerView childRecycler;

        public ViewHolder(View itemView) {
            super(itemView);
            threeImage = (ImageView) itemView.findViewById(R.id.three_image);
            measuresCount = (TextView) itemView.findViewById(R.id.tv_manager_measures_count);
            measuresClass = (TextView) itemView.findViewById(R.id.tv_manager_measures_class);
            llSecond = (LinearLayout) itemView.findViewById(R.id.ll_second);
            bottomView = itemView.findViewById(R.id.view_bottom);
            childRecycler = (RecyclerView) itemView.findViewById(R.id.rv_child);
        }
    }

}
