/*
 * Binds a list of work-permit run-log entries to RecyclerView rows, one row per entry, each with a
 * state-dependent header, a timeline marker, an expandable detail area and optional gas-analysis
 * data. onCreateViewHolder inflates the row layout, and ViewHolder looks up its views once.
 * onBindViewHolder then reads the entry at the given position from dataLists and sets every view,
 * building fresh nested adapters for assessors, signatures and analysis records. Tapping a row's
 * top area only reports its position through OnClickListener.onExpand; the adapter never changes
 * an entry's expanded flag, so a row opens or closes only after that flag changes and the row is
 * bound again.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.startupcard.report.bean.AnalysisJiezhiBean;
import com.gartania.asbm.startupcard.report.bean.WorkAddAnalysisDataBean;
import com.gartania.asbm.startupcard.report.bean.WorkRecordListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 作业票运行日志
 */
public class WorkRecordAdapter extends RecyclerView.Adapter<WorkRecordAdapter.ViewHolder> {
  /**
   * Used to inflate rows, to convert dp values to pixels and to build every nested adapter.
   */
  private Context context;
  /**
   * Read only when building WorkInterruptSignAdapter for the signature list.
   */
  private int recordType;
  /**
   * Only "2", "3" or "4" show the analysis section: "2" and "3" share one record layout, and "4"
   * uses the standards-plus-records layout.
   */
  private String analysisType = "";
  /**
   * Read directly on every bind and never copied, so changes to this list reach the screen only
   * after a RecyclerView notify call.
   */
  public List<WorkRecordListBean.DataBean> dataLists;

  /**
   * Stores every argument as given; the listener may be null, and setOnClickListener can replace
   * it later.
   */
  public WorkRecordAdapter(Context context, int recordType, String analysisType,
                           List<WorkRecordListBean.DataBean> dataLists,
                           OnClickListener listener) {
    this.context = context;
    this.recordType = recordType;
    this.analysisType = analysisType;
    this.dataLists = dataLists;
    this.expandListener = listener;
  }

  /**
   * May stay null; notifyExpand checks it before calling, so taps are then ignored.
   */
  private OnClickListener expandListener;

  /**
   * Receives the adapter position of the row whose top area was tapped.
   */
  public interface OnClickListener {
    void onExpand(int position);
  }

  /**
   * Only the position is forwarded; the clicked view is not passed to the listener.
   */
  private void notifyExpand(int position, View view) {
    if (expandListener != null) {
      expandListener.onExpand( position);
    }
  }

  @Override
  public int getItemCount() {
    // A null list is treated as empty, so the RecyclerView shows no rows instead of failing.
    return dataLists != null ? dataLists.size() : 0;
  }

  /**
   * Replaces any listener given to the constructor; passing null turns off tap reporting.
   */
  public void setOnClickListener(OnClickListener listener) {
    this.expandListener = listener;

  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onBindViewHolder(ViewHolder viewHolder, int position) {
    switch (dataLists.get( position).getState()) {
      // Interruption: the shared time row is titled as interruption time, and the reason block is
      // shown under an interruption-reason title; the cancel-time row and the assessor-time block
      // stay hidden.
      case "1":
        //  中断
        viewHolder.statusText.setTextColor(Color.parseColor("#FA6400"));
        viewHolder.resetTimeContainer.setVisibility(View.VISIBLE);
        viewHolder.resetTimeTitle.setText("中断时间");
        viewHolder.cancelTimeText.setText("中断原因");
        viewHolder.cancelTimeContainer.setVisibility(View.GONE);
        viewHolder.cancelTimeLayout.setVisibility(View.VISIBLE);
        viewHolder.delayTimeContainer.setVisibility(View.GONE);
        viewHolder.assessTimeLayout.setVisibility(View.GONE);
        break;
      // Resumption: the shared time row is titled as resumption time, and the assessor-time block
      // is shown; the reason block is hidden.
      case "2":
        // 复工
        viewHolder.statusText.setTextColor(Color.parseColor("#34B431"));
        viewHolder.resetTimeContainer.setVisibility(View.VISIBLE);
        viewHolder.resetTimeTitle.setText("复工时间");
        viewHolder.cancelTimeContainer.setVisibility(View.GONE);
        viewHolder.cancelTimeLayout.setVisibility(View.GONE);
        viewHolder.delayTimeContainer.setVisibility(View.GONE);
        viewHolder.assessTimeLayout.setVisibility(View.VISIBLE);
        break;
      // Delay: only the delay container is shown, and its text comes from the start and end times
      // further down.
      case "3":
        // 延期
        viewHolder.statusText.setTextColor(Color.parseColor("#E02020"));
        viewHolder.cancelTimeContainer.setVisibility(View.GONE);
        viewHolder.cancelTimeLayout.setVisibility(View.GONE);
        viewHolder.resetTimeContainer.setVisibility(View.GONE);
        viewHolder.delayTimeContainer.setVisibility(View.VISIBLE);
        viewHolder.assessTimeLayout.setVisibility(View.GONE);
        break;
      // Cancellation: the reason block gets a fixed sentence as its title, and the cancel-time row
      // is shown; the shared interruption/resumption time row is hidden.
      case "4":
        // 取消
        viewHolder.statusText.setTextColor(Color.parseColor("#999999"));
        viewHolder.cancelTimeText.setText("因以下原因，此作业票（许可证）取消");
        viewHolder.cancelTimeLayout.setVisibility(View.VISIBLE);
        viewHolder.cancelTimeContainer.setVisibility(View.VISIBLE);
        viewHolder.resetTimeContainer.setVisibility(View.GONE);
        viewHolder.delayTimeContainer.setVisibility(View.GONE);
        viewHolder.assessTimeLayout.setVisibility(View.GONE);
        break;
    }
    // Timeline marker: the first row gets the highlighted icon and a 2dp-wide, 25dp-tall line
    // pinned to the row's bottom, while later rows get the grey icon and a line spanning the full
    // height. New LayoutParams are built on every bind because a holder may move between the first
    // position and later ones.
    if (position <= 0) {
      viewHolder.principalIcon.setImageResource(R.mipmap.ic_point_check_light_green);
      RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(context, 2), DisplayUtil.dip2px(context, 25));
      lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
      viewHolder.lineView.setLayoutParams(lp);
    } else {
      viewHolder.principalIcon.setImageResource(R.mipmap.ic_risk_check_true_gray);
      RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(context, 2), RelativeLayout.LayoutParams.MATCH_PARENT);
      lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
      viewHolder.lineView.setLayoutParams(lp);
    }

    // Text fields are cleared when the value is empty, so no text carries over from a recycled
    // holder.
    if (!TextUtils.isEmpty(dataLists.get( position).getName())) {
      viewHolder.statusText.setText(dataLists.get( position).getName());
    } else {
      viewHolder.statusText.setText("");
    }

    // The expanded flag picks the up or down arrow and shows or hides the whole detail area.
    if (dataLists.get(position).isExpanded()) {
      viewHolder.expandIcon.setImageResource(R.drawable.icon_down_arrow_check_up);
      viewHolder.bottomLayout.setVisibility(View.VISIBLE);
    } else {
      viewHolder.expandIcon.setImageResource(R.drawable.icon_down_arrow_check_down);
      viewHolder.bottomLayout.setVisibility(View.GONE);
    }

    if (!TextUtils.isEmpty(dataLists.get( position).getName())) {
      viewHolder.statusText.setText(dataLists.get( position).getName());
    }

    // The reason text is cleared when empty, so a recycled holder never shows the previous entry's
    // reason.
    if (!TextUtils.isEmpty(dataLists.get( position).getReason())) {
      viewHolder.cancelReasonText.setText(dataLists.get( position).getReason());
    } else {
      viewHolder.cancelReasonText.setText("");
    }

    // One time value fills both the interruption/resumption time and the cancel time; the state
    // switch above decides which of the two rows is visible.
    if (!TextUtils.isEmpty(dataLists.get( position).getTime())) {
      viewHolder.resetTimeText.setText(dataLists.get( position).getTime());
    } else {
      viewHolder.resetTimeText.setText("");
    }

    if (!TextUtils.isEmpty(dataLists.get( position).getTime())) {
      viewHolder.cancelTimeDesc.setText(dataLists.get( position).getTime());
    } else {
      viewHolder.cancelTimeDesc.setText("");
    }

    // Built as "start   -   end", for example "08:00   -   17:00". The row is filled only when a
    // start time exists and is cleared otherwise.
    if (!TextUtils.isEmpty(dataLists.get( position).getStartTime())) {
      viewHolder.delayTimeText.setText(dataLists.get( position).getStartTime() + "   -   " + dataLists.get( position).getEndTime());
    } else {
      viewHolder.delayTimeText.setText("");
    }

    // The listener is set again on every bind and captures this bind's position, so a tap reports
    // the position from the holder's latest bind.
    viewHolder.topLayout.setOnClickListener(v -> {
      notifyExpand( position, v);
    });

    // 作业评估人员
    if (EmptyUtils.isNotEmpty(dataLists.get( position).getItem())) {
      viewHolder.assessList.setLayoutManager(new LinearLayoutManager( context));
      WorkInterruptAssessAdapter adapter = new WorkInterruptAssessAdapter(context, position, dataLists.get( position).getItem(), null);
      viewHolder.assessList.setAdapter(adapter);
    } else {
      viewHolder.assessList.setAdapter(null);
    }
    // 签名列表
    if (EmptyUtils.isNotEmpty(dataLists.get( position).getSign())) {
      viewHolder.signList.setLayoutManager(new LinearLayoutManager( context));
      WorkInterruptSignAdapter adapter = new WorkInterruptSignAdapter(context, recordType, dataLists.get( position).getSign(), null);
      viewHolder.signList.setAdapter(adapter);
    } else {
      viewHolder.signList.setAdapter(null);
    }

    // The standards header and block are hidden by default; only the type "4" branch below can
    // show them again.
    viewHolder.standardDesc.setVisibility(View.GONE);
    viewHolder.standardLayout.setVisibility(View.GONE);

    // The analysis section needs a non-empty list of analysis records and an analysisType of "2",
    // "3" or "4". Anything else hides the whole section.
    if(dataLists.get( position).getAnalysis_data() != null && !dataLists.get( position).getAnalysis_data().isEmpty() &&
      !TextUtils.isEmpty(analysisType) && ("2".equals(analysisType) || "3".equals(analysisType) || "4".equals(analysisType))) {
      viewHolder.analysisDataLayout.setVisibility(View.VISIBLE);
      List<WorkAddAnalysisDataBean> listData = new ArrayList<>();

      // Types "2" and "3" copy each record into a new WorkAddAnalysisDataBean with edit turned
      // off, so the nested adapter shows it read-only.
      if("2".equals(analysisType) || "3".equals(analysisType)) {
        for (int i = 0; i < dataLists.get( position).getAnalysis_data().size(); i++) {
          WorkAddAnalysisDataBean bean = new WorkAddAnalysisDataBean();
          bean.setEdit(false);
          bean.setAnalysisTime(dataLists.get( position).getAnalysis_data().get(i).getFenxi_time());
          bean.setAnalysisName(dataLists.get( position).getAnalysis_data().get(i).getFenxi_name());
          bean.setAnalysisKeRanQi(dataLists.get( position).getAnalysis_data().get(i).getFenxi_keranqi());
          bean.setAnalysisYangQiHanLiang(dataLists.get( position).getAnalysis_data().get(i).getFenxi_yanghanliang());
          bean.setAnalysisJieZhi(dataLists.get( position).getAnalysis_data().get(i).getFenxi_jiezhi());
          // The record's own dynamic-data items get their edit flag set to false before the list
          // is handed to the bean, so the entry's objects are changed in place.
          if(dataLists.get( position).getAnalysis_data().get(i).getDynamic_data() != null &&
          dataLists.get( position).getAnalysis_data().get(i).getDynamic_data().size() > 0) {
            for (int x = 0; x < dataLists.get( position).getAnalysis_data().get(i).getDynamic_data().size(); x++) {
              dataLists.get( position).getAnalysis_data().get(i).getDynamic_data().get(x).setEdit(false);
            }
            bean.setDynamic_data(dataLists.get( position).getAnalysis_data().get(i).getDynamic_data());
          }
          bean.setAnalysisUser(dataLists.get( position).getAnalysis_data().get(i).getFenxi_user());
          bean.setFenxi_pic(dataLists.get( position).getAnalysis_data().get(i).getFenxi_pic());
          bean.setFenxi_jiezhi_field(dataLists.get( position).getAnalysis_data().get(i).getFenxi_jiezhi_field());
          bean.setFenxi_keranqi_field(dataLists.get( position).getAnalysis_data().get(i).getFenxi_keranqi_field());
          bean.setStatus(dataLists.get( position).getAnalysis_data().get(i).getStatus());

          listData.add(bean);
        }
        viewHolder.analysisDataList.setLayoutManager(new MyLinearLayoutManager(context));
        // A fresh adapter holding the copied beans is attached each time the row is bound.
        HotAddAnalysisDataAdapter adapter = new HotAddAnalysisDataAdapter(context, 0, analysisType, false, true, listData, null);
        viewHolder.analysisDataList.setAdapter(adapter);
      }else {
        // Type "4" builds the threshold and combustible standard lists from the entry's standards
        // object. The array form wins when present; otherwise a non-empty single string is wrapped
        // in one DataBean. For example, a null threshold array with threshold text "X" gives a
        // one-item list whose value is "X". With no standards object, both lists stay empty.
        ArrayList<AnalysisJiezhiBean.DataBean> jiezhiLists = new ArrayList<>();
        ArrayList<AnalysisJiezhiBean.DataBean> keranqiLists = new ArrayList<>();
        if (dataLists.get( position).getBiaozhun() != null) {
          if (dataLists.get( position).getBiaozhun().getFenxi_jiezhi_arr() != null) {
            jiezhiLists.addAll(dataLists.get( position).getBiaozhun().getFenxi_jiezhi_arr());
          }else if(!TextUtils.isEmpty(dataLists.get( position).getBiaozhun().getFenxi_jiezhi())){
            AnalysisJiezhiBean.DataBean jiezhiBean = new AnalysisJiezhiBean.DataBean();
            jiezhiBean.setValue(dataLists.get( position).getBiaozhun().getFenxi_jiezhi());
            jiezhiLists.add(jiezhiBean);
          }
          if (dataLists.get( position).getBiaozhun().getFenxi_keranqi_arr() != null) {
            keranqiLists.addAll(dataLists.get( position).getBiaozhun().getFenxi_keranqi_arr());
          }else if(!TextUtils.isEmpty(dataLists.get( position).getBiaozhun().getFenxi_keranqi())){
            AnalysisJiezhiBean.DataBean jiezhiBean = new AnalysisJiezhiBean.DataBean();
            jiezhiBean.setValue(dataLists.get( position).getBiaozhun().getFenxi_keranqi());
            keranqiLists.add(jiezhiBean);
          }
          // The oxygen standard is written into the input field, or cleared, only when a standards
          // object exists.
          if (!TextUtils.isEmpty(dataLists.get( position).getBiaozhun().getFenxi_yanghanliang())) {
            viewHolder.oxygenInput.setText(dataLists.get( position).getBiaozhun().getFenxi_yanghanliang());
          }else{
            viewHolder.oxygenInput.setText("");
          }
        }

        // Type "4" copies a different set of record fields: the threshold and combustible arrays
        // and the location, with no dynamic data or field names.
        for (int i = 0; i < dataLists.get( position).getAnalysis_data().size(); i++) {
          WorkAddAnalysisDataBean bean = new WorkAddAnalysisDataBean();
          bean.setEdit(false);
          bean.setAnalysisTime(dataLists.get( position).getAnalysis_data().get(i).getFenxi_time());
          bean.setFenxi_jiezhi_arr(dataLists.get( position).getAnalysis_data().get(i).getFenxi_jiezhi_arr());
          bean.setAnalysisJieZhi(dataLists.get( position).getAnalysis_data().get(i).getFenxi_jiezhi());
          bean.setFenxi_keranqi_arr(dataLists.get( position).getAnalysis_data().get(i).getFenxi_keranqi_arr());
          bean.setAnalysisKeRanQi(dataLists.get( position).getAnalysis_data().get(i).getFenxi_keranqi());
          bean.setAnalysisYangQiHanLiang(dataLists.get( position).getAnalysis_data().get(i).getFenxi_yanghanliang());
          bean.setAnalysisBuwei(dataLists.get( position).getAnalysis_data().get(i).getFenxi_buwei());
          bean.setAnalysisUser(dataLists.get( position).getAnalysis_data().get(i).getFenxi_user());
          bean.setFenxi_pic(dataLists.get( position).getAnalysis_data().get(i).getFenxi_pic());
          bean.setStatus(dataLists.get( position).getAnalysis_data().get(i).getStatus());

          listData.add(bean);
        }

        // Both standard lists use the same nested adapter type, built read-only with no callback.
        viewHolder.thresholdList.setLayoutManager(new MyLinearLayoutManager(context, false));
        AddSpaceAnalysisJiezhiAdapter adapter = new AddSpaceAnalysisJiezhiAdapter(context, false, jiezhiLists, null);
        viewHolder.thresholdList.setAdapter(adapter);

        viewHolder.combustibleList.setLayoutManager(new MyLinearLayoutManager(context, false));
        AddSpaceAnalysisJiezhiAdapter keranAdapter = new AddSpaceAnalysisJiezhiAdapter(context, false, keranqiLists, null);
        viewHolder.combustibleList.setAdapter(keranAdapter);

        // The oxygen field is shown as display-only: it cannot take focus and has no hint.
        viewHolder.oxygenInput.setFocusable(false);
        viewHolder.oxygenInput.setFocusableInTouchMode(false);
        viewHolder.oxygenInput.setHint("");

        // The add icons use INVISIBLE rather than GONE, so they keep their space in the layout but
        // cannot be seen or tapped.
        viewHolder.addThresholdIcon.setVisibility(View.INVISIBLE);
        viewHolder.addCombustibleIcon.setVisibility(View.INVISIBLE);

        // The standards header appears only when at least one standard list has items; an oxygen
        // value alone does not show it.
        if(jiezhiLists.isEmpty() && keranqiLists.isEmpty()) {
          viewHolder.standardDesc.setVisibility(View.GONE);
          viewHolder.standardLayout.setVisibility(View.GONE);
        }else {
          viewHolder.standardDesc.setVisibility(View.VISIBLE);
          viewHolder.standardLayout.setVisibility(View.VISIBLE);
        }

        // The record adapter gets both standard lists along with the copied records.
        viewHolder.analysisDataList.setLayoutManager(new MyLinearLayoutManager(context));
        ConfinedSpaceAddAnalysisDataAdapter2 adapter2 = new ConfinedSpaceAddAnalysisDataAdapter2(context, 0,
          false, true, jiezhiLists, keranqiLists, listData, null);
        viewHolder.analysisDataList.setAdapter(adapter2);
      }
    }else{
      // Hidden when there are no records or the type does not use analysis data.
      viewHolder.analysisDataLayout.setVisibility(View.GONE);
    }
  }

  /**
   * There is only one view type. The row is inflated with attachToRoot false because the
   * RecyclerView adds it to the parent itself.
   */
  @Override
  public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    View view = LayoutInflater.from( context).inflate(R.layout.item_work_record_asbm, viewGroup, false);
    return new ViewHolder(view);
  }

  /**
   * Caches every row view once per inflated row, so binding avoids repeated lookups. The casts
   * throw ClassCastException if the layout's view types ever differ from these fields.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {
    public View lineView;
    public RelativeLayout topLayout;
    public RelativeLayout principalLayout;
    public ImageView principalIcon;
    public TextView statusText;
    public RelativeLayout resetTimeContainer;
    public TextView resetTimeTitle;
    public RelativeLayout delayTimeContainer;
    public TextView resetTimeText;
    public ImageView expandIcon;
    public LinearLayout bottomLayout;
    public RecyclerView assessList;
    public RecyclerView signList;
    public ConstraintLayout assessTimeLayout;
    public RelativeLayout cancelTimeContainer;
    public ConstraintLayout cancelTimeLayout;
    public TextView cancelTimeDesc;
    public TextView cancelTimeText;
    public TextView cancelReasonText;
    public TextView delayTimeText;

    public ConstraintLayout analysisDataLayout;
    public LinearLayout analysisDataContainer;
    public TextView standardDesc;
    public LinearLayout standardLayout;
    public TextView thresholdText;
    public ImageView addThresholdIcon;
    public RecyclerView thresholdList;
    public TextView combustibleRangeText;
    public ImageView addCombustibleIcon;
    public RecyclerView combustibleList;
    public EditText oxygenInput;
    public RecyclerView analysisDataList;

    public ViewHolder(View view) {
      super(view);
      // 时间线
      lineView = view.findViewById(R.id.view_line);
      // 顶部布局，点击展开
      topLayout = (RelativeLayout) view.findViewById(R.id.rl_top);
      // 负责人布局
      principalLayout = (RelativeLayout) view.findViewById(R.id.rl_work_principal);
      // 负责人前面图标
      principalIcon = (ImageView) view.findViewById(R.id.iv_work_principal);
      // 作业票状态记录名称
      statusText = (TextView) view.findViewById(R.id.tv_work_status);
      // 中断/复工时间
      resetTimeContainer = (RelativeLayout) view.findViewById(R.id.rl_work_reset_container_time);
      // Its wording is set by the state switch during binding, not by the layout.
      resetTimeTitle = (TextView) view.findViewById(R.id.tv_work_reset_time_title);
      // 延期时间布局
      delayTimeContainer = (RelativeLayout) view.findViewById(R.id.rl_delay_container_time);
      // 中断/复工时间
      resetTimeText = (TextView) view.findViewById(R.id.tv_work_reset_time);
      // 展开图标
      expandIcon = (ImageView) view.findViewById(R.id.iv_image);
      // 详情内容
      bottomLayout = (LinearLayout) view.findViewById(R.id.ll_bottom);
      // 作业中断评估人员
      assessList = (RecyclerView) view.findViewById(R.id.rv_assess);
      // 签名列表
      signList = (RecyclerView) view.findViewById(R.id.rv_sign);
      // 评估人员时间
      assessTimeLayout = (ConstraintLayout) view.findViewById(R.id.cls_assess_time);
      // 取消作业票布局
      cancelTimeContainer = (RelativeLayout) view.findViewById(R.id.rl_work_cancel_container_time);
      // 原因布局
      cancelTimeLayout = (ConstraintLayout) view.findViewById(R.id.cls_cancel_container_time);
      // 取消时间
      cancelTimeDesc = (TextView) view.findViewById(R.id.tv_work_cancel_time_des);
      // 原因标题
      cancelTimeText = (TextView) view.findViewById(R.id.tv_cancel_time);
      // 原因内容
      cancelReasonText = (TextView) view.findViewById(R.id.tv_cancel_time_des);
      // 延期时间
      delayTimeText = (TextView) view.findViewById(R.id.tv_delay_time);

      // Analysis-section views: the standards block, its two lists and the oxygen field are filled
      // only by the type "4" branch, while analysisDataList is used by types "2", "3" and "4".
      analysisDataLayout = (ConstraintLayout) view.findViewById(R.id.cls_analysis_data);
      analysisDataContainer = (LinearLayout) view.findViewById(R.id.ll_analysis_data);
      standardDesc = (TextView) view.findViewById(R.id.tv_biaozhun_des);
      standardLayout = (LinearLayout) view.findViewById(R.id.ll_biaozhun);
      thresholdText = (TextView) view.findViewById(R.id.tv_jiezhi);
      addThresholdIcon = (ImageView) view.findViewById(R.id.ic_jiezhi_add);
      thresholdList = (RecyclerView) view.findViewById(R.id.rv_jiezhi);
      combustibleRangeText = (TextView) view.findViewById(R.id.tv_keranqi);
      addCombustibleIcon = (ImageView) view.findViewById(R.id.ic_keranqi_add);
      addCombustibleIcon = (ImageView) view.findViewById(R.id.ic_keranqi_add);
      combustibleList = (RecyclerView) view.findViewById(R.id.rv_keranqi);
      oxygenInput = (EditText) view.findViewById(R.id.et_yangqihanliang);
      analysisDataList = (RecyclerView) view.findViewById(R.id.rv_analysis_data);
    }
  }
}
