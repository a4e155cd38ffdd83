// Stand-in for the NetworkResponseAdapter library, which no registry here serves.
// Written from the app's callers: only the four cases it matches on and their members.
package com.haroldadmin.cnradapter

import java.io.IOException

/** The outcome of a call: a body of type T, an error body of type U, or a failure. */
sealed class NetworkResponse<out T : Any, out U : Any> {
    /** A 2xx answer with its converted body. */
    data class Success<T : Any>(val body: T) :
        NetworkResponse<T, Nothing>()

    /** A non-2xx answer; body is the converted error body, null when there was none. */
    data class ServerError<U : Any>(val body: U?) :
        NetworkResponse<Nothing, U>()

    /** The request did not complete (no connection, timeout, broken stream). */
    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()

    /** Anything else, e.g. a body that could not be converted. */
    data class UnknownError(val error: Throwable) :
        NetworkResponse<Nothing, Nothing>()
}
