/*
 * Renders tag chips from LabelAndCategoryBean items, each showing its content and styled by its
 * id: "label" and "category" get their own bordered colours and "more" a grey background. Only
 * "more" chips react to taps, passing the view and position to the OnClickListener, which comes
 * from the constructor and can be replaced later through setOnClickListener.
 */
package com.veldelia.safe.safecollege.adapter;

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

public class SafeTagItemAdapter extends RecyclerView.Adapter<SafeTagItemAdapter.ViewHolder>{

    private Context context;
    private List<LabelAndCategoryBean> beanList;
    private OnClickListener listener;

    public void setOnClickListener(OnClickListener onClickListener){
        listener = onClickListener;
    }

    /**
     * The listener may be null; taps then do nothing.
     */
    public SafeTagItemAdapter(Context context, List<LabelAndCategoryBean>beanList, OnClickListener listener){
        this.context = context;
        this.beanList = beanList;
        this.listener = listener;
    }

    @Override
    public SafeTagItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_enter_prise_files_item,parent,false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(SafeTagItemAdapter.ViewHolder holder, final int position) {
        holder.tvString.setText(beanList.get(position).getContent());
        String id = beanList.get(position).getId();
        // id must be non-null, since a string switch on null throws NullPointerException; any
        // other id sets no style, so the chip keeps the style it was inflated or last bound with.
        switch (id){
            case "label":
                holder.tvString.setBackgroundResource(R.drawable.border_text_view_runba_04);
                holder.tvString.setTextColor(context.getResources().getColor(R.color.runba_04));
                break;
            case "category":
                holder.tvString.setBackgroundResource(R.drawable.border_text_view_runba_05);
                holder.tvString.setTextColor(context.getResources().getColor(R.color.runba_05));
                break;
            case "more":
                holder.tvString.setBackgroundResource(R.color.gainsboro);
                holder.tvString.setTextColor(context.getResources().getColor(R.color.runba_04));
                break;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null){
                    // For items [label, category, more], tapping position 2 calls
                    // onClickItem(view, 2), while tapping 0 or 1 calls nothing.
                    if (beanList.get(position).getId().equals("more")){
                        listener.onClickItem(view,position);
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
        public ViewHolder(View itemView) {
            super(itemView);
            tvString = (TextView) itemView.findViewById(R.id.tv_string);
        }
    }

    public interface OnClickListener{
        void onClickItem(View view,int pos);
    }
}
