/*
 * Binds a list of third-party entry workers to rows that show their name, role, job types, contact
 * and certificate details, with expired entries in red. Two flags pick the layout for every row:
 * contractorVisible, read once in the constructor from a permission lookup, and the public
 * simpleMode. With neither flag set, a row shows a single person-type code, job types with levels
 * and the certificate fields. With simpleMode alone, it shows mobile and ID and regroups the
 * worker's tszy groups into WorksBean items for a nested RVThirdCompanyAdapter. With
 * contractorVisible, it hands the worker's certs to a nested
 * RVStartUpAddAgainThirdCompanyAdapter3. Binding also writes into the worker beans (expand flags,
 * certificate picture fields), so the caller's list is changed as rows appear.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.recycleview.RecycleViewDivider;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 管理启动卡-第三方进场申请人员信息适配器显示
 */
public class RVStartUpCardShowThirdWorkerAdapter extends RecyclerView.Adapter<RVStartUpCardShowThirdWorkerAdapter.ViewHolder> {

    /**
     * Used to inflate rows, read string and color resources and build the nested adapters and
     * their layout managers.
     */
    private Context context;
    /**
     * Held by reference, not copied, so changes the caller makes to this list show up on the next
     * bind.
     */
    private List<ResponseStartUpCardRecordBean.DataBean.TypeListBean.ThirdCompanyBean.CheckedBean> workers;
    /**
     * Fixed at construction; a permission change later is not seen until a new adapter is built.
     */
    private boolean contractorVisible;
    /**
     * Passed on only to the nested RVThirdCompanyAdapter.
     */
    private boolean editable;
    /**
     * Public and read on every bind, so changing it affects rows bound afterwards, not rows
     * already on screen.
     */
    public boolean simpleMode;

    /**
     * Only stores the arguments and resolves contractorVisible once; it does not load any data.
     */
    public RVStartUpCardShowThirdWorkerAdapter(Context context, boolean simpleMode, boolean editable, List<ResponseStartUpCardRecordBean.DataBean.TypeListBean.ThirdCompanyBean.CheckedBean> workers) {
        this.context = context;
        this.workers = workers;
        this.simpleMode = simpleMode;
        this.editable = editable;
        //承包商管理模块是否加载
        if (UserPermissionUtil.getPermission(context,"MODULES","CONTRACTOR","VISIBILITY")){
            // The result of the permission lookup is stored as is; it chooses between the two
            // nested adapters in onBindViewHolder.
            contractorVisible = true;
        }else {
            contractorVisible = false;
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder never runs against a null list.
        if (workers != null)
            return workers.size();
        else
            return 0;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The first branch runs only when the contractor module is hidden and simpleMode is off;
        // the else branch covers simpleMode without the contractor module and every case where the
        // contractor module is visible.
        if (!contractorVisible && !simpleMode) {
            //人员类型
            if (workers.get(position).getPerson_type() != null && !TextUtils.isEmpty(workers.get(position).getPerson_type())) {
                holder.personTypeLayout.setVisibility(View.VISIBLE);
                // Code "1" shows 作业人 and "2" shows 监护人; any other non-empty code leaves the layout
                // visible but does not set the text, so a recycled row keeps its earlier text.
                if ("1".equals(workers.get(position).getPerson_type())) {
                    holder.personTypeText.setText("作业人");
                } else if ("2".equals(workers.get(position).getPerson_type())) {
                    holder.personTypeText.setText("监护人");
                }
            } else {
                holder.personTypeLayout.setVisibility(View.GONE);
                holder.personTypeText.setText("");
            }
            //作业类型
            holder.typeWorkLayout.setVisibility(View.GONE);
            // Joins every job type that has a name, adding its level in parentheses when present
            // and a 、 after each; entries with an empty name are skipped even if they carry a
            // level. For [{焊接, 高级}, {电工, ""}] this builds "焊接(高级)、电工、".
            if (workers.get(position).getJob_type_level_list() != null && !workers.get(position).getJob_type_level_list().isEmpty()) {
                StringBuilder typeWorkBuilder = new StringBuilder();
                for (int k = 0; k < workers.get(position).getJob_type_level_list().size(); k++) {
                    if (!TextUtils.isEmpty(workers.get(position).getJob_type_level_list().get(k).getJob_type_name())) {
                        typeWorkBuilder.append(workers.get(position).getJob_type_level_list().get(k).getJob_type_name());
                        if (!TextUtils.isEmpty(workers.get(position).getJob_type_level_list().get(k).getLevel_name())) {
                            typeWorkBuilder.append("(");
                            typeWorkBuilder.append(workers.get(position).getJob_type_level_list().get(k).getLevel_name());
                            typeWorkBuilder.append(")");
                            typeWorkBuilder.append("、");
                        } else {
                            typeWorkBuilder.append("、");
                        }
                    }
                }
                if (!TextUtils.isEmpty(typeWorkBuilder)) {
                    // The separator is one character, so removing the last character drops only
                    // the trailing 、, giving "焊接(高级)、电工" in the example above.
                    holder.typeWorkText.setText(typeWorkBuilder.delete(typeWorkBuilder.length() - 1, typeWorkBuilder.length()));
                } else {
                    // Every entry had an empty name, so nothing was appended and the
                    // short_crossbar placeholder is shown instead.
                    holder.typeWorkText.setText(context.getResources().getString(R.string.short_crossbar));
                }
            } else {
                holder.typeWorkText.setText(context.getResources().getString(R.string.short_crossbar));
            }
            // This branch hides contact fields and shows the three certificate fields, whose text
            // is filled in the shared part at the end.
            holder.mobileLayout.setVisibility(View.GONE);
            holder.identityCardLayout.setVisibility(View.GONE);
            holder.certificateTypeLayout.setVisibility(View.VISIBLE);
            holder.certificateNumberLayout.setVisibility(View.VISIBLE);
            holder.termValidityLayout.setVisibility(View.VISIBLE);
        } else {
            //请求手机号
            if (!TextUtils.isEmpty(workers.get(position).getMobile())) {
                holder.mobileText.setText(workers.get(position).getMobile());
            } else {
                // Cleared rather than left alone so a recycled row does not keep another worker's
                // number.
                holder.mobileText.setText("");
            }
            //身份证号
            if (!TextUtils.isEmpty(workers.get(position).getIdentity_card_number())) {
                holder.identityCardText.setText(workers.get(position).getIdentity_card_number());
            } else {
                holder.identityCardText.setText(context.getResources().getString(R.string.short_crossbar));
            }
            //作业人/监护人
            if (workers.get(position).getWork_type() != null && !workers.get(position).getWork_type().isEmpty()) {
                holder.personTypeLayout.setVisibility(View.VISIBLE);
                StringBuilder personBuilder = new StringBuilder();
                for (int j = 0; j < workers.get(position).getWork_type().size(); j++) {
                    if ("2".equals(workers.get(position).getWork_type().get(j))) {
                        personBuilder.append("作业人");
                        personBuilder.append("、");
                    } else if ("1".equals(workers.get(position).getWork_type().get(j))) {
                        personBuilder.append("监护人");
                        personBuilder.append("、");
                    }
                }
                // If no code matched, the builder is empty and the text is cleared, but the layout
                // stays visible.
                if (!TextUtils.isEmpty(personBuilder)) {
                    holder.personTypeText.setText(personBuilder.delete(personBuilder.length() - 1, personBuilder.length()).toString());
                } else {
                    holder.personTypeText.setText("");
                }
            } else {
                holder.personTypeLayout.setVisibility(View.GONE);
                holder.personTypeText.setText("");
            }
            //特种作业种类
            holder.typeWorkLayout.setVisibility(View.GONE);
            // Same join as the job types above but over occupation and level, using an ASCII
            // comma; [{电工, 初级}, {焊工, ""}] gives "电工(初级),焊工" after the trailing comma is removed.
            if (workers.get(position).getOccupation() != null && !workers.get(position).getOccupation().isEmpty()) {
                StringBuilder typeWorkBuilder = new StringBuilder();
                for (int k = 0; k < workers.get(position).getOccupation().size(); k++) {
                    if (!TextUtils.isEmpty(workers.get(position).getOccupation().get(k).getOccupation())) {
                        typeWorkBuilder.append(workers.get(position).getOccupation().get(k).getOccupation());
                        if (!TextUtils.isEmpty(workers.get(position).getOccupation().get(k).getLevel())) {
                            typeWorkBuilder.append("(");
                            typeWorkBuilder.append(workers.get(position).getOccupation().get(k).getLevel());
                            typeWorkBuilder.append(")");
                            typeWorkBuilder.append(",");
                        } else {
                            typeWorkBuilder.append(",");
                        }
                    }
                }
                if (!TextUtils.isEmpty(typeWorkBuilder)) {
                    holder.typeWorkText.setText(typeWorkBuilder.delete(typeWorkBuilder.length() - 1, typeWorkBuilder.length()));
                } else {
                    holder.typeWorkText.setText(context.getResources().getString(R.string.short_crossbar));
                }
            } else {
                holder.typeWorkText.setText(context.getResources().getString(R.string.short_crossbar));
            }
            //证件类型
            holder.certificateTypeLayout.setVisibility(View.GONE);
            //证件编号
            holder.certificateNumberLayout.setVisibility(View.GONE);
            //证件有效期
            holder.termValidityLayout.setVisibility(View.GONE);
            //照片
            holder.photoText.setVisibility(View.GONE);
            //证书
            holder.certificateList.setVisibility(View.GONE);
            // Reached only with simpleMode on and the contractor module hidden; the nested list is
            // then fed with groups rebuilt from tszy_groups.
            if (!contractorVisible) {
                holder.mobileLayout.setVisibility(View.VISIBLE);
                holder.identityCardLayout.setVisibility(View.VISIBLE);
                // Rebuilt from scratch on every bind, one WorksBean per tszy group, in group
                // order.
                List<ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean> finalWorks = new ArrayList<>();
                if (workers.get(position).getTszy_groups() != null && !workers.get(position).getTszy_groups().isEmpty()) {
                    for (int i = 0; i < workers.get(position).getTszy_groups().size(); i++) {
                        // Each group is shown expanded in the nested list.
                        ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean worksBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean();
                        worksBean.setExpand(true);
                        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean.TszyTypesBean> tszyTypes = new ArrayList<>();
                        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean.TszyTypesBean> tszyWorkTypes = new ArrayList<>();
                        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> certificates = new ArrayList<>();
                        // A group without types still yields a WorksBean, but its type, work-type
                        // and certificate lists are never set here.
                        if (workers.get(position).getTszy_groups().get(i).getTszy_types() != null && !workers.get(position).getTszy_groups().get(i).getTszy_types().isEmpty()) {
                            for (int j = 0; j < workers.get(position).getTszy_groups().get(i).getTszy_types().size(); j++) {
                                // A type with an empty name is not listed, yet its work types and
                                // certificates are still collected below.
                                if (!TextUtils.isEmpty(workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_type())) {
                                    ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean.TszyTypesBean tszyTypesBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean.TszyTypesBean();
                                    tszyTypesBean.setId(workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getId());
                                    tszyTypesBean.setVal(workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_type());
                                    tszyTypes.add(tszyTypesBean);
                                }
                                if (workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types() != null && !workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().isEmpty()) {
                                    for (int k = 0; k < workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().size(); k++) {
                                        if (!TextUtils.isEmpty(workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getTszy_work_type())) {
                                            ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean.TszyTypesBean tszyWorkTypesBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean.TszyTypesBean();
                                            tszyWorkTypesBean.setId(workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getId());
                                            tszyWorkTypesBean.setVal(workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getTszy_work_type());
                                            // Work types from all types of the group go into one
                                            // list; whether equal entries are dropped depends on
                                            // how TszyTypesBean defines equals.
                                            if (!tszyWorkTypes.contains(tszyWorkTypesBean)) {
                                                tszyWorkTypes.add(tszyWorkTypesBean);
                                            }
                                        }
                                        if (workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates() != null && !workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates().isEmpty()) {
                                            for (int l = 0; l < workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates().size(); l++) {
                                                // Writes to the worker's own certificate bean, so
                                                // the expand flag persists in the caller's data
                                                // after binding.
                                                workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates().get(l).setExpand(true);
                                                if (!TextUtils.isEmpty(workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates().get(l).getCertificate_url())) {
                                                    // A comma-separated URL fills up to three picture
                                                    // fields in order, with missing slots set to ""; for
                                                    // "a,b" pic1 is "a", pic2 "b", pic3 "", and anything
                                                    // after the third item is ignored. Java's split
                                                    // drops trailing empty items, so "a," also leaves
                                                    // pic2 as "".
                                                    if (workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates().get(l).getCertificate_url().contains(",")) {
                                                        String[] split = workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates().get(l).getCertificate_url().split(",");
                                                        workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates().get(l).setCertificate_pic1(split.length >= 1 ? split[0] : "");
                                                        workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates().get(l).setCertificate_pic2(split.length >= 2 ? split[1] : "");
                                                        workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates().get(l).setCertificate_pic3(split.length >= 3 ? split[2] : "");
                                                    } else {
                                                        // A single URL fills only pic1; pic2 and pic3 keep
                                                        // whatever values they already had.
                                                        workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates().get(l).setCertificate_pic1(workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates().get(l).getCertificate_url());
                                                    }
                                                }
                                                // Certificates from all work types of the group are
                                                // gathered into one list; the same certificate
                                                // object reached through two work types is added
                                                // only once.
                                                if (!certificates.contains(workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates().get(l))) {
                                                    certificates.add(workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates().get(l));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Only now are the collected lists attached, so they reflect every
                            // type of this group.
                            worksBean.setTszy_types(tszyTypes);
                            worksBean.setTszy_work_types(tszyWorkTypes);
                            worksBean.setCertificates(certificates);
                        }
                        finalWorks.add(worksBean);
                    }
                }
                // The nested list is shown only when the worker has at least one tszy group.
                if (!finalWorks.isEmpty()) {
                    holder.personList.setVisibility(View.VISIBLE);
                    // A new layout manager and adapter are set on each bind, so the nested list
                    // always reflects the current worker rather than the one this recycled row
                    // showed before.
                    holder.personList.setLayoutManager(new MyLinearLayoutManager(context, false));
                    // An item decoration is added only when the nested list has none yet, because
                    // RecyclerView keeps decorations until they are removed.
                    if (holder.personList.getItemDecorationCount() == 0) holder.personList.addItemDecoration(new RecycleViewDivider(context, RecyclerView.VERTICAL, DisplayUtil.dip2px(context, 3), context.getResources().getColor(R.color.color_f4f4f4)));
                    // editable is forwarded here; the other nested adapter does not receive it.
                    RVThirdCompanyAdapter adapter = new RVThirdCompanyAdapter(context, editable, finalWorks);
                    holder.personList.setAdapter(adapter);
                } else {
                    holder.personList.setVisibility(View.GONE);
                }
            } else {
                // With the contractor module visible, mobile and ID are hidden and the worker's
                // certs are shown directly in the nested list.
                holder.mobileLayout.setVisibility(View.GONE);
                holder.identityCardLayout.setVisibility(View.GONE);
                if (workers.get(position).getCerts() != null && !workers.get(position).getCerts().isEmpty()) {
                    holder.personList.setVisibility(View.VISIBLE);
                    // Only the first certificate is marked expanded, and this flag is written into
                    // the caller's data.
                    workers.get(position).getCerts().get(0).setExpand(true);
                    holder.personList.setLayoutManager(new MyLinearLayoutManager(context, false));
                    if (holder.personList.getItemDecorationCount() == 0) holder.personList.addItemDecoration(new RecycleViewDivider(context, RecyclerView.VERTICAL, DisplayUtil.dip2px(context, 3), context.getResources().getColor(R.color.color_f4f4f4)));
                    // The worker's own certs list is handed over without regrouping, unlike the
                    // tszy path above.
                    RVStartUpAddAgainThirdCompanyAdapter3 adapter = new RVStartUpAddAgainThirdCompanyAdapter3(context, workers.get(position).getCerts());
                    holder.personList.setAdapter(adapter);
                } else {
                    holder.personList.setVisibility(View.GONE);
                }
            }
        }
        // The remaining steps run for every branch, so name, certificate fields and colors are
        // always set even where their layouts are hidden.
        holder.workerNameText.setText(workers.get(position).getName());
        if (!TextUtils.isEmpty(workers.get(position).getCertificate_type())) {
            holder.certificateTypeText.setText(workers.get(position).getCertificate_type());
        } else {
            holder.certificateTypeText.setText("");
        }
        if (!TextUtils.isEmpty(workers.get(position).getCertificate_no())) {
            holder.certificateNumberText.setText(workers.get(position).getCertificate_no());
        } else {
            holder.certificateNumberText.setText("");
        }
        // Is_permanent "1" shows 永久有效; otherwise the raw deadline string is shown as received.
        if (!TextUtils.isEmpty(workers.get(position).getIs_permanent()) && "1".equals(workers.get(position).getIs_permanent())) {
            holder.termValidityText.setText("永久有效");
        } else {
            holder.termValidityText.setText(workers.get(position).getCertificate_deadline());
        }
        // Is_expired "1" turns the labels and values red; the else branch resets the same views to
        // black so a recycled row does not stay red. Mobile and ID texts are not recolored in
        // either case.
        if ("1".equals(workers.get(position).getIs_expired())) {
            holder.workerNameLabel.setTextColor(context.getResources().getColor(R.color.red));
            holder.workerNameText.setTextColor(context.getResources().getColor(R.color.red));
            holder.certificateTypeLabel.setTextColor(context.getResources().getColor(R.color.red));
            holder.certificateTypeText.setTextColor(context.getResources().getColor(R.color.red));
            holder.personTypeLabel.setTextColor(context.getResources().getColor(R.color.red));
            holder.personTypeText.setTextColor(context.getResources().getColor(R.color.red));
            holder.typeWorkLabel.setTextColor(context.getResources().getColor(R.color.red));
            holder.typeWorkText.setTextColor(context.getResources().getColor(R.color.red));
            holder.certificateNumberLabel.setTextColor(context.getResources().getColor(R.color.red));
            holder.certificateNumberText.setTextColor(context.getResources().getColor(R.color.red));
            holder.termValidityLabel.setTextColor(context.getResources().getColor(R.color.red));
            holder.termValidityText.setTextColor(context.getResources().getColor(R.color.red));
            holder.photoText.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            holder.workerNameLabel.setTextColor(context.getResources().getColor(R.color.black));
            holder.workerNameText.setTextColor(context.getResources().getColor(R.color.black));
            holder.certificateTypeLabel.setTextColor(context.getResources().getColor(R.color.black));
            holder.certificateTypeText.setTextColor(context.getResources().getColor(R.color.black));
            holder.personTypeLabel.setTextColor(context.getResources().getColor(R.color.black));
            holder.personTypeText.setTextColor(context.getResources().getColor(R.color.black));
            holder.typeWorkLabel.setTextColor(context.getResources().getColor(R.color.black));
            holder.typeWorkText.setTextColor(context.getResources().getColor(R.color.black));
            holder.certificateNumberLabel.setTextColor(context.getResources().getColor(R.color.black));
            holder.certificateNumberText.setTextColor(context.getResources().getColor(R.color.black));
            holder.termValidityLabel.setTextColor(context.getResources().getColor(R.color.black));
            holder.termValidityText.setTextColor(context.getResources().getColor(R.color.black));
            holder.photoText.setTextColor(context.getResources().getColor(R.color.black));
        }
        //照片
        holder.photoText.setVisibility(View.GONE);
        holder.certificateList.setVisibility(View.GONE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout parameters while attachToRoot is false, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_start_up_show_worker_asbm, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up every child view once per inflated row so binds reuse the references instead of
     * searching the view tree each time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout mobileLayout, identityCardLayout;
        public TextView workerNameLabel, workerNameText, mobileText, identityCardText;
        public LinearLayout certificateTypeLayout;
        public TextView certificateTypeLabel, certificateTypeText;
        public TextView certificateNumberText;
        public LinearLayout certificateNumberLayout;
        public TextView certificateNumberLabel;
        public LinearLayout termValidityLayout;
        public TextView termValidityLabel, termValidityText, photoText;
        public RecyclerView certificateList;
        public LinearLayout personTypeLayout;
        public TextView personTypeLabel, personTypeText;
        public LinearLayout typeWorkLayout;
        public TextView typeWorkLabel, typeWorkText;
        public RecyclerView personList;
        public LinearLayout bottomLayout;

        /**
         * Each id must exist in item_start_up_show_worker_asbm with the matching widget type, or
         * the cast fails when the row is created.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mobileLayout = (LinearLayout) itemView.findViewById(R.id.ll_mobile);
            mobileText = (TextView) itemView.findViewById(R.id.tv_mobile);
            identityCardLayout = (LinearLayout) itemView.findViewById(R.id.ll_identity_card_number);
            identityCardText = (TextView) itemView.findViewById(R.id.tv_identity_card_number);

            workerNameLabel = (TextView) itemView.findViewById(R.id.tv_worker_name_des);
            workerNameText = (TextView) itemView.findViewById(R.id.tv_worker_name);
            certificateTypeLayout = (LinearLayout) itemView.findViewById(R.id.ll_certificate_type);
            certificateTypeLabel = (TextView) itemView.findViewById(R.id.tv_certificate_type_des);
            certificateTypeText = (TextView) itemView.findViewById(R.id.tv_certificate_type);
            certificateNumberText = (TextView) itemView.findViewById(R.id.tv_certificate_number);
            certificateNumberLayout = (LinearLayout) itemView.findViewById(R.id.ll_certificate_number);
            certificateNumberLabel = (TextView) itemView.findViewById(R.id.tv_certificate_number_des);
            termValidityLayout = (LinearLayout) itemView.findViewById(R.id.ll_certificate_term_validity);
            termValidityLabel = (TextView) itemView.findViewById(R.id.tv_certificate_term_validity_des);
            termValidityText = (TextView) itemView.findViewById(R.id.tv_certificate_term_validity);
            photoText = (TextView) itemView.findViewById(R.id.tv_photo);
            certificateList = (RecyclerView) itemView.findViewById(R.id.rv_certificate);

            personTypeLayout = (LinearLayout) itemView.findViewById(R.id.ll_person_type);
            personTypeLabel = (TextView) itemView.findViewById(R.id.tv_person_type_des);
            personTypeText = (TextView) itemView.findViewById(R.id.tv_person_type);
            typeWorkLayout = (LinearLayout) itemView.findViewById(R.id.ll_type_work);
            typeWorkLabel = (TextView) itemView.findViewById(R.id.tv_type_work_des);
            typeWorkText = (TextView) itemView.findViewById(R.id.tv_type_work);

            // Hosts one of the two nested adapters chosen in onBindViewHolder; its divider is
            // added only once per row view.
            personList = (RecyclerView) itemView.findViewById(R.id.rv_person);
            bottomLayout = (LinearLayout) itemView.findViewById(R.id.ll_bottom);
        }
    }
}
