/*
 * Ties RxJava disposables to Android lifecycles so they are disposed on ON_DESTROY, each through
 * its own observer that then detaches itself. Keyed registrations are also kept in a shared map. A
 * new disposable under an equal key disposes and unhooks the previous one, so at most one stays
 * live per object and routine. The LifecycleOwner overloads only unwrap the lifecycle and
 * delegate.
 */
package com.pelrinex.foundationsdk.rx

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference

/**
 * 自动取消订阅管理类
 * 可以使用 autoDisposeKey 去单例处理可保留的引用
 */
object PLVRxAutoDispose {

    /**
     * Identifies one routine on one object; the weak reference lets the key exist without keeping
     * the object alive.
     */
    data class AutoDisposeKey(
            val identifier: String,
            val routine: String,
            val weakRef: WeakReference<Any>
    ) {
        companion object {
            @JvmStatic
            fun autoDisposeKey(obj: Any, routine: String): AutoDisposeKey {
                // The identifier is the class name followed by the hash code, e.g.
                // "com.example.ClassA" and 12345 give "com.example.ClassA12345".
                return AutoDisposeKey(obj.javaClass.name + obj.hashCode(), routine, WeakReference(obj))
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as AutoDisposeKey

            if (identifier != other.identifier) return false
            if (routine != other.routine) return false
            // Once this key's referent has been collected, it matches any key with the same
            // identifier and routine.
            if (weakRef.get() == null) return true
            if (weakRef.get() == other.weakRef.get()) return true

            return false
        }

        /**
         * Leaves weakRef out so the hash doesn't change when the referent is collected and equal
         * keys still hash alike.
         */
        override fun hashCode(): Int {
            var result = identifier.hashCode()
            result = 31 * result + routine.hashCode()
            return result
        }
    }

    class AutoDisposeLifecycleObserver(
            val disposable: Disposable,
            val lifecycle: Lifecycle,
            val key: AutoDisposeKey? = null
    ) : LifecycleObserver {

        /**
         * Runs once the owner is destroyed; detaching and removing the key frees the observer, the
         * disposable and the lifecycle.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            disposable.dispose()
            lifecycle.removeObserver(this)
            key?.let { disposableMap.remove(it) }
        }
    }

    /**
     * Holds the current observer for each keyed registration until it is destroyed or replaced.
     */
    private val disposableMap = mutableMapOf<AutoDisposeKey, AutoDisposeLifecycleObserver>()

    /**
     * 当页面生命周期销毁时自动dispose
     * @param disposable Disposable
     * @param lifecycle Lifecycle
     */
    @JvmStatic
    fun autoDispose(
            disposable: Disposable,
            lifecycle: Lifecycle
    ) {
        // Unkeyed registrations are never stored in the map, so repeated calls each add an
        // independent observer.
        lifecycle.addObserver(AutoDisposeLifecycleObserver(disposable, lifecycle))
    }

    /**
     * 当页面生命周期销毁时自动dispose
     * @param disposable Disposable
     * @param lifecycleOwner LifecycleOwner
     */
    @JvmStatic
    fun autoDispose(
            disposable: Disposable,
            lifecycleOwner: LifecycleOwner
    ) {
        autoDispose(disposable, lifecycleOwner.lifecycle)
    }

    /**
     * 当页面销毁时自动dispose，相同routine会互斥disposable
     *
     * com.example.ClassA::init
     *
     * @param disposable Disposable
     * @param lifecycle Lifecycle
     * @param key AutoDisposeKey
     */
    @JvmStatic
    fun autoDispose(
            disposable: Disposable,
            lifecycle: Lifecycle,
            key: AutoDisposeKey
    ) {
        // Registering the same disposable again under the same key is ignored, which avoids a
        // second observer.
        if (disposableMap[key]?.disposable == disposable) {
            return
        }
        val oldObserver = disposableMap[key]
        // Disposing the previous disposable and removing its observer is what makes registrations
        // with the same routine exclusive.
        if (oldObserver != null && !oldObserver.disposable.isDisposed) {
            oldObserver.disposable.dispose()
            oldObserver.lifecycle.removeObserver(oldObserver)
        }
        val lifecycleObserver = AutoDisposeLifecycleObserver(disposable, lifecycle, key)
        lifecycle.addObserver(lifecycleObserver)
        // Overwrites any earlier entry for an equal key.
        disposableMap[key] = lifecycleObserver
    }

    /**
     * 当页面销毁时自动dispose
     *
     * com.example.ClassA::init
     *
     * @param disposable Disposable
     * @param lifecycleOwner LifecycleOwner
     * @param key AutoDisposeKey
     */
    @JvmStatic
    fun autoDispose(
            disposable: Disposable,
            lifecycleOwner: LifecycleOwner,
            key: AutoDisposeKey
    ) {
        autoDispose(disposable, lifecycleOwner.lifecycle, key)
    }
}
