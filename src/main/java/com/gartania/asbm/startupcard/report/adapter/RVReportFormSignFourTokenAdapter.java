/*
 * Lists the safety measures of a record as rows, each with the measure text, a yes/no result and
 * the signer's name and signature image, and can narrow the rows to one user. The constructor
 * makes searchList and beanList the same list. Filtering later swaps searchList for a filtered
 * copy, while beanList keeps every item, and binding, the click handlers and getItemCount all read
 * searchList. Filtering also writes can_edit on the items, which decides at bind time whether a
 * row shows its select icon and an active spinner. In edit mode the spinner writes the chosen
 * result back onto the bean; in view mode the result is shown as text only.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasureRecordDetailFourTokenBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

/**
 * Implements Filterable so a caller can pass a user id to getFilter().filter(...) and show only
 * that user's measures.
 */
public class RVReportFormSignFourTokenAdapter extends RecyclerView.Adapter<RVReportFormSignFourTokenAdapter.ViewHolder> implements Filterable {

    /**
     * Full list of measures; filtering never replaces it, only the can_edit flags of its items
     * change.
     */
    public List<ResponseSafetyMeasureRecordDetailFourTokenBean.DataBean.SafetyMeasureBean> beanList;
    private Context context;
    private OnClickListener clickListener;
    private int viewMode;   //0：编辑 1：查看
    private int selectedCount = 0;
    /**
     * Rows currently shown; it starts as the same object as beanList, so until the first filter
     * result is published a change to one is seen in the other.
     */
    public List<ResponseSafetyMeasureRecordDetailFourTokenBean.DataBean.SafetyMeasureBean> searchList;
    private String label;
    private boolean editableFlag; // 编辑标签

    /**
     * Host callbacks; onSelectClick fires only after a row's selection has actually flipped.
     */
    public interface OnClickListener {
        void onTvClickItem(int position, String label);

        void onSelectClick();
    }

    public RVReportFormSignFourTokenAdapter(Context context, int viewMode, String label,
                                            List<ResponseSafetyMeasureRecordDetailFourTokenBean.DataBean.SafetyMeasureBean> beanList,
                                            OnClickListener clickListener) {
        this.context = context;
        this.viewMode = viewMode;
        this.beanList = beanList;
        this.searchList = beanList;
        this.clickListener = clickListener;
        this.label = label;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence key) {
                // An empty key clears edit rights on every item and shows all of them; any other
                // key is compared by exact equality with each item's user_id.
                String charString = key.toString();
                List<ResponseSafetyMeasureRecordDetailFourTokenBean.DataBean.SafetyMeasureBean> searchList;
                if (charString.isEmpty()) {
                    searchList = new ArrayList<>();
                    for (int i = 0; i < beanList.size(); i++) {
                        beanList.get(i).setCan_edit(0);
                    }
                    searchList.addAll(beanList);
                } else {
                    List<ResponseSafetyMeasureRecordDetailFourTokenBean.DataBean.SafetyMeasureBean> filteredList = new ArrayList<>();
                    for (int i = 0; i < beanList.size(); i++) {
                        // Items with an empty user_id never match. Matching items become editable
                        // (can_edit 1); non-matching items keep whatever can_edit they had and
                        // drop out of the view. Example: key "7" over user_ids "7", "", "8" yields
                        // one row, the first.
                        if (!TextUtils.isEmpty(beanList.get(i).getUser_id()) && beanList.get(i).getUser_id().equals(charString)) {
                            beanList.get(i).setCan_edit(1);
                            filteredList.add(beanList.get(i));
                        }
                    }
                    searchList = new ArrayList<>();
                    searchList.addAll(filteredList);
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = searchList;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Assigns a new copy of the result to the adapter's searchList field, not the
                // local of the same name in performFiltering, then redraws every row.
                searchList = new ArrayList<>();
                searchList.addAll((Collection<? extends ResponseSafetyMeasureRecordDetailFourTokenBean.DataBean.SafetyMeasureBean>) filterResults.values);
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // Returns 0 when searchList is null or empty, so no row is bound then.
        return (searchList != null && searchList.size() > 0) ? searchList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows with can_edit 0 get no select icon and a spinner that cannot be used; with can_edit
        // 1 the icon shows the green check when the item is selected and the normal one otherwise.
        if (searchList.get(position).getCan_edit() == 0) {
            holder.selectIcon.setVisibility(View.GONE);
            holder.resultSpinner.hideArrow();
            holder.resultSpinner.setClickable(false);
            holder.resultSpinner.setFocusable(false);
            holder.resultSpinner.setEnabled(false);
        } else {
            holder.selectIcon.setVisibility(View.VISIBLE);
            holder.resultSpinner.showArrow();
            holder.resultSpinner.setClickable(true);
            holder.resultSpinner.setFocusable(true);
            holder.resultSpinner.setEnabled(true);
            if (searchList.get(position).isSelected()) {
                holder.selectIcon.setImageResource(R.mipmap.ic_single_check_green);
            } else {
                holder.selectIcon.setImageResource(R.mipmap.ic_single_check_normal);
            }
        }
        // Listeners are set again on every bind and capture this bind's position, which the
        // handlers use to index searchList.
        holder.selectIcon.setOnClickListener(view -> toggleSelection(position, view));
        holder.majorMeasures.setText(searchList.get(position).getDetail());
        if (viewMode == 0) {
            holder.resultSpinner.setVisibility(View.VISIBLE);
            holder.resultText.setVisibility(View.GONE);
            // Index 0 is "是" (yes) and index 1 is "否" (no): a result of 1 selects index 0 and any
            // other value selects index 1, e.g. result 0 gives index 1.
            List<String> dataList = new LinkedList<>(Arrays.asList("是", "否"));
            holder.resultSpinner.attachDataSource(dataList);
            int selectedItem = searchList.get(position).getResult() == 1 ? 0 : 1;
            holder.resultSpinner.setSelectedIndex(selectedItem);
            // Picking an entry writes the result straight onto the bean; onSpinnerSelected maps it
            // back, so 1 goes to "是" and back to 1.
            holder.resultSpinner.setOnSpinnerItemSelectedListener(
                    (parent, view, pos, id) -> onSpinnerSelected(position, parent, view, pos, id)
            );
        } else {
            holder.resultSpinner.setVisibility(View.GONE);
            holder.resultText.setVisibility(View.VISIBLE);
            holder.resultText.setText(searchList.get(position).getResult() == 1 ? "是" : "否");
        }
        holder.resultPerson.setText(searchList.get(position).getPerson());
        // With a signature the image replaces the hint. Without one, the hint shows in edit mode
        // and is INVISIBLE in view mode, so the row keeps its space.
        if (!TextUtils.isEmpty(searchList.get(position).getSignature())) {
            holder.resultPersonHint.setVisibility(View.GONE);
            holder.personSignature.setVisibility(View.VISIBLE);
        } else {
            holder.resultPersonHint.setVisibility(viewMode == 0 ? View.VISIBLE : View.INVISIBLE);
            holder.personSignature.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(searchList.get(position).getSignature())) {
            // Glide loads the signature string into the image, with a loading placeholder and an
            // error icon if loading fails.
            Glide.with(context).load(searchList.get(position).getSignature())
                    .apply(new RequestOptions().error(R.drawable.icon_image_error))
                    .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                    .into(holder.personSignature);
        }
        holder.personSignature.setOnClickListener(view -> previewSignature(position, view));
    }

    /**
     * Flips selection only on editable rows; taps on other rows do nothing and the listener is not
     * told.
     */
    private void toggleSelection(int position, View view) {
        if (searchList.get(position).getCan_edit() == 1) {
            searchList.get(position).setSelected(!searchList.get(position).isSelected());
            notifyItemChanged(position);
            if (clickListener != null) {
                clickListener.onSelectClick();
            }
        }
    }

    /**
     * Stores 1 when the chosen entry is "是" and 0 for anything else.
     */
    private void onSpinnerSelected(int position, NiceSpinner parent, View view, int pos, long id) {
        searchList.get(position).setResult(parent.getItemAtPosition(pos).equals("是") ? 1 : 0);
    }

    /**
     * Opens a one-item preview of the signature through PictureSelector and ignores the tap on
     * rows without a signature. The context is cast to Activity, so the adapter must be built with
     * an Activity for this to work.
     */
    private void previewSignature(int position, View view) {
        if (!TextUtils.isEmpty(searchList.get(position).getSignature())) {
            ArrayList<LocalMedia> selectList = new ArrayList<>();
            LocalMedia media = new LocalMedia();
            media.setPath(searchList.get(position).getSignature());
            selectList.add(media);
            PictureMimeType.getMimeType(selectList.get(0).getMimeType());
            // 预览
            PictureSelector.create((Activity) this.context)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(0, false, selectList);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_start_card_sign_four_token, parent, false));
    }

    /**
     * Looks up the row views once per inflated item_start_card_sign_four_token layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView selectIcon;
        public TextView jobType;
        public TextView majorMeasures;
        public TextView resultPerson;
        public TextView resultPersonHint;
        public ImageView personSignature;
        public NiceSpinner resultSpinner;
        public TextView resultText;

        public ViewHolder(View itemView) {
            super(itemView);
            selectIcon = itemView.findViewById(R.id.iv_safe_measure_select_all);
            jobType = itemView.findViewById(R.id.item_tv_job_type);
            majorMeasures = itemView.findViewById(R.id.item_tv_major_safety_measures);
            resultPerson = itemView.findViewById(R.id.item_tv_result_people);
            resultPersonHint = itemView.findViewById(R.id.item_tv_result_people_hint);
            personSignature = itemView.findViewById(R.id.item_iv_result_people);
            resultSpinner = itemView.findViewById(R.id.item_spinner);
            resultText = itemView.findViewById(R.id.tv_result);
        }
    }
}
