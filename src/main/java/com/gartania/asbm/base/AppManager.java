/*
 * Forwards to the shared singleton, so both package paths return one instance.
 */
package com.gartania.asbm.base;

/**
 * Activity 栈管理：与 com.veldelia.safe.common.AppManager 是同一个栈
 */
public class AppManager {

    public static com.veldelia.safe.common.AppManager getInstance() {
        return com.veldelia.safe.common.AppManager.getInstance();
    }
}
