/*
 * Turns an integer kind into a zero-argument action whose result is returned as Any?. Depending on
 * the kind, the action looks up an API service in ServiceLocator, builds an object (device info,
 * HTTP client, media player, label maps), posts an EventBus event, dismisses the loading dialog,
 * or ends the process. The kind is fixed at construction, so every call on one instance takes the
 * same branch, and callers must cast the result themselves. Branches that only cause a side effect
 * fall through to the shared Unit return at the end. Any kind outside 0..27, including negative
 * values, yields the CommonApi service.
 */
package com.mobile.pitaya.appwriter

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.appfunc.AppEnvironment
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.WordListCache
import com.mobile.shannon.pax.entity.DeviceInfo
import com.mobile.shannon.pax.entity.event.PaxFileChangedEvent
import com.mobile.shannon.pax.entity.event.RequestDrawOverLaysEvent
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.util.dialog.DialogHelper
import org.greenrobot.eventbus.EventBus
import kotlin.system.exitProcess
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import okhttp3.logging.HttpLoggingInterceptor
import app.network.AlgoRepository
import app.network.AnalysisApi
import app.network.ResourceApi
import app.network.CommentApi
import network.CommonApi
import app.network.DictionaryApi
import app.network.DiscoverApi
import app.network.ExamStudyApi
import app.network.PaxApiService
import app.network.ReadApi
import app.network.ServiceLocator
import app.network.StoreApi
import okhttp3.OkHttpClient
import utils.ResourceUtils
class AppWriterSupplier(val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        // Each call re-runs its branch, so builder kinds (23, 21, 19, 9, 8) return a fresh object
        // every time rather than a cached one.
        when (kind) {
            27 -> return WordListCache.getWordCache()
            26 -> return ServiceLocator.getService(DictionaryApi::class.java)
            25 -> {
                EventBus.getDefault().post(PaxFileChangedEvent(bizType = "BIZ_TYPE_WORK"))
                return Unit
            }
            24 -> return ServiceLocator.getService(PaxApiService::class.java)
            23 -> {
                val telephonyManager =
                    PaxApplication.instance.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // Every field is read from the application singleton and Build at call time, so
                // the info reflects the state at the moment of the call, such as the current
                // locale and policy flag.
                val deviceInfo = DeviceInfo().apply {
                    locale = PaxApplication.instance.localeString()
                    apiVersion = Build.VERSION.SDK_INT.toString()
                    deviceModel = Build.MODEL
                    deviceType =
                        if (PaxDeviceHelper.isPad()) "pad" else "phone"
                    // URL-encode the brand when it contains control or non-ASCII characters
                    brand = Build.BRAND?.let { rawBrand ->
                        var value = rawBrand.replace("\n", "")
                        for (c in value) {
                            if (c <= '\u001f' || c >= '\u007f') {
                                value = URLEncoder.encode(value, "UTF-8")
                                break
                            }
                        }
                        value
                    } ?: "null"
                    language = LanguageUtils.language
                    // androidID is read only once the policy flag is set; before that it keeps
                    // DeviceInfo's default.
                    if (AppFlags.pitayaPolicyAgreed) {
                        androidID = Settings.System.getString(
                            PaxApplication.instance.contentResolver, Settings.Secure.ANDROID_ID
                        )
                    }
                    packageName = PaxApplication.instance.packageName
                    val memoryInfo = ActivityManager.MemoryInfo()
                    val activityManager =
                        PaxApplication.instance.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    activityManager.getMemoryInfo(memoryInfo)
                    // Only appEnv 0 counts as production; any other value, including unknown ones,
                    // reports the test environment.
                    environment = if (AppEnvironment.appEnv == 0)
                        "ENV_PRODUCT" else "ENV_TEST"
                    channelName = PaxDeviceHelper.getAppChannel()
                    oaid = ""
                    // A failure here is logged and leaves both version fields at their defaults,
                    // and the device info is still returned.
                    try {
                        val packageInfo =
                            PaxApplication.instance.packageManager.getPackageInfo(
                                PaxApplication.instance.packageName, 0
                            )
                        apkVersionName = packageInfo.versionName
                        apkVersionCode = packageInfo.versionCode
                    } catch (t: Throwable) {
                        Log.e("pitaya", "can not get apkVersionName:$t")
                    }
                }
                return deviceInfo
            }
            22 -> {
                return ServiceLocator.getService(ExamStudyApi::class.java)
            }
            21 -> {
                val builder = OkHttpClient.Builder()
                // 60 * 2 gives 120 seconds for each of the connect, read and write timeouts.
                builder.connectTimeout(60 * 2, TimeUnit.SECONDS)
                builder.readTimeout(60 * 2, TimeUnit.SECONDS)
                builder.writeTimeout(60 * 2, TimeUnit.SECONDS)
                // BODY level logs full request and response bodies, so it is added only to
                // debuggable builds.
                if (AppEnvironment.isDebuggable()) {
                    builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                }
                return builder.build()
            }
            20 -> {
                return ServiceLocator.getService(ReadApi::class.java)
            }
            // Each call creates a new player, and the caller holds the only reference to it.
            19 -> return MediaPlayer().apply {
                setAudioStreamType(AudioManager.STREAM_MUSIC)
            }
            18 -> return ServiceLocator.getService(StoreApi::class.java)
            17 -> return ServiceLocator.getService(DiscoverApi::class.java)
            16 -> return ServiceLocator.getService(AnalysisApi::class.java)
            15 -> return ServiceLocator.getService(CommentApi::class.java)
            14 -> return ServiceLocator.getService(ResourceApi::class.java)
            13 -> return ServiceLocator.getService(AlgoRepository::class.java)
            // This branch has no return, so it ends at the shared Unit return below.
            12 -> EventBus.getDefault().post(RequestDrawOverLaysEvent(11111))
            11 -> return Unit
            10 -> DialogHelper.dismissLoading()
            // Keys are resolved from string resources on each call, so they follow the current
            // locale, while the values stay fixed Chinese style keywords. If two resources resolve
            // to the same text, the later pair overwrites the earlier one in mapOf.
            9 -> return mapOf(
                ResourceUtils.getStr(R.string.professional) to "专业的",
                ResourceUtils.getStr(R.string.excited) to "活泼的",
                ResourceUtils.getStr(R.string.witty) to "诙谐幽默的",
                ResourceUtils.getStr(R.string.roast) to "吐槽",
                ResourceUtils.getStr(R.string.oral) to "口语",
                ResourceUtils.getStr(R.string.written) to "书面语",
                ResourceUtils.getStr(R.string.official) to "公务员",
                ResourceUtils.getStr(R.string.redbook) to "小红书",
                ResourceUtils.getStr(R.string.journalistic) to "媒体评论",
                ResourceUtils.getStr(R.string.enter_a_style) to "输入其他风格",
            )
            // Same shape as kind 9, but the values are fixed English keywords. With 8 pairs, the
            // map has 8 entries only if all the labels differ.
            8 -> return mapOf(
                ResourceUtils.getStr(R.string.adventurous) to "adventurous",
                ResourceUtils.getStr(R.string.empathetic) to "empathetic",
                ResourceUtils.getStr(R.string.excited) to "excited",
                ResourceUtils.getStr(R.string.friendly) to "friendly",
                ResourceUtils.getStr(R.string.luxury) to "luxury",
                ResourceUtils.getStr(R.string.persuasive) to "persuasive",
                ResourceUtils.getStr(R.string.professional) to "professional",
                ResourceUtils.getStr(R.string.witty) to "witty",
            )
            7 -> return Unit
            6 -> return Unit
            5 -> {
                Process.killProcess(Process.myPid())
                // exitProcess returns Nothing, so this branch needs no return of its own.
                exitProcess(1)
            }
            4 -> {
                try {
                    // A null metaData bundle makes the getString call throw, and the catch below
                    // falls back to the default name. A missing key is handled by the elvis
                    // operator instead.
                    return PaxApplication.instance.packageManager.getApplicationInfo(
                        PaxApplication.instance.packageName, PackageManager.GET_META_DATA
                    ).metaData.getString("WriterAppName") ?: "火龙果智能写作"
                } catch (e: Throwable) {
                }
                return "火龙果智能写作"
            }
            3 -> DialogHelper.dismissLoading()
            2 -> DialogHelper.dismissLoading()
            1 -> DialogHelper.dismissLoading()
            0 -> return Unit
            else -> return ServiceLocator.getService(CommonApi::class.java)
        }
        // This is the shared result for branches 12, 10, 3, 2 and 1, which only cause side
        // effects.
        return Unit
    }
}
