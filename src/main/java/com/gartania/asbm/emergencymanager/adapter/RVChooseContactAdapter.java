/*
 * Shows contact beans as rows with a nickname, a comma-joined department list and a check icon,
 * and turns row taps into a single choice. The check flag lives on each bean in the caller's list:
 * selectItem clears every flag and sets the tapped one, and onBindViewHolder draws the icon from
 * that flag. Taps change the selection only while a listener is set, either through the
 * constructor or through setOnClickListener.
 */
package com.gartania.asbm.emergencymanager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.emergencymanager.bean.ResponseContactsListBean;

import java.util.List;

/**
 * 选择联系人
 * <p>
 */
public class RVChooseContactAdapter extends RecyclerView.Adapter<RVChooseContactAdapter.ViewHolder> {

    /**
     * 上下文
     */
    private Context context;
    private OnClickListener listener;
    /**
     * 数据
     */
    private List<ResponseContactsListBean.DataBean.ListBean> contacts;

    /**
     * The list is kept by reference, so the check flags written by selectItem land on the caller's
     * beans.
     */
    public RVChooseContactAdapter(Context context, List<ResponseContactsListBean.DataBean.ListBean> contacts, OnClickListener onClickListener) {
        this.context = context;
        this.contacts = contacts;
        this.listener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_choose_recoder_asbm_asbm, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * 单选
     *
     * @param position
     */
    private void selectItem(int position, View holder) {
        // With no listener the tap is ignored and no flag changes.
        if (listener != null) {
            for (int i = 0; i < contacts.size(); i++) {
                contacts.get(i).setCheck(false);
            }
            // The rebind that notifyDataSetChanged asks for runs on a later layout pass, so the
            // flag set on the next line is already in place when the rows are redrawn.
            notifyDataSetChanged();
            contacts.get(position).setCheck(true);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return contacts == null ? 0 : contacts.size();
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.nameView.setText(contacts == null ? "" : contacts.get(position).getNickname());
        //判断是否选中
        holder.checkView.setBackgroundResource(contacts.get(position).isCheck() ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
        if (contacts.get(position).getDepartment_name() != null && contacts.get(position).getDepartment_name().size() > 0) {
            // Each name gets a trailing comma and the last character is then removed, so ["A",
            // "B"] builds "A,B," and shows "A,B".
            StringBuffer s = new StringBuffer();
            for (int i = 0; i < contacts.get(position).getDepartment_name().size(); i++) {
                s.append(contacts.get(position).getDepartment_name().get(i) + ",");
            }
            if (!TextUtils.isEmpty(s)) {
                holder.departmentView.setText(s.delete(s.length() - 1, s.length()));
            }
        }
        // The lambda keeps the position from this bind, and selectItem marks that index.
        holder.itemView.setOnClickListener(v -> selectItem(position, v));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView departmentView;
        public ImageView checkView;

        public ViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.item_tv_employee_name);
            departmentView = itemView.findViewById(R.id.item_tv_employee_class_name);
            checkView = itemView.findViewById(R.id.iv_check);
        }
    }

    public interface OnClickListener {
        /**
         * 事件
         *
         * @param position 位置
         */
        void onClickItem(int position);
    }

}
