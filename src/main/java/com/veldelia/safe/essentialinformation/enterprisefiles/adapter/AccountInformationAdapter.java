/*
 * Shows a list of bank account records in a RecyclerView, one row per entry of the list passed to
 * the constructor. onCreateViewHolder inflates item_account_information, and the ViewHolder looks
 * up its six text views once. onBindViewHolder then only copies the company name, account, bank,
 * branch name, branch code and a formatted creation date into those views. The list is kept by
 * reference and getItemCount reads its current size, so the caller must call a notify method after
 * changing it.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseAccountInformationBean;

import java.util.List;

/**
 * 账户信息适配器
 */
public class AccountInformationAdapter extends RecyclerView.Adapter<AccountInformationAdapter.ViewHolder>{
    private Context context;
    private List<ResponseAccountInformationBean.DataBean.ListBean> listBeans;
    /**
     * Both arguments are stored as given. The list must not be null, because getItemCount calls
     * size on it.
     */
    public AccountInformationAdapter(Context context,List<ResponseAccountInformationBean.DataBean.ListBean> listBeans){
        this.context = context;
        this.listBeans = listBeans;
    }
    @Override
    public AccountInformationAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_account_information, viewGroup, false);
        return new AccountInformationAdapter.ViewHolder(view);
    }

    /**
     * The view is recycled; when create_time is empty the date text is cleared, so a row does not
     * keep the date from the entry it showed before.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(AccountInformationAdapter.ViewHolder viewHolder, int i) {
        viewHolder.tvCompanyName.setText(listBeans.get(i).getCompany_name());
        viewHolder.tvBankAccount.setText(listBeans.get(i).getAccount());
        viewHolder.tvBank.setText(listBeans.get(i).getBank_name());
        viewHolder.tvBranch.setText(listBeans.get(i).getBank_switch_name());
        viewHolder.tvBankNumber.setText(listBeans.get(i).getBank_switch_code());
        if(EmptyUtils.isNotEmpty(listBeans.get(i).getCreate_time())){
            // The raw create_time goes through DateUtil.timeStamp2Date and is then formatted as
            // year-month-day, so only the date part is shown.
            viewHolder.tvAddDate.setText(DateUtil.date2String(DateUtil.timeStamp2Date(listBeans.get(i).getCreate_time()),"yyyy-MM-dd"));
        } else {
            viewHolder.tvAddDate.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    /**
     * Holds the row's text views so that binding a recycled row avoids repeating the findViewById
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCompanyName, tvBankAccount, tvBank, tvBranch, tvBankNumber, tvAddDate;
        public ViewHolder(View view) {
            super(view);
            tvCompanyName = (TextView) view.findViewById(R.id.tv_company_name);
            tvBankAccount = (TextView) view.findViewById(R.id.tv_bank_account);
            tvBank = (TextView) view.findViewById(R.id.tv_bank);
            tvBranch = (TextView) view.findViewById(R.id.tv_branch);
            tvBankNumber = (TextView) view.findViewById(R.id.tv_bank_number);
            tvAddDate = (TextView) view.findViewById(R.id.tv_add_date);
        }
    }
}
