/*
 * Lists department users as rows of a short avatar text and the full user name. The avatar keeps
 * only the last two characters of a longer name.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ShouldPersonListBean;

import java.util.List;

/**
 * 选择-应到人员的子列表适配器
 */
public class ChooseShouldPersonTemplateChildAdapter extends RecyclerView.Adapter<ChooseShouldPersonTemplateChildAdapter.ViewHolder> {
    /**
     * Kept by reference from the caller; rows are read from it on each bind.
     */
    public List<ShouldPersonListBean.DataBean.ListBean.DepartUserBean> dataLists;
    private Context context;
    private ViewClickListener listener;

    public ChooseShouldPersonTemplateChildAdapter(Context context, List<ShouldPersonListBean.DataBean.ListBean.DepartUserBean> dataLists) {
        this.context = context;
        this.dataLists = dataLists;
    }

    @Override
    public int getItemCount() {
        // Zero rows when EmptyUtils reports the list empty.
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // An empty user name skips both views on this bind, leaving them as they were.
        if (!TextUtils.isEmpty(dataLists.get(position).getUser_name())){
            // Names up to two characters are shown whole; longer ones are cut to their last two,
            // e.g. a five-character name gives substring(3, 5).
            if (dataLists.get(position).getUser_name().length() >2){
                holder.iconText.setText(dataLists.get(position).getUser_name().substring(dataLists.get(position).getUser_name().length()-2, dataLists.get(position).getUser_name().length()));
            }else {
                holder.iconText.setText(dataLists.get(position).getUser_name());
            }
        }
        // The full name is written separately from the avatar text, under the same empty check.
        if (!TextUtils.isEmpty(dataLists.get(position).getUser_name())){
            holder.nameText.setText(dataLists.get(position).getUser_name());
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates the row layout holding the avatar, name and department views.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.layout_choose_should_person_template_children, viewGroup, false));
    }

    /**
     * Looks up the three text views once when the row is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView iconText, nameText, departmentText ;

        public ViewHolder(View itemView) {
            super(itemView);

            iconText = itemView.findViewById(R.id.tv_person_icon);
            nameText = itemView.findViewById(R.id.tv_person_name);
            departmentText = itemView.findViewById(R.id.tv_department_name);

        }
    }

    public interface ViewClickListener {

        void onExpand(int position);

        void onDelete(int position);

    }
}
