/*
 * Binds a list of hidden-danger report beans into expandable cards in a RecyclerView, one card per
 * bean. Each bind fills a 1-based sequence number and shows or hides labelled sections depending
 * on whether the bean's fields are empty, so recycled holders never keep a stale section. The
 * bean's expanded flag decides whether the bottom block is visible. Tapping the header only
 * reports the position through OnClickListener, leaving the owner to change that flag and refresh.
 * Each bind also builds a three-column photo grid, whose taps open a PictureSelector preview, and
 * a nested list of check objects.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.personalmanagement.bean.SaveSnapRiskBean;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看隐患报告列表
 */
public class ViewHiddenTroubleReportAdapter extends RecyclerView.Adapter<ViewHiddenTroubleReportAdapter.ViewHolder> {

    /**
     * Used for inflating rows, building the nested layout managers and adapters, and converting dp
     * to px. previewPicture casts it to Activity, so a non-Activity context here throws
     * ClassCastException as soon as a photo is tapped.
     */
    private  Context  context;
    /**
     * May be null, in which case header taps do nothing. It can be replaced after construction
     * through setOnClickListener.
     */
    private  OnClickListener listener;
    /**
     * Not read by this adapter itself; it is handed unchanged to every nested
     * ViewExpertReportCheckAdapter.
     */
    private String sourceType;
    /**
     * Held by reference, so changes the owner makes to this list show up after the next notify
     * call. A null list yields zero items, so onBindViewHolder is never reached with it.
     */
    public List<SaveSnapRiskBean> beanList;



    /**
     * Stores the given references as they are, without copying the list.
     */
    public ViewHiddenTroubleReportAdapter(Context context, String sourceType, List<SaveSnapRiskBean> beanList, OnClickListener listener) {
        this.context = context;
        this.sourceType = sourceType;
        this.beanList = beanList;
        this.listener = listener;
    }

    /*
     * 点击展开
     * */
    private void expandItem(int index, View view) {
        // The adapter never flips isExpanded itself. Opening or closing a card therefore depends
        // on the listener updating the bean and notifying the adapter.
        if (listener != null) {
            listener.onExpand(index);
        }
    }
    /**
     * 预览选择的图片
     */
    private void previewPicture(ArrayList selectList, int position, View view) {
        // An empty list skips the preview. Otherwise the position must be a valid index into
        // selectList, since it is used both to read the tapped item and as the preview's start
        // page.
        if (selectList.size() > 0) {
            //预览图片
            int pictureType = PictureMimeType.getMimeType(((LocalMedia) selectList.get(position)).getMimeType());
            // Opens the preview at the tapped photo using the Glide image engine, with full-screen
            // mode off, and shows every photo of the same row.
            PictureSelector.create((Activity) context)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, selectList);
        }
    }
    @Override
    public int getItemCount() {
        // Null-safe count: null or empty both give 0 rows.
        return beanList==null?0:beanList.size();
    }

    /**
     * Replaces any listener given to the constructor; passing null turns header taps into no-ops.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ViewHolder viewHolder = holder;

        // The listener is set again on every bind, so a recycled holder reports its current row.
        // The position is captured at bind time, so inserts or removals must be followed by a
        // rebind for taps to report the right index.
        viewHolder.rlRiskName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandItem(position, v);
            }
        });
        // Display numbering starts at 1, so position 0 shows "1".
        viewHolder.tvNum.setText(String.valueOf(position + 1));
        // The arrow image follows the same flag as the bottom block: top arrow when expanded,
        // bottom arrow when collapsed.
        if (beanList.get(position).isExpanded()){
            viewHolder.llBottom.setVisibility(View.VISIBLE);
            viewHolder.ivRiskName.setImageResource(R.mipmap.risk_top);
        }else {
            viewHolder.llBottom.setVisibility(View.GONE);
            viewHolder.ivRiskName.setImageResource(R.mipmap.risk_bottom);
        }
        //来源
        if (beanList.get(position).getSource_danger()!=null&&beanList.get(position).getSource_danger().size()>0){
            viewHolder.llDangerFrom.setVisibility(View.VISIBLE);
            StringBuilder danger= new StringBuilder();
            for (int i = 0; i < beanList.get(position).getSource_danger().size(); i++) {
                if (!TextUtils.isEmpty(beanList.get(position).getSource_danger().get(i).getName())){
                    danger.append(beanList.get(position).getSource_danger().get(i).getName()).append(",");
                }
            }
            if (!TextUtils.isEmpty(danger)){
               // Drops the trailing comma left by the loop. This is only reached when at least one
               // name was appended, so the length is at least 2.
               viewHolder.tvDangerFrom.setText(danger.delete(danger.length() - 1,danger.length()));
            }
        }else {
            viewHolder.llDangerFrom.setVisibility(View.GONE);
        }
        //点位
        if (!TextUtils.isEmpty(beanList.get(position).getThreat_num())){
            viewHolder.llThreatNum.setVisibility(View.VISIBLE);
            viewHolder.tvThreatNum.setText(beanList.get(position).getThreat_num());
        }else {
            viewHolder.llThreatNum.setVisibility(View.GONE);
        }
        //等级
        if (!TextUtils.isEmpty(beanList.get(position).getThreat_level())){
            viewHolder.llThreatLevel.setVisibility(View.VISIBLE);
            // "2" shows a red major-danger label and "1" an orange general-danger label. Any other
            // non-empty value, for example "3", hides the whole level section and resets the text
            // and colour.
            switch (beanList.get(position).getThreat_level()) {
                case "2":
                    viewHolder.tvThreatLevel.setText("重大隐患");
                    viewHolder.tvThreatLevel.setTextColor(0xffe02020);
                    viewHolder.tvThreatLevel.setBackgroundResource(R.drawable.background_risk_red);
                    break;
                case "1":
                    viewHolder.tvThreatLevel.setText("一般隐患");
                    viewHolder.tvThreatLevel.setTextColor(0xffFA6400);
                    viewHolder.tvThreatLevel.setBackgroundResource(R.drawable.background_risk_origin);
                    break;
                default:
                    viewHolder.llThreatLevel.setVisibility(View.GONE);
                    viewHolder.tvThreatLevel.setText("");
                    viewHolder.tvThreatLevel.setTextColor(0xff999999);
                    break;
            }
        }else {
            viewHolder.llThreatLevel.setVisibility(View.GONE);
        }
        //危险源
        if (!TextUtils.isEmpty(beanList.get(position).getName())){
            viewHolder.tvRiskName.setText(beanList.get(position).getName());
        }
        // Set whether or not the name is empty, so a recycled holder never keeps an earlier row's
        // name.
        viewHolder.tvRiskName.setText(beanList.get(position).getName());
        //隐患
        viewHolder.tvIssue.setText(beanList.get(position).getExisting_problem());
        //地点
        if (!TextUtils.isEmpty(beanList.get(position).getLocation())){
            viewHolder.llLocation.setVisibility(View.VISIBLE);
            viewHolder.tvLocation.setText(beanList.get(position).getLocation());
        }else {
            viewHolder.llLocation.setVisibility(View.GONE);
        }
        //依据
        if (!TextUtils.isEmpty(beanList.get(position).getLaw())){
            viewHolder.llLaw.setVisibility(View.VISIBLE);
            viewHolder.tvLaw.setText(beanList.get(position).getLaw());
        }else {
            viewHolder.llLaw.setVisibility(View.GONE);
        }
        //整改措施
        if (!TextUtils.isEmpty(beanList.get(position).getAdvice())){
            viewHolder.llRectify.setVisibility(View.VISIBLE);
            viewHolder.tvRectify.setText(beanList.get(position).getAdvice());
        }else {
            viewHolder.llRectify.setVisibility(View.GONE);
        }
        //拍照图片
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        if (beanList.get(position).getPic()!=null){
            for (int i = 0; i < beanList.get(position).getPic().size(); i++) {
                if (!TextUtils.isEmpty(beanList.get(position).getPic().get(i).getPic_url())){
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(beanList.get(position).getPic().get(i).getPic_url());
                    selectList.add(localMedia);
                }
            }
        }
        // A new three-column vertical grid manager is installed on each bind.
        viewHolder.rvPic.setLayoutManager(new GridLayoutManager(context,3, LinearLayoutManager.VERTICAL,false));
        // Removes the decoration added by an earlier bind of this holder. Without it, each rebind
        // would stack another divider and the spacing would keep growing. Only one decoration is
        // ever added here, so index 0 is enough.
        if (viewHolder.rvPic.getItemDecorationCount() > 0) {
            viewHolder.rvPic.removeItemDecorationAt(0);
        }
        // Adds a 10dp gap between columns and between rows, converted to pixels for this context.
        viewHolder.rvPic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(context, 10), DisplayUtil.dip2px(context, 10),0));
        // A new image adapter per bind. Its maximum is set to the photo count and delete is
        // switched off, so the grid only displays this row's photos.
        GridImageAdapter adapter = new GridImageAdapter(context, null);
        adapter.setList(selectList);
        adapter.setSelectMax(selectList.size());
        adapter.isShowDelete(false);
        viewHolder.rvPic.setAdapter(adapter);
        // The lambda captures this bind's selectList, so the preview always opens on this row's
        // photos, starting at the tapped index.
        adapter.setOnItemClickListener((position1, v) -> previewPicture(selectList, position1, v));
        //处理人
        if (beanList.get(position).getDeal_person()!=null&&beanList.get(position).getDeal_person().size()>0){
            //type为0隐患评估人,为1整改人
            if (!TextUtils.isEmpty(beanList.get(position).getDeal_person_type())&&"0".equals(beanList.get(position).getDeal_person_type())){
                viewHolder.llViewPersonRecord.setVisibility(View.VISIBLE);
                viewHolder.tvViewNameDesRecord.setText("隐患评估人");
                // If the assigned name is empty the text is cleared, so a recycled holder does not
                // show the name from another row.
                if (!TextUtils.isEmpty(beanList.get(position).getDistribution_name())){
                    viewHolder.tvViewNameRecord.setText(beanList.get(position).getDistribution_name());
                }else {
                    viewHolder.tvViewNameRecord.setText("");
                }
            }else if (!TextUtils.isEmpty(beanList.get(position).getDeal_person_type())&&"1".equals(beanList.get(position).getDeal_person_type())){
                viewHolder.llViewPersonRecord.setVisibility(View.VISIBLE);
                viewHolder.tvViewNameDesRecord.setText("整改人");
                if (!TextUtils.isEmpty(beanList.get(position).getReform_name())){
                    viewHolder.tvViewNameRecord.setText(beanList.get(position).getReform_name());
                }else {
                    viewHolder.tvViewNameRecord.setText("");
                }
            }else {
                viewHolder.llViewPersonRecord.setVisibility(View.GONE);
            }
            //整改人
            StringBuilder liable =new StringBuilder();
            // Builds a comma-joined list of handlers, adding the department in full-width brackets
            // when present. For example, user "A" in department "X" plus user "B" without one
            // gives "A（X）,B". Users with an empty name are skipped even if they have a department.
            for (int i = 0; i < beanList.get(position).getDeal_person().size(); i++) {
                if (!TextUtils.isEmpty(beanList.get(position).getDeal_person().get(i).getUser_name())){
                    if (!TextUtils.isEmpty(beanList.get(position).getDeal_person().get(i).getDepartment_name())){
                        liable.append(beanList.get(position).getDeal_person().get(i).getUser_name())
                                .append("（")
                                .append(beanList.get(position).getDeal_person().get(i).getDepartment_name())
                                .append("）")
                                .append(",");
                    }else {
                        liable.append(beanList.get(position).getDeal_person().get(i).getUser_name()).append(",");
                    }
                }
            }
            // If no handler had a name, the section is hidden even when the type was "0" or "1".
            if (!TextUtils.isEmpty(liable)){
                viewHolder.tvViewPersonNameRecord.setText(liable.delete(liable.length() - 1,liable.length()));
            }else {
                viewHolder.llViewPersonRecord.setVisibility(View.GONE);
            }
        }else {
            viewHolder.llViewPersonRecord.setVisibility(View.GONE);
        }
        //建议整改完成时间
        if (!TextUtils.isEmpty(beanList.get(position).getReform_deadline())){
            viewHolder.llSuggestCheckEndTime.setVisibility(View.VISIBLE);
            viewHolder.tvSuggestCheckEndTime.setText(beanList.get(position).getReform_deadline());
        }else {
            viewHolder.llSuggestCheckEndTime.setVisibility(View.GONE);
        }

        // Installed on every bind, before the adapter choice below.
        viewHolder.rvScreeningObject.setLayoutManager(new MyLinearLayoutManager(context));
        // check_object "1" lists the bean's devices; any other value, including empty, lists tszy
        // instead. Both branches pass the same green colour, check_object and sourceType. The
        // section row, the list and the view_screening_object view are always shown or hidden
        // together.
        if (!TextUtils.isEmpty(beanList.get(position).getCheck_object())&&"1".equals(beanList.get(position).getCheck_object())){
            if (beanList.get(position).getDevices()!=null&&beanList.get(position).getDevices().size()>0){
                viewHolder.llScreeningObject.setVisibility(View.VISIBLE);
                viewHolder.rvScreeningObject.setVisibility(View.VISIBLE);
                viewHolder.viewScreeningObject.setVisibility(View.VISIBLE);
                ViewExpertReportCheckAdapter screeningObjectApapter = new ViewExpertReportCheckAdapter(context,beanList.get(position).getCheck_object(), sourceType, Color.parseColor("#34B431"), beanList.get(position).getDevices(), null);
                viewHolder.rvScreeningObject.setAdapter(screeningObjectApapter);
            }else {
                viewHolder.llScreeningObject.setVisibility(View.GONE);
                viewHolder.rvScreeningObject.setVisibility(View.GONE);
                viewHolder.viewScreeningObject.setVisibility(View.GONE);
            }
        }else {
            if (beanList.get(position).getTszy()!=null&&beanList.get(position).getTszy().size()>0){
                viewHolder.llScreeningObject.setVisibility(View.VISIBLE);
                viewHolder.rvScreeningObject.setVisibility(View.VISIBLE);
                viewHolder.viewScreeningObject.setVisibility(View.VISIBLE);
                ViewExpertReportCheckAdapter screeningObjectApapter = new ViewExpertReportCheckAdapter(context,beanList.get(position).getCheck_object(), sourceType, Color.parseColor("#34B431"), beanList.get(position).getTszy(), null);
                viewHolder.rvScreeningObject.setAdapter(screeningObjectApapter);
            }else {
                viewHolder.llScreeningObject.setVisibility(View.GONE);
                viewHolder.rvScreeningObject.setVisibility(View.GONE);
                viewHolder.viewScreeningObject.setVisibility(View.GONE);
            }
        }



    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent so its layout params apply, but does not attach, because
        // RecyclerView adds the view itself.
        View inflate =LayoutInflater.from(context).inflate(R.layout.item_view_hidden_trouble_report_asbm,parent,false);
        return new ViewHolder(inflate);
    }

    /**
     * Looks up every child view once per inflated row, so onBindViewHolder only sets values. As an
     * inner class, each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView  tvNum, tvRiskName,tvDangerFrom,tvDangerFromDes,tvIssue,tvLocation,tvLaw,tvRectify,tvSuggestCheckEndTime,tvPic,tvThreatLevel,tvThreatNum;
        public ImageView ivRiskName;
        public RecyclerView rvPic,rvScreeningObject;
        public View viewScreeningObject;
        public LinearLayout rlRiskName,llBottom,llDangerFrom,llLocation,llLaw,llRectify,llViewPersonRecord,llSuggestCheckEndTime,llThreatLevel,llThreatNum,llScreeningObject;
        public TextView tvViewNameDesRecord,tvViewNameRecord,tvViewPersonNameRecord;
        public ViewHolder(View itemView) {
            super(itemView);
            //整改措施
            llRectify  = itemView.findViewById(R.id.ll_rectify);
            //依据
            llLaw  = itemView.findViewById(R.id.ll_law);
            //地点
            llLocation  = itemView.findViewById(R.id.ll_location);
            llScreeningObject  = itemView.findViewById(R.id.ll_screening_object);
            //隐患等级
            llThreatLevel  = itemView.findViewById(R.id.ll_threat_level);
            tvThreatLevel  = itemView.findViewById(R.id.threat_level);
            //危险源
            tvRiskName  = itemView.findViewById(R.id.tv_risk_name);
            llBottom  = itemView.findViewById(R.id.ll_bottom);
            rlRiskName = itemView.findViewById(R.id.rl_risk_name);
            ivRiskName = itemView.findViewById(R.id.iv_risk_name);
            rvScreeningObject  = itemView.findViewById(R.id.rv_screening_object);
            viewScreeningObject  = itemView.findViewById(R.id.view_screening_object);
            //依据
            tvLaw=itemView.findViewById(R.id.tv_law);
            //整改措施
            tvRectify=itemView.findViewById(R.id.tv_rectify);
            //隐患
            tvIssue=itemView.findViewById(R.id.tv_issue);
            //地点
            tvLocation=itemView.findViewById(R.id.tv_location);
            //拍照图片
            tvPic=itemView.findViewById(R.id.tv_pic);
            rvPic=itemView.findViewById(R.id.rv_pic);
            //序号
            tvNum=itemView.findViewById(R.id.tv_num);
            //来源
            llDangerFrom=itemView.findViewById(R.id.ll_danger_from);
            tvDangerFromDes=itemView.findViewById(R.id.tv_danger_from_des);
            tvDangerFrom=itemView.findViewById(R.id.tv_danger_from);
            //点位
            llThreatNum=itemView.findViewById(R.id.ll_threat_num);
            tvThreatNum=itemView.findViewById(R.id.tv_threat_num);
            //处理人
            llViewPersonRecord=itemView.findViewById(R.id.ll_view_person_record);
            tvViewNameDesRecord=itemView.findViewById(R.id.tv_view_name_des_record);
            tvViewNameRecord=itemView.findViewById(R.id.tv_view_name_record);
            tvViewPersonNameRecord=itemView.findViewById(R.id.tv_view_person_name_record);
            //建议整改完成时间
            llSuggestCheckEndTime=itemView.findViewById(R.id.ll_suggest_check_end_time);
            tvSuggestCheckEndTime=itemView.findViewById(R.id.tv_suggest_check_end_time);

        }
    }
    /**
     * Has a single callback that receives the adapter position of the tapped header. The adapter
     * does not change the bean, so the implementation must flip isExpanded and notify for the card
     * to open or close.
     */
    public interface OnClickListener {
        /**
         * 展开
         */
        void onExpand(int position);

    }
}
