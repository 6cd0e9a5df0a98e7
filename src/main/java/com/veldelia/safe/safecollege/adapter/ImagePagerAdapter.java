/*
 * Feeds a ViewPager2 with study material pages, each showing one picture loaded through Glide and
 * a countdown seeded from the material's per-page time length and that page's learned time.
 * parseTimeLengthSeconds and parseLearnedTime turn the time strings into seconds before they reach
 * HHMMSSCountDownView. The adapter keeps the RecyclerView it is attached to, so updateItem can
 * later push a new time into a visible page's countdown without a rebind. The fullScreen flag
 * decides the picture's height at bind time.
 */
package com.veldelia.safe.safecollege.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelrinex.thirdpart.blankj.utilcode.util.ScreenUtils;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.HHMMSSCountDownView;
import com.veldelia.safe.safecollege.bean.ResponseStudyDetailBean;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;

import java.util.List;

public class ImagePagerAdapter extends RecyclerView.Adapter<ImagePagerAdapter.ViewHolder> {

    private Context context; // 定义上下文，用于找到资源文件目录
    /**
     * Each page's picture URL and learned time come from this list, read by position.
     */
    public List<ResponseStudyDetailBean.DataBean.MaterialListBean.PicListBean> dataLists;
    /**
     * Shared by all pages: every page shows and counts down from the same per-page time length.
     */
    private ResponseStudyDetailBean.DataBean.MaterialListBean materialList;
    private ViewPager2 viewPager;
    private RecyclerView recyclerView;

    public interface OnPreviewEventListener {
        void onLongPressDownload(LocalMedia media);

        void onClick(int position);

        void onBackPressed();
    }

    private OnPreviewEventListener listener;
    public boolean fullScreen;


    /**
     * 赋值构造器
     *
     * @param context  上下文，Activity自身（this）
     * @param dataLists 数据源
     * @param listener item点击事件
     */
    public ImagePagerAdapter(Context context, ViewPager2 viewPager, ResponseStudyDetailBean.DataBean.MaterialListBean materialListBean,
                             List<ResponseStudyDetailBean.DataBean.MaterialListBean.PicListBean> dataLists, OnPreviewEventListener listener) {
        this.context = context;
        this.viewPager = viewPager;
        this.materialList = materialListBean;
        this.dataLists = dataLists;
        this.listener = listener;
    }

    /**
     * Returns the learned time as a long, or 0 for null, empty or unparsable input: "120" gives
     * 120, and "1:30" gives 0 because parseLong throws and the catch returns 0.
     */
    private long parseLearnedTime(String learnedTime) {
        long time = 0;
        try {
            if (TextUtils.isEmpty(learnedTime)) {
                return 0;
            }
            time = Long.parseLong(learnedTime);
        } catch (Exception e) {
            return 0;
        }
        return time;
    }

    /**
     * Converts an hh:mm:ss string to total seconds, e.g. "01:02:03" gives 3600 + 120 + 3 = 3723.
     * It returns 0 when the string is null, empty or has no colon. Parse errors are not caught
     * here: "5:30" throws ArrayIndexOutOfBoundsException at strArray[2], and non-digit parts throw
     * NumberFormatException.
     */
    private long parseTimeLengthSeconds(String learnTime) {
        // 转换初始总时间
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (!TextUtils.isEmpty(learnTime) && learnTime.contains(":")) {
            String[] strArray = learnTime.split(":");
            hour = Integer.parseInt(strArray[0]);
            minute = Integer.parseInt(strArray[1]);
            second = Integer.parseInt(strArray[2]);
        }
        // 总时间 包含 时、分、秒
        return (hour * 3600L) + (minute * 60L) + second;
    }


    @Override
    public int getItemCount() {
        return dataLists != null ? dataLists.size() : 0;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so updateItem can find live holders; it stays null until the adapter is attached.
        this.recyclerView = recyclerView;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setOnClickListener(OnPreviewEventListener onClickListener) {
        this.listener = onClickListener;
    }

    /**
     * Does nothing before attachment or when the page at that position has no laid-out holder. In
     * that case the new time is not kept anywhere, and the next bind seeds the countdown from the
     * list's learned time again.
     */
    public void updateItem(int position, long time) {
        if (recyclerView == null) return;
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder instanceof ViewHolder) {
            ((ViewHolder) viewHolder).countDownView.setTime(time);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // 设置图片
        String picUrl = dataLists.get(position).getPic();
        // Glide sizes the picture to the screen width and either the screen height in full screen
        // or 200dp otherwise, then fits it inside those bounds. The flag is read at bind time, so
        // setFullScreen affects only pages bound after the call.
        int width = ScreenUtils.getScreenWidth();
        int height = isFullScreen() ? ScreenUtils.getScreenHeight() : DisplayUtil.dip2px(context, 200);
        ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(picUrl).override(width, height))
                .fitCenter())
                .into(holder.imageView);
        // 左侧 总时长
        holder.countdownSecondText.setText(materialList.getPer_page_time_length());
        // 初始总 秒
        long initSecond = parseTimeLengthSeconds(materialList.getPer_page_time_length());
        // 已学习的总 秒
        long learnedSecond = parseLearnedTime(dataLists.get(position).getLearned_time());
        // 每页的总时间（总秒）
        holder.countDownView.setPer_page_time_length(initSecond);
        // 当前已学习的时间（已学习的总秒）
        holder.countDownView.setTime(learnedSecond);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_study_image_pager, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        // 界面控件
        public ImageView imageView;
        public HHMMSSCountDownView countDownView;
        public TextView countdownSecondText;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
            // The countdown view and the second text view are separate: the text shows the raw
            // length string, while the view receives the parsed seconds.
            countDownView = (HHMMSSCountDownView) itemView.findViewById(R.id.tvCountdown);
            countdownSecondText = (TextView) itemView.findViewById(R.id.tvCountdown2);
        }
    }

}
