/*
 * Shows a flat list of DataBean records, each as a type label plus a remarks line that appears
 * only when handle_comment is non-empty. DangerHandleHistoryAdapter creates one instance per
 * parent row and passes it a null listener, and no binding here reads the listener.
 */
package com.gartania.asbm.personmanage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.BehaviorWarningListBean;

import java.util.List;

/** 整改记录 */
public class DangerHandleHistoryChildAdapter extends RecyclerView.Adapter<DangerHandleHistoryChildAdapter.ViewHolder> {

  private Context context;
  private List<BehaviorWarningListBean.DataBean> dataList;
  private OnClickListener listener;

  public DangerHandleHistoryChildAdapter(Context context, List<BehaviorWarningListBean.DataBean> beanList, OnClickListener listener) {
    this.context = context;
    this.dataList = beanList;
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    // Returns zero for a null list as well as an empty one, so binding never indexes a missing
    // list.
    return dataList != null && dataList.size() > 0 ? dataList.size() : 0;
  }

  public void setOnClickListener(OnClickListener listener) {
    this.listener = listener;
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    // desText is cleared on recycled rows when the new type is empty.
    if (!TextUtils.isEmpty(dataList.get(position).getType())) {
      holder.desText.setText("" + dataList.get(position).getType());
    } else {
      holder.desText.setText("");
    }

    // With an empty comment the remarks view is removed from the layout. Recycled rows get their
    // visibility reset on every bind, so a row without a comment never shows stale text.
    if (!TextUtils.isEmpty(dataList.get(position).getHandle_comment())) {
      holder.remarksText.setVisibility(View.VISIBLE);
      holder.remarksText.setText("" + dataList.get(position).getHandle_comment());
    } else {
      holder.remarksText.setVisibility(View.GONE);
    }
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflated against parent without attaching, so the row keeps its XML layout params.
    View view = LayoutInflater.from(context).inflate(R.layout.item_danger_history_person_asbm, parent, false);
    return new ViewHolder(view);
  }

  /**
   * Holds only the two text views this adapter writes.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {
    public TextView desText;
    public TextView remarksText;

    public ViewHolder(View itemView) {
      super(itemView);

      desText = itemView.findViewById(R.id.tv_des);
      remarksText = itemView.findViewById(R.id.tv_remarks_des);
    }
  }

  public interface OnClickListener {
    void OnAction(int position);
  }
}
