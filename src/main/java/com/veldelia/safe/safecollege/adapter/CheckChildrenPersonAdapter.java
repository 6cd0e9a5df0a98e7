/*
 * Lists the persons chosen for a child rectification. Each row shows an avatar or fallback text,
 * the name, the department and a delete control. onBindViewHolder fills each row and attaches the
 * delete action, which calls removePerson. removePerson removes from the same list object passed
 * to the constructor, so the caller's list shrinks too, and then refreshes every row.
 */
package com.veldelia.safe.safecollege.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 Description：子整改建立编辑时的人员列表
 */
public class CheckChildrenPersonAdapter extends RecyclerView.Adapter<CheckChildrenPersonAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference and edited in place by removePerson.
     */
    private List<ResponseMemberBindBean.DataBean.PersonBean> persons;
    public ChildrenPersonChangeListener changeListener;//人员列表发生变化后回调

    public CheckChildrenPersonAdapter(Context context, List<ResponseMemberBindBean.DataBean.PersonBean> persons) {
        this.context = context;
        this.persons = persons;
    }

    /**
     * Replaces any previously set listener.
     */
    public void setOnChildrenPersonChangeListener(ChildrenPersonChangeListener listener) {
        this.changeListener = listener;
    }

    /*
     * 数据集合长度
     * */
    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return persons != null ? persons.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //设置名称
        ResponseMemberBindBean.DataBean.PersonBean person = persons.get(position);
        holder.nameText.setText(person.getName());
        holder.departText.setText(person.getDepartment_name());

        // The lambda captures the person object rather than the index, so deletion still hits the
        // right entry after earlier rows were removed.
        holder.deleteText.setOnClickListener(v -> removePerson(person, v));
        //如果存在图片就显示图片 反之显示图标
        if (EmptyUtils.isNotEmpty(person.getLogo())) {
            holder.iconImage.setVisibility(View.VISIBLE);
            holder.iconText.setVisibility(View.GONE);
            RequestOptions error = new RequestOptions().error(R.drawable.icon_image_error);
            //报错就让生成默认的
            RequestOptions loading = new RequestOptions().placeholder(R.drawable.icon_image_loading);

            Glide.with(context)
                    .load(person.getLogo())
                    .apply(error)
                    .apply(loading)
                    .into(holder.iconImage);
        } else {
            // Without a logo the avatar is replaced by the person's logo_name text.
            holder.iconImage.setVisibility(View.GONE);
            holder.iconText.setVisibility(View.VISIBLE);
            holder.iconText.setText(person.getLogo_name());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflateView = LayoutInflater.from(context).inflate(R.layout.item_add_check_children_person, parent, false);
        return new ViewHolder(inflateView);
    }

    /*
     * 人员数据监听器
     * 人员列表发生变化后回调
     * */
    public interface ChildrenPersonChangeListener {
        void onChange(List<ResponseMemberBindBean.DataBean.PersonBean> persons);
    }

    /*
     * 删除数据项目 自动刷新
     * */
    private void removePerson(ResponseMemberBindBean.DataBean.PersonBean person, View v) {
        // List.remove(Object) drops the first element equal to this person.
        persons.remove(person);
        // Every row is rebound because all later positions shift after a removal.
        notifyDataSetChanged();
    }

    /*
     * 布局加载器
     * */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView iconImage;//人员的图片
        public TextView iconText;//人员图标缺省的名称
        public TextView nameText;//人员的名称
        public TextView departText;//人员的部门
        public TextView deleteText;//人员删除

        public ViewHolder(View view) {
            super(view);
            iconImage = view.findViewById(R.id.iv_person_icon);
            iconText = view.findViewById(R.id.tv_person_icon);
            nameText = view.findViewById(R.id.tv_person_name);
            departText = view.findViewById(R.id.tv_person_depart);
            deleteText = view.findViewById(R.id.tv_person_delete);
        }

    }

}
