/*
 * Lists cloud recording clips as rows with a cover image and start and stop times, and reports a
 * tapped clip with its position to an ItemClickListener. Cover images are loaded with Glide from
 * the clip's cover URL, after a size parameter and, for encrypted clips, a decode key are appended
 * to it. The click listener is optional and is set after construction through
 * setItemClickListener.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldelia.safe.R;
import com.gartania.asbm.base.constant.Constants;
import com.videogo.openapi.bean.EZCloudRecordFile;

import java.text.SimpleDateFormat;
import java.util.List;

public class CloudRecordFileAdapter extends RecyclerView.Adapter<CloudRecordFileAdapter.CloudRecordFileVH> {
    private Context context;
    private List<EZCloudRecordFile> records;
    private CloudRecordFileAdapter.ItemClickListener clickListener;
    /**
     * One formatter per adapter, shared by every bind, giving 24-hour hour:minute:second text.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

    public CloudRecordFileAdapter(Context context, List<EZCloudRecordFile> records) {
        this.context = context;
        this.records = records;
    }

    public static class CloudRecordFileVH extends RecyclerView.ViewHolder {
        public ImageView coverImage;
        public TextView startTimeText;
        public TextView stopTimeText;

        public CloudRecordFileVH(@NonNull View itemView) {
            super(itemView);
            coverImage = (ImageView) itemView.findViewById(R.id.record_img_iv);
            coverImage = (ImageView) itemView.findViewById(R.id.record_img_iv);
            startTimeText = (TextView) itemView.findViewById(R.id.start_time_tv);
            stopTimeText = (TextView) itemView.findViewById(R.id.stop_time_tv);
        }
    }

    private void setItemOnClick(int position, EZCloudRecordFile file, View view) {
        if(clickListener != null) clickListener.onItemClick(position, file);
    }

    public void setItemClickListener(CloudRecordFileAdapter.ItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Builds the cover URL by appending parameters that start with "&", so they join a query
     * string already in url. Example: "p?id=7" with a non-empty strEnc and snCode "k" gives
     * "p?id=7&x=200&decodekey=k"; with an empty or null strEnc it gives "p?id=7&x=200".
     */
    public static String getCloudListItemPicUrl(String url, String strEnc, String snCode) {
        if (!TextUtils.isEmpty(strEnc)) {
            return url + "&x=" + 200 + "&decodekey=" + snCode;
        } else {
            return url + "&x=" + 200;
        }
    }

    /**
     * Instance wrapper over the static builder, and the one the bind uses.
     */
    public String getRealCoverPic(String url, String strEnc, String snCode){
        return getCloudListItemPicUrl(url, strEnc, snCode);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return records == null ? 0 : records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CloudRecordFileAdapter.CloudRecordFileVH holder, int position) {
        // Guards the index so that a position outside the list binds nothing instead of throwing.
        if (position >= 0 && position < getItemCount()) {
            EZCloudRecordFile file = records.get(position);
            // With no cover, Glide is not called, so a recycled view keeps the previous image;
            // missing start or stop times clear their text.
            if (!TextUtils.isEmpty(file.getCoverPic())) {
                String coverUrl = getRealCoverPic(file.getCoverPic(), file.getEncryption(), Constants.VERIFY_CODE);
                Glide.with(context).load(coverUrl).into(holder.coverImage);
            }
            if (file.getStartTime() != null) {
                holder.startTimeText.setText(timeFormat.format(file.getStartTime().getTime()));
            } else {
                holder.startTimeText.setText("");
            }
            if (file.getStopTime() != null) {
                holder.stopTimeText.setText(timeFormat.format(file.getStopTime().getTime()));
            } else {
                holder.stopTimeText.setText("");
            }
            // The lambda keeps the file and position from this bind, and those are what the
            // listener receives.
            holder.itemView.setOnClickListener(view -> setItemOnClick(position, file, view));
        }
    }

    @NonNull
    @Override
    public CloudRecordFileAdapter.CloudRecordFileVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_record_file, null, false);
        return new CloudRecordFileVH(view);
    }

    //我们从里面抽取一个接口来准备实现点击事件的效果
    public interface ItemClickListener {
        /**
         * Receives the tapped row's position together with the clip object.
         */
        void onItemClick(int positions, EZCloudRecordFile file);
    }
}
