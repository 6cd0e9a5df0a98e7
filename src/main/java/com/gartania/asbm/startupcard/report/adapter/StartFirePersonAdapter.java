/*
 * A RecyclerView adapter that shows a list of people, each row with a name, a certificate type,
 * and either a nested certificate list or a certificate number. Certificates with a type or a
 * number go to a fresh WorkCertificateNoAdapter in the row's own RecyclerView. A delete tap passes
 * only the row index to OnAddCompanyListener, so the caller must remove the item from its list and
 * refresh. showDelete and isThirdPart go to each nested adapter, and setIs_third_part affects only
 * rows bound after the call.
 */
package com.gartania.asbm.startupcard.report.adapter;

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
import com.veldelia.safe.common.customview.MyTextView;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;

import java.util.ArrayList;
import java.util.List;

public class StartFirePersonAdapter extends RecyclerView.Adapter<StartFirePersonAdapter.ViewHolder> {

    private   Context context;
    private  boolean showDelete;
    private  boolean isThirdPart;
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> personList;
    private   OnAddCompanyListener listener;

    public StartFirePersonAdapter(Context context, boolean showDelete,boolean isThirdPart, List<ResponseStartUpThirdCompanyWorkerBean.DataBean> personList, OnAddCompanyListener listener) {
        this.context = context;
        this.showDelete = showDelete;
        this.isThirdPart = isThirdPart;
        this.personList = personList;
        this.listener = listener;
    }

    /**
     * Passes the position, not the bean, so the listener must index into the same list it gave the
     * adapter.
     */
    private void onDeleteClick(int position, View view){
        if (listener!=null){
            listener.onDelete(position);
        }
    }
    @Override
    public int getItemCount() {
        if (personList!=null){
            return personList.size();
        }
        return 0;
    }

    public  interface OnAddCompanyListener{
        void onDelete(int position);
    }

    /**
     * isThirdPart is read only when a row is bound, so after setIs_third_part the caller must
     * rebind for existing rows to change.
     */
    public boolean isIs_third_part() {
        return isThirdPart;
    }

    public void setIs_third_part(boolean is_third_part) {
        this.isThirdPart = is_third_part;
    }

    @SuppressLint("SetTextI18n")
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (!TextUtils.isEmpty(personList.get(position).getName())){
            holder.nameText.setText(personList.get(position).getName());
        }else{
            holder.nameText.setText("");
        }
        // The delete icon depends only on showDelete, with no permission check.
        holder.deleteIcon.setVisibility(showDelete?View.VISIBLE:View.GONE);
        //人员类型 certificate_type
        if (!TextUtils.isEmpty(personList.get(position).getCertificate_type())){
            holder.typeText.setText(personList.get(position).getCertificate_type());
        }else{
            holder.typeText.setText("");
        }


        // Keeps certs that have a type or a number. For example, [{type "A", number ""}, {"", ""}]
        // keeps only the first. A new layout manager and adapter are set on every bind, so a
        // recycled row never keeps a previous person's certificates.
        if(personList.get(position).getCerts()!=null&&!personList.get(position).getCerts().isEmpty()){
            holder.numberText.setVisibility(View.GONE);
            holder.certRecycler.setLayoutManager(new MyLinearLayoutManager(context,false));
            //去除证书类型和证书编号都为空的数据
            if(personList.get(position).getCerts()!=null&&!personList.get(position).getCerts().isEmpty()){
                List<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> list = new ArrayList<>();
                for (int c = 0; c < personList.get(position).getCerts().size(); c++) {
                    if (!TextUtils.isEmpty(personList.get(position).getCerts().get(c).getCertificate_type())//不为空
                            ||!TextUtils.isEmpty(personList.get(position).getCerts().get(c).getCertificate_number())) {//不为空
                        list.add(personList.get(position).getCerts().get(c));
                    }
                }
                if(!list.isEmpty()){
                    holder.certRecycler.setVisibility(View.VISIBLE);
                    WorkCertificateNoAdapter workCertificateNoAdapter = new WorkCertificateNoAdapter(context, showDelete,isThirdPart,list);
                    holder.certRecycler.setAdapter(workCertificateNoAdapter);
                }else{
                    holder.certRecycler.setVisibility(View.GONE);
                }
            }else{
                holder.certRecycler.setVisibility(View.GONE);
            }
        }else{
            // The number field's visibility here is only temporary. The certificate_no check below
            // always sets it last.
            holder.numberText.setVisibility(View.VISIBLE);
            holder.certRecycler.setVisibility(View.GONE);
        }

        //证书编号
        if (!TextUtils.isEmpty(personList.get(position).getCertificate_no())){
            holder.numberText.setVisibility(View.VISIBLE);
            holder.numberText.setMText("证书编号: "+personList.get(position).getCertificate_no());
            holder.numberText.invalidate();//强制重绘
        }else{
            holder.numberText.setVisibility(View.GONE);
            holder.numberText.setMText("");
            holder.numberText.invalidate();//强制重绘
        }

        // The lambda captures the position at bind time, and that is the index passed to onDelete.
        holder.deleteIcon.setOnClickListener(view -> onDeleteClick(position,view));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView attaches the row itself.
        View view= LayoutInflater.from(context).inflate(R.layout.item_start_fire_person_asbm,parent,false);
        return new ViewHolder(view);
    }

    /**
     * Finds the row views once, including the nested RecyclerView that each bind refills.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView deleteIcon;
        public TextView nameText;
        public TextView typeText;
        public RecyclerView certRecycler;
        public MyTextView numberText;

        public ViewHolder(View itemView) {
            super(itemView);
            deleteIcon = itemView.findViewById(R.id.iv_delete);
            nameText = itemView.findViewById(R.id.tv_people_name);
            typeText = itemView.findViewById(R.id.tv_people_type);
            numberText = itemView.findViewById(R.id.tv_people_num);
            certRecycler = itemView.findViewById(R.id.rv_certificate);//证书信息
        }
    }

}
