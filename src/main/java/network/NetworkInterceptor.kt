package network

import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.util.LanguageUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the headers the app sends with every API request: the login token, the UI language, the
 * device description and the client name.
 */
class NetworkInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header("User-Agent", "Android")
            .header("Language", LanguageUtils.language)
            .header("DeviceInfo", PaxDeviceHelper.getDeviceInfoJson())
        val authorization = UserRepository.getAuthorization()
        if (authorization.isNotEmpty()) {
            builder.header("Authorization", authorization)
        }
        return chain.proceed(builder.build())
    }
}
