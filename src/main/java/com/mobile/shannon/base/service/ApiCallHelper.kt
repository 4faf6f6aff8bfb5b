/*
 * Runs a suspend network call and folds every outcome into a ServiceResult: a success carrying the
 * call's value, or an error carrying a ResponseThrowable with a numeric code and a message. Each
 * public entry point funnels into safeApiCall, whose default simply runs executeSafely; subclasses
 * can override it to act on failures. executeSafely checks connectivity before calling, then maps
 * each caught exception type to a code and message. For HTTP failures it prefers the details in
 * the server's JSON error body.
 */
package com.mobile.shannon.base.service

import android.accounts.NetworkErrorException
import android.net.ConnectivityManager
import android.net.ParseException
import android.util.Log
import app.ui.util.AppContextHolder
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.mobile.shannon.base.entity.DataErrorResponse
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.BaseApiController
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLHandshakeException

abstract class ApiCallHelper {

    /**
     * Requires the receiver to be a BaseApiController, because it casts itself before delegating
     * with error display turned on.
     */
    suspend fun executeWithRetry(call: suspend () -> Any?): ServiceResult =
        (this as BaseApiController).executeWithRetry(true, call)

    suspend fun executeWithRetry(showErrorMessage: Boolean, call: suspend () -> Any?): ServiceResult =
        execute(showErrorMessage, call)

    /**
     * Casts the ServiceUtil returned by safeApiCall to ServiceResult. On the default path this
     * holds, because executeSafely returns a ServiceResult.
     */
    suspend fun execute(showErrorMessage: Boolean, call: suspend () -> Any?): ServiceResult =
        safeApiCall(showErrorMessage, call) as ServiceResult

    /**
     * Controllers override this to show and handle the error; here the result is only returned.
     */
    open suspend fun safeApiCall(showErrorMessage: Boolean, call: suspend () -> Any?): ServiceUtil =
        executeSafely(call)

    /**
     * Shorthand that turns error display on. It dispatches to the open overload, so subclass
     * overrides still apply.
     */
    suspend fun safeApiCall(call: suspend () -> Any?): ServiceUtil = safeApiCall(true, call)

    suspend fun executeApi(call: suspend () -> Any?): ServiceResult = execute(true, call)

    /**
     * Every Exception thrown inside is caught and returned as an ErrorResult, including one from
     * the connectivity lookup or from call itself; only non-Exception throwables escape.
     */
    suspend fun executeSafely(call: suspend () -> Any?): ServiceResult {
        try {
            val connectivityManager =
                AppContextHolder.sApplication.getSystemService("connectivity") as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // With no active, available network, call is never made. The result is an ErrorResult
            // with code 2002, the network_error string resource, and empty source and instance.
            if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable) {
                val networkError = NetworkErrorException()
                val message = AppContextHolder.sApplication.getString(R.string.network_error)
                return ErrorResult(ResponseThrowable(networkError, 2002, message, "", ""))
            }
            // A null return from call becomes Unit, because SuccessResult requires a non-null
            // value.
            return SuccessResult(call() ?: Unit)
        } catch (e: Exception) {
            Log.e("BaseRepository", "BaseRepository safeApiCall error.")
            e.printStackTrace()
            val responseThrowable: ResponseThrowable
            if (e is HttpException) {
                // An OkHttp response body can be read only once, and it is consumed here to parse
                // the server's error payload.
                val errorBody = e.response()?.errorBody()
                var errorException: DataErrorException? = null
                if (errorBody != null) {
                    val body = errorBody.string()
                    // A body that does not parse as DataErrorResponse is swallowed. errorException
                    // stays null, so the status-code fallback further down applies.
                    try {
                        val response: DataErrorResponse = Gson().fromJson(body, DataErrorResponse::class.java)
                        errorException = DataErrorException(response)
                    } catch (ignored: Exception) {
                    }
                }
                // Prefer the details reported by the server in the error body
                var serverError: ResponseThrowable? = null
                // The check goes through Any? because extension is declared non-null, yet Gson can
                // leave it null when the field is absent from the JSON.
                if (errorException != null && (errorException.dataErrorResponse.extension as Any?) != null) {
                    // The switch uses the status field from the body, not the HTTP code. For 401,
                    // 403 and unlisted statuses, a fixed message is used when msg is null.
                    serverError = when (errorException.dataErrorResponse.status) {
                        401 -> {
                            val message = errorException.dataErrorResponse.extension.msg
                                ?: "\u672a\u767b\u5f55\u6216\u767b\u5f55\u72b6\u6001\u5931\u6548\uff0c\u8bf7\u5148\u767b\u5f55"
                            val source = errorException.dataErrorResponse.extension.source
                            val instance = errorException.dataErrorResponse.extension.instance
                            ResponseThrowable(errorException, 401, message, source, instance)
                        }
                        403 -> {
                            val message = errorException.dataErrorResponse.extension.msg
                                ?: "\u7528\u6237\u6743\u9650\u4e0d\u8db3"
                            val source = errorException.dataErrorResponse.extension.source
                            val instance = errorException.dataErrorResponse.extension.instance
                            ResponseThrowable(errorException, 403, message, source, instance)
                        }
                        // This branch reports the body's code field instead of its status. For
                        // example, a body with status 400 and code 1001 yields a ResponseThrowable
                        // with code 1001, and msg is passed through as-is.
                        400, 500 -> {
                            val code = errorException.dataErrorResponse.code
                            val message = errorException.dataErrorResponse.extension.msg
                            val source = errorException.dataErrorResponse.extension.source
                            val instance = errorException.dataErrorResponse.extension.instance
                            ResponseThrowable(errorException, code, message, source, instance)
                        }
                        else -> {
                            val status = errorException.dataErrorResponse.status
                            val message = errorException.dataErrorResponse.extension.msg
                                ?: "\u7f51\u7edc\u4e0d\u7ed9\u529b"
                            val source = errorException.dataErrorResponse.extension.source
                            val instance = errorException.dataErrorResponse.extension.instance
                            ResponseThrowable(errorException, status, message, source, instance)
                        }
                    }
                }
                if (serverError != null) {
                    responseThrowable = serverError
                } else {
                    // Used when the body is missing, does not parse, or has no extension. The raw
                    // HTTP status becomes the code, and a fixed message is chosen by that status.
                    responseThrowable = ResponseThrowable(e, e.code())
                    when (e.code()) {
                        401 -> responseThrowable.setMessage(
                            "\u672a\u767b\u5f55\u6216\u767b\u5f55\u72b6\u6001\u5931\u6548\uff0c\u8bf7\u5148\u767b\u5f55"
                        )
                        // e.code() is the raw HTTP status, so this branch applies only when the
                        // server answers with status 1001.
                        1001 -> responseThrowable.setMessage(
                            "\u8bf7\u5347\u7ea7\u4f1a\u5458\u4ee5\u7ee7\u7eed\u4f7f\u7528\u6b64\u529f\u80fd"
                        )
                        else -> responseThrowable.setMessage("\u7f51\u7edc\u9519\u8bef")
                    }
                }
            } else if (e is JsonParseException || e is JSONException || e is ParseException) {
                // Parse failures from Gson, org.json or android.net all share code 2001.
                responseThrowable = ResponseThrowable(e, 2001)
                responseThrowable.setMessage("\u89e3\u6790\u9519\u8bef")
            } else if (e is ConnectException) {
                // Shares code 2002 with the no-network check above, so the two cases cannot be
                // told apart by code alone.
                responseThrowable = ResponseThrowable(e, 2002)
                responseThrowable.setMessage("\u8fde\u63a5\u5931\u8d25")
            } else if (e is SSLHandshakeException) {
                responseThrowable = ResponseThrowable(e, 2005)
                responseThrowable.setMessage("\u8bc1\u4e66\u9a8c\u8bc1\u5931\u8d25")
            } else if (e is CancellationException) {
                // Cancellation is caught like any other exception and returned as an ErrorResult
                // with code 2006 and an empty message, rather than being rethrown.
                responseThrowable = ResponseThrowable(e, 2006)
                responseThrowable.setMessage("")
            } else {
                // Any other exception gets code 2000 and a fixed fallback message.
                responseThrowable = ResponseThrowable(e, 2000)
                responseThrowable.setMessage("\u7f51\u7edc\u4e0d\u7ed9\u529b")
            }
            return ErrorResult(responseThrowable)
        }
    }

    companion object {
        /**
         * Static form of the same call. It runs helper.execute with error display on and skips the
         * instance overload's BaseApiController cast.
         */
        suspend fun executeWithRetry(helper: ApiCallHelper, call: suspend () -> Any?): ServiceResult =
            helper.execute(true, call)
    }
}
