/*
 * Hook for scoped instances that must release resources when their scope ends.
 */
package com.pelrinex.foundationsdk.component.di

/**
 * 依赖实例随作用域销毁时收到 [onCleared]
 */
interface IPLVLifecycleAwareDependComponent {

    fun onCleared()
}
