/*
 * Binds question bank rows: each shows a name and a square check icon driven by the bean's
 * isSelected flag, and taps are reported by position to the listener, which owns the selection.
 */
package com.veldelia.safe.safecollege.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.bean.ChooseQuestionBankBean;

import java.util.List;

/**
 * 选择答题 选择题库
 * 
 */
public class ChooseQuestionBankAdapter extends RecyclerView.Adapter<ChooseQuestionBankAdapter.ViewHolder> {
    private Context context;
    public List<ChooseQuestionBankBean.DataBean.ListBean> beanList;
    private onClickListener listener;

    public ChooseQuestionBankAdapter(Context context, List<ChooseQuestionBankBean.DataBean.ListBean> beanList, onClickListener listener) {
        this.context = context;
        this.beanList = beanList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_question_bank, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binding copies each bean's id into category_id, so only beans that have been shown in a
        // row carry it.
        beanList.get(position).setCategory_id(beanList.get(position).getId());
        holder.checkBox.setImageResource(beanList.get(position).isSelected() ?
                R.mipmap.ic_rect_blue : R.mipmap.ic_rect_normal);
        holder.nameText.setText(beanList.get(position).getName());
        // The position is captured at bind time; the adapter never toggles isSelected itself.
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));

    }

    private void onItemClick(int layoutPosition, View v) {
        if (listener != null) {
            listener.onClick(layoutPosition);
        }
    }

    @Override
    public int getItemCount() {
        // size() is called directly, so beanList must be non-null.
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView checkBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_safety_measure);
            checkBox = itemView.findViewById(R.id.checkbox);

        }
    }

    public interface onClickListener {
        void onClick(int layoutPosition);
    }

}
