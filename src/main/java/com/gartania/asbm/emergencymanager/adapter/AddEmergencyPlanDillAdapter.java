/*
 * Binds a list of drill themes into cards, each filling address, category, theme, year-month and
 * content texts, a nested list of attached files, and up, down, edit and delete buttons. The type
 * given to the constructor chooses between full-length texts with the option row hidden (type 2)
 * and two-line clipped texts with the row shown. Up and down swap neighbouring entries in the
 * shared dataLists and then rebind every row. Edit and delete only report the position to the
 * ViewClickListener, which must change dataLists itself and notify the adapter.
 */
package com.gartania.asbm.emergencymanager.adapter;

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
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.OpenFileInBrowserUtil;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanListBean;

import java.util.Collections;
import java.util.List;

/**
 * 创建应急演练  Adapter适配器
 */
public class AddEmergencyPlanDillAdapter extends RecyclerView.Adapter<AddEmergencyPlanDillAdapter.ViewHolder> {
    /**
     * Receives edit and delete taps; when null, those taps do nothing.
     */
    private ViewClickListener clickListener;
    private Context context;
    /**
     * Public and held by reference, so reordering done here also reorders the caller's list.
     */
    public List<EmergencyPlanListBean.DataBean.ThemeBean> dataLists;
    /**
     * Set once at construction; onBindViewHolder treats only the value 2 differently.
     */
    private int type = 0;

    public void setOnClickListener(ViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public AddEmergencyPlanDillAdapter(Context context, int type, List<EmergencyPlanListBean.DataBean.ThemeBean> dataLists, ViewClickListener clickListener) {
        this.context = context;
        this.type = type;
        this.dataLists = dataLists;
        this.clickListener = clickListener;
    }
    /**
     * Positions passed are those of the last bind, which stay current only while every change to
     * dataLists is followed by a notify call.
     */
    public interface ViewClickListener {
        void onEdit(int postion);
        void onDelete(int postion);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Writes the index into the bean on each bind, so after a swap and full rebind each bean
        // holds its new index.
        dataLists.get(position).setPosition(position);
        // Type 2 lifts the line limit and drops the ellipsis; any other type fixes each text to
        // exactly two lines, ending with an ellipsis when longer.
        if (type == 2) {
            holder.addressText.setMaxLines(Integer.MAX_VALUE);
            holder.addressText.setEllipsize(null);
            holder.nameText.setMaxLines(Integer.MAX_VALUE);
            holder.nameText.setEllipsize(null);
            holder.planText.setMaxLines(Integer.MAX_VALUE);
            holder.planText.setEllipsize(null);
        } else {
            holder.addressText.setLines(2);
            holder.addressText.setEllipsize(TextUtils.TruncateAt.END);
            holder.nameText.setLines(2);
            holder.nameText.setEllipsize(TextUtils.TruncateAt.END);
            holder.planText.setLines(2);
            holder.planText.setEllipsize(TextUtils.TruncateAt.END);
        }
        // INVISIBLE rather than GONE keeps the tag's space, so the labels stay aligned.
        holder.addressTag.setVisibility(View.INVISIBLE);
        if (!TextUtils.isEmpty(dataLists.get(position).getAddress())) {
            holder.addressText.setText(dataLists.get(position).getAddress());
        } else {
            // Empty text is set explicitly so a recycled holder never keeps the previous item's
            // address.
            holder.addressText.setText("");
        }

        holder.classTag.setVisibility(View.INVISIBLE);

        holder.classIcon.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(dataLists.get(position).getCategory())) {
            // Category codes "1" to "4" map to four fixed drill-type labels; any other code, such
            // as "5", leaves the text blank.
            switch (dataLists.get(position).getCategory()) {
                case "1":
                    holder.classText.setText("综合演练");
                    break;
                case "2":
                    holder.classText.setText("专项演练");
                    break;
                case "3":
                    holder.classText.setText("桌面演练");
                    break;
                case "4":
                    holder.classText.setText("现场处置演练");
                    break;
                default:
                    holder.classText.setText("");
                    break;
            }
        } else {
            holder.classText.setText("");
        }
        holder.nameTag.setVisibility(View.INVISIBLE);
        if (!TextUtils.isEmpty(dataLists.get(position).getTheme())) {
            holder.nameText.setText(dataLists.get(position).getTheme());
        } else {
            holder.nameText.setText("");
        }
        holder.departmentTag.setVisibility(View.INVISIBLE);
        // Year Y with month M shows as "Y-M", and year alone shows just Y; the month is only read
        // when a year is present, so a month without a year shows nothing.
        if (!TextUtils.isEmpty(dataLists.get(position).getYear())) {
            if (!TextUtils.isEmpty(dataLists.get(position).getMonth())) {
                holder.departmentText.setText(dataLists.get(position).getYear() + "-" + dataLists.get(position).getMonth());
            } else {
                holder.departmentText.setText(dataLists.get(position).getYear());
            }
        } else {
            holder.departmentText.setText("");
        }

        holder.departmentIcon.setVisibility(View.GONE);
        holder.desTag.setVisibility(View.INVISIBLE);
        // With no content the whole description block is removed instead of showing an empty text.
        if (!TextUtils.isEmpty(dataLists.get(position).getContent())) {
            holder.desLayout.setVisibility(View.VISIBLE);
            holder.planText.setText(dataLists.get(position).getContent());
        } else {
            holder.desLayout.setVisibility(View.GONE);
        }

        // Up is hidden on the first item and down on the last, so a swap never reaches outside the
        // list; with one item both are hidden, and with three items position 1 shows both.
        if (dataLists.size() == 1) {
            holder.upButton.setVisibility(View.GONE);
            holder.downButton.setVisibility(View.GONE);
        } else {
            if (position == 0) {
                holder.upButton.setVisibility(View.GONE);
                holder.downButton.setVisibility(View.VISIBLE);
            } else if (dataLists.size() - 1 == position) {
                holder.upButton.setVisibility(View.VISIBLE);
                holder.downButton.setVisibility(View.GONE);
            } else {
                holder.upButton.setVisibility(View.VISIBLE);
                holder.downButton.setVisibility(View.VISIBLE);
            }
        }
        //应急演练计划附件
        if (dataLists.get(position).getFiles() != null) {
            holder.enclosureText.setVisibility(dataLists.get(position).getFiles().size() > 0 ? View.VISIBLE : View.GONE);
            holder.trainingRecycler.setVisibility(dataLists.get(position).getFiles().size() > 0 ? View.VISIBLE : View.GONE);
            // A new layout manager and file adapter are made on every bind, replacing whatever a
            // recycled holder carried.
            holder.trainingRecycler.setLayoutManager(new MyLinearLayoutManager(context, false));
            // The outer position is captured so the click can find which theme's file list holds
            // index filePosition.
            EmergencyPlanUpFileAdapter emergencyPlanUpFileAdapter = new EmergencyPlanUpFileAdapter(context, dataLists.get(position).getFiles(), (view, filePosition) -> {
                openPlanFile(position, view, filePosition);
            });
            holder.trainingRecycler.setAdapter(emergencyPlanUpFileAdapter);
        } else {
            holder.enclosureText.setVisibility(View.GONE);
            holder.trainingRecycler.setVisibility(View.GONE);
        }

        // Type 2 hides the option row, so the button listeners set below sit on views that cannot
        // be tapped.
        if (type == 2) {
            holder.bottomView.setVisibility(View.GONE);
            holder.optionLayout.setVisibility(View.GONE);
        } else {
            holder.bottomView.setVisibility(View.VISIBLE);
            holder.optionLayout.setVisibility(View.VISIBLE);
        }
        // Each listener captures the position of this bind; the full rebind after each move
        // refreshes these captured values.
        holder.upButton.setOnClickListener((view1) -> moveUp(position,view1));
        holder.downButton.setOnClickListener((view1) -> moveDown(position,view1));
        holder.editButton.setOnClickListener((view1) -> editItem(position,view1));
        holder.deleteButton.setOnClickListener((view1) -> deleteItem(position,view1));
    }

    /**
     * Opens the file's URL in the browser only when it is non-empty; tapping a file without a URL
     * does nothing.
     */
    private void openPlanFile(int position, View view, int filePosition) {
        if (!TextUtils.isEmpty(dataLists.get(position).getFiles().get(filePosition).getUrl())) {
            OpenFileInBrowserUtil.openPDFInBrowser(context, dataLists.get(position).getFiles().get(filePosition).getUrl());
        }
    }
    /**
     * Reached only from the up button, which is hidden at position 0, so position - 1 is never
     * negative from here.
     */
    private void moveUp(int position,View view) {
         onItemMove(position,position - 1);
    }

    /**
     * Reached only from the down button, which is hidden on the last item, so position + 1 stays
     * inside the list.
     */
    private void moveDown(int position, View view) {
        onItemMove(position,position + 1);
    }

    private void editItem(int position, View view) {
        if (clickListener != null) {
            clickListener.onEdit(position);
        }
    }

    private void deleteItem(int position, View view) {
        if (clickListener != null) {
            clickListener.onDelete(position);
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero when EmptyUtils reports the list empty, so size() is read only otherwise.
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    /**
     * Swaps exactly the two entries rather than shifting the ones between: moving 0 to 2 in [A, B,
     * C] gives [C, B, A]. Both indexes must lie inside the list or Collections.swap throws
     * IndexOutOfBoundsException. The full refresh rebinds every row so captured positions and
     * stored setPosition values follow the new order.
     */
    public void onItemMove(int fromPosition, int toPosition) {
        Collections.swap(dataLists, fromPosition, toPosition);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, since RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_emergency_plan_dill, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the card's views, found once at creation so binding does no lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout classLayout;
        public TextView classTag, classDes, classText;
        public ImageView classIcon;

        public LinearLayout departmentLayout;
        public TextView departmentTag, departmentDes, departmentText;
        public ImageView departmentIcon;

        public LinearLayout addressLayout;
        public TextView addressTag, addressDes, addressText;

        public LinearLayout nameLayout;
        public TextView nameTag, nameDes, nameText;

        public LinearLayout desLayout;
        public TextView desTag, titleText, planText;
        public RecyclerView trainingRecycler;
        public View bottomView;

        public LinearLayout optionLayout;
        public TextView upButton, downButton,editButton, deleteButton;
        public TextView enclosureText;

        public ViewHolder(View view) {
            super(view);
            classLayout = view.findViewById(R.id.ll_emergency_plan_perform_class);
            classTag = view.findViewById(R.id.tv_emergency_plan_perform_class_tag);
            classDes = view.findViewById(R.id.tv_emergency_plan_perform_class_des);
            classText = view.findViewById(R.id.tv_emergency_plan_perform_class);
            classIcon = view.findViewById(R.id.iv_emergency_plan_perform_class);

            departmentLayout = view.findViewById(R.id.ll_emergency_plan_perform_department);
            departmentTag = view.findViewById(R.id.tv_emergency_plan_perform_department_tag);
            departmentDes = view.findViewById(R.id.tv_emergency_plan_perform_department_des);
            departmentText = view.findViewById(R.id.tv_emergency_plan_perform_department);
            departmentIcon = view.findViewById(R.id.iv_emergency_plan_perform_department);

            addressLayout = view.findViewById(R.id.ll_emergency_plan_address);
            addressTag = view.findViewById(R.id.tv_emergency_plan_address_tag);
            addressDes = view.findViewById(R.id.tv_emergency_plan_address_des);
            addressText = view.findViewById(R.id.tv_emergency_plan_address);

            nameLayout = view.findViewById(R.id.ll_emergency_plan_name);
            nameTag = view.findViewById(R.id.tv_emergency_plan_name_tag);
            nameDes = view.findViewById(R.id.tv_emergency_plan_name_des);
            nameText = view.findViewById(R.id.tv_emergency_plan_name);

            desLayout = view.findViewById(R.id.ll_emergency_plan_des);
            desTag = view.findViewById(R.id.tv_emergency_plan_des_tag);
            titleText = view.findViewById(R.id.tv_emergency_plan_title);
            planText = view.findViewById(R.id.tv_emergency_plan);
            trainingRecycler = view.findViewById(R.id.rv_training_program);
            bottomView = view.findViewById(R.id.view_bottom);
            optionLayout = view.findViewById(R.id.ll_option);
            upButton = view.findViewById(R.id.tv_up);
            downButton = view.findViewById(R.id.tv_down);
            editButton = view.findViewById(R.id.tv_edit);
            deleteButton = view.findViewById(R.id.tv_delete);
            enclosureText = view.findViewById(R.id.tv_enclosure);
        }
    }
}
