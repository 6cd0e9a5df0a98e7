/*
 * Binds course rows for a pick list: each row shows the course name, an optional category line and
 * a check icon, and taps are reported by position. Selection is held in selectBeans, the caller's
 * list, and is tested with contains. The adapter never edits that list, so a tap changes the icon
 * only after the list is updated and the row is bound again.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.bean.CourseListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择课程列表
 *
 */
public class ChooseCourseListAdapter extends RecyclerView.Adapter<ChooseCourseListAdapter.ViewHolder> {
    private Context context;
    public int type;
    //    选中图标颜色：0蓝色 1浅绿 其他绿色
    public int chooseType;
    public List<CourseListBean.DataBean.ListBean> beanList;
    /**
     * Must be non-null, since every bind calls contains on it, which matches beans through their
     * equals.
     */
    public ArrayList<CourseListBean.DataBean.ListBean> selectBeans;
    public OnClickListener listener;
    public boolean single = false;

    public ChooseCourseListAdapter(Context context, int type, int chooseType, boolean single, List<CourseListBean.DataBean.ListBean> beanList, ArrayList<CourseListBean.DataBean.ListBean> selectBeans, OnClickListener listener) {
        this.context = context;
        this.type = type;
        this.chooseType = chooseType;
        this.single = single;
        this.beanList = beanList;
        this.selectBeans = selectBeans;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_course_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        // Colour comes from chooseType and shape from single. For example, a selected row with
        // chooseType 1 and single false gets ic_rect_light_green, chooseType 5 falls through to
        // green, and an unselected row ignores chooseType.
        holder.checkBox.setImageResource(
                selectBeans.contains(beanList.get(position)) ?
                        //选中
                        chooseType == 0 ?
                                this.single ? R.mipmap.ic_single_check_blue : R.mipmap.ic_rect_blue :
                                chooseType == 1 ?
                                        this.single ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_rect_light_green :
                                        this.single ? R.mipmap.ic_single_check_green : R.mipmap.ic_rect_green
                        //未选中
                        : this.single ? R.mipmap.ic_single_check_normal : R.mipmap.ic_rect_normal);

        if (!TextUtils.isEmpty(beanList.get(position).getName())) {
            holder.nameText.setText(beanList.get(position).getName());
        } else {
            holder.nameText.setText("");
        }
        // When there are no industry names, the category line is hidden entirely rather than left
        // blank.
        if (!TextUtils.isEmpty(beanList.get(position).getIndustry_names())) {
            holder.industryText.setVisibility(View.VISIBLE);
            holder.industryText.setText("课程分类：" + beanList.get(position).getIndustry_names());
        } else {
            holder.industryText.setVisibility(View.GONE);
            holder.industryText.setText("");
        }


        // The position is captured at bind time and passed unchanged to the listener.
        holder.itemView.setOnClickListener(v -> {
            onItemClick(position, v);
        });

    }

    private void onItemClick(int layoutPosition, View v) {
        if (listener != null) {
            listener.onSelectedClick(layoutPosition);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return beanList != null ? beanList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkBox;
        public TextView nameText, industryText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox);
            nameText = itemView.findViewById(R.id.tv_hazard_identification);
            industryText = itemView.findViewById(R.id.tv_industry_names);
        }
    }

    public interface OnClickListener {
        void onSelectedClick(int position);
    }
}
