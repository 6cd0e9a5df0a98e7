/*
 * Registers and unregisters a page with two event buses together: the greenrobot bus only when its
 * class chain declares an @Subscribe method, and the simple bus always. Call register and
 * unregister as a pair over a page's lifetime.
 */
package com.veldelia.safe.common.mvp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * 页面基类统一注册两种 EventBus: greenrobot (@Subscribe, 只在页面声明了订阅方法时注册) 和
 * org.simple.eventbus (@Subscriber, 按 tag 分发)
 */
class EventBusHelper {

    static void register(Object page) {
        // greenrobot register throws for a class with no @Subscribe methods and for an object
        // already registered, so both cases are checked first.
        if (hasSubscribeMethod(page.getClass()) && !EventBus.getDefault().isRegistered(page)) {
            EventBus.getDefault().register(page);
        }
        org.simple.eventbus.EventBus.getDefault().register(page);
    }

    static void unregister(Object page) {
        if (EventBus.getDefault().isRegistered(page)) {
            EventBus.getDefault().unregister(page);
        }
        org.simple.eventbus.EventBus.getDefault().unregister(page);
    }

    private static boolean hasSubscribeMethod(Class<?> cls) {
        // Walks up the superclasses and stops at any class whose name starts with android, which
        // also covers androidx, so framework classes are never scanned.
        for (Class<?> c = cls; c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
