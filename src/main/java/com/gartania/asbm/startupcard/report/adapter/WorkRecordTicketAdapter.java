/*
 * Binds a list of work-record entries to a vertical timeline of cards in a RecyclerView. For each
 * row, onBindViewHolder reads the entry's state string to pick the status colour and which time
 * blocks show. It then draws the timeline marker, fills the text fields, and builds nested
 * RecyclerViews for assess, sign and analysis data, each with a new child adapter. The type string
 * passed to the constructor decides whether analysis data appears and how: "2" and "3" use one
 * child adapter, while "4" uses another plus a standards section. Tapping a row's top area reports
 * the row position to the listener, which setOnClickListener can replace.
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

public class WorkRecordTicketAdapter extends RecyclerView.Adapter<WorkRecordTicketAdapter.ViewHolder> {
    private Context context;
    /**
     * Public and held by reference, not copied, so a caller that changes this list must send the
     * matching RecyclerView notify calls before the next layout pass.
     */
    public List<WorkRecordListBean.DataBean> dataLists;
    private WorkRecordAdapter.OnClickListener listener;
    /**
     * Compared only against "2", "3" and "4" in onBindViewHolder; any other value, including the
     * empty default, hides the analysis section on every row.
     */
    private String type = "";

    /**
     * The listener may be null; notifyExpand checks for that before every call.
     */
    public WorkRecordTicketAdapter(Context context, String type, List<WorkRecordListBean.DataBean> dataLists, WorkRecordAdapter.OnClickListener listener) {
        this.context = context;
        this.type = type;
        this.dataLists = dataLists;
        this.listener = listener;
    }


    /**
     * The clicked view is accepted but not used; only the index reaches the listener's onExpand.
     */
    private void notifyExpand(int i, View view) {
        if (this.listener != null) {
            this.listener.onExpand(i);
        }
    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView shows no rows instead of failing.
        return null != dataLists ? dataLists.size() : 0;
    }

    public void setOnClickListener(WorkRecordAdapter.OnClickListener listener) {
        this.listener = listener;
    }


    /**
     * Every branch below sets visibility explicitly in both directions, because holders are
     * recycled and would otherwise keep the visibility of whichever row they showed before.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The state is matched as a string, not a number, so "01" or " 1" match no case. A state
        // outside "1" to "4" leaves the status colour and the time containers as the recycled
        // holder last had them.
        switch (dataLists.get(position).getState()) {
            case "1"://中断
                holder.statusText.setTextColor(Color.parseColor("#FA6400"));
                holder.resetTimeContainer.setVisibility(View.VISIBLE);
                holder.resetTimeTitle.setText("中断时间");
                holder.cancelTimeContainer.setVisibility(View.GONE);
                holder.cancelTimeLayout.setVisibility(View.GONE);
                holder.delayTimeContainer.setVisibility(View.GONE);
                holder.assessTimeLayout.setVisibility(View.GONE);
                break;
            // Differs from state "1" only in its colour, its title text and in showing
            // assessTimeLayout, which holds the assess and sign lists.
            case "2"://复工
                holder.statusText.setTextColor(Color.parseColor("#34B431"));
                holder.resetTimeContainer.setVisibility(View.VISIBLE);
                holder.resetTimeTitle.setText("复工时间");
                holder.cancelTimeContainer.setVisibility(View.GONE);
                holder.cancelTimeLayout.setVisibility(View.GONE);
                holder.delayTimeContainer.setVisibility(View.GONE);
                holder.assessTimeLayout.setVisibility(View.VISIBLE);
                break;
            case "3"://延期
                holder.statusText.setTextColor(Color.parseColor("#E02020"));
                holder.cancelTimeContainer.setVisibility(View.GONE);
                holder.cancelTimeLayout.setVisibility(View.GONE);
                holder.resetTimeContainer.setVisibility(View.GONE);
                holder.delayTimeContainer.setVisibility(View.VISIBLE);
                holder.assessTimeLayout.setVisibility(View.GONE);
                break;
            // Shows both cancel views and hides the reset and delay blocks; the cancel text fields
            // are filled further down from the entry's time and name.
            case "4":
                holder.statusText.setTextColor(Color.parseColor("#999999"));
                holder.cancelTimeLayout.setVisibility(View.VISIBLE);
                holder.cancelTimeContainer.setVisibility(View.VISIBLE);
                holder.resetTimeContainer.setVisibility(View.GONE);
                holder.delayTimeContainer.setVisibility(View.GONE);
                holder.assessTimeLayout.setVisibility(View.GONE);
                break;
        }
        // The first row draws a bottom-aligned line only 25dp tall below its light-green marker,
        // so the line does not reach above the top of the list. Every later row uses a gray marker
        // and a full-height line that joins it to the row before. For example, position 0 gets a
        // 2dp by 25dp line, and position 3 gets a 2dp line with MATCH_PARENT height.
        if (position <= 0) {
            holder.principalImage.setImageResource(R.mipmap.ic_point_check_light_green);
            // dip2px turns dp into pixels for this context's screen density, so the line keeps the
            // same physical size on every device.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(context, 2), DisplayUtil.dip2px(context, 25));
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            holder.itemLine.setLayoutParams(params);
        } else {
            holder.principalImage.setImageResource(R.mipmap.ic_risk_check_true_gray);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(context, 2), RelativeLayout.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            holder.itemLine.setLayoutParams(params);
        }
        if (!TextUtils.isEmpty(dataLists.get(position).getName())) {
            holder.statusText.setText(dataLists.get(position).getName());
        }
        // INVISIBLE rather than GONE keeps the image's space in the layout, so the row's alignment
        // stays the same while the image is hidden.
        holder.image.setVisibility(View.INVISIBLE);
        if (!TextUtils.isEmpty(dataLists.get(position).getName())) {
            holder.statusText.setText(dataLists.get(position).getName());
        }
        // The lambda captures the position passed to this bind call. That is the index the
        // listener receives, even if the row's adapter position changes later without a rebind.
        holder.topLayout.setOnClickListener(view -> {
            notifyExpand(position, view);
        });
        // The same time value fills both the reset and the cancel time fields, and the state
        // switch above decides which of them is visible.
        if (!TextUtils.isEmpty(dataLists.get(position).getTime())) {
            holder.resetTimeText.setText(dataLists.get(position).getTime());
        }
        if (!TextUtils.isEmpty(dataLists.get(position).getTime())) {
            holder.cancelTimeText.setText(dataLists.get(position).getTime());
        }
        if (!TextUtils.isEmpty(dataLists.get(position).getName())) {
            holder.cancelTimeDes.setText(dataLists.get(position).getName());
        }
        // The range is shown as start, a spaced dash, then end. Only the start time is checked, so
        // an empty end time still produces the separator.
        if (!TextUtils.isEmpty(dataLists.get(position).getStartTime())) {
            holder.delayTimeText.setText(dataLists.get(position).getStartTime() + "   -   " + dataLists.get(position).getEndTime());
        }
        // A new child adapter is created on every bind. When the list is empty, the RecyclerView
        // adapter is cleared.
        if (EmptyUtils.isNotEmpty(dataLists.get(position).getItem())) {
            holder.assessList.setLayoutManager(new LinearLayoutManager(context));
            WorkInterruptAssessAdapter signAdapter = new WorkInterruptAssessAdapter(context, position, dataLists.get(position).getItem(), null);
            holder.assessList.setAdapter(signAdapter);
        } else {
            holder.assessList.setAdapter(null);
        }
        // Built the same way as the assess list; clearing the adapter when there is no sign data
        // keeps a recycled holder from showing another row's signatures.
        if (EmptyUtils.isNotEmpty(dataLists.get(position).getSign())) {
            holder.signList.setLayoutManager(new LinearLayoutManager(context));
            WorkInterruptSignAdapter signAdapter = new WorkInterruptSignAdapter(context, position, dataLists.get(position).getSign(), null);
            holder.signList.setAdapter(signAdapter);
        } else {
            holder.signList.setAdapter(null);
        }
        // Reset to hidden on every bind; only the type "4" branch below can show them again, and
        // only when one of the standard lists has entries.
        holder.standardDesText.setVisibility(View.GONE);
        holder.standardLayout.setVisibility(View.GONE);
        // All three conditions are required: the analysis data must be non-null and non-empty, and
        // the type must be "2", "3" or "4". Otherwise the whole analysis block is hidden at the
        // end of this method.
        if (dataLists.get(position).getAnalysis_data()!=null&&!dataLists.get(position).getAnalysis_data().isEmpty()&&!TextUtils.isEmpty(type)&&(type.equals("2")||type.equals("3")||type.equals("4"))){
            holder.analysisLayout.setVisibility(View.VISIBLE);
            List<WorkAddAnalysisDataBean> analysisDataList = new ArrayList<>();
            // Each raw analysis record is copied into a new WorkAddAnalysisDataBean marked not
            // editable, so the child adapter shows read-only rows.
            if (type.equals("2")||type.equals("3")){
                for (int a = 0; a < dataLists.get(position).getAnalysis_data().size(); a++) {
                    WorkAddAnalysisDataBean workAddAnalysisDataBean = new WorkAddAnalysisDataBean();
                    workAddAnalysisDataBean.setEdit(false);
                    workAddAnalysisDataBean.setAnalysisTime(dataLists.get(position).getAnalysis_data().get(a).getFenxi_time());
                    workAddAnalysisDataBean.setAnalysisName(dataLists.get(position).getAnalysis_data().get(a).getFenxi_name());
                    workAddAnalysisDataBean.setAnalysisKeRanQi(dataLists.get(position).getAnalysis_data().get(a).getFenxi_keranqi());
                    workAddAnalysisDataBean.setAnalysisYangQiHanLiang(dataLists.get(position).getAnalysis_data().get(a).getFenxi_yanghanliang());
                    workAddAnalysisDataBean.setAnalysisJieZhi(dataLists.get(position).getAnalysis_data().get(a).getFenxi_jiezhi());
                    // The dynamic data items are set to not editable on the source objects
                    // themselves, and that same list is passed on. The flags therefore stay
                    // changed in dataLists after this bind.
                    if (dataLists.get(position).getAnalysis_data().get(a).getDynamic_data()!=null&&dataLists.get(position).getAnalysis_data().get(a).getDynamic_data().size()>0){
                        for (int j = 0; j < dataLists.get(position).getAnalysis_data().get(a).getDynamic_data().size(); j++) {
                            dataLists.get(position).getAnalysis_data().get(a).getDynamic_data().get(j).setEdit(false);
                        }
                        workAddAnalysisDataBean.setDynamic_data(dataLists.get(position).getAnalysis_data().get(a).getDynamic_data());
                    }
                    workAddAnalysisDataBean.setAnalysisUser(dataLists.get(position).getAnalysis_data().get(a).getFenxi_user());
                    workAddAnalysisDataBean.setFenxi_pic(dataLists.get(position).getAnalysis_data().get(a).getFenxi_pic());
                    workAddAnalysisDataBean.setFenxi_jiezhi_field(dataLists.get(position).getAnalysis_data().get(a).getFenxi_jiezhi_field());
                    workAddAnalysisDataBean.setFenxi_keranqi_field(dataLists.get(position).getAnalysis_data().get(a).getFenxi_keranqi_field());
                    workAddAnalysisDataBean.setStatus(dataLists.get(position).getAnalysis_data().get(a).getStatus());
                    analysisDataList.add(workAddAnalysisDataBean);
                }
                holder.analysisList.setLayoutManager(new MyLinearLayoutManager(context));
                // Receives the freshly built list plus the type, so the child adapter can tell
                // types "2" and "3" apart.
                HotAddAnalysisDataAdapter adapter = new HotAddAnalysisDataAdapter(context,0,type,false,(true), analysisDataList, null);
                holder.analysisList.setAdapter(adapter);
            }else {
                // Type "4" path: the standards shown above the analysis rows are gathered into two
                // lists of AnalysisJiezhiBean.DataBean values, which the child adapters display.
                ArrayList<AnalysisJiezhiBean.DataBean> jiezhiLists=new ArrayList<>();
                ArrayList<AnalysisJiezhiBean.DataBean> keranqiLists=new ArrayList<>();
                // With no standards object both lists stay empty, which later hides the standards
                // section, and the oxygen field's text is left untouched.
                if (dataLists.get(position).getBiaozhun()!=null){
                    // A non-null array is used as given, even when it is empty; only a null array
                    // falls back to the single string. For example, a null fenxi_jiezhi_arr with a
                    // non-empty fenxi_jiezhi string yields one entry whose value is that string.
                    if (dataLists.get(position).getBiaozhun().getFenxi_jiezhi_arr()!=null){
                        jiezhiLists.addAll(dataLists.get(position).getBiaozhun().getFenxi_jiezhi_arr());
                    }else if (!TextUtils.isEmpty(dataLists.get(position).getBiaozhun().getFenxi_jiezhi())){
                        AnalysisJiezhiBean.DataBean dataBean1=new AnalysisJiezhiBean.DataBean();
                        dataBean1.setValue(dataLists.get(position).getBiaozhun().getFenxi_jiezhi());
                        jiezhiLists.add(dataBean1);
                    }
                    if (dataLists.get(position).getBiaozhun().getFenxi_keranqi_arr()!=null){
                        keranqiLists.addAll(dataLists.get(position).getBiaozhun().getFenxi_keranqi_arr());
                    }else if (!TextUtils.isEmpty(dataLists.get(position).getBiaozhun().getFenxi_keranqi())){
                        AnalysisJiezhiBean.DataBean dataBean2=new AnalysisJiezhiBean.DataBean();
                        dataBean2.setValue(dataLists.get(position).getBiaozhun().getFenxi_keranqi());
                        keranqiLists.add(dataBean2);
                    }
                    // An empty value is written as "" rather than skipped, so a recycled holder
                    // does not keep another row's oxygen standard.
                    if (!TextUtils.isEmpty(dataLists.get(position).getBiaozhun().getFenxi_yanghanliang())){
                        holder.yangqihanliangEdit.setText(dataLists.get(position).getBiaozhun().getFenxi_yanghanliang());
                    }else {
                        holder.yangqihanliangEdit.setText("");
                    }
                }
                // Unlike the type "2"/"3" mapping, this copies the per-record arrays and the buwei
                // field, and skips the name and the dynamic data.
                for (int a = 0; a < dataLists.get(position).getAnalysis_data().size(); a++) {
                    WorkAddAnalysisDataBean workAddAnalysisDataBean = new WorkAddAnalysisDataBean();
                    workAddAnalysisDataBean.setEdit(false);
                    workAddAnalysisDataBean.setAnalysisTime(dataLists.get(position).getAnalysis_data().get(a).getFenxi_time());
                    workAddAnalysisDataBean.setFenxi_jiezhi_arr(dataLists.get(position).getAnalysis_data().get(a).getFenxi_jiezhi_arr());
                    workAddAnalysisDataBean.setAnalysisJieZhi(dataLists.get(position).getAnalysis_data().get(a).getFenxi_jiezhi());
                    workAddAnalysisDataBean.setFenxi_keranqi_arr(dataLists.get(position).getAnalysis_data().get(a).getFenxi_keranqi_arr());
                    workAddAnalysisDataBean.setAnalysisKeRanQi(dataLists.get(position).getAnalysis_data().get(a).getFenxi_keranqi());
                    workAddAnalysisDataBean.setAnalysisYangQiHanLiang(dataLists.get(position).getAnalysis_data().get(a).getFenxi_yanghanliang());
                    workAddAnalysisDataBean.setAnalysisBuwei(dataLists.get(position).getAnalysis_data().get(a).getFenxi_buwei());
                    workAddAnalysisDataBean.setAnalysisUser(dataLists.get(position).getAnalysis_data().get(a).getFenxi_user());
                    workAddAnalysisDataBean.setFenxi_pic(dataLists.get(position).getAnalysis_data().get(a).getFenxi_pic());
                    workAddAnalysisDataBean.setStatus(dataLists.get(position).getAnalysis_data().get(a).getStatus());
                    analysisDataList.add(workAddAnalysisDataBean);
                }
                // Both standards lists get the same kind of adapter with editing set to false, and
                // no callback, because nothing can be added in this view.
                holder.jiezhiList.setLayoutManager(new MyLinearLayoutManager(context,false));
                AddSpaceAnalysisJiezhiAdapter adapter=new AddSpaceAnalysisJiezhiAdapter(context,false,jiezhiLists,null);
                holder.jiezhiList.setAdapter(adapter);
                //可燃气
                holder.keranqiList.setLayoutManager(new MyLinearLayoutManager(context,false));
                AddSpaceAnalysisJiezhiAdapter adapter2=new AddSpaceAnalysisJiezhiAdapter(context,false,keranqiLists,null);
                holder.keranqiList.setAdapter(adapter2);
                // Making the field non-focusable, clearing its hint and hiding the add icons turns
                // this input layout into a read-only display.
                holder.yangqihanliangEdit.setFocusable(false);
                holder.yangqihanliangEdit.setFocusableInTouchMode(false);
                holder.yangqihanliangEdit.setHint("");
                holder.jiezhiAddIcon.setVisibility(View.INVISIBLE);
                holder.keranqiAddIcon.setVisibility(View.INVISIBLE);
                // The standards heading and its layout appear when at least one of the two lists
                // has an entry; the oxygen value on its own does not make them visible.
                if(jiezhiLists.isEmpty()&&keranqiLists.isEmpty()){
                    holder.standardDesText.setVisibility(View.GONE);
                    holder.standardLayout.setVisibility(View.GONE);
                }else {
                    holder.standardDesText.setVisibility(View.VISIBLE);
                    holder.standardLayout.setVisibility(View.VISIBLE);
                }
                holder.analysisList.setLayoutManager(new MyLinearLayoutManager(context));
                // Receives the same standards lists shown above along with the analysis rows, so
                // each row is displayed next to the standards that apply to it.
                ConfinedSpaceAddAnalysisDataAdapter2 adapter3 = new ConfinedSpaceAddAnalysisDataAdapter2(context,0,false,(true),
                        jiezhiLists,keranqiLists, analysisDataList, null);
                holder.analysisList.setAdapter(adapter3);
            }
        }else {
            // Covers a null or empty analysis list and any type other than "2", "3" or "4".
            holder.analysisLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot set to false, because the RecyclerView attaches
        // the row itself; the parent is still passed so the layout's parameters are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_work_record_asbm, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Declares an onExpand(int) callback. The adapter's listener field uses
     * WorkRecordAdapter.OnClickListener instead, and that is the type notifyExpand calls.
     */
    public interface OnClickListener {

        void onExpand(int pos);
    }

    /**
     * Holds every view the bind step writes to, so each findViewById lookup happens once per
     * inflated row instead of on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View itemLine;
        public RelativeLayout topLayout;
        public RelativeLayout principalLayout;
        public ImageView principalImage;
        public TextView statusText;
        public RelativeLayout resetTimeContainer;
        public TextView resetTimeTitle;
        public RelativeLayout delayTimeContainer;
        public TextView resetTimeText;
        public ImageView image;
        public LinearLayout bottomLayout;
        public ConstraintLayout assessTimeLayout;
        public RecyclerView assessList;
        public RecyclerView signList;
        public RelativeLayout cancelTimeContainer;
        public ConstraintLayout cancelTimeLayout;
        public TextView cancelTimeText;
        public TextView cancelTimeDes;
        public TextView delayTimeText;
        public ConstraintLayout analysisLayout;
        public TextView standardDesText;
        public LinearLayout standardLayout;
        public TextView jiezhiText;
        public ImageView jiezhiAddIcon;
        public RecyclerView jiezhiList;
        public TextView keranqiText;
        public ImageView keranqiAddIcon;
        public RecyclerView keranqiList;
        public EditText yangqihanliangEdit;
        public ImageView yangqihanliangAddIcon;
        public RecyclerView analysisList;

        /**
         * The IDs must exist in item_work_record_asbm. findViewById returns null for a missing ID,
         * and the bind step would then fail when it first uses that view.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            itemLine=itemView.findViewById(R.id.view_line);
            topLayout = itemView.findViewById(R.id.rl_top);
            principalLayout = itemView.findViewById(R.id.rl_work_principal);
            principalImage = itemView.findViewById(R.id.iv_work_principal);
            statusText = itemView.findViewById(R.id.tv_work_status);
            resetTimeContainer = itemView.findViewById(R.id.rl_work_reset_container_time);
            resetTimeTitle = itemView.findViewById(R.id.tv_work_reset_time_title);
            delayTimeContainer = itemView.findViewById(R.id.rl_delay_container_time);
            resetTimeText = itemView.findViewById(R.id.tv_work_reset_time);
            image = itemView.findViewById(R.id.iv_image);
            bottomLayout = itemView.findViewById(R.id.ll_bottom);
            assessList = itemView.findViewById(R.id.rv_assess);
            signList = itemView.findViewById(R.id.rv_sign);
            assessTimeLayout = itemView.findViewById(R.id.cls_assess_time);
            cancelTimeContainer = itemView.findViewById(R.id.rl_work_cancel_container_time);
            cancelTimeLayout = itemView.findViewById(R.id.cls_cancel_container_time);
            cancelTimeText = itemView.findViewById(R.id.tv_work_cancel_time_des);
            cancelTimeDes = itemView.findViewById(R.id.tv_cancel_time_des);
            delayTimeText = itemView.findViewById(R.id.tv_delay_time);
            analysisLayout = itemView.findViewById(R.id.cls_analysis_data);
            standardDesText=itemView.findViewById(R.id.tv_biaozhun_des);
            standardLayout=itemView.findViewById(R.id.ll_biaozhun);
            jiezhiText = itemView.findViewById(R.id.tv_jiezhi);
            jiezhiAddIcon = itemView.findViewById(R.id.ic_jiezhi_add);
            jiezhiList=itemView.findViewById(R.id.rv_jiezhi);
            keranqiText = itemView.findViewById(R.id.tv_keranqi);
            keranqiAddIcon = itemView.findViewById(R.id.ic_keranqi_add);
            keranqiList=itemView.findViewById(R.id.rv_keranqi);
            yangqihanliangEdit = itemView.findViewById(R.id.et_yangqihanliang);
            yangqihanliangAddIcon = itemView.findViewById(R.id.ic_yangqihanliang_add);
            analysisList = itemView.findViewById(R.id.rv_analysis_data);
        }
    }
}
