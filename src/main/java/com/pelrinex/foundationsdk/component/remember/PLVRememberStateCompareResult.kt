/*
 * Holds the previous and new state lists from PLVRememberState.compareLastAndSet and whether they
 * matched. ifEquals and ifNotEquals call the consumer only in their own case and return this same
 * result, so both can be chained on one comparison.
 */
package com.pelrinex.foundationsdk.component.remember

import com.pelrinex.foundationsdk.utils.PLVSugarUtil

/**
 * 状态对比结果
 * @see PLVRememberState
 */
data class PLVRememberStateCompareResult(
    val oldState: List<Any?>,
    val newState: List<Any?>,
    val equal: Boolean
) {
    /**
     * 只有在对比状态相等时，才执行后续所做的事情
     */
    fun ifEquals(consumer: PLVSugarUtil.Consumer<PLVRememberStateCompareResult>): PLVRememberStateCompareResult {
        if (equal) {
            consumer.accept(this)
        }
        return this
    }

    /**
     * 只有在对比状态不等时，才执行后续所做的事情
     */
    fun ifNotEquals(consumer: PLVSugarUtil.Consumer<PLVRememberStateCompareResult>): PLVRememberStateCompareResult {
        if (!equal) {
            consumer.accept(this)
        }
        return this
    }
}
