/*
 * Shows selectable person rows for picking the people who should attend, with the same avatar
 * rules as the emcee list. Here the check mark comes from whether the hosting activity's
 * selectBeans collection contains the entry, not from a flag on the entry. A tap sends the entry
 * itself to the listener. The listener, or the activity, must change selectBeans and refresh the
 * list to update the marks.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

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
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.ChooseShouldPersonActivity;

import java.util.List;

/**
 * 班前会-选择应到人员
 */
public class ChooseShouldPeopleAdapter extends RecyclerView.Adapter<ChooseShouldPeopleAdapter.ViewHolder>
{
    /**
     * Needed both as a context for inflating and Glide, and for reading its selectBeans field
     * during bind.
     */
    private ChooseShouldPersonActivity activity;

    private OnClickListener listener;

    public List<ShouldPersonBean.DataBean.ListBean> beanList;

    public ChooseShouldPeopleAdapter(ChooseShouldPersonActivity mActivity, List<ShouldPersonBean.DataBean.ListBean> mList, OnClickListener mListener)
    {
        this.activity = mActivity;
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
        // A missing listener makes taps do nothing; the entry is looked up by the bind-time
        // position at tap time.
        if (listener != null)
        {
            listener.onSelectedClick(beanList.get(position));
        }
    }

    @Override
    public int getItemCount()
    {
        // Zero rows for a null list, so binding never runs against it.
        return beanList == null ? 0 : beanList.size();
    }

    public void setOnClickListener(OnClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        if (!TextUtils.isEmpty(beanList.get(position).getUser_name()))
        {
            // The avatar text is the last two characters of names longer than two, e.g. four
            // characters give substring(2, 4); shorter names are used whole.
            if (beanList.get(position).getUser_name().length() > 2)
            {
                holder.iconText.setText(beanList.get(position).getUser_name().substring(beanList.get(position).getUser_name().length() - 2, beanList.get(position).getUser_name().length()));
            } else
            {
                holder.iconText.setText(beanList.get(position).getUser_name());
            }
        }
        // Logo present: the image is shown and the text avatar hidden; otherwise the reverse. Both
        // views are set every time because holders are recycled.
        if (!TextUtils.isEmpty(beanList.get(position).getLogo()))
        {
            holder.iconImage.setVisibility(View.VISIBLE);
            holder.iconText.setVisibility(View.GONE);
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.icon_image_error);//.error(Resource)：设置加载失败的资源文件;
            RequestOptions options1 = new RequestOptions()
                    .placeholder(R.drawable.icon_image_loading);//.placeholder()：设置占位图，在开始加载图片直到图片加载完成的过程中显示的资源;
            Glide.with(activity).load(beanList.get(position).getLogo())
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
        // Membership is decided by selectBeans.contains, which relies on ListBean's equals; so the
        // same object, or an equal one, must be stored there for the mark to show.
        holder.checkBox.setImageResource(activity.selectBeans.contains(beanList.get(position)) ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        // Captures this bind's position for dispatchClick.
        holder.itemView.setOnClickListener(view -> dispatchClick(position, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflated with the activity as context and attachToRoot false, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.item_choose_should_people_asbm, parent, false);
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
     * Hands back the tapped entry object rather than its position.
     */
    public interface OnClickListener
    {
        void onSelectedClick(ShouldPersonBean.DataBean.ListBean entry);
    }
}
