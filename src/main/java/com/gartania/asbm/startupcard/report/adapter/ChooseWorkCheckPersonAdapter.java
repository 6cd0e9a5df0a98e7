/*
 * Lists check cards, each with a title, a hint link and a nested list of check-person entries
 * drawn by ChooseWorkCheckPersonChildAdapter, shown only while the card's expanded flag is set.
 * The childListener given to the constructor is handed to every child adapter, so level and person
 * picks from any card reach the same handler with the card position attached. The add button
 * appends a blank entry to the card's person list. It then posts the whole card list on the
 * default EventBus under the tag "add_two_ok". This adapter does not notify itself after adding,
 * so the new entry appears only on a later rebind.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.startupcard.report.bean.ChooseWorkCheckCardListBean;
import com.gartania.asbm.startupcard.report.dialog.CommonHintDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 检查人模板卡列表数据-父类
 */
public class ChooseWorkCheckPersonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    public ArrayList<ChooseWorkCheckCardListBean.DataBean> dataLists;
    private ViewClickListener listener;
    /**
     * Shared by all child adapters built in initNormal; this class never calls it directly.
     */
    private ChooseWorkCheckPersonChildAdapter.ViewClickListener childListener;

    public interface ViewClickListener {
        void onDelete(String id, int groupPosition, int position, String userid);

        void OnGroupClick(int position);

        void onSelected(int position);

        void onShowHintDialog(int position);
    }

    public ChooseWorkCheckPersonAdapter(Context context, ArrayList<ChooseWorkCheckCardListBean.DataBean> dataLists, ViewClickListener listener,
                                        ChooseWorkCheckPersonChildAdapter.ViewClickListener childListener) {
        this.context = context;
        this.dataLists = dataLists;
        this.listener = listener;
        this.childListener = childListener;
    }

    /*
     * 显示选择说明提示框
     */
    private void showDescriptionDialog(View v) {
        // Shows a dialog with an empty title and fixed text. The text says several levels and
        // persons can check separately, and that the same level or person can be picked again to
        // check more than once. Its button only dismisses it.
        CommonHintDialog commonDialog = new CommonHintDialog(context, "", "说明：\n场景一：支持多级别多人分开检查；\n" +
                "场景二：支持同级别同一检查人多次\n检查；（一个级别/检查人需要检查多次，级别/检查人请重复选择）；");
        commonDialog.setOnDialogClickLisenter(() -> commonDialog.dismiss());
        commonDialog.show();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates this class's ViewHolder.
        initNormal((ViewHolder) holder, position);
    }

    private void initNormal(ViewHolder holder, final int position) {
        holder.title.setText(dataLists.get(position).getCard_name());
        if (dataLists.get(position).getExpanded()) {
            holder.childList.setVisibility(View.VISIBLE);
        } else {
            holder.childList.setVisibility(View.GONE);
        }
        holder.hintText.setOnClickListener(v -> showDescriptionDialog(v));
        holder.itemView.setOnClickListener(v -> dispatchGroupClick(position, v));

        // The bottom line shows only when the card has at least one person entry. An empty or null
        // list also clears the child adapter, so a recycled holder does not keep another card's
        // people.
        if (EmptyUtils.isNotEmpty(dataLists.get(position).getPersonArr())) {

            holder.childList.setLayoutManager(new LinearLayoutManager(context));

            // Each bind builds a new child adapter around the list returned by getPersonArr and
            // passes this row's position as its group position.
            ChooseWorkCheckPersonChildAdapter adapter = new ChooseWorkCheckPersonChildAdapter(context, position, dataLists.get(position).getPersonArr(), childListener);
            holder.childList.setAdapter(adapter);
            holder.bottomLine.setVisibility(View.VISIBLE);
        } else {
            holder.childList.setAdapter(null);
            holder.bottomLine.setVisibility(View.GONE);
        }
        holder.addButton.setOnClickListener(v -> addPerson(position, v));
    }

    private void dispatchGroupClick(int position, View v) {
        if (listener != null) {
            listener.OnGroupClick(position);
        }
    }

    // 添加一条数据
    private void addPerson(int position, View v) {
        // A card with no list yet gets an empty ArrayList first, so adding also works on cards
        // loaded without persons.
        if (dataLists.get(position).getPersonArr() == null) {
            ArrayList<ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean> arrArrBeans = new ArrayList<>();
            dataLists.get(position).setPersonArr(arrArrBeans);
        }
        // The new entry holds four empty strings, so the child row shows its placeholder text for
        // level and person until both are picked.
        ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean bean = new ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean("", "", "", "");
        dataLists.get(position).getPersonArr().add(bean);

        // Posts the full card list rather than the changed card, so a receiver sees every card
        // with the new entry included.
        BundleMessageEvent messageEvent = new BundleMessageEvent(dataLists, "add_two_ok");
        EventBus.getDefault().post(messageEvent);

    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows.
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_work_check_person, parent, false));
    }

    /**
     * Replaces the constructor's listener; the child listener is left unchanged.
     */
    public void setOnClickListener(ViewClickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title; // 标题
        public TextView hintText; // 文字提示
        public View bottomLine;// 底部隐藏显示
        public RecyclerView childList; // 子列表
        public RelativeLayout addButton; // 添加按钮

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_des);
            hintText = itemView.findViewById(R.id.tv_hint_select);
            childList = itemView.findViewById(R.id.rv_view);
            addButton = itemView.findViewById(R.id.rl_add);
            bottomLine = itemView.findViewById(R.id.view_line_down);
        }
    }


}
