/*
 * Holds the web addresses the app opens, plus the file provider authority. The plain vars can be
 * reassigned by other code. The getters webBaseUrl and altWebBaseUrl forward to the current
 * writing URLs, so a reassignment shows through them. Initializers run once, when the object is
 * first used. Several of them read PaxApplication.instance before yielding their value, so the
 * application instance must already exist by then. The manual, payment and game pages choose their
 * test host only when AppEnvironment.appEnv is 1.
 */
package com.mobile.shannon.pax

import com.mobile.shannon.pax.appfunc.AppEnvironment

object ServerUrls {

    var writingBaseUrl = "https://mwriting.vendor.example/"

    var writingWxMiniBaseUrl = "https://mwriting-wxmini.vendor.example/"

    /** The web pages' base urls under the names the edit-history preview uses. */
    val webBaseUrl: String get() = writingBaseUrl
    /**
     * These are computed on every read rather than stored, so they never go stale after
     * writingBaseUrl or writingWxMiniBaseUrl change.
     */
    val altWebBaseUrl: String get() = writingWxMiniBaseUrl

    var mallIndexUrl = "https://mall.vendor.example/index"

    var mallTestIndexUrl = "https://mall-test.vendor.example/index"

    var vipUrl = "https://www.vendor.example/vipV4/mobile"

    var vipTestUrl = "https://www-test.vendor.example/vipV4/mobile"

    /**
     * Reads PaxApplication.instance and discards it, then yields the fixed address as the initial
     * value of this var.
     */
    var freeVipInviteH5Url = run {
        PaxApplication.instance
        "https://h5.vendor.example/pages/general/freeVipAndInvite"
    }

    var freeVipInviteH5TestUrl = run {
        PaxApplication.instance
        "https://h5-test.vendor.example/pages/general/freeVipAndInvite"
    }

    /**
     * The authority string must match the one the file provider is registered under, or URIs built
     * with it will not resolve.
     */
    val fileProviderAuthority = run {
        PaxApplication.instance
        PaxApplication.instance
        PaxApplication.instance
        "com.mobile.pitaya.appwriter.fileprovider1"
    }

    /**
     * The address pair goes to LanguageUtils.pick once, at initialization, so a later language
     * change does not update this value.
     */
    val privacyPolicyUrls = run {
        PaxApplication.instance
        PaxApplication.instance
        PaxApplication.instance
        com.mobile.shannon.pax.util.LanguageUtils.pick("https://vendor.example/html/policy-mobile-smart-cn.html", "https://vendor.example/html/policy-mobile-smart-en.html")
    }

    val licenseAgreementUrls = run {
        PaxApplication.instance
        PaxApplication.instance
        PaxApplication.instance
        com.mobile.shannon.pax.util.LanguageUtils.pick("https://vendor.example/html/licenseagreement-smart-cn.html", "https://vendor.example/html/licenseagreement-smart-en.html")
    }

    val helpUrl = run {
        PaxApplication.instance
        "https://vendor.example/html/help_writer.html"
    }

    /**
     * Checked once at initialization: appEnv 1 gives the test host and any other value gives the
     * production host.
     */
    val manualUrl = if (AppEnvironment.appEnv == 1) {
        "https://www-test.vendor.example/manual"
    }
    else {
        "https://www.vendor.example/manual"
    }

    /**
     * This is a var, so its environment-based default can be replaced at runtime.
     */
    var wechatPayUrl = if (AppEnvironment.appEnv == 1) {
        "https://h5-test.vendor.example/pages/pay/wechat"
    }
    else {
        "https://h5.vendor.example/pages/pay/wechat"
    }

    val wordsExplosionUrl = if (AppEnvironment.appEnv == 1) {
        "https://h5-test.vendor.example/pages/game/wordsExplosion"
    }
    else {
        "https://h5.vendor.example/pages/game/wordsExplosion"
    }

    val policyPageUrl = "https://vendor.example/059908cc-6893-4751-82d7-ea11e846b4df.html"

    /** AIGC user guide page; null until one is configured. */
    var aigcGuideUrl: String? = null
}
