/*
 * Keeps per-request-code timers in a process-wide singleton: countdowns built on CountDownTimer,
 * and count-up timers that re-run themselves every second on a background HandlerThread. Count-up
 * totals are computed as a base plus the wall-clock seconds since a start time, rather than by
 * adding one per tick, so late ticks do not drift. Timer state sits in parallel SparseArrays keyed
 * by request code and is guarded by the instance lock, which the background runnable also takes.
 * Updates go to a single listener through the main-thread handler.
 */
package com.gartania.asbm.personmanage.adapter;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.SparseArray;

public class TimeCountManager {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile TimeCountManager instance;

    private TimeUpdateListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Runs count-up ticks on a dedicated thread that is started in the constructor and never quit.
     */
    private final Handler timerHandler;

    private final SparseArray<CountDownTimer> countDownTimers = new SparseArray<>();
    /**
     * Holds the current runnable per request code; a running tick compares itself to this entry to
     * detect that it was replaced or cancelled.
     */
    private final SparseArray<Runnable> accumulateRunnables = new SparseArray<>();

    /**
     * Wall-clock start in milliseconds. Together with baseSeconds it defines total = base + (now -
     * start) / 1000.
     */
    private final SparseArray<Long> startTimes = new SparseArray<>();
    private final SparseArray<Long> baseSeconds = new SparseArray<>();
    /**
     * Last computed total, refreshed on each tick and read back by the getters.
     */
    private final SparseArray<Long> accumulatedSeconds = new SparseArray<>();
    /**
     * Shared by countdowns and count-up timers, so a request code's flag reflects whichever timer
     * changed it last.
     */
    private final SparseArray<Boolean> runningFlags = new SparseArray<>();

    public interface TimeUpdateListener {
        void onCountDownFinish(int requestCode);
        void onRemainingTimeUpdate(int requestCode, long remainingSeconds);
        void onAccumulatedTimeUpdate(int requestCode, long accumulatedSeconds);
    }

    private TimeCountManager() {
        HandlerThread thread = new HandlerThread("TimeCountThread");
        thread.start();
        timerHandler = new Handler(thread.getLooper());
    }

    public static TimeCountManager getInstance() {
        if (instance == null) {
            synchronized (TimeCountManager.class) {
                if (instance == null) {
                    instance = new TimeCountManager();
                }
            }
        }
        return instance;
    }

    private void notifyAccumulatedUpdate(int requestCode, long totalSeconds) {
        // Reads the field once into a local, so a listener cleared between the null check and the
        // call cannot cause a null dereference.
        TimeUpdateListener l = listener;
        if (l != null) l.onAccumulatedTimeUpdate(requestCode, totalSeconds);
    }

    private void notifyAccumulatedUpdateNow(int requestCode, long totalSeconds) {
        TimeUpdateListener l = listener;
        if (l != null) l.onAccumulatedTimeUpdate(requestCode, totalSeconds);
    }

    private void notifyRemainingUpdate(int requestCode, long remainingSeconds) {
        TimeUpdateListener l = listener;
        if (l != null) l.onRemainingTimeUpdate(requestCode, remainingSeconds);
    }

    /**
     * Resets the start to now and the base to the given total, so later elapsed time is counted
     * from this moment.
     */
    private void restartAccumulateTimer(final int requestCode, long accumulateTotalSeconds) {
        cancelAccumulateTimer(requestCode);

        // 用确定的时间基准重设基准值
        startTimes.put(requestCode, System.currentTimeMillis());
        baseSeconds.put(requestCode, accumulateTotalSeconds);
        accumulatedSeconds.put(requestCode, accumulateTotalSeconds);

        scheduleAccumulateTask(requestCode);
    }

    private void scheduleAccumulateTask(final int requestCode) {
        final Runnable record = new Runnable() {
            @Override
            public void run() {
                synchronized (TimeCountManager.this) {
                    // If this runnable was replaced or removed, stop rescheduling
                    if (accumulateRunnables.get(requestCode) != this) return;

                    Long start = startTimes.get(requestCode);
                    Long base = baseSeconds.get(requestCode);
                    if (start == null || base == null) {
                        // 缺失基线时清理自身，停止继续调度
                        accumulateRunnables.remove(requestCode);
                        runningFlags.put(requestCode, false);
                        return;
                    }

                    // Example: base 120 and a start 10,500 ms ago give elapsed 10 (integer
                    // division) and total 130.
                    long elapsed = (System.currentTimeMillis() - start) / 1000;
                    long total = base + elapsed;
                    accumulatedSeconds.put(requestCode, total);

                    postAccumulatedUpdate(requestCode, total);
                    // schedule next tick only if still active
                    if (accumulateRunnables.get(requestCode) == this) {
                        timerHandler.postDelayed(this, 1000);
                    }
                }
            }
        };

        // Removes any pending tick for this code so two runnables never reschedule for the same
        // request code.
        Runnable old = accumulateRunnables.get(requestCode);
        if (old != null) timerHandler.removeCallbacks(old);

        accumulateRunnables.put(requestCode, record);
        runningFlags.put(requestCode, true);

        // Start immediately
        timerHandler.post(record);
    }

    private void postAccumulatedUpdate(final int requestCode, final long totalSeconds) {
        // The listener is read at post time; if it is set to null before the posted runnable runs,
        // the notify is skipped.
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    notifyAccumulatedUpdate(requestCode, totalSeconds);
                }
            });
        }
    }

    private void postRemainingUpdate(final int requestCode, final long remainingSeconds) {
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    notifyRemainingUpdate(requestCode, remainingSeconds);
                }
            });
        }
    }

    /**
     * Keeps start, base and total, so a later startAccumulateTimer call can resume from them.
     */
    public void cancelAccumulateTimer(int requestCode) {
        cancelAccumulateTimer(requestCode, false);
    }

    public synchronized void cancelAccumulateTimer(int requestCode, boolean removeData) {
        Runnable r = accumulateRunnables.get(requestCode);
        if (r != null) {
            timerHandler.removeCallbacks(r);
            accumulateRunnables.remove(requestCode);
        }
        runningFlags.put(requestCode, false);
        if (removeData) {
            startTimes.remove(requestCode);
            baseSeconds.remove(requestCode);
            accumulatedSeconds.remove(requestCode);
        }
    }

    /**
     * Stops every timer but keeps the stored start, base and total values; clearAll also removes
     * those.
     */
    public synchronized void cancelAll() {
        for (int i = 0; i < countDownTimers.size(); i++) {
            int rc = countDownTimers.keyAt(i);
            CountDownTimer t = countDownTimers.get(rc);
            if (t != null) t.cancel();
        }
        countDownTimers.clear();

        for (int i = 0; i < accumulateRunnables.size(); i++) {
            int rc = accumulateRunnables.keyAt(i);
            Runnable r = accumulateRunnables.get(rc);
            if (r != null) timerHandler.removeCallbacks(r);
        }
        accumulateRunnables.clear();

        runningFlags.clear();
    }

    public synchronized void cancelCountDown(int requestCode) {
        CountDownTimer old = countDownTimers.get(requestCode);
        if (old != null) {
            old.cancel();
            countDownTimers.remove(requestCode);
        }
        runningFlags.put(requestCode, false);
    }

    public synchronized void clearAll() {
        cancelAll();
        startTimes.clear();
        baseSeconds.clear();
        accumulatedSeconds.clear();
        runningFlags.clear();
    }
    /**
     * Returns the stored total, which can be up to one tick behind while running. If no total is
     * stored, it computes one from start and base, and returns 0 when no data exists.
     */
    public synchronized long getAccumulatedSeconds(int requestCode) {
        Long acc = accumulatedSeconds.get(requestCode);
        if (acc != null) return acc;

        Long start = startTimes.get(requestCode);
        Long base = baseSeconds.get(requestCode);
        if (start != null && base != null) {
            long elapsed = (System.currentTimeMillis() - start) / 1000;
            return base + elapsed;
        }
        return 0;
    }

    public synchronized long getRealTimeActualDuration(int requestCode) {
        Long acc = accumulatedSeconds.get(requestCode);
        if (acc != null) return acc;

        Long start = startTimes.get(requestCode);
        Long base = baseSeconds.get(requestCode);
        if (start != null && base != null) {
            long elapsed = (System.currentTimeMillis() - start) / 1000;
            return base + elapsed;
        }
        return 0;
    }

    public synchronized boolean isAccumulateTimerRunning(int requestCode) {
        Boolean v = runningFlags.get(requestCode);
        return v != null && v;
    }
    /**
     * Not synchronized, and only one listener is kept; a new call replaces the previous listener.
     */
    public void setTimeUpdateListener(TimeUpdateListener listener) {
        this.listener = listener;
    }
    /**
     * Handles three cases: already running, where it only re-sends the current total; stopped with
     * stored data, where it resumes; and no data, where it starts fresh from
     * baseAccumulateSeconds. The argument is used only in the last case.
     */
    public synchronized void startAccumulateTimer(int requestCode, long baseAccumulateSeconds) {
        Boolean running = runningFlags.get(requestCode);
        Long base = baseSeconds.get(requestCode);

        if (running != null && running && base != null) {
            long current = getAccumulatedSeconds(requestCode);
            if (listener != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyAccumulatedUpdateNow(requestCode, current);
                    }
                });
            }
            return;
        }

        Long existingBase = baseSeconds.get(requestCode);
        if (existingBase != null) {
            Long start = startTimes.get(requestCode);
            // Elapsed time is measured from the stored start, so the time while the timer was
            // stopped is included. For example, base 60 with a start 90 s ago resumes at 150.
            long elapsed = start != null ? ((System.currentTimeMillis() - start) / 1000) : 0;
            long total = existingBase + elapsed;
            accumulatedSeconds.put(requestCode, total);
            restartAccumulateTimer(requestCode, total);
            return;
        }

        // baseAccumulateSeconds 作为确定的时间基准
        startTimes.put(requestCode, System.currentTimeMillis());
        baseSeconds.put(requestCode, baseAccumulateSeconds);
        accumulatedSeconds.put(requestCode, baseAccumulateSeconds);

        scheduleAccumulateTask(requestCode);
    }

    /**
     * Any existing countdown for this code is cancelled first, so each code has at most one
     * countdown.
     */
    public synchronized void startCountDown(final int requestCode, long totalSeconds) {
        cancelCountDown(requestCode);

        // The interval is one second; for example, totalSeconds 60 gives a 60,000 ms countdown.
        CountDownTimer timer = new CountDownTimer(totalSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down, so 59,999 ms left reports 59.
                long remaining = millisUntilFinished / 1000;
                postRemainingUpdate(requestCode, remaining);
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            notifyCountDownFinish(requestCode);
                        }
                    });
                }
                // Drops the finished timer and clears the flag under the same lock that the public
                // methods use.
                synchronized (TimeCountManager.this) {
                    countDownTimers.remove(requestCode);
                    runningFlags.put(requestCode, false);
                }
            }

            private void notifyCountDownFinish(int requestCode) {
                TimeUpdateListener l = listener;
                if (l != null) l.onCountDownFinish(requestCode);
            }
        };
        countDownTimers.put(requestCode, timer);
        runningFlags.put(requestCode, true);
        timer.start();
    }
}
