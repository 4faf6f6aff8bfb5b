package com.mobile.shannon.base.service

import com.mobile.shannon.pax.PaxApplication
import httpfilter.EnumFilter
import network.NetworkInterceptor
import app.network.ServiceLocator
import okhttp3.a0_2
import okhttp3.g0_2
import okhttp3.h0_2
import okhttp3.h_2
import okhttp3.z_2
import retrofit2.o0_2
import retrofit2.w0_2
import util.LazyValue
import java.io.File
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit

// Builds the HTTP client (id 0) or the Retrofit instance (any other id) for the owner's lazy values.
class ServiceClientFactory(val owner: ServiceBase, val id: Int) : () -> Any {

    /**
     * Id 0 builds the OkHttp client, and any other id builds the Retrofit instance on top of it.
     */
    override fun invoke(): Any {
        when (id) {
            0 -> {
                val builder = g0_2()
                val unit = TimeUnit.SECONDS
                // Sets the connect, read and write timeouts to 300 seconds each.
                builder.a(300L, unit)
                builder.b(300L, unit)
                builder.c(300L, unit)
                val locator = owner as ServiceLocator
                PaxApplication.instance
                val cacheDir = kotlin.collections.y_2.e().cacheDir
                val file = File(cacheDir, "responses")
                // Response cache lives in a "responses" folder under the app cache directory.
                builder.k = h_2(file)
                builder.j = locator.cookieJar
                val interceptors = builder.c
                // Interceptors run in the order they are added, so NetworkInterceptor sees each
                // request before the EnumFilter instances.
                interceptors.add(NetworkInterceptor())
                interceptors.add(EnumFilter(1))
                interceptors.add(EnumFilter(2))
                interceptors.add(EnumFilter(3))
                interceptors.add(EnumFilter(4))
                interceptors.add(EnumFilter(5))
                return h0_2(builder)
            }
            else -> {
                val converterFactories = ArrayList<Any?>()
                val callAdapterFactories = ArrayList<Any?>()
                // Reads the owner's client lazy value, so building Retrofit also builds the client
                // if it does not exist yet.
                val client = (owner.host as LazyValue<*>).value as h0_2
                Objects.requireNonNull(client, "client == null")
                val baseUrl = ServiceLocator.baseUrl
                Objects.requireNonNull(baseUrl, "baseUrl == null")
                val urlBuilder = z_2()
                urlBuilder.c(null, baseUrl)
                val httpUrl: a0_2 = urlBuilder.a()
                val pathSegments = httpUrl.f
                if ("" != pathSegments.get(pathSegments.size - 1)) {
                    throw IllegalArgumentException("baseUrl must end in /: $httpUrl")
                }
                val gson = ServiceLocator.gson
                if (gson == null) {
                    throw NullPointerException("gson == null")
                }
                converterFactories.add(v7.a_2(gson))
                val callbackExecutor = o0_2.a
                val builtInFactories = o0_2.c
                val callAdapters = ArrayList<Any?>(callAdapterFactories)
                val defaultCallAdapters = builtInFactories.b(callbackExecutor)
                callAdapters.addAll(defaultCallAdapters)
                val defaultConverters = builtInFactories.c()
                val size = defaultConverters.size
                val converters = ArrayList<Any?>(converterFactories.size + 1 + size)
                // Converter order matters: the built-in converter goes first, then Gson, then the
                // platform defaults, and the first factory that accepts a type wins.
                converters.add(retrofit2.c_2(0))
                converters.addAll(converterFactories)
                converters.addAll(defaultConverters)
                val unmodifiableConverters = Collections.unmodifiableList(converters)
                val unmodifiableCallAdapters = Collections.unmodifiableList(callAdapters)
                defaultCallAdapters.size
                return w0_2(client, httpUrl, unmodifiableConverters, unmodifiableCallAdapters, callbackExecutor)
            }
        }
    }
}
