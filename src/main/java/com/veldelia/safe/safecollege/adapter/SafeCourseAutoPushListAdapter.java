/*
 * Lists saved automatic course-push rules. Each row shows its push name, course name, publish
 * time, comma-joined categories, label and source tags, plus an on/off switch and delete, group
 * and edit icons. Every action goes back to the hosting SafeCourseAutoPushActivity: the switch
 * calls autoPushOnOff with "1" or "0", delete calls deleteCourse, and the group icon calls
 * studyGroupClick with a one-element id list. Editing rebuilds a CourseFilterBean from the row and
 * opens SafeCourseFilterActivity with it and type "2".
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.LabelAndCategoryBean;
import com.veldelia.safe.safecollege.activity.SafeCourseAutoPushActivity;
import com.veldelia.safe.safecollege.activity.SafeCourseFilterActivity;
import com.veldelia.safe.safecollege.bean.CourseFilterBean;
import com.veldelia.safe.safecollege.bean.ResponseCourseAutoPushListBean;
import com.veldelia.safe.safecollege.bean.ResponseSourceListBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SafeCourseAutoPushListAdapter extends RecyclerView.Adapter<SafeCourseAutoPushListAdapter.ViewHolder> {

    public List<ResponseCourseAutoPushListBean.DataBean.ListBean> items;
    private SafeCourseAutoPushActivity activity;

    public SafeCourseAutoPushListAdapter(Context context, List<ResponseCourseAutoPushListBean.DataBean.ListBean> datas) {
        // The context must be a SafeCourseAutoPushActivity, or this cast throws
        // ClassCastException. Every row action is forwarded to that activity.
        this.activity = (SafeCourseAutoPushActivity) context;
        this.items = datas;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A holder marked non-recyclable is not put back in the pool for another position. Its
        // switch therefore keeps the listener bound to this bean.
        holder.setIsRecyclable(false);
        ResponseCourseAutoPushListBean.DataBean.ListBean bean = items.get(position);

        // is_auto equal to 1 shows the switch on; any other value shows it off. The state is set
        // before this bind attaches its listener, so restoring it on a newly created holder sends
        // no request.
        if (bean.getIs_auto()==1){
            holder.autoSwitch.setChecked(true);
        }else {
            holder.autoSwitch.setChecked(false);
        }
        //自动推送开关
        holder.autoSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The listener fires on user taps and also on any later setChecked that changes
                // the state. Each time it passes the bean, "1" for on or "0" for off, and the
                // switch itself.
                if (isChecked){
                    //开
                    activity.autoPushOnOff(bean,"1",holder.autoSwitch);
                }else {
                    activity.autoPushOnOff(bean,"0",holder.autoSwitch);

                }


            }
        });

        // Each text field is set to an empty string when its value is empty, so stale text never
        // shows on the row.
        if (!TextUtils.isEmpty(bean.getPush_name())) {
            holder.titleView.setText(bean.getPush_name());
        } else {
            holder.titleView.setText("");
        }

        if (!TextUtils.isEmpty(bean.getCourse_name())) {
            holder.nameView.setText(bean.getCourse_name());
        } else {
            holder.nameView.setText("");
        }

        if (!TextUtils.isEmpty(bean.getPublish_time())) {
            holder.timeView.setText(bean.getPublish_time());
        } else {
            holder.timeView.setText("");
        }
        //分类
        StringBuilder stringBuilder = new StringBuilder();
        // Joins the category names with commas and no trailing comma, e.g. ["Fire","Electric"]
        // becomes "Fire,Electric". When EmptyUtils reports the list as empty, the type text is set
        // to "".
        if (EmptyUtils.isNotEmpty(bean.getCategory_arr())) {
            for (int i = 0; i < bean.getCategory_arr().size(); i++) {
                stringBuilder.append(bean.getCategory_arr().get(i));
                if (i != bean.getCategory_arr().size() - 1)
                    stringBuilder.append(",");
            }
        }
        holder.typeView.setText(stringBuilder.toString());

        //标签
        if (!TextUtils.isEmpty(bean.getLabel_name())) {
            holder.labelView.setText(bean.getLabel_name());
        } else {
            holder.labelView.setText("");
        }



        // Collects one display name per source entry for the flow layout.
        List<String> orgsTags = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(bean.getSource_from())){
            for (ResponseCourseAutoPushListBean.DataBean.ListBean.SourceBean sourceBean : bean.getSource_from()) {
                orgsTags.add(sourceBean.getSource_name());
            }
        }

        // A new TagAdapter is built on every bind. With no sources, the tag area is hidden instead
        // of being left with tags from an earlier bind.
        if (orgsTags.size() != 0) {
            holder.tagLayout.setAdapter(new TagAdapter<String>(orgsTags) {
                @Override
                public View getView(FlowLayout parent, int position, String label) {
                    // Each tag inflates its own label view and restyles it with the selected
                    // background and blue text.
                    View v = LayoutInflater.from(activity).inflate(R.layout.item_label_item,
                            parent, false);
                    TextView tv = v.findViewById(R.id.tv_string);
                    tv.setBackgroundResource(R.drawable.corners_button_dialog_selected);
                    tv.setTextColor(Color.parseColor("#0179FF"));
                    tv.setText(label);
                    return v;
                }
            });
            holder.tagLayout.setVisibility(View.VISIBLE);
        } else {
            holder.tagLayout.setVisibility(View.GONE);
        }

        //删除
        holder.deleteIcon.setOnClickListener((view)->{
            onDeleteClick(bean,view);
        });
        //通知群组
        holder.groupIcon.setOnClickListener((view)->{
            onGroupClick(bean,view);
        });
        //编辑
        holder.editIcon.setOnClickListener((view)->{
            onEditClick(bean,view);
        });
    }

    /**
     * 编辑
     */
    private void onEditClick(ResponseCourseAutoPushListBean.DataBean.ListBean bean, View view) {
        // Copies the rule's fields into a new filter bean, which is sent to the filter screen as
        // an extra.
        CourseFilterBean courseFilterBean = new CourseFilterBean();
        courseFilterBean.setId(bean.getId());
        courseFilterBean.setPush_name(bean.getPush_name());
        courseFilterBean.setCourse_publish_time1(bean.getCourse_publish_time1());
        courseFilterBean.setCourse_publish_time2(bean.getCourse_publish_time2());
        courseFilterBean.setName(bean.getCourse_name());
        courseFilterBean.setLabel_name(bean.getLabel_name());
        courseFilterBean.setIndustry_ids(bean.getCategory_id());

        try {
            // Category ids arrive as one comma-separated string and are paired by index with the
            // category names. For example, ids "3,7" with names ["A","B"] give (3,A) and (7,B).
            List<String> categorys = new ArrayList<>();
            if (EmptyUtils.isNotEmpty(bean.getCategory_id()))
                categorys = Arrays.asList(bean.getCategory_id().split(","));

            if (EmptyUtils.isNotEmpty(bean.getCategory_arr())){
                ArrayList<LabelAndCategoryBean> objects = new ArrayList<>();
                for (int i = 0; i < bean.getCategory_arr().size(); i++) {
                    LabelAndCategoryBean labelAndCategoryBean = new LabelAndCategoryBean();
                    // If there are fewer ids than names, get throws IndexOutOfBoundsException,
                    // e.g. an empty category_id leaves categorys empty. The catch below then skips
                    // the rest of this block, including the sources.
                    labelAndCategoryBean.setId(categorys.get(i));
                    labelAndCategoryBean.setContent(bean.getCategory_arr().get(i));
                    objects.add(labelAndCategoryBean);
                }
                courseFilterBean.setLabelAndCategoryBeans(objects);

            }


            if (EmptyUtils.isNotEmpty(bean.getSource_from())){
                ArrayList<ResponseSourceListBean.DataBean> dataBeans = new ArrayList<>();
                for (int i = 0; i < bean.getSource_from().size(); i++) {
                    ResponseSourceListBean.DataBean sourceBean = new ResponseSourceListBean.DataBean();
                    // source_id is a string parsed to an int. A non-numeric value throws
                    // NumberFormatException, which the catch absorbs, and the source beans stay
                    // unset.
                    sourceBean.setId(Integer.parseInt(bean.getSource_from().get(i).getSource_id()));
                    sourceBean.setName(bean.getSource_from().get(i).getSource_name());
                    dataBeans.add(sourceBean);
                }
                courseFilterBean.setSourceBeans(dataBeans);
            }



        } catch (Exception e) {
            // A failure only prints a stack trace. The intent below is still sent with whatever
            // fields were already filled in.
            e.printStackTrace();
        }



        Intent intent = new Intent(activity, SafeCourseFilterActivity.class);
        // putExtra with a custom object compiles only if CourseFilterBean is Serializable or
        // Parcelable.
        intent.putExtra("courseFilterBean", courseFilterBean);
        intent.putExtra("type","2");
        activity.startActivity(intent);

    }

    /**
     * 通知群组
     */
    private void onGroupClick(ResponseCourseAutoPushListBean.DataBean.ListBean bean, View view) {
        // studyGroupClick takes a list, so the single rule id is wrapped in a one-element list.
        ArrayList<String> push_id = new ArrayList<>();
        push_id.add(bean.getId());
        activity.studyGroupClick(push_id);


    }

    /**
     * 删除
     */
    private void onDeleteClick(ResponseCourseAutoPushListBean.DataBean.ListBean bean, View view) {
        // The adapter does not remove the item from items here; removal is left to the activity.
        activity.deleteCourse(bean);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,int i) {
        // The view is inflated against the parent without attaching it, so RecyclerView can add it
        // itself while the parent's layout params still apply.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_safe_auto_push, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Looks up the row's views once in the constructor, so each bind reuses these references
     * instead of calling findViewById again.
     */
    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView nameView;
        public Switch autoSwitch;
        public TextView typeView;
        public TextView labelView;
        public TextView timeView;
        public ImageView groupIcon;
        public ImageView editIcon;
        public ImageView deleteIcon;
        public TagFlowLayout tagLayout;


        public ViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.tv_course_title);
            nameView = (TextView) view.findViewById(R.id.tv_course_name);
            autoSwitch=view.findViewById(R.id.switch_auto);
            typeView = (TextView) view.findViewById(R.id.tv_course_type);
            labelView = (TextView) view.findViewById(R.id.tv_course_label);
            timeView = (TextView) view.findViewById(R.id.tv_course_time);
            groupIcon = view.findViewById(R.id.iv_push_group);
            editIcon = view.findViewById(R.id.iv_push_edit);
            deleteIcon = view.findViewById(R.id.iv_push_delete);
            tagLayout = view.findViewById(R.id.tag_flag_layout);
        }
    }
}
