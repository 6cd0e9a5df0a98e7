/*
 * Shows the third-party companies chosen for one item, each row with the company name, an
 * audit-failure notice, a nested certificate list and a nested list of the workers picked for that
 * company. Workers for all companies live in one shared list and are tied to a row by a position
 * string that must equal the row index. Each bind builds that row's worker sublist from the shared
 * list. Removing a worker deletes its entry from the shared list and rebinds the row, so the
 * sublist is rebuilt. Row taps and the add-worker button report the row index to the listener.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.recycleview.RecycleViewDivider;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RVStartUpAddAgainThirdCompanyAdapter extends RecyclerView.Adapter<RVStartUpAddAgainThirdCompanyAdapter.ViewHolder> {

    private Context context;
    public List<ResponseStartUpThirdCompanyBean.DataBean> startUpThirdCompanyListBean; //某一项下的所有第三方公司
    public List<ResponseStartUpThirdCompanyWorkerBean.DataBean> startUpThirdCompanyWorkerListBean; //某一项下每条第三方公司的所有选择作业人员集合

    /**
     * Host callbacks; both receive the company row index.
     */
    public interface OnClickItemListener {
        void onClickItem(int position);

        void onAddThirdWorkerClickItem(int position);
    }

    private OnClickItemListener itemClickListener;

    /**
     * showActions decides whether the add-worker button is shown and is passed on to each worker
     * adapter. Assigning it here replaces the field's initial true.
     */
    public RVStartUpAddAgainThirdCompanyAdapter(Context context, boolean showActions,
                                                List<ResponseStartUpThirdCompanyBean.DataBean> startUpThirdCompanyListBean,
                                                List<ResponseStartUpThirdCompanyWorkerBean.DataBean> startUpThirdCompanyWorkerListBean,
                                                OnClickItemListener itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.showActions = showActions;
        this.startUpThirdCompanyListBean = startUpThirdCompanyListBean;
        this.startUpThirdCompanyWorkerListBean = startUpThirdCompanyWorkerListBean;
    }

    /**
     * Removes from the shared list every worker whose position equals this row index and whose id
     * equals that of the worker at index in the row's sublist. Example: shared positions "0", "2",
     * "2" give row 2 a sublist of the last two, and index 1 removes the row-2 entries carrying the
     * second one's id. The row is rebound even when nothing was removed.
     */
    private void removeWorker(int position, List filterWorkerBeanList, int index) {
        if (startUpThirdCompanyWorkerListBean != null && startUpThirdCompanyWorkerListBean.size() > 0) {
            Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> iterator =
                    startUpThirdCompanyWorkerListBean.iterator();
            while (iterator.hasNext()) {
                ResponseStartUpThirdCompanyWorkerBean.DataBean dataBean = iterator.next();
                if (dataBean.getPosition().equals(String.valueOf(position))
                        && dataBean.getId().equals(((ResponseStartUpThirdCompanyWorkerBean.DataBean)
                        filterWorkerBeanList.get(index)).getId())) {
                    iterator.remove();
                }
            }
        }
        notifyItemChanged(position);
    }

    private void onItemClicked(int position, View view) {
        itemClickListener.onClickItem(position);
    }

    private void onAddWorkerClicked(int position, View view) {
        itemClickListener.onAddThirdWorkerClickItem(position);
    }

    /**
     * Initial value only; the constructor always overwrites it.
     */
    private boolean showActions = true;

    @Override
    public int getItemCount() {
        // Returns 0 when the company list is null or empty.
        return (startUpThirdCompanyListBean != null && startUpThirdCompanyListBean.size() > 0) ? startUpThirdCompanyListBean.size() : 0;
    }

    public void setOnClickItemListener(OnClickItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        // Expired companies (is_expired "1") show their name in red; any other value, including
        // empty, shows it in black.
        if (EmptyUtils.isNotEmpty(startUpThirdCompanyListBean.get(i).getIs_expired()) && startUpThirdCompanyListBean.get(i).getIs_expired().equals("1")) {
            holder.companyName.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            holder.companyName.setTextColor(context.getResources().getColor(R.color.black));
        }

        holder.addJobPeople.setVisibility(showActions ? View.VISIBLE : View.GONE);
        holder.companyName.setText(startUpThirdCompanyListBean.get(i).getName());
        // Status 2 shows the audit-failure layout; any other status hides it.
        if (startUpThirdCompanyListBean.get(i).getStatus() == 2) {
            holder.auditFailLayout.setVisibility(View.VISIBLE);
        } else {
            holder.auditFailLayout.setVisibility(View.GONE);
        }

        // Marks the first certificate expanded before handing the list to a nested adapter. A null
        // or empty list clears the adapter, so a recycled row shows no earlier certificates.
        if (startUpThirdCompanyListBean.get(i).getCertificates() != null && !startUpThirdCompanyListBean.get(i).getCertificates().isEmpty()) {
            startUpThirdCompanyListBean.get(i).getCertificates().get(0).setExpand(true);
            holder.certificateList.setLayoutManager(new LinearLayoutManager(context));
            holder.certificateList.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.VERTICAL,
                    DisplayUtil.dip2px(context, 3), context.getResources().getColor(R.color.color_f4f4f4)));
            RVStartUpAddAgainThirdCompanyAdapter2 adapter = new RVStartUpAddAgainThirdCompanyAdapter2(context,
                    startUpThirdCompanyListBean.get(i).getCertificates());
            holder.certificateList.setAdapter(adapter);
        } else {
            holder.certificateList.setAdapter(null);
        }

        // Collects the workers whose position string equals this row index and skips entries with
        // an empty position. The sublist holds the same bean objects as the shared list.
        final List<ResponseStartUpThirdCompanyWorkerBean.DataBean> filterWorkerBeanList = new ArrayList<>();
        if (startUpThirdCompanyWorkerListBean != null && startUpThirdCompanyWorkerListBean.size() > 0) {
            for (int j = 0; j < startUpThirdCompanyWorkerListBean.size(); j++) {
                if (!TextUtils.isEmpty(startUpThirdCompanyWorkerListBean.get(j).getPosition())
                        && startUpThirdCompanyWorkerListBean.get(j).getPosition().equals(String.valueOf(i))) {
                    filterWorkerBeanList.add(startUpThirdCompanyWorkerListBean.get(j));
                }
            }
        }

        // The worker adapter's callback passes an index into filterWorkerBeanList, which
        // removeWorker turns back into an id to delete from the shared list.
        RVStartUpCardThirdWorkerAdapter adapter = new RVStartUpCardThirdWorkerAdapter(context, showActions, true, filterWorkerBeanList,
                index -> removeWorker(i, filterWorkerBeanList, index));
        holder.workerList.setLayoutManager(new LinearLayoutManager(context));
        holder.workerList.setAdapter(adapter);
        // Both listeners capture the index i from this bind.
        holder.itemView.setOnClickListener(view -> onItemClicked(i, view));
        holder.addJobPeople.setOnClickListener(view -> onAddWorkerClicked(i, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_start_up_add_third_company_asbm, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up the row views once per inflated item_start_up_add_third_company_asbm layout;
     * workerList and certificateList host the nested adapters.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout chooseLayout;
        public LinearLayout auditFailLayout;
        public TextView companyName;
        public TextView addJobPeople;
        public RecyclerView certificateList;
        public TextView jobPeopleName;
        public TextView certificateType;
        public TextView certificateNumber;
        public TextView issueDate;
        public RecyclerView workerList;

        public ViewHolder(View itemView) {
            super(itemView);
            workerList = itemView.findViewById(R.id.recyclerView);
            companyName = itemView.findViewById(R.id.tv_third_company);
            addJobPeople = itemView.findViewById(R.id.tv_add_job_people);
            jobPeopleName = itemView.findViewById(R.id.tv_job_people_name);
            certificateType = itemView.findViewById(R.id.tv_job_people_certificate_type);
            certificateNumber = itemView.findViewById(R.id.tv_job_people_certificate_number);
            issueDate = itemView.findViewById(R.id.tv_jon_people_date_of_issuance);
            chooseLayout = itemView.findViewById(R.id.ll_choose);
            auditFailLayout = itemView.findViewById(R.id.ll_audit_not_pass);
            certificateList = itemView.findViewById(R.id.oneRecyclerView);
        }
    }
}
