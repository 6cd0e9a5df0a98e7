/*
 * Binds a list of business-registration change records to RecyclerView rows, one row per element,
 * each showing an item name, a change date and the before and after contents. The adapter keeps
 * the caller's list by reference, so row count and content follow whatever that list holds when
 * the RecyclerView asks for them. A blank field in any of the four slots shows as "-".
 */
package com.veldelia.safe.projectaccessassessment.mvp.fragment.enterprisebackground.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.projectaccessassessment.bean.ResponseChangeRecordBean;

import java.util.List;

/**
 * @describe：企业背景-工商变更记录Adapter
 */

public class ChangeRecordAdapter extends RecyclerView.Adapter<ChangeRecordAdapter.ViewHolder>{
    private Context context;
    /**
     * This is the caller's own list, not a copy. getItemCount reads its size directly, so it must
     * not be null.
     */
    private List<ResponseChangeRecordBean.DataBean.ListBean> beanList;

    public ChangeRecordAdapter(Context context, List<ResponseChangeRecordBean.DataBean.ListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated against the parent so the parent's layout params apply. It is not
        // attached, because RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_change_record, viewGroup, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        if(EmptyUtils.isEmpty(beanList.get(i).getItem_name())){
            viewHolder.tvTitle.setText("-");
        }else{
            viewHolder.tvTitle.setText(beanList.get(i).getItem_name());
        }
        // The change time is read as a timestamp by DateUtil and printed as year-month-day. This
        // test is written positively, unlike the others, but the outcome is the same: a blank
        // value gives "-".
        if(EmptyUtils.isNotEmpty(beanList.get(i).getChange_time())){
            viewHolder.tvDate.setText(DateUtil.date2String(DateUtil.timeStamp2Date(beanList.get(i).getChange_time()), "yyyy-MM-dd"));
        }else{
            viewHolder.tvDate.setText("-");
        }
        if(EmptyUtils.isEmpty(beanList.get(i).getBefore_change_content())){
            viewHolder.tvChangeBefore.setText("-");
        }else{
            // Before and after contents are parsed as HTML, so tags in the text render as styling
            // instead of appearing literally.
            viewHolder.tvChangeBefore.setText(Html.fromHtml(beanList.get(i).getBefore_change_content()));
        }
        if(EmptyUtils.isEmpty(beanList.get(i).getAfter_change_content())){
            viewHolder.tvChangeAfter.setText("-");
        }else{
            viewHolder.tvChangeAfter.setText(Html.fromHtml(beanList.get(i).getAfter_change_content()));
        }
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Looks up the four text views once per inflated row, so rebinding a recycled row does not
     * search the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvTitle,tvDate,tvChangeBefore,tvChangeAfter;
            public ViewHolder(View itemView) {
                super(itemView);
                tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
                tvDate = (TextView) itemView.findViewById(R.id.tv_date);
                tvChangeBefore = (TextView) itemView.findViewById(R.id.tv_change_before);
                tvChangeAfter = (TextView) itemView.findViewById(R.id.tv_change_after);
            }
        }
}
