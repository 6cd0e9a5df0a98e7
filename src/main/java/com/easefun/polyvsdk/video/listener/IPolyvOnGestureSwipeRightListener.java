/*
 * Reports each step of a rightward horizontal swipe, so one swipe arrives as several calls from
 * start to end.
 */
package com.easefun.polyvsdk.video.listener;

/**
 * A horizontal swipe to the right on the video: start is true for the first step of a swipe, times
 * is the number of seconds the step moves, end is true once the finger lifts.
 */
public interface IPolyvOnGestureSwipeRightListener {

    void callback(boolean start, int times, boolean end);
}
