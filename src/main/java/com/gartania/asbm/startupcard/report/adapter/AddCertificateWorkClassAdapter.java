/*
 * Shows a list of work-class beans in a RecyclerView, where each row has its number, comma-joined
 * work-type and person-type names, an expand toggle and a nested certificate list run by
 * AddCertificateForPeopleAdapter. An optional header view and footer view shift adapter positions:
 * getItemCount adds one for each view that is set, getItemViewType puts the header at 0 and the
 * footer last, and binding subtracts one from the position when a header exists to get the
 * beanList index. Type clicks, delete clicks, footer clicks and the nested photo and deadline
 * events go to the host's IonSlidingViewClickListener with bean indexes. Expand toggles, added
 * certificates and confirmed certificate deletions change beanList in place and then refresh.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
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
import com.veldelia.safe.common.utils.StringUtil;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;

import java.util.ArrayList;
import java.util.List;

public class AddCertificateWorkClassAdapter extends RecyclerView.Adapter<AddCertificateWorkClassAdapter.ListHolder> {

    /**
     * View-type codes that getItemViewType returns and onCreateViewHolder receives back; header
     * and footer codes are only produced while the matching view is set.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_NORMAL = 2;
    /**
     * When non-null, the header takes adapter position 0, so every data index is the adapter
     * position minus one.
     */
    private View mHeaderView;
    private View mFooterView;
    private Context context;
    /**
     * The host's list is held by reference, and this adapter changes it (expand flags, certificate
     * lists, removeItem), so the host sees those edits.
     */
    public List<ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean> beanList;
    /**
     * Holds the most recent delete-confirmation dialog so that showDeleteDialog can refuse to open
     * a second one while it is still showing.
     */
    public AlertDialogDefault dialog;
    /**
     * Only values 0 and 1 give each nested certificate list its add-certificate footer.
     */
    private int viewMode;
    /**
     * May be null; the notify helpers and nested callbacks check it before forwarding.
     */
    private IonSlidingViewClickListener listener;


    public AddCertificateWorkClassAdapter(Context context, int viewMode,List<ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean> dataBeanList, IonSlidingViewClickListener listener) {
        this.context = context;
        this.viewMode = viewMode;
        this.beanList = dataBeanList;
        this.listener = listener;
    }

    /**
     * One holder type serves all three row kinds: header rows look up nothing, footer rows set
     * only footerLayout, and data rows set every other field, so fields the row kind does not use
     * stay null.
     */
    public class ListHolder extends RecyclerView.ViewHolder {
        public LinearLayout footerLayout;

        public ImageView deleteIcon;
        public LinearLayout expandLayout;
        public TextView numText;
        public ImageView expandIcon;
        public LinearLayout expandDownLayout;
        public LinearLayout workTypeLayout;
        public TextView workTypeText;
        public ImageView workTypeIcon;
        public View workTypeView;
        public LinearLayout personTypeLayout;
        public TextView personTypeText;
        public ImageView personTypeIcon;
        public View personTypeView;
        public RecyclerView certificateList;


        public ListHolder(View itemView) {
            super(itemView);
            // The identity check works because onCreateViewHolder passes the same header or footer
            // instance that the adapter stores.
            if (itemView == mHeaderView) {
                return;
            }
            if (itemView == mFooterView) {
                footerLayout = (LinearLayout) itemView.findViewById(R.id.item_cl_footer_add_item);
                return;
            }
            deleteIcon =  (ImageView) itemView.findViewById(R.id.iv_delete);
            expandLayout = (LinearLayout) itemView.findViewById(R.id.ll_expand);
            numText = (TextView) itemView.findViewById(R.id.tv_num);
            expandIcon = (ImageView) itemView.findViewById(R.id.iv_group_is_expand);
            expandDownLayout = (LinearLayout) itemView.findViewById(R.id.ll_expand_down);
            workTypeLayout = (LinearLayout) itemView.findViewById(R.id.ll_work_type);
            workTypeText = (TextView) itemView.findViewById(R.id.tv_work_type);
            workTypeIcon = (ImageView) itemView.findViewById(R.id.iv_work_type);
            workTypeView = itemView.findViewById(R.id.view_work_type);
            personTypeLayout = (LinearLayout) itemView.findViewById(R.id.ll_person_type);
            personTypeText = (TextView) itemView.findViewById(R.id.tv_person_type);
            personTypeIcon = (ImageView) itemView.findViewById(R.id.iv_person_type);
            personTypeView = itemView.findViewById(R.id.view_person_type);
            certificateList = (RecyclerView) itemView.findViewById(R.id.rv_certificate);

        }

    }


    /**
     * Bean count plus one for each non-null header or footer, with a null beanList counted as
     * zero; for example, 3 beans with both views give 5.
     */
    @Override
    public int getItemCount() {
        if (mHeaderView == null && mFooterView == null) {
            return beanList != null ? beanList.size() : 0;
        } else if (mHeaderView == null && mFooterView != null) {
            return (beanList != null ? beanList.size() : 0) + 1;
        } else if (mHeaderView != null && mFooterView == null) {
            return (beanList != null ? beanList.size() : 0) + 1;
        } else {
            return (beanList != null ? beanList.size() : 0) + 2;
        }
    }

    /**
     * With both views set and 3 beans, position 0 is the header, 1 to 3 are normal rows and 4 is
     * the footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (mHeaderView == null && mFooterView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0 && mHeaderView != null) {
            return TYPE_HEADER;
        }
        if (position == getItemCount() - 1 && mFooterView != null) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    /**
     * i is a beanList index, and the notified adapter position moves up by one when a header
     * exists, so removing bean 2 with a header notifies position 3; the range change rebinds the
     * rows after it so their numbers and captured indexes update.
     */
    public void removeItem(int i) {
        beanList.remove(i);
        notifyItemRemoved(mHeaderView == null ? i : i + 1);
        notifyItemRangeChanged(mHeaderView == null ? i : i + 1, beanList.size() - i);
    }


    /**
     * getItemCount already counts the new footer at this point, so getItemCount() - 1 is the
     * footer's own slot.
     */
    public void setFooterView(View footerView) {
        mFooterView = footerView;
        notifyItemInserted(getItemCount() - 1);
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public View getFooterView() {
        return mFooterView;
    }


    /**
     * Callbacks to the host. The position arguments are indexes into the outer list's beans.
     */
    public interface IonSlidingViewClickListener {
        void onDelete(int position);
        void onWorkTypeClick(int position);
        void onWorkPerSonTypeClick(int position);
        /**
         * Fired from the outer footer row; notifyAddItem calls it without a null check.
         */
        void onAddItem();
        /**
         * position is the outer bean index and childPosition the certificate index reported by the
         * nested adapter.
         */
        void onAddPhoto(int position,int childPosition, List<String> mList, ArrayList<LocalMedia> originalArray);
        /**
         * The nested adapter forwards the certificate index as the first argument and the outer
         * bean index as the second.
         */
        void onCertificateDeadline(int position, int workPosition, int viewType);
    }

    /**
     * Replaces the constructor's listener; bound lambdas read this field when clicked, but the
     * footer only gets a click handler if a listener was present at bind time.
     */
    public void setOnClickListener(IonSlidingViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ListHolder holder, int position) {
        if (getItemViewType(position) == TYPE_NORMAL) {
            // Rows are numbered from 1 in the data order, apart from the header.
            int dataPosition = mHeaderView == null ? position : position - 1;
            holder.numText.setText(String.valueOf(dataPosition+1));

            // Joins the mapped names of every non-empty val with commas, skipping empty vals; for
            // two usable vals the builder holds "name1,name2," before the trailing comma is cut.
            if(beanList.get(dataPosition).getTszy_types() != null && !beanList.get(dataPosition).getTszy_types().isEmpty()){
                StringBuilder tempWorkTypeName = new StringBuilder();
                for(int i = 0; i < beanList.get(dataPosition).getTszy_types().size(); i++){
                    if(!TextUtils.isEmpty(beanList.get(dataPosition).getTszy_types().get(i).getVal())){
                        tempWorkTypeName.append(StringUtil.getWorkTypeName(beanList.get(dataPosition).getTszy_types().get(i).getVal()));
                        tempWorkTypeName.append(",");
                    }
                }
                if(!TextUtils.isEmpty(tempWorkTypeName)){
                    //删除字符串最后一个字符
                    holder.workTypeText.setText(tempWorkTypeName.delete(tempWorkTypeName.length()-1,tempWorkTypeName.length()).toString());
                }else {
                    // The text is cleared on purpose, because a recycled holder would otherwise
                    // keep the previous row's label.
                    holder.workTypeText.setText("");
                }
            }else {
                holder.workTypeText.setText("");
            }
            // The lambda captures dataPosition at bind time, so the click stays correct only while
            // rows are rebound after list changes.
            holder.workTypeLayout.setOnClickListener(view -> {
                notifyWorkTypeClick(dataPosition, view);
            });

            // Builds the person-type label from the same join as the work types, using the
            // person-type name mapping instead.
            if(beanList.get(dataPosition).getTszy_work_types() != null && !beanList.get(dataPosition).getTszy_work_types().isEmpty()){
                StringBuilder tempPersonTypeName = new StringBuilder();
                for(int i = 0; i < beanList.get(dataPosition).getTszy_work_types().size(); i++){
                    if(!TextUtils.isEmpty(beanList.get(dataPosition).getTszy_work_types().get(i).getVal())){
                        tempPersonTypeName.append(StringUtil.getPersonTypeName(beanList.get(dataPosition).getTszy_work_types().get(i).getVal()));
                        tempPersonTypeName.append(",");
                    }
                }
                if(!TextUtils.isEmpty(tempPersonTypeName)){
                    //删除字符串最后一个字符
                    holder.personTypeText.setText(tempPersonTypeName.delete(tempPersonTypeName.length()-1,tempPersonTypeName.length()).toString());
                }else {
                    holder.personTypeText.setText("");
                }
            }else {
                holder.personTypeText.setText("");
            }
            holder.personTypeLayout.setOnClickListener(view -> {
                notifyWorkPersonTypeClick(dataPosition, view);
            });

            // The expand state lives in the bean, not the holder, so it survives recycling and
            // rebinds.
            if (beanList.get(dataPosition).isExpand()) {
                holder.expandIcon.setBackgroundResource(R.mipmap.ic_emergency_up);
                holder.expandDownLayout.setVisibility(View.VISIBLE);
            } else {
                holder.expandIcon.setBackgroundResource(R.mipmap.ic_emergency_down);
                holder.expandDownLayout.setVisibility(View.GONE);
            }
            holder.expandLayout.setOnClickListener(view -> {
                notifyExpandLayout(dataPosition, view);
            });


            // Every bind creates a new layout manager and a new nested adapter over the bean's own
            // certificate list, so nested edits land directly in beanList.
            holder.certificateList.setLayoutManager(new LinearLayoutManager(context));
            AddCertificateForPeopleAdapter addCertificateForPeopleAdapter = new AddCertificateForPeopleAdapter(context,beanList.get(dataPosition).getCertificates(),null);
            holder.certificateList.setAdapter(addCertificateForPeopleAdapter);
            // Turns child-level events into outer-level ones by adding the captured dataPosition.
            addCertificateForPeopleAdapter.setOnClickListener(new AddCertificateForPeopleAdapter.IonSlidingViewClickListener() {
                @Override
                public void onDelete(int childPosition) {
                    if(beanList.get(dataPosition).getCertificates() != null && !beanList.get(dataPosition).getCertificates().isEmpty()){
                        if(beanList.get(dataPosition).getCertificates().size() < childPosition){
                            return;
                        }
                        // Asks for confirmation first; the removal happens only in the dialog's
                        // sureClick.
                        showDeleteDialog("确认删除证书信息？",dataPosition,childPosition,addCertificateForPeopleAdapter);
                    }
                }

                @Override
                public void onAddPhoto(int childPosition, List<String> mList,  ArrayList<LocalMedia> originalArray) {
                    if(listener != null){
                        listener.onAddPhoto(dataPosition, childPosition, mList, originalArray);
                    }
                }

                @Override
                public void onAddItem() {
                    // Creates the certificate list lazily; the new entry starts expanded, and the
                    // full outer refresh rebinds this row, which builds a nested adapter over the
                    // updated list.
                    if(beanList.get(dataPosition).getCertificates() == null){
                        beanList.get(dataPosition).setCertificates(new ArrayList<>());
                    }
                    ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean certificateBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean();
                    certificateBean.setExpand(true);
                    beanList.get(dataPosition).getCertificates().add(certificateBean);
                    AddCertificateWorkClassAdapter.this.notifyDataSetChanged();

                }

                @Override
                public void onCertificateDeadline(int childPosition, int viewType) {
                    if(listener != null){
                        listener.onCertificateDeadline(childPosition, dataPosition, viewType);
                    }
                }

            });
            // 添加证书的 footer
            if (viewMode == 0 || viewMode == 1) {
                // Each bind inflates a new footer for the fresh nested adapter, because the
                // adapter is also recreated on every bind.
                addCertificateFooter(addCertificateForPeopleAdapter,holder.certificateList);
            }

            // 第一项不显示删除按钮
             holder.deleteIcon.setVisibility(dataPosition==0 ? View.GONE : View.VISIBLE);
             // The click only reports the bean index; the row is removed only when the host calls
             // removeItem.
             holder.deleteIcon.setOnClickListener(view -> {
                 notifyDeleteLayout(dataPosition, view);
             });


        } else if (getItemViewType(position) == TYPE_HEADER) {
            // Header content comes entirely from the caller's view, so there is nothing to bind.
            return;
        } else if (getItemViewType(position) == TYPE_FOOTER) {
            // With no listener at bind time, the footer gets no click handler at all.
            if (listener != null) {
                holder.footerLayout.setOnClickListener(view -> {
                    notifyAddItem(view);
                });
            }
            return;
        }
    }


    @NonNull
    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The stored header and footer instances become the holder's itemView, which is what the
        // identity checks in ListHolder depend on.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new ListHolder(mHeaderView);
        }
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            return new ListHolder(mFooterView);
        }
        // Inflated against the parent for layout params but not attached, since RecyclerView
        // attaches item views itself.
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_certificate_work_class_item, parent, false);
        return new ListHolder(layout);
    }


    /**
     * Forwards only the bean index; the clicked view is not passed on.
     */
    private void notifyWorkTypeClick(int position, View view) {
        if (listener != null) {
            listener.onWorkTypeClick(position);
        }
    }

    private void notifyWorkPersonTypeClick(int position, View view) {
        if (listener != null) {
            listener.onWorkPerSonTypeClick(position);
        }
    }

    /**
     * Flips the bean's expand flag and rebinds every row, which recreates each nested certificate
     * adapter.
     */
    private void notifyExpandLayout(int position, View view) {
        beanList.get(position).setExpand(!beanList.get(position).isExpand());
        notifyDataSetChanged();
    }

    private void notifyDeleteLayout(int position,View view) {
        if(listener !=null){
            listener.onDelete(position);
        }
    }

    private void notifyAddItem( View view) {
        listener.onAddItem();
    }

    /**
     * The link-style label is set through Html.fromHtml so that its colour and underline come from
     * the markup string.
     */
    private void addCertificateFooter(AddCertificateForPeopleAdapter adapter, RecyclerView recyclerView) {
        View footer = LayoutInflater.from(context).inflate(R.layout.item_footer_start_up_job_list_two_asbm, recyclerView, false);
        TextView textView = footer.findViewById(R.id.item_tv_footer_add_item);
        textView.setText(Html.fromHtml("<font color=\"#5BBA9F\"><u>+添加证书</u></font>"));
        adapter.setFooterView(footer);

    }

    /**
     * Returns early while the previous dialog is still showing, so repeated taps cannot stack
     * confirmations.
     */
    private void showDeleteDialog(String msg,int position,int childPosition,AddCertificateForPeopleAdapter adapter) {
        Dialog currentDialog = dialog;
        if(currentDialog != null && currentDialog.isShowing()){
            return;
        }
        String cancle = "取消";
        String ok = "确认";
        dialog = new AlertDialogDefault(context,msg,cancle,ok);
        dialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dialog.dismiss();
            }

            @Override
            public void sureClick() {
                // Removes the certificate from the bean's list and refreshes only the nested
                // adapter, then reuses cancelClick to dismiss the dialog.
                beanList.get(position).getCertificates().remove(childPosition);
                adapter.notifyDataSetChanged();
                cancelClick();
            }
        });
        dialog.show();
    }

}
