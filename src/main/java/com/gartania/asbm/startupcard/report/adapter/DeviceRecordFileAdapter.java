/*
 * Lists recorded video files from the device SDK, one row per EZDeviceRecordFile, showing start
 * and stop times as HH:mm:ss. onBindViewHolder formats each record's times with a shared
 * SimpleDateFormat. It also sets a row tap to call onRecordItemClick, which passes the position
 * and record to the ItemClickListener once one has been set through setItemClickListener.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.text.SimpleDateFormat;
import java.util.List;

//录像文件列表adapter

public class DeviceRecordFileAdapter  extends RecyclerView.Adapter<DeviceRecordFileAdapter.DeviceRecordFileVH>{

    private Context context;
    private List<EZDeviceRecordFile> records;
    private ItemClickListener itemClickListener;
    /**
     * One formatter shared by all binds, using a 24-hour pattern in the default locale and time
     * zone. For example, a start at 2:05:09 pm prints 14:05:09, and the date part is dropped.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

    public DeviceRecordFileAdapter(Context context,List<EZDeviceRecordFile> recordFiles) {
        this.context = context;
        this.records = recordFiles;
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public static class DeviceRecordFileVH extends RecyclerView.ViewHolder {
        public ImageView recordImage;
        public TextView startTimeText;
        public TextView stopTimeText;

        public DeviceRecordFileVH(@NonNull View itemView) {
            super(itemView);
            recordImage = itemView.findViewById(R.id.record_img_iv);
            startTimeText = itemView.findViewById(R.id.start_time_tv);
            stopTimeText = itemView.findViewById(R.id.stop_time_tv);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceRecordFileVH holder, int position) {
        // Leaves the holder unbound for any position outside the list, including every position
        // when the list is null or empty.
        if (position <0 || position >= getItemCount()){
            return;
        }

        EZDeviceRecordFile record = records.get(position);
        if (null != record.getStartTime()){
            holder.startTimeText.setText(timeFormat.format(record.getStartTime().getTime()));
        }
        if (null != record.getStopTime()){
            holder.stopTimeText.setText(timeFormat.format(record.getStopTime().getTime()));
        }

        // The lambda captures both position and record at bind time, so the callback gets this
        // exact record object even if the list later shifts.
        holder.itemView.setOnClickListener(view -> onRecordItemClick(position, record, view));
    }

    /**
     * item点击事件
     */
    private void onRecordItemClick(int position,EZDeviceRecordFile record, View view) {

        // With no listener set, taps are ignored.
        if (null != itemClickListener){
            itemClickListener.onItemClick(position,record);
        }
    }

    @NonNull
    @Override
    public DeviceRecordFileVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_record_file, parent, false);
        return new DeviceRecordFileVH(v);
    }



    public interface ItemClickListener{
        void onItemClick(int position,EZDeviceRecordFile record);
    }

}
