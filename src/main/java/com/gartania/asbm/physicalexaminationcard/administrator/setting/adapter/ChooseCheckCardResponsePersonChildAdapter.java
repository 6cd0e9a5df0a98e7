/*
 * Lists the members of one group inside a group row of ChooseCheckCardResponsePersonAdapter. Each
 * row's check icon reflects whether the activity's selectBeans entry for the owning group bean
 * contains this member. Tapping a row passes the group bean and the member bean to the activity's
 * singleBeanSelect, so the activity does the selection bookkeeping and this adapter only reads the
 * result when binding. Top line and divider visibility are derived from the row position, which
 * gives one border above the first row and separators between rows.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ChooseResponsePersonBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ChooseCheckCardResponsePersonActivity;

import java.util.ArrayList;

public class ChooseCheckCardResponsePersonChildAdapter extends RecyclerView.Adapter<ChooseCheckCardResponsePersonChildAdapter.ViewHolder> {

    private int selectMode;
    /**
     * The group's member list as passed in, not copied; a null list yields zero rows.
     */
    public ArrayList<ChooseResponsePersonBean.DataBean.RecorderBean> dataLists;
    private ViewClickListener clickListener;

    private ChooseCheckCardResponsePersonActivity activity;

    private String groupId;

    /**
     * Key for the selectBeans lookups and the group argument passed to singleBeanSelect on every
     * tap.
     */
    private ChooseResponsePersonBean.DataBean group;

    /**
     * Position of the group in the outer list, as supplied by the parent adapter;
     * onBindViewHolder's own position parameter shadows this field.
     */
    private int position;

    public ChooseCheckCardResponsePersonChildAdapter(ChooseCheckCardResponsePersonActivity context, int selectMode,String groupId, ChooseResponsePersonBean.DataBean group, int position,
                                                     ArrayList<ChooseResponsePersonBean.DataBean.RecorderBean> dataLists, ViewClickListener listener) {
        this.activity = context;
        this.selectMode = selectMode;
        this.groupId = groupId;
        this.group = group;
        this.position = position;
        this.dataLists = dataLists;
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return dataLists != null ? dataLists.size() : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Set checkbox
        if (activity.selectBeans != null && activity.selectBeans.get(group) != null && activity.selectBeans.get(group).contains(dataLists.get(position))) {
            // Checked when the group's selectBeans entry contains this member bean; mode 1 shows
            // green, and other modes show blue.
            holder.checkBox.setImageResource(selectMode == 1 ?  R.mipmap.ic_rect_green:R.mipmap.ic_rect_blue);
        } else {
            // Also covers a null map or a missing entry for the group.
            holder.checkBox.setImageResource(R.mipmap.ic_rect_normal);
        }
        // Set title
        holder.title.setText(dataLists.get(position).getNickname());
        // The lambda captures this bind's position and uses it to pick the member bean at tap
        // time.
        holder.itemView.setOnClickListener(v -> onChildClick(position, v));
        // Example with three members: the top line shows only on row 0, and the divider shows on
        // rows 0 and 1 but not on row 2.
        holder.topLine.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.divider.setVisibility(position == dataLists.size() - 1 ? View.GONE : View.VISIBLE);
    }


    private void onChildClick(int position, View view) {
        // Hands both beans to the activity, which owns selectBeans and decides how the selection
        // changes.
        activity.singleBeanSelect(group,dataLists.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the activity as the context, rather than the parent's context.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_choose_check_card_response_person_child, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView checkBox;
        public TextView title;
        public View divider;
        public View topLine;

        public ViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.checkbox);
            title = view.findViewById(R.id.tv_des);
            topLine = view.findViewById(R.id.view_top);
            divider = view.findViewById(R.id.view_line);
        }
    }

    /**
     * Callback shape for reporting (group, member, selected) picks; the parent adapter supplies a
     * lambda for it.
     */
    public interface ViewClickListener {
        void onItemClick(int parentPos, int childPos, boolean isSelect);
    }

}
