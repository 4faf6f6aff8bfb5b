/*
 * Mutable bundle of device and app fields that starts with defaults for callers to fill in. Text
 * fields start as empty strings, and two values are read from PaxApplication when each object is
 * built.
 */
package com.mobile.shannon.pax.entity

import com.mobile.shannon.pax.PaxApplication
class DeviceInfo {
    init {
        val context = PaxApplication.instance
    }

    var platform: String = "Android"

    /**
     * Read from PaxApplication.instance on construction, so that instance must already exist.
     */
    var locale: String = PaxApplication.instance.getAppId()

    var apiVersion: String? = ""

    var deviceModel: String? = ""

    var deviceType: String? = ""

    var brand: String? = ""

    var language: String? = ""

    var packageName: String? = ""

    var apkVersionName: String? = ""

    /**
     * Starts at -1 rather than null, unlike the empty-string text defaults.
     */
    var apkVersionCode: Int? = -1
    var environment: String? = ""

    var channelName: String? = ""

    var androidID: String? = ""

    var oaid: String? = ""

    /**
     * Copied once at construction, so later changes to launchTimeMillis don't reach existing
     * objects.
     */
    var launchId: Long = PaxApplication.launchTimeMillis
}
