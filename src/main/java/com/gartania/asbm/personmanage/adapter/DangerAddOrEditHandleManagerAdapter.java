/*
 * Lists the people assigned to handle a hazard, each row showing an avatar, the name, the
 * department and a delete button. The avatar is either the logo image loaded with Glide into a
 * circular view or a text badge, taken from logo_name or, failing that, from the end of the name.
 * In mode 2 the delete button is hidden. Otherwise a delete tap only reports the position through
 * OnClickListener.onDelete, and the item stays in the list until the caller removes it and
 * refreshes.
 */
package com.gartania.asbm.personmanage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 添加或编辑隐患处理人员列表
 */
public class DangerAddOrEditHandleManagerAdapter extends RecyclerView.Adapter<DangerAddOrEditHandleManagerAdapter.ViewHolder> {

    private Context context;
    public List<ResponseMemberBindBean.DataBean.PersonBean> beanList;
    private OnClickListener listener;
    //模式，2：查看模式
    private int mode;

    public DangerAddOrEditHandleManagerAdapter(Context context, int mode, List<ResponseMemberBindBean.DataBean.PersonBean> beanList, OnClickListener listener) {
        this.context = context;
        this.mode = mode;
        this.beanList = beanList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_danger_add_or_edit_handle_asbm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //有头像图片
        if (!TextUtils.isEmpty((beanList.get(position).getLogo()))) {
            holder.icon.setVisibility(View.VISIBLE);
            holder.iconText.setVisibility(View.GONE);
            // Glide shows the loading drawable while fetching and the error drawable if the logo
            // cannot be loaded.
            Glide.with(context).load(beanList.get(position).getLogo()).apply(new RequestOptions().error(R.drawable.icon_image_error))
                    .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading)).into(holder.icon);
        } else {
            // With no logo, the image view is hidden and the text badge takes its place.
            holder.icon.setVisibility(View.GONE);
            holder.iconText.setVisibility(View.VISIBLE);
            //有logo名称
            if (!TextUtils.isEmpty(beanList.get(position).getLogo_name())) {
                holder.iconText.setText(beanList.get(position).getLogo_name());
            } else {
                // The badge uses the last two characters of a longer name; for example, a
                // four-character name "ABCD" gives "CD", and a name of two characters or fewer is
                // shown whole. length() is called before any emptiness check, so a person with no
                // logo and no logo_name must have a non-null name.
                if (beanList.get(position).getName().length() > 2) {
                    holder.iconText.setText(beanList.get(position).getName().substring(beanList.get(position).getName().length() - 2,
                            beanList.get(position).getName().length()));
                } else {
                    if (!TextUtils.isEmpty(beanList.get(position).getName())) {
                        holder.iconText.setText(beanList.get(position).getName());
                    }
                }
            }
        }
        // An empty name or department leaves whatever text the reused view already showed.
        if (!TextUtils.isEmpty(beanList.get(position).getName())) {
            holder.nameText.setText(beanList.get(position).getName());
        }

        if (!TextUtils.isEmpty(beanList.get(position).getDepartment_name())) {
            holder.departText.setText(beanList.get(position).getDepartment_name());
        }

        //查看模式控制删除按钮隐藏
        holder.deleteText.setVisibility(mode == 2 ? View.GONE : View.VISIBLE);

        // The delete listener is set even when the button is hidden in mode 2; a hidden button
        // receives no taps.
        holder.deleteText.setOnClickListener(view -> handleDeleteClick(position, view));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return beanList == null ? 0 : beanList.size();
    }

    /**
     * Holds the row's avatar image, badge text, name, department and delete views, found once by
     * id when the row view is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView deleteText, nameText, departText, iconText;
        public CircleImageView icon;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_person_icon);
            iconText = itemView.findViewById(R.id.tv_person_icon);
            nameText = itemView.findViewById(R.id.tv_person_name);
            departText = itemView.findViewById(R.id.tv_person_depart);
            deleteText = itemView.findViewById(R.id.tv_delete);
        }
    }

    /**
     * With no listener set, delete taps do nothing.
     */
    private void handleDeleteClick(int position, View view) {
        if (listener == null) {
            return;
        }
        listener.onDelete(position);
    }

    public interface OnClickListener {
        void onDelete(int position);
    }

    /**
     * Replaces the listener given to the constructor.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }
}
