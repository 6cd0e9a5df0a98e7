/*
 * Keeps, per view and key, the argument list last passed to compareLastAndSet. It stores every key
 * of one view in a single map held in the view's tag TAG_REMEMBER_STATE. Each call reads that map,
 * compares old and new lists, overwrites the entry, writes the map back and returns the outcome.
 * The instance itself stores nothing, so two instances with the same view and key share one
 * history.
 */
package com.pelrinex.foundationsdk.component.remember

import android.view.View

/**
 * 旨在跟踪一个可见组件上的数据状态，
 * 可用于在某些情况下避免重复处理相同的数据
 *
 * 例如，列表加载往往请求的是一整页数据（20条），
 * 但对UI显示有影响的，只有UI上露出的部分数据
 * （例如第19、20条列表项变动，而界面上露出的部分没有变化，那么只有预加载的部分变了，此时刷新UI影响性能且无意义）
 * 那么就可以使用{@link PLVRememberState} 将界面上正在展示的数据标记为某个 view 和 某个 key 的唯一状态（部分），
 * 下次刷新界面时可以根据对比结果变化来决定是否真的要重新刷新页面。
 *
 * @see compareLastAndSet 判断与上次调用的数据状态是否有变化，并替换上次设置的标记状态
 */
class PLVRememberState private constructor(
    // 需要标记状态的界面视图，相同的key相同的view，本次与上次记录的状态会进行比对
    private val view: View,
    // 状态的名称，将一个view的状态分别进行存储
    private val key: String,
) {

    companion object {
        /**
         * 创建默认的状态跟踪对象
         * @see PLVRememberState
         */
        @JvmStatic
        fun View.rememberStateOf(key: String) = PLVRememberState(this, key)
    }

    /**
     * 将传入的状态数组与上次设置进去的状态数组进行对比，并将本次状态设成 [state] 传参
     */
    fun compareLastAndSet(vararg state: Any): PLVRememberStateCompareResult {
        // A missing tag, or a tag that is not a map, starts a fresh empty map.
        val rememberState =
            (view.getTag(TAG_REMEMBER_STATE) as? MutableMap<String, List<Any?>>)
                ?: mutableMapOf()
        // On the first call for a key the old state is an empty list, so the result is equal only
        // when no arguments are passed.
        val lastState = rememberState[key] ?: emptyList()

        val currentState = state.toList()

        val result = PLVRememberStateCompareResult(
            lastState,
            currentState,
            lastState == currentState
        )

        rememberState[key] = currentState
        view.setTag(TAG_REMEMBER_STATE, rememberState)

        return result
    }

}
