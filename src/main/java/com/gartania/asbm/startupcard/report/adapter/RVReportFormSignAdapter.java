/*
 * Shows safety measures for signing. Each row has a select check, the measure text, a yes/no
 * result spinner, and the signer's name with either a hint or a signature image. Two lists are
 * kept: beanList, the full list given to the constructor, and searchList, the rows on screen.
 * searchList starts as the same list and is replaced by the filter's results; every position in
 * bind and in the click handlers indexes searchList. Filtering by user_id sets can_edit on the
 * result rows, and can_edit together with person_sign decides whether a row can be selected,
 * whether its spinner works and which check icon it shows. Selection toggles and spinner choices
 * are written straight into the bean objects.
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
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasureRecordDetailBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

/**
 * Describe: 报备单签字列表
 */

public class RVReportFormSignAdapter extends RecyclerView.Adapter<RVReportFormSignAdapter.ViewHolder> implements Filterable {
    /**
     * The full list; the filter always searches this one, never searchList.
     */
    public List<ResponseSafetyMeasureRecordDetailBean.DataBean.SafetyMeasureBean>              beanList;

    /**
     * The rows currently shown. Every publishResults call replaces it with a fresh list, and all
     * bind and click positions refer to it.
     */
    public List<ResponseSafetyMeasureRecordDetailBean.DataBean.SafetyMeasureBean> searchList;
    private Context           context;           // 上下文对象
    private OnClickListener   listener;       // 监听接口
    private String            signType;         // 签字类型
    private boolean           editable;
    private int               state = 0;

    /**
     * 构造器
     *
     * @param context 传递过来的上下文
     */
    public RVReportFormSignAdapter(Context context, String signType, List<ResponseSafetyMeasureRecordDetailBean.DataBean.SafetyMeasureBean> beanList, OnClickListener listener) {
        this.context = context;
        this.beanList = beanList;
        // Both fields refer to the same list until the first filter result is published.
        this.searchList = beanList;
        this.listener = listener;
        this.signType = signType;
    }

    /**
     * 切换选定的条目
     *
     * @param itemPosition
     * @param view
     */
    private void toggleSelection(int itemPosition, View view) {
        // A tap toggles selection only when the row has can_edit 1 and no signature yet; otherwise
        // nothing happens. A change redraws the row and then calls onSelectClick.
        if(searchList.get(itemPosition).getCan_edit()==1){
            if(TextUtils.isEmpty(searchList.get(itemPosition).getPerson_sign())){
                searchList.get(itemPosition).setSelected(!searchList.get(itemPosition).isSelected());
                notifyItemChanged(itemPosition);
                if(listener!=null){
                    listener.onSelectClick();
                }
            }
        }
    }

    /**
     * 下拉选择“是”、“否”
     */
    private void onResultChanged(int itemPosition, NiceSpinner spinner, View spinnerView, int index, long spinnerId) {
        // The spinner holds ["是","否"], so index 0 stores "1" and any other choice stores "0" in
        // the bean.
        Object result = spinner.getItemAtPosition(index);
        searchList.get(itemPosition).setResult(result.equals("是")?"1":"0");
    }

    /**
     * 预览签字
     *
     * @param itemPosition
     * @param clickView
     */
    private void previewSign(int itemPosition, View clickView) {
        // Previews only when a signature path is set. The path is wrapped in a single-item media
        // list and opened at index 0; the cast means the context must be an Activity.
        if (!TextUtils.isEmpty(searchList.get(itemPosition).getPerson_sign())) {
            ArrayList<LocalMedia> selectList = new ArrayList<>();
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(searchList.get(itemPosition).getPerson_sign());
            selectList.add(localMedia);
            PictureMimeType.getMimeType(selectList.get(0).getMimeType());
            PictureSelector.create((Activity) context).openPreview().setImageEngine(GlideEngine.createGlideEngine()).isPreviewFullScreenMode(false).startActivityPreview(0, false, selectList);

        }


    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list; otherwise returns the list size.
        return searchList != null && searchList.size() > 0 ? searchList.size() : 0;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                // Android runs performFiltering off the main thread, and it reads beanList there;
                // a null query would throw on toString.
                String charString = charSequence.toString();
                List<ResponseSafetyMeasureRecordDetailBean.DataBean.SafetyMeasureBean> filteredList = new ArrayList<>();
                // An empty query returns every row. Any other query keeps rows whose user_id
                // equals it exactly; for example, "12" matches "12" but not "123".
                if (charString.isEmpty()) {
                    filteredList.addAll(beanList);
                } else {
                    for (int i=0;i<beanList.size();i++) {
                        // 搜索
                        if (!TextUtils.isEmpty(beanList.get(i).getUser_id())&&beanList.get(i).getUser_id().equals(charString)) {
                            filteredList.add(beanList.get(i));
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                Collection<ResponseSafetyMeasureRecordDetailBean.DataBean.SafetyMeasureBean> results = (Collection<ResponseSafetyMeasureRecordDetailBean.DataBean.SafetyMeasureBean>) filterResults.values;
                // An empty query sets can_edit 0 on every row, and a non-empty one sets 1 on the
                // matches. The beans are shared with beanList, so the flag stays on those objects
                // after later filters.
                int canEdit = charSequence.toString().isEmpty() ? 0 : 1;
                for (ResponseSafetyMeasureRecordDetailBean.DataBean.SafetyMeasureBean bean : results) {
                    bean.setCan_edit(canEdit);
                }
                // Copies the results into a new list, so searchList stops sharing beanList's list
                // object.
                searchList = new ArrayList<>();
                searchList.addAll(results);
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows with can_edit 0 hide the check and lock the spinner; any other value shows the
        // check and enables the spinner.
        if(searchList.get(position).getCan_edit()==0){
            holder.selectAllImage.setVisibility(View.GONE);
            holder.resultSpinner.hideArrow();
            holder.resultSpinner.setClickable(false);
            holder.resultSpinner.setFocusable(false);
            holder.resultSpinner.setEnabled(false);
        }else{
            holder.selectAllImage.setVisibility(View.VISIBLE);
            holder.resultSpinner.showArrow();
            holder.resultSpinner.setClickable(true);
            holder.resultSpinner.setFocusable(true);
            holder.resultSpinner.setEnabled(true);

            // A signed row always shows the unselected icon, whatever its selected flag says.
            if (!TextUtils.isEmpty(searchList.get(position).getPerson_sign())) {//签字
                holder.selectAllImage.setImageResource(R.mipmap.ic_un_selected_icon);
            } else {//未签字
                if (searchList.get(position).isSelected()) {
                    holder.selectAllImage.setImageResource(R.mipmap.ic_single_check_green);
                } else {
                    holder.selectAllImage.setImageResource(R.mipmap.ic_single_check_normal);
                }
            }
        }
        // The listener is set on every bind; toggleSelection still checks can_edit and the
        // signature itself.
        holder.selectAllImage.setOnClickListener((view) -> toggleSelection(position, view));
        holder.measuresText.setText(searchList.get(position).getDetail());

        // Builds a new two-item list on each bind; its order must match the index mapping in
        // onResultChanged.
        List<String> dataSet = new LinkedList<>(Arrays.asList("是", "否"));
        holder.resultSpinner.attachDataSource(dataSet);
        // A result of "1" selects "是" (index 0), and any other value selects "否". A null result
        // would throw.
        holder.resultSpinner.setSelectedIndex(searchList.get(position).getResult().equals("1") ? 0 : 1);
        holder.resultSpinner.setOnSpinnerItemSelectedListener((parent, view, selectindex, id) -> onResultChanged(position, parent, view, selectindex, id));

        holder.resultPersonText.setText(searchList.get(position).getPerson());
        // A signed row shows the signature image and hides the hint; an unsigned row does the
        // opposite.
        if (!TextUtils.isEmpty(searchList.get(position).getPerson_sign())) {//签字
            holder.resultPersonHintText.setVisibility(View.GONE);
            holder.resultPersonImage.setVisibility(View.VISIBLE);
        } else {//未签字
            holder.resultPersonHintText.setVisibility(View.VISIBLE);
            holder.resultPersonImage.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(searchList.get(position).getPerson_sign())) {
            // Glide loads the signature path with a loading placeholder and an error image.
            Glide.with(context).load(searchList.get(position).getPerson_sign()).apply(new RequestOptions().error(R.drawable.icon_image_error)).apply(new RequestOptions().placeholder(R.drawable.icon_image_loading)).into(holder.resultPersonImage);
        }
        // 实施人图片
        holder.resultPersonHintText.setOnClickListener((view) -> {
        });
        // A tap on the signature image opens a full preview of it.
        holder.resultPersonImage.setOnClickListener((view) -> previewSign(position, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_start_card_sign, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Callbacks to the host; onSelectClick fires after each selection toggle.
     */
    public interface OnClickListener {
        // 选中状态改变
        void onSelectClick();

        void onTvClickItem(int pos, String code);
    }
    /**
     * Looks up each row's views by id once, when the row is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public NiceSpinner resultSpinner;     //结果
        public ImageView  selectAllImage;
        public TextView   jobTypeText;         // 作业类型
        public TextView   measuresText;    //  措施内容
        public TextView   resultPersonHintText;     // 未签字提示
        public TextView   resultPersonText;     // 姓名

        public ImageView  resultPersonImage;  // 签字图片

        public ViewHolder(View itemView) {
            super(itemView);
            selectAllImage = itemView.findViewById(R.id.iv_safe_measure_select_all);
            jobTypeText = itemView.findViewById(R.id.item_tv_job_type);
            measuresText = itemView.findViewById(R.id.item_tv_major_safety_measures);
            resultPersonText = itemView.findViewById(R.id.item_tv_result_people);
            resultPersonHintText = itemView.findViewById(R.id.item_tv_result_people_hint);
            resultPersonImage = itemView.findViewById(R.id.item_iv_result_people);
            resultSpinner = itemView.findViewById(R.id.item_spinner);
        }
    }
}
