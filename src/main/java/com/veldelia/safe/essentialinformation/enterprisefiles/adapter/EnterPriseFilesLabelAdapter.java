/*
 * Shows selectable labels as chips in a RecyclerView and toggles their selection on tap. Selection
 * is stored in the click flag of each entry in the list passed to the constructor, so the caller
 * reads the same objects to learn which labels are chosen. A tap flips that flag and calls
 * notifyItemChanged, which rebinds the row and applies the blue or plain style from the new value.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseEnterPriseFilesLabelBean;

import java.util.List;

/**
 * 企业档案标签Item适配器
 */
public class EnterPriseFilesLabelAdapter extends RecyclerView.Adapter<EnterPriseFilesLabelAdapter.ViewHolder> {
    private Context context;
    private List<ResponseEnterPriseFilesLabelBean.DataBean> labelList;

    public EnterPriseFilesLabelAdapter(Context context, List<ResponseEnterPriseFilesLabelBean.DataBean> labelList) {
        this.context = context;
        this.labelList = labelList;
    }

    @Override
    public EnterPriseFilesLabelAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_enter_prise_files_label, viewGroup, false);
        return new EnterPriseFilesLabelAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(EnterPriseFilesLabelAdapter.ViewHolder viewHolder, int i) {
        // Both branches set the background and text colour, so a recycled view never keeps the
        // style of a different label.
        if(labelList.get(i).isClick()){
            viewHolder.tvString.setBackgroundResource(R.drawable.corners_button_blue);
            viewHolder.tvString.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            viewHolder.tvString.setBackgroundResource(R.drawable.border_text_view_corner);
            viewHolder.tvString.setTextColor(context.getResources().getColor(R.color.black));
        }
        viewHolder.tvString.setText(labelList.get(i).getLabel_name());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Labels toggle independently. Selecting one does not clear the others, so several
                // can be selected at once.
                if(labelList.get(i).isClick()){
                    labelList.get(i).setClick(false);
                }else {
                    labelList.get(i).setClick(true);
                }
                    // Without this call the flag would change, but the chip would keep its old
                    // look until the row was bound again.
                    notifyItemChanged(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return labelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvString;

        public ViewHolder(View view) {
            super(view);
            tvString = (TextView) view.findViewById(R.id.tv_string);
        }
    }
}
