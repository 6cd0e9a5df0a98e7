/*
 * Shows a list of name and value pairs, each editable through two EditTexts, with a delete icon
 * per row. The editable flag decides at bind time whether the fields take focus, show a "请输入" hint
 * and offer the delete icon, and beans flagged by isHint get a highlighted background. Each field
 * carries an ItemTextWatch in its tag that writes trimmed text back into beanList. Delete taps are
 * passed by index to onClickListener, which decides what to do.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.AnalysisJiezhiBean;

import java.util.List;

public class AddSpaceAnalysisJiezhiAdapter extends RecyclerView.Adapter<AddSpaceAnalysisJiezhiAdapter.ListHolder> {
    private Context context;
    /**
     * Public and read only at bind time, so a change shows on rows only as they are next bound.
     */
    public boolean editable;
    /**
     * Shared with the caller; edits are written straight into these beans.
     */
    public List<AnalysisJiezhiBean.DataBean> beanList;
    private onClickListener listener;

    public AddSpaceAnalysisJiezhiAdapter(Context context, boolean editable, List<AnalysisJiezhiBean.DataBean> list, onClickListener listener) {
        this.context = context;
        this.editable = editable;
        this.beanList = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return beanList != null ? beanList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ListHolder holder, @SuppressLint("RecyclerView") int position) {
        // Both branches set every property, so a holder reused from a row bound in the other mode
        // is fully reset.
        if (editable) {
            holder.nameEdit.setFocusable(true);
            holder.nameEdit.setFocusableInTouchMode(true);
            holder.nameEdit.setHint("请输入");
            holder.deleteIcon.setVisibility(View.VISIBLE);

            holder.valueEdit.setFocusable(true);
            holder.valueEdit.setFocusableInTouchMode(true);
            holder.valueEdit.setHint("请输入");
            //全部不显示减号
            holder.subtractIcon.setVisibility(View.INVISIBLE);

        } else {
            holder.nameEdit.setFocusable(false);
            holder.nameEdit.setFocusableInTouchMode(false);
            holder.nameEdit.setHint("");
            holder.deleteIcon.setVisibility(View.GONE);

            holder.valueEdit.setFocusable(false);
            holder.valueEdit.setFocusableInTouchMode(false);
            holder.valueEdit.setHint("");
            holder.subtractIcon.setVisibility(View.INVISIBLE);
        }
        //需要提示的item设置背景色
        if (beanList.get(position).isHint()) {
            // Rows whose bean reports isHint are tinted; every other row is reset to white, since
            // a recycled holder may still carry the tint.
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.color_FFE6E6));
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }


        // The previous row's watcher is detached before setText, so loading this bean's text
        // neither fires it nor writes into the bean that holder showed before; the new watcher is
        // attached only after the text is set. Example: a holder moving from row 5 to row 2 loses
        // its watcher for 5, shows bean 2's name, then gets a watcher of type 0 for 2.
        if(holder.nameEdit.getTag() instanceof TextWatcher){
            holder.nameEdit.removeTextChangedListener((TextWatcher) holder.nameEdit.getTag());
        }
        if(!TextUtils.isEmpty(beanList.get(position).getName())){
            holder.nameEdit.setText(beanList.get(position).getName());
        }else{
            holder.nameEdit.setText("");
        }
        AddSpaceAnalysisJiezhiAdapter.ItemTextWatch itemTextWatch = new AddSpaceAnalysisJiezhiAdapter.ItemTextWatch(0, position);
        holder.nameEdit.addTextChangedListener(itemTextWatch);
        holder.nameEdit.setTag(itemTextWatch);

        if(holder.valueEdit.getTag() instanceof TextWatcher){
            holder.valueEdit.removeTextChangedListener((TextWatcher) holder.valueEdit.getTag());
        }
        if(!TextUtils.isEmpty(beanList.get(position).getValue())){
            holder.valueEdit.setText(beanList.get(position).getValue());
        }else{
            holder.valueEdit.setText("");
        }
        AddSpaceAnalysisJiezhiAdapter.ItemTextWatch itemTextWatch2 = new AddSpaceAnalysisJiezhiAdapter.ItemTextWatch(1, position);
        holder.valueEdit.addTextChangedListener(itemTextWatch2);
        holder.valueEdit.setTag(itemTextWatch2);
        // onDelete receives the position captured at this bind; the adapter does not remove the
        // row itself.
        holder.deleteIcon.setOnClickListener(v -> onDeleteClick(position, v));
    }

    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_jiezhi_asbm, parent, false);
        return new ListHolder(layout);
    }

    public class ListHolder extends RecyclerView.ViewHolder {
        public LinearLayout rootLayout;
        public ImageView deleteIcon;
        public EditText nameEdit;
        public EditText valueEdit;
        public ImageView subtractIcon;


        public ListHolder(View itemView) {
            super(itemView);
            deleteIcon = itemView.findViewById(R.id.iv_delete);
            nameEdit = itemView.findViewById(R.id.et_jiezhi_name);
            valueEdit = itemView.findViewById(R.id.et_jiezhi);
            subtractIcon = itemView.findViewById(R.id.ic_subtract);

        }

    }

    public interface onClickListener {

        void onDelete(int position);

    }

    public void setOnClickListener(onClickListener listener) {
        this.listener = listener;
    }

    private void onDeleteClick(int position, View v) {
        if (listener != null) {
            listener.onDelete(position);
        }
    }


    public class ItemTextWatch implements TextWatcher {
        /**
         * 0 writes the name and 1 the value; any other value writes nothing.
         */
        private int type;
        /**
         * Bean index, fixed when the watcher is created at bind time.
         */
        private int position;

        public ItemTextWatch(int type,int position) {
            this.type = type;
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Skips when the index no longer fits the list, for example after rows were removed,
            // instead of throwing IndexOutOfBoundsException.
            if (beanList == null || beanList.isEmpty() || beanList.size() <= position) {
                return;
            }
            switch (type) {
                case 0://指标名称
                    // Text is stored trimmed, and whitespace-only input is stored as an empty
                    // string.
                    beanList.get(position).setName(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");
                    break;
                case 1://值
                    beanList.get(position).setValue(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");
                    break;
            }

        }
    }

}
