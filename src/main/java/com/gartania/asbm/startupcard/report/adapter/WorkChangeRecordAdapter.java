/*
 * Shows a list of change-log entries. Each row has a before value and an after value for a change
 * of supervisors, workers or main equipment, along with the change time, reason, creator, creation
 * time and an optional list of sign records. onBindViewHolder drives each row: it sets the marker
 * and connecting line, the titles and the expanded state. It then calls parseChangeData to decode
 * the row's old and new values into adapter-wide fields, and calls showChangeValue twice to write
 * those fields into the before and after text views. Because every row shares those fields,
 * parseChangeData must run for a position right before showChangeValue reads it. A tap on a row
 * header only reports the position through OnClickListener, and each bind reads the expanded state
 * from the row's bean.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.personmanage.bean.WorkChangeLogListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;

import java.util.ArrayList;
import java.util.List;

public class WorkChangeRecordAdapter extends RecyclerView.Adapter<WorkChangeRecordAdapter.ViewHolder> {
    private Context context;
    private int mode;
    /**
     * When this is "2" or "3", type "2" rows are decoded into and shown from oldCompanyWorkers and
     * newCompanyWorkers, which hold objects with names. Any other value, including null or empty,
     * uses the plain name strings in oldNameList and newNameList.
     */
    private String companyType;
    private OnClickListener clickListener;
    /**
     * Held by reference, not copied. getItemCount treats null as an empty list, but binding still
     * indexes into it, so it must hold at least getItemCount() entries when a bind happens.
     */
    public List<WorkChangeLogListBean.DataBean.ListBean> dataLists;
    /**
     * Converts the loosely typed getOld() and getNew() values into typed lists by a round trip:
     * each value is serialised to JSON and then parsed with a TypeToken for the wanted element
     * type.
     */
    public Gson gson=new Gson();
    /**
     * Plain name strings for type "2" rows when companyType is neither "2" nor "3". They are
     * refilled on every bind of such a row.
     */
    public ArrayList<String> oldNameList=new ArrayList<>();
    public ArrayList<String> newNameList=new ArrayList<>();
    /*变更前后的第三方作业人*/
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> oldCompanyWorkers=new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> newCompanyWorkers=new ArrayList<>();
    /*变更前后的监护人*/
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> oldSupervisors=new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> newSupervisors=new ArrayList<>();
    /**
     * Read only by showAssigneeNames and showOperatorNames, which join the old and new names into
     * one string.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> oldAssignees=new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> newAssignees=new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> oldOperators=new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> newOperators=new ArrayList<>();
    /*变更前后的主要使用器具*/
    private String oldMainEquipment;
    private String newMainEquipment;
    /**
     * Stores the references as given. onClickListener may be null, because dispatchExpand checks
     * it before calling.
     */
    public WorkChangeRecordAdapter(Context context, int mode,String companyType, List<WorkChangeLogListBean.DataBean.ListBean> dataLists, OnClickListener onClickListener){
        this.context=context;
        this.mode=mode;
        this.companyType=companyType;
        this.dataLists=dataLists;
        this.clickListener=onClickListener;
    }
    /*监护人*/
    private void showSupervisorNames(boolean ischange, TextView approverText){
        // With both lists empty the view is cleared whatever ischange says. If only the list not
        // picked by ischange has entries, the builder stays empty and the view is cleared at the
        // end.
        if ((oldSupervisors==null||oldSupervisors.size()<=0)&&(newSupervisors==null||newSupervisors.size()<=0)){
            approverText.setText("");
            return;
        }
        StringBuilder approverNames=new StringBuilder();
        // ischange true reads the before list and false reads the after list. For example, with
        // old supervisors A and B and ischange true, the builder holds "A,B," before the trim.
        if (ischange){//获取变更前数据
            if (oldSupervisors!=null&&oldSupervisors.size()>0){
                for (int i = 0; i < oldSupervisors.size();i++) {
                    approverNames.append(oldSupervisors.get(i).getName()).append(",");
                }
            }
        }else{
            if (newSupervisors!=null&&newSupervisors.size()>0){
                for (int i = 0; i < newSupervisors.size();i++) {
                    approverNames.append(newSupervisors.get(i).getName()).append(",");
                }
            }
        }
        // Removes the single trailing comma, so "A,B," becomes "A,B". Unlike showChangeValue, this
        // method does not skip blank names, so an empty name still adds its own comma, as in
        // "A,,B".
        if (!TextUtils.isEmpty(approverNames)){
            approverNames=approverNames.delete(approverNames.length()-1,approverNames.length());
            approverText.setText(approverNames);
        }else {
            approverText.setText("");
        }

    }

    /**
     * Joins the old names and then the new names into one comma list, with no before/after choice.
     * For example, old [A] and new [B] give "A,B". If both lists are empty, the view is cleared.
     */
    private void showAssigneeNames(TextView approverText){
        if ((oldAssignees==null||oldAssignees.size()<=0)&&(newAssignees==null||newAssignees.size()<=0)){
            approverText.setText("");
            return;
        }
        StringBuilder approverNames=new StringBuilder();
        if (oldAssignees!=null&&oldAssignees.size()>0){
            for (int i = 0; i < oldAssignees.size();i++) {
                approverNames.append(oldAssignees.get(i).getName()).append(",");
            }
        }
        if (newAssignees!=null&&newAssignees.size()>0){
            for (int i = 0; i < newAssignees.size();i++) {
                approverNames.append(newAssignees.get(i).getName()).append(",");
            }
        }
        if (!TextUtils.isEmpty(approverNames)){
            approverNames=approverNames.delete(approverNames.length()-1,approverNames.length());
            approverText.setText(approverNames);
        }else {
            approverText.setText("");
        }
    }

    /**
     * Same joining as showAssigneeNames, but over oldOperators and newOperators. Old [A, B] and
     * new [C] give "A,B,C".
     */
    private void showOperatorNames(TextView approverText){
        if ((oldOperators==null||oldOperators.size()<=0)&&(newOperators==null||newOperators.size()<=0)){
            approverText.setText("");
            return;
        }
        StringBuilder approverNames=new StringBuilder();
        if (oldOperators!=null&&oldOperators.size()>0){
            for (int i = 0; i < oldOperators.size();i++) {
                approverNames.append(oldOperators.get(i).getName()).append(",");
            }
        }
        if (newOperators!=null&&newOperators.size()>0){
            for (int i = 0; i < newOperators.size();i++) {
                approverNames.append(newOperators.get(i).getName()).append(",");
            }
        }
        if (!TextUtils.isEmpty(approverNames)){
            approverNames=approverNames.delete(approverNames.length()-1,approverNames.length());
            approverText.setText(approverNames);
        }else {
            approverText.setText("");
        }
    }

    /**
     * Rebuilds the shared before/after fields from the row at position. The fields are
     * adapter-wide, not per row, so each bind overwrites what the previous bind left.
     */
    private void parseChangeData(int position){
        // A row with no type leaves every shared field as the previous bind left it.
        // showChangeValue also returns early for an empty type, so those leftovers are not shown.
        if (TextUtils.isEmpty(dataLists.get(position).getType())){
            return;
        }
        if ("0".equals(dataLists.get(position).getType())){
        }else if ("1".equals(dataLists.get(position).getType())){//监护人
            // The lists are cleared before the instanceof checks, so a row whose value is not a
            // list shows nothing instead of the previous row's supervisors.
            if (oldSupervisors!=null){
                oldSupervisors.clear();
            }
            if (newSupervisors!=null){
                newSupervisors.clear();
            }
            // Only a list value is decoded. Anything else, such as a String or a map, leaves the
            // before list empty.
            if (dataLists.get(position).getOld()!=null&&dataLists.get(position).getOld() instanceof ArrayList) {//变更前的名字
                try {
                    // The round trip turns a list of generic values into a list of DataBean. If
                    // parsing throws JsonSyntaxException, the catch leaves the list cleared,
                    // because the exception is raised before addAll runs.
                    String json= gson.toJson(dataLists.get(position).getOld());
                    if (!TextUtils.isEmpty(json)) {
                        if (oldSupervisors==null){
                            oldSupervisors=new ArrayList<>();
                        }else{
                            oldSupervisors.clear();
                        }
                        oldSupervisors.addAll(gson.fromJson(json,new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {}.getType()));
                    }
                } catch (JsonSyntaxException e) {
                }
            }
            if (dataLists.get(position).getNew()!=null&&dataLists.get(position).getNew() instanceof ArrayList) {//变更后的名字
                try {
                    String json= gson.toJson(dataLists.get(position).getNew());
                    if (!TextUtils.isEmpty(json)) {
                        if (newSupervisors==null){
                            newSupervisors=new ArrayList<>();
                        }else{
                            newSupervisors.clear();
                        }
                        newSupervisors.addAll(gson.fromJson(json,new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {}.getType()));
                    }
                } catch (JsonSyntaxException e) {
                }
            }
        }else if ("2".equals(dataLists.get(position).getType())){//作业人
            /*第三方作业，变更前的数据*/
            if (!TextUtils.isEmpty(companyType)&&("2".equals(companyType)||"3".equals(companyType))){
                try {
                    String json= gson.toJson(dataLists.get(position).getOld());
                    if (!TextUtils.isEmpty(json)) {
                        if (oldCompanyWorkers==null){
                            oldCompanyWorkers=new ArrayList<>();
                        }else{
                            oldCompanyWorkers.clear();
                        }
                        // A null old value serialises to "null", and Gson turns that back into
                        // null, which leaves the list empty.
                        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> oldWorkers=gson.fromJson(json,new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {}.getType());
                        if (oldWorkers!=null){
                            oldCompanyWorkers.addAll(oldWorkers);
                        }
                    }
                } catch (JsonSyntaxException e) {
                }
                /*变更后的数据*/
                try {
                    String json= gson.toJson(dataLists.get(position).getNew());
                    if (!TextUtils.isEmpty(json)) {
                        if (newCompanyWorkers==null){
                            newCompanyWorkers=new ArrayList<>();
                        }else{
                            newCompanyWorkers.clear();
                        }
                        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> newWorkers=gson.fromJson(json,new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {}.getType());
                        if (newWorkers!=null){
                            newCompanyWorkers.addAll(newWorkers);
                        }
                    }
                } catch (JsonSyntaxException e) {
                }
            }else{
                // Cleared before the checks, so a missing or non-list value for this row leaves
                // the view empty rather than showing the prior row's names.
                oldNameList.clear();
                newNameList.clear();
                if (dataLists.get(position).getOld()!=null&&dataLists.get(position).getOld() instanceof ArrayList) {//变更前的名字
                    try {
                        String json= gson.toJson(dataLists.get(position).getOld());
                        if (!TextUtils.isEmpty(json)) {
                            if (oldNameList==null){
                                oldNameList=new ArrayList<>();
                            }else{
                                oldNameList.clear();
                            }
                            // The elements must parse as strings. If the list holds objects, Gson
                            // raises JsonSyntaxException, and the caught exception leaves the list
                            // empty.
                            oldNameList.addAll(gson.fromJson(json,new TypeToken<ArrayList<String>>() {}.getType()));
                        }
                    } catch (JsonSyntaxException e) {
                    }
                }
                if (dataLists.get(position).getNew()!=null&&dataLists.get(position).getNew() instanceof ArrayList) {//变更后的名字
                    try {
                        String json= gson.toJson(dataLists.get(position).getNew());
                        if (!TextUtils.isEmpty(json)) {
                            if (newNameList==null){
                                newNameList=new ArrayList<>();
                            }else{
                                newNameList.clear();
                            }
                            newNameList.addAll(gson.fromJson(json,new TypeToken<ArrayList<String>>() {}.getType()));

                        }
                    } catch (JsonSyntaxException e) {
                    }
                }
            }
        }else if ("3".equals(dataLists.get(position).getType())){//主要设备
            // Equipment values are kept only when they are Strings; a non-String value shows no
            // equipment text.
            oldMainEquipment=null;
            newMainEquipment=null;
            if (dataLists.get(position).getOld()!=null&&dataLists.get(position).getOld() instanceof String) {//变更前的名字
                oldMainEquipment=(String)dataLists.get(position).getOld();
            }
            if (dataLists.get(position).getNew()!=null&&dataLists.get(position).getNew() instanceof String) {//变更后的名字
                newMainEquipment=(String) dataLists.get(position).getNew();
            }
        }
    }

    /**
     * Writes the before (ischange=true) or after (false) value for a row type into
     * changeValueText. The text is cleared first, so a row with nothing to show leaves it empty.
     */
    private void showChangeValue(boolean ischange, TextView changeValueText,String type){
        changeValueText.setText("");
        if (TextUtils.isEmpty(type)){
            return;
        }
        // Type "0" and any type other than "1" to "3" fall through with the view already cleared.
        if ("0".equals(type)){

        }else if ("1".equals(type)){//监护人

            // The before or after choice is handed on. See showSupervisorNames for the empty and
            // joining rules.
            showSupervisorNames(ischange,changeValueText);

        }else if ("2".equals(type)){//作业人

            // The same companyType test as in parseChangeData, so the display reads exactly the
            // lists that the parse filled for this row.
            if (!TextUtils.isEmpty(companyType)&&("2".equals(companyType)||"3".equals(companyType))){//第三方

                if (ischange){//获取变更前第三方的作业人/*变更前的第三方数据*/
                    if (oldCompanyWorkers!=null&&oldCompanyWorkers.size()>0){
                        StringBuilder names=new StringBuilder();
                        for (int i = 0; i < oldCompanyWorkers.size();i++) {
                            // Blank names are skipped here, so a list of only blank names leaves
                            // names empty and the view stays empty.
                            if (!TextUtils.isEmpty(oldCompanyWorkers.get(i).getName())){
                                names.append(oldCompanyWorkers.get(i).getName()).append(",");
                            }
                        }
                        // This check matters when every name was blank: nothing was appended, so
                        // there is no comma to delete and the view keeps the empty text set at the
                        // top.
                        if (!TextUtils.isEmpty(names)){
                            changeValueText.setText(names.delete(names.length()-1,names.length()).toString());
                        }
                    }
                }else{//获取变更后第三方的作业人 /*变更后的第三方数据*/
                    if (newCompanyWorkers!=null&&newCompanyWorkers.size()>0){
                        StringBuilder names=new StringBuilder();
                        for (int i = 0; i < newCompanyWorkers.size();i++) {
                            if (!TextUtils.isEmpty(newCompanyWorkers.get(i).getName())){
                                names.append(newCompanyWorkers.get(i).getName()).append(",");
                            }
                        }
                        if (!TextUtils.isEmpty(names)){
                            changeValueText.setText(names.delete(names.length()-1,names.length()).toString());
                        }
                    }
                }
            }else{
                if (ischange){//获取变更前的作业人
                    if (oldNameList!=null&&oldNameList.size()>0){
                        StringBuilder names=new StringBuilder();
                        for (int i = 0; i < oldNameList.size();i++) {
                            // Blank strings are skipped. For example, ["A", "", "B"] builds "A,B,"
                            // and is trimmed to "A,B".
                            if (!TextUtils.isEmpty(oldNameList.get(i))) {
                                names.append(oldNameList.get(i)).append(",");
                            }
                        }
                        if (!TextUtils.isEmpty(names)){
                            changeValueText.setText(names.delete(names.length()-1,names.length()).toString());
                        }
                    }
                }else{//获取变更后的作业人
                    if (newNameList!=null&&newNameList.size()>0){
                        StringBuilder names=new StringBuilder();
                        for (int i = 0; i < newNameList.size();i++) {
                            if (!TextUtils.isEmpty(newNameList.get(i))) {
                                names.append(newNameList.get(i)).append(",");
                            }
                        }
                        if (!TextUtils.isEmpty(names)){
                            changeValueText.setText(names.delete(names.length()-1,names.length()).toString());
                        }
                    }
                }
            }
        }else if ("3".equals(type)){//主要设备
            // Equipment text is shown unchanged. A null or empty value leaves the cleared view.
            if (ischange){//获取变更前的主要使用器具
                if (!TextUtils.isEmpty(oldMainEquipment)){
                    changeValueText.setText(oldMainEquipment);
                }
            }else{
                if (!TextUtils.isEmpty(newMainEquipment)){
                    changeValueText.setText(newMainEquipment);
                }
            }
        }
    }
    /*展开*/
    private void dispatchExpand(int position, View view) {
        // With no listener a tap does nothing. The adapter never flips isExpanded itself, so the
        // arrow and bottomLayout change only when the row is bound again after the caller updates
        // the bean.
        if (clickListener!=null){
            clickListener.onExpand(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView asks for no binds.
        if (dataLists != null) {
            return dataLists.size();
        }
        return 0;
    }

    /**
     * dispatchExpand reads this field at tap time, so rows bound before the call also report to
     * the new listener.
     */
    public void setOnClickListener(OnClickListener clickListener){
        this.clickListener=clickListener;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder viewHolder, int pos) {
        int position=pos;
        if (pos<=0){
            viewHolder.principalIcon.setImageResource(R.mipmap.ic_point_check_light_green);
            RelativeLayout.LayoutParams xLayoutParams = new RelativeLayout.LayoutParams(
                    DisplayUtil.dip2px(context,2f), DisplayUtil.dip2px(context,25f));
            xLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            xLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            viewHolder.lineView.setLayoutParams(xLayoutParams);
        }else{
            viewHolder.principalIcon.setImageResource(R.mipmap.ic_risk_check_true_gray);
            RelativeLayout.LayoutParams xLayoutParams = new RelativeLayout.LayoutParams(
                    DisplayUtil.dip2px(context,2f),
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            xLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            xLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            viewHolder.lineView.setLayoutParams(xLayoutParams);
        }
        // Titles are set only for types 1 to 3. Otherwise the two title views and statusText stay
        // cleared.
        viewHolder.orangeWorkPeopleTitle.setText("");
        viewHolder.delayTimeTitle.setText("");
        if (!TextUtils.isEmpty(dataLists.get(position).getType())&&!"0".equals(dataLists.get(position).getType())){
            if ("1".equals(dataLists.get(position).getType())){//监护人
                viewHolder.orangeWorkPeopleTitle.setText("原监护人：");
                viewHolder.delayTimeTitle.setText("变更监护人：");
                viewHolder.statusText.setText("变更监护人：");
            }else if ("2".equals(dataLists.get(position).getType())){//作业人
                viewHolder.orangeWorkPeopleTitle.setText("原作业人：");
                viewHolder.delayTimeTitle.setText("变更作业人：");
                viewHolder.statusText.setText("变更作业人：");
            }else if ("3".equals(dataLists.get(position).getType())){//主要使用器具
                viewHolder.orangeWorkPeopleTitle.setText("原主要使用器具：");
                viewHolder.delayTimeTitle.setText("变更主要使用器具：");
                viewHolder.statusText.setText("变更主要使用器具：");
            }else{
                viewHolder.statusText.setText("");
            }
        }else{
            viewHolder.statusText.setText("");
        }
        if (!TextUtils.isEmpty(dataLists.get(position).getChange_reason())){
            viewHolder.reasonText.setText(dataLists.get(position).getChange_reason());
        }
        // The expanded flag comes from the row's bean, so the expanded state survives recycling.
        // GONE removes bottomLayout from the layout instead of only hiding it.
        if (dataLists.get(position).isExpanded()) {
            viewHolder.arrowIcon.setImageResource(R.drawable.icon_down_arrow_check_up);
            viewHolder.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.arrowIcon.setImageResource(R.drawable.icon_down_arrow_check_down);
            viewHolder.bottomLayout.setVisibility(View.GONE);
        }
        // The order matters: the parse fills the shared fields that both showChangeValue calls
        // read right after it, for this same position.
        parseChangeData(position);
        // The true call writes the before value into orangeWorkPeopleText, and the false call
        // writes the after value into delayTimeText.
        showChangeValue(true,viewHolder.orangeWorkPeopleText,dataLists.get(position).getType());
        showChangeValue(false,viewHolder.delayTimeText,dataLists.get(position).getType());

        // Each text is either set or cleared, because a recycled holder would otherwise show
        // values from the row it last displayed.
        if (!TextUtils.isEmpty(dataLists.get(position).getChange_time())){
            viewHolder.resetTimeText.setText(dataLists.get(position).getChange_time());
        }else{
            viewHolder.resetTimeText.setText("");
        }
        if (!TextUtils.isEmpty(dataLists.get(position).getChange_reason())){
            viewHolder.reasonText.setText(dataLists.get(position).getChange_reason());
        }else{
            viewHolder.reasonText.setText("");
        }
        if (!TextUtils.isEmpty(dataLists.get(position).getCreated_by())){
            viewHolder.optionPeopleText.setText(dataLists.get(position).getCreated_by());
        }else{
            viewHolder.optionPeopleText.setText("");
        }
        if (!TextUtils.isEmpty(dataLists.get(position).getCreated_at())){
            viewHolder.cancelTimeText.setText(dataLists.get(position).getCreated_at());
        }else{
            viewHolder.cancelTimeText.setText("");
        }
        // The lambda captures the position of this bind, and onExpand receives that index.
        viewHolder.topLayout.setOnClickListener(view -> dispatchExpand(position,view));

        // The sign list gets a new LinearLayoutManager and WorkInterruptAdapter2 on every bind,
        // with mode 1, no listener and margins off. When there are no sign records, the recycler
        // is hidden with GONE and its old adapter stays attached but is not shown.
        if (EmptyUtils.isNotEmpty(dataLists.get(position).getConfirm_sign())){
            viewHolder.signRecycler.setVisibility(View.VISIBLE);
            viewHolder.signRecycler.setLayoutManager(new LinearLayoutManager(context));
            WorkInterruptAdapter2 workerAdapter=new WorkInterruptAdapter2(context,1,dataLists.get(position).getConfirm_sign(),null);
            workerAdapter.setHasMargins(false);
            viewHolder.signRecycler.setAdapter(workerAdapter);
        }else{
            viewHolder.signRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false, because RecyclerView attaches the row itself. Passing the parent
        // still lets the layout params from the row layout be read.
        View rowView = LayoutInflater.from(context).inflate(R.layout.item_work_change_record_asbm, viewGroup, false);
        return new ViewHolder(rowView);
    }

    /**
     * Looks up each child view once per inflated row, so binds can reuse the references. The field
     * names do not always match the ids: reasonText is read from tv_cancel_time, and the before
     * and after values use tv_orange_work_people and tv_delay_time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View lineView;
        public RelativeLayout topLayout;
        public RelativeLayout principalLayout;
        public ImageView principalIcon;
        public TextView statusText;
        public RelativeLayout resetTimeContainer;
        public TextView resetTimeTitle;
        public TextView resetTimeText;
        public ImageView arrowIcon;
        public LinearLayout bottomLayout;
        public RelativeLayout cancelTimeContainer;
        public TextView cancelTimeText;
        public TextView delayTimeText;
        public TextView optionPeopleText;
        public RecyclerView signRecycler;
        public TextView orangeWorkPeopleText;
        public TextView reasonText;
        public TextView orangeWorkPeopleTitle;
        public TextView delayTimeTitle;
        public ViewHolder(View view) {
            super(view);
            lineView=view.findViewById(R.id.view_line);
            topLayout=view.findViewById(R.id.rl_top);
            principalLayout=view.findViewById(R.id.rl_work_principal);
            principalIcon=view.findViewById(R.id.iv_work_principal);
            statusText=view.findViewById(R.id.tv_work_status);
            resetTimeContainer=view.findViewById(R.id.rl_work_reset_container_time);
            resetTimeTitle=view.findViewById(R.id.tv_work_reset_time_title);
            resetTimeText=view.findViewById(R.id.tv_work_reset_time);
            arrowIcon=view.findViewById(R.id.iv_image);
            bottomLayout=view.findViewById(R.id.ll_bottom);
            cancelTimeContainer=view.findViewById(R.id.rl_work_cancel_container_time);
            cancelTimeText=view.findViewById(R.id.tv_work_cancel_time);
            delayTimeText=view.findViewById(R.id.tv_delay_time);
            optionPeopleText=view.findViewById(R.id.tv_option_people);
            signRecycler=view.findViewById(R.id.rv_sign);
            orangeWorkPeopleText=view.findViewById(R.id.tv_orange_work_people);
            reasonText=view.findViewById(R.id.tv_cancel_time);
            orangeWorkPeopleTitle=view.findViewById(R.id.tv_orange_work_people_title);
            delayTimeTitle=view.findViewById(R.id.tv_delay_time_title);
        }
    }

    /**
     * onExpand receives the adapter position captured when the tapped row was last bound.
     */
    public interface OnClickListener {
        void onExpand(int position);
    }

}
