/*
 * Lists check items. Each row shows the item's content text and the comma-joined names of its
 * checked options, both read from dataList for the bound position on every bind.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseCheckContentLibraryChooseBean;

import java.util.List;

public class CheckContentAdapter extends RecyclerView.Adapter<CheckContentAdapter.ViewHolder> {
    private Context context;
    private List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean> dataList;
    private OnClickOfRVShowTrainingProgramListener listener;

    public CheckContentAdapter(Context context, List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean> dataList, OnClickOfRVShowTrainingProgramListener listener) {
        this.context = context;
        this.dataList = dataList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_check_content_asbm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Content is written only when it is non-empty.
        if(!TextUtils.isEmpty(dataList.get(position).getContent())){
            holder.descText.setText(dataList.get(position).getContent());
        }

        // Cleared first because a recycled holder keeps the previous row's text; without this, an
        // item with no checked options would show another item's selections.
        holder.contentText.setText("");
        if (dataList.get(position).getItem_option()!=null&&dataList.get(position).getItem_option().size()>0){
            StringBuilder stringBuilder=new StringBuilder();
            for (int i=0;i<dataList.get(position).getItem_option().size();i++){
                // An option counts only when it is checked and has a non-empty name, so for
                // options A (checked), B (unchecked) and C (checked) the builder holds "A,C,".
                if (!TextUtils.isEmpty(dataList.get(position).getItem_option().get(i).getName())&&dataList.get(position).getItem_option().get(i).isOption_check()){
                    stringBuilder.append(dataList.get(position).getItem_option().get(i).getName());
                    stringBuilder.append(",");
                }
            }
            // The trailing comma is removed, for example "A,B," becomes "A,B". If nothing is
            // checked, the text view stays empty.
            if (!TextUtils.isEmpty(stringBuilder)){
                holder.contentText.setText(stringBuilder.delete(stringBuilder.length()-1,stringBuilder.length()));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null dataList gives zero rows.
        return null == dataList ? 0 : dataList.size();
    }


    /**
     * Click contract taking the row view and its position.
     */
    public interface OnClickOfRVShowTrainingProgramListener {
        void onClickItem(View convertView, int position);
    }

    /**
     * Holds the two text views, found once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView descText;
        public TextView contentText;

        public ViewHolder(View root){
            super(root);
            descText = root.findViewById(R.id.tv_des);
            contentText = root.findViewById(R.id.tv_content);
        }
    }
}
