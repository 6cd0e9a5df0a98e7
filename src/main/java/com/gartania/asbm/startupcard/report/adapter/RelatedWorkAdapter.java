/*
 * Shows the work permits linked to a start-up card, one row per ResponseStartUpCardListBean list
 * item. Each row has an underlined green type name and a permit number line whose label comes from
 * the shared Constants.template when it has one. When showDelete is set, a row's delete icon
 * removes that item from listBeans, refreshes all rows and then reports the removed index to the
 * listener. Tapping the name opens StartUpCardReviewCheckActivity with the item's id, type id and
 * company id as extras.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.mvp.activity.StartUpCardReviewCheckActivity;

import java.util.List;

public class RelatedWorkAdapter  extends RecyclerView.Adapter<RelatedWorkAdapter.ViewHolder> {
    private Context context;
    /**
     * Fixed at construction; it sets the delete icon's visibility on every bind.
     */
    private boolean showDelete;//是否展示删除
    /**
     * Held by reference and changed in place by the delete icon, so the caller's list shrinks too;
     * setNewData replaces it.
     */
    public List<ResponseStartUpCardListBean.DataBean.ListBean> listBeans;
    private OnClickListener clickListener;

    public RelatedWorkAdapter(Context context, List<ResponseStartUpCardListBean.DataBean.ListBean> list,boolean show,OnClickListener listener) {
        this.context = context;
        this.listBeans = list;
        this.showDelete = show;
        this.clickListener=listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout titleLayout;
        public ImageView deleteIcon;//删除
        public TextView workNameText;//作业证名称
        public TextView workNumText;//作业证编号

        public ViewHolder(View view) {
            super(view);
            titleLayout = (RelativeLayout) view.findViewById(R.id.rl_title);
            deleteIcon = (ImageView) view.findViewById(R.id.iv_delete);
            workNameText = (TextView) view.findViewById(R.id.tv_related_work_name);
            workNumText = (TextView) view.findViewById(R.id.tv_related_work_num);
        }
    }

    /**
     * onDeleteClick is called after the item has already been removed, with the index the item
     * had.
     */
    public interface OnClickListener {
        void onDeleteClick(int position);
    }
    @Override
    public RelatedWorkAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_related_work_result_asbm, parent, false);
        return new RelatedWorkAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RelatedWorkAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The type is concatenated into an HTML font and underline tag; a null type would show as
        // the text "null", by Java string concatenation.
        holder.workNameText.setText(Html.fromHtml("<font color=\"#34B431\"><u>" + listBeans.get(position).getType() + "</u></font>"));

        StringBuilder stringBuilder = new StringBuilder();
        // Label rule: if the template has a non-empty work permit label, for example X, the text
        // becomes "X编号:" followed by the number; a null template or empty label gives the fixed
        // "作业证编号:" instead.
        if (Constants.template != null&&!TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())){
            stringBuilder.append(Constants.template.getTh_zuoyezheng() ).append("编号:");
        }else{
            stringBuilder.append("作业证编号:");
        }

        // An empty work number leaves only the label.
        if (!TextUtils.isEmpty(listBeans.get(position).getWork_num())) {
            stringBuilder.append(listBeans.get(position).getWork_num());
        }
        holder.workNumText.setText(stringBuilder.toString());

        // Set on every bind so that recycled rows follow the current showDelete.
        holder.deleteIcon.setVisibility(showDelete?View.VISIBLE:View.GONE);
        holder.deleteIcon.setOnClickListener(v -> {
            // The row is removed using the holder's current adapter position, and taps made
            // before the rows are laid out again are ignored.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION || pos >= listBeans.size()) {
                return;
            }
            // Removal and refresh happen before the listener runs. For example, deleting index 2
            // of 5 rows leaves 4 rows and then passes 2 to onDeleteClick.
            listBeans.remove(pos);
            // A full refresh rebinds every row, so the positions captured by the name click
            // handlers are renewed after the list shifts.
            notifyDataSetChanged();
            if(clickListener!=null){
                clickListener.onDeleteClick(pos);
            }
        });
        holder.workNameText.setOnClickListener(v ->{
            Intent intent = new Intent(context, StartUpCardReviewCheckActivity.class);
            // The extras are a fixed type of 1, the item's id under "ID" and its type id under
            // "type_id".
            intent.putExtra("type",1);
            intent.putExtra("ID",listBeans.get(position).getId());
            intent.putExtra("type_id",listBeans.get(position).getType_id());
            // An empty company id on the item falls back to the value SpUtils holds under
            // "company_id", or an empty string if there is none.
            if (!TextUtils.isEmpty(listBeans.get(position).getCompany_id())){
                intent.putExtra("company_id",listBeans.get(position).getCompany_id());
            }else{
                intent.putExtra("company_id",SpUtils.getString(context,"company_id",""));
            }

            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }

    /**
     * Replaces the list reference and redraws all rows; null is accepted and shows no rows.
     */
    public void setNewData(List<ResponseStartUpCardListBean.DataBean.ListBean> list) {
        this.listBeans = list;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
