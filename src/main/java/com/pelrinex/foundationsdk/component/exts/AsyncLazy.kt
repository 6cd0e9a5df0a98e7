/*
 * Caches a value that a subclass produces through a callback, possibly asynchronously, and hands
 * it out via callbacks or an RxJava Single. The volatile field holds a sentinel until the first
 * onLazyInit callback stores a result; after that, getAsync answers at once and peek returns the
 * cached value.
 */
package com.pelrinex.foundationsdk.component.exts

import com.pelrinex.foundationsdk.utils.PLVSugarUtil

import io.reactivex.Single

private object UNINITIALIZED_VALUE

abstract class AsyncLazy<T> {

    @Volatile
    private var value: Any? = UNINITIALIZED_VALUE


    /**
     * 在此处初始化值，可使用异步操作
     */
    abstract fun onLazyInit(initializer: PLVSugarUtil.Consumer<T>)


    fun asSingle(): Single<T> = Single.create<T> { emitter ->
        getAsync { value ->
            if (value != null) {
                emitter.onSuccess(value)
            } else {
                // A stored null ends here too: isInitialized is then true, yet the Single still
                // fails.
                emitter.onError(Throwable("Lazy value is null"))
            }
        }
    }

    fun getAsync(consumer: PLVSugarUtil.Consumer<T>) {
        if (value == UNINITIALIZED_VALUE) {
            onLazyInit { value ->
                this@AsyncLazy.value = value
                consumer.accept(value)
            }
        } else {
            consumer.accept(this@AsyncLazy.value as T)
        }
    }

    fun isInitialized(): Boolean = value != UNINITIALIZED_VALUE

    fun peek(): T? = if (value == UNINITIALIZED_VALUE) null else value as T

}
