/*
 * Shows a list of name/value analysis items, each as two text inputs with a delete icon, and an
 * optional header at position 0 and footer at the end. Text watchers store the trimmed name and
 * value into the dataList elements. Taps on delete, either field and the footer are passed to
 * ViewClickListener with data indexes. Each item's own flags control whether its fields can take
 * focus, whether the delete icon shows, and whether the row gets the warning background. The type
 * and showEditable settings choose the value text colour. A null dataList counts as empty in
 * getItemCount.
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
import com.gartania.asbm.startupcard.report.bean.AnalysisDataTypeBean;

import java.util.List;

public class HotAddAnalysisDataChildAdapter extends
        RecyclerView.Adapter<HotAddAnalysisDataChildAdapter.ViewHolder> {


    public static final int TYPE_HEADER = 0;    //说明是带有Header的
    public static final int TYPE_FOOTER = 1;    //说明是带有Footer的
    public static final int TYPE_NORMAL = 2;    //说明是不带有header和footer的

    private View headerView;
    private View footerView;
    //放入是否显示删除
    private boolean showDeleteIcon = true;
    //是否显示使编辑
    private boolean showEditable = true;
    private int maxItems = 9;

    private Context context;
    /**
     * Only compared with 1, when choosing the value text colour.
     */
    private int type;
    private String title;
    private boolean allowAdd;
    private List<AnalysisDataTypeBean> dataList;
    private ViewClickListener listener;

    /*
     * 设置Header的方法
     * */

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyItemInserted(0);

    }

    /*
     * 设置Footer的方法
     * */
    public void setFooterView(View footerView) {
        this.footerView = footerView;
        // footerView is set before the count is taken, so getItemCount() - 1 is the footer's own
        // position.
        notifyItemInserted(getItemCount() - 1);
    }

    /*
     * 判断是否有header或者Footer的方法
     * */
    @Override
    public int getItemCount() {
        if (headerView == null && footerView == null) {
            // A null list counts as 0 rows here. Each header or footer that is set adds 1, so with
            // both set and a null list the count is 2.
            return dataList != null ? dataList.size() : 0;
        } else if ((headerView == null && footerView != null)) {
            return dataList != null ? dataList.size() + 1 : 1;
        } else if ((headerView != null && footerView == null)) {
            return dataList != null ? dataList.size() + 1 : 1;
        } else {
            return dataList != null ? dataList.size() + 2 : 2;
        }
    }

    //通过判断配置的不同，来改变所要显示的类型
    @Override
    public int getItemViewType(int position) {
        if (headerView == null && footerView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0 && headerView != null) {
            return TYPE_HEADER;
        }
        // The header is checked first, so with both views and no data, position 0 is the header
        // and position 1 is the footer.
        if (position == getItemCount() - 1 && footerView != null) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    public View getHeaderView() {
        return headerView;
    }

    public View getFooterView() {
        return footerView;
    }

    public HotAddAnalysisDataChildAdapter(Context context, int type, String typeName, boolean can_delete, boolean showEditable, boolean isCreateView, List<AnalysisDataTypeBean> dataList, ViewClickListener listener) {
        this.context = context;
        this.type = type;
        this.title = typeName;
        // Row delete icons use each item's isCan_delete during binding, not this value.
        this.showDeleteIcon = can_delete;
        this.showEditable = showEditable;
        this.allowAdd = isCreateView;
        this.listener = listener;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (headerView != null && viewType == TYPE_HEADER) {
            return new ViewHolder(headerView);
        } else if (footerView != null && viewType == TYPE_FOOTER) {
            return new ViewHolder(footerView);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_analysis_data_asbm, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_NORMAL) {
            // Converts an adapter position to a data index. With a header, position 2 reads item
            // 1.
            int index = headerView != null ? position - 1 : position;
            holder.deleteIcon.setVisibility(dataList.get(index).isCan_delete() ? View.VISIBLE : View.GONE);
            // The value is drawn in the green colour only when type is 1, the item is not editable
            // and showEditable is false. In every other case it uses the dark text colour.
            holder.valueEdit.setTextColor(context.getResources().getColor(type == 1 && !dataList.get(index).isEdit() && !showEditable ? R.color.color_4CB03A : R.color.color_333333));
            // Focus and hint are set in both branches, because a recycled holder may have shown an
            // item in the other mode.
            if (dataList.get(index).isEdit()) {
                holder.nameEdit.setFocusable(true);
                holder.nameEdit.setFocusableInTouchMode(true);
                holder.nameEdit.setHint("请输入");
                holder.valueEdit.setFocusable(true);
                holder.valueEdit.setFocusableInTouchMode(true);
                holder.valueEdit.setHint("请输入");
            } else {
                holder.nameEdit.setFocusable(false);
                holder.nameEdit.setFocusableInTouchMode(false);
                holder.nameEdit.setHint("");
                holder.valueEdit.setFocusable(false);
                holder.valueEdit.setFocusableInTouchMode(false);
                holder.valueEdit.setHint("");
            }
            //是否是预警的值
            if (dataList.get(index).isAnalysisDynamicDataWarning()) {

                // Items flagged as warnings get the pink background. All other items are reset to
                // white, so a recycled row does not keep the tint.
                holder.contentLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFE6E6));
            } else {
                holder.contentLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            //文本编辑监听器初始化
            if (holder.nameEdit.getTag() instanceof TextWatcher) {//先移除监听器
                // The watcher from the previous bind is kept in the tag and removed here, so edits
                // never reach the item this holder showed before.
                holder.nameEdit.removeTextChangedListener((TextWatcher) holder.nameEdit.getTag());
            }
            // Kind 0 makes the watcher write into the item's name.
            ItemTextWatch itemTextWatch1 = new ItemTextWatch(0, index);
            holder.nameEdit.addTextChangedListener(itemTextWatch1);//再添加新的
            holder.nameEdit.setTag(itemTextWatch1);//设置tag
            // The watcher is attached first, so setting the text also stores the trimmed name back
            // into the item.
            holder.nameEdit.setText(dataList.get(index).getName());

            if (holder.valueEdit.getTag() instanceof TextWatcher) {//先移除监听器
                holder.valueEdit.removeTextChangedListener((TextWatcher) holder.valueEdit.getTag());
            }
            ItemTextWatch itemTextWatch = new ItemTextWatch(1, index);
            holder.valueEdit.addTextChangedListener(itemTextWatch);//再添加新的
            holder.valueEdit.setTag(itemTextWatch);//设置tag

            // Likewise, this writes the trimmed value back through the kind-1 watcher attached
            // just above.
            holder.valueEdit.setText(dataList.get(index).getValue());

            holder.deleteIcon.setOnClickListener(v -> {
                this.onDeleteClick(index, v);
            });
            // Taps on either field go to the same onAddTime callback with the data index.
            holder.nameEdit.setOnClickListener(v -> {
                this.onNameClick(index, v);
            });
            holder.valueEdit.setOnClickListener(v -> {

                this.onValueClick(index, v);
            });

        } else if (getItemViewType(position) == TYPE_HEADER) {
            return;
        } else if (getItemViewType(position) == TYPE_FOOTER) {
            // The footer tap is wired only if a listener exists when the footer is bound. A
            // listener set later applies only after the footer is bound again.
            if (listener != null) {
                holder.footerLayout.setOnClickListener(v -> {
                    this.onAddClick(v);
                });
            }
        }
    }

    private void onDeleteClick(int position, View v) {
        if (listener != null) {
            listener.onDelete(v, position);
        }
    }

    private void onNameClick(int position, View v) {
        listener.onAddTime(position);
    }

    private void onValueClick(int position, View v) {
        listener.onAddTime(position);
    }

    private void onAddClick(View v) {
        listener.onAddItem();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout footerLayout;

        public LinearLayout contentLayout;
        public EditText nameEdit;
        public EditText valueEdit;
        public ImageView deleteIcon;

        /**
         * Which views are looked up depends on whether this is the header, the footer or a normal
         * row. Fields that are not looked up stay null.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            if (itemView == headerView) {
                return;
            }
            if (itemView == footerView) {
                footerLayout = itemView.findViewById(R.id.item_cl_footer_add_item);
                return;
            }
            contentLayout = (LinearLayout) itemView.findViewById(R.id.ll_AnalysisJieZhi);
            nameEdit = (EditText) itemView.findViewById(R.id.et_name);
            valueEdit = (EditText) itemView.findViewById(R.id.et_value);
            deleteIcon = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }

    //分析数据信息的内容ItemTextWatch
    public class ItemTextWatch implements TextWatcher {


        /**
         * 0 writes the name and 1 writes the value. Other values are ignored.
         */
        private int kind;
        private int position;

        public ItemTextWatch(int kind, int position) {
            this.kind = kind;
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Skips the write when the captured index is now outside the list, for example after
            // items were removed.
            if (dataList == null || dataList.isEmpty() || dataList.size() <= position) {
                return;
            }

            switch (kind) {
                case 0:
                    dataList.get(position).setName(TextUtils.isEmpty(s.toString().trim()) ? "" : s.toString().trim());
                    break;
                case 1:
                    dataList.get(position).setValue(TextUtils.isEmpty(s.toString().trim()) ? "" : s.toString().trim());
                    break;
            }
        }
    }

    //设置监听
    public void setOnClickListener(ViewClickListener listener) {
        // This replaces the listener given to the constructor. Rows already bound keep the click
        // wiring they have, but the lambdas call through this field.
        this.listener = listener;
    }

    //基类监听器
    public interface ViewClickListener {

        //删除
        void onDelete(View view, int position);

        //测量时间
        void onAddTime(int position);

        //添加
        void onAddItem();
    }
}
