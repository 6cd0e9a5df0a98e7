/*
 * Lists chosen members with their name and department, and lets each member be removed. The
 * adapter keeps the caller's list by reference, so a removal changes that list itself. After each
 * removal it reports the new count through ListNumListener and redraws the list.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;

import java.util.List;

/**
 * 成员选择；
 */
public class SafeMemberBindAdapter extends RecyclerView.Adapter<SafeMemberBindAdapter.ViewHolder> {


    public List<ResponseMemberBindBean.DataBean.PersonBean> persons;
    public ListNumListener listener;
    private Context context;

    public interface ListNumListener {
        void setMemberNameListNum(int num);
    }

    public SafeMemberBindAdapter(Context context, List<ResponseMemberBindBean.DataBean.PersonBean> persons,
                                 ListNumListener listener) {
        this.context = context;
        this.persons = persons;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return persons.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ResponseMemberBindBean.DataBean.PersonBean bean = persons.get(position);
        // Empty values are set as empty text, so a recycled row keeps no earlier member's data.
        if (!TextUtils.isEmpty(bean.getName())) {
            holder.nameText.setText(bean.getName());
        } else {
            holder.nameText.setText("");
        }

        if (!TextUtils.isEmpty(bean.getDepart_names())) {
            holder.departmentText.setText(bean.getDepart_names());
        } else {
            holder.departmentText.setText("");
        }

        // The bean is captured rather than the position, so the right person is removed even after
        // earlier rows have shifted.
        holder.removeText.setOnClickListener(v -> removePerson(bean,v));
    }

    private void removePerson(ResponseMemberBindBean.DataBean.PersonBean bean, View v) {
        // Removes by equals, so the first matching element goes. If none matches, the list is
        // unchanged but the count is still reported.
        persons.remove(bean);
        if (listener != null) {
            listener.setMemberNameListNum(persons.size());
        }
        // A full refresh is needed because every row after the removed one moves up one position.
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_safe_member_bind, parent, false);
        return new ViewHolder(inflate);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView departmentText;
        public TextView removeText;

        public ViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_member_name);
            departmentText = (TextView) itemView.findViewById(R.id.tv_member_department);
            removeText = (TextView) itemView.findViewById(R.id.tv_member_remove);
        }
    }
}
