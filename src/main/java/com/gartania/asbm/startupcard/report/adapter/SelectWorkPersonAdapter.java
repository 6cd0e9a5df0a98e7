/*
 * A RecyclerView adapter that lists worker records and lets the hosting AddWorkPeopleActivity pick
 * them. onBindViewHolder fills each row in one of two layouts of fields and wires taps to
 * onCertItemClick or onSelectItemClick. Those handlers drop taps on rows whose certificates are
 * all expired, or whose record is marked expired, and otherwise pass the bean to the listener's
 * onSelectedClick. The adapter reads the activity's selectBeans and third_part_id_list but never
 * changes them, so the selected mark changes only when the activity changes selectBeans and
 * rebinds. Edit and delete buttons depend on showActions and on permission flags worked out once
 * in the constructor.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.mvp.activity.AddWorkPeopleActivity;

import java.util.List;

public class SelectWorkPersonAdapter extends RecyclerView.Adapter<SelectWorkPersonAdapter.ViewHolder> {

    private AddWorkPeopleActivity activity;
    public List<ResponseStartUpThirdCompanyWorkerBean.DataBean> beanList;
    /**
     * Chooses the permission keys (1 means third-party) and, together with isThirdPart, which
     * field layout onBindViewHolder uses.
     */
    private int personType;
    private boolean showActions;
    private boolean selectable;
    public boolean highlight;
    private boolean isThirdPart;

    /**
     * Gets every edit, delete and select event, always with the bean at the bound position.
     */
    private OnAddCompanyListener listener;
    private boolean canEdit;
    private boolean canDelete;
    private String companyName;

    /**
     * canEdit and canDelete are worked out only here, so a permission change shows only in an
     * adapter built afterwards.
     */
    public SelectWorkPersonAdapter(AddWorkPeopleActivity activity, int personType, boolean showActions, boolean selectable, boolean highlight, boolean is_third_part, List<ResponseStartUpThirdCompanyWorkerBean.DataBean> beanList, String CompanyName, OnAddCompanyListener listener) {
        this.activity = activity;
        this.personType = personType;
        this.showActions = showActions;
        this.selectable = selectable;
        this.highlight = highlight;
        this.isThirdPart = is_third_part;
        this.beanList = beanList;
        this.companyName = CompanyName;
        this.listener = listener;
        // personType 1 checks the third-party employee edit key, and any other value checks the
        // company employee edit key. canEdit takes the result.
        if (personType == 1 ? UserPermissionUtil.getPermission(activity, "AQSC", "TSZYENTERPRISE", "EDITTHIRDPARTEMPLOYEE") : UserPermissionUtil.getPermission(activity, "AQSC", "TSZYENTERPRISE", "EDITCOMPANYEMPLOYEE")) {
            canEdit = true;
        } else {
            canEdit = false;
        }
        // Uses the same split for delete: personType 1 checks the third-party person record key,
        // and every other value checks the general one.
        if (personType == 1 ? UserPermissionUtil.getPermission(activity, "AQSC", "TSZYENTERPRISE", "DELETETHIRDPERSONRECORD") : UserPermissionUtil.getPermission(activity, "AQSC", "TSZYENTERPRISE", "DELETEPERSONRECORD")) {
            canDelete = true;
        } else {
            canDelete = false;
        }
    }

    /**
     * 所有证书都过期时不可选择
     */
    private void onCertItemClick(int position, int isCertificate_invalid, View view) {
        // isCertificate_invalid is the expired count found while binding the row. When it equals
        // the full cert count, the tap is ignored. For example, 2 certs that are both expired give
        // 2 == 2. A row with null or empty certs always reaches the listener.
        if (beanList.get(position).getCerts() != null && !beanList.get(position).getCerts().isEmpty()) {
            if (isCertificate_invalid == beanList.get(position).getCerts().size()) {
                return;
            }
        }
        if (listener != null) {
            listener.onSelectedClick(beanList.get(position));
        }
    }

    private void onSelectItemClick(int position, View view) {
        // Only an is_expired value of exactly "1" blocks the tap. An empty value or any other
        // value lets the bean through to onSelectedClick.
        if (EmptyUtils.isNotEmpty(beanList.get(position).getIs_expired()) && "1".equals(beanList.get(position).getIs_expired())) {
            return;
        }
        if (listener != null) {
            listener.onSelectedClick(beanList.get(position));
        }
    }

    private void onEditClick(int position, View view) {
        if (listener != null) {
            listener.onEdit(beanList.get(position));
        }
    }

    /**
     * Without delete permission, the tap opens the permission screen instead of calling the
     * listener.
     */
    private void onDeleteClick(int position, View view) {
        if (canDelete) {
            if (listener != null) {
                listener.onDelete(beanList.get(position));
            }
        } else {
            activity.startActivity(new Intent(activity, NoHavePermissionActivity.class));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked for a position in
        // it.
        if (beanList != null) {
            return beanList.size();
        }
        return 0;
    }

    public interface OnAddCompanyListener {
        void onEdit(ResponseStartUpThirdCompanyWorkerBean.DataBean bean);

        void onDelete(ResponseStartUpThirdCompanyWorkerBean.DataBean bean);

        void onAdd(ResponseStartUpThirdCompanyWorkerBean.DataBean bean);

        void onSelectedClick(ResponseStartUpThirdCompanyWorkerBean.DataBean bean);
    }

    @SuppressLint("SetTextI18n")
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The contractor name is added only when this is a third-party list, the activity has
        // third-party ids and the contractor name is present. For example, a name and a contractor
        // give "Name(Contractor)".
        if (!TextUtils.isEmpty(beanList.get(position).getName())) {
            if (isThirdPart && activity.third_part_id_list != null && !activity.third_part_id_list.isEmpty() && !TextUtils.isEmpty(beanList.get(position).getContractor_name())) {
                holder.nameText.setText(beanList.get(position).getName() + "(" + beanList.get(position).getContractor_name() + ")");
            } else {
                holder.nameText.setText(beanList.get(position).getName());
            }
        } else {
            holder.nameText.setText("");
        }
        // Picks the layout. It is the worker layout (mobile, work_type, occupation, certs) when
        // isThirdPart is set or personType is 1 or 3, unless personType is 4. Otherwise it is the
        // record layout (phone, person_type, certificate_type, departments, job_type_level_list).
        // For example, isThirdPart with personType 4 takes the record layout.
        if ((isThirdPart || personType == 1 || personType == 3) && personType != 4) {
            if (!TextUtils.isEmpty(beanList.get(position).getMobile())) {
                holder.phoneLayout.setVisibility(View.VISIBLE);
                holder.phoneText.setText(beanList.get(position).getMobile());
            } else {
                holder.phoneLayout.setVisibility(View.GONE);
            }
            //人员类型	work_type  属性是数组
            //1：监护人  2：作业人  3：测试人
            if (beanList.get(position).getWork_type() != null
                    && !beanList.get(position).getWork_type().isEmpty()) {
                // Each known code adds its label and a comma, and codes other than 1, 2 and 3 add
                // nothing. For example, ["1","3"] gives "监护人,测试人,". If every code is unknown, the
                // builder stays empty and the row is hidden. The record layout maps person_type 1
                // and 2 the other way round.
                StringBuilder workTypeString = new StringBuilder();
                for (int i = 0; i < beanList.get(position).getWork_type().size(); i++) {
                    if ("1".equals(beanList.get(position).getWork_type().get(i))) {
                        workTypeString.append("监护人");
                        workTypeString.append(",");
                    }
                    else if ("2".equals(beanList.get(position).getWork_type().get(i))) {
                        workTypeString.append("作业人");
                        workTypeString.append(",");
                    }
                    else if ("3".equals(beanList.get(position).getWork_type().get(i))) {
                        workTypeString.append("测试人");
                        workTypeString.append(",");
                    }
                }
                if (!TextUtils.isEmpty(workTypeString)) {
                    holder.personTypeLayout.setVisibility(View.VISIBLE);
                    // A non-empty builder always ends in a comma, because labels are only added
                    // together with one. Deleting the last char removes exactly that comma.
                    holder.personTypeText.setText(workTypeString.delete(workTypeString.length() - 1, workTypeString.length()).toString());
                } else {
                    holder.personTypeLayout.setVisibility(View.GONE);
                    holder.personTypeText.setText("");
                }
            } else {
                holder.personTypeLayout.setVisibility(View.GONE);
                holder.personTypeText.setText("");
            }

            //岗位类型及级别	occupation  属性是数组
            holder.workTypeLayout.setVisibility(View.GONE);
            // Skips entries with no occupation name and puts a level in parentheses. For example,
            // [{Welder,"2"},{Fitter,""}] gives "Welder(2),Fitter,", which becomes
            // "Welder(2),Fitter" once the last comma is trimmed. If the result is empty, the
            // short_crossbar string is shown.
            if (beanList.get(position).getOccupation() != null
                    && !beanList.get(position).getOccupation().isEmpty()) {
                StringBuilder occuString = new StringBuilder();
                for (int i = 0; i < beanList.get(position).getOccupation().size(); i++) {
                    if (!TextUtils.isEmpty(beanList.get(position).getOccupation().get(i).getOccupation())) {
                        occuString.append(beanList.get(position).getOccupation().get(i).getOccupation());
                        if (!TextUtils.isEmpty(beanList.get(position).getOccupation().get(i).getLevel())) {
                            occuString.append("(");
                            occuString.append(beanList.get(position).getOccupation().get(i).getLevel());
                            occuString.append(")");
                            occuString.append(",");
                        } else {
                            occuString.append(",");
                        }
                    }
                }
                if (!TextUtils.isEmpty(occuString)) {
                    holder.workTypeText.setText(occuString.delete(occuString.length() - 1, occuString.length()));
                } else {
                    holder.workTypeText.setText(activity.getResources().getString(R.string.short_crossbar));
                }
            } else {
                holder.workTypeText.setText(activity.getResources().getString(R.string.short_crossbar));
            }

            //证书类型	certificate_type	//证书类型 字段在对象certs 里，属性是数组
            //用来记录过期证书的数量
            int isCertificate_invalid = 0;

            // Certs with an empty certificate_type are skipped and are never counted as expired.
            // The count can then stay below certs.size(), which leaves the row selectable. For
            // example, with 2 certs both expired but one untyped, 1 != 2.
            if (beanList.get(position).getCerts() != null && !beanList.get(position).getCerts().isEmpty()) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                for (int i = 0; i < beanList.get(position).getCerts().size(); i++) {
                    if (!TextUtils.isEmpty(beanList.get(position).getCerts().get(i).getCertificate_type())) {
                        builder.append(beanList.get(position).getCerts().get(i).getCertificate_type());
                        if (!TextUtils.isEmpty(beanList.get(position).getCerts().get(i).getIs_expired()) && "1".equals(beanList.get(position).getCerts().get(i).getIs_expired())) {//证书过期
                            isCertificate_invalid++;
                            builder.append("(").append("证书过期").append(")").append(",");
                        } else {
                            builder.append(",");
                        }
                    }
                }
                if (!TextUtils.isEmpty(builder)) {
                    holder.certTypeLayout.setVisibility(View.VISIBLE);
                    //设置字体颜色
                    int index = builder.toString().indexOf("(证书过期)");
                    // Colours every "(证书过期)" marker with color_FCAA3D. Each search starts one char
                    // after the last hit, so back-to-back markers are all found. The spans are set
                    // before the trailing comma is deleted, and that comma lies outside every
                    // marker.
                    while (index != -1) {
                        builder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_FCAA3D)), index, index + "(证书过期)".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        index = builder.toString().indexOf("(证书过期)", index + 1);
                    }
                    // Drops the trailing comma. The builder is non-empty here, so length() - 1 is
                    // at least 0.
                    holder.certTypeText.setText(builder.delete(builder.length() - 1, builder.length()));
                } else {
                    holder.certTypeLayout.setVisibility(View.GONE);
                }
            } else {
                holder.certTypeLayout.setVisibility(View.GONE);
            }

            holder.departLayout.setVisibility(View.GONE);
            // When every cert is expired, the icon is greyed and no selected mark is shown, the
            // same rule onCertItemClick uses. Otherwise the mark follows selectBeans.contains,
            // which matches by the bean's equals.
            if (beanList.get(position).getCerts() != null && !beanList.get(position).getCerts().isEmpty() && isCertificate_invalid == beanList.get(position).getCerts().size()) {//证书无效：证书过期
                holder.iconText.setBackgroundResource(R.drawable.corners_company_un_select_gray);
                holder.iconImage.setVisibility(View.GONE);
                holder.overdueText.setVisibility(View.GONE);
            } else {
                holder.overdueText.setVisibility(View.GONE);
                if (activity.selectBeans.contains(beanList.get(position))) {
                    holder.iconText.setBackgroundResource(R.drawable.corners_company_select);
                    holder.iconImage.setVisibility(View.VISIBLE);
                } else {
                    holder.iconText.setBackgroundResource(R.drawable.corners_company_unselect);
                    holder.iconImage.setVisibility(View.GONE);
                }
            }

            // Copies the count into a final local so the lambda can capture it. Both the count and
            // the position are fixed when the row is bound.
            int invalidCount = isCertificate_invalid;
            holder.itemView.setOnClickListener(view -> onCertItemClick(position, invalidCount, view));
        } else {
            // This layout reads phone rather than mobile.
            if (!TextUtils.isEmpty(beanList.get(position).getPhone())) {
                holder.phoneLayout.setVisibility(View.VISIBLE);
                holder.phoneText.setText(beanList.get(position).getPhone());
            } else {
                holder.phoneLayout.setVisibility(View.GONE);
            }

            // getPerson_type is checked with instanceof, so only a non-empty String shows the
            // label. Any other type hides the row. An unknown String code keeps the row visible
            // with empty text.
            if (beanList.get(position).getPerson_type() != null
                    && beanList.get(position).getPerson_type() instanceof String
                    && !TextUtils.isEmpty((String) beanList.get(position).getPerson_type())) {
                holder.personTypeLayout.setVisibility(View.VISIBLE);
                //1：作业人，2：监护人，3：测试人
                if ("1".equals(beanList.get(position).getPerson_type())) {
                    holder.personTypeText.setText("作业人");
                } else if ("2".equals(beanList.get(position).getPerson_type())) {
                    holder.personTypeText.setText("监护人");
                } else if ("3".equals(beanList.get(position).getPerson_type())) {
                    holder.personTypeText.setText("测试人");
                } else {
                    holder.personTypeText.setText("");
                }
            } else {
                holder.personTypeLayout.setVisibility(View.GONE);
            }

            // Grey-out here rests on the record's own is_expired of "1", the same check
            // onSelectItemClick uses to ignore taps.
            if (EmptyUtils.isNotEmpty(beanList.get(position).getIs_expired()) && "1".equals(beanList.get(position).getIs_expired())) {//证书无效：证书过期
                holder.iconText.setBackgroundResource(R.drawable.corners_company_un_select_gray);
                holder.iconImage.setVisibility(View.GONE);
                holder.overdueText.setVisibility(View.GONE);
            } else {
                holder.overdueText.setVisibility(View.GONE);
                if (activity.selectBeans.contains(beanList.get(position))) {
                    holder.iconText.setBackgroundResource(R.drawable.corners_company_select);
                    holder.iconImage.setVisibility(View.VISIBLE);
                } else {
                    holder.iconText.setBackgroundResource(R.drawable.corners_company_unselect);
                    holder.iconImage.setVisibility(View.GONE);
                }
            }

            // A single certificate type gets the same marker and colouring as the cert list above.
            // An expired record gives "Type(证书过期)" once the comma is trimmed.
            if (!TextUtils.isEmpty(beanList.get(position).getCertificate_type())) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(beanList.get(position).getCertificate_type());
                if (!TextUtils.isEmpty(beanList.get(position).getIs_expired()) && "1".equals(beanList.get(position).getIs_expired())) {//证书过期
                    builder.append("(").append("证书过期").append(")").append(",");
                } else {
                    builder.append(",");
                }
                if (!TextUtils.isEmpty(builder)) {
                    //设置字体颜色
                    int index = builder.toString().indexOf("(证书过期)");
                    while (index != -1) {
                        builder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_FCAA3D)), index, index + "(证书过期)".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        index = builder.toString().indexOf("(证书过期)", index + 1);
                    }
                    holder.certTypeText.setText(builder.delete(builder.length() - 1, builder.length()));
                } else {
                    holder.certTypeText.setText(activity.getResources().getString(R.string.short_crossbar));
                }
            } else {
                holder.certTypeText.setText(activity.getResources().getString(R.string.short_crossbar));
            }

            if (!TextUtils.isEmpty(beanList.get(position).getDepartments())) {
                holder.departLayout.setVisibility(View.VISIBLE);
                holder.departText.setText(beanList.get(position).getDepartments());
            } else {
                holder.departLayout.setVisibility(View.GONE);
            }

            //岗位类型及级别	job_type_level_list  属性是数组
            holder.workTypeLayout.setVisibility(View.GONE);
            // Same format as the occupation list, built from job_type_name and level_name.
            if (beanList.get(position).getJob_type_level_list() != null
                    && !beanList.get(position).getJob_type_level_list().isEmpty()) {
                StringBuilder occuString = new StringBuilder();
                for (int i = 0; i < beanList.get(position).getJob_type_level_list().size(); i++) {
                    if (!TextUtils.isEmpty(beanList.get(position).getJob_type_level_list().get(i).getJob_type_name())) {
                        occuString.append(beanList.get(position).getJob_type_level_list().get(i).getJob_type_name());
                        if (!TextUtils.isEmpty(beanList.get(position).getJob_type_level_list().get(i).getLevel_name())) {
                            occuString.append("(");
                            occuString.append(beanList.get(position).getJob_type_level_list().get(i).getLevel_name());
                            occuString.append(")");
                            occuString.append(",");
                        } else {
                            occuString.append(",");
                        }
                    }
                }
                if (!TextUtils.isEmpty(occuString)) {
                    holder.workTypeText.setText(occuString.delete(occuString.length() - 1, occuString.length()));
                } else {
                    holder.workTypeText.setText(activity.getResources().getString(R.string.short_crossbar));
                }
            } else {
                holder.workTypeText.setText(activity.getResources().getString(R.string.short_crossbar));
            }

            // Taps in this layout go through the record-level expiry check rather than the cert
            // count.
            holder.itemView.setOnClickListener(view -> onSelectItemClick(position, view));
        }

        // The edit icon needs showActions and canEdit, and is never shown for third-party lists.
        // The click handler is attached whether or not the icon is visible.
        if (showActions && canEdit && !isThirdPart) {
            holder.editIcon.setVisibility(View.VISIBLE);
        } else {
            holder.editIcon.setVisibility(View.GONE);
        }
        holder.editIcon.setOnClickListener(view -> onEditClick(position, view));

        // Same rule as edit, so a hidden delete icon never reaches onDeleteClick.
        if (showActions && canDelete && !isThirdPart) {
            holder.deleteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.deleteIcon.setVisibility(View.GONE);
        }
        holder.deleteIcon.setOnClickListener(view -> onDeleteClick(position, view));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent for layout params with attachToRoot false, because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_third_worker_asbm, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Finds every row view once by id, so binding does no lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout contentLayout;
        public TextView iconText;
        public ImageView iconImage;
        public TextView nameText;
        public ImageView editIcon;
        public LinearLayout phoneLayout;
        public TextView phoneText;
        public LinearLayout personTypeLayout;
        public TextView personTypeText;
        public RelativeLayout iconLayout;
        public TextView overdueText;
        public ImageView deleteIcon;
        public LinearLayout departLayout;
        public TextView departText;
        public LinearLayout workTypeLayout;
        public TextView workTypeText;
        public LinearLayout certTypeLayout;
        public TextView certTypeText;

        public ViewHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.ll_content);
            iconText = itemView.findViewById(R.id.tv_third_company_icon);
            iconImage = itemView.findViewById(R.id.iv_third_company_icon);
            nameText = itemView.findViewById(R.id.tv_third_company_content);
            editIcon = itemView.findViewById(R.id.iv_edit);
            phoneLayout = itemView.findViewById(R.id.ll_phone);
            phoneText = itemView.findViewById(R.id.tv_third_company_phone);
            personTypeLayout = itemView.findViewById(R.id.ll_person_type);
            personTypeText = itemView.findViewById(R.id.tv_person_type);
            iconLayout = itemView.findViewById(R.id.rl_third_company_icon);
            overdueText = itemView.findViewById(R.id.tv_id_overdue);
            deleteIcon = itemView.findViewById(R.id.iv_delete);
            departLayout = itemView.findViewById(R.id.ll_depart);
            departText = itemView.findViewById(R.id.tv_depart);
            workTypeLayout = itemView.findViewById(R.id.ll_type_work);
            workTypeText = itemView.findViewById(R.id.tv_type_work);
            certTypeLayout = itemView.findViewById(R.id.ll_certificate_type);
            certTypeText = itemView.findViewById(R.id.tv_certificate_type);
        }
    }

}
