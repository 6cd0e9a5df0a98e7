/*
 * Lists the third-level entries of one second-level category; each row has a category picker line
 * and an editable control-measure text. mode decides what can be edited. Mode 0 always shows the
 * picker, other modes show it only when a level-3 label exists, and mode 2 disables the text
 * field, attaches no watcher and ignores picker taps. Typed text is written back into the bean at
 * its position through an ItemTextWatch kept in the EditText's tag. Tapping the picker starts
 * ChooseThreeManagerMeasuresActivity with four indices plus the row's category values.
 */
package com.gartania.asbm.personmanage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.personmanage.bean.AnalysisUnitDetailBean;
import com.gartania.asbm.personmanage.mvp.activity.ChooseThreeManagerMeasuresActivity;

import java.util.List;

public class AddOrEditManagerMeasureGrandSonAdapter extends RecyclerView.Adapter<AddOrEditManagerMeasureGrandSonAdapter.ViewHolder> {

    private Context context;
    private int mode;//模式   0-新增  1-编辑

    /**
     * These three indices are used only as Intent extras when the picker opens.
     */
    private int parentPosition;
    private int groupPosition;
    private int childPosition;

    /**
     * Entries are mutated in place: afterTextChanged stores the trimmed text as control_action.
     */
    public List<AnalysisUnitDetailBean.DataBean.RisKEventListBean.FirstCategoryListBean.SecondCategoryListBean.ThirdCategoryListBean> dataLists;


    public interface ViewClickListener {
        void onItemClick(int parentPosition, int groupPosition, boolean isAdd);
    }

    private ViewClickListener listener;

    public AddOrEditManagerMeasureGrandSonAdapter(Context context, int mode, int parentPosition, int groupPosition, int childPosition,
                                                  List<AnalysisUnitDetailBean.DataBean.RisKEventListBean.FirstCategoryListBean.SecondCategoryListBean.ThirdCategoryListBean> dataLists, ViewClickListener listener) {
        this.context = context;
        this.mode = mode;

        this.parentPosition = parentPosition;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;

        this.dataLists = dataLists;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.item_measures_grand_son_asbm, parent, false);
        return new ViewHolder(layout);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The divider is hidden above the first row, so it appears only between rows.
        holder.topDivider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        if (mode == 0) {//新增
            holder.applyPeopleLayout.setVisibility(View.VISIBLE);
        } else {
            // Outside mode 0 the picker line is shown only when a level-3 label is already set.
            if (!TextUtils.isEmpty(dataLists.get(position).getCategory_level3_str())) {
                holder.applyPeopleLayout.setVisibility(View.VISIBLE);
            } else {
                holder.applyPeopleLayout.setVisibility(View.GONE);
            }
            // In mode 2 the text field cannot be clicked, focused or edited.
            if (mode == 2) {
                holder.analysisUnitInput.setClickable(false);
                holder.analysisUnitInput.setFocusable(false);
                holder.analysisUnitInput.setEnabled(false);
            }
        }



        // Caps the picker text at 100 characters and the measure text at 1000.
        holder.applyPeopleText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        holder.analysisUnitInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});

        if (mode != 2) {
            // The previous watcher, kept in the tag, is removed first. Otherwise a recycled
            // EditText would keep writing into the entry it was last bound to as well as the new
            // one.
            if (holder.analysisUnitInput.getTag() instanceof TextWatcher) {
                holder.analysisUnitInput.removeTextChangedListener((TextWatcher) holder.analysisUnitInput.getTag());
            }
            // The watcher is added before the setText calls below, so setting the bound text also
            // fires afterTextChanged and writes the trimmed value back to the same entry.
            ItemTextWatch itemTextWatch = new ItemTextWatch(0, position);
            holder.analysisUnitInput.addTextChangedListener(itemTextWatch);
            holder.analysisUnitInput.setTag(itemTextWatch);
        }


        // The red asterisk and label are shown only when a level-2 label exists; otherwise the
        // label is blank.
        if (!TextUtils.isEmpty(dataLists.get(position).getCategory_level2_str())) {
            holder.applyPeopleDesText.setText(Html.fromHtml("<font color=\"#E02020\">*</font>" + dataLists.get(position).getCategory_level2_str() + "："));
        } else {
            holder.applyPeopleDesText.setText("");
        }
        if (!TextUtils.isEmpty(dataLists.get(position).getCategory_level3_str())) {
            holder.applyPeopleText.setText(dataLists.get(position).getCategory_level3_str());
        } else {
            holder.applyPeopleText.setText("");
        }
        holder.analysisUnitLabel.setText(Html.fromHtml("<font color=\"#E02020\">*</font>" + "管控措施 :"));
        if (!TextUtils.isEmpty(dataLists.get(position).getControl_action())) {
            holder.analysisUnitInput.setText(dataLists.get(position).getControl_action());
        } else {
            holder.analysisUnitInput.setText("");
        }

        // The picker arrow shows only in modes 0 and 1.
        holder.applyPeopleIcon.setVisibility(mode == 0 || mode == 1 ? View.VISIBLE : View.GONE);
        //点击事件
        holder.applyPeopleLayout.setOnClickListener(v -> openChooseActivity(position, v));

    }

    //将输入的管控措施写回对应的数据项
    public class ItemTextWatch implements TextWatcher {
        private int kind;
        /**
         * This is the position at bind time; every rebind in an editable mode replaces this
         * watcher with a new one.
         */
        private int position;

        public ItemTextWatch(int kind, int position) {
            this.kind = kind;
            this.position = position;
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
        }

        public void afterTextChanged(Editable s) {
            // The bounds check skips the write instead of throwing when the list is null, empty or
            // shorter than position.
            if (dataLists != null && dataLists.size() > 0 && dataLists.size() > position) {
                dataLists.get(position).setControl_action(s.toString().trim());
            }
        }
    }

    /**
     * grandSonPosition is this row's index in dataLists.
     */
    private void openChooseActivity(int grandSonPosition, View v) {
        // Picker taps do nothing in mode 2.
        if (mode != 2) {
            //管控措施分类-三级选择
            Intent intent = new Intent(context, ChooseThreeManagerMeasuresActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("parentPosition", parentPosition);
            intent.putExtra("groupPosition", groupPosition);
            intent.putExtra("childPosition", childPosition);
            intent.putExtra("grandSonPosition", grandSonPosition);

            // The row's level-2 value is sent as parent_id; category3 is added only when a level-3
            // value is already set, so a first pick sends none.
            intent.putExtra("parent_id", dataLists.get(grandSonPosition).getCategory_level2());

            if (!TextUtils.isEmpty(dataLists.get(grandSonPosition).getCategory_level3())) {
                intent.putExtra("category3", dataLists.get(grandSonPosition).getCategory_level3());
            }

            // Started directly from context; this adapter does not wait for a result.
            context.startActivity(intent);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return dataLists != null ? dataLists.size() : 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public View topDivider;

        public LinearLayout applyPeopleLayout;//应用人员

        public TextView applyPeopleText;
        public TextView applyPeopleDesText;
        public ImageView applyPeopleIcon;

        public TextView analysisUnitLabel;//解析单元的label
        public EditText analysisUnitInput;//解析单元的input

        public ViewHolder(View itemView) {
            super(itemView);
            topDivider = itemView.findViewById(R.id.view_top);

            applyPeopleLayout = itemView.findViewById(R.id.ll_apply_people);

            applyPeopleText = itemView.findViewById(R.id.tv_apply_people);
            applyPeopleDesText = itemView.findViewById(R.id.tv_apply_people_des);
            applyPeopleIcon = itemView.findViewById(R.id.iv_apply_people);

            analysisUnitLabel = itemView.findViewById(R.id.tv_analysis_unit);
            analysisUnitInput = itemView.findViewById(R.id.et_analysis_unit);
        }
    }

}
