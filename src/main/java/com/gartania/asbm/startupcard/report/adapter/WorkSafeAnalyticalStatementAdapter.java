/*
 * Binds a list of work-step entries for a job safety analysis into RecyclerView rows, each with a
 * step name, potential hazards and consequences, preventive measures and a signature area. When
 * viewMode is 2 the rows are read-only and collapsible, and tapping a row header asks the listener
 * to expand it. In any other mode the three text fields are editable, and each edit is written
 * straight back into the shared dataLists item through an ItemTextWatch. An item's sign string
 * holds comma-separated signature paths, which are split into a nested
 * MultipleFireAuditSignAdapter grid and joined back together when one is deleted. Expand, search,
 * delete and sign taps go to a ViewClickListener by row position, so the caller owns any change to
 * the list and must notify this adapter afterwards.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.startupcard.report.bean.WorkSafeAnalyticalTabListBean;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * @功能描述: 作业安全分析事项陈述
 */
public class WorkSafeAnalyticalStatementAdapter extends RecyclerView.Adapter<WorkSafeAnalyticalStatementAdapter.ViewHolder> {
    /**
     * Used for resources, Glide and Toast, and cast to Activity in previewSign, so it must be an
     * Activity context for signature preview to work.
     */
    private Context context;
    /**
     * 2 selects the read-only, collapsible layout; every other value selects the editable layout.
     */
    private int viewMode;
    /**
     * 1 makes the signature grid non-deletable, shows a lone signature as a single image and
     * suppresses the required-field asterisks.
     */
    private int signMode;
    /**
     * Controls whether the sign button shows; together with signMode it also decides whether the
     * signature section is visible.
     */
    private boolean editable;
    /**
     * Only the exact string "1" turns on the asterisk markers; null, empty or any other value
     * leaves the labels plain.
     */
    public String requiredFlag;
    private ViewClickListener clickListener;
    /**
     * Held by reference, not copied, so text watchers and signature deletions change the caller's
     * beans directly.
     */
    public ArrayList<WorkSafeAnalyticalTabListBean> dataLists;
    /**
     * Gates the search, delete and sign callbacks; expand ignores it. It is set to true here and
     * not reassigned in this class.
     */
    private boolean clicksEnabled;

    public WorkSafeAnalyticalStatementAdapter(Context context, int viewMode,int signMode, boolean editable, String requiredFlag, ArrayList<WorkSafeAnalyticalTabListBean> dataLists, ViewClickListener clickListener) {
        this.context = context;
        this.viewMode = viewMode;
        this.signMode = signMode;
        this.editable = editable;
        this.requiredFlag = requiredFlag;
        this.clickListener = clickListener;
        this.dataLists = dataLists;
        this.clicksEnabled = true;
    }

    /**
     * Not gated by clicksEnabled, so collapsible rows always respond to taps on their header.
     */
    private void expandItem(int position, View v) {
        if (clickListener != null) {
            clickListener.onExpand(position);
        }
    }

    private void searchItem(int position, View v) {
        if (clickListener != null && clicksEnabled) {
            clickListener.onSearch(position);
        }
    }

    private void deleteItem(int position, View v) {
        if (clickListener != null && clicksEnabled) {
            clickListener.onDelete(position);
        }
    }

    /**
     * Does nothing unless a single-signature image was bound, because only then is signUrl
     * non-empty. It builds a one-item media list from the row's sign value and opens the picture
     * selector preview at index 0.
     */
    private void previewSign(String signUrl, int position, View v) {
        if (!TextUtils.isEmpty(signUrl)) {
            ArrayList<LocalMedia> selectList = new ArrayList<>();
            LocalMedia media = new LocalMedia();
            media.setPath(dataLists.get(position).getSign());
            selectList.add(media);
            PictureMimeType.getMimeType(selectList.get(0).getMimeType());
            PictureSelector.create((Activity) context).openPreview().setImageEngine(GlideEngine.createGlideEngine()).isPreviewFullScreenMode(false).startActivityPreview(0, false, selectList);
        }
    }

    /**
     * Caps signatures at 9: a row whose sign string splits into 9 paths shows a toast and never
     * reaches the listener, while one with 8 paths forwards onSign.
     */
    private void signItem(ArrayList<String> responsePeopleSignPath, int position, View v) {
        if (responsePeopleSignPath != null&& responsePeopleSignPath.size()>=9){
            Toast.makeText(context,"签字最多9个",Toast.LENGTH_SHORT).show();
            return;
        }
        if (clickListener != null && clicksEnabled) {
            clickListener.onSign(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields 0 rows instead of a NullPointerException.
        return (EmptyUtils.isEmpty(dataLists)) ? 0 : dataLists.size();
    }

    /**
     * Replaces the listener passed to the constructor; null is tolerated because each forwarding
     * method checks for it.
     */
    public void setOnClickListener(ViewClickListener viewClickListener) {
        clickListener = viewClickListener;
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // Renders the search label as colored, underlined HTML text on every bind.
        viewHolder.searchText.setText(Html.fromHtml("<font color=\"#5BBA9F\"><u>查找</u></font>"));

        // Read-only mode clears hints and disables all three edits, hides search and shows the
        // expand arrow.
        if (viewMode == 2) {
            viewHolder.riskConsequenceLabel.setTextColor(context.getResources().getColor(R.color.color_666666));
            viewHolder.guardAgainstLabel.setTextColor(context.getResources().getColor(R.color.color_666666));

            viewHolder.imageView.setVisibility(View.VISIBLE);
            viewHolder.searchText.setVisibility(View.GONE);
            viewHolder.workStepEdit.setHint("");
            viewHolder.workStepEdit.setClickable(false);
            viewHolder.workStepEdit.setFocusable(false);
            viewHolder.workStepEdit.setEnabled(false);
            viewHolder.riskConsequenceEdit.setHint("");
            viewHolder.riskConsequenceEdit.setClickable(false);
            viewHolder.riskConsequenceEdit.setFocusable(false);
            viewHolder.riskConsequenceEdit.setEnabled(false);
            viewHolder.guardAgainstEdit.setHint("");
            viewHolder.guardAgainstEdit.setClickable(false);
            viewHolder.guardAgainstEdit.setFocusable(false);
            viewHolder.guardAgainstEdit.setEnabled(false);

            viewHolder.workNameText.setText(dataLists.get(i).getStep_name());
            viewHolder.riskConsequenceLabel.setText("潜在危害及后果");
            viewHolder.guardAgainstLabel.setText("预防与控制措施");
            viewHolder.numAfterFixText.setText("执行人签字");

            // Rebuilds the step name's layout params so it sits right of the number text,
            // vertically centered, with fixed dip margins converted to pixels.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(DisplayUtil.dip2px(context, 7), 0, DisplayUtil.dip2px(context, 40), 0);
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
            layoutParams.addRule(RelativeLayout.RIGHT_OF, viewHolder.numberText.getId());
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            viewHolder.workNameText.setLayoutParams(layoutParams);
            viewHolder.workNameText.setGravity(Gravity.LEFT);
            viewHolder.workNameText.setGravity(Gravity.CENTER_VERTICAL);

            // The expanded flag lives in the bean, so a toggle only shows up after the listener
            // flips it and the adapter is notified.
            if (dataLists.get(i).isExpanded()) {// 向上
                viewHolder.imageView.setImageResource(R.drawable.icon_down_arrow_check_up);
                viewHolder.bottomLayout.setVisibility(View.VISIBLE);
            } else {//向下
                viewHolder.imageView.setImageResource(R.drawable.icon_down_arrow_check_down);
                viewHolder.bottomLayout.setVisibility(View.GONE);
            }
            // The position is captured at bind time, so it stays correct only until the list
            // changes and rows are rebound.
            viewHolder.containerLayout.setOnClickListener(view -> expandItem(i, view));
        } else {
            viewHolder.workStepEdit.setClickable(clicksEnabled);
            viewHolder.workStepEdit.setFocusable(clicksEnabled);
            viewHolder.workStepEdit.setEnabled(clicksEnabled);
            viewHolder.riskConsequenceEdit.setClickable(clicksEnabled);
            viewHolder.riskConsequenceEdit.setFocusable(clicksEnabled);
            viewHolder.riskConsequenceEdit.setEnabled(clicksEnabled);
            viewHolder.guardAgainstEdit.setClickable(clicksEnabled);
            viewHolder.guardAgainstEdit.setFocusable(clicksEnabled);
            viewHolder.guardAgainstEdit.setEnabled(clicksEnabled);
            viewHolder.workStepEdit.setHint("请输入");
            viewHolder.workStepEdit.setClickable(true);
            viewHolder.workStepEdit.setFocusable(true);
            viewHolder.workStepEdit.setEnabled(true);
            viewHolder.riskConsequenceEdit.setHint("请输入");
            viewHolder.riskConsequenceEdit.setClickable(true);
            viewHolder.riskConsequenceEdit.setFocusable(true);
            viewHolder.riskConsequenceEdit.setEnabled(true);
            viewHolder.guardAgainstEdit.setHint("请输入");
            viewHolder.guardAgainstEdit.setClickable(true);
            viewHolder.guardAgainstEdit.setFocusable(true);
            viewHolder.guardAgainstEdit.setEnabled(true);
            // A recycled holder keeps the previous row's watcher in its tag. Removing it first
            // stops edits here from being written into the old position and stops watchers from
            // piling up on one EditText.
            if (viewHolder.workStepEdit.getTag() instanceof TextWatcher) {
                viewHolder.workStepEdit.removeTextChangedListener((TextWatcher) viewHolder.workStepEdit.getTag());
            }
            // Field index 0 maps to the step name, 1 to the consequence and 2 to the measures in
            // ItemTextWatch.afterTextChanged.
            ItemTextWatch workStepTextWatcher = new ItemTextWatch(0, i);
            viewHolder.workStepEdit.addTextChangedListener(workStepTextWatcher);
            viewHolder.workStepEdit.setTag(workStepTextWatcher);

            if (viewHolder.riskConsequenceEdit.getTag() instanceof TextWatcher) {
                viewHolder.riskConsequenceEdit.removeTextChangedListener((TextWatcher) viewHolder.riskConsequenceEdit.getTag());
            }
            ItemTextWatch riskConsequenceEditTextWatcher = new ItemTextWatch(1, i);
            viewHolder.riskConsequenceEdit.addTextChangedListener(riskConsequenceEditTextWatcher);
            viewHolder.riskConsequenceEdit.setTag(riskConsequenceEditTextWatcher);
            if (viewHolder.guardAgainstEdit.getTag() instanceof TextWatcher) {
                viewHolder.guardAgainstEdit.removeTextChangedListener((TextWatcher) viewHolder.guardAgainstEdit.getTag());
            }
            ItemTextWatch guardAgainstTextWatcher = new ItemTextWatch(2, i);
            viewHolder.guardAgainstEdit.addTextChangedListener(guardAgainstTextWatcher);
            viewHolder.guardAgainstEdit.setTag(guardAgainstTextWatcher);

            // Asterisks appear only when requiredFlag is "1" and signMode is not 1. For example,
            // flag "1" with signMode 0 marks all three labels, but signMode 1 leaves them plain.
            if (!TextUtils.isEmpty(requiredFlag)) {
                if ("1".equals(requiredFlag)) {
                    if (viewMode != 2 && signMode != 1) {
                        viewHolder.workNameText.setText(Html.fromHtml("<font color=\"#E02020\">*</font>作业步骤名称"));
                        viewHolder.riskConsequenceLabel.setText(Html.fromHtml("<font color=\"#E02020\">*</font>潜在危害及后果"));
                        viewHolder.guardAgainstLabel.setText(Html.fromHtml("<font color=\"#E02020\">*</font>预防与控制措施"));
                    } else {
                        viewHolder.workNameText.setText("作业步骤名称");
                        viewHolder.riskConsequenceLabel.setText("潜在危害及后果");
                        viewHolder.guardAgainstLabel.setText("预防与控制措施");
                    }
                } else {
                    viewHolder.workNameText.setText("作业步骤名称");
                    viewHolder.riskConsequenceLabel.setText("潜在危害及后果");
                    viewHolder.guardAgainstLabel.setText("预防与控制措施");
                }
            } else {
                viewHolder.workNameText.setText("作业步骤名称");
                viewHolder.riskConsequenceLabel.setText("潜在危害及后果");
                viewHolder.guardAgainstLabel.setText("预防与控制措施");
            }

            // Edit mode never collapses: the bottom section is always visible and the arrow is
            // hidden.
            viewHolder.searchText.setVisibility(View.VISIBLE);
            viewHolder.bottomLayout.setVisibility(View.VISIBLE);
            viewHolder.imageView.setVisibility(View.GONE);
            viewHolder.riskConsequenceLabel.setTextColor(context.getResources().getColor(R.color.color_333333));
            viewHolder.guardAgainstLabel.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        // The row number is 1-based, so position 0 shows "1".
        viewHolder.numberText.setText(String.valueOf(i+1));
        // In edit mode the watchers are already attached, so these setText calls fire
        // afterTextChanged and write the trimmed text back. A bean value of " pump " becomes
        // "pump".
        viewHolder.workStepEdit.setText(dataLists.get(i).getStep_name());
        viewHolder.riskConsequenceEdit.setText(dataLists.get(i).getConsequence());
        viewHolder.guardAgainstEdit.setText(dataLists.get(i).getMeasures());
        // The signature section shows when signMode is 1 or the adapter is editable; otherwise it
        // is gone.
        viewHolder.numAfterFixLayout.setVisibility(((signMode==1||editable)?View.VISIBLE : View.GONE));

        // Splits the stored sign string into paths. "a.png,b.png" gives two entries, "a.png" gives
        // one, and null or empty gives an empty list.
        ArrayList<String> responsePeopleSignPath = new ArrayList<>();
        if (!TextUtils.isEmpty(dataLists.get(i).getSign())) {
            if (dataLists.get(i).getSign().contains(",")) {
                responsePeopleSignPath.addAll(Arrays.asList(dataLists.get(i).getSign().split(",")));
            } else {
                responsePeopleSignPath.add(dataLists.get(i).getSign());
            }
        }
        String photoUrl="";
        viewHolder.responsePeopleList.setVisibility(View.VISIBLE);
        // With signMode 1 and exactly one path, that path is loaded as a single image in place of
        // the grid. Two paths keep the grid visible.
        if(signMode == 1&&responsePeopleSignPath.size()==1){
            photoUrl = responsePeopleSignPath.get(0);
            viewHolder.responsePeopleList.setVisibility(View.GONE);
            viewHolder.principalSignImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(photoUrl).into(viewHolder.principalSignImage);
        }else{
            viewHolder.principalSignImage.setVisibility(View.GONE);
        }

        // A new three-column grid and nested adapter are created on every bind. Deletion inside
        // the grid is allowed only when signMode is not 1.
        viewHolder.responsePeopleList.setLayoutManager(new GridLayoutManager(context, 3));
        MultipleFireAuditSignAdapter responsePeopleAdapter = new MultipleFireAuditSignAdapter(context, signMode == 1 ?false:true, responsePeopleSignPath, new MultipleFireAuditSignAdapter.OnClickListener() {
            @Override
            public void onDelete(int position) {
                // Removes the path, joins the rest with commas and drops the trailing comma.
                // ["a","b","c"] minus index 1 becomes "a,c", and removing the last path stores "".
                // The full refresh then rebinds every row from the updated beans.
                if(responsePeopleSignPath != null&& !responsePeopleSignPath.isEmpty()&&responsePeopleSignPath.size() >= position){
                    responsePeopleSignPath.remove(position);
                    StringBuilder sb = new StringBuilder();
                    for (int j = 0; j < responsePeopleSignPath.size(); j++) {
                        sb.append(responsePeopleSignPath.get(j)).append(",");
                    }
                    if (!TextUtils.isEmpty(sb)) {
                        dataLists.get(i).setSign(sb.delete(sb.length() - 1, sb.length()).toString());
                    } else {
                        dataLists.get(i).setSign("");
                    }
                    viewHolder.principalSignText.setText(responsePeopleSignPath!=null&&responsePeopleSignPath.size()>0?"继续签字":"点击签字");
                    notifyDataSetChanged();
                }
            }
        });
        viewHolder.responsePeopleList.setAdapter(responsePeopleAdapter);

        // The label switches to "continue signing" once at least one signature exists; otherwise
        // it reads "tap to sign".
        viewHolder.principalSignText.setText(responsePeopleSignPath.size() > 0 ? "继续签字" : "点击签字");
        // Only editable adapters let the user add signatures.
        viewHolder.principalSignText.setVisibility(editable?View.VISIBLE:View.GONE);

        viewHolder.searchText.setOnClickListener(view -> searchItem(i, view));
        // Deleting a step is offered only outside read-only mode.
        viewHolder.deleteIcon.setVisibility(viewMode != 2 ? View.VISIBLE : View.GONE);

        viewHolder.deleteIcon.setOnClickListener(view -> deleteItem(i, view));
        // Copied into an effectively final local for the lambda. It is empty unless the
        // single-image branch ran.
        String signUrl = photoUrl;
        viewHolder.principalSignImage.setOnClickListener(view -> previewSign(signUrl, i, view));
        viewHolder.principalSignText.setOnClickListener(view -> signItem(responsePeopleSignPath,i, view));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates without attaching to the parent, as RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_work_safe_analytical_statement, viewGroup, false));
    }

    /**
     * Looks up each row view by id once when the row is inflated, so binding reuses these
     * references instead of searching again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout containerLayout;
        public TextView workNameText;
        public ImageView deleteIcon;
        public TextView numberText;
        public TextView searchText;
        public TextView riskConsequenceLabel;
        public TextView guardAgainstLabel;
        public EditText workStepEdit;
        public EditText riskConsequenceEdit;
        public EditText guardAgainstEdit;
        public LinearLayout numAfterFixLayout;
        public ImageView principalSignImage;
        public TextView principalSignText;
        public RecyclerView responsePeopleList;
        public LinearLayout bottomLayout;
        public ImageView imageView;
        public TextView numAfterFixText;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            containerLayout = itemView.findViewById(R.id.rl_work_class);
            workNameText = itemView.findViewById(R.id.tv_work_name);
            deleteIcon = itemView.findViewById(R.id.iv_delete);
            numberText = itemView.findViewById(R.id.tv_num);
            searchText = itemView.findViewById(R.id.tv_search);
            riskConsequenceLabel = itemView.findViewById(R.id.tv_risk_consequence);
            guardAgainstLabel = itemView.findViewById(R.id.tv_guard_against);
            workStepEdit = itemView.findViewById(R.id.et_work_step);
            riskConsequenceEdit = itemView.findViewById(R.id.et_risk_consequence);
            guardAgainstEdit = itemView.findViewById(R.id.et_guard_against);
            numAfterFixLayout = itemView.findViewById(R.id.ll_num_after_fix);
            principalSignImage = itemView.findViewById(R.id.iv_work_principal_sign);
            principalSignText = itemView.findViewById(R.id.tv_work_principal_sign);
            responsePeopleList = itemView.findViewById(R.id.rv_work_response_people);
            bottomLayout = itemView.findViewById(R.id.ll_bottom);
            imageView = itemView.findViewById(R.id.iv_image);
            numAfterFixText = itemView.findViewById(R.id.tv_num_after_fix);


        }
    }
    // 根据文本框内容变化更改实体数据
    public class ItemTextWatch implements TextWatcher {
        /**
         * fieldIndex chooses which bean setter receives the text; position is fixed when the
         * watcher is created during bind.
         */
        private int fieldIndex;
        private int position;

        public ItemTextWatch(int fieldIndex, int position) {
            this.fieldIndex = fieldIndex;
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * Ignores a position past the end of the list, for example after an item was removed but
         * before the rows were rebound, and ignores any fieldIndex other than 0 to 2. Text is
         * trimmed before storing, so the bean can differ from what the EditText shows.
         */
        @Override
        public void afterTextChanged(Editable s) {
            if (dataLists != null && dataLists.size() > 0 && dataLists.size() > position)
                switch (fieldIndex) {
                    case 0://作业步骤名称
                        dataLists.get(position).setStep_name(s.toString().trim());
                        break;
                    case 1://潜在危害及后果
                        dataLists.get(position).setConsequence(s.toString().trim());
                        break;
                    case 2://预防与控制措施
                        dataLists.get(position).setMeasures(s.toString().trim());
                        break;
                }
        }
    }
    /**
     * Each callback receives the position captured when the row was bound, and the implementer is
     * expected to update dataLists and notify the adapter.
     */
    public interface ViewClickListener {
        void onExpand(int position);

        void onSearch(int position);

        void onSign(int position);

        void onDelete(int position);
    }
}
