package com.pelrinex.foundationsdk.component.exts

import com.pelrinex.foundationsdk.utils.PLVSugarUtil

/**
 * 可空值包装，supplier 执行中抛出的异常视为 null
 *
 * 使用示例：
 * ```
 * Object jsonObject = something.xxxJson();
 * String value = Nullables.of(() -> ((JSONObject)jsonObject).getString("key")).getOrDefault("defaultValue")
 * ```
 * 如果 jsonObject 不为 JSONObject 或 getString 方法抛出异常，此时 value 为 defaultValue
 */
class Nullables<T> private constructor(private val value: T?) {

    /**
     * A supplier that returns null and one that throws give the same result here.
     */
    fun getOrDefault(defaultValue: T): T = value ?: defaultValue

    fun getOrNull(): T? = value

    companion object {

        @JvmStatic
        fun <T> of(supplier: PLVSugarUtil.Supplier<T?>): Nullables<T?> = try {
            Nullables(supplier.get())
        } catch (e: Throwable) {
            Nullables(null)
        }

    }
}
