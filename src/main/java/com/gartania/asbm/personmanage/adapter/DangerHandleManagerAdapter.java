/*
 * Lists hazard-handling ledger entries, each showing a name, three status tags, an update time,
 * and edit, view and delete buttons gated by two permission checks made once in the constructor.
 * Row buttons pass the position to OnClickListener. onTabClick is a second route keyed by label
 * strings: 编辑 and 查看 start AddOrEditDangerLedgerActivity directly with type 1 or 2 and the entry
 * id, 删除 goes to the listener, and 更多 opens a drop-down PopupWindow. Picking a menu item in that
 * popup re-enters onTabClick through handleMenuSelection, which then dismisses the popup.
 */
package com.gartania.asbm.personmanage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.personmanage.bean.DangerHandleListBean;
import com.gartania.asbm.personmanage.mvp.activity.AddOrEditDangerLedgerActivity;
import com.gartania.asbm.startupcard.report.adapter.RvStartUpCardTabAdapter;

import java.util.List;

/** 隐患处理 台账管理  */
public class DangerHandleManagerAdapter extends RecyclerView.Adapter<DangerHandleManagerAdapter.ViewHolder> {

  private Context context;
  public List<DangerHandleListBean.DataBean.ListBean> beanList;
  private OnClickListener listener;
  /**
   * Holds only the most recent popup; each showTipPopupWindow call replaces it, and
   * handleMenuSelection dismisses that one.
   */
  private PopupWindow popupWindow;
  private boolean canView = false;       //查看
  private boolean canOperate = false;   //编辑删除

  public DangerHandleManagerAdapter(Context context, List<DangerHandleListBean.DataBean.ListBean> beanList, OnClickListener listener) {
    this.context = context;
    this.beanList = beanList;
    this.listener = listener;
    // Permissions are read only here, so a change is reflected only when a new adapter is built.
    if (UserPermissionUtil.getPermission(context, "THREAT", "THREATDISPOSALMANAGEMENT", "APPVIEW")) {
      canView = true;
    } else {
      canView = false;
    }

    if (UserPermissionUtil.getPermission(context, "THREAT", "THREATDISPOSALMANAGEMENT", "APPOPERATE")) {
      canOperate = true;
    } else {
      canOperate = false;
    }

  }

  @Override
  public int getItemCount() {
    // A null list reports zero rows.
    return beanList == null ? 0 : beanList.size();
  }

  /**
   * The action must match one of the four labels exactly; any other string does nothing. The List
   * parameter shadows the beanList field, which is why entry ids are read through this.beanList.
   */
  public void onTabClick(String action, int position, View view, List<String> beanList) {
    switch (action) {
      case "更多":
        showTipPopupWindow(action, position, view, beanList);
        break;

      case "编辑":
        Intent editIntent = new Intent(context, AddOrEditDangerLedgerActivity.class);
        // The target activity gets type 1 for editing; the view branch sends type 2 with the same
        // id extra.
        editIntent.putExtra("type", 1);
        editIntent.putExtra("id", this.beanList.get(position).getId());
        context.startActivity(editIntent);

        break;

      case "删除":
        // Delete goes to the listener, the same as the row's own delete button.
        performDelete(position, view);

        break;

      case "查看":
        Intent viewIntent = new Intent(context, AddOrEditDangerLedgerActivity.class);
        viewIntent.putExtra("type", 2);
        viewIntent.putExtra("id", this.beanList.get(position).getId());
        context.startActivity(viewIntent);

        break;
    }
  }

  public void setOnClickListener(OnClickListener listener) {
    this.listener = listener;
  }

  @SuppressLint("ClickableViewAccessibility")
  public void showTipPopupWindow(String action, int position, View view, List<String> beanList) {

    //加载popupWindow的布局文件
    View contentView = LayoutInflater.from(context).inflate(R.layout.popuw_start_up_card_menu_down, null);
    //绑定要弹窗放置内容的控件
    RecyclerView viewList = contentView.findViewById(R.id.rv_view);
    viewList.setLayoutManager(new LinearLayoutManager(context));
    // The menu callback keeps the position and anchor view of the row that opened the popup, so
    // the chosen action applies to that row.
    RvStartUpCardTabAdapter tabAdapter = new RvStartUpCardTabAdapter(context, beanList, item -> {
      handleMenuSelection(position, view, beanList, item);
    }, -1);
    viewList.setAdapter(tabAdapter);
    //创建PopupWindow
    popupWindow = new PopupWindow(contentView, view.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, false);
    //其他属性
    popupWindow.setBackgroundDrawable(new ColorDrawable()); /*设为透明*/
    // Outside touches are allowed while the popup stays unfocusable, so a tap outside closes it
    // without it taking focus from the list.
    popupWindow.setOutsideTouchable(true); /*点击边缘，区域外弹窗关闭*/
    popupWindow.setTouchable(true);
    popupWindow.setFocusable(false);
    int[] xp = new int[2];
    view.getLocationOnScreen(xp);
    // Appears just below the anchor, as wide as the anchor, with its height wrapping the menu.
    popupWindow.showAsDropDown(view);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {

    holder.nameText.setText(beanList.get(position).getName());
    // Each tag shows only when its flag equals 1; any other value, including 0, hides it.
    holder.distributeText.setVisibility(beanList.get(position).getDistribution() == 1 ? View.VISIBLE : View.GONE);
    holder.rectificationText.setVisibility(beanList.get(position).getReform() == 1 ? View.VISIBLE : View.GONE);
    holder.verifyText.setVisibility(beanList.get(position).getCheck() == 1 ? View.VISIBLE : View.GONE);

    // The label prefix is always written, so an empty update time leaves only the prefix.
    if (EmptyUtils.isNotEmpty(beanList.get(position).getUpdate_time())) {
      holder.dataText.setText("更新时间：" + beanList.get(position).getUpdate_time());
    } else {
      holder.dataText.setText("更新时间：");
    }

    // Edit and delete share the operate permission, while view has its own.
    holder.editText.setVisibility(canOperate ? View.VISIBLE : View.GONE);
    holder.viewText.setVisibility(canView ? View.VISIBLE : View.GONE);
    holder.deleteText.setVisibility(canOperate ? View.VISIBLE : View.GONE);

    // Click handlers are set again on every bind, replacing the ones from the row this holder
    // showed before.
    holder.editText.setOnClickListener(v -> performEdit(position, v));

    holder.viewText.setOnClickListener(v -> performLook(position, v));

    holder.deleteText.setOnClickListener(v -> performDelete(position, v));

    // The tab list is hidden on every row.
    holder.tabRecycler.setVisibility(View.GONE);
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_danger_handle_asbm, parent, false);
    return new ViewHolder(view);
  }

  /**
   * With no listener set, the click is ignored.
   */
  private void performEdit(int position, View v) {
    if (listener != null) {
      listener.onEdit(position);
    }
  }


  private void performLook(int position, View v) {
    if (listener != null) {
      listener.onLook(position);
    }
  }


  private void performDelete(int position, View v) {
    if (listener != null) {
      listener.onDelete(position);
    }
  }

  private void handleMenuSelection(int position, View view, List<String> beanList, String action) {
    // Skips the action when the list is empty or the entry at position is null, but dismisses the
    // popup either way.
    if (this.beanList != null && this.beanList.size() > 0) {
      if (this.beanList.get(position) != null) {
        onTabClick(action, position, view, beanList);
      }
    }
    if (popupWindow != null && popupWindow.isShowing()) {
      popupWindow.dismiss();
    }
  }

  /**
   * Caches the row's views once per inflate.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout tabLayout;
    public TextView nameText;
    public TextView distributeText;
    public TextView rectificationText;
    public TextView verifyText;
    public TextView dataText;
    public TextView editText;
    public TextView viewText;
    public TextView deleteText;

    public RecyclerView tabRecycler;


    public ViewHolder(View itemView) {
      super(itemView);
      tabLayout = itemView.findViewById(R.id.ll_tab);
      nameText = itemView.findViewById(R.id.tv_name);
      distributeText = itemView.findViewById(R.id.tv_distribute);
      rectificationText = itemView.findViewById(R.id.tv_rectification);
      verifyText = itemView.findViewById(R.id.tv_verify);
      dataText = itemView.findViewById(R.id.tv_data);
      editText = itemView.findViewById(R.id.tv_edit);
      viewText = itemView.findViewById(R.id.tv_view);
      deleteText = itemView.findViewById(R.id.tv_delete);
      tabRecycler = itemView.findViewById(R.id.rv_tab);
    }
  }

  /**
   * Receives the adapter position of the clicked row.
   */
  public interface OnClickListener {
    //编辑
    void onEdit(int position);

    //查看
    void onLook(int position);

    //删除
    void onDelete(int position);
  }
}
