/*
 * Shows a timeline of BehaviorWarningListBean.DataBean records, one row per record, with a type
 * label, a time label, optional remarks and a nested RecyclerView. The row's position picks its
 * connector lines and icon: the first row hides the top connector and gets the highlighted icon,
 * the last row hides the bottom line, and middle rows show both. Each bind also builds a new
 * DangerHandleHistoryChildAdapter over a freshly built list of five beans, so the nested list's
 * content does not come from dataList.
 */
package com.gartania.asbm.personmanage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.startupcard.report.bean.BehaviorWarningListBean;

import java.util.ArrayList;
import java.util.List;

/** 整改记录 */
public class DangerHandleHistoryAdapter extends RecyclerView.Adapter<DangerHandleHistoryAdapter.ViewHolder> {

  /**
   * Used to inflate rows, to convert dp to pixels and to build each nested list's layout manager.
   */
  private Context context;
  private List<BehaviorWarningListBean.DataBean> dataList;
  private OnClickListener listener;
  private int type;

  public DangerHandleHistoryAdapter(Context context, int type,
      List<BehaviorWarningListBean.DataBean> beanList, OnClickListener listener) {
    this.context = context;
    this.type = type;
    this.dataList = beanList;
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    // A null list and an empty list both count as zero rows, so onBindViewHolder is only reached
    // when dataList has entries.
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

    // create_time only decides whether timeText is visible, because both branches set the same
    // fixed text; INVISIBLE, unlike GONE, keeps the view's space in the layout.
    if (!TextUtils.isEmpty(dataList.get(position).getCreate_time())) {
      holder.timeText.setVisibility(View.VISIBLE);
      holder.timeText.setText("2021-02-03\n15:26:30");
    } else {
      holder.timeText.setText("2021-02-03\n15:26:30");
      holder.timeText.setVisibility(View.INVISIBLE);
    }

    // GONE takes remarks out of the layout; the old text stays on a hidden recycled view but is
    // overwritten whenever it is shown again.
    if (!TextUtils.isEmpty(dataList.get(position).getHandle_comment())) {
      holder.remarksText.setVisibility(View.VISIBLE);
      holder.remarksText.setText("" + dataList.get(position).getHandle_comment());
    } else {
      holder.remarksText.setVisibility(View.GONE);
    }

    // The first-row test comes before the last-row test, so in a one-item list, where position 0
    // is both first and last, the row takes this branch.
    if (position <= 0) {
      holder.principalIcon.setImageResource(R.mipmap.ic_risk_history_true_light);

      holder.topView.setVisibility(View.GONE);
      holder.lineView.setVisibility(View.VISIBLE);

      // Only a single-row list gets a 20dp left margin; the cast needs principalLayout to sit
      // inside a RelativeLayout, or it throws ClassCastException.
      if (dataList.size() == 1) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.principalLayout.getLayoutParams();
        layoutParams.setMargins(DisplayUtil.dip2px(context, 20f), 0, 0, 0);
        holder.principalLayout.setLayoutParams(layoutParams);
      }

    } else if (position == dataList.size() - 1) {
      // Reached only when the list has at least two rows, e.g. size 3 gives position 2, which has
      // a top connector and no line below it.
      holder.principalIcon.setImageResource(R.mipmap.ic_risk_history_false_light);

      holder.topView.setVisibility(View.VISIBLE);
      holder.lineView.setVisibility(View.GONE);
    } else {
      // Middle rows, e.g. position 1 of 3, keep both the top connector and the line below.
      holder.principalIcon.setImageResource(R.mipmap.ic_risk_history_false_light);

      holder.topView.setVisibility(View.VISIBLE);
      holder.lineView.setVisibility(View.VISIBLE);
    }

    // A new layout manager and adapter are set on every bind, replacing whatever a recycled holder
    // showed before.
    holder.childRecycler.setLayoutManager(new LinearLayoutManager(context));
    List<BehaviorWarningListBean.DataBean> beanList = new ArrayList<>();
    // Builds five beans whose sixth constructor argument is the loop index "0" to "4"; all the
    // other arguments are the same constant strings.
    for (int i = 0; i < 5; i++) {
      beanList.add(new BehaviorWarningListBean.DataBean("var id: String",
              "var company_id: String",
              "var pic: String",
              "var area_id: String",
              "var type_id: String",
              "" + i,
              "var create_time: String",
              "var update_time: String",
              "var raw_info: String",
              "var device_id: String",
              "var dgk_id: String",
              "var warning_id: String",
              "var warning_user_id: String",
              "var warning_workpalce_id: String",
              "var handle_user_id: String",
              "var handle_comment: String",
              "var handle_time: String",
              "var type: String",
              "var status_str: String",
              "var status_str: String"));
    }
    // The nested adapter gets a null listener, so its rows report no clicks.
    DangerHandleHistoryChildAdapter adapter = new DangerHandleHistoryChildAdapter(context, beanList, null);
    holder.childRecycler.setAdapter(adapter);
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Passing parent with attachToRoot false lets the XML layout params resolve, while
    // RecyclerView attaches the view itself.
    View view = LayoutInflater.from(context).inflate(R.layout.item_danger_handle_history_asbm, parent, false);
    return new ViewHolder(view);
  }

  /**
   * Looks up each child view once per inflated row, so binding does no view searches.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {
    public View topView;
    public View lineView;
    public ImageView principalIcon;
    public TextView timeText;
    public TextView desText;
    public RelativeLayout principalLayout;
    public TextView remarksText;
    public RecyclerView childRecycler;

    public ViewHolder(View itemView) {
      super(itemView);

      topView = itemView.findViewById(R.id.view_top);
      lineView = itemView.findViewById(R.id.view_line);
      principalIcon = itemView.findViewById(R.id.iv_work_principal);
      timeText = itemView.findViewById(R.id.tv_time);
      desText = itemView.findViewById(R.id.tv_des);
      principalLayout = itemView.findViewById(R.id.rl_work_principal);
      remarksText = itemView.findViewById(R.id.tv_remarks_des);
      childRecycler = itemView.findViewById(R.id.rv_view);
    }
  }

  /**
   * Click callback carrying the row position.
   */
  public interface OnClickListener {
    void OnAction(int position);
  }
}
