/*
 * Creates JDK dynamic proxies that implement clazz, which must therefore be an interface. Methods
 * declared on Object are answered by ObjectMethodHandler. Every other call goes either to whatever
 * object a MutableValue currently holds, or to each object in a fixed list of targets.
 */
package com.pelrinex.foundationsdk.component.proxy

import com.pelrinex.foundationsdk.component.exts.MutableValue

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * 用于动态代理对象
 */
class PLVDynamicProxy<T> private constructor(
    private val clazz: Class<T>
) {

    companion object {

        @JvmStatic
        fun <T> forClass(clazz: Class<T>): PLVDynamicProxy<T> {
            return PLVDynamicProxy(clazz)
        }
    }

    /**
     * 把对该代理对象的方法调用,全部转到[mutable]的当前对象上执行
     */
    @Suppress("UNCHECKED_CAST")
    fun delegateToMutable(mutable: MutableValue<out T>): T {
        // The handler reads mutable.current on every call, so replacing the value redirects all
        // later calls made through the same proxy.
        return Proxy.newProxyInstance(clazz.classLoader, arrayOf<Class<*>>(clazz), object : InvocationHandler {

            @Suppress("RemoveRedundantSpreadOperator")
            override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
                // equals, hashCode and toString have Object as their declaring class, so they are
                // answered by the proxy itself.
                return when (method.declaringClass) {
                    in listOf(Any::class.java, Any::class.java) -> ObjectMethodHandler.invoke(proxy, method, args)
                    else -> mutable.current?.let { method.invoke(it, *(args ?: emptyArray())) }
                }
            }
        }) as T
    }

    /**
     * 代理所有实体对象的callback
     */
    @Suppress("UNCHECKED_CAST")
    fun proxyAll(vararg targets: T): T {
        return Proxy.newProxyInstance(clazz.classLoader, arrayOf<Class<*>>(clazz), object : InvocationHandler {

            @Suppress("RemoveRedundantSpreadOperator")
            override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
                return when (method.declaringClass) {
                    in listOf(Any::class.java, Any::class.java) -> ObjectMethodHandler.invoke(proxy, method, args)
                    else -> targets.map { it?.let { method.invoke(it, *(args ?: emptyArray())) } }.first()
                }
            }
        }) as T
    }

}
