// Stand-in for the NetworkResponseAdapter library, which no registry here serves.
// Lets Retrofit suspend functions return NetworkResponse<S, E> instead of throwing.
package com.haroldadmin.cnradapter

import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * For a suspend function returning NetworkResponse<S, E>, Retrofit asks for an adapter of
 * Call<NetworkResponse<S, E>>; every other return type is left to the other factories.
 */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val wrapped = getParameterUpperBound(0, returnType)
        if (getRawType(wrapped) != NetworkResponse::class.java || wrapped !is ParameterizedType) return null
        val successType = getParameterUpperBound(0, wrapped)
        val errorConverter = retrofit.responseBodyConverter<Any>(getParameterUpperBound(1, wrapped), annotations)
        return NetworkResponseCallAdapter(successType, errorConverter)
    }
}

private class NetworkResponseCallAdapter(
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, Any>
) : CallAdapter<Any, Call<NetworkResponse<Any, Any>>> {
    override fun responseType(): Type = successType
    override fun adapt(call: Call<Any>): Call<NetworkResponse<Any, Any>> =
        NetworkResponseCall(call, successType, errorConverter)
}

/** Wraps the real call; it always answers with a NetworkResponse and never fails. */
private class NetworkResponseCall(
    private val delegate: Call<Any>,
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, Any>
) : Call<NetworkResponse<Any, Any>> {

    override fun enqueue(callback: Callback<NetworkResponse<Any, Any>>) {
        delegate.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) =
                callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(response)))

            override fun onFailure(call: Call<Any>, t: Throwable) =
                callback.onResponse(this@NetworkResponseCall, Response.success(failure(t)))
        })
    }

    override fun execute(): Response<NetworkResponse<Any, Any>> = Response.success(
        try {
            toNetworkResponse(delegate.execute())
        } catch (t: Throwable) {
            failure(t)
        }
    )

    private fun toNetworkResponse(response: Response<Any>): NetworkResponse<Any, Any> {
        val code = response.code()
        if (response.isSuccessful) {
            // A 204/205 or an empty body gives null; a Unit function still succeeds.
            val body = response.body() ?: if (successType == Unit::class.java) Unit else null
            // Success here holds only the body, while the library's Success also carries the HTTP
            // code and headers.
            return if (body != null) NetworkResponse.Success(body)
            else NetworkResponse.UnknownError(IllegalStateException("Empty body for HTTP $code"))
        }
        return try {
            val errorBody = response.errorBody()?.takeIf { it.contentLength() != 0L }
            // The library's ServerError also carries the HTTP status code, but this stub keeps
            // only the converted error body, so callers cannot read the code from it.
            NetworkResponse.ServerError(errorBody?.let { errorConverter.convert(it) })
        } catch (t: Throwable) {
            NetworkResponse.UnknownError(t)
        }
    }

    private fun failure(t: Throwable): NetworkResponse<Any, Any> =
        if (t is IOException) NetworkResponse.NetworkError(t) else NetworkResponse.UnknownError(t)

    override fun clone(): Call<NetworkResponse<Any, Any>> = NetworkResponseCall(delegate.clone(), successType, errorConverter)
    override fun isExecuted(): Boolean = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled(): Boolean = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
