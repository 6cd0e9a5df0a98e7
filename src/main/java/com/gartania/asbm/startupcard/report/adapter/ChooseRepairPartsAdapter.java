/*
 * Lists equipment records as parts, each with add and subtract buttons that change a count kept as
 * text in the bean's useCerNum. Each button press goes through updateUseCount, which parses the
 * stored text and applies plus or minus one. It refuses any result below zero with a toast,
 * otherwise writes the new value back to the bean and asks for that row to be rebound.
 * onBindViewHolder then shows the new count. Row taps go to the listener unless type is 2.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;

import java.util.List;

public class ChooseRepairPartsAdapter extends RecyclerView.Adapter<ChooseRepairPartsAdapter.ViewHolder> {
    private Context context;
    /**
     * 2 blocks row taps from reaching the listener.
     */
    private int type;
    private int style;
    public List<ResponseEquipmentManagerBean.DataBean.ListBean> beanList;
    private OnClickListener listener;

    public ChooseRepairPartsAdapter(Context context,int type, int style, List<ResponseEquipmentManagerBean.DataBean.ListBean> beanList, OnClickListener listener) {
        this.context = context;
        this.style = style;
        this.type = type;
        this.beanList = beanList;
        this.listener = listener;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_choose_repair_parts_asbm, parent, false);
        return new ViewHolder(itemView);
    }


    private void handleItemClick(int position, View v) {
        if (listener != null) {
            // With type 2 the row tap is dropped, but the add and subtract buttons still change
            // counts.
            if (type != 2) {
                listener.onSelectedClick(position);
            }
        }

    }

    /**
     *  输入框一次默认为1
     */

    private void onAddClick(int position, View v) {
        // false means add, so the count rises by one.
        updateUseCount(position, false);

    }

    private void onSubtractClick(int position, View v) {
        // true means subtract; a step below zero is refused inside updateUseCount.
        updateUseCount(position, true);

    }

    /**
     * 更新使用数量
     *
     * @param position
     * @param isSubtract
     */
    private void updateUseCount(int position, boolean isSubtract) {
        // The current count is read from the bean (empty or not a number counts as 0: the part
        // list holds equipment records, whose useCerNum is their 使用证编号), then changed by -1
        // for subtract or 1 for add. A result below 0 stops at the toast.
        String current = beanList.get(position).getUseCerNum();
        int count = 0;
        try {
            // trim lets padded text such as " 4 " parse as 4 rather than fall back to 0.
            count = TextUtils.isEmpty(current) ? 0 : Integer.parseInt(current.trim());
        } catch (NumberFormatException e) {
            count = 0;
        }
        // Example: a stored "3" with subtract gives 2, and an empty value with add gives 1.
        int result = count + (isSubtract ? -1 : 1);
        // Example: a stored "0" with subtract gives -1, so the toast appears, the bean keeps "0"
        // and the row is not redrawn.
        if (result < 0) {
            Toast.makeText(context, "不能小于0", Toast.LENGTH_SHORT).show();
            return;
        }
        // Stored back as plain decimal text, the format the parse above reads, so repeated presses
        // keep counting.
        beanList.get(position).setUseCerNum(result + "");
        // Rebinding only this row makes onBindViewHolder show the new text. The bean itself sits
        // in the shared list, so the list's owner sees the change without a callback.
        notifyItemChanged(position);

    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // An empty count is displayed as 0, matching how updateUseCount treats it, so the first
        // add shows 1.
        if (!TextUtils.isEmpty((beanList.get(position).getUseCerNum()))) {
            holder.scoreText.setText(beanList.get(position).getUseCerNum());
        } else {
            holder.scoreText.setText("0");
        }


        // Both button handlers capture this bind's position and change the bean at that index in
        // beanList.
        holder.addButton.setOnClickListener(v -> onAddClick(position, v));
        holder.subtractButton.setOnClickListener(v -> onSubtractClick(position, v));
        holder.itemView.setOnClickListener(v -> handleItemClick(position, v));
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return beanList == null ? 0 : beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView nameText;

        public LinearLayout partsNameLayout;
        public TextView partsNameText;

        public LinearLayout specificationsLayout;
        public TextView specificationsText;
        public LinearLayout partsTypeLayout;
        public TextView partsTypeText;
        public LinearLayout inventoryLayout;
        public TextView inventoryText;

        /**
         * The FrameLayout containers, not the inner icons, carry the add and subtract click
         * handlers.
         */
        public FrameLayout addButton;
        public ImageView addIcon;
        public FrameLayout subtractButton;
        public ImageView subtractIcon;
        public TextView scoreText;


        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            nameText = itemView.findViewById(R.id.tv_name);
            partsNameLayout = itemView.findViewById(R.id.ll_parts_name);
            partsNameText = itemView.findViewById(R.id.tv_parts_name);
            specificationsLayout = itemView.findViewById(R.id.ll_specifications);
            specificationsText = itemView.findViewById(R.id.tv_specifications_name);
            partsTypeLayout = itemView.findViewById(R.id.ll_parts_type);
            partsTypeText = itemView.findViewById(R.id.tv_parts_type);
            inventoryLayout = itemView.findViewById(R.id.ll_inventory);
            inventoryText = itemView.findViewById(R.id.tv_inventory);
            addButton = itemView.findViewById(R.id.fl_add);
            subtractIcon = itemView.findViewById(R.id.ic_subtract);
            scoreText = itemView.findViewById(R.id.tv_score);
            subtractButton = itemView.findViewById(R.id.fl_subtract);
            addIcon = itemView.findViewById(R.id.iv_add);
        }
    }

    public interface OnClickListener {

        void onSelectedClick(int position);

    }
}
