/*
 * Debounces clicks using one view hash and one timestamp shared by every view in the
 * ViewDoubleClick object. A click runs the action if it comes from a different view than the last
 * accepted click, or more than SPACE_TIME ms after it. Example: the same view tapped at 0 and 1000
 * ms runs only once, while a tap at 1300 ms runs again.
 */
package com.veldelia.safe.common.utils

import android.content.Context
import android.view.View
import com.youth.banner.util.LogUtils

/**
 * Description:防抖点击
 */
object ViewDoubleClick {
    /**
     * 最近一次点击的控件哈希值
     */
    var hash = 0

    /**
     * 最近一次点击的时间
     */
    var lastClickTime: Long = 0

    /**
     * 同一控件两次点击的时间间隔，间隔大于这个值才响应点击
     */
    var SPACE_TIME: Long = 1200
}

/**
 * 带参数连点时候的处理
 */

fun View.setNoDoubleClickListener(clickAction: () -> Unit) {
    setOnClickListener {
        val currentViewId = hashCode() // 获取当前视图的哈希值

        if (currentViewId != ViewDoubleClick.hash || System.currentTimeMillis() - ViewDoubleClick.lastClickTime > ViewDoubleClick.SPACE_TIME) {
            ViewDoubleClick.hash = currentViewId
            ViewDoubleClick.lastClickTime = System.currentTimeMillis()
            clickAction()
        }
    }
}

/**
 * The eventId default is resolved at registration and is only logged; a view without a resource id
 * makes getResourceEntryName throw.
 */
fun View.setNoDoubleClickListener(
    clickAction: () -> Unit, activity: Context,
    eventId: String = this.resources.getResourceEntryName(this.id)
) {
    LogUtils.d("setNoDoubleClickListener eventId --->$eventId")

    setOnClickListener {
        val currentViewId = hashCode() // 获取当前视图的哈希值

        if (currentViewId != ViewDoubleClick.hash || System.currentTimeMillis() - ViewDoubleClick.lastClickTime > ViewDoubleClick.SPACE_TIME) {
            ViewDoubleClick.hash = currentViewId
            ViewDoubleClick.lastClickTime = System.currentTimeMillis()
            clickAction()
        }
    }
}
