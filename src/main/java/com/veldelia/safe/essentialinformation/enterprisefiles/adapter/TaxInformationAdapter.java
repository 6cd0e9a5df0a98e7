/*
 * Lists tax registration records, one row per ListBean, showing a 1-based row number, company
 * name, tax authority, tax commissioner and update date. The update time arrives as a timestamp
 * string. DateUtil.timeStamp2Date turns it into a date, and DateUtil.date2String formats that
 * date. Rows whose timestamp is empty or "0" get a blank date. The adapter keeps the list given to
 * its constructor and reads it on each bind.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseTaxInformationBean;

import java.util.List;

/**
 * <pre>
 *     desc   : 税务信息适配器
 * </pre>
 */
public class TaxInformationAdapter extends RecyclerView.Adapter<TaxInformationAdapter.ViewHolder> {

    private Context context;
    private List<ResponseTaxInformationBean.DataBean.ListBean> listBeans;

    public TaxInformationAdapter(Context context, List<ResponseTaxInformationBean.DataBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tax_information,viewGroup,false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Positions are 0-based, so the first row shows "1" and the tenth shows "10".
        viewHolder.tvCount.setText(String.valueOf(i + 1));
        viewHolder.tvCompanyName.setText(listBeans.get(i).getCompany_name());
        viewHolder.tvChargeTaxAuthorities.setText(listBeans.get(i).getTax_authority());
        viewHolder.tvTaxCommissioner.setText(listBeans.get(i).getTax_commissioner());

        // A missing timestamp or "0" leaves the date empty.
        if (EmptyUtils.isNotEmpty(listBeans.get(i).getUpdate_time()) && !listBeans.get(i).getUpdate_time().equals("0")) {
            // The "yyyy-MM-dd" pattern drops the time of day, so two updates on the same day show
            // the same text.
            viewHolder.tvUpdateDate.setText(DateUtil.date2String(DateUtil.timeStamp2Date(listBeans.get(i).getUpdate_time()), "yyyy-MM-dd"));
        } else {
            // Holders are recycled, so the text must be cleared here. Without it, a row with no
            // date would keep the date of the row the holder last showed.
            viewHolder.tvUpdateDate.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvCount;
        TextView tvCompanyName;
        TextView tvChargeTaxAuthorities;
        TextView tvTaxCommissioner;
        TextView tvUpdateDate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvCount = itemView.findViewById(R.id.tv_count);
            tvCompanyName = itemView.findViewById(R.id.tv_company_name);
            tvChargeTaxAuthorities = itemView.findViewById(R.id.tv_charge_tax_authorities);
            tvTaxCommissioner = itemView.findViewById(R.id.tv_tax_commissioner);
            tvUpdateDate = itemView.findViewById(R.id.tv_update_date);
        }
    }
}
