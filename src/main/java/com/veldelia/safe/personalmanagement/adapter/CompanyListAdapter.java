/*
 * Shows the user's companies as a single-choice list. Each bean carries its own selected flag. A
 * tap sets that flag on the tapped company, clears it on every other one and then rebinds all
 * rows, and binding records the selected company in selectBean for callers to read.
 */
package com.veldelia.safe.personalmanagement.adapter;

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
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;

import java.util.List;

public class CompanyListAdapter extends RecyclerView.Adapter<CompanyListAdapter.ViewHolder> {

    private Context context;

    public List<ResponseUserInfoBean.DataBean.AllCompanyBean> companyList;
    /**
     * Written only during binding, so it holds the selected company only once that row has been
     * bound; until then it keeps whatever value it had before.
     */
    public ResponseUserInfoBean.DataBean.AllCompanyBean selectBean;

    public CompanyListAdapter(Context context, List<ResponseUserInfoBean.DataBean.AllCompanyBean> companyList) {
        this.context = context;
        this.companyList = companyList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkBox;
        public TextView nameText;

        public ViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_qa_question);
            checkBox = (ImageView) itemView.findViewById(R.id.checkbox_company);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_safe_company, parent, false);
        return new ViewHolder(view);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ResponseUserInfoBean.DataBean.AllCompanyBean company = companyList.get(position);
        if (!TextUtils.isEmpty(company.getName())) {
            holder.nameText.setText(company.getName());
        } else {
            holder.nameText.setText("");
        }
        // The check image is set as the view's background, not as its image source.
        if (company.isSelected()) {
            selectBean = company;
            holder.checkBox.setBackgroundResource(R.mipmap.ic_single_check_blue);
        } else {
            holder.checkBox.setBackgroundResource(R.mipmap.ic_single_check_normal);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (ResponseUserInfoBean.DataBean.AllCompanyBean bean : companyList) {
                    // Matching uses equals, so if the bean class defines equality by value, every
                    // bean equal to the tapped one ends up selected.
                    if (company.equals(bean)) {
                        bean.setSelected(true);
                    } else {
                        bean.setSelected(false);
                    }
                }
                // A full refresh is needed because both the newly selected and the previously
                // selected rows change, and it lets binding update selectBean.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // companyList must be non-null here, as size is called on it directly.
        return companyList.size();
    }
}
