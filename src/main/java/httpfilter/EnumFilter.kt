package httpfilter

import android.content.Context
import android.net.ConnectivityManager
import app.network.PaxApiService
import app.network.ServiceLocator
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.appfunc.AppEnvironment
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.user.RefreshTokenRequest
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * One step of the API client's chain, picked by kind: 1 renews an expired login token and repeats
 * the request, 2 answers from the response cache while offline, 3 logs traffic in debuggable
 * builds; kinds 4 and 5 pass the request on unchanged.
 */
class EnumFilter(val kind: Int) : Interceptor {

    private val logger by lazy { HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY) }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        when (kind) {
            1 -> {
                val response = chain.proceed(request)
                val refreshToken = UserRepository.getRefreshToken()
                if (response.code != 401 || refreshToken.isEmpty() || request.url.encodedPath.endsWith("/refresh")) {
                    return response
                }
                // Renewed synchronously through the same client; a failed renewal leaves the 401.
                val renewed = try {
                    ServiceLocator.getService(PaxApiService::class.java)
                        .refreshToken(RefreshTokenRequest(refreshToken)).execute().body()
                } catch (e: Exception) {
                    null
                }
                val token = renewed?.token
                if (token.isNullOrEmpty()) {
                    return response
                }
                UserRepository.saveLoginTokens(token, renewed.refreshToken ?: refreshToken)
                response.close()
                return chain.proceed(
                    request.newBuilder().header("Authorization", UserRepository.getAuthorization()).build()
                )
            }
            2 -> {
                val manager = PaxApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val online = manager.activeNetworkInfo?.isConnected == true
                if (!online && request.method == "GET") {
                    return chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build())
                }
                return chain.proceed(request)
            }
            3 -> {
                if (AppEnvironment.isDebuggable()) {
                    return logger.intercept(chain)
                }
                return chain.proceed(request)
            }
            else -> return chain.proceed(request)
        }
    }
}
