/*
 * Binds a list of company devices to rows that each show a name and a checkbox, and keeps the
 * selection to one row. Each bean's check flag is the source of truth, and the SparseBooleanArray
 * mirrors it by position to set the checkbox. A checkbox click clears every item, checks the
 * clicked one, refreshes the whole list and then reports the position to the OnClickListener.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseCompanyDevicesBean;

import java.util.List;

public class RVChooseCompanyDevicesAdapter extends RecyclerView.Adapter<RVChooseCompanyDevicesAdapter.ViewHolder> {


    private Context context;
    private List<ResponseCompanyDevicesBean.DataBean.ListBean> beanList;
    /**
     * Receives the clicked position after the selection has been updated, and can be replaced
     * through setOnClickListener.
     */
    private OnClickListener listener;//声明自定义的接口

    //记录各项的选中状态
    private SparseBooleanArray mCheckStates = new SparseBooleanArray();


    public RVChooseCompanyDevicesAdapter(Context context, List<ResponseCompanyDevicesBean.DataBean.ListBean> beanList, OnClickListener listener) {
        this.context = context;
        this.beanList = beanList;
        this.listener = listener;
    }


    public void setOnClickListener(OnClickListener listener) {

        this.listener = listener;
    }

    @NonNull
    @Override
    public RVChooseCompanyDevicesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_company_devices_asbm, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RVChooseCompanyDevicesAdapter.ViewHolder viewHolder, int position) {

        // getItemCount returns 0 for a null list, so binding only runs while the list is non-null.
        viewHolder.tvItemDevicesName.setText(beanList == null ? "" : beanList.get(position).getName());
        // Copies the bean's flag into mCheckStates so that a recycled view shows this row's state
        // and not the previous row's.
        mCheckStates.put(position, beanList.get(position).isCheck());//同步选中状态
        viewHolder.checkBox.setTag(position);//设置tag，记录当前位置
        // Both the click handler and the checkbox state sync run only when a listener is set;
        // without one, setChecked is never called and the checkbox keeps the view's prior state.
        if (listener != null) {

            viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int mPosition;
                    // Clearing every item first makes the selection exclusive, and because the
                    // clicked item was cleared too, the check below finds it unchecked and marks
                    // it. Example: row 2 is checked and row 0 is clicked; all rows are cleared,
                    // then row 0 is set, leaving only row 0 checked.
                    for (int i = 0; i < beanList.size(); i++) {
                        mCheckStates.delete(i);
                        beanList.get(i).setCheck(false);
                    }
                    // The position comes from the tag set during binding, so it matches the row
                    // bound most recently to this checkbox.
                    mPosition = (int) view.getTag();
                    if (!beanList.get(mPosition).isCheck()) {
                        mCheckStates.put(mPosition, true);
                        beanList.get(mPosition).setCheck(true);

                    } else {
                        mCheckStates.delete(mPosition);
                        beanList.get(mPosition).setCheck(false);

                    }
                    notifyDataSetChanged();//刷新数据
                    if (listener != null) {
                        listener.onCheckBoxClick(mPosition);
                    }
                }
            });
            //设置CB的选择状态
            viewHolder.checkBox.setChecked(mCheckStates.get(position, false));
        }


    }

    @Override
    public int getItemCount() {

        return beanList == null ? 0 : beanList.size();
    }

    public interface OnClickListener {
        //定义回调方法
        void onCheckBoxClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemDevicesName;
        CheckBox checkBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvItemDevicesName = itemView.findViewById(R.id.item_tv_devices_name);
            checkBox = itemView.findViewById(R.id.item_checkbox);


        }
    }
}
