/*
 * Chooses ResultCallAdapter only for interface methods declared to return Call<Result<X>>,
 * unwrapping two levels of type parameters to find X as the body type. For any other return type
 * it returns null, so Retrofit moves on to its other adapter factories.
 */
package com.pelrinex.foundationsdk.net.retrofit

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

object ResultCallAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java
            || returnType !is ParameterizedType
        ) {
            return null
        }

        // For Call<Result<User>> this gives Result<User>, and the next unwrap gives User.
        val wrappedType = getParameterUpperBound(0, returnType)

        if (wrappedType !is ParameterizedType
            || wrappedType.rawType != Result::class.java
        ) {
            return null
        }

        val responseType = getParameterUpperBound(0, wrappedType)

        // Any is used because X is known here only as a reflective Type.
        return ResultCallAdapter<Any>(responseType)
    }
}
