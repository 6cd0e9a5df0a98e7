/*
 * Shows recorded clips in a three-column grid and lets the user download a chosen time range of
 * one clip. The "checked" extra picks device clips or cloud clips. Clicking a clip stores it,
 * fills the confirm dialog from its start and stop times, and shows that dialog. Confirming parses
 * the edited hour, minute and second fields, builds a new record with those times and passes it to
 * downloadDeviceRecord or downloadCloudRecord. Those start a downloader on the task manager that
 * writes an mp4 under DCIM/Camera and register it in the shared static list, so onDestroy can stop
 * it. EZStreamDownloadCallback posts each result back to the UI thread.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hikvision.cloud.sdk.util.LogUtils;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.startupcard.report.adapter.CloudRecordFileAdapter;
import com.gartania.asbm.startupcard.report.adapter.DeviceRecordFileAdapter;
import com.gartania.asbm.startupcard.report.mvp.view.DownLoadTaskRecordAbstract;
import com.gartania.asbm.startupcard.report.mvp.view.DownloadTaskRecordOfCloud;
import com.gartania.asbm.startupcard.report.mvp.view.DownloadTaskRecordOfDevice;
import com.gartania.asbm.startupcard.report.mvp.view.GridItemDecoration;
import com.videogo.openapi.EZOpenSDKListener;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.stream.EZCloudStreamDownload;
import com.videogo.stream.EZDeviceStreamDownload;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import q.rorbin.badgeview.DisplayUtil;

/**
 * 回放录像片段下载(从设备、云端)-展示回放录像列表(从设备、云端)
 */
public class BackRecordFileListActivity extends BaseActivity {
    /**
     * Filled by BackRecordFileListActivity_ViewBinding; initView makes this icon act as the back
     * button.
     */
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * Hidden in initView, so only the left icon and title are shown in the title bar.
     */
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    /**
     * 录像片段列表
     */
    private RecyclerView recordRecyclerView;
    /**
     * Only one of the two adapters is created, chosen by checked in initData; the other stays
     * null.
     */
    private CloudRecordFileAdapter cloudAdapter;
    private DeviceRecordFileAdapter deviceAdapter;
    /**
     * Both lists are read from serializable intent extras and are null when an extra is absent;
     * only the list matching checked is handed to an adapter.
     */
    private List<EZCloudRecordFile> cloudRecordFiles;
    private List<EZDeviceRecordFile> deviceRecordFiles;

    /**
     * Built once by showTimeRangeDialog and reused for every item click; both of its buttons
     * dismiss it.
     */
    private AlertDialog fDialog;
    /**
     * Root of the inflated confirm layout; the eight time fields below are looked up inside it.
     */
    private View fView;
    /**
     * fillTimeViews writes all eight time fields, but applyTimeRange reads back only the hour,
     * minute and second fields, so the date fields are display-only.
     */
    private TextView fStartDateTv;
    private TextView fStartHourTv;
    private TextView fStartMinuteTv;
    private TextView fStartSecondTv;
    private TextView fStopDateTv;
    private TextView fStopHourTv;
    private TextView fStopMinuteTv;
    private TextView fStopSecondTv;

    /**
     * The last clicked item, set before the dialog opens because the dialog callbacks carry no
     * reference to it; only the one matching checked is read.
     */
    private EZDeviceRecordFile deviceFile;
    private EZCloudRecordFile cloudFile;
    /**
     * Formats only the calendar date (year-month-day with dashes) for the two date fields.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * True selects device clips and the local title, false selects cloud clips; it defaults to
     * false when the extra is missing.
     */
    private boolean checked;

    /**
     * Static and shared by every instance of this screen; access is synchronized on the list.
     * stopAllDownloads in onDestroy calls stopDownloader on every listed task, including tasks from
     * other instances, and then clears the list.
     */
    public static ArrayList<DownLoadTaskRecordAbstract> mDownloadTaskRecordListAbstract = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_back_record_file_list;
    }

    @Override
    public void initView(View view) {
        Intent intent = getIntent();
        checked = intent.getBooleanExtra("checked", false);
        // Unchecked cast of the extra; this yields null if the sender did not put that list.
        deviceRecordFiles = (List<EZDeviceRecordFile>) intent.getSerializableExtra("ezDeviceRecordFiles");
        cloudRecordFiles = (List<EZCloudRecordFile>) intent.getSerializableExtra("ezCloudRecordFiles");
        setStatusBar(R.color.runba_01);
        ivRight.setVisibility(View.GONE);
        tvTitle.setText(checked?"本地录像片段下载":"云端录像片段下载");
        ivLeft.setOnClickListener(v -> onBackClick(v));

        // initData depends on this field being assigned here before it sets the layout manager and
        // adapter.
        recordRecyclerView = findViewById(R.id.data_rv);

        // Inflated with no parent because the view is later passed to the AlertDialog through
        // setView.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_item_record_time_confirm, null);
        this.fView = dialogView;
        fStartDateTv = dialogView.findViewById(R.id.record_alert_start_date_tv);
        fStartHourTv = dialogView.findViewById(R.id.record_alert_start_hour_tv);
        fStartMinuteTv = dialogView.findViewById(R.id.record_alert_start_minute_tv);
        fStartSecondTv = dialogView.findViewById(R.id.record_alert_start_second_tv);
        fStopDateTv = dialogView.findViewById(R.id.record_alert_stop_date_tv);
        fStopHourTv = dialogView.findViewById(R.id.record_alert_stop_hour_tv);
        fStopMinuteTv = dialogView.findViewById(R.id.record_alert_stop_minute_tv);
        fStopSecondTv = dialogView.findViewById(R.id.record_alert_stop_sencond_tv);

        // Only builds the dialog; it is shown later by the item click handlers.
        showTimeRangeDialog(fView);
    }

    @Override
    public void initData(Context mContext) {
        // The decoration is given the same column count, 3, as the layout manager, with an 8dp gap
        // converted to pixels.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recordRecyclerView.setLayoutManager(gridLayoutManager);
        recordRecyclerView.addItemDecoration(new GridItemDecoration(DisplayUtil.dp2px(this, 8), 3));
        if(checked){
            deviceAdapter= new DeviceRecordFileAdapter(this, deviceRecordFiles);
            recordRecyclerView.setAdapter(deviceAdapter);
            // Routes each clicked device clip to onDeviceFileClick, which opens the confirm
            // dialog.
            deviceAdapter.setItemClickListener((pos,itemData) -> onDeviceFileClick(pos,itemData));
        }else{
            cloudAdapter= new CloudRecordFileAdapter(this, cloudRecordFiles);
            recordRecyclerView.setAdapter(cloudAdapter);
            cloudAdapter.setItemClickListener((pos,itemData) -> onCloudFileClick(pos,itemData));
        }
    }

    @Override
    public void initEvent(Context mContext) {

    }

    /**
     * 显示时间区间对话框
     *
     * @param view
     */
    private void showTimeRangeDialog(View view) {

        // The positive button leads to onConfirmDownload and the negative button to
        // onCancelDownload.
        fDialog = new AlertDialog.Builder(this)
                .setTitle("录像片段下载")
                .setIcon(R.mipmap.icon_app)
                .setView(view)
                .setPositiveButton("开始下载", (dialog, which) -> onConfirmDownload(dialog, which))
                .setNegativeButton("取消", (dialog, which) -> onCancelDownload(dialog, which))
                .create();

        // Touching outside does not close the dialog, so the user has to choose one of the
        // buttons.
        fDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 设备类型列表中的文件项被点击时的处理
     *
     * @param pos  位置
     * @param item 录像片段
     */
    private void onDeviceFileClick(int pos, EZDeviceRecordFile item) {
        deviceFile = item;
        // Prefills the dialog with the clip's full range so that confirming without edits
        // downloads the whole clip.
        fillTimeViews(item.getStartTime(), item.getStopTime());
        fDialog.show();
    }

    /**
     * 云端类型列表中的文件项被点击时的处理
     *
     * @param pos  位置
     * @param item 录像片段
     */
    private void onCloudFileClick(int pos, EZCloudRecordFile item) {
        cloudFile = item;
        fillTimeViews(item.getStartTime(), item.getStopTime());
        fDialog.show();
    }

    /**
     * 初始开始时间和结束时间
     *
     * @param start  开始时间
     * @param finish 结束时间
     */
    private void fillTimeViews(Calendar start, Calendar finish) {
        fStartDateTv.setText(sdf.format(start.getTime()));
        // Values are written without zero padding; for 09:05:07 the fields show "9", "5" and "7",
        // and applyTimeRange reads them back with Integer.parseInt.
        fStartHourTv.setText(String.valueOf(start.get(Calendar.HOUR_OF_DAY)));
        fStartMinuteTv.setText(String.valueOf(start.get(Calendar.MINUTE)));
        fStartSecondTv.setText(String.valueOf(start.get(Calendar.SECOND)));

        fStopDateTv.setText(sdf.format(finish.getTime()));
        fStopHourTv.setText(String.valueOf(finish.get(Calendar.HOUR_OF_DAY)));
        fStopMinuteTv.setText(String.valueOf(finish.get(Calendar.MINUTE)));
        fStopSecondTv.setText(String.valueOf(finish.get(Calendar.SECOND)));
    }

    /**
     * 取消录像片段的下载
     */
    private void onCancelDownload(DialogInterface dialog, int which) {
        fDialog.dismiss();
    }

    /**
     * 确认录像片段的下载
     */
    private void onConfirmDownload(DialogInterface dialog, int which) {
        // The dialog is dismissed even when applyTimeRange fails, because that method catches its
        // own exceptions.
        applyTimeRange();
        fDialog.dismiss();
    }

    /**
     * 页面返回时的处理
     *
     * @param view
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * A new instance is attached to each downloader; every UI update is posted through
     * runOnUiThread so it runs on the main thread whatever thread the callback arrives on.
     */
    public class EZStreamDownloadCallback extends EZOpenSDKListener.EZStreamDownloadCallbackEx {
        @Override
        public void onError(EZOpenSDKListener.EZStreamDownloadError error) {
            // The default text includes the error constant; only the max-connections case is
            // replaced with fixed text.
            String content = "failed: " + error;
            switch (error) {
                case ERROR_EZSTREAM_DOWNLOAD_MAX_CONNECTIONS:
                    content = "failed: " + " device reached max connections!";
                    break;

            }
            LogUtils.error(content);
            // Copied into a local that is never reassigned so the anonymous Runnable can capture
            // it, because content may have been reassigned.
            String finalContent = content;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Hides the loading indicator that the download runnable showed after start.
                    hideLoading();
                    showToast(finalContent);
                }
            });
        }

        @Override
        public void onSuccess(String filePath) {
            String content = "录像片段下载成功，保存路径：" + filePath;
            LogUtils.deBug(content);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideLoading();
                    showToast(content);
                }
            });
        }

        @Override
        public void onErrorCode(int errorCode) {
            // Only shows a toast with the numeric code and leaves any loading indicator as it is.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showToast("onErrorCode: " + errorCode);
                }
            });
        }
    }


    //设备录像下载
    private void downloadDeviceRecord(EZDeviceRecordFile deviceRecordFile) {
        // A null record makes this return without doing anything.
        if (deviceRecordFile == null) {
            return;
        }

        // Building the path, creating the directory and starting the downloader all happen on the
        // task manager, off the calling thread.
        getTaskManager().submit(new Runnable() {

            @Override
            public void run() {
                // The name is stamped with the current time to the second as yyyyMMddHHmmss, so
                // two downloads started within the same second get the same path.
                String fileName = String.format("hik_device_%s.mp4", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
                String outputPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Camera/" + fileName;
                File file = new File(outputPath);
                // Creates DCIM/Camera, and any missing parents, the first time a download runs.
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }

                // The serial and channel come from Constants; the record file contributes only its
                // start and stop times.
                EZDeviceStreamDownload deviceRecordDownloader = new EZDeviceStreamDownload(
                        outputPath,
                        Constants.DEVICE_SERIAL,
                        Constants.DEVICE_CHANNEL_NO,
                        deviceRecordFile);

                deviceRecordDownloader.setStreamDownloadCallback(new EZStreamDownloadCallback());
                // The key passed here is the fixed Constants.VERIFY_CODE, the same one the cloud
                // download uses.
                deviceRecordDownloader.setSecretKey(Constants.VERIFY_CODE);
                deviceRecordDownloader.start();
                // 下载任务启动之后才弹出显示进度
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLoading();
                    }
                });
                // Registered under the list's lock, after start, so that stopAllDownloads can stop
                // this download when the screen is destroyed.
                synchronized (mDownloadTaskRecordListAbstract) {
                    mDownloadTaskRecordListAbstract.add(new DownloadTaskRecordOfDevice(deviceRecordDownloader));
                }
            }
        });
    }


    //云端录像下载
    private void downloadCloudRecord(EZCloudRecordFile cloudRecordFile) {

        if (cloudRecordFile == null) {
            return;
        }

        getTaskManager().submit(new Runnable() {

            @Override
            public void run() {
                String fileName = String.format("hik_cloud_%s.mp4", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
                String outputPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Camera/" + fileName;
                File file = new File(outputPath);
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }

                // Unlike the device downloader, this one needs only the output path and the
                // record; the device and camera come from the record's own fields.
                EZCloudStreamDownload cloudRecordDownloader = new EZCloudStreamDownload(
                        outputPath,
                        cloudRecordFile);

                cloudRecordDownloader.setStreamDownloadCallback(new EZStreamDownloadCallback());
                cloudRecordDownloader.setSecretKey(Constants.VERIFY_CODE);
                cloudRecordDownloader.start();

                // 下载任务启动之后才弹出显示进度
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLoading();
                    }
                });

                synchronized (mDownloadTaskRecordListAbstract) {
                    mDownloadTaskRecordListAbstract.add(new DownloadTaskRecordOfCloud(cloudRecordDownloader));
                }
            }
        });
    }

    /**
     * 应用开始时间和结束时间
     */
    private void applyTimeRange() {
        // Any failure, such as non-numeric text making parseInt throw NumberFormatException, is
        // caught below; in that case no download is queued.
        try {
            int hour0 = Integer.parseInt(fStartHourTv.getText().toString());
            int minute0 = Integer.parseInt(fStartMinuteTv.getText().toString());
            int second0 = Integer.parseInt(fStartSecondTv.getText().toString());

            int hour1 = Integer.parseInt(fStopHourTv.getText().toString());
            int minute1 = Integer.parseInt(fStopMinuteTv.getText().toString());
            int second1 = Integer.parseInt(fStopSecondTv.getText().toString());

            Calendar startTime;
            Calendar stopTime;
            // Reads deviceFile or cloudFile, which the item click handler set before the dialog
            // opened.
            if(checked==true){
                startTime = deviceFile.getStartTime();
                // Only the time of day is replaced and the clip's date is kept. For a 10:00:00
                // start edited to minute 15, the start becomes 10:15:00 on the same day; with a
                // lenient Calendar, a minute of 75 rolls over to 11:15.
                startTime.set(Calendar.HOUR_OF_DAY, hour0);
                startTime.set(Calendar.MINUTE, minute0);
                startTime.set(Calendar.SECOND, second0);

                stopTime = deviceFile.getStopTime();
                stopTime.set(Calendar.HOUR_OF_DAY, hour1);
                stopTime.set(Calendar.MINUTE, minute1);
                stopTime.set(Calendar.SECOND, second1);
                // 设置时间后下载录像
                EZDeviceRecordFile endDownload = new EZDeviceRecordFile();
                endDownload.setStartTime(startTime);
                endDownload.setStopTime(stopTime);
                downloadDeviceRecord(endDownload);

                // Logs the range with two-digit padding, for example 10:15:00 - 10:30:00.
                LogUtils.deBug(String.format("下载的录像片段时间范围：%02d:%02d:%02d - %02d:%02d:%02d",
                        endDownload.getStartTime().get(Calendar.HOUR_OF_DAY), endDownload.getStartTime().get(Calendar.MINUTE),
                        endDownload.getStartTime().get(Calendar.SECOND),
                        endDownload.getStopTime().get(Calendar.HOUR_OF_DAY), endDownload.getStopTime().get(Calendar.MINUTE),
                        endDownload.getStopTime().get(Calendar.SECOND)));
            }else {//云端录像取值
                startTime = cloudFile.getStartTime();
                startTime.set(Calendar.HOUR_OF_DAY, hour0);
                startTime.set(Calendar.MINUTE, minute0);
                startTime.set(Calendar.SECOND, second0);

                stopTime = cloudFile.getStopTime();
                stopTime.set(Calendar.HOUR_OF_DAY, hour1);
                stopTime.set(Calendar.MINUTE, minute1);
                stopTime.set(Calendar.SECOND, second1);

                // 设置时间后下载录像
                EZCloudRecordFile endDownload = new EZCloudRecordFile();
                endDownload.setFileId(cloudFile.getFileId());
                endDownload.setStartTime(startTime);
                endDownload.setStopTime(stopTime);
                endDownload.setCoverPic(cloudFile.getCoverPic());
                endDownload.setDownloadPath(cloudFile.getDownloadPath());
                endDownload.setEncryption(cloudFile.getEncryption());
                endDownload.setDeviceSerial(cloudFile.getDeviceSerial());
                endDownload.setCameraNo(cloudFile.getCameraNo());
                endDownload.setiStorageVersion(cloudFile.getiStorageVersion());
                endDownload.setVideoType(cloudFile.getVideoType());

                downloadCloudRecord(endDownload);

                LogUtils.deBug(String.format("下载的录像片段时间范围：%02d:%02d:%02d - %02d:%02d:%02d",
                        endDownload.getStartTime().get(Calendar.HOUR_OF_DAY), endDownload.getStartTime().get(Calendar.MINUTE),
                        endDownload.getStartTime().get(Calendar.SECOND),
                        endDownload.getStopTime().get(Calendar.HOUR_OF_DAY), endDownload.getStopTime().get(Calendar.MINUTE),
                        endDownload.getStopTime().get(Calendar.SECOND)));
            }


        } catch (Exception e) {
            // The failure is only printed to the log; the user sees no message.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; stops every listed task and then clears the list.
        stopAllDownloads();
    }

    /**
     * 停止所有的录像下载
     */
    private static void stopAllDownloads() {

        // Iterates the shared list on the main thread while holding its lock, since download
        // runnables add to it from the task manager.
        synchronized (mDownloadTaskRecordListAbstract) {
            for (DownLoadTaskRecordAbstract task : mDownloadTaskRecordListAbstract) {
                task.stopDownloader();
            }
            mDownloadTaskRecordListAbstract.clear();
        }
    }
}
