/*
 * Lists people attached in permission management, each row showing name, department, an avatar and
 * a delete button. The avatar is loaded with Glide when a logo address exists; otherwise a text
 * badge from logo_name is shown instead. Deleting removes the person from the same list the caller
 * passed in, reports the new count through ListNumListener and redraws the whole list.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;

import java.util.List;

/**
 * 权限管理中成员姓名列表适配器
 */
public class SafePermissionMangePersonAdapter extends RecyclerView.Adapter<SafePermissionMangePersonAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference, so removals here also change the caller's list.
     */
    public List<ResponseMemberBindBean.DataBean.PersonBean> persons;
    /**
     * Optional; a null listener just means count changes are not reported.
     */
    public ListNumListener listener ;



    public SafePermissionMangePersonAdapter(Context context, List<ResponseMemberBindBean.DataBean.PersonBean> persons, ListNumListener listener) {
        this.context = context;
        this.persons = persons;
        this.listener = listener ;

    }

    /**
     * Inner, not static, but it reads nothing from the adapter instance.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView department;
        public TextView deleteButton;
        public TextView iconText;
        public ImageView iconImage;


        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_person_name);
            department = view.findViewById(R.id.tv_person_depart);
            deleteButton = view.findViewById(R.id.tv_person_delete);
            iconText = view.findViewById(R.id.tv_person_icon);
            iconImage = view.findViewById(R.id.iv_person_icon);

        }
    }

    @Override
    public int getItemCount() {
        return persons.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int postion) {

        ResponseMemberBindBean.DataBean.PersonBean person = persons.get(postion);
        // Empty or null values set an empty string so a recycled row does not keep the previous
        // person's text.
        if (!TextUtils.isEmpty(person.getName())) {
            holder.name.setText(person.getName());
        } else {
            holder.name.setText("");
        }
        if (!TextUtils.isEmpty(person.getDepartment_name())) {
            holder.department.setText(person.getDepartment_name());
        } else {
            holder.department.setText("");
        }
        // Exactly one of image and text badge is visible; both visibilities are set each time
        // because rows are recycled. Glide shows a loading placeholder and an error image if the
        // load fails.
        if (!TextUtils.isEmpty(person.getLogo())) {
            holder.iconImage.setVisibility(View.VISIBLE);
            holder.iconText.setVisibility(View.GONE);
            Glide.with(context)
                    .load(person.getLogo())
                    .apply(new RequestOptions().error(R.drawable.icon_image_error))
                    .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                    .into(holder.iconImage);
        } else {
            holder.iconImage.setVisibility(View.GONE);
            holder.iconText.setVisibility(View.VISIBLE);
            holder.iconText.setText(person.getLogo_name());
        }
        // The click captures the person object, not the position, so removal still hits the right
        // entry after earlier rows were deleted.
        holder.deleteButton.setOnClickListener(v -> removePerson(person,v));

    }

    /**
     * Removal goes through List.remove(Object) and so the element's equals. Example: three people,
     * one deleted, listener gets 2. notifyDataSetChanged redraws every row instead of animating
     * one.
     */
    private void removePerson(ResponseMemberBindBean.DataBean.PersonBean person, View view) {
        persons.remove(person);
        if (listener != null){
            listener.setMemberNameListNum(persons.size());
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_check_children_person, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Told the list size after each deletion.
     */
    public interface ListNumListener{
         void setMemberNameListNum(int num);
    }
}
