/*
 * Lets the user answer yes or no for each assessment item and writes the choice back into the
 * item's assessment field as "1" or "2". Two icon drawables, loaded once in the constructor, serve
 * as the checked and unchecked marks shared by every row. A tap updates the model and swaps the
 * icons on that holder directly, with no notify call. onBindViewHolder rebuilds the same icons
 * from the stored code, so the choice survives row recycling.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.startupcard.report.bean.WorkInterruptListBean;

import java.util.List;

public class WorkInterruptAssessOptionAdapter extends RecyclerView.Adapter<WorkInterruptAssessOptionAdapter.ViewHolder> {
    /**
     * Items are changed in place by selectYes and selectNo, so the caller's list holds the
     * answers.
     */
    public List<WorkInterruptListBean.DataBean.ItemBean> dataLists;
    private Context context;
    private OnClickListener listener;

    /**
     * yesIcon is the checked mark and noIcon the unchecked mark; each is placed on whichever
     * option is or is not selected, not tied to the yes or no label.
     */
    private Drawable yesIcon;
    private Drawable noIcon;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView yesText;
        public TextView noText;

        public ViewHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.tv_assess);
            yesText = (TextView) view.findViewById(R.id.tv_assess_yes);
            noText = (TextView) view.findViewById(R.id.tv_assess_no);
        }
    }

    public WorkInterruptAssessOptionAdapter(Context context, List<WorkInterruptListBean.DataBean.ItemBean> dataLists, OnClickListener listener) {
        this.context = context;
        this.dataLists = dataLists;
        this.listener = listener;

        // setCompoundDrawables draws each drawable with the bounds it already has, which is why
        // the bounds are set right after loading.
        yesIcon = context.getResources().getDrawable(R.mipmap.ic_single_check_light_green);
        // 这一步必须要做,否则不会显示.
        yesIcon.setBounds(0, 0, yesIcon.getMinimumWidth(), yesIcon.getMinimumHeight());

        noIcon = context.getResources().getDrawable(R.mipmap.ic_single_check_normal);
        // 这一步必须要做,否则不会显示.
        noIcon.setBounds(0, 0, noIcon.getMinimumWidth(), noIcon.getMinimumHeight());
    }

    /**
     * Stores "1", then puts the checked mark on the yes option and the unchecked mark on no, with
     * 10dp, converted to pixels, between icon and text.
     */
    private void selectYes(int position, ViewHolder holder, View view) {
        dataLists.get(position).setAssessment("1");

        holder.yesText.setCompoundDrawables(yesIcon, null, null, null);
        holder.yesText.setCompoundDrawablePadding(DisplayUtil.dip2px(context, 10));

        holder.noText.setCompoundDrawables(noIcon, null, null, null);
        holder.noText.setCompoundDrawablePadding(DisplayUtil.dip2px(context, 10));
    }

    /**
     * Mirrors selectYes: stores "2", checks the no option and unchecks yes.
     */
    private void selectNo(int position, ViewHolder holder, View view) {
        dataLists.get(position).setAssessment("2");

        holder.noText.setCompoundDrawables(yesIcon, null, null, null);
        holder.noText.setCompoundDrawablePadding(DisplayUtil.dip2px(context, 10));

        holder.yesText.setCompoundDrawables(noIcon, null, null, null);
        holder.yesText.setCompoundDrawablePadding(DisplayUtil.dip2px(context, 10));
    }

    @Override
    public int getItemCount() {
        return dataLists.size();
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // An empty or null name leaves the view's current text in place.
        if (!TextUtils.isEmpty(dataLists.get(position).getName())) {
            holder.nameText.setText(dataLists.get(position).getName());
        }

        // Icons are set for every state when binding so recycled rows show this item's choice:
        // "1" checks yes, "2" checks no, anything else leaves both unchecked.
        String assessment = dataLists.get(position).getAssessment();
        holder.yesText.setCompoundDrawables("1".equals(assessment) ? yesIcon : noIcon, null, null, null);
        holder.yesText.setCompoundDrawablePadding(DisplayUtil.dip2px(context, 10));

        holder.noText.setCompoundDrawables("2".equals(assessment) ? yesIcon : noIcon, null, null, null);
        holder.noText.setCompoundDrawablePadding(DisplayUtil.dip2px(context, 10));

        // The bound position is captured, so a tap writes to the dataLists element this row showed
        // when it was bound.
        holder.yesText.setOnClickListener(v -> selectYes(position, holder, v));
        holder.noText.setOnClickListener(v -> selectNo(position, holder, v));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with the adapter's context; attachToRoot is false so the RecyclerView adds the
        // view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_work_record_ass_option_asbm, viewGroup, false);
        return new ViewHolder(view);
    }

    public interface OnClickListener {
        void onSign(int position);
    }

}
