/*
 * Renders a read-only card for each third-party company entry of a start-up card record, in one of
 * two modes chosen by a permission checked once in the constructor. In contractor mode, a row
 * shows the company name and the record's type name, and tapping its header expands or collapses a
 * details section. In the other mode, it shows fixed labels, the third-party name, a work type
 * name looked up from the type id, and a nested certificate list. Every row also gets red or black
 * text depending on expiry, a banner for status 2, and a nested worker list. That list's adapter
 * reads isThirdCompany at bind time, so that flag and setData must be set before rows are bound.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.recycleview.RecycleViewDivider;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.StringUtil;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;

import java.util.ArrayList;
import java.util.List;

public class RVStartUpViewThirdCompanyAdapter extends RecyclerView.Adapter<RVStartUpViewThirdCompanyAdapter.ViewHolder> {

    private Context context;
    /**
     * Rows to render. It may be null, in which case getItemCount reports zero and no row is bound.
     */
    private List<ResponseStartUpCardRecordBean.DataBean.TypeListBean.ThirdCompanyBean>  thirdCompanies ;

    /**
     * Handed to each row's worker adapter at bind time. A change affects only rows bound after it.
     */
    public boolean isThirdCompany;

    /**
     * Decided once in the constructor. It selects the display mode for every row.
     */
    private boolean isContractor = false;

    public boolean isIs_third_company() {
        return isThirdCompany;
    }

    /**
     * Call this before the list is laid out, or before a notify call, so the worker adapters
     * receive the intended value.
     */
    public void setIs_third_company(boolean is_third_company) {
        this.isThirdCompany = is_third_company;
    }

    /**
     * Optional. It is read only in contractor mode to show the record's type name.
     */
    private ResponseStartUpCardRecordBean cardRecord;
    public ResponseStartUpCardRecordBean getData() {
        return cardRecord;
    }

    public void setData(ResponseStartUpCardRecordBean cardRecord) {
        this.cardRecord = cardRecord;
    }


    public RVStartUpViewThirdCompanyAdapter(Context context, List<ResponseStartUpCardRecordBean.DataBean.TypeListBean.ThirdCompanyBean> thirdCompanies ) {
        this.context = context;

        this.thirdCompanies = thirdCompanies;
        // The lookup runs only here, so a permission change takes effect only when a new adapter
        // is created.
        if (UserPermissionUtil.getPermission(context, "MODULES", "CONTRACTOR", "VISIBILITY")) {

            isContractor = true;
        } else {
            isContractor = false;
        }
    }


    @NonNull
    @Override
    public RVStartUpViewThirdCompanyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_start_up_show_third_company_asbm, parent, false);
        return new RVStartUpViewThirdCompanyAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RVStartUpViewThirdCompanyAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Contractor mode hides the description row and the third-company row and shows getName().
        // The other branch shows both rows with fixed label texts and uses getThird_part_name()
        // instead.
        if (isContractor) {//承包商
            holder.jobDesLayout.setVisibility(View.GONE);
            holder.isThirdCompanyLayout.setVisibility(View.GONE);
            //承包商名称
            if (!TextUtils.isEmpty(thirdCompanies.get(position).getName())) {
                holder.thirdCompanyText.setText(thirdCompanies.get(position).getName());
            } else {
                holder.thirdCompanyText.setText("");
            }
            holder.workPersonText.setText("作业人员：");

            // The record, its data and its type name are each checked, so a missing level gives
            // empty text instead of an exception.
            if (cardRecord != null && cardRecord.getData() != null && !TextUtils.isEmpty(cardRecord.getData().getType_name())) {
                holder.specialJobTypesText.setText(cardRecord.getData().getType_name());
            } else {
                holder.specialJobTypesText.setText("");

            }
            holder.expandIcon.setVisibility(View.VISIBLE);
        } else {//融合承包商
            holder.jobDesText.setText("承包商企业：");
            holder.isThirdJobText.setText("是");
            holder.jobDesLayout.setVisibility(View.VISIBLE);
            holder.isThirdCompanyLayout.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(thirdCompanies.get(position).getThird_part_name())) {
                holder.thirdCompanyText.setText(thirdCompanies.get(position).getThird_part_name());
            } else {
                holder.thirdCompanyText.setText("");

            }
            holder.workPersonText.setText("作业人员信息");
            // In this mode, the type text comes from the entry's own type id rather than from the
            // card record.
            holder.specialJobTypesText.setText(StringUtil.getWorkTypeName(thirdCompanies.get(position).getType_id()));

            holder.expandIcon.setVisibility(View.GONE);
        }


        // Only the string "1" marks an entry as expired. Null, empty or any other value leaves the
        // text black. All three colours are set in both branches because holders are reused.
        if (EmptyUtils.isNotEmpty(thirdCompanies.get(position)
                .getIs_expired()) && thirdCompanies.get(position)
                .getIs_expired()
                .equals("1")) {
            holder.isThirdCompanyText
                    .setTextColor(context.getResources()
                            .getColor(R.color.red));

            holder.thirdCompanyText
                    .setTextColor(context.getResources()
                            .getColor(R.color.red));

            holder.specialJobTypesText
                    .setTextColor(context.getResources()
                            .getColor(R.color.red));

        } else {
            holder.isThirdCompanyText
                    .setTextColor(context.getResources()
                            .getColor(R.color.black));

            holder.thirdCompanyText
                    .setTextColor(context.getResources()
                            .getColor(R.color.black));
            holder.specialJobTypesText
                    .setTextColor(context.getResources()
                            .getColor(R.color.black));

        }

        // Status 2 shows the banner, and any other status hides it.
        if (thirdCompanies.get(position).getStatus() == 2) {
            holder.auditNotPassLayout.setVisibility(View.VISIBLE);
        } else {
            holder.auditNotPassLayout.setVisibility(View.GONE);

        }


        // Collects the non-empty certificate picture paths in the order pic1, pic2, pic3, each
        // wrapped in a LocalMedia. For example, with only pic1 and pic3 set, the list holds two
        // entries.
        List<LocalMedia> images = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(thirdCompanies.get(position)
                .getCertificate_pic1())) {
            LocalMedia localMedia1 = new LocalMedia();
            localMedia1.setPath(thirdCompanies.get(position)
                    .getCertificate_pic1());
            images.add(localMedia1);
        }
        if (EmptyUtils.isNotEmpty(thirdCompanies.get(position)
                .getCertificate_pic2())) {
            LocalMedia localMedia2 = new LocalMedia();
            localMedia2.setPath(thirdCompanies.get(position)
                    .getCertificate_pic2());
            images.add(localMedia2);
        }
        if (EmptyUtils.isNotEmpty(thirdCompanies.get(position)
                .getCertificate_pic3())) {
            LocalMedia localMedia3 = new LocalMedia();
            localMedia3.setPath(thirdCompanies.get(position)
                    .getCertificate_pic3());
            images.add(localMedia3);
        }

        // Certificates appear only outside contractor mode, and only when the entry's list is
        // neither null nor empty. The first certificate's expand flag is set on the bean on every
        // bind, so it always opens expanded.
        if (!isContractor && thirdCompanies.get(position).getCertificates() != null && !thirdCompanies.get(position).getCertificates().isEmpty()) {
            thirdCompanies.get(position).getCertificates().get(0).setExpand(true);
            holder.certificateRecycler.setVisibility(View.VISIBLE);
            holder.certificateRecycler.setLayoutManager(new LinearLayoutManager(context));
            // The divider decoration is added only once per RecyclerView.
            if (holder.certificateRecycler.getItemDecorationCount() == 0) {
                holder.certificateRecycler.addItemDecoration(new RecycleViewDivider(context,
                        LinearLayoutManager.VERTICAL,
                        DisplayUtil.dip2px(context, 3),
                        context.getResources().getColor(R.color.color_f4f4f4)));
            }
            // A new nested adapter is created on each bind and bound directly to this entry's
            // certificate list.
            holder.certificateRecycler.setAdapter(new RVStartUpAddAgainThirdCompanyAdapter2(context, thirdCompanies.get(position).getCertificates()));
        } else {
            holder.certificateRecycler.setVisibility(View.GONE);
        }
        // The layout manager and the worker adapter are recreated on each bind, because the holder
        // may have shown another company before. The adapter receives isThirdCompany as it stands
        // at this moment, along with this entry's getChecked() value.
        holder.jobPeopleRecycler.setLayoutManager(new MyLinearLayoutManager(context));
        //人员
        RVStartUpCardShowThirdWorkerAdapter rvStartUpCardShowThirdWorkerAdapter = new RVStartUpCardShowThirdWorkerAdapter(context, isThirdCompany, true,
                thirdCompanies.get(position).getChecked());
        holder.jobPeopleRecycler.setAdapter(rvStartUpCardShowThirdWorkerAdapter);


        // A header tap toggles downLayout and swaps the arrow icon only in contractor mode. In the
        // other mode the listener does nothing.
        holder.thirdCompanyLayout.setOnClickListener(v -> {
            if (isContractor) {
                if (holder.downLayout.getVisibility() == View.VISIBLE) {
                    holder.expandIcon.setBackgroundResource(R.mipmap.ic_emergency_down);
                    holder.downLayout.setVisibility(View.GONE);
                } else {
                    holder.expandIcon.setBackgroundResource(R.mipmap.ic_emergency_up);
                    holder.downLayout.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return thirdCompanies != null ? thirdCompanies.size() : 0;
    }


    /**
     * Finds every view of the row layout once per holder, so binding can reuse them for each
     * company shown.
     */
    public  class ViewHolder extends RecyclerView.ViewHolder{
        public LinearLayout jobDesLayout;
        public TextView jobDesText;
        public TextView isThirdJobText;
        public LinearLayout isThirdCompanyLayout;
        public TextView isThirdCompanyText;
        public LinearLayout thirdCompanyLayout;
        public TextView thirdCompanyText;
        public TextView specialJobTypesText;
        public TextView addJobPeopleText;
        public TextView jobPeopleNameText;
        public TextView jobPeopleCertTypeText;
        public TextView jobPeopleCertNumberText;
        public TextView jobPeopleIssueDateText;
        public RecyclerView jobPeopleRecycler;
        public RecyclerView certificateRecycler;
        public LinearLayout auditNotPassLayout;
        public TextView workPersonText;
        public ImageView expandIcon;
        public LinearLayout downLayout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            jobDesLayout = itemView.findViewById(R.id.ll_is_third_job_des);
            jobDesText = itemView.findViewById(R.id.tv_is_third_job_des);
            isThirdJobText = itemView.findViewById(R.id.tv_is_third_job);
            isThirdCompanyLayout = itemView.findViewById(R.id.ll_is_third_company);
            isThirdCompanyText = itemView.findViewById(R.id.tv_is_third_company);
            thirdCompanyLayout = itemView.findViewById(R.id.ll_third_company);
            thirdCompanyText = itemView.findViewById(R.id.tv_third_company);
            specialJobTypesText = itemView.findViewById(R.id.tv_special_job_types);
            addJobPeopleText = itemView.findViewById(R.id.tv_add_job_people);
            jobPeopleNameText = itemView.findViewById(R.id.tv_job_people_name);
            jobPeopleCertTypeText = itemView.findViewById(R.id.tv_job_people_certificate_type);
            jobPeopleCertNumberText = itemView.findViewById(R.id.tv_job_people_certificate_number);
            jobPeopleIssueDateText = itemView.findViewById(R.id.tv_jon_people_date_of_issuance);
            jobPeopleRecycler = itemView.findViewById(R.id.rv_start_up_job_people);
            certificateRecycler = itemView.findViewById(R.id.oneRecyclerView);
            auditNotPassLayout = itemView.findViewById(R.id.ll_audit_not_pass);
            workPersonText = itemView.findViewById(R.id.tv_work_person);
            expandIcon = itemView.findViewById(R.id.iv_expand);
            downLayout = itemView.findViewById(R.id.ll_down_layout);
        }
    }

}
