package com.pelrinex.foundationsdk.component.localprovider

import android.view.View

/**
 * 用于分层传递数据
 * 下层数据可以覆盖上层数据
 */
class PLVLocalProvider<T> @JvmOverloads constructor(internal val onDefault: () -> T? = { null }) {

    /**
     * 为view安装动态数据提供者
     */
    fun on(view: View) = PLVLocalProviderView(this, view)

}
