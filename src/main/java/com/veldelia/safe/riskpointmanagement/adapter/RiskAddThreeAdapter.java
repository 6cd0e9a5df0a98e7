/*
 * Binds a list of result items into rows, each with a title, four editable text fields and a
 * tappable measure field. Each bind reads the item's values into the row. It then attaches fresh
 * watchers that write every edit, trimmed, back into that same item object and post an EventBus
 * event tagged with the edited field. The list reference is stored, not copied, so these edits
 * change the caller's items directly. Tapping the measure field starts RiskHandleActivity with
 * this adapter's two outer indices and the row index.
 */
package com.veldelia.safe.riskpointmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.riskpointmanagement.bean.RequesstAddBean;
import com.veldelia.safe.riskpointmanagement.mvp.activity.RiskHandleActivity;
import com.veldelia.safe.riskpointmanagement.mvp.activity.RiskPointAddActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RiskAddThreeAdapter extends RecyclerView.Adapter<RiskAddThreeAdapter.ViewHolder> {
    private List<RequesstAddBean.Items.Dangers.MainResult> results;

    private RiskPointAddActivity activity;

    /**
     * Both are fixed at construction and only passed on as the addPostion and addPostionType
     * extras; the position parameter of onBindViewHolder shadows the field.
     */
    private int position;
    private int positionType;

    public RiskAddThreeAdapter(Context context, List<RequesstAddBean.Items.Dangers.MainResult> results,int position,int positionType) {
        // The cast requires the context to be a RiskPointAddActivity, otherwise construction
        // throws ClassCastException.
        this.activity = (RiskPointAddActivity) context;
        this.results = results;

        this.position = position;
        this.positionType = positionType;
    }

    @Override
    public int getItemCount() {
        // A null list is treated like an empty one, giving zero rows instead of a
        // NullPointerException.
        if (results != null && results.size() > 0) {
            return results.size();
        } else {
            return 0;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The index is captured at bind time, so the click handler and the item both keep the
        // index the row had when it was last bound.
        int postionTag = position;
        RequesstAddBean.Items.Dangers.MainResult result = results.get(position);
        // The item records its own row index; binding item 2 stores 2 in it.
        result.setAddPostionTypeThree(postionTag);

        String name = "";
        // A non-empty result_name wins; otherwise the plain name is shown, so with result_name ""
        // and name "A" the title ends in "（A）".
        if (result.getResult_name() != null && !TextUtils.isEmpty(result.getResult_name())) {
            name = result.getResult_name();
        } else {
            name = result.getName();
        }
        holder.nameView.setText("管控措施  （" + name + "）");
        // The old watchers must come off before setText: on a recycled holder they still point at
        // the previously bound item, so setText would copy this row's text into that item and post
        // a false update event. Removing them also stops watchers piling up across binds.
        holder.systemEditText.removeTextChangedListener(holder.systemWatcher);
        holder.manageEditText.removeTextChangedListener(holder.manageWatcher);
        holder.educationEditText.removeTextChangedListener(holder.educationWatcher);
        holder.protectEditText.removeTextChangedListener(holder.protectWatcher);
        holder.systemEditText.setText(result.getGc_jishu());
        holder.manageEditText.setText(result.getGl_cuoshi());
        holder.educationEditText.setText(result.getPx_jiaoyu());
        holder.protectEditText.setText(result.getGt_fanghu());

        // An empty or null measure shows the placeholder in light grey; a chosen one shows in dark
        // text.
        if (!TextUtils.isEmpty(result.getEmergency_measure_str())) {
            holder.managementTextView.setText(result.getEmergency_measure_str());
            holder.managementTextView.setTextColor(Color.parseColor("#333333"));
        } else {
            holder.managementTextView.setText("请选择");
            holder.managementTextView.setTextColor(Color.parseColor("#999999"));
        }
        // The listener is replaced on every bind, so it always uses the item and index of the
        // current binding.
        holder.managementLayout.setOnClickListener(view -> {
            openHandleActivity(postionTag, result,view);
        });
        // The watcher is assigned to the holder field inside the call so the next bind of this
        // holder can remove it. It runs after every change, including each keystroke, not only
        // when editing ends.
        holder.systemEditText.addTextChangedListener(holder.systemWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimming means the item can differ from what is on screen; typing "ab " stores
                // "ab", and a later rebind shows "ab".
                result.setGc_jishu(editable.toString().trim());
                // The tag names the field that changed, so subscribers can tell the four update
                // events apart while receiving the same item.
                EventBus.getDefault().post(new BundleMessageEvent(result, "update_select_three_gc"));
            }
        });
        holder.manageEditText.addTextChangedListener(holder.manageWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                result.setGl_cuoshi(editable.toString().trim());
                EventBus.getDefault().post(new BundleMessageEvent(result, "update_select_three_gl"));
            }
        });
        holder.educationEditText.addTextChangedListener(holder.educationWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                result.setPx_jiaoyu(editable.toString().trim());
                EventBus.getDefault().post(new BundleMessageEvent(result, "update_select_three_px"));
            }
        });
        holder.protectEditText.addTextChangedListener(holder.protectWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                result.setGt_fanghu(editable.toString().trim());
                EventBus.getDefault().post(new BundleMessageEvent(result, "update_select_three_gt"));
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with the parent but attachToRoot false keeps the layout params while leaving
        // attachment to RecyclerView.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_riskpoint_four_item, viewGroup, false);
        return new ViewHolder(view);
    }

    private void openHandleActivity(int postionTag, RequesstAddBean.Items.Dangers.MainResult result,View view) {
        Intent intent =new Intent(activity, RiskHandleActivity.class);
        // Uses the adapter's constructor field, not the row index; the row index goes separately
        // as addPostionTypeThree.
        intent.putExtra("addPostion",position);
        intent.putExtra("addPostionType",positionType);
        intent.putExtra("addPostionTypeThree",postionTag);
        intent.putExtra("result_id",result.getResult_id());
        intent.putExtra("type",0);
        activity.startActivity(intent);
    }

    /**
     * Caches the row's views, so onBindViewHolder needs no findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public EditText systemEditText;
        public EditText manageEditText;
        public EditText educationEditText;
        public EditText protectEditText;
        /**
         * These fields are private but still reachable from the enclosing adapter. They are null
         * until the first bind and hold whichever watchers were attached last.
         */
        private TextWatcher systemWatcher;
        private TextWatcher manageWatcher;
        private TextWatcher educationWatcher;
        private TextWatcher protectWatcher;
        public TextView managementTextView;

        public LinearLayout managementLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            this.nameView = (TextView) itemView.findViewById(R.id.four_name);
            this.systemEditText = (EditText) itemView.findViewById(R.id.four_systeam_editText);
            this.manageEditText = (EditText) itemView.findViewById(R.id.four_manage_editText);
            this.educationEditText = (EditText) itemView.findViewById(R.id.four_education_editText);
            this.protectEditText = (EditText) itemView.findViewById(R.id.four_protect_editText);
            this.managementTextView = itemView.findViewById(R.id.four_management_textView);

            this.managementLayout = itemView.findViewById(R.id.four_managementLayout1);
        }
    }
}
