/*
 * Builds analytics events from category and event enums and uploads them without blocking the
 * caller. reportEvent, report and recordEvent all end in reportClickEvent, which launches
 * trackClickEvent on a GlobalScope IO coroutine. trackClickEvent builds an AppAnalysisRequest with
 * the platform, app version and current time, and hands the upload to execute(false), inherited
 * from BaseApiController. The AnalysisApi service is looked up once, on the first upload.
 */
package com.mobile.shannon.pax.controllers

import app.network.AnalysisApi
import app.network.ServiceLocator
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisDetails
import com.mobile.shannon.pax.entity.datareport.AnalysisDeviceInfo
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.datareport.AppAnalysisRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AnalyticsReporter : BaseApiController() {

    /**
     * Exposes the object itself as a static field, so Java code can write
     * AnalyticsReporter.instance.
     */
    @JvmField
    val instance: AnalyticsReporter = this

    /**
     * Lazy, so the service locator is queried on the first upload rather than when the object
     * loads; every later upload reuses that service.
     */
    val analyticsSender: Lazy<AnalysisApi> = lazy { ServiceLocator.getService(AnalysisApi::class.java) }

    /**
     * Recomputed on every read; a null versionName or any exception from the package lookup yields
     * "unknown".
     */
    private val appVersion: String
        get() = try {
            PaxApplication.instance.packageManager.getPackageInfo(PaxApplication.instance.packageName, 0).versionName ?: "unknown"
        } catch (e: Throwable) {
            "unknown"
        }

    /**
     * Sends the event to the analytics endpoint in the background; failures are not shown.
     */
    @JvmStatic
    @JvmOverloads
    fun reportEvent(
        category: AnalysisCategory,
        event: AnalysisEvent,
        values: List<String?>? = null,
        immediately: Boolean = false
    ) {
        // The event name fills both click fields and the category name fills both page fields.
        // Values ["a", null] become the title "a,null", and a null list gives a null title.
        reportClickEvent(event.name, event.name, values?.joinToString(","), "event", category.name, category.name)
    }

    @JvmStatic
    @JvmOverloads
    fun report(category: AnalysisCategory, event: AnalysisEvent, values: List<String?>? = null) =
        reportEvent(category, event, values)

    @JvmStatic
    fun recordEvent(category: AnalysisCategory, event: AnalysisEvent) = reportEvent(category, event)

    @JvmStatic
    fun reportClickEvent(
        clickName: String?,
        clickNameText: String?,
        title: String?,
        eventType: String?,
        pageName: String?,
        pageNameText: String?
    ) {
        // Fire-and-forget: the caller returns at once, and the coroutine is bound to no screen
        // lifecycle.
        GlobalScope.launch(Dispatchers.IO) {
            trackClickEvent(clickName, clickNameText, title, eventType, pageName, pageNameText)
        }
    }

    suspend fun trackClickEvent(
        clickName: String?,
        clickNameText: String?,
        title: String?,
        eventType: String?,
        pageName: String?,
        pageNameText: String?
    ) = execute(false) {
        analyticsSender.value.uploadAnalysis(
            AppAnalysisRequest(
                details = AnalysisDetails(clickName, clickNameText, title),
                device_info = AnalysisDeviceInfo("Android", appVersion),
                event = eventType,
                pageName = pageName,
                pageNameText = pageNameText,
                time = System.currentTimeMillis()
            )
        )
    }
}
