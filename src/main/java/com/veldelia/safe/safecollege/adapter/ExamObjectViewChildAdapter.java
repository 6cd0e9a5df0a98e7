/*
 * Renders a group's members as name tags inside the nested grid of ExamObjectViewAdapter,
 * colouring each tag by whether that user passed. Binding reads the UsersBean at the position and
 * sets both background and text colour in one if/else, so recycled views are always restyled.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.bean.AddOrEditExamArrangeBean;

import java.util.List;

//安全学院：考试-试卷管理查看对象
public class ExamObjectViewChildAdapter extends RecyclerView.Adapter<ExamObjectViewChildAdapter.ViewHolder> {
    private Context context;
    /**
     * Filled by the parent adapter with the group's users list; getItemCount treats null as empty.
     */
    public List<AddOrEditExamArrangeBean.DataBean.InfoBean.GroupUserBean.UsersBean> dataLists;
    private ViewClickListener listener;

    /**
     * 构造方法
     */
    public ExamObjectViewChildAdapter(Context context, List<AddOrEditExamArrangeBean.DataBean.InfoBean.GroupUserBean.UsersBean> data, ViewClickListener listener) {
        this.context = context;
        this.dataLists = data;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_exam_object_child_view, parent, false);
        return new ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // An empty name skips setText, so the tag keeps whatever text it already had.
        if (!TextUtils.isEmpty(dataLists.get(position).getName())) {
            holder.nameText.setText(dataLists.get(position).getName());
        }
        // Passed users (is_pass 1) get the green tag with white text; any other value gets the
        // gray tag with color_333333 text.
        if (dataLists.get(position).is_pass() == 1) {
            holder.nameText.setBackgroundResource(R.drawable.bg_gray_circle_green_tag);
            holder.nameText.setTextColor(context.getResources().getColor(R.color.white));
        }else{
            holder.nameText.setBackgroundResource(R.drawable.bg_gray_circle_tag);
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_333333));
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
        public TextView nameText;
        public ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface ViewClickListener {
        void onView(int position);
    }
}
