/*
 * Binds job position rows for a pick list: each shows a name and a check icon, and taps are
 * reported by position. Selection lives in the caller's selectBeans list and is tested with
 * contains. The adapter never edits that list, so the icon changes only after the list is updated
 * and the row is bound again.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.bean.UserPositionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择岗位列表
 * 
 */
public class ChooseUserPositionAdapter extends RecyclerView.Adapter<ChooseUserPositionAdapter.ViewHolder> {
    private Context context;
    public int type;
    //    选中图标颜色：0蓝色 1浅绿 其他绿色
    public int chooseType;
    public List<UserPositionBean.DataBean.ListBean> beanList;
    /**
     * Must be non-null; contains relies on the bean's equals to recognise a selected row.
     */
    public ArrayList<UserPositionBean.DataBean.ListBean> selectBeans;
    public OnClickListener listener;
    public boolean single = false;

    public ChooseUserPositionAdapter(Context context, int type, int chooseType, boolean single, List<UserPositionBean.DataBean.ListBean> beanList, ArrayList<UserPositionBean.DataBean.ListBean> selectBeans, OnClickListener listener) {
        this.context = context;
        this.type = type;
        this.chooseType = chooseType;
        this.single = single;
        this.beanList = beanList;
        this.selectBeans = selectBeans;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_user_position, parent, false);
        return new ViewHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        // Same icon rule as the course list; for example, a selected row with chooseType 2 and
        // single true shows ic_single_check_green, while an unselected square-mode row shows
        // ic_rect_normal.
        holder.checkBox.setImageResource(
                selectBeans.contains(beanList.get(position)) ?
                        //选中
                        chooseType == 0 ?
                                this.single ? R.mipmap.ic_single_check_blue : R.mipmap.ic_rect_blue :
                                chooseType == 1 ?
                                        this.single ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_rect_light_green :
                                        this.single ? R.mipmap.ic_single_check_green : R.mipmap.ic_rect_green
                        //未选中
                        : this.single ? R.mipmap.ic_single_check_normal : R.mipmap.ic_rect_normal);
        // Both branches show the name, so type does not change what is displayed.
        if (type == 0) {
            holder.nameText.setText(beanList.get(position).getName());
        } else {
            holder.nameText.setText(beanList.get(position).getName());
        }
        // The position is captured at bind time and passed unchanged to the listener.
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));

    }

    private void onItemClick(int layoutPosition, View v) {
        if (listener != null) {
            listener.onSelectedClick(layoutPosition);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return beanList != null ? beanList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkBox;
        public TextView nameText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox);

            nameText = itemView.findViewById(R.id.tv_hazard_identification);
        }
    }

    public interface OnClickListener {
        void onSelectedClick(int position);
    }
}
