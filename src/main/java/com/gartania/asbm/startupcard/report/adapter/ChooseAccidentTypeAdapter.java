/*
 * Lists accident types with a check icon each. A row is shown as chosen when the caller's
 * selectBeans list contains its bean; the adapter never changes that list itself. A tap only
 * passes the position to the listener, which must update selectBeans and refresh the adapter
 * before the icon changes.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.AccidentTypeListBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseAccidentTypeAdapter extends RecyclerView.Adapter<ChooseAccidentTypeAdapter.ViewHolder> {

    private Context context;
    public List<AccidentTypeListBean.DataBean> beanList;
    /**
     * Owned by the caller; read here on every bind to draw the check icon.
     */
    public ArrayList<AccidentTypeListBean.DataBean> selectBeans;
    public OnClickListener listener;


    public ChooseAccidentTypeAdapter(Context context, List<AccidentTypeListBean.DataBean> beanList, ArrayList<AccidentTypeListBean.DataBean> selectBeans, OnClickListener listener) {
        this.context = context;
        this.beanList = beanList;
        this.selectBeans = selectBeans;
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // contains uses the beans' equals, so selectBeans must hold the same beans, or ones equal
        // to them, for a row to show as chosen.
        holder.checkBox.setImageResource(selectBeans.contains(beanList.get(position)) ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);
        holder.nameView.setText(beanList.get(position).getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dispatchSelected(position, v);
            }
        });

    }


    /**
     * 选中
     * @param position
     * @param view
     */
    private void dispatchSelected(final int position, View view) {
        // With a null listener a tap has no effect at all.
        if (listener != null) {
            listener.onSelectedClick(position);
        }
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return beanList != null ? beanList.size() : 0;  //条目数
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View layout = LayoutInflater.from(context).inflate(
                R.layout.item_accident_type, parent, false);
        return new ViewHolder(layout);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public ImageView checkBox;

        public ViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.checkbox);
            nameView = view.findViewById(R.id.tv_hazard_identification);

        }
    }

    public interface OnClickListener {

        void onSelectedClick(int position);

    }
}
