/*
 * Shows a list of material batch rows, each with an amount stepper, a batch code field and a
 * delete button. The list can be wrapped by a header view and a footer view that shift adapter
 * positions. getItemCount and getItemViewType reserve position 0 for the header and the last
 * position for the footer, and onBindViewHolder maps the rest back to beanList indices. Typed
 * amounts and batch codes are written into the beans by ItemTextWatch. The plus and minus buttons
 * step the amount between zero and the row's volume, when one is set, and redraw the whole list.
 * Deleting, tapping a batch code and tapping the footer are only forwarded to
 * IonSlidingViewClickListener.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ReplacementTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.BatchIdListBean;

import java.math.BigDecimal;
import java.util.List;

public class AddTraceBatchAdapter extends RecyclerView.Adapter<AddTraceBatchAdapter.ListHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_NORMAL = 2;
    private int mode;
    private View headerView;
    private View footerView;
    private Context context;
    public List<BatchIdListBean.DataBean.ListBean> beanList;

    private IonSlidingViewClickListener clickListener;

    /**
     * Positions passed to onDelete and onItemClick are beanList indices, not adapter positions.
     * The adapter itself does not change beanList on any callback.
     */
    public interface IonSlidingViewClickListener {
        void onDelete(int position);
        void onAddItem();
        void onItemClick(int position);
    }

    public void setOnClickListener(IonSlidingViewClickListener onClickListener) {
        clickListener = onClickListener;
    }

    public AddTraceBatchAdapter(Context context, int mode, List<BatchIdListBean.DataBean.ListBean> beanList, IonSlidingViewClickListener clickListener) {
        this.context = context;
        this.mode = mode;
        this.beanList = beanList;
        this.clickListener = clickListener;
    }

    public View getHeaderView() {
        return headerView;
    }

    public View getFooterView() {
        return footerView;
    }

    /**
     * Setting a header moves every data row down one adapter position.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyItemInserted(0);
    }

    /**
     * getItemCount already includes the new footer here, so the notified index is the footer's own
     * slot, for example 4 with a header and three rows.
     */
    public void setFooterView(View footerView) {
        this.footerView = footerView;
        notifyItemInserted(getItemCount() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Example with a header, a footer and three beans: the count is 5, position 0 is the
        // header, 4 is the footer and 1 to 3 are normal rows.
        if (headerView == null && footerView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0 && headerView != null) {
            return TYPE_HEADER;
        }
        if (position == getItemCount() - 1 && footerView != null) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    /**
     * The position is the beanList index; the removal notification is shifted past the header
     * when one is set.
     */
    public void removeItem(int position) {
        beanList.remove(position);
        // With a header, removing index 2 from five rows notifies removal at adapter position 3
        // and a change to the 2 rows that follow. That change rebinds them, so their captured
        // positions match the shorter list.
        notifyItemRemoved(headerView == null ? position : position + 1);
        notifyItemRangeChanged(headerView == null ? position : position + 1, beanList.size() - position);
    }

    public class ListHolder extends RecyclerView.ViewHolder {
        public ImageView ivDelete; // 删除按钮
        public TextView tvReceiveDes;// 描述
        // 减号
        public ImageView ivSubtract;
        public FrameLayout flSubtract;
        // 数量
        public EditText etScore;
        // 加号
        public ImageView ivAdd;
        public FrameLayout flAdd;
        // 物料批次号
        public TextView tvBatchId;
        // 底部添加条目
        public LinearLayout footerAddItem;

        public ListHolder(View itemView) {
            super(itemView);
            // Holders are told apart by identity with the header and footer views. A header holder
            // looks up no child views, and a footer holder only sets footerAddItem, so the other
            // fields stay null in those holders.
            if(itemView == headerView){
                return;
            }
            if(itemView == footerView){
                //初始化自己需要操作的子项的对象，直接findViewById();
                footerAddItem = itemView.findViewById(R.id.item_cl_footer_add_item);
            }else{
                //item的初始化
                ivDelete = itemView.findViewById(R.id.iv_delete);
                tvReceiveDes = itemView.findViewById(R.id.tv_receive_des);
                ivSubtract = itemView.findViewById(R.id.ic_subtract);
                flSubtract = itemView.findViewById(R.id.fl_subtract);
                etScore = itemView.findViewById(R.id.et_score);
                ivAdd = itemView.findViewById(R.id.iv_add);
                flAdd = itemView.findViewById(R.id.fl_add);
                tvBatchId = itemView.findViewById(R.id.tv_trace_batch_id);
            }
        }
    }

    // 输入框监听，自动保存数据,实现了TextWatcher接口
    public class ItemTextWatch implements TextWatcher {
        private int type;// 0：数量；1：物料批次号
        private int position;// 当前条目下标

        public ItemTextWatch(int type, int position) {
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
            // The size check drops edits from a watcher whose captured index is past the end after
            // a removal.
            if (beanList != null && !beanList.isEmpty() && beanList.size() > position) {
                // Both fields keep trimmed text; whitespace-only input is stored as the empty
                // string.
                switch (type) {
                    case 0: // 数量
                        beanList.get(position).setAmount(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");
                        break;
                    case 1: // 物料批次号
                        beanList.get(position).setBatch_code(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");
                        break;
                }
            }
        }
    }

    // 减少数量
    private void decreaseAmount(int position, View v){
        String volume = beanList.get(position).getVolume();
        // The amount, and the volume when set, must be decimal text, or new BigDecimal throws
        // NumberFormatException. An empty amount counts as 0.
        String amount = beanList.get(position).getAmount();

        // 数量为空时按 0 处理
        BigDecimal subBig = TextUtils.isEmpty(amount) ? BigDecimal.ZERO : new BigDecimal(amount);
        BigDecimal addBig = new BigDecimal("1.0");

        double vol = 0;
        if(!TextUtils.isEmpty(volume)){
            vol = new BigDecimal(volume).doubleValue();
        }
        double quantity = 0;
        if(!TextUtils.isEmpty(amount)){
            // Only a positive amount counts, so empty, zero or negative amounts stop at the toast
            // below.
            if(subBig.doubleValue() > 0){
                quantity = subBig.doubleValue();
            }
        }

        if(quantity <= 0){
            Toast.makeText(context, "不能小于0！", Toast.LENGTH_SHORT).show();
            return;
        }

        double result = 0;
        // An amount whose text starts with "0", such as "0.5", drops straight to 0 instead of
        // going negative. Otherwise one unit is taken off, so "3" becomes 2.0.
        if(!amount.startsWith("0")){
            result = subBig.subtract(addBig).doubleValue();
        }
        // The result is stored as double text, "2.0" rather than "2". notifyDataSetChanged then
        // rebinds every row so the box shows it.
        beanList.get(position).setAmount(String.valueOf(result));
        notifyDataSetChanged();
    }

    // 增加数量
    private void increaseAmount(int position, View v){
        String volume = beanList.get(position).getVolume();
        String amount = beanList.get(position).getAmount();

        // 数量为空时按 0 处理
        BigDecimal addBig = TextUtils.isEmpty(amount) ? BigDecimal.ZERO : new BigDecimal(amount);
        BigDecimal subBig = new BigDecimal("1.0");


        // 库存数量为空时不限制上限
        BigDecimal volBig = null;
        if(!TextUtils.isEmpty(volume)){
            volBig = new BigDecimal(volume);
        }
        // Example: amount "2" with volume "3" gives 3.0, which is stored. The next tap gives 4.0,
        // which is above 3, so only the toast appears.
        double quantity = addBig.add(subBig).doubleValue();
        if(volBig != null && quantity > volBig.doubleValue()){
            Toast.makeText(context, "超出当前批次号库存数量上限", Toast.LENGTH_SHORT).show();
            return;
        }

        beanList.get(position).setAmount(String.valueOf(quantity));
        notifyDataSetChanged();
    }

    /**
     * A null beanList gives 0 even when a header or footer is set, so neither is shown then.
     */
    @Override
    public int getItemCount() {
        //判断头布局和底部布局是否为空，结果有四种
        if (headerView == null && footerView == null) {
            //都为空
            return beanList != null ? beanList.size() : 0;
        } else if (headerView == null && footerView != null) {
            //头布局为空
            return beanList != null? beanList.size() + 1 : 0;
        } else if (headerView != null && footerView == null) {
            //底部布局为空
            return beanList != null? beanList.size() + 1 : 0;
        }
        //都不为空
        return beanList != null? beanList.size() + 2 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ListHolder holder, @SuppressLint("RecyclerView") final int adapterPosition) {
        // Data rows index beanList past the header, which takes adapter position 0 when set.
        final int position = headerView != null ? adapterPosition - 1 : adapterPosition;
        if (getItemViewType(adapterPosition) == TYPE_NORMAL) {
            //数量文本改变监听
            if (holder.etScore.getTag() instanceof TextWatcher) {
                holder.etScore.removeTextChangedListener((TextWatcher) holder.etScore.getTag());
            }
            // The watcher is attached before setText, so binding writes the shown text back into
            // the bean. An empty amount is shown as "0" and also stored as "0".
            ItemTextWatch score_textWatch = new ItemTextWatch(0, position);
            holder.etScore.addTextChangedListener(score_textWatch);
            holder.etScore.setTag(score_textWatch);
            // 回显数量
            if(!TextUtils.isEmpty(beanList.get(position).getAmount())){
                holder.etScore.setText(beanList.get(position).getAmount());
            }else{
                holder.etScore.setText("0");
            }

            // 减号
            holder.flSubtract.setOnClickListener(v -> {
                // The position is fixed at bind time. The stepper acts on the right bean because
                // both removeItem and notifyDataSetChanged cause rows to be rebound.
                decreaseAmount(position, v);
            });
            // 加号
            holder.flAdd.setOnClickListener(v -> {
                increaseAmount(position, v);
            });

            // 监听输入框内容变化
            if (holder.tvBatchId.getTag() instanceof TextWatcher) {
                holder.tvBatchId.removeTextChangedListener((TextWatcher) holder.tvBatchId.getTag());
            }
            // The batch code view gets its own type 1 watcher, so any text set on it, here or
            // later, is stored in batch_code.
            ItemTextWatch beginDate_textWatch = new ItemTextWatch(1, position);
            holder.tvBatchId.addTextChangedListener(beginDate_textWatch);
            holder.tvBatchId.setTag(beginDate_textWatch);
            // 回显数据
            if(!TextUtils.isEmpty(beanList.get(position).getBatch_code())){
                holder.tvBatchId.setText(beanList.get(position).getBatch_code());
            }else{
                holder.tvBatchId.setText("");
            }

            // 本地数据删除条目
            holder.ivDelete.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onDelete(position);
                }
            });

            // 物料批次号
            holder.tvBatchId.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onItemClick(position);
                }
            });

        } else if (getItemViewType(adapterPosition) == TYPE_HEADER) {
        } else if (getItemViewType(adapterPosition) == TYPE_FOOTER) {
            // The footer click is wired only if a listener exists at bind time. A listener set
            // later takes effect only after the footer is bound again.
            if (clickListener != null) {
                holder.footerAddItem.setOnClickListener(v -> {
                    clickListener.onAddItem();
                });
            }
        }
    }

    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //进行判断显示类型，来创建返回不同的View
        if (headerView != null && viewType == TYPE_HEADER) {
            return new ListHolder(headerView);
        }
        if (footerView != null && viewType == TYPE_FOOTER) {
            return new ListHolder(footerView);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_trace_batch_asbm, parent, false);
        return new ListHolder(view);
    }

    public class StarTransformationMethod extends ReplacementTransformationMethod {
        @Override
        public char[] getOriginal() {
            char[] chars = new char[10];
            for (int i = 0; i < chars.length; i++) {
                chars[i] = '*';
            }
            return chars;
        }
        @Override
        public char[] getReplacement() {
            char[] chars = new char[10];
            for (int i = 0; i < chars.length; i++) {
                chars[i] = '*';
            }
            return chars;
        }
    }
}
