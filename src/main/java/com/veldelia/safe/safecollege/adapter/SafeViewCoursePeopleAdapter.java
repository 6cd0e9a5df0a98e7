/*
 * Shows the people attached to a course: each row has a nickname, the group text in the department
 * field, and a member badge. The badge is visible only when is_member equals 1. The list is public
 * and held by reference, so a caller that changes it must notify the adapter for the rows to
 * match.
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
import com.veldelia.safe.safecollege.bean.ResponseViewCoursePeopleBean;

import java.util.List;

public class SafeViewCoursePeopleAdapter extends RecyclerView.Adapter<SafeViewCoursePeopleAdapter.ViewHolder> {
    private Context context;
    public List<ResponseViewCoursePeopleBean.DataBean.ListBean> people;


    public SafeViewCoursePeopleAdapter(Context context, List<ResponseViewCoursePeopleBean.DataBean.ListBean> people) {
        this.context = context;
        this.people = people;
    }

    @NonNull
    @Override
    public SafeViewCoursePeopleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_safe_view_course_people, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SafeViewCoursePeopleAdapter.ViewHolder holder, int position) {
        final ResponseViewCoursePeopleBean.DataBean.ListBean listBean = people.get(position);

        // A null or empty nickname is written as "" explicitly so a recycled row does not keep the
        // previous person's name.
        if (!TextUtils.isEmpty(listBean.getNickname())) {
            holder.nameText.setText(listBean.getNickname());
        } else {
            holder.nameText.setText("");
        }
        // The group value fills the department view; an empty or null group clears it for the same
        // recycling reason.
        if (!TextUtils.isEmpty(listBean.getGroup())) {
            holder.departmentText.setText(listBean.getGroup());
        } else {
            holder.departmentText.setText("");
        }
        // Only exactly 1 shows the badge; 0 or any other value hides it.
        if (listBean.getIs_member() == 1) {
            holder.memberIcon.setVisibility(View.VISIBLE);
        } else {
            holder.memberIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly.
        return people.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, departmentText;
        public ImageView memberIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_member_name);
            departmentText = itemView.findViewById(R.id.tv_member_department);
            memberIcon = itemView.findViewById(R.id.iv_member);
        }
    }
}
