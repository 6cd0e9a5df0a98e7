/*
 * Shows the groups assigned to an exam. Each row carries the group name, a passed-over-total count
 * and a nested four-column grid of member name tags. onBindViewHolder builds a new
 * ExamObjectViewChildAdapter over the group's users list on every bind, so the grid follows the
 * current data.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.bean.AddOrEditExamArrangeBean;
import com.gartania.asbm.base.customview.recycleview.MyGridLayoutManager;

import java.util.ArrayList;

//安全学院：考试-试卷管理查看对象
public class ExamObjectViewAdapter extends RecyclerView.Adapter<ExamObjectViewAdapter.ViewHolder> {
    private Context context;
    /**
     * Declared as ArrayList, so the caller must pass that concrete list type.
     */
    public ArrayList<AddOrEditExamArrangeBean.DataBean.InfoBean.GroupUserBean> dataLists;
    private ViewClickListener listener;

    /**
     * 构造方法
     */
    public ExamObjectViewAdapter(Context context, ArrayList<AddOrEditExamArrangeBean.DataBean.InfoBean.GroupUserBean> data, ViewClickListener listener) {
        this.context = context;
        this.dataLists = data;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_exam_object_view, parent, false);
        return new ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // An empty group name skips setText, which leaves the view's current text in place.
        if (!TextUtils.isEmpty(dataLists.get(position).getGroup_name())) {
            holder.groupNameText.setText(dataLists.get(position).getGroup_name());
        }
        // Null users show "(0人)" and clear the child list.
        if (dataLists.get(position).getUsers() != null) {
            // Html.fromHtml colours the pass count green; with pass_count 3 and user_count 10, the
            // row reads （3/10人） with the 3 in green.
            holder.countText.setText(Html.fromHtml("（<font color=\"#5AB549\">" + dataLists.get(position).getPass_count() +"</font>/"+ dataLists.get(position).getUser_count() + "人）"));
            // 拼接用户名
            StringBuilder str = new StringBuilder();
            for (int i = 0; i < dataLists.get(position).getUsers().size(); i++) {
                if (dataLists.get(position).getUsers().get(i) != null && !TextUtils.isEmpty(dataLists.get(position).getUsers().get(i).getName())) {
                    str.append(dataLists.get(position).getUsers().get(i).getName()).append("  ");
                }
            }
            // A new layout manager and child adapter replace those of the recycled row on each
            // bind; the child is given a null listener.
            holder.userRecyclerView.setLayoutManager(new MyGridLayoutManager(context, 4, false));
            ExamObjectViewChildAdapter adapter = new ExamObjectViewChildAdapter(context, dataLists.get(position).getUsers(), null);
            holder.userRecyclerView.setAdapter(adapter);
        } else {
            holder.countText.setText("（0人）");
            holder.userRecyclerView.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return dataLists != null ? dataLists.size() : 0;
    }

    //设置点击事件
    public void setOnClickListener(ViewClickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView groupNameText, countText;
        public RecyclerView userRecyclerView;
        public ViewHolder(View itemView) {
            super(itemView);
            groupNameText = itemView.findViewById(R.id.tv_learn_name);
            countText = itemView.findViewById(R.id.tv_learn_num);
            userRecyclerView = itemView.findViewById(R.id.rv_user);
        }
    }

    public interface ViewClickListener {
        void onView(int position);
    }
}
