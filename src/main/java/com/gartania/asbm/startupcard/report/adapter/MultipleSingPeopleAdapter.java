/*
 * Lists the people who must sign. Each row holds the person's name, edit and delete actions, a
 * sign button, and a nested three-column grid of that person's signature images drawn by
 * MultipleFireAuditSignAdapter. Deleting an image in the grid removes it from that person's list,
 * updates the sign button and rebinds the whole outer list. Sign, edit and delete taps are
 * reported to OnClickListener by row position. The owner adds signatures and handles edit and
 * delete, then refreshes.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.AddMultipleSignPersonBean;

import java.util.ArrayList;
import java.util.List;

public class MultipleSingPeopleAdapter extends RecyclerView.Adapter<MultipleSingPeopleAdapter.ViewHolder> {

    private Context context;
    private int mode;

    public List<AddMultipleSignPersonBean.DataBean> dataLists;
    private MultipleSingPeopleAdapter.OnClickListener listener;

    public MultipleSingPeopleAdapter(Context context, int mode, List<AddMultipleSignPersonBean.DataBean> dataLists, OnClickListener listener) {
        this.context=context;
        this.mode=mode;
        this.listener=listener;
        this.dataLists=dataLists;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // An empty name is cleared explicitly, so a recycled row never keeps another person's
        // name.
        if(!TextUtils.isEmpty(dataLists.get(position).getName())){
            holder.peopleText.setText(dataLists.get(position).getName());
        }else{
            holder.peopleText.setText("");
        }

        // Each bind sets a new layout manager and builds a new inner adapter, so the grid shows
        // the current list after every notifyDataSetChanged.
        holder.signRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        ArrayList<String> imagePaths=null;
        // A person with no signatures gets a new empty list that is not written back to the bean.
        // The delete callback below edits in place only a non-empty list returned by getSign_url.
        if(dataLists.get(position).getSign_url()!=null && !dataLists.get(position).getSign_url().isEmpty()){
            imagePaths=dataLists.get(position).getSign_url();
        }else{
            imagePaths=new ArrayList<>();
        }

        // Copied into effectively final locals because the lambdas below capture them.
        ArrayList<String> finalImagePaths = imagePaths;
        MultipleFireAuditSignAdapter signAdapter=new MultipleFireAuditSignAdapter(context,true,imagePaths, (deletePos) -> {
            // The range check guards against a position beyond the list. remove picks the index
            // overload because deletePos is an int. For example, with three paths, deletePos 1
            // removes the middle path and leaves two.
            if( finalImagePaths !=null &&  !finalImagePaths.isEmpty() && finalImagePaths.size()>deletePos){
                finalImagePaths.remove(deletePos);
            }
            // Nine is the signature cap: at nine or more the sign button is hidden, and below nine
            // it is shown again.
            if( finalImagePaths !=null && finalImagePaths.size()>=9){
                holder.signText.setVisibility(View.GONE);
            }else{
                holder.signText.setVisibility(View.VISIBLE);
            }
            // Rebinding the whole outer list rebuilds every inner grid adapter, which redraws the
            // shorter image list. The label update on the next line then matches the new count.
            MultipleSingPeopleAdapter.this.notifyDataSetChanged();
            holder.signText.setText(finalImagePaths !=null &&  finalImagePaths.size()>0?"继续签字":"签字");
        });
        holder.signRecyclerView.setAdapter(signAdapter);

        // The label switches to the continue-signing text once at least one signature exists.
        holder.signText.setText(imagePaths!=null && imagePaths.size()>0?"继续签字":"签字");
        if ( imagePaths != null && imagePaths.size()>=9) {
            holder.signText.setVisibility(View.GONE);
        } else {
            holder.signText.setVisibility(View.VISIBLE);
        }

        ArrayList<String> finalImagePaths1 = imagePaths;
        holder.signText.setOnClickListener(view -> onSignClick(finalImagePaths1,position,view));

        holder.deleteText.setOnClickListener(view ->onDeleteClick(position,view));
        holder.editText.setOnClickListener(view ->onEditClick(position,view));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_add_multiple_sing_people_asbm, parent, false);
        return new MultipleSingPeopleAdapter.ViewHolder(view);
    }

    public void setOnClickListener(OnClickListener listener){
        this.listener=listener;
    }


    /**
     * Applies the same nine-signature cap with a toast, behind the hidden button. With no listener
     * the tap is ignored entirely, toast included.
     */
    private void onSignClick(ArrayList imagePaths, int position, View view) {
        if (listener != null) {
            if (imagePaths != null && imagePaths.size() >= 9) {
                Toast.makeText(context, "签字最多9个", Toast.LENGTH_SHORT).show();
                return;
            }
            listener.onSign(position);
        }
    }

    private void onDeleteClick(int position, View view) {
        if (listener != null) {
            listener.onDelete(position);
        }
    }

    private void onEditClick(int position, View view) {
        if (listener != null) {
            listener.onEdit(position);
        }
    }

    @Override
    public int getItemCount() {
        return  dataLists!=null ? dataLists.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout personLayout;
        public TextView tagText;
        public TextView peopleText;
        public RelativeLayout signLayout;
        public TextView clearSignText;
        public ImageView signImage;
        public TextView signText;
        public TextView editText;
        public TextView deleteText;
        public RecyclerView signRecyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            personLayout = itemView.findViewById(R.id.rl_receive_people);
            tagText = itemView.findViewById(R.id.tv_receive_people_tag);
            peopleText = itemView.findViewById(R.id.tv_receive_people_people);
            clearSignText = itemView.findViewById(R.id.tv_clear_receive_people_sign);
            signLayout = itemView.findViewById(R.id.rl_receive_people_sign);
            signImage = itemView.findViewById(R.id.iv_receive_people_sign);
            signText = itemView.findViewById(R.id.tv_receive_people_sign);
            editText = itemView.findViewById(R.id.tv_receive_people_edit);
            deleteText = itemView.findViewById(R.id.tv_receive_people_delete);
            signRecyclerView = itemView.findViewById(R.id.rv_receive_people);
        }
    }

    /**
     * Each callback receives the outer row position; none of them changes dataLists inside this
     * adapter.
     */
    public interface OnClickListener {
        void onSign(int position);

        void onEdit(int position);

        void onDelete(int position);
    }
}
