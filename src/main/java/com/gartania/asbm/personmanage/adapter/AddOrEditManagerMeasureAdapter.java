/*
 * Shows a list of risk events in a RecyclerView. A header view can sit at the start and a footer
 * view at the end, and each event row holds a nested list of its first-level categories. When a
 * header is set, adapter positions and list indices differ by one, so binding, removal and click
 * dispatch convert between the two. Expansion flags live on the beans themselves: tapping a row
 * rewrites flags across the whole tree and rebinds everything, and each bind builds a fresh child
 * adapter that reads those flags. Formula and add-item clicks go to the OnClickListener, which is
 * also handed down to the nested adapters.
 */
package com.gartania.asbm.personmanage.adapter;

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
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.personmanage.bean.AnalysisUnitDetailBean;

import java.util.List;

public class AddOrEditManagerMeasureAdapter extends RecyclerView.Adapter<AddOrEditManagerMeasureAdapter.ListHolder> {
    private Context context;

    /**
     * These are optional extra rows. When set, the header takes adapter position 0 and the footer
     * the last position, and ListHolder recognises them by identity with these fields.
     */
    private View headerView;
    private View footerView;
    public static final int TYPE_HEADER = 0;    //说明是带有Header的
    public static final int TYPE_FOOTER = 1;    //说明是带有Footer的
    public static final int TYPE_NORMAL = 2;    //说明是不带有header和footer的

    /**
     * Passed on to each child adapter; within this class only mode 2 can show the risk-assessment
     * link.
     */
    private int mode;

    private OnClickListener listener;

    /**
     * Mutated in place: removeItem deletes from it, and toggleExpanded rewrites the expansion
     * flags of its beans and of their nested categories.
     */
    public List<AnalysisUnitDetailBean.DataBean.RisKEventListBean> beanList;

    public interface OnClickListener {
        void onFormulaClick(int position);

        void onAddItem();
    }

    public AddOrEditManagerMeasureAdapter(Context context, int mode, List<AnalysisUnitDetailBean.DataBean.RisKEventListBean> beanList, OnClickListener listener) {
        this.context = context;
        this.mode = mode;
        this.beanList = beanList;
        this.listener = listener;
    }

    public View getHeaderView() {
        return headerView;
    }

    public View getFooterView() {
        return footerView;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // The header always occupies position 0, so the insertion is reported there.
        notifyItemInserted(0);
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
        // The field is set before the notify, so getItemCount already includes the footer and
        // getItemCount() - 1 is its position; with 3 beans and a header the count is 5 and the
        // footer sits at 4.
        notifyItemInserted(getItemCount() - 1);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemViewType(int position) {
        // Example with a header, a footer and 3 beans: the count is 5, position 0 is the header,
        // position 4 is the footer, and positions 1 to 3 are normal rows.
        if (headerView == null && footerView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0 && headerView != null) {
            //第一个item应该加载Header
            return TYPE_HEADER;
        }
        if (position == getItemCount() - 1 && footerView != null) {
            //最后一个,应该加载Footer
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // Adds one slot for each decoration view that is set; beanList must be non-null, since
        // size() is called on it in every branch.
        if (headerView == null && footerView == null) {
            return beanList.size();
        } else if (headerView == null && footerView != null) {
            return beanList.size() + 1;
        } else if (headerView != null && footerView == null) {
            return beanList.size() + 1;
        } else {
            return beanList.size() + 2;
        }
    }

    @NonNull
    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer holders wrap the caller's own views instead of inflating a layout.
        if (headerView != null && viewType == TYPE_HEADER) {
            return new ListHolder(headerView);
        }
        if (footerView != null && viewType == TYPE_FOOTER) {
            return new ListHolder(footerView);
        }
        // Normal rows inflate the event layout, and the ListHolder constructor then looks up all
        // of the row's widgets.
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_measures_parent_asbm, parent, false);
        return new ListHolder(layout);
    }

    /**
     * position is the list index; the adapter position is one further on when a header is set.
     */
    public void removeItem(int position) {
        // Example: with a header, removing index 1 from 5 beans leaves 4, reports the removal at
        // adapter position 2, and marks 3 rows from position 2 onward as changed. Those rows
        // rebind so their click lambdas capture the shifted indices.
        beanList.remove(position);
        //删除动画
        notifyItemRemoved(headerView == null ? position : position + 1);
        notifyItemRangeChanged(headerView == null ? position : position + 1, beanList.size() - position);
    }


    @Override
    public void onBindViewHolder(@NonNull ListHolder holder, int position) {
        if (getItemViewType(position) == TYPE_NORMAL) {
            // With a header at position 0, the beans start at position 1.
            int index = headerView == null ? position : position - 1;
            holder.measuresDesText.setText(Html.fromHtml("<font color=\"#E02020\">*</font>" + "安全风险事件 :"));
            if (!TextUtils.isEmpty(beanList.get(index).getRisk_event())) {
                holder.measuresClassText.setText(beanList.get(index).getRisk_event());
            }
            // The risk-assessment link appears only in mode 2 and only for events with a positive
            // formula id. Every other case hides it, so a recycled row never keeps it visible.
            if (mode == 2) {
                if (beanList.get(index).getFormula_id() > 0) {
                    holder.riskAssessmentText.setVisibility(View.VISIBLE);
                    holder.riskAssessmentText.setText(Html.fromHtml("<font color=\"#34B431\"><u>风险评定</u></font>"));
                } else {
                    holder.riskAssessmentText.setVisibility(View.GONE);
                }
            } else {
                holder.riskAssessmentText.setVisibility(View.GONE);
            }
            // The lambda captures the bind-time list index and passes it to onFormulaClick as is.
            holder.riskAssessmentText.setOnClickListener(v -> dispatchFormulaClick(index, v));
            // Expanded rows show the child list and switch the flag background and both texts to
            // the highlight colour. Collapsed rows revert all of these, because holders are
            // recycled.
            if (beanList.get(index).getExpanded()) {
                holder.expandIcon.setImageResource(R.mipmap.ic_emergency_up);
                holder.childList.setVisibility(View.VISIBLE);
                holder.flagText.setBackgroundResource(R.drawable.corner_textview_cornflower_green_rect);
                holder.measuresDesText.setTextColor(context.getResources().getColor(R.color.view_34b431));
                holder.measuresText.setTextColor(context.getResources().getColor(R.color.view_34b431));
            } else {
                holder.expandIcon.setImageResource(R.mipmap.ic_emergency_down);
                holder.childList.setVisibility(View.GONE);
                holder.flagText.setBackgroundResource(R.drawable.corner_textview_cornflower_gray_rect);
                holder.measuresDesText.setTextColor(context.getResources().getColor(R.color.color_333333));
                holder.measuresText.setTextColor(context.getResources().getColor(R.color.color_333333));
            }
            // A new child adapter is built on every bind. It gets this row's list index as its
            // parent position so deeper rows can report where they sit.
            AddOrEditManagerMeasureChildAdapter childAdapter = new AddOrEditManagerMeasureChildAdapter(context, mode, index, beanList.get(index).getFirstCategoryList(), listener);
            holder.childList.setLayoutManager(new MyLinearLayoutManager(context, false));
            holder.childList.setAdapter(childAdapter);
            // Tapping the row header goes through toggleExpanded, which rebinds the whole list.
            holder.firstLayout.setOnClickListener(v -> toggleExpanded(index, v));
        } else if (getItemViewType(position) == TYPE_HEADER) {
            // The header's content belongs to the caller, so nothing is bound here.
            return;
        } else if (getItemViewType(position) == TYPE_FOOTER) {
            // The add-item click is wired only if a listener exists at bind time; a listener set
            // later reaches the footer only after the next rebind.
            if (listener != null) {
                holder.footerAddItem.setOnClickListener(view -> dispatchAddItem(view));
            }
            return;
        }


    }

    /**
     * Looks up only the views each row kind has: none for the header, the add button for the
     * footer, and the event widgets otherwise. The fields a row kind doesn't use stay null.
     */
    public class ListHolder extends RecyclerView.ViewHolder {
        public LinearLayout firstLayout;
        public TextView measuresDesText;
        public TextView flagText;
        public TextView measuresText;
        public TextView measuresClassText;
        public TextView riskAssessmentText;
        public ImageView expandIcon;
        public RecyclerView childList;

        public LinearLayout footerAddItem;

        public ListHolder(View itemView) {
            super(itemView);
            // Identity comparison with the adapter's own fields is what tells the header and
            // footer apart from inflated rows.
            if (itemView == headerView) {
                return;
            }
            if (itemView == footerView) {
                footerAddItem = itemView.findViewById(R.id.item_cl_footer_add_item);
                return;
            }

            firstLayout = itemView.findViewById(R.id.ll_first);
            flagText=itemView.findViewById(R.id.tv_flag);
            measuresDesText = itemView.findViewById(R.id.tv_manager_measures_des);
            measuresText = itemView.findViewById(R.id.tv_manager_measures);
            measuresClassText = itemView.findViewById(R.id.tv_manager_measures_class);
            riskAssessmentText = itemView.findViewById(R.id.tv_risk_assessment);
            expandIcon = itemView.findViewById(R.id.three_image);
            childList = itemView.findViewById(R.id.rv_child);
        }
    }

    /**
     * position is the list index captured at bind time, not the adapter position.
     */
    private void toggleExpanded(int position, View view) {
        //展开一个的同时，其他的item就关闭
        if (beanList.get(position).getExpanded()) {//只有在开着的时候才能被关闭
            // Closing flips only this row's flag and leaves its nested category flags as they are;
            // reopening sets them all to true anyway.
            beanList.get(position).setExpanded(!beanList.get(position).getExpanded());
        } else {
            // Opening first collapses every event and both nested category levels, skipping null
            // lists and null entries, so only one event is open afterwards.
            for (int i = 0; i < beanList.size(); i++) {
                beanList.get(i).setExpanded(false);
                if (beanList.get(i).getFirstCategoryList() != null) {
                    for (int j = 0; j < beanList.get(i).getFirstCategoryList().size(); j++) {
                        if (beanList.get(i).getFirstCategoryList().get(j) != null) {
                            beanList.get(i).getFirstCategoryList().get(j).setExpanded(false);
                            if (beanList.get(i).getFirstCategoryList().get(j).getSecondCategoryList() != null) {
                                for (int k = 0; k < beanList.get(i).getFirstCategoryList().get(j).getSecondCategoryList().size(); k++) {
                                    if (beanList.get(i).getFirstCategoryList().get(j).getSecondCategoryList().get(k) != null) {
                                        beanList.get(i).getFirstCategoryList().get(j).getSecondCategoryList().get(k).setExpanded(false);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The chosen event and all of its first- and second-level categories are then
            // expanded, so opening a row shows its whole tree.
            beanList.get(position).setExpanded(true);
            if (beanList.get(position).getFirstCategoryList() != null) {
                for (int j = 0; j < beanList.get(position).getFirstCategoryList().size(); j++) {
                    if (beanList.get(position).getFirstCategoryList().get(j) != null) {
                        beanList.get(position).getFirstCategoryList().get(j).setExpanded(true);
                        if (beanList.get(position).getFirstCategoryList().get(j).getSecondCategoryList() != null) {
                            for (int k = 0; k < beanList.get(position).getFirstCategoryList().get(j).getSecondCategoryList().size(); k++) {
                                if (beanList.get(position).getFirstCategoryList().get(j).getSecondCategoryList().get(k) != null) {
                                    beanList.get(position).getFirstCategoryList().get(j).getSecondCategoryList().get(k).setExpanded(true);
                                }
                            }
                        }
                    }
                }
            }
        }
        // A full refresh is needed because the flags of other rows may have changed; each rebind
        // builds new child adapters that read the updated flags.
        notifyDataSetChanged();
    }

    /**
     * Forwards the list index captured at bind time, and does nothing when no listener is set.
     */
    private void dispatchFormulaClick(int position, View v) {
        if (listener != null) {
            listener.onFormulaClick(position);
        }
    }


    /**
     * Reached only through the footer click, which is registered only when the listener was
     * non-null at bind time.
     */
    private void dispatchAddItem(View v) {
        listener.onAddItem();
    }
}
