/*
 * Shows short text chips from LabelAndCategoryBean entries and styles each one by its id: "label",
 * "category" or "more". onBindViewHolder sets the text and picks a background and colour for the
 * id. It then attaches a click listener that reports only taps on a "more" entry to
 * OnClickListener, passing the view and the position. The listener can be given in the constructor
 * or replaced later through setOnClickListener.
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
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.LabelAndCategoryBean;

import java.util.List;

/**
 * 企业档案Item适配器
 */
public class EnterPriseFilesItemAdapter extends RecyclerView.Adapter<EnterPriseFilesItemAdapter.ViewHolder> {
    private Context context;
    private List<LabelAndCategoryBean> beanList;
    private OnClickListener listener;
    /**
     * The click handler reads this field at tap time, so a listener set after binding still
     * receives later taps. A null listener makes taps do nothing.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }
    public EnterPriseFilesItemAdapter(Context context, List<LabelAndCategoryBean> beanList,OnClickListener listener) {
        this.context = context;
        this.beanList = beanList;
        this.listener = listener;
    }

    @Override
    public EnterPriseFilesItemAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_enter_prise_files_item, viewGroup, false);
        return new EnterPriseFilesItemAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(EnterPriseFilesItemAdapter.ViewHolder viewHolder, int i) {
       viewHolder.tvString.setText(beanList.get(i).getContent());
       // An id other than the three cases sets no background or colour, so the view keeps whatever
       // the layout or an earlier binding applied.
       switch (beanList.get(i).getId()){
           case "label" :
               viewHolder.tvString.setBackgroundResource(R.drawable.border_text_view_runba_04);
               viewHolder.tvString.setTextColor(context.getResources().getColor(R.color.runba_04));
               break;
           case "category":
               viewHolder.tvString.setBackgroundResource(R.drawable.border_text_view_runba_05);
               viewHolder.tvString.setTextColor(context.getResources().getColor(R.color.runba_05));
               break;
           case "more":
               // The "more" chip uses a plain colour background instead of a bordered drawable,
               // but keeps the same text colour as a label chip.
               viewHolder.tvString.setBackgroundResource(R.color.gainsboro);
               viewHolder.tvString.setTextColor(context.getResources().getColor(R.color.runba_04));
               break;
       }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                 if(beanList.get(i).getId().equals("more")){
                     listener.onClickItem(view, i);
                 }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvString;
        public ViewHolder(View view) {
            super(view);
            tvString = (TextView) view.findViewById(R.id.tv_string);
        }
    }
    /**
     * Called only for entries whose id is "more"; position is the adapter position captured at
     * bind time.
     */
    public interface OnClickListener {
        void onClickItem(View view, int position);
    }
}
