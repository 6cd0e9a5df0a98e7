/*
 * Shows a list of people in a RecyclerView where each row can be deleted. Each row gets a name, a
 * department and either a loaded logo or a text avatar. Pressing a row's delete view removes that
 * person from the persons list. The adapter then reports the new size to the listener, if one was
 * given, and redraws all rows. persons is the caller's own list, so removals are visible to the
 * caller too.
 */
package com.veldelia.safe.safecollege.servicelog.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;

import java.util.List;

/**
 * 权限人员列表
 */
public class ServiceRecordPermissionAdapter extends RecyclerView.Adapter<ServiceRecordPermissionAdapter.ViewHolder> {
    private Context context;
    /**
     * Public and kept by reference. Any change made outside the adapter needs a notify call before
     * the rows reflect it.
     */
    public List<ResponseMemberBindBean.DataBean.PersonBean> persons;

    /**
     * May be null, in which case deletePerson skips the count report.
     */
    public ListNumListener listener;
    public interface ListNumListener {
        void setMemberNameListNum(int number);
    }


    public ServiceRecordPermissionAdapter(Context context, List<ResponseMemberBindBean.DataBean.PersonBean> persons, ListNumListener listener) {
        this.context = context;
        this.persons = persons;
        this.listener = listener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView personNameView;
        public TextView personDepartView;
        public TextView personDeleteView;
        public TextView personIconTextView; //头像名称
        public ImageView personIconView; //头像

        public ViewHolder(View itemView) {
            super(itemView);
            personNameView = itemView.findViewById(R.id.tv_person_name);
            personDepartView = itemView.findViewById(R.id.tv_person_depart);
            personDeleteView = itemView.findViewById(R.id.tv_person_delete);
            personIconTextView = itemView.findViewById(R.id.tv_person_icon);
            personIconView = itemView.findViewById(R.id.iv_person_icon);
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ResponseMemberBindBean.DataBean.PersonBean person = persons.get(position);
        // Both texts are set in every branch so that a recycled row never keeps the previous
        // person's values.
        if (!TextUtils.isEmpty(person.getName())){ //信息
            holder.personNameView.setText(person.getName());
        } else {
            holder.personNameView.setText("");
        }
        if (!TextUtils.isEmpty(person.getDepart_names())){
            holder.personDepartView.setText(person.getDepart_names());
        } else {
            holder.personDepartView.setText("");
        }
        //logo图片和头像名称，显示其中一个
        if (!TextUtils.isEmpty(person.getLogo())){
            // Exactly one of the image avatar and the text avatar is visible. Each branch hides
            // the other one, so recycling cannot leave both showing.
            holder.personIconView.setVisibility(View.VISIBLE);
            holder.personIconTextView.setVisibility(View.GONE);
            Glide.with(context).load(person.getLogo()).apply(new RequestOptions().error(R.drawable.icon_image_error)).
                    apply(new RequestOptions()
                            .placeholder(R.drawable.icon_image_loading))
                    .into(holder.personIconView);

        } else {
            holder.personIconView.setVisibility(View.GONE);
            holder.personIconTextView.setVisibility(View.VISIBLE);
            holder.personIconTextView.setText(person.getLogo_name());
        }

        /*
         * 删除人员
         * */
        holder.personDeleteView.setOnClickListener(v -> {
            // The lambda captures the person object rather than the position, so it still targets
            // the right entry after earlier removals shift positions.
            deletePerson(person, v);
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with the adapter's context rather than the parent's context.
        View view = LayoutInflater.from(context).inflate(R.layout.item_check_children_person,
                viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return persons.size();
    }


    /*
    * 删除人员
    * */
    private void deletePerson(ResponseMemberBindBean.DataBean.PersonBean personBean, View v) {
        // Removal goes by equals, not by position. If nothing matches, the list stays unchanged,
        // but the count is still reported and the rows are redrawn.
        persons.remove(personBean);
        if (listener != null) {
            listener.setMemberNameListNum(persons.size());
        }
        // Rebinds every row instead of a single removal, so every remaining row is bound again at
        // its new position.
        notifyDataSetChanged();
    }
}
