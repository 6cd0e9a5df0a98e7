/*
 * Adapts a Retrofit Call<T> into a Call<Result<T>> by wrapping it in ResultCall; responseType
 * tells Retrofit which body type to convert.
 */
package com.pelrinex.foundationsdk.net.retrofit

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter

class ResultCallAdapter<T>(
    private val responseType: Type
) : CallAdapter<T, Call<Result<T>>> {

    override fun responseType(): Type {
        return responseType
    }

    override fun adapt(call: Call<T>): Call<Result<T>> {
        return ResultCall(call)
    }
}
