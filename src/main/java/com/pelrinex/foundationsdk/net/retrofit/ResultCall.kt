/*
 * Wraps a Retrofit Call so that every outcome (a success, an HTTP error or a thrown failure)
 * reaches the caller as a successful Response carrying a Kotlin Result. Cancellation, state and
 * request calls go straight to the delegate. Only enqueue and execute map the delegate's Response
 * into Result.success or Result.failure.
 */
package com.pelrinex.foundationsdk.net.retrofit

import java.io.IOException

import okhttp3.Request

import okio.Timeout

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class ResultCall<T>(private val delegate: Call<T>) : Call<Result<T>> {

    override fun isCanceled(): Boolean {
        return delegate.isCanceled
    }

    override fun cancel() {
        delegate.cancel()
    }

    override fun enqueue(callback: Callback<Result<T>>) {
        delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val result: Result<T> = if (response.isSuccessful) {
                    // A successful response with a null body becomes a failure Result, as in
                    // execute, instead of throwing out of the callback.
                    runCatching { response.body()!! }
                } else {
                    // Non-2xx responses fail with HttpException here, whereas execute builds an
                    // IOException from the error body text.
                    Result.failure(HttpException(response))
                }
                callback.onResponse(this@ResultCall, Response.success(result))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Transport failures are also delivered through onResponse, so callback.onFailure
                // is never invoked.
                callback.onResponse(this@ResultCall, Response.success(Result.failure(t)))
            }
        })
    }

    override fun isExecuted(): Boolean {
        return delegate.isExecuted
    }

    override fun execute(): Response<Result<T>> {
        return try {
            val response = delegate.execute()
            val result: Result<T> = if (response.isSuccessful) {
                // A null body throws NullPointerException, which the catch below turns into a
                // failure Result.
                Result.success(response.body()!!)
            } else {
                Result.failure(IOException("Unexpected error: ${response.errorBody()?.string()}"))
            }
            Response.success(result)
        } catch (e: Exception) {
            // This also catches IOException thrown by delegate.execute and any exception raised
            // while reading the error body.
            Response.success(Result.failure<T>(e))
        }
    }

    override fun clone(): ResultCall<T> {
        return ResultCall(delegate.clone())
    }

    override fun request(): Request {
        return delegate.request()
    }
    override fun timeout(): Timeout {
        // The delegate's timeout is not forwarded; Timeout.NONE is returned instead.
        return Timeout.NONE
    }
}
