/*
 * Shows a list of third-party company workers as RecyclerView rows, with two row layouts chosen by
 * the isEmergency flag given to the constructor. In emergency mode a row shows mobile, ID card and
 * occupations, then fills a nested list. That list is either groups of work types and certificates
 * rebuilt from the worker's groups, or the worker's own certs, depending on a contractor
 * permission read once in the constructor. Otherwise a row shows certificate type, number and
 * validity, colors the texts red when expired, and shows certificate photos in a three-column grid
 * that opens a preview on tap. Binding writes into the worker beans themselves (expand flags,
 * split picture URLs), and delete taps go to OnClickListener with the row's position.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.customview.recycleview.RecycleViewDivider;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the caller's worker list and the flags that decide which parts of each row are shown; a
 * new instance is needed for any flag to change.
 */
public class RVStartUpCardThirdWorkerAdapter extends RecyclerView.Adapter<RVStartUpCardThirdWorkerAdapter.ViewHolder> {
    /**
     * Receives delete taps; it may be null, in which case deletePerson ignores them.
     */
    public OnClickListener listener;
    private Context context;
    /**
     * The true default is always replaced by the constructor argument; each bind reads it to show
     * or hide the delete button.
     */
    private boolean showDelete = true;
    /**
     * Picks the emergency branch or the certificate branch of onBindViewHolder for every row.
     */
    private boolean isEmergency;
    /**
     * Kept by reference, so beans changed during binding are the caller's own objects; a null list
     * yields zero items.
     */
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> workers;

    /**
     * Read once in the constructor and only used in the emergency branch, so a later permission
     * change only shows up in a newly built adapter.
     */
    private boolean contractorVisible;

    public RVStartUpCardThirdWorkerAdapter(Context context, boolean showDelete, boolean isEmergency, List<ResponseStartUpThirdCompanyWorkerBean.DataBean> list, OnClickListener listener) {
        this.context = context;
        this.showDelete = showDelete;
        this.isEmergency = isEmergency;
        this.workers = list;
        this.listener = listener;

        // A true result hides mobile and ID card and shows the worker's certs; false shows them
        // and builds grouped work items instead.
        contractorVisible = UserPermissionUtil.getPermission(context, "MODULES", "CONTRACTOR", "VISIBILITY");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still gives the root its layout params.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_start_up_add_worker_asbm, viewGroup, false);
        return new ViewHolder(rootView);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so nothing is bound.
        return workers != null ? workers.size() : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every text is set on every bind, empty included, because recycled holders would
        // otherwise keep the previous worker's values.
        if (!TextUtils.isEmpty(workers.get(position).getName())) {
            holder.workerNameText.setText(workers.get(position).getName());
        } else {
            holder.workerNameText.setText("");
        }
        //是否是应急管理人员
        if (isEmergency) {
            // The icon is given an image but stays hidden in this branch.
            holder.expandIcon.setImageResource(R.mipmap.ic_emergency_down);
            holder.expandIcon.setVisibility(View.GONE);
            //隐藏类型工种
            holder.workTypeLayout.setVisibility(View.GONE);
            //隐藏证书类型
            holder.certificateTypeLayout.setVisibility(View.GONE);
            //隐藏证书编号
            holder.certificateNumberLayout.setVisibility(View.GONE);
            //隐藏有效期
            holder.termValidityLayout.setVisibility(View.GONE);
            //隐藏照片
            holder.picLabel.setVisibility(View.GONE);
            holder.picRecycler.setVisibility(View.GONE);
            // A missing mobile is shown blank, while a missing ID card number below falls back to
            // the short_crossbar string.
            if (!TextUtils.isEmpty(workers.get(position).getMobile())) {
                holder.mobileText.setText(workers.get(position).getMobile());
            } else {
                holder.mobileText.setText("");
            }
            if (!TextUtils.isEmpty(workers.get(position).getIdentity_card_number())) {
                holder.identityCardText.setText(workers.get(position).getIdentity_card_number());
            } else {
                holder.identityCardText.setText(context.getResources().getString(R.string.short_crossbar));
            }
            //处理从业人员工作工种
            StringBuilder jobType = new StringBuilder();
            // Joins occupations with commas, adding the level in parentheses when present; entries
            // with an empty occupation are skipped even if they have a level. For example {A, L1},
            // {B, none}, {empty, L2} gives "A(L1),B," and the trailing comma is then cut to
            // "A(L1),B".
            if (workers.get(position).getOccupation() != null && !workers.get(position).getOccupation().isEmpty()) {
                for (int i = 0; i < workers.get(position).getOccupation().size(); i++) {
                    if (!TextUtils.isEmpty(workers.get(position).getOccupation().get(i).getOccupation())) {
                        jobType.append(workers.get(position).getOccupation().get(i).getOccupation());
                        if (!TextUtils.isEmpty(workers.get(position).getOccupation().get(i).getLevel())) {
                            jobType.append("(");
                            jobType.append(workers.get(position).getOccupation().get(i).getLevel());
                            jobType.append(")");
                            jobType.append(",");
                        } else {
                            jobType.append(",");
                        }
                    }
                }

                if (!TextUtils.isEmpty(jobType)) {
                    // Every appended occupation ends with a comma, so deleting the last character
                    // removes exactly that separator; the non-empty check keeps length - 1 from
                    // going negative.
                    holder.workTypeText.setText(jobType.delete(jobType.length() - 1, jobType.length()));
                } else {
                    // All occupations had empty names, so nothing was appended and the placeholder
                    // is shown.
                    holder.workTypeText.setText(context.getResources().getString(R.string.short_crossbar));
                }

            } else {
                holder.workTypeText.setText(context.getResources().getString(R.string.short_crossbar));
            }


            //无承包商可见权限时显示联系方式和作业信息
            if (!contractorVisible) {
                // Without the permission, contact details are shown and the nested list is rebuilt
                // from the worker's groups.
                holder.mobileLayout.setVisibility(View.VISIBLE);
                holder.identityCardLayout.setVisibility(View.VISIBLE);
                // One WorksBean is added per group, including groups with no types, which get only
                // the expand flag.
                List<ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean> dataBean = new ArrayList<>();
                if (workers.get(position).getTszy_groups() != null && !workers.get(position).getTszy_groups().isEmpty()) {
                    for (int i = 0; i < workers.get(position).getTszy_groups().size(); i++) {//作业分组
                        ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean worksBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean();
                        // New group items start expanded.
                        worksBean.setExpand(true);
                        //作业类型
                        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean.TszyTypesBean> contractorBean = new ArrayList<>();
                        //工种
                        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean.TszyTypesBean> workTypeBean = new ArrayList<>();
                        //证书类型
                        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> certificateTypeBean = new ArrayList<>();
                        // Types, work types and certificates are collected across all types of the
                        // group into three flat lists.
                        if (workers.get(position).getTszy_groups().get(i).getTszy_types() != null && !workers.get(position).getTszy_groups().get(i).getTszy_types().isEmpty()) {
                            for (int j = 0; j < workers.get(position).getTszy_groups().get(i).getTszy_types().size(); j++) {
                                //作业类型
                                if (!TextUtils.isEmpty(workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_type())) {
                                    ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean.TszyTypesBean contractor = new ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean.TszyTypesBean();
                                    contractor.setId(workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getId());
                                    contractor.setVal(workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_type());
                                    contractorBean.add(contractor);
                                }
                                //判断工种信息
                                if (workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types() != null && !workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().isEmpty()) {
                                    // Work types are gathered from every type in the group into
                                    // one list for the group.
                                    for (int k = 0; k < workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().size(); k++) {
                                        //工种
                                        if (!TextUtils.isEmpty(workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getTszy_work_type())) {
                                            ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean.TszyTypesBean workType = new ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean.TszyTypesBean();
                                            workType.setId(workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getId());
                                            workType.setVal(workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getTszy_work_type());
                                            // Each candidate is a new instance, so whether this
                                            // filters repeats depends on how TszyTypesBean defines
                                            // equals.
                                            if (!workTypeBean.contains(workType)) {
                                                workTypeBean.add(workType);
                                            }

                                        }
                                        //判断证书类型
                                        if (workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates() != null && !workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates().isEmpty()) {
                                            // Each certificate bean is changed in place: it is
                                            // marked expanded and its comma-separated URL is
                                            // spread over up to three picture fields.
                                            for (int l = 0; l < workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates().size(); l++) {
                                                //默认展开证书
                                                workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates().get(l).setExpand(true);
                                                if (!TextUtils.isEmpty(workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates().get(l).getCertificate_url())) {
                                                    // Example: "a,b" sets pic1 "a", pic2 "b", pic3 "";
                                                    // "a,b,c,d" drops "d"; "a," splits to one element
                                                    // because String.split drops trailing empty strings,
                                                    // so pic2 becomes "".
                                                    if (workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates().get(l).getCertificate_url().contains(",")) {
                                                        String[] certificate_url = workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates().get(l).getCertificate_url().split(",");
                                                        workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates().get(l).setCertificate_pic1(certificate_url.length >= 1 ? certificate_url[0] : "");
                                                        workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates().get(l).setCertificate_pic2(certificate_url.length >= 2 ? certificate_url[1] : "");
                                                        workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates().get(l).setCertificate_pic3(certificate_url.length >= 3 ? certificate_url[2] : "");
                                                    } else {
                                                        // Without a comma the whole URL goes to pic1, and
                                                        // pic2 and pic3 keep whatever they held before.
                                                        workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates().get(l).setCertificate_pic1(workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates().get(l).getCertificate_url());
                                                    }
                                                }

                                                //证书类型
                                                if (!certificateTypeBean.contains(workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates().get(l))) {
                                                    certificateTypeBean.add(workers.get(position).getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates().get(l));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Set only when the group has types; a group without types keeps the
                            // WorksBean's own defaults for these lists.
                            worksBean.setTszy_types(contractorBean);
                            worksBean.setTszy_work_types(workTypeBean);
                            worksBean.setCertificates(certificateTypeBean);
                        }
                        dataBean.add(worksBean);
                    }
                }
                // The nested list is hidden when the worker has no groups, so no empty adapter is
                // shown.
                if (!dataBean.isEmpty()) {
                    holder.nestedRecycler.setVisibility(View.VISIBLE);
                    // A new layout manager and adapter are set on every bind, replacing whatever a
                    // recycled holder had.
                    holder.nestedRecycler.setLayoutManager(new MyLinearLayoutManager(context, false));
                    // Removing the old divider before adding one keeps exactly one decoration, so
                    // rebinding a recycled row does not stack dividers.
                    if (holder.nestedRecycler.getItemDecorationCount() > 0) {
                        holder.nestedRecycler.removeItemDecorationAt(0);
                    }
                    // Vertical divider 3dp thick in the f4f4f4 color between nested items.
                    holder.nestedRecycler.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.VERTICAL, DisplayUtil.dip2px(context, 3), context.getResources().getColor(R.color.color_f4f4f4)));
                    // The adapter receives the freshly built group list, not the worker's own
                    // beans, so the list holds only this bind's work.
                    RVThirdCompanyAdapter adapter = new RVThirdCompanyAdapter(context, false, dataBean);
                    holder.nestedRecycler.setAdapter(adapter);
                } else {
                    holder.nestedRecycler.setVisibility(View.GONE);
                }
            } else {
                //隐藏联系方式，身份证号
                holder.mobileLayout.setVisibility(View.GONE);
                holder.identityCardLayout.setVisibility(View.GONE);
                if (workers.get(position).getCerts() != null && !workers.get(position).getCerts().isEmpty()) {
                    holder.nestedRecycler.setVisibility(View.VISIBLE);
                    // Only the first cert is marked expanded, and the flag is written into the
                    // shared bean.
                    workers.get(position).getCerts().get(0).setExpand(true);
                    holder.nestedRecycler.setLayoutManager(new MyLinearLayoutManager(context, false));
                    if (holder.nestedRecycler.getItemDecorationCount() > 0) {
                        holder.nestedRecycler.removeItemDecorationAt(0);
                    }
                    holder.nestedRecycler.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.VERTICAL, DisplayUtil.dip2px(context, 3), context.getResources().getColor(R.color.color_f4f4f4)));
                    // The worker's own cert list is passed, so changes made by the nested adapter
                    // reach the caller's data.
                    RVStartUpAddAgainThirdCompanyAdapter3 adapter = new RVStartUpAddAgainThirdCompanyAdapter3(context, workers.get(position).getCerts());
                    holder.nestedRecycler.setAdapter(adapter);
                } else {
                    holder.nestedRecycler.setVisibility(View.GONE);
                }
            }
        } else {
            //隐藏联系方式
            holder.mobileLayout.setVisibility(View.GONE);
            //隐藏身份证号
            holder.identityCardLayout.setVisibility(View.GONE);
            //隐藏类型工种
            holder.workTypeLayout.setVisibility(View.GONE);
            //显示证书类型
            holder.certificateTypeLayout.setVisibility(View.VISIBLE);
            //显示证书编号
            holder.certificateNumberLayout.setVisibility(View.VISIBLE);
            //显示有效期
            holder.termValidityLayout.setVisibility(View.VISIBLE);
            //显示照片
            holder.picLabel.setVisibility(View.VISIBLE);
            holder.picRecycler.setVisibility(View.VISIBLE);
            //处理工种
            StringBuilder builder = new StringBuilder();
            // Job types are joined with "、", the level added in parentheses when present. For
            // example {X, 2}, {Y, none} builds "X(2)、Y、", and deleting the last character gives
            // "X(2)、Y".
            if (workers.get(position).getJob_type_level_list() != null && !workers.get(position).getJob_type_level_list().isEmpty()) {
                for (int i = 0; i < workers.get(position).getJob_type_level_list().size(); i++) {
                    if (!TextUtils.isEmpty(workers.get(position).getJob_type_level_list().get(i).getJob_type_name())) {
                        builder.append(workers.get(position).getJob_type_level_list().get(i).getJob_type_name());
                        if (!TextUtils.isEmpty(workers.get(position).getJob_type_level_list().get(i).getLevel_name())) {
                            builder.append("(");
                            builder.append(workers.get(position).getJob_type_level_list().get(i).getLevel_name());
                            builder.append(")");
                        }
                        builder.append("、");
                    }
                }
                if (!TextUtils.isEmpty(builder)) {
                    // Each name is followed by one "、", so one deleted character removes exactly
                    // the last separator.
                    holder.workTypeText.setText(builder.delete(builder.length() - 1, builder.length()));
                } else {
                    holder.workTypeText.setText(context.getResources().getString(R.string.short_crossbar));
                }

            } else {
                holder.workTypeText.setText(context.getResources().getString(R.string.short_crossbar));
            }
            //处理证书类型
            if (!TextUtils.isEmpty(workers.get(position).getCertificate_type())) {
                holder.certificateTypeText.setText(workers.get(position).getCertificate_type());
            } else {
                holder.certificateTypeText.setText("");
            }
            //处理证书编号
            if (!TextUtils.isEmpty(workers.get(position).getCertificate_no())) {
                holder.certificateNumberText.setText(workers.get(position).getCertificate_no());
            } else {
                holder.certificateNumberText.setText("");
            }
            //处理有效期
            if (!TextUtils.isEmpty(workers.get(position).getIs_permanent()) && "1".equals(workers.get(position).getIs_permanent())) {
                holder.termValidityText.setText("永久有效");
            } else {
                holder.termValidityText.setText(workers.get(position).getCertificate_deadline_str());
            }

            //过期显示红色
            if (EmptyUtils.isNotEmpty(workers.get(position).getIs_expired()) && workers.get(position).getIs_expired().equals("1")) {
                holder.workerNameText.setTextColor(context.getResources().getColor(R.color.red));
                holder.workTypeText.setTextColor(context.getResources().getColor(R.color.red));
                holder.certificateTypeText.setTextColor(context.getResources().getColor(R.color.red));
                holder.certificateNumberText.setTextColor(context.getResources().getColor(R.color.red));
                holder.termValidityText.setTextColor(context.getResources().getColor(R.color.red));
            } else {
                holder.workerNameText.setTextColor(context.getResources().getColor(R.color.black));
                holder.workTypeText.setTextColor(context.getResources().getColor(R.color.black));
                holder.certificateTypeText.setTextColor(context.getResources().getColor(R.color.black));
                holder.certificateNumberText.setTextColor(context.getResources().getColor(R.color.black));
                holder.termValidityText.setTextColor(context.getResources().getColor(R.color.black));
            }

            //处理证书照片
            if (workers.get(position).getPics() != null) {

                // Each picture string becomes a LocalMedia path so the grid adapter and the
                // preview can use it.
                ArrayList<LocalMedia> medias = new ArrayList<>();
                for (int i = 0; i < workers.get(position).getPics().size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(workers.get(position).getPics().get(i));
                    medias.add(localMedia);
                }

                // Three-column vertical grid.
                holder.picRecycler.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
                // As with the nested list, the old spacing decoration is removed first so only one
                // 10dp spacing stays on the grid.
                if (holder.picRecycler.getItemDecorationCount() > 0) {
                    holder.picRecycler.removeItemDecorationAt(0);
                }
                holder.picRecycler.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(context, 10), DisplayUtil.dip2px(context, 10), 0));
                GridImageAdapter adapter = new GridImageAdapter(context, null);
                adapter.setList(medias);
                // The limit is set to the number of photos the worker has, and deletion is turned
                // off for this grid.
                adapter.setSelectMax(medias.size());
                adapter.isShowDelete(false);
                holder.picRecycler.setAdapter(adapter);
                // The tapped index and the same medias list go to previewImages, so the index
                // always lines up with the list shown.
                adapter.setOnItemClickListener((positions, v) -> {
                    previewImages(medias, positions, v);
                });

                // Hiding the expand icon and nested list happens only when photos exist; with a
                // null list these views keep their earlier state.
                holder.expandIcon.setVisibility(View.GONE);
                holder.nestedRecycler.setVisibility(View.GONE);
            } else {
                // Clearing the adapter stops a recycled row from showing another worker's photos.
                holder.picRecycler.setAdapter(null);
            }
        }
        // Set on every bind, in both branches, from the constructor flag.
        holder.deleteButton.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        // The lambda keeps the position given to this bind, so the index sent matches the list
        // only until items shift and the row is bound again.
        holder.deleteButton.setOnClickListener(v -> {
            deletePerson(position, v);
        });
    }


    /**
     * Opens a preview of the worker's photos starting at the tapped one; an empty list does
     * nothing. The context is cast to Activity, so the adapter must be built with one or the cast
     * throws ClassCastException.
     */
    private void previewImages(ArrayList<LocalMedia> selectList, int position, View v) {
        if (selectList.size() > 0) {
            LocalMedia media = selectList.get(position);
            String mimeType = media.getMimeType();
            PictureMimeType.getMimeType(mimeType);
            // The preview uses the Glide engine and starts at the given position within the same
            // list shown in the grid.
            PictureSelector.create((Activity) context)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, selectList);
        }
    }


    /**
     * Only forwards the index; the adapter does not remove the item, so the listener must update
     * the list and the adapter.
     */
    private void deletePerson(int index, View v) {
        if (listener != null) {
            listener.onDeletePeople(index);
        }
    }


    /**
     * Looks up every row view once per inflated row; each cast must match the view type in
     * item_start_up_add_worker_asbm.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView deleteButton;
        public TextView workerNameText;
        public LinearLayout mobileLayout;
        public TextView mobileText;
        public LinearLayout identityCardLayout;
        public TextView identityCardText;
        public LinearLayout workTypeLayout;
        public TextView workTypeText;
        public LinearLayout certificateTypeLayout;
        public TextView certificateTypeText;
        public LinearLayout certificateNumberLayout;
        public TextView certificateNumberText;
        public LinearLayout termValidityLayout;
        public TextView termValidityText;
        public TextView picLabel;
        public RecyclerView picRecycler;
        public LinearLayout nameLayout;
        public ImageView expandIcon;
        public RecyclerView nestedRecycler;

        public ViewHolder(View rootView) {
            super(rootView);
            this.deleteButton = (ImageView) rootView.findViewById(R.id.iv_delete);
            this.workerNameText = (TextView) rootView.findViewById(R.id.tv_worker_name);
            this.mobileLayout = (LinearLayout) rootView.findViewById(R.id.ll_mobile);
            this.mobileText = (TextView) rootView.findViewById(R.id.tv_mobile);
            this.identityCardLayout = (LinearLayout) rootView.findViewById(R.id.ll_identity_card_number);
            this.identityCardText = (TextView) rootView.findViewById(R.id.tv_identity_card_number);
            this.workTypeLayout = (LinearLayout) rootView.findViewById(R.id.ll_type_work);
            this.workTypeText = (TextView) rootView.findViewById(R.id.tv_type_work);
            this.certificateTypeLayout = (LinearLayout) rootView.findViewById(R.id.ll_certificate_type);
            this.certificateTypeText = (TextView) rootView.findViewById(R.id.tv_certificate_type);
            this.certificateNumberLayout = (LinearLayout) rootView.findViewById(R.id.ll_certificate_number);
            this.certificateNumberText = (TextView) rootView.findViewById(R.id.tv_certificate_number);
            this.termValidityLayout = (LinearLayout) rootView.findViewById(R.id.ll_certificate_term_validity);
            this.termValidityText = (TextView) rootView.findViewById(R.id.tv_certificate_term_validity);
            this.picLabel = (TextView) rootView.findViewById(R.id.tv_pic);
            this.picRecycler = (RecyclerView) rootView.findViewById(R.id.recyclerView_pic);
            this.nameLayout = (LinearLayout) rootView.findViewById(R.id.ll_name_layout);
            this.expandIcon = (ImageView) rootView.findViewById(R.id.iv_expand);
            this.nestedRecycler = (RecyclerView) rootView.findViewById(R.id.oneRecyclerView);

        }


    }

    /**
     * Single callback for delete taps, given the position the row had when it was last bound.
     */
    public interface OnClickListener {
        void onDeletePeople(int index);
    }
}
