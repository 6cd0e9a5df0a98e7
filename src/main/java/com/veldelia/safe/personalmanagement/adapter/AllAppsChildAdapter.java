/*
 * Fills one group's grid cells with an icon, a name and an optional add or delete marker, and
 * reports taps through a single-index callback. The icon comes from the first non-empty of two
 * URLs and falls back to the launcher image. The option code decides whether a marker shows and
 * which one. A tap reaches the listener only when the cell's marker is visible, so cells with
 * option 0 never call back.
 */
package com.veldelia.safe.personalmanagement.adapter;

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
import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.personalmanagement.bean.UserNavInfoListBean;

import java.util.List;

/**
 * All 应用
 *
 **/
public class AllAppsChildAdapter extends RecyclerView.Adapter<AllAppsChildAdapter.ViewHolder> {

    /**
     * The list is stored as passed and is not copied. A null list shows an empty grid.
     */
    public List<UserNavInfoListBean.DataBean.ListBean> listBeans;

    //视图
    private Context context;

    //自定义回调接口
    private OnAddBtnClickListener addBtnClickListener;

    /**
     * AllAppsAdapter passes a listener that adds the group position before forwarding. A null
     * listener makes taps no-ops.
     */
    public AllAppsChildAdapter(Context mcontext, List<UserNavInfoListBean.DataBean.ListBean> mlist, OnAddBtnClickListener listener) {
        this.context = mcontext;
        this.listBeans = mlist;
        this.addBtnClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        //内层佈局
        public  ImageView iconView;
        public TextView nameView;
        public ImageView optionView;

        public ViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_name);
            optionView = itemView.findViewById(R.id.iv_option);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fasr_function_manager_all_child_asbm, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //内层佈局
        if (!TextUtils.isEmpty(listBeans.get(position).getIcon_checked_android())) {
            Glide.with(context).load(listBeans.get(position).getIcon_checked_android()).into(holder.iconView);
        } else {
            if (!TextUtils.isEmpty(listBeans.get(position).getIcon())) {
                Glide.with(context).load(listBeans.get(position).getIcon()).into(holder.iconView);
            } else {
                holder.iconView.setImageResource(R.mipmap.ic_launcher);
            }
        }
        // Option 0 hides the marker, option 1 shows the add icon, and any other value, such as 2
        // or -1, shows the delete icon. Visibility is set in every branch so a recycled cell never
        // inherits another cell's marker state.
        if (listBeans.get(position).getOption() == 0) {
            holder.optionView.setVisibility(View.GONE);
        } else {
            holder.optionView.setVisibility(View.VISIBLE);
            if (listBeans.get(position).getOption() == 1) {
                holder.optionView.setImageResource(R.mipmap.ic_fast_function_add);
            } else {
                holder.optionView.setImageResource(R.mipmap.ic_fast_function_delete);
            }
        }

        // The text is cleared explicitly so a recycled cell with no name does not keep the
        // previous cell's name.
        if (EmptyUtils.isNotEmpty(listBeans.get(position).getName())) {
            holder.nameView.setText(listBeans.get(position).getName());
        } else {
            holder.nameView.setText("");
        }

        holder.itemView.setOnClickListener(view -> {
            // Checking visibility ties clickability to the option value applied above. A tap on a
            // cell without a marker is ignored.
            if (holder.optionView.getVisibility() == View.VISIBLE) {
                if (addBtnClickListener != null) {
                    // This reports the index captured at bind time, and AllAppsAdapter pairs it
                    // with the group's position.
                    addBtnClickListener.onItemClick(position);
                }
            }
        });
    }

    /**
     * 给控件绑定自定义回调接口
     * @param listener
     */
    public void setOnClickListener(OnAddBtnClickListener listener) {
        // The click lambda reads this field when a tap happens, so already bound cells use the new
        // listener.
        this.addBtnClickListener = listener;
    }

    /**
     * 自定义RecyclerView回调接口,需要回调的地方在这里写，回调用到的参数作为接口函数的参数
     *
     */
    public interface OnAddBtnClickListener {
        void onItemClick(int position);
    }
}
