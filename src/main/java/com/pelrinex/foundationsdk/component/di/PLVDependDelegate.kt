/*
 * Property delegate that resolves its key from the given scope's manager on every read, without
 * caching.
 */
package com.pelrinex.foundationsdk.component.di

import kotlin.reflect.KProperty

class PLVDependDelegate<R>(
    private val key: String,
    private val scope: IPLVDependScope,
) {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): R {
        return PLVDependManager.onScope(scope).get(key)
    }

}
