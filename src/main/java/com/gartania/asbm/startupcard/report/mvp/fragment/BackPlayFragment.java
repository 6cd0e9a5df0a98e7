/*
 * Shows one day's recordings of a device channel and lets the user pick one to play. The
 * recordings come either from the device's own storage or from the cloud. newInstance packs the
 * serial, channel and start time into arguments, and initView reads them back. After that, every
 * change of day or source runs through showSource, which starts an io-thread query in loadRecords
 * and fills the list and the time ruler in showRecords. The shared lists deviceFiles and
 * cloudFiles back both the adapters and the ruler lookups in onRulerTimeSelected. A chosen file
 * goes to the host activity when it implements OnBackPlayFileSelected.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.startupcard.report.adapter.CloudRecordFileAdapter;
import com.gartania.asbm.startupcard.report.adapter.DeviceRecordFileAdapter;
import com.gartania.asbm.startupcard.report.mvp.view.TimeRulerView;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.timeRulerView.OnBackPlayFileSelected;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 录像回放列表: one day's recordings of a device channel, from the device's storage or from the
 * cloud, on a list and on the time ruler. Picking a recording (or a time on the ruler that one
 * covers) hands it to the hosting activity (OnBackPlayFileSelected); picking another day stops
 * what plays.
 */
public class BackPlayFragment extends BaseFragment {

    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.tv_device_record)
    public TextView tv_device_record;
    @BindView(R.id.tv_cloud_record)
    public TextView tv_cloud_record;
    @BindView(R.id.tv_empty)
    public TextView tv_empty;
    @BindView(R.id.time_ruler_view)
    public TimeRulerView mTimeRulerView;
    @BindView(R.id.rv_record_file)
    public RecyclerView rv_record_file;

    /**
     * Serial and channel passed to every EZOpenSDK search; both come only from the arguments read
     * in initView.
     */
    private String deviceSerial;
    private int channelNo;
    /**
     * The day being shown. Only its date matters, because every query and ruler reset uses
     * dayStart() rather than its time of day.
     */
    private final Calendar day = Calendar.getInstance();
    /** true: the device's storage; false: the cloud. */
    private boolean deviceSource = true;
    /**
     * Owned by the fragment and handed to the adapters by reference, so showRecords changes these
     * lists in place instead of replacing them.
     */
    private final List<EZDeviceRecordFile> deviceFiles = new ArrayList<>();
    private final List<EZCloudRecordFile> cloudFiles = new ArrayList<>();
    private DeviceRecordFileAdapter deviceAdapter;
    private CloudRecordFileAdapter cloudAdapter;
    /**
     * The running search, kept so that a newer search or onDestroy can cancel it before its result
     * arrives.
     */
    private Disposable loading;

    /**
     * time: a moment of the day to open on, in milliseconds; 0 opens today.
     */
    public static BackPlayFragment newInstance(String deviceSerial, int channelNo, long time) {
        // The keys here must match the ones read in initView.
        Bundle bundle = new Bundle();
        bundle.putString("device_serial", deviceSerial);
        bundle.putInt("channel_no", channelNo);
        bundle.putLong("time", time);
        BackPlayFragment fragment = new BackPlayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_back_play_asbm;
    }

    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            deviceSerial = bundle.getString("device_serial");
            // A missing channel falls back to 1; a missing or non-positive time leaves day at the
            // moment the fragment was created.
            channelNo = bundle.getInt("channel_no", 1);
            long time = bundle.getLong("time", 0L);
            if (time > 0) {
                day.setTimeInMillis(time);
            }
        }
        rv_record_file.setLayoutManager(new LinearLayoutManager(mContext));
        // Both adapters are built once; showSource only swaps which one the RecyclerView shows.
        deviceAdapter = new DeviceRecordFileAdapter(mContext, deviceFiles);
        cloudAdapter = new CloudRecordFileAdapter(mContext, cloudFiles);
        mTimeRulerView.setTime(day);
    }

    @Override
    public void initEvent(Context context) {
        deviceAdapter.setItemClickListener((position, record) -> selectDeviceFile(record));
        cloudAdapter.setItemClickListener((position, file) -> selectCloudFile(file));
        // A tap on the ruler is resolved to a recording by time in onRulerTimeSelected, not by
        // list position.
        mTimeRulerView.setOnTimeSelectedListener(this::onRulerTimeSelected);
    }

    @Override
    public void initData(Context context) {
        // The first query runs with the defaults: the device source and the day from the
        // arguments.
        showSource();
    }

    @OnClick({R.id.tv_pre_day, R.id.tv_next_day, R.id.tv_device_record, R.id.tv_cloud_record})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pre_day:
                changeDay(-1);
                break;
            case R.id.tv_next_day:
                // No recordings exist after today.
                Calendar today = Calendar.getInstance();
                // isSameDay compares YEAR and DAY_OF_YEAR, so forward stepping stops at the
                // current date whatever the time of day.
                if (!isSameDay(day, today)) {
                    changeDay(1);
                }
                break;
            case R.id.tv_device_record:
                // Clicking the source already selected does nothing, which avoids a needless
                // reload.
                if (!deviceSource) {
                    deviceSource = true;
                    showSource();
                }
                break;
            case R.id.tv_cloud_record:
                if (deviceSource) {
                    deviceSource = false;
                    showSource();
                }
                break;
        }
    }

    private void changeDay(int offset) {
        // Calendar.add rolls over month and year, so stepping back from the 1st lands on the last
        // day of the previous month.
        day.add(Calendar.DAY_OF_MONTH, offset);
        // The host is told before the reload so that it can stop whatever is playing from the old
        // day.
        if (getActivity() instanceof OnBackPlayFileSelected) {
            ((OnBackPlayFileSelected) getActivity()).onSelectOtherDay();
        }
        Calendar start = dayStart();
        mTimeRulerView.setTime(start);
        showSource();
    }

    /**
     * Refreshes the date label, the tab highlight and the visible adapter, then always reloads,
     * even when only the source changed.
     */
    private void showSource() {
        tv_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()));
        tv_device_record.setSelected(deviceSource);
        tv_cloud_record.setSelected(!deviceSource);
        rv_record_file.setAdapter(deviceSource ? deviceAdapter : cloudAdapter);
        loadRecords();
    }

    /** Asks for the day's recordings off the main thread; a failure shows an empty list and its message. */
    private void loadRecords() {
        // Cancels an older query so that its late result cannot overwrite the list for the new day
        // or source.
        if (loading != null && !loading.isDisposed()) {
            loading.dispose();
        }
        // The source and range are captured now, so a result is applied to the list it was asked
        // for even if deviceSource flips later.
        final boolean fromDevice = deviceSource;
        final Calendar start = dayStart();
        final Calendar end = (Calendar) start.clone();
        end.add(Calendar.DAY_OF_MONTH, 1);
        // Start plus one day minus 1 ms gives 00:00:00.000 to 23:59:59.999 of the same day, so the
        // query stays inside the day.
        end.add(Calendar.MILLISECOND, -1);
        showLoading();
        loading = Observable.fromCallable(() -> fromDevice
                        ? (List<?>) EZOpenSDK.getInstance().searchRecordFileFromDevice(deviceSerial, channelNo, start, end)
                        : (List<?>) EZOpenSDK.getInstance().searchRecordFileFromCloud(deviceSerial, channelNo, start, end))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> showRecords(fromDevice, list), e -> {
                    // On error the old rows are cleared through an empty list, and the empty hint
                    // is shown as for a day without recordings.
                    showRecords(fromDevice, new ArrayList<>());
                    if (e instanceof BaseException) {
                        showToast(e.getMessage());
                    }
                });
    }

    @SuppressWarnings("unchecked")
    private void showRecords(boolean fromDevice, List<?> list) {
        // Runs on the main thread. The cast below relies on fromDevice matching the search that
        // produced the list.
        hideLoading();
        List<long[]> spans = new ArrayList<>();
        if (fromDevice) {
            deviceFiles.clear();
            deviceFiles.addAll((List<EZDeviceRecordFile>) list);
            for (EZDeviceRecordFile file : deviceFiles) {
                // Files with a null start or stop stay in the list but get no span on the ruler.
                addSpan(spans, file.getStartTime(), file.getStopTime());
            }
            deviceAdapter.notifyDataSetChanged();
        } else {
            cloudFiles.clear();
            cloudFiles.addAll((List<EZCloudRecordFile>) list);
            for (EZCloudRecordFile file : cloudFiles) {
                addSpan(spans, file.getStartTime(), file.getStopTime());
            }
            cloudAdapter.notifyDataSetChanged();
        }
        mTimeRulerView.setRecordSpans(spans);
        // The empty hint depends on the raw result size, not on how many spans were drawn.
        tv_empty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Picks the first file in list order whose range contains the tapped time, inclusive at both
     * ends. With a file from 10:00 to 10:30, a tap at 10:15 or exactly at 10:30 selects it.
     */
    private void onRulerTimeSelected(Calendar time) {
        long t = time.getTimeInMillis();
        if (deviceSource) {
            for (EZDeviceRecordFile file : deviceFiles) {
                if (covers(file.getStartTime(), file.getStopTime(), t)) {
                    selectDeviceFile(file);
                    return;
                }
            }
        } else {
            for (EZCloudRecordFile file : cloudFiles) {
                if (covers(file.getStartTime(), file.getStopTime(), t)) {
                    selectCloudFile(file);
                    return;
                }
            }
        }
        // Reached only when no file of the current source covers the tapped time.
        showToast("该时间段没有录像");
    }

    private void selectDeviceFile(EZDeviceRecordFile file) {
        // Moves the ruler to the file's start rather than to the tapped moment.
        mTimeRulerView.setTime(file.getStartTime());
        mTimeRulerView.invalidate();
        if (getActivity() instanceof OnBackPlayFileSelected) {
            ((OnBackPlayFileSelected) getActivity()).onLocalBackFileSelected(new ArrayList<>(deviceFiles), file);
        }
    }

    private void selectCloudFile(EZCloudRecordFile file) {
        mTimeRulerView.setTime(file.getStartTime());
        mTimeRulerView.invalidate();
        if (getActivity() instanceof OnBackPlayFileSelected) {
            ((OnBackPlayFileSelected) getActivity()).onCloudBackFileSelected(new ArrayList<>(cloudFiles), file);
        }
    }

    /**
     * Works on a clone so that day itself keeps its time fields.
     */
    private Calendar dayStart() {
        Calendar start = (Calendar) day.clone();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        return start;
    }

    /**
     * Each span is a two-element array of epoch milliseconds, start then stop.
     */
    private static void addSpan(List<long[]> spans, Calendar start, Calendar stop) {
        if (start != null && stop != null) {
            spans.add(new long[]{start.getTimeInMillis(), stop.getTimeInMillis()});
        }
    }

    private static boolean covers(Calendar start, Calendar stop, long t) {
        return start != null && stop != null && start.getTimeInMillis() <= t && t <= stop.getTimeInMillis();
    }

    private static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    @Override
    public void onDestroy() {
        // Stops a running search so that no result is delivered to a fragment that is being
        // destroyed.
        if (loading != null && !loading.isDisposed()) {
            loading.dispose();
        }
        super.onDestroy();
    }
}
