/*
 * Fills a list with one row per lease record, showing its type, site, house type, house name,
 * area, rent, term and a date range. The list is given to the constructor and kept by reference.
 * getCount reads the list's size. getView inflates a row or reuses one, takes the ViewHolder from
 * the row's tag and writes each field, showing "-" wherever EmptyUtils reports the value as empty.
 * AlertDialogListChangeRecordContent builds this adapter and sets it on its list view.
 */
package com.veldelia.safe.projectsummarylist.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.projectsummarylist.bean.ResponseCheckItemInfoBean;

import java.util.List;

public class ThreeBasicInfomationProjectListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept as the same list object the caller passed in, not a copy. A null list makes getCount
     * throw as soon as the list view asks for its size.
     */
    private List<ResponseCheckItemInfoBean.DataBean.LeaseInfoListBean> leaseInfoListBeans;

    /**
     * Used here only to hold the row's looked-up TextViews. getView stores it in the row's tag so
     * that findViewById runs once per inflated row rather than on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        TextView item_tv_type ;
        TextView item_tv_name ;
        TextView item_tv_house_type ;
        TextView item_tv_house_name ;
        TextView item_tv_area ;
        TextView item_tv_money ;
        TextView item_tv_term ;
        TextView item_tv_date ;

        /**
         * Each id must exist in item_land_factory_leasing_project, or the matching field stays
         * null and the setText call for it in getView fails.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            item_tv_type = itemView.findViewById(R.id.item_tv_type);
            item_tv_name = itemView.findViewById(R.id.item_tv_name);
            item_tv_house_type = itemView.findViewById(R.id.item_tv_house_type);
            item_tv_house_name = itemView.findViewById(R.id.item_tv_house_name);
            item_tv_area = itemView.findViewById(R.id.item_tv_area);
            item_tv_money = itemView.findViewById(R.id.item_tv_money);
            item_tv_term = itemView.findViewById(R.id.item_tv_term);
            item_tv_date = itemView.findViewById(R.id.item_tv_date);
        }
    }

    public ThreeBasicInfomationProjectListAdapter(Context context, List<ResponseCheckItemInfoBean.DataBean.LeaseInfoListBean> leaseInfoListBeans) {
        this.context = context;
        this.leaseInfoListBeans = leaseInfoListBeans;
    }


    @Override
    public int getCount() {
        // The row count is the list's current size, so an empty list shows no rows.
        return leaseInfoListBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * The lint warning is suppressed because the date text is built by string concatenation.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder ;
        // A new row is inflated with parent only for layout params (attachToRoot false), because
        // the list view attaches the row itself. The holder rides in the tag so that a recycled
        // row can skip the view lookups.
        if (convertView==null){

            convertView = LayoutInflater.from(context).inflate(R.layout.item_land_factory_leasing_project,parent,false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Every field is set on both branches. A recycled row would otherwise keep the text of
        // whatever record it showed before.
        if (EmptyUtils.isEmpty(leaseInfoListBeans.get(position).getSite_type_name())){
            viewHolder.item_tv_type.setText("-");
        }else
            viewHolder.item_tv_type.setText(leaseInfoListBeans.get(position).getSite_type_name());

        if (EmptyUtils.isEmpty(leaseInfoListBeans.get(position).getSite_management_name())){
            viewHolder.item_tv_name.setText("-");
        }else
            viewHolder.item_tv_name.setText(leaseInfoListBeans.get(position).getSite_management_name());

        if (EmptyUtils.isEmpty(leaseInfoListBeans.get(position).getHouse_type_name())){
            viewHolder.item_tv_house_type.setText("-");
        }else
            viewHolder.item_tv_house_type.setText(leaseInfoListBeans.get(position).getHouse_type_name());

        if (EmptyUtils.isEmpty(leaseInfoListBeans.get(position).getHouse_name())){
            viewHolder.item_tv_house_name.setText("-");
        }else
            viewHolder.item_tv_house_name.setText(leaseInfoListBeans.get(position).getHouse_name());

        if (EmptyUtils.isEmpty(leaseInfoListBeans.get(position).getRental_area())){
            viewHolder.item_tv_area.setText("-");
        }else
            viewHolder.item_tv_area.setText(leaseInfoListBeans.get(position).getRental_area());

        if (EmptyUtils.isEmpty(leaseInfoListBeans.get(position).getRent())){
            viewHolder.item_tv_money.setText("-");
        }else
            viewHolder.item_tv_money.setText(leaseInfoListBeans.get(position).getRent());

        if (EmptyUtils.isEmpty(leaseInfoListBeans.get(position).getTerm())){
            viewHolder.item_tv_term.setText("-");
        }else
            viewHolder.item_tv_term.setText(leaseInfoListBeans.get(position).getTerm());

        // The range is shown only when both ends are present; if either is missing, a single "-"
        // is shown. Each timestamp goes through String.valueOf into DateUtil.timeStamp2Date and is
        // then formatted as yyyy-MM-dd. The two are joined with "至", giving text shaped like
        // yyyy-MM-dd至yyyy-MM-dd.
        if (EmptyUtils.isNotEmpty(leaseInfoListBeans.get(position).getStart_date()) && EmptyUtils.isNotEmpty(leaseInfoListBeans.get(position).getEnd_date())){
            viewHolder.item_tv_date.setText(DateUtil.date2String(DateUtil.timeStamp2Date(String.valueOf(leaseInfoListBeans.get(position).getStart_date())),"yyyy-MM-dd")+"至"
                    +DateUtil.date2String(DateUtil.timeStamp2Date(String.valueOf(leaseInfoListBeans.get(position).getEnd_date())),"yyyy-MM-dd"));
        }else
            viewHolder.item_tv_date.setText("-");

        // The filled row is returned whether it was newly inflated or recycled.
        return convertView;
    }
}
