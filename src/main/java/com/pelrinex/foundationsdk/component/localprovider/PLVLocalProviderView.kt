/*
 * Stores and reads per-view values for one provider in a map kept under the view tag
 * TAG_LOCAL_PROVIDER; current() searches this view and then its ancestors before falling back to
 * the default, while provide() writes only to this view.
 */
package com.pelrinex.foundationsdk.component.localprovider

import android.view.View

/**
 * [PLVLocalProvider] 绑定到具体view上的访问器
 */
class PLVLocalProviderView<T>(private val provider: PLVLocalProvider<T>, private val view: View) {

    /**
     * 获取当前的数据
     *
     * 如果没有定义,返回[PLVLocalProvider.onDefault]的默认值
     */
    fun current(): T? {
        return retrieve(view) ?: provider.onDefault()
    }

    /**
     * 向当前view及其子view提供数据
     */
    @Suppress("UNCHECKED_CAST")
    fun provide(element: T?) {
        val map = (view.getTag(TAG_LOCAL_PROVIDER) as? MutableMap<PLVLocalProvider<T>, T?>) ?: mutableMapOf()
        map[provider] = element
        view.setTag(TAG_LOCAL_PROVIDER, map)
    }

    /**
     * 获取view的数据,当前view没有时沿父view向上查找
     */
    @Suppress("UNCHECKED_CAST")
    private tailrec fun retrieve(view: View?): T? {
        view ?: return null
        (view.getTag(TAG_LOCAL_PROVIDER) as? MutableMap<PLVLocalProvider<T>, T?>)?.get(provider)?.let {
            return it
        }
        return retrieve(view.parent as? View)
    }

}
