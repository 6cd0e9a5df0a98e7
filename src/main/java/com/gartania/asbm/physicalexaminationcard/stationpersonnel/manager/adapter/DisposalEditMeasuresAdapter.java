/*
 * Shows a list of disposal measure variables, each with a name and an input box, and in edit mode
 * writes what the user types back into the matching bean's value. The editableFlag decides the
 * mode at bind time: when false, each bind puts a fresh ItemTextWatch on the input and keeps it in
 * the view's tag so the next bind of the recycled holder can remove it; when true, the watcher is
 * removed and the input is disabled. Row taps reach the listener only in edit mode.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicaCotentlListModel;

import java.util.List;

public class DisposalEditMeasuresAdapter extends RecyclerView.Adapter<DisposalEditMeasuresAdapter.ViewHolder> {

    private Context context;
    private ViewClickListener listener;
    public int mode;
    /**
     * Read on every bind and tap, so a change takes effect only for rows bound after it.
     */
    public boolean editableFlag = true;// true:当前是浏览状态，false:当前是编辑状态,
    private String title;
    /**
     * The text watchers edit these beans in place, so the caller sees typed values in this same
     * list.
     */
    public List<PhysicaCotentlListModel.DataBean.CheckBean.MeasureArrBean.VariableArrBean> dataLists;

    public DisposalEditMeasuresAdapter(Context context, int mode, boolean editableFlag, String title, List<PhysicaCotentlListModel.DataBean.CheckBean.MeasureArrBean.VariableArrBean> data, ViewClickListener listener) {
        this.context = context;
        this.mode = mode;
        this.editableFlag = editableFlag;
        this.title = title;
        this.listener = listener;
        this.dataLists = data;
    }

    /**
     * 根据文字的大小，计算文字宽度
     *
     * @param content  文字内容
     * @param textSize 文字大小
     * @return 文字宽度
     */
    private int measureTextWidth(String content, float textSize) {
        // Builds a new Paint on each call; the measured width in pixels is truncated to int, e.g.
        // 57.8 becomes 57.
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        return (int) paint.measureText(content);
    }


    /**
     * 点击
     */
    private void onRowClick(int position, View v) {
        // In browse mode (flag true) taps are ignored even when a listener is set.
        if (!editableFlag && this.listener != null) {
            listener.OnItemClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    public void setOnClickListener(ViewClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //名称
        if (!TextUtils.isEmpty(dataLists.get(position).getName())) {
            holder.nameText.setText(dataLists.get(position).getName());
        } else {
            // Cleared explicitly so a recycled holder never shows the previous row's name.
            holder.nameText.setText("");
        }

        //文本监听(输入内容监听)
        if (!editableFlag) {
            //清空监听器
            if (holder.valueEdit.getTag() instanceof TextWatcher) {
                // The old watcher must come off before the new one goes on; otherwise a recycled
                // holder would keep writing into the bean of the row it showed before.
                holder.valueEdit.removeTextChangedListener((TextWatcher) holder.valueEdit.getTag());
            }
            //文本改变监听器
            ItemTextWatch valueWatch = new ItemTextWatch(0, position);
            //添加
            holder.valueEdit.addTextChangedListener(valueWatch);
            //赋值tag
            holder.valueEdit.setTag(valueWatch);

            // Editing needs clickable, focusable and enabled all set, since the browse branch
            // turns all three off on the same recycled view.
            holder.valueEdit.setClickable(true);
            holder.valueEdit.setFocusable(true);
            holder.valueEdit.setEnabled(true);
        } else {
            if (holder.valueEdit.getTag() instanceof TextWatcher) {
                // With the watcher gone in browse mode, setting the text below writes into no
                // bean.
                holder.valueEdit.removeTextChangedListener((TextWatcher) holder.valueEdit.getTag());
            }
            holder.valueEdit.setClickable(false);
            holder.valueEdit.setFocusable(false);
            holder.valueEdit.setEnabled(false);
        }

        //有处置变量时显示输入框
        if (!TextUtils.isEmpty(dataLists.get(position).getVariable())) {
            // The input shows only when the bean has a variable, whatever the mode, so an editable
            // row can still have no input.
            holder.valueEdit.setVisibility(View.VISIBLE);
        } else {
            holder.valueEdit.setVisibility(View.GONE);
        }

        //设置值
        if (!TextUtils.isEmpty(dataLists.get(position).getValue())) {
            // In edit mode the new watcher is already attached here, so this setText runs
            // afterTextChanged and stores the value back trimmed, e.g. " 12 " becomes "12".
            holder.valueEdit.setText(dataLists.get(position).getValue());
        } else {
            holder.valueEdit.setText("");
        }

        //设置备注
        if (!TextUtils.isEmpty(dataLists.get(position).getRemark())) {
            // The remark appears only as the hint shown while the input is empty.
            holder.valueEdit.setHint(dataLists.get(position).getRemark());
        } else {
            holder.valueEdit.setHint("");
        }

        // Captures the bind-time position; onRowClick decides from editableFlag whether the tap is
        // passed on.
        holder.itemView.setOnClickListener((view) -> onRowClick(position, view));
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_disposal_measure_asbm, parent, false));
    }

    public interface ViewClickListener {
        void OnItemClick(int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;//名称
        public EditText valueEdit;
        public EditText remarkEdit;

        public ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_input_one_des);
            valueEdit = itemView.findViewById(R.id.et_input_start);
            remarkEdit = itemView.findViewById(R.id.et_input_end);
        }
    }

    /**
     * 输入内容监听，mode为0或1时将输入内容写入变量值
     */
    public class ItemTextWatch implements TextWatcher {
        /**
         * Fixed when the watcher is built; a new watcher is built on each bind, so it matches the
         * row now in the holder.
         */
        private int position;
        private int mode;

        public ItemTextWatch(int mode, int position) {
            this.mode = mode;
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
            // The size check skips a write whose position no longer exists, e.g. position 3 after
            // the list shrank to 3 items.
            if (dataLists != null && !dataLists.isEmpty() && dataLists.size() > position) {
                // Modes other than 0 and 1 write nothing; the only watcher this adapter creates
                // uses mode 0.
                switch (mode) {
                    case 0:
                        // Input that is blank after trimming is stored as an empty string; other
                        // input is stored trimmed.
                        dataLists.get(position).setValue(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");
                        break;

                    case 1:
                        dataLists.get(position).setValue(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");
                        break;
                }
            }
        }
    }
}
