/*
 * Keeps state for the whole process in static fields: the running instance, a stack of live
 * activities, the access ids of the current user, and a portrait flag. Stack order is insertion
 * order, so the activity added last counts as the current one. The finish methods close activities
 * from the top of the stack, by class, or all at once.
 */
package com.veldelia.safe.common;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 应用与 Activity 栈管理
 * getInstance() 返回应用本身 (com.veldelia.safe.SafeApplication 继承本类), 调用方把它当作
 * Application / Context 使用 (getPackageName, SDK 初始化); 每个 BaseActivity 创建时入栈, 销毁时出栈。
 */
public class AppManager extends Application {

    private static AppManager instance;
    private static Stack<Activity> activityStack = new Stack<>();
    /**
     * 当前用户的权限 id 列表 (首页加载用户信息后设置)
     */
    private static ArrayList<Integer> access;
    /**
     * 视频播放页是否竖屏
     */
    private static boolean isPortrait = true;

    /**
     * 新的应用实例即新的进程: 栈和用户权限从空开始
     */
    public AppManager() {
        instance = this;
        activityStack.clear();
        access = null;
        isPortrait = true;
    }

    public static AppManager getInstance() {
        return instance;
    }

    /**
     * Returns the live stack, not a copy, so a caller's changes affect what the finish methods
     * see.
     */
    public static Stack<Activity> getActivityStack() {
        return activityStack;
    }

    public static ArrayList<Integer> getAccess() {
        return access;
    }

    public static void setAccess(ArrayList<Integer> access) {
        AppManager.access = access;
    }

    public static boolean getIsPortrait() {
        return isPortrait;
    }

    public static void setIsPortrait(boolean isPortrait) {
        AppManager.isPortrait = isPortrait;
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 从堆栈移除 (Activity 销毁时)
     */
    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    public Activity currentActivity() {
        // Returns null when the stack is empty, so finishTopActivity then does nothing.
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    public void finishTopActivity() {
        finishActivity(currentActivity());
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Removing the activity before finishing it takes it off the stack at once instead of
            // when it is destroyed. The isFinishing check avoids a second finish request.
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivity(Class<?> cls) {
        // Iterates over a copy because finishActivity removes from the stack inside the loop, and
        // the stack's own iterator would throw ConcurrentModificationException. equals matches the
        // exact class only, not subclasses.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        // Iterates over a copy for the same reason. The clear below empties the stack at once,
        // before the activities are destroyed.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    /**
     * 退出应用程序
     */
    public void appExit() {
        finishAllActivity();
    }
}
