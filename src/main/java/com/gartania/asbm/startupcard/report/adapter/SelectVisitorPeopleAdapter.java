/*
 * A RecyclerView adapter lists visitor people, and each row shows a name and a selection image.
 * Selection is read from the caller's selectBeans list, and a row click only passes its position
 * to OnClickListener, so the caller changes the selection and refreshes the adapter. The image
 * depends on whether the row is selected, on singleSelect and on selectStyle.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.VisitorUserManagerListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * ClassName:选择访客人员
 */
public class SelectVisitorPeopleAdapter extends RecyclerView.Adapter<SelectVisitorPeopleAdapter.ViewHolder> {

    private Context context;
    private int selectStyle;//0 蓝色，1 浅绿色，其他 绿色
    public boolean singleSelect = false;//单选还是多选

    public List<VisitorUserManagerListBean.DataBean.ListBean> listBeans;
    /**
     * Rows count as selected when List.contains finds them here, which relies on the bean's
     * equals.
     */
    public ArrayList<VisitorUserManagerListBean.DataBean.ListBean> selectBeans;

    public OnClickListener listener;

    public interface OnClickListener {
        void onSelectedClick(int position);
    }

    public SelectVisitorPeopleAdapter(Context context, boolean singleSelect, int selectStyle, List<VisitorUserManagerListBean.DataBean.ListBean> listBeans, ArrayList<VisitorUserManagerListBean.DataBean.ListBean> selectBeans, OnClickListener listener) {
        this.context = context;
        this.singleSelect = singleSelect;
        this.selectStyle = selectStyle;
        this.listBeans = listBeans;
        this.selectBeans = selectBeans;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_visit_people_asbm, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // A selected row takes its colour from selectStyle and its shape from singleSelect. An
        // unselected row ignores selectStyle. For example, selected with selectStyle 5 and
        // singleSelect true gives ic_single_check_green, and unselected with singleSelect false
        // gives ic_rect_normal.
        holder.checkbox.setImageResource(selectBeans.contains(listBeans.get(position)) ? (selectStyle == 0 ? (singleSelect ?  R.mipmap.ic_single_check_blue :R.mipmap.ic_rect_blue): (selectStyle == 1 ? (singleSelect ? R.mipmap.ic_single_check_light_green:R.mipmap.ic_rect_light_green): (singleSelect ? R.mipmap.ic_single_check_green : R.mipmap.ic_rect_green)) ) : (singleSelect ?    R.mipmap.ic_single_check_normal:R.mipmap.ic_rect_normal));

        // A null or empty name writes "" so that a recycled holder does not show another person's
        // name.
        if (!TextUtils.isEmpty(listBeans.get(position).getName())) {
            holder.nameText.setText(listBeans.get(position).getName());
        } else {
            holder.nameText.setText("");
        }

        // Keeps the position from this bind and passes it to the listener; a null listener ignores
        // the click.
        holder.itemView.setOnClickListener(view -> onItemClick(position, view));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return listBeans != null ? listBeans.size() : 0;
    }

    private void onItemClick(int position, View view) {
        if (listener != null)
            listener.onSelectedClick(position);
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView checkbox;

        public ViewHolder(View itemView) {
            super(itemView);

            checkbox = itemView.findViewById(R.id.checkbox);
            nameText = itemView.findViewById(R.id.tv_name);
        }
    }

}
