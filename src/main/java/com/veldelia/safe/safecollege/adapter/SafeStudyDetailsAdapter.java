/*
 * Shows a list of study materials. Each row has a 1-based number and title, a video or text label,
 * a duration, and a colour-coded progress bar driven by the material's ratio string. Selection
 * lives on the beans themselves, and lastBean holds the material whose study time is being
 * counted. A row click resets the host screen's timer, folds the watch time into lastBean's ratio
 * through updateProgress, marks only the clicked material selected, redraws the rows and hands the
 * material to the listener. The context must be a SafeStudyDetailActivity2, because the click
 * handler and play cast it to that type.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.safecollege.activity.SafeStudyDetailActivity2;
import com.veldelia.safe.safecollege.bean.ResponseStudyDetailBean;

import java.util.List;
import java.util.Map;

public class SafeStudyDetailsAdapter extends RecyclerView.Adapter<SafeStudyDetailsAdapter.ViewHolder>{

    private Context context;
    private List<ResponseStudyDetailBean.DataBean.MaterialListBean> materialList;
    private ViewClickListener listener;
    /**
     * The material last bound as selected or last passed to play. updateProgress writes its
     * recomputed ratio back into this bean, and being public it can also be changed from outside
     * the adapter.
     */
    public ResponseStudyDetailBean.DataBean.MaterialListBean lastBean;
    public SafeStudyDetailsAdapter(Context context,List<ResponseStudyDetailBean.DataBean.MaterialListBean> materialList,ViewClickListener listener) {
        this.context = context;
        this.materialList = materialList;
        this.listener = listener;
    }
    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return materialList != null ? materialList.size() : 0;
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ResponseStudyDetailBean.DataBean.MaterialListBean bean = materialList.get(position);
        // The title is prefixed with the 1-based position, so position 0 named "Safety basics"
        // shows "1 Safety basics". An empty name leaves the title blank, without a number.
        if (!TextUtils.isEmpty(bean.getName())){
            /**
             * 显示序号
             */
            holder.titleView.setText((position + 1) + " " + bean.getName());// 在标题前面加1、2、3、4...
        }else{
            holder.titleView.setText("");
        }
        // type 文件类型：1-视频 2-文本
        if(bean.getType()==1){
            // Only type 1 counts as video; every other value, not just 2, gets the text label.
            holder.typeView.setText("视频");
        }else{
            holder.typeView.setText("文本");
        }
        if (!TextUtils.isEmpty(bean.getTime_length())){
            holder.timeView.setText(bean.getTime_length());
        }else {
            holder.timeView.setText("00:00:00");
        }
        /**
         * 如果没有选中下一个，需要更新学习时间，以及进度条显示
         */
        if (lastBean != null && lastBean.getType() !=1){
            // Runs on every row bind, before this row's own selection is checked, so lastBean may
            // still be the selected bean from an earlier bind. A non-video material below 100 has
            // its ratio recomputed with zero watch time, which for text rebuilds it from the page
            // times. The ratio must parse as an integer, or Integer.parseInt throws.
            if(!TextUtils.isEmpty(lastBean.getRatio()) && Integer.parseInt(lastBean.getRatio())<100) {
                int watchTimeDuration = 0;
                updateProgress(watchTimeDuration);
            }
        }
        // The selected row becomes lastBean while it is bound, which is how lastBean follows the
        // selection after a redraw.
        if (bean.isSelected()) {
            holder.titleView.setSelected(true);
            holder.typeView.setSelected(true);
            holder.itemLayout.setBackgroundResource(R.drawable.help_safe_ke_select);
            lastBean = bean;
            if(!TextUtils.isEmpty(bean.getRatio())){
                int progress = Integer.parseInt(bean.getRatio());
                // Selected colours: 100 or more shows blue with the default bar, anything lower
                // shows orange with the yellow bar. For example, ratio "45" shows 45% in orange
                // and fills the bar to 45.
                if(progress>=100){
                    holder.progressTextView.setText(Html.fromHtml("<font color=\"#2995FF\">学习进度"+progress+"%"+"</font>"));
                    holder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.hori_progress_drawable_bg));
                }else{
                    holder.progressTextView.setText(Html.fromHtml("<font color=\"#FA9B15\">学习进度"+progress+"%"+"</font>"));
                    holder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.hori_progress_drawable_yellow_bg));
                }
                holder.progressBar.setProgress(progress);
            }else{
                // No ratio yet means 0% in grey with an empty bar.
                holder.progressTextView.setText(Html.fromHtml("<font color=\"#999999\">学习进度0%"+"</font>"));
                holder.progressBar.setProgress(0);
                holder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.hori_progress_drawable_bg));
            }
        } else {
            holder.titleView.setSelected(false);
            holder.typeView.setSelected(false);
            holder.itemLayout.setBackgroundResource(R.drawable.help_safe_ke_unselect);
            /**
             * 未选中的按进度显示，没有进度显示默认的
             */
            if(!TextUtils.isEmpty(bean.getRatio())){
                // Unselected rows use red instead of yellow below 100, and grey for 0 or less. For
                // example, "30" shows a red 30% and "0" a grey 0%.
                int progress = Integer.parseInt(bean.getRatio());
                    if(progress>0){
                        if(progress>=100){
                            holder.progressTextView.setText(Html.fromHtml("<font color=\"#2995FF\">学习进度"+progress+"%"+"</font>"));
                            holder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.hori_progress_drawable_bg));
                        }else{
                            holder.progressTextView.setText(Html.fromHtml("<font color=\"#FC545B\">学习进度"+progress+"%"+"</font>"));
                            holder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.hori_progress_drawable_red_bg));
                        }
                    }else{
                        holder.progressTextView.setText(Html.fromHtml("<font color=\"#999999\">学习进度0%"+"</font>"));
                        holder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.hori_progress_drawable_bg));
                    }
                holder.progressBar.setProgress(progress);
            }else{
                holder.progressTextView.setText(Html.fromHtml("<font color=\"#999999\">学习进度0%"+"</font>"));
                holder.progressBar.setProgress(0);
                holder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.hori_progress_drawable_bg));
            }
        }
        // The handler is rebuilt on each bind, so it captures this row's bean and position. The
        // host timer is reset and the portrait flag set before the early return, so tapping the
        // already selected row still restarts timing but changes nothing else.
        holder.itemView.setOnClickListener(view -> {
            // 初始化计时器
            ((SafeStudyDetailActivity2)context).resetTimerForNewMaterial(bean);
            AppManager.setIsPortrait(true);
            if(bean.isSelected()){
                return;
            }
            // 上一条进度小于100时更新进度
            if (listener !=null){
                int watchTimeDuration = 0;
                if(lastBean!=null){
                    // Only an unfinished previous material gets credit. The watch time is asked
                    // for with the clicked row's position and added to lastBean's ratio before the
                    // selection moves.
                    if(!TextUtils.isEmpty(lastBean.getRatio()) && Integer.parseInt(lastBean.getRatio())<100){
                        watchTimeDuration = listener.getWatchTimeDuration(position);
                        updateProgress(watchTimeDuration);
                    }
                }
            }
            // Every item equal to the clicked bean is selected and all others are cleared, so with
            // distinct beans exactly one row ends up selected.
            for (ResponseStudyDetailBean.DataBean.MaterialListBean item : materialList) {
                if(bean.equals(item)){
                    item.setSelected(true);
                }else{
                    item.setSelected(false);
                }
            }
            // The rebind, which RecyclerView performs on a later layout pass, moves lastBean to
            // the new selection when the selected row is bound. listener.play is called right
            // away, before that.
            notifyDataSetChanged();
            if (listener != null) {
                listener.play(bean);
            }

        });
    }
    /**
     * Posts to the host's main looper, so the body runs after the current message and reads
     * lastBean at that time. It acts only when AppManager's portrait flag is true, which a row
     * click sets. If a material was already active, its study time is uploaded and it goes through
     * updateHasStudy with false before the new material's time is fetched and the new material
     * becomes lastBean.
     */
    public void play(ResponseStudyDetailBean.DataBean.MaterialListBean bean){
        Handler handler = new Handler(((SafeStudyDetailActivity2)context).getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if(AppManager.getIsPortrait()){
                    // 播放上一条时长
                    if(lastBean!=null){
                        // 如果之前有上一条 记录之前的观看时长 改变选中的数据类型
                        ((SafeStudyDetailActivity2)context).uploadStudyTime();
                        ((SafeStudyDetailActivity2)context).updateHasStudy(lastBean,false);
                    }
                    ((SafeStudyDetailActivity2)context).getStudyTime(bean);
                    lastBean=bean;
                }
            }
        });
    }
    /**
     * 获取新的进度值
     */
    public void updateProgress(int watchTimeDuration){
        // Without a previous material there is nothing to update.
        if(lastBean==null){
            return;
        }
        // 上次的进度
        int ratio=0;
        // The stored ratio, or 0 when it is empty; a video adds its new watch share on top of it.
        if(!TextUtils.isEmpty(lastBean.getRatio())){
            ratio = Integer.parseInt(lastBean.getRatio());
        }
        // 类型 1视频 2文本
        // 视频总时长
        double total=0;
        // 视频 进度
        int num=0;
        // 已学占比
        double divisor=0,totalProgress=0;
        // 计算最新总进度
        int progress=0;
        // Video: total seconds come from an H:M:S length, and the share watched is added to the
        // old ratio. For example, "00:10:00" is 600 s; 150 s watched gives 0.25 and num 25, so an
        // old ratio of 40 becomes 65, capped at 100. A length without a colon gives total 0 and
        // leaves the ratio unchanged; a length with a colon but fewer than three fields throws.
        if(lastBean.getType()==1){
            int hour = 0,min = 0,second = 0;
            if (!TextUtils.isEmpty(lastBean.getTime_length()) && lastBean.getTime_length().contains(":")) {
                String[] sHour = lastBean.getTime_length().split(":");
                hour = Integer.parseInt(sHour[0]);
                min = Integer.parseInt(sHour[1]);
                second = Integer.parseInt(sHour[2]);
            }
            total = hour * 3600 + min * 60 + second;
            // 视频
            if(watchTimeDuration>0 && total>0){
                // 已学占比
                divisor = watchTimeDuration/total;
            }
            // 当前学习时长需要换算进度，进度总分为100
            num = (int)(divisor * 100);
            progress=ratio+num;
            if(progress>=100){
                progress=100;
            }
        }else{
            // 文本
            List<ResponseStudyDetailBean.DataBean.MaterialListBean.PicListBean> picList = lastBean.getPic_list();
            // Page stay times in milliseconds, keyed by page index; the int index autoboxes to an
            // Integer key in the lookup.
            Map<Integer, Long> timeMap = lastBean.getDuration();
            // Text progress is rebuilt from scratch each time and does not add to the old ratio;
            // without a time length the old ratio stays, as for a video, and with no pages the
            // ratio is reset to "0".
            if(picList!=null && !picList.isEmpty()){
                int hour = 0,min = 0,second = 0;
                if (!TextUtils.isEmpty(lastBean.getTime_length()) && lastBean.getTime_length().contains(":")) {
                    String[] sHour = lastBean.getTime_length().split(":");
                    hour = Integer.parseInt(sHour[0]);
                    min = Integer.parseInt(sHour[1]);
                    second = Integer.parseInt(sHour[2]);
                }
                total = hour * 3600 + min * 60 + second;
                // 每页学习时长
                double learnedTime=0;
                // Each page counts the larger of the recorded seconds and the local stay, capped
                // at the per-page length when one is set, and the sum is divided by the total. For
                // example, take total 180 s and 60 s per page, with pages recorded at 30, 40 and 0
                // and a 90000 ms stay on page 0. Page 0 gives 60, page 1 gives 40 and page 2 gives
                // 0, so 100/180×100 truncates to 55.
                for (int i = 0 ; i<picList.size();i++){
                    ResponseStudyDetailBean.DataBean.MaterialListBean.PicListBean picListBean = picList.get(i);
                    long learned_time = 0;
                    if(!TextUtils.isEmpty(picListBean.getLearned_time())){
                        learned_time = Long.parseLong(picListBean.getLearned_time());
                    }
                    // 每页停留时长
                    long stayedSeconds = 0;
                    if(timeMap!=null && timeMap.get(i)!=null){
                        stayedSeconds = timeMap.get(i) / 1000;
                    }
                    // 每页给定时长
                    long per_page_time_length=0 ;
                    if(!TextUtils.isEmpty(lastBean.getPer_page_time_length())){
                        // The per-page length is the same for every page but is parsed again on
                        // each pass.
                        per_page_time_length =parseDuration(lastBean.getPer_page_time_length());
                    }
                    // 取已记录时长和停留时长的较大值
                    long pageLearnedTime= Math.max(learned_time, stayedSeconds);
                    // 取给定和停留时间最小值，使得统计进度的不可能大于每页给定时长
                    if(per_page_time_length>0){
                        if(pageLearnedTime>per_page_time_length){
                            pageLearnedTime =  per_page_time_length;
                        }
                    }
                    learnedTime = learnedTime + pageLearnedTime;
                }
                // 已学占比
                progress = total > 0 ? (int)(learnedTime / total * 100) : ratio;
            }else {
                lastBean.setRatio("0");
                return;
            }
        }
        // Diagnostic logging at error level; it changes no state.
        Log.e("TAG:", "video type:"+lastBean.getType());
        Log.e("TAG:", "video WatchTimeDuration:"+watchTimeDuration);
        Log.e("TAG:", "video total:"+total);
        Log.e("TAG:", "video divisor:"+divisor);
        Log.e("TAG:", "video num:"+num);
        Log.e("TAG:", "video totalProgress:"+totalProgress);
        Log.e("TAG:", "video ratio:"+progress);
        Log.e("TAG:", "video progress:"+(num+progress));
        // 全局更新上此学习时常进度
        if(progress>=100){
            lastBean.setRatio("100");
        }else{
            lastBean.setRatio(String.valueOf(progress));
        }
    }

    /**
     * Converts H:M:S to seconds in long arithmetic, so "01:02:03" gives 3723. An empty value or
     * one without a colon gives 0.
     */
    private long parseDuration(String durationString) {
        int parsedHour = 0, parsedMin = 0, parsedSecond = 0;
        if (!TextUtils.isEmpty(durationString) && durationString.contains(":")) {
            String[] sHour = durationString.split(":");
            parsedHour = Integer.parseInt(sHour[0]);
            parsedMin = Integer.parseInt(sHour[1]);
            parsedSecond = Integer.parseInt(sHour[2]);
        }
        return parsedHour * 3600L + parsedMin * 60L + parsedSecond;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent for its layout params but not attached; RecyclerView
        // attaches it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_safe_study_details, viewGroup, false));
    }

    /**
     * 学习播放项点击的回调接口类
     */
    public interface ViewClickListener{
        /**
         * Called after the clicked material is selected and the rows are refreshed, to start it.
         */
        void play(ResponseStudyDetailBean.DataBean.MaterialListBean bean);
        /**
         * updateProgress divides this value by a total in seconds, so it is taken as seconds of
         * watch time.
         */
        int getWatchTimeDuration(int position);
    }
    /**
     * ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView timeView;
        public TextView progressTextView;
        public ProgressBar progressBar;
        public TextView titleView;
        public TextView typeView;
        public View itemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.tv_time);
            progressTextView = itemView.findViewById(R.id.tv_study_progress);
            progressBar = itemView.findViewById(R.id.progress);
            titleView = itemView.findViewById(R.id.tv_title);
            typeView = itemView.findViewById(R.id.tv_type);
            itemLayout =  itemView.findViewById(R.id.ll_item);

        }
    }
}
