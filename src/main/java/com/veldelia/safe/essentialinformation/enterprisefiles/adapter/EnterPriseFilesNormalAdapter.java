/*
 * Binds each enterprise file record to a list row that shows the company name, former names,
 * credit code, in-zone flag, completion status and a strip of tags. onBindViewHolder reads every
 * value from the record at the bound position in the list given to the constructor. It merges the
 * record's labels and qualifications into one tag list, cut to four entries plus a trailing "更多"
 * tag when there are more. Tapping the former-name text or the "更多" tag opens one of two dialogs
 * through the overloaded initAlertDialog methods. Tapping the row starts
 * ViewCompanyProfileActivity with the record's ids and name as extras.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.LabelAndCategoryBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseEnterPriseFiles;
import com.veldelia.safe.essentialinformation.enterprisefiles.dialog.AlertDialogLabelCategory;
import com.veldelia.safe.essentialinformation.enterprisefiles.flowlayout.FlowLayout;
import com.veldelia.safe.essentialinformation.enterprisefiles.flowlayout.TagAdapter;
import com.veldelia.safe.essentialinformation.enterprisefiles.flowlayout.TagFlowLayout;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.activity.ViewCompanyProfileActivity;
import com.veldelia.safe.policy.dialog.AlertDialogHistoryName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * RecyclerView adapter whose row count and content come straight from beanList. The constructor
 * stores the caller's list itself, so a caller that changes it must notify the adapter.
 */
public class EnterPriseFilesNormalAdapter extends RecyclerView.Adapter<EnterPriseFilesNormalAdapter.ViewHolder> {
    /**
     * Used to inflate rows and tags, read colors, build the two dialogs and start the detail
     * activity.
     */
    private Context context;
    private List<ResponseEnterPriseFiles.DataBean.ArrRecBean> beanList;

    public EnterPriseFilesNormalAdapter(Context context, List<ResponseEnterPriseFiles.DataBean.ArrRecBean> beanList){
        this.context = context;
        this.beanList = beanList;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_enter_prise_files_normal,parent,false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //标题
        holder.tvTitle.setText(beanList.get(position).getCompany().getName());
        //曾用名
        StringBuilder sbHistoryName = new StringBuilder();
        // Former names are joined with commas, so names A and B become "A,B". A null or empty list
        // hides the text view instead.
        if (beanList.get(position).getHistory_name() != null && beanList.get(position).getHistory_name().size() != 0){
            for (int i = 0;i < beanList.get(position).getHistory_name().size();i++){
                sbHistoryName.append(beanList.get(position).getHistory_name().get(i).getHistory_name());
                sbHistoryName.append(",");
            }
            // Drops the comma the loop adds after the last name, so "A,B," becomes "A,B".
            if(sbHistoryName.length() != 0) {
                sbHistoryName.delete(sbHistoryName.length() - 1, sbHistoryName.length());
            }
            holder.tvHistoryName.setVisibility(View.VISIBLE);
        }else {
            holder.tvHistoryName.setVisibility(View.GONE);
        }
        // The listener is set on every bind, even when the view is hidden, and captures this
        // bind's joined string, so a recycled holder never shows the previous row's names.
        holder.tvHistoryName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initAlertDialog(sbHistoryName.toString());
            }
        });
        //统一社会信用代码
        holder.tvSocialCreditCode.setText(beanList.get(position).getCompany().getZhuce_code());
        //是否在园区
        switch (beanList.get(position).getCompany().getRegister_in_zone()){
            // Only "1" counts as in the zone; "2" and any other value fall to the default and show
            // "否".
            case "1":
                holder.tvIsInPark.setText("是");
                break;
            case "2":
            default:
                holder.tvIsInPark.setText("否");
                break;
        }
        //状态
        switch (beanList.get(position).getCompany().getBusiness_information_complete()){
            // Each status code sets text, background and text color together, so a recycled row
            // keeps no style from its last bind. "3" and "4" share the red style, and "0" or any
            // unknown code shows "未完善" in orange, like "2".
            case "1":
                holder.tvState.setText("已经完善");
                holder.tvState.setBackgroundResource(R.drawable.background_text_view_green);
                holder.tvState.setTextColor(context.getResources().getColor(R.color.runba_09));
                break;
            case "2":
                holder.tvState.setText("更新中");
                holder.tvState.setBackgroundResource(R.drawable.background_text_view_orange);
                holder.tvState.setTextColor(context.getResources().getColor(R.color.runba_08));
                break;
            case "3":
                holder.tvState.setText("完善失败");
                holder.tvState.setBackgroundResource(R.drawable.background_text_view_red);
                holder.tvState.setTextColor(context.getResources().getColor(R.color.runba_10));
                break;
            case "4":
                holder.tvState.setText("失败待完善");
                holder.tvState.setBackgroundResource(R.drawable.background_text_view_red);
                holder.tvState.setTextColor(context.getResources().getColor(R.color.runba_10));
                break;
            case "0":
            default:
                holder.tvState.setText("未完善");
                holder.tvState.setBackgroundResource(R.drawable.background_text_view_orange);
                holder.tvState.setTextColor(context.getResources().getColor(R.color.runba_08));
                break;
        }
        //标签
        List labelList = new ArrayList();
        //资质
        List categoryList= new ArrayList();
        //合并之后的标签栏
        List<LabelAndCategoryBean> labelAndCategoryBeanArrayList = new ArrayList<>();
        // Labels and qualifications arrive as comma-separated strings. When a string is null, its
        // list stays empty and no tags of that kind are added.
        if(beanList.get(position).getLabel_name() != null) {
            labelList = Arrays.asList(beanList.get(position).getLabel_name().split(","));
        }
        if(beanList.get(position).getCompany_qualification() != null) {
            categoryList = Arrays.asList(beanList.get(position).getCompany_qualification().split(","));
        }
        // Labels go in first with id "label", then qualifications with id "category". The id later
        // picks each tag's style and picks out the "更多" entry.
        if (labelList.size() != 0){
            for (int i = 0;i < labelList.size();i ++){
                LabelAndCategoryBean labelAndCategoryBean = new LabelAndCategoryBean();
                labelAndCategoryBean.setId("label");
                labelAndCategoryBean.setContent((String) labelList.get(i));
                labelAndCategoryBeanArrayList.add(labelAndCategoryBean);
            }
        }
        if (categoryList.size() != 0){
            for (int i = 0;i < categoryList.size();i ++){
                LabelAndCategoryBean labelAndCategoryBean = new LabelAndCategoryBean();
                labelAndCategoryBean.setId("category");
                labelAndCategoryBean.setContent( (String) categoryList.get(i));
                labelAndCategoryBeanArrayList.add(labelAndCategoryBean);
            }
        }
        //如果超过4个的话，显示更多
        if(labelAndCategoryBeanArrayList.size() > 4){
            // subList returns a view backed by the merged list, and the add below goes through
            // that view, so "更多" lands at index 4.
            labelAndCategoryBeanArrayList = labelAndCategoryBeanArrayList.subList(0,4);
            LabelAndCategoryBean labelAndCategoryBean = new LabelAndCategoryBean();
            labelAndCategoryBean.setId("more");
            labelAndCategoryBean.setContent("更多");
            labelAndCategoryBeanArrayList.add(labelAndCategoryBean);
        }
        LayoutInflater mInflater = LayoutInflater.from(context);
        // Effectively final copies let the anonymous classes capture the lists. The tag listener
        // needs the full, uncut label and qualification lists for the dialog, and the shown list
        // to identify which tag was tapped.
        List finalLabelList = labelList;
        List finalCategorylList = categoryList;
        List<LabelAndCategoryBean> finalLabelAndCategoryBeanArrayList = labelAndCategoryBeanArrayList;
        // A new TagAdapter is built on each bind. Inside getView, position is the tag index and
        // shadows the row position.
        holder.tagFlowLayout.setAdapter(new TagAdapter<LabelAndCategoryBean>(labelAndCategoryBeanArrayList) {
            @Override
            public View getView(FlowLayout parent, int position, LabelAndCategoryBean t) {
                TextView view = (TextView) mInflater.inflate(R.layout.text_view, holder.tagFlowLayout, false);
                view.setText(t.getContent());
                // Every entry built above has one of these three ids; an unknown id would keep the
                // layout's default style.
                switch (t.getId()){
                    case "category":
                        view.setBackgroundResource(R.drawable.border_text_view_runba_05);
                        view.setTextColor(context.getResources().getColor(R.color.runba_05));
                        break;
                    case "label":
                        view.setBackgroundResource(R.drawable.border_text_view_runba_04);
                        view.setTextColor(context.getResources().getColor(R.color.runba_04));
                        break;
                    case "more":
                        view.setBackgroundResource(R.color.gainsboro);
                        view.setTextColor(context.getResources().getColor(R.color.runba_04));
                        break;
                }
                return view;
            }
        });
        // Only the "更多" tag reacts to taps. position here is the index of the tapped tag in the
        // shown list, which is the same list the TagAdapter was given.
        holder.tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                //更多
                if(finalLabelAndCategoryBeanArrayList.get(position).getId().equals("more")){
                    initAlertDialog(finalLabelList,finalCategorylList);
                }
                return false;
            }
        });
        // The row click uses the position captured when this row was bound, so the extras come
        // from that record.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到企业档案详情页面
                Intent intent = new Intent(context, ViewCompanyProfileActivity.class);
                // The detail screen gets four extras under these exact keys: zone company id,
                // company id, member id and company name.
                intent.putExtra("zone_company_id",beanList.get(position).getZone_company_id());
                intent.putExtra("company_id",beanList.get(position).getCompany_id());
                intent.putExtra("member_id",beanList.get(position).getMember_id());
                intent.putExtra("company_name",beanList.get(position).getCompany_name());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count is the list size, so beanList must not be null.
        return beanList.size();
    }

    /**
     * Looks up the row's views once per inflated row, so each bind only sets content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TagFlowLayout tagFlowLayout;
        TextView tvTitle;
        TextView tvHistoryName;
        TextView tvState;
        TextView tvSocialCreditCode;
        TextView tvIsInPark;
        RecyclerView recyclerView;
        public ViewHolder(View itemView) {
            super(itemView);
            //标签
            tagFlowLayout = itemView.findViewById(R.id.tag_flag_layout);
            //标题
            tvTitle = itemView.findViewById(R.id.tv_title);
            //曾用名
            tvHistoryName = itemView.findViewById(R.id.tv_history_name);
            //状态
            tvState = itemView.findViewById(R.id.tv_state);
            //统一社会信用代码
            tvSocialCreditCode = itemView.findViewById(R.id.tv_social_credit_code);
            //是否在园区
            tvIsInPark = itemView.findViewById(R.id.tv_is_in_park);
        }
    }
    //标签和资质一起的dialog
    private void initAlertDialog(List<String> labl,List<String> category){
        // Shows the full label and qualification lists, not just the shown tags. Touches outside
        // the dialog do not dismiss it.
        AlertDialogLabelCategory alertDialogLabelCategory = new AlertDialogLabelCategory(context,labl,category);
        alertDialogLabelCategory.setCanceledOnTouchOutside(false);
        alertDialogLabelCategory.show();
    }
    //曾用名展示
    private void initAlertDialog(String historyName){
        // Shows the comma-joined former names built in onBindViewHolder. Touches outside the
        // dialog do not dismiss it.
        AlertDialogHistoryName alertDialogHistoryName = new AlertDialogHistoryName(context,historyName);
        alertDialogHistoryName.setCanceledOnTouchOutside(false);
        alertDialogHistoryName.show();
    }
}
