/*
 * Binds one nested level of the expandable checklist over CheckCardReportBean ChildBean rows. Each
 * row shows an outlined count badge and its name, has a header styled by row type and by the
 * childType given to the constructor, and, when it has children, a nested RecyclerView with a new
 * MainPostPhysicalGrandSonAdapter. Expansion lives in each bean's expanded flag. Tapping a row's
 * header flips that flag; for typed rows other than "device" it also copies the new value to the
 * row's children, then rebinds only that row. The level, photo, signature and expandedLevel values
 * are only forwarded to the grandchild adapter.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.CheckCardReportBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.MainPostPhysicalListener;

import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class MainPostPhysicalChildAdapter extends RecyclerView.Adapter<MainPostPhysicalChildAdapter.ViewHolder> {
    private Context context;
    private int level;
    /**
     * Holds the constructor's setType argument and is forwarded to the grandchild adapter.
     */
    private String itemType;
    public boolean expandFirst;
    public boolean showPhoto;
    public boolean showSignature;
    private int expandedLevel;
    private int hasPhotoCount;
    private int mustHasPhotoCount;
    /**
     * The value "no_unit" hides each row's header layout; the value is also forwarded to the
     * grandchild adapter.
     */
    private String unitType;
    /**
     * Holds the constructor's itemType argument and is used only to style "category" rows.
     */
    private String childType;
    private int photoFlag;
    private int signatureFlag;
    public List<CheckCardReportBean.DataBean.ListBean.ChildBean> beanList;
    private MainPostPhysicalListener listener;

    /**
     * The arguments are stored under different names: setType goes into itemType and itemType goes
     * into childType. exLevel is stored as expandedLevel.
     */
    public MainPostPhysicalChildAdapter(Context context, int level, String setType,
                      boolean expandFirst,
                      boolean showPhoto,
                      boolean showSignature,
                      int exLevel,
                      int hasPhotoCount,
                      int mustHasPhotoCount,
                      String unitType,
                      String itemType,
                      int photoFlag,
                      int signatureFlag,
                      List<CheckCardReportBean.DataBean.ListBean.ChildBean> beanList,
                      MainPostPhysicalListener listener) {
        this.context = context;
        this.level = level;
        this.itemType = setType;
        this.expandFirst = expandFirst;
        this.showPhoto = showPhoto;
        this.showSignature = showSignature;
        expandedLevel = exLevel;
        this.hasPhotoCount = hasPhotoCount;
        this.mustHasPhotoCount = mustHasPhotoCount;
        this.unitType = unitType;
        this.childType = itemType;
        this.photoFlag = photoFlag;
        this.signatureFlag = signatureFlag;
        this.beanList = beanList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_post_physical_child_asbm, viewGroup, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // This changes the bean, not just the view. It applies only if position 0 is the first row
        // bound, because expandFirst is cleared at the end of each bind.
        if(expandFirst && position == 0){
            beanList.get(position).setExpanded(true);
        }
        // With "no_unit" the header that carries the click listener is hidden, so rows cannot be
        // toggled from it, and the type styling below is skipped.
        if(!TextUtils.isEmpty(unitType) && "no_unit".equals(unitType)){
            holder.secondLayout.setVisibility(View.GONE);
        }else if(!TextUtils.isEmpty(beanList.get(position).getType())){
            if("category".equals(beanList.get(position).getType())){
                if(!TextUtils.isEmpty(childType)){
                    if("device".equals(childType)){
                        holder.bottomView.setVisibility(View.GONE);
                    }else{
                        holder.classDesView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        holder.classView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                }else{
                    holder.bottomView.setVisibility(View.VISIBLE);
                }
            }else{
                holder.bottomView.setVisibility(View.GONE);
            }
        }
        if(beanList.get(position).getExpanded()){
            holder.expandImage.setImageResource(R.mipmap.ic_emergency_up);
            holder.childList.setVisibility(View.VISIBLE);
        }else{
            holder.expandImage.setImageResource(R.mipmap.ic_emergency_down);
            holder.childList.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(beanList.get(position).getNum())){
            holder.measuresCountView.setVisibility(View.VISIBLE);
            // The badge is created once per holder, but its target and its outlined style are
            // applied again on every bind. The style uses a transparent fill, red text and a red
            // stroke.
            QBadgeView badge = holder.badge != null ? holder.badge : (holder.badge = new QBadgeView(context));
            badge.bindTarget(holder.measuresCountView)
                    .setBadgeGravity(Gravity.CENTER)
                    .setShowShadow(false)
                    .setBadgeTextSize(10, true)
                    .setGravityOffset(0, 0, true)
                    .setBadgeBackgroundColor(Color.TRANSPARENT)
                    .setBadgeTextColor(context.getResources().getColor(R.color.color_E02020))
                    .stroke(context.getResources().getColor(R.color.color_E02020), 1, true)
                    .setBadgePadding(3, true);
            // getNum must hold a plain integer; other non-empty text throws NumberFormatException.
            // The holder's badge is reused across binds.
            badge.setBadgeNumber(Integer.parseInt(beanList.get(position).getNum()));

        }else {
            holder.measuresCountView.setVisibility(View.GONE);
            // Setting 0 clears a count left on a recycled holder by an earlier row.
            if(holder.badge != null){
                holder.badge.setBadgeNumber(0);
            }
        }

        if(!TextUtils.isEmpty(beanList.get(position).getName())){
            holder.classView.setText(beanList.get(position).getName());
        }
        // The grandchild adapter is set only when children exist; otherwise it is cleared.
        if(beanList.get(position).getChild() != null && beanList.get(position).getChild().size() > 0){
            // Built again on each bind. The grandchild adapter gets this row's position and the
            // current expandFirst, which is still true during the first bind if it was passed as
            // true.
            holder.childList.setLayoutManager(new LinearLayoutManager(context));
            MainPostPhysicalGrandSonAdapter childAdapter = new MainPostPhysicalGrandSonAdapter(context, level,
                    itemType, expandFirst, showPhoto, showSignature, expandedLevel, hasPhotoCount, mustHasPhotoCount,
                    photoFlag, signatureFlag, position, unitType, beanList.get(position).getChild(), listener);
            holder.childList.setAdapter(childAdapter);
        }else{
            holder.childList.setAdapter(null);
        }
        holder.secondLayout.setOnClickListener(v -> toggleExpanded(position, v));
        // Cleared so only the first bind can force position 0 open.
        expandFirst = false;
    }

    /**
     * Every branch flips the row's own flag. Only rows whose type is non-empty and not "device"
     * also copy the new value to each child, and that loop expects the child list to hold no null
     * entries. Example: a category row with 3 collapsed children; the first tap sets the row and
     * all 3 children true, and a second tap sets all 4 false.
     */
    private void toggleExpanded(int position, View view) {
        if(!TextUtils.isEmpty(beanList.get(position).getType())){
            if("device".equals(beanList.get(position).getType())){
                beanList.get(position).setExpanded(!beanList.get(position).getExpanded());
            }else{
                beanList.get(position).setExpanded(!beanList.get(position).getExpanded());
                if(beanList.get(position).getChild() != null && beanList.get(position).getChild().size() > 0){
                    for(int j = 0; j < beanList.get(position).getChild().size(); j++){
                        beanList.get(position).getChild().get(j).setExpanded( beanList.get(position).getExpanded());
                    }
                }
            }
        }else{
            beanList.get(position).setExpanded(!beanList.get(position).getExpanded());
        }
        // Only this row is rebound, and that bind builds a new grandchild adapter from the updated
        // child flags.
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list.
        return beanList != null ? beanList.size() : 0;
    }

    public interface ViewClickListener{
        void onItemClick(int itemId, int position, boolean isShowDevices);
    }

    /**
     * Views are looked up once. badge is not in the layout and stays null until a row with a
     * non-empty num is bound.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout secondLayout;
        public TextView measuresCountView;
        public TextView classDesView;
        public TextView classView;
        public ImageView expandImage;
        public RecyclerView childList;
        public View bottomView;
        public QBadgeView badge;

        public ViewHolder(View view) {
            super(view);
            secondLayout = (LinearLayout) view.findViewById(R.id.ll_second);
            measuresCountView = view.findViewById(R.id.tv_manager_measures_count);
            classDesView = (TextView) view.findViewById(R.id.tv_manager_measures_class_des);
            classView = (TextView) view.findViewById(R.id.tv_manager_measures_class);
            expandImage = (ImageView) view.findViewById(R.id.three_image);
            childList = (RecyclerView) view.findViewById(R.id.rv_child);
            bottomView = view.findViewById(R.id.view_bottom);
        }
    }
}
