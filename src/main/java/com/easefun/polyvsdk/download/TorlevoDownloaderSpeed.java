/*
 * Measures download throughput. Readers report byte counts through add, and a Timer task posts
 * each interval's byte delta to the speed listener on the main thread. start stops any earlier
 * run, zeroes the counters and schedules the task at a fixed rate starting immediately. stop
 * cancels and zeroes them again.
 */
package com.easefun.polyvsdk.download;

import android.os.Handler;
import android.os.Looper;

import com.easefun.polyvsdk.download.listener.IPolyvDownloaderSpeedListener;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 用来计算下载速度的类
 */
public class TorlevoDownloaderSpeed {

    /**
     * Guards totalBytes and lastBytes between reader threads, the main-thread sampler and stop.
     * start and stop synchronize on this object instead.
     */
    private final Object lock = new Object(); // lock for operation

    private int totalBytes = 0; // 检测到读的字节数
    private int lastBytes = 0; // 最近一次回调的字节数

    private Timer timer = null;
    private CallbackTask callbackTask = null;

    private IPolyvDownloaderSpeedListener speedListener = null;
    /**
     * Read only when start schedules the timer, so a change applies from the next start.
     */
    private int speedCallbackInterval = 1000;

    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 定时在主线程回调速度
     */
    public class CallbackTask extends TimerTask {

        private CallbackTask() {
        }

        @Override
        public void run() {
            // Runs on the timer thread. The listener is checked again on the main thread in case
            // it was set to null after posting.
            if (speedListener != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (speedListener != null) {
                            speedListener.onSpeed(getSpeed());
                        }
                    }
                });
            }
        }
    }

    /**
     * 增加读的字节数
     */
    public void add(int delta) {
        synchronized (lock) {
            totalBytes += delta;
        }
    }

    public int getSpeedCallbackInterval() {
        return speedCallbackInterval;
    }

    /**
     * 设置速度回调间隔，单位毫秒
     */
    public void setSpeedCallbackInterval(int interval) {
        speedCallbackInterval = interval;
    }

    public void setSpeedListener(IPolyvDownloaderSpeedListener speedListener) {
        this.speedListener = speedListener;
    }

    public synchronized void start() {
        // Stopping first cancels any earlier timer, so repeated starts never leave two tasks
        // firing.
        stop();
        callbackTask = new CallbackTask();
        timer = new Timer();
        timer.schedule(callbackTask, 0, speedCallbackInterval);
    }

    public synchronized void stop() {
        if (callbackTask != null) {
            callbackTask.cancel();
            callbackTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        synchronized (lock) {
            totalBytes = 0;
            lastBytes = 0;
        }
    }

    /**
     * 算出最近一时间间隔的速度
     *
     * @return 返回B为单位的速度
     */
    private int getSpeed() {
        int speed = 0;
        synchronized (lock) {
            // total diff
            speed = totalBytes - lastBytes;
            // A negative difference is reported as 0.
            if (speed < 0) {
                speed = 0;
            }

            // Example: total 5000 and last 3000 give 2000 bytes for this interval, and last
            // becomes 5000. That equals bytes per second only at a 1000 ms interval.
            lastBytes = totalBytes;
        }
        return speed;
    }

}
