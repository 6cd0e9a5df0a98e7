/*
 * Lists study groups, showing each group's name, member count and a checkbox. Tapping anywhere on
 * a row flips that group's selected flag and rebinds all rows. When a listener was supplied, the
 * group is then passed to singleBeanSelect. Selection lives on the beans in the list the adapter
 * holds by reference, so it survives rebinding.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.bean.ResponseStudyGroupListBean;

import java.util.List;

public class SafeSelectStudyGroupListAdapter extends RecyclerView.Adapter<SafeSelectStudyGroupListAdapter.ViewHolder> {

    public List<ResponseStudyGroupListBean.DataBean.ListBean> groups;
    private Context context;
    /**
     * May be null; clicks still toggle selection, but no one is notified.
     */
    public ListNumListener listener;

    public SafeSelectStudyGroupListAdapter(Context context, List<ResponseStudyGroupListBean.DataBean.ListBean> items,ListNumListener listener) {
        this.context = context;
        this.groups = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseStudyGroupListBean.DataBean.ListBean item = groups.get(position);
        if (!TextUtils.isEmpty(item.getName())) {
            holder.groupNameText.setText(item.getName());
        } else {
            holder.groupNameText.setText("");
        }
        // The count is followed by the person suffix, so 12 shows as "12人"; concatenation also
        // keeps setText from reading the number as a resource id.
        holder.groupNumText.setText(item.getUser_count() + "人");
        if (item.isSelected()) {
            holder.selectIcon.setImageResource(R.mipmap.ic_rect_blue);
        } else {
            holder.selectIcon.setImageResource(R.mipmap.ic_rect_normal);
        }
        // The whole row is the tap target, not just the checkbox icon.
        holder.itemView.setOnClickListener(view -> onGroupClick(item,view));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_safe_study_group, parent, false);
        return new ViewHolder(view);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView selectIcon;
        public TextView groupNameText;
        public TextView groupNumText;

        public ViewHolder(View view) {
            super(view);
            groupNameText = (TextView) view.findViewById(R.id.tv_group_name);
            groupNumText = (TextView) view.findViewById(R.id.tv_group_num);
            selectIcon = (ImageView) view.findViewById(R.id.iv_select);
        }
    }

    private void onGroupClick(ResponseStudyGroupListBean.DataBean.ListBean item,View view) {
        // The flag is flipped before the rebind so that the new icon is drawn, and before the
        // callback so that the listener sees the new state.
        item.setSelected(!item.isSelected());
        notifyDataSetChanged();
        if (listener != null) {
            listener.singleBeanSelect(item);
        }
    }

    /**
     * Called once per tap with the toggled group, after its selected flag has changed.
     */
    public interface ListNumListener {
        void singleBeanSelect(ResponseStudyGroupListBean.DataBean.ListBean group);
    }
}
