/*
 * Acts as the initializer for ServiceBase's lazy host and type fields. Building Retrofit reads the
 * owner's lazy client, so the first API access builds the client before Retrofit. Because both
 * live in lazy fields, each is built once per owner.
 */
package com.mobile.shannon.base.service

import com.mobile.shannon.pax.PaxApplication
import httpfilter.EnumFilter
import network.NetworkInterceptor
import app.network.ServiceLocator
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.Objects
import java.util.concurrent.TimeUnit

// Builds the HTTP client (id 0) or the Retrofit instance (any other id) for the owner's lazy values.
class ServiceClientFactory(val owner: ServiceBase, val id: Int) : () -> Any {

    override fun invoke(): Any {
        when (id) {
            0 -> {
                val builder = OkHttpClient.Builder()
                val unit = TimeUnit.SECONDS
                // Each timeout is 300 seconds, so a stalled request can block for up to five
                // minutes per phase.
                builder.connectTimeout(300L, unit)
                builder.readTimeout(300L, unit)
                builder.writeTimeout(300L, unit)
                // The owner must also be a ServiceLocator, which supplies the cookie jar.
                val locator = owner as ServiceLocator
                val cacheDir = PaxApplication.instance.cacheDir
                val file = File(cacheDir, "responses")
                // Responses are cached on disk in a responses folder under the app cache
                // directory, capped at 10 × 1024 × 1024 = 10,485,760 bytes.
                builder.cache(Cache(file, 10L * 1024 * 1024))
                builder.cookieJar(locator.cookieJar)
                val interceptors = builder.interceptors()
                // Application interceptors run in the order they are added: NetworkInterceptor
                // first, then the five EnumFilter instances in ascending order.
                interceptors.add(NetworkInterceptor())
                interceptors.add(EnumFilter(1))
                interceptors.add(EnumFilter(2))
                interceptors.add(EnumFilter(3))
                interceptors.add(EnumFilter(4))
                interceptors.add(EnumFilter(5))
                return builder.build()
            }
            else -> {
                val client = (owner.host as Lazy<*>).value as OkHttpClient
                // requireNonNull throws a NullPointerException with these messages if the client
                // or the base URL is null.
                Objects.requireNonNull(client, "client == null")
                val baseUrl = ServiceLocator.baseUrl
                Objects.requireNonNull(baseUrl, "baseUrl == null")
                val gson = ServiceLocator.gson
                // Retrofit checks that baseUrl ends in "/"; Gson parses the bare JSON bodies.
                return Retrofit.Builder()
                    .client(client)
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
            }
        }
    }
}
