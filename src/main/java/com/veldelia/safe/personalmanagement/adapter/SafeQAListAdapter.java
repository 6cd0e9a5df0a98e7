/*
 * Shows question-and-answer entries as rows that hold only the question title, and opens
 * ViewFeedbackActivity when a row is tapped. The caller owns dataList, and the adapter reads it on
 * every count and bind, so edits to it appear only after the caller notifies the adapter.
 */
package com.veldelia.safe.personalmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.personalmanagement.mvp.activity.ViewFeedbackActivity;
import com.veldelia.safe.safecollege.bean.ResponseQAListBean;

import java.util.List;

public class SafeQAListAdapter extends RecyclerView.Adapter<SafeQAListAdapter.ViewHolder> {
    private Context context;
    public List<ResponseQAListBean.DataBean.ListBean>dataList;
    public SafeQAListAdapter(Context context, List<ResponseQAListBean.DataBean.ListBean> dataList){
        this.context=context;
        this.dataList=dataList;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list shows no rows.
        return dataList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ResponseQAListBean.DataBean.ListBean bean=dataList.get(position);
        // The else branch writes an empty string so a recycled row does not keep the title of the
        // item it showed before.
        if(!TextUtils.isEmpty(bean.getQuestion_title())){
            holder.questionText.setText(bean.getQuestion_title());
        }else {
            holder.questionText.setText("");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,ViewFeedbackActivity.class);
                // The id is sent as a String extra under the key "id", built by concatenating with
                // an empty string, so an id of 42 arrives as "42".
                intent.putExtra("id",""+bean.getId());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_safe_qa,parent,false);
        return new SafeQAListAdapter.ViewHolder(view);
    }

    /**
     * Looks up the question TextView once per inflated row so that binding can skip the view
     * search.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView questionText;
        public ViewHolder(View view){
            super(view);
            questionText=view.findViewById(R.id.tv_qa_question);
        }
    }
}
