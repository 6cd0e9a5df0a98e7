/*
 * Binds the top level of an expandable checklist. Each ListBean row shows a count badge, a header
 * whose labels depend on whether the row type is "unit", the row's name, control objects and card
 * time, and a nested RecyclerView. On every bind that list gets a new MainPostPhysicalAdapter over
 * the row's children. Expansion is kept in the beans' expanded flags, not in the views, so
 * toggleExpanded rewrites flags across up to three levels and then rebinds every row. The photo
 * and signature values from the setters are read only when a bind builds child adapters, so they
 * must be set before the rows are bound.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.CheckCardReportBean2;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.MainPostPhysicalListener;

import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class MainPostPhysicalAdapter2 extends RecyclerView.Adapter<MainPostPhysicalAdapter2.ListHolder> {

    private Context context;
    /**
     * Not used in this class itself; it is handed unchanged to each child adapter.
     */
    private int depth;
    public boolean expandFirst; //是否展开第一个
    public boolean showDevices;
    public boolean showAscription;
    /**
     * The caller's list is kept by reference, so the expanded and devicesSelected flags written
     * here are visible to anyone else holding the same list.
     */
    public List<CheckCardReportBean2.DataBean.ListBean> beanList;
    /**
     * hasPhoto, mustHasPhoto and hasSignature are not constructor parameters; they stay 0 until
     * their setters run.
     */
    private int hasPhoto;
    private int mustHasPhoto;
    private int hasSignature;
    private MainPostPhysicalListener listener;

    public MainPostPhysicalAdapter2(Context context, int depth, boolean expandFirst,
                                    boolean showAscription, boolean showDevices,
                                    List<CheckCardReportBean2.DataBean.ListBean> beanList,
                                    MainPostPhysicalListener listener) {
        this.context = context;
        this.depth = depth;
        this.expandFirst = expandFirst;
        this.showAscription = showAscription;
        this.showDevices = showDevices;
        this.beanList = beanList;
        this.listener = listener;
    }

    @Override
    public ListHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the item view itself; passing the parent
        // still gives the inflated root its layout params.
        return new ListHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_main_post_physical_asbm2, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ListHolder holder, final int position) {
        // Writes the flag into the bean so it survives later binds. expandFirst is cleared at the
        // end of every bind, so this takes effect only if position 0 is the first row bound after
        // construction.
        if(expandFirst && position == 0){
            beanList.get(position).setExpanded(true);
        }
        // A non-empty num must be a plain integer string, otherwise Integer.parseInt below throws
        // NumberFormatException.
        if(!TextUtils.isEmpty(beanList.get(position).getNum())){
            holder.measuresCountView.setVisibility(View.VISIBLE);
            // The badge is created and bound once per holder and reused on later binds.
            if (holder.badge == null) {
                holder.badge = new QBadgeView(context);
                holder.badge.bindTarget(holder.measuresCountView)
                        .setBadgeGravity(Gravity.CENTER)
                        .setShowShadow(false)
                        .setBadgeTextSize(10, true)
                        .setGravityOffset(0, 0, true)
                        .setBadgeBackgroundColor(Color.parseColor("#E02020"))
                        .setBadgePadding(3, true);
            }
            QBadgeView badge = holder.badge;
            badge.setBadgeNumber(Integer.parseInt(beanList.get(position).getNum()));
        }else{
            // Setting the number to 0 clears a count that a recycled holder kept from an earlier
            // row.
            holder.measuresCountView.setVisibility(View.GONE);
            if (holder.badge != null) {
                holder.badge.setBadgeNumber(0);
            }
        }

        // Rows with an empty type skip this block, so the title and ascription label keep whatever
        // a recycled holder last showed. unitLayout visibility set here is always overridden by
        // the expansion block further down.
        if(!TextUtils.isEmpty(beanList.get(position).getType())){
            if("unit".equals(beanList.get(position).getType())){
                holder.classTitleView.setVisibility(View.VISIBLE);
                holder.classTitleView.setText("分析单元：");
                holder.firstLayout.setVisibility(View.VISIBLE);
                holder.bottomView.setVisibility(View.VISIBLE);
                holder.unitLayout.setVisibility(View.GONE);
                holder.unitDesView.setText("归属分析单元：");
                if (!TextUtils.isEmpty(beanList.get(position).getUnit_name())){
                    holder.unitView.setText(beanList.get(position).getUnit_name());
                }
            }else{
                // classTitleView is hidden for non-"unit" rows and made visible again in the
                // "unit" branch.
                holder.classTitleView.setVisibility(View.GONE);
                holder.unitDesView.setText("归属风险点：");
                if (!TextUtils.isEmpty(beanList.get(position).getRisk_point_name())){
                    holder.unitLayout.setVisibility(View.VISIBLE);
                    holder.unitView.setText(beanList.get(position).getRisk_point_name());
                }else{
                    holder.unitLayout.setVisibility(View.GONE);
                }
            }
        }
        if(!TextUtils.isEmpty(beanList.get(position).getName())){
            holder.classView.setText(beanList.get(position).getName());
        }

        if(!TextUtils.isEmpty(beanList.get(position).getControl_objects())){
            holder.objectLayout.setVisibility(View.VISIBLE);
            holder.objectView.setText(beanList.get(position).getControl_objects());
        }else{
            holder.objectLayout.setVisibility(View.GONE);
        }

        // An empty card time hides the time view, so no stale time from a recycled holder stays
        // visible.
        if(!TextUtils.isEmpty(beanList.get(position).getCard_time())){
            holder.checkTimeView.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(beanList.get(position).getCard_time())){
                holder.checkTimeView.setText(beanList.get(position).getCard_time());
            }
        }else {
            holder.checkTimeView.setVisibility(View.GONE);
        }

        // After this block the ascription line is visible only on expanded rows that are not
        // "unit" and have a risk point name. Collapsed rows always hide it together with the child
        // list.
        if(beanList.get(position).getExpanded()){
            holder.expandImage.setImageResource(R.mipmap.ic_emergency_up);
            holder.childList.setVisibility(View.VISIBLE);
            if("unit".equals(beanList.get(position).getType())) {
                holder.unitLayout.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(beanList.get(position).getUnit_name())) {
                    holder.unitView.setText(beanList.get(position).getUnit_name());
                }
            }else {
                if (!TextUtils.isEmpty(beanList.get(position).getRisk_point_name())) {
                    holder.unitLayout.setVisibility(View.VISIBLE);
                    holder.unitView.setText(beanList.get(position).getRisk_point_name());
                }else{
                    holder.unitLayout.setVisibility(View.GONE);
                }
            }
        }else{
            holder.expandImage.setImageResource(R.mipmap.ic_emergency_down);
            holder.childList.setVisibility(View.GONE);
            holder.unitLayout.setVisibility(View.GONE);
        }

        // Every bind builds a new child adapter and layout manager, passing the current depth,
        // flags, photo and signature values and this row's position. expandFirst still has its
        // pre-bind value here, because it is cleared only after this call.
        MainPostPhysicalAdapter phAdapter = new MainPostPhysicalAdapter(context,
                depth, beanList.get(position).getSet_type(), expandFirst, showAscription, showDevices, hasPhoto, mustHasPhoto,
                hasSignature, beanList.get(position).getType(),
                position, beanList.get(position).getChild(), listener);
        holder.childList.setLayoutManager(new MyLinearLayoutManager(context, false));
        holder.childList.setAdapter(phAdapter);
        // The click handler captures the position of this bind; toggleExpanded reads the bean at
        // that index.
        holder.firstLayout.setOnClickListener(v -> toggleExpanded(position, v));
        // Cleared after the first bind, so later rebinds, including those from toggleExpanded,
        // never reopen row 0 by themselves.
        expandFirst = false;
    }

    /**
     * Tapping an open row only flips that row; its children keep their flags. Tapping a closed row
     * first closes every row together with its children and grandchildren. It then opens the
     * tapped row, all its children and all their children, and marks those children
     * devicesSelected. After an open, only the tapped top row is expanded. Example: with A open
     * and B closed, tapping B sets A's whole subtree false, then sets B, B's children and B's
     * grandchildren true.
     */
    private void toggleExpanded(int position, View view) {
        if(beanList.get(position).getExpanded()) {
            beanList.get(position).setExpanded(!beanList.get(position).getExpanded());
        } else {
            //点击非展开项
            //恢复上次点击的所有项
            for (int i = 0; i < beanList.size(); i++) {
                beanList.get(i).setExpanded(false);
                // Null child lists and null entries are skipped at both nested levels instead of
                // being dereferenced.
                if (beanList.get(i).getChild() != null) {
                    for (int j = 0; j < beanList.get(i).getChild().size(); j++) {
                        if (beanList.get(i).getChild().get(j) != null) {
                            beanList.get(i).getChild().get(j).setExpanded(false);
                            if (beanList.get(i).getChild().get(j).getChild() != null) {
                                for (int r = 0; r < beanList.get(i).getChild().get(j).getChild().size(); r++) {
                                    if (beanList.get(i).getChild().get(j).getChild().get(r) != null) {
                                        beanList.get(i).getChild().get(j).getChild().get(r).setExpanded(false);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            beanList.get(position).setExpanded(true);
            //展开的所有项
            if (beanList.get(position).getChild() != null) {
                for (int i = 0; i < beanList.get(position).getChild().size(); i++) {
                    if(beanList.get(position).getChild().get(i) != null){
                        beanList.get(position).getChild().get(i).setExpanded(true);
                        if(beanList.get(position).getChild().get(i).getChild() != null) {
                            for (int r = 0; r < beanList.get(position).getChild().get(i).getChild().size(); r++) {
                                if (beanList.get(position).getChild().get(i).getChild().get(r) != null) {
                                    beanList.get(position).getChild().get(i).getChild().get(r).setExpanded(true);
                                }
                            }
                        }
                        // Each non-null child was set expanded just above, so every such child is
                        // also marked devicesSelected.
                        if(beanList.get(position).getChild().get(i).getExpanded()){
                            beanList.get(position).getChild().get(i).setDevicesSelected(true);
                        }
                    }
                }
            }
        }
        // A full rebind is needed because flags in other rows may have changed. Each bind also
        // rebuilds the child adapters, so they pick up the new child flags.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list.
        return beanList == null ? 0 : beanList.size();
    }

    /**
     * Each view is looked up once per holder. badge is not in the layout; it stays null until a
     * row with a non-empty num is bound.
     */
    public class ListHolder extends RecyclerView.ViewHolder {

        public LinearLayout firstLayout;
        public TextView measuresCountView;
        public QBadgeView badge;
        public TextView classTitleView;
        public TextView classView;
        public ImageView expandImage;
        public TextView checkTimeView;
        public LinearLayout unitLayout;
        public TextView unitDesView;
        public TextView unitView;
        public RecyclerView childList;
        public View bottomView;
        public LinearLayout objectLayout;
        public TextView objectDesView;
        public TextView objectView;

        public ListHolder(View iitemView) {
            super(iitemView);
            firstLayout = (LinearLayout) iitemView.findViewById(R.id.ll_first);
            measuresCountView = iitemView.findViewById(R.id.tv_manager_measures_count);
            classTitleView = (TextView) iitemView.findViewById(R.id.tv_class_title);
            classView = (TextView) iitemView.findViewById(R.id.tv_manager_measures_class);
            expandImage = (ImageView) iitemView.findViewById(R.id.three_image);
            checkTimeView = (TextView) iitemView.findViewById(R.id.tv_check_time);
            unitLayout = (LinearLayout) iitemView.findViewById(R.id.ll_ascription_analysis_unit);
            unitDesView = (TextView) iitemView.findViewById(R.id.tv_ascription_analysis_unit_des);
            unitView = (TextView) iitemView.findViewById(R.id.tv_ascription_analysis_unit);
            childList = (RecyclerView) iitemView.findViewById(R.id.rv_child);
            bottomView = iitemView.findViewById(R.id.view_bottom);
            objectLayout = (LinearLayout) iitemView.findViewById(R.id.ll_manager_object);
            objectDesView = (TextView) iitemView.findViewById(R.id.tv_manager_object_des);
            objectView = (TextView) iitemView.findViewById(R.id.tv_manager_object);
        }
    }

    /**
     * The value is read only during a bind. Rows already on screen keep child adapters built with
     * the old value until they are rebound.
     */
    public void setHas_photo(int hasPhoto) {
        this.hasPhoto = hasPhoto;
    }

    public void setMust_has_photo(int mustHasPhoto) {
        this.mustHasPhoto = mustHasPhoto;
    }

    public int getHas_signature() {
        return hasSignature;
    }

    public void setHas_signature(int hasSignature) {
        this.hasSignature = hasSignature;
    }

    public int getHas_photo() {
        return hasPhoto;
    }

    public int getMust_has_photo() {
        return mustHasPhoto;
    }
}
