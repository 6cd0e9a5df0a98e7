/*
 * Shows person entries as selectable rows, each with a full name, a check mark taken from the
 * entry's own selected flag, and an avatar that is either the loaded logo image or the last two
 * characters of the name. A row tap goes through dispatchClick to the listener as the row's
 * position. The adapter never changes the selected flags itself, so the listener must update them
 * and refresh the list for the check mark to change. The list is a public field shared with the
 * caller.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldelia.safe.R;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ShouldPersonBean;

import java.util.List;

/**
 * 班前会-主持人-选择主持人
 */
public class ChooseEmceePersonAdapter extends RecyclerView.Adapter<ChooseEmceePersonAdapter.ViewHolder>
{
    /**
     * Used both to inflate rows and as the Glide context for loading logos.
     */
    private Context context;

    private OnClickListener listener;

    /**
     * A null list gives zero rows, so onBindViewHolder is never reached with a null list.
     */
    public List<ShouldPersonBean.DataBean.ListBean> beanList;

    public ChooseEmceePersonAdapter(Context mContext, List<ShouldPersonBean.DataBean.ListBean> mList, OnClickListener mListener)
    {
        this.context = mContext;
        this.beanList = mList;
        this.listener = mListener;
    }

    /**
     * 分发点击事件
     *
     * @param position
     * @param v
     */
    private void dispatchClick(int position, View v)
    {
        // With no listener, row taps are ignored; the field is read at tap time, so a listener set
        // later still takes effect.
        if (listener != null)
        {
            listener.onSelectedClick(position);
        }
    }

    @Override
    public int getItemCount()
    {
        return beanList == null ? 0 : beanList.size();
    }

    public void setOnClickListener(OnClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        // Text avatar: a name longer than two characters shows its last two, e.g. a five-character
        // name gives substring(3, 5). Names of one or two characters are shown whole, and an empty
        // or null name leaves iconText untouched.
        if (!TextUtils.isEmpty(beanList.get(position).getUser_name()))
        {
            if (beanList.get(position).getUser_name().length() > 2)
            {
                holder.iconText.setText(beanList.get(position).getUser_name().substring(beanList.get(position).getUser_name().length() - 2, beanList.get(position).getUser_name().length()));
            } else
            {
                holder.iconText.setText(beanList.get(position).getUser_name());
            }
        }
        // Each branch sets both views' visibility, because a recycled holder may still carry the
        // other state from an earlier row.
        if (!TextUtils.isEmpty(beanList.get(position).getLogo()))
        {
            holder.iconImage.setVisibility(View.VISIBLE);
            holder.iconText.setVisibility(View.GONE);
            // The error and placeholder options are built separately and applied one after the
            // other; Glide merges applied options, so both take effect.
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.icon_image_error);//.error(Resource)：设置加载失败的资源文件;
            RequestOptions options1 = new RequestOptions()
                    .placeholder(R.drawable.icon_image_loading);//.placeholder()：设置占位图，在开始加载图片直到图片加载完成的过程中显示的资源;
            Glide.with(context).load(beanList.get(position).getLogo())
                    .apply(options)
                    .apply(options1)
                    .into(holder.iconImage);
        } else
        {
            holder.iconImage.setVisibility(View.GONE);
            holder.iconText.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(beanList.get(position).getUser_name()))
        {
            holder.nameText.setText(beanList.get(position).getUser_name());
        }
        holder.checkBox.setImageResource(beanList.get(position).isSelected() ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        // The lambda captures the position passed to this bind, and that is the value reported on
        // tap.
        holder.itemView.setOnClickListener(view -> dispatchClick(position, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_choose_emcee_person_asbm, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        public RelativeLayout checkLayout;

        public ImageView checkBox, iconImage;
        public TextView iconText, nameText, departmentText;

        public ViewHolder(View itemView)
        {
            super(itemView);
            checkLayout = itemView.findViewById(R.id.rl_checkbox);
            checkBox = itemView.findViewById(R.id.checkbox);
            iconImage = itemView.findViewById(R.id.iv_person_icon);
            iconText = itemView.findViewById(R.id.tv_person_icon);
            nameText = itemView.findViewById(R.id.tv_person_name);
            departmentText = itemView.findViewById(R.id.tv_department_name);
        }
    }

    /**
     * Receives the adapter position of the tapped row, not the entry.
     */
    public interface OnClickListener
    {
        void onSelectedClick(int position);
    }
}
