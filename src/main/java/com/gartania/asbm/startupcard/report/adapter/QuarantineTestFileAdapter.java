/*
 * Shows a list of attached files as RecyclerView rows, with an optional header view and an
 * optional footer view that the caller sets after construction. Every count and position check
 * shifts with those two views: getItemCount adds one for each, getItemViewType maps position 0 and
 * the last position to them, and onBindViewHolder subtracts one from the position when a header
 * exists. Each file row shows a type icon, the name and a type-plus-size line, and row taps reach
 * ViewClickListener with the index into pipeWorkPlans; the footer reports an add request.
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
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;

import java.util.List;

public class QuarantineTestFileAdapter extends RecyclerView.Adapter<QuarantineTestFileAdapter.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and checked again in onCreateViewHolder and
     * onBindViewHolder.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_NORMAL = 2;
    //头部View
    private View headerView;
    private View footerView;

    private Context context;
    private int maxCount = 9;
    private int editMode;//0预览，1编辑
    //点击事件
    private ViewClickListener listener;
    /**
     * Backing list, stored as passed and read on every bind; a null list counts as zero rows in
     * getItemCount.
     */
    private List<RequestStartUpSaveBean.step3Bean.PipeWorkPlanBean> pipeWorkPlans;

    public QuarantineTestFileAdapter(Context context, int editMode,List<RequestStartUpSaveBean.step3Bean.PipeWorkPlanBean> pipeWorkPlans, ViewClickListener listener) {
        this.context = context;
        this.editMode = editMode;
        this.listener = listener;
        this.pipeWorkPlans = pipeWorkPlans;
    }


    public View getHeaderView() {
        return headerView;
    }

    public View getFooterView() {
        return footerView;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // The header takes adapter position 0, so every existing row moves down one.
        notifyItemInserted(0);
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
        // Runs after the field is set, so getItemCount already includes the footer and the last
        // index is its slot; with three files and no header the insert is reported at 3.
        notifyItemInserted(getItemCount() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Without a header or footer every position is a file row.
        if (headerView == null && footerView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0 && headerView != null) {
            return TYPE_HEADER;
        }
        // Example with a header, a footer and three files: the count is 5, position 0 is the
        // header, 4 is the footer and 1 to 3 are files.
        if (position == getItemCount() - 1 && footerView != null) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }


    public void setOnClickListener(ViewClickListener listener) {
        this.listener = listener;
    }

    private void onDeleteClick(int pos, View v) {
        if (listener != null) {
            listener.onDelete(pos);
        }
    }

    private void onTypeClick(int pos, View v) {
        if (listener != null) {
            listener.onItemClick(pos);
        }
    }

    private void onTitleClick(int pos, View v) {
        if (listener != null) {
            listener.onItemClick(pos);
        }
    }

    private void onDetailClick(int pos, View v) {
        if (listener != null) {
            listener.onItemClick(pos);
        }
    }

    /**
     * Reached only from the footer click, which onBindViewHolder attaches only when a listener is
     * set at bind time.
     */
    private void onAddClick(View v) {
        listener.onAddItem();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //HeaderView和FooterView的处理
        if (headerView != null && viewType == TYPE_HEADER) return new ViewHolder(headerView);
        // Header and footer holders wrap the single view instances the caller passed in rather
        // than inflating new ones.
        if (footerView != null && viewType == TYPE_FOOTER) return new ViewHolder(footerView);
        //如果有添加header和footer，就跳过设置的头尾布局，因为在onBindViewHolder中还有处理这头尾布局的位置
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_add_quarantine_test_file_asbm, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public int getItemCount() {
        // Adds one slot for each of header and footer that is set, on top of the file count.
        if (headerView == null && footerView == null) {
            return pipeWorkPlans != null ? pipeWorkPlans.size() : 0;
        } else if (headerView == null && footerView != null) {
            return pipeWorkPlans != null ? pipeWorkPlans.size() + 1 : 1;
        } else if (headerView != null && footerView == null) {
            return pipeWorkPlans != null ? pipeWorkPlans.size() + 1 : 1;
        } else {
            return pipeWorkPlans != null ? pipeWorkPlans.size() + 2 : 2;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Indexes pipeWorkPlans with the adapter position less one when a header is set, so row 1
        // reads item 0.
        if (getItemViewType(position) == TYPE_NORMAL) {
            final int dataPos = headerView != null ? position - 1 : position;

            // Any editMode other than 1 hides the delete icon.
            holder.deleteIcon.setVisibility(editMode==1?View.VISIBLE:View.GONE);
            // An icon is chosen only for a non-empty type, and the string switch is
            // case-sensitive, so a type of "PDF" falls through to the generic file icon.
            if (!TextUtils.isEmpty(pipeWorkPlans.get(dataPos).getType())) {
                switch (pipeWorkPlans.get(dataPos).getType()) {
                    case "ppt"://ppt
                    case "pptx"://pptx
                        holder.typeIcon.setImageResource(R.mipmap.pitaya_app_ppt);
                        break;
                    case "doc"://doc
                    case "docx"://word
                        holder.typeIcon.setImageResource(R.mipmap.pitaya_app_word);
                        break;
                    case "pdf":
                        holder.typeIcon.setImageResource(R.mipmap.pitaya_app_pdf);
                        break;
                    case "xls"://xls
                    case "xlsx"://excel
                        holder.typeIcon.setImageResource(R.mipmap.pitaya_app_excel);
                        break;
                    default:
                        holder.typeIcon.setImageResource(R.drawable.icon_file);
                        break;
                }
            }

            holder.titleText.setText(pipeWorkPlans.get(dataPos).getName());
            if(!TextUtils.isEmpty(pipeWorkPlans.get(dataPos).getType())){
                // Builds the detail line from type and size, e.g. type "pdf" with size "120" gives
                // "pdf 120kb"; an empty size shows "0kb" instead.
                if(!TextUtils.isEmpty(pipeWorkPlans.get(dataPos).getSize())){
                    holder.detailText.setText(pipeWorkPlans.get(dataPos).getType()+" "+pipeWorkPlans.get(dataPos).getSize()+"kb");
                }else {
                    holder.detailText.setText(pipeWorkPlans.get(dataPos).getType()+" 0kb");
                }
            }else {
                holder.detailText.setText(pipeWorkPlans.get(dataPos).getType()+" 0kb");
            }
            // The lambdas capture the bind-time data index, so after inserts or deletes without a
            // rebind they report a stale index.
            holder.deleteIcon.setOnClickListener(v -> {
                onDeleteClick(dataPos, v);
            });
            holder.typeIcon.setOnClickListener(v -> {
                onTypeClick(dataPos, v);
            });
            holder.titleText.setOnClickListener(v -> {
                onTitleClick(dataPos, v);
            });
            holder.detailText.setOnClickListener(v -> {
                onDetailClick(dataPos, v);
            });
        } else if (getItemViewType(position) == TYPE_HEADER) {
            // The header has nothing to bind.
            return;
        } else if (getItemViewType(position) == TYPE_FOOTER) {
            // Without a listener the footer gets no click handler.
            if (listener == null) {
                return;
            }
            holder.footerAddLayout.setOnClickListener(v -> {
                onAddClick(v);
            });
        }

    }

    /**
     * Non-static so the constructor can compare the item view with the adapter's current header
     * and footer by reference; a header holder gets no child views, a footer holder only the add
     * layout, and any other view is looked up as a file row.
     */
    public   class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView deleteIcon,typeIcon;
        public TextView titleText,detailText;
        public LinearLayout footerAddLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            if (itemView == headerView) {
                return;
            }
            if (itemView == footerView) {
                footerAddLayout = itemView.findViewById(R.id.item_cl_footer_add_item);
                return;
            }
            deleteIcon = itemView.findViewById(R.id.iv_delete);
            typeIcon = itemView.findViewById(R.id.item_iv_type);
            titleText = itemView.findViewById(R.id.item_tv_title);
            detailText = itemView.findViewById(R.id.tv_detail);
        }

    }

    /**
     * Every position passed to these callbacks is the index into pipeWorkPlans, not the adapter
     * position; type icon, title and detail taps all go to onItemClick.
     */
    public interface ViewClickListener {
        void onDelete(int position);

        void onItemClick(int position);

        void onAddItem();
    }
}
